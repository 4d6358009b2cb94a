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
 * Quiz screen whose cards are revealed one after another. Each card's handlers are only wired once
 * the previous card's answer is shown. counter is the running total that wrong answers and skips
 * spend. Its value is written back through PrefConfig after every decrement.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    int sound_correct;
    private int counter;

    /**
     * Wires card 4. The variable names do not follow the view ids: textTopCard2 is bound to
     * textTopCard44 and is the correct answer, and textTopCard4 is bound to textTopCard24.
     */
    private void modern_twoCard4() {
        TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard14);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard44);
        TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard24);
        TextView fiftyXfiftyButton = findViewById(R.id.modern_two_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.modern_two_iv1114);
        RelativeLayout iv4 = findViewById(R.id.modern_two_iv4);
        TextView answerQuasion4 = findViewById(R.id.modern_two_answer_quasion4);
        TextView continueText4 = findViewById(R.id.modern_two_continue_text4);
        TextView correctAnswer4 = findViewById(R.id.modern_two_correct_answer4);
        RelativeLayout interestingFact4 = findViewById(R.id.modern_two_interesting_fact4);
        ImageView point4 = findViewById(R.id.modern_two_point4);
        // The answer, continue button and fact start hidden so that modern_twoanimCard4 can fade
        // them in.
        correctAnswer4.setVisibility(View.INVISIBLE);
        continueText4.setVisibility(View.INVISIBLE);
        interestingFact4.setVisibility(View.INVISIBLE);
        // 50/50 marks card 3 as wrong, hides cards 1 and 4, then leaves through the "pass" ending
        // with a red point. It does not spend counter.
        fiftyXfiftyButton.setOnClickListener(v -> {
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.red));
            point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard4.setVisibility(View.INVISIBLE);
            fiftyXfiftyButton.setVisibility(View.INVISIBLE);
            // The 1000 ms delay lets the press animation and colours show before the card moves
            // on.
            new Handler().postDelayed(() -> {
                modern_twoanimCard4();
                modern_twoContinueTextPass4();
            }, 1000);
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sounds play only when sound_correct is exactly 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled first so that a second tap cannot spend counter
                // again or post a second transition.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct card is painted green beside the red pick, so the player sees the
                // right answer.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = findViewById(R.id.modern_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.modern_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);
                // The guard keeps counter from dropping below zero on a wrong answer. For example,
                // 1 becomes 0 and is saved, then the dialog opens.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once counter runs out, the skip and 50/50 panels are swapped for their "14"
                // counterparts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard4();
                        modern_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, a correct tap only opens the dialog. The cards stay
                // enabled and the card does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // On a correct answer counter is left unchanged, and the card leaves through
                    // the "like" ending.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard4();
                            modern_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = findViewById(R.id.modern_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.modern_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard4();
                        modern_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = findViewById(R.id.modern_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.modern_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard4();
                        modern_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Skip always spends one from counter, with no lower guard. It then reveals the correct card
     * and ends on the green "like" path, the same as a right answer.
     */
    private void modern_twoSkip4() {
        TextView skipQ4 = findViewById(R.id.modern_two_skip4);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard44);
        ImageView point4 = findViewById(R.id.modern_two_point4);
        skipQ4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl4 = findViewById(R.id.modern_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.modern_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    modern_twoanimCard4();
                    modern_twoContinueTextLike4();
                }, 1000);
            }
        });
    }

    /**
     * Captures the whole quiz layout as a JPEG and offers it through the system share sheet.
     */
    private void modern_twoScreen4() {
        ImageView imgScreen = findViewById(R.id.modern_two_img_screen);
        TextView screen = findViewById(R.id.modern_two_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
                ImageView imgScr = findViewById(R.id.modern_two_img111);
                // ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 layout needs about 8.3 MB. The
                // layout must already be measured, because a zero width or height makes
                // createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imgScr.setImageBitmap(bitmap);
                try {
                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app, and the
                    // cache path must be covered by its paths. Otherwise getUriForFile throws and
                    // the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Grants the receiving app read access to the content URI for this share.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void _lambda$null$15$ModernHistoryOfOurEraTwo(TextView continueText, RelativeLayout skipRl, RelativeLayout fiftyXfiftyRl,
            RelativeLayout skipRl1, RelativeLayout fiftyXfiftyRl1, TextView answerQuasion, RelativeLayout iv111,
            RelativeLayout iv, RelativeLayout interestingFact, TextView fiftyXfiftyText, MotionLayout motionLayout, Handler handler) {
        // Reveals card 3's answer first; that call also wires card 4. The listener below then
        // handles leaving card 3.
        modern_twoanimCard3();
        continueText.setOnClickListener(v -> {
            // Swaps the skip and 50/50 panels when counter is already spent before moving on.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyXfiftyRl1.setVisibility(View.VISIBLE);
            }
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // A colour int of 0 is fully transparent, so the 50/50 label disappears without
            // changing its layout.
            fiftyXfiftyText.setTextColor(0);
            // The transition goes through rest2 first, then to pass2 500 ms later, so the card
            // settles before the next state plays.
            motionLayout.transitionToState(R.id.modern_two_rest2);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_pass2), 500);
        });
    }

    /**
     * Shows card 3's answer screen. It must run before card 4 can be used, because it installs
     * card 4's answer, share and skip listeners.
     */
    private void modern_twoanimCard3() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.modern_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.modern_two_iv3);
        TextView answerQuasion3 = findViewById(R.id.modern_two_answer_quasion3);
        TextView continueText3 = findViewById(R.id.modern_two_continue_text3);
        TextView correctAnswer3 = findViewById(R.id.modern_two_correct_answer3);
        RelativeLayout interestingFact3 = findViewById(R.id.modern_two_interesting_fact3);
        // The text and fact animations below run alongside this motion transition.
        motionLayout.transitionToState(R.id.modern_two_answer2);
        answerQuasion3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrink the question text while it moves up
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        // 400 ms, with setTextSize reading the animated value in sp, from 30 down to 14.
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                answerQuasion3.setTextSize(floatValue);
            }
        });
        animator.start();
        correctAnswer3.setVisibility(View.VISIBLE);
        correctAnswer3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The answer cards are hidden rather than removed so the layout keeps its space.
        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continueText3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText3.setVisibility(View.VISIBLE);
        interestingFact3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact3.setVisibility(View.VISIBLE);
        modern_twoCard4();
        modern_twoScreen4();
        modern_twoSkip4();
    }

    /**
     * Continue handler for card 4 after a wrong answer, a 50/50 or a spent counter. It ends in
     * pass3.
     */
    private void modern_twoContinueTextPass4() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv1114);
        RelativeLayout iv = findViewById(R.id.modern_two_iv4);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.modern_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact4);
        // setOnClickListener replaces any earlier listener, so the last ending chosen decides
        // where continue leads.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // rest3 first, then pass3 after 500 ms, the same two-step pattern as card 3.
                motionLayout.transitionToState(R.id.modern_two_rest3);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_pass3), 500);
            }
        });
    }

    /**
     * Same as modern_twoContinueTextPass4, except that it ends in like3. It is used after a
     * correct answer or a skip.
     */
    private void modern_twoContinueTextLike4() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv1114);
        RelativeLayout iv = findViewById(R.id.modern_two_iv4);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.modern_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact4);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like3), 500);
        });
    }

}
