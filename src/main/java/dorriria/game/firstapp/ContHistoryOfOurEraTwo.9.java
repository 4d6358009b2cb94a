package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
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
 * Quiz screen where answering question 7 sets up question 8 in the same MotionLayout. Coins are
 * held in counter and saved through PrefConfig after each spend.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Opened whenever the coin count is found below one.
     */
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;
    private int counter;
 /**
  * Share button: snapshots the whole motion layout into a JPEG in the external cache and sends it
  * through the system chooser. The same bitmap is also shown in cont_two_img111.
  */
 private void cont_twoScreen7() {
        final ImageView imageView = (ImageView) findViewById(R.id.cont_two_img_screen);
        TextView screen = (TextView) findViewById(R.id.cont_two_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animDep = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imageView.startAnimation(animDep);

                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView imageView11 = findViewById(R.id.cont_two_img111);

                // The layout must already be measured. createBitmap rejects a zero width or
                // height, and this call sits outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);

                imageView11.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache instead of adding a new file.
                    File mediaStorageDir = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream o = new FileOutputStream(mediaStorageDir);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, //картинка сохраняется в JPEG
                            100, o);
                    o.flush();
                    o.close();
                    mediaStorageDir.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag, so it has to come before addFlags. If the two
                    // were swapped, it would wipe the read grant, and the receiving app could not
                    // open the URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must equal the one declared for the FileProvider in the
                    // manifest, and the file must lie under a path that provider exposes.
                    // Otherwise getUriForFile throws, and the catch below only logs it.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mediaStorageDir);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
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
     * Sets up question 7: hides the answer panel, then wires the fifty-fifty button and the four
     * answer cards.
     */
    private void cont_twoCard7() {
        // настрока каритинок
        TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard27);
        // Variable numbers don't follow the id numbers: textTopCard1 is bound to the ...27 view
        // and textTopCard2 to the ...17 view. textTopCard2 is the correct card in every handler
        // below.
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard17);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard37);
        TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard47);
        TextView nine = findViewById(R.id.cont_two_fiftyXfifty7);

        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);

        RelativeLayout iv11 = findViewById(R.id.cont_two_iv1117);
        RelativeLayout iv1 = findViewById(R.id.cont_two_iv7);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.cont_two_continue_text7);
        TextView correct_answer = findViewById(R.id.cont_two_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.cont_two_interesting_fact7);

        ImageView imageView = findViewById(R.id.cont_two_point7);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Fifty-fifty hint for question 7; its listener is replaced after the first paid press.
        nine.setOnClickListener(v -> {
            final RelativeLayout skip = (RelativeLayout) findViewById(R.id.cont_two_skip_rl7);
            final RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl17);
            final RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfifty1 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl17);
            // убираем два неверных ответа
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                // перемещение в диалоговое окно
                startActivity(intentDialog);
            } else {
                // делаем минус монетки
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    // перемещение в диалоговое окно
                    startActivity(intentDialog);
                }
                // повторное нажатие открывает верный ответ
                nine.setOnClickListener(v1 -> {
                    // The second press charges nothing more and reveals card 2 as correct. If the
                    // last coin went on the first press, the skip and fifty-fifty buttons are
                    // first swapped for their alternate views.
                    if (counter < 1) {
                        skip.setVisibility(View.GONE);
                        fiftyXfifty.setVisibility(View.GONE);
                        skip1.setVisibility(View.VISIBLE);
                        fiftyXfifty1.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
// работа с анимацией
                    Animation animDep = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(animDep);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // работа с анимацией
                    handler.postDelayed(() -> {
                        cont_twoanimCard7();
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip.setVisibility(View.GONE);
                                fiftyXfifty.setVisibility(View.GONE);
                                skip1.setVisibility(View.VISIBLE);
                                fiftyXfifty1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv11.setVisibility(View.VISIBLE);
                            iv1.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Color 0 is fully transparent ARGB, so the correct-answer text
                            // disappears while keeping its place in the layout.
                            correct_answer.setTextColor(0);
                            // Goes through the rest state first; the move to the like state starts
                            // 500 ms later from there.
                            motionLayout.transitionToState(R.id.cont_two_rest6);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like6), 500);
                        });
                    }, 1000);
                });
            }
        });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct ==1)
                {   MusicService.incorrect();;}
                // All four cards are disabled first, so only the first tap on this question
                // counts.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animDep = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(animDep);
                // The correct card is always marked green next to the red pick, so the right
                // answer is shown after any wrong tap.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animDep1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(animDep1);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip = (RelativeLayout) findViewById(R.id.cont_two_skip_rl7);
                final RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl17);
                RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty1 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl17);
                // This guard keeps counter from going below zero. A wrong answer costs one coin
                // when there is one.
                if (counter > 0) {

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                // At zero coins the dialog opens, and skip and fifty-fifty are swapped for their
                // alternate views. This also runs when counter was already zero before the tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fiftyXfifty1.setVisibility(View.VISIBLE);
                }
                // работа с анимацией
                new Handler().postDelayed(() -> {
                    // The 1000 ms delay lets the press animation play before the layout moves to
                    // the answer state.
                    cont_twoanimCard7();
                    cont_twoContinueTextPass7();
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct ==1)
                {  MusicService.correct();}

                // With no coins, a correct tap only opens the dialog. The cards stay enabled and
                // the answer panel does not appear, so the card can be tapped again.
                if (counter < 1) {

                    startActivity(intentDialog);

                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
// работа с анимацией
                    Animation animDep = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(animDep);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // работа с анимацией
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard7();
                            cont_twoContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct ==1)
                {   MusicService.incorrect();;}

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
// работа с анимацией
                Animation animDep = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animDep);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animDep1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animDep1);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip = (RelativeLayout) findViewById(R.id.cont_two_skip_rl7);
                final RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl17);
                RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty1 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl17);
                if (counter > 0) {

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fiftyXfifty1.setVisibility(View.VISIBLE);
                }
// работа с анимацией
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard7();
                        cont_twoContinueTextPass7();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct ==1)
                {   MusicService.incorrect();}

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
// работа с анимацией
                Animation animDep = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animDep);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animDep1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animDep1);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip = (RelativeLayout) findViewById(R.id.cont_two_skip_rl7);
                final RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl17);
                RelativeLayout fiftyXfifty = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty1 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl17);
                if (counter > 0) {

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fiftyXfifty1.setVisibility(View.VISIBLE);
                }
// работа с анимацией
                new Handler().postDelayed(() -> {
                    cont_twoanimCard7();
                    cont_twoContinueTextPass7();
                }, 1000);
            }

        });
    }

    /**
     * Moves the screen into the answer view for question 7 and then wires question 8. The card,
     * screenshot and skip handlers for question 8 are set up only here, so they exist only after
     * question 7 has been answered.
     */
    private void cont_twoanimCard7() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);

        RelativeLayout iv11 = findViewById(R.id.cont_two_iv1117);
        RelativeLayout iv1 = findViewById(R.id.cont_two_iv7);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.cont_two_continue_text7);
        TextView correct_answer = findViewById(R.id.cont_two_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.cont_two_interesting_fact7);
        motionLayout.transitionToState(R.id.cont_two_answer6);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up));
        // The question text shrinks from 30 to 14 sp over 400 ms; setTextSize(float) takes sp
        // units.
        ValueAnimator animator = ValueAnimator.ofFloat(30.0f, 14.0f);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> {
            answer_quasion.setTextSize((Float) animation.getAnimatedValue());
        });
        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv11.setVisibility(View.INVISIBLE);
        iv1.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // переход к следущей кнопке
        cont_twoCard8();
        // скриншот
        cont_twoScreen8();
        // пропуск
        cont_twoSkip8();

    }

    /**
     * Wires the continue button of question 8 so it ends in the pass state. It shares that button
     * with cont_twoContinueTextLike8, and a view keeps only one click listener, so whichever
     * method runs last decides where the motion ends.
     */
    private void cont_twoContinueTextPass8() {
        // настраиваем состояние невидемисти и видимости для приложения
        MotionLayout  motionLayout = findViewById(R.id.cont_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1118);
        RelativeLayout iv = findViewById(R.id.cont_two_iv8);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_two_continue_text8);
        RelativeLayout interesting_fact = findViewById(R.id.cont_two_interesting_fact8);


        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                //способ перехода
                motionLayout.transitionToState(R.id.cont_two_rest7);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_pass7), 500);

            }
        });
    }

    /**
     * Same as the pass version, except that the motion ends in the like7 state.
     */
    private void cont_twoContinueTextLike8 () {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);

        RelativeLayout iv11 = findViewById(R.id.cont_two_iv1118);
        RelativeLayout iv1 = findViewById(R.id.cont_two_iv8);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_two_continue_text8);
        RelativeLayout interesting_fact = findViewById(R.id.cont_two_interesting_fact8);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv11.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_two_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like7), 500);
        });
    }
 }
