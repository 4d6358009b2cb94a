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
 * Quiz screen for one era section. counter mirrors the total saved through PrefConfig, and every
 * change to it is written back straight away.
 */
public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Spent by wrong answers and by the first 50/50 press. Below 1, the screen opens intentDialog
     * and swaps the skip and 50/50 containers for their "1" variants.
     */
    private int counter;

    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Wires the four answer cards and the 50/50 hint for the first question. textTopCard2 is the
     * correct answer: every branch colours it green1, and only its handler leads to the "like"
     * continue path.
     */
    private void middle_twoCard1(){
        TextView textTopCard1 = findViewById(R.id.middle_two_textTopCard1);
        // The id and variable numbers cross here. textTopCard2 holds the view with id
        // middle_two_textTopCard3, and textTopCard3 holds the one with id middle_two_textTopCard2.
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard3);
        TextView textTopCard3 = findViewById(R.id.middle_two_textTopCard2);
        TextView textTopCard4 = findViewById(R.id.middle_two_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv111);
        RelativeLayout iv = findViewById(R.id.middle_two_iv);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_two_continue_text);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact);
        ImageView point = findViewById(R.id.middle_two_point1);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // 50/50 hint: hides two wrong answers, a second press reveals the correct one
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout middle_one_skip_rl = findViewById(R.id.middle_two_skip_rl);
            RelativeLayout middle_one_skip_rl1 = findViewById(R.id.middle_two_skip_rl1);
            RelativeLayout middle_one_fiftyXfifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl);
            RelativeLayout middle_one_fiftyXfifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
            // These two wrong cards are hidden before counter is checked. They disappear even when
            // the hint cannot be paid for and only the dialog opens.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            if (counter < 1){
                startActivity(intentDialog);
            } else {
                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last point opens the dialog at once, but the hint still takes
                // effect.
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // Replacing the listener makes the second press run the reveal instead of paying
                // again, so only the first press costs a point. If counter was below 1 at the
                // first press, no replacement happens, and each press just reopens the dialog.
                fiftyXfifty.setOnClickListener(view1 -> {
                    if (counter < 1){
                        middle_one_skip_rl.setVisibility(View.GONE);
                        middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                        middle_one_skip_rl1.setVisibility(View.VISIBLE);
                        middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                    }
                    // Second press: removes the last wrong card and marks the correct one green.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation animationRed11 = AnimationUtils.loadAnimation(this, R.anim.press_red);
                    textTopCard2.startAnimation(animationRed11);
                    textTopCard2.setBackgroundColor(this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_twoanimCard1();
                        continue_text.setOnClickListener(view6 -> {
                            if (counter < 1){
                                middle_one_skip_rl.setVisibility(View.GONE);
                                middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                                middle_one_skip_rl1.setVisibility(View.VISIBLE);
                                middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Only this continue path hides the correct-answer text. It does so by
                            // colour and leaves the view VISIBLE.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.middle_two_rest);
                            // Reuses the handler from the reveal. The layout goes to the rest
                            // state first and reaches the pass state 500 ms later.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.middle_two_pass);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                // All four cards are disabled so that no further tap can score or spend during the
                // 1000 ms before the answer panel shows.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animationRed = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(animationRed);
                // A wrong pick shows the correct card in green next to the chosen card in red.
                textTopCard2.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard1.startAnimation(animationRed);
                textTopCard1.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_one_skip_rl = findViewById(R.id.middle_two_skip_rl);
                RelativeLayout middle_one_skip_rl1 = findViewById(R.id.middle_two_skip_rl1);
                RelativeLayout middle_one_fiftyXfifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl);
                RelativeLayout middle_one_fiftyXfifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
                // The decrement is guarded, so wrong answers stop counter at 0 and never take it
                // negative.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Runs even when counter was already 0 before this answer, so the dialog opens on
                // every wrong pick once points are gone.
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_one_skip_rl.setVisibility(View.GONE);
                    middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                    middle_one_skip_rl1.setVisibility(View.VISIBLE);
                    middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                // The 1000 ms delay lets the press animation and colours show before the answer
                // panel slides in.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard1();
                        // Wrong answers continue through the "pass" path. The correct answer uses
                        // the "like" path.
                        middle_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                // With counter below 1, a correct pick only opens the dialog. The cards stay
                // enabled, nothing is revealed, and the question does not advance. A correct pick
                // never spends a point.
                if (counter < 1){
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation animationRed = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationRed);
                    textTopCard2.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard1();
                            middle_twoContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer. Same rules as textTopCard1: guarded decrement, dialog below 1, then the
        // pass path.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animationRed = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animationRed);
                textTopCard2.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard3.startAnimation(animationRed);
                textTopCard3.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_one_skip_rl = findViewById(R.id.middle_two_skip_rl);
                RelativeLayout middle_one_skip_rl1 = findViewById(R.id.middle_two_skip_rl1);
                RelativeLayout middle_one_fiftyXfifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl);
                RelativeLayout middle_one_fiftyXfifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_one_skip_rl.setVisibility(View.GONE);
                    middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                    middle_one_skip_rl1.setVisibility(View.VISIBLE);
                    middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard1();
                        middle_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Wrong answer. Same rules as textTopCard1: guarded decrement, dialog below 1, then the
        // pass path.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animationRed = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animationRed);
                textTopCard2.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard4.startAnimation(animationRed);
                textTopCard4.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_one_skip_rl = findViewById(R.id.middle_two_skip_rl);
                RelativeLayout middle_one_skip_rl1 = findViewById(R.id.middle_two_skip_rl1);
                RelativeLayout middle_one_fiftyXfifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl);
                RelativeLayout middle_one_fiftyXfifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_one_skip_rl.setVisibility(View.GONE);
                    middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                    middle_one_skip_rl1.setVisibility(View.VISIBLE);
                    middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard1();
                        middle_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Shows the answer panel for the first card, then wires the next card. Every answer path calls
     * it after its 1000 ms delay.
     */
    private void middle_twoanimCard1()
    {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv111);
        RelativeLayout iv = findViewById(R.id.middle_two_iv);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_two_continue_text);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact);
        motionLayout.transitionToState(R.id.middle_two_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) reads the value
        // in sp.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        va.start();
        // The correct answer, the continue text and the fact panel are made VISIBLE while their
        // fade-in starts. iv111 and iv are hidden until continue restores them.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // The next card's handlers are attached only once the first answer is shown, so the second
        // card cannot be used earlier.
        middle_twoCard2();
        middle_twoScreen2();
        middle_twoSkip2();
    }
     /**
      * Continue handler for the second card after a wrong answer. It ends in state
      * middle_two_pass1.
      */
     private void middle_twoContinueTextPass2(){
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1112);
        RelativeLayout iv = findViewById(R.id.middle_two_iv2);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_two_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animation);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation animation1 = AnimationUtils. loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(animation1);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_two_rest1);
                // The layout settles in rest1 first and moves to pass1 after 500 ms, so the two
                // transitions run in sequence rather than at once.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass1), 500);
            }
        });
    }
    /**
     * Continue handler for the second card after a correct answer. It matches
     * middle_twoContinueTextPass2 but ends in state middle_two_like1.
     */
    private void middle_twoContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1112);
        RelativeLayout iv = findViewById(R.id.middle_two_iv2);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_two_continue_text2);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation animation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animation1);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest1);
            // The layout goes to rest1, then to like1 500 ms later.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like1), 500);
        });
    }
}
