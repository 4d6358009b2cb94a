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

public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * This is started whenever the counter is below 1 at the checks above.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * The count is saved through PrefConfig.saveTotalInPref after every change. When it is below
     * 1, answers and hints open intentDialog.
     */
    private int counter;

    private void first_war_twoCard1() {
        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard1);
        // textTopCard2 holds the view with id first_war_two_textTopCard3, and textTopCard3 holds
        // the one with id first_war_two_textTopCard2. All handlers below use the local names, so
        // the view with id ..._textTopCard3 is the card that scores as correct.
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard3);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard2);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact);

        ImageView point1 = findViewById(R.id.first_war_two_point1);

        // These three start hidden. first_war_twoanimCard1 makes them visible once an answer is
        // given.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(v -> {
            // The argument order differs from the parameter names. textTopCard1 and textTopCard3
            // go first and are the two cards hidden by the hint. textTopCard4 and textTopCard2 are
            // kept for the second press.
            onFiftyFiftyClick(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, v);
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled before the delayed reveal, so a second tap cannot
                // pick again or charge the counter twice.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // On a wrong pick the correct card is also coloured green, so both cards show
                // together.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.first_war_two_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.first_war_two_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

                // A wrong pick costs one from the counter, and the new value is saved at once.
                // When the counter is already 0 it is neither decremented nor saved, so it never
                // goes negative.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This runs after the decrement, so the tap that spends the last point opens the
                // dialog at once. For example, 1 becomes 0 and the dialog opens. The answer is
                // still revealed after the delay either way.
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Below 1, the skip and 50/50 layouts are swapped for their ..._rl1 / ..._Rl1
                    // variants.
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // A 1000 ms delay lets the press animation and colours show before the card layout
                // moves.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard1();
                        first_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // The correct card does not spend the counter. When the counter is already below
                // 1, this tap only opens the dialog: the cards stay enabled and nothing is
                // revealed.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard1();
                            first_war_twoContinueTextLike();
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.first_war_two_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.first_war_two_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard1();
                        first_war_twoContinueTextPass();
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.first_war_two_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.first_war_two_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard1();
                        first_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    // 50/50 hint: hides two wrong answers; a further press on the hint button reveals the correct one
    public void onFiftyFiftyClick(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, View clickedView) {
        RelativeLayout skipRl = findViewById(R.id.first_war_two_skip_rl);
        RelativeLayout skipRl1 = findViewById(R.id.first_war_two_skip_rl1);
        RelativeLayout fiftyRl = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
        RelativeLayout fiftyRl1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);
        // These two cards are hidden before the counter check, so they disappear even when the
        // counter is below 1 and only the dialog opens.
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // The hint costs one point. For example, 2 becomes 1 with no dialog, and 1 becomes 0
            // and opens the dialog. In both cases the second press is still armed.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // This replaces the hint button's listener, so the next press reveals the answer
            // instead of hiding cards again. The counter is charged only on the first press.
            fiftyXfifty.setOnClickListener(v -> {
                onCorrectAnswerSelected(skipRl, fiftyRl, skipRl1, fiftyRl1, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, v);
            });
        }
    }

    public void onCorrectAnswerSelected(RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, View clickedView) {
        // The counter may have reached 0 on the first hint press, so the layouts are rechecked
        // here.
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        // The last wrong card is hidden, which leaves only the correct card, textTopCard2.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This handler is passed on to onAnswerRevealed and reused there for the 500 ms step. It
        // is created on the click thread, so its callbacks run on that thread's looper.
        Handler handler = new Handler();
        Runnable delayedRunnable = new Runnable() {
            @Override
            public void run() {
                onAnswerRevealed(continue_text, skipRl, fiftyRl, skipRl1, fiftyRl1, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, handler);
            }

        };
        // The 1000 ms delay matches the plain answer path, so the green highlight is seen before
        // the card animates away.
        handler.postDelayed(delayedRunnable, 1000);
    }


    /**
     * Shows the answer panel and arms the continue button for the hint path. It is called in place
     * of the ..._ContinueTextLike / ..._ContinueTextPass methods used after a direct tap.
     */
    public void onAnswerRevealed(TextView continue_text, RelativeLayout skipRl,
                                 RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        first_war_twoanimCard1();
        continue_text.setOnClickListener(clickedView -> {

            // The counter is checked again on the continue tap, because it can change between the
            // reveal and this tap.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // The text is made transparent instead of changing visibility. first_war_twoanimCard1
            // sets this view VISIBLE, and it keeps its space.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // The motion goes to the rest state first, then to the pass state 500 ms later, as two
            // steps.
            motionLayout.transitionToState(R.id.first_war_two_rest);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_two_pass);
                }
            }, 500);
        });
    }

    /**
     * This method re-finds its views by id on every call. It moves the layout to the answer0
     * state, shrinks the question text, and shows the correct answer, the continue button and the
     * fact panel with a fade.
     */
    private void first_war_twoanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact);
        motionLayout.transitionToState(R.id.first_war_two_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up));
        // The text size goes from 30 to 14 over 400 ms. setTextSize(float) takes scaled pixels, so
        // the size follows the user's font scale.
        ValueAnimator animator = ValueAnimator.ofFloat(30.0F, 14.0F);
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
        correct_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        first_war_twoCard2();
        first_war_twoScreen2();
        first_war_twoSkip2();
    }

    /**
     * This arms the continue button for the ..._2 views. The layout goes to rest1, then to pass1
     * 500 ms later.
     */
    private void first_war_twoContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text2);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest1);
                // The no-argument Handler uses the looper of the click thread, so the delayed
                // transition runs on the same thread as the click.
                new Handler().postDelayed(() ->
                        motionLayout.transitionToState(R.id.first_war_two_pass1), 500);
            }
        });
    }

    /**
     * This matches first_war_twoContinueTextPass2 except that the final state is like1 instead of
     * pass1.
     */
    private void first_war_twoContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv2);
        TextView answer_quasion = (TextView) findViewById(R.id.first_war_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text2);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact2);
        continue_text.setOnClickListener(clickedView -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest1);
            new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.first_war_two_like1), 500);
        });
    }
}
