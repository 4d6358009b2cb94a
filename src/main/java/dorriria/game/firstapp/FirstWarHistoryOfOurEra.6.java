package dorriria.game.firstapp;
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
 * Quiz screen for card 5 of the first war set. The four answer cards, skip, 50/50,
 * screenshot-share and continue buttons all share one counter. Whenever that counter falls below
 * 1, intentDialog is shown and the skip and 50/50 rows switch to their alternate layouts.
 */
public class FirstWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Feedback sounds play only when this equals 1. Any other value keeps the quiz silent.
     */
    int sound_correct;

    /**
     * This total is spent by skip, by the 50/50 and by wrong answers, and every change is saved
     * with PrefConfig.saveTotalInPref. A correct answer never changes it.
     */
    private int counter;

    /**
     * It is started every time counter is found below 1, so it has to be assigned before any
     * listener here can fire.
     */
    Intent intentDialog;

    /**
     * This wires the continue button for the wrong-answer path. It differs from
     * first_warContinueTextLike5 only in the final state, pass4 instead of like4.
     */
    private void first_warContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.first_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_iv5);
        TextView title = findViewById(R.id.first_war_answer_quasion5);
        TextView tv1 = findViewById(R.id.first_war_continue_text5);
        RelativeLayout linearLayout = findViewById(R.id.first_war_interesting_fact5);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                linearLayout.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                tv1.setVisibility(View.INVISIBLE);
                linearLayout.setVisibility(View.INVISIBLE);
                // The layout goes to rest4 first and moves to the final state 500 ms later, so the
                // two transitions play one after the other instead of overlapping.
                motionLayout.transitionToState(R.id.first_war_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_pass4), 500);
            }
        });
    }

    /**
     * This wires the continue button for the correct-answer and skip paths, and it ends on like4.
     * The rest of its body matches first_warContinueTextPass5 step for step.
     */
    private void first_warContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.first_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_iv5);
        TextView title = findViewById(R.id.first_war_answer_quasion5);
        TextView tv1 = findViewById(R.id.first_war_continue_text5);
        RelativeLayout linearLayout = findViewById(R.id.first_war_interesting_fact5);
        tv1.setOnClickListener(view -> {
            title.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            linearLayout.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            tv1.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like4), 500);
        });
    }

    /**
     * Skip spends one from counter and then reveals card 2 as the answer, just as a correct tap
     * does.
     */
    private void first_warSkip5() {
        TextView tvSkip = findViewById(R.id.first_war_skip5);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard25);
        ImageView imageView = findViewById(R.id.first_war_point5);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);

                // Unlike the wrong-answer handlers, this decrement has no lower bound. The new
                // value is saved before the check below.
                counter--;
                PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    llSkip1.setVisibility(View.GONE);
                    llFifty1.setVisibility(View.GONE);
                    llSkip2.setVisibility(View.VISIBLE);
                    llFifty2.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation on card 2 finish before the card
                // animates away and the continue button is wired.
                new Handler().postDelayed(() -> {
                    first_waranimCard5();
                    first_warContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * This captures the whole motion layout as an image and offers it through the system share
     * chooser.
     */
    private void first_warScreen5() {

        ImageView ivAnim = findViewById(R.id.first_war_img_screen);

        TextView tvScreen2 = findViewById(R.id.first_war_screen5);
        tvScreen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivAnim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout2 = findViewById(R.id.first_war_motionLayout);
                ImageView screenShot = findViewById(R.id.first_war_img111);
                // The bitmap size comes from the layout's current width and height. Both must be
                // non-zero, which holds once the screen is laid out and tappable. This call sits
                // outside the try below.
                Bitmap returnedBitmap = Bitmap
                        .createBitmap(motionLayout2.getWidth(),
                                motionLayout2.getHeight(),
                                Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                motionLayout2.draw(canvas);
                screenShot.setImageBitmap(returnedBitmap);

                try {

                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    String fileName = "hello, help with the question.jpeg";
                    File mFile = new File(FirstWarHistoryOfOurEra.this.getApplicationContext().getExternalCacheDir(), File.separator + fileName);

                    FileOutputStream fos = new FileOutputStream(mFile);
                    // The image is written as a JPEG at quality 100.
                    returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    mFile.setReadable(true, false);


                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority has to match the FileProvider authority declared for the app,
                    // or getUriForFile throws and the chooser never opens.
                    Uri photoURI = FileProvider.getUriForFile(FirstWarHistoryOfOurEra.this.getApplicationContext(), "dorriria.game.firstapp.provider", mFile);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // The read grant lets the receiving app open the content URI without its own
                    // storage access.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    FirstWarHistoryOfOurEra.this.startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * This sets up card 5. The answer details, continue button and fact panel start hidden, and
     * listeners are attached to the four answers and the 50/50 button. Card 2 is the correct
     * answer, the others are wrong.
     */
    private void first_warCard5() {
        TextView textTopCard1 = findViewById(R.id.first_war_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.first_war_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.first_war_textTopCard45);

        TextView textBottomCard5 = findViewById(R.id.first_war_fiftyXfifty5);

        MotionLayout motionLayout2 = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.first_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_iv5);
        TextView title = findViewById(R.id.first_war_answer_quasion5);
        TextView tv11 = findViewById(R.id.first_war_continue_text5);
        TextView tv2 = findViewById(R.id.first_war_correct_answer5);
        RelativeLayout linearLayout = findViewById(R.id.first_war_interesting_fact5);
        ImageView imageView = findViewById(R.id.first_war_point5);

        tv2.setVisibility(View.INVISIBLE);
        tv11.setVisibility(View.INVISIBLE);
        linearLayout.setVisibility(View.INVISIBLE);

        // 50/50: the first tap hides two wrong answers, a second tap reveals the correct one
        textBottomCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);

                // Cards 1 and 3 are hidden on every first tap, even when counter is already below
                // 1 and the 50/50 is refused.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // With nothing left to spend, only the dialog is shown. This listener stays in
                // place, so a later tap runs this same check again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    --counter;
                    PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // Swapping the listener makes the second tap do something different. It can
                    // only take effect after one unit has been spent.
                    textBottomCard5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (counter < 1) {
                                llSkip1.setVisibility(View.GONE);
                                llFifty1.setVisibility(View.GONE);
                                llSkip2.setVisibility(View.VISIBLE);
                                llFifty2.setVisibility(View.VISIBLE);
                            }
                            // The second tap hides the last wrong card, 4, leaving only the
                            // correct card 2.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));
                            imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    first_waranimCard5();

                                    // This continue handler is set inline instead of through
                                    // first_warContinueTextLike5 because it also hides tv2's text
                                    // and refreshes the skip and 50/50 rows.
                                    tv11.setOnClickListener(continueView -> {
                                        if (counter < 1) {
                                            llSkip1.setVisibility(View.GONE);
                                            llFifty1.setVisibility(View.GONE);
                                            llSkip2.setVisibility(View.VISIBLE);
                                            llFifty2.setVisibility(View.VISIBLE);
                                        }
                                        title.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                                        iv1.setVisibility(View.VISIBLE);
                                        iv5.setVisibility(View.VISIBLE);
                                        linearLayout.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                        tv11.setVisibility(View.INVISIBLE);
                                        linearLayout.setVisibility(View.INVISIBLE);
                                        // Setting the color to 0x00000000 makes the text fully
                                        // transparent ARGB. The text is kept, only hidden.
                                        tv2.setTextColor(0x00000000);
                                        motionLayout2.transitionToState(R.id.first_war_rest4);
                                        handler.postDelayed(() -> motionLayout2.transitionToState(R.id.first_war_like4), 500);
                                    });
                                }
                            }, 1000);

                        }
                    });
                }
            }
        });

        // This handler covers wrong answer 1. Handlers for cards 3 and 4 follow the same steps for
        // their own card.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                // Disabling all four cards means only the first answer tapped is counted.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                // Card 2 turns green to show the correct answer next to the red one the player
                // chose.
                textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);
                // The guard stops a wrong answer from pushing counter below 0. At 0 the save is
                // skipped and only the dialog is shown.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                // This check is also reached when counter was already 0 before the tap. In that
                // case the dialog opens on every wrong answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    llSkip1.setVisibility(View.GONE);
                    llFifty1.setVisibility(View.GONE);
                    llSkip2.setVisibility(View.VISIBLE);
                    llFifty2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        first_waranimCard5();
                        first_warContinueTextPass5();
                    }
                }, 1000);

            }
        });
        // Card 2 is the correct answer, and its sound plays before the counter check.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1)
                    MusicService.correct();

                // When counter is below 1 the answer is not accepted. The dialog opens, the cards
                // stay enabled and nothing is revealed.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);


                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard5();
                            first_warContinueTextLike5();

                        }
                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);
                // As with card 1, a wrong answer only spends counter while it is above 0.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    llSkip1.setVisibility(View.GONE);
                    llFifty1.setVisibility(View.GONE);
                    llSkip2.setVisibility(View.VISIBLE);
                    llFifty2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard5();
                        first_warContinueTextPass5();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);

                // As with card 1, a wrong answer only spends counter while it is above 0.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    llSkip1.setVisibility(View.GONE);
                    llFifty1.setVisibility(View.GONE);
                    llSkip2.setVisibility(View.VISIBLE);
                    llFifty2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard5();
                        first_warContinueTextPass5();
                    }
                }, 1000);
            }
        });

    }

}
