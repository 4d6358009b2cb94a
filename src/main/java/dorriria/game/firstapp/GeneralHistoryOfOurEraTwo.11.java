package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
 * Quiz screen for one question set. counter holds the balance stored through
 * PrefConfig.saveTotalInPref; every spend writes it back straight away. Whenever it falls below 1,
 * intentDialog is started.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    private int counter;
    int sound_correct;

    /**
     * Sets up question card 9. The local names do not follow the ids: textTopCard2 is bound to
     * ..._textTopCard19, and that card is the correct answer. Every path colours it green. The
     * other three cards are wrong answers.
     */
    private void general_twoCard9() {
        TextView textTopCard1 = findViewById(R.id.general_two_textTopCard29);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard19);
        TextView textTopCard3 = findViewById(R.id.general_two_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.general_two_textTopCard49);
        TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty9);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv1119);
        RelativeLayout iv = findViewById(R.id.general_two_iv9);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_two_continue_text9);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact9);
        ImageView point = findViewById(R.id.general_two_point9);

        // The result views start hidden. general_twoanimCard9 reveals them once the card has been
        // answered.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers; a second press reveals the correct one
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
            RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
            RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
            RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);

            // Cards 1 and 3 are hidden before the balance check. They disappear even when counter
            // is below 1 and nothing is spent.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Spends one and persists it. If this leaves the balance at zero, the dialog opens
                // but the second stage is still armed below.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replaces this listener, so the next press runs the reveal stage instead of the
                // hiding stage. The reveal itself spends nothing.
                fiftyXfifty.setOnClickListener(v2 -> {
                    if (counter < 1) {
                        // When the balance is exhausted, the ..._rl9 rows are swapped for the
                        // ..._rl19 rows. Every spending path does the same swap.
                        skip_rl9.setVisibility(View.GONE);
                        fifty_rl9.setVisibility(View.GONE);
                        skip_rl19.setVisibility(View.VISIBLE);
                        fifty_rl19.setVisibility(View.VISIBLE);
                    }

                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The continue listener below reuses this handler for its 500 ms follow-up.
                    Handler handler = new Handler();
                    // The 1000 ms delay lets the press animation play before the card moves to the
                    // answer state.
                    handler.postDelayed(() -> {
                        general_twoanimCard9();

                        // Ends on general_two_like8, like general_twoContinueTextLike9. It also
                        // repeats the row swap in case the balance reached zero meanwhile.
                        continue_text.setOnClickListener(v3 -> {
                            if (counter < 1) {
                                skip_rl9.setVisibility(View.GONE);
                                fifty_rl9.setVisibility(View.GONE);
                                skip_rl19.setVisibility(View.VISIBLE);
                                fifty_rl19.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                                    R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                                    R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent, so the correct-answer text becomes
                            // invisible while its visibility flag stays VISIBLE.
                            correct_answer.setTextColor(0);
                            // general_two_rest8 is an intermediate stop. The target state is
                            // requested 500 ms later, after the first transition has had time to
                            // run.
                            motionLayout.transitionToState(R.id.general_two_rest8);
                            handler.postDelayed(() -> motionLayout.transitionToState(
                                    R.id.general_two_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer. All four cards are disabled so only one answer is counted.
        textTopCard1.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // The correct card is coloured green next to the red wrong one, so the player sees the
            // right answer.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
            RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
            RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
            RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);

            // Spends only when the balance is positive, so this path never stores a negative
            // value. At 0 the answer still resolves, and it ends on the pass state.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl9.setVisibility(View.GONE);
                fifty_rl9.setVisibility(View.GONE);
                skip_rl19.setVisibility(View.VISIBLE);
                fifty_rl19.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                general_twoanimCard9();
                general_twoContinueTextPass9();
            }, 1000);
        });

        // Correct answer. The sound plays before the balance check. Below 1, only the dialog
        // opens: the cards stay enabled and the question stays open, so it can be answered again.
        // Otherwise nothing is spent.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard9();
                            general_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer. Same flow as textTopCard1: disable all, spend if positive, end on the pass
        // state.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
                RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
                RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
                RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fifty_rl9.setVisibility(View.GONE);
                    skip_rl19.setVisibility(View.VISIBLE);
                    fifty_rl19.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard9();
                        general_twoContinueTextPass9();

                    }
                }, 1000);

            }
        });

        // Wrong answer. Same flow as textTopCard1 and textTopCard3.
        textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);


            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
            RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
            RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
            RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl9.setVisibility(View.GONE);
                fifty_rl9.setVisibility(View.GONE);
                skip_rl19.setVisibility(View.VISIBLE);
                fifty_rl19.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                general_twoanimCard9();
                general_twoContinueTextPass9();

            }, 1000);

        });
    }

    /**
     * Shares a screenshot of the question. The bitmap is ARGB_8888 at the MotionLayout's current
     * size, which is 4 bytes per pixel. For example, 1080x1920 takes about 8.3 MB. It must run
     * after layout, because createBitmap rejects a zero width or height, and that call is outside
     * the try block.
     */
    private void general_twoScreen9() {

        ImageView ig_screen = findViewById(R.id.general_two_img_screen);
        TextView screen_2 = findViewById(R.id.general_two_screen9);
        screen_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ig_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
                // This local ig_screen shadows the outer one. The outer view plays the animation;
                // this one displays the captured bitmap.
                ImageView ig_screen = findViewById(R.id.general_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                ig_screen.setImageBitmap(bitmap);

                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache.
                    File cachPath = new File(getApplicationContext().getExternalCacheDir(), File.separator +
                            "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(cachPath);
                    // Quality 100 keeps the most detail JPEG allows. The output is still lossy.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    cachPath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this app,
                    // otherwise getUriForFile throws. That exception, like any failure here, is
                    // only printed.
                    Uri u = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider",
                            cachPath);
                    intent.putExtra(Intent.EXTRA_STREAM, u);
                    // The read grant on the content URI is what lets the receiving app open the
                    // image.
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
     * Skipping spends one without checking the balance first. It then shows the correct answer and
     * ends on the like state, the same as answering correctly.
     */
    private void general_twoSkip9() {
        TextView skip_two = findViewById(R.id.general_two_skip9);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard19);
        ImageView point = findViewById(R.id.general_two_point9);
        skip_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
                RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
                RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
                RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);


                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fifty_rl9.setVisibility(View.GONE);
                    skip_rl19.setVisibility(View.VISIBLE);
                    fifty_rl19.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard9();
                        general_twoContinueTextLike9();


                    }
                }, 1000);
            }
        });
    }

    /**
     * Continue handler after a correct answer or a skip. It restores the views hidden by
     * general_twoanimCard9 and ends on general_two_like8.
     */
    private void general_twoContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv1119);
        RelativeLayout iv = findViewById(R.id.general_two_iv9);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_two_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact9);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_two_rest8);

            new Handler().postDelayed(() -> motionLayout.transitionToState(
                    R.id.general_two_like8), 500);


        });

    }

    /**
     * Continue handler after a wrong answer. It is identical to general_twoContinueTextLike9
     * except that it ends on general_two_pass8.
     */
    private void general_twoContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv1119);
        RelativeLayout iv = findViewById(R.id.general_two_iv9);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_two_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact9);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_two_rest8);


                new Handler().postDelayed(() -> motionLayout.transitionToState(
                        R.id.general_two_pass8), 500);


            }
        });

    }

    /**
     * Moves card 9 to its answer state and reveals the result views. It then wires card 10, so
     * card 10's listeners are attached only once card 9 has been answered, and again each time
     * this runs.
     */
    private void general_twoanimCard9() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv1119);
        RelativeLayout iv = findViewById(R.id.general_two_iv9);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_two_continue_text9);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact9);

        motionLayout.transitionToState(R.id.general_two_answer8);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.text_up));

        // setTextSize(float) takes sp, so the question text shrinks from 30 sp to 14 sp over 400
        // ms.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();

            answer_quasion.setTextSize(animatedValue);
        });
        anim.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));

        // These are hidden while the answer is shown. Both continue handlers make them visible
        // again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Order matters here: card 10, its screenshot button and its skip button must be ready
        // before the player can continue past card 9.
        general_twoCard10();
        general_twoScreen10();
        general_twoSkip10();

    }
}
