package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Quiz screen whose cards each offer four answers. One shared balance pays for the 50/50 hint,
 * skips and wrong answers. When it falls below 1, the intentDialog screen opens and the skip and
 * 50/50 layouts switch to their "1" variants.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    Intent intentDialog;
    /**
     * Balance spent by 50/50, skip and wrong answers. Every change is written back through
     * PrefConfig.saveTotalInPref.
     */
    private int counter;

    /**
     * Sets up the first card. Its correct answer is textTopCard2, and every wrong answer also
     * paints textTopCard2 green to reveal it.
     */
    private void TwoCard1() {
        TextView textTopCard1 = findViewById(R.id.two_textTopCard1);
        // The names and ids cross here: textTopCard2 holds two_textTopCard3 and textTopCard3 holds
        // two_textTopCard2. The handlers below go by the variable names, so keep both in step when
        // editing the layout.
        TextView textTopCard2 = findViewById(R.id.two_textTopCard3);
        TextView textTopCard3 = findViewById(R.id.two_textTopCard2);
        TextView textTopCard4 = findViewById(R.id.two_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv = findViewById(R.id.two_iv111);
        RelativeLayout iv1 = findViewById(R.id.two_iv);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion);
        TextView continue_text = findViewById(R.id.two_continue_text);
        TextView correct_answer = findViewById(R.id.two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact);
        ImageView point = findViewById(R.id.two_point1);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        //50/50
        fiftyXfifty.setOnClickListener(v -> {
            //skip
            RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.two_skip_rl);
            RelativeLayout skip_rl1 = (RelativeLayout) findViewById(R.id.two_skip_rl1);
            RelativeLayout fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl1);
            // The first press removes two wrong answers, textTopCard1 and textTopCard3.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // This branch is only reached with the balance at 1 or more, so it never goes
                // below zero here. For example, 1 becomes 0, the change is saved and the dialog
                // opens at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Next press of 50/50 hides the last wrong answer and marks the correct one
                fiftyXfifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Hides the last wrong answer. This second press costs nothing, since only the
                    // first press decremented.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation strikethrough2 = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(strikethrough2);
                    textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler h = new Handler();
                    // Waits 1000 ms so the press animation plays before the card moves on.
                    h.postDelayed(() -> {
                        TwoanimCard1();
                        // Replaces the continue listener for this path. It ends on two_like, the
                        // same state a correct answer reaches.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty_Rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            Animation strikethrough = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(strikethrough);
                            iv.setVisibility(RelativeLayout.VISIBLE);
                            iv1.setVisibility(RelativeLayout.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);

                            // Goes to two_rest first and to two_like only after 500 ms, so the two
                            // transitions run one after the other rather than at once.
                            motionLayout.transitionToState(R.id.two_rest);
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.two_like);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                // Disables all four answers so only the first choice counts.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(animation);
                // Shows the correct answer in green alongside the chosen wrong one.
                textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //skip
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.two_skip_rl);
                RelativeLayout skip_rl1 = (RelativeLayout) findViewById(R.id.two_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl1);

                // The guard keeps a wrong answer from taking the balance below zero. At 0 it stays
                // 0 and only the dialog opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This is also true when the balance was already 0 before the answer. In that case
                // nothing is spent, but the layouts still switch.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // The delay lets the red press animation finish before the card moves on. A wrong
                // answer continues on the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard1();
                        TwoContinueTextPass();

                    }
                }, 1000);

            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                // A correct answer costs nothing.
                if (sound_correct == 1) MusicService.correct();
                // With no balance left, only the dialog opens. The cards stay enabled and the card
                // does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(animation);
                    textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Появление кнопки continue
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            // A correct answer continues on the like path.
                            TwoanimCard1();
                            TwoContinueTextLike();

                        }
                    }, 1000);
                }

            }
        });

        // Wrong answer. It follows the same steps and balance rules as textTopCard1; only the card
        // that turns red differs.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animation);
                textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //skip
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.two_skip_rl);
                RelativeLayout skip_rl1 = (RelativeLayout) findViewById(R.id.two_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl1);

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

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard1();
                        TwoContinueTextPass();

                    }
                }, 1000);

            }
        });

        // Wrong answer. It follows the same steps and balance rules as textTopCard1; only the card
        // that turns red differs.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animation);
                textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //skip
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.two_skip_rl);
                RelativeLayout skip_rl1 = (RelativeLayout) findViewById(R.id.two_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl1);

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

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard1();
                        TwoContinueTextPass();

                    }
                }, 1000);

            }
        });

    }

	/**
	 * Reveal step shared by every answer path of the first card. It moves to two_answer0, shrinks
	 * the question, and shows the correct answer, continue and interesting fact. It then attaches
	 * the second card's handlers.
	 */
	private void TwoanimCard1() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv = findViewById(R.id.two_iv111);
        RelativeLayout iv1 = findViewById(R.id.two_iv);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion);
        TextView continue_text = findViewById(R.id.two_continue_text);
        TextView correct_answer = findViewById(R.id.two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact);

        motionLayout.transitionToState(R.id.two_answer0);


        Animation strikethrough = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up);
        answer_quasion.startAnimation(strikethrough);

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize with one argument reads
        // the value as sp.
        ValueAnimator fontAnim = ValueAnimator.ofFloat(30f, 14f);
        fontAnim.setDuration(400);
        fontAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        fontAnim.start();

        //Появление правильного ответа, continue и Interesting fact
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha));
        // These stay hidden while the answer is shown and become visible again when continue is
        // pressed.
        iv.setVisibility(RelativeLayout.INVISIBLE);
        iv1.setVisibility(RelativeLayout.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // The second card's listeners are attached here, once the first card has been answered.
        TwoCard2();

        TwoScreen2();

        TwoSkip2();

    }

    /**
     * Continue handler for the second card after a wrong answer. It goes to two_rest1, then to
     * two_pass1 after 500 ms.
     */
    private void TwoContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1112);
        RelativeLayout iv = findViewById(R.id.two_iv2);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion2);
        TextView continue_text = findViewById(R.id.two_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact2);


        continue_text.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animation);

                iv111.setVisibility(RelativeLayout.VISIBLE);
                iv.setVisibility(RelativeLayout.VISIBLE);


                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.two_rest1);
                Handler h1 = new Handler();
                h1.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        motionLayout.transitionToState(R.id.two_pass1);

                    }
                }, 500);


            }
        });
    }


    /**
     * Same as TwoContinueTextPass2, but it ends on two_like1. It is used when the second card is
     * skipped.
     */
    private void TwoContinueTextLike2() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1112);
        RelativeLayout iv = findViewById(R.id.two_iv2);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion2);
        TextView continue_text = findViewById(R.id.two_continue_text2);
        TextView correct_answer = findViewById(R.id.two_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact2);


        continue_text.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation);

            iv111.setVisibility(RelativeLayout.VISIBLE);
            iv.setVisibility(RelativeLayout.VISIBLE);


            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.two_rest1);

            Handler h1 = new Handler();
            h1.postDelayed(() -> motionLayout.transitionToState(R.id.two_like1), 500);
        });

    }



    /**
     * Skip on the second card. It spends one from the balance, marks two_textTopCard12 green as
     * the correct answer, and moves on along the like path.
     */
    private void TwoSkip2() {
        TextView skip = findViewById(R.id.two_skip2);
        TextView textTopCard2 = findViewById(R.id.two_textTopCard12);
        ImageView point = findViewById(R.id.two_point2);

        skip.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {

                //skip
                RelativeLayout skip_rl2 = (RelativeLayout) findViewById(R.id.two_skip_rl2);
                RelativeLayout skip_rl12 = (RelativeLayout) findViewById(R.id.two_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl12);
                // Spends one and saves it. Below 1, the dialog opens and the second card's skip
                // and 50/50 layouts switch to their "12" variants.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                Animation strikethrough = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(strikethrough);
                textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                // Uses the same 1000 ms delay as the first card before revealing the answer and
                // arming continue toward two_like1.
                new Handler().postDelayed(() -> {

                    TwoanimCard2();
                    TwoContinueTextLike2();

                }, 1000);

            }
        });

    }

}
