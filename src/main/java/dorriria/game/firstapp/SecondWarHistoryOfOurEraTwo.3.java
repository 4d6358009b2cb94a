package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
 * Every question shares one counter: a wrong answer, a skip and the first 50 X 50 press each spend
 * one unit. Once it falls below 1, intentDialog is opened and the skip and hint blocks are swapped
 * for their rl12 variants.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Started whenever a check finds counter below 1.
     */
    Intent intentDialog;
    /**
     * The correct and incorrect sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Saved through PrefConfig.saveTotalInPref right after every decrement, so the stored total
     * follows each change.
     */
    private int counter ;

    /**
     * Skip for question 2 spends one unit and then reveals the answer the same way as picking text
     * card 1.
     */
    private void second_war_twoSkip2(){
        TextView second_war_twoSkip2 = (TextView) findViewById(R.id.second_war_two_skip2);
        TextView second_war_twoTextTopCard12 = (TextView) findViewById(R.id.second_war_two_textTopCard12);
        ImageView second_war_two_point2 = (ImageView) findViewById(R.id.second_war_two_point2);
        second_war_twoSkip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout second_war_twoSkip_rl2 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl2);
                RelativeLayout second_war_twoSkip_rl12 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl12);
                RelativeLayout second_war_twoFiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
                RelativeLayout second_war_twoFiftyXfifty_Rl2 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
                // This decrement has no lower bound check and runs before the comparison below, so
                // a skip at 1 both spends the unit and opens the dialog.
                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_twoSkip_rl2.setVisibility(View.GONE);
                    second_war_twoFiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                    second_war_twoFiftyXfifty_Rl2.setVisibility(View.VISIBLE);
                }
                // The skip marks card 1 green like the correct path does, but plays no sound and
                // leaves the four cards enabled.
                second_war_twoTextTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets press_red play before the answer card replaces the
                // question.
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard2();
                    second_war_twoContinueTextLike2();
                }, 1000);
            }
        });
    }

    /**
     * Shares a JPEG snapshot of the whole motion layout through the system share sheet.
     */
    private void second_war_twoScreen2() {
        ImageView ivScreen = (ImageView) findViewById(R.id.second_war_two_img_screen);
        TextView second_war_two_screen = (TextView) findViewById(R.id.second_war_two_screen2);
        second_war_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivScreen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout second_war_two_constraintLayout = (MotionLayout)findViewById(R.id.second_war_two_motionLayout);
                ImageView second_war_two_img111 = (ImageView)findViewById(R.id.second_war_two_img111);
                // This must run after layout, because createBitmap rejects a zero width or height.
                // That call sits outside the try below.
                Bitmap bitmap = Bitmap.createBitmap(second_war_two_constraintLayout.getWidth(), second_war_two_constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                second_war_two_constraintLayout.draw(canvas);
                second_war_two_img111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator +"hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(cachePath);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    cachePath.setReadable(true,false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match a FileProvider declared in the manifest
                    // whose paths cover the external cache. Otherwise getUriForFile throws
                    // IllegalArgumentException, which lands in the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider",cachePath));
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


    /**
     * Wires the four answers of question 2: text card 1 is correct, and cards 2, 3 and 4 are
     * wrong. It also wires the two-step 50 X 50 hint.
     */
    private void second_war_twoCard2(){
        TextView second_war_twoTextTopCard22 = (TextView) findViewById(R.id.second_war_two_textTopCard22);
        TextView second_war_twoTextTopCard12 = (TextView) findViewById(R.id.second_war_two_textTopCard12);
        TextView second_war_twoTextTopCard32 = (TextView) findViewById(R.id.second_war_two_textTopCard32);
        TextView second_war_twoTextTopCard42 = (TextView) findViewById(R.id.second_war_two_textTopCard42);
        TextView second_war_twoFiftyXfifty2 = (TextView) findViewById(R.id.second_war_two_fiftyXfifty2);
        MotionLayout second_war_two_motionLayout = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout second_war_two_iv1112 = (RelativeLayout) findViewById(R.id.second_war_two_iv1112);
        RelativeLayout second_war_two_iv2 = (RelativeLayout) findViewById(R.id.second_war_two_iv2);
        TextView second_war_two_answer_quasion2 = (TextView) findViewById(R.id.second_war_two_answer_quasion2);
        TextView second_war_two_continue_text2 = (TextView) findViewById(R.id.second_war_two_continue_text2);
        TextView second_war_two_correct_answer2 = (TextView) findViewById(R.id.second_war_two_correct_answer2);
        RelativeLayout second_war_two_interesting_fact2 = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact2);
        ImageView second_war_two_point2 = (ImageView) findViewById(R.id.second_war_two_point2);

        // The answer-card parts stay hidden until second_war_twoanimCard2 shows them.
        second_war_two_correct_answer2.setVisibility(View.INVISIBLE);
        second_war_two_continue_text2.setVisibility(View.INVISIBLE);
        second_war_two_interesting_fact2.setVisibility(View.INVISIBLE);

        // 50 X 50 hint: the first press hides two wrong answers, a second press reveals the correct one
        second_war_twoFiftyXfifty2.setOnClickListener(view -> {
            RelativeLayout second_war_twoSkip_rl2 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl2);
            RelativeLayout second_war_twoSkip_rl12 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl12);
            RelativeLayout second_war_twoFiftyXfifty_Rl2 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
            RelativeLayout second_war_twoFiftyXfifty_Rl12 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
            // Cards 2 and 3 are hidden before the counter check, so they disappear even when
            // counter is already below 1 and no unit is spent.
            second_war_twoTextTopCard22.setVisibility(View.INVISIBLE);
            second_war_twoTextTopCard32.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // If this spend used the last unit, the dialog opens, but the second-press
                // listener is still installed below.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replacing this view's own listener means a second press takes the reveal path
                // and spends nothing more.
                second_war_twoFiftyXfifty2.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        second_war_twoSkip_rl2.setVisibility(View.GONE);
                        second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                        second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                        second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                    }
                    second_war_twoTextTopCard42.setVisibility(View.INVISIBLE);
                    second_war_twoTextTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                    second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // One handler is kept so the later 500 ms step posts through the same
                    // instance.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        second_war_twoanimCard2();
                        // The continue listener is bound only after the reveal, and it puts the
                        // card back into its question layout.
                        second_war_two_continue_text2.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                second_war_twoSkip_rl2.setVisibility(View.GONE);
                                second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                                second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                                second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                            }
                            second_war_two_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            second_war_two_iv1112.setVisibility(View.VISIBLE);
                            second_war_two_iv2.setVisibility(View.VISIBLE);
                            second_war_two_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            second_war_two_continue_text2.setVisibility(View.INVISIBLE);
                            second_war_two_interesting_fact2.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent ARGB, so the text keeps its place in
                            // the layout but cannot be seen.
                            second_war_two_correct_answer2.setTextColor(0);
                            // The layout moves to second_war_two_rest1 first, then to
                            // second_war_two_rest 500 ms later.
                            second_war_two_motionLayout.transitionToState(R.id.second_war_two_rest1);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_war_two_motionLayout.transitionToState(R.id.second_war_two_rest);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        second_war_twoTextTopCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // Disabling all four cards blocks a second answer while the delayed reveal is
                // pending.
                second_war_twoTextTopCard12.setEnabled(false);
                second_war_twoTextTopCard22.setEnabled(false);
                second_war_twoTextTopCard32.setEnabled(false);
                second_war_twoTextTopCard42.setEnabled(false);
                second_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct card turns green next to the red pick, so both show together.
                second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                second_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.red));
                second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_twoSkip_rl2 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl2);
                RelativeLayout second_war_twoSkip_rl12 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl12);
                RelativeLayout second_war_twoFiftyXfifty_Rl2 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
                RelativeLayout second_war_twoFiftyXfifty_Rl12 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
                // The guard keeps a wrong answer from taking counter below 0. The dialog check
                // still runs when it is already 0.
                if (counter >0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_twoSkip_rl2.setVisibility(View.GONE);
                    second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                    second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                    second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard2();
                        // Wrong answers continue through the Pass variant, and the correct one
                        // through the Like variant.
                        second_war_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Choosing the correct card spends nothing from counter.
        second_war_twoTextTopCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, the correct card only opens the dialog. The cards stay
                // enabled and the answer is not revealed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    second_war_twoTextTopCard22.setEnabled(false);
                    second_war_twoTextTopCard12.setEnabled(false);
                    second_war_twoTextTopCard32.setEnabled(false);
                    second_war_twoTextTopCard42.setEnabled(false);
                    second_war_twoTextTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                    second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard2();
                            second_war_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        // Same flow as the card 2 handler: red mark, guarded decrement, then the Pass reveal after
        // 1000 ms.
        second_war_twoTextTopCard32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                second_war_twoTextTopCard22.setEnabled(false);
                second_war_twoTextTopCard12.setEnabled(false);
                second_war_twoTextTopCard32.setEnabled(false);
                second_war_twoTextTopCard42.setEnabled(false);
                second_war_twoTextTopCard32.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                second_war_twoTextTopCard32.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard32.setBackgroundColor(getColor(R.color.red));
                second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_twoSkip_rl2 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl2);
                RelativeLayout second_war_twoSkip_rl12 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl12);
                RelativeLayout second_war_twoFiftyXfifty_Rl2 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
                RelativeLayout second_war_twoFiftyXfifty_Rl12 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_twoSkip_rl2.setVisibility(View.GONE);
                    second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                    second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                    second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard2();
                        second_war_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Same flow as the card 2 handler: red mark, guarded decrement, then the Pass reveal after
        // 1000 ms.
        second_war_twoTextTopCard42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                second_war_twoTextTopCard22.setEnabled(false);
                second_war_twoTextTopCard12.setEnabled(false);
                second_war_twoTextTopCard32.setEnabled(false);
                second_war_twoTextTopCard42.setEnabled(false);
                second_war_twoTextTopCard42.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                second_war_twoTextTopCard42.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard42.setBackgroundColor(getColor(R.color.red));
                second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_twoSkip_rl2 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl2);
                RelativeLayout second_war_twoSkip_rl12 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl12);
                RelativeLayout second_war_twoFiftyXfifty_Rl2 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
                RelativeLayout second_war_twoFiftyXfifty_Rl12 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_twoSkip_rl2.setVisibility(View.GONE);
                    second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                    second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                    second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard2();
                        second_war_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    // Shows the answer card for question 2 and prepares the controls of question 3
    private void second_war_twoanimCard2() {
        MotionLayout second_war_two_motionLayout = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout second_war_two_iv1112 = (RelativeLayout) findViewById(R.id.second_war_two_iv1112);
        RelativeLayout second_war_two_iv2 = (RelativeLayout) findViewById(R.id.second_war_two_iv2);
        TextView second_war_two_answer_quasion2 = (TextView) findViewById(R.id.second_war_two_answer_quasion2);
        TextView second_war_two_continue_text2 = (TextView) findViewById(R.id.second_war_two_continue_text2);
        TextView second_war_two_correct_answer2 = (TextView) findViewById(R.id.second_war_two_correct_answer2);
        RelativeLayout second_war_two_interesting_fact2 = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact2);

        second_war_two_motionLayout.transitionToState(R.id.second_war_two_answer1);
        second_war_two_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));

        // TextView.setTextSize(float) takes sp, so the question text shrinks from 30sp to 14sp
        // over 400 ms while it moves up.
        final ValueAnimator animator_answer_text_size = ValueAnimator.ofFloat(30, 14);
        animator_answer_text_size.setDuration(400);
        animator_answer_text_size.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animator was built with ofFloat, so each animated value is a Float.
                Float animatedValue = (Float) valueAnimator.getAnimatedValue();
                second_war_two_answer_quasion2.setTextSize(animatedValue);
            }
        });
        animator_answer_text_size.start();
        second_war_two_correct_answer2.setVisibility(View.VISIBLE);
        second_war_two_correct_answer2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        // The continue handler of the 50 X 50 path makes these two blocks visible again when it
        // resets the card.
        second_war_two_iv1112.setVisibility(View.INVISIBLE);
        second_war_two_iv2.setVisibility(View.INVISIBLE);
        second_war_two_continue_text2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        second_war_two_continue_text2.setVisibility(View.VISIBLE);
        second_war_two_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        second_war_two_interesting_fact2.setVisibility(View.VISIBLE);
        // Every reveal path reaches here, so the question 3 controls are wired only once an answer
        // to question 2 has been shown.
        second_war_twoCard3();
        second_war_twoScreen3();
        second_war_twoSkip3();
    }

}
