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
 * Quiz screen for question 1 of this set, with the card-2 answer states that follow it. Every
 * hint, skip or wrong answer spends the shared total held in counter.
 */
public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    /**
     * Shared total, written back through PrefConfig.saveTotalInPref after every change. The code
     * never lowers it below 0, and a value under 1 opens intentDialog.
     */
    private int counter;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Binds question 1. card2 is the correct answer, and it is bound to the TopCard3 view while
     * card3 is bound to TopCard2. Keep the id mapping in mind when editing the layout.
     */
    private void middle_threeCard1() {
        final TextView[] card1 = {findViewById(R.id.middle_three_textTopCard1)};
        TextView card2 = findViewById(R.id.middle_three_textTopCard3);
        TextView card3 = findViewById(R.id.middle_three_textTopCard2);
        TextView card4 = findViewById(R.id.middle_three_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.middle_three_fiftyXfifty);

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv111);
        RelativeLayout iv = findViewById(R.id.middle_three_iv);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_three_continue_text);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact);
        ImageView point1 = findViewById(R.id.middle_three_point1);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // 50/50 hint: hides two of the wrong answers
        fiftyXfifty.setOnClickListener(v -> lambdaMiddleThreeCard1Click(card1[0], card3, fiftyXfifty, card4, card2, point1, continue_text, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout));

        // Wrong answer. All four cards are disabled so only one answer counts, card2 is marked
        // green to reveal the right one, and the tapped card and point1 turn red.
        card1[0].setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1[0].setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card1[0].startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card1[0].startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card1[0].setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.middle_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);
                // The guard keeps the total at 0 or above. For example, a total of 1 becomes 0 and
                // is saved, and the check below then opens the dialog in the same tap.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // With nothing left, the skip and 50/50 layouts are swapped for their *_Rl1
                // versions.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // The 1000 ms wait lets the press animation play before the layout moves to the
                // answer state.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_threeanimCard1();
                        middle_threeContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Correct answer. It is accepted only while the total is at least 1. At 0 the tap opens
        // intentDialog only, the cards stay enabled, and nothing advances.
        card2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer does not change the total.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    card1[0].setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            middle_threeanimCard1();
                            middle_threeContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

        card3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1[0].setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.middle_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_threeanimCard1();
                        middle_threeContinueTextPass();
                    }
                }, 1000);
            }
        });

        card4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1[0].setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.middle_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_threeanimCard1();
                        middle_threeContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First 50/50 tap. It hides card1 and card3, the two wrong cards passed in here.
     */
    public void lambdaMiddleThreeCard1Click(TextView card1, TextView card3, TextView fiftyXfifty, TextView card4, TextView card2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout) {
        RelativeLayout skipRl = findViewById(R.id.middle_three_skip_rl);
        RelativeLayout skipRl1 = findViewById(R.id.middle_three_skip_rl1);
        RelativeLayout fiftyRl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
        RelativeLayout fiftyRl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);
        // The cards are hidden before the total is checked, so they disappear even when the tap
        // only opens the dialog.
        card1.setVisibility(View.INVISIBLE);
        card3.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // This costs one from the total. If that leaves 0, for example 1 becoming 0, the
            // dialog opens but the listener below is still swapped in.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // After this, the next 50/50 tap runs lambdaNullFour instead of hiding cards again.
            fiftyXfifty.setOnClickListener(v -> lambdaNullFour(skipRl, skipRl1, fiftyRl, fiftyRl1, card4, card2, point1, continue_text, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout));
        }
    }

    /**
     * Second 50/50 tap. It is free, hides card4 so only card2 is left, and shows it as correct.
     */
    public void lambdaNullFour(RelativeLayout skipRl, RelativeLayout skipRl1, RelativeLayout fiftyRl, RelativeLayout fiftyRl1, TextView card4, TextView card2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout) {
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        card4.setVisibility(View.INVISIBLE);
        card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
        card2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The same Handler is passed on and used later for the 500 ms step in lambdaNullThree.
        Handler handler = new Handler();
        handler.postDelayed(() -> lambdaNullThree(continue_text, skipRl, skipRl1, fiftyRl, fiftyRl1, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Shows the answer screen, then binds Continue for the 50/50 path. The return ends in the
     * middle_three_pass state.
     */
    public void lambdaNullThree(TextView continue_text, RelativeLayout skipRl, RelativeLayout skipRl1, RelativeLayout fiftyRl, RelativeLayout fiftyRl1, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        middle_threeanimCard1();
        // Continue reverses the answer animations and brings back iv111 and iv, which
        // middle_threeanimCard1 hid.
        continue_text.setOnClickListener(v -> {
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // The text goes transparent rather than hidden, so the view keeps its place in the
            // layout.
            correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.middle_three_rest);
            // Going to middle_three_rest first, then to pass 500 ms later, lets the rest
            // transition run before the next one starts.
            handler.postDelayed(new Runnable() {
                public void run() {
                    motionLayout.transitionToState(R.id.middle_three_pass);
                }
            }, 500);
        });
    }

    /**
     * Answer state for question 1. It reveals the answer, the Continue text and the fact panel,
     * which middle_threeCard1 made invisible at start.
     */
    private void middle_threeanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv111);
        RelativeLayout iv = findViewById(R.id.middle_three_iv);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_three_continue_text);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact);
        motionLayout.transitionToState(R.id.middle_three_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. TextView.setTextSize(float) takes
        // these values as sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        anim.start();

        // Each panel is made visible as its fade-in starts.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // The card-2 setup methods are called from here, after question 1 has been answered.
        middle_threeCard2();
        middle_threeScreen2();
        middle_threeSkip2();
    }

    /**
     * Continue for question 2 when the answer was wrong. It uses the *2 views and goes from rest1
     * to pass1 after 500 ms.
     */
    private void middle_threeContinueTextPass2() {
        final MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.middle_three_iv1112);
        final RelativeLayout iv = findViewById(R.id.middle_three_iv2);
        final TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion2);
        final TextView continue_text = findViewById(R.id.middle_three_continue_text2);
        final RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_three_rest1);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_pass1), 500);
            }
        });
    }

    /**
     * Same as middle_threeContinueTextPass2, but the final state is like1.
     */
    private void middle_threeContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1112);
        RelativeLayout iv = findViewById(R.id.middle_three_iv2);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_three_continue_text2);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_three_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like1), 500);
        });
    }
}
