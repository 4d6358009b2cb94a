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
 * Quiz screen for one era. On question 1 the fourth card (stopGame) holds the right answer and the
 * other three cards are wrong.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Balance spent by wrong answers, the 50/50 and skips. Each change is saved with
     * PrefConfig.saveTotalInPref at once.
     */
    private int counter;
    /**
     * Opened whenever counter is below one.
     */
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;


    private void middleCard1(){

         final TextView startGame = findViewById(R.id.middle_textTopCard1);
         final TextView stopGame = findViewById(R.id.middle_textTopCard4);
         final TextView card2 = findViewById(R.id.middle_textTopCard3);
         final TextView card3 = findViewById(R.id.middle_textTopCard2);
         final TextView fiftyXfifty = findViewById(R.id.middle_fiftyXfifty);
         final MotionLayout motionLayout=findViewById(R.id.middle_motionLayout);
         final RelativeLayout iv111=findViewById(R.id.middle_iv111);
         final RelativeLayout iv=findViewById(R.id.middle_iv);
         final TextView answer_quasion=findViewById(R.id.middle_answer_quasion);
         final TextView continue_text=findViewById(R.id.middle_continue_text);
         final TextView correct_answer=findViewById(R.id.middle_correct_answer);
         final RelativeLayout interestingFact=findViewById(R.id.middle_interesting_fact);
         final ImageView point1=findViewById(R.id.middle_point1);




        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        fiftyXfifty.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl1);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl1);
                // the first press hides two wrong answers
                startGame.setVisibility(View.INVISIBLE);
                card2.setVisibility(View.INVISIBLE);
                // counter is read before anything is spent. With nothing left, only the dialog
                // opens and this listener stays in place, so every later press opens it again. The
                // two cards above are hidden before this check, so they vanish even then.
                if(counter<1){
                    startActivity(intentDialog);
                }
                else{
                // One unit pays for the whole 50/50; the reveal press below spends nothing more.
                counter=counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                // Reaching zero here still installs the reveal listener below, so the 50/50 can be
                // finished after the dialog.
                if(counter<1){
                    startActivity(intentDialog);
                }
                // the next press reveals the correct answer
                fiftyXfifty.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View view){
                        // Once the balance is gone, the skip and 50/50 blocks are swapped for
                        // their alternate layouts.
                        if(counter<1){
                            skip_rl.setVisibility(View.GONE);
                            fiftyXfifty_Rl.setVisibility(View.GONE);
                            skip_rl1.setVisibility(View.VISIBLE);
                            fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                        }
                        card3.setVisibility(View.INVISIBLE);
                        stopGame.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                        stopGame.setBackgroundColor(getColor(R.color.green1));
                        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                middleanimCard1();

                                continue_text.setOnClickListener(new View.OnClickListener(){
                                    public void onClick(View view) {
                                        if(counter<1){
                                            skip_rl.setVisibility(View.GONE);
                                            fiftyXfifty_Rl.setVisibility(View.GONE);
                                            skip_rl1.setVisibility(View.VISIBLE);
                                            fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                                        }

                                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                                        iv111.setVisibility(View.VISIBLE);
                                        iv.setVisibility(View.VISIBLE);
                                        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                                        continue_text.setVisibility(View.INVISIBLE);
                                        interestingFact.setVisibility(View.INVISIBLE);
                                        // Making the text transparent hides the answer while the
                                        // panel animates back.
                                        correct_answer.setTextColor(Color.TRANSPARENT);

                                        // Goes to the rest state first and to middle_like 500 ms
                                        // later, the same target as a correct tap.
                                        motionLayout.transitionToState(R.id.middle_rest);
                                        handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_like), 500);
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
            }
        });



        // Wrong answer. card2 and card3 below follow the same flow.
        startGame.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                // All four cards are disabled together, so a second tap cannot score the question
                // again or queue another reveal.
                startGame.setEnabled(false);
                stopGame.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);

                startGame.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                // The right card turns green next to the red one, so the player sees both.
                stopGame.setBackgroundColor(getColor(R.color.green1));
                startGame.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                startGame.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl1);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl1);
                // This guard keeps counter from going below zero on a wrong answer.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                // Opens the dialog and swaps the blocks; the answer flow below still runs.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();//обработчик где можно отложиить старт действия
                // The 1000 ms pause keeps the press animation and colors on screen before the
                // answer panel moves in. Handler() with no argument posts to the current thread's
                // looper, here the main thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard1();
                        middleContinueTextPass();

                    }
                }, 1000);
            }
        });


        // Same flow as startGame, for another wrong card.
        card2.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                startGame.setEnabled(false);
                stopGame.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);

                card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                stopGame.setBackgroundColor(getColor(R.color.green1));
                card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl1);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl1);
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard1();
                        middleContinueTextPass();

                    }
                }, 1000);
            }
        });


        // Same flow as startGame, for the last wrong card.
        card3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                startGame.setEnabled(false);
                stopGame.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);

                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                stopGame.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl1);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl1);
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard1();
                        middleContinueTextPass();

                    }
                }, 1000);
            }
        });


        // Correct answer; nothing is spent.
        stopGame.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                if(sound_correct==1){
                    MusicService.correct();
                }
                // With counter below one, only the dialog opens. The cards stay enabled and the
                // answer is not marked.
                if(counter<1){
                    startActivity(intentDialog);
                }
                else{
                    startGame.setEnabled(false);
                    stopGame.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);

                stopGame.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                stopGame.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard1();
                        // A correct answer continues along the "like" path rather than "pass".
                        middleContinueTextLike();

                    }
                }, 1000);
            }}
        });
    }
    /**
     * Shared by every question-1 outcome. It moves to middle_answer0, shows the answer, continue
     * and fact views, and then sets up question 2.
     */
    private void middleanimCard1(){
        final MotionLayout motionLayout=findViewById(R.id.middle_motionLayout);
        final RelativeLayout iv111=findViewById(R.id.middle_iv111);
        final RelativeLayout iv=findViewById(R.id.middle_iv);
        final TextView answer_quasion=findViewById(R.id.middle_answer_quasion);
        final TextView continue_text=findViewById(R.id.middle_continue_text);
        final TextView correct_answer=findViewById(R.id.middle_correct_answer);
        final RelativeLayout interestingFact=findViewById(R.id.middle_interesting_fact);

        motionLayout.transitionToState(R.id.middle_answer0);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels.
        ValueAnimator askWidthAnimator = ValueAnimator.ofFloat(30f, 14f);
        askWidthAnimator.setDuration(400);

        askWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();

                answer_quasion.setTextSize(animatedValue);
            }
        });
        askWidthAnimator.start();



        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.
                continue_alpha));
        // These stay hidden while the answer is shown; the continue handlers make them visible
        // again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.
                continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.
                continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Question 2 is wired only here, after question 1 has been answered one way or another.
        middleCard2();
        middleScreen2();
        middleSkip2();
    }

    /**
     * Continue handler for question 2 after a non-like result. It closes the fact panel and moves
     * to middle_rest1, then middle_pass1.
     */
    private void middleContinueTextPass2(){
        final MotionLayout motionLayout=findViewById(R.id.middle_motionLayout);
        final RelativeLayout  iv111=findViewById(R.id.middle_iv1112);
        final RelativeLayout iv=findViewById(R.id.middle_iv2);
        final TextView answer_quasion=findViewById(R.id.middle_answer_quasion2);
        final TextView continue_text=findViewById(R.id.middle_continue_text2);
        final RelativeLayout interestingFact=findViewById(R.id.middle_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // The 500 ms gap lets the move to middle_rest1 start before the second transition
                // replaces it.
                motionLayout.transitionToState(R.id.middle_rest1);
                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.middle_pass1);
                }, 500);
            }

        });

    }
    /**
     * Same as middleContinueTextPass2, but it ends in middle_like1.
     */
    private void middleContinueTextLike2(){
        final MotionLayout motionLayout=findViewById(R.id.middle_motionLayout);
        final RelativeLayout  iv111=findViewById(R.id.middle_iv1112);
        final RelativeLayout iv=findViewById(R.id.middle_iv2);
        final TextView answer_quasion=findViewById(R.id.middle_answer_quasion2);
        final TextView continue_text=findViewById(R.id.middle_continue_text2);
        final RelativeLayout interestingFact=findViewById(R.id.middle_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_rest1);
            final Handler handler=new Handler();//обработчик где можно отложиить старт действия
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_like1);
            }, 500);
        });
    }
    /**
     * On question 2, a skip is treated as a correct answer: card2 turns green, the point turns
     * green, and the like path follows.
     */
    private void middleSkip2(){
        final TextView skip=findViewById(R.id.middle_skip2);
        final TextView card2=findViewById(R.id.middle_textTopCard22);
        final ImageView point1=findViewById(R.id.middle_point2);
        skip.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl2);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl12);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl2);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl12);
                // Spends one unit whatever the current value; the dialog and block swap follow
                // when the result is below one.
                counter=counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);


                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                // The same 1000 ms pause as on question 1 before the answer panel is shown.
                handler.postDelayed(() -> {
                    middleanimCard2();
                    middleContinueTextLike2();

                }, 1000);
            }
        });
    }
}
