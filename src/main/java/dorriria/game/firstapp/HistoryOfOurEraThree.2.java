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
 * Quiz screen whose cards share one point counter. Hints, wrong answers and skips spend points,
 * and every change is saved with PrefConfig.saveTotalInPref. Once the counter is below 1,
 * intentDialog is started.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Points left. Each change is written straight back through PrefConfig so the stored total
     * always matches this field.
     */
    private int counter;

    Intent intentDialog;

    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;


    /**
     * Wires card 1: the hint button and the four answer views. The correct answer is textTopCard2,
     * which every handler paints green.
     */
    private void threeCard1() {
        TextView textTopCard1 = findViewById(R.id.three_textTopCard1);
        // The variable names and ids cross here: textTopCard2 is the view three_textTopCard3, and
        // textTopCard3 is three_textTopCard2.
        TextView textTopCard2 = findViewById(R.id.three_textTopCard3);
        TextView textTopCard3 = findViewById(R.id.three_textTopCard2);
        TextView textTopCard4 = findViewById(R.id.three_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv111);
        RelativeLayout iv = findViewById(R.id.three_iv);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion);
        TextView continue_text = findViewById(R.id.three_continue_text);
        TextView correct_answer = findViewById(R.id.three_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact);
        ImageView point1 = findViewById(R.id.three_point1);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // First press hides two wrong answers, the next press reveals the correct one
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout three_skip_rl = findViewById(R.id.three_skip_rl);
            RelativeLayout three_skip_rl1 = findViewById(R.id.three_skip_rl1);
            RelativeLayout three_fiftyXfifty_Rl = findViewById(R.id.three_fiftyXfifty_Rl);
            RelativeLayout three_fiftyXfifty_Rl1 = findViewById(R.id.three_fiftyXfifty_Rl1);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With no points left, only the dialog opens. This listener stays in place, so the
            // next press runs this same check again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Spending the last point opens the dialog, but the reveal listener below is still
                // installed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replacing the listener means the hide-and-charge step runs only once. The second
                // press reveals the answer and costs nothing more.
                fiftyXfifty.setOnClickListener(v1 -> {
                    // At zero points, the skip and hint rows are swapped for their "1"-suffixed
                    // alternates.
                    if (counter < 1) {
                        three_skip_rl.setVisibility(View.GONE);
                        three_fiftyXfifty_Rl.setVisibility(View.GONE);
                        three_skip_rl1.setVisibility(View.VISIBLE);
                        three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard1();
                        // This continue handler goes through three_rest to three_endgame, not to
                        // the pass or like states used by the answer cards.
                        continue_text.setOnClickListener(v4 -> {
                            if (counter < 1) {
                                three_skip_rl.setVisibility(View.GONE);
                                three_fiftyXfifty_Rl.setVisibility(View.GONE);
                                three_skip_rl1.setVisibility(View.VISIBLE);
                                three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Color int 0 is fully transparent ARGB, so the text keeps its place
                            // in the layout but cannot be seen.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.three_rest);
                            // The second transition is posted 500 ms later so the layout first
                            // moves to three_rest.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_endgame), 500);
                        });
                    }, 1000);
                });
            }
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled before the 1000 ms delay so no second answer can be
                // tapped while the result is shown.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card turns green next to the red chosen card, so the player sees
                // both.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.three_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.three_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.three_fiftyXfifty_Rl1);

                // A wrong answer costs one point, and this branch never takes the counter below
                // zero.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At zero, the dialog opens and the skip and hint rows switch to their alternates.
                // The answer is still shown after the delay.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();

                // The 1000 ms delay lets the press animation play before the answer panel opens.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard1();
                        threeContinueTextPass();
                    }
                }, 1000);
            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before the points check, so it sounds even when the dialog opens
                // instead.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer costs nothing. With no points left, only the dialog opens, and
                // the cards stay enabled and unmarked.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard1();
                            // A correct answer leads to the "like" continue path. Wrong answers
                            // lead to the "pass" path.
                            threeContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.three_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.three_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.three_fiftyXfifty_Rl1);

                // Same rule as card 1: take one point only if some remain, then check for zero.
                if (counter > 0){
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

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard1();
                        threeContinueTextPass();

                    }
                }, 1000);
            }
        });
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.three_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.three_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.three_fiftyXfifty_Rl1);

                // Same rule as card 1: take one point only if some remain, then check for zero.
                if (counter > 0){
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
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard1();
                        threeContinueTextPass();

                    }
                }, 1000);
            }
        });
    }


    /**
     * Opens the answer panel for card 1 and then wires card 2. Card 2's handlers therefore exist
     * only after card 1 has been answered, hinted or passed.
     */
    private void threeanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv111);
        RelativeLayout iv = findViewById(R.id.three_iv);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion);
        TextView continue_text = findViewById(R.id.three_continue_text);
        TextView correct_answer = findViewById(R.id.three_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact);

        motionLayout.transitionToState(R.id.three_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // setTextSize(float) uses sp, so the question shrinks from 30sp to 14sp over 400 ms. At
        // about 200 ms it is near 22sp.
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);

        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });

        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The card images are hidden, not removed, so the continue handlers can show them again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // The card 2 set-up must run after card 1's panel is shown, since it installs the
        // listeners for the next question.
        threeCard2();
        threeScreen2();
        threeSkip2();
    }



    /**
     * Continue handler for card 2 after a wrong answer. It moves through three_rest1, then to
     * three_pass1 500 ms later.
     */
    private void threeContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv1112);
        RelativeLayout iv = findViewById(R.id.three_iv2);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion2);
        TextView continue_text = findViewById(R.id.three_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_pass1), 500);

        });
    }

    /**
     * Continue handler for card 2 after a correct answer or a skip. It moves through three_rest1,
     * then to three_like1 500 ms later.
     */
    private void threeContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv1112);
        RelativeLayout iv = findViewById(R.id.three_iv2);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion2);
        TextView continue_text = findViewById(R.id.three_continue_text2);
        TextView correct_answer = findViewById(R.id.three_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_like1), 500);
        });
    }

    /**
     * Skip for card 2: takes one point, marks three_textTopCard12 green, then follows the
     * correct-answer path.
     */
    private void threeSkip2() {
        TextView skip_two = findViewById(R.id.three_skip2);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard12);
        ImageView point1 = findViewById(R.id.three_point2);
        skip_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl2 = findViewById(R.id.three_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.three_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);

                // Each press takes one point and saves the new total. At 0 or below, the dialog
                // opens and the card 2 skip and hint rows switch to their alternates.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);


                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // The same 1000 ms pause as the answer handlers, so the green press animation
                // plays before the panel opens.
                handler.postDelayed(() -> {

                    threeanimCard2();
                    threeContinueTextLike2();
                }, 1000);
            }
        });
    }

}
