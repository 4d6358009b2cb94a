package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * This activity wires the question cards. The counter is spent by wrong picks, skips and 50/50
 * hints, and is persisted through PrefConfig.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * This counter is decremented by skip, wrong picks and the 50/50 hint, and each change is
     * saved with PrefConfig.saveTotalInPref.
     */
    private int counter;
    /**
     * intentDialog is started whenever counter falls below 1.
     */
    Intent intentDialog;
    /**
     * Answer sounds play only when this is 1.
     */
    int sound_correct;

    /**
     * Shows the answer for card 5 and then wires up card 6.
     */
    private void threeanimCard5() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.three_iv1115);
        RelativeLayout iv5 = findViewById(R.id.three_iv5);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion5);
        final TextView continue_text = findViewById(R.id.three_continue_text5);
        TextView correct_answer = findViewById(R.id.three_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact5);
        motionLayout.transitionToState(R.id.three_answer4);
        Animation turn = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(turn);
        // setTextSize(float) takes sp, so the question shrinks from 30sp to 14sp over 400 ms. With
        // the default accelerate-decelerate interpolator, it is at 22sp after 200 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(30f,14f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float px=(float)animation.getAnimatedValue();
                answer_quasion.setTextSize(px);
            }
        });
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The answer view hides these while it is shown. For card 6, the Pass and Like handlers
        // make the matching views visible again.
        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 6's answer, share and skip listeners are wired only once card 5's answer is on
        // screen.
        threeCard6();
        threeScreen6();
        threeSkip6();
    }

    private void threeContinueTextPass6() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1116 = findViewById(R.id.three_iv1116);
        final RelativeLayout iv6 = findViewById(R.id.three_iv6);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion6);
        final TextView continue_text = findViewById(R.id.three_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact6);

        // setOnClickListener keeps a single listener, so whichever of the Pass or Like methods
        // runs last decides where continue_text leads.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_retern = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);
                iv1116.setVisibility(View.VISIBLE);
                iv6.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout first goes to three_rest5. The 500 ms delay gives that transition
                // time to run before moving to the final pass state.
                motionLayout.transitionToState(R.id.three_rest5);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.three_pass5);
                }, 500);
            }
        });
    }

    private void threeContinueTextLike6() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1116 = findViewById(R.id.three_iv1116);
        final RelativeLayout iv6 = findViewById(R.id.three_iv6);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion6);
        final TextView continue_text = findViewById(R.id.three_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact6);

        continue_text.setOnClickListener(v -> {
            Animation text_up_retern = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(text_up_retern);
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest5);
            // The flow matches threeContinueTextPass6 but ends in three_like5.
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.three_like5);
            }, 500);
        });
    }

    private void threeSkip6() {
        final TextView skip = findViewById(R.id.three_skip6);
        final TextView textTopCard1 = findViewById(R.id.three_textTopCard16);
        final ImageView point = findViewById(R.id.three_point6);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);

                // Skip always spends one from counter and persists it before checking whether the
                // dialog is needed.
                counter--;
                PrefConfig.saveTotalInPref(HistoryOfOurEraThree.this.getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    // Skip continues to the like state, the same as a correct pick.
                    threeanimCard6();
                    threeContinueTextLike6();
                }, 1000);
            }
        });
    }

    /**
     * Captures the motion layout as a JPEG and offers it through the system share sheet.
     */
    private void threeScreen6() {
        final ImageView screenAnim = findViewById(R.id.three_img_screen);
        TextView screen = findViewById(R.id.three_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen_anim = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(screen_anim);
                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                ImageView img1 = findViewById(R.id.three_img111);
                // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 layout takes about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img1.setImageBitmap(bitmap);
                try {
                    // Because the name is fixed, each share overwrites the previous screenshot in
                    // the external cache directory.
                    String name = "hello, help with the question.jpeg";
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + name);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    // Создание интента и вызов активности
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this app and cover this
                    // path; otherwise getUriForFile throws IllegalArgumentException, which is
                    // caught below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            HistoryOfOurEraThree.this.getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // This flag lets the app chosen in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void threeCard6() {
        // textTopCard1 is bound to three_textTopCard26 and textTopCard2 to three_textTopCard16.
        // Throughout this card, textTopCard2 is the right answer, the one turned green, and it is
        // the same view threeSkip6 marks green.
        final TextView textTopCard1 = findViewById(R.id.three_textTopCard26);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard16);
        final TextView textTopCard3 = findViewById(R.id.three_textTopCard36);
        final TextView textTopCard4 = findViewById(R.id.three_textTopCard46);
        TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.three_iv1116);
        RelativeLayout iv6 = findViewById(R.id.three_iv6);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion6);
        final TextView continue_text = findViewById(R.id.three_continue_text6);
        TextView correct_Answer = findViewById(R.id.three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact6);
        final ImageView point = findViewById(R.id.three_point6);

        // These start hidden each time the card is wired, and appear only after an answer.
        correct_Answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // The first press of the hint goes to threeCard6Answer, which swaps this listener out.
        fiftyXfifty.setOnClickListener(v -> threeCard6Answer(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point, continue_text, answer_quasion, iv1116, iv6, interesting_fact, correct_Answer, motionLayout, v));
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four options are disabled, so a second tap during the one-second delay
                // cannot run another handler and spend counter again.
                textTopCard1.setEnabled(false); //сделать неактивным
                textTopCard2.setEnabled(false); //сделать неактивным
                textTopCard3.setEnabled(false); //сделать неактивным
                textTopCard4.setEnabled(false); //сделать неактивным

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                // Next to the red wrong pick, the right answer is shown in green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                // Restarting press_red on the same view replaces the animation started just above.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);

                // A wrong pick decrements only while counter is positive, so this path never takes
                // it below zero. For example, counter 1 becomes 0 and the dialog opens; counter 0
                // stays 0 and the dialog opens again.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(HistoryOfOurEraThree.this.getApplicationContext(), counter);
                }
                // When counter is below 1, the skip and 50/50 layouts for this card are swapped
                // for their "16" variants.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                // The one-second delay lets the press animation and colours stay on screen before
                // the card moves on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard6();
                        threeContinueTextPass6();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct pick never spends counter. With counter below 1 it only opens the
                // dialog: the options stay enabled and the card does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false); //сделать неактивным
                    textTopCard2.setEnabled(false); //сделать неактивным
                    textTopCard3.setEnabled(false); //сделать неактивным
                    textTopCard4.setEnabled(false); //сделать неактивным

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard6();
                            threeContinueTextLike6();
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
                textTopCard1.setEnabled(false); //сделать неактивным
                textTopCard2.setEnabled(false); //сделать неактивным
                textTopCard3.setEnabled(false); //сделать неактивным
                textTopCard4.setEnabled(false); //сделать неактивным

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(HistoryOfOurEraThree.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard6();
                        threeContinueTextPass6();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false); //сделать неактивным
                textTopCard2.setEnabled(false); //сделать неактивным
                textTopCard3.setEnabled(false); //сделать неактивным
                textTopCard4.setEnabled(false); //сделать неактивным

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(HistoryOfOurEraThree.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard6();
                        threeContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }

    // 50/50 hint: hides two wrong answers and spends one hint
    public void threeCard6Answer(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact, TextView correct_Answer, MotionLayout motionLayout, View view) {

        RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
        RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
        RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);

        // The two wrong answers are hidden before counter is checked, so they disappear even when
        // no hint is left and only the dialog opens.
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        // With no hints left, the listener is not replaced, so every further press comes back here
        // and opens the dialog again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // Spending the last hint opens the dialog at once. The reveal step is still armed, so
            // a second press works without a hint left.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replacing the listener means the next press of the hint goes to threeCard6Reveal,
            // and that second press spends nothing from counter.
            fiftyXfifty.setOnClickListener(v -> threeCard6Reveal(skip_rl6, fiftyXfifty_Rl6, skip_rl16, fiftyXfifty_Rl16, textTopCard4, textTopCard2, point, continue_text, answer_quasion, iv1116, iv6, interesting_fact, correct_Answer, motionLayout, v));

        }
    }

    // Second press of the hint: hides the last wrong answer and marks the right one
    public void threeCard6Reveal(RelativeLayout skip_rl6, RelativeLayout fiftyXfifty_Rl6, RelativeLayout skip_rl16, RelativeLayout fiftyXfifty_Rl16, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact, TextView correct_Answer, MotionLayout motionLayout, View view) {

        // Here the layouts are only swapped. The dialog has already been opened in
        // threeCard6Answer when the last hint was spent.
        if (counter < 1) {
            skip_rl6.setVisibility(View.GONE);
            fiftyXfifty_Rl6.setVisibility(View.GONE);
            skip_rl16.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                threeanimCard6();
                // After a reveal, the card continues to the pass state, the same as a wrong pick,
                // not the like state.
                threeContinueTextPass6();
            }
        }, 1000);
    }
}
