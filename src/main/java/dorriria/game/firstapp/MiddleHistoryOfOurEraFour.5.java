package dorriria.game.firstapp;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * A single quiz question screen. textTopCard2 holds the right answer, and the skip and fifty-fifty
 * hints spend counter. Once counter drops below 1, intentDialog is shown and the skip and
 * fifty-fifty layouts are swapped for their alternate versions.
 */
public class MiddleHistoryOfOurEraFour extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    int sound_correct;
    Intent intentDialog;
    /**
     * The player's remaining hint budget. Each spend writes the new value through
     * PrefConfig.saveTotalInPref at once, so the stored total follows every change.
     */
    private int counter;

    /**
     * Used after a wrong answer. setOnClickListener replaces the earlier listener, so a press of
     * the continue text leads to the pass state.
     */
    private void middle_fourContinueTextPass4() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1114);
        RelativeLayout iv = findViewById(R.id.middle_four_iv4);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion4);
        TextView consumer_trust = findViewById(R.id.middle_four_continue_text4);
        RelativeLayout likeButtonLayout = findViewById(R.id.middle_four_interesting_fact4);

        consumer_trust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                likeButtonLayout.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                consumer_trust.setVisibility(View.INVISIBLE);
                likeButtonLayout.setVisibility(View.INVISIBLE);
                // The layout goes to rest3 first and then to pass3 500 ms later, so the two
                // transitions run one after the other.
                motionLayout.transitionToState(R.id.middle_four_rest3);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass3), 500);
            }
        });
    }

    /**
     * Used after a right answer or a skip. It matches the pass variant except that it ends at
     * like3.
     */
    private void middle_fourContinueTextLike4() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1114);
        RelativeLayout iv = findViewById(R.id.middle_four_iv4);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion4);
        TextView consumer_trust = findViewById(R.id.middle_four_continue_text4);
        RelativeLayout likeButtonLayout = findViewById(R.id.middle_four_interesting_fact4);

        consumer_trust.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            likeButtonLayout.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            consumer_trust.setVisibility(View.INVISIBLE);
            likeButtonLayout.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like3), 500);
        });
    }

    private void middle_fourSkip4() {
        TextView skip4 = findViewById(R.id.middle_four_skip4);
        TextView ifAtop1 = findViewById(R.id.middle_four_textTopCard14);
        ImageView style_points22 = findViewById(R.id.middle_four_point4);


        skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
                RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

                RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
                RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);


                // A skip spends one unit even when the answer is shown for free.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Below 1 means the budget is used up. The dialog opens and the hint controls
                // switch to their alternate layouts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    rlf.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    rlf2.setVisibility(View.VISIBLE);
                }
                // ifAtop1 is the same view as textTopCard2 in middle_fourCard4, so a skip marks
                // the right answer green.
                ifAtop1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                ifAtop1.setBackgroundColor(getColor(R.color.green1));

                style_points22.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press animation play before the cards animate away.
                new Handler().postDelayed(() -> {
                    middle_fouranimCard4();
                    middle_fourContinueTextLike4();
                }, 1000);
            }
        });
    }

    private void middle_fourScreen4() {
        ImageView imageView6 = findViewById(R.id.middle_four_img_screen);
        TextView screen4 = findViewById(R.id.middle_four_screen4);

        screen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView6.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
                ImageView imageView = findViewById(R.id.middle_four_img111);
                // The layout must already be measured, because createBitmap throws
                // IllegalArgumentException when the width or height is zero. ARGB_8888 takes 4
                // bytes per pixel, so a 1080×1920 layout needs 1080 × 1920 × 4 = 8,294,400 bytes.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {
                    // создание файла для хранения изображения
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // запись в файл сжатого изображения
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    // вызов в интент для передачи изображения в другое приложение
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match a FileProvider declared for this app.
                    // getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's configured paths, and the catch below swallows it, so no chooser
                    // appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void middle_fourCard4() {

        TextView textTopCard1 = findViewById(R.id.middle_four_textTopCard24);
        TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard14);
        TextView textTopCard3 = findViewById(R.id.middle_four_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.middle_four_textTopCard44);
        TextView textTopCard5 = findViewById(R.id.middle_four_fiftyXfifty4);

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1114);
        RelativeLayout iv = findViewById(R.id.middle_four_iv4);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion4);
        TextView consumer_trust0 = findViewById(R.id.middle_four_continue_text4);
        TextView consumer_trust = findViewById(R.id.middle_four_correct_answer4);
        RelativeLayout likeButtonLayout = findViewById(R.id.middle_four_interesting_fact4);
        ImageView style_points = findViewById(R.id.middle_four_point4);

        // The continue text, the correct-answer text and the fact panel stay hidden until an
        // answer is revealed.
        consumer_trust.setVisibility(View.INVISIBLE);
        consumer_trust0.setVisibility(View.INVISIBLE);
        likeButtonLayout.setVisibility(View.INVISIBLE);


        // Fifty/fifty hint: the first press hides two wrong answers, the second press reveals the right one
        textTopCard5.setOnClickListener(view -> {

            RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
            RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

            RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
            RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With no budget left, the first press only opens the dialog and keeps this listener.
            // A later press then repeats this first step instead of revealing the answer.
            if (counter < 1) {

                startActivity(intentDialog);

            } else {
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The spend above may have just used the last unit, so the dialog opens on the
                // same press.
                if (counter < 1) {

                    startActivity(intentDialog);

                }
                // This listener replaces the outer one, so the second press reveals the answer
                // instead of hiding cards again. The second press spends nothing.
                textTopCard5.setOnClickListener(view1 -> {
                    // counter is read again at the moment of the second press.
                    if (counter < 1) {

                        skip_rl.setVisibility(View.GONE);
                        rlf.setVisibility(View.GONE);
                        skip_rl2.setVisibility(View.VISIBLE);
                        rlf2.setVisibility(View.VISIBLE);

                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    style_points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This handler is reused for the 500 ms transition after the continue text is
                    // pressed.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard4();
                            consumer_trust0.setVisibility(View.VISIBLE);
                            likeButtonLayout.setVisibility(View.VISIBLE);
                            consumer_trust.setVisibility(View.VISIBLE);

                            likeButtonLayout.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_text));
                            consumer_trust0.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.grow_in));

                            // This replaces any earlier listener on the continue text and ends at
                            // the like state, as a right answer does.
                            consumer_trust0.setOnClickListener(view2 -> {
                                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                                iv111.setVisibility(View.VISIBLE);
                                iv.setVisibility(View.VISIBLE);
                                likeButtonLayout.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                                consumer_trust0.setVisibility(View.INVISIBLE);
                                likeButtonLayout.setVisibility(View.INVISIBLE);
                                motionLayout.transitionToState(R.id.middle_four_rest3);
                                handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like3), 500);
                            });
                        }
                    }, 1000);
                });
            }
        });


        // Answer cards: textTopCard2 holds the right answer
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sounds play only when sound_correct is exactly 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so that no second answer can be given during the
                // 1000 ms delay.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                // The right card turns green next to the red wrong card, so the player sees both.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
                RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

                RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
                RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

                // A wrong answer costs one unit only while counter is above zero, so this path
                // never drives it negative.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    rlf.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    rlf2.setVisibility(View.VISIBLE);
                }
                // After the delay, the continue text leads to the pass state used for wrong
                // answers.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard4();
                        middle_fourContinueTextPass4();
                    }
                }, 1000);
            }
        });


        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A right answer spends nothing. With the budget used up it only opens the dialog,
                // so the cards stay enabled and the question does not advance.
                if (counter < 1) {

                    startActivity(intentDialog);
                } else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    style_points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // A right answer leads to the like state after the same 1000 ms delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard4();
                            middle_fourContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });


        // Same flow as textTopCard1: a red mark, one unit spent while above zero, then the pass
        // state.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
                RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

                RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
                RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    rlf.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    rlf2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard4();
                        middle_fourContinueTextPass4();
                    }
                }, 1000);
            }
        });

        // Same flow as textTopCard1 and textTopCard3 for the last wrong card.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
                RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

                RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
                RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    rlf.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    rlf2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard4();
                        middle_fourContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }
}
