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
 * Quiz screen for one question set. Card 2 is always scored as the correct answer. The skip and
 * 50/50 hints spend from counter, and wrong answers also decrement it while it is above zero.
 * Every change is saved right away through PrefConfig.
 */
public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Number of hints left. Once it is below 1, intentDialog is opened and the skip and 50/50
     * panels are swapped for their "Like" variants.
     */
    private int counter = 0;
    int sound_correct;
    Intent intentDialog;

    /**
     * Skip reveals card 2 as the answer and spends one from counter. The swap and dialog happen
     * when the new value is below 1, so a skip that takes counter from 1 to 0 still goes through.
     */
    private void iiiSkip3() {
        TextView skip = (TextView) findViewById(R.id.iii_skip3);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard23);
        ImageView point = findViewById(R.id.iii_point3);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl13);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipLike_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_Like.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms pause lets the green highlight and press animation show before the
                // card moves to its answer state.
                new Handler().postDelayed(() -> {
                    iiianimCard3();
                    iiiContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Shares a screenshot of the whole question layout through the system chooser.
     */
    private void iiiScreen3() {

        ImageView screen_anim = (ImageView) findViewById(R.id.iii_img_screen);
        TextView screen = (TextView) findViewById(R.id.iii_screen3);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout layoutbitmap = findViewById(R.id.iii_motionLayout);
                ImageView img_11 = (ImageView) findViewById(R.id.iii_img111);
                // The layout must already be measured, with non-zero width and height, or
                // createBitmap throws. ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 layout
                // needs 1080*1920*4 = 8,294,400 bytes, about 7.9 MiB.
                Bitmap image = Bitmap.createBitmap(layoutbitmap.getWidth(), layoutbitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                layoutbitmap.draw(canvas);
                img_11.setImageBitmap(image);
                try {
                    // The name is fixed, so each share overwrites the previous file in the
                    // external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag, so it has to come before addFlags. Reversing
                    // them would drop the read grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this package,
                    // and its paths must cover the external cache. Otherwise getUriForFile throws
                    // and the catch below skips the share.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Lets the receiving app read the content URI without any storage permission
                    // of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the four answer cards and the 50/50 hint for this question. It starts with the
     * answer-only views hidden.
     */
    private void iiiCard3() {

        TextView textTopCard1 = (TextView) findViewById(R.id.iii_textTopCard13);
        TextView textTopCard2 = (TextView) findViewById(R.id.iii_textTopCard23);
        TextView textTopCard3 = (TextView) findViewById(R.id.iii_textTopCard33);
        TextView textTopCard4 = (TextView) findViewById(R.id.iii_textTopCard43);
        TextView fiftyXfifty = (TextView) findViewById(R.id.iii_fiftyXfifty3);
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);
        RelativeLayout img = (RelativeLayout) findViewById(R.id.iii_iv1113);
        RelativeLayout img2 = (RelativeLayout) findViewById(R.id.iii_iv3);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_answer_quasion3);
        TextView continue_text = (TextView) findViewById(R.id.iii_continue_text3);
        TextView correct_answer = (TextView) findViewById(R.id.iii_correct_answer3);
        RelativeLayout Interesting_Fact = (RelativeLayout) findViewById(R.id.iii_interesting_fact3);
        ImageView point = findViewById(R.id.iii_point3);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        Interesting_Fact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl13);
                // Cards 1 and 3 are hidden on the first press even when counter is below 1 and
                // nothing is spent.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // The first press costs one hint. The second press, set up below, costs
                    // nothing more.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // A second press on the 50/50 button hides one more wrong answer and reveals the correct one
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                skipLike_rl.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl.setVisibility(View.GONE);
                                fiftyXfifty_Like.setVisibility(View.VISIBLE);
                            }
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                iiianimCard3();

                                // This replaces any earlier continue listener on
                                // iii_continue_text3, so after a 50/50 the continue tap takes the
                                // rest2 then pass2 path.
                                continue_text.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (counter < 1) {
                                            skip_rl.setVisibility(View.GONE);
                                            fiftyXfifty_rl.setVisibility(View.GONE);
                                            skipLike_rl.setVisibility(View.VISIBLE);
                                            fiftyXfifty_Like.setVisibility(View.VISIBLE);
                                        }
                                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                                        img.setVisibility(View.VISIBLE);
                                        img2.setVisibility(View.VISIBLE);
                                        Interesting_Fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                        continue_text.setVisibility(View.INVISIBLE);
                                        Interesting_Fact.setVisibility(View.INVISIBLE);
                                        // Made transparent rather than hidden, so the view keeps
                                        // its place in the layout.
                                        correct_answer.setTextColor(Color.TRANSPARENT);
                                        motionLayout.transitionToState(R.id.iii_rest2);
                                        // The handler is reused. The 500 ms gap lets the move to
                                        // iii_rest2 start before pass2 is requested.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                motionLayout.transitionToState(R.id.iii_pass2);
                                            }
                                        }, 500);
                                    }
                                });
                            }, 1000);
                        }
                    });
                }
            }
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sound plays only when sound_correct is exactly 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled at once, so no second answer can be given during the
                // 1000 ms delay.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                // Card 2 is painted green on a wrong answer too, showing the right choice next to
                // the red pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl13);
                // The guard keeps counter from going below 0 on wrong answers. The dialog check
                // that follows still runs at 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipLike_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_Like.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard3();
                        iiiContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // The correct card. When counter is below 1, a tap only opens intentDialog and leaves
        // every card enabled, so the answer is not taken.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Unlike the wrong cards, this path does not decrement counter.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard3();
                            iiiContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipLike_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_Like.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard3();
                        iiiContinueTextPass3();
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = (RelativeLayout) findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipLike_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_Like.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard3();
                        iiiContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Moves the card to its answer state and shows the correct answer, continue button and
     * interesting fact. It also wires the next question's handlers ahead of time.
     */
    private void iiianimCard3() {

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);
        RelativeLayout img = (RelativeLayout) findViewById(R.id.iii_iv1113);
        RelativeLayout img1 = (RelativeLayout) findViewById(R.id.iii_iv3);
        TextView question = findViewById(R.id.iii_answer_quasion3);
        TextView continue_text = findViewById(R.id.iii_continue_text3);
        TextView correct_answer = findViewById(R.id.iii_correct_answer3);
        RelativeLayout Interesting_Fact = findViewById(R.id.iii_interesting_fact3);
        motionLayout.transitionToState(R.id.iii_answer2);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_answer_quasion3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels, so these are sp values.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                question.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha));
        // The answer images are hidden while the explanation is on screen. The continue handlers
        // make them visible again.
        img.setVisibility(View.INVISIBLE);
        img1.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        Interesting_Fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha));
        Interesting_Fact.setVisibility(View.VISIBLE);
        // The next question's card, share and skip listeners are attached here, so they are in
        // place before the pass transition shows that question.
        iiiCard4();
        iiiScreen4();
        iiiSkip4();
    }

    /**
     * Continue handler for question 4, used after a wrong answer. It reverses the answer
     * animations and then moves on through iii_rest3 to iii_pass3.
     */
    private void iiiContinueTextPass4() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);
        RelativeLayout img = (RelativeLayout) findViewById(R.id.iii_iv1114);
        RelativeLayout img1 = (RelativeLayout) findViewById(R.id.iii_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_answer_quasion4);
        TextView continue_text = findViewById(R.id.iii_continue_text4);
        RelativeLayout Interesting_Fact = findViewById(R.id.iii_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                img.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                Interesting_Fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                Interesting_Fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_rest3);
                Handler handler = new Handler();
                // The 500 ms gap lets the move to iii_rest3 start before iii_pass3 is requested.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass3), 500);
            }
        });
    }
}
