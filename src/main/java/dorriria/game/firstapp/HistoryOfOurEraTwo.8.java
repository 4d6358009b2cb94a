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
 * Question screen whose answer, skip and 50/50 taps all read and lower the shared counter. Each
 * change is saved right away with PrefConfig.saveTotalInPref. Once the counter is below 1,
 * intentDialog opens and the skip and 50/50 layouts are swapped for their "1" variants.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Sounds play only when this equals 1. Any other value keeps the taps silent.
     */
    int sound_correct;
    /**
     * Every check uses counter < 1, so 0 and any negative value both mean none left. Skip lowers
     * it with no floor, while wrong answers stop at 0.
     */
    private int counter;
    /**
     * Started each time a tap finds or leaves the counter below 1.
     */
    Intent intentDialog;

    /**
     * Closes card 6 and then wires up card 7. Card 7's views must get their listeners here, before
     * the user can reach them.
     */
    private void TwoanimCard6() {


        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout IV1 = findViewById(R.id.two_iv1116);
        RelativeLayout IV2 = findViewById(R.id.two_iv6);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion6);
        TextView continue_text = findViewById(R.id.two_continue_text6);
        TextView correct_answer = findViewById(R.id.two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact6);

        motionLayout.transitionToState(R.id.two_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. Each frame passes the value to
        // setTextSize, which reads it as sp.
        ValueAnimator textSizeAnimator = ValueAnimator.ofFloat(30, 14);
        textSizeAnimator.setDuration(400);
        textSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });

        textSizeAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        IV1.setVisibility(View.INVISIBLE);
        IV2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // TwoCard7 hides card 7's answer, continue text and fact first. TwoScreen7 and TwoSkip7
        // then attach the share and skip taps.
        TwoCard7();
        TwoScreen7();
        TwoSkip7();
    }

    /**
     * Used after a wrong answer. It replaces any earlier continue listener on card 7, so only the
     * last one set is active.
     */
    private void TwoContinueTextPass7() {


        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout IV1 = findViewById(R.id.two_iv1117);
        RelativeLayout IV2 = findViewById(R.id.two_iv7);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion7);
        TextView continue_text = findViewById(R.id.two_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.text_up_retern));
                IV1.setVisibility(View.VISIBLE);
                IV2.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Moves to rest6 first. The 500 ms delay lets that transition start before pass6
                // is requested.
                motionLayout.transitionToState(R.id.two_rest6);

                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.two_pass6);
                }, 500);
            }
        });

    }

    /**
     * Used after a correct answer or a skip. It ends in like6 rather than pass6 but otherwise
     * matches TwoContinueTextPass7.
     */
    private void TwoContinueTextLike7() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout IV1 = findViewById(R.id.two_iv1117);
        RelativeLayout IV2 = findViewById(R.id.two_iv7);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion7);
        TextView continue_text = findViewById(R.id.two_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact7);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up_retern));
            IV1.setVisibility(View.VISIBLE);
            IV2.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.two_rest6);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.two_like6);
            }, 500);
        });
    }

    /**
     * A skip costs one from the counter and is then shown as a correct answer, with the green card
     * and the like6 ending.
     */
    private void TwoSkip7() {
        TextView skip = findViewById(R.id.two_skip7);
        TextView textTopCard3 = findViewById(R.id.two_textTopCard37);
        ImageView point = findViewById(R.id.two_point7);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

                // No lower bound here, unlike the wrong-answer taps. A skip at 0 leaves the
                // counter at -1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {

                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);

                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);


                }

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                // The 1000 ms delay leaves time for the press animation before the card moves on.
                new Handler().postDelayed(() -> {

                    TwoanimCard7();
                    TwoContinueTextLike7();

                }, 1000);

            }
        });

    }

    /**
     * Shares a screenshot of the whole motion layout as a JPEG through the system chooser.
     */
    private void TwoScreen7() {

        ImageView screen_anim = findViewById(R.id.two_img_screen);
        TextView screen = findViewById(R.id.two_screen7);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
                ImageView imageView = findViewById(R.id.two_img111);

                // ARGB_8888 uses 4 bytes per pixel. A 1080 x 1920 layout needs 1080 * 1920 * 4 =
                // 8,294,400 bytes.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);


                try {

                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File f = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream outPutStream = new FileOutputStream(f);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outPutStream);

                    outPutStream.flush();
                    outPutStream.close();
                    f.setReadable(true, false);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the provider declared for this package, or
                    // getUriForFile throws. That exception lands in the catch below.
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    f));
                    // Without this flag the receiving app cannot open the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Sets up card 7's four answers and 50/50. textTopCard3 is treated as the correct answer; the
     * other three lead to the red, pass6 path.
     */
    private void TwoCard7() {

        TextView textTopCard = findViewById(R.id.two_textTopCard17);
        TextView textTopCard3 = findViewById(R.id.two_textTopCard37);
        TextView textTopCard2 = findViewById(R.id.two_textTopCard27);
        TextView textTopCard4 = findViewById(R.id.two_textTopCard47);

        TextView fiftyXfifty = findViewById(R.id.two_fiftyXfifty7);

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout IV1 = findViewById(R.id.two_iv1117);
        RelativeLayout IV2 = findViewById(R.id.two_iv7);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion7);
        TextView continue_text = findViewById(R.id.two_continue_text7);
        TextView correct_answer = findViewById(R.id.two_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact7);

        ImageView point = findViewById(R.id.two_point7);


        // These stay hidden until the answer has been chosen.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);


        // first press on 50/50 hides two wrong answers
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

                // These two cards are hidden before the counter is checked.
                textTopCard.setVisibility(View.INVISIBLE);
                textTopCard2.setVisibility(View.INVISIBLE);

                // With nothing left, this opens the dialog and does not install the second-press
                // handler. The next press then runs this same first-press code again.
                if (counter < 1){

                    startActivity(intentDialog);

                }else {


                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {

                    startActivity(intentDialog);

                }

                // second press on 50/50 hides the last wrong answer and marks the correct one
                fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (counter < 1) {

                            skip_rl.setVisibility(View.GONE);
                            fiftyXfifty_rl.setVisibility(View.GONE);

                            skip_rl1.setVisibility(View.VISIBLE);
                            fiftyXfifty_rl1.setVisibility(View.VISIBLE);

                        }

                        textTopCard4.setVisibility(View.INVISIBLE);

                        textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                        textTopCard3.setBackgroundColor(getColor(R.color.green1));

                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                        // This handler is reused for the delayed like6 step below.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {

                            TwoanimCard7();

                            // This overrides the continue listener with one that also resets the
                            // correct-answer colour.
                            continue_text.setOnClickListener(v1 -> {

                                if (counter < 1) {

                                    skip_rl.setVisibility(View.GONE);
                                    fiftyXfifty_rl.setVisibility(View.GONE);

                                    skip_rl1.setVisibility(View.VISIBLE);
                                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);

                                }

                                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.text_up_retern));
                                IV1.setVisibility(View.VISIBLE);
                                IV2.setVisibility(View.VISIBLE);
                                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                                continue_text.setVisibility(View.INVISIBLE);
                                interesting_fact.setVisibility(View.INVISIBLE);
                                // A colour int of 0 is fully transparent, so the text stays in
                                // place but cannot be seen.
                                correct_answer.setTextColor(0);
                                motionLayout.transitionToState(R.id.two_rest6);

                                handler.postDelayed(() -> {
                                    motionLayout.transitionToState(R.id.two_like6);
                                }, 500);
                            });

                        }, 1000);

                    }
                });


            }
        }
        });



        textTopCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled so no second tap can change the counter during the
                // 1000 ms delay.
                textTopCard.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                // Marks the correct card green next to the red chosen one.
                textTopCard3.setBackgroundColor(getColor(R.color.green1));

                textTopCard.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

                // The counter is lowered only while positive, so a wrong answer never takes it
                // below 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);

                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);

                }

                new Handler().postDelayed(() -> {

                    TwoanimCard7();
                    TwoContinueTextPass7();

                }, 1000);

            }
        });


        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // With nothing left, a correct tap only opens the dialog. The cards stay enabled
                // and the counter is unchanged.
                if (counter < 1) {

                    startActivity(intentDialog);


                } else {

                    // A correct answer does not change the counter.
                    textTopCard.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                    textTopCard3.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            TwoanimCard7();
                            TwoContinueTextLike7();

                        }
                    }, 1000);

                }

            }
        });


        // Same flow as the first wrong card: red mark, guarded decrement, and then pass6.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

                if (counter > 0) {

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);


                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);

                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);


                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard7();
                        TwoContinueTextPass7();


                    }
                }, 1000);

            }
        });


        // Same flow as the other wrong cards, for the fourth card.
        textTopCard4.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.green1));

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
            RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
            RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {

                startActivity(intentDialog);

                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);

                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_rl1.setVisibility(View.VISIBLE);

            }

            new Handler().postDelayed(() -> {

                TwoanimCard7();
                TwoContinueTextPass7();

            }, 1000);

        });

    }

}
