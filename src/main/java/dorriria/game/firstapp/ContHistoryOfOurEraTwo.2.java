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
 * Quiz screen made of motion-layout cards. Counter is spent by 50/50, by wrong answers and by
 * skip, and every change is written through PrefConfig.saveTotalInPref. intentDialog opens
 * whenever counter falls below 1. Answer sounds play only when sound_correct is 1.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    Intent intentDialog;
    int sound_correct;

    /**
     * Sets up card 1. Card 4 is the correct answer, and cards 1, 2 and 3 are wrong. The result
     * views start invisible until an answer or the 50/50 reveal shows them.
     */
    private void cont_twoCard1() {
        TextView cont_two_textTopCard1 = findViewById(R.id.cont_two_textTopCard1);
        TextView cont_two_textTopCard4 = findViewById(R.id.cont_two_textTopCard4);
        TextView cont_two_textTopCard3 = findViewById(R.id.cont_two_textTopCard3);
        TextView cont_two_textTopCard2 = findViewById(R.id.cont_two_textTopCard2);
        TextView cont_two_fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty);
        MotionLayout cont_two_motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout cont_two_iv111 = findViewById(R.id.cont_two_iv111);
        RelativeLayout cont_two_iv = findViewById(R.id.cont_two_iv);
        TextView cont_two_answer_quasion = findViewById(R.id.cont_two_answer_quasion);
        TextView cont_two_continue_text = findViewById(R.id.cont_two_continue_text);
        TextView cont_two_correct_answer = findViewById(R.id.cont_two_correct_answer);
        RelativeLayout cont_two_interesting_fact = findViewById(R.id.cont_two_interesting_fact);
        ImageView cont_two_point1 = findViewById(R.id.cont_two_point1);
        // These stay hidden until cont_twoanimCard1 makes them visible.
        cont_two_correct_answer.setVisibility(View.INVISIBLE);
        cont_two_continue_text.setVisibility(View.INVISIBLE);
        cont_two_interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides two wrong answers, the next press reveals the right one
        cont_two_fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout cont_two_skip_rl = findViewById(R.id.cont_two_skip_rl);
            RelativeLayout cont_two_skip_rl1 = findViewById(R.id.cont_two_skip_rl1);
            RelativeLayout cont_two_fiftyXfifty_Rl = findViewById(R.id.cont_two_fiftyXfifty_Rl);
            RelativeLayout cont_two_fiftyXfifty_Rl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);
            // Cards 1 and 3 are hidden before the counter check, so they disappear even when the
            // press only opens the dialog.
            cont_two_textTopCard1.setVisibility(View.INVISIBLE);
            cont_two_textTopCard3.setVisibility(View.INVISIBLE);

            if (counter < 1) {
                startActivity(intentDialog);

            } else {
                // The first press spends one point and the second press spends none. For example,
                // counter 1 becomes 0 and is saved, and the dialog opens, yet a second press still
                // reveals card 4.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // The listener replaces itself, so the second press runs this inner block instead
                // of the outer one. It is only installed when a point was spent, so while counter
                // is below 1 every press repeats the first-press path and reopens the dialog.
                cont_two_fiftyXfifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        cont_two_skip_rl.setVisibility(View.GONE);
                        cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                        cont_two_skip_rl1.setVisibility(View.VISIBLE);
                        cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }

                    cont_two_textTopCard2.setVisibility(View.INVISIBLE);
                    cont_two_textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The Handler is created inside a click callback on the main thread, so its
                    // delayed runnables also run there and may touch views.
                    Handler handler = new Handler();

                    handler.postDelayed(() -> {
                        cont_twoanimCard1();

                        cont_two_continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                cont_two_skip_rl.setVisibility(View.GONE);
                                cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                                cont_two_skip_rl1.setVisibility(View.VISIBLE);
                                cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            // Reverses the reveal: the question slides back, the card images
                            // return and the fact fades out before the transition.
                            cont_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            cont_two_iv111.setVisibility(View.VISIBLE);
                            cont_two_iv.setVisibility(View.VISIBLE);
                            cont_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            cont_two_continue_text.setVisibility(View.INVISIBLE);
                            cont_two_interesting_fact.setVisibility(View.INVISIBLE);
                            // Transparent text hides the answer without touching its visibility,
                            // which the reveal step sets to VISIBLE.
                            cont_two_correct_answer.setTextColor(Color.TRANSPARENT);
                            // The card goes to the rest state first and to the pass state 500 ms
                            // later, so the return animation can play before the card leaves.
                            cont_two_motionLayout.transitionToState(R.id.cont_two_rest);
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    cont_two_motionLayout.transitionToState(R.id.cont_two_pass);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });


        cont_two_textTopCard1.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled so no second answer can be given while the delayed
            // reveal is pending.
            cont_two_textTopCard1.setEnabled(false);
            cont_two_textTopCard2.setEnabled(false);
            cont_two_textTopCard3.setEnabled(false);
            cont_two_textTopCard4.setEnabled(false);
            cont_two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // Card 4 is painted green on a wrong answer too, so the correct answer is always shown
            // next to the red one.
            cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
            cont_two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard1.setBackgroundColor(getColor(R.color.red));
            cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout cont_two_skip_rl = findViewById(R.id.cont_two_skip_rl);
            RelativeLayout cont_two_skip_rl1 = findViewById(R.id.cont_two_skip_rl1);
            RelativeLayout cont_two_fiftyXfifty_Rl = findViewById(R.id.cont_two_fiftyXfifty_Rl);
            RelativeLayout cont_two_fiftyXfifty_Rl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);
            // This guard keeps counter at 0 or above. At 0 a wrong answer costs nothing, but it
            // still opens the dialog below.
            if (counter >0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Once counter is spent, the skip and 50/50 containers are hidden and their _rl1 and
            // _Rl1 counterparts are shown instead.
            if (counter < 1) {
                startActivity(intentDialog);
                cont_two_skip_rl.setVisibility(View.GONE);
                cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                cont_two_skip_rl1.setVisibility(View.VISIBLE);
                cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            // The 1000 ms delay lets the press animation play before the card turns to its answer
            // side.
            handler.postDelayed(new Runnable() {
                public void run() {
                    cont_twoanimCard1();
                    cont_twoContinueTextPass();
                }
            }, 1000);

        });
        cont_two_textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With counter below 1 the correct card only opens the dialog. The cards stay enabled,
            // nothing is coloured and the card does not advance. Choosing the correct answer never
            // changes counter.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {

                cont_two_textTopCard1.setEnabled(false);
                cont_two_textTopCard2.setEnabled(false);
                cont_two_textTopCard3.setEnabled(false);
                cont_two_textTopCard4.setEnabled(false);
                cont_two_textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);


                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard1();
                        cont_twoContinueTextLike();
                    }
                }, 1000);
            }
        });

        cont_two_textTopCard3.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            cont_two_textTopCard1.setEnabled(false);
            cont_two_textTopCard2.setEnabled(false);
            cont_two_textTopCard3.setEnabled(false);
            cont_two_textTopCard4.setEnabled(false);
            cont_two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
            cont_two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard3.setBackgroundColor(getColor(R.color.red));
            cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout cont_two_skip_rl = findViewById(R.id.cont_two_skip_rl);
            RelativeLayout cont_two_skip_rl1 = findViewById(R.id.cont_two_skip_rl1);
            RelativeLayout cont_two_fiftyXfifty_Rl = findViewById(R.id.cont_two_fiftyXfifty_Rl);
            RelativeLayout cont_two_fiftyXfifty_Rl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                cont_two_skip_rl.setVisibility(View.GONE);
                cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                cont_two_skip_rl1.setVisibility(View.VISIBLE);
                cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    cont_twoanimCard1();
                    cont_twoContinueTextPass();
                }
            }, 1000);

        });
        cont_two_textTopCard2.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            cont_two_textTopCard1.setEnabled(false);
            cont_two_textTopCard2.setEnabled(false);
            cont_two_textTopCard3.setEnabled(false);
            cont_two_textTopCard4.setEnabled(false);
            cont_two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
            cont_two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard2.setBackgroundColor(getColor(R.color.red));
            cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout cont_two_skip_rl = findViewById(R.id.cont_two_skip_rl);
            RelativeLayout cont_two_skip_rl1 = findViewById(R.id.cont_two_skip_rl1);
            RelativeLayout cont_two_fiftyXfifty_Rl = findViewById(R.id.cont_two_fiftyXfifty_Rl);
            RelativeLayout cont_two_fiftyXfifty_Rl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);
            if (counter >0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                cont_two_skip_rl.setVisibility(View.GONE);
                cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                cont_two_skip_rl1.setVisibility(View.VISIBLE);
                cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    cont_twoanimCard1();
                    cont_twoContinueTextPass();
                }
            }, 1000);

        });

    }

    /**
     * Turns card 1 to its answer side, then sets up card 2. The answer handlers and the 50/50 path
     * all reach this method, so card 2's setup runs once for each way card 1 is resolved.
     */
    private void cont_twoanimCard1() {
        MotionLayout cont_two_motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout cont_two_iv111 = findViewById(R.id.cont_two_iv111);
        RelativeLayout cont_two_iv = findViewById(R.id.cont_two_iv);
        TextView cont_two_answer_quasion = findViewById(R.id.cont_two_answer_quasion);
        TextView cont_two_continue_text = findViewById(R.id.cont_two_continue_text);
        TextView cont_two_correct_answer = findViewById(R.id.cont_two_correct_answer);
        RelativeLayout cont_two_interesting_fact = findViewById(R.id.cont_two_interesting_fact);

        cont_two_motionLayout.transitionToState(R.id.cont_two_answer0);
        cont_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 sp over 400 ms, since setTextSize with a float
        // takes sp. Halfway through, the size is 22.
        ValueAnimator animation = ValueAnimator.ofFloat(30f, 14f);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                cont_two_answer_quasion.setTextSize(progress);
            }
        });
        animation.start();
        cont_two_correct_answer.setVisibility(View.VISIBLE);
        cont_two_correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        cont_two_iv111.setVisibility(View.INVISIBLE);
        cont_two_iv.setVisibility(View.INVISIBLE);
        cont_two_continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        cont_two_continue_text.setVisibility(View.VISIBLE);
        cont_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        cont_two_interesting_fact.setVisibility(View.VISIBLE);
        // Card 2 is wired only after card 1 has been resolved, so the order of these calls follows
        // the reveal above.
        cont_twoCard2();
        cont_twoScreen2();
        cont_twoSkip2();
    }

    /**
     * Arms card 2's continue button for the pass ending.
     */
    private void cont_twoContinueTextPass2(){

        MotionLayout animCard2222 = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout cont_two_iv111 = findViewById(R.id.cont_two_iv1112);
        RelativeLayout cont_two_iv = findViewById(R.id.cont_two_iv2);
        TextView cont_two_answer_quasion = findViewById(R.id.cont_two_answer_quasion2);
        TextView cont_two_continue_text = findViewById(R.id.cont_two_continue_text2);

        RelativeLayout cont_two_interesting_fact = findViewById(R.id.cont_two_interesting_fact2);
        cont_two_continue_text.setOnClickListener(v -> {

            cont_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            cont_two_iv111.setVisibility(View.VISIBLE);
            cont_two_iv.setVisibility(View.VISIBLE);
            cont_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            cont_two_continue_text.setVisibility(View.INVISIBLE);
            cont_two_interesting_fact.setVisibility(View.INVISIBLE);
            // Uses the same two-step transition as card 1: rest1 first, then pass1 after 500 ms.
            animCard2222.transitionToState(R.id.cont_two_rest1);
            Handler handler = new Handler();
            handler.postDelayed(() -> animCard2222.transitionToState(R.id.cont_two_pass1), 500);

        });
    }

    /**
     * Arms card 2's continue button for the like ending after a correct answer or a skip.
     */
    private void cont_twoContinueTextLike2(){

        MotionLayout animCard2222 = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout cont_two_iv111 = findViewById(R.id.cont_two_iv1112);
        RelativeLayout cont_two_iv = findViewById(R.id.cont_two_iv2);
        TextView cont_two_answer_quasion = findViewById(R.id.cont_two_answer_quasion2);
        TextView cont_two_continue_text = findViewById(R.id.cont_two_continue_text2);
        TextView cont_two_correct_answer = findViewById(R.id.cont_two_correct_answer2);
        RelativeLayout cont_two_interesting_fact = findViewById(R.id.cont_two_interesting_fact2);
        cont_two_continue_text.setOnClickListener(v -> {
            cont_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            cont_two_iv111.setVisibility(View.VISIBLE);
            cont_two_iv.setVisibility(View.VISIBLE);
            cont_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            cont_two_continue_text.setVisibility(View.INVISIBLE);
            cont_two_interesting_fact.setVisibility(View.INVISIBLE);
            // This matches cont_twoContinueTextPass2 except that it ends in like1 instead of
            // pass1.
            animCard2222.transitionToState(R.id.cont_two_rest1);
            Handler handler = new Handler();
            handler.postDelayed(() -> animCard2222.transitionToState(R.id.cont_two_like1), 500);

        });
    }
    /**
     * Handles the skip button on card 2. It spends a point, marks the answer, and after 1000 ms
     * turns card 2 and arms its continue button.
     */
    private void cont_twoSkip2() {
        TextView cont_two_skip2 = findViewById(R.id.cont_two_skip2);
        TextView cont_two_textTopCard3 = findViewById(R.id.cont_two_textTopCard32);
        ImageView cont_two_point12 = findViewById(R.id.cont_two_point2);
        cont_two_skip2.setOnClickListener(v -> {
            RelativeLayout cont_two_skip_rl2 = findViewById(R.id.cont_two_skip_rl2);
            RelativeLayout cont_two_skip_rl12 = findViewById(R.id.cont_two_skip_rl12);
            RelativeLayout cont_two_fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
            RelativeLayout cont_two_fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);
            // This decrement has no lower-bound check, unlike the wrong-answer handlers. Counter
            // is lowered and saved on every skip press: 1 becomes 0 and opens the dialog, and a
            // further press saves -1.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                cont_two_skip_rl2.setVisibility(View.GONE);
                cont_two_fiftyXfifty_Rl2.setVisibility(View.GONE);
                cont_two_skip_rl12.setVisibility(View.VISIBLE);
                cont_two_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            }
            // Skip marks textTopCard32 green and then takes the like path, not the pass path.
            cont_two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard3.setBackgroundColor(getColor(R.color.green1));
            cont_two_point12.setImageResource(R.drawable.style_points_history_of_our_era_green);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                cont_twoanimCard2();
                cont_twoContinueTextLike2();
            }, 1000);

        });
    }
}
