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
 * Quiz screen for this series, wired one card at a time. Card 8's answer reveal installs the
 * listeners for card 9, so the cards are reached in order. The shared counter is spent by skips,
 * fifty-fifty hints and wrong answers.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Remaining hint/life total. Every decrement is written straight back through
     * PrefConfig.saveTotalInPref, so the stored value follows each change.
     */
    private int counter;
    /**
     * Only the value 1 turns on the correct/incorrect sounds from MusicService.
     */
    int sound_correct;
    /**
     * Opened whenever a check finds counter below 1.
     */
    Intent intentDialog;

    /**
     * Continue handler for the wrong-answer path. It ends in the pass7 state.
     */
    private void general_twoContinueTextPass8() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1118 = findViewById(R.id.general_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_two_iv8);
        TextView answerQuasion8 = findViewById(R.id.general_two_answer_quasion8);
        TextView continueText8 = findViewById(R.id.general_two_continue_text8);
        RelativeLayout interestingFact8 = findViewById(R.id.general_two_interesting_fact8);
        continueText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1118.setVisibility(View.VISIBLE);
                iv8.setVisibility(View.VISIBLE);
                interestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText8.setVisibility(View.INVISIBLE);
                interestingFact8.setVisibility(View.INVISIBLE);
                // Goes to rest7 first, then to pass7 500 ms later, so the two transitions play in
                // sequence and the second does not cut into the first.
                motionLayout.transitionToState(R.id.general_two_rest7);
                new Handler().postDelayed(() ->
                                motionLayout.transitionToState(R.id.general_two_pass7),
                        500);
            }
        });


    }

    /**
     * Continue handler for the correct or skipped path. It is the same as the pass version, but
     * the final state is like7. Each call replaces the listener on continueText8.
     */
    private void general_twoContinueTextLike8() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1118 = findViewById(R.id.general_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_two_iv8);
        TextView answerQuasion8 = findViewById(R.id.general_two_answer_quasion8);
        TextView continueText8 = findViewById(R.id.general_two_continue_text8);
        RelativeLayout interestingFact8 = findViewById(R.id.general_two_interesting_fact8);
        continueText8.setOnClickListener(v -> {

            answerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1118.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);
            interestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText8.setVisibility(View.INVISIBLE);
            interestingFact8.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_two_rest7);
            new Handler().postDelayed(() ->
                            motionLayout.transitionToState(R.id.general_two_like7),
                    500);


        });


    }

    /**
     * Skipping spends one from counter and then shows card 8 as answered correctly, with the green
     * card and green point.
     */
    private void general_twoSkip8() {

        TextView skip8 = findViewById(R.id.general_two_skip8);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard38);
        ImageView point1 = findViewById(R.id.general_two_point8);
        skip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
                RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
                RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
                // The decrement is saved before the check, so the stored total already includes
                // this skip when the dialog opens.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At zero or below, the skip and fifty-fifty containers for this card (rl8) are
                // hidden and the rl18 ones are shown in their place.
                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl8.setVisibility(View.GONE);
                    fiftyRl8.setVisibility(View.GONE);
                    skipRl18.setVisibility(View.VISIBLE);
                    fiftyRl18.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press_red animation on the card play before the
                // answer panel slides in.
                new Handler().postDelayed(() -> {
                    general_twoanimCard8();
                    general_twoContinueTextLike8();

                }, 1000);
            }

        });


    }

    /**
     * Captures the whole motion layout as an image and offers it through the system share sheet.
     */
    private void general_twoScreen8() {
        ImageView screenAnim = findViewById(R.id.general_two_img_screen);
        TextView screen = findViewById(R.id.general_two_screen8);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));


                View rootLayout = findViewById(R.id.general_two_motionLayout);
                ImageView img111 = findViewById(R.id.general_two_img111);

                // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 layout gives a bitmap of about
                // 8.3 MB. The width and height come from the laid-out view at tap time.
                Bitmap screen = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screen);
                rootLayout.draw(canvas);
                img111.setImageBitmap(screen);
                try {
                    // The file name is fixed, so each share overwrites the previous capture in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    screen.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the provider declared in the manifest, or
                    // getUriForFile throws and the share never starts.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app read the content URI without any storage permission
                    // of its own.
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
     * Sets up card 8. textTopCard2 is the card treated as correct. Cards 1, 3 and 4 follow the
     * wrong-answer path.
     */
    private void general_twoCard8() {

        TextView textTopCard1 = findViewById(R.id.general_two_textTopCard18);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard38);
        TextView textTopCard3 = findViewById(R.id.general_two_textTopCard28);
        TextView textTopCard4 = findViewById(R.id.general_two_textTopCard48);
        TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1118 = findViewById(R.id.general_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_two_iv8);
        TextView answerQuasion8 = findViewById(R.id.general_two_answer_quasion8);
        TextView continueText8 = findViewById(R.id.general_two_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.general_two_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.general_two_interesting_fact8);
        ImageView point = findViewById(R.id.general_two_point8);
        // The answer panel starts hidden until general_twoanimCard8 reveals it.
        correctAnswer8.setVisibility(View.INVISIBLE);
        continueText8.setVisibility(View.INVISIBLE);
        interestingFact8.setVisibility(View.INVISIBLE);
        // The first tap on fifty-fifty removes cards 1 and 3. When counter is positive it also
        // costs one.
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
            RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
            RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With nothing left, the dialog opens and the listener stays as it is, so the next tap
            // runs this same block again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // After paying, the button gets a new listener, so a second tap reveals the answer
                // without charging again.
                fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (counter < 1) {
                            skipRl8.setVisibility(View.GONE);
                            fiftyRl8.setVisibility(View.GONE);
                            skipRl18.setVisibility(View.VISIBLE);
                            fiftyRl18.setVisibility(View.VISIBLE);
                        }
                        textTopCard4.setVisibility(View.INVISIBLE);
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));

                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                        Handler handler = new Handler();
                        handler.postDelayed(() -> {


                            general_twoanimCard8();

                            // This path uses its own continue listener instead of
                            // general_twoContinueTextLike8. It also re-checks counter and hides
                            // the correct-answer text.
                            continueText8.setOnClickListener(continueView -> {

                                if (counter < 1) {
                                    skipRl8.setVisibility(View.GONE);
                                    fiftyRl8.setVisibility(View.GONE);
                                    skipRl18.setVisibility(View.VISIBLE);
                                    fiftyRl18.setVisibility(View.VISIBLE);
                                }
                                answerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                iv1118.setVisibility(View.VISIBLE);
                                iv8.setVisibility(View.VISIBLE);
                                interestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                continueText8.setVisibility(View.INVISIBLE);
                                interestingFact8.setVisibility(View.INVISIBLE);
                                // A colour int of 0 is fully transparent, so the text stays in the
                                // layout but cannot be seen.
                                correctAnswer8.setTextColor(0);
                                motionLayout.transitionToState(R.id.general_two_rest7);
                                handler.postDelayed(() ->
                                                motionLayout.transitionToState(R.id.general_two_like7),
                                        500);

                            });


                        }, 1000);

                    }
                });


            }
        });

        // Shared wrong-answer handler for card 1. Cards 3 and 4 repeat it inline.
        View.OnClickListener listener = v -> {
            if (sound_correct == 1)
                MusicService.incorrect();
            // Disabling all four cards stops a second answer from being picked during the delay.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            // The correct card is turned green as well, so the player sees the right answer next
            // to the red one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
            RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
            RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
            // A wrong answer only costs one while counter is positive, so this path never takes it
            // below zero.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // The dialog opens on a wrong answer whenever the total is used up, including when it
            // was already zero before the tap.
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl8.setVisibility(View.GONE);
                fiftyRl8.setVisibility(View.GONE);
                skipRl18.setVisibility(View.VISIBLE);
                fiftyRl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                general_twoanimCard8();

                general_twoContinueTextPass8();

            }, 1000);

        };
        textTopCard1.setOnClickListener(listener);

        // When counter is below 1 at the tap, the correct answer only opens the dialog, and the
        // cards stay enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.correct();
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
                            general_twoanimCard8();

                            general_twoContinueTextLike8();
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
                RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
                RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl8.setVisibility(View.GONE);
                    fiftyRl8.setVisibility(View.GONE);
                    skipRl18.setVisibility(View.VISIBLE);
                    fiftyRl18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard8();

                        general_twoContinueTextPass8();
                    }
                }, 1000);

            }
        });
        textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1)
                MusicService.incorrect();
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
            RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
            RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl8.setVisibility(View.GONE);
                fiftyRl8.setVisibility(View.GONE);
                skipRl18.setVisibility(View.VISIBLE);
                fiftyRl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                general_twoanimCard8();

                general_twoContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * Reveals the answer panel for card 8 and installs the listeners for card 9.
     */
    private void general_twoanimCard8() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1118 = findViewById(R.id.general_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_two_iv8);
        TextView answerQuasion8 = findViewById(R.id.general_two_answer_quasion8);
        TextView continueText8 = findViewById(R.id.general_two_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.general_two_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.general_two_interesting_fact8);

        motionLayout.transitionToState(R.id.general_two_answer7);
        answerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) reads the values
        // as sp.
        ValueAnimator t = ValueAnimator.ofFloat(30, 14);
        t.setDuration(400);
        t.addUpdateListener(animation -> answerQuasion8.setTextSize((float) animation.getAnimatedValue()));
        t.start();
        correctAnswer8.setVisibility(View.VISIBLE);
        correctAnswer8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);
        continueText8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText8.setVisibility(View.VISIBLE);
        interestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact8.setVisibility(View.VISIBLE);
        // Card 9's handlers are attached only here, so card 9 cannot react before card 8 has been
        // answered, skipped or resolved by fifty-fifty.
        general_twoCard9();
        general_twoScreen9();
        general_twoSkip9();
    }

}
