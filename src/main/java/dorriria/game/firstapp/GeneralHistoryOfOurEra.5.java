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
 * Quiz screen. Each card reveals its answer through generalanimCard4, and answering one card wires
 * up the next.
 */
public class GeneralHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {


    Intent intentDialog;
    int sound_correct;
    /**
     * This is the balance spent by 50/50, skip and wrong answers. Every change is written back
     * with PrefConfig.saveTotalInPref, and any value below 1 opens intentDialog.
     */
    private int counter;

    ///////////////////////////////////////////////// Card4 /////////////////////////////////////////////////////////
    private void generalCard4() {
        final TextView generalTextTopCard1 = findViewById(R.id.general_textTopCard14);
        // The variable numbers don't follow the id suffixes. generalTextTopCard2 is bound to
        // general_textTopCard44 and is the correct answer. Cards 1, 3 and 4 are the wrong ones.
        final TextView generalTextTopCard2 = findViewById(R.id.general_textTopCard44);
        final TextView generalTextTopCard3 = findViewById(R.id.general_textTopCard34);
        final TextView generalTextTopCard4 = findViewById(R.id.general_textTopCard24);

        final TextView fiftyXfifty = findViewById(R.id.general_fiftyXfifty4);

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.general_motionLayout);
        final RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.general_iv1114);
        final RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.general_iv4);
        final TextView generalAnswerQuasion4 = findViewById(R.id.general_answer_quasion4);
        final TextView generalContinueText4 = findViewById(R.id.general_continue_text4);
        final TextView generalCorrectAnswer4 = findViewById(R.id.general_correct_answer4);
        final RelativeLayout generalInterestingFact4 = (RelativeLayout) findViewById(R.id.general_interesting_fact4);

        final ImageView generalPoint4 = (ImageView) findViewById(R.id.general_point4);

        // The answer text, continue button and fact panel start hidden. generalanimCard4 makes
        // them visible once an answer is given.
        generalCorrectAnswer4.setVisibility(View.INVISIBLE);       // Прячем текс ответа
        generalContinueText4.setVisibility(View.INVISIBLE);
        generalInterestingFact4.setVisibility(View.INVISIBLE);

        // Действие по кнопке 50/50
        fiftyXfifty.setOnClickListener(view -> {

            final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_skip_rl4);
            final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_skip_rl14);
            final RelativeLayout fiftyXfifty_rl4 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl4);
            final RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl14);

            // Two wrong answers are hidden before the balance is checked. They stay hidden even
            // when only the dialog opens.
            generalTextTopCard1.setVisibility(View.INVISIBLE);
            generalTextTopCard3.setVisibility(View.INVISIBLE);

            // With nothing left, only the dialog opens and this listener stays in place, so the
            // next tap runs the same check again.
            if (counter<1){
                startActivity(intentDialog);
            } else {
                // The balance is spent only when at least 1 remains, so this path never stores a
                // negative value. For example, 1 becomes 0, is saved, and the dialog opens right
                // away.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // This replaces the current listener. The first tap removes two wrong answers, and
                // the second tap reveals the correct one without spending anything more.
                fiftyXfifty.setOnClickListener(view1 -> {      // если  counter меньше 1, прячем кнопки пропустить и 50/50
                    if (counter < 1) {
                        skip_rl4.setVisibility(View.GONE);
                        fiftyXfifty_rl4.setVisibility(View.GONE);
                        skip_rl14.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                    }
                    // This hides the last wrong card, leaving only the correct one, which is then
                    // marked green.
                    generalTextTopCard4.setVisibility(View.INVISIBLE);

                    // действие при нажатии на правильный ответ
                    generalTextTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    generalTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                    generalPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The 1000 ms delay lets press_red play before the card moves to the answer
                    // state.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {

                        generalanimCard4();

                        // Unlike generalContinueTextLike4, this path also swaps the skip and 50/50
                        // containers when the balance is out, and clears the answer text color.
                        generalContinueText4.setOnClickListener(view11 -> {    // если  counter меньше 1, прячем кнопки пропустить и 50/50
                            if (counter < 1) {
                                skip_rl4.setVisibility(View.GONE);
                                fiftyXfifty_rl4.setVisibility(View.GONE);
                                skip_rl14.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                            }

                            generalAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));

                            iv1114.setVisibility(View.VISIBLE);
                            iv4.setVisibility(View.VISIBLE);

                            generalInterestingFact4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            generalContinueText4.setVisibility(View.INVISIBLE);
                            generalInterestingFact4.setVisibility(View.INVISIBLE);

                            generalCorrectAnswer4.setTextColor(Color.TRANSPARENT);

                            // The card goes to rest3 first, and like3 follows 500 ms later.
                            motionLayout.transitionToState(R.id.general_rest3);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.general_like3);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });


        // неверные ответы
        generalTextTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sounds play only when sound_correct is 1.
                if (sound_correct==1){
                    MusicService.incorrect();
                }

                // All four cards are disabled so no second answer can be given during the 1000 ms
                // delay below.
                generalTextTopCard1.setEnabled(false);
                generalTextTopCard2.setEnabled(false);
                generalTextTopCard3.setEnabled(false);
                generalTextTopCard4.setEnabled(false);

                // действие при нажатии на правильный ответ
                generalTextTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));          // анимация при нажатол красным
                // This shows the correct answer (card 2) in green next to the red choice.
                generalTextTopCard2.setBackgroundColor(getColor(R.color.green1));

                // действие при нажатии на неправильный ответ
                generalTextTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));         // анимация при нажатие
                generalTextTopCard1.setBackgroundColor(getColor(R.color.red));           // задаем нужный цвет ответа при нажатии
                generalPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);                       // маняем маркер при нажатом неправильном ответе



                final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_skip_rl4);
                final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_skip_rl14);
                final RelativeLayout fiftyXfifty_rl4 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl14);

                // Обнравляем данные при нажатие на Неправильный ответ
                if (counter > 0){
                    // This runs only above zero, so a wrong answer at 0 leaves the stored balance
                    // at 0.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // When the balance is out, this opens the dialog and swaps the rl4 skip and 50/50
                // containers for the rl14 ones.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard4();                          // анимация
                        generalContinueTextPass4();                  //  действия после анимации
                    }
                }, 1000);
            }
        });

        // правильный ответ
        generalTextTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.correct();
                }

                // A correct answer costs nothing. With a balance below 1, though, it only opens
                // the dialog: the cards stay enabled and nothing is revealed.
                if (counter<1){
                    startActivity(intentDialog);
                }

                else{
                    generalTextTopCard1.setEnabled(false);
                    generalTextTopCard2.setEnabled(false);
                    generalTextTopCard3.setEnabled(false);
                    generalTextTopCard4.setEnabled(false);

                    // действие при нажатии на правильный ответ
                    generalTextTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));           // анимация при нажатии
                    generalTextTopCard2.setBackgroundColor(getColor(R.color.green1));                 // анимация цвета при нажатии
                    generalPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);                         // меняем маркер при треавильном ответе



                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // This is the like path: the continue button later moves on to the
                            // like3 state.
                            generalanimCard4();                          // анимация
                            generalContinueTextLike4();                   //  действия после анимации
                        }
                    }, 1000);
                }
            }
        });

        // неверные ответы
        generalTextTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }

                generalTextTopCard1.setEnabled(false);
                generalTextTopCard2.setEnabled(false);
                generalTextTopCard3.setEnabled(false);
                generalTextTopCard4.setEnabled(false);

                // действие при нажатии на правильный ответ
                generalTextTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));          // анимация при нажатие
                generalTextTopCard2.setBackgroundColor(getColor(R.color.green1));

                // действие при нажатии на неправильный ответ
                generalTextTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));                // анимация при нажатии
                generalTextTopCard3.setBackgroundColor(getColor(R.color.red));                      // задаем нужный цвет ответа при нажатии
                generalPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);                               // меняем маркер при нажатом неправильном ответе



                final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_skip_rl4);
                final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_skip_rl14);
                final RelativeLayout fiftyXfifty_rl4 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl14);

                // Обнравляем данные при нажатие на Неправильный ответ
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard4();                          // анимация
                        generalContinueTextPass4();                 //  действия после анимации

                    }
                }, 1000);
            }
        });

        // неверные ответы
        generalTextTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }

                generalTextTopCard1.setEnabled(false);
                generalTextTopCard2.setEnabled(false);
                generalTextTopCard3.setEnabled(false);
                generalTextTopCard4.setEnabled(false);

                // действие при нажатии на правильный ответ
                generalTextTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));                // анимация при нажатие
                generalTextTopCard2.setBackgroundColor(getColor(R.color.green1));                     // задаем цвет правильного ответа

                // действие при нажатии на неправильный ответ
                generalTextTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));                // анимация при нажатие
                generalTextTopCard4.setBackgroundColor(getColor(R.color.red));                           // задаем нужный цвет ответа при нажатии
                generalPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);                               // меняем маркер при нажатом неправильном ответе


                final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_skip_rl4);
                final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_skip_rl14);
                final RelativeLayout fiftyXfifty_rl4 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl14);

                // Обнравляем данные при нажатие на Неправильный ответ
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard4();                          // анимация
                        generalContinueTextPass4();                 //  действия после анимации
                    }
                }, 1000);
            }
        });

    }

    private void generalanimCard4() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.general_motionLayout);
        final RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.general_iv1114);
        final RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.general_iv4);
        final TextView generalAnswerQuasion4 = findViewById(R.id.general_answer_quasion4);
        final TextView generalContinueText4 = findViewById(R.id.general_continue_text4);
        final TextView generalCorrectAnswer4 = findViewById(R.id.general_correct_answer4);
        final RelativeLayout generalInterestingFact4 = (RelativeLayout) findViewById(R.id.general_interesting_fact4);

        // This moves the card to the answer layout. Every answer path, skip and the 50/50 reveal
        // go through here.
        motionLayout.transitionToState(R.id.general_answer3);
        generalAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up));

        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels (sp).
        float t = 30.0f;//30
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(t, 14f);//14
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                generalAnswerQuasion4.setTextSize(value);
            }
        });
        valueAnimator.start();

        // показываем кнопку продолжить и правильный ответ
        generalCorrectAnswer4.setVisibility(View.VISIBLE);
        generalCorrectAnswer4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));

        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);

        generalContinueText4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        generalContinueText4.setVisibility(View.VISIBLE);
        generalInterestingFact4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        generalInterestingFact4.setVisibility(View.VISIBLE);

        // Card 5's answer, screen and skip handlers are set up here, and again each time card 4 is
        // answered.
        generalCard5();
        generalScreen5();
        generalSkip5();
    }


    /**
     * This only sets the continue listener. Nothing happens until that button is tapped, and then
     * the answer folds away and the card goes to rest3 and then like3.
     */
    private void generalContinueTextLike4(){
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.general_motionLayout);
        final RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.general_iv1114);
        final RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.general_iv4);
        final TextView generalAnswerQuasion4 = findViewById(R.id.general_answer_quasion4);
        final TextView generalContinueText4 = findViewById(R.id.general_continue_text4);
        final RelativeLayout generalInterestingFact4 = (RelativeLayout) findViewById(R.id.general_interesting_fact4);

        generalContinueText4.setOnClickListener(view -> {

            generalAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);

            generalInterestingFact4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
            generalContinueText4.setVisibility(View.INVISIBLE);
            generalInterestingFact4.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_rest3);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_like3);
                }
            }, 500);
        });
    }

    /**
     * Skip reveals the correct answer as if it had been chosen, then continues through the like
     * path.
     */
    private void generalSkip4() {
        final TextView generalSkip4 = findViewById(R.id.general_skip4);
        final TextView generalTextTopCard2 = findViewById(R.id.general_textTopCard44);
        final ImageView generalPoint4 = (ImageView) findViewById(R.id.general_point4);


        generalSkip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_skip_rl4);
                final RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_skip_rl14);
                final RelativeLayout fiftyXfifty_rl4 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl14);


                // Unlike the wrong-answer handlers, this decrement has no lower bound. A skip at 0
                // stores -1, and the dialog still opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }
                generalTextTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                generalPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    generalanimCard4();
                    generalContinueTextLike4();
                }, 1000);

            }
        });
    }

    /**
     * This captures the current card as an image and offers it to other apps through the share
     * chooser.
     */
    private void generalScreen4() {
        final TextView generalScreen4 = findViewById(R.id.general_screen4);
        final ImageView imgscreen = findViewById(R.id.general_img_screen);


        generalScreen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                imgscreen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout limitation = (MotionLayout) findViewById(R.id.general_motionLayout);

                // Быструй скрин с картой
                ImageView image = findViewById(R.id.general_img111);
                // The bitmap takes the motion layout's current size, so it holds what is on
                // screen, including any answer already shown.
                Bitmap myBitmap = Bitmap.createBitmap(limitation.getWidth(), limitation.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(myBitmap);
                limitation.draw(canvas);
                // The same bitmap also fills general_img111 as an in-app preview.
                image.setImageBitmap(myBitmap);


                // Делимся скрином в сторонние приложения
                try {
                    // The file has a fixed name in the external cache, so each share overwrites
                    // the previous image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting.
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the FileProvider declared for this app.
                    // Otherwise getUriForFile fails and the catch below skips the share.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider", file));
                    // This lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure while writing or sharing is only logged. The preview is already
                    // set, but no chooser appears.
                    e.printStackTrace();
                }
            }
        });

    }



}
