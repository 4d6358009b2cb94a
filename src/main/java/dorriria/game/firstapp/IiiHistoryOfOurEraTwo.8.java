package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Quiz screen built from cards. Each card's answer handlers end by animating the card and wiring
 * the next card's handlers. `counter` is saved through PrefConfig after every change, and
 * `intentDialog` is started whenever the counter is below 1.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    Intent intentDialog;

    int sound_correct;

    /**
     * Shows the answer side of card 6. The question text shrinks from 30 sp to 14 sp over 400 ms,
     * and the option layouts are hidden. The continue text and the fact fade in. Card 7's handlers
     * are attached only here, so card 7 does not react before card 6 has been answered.
     */
    private void iii_twoanimCard6() {
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iii_two_iv1116);
        RelativeLayout iv = findViewById(R.id.iii_two_iv6);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text6);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer6);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact6);
        motionLayout.transitionToState(R.id.iii_two_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        ValueAnimator smallerQuestion = ValueAnimator.ofFloat(30f,14f);
        smallerQuestion.setDuration(400);
        smallerQuestion.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float)valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        smallerQuestion.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        iii_twoCard7();
        iii_twoScreen7();
        iii_twoSkip7();
    }
    /**
     * Continue handler for card 7 after a wrong answer or a miss.
     */
    private void iii_twoContinueTextPass7() {
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1117);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv7);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion7);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text7);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact7);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // The MotionLayout states used here are numbered one below the card: card 7 moves
                // through rest6 to pass6.
                motionLayout.transitionToState(R.id.iii_two_rest6);
                Handler handler = new Handler();
                // The 500 ms delay gives the rest6 transition time to run. Starting pass6 at once
                // would replace the transition to rest6.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_pass6), 500);
            }
        });
    }
    /**
     * Continue handler for card 7 after a correct answer. It follows the same sequence as the pass
     * handler but ends in like6.
     */
    private void iii_twoContinueTextLike7() {
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1117);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv7);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion7);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text7);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact7);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest6);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like6), 500);
        });
    }
    /**
     * Sets up card 6. The answer extras are hidden so they appear only through iii_twoanimCard6.
     * Every option handler and the fifty-fifty button lead to the same answer animation after a
     * delay of 1000 ms.
     */
    private void iii_twoCard6() {
        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard26);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard16);
        final TextView textTopCard3 = findViewById(R.id.iii_two_textTopCard36);
        final TextView textTopCard4 = findViewById(R.id.iii_two_textTopCard46);
        final TextView fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iii_two_iv1116);
        RelativeLayout iv = findViewById(R.id.iii_two_iv6);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text6);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer6);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact6);
        final ImageView point = findViewById(R.id.iii_two_point6);
        // These stay hidden until the card is answered.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // First tap hides two wrong answers; the next tap hides the last wrong one and marks the correct answer.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.iii_two_skip_rl16);
                RelativeLayout FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                RelativeLayout FiftyXfifty16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // The two wrong options are hidden before the counter is checked, so they
                // disappear even when the tap only opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // This replaces the listener, so the counter is charged once on the first tap
                    // and the second tap runs without a charge. The replacement exists only when
                    // the first tap found the counter at 1 or more.
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (counter < 1) {
                                skip.setVisibility(View.GONE);
                                FiftyXfifty.setVisibility(View.GONE);
                                skip16.setVisibility(View.VISIBLE);
                                FiftyXfifty16.setVisibility(View.VISIBLE);
                            }
                            // The second tap hides the last wrong option and then finishes the
                            // card as a correct answer, ending in the like5 state.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            // This Handler is created on the click thread, so its runnables run on
                            // the UI thread.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The card is animated first. The continue listener set next
                                    // then overrides any listener already on continue_text for
                                    // card 6.
                                    iii_twoanimCard6();
                                    continue_text.setOnClickListener(view1 -> {
                                        if (counter < 1) {
                                            skip.setVisibility(View.GONE);
                                            FiftyXfifty.setVisibility(View.GONE);
                                            skip16.setVisibility(View.VISIBLE);
                                            FiftyXfifty16.setVisibility(View.VISIBLE);
                                        }
                                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                        iv111.setVisibility(View.VISIBLE);
                                        iv.setVisibility(View.VISIBLE);
                                        interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                        continue_text.setVisibility(View.INVISIBLE);
                                        interestingFact.setVisibility(View.INVISIBLE);
                                        // Only the fifty-fifty path clears the colour of the
                                        // correct-answer text when the card is dismissed.
                                        correct_answer.setTextColor(Color.TRANSPARENT);
                                        motionLayout.transitionToState(R.id.iii_two_rest5);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                motionLayout.transitionToState(R.id.iii_two_like5);
                                            }
                                        }, 500);
                                    });
                                }
                            }, 1000);
                        }
                    });
                }
            }
        });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four options are disabled at once so that no second answer can be given
                // while the delayed flip is pending.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                // A wrong tap also paints the correct option green, so the player sees the right
                // answer next to the red choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.iii_two_skip_rl16);
                RelativeLayout FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                RelativeLayout FiftyXfifty16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);
                // The counter only drops while it is positive, so a wrong answer never takes it
                // below zero. The value is saved each time it changes.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At zero the dialog opens, and the card 16 skip and fifty-fifty layouts replace
                // the card 6 ones.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    FiftyXfifty.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    FiftyXfifty16.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard6();
                        // Wrong answers continue through the pass handler, and correct answers
                        // continue through the like handler.
                        iii_twoContinueTextPass6();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sound plays only when sound_correct is 1. Any other value keeps the screen
                // silent.
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // With no counter left, a correct tap only opens the dialog. The options stay
                // enabled, and the card does not advance.
                if(counter < 1){
                    startActivity(intentDialog);
                }else{
                    // The options are disabled only once the answer is accepted.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard6();
                            iii_twoContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.iii_two_skip_rl16);
                RelativeLayout FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                RelativeLayout FiftyXfifty16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    FiftyXfifty.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    FiftyXfifty16.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard6();
                        iii_twoContinueTextPass6();
                    }
                }, 1000);
            }

        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.iii_two_skip_rl16);
                RelativeLayout FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                RelativeLayout FiftyXfifty16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);

                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    FiftyXfifty.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    FiftyXfifty16.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard6();
                        iii_twoContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Wires the skip button of card 7. Each skip costs one unit of the counter.
     */
    private void iii_twoSkip7() {
        final TextView skip = findViewById(R.id.iii_two_skip7);
        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard27);
        final ImageView point = findViewById(R.id.iii_two_point7);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
                RelativeLayout skip17 = findViewById(R.id.iii_two_skip_rl17);
                RelativeLayout fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty17 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
                // Unlike the answer handlers, the skip decrements and saves without checking for a
                // positive value first.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip17.setVisibility(View.VISIBLE);
                    fiftyXfifty17.setVisibility(View.VISIBLE);
                }
                // The skip reveals the card 7 option that this handler treats as correct, then
                // ends the card as a correct answer ("like").
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation play before the card turns to its
                // answer side.
                new Handler().postDelayed(() -> {
                    iii_twoanimCard7();
                    iii_twoContinueTextLike7();
                }, 1000);
            }
        });

    }
}
