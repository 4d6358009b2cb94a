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
 * Quiz screen for one question. The 8-suffixed views are the current card. Answering binds the
 * 9-suffixed views for the next card. Counter is the hint/answer balance, persisted through
 * PrefConfig.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
    int sound_correct;
    /**
     * Persisted after every change. At or below 0, the balance dialog opens and the alternate skip
     * and fifty-fifty layouts replace the normal ones.
     */
    private int counter;
    Intent intentDialog;

    /**
     * Skip accepts the question as correct: it spends one from the counter, marks card 5 green and
     * goes to the "like" continue path.
     */
    private void iii_twoSkip8() {
        TextView skip9 = (TextView) findViewById(R.id.iii_two_skip8);
        TextView textTopcard5 = findViewById(R.id.iii_two_textTopCard48);
        ImageView point = findViewById(R.id.iii_two_point8);
        skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout Skip = (RelativeLayout) findViewById(R.id.iii_two_skip_rl8);
                RelativeLayout Skip2 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl18);
                RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_rl2 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl18);

                // Unlike the wrong-answer handlers, this decrement has no guard. A tap at 0 stores
                // -1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Below 1, the dialog opens and the normal skip/fifty-fifty layouts are swapped
                // for their alternates. The answer is still shown.
                if (counter < 1) {
                    startActivity(intentDialog);
                    Skip.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    Skip2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }

                textTopcard5.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopcard5.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1 s delay lets press_red and the colour change be seen before the card moves
                // to its answer state.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    iii_twoanimCard8();
                    iii_twoContinueTextLike8();
                }, 1000);
            }
        });
    }

    /**
     * Screenshots the whole motion layout and offers it through the system share chooser.
     */
    private void iii_twoScreen8() {


        ImageView img = (ImageView) findViewById(R.id.iii_two_img_screen);
        TextView screen = findViewById(R.id.iii_two_screen8);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                img.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));


                MotionLayout root = (MotionLayout) findViewById(R.id.iii_two_motionLayout);


                // This is a different view from the img animated above. The lambda's local hides
                // the outer one, so the flash and the preview land on separate images.
                ImageView img = (ImageView) findViewById(R.id.iii_two_img111);

                // ARGB_8888 takes 4 bytes per pixel. A 1080 x 2340 layout makes a bitmap of about
                // 10 MB on each tap.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                root.draw(canvas);

                img.setImageBitmap(bitmap);

                try {

                    // Fixed name in the external cache, so each share overwrites the previous
                    // screenshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");

                    FileOutputStream fOut = new FileOutputStream(file);

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                    fOut.flush();

                    fOut.close();

                    file.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // getUriForFile throws if this authority or the cache path is not set up for
                    // the FileProvider. The catch below then swallows it and no chooser appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));

                    // Lets the app picked in the chooser read the content URI without any storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setType("image/jpg");

                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any I/O or provider failure ends here, after the preview has already been
                    // set.
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Binds the four answers and the fifty-fifty hint for this card. Card 5 is the correct answer;
     * cards 1, 3 and 4 are wrong.
     */
    private void iii_twoCard8() {

        TextView textTopcard1 = findViewById(R.id.iii_two_textTopCard18);
        TextView textTopcard5 = findViewById(R.id.iii_two_textTopCard48);
        TextView textTopcard3 = findViewById(R.id.iii_two_textTopCard38);
        TextView textTopcard4 = findViewById(R.id.iii_two_textTopCard28);
        ImageView point = findViewById(R.id.iii_two_point8);

        TextView fiftyxfifty = (TextView) findViewById(R.id.iii_two_fiftyXfifty8);
        MotionLayout root = (MotionLayout) findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1118 = (RelativeLayout) findViewById(R.id.iii_two_iv1118);
        RelativeLayout iv8 = (RelativeLayout) findViewById(R.id.iii_two_iv8);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_two_answer_quasion8);
        TextView continue_text = (TextView) findViewById(R.id.iii_two_continue_text8);
        TextView correct_answer = (TextView) findViewById(R.id.iii_two_correct_answer8);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.iii_two_interesting_fact8);

        // Hidden until an answer or hint reveals them in iii_twoanimCard8.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);


        // The first tap removes cards 1 and 3. A second tap reveals the answer. The cards are
        // hidden even when the counter is empty.
        fiftyxfifty.setOnClickListener(view -> {

            RelativeLayout Skip = (RelativeLayout) findViewById(R.id.iii_two_skip_rl8);
            RelativeLayout Skip2 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl18);
            RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_rl2 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl18);

            textTopcard1.setVisibility(View.INVISIBLE);
            textTopcard3.setVisibility(View.INVISIBLE);

            // With no balance, only the dialog opens and no listener is replaced, so the next tap
            // repeats this check.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last unit opens the dialog at once. The second-tap listener is
                // still installed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // This replaces the handler on the same view, so a third tap cannot hide cards
                // again or spend again.
                fiftyxfifty.setOnClickListener(view9 -> {
                    if (counter < 1) {
                        Skip.setVisibility(View.GONE);
                        fiftyXfifty_rl.setVisibility(View.GONE);
                        Skip2.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                    }
                    textTopcard4.setVisibility(View.INVISIBLE);
                    textTopcard5.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopcard5.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        iii_twoanimCard8();
                        continue_text.setOnClickListener(view6 -> {
                            if (counter < 1) {
                                Skip.setVisibility(View.GONE);
                                fiftyXfifty_rl.setVisibility(View.GONE);
                                Skip2.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv1118.setVisibility(View.VISIBLE);
                            iv8.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent. The text is hidden while the view
                            // stays VISIBLE.
                            correct_answer.setTextColor(0);
                            // Going to the rest state first means the delayed move to like7 starts
                            // from a settled layout. 500 ms is that settle time.
                            root.transitionToState(R.id.iii_two_rest7);
                            handler.postDelayed(() -> root.transitionToState(R.id.iii_two_like7), 500);
                        });
                    }, 1000);
                });
            }
        });

        textTopcard1.setOnClickListener(view -> {

            // Sound plays only when the setting value is exactly 1.
            if (sound_correct == 1) {MusicService.incorrect();}


            // All four cards are disabled so no second answer can be taken during the 1 s delay.
            textTopcard1.setEnabled(false);
            textTopcard5.setEnabled(false);
            textTopcard3.setEnabled(false);
            textTopcard4.setEnabled(false);

            textTopcard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            // Wrong answers also turn card 5 green to reveal the correct one. The picked card
            // turns red.
            textTopcard5.setBackgroundColor(getColor(R.color.green1));
            textTopcard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopcard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout btn_skip = (RelativeLayout) findViewById(R.id.iii_two_skip_rl8);
            RelativeLayout btn_skip2 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl18);
            RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_rl2 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl18);

            // Wrong answers cost one from the counter but never take it below 0.
            if (counter > 0 ){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                btn_skip.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                btn_skip2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                iii_twoanimCard8();
                iii_twoContinueTextPass8();
            }, 1000);

        });

        // The correct answer costs nothing. With an empty balance it only opens the dialog and
        // leaves the cards enabled.
        textTopcard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {MusicService.correct();}

                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopcard1.setEnabled(false);
                    textTopcard5.setEnabled(false);
                    textTopcard3.setEnabled(false);
                    textTopcard4.setEnabled(false);

                    textTopcard5.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopcard5.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard8();
                            iii_twoContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        textTopcard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {MusicService.incorrect();}


                textTopcard1.setEnabled(false);
                textTopcard5.setEnabled(false);
                textTopcard3.setEnabled(false);
                textTopcard4.setEnabled(false);

                textTopcard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopcard5.setBackgroundColor(getColor(R.color.green1));
                textTopcard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopcard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout btn_skip = (RelativeLayout) findViewById(R.id.iii_two_skip_rl8);
                RelativeLayout btn_skip2 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl18);
                RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_rl2 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl18);

                if (counter > 0 ){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    btn_skip.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    btn_skip2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard8();
                        iii_twoContinueTextPass8();
                    }
                }, 1000);
            }
        });

        textTopcard4.setOnClickListener(view -> {
            if (sound_correct == 1) {MusicService.incorrect();}


            textTopcard1.setEnabled(false);
            textTopcard5.setEnabled(false);
            textTopcard3.setEnabled(false);
            textTopcard4.setEnabled(false);

            textTopcard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopcard5.setBackgroundColor(getColor(R.color.green1));
            textTopcard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopcard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout btn_skip = (RelativeLayout) findViewById(R.id.iii_two_skip_rl8);
            RelativeLayout btn_skip2 = (RelativeLayout) findViewById(R.id.iii_two_skip_rl18);
            RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_rl2 = (RelativeLayout) findViewById(R.id.iii_two_fiftyXfifty_Rl18);

            if (counter > 0 ){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                btn_skip.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                btn_skip2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                iii_twoanimCard8();
                iii_twoContinueTextPass8();
            }, 1000);

        });

    }

    /**
     * Moves the card to its answer state and shows the correct answer, the continue button and the
     * fact. It then binds the next card's answers, screenshot and skip, so every answer path ends
     * up here.
     */
    private void iii_twoanimCard8() {


        MotionLayout root = (MotionLayout) findViewById(R.id.iii_two_motionLayout);

        RelativeLayout iv1118 = (RelativeLayout) findViewById(R.id.iii_two_iv1118);
        RelativeLayout iv8 = (RelativeLayout) findViewById(R.id.iii_two_iv8);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_two_answer_quasion8);
        TextView continue_text = (TextView) findViewById(R.id.iii_two_continue_text8);
        TextView correct_answer = (TextView) findViewById(R.id.iii_two_correct_answer8);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.iii_two_interesting_fact8);


        root.transitionToState(R.id.iii_two_answer7);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 (setTextSize uses sp) over 400 ms, making room
        // for the answer block.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> answer_quasion.setTextSize((float) valueAnimator1.getAnimatedValue()));
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        iii_twoCard9();
        iii_twoScreen9();
        iii_twoSkip9();

    }


    /**
     * Continue after a wrong answer on card 9 restores the hidden views and goes to the pass8
     * state.
     */
    private void iii_twoContinueTextPass9() {

        MotionLayout root = (MotionLayout) findViewById(R.id.iii_two_motionLayout);

        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.iii_two_iv1119);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_two_iv9);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_two_answer_quasion9);
        TextView continue_text = (TextView) findViewById(R.id.iii_two_continue_text9);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.iii_two_interesting_fact9);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Rest comes first, and pass8 follows after 500 ms, so the second transition
                // starts from a settled layout.
                root.transitionToState(R.id.iii_two_rest8);


                new Handler().postDelayed(() -> root.transitionToState(R.id.iii_two_pass8), 500);


            }


        });

    }

}
