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
 * Quiz screen for one question. Card 2 is the correct answer, and the other three cards are wrong.
 * counter is a stock spent by wrong answers, skip and 50/50. It is saved after every change, and
 * intentDialog opens once it drops below 1.
 */
public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    private int counter;
    /**
     * Correct and incorrect sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Skip costs one unit, then shows card 2 as the answer and continues as a correct pick.
     */
    private void middle_threeSkip2(){
        TextView middle_threeSkip2 = (TextView) findViewById(R.id.middle_three_skip2);
        TextView textTopCard2 = (TextView) findViewById(R.id.middle_three_textTopCard22);
        ImageView point2 = (ImageView)findViewById(R.id.middle_three_point2);
        middle_threeSkip2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                RelativeLayout middle_three_skip_rl2 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl2);
                RelativeLayout middle_three_skip_rl12 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl12);
                RelativeLayout middle_three_fiftyXfifty_Rl2 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl2);
                RelativeLayout middle_three_fiftyXfifty_Rl12 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl12);

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once counter is spent, the dialog opens and the skip and 50/50 rows are replaced
                // by their rl12 counterparts.
                if (counter<1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl2.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    middle_three_skip_rl12.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one-second delay lets the press animation finish before the card moves to
                // its answer state.
                Handler handler = new Handler();
                handler.postDelayed(()->{
                    middle_threeanimCard2();
                    middle_threeContinueTextLike2();
                },1000);
            }
        });
    }

    private void middle_threeScreen2(){
        ImageView img_screen = (ImageView) findViewById(R.id.middle_three_img_screen);
        TextView middle_threeShare2 = (TextView) findViewById(R.id.middle_three_screen2);
        middle_threeShare2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout screen = (MotionLayout) findViewById(R.id.middle_three_motionLayout);
                ImageView back = (ImageView) findViewById(R.id.middle_three_img111);
                // The bitmap matches the MotionLayout's current size. ARGB_8888 uses 4 bytes per
                // pixel, so 1080 x 1920 takes 8,294,400 bytes.
                Bitmap backBitmap = Bitmap.createBitmap(screen.getWidth(),screen.getHeight(),Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(backBitmap);
                screen.draw(canvas);
                // The captured frame is also shown in the back ImageView.
                back.setImageBitmap(backBitmap);

                try {
                    // Every share writes to the same name in the external cache, replacing the
                    // previous image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    backBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority must match the FileProvider declared for the app.
                    // getUriForFile throws IllegalArgumentException for a file outside the paths
                    // that provider exposes.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Without this grant, the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets up question 2. The answer-reveal views start hidden, and each card and the 50/50 button
     * get their listeners.
     */
    private void middle_threeCard2(){
        TextView textTopCard1 = (TextView) findViewById(R.id.middle_three_textTopCard12);
        TextView textTopCard2 = (TextView) findViewById(R.id.middle_three_textTopCard22);
        TextView textTopCard3 = (TextView) findViewById(R.id.middle_three_textTopCard32);
        TextView textTopCard4 = (TextView) findViewById(R.id.middle_three_textTopCard42);
        TextView middle_threeFiftyXfifty2 = (TextView) findViewById(R.id.middle_three_fiftyXfifty2);
        MotionLayout screen = (MotionLayout) findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1112 = (RelativeLayout)findViewById(R.id.middle_three_iv1112);
        RelativeLayout iv2 = (RelativeLayout)findViewById(R.id.middle_three_iv2);
        TextView textAnswer = (TextView)findViewById(R.id.middle_three_answer_quasion2);
        TextView itinuaText = (TextView)findViewById(R.id.middle_three_continue_text2);
        TextView correctAnswer = (TextView)findViewById(R.id.middle_three_correct_answer2);
        RelativeLayout interestingFactText2 = (RelativeLayout)findViewById(R.id.middle_three_interesting_fact2);
        ImageView point2 = (ImageView)findViewById(R.id.middle_three_point2);
        correctAnswer.setVisibility(View.INVISIBLE);
        itinuaText.setVisibility(View.INVISIBLE);
        interestingFactText2.setVisibility(View.INVISIBLE);
        // The views are passed in so the 50/50 handlers reuse them instead of looking them up
        // again.
        middle_threeFiftyXfifty2.setOnClickListener(view -> middleThreeFiftyClick(textTopCard1,textTopCard3,middle_threeFiftyXfifty2,textTopCard4,textTopCard2,point2,itinuaText,textAnswer,iv1112,iv2,interestingFactText2,correctAnswer,screen,view));

        textTopCard1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();}
                // All four cards are disabled so only one answer counts per question.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                // A wrong pick also paints card 2 green so the player sees the right answer.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_skip_rl2 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl2);
                RelativeLayout middle_three_skip_rl12 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl12);
                RelativeLayout middle_three_fiftyXfifty_Rl2 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl2);
                RelativeLayout middle_three_fiftyXfifty_Rl12 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl12);
                // The guard stops a wrong answer from taking counter below 0.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: counter is 1, a wrong pick drops it to 0, so the dialog opens and the
                // skip and 50/50 rows swap for their rl12 counterparts.
                if (counter<1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl2.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    middle_three_skip_rl12.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard2();
                        // Wrong picks continue through the Pass path; the correct pick at 178 uses
                        // the Like path.
                        middle_threeContinueTextPass2();
                    }
                },1000);
            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (sound_correct==1){
                    MusicService.correct();}
                // With counter below 1, a correct pick only opens the dialog. The cards stay
                // enabled and the answer is not revealed.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard2();
                            middle_threeContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();}
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_skip_rl2 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl2);
                RelativeLayout middle_three_skip_rl12 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl12);
                RelativeLayout middle_three_fiftyXfifty_Rl2 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl2);
                RelativeLayout middle_three_fiftyXfifty_Rl12 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl12);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl2.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    middle_three_skip_rl12.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard2();
                        middle_threeContinueTextPass2();
                    }
                },1000);
            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();}
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_skip_rl2 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl2);
                RelativeLayout middle_three_skip_rl12 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl12);
                RelativeLayout middle_three_fiftyXfifty_Rl2 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl2);
                RelativeLayout middle_three_fiftyXfifty_Rl12 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl12);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl2.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    middle_three_skip_rl12.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard2();
                        middle_threeContinueTextPass2();
                    }
                },1000);
            }
        });
    }

    /**
     * First 50/50 press. Cards 1 and 3 are hidden before counter is checked, so they disappear
     * even when nothing is left to spend. The listener is rebound for a second press only when one
     * unit was actually spent.
     */
    public void middleThreeFiftyClick(TextView textTopCard1, TextView textTopCard3, TextView middle_threeFiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point2, TextView itinuaText, TextView textAnswer, RelativeLayout iv1112, RelativeLayout iv2, RelativeLayout interestingFactText2, TextView correctAnswer, MotionLayout screen, View view){
        RelativeLayout middle_three_skip_rl2 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl2);
        RelativeLayout middle_three_skip_rl12 = (RelativeLayout)findViewById(R.id.middle_three_skip_rl12);
        RelativeLayout middle_three_fiftyXfifty_Rl2 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl2);
        RelativeLayout middle_three_fiftyXfifty_Rl12 = (RelativeLayout)findViewById(R.id.middle_three_fiftyXfifty_Rl12);
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        if (counter<1){
            startActivity(intentDialog);
        }
        else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // If this press spent the last unit, the dialog opens at once instead of on a later
            // tap.
            if (counter<1){
                startActivity(intentDialog);
            }
            // A second press on the 50/50 button reveals the correct answer
            middle_threeFiftyXfifty.setOnClickListener(view1 -> middleThreeFiftyReveal(middle_three_skip_rl2,middle_three_fiftyXfifty_Rl2,middle_three_skip_rl12,middle_three_fiftyXfifty_Rl12,textTopCard4,textTopCard2,point2,itinuaText,textAnswer,iv1112,iv2,interestingFactText2,correctAnswer,screen,view1));
        }
    }

    /**
     * Second 50/50 press. It hides card 4, leaving only card 2, marks it correct and costs nothing
     * more.
     */
    public void middleThreeFiftyReveal(RelativeLayout middle_three_skip_rl2,RelativeLayout middle_three_fiftyXfifty_Rl2,RelativeLayout middle_three_skip_rl12,RelativeLayout middle_three_fiftyXfifty_Rl12, TextView textTopCard4, TextView textTopCard2, ImageView point2, TextView itinuaText, TextView textAnswer, RelativeLayout iv1112, RelativeLayout iv2, RelativeLayout interestingFactText2, TextView correctAnswer, MotionLayout screen, View view){
        // The rows are swapped here too, because counter may have hit 0 on the first press.
        if (counter<1) {
            middle_three_skip_rl2.setVisibility(View.GONE);
            middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
            middle_three_skip_rl12.setVisibility(View.VISIBLE);
            middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // The same Handler is passed on so the follow-up transition in middleThreeRevealContinue
        // is posted through it.
        handler.postDelayed(() -> middleThreeRevealContinue(itinuaText,middle_three_skip_rl2,middle_three_fiftyXfifty_Rl2,middle_three_skip_rl12,middle_three_fiftyXfifty_Rl12,textAnswer,iv1112,iv2,interestingFactText2,correctAnswer,screen,handler),1000);
    }

    /**
     * Reveals the answer, then makes the continue text undo the reveal animations and return the
     * card to rest.
     */
    public void middleThreeRevealContinue(TextView itinuaText, RelativeLayout middle_three_skip_rl2, RelativeLayout middle_three_fiftyXfifty_Rl2, RelativeLayout middle_three_skip_rl12, RelativeLayout middle_three_fiftyXfifty_Rl12, TextView textAnswer, RelativeLayout iv1112, RelativeLayout iv2, RelativeLayout interestingFactText2, TextView correctAnswer, MotionLayout screen, Handler handler){

        middle_threeanimCard2();

        itinuaText.setOnClickListener(view -> {
            if (counter<1) {
                middle_three_skip_rl2.setVisibility(View.GONE);
                middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                middle_three_skip_rl12.setVisibility(View.VISIBLE);
                middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            }
            textAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1112.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            interestingFactText2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            itinuaText.setVisibility(View.INVISIBLE);
            interestingFactText2.setVisibility(View.INVISIBLE);
            // Colour 0 is fully transparent, so the text is hidden while its view stays VISIBLE.
            correctAnswer.setTextColor(0);
            screen.transitionToState(R.id.middle_three_rest1);

            // Once the card is back at rest, move it on as a correctly answered card
            handler.postDelayed(() -> screen.transitionToState(R.id.middle_three_like1),500);
        });
    }

    /**
     * Moves the card to its answer state and shrinks the answer text from 30 to 14 over 400 ms.
     * setTextSize takes sp here. The reveal views are then faded in.
     */
    private void middle_threeanimCard2(){
        MotionLayout screen = (MotionLayout) findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1112 = (RelativeLayout)findViewById(R.id.middle_three_iv1112);
        RelativeLayout iv2 = (RelativeLayout)findViewById(R.id.middle_three_iv2);
        TextView textAnswer = (TextView)findViewById(R.id.middle_three_answer_quasion2);
        TextView itinuaText = (TextView)findViewById(R.id.middle_three_continue_text2);
        TextView correctAnswer = (TextView)findViewById(R.id.middle_three_correct_answer2);
        RelativeLayout interestingFactText2 = (RelativeLayout)findViewById(R.id.middle_three_interesting_fact2);
        screen.transitionToState(R.id.middle_three_answer1);
        textAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                textAnswer.setTextSize(animatedValue);
            }
        });
        anim.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv1112.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);
        itinuaText.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        itinuaText.setVisibility(View.VISIBLE);
        interestingFactText2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFactText2.setVisibility(View.VISIBLE);
        // Every path that reveals question 2 ends here, so the next question's cards, share and
        // skip are wired only after this one is answered.
        middle_threeCard3();
        middle_threeScreen3();
        middle_threeSkip3();
    }

}
