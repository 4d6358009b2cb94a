package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
 * Quiz screen built from numbered cards. The views of card N have ids ending in N, and its
 * MotionLayout states are numbered one lower, so card 8 uses modern_rest7, modern_pass7 and
 * modern_like7. counter is a shared budget spent by skips, fifty-fifty presses and wrong answers.
 * Each change is written back with PrefConfig.saveTotalInPref, and once counter falls below 1,
 * intentDialog is started.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;
    private int counter;
    Intent intentDialog;

    /**
     * Reveals card 7's answer, fact and continue text, then binds card 8's listeners.
     */
    private void modernanimCard7() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1117);
        RelativeLayout modern_iv7 = findViewById(R.id.modern_iv7);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion7);

        TextView modern_continue_text = findViewById(R.id.modern_continue_text7);

        TextView correct_answer = findViewById(R.id.modern_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.modern_interesting_fact7);



        motionLayout.transitionToState(R.id.modern_answer6);
        Animation textAnimation = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(textAnimation);
        // Shrinks the question text from 30 to 14 over 400 ms. The unit is sp, setTextSize's
        // default. With ValueAnimator's default accelerate-decelerate interpolator the size is 22
        // at 200 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400L);
        animator.addUpdateListener(animation -> {
            float val = (Float) animation.getAnimatedValue();
            answer_quasion.setTextSize(val);
        });
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        Animation correct_answer_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(correct_answer_alpha);
        modern_iv11.setVisibility(View.INVISIBLE);
        modern_iv7.setVisibility(View.INVISIBLE);
        Animation modern_continue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        modern_continue_text.startAnimation(modern_continue_alpha);
        modern_continue_text.setVisibility(View.VISIBLE);
        Animation interesting_fact_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact7.startAnimation(interesting_fact_alpha);
        interesting_fact7.setVisibility(View.VISIBLE);

        // Card 8's listeners are bound only here, once card 7 is revealed. Each call replaces the
        // listeners set earlier.
        modernCard8();
        modernScreen8();
        modernSkip8();
    }
    /**
     * Wires card 8's continue text for the wrong-answer path. setOnClickListener replaces any
     * listener set by modernContinueTextLike8.
     */
    private void modernContinueTextPass8() {

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1118);
        RelativeLayout modern_iv7 = findViewById(R.id.modern_iv8);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion8);

        TextView modern_continue_text = findViewById(R.id.modern_continue_text8);

        RelativeLayout interesting_fact7 = findViewById(R.id.modern_interesting_fact8);

        modern_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation textAnimation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(textAnimation);

                modern_iv11.setVisibility(View.VISIBLE);
                modern_iv7.setVisibility(View.VISIBLE);

                Animation interesting_fact_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact7.startAnimation(interesting_fact_alpha_return);

                modern_continue_text.setVisibility(View.INVISIBLE);
                interesting_fact7.setVisibility(View.INVISIBLE);

                // Card 8 goes to the rest state first, and the pass state follows 500 ms later, so
                // the two transitions run one after the other.
                motionLayout.transitionToState(R.id.modern_rest7);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_pass7),500);

            }
        });

    }

    /**
     * Same as modernContinueTextPass8 but ends in modern_like7. Whichever of the two ran last
     * decides where continue leads.
     */
    private void modernContinueTextLike8() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1118);
        RelativeLayout modern_iv7 = findViewById(R.id.modern_iv8);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion8);

        TextView modern_continue_text = findViewById(R.id.modern_continue_text8);

        RelativeLayout interesting_fact7 = findViewById(R.id.modern_interesting_fact8);


        modern_continue_text.setOnClickListener(view -> {

            Animation textAnimation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(textAnimation);

            modern_iv11.setVisibility(View.VISIBLE);
            modern_iv7.setVisibility(View.VISIBLE);

            Animation interesting_fact_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interesting_fact7.startAnimation(interesting_fact_alpha_return);

            modern_continue_text.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.modern_rest7);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_like7),500);

        });

    }
    private void modernSkip8() {
        TextView skip = findViewById(R.id.modern_skip8);
        // Named differently from modernCard8: R.id.modern_textTopCard38 is the card modernCard8
        // treats as the correct answer, so a skip flashes the correct card and paints it green.
        TextView modern_textTopCard3 = findViewById(R.id.modern_textTopCard38);
        ImageView modern_point = findViewById(R.id.modern_point8);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl8);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl18);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl18);
                // Spends one and persists it at once. Below 1, the dialog opens and the panels
                // swap to their ...18 variants.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }


                Animation skip_green_animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                modern_textTopCard3.startAnimation(skip_green_animation);
                modern_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                modern_point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                // Same 1000 ms pause as an answered card, then continues through modern_like7 like
                // a correct answer.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    modernanimCard8();
                    modernContinueTextLike8();

                },1000);
            }
        });
    }
    /**
     * Shares a snapshot of the whole MotionLayout through the system chooser.
     */
    private void modernScreen8(){
        TextView screen = findViewById(R.id.modern_screen8);
        ImageView img_screen = findViewById(R.id.modern_img_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim);
                img_screen.startAnimation(animation);
                MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView toScreenImageView = findViewById(R.id.modern_img111);
                // Needs a laid-out view, because createBitmap rejects a width or height of 0.
                // ARGB_8888 takes 4 bytes per pixel, so 1080 x 2280 needs 9,849,600 bytes.
                Bitmap bit = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bit);
                motionLayout.draw(canvas);
                toScreenImageView.setImageBitmap(bit);
                try {
                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache directory.
                    File shareFile = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(shareFile);
                    bit.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    shareFile.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this app, and the file
                    // must lie in one of its configured paths. Otherwise getUriForFile throws, the
                    // catch below prints the exception and no chooser appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", shareFile));
                    // Lets the receiving app read the content URI.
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
     * Resets card 8's reveal views and binds its four answer cards and its fifty-fifty button.
     */
    private void modernCard8() {


        TextView modern_textTopCard1 = findViewById(R.id.modern_textTopCard18);
        // Names and ids are crossed here. modern_textTopCard2 holds id ...38 and
        // modern_textTopCard3 holds id ...28. The view with id ...38 is the correct answer and the
        // other three are wrong.
        TextView modern_textTopCard2 = findViewById(R.id.modern_textTopCard38);
        TextView modern_textTopCard3 = findViewById(R.id.modern_textTopCard28);
        TextView modern_textTopCard4 = findViewById(R.id.modern_textTopCard48);
        TextView modern_answer = findViewById(R.id.modern_fiftyXfifty8);

        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1118);
        RelativeLayout modern_iv7 = findViewById(R.id.modern_iv8);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion8);

        TextView modern_continue_text = findViewById(R.id.modern_continue_text8);

        TextView correct_answer = findViewById(R.id.modern_correct_answer8);
        RelativeLayout interesting_fact7 = findViewById(R.id.modern_interesting_fact8);
        ImageView modern_point = findViewById(R.id.modern_point8);


        // Hidden at the start so nothing of the answer shows before a choice is made.
        correct_answer.setVisibility(View.INVISIBLE);
        modern_continue_text.setVisibility(View.INVISIBLE);
        interesting_fact7.setVisibility(View.INVISIBLE);

        // First fifty-fifty press. onCard8Answered then rebinds this same button.
        modern_answer.setOnClickListener(view -> onCard8Answered(modern_textTopCard1, modern_textTopCard3,
                modern_answer, modern_textTopCard4, modern_textTopCard2, modern_point, modern_continue_text, answer_quasion,
                modern_iv11, modern_iv7, interesting_fact7, correct_answer, motionLayout, view));

        modern_textTopCard1.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled before the delayed reveal, so another tap cannot queue a
            // second reveal during the 1000 ms wait.
            modern_textTopCard1.setEnabled(false);
            modern_textTopCard2.setEnabled(false);
            modern_textTopCard3.setEnabled(false);
            modern_textTopCard4.setEnabled(false);
            Animation press_red = AnimationUtils.loadAnimation(this, R.anim.press_red);
            modern_textTopCard1.startAnimation(press_red);
            // The correct card is painted green as well, so a wrong pick still shows the answer.
            modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
            modern_textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            modern_textTopCard1.setBackgroundColor(getColor(R.color.red));
            modern_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl =findViewById(R.id.modern_skip_rl8);
            RelativeLayout skip_rl1 =findViewById(R.id.modern_skip_rl18);
            RelativeLayout fiftyXfifty_Rl =findViewById(R.id.modern_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl1 =findViewById(R.id.modern_fiftyXfifty_Rl18);
            // This floor stops a wrong answer from pushing counter below 0. At 0 the dialog still
            // opens and the skip and fifty-fifty panels swap to their ...18 variants.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            // After 1000 ms the answer is revealed and the continue text is wired to modern_pass7,
            // the state used after a wrong answer.
            handler.postDelayed(() -> {
                modernanimCard8();
                modernContinueTextPass8();
            }, 1000);
        });

        modern_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct tap spends nothing. With counter below 1 it only opens the dialog and
                // leaves every card enabled and unchanged.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    modern_textTopCard1.setEnabled(false);
                    modern_textTopCard2.setEnabled(false);
                    modern_textTopCard3.setEnabled(false);
                    modern_textTopCard4.setEnabled(false);
                    Animation press_green = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    modern_textTopCard2.startAnimation(press_green);
                    modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    modern_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // The correct path leads on to modern_like7 instead of modern_pass7.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modernanimCard8();
                            modernContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        modern_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                modern_textTopCard1.setEnabled(false);
                modern_textTopCard2.setEnabled(false);
                modern_textTopCard3.setEnabled(false);
                modern_textTopCard4.setEnabled(false);
                Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                modern_textTopCard3.startAnimation(press_red);
                modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                modern_textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard3.setBackgroundColor(getColor(R.color.red));
                modern_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl =findViewById(R.id.modern_skip_rl8);
                RelativeLayout skip_rl1 =findViewById(R.id.modern_skip_rl18);
                RelativeLayout fiftyXfifty_Rl =findViewById(R.id.modern_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl1 =findViewById(R.id.modern_fiftyXfifty_Rl18);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard8();
                        modernContinueTextPass8();
                    }
                }, 1000);
            }
        });

        modern_textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            modern_textTopCard1.setEnabled(false);
            modern_textTopCard2.setEnabled(false);
            modern_textTopCard3.setEnabled(false);
            modern_textTopCard4.setEnabled(false);
            Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            modern_textTopCard4.startAnimation(press_red);
            modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
            modern_textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
            modern_textTopCard4.setBackgroundColor(getColor(R.color.red));
            modern_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl =findViewById(R.id.modern_skip_rl8);
            RelativeLayout skip_rl1 =findViewById(R.id.modern_skip_rl18);
            RelativeLayout fiftyXfifty_Rl =findViewById(R.id.modern_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl1 =findViewById(R.id.modern_fiftyXfifty_Rl18);
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                modernanimCard8();
                modernContinueTextPass8();
            }, 1000);
        });
    }

    // Fifty-fifty hint: hides two wrong answers; a second press reveals the correct one
    public void onCard8Answered(TextView modern_textTopCard1, TextView modern_textTopCard3, TextView modern_answer,
                                TextView modern_textTopCard4, TextView modern_textTopCard2, ImageView modern_point,
                                TextView modern_continue_text, TextView answer_quasion, RelativeLayout modern_iv11, RelativeLayout modern_iv7,
                                RelativeLayout interesting_fact7, TextView correct_answer, MotionLayout motionLayout, View view) {
        RelativeLayout skip_rl =findViewById(R.id.modern_skip_rl8);
        RelativeLayout skip_rl1 =findViewById(R.id.modern_skip_rl18);
        RelativeLayout fiftyXfifty_Rl =findViewById(R.id.modern_fiftyXfifty_Rl8);
        RelativeLayout fiftyXfifty_Rl1 =findViewById(R.id.modern_fiftyXfifty_Rl18);
        modern_textTopCard1.setVisibility(View.INVISIBLE);
        modern_textTopCard3.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        }
        else {
            // Spending here may bring counter to 0. The dialog then opens, but the second press is
            // still bound below.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }
            // After this rebind, the next press of the same button reveals the answer instead of
            // spending again.
            modern_answer.setOnClickListener(v -> showCard8Correct(skip_rl, fiftyXfifty_Rl, skip_rl1,
                    fiftyXfifty_Rl1, modern_textTopCard4, modern_textTopCard2, modern_point,
                    modern_continue_text, answer_quasion, modern_iv11, modern_iv7, interesting_fact7,
                    correct_answer, motionLayout, v));
        }
    }
    /**
     * Second fifty-fifty press: hides the last wrong card and marks the correct one green. It
     * spends nothing.
     */
    public void showCard8Correct(RelativeLayout skip_rl, RelativeLayout fiftyXfifty_Rl, RelativeLayout skip_rl1,
                                 RelativeLayout fiftyXfifty_Rl1, TextView modern_textTopCard4, TextView modern_textTopCard2,
                                 ImageView modern_point, TextView modern_continue_text, TextView answer_quasion,
                                 RelativeLayout modern_iv11, RelativeLayout modern_iv7,
                                 RelativeLayout interesting_fact7, TextView correct_answer, MotionLayout motionLayout, View view) {
        if (counter < 1) {
            skip_rl.setVisibility(View.GONE);
            fiftyXfifty_Rl.setVisibility(View.GONE);
            skip_rl1.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

        }
        modern_textTopCard4.setVisibility(View.INVISIBLE);
        Animation press_green = AnimationUtils.loadAnimation(this, R.anim.press_red);
        modern_textTopCard2.startAnimation(press_green);
        modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
        modern_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The same handler is passed on so the continue click reuses it for its 500 ms step.
        Handler handler = new Handler();
        handler.postDelayed(() -> setUpCard8ContinueRetry(modern_continue_text, skip_rl, fiftyXfifty_Rl, skip_rl1,
                fiftyXfifty_Rl1, answer_quasion, modern_iv11, modern_iv7, interesting_fact7, correct_answer,
                motionLayout, handler), 1000);
    }

    /**
     * Reveals card 8 through modernanimCard8 and points its continue text at modern_like7, as
     * after a correct answer.
     */
    public void setUpCard8ContinueRetry(TextView modern_continue_text, RelativeLayout skip_rl,
                                        RelativeLayout fiftyXfifty_Rl, RelativeLayout skip_rl1,
                                        RelativeLayout fiftyXfifty_Rl1, TextView answer_quasion,
                                        RelativeLayout modern_iv11, RelativeLayout modern_iv7,
                                        RelativeLayout interesting_fact7,
                                        TextView correct_answer, MotionLayout motionLayout,
                                        Handler handler) {
        modernanimCard8();
        modern_continue_text.setOnClickListener(view -> {
            if (counter < 1) {
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            modern_iv11.setVisibility(View.VISIBLE);
            modern_iv7.setVisibility(View.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            modern_continue_text.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);
            // The correct-answer text is made transparent, not hidden, so it keeps its place in
            // the layout.
            correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.modern_rest7);
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_like7);
            },500);
        });

    }

    /**
     * Counterpart for card 7, using modern_rest6 and modern_like6. Calling modernanimCard7 also
     * rebinds every card 8 listener.
     */
    public void setUpCard7ContinueRetry(TextView modern_continue_text, RelativeLayout skip_rl,
                                        RelativeLayout fiftyXfifty_Rl, RelativeLayout skip_rl1,
                                        RelativeLayout fiftyXfifty_Rl1, TextView answer_quasion,
                                        RelativeLayout modern_iv11, RelativeLayout modern_iv7,
                                        RelativeLayout interesting_fact7,
                                        TextView correct_answer, MotionLayout motionLayout,
                                        Handler handler) {
        modernanimCard7();
        modern_continue_text.setOnClickListener(view -> {
            if (counter < 1) {
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            modern_iv11.setVisibility(View.VISIBLE);
            modern_iv7.setVisibility(View.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            modern_continue_text.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);
            correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.modern_rest6);
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_like6);
            },500);
        });

    }

}
