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
 * Screen for question card 8. Every answer path colours the cards, waits 1000 ms, runs
 * second_war_threeanimCard8, then installs a continue listener that ends in the like7 or pass7
 * MotionLayout state.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Budget spent by skip, fifty-fifty and wrong answers. Every change is written through
     * PrefConfig.saveTotalInPref. Below 1, intentDialog is started and the skip and fifty-fifty
     * panels are swapped for their rl18 counterparts.
     */
    private int counter;
    /**
     * Started whenever counter is below 1. It must be assigned before any click can reach it.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Continue handler after a wrong answer. It replaces any earlier listener on continue_text8
     * and sends the card through rest7 and then pass7.
     */
    private void second_war_threeContinueTextPass8() {
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1118);
        RelativeLayout second_war_three_iv8 = findViewById(R.id.second_war_three_iv8);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion8);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text8);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact8);
        second_war_three_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.text_up_retern));
                second_war_three_iv111.setVisibility(View.VISIBLE);
                second_war_three_iv8.setVisibility(View.VISIBLE);
                second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha_return));
                second_war_three_continue_text.setVisibility(View.INVISIBLE);
                second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
                second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest7);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // pass7 is requested 500 ms after rest7, so the card first moves to the
                        // rest state.
                        second_war_three_motionLayout.transitionToState(R.id.second_war_three_pass7);

                    }
                }, 500);
            }
        });

    }

    /**
     * Same steps as second_war_threeContinueTextPass8, but it ends in like7. It follows a correct
     * pick or a skip.
     */
    private void second_war_threeContinueTextLike8() {
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1118);
        RelativeLayout second_war_three_iv8 = findViewById(R.id.second_war_three_iv8);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion8);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text8);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact8);
        second_war_three_continue_text.setOnClickListener(v -> {

            second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.text_up_retern));
            second_war_three_iv111.setVisibility(View.VISIBLE);
            second_war_three_iv8.setVisibility(View.VISIBLE);
            second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha_return));
            second_war_three_continue_text.setVisibility(View.INVISIBLE);
            second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
            second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest7);
            Handler handler = new Handler();
            handler.postDelayed(() -> second_war_three_motionLayout.transitionToState(R.id.second_war_three_like7), 500);
        });

    }

    /**
     * A skip counts as a correct answer. It marks the card with id textTopCard38 green and follows
     * the like7 path.
     */
    private void second_war_threeSkip8() {
        TextView second_war_three_skip = findViewById(R.id.second_war_three_skip8);
        TextView second_war_three_textTopCard3 = findViewById(R.id.second_war_three_textTopCard38);
        ImageView second_war_three_point = findViewById(R.id.second_war_three_point8);
        second_war_three_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
                RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
                RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);
                // The decrement has no lower bound, and the check runs after it. With counter at
                // 1, the skip spends it and the dialog opens at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                second_war_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                second_war_three_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay keeps the green marking on screen before the card animates
                // out.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard8();
                    second_war_threeContinueTextLike8();
                }, 1000);
            }



        });

    }


    /**
     * Share button: snapshots the whole MotionLayout and sends it as a JPEG.
     */
    private void second_war_threeScreen8() {
        ImageView second_war_three_img_screen = findViewById(R.id.second_war_three_img_screen);
        TextView second_war_three_screen = findViewById(R.id.second_war_three_screen8);
        second_war_three_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                second_war_three_img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
                ImageView second_war_three_img = findViewById(R.id.second_war_three_img111);
                // The layout must already be laid out, because createBitmap rejects a zero width
                // or height. This call runs outside the try.
                Bitmap b = Bitmap.createBitmap(second_war_three_motionLayout.getWidth(), second_war_three_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                second_war_three_motionLayout.draw(c);
                second_war_three_img.setImageBitmap(b);



                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache dir. That directory must be among the FileProvider paths for
                    // the authority below, or getUriForFile throws.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the maximum JPEG quality.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the chosen app read the content URI without holding storage permission
                    // itself.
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
     * Wires the four answer cards and the fifty-fifty button for card 8. Local names do not follow
     * the view ids: textTopCard2 is textTopCard38, the correct card, and textTopCard3 is
     * textTopCard28.
     */
    private void second_war_threeCard8() {
        TextView second_war_three_textTopCard = findViewById(R.id.second_war_three_textTopCard18);
        TextView second_war_three_textTopCard2 = findViewById(R.id.second_war_three_textTopCard38);
        TextView second_war_three_textTopCard3 = findViewById(R.id.second_war_three_textTopCard28);
        TextView second_war_three_textTopCard4 = findViewById(R.id.second_war_three_textTopCard48);
        TextView second_war_three_fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty8);
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1118);
        RelativeLayout second_war_three_iv8 = findViewById(R.id.second_war_three_iv8);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion8);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text8);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer8);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact8);
        ImageView second_war_three_point = findViewById(R.id.second_war_three_point8);
        // These three stay hidden until second_war_threeanimCard8 shows them.
        second_war_three_correct_answer.setVisibility(View.INVISIBLE);
        second_war_three_continue_text.setVisibility(View.INVISIBLE);
        second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
        // Arguments are passed in a different order from the parameters. The view with id
        // textTopCard28 becomes handleCardChoice's textTopCard2, and the correct card becomes its
        // textTopCard3.
        second_war_three_fiftyXfifty.setOnClickListener(v -> handleCardChoice(second_war_three_textTopCard, second_war_three_textTopCard3, second_war_three_textTopCard2, second_war_three_textTopCard4, second_war_three_fiftyXfifty,
                second_war_three_point, second_war_three_answer_quasion, second_war_three_continue_text, second_war_three_iv111, second_war_three_iv8, second_war_three_interesting_fact, second_war_three_correct_answer, second_war_three_motionLayout, v));
     second_war_three_textTopCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();

                // All four cards are disabled first, so another tap cannot re-run a handler and
                // spend counter twice.
                second_war_three_textTopCard.setEnabled(false);
                second_war_three_textTopCard2.setEnabled(false);
                second_war_three_textTopCard3.setEnabled(false);
                second_war_three_textTopCard4.setEnabled(false);
                second_war_three_textTopCard.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card turns green next to the red pick, so the right answer stays
                // visible.
                second_war_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                second_war_three_textTopCard.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                second_war_three_textTopCard.setBackgroundColor(getColor(R.color.red));
                second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
                RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
                RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);
                // Wrong answers spend one unit only while some remain, so counter does not drop
                // below zero here.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                // A wrong answer continues through the pass7 path.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard8();
                    second_war_threeContinueTextPass8();
                }, 1000);
            }
        });



        second_war_three_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.correct();
                // With counter below 1, only the dialog opens. The cards stay enabled and nothing
                // is marked, so the choice can be made again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    second_war_three_textTopCard.setEnabled(false);
                    second_war_three_textTopCard2.setEnabled(false);
                    second_war_three_textTopCard3.setEnabled(false);
                    second_war_three_textTopCard4.setEnabled(false);
                    second_war_three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    second_war_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            second_war_threeanimCard8();
                            second_war_threeContinueTextLike8();


                        }
                    }, 1000);

                }
            }
        });


        // Same steps as the textTopCard handler, for the card with id textTopCard28.
        second_war_three_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();

                second_war_three_textTopCard.setEnabled(false);
                second_war_three_textTopCard2.setEnabled(false);
                second_war_three_textTopCard3.setEnabled(false);
                second_war_three_textTopCard4.setEnabled(false);
                second_war_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                second_war_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                second_war_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                second_war_three_textTopCard3.setBackgroundColor(getColor(R.color.red));
                second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
                RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
                RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard8();
                        second_war_threeContinueTextPass8();

                    }
                }, 1000);

            }
        });


        // Same steps again, for the card with id textTopCard48.
        second_war_three_textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.incorrect();

            second_war_three_textTopCard.setEnabled(false);
            second_war_three_textTopCard2.setEnabled(false);
            second_war_three_textTopCard3.setEnabled(false);
            second_war_three_textTopCard4.setEnabled(false);
            second_war_three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            second_war_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
            second_war_three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            second_war_three_textTopCard4.setBackgroundColor(getColor(R.color.red));
            second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
            RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
            RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
            RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);
            if (counter > 0) {
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {
                startActivity(intentDialog);
                second_war_three_skip_rl.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {

                second_war_threeanimCard8();
                second_war_threeContinueTextPass8();
            }, 1000);
        });
    }
    /**
     * First fifty-fifty press: hides the cards with ids textTopCard18 and textTopCard28, leaving
     * the correct card and textTopCard48.
     */
    public void handleCardChoice(TextView second_war_three_textTopCard, TextView second_war_three_textTopCard2, TextView second_war_three_textTopCard3, TextView second_war_three_textTopCard4, TextView second_war_three_fiftyXfifty, ImageView second_war_three_point, TextView second_war_three_answer_quasion, TextView second_war_three_continue_text, RelativeLayout second_war_three_iv111, RelativeLayout second_war_three_iv8, RelativeLayout second_war_three_interesting_fact, TextView second_war_three_correct_answer, MotionLayout second_war_three_motionLayout, View v) {
        RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
        RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
        RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
        RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);

        // Hiding happens before the counter check, so the two cards vanish even when the dialog
        // opens instead.
        second_war_three_textTopCard.setVisibility(View.INVISIBLE);
        second_war_three_textTopCard2.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Spends one unit. If that was the last, the dialog opens, but the second-press
            // listener below is still installed.
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // A second press on the fifty-fifty button picks the remaining correct card
            second_war_three_fiftyXfifty.setOnClickListener(view -> handleCardPicked(second_war_three_skip_rl, second_war_three_skip_rl18, second_war_three_fiftyXfifty_Rl, second_war_three_fiftyXfifty_Rl18, second_war_three_textTopCard4, second_war_three_textTopCard3, second_war_three_point, second_war_three_continue_text, second_war_three_answer_quasion, second_war_three_iv111, second_war_three_iv8, second_war_three_interesting_fact, second_war_three_correct_answer, second_war_three_motionLayout, view));
        }

    }
    /**
     * Second fifty-fifty press: hides the last wrong card (id textTopCard48) and marks the correct
     * one (id textTopCard38) green.
     */
    public void handleCardPicked(RelativeLayout second_war_three_skip_rl, RelativeLayout second_war_three_skip_rl18, RelativeLayout second_war_three_fiftyXfifty_Rl, RelativeLayout second_war_three_fiftyXfifty_Rl18, TextView second_war_three_textTopCard4, TextView second_war_three_textTopCard3, ImageView second_war_three_point, TextView second_war_three_continue_text, TextView second_war_three_answer_quasion, RelativeLayout second_war_three_iv111, RelativeLayout second_war_three_iv8, RelativeLayout second_war_three_interesting_fact, TextView second_war_three_correct_answer, MotionLayout second_war_three_motionLayout, View v) {
        // counter is not changed here. The panel swap reflects what the first press spent.
        if (counter < 1) {
            second_war_three_skip_rl.setVisibility(View.GONE);
            second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
            second_war_three_skip_rl18.setVisibility(View.VISIBLE);
            second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
        }
        second_war_three_textTopCard4.setVisibility(View.INVISIBLE);
        second_war_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        second_war_three_textTopCard3.setBackgroundColor(getColor(R.color.green1));
        second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // The same Handler is passed on and reused for the continue delay.
        handler.postDelayed(() -> {
            handleCardLike(second_war_three_continue_text, second_war_three_skip_rl, second_war_three_skip_rl18, second_war_three_fiftyXfifty_Rl, second_war_three_fiftyXfifty_Rl18, second_war_three_answer_quasion, second_war_three_iv111, second_war_three_iv8, second_war_three_interesting_fact, second_war_three_correct_answer, second_war_three_motionLayout, handler);

        }, 1000);
    }
    /**
     * Reveals the answer, then replaces the continue listener with one that also swaps the panels
     * and hides the correct-answer text.
     */
    public void handleCardLike(TextView second_war_three_continue_text, RelativeLayout second_war_three_skip_rl, RelativeLayout second_war_three_skip_rl18, RelativeLayout second_war_three_fiftyXfifty_Rl, RelativeLayout second_war_three_fiftyXfifty_Rl18, TextView second_war_three_answer_quasion, RelativeLayout second_war_three_iv111, RelativeLayout second_war_three_iv8, RelativeLayout second_war_three_interesting_fact, TextView second_war_three_correct_answer, MotionLayout second_war_three_motionLayout, Handler handler) {
        second_war_threeanimCard8();
        second_war_three_continue_text.setOnClickListener(v -> {
            if (counter < 1) {
                second_war_three_skip_rl.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            second_war_three_iv111.setVisibility(View.VISIBLE);
            second_war_three_iv8.setVisibility(View.VISIBLE);
            second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            second_war_three_continue_text.setVisibility(View.INVISIBLE);
            second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
            // 0 is ARGB 0x00000000, fully transparent. The text disappears while the view stays
            // VISIBLE and keeps its space.
            second_war_three_correct_answer.setTextColor(0);
            second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest7);
            handler.postDelayed(() -> {

                second_war_three_motionLayout.transitionToState(R.id.second_war_three_like7);

            }, 500);
        });
    }
    /**
     * Shared reveal step for every answer path: moves to answer7 and shows the correct answer,
     * continue and fact views that the card setup hid.
     */
    private void second_war_threeanimCard8() {
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1118);
        RelativeLayout second_war_three_iv8 = findViewById(R.id.second_war_three_iv8);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion8);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text8);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer8);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact8);
        second_war_three_motionLayout.transitionToState(R.id.second_war_three_answer7);
        second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        // Shrinks the question from 22 to 16 over 400 ms. setTextSize(float) takes sp, so the text
        // goes from 22sp to 16sp.
        ValueAnimator animator = ValueAnimator.ofFloat(22, 16);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> second_war_three_answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        animator.start();
        second_war_three_correct_answer.setVisibility(View.VISIBLE);
        second_war_three_correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        // These two are hidden here, and the continue handlers make them visible again.
        second_war_three_iv111.setVisibility(View.INVISIBLE);
        second_war_three_iv8.setVisibility(View.INVISIBLE);
        second_war_three_continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_continue_text.setVisibility(View.VISIBLE);
        second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_interesting_fact.setVisibility(View.VISIBLE);
        // Card 9 setup follows every answer path, since each one ends here.
        second_war_threeCard9();
        second_war_threeScreen9();
        second_war_threeSkip9();

    }


}
