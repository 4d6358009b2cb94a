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
 * Quiz screen. counter is the balance spent by skip, 50/50 and wrong answers. After every change
 * it is written through PrefConfig, and intentDialog is started once it drops below 1.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    int sound_correct;
    private int counter;
    Intent intentDialog;

    // Пропуск 3-го вопроса
    private void TwoSkip3() {
        TextView two_skip3 = findViewById(R.id.two_skip3);
        TextView two_textTopCard2 = findViewById(R.id.two_textTopCard33);
        ImageView two_point1 = findViewById(R.id.two_point3);

        two_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout two_skip_rl3 = findViewById(R.id.two_skip_rl3);
                RelativeLayout two_skip_rl13 = findViewById(R.id.two_skip_rl13);
                RelativeLayout two_fiftyXfifty_Rl3 = findViewById(R.id.two_fiftyXfifty_Rl3);
                RelativeLayout two_fiftyXfifty_Rl13 = findViewById(R.id.two_fiftyXfifty_Rl13);

                // Skip always spends one, before the balance check.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When the balance is used up, the dialog opens and the skip and 50/50 rows are
                // swapped for their alternate rows, rl13.
                if (counter < 1){
                    startActivity(intentDialog);
                    two_skip_rl3.setVisibility(View.GONE);
                    two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    two_skip_rl13.setVisibility(View.VISIBLE);
                    two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));

                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1 s delay lets the press animation finish before the card expands.
                new Handler().postDelayed(() -> {

                    TwoanimCard3();
                    TwoContinueTextLike3();

                }, 1000);
            }
        });

    }

    // Скрин
    private void TwoScreen3() {
        ImageView img_screen = findViewById(R.id.two_img_screen);
        TextView two_screen3 = findViewById(R.id.two_screen3);
        two_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //  Анимация нажатия
                img_screen.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.screen_anim));

                MotionLayout two_motionLayout = findViewById(R.id.two_motionLayout);
                ImageView img111 = findViewById(R.id.two_img111);

                // создание скриншота
                Bitmap bitmap = Bitmap.createBitmap(two_motionLayout.getWidth(),
                        two_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                two_motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);

                // передача изображения в другое приложение
                try {
                    // The name is fixed, so each share overwrites the previous screenshot in the
                    // cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // Quality 100 is the JPEG maximum, which gives the largest file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();

                    // Readable by all, not only the owner.
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match a FileProvider declared in the manifest, and the
                    // external cache path must be covered by its paths. Otherwise getUriForFile
                    // throws and the catch below only prints the trace.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(), "dorriria.game.firstapp.provider", file));

                    // The receiving app gets a content URI rather than a file path, so it needs
                    // this read grant to open the image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                }catch (Exception e) { e.printStackTrace(); }

            }
        });
    }

    private void TwoCard3() {

        TextView two_textTopCard1 = findViewById(R.id.two_textTopCard23);
        TextView two_textTopCard2 = findViewById(R.id.two_textTopCard33);
        TextView two_textTopCard3 = findViewById(R.id.two_textTopCard13);
        TextView two_textTopCard4 = findViewById(R.id.two_textTopCard43);
        TextView two_fiftyXfifty3 = findViewById(R.id.two_fiftyXfifty3);
        MotionLayout two_motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout two_iv1113 = findViewById(R.id.two_iv1113);
        RelativeLayout two_iv3 = findViewById(R.id.two_iv3);
        TextView two_answer_quasion3 = findViewById(R.id.two_answer_quasion3);
        TextView two_continue_text3 = findViewById(R.id.two_continue_text3);
        TextView two_correct_answer3 = findViewById(R.id.two_correct_answer3);
        RelativeLayout two_interesting_fact3 = findViewById(R.id.two_interesting_fact3);
        ImageView two_point1 = findViewById(R.id.two_point3);

        // The result views stay hidden until TwoanimCard3 reveals them.
        two_correct_answer3.setVisibility(View.INVISIBLE);
        two_continue_text3.setVisibility(View.INVISIBLE);
        two_interesting_fact3.setVisibility(View.INVISIBLE);

        //  50*50 3 вопрос
        two_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These two wrong cards are hidden before the balance is checked.
                two_textTopCard1.setVisibility(View.INVISIBLE);
                two_textTopCard3.setVisibility(View.INVISIBLE);

                if (counter < 1){
                    startActivity(intentDialog);
                }else {

                    // Spends one for the first 50/50 press. If that was the last, the dialog
                    // opens, but the 50/50 still takes effect.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {
                        startActivity(intentDialog);
                    }

                    RelativeLayout two_skip_rl3 =
                            findViewById(R.id.two_skip_rl3);
                    RelativeLayout two_skip_rl13 =
                            findViewById(R.id.two_skip_rl13);
                    RelativeLayout two_fiftyXfifty_Rl3 =
                            findViewById(R.id.two_fiftyXfifty_Rl3);
                    RelativeLayout two_fiftyXfifty_Rl13 =
                            findViewById(R.id.two_fiftyXfifty_Rl13);

                    // A second press on 50/50 lands here: this listener replaces the first one,
                    // hides the last wrong card and reveals the answer like a skip. It does not
                    // spend from counter again.
                    two_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The row swap is checked again here because the balance may have
                            // reached 0 on the first press.
                            if (counter < 1) {
                                two_skip_rl3.setVisibility(View.GONE);
                                two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                two_skip_rl13.setVisibility(View.VISIBLE);
                                two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }

                            two_textTopCard4.setVisibility(View.INVISIBLE);

                            two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                    R.anim.press_red));

                            two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // The same handler is reused for the 500 ms follow-up after continue.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    TwoanimCard3();
                                    // Continue undoes the reveal. The correct answer is made
                                    // transparent rather than hidden, and the layout moves to
                                    // two_rest2 and, 500 ms later, to two_pass2.
                                    two_continue_text3.setOnClickListener(v -> {

                                        if (counter < 1) {
                                            two_skip_rl3.setVisibility(View.GONE);
                                            two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                            two_skip_rl13.setVisibility(View.VISIBLE);
                                            two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                                        }

                                        two_answer_quasion3.startAnimation
                                                (AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                                        R.anim.text_up_retern));
                                        two_iv1113.setVisibility(View.VISIBLE);
                                        two_iv3.setVisibility(View.VISIBLE);
                                        two_interesting_fact3.startAnimation
                                                (AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                                        R.anim.continue_alpha_return));
                                        two_continue_text3.setVisibility(View.INVISIBLE);
                                        two_interesting_fact3.setVisibility(View.INVISIBLE);
                                        two_correct_answer3.setTextColor(Color.TRANSPARENT);
                                        // Going through two_rest2 first means the pass transition
                                        // starts from the collapsed card.
                                        two_motionLayout.transitionToState(R.id.two_rest2);

                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                two_motionLayout.transitionToState(R.id.two_pass2);
                                            }
                                        },500);
                                    });

                                }
                            },1000);
                        }
                    });

                }
            }
        });

        // Правильный ответ
        two_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sound plays only when sound_correct is 1.
                if (sound_correct == 1 ){ MusicService.correct();};

                // A correct answer costs nothing. With the balance below 1 it only opens the
                // dialog and leaves the cards enabled.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {

                    // All four cards are disabled so another tap cannot start a second handler
                    // during the 1 s delay.
                    two_textTopCard1.setEnabled(false);
                    two_textTopCard2.setEnabled(false);
                    two_textTopCard3.setEnabled(false);
                    two_textTopCard4.setEnabled(false);

                    two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                            R.anim.press_red));

                    two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The delay lets the press animation play before the card expands. The Like
                    // continue path is used for a correct answer.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard3();
                            TwoContinueTextLike3();
                        }
                    },1000);

                }

            }
        });

        //  Неправильный ответ
        two_textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ){ MusicService.incorrect();};

                two_textTopCard1.setEnabled(false);
                two_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                // The correct card is painted green so it shows next to the red choice.
                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard1.setBackgroundColor(getColor(R.color.red));

                two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout two_skip_rl3 = findViewById(R.id.two_skip_rl3);
                RelativeLayout two_skip_rl13 = findViewById(R.id.two_skip_rl13);
                RelativeLayout two_fiftyXfifty_Rl3 = findViewById(R.id.two_fiftyXfifty_Rl3);
                RelativeLayout two_fiftyXfifty_Rl13 = findViewById(R.id.two_fiftyXfifty_Rl13);

                // Wrong answers spend one only while the balance is positive, so this path never
                // takes it below 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }

                // At 0 the dialog opens and the skip and 50/50 rows swap, the same as after a
                // skip.
                if (counter < 1){
                    startActivity(intentDialog);
                    two_skip_rl3.setVisibility(View.GONE);
                    two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    two_skip_rl13.setVisibility(View.VISIBLE);
                    two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                // After 1 s the card expands and continue is routed to the Pass path, the
                // wrong-answer variant.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard3();
                        TwoContinueTextPass3();

                    }
                },1000);

            }
        });

        //  Неправильный ответ
        two_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ){ MusicService.incorrect();};

                two_textTopCard1.setEnabled(false);
                two_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard3.setBackgroundColor(getColor(R.color.red));

                two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout two_skip_rl3 = findViewById(R.id.two_skip_rl3);
                RelativeLayout two_skip_rl13 = findViewById(R.id.two_skip_rl13);
                RelativeLayout two_fiftyXfifty_Rl3 = findViewById(R.id.two_fiftyXfifty_Rl3);
                RelativeLayout two_fiftyXfifty_Rl13 = findViewById(R.id.two_fiftyXfifty_Rl13);

                // Same guard as for card 1: the balance stops at 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    two_skip_rl3.setVisibility(View.GONE);
                    two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    two_skip_rl13.setVisibility(View.VISIBLE);
                    two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard3();
                        TwoContinueTextPass3();

                    }
                },1000);

            }
        });

        //  Неправильный ответ
        two_textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ){ MusicService.incorrect();};

                two_textTopCard1.setEnabled(false);
                two_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                two_textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                two_textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard4.setBackgroundColor(getColor(R.color.red));

                two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout two_skip_rl3 = findViewById(R.id.two_skip_rl3);
                RelativeLayout two_skip_rl13 = findViewById(R.id.two_skip_rl13);
                RelativeLayout two_fiftyXfifty_Rl3 = findViewById(R.id.two_fiftyXfifty_Rl3);
                RelativeLayout two_fiftyXfifty_Rl13 = findViewById(R.id.two_fiftyXfifty_Rl13);

                // Same guard as for card 1: the balance stops at 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    two_skip_rl3.setVisibility(View.GONE);
                    two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    two_skip_rl13.setVisibility(View.VISIBLE);
                    two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard3();
                        TwoContinueTextPass3();

                    }
                },1000);

            }
        });

    }

    // анимация растягивания карточки
    private void TwoanimCard3() {

        MotionLayout two_motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout two_iv1113 = findViewById(R.id.two_iv1113);
        RelativeLayout two_iv3 = findViewById(R.id.two_iv3);
        TextView two_answer_quasion3 = findViewById(R.id.two_answer_quasion3);
        TextView two_continue_text3 = findViewById(R.id.two_continue_text3);
        TextView two_correct_answer3 = findViewById(R.id.two_correct_answer3);
        RelativeLayout two_interesting_fact3 = findViewById(R.id.two_interesting_fact3);

        two_motionLayout.transitionToState(R.id.two_answer2);
        two_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                R.anim.text_up));

        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes sp, so it
        // goes from 30sp to 14sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updateValue = (float) animation.getAnimatedValue();
                two_answer_quasion3.setTextSize(updateValue);
            }
        });
        valueAnimator.start();

        two_correct_answer3.setVisibility(View.VISIBLE);
        two_correct_answer3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                R.anim.continue_alpha));

        // The option containers are hidden while expanded. The continue handlers make them visible
        // again.
        two_iv1113.setVisibility(View.INVISIBLE);
        two_iv3.setVisibility(View.INVISIBLE);

        two_continue_text3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        two_continue_text3.setVisibility(View.VISIBLE);
        two_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        two_interesting_fact3.setVisibility(View.VISIBLE);

        // Question 4 gets its listeners only here, so it becomes interactive once question 3 has
        // been answered, skipped or passed. Each call attaches them again.
        TwoCard4();
        TwoScreen4();
        TwoSkip4();

    }

    // нажатие «продолжить» на 4-м вопросе

    private void TwoContinueTextPass4() {

        MotionLayout two_motionLayout = findViewById(R.id.two_motionLayout);

        RelativeLayout two_iv1114 = findViewById(R.id.two_iv1114);
        RelativeLayout two_iv4 = findViewById(R.id.two_iv4);
        TextView two_answer_quasion4 = findViewById(R.id.two_answer_quasion4);
        TextView two_continue_text4 = findViewById(R.id.two_continue_text4);
        RelativeLayout two_interesting_fact4 = findViewById(R.id.two_interesting_fact4);

        two_continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                two_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                two_iv1114.setVisibility(View.VISIBLE);
                two_iv4.setVisibility(View.VISIBLE);
                two_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                two_continue_text4.setVisibility(View.INVISIBLE);
                two_interesting_fact4.setVisibility(View.INVISIBLE);

                // The rest state comes first so the pass transition starts from the collapsed
                // layout.
                two_motionLayout.transitionToState(R.id.two_rest3);

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        two_motionLayout.transitionToState(R.id.two_pass3);
                    }
                },500);

            }
        });

    }

}
