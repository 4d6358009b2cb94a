package dorriria.game.firstapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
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
 * Quiz screen for one history topic. It spends diamonds on tools (skip, fifty-fifty), shares
 * screenshots of the question and keeps a reference to the music service connection.
 */
public class GeneralHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    //int counter - количество бриллиантов(алмазов), которые тратятся на инструменты.
    private int counter;

    //txtTotal - переменная для вывода на экран значения количества бриллиантов(алмазов)
    private TextView txtTotal;

    //В int counterProgress хранится кличество ответов на вопросы.
    int counterProgress;

    //Переменные для воспроизведения звуков при правильном ответе и при неправильно
    SharedPreferences sound12;
    int sound_correct;
    /**
     * Set in onCreate to the newest instance. It keeps pointing at that activity after it is
     * destroyed, until another instance replaces it.
     */
    public static Activity generalHistoryOfOurEra;
    Intent intentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general_motion);

        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // Falls back to 1 when nothing has been stored yet.
        sound_correct = sound12.getInt("sound_correct_1", 1);
        doBindService();

        generalHistoryOfOurEra = this;

        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        // В SharedPreferences хранится общее количество вопросов.
        SharedPreferences OurEra = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        int totalCount = OurEra.getInt("OurEra", 19);
        totalCount = 19;
        // Whatever was read above, 19 is what gets stored. commit() writes synchronously, so the
        // value is on disk before the rest of onCreate runs.
        SharedPreferences.Editor editor = OurEra.edit();
        editor.putInt("OurEra", totalCount);
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        generalCard1();
        generalScreen();
        generalSkip();

        //rlSkip, rlSkip1, rlfiftyXfifty, rlfiftyXfifty1 - переменные для отображения разных рисунков скопированные из layout xml

        RelativeLayout rlSkip = findViewById(R.id.general_skip_rl);
        RelativeLayout rlSkip1 = findViewById(R.id.general_skip_rl1);
        RelativeLayout rlfiftyXfifty = findViewById(R.id.general_fiftyXfifty_Rl);
        RelativeLayout rlfiftyXfifty1 = findViewById(R.id.general_fiftyXfifty_Rl1);
        RelativeLayout rlSkip2 = findViewById(R.id.general_skip_rl2);
        RelativeLayout rlSkip12 = findViewById(R.id.general_skip_rl12);
        RelativeLayout rlfiftyXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl2);
        RelativeLayout rlfiftyXfifty12 = findViewById(R.id.general_fiftyXfifty_Rl12);
        RelativeLayout rlSkip3 = findViewById(R.id.general_skip_rl3);
        RelativeLayout rlSkip13 = findViewById(R.id.general_skip_rl13);
        RelativeLayout rlfiftyXfifty3 = findViewById(R.id.general_fiftyXfifty_Rl3);
        RelativeLayout rlfiftyXfifty13 = findViewById(R.id.general_fiftyXfifty_Rl13);
        RelativeLayout rlSkip4 = findViewById(R.id.general_skip_rl4);
        RelativeLayout rlSkip14 = findViewById(R.id.general_skip_rl14);
        RelativeLayout rlfiftyXfifty4 = findViewById(R.id.general_fiftyXfifty_Rl4);
        RelativeLayout rlfiftyXfifty14 = findViewById(R.id.general_fiftyXfifty_Rl14);
        RelativeLayout rlSkip5 = findViewById(R.id.general_skip_rl5);
        RelativeLayout rlSkip15 = findViewById(R.id.general_skip_rl15);
        RelativeLayout rlfiftyXfifty5 = findViewById(R.id.general_fiftyXfifty_Rl5);
        RelativeLayout rlfiftyXfifty15 = findViewById(R.id.general_fiftyXfifty_Rl15);
        RelativeLayout rlSkip6 = findViewById(R.id.general_skip_rl6);
        RelativeLayout rlSkip16 = findViewById(R.id.general_skip_rl16);
        RelativeLayout rlfiftyXfifty6 = findViewById(R.id.general_fiftyXfifty_Rl6);
        RelativeLayout rlfiftyXfifty16 = findViewById(R.id.general_fiftyXfifty_Rl16);
        RelativeLayout rlSkip7 = findViewById(R.id.general_skip_rl7);
        RelativeLayout rlSkip17 = findViewById(R.id.general_skip_rl17);
        RelativeLayout rlfiftyXfifty7 = findViewById(R.id.general_fiftyXfifty_Rl7);
        RelativeLayout rlfiftyXfifty17 = findViewById(R.id.general_fiftyXfifty_Rl17);
        RelativeLayout rlSkip8 = findViewById(R.id.general_skip_rl8);
        RelativeLayout rlSkip18 = findViewById(R.id.general_skip_rl18);
        RelativeLayout rlfiftyXfifty8 = findViewById(R.id.general_fiftyXfifty_Rl8);
        RelativeLayout rlfiftyXfifty18 = findViewById(R.id.general_fiftyXfifty_Rl18);
        RelativeLayout rlSkip9 = findViewById(R.id.general_skip_rl9);
        RelativeLayout rlSkip19 = findViewById(R.id.general_skip_rl19);
        RelativeLayout rlfiftyXfifty9 = findViewById(R.id.general_fiftyXfifty_Rl9);
        RelativeLayout rlfiftyXfifty19 = findViewById(R.id.general_fiftyXfifty_Rl19);
        RelativeLayout rlSkip10 = findViewById(R.id.general_skip_rl10);
        RelativeLayout rlSkip110 = findViewById(R.id.general_skip_rl110);
        RelativeLayout rlfiftyXfifty10 = findViewById(R.id.general_fiftyXfifty_Rl10);
        RelativeLayout rlfiftyXfifty110 = findViewById(R.id.general_fiftyXfifty_Rl110);

        txtTotal = findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        //Стоковы зависимости которые определяют отображении разных инструментов визульно(на экране)
        rlSkip1.setVisibility(View.GONE);
        rlfiftyXfifty1.setVisibility(View.GONE);
        rlSkip12.setVisibility(View.GONE);
        rlfiftyXfifty12.setVisibility(View.GONE);
        rlSkip13.setVisibility(View.GONE);
        rlfiftyXfifty13.setVisibility(View.GONE);
        rlSkip14.setVisibility(View.GONE);
        rlfiftyXfifty14.setVisibility(View.GONE);
        rlSkip15.setVisibility(View.GONE);
        rlfiftyXfifty15.setVisibility(View.GONE);
        rlSkip16.setVisibility(View.GONE);
        rlfiftyXfifty16.setVisibility(View.GONE);
        rlSkip17.setVisibility(View.GONE);
        rlfiftyXfifty17.setVisibility(View.GONE);
        rlSkip18.setVisibility(View.GONE);
        rlfiftyXfifty18.setVisibility(View.GONE);
        rlSkip19.setVisibility(View.GONE);
        rlfiftyXfifty19.setVisibility(View.GONE);
        rlSkip110.setVisibility(View.GONE);
        rlfiftyXfifty110.setVisibility(View.GONE);

        //Стоковая зависимость которая переключает отображение разных инструментов визульно(на экране) если инструментов закончились.

        if (counter < 1)
        {
            // With no diamonds, each of the ten skip and fifty-fifty pairs swaps from its active
            // view to its alternate view. A zero or negative counter takes this branch.
            rlSkip.setVisibility(View.GONE);
            rlfiftyXfifty.setVisibility(View.GONE);
            rlSkip1.setVisibility(View.VISIBLE);
            rlfiftyXfifty1.setVisibility(View.VISIBLE);
            rlSkip2.setVisibility(View.GONE);
            rlfiftyXfifty2.setVisibility(View.GONE);
            rlSkip12.setVisibility(View.VISIBLE);
            rlfiftyXfifty12.setVisibility(View.VISIBLE);
            rlSkip3.setVisibility(View.GONE);
            rlfiftyXfifty3.setVisibility(View.GONE);
            rlSkip13.setVisibility(View.VISIBLE);
            rlfiftyXfifty13.setVisibility(View.VISIBLE);
            rlSkip4.setVisibility(View.GONE);
            rlfiftyXfifty4.setVisibility(View.GONE);
            rlSkip14.setVisibility(View.VISIBLE);
            rlfiftyXfifty14.setVisibility(View.VISIBLE);
            rlSkip5.setVisibility(View.GONE);
            rlfiftyXfifty5.setVisibility(View.GONE);
            rlSkip15.setVisibility(View.VISIBLE);
            rlfiftyXfifty15.setVisibility(View.VISIBLE);
            rlSkip6.setVisibility(View.GONE);
            rlfiftyXfifty6.setVisibility(View.GONE);
            rlSkip16.setVisibility(View.VISIBLE);
            rlfiftyXfifty16.setVisibility(View.VISIBLE);
            rlSkip7.setVisibility(View.GONE);
            rlfiftyXfifty7.setVisibility(View.GONE);
            rlSkip17.setVisibility(View.VISIBLE);
            rlfiftyXfifty17.setVisibility(View.VISIBLE);
            rlSkip8.setVisibility(View.GONE);
            rlfiftyXfifty8.setVisibility(View.GONE);
            rlSkip18.setVisibility(View.VISIBLE);
            rlfiftyXfifty18.setVisibility(View.VISIBLE);
            rlSkip9.setVisibility(View.GONE);
            rlfiftyXfifty9.setVisibility(View.GONE);
            rlSkip19.setVisibility(View.VISIBLE);
            rlfiftyXfifty19.setVisibility(View.VISIBLE);
            rlSkip10.setVisibility(View.GONE);
            rlfiftyXfifty10.setVisibility(View.GONE);
            rlSkip110.setVisibility(View.VISIBLE);
            rlfiftyXfifty110.setVisibility(View.VISIBLE);
        }

        //Полный экран
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void SkipCam(View view)
    {
        // A public method taking a View is the form a layout onClick attribute needs. It opens the
        // rewarded-ad dialog with no checks.
        startActivity(intentDialog);
    }

    private void generalContinueTextPass(){

        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);

        final RelativeLayout iv_answer_1 = findViewById(R.id.general_iv111);
        final RelativeLayout iv_answer_2 = findViewById(R.id.general_iv);


        final TextView answer_quasion = findViewById(R.id.general_answer_quasion);
        final TextView continue_text = findViewById(R.id.general_continue_text);

        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact);

        // Built on the UI thread, so the delayed transition also runs on the UI thread, where
        // MotionLayout must be driven.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                motionLayout.transitionToState(R.id.general_pass);
            }
        };
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Зависимость анимации скрытия ответа на вопрос
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                // Brings the answer areas back for the next question while the text and fact
                // animate out.
                iv_answer_1.setVisibility(View.VISIBLE);

                //Зависимость анимации скрытия ответов на вопрос
                iv_answer_2.setVisibility(View.VISIBLE);


                //Зависимость анимации скрытия интересного факта
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.continue_alpha_return));

                //Зависимость анимации скрытия кнопки продолжить
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_rest);
                // The answer state runs 500 ms after the return to rest, so the two transitions do
                // not overlap.
                handler.postDelayed(runnable,500);
            }
        });
    }

    /**
     * Same flow as generalContinueTextPass except for the final state. Each call replaces the
     * continue button's listener, so whichever method ran last decides the next state.
     */
    private void generalContinueTextLike(){

        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);

        final RelativeLayout iv_answer_1 = findViewById(R.id.general_iv111);
        final RelativeLayout iv_answer_2 = findViewById(R.id.general_iv);

        final TextView answer_quasion = findViewById(R.id.general_answer_quasion);
        final TextView continue_text = findViewById(R.id.general_continue_text);
        final TextView correct_answer = findViewById(R.id.general_correct_answer);

        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact);

        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                motionLayout.transitionToState(R.id.general_like);
            }
        };
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Зависимость анимации скрытия ответа на вопрос
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                iv_answer_1.setVisibility(View.VISIBLE);

                //Зависимость анимации скрытия ответов на вопрос
                iv_answer_2.setVisibility(View.VISIBLE);


                //Зависимость анимации скрытия интересного факта
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.continue_alpha_return));

                //Зависимость анимации скрытия кнопки продолжить
                continue_text.setVisibility(View.INVISIBLE);

                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_rest);
                handler.postDelayed(runnable,500);
            }
        });
    }

    /**
     * The skip handler spends one diamond, marks the question as answered correctly and moves to
     * the next card.
     */
    private void generalSkip(){

        //TextView skip - переменная для кнопки пропуска вопроса
        final TextView skip = findViewById(R.id.general_skip);

        //TextView textTopCard2 - переменная для основного текста
        final TextView textTopCard2 = findViewById(R.id.general_textTopCard2);

        //ImageView point1 - переменная для картинок с разыми типажами правильночти ответа
        final ImageView point1 = findViewById(R.id.general_point1);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //rlSkip, rlSkip1, rlfiftyXfifty, rlfiftyXfifty1 - переменные для отображения разных рисунков скопированные из layout xml
                RelativeLayout rlSkip = findViewById(R.id.general_skip_rl);
                RelativeLayout rlSkip1 = findViewById(R.id.general_skip_rl1);
                RelativeLayout rlfiftyXfifty = findViewById(R.id.general_fiftyXfifty_Rl);
                RelativeLayout rlfiftyXfifty1 = findViewById(R.id.general_fiftyXfifty_Rl1);

                //Зависимость уменьшает кол-во бриллиантов и сохраняет значение в SharedPreferences
                counter--;

                // The decremented value is saved on every press, before the empty-balance check
                // below.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                //Зависимость скрывает значок использования инструмента, если бриллианты закончились, и открывает экран получения рекламы для получения еще одной попытки
                if(counter < 1)
                {
                    startActivity(intentDialog);
                    rlSkip.setVisibility(View.GONE);
                    rlfiftyXfifty.setVisibility(View.GONE);
                    rlSkip1.setVisibility(View.VISIBLE);
                    rlfiftyXfifty1.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                // Turns the question green, in the same way as a correct answer, before the card
                // moves on.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                final Handler handler = new Handler();

                // The 1000 ms delay lets the press animation and green highlight be seen before
                // the card animates. It also re-arms the continue button for the like state.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard1();
                        generalContinueTextLike();
                    }
                }, 1000);
            }
        });
    }

    //Скриншот экрана записывается во внешний кэш приложения и отправляется на другие гаджеты
    private void generalScreen(){
        final ImageView screen_anim = findViewById(R.id.general_img_screen);
        TextView screen = findViewById(R.id.general_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
                ImageView img111 = findViewById(R.id.general_img111);
                // Renders the whole motion layout at its current size into an ARGB_8888 bitmap,
                // which uses 4 bytes per pixel. For example, a 1080 x 2340 layout needs about 10
                // MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                // The same bitmap is also shown in img111 as the preview for the share animation.
                img111.setImageBitmap(bitmap);
                try {
                    // The fixed name means each share overwrites the previous screenshot in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Quality 100 keeps the shared image as sharp as JPEG allows, at the cost of
                    // file size.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // Needed because the chooser is started with a flag for launching a new task,
                    // keeping the share outside this quiz's task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app. Otherwise
                    // getUriForFile throws IllegalArgumentException, and the catch below handles
                    // it.
                    Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

//-------------------------------------------------------------------------- Musical App --------------------------------------------------------------------------

    private MusicService mServ;

    private boolean mIsBound = false;

    /**
     * mServ is null until the service connects and again after it disconnects, so any use of it
     * must check for null.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

}
