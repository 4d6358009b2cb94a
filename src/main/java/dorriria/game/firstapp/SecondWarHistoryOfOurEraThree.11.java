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
 * Activity for one run of quiz cards. This part wires question 9: four answer cards with card 2
 * correct, a skip button, a 50/50 hint, a screenshot share and the continue step. counter is a
 * balance spent by skips, hints and wrong answers and saved after each change; intentDialog opens
 * whenever it drops below 1.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    int sound_correct;
    private int counter;
    Intent intentDialog;

    /**
     * Continue handler used after a wrong answer.
     */
    private void second_war_threeContinueTextPass9() {
        MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.second_war_three_iv1119);
        RelativeLayout iv9 = findViewById(R.id.second_war_three_iv9);
        TextView answerQ9 = findViewById(R.id.second_war_three_answer_quasion9);
        TextView continueT9 = findViewById(R.id.second_war_three_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.second_war_three_interesting_fact9);

        // Each call replaces the continue listener, so whichever continuation was bound last
        // decides the end state.
        continueT9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQ9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1119.setVisibility(View.VISIBLE);
                iv9.setVisibility(View.VISIBLE);
                interestingFact9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continueT9.setVisibility(View.INVISIBLE);
                interestingFact9.setVisibility(View.INVISIBLE);
                // The layout returns to rest8 first and only moves on to pass8 500 ms later. The
                // Handler is created on the main thread, so the delayed transition runs there too.
                motionLayout9.transitionToState(R.id.second_war_three_rest8);
                Handler handler78t = new Handler();
                handler78t.postDelayed(() -> motionLayout9.transitionToState(R.id.second_war_three_pass8), 500);
            }
        });
    }

    /**
     * Continue handler used after a correct answer or a skip.
     */
    private void second_war_threeContinueTextLike9() {
        MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.second_war_three_iv1119);
        RelativeLayout iv9 = findViewById(R.id.second_war_three_iv9);
        TextView answerQ9 = findViewById(R.id.second_war_three_answer_quasion9);
        TextView continueT9 = findViewById(R.id.second_war_three_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.second_war_three_interesting_fact9);


        continueT9.setOnClickListener(view -> {
            answerQ9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1119.setVisibility(View.VISIBLE);
            iv9.setVisibility(View.VISIBLE);
            interestingFact9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continueT9.setVisibility(View.INVISIBLE);
            interestingFact9.setVisibility(View.INVISIBLE);
            motionLayout9.transitionToState(R.id.second_war_three_rest8);
            Handler handler78t = new Handler();
            handler78t.postDelayed(() -> motionLayout9.transitionToState(R.id.second_war_three_like8), 500);
        });
    }

    private void second_war_threeSkip9() {
        TextView skip9 = findViewById(R.id.second_war_three_skip9);
        TextView textTopCard29 = findViewById(R.id.second_war_three_textTopCard29);
        ImageView iv = findViewById(R.id.second_war_three_point9);
        skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);
                // Skip charges one whatever the balance, and the new value is saved at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Running out swaps the containers: the ...Rl9 pair for skip and 50/50 is hidden
                // and the ...Rl19 pair is shown.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl19.setVisibility(View.GONE);
                    fiftyXfiftyRl19.setVisibility(View.GONE);
                    skipRl29.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                }
                textTopCard29.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard29.setBackgroundColor(getColor(R.color.green1));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The green marking shows for 1000 ms before the answer view and the Like
                // continuation are set up.
                Handler handler10 = new Handler();
                handler10.postDelayed(() -> {
                    second_war_threeanimCard9();
                    second_war_threeContinueTextLike9();
                }, 1000);
            }
        });
    }

    private void second_war_threeScreen9() {
        ImageView screenAnim = findViewById(R.id.second_war_three_img_screen);
        TextView screen9 = findViewById(R.id.second_war_three_screen9);
        screen9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_three_img111);
                // Needs a laid-out view, because createBitmap rejects a zero width or height.
                // ARGB_8888 takes 4 bytes per pixel, so 1080 × 1920 comes to about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout9.getWidth(), motionLayout9.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout9.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // The same name is used on every tap, so each screenshot overwrites the
                    // previous file in the external cache.
                    File mFile1 = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");

                    FileOutputStream outputStream = new FileOutputStream(mFile1);

                    // Quality 100 is the JPEG maximum. The stream is flushed and closed before the
                    // file is shared.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                    outputStream.flush();

                    outputStream.close();

                    mFile1.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // This authority has to match a FileProvider declared in the manifest whose
                    // paths cover the external cache. Otherwise getUriForFile throws, and the
                    // catch below only prints the stack trace.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile1));

                    // Lets the app picked in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setType("image/jpg");

                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
    }

    private void second_war_threeanimCard9() {
        MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.second_war_three_iv1119);
        RelativeLayout iv9 = findViewById(R.id.second_war_three_iv9);
        TextView answerQ9 = findViewById(R.id.second_war_three_answer_quasion9);
        TextView continueT9 = findViewById(R.id.second_war_three_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.second_war_three_correct_answer9);
        RelativeLayout interestingFact9 = findViewById(R.id.second_war_three_interesting_fact9);

        motionLayout9.transitionToState(R.id.second_war_three_answer8);
        answerQ9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms, in sp, the default unit of
        // setTextSize.
        ValueAnimator textAnimation9 = ValueAnimator.ofFloat(30, 14);
        textAnimation9.setDuration(400);
        textAnimation9.addUpdateListener(animation -> answerQ9.setTextSize((Float) animation.getAnimatedValue()));
        textAnimation9.start();
        correctAnswer9.setVisibility(View.VISIBLE);
        correctAnswer9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        // These two stay hidden while the answer shows; each continue handler makes them visible
        // again.
        iv1119.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);
        continueT9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueT9.setVisibility(View.VISIBLE);
        interestingFact9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact9.setVisibility(View.VISIBLE);
        // Binds question 10's handlers while question 9's answer is still on screen.
        second_war_threeCard10();
        second_war_threeScreen10();
        second_war_threeSkip10();
    }

    private void second_war_threeCard9() {
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard29);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard49);
        TextView fiftyXfifty19 = findViewById(R.id.second_war_three_fiftyXfifty9);
        MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.second_war_three_iv1119);
        RelativeLayout iv9 = findViewById(R.id.second_war_three_iv9);
        TextView answerQ9 = findViewById(R.id.second_war_three_answer_quasion9);
        TextView continueT9 = findViewById(R.id.second_war_three_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.second_war_three_correct_answer9);
        RelativeLayout interestingFact19 = findViewById(R.id.second_war_three_interesting_fact9);
        ImageView iv = findViewById(R.id.second_war_three_point9);

        // The answer, continue text and fact start hidden; animCard9 reveals them once the
        // question is settled.
        correctAnswer9.setVisibility(View.INVISIBLE);
        continueT9.setVisibility(View.INVISIBLE);
        interestingFact19.setVisibility(View.INVISIBLE);


        fiftyXfifty19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);

                // 50/50: hide two of the wrong answers
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // With no balance the dialog opens and nothing is charged, but cards 1 and 3 are
                // already hidden. The listener is not rebound, so a later tap runs this branch
                // again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    // Checked again after the charge: spending the last unit (counter 1 to 0)
                    // opens the dialog at once, while the hint still goes ahead.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // Rebinding replaces the first listener, so only the first 50/50 tap costs one
                    // from counter. The second tap hides textTopCard4 and marks card 2 as correct
                    // without any further charge.
                    fiftyXfifty19.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (counter < 1) {
                                skipRl19.setVisibility(View.GONE);
                                fiftyXfiftyRl19.setVisibility(View.GONE);
                                skipRl29.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                            }
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            iv.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            Handler handler45e5e = new Handler();
                            handler45e5e.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_war_threeanimCard9();
                                    continueT9.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (counter < 1) {
                                                skipRl19.setVisibility(View.GONE);
                                                fiftyXfiftyRl19.setVisibility(View.GONE);
                                                skipRl29.setVisibility(View.VISIBLE);
                                                fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                                            }
                                            answerQ9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                                            iv1119.setVisibility(View.VISIBLE);
                                            iv9.setVisibility(View.VISIBLE);
                                            interestingFact19.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                                            continueT9.setVisibility(View.INVISIBLE);
                                            interestingFact19.setVisibility(View.INVISIBLE);
                                            // Colour 0 is fully transparent in ARGB, so the
                                            // correct-answer text disappears while the view stays
                                            // VISIBLE.
                                            correctAnswer9.setTextColor(0);
                                            motionLayout9.transitionToState(R.id.second_war_three_rest8);
                                            // Reuses the same Handler. 500 ms after the reset to
                                            // rest8 the layout moves to like8, so a question
                                            // settled by 50/50 ends the same way as a correct one.
                                            handler45e5e.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout9.transitionToState(R.id.second_war_three_like8);

                                                }
                                            }, 500);
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    });
                }

            }

        });
        View.OnClickListener onClickListener5 = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sounds play only when sound_correct is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // Disabling all four cards keeps a second tap from charging again or posting the
                // delayed animation twice.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                // Card 2 holds the correct answer, so every wrong pick also paints it green beside
                // the red chosen card.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);
                // A wrong answer charges only while counter is positive, so this path never takes
                // counter below zero. Example: counter 1 becomes 0 and the dialog opens below;
                // counter 0 stays 0 and still opens it.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl19.setVisibility(View.GONE);
                    fiftyXfiftyRl19.setVisibility(View.GONE);
                    skipRl29.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                }
                // The 1000 ms pause keeps the red and green marking visible before the card moves
                // to the answer view.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard9();
                    // Wrong answers use the Pass continuation, which ends at pass8. Correct
                    // answers and skips use Like9, which ends at like8.
                    second_war_threeContinueTextPass9();

                }, 1000);
            }
        };
        textTopCard1.setOnClickListener(onClickListener5);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // A correct tap with no balance only opens the dialog. Cards stay enabled, nothing
                // is coloured and the question does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);

                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    iv.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard9();
                            second_war_threeContinueTextLike9();

                        }
                    }, 1000);
                }
            }
        };

        textTopCard2.setOnClickListener(onClickListener);
        View.OnClickListener onClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl19.setVisibility(View.GONE);
                    fiftyXfiftyRl19.setVisibility(View.GONE);
                    skipRl29.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard9();
                        second_war_threeContinueTextPass9();
                    }
                }, 1000);
            }
        };
        textTopCard3.setOnClickListener(onClickListener1);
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl19.setVisibility(View.GONE);
                    fiftyXfiftyRl19.setVisibility(View.GONE);
                    skipRl29.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard9();
                        second_war_threeContinueTextPass9();
                    }
                }, 1000);
            }
        });

    }

}
