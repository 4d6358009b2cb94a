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
 * One quiz question screen, here question 9. The counter field is a balance of hints and lives,
 * and every change to it is written straight back with PrefConfig.saveTotalInPref.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;
    /**
     * Balance spent by skip, 50/50 and wrong answers. Each spend is saved to preferences at once,
     * so the stored total follows every tap.
     */
    private int counter;
    /**
     * Opened whenever the balance is found below 1.
     */
    Intent intentDialog;

    /**
     * Sets up the continue tap after an answer is counted as right. It undoes what
     * cont_twoanimCard9 showed and moves the motion layout on.
     */
    private void cont_twoContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout textRight = findViewById(R.id.cont_two_iv1119);
        RelativeLayout textRight2 = findViewById(R.id.cont_two_iv9);
        TextView textAnsw = findViewById(R.id.cont_two_answer_quasion9);
        TextView textContin = findViewById(R.id.cont_two_continue_text9);
        RelativeLayout textFact = findViewById(R.id.cont_two_interesting_fact9);

        textContin.setOnClickListener(v ->
        {
            textAnsw.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            textRight.setVisibility(View.VISIBLE);
            textRight2.setVisibility(View.VISIBLE);
            textFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            // INVISIBLE rather than GONE keeps the space these views take in the layout, so the
            // transition below does not jump.
            textContin.setVisibility(View.INVISIBLE);
            textFact.setVisibility(View.INVISIBLE);
            // The two transitions run in order: rest8 first, then like8 after 500 ms. Starting
            // like8 straight away would replace the rest8 transition before it plays.
            motionLayout.transitionToState(R.id.cont_two_rest8);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like8), 500);
        });
    }

    /**
     * A skip costs one from the balance on every tap and is then treated as a right answer.
     */
    private void cont_twoSkip9() {
        final TextView textSkip = findViewById(R.id.cont_two_skip9);
        final TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard39);
        final ImageView ivPoint = findViewById(R.id.cont_two_point9);
        textSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
                RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
                RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When the balance is used up, the dialog opens and the paid skip and 50/50
                // layouts are swapped for their ...19 versions.
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip.setVisibility(View.GONE);
                    relativeLayoutFifty.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    relativeLayoutFifty2.setVisibility(View.VISIBLE);
                }
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                // Marks cont_two_textTopCard39 green, the same view the right-answer listener in
                // cont_twoCard9 colours.
                textTopCard3.setBackgroundColor(getColor(R.color.green1));
                ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() ->
                {
                    cont_twoanimCard9();
                    cont_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Shares a picture of the whole motion layout. The image is drawn from the layout's current
     * width and height, so it must already be laid out, because Bitmap.createBitmap rejects a zero
     * size.
     */
    private void cont_twoScreen9() {
        final ImageView ivAnim = findViewById(R.id.cont_two_img_screen);
        final TextView buttonScreen = findViewById(R.id.cont_two_screen9);
        buttonScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                final MotionLayout layout = findViewById(R.id.cont_two_motionLayout);
                final ImageView img = findViewById(R.id.cont_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                img.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the last image in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    // The content URI below, together with FLAG_GRANT_READ_URI_PERMISSION, is what
                    // lets the receiving app read the file.
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    final Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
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
     * Sets up the four answer cards and the 50/50 button for question 9. Note that textTopCard2 is
     * bound to cont_two_textTopCard39, the right answer, and textTopCard3 to
     * cont_two_textTopCard29.
     */
    private void cont_twoCard9() {
        final TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard19);
        final TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard39);
        final TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard29);
        final TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard49);
        final TextView buttonFifty = findViewById(R.id.cont_two_fiftyXfifty9);
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout textRight = findViewById(R.id.cont_two_iv1119);
        RelativeLayout textRight2 = findViewById(R.id.cont_two_iv9);
        TextView textAnsw = findViewById(R.id.cont_two_answer_quasion9);
        TextView textContin = findViewById(R.id.cont_two_continue_text9);
        TextView textCorrect = findViewById(R.id.cont_two_correct_answer9);
        RelativeLayout textFact = findViewById(R.id.cont_two_interesting_fact9);
        ImageView ivPoint = findViewById(R.id.cont_two_point9);

        textCorrect.setVisibility(View.INVISIBLE);
        textContin.setVisibility(View.INVISIBLE);
        textFact.setVisibility(View.INVISIBLE);

        // The first tap on 50/50 hides cards 1 and 3. With a balance below 1 it only opens the
        // dialog, charges nothing and keeps this listener.
        buttonFifty.setOnClickListener(v ->
        {
            RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
            RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
            RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
            RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // After a paid first tap, the button's listener is replaced, so a second tap on it
                // reveals the right answer instead of charging again.
                buttonFifty.setOnClickListener(v2 ->
                {
                    if (counter < 1) {
                        layoutSkip.setVisibility(View.GONE);
                        relativeLayoutFifty.setVisibility(View.GONE);
                        layoutSkip2.setVisibility(View.VISIBLE);
                        relativeLayoutFifty2.setVisibility(View.VISIBLE);
                    }
                    // Card 4 goes too, leaving only the right card, which is then shown green.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() ->
                    {
                        cont_twoanimCard9();
                        textContin.setOnClickListener(v3 ->
                        {
                            if (counter < 1) {
                                layoutSkip.setVisibility(View.GONE);
                                relativeLayoutFifty.setVisibility(View.GONE);
                                layoutSkip2.setVisibility(View.VISIBLE);
                                relativeLayoutFifty2.setVisibility(View.VISIBLE);
                            }
                            textAnsw.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            textRight.setVisibility(View.VISIBLE);
                            textRight2.setVisibility(View.VISIBLE);
                            textFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            textContin.setVisibility(View.INVISIBLE);
                            textFact.setVisibility(View.INVISIBLE);
                            // Hidden by colour rather than visibility, so the view keeps its
                            // place.
                            textCorrect.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.cont_two_rest8);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        final Handler handler1 = new Handler();
        View.OnClickListener myOnlyTopListener = v ->
        {
            // Listener for a wrong answer on card 1. It shows the right card green and the tapped
            // card red.
            if (sound_correct ==1) {
                MusicService.incorrect();
            }
            // All four cards are turned off so no second answer can be given during the 1-second
            // delay before the result view.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
            RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
            RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
            RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
            // A wrong answer takes one from the balance only while it is above 0, so this path
            // never pushes it below zero. At 0 the dialog opens on every wrong answer.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                layoutSkip.setVisibility(View.GONE);
                relativeLayoutFifty.setVisibility(View.GONE);
                layoutSkip2.setVisibility(View.VISIBLE);
                relativeLayoutFifty2.setVisibility(View.VISIBLE);
            }
            handler1.postDelayed(() ->
            {
                cont_twoanimCard9();
                // A wrong answer moves on through cont_twoContinueTextPass9, and a right one
                // through cont_twoContinueTextLike9.
                cont_twoContinueTextPass9();
            }, 1000);
        };
        textTopCard1.setOnClickListener(myOnlyTopListener);

        final Handler handler2 = new Handler();
        View.OnClickListener myOnlyRightListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct ==1) {
                    MusicService.correct();
                }
                // With a balance below 1, a right answer opens only the dialog. The cards stay on
                // and nothing is charged, so the question can be answered again afterwards.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard9();
                            cont_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(myOnlyRightListener);

        // Wrong answer on card 3 (cont_two_textTopCard29). This follows the same rules as card 1.
        final Handler handler3 = new Handler();
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct ==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
                RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
                RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip.setVisibility(View.GONE);
                    relativeLayoutFifty.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    relativeLayoutFifty2.setVisibility(View.VISIBLE);
                }
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard9();
                        cont_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        // Wrong answer on card 4. This follows the same rules as card 1.
        textTopCard4.setOnClickListener(v ->
        {
            if (sound_correct ==1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
            RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
            RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
            RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                layoutSkip.setVisibility(View.GONE);
                relativeLayoutFifty.setVisibility(View.GONE);
                layoutSkip2.setVisibility(View.VISIBLE);
                relativeLayoutFifty2.setVisibility(View.VISIBLE);
            }
            Handler handler6 = new Handler();
            handler6.postDelayed(() ->
            {
                cont_twoanimCard9();
                cont_twoContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Shows the answer state for question 9. It is called about 1 second after any answer, skip or
     * 50/50 reveal.
     */
    private void cont_twoanimCard9() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout textRight = findViewById(R.id.cont_two_iv1119);
        RelativeLayout textRight2 = findViewById(R.id.cont_two_iv9);
        TextView textAnsw = findViewById(R.id.cont_two_answer_quasion9);
        TextView textContin = findViewById(R.id.cont_two_continue_text9);
        TextView textCorrect = findViewById(R.id.cont_two_correct_answer9);
        RelativeLayout textFact = findViewById(R.id.cont_two_interesting_fact9);
        motionLayout.transitionToState(R.id.cont_two_answer8);
        textAnsw.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) reads these
        // values as sp.
        ValueAnimator textSizeAnim = ValueAnimator.ofFloat(30f, 14f);
        textSizeAnim.setDuration(400);
        textSizeAnim.addUpdateListener(animation -> textAnsw.setTextSize((Float) animation.getAnimatedValue()));
        textSizeAnim.start();
        textCorrect.setVisibility(View.VISIBLE);
        textCorrect.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textRight.setVisibility(View.INVISIBLE);
        textRight2.setVisibility(View.INVISIBLE);
        textContin.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textContin.setVisibility(View.VISIBLE);
        textFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textFact.setVisibility(View.VISIBLE);
        // The listeners for the next question, the ones ending in 10, are wired only here, once
        // question 9's answer is on screen.
        cont_twoCard10();
        cont_twoScreen10();
        cont_twoSkip10();
    }
}
