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
 * Quiz screen for a history category. Each card has four answer buttons, a 50/50 and a skip, which
 * share one persisted balance. The class also listens for SharedPreferences changes.
 */
public class GeneralHistoryOfOurEra extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Balance shared by the 50/50, the skip and the wrong answers. Each change is saved with
     * PrefConfig.saveTotalInPref. Any value below 1 opens intentDialog.
     */
    private int counter;

    /**
     * Sets up card one: hides the answer and fact views and attaches the 50/50 and answer
     * listeners.
     */
    private void generalCard1() {
        final TextView button_one1 = findViewById(R.id.general_textTopCard1);
        final TextView button_two1 = findViewById(R.id.general_textTopCard2);
        final TextView button_three1 = findViewById(R.id.general_textTopCard3);
        final TextView button_four1 = findViewById(R.id.general_textTopCard4);
        final TextView fifty1 = findViewById(R.id.general_fiftyXfifty);
        final MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.general_iv111);
        final RelativeLayout iv = findViewById(R.id.general_iv);
        final TextView answer_quasion = findViewById(R.id.general_answer_quasion);
        final TextView continue_text = findViewById(R.id.general_continue_text);
        final TextView correct_answer = findViewById(R.id.general_correct_answer);
        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact);
        final ImageView points_history_of_our_era1 = findViewById(R.id.general_point1);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50: first press hides two wrong answers, second press reveals the correct one
        fifty1.setOnClickListener(v -> {
            RelativeLayout skip5050_rl = findViewById(R.id.general_skip_rl);
            RelativeLayout skip5050_rl1 = findViewById(R.id.general_skip_rl1);
            RelativeLayout fiftyXfifty_rl = findViewById(R.id.general_fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_fiftyXfifty_Rl1);

            button_one1.setVisibility(View.INVISIBLE);
            button_three1.setVisibility(View.INVISIBLE);
            // Buttons one and three are hidden before the balance is checked. A press with an
            // empty balance still removes them and then opens intentDialog.
            if(counter < 1){
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
                if(counter < 1){
                    startActivity(intentDialog);
                }
                // The 50/50 control replaces its own click listener only after a unit has been
                // spent. Its second press therefore costs nothing and marks button two as the
                // right answer. While the counter is below 1, the first branch keeps the original
                // listener, so every press repeats the hide-and-dialog step without spending.
                fifty1.setOnClickListener(v1 -> {
                    if(counter < 1){
                        skip5050_rl.setVisibility(View.GONE);
                        fiftyXfifty_rl.setVisibility(View.GONE);
                        skip5050_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                    }
                    button_four1.setVisibility(View.INVISIBLE);
                    button_two1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                            R.anim.press_red));
                    button_two1.setBackgroundColor(getColor(R.color.green1));

                    points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This Handler is created on the main thread, so both delayed runnables run on
                    // the UI thread.
                    final Handler handler = new Handler();
                    // The 1000 ms delay lets the green highlight show before generalanimCard1
                    // flips the card.
                    handler.postDelayed(() -> {
                        generalanimCard1();
                        continue_text.setOnClickListener(v2 -> {
                            if(counter < 1){
                                skip5050_rl.setVisibility(View.GONE);
                                fiftyXfifty_rl.setVisibility(View.GONE);
                                skip5050_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                                    R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                                    R.anim.continue_alpha_return));
                            // После анимации сделать TextView невидимыми
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // On this path the answer text is made transparent instead of
                            // invisible, so it keeps its place in the layout.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            general_motionLayout.transitionToState(R.id.general_rest);
                            // The same Handler is reused. general_rest is shown first, and
                            // general_pass follows 500 ms later.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    general_motionLayout.transitionToState(R.id.general_pass);
                                    // generalScreen2 also runs from generalanimCard1, so it is
                                    // called twice on this path.
                                    generalScreen2();
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        button_one1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MusicService.incorrect plays before anything else, so the sound does not wait
                // for the 1000 ms delay.
                if (sound_correct==1) {
                    MusicService.incorrect();
                }

                // All four buttons are disabled at once, so only the first answer on this card is
                // handled. A second tap cannot spend again or post a second card transition.
                button_one1.setEnabled(false);
                button_two1.setEnabled(false);
                button_three1.setEnabled(false);
                button_four1.setEnabled(false);

                button_one1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.press_red));
                // On a wrong answer the correct choice, button two, is shown in green next to the
                // pressed button in red.
                button_two1.setBackgroundColor(getColor(R.color.green1));

                button_one1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                button_one1.setBackgroundColor(getColor(R.color.red));

                points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip5050_rl = findViewById(R.id.general_skip_rl);
                RelativeLayout skip5050_rl1 = findViewById(R.id.general_skip_rl1);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.general_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_fiftyXfifty_Rl1);

                // A wrong answer spends one unit only when one is left, so this path never takes
                // the counter below zero. The card is still resolved either way.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(GeneralHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                // Once the balance reaches 0, the dialog opens and the normal skip and 50/50
                // layouts are swapped for their alternate versions.
                if(counter < 1){
                    startActivity(intentDialog);
                    skip5050_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip5050_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                // The colours stay on screen for 1000 ms before the card turns to its answer side.
                // The continue handler for a miss is then attached.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard1();
                        generalContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Button two is the correct answer for card one. It is accepted only while the counter is
        // at least 1 and does not spend anything. With an empty balance it just opens intentDialog
        // and leaves all four buttons enabled.
        button_two1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.correct();
                }
                if(counter < 1){
                    startActivity(intentDialog);
                } else {
                    button_one1.setEnabled(false);
                    button_two1.setEnabled(false);
                    button_three1.setEnabled(false);
                    button_four1.setEnabled(false);

                    button_two1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                            R.anim.press_red));
                    button_two1.setBackgroundColor(getColor(R.color.green1));

                    points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard1();
                            generalContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });
        button_three1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }

                button_one1.setEnabled(false);
                button_two1.setEnabled(false);
                button_three1.setEnabled(false);
                button_four1.setEnabled(false);

                button_three1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.press_red));
                button_two1.setBackgroundColor(getColor(R.color.green1));

                button_three1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                button_three1.setBackgroundColor(getColor(R.color.red));

                points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip5050_rl = findViewById(R.id.general_skip_rl);
                RelativeLayout skip5050_rl1 = findViewById(R.id.general_skip_rl1);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.general_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_fiftyXfifty_Rl1);

                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(GeneralHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    skip5050_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip5050_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard1();
                        generalContinueTextPass();
                    }
                }, 1000);
            }
        });
        button_four1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }

                button_one1.setEnabled(false);
                button_two1.setEnabled(false);
                button_three1.setEnabled(false);
                button_four1.setEnabled(false);

                button_four1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.press_red));
                button_two1.setBackgroundColor(getColor(R.color.green1));

                button_four1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                button_four1.setBackgroundColor(getColor(R.color.red));

                points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip5050_rl = findViewById(R.id.general_skip_rl);
                RelativeLayout skip5050_rl1 = findViewById(R.id.general_skip_rl1);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.general_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_fiftyXfifty_Rl1);

                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(GeneralHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    skip5050_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip5050_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard1();
                        generalContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Turns card one to its answer side and wires up card two while the answer is still visible.
     * generalCard2, generalScreen2 and generalSkip2 are therefore set up before the user presses
     * continue.
     */
    private void generalanimCard1(){
        final MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.general_iv111);
        final RelativeLayout iv = findViewById(R.id.general_iv);
        final TextView answer_quasion = findViewById(R.id.general_answer_quasion);
        final TextView continue_text = findViewById(R.id.general_continue_text);
        final TextView correct_answer = findViewById(R.id.general_correct_answer);
        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact);

        general_motionLayout.transitionToState(R.id.general_answer0);

        // animation when the card is up
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up));
        //анимация размера текста
        ValueAnimator typeAnimator = ValueAnimator.ofFloat(30,14);
        typeAnimator.setDuration(400);
        typeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        typeAnimator.start();
        // After animation, make the TextView visible
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));

        // The answer buttons' containers are hidden while the answer, continue text and fact are
        // faded in. The continue handlers make them visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Переход ко второй карте
        generalCard2();
        generalScreen2();
        generalSkip2();
    }


    /**
     * Continue handler for card two after a miss. The card goes to general_rest1 and then, 500 ms
     * later, to general_pass1.
     */
    private void generalContinueTextPass2() {
        final MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.general_iv1112);
        final RelativeLayout iv = findViewById(R.id.general_iv2);
        final TextView answer_quasion = findViewById(R.id.general_answer_quasion2);
        final TextView continue_text = findViewById(R.id.general_continue_text2);
        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                general_motionLayout.transitionToState(R.id.general_rest1);
                // The pass state is applied only after general_rest1 has had 500 ms to start.
                new Handler().postDelayed(() -> general_motionLayout.transitionToState(R.id.general_pass1), 500);
            }
        });
    }

    /**
     * Same sequence as generalContinueTextPass2, but the final state is general_like1 instead of
     * general_pass1.
     */
    private void generalContinueTextLike2() {
        final MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.general_iv1112);
        final RelativeLayout iv = findViewById(R.id.general_iv2);
        final TextView answer_quasion = findViewById(R.id.general_answer_quasion2);
        final TextView continue_text = findViewById(R.id.general_continue_text2);
        final TextView correct_answer = findViewById(R.id.general_correct_answer2);
        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact2);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            general_motionLayout.transitionToState(R.id.general_rest1);
            new Handler().postDelayed(() -> general_motionLayout.transitionToState(R.id.general_like1), 500);
        });
    }

    /**
     * Skip on card two spends one unit, saves it and shows button_two2 as the answer in green.
     * After 1000 ms the card turns and continue is wired to end in general_like1.
     */
    private void generalSkip2(){
        final TextView pass2 = findViewById(R.id.general_skip2);
        final TextView button_two2 = findViewById(R.id.general_textTopCard32);
        final ImageView points_history_of_our_era2 = findViewById(R.id.general_point2);

        pass2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip5050_rl2 = findViewById(R.id.general_skip_rl2);
                RelativeLayout skip5050_rl12 = findViewById(R.id.general_skip_rl12);
                RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

                // The balance is saved right after the change, so the stored total and the field
                // stay equal.
                counter--;
                PrefConfig.saveTotalInPref(GeneralHistoryOfOurEra.this.getApplicationContext(), counter);
                // Reaching 0 here swaps card two's skip and 50/50 layouts to their alternate
                // versions, in the same way as on card one.
                if(counter < 1){
                    startActivity(intentDialog);
                    skip5050_rl2.setVisibility(View.GONE);
                    fiftyXfifty_rl2.setVisibility(View.GONE);
                    skip5050_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl12.setVisibility(View.VISIBLE);
                }
                button_two2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.press_red));
                button_two2.setBackgroundColor(getColor(R.color.green1));

                points_history_of_our_era2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    generalanimCard2();
                    generalContinueTextLike2();
                }, 1000);
            }
        });
    }

    /**
     * Started whenever the balance drops below 1. It must be assigned before any answer, skip or
     * 50/50 press.
     */
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

}
