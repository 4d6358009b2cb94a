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
 * Quiz screen. counter is a balance spent by skips, the 50/50 hint and wrong answers, and it is
 * saved through PrefConfig on every change. intentDialog opens whenever that balance is below 1.
 * Sounds play only when sound_correct is 1.
 */
public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener  {
    int sound_correct;
    private int counter;
    Intent intentDialog;

    private void iiiCard1(){
        TextView textTopCard1 = (TextView) findViewById(R.id.iii_textTopCard1);
        // The variable names and view ids cross over here: textTopCard2 holds iii_textTopCard3,
        // and textTopCard3 holds iii_textTopCard2. Every listener below treats textTopCard2 as the
        // right answer, so changing either binding changes which button is correct.
        TextView textTopCard2 = (TextView) findViewById(R.id.iii_textTopCard3);
        TextView textTopCard3 = (TextView) findViewById(R.id.iii_textTopCard2);
        TextView textTopCard4 = (TextView) findViewById(R.id.iii_textTopCard4);
        TextView fiftyXfifty = (TextView) findViewById(R.id.iii_fiftyXfifty);
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.iii_iv111);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_iv);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_answer_quasion);
        TextView continueText = (TextView) findViewById(R.id.iii_continue_text);
        TextView correctAnswer = (TextView) findViewById(R.id.iii_correct_answer);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.iii_interesting_fact);
        ImageView point1 = (ImageView) findViewById(R.id.iii_point1);
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // First tap hides two wrong answers; a second tap reveals the right one.
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skipRl = (RelativeLayout) findViewById(R.id.iii_skip_rl);
            RelativeLayout skipRl1 = (RelativeLayout) findViewById(R.id.iii_skip_rl1);
            RelativeLayout fiftyRl = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl);
            RelativeLayout fiftyRl1 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl1);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // The two wrong answers are already hidden before this check, even when counter is
            // below 1 and the dialog opens without charging. In that case the listener is not
            // replaced, so the next tap runs this whole branch again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter );
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replacing the listener makes the second tap free, because the one unit was
                // already spent above and this handler never changes counter. If counter has just
                // reached 0, the dialog opens but the listener is still replaced, so the hint can
                // still be used.
                fiftyXfifty.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skipRl.setVisibility(View.GONE);
                        fiftyRl.setVisibility(View.GONE);
                        skipRl1.setVisibility(View.VISIBLE);
                        fiftyRl1.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // After 1000 ms the answer is revealed, and the continue button gets a handler
                    // that also swaps the skip and 50/50 rows if the balance has run out by then.
                    handler.postDelayed((Runnable) () -> {
                        iiianimCard1();
                        continueText.setOnClickListener(view2 -> {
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
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // A color value of 0 has zero alpha, so the answer text becomes
                            // invisible while the view keeps its visibility setting.
                            correctAnswer.setTextColor(0);
                            motionLayout.transitionToState(R.id.iii_rest);
                            // iii_pass is posted 500 ms after iii_rest rather than started at
                            // once, so the second transition does not cut the first one short.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.iii_pass);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled before anything else, so only one answer per
                // question counts. The right card is painted green next to the red pick so both
                // show together.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = (RelativeLayout) findViewById(R.id.iii_skip_rl);
                RelativeLayout skipRl1 = (RelativeLayout) findViewById(R.id.iii_skip_rl1);
                RelativeLayout fiftyRl = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl1);
                // The guard stops counter from going below 0 on a wrong answer. The new value is
                // saved to preferences straight away.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(IiiHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                // Once no units remain, the dialog opens and the skip and 50/50 rows are swapped
                // for their alternates, skipRl1 and fiftyRl1.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // After the 1000 ms press animation, the answer is revealed and the continue
                // button gets the pass route. The correct-answer handler uses the like route
                // instead.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard1();
                        iiiContinueTextPass();
                    }
                }, 1000);
            }
        };
        textTopCard1.setOnClickListener(clickListener);

        final View.OnClickListener clickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The correct sound plays before the counter check, so it also plays when the
                // dialog opens instead.
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer costs nothing, but when counter is below 1 this only opens the
                // dialog. The cards stay enabled and nothing else changes, so the answer can be
                // given again after the dialog.
                if(counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard1();
                            iiiContinueTextLike();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(clickListener1);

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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                // The right card is always painted green, whichever wrong card was picked.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = (RelativeLayout) findViewById(R.id.iii_skip_rl);
                RelativeLayout skipRl1 = (RelativeLayout) findViewById(R.id.iii_skip_rl1);
                RelativeLayout fiftyRl = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(IiiHistoryOfOurEra.this.getApplicationContext(), counter);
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
                        iiianimCard1();
                        iiiContinueTextPass();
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = (RelativeLayout) findViewById(R.id.iii_skip_rl);
                RelativeLayout skipRl1 = (RelativeLayout) findViewById(R.id.iii_skip_rl1);
                RelativeLayout fiftyRl = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(IiiHistoryOfOurEra.this.getApplicationContext(), counter);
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
                        iiianimCard1();
                        iiiContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals card 1's answer and then wires card 2. Every way of finishing card 1 reaches this
     * method: a right answer, a wrong answer, or the 50/50 hint. That means iiiCard2, iiiScreen2
     * and iiiSkip2 run only after card 1 has been answered.
     */
    private void iiianimCard1(){
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.iii_iv111);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_iv);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_answer_quasion);
        TextView continueText = (TextView) findViewById(R.id.iii_continue_text);
        TextView correctAnswer = (TextView) findViewById(R.id.iii_correct_answer);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.iii_interesting_fact);
        motionLayout.transitionToState(R.id.iii_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels, so it ends at 14sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float q = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(q);
            }
        });
        valueAnimator.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        iiiCard2();
        iiiScreen2();
        iiiSkip2();
    }

    /**
     * Wires card 2's continue button to go back to iii_rest1, then move to iii_pass1 500 ms later.
     */
    private void iiiContinueTextPass2(){
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.iii_iv1112);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_iv2);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_answer_quasion2);
        TextView continue_text = (TextView) findViewById(R.id.iii_continue_text2);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.iii_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_rest1);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass1), 500);
            }
        });
    }

    /**
     * Same as iiiContinueTextPass2 except the final state is iii_like1. This is the route a skip
     * on card 2 takes.
     */
    private void iiiContinueTextLike2(){
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.iii_iv1112);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_iv2);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_answer_quasion2);
        TextView continue_text = (TextView) findViewById(R.id.iii_continue_text2);
        TextView correctAnswer = (TextView) findViewById(R.id.iii_correct_answer2);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.iii_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_like1), 500);
        });
    }

    /**
     * A skip costs one unit and then plays the same green reveal and like route as a correct
     * answer on card 2.
     */
    private void iiiSkip2(){
        TextView skip2 = (TextView) findViewById(R.id.iii_skip2);
        TextView textTopCard2 = (TextView) findViewById(R.id.iii_textTopCard12);
        ImageView point1 = (ImageView) findViewById(R.id.iii_point2);
        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl2 = (RelativeLayout) findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = (RelativeLayout) findViewById(R.id.iii_skip_rl12);
                RelativeLayout fiftyRl2 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl12);
                // There is no counter > 0 guard here, unlike the wrong-answer handlers. Opening
                // the dialog does not stop the skip, so the reveal below still runs.
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter );
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    iiianimCard2();
                    iiiContinueTextLike2();
                }, 1000);
            }
        });
    }
}
