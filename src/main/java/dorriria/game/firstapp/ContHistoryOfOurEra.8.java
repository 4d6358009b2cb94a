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
 * Quiz screen for cards 6 and 7. counter is the hint and life balance shared through PrefConfig;
 * every change to it is saved at once. intentDialog is shown whenever the balance falls below 1.
 * Sounds play only when sound_correct is 1.
 */
public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    private int counter;
    int sound_correct;

    private void contScreen7() {
        ImageView imgScreen = findViewById(R.id.cont_img_screen);
        TextView textScreen = findViewById(R.id.cont_screen7);
        textScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout relativeLayout = findViewById(R.id.cont_motionLayout);
                ImageView img = findViewById(R.id.cont_img111);
                // Needs the layout to have been measured; a zero width or height makes
                // createBitmap throw, and this call comes before the try block.
                Bitmap screenshot = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot);
                relativeLayout.draw(canvas);
                img.setImageBitmap(screenshot);
                try {
                    // A fixed name in the external cache, so each share overwrites the previous
                    // screenshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream;

                    fileOutputStream = new FileOutputStream(file.getAbsolutePath());
                    // JPEG at quality 100, the highest the encoder takes.
                    screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    // The stream is flushed and closed before sharing, so the receiving app reads
                    // the whole file.
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app. A file
                    // outside its configured paths makes getUriForFile throw, and the catch below
                    // handles it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure is only logged; no share sheet appears.
                    e.printStackTrace();
                }
            }
        });
    }

    private void contCard7() {
        TextView topCard1 = findViewById(R.id.cont_textTopCard17);
        TextView topCard2 = findViewById(R.id.cont_textTopCard37);
        TextView topCard3 = findViewById(R.id.cont_textTopCard27);
        TextView topCard4 = findViewById(R.id.cont_textTopCard47);
        TextView textFifty = findViewById(R.id.cont_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv_continue7 = findViewById(R.id.cont_iv1117);
        RelativeLayout layoutIv_continue7 = findViewById(R.id.cont_iv7);
        TextView answerQuestion = findViewById(R.id.cont_answer_quasion7);
        TextView continueText = findViewById(R.id.cont_continue_text7);
        TextView correctAnswer = findViewById(R.id.cont_correct_answer7);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact7);
        ImageView imgBar7 = findViewById(R.id.cont_point7);

        // Result widgets stay hidden until an answer or a hint ends card 7.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Card views are passed in a different order than they are declared, and the order must
        // match bindCard7Fifty's parameters: topCard1→textTopCard17, topCard3→textTopCard27,
        // topCard4→textTopCard47, topCard2→textTopCard37. Swapping two of them would hide or
        // reveal the wrong answers.
        textFifty.setOnClickListener(v -> bindCard7Fifty(topCard1, topCard3, textFifty, topCard4, topCard2,
                imgBar7, continueText, answerQuestion, iv_continue7, layoutIv_continue7,
                interestingFact, correctAnswer, motionLayout, v));

        View.OnClickListener handlerTopCard1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled at once, so a second tap cannot charge or animate
                // twice.
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                // topCard2 (cont_textTopCard37) holds the right answer, so it turns green even
                // when a wrong card is picked.
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.red));
                imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
                RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
                RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
                // A wrong answer costs one unit, never going below zero. The new total is stored
                // right away.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At zero, the dialog opens and the skip and 50/50 buttons are swapped for their
                // spent versions.
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                // The 1000 ms delay lets the press animation and the colors show before the result
                // appears.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard7();
                        // A wrong answer continues toward cont_pass6; a right one toward
                        // cont_like6.
                        contContinueTextPass7();
                    }
                }, 1000);
            }
        };
        topCard1.setOnClickListener(handlerTopCard1);

        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, a right answer only opens the dialog. The cards stay
                // enabled and the card does not advance, so the same tap can be tried again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);

                    topCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard7();
                            contContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        });

        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));
                imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
                RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
                RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard7();
                        contContinueTextPass7();
                    }
                }, 1000);
            }
        });

        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard4.setBackgroundColor(getColor(R.color.red));
                imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
                RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
                RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard7();
                        contContinueTextPass7();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Arms the continue button after a wrong answer on card 7. A later call replaces the listener.
     */
    private void contContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv = findViewById(R.id.cont_iv1117);
        RelativeLayout layoutIv = findViewById(R.id.cont_iv7);
        TextView answerQuestion = findViewById(R.id.cont_answer_quasion7);
        TextView continueText = findViewById(R.id.cont_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact7);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                layoutIv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // Goes to the rest state first and to the target state 500 ms later, so the motion
                // always starts from rest.
                motionLayout.transitionToState(R.id.cont_rest6);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.cont_pass6);
                    }
                }, 500);

            }
        });
    }

    /**
     * Same as contContinueTextPass7, but it ends in cont_like6.
     */
    private void contContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv = findViewById(R.id.cont_iv1117);
        RelativeLayout layoutIv = findViewById(R.id.cont_iv7);
        TextView answerQuestion = findViewById(R.id.cont_answer_quasion7);
        TextView continueText = findViewById(R.id.cont_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact7);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                layoutIv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.cont_rest6);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.cont_like6);
                    }
                }, 500);

            }
        });
    }

    /**
     * Skip marks card 7 as answered correctly for the price of one unit.
     */
    private void contSkip7() {
        TextView textSkip = findViewById(R.id.cont_skip7);
        TextView firstAnswer = findViewById(R.id.cont_textTopCard37);
        ImageView imgBar7 = findViewById(R.id.cont_point7);
        textSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
                RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
                RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
                // Unlike the answer handlers, there is no check for counter > 0 before subtracting
                // here.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                firstAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                firstAnswer.setBackgroundColor(getColor(R.color.green1));
                imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard7();
                        contContinueTextLike7();
                    }
                }, 1000);
            }
        });
    }

    // Shows the result of card 6 and arms its continue button.
    public void bindCard6Continue(TextView continueText6, RelativeLayout layoutSkip6, RelativeLayout layoutFifty6,
                                  RelativeLayout layoutSkipSpent6, RelativeLayout layoutFiftySpent6,
                                  TextView answerQuestion6, RelativeLayout iv1116, RelativeLayout iv6,
                                  RelativeLayout interestingFact6, TextView correctAnswer6,
                                  MotionLayout motionLayout, Handler handler) {
        // Called first so card 6's result is shown and card 7's listeners are armed before the
        // continue tap.
        contanimCard6();
        continueText6.setOnClickListener((View.OnClickListener) v -> {
            // Swaps in the spent skip and 50/50 layouts if the balance ran out while card 6 was
            // open.
            if (counter < 1) {
                layoutSkip6.setVisibility(View.GONE);
                layoutFifty6.setVisibility(View.GONE);
                layoutSkipSpent6.setVisibility(View.VISIBLE);
                layoutFiftySpent6.setVisibility(View.VISIBLE);
            }
            answerQuestion6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interestingFact6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText6.setVisibility(View.INVISIBLE);
            interestingFact6.setVisibility(View.INVISIBLE);
            // A color value of 0 is fully transparent, which hides the text while it keeps its
            // layout space.
            correctAnswer6.setTextColor(0);

            motionLayout.transitionToState(R.id.cont_rest5);
            // The passed-in handler schedules the second transition, 500 ms after the rest state.
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like5), 500);
        });
    }

    /**
     * Shows card 6's result and then arms card 7. Each call adds new listeners to card 7,
     * replacing the old ones.
     */
    private void contanimCard6(){
    MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
    RelativeLayout rlIv6 = findViewById(R.id.cont_iv1116);
    RelativeLayout rlIv7 = findViewById(R.id.cont_iv6);
    TextView answerQuestion6 = findViewById(R.id.cont_answer_quasion6);
    TextView continueText6 = findViewById(R.id.cont_continue_text6);
    TextView textCorrectAnswer6 = findViewById(R.id.cont_correct_answer6);
    RelativeLayout interestingFact6 = findViewById(R.id.cont_interesting_fact6);

    motionLayout.transitionToState(R.id.cont_answer5);
    answerQuestion6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));
    // Shrinks the question text from 30 to 14 sp over 400 ms; setTextSize with a float is in sp.
    ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(30f, 14f);
    valueAnimator2.setDuration(400);
    valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float animatedValue = (float) animation.getAnimatedValue();
            answerQuestion6.setTextSize(animatedValue);

        }
    });
    valueAnimator2.start();
    textCorrectAnswer6.setVisibility(View.VISIBLE);
    textCorrectAnswer6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
    rlIv6.setVisibility(View.INVISIBLE);
    rlIv7.setVisibility(View.INVISIBLE);
    continueText6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
    continueText6.setVisibility(View.VISIBLE);
    interestingFact6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
    interestingFact6.setVisibility(View.VISIBLE);
    // Card 7 responds to taps only after this point, because its listeners are set here.
    contCard7();
    contScreen7();
    contSkip7();}

    // 50/50 hint of card 7: hides two wrong answers; a second tap reveals the right one.
    public void bindCard7Fifty(TextView textTopCard17, TextView textTopCard27, TextView textFifty7,
                               TextView textTopCard47, TextView textTopCard37, ImageView imgBar7,
                               TextView continueText7, TextView answerQuestion7, RelativeLayout rlIv17,
                               RelativeLayout rlIv7, RelativeLayout interestingFact7, TextView textCorrectAnswer7,
                               MotionLayout motionLayout, View clicked) {
        RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
        RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
        RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
        RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
        // Both wrong answers are hidden before the balance check, so they vanish even when counter
        // is below 1 and nothing is charged.
        textTopCard17.setVisibility(View.INVISIBLE);
        textTopCard27.setVisibility(View.INVISIBLE);

        // With no balance, the listener is left unchanged, so every further tap runs this method
        // again and reopens the dialog.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // One unit pays for the hint. If that empties the balance, the dialog opens but the
            // hint still takes effect.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces this listener so the second tap reveals the answer. Only the first tap is
            // charged.
            textFifty7.setOnClickListener(v -> bindCard7Reveal(layoutSkip1, layoutFifty1,
                    layoutSkip2, layoutFifty2, textTopCard47, textTopCard37, imgBar7,
                    continueText7, answerQuestion7, rlIv17, rlIv7, interestingFact7,
                    textCorrectAnswer7, motionLayout, v));
        }
    }

    /**
     * Second 50/50 tap: hides the last wrong card and marks the right one. It does not touch
     * counter and only mirrors the spent layouts.
     */
    public void bindCard7Reveal(RelativeLayout layoutSkip1, RelativeLayout layoutFifty1, RelativeLayout layoutSkip2,
                                RelativeLayout layoutFifty2, TextView textTopCard47, TextView textTopCard37,
                                ImageView point1, TextView continueText7, TextView answerQuestion7,
                                RelativeLayout rlIv17, RelativeLayout rlIv7, RelativeLayout interestingFact7,
                                TextView textCorrectAnswer7, MotionLayout motionLayout,
                                View clicked) {
        if (counter < 1) {
            layoutSkip1.setVisibility(View.GONE);
            layoutFifty1.setVisibility(View.GONE);
            layoutSkip2.setVisibility(View.VISIBLE);
            layoutFifty2.setVisibility(View.VISIBLE);
        }
        textTopCard47.setVisibility(View.INVISIBLE);
        textTopCard37.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
        textTopCard37.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // This one handler also schedules the later 500 ms transition inside the continue
        // listener.
        handler.postDelayed(() -> {
            contanimCard7();
            continueText7.setOnClickListener(v -> {
                if (counter < 1) {
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                answerQuestion7.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                rlIv17.setVisibility(View.VISIBLE);
                rlIv7.setVisibility(View.VISIBLE);
                interestingFact7.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText7.setVisibility(View.INVISIBLE);
                interestingFact7.setVisibility(View.INVISIBLE);
                textCorrectAnswer7.setTextColor(0);

                // Same rest-then-cont_like6 sequence as contContinueTextLike7, because the hint
                // counts as a right answer.
                motionLayout.transitionToState(R.id.cont_rest6);
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like6), 500);
            });
        }, 1000);
    }
}
