package dorriria.game.firstapp;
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
 * Quiz activity. These methods handle question 5's four answer cards, the 50/50 and skip buttons,
 * the share snapshot, and the continue button that moves the motion layout to the next state.
 */
public class GeneralHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * counter is written back with PrefConfig.saveTotalInPref after every change, and any value
     * below 1 opens intentDialog.
     */
    private int counter;
    Intent intentDialog;
    int sound_correct;

    /**
     * This sets up question 5: card2 is the correct answer, and cards 1, 3 and 4 are wrong. Wrong
     * answers, 50/50 and skip spend counter; a correct answer does not.
     */
    private void generalCard5() {
        /*5 - обработка нажатий на 4 варианта ответа и на кнопку 50/50*/
        TextView card1 = findViewById(R.id.general_textTopCard15);
        TextView card2 = findViewById(R.id.general_textTopCard25);
        TextView card3 = findViewById(R.id.general_textTopCard35);
        TextView card4 = findViewById(R.id.general_textTopCard45);

        TextView fiftyXfifty = findViewById(R.id.general_fiftyXfifty5);

        MotionLayout motionLayout2 = findViewById(R.id.general_motionLayout);

        RelativeLayout iv1112 = findViewById(R.id.general_iv1115);
        RelativeLayout iv2 = findViewById(R.id.general_iv5);

        TextView answer_quasion = findViewById(R.id.general_answer_quasion5);

        TextView continue_text = findViewById(R.id.general_continue_text5);
        TextView correct_answer = findViewById(R.id.general_correct_answer5);

        RelativeLayout interesting_fact2 = findViewById(R.id.general_interesting_fact5);

        ImageView point1 = findViewById(R.id.general_point5);

        //Скрываем элементы
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact2.setVisibility(View.INVISIBLE);

        /*Onclick на кнопку 50/50*/

        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl1 = findViewById(R.id.general_skip_rl5);
                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl15);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl15);
                // Cards 1 and 3 are hidden before counter is checked, so they disappear even when
                // the press only opens intentDialog.
                card1.setVisibility(View.INVISIBLE);
                card3.setVisibility(View.INVISIBLE);

                //Если counter меньше 1, открываем диалог, иначе уменьшаем counter на 1
                //и сохраняем его значение
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    //Повторное нажатие на 50/50 показывает правильный ответ
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (counter < 1) {
                                skip_rl1.setVisibility(View.GONE);
                                fiftyXfiftyRl1.setVisibility(View.GONE);
                                skip_rl2.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                            }

                            card4.setVisibility(View.INVISIBLE);

                            // The reveal uses the same press animation and green as a correct tap,
                            // but the cards are not disabled on this path.
                            card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                            card2.setBackgroundColor(getColor(R.color.green1));

                            point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // After 1 s, continue_text is wired inline and leads through
                            // general_rest4 to general_pass4.
                            final Handler handler1 = new Handler();
                            handler1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    generalanimCard5();
                                    continue_text.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (counter < 1) {
                                                skip_rl1.setVisibility(View.GONE);
                                                fiftyXfiftyRl1.setVisibility(View.GONE);
                                                skip_rl2.setVisibility(View.VISIBLE);
                                                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                                            }
                                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));

                                            iv1112.setVisibility(View.VISIBLE);
                                            iv2.setVisibility(View.VISIBLE);

                                            interesting_fact2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));

                                            continue_text.setVisibility(View.INVISIBLE);
                                            interesting_fact2.setVisibility(View.INVISIBLE);
                                            correct_answer.setTextColor(Color.TRANSPARENT);

                                            motionLayout2.transitionToState(R.id.general_rest4);

                                            /*move to transitions pass4*/
                                            handler1.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout2.transitionToState(R.id.general_pass4);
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

        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sounds play only when sound_correct equals 1; any other value keeps the tap
                // silent.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled first, so a second tap during the 1 s delay can
                // neither mark another answer nor decrement counter again.
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                // card2 holds the right answer, so every wrong tap also paints it green and both
                // the right and the chosen answer show.
                card2.setBackgroundColor(getColor(R.color.green1));
                card1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                card1.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl1 = findViewById(R.id.general_skip_rl5);
                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl15);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl15);

                // The decrement only runs while counter is positive, so the card handlers never
                // store a value below 0. At 1 the tap stores 0 and falls into the branch below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    // Whenever counter drops below 1, the Rl5 skip and 50/50 blocks are swapped
                    // for their Rl15 counterparts. Every path that lowers counter repeats this
                    // swap.
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyRl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                }

                // The 1 s delay keeps the marked cards on screen before generalanimCard5 runs and
                // continue_text is wired for the wrong-answer path.
                final Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard5();
                        generalContinueTextPass5();
                    }
                }, 1000);
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, a correct tap only opens intentDialog. The cards stay
                // enabled and nothing is marked, so the tap can be repeated after returning. The
                // correct sound has already played by then.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);

                    card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler2 = new Handler();
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard5();
                            generalContinueTextLike5();
                        }
                    }, 1000);
                }
            }
        });


        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl1 = findViewById(R.id.general_skip_rl5);
                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl15);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl15);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyRl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                }

                final Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard5();
                        generalContinueTextPass5();
                    }
                }, 1000);
            }
        });

        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl1 = findViewById(R.id.general_skip_rl5);
                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl15);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl15);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyRl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                }

                final Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard5();
                        generalContinueTextPass5();
                    }
                }, 1000);
            }
        });

    }

    /**
     * This wires continue_text after a correct answer or a skip. It replaces any listener set
     * earlier, so whichever of this and generalContinueTextPass5 ran last decides the next state.
     */
    private void generalContinueTextLike5() {
        /*onClick на continue при правильном ответе*/
        MotionLayout motionLayout2 = findViewById(R.id.general_motionLayout);

        RelativeLayout iv1112 = findViewById(R.id.general_iv1115);
        RelativeLayout iv2 = findViewById(R.id.general_iv5);

        TextView answer_quasion = findViewById(R.id.general_answer_quasion5);

        TextView continue_text = findViewById(R.id.general_continue_text5);

        RelativeLayout interesting_fact2 = findViewById(R.id.general_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1112.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);

                interesting_fact2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact2.setVisibility(View.INVISIBLE);

                // general_rest4 is requested first and the target state 500 ms later, so the two
                // transitions are always issued in this order.
                motionLayout2.transitionToState(R.id.general_rest4);
                /*move to transitions like4*/
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout2.transitionToState(R.id.general_like4);
                    }
                }, 500);
            }
        });
    }

    /**
     * This shares a JPEG snapshot of the whole motion layout through the system chooser.
     */
    private void generalScreen5() {
        /*7 - отправить картинку вопроса*/
        ImageView screen2 = findViewById(R.id.general_img_screen);
        TextView screen1 = findViewById(R.id.general_screen5);
        screen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));
                Bitmap bitmap;
                MotionLayout motionLayout2 = findViewById(R.id.general_motionLayout);
                ImageView img = findViewById(R.id.general_img111);

                // The size comes from the laid-out layout, and createBitmap throws
                // IllegalArgumentException when width or height is 0, so the layout must already
                // be measured. ARGB_8888 takes 4 bytes per pixel, e.g. 1080x1920 gives about 8 MB.
                bitmap = Bitmap.createBitmap(motionLayout2.getWidth(), motionLayout2.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                motionLayout2.draw(canvas);

                img.setImageBitmap(bitmap);

                try {
                    // The file name is fixed in the external cache, so each share overwrites the
                    // previous snapshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app, and the
                    // cache path must be one of its shared paths. Otherwise getUriForFile throws
                    // IllegalArgumentException, which the catch below absorbs.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // This lets the receiving app read the content URI without holding a storage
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
     * This matches generalContinueTextLike5 but finishes in general_pass4, and it is used after a
     * wrong answer.
     */
    private void generalContinueTextPass5() {
        /*8 - onClick на continue при неправильном ответе*/

        MotionLayout motionLayout2 = findViewById(R.id.general_motionLayout);

        RelativeLayout iv1112 = findViewById(R.id.general_iv1115);
        RelativeLayout iv2 = findViewById(R.id.general_iv5);

        TextView answer_quasion = findViewById(R.id.general_answer_quasion5);

        TextView continue_text = findViewById(R.id.general_continue_text5);

        RelativeLayout interesting_fact2 = findViewById(R.id.general_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));

                iv1112.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);

                interesting_fact2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact2.setVisibility(View.INVISIBLE);

                motionLayout2.transitionToState(R.id.general_rest4);

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout2.transitionToState(R.id.general_pass4);
                    }
                }, 500);
            }
        });
    }

    /**
     * Skip marks card2 as correct and then follows the correct-answer continue path, but it costs
     * one from counter.
     */
    private void generalSkip5() {
        /*9 - onClick на кнопку "skip"*/
        TextView skip_on_click = findViewById(R.id.general_skip5);
        TextView card2 = findViewById(R.id.general_textTopCard25);
        ImageView point6 = findViewById(R.id.general_point5);

        skip_on_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl1 = findViewById(R.id.general_skip_rl5);
                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl15);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl15);

                //При нажатии counter уменьшается на 1 и сохраняется,
                //если counter меньше 1, открываем диалог
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyRl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                }

                card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));

                point6.setImageResource(R.drawable.style_points_history_of_our_era_green);

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard5();
                        generalContinueTextLike5();
                    }
                }, 1000);
            }
        });
    }
}
