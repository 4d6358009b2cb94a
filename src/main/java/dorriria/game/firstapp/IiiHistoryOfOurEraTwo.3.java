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
 * Quiz screen for one set of questions. counter holds the remaining hint total and is saved
 * through PrefConfig after each decrement. intentDialog opens whenever counter is below 1, and
 * sound effects play only when sound_correct is 1.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private int counter;
    Intent intentDialog;
    int sound_correct;

    /**
     * Share button: snapshots the whole motionLayout, shows the snapshot in iv, writes it as a
     * JPEG to the external cache and offers it through a share chooser.
     */
    private void iii_twoScreen2() {

        ImageView screenAnim = findViewById(R.id.iii_two_img_screen);
        TextView screen = findViewById(R.id.iii_two_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_two_motionLayout);
                ImageView iv = findViewById(R.id.iii_two_img111);
                // Needs motionLayout to be laid out, because createBitmap throws on a zero width
                // or height. ARGB_8888 takes 4 bytes per pixel, so 1080 x 1920 is about 8.3 MB.
                Bitmap returnedBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                motionLayout.draw(canvas);
                iv.setImageBitmap(returnedBitmap);
                try {
                    // The same file name is reused, so each share overwrites the previous
                    // snapshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the maximum JPEG setting.
                    returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for this app, and the
                    // cache path must be one it exposes. Otherwise getUriForFile throws
                    // IllegalArgumentException, which lands in the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the chosen app read the content URI without any storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void iii_twoCard2() {

        TextView iv12 = findViewById(R.id.iii_two_textTopCard12);
        TextView iv22 = findViewById(R.id.iii_two_textTopCard22);
        TextView iv32 = findViewById(R.id.iii_two_textTopCard32);
        TextView iv42 = findViewById(R.id.iii_two_textTopCard42);
        TextView fifty = findViewById(R.id.iii_two_fiftyXfifty2);
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1111 = (RelativeLayout) findViewById(R.id.iii_two_iv1112);
        RelativeLayout iv_2 = (RelativeLayout) findViewById(R.id.iii_two_iv2);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_two_answer_quasion2);
        TextView continue_text = (TextView) findViewById(R.id.iii_two_continue_text2);
        TextView correct_answer = (TextView) findViewById(R.id.iii_two_correct_answer2);
        RelativeLayout interesting_fac_ = (RelativeLayout) findViewById(R.id.iii_two_interesting_fact2);
        ImageView img_point = (ImageView) findViewById(R.id.iii_two_point2);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fac_.setVisibility(View.INVISIBLE);
        // 50/50: the first press hides two wrong answers, the next press hides the last wrong one and shows the right one
        fifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout iv_111 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl2);
                RelativeLayout iv1_11 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl12);
                RelativeLayout iv_222 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl2);
                RelativeLayout iv2_22 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl12);
                // Both are hidden before the counter check, so they disappear even when the press
                // is refused and the dialog opens.
                iv12.setVisibility(View.INVISIBLE);
                iv32.setVisibility(View.INVISIBLE);
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // Swapping the listener makes the second stage reachable only after a press
                    // that was charged. If counter was below 1 on the first press, the first-stage
                    // listener stays and every press opens the dialog again. The second-stage
                    // press itself is never charged.
                    fifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (counter < 1) {
                                iv_111.setVisibility(View.GONE);
                                iv_222.setVisibility(View.GONE);
                                iv1_11.setVisibility(View.VISIBLE);
                                iv2_22.setVisibility(View.VISIBLE);
                            }
                            iv42.setVisibility(View.INVISIBLE);
                            // The correct card reuses the press_red animation; only the background
                            // colour marks it green.
                            iv22.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                            iv22.setBackgroundColor(getColor(R.color.green1));
                            img_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    iii_twoanimCard2();
                                    // This is set inside the delayed runnable, so continue gets no
                                    // handler from this path until the reveal has run.
                                    continue_text.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Reads counter when continue is pressed, not when
                                            // this listener was set.
                                            if (counter < 1) {
                                                iv_111.setVisibility(View.GONE);
                                                iv_222.setVisibility(View.GONE);
                                                iv1_11.setVisibility(View.VISIBLE);
                                                iv2_22.setVisibility(View.VISIBLE);
                                            }
                                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                            iv1111.setVisibility(View.VISIBLE);
                                            iv_2.setVisibility(View.VISIBLE);
                                            interesting_fac_.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                            continue_text.setVisibility(View.INVISIBLE);
                                            interesting_fac_.setVisibility(View.INVISIBLE);
                                            // Colour 0 is fully transparent, so the answer text
                                            // disappears while keeping its layout space.
                                            correct_answer.setTextColor(0);
                                            motionLayout.transitionToState(R.id.iii_two_rest1);
                                            // The 500 ms gap lets the transition to rest1 run
                                            // before moving on to pass1.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout.transitionToState(R.id.iii_two_pass1);
                                                }
                                            }, 500);
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    });
                }
            }
        });
        iv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // Disabling all four before the 1000 ms delay stops a second answer being picked
                // while the reveal is pending.
                iv12.setEnabled(false);
                iv22.setEnabled(false);
                iv32.setEnabled(false);
                iv42.setEnabled(false);
                iv12.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct card (iv22) is marked green before the chosen card turns red, so
                // both colours show at once.
                iv22.setBackgroundColor(getColor(R.color.green1));
                iv12.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv12.setBackgroundColor(getColor(R.color.red));
                img_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iv_111 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl2);
                RelativeLayout iv1_11 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl12);
                RelativeLayout iv_222 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl2);
                RelativeLayout iv2_22 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl12);
                // This only decrements while counter is positive, so counter never drops below 0
                // and the stored total never goes negative.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This runs whether or not this press was charged. With counter already at 0, a
                // wrong answer still opens the dialog and swaps the skip and 50/50 rows for iv1_11
                // and iv2_22.
                if (counter < 1) {
                    startActivity(intentDialog);
                    iv_111.setVisibility(View.GONE);
                    iv_222.setVisibility(View.GONE);
                    iv1_11.setVisibility(View.VISIBLE);
                    iv2_22.setVisibility(View.VISIBLE);
                }
                // The 1000 ms delay lets the highlight animation play before the card switches to
                // the answer state.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable()

                {
                    @Override
                    public void run() {
                        iii_twoanimCard2();
                        iii_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        iv22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, a correct answer only opens the dialog, unlike the wrong
                // answers. The buttons stay enabled and the card does not advance. A correct
                // answer never changes counter.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    iv12.setEnabled(false);
                    iv22.setEnabled(false);
                    iv32.setEnabled(false);
                    iv42.setEnabled(false);
                    iv22.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    iv22.setBackgroundColor(getColor(R.color.green1));
                    img_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard2();
                            iii_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        iv32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iv12.setEnabled(false);
                iv22.setEnabled(false);
                iv32.setEnabled(false);
                iv42.setEnabled(false);
                iv32.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv22.setBackgroundColor(getColor(R.color.green1));
                iv32.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv32.setBackgroundColor(getColor(R.color.red));
                img_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iv_111 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl2);
                RelativeLayout iv1_11 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl12);
                RelativeLayout iv_222 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl2);
                RelativeLayout iv2_22 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    iv_111.setVisibility(View.GONE);
                    iv_222.setVisibility(View.GONE);
                    iv1_11.setVisibility(View.VISIBLE);
                    iv2_22.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable()

                {
                    @Override
                    public void run() {
                        iii_twoanimCard2();
                        iii_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        iv42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iv12.setEnabled(false);
                iv22.setEnabled(false);
                iv32.setEnabled(false);
                iv42.setEnabled(false);
                iv42.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv22.setBackgroundColor(getColor(R.color.green1));
                iv42.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv42.setBackgroundColor(getColor(R.color.red));
                img_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iv_111 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl2);
                RelativeLayout iv1_11 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl12);
                RelativeLayout iv_222 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl2);
                RelativeLayout iv2_22 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    iv_111.setVisibility(View.GONE);
                    iv_222.setVisibility(View.GONE);
                    iv1_11.setVisibility(View.VISIBLE);
                    iv2_22.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable()

                {
                    @Override
                    public void run() {
                        iii_twoanimCard2();
                        iii_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Moves the card to answer1, shrinks the question and hides the answer rows. It then fades in
     * the correct answer, the continue button and the fact panel. Every answer path (wrong,
     * correct or 50/50) calls this after a 1000 ms delay.
     */
    private void iii_twoanimCard2() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1111 = (RelativeLayout) findViewById(R.id.iii_two_iv1112);
        RelativeLayout iv_2 = (RelativeLayout) findViewById(R.id.iii_two_iv2);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_two_answer_quasion2);
        TextView continue_text = (TextView) findViewById(R.id.iii_two_continue_text2);
        TextView correct_answer = (TextView) findViewById(R.id.iii_two_correct_answer2);
        RelativeLayout interesting_fac_ = (RelativeLayout) findViewById(R.id.iii_two_interesting_fact2);
        motionLayout.transitionToState(R.id.iii_two_answer1);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Font size animates from 30 to 14 over 400 ms, and setTextSize(float) reads these values
        // as sp.
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30, 14);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float f = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(f);
            }
        });
        textAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1111.setVisibility(View.INVISIBLE);
        iv_2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fac_.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fac_.setVisibility(View.VISIBLE);
        // These run on every reveal, whichever answer path led here.
        iii_twoCard3();
        iii_twoScreen3();
        iii_twoSkip3();
    }

    /**
     * Wires continue for the 3-suffixed views. It restores the question rows, hides continue and
     * the fact panel, then goes to rest2 and, 500 ms later, to pass2.
     */
    private void iii_twoContinueTextPass3() {
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.iii_two_iv1113);
        final RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_two_iv3);
        final TextView answer_quasion = (TextView) findViewById(R.id.iii_two_answer_quasion3);
        final TextView continue_text = (TextView) findViewById(R.id.iii_two_continue_text3);
        final RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.iii_two_interesting_fact3);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_two_rest2);
                final Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_pass2), 500);
            }
        });
    }

    /**
     * Same as iii_twoContinueTextPass3, except the final state is like2.
     */
    private void iii_twoContinueTextLike3() {
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.iii_two_iv1113);
        final RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_two_iv3);
        final TextView answer_quasion = (TextView) findViewById(R.id.iii_two_answer_quasion3);
        final TextView continue_text = (TextView) findViewById(R.id.iii_two_continue_text3);
        final TextView correct_answer = (TextView) findViewById(R.id.iii_two_correct_answer3);
        final RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.iii_two_interesting_fact3);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest2);
            final Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like2), 500);
        });
    }

}
