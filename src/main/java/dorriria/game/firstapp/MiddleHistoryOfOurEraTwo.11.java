package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Quiz activity stepped through as numbered cards. The methods ending in 9 wire one question card
 * and, once its answer is shown, hand off to the card 10 setup.
 */
public class MiddleHistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Balance spent by skip, fifty-fifty and wrong answers. It is saved through PrefConfig after
     * every decrement. Once it falls below 1, intentDialog is opened and the skip and fifty-fifty
     * layouts are swapped for their alternate versions.
     */
    private int counter;
    /**
     * Started every time an action finds counter below 1.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Continue handler after a wrong answer. It is identical to middle_twoContinueTextLike9 except
     * for the final state, middle_two_pass8 instead of middle_two_like8.
     */
    private void middle_twoContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv9);
        RelativeLayout middle_twoIv1 = findViewById(R.id.middle_two_iv1119);
        TextView middle_twoAnswer_quasion = findViewById(R.id.middle_two_answer_quasion9);
        TextView continue_text2 = findViewById(R.id.middle_two_continue_text9);
        RelativeLayout interesting_fact2 = findViewById(R.id.middle_two_interesting_fact9);
        continue_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                middle_twoAnswer_quasion.startAnimation(AnimationUtils
                        .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                middle_twoIv1.setVisibility(View.VISIBLE);
                middle_twoIv.setVisibility(View.VISIBLE);
                interesting_fact2.startAnimation(AnimationUtils
                        .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text2.setVisibility(View.INVISIBLE);
                interesting_fact2.setVisibility(View.INVISIBLE);
                // Goes through middle_two_rest8 first. The 500 ms delay lets that transition run
                // before the card moves on to its exit state.
                motionLayout.transitionToState(R.id.middle_two_rest8);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass8), 500);
            }
        });
    }

    /**
     * Continue handler after a correct answer or a skip. Calling it replaces any listener already
     * on continue_text9, so only the last of Pass9 and Like9 decides the exit state.
     */
    private void middle_twoContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv9);
        RelativeLayout middle_twoIv1 = findViewById(R.id.middle_two_iv1119);
        TextView middle_twoAnswer_quasion = findViewById(R.id.middle_two_answer_quasion9);
        TextView continue_text2 = findViewById(R.id.middle_two_continue_text9);
        RelativeLayout interesting_fact2 = findViewById(R.id.middle_two_interesting_fact9);
        continue_text2.setOnClickListener(view -> {
            middle_twoAnswer_quasion.startAnimation(AnimationUtils
                    .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            middle_twoIv1.setVisibility(View.VISIBLE);
            middle_twoIv.setVisibility(View.VISIBLE);
            interesting_fact2.startAnimation(AnimationUtils
                    .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text2.setVisibility(View.INVISIBLE);
            interesting_fact2.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest8);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like8), 500);
        });
    }

    /**
     * Skip always costs one unit, even when the balance is already spent. The question then counts
     * as answered correctly and leaves through the like8 state.
     */
    private void middle_twoSkip9() {
        TextView middle_twoSkip = findViewById(R.id.middle_two_skip9);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard19);
        ImageView images = findViewById(R.id.middle_two_point9);
        middle_twoSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
                RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
                RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
                RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The dialog opens, but the skip still goes ahead.
                if (counter < 1) {

                    startActivity(intentDialog);

                    language_skip.setVisibility(View.GONE);
                    language_FiftyXfifty.setVisibility(View.GONE);
                    middle_two_skip_rl.setVisibility(View.VISIBLE);
                    middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                // Marks middle_two_textTopCard19, the correct answer on this card, in green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                images.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation finish before the card switches to
                // its answer state.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard9();
                    middle_twoContinueTextLike9();
                }, 1000);
            }
        });
    }


    // Captures the quiz screen and shares it as an image.
    private void middle_twoScreen9() {
        ImageView middle_two = findViewById(R.id.middle_two_img_screen);
        TextView middle_twoScreen = findViewById(R.id.middle_two_screen9);
        middle_twoScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                middle_two.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout screen = findViewById(R.id.middle_two_motionLayout);
                ImageView background = findViewById(R.id.middle_two_img111);
                Bitmap bitmap;
                // The snapshot is the size of the MotionLayout at the moment of the tap. It is
                // also shown in middle_two_img111.
                bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                screen.draw(canvas);
                background.setImageBitmap(bitmap);
                try {
                    // The name is fixed, so each share overwrites the previous file in the
                    // external cache.
                    File screenshot = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(screenshot);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    screenshot.setReadable(true, false);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority must match a FileProvider declared in the manifest whose
                    // paths cover the external cache. Otherwise getUriForFile throws, the catch
                    // below swallows it, and no chooser appears.
                    Uri uri = FileProvider.
                            getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", screenshot);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Without this flag the receiving app cannot open the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void middle_twoCard9() {
        TextView middle_two = findViewById(R.id.middle_two_textTopCard29);
        TextView middle_two1 = findViewById(R.id.middle_two_textTopCard19);
        TextView middle_two2 = findViewById(R.id.middle_two_textTopCard39);
        TextView middle_two3 = findViewById(R.id.middle_two_textTopCard49);
        TextView middle_two4 = findViewById(R.id.middle_two_fiftyXfifty9);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv9);
        RelativeLayout middle_twoIv1 = findViewById(R.id.middle_two_iv1119);
        TextView middle_twoAnswer_quasion = findViewById(R.id.middle_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_two_continue_text9);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact9);
        ImageView imageView = findViewById(R.id.middle_two_point9);
        // The answer, continue text and fact panel start hidden. middle_twoanimCard9 reveals them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // Fifty-fifty: the first press hides two wrong answers, a second press reveals the correct one.
        middle_two4.setOnClickListener(view -> {
            RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
            RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
            RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
            RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
            // Hides textTopCard29 and textTopCard39 even when the balance is spent.
            middle_two.setVisibility(View.INVISIBLE);
            middle_two2.setVisibility(View.INVISIBLE);
            // With no balance, the dialog opens and this listener stays in place, so a later press
            // goes through this branch again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Checks again after paying, so spending the last unit opens the dialog at once.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replaces this button's own listener. The second press hides the last wrong
                // answer and marks textTopCard19 correct without spending anything more.
                middle_two4.setOnClickListener(view13 -> {
                    if (counter < 1) {
                        language_skip.setVisibility(View.GONE);
                        language_FiftyXfifty.setVisibility(View.GONE);
                        middle_two_skip_rl.setVisibility(View.VISIBLE);
                        middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
                    }
                    middle_two3.setVisibility(View.INVISIBLE);
                    middle_two1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    middle_two1.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_twoanimCard9();
                        continue_text.setOnClickListener(view131 -> {
                            if (counter < 1) {
                                language_skip.setVisibility(View.GONE);
                                language_FiftyXfifty.setVisibility(View.GONE);
                                middle_two_skip_rl.setVisibility(View.VISIBLE);
                                middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
                            }
                            middle_twoAnswer_quasion.startAnimation(AnimationUtils
                                    .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            middle_twoIv1.setVisibility(View.VISIBLE);
                            middle_twoIv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils
                                    .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // A colour value of 0 is fully transparent ARGB, which hides the
                            // answer text without changing its visibility.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.middle_two_rest8);
                            // Reuses this handler for the same rest8-then-like8 sequence that
                            // middle_twoContinueTextLike9 runs.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        middle_two.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four answers are disabled before any feedback, so a second tap cannot be scored
            // again.
            middle_two.setEnabled(false);
            middle_two1.setEnabled(false);
            middle_two2.setEnabled(false);
            middle_two3.setEnabled(false);
            middle_two.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            // Shows the correct answer in green next to the red wrong choice.
            middle_two1.setBackgroundColor(getColor(R.color.green1));
            middle_two.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            middle_two.setBackgroundColor(getColor(R.color.red));
            imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
            RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
            RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
            RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
            // Wrong answers spend a unit only while the balance is positive.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                language_skip.setVisibility(View.GONE);
                language_FiftyXfifty.setVisibility(View.GONE);
                middle_two_skip_rl.setVisibility(View.VISIBLE);
                middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_twoanimCard9();
                middle_twoContinueTextPass9();
            }, 1000);
        });

        // Handler for textTopCard19, the correct answer.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With no balance, only the dialog opens. The answers stay enabled and the card
                // does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    middle_two.setEnabled(false);
                    middle_two1.setEnabled(false);
                    middle_two2.setEnabled(false);
                    middle_two3.setEnabled(false);
                    middle_two1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    middle_two1.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard9();
                            middle_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        };
        middle_two1.setOnClickListener(onClickListener);

        // Same flow as the textTopCard29 handler, with textTopCard39 marked red.
        middle_two2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_two.setEnabled(false);
                middle_two1.setEnabled(false);
                middle_two2.setEnabled(false);
                middle_two3.setEnabled(false);
                middle_two2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                middle_two1.setBackgroundColor(getColor(R.color.green1));
                middle_two2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                middle_two2.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
                RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
                RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
                RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    language_skip.setVisibility(View.GONE);
                    language_FiftyXfifty.setVisibility(View.GONE);
                    middle_two_skip_rl.setVisibility(View.VISIBLE);
                    middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard9();
                        middle_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });
        // Same flow as the textTopCard29 handler, with textTopCard49 marked red.
        middle_two3.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            middle_two.setEnabled(false);
            middle_two1.setEnabled(false);
            middle_two2.setEnabled(false);
            middle_two3.setEnabled(false);
            middle_two3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            middle_two1.setBackgroundColor(getColor(R.color.green1));
            middle_two3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            middle_two3.setBackgroundColor(getColor(R.color.red));
            imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
            RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
            RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
            RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                language_skip.setVisibility(View.GONE);
                language_FiftyXfifty.setVisibility(View.GONE);
                middle_two_skip_rl.setVisibility(View.VISIBLE);
                middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_twoanimCard9();
                middle_twoContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Moves the card to its answer state and reveals the answer, continue text and fact panel.
     */
    private void middle_twoanimCard9() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv9);
        RelativeLayout middle_twoIv1 = findViewById(R.id.middle_two_iv1119);
        TextView middle_twoAnswer_quasion = findViewById(R.id.middle_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_two_continue_text9);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact9);
        motionLayout.transitionToState(R.id.middle_two_answer8);
        middle_twoAnswer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) uses sp, so the
        // text goes from 30sp to 14sp.
        ValueAnimator textSize = ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        textSize.addUpdateListener(animation -> middle_twoAnswer_quasion.setTextSize(((Float) animation.getAnimatedValue())));
        textSize.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_twoIv1.setVisibility(View.INVISIBLE);
        middle_twoIv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // The next card's handlers are wired here, as soon as this card's answer is revealed
        // rather than when Continue is pressed.
        middle_twoCard10();
        middle_twoScreen10();
        middle_twoSkip10();
    }

}
