package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Quiz screen that steps through cards by chaining MotionLayout states and rebinding click
 * listeners. intentDialog must be set before any handler here runs, because each one can start it.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;

    /**
     * This count is spent by continue and skip. It is saved through PrefConfig after every change.
     * Once it is below 1, the card's 5/6 skip and fifty-fifty views give way to the 15/16 ones.
     */
    private int counter;

    /**
     * Arguments bind to onCard5Revealed by position, not by name: textTopCard2 becomes its
     * textTopCard6, textBottomCard6 its contCard2, relayt1 its naterialCardData2, and so on. The
     * click's own view fills the last slot.
     */
    public void onCard5Answered(TextView textBottomCard3, TextView textTopCard3, TextView contCard2, TextView textBottomCard2, TextView textTopCard2, ImageView point2, TextView textBottomCard6, TextView textTopCard1, RelativeLayout relayt1, RelativeLayout relayt2, RelativeLayout relayt3, TextView textTopCard6, MotionLayout motionLayout, View animSkipParent) {
        RelativeLayout skipRl5 = findViewById(R.id.cont_two_skip_rl5);
        RelativeLayout skipRl15 = findViewById(R.id.cont_two_skip_rl15);
        RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.cont_two_fiftyXfifty_Rl5);
        RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.cont_two_fiftyXfifty_Rl15);
        textBottomCard3.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        //Кнопка <Продолжить>
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            //проверка: для повторного касания
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces the listener, so the next tap on contCard2 reveals the answer instead of
            // spending again.
            contCard2.setOnClickListener(v -> onCard5Revealed(skipRl5, fiftyXfifty_Rl5, skipRl15, fiftyXfifty_Rl15,
                    textBottomCard2, textTopCard2, point2, textBottomCard6, textTopCard1, relayt1, relayt2, relayt3,
                    textTopCard6, motionLayout, v));
        }
    }

    public void onCard5Revealed(RelativeLayout skipParent5, RelativeLayout fiftyXfifty_Rl5, RelativeLayout skipParent15, RelativeLayout fiftyXfifty_Rl15, TextView textBottomCard2, TextView textTopCard6, ImageView point2, TextView contCard2, TextView contCard3, RelativeLayout naterialCardData2, RelativeLayout naterialCardData3, RelativeLayout naterialCardData4, TextView textTopCard7, MotionLayout motionLayout, View animSkipParent) {
        // Same swap as in the skip handlers, so an exhausted count always shows the 15 variants.
        if (counter < 1) {
            skipParent5.setVisibility(View.GONE);
            fiftyXfifty_Rl5.setVisibility(View.GONE);
            skipParent15.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
        }
        textBottomCard2.setVisibility(View.INVISIBLE);
        textTopCard6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard6.setBackgroundColor(getColor(R.color.green1));
        point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The same Handler is passed on and reused for the 500 ms step in onCard5Animated.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                onCard5Animated(contCard2, skipParent5, fiftyXfifty_Rl5, skipParent15, fiftyXfifty_Rl15, contCard3, naterialCardData2, naterialCardData3, naterialCardData4, textTopCard7, motionLayout, handler);
            }
        };
        // The green highlight stays on screen for 1 s before the card moves on.
        handler.postDelayed(r, 1000);
    }

    public void onCard5Animated(TextView contCard2, RelativeLayout skipParent5, RelativeLayout fiftyXfifty_Rl5, RelativeLayout skipParent15, RelativeLayout fiftyXfifty_Rl15, TextView contCard3, RelativeLayout naterialCardData2, RelativeLayout naterialCardData3, RelativeLayout naterialCardData4, TextView textTopCard7, MotionLayout motionLayout, Handler handler) {
        cont_twoanimCard5();
        //Нажатие <Продолжить>
        contCard2.setOnClickListener(v -> {
            if (counter < 1) {
                skipParent5.setVisibility(View.GONE);
                fiftyXfifty_Rl5.setVisibility(View.GONE);
                skipParent15.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
            }

            contCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));

            naterialCardData2.setVisibility(View.VISIBLE);
            naterialCardData3.setVisibility(View.VISIBLE);

            naterialCardData4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            contCard2.setVisibility(View.INVISIBLE);
            naterialCardData4.setVisibility(View.INVISIBLE);
            textTopCard7.setTextColor(Color.TRANSPARENT);

            // Passes through rest4 first, then goes to like4 after 500 ms, so the two transitions
            // don't overlap.
            motionLayout.transitionToState(R.id.cont_two_rest4);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_two_like4);
                }
            }, 500);
        });
    }


    private void cont_twoanimCard5() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout skipRl5 = findViewById(R.id.cont_two_iv1115);
        RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.cont_two_iv5);
        TextView answer_quasion5 = findViewById(R.id.cont_two_answer_quasion5);
        TextView skip5 = findViewById(R.id.cont_two_continue_text5);
        TextView correct_answer5 = findViewById(R.id.cont_two_correct_answer5);

        RelativeLayout interesting_fact5 = findViewById(R.id.cont_two_interesting_fact5);
        motionLayout.transitionToState(R.id.cont_two_answer4);

        answer_quasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // уменьшение размера текста вопроса
        final float from = 30;
        final float to = 14;
        ValueAnimator animation = ValueAnimator.ofFloat(from, to);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                final float SizeText = (float) animator.getAnimatedValue();
                answer_quasion5.setTextSize(SizeText);
            }
        });
        animation.start();


        correct_answer5.setVisibility(View.VISIBLE);
        correct_answer5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        skipRl5.setVisibility(View.INVISIBLE);
        fiftyXfifty_Rl5.setVisibility(View.INVISIBLE);
        skip5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        skip5.setVisibility(View.VISIBLE);
        interesting_fact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact5.setVisibility(View.VISIBLE);

        // Wires card 6 before the user can reach it.
        cont_twoCard6();

        cont_twoScreen6();
        cont_twoSkip6();

    }


    /**
     * This matches cont_twoContinueTextLike6 except that it ends in pass5 instead of like5.
     * Whichever of the two ran last owns the skip6 listener.
     */
    private void cont_twoContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout skipRl6 = findViewById(R.id.cont_two_iv1116);
        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_two_iv6);
        TextView answer_quasion6 = findViewById(R.id.cont_two_answer_quasion6);
        TextView skip6 = findViewById(R.id.cont_two_continue_text6);
        RelativeLayout interesting_fact6 = findViewById(R.id.cont_two_interesting_fact6);

        skip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                skipRl6.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl6.setVisibility(View.VISIBLE);
                interesting_fact6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                skip6.setVisibility(View.INVISIBLE);
                interesting_fact6.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.cont_two_rest5);
                //Запустили pass6
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.cont_two_pass5);

                }, 500);
            }
        });
    }

    private void cont_twoContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout skipRl6 = findViewById(R.id.cont_two_iv1116);
        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_two_iv6);
        TextView answer_quasion6 = findViewById(R.id.cont_two_answer_quasion6);
        TextView skip6 = findViewById(R.id.cont_two_continue_text6);
        RelativeLayout interesting_fact6 = findViewById(R.id.cont_two_interesting_fact6);
        skip6.setOnClickListener(v -> {
            answer_quasion6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            skipRl6.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl6.setVisibility(View.VISIBLE);
            interesting_fact6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            skip6.setVisibility(View.INVISIBLE);
            interesting_fact6.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_two_rest5);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.cont_two_like5);

            }, 500);
        });
    }

    private void cont_twoSkip6() {
        TextView skip6 = findViewById(R.id.cont_two_skip6);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard36);
        ImageView point2 = findViewById(R.id.cont_two_point6);

        skip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl6 = findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skipRl16 = findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_two_fiftyXfifty_Rl16);
                // Every click spends one. The check below then opens the dialog and swaps in the
                // 16 variants once the count is below 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skipRl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // Waits 1 s like onCard5Revealed. It then binds continue to the like5 path.
                new Handler().postDelayed(() -> {
                    cont_twoanimCard6();
                    cont_twoContinueTextLike6();
                }, 1000);
            }
        });
    }


    private void cont_twoScreen6(){
        ImageView imgScreen = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen6);
        // определение и функция скрина
        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView img = findViewById(R.id.cont_two_img111);
                // The layout must already be measured, because createBitmap rejects a zero width
                // or height. ARGB_8888 takes 4 bytes per pixel, so a 1080×2340 layout is about 10
                // MB.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                motionLayout.draw(c);
                img.setImageBitmap(b);
                //////////////// отправка скрина, с подсказкой
                try {
                    // The name is fixed, so each screenshot overwrites the previous file in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);

                    // sharing implementation
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match a FileProvider declared in the manifest. Otherwise
                    // getUriForFile throws, and the catch below only logs it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            ContHistoryOfOurEraTwo.this.getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // This flag lets the receiving app read the content URI without any storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });


    }
}
