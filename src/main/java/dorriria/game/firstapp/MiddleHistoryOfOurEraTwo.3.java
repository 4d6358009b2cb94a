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
 * One quiz question screen. Card 2 is the right answer, and the skip and 50/50 hints spend from
 * counter. Every change to counter is written back with PrefConfig.saveTotalInPref.
 */
public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    int sound_correct;
    /**
     * Hints left. Once it drops below 1, intentDialog opens and the skip and 50/50 layouts swap to
     * their second versions.
     */
    private int counter;

    /**
     * Skip hint: spends one from counter and then plays the same reveal as a right answer on card
     * 2.
     */
    private void middle_twoSkip2() {
        TextView skip = (TextView) findViewById(R.id.middle_two_skip2);
        TextView textTopCard2 = (TextView) findViewById(R.id.middle_two_textTopCard22);
        ImageView point = (ImageView) findViewById(R.id.middle_two_point2);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
                RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
                RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
                RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
                // This decrement has no floor check, unlike the wrong-answer handlers, so the
                // stored total can go below zero.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When the last hint is used up, the dialog opens and the hint buttons switch to
                // their used-up layouts. The skip itself still goes ahead.
                if (counter < 1) {
                    startActivity(intentDialog);

                    midl_one_RL_skip2.setVisibility(View.GONE);
                    midl_one_RL_korrect2.setVisibility(view.GONE);
                    midl_one_RL_skip22.setVisibility(view.VISIBLE);
                    midl_one_RL_korrect22.setVisibility(view.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The card reveal and the continue handler wait one second after the press
                // feedback. The same delay is used for every answer path.
                new Handler().postDelayed(
                        () -> {
                            middle_twoanimCard2();
                            middle_twoContinueTextLike2();
                        },
                        1000);

            }
        });
    }

    /**
     * Share: renders the whole MotionLayout into a bitmap, saves it as a JPEG and offers it
     * through the system share chooser.
     */
    private void middle_twoScreen2() {
        ImageView img = (ImageView) findViewById(R.id.middle_two_img_screen);
        TextView screen = (TextView) findViewById(R.id.middle_two_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This img is still the screen-flash ImageView from the outer method. The local
                // img declared below shadows it only from its own declaration on.
                img.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_two_motionLayout);
                ImageView img = (ImageView) findViewById(R.id.middle_two_img111);
                // The bitmap matches the layout's current size in pixels. At 1080x2340, ARGB_8888
                // takes 4 bytes per pixel, about 10 MB.
                Bitmap screen = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screen);
                motionLayout.draw(canvas);
                img.setImageBitmap(screen);

                try {
                    // The same file name is used each time, so every share overwrites the previous
                    // screenshot in the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);

                    screen.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // This authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws. The exception is then caught below, and nothing is
                    // shared.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app read the content URI without any storage permission
                    // of its own.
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
     * Sets up question 2: the four answer cards, the 50/50 hint, and the hidden result panel that
     * the reveal fades in.
     */
    private void middle_twoCard2() {
        TextView textTopCard1 = (TextView) findViewById(R.id.middle_two_textTopCard12);
        TextView textTopCard2 = (TextView) findViewById(R.id.middle_two_textTopCard22);
        TextView textTopCard3 = (TextView) findViewById(R.id.middle_two_textTopCard32);
        TextView textTopCard4 = (TextView) findViewById(R.id.middle_two_textTopCard42);
        TextView correct = (TextView) findViewById(R.id.middle_two_fiftyXfifty2);
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1 = (RelativeLayout) findViewById(R.id.middle_two_iv1112);
        RelativeLayout iv2 = (RelativeLayout) findViewById(R.id.middle_two_iv2);
        TextView textQuestionMiddle_Two_Answer1 = (TextView) findViewById(R.id.middle_two_answer_quasion2);
        TextView middle_two_continue_text2 = (TextView) findViewById(R.id.middle_two_continue_text2);
        TextView middle_two_correct_answer2 = (TextView) findViewById(R.id.middle_two_correct_answer2);
        RelativeLayout middle_two_interesting_fact2 = findViewById(R.id.middle_two_interesting_fact2);
        ImageView midl_two_poit = (ImageView) findViewById(R.id.middle_two_point2);

        middle_two_correct_answer2.setVisibility(View.INVISIBLE);
        middle_two_continue_text2.setVisibility(View.INVISIBLE);
        middle_two_interesting_fact2.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first press hides two wrong answers, the second press marks the right one
        correct.setOnClickListener(v -> {
            RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
            RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
            RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
            RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
            // Cards 1 and 3 are hidden before the counter check, so they disappear even when no
            // hint is left and only the dialog opens.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Only a press with counter at 1 or more spends a hint and arms the second stage.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }


                // Replaces this button's own listener, so the next press runs the second stage.
                // That stage hides card 4 and reveals card 2 without spending another hint.
                correct.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        midl_one_RL_skip2.setVisibility(View.GONE);
                        midl_one_RL_korrect2.setVisibility(View.GONE);
                        midl_one_RL_skip22.setVisibility(View.VISIBLE);
                        midl_one_RL_korrect22.setVisibility(View.VISIBLE);
                    }

                    textTopCard4.setVisibility(View.INVISIBLE);


                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(
                            () -> {
                                middle_twoanimCard2();

                                // The continue button from the 50/50 path undoes the reveal: it
                                // restores the question text and images and hides the result
                                // panel.
                                middle_two_continue_text2.setOnClickListener(v2 -> {

                                    if (counter < 1) {
                                        midl_one_RL_skip2.setVisibility(View.GONE);
                                        midl_one_RL_korrect2.setVisibility(View.GONE);
                                        midl_one_RL_skip22.setVisibility(View.VISIBLE);
                                        midl_one_RL_korrect22.setVisibility(View.VISIBLE);
                                    }

                                    textQuestionMiddle_Two_Answer1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));

                                    iv1.setVisibility(View.VISIBLE);
                                    iv2.setVisibility(View.VISIBLE);
                                    middle_two_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

                                    middle_two_continue_text2.setVisibility(View.INVISIBLE);
                                    middle_two_interesting_fact2.setVisibility(View.INVISIBLE);
                                    // A color value of 0 is fully transparent, so the answer text
                                    // stays laid out but can't be seen.
                                    middle_two_correct_answer2.setTextColor(0);

                                    // Passes through middle_two_rest1 and, 500 ms later, goes on
                                    // to middle_two_start, so the card returns in two steps.
                                    motionLayout.transitionToState(R.id.middle_two_rest1);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            motionLayout.transitionToState(R.id.middle_two_start);
                                        }
                                    }, 500);

                                });

                            },
                            1000);

                });
            }

        });

        View.OnClickListener firstCardListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sounds play only when sound_correct is exactly 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so that only the first tap on this question counts.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                // Card 2 is always painted green on a wrong answer, so the player sees the right
                // one next to the red pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
                RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
                RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
                RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
                // A wrong answer costs a hint, but the floor check keeps counter from going below
                // 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This runs even when nothing was spent, so a wrong answer with no hints left
                // opens the dialog again.
                if (counter < 1) {
                    startActivity(intentDialog);
                    midl_one_RL_skip2.setVisibility(View.GONE);
                    midl_one_RL_korrect2.setVisibility(view.GONE);
                    midl_one_RL_skip22.setVisibility(view.VISIBLE);
                    midl_one_RL_korrect22.setVisibility(view.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        middle_twoanimCard2();
                        middle_twoContinueTextPass2();
                    }
                }, 1000);
            }
        };

        textTopCard1.setOnClickListener(firstCardListener);

        View.OnClickListener secondCardListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With no hints left, a right answer is not accepted. Only the dialog opens, and
                // the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard2();
                            middle_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(secondCardListener);

        // Same flow as the card 1 handler, with card 3 marked red.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
                RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
                RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
                RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    midl_one_RL_skip2.setVisibility(View.GONE);
                    midl_one_RL_korrect2.setVisibility(view.GONE);
                    midl_one_RL_skip22.setVisibility(view.VISIBLE);
                    midl_one_RL_korrect22.setVisibility(view.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        middle_twoanimCard2();
                        middle_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // Same flow as the card 1 handler, with card 4 marked red.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
                RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
                RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
                RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    midl_one_RL_skip2.setVisibility(View.GONE);
                    midl_one_RL_korrect2.setVisibility(view.GONE);
                    midl_one_RL_skip22.setVisibility(view.VISIBLE);
                    midl_one_RL_korrect22.setVisibility(view.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        middle_twoanimCard2();
                        middle_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Moves to the answer state and fades in the result, continue text and fact panel. It then
     * wires up question 3's cards, share and skip.
     */
    private void middle_twoanimCard2() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1 = (RelativeLayout) findViewById(R.id.middle_two_iv1112);
        RelativeLayout iv2 = (RelativeLayout) findViewById(R.id.middle_two_iv2);
        TextView textQuestionMiddle_Two_Answer1 = (TextView) findViewById(R.id.middle_two_answer_quasion2);
        TextView middle_two_continue_text2 = (TextView) findViewById(R.id.middle_two_continue_text2);
        TextView middle_two_correct_answer2 = (TextView) findViewById(R.id.middle_two_correct_answer2);
        RelativeLayout middle_two_interesting_fact2 = findViewById(R.id.middle_two_interesting_fact2);

        motionLayout.transitionToState(R.id.middle_two_answer1);
        textQuestionMiddle_Two_Answer1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // text ends at 14sp.
        ValueAnimator ra = ValueAnimator.ofFloat(30, 14);
        ra.setDuration(400);
        ra.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float animatedValue = (Float) valueAnimator.getAnimatedValue();
                textQuestionMiddle_Two_Answer1.setTextSize(animatedValue);
            }
        });
        ra.start();
        middle_two_correct_answer2.setVisibility(View.VISIBLE);
        middle_two_correct_answer2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The question images are hidden while the answer is shown. The continue handler makes
        // them visible again.
        iv1.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);
        middle_two_continue_text2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_two_continue_text2.setVisibility(View.VISIBLE);

        middle_two_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_two_interesting_fact2.setVisibility(View.VISIBLE);

        // Question 3's listeners are attached here, during the reveal of question 2, so they are
        // ready before the layout moves on.
        middle_twoCard3();
        middle_twoScreen3();
        middle_twoSkip3();
    }

}
