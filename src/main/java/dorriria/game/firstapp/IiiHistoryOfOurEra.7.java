package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Quiz screen for this question set. Card 6's handlers are only wired from iiianimCard5, so card 6
 * reacts only after card 5's answer has been revealed.
 */
public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Opened whenever the remaining-question counter runs out. It has to be set before any answer,
     * skip or 50/50 listener can fire.
     */
    Intent intentDialog;

    //Remaining questions counter
    private int counter;
    /**
     * Sound effects play only when this equals 1. Any other value keeps the answers silent.
     */
    int sound_correct;

    //Create method animation card5
    private void iiianimCard5() {
        // Reveals card 5's answer and then arms card 6. iiiCard6, iiiScreen6 and iiiSkip6 run
        // last, so card 6's listeners are in place before the user can continue.
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);
        RelativeLayout ivLayout2 = (RelativeLayout) findViewById(R.id.iii_iv1115);
        RelativeLayout ivLayout3 = (RelativeLayout) findViewById(R.id.iii_iv5);
        TextView answer = (TextView) findViewById(R.id.iii_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.iii_continue_text5);
        TextView correct_answer = (TextView) findViewById(R.id.iii_correct_answer5);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.iii_interesting_fact5);
        //TextView declares an animation
        Animation text_up;

        //Call transitionToState
        motionLayout.transitionToState(R.id.iii_answer4);

        //animation moving the answer textview up
        text_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        //we are going to use this to set the TextView animation to the answer textview
        answer.startAnimation(text_up);

        //Shrink the answer text size
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        // The size goes from 30 to 14 over 400 ms, which is about 47% of the start size. The float
        // overload of setTextSize takes sp, so the answer shrinks while it moves up.
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer.setTextSize(animatedValue);

            }
        });
        animator.start();

        //Text animation correct answer
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        //Ok and now hide the answer layouts
        ivLayout2.setVisibility(View.INVISIBLE);
        ivLayout3.setVisibility(View.INVISIBLE);

        //Text animation continue
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        //////And finally show interesting fact///////////////
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        /////call iii card 6//////////////
        iiiCard6();
        /////Screenshot activated//////////
        iiiScreen6();
        /////Skip question activate///
        iiiSkip6();

    }

    /**
     * Makes card 6's continue text send the layout to the pass state after a wrong answer. This
     * and iiiContinueTextLike6 both set the same view's click listener, so only the one called
     * last takes effect.
     */
    private void iiiContinueTextPass6() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);
        RelativeLayout ivLayout4 = (RelativeLayout) findViewById(R.id.iii_iv1116);
        RelativeLayout ivLayout5 = (RelativeLayout) findViewById(R.id.iii_iv6);
        TextView answer = (TextView) findViewById(R.id.iii_answer_quasion6);
        TextView continue_text = (TextView) findViewById(R.id.iii_continue_text6);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.iii_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Declare animation for backward
                answer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));

                //Both layouts have to turn on visibility
                ivLayout4.setVisibility(View.VISIBLE);
                ivLayout5.setVisibility(View.VISIBLE);

                //interesting_fact
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));

                //Text continue text has to go NOT VISIBLE
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                //Move the MotionLayout back to the rest state
                motionLayout.transitionToState(R.id.iii_rest5);

                // The rest transition gets 500 ms first, so the pass transition starts from the
                // rest state instead of cutting into it.
                Handler handler = new Handler();
                handler.postDelayed(() -> {

                    //call motion layout-pass
                    motionLayout.transitionToState(R.id.iii_pass5);

                }, 500);


            }
        });


    }

    /**
     * Same steps as iiiContinueTextPass6. The only difference is the final target, like5 instead
     * of pass5.
     */
    private void iiiContinueTextLike6() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);
        RelativeLayout ivLayout4 = (RelativeLayout) findViewById(R.id.iii_iv1116);
        RelativeLayout ivLayout5 = (RelativeLayout) findViewById(R.id.iii_iv6);
        TextView answer = (TextView) findViewById(R.id.iii_answer_quasion6);
        TextView continue_text = (TextView) findViewById(R.id.iii_continue_text6);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.iii_interesting_fact6);

        continue_text.setOnClickListener(v -> {
            //Declare animation for backward
            answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));

            //Both layouts have to turn on visibility
            ivLayout4.setVisibility(View.VISIBLE);
            ivLayout5.setVisibility(View.VISIBLE);

            //interesting_fact
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            //Text continue text has to go NOT VISIBLE
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            //Move the MotionLayout back to the rest state
            motionLayout.transitionToState(R.id.iii_rest5);

            Handler handler = new Handler();
            handler.postDelayed(() -> {

                //call motion layout-like
                motionLayout.transitionToState(R.id.iii_like5);

            }, 500);


        });


    }

    /**
     * Skip treats card 6 as answered correctly, at the price of one question.
     */
    private void iiiSkip6() {

        TextView ii_skip = (TextView) findViewById(R.id.iii_skip6);

        //Get textview of the correct answer
        TextView textView2 = findViewById(R.id.iii_textTopCard26);

        //Get ImageView
        ImageView point1 = findViewById(R.id.iii_point6);

        ii_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout layoutSkip1 = (RelativeLayout) findViewById(R.id.iii_skip_rl6);
                RelativeLayout layoutSkip2 = (RelativeLayout) findViewById(R.id.iii_skip_rl16);
                RelativeLayout layoutFifty1 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl6);
                RelativeLayout layoutFifty2 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl16);

                //Skipping costs one question
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    // Reaching zero opens the dialog and swaps the skip and 50/50 rows for their
                    // alternates. The answer is still revealed below.
                    startActivity(intentDialog);
                    //disapear opcions card 6
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    //appear options card 6
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }

                //Get textview2 and applies animate
                textView2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                //now textview2 turns green
                textView2.setBackgroundColor(getColor(R.color.green1));
                //Also Points, Imageview points has to turn to green
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                //after one second show the answer animation //1000 millisecond == 1second
                Handler handler;
                handler = new Handler();
                // One second leaves the press animation and the green colouring visible before the
                // card animates.
                handler.postDelayed(() -> {
                    iiianimCard6(); //Also call animation (l)
                    iiiContinueTextLike6();  //continue as a correct answer
                }, 1000);
            }
        });

    }

    /**
     * Screenshot button. It renders the whole MotionLayout into a bitmap and offers it through the
     * share chooser.
     */
    private void iiiScreen6() {
        ImageView imageViewAnim = findViewById(R.id.iii_img_screen);

        TextView screen = (TextView) findViewById(R.id.iii_screen6);


        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageViewAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);

                //We first need to place the Root Layout motionLayout into an Bitmap.
                ImageView imageView = findViewById(R.id.iii_img111);
                // The layout must already be measured. Bitmap.createBitmap throws on a zero width
                // or height, and this line runs outside the try block.
                Bitmap screenshot = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(screenshot);

                //Now, to save the Bitmap as a image, we are gonna need the external cache dir.
                try {
                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache dir.
                    String fileName = File.separator + "hello, help with the question.jpeg";
                    //Here we  declare a File were the Bitmap file will be stored in.
                    File file = new File(getApplicationContext().getExternalCacheDir(), fileName);
                    //Here we create a compressed version of the Bitmap file saved in the File file
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    file.setReadable(true, false);

                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This must match the FileProvider authority declared in the manifest, and the
                    // file must lie in a path that provider exposes. Otherwise getUriForFile
                    // throws and the catch below swallows it.
                    String authority = "dorriria.game.firstapp.provider";
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), authority, file); //fileUri
                    share.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Lets the app picked in the chooser read the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");

                    startActivity(Intent.createChooser(share, "Share image via"));


                } catch (Exception e) {
                    // Any failure while writing or sharing only prints the trace, and no share
                    // sheet appears.
                    e.printStackTrace();
                }
            }
        });
    }

    //Create method card
    private void iiiCard6() {
        //Also creates reference for four controls
        TextView textView1_1 = findViewById(R.id.iii_textTopCard16);
        TextView textView1_2 = findViewById(R.id.iii_textTopCard26);
        TextView textView1_3 = findViewById(R.id.iii_textTopCard36);
        TextView textView1_4 = findViewById(R.id.iii_textTopCard46);

        //Create reference to one last view of 50x50
        TextView ii_fifty5 = findViewById(R.id.iii_fiftyXfifty6);

        //Create reference to MotionLayout
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);

        //Reference for get RelativeLayout values
        RelativeLayout ivLayout1 = (RelativeLayout) findViewById(R.id.iii_iv1116);
        RelativeLayout ivLayout2 = (RelativeLayout) findViewById(R.id.iii_iv6);
        TextView answer = (TextView) findViewById(R.id.iii_answer_quasion6);
        TextView continue_text = (TextView) findViewById(R.id.iii_continue_text6);
        TextView correct_answer = (TextView) findViewById(R.id.iii_correct_answer6);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.iii_interesting_fact6);

        //Get ImageView points
        ImageView point1 = findViewById(R.id.iii_point6);

        // Card 6 begins with its reveal views hidden. Of the four answers, textView1_2 is the
        // correct one, and the other three share the wrong-answer handling below.
        correct_answer.setVisibility(View.INVISIBLE);

        continue_text.setVisibility(View.INVISIBLE);

        interesting_fact.setVisibility(View.INVISIBLE);
        //////////50/50 option/////////////////////

        ii_fifty5.setOnClickListener(v -> {

            RelativeLayout layoutSkip1 = (RelativeLayout) findViewById(R.id.iii_skip_rl6);
            RelativeLayout layoutSkip2 = (RelativeLayout) findViewById(R.id.iii_skip_rl16);
            RelativeLayout layoutFifty1 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl6);
            RelativeLayout layoutFifty2 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl16);

            //Hide two wrong answers
            textView1_1.setVisibility(View.INVISIBLE);
            textView1_3.setVisibility(View.INVISIBLE);


            //Counter logic
            if (counter < 1) {
                startActivity(intentDialog);
            } else {

                //Using 50/50 costs one question
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                //Pressing 50/50 again reveals the correct answer
                ii_fifty5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (counter < 1) {
                            //disapear opcions card 6
                            layoutSkip1.setVisibility(View.GONE);
                            layoutFifty1.setVisibility(View.GONE);
                            //appear options card 6
                            layoutSkip2.setVisibility(View.VISIBLE);
                            layoutFifty2.setVisibility(View.VISIBLE);
                        }

                        textView1_4.setVisibility(View.INVISIBLE);

                        textView1_2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                        textView1_2.setBackgroundColor(getColor(R.color.green1));
                        //Call Imageview color green
                        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler handler;
                        handler = new Handler();
                        handler.postDelayed(() -> {
                            iiianimCard6(); //Also call animation (l)
                            iiiContinueTextLike6();  //continue as a correct answer
                        }, 1000);

                    }
                });
            }

        });


//////////////////////////Textviews answer in logic changes-> textview1////////////////////////////////////
        //Listener textview 1 (wrong answer)
        textView1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four answers are disabled so a second tap can't charge again or start
                // another reveal.
                textView1_1.setEnabled(false);
                textView1_2.setEnabled(false);
                textView1_3.setEnabled(false);
                textView1_4.setEnabled(false);

                textView1_1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                // The correct answer turns green next to the red pick, so the player sees both.
                textView1_2.setBackgroundColor(getColor(R.color.green1));
                textView1_1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                //Text1 turns red
                textView1_1.setBackgroundColor(getColor(R.color.red));

                //Call Imageview color red
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = (RelativeLayout) findViewById(R.id.iii_skip_rl6);
                RelativeLayout layoutSkip2 = (RelativeLayout) findViewById(R.id.iii_skip_rl16);
                RelativeLayout layoutFifty1 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl6);
                RelativeLayout layoutFifty2 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl16);

                // The guard keeps the counter at zero or above. With 1 left, a wrong answer drops
                // it to 0 and opens the dialog. With 0 left, it stays 0 and the dialog opens
                // again.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }

                Handler handler;
                handler = new Handler();
                // As on the correct path, the 1 s delay keeps the red and green marks visible
                // before the card animates. Continuing then leads to the pass state.
                handler.postDelayed(() -> {
                    iiianimCard6(); //Also call animation (l)
                    iiiContinueTextPass6();   //continue as a wrong answer
                }, 1000);
            }
        });

        //Listener textview 2 (correct answer)
        textView1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // With no questions left, the correct answer only opens the dialog. The answers
                // stay enabled and nothing is charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    textView1_1.setEnabled(false);
                    textView1_2.setEnabled(false);
                    textView1_3.setEnabled(false);
                    textView1_4.setEnabled(false);
                    //Get textview2 and applies animate
                    textView1_2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    //now textview2 turns green
                    textView1_2.setBackgroundColor(getColor(R.color.green1));
                    //Call Imageview color green
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler;
                    handler = new Handler();
                    handler.postDelayed(() -> {
                        iiianimCard6(); //Also call animation (l)
                        iiiContinueTextLike6();  //continue as a correct answer
                    }, 1000);
                }
            }
        });

        //Listener textview 3 (wrong answer)
        textView1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same handling as the first wrong answer, with textView1_3 marked red.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textView1_1.setEnabled(false);
                textView1_2.setEnabled(false);
                textView1_3.setEnabled(false);
                textView1_4.setEnabled(false);

                textView1_3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textView1_2.setBackgroundColor(getColor(R.color.green1));
                textView1_3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                //Text3 turns red
                textView1_3.setBackgroundColor(getColor(R.color.red));

                //Call Imageview color red
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = (RelativeLayout) findViewById(R.id.iii_skip_rl6);
                RelativeLayout layoutSkip2 = (RelativeLayout) findViewById(R.id.iii_skip_rl16);
                RelativeLayout layoutFifty1 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl6);
                RelativeLayout layoutFifty2 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }

                Handler handler;
                handler = new Handler();
                handler.postDelayed(() -> {
                    iiianimCard6(); //Also call animation (l)
                    iiiContinueTextPass6();   //continue as a wrong answer
                }, 1000);
            }
        });

        //Listener textview 4 (wrong answer)
        textView1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same handling as the first wrong answer, with textView1_4 marked red.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textView1_1.setEnabled(false);
                textView1_2.setEnabled(false);
                textView1_3.setEnabled(false);
                textView1_4.setEnabled(false);

                textView1_4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textView1_2.setBackgroundColor(getColor(R.color.green1));
                textView1_4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                //Text4 turns red
                textView1_4.setBackgroundColor(getColor(R.color.red));

                //Call Imageview color red
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = (RelativeLayout) findViewById(R.id.iii_skip_rl6);
                RelativeLayout layoutSkip2 = (RelativeLayout) findViewById(R.id.iii_skip_rl16);
                RelativeLayout layoutFifty1 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl6);
                RelativeLayout layoutFifty2 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }

                Handler handler;
                handler = new Handler();
                handler.postDelayed(() -> {
                    iiianimCard6(); //Also call animation (l)
                    iiiContinueTextPass6();   //continue as a wrong answer
                }, 1000);
            }
        });

    }

}
