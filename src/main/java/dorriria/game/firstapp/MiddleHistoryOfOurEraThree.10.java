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
 * Quiz screen that runs question 8 and starts question 9. counter is a balance spent by skip,
 * 50/50 and wrong answers, and it is saved through PrefConfig after every change. When it drops
 * below 1, intentDialog opens and the _rl8 panels are swapped for their _rl18 counterparts.
 */
public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    private int counter;
    int sound_correct;
    Intent intentDialog;

    /**
     * This sets up the continue tap after a correct answer: it restores the question views, then
     * moves through rest7 to like7.
     */
    private void middle_threeContinueTextLike8(){

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1118 = (RelativeLayout) findViewById(R.id.middle_three_iv1118);
        RelativeLayout iv8 = (RelativeLayout) findViewById(R.id.middle_three_iv8);
        TextView answerQuestion8 = (TextView) findViewById(R.id.middle_three_answer_quasion8);
        TextView continueText8 = (TextView) findViewById(R.id.middle_three_continue_text8);
        RelativeLayout interestingFact8 = (RelativeLayout) findViewById(R.id.middle_three_interesting_fact8);

        continueText8.setOnClickListener(view ->{

            // text_up_retern undoes the text_up played in middle_threeanimCard8, so the two must
            // stay paired.
            answerQuestion8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));

            iv1118.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);
            interestingFact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

            // The continue text and fact are hidden right after their fade-out starts. The
            // animation still plays, but a second tap finds the views invisible.
            continueText8.setVisibility(View.INVISIBLE);
            interestingFact8.setVisibility(View.INVISIBLE);

            // The transition goes through rest7 first. like7 is requested 500 ms later, after that
            // transition has had time to play.
            motionLayout.transitionToState(R.id.middle_three_rest7);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like7), 500);
        });
    }
    private void middle_threeSkip8(){

        TextView skip8 = (TextView) findViewById(R.id.middle_three_skip8);
        TextView textTopCard2 = (TextView) findViewById(R.id.middle_three_textTopCard28);
        ImageView point8 = (ImageView) findViewById(R.id.middle_three_point8);


        skip8.setOnClickListener(view ->{

            RelativeLayout skip_rl8 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl8);
            RelativeLayout skip_rl18 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl18);

            // Skipping costs one point and then proceeds exactly like a correct answer, with card
            // 2 in green and the like7 transition.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1){
                startActivity(intentDialog);
                skip_rl8.setVisibility(View.GONE);
                fiftyXfifty_Rl8.setVisibility(View.GONE);
                skip_rl18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

            Handler handler = new Handler();
            // This waits 1 s so the highlight on card 2 is visible before the answer card animates
            // in.
            handler.postDelayed(() ->
                    {
                        middle_threeanimCard8();
                        middle_threeContinueTextLike8();
                    }
                    ,1000);
        });
    }
    private void middle_threeScreen8(){

        ImageView screenAnim = (ImageView) findViewById(R.id.middle_three_img_screen);

        TextView Screen8 = (TextView) findViewById(R.id.middle_three_screen8);

        // A tap captures the motion layout as drawn and shows the result in img_111. It then
        // writes the image as a JPEG and offers it through the share chooser.
        Screen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                screenAnim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_three_motionLayout);
                ImageView img_111 = (ImageView) findViewById(R.id.middle_three_img111);
                // The capture has the layout's current size at 4 bytes per pixel. For example,
                // 1080x1920 comes to about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img_111.setImageBitmap(bitmap);

                try {
                    // The name is fixed, so every share overwrites the previous capture in the
                    // external cache dir.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 gives the largest JPEG. The stream is flushed and closed before
                    // the file is handed to another app.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags replaces every flag, so it must come before addFlags. Otherwise the
                    // read grant would be wiped and the receiving app could not open the content
                    // URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the provider declared for this package. If
                    // it does not, getUriForFile throws and the catch below drops the share.
                    Uri imgUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, imgUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // On any failure the stack trace is printed and no chooser appears. The bitmap
                    // already shown in img_111 stays.
                    e.printStackTrace();
                }
            }
        });

    }

    private void middle_threeCard8(){

        TextView textTopCard1 = (TextView) findViewById(R.id.middle_three_textTopCard18);
        TextView textTopCard2 = (TextView) findViewById(R.id.middle_three_textTopCard28);
        TextView textTopCard3 = (TextView) findViewById(R.id.middle_three_textTopCard38);
        TextView textTopCard4 = (TextView) findViewById(R.id.middle_three_textTopCard48);
        TextView fiftyXfifty8 = (TextView) findViewById(R.id.middle_three_fiftyXfifty8);

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1118 = (RelativeLayout) findViewById(R.id.middle_three_iv1118);
        RelativeLayout iv8 = (RelativeLayout) findViewById(R.id.middle_three_iv8);
        TextView answerQuestion8 = (TextView) findViewById(R.id.middle_three_answer_quasion8);
        TextView continueText8 = (TextView) findViewById(R.id.middle_three_continue_text8);
        TextView correctAnswer8 = (TextView) findViewById(R.id.middle_three_correct_answer8);
        RelativeLayout interestingFact8 = (RelativeLayout) findViewById(R.id.middle_three_interesting_fact8);
        ImageView point8 = (ImageView) findViewById(R.id.middle_three_point8);

        correctAnswer8.setVisibility(View.INVISIBLE);
        continueText8.setVisibility(View.INVISIBLE);
        interestingFact8.setVisibility(View.INVISIBLE);

        // First tap hides two wrong answers; a second tap hides the last wrong one and reveals the answer
        fiftyXfifty8.setOnClickListener(view ->{

            RelativeLayout skip_rl8 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl8);
            RelativeLayout skip_rl18 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl18);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // With no balance left, cards 1 and 3 are still hidden but the dialog opens. The
            // listener is not replaced, so the next tap runs this same branch again.
            if (counter < 1){
                startActivity(intentDialog);
            }
            else{
                // The 50/50 costs one point, charged only on the first tap. The second-tap
                // listener below does not decrement again.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }


                // This replaces the first-tap listener, so the second tap hides card 4 and reveals
                // card 2 as correct.
                fiftyXfifty8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This panel swap depends only on the balance left after the first tap's
                        // decrement.
                        if (counter < 1){
                            skip_rl8.setVisibility(View.GONE);
                            fiftyXfifty_Rl8.setVisibility(View.GONE);
                            skip_rl18.setVisibility(View.VISIBLE);
                            fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                        }

                        textTopCard4.setVisibility(View.INVISIBLE);
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler handler = new Handler();
                        handler.postDelayed(() ->
                                {
                                    middle_threeanimCard8();
                                    // This replaces the continue listener set earlier. It also
                                    // makes correctAnswer8's text transparent, which
                                    // middle_threeContinueTextLike8 does not do.
                                    continueText8.setOnClickListener(view1 ->{

                                        if (counter < 1){
                                            skip_rl8.setVisibility(View.GONE);
                                            fiftyXfifty_Rl8.setVisibility(View.GONE);
                                            skip_rl18.setVisibility(View.VISIBLE);
                                            fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                                        }

                                        answerQuestion8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));

                                        iv1118.setVisibility(View.VISIBLE);
                                        iv8.setVisibility(View.VISIBLE);
                                        interestingFact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                                        continueText8.setVisibility(View.INVISIBLE);
                                        interestingFact8.setVisibility(View.INVISIBLE);
                                        correctAnswer8.setTextColor(Color.TRANSPARENT);

                                        motionLayout.transitionToState(R.id.middle_three_rest7);

                                        // This reuses the outer handler. The 500 ms lets the rest7
                                        // transition run before moving on to like7.
                                        handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like7), 500);
                                    });

                                }
                                ,1000);

                    }
                });
            }
        });

        textTopCard1.setOnClickListener(view ->{

            if (sound_correct == 1){
                MusicService.incorrect();
            }
            // All four cards are disabled at once, so another tap during the 1 s delay cannot
            // charge the balance twice or queue a second card transition.
            textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            // Card 2 holds the right answer, so it turns green even on a wrong pick to show the
            // player the answer.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl8 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl8);
            RelativeLayout skip_rl18 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl18);
            // The guard stops a wrong answer from taking the balance below 0. At 0 it stays 0 and
            // the dialog still opens.
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                skip_rl8.setVisibility(View.GONE);
                fiftyXfifty_Rl8.setVisibility(View.GONE);
                skip_rl18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() ->
                    {
                        middle_threeanimCard8();
                        middle_threeContinueTextPass8();
                    }
                    ,1000);
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.correct();
                }
                // With a balance below 1, a correct pick only opens the dialog. The cards stay
                // enabled and the question does not advance.
                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                    // This disables every card, as the wrong-answer handlers do, so the delayed
                    // transition runs once.
                    textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // The 1 s delay lets the press_red animation and the green color show before
                    // the card moves to its answer state.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            middle_threeanimCard8();
                            middle_threeContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sounds play only when sound_correct is exactly 1.
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl8 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl8);
                RelativeLayout skip_rl18 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl18);
                RelativeLayout fiftyXfifty_Rl8 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl18 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl18);
                // Same rule as card 1: charge one point if any are left, then open the dialog at
                // 0.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl8.setVisibility(View.GONE);
                    fiftyXfifty_Rl8.setVisibility(View.GONE);
                    skip_rl18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard8();
                        middle_threeContinueTextPass8();
                    }
                }, 1000);

            }
        });

        textTopCard4.setOnClickListener(view ->{

            if (sound_correct == 1){
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            // Card 2 is marked green here too, so the right answer shows next to the red wrong
            // pick.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl8 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl8);
            RelativeLayout skip_rl18 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl18);
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                skip_rl8.setVisibility(View.GONE);
                fiftyXfifty_Rl8.setVisibility(View.GONE);
                skip_rl18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() ->
                    {
                        middle_threeanimCard8();
                        middle_threeContinueTextPass8();
                    }
                    ,1000);
        });
    }
    /**
     * This shows question 8's answer state: it moves to answer7, shrinks the question text, fades
     * in the answer, continue text and fact, then sets up question 9.
     */
    private void middle_threeanimCard8(){

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1118 = (RelativeLayout) findViewById(R.id.middle_three_iv1118);
        RelativeLayout iv8 = (RelativeLayout) findViewById(R.id.middle_three_iv8);
        TextView answerQuestion8 = (TextView) findViewById(R.id.middle_three_answer_quasion8);
        TextView continueText8 = (TextView) findViewById(R.id.middle_three_continue_text8);
        TextView correctAnswer8 = (TextView) findViewById(R.id.middle_three_correct_answer8);
        RelativeLayout interestingFact8 = (RelativeLayout) findViewById(R.id.middle_three_interesting_fact8);

        // State ids are numbered one lower than the question they serve. Question 8 uses answer7,
        // rest7 and like7, while question 9 uses rest8 and pass8, so the ids must be shifted
        // together when cards are renumbered.
        motionLayout.transitionToState(R.id.middle_three_answer7);

        answerQuestion8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up));

        // This shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp,
        // so these are sp values.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation ->
                answerQuestion8.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();

        // The view is made visible before its fade-in, because an animation on an invisible view
        // does not draw.
        correctAnswer8.setVisibility(View.VISIBLE);


        correctAnswer8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));

        // These two are hidden while the answer is shown. The continue handlers set them VISIBLE
        // again.
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);

        continueText8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueText8.setVisibility(View.VISIBLE);
        interestingFact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact8.setVisibility(View.VISIBLE);

        // The listeners for question 9 are wired only here, after question 8's answer is on
        // screen, so question 9 cannot be answered early.
        middle_threeCard9();
        middle_threeScreen9();
        middle_threeSkip9();
    }

    /**
     * This is the pass counterpart of the continue handler, for question 9: it restores the views
     * and moves through rest8 to pass8.
     */
    private void middle_threeContinueTextPass9(){

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1119 = (RelativeLayout) findViewById(R.id.middle_three_iv1119);
        RelativeLayout iv9 = (RelativeLayout) findViewById(R.id.middle_three_iv9);
        TextView answerQuestion9 = (TextView) findViewById(R.id.middle_three_answer_quasion9);
        TextView continueText9 = (TextView) findViewById(R.id.middle_three_continue_text9);
        RelativeLayout interestingFact9 = (RelativeLayout) findViewById(R.id.middle_three_interesting_fact9);

        continueText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answerQuestion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));

                iv1119.setVisibility(View.VISIBLE);
                iv9.setVisibility(View.VISIBLE);
                interestingFact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                continueText9.setVisibility(View.INVISIBLE);
                interestingFact9.setVisibility(View.INVISIBLE);


                motionLayout.transitionToState(R.id.middle_three_rest8);

                Handler handler = new Handler();
                // pass8 is requested 500 ms after rest8, so that transition can run first.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_pass8), 500);
            }
        });
    }

}
