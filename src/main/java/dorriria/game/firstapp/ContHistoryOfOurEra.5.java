package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Quiz activity for the "History of Our Era" continuation. These methods wire up the answer cards,
 * the share, skip and fifty-fifty controls for the fourth question, and the animations that
 * reveal the correct answer.
 */
public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    int sound_correct;
    private int counter;

    /**
     * This sets the continue text to put the layout back for the next question after a correct or
     * skipped answer.
     */
    private void contContinueTextLike4() {

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv1114);
        RelativeLayout iv1 = findViewById(R.id.cont_iv4);
        TextView correctAnswer = findViewById(R.id.cont_answer_quasion4);
        TextView contineText = findViewById(R.id.cont_continue_text4);
        RelativeLayout interestimgFact = findViewById(R.id.cont_interesting_fact4);

        contineText.setOnClickListener(v -> {
            correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            interestimgFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            contineText.setVisibility(View.INVISIBLE);
            interestimgFact.setVisibility(View.INVISIBLE);
            // Same two-step transition as onContinueClicked: cont_rest3 now, cont_like3 after 500
            // ms.
            motionLayout.transitionToState(R.id.cont_rest3);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.cont_like3);
            }, 500);
        });


    }

    private void contSkip4() {
        TextView skip = findViewById(R.id.cont_skip4);


        TextView topCard1 = findViewById(R.id.cont_textTopCard14);
        ImageView point1 = findViewById(R.id.cont_point4);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

                // A skip always costs one hint and is saved at once. The skipped question is then
                // shown as answered correctly.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                // topCard1 here is cont_textTopCard14, the correct card, so a skip paints the
                // correct answer green.
                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);


                // The one-second delay lets the press animation and colour show before the layout
                // moves to the answer state.
                new Handler().postDelayed(() -> {
                    contanimCard4();
                    contContinueTextLike4();
                }, 1000);


            }
        });
    }

    /**
     * This captures the whole MotionLayout as an image and offers it through the system share
     * chooser.
     */
    private void contScreen4() {
        ImageView imgScreen = findViewById(R.id.cont_img_screen);
        TextView screen = findViewById(R.id.cont_screen4);


        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

                ImageView img2 = findViewById(R.id.cont_img111);

                // With ARGB_8888 each pixel takes 4 bytes. For example, a 1080×2000 layout gives
                // about 8.6 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(bitmap));
                img2.setImageBitmap(bitmap);


                try {
                    // The file name is fixed, so each share overwrites the previous capture in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the top of Bitmap.compress's 0–100 range.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared in the app manifest, or
                    // getUriForFile throws and the share is skipped by the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // This lets the app chosen in the chooser read the content URI without storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
        });

    }

    /**
     * This binds the four answer cards and the fifty-fifty button for question 4 and hides the
     * answer panel until a choice is made.
     */
    private void contCard4() {


        TextView topCard1 = findViewById(R.id.cont_textTopCard24);
        TextView topCard2 = findViewById(R.id.cont_textTopCard14);
        TextView topCard3 = findViewById(R.id.cont_textTopCard34);
        TextView topCard4 = findViewById(R.id.cont_textTopCard44);
        TextView fiftyXfifty = findViewById(R.id.cont_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv1114);
        RelativeLayout iv1 = findViewById(R.id.cont_iv4);
        TextView correctAnswer = findViewById(R.id.cont_answer_quasion4);
        TextView contineText = findViewById(R.id.cont_continue_text4);
        TextView corAnswer = findViewById(R.id.cont_correct_answer4);
        RelativeLayout interestimgFact = findViewById(R.id.cont_interesting_fact4);
        ImageView point1 = findViewById(R.id.cont_point4);

        corAnswer.setVisibility(View.INVISIBLE);
        contineText.setVisibility(View.INVISIBLE);
        interestimgFact.setVisibility(View.INVISIBLE);

        // The card with id cont_textTopCard14 is the correct answer. Here it is held as topCard2;
        // in contSkip4 the same view is held as topCard1. The fifty-fifty hides topCard1 and
        // topCard3 first, then topCard4, so topCard2 is the only card left.
        fiftyXfifty.setOnClickListener(v -> onFiftyButtonClick(topCard1, topCard3, fiftyXfifty, topCard4, topCard2, point1, contineText, correctAnswer, iv111, iv1, interestimgFact, corAnswer, motionLayout, v));
        topCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sound_correct equal to 1 turns on the answer sounds. Any other value keeps the
                // tap silent.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled before the 1000 ms delay, so a second tap cannot
                // start another scoring pass.
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                // A wrong pick also marks the correct card green, so the player sees the right
                // answer beside the red one.
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

                // A wrong answer costs one hint, but only while counter is above 0. So counter
                // never goes below 0 on this path.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once hints run out, the skip and fifty-fifty rows are swapped for their
                // cont_*_Rl14 / cont_skip_rl14 counterparts. The same swap is repeated in every
                // handler that can reach 0.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard4();
                        contContinueTextPass4();
                    }
                }, 1000);


            }


        });
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With no hints left, a correct tap only opens intentDialog. The cards stay
                // enabled and nothing is revealed, so the player can tap again after the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);
                    topCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard4();
                            contContinueTextLike4();
                        }
                    }, 1000);
                }

            }
        });
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);
                topCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);


                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard4();
                        contContinueTextPass4();
                    }
                }, 1000);


            }

        });
        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);
                topCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);


                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard4();
                        contContinueTextPass4();
                    }
                }, 1000);


            }
        });
    }

    //    When you click the FiftyxFifty button.
    public void onFiftyButtonClick(TextView topCard1, TextView topCard3, TextView fiftyXfifty, TextView topCard4, TextView topCard2, ImageView point1, TextView contineText, TextView correctAnswer,
                                   RelativeLayout iv111, RelativeLayout iv1, RelativeLayout interestimgFact, TextView corAnswer, MotionLayout motionLayout, View v) {

        RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
        RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
        RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

        topCard1.setVisibility(View.INVISIBLE);
        topCard3.setVisibility(View.INVISIBLE);


        // A press with no hints left only opens intentDialog. The listener is not swapped, so
        // every later press lands here again.
        if (counter < 1) {


            startActivity(intentDialog);
        } else {


            // Spending the hint is saved at once, so the stored total matches counter even if the
            // activity goes away before the reveal.
            --counter;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // When this hint was the last one, the dialog opens straight away, but the reveal
            // listener below is still installed.
            if (counter < 1) {


                startActivity(intentDialog);
            }

            // A second press on the fifty-fifty button reveals the answer.
            fiftyXfifty.setOnClickListener(v1 -> onFiftyRevealed(skip_rl4, fiftyXfifty_Rl4, skip_rl14, fiftyXfifty_Rl14, topCard4, topCard2, point1, contineText, correctAnswer, iv111, iv1, interestimgFact, corAnswer, motionLayout, v1));
        }

    }

    /**
     * This handles the second fifty-fifty press: it shows the correct card and opens the answer
     * panel a second later.
     */
    public void onFiftyRevealed(RelativeLayout skip_rl4, RelativeLayout fiftyXfifty_Rl4, RelativeLayout skip_rl14, RelativeLayout fiftyXfifty_Rl14, TextView topCard4, TextView topCard2, ImageView point1, TextView contineText, TextView correctAnswer, RelativeLayout iv111, RelativeLayout
            iv1, RelativeLayout interestimgFact, TextView corAnswer, MotionLayout motionLayout, View v1) {
        // This repeats the row swap, because the counter may have reached 0 on the first
        // fifty-fifty press.
        if (counter < 1) {

            skip_rl4.setVisibility(View.GONE);
            fiftyXfifty_Rl4.setVisibility(View.GONE);
            skip_rl14.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
        }

        // The last wrong card is hidden, which leaves only the correct one.
        topCard4.setVisibility(View.INVISIBLE);
        topCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
        topCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);


        Handler handler = new Handler();

        // The handler is passed on so the later 500 ms transition is posted on this same Handler.
        handler.postDelayed(() -> {
            onContinueClicked(contineText, skip_rl4, fiftyXfifty_Rl4, skip_rl14, fiftyXfifty_Rl14, correctAnswer, iv111, iv1, interestimgFact, corAnswer, motionLayout, handler);

        }, 1000);

    }

    /**
     * This shows the answer panel and sets the continue text to restore the layout. The steps
     * match contContinueTextLike4, and it also hides corAnswer.
     */
    public void onContinueClicked(TextView contineText, RelativeLayout skip_rl4, RelativeLayout fiftyXfifty_Rl4, RelativeLayout skip_rl14, RelativeLayout fiftyXfifty_Rl14, TextView correctAnswer, RelativeLayout iv111, RelativeLayout iv1, RelativeLayout
            interestimgFact, TextView corAnswer, MotionLayout motionLayout, Handler handler) {

        // The answer panel appears as soon as the delay ends. The continue text only becomes
        // clickable through the listener set below.
        contanimCard4();
        contineText.setOnClickListener(v2 -> {

            if (counter < 1) {

                skip_rl4.setVisibility(View.GONE);
                fiftyXfifty_Rl4.setVisibility(View.GONE);
                skip_rl14.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            }

            correctAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            interestimgFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));

            contineText.setVisibility(View.INVISIBLE);
            interestimgFact.setVisibility(View.INVISIBLE);
            // The text is made transparent rather than hidden, so its view keeps its place in the
            // layout during the transition back.
            corAnswer.setTextColor(Color.TRANSPARENT);
            // The layout first goes to cont_rest3, then 500 ms later to cont_like3. Both states
            // must exist in the MotionLayout scene.
            motionLayout.transitionToState(R.id.cont_rest3);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_like3);
                }
            }, 500);
        });
    }

    /**
     * This shows the answer panel for question 4 and hides the views cont_iv1114 and cont_iv4
     * while it is up.
     */
    private void contanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv1114);
        RelativeLayout iv1 = findViewById(R.id.cont_iv4);
        TextView correctAnswer = findViewById(R.id.cont_answer_quasion4);
        TextView contineText = findViewById(R.id.cont_continue_text4);
        TextView corAnswer = findViewById(R.id.cont_correct_answer4);
        RelativeLayout interestimgFact = findViewById(R.id.cont_interesting_fact4);

        motionLayout.transitionToState(R.id.cont_answer3);

        correctAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));
        // The answer text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels, so the size follows the user's font scale.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                correctAnswer.setTextSize(value);

            }
        });
        valueAnimator.start();
        corAnswer.setVisibility(View.VISIBLE);
        corAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv1.setVisibility(View.INVISIBLE);
        // Each view is given its animation before it is made visible, so it fades in rather than
        // popping in.
        contineText.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        contineText.setVisibility(View.VISIBLE);
        interestimgFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        interestimgFact.setVisibility(View.VISIBLE);

        // Every path that reveals this answer ends here. These three setups therefore run only
        // after question 4 is answered, skipped or revealed.
        contCard5();
        contScreen5();
        contSkip5();

    }

}
