package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
 * Quiz screen for one question set. This part covers card 7, where the second card of four is the
 * right answer and the shared counter pays for skip and fifty-fifty.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Started whenever the counter is below 1 when a paid action is taken, or when the counter
     * runs out.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Remaining budget for skips, fifty-fifty and wrong answers. Every decrement is written
     * through PrefConfig.saveTotalInPref.
     */
    private int counter;

    /**
     * Wires the four answer cards and the fifty-fifty button of card 7. Each answer tap plays its
     * sound and colours the cards. After 1000 ms it reveals the answer and arms the continue
     * button.
     */
    private void second_war_twoCard7() {
        final TextView textTopCard = findViewById(R.id.second_war_two_textTopCard17);
        final TextView textTopCard2 = findViewById(R.id.second_war_two_textTopCard27); //correct answer
        final TextView textTopCard3 = findViewById(R.id.second_war_two_textTopCard37);
        final TextView textTopCard4 = findViewById(R.id.second_war_two_textTopCard47);
// кнопки
        final TextView fiftyXfifty = findViewById(R.id.second_war_two_fiftyXfifty7); // кнопка пятьдесят на пятьдесят

        final MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        final RelativeLayout relativeLayout = findViewById(R.id.second_war_two_iv1117);
        final RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_iv7);
        final TextView quasion_change = findViewById(R.id.second_war_two_answer_quasion7);
        final TextView continue_text = findViewById(R.id.second_war_two_continue_text7);
        final TextView correct_answer = findViewById(R.id.second_war_two_correct_answer7); // correct answer
        final RelativeLayout interest_fact = findViewById(R.id.second_war_two_interesting_fact7);
        final ImageView point7 = findViewById(R.id.second_war_two_point7);
        // The answer, continue and fact views start hidden; second_war_twoanimCard7 makes them
        // visible.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interest_fact.setVisibility(View.INVISIBLE);
        //fifty-fifty button
        fiftyXfifty.setOnClickListener(
                v ->
                {
                    onFiftyFiftyClicked(
                            textTopCard,
                            textTopCard3,
                            fiftyXfifty,
                            textTopCard4,
                            textTopCard2,
                            point7,
                            quasion_change,
                            continue_text,
                            relativeLayout,
                            relativeLayout1,
                            interest_fact,
                            correct_answer,
                            motionLayout,
                            v
                    );
                }
        );

        //card 1 uncorrect
        textTopCard.setOnClickListener(v -> {
            if (sound_correct == 1) {
                //sound incorrect
                MusicService.incorrect();
            }
            // All four cards are disabled so a second tap cannot change the result or spend the
            // counter again.
            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
            textTopCard.startAnimation(animationCard);
            // The right card turns green next to the red one, so a wrong answer still shows the
            // correct choice.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_skip_rl7);
            RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_skip_rl17);
            RelativeLayout relativeLayout4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
            RelativeLayout relativeLayout5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);
            // A wrong answer costs one unit, but this guard never takes the counter below zero.
            if (counter > 0)
            {
                counter--;
                // save to shSred preference
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }


            // When the budget is spent, the dialog opens and the skip and fifty-fifty rows are
            // swapped: rl17 and Rl17 are shown, rl7 and Rl7 are gone.
            if (counter < 1) {
                startActivity(intentDialog);
                relativeLayout2.setVisibility(View.GONE);
                relativeLayout4.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.VISIBLE);
                relativeLayout5.setVisibility(View.VISIBLE);
            }

            // The delay lets the press animation play before the card switches to the answer view.
            final Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                second_war_twoanimCard7();
                // Wrong answers end in the pass state once continue is pressed.
                second_war_twoContinueTextPass7();

            }, 1000);

        });


        //card 2 correct


        textTopCard2.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                if (sound_correct == 1)
                {
                    //sound correct
                    MusicService.correct();
                }
                // With no budget left, the tap only opens the dialog. The cards stay enabled,
                // nothing is coloured and no reveal follows. A correct answer never changes the
                // counter.
                if (counter < 1)
                {
                    startActivity(intentDialog);

                } else
                {
                    textTopCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationCard);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    ///////////////////переход

                    final Handler handler1 = new Handler();
                    handler1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {

                            second_war_twoanimCard7();
                            // The correct path ends in the like state instead of pass.
                            second_war_twoContinueTextLike7();

                        }
                    }, 1000);
                }

            }
        });

        //card 3 uncorrect
        textTopCard3.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                if (sound_correct == 1)
                {
                    //sound incorrect
                    MusicService.incorrect();
                }
                textTopCard.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animationCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);


////////////////////////////пропустить вопрос///////////////////////////////////

                RelativeLayout relativeLayout = findViewById(R.id.second_war_two_skip_rl7);
                RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_skip_rl17);
                RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);

                // Same guarded decrement and budget check as the first card.
                if (counter > 0)
                {
                    counter--;
                    // save to shSred preference
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }


                if (counter < 1)
                {
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                }
                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        second_war_twoanimCard7();
                        second_war_twoContinueTextPass7();

                    }
                }, 1000);
            }
        });

        //card 4 uncorrect
        textTopCard4.setOnClickListener(v ->
        {
            if (sound_correct == 1)
            {
                //sound incorrect
                MusicService.incorrect();
            }
            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
            textTopCard4.startAnimation(animationCard);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);

////////////////////////////пропустить вопрос///////////////////////////////////

            RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_skip_rl7);
            RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_skip_rl17);
            RelativeLayout relativeLayout4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
            RelativeLayout relativeLayout5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);
            // Same guarded decrement and budget check as the first card.
            if (counter > 0)
            {
                counter--;
                // save to shSred preference
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }


            if (counter < 1)
            {
                startActivity(intentDialog);
                relativeLayout2.setVisibility(View.GONE);
                relativeLayout4.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.VISIBLE);
                relativeLayout5.setVisibility(View.VISIBLE);
            }
            final Handler handler1 = new Handler();
            handler1.postDelayed(() ->
            {
                second_war_twoanimCard7();
                second_war_twoContinueTextPass7();

            }, 1000);
        });

    }

    // Это метод по обработке нажатия кнопки меняет интерфес и отправляет пользователю намерение
    public void onFiftyFiftyClicked(TextView textTopCard, TextView textCard3, TextView fiftyXfifty , TextView textCard4 , TextView textTopCard2, ImageView point4, TextView quasion_change, TextView continue_text, RelativeLayout relativeLayout, RelativeLayout relativeLayout1, RelativeLayout interest_fact, TextView correct_answer, MotionLayout motionLayout, View v1)
    {
        //////////////////////////////кнопка 50 на 50/////////////////////////
        RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_skip_rl7);
        RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_skip_rl17);
        RelativeLayout relativeLayout4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
        RelativeLayout relativeLayout5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);

        // Cards 1 and 3 are hidden on the first press, even when the counter is already below 1.
        textTopCard.setVisibility(View.INVISIBLE);
        textCard3.setVisibility(View.INVISIBLE);
        if (counter < 1)
        {
            startActivity(intentDialog);
        } else {
            // After spending a unit, the button's own listener is replaced, so a second press goes
            // to onCorrectAnswerDelayed instead of running this method again. Without budget the
            // listener stays as it is, and each press only reopens the dialog.
            counter--;
            // save to shSred preference
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            // If that was the last unit, the dialog opens, but the second stage is still armed.
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // the next press of the fifty-fifty button hides card 4 and shows the correct answer
            fiftyXfifty.setOnClickListener(v -> onCorrectAnswerDelayed(
                    relativeLayout2,
                    relativeLayout4,
                    relativeLayout3,
                    relativeLayout5,
                    textCard4,
                    textTopCard2,
                    point4,
                    continue_text,
                    quasion_change,
                    relativeLayout,
                    relativeLayout1,
                    interest_fact,
                    correct_answer,
                    motionLayout,
                    v
            ));

        }
    }

    // Метод описываеющий действие при правильном ответи
    public void onCorrectAnswerDelayed(RelativeLayout relativeLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continue_text, TextView quasion_change, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout interest_fact, TextView correct_answer, MotionLayout motionLayout, View v1)
    {
        // Arguments are positional. relativeLayout and relativeLayout1 get the skip_rl7 and
        // fiftyXfifty_Rl7 rows, and relativeLayout2 and relativeLayout3 get the rl17 and Rl17
        // rows, as passed from onFiftyFiftyClicked. At zero budget the rows are swapped as in the
        // answer handlers. This stage spends nothing.
        if (counter < 1) {
            relativeLayout.setVisibility(View.GONE);
            relativeLayout1.setVisibility(View.GONE);
            relativeLayout2.setVisibility(View.VISIBLE);
            relativeLayout3.setVisibility(View.VISIBLE);
        }
        // Hiding card 4 leaves only the right card, which is then marked green and scored as a
        // correct result.
        textTopCard4.setVisibility(View.INVISIBLE);
        Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
        textTopCard2.startAnimation(animation);
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        final Handler handler = new Handler();
        // The same Handler is passed on and reused for the 500 ms transition after continue.
        handler.postDelayed(() -> onNextCardReady(
                continue_text,
                relativeLayout,
                relativeLayout1,
                relativeLayout2,
                relativeLayout3,
                quasion_change,
                relativeLayout4,
                relativeLayout5,
                interest_fact,
                correct_answer,
                motionLayout,
                handler
        ), 1000);
    }

    // Этот метод обрабатывает нажатие на кнопку "Далее"
    public void onNextCardReady(TextView continue_text, RelativeLayout relativeLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView quasion_change, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout interest_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler)
    {
        // The reveal runs at once here because onCorrectAnswerDelayed already waited 1000 ms.
        second_war_twoanimCard7();

        continue_text.setOnClickListener(v3 -> {

            // The budget is checked again at the moment continue is pressed, since it may have
            // changed since the reveal.
            if (counter < 1)
            {
                relativeLayout.setVisibility(View.GONE);
                relativeLayout1.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.VISIBLE);
                relativeLayout3.setVisibility(View.VISIBLE);
            }
            Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            quasion_change.startAnimation(animation);
            // relativeLayout4 and relativeLayout5 are the iv1117 and iv7 containers that the
            // reveal hid.
            relativeLayout4.setVisibility(View.VISIBLE);
            relativeLayout5.setVisibility(View.VISIBLE);

            Animation anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interest_fact.startAnimation(anim);
            continue_text.setVisibility(View.INVISIBLE);
            interest_fact.setVisibility(View.INVISIBLE);
            // Only this path makes the answer text transparent. The like and pass continue
            // handlers leave its colour unchanged.
            correct_answer.setTextColor(Color.TRANSPARENT);

            // Goes through rest6 first, then to like6 500 ms later. The fifty-fifty path always
            // ends in like.
            motionLayout.transitionToState(R.id.second_war_two_rest6);
            handler.postDelayed(() ->
            {
                motionLayout.transitionToState(R.id.second_war_two_like6);

            }, 500);

        });
    }

    /**
     * Switches card 7 to its answer view. It shrinks the question, fades in the correct answer,
     * the continue button and the fact, and hides the answer containers. Every answer path, skip
     * and fifty-fifty call it.
     */
    private void second_war_twoanimCard7() {
        ValueAnimator valueAnimator;
        //анимация карточки текст
        final MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        final RelativeLayout relativeLayout = findViewById(R.id.second_war_two_iv1117);
        final RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_iv7);
        final TextView quasion_change = findViewById(R.id.second_war_two_answer_quasion7);
        final TextView continue_text = findViewById(R.id.second_war_two_continue_text7);
        final TextView correct_answer = findViewById(R.id.second_war_two_correct_answer7); // correct answer
        final RelativeLayout interest_fact = findViewById(R.id.second_war_two_interesting_fact7);
        motionLayout.transitionToState(R.id.second_war_two_answer6);
        Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up);
        quasion_change.startAnimation(animationText);
        //////////////////////////////анимация текста: размер уменьшается с 30 до 14 за 400 миллисекунд//////////////////////////////
        valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);

        valueAnimator.addUpdateListener(animation -> {
            Float float_num = (Float) animation.getAnimatedValue();
            // setTextSize(float) takes scaled pixels, so the question animates from 30 sp down to
            // 14 sp.
            quasion_change.setTextSize(float_num);
        });
        valueAnimator.start();
        //////////////////////////////анимация текста вопроса////////////////////////

        correct_answer.setVisibility(View.VISIBLE);
        Animation animationInterestFact = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        correct_answer.startAnimation(animationInterestFact);
        // The containers are hidden, not removed, so continue can show them again in place.
        relativeLayout.setVisibility(View.INVISIBLE);
        relativeLayout1.setVisibility(View.INVISIBLE);
        Animation animationContinuePassText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        continue_text.startAnimation(animationContinuePassText);
        continue_text.setVisibility(View.VISIBLE);
        //////////////////////////////анимация кнопки продолжить тест////////////////////////

        ///////// анимация интересного факта///////////////////////////
        Animation interestFactAlpha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        interest_fact.startAnimation(interestFactAlpha);
        interest_fact.setVisibility(View.VISIBLE);

        /////////////////////////////скриншеркнуть экран и отпрвлвить друзьям/////////////////
        second_war_twoCard8();
        // These card 8 calls run each time this reveal runs, not once when the activity starts.
        second_war_twoScreen8();
        ////////////////////////////////пропустить вопрос//////////////////////////////////
        second_war_twoSkip8();

    }

    // Этот метод использует определенную картинку для создания скриншота.
// Сохраним его в приватное хранилище, получим URI, отправим пользователю интенцию для шеринга скриншота.
    private void second_war_twoScreen7() {
        //скрин экрана и отправка друзьям
        ImageView img_screen = (ImageView) findViewById(R.id.second_war_two_img_screen);
        TextView textView = findViewById(R.id.second_war_two_screen7);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animationScreen = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim);
                img_screen.startAnimation(animationScreen);
                MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_two_img111);
                // The bitmap matches the MotionLayout's current size. createBitmap throws if the
                // layout has zero width or height, and this call sits outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas =new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try{
                    //Write file
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // The file name is fixed in the external cache, so each share overwrites the
                    // previous screenshot.
                    FileOutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    file.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this package,
                    // or getUriForFile throws IllegalArgumentException.
                    intent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    file
                            )
                    );
                    // The read grant lets the app picked in the chooser open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent , "Share image via"));

                }catch (Exception e){
                    // Any write or share failure is only logged; the user sees no message.
                    e.printStackTrace();
                }

            }
        });

    }

    // Кнопка "продолжить" после правильного ответа: возвращает вопрос на место и переходит к следующему слайду
    private void second_war_twoContinueTextLike7() {
        // Arms continue after a correct answer or a skip. It differs from the pass version only in
        // ending at like6.
        final MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout relativeLayout = findViewById(R.id.second_war_two_iv1117);
        RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_iv7);
        TextView quasion_change = findViewById(R.id.second_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text7);
        RelativeLayout interest_fact = findViewById(R.id.second_war_two_interesting_fact7);

        // Replaces any earlier continue listener, including one set by the fifty-fifty path.
        continue_text.setOnClickListener(v4 -> {
            Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            quasion_change.startAnimation(animationText);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout1.setVisibility(View.VISIBLE);
            Animation interestFactAlpha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interest_fact.startAnimation(interestFactAlpha);
            continue_text.setVisibility(View.INVISIBLE);
            interest_fact.setVisibility(View.INVISIBLE);

            // Goes to rest6 first, then runs the like6 transition after 500 ms.
            motionLayout.transitionToState(R.id.second_war_two_rest6);
            final Handler handler1 = new Handler();
            handler1.postDelayed(() ->
            {
                motionLayout.transitionToState(R.id.second_war_two_like6);
            }, 500);

        });
    }

    // Кнопка "продолжить" после неправильного ответа: возвращает вопрос на место и переходит к следующему слайду
    private void second_war_twoContinueTextPass7() {
        // Same as the like version, except the final state is pass6.
        final MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout relativeLayout = findViewById(R.id.second_war_two_iv1117);
        RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_iv7);
        TextView quasion_change = findViewById(R.id.second_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text7);
        RelativeLayout interest_fact = findViewById(R.id.second_war_two_interesting_fact7);
        continue_text.setOnClickListener(v4 -> {
            Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            quasion_change.startAnimation(animationText);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout1.setVisibility(View.VISIBLE);
            Animation interestFactAlpha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interest_fact.startAnimation(interestFactAlpha);
            continue_text.setVisibility(View.INVISIBLE);
            interest_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.second_war_two_rest6);
            final Handler handler1 = new Handler();
            handler1.postDelayed(() ->
            {
                motionLayout.transitionToState(R.id.second_war_two_pass6);
            }, 500);

        });
    }

    /**
     * A skip always costs one unit, then counts as a correct answer: the right card and the point
     * turn green, and continue leads to like.
     */
    private void second_war_twoSkip7() {
        //пропустить вопрос
        TextView skip7 = (TextView) findViewById(R.id.second_war_two_skip7);
        final TextView textTopCard2 = findViewById(R.id.second_war_two_textTopCard27);
        final ImageView point7 = findViewById(R.id.second_war_two_point7);

        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout relativeLayout = findViewById(R.id.second_war_two_skip_rl7);
                RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_skip_rl17);
                RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);
                // This decrement has no guard, so a press at 0 saves -1 and opens the dialog.
                counter--;
                // save to shSred preference
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                if (counter < 1)
                {
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                }

                Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(animationCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_green);

                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard7();
                        second_war_twoContinueTextLike7();
                    }
                }, 1000);
            }
        });
    }

}
