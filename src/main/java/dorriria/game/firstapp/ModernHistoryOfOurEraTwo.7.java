package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Quiz screen for a set of cards. Each card's answer, 50/50 and skip handlers draw on a shared
 * balance, counter, and route to intentDialog once it runs out. Layout state ids are numbered one
 * below their card: card 5 moves through answer4, rest4 and pass4.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Shared balance spent by 50/50 presses, wrong answers and skips. Every change is written back
     * through PrefConfig.saveTotalInPref.
     */
    private int counter;

    /**
     * Started whenever counter is below 1 at the points checked below.
     */
    Intent intentDialog;

    /**
     * Wires card 5. textTopCard15 is the correct answer; textTopCard25, 35 and 45 are wrong.
     */
    private void modern_twoCard5() {
        TextView modern_two_textTopCard25 = findViewById(R.id.modern_two_textTopCard25);
        TextView modern_two_textTopCard15 = findViewById(R.id.modern_two_textTopCard15);
        TextView modern_two_textTopCard35 = findViewById(R.id.modern_two_textTopCard35);
        TextView modern_two_textTopCard45 = findViewById(R.id.modern_two_textTopCard45);

        TextView modern_two_fiftyXfifty5 = findViewById(R.id.modern_two_fiftyXfifty5);

        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv1115 = findViewById(R.id.modern_two_iv1115);
        RelativeLayout modern_two_iv5 = findViewById(R.id.modern_two_iv5);
        TextView modern_two_answer_quasion5 = findViewById(R.id.modern_two_answer_quasion5);
        TextView modern_two_continue_text5 = findViewById(R.id.modern_two_continue_text5);
        TextView modern_two_correct_answer5 = findViewById(R.id.modern_two_correct_answer5);
        RelativeLayout modern_two_interesting_fact5 = findViewById(R.id.modern_two_interesting_fact5);
        ImageView modern_two_point5 = findViewById(R.id.modern_two_point5);

        // The answer, continue text and fact stay hidden until the card is answered.
        modern_two_correct_answer5.setVisibility(View.INVISIBLE);
        modern_two_continue_text5.setVisibility(View.INVISIBLE);
        modern_two_interesting_fact5.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides two wrong answers, the second press reveals the correct one
        modern_two_fiftyXfifty5.setOnClickListener(view_fifthCard -> {

            RelativeLayout modern_two_skip_rl5 = findViewById(R.id.modern_two_skip_rl5);
            RelativeLayout modern_two_skip_rl15 = findViewById(R.id.modern_two_skip_rl15);
            RelativeLayout modern_two_fiftyXfifty_Rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
            RelativeLayout modern_two_fiftyXfifty_Rl15 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);
            // These two cards are hidden before the balance is checked, so they disappear even
            // when the press only opens the dialog.
            modern_two_textTopCard25.setVisibility(View.INVISIBLE);
            modern_two_textTopCard35.setVisibility(View.INVISIBLE);

            // With no balance, only the dialog opens and this listener stays in place, so the next
            // press takes this same branch again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first 50/50 press costs one unit. For example, a balance of 3 becomes 2 and
                // is saved at once.
                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // The press that spends the last unit still arms the second press. The dialog just
                // opens straight away.
                if (counter < 1){
                    startActivity(intentDialog);
                }

                // Replaces this listener, so the second press reveals the answer without charging
                // the balance again.
                modern_two_fiftyXfifty5.setOnClickListener(viewd_fifthCard -> {
                    // The skip and 50/50 rows switch to their alternate versions only on this
                    // second press, not when the balance reached zero.
                    if (counter < 1) {
                        modern_two_skip_rl5.setVisibility(View.GONE);
                        modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                        modern_two_skip_rl15.setVisibility(View.VISIBLE);
                        modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    modern_two_textTopCard45.setVisibility(View.INVISIBLE);

                    modern_two_textTopCard15.startAnimation(AnimationUtils.loadAnimation(
                            ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));
                    modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler;
                    handler = new Handler();
                    // A one-second wait keeps the green marking visible before the card animates
                    // to its answer view.
                    handler.postDelayed(() -> {

                        modern_twoanimCard5();

                        // On this path the continue listener is set here. The answer handlers set
                        // it through modern_twoContinueTextPass5 or Like5 instead.
                        modern_two_continue_text5.setOnClickListener(view_fifthCard2 -> {
                            if (counter < 1) {
                                modern_two_skip_rl5.setVisibility(View.GONE);
                                modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                                modern_two_skip_rl15.setVisibility(View.VISIBLE);
                                modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                            }

                            modern_two_answer_quasion5.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                                    R.anim.text_up_retern));
                            modern_two_iv1115.setVisibility(View.VISIBLE);
                            modern_two_iv5.setVisibility(View.VISIBLE);
                            modern_two_interesting_fact5.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                                    R.anim.continue_alpha_return));

                            modern_two_continue_text5.setVisibility(View.INVISIBLE);
                            modern_two_interesting_fact5.setVisibility(View.INVISIBLE);
                            // The correct answer is hidden by colour only; its visibility stays
                            // VISIBLE.
                            modern_two_correct_answer5.setTextColor(Color.TRANSPARENT);
                            // Rests first, then 500 ms later moves to pass4. This path never ends
                            // in a like state, even though the card was marked green.
                            motionLayout.transitionToState(R.id.modern_two_rest4);

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    motionLayout.transitionToState(R.id.modern_two_pass4);
                                }
                            }, 500);

                        });

                    }, 1000);

                });
            }
        });

        modern_two_textTopCard25.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled so only the first tap counts and none respond during
                // the one-second delay.
                modern_two_textTopCard25.setEnabled(false);
                modern_two_textTopCard15.setEnabled(false);
                modern_two_textTopCard35.setEnabled(false);
                modern_two_textTopCard45.setEnabled(false);

                modern_two_textTopCard25.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                // A wrong tap still shows the correct card in green next to the red one.
                modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));

                modern_two_textTopCard25.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard25.setBackgroundColor(getColor(R.color.red));

                modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_two_skip_rl5 = findViewById(R.id.modern_two_skip_rl5);
                RelativeLayout modern_two_skip_rl15 = findViewById(R.id.modern_two_skip_rl15);
                RelativeLayout modern_two_fiftyXfifty_Rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
                RelativeLayout modern_two_fiftyXfifty_Rl15 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);

                // A wrong answer costs one unit. The guard keeps counter from going below 0.
                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At zero the dialog opens and the rows switch, but the card still goes on to
                // reveal its answer.
                if (counter < 1){
                    startActivity(intentDialog);
                    modern_two_skip_rl5.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_two_skip_rl15.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                // Delayed runnables run on the thread that made the Handler, here the UI thread,
                // one second after the tap.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modern_twoanimCard5();
                        // Wrong answers continue to the pass state.
                        modern_twoContinueTextPass5();
                    }
                }, 1000);

            }

        });

        modern_two_textTopCard15.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // With no balance, a correct tap only opens the dialog: the cards stay enabled and
                // nothing is revealed, though the correct sound has already played.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {
                    // A correct answer leaves counter unchanged.
                    modern_two_textTopCard25.setEnabled(false);
                    modern_two_textTopCard15.setEnabled(false);
                    modern_two_textTopCard35.setEnabled(false);
                    modern_two_textTopCard45.setEnabled(false);

                    modern_two_textTopCard15.startAnimation(AnimationUtils.loadAnimation(
                            ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));
                    modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            modern_twoanimCard5();
                            // Correct answers continue to the like state.
                            modern_twoContinueTextLike5();
                        }
                    }, 1000);

                }
            }

        });

        modern_two_textTopCard35.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                modern_two_textTopCard25.setEnabled(false);
                modern_two_textTopCard15.setEnabled(false);
                modern_two_textTopCard35.setEnabled(false);
                modern_two_textTopCard45.setEnabled(false);

                modern_two_textTopCard35.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));

                modern_two_textTopCard35.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard35.setBackgroundColor(getColor(R.color.red));

                modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_two_skip_rl5 = findViewById(R.id.modern_two_skip_rl5);
                RelativeLayout modern_two_skip_rl15 = findViewById(R.id.modern_two_skip_rl15);
                RelativeLayout modern_two_fiftyXfifty_Rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
                RelativeLayout modern_two_fiftyXfifty_Rl15 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);

                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    modern_two_skip_rl5.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_two_skip_rl15.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modern_twoanimCard5();
                        modern_twoContinueTextPass5();
                    }
                }, 1000);

            }

        });

        modern_two_textTopCard45.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                modern_two_textTopCard25.setEnabled(false);
                modern_two_textTopCard15.setEnabled(false);
                modern_two_textTopCard35.setEnabled(false);
                modern_two_textTopCard45.setEnabled(false);

                modern_two_textTopCard45.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));

                modern_two_textTopCard45.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard45.setBackgroundColor(getColor(R.color.red));

                modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_two_skip_rl5 = findViewById(R.id.modern_two_skip_rl5);
                RelativeLayout modern_two_skip_rl15 = findViewById(R.id.modern_two_skip_rl15);
                RelativeLayout modern_two_fiftyXfifty_Rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
                RelativeLayout modern_two_fiftyXfifty_Rl15 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);

                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    modern_two_skip_rl5.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_two_skip_rl15.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modern_twoanimCard5();
                        modern_twoContinueTextPass5();
                    }
                }, 1000);

            }

        });

    }

    /**
     * Shows card 5's answer view: the question moves up and shrinks, and the correct answer,
     * continue text and fact fade in.
     */
    private void modern_twoanimCard5() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv1115 = findViewById(R.id.modern_two_iv1115);
        RelativeLayout modern_two_iv5 = findViewById(R.id.modern_two_iv5);
        TextView modern_two_answer_quasion5 = findViewById(R.id.modern_two_answer_quasion5);
        TextView modern_two_continue_text5 = findViewById(R.id.modern_two_continue_text5);
        TextView modern_two_correct_answer5 = findViewById(R.id.modern_two_correct_answer5);
        RelativeLayout modern_two_interesting_fact5 = findViewById(R.id.modern_two_interesting_fact5);

        motionLayout.transitionToState(R.id.modern_two_answer4);
        modern_two_answer_quasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // setTextSize(float) takes sp. With the default accelerate-decelerate interpolator, the
        // size runs from 30 to 14 and is 22 at the 200 ms midpoint.
        ValueAnimator textSize = ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        textSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                modern_two_answer_quasion5.setTextSize(animatedValue);
            }
        });
        textSize.start();

        modern_two_correct_answer5.setVisibility(View.VISIBLE);
        modern_two_correct_answer5.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));

        // Both image containers are hidden while the answer view is shown. The continue handlers
        // make them visible again.
        modern_two_iv1115.setVisibility(View.INVISIBLE);
        modern_two_iv5.setVisibility(View.INVISIBLE);
        modern_two_continue_text5.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        modern_two_continue_text5.setVisibility(View.VISIBLE);
        modern_two_interesting_fact5.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        modern_two_interesting_fact5.setVisibility(View.VISIBLE);

        // Card 6 is wired only from here, that is, only once card 5 has been answered, skipped or
        // revealed.
        modern_twoCard6();
        modern_twoScreen6();
        modern_twoSkip6();
    }

    /**
     * Continue handler for card 6. It rests in rest5, then after 500 ms ends in pass5;
     * modern_twoContinueTextLike6 ends in like5 instead.
     */
    private void modern_twoContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv111 = findViewById(R.id.modern_two_iv1116);
        RelativeLayout modern_two_iv = findViewById(R.id.modern_two_iv6);
        TextView modern_two_answer_quasion = findViewById(R.id.modern_two_answer_quasion6);
        TextView modern_two_continue_text = findViewById(R.id.modern_two_continue_text6);
        RelativeLayout modern_two_interesting_fact = findViewById(R.id.modern_two_interesting_fact6);

        // Setting a listener replaces any earlier one on this view, so the last of Pass6 or Like6
        // to run decides the final state.
        modern_two_continue_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                modern_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                modern_two_iv111.setVisibility(View.VISIBLE);
                modern_two_iv.setVisibility(View.VISIBLE);
                modern_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));

                modern_two_continue_text.setVisibility(View.INVISIBLE);
                modern_two_interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.modern_two_rest5);

                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.modern_two_pass5);
                }, 500);

            }

        });

    }

    /**
     * Same steps as modern_twoContinueTextPass6, but it ends in like5. The skip handler uses this
     * one.
     */
    private void modern_twoContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv111 = findViewById(R.id.modern_two_iv1116);
        RelativeLayout modern_two_iv = findViewById(R.id.modern_two_iv6);
        TextView modern_two_answer_quasion = findViewById(R.id.modern_two_answer_quasion6);
        TextView modern_two_continue_text = findViewById(R.id.modern_two_continue_text6);
        RelativeLayout modern_two_interesting_fact = findViewById(R.id.modern_two_interesting_fact6);

        modern_two_continue_text.setOnClickListener(view -> {

            modern_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                    ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            modern_two_iv111.setVisibility(View.VISIBLE);
            modern_two_iv.setVisibility(View.VISIBLE);
            modern_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                    ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

            modern_two_continue_text.setVisibility(View.INVISIBLE);
            modern_two_interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest5);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like5), 500);

        });

    }

    /**
     * Skip for card 6. It costs one unit and is shown as answered correctly, with textTopCard36
     * marked green.
     */
    private void modern_twoSkip6() {
        TextView modern_two_skip6 = findViewById(R.id.modern_two_skip6);
        TextView modern_two_textTopCard36 = findViewById(R.id.modern_two_textTopCard36);
        ImageView modern_two_point6 = findViewById(R.id.modern_two_point6);

        modern_two_skip6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout modern_two_skip_rl6 = findViewById(R.id.modern_two_skip_rl6);
                RelativeLayout modern_two_skip_rl16 = findViewById(R.id.modern_two_skip_rl16);
                RelativeLayout modern_two_fiftyXfifty_Rl6 = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
                RelativeLayout modern_two_fiftyXfifty_Rl16 = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Running out here opens the dialog and switches card 6's skip and 50/50 rows to
                // their alternate versions. The skip itself still completes.
                if (counter < 1){
                    startActivity(intentDialog);
                    modern_two_skip_rl6.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    modern_two_skip_rl16.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                modern_two_textTopCard36.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard36.setBackgroundColor(getColor(R.color.green1));
                modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // After one second the card animates to its answer view, and continue leads to
                // like5.
                handler.postDelayed(() -> {
                    modern_twoanimCard6();
                    modern_twoContinueTextLike6();
                }, 1000);

            }

        });

    }

}
