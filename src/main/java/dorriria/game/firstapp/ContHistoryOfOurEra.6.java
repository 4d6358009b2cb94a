package dorriria.game.firstapp;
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
 * Drives one quiz card with four answer cards, a skip button, a fifty-fifty hint and a screenshot
 * share. Every handler treats textTopCard2 as the right answer: it is always painted green1, and
 * the point turns green only when card 2 is reached.
 */
public class ContHistoryOfOurEra extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener
{
    Intent intentDialog;
    /**
     * Remaining hint count, written through PrefConfig after every change. Once it is below 1,
     * taps open intentDialog and the skip and fifty-fifty panels are swapped for their Rl15
     * counterparts.
     */
    private int counter;

    /**
     * Binds continue_text for the wrong-answer path. Calling this replaces any earlier listener on
     * continue_text, so the last binder called decides which MotionLayout state the tap reaches.
     */
    private void contContinueTextPass5() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1115 = (RelativeLayout) findViewById(R.id.cont_iv1115);
        RelativeLayout iv5 = (RelativeLayout) findViewById(R.id.cont_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.cont_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text5);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.cont_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout first goes to cont_rest4 and then, 500 ms later, to the outcome
                // state, so the two transitions run one after the other instead of together.
                motionLayout.transitionToState(R.id.cont_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_pass4), 500);
            }
        });
    }

    /**
     * Same as contContinueTextPass5, but it ends in cont_like4. Skipping and answering correctly
     * both take this path.
     */
    private void contContinueTextLike5() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1115 = (RelativeLayout) findViewById(R.id.cont_iv1115);
        RelativeLayout iv5 = (RelativeLayout) findViewById(R.id.cont_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.cont_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text5);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.cont_interesting_fact5);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_like4), 500);
        });
    }

    /**
     * Skipping spends one hint and then plays the correct-answer reveal on card 2.
     */
    private void contSkip5() {
        TextView skip5 = (TextView) findViewById(R.id.cont_skip5);
        TextView textTopCard2 = (TextView) findViewById(R.id.cont_textTopCard25);
        ImageView point1 = (ImageView) findViewById(R.id.cont_point5);
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.cont_skip_rl5);
                RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.cont_skip_rl15);
                RelativeLayout fiftyX_fifty_Rl5 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl5);
                RelativeLayout fiftyX_fifty_Rl15 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl15);
                // The new value is saved before the check below, so a counter of 1 becomes 0 and
                // opens the dialog on this same tap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyX_fifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press_red animation play before the card is animated
                // away and continue_text is rebound.
                new Handler().postDelayed(() -> {
                    contanimCard5();
                    contContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Shares a picture of the current screen through the system chooser.
     */
    private void contScreen5() {
        ImageView img_screen = (ImageView) findViewById(R.id.cont_img_screen);
        TextView screen5 = (TextView) findViewById(R.id.cont_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
                ImageView img_111 = (ImageView) findViewById(R.id.cont_img111);

                // The bitmap matches the layout's current size at 4 bytes per pixel, so a
                // 1080x2340 layout takes about 10 MB.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                motionLayout.draw(canvas);
                img_111.setImageBitmap(b);
                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache dir.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();

                    // The false argument makes the file readable by every app, not only the owner.
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared in the manifest.
                    // getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's paths, and the catch below absorbs it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // Lets the app picked in the chooser read the content URI without holding
                    // storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure while writing or sharing is only logged, so the tap then does
                    // nothing visible beyond the animation.
                    e.printStackTrace();
                }
            }
        });
    }

    int sound_correct;

    /**
     * Hides the answer and fact panels, then wires all four answer cards and the fifty-fifty
     * button.
     */
    private void contCard5() {
        TextView textTopCard1 = (TextView) findViewById(R.id.cont_textTopCard15);
        TextView textTopCard2 = (TextView) findViewById(R.id.cont_textTopCard25);
        TextView textTopCard3 = (TextView) findViewById(R.id.cont_textTopCard35);
        TextView textTopCard4 = (TextView) findViewById(R.id.cont_textTopCard45);

        TextView fiftyX_fifty5 = (TextView) findViewById(R.id.cont_fiftyXfifty5);
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1115 = (RelativeLayout) findViewById(R.id.cont_iv1115);
        RelativeLayout iv5 = (RelativeLayout) findViewById(R.id.cont_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.cont_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text5);
        TextView correct_answer = (TextView) findViewById(R.id.cont_correct_answer5);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.cont_interesting_fact5);
        ImageView point1 = (ImageView) findViewById(R.id.cont_point5);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // The fifty-fifty button runs in two taps. The first hides two wrong cards, and the
        // second, bound in fiftyFiftyClicked, reveals the answer.
        fiftyX_fifty5.setOnClickListener(view -> fiftyFiftyClicked(textTopCard1, textTopCard3, fiftyX_fifty5, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv1115, iv5, interesting_fact, correct_answer, motionLayout, view));

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sounds play only when sound_correct is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled at once, so a second tap during the 1000 ms delay
                // cannot start another outcome.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                // A wrong pick also paints card 2 green, so the player sees the right answer next
                // to the red one.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.cont_skip_rl5);
                RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.cont_skip_rl15);
                RelativeLayout fiftyX_fifty_Rl5 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl5);
                RelativeLayout fiftyX_fifty_Rl15 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl15);
                // A wrong answer never takes the counter below 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This runs even when the counter was already 0, so every wrong answer with no
                // hints left opens the dialog again.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyX_fifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard5();
                        contContinueTextPass5();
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
                // With no hints left, even the right card only opens the dialog. The cards stay
                // enabled and the round does not move on.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard5();
                            contContinueTextLike5();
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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.cont_skip_rl5);
                RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.cont_skip_rl15);
                RelativeLayout fiftyX_fifty_Rl5 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl5);
                RelativeLayout fiftyX_fifty_Rl15 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyX_fifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard5();
                        contContinueTextPass5();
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.cont_skip_rl5);
                RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.cont_skip_rl15);
                RelativeLayout fiftyX_fifty_Rl5 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl5);
                RelativeLayout fiftyX_fifty_Rl15 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyX_fifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard5();
                        contContinueTextPass5();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First fifty-fifty tap. Cards 1 and 3 are hidden before the counter is checked, so they
     * disappear even when no hint is spent.
     */
    public void fiftyFiftyClicked(TextView textTopCard1, TextView textTopCard3, TextView fiftyX_fifty5, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.cont_skip_rl5);
        RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.cont_skip_rl15);
        RelativeLayout fiftyX_fifty_Rl5 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl5);
        RelativeLayout fiftyX_fifty_Rl15 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl15);
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Example: a counter of 2 becomes 1, and the second tap is bound with no dialog. A
            // counter of 1 becomes 0, which opens the dialog but still binds the second tap.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }

            // Replaces this listener, so the second tap goes to pointPicked and spends no further
            // hint.
            fiftyX_fifty5.setOnClickListener(view1 ->
                    pointPicked(skip_rl5, fiftyX_fifty_Rl5, skip_rl15, fiftyX_fifty_Rl15, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv1115, iv5, interesting_fact, correct_answer, motionLayout, view1));
        }
    }

    /**
     * Second fifty-fifty tap: hides card 4, leaving card 2 as the only answer shown, and marks it
     * green.
     */
    public void pointPicked(RelativeLayout skip_rl5, RelativeLayout fiftyX_fifty_Rl5, RelativeLayout skip_rl15, RelativeLayout fiftyX_fifty_Rl15, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        // Swaps in the Rl15 panels when this tap arrives with no hints left.
        if (counter < 1) {
            skip_rl5.setVisibility(View.GONE);
            fiftyX_fifty_Rl5.setVisibility(View.GONE);
            skip_rl15.setVisibility(View.VISIBLE);
            fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
        }

        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));

        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // The same Handler is passed on and reused for the 500 ms transition in continueAfterPick.
        handler.postDelayed(() -> continueAfterPick(continue_text, skip_rl5, fiftyX_fifty_Rl5, skip_rl15, fiftyX_fifty_Rl15, answer_quasion, iv1115, iv5, interesting_fact, correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Binds continue_text for the fifty-fifty path, which ends in cont_incor4 rather than
     * cont_pass4 or cont_like4.
     */
    public void continueAfterPick(TextView continue_text, RelativeLayout skip_rl5, RelativeLayout fiftyX_fifty_Rl5, RelativeLayout skip_rl15, RelativeLayout fiftyX_fifty_Rl15, TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        contanimCard5();
        // Replaces any earlier continue_text listener, as the other binders do.
        continue_text.setOnClickListener(view -> {
            if (counter < 1) {
                skip_rl5.setVisibility(View.GONE);
                fiftyX_fifty_Rl5.setVisibility(View.GONE);
                skip_rl15.setVisibility(View.VISIBLE);
                fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
            }

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // The correct_answer text is made transparent rather than hidden, so it keeps its
            // layout space while it disappears from view.
            correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.cont_rest4);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_incor4);
                }
            }, 500);
        });
    }

}
