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

public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Total shared by skip, 50/50 and wrong answers. Every change is saved through PrefConfig
     * straight away, and any value below 1 opens intentDialog.
     */
    private int counter;
    /**
     * Started whenever counter is below 1 after a charge or check.
     */
    Intent intentDialog;
    /**
     * Sound effects play only when this is 1.
     */
    int sound_correct;

    /**
     * Wires the skip button for question 8. Skipping always costs one from counter, even when the
     * total is already below 1.
     */
    private void cont_twoSkip8() {
        TextView skip8 = (TextView) findViewById(R.id.cont_two_skip8);
        TextView textTopCard2 = (TextView) findViewById(R.id.cont_two_textTopCard18);
        ImageView point1 = (ImageView) findViewById(R.id.cont_two_point8);

        skip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.cont_two_skip_rl8);
                RelativeLayout skip_rl_not = (RelativeLayout) findViewById(R.id.cont_two_skip_rl18);
                RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_not = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl18);

                // Each skip costs one from counter, and the total is saved before the check. A
                // skip is then treated like a correct answer: card 2 turns green and the continue
                // step goes to the "like" state.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Once counter drops below 1, the dialog opens and the skip and 50/50 buttons are
                // swapped for their unavailable versions.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip_rl_not.setVisibility(View.VISIBLE);
                    fiftyXfifty_not.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                final Handler handler = new Handler();

                // The 1000 ms delay lets the press animation and the green highlight show before
                // the card moves to its answer state.
                handler.postDelayed(() -> {
                    cont_twoanimCard8();
                    cont_twoContinueTextLike8();
                }, 1000);
            }
        });
    }

    /**
     * Wires the screenshot button. It draws the whole motion layout into a bitmap, saves it as a
     * JPEG at quality 100 and offers it through a share chooser.
     */
    private void cont_twoScreen8() {
        ImageView screenAnim = (ImageView) findViewById(R.id.cont_two_img_screen);
        TextView screen8 = (TextView) findViewById(R.id.cont_two_screen8);

        screen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
                ImageView imageView = (ImageView) findViewById(R.id.cont_two_img111);

                // This call sits outside the try block, so the layout must already be measured.
                // Bitmap.createBitmap rejects a zero width or height.
                Bitmap screenShot = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(screenShot));
                // The bitmap is shown in the image view before the file is written. It stays
                // visible even if saving or sharing fails.
                imageView.setImageBitmap(screenShot);

                try {
                    // The file name is fixed, so each screenshot overwrites the previous one in
                    // the external cache directory.
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    screenShot.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    // The receiving app reads the file through the content URI with the read grant
                    // below. This world-readable bit is set in addition to that grant.
                    imageFile.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK is set because the chooser is started from a click listener using
                    // an intent built outside the activity's own task flags.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider authority declared in the
                    // manifest, or getUriForFile throws. That exception is caught below and the
                    // share is skipped.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", imageFile));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure while saving or sharing is only logged, and the user sees no
                    // message.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the four answer cards and the 50/50 button for question 8. Card 2 is the correct
     * answer, and every other card leads to the "pass" continue path.
     */
    private void cont_twoCard8() {

        TextView textTopCard1 = (TextView) findViewById(R.id.cont_two_textTopCard28);
        TextView textTopCard2 = (TextView) findViewById(R.id.cont_two_textTopCard18);
        TextView textTopCard3 = (TextView) findViewById(R.id.cont_two_textTopCard38);
        TextView textTopCard4 = (TextView) findViewById(R.id.cont_two_textTopCard48);
        TextView fiftyXfiftyButton = (TextView) findViewById(R.id.cont_two_fiftyXfifty8);
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout hide1 = (RelativeLayout) findViewById(R.id.cont_two_iv1118);
        RelativeLayout hide2 = (RelativeLayout) findViewById(R.id.cont_two_iv8);
        TextView answer_quasion = (TextView) findViewById(R.id.cont_two_answer_quasion8);
        TextView continue_text = (TextView) findViewById(R.id.cont_two_continue_text8);
        TextView correct_answer = (TextView) findViewById(R.id.cont_two_correct_answer8);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact8);
        ImageView point1 = (ImageView) findViewById(R.id.cont_two_point8);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides two wrong answers, the next press hides the last wrong one and shows the right one
        fiftyXfiftyButton.setOnClickListener(v -> {

            RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.cont_two_skip_rl8);
            RelativeLayout skip_rl_not = (RelativeLayout) findViewById(R.id.cont_two_skip_rl18);
            RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_not = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl18);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // When counter is already below 1, cards 1 and 3 are still hidden, but nothing is
            // charged and the listener is not replaced. A later press therefore repeats this first
            // stage.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Installing a new listener means the second press is charged nothing. Every later
                // press repeats this second stage. It hides card 4, marks card 2 as the right
                // answer and takes the same reveal path as a correct answer.
                fiftyXfiftyButton.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty.setVisibility(View.GONE);
                        skip_rl_not.setVisibility(View.VISIBLE);
                        fiftyXfifty_not.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();

                    handler.postDelayed(() -> {
                        cont_twoanimCard8();
                        // This listener replaces any continue handler set before. It sends the
                        // card to rest7 first and moves it to like7 500 ms later, so the second
                        // transition starts from a known state.
                        continue_text.setOnClickListener(v11 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty.setVisibility(View.GONE);
                                skip_rl_not.setVisibility(View.VISIBLE);
                                fiftyXfifty_not.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            hide1.setVisibility(View.VISIBLE);
                            hide2.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent. The text disappears but the view
                            // keeps its place in the layout.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.cont_two_rest7);
                            // The same handler is reused. The delay counts from the continue tap,
                            // not from the reveal.
                            handler.postDelayed(() -> {
                                motionLayout.transitionToState(R.id.cont_two_like7);
                            }, 500);
                        });
                    }, 1000);

                });
            }
        });

        textTopCard1.setOnClickListener(v -> {
            // Sound effects play only when sound_correct is 1. Any other value keeps the answer
            // silent.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled before anything is charged. A second tap during the 1 s
            // delay cannot take another point or post a second reveal.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // The correct card, card 2, is always highlighted green so the right answer shows next
            // to the red wrong one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.cont_two_skip_rl8);
            RelativeLayout skip_rl_not = (RelativeLayout) findViewById(R.id.cont_two_skip_rl18);
            RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_not = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl18);

            // A wrong answer costs one from counter only while it is above zero, so this path
            // never takes it below zero. The new total is saved at once, so it survives leaving
            // the screen.
            if (counter > 0) {
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skip_rl_not.setVisibility(View.VISIBLE);
                fiftyXfifty_not.setVisibility(View.VISIBLE);
            }

            final Handler handler = new Handler();

            handler.postDelayed(() -> {
                cont_twoanimCard8();
                cont_twoContinueTextPass8();
            }, 1000);
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, only the dialog opens. The cards stay enabled, so the
                // question can still be answered after the dialog closes. A correct answer never
                // changes counter.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard8();
                            cont_twoContinueTextLike8();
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.cont_two_skip_rl8);
                RelativeLayout skip_rl_not = (RelativeLayout) findViewById(R.id.cont_two_skip_rl18);
                RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_not = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl18);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip_rl_not.setVisibility(View.VISIBLE);
                    fiftyXfifty_not.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard8();
                        cont_twoContinueTextPass8();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.cont_two_skip_rl8);
            RelativeLayout skip_rl_not = (RelativeLayout) findViewById(R.id.cont_two_skip_rl18);
            RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_not = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl18);

            if (counter > 0) {
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skip_rl_not.setVisibility(View.VISIBLE);
                fiftyXfifty_not.setVisibility(View.VISIBLE);
            }

            final Handler handler = new Handler();

            handler.postDelayed(() -> {
                cont_twoanimCard8();
                cont_twoContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * Moves question 8 to its answer state, shows the correct answer, the fact and the continue
     * button, and hides the two cover layouts. All views are looked up again on each call, so it
     * can run from any listener.
     */
    private void cont_twoanimCard8() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout hide1 = (RelativeLayout) findViewById(R.id.cont_two_iv1118);
        RelativeLayout hide2 = (RelativeLayout) findViewById(R.id.cont_two_iv8);
        TextView answer_quasion = (TextView) findViewById(R.id.cont_two_answer_quasion8);
        TextView continue_text = (TextView) findViewById(R.id.cont_two_continue_text8);
        TextView correct_answer = (TextView) findViewById(R.id.cont_two_correct_answer8);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact8);

        motionLayout.transitionToState(R.id.cont_two_answer7);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels, so the result follows the user's font scale.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        hide1.setVisibility(View.INVISIBLE);
        hide2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Revealing this answer wires up the listeners for question 9. The next card's handlers
        // only exist after question 8 has been answered, skipped or settled by 50/50.
        cont_twoCard9();
        cont_twoScreen9();
        cont_twoSkip9();
    }


    /**
     * The continue step after a wrong answer to question 9 returns the motion layout to rest8.
     * After 500 ms it moves on to pass8, the state a wrong answer leads to.
     */
    private void cont_twoContinueTextPass9() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout hide1 = (RelativeLayout) findViewById(R.id.cont_two_iv1119);
        RelativeLayout hide2 = (RelativeLayout) findViewById(R.id.cont_two_iv9);
        TextView answer_quasion = (TextView) findViewById(R.id.cont_two_answer_quasion9);
        TextView continue_text = (TextView) findViewById(R.id.cont_two_continue_text9);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact9);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                hide1.setVisibility(View.VISIBLE);
                hide2.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.cont_two_rest8);
                // The Handler is created inside a click listener, so it posts to the main thread's
                // looper. The delayed transition can touch the view safely.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_pass8), 500);
            }
        });
    }

}
