package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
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
 * Quiz screen for card 4 of this section. Card 2 is the right answer here: it turns green and
 * routes to the "like" state, while the others turn red and route to "pass".
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Total that answer handlers, skip and fifty-fifty spend. Each change is written back through
     * PrefConfig.saveTotalInPref, so the stored value stays equal to this field.
     */
    private int counter;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Binds the four answer cards and the fifty-fifty button. The variable names decide which card
     * is treated as correct: textTopCard2 is bound to the id ending 34 and textTopCard3 to the one
     * ending 24.
     */
    private void cont_twoCard4() {

        TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard14);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard34);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard24);
        TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard44);
        TextView fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1114);
        RelativeLayout iv = findViewById(R.id.cont_two_iv4);
        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion4);
        TextView continueText = findViewById(R.id.cont_two_continue_text4);
        TextView correctAnswer = findViewById(R.id.cont_two_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact4);
        ImageView point = findViewById(R.id.cont_two_point4);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first press hides two wrong cards before checking the total, so they disappear even
        // when the dialog opens instead.
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
            RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
            RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
            RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // With nothing left, no charge is taken and this listener stays in place, so every
            // later press reopens the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // One unit is charged on the first press only. The replacement listener set below
                // charges nothing more.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // This checks the value after the charge, so spending the last unit still shows
                // the removed cards but also opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // A second press hides the fourth card and marks the right answer
                fiftyXfifty.setOnClickListener(view1 -> {
                    // Reads the total at the time of the second press. Below 1, the skip and
                    // fifty-fifty panels are swapped for their alternate versions.
                    if (counter < 1) {
                        rl1.setVisibility(View.GONE);
                        rl2.setVisibility(View.GONE);
                        rl11.setVisibility(View.VISIBLE);
                        rl21.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        cont_twoanimCard4();
                        cont_twoContinueTextLike4();
                    }, 1000);
                });
            }
        });

        // Wrong answer. The other wrong-card handlers below follow the same steps.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (sound_correct==1)
                { MusicService.incorrect(); }
                // All four cards are disabled first, so only one answer per question is scored.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                // Card 2 turns green before the clicked card turns red, so the player sees the
                // right answer next to the wrong one.
                textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
                RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
                RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
                RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);
                // The guard keeps a wrong answer from taking the total below zero.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // With nothing left, the dialog opens and the skip and fifty-fifty panels switch
                // to their alternates. The result still plays out after the delay.
                if (counter<1)
                { startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    rl21.setVisibility(View.VISIBLE);
                }
                // The one-second delay lets the press animation and colours show before the card
                // animation starts and the continue handler is set.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard4();
                        cont_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Correct answer. It charges nothing.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1)
                { MusicService.correct(); }
                // Below 1, the answer is not accepted: only the dialog opens, and the cards stay
                // enabled, so the player can press again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            cont_twoanimCard4();
                            cont_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        // Same steps as the first card's handler, for card 3.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1)
                { MusicService.incorrect(); }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
                RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
                RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
                RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1)
                { startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    rl21.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard4();
                        cont_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Same steps as the first card's handler, for card 4.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1)
                { MusicService.incorrect(); }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
                RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
                RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
                RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1)
                { startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    rl21.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard4();
                        cont_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Skip reveals card 2 as the answer and continues along the "like" path, the same path a
     * correct answer takes.
     */
    private void cont_twoSkip4() {
        TextView skip = findViewById(R.id.cont_two_skip4);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard34);
        ImageView point = findViewById(R.id.cont_two_point4);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
                RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
                RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
                RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);
                // Unlike the answer handlers, this has no lower bound, so repeated skips store a
                // value below zero. The cards are not disabled here.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    rl21.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard4();
                        cont_twoContinueTextLike4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Arms the continue text for the "pass" outcome. Calling this or cont_twoContinueTextLike4
     * replaces the listener, so the most recent call decides the end state.
     */
    private void cont_twoContinueTextPass4() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1114);
        RelativeLayout iv = findViewById(R.id.cont_two_iv4);
        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion4);
        TextView continueText = findViewById(R.id.cont_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact4);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answerQuasion.startAnimation(animation);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Going to rest3 first and asking for the target 500 ms later makes the layout
                // pass through rest3 instead of jumping straight to the target.
                motionLayout.transitionToState(R.id.cont_two_rest3);

                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.cont_two_pass3);
                },500);
            }
        });
    }

    /**
     * Same as cont_twoContinueTextPass4, except the end state is like3.
     */
    private void cont_twoContinueTextLike4() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1114);
        RelativeLayout iv = findViewById(R.id.cont_two_iv4);
        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion4);
        TextView continueText = findViewById(R.id.cont_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact4);

        continueText.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answerQuasion.startAnimation(animation);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_two_rest3);
            Handler handler = new Handler();
            handler.postDelayed(() -> { motionLayout.transitionToState(R.id.cont_two_like3); },500);
        });
    }

    /**
     * Shares a snapshot of the whole motion layout as a JPEG through the system chooser.
     */
    private void cont_twoScreen4() {
        ImageView screenAnim = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView iv = findViewById(R.id.cont_two_img111);
                // ARGB_8888 uses 4 bytes per pixel, so a 1080x2340 layout needs about 10 MB. A
                // zero width or height makes createBitmap throw, and this line is outside the try.
                Bitmap oBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas oCanvas = new Canvas(oBitmap);
                motionLayout.draw(oCanvas);
                iv.setImageBitmap(oBitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache directory.
                    File f = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream oFileOutputStream = new FileOutputStream(f);
                    // Quality 100 is the highest JPEG setting and gives the largest file.
                    oBitmap.compress(Bitmap.CompressFormat.JPEG, 100, oFileOutputStream);
                    oFileOutputStream.flush();
                    oFileOutputStream.close();
                    f.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the provider declared in the manifest, or
                    // getUriForFile throws and is caught below.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", f);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // This gives the receiving app read access to the content URI for this share.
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
     * Opened whenever the total is below 1 at one of the checks above.
     */
    Intent intentDialog;
}
