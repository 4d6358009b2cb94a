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
 * Quiz screen where each question has its own card, skip, screenshot and continue methods. Showing
 * the answer to one question wires up the next.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Balance spent by skip, 50/50 and wrong answers. Every change is saved through PrefConfig,
     * and a value below 1 opens intentDialog.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Skip on question 7 charges one from counter, marks the correct card and then shows the
     * answer.
     */
    private void modern_twoSkip7() {
        final TextView textSkip = (findViewById(R.id.modern_two_skip7));
        TextView hear = (findViewById(R.id.modern_two_textTopCard17));
        ImageView point = (findViewById(R.id.modern_two_point7));

        textSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
                RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
                RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
                RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);
                // Skip charges one on every press with no lower bound, so a counter of 0 becomes
                // -1 and is saved that way.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Below 1 the dialog opens, and the skip and 50/50 controls switch to their
                // alternate layouts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutParent.setVisibility(View.GONE);
                    layoutParent2.setVisibility(View.GONE);
                    layoutParent1.setVisibility(View.VISIBLE);
                    layoutParent3.setVisibility(View.VISIBLE);
                }
                hear.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                hear.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1 s delay lets the press animation play before the card flips to the answer.
                new Handler().postDelayed(() -> {
                    modern_twoanimCard7();
                    modern_twoContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Captures the whole motion layout as an image and offers it through the system share chooser.
     */
    private void modern_twoScreen7() {
        final ImageView screenAnim = (findViewById(R.id.modern_two_img_screen));
        TextView screenShot = (findViewById(R.id.modern_two_screen7));
        screenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout modern_two_motion_layout = findViewById(R.id.modern_two_motionLayout);
                ImageView imageView = findViewById(R.id.modern_two_img111);

                // The layout must already be laid out. createBitmap throws for a zero width or
                // height, and this call sits outside the try below.
                Bitmap bitmap = Bitmap.createBitmap(
                        modern_two_motion_layout.getWidth(),
                        modern_two_motion_layout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                modern_two_motion_layout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {
                    File file = new File(
                            getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    // Every press uses the same file name, so each screenshot overwrites the
                    // previous one.
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the chosen app read the content URI without needing its own storage
                    // permission.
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
     * Binds question 7's four answer cards and its 50/50 button. textTopCard17 is the correct
     * card; the other three are wrong.
     */
    private void modern_twoCard7() {

        final TextView textCardRed = (findViewById(R.id.modern_two_textTopCard27));
        final TextView textCardGreen = (findViewById(R.id.modern_two_textTopCard17));
        final TextView textCard1 = (findViewById(R.id.modern_two_textTopCard37));
        final TextView textCard2 = (findViewById(R.id.modern_two_textTopCard47));
        final TextView fiftyX = (findViewById(R.id.modern_two_fiftyXfifty7));
        final MotionLayout modern_two_motion_ayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout rl = (findViewById(R.id.modern_two_iv1117));
        final RelativeLayout rl2 = (findViewById(R.id.modern_two_iv7));
        final TextView answer_quasion = (findViewById(R.id.modern_two_answer_quasion7));
        final TextView continue_text = (findViewById(R.id.modern_two_continue_text7));
        final TextView correctAnswer = (findViewById(R.id.modern_two_correct_answer7));
        final RelativeLayout interestingFact = (findViewById(R.id.modern_two_interesting_fact7));
        final ImageView point = (findViewById(R.id.modern_two_point7));
        correctAnswer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fiftyX.setOnClickListener(v -> {
            RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
            RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
            RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
            RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);

            textCardRed.setVisibility(TextView.INVISIBLE);
            textCard1.setVisibility(TextView.INVISIBLE);

            // With counter below 1 the dialog opens instead of charging. The two cards above are
            // already hidden and the listener is not swapped, so each further press repeats this
            // branch.
            if (counter < 1) {

                startActivity(intentDialog);

            } else {

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {

                    startActivity(intentDialog);
                }

                // a second press of 50/50 reveals the correct card
                fiftyX.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (counter < 1) {

                            layoutParent.setVisibility(View.GONE);
                            layoutParent1.setVisibility(View.VISIBLE);
                            layoutParent2.setVisibility(View.GONE);
                            layoutParent3.setVisibility(View.VISIBLE);

                        }
                        textCard2.setVisibility(TextView.INVISIBLE);
                        textCardGreen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                        textCardGreen.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler handler = new Handler();
                        // After 1 s the card flips. The continue handler set here restores
                        // question 7's views and ends on like6, as after a correct answer.
                        handler.postDelayed(() -> {
                            modern_twoanimCard7();
                            continue_text.setOnClickListener(view -> {
                                if (counter < 1) {
                                    layoutParent.setVisibility(View.GONE);
                                    layoutParent2.setVisibility(View.GONE);
                                    layoutParent1.setVisibility(View.VISIBLE);
                                    layoutParent3.setVisibility(View.VISIBLE);
                                }
                                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                rl.setVisibility(View.VISIBLE);
                                rl2.setVisibility(View.VISIBLE);
                                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                continue_text.setVisibility(View.INVISIBLE);
                                interestingFact.setVisibility(View.INVISIBLE);
                                // Color 0 is fully transparent, so the text is hidden but keeps
                                // its place in the layout.
                                correctAnswer.setTextColor(0);
                                modern_two_motion_ayout.transitionToState(R.id.modern_two_rest6);
                                // The motion layout settles in rest6 first, then moves on to like6
                                // 500 ms later.
                                handler.postDelayed(() -> modern_two_motion_ayout.transitionToState(R.id.modern_two_like6), 500);
                            });
                        }, 1000);
                    }
                });
            }
        });

        textCardRed.setOnClickListener((v) -> {
            RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
            RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
            RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
            RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);
            if (sound_correct == 1) MusicService.incorrect();
            // Disabling all four cards first means only the first tap on this question is scored.
            textCardRed.setEnabled(false);
            textCardGreen.setEnabled(false);
            textCard1.setEnabled(false);
            textCard2.setEnabled(false);
            textCardRed.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            // The correct card turns green on a wrong pick too, so the player sees which answer
            // was right.
            textCardGreen.setBackgroundColor(getColor(R.color.green1));
            textCardRed.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textCardRed.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // This guard keeps a wrong answer from taking counter below zero. At zero the answer
            // is still shown; nothing is charged.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                layoutParent.setVisibility(View.GONE);
                layoutParent2.setVisibility(View.GONE);
                layoutParent1.setVisibility(View.VISIBLE);
                layoutParent3.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {

                modern_twoanimCard7();
                modern_twoContinueTextPass7();
            }, 1000);
        });

        textCardGreen.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.correct();
            // A correct answer costs nothing. With counter below 1 only the dialog opens, the
            // cards stay enabled and the answer is not shown.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textCardRed.setEnabled(false);
                textCardGreen.setEnabled(false);
                textCard1.setEnabled(false);
                textCard2.setEnabled(false);
                textCardGreen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textCardGreen.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        modern_twoanimCard7();
                        modern_twoContinueTextLike7();
                    }
                }, 1000);
            }
        });
        textCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textCardRed.setEnabled(false);
                textCardGreen.setEnabled(false);
                textCard1.setEnabled(false);
                textCard2.setEnabled(false);
                textCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textCardGreen.setBackgroundColor(getColor(R.color.green1));
                textCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
                RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
                RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
                RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutParent.setVisibility(View.GONE);
                    layoutParent2.setVisibility(View.GONE);
                    layoutParent1.setVisibility(View.VISIBLE);
                    layoutParent3.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        modern_twoanimCard7();
                        modern_twoContinueTextPass7();
                    }
                }, 1000);
            }
        });

        textCard2.setOnClickListener((v) -> {
            if (sound_correct == 1) MusicService.incorrect();
            textCardRed.setEnabled(false);
            textCardGreen.setEnabled(false);
            textCard1.setEnabled(false);
            textCard2.setEnabled(false);
            textCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textCardGreen.setBackgroundColor(getColor(R.color.green1));
            textCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textCard2.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
            RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
            RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
            RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                layoutParent.setVisibility(View.GONE);
                layoutParent2.setVisibility(View.GONE);
                layoutParent1.setVisibility(View.VISIBLE);
                layoutParent3.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {

                modern_twoanimCard7();
                modern_twoContinueTextPass7();
            }, 1000);
        });
    }

    //GOTO ANIMATION CARD BACK
    private void modern_twoanimCard7() {
        // Flips question 7 to its answer view: the cards are hidden, and the correct answer,
        // continue button and fact fade in.
        MotionLayout modern_two_motion_ayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout rl = (findViewById(R.id.modern_two_iv1117));
        RelativeLayout rl2 = (findViewById(R.id.modern_two_iv7));
        TextView answer_quasion = (findViewById(R.id.modern_two_answer_quasion7));
        TextView continue_text = (findViewById(R.id.modern_two_continue_text7));
        TextView correctAnswer = (findViewById(R.id.modern_two_correct_answer7));
        RelativeLayout interestingFact = (findViewById(R.id.modern_two_interesting_fact7));
        modern_two_motion_ayout.transitionToState(R.id.modern_two_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 sp over 400 ms as it moves up to make room for
        // the answer.
        ValueAnimator fontAnim = ValueAnimator.ofFloat(30, 14);
        fontAnim.setDuration(400);
        fontAnim.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        fontAnim.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        rl.setVisibility(View.INVISIBLE);
        rl2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Question 8 is wired up while question 7's answer is on screen, so its buttons work once
        // the player continues.
        modern_twoCard8();
        modern_twoScreen8();
        modern_twoSkip8();
    }

    /**
     * Continue on question 8's pass path. It restores the question views and moves to rest7, then
     * to pass7 500 ms later.
     */
    private void modern_twoContinueTextPass8() {
        final MotionLayout modern_two_motion_layout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout im1111 = (findViewById(R.id.modern_two_iv1118));
        final RelativeLayout rl = (findViewById(R.id.modern_two_iv8));
        final TextView answer_quasion = (findViewById(R.id.modern_two_answer_quasion8));
        final TextView continue_text = (findViewById(R.id.modern_two_continue_text8));
        final RelativeLayout interestingFact = (findViewById(R.id.modern_two_interesting_fact8));
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                im1111.setVisibility(View.VISIBLE);
                rl.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                modern_two_motion_layout.transitionToState(R.id.modern_two_rest7);
                new Handler().postDelayed(
                        () -> modern_two_motion_layout.transitionToState(R.id.modern_two_pass7)
                        , 500);
            }
        });
    }


}
