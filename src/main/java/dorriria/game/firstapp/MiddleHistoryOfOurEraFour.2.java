package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
 * Quiz screen for one question set. Card 2 is the right answer to the first question. The hint
 * budget in counter is spent by fifty-fifty, skip and wrong answers, and intentDialog opens once
 * it drops below 1.
 */
public class MiddleHistoryOfOurEraFour extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;
    Intent intentDialog;
    /**
     * Hint budget. Every change is written back through PrefConfig.saveTotalInPref, so the value
     * outlives this screen.
     */
    private int counter;

    /**
     * Wires the first question: the fifty-fifty button and the four answer cards. Views are looked
     * up once here and captured by the listeners.
     */
    private void middle_fourCard1() {
        @SuppressLint("WrongViewCast") TextView textTopCard1 = findViewById(R.id.middle_four_textTopCard1);
        @SuppressLint("WrongViewCast") TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard2);
        @SuppressLint("WrongViewCast") TextView textTopCard3 = findViewById(R.id.middle_four_textTopCard3);
        @SuppressLint("WrongViewCast") TextView textTopCard4 = findViewById(R.id.middle_four_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.middle_four_fiftyXfifty);

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.middle_four_iv111);
        RelativeLayout ivLayout = findViewById(R.id.middle_four_iv);
        TextView answerQuestion = findViewById(R.id.middle_four_answer_quasion);
        TextView continueText = findViewById(R.id.middle_four_continue_text);
        TextView correctAnswer = findViewById(R.id.middle_four_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact);
        ImageView point1 = findViewById(R.id.middle_four_point1);
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        //--fifty-fifty------------------------------------------------------------------
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl1);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl1);

            // Cards 1 and 3 are hidden before the budget check, so they disappear even when the
            // dialog opens instead of a hint being spent.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With no budget left, the dialog opens and no hint is spent.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last hint opens the dialog at once, but the hint still counts, so
                // the second press below still works.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // A second press removes the last wrong card and shows the correct answer
                fiftyXfifty.setOnClickListener(view1 -> {
                    // Once the budget is used up, the skip and fifty-fifty buttons swap to their
                    // alternate layouts (skip_rl1 and fiftyXfifty_Rl1).
                    if (counter < 1) {
                        skip1.setVisibility(View.GONE);
                        fifty1.setVisibility(View.GONE);
                        skip2.setVisibility(View.VISIBLE);
                        fifty2.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Handler() with no Looper binds to the current thread's Looper. This runs
                    // inside a click listener, so the delayed work runs on the main thread.
                    Handler handler = new Handler();
                    // The 1000 ms pause lets the press animation and green highlight show before
                    // the card moves away.
                    handler.postDelayed(() -> {
                        middle_fouranimCard1();
                        // The continue action is set here instead of through
                        // middle_fourContinueTextLike. It also makes the answer text transparent
                        // before leaving.
                        continueText.setOnClickListener(view11 -> {
                            if (counter < 1) {
                                skip1.setVisibility(View.GONE);
                                fifty1.setVisibility(View.GONE);
                                skip2.setVisibility(View.VISIBLE);
                                fifty2.setVisibility(View.VISIBLE);
                            }
                            answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                            ivLayout1.setVisibility(View.VISIBLE);
                            ivLayout.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            // Going to the rest state first and the end state 500 ms later gives
                            // two separate transitions instead of one jump.
                            motionLayout.transitionToState(R.id.middle_four_rest);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_yes), 500);
                        });

                    }, 1000);
                });
            }
        });

        //--card-1-------------------------------------------------------------------
        textTopCard1.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled together so no second answer can be given during the
            // 1000 ms delay.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            // Card 2 turns green as well, so the right answer shows beside the red wrong one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl1);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl1);
            // The guard keeps a wrong answer from taking the budget below zero.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // This check runs even when nothing was spent, so every wrong answer at zero opens the
            // dialog again.
            if (counter < 1) {
                startActivity(intentDialog);
                skip1.setVisibility(View.GONE);
                fifty1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                fifty2.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                middle_fouranimCard1();
                middle_fourContinueTextPass();

            }, 1000);
        });

        //--card-2--------------------------------------------
        textTopCard2.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // A right answer with no budget left only opens the dialog. The cards stay enabled and
            // the question stays open.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    middle_fouranimCard1();
                    // Right answers leave through the "like" path. Wrong ones use
                    // middle_fourContinueTextPass.
                    middle_fourContinueTextLike();
                }, 1000);
            }
        });

        //--card-3--------------------------------------------------------------------
        textTopCard3.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl1);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl1);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip1.setVisibility(View.GONE);
                fifty1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                fifty2.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                middle_fouranimCard1();
                middle_fourContinueTextPass();
            }, 1000);
        });

        //--card-4-------------------------------------------------------------------
        textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl1);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl1);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip1.setVisibility(View.GONE);
                fifty1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                fifty2.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                middle_fouranimCard1();
                middle_fourContinueTextPass();
            }, 1000);
        });

    }

    //---anim-card-1------------------------------------------------------------
    private void middle_fouranimCard1() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.middle_four_iv111);
        RelativeLayout ivLayout = findViewById(R.id.middle_four_iv);
        TextView answerQuestion = findViewById(R.id.middle_four_answer_quasion);
        TextView continueText = findViewById(R.id.middle_four_continue_text);
        TextView correctAnswer = findViewById(R.id.middle_four_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact);

        motionLayout.transitionToState(R.id.middle_four_answer0);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // text ends at 14 sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> {
            float animatedValue = (Float) animation.getAnimatedValue();
            answerQuestion.setTextSize(animatedValue);
        });
        animator.start();

        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));

        ivLayout1.setVisibility(View.INVISIBLE);
        ivLayout.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // The second question's handlers are attached only here, once the first question has been
        // answered.
        middle_fourCard2();
        middle_fourScreen2();
        middle_fourSkip2();
    }

    //--------------------------btn_continaie-pass---------------------------------------------
    private void middle_fourContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);

        TextView answerQuestion = findViewById(R.id.middle_four_answer_quasion2);
        RelativeLayout ivLayout1 = findViewById(R.id.middle_four_iv1112);
        RelativeLayout ivLayout = findViewById(R.id.middle_four_iv2);
        TextView continueText = findViewById(R.id.middle_four_continue_text2);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact2);

        continueText.setOnClickListener(view -> {

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            ivLayout1.setVisibility(View.VISIBLE);
            ivLayout.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest1);
            Handler handler = new Handler();
            // Same 500 ms gap as in the first question: rest1 first, then pass1.
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass1), 500);
        });
    }

    //--------------------------btn_continaie-like-------------------------------------------
    private void middle_fourContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);

        TextView answerQuestion = findViewById(R.id.middle_four_answer_quasion2);
        RelativeLayout ivLayout1 = findViewById(R.id.middle_four_iv1112);
        RelativeLayout ivLayout = findViewById(R.id.middle_four_iv2);
        TextView continueText = findViewById(R.id.middle_four_continue_text2);
        TextView correctAnswer = findViewById(R.id.middle_four_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact2);

        continueText.setOnClickListener(view -> {

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            ivLayout1.setVisibility(View.VISIBLE);
            ivLayout.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest1);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like1), 500);
        });
    }

    //----skip2-------------------------------------------------------------------------------
    private void middle_fourSkip2() {
        TextView skipButton = findViewById(R.id.middle_four_skip2);
        TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard32);
        ImageView point2 = findViewById(R.id.middle_four_point2);

        skipButton.setOnClickListener(view -> {
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl2);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl12);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl2);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl12);
            // The hint is spent before the check with no floor here: a skip at 0 leaves counter at
            // -1 and opens the dialog.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip1.setVisibility(View.GONE);
                fifty1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                fifty2.setVisibility(View.VISIBLE);
            }
            // Skipping still animates and marks the right card, so the answer is revealed just as
            // it is for a right answer.
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                middle_fouranimCard2();
                middle_fourContinueTextLike2();
            }, 1000);

        });
    }

}
