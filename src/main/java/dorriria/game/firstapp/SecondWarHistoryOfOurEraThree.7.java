package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * Quiz screen that moves through question cards inside one MotionLayout. Each card ends in either
 * a like state or a pass state.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Remaining hint and answer counter. Every change is written through
     * PrefConfig.saveTotalInPref, and values below 1 open intentDialog.
     */
    private int counter;
    /**
     * Opened whenever the counter is used up.
     */
    Intent intentDialog;
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;

    /**
     * Sets up question card five. Card 2 is the right answer; cards 1, 3 and 4 are wrong.
     * fiftyXfifty costs one counter and works over two presses.
     */
    private void second_war_threeCard5(){

            TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard25);
            TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard15);
            TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard35);
            TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard45);

            TextView fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty5);
            MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1115);
            RelativeLayout iv5 = findViewById(R.id.second_war_three_iv5);
            TextView answer_quasion5 = findViewById(R.id.second_war_three_answer_quasion5);
            TextView continue_text = findViewById(R.id.second_war_three_continue_text5);
            TextView correct_answer5 = findViewById(R.id.second_war_three_correct_answer5);
            RelativeLayout interesting_fact5 = findViewById(R.id.second_war_three_interesting_fact5);
            ImageView point5 = findViewById(R.id.second_war_three_point5);

            correct_answer5.setVisibility(View.INVISIBLE);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact5.setVisibility(View.INVISIBLE);

            // First press hides two wrong answers; a second press reveals the right one.
            fiftyXfifty.setOnClickListener(view -> {

                RelativeLayout skip_rl5 = findViewById(R.id.second_war_three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.second_war_three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                // Cards 1 and 3 are hidden before the counter check, so they disappear even when
                // the dialog opens instead.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // With no counter left, the dialog opens and no counter is spent. Otherwise one is
                // spent and saved, and the dialog opens at once if that was the last one.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }

                // This replaces the card's listener, so the next press runs this block instead of
                // hiding cards again. It is installed only when a counter was actually spent; with
                // none left, every press repeats the first block and only reopens the dialog.
                fiftyXfifty.setOnClickListener(view112 -> {
                    if(counter < 1){
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    // The second press spends no counter. It hides card 4, leaving only card 2,
                    // and marks card 2 as the right answer.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation layerRotate = AnimationUtils.loadAnimation(this, R.anim.press_red);
                    textTopCard2.startAnimation(layerRotate);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(()-> {
                        second_war_threeanimCard5();

                        // Continue after the fiftyXfifty reveal. It resets the card-five views and
                        // leaves through the like state.
                        continue_text.setOnClickListener(view1 -> {
                            if(counter < 1){
                                skip_rl5.setVisibility(View.GONE);
                                fiftyXfifty_Rl5.setVisibility(View.GONE);
                                skip_rl15.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                            }

                            Animation layerRotate3 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
                            answer_quasion5.startAnimation(layerRotate3);
                            iv111.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                            Animation layerRotate2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
                            interesting_fact5.startAnimation(layerRotate2);
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact5.setVisibility(View.INVISIBLE);
                            // A color int of 0 is fully transparent, so the revealed answer text
                            // disappears without changing its visibility.
                            correct_answer5.setTextColor(0);
                            // Moves through the rest state first and reaches the like state 500 ms
                            // later. This uses the same handler as the reveal delay.
                            motionLayout.transitionToState(R.id.second_war_three_rest4);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.second_war_three_like4);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }

            });

            textTopCard1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sounds play only when sound_correct is exactly 1.
                    if (sound_correct == 1){
                        MusicService.incorrect();
                    }
                    // Disabling all four cards lets only the first tap on this card count.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard1.startAnimation(layerRotate);
                    // A wrong pick also paints card 2 green, so the right answer is shown next to
                    // the red choice.
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    // startAnimation replaces the animation just started on card 1, so only this
                    // second one plays.
                    Animation layerRotate2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard1.startAnimation(layerRotate2);
                    textTopCard1.setBackgroundColor(getColor(R.color.red));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout skip_rl5 = findViewById(R.id.second_war_three_skip_rl5);
                    RelativeLayout skip_rl15 = findViewById(R.id.second_war_three_skip_rl15);
                    RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                    RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                    // A wrong answer spends one counter only while one remains, so the stored
                    // total never drops below zero.
                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    // Once counters reach zero, the dialog opens and the skip and fiftyXfifty
                    // panels are swapped for their "15" variants. The wrong answer is still
                    // revealed after the delay.
                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    // A one-second wait lets the press animation play before the answer panel
                    // appears. Wrong answers then take the pass exit.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            second_war_threeanimCard5();
                            second_war_threeContinueTextPass5();
                        }
                    }, 1000);
                }
            });
            View.OnClickListener myhand = new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    if (sound_correct == 1){
                        MusicService.correct();
                    }
                    // Card 2 is the right answer. With no counter left it only opens the dialog:
                    // the cards stay enabled and nothing is revealed.
                    if(counter<1){
                        startActivity(intentDialog);
                    } else{
                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);

                        Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                        textTopCard2.startAnimation(layerRotate);
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));

                        point5.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // Same one-second wait as the wrong answers, but this leads to the like
                        // exit.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                second_war_threeanimCard5();
                                second_war_threeContinueTextLike5();
                            }
                        }, 1000);
                    }
                }
            };


            textTopCard2.setOnClickListener(myhand);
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

                    Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(layerRotate);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    Animation layerRotate2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(layerRotate2);
                    textTopCard3.setBackgroundColor(getColor(R.color.red));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout skip_rl5 = findViewById(R.id.second_war_three_skip_rl5);
                    RelativeLayout skip_rl15 = findViewById(R.id.second_war_three_skip_rl15);
                    RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                    RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            second_war_threeanimCard5();
                            second_war_threeContinueTextPass5();
                        }
                    }, 1000);
                }

            });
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

                    Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard4.startAnimation(layerRotate);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    Animation layerRotate2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard4.startAnimation(layerRotate2);
                    textTopCard4.setBackgroundColor(getColor(R.color.red));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout skip_rl5 = findViewById(R.id.second_war_three_skip_rl5);
                    RelativeLayout skip_rl15 = findViewById(R.id.second_war_three_skip_rl15);
                    RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                    RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            second_war_threeanimCard5();
                            second_war_threeContinueTextPass5();
                        }
                    }, 1000);
                }
            });
    }

    /**
     * Shows the answer panel for card five and the continue button, then prepares card six. Every
     * answer path calls this after its one-second delay.
     */
    private void second_war_threeanimCard5(){
            MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1115);
            RelativeLayout iv5 = findViewById(R.id.second_war_three_iv5);
            TextView answer_quasion5 = findViewById(R.id.second_war_three_answer_quasion5);
            TextView continue_text = findViewById(R.id.second_war_three_continue_text5);
            TextView correct_answer5 = findViewById(R.id.second_war_three_correct_answer5);
            RelativeLayout interesting_fact5 = findViewById(R.id.second_war_three_interesting_fact5);
        motionLayout.transitionToState(R.id.second_war_three_answer4);

        Animation layerRotate = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion5.startAnimation(layerRotate);

        // Shrinks the question text from 30 sp to 14 sp over 400 ms to make room for the answer
        // panel.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion5.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer5.setVisibility(View.VISIBLE);

        Animation layerRotate2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer5.startAnimation(layerRotate2);
        // These are hidden while the answer is shown. The continue handlers make them visible
        // again.
        iv111.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);
        Animation layerRotate3 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(layerRotate3);
        continue_text.setVisibility(View.VISIBLE);

        Animation layerRotate4 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact5.startAnimation(layerRotate4);
        interesting_fact5.setVisibility(View.VISIBLE);

        // The card-six methods run only here, after card five has been answered, not when card
        // five is set up.
        second_war_threeCard6();
        second_war_threeScreen6();
        second_war_threeSkip6();
    }

    /**
     * Continue handler for card six after a wrong answer. It restores the card-six views and ends
     * in the pass state.
     */
    private void second_war_threeContinueTextPass6(){
            MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1116);
            RelativeLayout iv5 = findViewById(R.id.second_war_three_iv6);
            TextView answer_quasion5 = findViewById(R.id.second_war_three_answer_quasion6);
            TextView continue_text = findViewById(R.id.second_war_three_continue_text6);
            RelativeLayout interesting_fact5 = findViewById(R.id.second_war_three_interesting_fact6);

            continue_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Animation layerRotate3 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern);
                    answer_quasion5.startAnimation(layerRotate3);
                    iv111.setVisibility(View.VISIBLE);
                    iv5.setVisibility(View.VISIBLE);
                    Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                    interesting_fact5.startAnimation(layerRotate);
                    continue_text.setVisibility(View.INVISIBLE);
                    interesting_fact5.setVisibility(View.INVISIBLE);

                    motionLayout.transitionToState(R.id.second_war_three_rest5);
                    Handler handler = new Handler();
                    // A 500 ms gap separates the rest state from the pass state, so the card
                    // settles before leaving.
                    handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_pass5), 500);

                }
            });
    }
    /**
     * Same as the pass handler, except it ends in the like state. It is used after the right
     * answer.
     */
    private void second_war_threeContinueTextLike6(){
            MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1116);
            RelativeLayout iv5 = findViewById(R.id.second_war_three_iv6);
            TextView answer_quasion5 = findViewById(R.id.second_war_three_answer_quasion6);
            TextView continue_text = findViewById(R.id.second_war_three_continue_text6);
            RelativeLayout interesting_fact5 = findViewById(R.id.second_war_three_interesting_fact6);

            continue_text.setOnClickListener(view -> {
                Animation layerRotate3 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
                answer_quasion5.startAnimation(layerRotate3);
                iv111.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                Animation layerRotate = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
                interesting_fact5.startAnimation(layerRotate);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact5.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.second_war_three_rest5);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_like5), 500);

            });
    }
}
