package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

// Second-war quiz screen: the answer cards, their click handling and the reveal and continue
// animations.
public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * This balance is spent by the 50/50 hint, by wrong answers and by skip. Every change is saved
     * with PrefConfig.saveTotalInPref, and below 1 the intentDialog screen is opened.
     */
    private int counter;

    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * This is started each time counter is found below 1.
     */
    Intent intentDialog;

    /**
     * Wires question 1, where card 2 is the right answer and cards 1, 3 and 4 are wrong. The
     * reveal views start INVISIBLE and are shown later by second_war_waranimCard1.
     */
    private void second_warCard1() {
        TextView textTopCard1 = findViewById(R.id.second_war_textTopCard1);
        TextView textTopCard2 = findViewById(R.id.second_war_textTopCard2);
        TextView textTopCard3 = findViewById(R.id.second_war_textTopCard3);
        TextView textTopCard4 = findViewById(R.id.second_war_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.second_war_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_iv);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact);
        ImageView point1 = findViewById(R.id.second_war_point1);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first tap hides two wrong answers, the next tap hides the third one
        // and marks the right answer.
        fiftyXfifty.setOnClickListener(v -> {

            RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl);
            RelativeLayout skip_rl1 = findViewById(R.id.second_war_skip_rl1);

            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);

            textTopCard1.setVisibility(View.INVISIBLE);

            textTopCard3.setVisibility(View.INVISIBLE);

            // Cards 1 and 3 are hidden before the balance is checked, so they vanish even when the
            // dialog opens. In that case the listener is not replaced, and the next tap runs this
            // same check again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last unit opens the dialog but still arms the second tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // This replaces the first-tap listener, so the second tap never spends counter. It
                // hides card 4, marks card 2 as right and reveals the answer 1000 ms later.
                fiftyXfifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }

                    textTopCard4.setVisibility(View.INVISIBLE);

                    Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationPress);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));


                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {

                        second_waranimCard1();

                        // On the 50/50 path the continue action is set here rather than by a
                        // helper. It rewinds the reveal, passes through second_war_rest and ends
                        // in second_war_like.
                        continue_text.setOnClickListener(view -> {

                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty_Rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }

                            Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(animationText);

                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            Animation animationTextAplha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                            interesting_fact.startAnimation(animationTextAplha);

                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);

                            // A colour int of 0 is fully transparent ARGB, so the text disappears
                            // while the view itself stays VISIBLE.
                            correct_answer.setTextColor(0);

                            motionLayout.transitionToState(R.id.second_war_rest);

                            // This reuses the handler created for the reveal. second_war_like is
                            // requested 500 ms after second_war_rest.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.second_war_like);
                                }
                            }, 500);


                        });
                    }, 1000);
                });
            }
        });
        View.OnClickListener first_onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // Disabling all four cards makes only the first tap count, so one question cannot
                // charge counter twice.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(animationPress);
                // Card 2 holds the right answer, so every wrong pick also turns it green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                // Starting press_red again on the same view replaces the run started just above.
                animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(animationPress);
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_skip_rl1);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);

                // This guard keeps wrong answers from taking counter below 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At 0 the dialog opens, and the skip and 50/50 rows are swapped for their _rl1
                // and _Rl1 versions. The reveal below still runs.
                if (counter < 1) {

                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // The reveal waits 1000 ms, so the coloured cards stay on screen for a second
                // first.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_waranimCard1();
                        second_warContinueTextPass();

                    }
                }, 1000);
            }

        };
        textTopCard1.setOnClickListener(first_onClickListener);

        View.OnClickListener correct_onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A right answer costs nothing but needs counter of at least 1. Below that only
                // the dialog opens, after the sound has already played, and the cards stay enabled
                // so the question can still be answered.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationPress);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            second_waranimCard1();
                            second_warContinueTextLike();

                        }
                    }, 1000);
                }
            }

        };
        textTopCard2.setOnClickListener(correct_onClickListener);

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // This follows the same flow as card 1's handler, with card 3 marked red.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(animationPress);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(animationPress);
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_skip_rl1);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_waranimCard1();
                        second_warContinueTextPass();

                    }
                }, 1000);

            }
        });

        // This follows the same flow as card 1's handler, with card 4 marked red.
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

                Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(animationPress);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(animationPress);
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_skip_rl1);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);


                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_waranimCard1();
                        second_warContinueTextPass();

                    }
                }, 1000);
            }
        });

    }

    /**
     * This is the reveal step shared by every question 1 path. It moves to second_war_answer0,
     * shrinks the question and fades in the answer, continue and fact views. It then wires
     * question 2, so each call registers question 2's listeners again.
     */
    private void second_waranimCard1() {

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_iv);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact);

        motionLayout.transitionToState(R.id.second_war_answer0);

        Animation animationText = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(animationText);

        // Shrinks the question text while it moves up.
        ValueAnimator animator = ValueAnimator.ofFloat(30,14);
        // The size runs from 30 to 14 sp, since setTextSize(float) takes sp. With the default
        // accelerate-decelerate interpolator it is at 22 sp at the 200 ms mark.
        animator.setDuration(400);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });

        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        Animation animationTextAplha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(animationTextAplha);

        // These are hidden during the reveal and made VISIBLE again by the continue actions.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        animationTextAplha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(animationTextAplha);
        continue_text.setVisibility(View.VISIBLE);

        animationTextAplha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact.startAnimation(animationTextAplha);
        interesting_fact.setVisibility(View.VISIBLE);

        // Question 2 gets its listeners only once question 1 has been answered.
        second_warCard2();
        second_warScreen2();
        second_warSkip2();

    }

    /**
     * This is the continue action for question 2. It rewinds the question text and fact, shows the
     * second-question cards again, passes through second_war_rest1 and ends in second_war_pass1.
     */
    private void second_warContinueTextPass2() {
        final MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.second_war_iv1112);
        final RelativeLayout iv = findViewById(R.id.second_war_iv2);

        final TextView answer_quasion2 = findViewById(R.id.second_war_answer_quasion2);
        final TextView continue_text2 = findViewById(R.id.second_war_continue_text2);
        final RelativeLayout interesting_fact2 = findViewById(R.id.second_war_interesting_fact2);

        continue_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion2.startAnimation(animationText);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation animationTextAplha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact2.startAnimation(animationTextAplha);

                continue_text2.setVisibility(View.INVISIBLE);
                interesting_fact2.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.second_war_rest1);

                // A new Handler() binds to the calling thread's looper. Run from a click on the UI
                // thread, the transition fires there 500 ms later.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_pass1), 500);

            }
        });
    }

    /**
     * This matches second_warContinueTextPass2 except that it ends in second_war_like1.
     */
    private void second_warContinueTextLike2() {
        final MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.second_war_iv1112);
        final RelativeLayout iv = findViewById(R.id.second_war_iv2);

        final TextView answer_quasion2 = findViewById(R.id.second_war_answer_quasion2);
        final TextView continue_text2 = findViewById(R.id.second_war_continue_text2);
        final TextView correct_answer3 = findViewById(R.id.second_war_correct_answer2);
        final RelativeLayout interesting_fact2 = findViewById(R.id.second_war_interesting_fact2);

        continue_text2.setOnClickListener(v -> {
            Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion2.startAnimation(animationText);

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            Animation animationTextAplha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interesting_fact2.startAnimation(animationTextAplha);

            continue_text2.setVisibility(View.INVISIBLE);
            interesting_fact2.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.second_war_rest1);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_like1), 500);

        });
    }

    /**
     * Skip for question 2 spends one counter unit and shows textTopCard32 and point2 as green.
     * After 1000 ms it continues through second_warContinueTextLike2.
     */
    private void second_warSkip2() {
        TextView skip2 = findViewById(R.id.second_war_skip2);
        TextView textTopCard32 = findViewById(R.id.second_war_textTopCard32);
        ImageView point2 = findViewById(R.id.second_war_point2);

        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);

                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.second_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.second_war_fiftyXfifty_Rl12);

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Below 1 the dialog opens and the question 2 rows are swapped for their _rl12 and
                // _Rl12 versions. The skip itself still completes.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }


                Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard32.startAnimation(animationPress);
                textTopCard32.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {

                    second_waranimCard2();
                    second_warContinueTextLike2();

                }, 1000);
            }
        });
    }
}
