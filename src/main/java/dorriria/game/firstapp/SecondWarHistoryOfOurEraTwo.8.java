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
 * Quiz screen for card 6 of this set. The shared counter pays for skips, 50/50 and wrong answers,
 * and once it is below 1 the intentDialog screen opens.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Shared budget spent by skip, 50/50 and wrong answers. Every change is written back with
     * PrefConfig.saveTotalInPref, so the stored value follows each step.
     */
    private int counter;

    Intent intentDialog;

    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Skip marks textTopCard36 green, the same cell the correct-answer path marks, and then
     * continues as if answered correctly.
     */
    private void second_war_twoSkip6() {

        TextView second_war_twoSkip = findViewById(R.id.second_war_two_skip6);
        TextView button = findViewById(R.id.second_war_two_textTopCard36);
        ImageView second_war_two_point = findViewById(R.id.second_war_two_point6);

        second_war_twoSkip.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
                RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

                RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
                RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

                // Here one unit is spent on every press, with no check that counter is still above
                // zero.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // When the budget runs out, the dialog opens and the rl6 skip and 50/50 rows are
                // swapped for their rl16 variants.
                if (counter < 1){
                    startActivity(intentDialog);
                    second_war_two_skip_rl6.setVisibility(View.GONE);
                    second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                    second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                    second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                button.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                button.setBackgroundColor(getColor(R.color.green1));
                second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The one-second delay lets the press animation and green highlight show before
                // the card moves to its answer state.
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard6();
                    second_war_twoContinueTextLike6();

                }, 1000);

            }
        });

    }

    private void second_war_twoScreen6() {

        ImageView second_war_two_img_screen = findViewById(R.id.second_war_two_img_screen);
        TextView button = findViewById(R.id.second_war_two_screen6);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                second_war_two_img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout layout = findViewById(R.id.second_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_two_img111);

                // The bitmap takes the layout's current size. createBitmap rejects a zero width or
                // height, so the layout must already be measured, as it is by the time a click
                // arrives.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {

                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream  out = new FileOutputStream(mFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    mFile.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app.
                    // getUriForFile throws for a file outside its configured paths, and the catch
                    // below absorbs that.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(), "dorriria.game.firstapp.provider", mFile));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent,"Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
        });

    }

    /**
     * Card 6: textTopCard36 ("second") is the correct answer, and first, thirdly and quartus are
     * wrong. The result views start hidden and are revealed by second_war_twoanimCard6.
     */
    private void second_war_twoCard6() {

        TextView first = findViewById(R.id.second_war_two_textTopCard16);
        TextView second = findViewById(R.id.second_war_two_textTopCard36);
        TextView thirdly = findViewById(R.id.second_war_two_textTopCard26);
        TextView quartus = findViewById(R.id.second_war_two_textTopCard46);

        TextView button50 = findViewById(R.id.second_war_two_fiftyXfifty6);

       MotionLayout layout = findViewById(R.id.second_war_two_motionLayout);

        RelativeLayout getloger = findViewById(R.id.second_war_two_iv1116);
        RelativeLayout getloger_tree = findViewById(R.id.second_war_two_iv6);

        TextView answer_question = findViewById(R.id.second_war_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact6);

        ImageView second_war_two_point = findViewById(R.id.second_war_two_point6);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);


        // The 50/50 listener is replaced after its first use, so a second press behaves
        // differently.
        button50.setOnClickListener(v -> onCard6FiftyFiftyClick(first, thirdly, button50, quartus, second,
                second_war_two_point, continue_text, answer_question, getloger, getloger_tree, interesting_fact,
                correct_answer, layout, v));

        // Despite its name, this is the wrong-answer path for "first": incorrect sound, red
        // highlight and the Pass continuation.
        View.OnClickListener correct_ans = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1){
                    MusicService.incorrect();
                }


                // All four answers are locked so a card resolves only once.
                first.setEnabled(false);
                second.setEnabled(false);
                thirdly.setEnabled(false);
                quartus.setEnabled(false);

                first.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // Every wrong path also paints "second" green, so the correct answer is shown next
                // to the red pick.
                second.setBackgroundColor(getColor(R.color.green1));

                first.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first.setBackgroundColor(getColor(R.color.red));
                second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
                RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

                RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
                RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

                // The guard keeps wrong answers from taking counter below zero. At zero only the
                // dialog and the row swap below run.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    second_war_two_skip_rl6.setVisibility(View.GONE);
                    second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                    second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                    second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard6();
                        second_war_twoContinueTextPass6();

                    }
                }, 1000);

            }
        };

        first.setOnClickListener(correct_ans);


        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1){
                    MusicService.correct();

                }

                // With no budget left, a correct pick only opens the dialog. The card stays
                // enabled and does not advance.
                if (counter < 1){
                    startActivity(intentDialog);
                } else {

                    first.setEnabled(false);
                    second.setEnabled(false);
                    thirdly.setEnabled(false);
                    quartus.setEnabled(false);

                    second.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    second.setBackgroundColor(getColor(R.color.green1));
                    second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard6();
                            second_war_twoContinueTextLike6();
                        }
                    }, 1000);

                }

            }
        }); // good



        // Wrong answer: same sequence as the listener on "first", aimed at thirdly.
        thirdly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1){
                    MusicService.incorrect();

                }

                first.setEnabled(false);
                second.setEnabled(false);
                thirdly.setEnabled(false);
                quartus.setEnabled(false);

                thirdly.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second.setBackgroundColor(getColor(R.color.green1));

                thirdly.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                thirdly.setBackgroundColor(getColor(R.color.red));
                second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
                RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

                RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
                RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);

                    second_war_two_skip_rl6.setVisibility(View.GONE);
                    second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                    second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                    second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard6();
                        second_war_twoContinueTextPass6();
                    }
                }, 1000);

            }
        }); // bad

        // Wrong answer: same sequence as the listener on "first", aimed at quartus.
        quartus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1){
                    MusicService.incorrect();

                }

                first.setEnabled(false);
                second.setEnabled(false);
                thirdly.setEnabled(false);
                quartus.setEnabled(false);

                quartus.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second.setBackgroundColor(getColor(R.color.green1));

                quartus.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                quartus.setBackgroundColor(getColor(R.color.red));
                second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
                RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

                RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
                RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);

                    second_war_two_skip_rl6.setVisibility(View.GONE);
                    second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                    second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                    second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard6();
                        second_war_twoContinueTextPass6();
                    }
                }, 1000);

            }
        }); // bad


    }

    // 50/50: hides two wrong answers; the next press of the button reveals the right one
    public void onCard6FiftyFiftyClick(TextView first, TextView thirdly, TextView button50, TextView quartus,
            TextView second, ImageView second_war_two_point, TextView continue_text, TextView answer_quasion,
            RelativeLayout getloger, RelativeLayout getloger_tree, RelativeLayout interesting_fact,
            TextView correct_answer, MotionLayout layout, View it) {

        RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
        RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

        RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
        RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

        // Two wrong answers are hidden even when the budget is empty and no charge is made.
        first.setVisibility(View.INVISIBLE);
        thirdly.setVisibility(View.INVISIBLE);

        // The 50/50 costs one unit only if at least one is left. For example, counter 1 becomes 0,
        // is saved, and the dialog opens at once, yet the rebinding below still happens.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);

            }
            // From now on the same button reveals the answer instead of hiding options.
            button50.setOnClickListener(view12 -> onCard6Answered(second_war_two_skip_rl6,
                    second_war_two_fiftyXfifty_Rl6, second_war_two_skip_rl16, second_war_two_fiftyXfifty_Rl16,
                    quartus, second, second_war_two_point, continue_text, answer_quasion, getloger, getloger_tree,
                    interesting_fact, correct_answer, layout, view12));
        }

    }

    /**
     * Second 50/50 press: hides the last wrong option and marks "second" correct without charging
     * the counter. The row swap mirrors the empty-budget state.
     */
    public void onCard6Answered(RelativeLayout second_war_two_skip_rl6, RelativeLayout second_war_two_fiftyXfifty_Rl6, RelativeLayout second_war_two_skip_rl16, RelativeLayout second_war_two_fiftyXfifty_Rl16, TextView quartus, TextView second, ImageView second_war_two_point6, TextView continue_text, TextView answer_quasion, RelativeLayout getloger, RelativeLayout getloger_tree, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout layout, View passedParam) {
        if (counter < 1) {
            second_war_two_skip_rl6.setVisibility(View.GONE);
            second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

            second_war_two_skip_rl16.setVisibility(View.VISIBLE);
            second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

        }

        quartus.setVisibility(View.INVISIBLE);
        second.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
        second.setBackgroundColor(getColor(R.color.green1));
        second_war_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // This handler is passed on so the later 500 ms post in onCard6Delayed reuses it.
        Handler handler = new Handler();
        handler.postDelayed(() -> onCard6Delayed(continue_text, second_war_two_skip_rl6,
                second_war_two_fiftyXfifty_Rl6, second_war_two_skip_rl16, second_war_two_fiftyXfifty_Rl16,
                answer_quasion, getloger, getloger_tree, interesting_fact, correct_answer, layout, handler), 1000);
    }

    /**
     * "it" is the continue text. Its listener undoes the answer state of card 6 and runs the
     * layout from rest5 back to start5.
     */
    public void onCard6Delayed(TextView it, RelativeLayout second_war_two_skip_rl6, RelativeLayout second_war_two_fiftyXfifty_Rl6, RelativeLayout second_war_two_skip_rl16, RelativeLayout second_war_two_fiftyXfifty_Rl16, TextView answer_quasion, RelativeLayout getloger, RelativeLayout getloger_tree, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout layout, Handler handler) {

        second_war_twoanimCard6();

        it.setOnClickListener(view6 -> {

            if (counter < 1) {
                second_war_two_skip_rl6.setVisibility(View.GONE);
                second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

            }

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            getloger.setVisibility(View.VISIBLE);
            getloger_tree.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

            it.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // A colour int of 0 is fully transparent, so the correct-answer text disappears while
            // keeping its layout space.
            correct_answer.setTextColor(0);

            // Stepping through rest5 and then, 500 ms later, start5 gives a two-stage return
            // instead of one jump.
            layout.transitionToState(R.id.second_war_two_rest5);

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    layout.transitionToState(R.id.second_war_two_start5);
                }
            }, 500);
        });

    }

    /**
     * Moves card 6 to its answer state and then binds the handlers for card 7. Every path that
     * resolves card 6 ends here.
     */
    private void second_war_twoanimCard6() {

        MotionLayout layout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout getloger = findViewById(R.id.second_war_two_iv1116);
        RelativeLayout getloger_tree = findViewById(R.id.second_war_two_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact6);

        // The answer5 state must be started before the result views are made visible so both
        // animate together.
        layout.transitionToState(R.id.second_war_two_answer5);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));

        // The question text shrinks from 30 to 14 sp over 400 ms. setTextSize(float) reads the
        // value as sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        // These containers are hidden while the answer is shown and made visible again by the
        // continue handler.
        getloger.setVisibility(View.INVISIBLE);
        getloger_tree.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        interesting_fact.setVisibility(View.VISIBLE);

        // Card 7's listeners are attached now, before continue is tapped, so they are live as soon
        // as card 7 appears.
        second_war_twoCard7();
        second_war_twoScreen7();
        second_war_twoSkip7();


    }

}
