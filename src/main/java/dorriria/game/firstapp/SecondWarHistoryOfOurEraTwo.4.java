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
 * Screen for one quiz question. card2 holds the right answer: it plays the correct sound, turns
 * green and leads to the "like" end state, while cards 1, 3 and 4 lead to "pass".
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Hint balance spent by skip, fifty-fifty and wrong answers. Each change is saved at once with
     * PrefConfig.saveTotalInPref, and a value below 1 opens intentDialog.
     */
    private int counter;


    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;



    /**
     * Continue handler after a wrong answer. It folds the answer text away, shows the
     * interesting-fact panels again, and ends the motion layout in pass2.
     */
    private void second_war_twoContinueTextPass3() {
        MotionLayout motionlayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout interesting_fact_spase = findViewById(R.id.second_war_two_iv1113);
        RelativeLayout interesting_fact_back = findViewById(R.id.second_war_two_iv3);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text3);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact3);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                interesting_fact_spase.setVisibility(View.VISIBLE);
                interesting_fact_back.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout goes to rest2 first and only reaches pass2 500 ms later, so the first
                // transition can run before the second starts.
                motionlayout.transitionToState(R.id.second_war_two_rest2);
                new Handler().postDelayed(() -> motionlayout.transitionToState(R.id.second_war_two_pass2), 500);
            }
        });
    }

    /**
     * Same as the pass variant but ends in like2. It is used after the right answer and after
     * skip.
     */
    private void second_war_twoContinueTextLike3() {
        MotionLayout motionlayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout interesting_fact_spase = findViewById(R.id.second_war_two_iv1113);
        RelativeLayout interesting_fact_back = findViewById(R.id.second_war_two_iv3);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text3);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact3);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(
                    AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            interesting_fact_spase.setVisibility(View.VISIBLE);
            interesting_fact_back.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(
                    AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionlayout.transitionToState(R.id.second_war_two_rest2);
            // The 500 ms gap between the two transitions works the same way as in the pass
            // variant.
            new Handler().postDelayed(() -> motionlayout.transitionToState(R.id.second_war_two_like2), 500);
        });
    }




    /**
     * Skip costs one unit of counter and counts as a correct answer: card2 turns green, the point
     * turns green, and the "like" path follows.
     */
    private void second_war_twoSkip3() {
        TextView skip_answer_text = findViewById(R.id.second_war_two_skip3);
        TextView topCard2 = findViewById(R.id.second_war_two_textTopCard23);


        ImageView point = findViewById(R.id.second_war_two_point3);

        skip_answer_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
                RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
                RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
                RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When the balance runs out, skip and fifty-fifty are swapped for their gray
                // versions so the player can't use them again.
                if (counter < 1 ) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifty_fifty.setVisibility(View.GONE);
                    skip_gray.setVisibility(View.VISIBLE);
                    fifty_fifty_gray.setVisibility(View.VISIBLE);
                }
                topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation and the green highlight show before
                // the card animation and the continue handler are set up.
                new Handler().postDelayed(() -> {

                    second_war_twoanimCard3();
                    second_war_twoContinueTextLike3();
                }, 1000);

            }
        });
    }


    /**
     * Shares a screenshot of the question. The motion layout is drawn into a bitmap of its own
     * size. A zero width or height, before layout, makes createBitmap throw.
     */
    private void second_war_twoScreen3() {
        ImageView screenAnim = findViewById(R.id.second_war_two_img_screen);
        TextView screen = findViewById(R.id.second_war_two_screen3);
        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motion = findViewById(R.id.second_war_two_motionLayout);
                ImageView iv = findViewById(R.id.second_war_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(motion.getWidth(), motion.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motion.draw(canvas);
                iv.setImageBitmap(bitmap);

                try {
                    // A fixed file name means each share overwrites the previous image in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fout = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                    fout.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared in the manifest,
                    // or getUriForFile throws.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app read the content URI without any storage permission.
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
     * Opened every time counter is below 1. It must be assigned before any card, skip or
     * fifty-fifty tap can fire.
     */
    Intent intentDialog;


    /**
     * Wires the four answer cards and the fifty-fifty hint. The answer text, the continue button
     * and the fact panel stay hidden until an answer is chosen.
     */
    private void second_war_twoCard3() {
        TextView card1 = findViewById(R.id.second_war_two_textTopCard13);
        TextView card2 = findViewById(R.id.second_war_two_textTopCard23);
        TextView card3 = findViewById(R.id.second_war_two_textTopCard33);
        TextView card4 = findViewById(R.id.second_war_two_textTopCard43);
        TextView fsigh = findViewById(R.id.second_war_two_fiftyXfifty3);
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout interesting_fact_spase = findViewById(R.id.second_war_two_iv1113);
        RelativeLayout interesting_fact_back = findViewById(R.id.second_war_two_iv3);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text3);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact3);
        ImageView point = findViewById(R.id.second_war_two_point3);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // Fifty-fifty hint: the first tap hides two wrong cards, the second tap hides the last wrong one
        // and marks the right answer.
        fsigh.setOnClickListener(v -> {
            RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
            RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
            RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
            RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
            card1.setVisibility(View.INVISIBLE);
            card3.setVisibility(View.INVISIBLE);
            // With no balance left, only the dialog opens. The two hidden cards stay hidden and
            // this listener is kept, so each further tap does the same.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // This replaces the first-tap listener, so fifty-fifty is charged once per
                // question and the second tap is free.
                fsigh.setOnClickListener(v1 -> {
                    // The balance is checked again because the first tap may have brought it to 0.
                    if (counter < 1) {
                        skip.setVisibility(View.GONE);
                        fifty_fifty.setVisibility(View.GONE);
                        skip_gray.setVisibility(View.VISIBLE);
                        fifty_fifty_gray.setVisibility(View.VISIBLE);
                    }
                    card4.setVisibility(View.INVISIBLE);
                    card2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        second_war_twoanimCard3();
                        second_war_twoContinueTextLike3();
                    }, 1000);
                });
            }
        });
        // Wrong-answer handler, attached to card1 only. card3 and card4 have their own copies of
        // this logic.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                // Disabling all four cards stops a second tap from running the answer handlers
                // again during the 1000 ms delay.
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);


                card1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // The right card turns green beside the red choice, so the player sees the answer.
                card2.setBackgroundColor(getColor(R.color.green1));
                card1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                card1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
                RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
                RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
                RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
                // A wrong answer never takes counter below 0. At 0 it is neither changed nor
                // saved.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This also runs when counter was already 0, so every wrong answer then opens the
                // dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifty_fifty.setVisibility(View.GONE);
                    skip_gray.setVisibility(View.VISIBLE);
                    fifty_fifty_gray.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard3();
                        second_war_twoContinueTextPass3();
                    }
                }, 1000);
            }
        };
        card1.setOnClickListener(onClickListener);
        // The right answer costs nothing. With the balance below 1 it only opens the dialog, and
        // the cards stay enabled.
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before the balance check, so it is heard even when only the
                // dialog opens.
                if (sound_correct == 1) MusicService.correct();
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    card2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard3();
                            second_war_twoContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);



                card3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // card2 is highlighted as the right answer, just as in the card1 handler.
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
                RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
                RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
                RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
                // This follows the same guard as card1: counter is never lowered below 0 here.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifty_fifty.setVisibility(View.GONE);
                    skip_gray.setVisibility(View.VISIBLE);
                    fifty_fifty_gray.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard3();
                        second_war_twoContinueTextPass3();
                    }
                }, 1000);

            }
        });
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // card2 is marked green as the right answer next to the red card4.
                card2.setBackgroundColor(getColor(R.color.green1));
                card4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
                RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
                RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
                RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
                // Same guard as the other wrong answers, so counter stays at 0 or above.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifty_fifty.setVisibility(View.GONE);
                    skip_gray.setVisibility(View.VISIBLE);
                    fifty_fifty_gray.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard3();
                        second_war_twoContinueTextPass3();
                    }
                }, 1000);

            }
        });
    }

}
