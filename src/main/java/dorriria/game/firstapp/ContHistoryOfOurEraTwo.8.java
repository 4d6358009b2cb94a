package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * One quiz screen. Each question has four answer cards, and card 2 (textStartCard2) is the correct
 * one. counter is a spendable balance: it is saved through PrefConfig on every change, and
 * whenever it is below 1, intentDialog is opened.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Spendable balance. Wrong answers, skips and the first fifty-fifty tap reduce it. Values
     * below 1 trigger intentDialog.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;


    private void cont_twoCard6() {

        TextView textTopCard1 = (TextView) findViewById(R.id.cont_two_textTopCard16);
        TextView textStartCard2 = (TextView) findViewById(R.id.cont_two_textTopCard36);
        TextView textTopCard3 = (TextView) findViewById(R.id.cont_two_textTopCard26);
        TextView textTopCard4 = (TextView) findViewById(R.id.cont_two_textTopCard46);
        TextView fiftyXfiftyHelp = (TextView) findViewById(R.id.cont_two_fiftyXfifty6);
        MotionLayout cont_motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1116 = (RelativeLayout) findViewById(R.id.cont_two_iv1116);
        RelativeLayout iv6 = (RelativeLayout) findViewById(R.id.cont_two_iv6);
        TextView answer_quasion6 = (TextView) findViewById(R.id.cont_two_answer_quasion6);
        TextView continue_text6 = (TextView) findViewById(R.id.cont_two_continue_text6);
        TextView correct_answer6 = (TextView) findViewById(R.id.cont_two_correct_answer6);
        RelativeLayout interestingFact6 = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact6);
        ImageView point1 = (ImageView) findViewById(R.id.cont_two_point6);

        // The answer, continue text and interesting fact stay hidden until cont_twoanimCard6
        // reveals them.
        correct_answer6.setVisibility(View.INVISIBLE);
        continue_text6.setVisibility(View.INVISIBLE);
        interestingFact6.setVisibility(View.INVISIBLE);


        fiftyXfiftyHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip6 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skip16 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty6 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty16 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl16);

                // Cards 1 and 3 are hidden before the balance is checked.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // The first tap checks the balance before spending. At 0 it opens intentDialog and
                // nothing is spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    counter--;
                    // Every change to counter is saved straight away, so the saved total and the
                    // field stay equal.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    // Spending the last unit opens the dialog at once, but the second stage is
                    // still installed below.
                    if (counter<1) {
                        startActivity(intentDialog);
                    }

                    // After one unit is spent, this replaces the button's listener, so the same
                    // button has two stages. The first tap hides cards 1 and 3. The second tap
                    // does not spend anything; it marks the correct card and moves on.
                    fiftyXfiftyHelp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Once the balance is below 1, the skip6 and fiftyXfifty6 panels are
                            // swapped for their 16 variants, the same swap the wrong-answer
                            // handlers make.
                            if (counter<1) {
                                skip6.setVisibility(View.GONE);
                                fiftyXfifty6.setVisibility(View.GONE);
                                skip16.setVisibility(View.VISIBLE);
                                fiftyXfifty16.setVisibility(View.VISIBLE);
                            }

                            textTopCard4.setVisibility(View.INVISIBLE);
                            Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                            textStartCard2.startAnimation(press);
                            textStartCard2.setBackgroundColor(getColor(R.color.green1));
                            point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            //Delayed represent correct answer + question and slides cards off the screen
                            Handler h = new Handler();
                            // The 1000 ms delay lets the press animation and the green highlight
                            // show before the cards slide away and the answer appears.
                            h.postDelayed(new Runnable() {
                                public void run() {

                                    cont_twoanimCard6();

                                    // On this path the continue handler for question 6 is set
                                    // here. The direct answer paths call cont_twoContinueTextPass6
                                    // or cont_twoContinueTextLike6 instead.
                                    continue_text6.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (counter<1) {
                                                skip6.setVisibility(View.GONE);
                                                fiftyXfifty6.setVisibility(View.GONE);
                                                skip16.setVisibility(View.VISIBLE);
                                                fiftyXfifty16.setVisibility(View.VISIBLE);
                                            }

                                            // the text call back
                                            Animation answer_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                                            // This reverses the text_up animation from
                                            // cont_twoanimCard6 and brings the answer cards back.
                                            answer_quasion6.startAnimation(answer_pass);
                                            iv1116.setVisibility(View.VISIBLE);
                                            iv6.setVisibility(View.VISIBLE);

                                            // the continuation text return
                                            Animation continue_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                                            // The interesting fact fades out with
                                            // continue_alpha_return before it is set invisible.
                                            interestingFact6.startAnimation(continue_pass);
                                            continue_text6.setVisibility(View.INVISIBLE);
                                            interestingFact6.setVisibility(View.INVISIBLE);
                                            // The correct answer text is made transparent rather
                                            // than hidden, so it keeps its place in the layout.
                                            correct_answer6.setTextColor(Color.TRANSPARENT);


                                            // This first moves to cont_two_rest5. After 500 ms the
                                            // pass6 transition is loaded with a 2700 ms duration.
                                            // It is only loaded here, not started.
                                            cont_motionLayout.transitionToState(R.id.cont_two_rest5);

                                            h.postDelayed(new Runnable() {
                                                public void run() {
                                                    cont_motionLayout.setTransition(R.id.cont_two_pass6);

                                                    cont_motionLayout.setTransitionDuration(2700);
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

        textTopCard1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The incorrect sound plays before the cards are disabled.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled before the 1000 ms delay. Without this, a second tap
                // could run another answer branch and spend again.
                textTopCard1.setEnabled(false);
                textStartCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press);
                // On a wrong pick the correct card (textStartCard2) is still coloured green, so
                // the player sees the right answer next to the red one.
                textStartCard2.setBackgroundColor(getColor(R.color.green1));

                // The same press animation is started a second time on card 1, then the card is
                // coloured red.
                Animation press1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press1);
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip6 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skip16 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty6 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty16 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl16);

                // A wrong answer spends one unit only while the balance is positive, so here it
                // never drops below 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At a balance below 1 the dialog opens, and the skip and fifty-fifty panels are
                // swapped for their 16 variants.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip6.setVisibility(View.GONE);
                    fiftyXfifty6.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    fiftyXfifty16.setVisibility(View.VISIBLE);
                }

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                // After the delay, the answer is revealed and the Pass continue handler is
                // installed.
                h.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard6();


                        cont_twoContinueTextPass6();
                    }
                }, 1000);

            }
        });

        textStartCard2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // A correct pick does not spend anything. With a balance below 1 it only opens the
                // dialog: the cards stay enabled and the question does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textStartCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                    textStartCard2.startAnimation(press);
                    textStartCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    //Delayed represent correct answer + question and slides cards off the screen
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        public void run() {
                            cont_twoanimCard6();

                            // Correct answers continue through the Like variant. Wrong answers
                            // (cards 1, 3 and 4) continue through the Pass variant.
                            cont_twoContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textStartCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(press);
                textStartCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(press1);
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip6 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skip16 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty6 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty16 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip6.setVisibility(View.GONE);
                    fiftyXfifty6.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    fiftyXfifty16.setVisibility(View.VISIBLE);
                }

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard6();
                        cont_twoContinueTextPass6();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textStartCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(press);
                textStartCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(press1);
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip6 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skip16 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty6 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty16 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip6.setVisibility(View.GONE);
                    fiftyXfifty6.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    fiftyXfifty16.setVisibility(View.VISIBLE);
                }

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard6();
                        cont_twoContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Shows the answer for question 6 and sets up question 7. Every answer path calls this after
     * its 1000 ms delay.
     */
    private void cont_twoanimCard6() {
        MotionLayout cont_motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1116 = (RelativeLayout) findViewById(R.id.cont_two_iv1116);
        RelativeLayout iv6 = (RelativeLayout) findViewById(R.id.cont_two_iv6);
        TextView answer_quasion6 = findViewById(R.id.cont_two_answer_quasion6);
        TextView continue_text6 = (TextView) findViewById(R.id.cont_two_continue_text6);
        TextView correct_answer6 = findViewById(R.id.cont_two_correct_answer6);
        RelativeLayout interestingFact6 = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact6);


        cont_motionLayout.transitionToState(R.id.cont_two_answer5);

        // the text question segers
        Animation answer_anime = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion6.startAnimation(answer_anime);
        // The question text shrinks from 30 to 14 over 400 ms. TextView.setTextSize with one
        // argument takes sp units.
        ValueAnimator animation = ValueAnimator.ofFloat(30, 14);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion6.setTextSize(animatedValue);
            }
        });
        animation.start();

        // the text call show
        correct_answer6.setVisibility(View.VISIBLE);
        Animation correct = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer6.startAnimation(correct);
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        //the text continue
        Animation continue_anime = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text6.startAnimation(continue_anime);
        continue_text6.setVisibility(View.VISIBLE);

        Animation continue_anime1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestingFact6.startAnimation(continue_anime1);
        interestingFact6.setVisibility(View.VISIBLE);

        //get the following and skips cards
        cont_twoCard7();
        cont_twoScreen7();
        cont_twoSkip7();
    }

    /**
     * Continue handler for question 7 after a wrong answer. It restores the cards, moves to
     * cont_two_rest6, then after 500 ms moves to cont_two_pass6.
     */
    private void cont_twoContinueTextPass7() {
        MotionLayout lay = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.cont_two_iv1117);
        RelativeLayout iv1 = (RelativeLayout) findViewById(R.id.cont_two_iv7);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion7);
        TextView continue_text = (TextView) findViewById(R.id.cont_two_continue_text7);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the text question segers
                Animation answer_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(answer_pass);
                iv.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);

                // the text call back
                Animation continue_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(continue_pass);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                lay.transitionToState(R.id.cont_two_rest6);

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                // The 500 ms gap lets the rest6 transition start before the pass6 end state is
                // requested.
                h.postDelayed(() -> lay.transitionToState(R.id.cont_two_pass6), 500);

            }
        });
    }

    /**
     * Same as cont_twoContinueTextPass7, except that it ends in cont_two_like6. That is the path
     * taken after a correct answer or a skip.
     */
    private void cont_twoContinueTextLike7() {
        MotionLayout lay = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.cont_two_iv1117);
        RelativeLayout iv1 = (RelativeLayout) findViewById(R.id.cont_two_iv7);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion7);
        TextView continue_text = (TextView) findViewById(R.id.cont_two_continue_text7);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact7);

        continue_text.setOnClickListener(view -> {
            // the text question segers
            Animation answer_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(answer_pass);
            iv.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);

            // the text call back
            Animation continue_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(continue_pass);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            lay.transitionToState(R.id.cont_two_rest6);

            //Delayed represent correct answer + question and slides cards off the screen
            Handler h = new Handler();
            h.postDelayed(() -> lay.transitionToState(R.id.cont_two_like6), 500);

        });
    }

    /**
     * Skipping question 7 spends one unit. It then treats the question like a correct answer: the
     * start card goes green and the Like continue path follows.
     */
    private void cont_twoSkip7() {
        TextView skip7 = (TextView) findViewById(R.id.cont_two_skip7);
        TextView textStartCard2 = (TextView) findViewById(R.id.cont_two_textTopCard17);
        ImageView point1 = (ImageView) findViewById(R.id.cont_two_point7);

        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside this handler, skip7 is the RelativeLayout panel. It shadows the TextView
                // that received the tap.
                RelativeLayout skip7 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl7);
                RelativeLayout skip17 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl17);

                RelativeLayout fiftyXfifty7 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty17 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl17);

                // Unlike the wrong-answer handlers, this decrement has no lower bound, so the
                // saved total can go below 0.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1) {
                    startActivity(intentDialog);
                    skip7.setVisibility(View.GONE);
                    fiftyXfifty7.setVisibility(View.GONE);
                    skip17.setVisibility(View.VISIBLE);
                    fiftyXfifty17.setVisibility(View.VISIBLE);
                }

                Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textStartCard2.startAnimation(press);
                textStartCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard7();
                        cont_twoContinueTextLike7();

                    }
                }, 1000);
            }
        });
    }

}
