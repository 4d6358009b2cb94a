package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Shared allowance spent by fifty-fifty and by wrong answers, saved through PrefConfig after
     * each change. Any handler that finds it below 1 opens intentDialog.
     */
    private int counter;
    /**
     * Must be assigned before any card or fifty-fifty handler runs, since they start it.
     */
    Intent intentDialog;


    /**
     * Share button for question 2: captures the whole MotionLayout as a JPEG and offers it through
     * the system chooser.
     */
    private void iiiScreen2() {// share button click listener 1

        ImageView screenAnim = findViewById(R.id.iii_img_screen);
        TextView iiiScreen2 = findViewById(R.id.iii_screen2);


        iiiScreen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
                ImageView imageView = findViewById(R.id.iii_img111);
                // The bitmap matches the MotionLayout's current size. A width or height of 0 makes
                // createBitmap throw, so this needs a laid-out view.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous capture.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Required because the chooser is started from the application context's file
                    // and URI setup rather than a task of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for this app. A file
                    // outside the provider's paths makes getUriForFile throw, and the catch below
                    // handles it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void iiiCard2() {//click on card 2
        // The variable numbers do not match the id numbers: textTopCard2 is bound to
        // iii_textTopCard12, and it is the card every handler treats as correct.
        TextView textTopCard1=findViewById(R.id.iii_textTopCard22);//card ClickLis parametri ieshvenqris
        TextView textTopCard2=findViewById(R.id.iii_textTopCard12);
        TextView textTopCard3=findViewById(R.id.iii_textTopCard32);
        TextView textTopCard4=findViewById(R.id.iii_textTopCard42);
        TextView fiftyXfifty=findViewById(R.id.iii_fiftyXfifty2);//fifty paramaterner


        MotionLayout motionLayout=findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1112=findViewById(R.id.iii_iv1112);
        RelativeLayout iv2=findViewById(R.id.iii_iv2);
        TextView answerQuasion=findViewById(R.id.iii_answer_quasion2);
        TextView continueText=findViewById(R.id.iii_continue_text2);
        TextView correctAnswer=findViewById(R.id.iii_correct_answer2);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact2);
        ImageView point=findViewById(R.id.iii_point2);

        // Result views stay hidden until an answer reveals them through iiianimCard2.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);


        // The first press hides cards 1 and 3 and spends one from counter. It then replaces its
        // own listener, so a second press reveals the answer without spending again.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {


            public void onClick(View view) {


                RelativeLayout skipRl2 = findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.iii_skip_rl12);

                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.iii_fiftyXfifty_Rl12);

                // The two wrong cards are hidden before the counter check, so they vanish even
                // when counter is 0 and only the dialog opens.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);


                // With counter at 0, nothing is spent and the listener is not replaced, so the
                // next press repeats this branch.
                if (counter < 1) {


                    startActivity(intentDialog);


                } else {


                    // This branch runs only when counter is at least 1, so counter never drops
                    // below 0. For example, 1 becomes 0 and is saved at once.
                    counter -= 1;


                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    // Spending the last one opens the dialog right away, but the second-press
                    // listener is still installed below.
                    if (counter < 1) {


                        startActivity(intentDialog);

                    }


                    // a second press on fifty-fifty reveals the correct answer
                    fiftyXfifty.setOnClickListener(onClickListener -> {


                        // With the allowance used up, the skip and fifty-fifty containers switch
                        // to their iii_*_Rl12 and iii_skip_rl12 alternates.
                        if (counter < 1) {


                            skipRl2.setVisibility(View.GONE);

                            fiftyXfiftyRl2.setVisibility(View.GONE);

                            skipRl12.setVisibility(View.VISIBLE);

                            fiftyXfiftyRl12.setVisibility(View.VISIBLE);


                        }

                        // With cards 1, 3 and 4 hidden, only the correct card 2 stays visible.
                        textTopCard4.setVisibility(View.INVISIBLE);


                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));

                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                iiianimCard2();


                                // This path installs its own continue listener instead of
                                // iiiContinueTextLike2, and ends in iii_like1 as a correct answer
                                // does.
                                continueText.setOnClickListener(continueView -> {


                                    if (counter < 1) {


                                        skipRl2.setVisibility(View.GONE);

                                        fiftyXfiftyRl2.setVisibility(View.GONE);

                                        skipRl12.setVisibility(View.VISIBLE);

                                        fiftyXfiftyRl12.setVisibility(View.VISIBLE);


                                    }

                                    answerQuasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));

                                    iv1112.setVisibility(View.VISIBLE);
                                    iv2.setVisibility(View.VISIBLE);

                                    interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));

                                    continueText.setVisibility(View.INVISIBLE);
                                    interestingFact.setVisibility(View.INVISIBLE);

                                    // Colour 0 is fully transparent, so the text disappears while
                                    // the view keeps its visibility and layout space.
                                    correctAnswer.setTextColor(0);// transparent


                                    // Two steps: iii_rest1 is requested first, and iii_like1 is
                                    // requested 500 ms later from the same handler.
                                    motionLayout.transitionToState(R.id.iii_rest1);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {


                                            motionLayout.transitionToState(R.id.iii_like1);


                                        }
                                    }, 500);


                                });

                            }
                        }, 1000);


                    });


                }


            }
        });


        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sound plays only when sound_correct is 1. The answer logic runs either way.
                if (sound_correct==1) {

                    MusicService.incorrect();


                }

                RelativeLayout skipRl2 = findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.iii_skip_rl12);


                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.iii_fiftyXfifty_Rl12);

                // Disabling all four cards stops a second answer on this question.
                textTopCard1.setEnabled(false);//button disabled
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);





                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                // The correct card is marked green next to the red wrong one, so the player sees
                // the right answer.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));//correct card turns green

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                // The decrement is guarded so a wrong answer at 0 leaves counter at 0 rather than
                // going negative.
                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                // This also runs when counter was already 0 before the tap. The dialog opens and
                // the alternate containers are shown.
                if (counter < 1) {


                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);

                    fiftyXfiftyRl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);

                    fiftyXfiftyRl12.setVisibility(View.VISIBLE);


                }


                // The 1000 ms delay lets the press animation play before the answer is revealed.
                // Wrong answers continue through the "pass" path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        iiianimCard2();


                        iiiContinueTextPass2();//click on continue

                    }
                }, 1000);


            }
        });


        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (sound_correct==1) {

                    MusicService.correct();

                }

                // A correct answer is accepted only while counter is at least 1, but it does not
                // spend it. At 0 the cards stay enabled and nothing is revealed.
                if (counter < 1) {


                    startActivity(intentDialog);


                } else {


                    textTopCard1.setEnabled(false);//button disabled
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);



                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            iiianimCard2();


                            iiiContinueTextLike2();//click on continue


                        }
                    }, 1000);


                }


            }
        });


        textTopCard3.setOnClickListener(new View.OnClickListener() {


            public void onClick(View view) {


                if (sound_correct==1) {

                    MusicService.incorrect();


                }

                textTopCard1.setEnabled(false);//button disabled
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);






                RelativeLayout skipRl2 = findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.iii_skip_rl12);

                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.iii_fiftyXfifty_Rl12);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));


                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                if (counter < 1) {


                    startActivity(intentDialog);


                    skipRl2.setVisibility(View.GONE);

                    fiftyXfiftyRl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);

                    fiftyXfiftyRl12.setVisibility(View.VISIBLE);


                }


                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        iiianimCard2();


                        iiiContinueTextPass2();//click on continue


                    }
                }, 1000);


            }

        });


        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (sound_correct==1) {

                    MusicService.incorrect();


                }

                textTopCard1.setEnabled(false);//button disabled
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);





                RelativeLayout skipRl2 = findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.iii_skip_rl12);

                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.iii_fiftyXfifty_Rl12);


                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));


                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                if (counter < 1) {


                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);

                    fiftyXfiftyRl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);

                    fiftyXfiftyRl12.setVisibility(View.VISIBLE);


                }


                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        iiianimCard2();


                        iiiContinueTextPass2();//click on continue


                    }
                }, 1000);


            }

        });

    }


    /**
     * Called by every answer path for card 2, including the fifty-fifty second press. Only here
     * are the card 3, share 3 and skip 3 listeners attached, so question 3 is wired once question
     * 2 is answered.
     */
    private void iiianimCard2() {// answer reveal animation for card 2

        MotionLayout motionLayout=findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1112=findViewById(R.id.iii_iv1112);
        RelativeLayout iv2=findViewById(R.id.iii_iv2);
        TextView answer_quasion=findViewById(R.id.iii_answer_quasion2);
        TextView continueText=findViewById(R.id.iii_continue_text2);
        TextView correctAnswer=findViewById(R.id.iii_correct_answer2);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact2);


        motionLayout.transitionToState(R.id.iii_answer1);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.text_up));

        // The answer text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes sp units.
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(30f,14f);

        valueAnimator.setDuration(400);


        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {


            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // ofFloat animators yield Float values, so this cast holds.
                Float value=(Float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });

        valueAnimator.start();


        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.continue_alpha));

        iv1112.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.continue_alpha));

        interestingFact.setVisibility(View.VISIBLE);

        iiiCard3();


        iiiScreen3();//share_screen


        iiiSkip3();

    }







    /**
     * Continue handler for question 3 after a wrong answer: it goes through iii_rest2, then
     * iii_pass2.
     */
    private void iiiContinueTextPass3() {//click on continue text 3


        MotionLayout motionLayout=findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111=findViewById(R.id.iii_iv1113);
        RelativeLayout iv=findViewById(R.id.iii_iv3);
        TextView answer_quasion=findViewById(R.id.iii_answer_quasion3);
        TextView continue_text=findViewById(R.id.iii_continue_text3);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact3);



        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {




                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);





                // iii_rest2 is requested first, and iii_pass2 is requested 500 ms later.
                motionLayout.transitionToState(R.id.iii_rest2);

                Handler handler12 =new Handler();
                handler12.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        motionLayout.transitionToState(R.id.iii_pass2);


                    }
                },500);


            }
        });
    }






    /**
     * Continue handler for question 3 after a correct answer: it goes through iii_rest2, then
     * iii_like2.
     */
    private void iiiContinueTextLike3() {//click on continue text 3



        MotionLayout motionLayout=findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1113=findViewById(R.id.iii_iv1113);
        RelativeLayout iv3=findViewById(R.id.iii_iv3);
        TextView answerQuestion=findViewById(R.id.iii_answer_quasion3);
        TextView continueText=findViewById(R.id.iii_continue_text3);
        TextView correctAnswer=findViewById(R.id.iii_correct_answer3);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact3);

        continueText.setOnClickListener(view -> {




            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up_retern));

            iv1113.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha_return));

            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);




            // Same two-step order as the pass path, ending in iii_like2 instead.
            motionLayout.transitionToState(R.id.iii_rest2);

            Handler handler12 =new Handler();
            handler12.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like2),500);


        });
    }

}
