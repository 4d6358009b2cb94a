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
 * Activity for this quiz chapter. counter holds the help points; every spend is saved through
 * PrefConfig, and once it drops below 1 the dialog is opened and the skip and fifty-fifty controls
 * swap to their alternate layouts.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private int counter;
    Intent intentDialog;

    // Card 4 help click: hides two text views, spends one point of counter
    // and then waits for a click on the answer text.
    private void second_war_twoHelpClick4(TextView hideText1, TextView hideText2, TextView answerText,
            TextView hideText3, TextView text_top4, ImageView point4, TextView continue_text4,
            TextView answer_quasion4, RelativeLayout top14, RelativeLayout top24, RelativeLayout interestingFact4,
            TextView factText4, MotionLayout motionLayout4, View view) {

        RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl4);
        RelativeLayout skip_rl1 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl14);
        RelativeLayout fiftyXfifty_rl4 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl14);

        hideText1.setVisibility(View.INVISIBLE);
        hideText2.setVisibility(View.INVISIBLE);
        // With no points left, only the dialog opens. No answer listener is set, so this help does
        // nothing more.
        if (counter < 1){
            startActivity(intentDialog);
        } else {
            // The point is saved right away, before any animation, so leaving during the delays
            // below still keeps the spend.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // Spending the last point opens the dialog, but the help still completes. The answer
            // listener below is attached either way.
            if (counter < 1){
                startActivity(intentDialog);
            }
            answerText.setOnClickListener(v -> {

                // Out of points: hide the normal skip and fifty-fifty views and show the alternate
                // pair. The continue click repeats this check.
                if (counter < 1){
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }

                hideText3.setVisibility(View.INVISIBLE);
                text_top4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                text_top4.setBackgroundColor(getColor(R.color.green1));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // The card advances only after 1000 ms, so the green highlight and press_red
                // animation stay on screen for that second first.
                handler.postDelayed(() -> {
                    second_war_twoanimCard4();
                    // Each answer click sets a new continue listener. It replaces the one before,
                    // so only one is ever active.
                    continue_text4.setOnClickListener(v1 -> {
                        if (counter < 1){
                            skip_rl.setVisibility(View.GONE);
                            fiftyXfifty_rl4.setVisibility(View.GONE);
                            skip_rl1.setVisibility(View.VISIBLE);
                            fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                        }
                        answer_quasion4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                        top14.setVisibility(View.VISIBLE);
                        top24.setVisibility(View.VISIBLE);
                        interestingFact4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                        continue_text4.setVisibility(View.INVISIBLE);
                        interestingFact4.setVisibility(View.INVISIBLE);
                        // Color 0 is ARGB 0x00000000, fully transparent. The fact text is hidden
                        // while its view keeps its place.
                        factText4.setTextColor(0);
                        // A two-step transition: go to the rest state now, then to like3 500 ms
                        // later on the same handler.
                        motionLayout4.transitionToState(R.id.second_war_two_rest3);
                        handler.postDelayed(() -> motionLayout4.transitionToState(R.id.second_war_two_like3), 500);
                    });
                }, 1000);
            });
        }
    }

    /**
     * Reveals the answer side of card 4, then wires up the screenshot and skip controls of card 5.
     */
    private void second_war_twoanimCard4() {

        MotionLayout motionLayout4 = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout top14 = (RelativeLayout) findViewById(R.id.second_war_two_iv1114);
        RelativeLayout top24 = (RelativeLayout) findViewById(R.id.second_war_two_iv4);
        TextView answer_quasion4 = (TextView) findViewById(R.id.second_war_two_answer_quasion4);
        TextView continue_text4 = (TextView) findViewById(R.id.second_war_two_continue_text4);
        TextView correct_answer4 = (TextView) findViewById(R.id.second_war_two_correct_answer4);
        RelativeLayout interestingFact4 = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact4);

        motionLayout4.transitionToState(R.id.second_war_two_answer3);
        answer_quasion4.startAnimation(AnimationUtils.loadAnimation(this , R.anim.text_up));
        // Shrinks the answer text from 30 to 14 over 400 ms. setTextSize(float) reads the values
        // as sp.
        ValueAnimator textSize = ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        textSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion4.setTextSize(animatedValue);
            }
        });
        textSize.start();

        correct_answer4.setVisibility(View.VISIBLE);

        correct_answer4.startAnimation(AnimationUtils.loadAnimation(this , R.anim.continue_alpha));
        top14.setVisibility(View.INVISIBLE);
        top24.setVisibility(View.INVISIBLE);

        continue_text4.startAnimation(AnimationUtils.loadAnimation(this , R.anim.continue_alpha));
        continue_text4.setVisibility(View.VISIBLE);

        interestingFact4.startAnimation(AnimationUtils.loadAnimation(this , R.anim.continue_alpha));
        interestingFact4.setVisibility(View.VISIBLE);

        second_war_twoCard5();
        second_war_twoScreen5();
        second_war_twoSkip5();

    }

    /**
     * Share button: draws the motion layout at its current size into a bitmap and offers it to
     * other apps as a JPEG.
     */
    private void second_war_twoScreen5() {
        ImageView img_screen5 = (ImageView) findViewById(R.id.second_war_two_img_screen);
        TextView screen5 = (TextView) findViewById(R.id.second_war_two_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screen5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this , R.anim.screen_anim));
                MotionLayout motionLayout5 = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
                ImageView img5 = (ImageView) findViewById(R.id.second_war_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(
                        motionLayout5.getWidth(),
                        motionLayout5.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout5.draw(canvas);
                img5.setImageBitmap(bitmap);
                try{
                    File path = getApplicationContext().getExternalCacheDir();
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(path,  File.separator + "hello, help with the question.jpeg");

                    FileOutputStream os = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                    os.close();

                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app, and the file
                    // must lie under one of its configured paths. Otherwise getUriForFile throws.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file ));

                    // Lets the receiving app read the content URI without storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Continue handler for card 5 that ends in the pass4 state. The local names end in 4 but point
     * at card 5 views.
     */
    private void second_war_twoContinueTextPass5() {
        MotionLayout motionLayout4 = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout top14 = (RelativeLayout) findViewById(R.id.second_war_two_iv1115);
        RelativeLayout top24 = (RelativeLayout) findViewById(R.id.second_war_two_iv5);
        TextView answer_quasion4 = (TextView) findViewById(R.id.second_war_two_answer_quasion5);
        TextView continue_text4 = (TextView) findViewById(R.id.second_war_two_continue_text5);
        RelativeLayout interestingFact4 = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact5);

        continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                top14.setVisibility(View.VISIBLE);
                top24.setVisibility(View.VISIBLE);
                interestingFact4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text4.setVisibility(View.INVISIBLE);
                interestingFact4.setVisibility(View.INVISIBLE);
                motionLayout4.transitionToState(R.id.second_war_two_rest4);

                new Handler().postDelayed(() -> {
                    motionLayout4.transitionToState(R.id.second_war_two_pass4);
                },500);
            }
        });
    }

    /**
     * Same as the pass variant except the final state is like4. Whichever of the two runs last
     * owns the continue click.
     */
    private void second_war_twoContinueTextLike5() {
        MotionLayout motionLayout4 = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout top14 = (RelativeLayout) findViewById(R.id.second_war_two_iv1115);
        RelativeLayout top24 = (RelativeLayout) findViewById(R.id.second_war_two_iv5);
        TextView answer_quasion4 = (TextView) findViewById(R.id.second_war_two_answer_quasion5);
        TextView continue_text4 = (TextView) findViewById(R.id.second_war_two_continue_text5);
        RelativeLayout interestingFact4 = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact5);

        continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                top14.setVisibility(View.VISIBLE);
                top24.setVisibility(View.VISIBLE);
                interestingFact4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text4.setVisibility(View.INVISIBLE);
                interestingFact4.setVisibility(View.INVISIBLE);
                motionLayout4.transitionToState(R.id.second_war_two_rest4);

                new Handler().postDelayed(() -> {
                    motionLayout4.transitionToState(R.id.second_war_two_like4);
                },500);
            }
        });
    }

    /**
     * Skip for card 5: spends one point, marks the card green, and after 1000 ms reveals the
     * answer and sets continue to lead to like4.
     */
    private void second_war_twoSkip5() {
        TextView skip5 = (TextView) findViewById(R.id.second_war_two_skip5);
        TextView text_top5 = (TextView) findViewById(R.id.second_war_two_textTopCard45);
        ImageView point55 = (ImageView) findViewById(R.id.second_war_two_point5);
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl5);
                RelativeLayout skip_rl1 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl15);
                RelativeLayout fiftyXfifty_rl4 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_rl5 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl15);
                // The decrement is saved before the below-1 check. The dialog and layout swap
                // follow once the last point is gone.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter );
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl5.setVisibility(View.VISIBLE);
                }
                text_top5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this , R.anim.press_red));
                text_top5.setBackgroundColor(getColor(R.color.green1));
                point55.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard5();
                    second_war_twoContinueTextLike5();
                },1000);
            }
        });
    }

}
