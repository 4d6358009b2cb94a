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
 * One quiz question screen: question 9 and its answer cards, 50x50, skip and screenshot buttons.
 * Once an answer is shown, it hands over to the question-10 setup methods. Every change to counter
 * is written straight back with PrefConfig.saveTotalInPref.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Skip, 50x50 and wrong answers spend one from this count. Whenever it falls below 1,
     * intentDialog is started, and the skip and 50x50 layouts ending in 9 are swapped for the ones
     * ending in 19.
     */
    private int counter;
    /**
     * The dialog started whenever counter drops below 1. It must be set before any card, skip or
     * 50x50 press.
     */
    Intent intentDialog;
    /**
     * A value of 1 turns the answer sounds on; any other value keeps them off.
     */
    int sound_correct;

    /**
     * Binds continue for the wrong-answer path, which ends in the "pass" state. setOnClickListener
     * replaces whatever listener continue_text had before, so the latest call decides where
     * continue leads.
     */
    private void second_war_twoContinueTextPass9() {

        // (MotionLayout)findViewById(R.id.second_war_two_motionLayout) - используется для запуска перехода покадровой анимации
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.second_war_two_motionLayout);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv1119) - hidden while the answer is shown, shown again on "continue"
        RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.second_war_two_iv1119);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv9) - hidden while the answer is shown, shown again on "continue"
        RelativeLayout iv = (RelativeLayout)findViewById(R.id.second_war_two_iv9);
        // (TextView)findViewById(R.id.second_war_two_answer_quasion9) - the question text, animated back into place
        final TextView answer_quasion = (TextView)findViewById(R.id.second_war_two_answer_quasion9);
        // (TextView)findViewById(R.id.second_war_two_continue_text9) - used to hide button "continue"
        final TextView continue_text = (TextView)findViewById(R.id.second_war_two_continue_text9);
        // (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9) - used to hide the description of the answer
        final RelativeLayout interestingFact = (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // R.anim.text_up_retern - анимированное возвращение текста вопроса на место
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                // View.VISIBLE - show the hidden layouts again
                iv111.setVisibility(View.VISIBLE);
                // View.VISIBLE - show the hidden layouts again
                iv.setVisibility(View.VISIBLE);
                // R.anim.continue_alpha_return - fading out "interestingFact"
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                // View.INVISIBLE - hide text button "continue"
                continue_text.setVisibility(View.INVISIBLE);
                // View.INVISIBLE - hide text "interestingFact"
                interestingFact.setVisibility(View.INVISIBLE);
                // go to the "rest" state first
                motionLayout.transitionToState(R.id.second_war_two_rest8);
                // The order matters: the layout goes to "rest" first, and only 500 ms later to
                // "pass". Handler() here is bound to the looper of the thread running the click,
                // which is the main thread.
                new Handler().postDelayed(() ->
                    // after 0.5 seconds move from "rest" to "pass"
                    motionLayout.transitionToState(R.id.second_war_two_pass8),500);
            }
        });
    }
    /**
     * Binds continue for the correct-answer and skip paths, which end in the "like" state. It
     * replaces any earlier continue listener, just as the Pass9 version does.
     */
    private void second_war_twoContinueTextLike9() {

        // (MotionLayout)findViewById(R.id.second_war_two_motionLayout) - используется для запуска перехода покадровой анимации
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.second_war_two_motionLayout);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv1119) - hidden while the answer is shown, shown again on "continue"
        RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.second_war_two_iv1119);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv9) - hidden while the answer is shown, shown again on "continue"
        RelativeLayout iv = (RelativeLayout)findViewById(R.id.second_war_two_iv9);
        // (TextView)findViewById(R.id.second_war_two_answer_quasion9) - the question text, animated back into place
        final TextView answer_quasion = (TextView)findViewById(R.id.second_war_two_answer_quasion9);
        // (TextView)findViewById(R.id.second_war_two_continue_text9) - used to hide button "continue"
        final TextView continue_text = (TextView)findViewById(R.id.second_war_two_continue_text9);
        // (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9) - used to hide the description of the answer
        final RelativeLayout interestingFact = (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9);

        continue_text.setOnClickListener(v -> {
            // R.anim.text_up_retern - анимированное возвращение текста вопроса на место
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            // View.VISIBLE - show the hidden layouts again
            iv111.setVisibility(View.VISIBLE);
            // View.VISIBLE - show the hidden layouts again
            iv.setVisibility(View.VISIBLE);
            // R.anim.continue_alpha_return - fading out "interestingFact"
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            // View.INVISIBLE - hide text button "continue"
            continue_text.setVisibility(View.INVISIBLE);
            // View.INVISIBLE - hide text "interestingFact"
            interestingFact.setVisibility(View.INVISIBLE);
            // go to the "rest" state first
            motionLayout.transitionToState(R.id.second_war_two_rest8);
            // The same 500 ms gap applies here, so the move from "rest" to "like" starts only
            // after the move to "rest" has begun.
            new Handler().postDelayed(() ->
                            // after 0.5 seconds move from "rest" to "like"
                            motionLayout.transitionToState(R.id.second_war_two_like8),500);

        });
    }

    /**
     * Skip reveals card 1 as the answer and marks the point green, then follows the correct-answer
     * path through Like9.
     */
    private void second_war_twoSkip9() {

        // (TextView)findViewById(R.id.second_war_two_skip9) - the skip button
        TextView skipButton = (TextView)findViewById(R.id.second_war_two_skip9);
        // (TextView)findViewById(R.id.second_war_two_textTopCard19) - the correct answer card
        final TextView textTopCard2 = (TextView)findViewById(R.id.second_war_two_textTopCard19);
        // (ImageView)findViewById(R.id.second_war_two_point9) - the progress point of this question
        ImageView point1 = (ImageView)findViewById(R.id.second_war_two_point9);


        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl9 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl9);
                RelativeLayout skipRl19 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl19);
                RelativeLayout fiftyRl9 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
                RelativeLayout fiftyRl19 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

                // The decrement comes before the check. Skipping with counter at 1 saves 0 and
                // opens the dialog in the same press.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl9.setVisibility(View.GONE);
                    fiftyRl9.setVisibility(View.GONE);
                    skipRl19.setVisibility(View.VISIBLE);
                    fiftyRl19.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press animation and the green card be seen before the
                // layout switches to the answer state.
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard9();
                    second_war_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    private void second_war_twoScreen9() {

        // (ImageView)findViewById(R.id.second_war_two_img_screen) - animated when a screenshot is taken
        ImageView screenAnim = (ImageView)findViewById(R.id.second_war_two_img_screen);
        // This is the screenshot button for question 9.
        TextView textView49 = (TextView)findViewById(R.id.second_war_two_screen9);

        textView49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                // Цель - получить скриншот всего MotionLayout и поделиться им

                // ссылка на MotionLayout
                MotionLayout motionLayout = (MotionLayout)findViewById(R.id.second_war_two_motionLayout);
                // ImageView that shows the taken screenshot
                ImageView screenImage = (ImageView)findViewById(R.id.second_war_two_img111);
                // The bitmap takes the current laid-out size of the MotionLayout, and both sizes
                // must be above 0 for createBitmap. ARGB_8888 uses 4 bytes per pixel, so a 1080 x
                // 2000 layout needs about 8.6 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // draw() paints the frame as it is at this moment, including any state the
                // MotionLayout is passing through mid-transition.
                motionLayout.draw(new Canvas(bitmap));
                // The screenshot is shown here before the file is written, so it still appears
                // even if saving or sharing fails below.
                screenImage.setImageBitmap(bitmap);

                try {
                    // This creates a file for the screen
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // We compress the bitmap in the output stream fOut
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    // We flush the stream fOut
                    fOut.flush();
                    // Close the stream
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for the app, and
                    // the cache folder must be one of its exposed paths. Otherwise getUriForFile
                    // throws, and the catch below only logs it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // This grant lets the app picked in the chooser read the content URI without
                    // any storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure in writing or sharing is only printed. The click has no other
                    // visible result besides the screenshot already set.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the question-9 cards. Card 1 is correct; cards 2, 3 and 4 are wrong. Wrong answers
     * lead to Pass9, and the correct one to Like9.
     */
    private void second_war_twoCard9() {

        // (TextView)findViewById(R.id.second_war_two_textTopCard29) - answer card 2
        TextView textTopCard29 = (TextView)findViewById(R.id.second_war_two_textTopCard29);
        // (TextView)findViewById(R.id.second_war_two_textTopCard19) - answer card 1, the correct one
        final TextView textTopCard19= (TextView)findViewById(R.id.second_war_two_textTopCard19);
        // (TextView)findViewById(R.id.second_war_two_textTopCard39) - answer card 3
        TextView textTopCard39= (TextView)findViewById(R.id.second_war_two_textTopCard39);
        // (TextView)findViewById(R.id.second_war_two_textTopCard49) - answer card 4
        TextView textTopCard49= (TextView)findViewById(R.id.second_war_two_textTopCard49);
        // (TextView)findViewById(R.id.second_war_two_fiftyXfifty9) - the 50x50 button
        final TextView fiftyXfifty9 = (TextView)findViewById(R.id.second_war_two_fiftyXfifty9);
        // (MotionLayout)findViewById(R.id.second_war_two_motionLayout) - используется для запуска перехода покадровой анимации
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_two_motionLayout);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv1119) - hidden while the answer is shown, shown again on "continue"
        final RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.second_war_two_iv1119);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv9) - hidden while the answer is shown, shown again on "continue"
        final RelativeLayout iv = (RelativeLayout)findViewById(R.id.second_war_two_iv9);
        // (TextView)findViewById(R.id.second_war_two_answer_quasion9) - the question text, animated back into place
        final TextView answer_quasion = (TextView)findViewById(R.id.second_war_two_answer_quasion9);
        // (TextView)findViewById(R.id.second_war_two_continue_text9) - used to hide button "continue"
        final TextView continue_text = (TextView)findViewById(R.id.second_war_two_continue_text9);
        // (TextView)findViewById(R.id.second_war_two_correct_answer9) - the "correct answer" text
        final TextView correct_answer9 = (TextView)findViewById(R.id.second_war_two_correct_answer9);
        // (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9) - used to hide the description of the answer
        final RelativeLayout interestingFact = (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9);
        // (ImageView)findViewById(R.id.second_war_two_point9) - the progress point of this question
        ImageView point9 = (ImageView)findViewById(R.id.second_war_two_point9);

        // There is no answer yet, so the "correct answer" text is hidden
        correct_answer9.setVisibility(View.INVISIBLE);
        // Since there is no answer yet, you need to make the continue button invisible
        continue_text.setVisibility(View.INVISIBLE);
        // This also applies to the message interestingFact
        interestingFact.setVisibility(View.INVISIBLE);

        // The 50x50 works in two steps. The first press hides cards 2 and 3 and spends one from
        // counter. The second press reveals card 1 as if it had been picked. Cards 2 and 3 are
        // hidden even when counter is already below 1. In that case only the dialog opens, and
        // this first-step listener stays in place.
        fiftyXfifty9.setOnClickListener(v -> {
            RelativeLayout skipRl9 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl9);
            RelativeLayout skipRl19 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl19);
            RelativeLayout fiftyRl9 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
            RelativeLayout fiftyRl19 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

            // hide two wrong answers
            textTopCard29.setVisibility(View.INVISIBLE);
            textTopCard39.setVisibility(View.INVISIBLE);

            // if hints are left, we decrease the counter and save it in SharedPreferences

            if (counter < 1) {
                startActivity(intentDialog);
            }
            else {
                // Worked case: with counter at 1, a first press saves 0 and opens the dialog at
                // once. The second-press listener below is still installed.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // the next press runs the animation as if the correct answer was pressed
                fiftyXfifty9.setOnClickListener(v12 -> {
                    if (counter < 1) {
                        skipRl9.setVisibility(View.GONE);
                        fiftyRl9.setVisibility(View.GONE);
                        skipRl19.setVisibility(View.VISIBLE);
                        fiftyRl19.setVisibility(View.VISIBLE);
                    }
                    // hide the remaining wrong answer
                    textTopCard49.setVisibility(View.INVISIBLE);

                    textTopCard19.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard19.setBackgroundColor(getColor(R.color.green1));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // we launch the method of the animation of the card as a press on the correct answer
                    Handler handler = new Handler();
                    // The same handler is reused later for the 500 ms "rest" to "like" step. This
                    // delayed block only installs the continue listener after the answer state has
                    // started.
                    handler.postDelayed(() -> {
                        second_war_twoanimCard9();

                        // Set only after the 1000 ms delay, this replaces any continue listener
                        // set before. Unlike the Like9 and Pass9 versions, it also swaps the skip
                        // and 50x50 layouts when counter is below 1, and clears the "correct
                        // answer" text.
                        continue_text.setOnClickListener(v1 -> {
                            if (counter < 1) {
                                skipRl9.setVisibility(View.GONE);
                                fiftyRl9.setVisibility(View.GONE);
                                skipRl19.setVisibility(View.VISIBLE);
                                fiftyRl19.setVisibility(View.VISIBLE);
                            }
                            // R.anim.text_up_retern - анимированное возвращение текста вопроса на место
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            // View.VISIBLE - show the hidden layouts again
                            iv111.setVisibility(View.VISIBLE);
                            // View.VISIBLE - show the hidden layouts again
                            iv.setVisibility(View.VISIBLE);
                            // R.anim.continue_alpha_return - fading out "interestingFact"
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            // View.INVISIBLE - hide text button "continue"
                            continue_text.setVisibility(View.INVISIBLE);
                            // View.INVISIBLE - hide text "interestingFact"
                            interestingFact.setVisibility(View.INVISIBLE);
                            // TextView.setTextColor() - allows you to set the color of the text as an integer, 0 is transparent
                            correct_answer9.setTextColor(0);
                            // go to the "rest" state first
                            motionLayout.transitionToState(R.id.second_war_two_rest8);
                            handler.postDelayed(() ->
                                // after 0.5 seconds move from "rest" to "like"
                                motionLayout.transitionToState(R.id.second_war_two_like8),500);
                        });
                    }, 1000);
                });
            }
        });

        // wrong answer: card 2
        View.OnClickListener listener = v -> {
            // Sounds play only when sound_correct is exactly 1.
            if (sound_correct ==1){
                MusicService.incorrect();
            }
            // disable all 4 answers after one is pressed
            textTopCard29.setEnabled(false);
            textTopCard19.setEnabled(false);
            textTopCard39.setEnabled(false);
            textTopCard49.setEnabled(false);
            // press animation of the wrong answer
            textTopCard29.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // setting the color of the right card on green background
            textTopCard19.setBackgroundColor(getColor(R.color.green1));
            textTopCard29.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // red background for the wrong answer
            textTopCard29.setBackgroundColor(getColor(R.color.red));
            // mark the point red
            point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl9 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl9);
            RelativeLayout skipRl19 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl19);
            RelativeLayout fiftyRl9 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
            RelativeLayout fiftyRl19 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

            // A wrong answer only spends while counter is above 0, so this path never takes
            // counter below 0. For example, a counter of 0 stays 0 and the dialog still opens.
            if (counter> 0) {
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter< 1) {
                startActivity(intentDialog);
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }
            // show the answer card after a second
            new Handler().postDelayed(() -> {
                second_war_twoanimCard9();
                second_war_twoContinueTextPass9();
            }, 1000);
        };
        // This listener object is used only for card 2. Cards 3 and 4 repeat the same steps in
        // their own listeners.
        textTopCard29.setOnClickListener(listener);

        // correct answer: card 1
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct ==1){
                    MusicService.correct();
                }
                // With counter below 1, a press on the correct card only opens the dialog. The
                // cards stay enabled and nothing is marked, so the card can be pressed again after
                // the dialog.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    // disable all 4 answers after one is pressed
                    textTopCard29.setEnabled(false);
                    textTopCard19.setEnabled(false);
                    textTopCard39.setEnabled(false);
                    textTopCard49.setEnabled(false);
                    // press animation of the correct answer
                    textTopCard19.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    // setting the color of the right card on green background
                    textTopCard19.setBackgroundColor(getColor(R.color.green1));
                    // mark the point green
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // show the answer card after a second
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard9();
                            second_war_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        };
            textTopCard19.setOnClickListener(o);

        // wrong answer: card 3
        textTopCard39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct ==1){
                    MusicService.incorrect();
                }
                // disable all 4 answers after one is pressed
                textTopCard29.setEnabled(false);
                textTopCard19.setEnabled(false);
                textTopCard39.setEnabled(false);
                textTopCard49.setEnabled(false);
                // press animation of the wrong answer
                textTopCard39.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // setting the color of the right card on green background
                textTopCard19.setBackgroundColor(getColor(R.color.green1));
                textTopCard39.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // red background for the wrong answer
                textTopCard39.setBackgroundColor(getColor(R.color.red));
                // mark the point red
                point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl9 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl9);
                RelativeLayout skipRl19 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl19);
                RelativeLayout fiftyRl9 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
                RelativeLayout fiftyRl19 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

                if (counter> 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter< 1) {
                    startActivity(intentDialog);
                    skipRl9.setVisibility(View.GONE);
                    fiftyRl9.setVisibility(View.GONE);
                    skipRl19.setVisibility(View.VISIBLE);
                    fiftyRl19.setVisibility(View.VISIBLE);
                }

                // show the answer card after a second
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard9();
                        second_war_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        // wrong answer: card 4
        textTopCard49.setOnClickListener(v -> {
            if (sound_correct ==1){
                MusicService.incorrect();
            }
            // disable all 4 answers after one is pressed
            textTopCard29.setEnabled(false);
            textTopCard19.setEnabled(false);
            textTopCard39.setEnabled(false);
            textTopCard49.setEnabled(false);
            // press animation of the wrong answer
            textTopCard49.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // setting the color of the right card on green background
            textTopCard19.setBackgroundColor(getColor(R.color.green1));
            textTopCard49.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // red background for the wrong answer
            textTopCard49.setBackgroundColor(getColor(R.color.red));
            // mark the point red
            point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl9 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl9);
            RelativeLayout skipRl19 = (RelativeLayout) findViewById(R.id.second_war_two_skip_rl19);
            RelativeLayout fiftyRl9 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
            RelativeLayout fiftyRl19 = (RelativeLayout) findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

            if (counter> 0) {
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter< 1) {
                startActivity(intentDialog);
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }

            // show the answer card after a second
            new Handler().postDelayed(() -> {
                second_war_twoanimCard9();
                second_war_twoContinueTextPass9();
            }, 1000);
        });
    }
    /**
     * Switches question 9 into its answer state. Every answer path reaches this method: correct,
     * wrong, skip and the second 50x50 press. In this code the question-10 handlers are set up
     * only from here, so they exist only after an answer to question 9 has been shown. A second
     * call sets them up again.
     */
    private void second_war_twoanimCard9() {

        // (MotionLayout)findViewById(R.id.second_war_two_motionLayout) - используется для запуска перехода покадровой анимации
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.second_war_two_motionLayout);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv1119) - hidden while the answer is shown
        RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.second_war_two_iv1119);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv9) - hidden while the answer is shown
        RelativeLayout iv = (RelativeLayout)findViewById(R.id.second_war_two_iv9);
        // (TextView)findViewById(R.id.second_war_two_answer_quasion9) - the question text, moved up and shrunk
        TextView answer_quasion = (TextView)findViewById(R.id.second_war_two_answer_quasion9);
        // (TextView)findViewById(R.id.second_war_two_continue_text9) - the "continue" button
        TextView continue_text = (TextView)findViewById(R.id.second_war_two_continue_text9);
        // (TextView)findViewById(R.id.second_war_two_correct_answer9) - the "correct answer" text
        TextView correct_answer9 = (TextView)findViewById(R.id.second_war_two_correct_answer9);
        // (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9) - the description of the answer
        RelativeLayout interestingFact = (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9);

        // run the transition to the "answer" state
        motionLayout.transitionToState(R.id.second_war_two_answer8);
        // move the question text up
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));

        // gradually shrink the font size of the question text
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14f);
        // duration of 400 milliseconds
        valueAnimator.setDuration(400);
        // setTextSize(float) takes sp units. The default interpolator accelerates and then
        // decelerates, so the size does not fall evenly from 30 to 14. At 200 ms it is near the
        // midpoint of 22.
        valueAnimator.addUpdateListener(animation -> {
            float valueAni = (float) animation.getAnimatedValue();
            answer_quasion.setTextSize(valueAni);
        });
        // start() returns at once. The steps below run while the font is still shrinking.
        valueAnimator.start();
        // show the "correct answer" text
        correct_answer9.setVisibility(View.VISIBLE);
        correct_answer9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        // hide these layouts while the answer is shown
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        // run the animation to show the "continue" button
        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        // The fade-in is attached before the view becomes visible, so it plays as the button
        // appears.
        continue_text.setVisibility(View.VISIBLE);
        // run the animation to show the description of the answer
        interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // set up the answer cards, screenshot and skip buttons of the next question
        second_war_twoCard10();
        second_war_twoScreen10();
        second_war_twoSkip10();
    }

}
