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
 * Quiz screen for cards 3 and 4. The counter field gates answering: when it is below 1,
 * intentDialog is shown and the skip and fifty-fifty panels are swapped for their alternate
 * versions.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;

    /**
     * Answer sounds play only when this equals 1. Any other value silences them.
     */
    int sound_correct;


    /**
     * Every change is written through PrefConfig.saveTotalInPref straight away, so the stored
     * value tracks each decrement.
     */
    private int counter;

    /**
     * Calling this runs the card 3 answer screen at once and wires card 4's listeners. Only the
     * reveal tap itself waits for a click.
     */
    public void setupAnswerReveal(TextView answerReveal, RelativeLayout leftCards, RelativeLayout rightCards, RelativeLayout layout2, RelativeLayout layout3, TextView continueText, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, TextView correctAnswer, MotionLayout MotionLayout, Handler handler) {
        second_war_twoanimCard3();
        answerReveal.setOnClickListener(clickedView -> {
            // With no counter left, both card stacks are removed (GONE, not INVISIBLE) and layout2
            // and layout3 are shown instead.
            if (counter < 1) {
                leftCards.setVisibility(View.GONE);
                rightCards.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.VISIBLE);
            }
            continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            layout4.setVisibility(View.VISIBLE);
            layout5.setVisibility(View.VISIBLE);
            layout6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            answerReveal.setVisibility(View.INVISIBLE);
            layout6.setVisibility(View.INVISIBLE);
            correctAnswer.setTextColor(Color.TRANSPARENT);
            // Moving to the rest state first and only stepping on 500 ms later lets the rest state
            // settle before the next transition. Calling transitionToNext alone would skip it.
            MotionLayout.transitionToState(R.id.second_war_two_rest2);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MotionLayout.transitionToNext();
                }
            }, 500);
        });
    }

    /**
     * Shows card 3's answer and then wires card 4's answer, share and skip buttons. The card 4
     * wiring sits here so it exists before card 4 can be tapped.
     */
    private void second_war_twoanimCard3() {
        MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout one = (RelativeLayout) findViewById(R.id.second_war_two_iv1113);
        RelativeLayout two = (RelativeLayout) findViewById(R.id.second_war_two_iv3);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_two_answer_quasion3);
        TextView continue_text = (TextView) findViewById(R.id.second_war_two_continue_text3);
        TextView correct_answer = (TextView) findViewById(R.id.second_war_two_correct_answer3);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact3);
        MotionLayout.transitionToState(R.id.second_war_two_answer2);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question from 25 to 18 over 400 ms. setTextSize(float) takes scaled pixels,
        // so each frame sets an sp size.
        ValueAnimator substrateAnimator = ValueAnimator.ofFloat(25f, 18f);
        substrateAnimator.setDuration(400);
        substrateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(val);
            }
        });
        substrateAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        one.setVisibility(View.INVISIBLE);
        two.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // The order of these calls is free, since each only installs listeners on card 4 views.
        second_war_twoCard4();
        second_war_twoScreen4();
        second_war_twoSkip4();
    }

    /**
     * Shared by all three wrong-answer buttons. It ends in the pass3 state, while the correct and
     * skip paths end in like3.
     */
    private void second_war_twoContinueTextPass4() {
        MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout one = (RelativeLayout) findViewById(R.id.second_war_two_iv1114);
        RelativeLayout two = (RelativeLayout) findViewById(R.id.second_war_two_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_two_answer_quasion4);
        TextView continue_text = (TextView) findViewById(R.id.second_war_two_continue_text4);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact4);

        // setOnClickListener replaces any earlier listener. Whichever of the Pass or Like methods
        // ran last decides where this button leads.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                MotionLayout.transitionToState(R.id.second_war_two_rest3);
                // As in setupAnswerReveal, rest3 comes first and the final state follows 500 ms
                // later.
                new Handler().postDelayed(() -> MotionLayout.transitionToState(R.id.second_war_two_pass3), 500);
            }
        });
    }

    /**
     * Same as the Pass variant except for the final state like3. Used after a correct answer or a
     * skip.
     */
    private void second_war_twoContinueTextLike4() {
        MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout one = (RelativeLayout) findViewById(R.id.second_war_two_iv1114);
        RelativeLayout two = (RelativeLayout) findViewById(R.id.second_war_two_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_two_answer_quasion4);
        TextView continue_text = (TextView) findViewById(R.id.second_war_two_continue_text4);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact4);

        continue_text.setOnClickListener(clickedView -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            one.setVisibility(View.VISIBLE);
            two.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            MotionLayout.transitionToState(R.id.second_war_two_rest3);
            new Handler().postDelayed(() -> MotionLayout.transitionToState(R.id.second_war_two_like3), 500);
        });
    }

    /**
     * Skip spends one from the counter, marks the correct card (textTopCard14) green, and
     * continues down the correct-answer path.
     */
    private void second_war_twoSkip4() {
        TextView sk = (TextView) findViewById(R.id.second_war_two_skip4);
        TextView first1 = (TextView) findViewById(R.id.second_war_two_textTopCard14);
        ImageView point = (ImageView) findViewById(R.id.second_war_two_point4);

        sk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                RelativeLayout skip_rl = (RelativeLayout)findViewById(R.id.second_war_two_skip_rl4);
                RelativeLayout skip_rl1 = (RelativeLayout)findViewById(R.id.second_war_two_skip_rl14);
                RelativeLayout fifty_rl = (RelativeLayout)findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = (RelativeLayout)findViewById(R.id.second_war_two_fiftyXfifty_Rl14);
                // This decrement has no zero check, unlike the wrong-answer handlers.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // This is the same rule as for a wrong answer: dropping below 1 opens the dialog
                // and swaps the skip and fifty-fifty panels.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                first1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                first1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1 s delay leaves the green highlight visible before the answer screen
                // replaces the card.
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard4();
                    second_war_twoContinueTextLike4();
                }, 1000);
            }});
    }

    /**
     * Shares a screenshot of the whole MotionLayout as a JPEG through the system chooser.
     */
    private void second_war_twoScreen4() {
        ImageView img = (ImageView) findViewById(R.id.second_war_two_img_screen);
        TextView second_war_two_screen = (TextView) findViewById(R.id.second_war_two_screen4);

        second_war_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
                ImageView img111 = (ImageView) findViewById(R.id.second_war_two_img111);

                // The bitmap takes the layout's current size, so the layout must already have been
                // measured. ARGB_8888 uses 4 bytes per pixel, so 1080x1920 is about 8.3 MB.
                Bitmap returnedBitmap = Bitmap.createBitmap(MotionLayout.getWidth(), MotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                MotionLayout.draw(canvas);
                // The preview is set before the file is written, so it still shows if saving or
                // sharing fails below.
                img111.setImageBitmap(returnedBitmap);

                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority string must match the one declared for the FileProvider. If
                    // it does not, getUriForFile throws and the catch below swallows it, so no
                    // chooser appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }});
    }

    /**
     * Wires card 4. textTopCard14 (again1) is the correct answer: every wrong button also paints
     * it green to reveal it.
     */
    private void second_war_twoCard4() {
        TextView first1 = (TextView) findViewById(R.id.second_war_two_textTopCard24);
        TextView again1 = (TextView) findViewById(R.id.second_war_two_textTopCard14);
        TextView second1 = (TextView) findViewById(R.id.second_war_two_textTopCard34);
        TextView three1 = (TextView) findViewById(R.id.second_war_two_textTopCard44);
        TextView fifty_fifty4 = (TextView) findViewById(R.id.second_war_two_fiftyXfifty4);
        MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout one = (RelativeLayout) findViewById(R.id.second_war_two_iv1114);
        RelativeLayout two = (RelativeLayout) findViewById(R.id.second_war_two_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.second_war_two_answer_quasion4);
        TextView continue_text = (TextView) findViewById(R.id.second_war_two_continue_text4);
        TextView correct_answer = (TextView) findViewById(R.id.second_war_two_correct_answer4);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.second_war_two_interesting_fact4);


        ImageView point = (ImageView) findViewById(R.id.second_war_two_point4);

        // The answer views start hidden. The answer step shows them after a choice.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        fifty_fifty4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fifty-fifty: hide two of the wrong answers
                first1.setVisibility(View.INVISIBLE);
                second1.setVisibility(View.INVISIBLE);
                // Disabling the button makes the fifty-fifty usable once per card.
                fifty_fifty4.setEnabled(false);
            }});


        // Every wrong answer follows the same steps. It sounds, locks all four choices, paints
        // itself red and again1 green, takes one from the counter without going below 0, and
        // continues to the pass path after 1 s.
        first1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){MusicService.incorrect();}
                // Locking all four before the delayed step stops a second tap from running the
                // answer path again.
                first1.setEnabled(false);
                again1.setEnabled(false);
                second1.setEnabled(false);
                three1.setEnabled(false);
                first1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                again1.setBackgroundColor(getColor(R.color.green1));
                first1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                first1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = (RelativeLayout)findViewById(R.id.second_war_two_skip_rl4);
                RelativeLayout skip_rl1 = (RelativeLayout)findViewById(R.id.second_war_two_skip_rl14);
                RelativeLayout fifty_rl = (RelativeLayout)findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = (RelativeLayout)findViewById(R.id.second_war_two_fiftyXfifty_Rl14);
                // The guard keeps the stored counter from going below 0 when a wrong answer comes
                // with nothing left.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0 the dialog opens, yet the answer still proceeds below. The card is not
                // blocked.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard4();
                        second_war_twoContinueTextPass4();
                    }
                }, 1000);
            }});

        again1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sound plays before the counter check, so it plays even when the answer is
                // refused.
                if (sound_correct == 1){MusicService.correct();}
                // With no counter left, a correct tap only opens the dialog. The buttons stay
                // enabled and the card does not advance, so the player can tap again.
                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                    first1.setEnabled(false);
                    again1.setEnabled(false);
                    second1.setEnabled(false);
                    three1.setEnabled(false);
                    again1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    again1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard4();
                            second_war_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }});




        second1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){MusicService.incorrect();}
                first1.setEnabled(false);
                again1.setEnabled(false);
                second1.setEnabled(false);
                three1.setEnabled(false);
                second1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                again1.setBackgroundColor(getColor(R.color.green1));
                second1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = (RelativeLayout)findViewById(R.id.second_war_two_skip_rl4);
                RelativeLayout skip_rl1 = (RelativeLayout)findViewById(R.id.second_war_two_skip_rl14);
                RelativeLayout fifty_rl = (RelativeLayout)findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = (RelativeLayout)findViewById(R.id.second_war_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard4();
                        second_war_twoContinueTextPass4();
                    }
                }, 1000);
            }});

        three1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){MusicService.incorrect();}
                first1.setEnabled(false);
                again1.setEnabled(false);
                second1.setEnabled(false);
                three1.setEnabled(false);
                three1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                again1.setBackgroundColor(getColor(R.color.green1));
                three1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                three1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = (RelativeLayout)findViewById(R.id.second_war_two_skip_rl4);
                RelativeLayout skip_rl1 = (RelativeLayout)findViewById(R.id.second_war_two_skip_rl14);
                RelativeLayout fifty_rl = (RelativeLayout)findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = (RelativeLayout)findViewById(R.id.second_war_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard4();
                        second_war_twoContinueTextPass4();
                    }
                }, 1000);
            }});
    }
}
