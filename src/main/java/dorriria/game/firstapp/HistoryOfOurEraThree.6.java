package dorriria.game.firstapp;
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
 * This activity shows question 5 of this screen with four answer cards. Card 2 (textTopCard2) is
 * the correct answer.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * counter is the number of hints left. Skip, fifty-fifty and wrong answers all decrement it,
     * and each change is written through PrefConfig.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;


    /**
     * Sets what continue_text does after a wrong answer: it restores the question views, hides the
     * fact panel and moves the layout through three_rest4 to three_pass4.
     */
    private void threeContinueTextPass5() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1115 = findViewById(R.id.three_iv1115);
        final RelativeLayout iv5 = findViewById(R.id.three_iv5);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion5);
        final TextView continue_text = findViewById(R.id.three_continue_text5);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout goes to three_rest4 first, then 500 ms later to three_pass4, so the
                // transition always passes through the rest state.
                motionLayout.transitionToState(R.id.three_rest4);

                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_pass4), 500);
            }
        });
    }

    /**
     * Sets what continue_text does after a correct answer or a skip. The steps match
     * threeContinueTextPass5 but end in three_like4.
     */
    private void threeContinueTextLike5() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1115 = findViewById(R.id.three_iv1115);
        final RelativeLayout iv5 = findViewById(R.id.three_iv5);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion5);
        final TextView continue_text = findViewById(R.id.three_continue_text5);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact5);

        continue_text.setOnClickListener((View.OnClickListener) view -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest4);

            Handler handler = new Handler();
            // This is the same sequence as threeContinueTextPass5, except that it ends in
            // three_like4.
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like4), 500);
        });
    }

    /**
     * Skip costs one hint and then counts the question as answered correctly: card 2 turns green
     * and the flow continues as in threeContinueTextLike5.
     */
    private void threeSkip5() {

        final TextView skip = findViewById(R.id.three_skip5);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard45);
        final ImageView point = findViewById(R.id.three_point5);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);
                // Unlike the wrong-answer handlers, skip decrements without first checking that
                // counter is above zero.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When counter drops below 1, the dialog opens and the _rl5 rows are swapped for
                // their _rl15 counterparts.
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press animation and the green highlight show before
                // the card animates away.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    threeanimCard5();
                    threeContinueTextLike5();
                }, 1000);
            }
        });
    }


    /**
     * Takes a screenshot of motionLayout, shows it in three_img111 and offers it for sharing as a
     * JPEG.
     */
    private void threeScreen5() {

        final ImageView screenAnim = findViewById(R.id.three_img_screen);
        TextView screen = findViewById(R.id.three_screen5);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim_screen = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(anim_screen);

                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                ImageView imageView111 = findViewById(R.id.three_img111);


                // The bitmap has the size of motionLayout, so the view must already be laid out.
                // createBitmap rejects a zero width or height.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView111.setImageBitmap(bitmap);

                // Сохраняем снимок экрана в кэш и открываем его для чтения другим приложениям
                try {
                    // The file name is fixed, so each new screenshot overwrites the previous one
                    // in the external cache.
                    File pictureFile = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream out = new FileOutputStream(pictureFile);
                    // JPEG quality 100 is the highest value compress accepts.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();

                    // Passing false for ownerOnly makes the file readable by every user, not only
                    // its owner.
                    pictureFile.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Помещайте Uri, который инкапсулирует путь в виде содержимого, с которыми будет делиться
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider", pictureFile));
                    // This lets the app chosen from the chooser read the content URI without
                    // holding its own storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception exception) {
                    // Any failure in writing or sharing is only logged and the user is not told.
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the answer cards and the fifty-fifty hint for question 5. Result views start invisible
     * until an answer is given.
     */
    private void threeCard5() {


        final TextView textTopCard1 = findViewById(R.id.three_textTopCard15);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard45);
        final TextView textTopCard3 = findViewById(R.id.three_textTopCard35);
        final TextView textTopCard4 = findViewById(R.id.three_textTopCard25);
        final TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty5);
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1115 = findViewById(R.id.three_iv1115);
        final RelativeLayout iv5 = findViewById(R.id.three_iv5);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion5);
        final TextView continue_text = findViewById(R.id.three_continue_text5);
        final TextView correct_answer = findViewById(R.id.three_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact5);
        final ImageView point = findViewById(R.id.three_point5);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);


        fiftyXfifty.setOnClickListener(view -> {


            RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
            RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
            RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
            RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);

            // Cards 1 and 3 are hidden before the hint count is checked.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);


            // With no hints left, only the dialog opens and the listener is not replaced. Cards 1
            // and 3 were already hidden above, so they stay hidden.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
                    startActivity(intentDialog);
                }


                // After the first paid use, this replaces the listener, so a second tap on
                // fiftyXfifty no longer costs a hint. Instead it hides card 4 and counts as
                // choosing card 2, the correct one.
                fiftyXfifty.setOnClickListener(v -> {
                    if (counter < 1) {
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

                    }

                    textTopCard4.setVisibility(View.INVISIBLE);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard5();
                        // setOnClickListener replaces any earlier listener on continue_text. Only
                        // the one assigned last runs, and this one ends in three_pass4 rather than
                        // three_like4.
                        continue_text.setOnClickListener(v1 -> {

                            if (counter < 1) {
                                skip_rl5.setVisibility(View.GONE);
                                fiftyXfifty_Rl5.setVisibility(View.GONE);
                                skip_rl15.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1115.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Color.WHITE & 0x00000000 is 0, which is fully transparent black, so
                            // the correct-answer text is hidden but still takes up its space in
                            // the layout.
                            correct_answer.setTextColor(Color.WHITE & 0x00000000);
                            motionLayout.transitionToState(R.id.three_rest4);

                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_pass4), 500);
                        });
                    }, 1000);
                });
            }
        });


        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Проверяем, включен или отключен звук
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled so that only one answer counts per question.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                // Every wrong answer also paints card 2 green, so the player sees the correct
                // answer next to their red choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);
                // A wrong answer decrements only while counter is above zero, so this path never
                // drives it below zero. The new value is saved right away, so the remaining count
                // survives leaving the activity.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard5();
                        threeContinueTextPass5();
                    }
                }, 1000);

            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Определяем, включен или отключен звук
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // A correct tap with no hints left only opens the dialog. The cards stay enabled
                // and no result is shown.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(
                            HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard5();
                            threeContinueTextLike5();
                        }
                    }, 1000);
                }

            }
        });


        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Проверяем, включен или отключен звук
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard5();
                        threeContinueTextPass5();
                    }
                }, 1000);
            }
        });


        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Проверяем, включен или отключен звук
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

                }


                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard5();
                        threeContinueTextPass5();
                    }
                }, 1000);
            }
        });

    }
}
