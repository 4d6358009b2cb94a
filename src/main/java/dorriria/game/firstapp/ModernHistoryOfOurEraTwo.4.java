package dorriria.game.firstapp;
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
 * Question screen with four answer cards plus skip, fifty-fifty and screenshot-share actions.
 * counter is the credit balance, stored through PrefConfig after every change. intentDialog opens
 * whenever the balance drops below 1.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    Intent intentDialog;

    /**
     * Arms the continue text after a wrong answer. It matches modern_twoContinueTextLike3 except
     * that the final state is modern_two_pass2 instead of modern_two_like2.
     */
    private void modern_twoContinueTextPass3() {
        MotionLayout constraintLayout = findViewById(R.id.modern_two_motionLayout);

        RelativeLayout rl = findViewById(R.id.modern_two_iv1113);
        RelativeLayout rl1 = findViewById(R.id.modern_two_iv3);
        TextView answerQuation = findViewById(R.id.modern_two_answer_quasion3);
        TextView textContinue = findViewById(R.id.modern_two_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact3);

        // setOnClickListener replaces any earlier listener, so arming this again does not stack
        // handlers.
        textContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation btnAnim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answerQuation.startAnimation(btnAnim1);
                rl.setVisibility(View.VISIBLE);
                rl1.setVisibility(View.VISIBLE);

                Animation btnAnimContinue2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(btnAnimContinue2);
                textContinue.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // The layout goes to the rest state first. The pass state is requested 500 ms
                // later, so the rest transition has time to play.
                constraintLayout.transitionToState(R.id.modern_two_rest2);
                Handler handler = new Handler();
                handler.postDelayed(() -> constraintLayout.transitionToState(R.id.modern_two_pass2), 500);
            }
        });

    }

    /**
     * Arms the continue text after a correct answer, a skip or a fifty-fifty. The final state is
     * modern_two_like2.
     */
    private void modern_twoContinueTextLike3() {
        MotionLayout constraintLayout = findViewById(R.id.modern_two_motionLayout);

        RelativeLayout rl = findViewById(R.id.modern_two_iv1113);
        RelativeLayout rl1 = findViewById(R.id.modern_two_iv3);
        TextView answerQuation = findViewById(R.id.modern_two_answer_quasion3);
        TextView textContinue = findViewById(R.id.modern_two_continue_text3);
        TextView textCorrect = findViewById(R.id.modern_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact3);

        textContinue.setOnClickListener(view -> {
            Animation btnAnim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answerQuation.startAnimation(btnAnim1);
            rl.setVisibility(View.VISIBLE);
            rl1.setVisibility(View.VISIBLE);

            Animation btnAnimContinue2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(btnAnimContinue2);
            textContinue.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            constraintLayout.transitionToState(R.id.modern_two_rest2);
            Handler handler = new Handler();
            handler.postDelayed(() -> constraintLayout.transitionToState(R.id.modern_two_like2), 500);
        });
    }

    private void modern_twoSkip3() {
        TextView skip = findViewById(R.id.modern_two_skip3);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard33);
        ImageView point1;
        point1 = findViewById(R.id.modern_two_point3);


        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are looked up on each press. The _rl3 rows are hidden and the _rl13 rows
                // shown once the balance is empty.
                RelativeLayout rl = findViewById(R.id.modern_two_skip_rl3);
                RelativeLayout rl2 = findViewById(R.id.modern_two_skip_rl13);

                RelativeLayout rl3 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
                RelativeLayout rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

                // Skip always charges one credit, with no floor at zero, unlike the wrong-answer
                // handlers that check the balance first.
                counter = counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);

                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }
                Animation btnAnim6 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(btnAnim6);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // animation buttons
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After one second the card animation runs, and the continue text is armed
                        // to lead to the like state.
                        modern_twoanimCard3();
                        modern_twoContinueTextLike3();
                    }
                }, 1000);

            }
        });
    }
    /**
     * Shares a JPEG snapshot of the whole motion layout through the system chooser, and also shows
     * the snapshot in modern_two_img111.
     */
    private void modern_twoScreen3() {
        ImageView imageView = findViewById(R.id.modern_two_img_screen);
        TextView screen = findViewById(R.id.modern_two_screen3);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screenAnim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imageView.startAnimation(screenAnim);

                MotionLayout constraintLayout1 = findViewById(R.id.modern_two_motionLayout);
                ImageView screenShot1 = findViewById(R.id.modern_two_img111);
                // The capture is sized to the motion layout's current size. This must run after
                // layout, because a zero width or height makes createBitmap throw. A 1080x1920
                // ARGB_8888 bitmap takes 1080*1920*4 = 8,294,400 bytes.
                Bitmap returnedBitmap = Bitmap.createBitmap(constraintLayout1.getWidth(), constraintLayout1.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                constraintLayout1.draw(canvas);
                screenShot1.setImageBitmap(returnedBitmap);

                try {
                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG keeps no alpha channel, and quality 100 is the maximum the encoder
                    // accepts.
                    returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app. Otherwise
                    // getUriForFile throws and the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // Without this grant the receiving app cannot open the content URI.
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
     * Sets up the question card. It hides the result views and attaches the fifty-fifty handler
     * and one handler per answer card.
     */
    private void modern_twoCard3() {
        TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard13);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard33);
        TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard23);
        TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard43);

        TextView fiftyXfifty = findViewById(R.id.modern_two_fiftyXfifty3);
        MotionLayout constraintLayout = findViewById(R.id.modern_two_motionLayout);

        RelativeLayout rl = findViewById(R.id.modern_two_iv1113);
        RelativeLayout rl1 = findViewById(R.id.modern_two_iv3);
        TextView answerQuation = findViewById(R.id.modern_two_answer_quasion3);
        TextView textContinue = findViewById(R.id.modern_two_continue_text3);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact3);

        ImageView point1 = findViewById(R.id.modern_two_point3);

        // Continue, correct answer and interesting fact stay hidden until an answer, skip or
        // fifty-fifty reveals them.
        correctAnswer.setVisibility(View.INVISIBLE);
        textContinue.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);


        // The fifty-fifty runs in two presses. The first hides two wrong cards and charges one
        // credit. The second is handled by the listener installed inside this branch.
        fiftyXfifty.setOnClickListener(v -> {

            RelativeLayout rl2 = findViewById(R.id.modern_two_skip_rl3);
            RelativeLayout rl3 = findViewById(R.id.modern_two_skip_rl13);

            RelativeLayout rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
            RelativeLayout rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // Cards 1 and 3 are hidden before the balance check, so they disappear even when no
            // credit is left and only the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {

                // The first press costs one credit. If that empties the balance the dialog opens,
                // but the second-press listener below is still installed.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // a second press removes one more wrong answer and accepts the correct one
                fiftyXfifty.setOnClickListener(v12 -> {
                    // Once the balance is empty, the skip and fifty-fifty rows are swapped for
                    // their alternate layouts. This is the same swap the answer and skip handlers
                    // do.
                    if (counter < 1) {
                        rl2.setVisibility(View.GONE);
                        rl4.setVisibility(View.GONE);

                        rl3.setVisibility(View.VISIBLE);
                        rl5.setVisibility(View.VISIBLE);
                    }

                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation btnAnim6 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(btnAnim6);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // animation buttons
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        modern_twoanimCard3();
                        modern_twoContinueTextLike3();

                        Handler handler2 = new Handler();
                        // The return to the rest state fires 1300 ms after the card animation
                        // starts, which is 2300 ms after the second press.
                        handler2.postDelayed(() -> constraintLayout.transitionToState(R.id.modern_two_rest2), 1300);
                    }, 1000);
                });
            }
        });

        // Cards 1, 3 and 4 are wrong answers and card 2 is the correct one. Every answer handler
        // disables all four cards so a question takes only one answer.
        View.OnClickListener myListener1 = (View.OnClickListener) v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation btnAnim5 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
            textTopCard1.startAnimation(btnAnim5);
            // The correct card is marked green next to the red wrong pick, so the player sees
            // both.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            Animation btnAnim6 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
            textTopCard1.startAnimation(btnAnim6);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout rl2 = findViewById(R.id.modern_two_skip_rl3);
            RelativeLayout rl3 = findViewById(R.id.modern_two_skip_rl13);

            RelativeLayout rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
            RelativeLayout rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

            // A wrong answer costs one credit only while the balance is positive, so this path
            // never takes the counter below zero.
            if (counter > 0) {
                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            // At zero the dialog opens and the skip and fifty-fifty rows switch to their alternate
            // layouts.
            if (counter < 1) {
                startActivity(intentDialog);
                rl2.setVisibility(View.GONE);
                rl4.setVisibility(View.GONE);

                rl3.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.VISIBLE);
            }
            //animation buttons
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    modern_twoanimCard3();
                    modern_twoContinueTextPass3();
                }
            }, 1000);
        };
        textTopCard1.setOnClickListener(myListener1);


        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer costs nothing. With an empty balance it is not accepted: the
                // cards stay enabled and only the dialog opens. The sound above still plays.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation btnAnim6 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(btnAnim6);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // animation buttons
                    Handler handler = new Handler();
                    // Same one-second delay as the wrong answers, so the colour feedback shows
                    // before the card moves on.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            modern_twoanimCard3();
                            modern_twoContinueTextLike3();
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
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation btnAnim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(btnAnim1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation btnAnim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(btnAnim2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout rl3 = findViewById(R.id.modern_two_skip_rl3);
                RelativeLayout rl4 = findViewById(R.id.modern_two_skip_rl13);

                RelativeLayout rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
                RelativeLayout rl6 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    rl3.setVisibility(View.GONE);
                    rl5.setVisibility(View.GONE);

                    rl4.setVisibility(View.VISIBLE);
                    rl6.setVisibility(View.VISIBLE);
                }
                //animation buttons
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        modern_twoanimCard3();
                        modern_twoContinueTextPass3();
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
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation btnAnim3 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(btnAnim3);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation btnAnim4 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(btnAnim4);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout rl5 = findViewById(R.id.modern_two_skip_rl3);
                RelativeLayout rl6 = findViewById(R.id.modern_two_skip_rl13);

                RelativeLayout rl7 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
                RelativeLayout rl8 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl5.setVisibility(View.GONE);
                    rl7.setVisibility(View.GONE);

                    rl6.setVisibility(View.VISIBLE);
                    rl8.setVisibility(View.VISIBLE);
                }
                //animation buttons
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        modern_twoanimCard3();
                        modern_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }




}
