package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.transition.TransitionManager;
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
 * Quiz screen for one question with four answer cards, where card two is the correct one. It has a
 * skip, a two-stage 50/50 hint and a screenshot share button. Hints and wrong answers spend
 * counter, and PrefConfig saves the counter after each change. When the counter is below 1 the
 * dialog opens and the skip and 50/50 panels are swapped for their other versions.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    //Счетчик подсказки
    private int counter;

    /**
     * Opened whenever the counter is found below 1.
     */
    Intent intentDialog;

    //Реализация пропуска вопроса
    private void first_war_twoSkip3(){
        // Skipping spends one hint and resolves the question as answered correctly.
        TextView skip = (TextView) findViewById(R.id.first_war_two_skip3);
        TextView textTopCard2 = (TextView) findViewById(R.id.first_war_two_textTopCard43);
        ImageView point =(ImageView) findViewById(R.id.first_war_two_point3);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skipRl3 = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl3);
                RelativeLayout skipRl13 = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl13);
                RelativeLayout fiftyRl3 = (RelativeLayout) findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                RelativeLayout fiftyRl13 = (RelativeLayout) findViewById(R.id.first_war_two_fiftyXfifty_Rl13);

                // Skip decrements with no lower bound: a skip at 0 stores -1, and each further
                // skip goes lower.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if( counter < 1 ) {
                    startActivity(intentDialog);
                    skipRl3.setVisibility(View.GONE);
                    fiftyRl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyRl13.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // Skipping marks card two as correct, as a correct answer does, and then continues
                // through the like2 path rather than pass2.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms lets press_red play on card two before the card animation runs and
                // the continue button is armed for like2.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard3();
                    first_war_twoContinueTextLike3();
                }, 1000);
            }
        });
    }
    //Поделиться
    private void first_war_twoScreen3(){
        //Object анимации скрина
        //После нажатия кнопки screen
        ImageView screenAnim = (ImageView) findViewById(R.id.first_war_two_img_screen);
        //Кнопка share с маленьким скрином внутри
        TextView screenShare = (TextView) findViewById(R.id.first_war_two_screen3);
        // Takes a screenshot of motionLayout, shows it in img111, saves it as a JPEG and offers it
        // through the system share chooser.
        screenShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Анимация скрина
                //После нажатия кнопки скрин
                screenAnim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

//screen_shot
                //Выбираем нужный нам блок в разметке XML и присваиваем его в моб версию блока контрола
                MotionLayout motionLayout = (findViewById(R.id.first_war_two_motionLayout));
                // Инициализируем изображение и прикрепляем к разметке
                ImageView img111 = (findViewById(R.id.first_war_two_img111));
                //С помощью view.draw нам удается сделать скрин
                final Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                //Вставляем скрин обратно в разметку
                img111.setImageBitmap(bitmap);
//share_screen
                try {
                    // The name is fixed, so each share overwrites the previous screenshot in the
                    // cache directory.
                    String dir = File.separator + "hello, help with the question.jpeg";
                    File saveFile = new File(getApplicationContext().getExternalCacheDir(), dir);
                    FileOutputStream fit = new FileOutputStream(saveFile);
                    // Quality 100 keeps the screenshot at full JPEG quality, at the cost of file
                    // size.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fit);
                    fit.flush();
                    fit.close();
                    saveFile.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK is set because the chooser is started with this flag from the
                    // activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //Передача ресурса(image) через URI
                    Uri screenshotUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", saveFile);
                    intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    // Lets the app picked in the chooser open the content URI. A file path alone
                    // could not be read by another app.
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
     * Arms the continue button to return through rest2 to pass2. This is used after a wrong
     * answer.
     */
    private void first_war_twoContinueTextPass3(){
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.first_war_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.first_war_two_iv3);

        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact3);


        continue_text.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1113.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest2);
                // The layout goes back to rest2 first. The target state is requested 500 ms later,
                // so it follows that transition instead of replacing it at once.
                new Handler().postDelayed(()-> motionLayout.transitionToState(R.id.first_war_two_pass2), 500);
            }
        });
    }

    /**
     * Same as the pass version, but it ends in like2. This is used after a correct answer or a
     * skip.
     */
    private void first_war_twoContinueTextLike3(){
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.first_war_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.first_war_two_iv3);

        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text3);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact3);


        // Each call replaces continue_text's listener. Whichever of the Pass3 and Like3 methods
        // ran last decides whether continue ends in pass2 or like2.
        continue_text.setOnClickListener(v->{
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1113.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest2);
            new Handler().postDelayed(()-> motionLayout.transitionToState(R.id.first_war_two_like2), 500);
        });
    }

    /**
     * Wires the 50/50 hint and the four answer cards. The result views stay hidden until an answer
     * resolves.
     */
    private void first_war_twoCard3(){
        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard13);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard43);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard33);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard23);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty3);

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.first_war_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.first_war_two_iv3);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text3);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact3);
        ImageView point =(ImageView) findViewById(R.id.first_war_two_point3);

        //Скрытие частей разметки
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

//Подсказка 50/50: первое нажатие скрывает два неверных ответа, второе отмечает правильный
        fiftyXfifty.setOnClickListener(clicked->{

                    //Кнопки подсказок
                    RelativeLayout skipRl3 = findViewById(R.id.first_war_two_skip_rl3);
                    RelativeLayout skipRl13 = findViewById(R.id.first_war_two_skip_rl13);
                    RelativeLayout fiftyRl3 = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                    RelativeLayout fiftyRl13 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);

                    // Cards one and three are hidden before the counter is checked, so they
                    // disappear even when no hints are left and only the dialog opens.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // At 0 no hint is spent and the button keeps this first-stage listener, so
                    // every later press just opens the dialog again.
                    if(counter < 1) {
                        // Dialog
                        startActivity(intentDialog);
                    } else {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                        if( counter < 1 ) {
                            //Переход к диалогу, когда счетчик становится меньше 1
                            startActivity(intentDialog);
                        }
                        // After a hint is spent, the button's listener is replaced by this second
                        // stage. The next press hides card four and marks card two as correct
                        // without spending another hint. The first stage is never set again on
                        // this screen.
                        fiftyXfifty.setOnClickListener(innerClicked->{

                            if (counter < 1) {
                                skipRl3.setVisibility(View.GONE);
                                fiftyRl3.setVisibility(View.GONE);
                                skipRl13.setVisibility(View.VISIBLE);
                                fiftyRl13.setVisibility(View.VISIBLE);
                            }
                            textTopCard4.setVisibility(View.INVISIBLE);

                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                //Вывод кнопок, возврата и интрересного факта после выбора варианта ответа
                                iv1113.setVisibility(View.VISIBLE);
                                iv3.setVisibility(View.VISIBLE);

                                // The counter was already settled by the first stage. This only
                                // chooses which hint panels to show once the result appears.
                                if (counter < 1) {
                                    skipRl3.setVisibility(View.GONE);
                                    fiftyRl3.setVisibility(View.GONE);
                                    skipRl13.setVisibility(View.VISIBLE);
                                    fiftyRl13.setVisibility(View.VISIBLE);
                                } else {
                                    // With hints left, the original skip and 50/50 panels are
                                    // brought back.
                                    skipRl3.setVisibility(View.VISIBLE);
                                    fiftyRl3.setVisibility(View.VISIBLE);

                                }
                                //"Анимация"
                                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up));
                                // The view keeps drawing while text_up runs, then stays hidden, so
                                // the question slides out instead of vanishing.
                                answer_quasion.setVisibility(View.INVISIBLE);
                                correct_answer.setVisibility(View.VISIBLE);

                                continue_text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
                                continue_text.setVisibility(View.VISIBLE);

                                interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
                                interestingFact.setVisibility(View.VISIBLE);
                                //"Переход к состоянию после ответа"
                                motionLayout.transitionToState(R.id.first_war_two_pass2);
                                // This delay counts from when the outer runnable runs, so the fade
                                // to like2 comes about 12000 ms after the press (1000 + 11000).
                                handler.postDelayed(() -> {
                                    TransitionManager.beginDelayedTransition(motionLayout, new android.transition.Fade());
                                    //"Создали правильное состояние для объекта правильного ответа"
                                    motionLayout.transitionToState(R.id.first_war_two_like2);
                                    //"Пробуем перенести элементы
                                    iv1113.setVisibility(View.VISIBLE);
                                }, 11000);
                            }, 1000);
                        });
                    }

        });
        //устанавливаем красный цвет
        //первого неверного ответа
        TextView.OnClickListener FirstOnClickListener = new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // The incorrect sound plays before any state changes, so it is heard at once on
                // the tap.
                if (FirstWarHistoryOfOurEraTwo.this.sound_correct == 1){
                    MusicService.incorrect();
                }

                //Блокировка всех кнопок выбора ответа
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // A wrong pick also colours card two green, so the correct answer is shown next to
                // the red one.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl3 = findViewById(R.id.first_war_two_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.first_war_two_skip_rl13);
                RelativeLayout fiftyRl3 = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                RelativeLayout fiftyRl13 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);


                // Wrong answers never take the counter below 0. At 0 the answer still resolves,
                // and the dialog opens below.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1 )
                {
                    //Переход к диалогу, когда счетчик становится меньше 1
                    startActivity(intentDialog);
                    skipRl3.setVisibility(View.GONE);
                    fiftyRl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyRl13.setVisibility(View.VISIBLE);
                }


                // The 1000 ms lets press_red play before the card animation runs and the continue
                // button is armed for pass2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard3();

                        first_war_twoContinueTextPass3();
                    }
                }, 1000);
            }
        };
        textTopCard1.setOnClickListener(FirstOnClickListener);
        // firstCard and secondCard are the same views as textTopCard1 and textTopCard2.
        TextView firstCard = textTopCard1;

        //устанавливаем зеленый цвет
        //второго правильного ответа
        TextView.OnClickListener SecondOnClickListener = new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                if (FirstWarHistoryOfOurEraTwo.this.sound_correct == 1){
                    MusicService.correct();
                }

                // A correct answer is accepted only while at least one hint remains, and it does
                // not spend one. At 0 the cards stay enabled and only the dialog opens.
                if(counter > 0)
                {
                    firstCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //"Анимация"
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard3();

                            first_war_twoContinueTextLike3();
                        }
                    }, 1000);
                } else{

                    //Переход к диалогу, когда счетчик меньше 1
                    startActivity(intentDialog);
                }

            }
        };
        textTopCard2.setOnClickListener(SecondOnClickListener);
        TextView secondCard = textTopCard2;

        //устанавливаем красный цвет
        //третьего неверного ответа
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FirstWarHistoryOfOurEraTwo.this.sound_correct == 1){
                    MusicService.incorrect();
                }

                // All four cards are disabled first, so a second tap during the 1000 ms delay
                // cannot change the colours or spend the counter again.
                firstCard.setEnabled(false);
                secondCard.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                secondCard.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl3 = findViewById(R.id.first_war_two_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.first_war_two_skip_rl13);
                RelativeLayout fiftyRl3 = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                RelativeLayout fiftyRl13 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);


                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1 )
                {
                    //Переход к диалогу, когда счетчик становится меньше 1
                    startActivity(intentDialog);
                    skipRl3.setVisibility(View.GONE);
                    fiftyRl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyRl13.setVisibility(View.VISIBLE);
                }

                //"Анимация"
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard3();

                        first_war_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });

        //"устанавливаем красный цвет
        //четвертого неверного ответа"
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FirstWarHistoryOfOurEraTwo.this.sound_correct == 1){
                    MusicService.incorrect();
                }
                firstCard.setEnabled(false);
                secondCard.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                secondCard.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl3 = findViewById(R.id.first_war_two_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.first_war_two_skip_rl13);
                RelativeLayout fiftyRl3 = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                RelativeLayout fiftyRl13 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);


                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1 )
                {
                    //Переход к диалогу, когда счетчик становится меньше 1
                    startActivity(intentDialog);
                    skipRl3.setVisibility(View.GONE);
                    fiftyRl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyRl13.setVisibility(View.VISIBLE);
                }

                //"Анимация"
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard3();

                        first_war_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });

    }
}
