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
 * Quiz screen that steps through cards. Wrong answers, the fifty-fifty and the skip all spend from
 * counter. Once counter is below 1, intentDialog opens and the skip and fifty-fifty controls are
 * swapped for their alternate layouts.
 */
public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Balance shared by all paid actions. Every change is saved right away with
     * PrefConfig.saveTotalInPref. Any value below 1 counts as exhausted.
     */
    private int counter;
    /**
     * Started whenever counter is found below 1, so it must be non-null before any card listener
     * can fire.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this is exactly 1.
     */
    int sound_correct;

    /**
     * Wires card 1. textTopCard2 is the right answer; cards 1, 3 and 4 are wrong. The result views
     * stay hidden until an answer is chosen.
     */
    private void contCard1() {
        TextView textTopCard1 = (TextView) findViewById(R.id.cont_textTopCard1);
        TextView textTopCard2 = (TextView) findViewById(R.id.cont_textTopCard2);
        TextView textTopCard3 = (TextView) findViewById(R.id.cont_textTopCard3);
        TextView textTopCard4 = (TextView) findViewById(R.id.cont_textTopCard4);
        TextView fiftyXfifty = (TextView) findViewById(R.id.cont_fiftyXfifty);
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.cont_iv111);
        RelativeLayout iv = (RelativeLayout)findViewById(R.id.cont_iv);
        TextView answer_quasion = (TextView)findViewById(R.id.cont_answer_quasion);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text);
        TextView correct_answer = (TextView) findViewById(R.id.cont_correct_answer);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.cont_interesting_fact);
        ImageView point1 = (ImageView) findViewById(R.id.cont_point1);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // After one charged use, onFiftyFiftyClicked replaces this listener, so later presses go
        // to showCorrectAnswer instead.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFiftyFiftyClicked(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, v);
            }
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled first, so extra taps during the one-second delay
                // cannot charge again or queue a second transition.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                // The right answer is marked green even on a miss, so the player still sees it.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.cont_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.cont_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.cont_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.cont_fiftyXfifty_Rl1);

                // This guard keeps counter at 0 or above. A miss at 0 costs nothing more.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // This check comes after the decrement. For example, a miss at 1 drops counter to
                // 0 and opens the dialog on this same tap.
                if (counter<1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }

                // The no-argument Handler posts to this thread's looper. The 1000 ms delay keeps
                // the red and green marks on screen before the card animates away and the continue
                // button is bound to the "pass" ending.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        contanimCard1();
                        contContinueTextPass();
                    }
                }, 1000);
            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A right answer costs nothing.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, only the dialog opens. The cards stay enabled and the card
                // does not advance.
                if (counter<1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override

                        public void run() {
                            contanimCard1();
                            // A right answer binds the "like" ending instead of "pass".
                            contContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

        // Same flow as textTopCard1, with card 3 marked red.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.cont_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.cont_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.cont_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.cont_fiftyXfifty_Rl1);

                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter<1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        contanimCard1();
                        contContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Same flow as textTopCard1, with card 4 marked red.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.cont_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.cont_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.cont_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.cont_fiftyXfifty_Rl1);

                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter<1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        contanimCard1();
                        contContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    // Hides two wrong answers; pressing the button again reveals the correct one.
    public void onFiftyFiftyClicked(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {
        // These views are only used later, inside the rebound listener.
        RelativeLayout skipRl = findViewById(R.id.cont_skip_rl);
        RelativeLayout skipRl1 = findViewById(R.id.cont_skip_rl1);
        RelativeLayout fiftyRl = findViewById(R.id.cont_fiftyXfifty_Rl);
        RelativeLayout fiftyRl1 = findViewById(R.id.cont_fiftyXfifty_Rl1);

        // Cards 1 and 3 are hidden before counter is checked. With counter already below 1, they
        // still disappear, but nothing is charged and this listener stays in place.
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);

        if (counter<1) {
            startActivity(intentDialog);
        }
        else {
            // This is the only charge for the fifty-fifty; the reveal on the second press is free.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            // Going from 1 to 0 opens the dialog at once, yet the reveal on the next press still
            // works.
            if(counter<1) {
                startActivity(intentDialog);
            }

            // Rebinding makes the next press reveal the answer instead of charging again.
            fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCorrectAnswer(skipRl, fiftyRl, skipRl1, fiftyRl1, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, v);
                }
            });
        }
    }

    /**
     * Second fifty-fifty press. Only card 2 is left showing and it is marked right. After one
     * second, the card moves on through prepareRestartCard.
     */
    public void showCorrectAnswer(RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }

        // Cards 1 and 3 were hidden on the first press, so hiding card 4 leaves only card 2.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prepareRestartCard(continue_text, skipRl, fiftyRl, skipRl1, fiftyRl1, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, handler);
            }
        }, 1000);
    }

    /**
     * Plays the card 1 reveal, then binds continue_text to move on with the "pass" ending.
     */
    public void prepareRestartCard(TextView continue_text, RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // contanimCard1 also wires card 2 through contCard2, contScreen2 and contSkip2.
        contanimCard1();

        continue_text.setOnClickListener(v -> {
            if (counter<1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            correct_answer.setTextColor(Color.TRANSPARENT);
            // Goes to cont_rest first, then to cont_pass 500 ms later. The handler from
            // showCorrectAnswer is reused for this delay.
            motionLayout.transitionToState(R.id.cont_rest);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_pass);
                }
            }, 500);
        });
    }

    /**
     * Moves card 1 to its answer state. It hides the answer area, fades in the correct answer, the
     * continue text and the fact, and then prepares card 2.
     */
    private void contanimCard1() {
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.cont_iv111);
        RelativeLayout iv = (RelativeLayout)findViewById(R.id.cont_iv);
        TextView answer_quasion = (TextView)findViewById(R.id.cont_answer_quasion);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text);
        TextView correct_answer = (TextView) findViewById(R.id.cont_correct_answer);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.cont_interesting_fact);

        motionLayout.transitionToState(R.id.cont_answer0);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. TextView.setTextSize(float) reads
        // these values as sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animator.start();

        // contCard1 hid this view at setup; this is where it becomes visible.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));

        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Every route out of card 1 passes through here: a wrong answer, the right answer, or the
        // fifty-fifty reveal. So card 2's listeners are bound each time.
        contCard2();
        contScreen2();
        contSkip2();
    }

    /**
     * Continue button for card 2 after a miss. It resets the card 2 views, goes to cont_rest1, and
     * 500 ms later to cont_pass1.
     */
    private void contContinueTextPass2() {
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.cont_iv1112);
        RelativeLayout iv = (RelativeLayout)findViewById(R.id.cont_iv2);
        TextView answer_quasion = (TextView)findViewById(R.id.cont_answer_quasion2);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text2);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.cont_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.cont_rest1);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.cont_pass1);
                    }
                }, 500);
            }
        });
    }

    /**
     * Same as contContinueTextPass2, except the final state is cont_like1.
     */
    private void contContinueTextLike2() {
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.cont_iv1112);
        RelativeLayout iv = (RelativeLayout)findViewById(R.id.cont_iv2);
        TextView answer_quasion = (TextView)findViewById(R.id.cont_answer_quasion2);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text2);
        TextView correct_answer = (TextView) findViewById(R.id.cont_correct_answer2);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.cont_interesting_fact2);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_rest1);

            Handler handler = new Handler();

            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.cont_like1);
            }, 500);

        });
    }

    /**
     * Skip on card 2. It charges counter, marks card 2's answer green, and then continues as if it
     * were answered right.
     */
    private void contSkip2() {
        TextView continue_skip2 = (TextView) findViewById(R.id.cont_skip2);
        TextView textTopCard2 = (TextView) findViewById(R.id.cont_textTopCard12);
        ImageView point1 = (ImageView) findViewById(R.id.cont_point2);

        continue_skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

                // Unlike card 1, this has no counter>0 guard. A press at 0 saves -1, and the
                // dialog opens because -1 is below 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter<1) {
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The one-second delay lets the green mark show before card 2 animates and the
                // "like" ending is bound.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        contanimCard2();
                        contContinueTextLike2();
                    }
                }, 1000);
            }
        });
    }

}
