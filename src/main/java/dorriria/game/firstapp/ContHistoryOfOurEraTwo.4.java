package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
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
 * Activity for one quiz card. The four answer views, the 50x-50 joker, skip and screenshot are
 * wired here, and each finishing path ends in cont_twoanimCard3, which sets up the next card.
 * counter is written back with PrefConfig after every change.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    //number of jokers (skip and 50x-50) left
    private int counter;

    //object for intent
    Intent intentDialog;

    // sound number correct
    int sound_correct;

    //skip
    private void cont_twoSkip3() {
        //get the view
        TextView cont_two_skip_Text = findViewById(R.id.cont_two_skip3);
        //correct answer button
        TextView t1_cont = findViewById(R.id.cont_two_textTopCard23);
        //color of answer button
        ImageView cont_two_imgBullet = findViewById(R.id.cont_two_point3);

        // Skip always spends one joker, with no check for zero beforehand. The correct answer (t2)
        // is then shown as if it had been picked, and the continue text is wired as for a right
        // answer.
        cont_two_skip_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get the skip button
                RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
                //get the stop sign (that covers the skip button and stops the clicks)
                RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

                //get the 50x-50 joker
                RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
                //get the stop sign (that covers the joker and stops the clicks)
                RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

                //use one joker
                counter--;

                //save the remaining jokers
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Below one joker, the dialog opens and both joker buttons are swapped for their
                // click-blocking covers. The reveal below still runs in this case.
                if (counter < 1) {
                    startActivity(intentDialog);
                    //hide button skip
                    cont_two_skipRL.setVisibility(View.GONE);

                    //hide button 50x-50
                    joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                    //display the views that stop the clicks on the joker buttons
                    cont_two_skip_RLr.setVisibility(View.VISIBLE);
                    joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);

                }

                //show the correct answer
                t1_cont.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                t1_cont.setBackgroundColor(getColor(R.color.green1));

                cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_green);

                //wait before showing the explanation
                Handler handler_15 = new Handler();
                // The 1000 ms delay lets the press animation and green colour show before the card
                // moves to its answer state.
                handler_15.postDelayed(() -> {
                    cont_twoanimCard3();
                    cont_twoContinueTextLike3();
                }, 1000);


            }
        });

    }

    //use the screenshot button
    private void cont_twoScreen3() {
        //animate the image that writes Screenshot above the image button

        ImageView simpleImageView = (ImageView) findViewById(R.id.cont_two_img_screen);
        //get the view

        TextView cont_two_imgScreen = findViewById(R.id.cont_two_screen3);

        cont_two_imgScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim);
                simpleImageView.startAnimation(animation);

                // The button can only be clicked once the layout is on screen, so its width and
                // height give the screenshot its real size.
                MotionLayout motionLayout= findViewById(R.id.cont_two_motionLayout);
                //get the view
                ImageView screenView = findViewById(R.id.cont_two_img111);
                //create Bitmap of the size of the view motionLayout
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),Bitmap.Config.ARGB_8888);
                //create a canvas
                Canvas canvas = new Canvas(bitmap);
                //draw the layout into the canvas
                motionLayout.draw(canvas);
                //display the Bitmap
                screenView.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each screenshot replaces the one before it in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question"+".jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG at quality 100. The stream is flushed and closed before the file is
                    // shared, so the receiver reads a complete image.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider needs this authority to match a provider declared for the app,
                    // and the file must sit under one of its configured paths. Otherwise
                    // getUriForFile throws, and the catch below takes it.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Without this grant the chosen app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // A failure while writing or sharing is only logged. The bitmap is already set
                    // on screenView either way.
                    e.printStackTrace();
                }


            }
        });

    }

    //add the listener to the buttons
    private void cont_twoCard3() {
        //the position of the 4 answer buttons
        TextView t1 = (TextView) findViewById(R.id.cont_two_textTopCard13);
        // t2 holds the correct answer for this card. Every handler below colours t2 green and
        // wires the continue text from its state.
        TextView t2 = (TextView) findViewById(R.id.cont_two_textTopCard23);
        TextView t3 = (TextView) findViewById(R.id.cont_two_textTopCard33);
        TextView t4 = (TextView) findViewById(R.id.cont_two_textTopCard43);

        //view joker 50X-50
        TextView joker50XFifty = (TextView) findViewById(R.id.cont_two_fiftyXfifty3);

        //motionLayout
        MotionLayout motionL = (MotionLayout) findViewById(R.id.cont_two_motionLayout);

        //ID 2 (to pass and return)
        RelativeLayout cont_two_passTwo = findViewById(R.id.cont_two_iv1113);

        //ID 22 (to pass and return)
        RelativeLayout cont_two_passTwo_ONE = findViewById(R.id.cont_two_iv3);

        //get ID of the initial text of the button that explains the question (to animate)
        TextView cont_two_quasionInitialText = (TextView) findViewById(R.id.cont_two_answer_quasion3);

        //the "continue" text
        TextView cont_two_action_word = findViewById(R.id.cont_two_continue_text3);

        //Now will not be displayed immediately
        cont_two_action_word.setVisibility(View.INVISIBLE);

        //explanatory text of the answer
        TextView textInteresting = findViewById(R.id.cont_two_correct_answer3);

        //Now will not be displayed immediately
        textInteresting.setVisibility(View.INVISIBLE);

        //declare the interesting fact text
        RelativeLayout interesting_fact_pass = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact3);

        //Now will not be displayed immediately
        interesting_fact_pass.setVisibility(View.INVISIBLE);

        //points
        ImageView cont_two_imgBullet = findViewById(R.id.cont_two_point3);

        //joker 50X-50: the first click removes two wrong answers, the next one reveals the answer
        joker50XFifty.setOnClickListener(v -> {
            //get the skip button
            RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
            //get the stop sign (that covers the skip button and stops the clicks)
            RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

            //get the 50x-50 joker
            RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
            //get the stop sign (that covers the joker and stops the clicks)
            RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

            //remove the answers t1 and t3
            t1.setVisibility(View.INVISIBLE);

            t3.setVisibility(View.INVISIBLE);

            // t1 and t3 are already hidden at this point, even when no jokers are left. With none
            // left, only the dialog opens and the listener is not replaced, so a later click takes
            // this path again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                //use one joker
                counter--;

                //save the remaining jokers
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // This shows the dialog as soon as the last joker is spent, but still lets the
                // second click reveal the answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replacing the listener makes the next click on the same joker reveal t2 instead
                // of removing answers again. That second click spends no joker.
                joker50XFifty.setOnClickListener(vAnswer -> {
                    // counter was already lowered by the first click. Here only the joker buttons
                    // are swapped for their covers.
                    if (counter < 1) {
                        //hide button skip and button 50x-50
                        cont_two_skipRL.setVisibility(View.GONE);
                        joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                        //display the views that stop the clicks on the joker buttons
                        cont_two_skip_RLr.setVisibility(View.VISIBLE);
                        joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                    }

                    //remove the last wrong answer
                    t4.setVisibility(View.INVISIBLE);

                    //correct answer (t2)
                    t2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t2.setBackgroundColor(getColor(R.color.green1));

                    cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //wait before showing the explanation
                    Handler handler_four = new Handler();
                    // The same 1000 ms pause before the answer state as in the other paths.
                    handler_four.postDelayed(() -> {
                        cont_twoanimCard3();

                        //the continue text returns to the question
                        cont_two_action_word.setOnClickListener(vNext -> {
                            // Checked again when continue is pressed, since counter can change
                            // between the reveal and this click.
                            if (counter < 1) {
                                cont_two_skipRL.setVisibility(View.GONE);
                                joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                                cont_two_skip_RLr.setVisibility(View.VISIBLE);
                                joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                            }

                            //animation appears initial text
                            cont_two_quasionInitialText.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            // These are the answer containers that cont_twoanimCard3 made
                            // invisible. Returning to the question needs them back.
                            cont_two_passTwo.setVisibility(View.VISIBLE);
                            cont_two_passTwo_ONE.setVisibility(View.VISIBLE);
                            interesting_fact_pass.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                            //hide the continue text and the interesting fact
                            cont_two_action_word.setVisibility(View.INVISIBLE);
                            interesting_fact_pass.setVisibility(View.INVISIBLE);

                            //hide the explanatory text of the answer
                            textInteresting.setTextColor(Color.TRANSPARENT);

                            // Move to the rest state first. Then, after 500 ms, continue to the
                            // end of the transition. Calling both at once would skip the rest
                            // state.
                            motionL.transitionToState(R.id.cont_two_rest2);

                            handler_four.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //continue the motion layout transition
                                    motionL.transitionToEnd();
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        //t1
        t1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A sound plays only when sound_correct is exactly 1.
                if (sound_correct == 1) {
                    //play the incorrect sound
                    MusicService.incorrect();
                }

                //disable buttons
                t1.setEnabled(false);
                // All four answers are disabled at once, so no second answer can be chosen during
                // the 1000 ms delay.
                t2.setEnabled(false);
                t3.setEnabled(false);
                t4.setEnabled(false);

                //wrong answer (t1)
                t1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                t1.setBackgroundColor(getColor(R.color.red));

                //correct answer (t2)
                t1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                t2.setBackgroundColor(getColor(R.color.green1));

                cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //get the skip button
                RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
                //get the stop sign (that covers the skip button and stops the clicks)
                RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

                //get the 50x-50 joker
                RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
                //get the stop sign (that covers the joker and stops the clicks)
                RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

                //a wrong answer costs one joker
                if(counter>0) {
                    // A wrong answer takes a joker only while some are left, so counter stops at
                    // zero and never goes negative here.
                    counter--;

                    //save the remaining jokers
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // This also runs when counter was already zero before the wrong answer, so the
                // dialog opens on every wrong answer once jokers run out.
                if (counter < 1) {
                    startActivity(intentDialog);
                    //hide button skip
                    cont_two_skipRL.setVisibility(View.GONE);

                    //hide button 50x-50
                    joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                    //display the views that stop the clicks on the joker buttons
                    cont_two_skip_RLr.setVisibility(View.VISIBLE);
                    joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                }

                //wait before showing the explanation
                Handler handler_1 = new Handler();
                handler_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard3();
                        // Wrong answers wire the continue text with cont_twoContinueTextPass3. A
                        // right answer or skip uses cont_twoContinueTextLike3.
                        cont_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });

        //t2
        t2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                    if(sound_correct==1){
                        //play the correct sound
                        MusicService.correct();
                    }

                    // With no jokers left, a right answer only opens the dialog. The buttons stay
                    // enabled and the card does not advance.
                    if (counter < 1) {
                        startActivity(intentDialog);


                    } else {

                        //disable buttons

                        t1.setEnabled(false);
                        // Disabling happens only on the branch that advances, before the 1000 ms
                        // delay.
                        t2.setEnabled(false);
                        t3.setEnabled(false);
                        t4.setEnabled(false);

                        t2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                        t2.setBackgroundColor(getColor(R.color.green1));

                        cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        //wait before showing the explanation
                        Handler handler_n3 = new Handler();
                        handler_n3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cont_twoanimCard3();
                                cont_twoContinueTextLike3();
                            }
                        }, 1000);


                    }
            }
        });

        //t3
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(sound_correct==1) {
                        //play the incorrect sound
                        MusicService.incorrect();
                    }

                    //disable buttons
                    t1.setEnabled(false);
                    t2.setEnabled(false);
                    t3.setEnabled(false);
                    t4.setEnabled(false);

                    //wrong answer (t3)

                    t3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t3.setBackgroundColor(getColor(R.color.red));

                    //correct answer (t2)

                    t3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t2.setBackgroundColor(getColor(R.color.green1));

                    cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    //get the skip button
                    RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
                    //get the stop sign (that covers the skip button and stops the clicks)
                    RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

                    //get the 50x-50 joker
                    RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
                    //get the stop sign (that covers the joker and stops the clicks)
                    RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

                    //a wrong answer costs one joker
                    if(counter>0) {
                        counter--;

                        //save the remaining jokers
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);
                        //hide button skip
                        cont_two_skipRL.setVisibility(View.GONE);

                        //hide button 50x-50
                        joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                        //display the views that stop the clicks on the joker buttons
                        cont_two_skip_RLr.setVisibility(View.VISIBLE);
                        joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                    }

                    //wait before showing the explanation
                    Handler handler_2 = new Handler();
                    handler_2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard3();
                            cont_twoContinueTextPass3();
                        }
                    }, 1000);


            }
        });

        //t4
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(sound_correct==1) {
                        //play the incorrect sound
                        MusicService.incorrect();
                    }

                    //disable buttons
                    t1.setEnabled(false);
                    t2.setEnabled(false);
                    t3.setEnabled(false);
                    t4.setEnabled(false);

                    //wrong answer
                    t4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t4.setBackgroundColor(getColor(R.color.red));

                    //correct answer (t2)

                    t4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t2.setBackgroundColor(getColor(R.color.green1));

                    cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_red);


                    //get the skip button
                    RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
                    //get the stop sign (that covers the skip button and stops the clicks)
                    RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

                    //get the 50x-50 joker
                    RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
                    //get the stop sign (that covers the joker and stops the clicks)
                    RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

                    //a wrong answer costs one joker
                    if(counter>0) {
                        counter--;

                        //save the remaining jokers
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);
                        //hide button skip
                        cont_two_skipRL.setVisibility(View.GONE);

                        //hide button 50x-50
                        joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                        //display the views that stop the clicks on the joker buttons
                        cont_two_skip_RLr.setVisibility(View.VISIBLE);
                        joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                    }

                    //wait before showing the explanation
                    Handler handler_3 = new Handler();
                    handler_3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard3();
                            cont_twoContinueTextPass3();
                        }
                    }, 1000);
                }
        });
    }

    //=======================================================
    private void cont_twoanimCard3() {

        // Moves the card from question to answer state. It runs after each answer, skip or joker
        // reveal, then wires the next card's answers, screenshot and skip.
        MotionLayout motionL = (MotionLayout) findViewById(R.id.cont_two_motionLayout);

        //ID 2 (to pass and return)
        RelativeLayout cont_two_passTwo = findViewById(R.id.cont_two_iv1113);

        //ID 22 (to pass and return)
        RelativeLayout cont_two_passTwo_ONE = findViewById(R.id.cont_two_iv3);

        //get ID of the initial text of the button that explains the question (to animate)
        TextView cont_two_quasionInitialText = (TextView) findViewById(R.id.cont_two_answer_quasion3);

        //the "continue" text
        TextView cont_two_passOne_TWO = findViewById(R.id.cont_two_continue_text3);

        //explanatory text of the answer
        TextView textInteresting = findViewById(R.id.cont_two_correct_answer3);

        //declare the interesting fact text
        RelativeLayout interesting_fact_pass = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact3);

        //=======================================================
        //move the motion layout to the answer state
        motionL.transitionToState(R.id.cont_two_answer2);

        //move the question text up
        cont_two_quasionInitialText.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up));

        //shrink the question text
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize with one argument takes
        // sp units, so the text ends at 14sp.
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                cont_two_quasionInitialText.setTextSize(value);
            }
        });

        // The size animation runs alongside the text_up animation started above.
        animator.start();

        //show the explanatory text of the answer
        textInteresting.setVisibility(View.VISIBLE);

        // The explanation is made visible before its fade-in starts, so the alpha animation has
        // something to draw.
        textInteresting.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        //hide the answer buttons
        cont_two_passTwo.setVisibility(View.INVISIBLE);
        // The answer containers are hidden so they cannot be clicked while the explanation shows.
        // The continue handler makes them visible again.
        cont_two_passTwo_ONE.setVisibility(View.INVISIBLE);
        //show the text button that gives us the possibility to move on to the next question
        cont_two_passOne_TWO.setVisibility(View.VISIBLE);
        // The continue text fades in with the explanation. Its click handler is set separately by
        // the caller.
        cont_two_passOne_TWO.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        //=======================================================

        interesting_fact_pass.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        //show the interesting fact
        interesting_fact_pass.setVisibility(View.VISIBLE);

        //===================================================
        //answer cards
        cont_twoCard4();

        //Screenshot
        cont_twoScreen4();

        //Skip
        cont_twoSkip4();
    }
}
