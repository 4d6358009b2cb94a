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
import androidx.constraintlayout.motion.widget.MotionScene.Transition;

public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private int counter;
    Intent intentDialog;
    int sound_correct;

  /**
   * Sets up the fifth card: the answer cards, the 50/50 button and the views shown after an
   * answer. Card 2 (id textTopCard45) is the right answer; the other three are wrong.
   */
  private void middle_threeCard5() {
        // The variable numbers do not follow the id numbers: textTopCard2 is bound to
        // textTopCard45, textTopCard4 to textTopCard25.
        TextView textTopCard1 = findViewById(R.id.middle_three_textTopCard15);

        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard45);
        TextView textTopCard3 = findViewById(R.id.middle_three_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.middle_three_textTopCard25);

        TextView middle_three_fiftyXfifty5 = findViewById(R.id.middle_three_fiftyXfifty5);

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_three_iv5);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_three_continue_text5);
        TextView middle_three_correct_answer5 = findViewById(R.id.middle_three_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact5);
        ImageView point = findViewById(R.id.middle_three_point5);


        // The correct answer, the continue button and the fact panel stay hidden until
        // middle_threeanimCard5 shows them.
        middle_three_correct_answer5.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);


        // 50/50: the first tap hides two wrong answers, the second tap hides the last wrong one and marks the right one
        middle_three_fiftyXfifty5.setOnClickListener(v -> {

            RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl5);
            RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl15);
            RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl5);
            RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl15);

            // Cards 1 and 3 are hidden before the balance is checked, so they disappear even when
            // the tap only opens the dialog.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // counter is the stored balance that pays for hints and wrong answers. Below 1,
            // intentDialog opens instead of using the hint.
            if (counter < 1){
                startActivity(intentDialog);
            }else {
                // The first 50/50 tap costs one point, and the new total is saved at once. For
                // example, 3 becomes 2 and 2 is stored.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // If that payment used up the last point, the dialog opens, but the second-tap
                // listener below is still installed.
                if (counter < 1){
                    startActivity(intentDialog);

                }


                // The second tap replaces this listener and does not charge again. It removes the
                // last wrong card and plays the correct answer's effect.
                middle_three_fiftyXfifty5.setOnClickListener(v1 -> {
                    // With nothing left, the skip and 50/50 rows swap for their rl15/Rl15
                    // counterparts.
                    if (counter < 1){

                        skip_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip_rlC.setVisibility(View.VISIBLE);
                        fifty_rlC.setVisibility(View.VISIBLE);

                    }
                    textTopCard4.setVisibility(View.INVISIBLE);

                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.press_red);
                    textTopCard2.startAnimation(animation);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    Handler mLogicTopCard2 = new Handler();
                    // After a 1000 ms pause for the press animation, the answer screen appears and
                    // the continue button is wired to leave this card.
                    mLogicTopCard2.postDelayed(() -> {

                        middle_threeanimCard5();

                        continue_text.setOnClickListener(v2 -> {

                            if (counter < 1){

                                skip_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip_rlC.setVisibility(View.VISIBLE);
                                fifty_rlC.setVisibility(View.VISIBLE);

                            }
                            Animation a10 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(a10);

                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);

                            Animation a11 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
                            interestingFact.startAnimation(a11);

                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // The correct answer text is made transparent rather than hidden, so
                            // it keeps its space in the layout.
                            middle_three_correct_answer5.setTextColor(Color.TRANSPARENT);

                            // Moves to the rest state first. The jump to the pass state follows
                            // 500 ms later, once rest4 has run.
                            motionLayout.transitionToState(R.id.middle_three_rest4);

                            mLogicTopCard2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Transition transition = motionLayout.getTransition(R.id.middle_three_transition4);
                                    // A duration of 1 ms makes the move to pass4 effectively
                                    // instant. The value stays on this transition for any later
                                    // use of it.
                                    transition.setDuration(1);

                                    motionLayout.transitionToState(R.id.middle_three_pass4);
                                }
                            }, 500);

                        });

                    }, 1000);

                });

            }

        });



        // Wrong answer: every card is disabled so only one answer counts, the right card is shown
        // green and the tapped card red.
        View.OnClickListener answer1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard1.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);



                RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl5);
                RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl15);
                RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl5);
                RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl15);

                // A wrong answer costs one point only while the balance is above 0, so it never
                // takes the balance below 0.
                if (counter > 0){
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                // At 0 the dialog opens and the skip and 50/50 rows swap for their rl15/Rl15
                // counterparts. The answer still proceeds.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rlC.setVisibility(View.VISIBLE);
                    fifty_rlC.setVisibility(View.VISIBLE);
                }

                Handler mLogicTopCard12 = new Handler();
                // After 1000 ms the answer screen appears and the continue button leads to the
                // "pass" state used after a wrong answer.
                mLogicTopCard12.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard5();
                        middle_threeContinueTextPass5();
                    }
                }, 1000);

            }
        };
        textTopCard1.setOnClickListener(answer1);

        // Right answer. The correct sound plays before the balance check, even if the tap goes no
        // further.
        View.OnClickListener answer2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(sound_correct == 1){
                    MusicService.correct();
                }

                // With a balance below 1 only the dialog opens. The cards stay enabled, so the
                // answer can be tapped again later.
                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation a = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(a);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    // A green point marks a right answer; the wrong-answer handlers set the red
                    // one.
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);



                    Handler mLogicTopCard2 = new Handler();
                    mLogicTopCard2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard5();
                            // After a right answer, continue leads to the "like" state rather than
                            // "pass".
                            middle_threeContinueTextLike5();
                        }
                    }, 1000);
                }

            }
        };
        textTopCard2.setOnClickListener(answer2);

        // Wrong answer on card 3. It follows the same rules as answer1: pay one point only if the
        // balance is above 0, and open the dialog at 0.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);



                RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl5);
                RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl15);
                RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl5);
                RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl15);

                if (counter > 0){
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1){
                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rlC.setVisibility(View.VISIBLE);
                    fifty_rlC.setVisibility(View.VISIBLE);

                }


                Handler mLogicTopCard13 = new Handler();
                mLogicTopCard13.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard5();
                        middle_threeContinueTextPass5();
                    }
                }, 1000);

            }
        });

        // Wrong answer on card 4. It follows the same rules as answer1.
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
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);



                RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl5);
                RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl15);
                RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl5);
                RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl15);

                if (counter > 0){
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rlC.setVisibility(View.VISIBLE);
                    fifty_rlC.setVisibility(View.VISIBLE);
                }

                Handler mLogicTopCard14 = new Handler();
                mLogicTopCard14.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard5();

                        middle_threeContinueTextPass5();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Shows the answer screen for card five. It also wires the card-six handlers, so those
     * handlers are set only after this card is answered.
     */
    private void middle_threeanimCard5() {

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_three_iv5);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_three_continue_text5);
        TextView middle_three_correct_answer5 = findViewById(R.id.middle_three_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact5);

        // The MotionLayout moves to the answer state while the question text slides up and
        // shrinks.
        motionLayout.transitionToState(R.id.middle_three_answer4);

        Animation a3 = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(a3);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f); // can take float values

        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) reads each value
        // as sp.
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float a = (Float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(a);

            }
        });
        valueAnimator.start();

        middle_three_correct_answer5.setVisibility(View.VISIBLE);
        Animation a4 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        middle_three_correct_answer5.startAnimation(a4);

        // The card views are hidden so the correct answer, continue button and fact panel take
        // their place.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);


        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // These run on every call, so calling this method again re-registers the card-six
        // listeners.
        middle_threeCard6();

        middle_threeScreen6();

        middle_threeSkip6();



    }

    /**
     * Continue button for card six after a wrong answer. It goes through rest5 to pass5.
     */
    private void middle_threeContinueTextPass6() {

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1116);
        RelativeLayout iv = findViewById(R.id.middle_three_iv6);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_three_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation a10 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(a10);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation a11 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(a11);

                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.middle_three_rest5);

                Handler mRest5 = new Handler();
                // The 500 ms wait lets the rest5 transition run before the move to pass5.
                mRest5.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.middle_three_pass5);
                }, 500);


            }
        });
    }


    /**
     * Continue button for card six after a right or skipped answer. It goes through rest5 to
     * like5.
     */
    private void middle_threeContinueTextLike6() {

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1116);
        RelativeLayout iv = findViewById(R.id.middle_three_iv6);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_three_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact6);

        continue_text.setOnClickListener(v -> {


            Animation a10 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(a10);

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            Animation a11 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(a11);

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_three_rest5);

            Handler mRest5 = new Handler();
            mRest5.postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_three_like5);
            }, 500);


        });
    }

    /**
     * The skip on card six: it costs one point and then counts as a right answer.
     */
    private void middle_threeSkip6() {

        TextView skip = findViewById(R.id.middle_three_skip6);

        // Id textTopCard16 is the card that the skip reveals as the right one.
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard16);

        ImageView point = findViewById(R.id.middle_three_point6);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl6);
                RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl16);
                RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl6);
                RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl16);

                // Unlike a wrong answer, the skip takes one point without first checking that the
                // balance is above 0.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once the balance drops below 1, the dialog opens and the skip and 50/50 rows
                // swap for their rl16/Rl16 counterparts.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rlC.setVisibility(View.VISIBLE);
                    fifty_rlC.setVisibility(View.VISIBLE);
                }

                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard2.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler mLogicTopCard2 = new Handler();
                // After 1000 ms, card six's answer screen appears and continue takes the "like"
                // path.
                mLogicTopCard2.postDelayed(() -> {

                    middle_threeanimCard6();
                    middle_threeContinueTextLike6();
                }, 1000);
            }
        });

    }

}
