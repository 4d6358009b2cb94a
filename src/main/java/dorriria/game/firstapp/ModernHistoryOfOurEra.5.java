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
 * Screen for question card 4. In every handler below, card 2 (bound to modern_textTopCard44) is
 * the correct answer. Finishing this card wires up card 5.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Remaining balance for the 50/50 and skip buttons. Every spend is written back at once with
     * PrefConfig.saveTotalInPref. Below 1 the handlers open intentDialog.
     */
    private int counter;
    int sound_correct;
    Intent intentDialog;

    //считывание кнопки 50х50
    private void modernCard4() {
        // Wires the 50/50 button and the four answer cards. The field names do not follow the ids:
        // textTopCard2 is modern_textTopCard44 and textTopCard4 is modern_textTopCard24, so go by
        // the id when editing.
        final TextView textTopCard1 = (TextView) findViewById(R.id.modern_textTopCard14);
        final TextView textTopCard2 = (TextView) findViewById(R.id.modern_textTopCard44);
        final TextView textTopCard3 = (TextView) findViewById(R.id.modern_textTopCard34);
        final TextView textTopCard4 = (TextView) findViewById(R.id.modern_textTopCard24);

        final TextView fiftyX = (TextView) findViewById(R.id.modern_fiftyXfifty4);
        final MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        final RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.modern_iv1114);
        final RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.modern_iv4);
        final TextView quasion = (TextView) findViewById(R.id.modern_answer_quasion4);
        final TextView tr = findViewById(R.id.modern_continue_text4);

        final TextView cor_ans = (TextView) findViewById(R.id.modern_correct_answer4);
        final RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.modern_interesting_fact4);
        final ImageView point = (ImageView) findViewById(R.id.modern_point4);

        // The answer text, the continue label and the fact panel start hidden. Only
        // modernanimCard4 reveals them.
        cor_ans.setVisibility(View.INVISIBLE);
        tr.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        fiftyX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl14);

                // Cards 1 and 3 are hidden before the balance check, so they disappear even when
                // the tap only opens the dialog.
                textTopCard1.setVisibility(View.INVISIBLE); //убрал 1
                textTopCard3.setVisibility(View.INVISIBLE); //убрал 3

                // With no balance the tap only opens the dialog. The button keeps this listener,
                // so a later tap can still pay.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // The 50/50 costs one, e.g. 3 becomes 2 and is saved at once.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // Reaching 0 here opens the dialog, but the listener below is still installed.
                    if (counter < 1) {
                        startActivity(intentDialog);

                    }
                    // After paying, the button's listener is replaced. The second tap removes card
                    // 4 and reveals card 2 without charging again.
                    fiftyX.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // At zero balance the ..._Rl4 skip and 50/50 panels are swapped for
                            // the ..._Rl14 set.
                            if (counter < 1) {
                                skip_rl4.setVisibility(View.GONE);
                                fiftyXfifty_Rl4.setVisibility(View.GONE);
                                skip_rl14.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                            }
                            textTopCard4.setVisibility(View.INVISIBLE); //убрал 4

                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            final Handler handler = new Handler();
                            // The 1 s delay lets the press animation on card 2 play before the
                            // answer view takes over.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    modernanimCard4();

                                    // Continue handler for the 50/50 path. Unlike
                                    // modernContinueTextLike4, it re-checks the balance and makes
                                    // the correct-answer text transparent.
                                    tr.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (counter < 1) {
                                                skip_rl4.setVisibility(View.GONE);
                                                fiftyXfifty_Rl4.setVisibility(View.GONE);
                                                skip_rl14.setVisibility(View.VISIBLE);
                                                fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                                            }
                                            quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                                            iv1114.setVisibility(View.VISIBLE);
                                            iv4.setVisibility(View.VISIBLE);
                                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                            tr.setVisibility(View.INVISIBLE);
                                            interesting_fact.setVisibility(View.INVISIBLE);
                                            cor_ans.setTextColor((Color.TRANSPARENT));
                                            // The layout goes to modern_rest3 first and to
                                            // modern_like3 500 ms later.
                                            motionLayout.transitionToState(R.id.modern_rest3);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout.transitionToState(R.id.modern_like3);
                                                }
                                            }, 500);
                                        }
                                    });

                                }
                            }, 1000);
                        }
                    });



                }
            }
        });

        // Wrong-answer handler. React3 and React4 do the same for their own card.
        View.OnClickListener React1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //неправильно
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled, so only the first tap on any card is counted.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1)); //покажем правильный вариант с зелёным фоном
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl14);

                // A wrong answer costs one, but the guard stops at 0. At 0 nothing is subtracted
                // or saved.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // This also runs when the balance was already 0, so the dialog opens again on each
                // wrong answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                //слушатель
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        modernanimCard4();
                        // After 1 s the answer is shown and continue is wired by
                        // modernContinueTextPass4, not by the correct-answer version.
                        modernContinueTextPass4();
                    }
                }, 1000);
            }
        };
        textTopCard1.setOnClickListener(React1);



        //если нажать на правильный ответ, то
        View.OnClickListener React2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //правильно

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // A correct answer costs nothing. With the balance below 1 the tap only opens the
                // dialog; the cards stay enabled and nothing is revealed.
                if (counter < 1) {
                    //если счетчик достигнут , диалогоыое окно появляется
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();
                    handler.postDelayed(r, 1000);
                }
            }

            // One Runnable per listener instance, reused for every post.
            final Runnable r = new Runnable() {
                public void run() {
                    modernanimCard4();
                    modernContinueTextLike4();
                }
            };
        };
        textTopCard2.setOnClickListener(React2);

        View.OnClickListener React3 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //неправильно
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1)); //покажем правильный вариант с зелёным фоном
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                //слушатель
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        modernanimCard4();
                        modernContinueTextPass4();
                    }
                }, 1000);

            }
        };
        textTopCard3.setOnClickListener(React3);

        View.OnClickListener React4 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //неправильно
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1)); //покажем правильный вариант с зелёным фоном
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        modernanimCard4();
                        modernContinueTextPass4();
                    }
                }, 1000);

            }
        };
        textTopCard4.setOnClickListener(React4);
    }

    //нажатие на правильный ответ, и надпись должно появиться корррект енсвер
    private void modernContinueTextLike4() {
        // Sets continue for the correct-answer path. It reverses the reveal done by
        // modernanimCard4 and moves the motion layout through modern_rest3 to modern_like3.
        final MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        final RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.modern_iv1114);
        final RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.modern_iv4);
        final TextView quasion = (TextView) findViewById(R.id.modern_answer_quasion4);
        final TextView tr = findViewById(R.id.modern_continue_text4);
        final RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.modern_interesting_fact4);

        tr.setOnClickListener(v -> {
            quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            tr.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_rest3);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_like3), 500);
        });
    }

    /**
     * Skip reveals card 2 as the answer and carries on as if it had been answered correctly.
     */
    private void modernSkip4() {
        final TextView skip4 = (TextView) findViewById(R.id.modern_skip4);
        final TextView textTopCard2 = (TextView) findViewById(R.id.modern_textTopCard44);
        final ImageView point = (ImageView) findViewById(R.id.modern_point4);

        skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.modern_fiftyXfifty_Rl14);

                // Unlike the wrong-answer handlers, there is no lower bound here: a skip at 0
                // stores -1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // After opening the dialog, the skip still goes on to reveal the answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                final Handler handler = new Handler();
                handler.postDelayed(r, 1000);
            }

            final Runnable r = new Runnable() {
                public void run() {
                    modernanimCard4();
                    modernContinueTextLike4();
                }
            };
        });
    }

    //кнопка скрин
    private void modernScreen4() {
        // Share button. It snapshots the motion layout to a JPEG and offers it through the share
        // chooser.
        final ImageView img_screen = findViewById(R.id.modern_img_screen);
        final TextView screen = findViewById(R.id.modern_screen4);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(android.view.animation.AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));
                final MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                final ImageView img111 = findViewById(R.id.modern_img111);

                // ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 layout needs 1080*1920*4 =
                // 8,294,400 bytes, about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {
                    //СОХРАНЕНИЕ В ПАМЯТИ
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache dir.
                    FileOutputStream fout = new FileOutputStream(imageFile);
                    // Quality 100 is the top of the 0–100 JPEG range.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                    fout.close();
                    imageFile.setReadable(true, false);

                    // ОТПРАВКА ИНТЕНТОМ
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider authority declared for the
                    // app. Otherwise getUriForFile throws IllegalArgumentException, which the
                    // catch below only prints.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(ModernHistoryOfOurEra.this.getApplicationContext(),
                                    "dorriria.game.firstapp.provider", imageFile));
                    // Lets the app picked in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    ModernHistoryOfOurEra.this.startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure to write or share is only printed, and the user sees nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    //показываем правильный ответ и готовим следующую карточку
    private void modernanimCard4() {
        // Moves card 4 into its answer state, then wires card 5's handlers, so the next card is
        // ready before continue is tapped.
        final MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        final RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.modern_iv1114);
        final RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.modern_iv4);
        final TextView quasion = (TextView) findViewById(R.id.modern_answer_quasion4);
        final TextView tr = findViewById(R.id.modern_continue_text4);
        final TextView cor_ans = findViewById(R.id.modern_correct_answer4);
        final RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.modern_interesting_fact4);

        motionLayout.transitionToState(R.id.modern_answer3);
        quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // The question text shrinks from 30 to 14 over 400 ms. setTextSize with one argument takes
        // sp, so this goes from 30sp to 14sp.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                quasion.setTextSize(value);
            }
        });
        va.start();

        cor_ans.setVisibility(View.VISIBLE);
        cor_ans.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        tr.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        tr.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // These run each time an answer on card 4 is revealed.
        modernCard5();
        modernScreen5();
        modernSkip5();
    }
}
