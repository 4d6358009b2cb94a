package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Quiz screen. Each card shows four answer options and keeps one shared counter. Wrong answers,
 * skips and 50/50 spend from counter, and every change is saved through PrefConfig right away.
 * Whenever counter is below 1, intentDialog is opened instead of, or as well as, the normal flow.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Sounds play only when this equals 1. Any other value is silent.
     */
    int sound_correct;
    private int counter;
    /**
     * Started whenever counter is below 1.
     */
    Intent intentDialog;

    private void middleanimCard8()  {
        MotionLayout middle_motionLayout = (MotionLayout) findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv8_animation = findViewById(R.id.middle_iv1118);
        RelativeLayout middle_iv8 = findViewById(R.id.middle_iv8);
        TextView middle_answer_quasion8 = (TextView) findViewById(R.id.middle_answer_quasion8);
        TextView middle_continue_text8 = findViewById(R.id.middle_continue_text8);
        TextView middle_correct_answer8 = (TextView) findViewById(R.id.middle_correct_answer8);
        // Moves the layout to the state that shows card 8's answer.
        middle_motionLayout.transitionToState(R.id.middle_answer7);
        middle_answer_quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 sp over 400 ms. With the default
        // accelerate-decelerate interpolator, the halfway point (200 ms) gives 22 sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            middle_answer_quasion8.setTextSize(animatedValue);
        });
        valueAnimator.start();
        middle_correct_answer8.setVisibility(View.VISIBLE);
        middle_correct_answer8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The answer area for card 8 is hidden so only the answer, continue text and fact remain.
        middle_iv8_animation.setVisibility(View.INVISIBLE);
        middle_iv8.setVisibility(View.INVISIBLE);
        middle_continue_text8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_continue_text8.setVisibility(View.VISIBLE);
        RelativeLayout interesting_fact8 = (RelativeLayout) findViewById(R.id.middle_interesting_fact8);
        interesting_fact8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact8.setVisibility(View.VISIBLE);
        // Card 9's listeners are attached only once card 8's answer is shown, so card 9 cannot be
        // answered earlier.
        middleCard9();
        middleScreen9();
        middleSkip9();
    }

    private void middleContinueTextPass9() {
        MotionLayout middle_motionLayout = (MotionLayout) findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv9_animation = (RelativeLayout) findViewById(R.id.middle_iv1119);
        RelativeLayout middle_iv9 = (RelativeLayout) findViewById(R.id.middle_iv9);
        TextView middle_answer_quasion9 = (TextView) findViewById(R.id.middle_answer_quasion9);
        TextView middle_continue_text9 = (TextView) findViewById(R.id.middle_continue_text9);
        RelativeLayout interesting_fact9 = (RelativeLayout) findViewById(R.id.middle_interesting_fact9);
        middle_continue_text9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                middle_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
                middle_iv9_animation.setVisibility(View.VISIBLE);
                middle_iv9.setVisibility(View.VISIBLE);
                interesting_fact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                middle_continue_text9.setVisibility(View.INVISIBLE);
                interesting_fact9.setVisibility(View.INVISIBLE);
                middle_motionLayout.transitionToState(R.id.middle_rest8);
                // Going through middle_rest8 first and waiting 500 ms means the layout settles in
                // the rest state before moving to pass8. Jumping straight there would skip that
                // intermediate state.
                new Handler().postDelayed(() -> middle_motionLayout.transitionToState(R.id.middle_pass8), 500);

            }
        });
    }


    /**
     * Same as middleContinueTextPass9 except the final state is middle_like8. Each call replaces
     * the continue listener, so whichever of the two ran last decides where "continue" leads.
     */
    private void middleContinueTextLike9() {
        MotionLayout middle_motionLayout = (MotionLayout) findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv9_animation = (RelativeLayout) findViewById(R.id.middle_iv1119);
        RelativeLayout middle_iv9 = (RelativeLayout) findViewById(R.id.middle_iv9);
        TextView middle_answer_quasion9 = (TextView) findViewById(R.id.middle_answer_quasion9);
        TextView middle_continue_text9 = (TextView) findViewById(R.id.middle_continue_text9);
        RelativeLayout interesting_fact9 = (RelativeLayout) findViewById(R.id.middle_interesting_fact9);
        middle_continue_text9.setOnClickListener(view -> {
            middle_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
            middle_iv9_animation.setVisibility(View.VISIBLE);
            middle_iv9.setVisibility(View.VISIBLE);
            interesting_fact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            middle_continue_text9.setVisibility(View.INVISIBLE);
            interesting_fact9.setVisibility(View.INVISIBLE);
            middle_motionLayout.transitionToState(R.id.middle_rest8);
            new Handler().postDelayed(() -> middle_motionLayout.transitionToState(R.id.middle_like8), 500);
        });
    }

    private void middleSkip9() {
        TextView middle_skip9 = (TextView) findViewById(R.id.middle_skip9);
        TextView middle_textTopCard49 = findViewById(R.id.middle_textTopCard49);
        ImageView middle_point9 = (ImageView) findViewById(R.id.middle_point9);
        middle_skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout middle_skip_rl9 = (RelativeLayout) findViewById(R.id.middle_skip_rl9);
                RelativeLayout middle_skip_rl19 = (RelativeLayout) findViewById(R.id.middle_skip_rl19);
                RelativeLayout middle_fiftyXfifty_Rl9 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl9);
                RelativeLayout middle_fiftyXfifty_Rl19 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl19);
                // A skip spends one without the positive check used for wrong answers. The new
                // value is saved before the below-1 check runs.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once counter is below 1, the skip and 50/50 rows for this card are swapped for
                // their alternate (rl19 / Rl19) versions.
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl9.setVisibility(View.GONE);
                    middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                    middle_skip_rl19.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                middle_textTopCard49.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation play before the card animates. A skip
                // then follows the correct-answer path, ending in the like8 state.
                new Handler().postDelayed(() -> {
                    middleanimCard9();
                    middleContinueTextLike9();
                }, 1000);
            }
        });
    }

    private void middleScreen9() {
        ImageView screenAnim = findViewById(R.id.middle_img_screen);
        TextView middle_screen9 = (TextView) findViewById(R.id.middle_screen9);
        middle_screen9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView middle_img111 = findViewById(R.id.middle_img111);
                // The layout must already be measured, because createBitmap rejects a zero width
                // or height. ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 layout needs about
                // 8.3 MB.
                final Bitmap bitmap = Bitmap.createBitmap(middle_motionLayout.getWidth(), middle_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                middle_motionLayout.draw(canvas);
                middle_img111.setImageBitmap(bitmap);
                {
                    try {
                        // The file name is fixed, so each share overwrites the previous snapshot
                        // in the external cache.
                        File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                        FileOutputStream fileOutputStream = new FileOutputStream(cachePath);
                        // JPEG has no alpha channel, so any transparent pixels in the snapshot are
                        // flattened on save. Quality 100 is the maximum.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        // Открываем файл для чтения другим приложениям
                        cachePath.setReadable(true, false);
                        // Используем неявные намеренья для поиска приложения
                        Intent share = new Intent(Intent.ACTION_SEND);
                        // setFlags replaces every flag, so it has to come before addFlags below.
                        // In the other order the read grant would be wiped and the receiving app
                        // could not open the uri.
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The authority must match the FileProvider declared for this app, and
                        // cachePath must lie under one of its configured paths. Otherwise
                        // getUriForFile throws IllegalArgumentException, which lands in the catch
                        // below and no chooser is shown.
                        Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                        // Указываем пользователю на данные, которые с которыми он собирается поделиться
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.setType("image/jpg");
                        // показать все варианты, с помощью которых можно поделиться
                        startActivity(Intent.createChooser(share, "Share image via"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Sets up card 9. textTopCard49 is the correct option, and 19, 29 and 39 are wrong. Every path
     * turns 49 green.
     */
    private void middleCard9() {
        TextView middle_textTopCard19 = findViewById(R.id.middle_textTopCard19);
        TextView middle_textTopCard49 = findViewById(R.id.middle_textTopCard49);
        TextView middle_textTopCard39 = findViewById(R.id.middle_textTopCard39);
        TextView middle_textTopCard29 = findViewById(R.id.middle_textTopCard29);
        TextView middle_fiftyXfifty9 = findViewById(R.id.middle_fiftyXfifty9);
        MotionLayout middle_motionLayout = (MotionLayout) findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv9_animation = (RelativeLayout) findViewById(R.id.middle_iv1119);
        RelativeLayout middle_iv9 = (RelativeLayout) findViewById(R.id.middle_iv9);
        TextView middle_answer_quasion9 = (TextView) findViewById(R.id.middle_answer_quasion9);
        TextView middle_continue_text9 = (TextView) findViewById(R.id.middle_continue_text9);
        TextView middle_correct_answer9 = (TextView) findViewById(R.id.middle_correct_answer9);
        RelativeLayout interesting_fact9 = (RelativeLayout) findViewById(R.id.middle_interesting_fact9);
        ImageView middle_point9 = (ImageView) findViewById(R.id.middle_point9);
        // Answer, continue text and fact start hidden. middleanimCard9 is expected to show them
        // after a choice.
        middle_correct_answer9.setVisibility(View.INVISIBLE);
        middle_continue_text9.setVisibility(View.INVISIBLE);
        interesting_fact9.setVisibility(View.INVISIBLE);
        // First 50/50 tap hides two wrong options (19 and 39) before the counter check. So with
        // counter below 1 they stay hidden, the dialog opens and nothing is spent. Otherwise one
        // is spent and this listener is replaced, so the next tap runs the reveal step.
        middle_fiftyXfifty9.setOnClickListener(fiftyView -> {
            RelativeLayout middle_skip_rl9 = findViewById(R.id.middle_skip_rl9);
            RelativeLayout middle_skip_rl19 = findViewById(R.id.middle_skip_rl19);
            RelativeLayout middle_fiftyXfifty_Rl9 = findViewById(R.id.middle_fiftyXfifty_Rl9);
            RelativeLayout middle_fiftyXfifty_Rl19 = findViewById(R.id.middle_fiftyXfifty_Rl19);
            middle_textTopCard19.setVisibility(View.INVISIBLE);
            middle_textTopCard39.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Second tap on 50/50 hides the last wrong answer and reveals the correct one
                middle_fiftyXfifty9.setOnClickListener(revealView -> {
                    if (counter < 1) {
                        middle_skip_rl9.setVisibility(View.GONE);
                        middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                        middle_skip_rl19.setVisibility(View.VISIBLE);
                        middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                    }
                    middle_textTopCard29.setVisibility(View.INVISIBLE);
                    middle_textTopCard49.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                    middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // One handler serves both the 1000 ms wait here and the later 500 ms step to
                    // middle_like8.
                    Handler middle_handler1 = new Handler();
                    middle_handler1.postDelayed(() -> {
                        middleanimCard9();
                        middle_continue_text9.setOnClickListener(continueView -> {
                            if (counter < 1) {
                                middle_skip_rl9.setVisibility(View.GONE);
                                middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                                middle_skip_rl19.setVisibility(View.VISIBLE);
                                middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                            }
                            middle_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
                            middle_iv9_animation.setVisibility(View.VISIBLE);
                            middle_iv9.setVisibility(View.VISIBLE);
                            interesting_fact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            middle_continue_text9.setVisibility(View.INVISIBLE);
                            interesting_fact9.setVisibility(View.INVISIBLE);
                            // Only on the 50/50 path is the revealed answer text made transparent
                            // when continuing.
                            middle_correct_answer9.setTextColor(Color.TRANSPARENT);
                            middle_motionLayout.transitionToState(R.id.middle_rest8);
                            middle_handler1.postDelayed(() -> middle_motionLayout.transitionToState(R.id.middle_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        View.OnClickListener middleCard9Choice = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four options are disabled first, so only the first choice on this card
                // counts.
                middle_textTopCard19.setEnabled(false);
                middle_textTopCard49.setEnabled(false);
                middle_textTopCard39.setEnabled(false);
                middle_textTopCard29.setEnabled(false);
                middle_textTopCard19.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                middle_textTopCard19.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard19.setBackgroundColor(getColor(R.color.red));
                middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_skip_rl9 = (RelativeLayout) findViewById(R.id.middle_skip_rl9);
                RelativeLayout middle_skip_rl19 = (RelativeLayout) findViewById(R.id.middle_skip_rl19);
                RelativeLayout middle_fiftyXfifty_Rl9 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl9);
                RelativeLayout middle_fiftyXfifty_Rl19 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl19);
                // Wrong answers stop at zero: counter is only lowered while positive, so the saved
                // total never drops below zero from this path.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl9.setVisibility(View.GONE);
                    middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                    middle_skip_rl19.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(() -> {
                    middleanimCard9();
                    middleContinueTextPass9();
                }, 1000);
            }
        };
        middle_textTopCard19.setOnClickListener(middleCard9Choice);
        View.OnClickListener middleCard9Like = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, a correct answer only opens the dialog and leaves all
                // options enabled. It spends nothing, and the card stays open until counter is at
                // least 1 again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    middle_textTopCard19.setEnabled(false);
                    middle_textTopCard49.setEnabled(false);
                    middle_textTopCard39.setEnabled(false);
                    middle_textTopCard29.setEnabled(false);
                    middle_textTopCard49.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                    middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard9();
                            middleContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        };
        middle_textTopCard49.setOnClickListener(middleCard9Like);
        middle_textTopCard39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_textTopCard19.setEnabled(false);
                middle_textTopCard49.setEnabled(false);
                middle_textTopCard39.setEnabled(false);
                middle_textTopCard29.setEnabled(false);
                middle_textTopCard39.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                middle_textTopCard39.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard39.setBackgroundColor(getColor(R.color.red));
                middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_skip_rl9 = (RelativeLayout) findViewById(R.id.middle_skip_rl9);
                RelativeLayout middle_skip_rl19 = (RelativeLayout) findViewById(R.id.middle_skip_rl19);
                RelativeLayout middle_fiftyXfifty_Rl9 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl9);
                RelativeLayout middle_fiftyXfifty_Rl19 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl9.setVisibility(View.GONE);
                    middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                    middle_skip_rl19.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard9();
                        middleContinueTextPass9();
                    }
                }, 1000);
            }
        });
        middle_textTopCard29.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            middle_textTopCard19.setEnabled(false);
            middle_textTopCard49.setEnabled(false);
            middle_textTopCard39.setEnabled(false);
            middle_textTopCard29.setEnabled(false);
            middle_textTopCard29.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
            middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
            middle_textTopCard29.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
            middle_textTopCard29.setBackgroundColor(getColor(R.color.red));
            middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_skip_rl9 = (RelativeLayout) findViewById(R.id.middle_skip_rl9);
            RelativeLayout middle_skip_rl19 = (RelativeLayout) findViewById(R.id.middle_skip_rl19);
            RelativeLayout middle_fiftyXfifty_Rl9 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl9);
            RelativeLayout middle_fiftyXfifty_Rl19 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl19);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                middle_skip_rl9.setVisibility(View.GONE);
                middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                middle_skip_rl19.setVisibility(View.VISIBLE);
                middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middleanimCard9();
                middleContinueTextPass9();
            }, 1000);
        });
    }
}
