package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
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
 * Quiz screen for one question card. Card 3 is the correct answer and cards 1, 2 and 4 are wrong.
 * The hint balance is kept in counter and saved on every change.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;
    /**
     * Hint balance spent by skip, fifty-fifty and wrong answers. Each change is written through
     * PrefConfig straight away.
     */
    private int counter;
    Intent intentDialog;


    /**
     * Wires the skip button. It spends one unit, marks card 3 as correct and moves on to the
     * answer view.
     */
    private void general_twoSkip2() {
        TextView text_skip2 =findViewById(R.id.general_two_skip2);
        TextView textTopCard3_2 = findViewById(R.id.general_two_textTopCard32);
        ImageView iv2_point2 = findViewById(R.id.general_two_point2);

        text_skip2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                    RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                    RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                    RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);
                    // The decrement comes before the check and has no lower bound here. Pressing
                    // skip at 1 spends the last unit and opens the dialog on the same press.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // Once the balance is below 1, the skip and fifty-fifty rows are swapped for
                    // their alternate rows.
                    if(counter < 1) {
                        startActivity(intentDialog);
                        rl_skip2.setVisibility(View.GONE);
                        rl_fiftyXfifty2.setVisibility(View.GONE);
                        rl_skip12.setVisibility(View.VISIBLE);
                        rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                    }
                    textTopCard3_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard3_2.setBackgroundColor(getColor(R.color.green1));
                    iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The 1000 ms delay lets the press animation play before the card transitions
                    // away.
                    new Handler().postDelayed(() -> {
                        general_twoanimCard2();
                        general_twoContinueTextLike2();
                    }, 1000);
                }
            });
    }

    /**
     * Shares a screenshot of the quiz layout through the system chooser.
     */
    private void general_twoScreen2() {

        ImageView share = findViewById(R.id.general_two_img_screen);
        TextView text_share2 = findViewById(R.id.general_two_screen2);

        text_share2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share.startAnimation(AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout m = findViewById(R.id.general_two_motionLayout);
                ImageView img = findViewById(R.id.general_two_img111);
                // The bitmap is the layout's current size at 4 bytes per pixel, so 1080 x 1920
                // takes about 8.3 MB.
                Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                m.draw(c);
                img.setImageBitmap(b);
                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator +"hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the provider declared in the manifest.
                    // Otherwise getUriForFile throws and the catch below drops the share.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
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
     * Sets up the four answer cards and the fifty-fifty button for this question. The reveal views
     * stay hidden until an answer is chosen.
     */
    private void general_twoCard2() {
        TextView  textTopCard1_2= findViewById(R.id.general_two_textTopCard12);
        TextView textTopCard3_2 = findViewById(R.id.general_two_textTopCard32);
        TextView textTopCard2_2 = findViewById(R.id.general_two_textTopCard22);
        TextView textTopCard4_2 = findViewById(R.id.general_two_textTopCard42);
        TextView fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty2);

        MotionLayout m = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111_2= findViewById(R.id.general_two_iv1112);
        RelativeLayout iv2_2= findViewById(R.id.general_two_iv2);
        TextView answer_quasion2 = findViewById(R.id.general_two_answer_quasion2);
        TextView continue_text2 = findViewById(R.id.general_two_continue_text2);
        TextView correct_answer2 = findViewById(R.id.general_two_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.general_two_interesting_fact2);
        ImageView iv2_point2 = findViewById(R.id.general_two_point2);


        correct_answer2.setVisibility(View.INVISIBLE);
        continue_text2.setVisibility(View.INVISIBLE);
        interesting_fact2.setVisibility(View.INVISIBLE);

        fiftyXfifty2.setOnClickListener(view -> {
            //параметры для кнопки skip
            RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
            RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
            RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
            RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);

            // Cards 1 and 2 are hidden before the balance check, so they vanish even when only the
            // dialog opens.
            textTopCard1_2.setVisibility(View.INVISIBLE);
            textTopCard2_2.setVisibility(View.INVISIBLE);
            if(counter<1) {
                startActivity(intentDialog);
            } else {
                // Fifty-fifty spends one unit, and only on its first press.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if(counter < 1) {
                    startActivity(intentDialog);
                }
                    // Replaces this button's own listener. The second press then reveals the
                    // answer (hides card 4, marks card 3) without spending again. This listener is
                    // only installed after a successful spend.
                    fiftyXfifty2.setOnClickListener(view1 -> {
                        if(counter<1) {
                            rl_skip2.setVisibility(View.GONE);
                            rl_fiftyXfifty2.setVisibility(View.GONE);
                            rl_skip12.setVisibility(View.VISIBLE);
                            rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                        }

                        textTopCard4_2.setVisibility(View.INVISIBLE);
                        textTopCard3_2.startAnimation(
                                AnimationUtils.loadAnimation(this, R.anim.press_red));
                        textTopCard3_2.setBackgroundColor(getColor(R.color.green1));
                        iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler h = new Handler();
                        h.postDelayed(() -> {
                            general_twoanimCard2();
                            // On this path, continue returns the card to its rest state instead of
                            // going on to the next card.
                            continue_text2.setOnClickListener(view12 -> {
                                if(counter < 1) {
                                    rl_skip2.setVisibility(View.GONE);
                                    rl_fiftyXfifty2.setVisibility(View.GONE);
                                    rl_skip12.setVisibility(View.VISIBLE);
                                    rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                                }
                                answer_quasion2.startAnimation(AnimationUtils.loadAnimation(
                                        this, R.anim.text_up_retern));
                                iv111_2.setVisibility(View.VISIBLE);
                                iv2_2.setVisibility(View.VISIBLE);
                                interesting_fact2.startAnimation(
                                        AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                                continue_text2.setVisibility(View.INVISIBLE);
                                interesting_fact2.setVisibility(View.INVISIBLE);
                                // The answer text stays fully transparent until the rest
                                // transition has run for 500 ms, then it is restored to white.
                                correct_answer2.setTextColor(0x00000000);

                                m.transitionToState(R.id.general_two_rest1);
                                // Reuses the same Handler, so the restore runs 500 ms after the
                                // rest transition starts.
                                h.postDelayed(new Runnable(){
                                    public void run(){
                                        ImageView iv2_point2 = findViewById(R.id.general_two_point2);
                                        TextView answer_quasion2 = findViewById(R.id.general_two_answer_quasion2);
                                        TextView correct_answer2 = findViewById(R.id.general_two_correct_answer2);
                                        TextView continue_text2 = findViewById(R.id.general_two_continue_text2);

                                        // This size is in pixels, while the shrink animation sets
                                        // sp. The two match the animation's starting 30 only at a
                                        // font scale of 1.
                                        answer_quasion2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30);
                                        correct_answer2.setTextColor(Color.WHITE);
                                        iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                                        // Replaces continue again, so further presses only refresh
                                        // the hint rows.
                                        continue_text2.setOnClickListener(
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                                                        RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                                                        RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                                                        RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);
                                                        if(counter < 1) {
                                                            rl_skip2.setVisibility(View.GONE);
                                                            rl_fiftyXfifty2.setVisibility(View.GONE);
                                                            rl_skip12.setVisibility(View.VISIBLE);
                                                            rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                }
                                        );
                                    }
                                }, 500);
                            });
                        }, 1000);

                    });
            }
        });

        //неправильный ответ
            textTopCard1_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A wrong answer locks all four cards, shows card 3 green and shows the chosen
                    // card red.
                    if (sound_correct == 1) {
                        MusicService.incorrect();
                    }

                    textTopCard1_2.setEnabled(false);
                    textTopCard2_2.setEnabled(false);
                    textTopCard3_2.setEnabled(false);
                    textTopCard4_2.setEnabled(false);

                    textTopCard1_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard3_2.setBackgroundColor(getColor(R.color.green1));

                    // Restarts the same press animation on the chosen card, replacing the one
                    // started above.
                    textTopCard1_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard1_2.setBackgroundColor(getColor(R.color.red));
                    iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    //параметры для кнопки skip
                    RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                    RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                    RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                    RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);

                    // A wrong answer costs one unit, but the balance never drops below 0.
                    if(counter > 0) {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    // The check follows the decrement, so the dialog opens on every wrong answer
                    // once the balance is at 0.
                    if(counter<1) {
                        startActivity(intentDialog);
                        rl_skip2.setVisibility(View.GONE);
                        rl_fiftyXfifty2.setVisibility(View.GONE);
                        rl_skip12.setVisibility(View.VISIBLE);
                        rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard2();
                            // The pass variant of continue is used after a wrong answer. The like
                            // variant is used after a correct answer or skip.
                            general_twoContinueTextPass2();
                        }
                    }, 1000);

                }
            });

        //правильный ответ
            textTopCard3_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sound_correct == 1) {
                        MusicService.correct();
                    }

                    // With no balance left, a correct answer only opens the dialog. The cards stay
                    // enabled and nothing is revealed, so the card can be pressed again.
                    if(counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        textTopCard1_2.setEnabled(false);
                        textTopCard2_2.setEnabled(false);
                        textTopCard3_2.setEnabled(false);
                        textTopCard4_2.setEnabled(false);

                        textTopCard3_2.startAnimation(AnimationUtils.loadAnimation(
                                GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                        textTopCard3_2.setBackgroundColor(getColor(R.color.green1));
                        iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                general_twoanimCard2();
                                general_twoContinueTextLike2();
                            }
                        }, 1000);
                    }

                }
            });

        //неправильный ответ
            textTopCard2_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same flow as wrong card 1, applied to card 2.
                    if (sound_correct == 1) {
                        MusicService.incorrect();
                    }

                    textTopCard1_2.setEnabled(false);
                    textTopCard2_2.setEnabled(false);
                    textTopCard3_2.setEnabled(false);
                    textTopCard4_2.setEnabled(false);

                    textTopCard2_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard3_2.setBackgroundColor(getColor(R.color.green1));

                    textTopCard2_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2_2.setBackgroundColor(getColor(R.color.red));
                    iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    //параметры для кнопки skip
                    RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                    RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                    RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                    RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);

                    // Spends one unit only while the balance is positive.
                    if(counter > 0) {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if(counter<1) {
                        startActivity(intentDialog);
                        rl_skip2.setVisibility(View.GONE);
                        rl_fiftyXfifty2.setVisibility(View.GONE);
                        rl_skip12.setVisibility(View.VISIBLE);
                        rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard2();
                            general_twoContinueTextPass2();
                        }
                    }, 1000);

                }
            });

        //неправильный ответ
        textTopCard4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as wrong card 1, applied to card 4.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1_2.setEnabled(false);
                textTopCard2_2.setEnabled(false);
                textTopCard3_2.setEnabled(false);
                textTopCard4_2.setEnabled(false);

                textTopCard4_2.startAnimation(AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3_2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4_2.startAnimation(AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4_2.setBackgroundColor(getColor(R.color.red));
                iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //параметры для кнопки skip
                RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);

                // Spends one unit only while the balance is positive.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter<1) {
                    startActivity(intentDialog);
                    rl_skip2.setVisibility(View.GONE);
                    rl_fiftyXfifty2.setVisibility(View.GONE);
                    rl_skip12.setVisibility(View.VISIBLE);
                    rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard2();
                        general_twoContinueTextPass2();
                    }
                }, 1000);

            }
        });

    }

    /**
     * Switches to the answer layout. The question text shrinks, the answer, continue and fact
     * views fade in, and the option cards hide.
     */
    private void general_twoanimCard2() {
        MotionLayout m = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111_2= findViewById(R.id.general_two_iv1112);
        RelativeLayout iv2_2= findViewById(R.id.general_two_iv2);
        TextView answer_quasion2 = findViewById(R.id.general_two_answer_quasion2);
        TextView continue_text2 = findViewById(R.id.general_two_continue_text2);
        TextView correct_answer2 = findViewById(R.id.general_two_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.general_two_interesting_fact2);

        // The motion state change runs alongside the view animations below rather than after them.
        m.transitionToState(R.id.general_two_answer1);

        answer_quasion2.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.text_up));

        // Animates from 30 to 14 over 400 ms. setTextSize(float) takes sp, so every frame is in
        // sp.
        ValueAnimator textSize =
                ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        textSize.addUpdateListener(animation -> {
            float val1 = (Float) animation.getAnimatedValue();
            answer_quasion2.setTextSize(val1);
        });
        textSize.start();


        // Made visible before its fade starts, so the alpha animation is seen.
        correct_answer2.setVisibility(View.VISIBLE);
        correct_answer2.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        iv111_2.setVisibility(View.INVISIBLE);
        iv2_2.setVisibility(View.INVISIBLE);
        continue_text2.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        continue_text2.setVisibility(View.VISIBLE);
        interesting_fact2.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        interesting_fact2.setVisibility(View.VISIBLE);
        // Runs on every reveal, whether it came from an answer, a skip or fifty-fifty.
        general_twoCard3();
        general_twoScreen3();
        general_twoSkip3();
    }

}
