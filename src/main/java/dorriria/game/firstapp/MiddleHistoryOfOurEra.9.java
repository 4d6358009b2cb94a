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
 * Quiz screen for the middle-era cards. counter is one shared pool spent by skip, fifty-fifty and
 * wrong answers. Every change is written through PrefConfig.saveTotalInPref. Once counter is below
 * 1, intentDialog opens and the first skip/fifty-fifty panels give way to the second set.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    Intent intentDialog;
    int sound_correct;

    private int counter;

    /**
     * Card 7 counterpart of setCard8ContinueClick. It reveals card 7's answer, which also wires
     * card 8, and sends continue through middle_rest6 to middle_like6.
     */
    public void setCard7ContinueClick(TextView continueText,RelativeLayout skip7,RelativeLayout fiftyFifty7,RelativeLayout skipTwo,RelativeLayout fiftyFiftyTwo,TextView answerQuestion,RelativeLayout iv111,RelativeLayout iv,RelativeLayout interestingFact,TextView correctAnswer,MotionLayout motionLayout, Handler handler){
        middleanimCard7();
        continueText.setOnClickListener(
                view -> {
                    if (counter < 1) {
                        skip7.setVisibility(View.GONE);
                        fiftyFifty7.setVisibility(View.GONE);
                        skipTwo.setVisibility(View.VISIBLE);
                        fiftyFiftyTwo.setVisibility(View.VISIBLE);
                    }
                    answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                    iv111.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                    continueText.setVisibility(View.INVISIBLE);
                    interestingFact.setVisibility(View.INVISIBLE);
                    correctAnswer.setTextColor(Color.TRANSPARENT);
                    motionLayout.transitionToState(R.id.middle_rest6);
                    handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_like6),500);
                    }
        );
    }

    /**
     * Reveals card 7's answer with middle_answer6, hides the two card overlays and fades in
     * continue and the fact card.
     */
    private void middleanimCard7(){
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1117);
        RelativeLayout iv = findViewById(R.id.middle_iv7);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion7);
        TextView continue_text = findViewById(R.id.middle_continue_text7);
        TextView correct_answer = findViewById(R.id.middle_correct_answer7);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact7);
        motionLayout.transitionToState(R.id.middle_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so it
        // ends at 14 sp.
        ValueAnimator valueAnim = ValueAnimator.ofFloat(30f,14f);
        valueAnim.setDuration(400);
        valueAnim.addUpdateListener(value -> {
            float animation = (float) value.getAnimatedValue();
            answer_quasion.setTextSize(animation);
        });
        valueAnim.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 8's answer, share and skip listeners are wired only now, when card 7's answer is
        // revealed.
        middleCard8();
        middleScreen8();
        middleSkip8();
    }

    private void middleContinueTextPass8(){
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1118);
        RelativeLayout iv = findViewById(R.id.middle_iv8);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion8);
        TextView continue_text = findViewById(R.id.middle_continue_text8);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact8);
        // A view holds one OnClickListener, so this replaces any earlier continue listener.
        // Whichever of the Pass, Like or setCard8ContinueClick setters ran last decides where
        // continue leads.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Goes to middle_rest7 first and only after 500 ms on to middle_pass7, so the two
                // transitions run one after the other.
                motionLayout.transitionToState(R.id.middle_rest7);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_pass7),500);            }
        });
    }

    /**
     * Same as middleContinueTextPass8, except it ends on middle_like7.
     */
    private void middleContinueTextLike8(){
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1118);
        RelativeLayout iv = findViewById(R.id.middle_iv8);
        TextView answer_question = findViewById(R.id.middle_answer_quasion8);
        TextView continue_text = findViewById(R.id.middle_continue_text8);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact8);
        continue_text.setOnClickListener(
                view -> {
                    answer_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                    iv111.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                    continue_text.setVisibility(View.INVISIBLE);
                    interestingFact.setVisibility(View.INVISIBLE);
                    motionLayout.transitionToState(R.id.middle_rest7);
                    new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_like7),500);
                    }

        );
    }

    /**
     * A skip counts as a right answer. It spends one unit, marks answer2 green and continues
     * through middle_like7. It does not disable the answer buttons.
     */
    private void middleSkip8(){
        TextView skip = findViewById(R.id.middle_skip8);
        TextView textCard2 = findViewById(R.id.middle_textTopCard18);
        ImageView point = findViewById(R.id.middle_point8);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
                RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
                RelativeLayout fiftyFifty = findViewById(R.id.middle_fiftyXfifty_Rl8);
                RelativeLayout fiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
                // Unlike the wrong-answer handlers, this decrement has no counter > 0 check.
                // Starting from 0, the stored value becomes -1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if(counter < 1){
                    startActivity(intentDialog);
                    skip8.setVisibility(View.GONE);
                    fiftyFifty.setVisibility(View.GONE);
                    skipTwo.setVisibility(View.VISIBLE);
                    fiftyFiftyTwo.setVisibility(View.VISIBLE);
                }
                textCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                textCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(
                        () -> {
                            middleanimCard8();
                            middleContinueTextLike8();
                            }, 1000);
            }
        });
    }

    /**
     * Shares a screenshot of the whole motion layout as a JPEG through the system chooser. The
     * same bitmap is also shown in middle_img111.
     */
    private void middleScreen8(){
        ImageView imageScreen = findViewById(R.id.middle_img_screen);
        TextView screen = findViewById(R.id.middle_screen8);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView imageview = findViewById(R.id.middle_img111);
                // The layout must be laid out first, because createBitmap rejects a width or
                // height of 0 and this call sits outside the try. ARGB_8888 uses 4 bytes per
                // pixel, so 1080 x 1920 is about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageview.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous picture in the
                    // external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();

                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a declared FileProvider whose paths cover the
                    // external cache. Otherwise getUriForFile throws IllegalArgumentException, and
                    // the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",cachePath));
                    // Lets the app picked in the chooser read the content URI.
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
     * Wires card 8. The fact, continue and correct-answer views start hidden until an answer is
     * chosen, and answer2 is the one treated as correct.
     */
    private void middleCard8(){
        TextView answer1 = findViewById(R.id.middle_textTopCard28);
        TextView answer2 = findViewById(R.id.middle_textTopCard18);
        TextView answer3 = findViewById(R.id.middle_textTopCard38);
        TextView answer4 = findViewById(R.id.middle_textTopCard48);
        TextView fiftyFifty = findViewById(R.id.middle_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv11 = findViewById(R.id.middle_iv1118);
        RelativeLayout iv = findViewById(R.id.middle_iv8);
        TextView answer_question = findViewById(R.id.middle_answer_quasion8);
        TextView continue_text = findViewById(R.id.middle_continue_text8);
        TextView correct_answer = findViewById(R.id.middle_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact8);
        ImageView point = findViewById(R.id.middle_point8);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
            fiftyFifty.setOnClickListener(view -> {
                handleCard8Answer(answer1,answer3,fiftyFifty,answer4,answer2,point,continue_text,answer_question,iv11,iv,interestingFact,correct_answer,motionLayout,view);
            });
            answer1.setOnClickListener(view -> {
                // Sounds play only when sound_correct is 1.
                if(sound_correct == 1)
                    MusicService.incorrect();
                // All four are disabled first so no second answer can be tapped during the 1000 ms
                // before the card moves on.
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                answer1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                // answer2 is the option treated as correct on this card, so it turns green even
                // though answer1 was picked.
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                answer1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
                RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
                RelativeLayout fiftyFifty8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
                RelativeLayout FiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
                // The guard keeps this path from taking counter below 0. At 0 it stays 0, and the
                // dialog below still opens.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    skip8.setVisibility(View.GONE);
                    fiftyFifty8.setVisibility(View.GONE);
                    skipTwo.setVisibility(View.VISIBLE);
                    FiftyFiftyTwo.setVisibility(View.VISIBLE);
                }
                // Wrong answers continue through the pass variant, which ends on middle_pass7.
                // Right answers and skips use the like variant, which ends on middle_like7.
                new Handler().postDelayed(
                        () -> {
                            middleanimCard8();
                            middleContinueTextPass8();
                            }, 1000);
            });
            answer2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if(sound_correct == 1)
                        MusicService.correct();
                    // With nothing left, the tap only opens the dialog. The buttons stay enabled,
                    // nothing is coloured and the card does not advance.
                    if(counter < 1){
                        startActivity(intentDialog);
                    }else{
                        answer1.setEnabled(false);
                        answer2.setEnabled(false);
                        answer3.setEnabled(false);
                        answer4.setEnabled(false);
                        answer2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                        answer2.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        middleanimCard8();
                                        middleContinueTextLike8();
                                    }
                                }, 1000);
                    }
                }
            });
            answer3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(sound_correct == 1)
                        MusicService.incorrect();
                    answer1.setEnabled(false);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);
                    answer3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    answer3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                    answer3.setBackgroundColor(getColor(R.color.red));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                    RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
                    RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
                    RelativeLayout fiftyFifty8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
                    RelativeLayout FiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
                    if(counter > 0){
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                    }
                    if(counter < 1){
                        startActivity(intentDialog);
                        skip8.setVisibility(View.GONE);
                        fiftyFifty8.setVisibility(View.GONE);
                        skipTwo.setVisibility(View.VISIBLE);
                        FiftyFiftyTwo.setVisibility(View.VISIBLE);
                    }
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    middleanimCard8();
                                    middleContinueTextPass8();
                                }
                            }, 1000);
                }
            });
            answer4.setOnClickListener(view -> {
                if(sound_correct == 1)
                    MusicService.incorrect();
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                answer4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                answer4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
                RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
                RelativeLayout fiftyFifty8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
                RelativeLayout FiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    skip8.setVisibility(View.GONE);
                    fiftyFifty8.setVisibility(View.GONE);
                    skipTwo.setVisibility(View.VISIBLE);
                    FiftyFiftyTwo.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(
                        () -> {
                            middleanimCard8();
                            middleContinueTextPass8();
                            }, 1000);
            });


    }

    // Fifty-fifty hint: hides two wrong answers and costs one hint
    public void handleCard8Answer(TextView answer1,TextView answer3,TextView fiftyFifty,TextView answer4,TextView answer2,ImageView point,TextView continueText,TextView answerQuestion,RelativeLayout iv11,RelativeLayout iv77,RelativeLayout factCard,TextView correctAnswer,MotionLayout motionLayout,View view){
        RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
        RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
        RelativeLayout fiftyFifty8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
        RelativeLayout FiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
        // Both options are hidden before the count is checked. They disappear even when counter is
        // already below 1 and only the dialog opens.
        answer1.setVisibility(View.INVISIBLE);
        answer3.setVisibility(View.INVISIBLE);
        if(counter < 1){
            startActivity(intentDialog);
        }
        else {
            // One unit is spent here. If it was the last one, the dialog opens at once, but the
            // second-tap listener below is still installed.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
                // Rewiring the button changes what a second tap does. It no longer hides options
                // or spends anything. Instead it goes to showCard8Correct, which hides answer4 and
                // shows answer2 as correct.
                fiftyFifty.setOnClickListener(clicked -> showCard8Correct(
                        skip8,
                        fiftyFifty8,
                        skipTwo,
                        FiftyFiftyTwo,
                        answer4,
                        answer2,
                        point,
                        continueText,
                        answerQuestion,
                        iv11,
                        iv77,
                        factCard,
                        correctAnswer,
                        motionLayout,
                        clicked
                ));
        }
    }

    /**
     * Second step of fifty-fifty. option1 is answer4 and option2 is answer2, as passed from
     * handleCard8Answer. After 1000 ms, continue is armed to end on middle_like7.
     */
    public void showCard8Correct(RelativeLayout skip8,RelativeLayout fiftyFifty8,RelativeLayout skipTwo,RelativeLayout FiftyFiftyTwo,TextView option1,TextView option2,ImageView point,TextView continueText,TextView answerQuestion,RelativeLayout iv11,RelativeLayout iv77,RelativeLayout factCard,TextView correctAnswer,MotionLayout motionLayout,View view){
        if(counter < 1){
            skip8.setVisibility(View.GONE);
            fiftyFifty8.setVisibility(View.GONE);
            skipTwo.setVisibility(View.VISIBLE);
            FiftyFiftyTwo.setVisibility(View.VISIBLE);
        }
            option1.setVisibility(View.INVISIBLE);
            option2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
            option2.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // A new handler is handed on so setCard8ContinueClick can post its 500 ms step on it.
            Handler handler = new Handler();
            handler.postDelayed(
                    () -> setCard8ContinueClick(continueText,skip8,fiftyFifty8,skipTwo,FiftyFiftyTwo,answerQuestion,iv11,iv77,factCard,correctAnswer,motionLayout,handler),1000
            );
    }
    /**
     * Reveals card 8's answer, then arms continue. The handler passed in comes from
     * showCard8Correct and is reused for the 500 ms step.
     */
    public void setCard8ContinueClick(TextView continueText,RelativeLayout skip8,RelativeLayout fiftyFifty8,RelativeLayout skipTwo,RelativeLayout fiftyFiftyTwo,TextView answerQuestion,RelativeLayout iv111,RelativeLayout iv,RelativeLayout interestingFact,TextView correctAnswer,MotionLayout motionLayout, Handler handler){
        middleanimCard8();
        continueText.setOnClickListener(
                view -> {
                    // Repeats the panel swap at continue time, since the fifty-fifty spend may
                    // have brought counter to 0.
                    if (counter < 1) {
                        skip8.setVisibility(View.GONE);
                        fiftyFifty8.setVisibility(View.GONE);
                        skipTwo.setVisibility(View.VISIBLE);
                        fiftyFiftyTwo.setVisibility(View.VISIBLE);
                    }
                    answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                    iv111.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                    continueText.setVisibility(View.INVISIBLE);
                    interestingFact.setVisibility(View.INVISIBLE);
                    // Hides the correct-answer text by colour while its view stays visible and
                    // keeps its space in the layout.
                    correctAnswer.setTextColor(Color.TRANSPARENT);
                    motionLayout.transitionToState(R.id.middle_rest7);
                        handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_like7), 500);
                }
        );
    }
}
