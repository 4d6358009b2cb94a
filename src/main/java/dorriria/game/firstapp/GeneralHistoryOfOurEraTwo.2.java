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
 * Card 1 treats answer2 as the right choice, and every path that reveals it paints answer2 green.
 * Wrong answers and the first skip press spend counter, every change is saved through PrefConfig,
 * and intentDialog opens whenever counter is below 1.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private int counter;
    Intent intentDialog;
    int sound_correct;

    private void general_twoCard1() {
        TextView answer1 = findViewById(R.id.general_two_textTopCard2);
        // answer2 is bound to textTopCard1 and answer1 to textTopCard2, so the field number and
        // the view id number differ for these two.
        TextView answer2 = findViewById(R.id.general_two_textTopCard1);
        TextView answer3 = findViewById(R.id.general_two_textTopCard3);
        TextView answer4 = findViewById(R.id.general_two_textTopCard4);
        TextView skip = findViewById(R.id.general_two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_two_iv111);
        RelativeLayout rl2 = findViewById(R.id.general_two_iv);
        TextView textAnswerQuasion = findViewById(R.id.general_two_answer_quasion);
        TextView continue_text = findViewById(R.id.general_two_continue_text);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact);
        ImageView imageView = findViewById(R.id.general_two_point1);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        skip.setOnClickListener(v -> {
            RelativeLayout skip_rl = findViewById(R.id.general_two_skip_rl);
            RelativeLayout skip_rl1 = findViewById(R.id.general_two_skip_rl1);
            RelativeLayout fifty_rl = findViewById(R.id.general_two_fiftyXfifty_Rl);
            RelativeLayout fifty_rl1 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
            // answer1 and answer3 are hidden before counter is checked, so they disappear even
            // when counter is 0 and only the dialog opens.
            answer1.setVisibility(View.INVISIBLE);
            answer3.setVisibility(View.INVISIBLE);
            int valueCounter = counter;
            // At 0 the first press spends nothing and keeps this listener. Only a press that
            // spends one installs the second-press listener. Example: counter 2 becomes 1 and is
            // saved.
            if (valueCounter < 1) {
                startActivity(intentDialog);
            } else {
                counter = valueCounter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // a second press hides one more wrong answer and marks the right one
                skip.setOnClickListener(v1 -> {
                    // The second press spends nothing more. It only swaps the skip and fifty-fifty
                    // panels when counter is already below 1.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fifty_rl1.setVisibility(View.VISIBLE);
                    }
                    answer4.setVisibility(View.INVISIBLE);
                    answer2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Handler() binds to the looper of the creating thread, here the main thread,
                    // so the delayed steps run where view calls belong.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        general_twoanimCard1();
                        // This replaces any earlier continue listener. It goes to rest and, 500 ms
                        // later, to like, the same end state the right answer leads to.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fifty_rl1.setVisibility(View.VISIBLE);
                            }
                            textAnswerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            rl1.setVisibility(View.VISIBLE);
                            rl2.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.general_two_rest);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.general_two_like);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        answer1.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four answers are disabled before the 1000 ms delay, so another tap cannot
                // start a second reveal in the meantime.
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                answer1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer1.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.general_two_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.general_two_skip_rl1);
                RelativeLayout fifty_rl = findViewById(R.id.general_two_fiftyXfifty_Rl);
                RelativeLayout fifty_rl1 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
                int valueCounter = counter;
                // A wrong answer never takes counter below 0. At 0 it stays 0 and the dialog still
                // opens. Example: 1 becomes 0 and is saved, then the dialog opens.
                if (counter > 0) {
                    counter = valueCounter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Below 1 the skip and fifty-fifty panels are swapped for their _rl1 variants.
                // This repeats on every wrong answer made at 0, not only on the one that reached
                // 0.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                // Wrong answers go on through the Pass continue handler, while the right answer
                // uses the Like one.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_twoanimCard1();
                        general_twoContinueTextPass();
                    }
                }, 1000);
            }
        }));

        answer2.setOnClickListener(new View.OnClickListener() {  //кнопка ответа 2
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1 the right answer only opens the dialog. Nothing is disabled
                // or revealed, so the same card can be tapped again afterwards.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    answer1.setEnabled(false);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);
                    answer2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            general_twoanimCard1();
                            general_twoContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

        answer3.setOnClickListener(new View.OnClickListener() {  //кнопка ответа 3
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                answer3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer3.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.general_two_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.general_two_skip_rl1);
                RelativeLayout fifty_rl = findViewById(R.id.general_two_fiftyXfifty_Rl);
                RelativeLayout fifty_rl1 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
                int cc = counter;
                if (counter > 0) {
                    counter = cc - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_twoanimCard1();
                        general_twoContinueTextPass();
                    }
                }, 1000);
            }
        });

        answer4.setOnClickListener(new View.OnClickListener() {  //кнопка ответа 4
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                answer4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer4.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.general_two_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.general_two_skip_rl1);
                RelativeLayout fifty_rl = findViewById(R.id.general_two_fiftyXfifty_Rl);
                RelativeLayout fifty_rl1 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
                int cc = counter;
                if (counter > 0) {
                    counter = cc - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_twoanimCard1();
                        general_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Shows the result of card 1. It moves the layout to answer0, shrinks the question, hides rl1
     * and rl2, and fades in correct_answer, continue_text and interesting_fact. Each call also
     * runs general_twoCard2, general_twoScreen2 and general_twoSkip2, once per reveal.
     */
    private void general_twoanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_two_iv111);
        RelativeLayout rl2 = findViewById(R.id.general_two_iv);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion);
        TextView continue_text = findViewById(R.id.general_two_continue_text);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact);
        motionLayout.transitionToState(R.id.general_two_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // setTextSize(float) takes sp, so the question shrinks from 30 sp to 14 sp over 400 ms.
        ValueAnimator anim1 = ValueAnimator.ofFloat(30f, 14f);
        anim1.setDuration(400);
        anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) (valueAnimator.getAnimatedValue());
                answer_quasion.setTextSize(value);
            }
        });
        anim1.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // rl1 and rl2 stay hidden until a continue handler makes them visible again.
        rl1.setVisibility(View.INVISIBLE);
        rl2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        general_twoCard2();
        general_twoScreen2();
        general_twoSkip2();
    }
    /**
     * Continue handler for the card 2 views, the ids ending in 2, on the pass path. Each call
     * replaces the listener set before, so only the latest one acts.
     */
    private void general_twoContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_two_iv1112);
        RelativeLayout rl2 = findViewById(R.id.general_two_iv2);
        TextView textAnswerQuasion = findViewById(R.id.general_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.general_two_continue_text2);
        RelativeLayout interesting_fact2 = findViewById(R.id.general_two_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textAnswerQuasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));  //возвращаем вопрос и кнопки ответов в исходную позицию
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                interesting_fact2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact2.setVisibility(View.INVISIBLE);
                // pass1 is requested 500 ms after rest1, so the layout goes through rest1 first
                // rather than straight to pass1.
                motionLayout.transitionToState(R.id.general_two_rest1);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_pass1), 500);
            }
        });
    }
    /**
     * Same steps as general_twoContinueTextPass2, but it ends in like1 instead of pass1.
     */
    private void general_twoContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_two_iv1112);
        RelativeLayout rl2 = findViewById(R.id.general_two_iv2);
        TextView textAnswerQuasion = findViewById(R.id.general_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.general_two_continue_text2);
        TextView correct_answer2 = findViewById(R.id.general_two_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.general_two_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            textAnswerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));  //возвращаем вопрос и кнопки ответов в исходную позицию
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            interesting_fact2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact2.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_two_rest1);
            // The 500 ms gap has the same role as on the pass path: rest1 is reached first, then
            // like1.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_like1), 500);
        });
    }

}
