package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Quiz screen where each question's answer cards, answer panel and transitions live in one
 * MotionLayout. Methods and ids ending in 2 or 3 belong to the second or third question.
 */
public class MiddleHistoryOfOurEraFour extends AppCompatActivity  implements SharedPreferences.OnSharedPreferenceChangeListener{

     /**
      * Balance spent by wrong answers and by the fifty-fifty. The code here never lowers it below
      * zero.
      */
     private int counter;
    /**
     * Started whenever counter drops below 1 or is already below 1 when a paid action is tried.
     */
    Intent intentDialog;

     /**
      * Correct and incorrect sounds play only when this is 1.
      */
     int sound_correct;
     /**
      * Binds question 2's share text. It animates the screen image, snapshots the MotionLayout,
      * shows the snapshot and shares it as a JPEG through a chooser.
      */
     private void middle_fourScreen2(){
         ImageView middle_four_img_screen = findViewById(R.id.middle_four_img_screen);

         TextView middle_four_screen = findViewById(R.id.middle_four_screen2);

         middle_four_screen.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 middle_four_img_screen.startAnimation(AnimationUtils.loadAnimation(
                         MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));

                 MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);
                 ImageView imageView23 = findViewById(R.id.middle_four_img111);
                 // The bitmap has the layout's current size, and draw() captures it as it looks at
                 // the moment of the click.
                 Bitmap bitmap = Bitmap.createBitmap(middle_four_motionLayout.getWidth(),
                         middle_four_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                 Canvas canvas = new Canvas(bitmap);

                 middle_four_motionLayout.draw(canvas);
                 imageView23.setImageBitmap(bitmap);
                 try {
                     // A fixed name in the external cache dir means each share overwrites the
                     // previous image.
                     File file = new File(getApplicationContext().getExternalCacheDir(),
                             File.separator + "hello, help with the question.jpeg");
                     FileOutputStream fileOutputStream = new FileOutputStream(file);
                     bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                     // The file is flushed and closed before its URI goes out, so the receiving
                     // app reads a complete JPEG.
                     fileOutputStream.flush();
                     fileOutputStream.close();
                     file.setReadable(true, false);
                     final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     // The authority must match a FileProvider declared for the app. getUriForFile
                     // throws if the file is outside that provider's configured paths, and the
                     // catch below handles that.
                     intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                             getApplicationContext(), "dorriria.game.firstapp.provider", file));
                     // This grants the chosen app read access to the content URI. Without it the
                     // receiving app cannot open the image.
                     intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                     intent.setType("image/jpg");
                     startActivity(Intent.createChooser(intent, "Share image via"));
                 } catch (Exception e) {
                     // Any failure in writing or sharing is only logged, and the chooser is not
                     // shown.
                     e.printStackTrace();
                 }
             }
         });
     }
    /**
     * Wires question 2's four answer cards and its fifty-fifty button. Card 32 is the only one
     * that plays the correct sound and turns the points icon green.
     */
    private void middle_fourCard2(){


        TextView middle_fourTextTopCard12 = findViewById(R.id.middle_four_textTopCard12);
        TextView middle_fourTextTopCard32 = findViewById(R.id.middle_four_textTopCard32);

        TextView middle_fourTextTopCard22 = findViewById(R.id.middle_four_textTopCard22);
        TextView middle_fourTextTopCard42 = findViewById(R.id.middle_four_textTopCard42);
        TextView middle_four_fiftyXfifty2 =findViewById(R.id.middle_four_fiftyXfifty2);


        MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);

        RelativeLayout middle_four_iv111 = findViewById(R.id.middle_four_iv1112);
        RelativeLayout middle_four_iv2 = findViewById(R.id.middle_four_iv2);
        TextView middle_four_answer_quasion2 = findViewById(R.id.middle_four_answer_quasion2);
        TextView middle_four_continue_text2 = findViewById(R.id.middle_four_continue_text2);
        TextView middle_four_correct_answer2 = findViewById(R.id.middle_four_correct_answer2);
        RelativeLayout middle_four_interesting_fact2 = findViewById(R.id.middle_four_interesting_fact2);

        ImageView middle_four_point2 = findViewById(R.id.middle_four_point2);

        // The answer panel stays hidden until an answer is chosen.
        middle_four_correct_answer2.setVisibility(View.INVISIBLE);
        middle_four_continue_text2.setVisibility(View.INVISIBLE);
        middle_four_interesting_fact2.setVisibility(View.INVISIBLE);

        middle_four_fiftyXfifty2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Remove two incorrect answers
                middle_fourCardLambda2(middle_fourTextTopCard12, middle_fourTextTopCard22 , middle_four_fiftyXfifty2 ,
                        middle_fourTextTopCard42 , middle_fourTextTopCard32 , middle_four_point2 , middle_four_continue_text2 ,
                        middle_four_answer_quasion2 , middle_four_iv111 , middle_four_iv2 , middle_four_interesting_fact2
                        , middle_four_correct_answer2 , middle_four_motionLayout , view);

            }


    });

        middle_fourTextTopCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // This card and cards 22 and 42 follow the same wrong-answer path. Only the
                   // card marked red differs.
                   if (sound_correct == 1) {
                       MusicService.incorrect();
                   }

                    // Disabling all four cards keeps a second answer from being taken during the
                    // one second before the answer panel appears.
                    middle_fourTextTopCard12.setEnabled(false);
                    middle_fourTextTopCard22.setEnabled(false);
                    middle_fourTextTopCard32.setEnabled(false);
                    middle_fourTextTopCard42.setEnabled(false);

                    middle_fourTextTopCard12.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    // A wrong pick still reveals the right answer, which is card 32, in green,
                    // next to the red card.
                    middle_fourTextTopCard32.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard12.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard12.setBackgroundColor(getColor(R.color.red));
                    middle_four_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);


                    RelativeLayout middle_four_skip_rl2 =findViewById(R.id.middle_four_skip_rl2);
                    RelativeLayout middle_four_skip_rl12 =findViewById(R.id.middle_four_skip_rl12);
                    RelativeLayout middle_four_fiftyXfifty_Rl2 =findViewById(R.id.middle_four_fiftyXfifty_Rl2);
                    RelativeLayout middle_four_fiftyXfifty_Rl12 =findViewById(R.id.middle_four_fiftyXfifty_Rl12);

                    // The guard keeps this path from taking counter below zero. Each decrement is
                    // saved at once through PrefConfig.
                    if (counter > 0) {
                         --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    // This is checked after the decrement, so the answer that spends the last unit
                    // already opens the dialog. For example, counter 1 becomes 0, the dialog
                    // starts, and the _Rl2 layouts are replaced by the _Rl12 ones. The animation
                    // below still runs either way.
                    if (counter < 1) {
                        startActivity(intentDialog);
                        middle_four_skip_rl2.setVisibility(View.GONE);
                        middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        middle_four_skip_rl12.setVisibility(View.VISIBLE);
                        middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                    }
                    // The delay keeps the red and green marking on screen for 1000 ms before the
                    // answer panel replaces it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           middle_fouranimCard2();
                            middle_fourContinueTextPass2();
                        }
                    }, 1000);
                }
        });

        middle_fourTextTopCard32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer with the counter below 1 only opens the dialog. The cards stay
                // enabled and nothing else changes, so the question can be answered again
                // afterwards.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    middle_fourTextTopCard12.setEnabled(false);
                    middle_fourTextTopCard22.setEnabled(false);
                    middle_fourTextTopCard32.setEnabled(false);
                    middle_fourTextTopCard42.setEnabled(false);
                    middle_fourTextTopCard32.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middle_fourTextTopCard32.setBackgroundColor(getColor(R.color.green1));

                    middle_four_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    // A correct answer costs nothing and leads on through
                    // middle_fourContinueTextLike2. Wrong answers use middle_fourContinueTextPass2
                    // instead.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard2();
                           middle_fourContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        middle_fourTextTopCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                    middle_fourTextTopCard12.setEnabled(false);
                    middle_fourTextTopCard22.setEnabled(false);
                    middle_fourTextTopCard32.setEnabled(false);
                    middle_fourTextTopCard42.setEnabled(false);

                    middle_fourTextTopCard22.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard32.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard22.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard22.setBackgroundColor(getColor(R.color.red));
                    middle_four_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);


                    RelativeLayout middle_four_skip_rl2 =findViewById(R.id.middle_four_skip_rl2);
                    RelativeLayout middle_four_skip_rl12 =findViewById(R.id.middle_four_skip_rl12);
                    RelativeLayout middle_four_fiftyXfifty_Rl2 =findViewById(R.id.middle_four_fiftyXfifty_Rl2);
                    RelativeLayout middle_four_fiftyXfifty_Rl12 =findViewById(R.id.middle_four_fiftyXfifty_Rl12);

                    if (counter > 0) {
                         --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if (counter < 1) {
                        startActivity(intentDialog);
                        middle_four_skip_rl2.setVisibility(View.GONE);
                        middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        middle_four_skip_rl12.setVisibility(View.VISIBLE);
                        middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                                middle_fouranimCard2();
                                middle_fourContinueTextPass2();
                        }
                    }, 1000);
                }
        });

        middle_fourTextTopCard42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                    middle_fourTextTopCard12.setEnabled(false);
                    middle_fourTextTopCard22.setEnabled(false);
                    middle_fourTextTopCard32.setEnabled(false);
                    middle_fourTextTopCard42.setEnabled(false);

                    middle_fourTextTopCard42.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard32.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard42.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard42.setBackgroundColor(getColor(R.color.red));
                    middle_four_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);


                    RelativeLayout middle_four_skip_rl2 =findViewById(R.id.middle_four_skip_rl2);
                    RelativeLayout middle_four_skip_rl12 =findViewById(R.id.middle_four_skip_rl12);
                    RelativeLayout middle_four_fiftyXfifty_Rl2 =findViewById(R.id.middle_four_fiftyXfifty_Rl2);
                    RelativeLayout middle_four_fiftyXfifty_Rl12 =findViewById(R.id.middle_four_fiftyXfifty_Rl12);

                    if (counter > 0) {
                         --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if (counter < 1) {
                        startActivity(intentDialog);
                        middle_four_skip_rl2.setVisibility(View.GONE);
                        middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        middle_four_skip_rl12.setVisibility(View.VISIBLE);
                        middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard2();
                            middle_fourContinueTextPass2();
                        }
                    }, 1000);
                }
        });
    }

    // Hides two incorrect answers; a second press of the fifty-fifty button then picks the correct answer
        public void middle_fourCardLambda2(TextView middle_fourTextTopCard1, TextView middle_fourTextTopCard3 ,
                                           TextView middle_four_fiftyXfifty ,TextView middle_fourTextTopCard4 ,
                                           TextView middle_fourTextTopCard2, ImageView middle_four_point ,
                                           TextView middle_four_continue_text , TextView middle_four_answer_quasion ,
                                           RelativeLayout middle_four_iv1 , RelativeLayout middle_four_iv2  ,
                                           RelativeLayout middle_four_interesting_fact , TextView middle_four_correct_answer , MotionLayout middle_four_motionLayout, View view){
        RelativeLayout middle_four_skip_rl2 =findViewById(R.id.middle_four_skip_rl2);
        RelativeLayout middle_four_skip_rl12 =findViewById(R.id.middle_four_skip_rl12);
        RelativeLayout middle_four_fiftyXfifty_Rl2 =findViewById(R.id.middle_four_fiftyXfifty_Rl2);
        RelativeLayout middle_four_fiftyXfifty_Rl12 =findViewById(R.id.middle_four_fiftyXfifty_Rl12);

                   middle_fourTextTopCard1.setVisibility(View.INVISIBLE);
                    middle_fourTextTopCard3.setVisibility(View.INVISIBLE);
                    // The fifty-fifty costs one unit of counter. The two cards above are hidden
                    // before this check, so they disappear even when the counter is already below
                    // 1 and only the dialog opens. For example, 2 becomes 1 and the button is
                    // rebound; 1 becomes 0, the value is saved and the dialog opens.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if (counter < 1) {
                            startActivity(intentDialog);
                        }

                     // Replacing the listener means the second press of the fifty-fifty button
                     // runs the second step instead of hiding two more cards. This happens
                     // whenever the first press spent a unit, including the press that brings the
                     // counter to zero.
                     middle_four_fiftyXfifty.setOnClickListener(v -> middle_fourAnswerLambda2(
                                middle_four_skip_rl2 , middle_four_fiftyXfifty_Rl2 , middle_four_skip_rl12 , middle_four_fiftyXfifty_Rl12 ,
                                middle_fourTextTopCard4 , middle_fourTextTopCard2 , middle_four_point ,middle_four_continue_text ,
                                middle_four_answer_quasion ,middle_four_iv1 , middle_four_iv2 , middle_four_interesting_fact ,middle_four_correct_answer,
                                middle_four_motionLayout , v));
                    }
        }

    // Hides the last incorrect answer, marks the correct one and shows the answer after a delay
        public void middle_fourAnswerLambda2( RelativeLayout middle_four_skip_rl2 , RelativeLayout middle_four_fiftyXfifty_Rl2,
                                              RelativeLayout middle_four_skip_rl12 , RelativeLayout middle_four_fiftyXfifty_Rl12,TextView middle_fourTextTopCard4, TextView middle_fourTextTopCard2, ImageView middle_four_point ,TextView middle_four_continue_text,
                                              TextView middle_four_answer_quasion ,RelativeLayout middle_four_iv1, RelativeLayout middle_four_iv2,
                                              RelativeLayout middle_four_interesting_fact ,TextView middle_four_correct_answer , MotionLayout middle_four_motionLayout, View view){
        // The second step spends nothing. It only reapplies the swap of the skip and fifty-fifty
        // layouts when the counter is already used up.
        if (counter < 1) {
            middle_four_skip_rl2.setVisibility(View.GONE);
            middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
            middle_four_skip_rl12.setVisibility(View.VISIBLE);
            middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
        }
        // After the first press hid cards 12 and 22, this hides 42. That leaves card 32, passed in
        // as middle_fourTextTopCard2, to be marked green.
        middle_fourTextTopCard4.setVisibility(View.INVISIBLE);
        middle_fourTextTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

        middle_fourTextTopCard2.setBackgroundColor(getColor(R.color.green1));
        middle_four_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

       Handler handler4 = new Handler();
           // The same handler is passed on so the continue step posts its 500 ms transition on it.
           handler4.postDelayed(() -> middle_fourContinueLambda2(middle_four_continue_text , middle_four_skip_rl2 , middle_four_fiftyXfifty_Rl2,
                   middle_four_skip_rl12 , middle_four_fiftyXfifty_Rl12 , middle_four_answer_quasion , middle_four_iv1, middle_four_iv2,
                   middle_four_interesting_fact , middle_four_correct_answer, middle_four_motionLayout, handler4), 1000);

       }

    // Shows the answer and lets the continue text lead on to the next question

      public void middle_fourContinueLambda2( TextView middle_four_continue_text , RelativeLayout middle_four_skip_rl2 , RelativeLayout middle_four_fiftyXfifty_Rl2,
                                              RelativeLayout middle_four_skip_rl12 , RelativeLayout middle_four_fiftyXfifty_Rl12 ,TextView middle_four_answer_quasion ,   RelativeLayout middle_four_iv1, RelativeLayout middle_four_iv2
                        , RelativeLayout middle_four_interesting_fact , TextView middle_four_correct_answer , MotionLayout middle_four_motionLayout   , Handler handler5){
          // This shows the answer panel first, then sets the continue text to put the question
          // view back.
          middle_fouranimCard2();
          middle_four_continue_text.setOnClickListener(view -> {
              // The counter is checked again on tap because it may have changed since the answer
              // was shown.
              if (counter < 1) {
                  middle_four_skip_rl2.setVisibility(View.GONE);
                  middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
                  middle_four_skip_rl12.setVisibility(View.VISIBLE);
                  middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
              }

            middle_four_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));


            middle_four_iv1.setVisibility(View.VISIBLE);
            middle_four_iv2.setVisibility(View.VISIBLE);

            middle_four_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));


            middle_four_continue_text.setVisibility(View.INVISIBLE);
            middle_four_interesting_fact.setVisibility(View.INVISIBLE);
            // The text is made transparent rather than hidden, so its visibility stays VISIBLE.
            middle_four_correct_answer.setTextColor(Color.TRANSPARENT);
            // The layout passes through middle_four_rest1 for 500 ms before moving on to
            // middle_four_start2.
            middle_four_motionLayout.transitionToState(R.id.middle_four_rest1);
            handler5.postDelayed(new Runnable() {
                @Override
                public void run() {
                    middle_four_motionLayout.transitionToState(R.id.middle_four_start2);
                }
            }, 500);
        });
    }

    /**
     * Shows question 2's answer panel. It hides the answer-card rows, fades in the correct answer,
     * the continue text and the fact box, and prepares question 3.
     */
    private void middle_fouranimCard2(){
        MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv111 = findViewById(R.id.middle_four_iv1112);
        RelativeLayout middle_four_iv2 = findViewById(R.id.middle_four_iv2);

        TextView middle_four_answer_quasion = findViewById(R.id.middle_four_answer_quasion2);
        TextView middle_four_continue_text = findViewById(R.id.middle_four_continue_text2);
        TextView middle_four_correct_answer = findViewById(R.id.middle_four_correct_answer2);
        RelativeLayout middle_four_interesting_fact = findViewById(R.id.middle_four_interesting_fact2);

        middle_four_motionLayout.transitionToState(R.id.middle_four_answer1);
        middle_four_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up));
        // The question text shrinks from 30 to 14 sp over 400 ms while the layout moves to
        // middle_four_answer1.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float textSize = (float) animator.getAnimatedValue();
                middle_four_answer_quasion.setTextSize(textSize);
            }
        });
        animator.start();
        middle_four_correct_answer.setVisibility(View.VISIBLE);
        middle_four_correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));


        middle_four_iv111.setVisibility(View.INVISIBLE);
        middle_four_iv2.setVisibility(View.INVISIBLE);

        middle_four_continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));
        middle_four_continue_text.setVisibility(View.VISIBLE);
        middle_four_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));
        middle_four_interesting_fact.setVisibility(View.VISIBLE);

        // Listeners for question 3 are bound only once question 2's answer is on screen. Both the
        // direct-answer path and the fifty-fifty path reach this method.
        middle_fourCard3();
        middle_fourScreen3();
        middle_fourSkip3();

    }


    /**
     * Continue handler for question 3 that returns the cards and ends in middle_four_pass2. Apart
     * from that end state it matches middle_fourContinueTextLike3.
     */
    private void middle_fourContinueTextPass3(){
        MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv111 = findViewById(R.id.middle_four_iv1113);
        RelativeLayout middle_four_iv3 = findViewById(R.id.middle_four_iv3);


        TextView middle_four_answer_quasion = findViewById(R.id.middle_four_answer_quasion3);
        TextView middle_four_continue_text = findViewById(R.id.middle_four_continue_text3);

        RelativeLayout middle_four_interesting_fact = findViewById(R.id.middle_four_interesting_fact3);
        middle_four_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    middle_four_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                    middle_four_iv111.setVisibility(View.VISIBLE);
                    middle_four_iv3.setVisibility(View.VISIBLE);

                    middle_four_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                    middle_four_continue_text.setVisibility(View.INVISIBLE);
                    middle_four_interesting_fact.setVisibility(View.INVISIBLE);

                // The layout passes through middle_four_rest2 for 500 ms, the same two-step
                // pattern used for question 2.
                middle_four_motionLayout.transitionToState(R.id.middle_four_rest2);
                new Handler().postDelayed(() -> {
                    middle_four_motionLayout.transitionToState(R.id.middle_four_pass2);
                }, 500);
            }
        });

    }

    /**
     * Continue handler for question 3 that ends in middle_four_like2 after a 500 ms stop in
     * middle_four_rest2.
     */
    private void middle_fourContinueTextLike3(){
        MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv111 = findViewById(R.id.middle_four_iv1113);
        RelativeLayout middle_four_iv3 = findViewById(R.id.middle_four_iv3);

        TextView middle_four_answer_quasion = findViewById(R.id.middle_four_answer_quasion3);
        TextView middle_four_continue_text = findViewById(R.id.middle_four_continue_text3);
        TextView middle_four_correct_answer = findViewById(R.id.middle_four_correct_answer3);
        RelativeLayout middle_four_interesting_fact = findViewById(R.id.middle_four_interesting_fact3);
        middle_four_continue_text.setOnClickListener(view -> {
            middle_four_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            middle_four_iv111.setVisibility(View.VISIBLE);
            middle_four_iv3.setVisibility(View.VISIBLE);

            middle_four_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            middle_four_continue_text.setVisibility(View.INVISIBLE);
            middle_four_interesting_fact.setVisibility(View.INVISIBLE);

            middle_four_motionLayout.transitionToState(R.id.middle_four_rest2);
            new Handler().postDelayed(() -> {
                middle_four_motionLayout.transitionToState(R.id.middle_four_like2);
            }, 500);
        });
    }

}
