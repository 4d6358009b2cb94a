package dorriria.game.firstapp;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Activity for one quiz screen. The shown part wires question 5: four answer cards
 * (two_textTopCard45 is the correct one), skip, 50X50, screenshot sharing and the continue button.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Hint total shared by skip, 50X50 and wrong answers. Every decrement is written straight back
     * with PrefConfig.saveTotalInPref so the stored total matches. Once it drops below 1,
     * intentDialog is started.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1; any other value keeps them silent.
     */
    int sound_correct;

    /**
     * Installs the continue listener for a wrong answer. setOnClickListener replaces the previous
     * listener, so this and TwoContinueTextLike5 overwrite each other on the same view, and the
     * one called last decides the final state.
     */
    private void TwoContinueTextPass5() {
        // continue, if answer wrong
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1115);
        RelativeLayout iv = findViewById(R.id.two_iv5);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion5);
        final TextView continue_text = findViewById(R.id.two_continue_text5);
        final RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact5);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // when you click the continue, here everything goes into place
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // The layout goes to two_rest4 first. two_pass4 follows 500 ms later, so the two
                // transitions do not start at the same time.
                motionLayout.transitionToState(R.id.two_rest4);

                // The no-argument Handler binds to the calling thread's looper, which is the main
                // thread inside a click callback.
                Handler handler = new Handler();
                final Runnable r = () -> motionLayout.transitionToState(R.id.two_pass4);
                handler.postDelayed(r, 500);
            }
        });

    }

    /**
     * Same as TwoContinueTextPass5, but it ends in two_like4, the state for a correct answer.
     */
    private void TwoContinueTextLike5() {
        // continue, if answer correct
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1115);
        RelativeLayout iv = findViewById(R.id.two_iv5);
        final TextView answerQuasion = findViewById(R.id.two_answer_quasion5);
        final TextView continueText = findViewById(R.id.two_continue_text5);
        final RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact5);
        continueText.setOnClickListener(view -> {
            // when you click the continue, here everything goes into place
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.two_rest4);

            Handler handler = new Handler();
            final Runnable r = () -> motionLayout.transitionToState(R.id.two_like4);
            handler.postDelayed(r, 500);
        });

    }

    private void TwoSkip5() {
        // code, skip
        TextView Two_skip = findViewById(R.id.two_skip5);
        final TextView two_textTopCard2 = findViewById(R.id.two_textTopCard45);
        final ImageView point1 = findViewById(R.id.two_point5);
        Two_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // if skip clicks, show the correct answer; hide the hint buttons when no hints are left
                RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
                RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
                RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
                RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);
                // Skip always spends one hint, with no check for zero first. It then shows the
                // correct answer the same way a correct click does.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // With no hints left, the dialog opens and each hint panel is swapped for its
                // ...15 counterpart. Example: counter 1 becomes 0, so the swap happens.
                if (counter < 1) {
                    startActivity(intentDialog);
                    two_skip_rl5.setVisibility(View.GONE);
                    two_fifty_Rl5.setVisibility(View.GONE);
                    two_skip_rl15.setVisibility(View.VISIBLE);
                    two_fifty_Rl15.setVisibility(View.VISIBLE);

                }
                Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard2.startAnimation(press);
                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // After 1000 ms the press animation has had time to show. The card then animates
                // and the correct-answer continue listener is installed.
                final Runnable r = () -> {
                    TwoanimCard5();
                    TwoContinueTextLike5();
                };

                handler.postDelayed(r, 1000);
            }
        });

    }

    private void TwoScreen5() {
        // code, screenshot
        TextView screen = findViewById(R.id.two_screen5);
        final ImageView screenAnim = findViewById(R.id.two_img_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                screenAnim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.screen_anim));
                Bitmap bitmap;
                MotionLayout linearLayout = findViewById(R.id.two_motionLayout);
                ImageView imageView = findViewById(R.id.two_img111);
                // The layout must already be measured: a width or height of 0 makes createBitmap
                // throw, and this call is outside the try. ARGB_8888 takes 4 bytes per pixel, so
                // 1080x1920 needs about 8.3 MB.
                bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                linearLayout.draw(c);
                imageView.setImageBitmap(bitmap);
                //save to bitmap as jpg

                try {
                    // The file name is fixed, so each screenshot overwrites the previous one in
                    // the external cache directory.
                    File puth = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = null;

                    fOut = new FileOutputStream(puth);

                    // 100 is the highest JPEG quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                    fOut.flush();
                    fOut.close();
                    puth.setReadable(true, false);
                    Intent intent1 = new Intent(android.content.Intent.ACTION_SEND);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app, and the file
                    // must lie under one of its configured paths. Otherwise getUriForFile throws
                    // and the catch below swallows it.
                    intent1.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", puth));
                    // Without this grant, the receiving app cannot open the content URI.
                    intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent1.setType("image/jpg");
                    startActivity(Intent.createChooser(intent1, "Share image via"));


                } catch (Exception e) {
                    // Any failure in writing or sharing is only logged. No chooser is shown, and
                    // the preview in two_img111 stays set.
                    e.printStackTrace();

                }

            }

        });

    }

    /**
     * Sets up question 5: hides the answer, continue and fact views, then wires 50X50 and the four
     * answer cards.
     */
    private void TwoCard5() {
        //card
        final TextView two_textTopCard1 = findViewById(R.id.two_textTopCard15);
        final TextView two_textTopCard2 = findViewById(R.id.two_textTopCard45);
        final TextView two_textTopCard3 = findViewById(R.id.two_textTopCard35);
        final TextView two_textTopCard4 = findViewById(R.id.two_textTopCard25);
        TextView two_fifty = findViewById(R.id.two_fiftyXfifty5);
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1115);
        RelativeLayout iv = findViewById(R.id.two_iv5);
        final TextView answerQuasion = findViewById(R.id.two_answer_quasion5);
        final TextView continueText = findViewById(R.id.two_continue_text5);
        final TextView correctAnswer = findViewById(R.id.two_correct_answer5);
        final RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact5);
        final ImageView point1 = findViewById(R.id.two_point5);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50X50 button
        two_fifty.setOnClickListener(view -> {
            RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
            RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
            RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
            RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);

            // Cards 1 and 3 are hidden on every first press, even when no hints remain.
            two_textTopCard1.setVisibility(View.INVISIBLE);
            two_textTopCard3.setVisibility(View.INVISIBLE);
            // With no hints, only the dialog opens, and this listener stays in place for the next
            // press. Otherwise one hint is spent and the button's listener is replaced by the
            // second-press handler below.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // a second press on 50X50 reveals the correct answer
                two_fifty.setOnClickListener(view1 -> {
                    // The second press neither checks nor spends the counter again. It hides card
                    // 4, which leaves only the correct card 2.
                    if (counter < 1) {
                        two_skip_rl5.setVisibility(View.GONE);
                        two_fifty_Rl5.setVisibility(View.GONE);
                        two_skip_rl15.setVisibility(View.VISIBLE);
                        two_fifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    two_textTopCard4.setVisibility(View.INVISIBLE);
                    Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    two_textTopCard2.startAnimation(press);
                    two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    final Runnable r = () -> {
                        TwoanimCard5();

                        // This continue listener is used instead of TwoContinueTextLike5. It also
                        // makes the correct-answer text transparent before returning to two_like4.
                        continueText.setOnClickListener(view11 -> {
                            if (counter < 1) {
                                two_skip_rl5.setVisibility(View.GONE);
                                two_fifty_Rl5.setVisibility(View.GONE);
                                two_skip_rl15.setVisibility(View.VISIBLE);
                                two_fifty_Rl15.setVisibility(View.VISIBLE);
                            }
                            // when you click the continue, here everything goes into place
                            answerQuasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                    R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                    R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.two_rest4);

                            final Runnable r1 = () -> motionLayout.transitionToState(R.id.two_like4);
                            // The outer handler is reused, so r1 also runs on the main looper.
                            handler.postDelayed(r1, 500);
                        });
                    };
                    handler.postDelayed(r, 1000);
                });
            }

        });

        // These final aliases point to the same card views as the original locals. Any of the
        // names can be used interchangeably.
        final TextView finalTwo_textTopCard = two_textTopCard1;
        final TextView finalTwo_textTopCard21 = two_textTopCard2;

        //when you choose the wrong answer
        two_textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled so only the first answer counts for this question.
                finalTwo_textTopCard.setEnabled(false);
                two_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard1.startAnimation(press);
                // The correct card 2 turns green so the right answer is revealed next to the red
                // wrong pick.
                finalTwo_textTopCard21.setBackgroundColor(getColor(R.color.green1));
                press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                finalTwo_textTopCard.startAnimation(press);
                finalTwo_textTopCard.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
                RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
                RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
                RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);
                // A wrong answer spends a hint only if one is left, so this path never pushes the
                // counter below 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // This check runs after the decrement. A wrong answer at counter 1 therefore both
                // reaches 0 and opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);

                    two_skip_rl5.setVisibility(View.GONE);
                    two_fifty_Rl5.setVisibility(View.GONE);

                    two_skip_rl15.setVisibility(View.VISIBLE);
                    two_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {


                        TwoanimCard5();
                        TwoContinueTextPass5();


                    }
                };

                // The 1000 ms delay lets the press animation play before the card animates and the
                // wrong-answer continue listener is installed.
                handler.postDelayed(r, 1000);

            }
        });

        final TextView finalTwo_textTopCard2 = two_textTopCard2;
        final TextView finalTwo_textTopCard1 = two_textTopCard1;
        final TextView finalTwo_textTopCard31 = two_textTopCard3;
        final TextView finalTwo_textTopCard41 = two_textTopCard4;

        // when correct answer
        finalTwo_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }


                // A correct answer costs nothing. With no hints left, it only opens the dialog,
                // and the cards stay enabled and uncoloured.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    finalTwo_textTopCard1.setEnabled(false);
                    two_textTopCard2.setEnabled(false);
                    finalTwo_textTopCard31.setEnabled(false);
                    finalTwo_textTopCard41.setEnabled(false);

                    Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    two_textTopCard2.startAnimation(press);
                    finalTwo_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard5();
                            TwoContinueTextLike5();
                        }
                    };

                    handler.postDelayed(r, 1000);
                }
            }
        });

        //when you choose the wrong answer
        final TextView finalTwo_textTopCard22 = two_textTopCard2;
        final TextView finalTwo_textTopCard11 = two_textTopCard1;
        // Same flow as card 1: card 2 turns green, card 3 turns red, and one hint is spent if any
        // remain.
        two_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                finalTwo_textTopCard11.setEnabled(false);
                finalTwo_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard3.startAnimation(press);
                finalTwo_textTopCard22.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard3.startAnimation(press);
                two_textTopCard3.setBackgroundColor(getColor(R.color.red));
                RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
                RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
                RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
                RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    two_skip_rl5.setVisibility(View.GONE);
                    two_fifty_Rl5.setVisibility(View.GONE);
                    two_skip_rl15.setVisibility(View.VISIBLE);
                    two_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard5();
                        TwoContinueTextPass5();
                    }
                };

                handler.postDelayed(r, 1000);

            }
        });


        final TextView finalTwo_textTopCard23 = two_textTopCard2;
        final TextView finalTwo_textTopCard12 = two_textTopCard1;
        final TextView finalTwo_textTopCard32 = two_textTopCard3;
        final TextView finalTwo_textTopCard42 = two_textTopCard4;
        // Same flow as card 1, applied to card 4.
        two_textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                finalTwo_textTopCard12.setEnabled(false);
                finalTwo_textTopCard23.setEnabled(false);
                finalTwo_textTopCard42.setEnabled(false);
                finalTwo_textTopCard32.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard4.startAnimation(press);
                finalTwo_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard4.startAnimation(press);
                two_textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
                RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
                RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
                RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    two_skip_rl5.setVisibility(View.GONE);
                    two_fifty_Rl5.setVisibility(View.GONE);
                    two_skip_rl15.setVisibility(View.VISIBLE);
                    two_fifty_Rl15.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard5();
                        TwoContinueTextPass5();
                    }
                };

                handler.postDelayed(r, 1000);

            }
        });


    }

}
