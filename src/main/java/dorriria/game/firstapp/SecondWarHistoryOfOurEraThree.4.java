package dorriria.game.firstapp;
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
 * Quiz card screen with four answer views, where two is always the correct one. A wrong pick, a
 * skip or a 50/50 each draw on the shared counter.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Sound effects on answers play only when this equals 1.
     */
    int sound_correct;

    /**
     * Shared total that every paid action draws from. It is written through PrefConfig after each
     * change, and a value below 1 opens intentDialog.
     */
    private int counter;

    /**
     * This must be assigned before any answer, skip or 50/50 handler can fire, because all of them
     * may start it.
     */
    Intent intentDialog;

    private void second_war_threeContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout relA3 = findViewById(R.id.second_war_three_iv1113);
        RelativeLayout relA33 = findViewById(R.id.second_war_three_iv3);
        TextView text = findViewById(R.id.second_war_three_answer_quasion3);
        TextView contText = findViewById(R.id.second_war_three_continue_text3);
        RelativeLayout inter = findViewById(R.id.second_war_three_interesting_fact3);
        // This replaces any earlier listener on contText. The last of the Pass/Like setups to run
        // decides which end state the next tap leads to.
        contText.setOnClickListener(view -> {
            text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            relA3.setVisibility(View.VISIBLE);
            relA33.setVisibility(View.VISIBLE);
            inter.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            contText.setVisibility(View.INVISIBLE);
            inter.setVisibility(View.INVISIBLE);
            // The card moves to rest2 first and only reaches pass2 500 ms later, so the two
            // transitions run one after another rather than overlapping.
            motionLayout.transitionToState(R.id.second_war_three_rest2);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.second_war_three_pass2);
            }, 500);
        });
    }

    private void second_war_threeContinueTextLike3() {
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout relA3 = findViewById(R.id.second_war_three_iv1113);
        RelativeLayout relA33 = findViewById(R.id.second_war_three_iv3);
        TextView text = findViewById(R.id.second_war_three_answer_quasion3);
        TextView contText = findViewById(R.id.second_war_three_continue_text3);
        TextView correctText = findViewById(R.id.second_war_three_correct_answer3);
        RelativeLayout inter = findViewById(R.id.second_war_three_interesting_fact3);
        contText.setOnClickListener(view -> {
            text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            relA3.setVisibility(View.VISIBLE);
            relA33.setVisibility(View.VISIBLE);
            inter.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            contText.setVisibility(View.INVISIBLE);
            inter.setVisibility(View.INVISIBLE);
            // Same two-step move as the pass path, but it ends in like2, the state used after a
            // correct answer or a skip.
            motionLayout.transitionToState(R.id.second_war_three_rest2);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.second_war_three_like2);
            }, 500);
        });
    }

    private void second_war_threeSkip3() {
        TextView skip3 = findViewById(R.id.second_war_three_skip3);
        TextView skip2 = findViewById(R.id.second_war_three_textTopCard43);
        ImageView greenPoints = findViewById(R.id.second_war_three_point3);
        skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
                RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
                // Each skip costs one from counter and saves the new total at once. A skip then
                // plays out like a correct answer: skip2 is the same view as the correct card, so
                // it turns green and the card continues with the like state.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    skip_rl13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                skip2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                skip2.setBackgroundColor(getColor(R.color.green1));
                greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation finish before the card sequence and
                // continue setup run.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard3();
                    second_war_threeContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Binds the four answers and the 50/50 button. The correct-answer, fact and continue views
     * start hidden until an answer is given.
     */
    private void second_war_threeCard3() {
        TextView one = findViewById(R.id.second_war_three_textTopCard13);
        TextView two = findViewById(R.id.second_war_three_textTopCard43);
        TextView three = findViewById(R.id.second_war_three_textTopCard33);
        TextView tvFour = findViewById(R.id.second_war_three_textTopCard23);
        TextView fifty_fifty = findViewById(R.id.second_war_three_fiftyXfifty3);
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout relA = findViewById(R.id.second_war_three_iv1113);
        RelativeLayout relA3 = findViewById(R.id.second_war_three_iv3);
        TextView text = findViewById(R.id.second_war_three_answer_quasion3);
        TextView contText = findViewById(R.id.second_war_three_continue_text3);
        TextView correctText = findViewById(R.id.second_war_three_correct_answer3);
        RelativeLayout inter = findViewById(R.id.second_war_three_interesting_fact3);
        ImageView greenPoints = findViewById(R.id.second_war_three_point3);

        correctText.setVisibility(View.INVISIBLE);
        contText.setVisibility(View.INVISIBLE);
        inter.setVisibility(View.INVISIBLE);
        fifty_fifty.setOnClickListener(view -> onFiftyFiftyClicked(one, three, fifty_fifty, tvFour, two, greenPoints,
                contText, text, relA, relA3, inter, correctText, motionLayout, view));
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sounds play only when sound_correct is exactly 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four options are disabled before the 1000 ms delay so that no second answer
                // can be picked while the result is showing.
                one.setEnabled(false);
                two.setEnabled(false);
                three.setEnabled(false);
                tvFour.setEnabled(false);
                one.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                // Even on a wrong pick, two is painted green so the player sees the right answer
                // next to the red one.
                two.setBackgroundColor(getColor(R.color.green1));
                one.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                one.setBackgroundColor(getColor(R.color.red));
                greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
                RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
                // The guard means a wrong answer never takes counter below 0. For example, counter
                // 1 becomes 0, is saved and opens intentDialog; counter 0 stays 0 and opens
                // intentDialog again.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once counter is below 1, the skip and 50/50 layouts are swapped for their *_13
                // counterparts on top of opening intentDialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    skip_rl13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard3();
                        second_war_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer costs nothing, but with counter below 1 it only opens
                // intentDialog. The options stay enabled and the card does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    one.setEnabled(false);
                    two.setEnabled(false);
                    three.setEnabled(false);
                    tvFour.setEnabled(false);
                    two.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    two.setBackgroundColor(getColor(R.color.green1));
                    greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard3();
                            second_war_threeContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                one.setEnabled(false);
                two.setEnabled(false);
                three.setEnabled(false);
                tvFour.setEnabled(false);
                three.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                two.setBackgroundColor(getColor(R.color.green1));
                three.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                three.setBackgroundColor(getColor(R.color.red));
                greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
                RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    skip_rl13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard3();
                        second_war_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
        tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                one.setEnabled(false);
                two.setEnabled(false);
                three.setEnabled(false);
                tvFour.setEnabled(false);
                tvFour.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                two.setBackgroundColor(getColor(R.color.green1));
                tvFour.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                tvFour.setBackgroundColor(getColor(R.color.red));
                greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
                RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    skip_rl13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard3();
                        second_war_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    // First use of 50/50 hides two wrong answers; the next click on the button reveals the right one.
    public void onFiftyFiftyClicked(TextView one, TextView three, TextView fifty_fifty, TextView four, TextView two,
                                    ImageView greenPoints, TextView contText, TextView text, RelativeLayout relA,
                                    RelativeLayout relA3, RelativeLayout inter, TextView correctText,
                                    MotionLayout motionLayout, View view) {
        RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
        RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
        RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
        RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
        // The two wrong options are hidden before the counter check, so they disappear even when
        // counter is below 1 and intentDialog opens.
        one.setVisibility(View.INVISIBLE);
        three.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // The first use costs one. For example, counter 2 becomes 1 and the button stays live;
            // counter 1 becomes 0 and intentDialog opens at once.
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replacing the listener means the second press runs onSecondCardSelected and costs
            // nothing more. With counter below 1 the listener is not replaced, so the next press
            // runs this method again.
            fifty_fifty.setOnClickListener(v -> onSecondCardSelected(skip_rl3, fiftyXfifty_Rl3, skip_rl13,
                    fiftyXfifty_Rl13, four, two, greenPoints, contText, text, relA, relA3, inter, correctText,
                    motionLayout, v));
        }
    }

    /**
     * Second 50/50 press. It hides four, the last wrong option, leaving two shown as the correct
     * answer, and continues like a correct answer.
     */
    public void onSecondCardSelected(RelativeLayout skip_rl3, RelativeLayout fiftyXfifty_Rl3, RelativeLayout skip_rl13,
                                     RelativeLayout fiftyXfifty_Rl13, TextView four, TextView two,
                                     ImageView greenPoints, TextView contText, TextView text, RelativeLayout relA,
                                     RelativeLayout relA3, RelativeLayout inter, TextView correctText,
                                     MotionLayout motionLayout, View view) {
        // No charge happens here. The layout swap only reflects a counter already spent by the
        // first press.
        if (counter < 1) {
            skip_rl3.setVisibility(View.GONE);
            fiftyXfifty_Rl3.setVisibility(View.GONE);
            skip_rl13.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
        }
        four.setVisibility(View.INVISIBLE);
        two.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        two.setBackgroundColor(getColor(R.color.green1));
        greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            second_war_threeanimCard3();
            second_war_threeContinueTextLike3();
        }, 1000);
    }

    /**
     * Shares a screenshot of the whole motion layout as a JPEG through a chooser.
     */
    private void second_war_threeScreen3() {
        ImageView screen = findViewById(R.id.second_war_three_img_screen);
        TextView sharing = findViewById(R.id.second_war_three_screen3);
        sharing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_three_img111);
                // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 layout needs about 8.3 MB.
                // createBitmap rejects a zero width or height, so the layout must already be laid
                // out, which a click guarantees.
                Bitmap screenshot21 = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot21);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(screenshot21);
                try {
                    // The same file name is reused on every share, so each screenshot overwrites
                    // the previous one in the external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    // Quality 100 is the highest JPEG quality, so the file is as large as this
                    // format gets.
                    screenshot21.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                    "dorriria.game.firstapp.provider", cachePath));
                    // Read permission on the content URI is what lets the chosen receiving app
                    // open the image.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
