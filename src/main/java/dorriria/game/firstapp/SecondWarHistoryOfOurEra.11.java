package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * One quiz screen that finishes card 9 and runs card 10. It listens for preference changes so that
 * the hint counter and the progress total stay in step with PrefConfig and PrefConfigProgress.
 */
public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Hint balance. Skip, fifty-fifty and wrong answers lower it, and it is reloaded from
     * PrefConfig whenever "pref_total_key" changes.
     */
    private int counter;
    private TextView txtTotal;
    /**
     * Progress total. It rises by 10 only on the first completion, when the level is still 2, and
     * is reloaded when "pref_total_key_progress" changes.
     */
    int counterProgress;
    /**
     * Started whenever the hint balance is below 1.
     */
    Intent intentDialog;

    private MusicService mServ;
    private boolean mIsBound = false;

    /**
     * Sounds are played only when this equals 1.
     */
    int sound_correct;

    //start anim card9
    private void second_waranimCard9() {

// we find UL elements
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        // Closes card 9. It moves the layout to the answer8 state, shrinks the question text,
        // shows the correct answer, continue and fact, and then wires up card 10's answer, screen
        // and skip buttons.
        RelativeLayout Iv1119 = findViewById(R.id.second_war_iv1119);
        RelativeLayout Iv9 = findViewById(R.id.second_war_iv9);
        TextView answer_quasion9 = findViewById(R.id.second_war_answer_quasion9);
        TextView continue_Text9 = findViewById(R.id.second_war_continue_text9);
        TextView correct_answer9 = findViewById(R.id.second_war_correct_answer9);
        RelativeLayout interesting_fact9 = findViewById(R.id.second_war_interesting_fact9);
//end find UL elements

// we came here from the 9 anim card
        motionLayout.transitionToState(R.id.second_war_answer8);
// create anim and start anim
        Animation anim_text_go_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion9.startAnimation(anim_text_go_up);
// create anim and start anim
// create a little text size animation
        ValueAnimator textSize_back = ValueAnimator.ofFloat(30, 14);
        // The text size goes from 30 to 14 over 400 ms. Each frame sets the size in sp, because
        // setTextSize(float) uses that unit.
        textSize_back.setDuration(400);
        textSize_back.addUpdateListener(animation -> answer_quasion9.setTextSize((float) animation.getAnimatedValue()));
        textSize_back.start();
//  end create a little text size animatio
// create anim and start anim

        correct_answer9.setVisibility(View.VISIBLE);
        Animation anim_correct_answer = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer9.startAnimation(anim_correct_answer);

// stop anim

// hide image we already have
        Iv1119.setVisibility(View.INVISIBLE);
        // The card 9 images are hidden so the continue text and the fact can take their place.
        Iv9.setVisibility(View.INVISIBLE);
//  we want to make the button <<continue>> visible in layout, as well as the interesting fact

//visibility elements
        continue_Text9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_Text9.setVisibility(View.VISIBLE);
        interesting_fact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact9.setVisibility(View.VISIBLE);
// end visibility elements

// start card10 animation
        //start card 10 anim
        second_warCard10();
        //end card 10 anim

        //start screen 10 anim
        second_warScreen10();
        //end screen10
        // start skip 10 anim
        second_warSkip10();
        //end skip 10 anim
    }

    //start pass card 10
    private void second_warContinueTextPass10() {

        //we open save to read the user level
        SharedPreferences save = getSharedPreferences("second_warSave", 0);
        // A missing save reads as level 2, so a first run is treated as a first completion.
        int level = save.getInt("second_warLevel", 2);
// save end

//find UL elements
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        // The continue handler for the wrong or skipped-without-credit path. Unlike the like
        // handler, it never moves the stored level past 2.
        RelativeLayout Iv111 = findViewById(R.id.second_war_iv11110);
        RelativeLayout Iv = findViewById(R.id.second_war_iv10);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion10);
        TextView continue_text = findViewById(R.id.second_war_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact10);
        //end UL elements
//start listener continue text
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //start text anim up
                Animation anim_text_go_up_return = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(anim_text_go_up_return);
                //end text anim up

                //visible elements
                Iv111.setVisibility(View.VISIBLE);
                Iv.setVisibility(View.VISIBLE);
                //continue text will replace the image
                Animation anim_continue_alpha_return = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(anim_continue_alpha_return);
                // end visible element

                // invisible elements
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // end invisible
                motionLayout.transitionToState(R.id.second_war_rest9);
                // A 500 ms wait lets the transition to rest9 play before the layout moves on to
                // pass9.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // we return to where we were
                        motionLayout.transitionToState(R.id.second_war_pass9);
                        // On this path the value 2 is written back, so the stored level stays 2
                        // and this branch is taken again on a later visit.
                        if (level == 2) {
                            //record save
                            SharedPreferences.Editor editor = save.edit();
                            editor.putInt("second_warLevel", 2);
                            // commit() writes synchronously, so the level is stored before the
                            // dialog activity starts.
                            editor.commit();
//dialog level completed
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                            // Saving the new total triggers onSharedPreferenceChanged, which
                            // reloads counterProgress from the stored value.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);

            }
        });
//end listener continue text
    }
    //end pass card 10

    //start like card 10
    final void second_warContinueTextLike10() {
        //we open save to read the user level
        SharedPreferences save = getSharedPreferences("second_warSave", 0);
        int level = save.getInt("second_warLevel", 2);
// save end

//find UL elements
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        // The continue handler for the correct path. It moves level 2 to 3, so the progress bonus
        // and the level change happen once. Later visits only show the dialog.
        RelativeLayout Iv11110 = findViewById(R.id.second_war_iv11110);
        RelativeLayout Iv10 = findViewById(R.id.second_war_iv10);
        TextView answer_quasion10 = findViewById(R.id.second_war_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.second_war_continue_text10);
        RelativeLayout interesting_fact10 = findViewById(R.id.second_war_interesting_fact10);
        //end UL elements
//start listener continue text

        continue_text10.setOnClickListener(view -> {
            //start text anim up
            Animation anim_text_go_up_return = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion10.startAnimation(anim_text_go_up_return);
            //end text anim up

            //visible elements
            Iv11110.setVisibility(View.VISIBLE);
            Iv10.setVisibility(View.VISIBLE);
            //continue text will replace the image
            Animation anim_continue_alpha_return = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interesting_fact10.startAnimation(anim_continue_alpha_return);
            // end visible element

            // invisible elements
            continue_text10.setVisibility(View.INVISIBLE);
            interesting_fact10.setVisibility(View.INVISIBLE);
            // end invisible
            motionLayout.transitionToState(R.id.second_war_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // we return to where we were
                    motionLayout.transitionToState(R.id.second_war_pass9);
                    if (level == 2) {
                        //record save
                        SharedPreferences.Editor editor = save.edit();
                        // Level 3 marks card 10 as done. After this, the level check at the top of
                        // this method no longer passes.
                        editor.putInt("second_warLevel", 3);
                        editor.commit();
//dialog level completed
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);

        });
//end listener continue text
    }

    //end like card 10
    // start skip card 10
    private void second_warSkip10() {
//we find the skip button
        TextView skip10 = findViewById(R.id.second_war_skip10);
        // The skip button spends one hint and then counts as a correct answer.
        TextView textTopCard410 = findViewById(R.id.second_war_textTopCard410);
        ImageView point10 = findViewById(R.id.second_war_point10);
        //end find the button

        // we give it a listener
        skip10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
// we find elements in a layout, so they disappear
                RelativeLayout skip_rl10 = findViewById(R.id.second_war_skip_rl10);
                RelativeLayout skip_r110 = findViewById(R.id.second_war_skip_rl110);

                RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
                // end find elements in the layout

                //shows <<you have something left>> or <<Buy>>
                counter--;
                // The hint is spent before the balance is checked. The new value is saved at once,
                // so the stored count matches even if the dialog opens.
                PrefConfig.saveTotalInPref(
                        getApplicationContext(), counter);
                // When fewer than 1 hint is left, the dialog opens and the skip and fifty-fifty
                // controls are swapped for their buy versions.
                if (counter < 1) {
                    // we go to a dialogue box if we don't have anymore jokes
                    startActivity(intentDialog);

//hides uneccessary tools and shows button <<buy>>
                    skip_rl10.setVisibility(View.GONE);
                    fiftyXfifty_Rl10.setVisibility(View.GONE);
                    skip_r110.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl110.setVisibility(View.VISIBLE);

                }
                // the player needs to see how he would respond
// start anim card10 top skip
                Animation anim_press_red10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard410.startAnimation(anim_press_red10);
                // A skip reveals the correct answer, which is textTopCard410, in green.
                textTopCard410.setBackgroundColor(getColor(R.color.green1));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

//end anim card10 top skip

                // after a delay the card 10 animation runs and the like continue handler is set
                new Handler().postDelayed(() -> {
                    // After 1000 ms the like path is wired, so a skip advances the level just like
                    // a correct answer does.
                    second_waranimCard10();
                    second_warContinueTextLike10();
                }, 1000);
            }
        });
        // end listener skip10

    }
    //end skip card 10

    // start screen 10
    private void second_warScreen10() {

//we find the screen button
        TextView screen10 = findViewById(R.id.second_war_screen10);
        // The screen button captures the card as a JPEG and offers it through the share chooser.
        ImageView img_screen = findViewById(R.id.second_war_img_screen);
//end we find the screen button
        // give it a listener
        screen10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

// start screen animation
                Animation anim_screen_anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim);
                img_screen.startAnimation(anim_screen_anim);
                //end screen animation

                //preparing
                MotionLayout motionlayout_card = findViewById(R.id.second_war_motionLayout);
                ImageView screen_card = findViewById(R.id.second_war_img111);
                // The bitmap matches the current size of the motion layout. ARGB_8888 uses 4 bytes
                // per pixel, so a 1080×1920 layout needs about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionlayout_card.getWidth(), motionlayout_card.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // This draws the current frame, including animations in progress, into the bitmap.
                // The same bitmap is also shown in img111.
                motionlayout_card.draw(canvas);
                screen_card.setImageBitmap(bitmap);

                //end preparing

                // creating a file here
                try {
                    // The file has a fixed name in the external cache directory, so each share
                    // overwrites the previous image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);

                    // file is created here
                    //send permission to the file
                    Intent a = new Intent(Intent.ACTION_SEND);
                    a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the FileProvider declared in the manifest,
                    // or getUriForFile throws.
                    a.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            file));
                    // Without this grant, the receiving app cannot open the content URI.
                    a.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    a.setType("image/jpg");

                    startActivity(Intent.createChooser(a, "Share image via"));

                } catch (Exception e) {
                    // Any failure in writing or sharing is only logged, and no chooser is shown.
                    e.printStackTrace();
                }
            }
        });
    }

    // end screen 10

    //GAME AREA

    //we find the answer texts
    private void second_warCard10() {

        // Card 10's answers. textTopCard410 is the correct one, and 110, 310 and 210 are wrong.
        TextView textTopCard110 = findViewById(R.id.second_war_textTopCard110);
        TextView textTopCard410 = findViewById(R.id.second_war_textTopCard410);

        TextView textTopCard310 = findViewById(R.id.second_war_textTopCard310);
        TextView textTopCard210 = findViewById(R.id.second_war_textTopCard210);
        // a button aimed at hiding false answers
        TextView fiftyXfifty10 = findViewById(R.id.second_war_fiftyXfifty10);
        //end Texts answers

        // find elements for Animation
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout Iv11110 = findViewById(R.id.second_war_iv11110);
        RelativeLayout Iv10 = findViewById(R.id.second_war_iv10);
        TextView answer_quasion10 = findViewById(R.id.second_war_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.second_war_continue_text10);
        TextView correct_answer10 = findViewById(R.id.second_war_correct_answer10);
        RelativeLayout interesting_fact10 = findViewById(R.id.second_war_interesting_fact10);

        ImageView point10 = findViewById(R.id.second_war_point10);
        //end Animation
        // isn't necessary, but to be sure make invisible
        correct_answer10.setVisibility(View.INVISIBLE);
        continue_text10.setVisibility(View.INVISIBLE);
        interesting_fact10.setVisibility(View.INVISIBLE);
//end Stop Animation

        fiftyXfifty10.setOnClickListener(view -> {
            // we find elements, so they disappear
            RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl10);
            RelativeLayout skip_r11 = findViewById(R.id.second_war_skip_rl110);

            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
            // end we find elements
// than disappear
            textTopCard110.setVisibility(View.INVISIBLE);
            textTopCard310.setVisibility(View.INVISIBLE);
            // With no hints left, only the dialog opens and no hint is spent.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            else{

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    // we go to a dialogue box if we don't have anymore jokes
                    startActivity(intentDialog);


                }

                // After a hint is spent, the button's listener is replaced. A second tap marks 410
                // as correct and runs the card animation, but it does not wire a continue handler.
                fiftyXfifty10.setOnClickListener(view1 -> {
                    // shows that the answer is correct
                    Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard410.startAnimation(anim_press_green10);
                    textTopCard410.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // end correct answer
                    // we stop the program so that the user sees that they were right about it
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            second_waranimCard10();

                        }
                    }, 1000);
                    // finish stopping the program
                });
            }
        });

        //start answers
        textTopCard110.setOnClickListener(view -> {
            // Wrong answer: the incorrect sound plays only when sounds are on.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

// disable all buttons
            textTopCard110.setEnabled(false);
            textTopCard410.setEnabled(false);
            textTopCard310.setEnabled(false);
            textTopCard210.setEnabled(false);
// end disable all buttons

            // the correct answer turns green
            Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
            textTopCard110.startAnimation(anim_press_green10);
            // The correct answer is shown in green even when a wrong one is picked, so the player
            // sees the right answer.
            textTopCard410.setBackgroundColor(getColor(R.color.green1));
// the user see that it's incorrect and the correct exists
            Animation anim_press_red10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
            textTopCard110.startAnimation(anim_press_red10);
            textTopCard110.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // end
            // we find elements, so they disappear
            RelativeLayout skip_rl10 = findViewById(R.id.second_war_skip_rl10);
            RelativeLayout skip_r110 = findViewById(R.id.second_war_skip_rl110);
//start to minus the score by 1
            RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
            // The guard keeps a wrong answer from taking the balance below 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
//end to minus the score by 1
            //hides uneccessary tools and shows button <<buy>>
            if (counter < 1) {
                // we go to a dialogue box if we don't have anymore jokes
                startActivity(intentDialog);

//hides uneccessary tools and shows button <<buy>>
                skip_rl10.setVisibility(View.GONE);
                fiftyXfifty_Rl10.setVisibility(View.GONE);
                skip_r110.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl110.setVisibility(View.VISIBLE);

            }

            // we stop the program so that the user sees the result
            new Handler().postDelayed(() -> {
                // After 1000 ms a wrong answer goes to the pass path, which keeps the level at 2.
                second_waranimCard10();
                second_warContinueTextPass10();
            }, 1000);
            // finish stopping the program
        });

        // The correct answer. If fewer than 1 hint is left, only the dialog opens and the answers
        // stay enabled.
        textTopCard410.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // before we start the program, we check if we have any jokes left.
                if (counter < 1) {
                    // we go to a dialogue box if we don't have anymore jokes
                    startActivity(intentDialog);

                } else {
                    // disable all buttons
                    textTopCard110.setEnabled(false);
                    textTopCard410.setEnabled(false);
                    textTopCard310.setEnabled(false);
                    textTopCard210.setEnabled(false);
// end disable all buttons

                    // shows that the answer is correct
                    Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard410.startAnimation(anim_press_green10);
                    textTopCard410.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // end correct answer


                    // we stop the program so that the user sees that they were right about it
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The like path advances the level from 2 to 3 and grants the progress
                            // bonus.
                            second_waranimCard10();
                            second_warContinueTextLike10();
                        }
                    }, 1000);
                    // finish stopping the program

                }


            }
        });
        //we find the answer
        textTopCard310.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

// disable all buttons
                textTopCard110.setEnabled(false);
                textTopCard410.setEnabled(false);
                textTopCard310.setEnabled(false);
                textTopCard210.setEnabled(false);
// end disable all buttons

                Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard310.startAnimation(anim_press_green10);
                textTopCard410.setBackgroundColor(getColor(R.color.green1));
// the user see that it's incorrect and the correct exists
                Animation anim_press_red10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard310.startAnimation(anim_press_red10);
                textTopCard310.setBackgroundColor(getColor(R.color.red));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
                // end
                // we find elements, so they disappear
                RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl10);
                RelativeLayout skip_r11 = findViewById(R.id.second_war_skip_rl110);
//start to minus the score by 1
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
                // Same guard as for textTopCard110: the balance never drops below 0 here.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //end to minus the score by 1
                //hides uneccessary tools and shows button <<buy>>
                if (counter < 1) {
                    // we go to a dialogue box if we don't have anymore jokes
                    startActivity(intentDialog);

//hides uneccessary tools and shows button <<buy>>
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_r11.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl11.setVisibility(View.VISIBLE);

                }

                // we stop the program so that the user sees the result
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        second_waranimCard10();
                        second_warContinueTextPass10();
                    }
                }, 1000);
// finish stopping the program


            }
        });
        //we find the answer
        textTopCard210.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

// disable all buttons
            textTopCard110.setEnabled(false);
            textTopCard410.setEnabled(false);
            textTopCard310.setEnabled(false);
            textTopCard210.setEnabled(false);
// end disable all buttons

            Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
            textTopCard210.startAnimation(anim_press_green10);
            textTopCard410.setBackgroundColor(getColor(R.color.green1));

// the user see that it's incorrect and the correct exists
            Animation anim_press_red10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
            textTopCard210.startAnimation(anim_press_red10);
            textTopCard210.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // end
            // we find elements, so they disappear
            RelativeLayout skip_rl10 = findViewById(R.id.second_war_skip_rl10);
            RelativeLayout skip_r110 = findViewById(R.id.second_war_skip_rl110);
//start to minus the score by 1
            RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
            // Same guard and buy swap as for the other wrong answers.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            //end to minus the score by 1
            //hides uneccessary tools and shows button <<buy>>
            if (counter < 1) {
                // we go to a dialogue box if we don't have anymore jokes
                startActivity(intentDialog);

//hides uneccessary tools and shows button <<buy>>
                skip_rl10.setVisibility(View.GONE);
                fiftyXfifty_Rl10.setVisibility(View.GONE);
                skip_r110.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl110.setVisibility(View.VISIBLE);

            }

            // we stop the program so that the user sees the result
            new Handler().postDelayed(() -> {
                second_waranimCard10();
                second_warContinueTextPass10();
            }, 1000);
// finish stopping the program
        });
        //end listener
    }

    //start anim card10
    final void second_waranimCard10() {
        // we come from
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);

        RelativeLayout Iv11110 = findViewById(R.id.second_war_iv11110);
        RelativeLayout iv = findViewById(R.id.second_war_iv10);
        TextView answer_quasion10 = findViewById(R.id.second_war_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.second_war_continue_text10);
        TextView correct_answer10 = findViewById(R.id.second_war_correct_answer10);
        RelativeLayout interesting_fact10 = findViewById(R.id.second_war_interesting_fact10);
        //end UL elements

        // we, as it were, return the card to where it was
        motionLayout.transitionToState(R.id.second_war_answer9);
        // create anim and start anim
        Animation anim_text_go_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion10.startAnimation(anim_text_go_up);
// create anim and start anim
// create a little text size animation
        ValueAnimator textSize_back = ValueAnimator.ofFloat(30, 14);
        // The same 30 to 14 size animation over 400 ms as in card 9.
        textSize_back.setDuration(400);
        textSize_back.addUpdateListener(animation -> answer_quasion10.setTextSize((float) animation.getAnimatedValue()));
        textSize_back.start();
//  end create a little text size animatio
// create anim and start anim

        correct_answer10.setVisibility(View.VISIBLE);
        Animation anim_correct_answer = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha);
        correct_answer10.startAnimation(anim_correct_answer);

// stop anim

// hide image we already have
        Iv11110.setVisibility(View.INVISIBLE);
        // The card 10 images are hidden so the continue text and the fact replace them.
        iv.setVisibility(View.INVISIBLE);

//  we want to make the button <<continue>> visible in layout, as well as the interesting fact

//visibility elements
        continue_text10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text10.setVisibility(View.VISIBLE);
        interesting_fact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact10.setVisibility(View.VISIBLE);
// end visibility elements
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only these two keys matter. Other preference changes are ignored.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The listeners registered here are removed in onDestroy.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);


        // The music pauses only when the whole UI goes to the background, not for other trim
        // levels.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            mServ.pauseMusic();

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Intent music_intent = new Intent();
        music_intent.setClass(this, MusicService.class);
        // Called on every resume. Starting a service that is already running does not create a new
        // instance. It delivers another start command instead.
        startService(music_intent);
    }

    void doBindService() {
        bindService(new Intent(this, MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        // The flag is set as soon as the bind is requested, so doUnbindService knows there is a
        // binding to release.
        mIsBound = true;
    }

    void doUnbindService() {
        // The guard avoids calling unbindService without a binding, which throws
        // IllegalArgumentException.
        if (mIsBound) {

            unbindService(Scon);
            mIsBound = false;
        }
    }

}
