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
 * Quiz screen; this part runs card 5. Of its four answer cards, textTopCard2 is always the one
 * marked green. The other three are handled as wrong answers.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    int sound_correct;

    /**
     * Hint balance. This code only lowers it and never takes it below 0. Each drop is saved
     * through PrefConfig.saveTotalInPref. Whenever it is below 1, the screen in intentDialog is
     * opened.
     */
    private int counter;



    /**
     * Sets up card 5: hides the answer reveal, then wires the 50/50 button and the four answer
     * cards.
     */
    private void second_war_twoCard5() {
        TextView textTopCard1 = (TextView) findViewById(R.id.second_war_two_textTopCard15);

        TextView textTopCard2 = (TextView) findViewById(R.id.second_war_two_textTopCard45);

        TextView textTopCard3 = (TextView) findViewById(R.id.second_war_two_textTopCard35);

        TextView textTopCard4 = (TextView) findViewById(R.id.second_war_two_textTopCard25);

        TextView skipText = (TextView) findViewById(R.id.second_war_two_fiftyXfifty5);

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv1115 = (RelativeLayout) findViewById(R.id.second_war_two_iv1115);
        RelativeLayout iv5 = (RelativeLayout) findViewById(R.id.second_war_two_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_two_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.second_war_two_continue_text5);
        TextView correct_answer = (TextView) findViewById(R.id.second_war_two_correct_answer5);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact5);
        ImageView point = (ImageView) findViewById(R.id.second_war_two_point5);
        // These stay hidden until the card is answered; second_war_twoanimCard5 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        //Fifty X Fifty: the first press hides two wrong answers, the second one shows the right answer
        skipText.setOnClickListener(view -> {

            RelativeLayout skip_rl5 = findViewById(R.id.second_war_two_skip_rl5);
            RelativeLayout skip_rl15 = findViewById(R.id.second_war_two_skip_rl15);
            RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);

            // Cards 1 and 3 are hidden before the balance check, so they disappear even when the
            // balance is 0 and only the dialog opens.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With no balance nothing is charged and this listener stays in place, so every
            // further press lands here again.
            if(counter < 1) {
                startActivity(intentDialog);

            } else {
                // The first press costs one hint. For example, a balance of 1 drops to 0 and is
                // saved, the dialog opens at once, and the second stage below is still installed.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                if(counter<1){
                    startActivity(intentDialog);
                }

                // Replaces this listener, so the second press charges nothing and the first stage
                // never runs again on this view.
                skipText.setOnClickListener(view1 -> {

                    // Once the balance is gone, the "15" skip and 50/50 layouts take the place of
                    // the "5" ones.
                    if(counter<1){
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    // After this, card 2 is the only answer left visible.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    //Animation like
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Created on the UI thread, so it posts to the main looper. It is reused below
                    // for the 500 ms step.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        second_war_twoanimCard5();
                        continue_text.setOnClickListener(view2 -> {

                            if(counter<1){
                                skip_rl5.setVisibility(View.GONE);
                                fiftyXfifty_Rl5.setVisibility(View.GONE);
                                skip_rl15.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.text_up_retern));
                            iv1115.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            //hide text correct answer
                            correct_answer.setTextColor(0);

                            // The hidden answer text comes from color 0, which is fully
                            // transparent ARGB, so layout is kept. The card goes to rest4, then to
                            // pass5 after 500 ms, so a 50/50 answer ends in the pass state, not
                            // like.
                            motionLayout.transitionToState(R.id.second_war_two_rest4);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    motionLayout.transitionToState(R.id.second_war_two_pass5);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        TextView finalTextTopCard = textTopCard1;
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sounds play only when sound_correct is 1.
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                // All four cards are disabled first, so a second tap can't charge the balance
                // again or start a second reveal.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                // The right answer is shown green next to the red pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                finalTextTopCard.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                finalTextTopCard.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.second_war_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.second_war_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);

                // A wrong answer costs one hint, and the guard keeps the balance at 0 or above.
                // For example, 2 becomes 1 with no dialog, while 1 becomes 0, which opens the
                // dialog and swaps the layouts.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }

                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                // The 1 s delay lets the press animation play before the reveal. Wrong answers end
                // through the Pass continue step.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard5();
                        second_war_twoContinueTextPass5();
                    }
                },1000);

            }

        });
        TextView finalTextTopCard2 = textTopCard2;
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sound plays even when the branch below only opens the dialog.
                if(sound_correct == 1){
                    MusicService.correct();
                }

                // With a balance below 1, a correct tap is not taken. The cards stay enabled,
                // nothing is highlighted and no reveal runs. A correct answer never costs a hint.
                if(counter < 1) {
                    startActivity(intentDialog);
                } else {
                    finalTextTopCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // A correct answer ends through the Like continue step.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard5();
                            second_war_twoContinueTextLike5();
                        }
                    },1000);

                }
            }

        });
        TextView finalTextTopCard1 = textTopCard1;
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                finalTextTopCard1.setEnabled(false);
                finalTextTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                finalTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.second_war_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.second_war_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);
                // Same charging rules as card 1: one hint, never below 0, and the dialog plus
                // layout swap once it hits 0.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard5();
                        second_war_twoContinueTextPass5();
                    }
                },1000);

            }


        });
        TextView finalTextTopCard3 = textTopCard3;
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct == 1){
                    MusicService.incorrect();
                }


                finalTextTopCard.setEnabled(false);
                finalTextTopCard2.setEnabled(false);
                finalTextTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                finalTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.second_war_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.second_war_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);


                // Same charging rules as cards 1 and 3.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }

                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard5();
                        second_war_twoContinueTextPass5();
                    }
                },1000);

            }


        });


    }

    /**
     * Reveals the answer for card 5. It moves the MotionLayout to answer4, shrinks the question
     * text, fades in the correct answer, the continue text and the fact, and hides the card area.
     */
    private void second_war_twoanimCard5() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv1115 = (RelativeLayout) findViewById(R.id.second_war_two_iv1115);
        RelativeLayout iv5 = (RelativeLayout) findViewById(R.id.second_war_two_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_two_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.second_war_two_continue_text5);
        TextView correct_answer = (TextView) findViewById(R.id.second_war_two_correct_answer5);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact5);

        motionLayout.transitionToState(R.id.second_war_two_answer4);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.text_up));
        //FONT SIZE ANIMATION
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14);
        // setTextSize(float) takes sp, so the text goes from 30sp to 14sp in 400 ms. The default
        // interpolator is symmetric, so at 200 ms it is 22sp.
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha));

        // These come back only when continue is pressed.
        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // The card-6 setup calls run on every reveal of card 5, so a repeated reveal runs them
        // again.
        second_war_twoCard6();

        second_war_twoScreen6();

        second_war_twoSkip6();

    }


    /**
     * Continue step for card 6 after a wrong answer. It undoes the reveal, then moves to rest5
     * and, 500 ms later, to pass5.
     */
    private void second_war_twoContinueTextPass6() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv1116 = (RelativeLayout) findViewById(R.id.second_war_two_iv1116);
        RelativeLayout iv6 = (RelativeLayout) findViewById(R.id.second_war_two_iv6);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_two_answer_quasion6);
        TextView continue_text = (TextView) findViewById(R.id.second_war_two_continue_text6);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //PASS
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.text_up_retern));
                iv1116.setVisibility(View.VISIBLE);
                iv6.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // The 500 ms gap lets the rest transition start before the pass state is
                // requested.
                motionLayout.transitionToState(R.id.second_war_two_rest5);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_two_pass5), 500);
            }

        });

    }
    /**
     * Same as second_war_twoContinueTextPass6, except the final state is like5, used after a
     * correct answer.
     */
    private void second_war_twoContinueTextLike6() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv1116 = (RelativeLayout) findViewById(R.id.second_war_two_iv1116);
        RelativeLayout iv6 = (RelativeLayout) findViewById(R.id.second_war_two_iv6);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_two_answer_quasion6);
        TextView continue_text = (TextView) findViewById(R.id.second_war_two_continue_text6);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact6);


        continue_text.setOnClickListener(view -> {
            //LIKE
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.second_war_two_rest5);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_two_like5), 500);
        });

    }
}
