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
 * Quiz screen for this era's questions. A MotionLayout moves between question panels, and
 * `counter` is a stock of hints and lives. Every change to `counter` is written through PrefConfig
 * straight away, so the stored total always matches the field.
 */
public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
    Intent intentDialog;
    /**
     * Every check below treats any value below 1 as empty. When it is empty, `intentDialog` is
     * opened and the skip and 50/50 layouts are swapped for their alternates.
     */
    private int counter;
    /**
     * Sounds play only when this equals exactly 1.
     */
    int sound_correct;

    private void general_threeCard1() {
        TextView textTopCardCard1= findViewById(R.id.general_three_textTopCard1);
        // The view names and ids cross over here. `textTopCardCard2` holds the view
        // `general_three_textTopCard3` and is the correct answer. `textTopCardCard3` holds
        // `general_three_textTopCard2` and is a wrong answer.
        TextView textTopCardCard2= findViewById(R.id.general_three_textTopCard3);
        TextView textTopCardCard3= findViewById(R.id.general_three_textTopCard2);
        TextView textTopCardCard4= findViewById(R.id.general_three_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.general_three_fiftyXfifty);
        MotionLayout motionLayout= findViewById(R.id.general_three_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_three_iv111);
        RelativeLayout rl2 = findViewById(R.id.general_three_iv);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion);
        TextView continue_text = findViewById(R.id.general_three_continue_text);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact);
        ImageView pointPg = findViewById(R.id.general_three_point1);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

      // The 50/50 hint works in two steps. This first listener is replaced inside `onCard1Tapped`,
      // so the second tap goes to `onAnswerRevealed` instead.
      fiftyXfifty.setOnClickListener((View v)->onCard1Tapped(textTopCardCard1,textTopCardCard3,fiftyXfifty,textTopCardCard4,textTopCardCard2,pointPg,continue_text,answer_quasion,rl1,rl2,interestingFact,correct_answer,motionLayout
              ,v));
        textTopCardCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled before the 1 s delay, so a second tap cannot charge
                // `counter` again or run a second transition.
                textTopCardCard1.setEnabled(false);
                textTopCardCard2.setEnabled(false);
                textTopCardCard3.setEnabled(false);
                textTopCardCard4.setEnabled(false);
                Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard1.startAnimation(redGreen);
                // A wrong tap also paints the correct card green, so the player sees the answer.
                textTopCardCard2.setBackgroundColor(getColor(R.color.green1));
                Animation anim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard1.startAnimation(anim);
                textTopCardCard1.setBackgroundColor(getColor(R.color.red));
                pointPg.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

                // The guard stops a wrong answer from pushing `counter` below 0. With 1 left, the
                // count drops to 0, is saved, and the dialog opens in the next block.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // The 1 s delay lets the press animation and colours show before the answer panel
                // slides in.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_threeanimCard1();
                        general_threeContinueTextPass();
                    }
                }, 1000);

            }
        });
        textTopCardCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }

                                 // With `counter` below 1, the correct card only opens the dialog.
                                 // The cards stay enabled, nothing is coloured, and the screen
                                 // does not advance.
                                 if (counter < 1) {
                                     startActivity(intentDialog);
                                 }else {

                    textTopCardCard1.setEnabled(false);
                    textTopCardCard2.setEnabled(false);
                    textTopCardCard3.setEnabled(false);
                    textTopCardCard4.setEnabled(false);
                    Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCardCard2.startAnimation(redGreen);
                    textTopCardCard2.setBackgroundColor(getColor(R.color.green1));
                    pointPg.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            general_threeanimCard1();
                            // The correct path continues with the "Like" handler. The three wrong
                            // cards continue with the "Pass" handler.
                            general_threeContinueTextLike();
                        }
                    }, 1000);
                }

            }
        });
        textTopCardCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCardCard1.setEnabled(false);
                textTopCardCard2.setEnabled(false);
                textTopCardCard3.setEnabled(false);
                textTopCardCard4.setEnabled(false);
                Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard3.startAnimation(redGreen);
                textTopCardCard2.setBackgroundColor(getColor(R.color.green1));
                Animation anim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard3.startAnimation(anim);
                textTopCardCard3.setBackgroundColor(getColor(R.color.red));
                pointPg.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                                   // Same rule as for the first wrong card: decrement only when
                                   // positive, then open the dialog if nothing is left.
                                   if (counter < 1) {

                                       startActivity(intentDialog);
                                       skipRl.setVisibility(View.GONE);
                                       fiftyRl.setVisibility(View.GONE);
                                       skipRl1.setVisibility(View.VISIBLE);
                                       fiftyRl1.setVisibility(View.VISIBLE);
                                   }
                                   new Handler().postDelayed(new Runnable() {
                                       public void run() {
                                           general_threeanimCard1();
                                           general_threeContinueTextPass();
                                       }
                                   }, 1000);

            }
        });
        textTopCardCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCardCard1.setEnabled(false);
                textTopCardCard2.setEnabled(false);
                textTopCardCard3.setEnabled(false);
                textTopCardCard4.setEnabled(false);
                Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard4.startAnimation(redGreen);
                textTopCardCard2.setBackgroundColor(getColor(R.color.green1));
                Animation anim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard4.startAnimation(anim);
                textTopCardCard4.setBackgroundColor(getColor(R.color.red));
                pointPg.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_threeanimCard1();
                        general_threeContinueTextPass();
                    }
                }, 1000);


            }
        });

    }


    // First tap on the 50/50 hint: hides two wrong answers and arms the hint to reveal the answer on the next tap.
    public void onCard1Tapped(TextView textTopCardCard1,TextView textTopCardCard3,TextView fiftyXfifty,TextView textTopCardCard4,TextView Card2TopText,ImageView pointPg,TextView continue_text,TextView answer_quasion,RelativeLayout rl1,RelativeLayout rl2,RelativeLayout interestingFact,TextView correct_answer,MotionLayout motionLayout,View v){

        RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl);
        RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl1);
        RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl);
        RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);
        textTopCardCard1.setVisibility(View.INVISIBLE);
        textTopCardCard3.setVisibility(View.INVISIBLE);

         if (counter < 1) {
             startActivity(intentDialog);
         }else {

             // One unit is charged for the whole hint. The second tap in `onAnswerRevealed` does
             // not touch `counter`. Going from 1 to 0 still arms the second step after the dialog
             // opens.
             counter = counter - 1;
             PrefConfig.saveTotalInPref(getApplicationContext(), counter);
             if (counter < 1) {

                 startActivity(intentDialog);

             }


             // Replacing the listener is what moves the hint to its second step. A third tap would
             // run `onAnswerRevealed` again.
             fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     onAnswerRevealed(skipRl,fiftyRl,skipRl1, fiftyRl1, answer_quasion,
                             continue_text,pointPg, Card2TopText, textTopCardCard4,rl1,rl2,interestingFact,correct_answer, motionLayout, v);
                 }
             });

         }
    }


    // Second tap on the 50/50 hint: hides the last wrong answer and marks the correct one.
    public void onAnswerRevealed(RelativeLayout skipRl,RelativeLayout fiftyRl,RelativeLayout skipRl1,
          RelativeLayout fiftyRl1,TextView answer_quasion,TextView continue_text, ImageView pointPg, TextView Card2TopText,TextView textTopCardCard4,
      RelativeLayout rl1,RelativeLayout rl2, RelativeLayout interestingFact,TextView correct_answer, MotionLayout motionLayout, View v ){
        // The layout swap happens here and not in the first step, because the first step may have
        // just spent the last unit.
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }

        // This hides the last wrong card. Only `Card2TopText`, the correct answer, stays visible.
        textTopCardCard4.setVisibility(View.INVISIBLE);

        Animation animation1 = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
        Card2TopText.startAnimation(animation1);
        Card2TopText.setBackgroundColor(getColor(R.color.green1));
        pointPg.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // This handler is passed on so that `onContinueReady` can reuse it for its own 500 ms
        // step.
        Handler handler= new Handler();
            handler.postDelayed(()->onContinueReady(continue_text,skipRl,fiftyRl,skipRl1, fiftyRl1, answer_quasion,rl1,rl2,interestingFact,correct_answer, motionLayout, handler),1000);

    }

    /**
     * This runs 1 s after the hint reveals the answer. It shows the answer panel and then binds
     * "continue" for this path, overwriting any earlier listener on that view.
     */
    public void onContinueReady(TextView continue_text,RelativeLayout skipRl,RelativeLayout fiftyRl,RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answer_quasion,RelativeLayout rl1, RelativeLayout rl2,RelativeLayout interestingFact,TextView correct_answer, MotionLayout motionLayout,Handler h2){
        general_threeanimCard1();
        continue_text.setOnClickListener((View v)->{

            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }

            Animation answerUpReturn =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.text_up_retern);
            answer_quasion.startAnimation(answerUpReturn);
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            Animation alphaReturn =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.continue_alpha_return);
            interestingFact.startAnimation(alphaReturn);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // The text is made transparent rather than hidden, so the view keeps its place while
            // the panel returns.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // The move to the next screen goes through an intermediate state. The target state is
            // posted 500 ms later, so the first transition has time to run before the second
            // starts.
            motionLayout.transitionToState(R.id.general_three_rest);
            h2.postDelayed(new Runnable() {
                public void run() {
                    motionLayout.transitionToState(R.id.general_three_nextscreen);
                }
            }, 500);
        });
    }

    /**
     * Shared by every path from question one: wrong, correct and hint. Each call also binds
     * question two's handlers at the end, so they are ready before "continue" is tapped.
     */
    private void general_threeanimCard1(){
        MotionLayout motionLayout= findViewById(R.id.general_three_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_three_iv111);
        RelativeLayout rl2 = findViewById(R.id.general_three_iv);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion);
        TextView continue_text = findViewById(R.id.general_three_continue_text);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact);
        motionLayout.transitionToState(R.id.general_three_answer0);

        Animation answerUp =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.text_up);
        answer_quasion.startAnimation(answerUp);
        // Shrinks the question text from 30 to 14 over 400 ms. `setTextSize(float)` takes sp, so
        // the text goes from 30sp to 14sp.
        ValueAnimator sizeAnimator = ValueAnimator.ofFloat(30f, 14f);
        sizeAnimator.setDuration(400);
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scaledValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(scaledValue);
            }
        });
        sizeAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        Animation alpha =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.continue_alpha);
        correct_answer.startAnimation(alpha);

        // The answer cards are hidden while the answer panel is shown. The continue handlers make
        // them visible again.
        rl1.setVisibility(View.INVISIBLE);
        rl2.setVisibility(View.INVISIBLE);

        Animation alpha1 =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.continue_alpha);
        continue_text.startAnimation(alpha1);
        continue_text.setVisibility(View.VISIBLE);

        Animation alpha3 =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.continue_alpha);
        interestingFact.startAnimation(alpha3);
        interestingFact.setVisibility(View.VISIBLE);

        general_threeCard2();
        general_threeScreen2();
        general_threeSkip2();




    }


    /**
     * "Continue" for question two after a wrong answer. It is identical to
     * `general_threeContinueTextLike2` except for the final state, `pass1` instead of `like1`.
     */
    private void general_threeContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_three_iv1112);
        RelativeLayout rl2 = findViewById(R.id.general_three_iv2);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion2);
        TextView continue_text = findViewById(R.id.general_three_continue_text2);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation answerUpReturn = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(answerUpReturn);
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                Animation alphaReturn = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(alphaReturn);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // As in question one, this goes to the intermediate state first and posts the
                // final state 500 ms later.
                motionLayout.transitionToState(R.id.general_three_rest1);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_three_pass1), 500);


            }
        });
    }

    /**
     * "Continue" for question two after the answer is shown as correct, which includes a skip.
     */
    private void general_threeContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_three_iv1112);
        RelativeLayout rl2 = findViewById(R.id.general_three_iv2);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion2);
        TextView continue_text = findViewById(R.id.general_three_continue_text2);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact2);

        continue_text.setOnClickListener((View v) -> {
            Animation answerUpReturn = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(answerUpReturn);
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            Animation alphaReturn = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(alphaReturn);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_three_rest1);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_three_like1), 500);
        });
    }

    /**
     * Skip on question two costs one unit, shows the correct card in green, and then follows the
     * "Like" path.
     */
    private void general_threeSkip2() {
        TextView skip = findViewById(R.id.general_three_skip2);

        TextView card2Top = findViewById(R.id.general_three_textTopCard22);
        ImageView pagePg = findViewById(R.id.general_three_point2);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl2);
                RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl12);

                // Unlike the answer handlers, this has no `counter > 0` guard. A skip at 0 stores
                // -1, and all later checks still treat that as empty.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                card2Top.startAnimation(redGreen);
                card2Top.setBackgroundColor(getColor(R.color.green1));
                pagePg.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // After the same 1 s delay used elsewhere, this shows the question-two answer
                // panel and binds its "continue" to the "Like" state.
                handler.postDelayed(() -> {
                    general_threeanimCard2();
                    general_threeContinueTextLike2();
                }, 1000);

            }
        });

    }
}
