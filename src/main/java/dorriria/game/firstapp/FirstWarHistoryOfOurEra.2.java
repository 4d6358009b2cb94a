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
 * Quiz screen for one question set. counter is a spendable total: each fifty-fifty use and each
 * skip costs one, and each wrong answer costs one while it is above 0. Whenever counter falls
 * under 1, intentDialog is started.
 */
public class FirstWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The running total is written through PrefConfig.saveTotalInPref after every change.
     */
    private int counter;
    Intent intentDialog;

    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Wires question one. The answer text, continue text and fact start hidden until a card or
     * fifty-fifty reveals them.
     */
    private void first_warCard1(){
        // topCard1 holds the view with id first_war_textTopCard2 and topCard2 holds
        // first_war_textTopCard1; the handlers below treat topCard2 as the correct answer, so go
        // by the variable, not the id.
        TextView topCard1 = findViewById(R.id.first_war_textTopCard2);
        TextView topCard2 = findViewById(R.id.first_war_textTopCard1);
        TextView topCard3 = findViewById(R.id.first_war_textTopCard3);
        TextView topCard4 = findViewById(R.id.first_war_textTopCard4);

        TextView fiftyFifty = findViewById(R.id.first_war_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_iv);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_continue_text);

        TextView correctAnswer = findViewById(R.id.first_war_correct_answer);

        RelativeLayout fact = findViewById(R.id.first_war_interesting_fact);

        ImageView point1 = findViewById(R.id.first_war_point1);

        correctAnswer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        fact.setVisibility(View.INVISIBLE);
        // Fifty-fifty: hides two wrong answers
        fiftyFifty.setOnClickListener(fiftyFiftyClick -> {
            showFirstCardAnswer(topCard1, topCard3, fiftyFifty, topCard4, topCard2, point1, continue_text, answer_quasion, iv111, iv, fact, correctAnswer, motionLayout, fiftyFiftyClick);
        });

        topCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so only the first tap on this question counts.
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation misool = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard1.startAnimation(misool);
                // A wrong answer also paints the correct card green, so the player sees the right
                // answer next to the red one.
                topCard2.setBackgroundColor(getColor(R.color.green1));
                Animation misool2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard1.startAnimation(misool2);
                topCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl);
                RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl1);
                RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl);
                RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

                // The decrement is guarded, so a wrong answer never takes counter below zero, and
                // the new value is saved through PrefConfig straight away.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }

                // Once counter drops under 1, intentDialog is started and the skip and fifty-fifty
                // layouts are swapped for their *1 variants. The same swap is repeated wherever
                // counter is checked on this screen.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRL.setVisibility(View.GONE);
                    fiftyRL.setVisibility(View.GONE);
                    skipRL1.setVisibility(View.VISIBLE);
                    fiftyRL1.setVisibility(View.VISIBLE);
                }

                // The 1000 ms delay lets the press animation and colours show before the screen
                // moves on to the answer view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard1();
                        first_warContinueTextPass();
                    }
                }, 1000);
            }
        });

        // This is the only correct card for question one. It advances only when counter is at
        // least 1; otherwise it just starts intentDialog and leaves all four cards enabled.
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // Unlike the wrong-answer handlers, counter is not decremented here.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);

                    Animation misool = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                    topCard2.startAnimation(misool);
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            first_waranimCard1();
                            first_warContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation misool = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard3.startAnimation(misool);
                topCard2.setBackgroundColor(getColor(R.color.green1));
                Animation misool2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard3.startAnimation(misool2);
                topCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl);
                RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl1);
                RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl);
                RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRL.setVisibility(View.GONE);
                    fiftyRL.setVisibility(View.GONE);
                    skipRL1.setVisibility(View.VISIBLE);
                    fiftyRL1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard1();
                        first_warContinueTextPass();
                    }
                }, 1000);
            }
        });

        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation misool = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard4.startAnimation(misool);
                topCard2.setBackgroundColor(getColor(R.color.green1));
                Animation misool2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard4.startAnimation(misool2);
                topCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl);
                RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl1);
                RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl);
                RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRL.setVisibility(View.GONE);
                    fiftyRL.setVisibility(View.GONE);
                    skipRL1.setVisibility(View.VISIBLE);
                    fiftyRL1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard1();
                        first_warContinueTextPass();
                    }
                }, 1000);

            }
        });

    }

    /**
     * Fifty-fifty takes two taps. The first tap hides topCard1 and topCard3, charges one counter
     * and rebinds the button. The second tap calls showAnswerResult, which reveals the answer at
     * no further charge.
     */
    public void showFirstCardAnswer(TextView topCard1, TextView topCard3, TextView fiftyFifty, TextView topCard4,
                                    TextView topCard2, ImageView point1, TextView continue_text, TextView answer_quasion,
                                    RelativeLayout iv111, RelativeLayout iv, RelativeLayout fact, TextView correctAnswer,
                                    MotionLayout motionLayout, View fiftyFiftyClick) {

        RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl);
        RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl1);
        RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl);
        RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl1);
        // The two cards are hidden before counter is checked, so they disappear even when counter
        // is already below 1 and nothing is charged.
        topCard1.setVisibility(View.INVISIBLE);
        topCard3.setVisibility(View.INVISIBLE);
        // With counter under 1, only intentDialog is started and the button keeps this same
        // listener.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // This path only runs when counter is at least 1, so the result is 0 or more. For
            // example, counter 1 becomes 0, which also starts intentDialog on the next line.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // This replaces the listener that led here, so a further tap goes to showAnswerResult
            // instead of charging again.
            fiftyFifty.setOnClickListener(view2 -> {
                showAnswerResult(skipRL, fiftyRL, skipRL1, fiftyRL1, topCard4, topCard2, point1, continue_text, answer_quasion, iv111, iv,
                        fact, correctAnswer, motionLayout, view2);
            });
        }
    }

    /**
     * This is the second fifty-fifty tap. It hides topCard4, leaving only topCard2, and marks
     * topCard2 and point1 green as a correct answer.
     */
    public void showAnswerResult(RelativeLayout skipRL, RelativeLayout fiftyRL, RelativeLayout skipRL1, RelativeLayout fiftyRL1, TextView topCard4, TextView topCard2,
                                 ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                 RelativeLayout fact, TextView correctAnswer, MotionLayout motionLayout, View view2) {
        if (counter < 1) {
            skipRL.setVisibility(View.GONE);
            fiftyRL.setVisibility(View.GONE);
            skipRL1.setVisibility(View.VISIBLE);
            fiftyRL1.setVisibility(View.VISIBLE);
        }

        topCard4.setVisibility(View.INVISIBLE);
        Animation misool = AnimationUtils.loadAnimation(this, R.anim.press_red);
        topCard2.startAnimation(misool);
        topCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();
        // Waits 1000 ms so the green press animation is seen before the answer view opens. The
        // same handler is passed on and reused for the continue delay.
        handler.postDelayed(() -> {
            bindContinueClick(continue_text, skipRL, fiftyRL, skipRL1, fiftyRL1, answer_quasion, iv111, iv,
                    fact, correctAnswer, motionLayout, handler);
        }, 1000);
    }

    /**
     * This opens the answer view and arms continue_text. On tap it restores the question view and
     * moves the MotionLayout to first_war_rest, then to first_war_pass after 500 ms.
     */
    public void bindContinueClick(TextView continue_text, RelativeLayout skipRL, RelativeLayout fiftyRL, RelativeLayout skipRL1, RelativeLayout fiftyRL1,
                                  TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout fact,
                                  TextView correctAnswer, MotionLayout motionLayout, Handler handler) {
        first_waranimCard1();

        continue_text.setOnClickListener(continueClick -> {
            if (counter < 1) {
                skipRL.setVisibility(View.GONE);
                fiftyRL.setVisibility(View.GONE);
                skipRL1.setVisibility(View.VISIBLE);
                fiftyRL1.setVisibility(View.VISIBLE);
            }
            Animation continue1 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(continue1);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation continueText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            fact.startAnimation(continueText);
            continue_text.setVisibility(View.INVISIBLE);
            fact.setVisibility(View.INVISIBLE);
            // The correct-answer text is made transparent while the view keeps its current
            // visibility.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.first_war_rest);
            // The second transition is posted 500 ms later so the move to first_war_rest gets
            // under way before first_war_pass starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_pass);
                }
            }, 500);
        });

    }

    /**
     * Shared by every way of finishing question one. It switches the MotionLayout to
     * first_war_answer0, shows correctAnswer, continue_text and fact, and hides iv111 and iv.
     */
    private void first_waranimCard1(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_iv);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_continue_text);

        TextView correctAnswer = findViewById(R.id.first_war_correct_answer);

        RelativeLayout fact = findViewById(R.id.first_war_interesting_fact);

        motionLayout.transitionToState(R.id.first_war_answer0);

        Animation continue1 = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(continue1);

        // Shrink the question text from 30 to 14
        ValueAnimator myAnim = ValueAnimator.ofFloat(30.0f, 14.0f);
        myAnim.setDuration(400);
        myAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // setTextSize(float) takes sp, so the text goes from 30 sp to 14 sp over 400 ms.
                answer_quasion.setTextSize(animatedValue);
            }
        });
        myAnim.start();


        correctAnswer.setVisibility(View.VISIBLE);
        Animation correct = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer.startAnimation(correct);


        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        Animation continueText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(continueText);
        continue_text.setVisibility(View.VISIBLE);

        Animation continueFact = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        fact.startAnimation(continueFact);
        fact.setVisibility(View.VISIBLE);

        // Question two's listeners are bound here, once question one has been answered. Each call
        // replaces any listeners set earlier on the same views.
        first_warCard2();
        first_warScreen2();

        first_warSkip2();
    }

    /**
     * Continue handler for question two after a wrong answer. It uses the "2"-suffixed views and
     * ends in first_war_pass1 by way of first_war_rest1.
     */
    private void first_warContinueTextPass2(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_continue_text2);

        RelativeLayout fact = findViewById(R.id.first_war_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation continue1 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(continue1);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation continueText = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                fact.startAnimation(continueText);
                continue_text.setVisibility(View.INVISIBLE);
                fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_rest1);

                // The 500 ms gap lets the move to first_war_rest1 start before the MotionLayout
                // heads for first_war_pass1.
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.first_war_pass1);
                }, 500);
            }
        });
    }

    /**
     * Same as first_warContinueTextPass2 but ends in first_war_like1. It is used after the
     * question-two skip.
     */
    private void first_warContinueTextLike2(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_continue_text2);

        TextView correctAnswer = findViewById(R.id.first_war_correct_answer2);

        RelativeLayout fact = findViewById(R.id.first_war_interesting_fact2);

        continue_text.setOnClickListener(v -> {
            Animation continue1 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(continue1);

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            Animation continueText = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            fact.startAnimation(continueText);
            continue_text.setVisibility(View.INVISIBLE);
            fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_rest1);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.first_war_like1);
            }, 500);
        });
    }

    /**
     * Skip on question two marks first_war_textTopCard22 and point2 green. It then follows the
     * same like path as a correct answer.
     */
    private void first_warSkip2(){
        TextView skip2 = findViewById(R.id.first_war_skip2);

        TextView topCard2 = findViewById(R.id.first_war_textTopCard22);
        ImageView point2 = findViewById(R.id.first_war_point2);

        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl2);
                RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl12);
                RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
                // Each skip costs one counter, saved at once, and this decrement has no check
                // against zero.
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                if (counter <1){
                    startActivity(intentDialog);
                    skipRL.setVisibility(View.GONE);
                    fiftyRL.setVisibility(View.GONE);
                    skipRL1.setVisibility(View.VISIBLE);
                    fiftyRL1.setVisibility(View.VISIBLE);
                }

                topCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // As with answers, the 1000 ms delay lets the green press show before
                // first_waranimCard2 runs.
                new Handler().postDelayed(() -> {
                    first_waranimCard2();
                    first_warContinueTextLike2();
                }, 1000);

            }
        });
    }

}
