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

public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

   /**
    * Shows the answer side of card 5: it shrinks the question, hides the option rows, shows the
    * correct answer, continue and fact views, then sets up card 6.
    */
   private void first_war_twoanimCard5(){

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.first_war_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_two_iv5);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text5);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact5);

        // Moves the layout to the answer state of card 5. The answer option rows are hidden below
        // and the result widgets fade in.
        motionLayout.transitionToState(R.id.first_war_two_answer4);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up));
        // The question text shrinks from 30 to 14 sp over 400 ms. setTextSize(float) reads the
        // value as sp, and each frame sets the current step, e.g. about 22 sp halfway.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)  animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Each reveal of card 5 prepares card 6. Every answer path ends here, including the 50/50
        // path through onFirstWarTwoCard5RestoreCard.
        first_war_twoCard6();
        first_war_twoScreen6();
        first_war_twoSkip6();
    }

    int sound_correct;
    private int counter;
    Intent intentDialog;

    /**
     * Sets up card 5: it hides the result views and wires the four answer buttons and the 50/50
     * button. The second button is the correct answer. The other three mark red and cost one from
     * counter.
     */
    private void first_war_twoCard5(){
        TextView _1st_text_button = (TextView) findViewById(R.id.first_war_two_textTopCard15);
        TextView _3rd_text_button = (TextView) findViewById(R.id.first_war_two_textTopCard35);
        TextView _4th_text_button = (TextView) findViewById(R.id.first_war_two_textTopCard45);
        TextView _2nt_text_button = (TextView) findViewById(R.id.first_war_two_textTopCard25);
        TextView fiftyXfifty = (TextView) findViewById(R.id.first_war_two_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.first_war_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_two_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.first_war_two_answer_quasion5);
        TextView continue_center_Text = (TextView) findViewById(R.id.first_war_two_continue_text5);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact5);
        ImageView iv = findViewById(R.id.first_war_two_point5);

        // The result widgets start hidden. Only first_war_twoanimCard5 makes them visible again.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_center_Text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onFirstWarTwoCard5FiftyFifty(_1st_text_button, _3rd_text_button, fiftyXfifty, _4th_text_button, _2nt_text_button, iv, continue_center_Text, answer_quasion,
                        iv1115, iv5, interesting_fact, correct_answer, motionLayout,v);
            }
        });

        _1st_text_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The sound plays only when sound_correct is exactly 1.
                if (sound_correct == 1) { MusicService.incorrect();}

                // All four buttons are disabled before the 1000 ms delay. Otherwise a second tap
                // could play another sound, spend counter again or queue a second reveal.
                _1st_text_button.setEnabled(false);
                _2nt_text_button.setEnabled(false);
                _3rd_text_button.setEnabled(false);
                _4th_text_button.setEnabled(false);


                _1st_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct option (second button) turns green next to the red pressed one, so
                // the player sees the right answer before the card changes.
                _2nt_text_button.setBackgroundColor(getColor(R.color.green1));

                _1st_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _1st_text_button.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.first_war_two_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.first_war_two_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);

                // A wrong answer costs one from counter, and the guard keeps it from going below
                // 0. The new value is saved at once. The check below also fires when counter was
                // already 0 before the tap. It then opens the dialog and swaps the rl5 skip/50-50
                // panels for the rl15 ones.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }

                // The 1000 ms delay leaves the press animation and colours on screen before the
                // reveal. The Handler is made on the UI thread, so the runnable runs there too.
                new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run () {
                        first_war_twoanimCard5();
                        first_war_twoContinueTextPass5();
                    }}, 1000);
            }
        });
        _2nt_text_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1 ) { MusicService.correct(); }
                // With counter below 1, a tap on the correct answer only opens intentDialog: the
                // buttons stay enabled, nothing is revealed and counter is not touched. A correct
                // answer never spends counter.
                if (counter < 1) {startActivity(intentDialog);}
                else {
                    _1st_text_button.setEnabled(false);
                    _2nt_text_button.setEnabled(false);
                    _3rd_text_button.setEnabled(false);
                    _4th_text_button.setEnabled(false);

                    _2nt_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    _2nt_text_button.setBackgroundColor(getColor(R.color.green1));
                    iv.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run () {
                            first_war_twoanimCard5();
                            first_war_twoContinueTextLike5();
                        }}, 1000);
                    }
            }
        });
        _3rd_text_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1) { MusicService.incorrect(); }
                _1st_text_button.setEnabled(false);
                _2nt_text_button.setEnabled(false);
                _3rd_text_button.setEnabled(false);
                _4th_text_button.setEnabled(false);

                _3rd_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _2nt_text_button.setBackgroundColor(getColor(R.color.green1));

                _3rd_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _3rd_text_button.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.first_war_two_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.first_war_two_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }


                new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run () {
                        first_war_twoanimCard5();
                        first_war_twoContinueTextPass5();
                    }}, 1000);
            }
        });
        _4th_text_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1) { MusicService.incorrect();}
                _1st_text_button.setEnabled(false);
                _2nt_text_button.setEnabled(false);
                _3rd_text_button.setEnabled(false);
                _4th_text_button.setEnabled(false);

                _4th_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _2nt_text_button.setBackgroundColor(getColor(R.color.green1));

                _4th_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _4th_text_button.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.first_war_two_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.first_war_two_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run () {
                        first_war_twoanimCard5();
                        first_war_twoContinueTextPass5();
                    }}, 1000);
            }
        });
    }

    // First press of 50/50 hides two wrong answers; a second press then reveals the correct one.
    private void onFirstWarTwoCard5FiftyFifty(TextView _1st_text_button, TextView _3rd_text_button, TextView fiftyXfifty,
                                              TextView _4th_text_button, TextView _2nt_text_button, ImageView iv, TextView continue_center_text,
                                              TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer,
                                              MotionLayout motionLayout, View v){

            RelativeLayout skipRl5 = findViewById(R.id.first_war_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.first_war_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);


            // These two options are hidden before the counter check. When counter is below 1 they
            // stay hidden while only the dialog opens, and the listener is not replaced, so every
            // later press reopens the dialog.
            _1st_text_button.setVisibility(View.INVISIBLE);
            _3rd_text_button.setVisibility(View.INVISIBLE);

            if (counter < 1){startActivity(intentDialog);}
            else {

                // Only the first press spends counter. The second press goes to
                // onFirstWarTwoCard5CorrectAnswer, which neither checks nor spends it.
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // Replacing this view's own listener is what sends the next press to the
                // correct-answer step. It is replaced even when counter has just reached 0 and the
                // dialog opened.
                fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onFirstWarTwoCard5CorrectAnswer(skipRl5, fiftyRl5, skipRl15, fiftyRl15, _4th_text_button,
                                _2nt_text_button, iv, continue_center_text, answer_quasion,
                                iv1115, iv5, interesting_fact, correct_answer, motionLayout,v);
                    }
                });
            }
    }

    /**
     * Second 50/50 press. It hides the last wrong option, marks the second one green and restores
     * the card after 1000 ms. It swaps the skip/50-50 panels only when counter is below 1.
     */
    private void onFirstWarTwoCard5CorrectAnswer(RelativeLayout skipRl5, RelativeLayout fiftyRl5, RelativeLayout skipRl15, RelativeLayout fiftyRl15, TextView _4th_text_button,
                                                 TextView _2nt_text_button, ImageView iv, TextView continue_center_text,
                                                 TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer,
                                                 MotionLayout motionLayout, View v){
        if(counter < 1){
            skipRl5.setVisibility(View.GONE);
            fiftyRl5.setVisibility(View.GONE);
            skipRl15.setVisibility(View.VISIBLE);
            fiftyRl15.setVisibility(View.VISIBLE);
        }

        // The first and third options were hidden by the first 50/50 press, so after this only the
        // correct second option is left.
        _4th_text_button.setVisibility(View.INVISIBLE);
        _2nt_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
        _2nt_text_button.setBackgroundColor(getColor(R.color.green1));
        iv.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // This Handler is passed on so the 500 ms second transition in
        // onFirstWarTwoCard5RestoreCard runs on the same UI-thread queue.
        Handler mHandler =  new Handler();
        mHandler.postDelayed(new Runnable() {
                                 @Override
                 public void run () {
                         onFirstWarTwoCard5RestoreCard(continue_center_text, skipRl5, fiftyRl5,skipRl15,
                                 fiftyRl15, answer_quasion,
                                 iv1115,iv5, interesting_fact, correct_answer, motionLayout, mHandler);  }
                            }, 1000);
    }

    /**
     * Reveals card 5, then wires continue: a press reverses the reveal and moves through rest4 to
     * pass4.
     */
    private void onFirstWarTwoCard5RestoreCard(TextView continue_center_text, RelativeLayout skipRl5, RelativeLayout fiftyRl5,
                                               RelativeLayout skipRl15, RelativeLayout fiftyRl15,
                                               TextView answer_quasion, RelativeLayout iv1115,
                                               RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout,
                                               Handler mHandler){
        // The reveal runs here, 1 s after the correct answer is marked. The continue listener set
        // below is the one used on the 50/50 path.
        first_war_twoanimCard5();

        continue_center_text.setOnClickListener(v -> {

            if(counter < 1){
                skipRl5.setVisibility(View.GONE);
                fiftyRl5.setVisibility(View.GONE);
                skipRl15.setVisibility(View.VISIBLE);
                fiftyRl15.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_center_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // correct_answer stays VISIBLE but gets a fully transparent ARGB colour (alpha 0).
            // first_war_twoanimCard5 only sets visibility, so it does not make this text readable
            // again.
            correct_answer.setTextColor(0x00000000);

            // The rest state comes first and pass4 follows 500 ms later. Going straight to pass4
            // would skip the intermediate state.
            motionLayout.transitionToState(R.id.first_war_two_rest4);
            mHandler.postDelayed(new Runnable() {

                public void run () {
                    motionLayout.transitionToState(R.id.first_war_two_pass4);
                }}, 500);
        });
    }


    /**
     * Continue handler for card 6 on the pass outcome. It reverses the reveal and goes through
     * rest5 to pass5 after 500 ms.
     */
    private void first_war_twoContinueTextPass6(){

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1116);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv6);
        TextView answer_quasion = (TextView) findViewById(R.id.first_war_two_answer_quasion6);
        TextView continue_text = (TextView) findViewById(R.id.first_war_two_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest5);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_pass5), 500);
            }
        });
    }
    /**
     * Same as first_war_twoContinueTextPass6, except the final state is like5 instead of pass5.
     */
    private void first_war_twoContinueTextLike6(){

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.first_war_two_iv6);
        TextView answer_quasion = (TextView) findViewById(R.id.first_war_two_answer_quasion6);
        TextView continue_text = (TextView) findViewById(R.id.first_war_two_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact6);

        continue_text.setOnClickListener(v -> {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv6.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest5);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like5), 500);
        });
    }

}
