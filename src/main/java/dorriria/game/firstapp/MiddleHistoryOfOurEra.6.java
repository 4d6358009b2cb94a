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
 * Quiz card 5 of the middle-era set. Card 2 is the correct answer and cards 1, 3 and 4 are wrong.
 * Answers, skip and fifty-fifty all draw on counter.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * This total is saved through PrefConfig each time it changes, and any value below 1 opens
     * intentDialog.
     */
    private int counter;
    Intent intentDialog;

    int sound_correct;

    private void middleCard5() {
        TextView textTopCard1 = findViewById(R.id.middle_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.middle_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.middle_textTopCard45);
        TextView fiftyXfifty = findViewById(R.id.middle_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1115);
        RelativeLayout iv5 = findViewById(R.id.middle_iv5);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_continue_text5);
        TextView correct_answer = findViewById(R.id.middle_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact5);
        ImageView point = findViewById(R.id.middle_point5);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Fifty-fifty: the first tap hides two wrong answers, the second tap reveals the correct one
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
            RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
            RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
            RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
            // Cards 1 and 3 are hidden before counter is checked, so they disappear even when only
            // the dialog opens.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second tap behaves differently only because this listener replaces the first
                // one. It is replaced only after a point was spent, so while counter is below 1
                // every tap runs the first branch again.
                fiftyXfifty.setOnClickListener(view4 -> {
                    if (counter < 1) {
                        rl.setVisibility(View.GONE);
                        rl2.setVisibility(View.GONE);
                        rl1.setVisibility(View.VISIBLE);
                        rl3.setVisibility(View.VISIBLE);
                    }
                    // By this tap only cards 2 and 4 are still visible, so hiding card 4 leaves
                    // the correct answer. This tap spends nothing, plays no sound and leaves the
                    // cards enabled.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middleanimCard5();
                        continue_text.setOnClickListener(view3 -> {
                            if (counter < 1) {
                                rl.setVisibility(View.GONE);
                                rl2.setVisibility(View.GONE);
                                rl1.setVisibility(View.VISIBLE);
                                rl3.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent in ARGB, so the text vanishes while
                            // the view keeps its visibility.
                            correct_answer.setTextColor(0);
                            // The like state is always reached through middle_rest4. The target
                            // transition is requested 500 ms after the rest transition.
                            motionLayout.transitionToState(R.id.middle_rest4);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.middle_like4);
                                }
                            }, 500);


                        });
                    }, 1000);
                });
            }

        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sounds play only when sound_correct is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled first so that only the first tap on any of them
                // counts.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                // The correct card turns green next to the red pressed card, so the player sees
                // both.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
                RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
                RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
                RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
                // A wrong answer never takes counter below 0. For example, 1 becomes 0, is saved
                // and opens the dialog. At 0 nothing is saved, but the dialog still opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Once counter is used up, the skip and fifty-fifty layouts are swapped for
                    // their _rl15/_Rl15 counterparts.
                    rl.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                }
                // The one-second delay leaves time for the press animation and colours to show
                // before the card moves on. The no-argument Handler uses the looper of the calling
                // thread, which is the main thread in a click callback.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard5();
                        // This only installs the Continue listener. The move to the pass state
                        // waits for that tap.
                        middleContinueTextPass5();
                    }
                }, 1000);

            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1 a correct answer is not accepted. Only the dialog opens,
                // and the cards stay enabled for another try.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard5();
                            middleContinueTextLike5();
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
                RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
                RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
                RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard5();
                        middleContinueTextPass5();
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
                RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
                RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
                RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard5();
                        middleContinueTextPass5();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Skip always counts card 2 as the answer. It is shown green and continues to the like state.
     */
    private void middleSkip5() {
        TextView middle_skip5 = findViewById(R.id.middle_skip5);

        TextView textTopCard2 = findViewById(R.id.middle_textTopCard25);
        ImageView point = findViewById(R.id.middle_point5);
        middle_skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
                RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
                RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
                RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
                // This decrement has no lower-bound check, so from 0 the saved value becomes -1.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    middleanimCard5();
                    middleContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Shares a picture of the whole motion layout through the system chooser.
     */
    private void middleScreen5() {

        ImageView img_screensot = findViewById(R.id.middle_img_screen);
        TextView screen = findViewById(R.id.middle_screen5);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screensot.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView iv = findViewById(R.id.middle_img111);
                // The bitmap takes the layout's current size at 4 bytes per pixel, so 1080 x 1920
                // needs about 8.3 MB. createBitmap throws if either side is 0, and this call sits
                // outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv.setImageBitmap(bitmap);

                try {
                    // Every share uses the same file name, so each screenshot overwrites the
                    // previous one in the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting, which gives the largest file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags replaces every flag already set, so it must come before addFlags.
                    // If the order were swapped, FLAG_GRANT_READ_URI_PERMISSION would be cleared
                    // and the receiving app could not open the image.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority has to match the FileProvider declared in the manifest, and
                    // the file must lie under a path that provider exposes. Otherwise
                    // getUriForFile throws.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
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
     * This and middleContinueTextLike5 differ only in the final state: middle_pass4 here,
     * middle_like4 there.
     */
    private void middleContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_iv5);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact5);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // The pass state is entered from middle_rest4, with the second transition
                // requested half a second after the first.
                motionLayout.transitionToState(R.id.middle_rest4);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_pass4), 500);
            }
        });
    }

    private void middleContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_iv5);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact5);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_rest4);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_like4), 500);
        });
    }
}
