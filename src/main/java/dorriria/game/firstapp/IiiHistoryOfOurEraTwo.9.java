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
 * This screen runs the answer logic for card 7 and wires card 8 when card 7 is answered. counter
 * is spent by the 50/50 button and by wrong answers, and its value is written back through
 * PrefConfig on each change.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    Intent intentDialog;
    int sound_correct;

/**
 * Tapping the screen button flashes an animation and renders the whole motion layout into an image
 * view. It then offers the image as a JPEG through the system share chooser.
 */
private void iii_twoScreen7() {
        ImageView iv;
        TextView screen;
        iv = findViewById(R.id.iii_two_img_screen);
        screen = findViewById(R.id.iii_two_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
@Override
    public void onClick(View v) {
        iv.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
        MotionLayout iii_two_motionLayout = findViewById(R.id.iii_two_motionLayout);
        ImageView imageViewResult = (ImageView) findViewById(R.id.iii_two_img111);
        // The bitmap takes the layout's current size, so the layout must already be measured. A
        // zero width or height makes createBitmap throw here, outside the try.
        Bitmap screenshot = Bitmap.createBitmap(iii_two_motionLayout.getWidth(), iii_two_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        iii_two_motionLayout.draw(c);
        imageViewResult.setImageBitmap(screenshot);
        try {
        File myDir = getApplicationContext().getExternalCacheDir();
        String fname = File.separator + "hello, help with the question.jpeg";

        // The file name is fixed, so each share overwrites the previous screenshot in the external
        // cache.
        File myPath = new File(myDir, fname);
        FileOutputStream fOut = new FileOutputStream(myPath);
        screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        // The stream is flushed and closed before the URI is built, so the receiving app reads a
        // complete file.
        fOut.flush();
        fOut.close();

        myPath.setReadable(true, false);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority string must match a FileProvider declared for the app, and the file must
        // lie under one of its paths. Otherwise getUriForFile throws, and the catch below swallows
        // it with no share.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
        "dorriria.game.firstapp.provider", myPath));
        // Without this grant, the chosen app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/jpg");
        startActivity(Intent.createChooser(intent, "Share image via"));
    } catch (Exception e) {
        e.printStackTrace();
    }
    }
    });
    }

private void iii_twoCard7() {
    TextView first, second, third, four;
    TextView fiftyXfifty, answer_quasion, continue_text, correct_answer;
    ImageView iv_point7;
    RelativeLayout skipRl7, iv117, interestingFact;
    MotionLayout motionLayout;

    first = findViewById(R.id.iii_two_textTopCard17);
    second = findViewById(R.id.iii_two_textTopCard27);
    third = findViewById(R.id.iii_two_textTopCard37);
    four = findViewById(R.id.iii_two_textTopCard47);
    fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty7);
    motionLayout = findViewById(R.id.iii_two_motionLayout);
    iv117 = findViewById(R.id.iii_two_iv1117);
    skipRl7 = findViewById(R.id.iii_two_iv7);
    answer_quasion = findViewById(R.id.iii_two_answer_quasion7);
    continue_text = findViewById(R.id.iii_two_continue_text7);
    correct_answer = findViewById(R.id.iii_two_correct_answer7);
    interestingFact = findViewById(R.id.iii_two_interesting_fact7);
    iv_point7 = findViewById(R.id.iii_two_point7);

    correct_answer.setVisibility(View.INVISIBLE);
    continue_text.setVisibility(View.INVISIBLE);
    interestingFact.setVisibility(View.INVISIBLE);
    // The first press removes the first and third options and spends one from counter, saving it
    // through PrefConfig. If counter is already below 1, the dialog opens and nothing is spent,
    // but the two options are hidden all the same.
    fiftyXfifty.setOnClickListener(v -> {
        RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
        RelativeLayout skip1 = findViewById(R.id.iii_two_skip_rl17);
        RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
        first.setVisibility(View.INVISIBLE);
        third.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1)
                startActivity(intentDialog);
            // a second press of the 50/50 button shows the right answer
            fiftyXfifty.setOnClickListener(v1 -> {
                if (counter < 1) {
                    skip.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                four.setVisibility(View.INVISIBLE);
                second.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                second.setBackgroundColor(this.getColor(R.color.green1));
                iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // This continue handler sends the card to rest6 and then like6, the same end state
                // as a correct answer.
                handler.postDelayed(() -> {
                    iii_twoanimCard7();
                    continue_text.setOnClickListener(v2 -> {
                        if (counter < 1) {
                            skip.setVisibility(View.GONE);
                            fiftyRl.setVisibility(View.GONE);
                            skip1.setVisibility(View.VISIBLE);
                            fiftyRl1.setVisibility(View.VISIBLE);
                        }
                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                        iv117.setVisibility(View.VISIBLE);
                        skipRl7.setVisibility(View.VISIBLE);
                        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                        continue_text.setVisibility(View.INVISIBLE);
                        interestingFact.setVisibility(View.INVISIBLE);
                        // The correct-answer text is hidden by colour, not visibility, so it keeps
                        // its space in the layout.
                        correct_answer.setTextColor(Color.TRANSPARENT);
                        motionLayout.transitionToState(R.id.iii_two_rest6);
                        handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like6), 500);
                    });
                }, 1000);
            });
        }
    });
    first.setOnClickListener(v -> {
        if (sound_correct == 1)
            MusicService.incorrect();
        // All four options are disabled at once, so only the first press on this card is scored.
        first.setEnabled(false);
        second.setEnabled(false);
        third.setEnabled(false);
        four.setEnabled(false);
        first.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        // A wrong pick also paints the second option green, so the player sees the correct answer;
        // the second option is the only one scored as correct on this card.
        second.setBackgroundColor(this.getColor(R.color.green1));

        first.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        first.setBackgroundColor(this.getColor(R.color.red));
        iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
        RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
        RelativeLayout skip1 = findViewById(R.id.iii_two_skip_rl17);
        RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
        // Counter is only decremented while positive, so wrong answers never push it below 0.
        // Reaching 0 opens the dialog and swaps the skip and 50/50 layouts for their alternate
        // versions.
        if (counter > 0) {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
        }
        if (counter < 1) {
            startActivity(intentDialog);
            skip.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skip1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        // The red and green marks stay on screen for 1000 ms before the card moves to its answer
        // state.
        new Handler().postDelayed(() -> {
            iii_twoanimCard7();
            iii_twoContinueTextPass7();
        }, 1000);
    });
    second.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (sound_correct == 1)
                MusicService.correct();
            // The sound plays before this check, but with counter below 1 the card is not
            // answered; only the dialog opens and the options stay enabled.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                first.setEnabled(false);
                second.setEnabled(false);
                third.setEnabled(false);
                four.setEnabled(false);
                second.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                second.setBackgroundColor(IiiHistoryOfOurEraTwo.this.getColor(R.color.green1));
                iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard7();
                        iii_twoContinueTextLike7();
                    }
                }, 1000);
            }
        }
    });
    third.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (sound_correct == 1)
                MusicService.incorrect();
            first.setEnabled(false);
            second.setEnabled(false);
            third.setEnabled(false);
            four.setEnabled(false);
            third.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            second.setBackgroundColor(IiiHistoryOfOurEraTwo.this.getColor(R.color.green1));

            third.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            third.setBackgroundColor(IiiHistoryOfOurEraTwo.this.getColor(R.color.red));
            iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
            RelativeLayout skip1 = findViewById(R.id.iii_two_skip_rl17);
            RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
            RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skip1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    iii_twoanimCard7();
                    iii_twoContinueTextPass7();
                }
            }, 1000);
        }
    });
    four.setOnClickListener(v -> {
        if (sound_correct == 1)
            MusicService.incorrect();
        first.setEnabled(false);
        second.setEnabled(false);
        third.setEnabled(false);
        four.setEnabled(false);
        four.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        second.setBackgroundColor(this.getColor(R.color.green1));

        four.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        four.setBackgroundColor(this.getColor(R.color.red));
        iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
        RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
        RelativeLayout skip1 = findViewById(R.id.iii_two_skip_rl17);
        RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
        if (counter > 0) {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
        }
        if (counter < 1) {
            startActivity(intentDialog);
            skip.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skip1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        new Handler().postDelayed(() -> {
            iii_twoanimCard7();
            iii_twoContinueTextPass7();
        }, 1000);

    });
    }

/**
 * This moves the card into its answer state: it shows the correct answer, the continue text and
 * the fact, and hides the two card-7 panels.
 */
private void iii_twoanimCard7() {
    MotionLayout motionLayout;
    RelativeLayout iv117, skipRl7, interestingFact;
    TextView answer_quasion, continue_text, correct_answer;

    motionLayout = findViewById(R.id.iii_two_motionLayout);
    iv117 = findViewById(R.id.iii_two_iv1117);
    skipRl7 = findViewById(R.id.iii_two_iv7);
    answer_quasion = findViewById(R.id.iii_two_answer_quasion7);
    continue_text = findViewById(R.id.iii_two_continue_text7);
    correct_answer = findViewById(R.id.iii_two_correct_answer7);
    interestingFact = findViewById(R.id.iii_two_interesting_fact7);

    motionLayout.transitionToState(R.id.iii_two_answer6);
    answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
    // The answer text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes scaled pixels.
    ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
    anim.setDuration(400);
    anim.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
    anim.start();
    correct_answer.setVisibility(View.VISIBLE);
    correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
    iv117.setVisibility(View.INVISIBLE);
    skipRl7.setVisibility(View.INVISIBLE);
    continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
    continue_text.setVisibility(View.VISIBLE);
    interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
    interestingFact.setVisibility(View.VISIBLE);
    // Card 8's listeners are only attached once card 7 has been answered, so card 8 cannot respond
    // earlier.
    iii_twoCard8();
    iii_twoScreen8();
    iii_twoSkip8();

}



/**
 * Continue after a wrong answer on card 8 restores its panels and fades the fact out. It then goes
 * to rest7 and, 500 ms later, to pass7.
 */
private void iii_twoContinueTextPass8() {
        MotionLayout motionLayout;
        RelativeLayout iv117,skipRl8,interestingFact;
        TextView answer_quasion,continue_text;

        motionLayout = findViewById(R.id.iii_two_motionLayout);
        iv117 = findViewById(R.id.iii_two_iv1118);
        skipRl8 = findViewById(R.id.iii_two_iv8);
        answer_quasion = findViewById(R.id.iii_two_answer_quasion8);
        continue_text = findViewById(R.id.iii_two_continue_text8);
        interestingFact = findViewById(R.id.iii_two_interesting_fact8);
        continue_text.setOnClickListener(new View.OnClickListener() {
@Override
    public void onClick(View v) {
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
        iv117.setVisibility(View.VISIBLE);
        skipRl8.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        motionLayout.transitionToState(R.id.iii_two_rest7);
        new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_pass7), 500);
    }
});
        }

/**
 * This matches the pass variant except for its final state, like7, reached 500 ms after rest7.
 */
private void iii_twoContinueTextLike8() {
        MotionLayout motionLayout;
        RelativeLayout iv117,skipRl8,interestingFact;
        TextView answer_quasion,continue_text;

        motionLayout = findViewById(R.id.iii_two_motionLayout);
        iv117 = findViewById(R.id.iii_two_iv1118);
        skipRl8 = findViewById(R.id.iii_two_iv8);
        answer_quasion = findViewById(R.id.iii_two_answer_quasion8);
        continue_text = findViewById(R.id.iii_two_continue_text8);
        interestingFact = findViewById(R.id.iii_two_interesting_fact8);
        continue_text.setOnClickListener(v -> {
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
        iv117.setVisibility(View.VISIBLE);
        skipRl8.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        motionLayout.transitionToState(R.id.iii_two_rest7);
        new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like7), 500);
        });
        }

}
