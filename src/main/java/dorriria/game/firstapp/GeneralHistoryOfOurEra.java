/*
 * Runs a ten-question history quiz on one MotionLayout screen. Answering card N opens its answer
 * panel, and that step also wires the buttons of card N+1, so listeners are attached one card at a
 * time as the player advances. The int counter is a spendable balance shared by all cards and
 * saved through PrefConfig. Wrong answers, skips and the first 50/50 press each take one, and an
 * empty balance opens DialogRewardedAd and swaps a card's skip and 50/50 containers for
 * alternates. Continue buttons move the layout to a rest state and, 500 ms later, to a like or
 * pass state.
 */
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
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.animation.Animation;

/**
 * The activity listens to SharedPreferences changes so that the spendable counter and the progress
 * total follow values written anywhere in the app. Card state is not kept in fields. Each handler
 * looks its views up by id, so every card's layout ids must exist in general_motion for the
 * handlers to work.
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
    /**
     * Read once in onCreate from the soundSave_correct_1 preferences, with a default of 1. Every
     * answer handler calls the static MusicService sound methods only when this equals 1. A change
     * saved while this activity is open takes effect only when the activity is created again.
     */
    int sound_correct;
    /**
     * Set in onCreate to the newest instance and cleared in onDestroy when it still points at the
     * instance being destroyed.
     */
    public static Activity generalHistoryOfOurEra;
    /**
     * Built once in onCreate and reused by every handler that runs out of balance. Each
     * startActivity with it launches DialogRewardedAd. Handlers start it either before spending,
     * when the balance is already below 1, or right after spending the last unit.
     */
    Intent intentDialog;

    /**
     * Sets up the screen for the first card only: it loads the sound setting and both saved
     * totals, binds the music service, wires card 1's answers, share button and skip, then sets
     * every card's tool containers for the loaded balance. Cards 2 to 10 have no listeners after
     * this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general_motion);

        // The sound setting lives in its own preferences file. It is separate from the file
        // PrefConfig uses for the balance.
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);
        // The bind request is asynchronous, so mServ stays null until Scon's onServiceConnected
        // runs. Answer sounds go through static MusicService calls and do not wait for the
        // connection.
        doBindService();

        generalHistoryOfOurEra = this;

        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        // В SharedPreferences хранится общее количество вопросов.
        SharedPreferences OurEra = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        // The stored question count is read and then replaced by 19 before being written back, so
        // after this block the OurEra key holds 19 whatever was stored before. commit writes
        // synchronously on the main thread.
        int totalCount = OurEra.getInt("OurEra", 19);
        totalCount = 19;
        SharedPreferences.Editor editor = OurEra.edit();
        editor.putInt("OurEra", totalCount);
        editor.commit();

        // counterProgress changes only at the end of card 10, which adds 10 to it.
        // onSharedPreferenceChanged reloads it when the stored progress changes elsewhere.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only card 1 is wired here. generalanimCard1, reached from any card-1 outcome, wires card
        // 2, and each later generalanimCardN wires the next card, up to card 10.
        generalCard1();
        generalScreen();
        generalSkip();

        //rlSkip, rlSkip1, rlfiftyXfifty, rlfiftyXfifty1 - переменные для отображения разных рисунков скопированные из layout xml

        RelativeLayout rlSkip = findViewById(R.id.general_skip_rl);
        // The alternate containers are the ones shown after the balance reaches 0. The names alone
        // do not tell them apart from the normal ones.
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

        // The balance text is set here and afterwards only in onSharedPreferenceChanged for the
        // key pref_total_key. No answer or skip handler writes to txtTotal directly.
        txtTotal = findViewById(R.id.blank_heat);
        // counter is the in-memory copy of the saved balance. Every handler that spends changes it
        // first and then saves it, so the field and the stored value stay equal after each press.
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
            // An empty balance at start swaps the pairs of all ten cards at once, including cards
            // that are not wired yet. For example, a stored balance of 0 hides general_skip_rl5
            // and shows general_skip_rl15 before card 5 is ever reached.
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

    /**
     * Has the public void method(View) signature that an android:onClick layout attribute needs.
     * It only opens the reward dialog and spends nothing.
     */
    public void SkipCam(View view)
    {
        startActivity(intentDialog);
    }

    /**
     * Arms card 1's continue button for the wrong-answer path. It is called only after
     * generalanimCard1 has made the button visible. A View holds one OnClickListener, so this
     * replaces any listener set on the button earlier.
     */
    private void generalContinueTextPass(){

        // The MotionLayout is the whole quiz screen. Every card is a set of states inside its one
        // scene.
        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);

        final RelativeLayout iv_answer_1 = findViewById(R.id.general_iv111);
        final RelativeLayout iv_answer_2 = findViewById(R.id.general_iv);

        final TextView answer_quasion = findViewById(R.id.general_answer_quasion);
        final TextView continue_text = findViewById(R.id.general_continue_text);

        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact);

        // Handler() with no argument binds to the current thread's looper. That is the main thread
        // here, so the delayed runnable may touch the MotionLayout.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // general_pass is card 1's end state after a wrong answer. The like path ends in
                // general_like instead.
                motionLayout.transitionToState(R.id.general_pass);
            }
        };
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Зависимость анимации скрытия ответа на вопрос
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                // Showing general_iv111 and general_iv again undoes the hiding that
                // generalanimCard1 did when the answer panel opened.
                iv_answer_1.setVisibility(View.VISIBLE);

                //Зависимость анимации скрытия ответов на вопрос
                iv_answer_2.setVisibility(View.VISIBLE);

                //Зависимость анимации скрытия интересного факта
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.continue_alpha_return));

                //Зависимость анимации скрытия кнопки продолжить
                continue_text.setVisibility(View.INVISIBLE);
                // Setting INVISIBLE right after starting the fade keeps the view's space in the
                // layout, unlike GONE.
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout goes to general_rest first and to general_pass 500 ms later. The two
                // transitions follow one after the other instead of being issued together.
                motionLayout.transitionToState(R.id.general_rest);
                handler.postDelayed(runnable,500);
            }
        });
    }

    /**
     * Same steps as generalContinueTextPass, but the delayed target is general_like. It is used
     * after a correct answer or a paid skip on card 1.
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
                // general_like is card 1's end state after a correct answer or a paid skip.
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
                // As on the pass path, the rest state comes first and the final state is reached
                // only through the delayed runnable.
                motionLayout.transitionToState(R.id.general_rest);
                handler.postDelayed(runnable,500);
            }
        });
    }

    /**
     * A paid skip on card 1. With at least one unit left, it spends one, marks the correct answer
     * general_textTopCard2 green and advances exactly as a correct answer would, through
     * generalContinueTextLike.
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

                // With nothing to spend, the press only opens the dialog and returns. The answers
                // stay enabled and nothing is marked, so the player can still answer.
                if(counter < 1)
                {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers are disabled before the one-second delay, so a
                // second tap in that time cannot spend again or run an answer handler.
                skip.setEnabled(false);
                findViewById(R.id.general_textTopCard1).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_textTopCard3).setEnabled(false);
                findViewById(R.id.general_textTopCard4).setEnabled(false);
                //Зависимость уменьшает кол-во бриллиантов и сохраняет значение в SharedPreferences
                counter--;

                // The decremented value is saved at once, before the empty-balance check below.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                //Зависимость скрывает значок использования инструмента, если бриллианты закончились, и открывает экран получения рекламы для получения еще одной попытки
                if(counter < 1)
                {
                    // Example: counter 1 becomes 0 on this press, so the dialog opens and card 1's
                    // normal pair is replaced by the alternates. The card still turns green and
                    // advances below.
                    startActivity(intentDialog);
                    rlSkip.setVisibility(View.GONE);
                    rlfiftyXfifty.setVisibility(View.GONE);
                    rlSkip1.setVisibility(View.VISIBLE);
                    rlfiftyXfifty1.setVisibility(View.VISIBLE);
                }

                // The skipped card is shown like a chosen correct answer: press_red animation,
                // green background and a green point image.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The delayed step runs after 1000 ms, so the green highlight stays on screen for
                // one second before the answer panel opens.
                final Handler handler = new Handler();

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
        // The share button on each of the ten cards runs this same routine. The flash animation
        // plays on general_img_screen, then the whole MotionLayout is drawn into a bitmap the size
        // of the layout.
        final ImageView screen_anim = findViewById(R.id.general_img_screen);
        TextView screen = findViewById(R.id.general_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
                ImageView img111 = findViewById(R.id.general_img111);
                // ARGB_8888 uses 4 bytes per pixel. A 1080 × 2280 layout gives 9,849,600 bytes
                // held in memory while it is compressed.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                // The capture is also put into general_img111, so that view keeps the last
                // snapshot taken from any card.
                img111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so every share from every card overwrites the same
                    // file in the external cache. The leading separator is absorbed when File
                    // joins the name to the directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even if compress throws. Quality 100 is
                    // the highest JPEG setting, but the format is still lossy.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // setReadable with ownerOnly false asks for read access for everyone. The
                    // receiving app actually reads through the content URI and the permission
                    // granted below.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // The flag goes on the inner ACTION_SEND intent. The activity started here is
                    // the chooser that wraps it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for the app, and the cache
                    // path must be one it exposes. Otherwise getUriForFile throws
                    // IllegalArgumentException, which the catch below prints.
                    Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser read the
                    // content URI without holding any storage permission.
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

    /**
     * Set to true as soon as bindService is called, before any connection exists. doUnbindService
     * therefore unbinds whenever doBindService has run.
     */
    private boolean mIsBound = false;

    /**
     * mServ is filled when MusicService connects and cleared if its process goes away.
     * onTrimMemory checks it for null because it can be unset at any time.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    /**
     * Wires card 1. It hides the answer panel, gives the 50/50 button a two-stage listener and
     * gives each of the four answers a handler. general_textTopCard2 (button_two1) is the correct
     * answer. The other three share one pattern: red mark, a spend if possible, and the pass path.
     */
    private void generalCard1() {
        final TextView button_one1 = findViewById(R.id.general_textTopCard1);
        final TextView button_two1 = findViewById(R.id.general_textTopCard2);
        final TextView button_three1 = findViewById(R.id.general_textTopCard3);
        final TextView button_four1 = findViewById(R.id.general_textTopCard4);
        final TextView fifty1 = findViewById(R.id.general_fiftyXfifty);
        final MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.general_iv111);
        final RelativeLayout iv = findViewById(R.id.general_iv);
        final TextView answer_quasion = findViewById(R.id.general_answer_quasion);
        final TextView continue_text = findViewById(R.id.general_continue_text);
        final TextView correct_answer = findViewById(R.id.general_correct_answer);
        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact);
        final ImageView points_history_of_our_era1 = findViewById(R.id.general_point1);

        // The correct-answer text, the continue button and the interesting fact start invisible.
        // generalanimCard1 shows them after an answer.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50: first press hides two wrong answers, second press reveals the correct one
        fifty1.setOnClickListener(v -> {
            // These containers are looked up on each first press and captured by the nested
            // listeners below, so later presses swap the same views.
            RelativeLayout skip5050_rl = findViewById(R.id.general_skip_rl);
            RelativeLayout skip5050_rl1 = findViewById(R.id.general_skip_rl1);
            RelativeLayout fiftyXfifty_rl = findViewById(R.id.general_fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_fiftyXfifty_Rl1);

            // Buttons one and three are hidden only when a unit is spent. A press with an empty
            // balance only opens intentDialog.
            if(counter < 1){
                startActivity(intentDialog);
            } else {
                button_one1.setVisibility(View.INVISIBLE);
                button_three1.setVisibility(View.INVISIBLE);
                // Example: counter 3 becomes 2 and is saved. Counter 1 becomes 0, and the dialog
                // below opens at once, but the containers are swapped only on the next press.
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
                if(counter < 1){
                    startActivity(intentDialog);
                }
                // The 50/50 control replaces its own click listener only after a unit has been
                // spent. Its second press therefore costs nothing and marks button two as the
                // right answer. While the counter is below 1, the first branch keeps the original
                // listener, so every press repeats the dialog step without spending.
                fifty1.setOnClickListener(v1 -> {
                    // The container swap happens only on this second press. At counter 0 the
                    // normal pair is hidden and the alternates are shown.
                    if(counter < 1){
                        skip5050_rl.setVisibility(View.GONE);
                        fiftyXfifty_rl.setVisibility(View.GONE);
                        skip5050_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                    }
                    // Hiding card four leaves only the correct card two on screen, and the code
                    // then marks it green as if it had been chosen.
                    button_four1.setVisibility(View.INVISIBLE);
                    button_two1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                            R.anim.press_red));
                    button_two1.setBackgroundColor(getColor(R.color.green1));

                    points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The same Handler later schedules the 500 ms step of the continue click
                    // below, so both delays run on the main thread.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        generalanimCard1();
                        // After a 50/50 reveal, card 1's continue button gets this inline listener
                        // instead of generalContinueTextLike. It checks the balance again, leaves
                        // the card through general_rest and general_like, and sets card 2's share
                        // listener once more.
                        continue_text.setOnClickListener(v2 -> {
                            if(counter < 1){
                                skip5050_rl.setVisibility(View.GONE);
                                fiftyXfifty_rl.setVisibility(View.GONE);
                                skip5050_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                                    R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                                    R.anim.continue_alpha_return));
                            // После анимации сделать TextView невидимыми
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Making the correct-answer text transparent hides the words but keeps
                            // the view's size and position.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            general_motionLayout.transitionToState(R.id.general_rest);
                            // The same Handler is reused. general_rest is shown first, and
                            // general_like follows 500 ms later.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    general_motionLayout.transitionToState(R.id.general_like);
                                    // generalanimCard1 has already called generalScreen2. This
                                    // second call only sets an equivalent listener on
                                    // general_screen2 again.
                                    generalScreen2();
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer. It plays the incorrect sound, locks all four answers, marks this card red
        // and card two green, spends one unit if any is left, then advances on the pass path.
        button_one1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }

                // All four answers are locked first, so no other answer handler can run during the
                // one-second delay.
                button_one1.setEnabled(false);
                button_two1.setEnabled(false);
                button_three1.setEnabled(false);
                button_four1.setEnabled(false);

                button_one1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.press_red));
                // Card two is turned green at once. The player sees which answer was right next to
                // the red one.
                button_two1.setBackgroundColor(getColor(R.color.green1));

                button_one1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                button_one1.setBackgroundColor(getColor(R.color.red));

                // The red point image records this card as missed in the row of progress points.
                points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip5050_rl = findViewById(R.id.general_skip_rl);
                RelativeLayout skip5050_rl1 = findViewById(R.id.general_skip_rl1);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.general_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_fiftyXfifty_Rl1);

                // The guard keeps the balance from going below 0. At counter 0 a wrong answer
                // costs nothing, but the dialog below still opens.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(GeneralHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                // This check runs after the spend, so counter 1 becoming 0 also opens the dialog.
                // The card advances after the delay whatever the balance.
                if(counter < 1){
                    startActivity(intentDialog);
                    skip5050_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip5050_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                // After 1000 ms the answer panel opens, which also wires card 2, and the continue
                // button is armed for the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard1();
                        generalContinueTextPass();
                    }
                }, 1000);
            }
        });
        // The correct answer costs nothing but needs a balance of at least 1. Below 1 it plays the
        // correct sound, opens the dialog and leaves the card unanswered and enabled, so the
        // player can tap again after refilling.
        button_two1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sound plays before the balance check, so it is heard even when the press is
                // refused.
                if (sound_correct==1) {
                    MusicService.correct();
                }
                if(counter < 1){
                    startActivity(intentDialog);
                } else {
                    button_one1.setEnabled(false);
                    button_two1.setEnabled(false);
                    button_three1.setEnabled(false);
                    button_four1.setEnabled(false);

                    // A correct answer gets the same press_red animation as a wrong one. Only the
                    // background color and the point image differ.
                    button_two1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                            R.anim.press_red));
                    button_two1.setBackgroundColor(getColor(R.color.green1));

                    points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // A correct answer takes the like path after the same one-second delay used
                    // for wrong answers.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard1();
                            generalContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });
        // Same as the button one handler, but for the third card: this card turns red, card two
        // turns green, one unit is spent if available, and the pass path follows.
        button_three1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }

                button_one1.setEnabled(false);
                button_two1.setEnabled(false);
                button_three1.setEnabled(false);
                button_four1.setEnabled(false);

                button_three1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.press_red));
                button_two1.setBackgroundColor(getColor(R.color.green1));

                button_three1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                button_three1.setBackgroundColor(getColor(R.color.red));

                points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip5050_rl = findViewById(R.id.general_skip_rl);
                RelativeLayout skip5050_rl1 = findViewById(R.id.general_skip_rl1);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.general_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_fiftyXfifty_Rl1);

                // As for button one, the decrement runs only when counter is above 0, so the saved
                // balance never goes negative.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(GeneralHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                // Example: counter 2 becomes 1 with no dialog. Counter 1 becomes 0, so the dialog
                // opens and the alternates replace card 1's normal pair.
                if(counter < 1){
                    startActivity(intentDialog);
                    skip5050_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip5050_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                // Same one-second delay and pass path as the other wrong answers.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard1();
                        generalContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Fourth-card wrong answer with the same sequence: sound, lock, red and green marks, a
        // guarded spend, the empty check, then the delayed pass path.
        button_four1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }

                button_one1.setEnabled(false);
                button_two1.setEnabled(false);
                button_three1.setEnabled(false);
                button_four1.setEnabled(false);

                button_four1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.press_red));
                button_two1.setBackgroundColor(getColor(R.color.green1));

                button_four1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                button_four1.setBackgroundColor(getColor(R.color.red));

                points_history_of_our_era1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip5050_rl = findViewById(R.id.general_skip_rl);
                RelativeLayout skip5050_rl1 = findViewById(R.id.general_skip_rl1);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.general_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_fiftyXfifty_Rl1);

                // The spend is skipped at counter 0, so repeated wrong answers on an empty balance
                // keep it at 0.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(GeneralHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                // The swap affects only card 1's containers. Later cards swap their own pairs when
                // they are answered.
                if(counter < 1){
                    startActivity(intentDialog);
                    skip5050_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip5050_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                // generalanimCard1 runs first so the continue button exists and is visible before
                // generalContinueTextPass attaches to it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard1();
                        generalContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Opens card 1's answer panel and, as a side effect, wires card 2. Every card-1 outcome calls
     * it: a wrong or right answer, the skip or the second 50/50 press. It always runs before the
     * continue listener of that outcome is set.
     */
    private void generalanimCard1(){
        final MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.general_iv111);
        final RelativeLayout iv = findViewById(R.id.general_iv);
        final TextView answer_quasion = findViewById(R.id.general_answer_quasion);
        final TextView continue_text = findViewById(R.id.general_continue_text);
        final TextView correct_answer = findViewById(R.id.general_correct_answer);
        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact);

        // general_answer0 is the MotionScene state that shows card 1's answer. Later cards use
        // general_answer1 up to general_answer9.
        general_motionLayout.transitionToState(R.id.general_answer0);

        // animation when the card is up
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up));
        //анимация размера текста
        ValueAnimator typeAnimator = ValueAnimator.ofFloat(30,14);
        // Over 400 ms the question text shrinks from 30 to 14 sp with ValueAnimator's default
        // accelerate-decelerate interpolator. At 200 ms the fraction is 0.5, giving 30 − 16 × 0.5
        // = 22 sp.
        typeAnimator.setDuration(400);
        typeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                // setTextSize with one argument uses sp, so the size follows the user's font
                // scale.
                answer_quasion.setTextSize(animatedValue);
            }
        });
        typeAnimator.start();
        // After animation, make the TextView visible
        correct_answer.setVisibility(View.VISIBLE);
        // continue_alpha is the fade-in used for the correct answer, the continue button and the
        // interesting fact.
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));

        // These two layouts are shown again by whichever continue handler leaves the card.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Переход ко второй карте
        generalCard2();
        // Together with generalCard2 just above, these calls give card 2's answers, share button
        // and skip their listeners. Card 2 therefore cannot be answered before card 1's answer has
        // been shown.
        generalScreen2();
        generalSkip2();
    }

    /**
     * Card 2's pass continue. It shows card 2's two layouts again, fades the interesting fact and
     * goes to general_rest1 and, 500 ms later, to general_pass1.
     */
    private void generalContinueTextPass2() {
        final MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.general_iv1112);
        final RelativeLayout iv = findViewById(R.id.general_iv2);
        final TextView answer_quasion = findViewById(R.id.general_answer_quasion2);
        // Every card has its own continue view, so arming card 2 here leaves card 1's continue
        // listener untouched.
        final TextView continue_text = findViewById(R.id.general_continue_text2);
        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                general_motionLayout.transitionToState(R.id.general_rest1);
                // A new Handler per click is enough here, because nothing else schedules on it.
                new Handler().postDelayed(() -> general_motionLayout.transitionToState(R.id.general_pass1), 500);
            }
        });
    }

    /**
     * Card 2's like continue, used after a correct answer or a paid skip. Same steps as the pass
     * version, but it ends in general_like1.
     */
    private void generalContinueTextLike2() {
        final MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.general_iv1112);
        final RelativeLayout iv = findViewById(R.id.general_iv2);
        final TextView answer_quasion = findViewById(R.id.general_answer_quasion2);
        final TextView continue_text = findViewById(R.id.general_continue_text2);
        final TextView correct_answer = findViewById(R.id.general_correct_answer2);
        final RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact2);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            general_motionLayout.transitionToState(R.id.general_rest1);
            // The like path's end state for card 2, reached 500 ms after general_rest1.
            new Handler().postDelayed(() -> general_motionLayout.transitionToState(R.id.general_like1), 500);
        });
    }

    /**
     * Card 2's skip. The correct answer on this card is general_textTopCard32 (button_two2), so
     * that card is marked green.
     */
    private void generalSkip2(){
        final TextView pass2 = findViewById(R.id.general_skip2);
        final TextView button_two2 = findViewById(R.id.general_textTopCard32);
        final ImageView points_history_of_our_era2 = findViewById(R.id.general_point2);

        pass2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip5050_rl2 = findViewById(R.id.general_skip_rl2);
                RelativeLayout skip5050_rl12 = findViewById(R.id.general_skip_rl12);
                RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

                // An empty balance refuses the skip before anything is disabled, so the card stays
                // playable.
                if(counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four card-2 answers are disabled before spending, so a double
                // tap cannot spend twice.
                pass2.setEnabled(false);
                findViewById(R.id.general_textTopCard12).setEnabled(false);
                findViewById(R.id.general_textTopCard22).setEnabled(false);
                button_two2.setEnabled(false);
                findViewById(R.id.general_textTopCard42).setEnabled(false);
                // Example: counter 4 becomes 3 with no dialog. Counter 1 becomes 0, the dialog
                // opens and card 2's normal pair is swapped for rl12.
                counter--;
                PrefConfig.saveTotalInPref(GeneralHistoryOfOurEra.this.getApplicationContext(), counter);
                if(counter < 1){
                    startActivity(intentDialog);
                    skip5050_rl2.setVisibility(View.GONE);
                    fiftyXfifty_rl2.setVisibility(View.GONE);
                    skip5050_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl12.setVisibility(View.VISIBLE);
                }
                button_two2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.press_red));
                button_two2.setBackgroundColor(getColor(R.color.green1));

                points_history_of_our_era2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After one second the answer panel opens, which wires card 3, and the continue
                // button follows the like path.
                new Handler().postDelayed(() -> {
                    generalanimCard2();
                    generalContinueTextLike2();
                }, 1000);
            }
        });
    }

    /**
     * Same capture-and-share routine as generalScreen, bound to general_screen2. It writes the
     * same file name, so shares from card 1 and card 2 replace each other.
     */
    private void generalScreen2() {

        ImageView screen = findViewById(R.id.general_img_screen);

        TextView screen2 = findViewById(R.id.general_screen2);

        screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // general_img_screen only plays the flash animation. The snapshot itself goes into
                // general_img111 below.
                Animation press_Blue = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim);
                screen.startAnimation(press_Blue);

                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
                ImageView img111 = findViewById(R.id.general_img111);

                // The bitmap takes the layout's size at the moment of the tap and is created
                // before the try block, so only the file and share steps are covered by the catch.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                motionLayout.draw(canvas);

                img111.setImageBitmap(bitmap);
                try {
                    // The file is written into the app's external cache directory. The shared name
                    // means only the latest snapshot is kept.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }

                    // Read access for everyone is requested after the stream is closed, once the
                    // JPEG is complete on disk.
                    file.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The content URI comes from the FileProvider authority. The raw file path is
                    // never handed to the receiving app.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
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
     * Wires card 2's answers and 50/50. The variable names do not follow the id digits: topCard2
     * is general_textTopCard32 (the correct answer) and topCard3 is general_textTopCard22.
     */
    private void generalCard2() {

        TextView topCard1 = findViewById(R.id.general_textTopCard12);
        TextView topCard2 = findViewById(R.id.general_textTopCard32);
        TextView topCard3 = findViewById(R.id.general_textTopCard22);
        TextView topCard4 = findViewById(R.id.general_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.general_fiftyXfifty2);

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_iv1112);
        RelativeLayout iv2 = findViewById(R.id.general_iv2);

        TextView answerQuestion = findViewById(R.id.general_answer_quasion2);
        TextView continueText = findViewById(R.id.general_continue_text2);
        TextView correctAnswer = findViewById(R.id.general_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact2);
        ImageView point1 = findViewById(R.id.general_point2);

        // Card 2's answer panel starts hidden until generalanimCard2 shows it.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The 50/50 logic is in generalCard2FiftyFifty, which receives every view it needs as
        // arguments instead of looking them up again.
        fiftyXfifty.setOnClickListener(view -> generalCard2FiftyFifty(topCard1, topCard3, fiftyXfifty, topCard4, topCard2, point1, continueText, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, view));

        // Wrong answer on general_textTopCard12: incorrect sound, all four answers locked, red and
        // green marks, a guarded spend, then the delayed pass path.
        topCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {

                    MusicService.incorrect();

                }

                // Disabling all four answers first keeps any other answer handler from running
                // during the delay.
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

                topCard1.startAnimation(press_red);

                // The correct card topCard2 turns green before the pressed card turns red, so both
                // marks are set in the same click.
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Card 2's normal pair is rl2 and its alternate pair is rl12.
                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.general_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

                // The decrement runs only above 0, so the saved balance cannot go negative.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Example: counter 1 becomes 0, so the dialog opens and card 2's pair is swapped.
                // Counter 0 stays 0, and the dialog opens again.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                // After one second generalanimCard2 opens the panel and wires card 3, then the
                // continue button is armed for the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard2();
                        generalContinueTextPass2();

                    }
                }, 1000);
            }
        });
        // Correct answer on general_textTopCard32. It spends nothing, but a balance below 1
        // refuses the press and only opens the dialog.
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sound plays before the balance check, so it is heard even when the press is
                // refused.
                if (sound_correct == 1) {

                    MusicService.correct();

                }
                // A refused press leaves all four answers enabled, so the card can still be
                // answered once the balance is refilled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    // Locking the answers happens only on an accepted press.
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);

                    Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

                    topCard2.startAnimation(press_red);

                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // A correct answer takes the like path, which ends card 2 in general_like1.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            generalanimCard2();
                            generalContinueTextLike2();

                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on general_textTopCard22, with the same steps as the topCard1 handler.
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {

                    MusicService.incorrect();

                }

                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

                topCard3.startAnimation(press_red);

                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.general_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

                // The spend is guarded, as for the other wrong answers.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The empty check runs whether or not a unit was just spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                // Same delayed step: generalanimCard2, then the pass continue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard2();
                        generalContinueTextPass2();

                    }
                }, 1000);
            }
        });
        // Wrong answer on general_textTopCard42, with the same steps as the other wrong answers of
        // card 2.
        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {

                    MusicService.incorrect();

                }

                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

                topCard4.startAnimation(press_red);

                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                topCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.general_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

                // The saved balance only changes when a unit is actually taken.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The swap uses card 2's pair, rl2 and rl12.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                // The card advances on the pass path whatever the balance.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard2();
                        generalContinueTextPass2();

                    }
                }, 1000);
            }
        });
    }

    // First 50/50 press hides two wrong answers; the second press reveals the correct one.
    public void generalCard2FiftyFifty(TextView topCard1, TextView topCard3, TextView fiftyXfifty, TextView topCard4, TextView topCard2, ImageView point1, TextView continueText, TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, View view) {

        // The containers are looked up here and passed on to generalCard2Reveal, so both later
        // stages swap the same views.
        RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl2);
        RelativeLayout skip_rl12 = findViewById(R.id.general_skip_rl12);
        RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // The two wrong cards are hidden only when a point is spent.
            topCard1.setVisibility(View.INVISIBLE);
            topCard3.setVisibility(View.INVISIBLE);

            // Example: counter 2 becomes 1 and the dialog stays closed. Counter 1 becomes 0 and
            // the dialog opens on the next line.
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }
            // The next press then runs generalCard2Reveal, which spends nothing. Until a unit has
            // been spent this line is not reached, so each press only repeats the dialog step.
            fiftyXfifty.setOnClickListener(view1 -> generalCard2Reveal(skip_rl2, fiftyXfifty_Rl2, skip_rl12, fiftyXfifty_Rl12, topCard4, topCard2, point1, answerQuestion, continueText, iv1, iv2, interestingFact, correctAnswer, motionLayout, view1));

        }

    }

    /**
     * Second 50/50 stage for card 2. It swaps to the alternate containers if the balance is now
     * empty, hides the last wrong card general_textTopCard42 and marks the correct one green, then
     * hands off to generalCard2Resume after 1000 ms.
     */
    public void generalCard2Reveal(RelativeLayout skip_rl2, RelativeLayout fiftyXfifty_Rl2, RelativeLayout skip_rl12, RelativeLayout fiftyXfifty_Rl12, TextView topCard4, TextView topCard2, ImageView point1, TextView answerQuestion, TextView continueText, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, View view) {

        if (counter < 1) {
            skip_rl2.setVisibility(View.GONE);
            fiftyXfifty_Rl2.setVisibility(View.GONE);
            skip_rl12.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
        }

        // After this, only topCard2 (general_textTopCard32) of the four answers is still visible.
        topCard4.setVisibility(View.INVISIBLE);

        Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

        topCard2.startAnimation(press_red);

        // The correct card and the point image are marked as if the player had picked this answer.
        topCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This Handler is passed to generalCard2Resume, which schedules its 500 ms step on it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                generalCard2Resume(continueText, skip_rl2, fiftyXfifty_Rl2, skip_rl12, fiftyXfifty_Rl12, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, handler);

            }
        }, 1000);

    }

    /**
     * Opens card 2's answer panel, which wires card 3, then sets an inline continue listener. That
     * listener repeats the empty-balance swap, hides the correct-answer text and leaves card 2
     * through general_rest1.
     */
    public void generalCard2Resume(TextView continueText, RelativeLayout skip_rl2, RelativeLayout fiftyXfifty_Rl2, RelativeLayout skip_rl12, RelativeLayout fiftyXfifty_Rl12, TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, Handler handler) {

        generalanimCard2();

        // This listener replaces the one a normal answer would set through
        // generalContinueTextLike2.
        continueText.setOnClickListener(view -> {

            // The balance is checked again at continue time, because the reward dialog opened
            // earlier may have been closed without adding anything.
            if (counter < 1) {
                skip_rl2.setVisibility(View.GONE);
                fiftyXfifty_Rl2.setVisibility(View.GONE);
                skip_rl12.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            }

            Animation text_up_retern = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
            answerQuestion.startAnimation(text_up_retern);

            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);

            Animation continue_alpha_return = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(continue_alpha_return);

            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // Making the text transparent hides the correct-answer line while keeping the view in
            // the layout.
            correctAnswer.setTextColor(Color.TRANSPARENT);

            // Going to the rest state first and to like1 after 500 ms makes the layout pass
            // through rest before the next card; jumping straight to like1 would skip that step.
            motionLayout.transitionToState(R.id.general_rest1);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    motionLayout.transitionToState(R.id.general_like1);

                }
            }, 500);

        });

    }

    /**
     * Card 2's answer panel. It moves to general_answer1, runs the question shrink and fade-ins,
     * then wires card 3 at the end.
     */
    private void generalanimCard2() {

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_iv1112);
        RelativeLayout iv2 = findViewById(R.id.general_iv2);

        TextView answer_quasion = findViewById(R.id.general_answer_quasion2);
        TextView continueText = findViewById(R.id.general_continue_text2);
        TextView correctAnswer = findViewById(R.id.general_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact2);

        // general_answer1 is the state that shows card 2's answer.
        motionLayout.transitionToState(R.id.general_answer1);

        Animation text_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(text_up);

        // The same 30 to 14 sp shrink over 400 ms as on card 1. At 200 ms the size is about 22 sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animated = (float) animation.getAnimatedValue();

                // Each animation frame sets the size again, so the shrink is smooth rather than
                // stepped.
                answer_quasion.setTextSize(animated);

            }
        });
        anim.start();

        correctAnswer.setVisibility(View.VISIBLE);

        Animation continue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer.startAnimation(continue_alpha);

        // These two layouts stay hidden until card 2's continue handler shows them.
        iv1.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Card 3 is wired only now, once card 2's answer is shown.
        generalCard3();
        generalScreen3();
        generalSkip3();
    }

    /**
     * Card 3's pass continue. It restores general_iv1113 and general_iv3 and ends in general_pass2
     * after general_rest2.
     */
    private void generalContinueTextPass3() {

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_iv1113);
        RelativeLayout iv2 = findViewById(R.id.general_iv3);

        TextView answer_quasion = findViewById(R.id.general_answer_quasion3);
        TextView continue_text = findViewById(R.id.general_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_retern = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);

                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);

                Animation continue_alpha_return = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(continue_alpha_return);

                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // The rest state comes first, and the pass state follows from the delayed
                // runnable.
                motionLayout.transitionToState(R.id.general_rest2);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_pass2), 500);

            }
        });

    }

    /**
     * Card 3's like continue. It has the same steps as the pass version and ends in general_like2.
     */
    private void generalContinueTextLike3() {

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_iv1113);
        RelativeLayout iv2 = findViewById(R.id.general_iv3);

        TextView answer_quasion = findViewById(R.id.general_answer_quasion3);
        TextView continue_text = findViewById(R.id.general_continue_text3);
        TextView correctAnswer = findViewById(R.id.general_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact3);

        continue_text.setOnClickListener(view -> {

            Animation text_up_retern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(text_up_retern);

            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);

            Animation continue_alpha_return = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(continue_alpha_return);

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.general_rest2);

            // general_like2 is card 3's end state after a correct answer or a skip.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_like2), 500);

        });

    }

    /**
     * Card 3's skip. Its correct answer is general_textTopCard13, so that card is marked green.
     */
    private void generalSkip3() {
        TextView skip = findViewById(R.id.general_skip3);
        TextView general_textTopCard13 = findViewById(R.id.general_textTopCard13);
        ImageView general_point3 = findViewById(R.id.general_point3);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
                RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
                RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
                RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

                // An empty balance only opens the dialog. Nothing is disabled or marked.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers are disabled before spending, so a second tap
                // cannot run during the delay.
                skip.setEnabled(false);
                general_textTopCard13.setEnabled(false);
                findViewById(R.id.general_textTopCard23).setEnabled(false);
                findViewById(R.id.general_textTopCard33).setEnabled(false);
                findViewById(R.id.general_textTopCard43).setEnabled(false);
                // Example: counter 2 becomes 1 and is saved. Counter 1 becomes 0, which opens the
                // dialog and swaps rl3 for rl13.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_rl3.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    general_skip_rl13.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                general_textTopCard13.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard13.setBackgroundColor(getColor(R.color.green1));
                general_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second the panel opens, which wires card 4, and the continue button
                // takes the like path.
                new Handler().postDelayed(() -> {
                    generalanimCard3();
                    generalContinueTextLike3();
                }, 1000);

            }
        });
    }

    /**
     * Share routine for card 3, bound to general_screen3. It overwrites the same cache file as the
     * other cards.
     */
    private void generalScreen3() {

        ImageView screenAnim = findViewById(R.id.general_img_screen);
        TextView screen = findViewById(R.id.general_screen3);
        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));

                // The whole MotionLayout is captured, including the card currently on screen.
                MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
                ImageView img111 = findViewById(R.id.general_img111);

                // The bitmap matches the layout's pixel size. For example, 1080 × 2280 needs
                // 9,849,600 bytes at 4 bytes per pixel.
                Bitmap bitmap = Bitmap.createBitmap(general_motionLayout.getWidth(),
                        general_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas1 = new Canvas(bitmap);
                general_motionLayout.draw(canvas1);
                img111.setImageBitmap(bitmap);

                try {
                    /*
                     * Save screenshot to the external cache
                     * */
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // The output stream is closed automatically at the end of this block, even if
                    // compress throws.
                    try (FileOutputStream outputStream = new FileOutputStream(mFile)) {
                        // JPEG quality runs from 0 to 100, and 100 keeps the most detail.
                        int quality = 100;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                        outputStream.flush();
                    }

                    // ownerOnly == false : readable by everyone
                    mFile.setReadable(true, false);

                    /*
                     * Open share menu
                     * */
                    Intent shareMenu = new Intent(Intent.ACTION_SEND);
                    // The new-task flag is set on the inner intent, and the chooser wraps it.
                    shareMenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // getUriForFile turns the cache file into a content URI that other apps can
                    // open with the permission granted below.
                    Uri uriFile = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile);

                    shareMenu.putExtra(Intent.EXTRA_STREAM, uriFile);
                    shareMenu.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareMenu.setType("image/jpg");

                    startActivity(Intent.createChooser(shareMenu, "Share image via"));

                } catch (Exception e) {
                    // A failure is only printed, so the user sees no share sheet.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Card 3, with the correct answer at general_textTopCard13. The 50/50 is written inline as two
     * nested listener replacements, and its final continue step re-wires card 4.
     */
    private void generalCard3() {
        TextView general_textTopCard23 = findViewById(R.id.general_textTopCard23);
        TextView general_textTopCard13 = findViewById(R.id.general_textTopCard13);
        TextView general_textTopCard33 = findViewById(R.id.general_textTopCard33);
        TextView general_textTopCard43 = findViewById(R.id.general_textTopCard43);
        TextView general_fiftyXfifty3 = findViewById(R.id.general_fiftyXfifty3);

        MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout general_iv1113 = findViewById(R.id.general_iv1113);
        RelativeLayout general_iv3 = findViewById(R.id.general_iv3);

        TextView general_answer_quasion3 = findViewById(R.id.general_answer_quasion3);
        TextView general_continue_text3 = findViewById(R.id.general_continue_text3);
        TextView general_correct_answer3 = findViewById(R.id.general_correct_answer3);
        RelativeLayout general_interesting_fact3 = findViewById(R.id.general_interesting_fact3);

        ImageView general_point3 = findViewById(R.id.general_point3);

        // Card 3's panel pieces start hidden.
        general_correct_answer3.setVisibility(View.INVISIBLE);
        general_continue_text3.setVisibility(View.INVISIBLE);
        general_interesting_fact3.setVisibility(View.INVISIBLE);

        // The first press hides cards 23 and 33, leaving 13 and 43. If counter is already below 1,
        // it only starts the dialog and spends and hides nothing.
        general_fiftyXfifty3.setOnClickListener(v -> {

            // These containers are captured by the nested listeners, so the second press and the
            // continue click swap the same views.
            RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
            RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
            RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
            RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                general_textTopCard23.setVisibility(View.INVISIBLE);
                general_textTopCard33.setVisibility(View.INVISIBLE);

                // Example: counter 3 becomes 2 and no dialog opens. Counter 1 becomes 0, so the
                // dialog opens at once, and the swap waits for the next press.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Повторное нажатие 50/50 показывает правильный ответ
                general_fiftyXfifty3.setOnClickListener(s -> {
                    // The swap runs on the second press only if the balance is empty by then.
                    if (counter < 1) {
                        general_skip_rl3.setVisibility(View.GONE);
                        general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                        general_skip_rl13.setVisibility(View.VISIBLE);
                        general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                    }

                    // Only general_textTopCard43 is left to hide, so after this press card 13 is
                    // the single answer on screen.
                    general_textTopCard43.setVisibility(View.INVISIBLE);

                    //  Анимация нажатых кнопок
                    general_textTopCard13.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    general_textTopCard13.setBackgroundColor(getColor(R.color.green1));
                    general_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // One second later the panel opens, and card 3's continue button gets the
                    // inline listener below.
                    handler.postDelayed(() -> {
                        generalanimCard3();

                        // This inline listener replaces generalContinueTextLike3 for the 50/50
                        // path. It checks the balance again, hides the correct-answer text and
                        // leaves card 3 through general_rest2.
                        general_continue_text3.setOnClickListener(q -> {

                            if (counter < 1) {
                                general_skip_rl3.setVisibility(View.GONE);
                                general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                general_skip_rl13.setVisibility(View.VISIBLE);
                                general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }

                            // Анимация перехода к следующему вопросу
                            general_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            general_iv1113.setVisibility(View.VISIBLE);
                            general_iv3.setVisibility(View.VISIBLE);
                            general_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            general_continue_text3.setVisibility(View.INVISIBLE);
                            general_interesting_fact3.setVisibility(View.INVISIBLE);
                            // Transparent text hides the correct answer but keeps its space.
                            general_correct_answer3.setTextColor(Color.TRANSPARENT);

                            // general_rest2 is entered first and general_like2 500 ms later,
                            // always in this order.
                            general_motionLayout.transitionToState(R.id.general_rest2);

                            // This runnable also calls generalCard4, generalScreen4 and
                            // generalSkip4. generalanimCard3 already did, so card 4's listeners
                            // are set a second time and the new ones replace the first.
                            handler.postDelayed(() -> {
                                // Через 500 мс переходим к следующему состоянию
                                general_motionLayout.transitionToState(R.id.general_like2);
                                generalCard4();
                                generalScreen4();
                                generalSkip4();

                            }, 500);

                        });
                    }, 1000);

                });
            }

        });

        // Слушатель нажатия первого ответа
        general_textTopCard23.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Wrong answer on general_textTopCard23. The incorrect sound plays only when the
                // sound setting is 1.
                if (sound_correct == 1)
                    MusicService.incorrect();

                // All four card-3 answers are locked, so no other answer can run during the delay.
                general_textTopCard23.setEnabled(false);
                general_textTopCard13.setEnabled(false);
                general_textTopCard33.setEnabled(false);
                general_textTopCard43.setEnabled(false);

                //  Анимация нажатых кнопок
                general_textTopCard23.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                // The correct card 13 turns green next to the pressed red card.
                general_textTopCard13.setBackgroundColor(getColor(R.color.green1));

                general_textTopCard23.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard23.setBackgroundColor(getColor(R.color.red));

                // The red point image records card 3 as missed.
                general_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
                RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
                RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
                RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

                // A unit is taken only when one is left, so the saved balance cannot go negative.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: counter 1 becomes 0, so the dialog opens and rl13 and Rl13 replace the
                // normal pair.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_rl3.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    general_skip_rl13.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                // The wrong answer still advances, on the pass path, after one second.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard3();

                        generalContinueTextPass3();
                    }

                }, 1000);
            }
        });

        // Слушатель нажатия второго ответа
        general_textTopCard13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Correct answer on general_textTopCard13. It spends nothing, but needs a balance
                // of at least 1.
                if (sound_correct == 1)
                    MusicService.correct();

                // A refused press only opens the dialog. The card stays enabled and unanswered.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    // On an accepted press all four answers are locked before the highlight.
                    general_textTopCard23.setEnabled(false);
                    general_textTopCard13.setEnabled(false);
                    general_textTopCard33.setEnabled(false);
                    general_textTopCard43.setEnabled(false);

                    //  Анимация нажатых кнопок
                    general_textTopCard13.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    general_textTopCard13.setBackgroundColor(getColor(R.color.green1));
                    general_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The like path follows after the one-second delay.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            generalanimCard3();

                            generalContinueTextLike3();
                        }

                    }, 1000);

                }
            }

        });

        // Слушатель нажатия третьего ответа
        general_textTopCard33.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Wrong answer on general_textTopCard33, with the same steps as the card 23
                // handler.
                if (sound_correct == 1)
                    MusicService.incorrect();

                general_textTopCard23.setEnabled(false);
                general_textTopCard13.setEnabled(false);
                general_textTopCard33.setEnabled(false);
                general_textTopCard43.setEnabled(false);

                //  Анимация нажатых кнопок
                general_textTopCard33.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard13.setBackgroundColor(getColor(R.color.green1));

                general_textTopCard33.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard33.setBackgroundColor(getColor(R.color.red));

                general_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
                RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
                RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
                RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

                // Guarded spend, as for every wrong answer.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The empty check runs after the spend, so the last unit also opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_rl3.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    general_skip_rl13.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                // Same delayed step: generalanimCard3, then the pass continue.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard3();

                        generalContinueTextPass3();
                    }

                }, 1000);

            }
        });

        // Слушатель нажатия 4-го ответа
        general_textTopCard43.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Wrong answer on general_textTopCard43, handled the same way as the other wrong
                // cards.
                if (sound_correct == 1)
                    MusicService.incorrect();

                general_textTopCard23.setEnabled(false);
                general_textTopCard13.setEnabled(false);
                general_textTopCard33.setEnabled(false);
                general_textTopCard43.setEnabled(false);

                //  Анимация нажатых кнопок
                general_textTopCard43.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard13.setBackgroundColor(getColor(R.color.green1));

                general_textTopCard43.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard43.setBackgroundColor(getColor(R.color.red));

                general_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
                RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
                RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
                RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

                // The balance never drops below 0 here.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The swap uses card 3's pair, rl3 and rl13.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_rl3.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    general_skip_rl13.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                // The card advances on the pass path whatever the balance.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard3();

                        generalContinueTextPass3();
                    }

                }, 1000);

            }

        });

    }

    /**
     * Card 3's answer panel. It moves to general_answer2, shrinks the question text, fades in the
     * answer, continue button and interesting fact, then wires card 4.
     */
    private void generalanimCard3() {
        MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout general_iv1113 = findViewById(R.id.general_iv1113);
        RelativeLayout general_iv3 = findViewById(R.id.general_iv3);

        TextView general_answer_quasion3 = findViewById(R.id.general_answer_quasion3);
        TextView general_continue_text3 = findViewById(R.id.general_continue_text3);
        TextView general_correct_answer3 = findViewById(R.id.general_correct_answer3);
        RelativeLayout general_interesting_fact3 = findViewById(R.id.general_interesting_fact3);

        // Анимация показа ответа
        general_motionLayout.transitionToState(R.id.general_answer2);
        general_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up));
        // Same 30 to 14 sp shrink over 400 ms. At 100 ms the accelerate-decelerate fraction is
        // about 0.146, giving about 27.7 sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            // текущее значение размера текста
            float value = (float) animation.getAnimatedValue();
            // и установи его как размер шрифта
            general_answer_quasion3.setTextSize(value);
        });
        valueAnimator.start();

        // The correct-answer text is made visible before its fade-in, so the fade is seen.
        general_correct_answer3.setVisibility(View.VISIBLE);
        general_correct_answer3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        // These two layouts stay hidden until the continue click restores them.
        general_iv1113.setVisibility(View.INVISIBLE);
        general_iv3.setVisibility(View.INVISIBLE);

        general_continue_text3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        general_continue_text3.setVisibility(View.VISIBLE);
        general_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        general_interesting_fact3.setVisibility(View.VISIBLE);

        // Card 4's listeners are attached here, after card 3's answer is on screen.
        generalCard4();
        generalScreen4();
        generalSkip4();

    }

    /**
     * Card 4's pass continue. It restores card 4's layouts and ends in general_pass3 after
     * general_rest3.
     */
    private void generalContinueTextPass4() {
        MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout general_iv1114 = findViewById(R.id.general_iv1114);
        RelativeLayout general_iv4 = findViewById(R.id.general_iv4);

        TextView general_answer_quasion4 = findViewById(R.id.general_answer_quasion4);
        TextView general_continue_text4 = findViewById(R.id.general_continue_text4);
        RelativeLayout general_interesting_fact4 = findViewById(R.id.general_interesting_fact4);

        general_continue_text4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Анимация перехода к следующему вопросу
                general_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                general_iv1114.setVisibility(View.VISIBLE);
                general_iv4.setVisibility(View.VISIBLE);
                general_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
                general_continue_text4.setVisibility(View.INVISIBLE);
                general_interesting_fact4.setVisibility(View.INVISIBLE);

                // The rest state is entered at once, and the pass state follows 500 ms later.
                general_motionLayout.transitionToState(R.id.general_rest3);

                new Handler().postDelayed(() -> {
                    // Через 500 мс переходим к следующему состоянию
                    general_motionLayout.transitionToState(R.id.general_pass3);
                }, 500);

            }

        });

    }

    ///////////////////////////////////////////////// Card4 /////////////////////////////////////////////////////////
    private void generalCard4() {
        // Card 4's names do not follow the id digits: generalTextTopCard2 is general_textTopCard44
        // (the correct answer) and generalTextTopCard4 is general_textTopCard24.
        final TextView generalTextTopCard1 = findViewById(R.id.general_textTopCard14);
        final TextView generalTextTopCard2 = findViewById(R.id.general_textTopCard44);
        final TextView generalTextTopCard3 = findViewById(R.id.general_textTopCard34);
        final TextView generalTextTopCard4 = findViewById(R.id.general_textTopCard24);

        // The 50/50 button is rewired after its first paid press, so the second press reveals
        // instead of spending.
        final TextView fiftyXfifty = findViewById(R.id.general_fiftyXfifty4);

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout iv1114 = findViewById(R.id.general_iv1114);
        final RelativeLayout iv4 = findViewById(R.id.general_iv4);
        final TextView generalAnswerQuasion4 = findViewById(R.id.general_answer_quasion4);
        final TextView generalContinueText4 = findViewById(R.id.general_continue_text4);
        final TextView generalCorrectAnswer4 = findViewById(R.id.general_correct_answer4);
        final RelativeLayout generalInterestingFact4 = findViewById(R.id.general_interesting_fact4);

        final ImageView generalPoint4 = findViewById(R.id.general_point4);

        generalCorrectAnswer4.setVisibility(View.INVISIBLE);       // Прячем текс ответа
        generalContinueText4.setVisibility(View.INVISIBLE);
        generalInterestingFact4.setVisibility(View.INVISIBLE);

        // Действие по кнопке 50/50
        fiftyXfifty.setOnClickListener(view -> {

            // Card 4's normal pair is rl4 and its alternate pair is rl14. These lookups are
            // captured by the nested listeners.
            final RelativeLayout skip_rl4 = findViewById(R.id.general_skip_rl4);
            final RelativeLayout skip_rl14 = findViewById(R.id.general_skip_rl14);
            final RelativeLayout fiftyXfifty_rl4 = findViewById(R.id.general_fiftyXfifty_Rl4);
            final RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.general_fiftyXfifty_Rl14);

            if (counter<1){
                startActivity(intentDialog);
            } else {
                // Two wrong answers are hidden only when the balance is spent.
                generalTextTopCard1.setVisibility(View.INVISIBLE);
                generalTextTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1, with no dialog. Counter 1 becomes 0, and the
                // dialog opens on the next lines.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                fiftyXfifty.setOnClickListener(view1 -> {      // если  counter меньше 1, прячем кнопки пропустить и 50/50
                    // The balance is checked again on the second press, which swaps the containers
                    // if it is now empty.
                    if (counter < 1) {
                        skip_rl4.setVisibility(View.GONE);
                        fiftyXfifty_rl4.setVisibility(View.GONE);
                        skip_rl14.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                    }
                    // This hides general_textTopCard24, the last wrong card after the first press
                    // hid 14 and 34.
                    generalTextTopCard4.setVisibility(View.INVISIBLE);

                    // действие при нажатии на правильный ответ
                    generalTextTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    // The remaining card 44 is marked green as though the player had chosen it.
                    generalTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                    generalPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The same Handler schedules the 500 ms step of the continue click below.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {

                        generalanimCard4();

                        // This inline continue listener replaces generalContinueTextLike4 for the
                        // 50/50 path.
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

                            // The correct-answer text becomes transparent but keeps its space.
                            generalCorrectAnswer4.setTextColor(Color.TRANSPARENT);

                            // The layout goes to general_rest3 first and to general_like3 500 ms
                            // later.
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
            // Wrong answer on general_textTopCard14. The incorrect sound is gated by the sound
            // setting.
            @Override
            public void onClick(View view) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }

                // All four answers are locked before the delay, so another tap cannot run a second
                // handler.
                generalTextTopCard1.setEnabled(false);
                generalTextTopCard2.setEnabled(false);
                generalTextTopCard3.setEnabled(false);
                generalTextTopCard4.setEnabled(false);

                // действие при нажатии на правильный ответ
                generalTextTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));          // анимация при нажатол красным
                generalTextTopCard2.setBackgroundColor(getColor(R.color.green1));

                // действие при нажатии на неправильный ответ
                generalTextTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));         // анимация при нажатие
                generalTextTopCard1.setBackgroundColor(getColor(R.color.red));           // задаем нужный цвет ответа при нажатии
                generalPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);                       // маняем маркер при нажатом неправильном ответе

                final RelativeLayout skip_rl4 = findViewById(R.id.general_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.general_skip_rl14);
                final RelativeLayout fiftyXfifty_rl4 = findViewById(R.id.general_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.general_fiftyXfifty_Rl14);

                // Обнравляем данные при нажатие на Неправильный ответ
                if (counter > 0){
                    // The guarded spend: at counter 0 nothing is taken, and the dialog below still
                    // opens.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Example: counter 1 becomes 0, which opens the dialog and shows rl14 and Rl14 in
                // place of the normal pair.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }

                // After one second the panel opens, which wires card 5, and the continue button
                // takes the pass path.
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
                // Correct answer on general_textTopCard44. The sound plays before the balance
                // check.
                if (sound_correct==1) {
                    MusicService.correct();
                }

                // Below 1 the press is refused and the dialog opens. The answers stay enabled.
                if (counter<1){
                    startActivity(intentDialog);
                }

                else{
                    // An accepted press locks all four answers.
                    generalTextTopCard1.setEnabled(false);
                    generalTextTopCard2.setEnabled(false);
                    generalTextTopCard3.setEnabled(false);
                    generalTextTopCard4.setEnabled(false);

                    // действие при нажатии на правильный ответ
                    generalTextTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));           // анимация при нажатии
                    generalTextTopCard2.setBackgroundColor(getColor(R.color.green1));                 // анимация цвета при нажатии
                    generalPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);                         // меняем маркер при треавильном ответе

                    // The like path follows after the usual one-second delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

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
                // Wrong answer on general_textTopCard34, with the same steps as the card 14
                // handler.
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

                final RelativeLayout skip_rl4 = findViewById(R.id.general_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.general_skip_rl14);
                final RelativeLayout fiftyXfifty_rl4 = findViewById(R.id.general_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.general_fiftyXfifty_Rl14);

                // Обнравляем данные при нажатие на Неправильный ответ
                if (counter > 0){
                    // Only a positive balance is decremented.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The empty check follows every wrong answer, whether or not a unit was taken.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }

                // The pass path follows after one second.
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
                // Wrong answer on general_textTopCard24, handled like the other wrong cards.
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

                final RelativeLayout skip_rl4 = findViewById(R.id.general_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.general_skip_rl14);
                final RelativeLayout fiftyXfifty_rl4 = findViewById(R.id.general_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.general_fiftyXfifty_Rl14);

                // Обнравляем данные при нажатие на Неправильный ответ
                if (counter > 0){
                    // The guarded spend keeps the saved balance at 0 or more.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The swap affects card 4's pair only.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }

                // generalanimCard4 must run before generalContinueTextPass4, so the continue
                // button is shown before it is armed.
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

    /**
     * Card 4's answer panel. It moves to general_answer3, runs the question shrink and fade-ins,
     * then wires card 5.
     */
    private void generalanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout iv1114 = findViewById(R.id.general_iv1114);
        final RelativeLayout iv4 = findViewById(R.id.general_iv4);
        final TextView generalAnswerQuasion4 = findViewById(R.id.general_answer_quasion4);
        final TextView generalContinueText4 = findViewById(R.id.general_continue_text4);
        final TextView generalCorrectAnswer4 = findViewById(R.id.general_correct_answer4);
        final RelativeLayout generalInterestingFact4 = findViewById(R.id.general_interesting_fact4);

        // general_answer3 is the state that shows card 4's answer.
        motionLayout.transitionToState(R.id.general_answer3);
        generalAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up));

        // t is the starting size in sp, and the animator goes from 30 down to 14 over 400 ms.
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

        // These two layouts are hidden while the answer panel is open.
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);

        generalContinueText4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        generalContinueText4.setVisibility(View.VISIBLE);
        generalInterestingFact4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        generalInterestingFact4.setVisibility(View.VISIBLE);

        // Card 5 is wired once card 4's answer is shown.
        generalCard5();
        generalScreen5();
        generalSkip5();
    }

    /**
     * Card 4's like continue. It restores the layouts and ends in general_like3 after
     * general_rest3.
     */
    private void generalContinueTextLike4(){
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout iv1114 = findViewById(R.id.general_iv1114);
        final RelativeLayout iv4 = findViewById(R.id.general_iv4);
        final TextView generalAnswerQuasion4 = findViewById(R.id.general_answer_quasion4);
        final TextView generalContinueText4 = findViewById(R.id.general_continue_text4);
        final RelativeLayout generalInterestingFact4 = findViewById(R.id.general_interesting_fact4);

        generalContinueText4.setOnClickListener(view -> {

            generalAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);

            generalInterestingFact4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
            generalContinueText4.setVisibility(View.INVISIBLE);
            generalInterestingFact4.setVisibility(View.INVISIBLE);
            // general_rest3 is entered at once, and the like state follows 500 ms later.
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
     * Card 4's skip. The correct answer here is general_textTopCard44, held as
     * generalTextTopCard2.
     */
    private void generalSkip4() {
        final TextView generalSkip4 = findViewById(R.id.general_skip4);
        final TextView generalTextTopCard2 = findViewById(R.id.general_textTopCard44);
        final ImageView generalPoint4 = findViewById(R.id.general_point4);

        generalSkip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RelativeLayout skip_rl4 = findViewById(R.id.general_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.general_skip_rl14);
                final RelativeLayout fiftyXfifty_rl4 = findViewById(R.id.general_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.general_fiftyXfifty_Rl14);

                // With nothing left, a skip only opens the dialog and swaps the containers, so the
                // stored balance never goes below 0.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                    return;
                }
                // Disabling the skip and the four answers stops a double tap from spending twice.
                generalSkip4.setEnabled(false);
                findViewById(R.id.general_textTopCard14).setEnabled(false);
                findViewById(R.id.general_textTopCard24).setEnabled(false);
                findViewById(R.id.general_textTopCard34).setEnabled(false);
                generalTextTopCard2.setEnabled(false);
                // Example: counter 3 becomes 2 and is saved at once. Counter 1 becomes 0, and the
                // dialog and swap follow.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // This second check covers the unit just spent. The earlier check covered a
                // balance that was already empty.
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

                // After one second the panel opens, which wires card 5, and the like continue is
                // armed.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    generalanimCard4();
                    generalContinueTextLike4();
                }, 1000);

            }
        });
    }

    private void generalScreen4() {
        // Card 4's share button. It runs the same capture and share as the other cards and writes
        // the same file name.
        final TextView generalScreen4 = findViewById(R.id.general_screen4);
        final ImageView imgscreen = findViewById(R.id.general_img_screen);

        generalScreen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flash animation plays before the capture, so it may show in the snapshot.
                imgscreen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));

                // limitation is the quiz MotionLayout, the view that gets captured.
                MotionLayout limitation = findViewById(R.id.general_motionLayout);

                // Быструй скрин с картой
                ImageView image = findViewById(R.id.general_img111);
                // The bitmap matches the layout size. For example, 720 × 1520 gives 4,377,600
                // bytes.
                Bitmap myBitmap = Bitmap.createBitmap(limitation.getWidth(), limitation.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(myBitmap);
                limitation.draw(canvas);
                image.setImageBitmap(myBitmap);

                // Делимся скрином в сторонние приложения
                try {
                    // The fixed file name means each share replaces the previous snapshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Read access for everyone is set once the file is closed.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The content URI is built from the FileProvider authority, and the receiver
                    // gets read permission on it below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Errors are printed only.
                    e.printStackTrace();
                }
            }
        });

    }

    private void generalCard5() {
        /*5 - обработка нажатий на 4 варианта ответа и на кнопку 50/50*/
        TextView card1 = findViewById(R.id.general_textTopCard15);
        // Card 5's correct answer is card2 (general_textTopCard25). card1, card3 and card4 are the
        // wrong ones.
        TextView card2 = findViewById(R.id.general_textTopCard25);
        TextView card3 = findViewById(R.id.general_textTopCard35);
        TextView card4 = findViewById(R.id.general_textTopCard45);

        TextView fiftyXfifty = findViewById(R.id.general_fiftyXfifty5);

        MotionLayout motionLayout2 = findViewById(R.id.general_motionLayout);

        // iv1112 and iv2 are card 5's layouts general_iv1115 and general_iv5, despite their names.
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
                // skip_rl2 and fiftyXfiftyRl2 are card 5's alternate pair (rl15), captured by the
                // nested listeners below.
                RelativeLayout skip_rl1 = findViewById(R.id.general_skip_rl5);
                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl15);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl15);
                //Если counter меньше 1, открываем диалог, иначе уменьшаем counter на 1
                //и сохраняем его значение
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Cards 1 and 3 are hidden only when counter is spent.
                    card1.setVisibility(View.INVISIBLE);
                    card3.setVisibility(View.INVISIBLE);

                    // Example: counter 2 becomes 1, with no dialog. Counter 1 becomes 0, and the
                    // dialog opens on the next line.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    //Повторное нажатие на 50/50 показывает правильный ответ
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The second press spends nothing. It only swaps the containers if the
                            // balance is empty.
                            if (counter < 1) {
                                skip_rl1.setVisibility(View.GONE);
                                fiftyXfiftyRl1.setVisibility(View.GONE);
                                skip_rl2.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                            }

                            // After card4 is hidden, only the correct card2 remains among the four
                            // answers.
                            card4.setVisibility(View.INVISIBLE);

                            card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                            card2.setBackgroundColor(getColor(R.color.green1));

                            point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // After 1 s, continue_text is wired inline and leads through
                            // general_rest4 to general_like4.
                            final Handler handler1 = new Handler();
                            // handler1 also schedules the 500 ms step of the continue click below.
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
                                            // The correct-answer text is made transparent but
                                            // keeps its space.
                                            correct_answer.setTextColor(Color.TRANSPARENT);

                                            // The layout goes to general_rest4 now and to
                                            // general_like4 from the delayed runnable.
                                            motionLayout2.transitionToState(R.id.general_rest4);

                                            /*move to transitions like4*/
                                            handler1.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout2.transitionToState(R.id.general_like4);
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

        // Wrong answer on general_textTopCard15. The incorrect sound is gated by the sound
        // setting.
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four card-5 answers are locked before the delay.
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                // The correct card2 turns green, so both the right and the chosen answer are
                // marked.
                card2.setBackgroundColor(getColor(R.color.green1));
                card1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                card1.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl1 = findViewById(R.id.general_skip_rl5);
                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl15);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl15);

                // The spend is guarded, so the balance stays at 0 or more.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Example: counter 1 becomes 0, so the dialog opens and rl15 and Rl15 appear in
                // place of the normal pair.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyRl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                }

                // The card advances on the pass path after one second.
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
                // Correct answer on general_textTopCard25. The sound plays before the balance
                // check.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A balance below 1 refuses the press and only opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // An accepted press locks all four answers.
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);

                    card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The like path follows after the usual delay.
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
                // Wrong answer on general_textTopCard35, with the same steps as the card1 handler.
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

                // Guarded spend.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The empty check runs after every wrong answer.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyRl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                }

                // The pass path follows after one second.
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
                // Wrong answer on general_textTopCard45, handled the same way.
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

                // Only a positive balance is decremented.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The swap affects card 5's pair only.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyRl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                }

                // generalanimCard5 opens the panel and wires card 6 before the continue button is
                // armed.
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

    private void generalContinueTextLike5() {
        /*onClick на continue при правильном ответе*/
        MotionLayout motionLayout2 = findViewById(R.id.general_motionLayout);

        // iv1112 and iv2 are card 5's general_iv1115 and general_iv5 layouts.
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

                // general_rest4 comes first, and general_like4 follows from the delayed runnable.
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

    private void generalScreen5() {
        /*7 - отправить картинку вопроса*/
        ImageView screen2 = findViewById(R.id.general_img_screen);
        // Card 5's share button. It runs the same capture and share routine and overwrites the
        // same cache file.
        TextView screen1 = findViewById(R.id.general_screen5);
        screen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // general_img_screen plays the flash, and the snapshot goes into general_img111.
                screen2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));
                Bitmap bitmap;
                MotionLayout motionLayout2 = findViewById(R.id.general_motionLayout);
                ImageView img = findViewById(R.id.general_img111);

                // The bitmap has the layout's size at the time of the tap.
                bitmap = Bitmap.createBitmap(motionLayout2.getWidth(), motionLayout2.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                motionLayout2.draw(canvas);

                img.setImageBitmap(bitmap);

                try {
                    // The file sits in the external cache under the name every card uses.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    // Read access for everyone is requested after the stream is closed.
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The FileProvider URI is what the receiving app opens, with the read grant
                    // added below.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any error is only printed, and no chooser appears.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Card 5's pass continue. It restores card 5's layouts and ends in general_pass4 after
     * general_rest4.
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

                // The rest state is entered now, and the pass state follows 500 ms later.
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

    private void generalSkip5() {
        /*9 - onClick на кнопку "skip"*/
        TextView skip_on_click = findViewById(R.id.general_skip5);
        // card2 is general_textTopCard25, the correct answer that the skip marks green.
        TextView card2 = findViewById(R.id.general_textTopCard25);
        ImageView point6 = findViewById(R.id.general_point5);

        skip_on_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl1 = findViewById(R.id.general_skip_rl5);
                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl15);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl15);

                // With nothing to spend the press is refused before anything is disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers are disabled, so a double tap cannot spend twice.
                skip_on_click.setEnabled(false);
                findViewById(R.id.general_textTopCard15).setEnabled(false);
                card2.setEnabled(false);
                findViewById(R.id.general_textTopCard35).setEnabled(false);
                findViewById(R.id.general_textTopCard45).setEnabled(false);
                //При нажатии counter уменьшается на 1 и сохраняется,
                //если counter меньше 1, открываем диалог
                counter--;
                // Example: counter 2 is saved as 1. Counter 1 is saved as 0, and the dialog and
                // swap follow.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // The card still advances as if answered correctly, even when this spend empties
                // the balance.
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

                // After one second the answer panel opens, which wires card 6, and the like
                // continue is armed.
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

//переменная объявляет переход к диалоговому окну
//звуковое значение для onClick

//количество жизней
    private void generalanimCard5(){
        // Card 5's answer panel, in state general_answer4. It wires card 6 at the end, as the
        // earlier panels wire their next card.
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
        RelativeLayout iv1115 = findViewById(R.id.general_iv1115);//назначение - скрыть изображение на "Следующем вопросе"
        RelativeLayout iv5 = findViewById(R.id.general_iv5);//назначение - скрыть левую фигурку на "Предыдущем вопросе"
        TextView answer_quasion = findViewById(R.id.general_answer_quasion5);//создание ссылок на Вопрос для анимации размера
        TextView continueText = findViewById(R.id.general_continue_text5);//создание ссылок на кнопку "далее" для анимации
        TextView correctAnswer = findViewById(R.id.general_correct_answer5);//создание ссылок на ПРАВИЛЬНЫЙ ОТВЕТ для анимации
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact5);//создание ссылок на ИНТЕРЕСНЫЙ ФАКТ для анимации
        motionLayout.transitionToState(R.id.general_answer4);//переключение состояния с 1(настоящее положение) на 2(ответ4)
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up));//старт анимации "появления" Ответа
        // Example of the shrink: at 100 ms of 400 the accelerate-decelerate fraction is about
        // 0.146, so the size is about 30 − 16 × 0.146 ≈ 27.7 sp.
        ValueAnimator animation = ValueAnimator.ofFloat(30,14);//«Движок» значения анимации, размер Вопроса изменяется с 30 до 14
        animation.setDuration(400);//продолжительность анимации 0.4 секунды
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)animation.getAnimatedValue();//слушатель контролирует значение
                answer_quasion.setTextSize(value);//слушатель обеспечивает изменение размера текста для анимации Вопроса
            }
        });animation.start();//запуск анимации размера Вопроса
        correctAnswer.setVisibility(View.VISIBLE);//активация интерактивного поля ПРАВИЛЬНЫЙ ОТВЕТ
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));//старт анимации "появления" ПРАВИЛЬНОГО ОТВЕТА
        iv1115.setVisibility(View.INVISIBLE);//анимация появления Ответа скрыт-> изображение на "Следующем вопросе"
        iv5.setVisibility(View.INVISIBLE);//анимация появления Ответа скрыт-> левую фигурку на "Предыдущем вопросе"
        continueText.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));//старт анимации "появления" Кнопки "Продолжить"
        continueText.setVisibility(View.VISIBLE);//активация интерактивного поля Кнопки "Продолжить"
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));//старт анимации "появления" ИНТЕРЕСНОГО ФАКТА
        interestingFact.setVisibility(View.VISIBLE);//активация интерактивного поля ИНТЕРЕСНОГО ФАКТА
        generalCard6();//переход к блоку "вопросов"
        generalScreen6();//переход к блоку "поделиться"
        generalSkip6();//переход к блоку "пропустить"
    }

    /**
     * Card 6's pass continue. It restores general_iv1116 and general_iv6 and ends in general_pass5
     * after general_rest5.
     */
    private void generalContinueTextPass6(){
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
        RelativeLayout iv1116 = findViewById(R.id.general_iv1116);//создание ссылок на изображение "следующего вопроса"
        RelativeLayout iv6 = findViewById(R.id.general_iv6);//создание ссылок на изображение "предыдущего вопроса"
        TextView answer_quasion = findViewById(R.id.general_answer_quasion6);//создание ссылок на вопрос
        TextView continue_text = findViewById(R.id.general_continue_text6);//создание ссылок на кнопку "продолжить"
        RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact6);//создание ссылок на интересный факт
        continue_text.setOnClickListener(new View.OnClickListener() {//обработчик события "продолжить"
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.text_up_retern));//анимация возврата вопроса
                iv1116.setVisibility(View.VISIBLE);//"появление" фигурки на "следующем вопросе"
                iv6.setVisibility(View.VISIBLE);//"появление" фигурки на "предыдущем вопросе"
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.continue_alpha_return));//"старт анимации "исчезновение" интересного факта
                continue_text.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области кнопки "продолжить"
                interesting_fact.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области "интересного факта"
                motionLayout.transitionToState(R.id.general_rest5);//переключение анимации на состояние rest5
                Handler handler = new Handler();//создание переменной тайм-аут
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_pass5),500);//через 0,5 сек заставляет анимировать на состояние т.к нужно сбросить анимацию
            }
        });
    }

    /**
     * Card 6's like continue. Same steps, ending in general_like5.
     */
    private void generalContinueTextLike6(){
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
        RelativeLayout iv1116 = findViewById(R.id.general_iv1116);//создание ссылок на изображение "следующего вопроса"
        RelativeLayout iv6 = findViewById(R.id.general_iv6);//создание ссылок на изображение "предыдущего вопроса"
        TextView answer_quasion = findViewById(R.id.general_answer_quasion6);//создание ссылок на вопрос
        TextView continue_text = findViewById(R.id.general_continue_text6);//создание ссылок на кнопку "продолжить"
        RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact6);//создание ссылок на интересный факт
        continue_text.setOnClickListener(v -> {//обработчик события "продолжить"
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                    R.anim.text_up_retern));//анимация возврата вопроса
            iv1116.setVisibility(View.VISIBLE);//"появление" фигурки на "следующем вопросе"
            iv6.setVisibility(View.VISIBLE);//"появление" фигурки на "предыдущем вопросе"
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                    R.anim.continue_alpha_return));//"старт анимации "исчезновение" интересного факта
            continue_text.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области кнопки "продолжить"
            interesting_fact.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области "интересного факта"
            motionLayout.transitionToState(R.id.general_rest5);//переключение анимации на состояние rest5
            Handler handler = new Handler();//создание переменной тайм-аут
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_like5),500);//через 0,5 сек заставляет анимировать на состояние т.к нужно сбросить анимацию
        });
    }

    /**
     * Skip button for question 6. It costs one life and then shows the answer as if it were
     * guessed.
     */
    private void generalSkip6(){
        // Card 6's correct answer is general_textTopCard16, held here as textTopCard2.
        TextView skip = findViewById(R.id.general_skip6);
        TextView textTopCard2 = findViewById(R.id.general_textTopCard16);//создание ссылок на правильный ответ с последующей анимацией
        ImageView point = findViewById(R.id.general_point6);//создание ссылок на очки
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                // An empty balance refuses the skip and returns before anything is disabled.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip and the four answers are locked before spending.
                skip.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_textTopCard26).setEnabled(false);
                findViewById(R.id.general_textTopCard36).setEnabled(false);
                findViewById(R.id.general_textTopCard46).setEnabled(false);
                // A skip ends like a correct answer: green card, green point and the "like"
                // continue path.
                counter--;//уменьшение количества жизней
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                // Example: counter 1 becomes 0, which opens the dialog and swaps rl6 for rl16.
                if (counter < 1){
                    startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                    skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                    fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                    skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.press_red));//анимация нажатия при правильном ответе
                textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);//создание зеленого индикатора очков для правильного ответа
                // The green mark shows for one second before the panel opens and wires card 7.
                Handler handler = new Handler();//создание переменной обеспечения отложенной анимации при правильном ответе
                handler.postDelayed(() -> {
                    generalanimCard6();//анимация показа ответа
                    generalContinueTextLike6();//вызов метода для продолжения с результатом "угадал"
                },1000);//задержка анимации
            }
        });
    }

    private void generalScreen6(){
        // Card 6's share button, using the same capture and share routine and the same file.
        final ImageView screen_anim = findViewById(R.id.general_img_screen);//создание ссылок на изображение screen
        TextView screen = findViewById(R.id.general_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));//анимация нажатия при запуске снимка
                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
                ImageView img=findViewById(R.id.general_img111);//создание экземпляра объект ImageView
                // The bitmap is created from the layout's current width and height.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);//фиксация размеров bitmap равным MotionLayout
                Canvas canvas = new Canvas(bitmap);//создание холста для bitmap
                motionLayout.draw(canvas);//отрисовка MotionLayout в bitmap
                img.setImageBitmap(bitmap);//отображение снимка в img
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");//создание переменной для последующего сохранения файла
                    try (FileOutputStream fOut = new FileOutputStream(file)) {//переход к сохранению файла
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);//сжатие/переход к формату .jpeg
                        fOut.flush();//передача буферизованных данных в его место
                    }//закрытие файла после записи
                    file.setReadable(true, false);//opredelenie parametrov dostupa file chtenie true povsemestno.
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);//создание намерения для отправки
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//запуск в новой задаче
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));//определение адреса хранения
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//определение разрешения на чтение для получателя
                    intent.setType("image/jpg");//определение правильного формата
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Card 6. Two of its answer listeners are first kept in variables, next4 for the correct card
     * 16 and next1 for card 26, and then attached. They behave like the inline handlers of the
     * other cards.
     */
    private void generalCard6(){
        TextView textTopCard1 = findViewById(R.id.general_textTopCard26);//создание ссылок на неправильный ответ с последующей анимацией и скриптом
        TextView textTopCard2 = findViewById(R.id.general_textTopCard16);//создание ссылок на правильный ответ с последующей анимацией и скриптом
        TextView textTopCard3 = findViewById(R.id.general_textTopCard36);//создание ссылок на неправильный ответ с последующей анимацией и скриптом
        TextView textTopCard4 = findViewById(R.id.general_textTopCard46);//создание ссылок на неправильный ответ с последующей анимацией и скриптом
        TextView fiftyXfifty = findViewById(R.id.general_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
        RelativeLayout iv1116 = findViewById(R.id.general_iv1116);//создание ссылок на изображение "следующего вопроса"
        RelativeLayout iv6 = findViewById(R.id.general_iv6);//создание ссылок на изображение "предыдущего вопроса"
        TextView answer_quasion = findViewById(R.id.general_answer_quasion6);//создание ссылок на вопрос
        TextView continue_text = findViewById(R.id.general_continue_text6);//создание ссылок на кнопку "продолжить"
        TextView correct_answer = findViewById(R.id.general_correct_answer6);//создание ссылок на правильный ответ
        RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact6);//создание ссылок на интересный факт
        ImageView point = findViewById(R.id.general_point6);//создание ссылок на очки
        // Card 6's panel pieces start hidden until generalanimCard6 shows them.
        correct_answer.setVisibility(View.INVISIBLE);//скрытие интерактивных областей текста/тайтла
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // Two-stage 50/50 for card 6. The first paid press hides cards 26 and 36, and the
        // replacement listener reveals card 16.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {//обработчик события на кнопку "50х50"
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                // With nothing to spend, the first press only opens the dialog, and the listener
                // stays the same.
                if (counter < 1) {
                    startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                }else {
                    // These two hides run only once a life is taken.
                    textTopCard1.setVisibility(View.INVISIBLE);//скрытие из двух неправильных ответов по типу "50х50"
                    textTopCard3.setVisibility(View.INVISIBLE);//скрытие из двух неправильных ответов по типу "50х50"
                    // Example: counter 2 becomes 1. Counter 1 becomes 0, and the dialog opens on
                    // the next lines.
                    counter--;//уменьшение количества жизней
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                    if (counter < 1) {
                        startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                    }
                    // Only a paid first press reaches this line, so the free second stage exists
                    // only after a unit was spent.
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {//обработчик события на кнопку "50х50" при условии с двумя оставшимися вариантами ответов, после первого использования
                        @Override
                        public void onClick(View v) {
                            // The second press swaps the containers only if the balance is empty
                            // by then.
                            if (counter < 1) {
                                skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                                fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                                skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                            }
                            textTopCard4.setVisibility(View.INVISIBLE);//скрытие оставшегося неправильного ответа
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при правильном ответе
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);//создание зеленого индикатора очков для правильного ответа
                            Handler handler = new Handler();//создание переменной обеспечения отложенной анимации при правильном ответе
                            // The same Handler later schedules the 500 ms step of the continue
                            // click.
                            handler.postDelayed(() -> {
                                generalanimCard6();//анимация показа ответа
                                // This inline continue listener replaces generalContinueTextLike6
                                // for the 50/50 path.
                                continue_text.setOnClickListener(view -> {//обработчик события "продолжить"
                                    answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                                            R.anim.text_up_retern));//анимация возврата вопроса
                                    iv1116.setVisibility(View.VISIBLE);//"появление" фигурки на "следующем вопросе"
                                    iv6.setVisibility(View.VISIBLE);//"появление" фигурки на "предыдущем вопросе"
                                    interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                                            R.anim.continue_alpha_return));//"старт анимации "исчезновение" интересного факта
                                    continue_text.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области кнопки "продолжить"
                                    interesting_fact.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области "интересного факта"
                                    // On this card the correct-answer view is hidden with
                                    // INVISIBLE, while cards 1 to 5 make its text transparent.
                                    correct_answer.setVisibility(View.INVISIBLE);//"скрытие" правильного ответа
                                    motionLayout.transitionToState(R.id.general_rest5);//переключение анимации на состояние rest5
                                    handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_like5), 500);//через 0,5 сек переход на состояние like5
                                });
                            }, 1000);//задержка анимации
                        }
                    });
                }
            }
        });
        // The correct-answer handler for card 16. It spends nothing, but needs a balance of at
        // least 1.
        final View.OnClickListener next4 =   //обработчик события при условии - правильного ответа
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sound_correct == 1)    //при включенном звуке
                            MusicService.correct();        //отображает звуковой эффект правильного ответа
                        // A refused press leaves all four answers enabled.
                        if (counter < 1) {
                            startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                        }else {
                            textTopCard1.setEnabled(false);//"активность" ответа 1 отключена для предотвращения повторного нажатия
                            textTopCard2.setEnabled(false);//"активность" ответа 2 отключена для предотвращения повторного нажатия
                            textTopCard3.setEnabled(false);//"активность" ответа 3 отключена для предотвращения повторного нажатия
                            textTopCard4.setEnabled(false);//"активность" ответа 4 отключена для предотвращения повторного нажатия
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при правильном ответе
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);//создание зеленого индикатора очков для правильного ответа
                            Handler handler = new Handler();//создание переменной обеспечения отложенной анимации при правильном ответе
                            // The like path follows after one second.
                            handler.postDelayed(() -> {
                                generalanimCard6();//анимация показа ответа
                                generalContinueTextLike6();//вызов метода для продолжения с результатом "угадал"
                            }, 1000);//задержка анимации
                        }                    }
                };
        // card is the same TextView as textTopCard2, kept as a final alias.
        final TextView card = textTopCard2;
        card.setOnClickListener(next4);//присваивание кнопке созданного выше слушателя
        final TextView final3 = textTopCard3;
        // Wrong answer on general_textTopCard36: lock, red and green marks, a guarded spend, the
        // empty check, then the pass path.
        final3.setOnClickListener(new View.OnClickListener() {//обработчик события - с последующим (изображением и кодом) при условии неправильного ответа
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)    //при включенном звуке
                    MusicService.incorrect();//отображает звуковой эффект неправильного ответа
                textTopCard1.setEnabled(false);//"активность" ответа 1 отключена для предотвращения повторного нажатия
                textTopCard2.setEnabled(false);//"активность" ответа 2 отключена для предотвращения повторного нажатия
                textTopCard3.setEnabled(false);//"активность" ответа 3 отключена для предотвращения повторного нажатия
                textTopCard4.setEnabled(false);//"активность" ответа 4 отключена для предотвращения повторного нажатия
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                textTopCard3.setBackgroundColor(getColor(R.color.red));//назначение цвета неправильному ответу
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);//создание красного индикатора очков для неправильного ответа
                RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                if (counter > 0) {//уменьшение количества жизней для предотвращения отрицательного значения при неправильном ответе
                    counter = counter - 1;//уменьшение количества жизней
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                }
                if (counter < 1){
                    startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                    skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                    fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                    skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                }
                Handler handler = new Handler();//создание переменной обеспечения отложенной анимации
                // generalanimCard6 runs before generalContinueTextPass6, so the continue button is
                // visible when it is armed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard6();//анимация показа ответа
                        generalContinueTextPass6();//вызов метода для продолжения с результатом "не угадал"
                    }
                },1000);//задержка анимации
            }
        });
        // The wrong-answer handler for card 26, with the same steps as the card 36 handler.
        final View.OnClickListener next1 =   //обработчик события при условии неправильного ответа
                new View.OnClickListener() {//обработчик события - с последующим (изображением и кодом) при условии неправильного ответа
                    @Override
                    public void onClick(View v) {
                        if (sound_correct == 1)    //при включенном звуке
                            MusicService.incorrect();//отображает звуковой эффект неправильного ответа
                        textTopCard1.setEnabled(false);//"активность" ответа 1 отключена для предотвращения повторного нажатия
                        textTopCard2.setEnabled(false);//"активность" ответа 2 отключена для предотвращения повторного нажатия
                        textTopCard3.setEnabled(false);//"активность" ответа 3 отключена для предотвращения повторного нажатия
                        textTopCard4.setEnabled(false);//"активность" ответа 4 отключена для предотвращения повторного нажатия
                        textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                        textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                        textTopCard1.setBackgroundColor(getColor(R.color.red));//назначение цвета неправильному ответу
                        point.setImageResource(R.drawable.style_points_history_of_our_era_red);//создание красного индикатора очков для неправильного ответа
                        RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                        RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                        RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                        if (counter > 0) {//уменьшение количества жизней для предотвращения отрицательного значения при неправильном ответе
                            counter = counter - 1;//уменьшение количества жизней
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                        }
                        if (counter < 1){
                            startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                            skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                            fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                            skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                            fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                        }Handler handler = new Handler();//создание переменной обеспечения отложенной анимации
                        // The card advances on the pass path after one second, whatever the
                        // balance.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                generalanimCard6();//анимация показа ответа
                                generalContinueTextPass6();//вызов метода для продолжения с результатом "не угадал"
                            }
                        },1000);//задержка анимации
                    }
                };
        // card1 is a final alias of textTopCard1 (general_textTopCard26).
        final TextView card1 = textTopCard1;
        card1.setOnClickListener(next1);//присваивание кнопке созданного выше слушателя
        // Wrong answer on general_textTopCard46, with the same steps as the other wrong cards.
        textTopCard4.setOnClickListener(new View.OnClickListener() {//обработчик события - с последующим (изображением и кодом) при условии неправильного ответа
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)    //при включенном звуке
                    MusicService.incorrect();//отображает звуковой эффект неправильного ответа
                textTopCard1.setEnabled(false);//"активность" ответа 1 отключена для предотвращения повторного нажатия
                textTopCard2.setEnabled(false);//"активность" ответа 2 отключена для предотвращения повторного нажатия
                textTopCard3.setEnabled(false);//"активность" ответа 3 отключена для предотвращения повторного нажатия
                textTopCard4.setEnabled(false);//"активность" ответа 4 отключена для предотвращения повторного нажатия
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                textTopCard4.setBackgroundColor(getColor(R.color.red));//назначение цвета неправильному ответу
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);//создание красного индикатора очков для неправильного ответа
                RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                if (counter > 0) {//уменьшение количества жизней для предотвращения отрицательного значения при неправильном ответе
                    counter = counter - 1;//уменьшение количества жизней
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                }
                if (counter < 1){
                    startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                    skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                    fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                    skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                }
                Handler handler = new Handler();//создание переменной обеспечения отложенной анимации
                // The delayed step runs on the main thread through the Handler's looper.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard6();//анимация показа ответа
                        generalContinueTextPass6();//вызов метода для продолжения с результатом "не угадал"
                    }
                },1000);//задержка анимации
            }
        });
    }

    /**
     * Sets up the answer buttons and the 50/50 hint of the seventh card.
     */
    private void generalCard7() {

        // Card 7's names: textTopCard2 is general_textTopCard37 (the correct answer) and
        // textTopCard3 is general_textTopCard27. interestingFact1 and interestingFact2 are the
        // general_iv1117 and general_iv7 layouts that other cards call iv.
        TextView textTopCard1 = findViewById(R.id.general_textTopCard17);
        final TextView textTopCard2 = findViewById(R.id.general_textTopCard37);
        final TextView textTopCard3 = findViewById(R.id.general_textTopCard27);
        final TextView textTopCard4 = findViewById(R.id.general_textTopCard47);
        TextView fiftyFifty = findViewById(R.id.general_fiftyXfifty7);

        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);

        final RelativeLayout interestingFact1 = findViewById(R.id.general_iv1117);
        final RelativeLayout interestingFact2 = findViewById(R.id.general_iv7);

        final TextView textViewQuasion = findViewById(R.id.general_answer_quasion7);
        final TextView textContinue = findViewById(R.id.general_continue_text7);
        final TextView textCorrect = findViewById(R.id.general_correct_answer7);
        final RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact7);
        final ImageView imageViewPoint = findViewById(R.id.general_point7);

        // Card 7's panel pieces start hidden.
        textCorrect.setVisibility(View.INVISIBLE);
        textContinue.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, the second press hides the last wrong one
        fiftyFifty.setOnClickListener(view -> {

            // Card 7's normal pair is rl7 and its alternate pair is rl17. Both are captured by the
            // nested listeners.
            final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
            final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 3 becomes 2. Counter 1 becomes 0, and the dialog opens right
                // away.
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
                if (counter < 1 ){
                    startActivity(intentDialog);
                }
                // The replacement listener spends nothing. It hides card 47 and marks card 37
                // correct.
                fiftyFifty.setOnClickListener(view1 -> {
                    // The containers are swapped on this press only if the balance is now empty.
                    if (counter < 1) {
                        skipRl1.setVisibility(View.GONE);
                        fiftyXfiftyRl1.setVisibility(View.GONE);
                        skipRl2.setVisibility(View.VISIBLE);
                        fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This Handler also runs the 500 ms step of the continue click below.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {

                        generalanimCard7();

                        // This inline continue listener replaces generalContinueTextLike7 for the
                        // 50/50 path.
                        textContinue.setOnClickListener(view11 -> {

                            if (counter < 1) {
                                skipRl1.setVisibility(View.GONE);
                                fiftyXfiftyRl1.setVisibility(View.GONE);
                                skipRl2.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                            }
                            textViewQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            interestingFact1.setVisibility(View.VISIBLE);
                            interestingFact2.setVisibility(View.VISIBLE);

                            interestingFact
                                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

                            textContinue.setVisibility(View.INVISIBLE);

                            interestingFact.setVisibility(View.INVISIBLE);
                            // Transparent text hides the correct answer while its view keeps its
                            // place.
                            textCorrect.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.general_rest6);
                            // The layout goes to general_rest6 first and to general_like6 after
                            // 500 ms.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_like6), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong answer on general_textTopCard47. The order in which the four answers are wired
        // does not change how they behave.
        textTopCard4.setOnClickListener(view -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
            final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

            // All four answers are locked before the delay.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // Guarded spend: nothing is taken at counter 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
            }
            // Example: counter 1 becomes 0, so the dialog opens and rl17 and Rl17 replace the
            // normal pair.
            if (counter < 1 ){
                startActivity(intentDialog);
                skipRl1.setVisibility(View.GONE);
                fiftyXfiftyRl1.setVisibility(View.GONE);
                skipRl2.setVisibility(View.VISIBLE);
                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
            }
            // The pass path follows after one second.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                generalanimCard7();

                generalContinueTextPass7();
            }, 1000);
        });
        // Wrong answer on general_textTopCard17, with the same steps as the card 47 handler.
        textTopCard1.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
            final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // Only a positive balance is decremented.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
            }
            // The empty check follows every wrong answer.
            if (counter < 1 ){
                startActivity(intentDialog);
                skipRl1.setVisibility(View.GONE);
                fiftyXfiftyRl1.setVisibility(View.GONE);
                skipRl2.setVisibility(View.VISIBLE);
                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
            }
            // generalanimCard7 opens the panel and wires card 8, then the pass continue is armed.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                generalanimCard7();
                generalContinueTextPass7();
            }, 1000);
        });
        // Correct answer on general_textTopCard37. It spends nothing, but needs a balance of at
        // least 1.
        textTopCard2.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.correct();
            }

            // Below 1 the press only opens the dialog, and the card stays playable.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The like path follows after the one-second delay.
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard7();

                        generalContinueTextLike7();
                    }
                }, 1000);
            }
        });
        // Wrong answer on general_textTopCard27, handled like the other wrong cards.
        textTopCard3.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
            final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.red));
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // The spend is guarded.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
            }
            // The swap affects card 7's pair only.
            if (counter < 1 ){
                startActivity(intentDialog);
                skipRl1.setVisibility(View.GONE);
                fiftyXfiftyRl1.setVisibility(View.GONE);
                skipRl2.setVisibility(View.VISIBLE);
                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            // The card advances on the pass path whatever the balance.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    generalanimCard7();
                    generalContinueTextPass7();
                }
            }, 1000);
        });
    }

    /**
     * Card 6's answer panel. It moves to general_answer5, runs the question shrink and fade-ins,
     * then wires card 7.
     */
    private void generalanimCard6() {

        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout interestingFact1 = findViewById(R.id.general_iv1116);
        final RelativeLayout interestingFact2 = findViewById(R.id.general_iv6);
        final TextView textViewQuasion = findViewById(R.id.general_answer_quasion6);
        final TextView textContinue = findViewById(R.id.general_continue_text6);
        final TextView textCorrect = findViewById(R.id.general_correct_answer6);
        final RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact6);

        // general_answer5 is the state that shows card 6's answer.
        motionLayout.transitionToState(R.id.general_answer5);
        textViewQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Same 30 to 14 sp shrink over 400 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                textViewQuasion.setTextSize(currentValue);
            }
        });
        valueAnimator.start();
        textCorrect.setVisibility(View.VISIBLE);
        textCorrect
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // These two layouts stay hidden until the continue click.
        interestingFact1.setVisibility(View.INVISIBLE);
        interestingFact2.setVisibility(View.INVISIBLE);
        textContinue
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textContinue.setVisibility(View.VISIBLE);
        interestingFact
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Card 7's listeners are attached only now.
        generalCard7();
        generalScreen7();
        generalSkip7();
    }

    private void generalScreen7() {
        // The outer imageView, general_img_screen, only plays the flash animation.
        ImageView imageView = findViewById(R.id.general_img_screen);
        TextView textView = findViewById(R.id.general_screen7);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
                // This inner imageView shadows the outer one and refers to general_img111, which
                // receives the snapshot.
                ImageView imageView = findViewById(R.id.general_img111);

                // The bitmap matches the layout's pixel size at the time of the tap.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                //Bind a canvas to it
                Canvas canvas = new Canvas(bitmap);
                // draw the view on the canvas
                motionLayout.draw(canvas);
                // set the background bitmap to the imageview
                imageView.setImageBitmap(bitmap);
                try {
                    // Card 7 writes the same cache file as every other card.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Read access for everyone is requested after the file is closed.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The FileProvider URI is what the chooser passes on, together with the read
                    // grant.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Failures are printed only.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Card 7's skip. The correct answer is general_textTopCard37. Unlike the other skips, this one
     * marks the card green before the empty-balance check, which makes no visible difference
     * because both happen in one click.
     */
    private void generalSkip7() {
        final TextView textViewSkip = findViewById(R.id.general_skip7);

        final TextView textTopCard2 = findViewById(R.id.general_textTopCard37);
        final ImageView imageViewPoint = findViewById(R.id.general_point7);
        textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
                final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

                final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

                // An empty balance refuses the skip and returns at once.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers are disabled before spending.
                textViewSkip.setEnabled(false);
                findViewById(R.id.general_textTopCard17).setEnabled(false);
                findViewById(R.id.general_textTopCard27).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_textTopCard47).setEnabled(false);
                // Example: counter 2 is saved as 1. Counter 1 is saved as 0, which opens the
                // dialog below.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The swap to rl17 happens only when this spend empties the balance.
                if (counter < 1 ){
                    startActivity(intentDialog);
                    skipRl1.setVisibility(View.GONE);
                    fiftyXfiftyRl1.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                }
                // After one second the panel opens, which wires card 8, and the like continue is
                // armed.
                Handler handler = new Handler();
                handler.postDelayed(() -> {

                    generalanimCard7();

                    generalContinueTextLike7();
                }, 1000);
            }
        });

    }
    /**
     * Card 7's like continue. It restores card 7's layouts and ends in general_like6 after
     * general_rest6.
     */
    private void generalContinueTextLike7() {
        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout interestingFact1 = findViewById(R.id.general_iv1117);
        final RelativeLayout interestingFact2 = findViewById(R.id.general_iv7);
        final TextView textViewQuasion = findViewById(R.id.general_answer_quasion7);
        final TextView textContinue = findViewById(R.id.general_continue_text7);
        final RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact7);

        textContinue.setOnClickListener(view -> {
            textViewQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            interestingFact1.setVisibility(View.VISIBLE);
            interestingFact2.setVisibility(View.VISIBLE);

            interestingFact
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            textContinue.setVisibility(View.INVISIBLE);

            interestingFact.setVisibility(View.INVISIBLE);
            // The rest state is entered now, and the like state follows 500 ms later.
            motionLayout.transitionToState(R.id.general_rest6);
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> motionLayout.transitionToState(R.id.general_like6), 500);
        });
    }
    /**
     * Card 7's pass continue, with the same steps, ending in general_pass6.
     */
    private void generalContinueTextPass7() {
        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);

        final RelativeLayout interestingFact1 = findViewById(R.id.general_iv1117);
        final RelativeLayout interestingFact2 = findViewById(R.id.general_iv7);

        final TextView textViewQuasion = findViewById(R.id.general_answer_quasion7);
        final TextView textContinue = findViewById(R.id.general_continue_text7);

        final RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact7);

        textContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                textViewQuasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                interestingFact1.setVisibility(View.VISIBLE);
                interestingFact2.setVisibility(View.VISIBLE);

                interestingFact
                        .startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));

                textContinue.setVisibility(View.INVISIBLE);

                interestingFact.setVisibility(View.INVISIBLE);
                // general_rest6 comes first and general_pass6 follows from the delayed runnable.
                motionLayout.transitionToState(R.id.general_rest6);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_pass6), 500);
            }
        });
    }

    /**
     * Card 8's pass continue. It restores general_iv1118 and general_iv8 and ends in general_pass7
     * after general_rest7.
     */
    private void generalContinueTextPass8() {
        MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout generalIv1118 = findViewById(R.id.general_iv1118);
        RelativeLayout generalIv8 = findViewById(R.id.general_iv8);
        TextView generalAnswerQuasion8 = findViewById(R.id.general_answer_quasion8);
        TextView generalContinueText8 = findViewById(R.id.general_continue_text8);
        RelativeLayout generalInterestingFact8 = findViewById(R.id.general_interesting_fact8);

        generalContinueText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalAnswerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                generalIv1118.setVisibility(View.VISIBLE);
                generalIv8.setVisibility(View.VISIBLE);
                generalInterestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
                generalContinueText8.setVisibility(View.INVISIBLE);
                generalInterestingFact8.setVisibility(View.INVISIBLE);
                // The rest state is entered first and the pass state 500 ms later.
                generalMotionLayout.transitionToState(R.id.general_rest7);
                new Handler().postDelayed(() -> {
                        generalMotionLayout.transitionToState(R.id.general_pass7);
                }, 500);
            }
        });
    }
    /**
     * Card 8's like continue, with the same steps, ending in general_like7.
     */
    private void generalContinueTextLike8() { MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout generalIv1118 = findViewById(R.id.general_iv1118);
        RelativeLayout generalIv8 = findViewById(R.id.general_iv8);
        TextView generalAnswerQuasion8 = findViewById(R.id.general_answer_quasion8);
        TextView generalContinueText8 = findViewById(R.id.general_continue_text8);
        RelativeLayout generalInterestingFact8 = findViewById(R.id.general_interesting_fact8);

        generalContinueText8.setOnClickListener(v -> {
            generalAnswerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
            generalIv1118.setVisibility(View.VISIBLE);
            generalIv8.setVisibility(View.VISIBLE);
            generalInterestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
            generalContinueText8.setVisibility(View.INVISIBLE);
            generalInterestingFact8.setVisibility(View.INVISIBLE);
            // general_rest7 now, and general_like7 from the delayed runnable.
            generalMotionLayout.transitionToState(R.id.general_rest7);

            new Handler().postDelayed(() -> generalMotionLayout.transitionToState(R.id.general_like7), 500);

        });
    }

    /**
     * Skip counts the same as choosing card 48 (green, like7 branch). With one or more left it
     * spends one from counter before checking whether it ran out.
     */
    private void generalSkip8() {
        // The skip button of card 8. The card it marks green is general_textTopCard48.
        TextView generalSkipe8 = findViewById(R.id.general_skip8);
        TextView generalTextTopCard48 = findViewById(R.id.general_textTopCard48);
        ImageView generalPoint8 = findViewById(R.id.general_point8);
        generalSkipe8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
                RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
                RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
                RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);

                // With nothing to spend the press only opens the dialog and returns.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and the four answers are locked before spending.
                generalSkipe8.setEnabled(false);
                findViewById(R.id.general_textTopCard18).setEnabled(false);
                findViewById(R.id.general_textTopCard28).setEnabled(false);
                findViewById(R.id.general_textTopCard38).setEnabled(false);
                generalTextTopCard48.setEnabled(false);
                // Example: counter 3 becomes 2 and is saved.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Counter 1 becoming 0 reaches this branch, which opens the dialog and swaps rl8
                // for rl18.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_Rl_8.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                    general_skip_Rl_18.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                generalTextTopCard48.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After one second the panel opens, which wires card 9, and the like continue is
                // armed.
                new Handler().postDelayed(() -> {
                    generalanimCard8();
                    generalContinueTextLike8();
                }, 1000);
            }
        });
    }

    private void generalScreen8() {
        // Card 8's share button. It runs the same capture and share routine and writes the same
        // file name.
        TextView generalScreen8 = findViewById(R.id.general_screen8);
        ImageView generalImgScreen = findViewById(R.id.general_img_screen);
        generalScreen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalImgScreen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
                ImageView generalImg111 = findViewById(R.id.general_img111);
                // The bitmap is 4 bytes per pixel at the layout's size.
                Bitmap bitmap = Bitmap.createBitmap(generalMotionLayout.getWidth(), generalMotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                generalMotionLayout.draw(canvas);
                generalImg111.setImageBitmap(bitmap);

                try {
                    // The fixed name in the external cache is replaced by each share.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Read access for everyone is requested after the stream has closed.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile needs the authority to match a declared FileProvider. A
                    // mismatch throws, and the catch prints it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void generalCard8() {
        // Card 8's correct answer is general_textTopCard48. Cards 18, 38 and 28 are wrong.
        TextView generalTextTopCard18 = findViewById(R.id.general_textTopCard18);
        TextView generalTextTopCard48 = findViewById(R.id.general_textTopCard48);
        TextView generalTextTopCard38 = findViewById(R.id.general_textTopCard38);
        TextView generalTextTopCard28 = findViewById(R.id.general_textTopCard28);
        TextView generalFiftyXfifty8 = findViewById(R.id.general_fiftyXfifty8);

        MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.general_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_iv8);
        TextView generalAnswerQuasion8 = findViewById(R.id.general_answer_quasion8);
        TextView generalContinueText8 = findViewById(R.id.general_continue_text8);
        TextView generalCorrectAnswer8 = findViewById(R.id.general_correct_answer8);
        RelativeLayout generalInterestingFact8 = findViewById(R.id.general_interesting_fact8);
        ImageView generalPoint8 = findViewById(R.id.general_point8);

        // Card 8's panel pieces start hidden.
        generalCorrectAnswer8.setVisibility(View.INVISIBLE);
        generalContinueText8.setVisibility(View.INVISIBLE);
        generalInterestingFact8.setVisibility(View.INVISIBLE);

        // First press hides two wrong cards (18 and 38) once it has spent one. With counter < 1 it
        // only opens the dialog and spends nothing.
        generalFiftyXfifty8.setOnClickListener(view1 -> {
            // These containers are captured by the nested listeners below.
            RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
            RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
            RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
            RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);

            if (counter<1){
                startActivity(intentDialog);
            }else {
                generalTextTopCard18.setVisibility(View.INVISIBLE);
                generalTextTopCard38.setVisibility(View.INVISIBLE);
                // Example: counter 2 becomes 1. Counter 1 becomes 0, and the dialog opens on the
                // next line.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // The next press on fifty-fifty reveals the correct answer
                generalFiftyXfifty8.setOnClickListener(view2 -> {
                    // The second press swaps the containers only if the balance is now empty.
                    if (counter < 1) {
                        general_skip_Rl_8.setVisibility(View.GONE);
                        general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                        general_skip_Rl_18.setVisibility(View.VISIBLE);
                        general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                    }
                    // Hiding card 28 leaves card 48 as the only answer shown.
                    generalTextTopCard28.setVisibility(View.INVISIBLE);
                    generalTextTopCard48.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                    generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // handlerCorrect also schedules the 500 ms step of the continue click below.
                    Handler handlerCorrect = new Handler();
                    handlerCorrect.postDelayed(() -> {
                        generalanimCard8();
                        // This inline continue listener replaces generalContinueTextLike8 for the
                        // 50/50 path.
                        generalContinueText8.setOnClickListener(view3 -> {
                            if (counter < 1) {
                                general_skip_Rl_8.setVisibility(View.GONE);
                                general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                                general_skip_Rl_18.setVisibility(View.VISIBLE);
                                general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                            }
                            generalAnswerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                            iv1118.setVisibility(View.VISIBLE);
                            iv8.setVisibility(View.VISIBLE);
                            generalInterestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            generalContinueText8.setVisibility(View.INVISIBLE);
                            generalInterestingFact8.setVisibility(View.INVISIBLE);
                            // A color of 0 is fully transparent in ARGB, the same value as
                            // Color.TRANSPARENT used on earlier cards.
                            generalCorrectAnswer8.setTextColor(0);

                            // general_rest7 now, and general_like7 after 500 ms.
                            generalMotionLayout.transitionToState(R.id.general_rest7);
                            handlerCorrect.postDelayed(() -> {
                                generalMotionLayout.transitionToState(R.id.general_like7);
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        generalTextTopCard18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong answer on general_textTopCard18. The sound plays only when the sound
                // setting is 1.
                if (sound_correct==1) MusicService.incorrect();
                generalTextTopCard18.setEnabled(false);
                generalTextTopCard48.setEnabled(false);
                generalTextTopCard38.setEnabled(false);
                generalTextTopCard28.setEnabled(false);
                generalTextTopCard18.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                // The correct card 48 turns green beside the red pressed card.
                generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                generalTextTopCard18.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard18.setBackgroundColor(getColor(R.color.red));
                generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
                RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
                RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
                RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);
                // Guarded spend: the balance cannot go below 0.
                if (counter>0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: counter 1 becomes 0, so the dialog opens and rl18 and Rl18 replace the
                // normal pair.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_Rl_8.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                    general_skip_Rl_18.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                // The pass path follows after one second.
                new Handler().postDelayed(() -> {
                    generalanimCard8();
                    generalContinueTextPass8();
                }, 1000);
            }
        });

        generalTextTopCard48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct answer on general_textTopCard48. The sound plays before the balance
                // check.
                if (sound_correct==1) MusicService.correct();
                // Below 1 the press is refused and the answers stay enabled.
                if (counter<1){
                    startActivity(intentDialog);
                }else {
                    generalTextTopCard18.setEnabled(false);
                    generalTextTopCard48.setEnabled(false);
                    generalTextTopCard38.setEnabled(false);
                    generalTextTopCard28.setEnabled(false);
                    generalTextTopCard48.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                    generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The like path follows after one second.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard8();
                            generalContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        generalTextTopCard38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong answer on general_textTopCard38, with the same steps as the card 18
                // handler.
                if (sound_correct==1) MusicService.incorrect();
                generalTextTopCard18.setEnabled(false);
                generalTextTopCard48.setEnabled(false);
                generalTextTopCard38.setEnabled(false);
                generalTextTopCard28.setEnabled(false);
                generalTextTopCard38.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                generalTextTopCard38.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard38.setBackgroundColor(getColor(R.color.red));
                generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
                RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
                RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
                RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);
                // Only a positive balance is decremented.
                if (counter>0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The empty check runs after every wrong answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_Rl_8.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                    general_skip_Rl_18.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                // generalanimCard8 opens the panel and wires card 9 before the pass continue is
                // armed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard8();
                        generalContinueTextPass8();
                    }
                }, 1000);
            }
        });

        generalTextTopCard28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong answer on general_textTopCard28, handled like the other wrong cards.
                if (sound_correct==1) MusicService.incorrect();
                generalTextTopCard18.setEnabled(false);
                generalTextTopCard48.setEnabled(false);
                generalTextTopCard38.setEnabled(false);
                generalTextTopCard28.setEnabled(false);
                generalTextTopCard28.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                generalTextTopCard28.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard28.setBackgroundColor(getColor(R.color.red));
                generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
                RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
                RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
                RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);
                // Guarded spend.
                if (counter>0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The swap affects card 8's pair only.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_Rl_8.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                    general_skip_Rl_18.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                // The card advances on the pass path whatever the balance.
                new Handler().postDelayed(() -> {
                    generalanimCard8();
                    generalContinueTextPass8();
                }, 1000);
            }
        });
    }

    /**
     * Card 7's answer panel. It moves to general_answer6, runs the question shrink and fade-ins,
     * then wires card 8.
     */
    private void generalanimCard7() {

        MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_iv7);
        TextView generalAnswerQuasion7 = findViewById(R.id.general_answer_quasion7);
        TextView generalContinueText7 = findViewById(R.id.general_continue_text7);
        TextView generalCorrectAnswer7 = findViewById(R.id.general_correct_answer7);
        RelativeLayout generalInterestingFact7 = findViewById(R.id.general_interesting_fact7);

        // general_answer6 is the state that shows card 7's answer.
        generalMotionLayout.transitionToState(R.id.general_answer6);

        generalAnswerQuasion7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up));
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);

        // getAnimatedValue returns a boxed Float, which is unboxed here for setTextSize in sp.
        animator.addUpdateListener(animation -> generalAnswerQuasion7.setTextSize((Float) animation.getAnimatedValue()));

        animator.start();
        generalCorrectAnswer7.setVisibility(View.VISIBLE);
        generalCorrectAnswer7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        // These two layouts stay hidden while the answer panel is open.
        iv1117.setVisibility(View.INVISIBLE);
        iv7.setVisibility(View.INVISIBLE);
        generalContinueText7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        generalContinueText7.setVisibility(View.VISIBLE);
        generalInterestingFact7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        generalInterestingFact7.setVisibility(View.VISIBLE);
        // Card 8 is wired only now.
        generalCard8();
        generalScreen8();
        generalSkip8();
    }

    /**
     * Card 8's answer panel. answerText is the question, hideText the continue button, pressedText
     * the correct-answer text and rowC the interesting fact. It wires card 9 at the end.
     */
    private void generalanimCard8 (){

        MotionLayout motionLayout = findViewById ( R.id.general_motionLayout );
        RelativeLayout iv1118=findViewById ( R.id.general_iv1118 );
        RelativeLayout iv8=findViewById( R.id.general_iv8);
        TextView answerText = findViewById(R.id. general_answer_quasion8);
        TextView hideText = findViewById(R.id. general_continue_text8);

        TextView pressedText = findViewById(R.id. general_correct_answer8);
        RelativeLayout rowC = findViewById(R.id. general_interesting_fact8);

        // general_answer7 is the state that shows card 8's answer.
        motionLayout.transitionToState(R.id.general_answer7);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.text_up) ;
        answerText.startAnimation(anim) ;
        // Same 30 to 14 sp shrink over 400 ms. At 200 ms the size is about 22 sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat( 30f, 14f );
        valueAnimator.setDuration( 400 );

        valueAnimator.addUpdateListener ( animator -> {
            float animateValue =(float) animator.getAnimatedValue();
            answerText.setTextSize(animateValue);
        } );

        valueAnimator.start();

        pressedText.setVisibility(View.VISIBLE);
        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        pressedText.startAnimation(anim3);
        // These two layouts are hidden until the continue click restores them.
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);

        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha) ;
        hideText.startAnimation(anim1) ;
        hideText.setVisibility(View.VISIBLE);

        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        rowC.startAnimation(anim2);
        rowC.setVisibility(View.VISIBLE);

        // Card 9's listeners are attached here.
        generalCard9();
        generalScreen9();
        generalSkip9();
    }

    /**
     * Card 9's pass continue. It restores general_iv1119 and general_iv9 and ends in general_pass8
     * after general_rest8.
     */
    private void generalContinueTextPass9(){

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv111=findViewById ( R.id.general_iv1119 );
        RelativeLayout iv= findViewById ( R.id.general_iv9 );

        TextView answerText = findViewById(R.id. general_answer_quasion9);
        TextView hideText = findViewById(R.id.general_continue_text9);
        RelativeLayout rowC = findViewById(R.id. general_interesting_fact9);

        hideText.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
                answerText.startAnimation( anim) ;
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation anim2 = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
                rowC.startAnimation(anim2);
                hideText.setVisibility(View.INVISIBLE);
                rowC.setVisibility(View.INVISIBLE);

                // The rest state is entered at once, and the pass state follows after 500 ms.
                motionLayout.transitionToState ( R.id.general_rest8 );
                new Handler ().postDelayed ( () -> {
                    motionLayout.transitionToState ( R.id.general_pass8);
                } , 500 );

            }
        } );
    }

    /**
     * Card 9's like continue, with the same steps, ending in general_like8.
     */
    private void generalContinueTextLike9() {

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1119=findViewById ( R.id.general_iv1119 );
        RelativeLayout iv=findViewById ( R.id.general_iv9 );

        TextView answerText = findViewById(R.id. general_answer_quasion9);
        TextView hideText = findViewById(R.id. general_continue_text9);
        RelativeLayout rowC = findViewById(R.id. general_interesting_fact9);

        hideText.setOnClickListener(view -> {
            Animation anim12 = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
            answerText.startAnimation( anim12) ;
            iv1119.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            Animation anim2 = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
            rowC.startAnimation(anim2);
            hideText.setVisibility(View.INVISIBLE);
            rowC.setVisibility(View.INVISIBLE);

            // general_rest8 now, and general_like8 after the delay.
            motionLayout.transitionToState ( R.id.general_rest8 );
            new Handler ().postDelayed ( () -> {
                motionLayout.transitionToState(R.id.general_like8);
            } , 500 );
        });
    }

    private void generalSkip9() {

        TextView skip=findViewById ( R.id.general_skip9 );
        // The skip's correct card is general_textTopCard49, held as textTopCard2.
        TextView textTopCard2= findViewById ( R.id.general_textTopCard49);
        ImageView point1=findViewById(R.id.general_point9);

        skip.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl9=findViewById(R.id.general_skip_rl9);
                RelativeLayout skip_rl19=findViewById(R.id.general_skip_rl19);
                RelativeLayout fiftyXfifty_Rl9=findViewById(R.id.general_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_Rl19=findViewById(R.id.general_fiftyXfifty_Rl19);

                // An empty balance refuses the skip before anything is disabled.
                if (counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip and the four answers are locked before spending.
                skip.setEnabled(false);
                findViewById(R.id.general_textTopCard19).setEnabled(false);
                findViewById(R.id.general_textTopCard29).setEnabled(false);
                findViewById(R.id.general_textTopCard39).setEnabled(false);
                textTopCard2.setEnabled(false);
                // Example: counter 2 is saved as 1. Counter 1 is saved as 0, which opens the
                // dialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The swap to rl19 happens only when the balance is now empty.
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation(anim_press);
                textTopCard2.setBackgroundColor ( getColor ( R.color.green1 ) );
                point1.setImageResource ( R.drawable.style_points_history_of_our_era_green);

                // After one second the panel opens, which wires card 10, and the like continue is
                // armed.
                new Handler().postDelayed(() -> {
                    generalanimCard9();
                    generalContinueTextLike9();
                }, 1000);
            }
        } );

    }

    private void generalScreen9() {

        // Card 9's share button. It runs the same capture and share routine and writes the same
        // file.
        ImageView img_screen = findViewById ( R.id.general_img_screen );
        TextView screen =findViewById ( R.id.general_screen9 );
        screen.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim_screen = AnimationUtils.loadAnimation ( GeneralHistoryOfOurEra.this, R.anim.screen_anim);
                img_screen.startAnimation ( anim_screen );

                MotionLayout motionLayout = findViewById ( R.id.general_motionLayout );
                ImageView img=findViewById(R.id.general_img111);
                // Example: a 720 × 1520 layout gives a 720 × 1520 bitmap of 4,377,600 bytes.
                int w = motionLayout.getWidth();
                int h = motionLayout.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas ( bitmap );
                motionLayout.draw(c);

                img.setImageBitmap(bitmap);

                try {

                    // Every card writes this same external-cache file name, so only the latest
                    // snapshot is kept.
                    File file = new File ( getApplicationContext ().getExternalCacheDir (),
                            File.separator + "hello, help with the question.jpeg" );
                    try (FileOutputStream fOut = new FileOutputStream ( file )) {
                        bitmap.compress ( Bitmap.CompressFormat.JPEG, 100, fOut );
                        fOut.flush ();
                    }
                    // Read access for everyone is set after the file is closed.
                    file.setReadable ( true, false );

                    Intent intent = new Intent ( Intent.ACTION_SEND );
                    intent.setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK );
                    // The receiver gets the FileProvider URI together with the read grant added
                    // next.
                    intent.putExtra ( Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile ( getApplicationContext (),
                                    "dorriria.game.firstapp.provider",
                                    file ) );
                    intent.addFlags ( Intent.FLAG_GRANT_READ_URI_PERMISSION );

                    intent.setType ( "image/jpg" );
                    startActivity ( Intent.createChooser ( intent, "Share image via" ) );
                } catch (Exception e) {
                    // Failures are printed only.
                    e.printStackTrace ();
                }

            }
        } );

    }

    private void generalCard9(){
        // Card 9's names: textTopCard is general_textTopCard19, textTopCard2 is
        // general_textTopCard49 (the correct answer), textTopCard3 is general_textTopCard39 and
        // textTopCard4 is general_textTopCard29.
        TextView textTopCard = findViewById(R.id.general_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.general_textTopCard49);
        TextView textTopCard3 = findViewById(R.id.general_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.general_textTopCard29);

        TextView fiftyXfifty9 = findViewById(R.id.general_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv111=findViewById ( R.id.general_iv1119 );
        RelativeLayout iv=findViewById ( R.id.general_iv9 );

        TextView answerText = findViewById(R.id.general_answer_quasion9);
        TextView hideText = findViewById(R.id.general_continue_text9);

        TextView pressedText = findViewById(R.id.general_correct_answer9);
        // Card 9's continue button, correct-answer text and interesting fact start hidden.
        hideText.setVisibility(View.INVISIBLE);
        pressedText.setVisibility(View.INVISIBLE);
        RelativeLayout rowC = findViewById(R.id.general_interesting_fact9);
        ImageView point1=findViewById(R.id.general_point9);
        rowC.setVisibility(View.INVISIBLE);

        // Each press calls onGeneralCard9Reveal. Once a unit has been spent, that method replaces
        // this listener with the free second stage.
        fiftyXfifty9.setOnClickListener( new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // 50/50: убираем два неверных ответа
                onGeneralCard9Reveal(textTopCard, textTopCard2, textTopCard3, textTopCard4, fiftyXfifty9, point1, hideText, pressedText, iv111, iv, rowC, answerText, motionLayout);
            }
        } );

//неверный ответ
        View.OnClickListener o = view -> {

            // Wrong answer on card 19, kept in o and attached below. The sound is gated by the
            // sound setting.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            // All four answers are locked before the delay.
            textTopCard.setEnabled ( false );
            textTopCard2.setEnabled ( false );
            textTopCard3.setEnabled ( false );
            textTopCard4.setEnabled ( false );

            //неверный ответ"
            Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);

            //верный ответ"
            textTopCard2.setBackgroundColor ( getColor ( R.color.green1 ) );
            // Only card 19 gets the press animation. Card 49 just turns green.
            textTopCard.startAnimation( anim_press);
            textTopCard.setBackgroundColor ( getColor ( R.color.red ) );
            point1.setImageResource ( R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl9=findViewById(R.id.general_skip_rl9);
            RelativeLayout skip_rl19=findViewById(R.id.general_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9=findViewById(R.id.general_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19=findViewById(R.id.general_fiftyXfifty_Rl19);

            // Guarded spend: nothing is taken at counter 0.
            if(counter> 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }

            // Example: counter 1 becomes 0, so the dialog opens and rl19 and Rl19 replace the
            // normal pair.
            if (counter<1){
                startActivity(intentDialog);
                skip_rl9.setVisibility(View.GONE);
                fiftyXfifty_Rl9.setVisibility(View.GONE);
                skip_rl19.setVisibility ( View.VISIBLE );
                fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
            }

            // The pass path follows after one second.
            new Handler ().postDelayed ( () -> {
                generalanimCard9();
                generalContinueTextPass9();
            } , 1000 );

        };
        // Only card 19 uses o. The other wrong cards have their own handlers with the same steps.
        textTopCard.setOnClickListener(o);

        textTopCard2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Correct answer on card 49. The sound plays before the balance check.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Below 1 the press only opens the dialog, and the answers stay enabled.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else{

                    textTopCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);

                    //верный ответ
                    textTopCard2.startAnimation( anim_press);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource ( R.drawable.style_points_history_of_our_era_green );

                    // The like path follows after one second.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard9();
                            generalContinueTextLike9();
                        }
                    }, 1000L);
                }
            }
        });

//неверный ответ
        textTopCard3.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wrong answer on card 39, with the same steps as o.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                //неверный ответ"
                Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);

                //верный ответ"
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation( anim_press);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource ( R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl9=findViewById(R.id.general_skip_rl9);
                RelativeLayout skip_rl19=findViewById(R.id.general_skip_rl19);
                RelativeLayout fiftyXfifty_Rl9=findViewById(R.id.general_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_Rl19=findViewById(R.id.general_fiftyXfifty_Rl19);

                // Only a positive balance is decremented.
                if(counter> 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }

                // The empty check runs after every wrong answer.
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_rl19.setVisibility ( View.VISIBLE );
                    fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
                }

                // generalanimCard9 opens the panel and wires card 10 before the pass continue is
                // armed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard9();
                        generalContinueTextPass9();
                    }
                }, 1000L);

            }
        } );

        textTopCard4.setOnClickListener (  (view) -> {
            // Wrong answer on card 29, handled the same way.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            //неверный ответ"
            Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);

            //верный ответ"
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation( anim_press);
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource ( R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl9=findViewById(R.id.general_skip_rl9);
            RelativeLayout skip_rl19=findViewById(R.id.general_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9=findViewById(R.id.general_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19=findViewById(R.id.general_fiftyXfifty_Rl19);

            // Guarded spend.
            if(counter> 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }

            // The swap affects card 9's pair only.
            if (counter<1){
                startActivity(intentDialog);
                skip_rl9.setVisibility(View.GONE);
                fiftyXfifty_Rl9.setVisibility(View.GONE);
                skip_rl19.setVisibility ( View.VISIBLE );
                fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
            }

            // The card advances on the pass path whatever the balance.
            new Handler().postDelayed(() -> {
                generalanimCard9();
                generalContinueTextPass9();
            }, 1000);

        });
    }

    //50 на 50 как работает
    private void onGeneralCard9Reveal(TextView textTopCard, TextView textTopCard2, TextView textTopCard3, TextView textTopCard4, TextView fiftyXfifty9, ImageView point1, TextView hideText, TextView pressedText, RelativeLayout iv111, RelativeLayout iv, RelativeLayout rowC, TextView answerText, MotionLayout motionLayout) {

        // The containers are looked up once per press and captured by the second-stage listener
        // and by onGeneralCard9Continue.
        RelativeLayout skip_rl9=findViewById ( R.id.general_skip_rl9);
        RelativeLayout skip_rl19=findViewById(R.id.general_skip_rl19);
        RelativeLayout fiftyXfifty_Rl9=findViewById(R.id.general_fiftyXfifty_Rl9);
        RelativeLayout fiftyXfifty_Rl19=findViewById(R.id.general_fiftyXfifty_Rl19);

        // A press with an empty balance only opens the dialog. The listener stays the same, so
        // later presses come back here.
        if (counter<1){
            startActivity(intentDialog);

        }else {
            // These two are hidden only once counter is spent.
            textTopCard.setVisibility( View.INVISIBLE);
            textTopCard3.setVisibility( View.INVISIBLE);

            // Example: counter 2 becomes 1 with no dialog. Counter 1 becomes 0, and the dialog
            // opens next.
            counter--;
            PrefConfig.saveTotalInPref ( getApplicationContext (),counter );

            if (counter < 1) {
                startActivity ( intentDialog );
            }
            //повторное нажатие 50/50 убирает последний неверный ответ и отмечает верный
            fiftyXfifty9.setOnClickListener ( view -> {
                // The second stage spends nothing. It swaps the containers only if the balance is
                // now empty.
                if (counter<1){
                    skip_rl9.setVisibility ( View.GONE );
                    fiftyXfifty_Rl9.setVisibility ( View.GONE );
                    skip_rl19.setVisibility ( View.VISIBLE );
                    fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
                }
                // Hiding card 29 leaves card 49 as the only answer shown.
                textTopCard4.setVisibility ( View.INVISIBLE );

                Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation( anim_press);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource ( R.drawable.style_points_history_of_our_era_green );

                Handler handler = new Handler ();
                // The Handler is passed on so that onGeneralCard9Continue schedules its 500 ms
                // step on it.
                handler.postDelayed ( () -> onGeneralCard9Continue ( hideText, skip_rl9, fiftyXfifty_Rl9, skip_rl19, fiftyXfifty_Rl19, answerText, iv111, iv, rowC, pressedText, motionLayout, handler ) , 1000 );
            } );
        }
    }

    /**
     * Opens card 9's answer panel, which wires card 10, then sets an inline continue listener.
     * That listener repeats the empty-balance swap, hides the correct-answer text and leaves card
     * 9 through general_rest8 and general_like8.
     */
    private void onGeneralCard9Continue(TextView hideText, RelativeLayout skip_rl9, RelativeLayout fiftyXfifty_Rl9, RelativeLayout skip_rl19, RelativeLayout fiftyXfifty_Rl19, TextView answerText, RelativeLayout iv111, RelativeLayout iv, RelativeLayout rowC, TextView pressedText, MotionLayout motionLayout, Handler handler) {
        generalanimCard9();
        hideText.setOnClickListener( (view) -> {
            // The balance is checked again at continue time, after any reward dialog has been
            // closed.
            if (counter<1){
                skip_rl9.setVisibility ( View.GONE );
                fiftyXfifty_Rl9.setVisibility ( View.GONE );
                skip_rl19.setVisibility ( View.VISIBLE );
                fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
            }

            Animation anim = AnimationUtils.loadAnimation ( GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
            answerText.startAnimation ( anim );
            iv111.setVisibility ( View.VISIBLE );
            iv.setVisibility ( View.VISIBLE );

            Animation anim2 = AnimationUtils.loadAnimation ( GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return );
            rowC.startAnimation ( anim2 );
            hideText.setVisibility ( View.INVISIBLE );
            rowC.setVisibility ( View.INVISIBLE );
            // The literal 000000 is octal zero, so the text color becomes 0, which is fully
            // transparent in ARGB.
            pressedText.setTextColor ( 000000 );

            // The layout goes to general_rest8 now, and the handler moves it to general_like8
            // after 500 ms.
            motionLayout.transitionToState ( R.id.general_rest8 );

            handler.postDelayed ( () -> {
                motionLayout.transitionToState ( R.id.general_like8 );
            } , 500 );
        } );
    }

    /**
     * Card 9's answer panel. It moves to general_answer8, runs the question shrink and fade-ins,
     * then wires card 10, the last card.
     */
    private void generalanimCard9(){

        MotionLayout motionLayout =  findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout1110 = findViewById(R.id.general_iv1119);
        RelativeLayout relativeLayout9 = findViewById(R.id.general_iv9);
        TextView textView_answer_quasion9 = findViewById(R.id.general_answer_quasion9);
        TextView textView_continue9 = findViewById(R.id.general_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.general_correct_answer9);
        RelativeLayout interestingFact9 =  findViewById(R.id.general_interesting_fact9);

        // general_answer8 is the state that shows card 9's answer.
        motionLayout.transitionToState(R.id.general_answer8);
        Animation animationTextUp  = AnimationUtils.loadAnimation(this,R.anim.text_up);
        textView_answer_quasion9.startAnimation(animationTextUp);
        // Same 30 to 14 sp shrink over 400 ms.
        ValueAnimator valueAnimator =ValueAnimator.ofFloat(30f,14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> textView_answer_quasion9.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();
        Animation animationContinue = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer9.setVisibility(View.VISIBLE);
        correctAnswer9.startAnimation(animationContinue);

        // relativeLayout1110 is general_iv1119 despite its name. It is hidden with general_iv9
        // while the panel is open.
        relativeLayout1110.setVisibility(View.INVISIBLE);
        relativeLayout9.setVisibility(View.INVISIBLE);

        textView_continue9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textView_continue9.setVisibility(View.VISIBLE);
        interestingFact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact9.setVisibility(View.VISIBLE);

        // Card 10 is wired only now.
        generalCard10();
        generalScreen10();
        generalSkip10();

    }

    /**
     * Card 10's pass continue. It leaves the last card and handles level completion 500 ms after
     * general_rest9.
     */
    private void generalContinueTextPass10(){
        // generalLevel in the generalSave file is read when the continue button is armed. It reads
        // 2 if it was never written.
        SharedPreferences sp = getSharedPreferences("generalSave", MODE_PRIVATE);
        final  int level = sp.getInt("generalLevel", 2);

        MotionLayout motionLayout =  findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout_Top110 = findViewById(R.id.general_iv11110);
        RelativeLayout relativeLayout10 = findViewById(R.id.general_iv10);
        TextView textView_answer_quasion10 = findViewById(R.id.general_answer_quasion10);
        TextView textViewContinue10 = findViewById(R.id.general_continue_text10);
        RelativeLayout interestingFact10 = findViewById(R.id.general_interesting_fact10);

        textViewContinue10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animationTextUp  = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.text_up_retern);
                textView_answer_quasion10.startAnimation(animationTextUp);
                relativeLayout_Top110.setVisibility(View.VISIBLE);
                relativeLayout10.setVisibility(View.VISIBLE);
                Animation animationContinue = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact10.startAnimation(animationContinue);
                textViewContinue10.setVisibility(View.INVISIBLE);
                interestingFact10.setVisibility(View.INVISIBLE);
                // general_rest9 is entered at once. The completion step runs in the delayed
                // runnable.
                motionLayout.transitionToState(R.id.general_rest9);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.general_pass9);
                        // Progress is credited only when generalLevel read 2. Then 2 is written
                        // back, DialogLevelCompleted opens and counterProgress grows by 10, so a
                        // stored 40 becomes 50. Any other value only opens the dialog.
                        if (level ==2){
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("generalLevel", 2);
                            editor.commit();
                            Intent intent = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                            startActivity(intent);
                            // The sum is saved at once through PrefConfigProgress, so it survives
                            // the activity.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        }else {
                            Intent intent = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);

            }
        });
    }

    /**
     * Card 10's like continue. It has the same completion logic as generalContinueTextPass10, and
     * after general_rest9 it also transitions to general_pass9, so both outcomes end card 10 in
     * the same state.
     */
    final void generalContinueTextLike10(){
        SharedPreferences sp = getSharedPreferences("generalSave", MODE_PRIVATE);
        // The level is read when this listener is set, not at the moment of the click.
        final  int level = sp.getInt("generalLevel", 2);

        MotionLayout motionLayout  = findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout = findViewById(R.id.general_iv11110);
        RelativeLayout relativeLayoutLike = findViewById(R.id.general_iv10);
        TextView textViewQuasion = findViewById(R.id.general_answer_quasion10);
        TextView textViewContinue = findViewById(R.id.general_continue_text10);
        RelativeLayout interestingFactRl =  findViewById(R.id.general_interesting_fact10);

        textViewContinue.setOnClickListener(v -> {
            Animation animationTextUp  = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.text_up_retern);
            textViewQuasion.startAnimation(animationTextUp);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayoutLike.setVisibility(View.VISIBLE);
            Animation animationContinue = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFactRl.startAnimation(animationContinue);
            textViewContinue.setVisibility(View.INVISIBLE);
            interestingFactRl.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_rest9);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_pass9);
                    // Example: with generalLevel at 2 and counterProgress at 0, the click opens
                    // the dialog and saves 10.
                    if (level ==2){
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("generalLevel", 2);
                        editor.commit();
                        Intent intent = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                        startActivity(intent);
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    }else {
                        Intent intent = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);
        });
    }

    private void generalSkip10(){
        TextView textViewSkip = findViewById(R.id.general_skip10);
        // Card 10's correct answer is general_textTopCard110, held as textTopCard2.
        TextView textTopCard2 = findViewById(R.id.general_textTopCard110);
        ImageView point1 = findViewById(R.id.general_point10);
        textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
                RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
                RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
                RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
                // An empty balance refuses the skip and returns at once.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers are locked before spending.
                textViewSkip.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_textTopCard210).setEnabled(false);
                findViewById(R.id.general_textTopCard310).setEnabled(false);
                findViewById(R.id.general_textTopCard410).setEnabled(false);
                // Each skip press takes one point off counter and saves it at once. At 0, the
                // dialog opens and the alternate skip and 50/50 groups replace the normal ones, but
                // the card still advances as answered correctly.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // This branch runs only when the spend just made reaches 0.
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeSkip.setVisibility(View.GONE);
                    relativeLayoutXfifty.setVisibility(View.GONE);
                    relativeSkip2.setVisibility(View.VISIBLE);
                    relativeLayoutXfifty2.setVisibility(View.VISIBLE);
                }

                Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation(textUp);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After one second the last panel opens and the like continue is armed. It leads
                // to level completion.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    generalanimCard10();
                    generalContinueTextLike10();
                }, 1000);
            }
        });

    }

    private void generalScreen10(){
        // Card 10's share button. It runs the same capture and share routine and overwrites the
        // same cache file.
        ImageView imageViewAnimation = findViewById(R.id.general_img_screen);
        TextView textViewScreen = findViewById(R.id.general_screen10);
        textViewScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation scrAnim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim);
                imageViewAnimation.startAnimation(scrAnim);
                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
                ImageView imageView = findViewById(R.id.general_img111);
                // The bitmap matches the layout's current size, at 4 bytes per pixel.
                Bitmap bm = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bm);

                motionLayout.draw(c);
                imageView.setImageBitmap(bm);
                try {
                    // The file name is shared by all ten cards.
                    File image = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(image)) {
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    // Read access for everyone is requested after the stream closes.
                    image.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The FileProvider URI and the read grant are what let the chosen app open the
                    // image.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", image));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Errors are printed only.
                    e.printStackTrace();
                }
            }
        });
    }

    private void generalCard10(){
        // Card 10's names: textTopCard1 is general_textTopCard210, textTopCard2 is
        // general_textTopCard110 (the correct answer), textTopCard3 is general_textTopCard310 and
        // textTopCard4 is general_textTopCard410.
        TextView textTopCard1 = findViewById(R.id.general_textTopCard210);
        TextView textTopCard2 = findViewById(R.id.general_textTopCard110) ;
        TextView textTopCard3 = findViewById(R.id.general_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.general_textTopCard410);
        TextView textView50x50 = findViewById(R.id.general_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout_Top110 = findViewById(R.id.general_iv11110);
        RelativeLayout relativeLayout10 = findViewById(R.id.general_iv10);
        TextView answerQuasion10 = findViewById(R.id.general_answer_quasion10);
        TextView buttonContinue = findViewById(R.id.general_continue_text10);
        TextView correctAnswer = findViewById(R.id.general_correct_answer10);
        RelativeLayout interestingFactRl =  findViewById(R.id.general_interesting_fact10);
        ImageView point1 = findViewById(R.id.general_point10);

        // Card 10's panel pieces start hidden.
        correctAnswer.setVisibility(View.INVISIBLE);
        buttonContinue.setVisibility(View.INVISIBLE);
        interestingFactRl.setVisibility(View.INVISIBLE);

        textView50x50.setOnClickListener(v -> {

            // Card 10's normal pair is rl10 and its alternate pair is rl110.
            RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
            RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
            RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
            RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
            // A first press with no points left only opens the dialog. With points, one point is
            // spent, the two wrong cards are hidden, and the listener is replaced.
            if (counter<1) {
                startActivity(intentDialog);
            }else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 2 becomes 1. Counter 1 becomes 0, and the dialog opens on the
                // next lines.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // A second press on the 50/50 button picks the correct answer.
                textView50x50.setOnClickListener(v1 -> {
                    // The second press swaps the containers only if the balance is now empty.
                    if (counter < 1) {
                        relativeSkip.setVisibility(View.GONE);
                        relativeLayoutXfifty.setVisibility(View.GONE);
                        relativeSkip2.setVisibility(View.VISIBLE);
                        relativeLayoutXfifty2.setVisibility(View.VISIBLE);
                    }
                    // Hiding card 410 leaves card 110 as the only answer shown.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(textUp);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The 50/50 path on card 10 then uses generalContinueTextLike10, the same
                    // completion step as a correct answer.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard10();
                            generalContinueTextLike10();
                        }
                    }, 1000);
                });
            }
        });
        textTopCard1.setOnClickListener(v -> {
            // Wrong answer on card 210. The sound is gated by the sound setting.
            if (sound_correct == 1){
                MusicService.incorrect();
            }
            // All four answers are locked before the delay.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            // One Animation instance is loaded and used for both press_red starts on this card.
            Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
            textTopCard1.startAnimation(textUp);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(textUp);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
            RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
            RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
            RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
            // Guarded spend: the balance never goes below 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Example: counter 1 becomes 0, so the dialog opens and rl110 and Rl110 replace the
            // normal pair.
            if (counter < 1) {
                startActivity(intentDialog);
                relativeSkip.setVisibility(View.GONE);
                relativeLayoutXfifty.setVisibility(View.GONE);
                relativeSkip2.setVisibility(View.VISIBLE);
                relativeLayoutXfifty2.setVisibility(View.VISIBLE);
            }

            // The pass continue, and with it level completion, follows after one second.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                generalanimCard10();
                generalContinueTextPass10();
            }, 1000);

        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct answer on card 110. The sound plays before the balance check.
                if (sound_correct == 1){
                    MusicService.correct();
                }
                // Below 1 the press only opens the dialog, and the answers stay enabled.
                if (counter<1) {
                    startActivity(intentDialog);
                }else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(textUp);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The like path follows after one second.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard10();
                            generalContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong answer on card 310, with the same steps as the card 210 handler.
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(textUp);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(textUp);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
                RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
                RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
                RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
                // Only a positive balance is decremented.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The empty check runs after every wrong answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    relativeSkip.setVisibility(View.GONE);
                    relativeLayoutXfifty.setVisibility(View.GONE);
                    relativeSkip2.setVisibility(View.VISIBLE);
                    relativeLayoutXfifty2.setVisibility(View.VISIBLE);
                }

                // The pass path follows after one second.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard10();
                        generalContinueTextPass10();
                    }
                }, 1000);

            }
        });
        textTopCard4.setOnClickListener(v -> {
            // Wrong answer on card 410, handled the same way.
            if (sound_correct == 1){
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
            textTopCard4.startAnimation(textUp);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(textUp);
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
            RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
            RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
            RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
            // Guarded spend.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // The swap affects card 10's pair only.
            if (counter < 1) {

                startActivity(intentDialog);
                relativeSkip.setVisibility(View.GONE);
                relativeLayoutXfifty.setVisibility(View.GONE);
                relativeSkip2.setVisibility(View.VISIBLE);
                relativeLayoutXfifty2.setVisibility(View.VISIBLE);

            }

            // generalanimCard10 opens the panel before generalContinueTextPass10 arms the continue
            // button.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                generalanimCard10();
                generalContinueTextPass10();
            }, 1000);

        });
    }

    /**
     * The last answer panel. It takes the same steps as earlier cards, in state general_answer9,
     * but wires no further card, so the chain of cards wired one by one ends here.
     */
    final void generalanimCard10(){

        MotionLayout motionLayout =  findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout1110 = findViewById(R.id.general_iv11110);
        RelativeLayout relativeLayout10 = findViewById(R.id.general_iv10);
        TextView textView_answer_quasion10 = findViewById(R.id.general_answer_quasion10);
        TextView textView_continue10 = findViewById(R.id.general_continue_text10);
        TextView correctAnswer10 = findViewById(R.id.general_correct_answer10);
        RelativeLayout interestingFact =  findViewById(R.id.general_interesting_fact10);

        // general_answer9 is the state that shows card 10's answer.
        motionLayout.transitionToState(R.id.general_answer9);
        Animation animationTextUp  = AnimationUtils.loadAnimation(this,R.anim.text_up);
        textView_answer_quasion10.startAnimation(animationTextUp);
        // Same 30 to 14 sp shrink over 400 ms. At 200 ms the size is about 22 sp.
        ValueAnimator valueAnimator =ValueAnimator.ofFloat(30f,14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> textView_answer_quasion10.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();
        Animation animationContinue = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer10.setVisibility(View.VISIBLE);
        correctAnswer10.startAnimation(animationContinue);

        // These two layouts stay hidden until card 10's continue click.
        relativeLayout1110.setVisibility(View.INVISIBLE);
        relativeLayout10.setVisibility(View.INVISIBLE);

        textView_continue10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textView_continue10.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

    }

    /**
     * Keeps counter and counterProgress in step with storage, so a balance or progress value
     * changed anywhere in the app under these keys reaches every card. It fires only while the
     * listener is registered, from onStart until onDestroy.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // equals on the string literal is null-safe, so a null key or any other key is simply
        // ignored.
        if ("pref_total_key".equals(key)) {
            counter = PrefConfig.loadTotalFromPref(this);
            // The shown balance is refreshed only here, so txtTotal follows the stored value
            // rather than the in-memory counter.
            txtTotal.setText(String.valueOf(counter));
        }
        if ("pref_total_key_progress".equals(key)){
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Registration runs on every start, and removal happens only in onDestroy, so the listeners
     * stay registered while the activity is stopped in the background.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Unregisters both preference listeners, unbinds the music service if it was bound, and clears
     * the static reference only when it still points at this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        if (generalHistoryOfOurEra == this) {
            generalHistoryOfOurEra = null;
        }
    }

    /**
     * TRIM_MEMORY_UI_HIDDEN arrives when the app's whole UI leaves the screen. The music is paused
     * then, if the service is connected. Other levels do nothing here.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        switch (level) {
            case TRIM_MEMORY_UI_HIDDEN: {
                if (mServ != null) {
                    mServ.pauseMusic();
                }
                break;
            }
        }
    }

    /**
     * Starts MusicService on every resume, on top of the binding made in onCreate. Starting a
     * service that is already running only delivers another onStartCommand to it.
     */
    @Override
    public void onResume(){
        super.onResume();
        Intent intent = new Intent();
        intent.setClass(this, MusicService.class);
        startService(intent);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. mServ is filled later by Scon's callback,
     * not by this call.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * The mIsBound check keeps unbindService from running twice. Calling unbindService for a
     * connection that is not bound throws IllegalArgumentException.
     */
    void doUnbindService()
    {
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
