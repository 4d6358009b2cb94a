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
 * Quiz screen with four answer cards, where card2 is the correct one. counter is stored through
 * PrefConfig after each change, and running out of it opens intentDialog.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;

    private int counter;


    int sound_correct;


    private void second_war_twoCard1() {
        TextView card1 = findViewById(R.id.second_war_two_textTopCard1);
        // card2 is bound to the view with id textTopCard3 and card3 to textTopCard2. The handlers
        // below go by the variable names, and card2 is the card treated as correct.
        TextView card2 = findViewById(R.id.second_war_two_textTopCard3);
        TextView card3 = findViewById(R.id.second_war_two_textTopCard2);
        TextView card4 = findViewById(R.id.second_war_two_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.second_war_two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv);

        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact);

        ImageView style_points =findViewById(R.id.second_war_two_point1);


        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);


        // The first press hides card1 and card3. greenAnswerClick then handles the next press.
        fiftyXfifty.setOnClickListener(v -> {

         fiftyFiftyClick(card1,card3,fiftyXfifty,card4,card2,style_points,continue_text,answer_quasion,iv111,iv,interesting_fact,correct_answer,motionLayout);

        });
        card1.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {

                 // Sounds play only when sound_correct is exactly 1.
                 if (sound_correct== 1 ) {
                     MusicService.incorrect();
                 }
                 // All four cards are disabled first. A second tap during the one-second delay
                 // then cannot decrement counter again or start another transition.
                 card1.setEnabled(false);
                 card2.setEnabled(false);
                 card3.setEnabled(false);
                 card4.setEnabled(false);
                 card1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                         R.anim.press_red));
                 // The correct card turns green next to the red chosen card, so the answer is
                 // visible before the card moves on.
                 card2.setBackgroundColor(getColor(R.color.green1));
                 card1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                         R.anim.press_red));
                 card1.setBackgroundColor(getColor(R.color.red));
                 style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                 RelativeLayout skip_rl = findViewById( R.id.second_war_two_skip_rl);
                 RelativeLayout skip_rl1 = findViewById( R.id.second_war_two_skip_rl1);
                 RelativeLayout fiftyXfitty_Rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
                 RelativeLayout fiftyXfitty_Rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);
                // counter never drops below 0 here. The next check fires both when this tap spent
                // the last unit and when none were left. For example, 1 becomes 0 and opens the
                // dialog, and 0 stays 0 and opens it again.
                if(counter > 0)
                {
                    counter -- ;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                 // Once counter is used up, the skip and fifty-fifty panels are swapped for their
                 // _rl1 variants.
                 if (counter < 1 ){
                     SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
                     skip_rl.setVisibility(View.GONE);
                     fiftyXfitty_Rl.setVisibility(View.GONE);
                     skip_rl1.setVisibility(View.VISIBLE);
                     fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
                 }


                 // The result colors stay on screen for 1000 ms. After that the answer panel opens
                 // and the next question is set up.
                 new Handler().postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         second_war_twoanimCard1();
                        second_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct== 1 ) {
                    MusicService.correct();
                }
                 // When counter is below 1, a tap on the correct card only opens the dialog. No
                 // card is disabled, colored or advanced, so it can be tapped again after the
                 // dialog.
                 if (counter < 1 ){
                        SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
                 }
                 else {
                     card1.setEnabled(false);
                     card2.setEnabled(false);
                     card3.setEnabled(false);
                     card4.setEnabled(false);
                     card2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                             R.anim.press_red));
                     card2.setBackgroundColor(getColor(R.color.green1));
                     style_points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                     new Handler().postDelayed(new Runnable() {
                         @Override
                         public void run() {
                             second_war_twoanimCard1();
                             second_war_twoContinueTextLike();
                         }
                     }, 1000);
                 }
            }
        });
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct== 1 ) {
                    MusicService.incorrect();
                }
                 card1.setEnabled(false);
                card2.setEnabled(false);
               card3.setEnabled(false);
                card4.setEnabled(false);
                card3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById( R.id.second_war_two_skip_rl);
                RelativeLayout skip_rl1 = findViewById( R.id.second_war_two_skip_rl1);
                RelativeLayout fiftyXfitty_Rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfitty_Rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);


                if(counter > 0)
                {
                    counter -- ;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1 ){
                    SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfitty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard1();
                        second_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct== 1 ) {
                    MusicService.incorrect();
                }
                 card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById( R.id.second_war_two_skip_rl);
                 RelativeLayout skip_rl1 = findViewById( R.id.second_war_two_skip_rl1);
                RelativeLayout fiftyXfitty_Rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfitty_Rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);
                if(counter > 0)
                {
                    counter -- ;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1 ){
                    SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfitty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard1();
                        second_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    // Fifty-fifty hint: hides two wrong answers and spends one hint; the next press reveals the answer.
    public void fiftyFiftyClick(TextView card1, TextView card3, TextView fiftyXfifty,
                                TextView card4, TextView card2, ImageView style_points, TextView continue_text,
                                TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout) {
        RelativeLayout skip_rl = findViewById( R.id.second_war_two_skip_rl);
        RelativeLayout skip_rl1 = findViewById( R.id.second_war_two_skip_rl1);
        RelativeLayout fiftyXfitty_Rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
        RelativeLayout fiftyXfitty_Rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);

        // These two wrong cards are hidden before the counter check. They stay hidden even when
        // the dialog opens and no hint is spent.
        card1.setVisibility(View.INVISIBLE);
        card3.setVisibility(View.INVISIBLE);
        if (counter < 1 ){
            SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
        }
        else {
            counter -- ;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // The decrement can bring counter to 0 here. The dialog then opens even though this
            // hint was still granted.
            if (counter < 1 ){
                SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
            }

            // Replacing the listener makes the next press run greenAnswerClick instead of hiding
            // cards again. That press takes nothing from counter.
            fiftyXfifty.setOnClickListener(v1 -> greenAnswerClick(skip_rl, fiftyXfitty_Rl, skip_rl1, fiftyXfitty_Rl1, card4, card2, style_points,
                    continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer,
                    motionLayout));
        }


    }

    // Hides the last wrong answer and marks the correct one green.
    public void greenAnswerClick(RelativeLayout skip_rl, RelativeLayout fiftyXfitty_Rl, RelativeLayout skip_rl1,
                                 RelativeLayout fiftyXfitty_Rl1, TextView card4, TextView card2, ImageView style_points
            , TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                 RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout
    ) {
        // counter is not changed here. The check only keeps the panels in their used-up state when
        // the first press spent the last unit.
        if(counter < 1)
        {
            skip_rl.setVisibility(View.GONE);
            fiftyXfitty_Rl.setVisibility(View.GONE);
            skip_rl1.setVisibility(View.VISIBLE);
            fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
        }
        card4.setVisibility(View.INVISIBLE);
        card2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.press_red));
        card2.setBackgroundColor(getColor(R.color.green1));
        style_points.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The handler is passed on so afterCardAnimation can post its delayed transition on it. It
        // runs on the main thread, like the click that created it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                afterCardAnimation(continue_text, skip_rl, fiftyXfitty_Rl, skip_rl1, fiftyXfitty_Rl1,
                        answer_quasion, iv111, iv, interesting_fact, correct_answer,
                        motionLayout, handler);

            }
        }, 1000);
    }

    public void afterCardAnimation(TextView continue_text, RelativeLayout skip_rl, RelativeLayout fiftyXfitty_Rl,
                                   RelativeLayout skip_rl1, RelativeLayout fiftyXfitty_Rl1,
                                   TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                   RelativeLayout interesting_fact, TextView correct_answer,
                                   MotionLayout motionLayout, Handler handler) {
        second_war_twoanimCard1();

        // setOnClickListener replaces any listener already on continue_text. Setting it after
        // second_war_twoanimCard1 makes this the listener that runs.
        continue_text.setOnClickListener(v6 -> {
            if(counter < 1)
            {
                skip_rl.setVisibility(View.GONE);
                fiftyXfitty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // The text is made transparent rather than hidden, so correct_answer keeps its
            // visibility and its place in the layout.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // The screen goes to the rest state first and to second_war_two_fiftyXfiftyy 500 ms
            // later, so the two transitions play one after the other.
            motionLayout.transitionToState(R.id.second_war_two_rest);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_two_fiftyXfiftyy);
                }
            }, 500);


        });
    }


    private void second_war_twoanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact);


        motionLayout.transitionToState(R.id.second_war_two_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.text_up));
        // This shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) reads each
        // animated value as sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30.0f,14.0f);

        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);

            }
        });
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // This prepares the second question (its cards, screen and skip control) every time an
        // answer is shown. Every answer path and the fifty-fifty reveal reach this call.
        second_war_twoCard2();
        second_war_twoScreen2();
        second_war_twoSkip2();

    }
    private void second_war_twoContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv1112);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv2);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_two_rest1);
                // The ids ending in 2 belong to the second question. After rest1 the target here
                // is pass1, while second_war_twoContinueTextLike2 goes to like1. This matches the
                // first question, where wrong answers lead to ContinueTextPass and the correct one
                // to ContinueTextLike.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_two_pass1), 500);
            }

        });
    }
    private void second_war_twoContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv1112);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv2);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text2);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_two_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_two_like1), 500);
        });
    }


}
