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
 * Quiz screen that moves one MotionLayout through card states. The counter is spent on the card 4
 * reveal and the card 5 skip, and once it is below 1 intentDialog is started.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Lowered by one per card 4 reveal and per card 5 skip. Every new value goes to
     * PrefConfig.saveTotalInPref.
     */
    private int counter;
    /**
     * Started with startActivity whenever the counter is below 1, so it must be set before either
     * button can be pressed.
     */
    Intent intentDialog;

    public void onSecondWarThreeCard4Clicked(
            TextView textViewTopCard1, TextView textViewCorrectAnswer1, TextView textViewAnswerQuestion1,
            TextView textViewAnswerFirst1, TextView textViewAnswerSecond1, ImageView imageViewPoints1,
            TextView textViewAnswerThird1, TextView textViewAnswerFourth1,
            RelativeLayout relativeLayoutSkipRl1, RelativeLayout relativeLayoutSkipRl11,
            RelativeLayout relativeLayoutFiftyXrl1, TextView textNext,
            MotionLayout motionLayout, View fiftyX2) {
        // These rows come from ids rather than parameters. When the counter runs out, the skip_rl4
        // and fiftyXfifty_Rl4 pair is hidden and the rl14 pair is shown in its place.
        RelativeLayout rlShow = (RelativeLayout) findViewById(R.id.second_war_three_skip_rl4);
        RelativeLayout rlShow2 = (RelativeLayout) findViewById(R.id.second_war_three_skip_rl14);
        RelativeLayout rlShow3 = (RelativeLayout) findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
        RelativeLayout rlShow4 = (RelativeLayout) findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
        textViewTopCard1.setVisibility(View.INVISIBLE);
        textViewCorrectAnswer1.setVisibility(View.INVISIBLE);
        // With nothing left, nothing is spent and the reveal is not armed. Otherwise one is spent
        // and saved, and if that was the last one the dialog opens but the reveal is still armed.
        // Example: 1 becomes 0, 0 is saved, the dialog starts and the listener is set.
        if (counter < 1) {
            startActivity(intentDialog);
        }else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // The reveal runs only on a later tap of textViewAnswerQuestion1. Each call replaces
            // that view's listener, so repeated taps do not stack reveals.
            textViewAnswerQuestion1.setOnClickListener(view -> showSecondWarThreeCard4Reveal(rlShow, rlShow3, rlShow2,
                    rlShow4, textViewAnswerFirst1, textViewAnswerSecond1, imageViewPoints1,
                    textViewAnswerThird1, textViewAnswerFourth1, relativeLayoutSkipRl1, relativeLayoutSkipRl11,
                    relativeLayoutFiftyXrl1, textNext, motionLayout, view));
        }
    }

    public void showSecondWarThreeCard4Reveal(RelativeLayout rlShow, RelativeLayout rlShow3,
                                         RelativeLayout rlShow2, RelativeLayout rlShow4,
                                         TextView textViewAnswerFirst1, TextView textViewAnswerSecond1,
                                         ImageView imageViewPoints1, TextView textViewAnswerThird1,
                                         TextView textViewAnswerFourth1,
                                         RelativeLayout relativeLayoutSkipRl1, RelativeLayout relativeLayoutSkipRl11,
                                         RelativeLayout relativeLayoutFiftyXrl1, TextView textNext,
                                         MotionLayout motionLayout, View view) {
        // Swaps the skip and fifty-fifty rows for their alternates once the counter is spent.
        if (counter < 1 ){
            rlShow.setVisibility(View.GONE);
            rlShow3.setVisibility(View.GONE);
            rlShow2.setVisibility(View.VISIBLE);
            rlShow4.setVisibility(View.VISIBLE);
        }
        textViewAnswerFirst1.setVisibility(View.INVISIBLE);
        textViewAnswerSecond1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textViewAnswerSecond1.setBackgroundColor(this.getColor(R.color.green1));
        imageViewPoints1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The answer stays marked for 1000 ms before the card finishes. The same handler is passed
        // on for the later 500 ms step.
        Handler handler = new Handler();
        // The arguments are positional. textViewAnswerThird1 arrives as textViewContinue1,
        // textViewAnswerFourth1 as textViewTopCard2, and textNext as textViewAnswerQuestion2.
        handler.postDelayed(() -> finishSecondWarThreeCard4Reveal(textViewAnswerThird1, rlShow,
                rlShow3, rlShow2, rlShow4, textViewAnswerFourth1,
                relativeLayoutSkipRl1, relativeLayoutSkipRl11, relativeLayoutFiftyXrl1,
                textNext, motionLayout, handler), 1000);
    }

    public void finishSecondWarThreeCard4Reveal(TextView textViewContinue1,
                                           RelativeLayout rlShow, RelativeLayout rlShow3,
                                           RelativeLayout rlShow2, RelativeLayout rlShow4,
                                           TextView textViewTopCard2,
                                           RelativeLayout relativeLayoutSkipRl2, RelativeLayout relativeLayoutSkipRl22,
                                           RelativeLayout relativeLayoutFiftyXrl2,
                                           TextView textViewAnswerQuestion2,
                                           MotionLayout motionLayout, Handler handler) {
        second_war_threeanimCard4();
        textViewContinue1.setOnClickListener(view -> {
            if (counter < 1 ){
                rlShow.setVisibility(View.GONE);
                rlShow3.setVisibility(View.GONE);
                rlShow2.setVisibility(View.VISIBLE);
                rlShow4.setVisibility(View.VISIBLE);
            }
            textViewTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            relativeLayoutSkipRl2.setVisibility(View.VISIBLE);
            relativeLayoutSkipRl22.setVisibility(View.VISIBLE);
            relativeLayoutFiftyXrl2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            textViewContinue1.setVisibility(View.INVISIBLE);
            relativeLayoutFiftyXrl2.setVisibility(View.INVISIBLE);
            textViewAnswerQuestion2.setTextColor(Color.TRANSPARENT);
            // Goes to rest3 first, then to pass3 500 ms later. Both calls use the handler passed
            // in.
            motionLayout.transitionToState(R.id.second_war_three_rest3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_three_pass3);
                }
            }, 500);
        });
    }

    /**
     * Shows the card 4 answer screen and then arms the card 5 listeners. Skip5 and Screen5 must be
     * armed here, after card 4 is answered.
     */
    private void second_war_threeanimCard4() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout imt1 = (RelativeLayout) findViewById(R.id.second_war_three_iv1114);
        RelativeLayout imt2 = (RelativeLayout) findViewById(R.id.second_war_three_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_three_answer_quasion4);
        TextView continue_text = (TextView) findViewById(R.id.second_war_three_continue_text4);
        TextView correct_answer = (TextView) findViewById(R.id.second_war_three_correct_answer4);
        RelativeLayout intesting_fact = (RelativeLayout) findViewById(R.id.second_war_three_interesting_fact4);

        motionLayout.transitionToState(R.id.second_war_three_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30.0f, 14.0f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        imt1.setVisibility(View.INVISIBLE);
        imt2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        intesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        intesting_fact.setVisibility(View.VISIBLE);
        second_war_threeCard5();
        second_war_threeScreen5();
        second_war_threeSkip5();
    }

    //Кнопка продолжить в карточке 5: скрытие текста и переход к состоянию pass4
    private void second_war_threeContinueTextPass5() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.second_war_three_iv1115);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.second_war_three_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_three_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.second_war_three_continue_text5);
        RelativeLayout intesting_fact = (RelativeLayout) findViewById(R.id.second_war_three_interesting_fact5);

        // Pass5 and Like5 both set this view's listener. Only the one called last stays active.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                intesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                intesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_three_rest4);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_pass4), 500);
            }
        });
    }

    //Кнопка продолжить в карточке 5: скрытие текста и переход к состоянию like4
    private void second_war_threeContinueTextLike5() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.second_war_three_iv1115);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.second_war_three_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_three_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.second_war_three_continue_text5);
        RelativeLayout intesting_fact = (RelativeLayout) findViewById(R.id.second_war_three_interesting_fact5);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            intesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            intesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_three_rest4);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_like4), 500);
        });
    }

    private void second_war_threeSkip5() {
        TextView textViewSkip5 = (TextView) findViewById(R.id.second_war_three_skip5);
        TextView textTopCard2 = (TextView) findViewById(R.id.second_war_three_textTopCard15);
        ImageView point1 = (ImageView) findViewById(R.id.second_war_three_point5);

        textViewSkip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rlShow5 = (RelativeLayout) findViewById(R.id.second_war_three_skip_rl5);
                RelativeLayout rlShow6 = (RelativeLayout) findViewById(R.id.second_war_three_skip_rl15);
                RelativeLayout rlShow7 = (RelativeLayout) findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                RelativeLayout rlShow8 = (RelativeLayout) findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                // Unlike card 4, nothing is checked before spending. From 0 the saved value
                // becomes -1 and the dialog opens again.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1 ){
                    startActivity(intentDialog);
                    rlShow5.setVisibility(View.GONE);
                    rlShow7.setVisibility(View.GONE);
                    rlShow6.setVisibility(View.VISIBLE);
                    rlShow8.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 5 moves on. Its continue button then leads to like4, not
                // pass4.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard5();
                    second_war_threeContinueTextLike5();
                }, 1000);
            }
        });
    }

    private void second_war_threeScreen5() {
        ImageView screenAnim = (ImageView) findViewById(R.id.second_war_three_img_screen);
        TextView screen = (TextView) findViewById(R.id.second_war_three_screen5);

        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_three_motionLayout);
                ImageView screenshot = (ImageView) findViewById(R.id.second_war_three_img111);
                // Snapshot of the whole MotionLayout at 4 bytes per pixel. For example, 1080 ×
                // 2340 is about 10 MB.
                Bitmap fb = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(fb);
                motionLayout.draw(canvas);
                screenshot.setImageBitmap(fb);
                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    // 100 is the top JPEG quality.
                    fb.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);

                    Intent i = new Intent(Intent.ACTION_SEND);
                    // Needed because the intent is started with the application context's file
                    // provider URI from a click handler.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the one a FileProvider is declared with, or
                    // getUriForFile throws and the catch below swallows it.
                    i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Lets the chosen app read the content URI without storage permission.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    i.setType("image/jpg");
                    startActivity(Intent.createChooser(i, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
