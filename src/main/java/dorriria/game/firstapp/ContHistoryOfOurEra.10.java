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
 * Quiz screen logic for card 8's answer reveal and all of card 9. A single counter is spent by
 * skips, wrong answers and the 50/50 hint, and every change to it is passed straight to
 * PrefConfig.saveTotalInPref.
 */
public class ContHistoryOfOurEra extends AppCompatActivity  implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Started every time counter is seen below 1, so one tap can open it again even if it was
     * already shown.
     */
    Intent intentDialog;

    /**
     * Wrong-answer handlers decrement only while this is above 0, so they never push it below 0
     * themselves.
     */
    private int counter;

    /**
     * Correct and incorrect sounds play only when this equals 1; any other value keeps
     * MusicService silent.
     */
    int sound_correct;

    /**
     * Reveals card 8's answer and then wires card 9. contCard9 runs first so that card 9's answer,
     * continue text and fact start hidden before any of its buttons can be pressed.
     */
    private void  contanimCard8 (){
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout card1118 = findViewById(R.id.cont_iv1118);
        RelativeLayout card8 = findViewById(R.id.cont_iv8);
        TextView answerQuasion8 = findViewById(R.id.cont_answer_quasion8);
        TextView continueText8 = findViewById(R.id.cont_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.cont_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.cont_interesting_fact8);

        motionLayout.transitionToState(R.id.cont_answer7);
        answerQuasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so
        // each frame sets a value between 30 sp and 14 sp.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400;  //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> answerQuasion8.setTextSize((Float) animation.getAnimatedValue()));
        va.start();
        correctAnswer8.setVisibility(View.VISIBLE);
        correctAnswer8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        card1118.setVisibility(View.INVISIBLE);
        card8.setVisibility(View.INVISIBLE);
        continueText8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText8.setVisibility(View.VISIBLE);
        interestingFact8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact8.setVisibility(View.VISIBLE);
        contCard9();
        contScreen9();
        contSkip9();
    }

    /**
     * Continue handler used after a wrong answer. It differs from contContinueTextLike9 only in
     * the final state, cont_pass8 instead of cont_like8. Both set the single click listener on
     * cont_continue_text9, so whichever runs last decides where continue leads.
     */
    private void contContinueTextPass9(){
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout card1119  =findViewById(R.id.cont_iv1119);
        RelativeLayout card9 = findViewById(R.id.cont_iv9);
        TextView answerQuasion9 = findViewById(R.id.cont_answer_quasion9);
        TextView continueText9 = findViewById(R.id.cont_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.cont_interesting_fact9);
        continueText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuasion9.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                card1119.setVisibility(View.VISIBLE);
                card9.setVisibility(View.VISIBLE);
                interestingFact9.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText9.setVisibility(View.INVISIBLE);
                interestingFact9.setVisibility(View.INVISIBLE);
                // Two steps: cont_rest8 now, then the pass state 500 ms later on the same thread.
                motionLayout.transitionToState(R.id.cont_rest8);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.cont_pass8);
                }, 500);
            }
        });
    }

    private void contContinueTextLike9(){
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout card1119  =findViewById(R.id.cont_iv1119);
        RelativeLayout card9 = findViewById(R.id.cont_iv9);
        TextView answerQuasion9 = findViewById(R.id.cont_answer_quasion9);
        TextView continueText9 = findViewById(R.id.cont_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.cont_interesting_fact9);
        continueText9.setOnClickListener(v -> {
            answerQuasion9.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            card1119.setVisibility(View.VISIBLE);
            card9.setVisibility(View.VISIBLE);
            interestingFact9.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText9.setVisibility(View.INVISIBLE);
            interestingFact9.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_rest8);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.cont_like8);
            }, 500);

        });
    }

    /**
     * Skip costs one from counter, shows card 4 as the right answer and then follows the same
     * "like" path as a correct answer.
     */
    private void contSkip9(){
        TextView skip_cont = findViewById(R.id.cont_skip9);
        TextView color = findViewById(R.id.cont_textTopCard49);
        ImageView point = findViewById(R.id.cont_point9);


        skip_cont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
                RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
                RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);

                // The decrement happens before the check. Going from 1 to 0 therefore opens the
                // dialog at once and swaps cont_skip_rl9 and cont_fiftyXfifty_Rl9 for their ...19
                // counterparts.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipc.setVisibility(View.VISIBLE);
                    fiftyXfiftyc.setVisibility(View.VISIBLE);
                }


                color.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                color.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // The green highlight stays on screen for 1000 ms before contanimCard9 runs.
                handler.postDelayed(() -> {
                    contanimCard9();
                    contContinueTextLike9();

                }, 1000);

            }

        });
    }

    // Screenshot of the screen, shared through the chooser
    private void contScreen9() {
        // Renders the current motionLayout into an ARGB_8888 bitmap of its present width and
        // height, writes it as a JPEG and offers it through the share chooser.
        ImageView screenAnim = findViewById(R.id.cont_img_screen);
        TextView screen = findViewById(R.id.cont_screen9);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
                ImageView screenshot = findViewById(R.id.cont_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(bitmap));
                screenshot.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this package. If it
                    // does not, or the file lies outside that provider's configured paths,
                    // getUriForFile throws, and the catch below swallows the error with no share.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app read the content URI without holding storage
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
     * cardAnswer4 (cont_textTopCard49) is the correct answer; cards 1, 2 and 3 are wrong. Every
     * answer handler disables all four cards, so a second tap during the 1000 ms delay cannot
     * trigger another handler.
     */
    private void contCard9() {
        TextView cardAnswer1 = findViewById(R.id.cont_textTopCard19);
        TextView cardAnswer4 = findViewById(R.id.cont_textTopCard49);
        TextView cardAnswer3 = findViewById(R.id.cont_textTopCard39);
        TextView cardAnswer2 = findViewById(R.id.cont_textTopCard29);
        TextView fiftyXfifty20 = findViewById(R.id.cont_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout card1119  =findViewById(R.id.cont_iv1119);
        RelativeLayout card9 = findViewById(R.id.cont_iv9);
        TextView answerQuasion9 = findViewById(R.id.cont_answer_quasion9);
        TextView continueText9 = findViewById(R.id.cont_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.cont_correct_answer9);
        RelativeLayout interestingFact9 = findViewById(R.id.cont_interesting_fact9);
        ImageView point = findViewById(R.id.cont_point9);


        correctAnswer9.setVisibility(View.INVISIBLE);
        continueText9.setVisibility(View.INVISIBLE);
        interestingFact9.setVisibility(View.INVISIBLE);

        // The 50/50 button's listener is replaced after its first successful use; see
        // contCard9Answer.
        fiftyXfifty20.setOnClickListener(v -> contCard9Answer(cardAnswer1, cardAnswer3,
                fiftyXfifty20, cardAnswer2, cardAnswer4, point, continueText9, answerQuasion9,
                card1119, card9, interestingFact9, correctAnswer9, motionLayout, v));

        cardAnswer1.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.incorrect();

            cardAnswer1.setEnabled(false);
            cardAnswer4.setEnabled(false);
            cardAnswer3.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswer1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
            // Every wrong answer paints the correct card green and the chosen card red, so the
            // player sees both.
            cardAnswer4.setBackgroundColor(getColor(R.color.green1));
            cardAnswer1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
            RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
            RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);

            // Example: counter 1 becomes 0 and the dialog opens. Counter 0 stays 0 and the dialog
            // opens again.
            int counterCont = counter;
            if (counterCont > 0) {
                counter  = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skipc.setVisibility(View.VISIBLE);
                fiftyXfiftyc.setVisibility(View.VISIBLE);
            }


            Handler handler = new Handler();
            handler.postDelayed((Runnable) () -> {
                contanimCard9();
                contContinueTextPass9();
            }, 1000);
        });
        cardAnswer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.correct();


                    // A correct answer costs nothing, but with counter below 1 only the dialog
                    // opens. The cards stay enabled and the card does not advance.
                    if (counter < 1) {
                        startActivity(intentDialog);

                    } else {

                        cardAnswer1.setEnabled(false);
                        cardAnswer4.setEnabled(false);
                        cardAnswer3.setEnabled(false);
                        cardAnswer2.setEnabled(false);
                        cardAnswer4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                        cardAnswer4.setBackgroundColor(getColor(R.color.green1));

                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                contanimCard9();
                                contContinueTextLike9();

                            }
                        }, 1000);
                    }

            }
        });
        cardAnswer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.incorrect();
                cardAnswer1.setEnabled(false);
                cardAnswer4.setEnabled(false);
                cardAnswer3.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswer3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer4.setBackgroundColor(getColor(R.color.green1));
                cardAnswer3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
                RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
                RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);

                if (counter > 0) {
                    counter  = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipc.setVisibility(View.VISIBLE);
                    fiftyXfiftyc.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard9();
                        contContinueTextPass9();
                    }
                }, 1000);

            }
        });
        cardAnswer2.setOnClickListener(v -> {

            if (sound_correct == 1) MusicService.incorrect();

            cardAnswer1.setEnabled(false);
            cardAnswer4.setEnabled(false);
            cardAnswer3.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswer2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer4.setBackgroundColor(getColor(R.color.green1));
            cardAnswer2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer2.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
            RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
            RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);

            int counterCont = counter;
            if (counterCont > 0) {
                counter  = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skipc.setVisibility(View.VISIBLE);
                fiftyXfiftyc.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                contanimCard9();
                contContinueTextPass9();
            }, 1000);

        });
    }


    // 50/50 hint: hides two wrong answers, the next press of the hint marks the correct one


    public void contCard9Answer(TextView cardAnswer1, TextView cardAnswer3, TextView fiftyXfifty10,
                                TextView cardAnswer2, TextView cardAnswer4, ImageView point,
                                TextView continueText, TextView answerQuasion,
                                RelativeLayout card1119, RelativeLayout card9,
                                RelativeLayout interestingFact, TextView correctAnswer,
                                MotionLayout motionLayout, View v) {

        RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
        RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
        RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
        RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);


        // Cards 1 and 3 are hidden before the counter check, so they vanish even when counter is
        // below 1 and no hint is charged.
        cardAnswer1.setVisibility(View.INVISIBLE);
        cardAnswer3.setVisibility(View.INVISIBLE);

        // With counter below 1 the listener is left as it is, so each further press of the hint
        // repeats this method.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {

            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            // When this press spent the last hint (1 to 0), the dialog opens, but the button is
            // still rebound below, so the second press still reveals the answer.
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // setOnClickListener keeps only one listener, so this replaces the handler that called
            // contCard9Answer. The next press goes to contCard9Correct instead.
            fiftyXfifty10.setOnClickListener(view -> contCard9Correct(skip, fiftyXfifty, skipc, fiftyXfiftyc,
                    cardAnswer2, cardAnswer4, point, continueText, answerQuasion, card1119, card9,
                    interestingFact, correctAnswer, motionLayout, view));
        }
    }


    /**
     * Second stage of the hint, which charges nothing. It hides cardAnswer2 so that only the green
     * cardAnswer4 is left, then advances after 1000 ms. The ...c layouts are shown only when
     * counter is already below 1.
     */
    public void contCard9Correct(RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipc,
                                 RelativeLayout fiftyXfiftyc, TextView cardAnswer2, TextView cardAnswer4,
                                 ImageView point, TextView continueText, TextView answerQuasion,
                                 RelativeLayout card1119, RelativeLayout card9, RelativeLayout interestingFact,
                                 TextView correctAnswer, MotionLayout motionLayout, View view) {

        if (counter < 1) {
            skip.setVisibility(View.GONE);
            fiftyXfifty.setVisibility(View.GONE);
            skipc.setVisibility(View.VISIBLE);
            fiftyXfiftyc.setVisibility(View.VISIBLE);
        }


        cardAnswer2.setVisibility(View.INVISIBLE);
        cardAnswer4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        cardAnswer4.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The same handler is passed on and reused for the 500 ms continue delay.
                contCard9Next(continueText, skip, fiftyXfifty, skipc, fiftyXfiftyc, answerQuasion,
                        card1119, card9, interestingFact, correctAnswer, motionLayout, handler);
            }
        }, 1000);
    }

    /**
     * After the hint path, continue always ends in cont_like8, the same as a correct answer, and
     * it rechecks counter so the skip and 50/50 layouts reflect the balance at tap time.
     */
    public void contCard9Next(TextView continueText, RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipc,
                              RelativeLayout fiftyXfiftyc, TextView answerQuasion,
                              RelativeLayout card1119, RelativeLayout card9, RelativeLayout interestingFact,
                              TextView correctAnswer, MotionLayout motionLayout, Handler handler) {

        contanimCard9();

        continueText.setOnClickListener(view1 -> {
            if (counter < 1) {
                skip.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skipc.setVisibility(View.VISIBLE);
                fiftyXfiftyc.setVisibility(View.VISIBLE);
            }
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            card1119.setVisibility(View.VISIBLE);
            card9.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // The text goes transparent rather than INVISIBLE, so the view keeps its visibility
            // and its place in the layout.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.cont_rest8);

            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like8), 500);

        });
    }
}
