package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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

public class FirstWarHistoryOfOurEra extends AppCompatActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    int sound_correct;
    private int counter;
    Intent intentDialog;

    /**
     * Reveals the answer to question 7 and then wires every control of card 8, so card 8 cannot be
     * answered until this has run once.
     */
    private void first_waranimCard7() {

        MotionLayout first_warMotionLayout = (MotionLayout) findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_warIv117 = (RelativeLayout) findViewById(R.id.first_war_iv1117);
        RelativeLayout first_war_IV7 = (RelativeLayout) findViewById(R.id.first_war_iv7);
        TextView first_war_answerQuasion7 = (TextView) findViewById(R.id.first_war_answer_quasion7);
        TextView first_war_continueText7 = (TextView) findViewById(R.id.first_war_continue_text7);
        TextView first_war_correctAnswer7 = (TextView) findViewById(R.id.first_war_correct_answer7);
        RelativeLayout first_war_interestingFact7 = (RelativeLayout) findViewById(R.id.first_war_interesting_fact7);




        first_warMotionLayout.transitionToState(R.id.first_war_answer6);
        first_war_answerQuasion7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // heading ends at 14sp.
        ValueAnimator first_warAnimator7 = ValueAnimator.ofFloat(30, 14);
        first_warAnimator7.setDuration(400);
        first_warAnimator7.addUpdateListener(animation -> first_war_answerQuasion7.setTextSize((Float) animation.getAnimatedValue()));
        first_warAnimator7.start();
        first_war_correctAnswer7.setVisibility(View.VISIBLE);
        first_war_correctAnswer7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_warIv117.setVisibility(View.INVISIBLE);
        first_war_IV7.setVisibility(View.INVISIBLE);
        first_war_continueText7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_continueText7.setVisibility(View.VISIBLE);

        first_war_interestingFact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_interestingFact7.setVisibility(View.VISIBLE);
        // These three calls only attach listeners to card 8 views; they do not change what is on
        // screen.
        first_warCard8();
        first_warScreen8();
        first_warSkip8();
    }

    /**
     * Wrong-answer path: continue goes to first_war_pass7. The correct-answer twin below goes to
     * first_war_like7 instead.
     */
    private void first_warContinueTextPass8() {
        MotionLayout first_warMotionLayout = (MotionLayout) findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_warIv111 = (RelativeLayout) findViewById(R.id.first_war_iv1118);
        RelativeLayout first_war_IV = (RelativeLayout) findViewById(R.id.first_war_iv8);
        TextView first_war_answerQuasion = (TextView) findViewById(R.id.first_war_answer_quasion8);
        TextView first_war_continueText = (TextView) findViewById(R.id.first_war_continue_text8);
        RelativeLayout first_war_interestingFact = (RelativeLayout) findViewById(R.id.first_war_interesting_fact8);

        first_war_continueText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                first_war_answerQuasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                first_warIv111.setVisibility(View.VISIBLE);
                first_war_IV.setVisibility(View.VISIBLE);


                first_war_interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                first_war_continueText.setVisibility(View.INVISIBLE);

                first_war_interestingFact.setVisibility(View.INVISIBLE);

                // The layout is sent to rest7 first. The final state is requested 500 ms later, so
                // the two states are reached in that order.
                first_warMotionLayout.transitionToState(R.id.first_war_rest7);
                Handler handler = new Handler();

                handler.postDelayed(() -> first_warMotionLayout.transitionToState((R.id.first_war_pass7)), 500);
            }
        });
    }
   /**
    * Same steps as the pass version except for the final state. Keep the two in step when editing
    * either.
    */
   private void first_warContinueTextLike8() {
        MotionLayout first_warMotionLayout = (MotionLayout) findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_warIv111 = (RelativeLayout) findViewById(R.id.first_war_iv1118);
        RelativeLayout first_war_IV = (RelativeLayout) findViewById(R.id.first_war_iv8);
        TextView first_war_answerQuasion = (TextView) findViewById(R.id.first_war_answer_quasion8);
        TextView first_war_continueText = (TextView) findViewById(R.id.first_war_continue_text8);
        RelativeLayout first_war_interestingFact = (RelativeLayout) findViewById(R.id.first_war_interesting_fact8);

        first_war_continueText.setOnClickListener(v -> {


            first_war_answerQuasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
            first_warIv111.setVisibility(View.VISIBLE);
            first_war_IV.setVisibility(View.VISIBLE);



            first_war_interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            first_war_continueText.setVisibility(View.INVISIBLE);

            first_war_interestingFact.setVisibility(View.INVISIBLE);

            first_warMotionLayout.transitionToState(R.id.first_war_rest7);
            Handler handler1 = new Handler();

            handler1.postDelayed(() -> first_warMotionLayout.transitionToState((R.id.first_war_like7)), 500);
        });
    }

    /**
     * Skip spends one from counter and counts as a correct answer. The variable named
     * textTopCard24 holds the view first_war_textTopCard48, which is the correct card 8 answer.
     */
    private void first_warSkip8() {
        TextView first_war_skip = (TextView) findViewById(R.id.first_war_skip8);
        TextView first_war_textTopCard24 = (TextView) findViewById(R.id.first_war_textTopCard48);
        ImageView first_war_point = (ImageView) findViewById(R.id.first_war_point8);

        first_war_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                RelativeLayout first_war_skip_rl = (RelativeLayout) findViewById(R.id.first_war_skip_rl8);
                RelativeLayout first_war_skip_rl1 = (RelativeLayout) findViewById(R.id.first_war_skip_rl18);
                RelativeLayout first_war_skipRl = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl8);
                RelativeLayout first_war_skipRl1 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl18);
                // Unlike the answer cards, skip decrements with no lower-bound check. Every change
                // to counter is written back through PrefConfig.saveTotalInPref.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When the total runs out, the dialog intent starts and the skip and fifty-fifty
                // layouts are swapped for their alternates.
                if (counter < 1) {

                    startActivity(intentDialog);
                    first_war_skip_rl.setVisibility(View.GONE);

                    first_war_skipRl.setVisibility(View.GONE);

                    first_war_skip_rl1.setVisibility(View.VISIBLE);

                    first_war_skipRl1.setVisibility(View.VISIBLE);

                }
                first_war_textTopCard24.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                first_war_textTopCard24.setBackgroundColor(getColor(R.color.green1));
                first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The one second delay leaves the green highlight on screen before the answer is
                // revealed. The no-argument Handler posts to the looper of the calling thread,
                // which here is the UI thread.
                Handler handler1 = new Handler();
                handler1.postDelayed(() -> {
                    first_waranimCard8();
                    first_warContinueTextLike8();
                }, 1000);


            }
        });
    }

    /**
     * Share button: snapshots the whole motion layout, writes it as a JPEG and opens a share
     * chooser.
     */
    private void first_warScreen8() {


        ImageView first_war_screenAnim = (ImageView) findViewById(R.id.first_war_img_screen);
        TextView first_war_screen8 = (TextView) findViewById(R.id.first_war_screen8);



        first_war_screen8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                first_war_screenAnim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout first_warScreen = (MotionLayout) findViewById(R.id.first_war_motionLayout);
                ImageView first_warImage = (ImageView) findViewById(R.id.first_war_img111);
                // The layout must already be measured, because a zero width or height makes
                // createBitmap throw. ARGB_8888 takes 4 bytes per pixel, so a 1080x2340 layout
                // needs 1080*2340*4 = 10,108,800 bytes, about 9.6 MiB.
                Bitmap first_warBitmap = Bitmap.createBitmap(first_warScreen.getWidth(), first_warScreen.getHeight(), Bitmap.Config.ARGB_8888);


                Canvas first_warCanvas = new Canvas(first_warBitmap);


                first_warScreen.draw(first_warCanvas);

                first_warImage.setImageBitmap(first_warBitmap);
                try {
                    @SuppressLint("SdCardPath")
                    File file1 = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file1);
                    first_warBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file1.setReadable(true, false) ;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String providerName = "dorriria.game.firstapp.provider";
                    // The authority must match a provider declared in the manifest, and the file
                    // must lie under one of its configured paths. Otherwise getUriForFile throws,
                    // and the catch below swallows it.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), providerName, file1);

                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Gives the receiving app read access to the content URI. It could not open
                    // the file without this.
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
     * Card 8 answers: textTopCard48 (card2 here) is the only correct one. The variable numbers do
     * not follow the id numbers; for example, card4 holds textTopCard28.
     */
    private void first_warCard8() {
        TextView first_war_textTopCard1 = (TextView) findViewById(R.id.first_war_textTopCard18);
        TextView first_war_textTopCard2 = (TextView) findViewById(R.id.first_war_textTopCard48);
        TextView first_war_textTopCard3 = (TextView) findViewById(R.id.first_war_textTopCard38);
        TextView first_war_textTopCard4 = (TextView) findViewById(R.id.first_war_textTopCard28);
        TextView first_war_cardSkip = (TextView) findViewById(R.id.first_war_fiftyXfifty8);
        MotionLayout first_warMotionLayout = (MotionLayout) findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_warIv111 = (RelativeLayout) findViewById(R.id.first_war_iv1118);
        RelativeLayout first_war_IV = (RelativeLayout) findViewById(R.id.first_war_iv8);
        TextView first_war_answerQuasion = (TextView) findViewById(R.id.first_war_answer_quasion8);
        TextView first_war_continueText = (TextView) findViewById(R.id.first_war_continue_text8);
        TextView first_war_correctAnswer = (TextView) findViewById(R.id.first_war_correct_answer8);
        RelativeLayout first_war_interestingFact = (RelativeLayout) findViewById(R.id.first_war_interesting_fact8);
        ImageView first_war_point = (ImageView) findViewById(R.id.first_war_point8);

        // Starts with the answer panel hidden. first_waranimCard7 shows these views for card 7,
        // not card 8.
        first_war_correctAnswer.setVisibility(View.INVISIBLE);
        first_war_continueText.setVisibility(View.INVISIBLE);
        first_war_interestingFact.setVisibility(View.INVISIBLE);


        // Fifty-fifty: the first press hides two wrong answers, a second press hides the last one
        first_war_cardSkip.setOnClickListener((v) -> {

            RelativeLayout fifty01rl = (RelativeLayout) findViewById(R.id.first_war_skip_rl8);
            RelativeLayout fifty11rl = (RelativeLayout) findViewById(R.id.first_war_skip_rl18);
            RelativeLayout fifty02rl = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl8);
            RelativeLayout fifty12rl = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl18);

            first_war_textTopCard1.setVisibility(View.INVISIBLE);
            first_war_textTopCard3.setVisibility(View.INVISIBLE);

            // With no total left, the first press only starts the dialog. Cards 1 and 3 have
            // already been hidden above.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replaces this button's own listener, so the second press runs this block and
                // costs nothing more from counter.
                first_war_cardSkip.setOnClickListener((v1) -> {
                    if (counter < 1) {
                        fifty01rl.setVisibility(View.GONE);

                        fifty02rl.setVisibility(View.GONE);

                        fifty11rl.setVisibility(View.VISIBLE);

                        fifty12rl.setVisibility(View.VISIBLE);
                    }
                    first_war_textTopCard4.setVisibility(View.INVISIBLE);
                    // The second press also acts as choosing the correct card. It paints it green
                    // and then reveals the answer as if it had been tapped.
                    first_war_textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        first_waranimCard8();
                        first_war_continueText.setOnClickListener((v2) -> {
                            if (counter < 1) {
                                fifty01rl.setVisibility(View.GONE);

                                fifty02rl.setVisibility(View.GONE);

                                fifty11rl.setVisibility(View.VISIBLE);

                                fifty12rl.setVisibility(View.VISIBLE);
                            }
                            first_war_answerQuasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                            first_warIv111.setVisibility(View.VISIBLE);
                            first_war_IV.setVisibility(View.VISIBLE);

                            first_war_interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            first_war_continueText.setVisibility(View.INVISIBLE);

                            first_war_interestingFact.setVisibility(View.INVISIBLE);
                            // Color 0 is 0x00000000, fully transparent, so the correct-answer text
                            // stays invisible after continue.
                            first_war_correctAnswer.setTextColor(0);

                            first_warMotionLayout.transitionToState(R.id.first_war_rest7);
                            // Reuses the outer handler. It again goes rest7 and then like7, the
                            // same as the correct-answer continue.
                            handler.postDelayed(() -> first_warMotionLayout.transitionToState((R.id.first_war_like7)), 500);
                        });
                    }, 1000);
                });
            }
        });


        // Wrong answer. All four cards are disabled so a second tap cannot score again while the
        // reveal is pending.
        first_war_textTopCard1.setOnClickListener((v) -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            first_war_textTopCard1.setEnabled(false);
            first_war_textTopCard2.setEnabled(false);
            first_war_textTopCard3.setEnabled(false);
            first_war_textTopCard4.setEnabled(false);

            first_war_textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            // The correct card is painted green next to the red pressed one, so the player sees
            // the right answer.
            first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));
            first_war_textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            first_war_textTopCard1.setBackgroundColor(getColor(R.color.red));

            first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout fifty01rl = (RelativeLayout) findViewById(R.id.first_war_skip_rl8);
            RelativeLayout fifty11rl = (RelativeLayout) findViewById(R.id.first_war_skip_rl18);
            RelativeLayout fifty02rl = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl8);
            RelativeLayout fifty12rl = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl18);

            // Only decrements while positive, so this path never takes counter below 0.
            if (counter > 0) {

                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            // Reaching 0 here starts the dialog and swaps in the alternate skip and fifty-fifty
            // layouts. The reveal below still runs.
            if (counter < 1) {
                startActivity(intentDialog);
                fifty01rl.setVisibility(View.GONE);

                fifty02rl.setVisibility(View.GONE);

                fifty11rl.setVisibility(View.VISIBLE);

                fifty12rl.setVisibility(View.VISIBLE);


            }
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                first_waranimCard8();
                first_warContinueTextPass8();
            }, 1000);


        });


        // Correct answer. With counter below 1 it only starts the dialog: the cards stay enabled
        // and the card does not advance.
        first_war_textTopCard2.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.correct();
            }
            if (counter < 1) {

                startActivity(intentDialog);


            } else {
                first_war_textTopCard1.setEnabled(false);
                first_war_textTopCard2.setEnabled(false);
                first_war_textTopCard3.setEnabled(false);
                first_war_textTopCard4.setEnabled(false);
                first_war_textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override

                    public void run() {


                        first_waranimCard8();
                        first_warContinueTextLike8();

                    }

                }, 1000);
            }
        });

        // Same flow as card 1: decrement floored at 0, dialog at 0, then reveal leading to pass7.
        first_war_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                first_war_textTopCard1.setEnabled(false);
                first_war_textTopCard2.setEnabled(false);
                first_war_textTopCard3.setEnabled(false);
                first_war_textTopCard4.setEnabled(false);
                first_war_textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                first_war_textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                first_war_textTopCard3.setBackgroundColor(getColor(R.color.red));
                first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                RelativeLayout incorrect_01 = (RelativeLayout) findViewById(R.id.first_war_skip_rl8);
                RelativeLayout incorrect_11 = (RelativeLayout) findViewById(R.id.first_war_skip_rl18);
                RelativeLayout incorrect_02 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl8);
                RelativeLayout incorrect_12 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl18);
                if (counter > 0) {

                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    }
                if (counter < 1) {

                    startActivity(intentDialog);

                    incorrect_01.setVisibility(View.GONE);

                    incorrect_02.setVisibility(View.GONE);

                    incorrect_11.setVisibility(View.VISIBLE);

                    incorrect_12.setVisibility(View.VISIBLE);

                }
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {

                    @Override

                    public void run() {

                        first_waranimCard8();
                        first_warContinueTextPass8();
                    }

                }, 1000);

            }
        });

        // Same flow as cards 1 and 3, with the fourth card flashed red.
        first_war_textTopCard4.setOnClickListener((v) -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            first_war_textTopCard1.setEnabled(false);
            first_war_textTopCard2.setEnabled(false);
            first_war_textTopCard3.setEnabled(false);
            first_war_textTopCard4.setEnabled(false);
            first_war_textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));

            first_war_textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            first_war_textTopCard4.setBackgroundColor(getColor(R.color.red));
            first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout incorrect_01 = (RelativeLayout) findViewById(R.id.first_war_skip_rl8);
            RelativeLayout incorrect_11 = (RelativeLayout) findViewById(R.id.first_war_skip_rl18);
            RelativeLayout incorrect_02 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl8);
            RelativeLayout incorrect_12 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl18);
            if (counter > 0) {

                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {
                startActivity(intentDialog);

                incorrect_01.setVisibility(View.GONE);

                incorrect_02.setVisibility(View.GONE);

                incorrect_11.setVisibility(View.VISIBLE);

                incorrect_12.setVisibility(View.VISIBLE);


            }
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                first_waranimCard8();
                first_warContinueTextPass8();
            }, 1000);
        });
    }



}
