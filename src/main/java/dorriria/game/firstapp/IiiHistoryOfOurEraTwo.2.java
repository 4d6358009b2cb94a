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
 * Quiz screen with four answer cards, a two-step 50/50 hint and a skip. Spending comes out of
 * counter, which is saved through PrefConfig after every change. Screen 2 is wired only once the
 * first answer has been revealed.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Balance spent by wrong answers, the 50/50 hint and skip. When it is below 1, intentDialog is
     * opened.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Answer sounds play only when this is exactly 1.
     */
    int sound_correct;

    private void iii_twoCard1(){
        // textTopCard2 holds the third card, which is the right answer
        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard1);
        // The variable names and ids are crossed here. Every handler below uses the variable
        // names, so swapping either line moves which card counts as the right answer.
        final TextView textTopCard3 = findViewById(R.id.iii_two_textTopCard2);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard3);
        final TextView textTopCard4 = findViewById(R.id.iii_two_textTopCard4);
        final TextView fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.iii_two_iv111);
        RelativeLayout ivLayout2 = findViewById(R.id.iii_two_iv);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact);
        final ImageView point1 = findViewById(R.id.iii_two_point1);





        // Result views start hidden; iii_twoanimCard1 makes them visible once an answer is shown.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);


        // The hint takes two taps. The first removes two wrong cards and charges one from counter.
        // The second tap's listener is registered only after a successful charge, and it reveals
        // the right card without charging again.
        fiftyXfifty.setOnClickListener(view -> {
            final RelativeLayout skipRl = findViewById(R.id.iii_two_skip_rl);
            final RelativeLayout skipRl1 = findViewById(R.id.iii_two_skip_rl1);
            final RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
            final RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);

            // This leaves textTopCard2, the right answer, and textTopCard4 on screen.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With nothing to spend, only the dialog opens and this listener is not replaced, so
            // the next tap comes back here.
            if (counter < 1) {
                startActivity(intentDialog);

            } else{
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Checked again after spending. With counter at 1, this tap drops it to 0 and
                // opens the dialog at once.
                if (counter < 1){
                    startActivity(intentDialog);
                }
            // This replaces the current listener, so later taps on the hint go to the reveal step
            // instead of charging again.
            fiftyXfifty.setOnClickListener(view1 -> {
                if (counter < 1) {
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // Hiding the last wrong card leaves only the right one.
                textTopCard4.setVisibility(View.INVISIBLE);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler1 = new Handler();
                // The 1000 ms delay lets the press animation and green colour show before the
                // cards animate away.
                handler1.postDelayed(() -> {
                    iii_twoanimCard1();
                    // This replaces any earlier click listener on continue_text.
                    continue_text.setOnClickListener(view11 -> {
                        if (counter < 1) {
                            skipRl.setVisibility(View.GONE);
                            fiftyRl.setVisibility(View.GONE);
                            skipRl1.setVisibility(View.VISIBLE);
                            fiftyRl1.setVisibility(View.VISIBLE);
                        }
                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                        ivLayout1.setVisibility(View.VISIBLE);
                        ivLayout2.setVisibility(View.VISIBLE);
                        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                        continue_text.setVisibility(View.INVISIBLE);
                        interestingFact.setVisibility(View.INVISIBLE);
                        // A colour int of 0 is fully transparent, so the text disappears while the
                        // view stays VISIBLE.
                        correct_answer.setTextColor(0);
                        // Goes to iii_two_rest first; iii_two_pass is requested 500 ms later on
                        // the same handler, so the two transitions are not started together.
                        motionLayout.transitionToState(R.id.iii_two_rest);

                        handler1.postDelayed(() -> {
                            motionLayout.transitionToState(R.id.iii_two_pass);
                        }, 500);

                    });
                }, 1000);
            });
    }

        });



        // Wrong answer. The same steps repeat for textTopCard3 and textTopCard4; only the card
        // turned red differs.
        textTopCard1.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            final RelativeLayout skipRl = findViewById(R.id.iii_two_skip_rl);
            final RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
            final RelativeLayout skipRl1 = findViewById(R.id.iii_two_skip_rl1);
            final RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
            // All four cards are disabled so only one answer is taken per question.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // The right card turns green alongside the red one, so both are visible.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // The guard keeps counter from dropping below 0 on a wrong answer.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Example: counter 1 becomes 0 above, so the dialog opens and the skip and 50/50
            // panels are swapped for their Rl1 variants.
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                iii_twoanimCard1();
                iii_twoContinueTextPass();
            }, 1000);
        });

        // A right answer costs nothing but needs counter to be at least 1. Otherwise only the
        // dialog opens and the cards stay enabled.
        textTopCard2.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //зеленая рекая у points
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    iii_twoanimCard1();
                    iii_twoContinueTextLike();
                }, 1000);
            }
        });

        textTopCard3.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            final RelativeLayout skipRl = findViewById(R.id.iii_two_skip_rl);
            final RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
            final RelativeLayout skipRl1 = findViewById(R.id.iii_two_skip_rl1);
            final RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                iii_twoanimCard1();
                iii_twoContinueTextPass();
            }, 1000);
        });

        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            final RelativeLayout skipRl = findViewById(R.id.iii_two_skip_rl);
            final RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
            final RelativeLayout skipRl1 = findViewById(R.id.iii_two_skip_rl1);
            final RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                iii_twoanimCard1();
                iii_twoContinueTextPass();
            }, 1000);
        });
    }

    /**
     * Shared reveal step after an answer on screen 1. It shows the result views, shrinks the
     * question and hides the card layouts. It then wires screen 2 through iii_twoCard2,
     * iii_twoScreen2 and iii_twoSkip2, so those listeners are set again every time this runs.
     */
    private void iii_twoanimCard1(){
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.iii_two_iv111);
        RelativeLayout ivLayout2 = findViewById(R.id.iii_two_iv);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact);

        motionLayout.transitionToState(R.id.iii_two_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The size goes from 30 to 14 over 400 ms. setTextSize(float) takes sp, so every frame
        // sets an sp value between those two.
        ValueAnimator textSizeAnimator = ValueAnimator.ofFloat(30f, 14f);
        textSizeAnimator.setDuration(400);
        textSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        textSizeAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        ivLayout1.setVisibility(View.INVISIBLE);
        ivLayout2.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        iii_twoCard2();
        iii_twoScreen2();
        iii_twoSkip2();
    }

    /////////////////Screen 2////////////////////
    private void iii_twoSkip2(){
        final TextView skip2 = findViewById(R.id.iii_two_skip2);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard22);
        final ImageView point1 = findViewById(R.id.iii_two_point2);
        // Skip on screen 2 charges one, marks the right card textTopCard22 green and then follows
        // the same path as a right answer.
        skip2.setOnClickListener(view -> {
            final RelativeLayout skipRl2 = findViewById(R.id.iii_two_skip_rl2);
            final RelativeLayout skipRl12 = findViewById(R.id.iii_two_skip_rl12);
            final RelativeLayout fiftyRl2 = findViewById(R.id.iii_two_fiftyXfifty_Rl2);
            final RelativeLayout fiftyRl12 = findViewById(R.id.iii_two_fiftyXfifty_Rl12);
            // Charged before the check: at counter 1 the skip still goes ahead, and the dialog
            // opens with 0 left.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl2.setVisibility(View.GONE);
                fiftyRl2.setVisibility(View.GONE);
                skipRl12.setVisibility(View.VISIBLE);
                fiftyRl12.setVisibility(View.VISIBLE);
            }
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            //зеленая рекая у points
            point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                iii_twoanimCard2();
                // Skip ends on the like branch, not the pass branch.
                iii_twoContinueTextLike2();
            }, 1000);
        });
    }

    /**
     * Continue on screen 2: hides the fact and continue views, restores the card layouts, then
     * moves the layout through iii_two_rest1 to iii_two_like1.
     */
    private void iii_twoContinueTextLike2(){
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1112);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv2);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion2);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text2);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer2);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // The 500 ms gap lets the rest1 transition start before like1 is requested.
            motionLayout.transitionToState(R.id.iii_two_rest1);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.iii_two_like1);
            }, 500);
        });
    }

    /**
     * Same steps as iii_twoContinueTextLike2, but ends in iii_two_pass1.
     */
    private void iii_twoContinueTextPass2(){
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1112);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv2);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion2);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text2);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest1);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.iii_two_pass1);
            }, 500);
        });
    }
}
