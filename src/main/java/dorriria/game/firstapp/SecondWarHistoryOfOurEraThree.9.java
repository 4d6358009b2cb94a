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
 * Quiz screen whose question 7 logic is shown here: four answer cards, paid skip and fifty-fifty
 * hints, and a screenshot share, all driven through one MotionLayout.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * This is the spendable balance shared by skip, fifty-fifty and wrong answers. Every change to
     * it is saved through PrefConfig.saveTotalInPref.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Continue handler after a wrong answer. It reverses the answer animations, shows the question
     * views again and ends in pass6.
     */
    private void second_war_threeContinueTextPass7() {
        MotionLayout motionLayout;
        motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1117);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv7);
        TextView answerQuestion = findViewById(R.id.second_war_three_answer_quasion7);
        TextView continueText = findViewById(R.id.second_war_three_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.second_war_three_interesting_fact7);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_three_rest6);
                // The move to pass6 is posted 500 ms later so the layout first heads to rest6.
                // Issuing both transitions at once would let the second replace the first.
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.second_war_three_pass6);
                }, 500);
            }
        });
    }

    /**
     * Same reset as the pass variant but ending in like6. It is used after a correct answer or a
     * skip.
     */
    private void second_war_threeContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1117);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv7);
        TextView answerQuestion = findViewById(R.id.second_war_three_answer_quasion7);
        TextView continueText = findViewById(R.id.second_war_three_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.second_war_three_interesting_fact7);
        continueText.setOnClickListener(v -> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_three_rest6);
            // Same 500 ms gap as the pass variant, so rest6 is reached on the way to like6.
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.second_war_three_like6);
            }, 500);
        });
    }

    private void second_war_threeSkip7(){
        TextView skip7 = findViewById(R.id.second_war_three_skip7);
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard47);
        ImageView second_war_three_point7 = findViewById(R.id.second_war_three_point7);
        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
                RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
                RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
                RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);
                // The skip is charged and saved before the balance is checked, and unlike a wrong
                // answer it has no floor at zero. If fewer than one remains, the dialog opens and
                // the skip and fifty-fifty panels are swapped for their 17-suffixed alternates,
                // but the skip still reveals the answer.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                startActivity(intentDialog);
                // запретить трату ресурсов
                second_war_three_skip_rl7.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }
                // Card 2 (textTopCard47) is the correct card here, so a skip marks it and the
                // point green.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one-second delay keeps the press feedback visible before the answer view
                // takes over.
                new Handler().postDelayed(()-> {
                    second_war_threeanimCard7();
                    second_war_threeContinueTextLike7();
                },1000);
            }
        });
    }

    private void second_war_threeScreen7(){
        ImageView img_screen = findViewById(R.id.second_war_three_img_screen);
        TextView screen7 = findViewById(R.id.second_war_three_screen7);
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionL = findViewById(R.id.second_war_three_motionLayout);
                ImageView screen2 = findViewById(R.id.second_war_three_img111);
                // createBitmap rejects a zero width or height, so the capture only works after
                // motionL has been laid out, and this call sits outside the try. ARGB_8888 takes
                // four bytes per pixel, so 1080 by 1920 is about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionL.getWidth(), motionL.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionL.draw(canvas);
                screen2.setImageBitmap(bitmap);
                //share
                try {
                    // The file name is fixed, so every share overwrites the previous capture in
                    // the cache.
                    String file_string = "hello, help with the question.jpeg";
                    // getExternalCacheDir can return null when shared storage is unavailable. Any
                    // failure from here to the chooser is caught and only printed.
                    File file = new File(SecondWarHistoryOfOurEraThree.this.getApplicationContext().getExternalCacheDir(), File.separator + file_string);
                    FileOutputStream fileOutPutStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutPutStream);
                    fileOutPutStream.flush();
                    fileOutPutStream.close();
                    file.setReadable(true, false);

                    // The authority string must match the FileProvider declared in the manifest,
                    // and the cache directory must be covered by its paths, or getUriForFile
                    // throws.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Without this grant the receiving app could not open the content URI.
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
     * Wires question 7: hides the answer parts, then binds the fifty-fifty button and the four
     * answer cards. Card 2 is treated as correct; cards 1, 3 and 4 are wrong.
     */
    private void second_war_threeCard7(){
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard17);
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard47);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard37);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard27);
        TextView fiftyXfifty7 = findViewById(R.id.second_war_three_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1117);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv7);
        TextView  answer_quasion = findViewById(R.id.second_war_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text7);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact7);
        ImageView second_war_three_point7 = findViewById(R.id.second_war_three_point7);
        // The answer parts stay hidden until animCard7 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        fiftyXfifty7.setOnClickListener(v -> {
            RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
            RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
            RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
            RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Cards 1 and 3 are hidden before the balance is checked, so they disappear even when
            // nothing is left and only the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            }else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The balance is checked again after spending, so using the last unit opens the
                // dialog at once while the hint still takes effect.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // After one paid use, the fifty-fifty button gets a new listener. Its next tap
                // costs nothing more, hides card 4 and reveals card 2 as the answer. Once rebound,
                // this button can never charge again.
                fiftyXfifty7.setOnClickListener(k->{
                    if (counter < 1) {
                        // запретить трату ресурсов
                        second_war_three_skip_rl7.setVisibility(View.GONE);
                        second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                        second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                        second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler2 = new Handler();
                    // сделать если ответ Верный или ошибочный по нажатию
                    handler2.postDelayed(()->{
                        second_war_threeanimCard7();
                        // This continue listener ends in like6, the same end state as a correct
                        // answer. Setting correct_answer transparent hides it during the move
                        // away.
                        continue_text.setOnClickListener(view ->{
                            if (counter < 1) {
                                // запретить трату ресурсов
                                second_war_three_skip_rl7.setVisibility(View.GONE);
                                second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                                second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                                second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.second_war_three_rest6);
                            // handler2 is reused from the outer post; only the 500 ms delay
                            // matters here.
                            handler2.postDelayed(()-> {
                                motionLayout.transitionToState(R.id.second_war_three_like6);
                            }, 500);
                        });},1000);
                });
            }
        });

        // отслеживаем нажатие
        View.OnClickListener listener = v ->{
            // проверяем настройки и если включено даем команду проигрыша инкоректа
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // убираем возможность нажатия на другие варианты ответов
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            // анимация нажатия зеленная
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
            // Card 2 is turned green so the right answer shows beside the wrong pick.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            // анимация нажатия
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
            RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
            RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
            RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);

            // A wrong answer costs one unit but never takes the balance below zero. At zero the
            // dialog opens and the skip and fifty-fifty panels are swapped for their alternates.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                // запретить трату ресурсов
                second_war_three_skip_rl7.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }
            // The one-second delay leaves the red and green marks on screen before animCard7
            // replaces the cards with the answer view.
            Handler handler2 = new Handler();
            handler2.postDelayed(() -> {
                // запускаем анимацию анимацию карт
                second_war_threeanimCard7();
                second_war_threeContinueTextPass7();
            },1000);
        };
        textTopCard1.setOnClickListener(listener);

        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // A correct answer costs nothing. With a balance below one, though, it only opens
                // the dialog, leaving the cards enabled and the question unanswered.
                if (counter < 1) {
                    // запрещаем нажимать
                    startActivity(intentDialog);
                } else {
                    // убираем возможность нажатия на другие варианты ответов
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    // анимация нажатия зеленная
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(SecondWarHistoryOfOurEraThree.this.getColor(R.color.green1));
                    second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard7();
                            second_war_threeContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(o);

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // убираем возможность нажатия на другие варианты ответов
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                // анимация нажатия зеленная
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // анимация нажатия
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
                RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
                RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
                RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);
                // Same floor at zero as card 1: the balance is only lowered while above zero.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    // запретить трату ресурсов
                    second_war_three_skip_rl7.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                    second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // запускаем анимацию анимацию карт
                        second_war_threeanimCard7();
                        second_war_threeContinueTextPass7();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(v ->{
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // убираем возможность нажатия на другие варианты ответов
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            // анимация нажатия зеленная
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            // анимация нажатия
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
            RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
            RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
            RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);

            // Same floor at zero as cards 1 and 3.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                // запретить трату ресурсов
                second_war_three_skip_rl7.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }
            Handler handler2 = new Handler();
            handler2.postDelayed(() -> {
                // запускаем анимацию анимацию карт
                second_war_threeanimCard7();
                second_war_threeContinueTextPass7();
            },1000);
        });
    }

    /**
     * Reveals the answer for question 7, then runs the setup for the 8-suffixed views. That setup
     * runs again each time this method is called.
     */
    private void second_war_threeanimCard7(){
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1117);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv7);
        TextView  answer_quasion = findViewById(R.id.second_war_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text7);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact7);

        motionLayout.transitionToState(R.id.second_war_three_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels, so this goes from 30sp to 14sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        second_war_threeCard8();
        second_war_threeScreen8();
        second_war_threeSkip8();

    }

}
