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
 * Quiz screen whose question cards move between states of one MotionLayout; answering, skipping or
 * using fifty-fifty on a card shows its answer panel and wires up the next card.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Hint balance, written to preferences through PrefConfig.saveTotalInPref after every change;
     * any path that leaves it below 1 opens intentDialog.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Wires card 1: four answer views, the fifty-fifty button and the panels shown after an
     * answer.
     */
    private void modernCard1() {

        // The local names and view ids are crossed here: textTopCard1 holds modern_textTopCard2
        // and textTopCard2 holds modern_textTopCard1. Every handler below goes by the local name,
        // and textTopCard2 is the card treated as correct.
        TextView textTopCard1 = findViewById(R.id.modern_textTopCard2);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard1);
        TextView textTopCard3 = findViewById(R.id.modern_textTopCard3);
        TextView textTopCard4 = findViewById(R.id.modern_textTopCard4);

        TextView fiftyXfifty = findViewById(R.id.modern_fiftyXfifty);

        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv111);
        RelativeLayout iv = findViewById(R.id.modern_iv);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion);
        TextView continue_text = findViewById(R.id.modern_continue_text);
        TextView correct_answer = findViewById(R.id.modern_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact);
        ImageView point1 = findViewById(R.id.modern_point1);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first tap hides cards 1 and 3, then spends one hint and replaces this listener, so
        // the second tap reveals the answer instead of spending again.
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl);
            RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl1);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With no hints left nothing is spent and the listener is not replaced, so each
            // further tap only reopens the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last hint opens the dialog at once, but the second-tap listener is
                // still installed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                fiftyXfifty.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        // With the balance at 0, the regular skip and fifty-fifty panels are
                        // swapped for their alternates.
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Handler() binds to the calling thread's Looper, here the main thread. The
                    // 1000 ms delay lets the press animation finish before the answer panel slides
                    // in.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        modernanimCard1();
                        continue_text.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty_Rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            // The card returns to modern_rest first, then moves to modern_pass 500
                            // ms later, so the two transitions run one after the other.
                            motionLayout.transitionToState(R.id.modern_rest);
                            handler.postDelayed(() -> {
                                motionLayout.transitionToState(R.id.modern_pass);
                            }, 500);
                        });
                    }, 1000);

                });
            }
        });

        // Wrong answer: locks all four cards so a second tap cannot score again, and still paints
        // the correct card green.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);
                // The check keeps the balance from going below 0 on a wrong answer; at 0 nothing
                // more is taken.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The dialog opens and the alternate panels are shown whenever the balance ends
                // below 1, including when it was already 0.
                if(counter<1){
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
                        modernanimCard1();
                        // Wrong answers lead to the "pass" transition; the correct answer leads to
                        // "like".
                        modernContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Correct answer: the sound plays before the balance check.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With the balance below 1, a correct tap only opens the dialog. The cards stay
                // enabled and no answer is revealed.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modernanimCard1();
                            modernContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });
        // Same flow as the card 1 handler, for the third card.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter<1){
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
                        modernanimCard1();
                        modernContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Same flow as the card 1 handler, for the fourth card.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter<1){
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
                        modernanimCard1();
                        modernContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Shows card 1's answer panel and registers the handlers for card 2. It runs on every reveal
     * path, so card 2 is wired only after card 1 is answered.
     */
    private void modernanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv111);
        RelativeLayout iv = findViewById(R.id.modern_iv);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion);
        TextView continue_text = findViewById(R.id.modern_continue_text);
        TextView correct_answer = findViewById(R.id.modern_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact);
        motionLayout.transitionToState(R.id.modern_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes sp, so it
        // ends at 14sp.
        ValueAnimator va = ValueAnimator.ofFloat(30.0f, 14.0f);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) (animation.getAnimatedValue());
                answer_quasion.setTextSize(progress);
            }
        });
        va.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 2's handlers are installed here rather than up front, so taps on card 2 do nothing
        // before card 1 is resolved.
        modernCard2();
        modernScreen2();
        modernSkip2();
    }

    /**
     * Continue handler for card 2 after a wrong answer or skip. It goes to modern_rest1 and, 500
     * ms later, to modern_pass1.
     */
    private void modernContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1112);
        RelativeLayout iv = findViewById(R.id.modern_iv2);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion2);
        TextView continue_text = findViewById(R.id.modern_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The same two-step rest-then-target sequence as card 1, using card 2's states.
                motionLayout.transitionToState(R.id.modern_rest1);
                Handler handler1 = new Handler();
                handler1.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.modern_pass1);
                }, 500);
            }
        });
    }

    /**
     * Continue handler for card 2 after a correct answer. It differs from modernContinueTextPass2
     * only in ending at modern_like1.
     */
    private void modernContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1112);
        RelativeLayout iv = findViewById(R.id.modern_iv2);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion2);
        TextView continue_text = findViewById(R.id.modern_continue_text2);
        TextView correct_answer = findViewById(R.id.modern_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_rest1);
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_like1);
            }, 500);
        });
    }

    /**
     * Skip for card 2: spends one hint and marks the correct card green without the player
     * choosing an answer.
     */
    private void modernSkip2() {
        TextView skip2 = findViewById(R.id.modern_skip2);
        // Here the local textTopCard1 refers to modern_textTopCard32, the card that skip marks as
        // correct.
        TextView textTopCard1 = findViewById(R.id.modern_textTopCard32);
        ImageView point2 = findViewById(R.id.modern_point2);
        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.modern_fiftyXfifty_Rl12);
                // Unlike the wrong-answer handlers, this decrement has no lower bound. Repeated
                // taps take the balance below 0, and each tap opens the dialog once it is below 1.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                }
                // The skip still reveals the answer and continues to card 2's "like" flow even
                // when the balance has just run out.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // The 1000 ms delay matches card 1, so the green highlight shows before the card
                // animates away.
                handler.postDelayed(() -> {
                    modernanimCard2();
                    modernContinueTextLike2();
                }, 1000);

            }
        });
    }

}
