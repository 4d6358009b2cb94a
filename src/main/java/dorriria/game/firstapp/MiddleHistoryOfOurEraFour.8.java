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
 * Quiz screen whose hints and wrong answers spend a shared counter, saved through PrefConfig after
 * each change.
 */
public class MiddleHistoryOfOurEraFour extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Hint balance. It is saved after every change, and when it drops below 1 intentDialog is
     * opened.
     */
    private int counter;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Started whenever counter is below 1 at a check.
     */
    Intent intentDialog;
    /**
     * Wires card 6. Card 26 is the correct answer; the other three take the wrong-answer path,
     * which ends in the pass continuation.
     */
    private void middle_fourCard6() {
        TextView textTopCard16 = findViewById(R.id.middle_four_textTopCard16);
        TextView textTopCard26 = findViewById(R.id.middle_four_textTopCard26);
        TextView textTopCard36 = findViewById(R.id.middle_four_textTopCard36);
        TextView textTopCard46 = findViewById(R.id.middle_four_textTopCard46);
        TextView fifty_fifty6 = findViewById(R.id.middle_four_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_four_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_four_iv6);
        TextView answer_quasion6 = findViewById(R.id.middle_four_answer_quasion6);
        TextView continue_text6 = findViewById(R.id.middle_four_continue_text6);
        TextView correctAnswer6 = findViewById(R.id.middle_four_correct_answer6);
        RelativeLayout interesting_fact6 = findViewById(R.id.middle_four_interesting_fact6);
        correctAnswer6.setVisibility(View.INVISIBLE);
        continue_text6.setVisibility(View.INVISIBLE);
        interesting_fact6.setVisibility(View.INVISIBLE);
        ImageView point1 = findViewById(R.id.middle_four_point6);
        fifty_fifty6.setOnClickListener(v -> onFiftyFiftyClick(textTopCard16, textTopCard36, fifty_fifty6, textTopCard46, textTopCard26, point1, continue_text6, answer_quasion6, iv1116, iv6, interesting_fact6, correctAnswer6, motionLayout));
        textTopCard16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound is played before the cards are disabled, on every wrong tap that
                // reaches this listener.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled first, so a second tap can't score again or spend
                // counter twice.
                textTopCard16.setEnabled(false);
                textTopCard26.setEnabled(false);
                textTopCard36.setEnabled(false);
                textTopCard46.setEnabled(false);
                textTopCard16.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                // The correct card is coloured green alongside the red one, so a wrong pick also
                // shows the right answer.
                textTopCard26.setBackgroundColor(getColor(R.color.green1));
                textTopCard16.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard16.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_four_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_four_skip_rl16);
                RelativeLayout fifty_fifty_rl6 = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
                RelativeLayout fifty_fifty_rl16 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);
                // The guard keeps a wrong pick from taking counter below 0. At 0 nothing is saved,
                // but the dialog below still opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Runs after the decrement, so a wrong pick at counter 1 both spends the last unit
                // and opens the dialog. Card 6's skip and fifty-fifty rows are then replaced by
                // their rl16 counterparts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fifty_fifty_rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fifty_fifty_rl16.setVisibility(View.VISIBLE);
                }
                // Leaves the colour and press animation on screen for 1 s before the card moves
                // on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard6();
                        middle_fourContinueTextPass6();
                    }
                }, 1000);
            }
        });
        textTopCard26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1 the correct pick only opens the dialog and returns before
                // any card is disabled or coloured, so the card stays tappable. Unlike the wrong
                // picks, a correct pick never spends counter.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard16.setEnabled(false);
                    textTopCard26.setEnabled(false);
                    textTopCard36.setEnabled(false);
                    textTopCard46.setEnabled(false);
                    textTopCard26.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    textTopCard26.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard6();
                            middle_fourContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct ==1) {
                    MusicService.incorrect();
                }
                textTopCard16.setEnabled(false);
                textTopCard26.setEnabled(false);
                textTopCard36.setEnabled(false);
                textTopCard46.setEnabled(false);
                textTopCard36.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard26.setBackgroundColor(getColor(R.color.green1));
                textTopCard36.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard36.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_four_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_four_skip_rl16);
                RelativeLayout fifty_fifty_rl6 = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
                RelativeLayout fifty_fifty_rl16 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fifty_fifty_rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fifty_fifty_rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard6();
                        middle_fourContinueTextPass6();
                    }
                }, 1000);
            }
        });
        textTopCard46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard16.setEnabled(false);
                textTopCard26.setEnabled(false);
                textTopCard36.setEnabled(false);
                textTopCard46.setEnabled(false);
                textTopCard46.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard26.setBackgroundColor(getColor(R.color.green1));
                textTopCard46.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard46.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_four_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_four_skip_rl16);
                RelativeLayout fifty_fifty_rl6 = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
                RelativeLayout fifty_fifty_rl16 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fifty_fifty_rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fifty_fifty_rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard6();
                        middle_fourContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Fifty-fifty for card 6 hides cards 16 and 36 and costs one from counter when counter is at
     * least 1.
     */
    private void onFiftyFiftyClick(TextView textTopCard16, TextView textTopCard36, TextView fifty_fifty6, TextView textTopCard46, TextView textTopCard26, ImageView point1, TextView continue_text6, TextView answer_quasion6, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact6, TextView correctAnswer6, MotionLayout motionLayout) {
        RelativeLayout skip_rl6 = findViewById(R.id.middle_four_skip_rl6);
        RelativeLayout skip_rl16 = findViewById(R.id.middle_four_skip_rl16);
        RelativeLayout fifty_fifty_rl6 = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
        RelativeLayout fifty_fifty_rl16 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);
        // These two cards are hidden before the counter check, so they disappear even when counter
        // is below 1 and only the dialog opens.
        textTopCard16.setVisibility(View.INVISIBLE);
        textTopCard36.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Checked again after saving, so spending the last unit opens the dialog immediately.
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // The second tap on the same fifty-fifty view reveals the answer instead of hiding two
            // more cards. The new listener is bound whenever the first tap got past the counter
            // check, even if that tap brought counter to 0 and opened the dialog.
            fifty_fifty6.setOnClickListener(v -> onCorrectAnswerSelected(skip_rl6, fifty_fifty_rl6, skip_rl16, fifty_fifty_rl16, textTopCard46, textTopCard26, point1, continue_text6, answer_quasion6, iv1116, iv6, interesting_fact6, correctAnswer6, motionLayout));
        }
    }

    /**
     * Reached only through the rebound fifty-fifty listener. It finishes card 6 as correct without
     * checking or spending counter.
     */
    private void onCorrectAnswerSelected(RelativeLayout skip_rl6, RelativeLayout fifty_fifty_rl6, RelativeLayout skip_rl16, RelativeLayout fifty_fifty_rl16, TextView textTopCard46, TextView textTopCard26, ImageView point1, TextView continue_text6, TextView answer_quasion6, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact6, TextView correctAnswer6, MotionLayout motionLayout) {
        if (counter < 1) {
            skip_rl6.setVisibility(View.GONE);
            fifty_fifty_rl6.setVisibility(View.GONE);
            skip_rl16.setVisibility(View.VISIBLE);
            fifty_fifty_rl16.setVisibility(View.VISIBLE);
        }
        // This hides the last wrong card, so only the correct card 26 stays visible.
        textTopCard46.setVisibility(View.INVISIBLE);
        textTopCard26.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard26.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // The same handler is passed on, so the later 500 ms step in onInterestingFactShown is
        // posted through it.
        handler.postDelayed(() -> onInterestingFactShown(continue_text6, skip_rl6, fifty_fifty_rl6, skip_rl16, fifty_fifty_rl16, answer_quasion6, iv1116, iv6, interesting_fact6, correctAnswer6, motionLayout, handler), 1000);
    }

    /**
     * Shows the answer screen, then makes continue_text6 run the return animation and end in the
     * like5 state.
     */
    private void onInterestingFactShown(TextView continue_text6, RelativeLayout skip_rl6, RelativeLayout fifty_fifty_rl6, RelativeLayout skip_rl16, RelativeLayout fifty_fifty_rl16, TextView answer_quasion6, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact6, TextView correctAnswer6, MotionLayout motionLayout, Handler handler) {
        // This reveal is shared with the answer-card path; only the continue listener below
        // differs.
        middle_fouranimCard6();
        continue_text6.setOnClickListener(v -> {
            if (counter < 1) {
                skip_rl6.setVisibility(View.GONE);
                fifty_fifty_rl6.setVisibility(View.GONE);
                skip_rl16.setVisibility(View.VISIBLE);
                fifty_fifty_rl16.setVisibility(View.VISIBLE);
            }
            answer_quasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interesting_fact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text6.setVisibility(View.INVISIBLE);
            interesting_fact6.setVisibility(View.INVISIBLE);
            // The text is made transparent rather than hidden, so it stops showing but keeps its
            // space in the layout.
            correctAnswer6.setTextColor(Color.TRANSPARENT);
            // Goes to rest5 first and reaches like5 only after 500 ms, so the card returns before
            // the final state.
            motionLayout.transitionToState(R.id.middle_four_rest5);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_four_like5);
                }
            }, 500);
        });
    }

    /**
     * Reveals card 6's answer: the motion state, the question shrink, the answer text, continue
     * and interesting fact. The answer cards' containers are hidden.
     */
    private void middle_fouranimCard6() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_four_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_four_iv6);
        TextView answer_quasion6 = findViewById(R.id.middle_four_answer_quasion6);
        TextView continue_text6 = findViewById(R.id.middle_four_continue_text6);
        TextView correctAnswer6 = findViewById(R.id.middle_four_correct_answer6);
        RelativeLayout interesting_fact6 = findViewById(R.id.middle_four_interesting_fact6);
        motionLayout.transitionToState(R.id.middle_four_answer5);
        answer_quasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels, so a frame at the midpoint draws it at 22 sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion6.setTextSize(value);
            }
        });
        animator.start();
        correctAnswer6.setVisibility(View.VISIBLE);
        correctAnswer6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continue_text6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text6.setVisibility(View.VISIBLE);
        interesting_fact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact6.setVisibility(View.VISIBLE);
        // Card 7's setup runs from here, each time card 6's answer is revealed. Both the answer
        // path and the fifty-fifty path pass through this method, so card 7 is prepared either
        // way.
        middle_fourCard7();
        middle_fourScreen7();
        middle_fourSkip7();
    }

    /**
     * Continue handler for card 7 after a wrong answer: rest6 first, then pass6 after 500 ms.
     */
    private void middle_fourContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_four_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_four_iv7);
        TextView answer_quasion7 = findViewById(R.id.middle_four_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.middle_four_continue_text7);
        RelativeLayout interesting_fact7 = findViewById(R.id.middle_four_interesting_fact7);
        continue_text7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                iv1117.setVisibility(View.VISIBLE);
                iv7.setVisibility(View.VISIBLE);
                interesting_fact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                continue_text7.setVisibility(View.INVISIBLE);
                interesting_fact7.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_four_rest6);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass6), 500);
            }
        });
    }

    /**
     * Same as the pass variant, except it ends in like6. The skip path uses this one.
     */
    private void middle_fourContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_four_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_four_iv7);
        TextView answer_quasion7 = findViewById(R.id.middle_four_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.middle_four_continue_text7);
        RelativeLayout interesting_fact7 = findViewById(R.id.middle_four_interesting_fact7);
        continue_text7.setOnClickListener(v -> {
            answer_quasion7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text7.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest6);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like6), 500);
        });
    }

    /**
     * Skip for card 7 counts as a correct result: green point and the like continuation.
     */
    private void middle_fourSkip7(){
        TextView skip7 = findViewById(R.id.middle_four_skip7);
        TextView textTopCard27 = findViewById(R.id.middle_four_textTopCard47);
        ImageView point1 = findViewById(R.id.middle_four_point7);
        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl7 = findViewById(R.id.middle_four_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.middle_four_skip_rl17);
                RelativeLayout fifty_fifty_rl7= findViewById(R.id.middle_four_fiftyXfifty_Rl7);
                RelativeLayout fifty_fifty_rl17 = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
                // One skip costs one from counter, saved at once. From 1 this gives 0, which opens
                // the dialog and swaps card 7's rows.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(View.GONE);
                    fifty_fifty_rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fifty_fifty_rl17.setVisibility(View.VISIBLE);
                }
                // Skipping marks the view with id middle_four_textTopCard47 green.
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard27.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    middle_fouranimCard7();
                    middle_fourContinueTextLike7();
                }, 1000);
            }
        });
    }
}
