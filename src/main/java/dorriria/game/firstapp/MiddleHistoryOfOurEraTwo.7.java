package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Activity for the fifth and sixth quiz cards. The shared counter pays for hints and wrong
 * answers, and intentDialog opens whenever it drops below 1.
 */
public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Started each time the counter is below 1, so it must be set before any card is tapped.
     */
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Saved through PrefConfig after every decrement. Each decrement is guarded, so it never goes
     * below zero.
     */
    private int counter;

    /**
     * Wires card 5. textTopCard2 is the correct answer: it turns green on every path, and the
     * other three turn red.
     */
    private void middle_twoCard5() {
        TextView textTopCard1 = findViewById(R.id.middle_two_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.middle_two_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.middle_two_textTopCard45);
        TextView fiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty5);
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        final RelativeLayout image1 = findViewById(R.id.middle_two_iv1115);
        final RelativeLayout image2 = findViewById(R.id.middle_two_iv5);
        final TextView text = findViewById(R.id.middle_two_answer_quasion5);
        final TextView continue_text = findViewById(R.id.middle_two_continue_text5);
        final TextView correct = findViewById(R.id.middle_two_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact5);
        final ImageView style_point = findViewById(R.id.middle_two_point5);

        // These stay hidden until an answer is given; middle_twoanimCard5 makes them visible
        // again.
        correct.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first press hides two wrong answers, the next one reveals the right answer
        fiftyXfifty.setOnClickListener(clickedView -> {
            RelativeLayout skipRl5 = findViewById(R.id.middle_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.middle_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With no counter left, the hint is not charged and only the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first hint press costs one, saved at once. If that was the last one, the
                // dialog opens right away.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replaces this listener, so the second press reveals the answer without charging
                // again.
                fiftyXfifty.setOnClickListener(nextView -> {
                    // When the counter is used up, the skip and 50/50 panels switch to their "15"
                    // variants. The same swap runs on every path that can empty the counter.
                    if (counter < 1) {
                        skipRl5.setVisibility(View.GONE);
                        fiftyRl5.setVisibility(View.GONE);
                        skipRl15.setVisibility(View.VISIBLE);
                        fiftyRl15.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    style_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Kept in a variable because the continue handler below reuses it for its 500
                    // ms delay.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_twoanimCard5();
                        continue_text.setOnClickListener(continueView -> {
                            if (counter < 1) {
                                skipRl5.setVisibility(View.GONE);
                                fiftyRl5.setVisibility(View.GONE);
                                skipRl15.setVisibility(View.VISIBLE);
                                fiftyRl15.setVisibility(View.VISIBLE);
                            }
                            text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            image1.setVisibility(View.VISIBLE);
                            image2.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // A colour int of 0 is fully transparent, which hides the text but
                            // keeps its layout space.
                            correct.setTextColor(0);
                            // Like the "like" path, this goes through rest4 first and reaches
                            // like4 after 500 ms. Card 5 uses states numbered 4.
                            motionLayout.transitionToState(R.id.middle_two_rest4);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like4), 500);
                        });
                    }, 1000);
                });
            }
        });

        TextView card1 = textTopCard1;

        textTopCard1.setOnClickListener(v -> {
            RelativeLayout skipRl5 = findViewById(R.id.middle_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.middle_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four answers are disabled first, so a second tap cannot charge the counter again
            // or queue another delayed transition.
            card1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            // Shows the correct answer in green next to the red wrong one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            style_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // The guard keeps the counter at zero instead of letting it go negative.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // This runs after the decrement, so the wrong answer that uses up the last point also
            // opens the dialog and swaps the panels.
            if (counter < 1) {

                startActivity(intentDialog);
                skipRl5.setVisibility(View.GONE);
                fiftyRl5.setVisibility(View.GONE);
                skipRl15.setVisibility(View.VISIBLE);
                fiftyRl15.setVisibility(View.VISIBLE);
            }

            // The 1 s delay lets the press animation play before the card moves to its answer
            // state.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    middle_twoanimCard5();
                    middle_twoContinueTextPass5();
                }
            }, 1000);

        });

        textTopCard2.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // A correct answer costs nothing. With the counter at zero, though, the tap only opens
            // the dialog, and the cards stay enabled for another try.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                card1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                style_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard5();
                        middle_twoContinueTextLike5();

                    }
                }, 1000);

            }
        });
        textTopCard3.setOnClickListener(v -> {
            RelativeLayout skipRl5 = findViewById(R.id.middle_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.middle_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);

            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            card1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.red));
            style_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl5.setVisibility(View.GONE);
                fiftyRl5.setVisibility(View.GONE);
                skipRl15.setVisibility(View.VISIBLE);
                fiftyRl15.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                middle_twoanimCard5();
                middle_twoContinueTextPass5();
            }, 1000);

        });
        textTopCard4.setOnClickListener(v -> {
            RelativeLayout skipRl5 = findViewById(R.id.middle_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.middle_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);

            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            card1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            style_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl5.setVisibility(View.GONE);
                fiftyRl5.setVisibility(View.GONE);
                skipRl15.setVisibility(View.VISIBLE);
                fiftyRl15.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    middle_twoanimCard5();
                    middle_twoContinueTextPass5();
                }
            }, 1000);

        });
    }

    /**
     * Shows card 5's answer and fact, then sets up card 6. Card 6 is therefore only wired once
     * card 5 has been answered.
     */
    private void middle_twoanimCard5() {
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        final RelativeLayout image1 = findViewById(R.id.middle_two_iv1115);
        final RelativeLayout image2 = findViewById(R.id.middle_two_iv5);
        final TextView text = findViewById(R.id.middle_two_answer_quasion5);
        final TextView continue_text = findViewById(R.id.middle_two_continue_text5);
        final TextView correct = findViewById(R.id.middle_two_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact5);

        // The motion state number is one lower than the card number.
        motionLayout.transitionToState(R.id.middle_two_answer4);
        text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) reads these as
        // sp.
        ValueAnimator colorAnimation = ValueAnimator.ofFloat(30, 14);
        colorAnimation.setDuration(400);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float animatedValue = (float) animator.getAnimatedValue();
                text.setTextSize(animatedValue);
            }

        });
        colorAnimation.start();
        // correct must be made visible here because middle_twoCard5 hid it at setup.
        correct.setVisibility(View.VISIBLE);
        correct.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        image1.setVisibility(View.INVISIBLE);
        image2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // These three calls run after card 5's views are updated, so card 6's setup does not
        // depend on card 5's animations finishing.
        middle_twoCard6();
        middle_twoScreen6();
        middle_twoSkip6();
    }

    /**
     * Continue handler for card 6 after a wrong answer: it ends in pass5, using card 6's views
     * with states numbered 5.
     */
    private void middle_twoContinueTextPass6() {
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        final RelativeLayout image1 = findViewById(R.id.middle_two_iv1116);
        final RelativeLayout image2 = findViewById(R.id.middle_two_iv6);
        final TextView text = findViewById(R.id.middle_two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.middle_two_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // The card goes to the rest state first; the 500 ms delay gives that transition
                // time before the final state.
                motionLayout.transitionToState(R.id.middle_two_rest5);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass5), 500);
            }
        });
    }

    /**
     * Same as the pass version, but it ends in like5 for a correct answer.
     */
    private void middle_twoContinueTextLike6() {
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        final RelativeLayout image1 = findViewById(R.id.middle_two_iv1116);
        final RelativeLayout image2 = findViewById(R.id.middle_two_iv6);
        final TextView text = findViewById(R.id.middle_two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.middle_two_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact6);

        continue_text.setOnClickListener(clickedView -> {
            text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            image1.setVisibility(View.VISIBLE);
            image2.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest5);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like5), 500);
        });
    }
}
