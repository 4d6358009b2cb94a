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

public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Launched whenever counter drops below 1, so it must be assigned before any card handler
     * runs.
     */
    Intent intentDialog;

    /**
     * Sounds play only when this equals 1. Any other value leaves the answer handlers silent.
     */
    int sound_correct;

    /**
     * Running total shared through PrefConfig. Each skip, paid 50/50 or wrong answer lowers it by
     * one and saves the new value straight away.
     */
    private int counter;

    /**
     * Reveals the answer view of card 5, then wires up card 6. The card 6 handlers are only
     * installed from here.
     */
    private void middleanimCard5() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.middle_iv1115);
        RelativeLayout iv5 = findViewById(R.id.middle_iv5);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_continue_text5);
        TextView correct_answer = findViewById(R.id.middle_correct_answer5);
        RelativeLayout fact = findViewById(R.id.middle_interesting_fact5);

        motionLayout.transitionToState(R.id.middle_answer4);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(animation);


        // Shrinks the question text from 30 to 14 over 400 ms. TextView.setTextSize(float) reads
        // these as sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animator.start();


        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        fact.setVisibility(View.VISIBLE);

        // middleCard6 must run first: it hides card 6's answer, continue and fact views before the
        // skip and share handlers are attached.
        middleCard6();
        middleScreen6();
        middleSkip6();
    }


    /**
     * Continue handler for a wrong answer on card 6. It replaces any listener set earlier on the
     * same continue text, so whichever of Pass6 or Like6 runs last picks the final state.
     */
    private void middleContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout animT_text = findViewById(R.id.middle_iv1116);
        RelativeLayout animT = findViewById(R.id.middle_iv6);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion6);

        TextView continue_text = findViewById(R.id.middle_continue_text6);
        RelativeLayout fact = findViewById(R.id.middle_interesting_fact6);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animation);

                animT_text.setVisibility(View.VISIBLE);
                animT.setVisibility(View.VISIBLE);


                fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                fact.setVisibility(View.INVISIBLE);

                // The layout goes to the rest state first, and the pass state follows 500 ms
                // later. This gives two separate transitions instead of one jump.
                motionLayout.transitionToState(R.id.middle_rest5);
                new Handler()
                        .postDelayed(() -> motionLayout.transitionToState(R.id.middle_pass5), 500);
            }
        });

    }

    /**
     * Same as middleContinueTextPass6, except it ends in the like state. It is used after a
     * correct answer or a skip.
     */
    private void middleContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout animT_text = findViewById(R.id.middle_iv1116);
        RelativeLayout animT = findViewById(R.id.middle_iv6);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion6);

        TextView continue_text = findViewById(R.id.middle_continue_text6);
        RelativeLayout fact = findViewById(R.id.middle_interesting_fact6);
        continue_text.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation);

            animT_text.setVisibility(View.VISIBLE);
            animT.setVisibility(View.VISIBLE);


            fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_rest5);
            new Handler()
                    .postDelayed(() -> motionLayout.transitionToState(R.id.middle_like5), 500);
        });
    }

    /**
     * Skip treats card 6 as answered correctly: it marks card 2 green and follows the like path.
     * It costs one from counter.
     */
    private void middleSkip6() {
        TextView skip = findViewById(R.id.middle_skip6);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard36);
        ImageView point1 = findViewById(R.id.middle_point6);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
                RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
                RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
                RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                // Once counter is below 1, the dialog opens and the layouts ending in 6 are
                // swapped for those ending in 16.
                if (counter < 1) {
                    startActivity(intentDialog);
                    rlSkip6.setVisibility(View.GONE);
                    rl50x50_6.setVisibility(View.GONE);
                    rlSkip16.setVisibility(View.VISIBLE);
                    rl50x50_16.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay leaves time for the press animation to show before the card
                // animates away.
                new Handler()
                        .postDelayed(() -> {
                            middleanimCard6();
                            middleContinueTextLike6();
                        }, 1000);
            }
        });
    }

    /**
     * Share button: it snapshots the whole motion layout and offers it as a JPEG through the
     * system chooser.
     */
    private void middleScreen6() {
        ImageView img_screen = findViewById(R.id.middle_img_screen);
        TextView share6 = findViewById(R.id.middle_screen6);
        share6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout layout = findViewById(R.id.middle_motionLayout);
                ImageView img = findViewById(R.id.middle_img111);

                // The layout must already be laid out, because createBitmap rejects a zero width
                // or height.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(),
                        layout.getHeight(),
                        Bitmap.Config.ARGB_8888);

                layout.draw(new Canvas(bitmap));

                img.setImageBitmap(bitmap);

                try {
                    // A fixed file name in the external cache, so each share overwrites the
                    // previous image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this package,
                    // and the cache path must be one that provider exposes. Otherwise
                    // getUriForFile throws, which the catch below absorbs.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app chosen in the chooser read the content URI without storage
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
     * Sets up card 6. Card 2 is the correct answer, and cards 1, 3 and 4 are wrong.
     */
    private void middleCard6() {
        TextView textTopCard1 = findViewById(R.id.middle_textTopCard16);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard36);
        TextView textTopCard3 = findViewById(R.id.middle_textTopCard26);
        TextView textTopCard4 = findViewById(R.id.middle_textTopCard46);
        TextView fiftyXfifty = findViewById(R.id.middle_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);

        RelativeLayout animT_text = findViewById(R.id.middle_iv1116);
        RelativeLayout animT = findViewById(R.id.middle_iv6);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion6);

        TextView continue_text = findViewById(R.id.middle_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_correct_answer6);
        RelativeLayout fact = findViewById(R.id.middle_interesting_fact6);

        ImageView point1 = findViewById(R.id.middle_point6);

        // These stay hidden until an answer is given or the card is skipped.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first press hides two wrong answers, the second press marks the correct one
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
            RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
            RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
            RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
            // Cards 1 and 3 are hidden before counter is checked, so they disappear even when no
            // charge can be taken.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With counter already below 1, the first press only opens the dialog and the listener
            // stays in its first-press form.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second press costs nothing more, because counter was already charged on the
                // first press.
                fiftyXfifty.setOnClickListener(view2 -> {
                    if (counter < 1) {
                        rlSkip6.setVisibility(View.GONE);
                        rl50x50_6.setVisibility(View.GONE);
                        rlSkip16.setVisibility(View.VISIBLE);
                        rl50x50_16.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler()
                            .postDelayed(() -> {
                                middleanimCard6();
                                middleContinueTextLike6();
                            }, 1000);
                });
            }
        });

        // Wrong answer. It marks this card red and card 2 green to reveal the right one, then
        // follows the pass path.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so a second answer cannot be given on this card.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
                RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
                RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
                RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
                // Wrong answers never take counter below zero: it is lowered only while it is
                // positive. At 1, a wrong answer goes to 0 and triggers the dialog below.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rlSkip6.setVisibility(View.GONE);
                    rl50x50_6.setVisibility(View.GONE);
                    rlSkip16.setVisibility(View.VISIBLE);
                    rl50x50_16.setVisibility(View.VISIBLE);
                }

                // After 1000 ms the card animates and the continue text is set to lead to the pass
                // state.
                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                middleanimCard6();
                                middleContinueTextPass6();
                            }
                        }, 1000);
            }
        });
        // Correct answer. It is accepted only while counter is at least 1, otherwise just the
        // dialog opens and the cards stay enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The correct sound plays before the counter check, so it is heard even when the
                // answer is not accepted.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler()
                            .postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    middleanimCard6();
                                    middleContinueTextLike6();
                                }
                            }, 1000);
                }
            }
        });
        // Wrong answer on card 3, handled the same way as card 1.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
                RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
                RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
                RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rlSkip6.setVisibility(View.GONE);
                    rl50x50_6.setVisibility(View.GONE);
                    rlSkip16.setVisibility(View.VISIBLE);
                    rl50x50_16.setVisibility(View.VISIBLE);
                }

                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                middleanimCard6();
                                middleContinueTextPass6();
                            }
                        }, 1000);
            }
        });
        // Wrong answer on card 4, handled the same way as card 1.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
                RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
                RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
                RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rlSkip6.setVisibility(View.GONE);
                    rl50x50_6.setVisibility(View.GONE);
                    rlSkip16.setVisibility(View.VISIBLE);
                    rl50x50_16.setVisibility(View.VISIBLE);
                }

                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                middleanimCard6();
                                middleContinueTextPass6();
                            }
                        }, 1000);
            }
        });
    }
}
