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
 * A quiz screen for one question set. Hints are counted in counter, and each answer plays a
 * MotionLayout transition into the next card.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Remaining hints. Every change here is written back with PrefConfig.saveTotalInPref.
     */
    private int counter;
    /**
     * This is started whenever a tap finds or leaves the hint count below 1.
     */
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Sets up the first question: it hides the answer, continue text and fact, then wires the
     * fifty-fifty button and the four answer cards.
     */
    private void second_war_threeCard1(){
        // The local names are crossed: textTopCard2 holds the view with id textTopCard1, and
        // textTopCard1 holds id textTopCard2. Every handler below uses the local names, so
        // textTopCard2 is the correct card, the one that turns green and plays the correct sound.
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard1);
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard2);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard3);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard4);
        TextView second_war_three_fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty);
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv111);
        RelativeLayout second_war_three_iv = findViewById(R.id.second_war_three_iv);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact);
        ImageView second_war_three_point1 = findViewById(R.id.second_war_three_point1);
        second_war_three_correct_answer.setVisibility(View.INVISIBLE);
        second_war_three_continue_text.setVisibility(View.INVISIBLE);
        second_war_three_interesting_fact.setVisibility(View.INVISIBLE);

        // The first tap spends a hint and removes two wrong cards. The listener is then replaced,
        // so a second tap reveals the answer.
        second_war_three_fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout second_war_three_skip_rl1 = findViewById(R.id.second_war_three_skip_rl1);

                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout second_war_three_fiftyXfifty_Rl1 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                // These hide the views with ids textTopCard2 and textTopCard3, leaving the correct
                // card and textTopCard4 as the fifty-fifty pair.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // With no hints left, the dialog opens instead of spending one.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    //меняем счетчик
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    // For example, with 1 hint the tap spends it, counter becomes 0, and the
                    // dialog opens at once while the two cards stay hidden.
                    if(counter < 1){ // если исчерпаноличество подсказок запускаем диалог

                        startActivity(intentDialog);

                    }

                    // After the first tap spends a hint, this listener replaces the old one. The
                    // hint branch therefore runs at most once per card, and the next tap on the
                    // same button reveals the answer without touching the counter.
                    second_war_three_fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // At zero hints the skip and fifty-fifty panels switch to their
                            // alternate layouts, as in the wrong-answer handlers.
                            if (counter < 1) {
                                second_war_three_skip_rl.setVisibility(View.GONE);
                                second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                                second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                                second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            // On the second tap the last wrong card is hidden and the correct card
                            // is marked as answered.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            // The 1000 ms delay lets the press animation and colour change show
                            // before the card moves into the answer layout.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    second_war_threeanimCard1();

                                    // On this path the continue text ends in the
                                    // second_war_three_fiftyXfifty state rather than pass or like.
                                    second_war_three_continue_text.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View v) {
                                            if (counter < 1) {
                                                second_war_three_skip_rl.setVisibility(View.GONE);
                                                second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                                                second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                                                second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                                            }
                                            second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                                            second_war_three_iv111.setVisibility(View.VISIBLE);
                                            second_war_three_iv.setVisibility(View.VISIBLE);
                                            second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                                            second_war_three_continue_text.setVisibility(View.INVISIBLE);
                                            second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
                                            // The correct-answer text is hidden by colour; its
                                            // visibility stays VISIBLE as set when the answer was
                                            // revealed.
                                            second_war_three_correct_answer.setTextColor(Color.TRANSPARENT);

                                            // The layout goes to the rest state first and, 500 ms
                                            // later, to the target state, so the second transition
                                            // does not start before the first has had time to
                                            // play.
                                            second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest);
                                            // This reuses the handler created for the 1000 ms
                                            // delay, so both posts run on the same looper.
                                            handler.postDelayed(new Runnable() {
                                                public void run() {

                                                    second_war_three_motionLayout.transitionToState(R.id.second_war_three_fiftyXfifty);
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

        // This is a wrong-answer card: it plays the incorrect sound and marks this card red.
        textTopCard1.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sound
                if (sound_correct == 1) { MusicService.incorrect(); }
                // All four cards are disabled first, so a second tap during the 1000 ms delay
                // cannot answer twice or spend another hint.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card turns green even on a wrong answer, so the player sees the
                // right answer next to their red choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout second_war_three_skip_rl1 = findViewById(R.id.second_war_three_skip_rl1);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout second_war_three_fiftyXfifty_Rl1 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                // A wrong answer costs one hint. The decrement happens only while the count is
                // positive, so the stored value never goes below zero.
                if (counter > 0 ){
                    //меняем счетчик
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                // At zero hints the dialog opens and the panels switch to their no-hint layouts.
                if(counter < 1){

                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                // The no-argument Handler posts to the calling thread's looper, here the UI
                // thread, so the delayed view changes run there.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Wrong answers lead to the Pass continuation; the correct card leads to
                        // Like.
                        second_war_threeanimCard1();
                        second_war_threeContinueTextPass();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sound
                if (sound_correct == 1) { MusicService.correct(); }
                // With no hints left, the correct card only opens the dialog. The cards stay
                // enabled and nothing is recorded, so the player can tap again after coming back.
                if(counter < 1) {
                    startActivity(intentDialog);
                }else{
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        second_war_threeanimCard1();
                        second_war_threeContinueTextLike();
                    }
                }, 1000);}
            }
        });
        // Another wrong-answer card, handled the same way as textTopCard1.
        textTopCard3.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sound
                if (sound_correct == 1) { MusicService.incorrect(); }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout second_war_three_skip_rl1 = findViewById(R.id.second_war_three_skip_rl1);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout second_war_three_fiftyXfifty_Rl1 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                if (counter > 0 ){
                    //меняем счетчик
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        second_war_threeanimCard1();
                        second_war_threeContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Another wrong-answer card, handled the same way as textTopCard1.
        textTopCard4.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sound
                if (sound_correct == 1) { MusicService.incorrect(); }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout second_war_three_skip_rl1 = findViewById(R.id.second_war_three_skip_rl1);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout second_war_three_fiftyXfifty_Rl1 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                if (counter > 0 ){
                    //меняем счетчик
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if(counter < 1){

                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        second_war_threeanimCard1();
                        second_war_threeContinueTextPass();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Moves card one into its answered layout. It transitions to answer0, shrinks the question
     * text, fades in the correct answer, continue text and fact, and hides the card rows.
     */
    private void second_war_threeanimCard1(){
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv111);
        RelativeLayout second_war_three_iv = findViewById(R.id.second_war_three_iv);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact);
        second_war_three_motionLayout.transitionToState(R.id.second_war_three_answer0);
        second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        // The text size animates from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // question ends at 14sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                second_war_three_answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        second_war_three_correct_answer.setVisibility(View.VISIBLE);
        second_war_three_correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_iv111.setVisibility(View.INVISIBLE);
        second_war_three_iv.setVisibility(View.INVISIBLE);
        second_war_three_continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_continue_text.setVisibility(View.VISIBLE);
        second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_interesting_fact.setVisibility(View.VISIBLE);
        // These three calls run every time a card-one answer is revealed, including on the
        // fifty-fifty path.
        second_war_threeCard2();
        second_war_threeScreen2();
        second_war_threeSkip2();
    }

    /**
     * Wires the second card's continue text. On tap it fades out the fact, restores the card rows,
     * goes to rest1 and, 500 ms later, to pass1.
     */
    private void second_war_threeContinueTextPass2(){
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1112);
        RelativeLayout second_war_three_iv = findViewById(R.id.second_war_three_iv2);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion2);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text2);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact2);
        second_war_three_continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                second_war_three_iv111.setVisibility(View.VISIBLE);
                second_war_three_iv.setVisibility(View.VISIBLE);
                second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                second_war_three_continue_text.setVisibility(View.INVISIBLE);
                second_war_three_interesting_fact.setVisibility(View.INVISIBLE);


                second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest1);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {

                        second_war_three_motionLayout.transitionToState(R.id.second_war_three_pass1);
                    }
                }, 500);
            }
        });

    }

    /**
     * Same as second_war_threeContinueTextPass2, but the final state is like1.
     */
    private void second_war_threeContinueTextLike2(){
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1112);
        RelativeLayout second_war_three_iv = findViewById(R.id.second_war_three_iv2);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion2);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text2);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer2);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact2);
        second_war_three_continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                second_war_three_iv111.setVisibility(View.VISIBLE);
                second_war_three_iv.setVisibility(View.VISIBLE);
                second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                second_war_three_continue_text.setVisibility(View.INVISIBLE);
                second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
                second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest1);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        second_war_three_motionLayout.transitionToState(R.id.second_war_three_like1);
                    }
                }, 500);
            }
        });
    }

}
