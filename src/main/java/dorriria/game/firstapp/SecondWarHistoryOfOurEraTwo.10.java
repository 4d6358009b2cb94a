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

/**
 * Quiz screen whose card 8 is wired in this file. counter holds the hints left. The skip button,
 * the fifty-fifty button and a wrong answer each spend one, and every change is written back
 * through PrefConfig.saveTotalInPref.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * 1 turns answer sounds on. Any other value means no sound.
     */
    int sound_correct;
    /**
     * Hints left. When it drops below 1, intentDialog is opened and the active skip and
     * fifty-fifty layouts (_rl8, _Rl8) are swapped for the _rl18 and _Rl18 ones.
     */
    private int counter;
    /**
     * Opened whenever the hints reach zero.
     */
    Intent intentDialog;

    /**
     * Wires the skip button. A skip spends one hint and reveals card 2 as the correct answer. It
     * then continues exactly like a correct answer, ending in the like state.
     */
    private void second_war_twoSkip8() {

        TextView skip,topCard2;
        ImageView point;

        // The links to the text and image elements
        skip=(TextView) findViewById(R.id.second_war_two_skip8);
        topCard2= (TextView) findViewById(R.id.second_war_two_textTopCard48);
        point=(ImageView) findViewById(R.id.second_war_two_point8);


        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Links to other elements
                RelativeLayout mSkip_8 = findViewById(R.id.second_war_two_skip_rl8);
                RelativeLayout mSkip_18 = findViewById(R.id.second_war_two_skip_rl18);
                RelativeLayout mFiftyXTifty_8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
                RelativeLayout mFiftyXTifty_18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

                //decreasing the value of the variable counter by 1 and saving the new value to memory
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // The dialog opens as soon as this skip used the last hint. The inactive button
                // layouts then take the place of the active ones.
                if (counter < 1) {
                    //running the dialog message
                    startActivity(intentDialog);
                    // change visibility from active to invisible for two other buttons and change to their place boots inactive
                    mSkip_8.setVisibility(View.GONE);
                    mFiftyXTifty_8.setVisibility(View.GONE);
                    mSkip_18.setVisibility(View.VISIBLE);
                    mFiftyXTifty_18.setVisibility(View.VISIBLE);
                }

                // green color for the correct answer and showing it
                topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                //delay for showing the animation of other elements of the page
                Handler handler = new Handler();
                // The 1000 ms wait lets the press_red animation on the revealed card finish before
                // the slide-up and the continue wiring.
                handler.postDelayed(() -> {
                    second_war_twoanimCard8();
                    second_war_twoContinueTextLike8();
                }, 1000);
            }
        });

    }


    //function of share button to other application
    private void second_war_twoScreen8() {

        ImageView imgScreen;

        TextView screen=(TextView) findViewById(R.id.second_war_two_screen8);
        imgScreen=(ImageView) findViewById(R.id.second_war_two_img_screen);

        // Shares a screenshot of the whole MotionLayout through the system chooser as a JPEG.
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //the page reduction animation on which the click was made before sharing
                imgScreen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                // Links to elements MotionLayout and ImageView
                MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_two_img111);

                // Bitmap is created from the MotionLayout and assigned to the ImageView
                final Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                // An ARGB_8888 bitmap takes 4 bytes per pixel. For example, a 1080 x 1920 layout
                // needs 1080 * 1920 * 4 = 8,294,400 bytes, about 8.3 MB.
                final Canvas canvas = new Canvas(bitmap);

                // Draws the MotionLayout as it looks now, mid-transition state included, into the
                // bitmap.
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                // Any failure while writing or sharing is only printed. The user sees no message
                // and no chooser opens.
                try {
                    //find the directory to save the image in the device
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // The file name is fixed, so each share overwrites the image from the previous
                    // one.
                    FileOutputStream fOut = new FileOutputStream(mFile);
                    //the bitmap is written to the file as a jpeg
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    // flushing the buffered data to the file
                    fOut.flush();
                    // closing the FileOutputStream after using it
                    fOut.close();
                    // Makes the cache file readable by all. Sharing itself goes through the
                    // content URI granted below.
                    mFile.setReadable(true,false);

                    // sharing the image file with the format jpg
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag, so it must run before addFlags. Called after
                    // it, it would drop FLAG_GRANT_READ_URI_PERMISSION and the receiving app could
                    // not read the image.
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this package.
                    // getUriForFile throws IllegalArgumentException when the file is not under one
                    // of that provider's configured paths, and the catch below swallows it.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.
                            getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",mFile));
                    // Lets the app chosen in the chooser read the content URI without any storage
                    // permission of its own.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    // The chooser makes the user pick a target every time, even if one app is set
                    // as default for image/jpg.
                    startActivity(Intent.createChooser(share, "Share image via"));

                } catch (Exception e) {
                    //printing errors in the console log
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Wires the four answer cards and the fifty-fifty button for card 8. Card 2 (textTopCard48) is
     * the correct one. Cards 1, 3 and 4 are wrong, and each wrong one spends a hint when any
     * remain.
     */
    private void second_war_twoCard8() {

        TextView topCard1,topCard2,topCard3,topCard4, mFiftyXFifty,
                mAnswerQuestion,mContinueText;

        RelativeLayout mOverlay_3,mOverlay_9,mInterestingFact;

        ImageView mPoint;

        // Links to elements
        mFiftyXFifty = findViewById(R.id.second_war_two_fiftyXfifty8);
        topCard1= (TextView) findViewById(R.id.second_war_two_textTopCard18);
        topCard2= (TextView) findViewById(R.id.second_war_two_textTopCard48);
        topCard3= (TextView) findViewById(R.id.second_war_two_textTopCard38);
        topCard4= (TextView) findViewById(R.id.second_war_two_textTopCard28);
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        mOverlay_3 = findViewById(R.id.second_war_two_iv1118);
        mOverlay_9 = findViewById(R.id.second_war_two_iv8);
        mAnswerQuestion = findViewById(R.id.second_war_two_answer_quasion8);
        mContinueText = findViewById(R.id.second_war_two_continue_text8);
        TextView mCorrectAnswer =findViewById(R.id.second_war_two_correct_answer8);
        mInterestingFact = findViewById(R.id.second_war_two_interesting_fact8);
        mPoint =(ImageView) findViewById(R.id.second_war_two_point8);

        //turn off the current visibility of some elements
        mCorrectAnswer.setVisibility(View.INVISIBLE);
        mContinueText.setVisibility(View.INVISIBLE);
        mInterestingFact.setVisibility(View.INVISIBLE);

        //assigning a click listener to the FiftyXFifty text
        mFiftyXFifty.setOnClickListener(v -> {

            //links to the skip and FiftyXFifty button layouts
            RelativeLayout mSkip_8 = findViewById(R.id.second_war_two_skip_rl8);
            RelativeLayout mSkip_18 = findViewById(R.id.second_war_two_skip_rl18);
            RelativeLayout mFiftyXTifty_8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
            RelativeLayout mFiftyXTifty_18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

            //hide two wrong answers
            topCard1.setVisibility(View.INVISIBLE);
            // Cards 1 and 3 are hidden before the hint count is checked. The second press later
            // hides card 4, leaving only the correct card 2.
            topCard3.setVisibility(View.INVISIBLE);

            //if the hint counter is less than 1, then we cannot use the FiftyXFifty hint,
            //we call the dialog message
            if(counter<1){
                //running the dialog message
                startActivity(intentDialog);
            }else{

                // Reached only with at least one hint left. One hint is spent here, and the click
                // listener is then replaced. A second press therefore reveals the answer without
                // spending another hint.
                counter--;
                //decreasing the value of the variable counter by 1 and saving the new value to memory
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The last hint was just spent. The dialog opens, but the second press still works
                // because its listener is set below regardless.
                if (counter < 1) {
                    //running the dialog message
                    startActivity(intentDialog);
                }

                //assigning a listener to the FiftyXFifty text for its second press
                mFiftyXFifty.setOnClickListener(v1 -> {

                    // if the hint counter is less than 1,
                    //we change the visibility of fiftyXFifty and skip buttons as if they were pressed
                    if (counter < 1) {
                        // The button swap is deferred to the second press, so the fifty-fifty
                        // button stays usable for that press even when no hints remain.
                        mSkip_8.setVisibility(View.GONE);
                        mFiftyXTifty_8.setVisibility(View.GONE);
                        mSkip_18.setVisibility(View.VISIBLE);
                        mFiftyXTifty_18.setVisibility(View.VISIBLE);
                    }

                    //hide the last remaining incorrect answer
                    topCard4.setVisibility(View.INVISIBLE);
                    // green color for the correct answer and showing it
                    topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    mPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //delay for showing the animation of other elements of the page
                    Handler handler=new Handler();
                    // Runs 1000 ms later, so the press_red animation on the correct card plays
                    // before the card slides up.
                    handler.postDelayed(() -> {
                        //function of card slide up animation
                        second_war_twoanimCard8();

                        //assigning an onclick listener to the continue text
                        mContinueText.setOnClickListener(v11 -> {

                            // if the hint counter is less than 1,
                            //we change the visibility of fiftyXFifty and skip buttons as if they were pressed
                            if (counter < 1) {
                                mSkip_8.setVisibility(View.GONE);
                                mFiftyXTifty_8.setVisibility(View.GONE);
                                mSkip_18.setVisibility(View.VISIBLE);
                                mFiftyXTifty_18.setVisibility(View.VISIBLE);
                            }

                            // running a text animation
                            mAnswerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            //change the visibility of some items with the help of animation of transparency
                            mOverlay_3.setVisibility(View.VISIBLE);
                            mOverlay_9.setVisibility(View.VISIBLE);
                            mInterestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            //making elements invisible
                            mContinueText.setVisibility(View.INVISIBLE);
                            mInterestingFact.setVisibility(View.INVISIBLE);
                            //removing the color of the correct answer and transition the screen
                            //to its pre-animation position
                            mCorrectAnswer.setTextColor(0);
                            // Goes back to the rest state first, then to the like state 500 ms
                            // later. Calling both at once would make the second transition replace
                            // the first.
                            motionLayout.transitionToState(R.id.second_war_two_rest7);
                            handler.postDelayed(() -> {
                                //transition to the like state
                                motionLayout.transitionToState(R.id.second_war_two_like7);
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        //assigning a click listener to the first incorrect answer
        //we do the same as when checking the skip button
        topCard1.setOnClickListener(v -> {
            // Sound effects play only when sound_correct equals 1. Any other value keeps them
            // silent.
            if(sound_correct ==1){
                MusicService.incorrect();
            }

            // All four cards are disabled so that only one answer can be taken per card.
            topCard1.setEnabled(false);
            topCard2.setEnabled(false);
            topCard3.setEnabled(false);
            topCard4.setEnabled(false);
            topCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // The correct card is turned green next to the red chosen one, so the right answer is
            // always shown after a mistake.
            topCard2.setBackgroundColor(getColor(R.color.green1));
            topCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            topCard1.setBackgroundColor(getColor(R.color.red));
            mPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout mSkip_8= findViewById(R.id.second_war_two_skip_rl8);
            RelativeLayout mSkip_18= findViewById(R.id.second_war_two_skip_rl18);
            RelativeLayout mFiftyXTifty_8= findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
            RelativeLayout mFiftyXTifty_18= findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

            //decreasing the value of the variable counter by 1 and saving the new value to memory
            if (counter > 0) {
                // Only runs while counter > 0, so a wrong answer never lowers the stored total
                // below zero.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Also true when no hint was left before this press. The dialog then opens again, and
            // the buttons are swapped even if they already were.
            if (counter < 1) {
                //running the dialog message
                startActivity(intentDialog);
                // change visibility from active to invisible for two other buttons and change to their place boots inactive
                mSkip_8.setVisibility(View.GONE);
                mFiftyXTifty_8.setVisibility(View.GONE);
                mSkip_18.setVisibility(View.VISIBLE);
                mFiftyXTifty_18.setVisibility(View.VISIBLE);
            }

            //delay for showing the animation of other elements of the page
            Handler handler=new Handler();
            // Delayed 1000 ms so the red press animation finishes first. A wrong answer ends in
            // the pass transition, not the like one.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //function of card slide up animation
                    second_war_twoanimCard8();

                    //image transition function
                    second_war_twoContinueTextPass8();
                }
            }, 1000);

        });

        //assigning a click listener to the second  answer
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct ==1){
                    MusicService.correct();
                }
                //if there are no points left, then run the dialog message
                if(counter<1){
                    //running the dialog message
                    startActivity(intentDialog);
                }else{
                    // Only reached with at least one hint left. With none, this press only opens
                    // the dialog, the cards stay enabled, and the answer is not registered. A
                    // correct answer spends no hint.
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);
                    // green color for the correct answer and showing it
                    topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    mPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //delay for showing the animation of other elements of the page
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //function of card slide up animation
                            second_war_twoanimCard8();

                            //image transition function
                            second_war_twoContinueTextLike8();
                        }
                    }, 1000);

                }
            }
        });

        //assigning a click listener to the third incorrect answer
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct ==1){
                    MusicService.incorrect();
                }
                // Same rules as the first wrong answer: disable all cards, mark the choice red,
                // show card 2 in green, spend a hint if any remain.
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);
                topCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));
                mPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout mSkip_8 = findViewById(R.id.second_war_two_skip_rl8);
                RelativeLayout mSkip_18 = findViewById(R.id.second_war_two_skip_rl18);
                RelativeLayout mFiftyXTifty_8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
                RelativeLayout mFiftyXTifty_18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

                //decreasing the value of the variable counter by 1 and saving the new value to memory
                if (counter > 0) {
                    // Guarded by counter > 0, so the stored total never goes below zero from here.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    //running the dialog message
                    startActivity(intentDialog);
                    // change visibility from active to invisible for two other buttons and change to their place boots inactive
                    mSkip_8.setVisibility(View.GONE);
                    mFiftyXTifty_8.setVisibility(View.GONE);
                    mSkip_18.setVisibility(View.VISIBLE);
                    mFiftyXTifty_18.setVisibility(View.VISIBLE);
                }

                //delay for showing the animation of other elements of the page
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //function of card slide up animation
                        second_war_twoanimCard8();

                        //image transition function
                        second_war_twoContinueTextPass8();
                    }
                }, 1000);
            }
        });

        //assigning a click listener to the fourth incorrect answer
        topCard4.setOnClickListener(v -> {
            if(sound_correct ==1){
                MusicService.incorrect();
            }

            // Same rules as the other wrong answers.
            topCard1.setEnabled(false);
            topCard2.setEnabled(false);
            topCard3.setEnabled(false);
            topCard4.setEnabled(false);
            topCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            topCard2.setBackgroundColor(getColor(R.color.green1));
            topCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            topCard4.setBackgroundColor(getColor(R.color.red));
            mPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout mSkip_8 = findViewById(R.id.second_war_two_skip_rl8);
            RelativeLayout mSkip_18 = findViewById(R.id.second_war_two_skip_rl18);
            RelativeLayout mFiftyXTifty_8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
            RelativeLayout mFiftyXTifty_18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

            //decreasing the value of the variable counter by 1 and saving the new value to memory
            if (counter > 0) {
                // Guarded by counter > 0, as for the other wrong answers.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                //running the dialog message
                startActivity(intentDialog);
                // change visibility from active to invisible for two other buttons and change to their place boots inactive
                mSkip_8.setVisibility(View.GONE);
                mFiftyXTifty_8.setVisibility(View.GONE);
                mSkip_18.setVisibility(View.VISIBLE);
                mFiftyXTifty_18.setVisibility(View.VISIBLE);
            }

            //delay for showing the animation of other elements of the page
            Handler handler=new Handler();
            handler.postDelayed(() -> {
                //function of card slide up animation
                second_war_twoanimCard8();

                //image transition function
                second_war_twoContinueTextPass8();
            }, 1000);

        });
    }

    /**
     * Moves card 8 into its answer state and reveals the correct-answer text, the continue text
     * and the interesting fact. It also sets up card 9. It does not set the continue listener; the
     * caller does that afterwards, choosing the pass or like outcome.
     */
    private void second_war_twoanimCard8() {

        TextView mAnswerQuestion, mCorrectAnswer, mContinueText;
        RelativeLayout mOverlay_3,mOverlay_9,mInterestingFact;

        // Links to elements
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        mOverlay_3 = findViewById(R.id.second_war_two_iv1118);
        mOverlay_9 = findViewById(R.id.second_war_two_iv8);
        mAnswerQuestion = findViewById(R.id.second_war_two_answer_quasion8);
        mContinueText = findViewById(R.id.second_war_two_continue_text8);
        mCorrectAnswer =findViewById(R.id.second_war_two_correct_answer8);
        mInterestingFact = findViewById(R.id.second_war_two_interesting_fact8);

        //move the motionLayout to the answer state
        motionLayout.transitionToState(R.id.second_war_two_answer7);

        // running a text animation and reducing its size
        mAnswerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));
        // reducing its size and turning on its visibility
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) reads these
        // values as scaled pixels (sp).
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> mAnswerQuestion.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();
        // Made visible before its fade-in starts, so the alpha animation is seen rather than
        // skipped.
        mCorrectAnswer.setVisibility(View.VISIBLE);
        //animating the appearance of elements using the color transparency animation tool
        mCorrectAnswer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        //change the visibility of the elements
        mOverlay_3.setVisibility(View.INVISIBLE);
        mOverlay_9.setVisibility(View.INVISIBLE);
        mContinueText.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        mContinueText.setVisibility(View.VISIBLE);
        mInterestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        mInterestingFact.setVisibility(View.VISIBLE);

        //setting up the next card
        second_war_twoCard9();

        //transition function for share
        second_war_twoScreen9();

        // Card 9's handlers are set up only from here. The next card reacts only after this card
        // has been answered or skipped.
        second_war_twoSkip9();
    }

    /**
     * Continue handler after a wrong answer. It hides the answer details, returns to the rest
     * state and then moves to the pass state.
     */
    private void second_war_twoContinueTextPass8() {

        TextView mAnswerQuestion,mContinueText;
        RelativeLayout mOverlay_3,mOverlay_9,mInterestingFact;

        // Links to elements
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        mOverlay_3 = findViewById(R.id.second_war_two_iv1118);
        mOverlay_9 = findViewById(R.id.second_war_two_iv8);
        mAnswerQuestion = findViewById(R.id.second_war_two_answer_quasion8);
        mContinueText = findViewById(R.id.second_war_two_continue_text8);
        mInterestingFact = findViewById(R.id.second_war_two_interesting_fact8);

        //click event on mContinueText
        mContinueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //running a text animation
                mAnswerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                //change the visibility of the elements
                mOverlay_3.setVisibility(View.VISIBLE);
                mOverlay_9.setVisibility(View.VISIBLE);
                //animating the disappearance of elements using the color transparency animation tool
                mInterestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                //change the visibility of the elements
                mContinueText.setVisibility(View.INVISIBLE);
                mInterestingFact.setVisibility(View.INVISIBLE);

                //transition to the rest state
                motionLayout.transitionToState(R.id.second_war_two_rest7);
                // pass7 is entered 500 ms after rest7. Calling it at once would replace the rest
                // transition.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    //transition to the pass state
                    motionLayout.transitionToState(R.id.second_war_two_pass7);
                }, 500);
            }
        });

    }

    /**
     * Continue handler after a correct answer or a skip. It is the same as the pass version except
     * that it ends in the like state.
     */
    private void second_war_twoContinueTextLike8() {

        TextView mAnswerQuestion,mContinueText;
        RelativeLayout mOverlay_3,mOverlay_9,mInterestingFact;

        // Links to elements
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        mOverlay_3 = findViewById(R.id.second_war_two_iv1118);
        mOverlay_9 = findViewById(R.id.second_war_two_iv8);
        mAnswerQuestion = findViewById(R.id.second_war_two_answer_quasion8);
        mContinueText = findViewById(R.id.second_war_two_continue_text8);
        mInterestingFact = findViewById(R.id.second_war_two_interesting_fact8);

        //click event on mContinueText
        mContinueText.setOnClickListener(v -> {
            //running a text animation
            mAnswerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            //change the visibility of the elements
            mOverlay_3.setVisibility(View.VISIBLE);
            mOverlay_9.setVisibility(View.VISIBLE);
            //animating the disappearance of elements using the color transparency animation tool
            mInterestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            mContinueText.setVisibility(View.INVISIBLE);
            mInterestingFact.setVisibility(View.INVISIBLE);

            //transition to the rest state
            motionLayout.transitionToState(R.id.second_war_two_rest7);
            Handler handler = new Handler();
            // The 500 ms delay lets the card return to rest7 before moving to like7.
            handler.postDelayed(() -> {
                //transition to the like state
                motionLayout.transitionToState(R.id.second_war_two_like7);
            }, 500);
        });

    }
}
