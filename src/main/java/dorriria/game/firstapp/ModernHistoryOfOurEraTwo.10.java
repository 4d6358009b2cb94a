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

public class ModernHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    int sound_correct;

    /**
     * Mirrors the saved total; every change here is written back at once with
     * PrefConfig.saveTotalInPref.
     */
    private int counter;

    /**
     * Opened whenever counter is below 1 after a paid action or on a correct answer.
     */
    Intent intentDialog;


    /**
     * Continue handler for a correct or skipped answer. It replaces any earlier listener on
     * continueText, puts the card layouts back and moves the motion layout from rest7 to like7.
     */
    private void modern_twoContinueTextLike8(){
        // следующие вопрос true
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        RelativeLayout ivLayout1 = (RelativeLayout) findViewById(R.id.modern_two_iv1118);
        RelativeLayout ivLayout2 = (RelativeLayout) findViewById(R.id.modern_two_iv8);
        // control question and continue
        TextView questionText = findViewById(R.id.modern_two_answer_quasion8);
        TextView continueText = findViewById(R.id.modern_two_continue_text8);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact8);
        continueText.setOnClickListener(view -> {
            // Played in reverse of the text_up animation that modern_twoanimCard8 starts on the
            // same view.
            questionText.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            ivLayout1.setVisibility(View.VISIBLE);
            ivLayout2.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest7);
            // The layout is sent to rest7 first; like7 is requested 500 ms later, so the two
            // transitions run in sequence rather than replacing each other at once.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like7), 500);
        });

    }

    /**
     * A skip is treated like a correct answer: card 2 turns green and the same continue handler is
     * used, but it costs one point.
     */
    private void modern_twoSkip8(){
        TextView skip = findViewById(R.id.modern_two_skip8);
        TextView textTopCard2 = (TextView) findViewById(R.id.modern_two_textTopCard28);
        ImageView point = (ImageView) findViewById(R.id.modern_two_point8);


        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip_Rl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl8);
                RelativeLayout skip_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl18);
                RelativeLayout fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl18);

                // Unlike the wrong-card handlers, skip decrements with no counter > 0 check. For
                // example, counter 1 becomes 0, is saved, opens intentDialog and swaps in the 18
                // layouts.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    // Once the points run out, the skip and 50x50 layouts are swapped for their 18
                    // variants.
                    startActivity(intentDialog);
                    skip_Rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_Rl_18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one-second delay keeps the green card and point on screen before the answer
                // view replaces the cards.
                new Handler().postDelayed(() -> {

                    modern_twoanimCard8();
                    modern_twoContinueTextLike8();
                }, 1000);

            }
        });
    }

    /**
     * Draws the motion layout into a bitmap, shows it in modern_two_img111, saves it as a JPEG and
     * offers it through the system share sheet.
     */
    private void modern_twoScreen8(){
        ImageView img_screen = findViewById(R.id.modern_two_img_screen);
        TextView screen = findViewById(R.id.modern_two_screen8);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout layout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
                ImageView imageShow = (ImageView) findViewById(R.id.modern_two_img111);
                // createBitmap rejects a zero width or height, and this call sits outside the try,
                // so the layout must already be measured when the screen button is pressed.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                imageShow.setImageBitmap(bitmap);

                try {
                    // Each press rewrites the same file in the external cache directory.
                    File imagePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(imagePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    imagePath.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it must come before addFlags, or the read
                    // grant would be erased.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for this app, and the
                    // file's directory must be covered by its paths. Otherwise getUriForFile
                    // throws, and the catch below only prints the stack trace, so no share sheet
                    // appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imagePath));
                    // Lets the app chosen in the share sheet read the content URI without storage
                    // permission.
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
     * Wires the four answer cards and the 50x50 button for question 8. Card 2 is the correct one;
     * any answer disables all cards and leads to modern_twoanimCard8 after one second.
     */
    private void modern_twoCard8(){
        // карты
        TextView textTopCard1 = (TextView) findViewById(R.id.modern_two_textTopCard18);
        TextView textTopCard2 = (TextView) findViewById(R.id.modern_two_textTopCard28);
        TextView textTopCard3 = (TextView) findViewById(R.id.modern_two_textTopCard38);
        TextView textTopCard4 = (TextView) findViewById(R.id.modern_two_textTopCard48);


        //50x50
        TextView f_keys = findViewById(R.id.modern_two_fiftyXfifty8);

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        RelativeLayout ivLayout1 = (RelativeLayout) findViewById(R.id.modern_two_iv1118);
        RelativeLayout ivLayout2 = (RelativeLayout) findViewById(R.id.modern_two_iv8);
        // control question and continue
        TextView questionText = findViewById(R.id.modern_two_answer_quasion8);
        TextView continueText = findViewById(R.id.modern_two_continue_text8);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact8);

        ImageView point = (ImageView) findViewById(R.id.modern_two_point8);

        // The answer, continue text and fact start hidden; modern_twoanimCard8 makes them visible.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // first press hides two wrong cards, second press hides the last wrong one and reveals the answer
        f_keys.setOnClickListener(view -> {
            RelativeLayout skip_Rl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl8);
            RelativeLayout skip_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl18);
            RelativeLayout fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl18);
            // Cards 1 and 3 are hidden before the counter check, so they stay hidden even when
            // counter is already below 1 and only the dialog opens.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // With counter below 1 the first press opens intentDialog and the listener is not
            // replaced, so a later press takes this same branch again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second press is handled by this replacement listener, which does not touch
                // counter, so the whole 50x50 costs one point across both presses.
                f_keys.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skip_Rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_Rl_18.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        modern_twoanimCard8();
                        // This path installs its own continue handler instead of calling
                        // modern_twoContinueTextLike8. It also makes correctAnswer's text
                        // transparent before moving the layout back to rest7 and like7.
                        continueText.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                skip_Rl.setVisibility(View.GONE);
                                fiftyXfifty_Rl.setVisibility(View.GONE);
                                skip_Rl_18.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                            }

                            questionText.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            ivLayout1.setVisibility(View.VISIBLE);
                            ivLayout2.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.modern_two_rest7);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like7), 500);
                        });
                    }, 1000);
                });
            }
        });
        textTopCard1.setOnClickListener(view -> {
            // Sounds play only when sound_correct is exactly 1.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }


            // Disabling all four cards keeps a second answer from being counted during the
            // one-second delay before the card animates.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            // Card 2 holds the correct answer, so every wrong-card handler colors it green to
            // reveal it next to the red choice.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_Rl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl8);
            RelativeLayout skip_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl18);
            RelativeLayout fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl18);
            // Wrong answers cost a point only while counter is positive, so this path never takes
            // it below zero.
            if(counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_Rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_Rl_18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                modern_twoanimCard8();
                modern_twoContinueTextPass8();
            }, 1000);



        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer never changes counter. When counter is below 1 it only opens
                // intentDialog, and the cards stay enabled with no progress.
                if (counter < 1) {
                    startActivity(intentDialog);

                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard8();
                            modern_twoContinueTextLike8();
                        }
                    }, 1000);

                }

            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }



                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_Rl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl8);
                RelativeLayout skip_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl18);
                RelativeLayout fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl18);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_Rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_Rl_18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard8();
                        modern_twoContinueTextPass8();
                    }
                }, 1000);

            }
        });
        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }


            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_Rl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl8);
            RelativeLayout skip_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl18);
            RelativeLayout fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl_18 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl18);
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_Rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_Rl_18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                modern_twoanimCard8();
                modern_twoContinueTextPass8();
            }, 1000);



        });
    }

    /**
     * Shows the answer state for question 8: the question text shrinks and moves up, the cards are
     * hidden, and the correct answer, the continue text and the interesting fact fade in.
     */
    private void modern_twoanimCard8(){
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        // control question and continue
        TextView questionText8 = (TextView) findViewById(R.id.modern_two_answer_quasion8);
        TextView continueText8 = (TextView) findViewById(R.id.modern_two_continue_text8);
        TextView correctAnswer8 = (TextView) findViewById(R.id.modern_two_correct_answer8);
        // card view
        RelativeLayout iv1118 = (RelativeLayout) findViewById(R.id.modern_two_iv1118);
        RelativeLayout iv8 = (RelativeLayout) findViewById(R.id.modern_two_iv8);
        RelativeLayout modern_two_interesting_fact8 = (RelativeLayout) findViewById(R.id.modern_two_interesting_fact8);

        motionLayout.transitionToState(R.id.modern_two_answer7);
        questionText8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up));
        // setTextSize(float) takes sp. With the default accelerate-decelerate interpolator the
        // size is 22 sp at the 200 ms midpoint, going from 30 to 14 sp over 400 ms.
        ValueAnimator animator8 = ValueAnimator.ofFloat(30, 14f); // Начальный и конечный размеры текста
        animator8.setDuration(400); // Продолжительность анимации

        animator8.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            questionText8.setTextSize(animatedValue);
        });

        animator8.start();

        correctAnswer8.setVisibility(View.VISIBLE);
        correctAnswer8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);
        continueText8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText8.setVisibility(View.VISIBLE);
        modern_two_interesting_fact8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        modern_two_interesting_fact8.setVisibility(View.VISIBLE);

        // Question 9's handlers are installed only here, after question 8 has been answered. Every
        // path (correct, wrong, skip, 50x50) reaches this method through its delayed runnable.
        modern_twoCard9();
        modern_twoScreen9();
        modern_twoSkip9();


    }
}
