package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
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
 * Quiz screen for this era. Answering card 7 wires up card 8, and each card 8 path ends by handing
 * off to the continue text, which moves the card on.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Shared budget for hints, skips and wrong answers. Every change is saved with
     * PrefConfig.saveTotalInPref, and once it drops below 1, intentDialog opens.
     */
    private int counter;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Started every time counter is found below 1.
     */
    Intent intentDialog;

    // Reveals the answer of card 7 and binds its continue text to move on with the "like" transition
    public void bindContinueForCard6(TextView likeContinue, RelativeLayout likeContinue_rl_counter, RelativeLayout likeContinue_rl50_counter, RelativeLayout likeContinue_rl_lifeline, RelativeLayout likeContinue_rl50, TextView likeContinue_continue, RelativeLayout likeContinue_tv_titlee_rl, RelativeLayout likeContinue_rl_iv, RelativeLayout likeContinue_rl_interesting_fact, TextView likeContinue_fact, MotionLayout motionLayout, Handler handl) {
        // Revealing card 7 also binds all card 8 listeners, so card 8 reacts only after this call.
        TwoanimCard7();
        likeContinue.setOnClickListener(v1 -> {
            if (counter < 1) {
                likeContinue_rl_counter.setVisibility(View.GONE);
                likeContinue_rl50_counter.setVisibility(View.GONE);
                likeContinue_rl_lifeline.setVisibility(View.VISIBLE);
                likeContinue_rl50.setVisibility(View.VISIBLE);
            }
            likeContinue_continue.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            likeContinue_tv_titlee_rl.setVisibility(View.VISIBLE);
            likeContinue_rl_iv.setVisibility(View.VISIBLE);
            likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            likeContinue.setVisibility(View.INVISIBLE);
            likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);
            likeContinue_fact.setTextColor(Color.TRANSPARENT);
            // Goes to the rest state first and only 500 ms later to the exit state, so the exit
            // transition starts from rest.
            motionLayout.transitionToState(R.id.two_rest6);
            handl.postDelayed(() -> motionLayout.transitionToState(R.id.two_like6), 500);
        });
    }

    /**
     * Shows card 7's answer and fact, hides its title and image, then prepares card 8.
     */
    private void TwoanimCard7() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout likeContinue_tv_titlee_rl = findViewById(R.id.two_iv1117);
        RelativeLayout likeContinue_rl_iv = findViewById(R.id.two_iv7);
        TextView likeContinue_tv = findViewById(R.id.two_answer_quasion7);

        TextView likeContinue_continue = findViewById(R.id.two_continue_text7);

        TextView likeContinue_fact = findViewById(R.id.two_correct_answer7);
        RelativeLayout likeContinue_rl_interesting_fact = findViewById(R.id.two_interesting_fact7);
        motionLayout.transitionToState(R.id.two_answer6);
        likeContinue_tv.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the answer text from 30 to 14 over 400 ms. setTextSize(float) reads the value as
        // sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        anim.addUpdateListener(animation -> likeContinue_tv.setTextSize((Float) animation.getAnimatedValue()));
        anim.start();

        likeContinue_fact.setVisibility(View.VISIBLE);
        likeContinue_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        likeContinue_tv_titlee_rl.setVisibility(View.INVISIBLE);
        likeContinue_rl_iv.setVisibility(View.INVISIBLE);
        likeContinue_continue.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        likeContinue_continue.setVisibility(View.VISIBLE);
        likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        likeContinue_rl_interesting_fact.setVisibility(View.VISIBLE);

        // These three set the click listeners for card 8's options, 50/50, screenshot share and
        // skip.
        TwoCard8();
        TwoScreen8();
        TwoSkip8();
    }


    /**
     * Used after a wrong answer: the continue text ends in two_pass7. TwoContinueTextLike8 ends in
     * two_like7 instead. Both bind the same view, so the last one bound wins.
     */
    private void TwoContinueTextPass8() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);

        RelativeLayout likeContinue_tv_titlee_rl = findViewById(R.id.two_iv1118);
        RelativeLayout likeContinue_rl_iv = findViewById(R.id.two_iv8);
        TextView likeContinue_tv = findViewById(R.id.two_answer_quasion8);
        TextView likeContinue_continue = findViewById(R.id.two_continue_text8);

        RelativeLayout likeContinue_rl_interesting_fact = findViewById(R.id.two_interesting_fact8);
        likeContinue_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeContinue_tv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
                likeContinue_tv_titlee_rl.setVisibility(View.VISIBLE);
                likeContinue_rl_iv.setVisibility(View.VISIBLE);
                likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                likeContinue_continue.setVisibility(View.INVISIBLE);
                likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);

                // Rest first, then two_pass7 after 500 ms, the same order as the like path.
                motionLayout.transitionToState(R.id.two_rest7);
                Handler handl = new Handler();
                handl.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.two_pass7);
                }, 500);
            }

        });
    }


    /**
     * Used after a right answer or a skip: the continue text ends in two_like7.
     */
    private void TwoContinueTextLike8() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);

        RelativeLayout likeContinue_tv_titlee_rl = findViewById(R.id.two_iv1118);
        RelativeLayout likeContinue_rl_iv = findViewById(R.id.two_iv8);
        TextView likeContinue_tv = findViewById(R.id.two_answer_quasion8);
        TextView likeContinue_continue = findViewById(R.id.two_continue_text8);
        RelativeLayout likeContinue_rl_interesting_fact = findViewById(R.id.two_interesting_fact8);
        likeContinue_continue.setOnClickListener(v -> {
            likeContinue_tv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
            likeContinue_tv_titlee_rl.setVisibility(View.VISIBLE);
            likeContinue_rl_iv.setVisibility(View.VISIBLE);
            likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            likeContinue_continue.setVisibility(View.INVISIBLE);
            likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.two_rest7);
            Handler handl = new Handler();
            handl.postDelayed(() -> {
                motionLayout.transitionToState(R.id.two_like7);
            }, 500);
        });
    }


    /**
     * A skip costs one from counter and marks the right option (textTopCard38, the same view as
     * textTopCard[1] in TwoCard8) as green.
     */
    private void TwoSkip8() {
        ImageView[] imageViewPoint = {findViewById(R.id.two_point8)};
        TextView likeContinue_skip = findViewById(R.id.two_skip8);
        TextView[] counter_free_skip_item = {findViewById(R.id.two_textTopCard38)};

        likeContinue_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
                RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
                RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
                RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);
                // Here the decrement has no counter > 0 check, unlike the wrong-answer handlers.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At zero, the first skip and 50/50 rows are swapped for their second versions.
                if (counter < 1) {
                    startActivity(intentDialog);

                    likeContinue_rl_counter.setVisibility(View.GONE);
                    likeContinue_rl50_counter.setVisibility(View.GONE);
                    likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
                    likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
                }
                counter_free_skip_item[0].startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                counter_free_skip_item[0].setBackgroundColor(getColor(R.color.green1));
                imageViewPoint[0].setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handl = new Handler();
                // The 1000 ms delay keeps the colour feedback on screen before the answer is
                // revealed.
                handl.postDelayed(() -> {
                    TwoanimCard8();
                    TwoContinueTextLike8();
                }, 1000);
            }
        });
    }

    /**
     * Shares a screenshot of the motion layout through the system chooser.
     */
    private void TwoScreen8() {
        ImageView imgScr = findViewById(R.id.two_img_screen);
        TextView TextDialog = findViewById(R.id.two_screen8);
        TextDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim);
                imgScr.startAnimation(animation);

                MotionLayout constraintLayout = findViewById(R.id.two_motionLayout);
                ImageView img = findViewById(R.id.two_img111);

                // Needs a laid-out view: a zero width or height makes createBitmap throw, and this
                // call is outside the try.
                Bitmap getBitmap = Bitmap.createBitmap(constraintLayout.getWidth(),
                        constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(getBitmap);
                constraintLayout.draw(canvas);
                img.setImageBitmap(getBitmap);

                try {
                    // The name is fixed, so each share overwrites the previous file in the
                    // external cache.
                    File mainfile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream outputStream;
                    outputStream = new FileOutputStream(mainfile);
                    // JPEG at quality 100, then flushed and closed before the file is shared.
                    getBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    mainfile.setReadable(true, false);
                    Intent intentW = new Intent(Intent.ACTION_SEND);
                    intentW.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared in the manifest, or
                    // getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mainfile);
                    intentW.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Lets the receiving app read the content URI without its own storage
                    // permission.
                    intentW.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentW.setType("image/jpg");

                    startActivity(Intent.createChooser(intentW, "Share image via"));

                } catch (Exception e) {
                    // Any failure only logs the trace, and no chooser is shown.
                    e.printStackTrace();
                }

            }
        });
    }




    /**
     * Option index 1 is the right answer. The other three are wrong.
     */
    private void TwoCard8() {
        TextView[] textTopCard = {
                findViewById(R.id.two_textTopCard18),
                findViewById(R.id.two_textTopCard38),
                findViewById(R.id.two_textTopCard28),
                findViewById(R.id.two_textTopCard48)};

        TextView likeContinue_counter = findViewById(R.id.two_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout likeContinue_tv_titlee_rl = findViewById(R.id.two_iv1118);
        RelativeLayout likeContinue_rl_iv = findViewById(R.id.two_iv8);
        TextView likeContinue_tv = findViewById(R.id.two_answer_quasion8);
        TextView likeContinue_continue = findViewById(R.id.two_continue_text8);
        TextView likeContinue_fact = findViewById(R.id.two_correct_answer8);
        RelativeLayout likeContinue_rl_interesting_fact = findViewById(R.id.two_interesting_fact8);
        ImageView likeContinue_point = findViewById(R.id.two_point8);

        // Fact, continue text and fact panel stay hidden until an answer is chosen.
        likeContinue_fact.setVisibility(View.INVISIBLE);
        likeContinue_continue.setVisibility(View.INVISIBLE);
        likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);
        // Arguments are positional: textTopCard1 and textTopCard3 receive [0] and [2],
        // textTopCard4 receives [3], and textTopCard2 receives [1].
        likeContinue_counter.setOnClickListener(v -> prepareCardEightOptions(textTopCard[0], textTopCard[2], likeContinue_counter, textTopCard[3], textTopCard[1], likeContinue_point, likeContinue_continue, likeContinue_tv, likeContinue_tv_titlee_rl, likeContinue_rl_iv, likeContinue_rl_interesting_fact, likeContinue_fact, motionLayout, v));

        textTopCard[0].setOnClickListener(v -> {
             if (sound_correct == 1) MusicService.incorrect();
            // All four options are disabled, so only one answer counts per card.
            textTopCard[0].setEnabled(false);
            textTopCard[1].setEnabled(false);
            textTopCard[2].setEnabled(false);
            textTopCard[3].setEnabled(false);
            textTopCard[0].startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // A wrong pick shows the right option in green and the pressed one in red.
            textTopCard[1].setBackgroundColor(getColor(R.color.green1));
            textTopCard[0].startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard[0].setBackgroundColor(getColor(R.color.red));
            ImageView imageViewPoint = findViewById(R.id.two_point8);
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
            RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
            RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
            RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);
            // Floors counter at 0 and saves only when it actually changes.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Runs even when counter was already 0, so the dialog reopens on every wrong answer at
            // zero.
            if (counter < 1) {
                startActivity(intentDialog);
                likeContinue_rl_counter.setVisibility(View.GONE);
                likeContinue_rl50_counter.setVisibility(View.GONE);
                likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
                likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
            }

            Handler handl = new Handler();
            // Wrong answers end with the pass transition.
            handl.postDelayed(() -> {
                TwoanimCard8();
                TwoContinueTextPass8();
            }, 1000);
        });

        textTopCard[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.correct();
                // With an empty budget, a right pick only opens the dialog. The options stay
                // enabled and nothing is spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard[0].setEnabled(false);
                    textTopCard[1].setEnabled(false);
                    textTopCard[2].setEnabled(false);
                    textTopCard[3].setEnabled(false);
                    textTopCard[1].startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard[1].setBackgroundColor(getColor(R.color.green1));
                    ImageView imageViewPoint = findViewById(R.id.two_point8);

                    imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handl = new Handler();
                    handl.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard8();
                            TwoContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });
        // Same flow as option 0: mark red, show the right one, spend one, then pass.
        textTopCard[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard[0].setEnabled(false);
                textTopCard[1].setEnabled(false);
                textTopCard[2].setEnabled(false);
                textTopCard[3].setEnabled(false);
                textTopCard[2].startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard[1].setBackgroundColor(getColor(R.color.green1));
                textTopCard[2].startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard[2].setBackgroundColor(getColor(R.color.red));
                ImageView imageViewPoint = findViewById(R.id.two_point8);
                imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
                RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
                RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
                RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);
                if (counter > 0) {
                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    likeContinue_rl_counter.setVisibility(View.GONE);
                    likeContinue_rl50_counter.setVisibility(View.GONE);
                    likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
                    likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
                }
                Handler handl = new Handler();
                handl.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard8();
                        TwoContinueTextPass8();
                    }
                }, 1000);
            }
        });
        // Same flow as option 0, for the last wrong option.
        textTopCard[3].setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.incorrect();
            textTopCard[0].setEnabled(false);
            textTopCard[1].setEnabled(false);
            textTopCard[2].setEnabled(false);
            textTopCard[3].setEnabled(false);
            textTopCard[3].startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard[1].setBackgroundColor(getColor(R.color.green1));
            textTopCard[3].startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard[3].setBackgroundColor(getColor(R.color.red));
            ImageView imageViewPoint = findViewById(R.id.two_point8);
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
            RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
            RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
            RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                likeContinue_rl_counter.setVisibility(View.GONE);
                likeContinue_rl50_counter.setVisibility(View.GONE);
                likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
                likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
            }
            Handler handl = new Handler();
            handl.postDelayed(() -> {
                TwoanimCard8();
                TwoContinueTextPass8();
            }, 1000);
        });
    }

    // 50/50 hint on card 8: hides two wrong answers, uses one hint and makes the next press reveal the right answer
    public void prepareCardEightOptions(TextView textTopCard1, TextView textTopCard3, TextView likeContinue_counter, TextView textTopCard4, TextView textTopCard2, ImageView imageViewPoint, TextView likeContinue_continue, TextView likeContinue_tv, RelativeLayout likeContinue_tv_titlee_rl, RelativeLayout likeContinue_rl_iv, RelativeLayout likeContinue_rl_interesting_fact, TextView likeContinue_fact, MotionLayout motionLayout, View v1) {
        // First press of 50/50. The two views passed first are hidden before the budget check, so
        // they stay hidden even when counter is below 1.
        RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
        RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
        RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
        RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);

        // Without budget, only the dialog opens and the listener stays unchanged, so the next
        // press repeats this method.
        if (counter < 1) {
            startActivity(intentDialog);

        } else {
            // One 50/50 costs one from counter. Example: 2 becomes 1, and 1 becomes 0 and opens
            // the dialog.
            counter--;

            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);

            }


            // Replaces this listener, so the second press reveals the answer without spending
            // more.
            likeContinue_counter.setOnClickListener(v -> showCorrectCardEight(likeContinue_rl_counter, likeContinue_rl50_counter, likeContinue_rl_counter_second, likeContinue_rl50_counter_second, textTopCard4, textTopCard2, imageViewPoint, likeContinue_continue, likeContinue_tv, likeContinue_tv_titlee_rl, likeContinue_rl_iv, likeContinue_rl_interesting_fact, likeContinue_fact, motionLayout, v));
        }
    }

    // Second press of the hint: hides the last wrong answer, marks the right one and opens its explanation after a delay
    public void showCorrectCardEight(RelativeLayout likeContinue_rl_counter, RelativeLayout likeContinue_rl50_counter,
                                     RelativeLayout likeContinue_rl_counter_second, RelativeLayout likeContinue_rl50_counter_second, TextView textTopCard4, TextView textTopCard2,
                                     ImageView imageViewPoint, TextView likeContinue_continue,
                                     TextView likeContinue_tv, RelativeLayout likeContinue_tv_titlee_rl,
                                     RelativeLayout likeContinue_rl_iv, RelativeLayout likeContinue_rl_interesting_fact,
                                     TextView likeContinue_fact, MotionLayout motionLayout, View view1) {
        // Second press of 50/50. It does not change counter and only swaps the rows if the budget
        // is already gone.
        if (counter < 1) {
            likeContinue_rl_counter.setVisibility(View.GONE);
            likeContinue_rl50_counter.setVisibility(View.GONE);
            likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
            likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
        }
        // Hides the last wrong option and marks the remaining one, the right answer, green.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handl = new Handler();
        // The same handler is passed on and later runs the 500 ms like transition.
        handl.postDelayed(() -> bindContinueForCard7(likeContinue_continue, likeContinue_rl_counter, likeContinue_rl50_counter, likeContinue_rl_counter_second, likeContinue_rl50_counter_second, likeContinue_tv, likeContinue_tv_titlee_rl, likeContinue_rl_iv, likeContinue_rl_interesting_fact, likeContinue_fact, motionLayout, handl), 1000);
    }

    // Reveals the answer of card 8 and binds its continue text to move on with the "like" transition
    public void bindContinueForCard7(TextView likeContinue, RelativeLayout likeContinue_rl_counter, RelativeLayout likeContinue_rl50_counter, RelativeLayout likeContinue_rl_lifeline, RelativeLayout likeContinue_rl50, TextView likeContinue_continue, RelativeLayout likeContinue_tv_titlee_rl, RelativeLayout likeContinue_rl_iv, RelativeLayout likeContinue_rl_interesting_fact, TextView likeContinue_fact, MotionLayout motionLayout, Handler handl) {
        // Positional: likeContinue is the continue text and likeContinue_continue is the answer
        // text. The lifeline and rl50 arguments are the second skip and 50/50 rows.
        TwoanimCard8();
        // Each call rebinds the continue text and replaces any earlier listener.
        likeContinue.setOnClickListener(v1 -> {
            if (counter < 1) {
                likeContinue_rl_counter.setVisibility(View.GONE);
                likeContinue_rl50_counter.setVisibility(View.GONE);
                likeContinue_rl_lifeline.setVisibility(View.VISIBLE);
                likeContinue_rl50.setVisibility(View.VISIBLE);
            }
            likeContinue_continue.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            likeContinue_tv_titlee_rl.setVisibility(View.VISIBLE);
            likeContinue_rl_iv.setVisibility(View.VISIBLE);
            likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            likeContinue.setVisibility(View.INVISIBLE);
            likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);
            likeContinue_fact.setTextColor(Color.TRANSPARENT);
            // Rest state first, then two_like7 after 500 ms on the passed handler.
            motionLayout.transitionToState(R.id.two_rest7);
            handl.postDelayed(() -> motionLayout.transitionToState(R.id.two_like7), 500);
        });
    }
}
