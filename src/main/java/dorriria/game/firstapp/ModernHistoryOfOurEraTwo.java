/*
 * Runs a ten-question multiple-choice quiz in one MotionLayout, with four answer cards per
 * question. onCreate wires question one. Each answer path of a question waits 1000 ms and then
 * calls that question's animCard method, which shows the answer panel and wires the next question,
 * so the listeners of questions two to ten are installed one at a time. Wrong answers, skips and
 * first fifty-fifty presses take one from the hint count in counter while any remain and pass the
 * new value to PrefConfig; below 1 the DialogRewardedAd screen opens and that question's skip and
 * fifty-fifty containers swap to alternates. Each continue tap moves the layout to a rest state
 * and, 500 ms later, to a pass or like state, and the tenth one also opens DialogLevelCompleted.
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
import android.view.View.OnClickListener;
import android.view.animation.Animation;

/**
 * The activity implements OnSharedPreferenceChangeListener so onStart can hand itself to
 * PrefConfig.registerPref and PrefConfigProgress.registerPref, and onSharedPreferenceChanged below
 * is the callback that refreshes counter and counterProgress. All quiz state for one visit lives
 * in the fields below and in the listeners attached to views. Later questions have no listeners
 * until the question before them is resolved.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Progress total, loaded from PrefConfigProgress in onCreate and reloaded by
     * onSharedPreferenceChanged on the key pref_total_key_progress. Only the continue step of
     * question ten changes it. It adds 10 when modernLevel is 3, so 40 becomes 50, and passes the
     * sum to PrefConfigProgress.saveTotalInPref.
     */
    int counterProgress;

    /**
     * Preferences file soundSave_correct_1. It is opened in onCreate only to read the answer-sound
     * switch.
     */
    SharedPreferences sound12;
    /**
     * A value of 1 makes the answer handlers call MusicService.correct or MusicService.incorrect;
     * any other value keeps them silent. It is read once in onCreate with a default of 1, so sound
     * is on unless another value was stored. A change made while this screen is open is not seen,
     * because onSharedPreferenceChanged does not reload it.
     */
    int sound_correct;
    /**
     * Built once in onCreate and reused by every branch that finds no hints left, so all of those
     * branches open the same DialogRewardedAd screen.
     */
    Intent intentDialog;
    /**
     * Remaining hint count, shared by all ten questions. Every decrement in this class runs only
     * when the value is at least 1, so the class itself never takes it below 0. Each change goes
     * at once to PrefConfig.saveTotalInPref, and onSharedPreferenceChanged can replace the field
     * with the stored value at any time.
     */
    private int counter;
    /**
     * Shows counter. It is written in onCreate and in onSharedPreferenceChanged; the click
     * handlers change counter without touching this view.
     */
    private TextView txtTotal;

    /**
     * The bound MusicService instance. It is null until onServiceConnected runs and again after
     * onServiceDisconnected, which is why onTrimMemory checks it before pausing.
     */
    private MusicService mServ;
    /**
     * Set once doBindService has called bindService. doUnbindService reads it, so unbindService
     * runs only after a bind and only once.
     */
    private boolean mIsBound = false;
    /**
     * This holds the most recently created instance. It is set in onCreate and cleared in
     * onDestroy while it still refers to that instance.
     */
    public static Activity modernHistoryOfOurEraTwo;

    /**
     * The single connection object handed to both bindService and unbindService. Android matches
     * an unbind to its bind by this instance, so the field must not be reassigned between the two
     * calls.
     */
    private ServiceConnection Scon =new ServiceConnection() {

        // The cast expects the binder returned for MusicService to be a
        // MusicService.ServiceBinder; any other binder type throws ClassCastException here on the
        // main thread. From then on onTrimMemory can reach the service.
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        // Android calls this when the connection to the service is lost, not on a normal unbind.
        // Clearing mServ keeps onTrimMemory from calling an instance that has gone away.
        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    /**
     * Order matters in onCreate. setContentView must run before any findViewById. The three
     * question-one wiring calls run before counter is loaded, which does no harm because their
     * listeners read counter only when tapped. The visibility pass at the end depends on counter,
     * so it must stay after the load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This one layout holds all ten questions, and every later findViewById in the class
        // searches this view tree.
        setContentView(R.layout.modern_motion_two);
        // The sound switch is read before any listener exists, so the first tap already sees it.
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);
        // Starts the bind that fills mServ later through Scon. The matching doUnbindService call
        // is in onDestroy.
        doBindService();
        modernHistoryOfOurEraTwo = this;
        // The context given here only fixes the target class. Every launch goes through this
        // activity's own startActivity.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        // Writes 16 under OurEra in the historyOfOurEra file every time the screen is created.
        // commit writes synchronously on the main thread, so the value is stored before onCreate
        // goes on.
        SharedPreferences Settings2 = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        Settings2.getInt("OurEra", 16);
        SharedPreferences.Editor editor2 = Settings2.edit();
        editor2.putInt("OurEra", 16);
        editor2.commit();
        //progressbar
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Wires question one only. Each later question is wired by the animCard method of the
        // question before it, once that question is answered.
        modern_twoCard1();
        modern_twoScreen();
        modern_twoSkip();
        // Each question has two container pairs: the normal skip and fifty-fifty pair and an
        // alternate pair whose ids carry an extra 1. Question one uses skip_rl with skip_rl1,
        // question two skip_rl2 with skip_rl12, and question ten skip_rl10 with skip_rl110. The
        // fifty-fifty containers follow the same pattern.
        RelativeLayout skip_rl_1 = findViewById(R.id.modern_two_skip_rl);
        RelativeLayout skip_rl_v1 = findViewById(R.id.modern_two_skip_rl1);

        RelativeLayout fiftyXfifty_rl_1 = findViewById(R.id.modern_two_fiftyXfifty_Rl);
        RelativeLayout fiftyXfifty_rl_v1 = findViewById(R.id.modern_two_fiftyXfifty_Rl1);

        RelativeLayout skip_rl_2 = findViewById(R.id.modern_two_skip_rl2);
        RelativeLayout skip_rl_v2 = findViewById(R.id.modern_two_skip_rl12);

        RelativeLayout fiftyXfifty_rl_2 = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_rl_v2 = findViewById(R.id.modern_two_fiftyXfifty_Rl12);

        RelativeLayout skip_rl_3 = findViewById(R.id.modern_two_skip_rl3);
        RelativeLayout skip_rl_v3 = findViewById(R.id.modern_two_skip_rl13);

        RelativeLayout fiftyXfifty_rl_3 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
        RelativeLayout fiftyXfifty_rl_v3 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

        RelativeLayout skip_rl_4 = findViewById(R.id.modern_two_skip_rl4);
        RelativeLayout skip_rl_v4 = findViewById(R.id.modern_two_skip_rl14);

        RelativeLayout fiftyXfifty_rl_4 = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_rl_v4 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);

        RelativeLayout skip_rl_5 = findViewById(R.id.modern_two_skip_rl5);
        RelativeLayout skip_rl_v5 = findViewById(R.id.modern_two_skip_rl15);

        RelativeLayout fiftyXfifty_rl_5 = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
        RelativeLayout fiftyXfifty_rl_v5 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);

        RelativeLayout skip_rl_6 = findViewById(R.id.modern_two_skip_rl6);
        RelativeLayout skip_rl_v6 = findViewById(R.id.modern_two_skip_rl16);

        RelativeLayout fiftyXfifty_rl_6 = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
        RelativeLayout fiftyXfifty_rl_v6 = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

        RelativeLayout skip_rl_7 = findViewById(R.id.modern_two_skip_rl7);
        RelativeLayout skip_rl_v7 = findViewById(R.id.modern_two_skip_rl17);

        RelativeLayout fiftyXfifty_rl_7 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfifty_rl_v7 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);

        RelativeLayout skip_rl_8 = findViewById(R.id.modern_two_skip_rl8);
        RelativeLayout skip_rl_v8 = findViewById(R.id.modern_two_skip_rl18);

        RelativeLayout fiftyXfifty_rl_8 = findViewById(R.id.modern_two_fiftyXfifty_Rl8);
        RelativeLayout fiftyXfifty_rl_v8 = findViewById(R.id.modern_two_fiftyXfifty_Rl18);

        RelativeLayout skip_rl_9 = findViewById(R.id.modern_two_skip_rl9);
        RelativeLayout skip_rl_v9 = findViewById(R.id.modern_two_skip_rl19);

        RelativeLayout fiftyXfifty_rl_9 = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
        RelativeLayout fiftyXfifty_rl_v9 = findViewById(R.id.modern_two_fiftyXfifty_Rl19);

        RelativeLayout skip_rl_10 = findViewById(R.id.modern_two_skip_rl10);
        RelativeLayout skip_rl_v10 = findViewById(R.id.modern_two_skip_rl110);

        RelativeLayout fiftyXfifty_rl_10 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
        RelativeLayout fiftyXfifty_rl_v10 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
        // blank_heat is the view that shows the hint count.
        txtTotal = findViewById(R.id.blank_heat);
        // Loaded after the containers are found, so the pass below can use it. With counter 3, for
        // example, only the hiding of the ten alternates takes effect and the normal pairs stay.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // All ten alternates are hidden first, so while hints remain only the normal pairs are in
        // play.
        skip_rl_v1.setVisibility(View.GONE);
        fiftyXfifty_rl_v1.setVisibility(View.GONE);
        skip_rl_v2.setVisibility(View.GONE);
        fiftyXfifty_rl_v2.setVisibility(View.GONE);
        skip_rl_v3.setVisibility(View.GONE);
        fiftyXfifty_rl_v3.setVisibility(View.GONE);
        skip_rl_v4.setVisibility(View.GONE);
        fiftyXfifty_rl_v4.setVisibility(View.GONE);
        skip_rl_v5.setVisibility(View.GONE);
        fiftyXfifty_rl_v5.setVisibility(View.GONE);
        skip_rl_v6.setVisibility(View.GONE);
        fiftyXfifty_rl_v6.setVisibility(View.GONE);
        skip_rl_v7.setVisibility(View.GONE);
        fiftyXfifty_rl_v7.setVisibility(View.GONE);
        skip_rl_v8.setVisibility(View.GONE);
        fiftyXfifty_rl_v8.setVisibility(View.GONE);
        skip_rl_v9.setVisibility(View.GONE);
        fiftyXfifty_rl_v9.setVisibility(View.GONE);
        skip_rl_v10.setVisibility(View.GONE);
        fiftyXfifty_rl_v10.setVisibility(View.GONE);
        // With no hints when the screen opens, all ten questions swap at once, so question seven
        // already shows its alternate pair when it is reached. During play each question swaps
        // only its own pair.
        if (counter < 1) {
            skip_rl_1.setVisibility(View.GONE);
            fiftyXfifty_rl_1.setVisibility(View.GONE);
            skip_rl_v1.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v1.setVisibility(View.VISIBLE);

            skip_rl_2.setVisibility(View.GONE);
            fiftyXfifty_rl_2.setVisibility(View.GONE);
            skip_rl_v2.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v2.setVisibility(View.VISIBLE);

            skip_rl_3.setVisibility(View.GONE);
            fiftyXfifty_rl_3.setVisibility(View.GONE);
            skip_rl_v3.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v3.setVisibility(View.VISIBLE);

            skip_rl_4.setVisibility(View.GONE);
            fiftyXfifty_rl_4.setVisibility(View.GONE);
            skip_rl_v4.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v4.setVisibility(View.VISIBLE);

            skip_rl_5.setVisibility(View.GONE);
            fiftyXfifty_rl_5.setVisibility(View.GONE);
            skip_rl_v5.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v5.setVisibility(View.VISIBLE);

            skip_rl_6.setVisibility(View.GONE);
            fiftyXfifty_rl_6.setVisibility(View.GONE);
            skip_rl_v6.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v6.setVisibility(View.VISIBLE);

            skip_rl_7.setVisibility(View.GONE);
            fiftyXfifty_rl_7.setVisibility(View.GONE);
            skip_rl_v7.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v7.setVisibility(View.VISIBLE);

            skip_rl_8.setVisibility(View.GONE);
            fiftyXfifty_rl_8.setVisibility(View.GONE);
            skip_rl_v8.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v8.setVisibility(View.VISIBLE);

            skip_rl_9.setVisibility(View.GONE);
            fiftyXfifty_rl_9.setVisibility(View.GONE);
            skip_rl_v9.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v9.setVisibility(View.VISIBLE);

            skip_rl_10.setVisibility(View.GONE);
            fiftyXfifty_rl_10.setVisibility(View.GONE);
            skip_rl_v10.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v10.setVisibility(View.VISIBLE);
        }
        //скрытие статус бара
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Public with a single View parameter, the shape Android needs for a click handler named in a
     * layout. It opens intentDialog whatever view was tapped and changes no state.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Installs question one's continue handler after a wrong answer. setOnClickListener keeps a
     * single listener, so this replaces whatever continue_text had. The handler reverses the
     * answer panel, moves the layout to modern_two_rest and then, 500 ms later, to
     * modern_two_pass. It never reads or changes counter.
     */
    private void modern_twoContinueTextPass() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv111);
        RelativeLayout iv = findViewById(R.id.modern_two_iv);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion);
        TextView cont_text = findViewById(R.id.modern_two_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact);

        cont_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The return animations start before the visibility changes. iv111 and iv come
                // back while interesting_fact plays continue_alpha_return.
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                // INVISIBLE rather than GONE keeps the space these views take, so the surrounding
                // layout does not shift while the transition runs.
                cont_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The move to modern_two_pass is posted 500 ms after modern_two_rest starts, so
                // the two transitions never begin on the same frame.
                motionLayout.transitionToState(R.id.modern_two_rest);
                // A Handler made with no arguments uses the calling thread's looper, here the main
                // thread, so the delayed transition runs on the UI thread.
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.modern_two_pass);
                }, 500);
            }
        });
    }

    /**
     * The same as modern_twoContinueTextPass except that the delayed step goes to modern_two_like.
     * The correct-answer tap and the skip button of question one both install this handler after
     * their 1000 ms wait.
     */
    private void modern_twoContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv111);
        RelativeLayout iv = findViewById(R.id.modern_two_iv);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion);
        TextView cont_text = findViewById(R.id.modern_two_continue_text);
        TextView correct_answer = findViewById(R.id.modern_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact);

        cont_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            cont_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_two_like);
            }, 500);
        });
    }

    /**
     * Wires question one's skip button. A skip resolves the question as if the right card were
     * chosen: that card and the point image turn green and, after 1000 ms, modern_twoanimCard1
     * opens the answer panel and modern_twoContinueTextLike installs the continue step.
     */
    private void modern_twoSkip() {
        TextView skip = findViewById(R.id.modern_two_skip);
        TextView modern_two_textTopCard1 = findViewById(R.id.modern_two_textTopCard1);
        ImageView modern_two_point1 = findViewById(R.id.modern_two_point1);
        skip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl);
                RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl1);

                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl1);
                // Without hints the tap only opens intentDialog and returns before anything is
                // disabled, so the cards and this button stay usable.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and all four cards are locked before the 1000 ms wait, so a second tap
                // cannot start another answer path while the first is still pending. The cards are
                // disabled by id, and these are the same four views modern_twoCard1 wires under
                // other variable names.
                skip.setEnabled(false);
                modern_two_textTopCard1.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard2).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard3).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard4).setEnabled(false);
                // Each skip costs one unit and is saved at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // This fires on the press that takes the count from 1 to 0. Only the first pair of
                // skip and fifty-fifty views is swapped here. The other nine pairs keep their state
                // until onCreate runs again.
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Only question one's pair is swapped here, to the alternate skip_rl1 and
                    // fiftyXfifty_Rl1.
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfifty_rl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }
                // R.id.modern_two_textTopCard1 is question one's right card, the view
                // modern_twoCard1 keeps in its variable named modern_two_textTopCard2. press_red
                // plays on it while it is painted green.
                modern_two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms wait lets press_red play before modern_twoanimCard1 moves the layout
                // to modern_two_answer0. That call also wires question two, so a skip still moves
                // the quiz forward.
                new Handler().postDelayed(() -> {
                    modern_twoanimCard1();
                    modern_twoContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Wires question one's screenshot button. Each tap draws the MotionLayout as it looks at that
     * moment into a bitmap, shows it in modern_two_img111, writes it as a JPEG to the external
     * cache and offers it through the system share sheet. The nine other screen methods repeat
     * this with their own button ids and the same file name.
     */
    private void modern_twoScreen() {

        ImageView modern_img_screen = findViewById(R.id.modern_two_img_screen);
        TextView modern_two_screen = findViewById(R.id.modern_two_screen);
        modern_two_screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // screen_anim on modern_two_img_screen marks the tap visually. It plays while the
                // capture below runs.
                modern_img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.
                        this, R.anim.screen_anim));
                // найдем Layout //
                MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
                // найдем ImageView //
                ImageView mImageView = findViewById(R.id.modern_two_img111);
                // создадим bitmap //
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // "вырисуем" View в bitmap //
                Canvas canvas = new Canvas(bitmap);
                // draw renders the layout and its children at their current positions, including a
                // transition that is still running. ARGB_8888 takes 4 bytes a pixel, so a 1080 by
                // 2340 layout needs 1080 × 2340 × 4 = 10,108,800 bytes, about 9.6 MiB, on every
                // tap.
                motionLayout.draw(canvas);
                // покажем наш bitmap в ImageView //
                mImageView.setImageBitmap(bitmap);
                // Everything from writing the file to starting the chooser sits in one try. Any
                // failure there, such as an unavailable cache directory or an unknown provider
                // authority, only prints a stack trace and no share sheet appears.
                try {
                    // The two-argument File constructor joins parent and child, so the leading
                    // File.separator still leaves the file inside the cache directory. The fixed
                    // name means each press overwrites the previous screenshot.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress throws. JPEG keeps
                    // no alpha channel, and quality 100 is the highest setting.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // setReadable(true, false) grants file-level read permission to every user.
                    // The receiving app reads through the content URI and the grant flag added
                    // below.
                    cachePath.setReadable(true, false);
                    //шаринг изображения
                    Intent shareimg = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it must come before addFlags adds the read
                    // grant; in the other order the grant would be lost.
                    shareimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // getUriForFile needs a FileProvider registered under this authority whose
                    // paths cover the external cache. Otherwise it throws
                    // IllegalArgumentException, which the catch below absorbs after the file is
                    // already written.
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                    shareimg.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // Lets whichever app the user picks read the content URI without any storage
                    // permission of its own.
                    shareimg.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // image/jpg is the type announced to receiving apps. The file itself is
                    // written as JPEG above.
                    shareimg.setType("image/jpg");

                    // createChooser wraps the share intent so the user picks a target on every
                    // tap. The string is the chooser's title.
                    startActivity(Intent.createChooser(shareimg, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

//счётчик подсказок

    private void modern_twoCard1() {

        //правильный вариант в разметке - modern_two_textTopCard1, он попадает в переменную modern_two_textTopCard2
        TextView modern_two_textTopCard1 = findViewById(R.id.modern_two_textTopCard2);
        TextView modern_two_textTopCard2 = findViewById(R.id.modern_two_textTopCard1);
        TextView modern_two_textTopCard3 = findViewById(R.id.modern_two_textTopCard3);
        TextView modern_two_textTopCard4 = findViewById(R.id.modern_two_textTopCard4);
        // Question one's fifty-fifty button. The first press hides two wrong cards and charges a
        // hint, and the second press is handled by a listener the first one installs.
        TextView modern_two_fiftyXfifty = findViewById(R.id.modern_two_fiftyXfifty);
        MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv_111 = findViewById(R.id.modern_two_iv111);
        RelativeLayout modern_two_iv = findViewById(R.id.modern_two_iv);
        TextView modern_two_answer_quasion = findViewById(R.id.modern_two_answer_quasion);
        TextView modern_two_continue_text = findViewById(R.id.modern_two_continue_text);
        TextView modern_two_correct_answer = findViewById(R.id.modern_two_correct_answer);
        RelativeLayout modern_two_interesting_fact = findViewById(R.id.modern_two_interesting_fact);
        ImageView modern_two_point1 = findViewById(R.id.modern_two_point1);

        // Until a card is chosen, the answer label, continue text and fact panel stay INVISIBLE;
        // modern_twoanimCard1 shows them. The right card of question one has id
        // modern_two_textTopCard1 and lives in the variable modern_two_textTopCard2. Every answer
        // path locks or hides cards, recolours, waits 1000 ms and then calls modern_twoanimCard1.
        modern_two_correct_answer.setVisibility(View.INVISIBLE);
        modern_two_continue_text.setVisibility(View.INVISIBLE);
        modern_two_interesting_fact.setVisibility(View.INVISIBLE);
        //надпись верного ответа убираем

        //кнопка 50x50
        modern_two_fiftyXfifty.setOnClickListener(v -> {
            // The nested second-press and continue listeners capture these four containers and
            // reuse the same instances.
            RelativeLayout modern_two_skip_rl = findViewById(R.id.modern_two_skip_rl);
            RelativeLayout modern_two_skip_rl1 = findViewById(R.id.modern_two_skip_rl1);
            RelativeLayout modern_two_fiftyXfifty_Rl = findViewById(R.id.modern_two_fiftyXfifty_Rl);
            RelativeLayout modern_two_fiftyXfifty_Rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl1);
            //Нажимаем на кнопку 50x50
            //прячем два неверных варианта и проверяем, сколько осталось попыток.
            // With no hints left, nothing is hidden or spent and the listener is not replaced, so
            // the next tap runs this same check again.
            if (counter < 1) {
                ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
            } else {
                // The first press hides the views with ids modern_two_textTopCard2 and
                // modern_two_textTopCard3, leaving the right card and one wrong card.
                modern_two_textTopCard1.setVisibility(View.INVISIBLE);
                modern_two_textTopCard3.setVisibility(View.INVISIBLE);
                counter--;//отнимаем
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);//уменьшаем в настройках
                // At zero the dialog opens but the normal skip and fifty-fifty pair stays on
                // screen; the swap waits for the second press or the continue tap below. For
                // example, counter 1 becomes 0 here and the dialog opens with the buttons
                // unchanged.
                if (counter < 1)//если подсказки кончились, показываем диалог
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                // Replacing this button's listener from inside itself turns the next press into
                // the second step. That step spends nothing. It hides the last wrong card, marks
                // the right card green and resolves the question on the like path.
                modern_two_fiftyXfifty.setOnClickListener(v3 -> {
                    // The first press may have taken counter to 0 without swapping, so the swap
                    // happens here. With counter 2 before the first press this test sees 1 and
                    // leaves the pair alone.
                    if (counter < 1) {
                        modern_two_skip_rl.setVisibility(View.GONE);
                        modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                        modern_two_skip_rl1.setVisibility(View.VISIBLE);
                        modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // The view with id modern_two_textTopCard4 is the last wrong card, so after
                    // this only the right card is visible.
                    modern_two_textTopCard4.setVisibility(View.INVISIBLE);
                    //применяем аним
                    Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    //применяем аним
                    modern_two_textTopCard2.startAnimation(anim1);
                    modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    //меняем спотик
                    modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //запускаем анимацию сдвига вопроса вверх
                    Handler textUP = new Handler();
                    // After 1000 ms the answer panel opens. This path installs its own continue
                    // handler instead of calling modern_twoContinueTextLike. It differs from that
                    // method by the extra pair check and by clearing the answer label's colour.
                    textUP.postDelayed(() -> {
                        //вызываем метод появления панели с надписью и так далее
                        modern_twoanimCard1();
                        //при нажатии на надпись другие вопросы, возвращаемся обратно
                        modern_two_continue_text.setOnClickListener(v2 -> {
                            // The pair check runs again at the continue tap, since
                            // onSharedPreferenceChanged may have changed counter during the wait.
                            if (counter < 1) {
                                modern_two_skip_rl.setVisibility(View.GONE);
                                modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                                modern_two_skip_rl1.setVisibility(View.VISIBLE);
                                modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            //применяем аним
                            Animation anim2_1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                            //применяем аним
                            modern_two_answer_quasion.startAnimation(anim2_1);

                            //возвращаем левую подпись
                            modern_two_iv_111.setVisibility(View.VISIBLE);
                            //возвращаем правую подпись
                            modern_two_iv.setVisibility(View.VISIBLE);

                            //применяем аним
                            Animation anim3_1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                            //применяем аним
                            modern_two_interesting_fact.startAnimation(anim3_1);
                            // The continue text and fact panel are hidden after their animations
                            // start, so they can be tapped only once per question.
                            modern_two_continue_text.setVisibility(View.INVISIBLE);
                            modern_two_interesting_fact.setVisibility(View.INVISIBLE);
                            // Colour 0 makes question one's right-answer label transparent before
                            // the layout moves on. The two continue methods of question one leave
                            // the label's colour as it is.
                            modern_two_correct_answer.setTextColor(0);
                            // The layout returns to the rest state first. Question two is
                            // scheduled 500 ms later so the two transitions do not overlap.
                            modern_two_motionLayout.transitionToState(R.id.modern_two_rest);

                            // The same Handler that ran the 1000 ms step posts this 500 ms step,
                            // and both run on the main looper.
                            textUP.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //дальше отображаем следующий вопрос
                                    modern_two_motionLayout.transitionToState(R.id.modern_two_like);
                                }
                            }, 500L);
                        });
                    }, 1000L);//время запуска появления рамки

                });
            }

        });

        //Действие при нажатии не правильный вариант ответа
        modern_two_textTopCard1.setOnClickListener(new View.OnClickListener() {
            // A wrong answer on question one, the view with id modern_two_textTopCard2. It calls
            // MusicService.incorrect when sound_correct is 1, locks all four cards so no second
            // answer can start, shows the right card green and this one red, and takes a hint only
            // if any remain.
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) MusicService.incorrect();
                //делаем не кликбельной
                modern_two_textTopCard2.setEnabled(false);
                modern_two_textTopCard3.setEnabled(false);
                modern_two_textTopCard4.setEnabled(false);
                modern_two_textTopCard1.setEnabled(false);

                //применяем аним
                Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard1.startAnimation(anim1);
                //закрашиваем правильный ответ в зелёный
                modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //применяем аним
                anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard1.startAnimation(anim1);
                //закрашиваем выбранную неправильную в красный
                modern_two_textTopCard1.setBackgroundColor(getColor(R.color.red));
                // The point image of question one turns red here. The skip and the right-answer
                // paths turn the same view green.
                modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                // Unlike skip and fifty-fifty, a wrong answer is not blocked at zero: the guard
                // below only skips the decrement and the question still resolves. Worked example:
                // counter 1 becomes 0, is saved, the dialog opens and the pair swaps; counter 0
                // stays 0 and the dialog opens again.
                RelativeLayout modern_two_skip_rl = findViewById(R.id.modern_two_skip_rl);
                RelativeLayout modern_two_skip_rl1 = findViewById(R.id.modern_two_skip_rl1);
                RelativeLayout modern_two_fiftyXfifty_Rl = findViewById(R.id.modern_two_fiftyXfifty_Rl);
                RelativeLayout modern_two_fiftyXfifty_Rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl1);
                //проверяем сколько осталось попыток.
                if (counter > 0) {
                    counter--;//вычитаем из оставшихся попыток
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохраняем в настройки
                }
                if (counter < 1) {//если вопросы подсказок кончились, отображаем рекламную кнопку, прячем другие кнопки
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    modern_two_skip_rl.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                    modern_two_skip_rl1.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // The 1000 ms wait lets press_red play before modern_twoanimCard1 moves the layout
                // on. modern_twoContinueTextPass then arms the continue step, which ends at
                // modern_two_pass.
                Handler textUP = new Handler();
                textUP.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //вызываем метод появления панели с надписью и так далее
                        modern_twoanimCard1();
                        //вызываем метод появления окна с описанием ответа
                        modern_twoContinueTextPass();
                    }
                }, 1000L); //время запуска появления рамки
            }
        });

        //Действие при нажатии правильный вариант ответа
        modern_two_textTopCard2.setOnClickListener(new View.OnClickListener() {
            // The right answer of question one. The correct sound plays first, even when the tap
            // then only opens the dialog. Below 1 hint nothing else changes and the cards stay
            // enabled; otherwise no hint is spent, the card turns green and the like path follows
            // after 1000 ms.
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) MusicService.correct();
                //проверяем, остались ли попытки
                if (counter < 1) {
                    // The dialog opens with the question left open, so the right card can be
                    // tapped again once hints are back.
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                } else {
                    //делаем не кликбельной
                    modern_two_textTopCard1.setEnabled(false);
                    modern_two_textTopCard3.setEnabled(false);
                    modern_two_textTopCard4.setEnabled(false);
                    // All four cards are locked before the highlight, so a tap during the 1000 ms
                    // wait has no effect.
                    modern_two_textTopCard2.setEnabled(false);

                    //применяем аним
                    Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    //применяем аним
                    modern_two_textTopCard2.startAnimation(anim1);
                    //закрашиваем правильный ответ в зелёный
                    modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    // Green point image for a right answer; the wrong paths use the red drawable
                    // on the same view.
                    modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // A new main-thread Handler for this single delayed call; modern_twoanimCard1
                    // then wires question two, and modern_twoContinueTextLike sets the continue
                    // step that ends at modern_two_like.
                    Handler textUP = new Handler();
                    textUP.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard1();//вызываем метод появления панели с надписью и так далее
                            modern_twoContinueTextLike();//вызываем метод появления окна с описанием ответа
                        }
                    }, 1000);//время запуска появления рамки
                }

            }
        });

        //Действие при нажатии не правильный вариант ответа
        modern_two_textTopCard3.setOnClickListener(new View.OnClickListener() {
            // Wrong choice on question one, the view with id modern_two_textTopCard3. The steps
            // match the other wrong handlers of this question; only the card painted red differs.
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) MusicService.incorrect();
                //делаем не кликбельной
                modern_two_textTopCard1.setEnabled(false);
                modern_two_textTopCard2.setEnabled(false);
                modern_two_textTopCard4.setEnabled(false);
                modern_two_textTopCard3.setEnabled(false);

                //применяем аним
                Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard3.startAnimation(anim1);
                //закрашиваем правильный ответ в зелёный
                modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //применяем аним
                anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard3.startAnimation(anim1);
                //закрашиваем выбранную неправильную в красный
                modern_two_textTopCard3.setBackgroundColor(getColor(R.color.red));
                // Red point image marks question one as missed.
                modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                // These containers are found on each tap; with counter reaching 0 below, question
                // one's normal pair gives way to skip_rl1 and fiftyXfifty_Rl1.
                RelativeLayout modern_two_skip_rl = findViewById(R.id.modern_two_skip_rl);
                RelativeLayout modern_two_skip_rl1 = findViewById(R.id.modern_two_skip_rl1);
                RelativeLayout modern_two_fiftyXfifty_Rl = findViewById(R.id.modern_two_fiftyXfifty_Rl);
                RelativeLayout modern_two_fiftyXfifty_Rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl1);
                //проверяем сколько осталось попыток.
                if (counter > 0) {
                    counter--;//вычитаем из оставшихся попыток
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохраняем в настройки
                }
                if (counter < 1) {//если вопросы подсказок кончились, отображаем рекламную кнопку, прячем другие кнопки
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    modern_two_skip_rl.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                    modern_two_skip_rl1.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // After 1000 ms the panel opens and the pass continue step is installed, the same
                // as the other wrong answers.
                Handler textUP = new Handler();
                textUP.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //вызываем метод появления панели с надписью и так далее
                        modern_twoanimCard1();
                        //вызываем метод появления окна с описанием ответа
                        modern_twoContinueTextPass();
                    }
                }, 1000L); //время запуска появления рамки
            }
        });

        //Действие при нажатии не правильный вариант ответа
        modern_two_textTopCard4.setOnClickListener(new View.OnClickListener() {
            // Wrong choice on question one, the view with id modern_two_textTopCard4, handled like
            // the other two wrong cards.
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) MusicService.incorrect();
                //делаем не кликбельной
                modern_two_textTopCard1.setEnabled(false);
                modern_two_textTopCard2.setEnabled(false);
                modern_two_textTopCard3.setEnabled(false);
                modern_two_textTopCard4.setEnabled(false);

                //применяем аним
                Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard4.startAnimation(anim1);
                //закрашиваем правильный ответ в зелёный
                modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //применяем аним
                anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard4.startAnimation(anim1);
                //закрашиваем выбранную неправильную в красный
                modern_two_textTopCard4.setBackgroundColor(getColor(R.color.red));
                // The point turns red; it stays red when the layout later moves to the next
                // question.
                modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout modern_two_skip_rl = findViewById(R.id.modern_two_skip_rl);
                RelativeLayout modern_two_skip_rl1 = findViewById(R.id.modern_two_skip_rl1);
                RelativeLayout modern_two_fiftyXfifty_Rl = findViewById(R.id.modern_two_fiftyXfifty_Rl);
                RelativeLayout modern_two_fiftyXfifty_Rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl1);
                //проверяем сколько осталось попыток.
                if (counter > 0) {
                    counter--;//вычитаем из оставшихся попыток
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохраняем в настройки
                }
                if (counter < 1) {//если вопросы подсказок кончились, отображаем рекламную кнопку, прячем другие кнопки
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    modern_two_skip_rl.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                    modern_two_skip_rl1.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // The wait and the two calls match the other wrong paths, so every wrong card ends
                // at modern_two_pass.
                Handler textUP = new Handler();
                textUP.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //вызываем метод появления панели с надписью и так далее
                        modern_twoanimCard1();
                        //вызываем метод появления окна с описанием ответа
                        modern_twoContinueTextPass();
                    }
                }, 1000L); //время запуска появления рамки
            }
        });
    }

    //Метод появления панели с надписью и так далее
    private void modern_twoanimCard1() {
        // Opens question one's answer panel and then wires question two. Every resolution path of
        // question one calls it after its 1000 ms wait, right and wrong alike, so the panel looks
        // the same either way. Only the continue handler installed afterwards decides between
        // modern_two_pass and modern_two_like.
        MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv_111 = findViewById(R.id.modern_two_iv111);
        RelativeLayout modern_two_iv = findViewById(R.id.modern_two_iv);
        TextView modern_two_answer_quasion = findViewById(R.id.modern_two_answer_quasion);
        TextView modern_two_continue_text = findViewById(R.id.modern_two_continue_text);
        TextView modern_two_correct_answer = findViewById(R.id.modern_two_correct_answer);
        RelativeLayout modern_two_interesting_fact = findViewById(R.id.modern_two_interesting_fact);
        //Прячем кнопки вариантов ответа
        modern_two_motionLayout.transitionToState(R.id.modern_two_answer0);
        //применяем аним
        Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up);
        //применяем аним
        modern_two_answer_quasion.startAnimation(anim2);

        //меняем размер текста у вопроса
        final float startSize = 30;
        // The question text shrinks from 30 to 14 over 400 ms while it slides up with text_up.
        // ValueAnimator's default accelerate-decelerate interpolator puts it at 22 half way, since
        // 30 + (14 − 30) × 0.5 = 22.
        final float endSize = 14;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(startSize, endSize);
        valueAnimator.setDuration(400); //анимация 400 мс
        // Each frame calls setTextSize with one float, which Android reads as sp, so the final
        // size is 14sp whatever the screen density.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // getAnimatedValue returns an Object; the cast to Float matches what ofFloat
                // produces.
                Float value = (Float) valueAnimator.getAnimatedValue();
                modern_two_answer_quasion.setTextSize(value);
            }
        });
        // Nothing keeps, cancels or reverses this animator, and the continue handlers do not
        // restore the size, so the question text stays at 14sp.
        valueAnimator.start();

        //показываем надпись правильного ответа
        modern_two_correct_answer.setVisibility(View.VISIBLE);
        //применяем аним
        Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        //применяем аним
        modern_two_correct_answer.startAnimation(anim1);

        //убираем левую подпись
        modern_two_iv_111.setVisibility(View.INVISIBLE);
        //убираем правую подпись
        modern_two_iv.setVisibility(View.INVISIBLE);

        //применяем аним
        anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        //применяем аним
        modern_two_continue_text.startAnimation(anim1);
        // The continue text becomes tappable here. The caller installs its handler right after
        // this method returns, inside the same posted runnable, so no tap can reach the view in
        // between.
        modern_two_continue_text.setVisibility(View.VISIBLE);

        //применяем аним
        anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        //применяем аним

        modern_two_interesting_fact.startAnimation(anim1);
        // The three calls that follow wire question two's cards, screenshot and skip. Because they
        // run only here, question two has no listeners until question one is resolved.
        modern_two_interesting_fact.setVisibility(View.VISIBLE);
        //настраиваем карточку, экран и пропуск второго вопроса
        modern_twoCard2();
        modern_twoScreen2();
        modern_twoSkip2();
    }

    //метод появления окна с описанием ответа
    private void modern_twoContinueTextPass2() {
        // Question two's continue handler after a wrong answer. Question N uses states numbered N
        // − 1, with question one using answer0 and the unnumbered rest, pass and like, so question
        // two pairs with rest1 and pass1. The panel reverses, the layout goes to modern_two_rest1
        // and, 500 ms later, to modern_two_pass1.
        MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv_1112 = findViewById(R.id.modern_two_iv1112);
        RelativeLayout modern_two_iv2 = findViewById(R.id.modern_two_iv2);
        TextView modern_two_answer_quasion2 = findViewById(R.id.modern_two_answer_quasion2);
        TextView modern_two_continue_text2 = findViewById(R.id.modern_two_continue_text2);
        RelativeLayout modern_two_interesting_fact2 = findViewById(R.id.modern_two_interesting_fact2);
        // Only one listener fits on the view, so this handler replaces whatever continue_text2 had
        // before.
        modern_two_continue_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //при нажатии на надпись другие вопросы, возвращаемся обратно

                //применяем аним
                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                //применяем аним
                modern_two_answer_quasion2.startAnimation(anim2);

                //возвращаем левую подпись
                modern_two_iv_1112.setVisibility(View.VISIBLE);
                //возвращаем правую подпись
                modern_two_iv2.setVisibility(View.VISIBLE);

                //применяем аним
                Animation anim3 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                //применяем аним
                modern_two_interesting_fact2.startAnimation(anim3);
                // The continue text and fact panel are hidden right after their fade-out starts.
                modern_two_continue_text2.setVisibility(View.INVISIBLE);
                modern_two_interesting_fact2.setVisibility(View.INVISIBLE);
                modern_two_motionLayout.transitionToState(R.id.modern_two_rest1);

                // The state change is posted rather than run inline, so modern_two_rest1 gets 500
                // ms to play before modern_two_pass1 starts.
                Handler timer = new Handler();
                timer.postDelayed(() -> {
                    modern_two_motionLayout.transitionToState(R.id.modern_two_pass1);
                    //дальше отображаем следующий вопрос

                }, 500L);//время вызова перезагрузки прохода
            }
        });

    }

    //Метод появления окна с описанием ответа
    private void modern_twoContinueTextLike2() {
        // Question two's continue handler for the right-answer and skip paths. It ends at
        // modern_two_like1 and leaves counter alone.
        MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv_1112 = findViewById(R.id.modern_two_iv1112);
        RelativeLayout modern_two_iv2 = findViewById(R.id.modern_two_iv2);
        TextView modern_two_answer_quasion2 = findViewById(R.id.modern_two_answer_quasion2);
        TextView modern_two_continue_text2 = findViewById(R.id.modern_two_continue_text2);
        TextView modern_two_correct_answer2 = findViewById(R.id.modern_two_correct_answer2);
        RelativeLayout modern_two_interesting_fact2 = findViewById(R.id.modern_two_interesting_fact2);
                                //при нажатии на надпись другие вопросы, возвращаемся обратно
                        modern_two_continue_text2.setOnClickListener(v2 -> {
                                //применяем аним
                                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                                //применяем аним
                                modern_two_answer_quasion2.startAnimation(anim2);

                                //возвращаем левую подпись
                                modern_two_iv_1112.setVisibility(View.VISIBLE);
                                //возвращаем правую подпись
                                modern_two_iv2.setVisibility(View.VISIBLE);

                                //применяем аним
                                Animation anim3 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                                //применяем аним
                                modern_two_interesting_fact2.startAnimation(anim3);
                                modern_two_continue_text2.setVisibility(View.INVISIBLE);
                                modern_two_interesting_fact2.setVisibility(View.INVISIBLE);
                                // The same rest-then-state sequence as the pass path, with
                                // modern_two_like1 as the last state.
                                modern_two_motionLayout.transitionToState(R.id.modern_two_rest1);

                                Handler timer = new Handler();
                                timer.postDelayed(() -> {
                                    modern_two_motionLayout.transitionToState(R.id.modern_two_like1);
                                    //дальше отображаем следующий вопрос

                                }, 500L);//время вызова перезагрузки выигрыша

                        });

    }

    /**
     * Skip for question two. Its right card is modern_two_textTopCard22, the same view
     * modern_twoCard2 marks green. The steps match question one's skip: guard, lock, charge, a
     * possible swap, the green highlight and, after 1000 ms, modern_twoanimCard2 with
     * modern_twoContinueTextLike2.
     */
    private void modern_twoSkip2(){

        TextView skip = findViewById(R.id.modern_two_skip2);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard22);
        ImageView point = findViewById(R.id.modern_two_point2);

        // The button and the right card are looked up once when the skip is wired; the containers
        // are found on each tap.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
                RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
                RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);
                // At zero the early return leaves everything enabled, so the question can still be
                // answered after the dialog.
                if (counter<1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locking comes after the guard, so a tap without hints does not freeze the
                // question.
                skip.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard12).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard32).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard42).setEnabled(false);
                // Worked example: counter 3 becomes 2 and nothing else changes. Counter 1 becomes
                // 0, is passed to PrefConfig, the dialog opens and question two's pair swaps to
                // skip_rl12 and fiftyXfifty_Rl12.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip12.setVisibility(View.VISIBLE);
                    fifty.setVisibility(View.VISIBLE);
                }
                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(anim);
                // The right card turns green with no red card, the same look as a correct tap.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // modern_twoanimCard2 also wires question three, so a skip moves the quiz on just
                // as an answer does.
                Handler h = new Handler();
                h.postDelayed(()->{
                    modern_twoanimCard2();
                    modern_twoContinueTextLike2();
                },1000);
            }
        });
    }

    /**
     * Screenshot and share for question two. It captures the same MotionLayout and writes the same
     * file as modern_twoScreen, so the share always shows whatever is on screen at the moment of
     * the tap.
     */
    private void modern_twoScreen2(){

        ImageView img = findViewById(R.id.modern_two_img_screen);
        TextView screen = findViewById(R.id.modern_two_screen2);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The screen_anim cue plays on the same modern_two_img_screen view for every
                // question.
                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim);
                img.startAnimation(anim);

                MotionLayout motionLayout =findViewById(R.id.modern_two_motionLayout);
                ImageView iv = findViewById(R.id.modern_two_img111);

                // The bitmap takes the layout's width and height as they are at tap time.
                Bitmap giveImg = Bitmap.createBitmap(motionLayout.getWidth(),motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(giveImg);
                motionLayout.draw(canvas);
                iv.setImageBitmap(giveImg);

                try {

                    // Same cache file as every other screen method; this write replaces the last
                    // screenshot.
                    File GiveImgJPEG =new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(GiveImgJPEG)) {
                        giveImg.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    GiveImgJPEG.setReadable(true, false);

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The provider lookup comes after the file is written, so if it throws the
                    // image stays in the cache until the next press overwrites it.
                    Uri ImgFile = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", GiveImgJPEG);
                    intent.putExtra(Intent.EXTRA_STREAM, ImgFile);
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
     * Wires question two's cards and fifty-fifty button. Here the variable numbers match the ids,
     * and modern_two_textTopCard22 is the right card. Every answer path waits 1000 ms and then
     * calls modern_twoanimCard2, which also wires question three.
     */
    private void modern_twoCard2(){

        TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard12);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard22);
        TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard32);
        TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.modern_two_fiftyXfifty2);
        MotionLayout motionLayout =findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv11 = findViewById(R.id.modern_two_iv1112);
        RelativeLayout iv2 = findViewById(R.id.modern_two_iv2);
        TextView answerQuestion = findViewById(R.id.modern_two_answer_quasion2);
        TextView continueText = findViewById(R.id.modern_two_continue_text2);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact2);
        ImageView point = findViewById(R.id.modern_two_point2);

        // The answer panel of question two starts INVISIBLE; modern_twoanimCard2 shows it once a
        // card is chosen.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides cards 1 and 3, the second press hides card 4 and marks card 2 as correct
        fiftyXfifty.setOnClickListener(view -> {

            // The nested second-press and continue listeners capture these containers and reuse
            // the same instances.
            RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
            RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
            RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
            RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);

            // With nothing left, nothing is hidden or charged and the second step is never armed.
            // Only the dialog opens.
            if (counter<1){
                startActivity(intentDialog);
            }else{
                // The first press hides the 12 and 32 cards and charges one hint.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                // Reaching zero here only opens the dialog; the pair swap happens on the next
                // press of this button.
                if (counter<1){
                    startActivity(intentDialog);
                }
                // The listener replaces itself, so the next press runs this second step.
                fiftyXfifty.setOnClickListener(view12 -> {

                    // counter is read again at the second press. A value of 0 left by the first
                    // press swaps the pair to skip_rl12 and fiftyXfifty_Rl12; 1 or more leaves it.
                    if (counter<1){
                        skipRl.setVisibility(View.GONE);
                        fiftyRl.setVisibility(View.GONE);
                        skip12.setVisibility(View.VISIBLE);
                        fifty.setVisibility(View.VISIBLE);

                    }
                    // Hiding the 42 card leaves only the right card. The second press spends no
                    // hint.
                    textTopCard4.setVisibility(View.INVISIBLE);

                    Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(anim);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler h = new Handler();
                    // The Handler is captured by the continue listener below, which reuses it for
                    // its 500 ms step.
                    h.postDelayed(()->{
                        modern_twoanimCard2();
                        // This continue handler is set after modern_twoanimCard2 returns, inside
                        // the same posted runnable.
                        continueText.setOnClickListener(view2 -> {

                            if (counter<1){
                                skipRl.setVisibility(View.GONE);
                                fiftyRl.setVisibility(View.GONE);
                                skip12.setVisibility(View.VISIBLE);
                                fifty.setVisibility(View.VISIBLE);

                            }
                            answerQuestion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv11.setVisibility(View.VISIBLE);
                            iv2.setVisibility(View.VISIBLE);

                            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Color.TRANSPARENT clears question two's right-answer label before
                            // the layout moves on.
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.modern_two_rest1);

                            // After 500 ms the layout moves on to modern_two_like1, as the right
                            // answer path of this card does.
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.modern_two_like1);
                                }
                            }, 500);

                        });
                    },1000);

                });
            }

        });

        // Wrong choice on question two, the 12 card. It locks all four cards, shows the right card
        // green and this one red, and spends a hint only if counter is above 0. The question
        // resolves either way after 1000 ms on the pass path.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct ==1 ){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(anim);
                // The right card is shown green at once, so a wrong tap still reveals the answer.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(anim2);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
                RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
                RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);

                // The decrement is guarded, so repeated wrong answers with no hints leave counter
                // at 0 rather than below.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                }
                // At zero, whether 1 just became 0 or it was 0 already, the dialog opens and
                // question two's pair swaps to the alternates.
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip12.setVisibility(View.VISIBLE);
                    fifty.setVisibility(View.VISIBLE);
                }

                // After 1000 ms the panel opens, question three is wired and the pass continue
                // step is installed.
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard2();
                        modern_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // The right answer of question two. The correct sound plays first. Below 1 hint only the
        // dialog opens and the cards stay enabled; otherwise the cards lock, no hint is spent and
        // the like path follows.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct ==1 ){
                    MusicService.correct();
                }

                // This path charges nothing; it only needs at least one hint to accept the answer.
                if (counter<1){
                    startActivity(intentDialog);
                }else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(anim);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard2();
                            modern_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong choice on question two, the 32 card, with the same steps as the 12 card.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct ==1 ){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(anim2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
                RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
                RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);

                // For example counter 2 becomes 1 here, no dialog opens and the normal pair stays.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }

                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip12.setVisibility(View.VISIBLE);
                    fifty.setVisibility(View.VISIBLE);

                }

                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard2();
                        modern_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // Wrong choice on question two, the 42 card, handled like the other two wrong cards.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct ==1 ){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(anim2);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
                RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
                RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);

                // A hint is taken only while counter is above 0.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip12.setVisibility(View.VISIBLE);
                    fifty.setVisibility(View.VISIBLE);

                }

                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard2();
                        modern_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Opens question two's answer panel. The layout moves to modern_two_answer1, the question text
     * slides up and shrinks, and the answer label, continue text and fact panel fade in while the
     * labels iv1112 and iv2 hide. Then it wires question three. Every resolution path of question
     * two calls it.
     */
    private void modern_twoanimCard2(){
        MotionLayout motionLayout =findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv11 = findViewById(R.id.modern_two_iv1112);
        RelativeLayout iv2 = findViewById(R.id.modern_two_iv2);
        TextView answerQuestion = findViewById(R.id.modern_two_answer_quasion2);
        TextView continueText = findViewById(R.id.modern_two_continue_text2);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact2);

        // Starting the transition first lets the fade-ins below run while the cards move away.
        motionLayout.transitionToState(R.id.modern_two_answer1);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up));
        // Same sizing as question one: 30 down to 14 sp in 400 ms, about 22 sp at the midpoint.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns an Object; the cast unboxes the Float that ofFloat
                // produces.
                float itemSize= (float)animation.getAnimatedValue();
                answerQuestion.setTextSize(itemSize);
            }
        });
        valueAnimator.start();
        // The label must be VISIBLE for its continue_alpha fade to show.
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        iv11.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Question three gets its listeners here and nowhere else.
        modern_twoCard3();
        modern_twoScreen3();
        modern_twoSkip3();
    }

    /**
     * Question three's continue handler after a wrong answer, going through modern_two_rest2 to
     * modern_two_pass2 500 ms later. The variable constraintLayout holds the same
     * modern_two_motionLayout view as elsewhere.
     */
    private void modern_twoContinueTextPass3() {
        MotionLayout constraintLayout = findViewById(R.id.modern_two_motionLayout);

        RelativeLayout rl = findViewById(R.id.modern_two_iv1113);
        RelativeLayout rl1 = findViewById(R.id.modern_two_iv3);
        TextView answerQuation = findViewById(R.id.modern_two_answer_quasion3);
        TextView textContinue = findViewById(R.id.modern_two_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact3);

        textContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation btnAnim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answerQuation.startAnimation(btnAnim1);
                rl.setVisibility(View.VISIBLE);
                rl1.setVisibility(View.VISIBLE);

                Animation btnAnimContinue2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(btnAnimContinue2);
                textContinue.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // The rest state runs first, and the lambda posted next moves on to pass2 after
                // 500 ms.
                constraintLayout.transitionToState(R.id.modern_two_rest2);
                Handler handler = new Handler();
                handler.postDelayed(() -> constraintLayout.transitionToState(R.id.modern_two_pass2), 500);
            }
        });

    }

    /**
     * Right-answer and skip continue for question three, ending at modern_two_like2.
     */
    private void modern_twoContinueTextLike3() {
        MotionLayout constraintLayout = findViewById(R.id.modern_two_motionLayout);

        RelativeLayout rl = findViewById(R.id.modern_two_iv1113);
        RelativeLayout rl1 = findViewById(R.id.modern_two_iv3);
        TextView answerQuation = findViewById(R.id.modern_two_answer_quasion3);
        TextView textContinue = findViewById(R.id.modern_two_continue_text3);
        TextView textCorrect = findViewById(R.id.modern_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact3);

        textContinue.setOnClickListener(view -> {
            Animation btnAnim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answerQuation.startAnimation(btnAnim1);
            rl.setVisibility(View.VISIBLE);
            rl1.setVisibility(View.VISIBLE);

            Animation btnAnimContinue2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(btnAnimContinue2);
            textContinue.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            constraintLayout.transitionToState(R.id.modern_two_rest2);
            Handler handler = new Handler();
            handler.postDelayed(() -> constraintLayout.transitionToState(R.id.modern_two_like2), 500);
        });
    }

    /**
     * Skip for question three. Its right card is modern_two_textTopCard33, which modern_twoCard3
     * stores in a variable named textTopCard2.
     */
    private void modern_twoSkip3() {
        TextView skip = findViewById(R.id.modern_two_skip3);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard33);
        ImageView point1;
        point1 = findViewById(R.id.modern_two_point3);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl = findViewById(R.id.modern_two_skip_rl3);
                RelativeLayout rl2 = findViewById(R.id.modern_two_skip_rl13);

                RelativeLayout rl3 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
                RelativeLayout rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

                // No hints: only the dialog opens, nothing is locked and no state changes.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The cards are locked by id, 13, 23, 33 and 43; textTopCard2 here is the 33 view.
                skip.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard13).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard23).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard43).setEnabled(false);
                // One hint per skip, the same as the other questions; 2 becomes 1 with no dialog.
                counter = counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);

                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }
                Animation btnAnim6 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(btnAnim6);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // animation buttons
                Handler handler = new Handler();
                // After the highlight, modern_twoanimCard3 opens the panel and wires question
                // four, and modern_twoContinueTextLike3 sets the continue step.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard3();
                        modern_twoContinueTextLike3();
                    }
                }, 1000);

            }
        });
    }
    /**
     * Question three's screenshot button, with the same capture and share as the other screen
     * methods.
     */
    private void modern_twoScreen3() {
        ImageView imageView = findViewById(R.id.modern_two_img_screen);
        TextView screen = findViewById(R.id.modern_two_screen3);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screenAnim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imageView.startAnimation(screenAnim);

                MotionLayout constraintLayout1 = findViewById(R.id.modern_two_motionLayout);
                ImageView screenShot1 = findViewById(R.id.modern_two_img111);
                Bitmap returnedBitmap = Bitmap.createBitmap(constraintLayout1.getWidth(), constraintLayout1.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                constraintLayout1.draw(canvas);
                // The captured bitmap is also shown in modern_two_img111 before the file is
                // written.
                screenShot1.setImageBitmap(returnedBitmap);

                try {
                    // A fixed file name in the external cache; the previous capture is
                    // overwritten.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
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
     * Wires question three. The right card is modern_two_textTopCard33, kept in textTopCard2,
     * while the 23 card is kept in textTopCard3. So the fifty-fifty hides the 13 and 23 cards on
     * the first press and the 43 card on the second.
     */
    private void modern_twoCard3() {
        TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard13);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard33);
        TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard23);
        TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard43);

        TextView fiftyXfifty = findViewById(R.id.modern_two_fiftyXfifty3);
        MotionLayout constraintLayout = findViewById(R.id.modern_two_motionLayout);

        RelativeLayout rl = findViewById(R.id.modern_two_iv1113);
        RelativeLayout rl1 = findViewById(R.id.modern_two_iv3);
        TextView answerQuation = findViewById(R.id.modern_two_answer_quasion3);
        TextView textContinue = findViewById(R.id.modern_two_continue_text3);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact3);

        ImageView point1 = findViewById(R.id.modern_two_point3);

        // Question three's answer panel starts hidden and opens only in modern_twoanimCard3.
        correctAnswer.setVisibility(View.INVISIBLE);
        textContinue.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(v -> {

            RelativeLayout rl2 = findViewById(R.id.modern_two_skip_rl3);
            RelativeLayout rl3 = findViewById(R.id.modern_two_skip_rl13);

            RelativeLayout rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
            RelativeLayout rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

            // Cards 1 and 3 are hidden only when the credit is charged. With no credit left only
            // the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The 13 and 23 cards go first, leaving the right 33 card and the 43 card.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Reaching 0 opens the dialog; the containers swap only at the second press or the
                // continue tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // a second press removes one more wrong answer and accepts the correct one
                fiftyXfifty.setOnClickListener(v12 -> {
                    // For example, a first press with counter 1 leaves 0, so this second press
                    // shows skip_rl13 and fiftyXfifty_Rl13 in place of the normal pair.
                    if (counter < 1) {
                        rl2.setVisibility(View.GONE);
                        rl4.setVisibility(View.GONE);

                        rl3.setVisibility(View.VISIBLE);
                        rl5.setVisibility(View.VISIBLE);
                    }

                    // The 43 card is the last wrong card; after this only the right card is
                    // visible.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation btnAnim6 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(btnAnim6);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // animation buttons
                    Handler handler = new Handler();
                    // The rest of this path runs in _lambda$null$15$ModernHistoryOfOurEraTwo,
                    // which receives the panel views and this same Handler for its 500 ms step.
                    // The parameters are positional and several share a type, so the argument
                    // order must match the method's parameter list exactly.
                    handler.postDelayed(() -> _lambda$null$15$ModernHistoryOfOurEraTwo(textContinue, rl2, rl4, rl3, rl5,
                            answerQuation, rl, rl1, interestingFact, correctAnswer, constraintLayout, handler), 1000);
                });
            }
        });

        // Wrong choice on question three, the 13 card, kept in a variable before it is attached.
        // It has the same steps as the inline wrong handlers for the 23 and 43 cards.
        View.OnClickListener myListener1 = v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation btnAnim5 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
            textTopCard1.startAnimation(btnAnim5);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            Animation btnAnim6 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
            textTopCard1.startAnimation(btnAnim6);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout rl2 = findViewById(R.id.modern_two_skip_rl3);
            RelativeLayout rl3 = findViewById(R.id.modern_two_skip_rl13);

            RelativeLayout rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
            RelativeLayout rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

            // Counter 2 becomes 1 and the pair stays; counter 1 becomes 0 and the check below
            // swaps it.
            if (counter > 0) {
                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                rl2.setVisibility(View.GONE);
                rl4.setVisibility(View.GONE);

                rl3.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.VISIBLE);
            }
            //animation buttons
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    modern_twoanimCard3();
                    modern_twoContinueTextPass3();
                }
            }, 1000);
        };
        // Attaching the stored listener works the same as passing it inline.
        textTopCard1.setOnClickListener(myListener1);

        // The right answer of question three. The correct sound plays first; below 1 hint only the
        // dialog opens, otherwise the cards lock and the like path follows without any charge.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With no hints the question stays open and all cards remain enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation btnAnim6 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(btnAnim6);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // animation buttons
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            modern_twoanimCard3();
                            modern_twoContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong choice on question three, the 23 card, handled like the 13 card.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation btnAnim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(btnAnim1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation btnAnim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(btnAnim2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout rl3 = findViewById(R.id.modern_two_skip_rl3);
                RelativeLayout rl4 = findViewById(R.id.modern_two_skip_rl13);

                RelativeLayout rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
                RelativeLayout rl6 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

                // Only a counter above 0 is charged, so the stored value never drops below 0 here.
                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    rl3.setVisibility(View.GONE);
                    rl5.setVisibility(View.GONE);

                    rl4.setVisibility(View.VISIBLE);
                    rl6.setVisibility(View.VISIBLE);
                }
                //animation buttons
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        modern_twoanimCard3();
                        modern_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });

        // Wrong choice on question three, the 43 card, handled like the other wrong cards.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation btnAnim3 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(btnAnim3);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation btnAnim4 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(btnAnim4);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout rl5 = findViewById(R.id.modern_two_skip_rl3);
                RelativeLayout rl6 = findViewById(R.id.modern_two_skip_rl13);

                RelativeLayout rl7 = findViewById(R.id.modern_two_fiftyXfifty_Rl3);
                RelativeLayout rl8 = findViewById(R.id.modern_two_fiftyXfifty_Rl13);

                // One hint taken while any remain; the question resolves regardless.
                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl5.setVisibility(View.GONE);
                    rl7.setVisibility(View.GONE);

                    rl6.setVisibility(View.VISIBLE);
                    rl8.setVisibility(View.VISIBLE);
                }
                //animation buttons
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        modern_twoanimCard3();
                        modern_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Wires question four. The right card is modern_two_textTopCard44, kept in textTopCard2, and
     * the 24 card is kept in textTopCard4. The fifty-fifty logic is split over
     * modern_twoFiftyXfifty4, modern_twoFiftyAnswer4 and modern_twoFiftyContinue4 instead of
     * nested lambdas.
     */
    private void modern_twoCard4() {
        TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard14);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard44);
        TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard24);
        TextView fiftyXfiftyButton = findViewById(R.id.modern_two_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.modern_two_iv1114);
        RelativeLayout iv4 = findViewById(R.id.modern_two_iv4);
        TextView answerQuasion4 = findViewById(R.id.modern_two_answer_quasion4);
        TextView continueText4 = findViewById(R.id.modern_two_continue_text4);
        TextView correctAnswer4 = findViewById(R.id.modern_two_correct_answer4);
        RelativeLayout interestingFact4 = findViewById(R.id.modern_two_interesting_fact4);
        ImageView point4 = findViewById(R.id.modern_two_point4);
        // The answer panel starts hidden; modern_twoanimCard4 reveals it.
        correctAnswer4.setVisibility(View.INVISIBLE);
        continueText4.setVisibility(View.INVISIBLE);
        interestingFact4.setVisibility(View.INVISIBLE);
        // 50/50: the first press hides cards 1 and 3 and spends one hint, the second shows card 2
        fiftyXfiftyButton.setOnClickListener(v -> modern_twoFiftyXfifty4(textTopCard1, textTopCard3, fiftyXfiftyButton,
                textTopCard4, textTopCard2, point4, continueText4, answerQuasion4, iv1114, iv4, interestingFact4,
                correctAnswer4, motionLayout, v));

        // Wrong choice on question four, the 14 card. It locks the cards, shows the 44 card green
        // and this one red, charges a hint if any remain and resolves on the pass path.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = findViewById(R.id.modern_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.modern_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);
                // --counter and counter-- act the same here, since only the stored result is used.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                // The inline Handler runs the panel opening, which wires question five, and then
                // installs the pass continue step.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard4();
                        modern_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // The right answer of question four, the 44 card. The sound plays first; below 1 hint only
        // the dialog opens, otherwise the cards lock and the like path follows without charge.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // No hints: the question stays open and the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard4();
                            modern_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong choice on question four, the 34 card, with the same steps as the 14 card.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = findViewById(R.id.modern_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.modern_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    --counter;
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
                        modern_twoanimCard4();
                        modern_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Wrong choice on question four, the 24 card, with the same steps as the other wrong
        // cards.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = findViewById(R.id.modern_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.modern_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    --counter;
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
                        modern_twoanimCard4();
                        modern_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Skip spends one from counter, or with none left only opens the dialog. It then reveals the
     * correct card and ends on the green "like" path, the same as a right answer.
     */
    private void modern_twoSkip4() {
        TextView skipQ4 = findViewById(R.id.modern_two_skip4);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard44);
        ImageView point4 = findViewById(R.id.modern_two_point4);
        skipQ4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl4 = findViewById(R.id.modern_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.modern_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);
                // The guard returns before any locking, as on the other questions.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The four cards are locked by id, including the 44 card held in textTopCard2.
                skipQ4.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard14).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard24).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard34).setEnabled(false);
                textTopCard2.setEnabled(false);
                // For example counter 1 becomes 0, is saved, the dialog opens and skip_rl14 with
                // fiftyXfifty_Rl14 take over.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // modern_twoanimCard4 opens the panel and wires question five;
                // modern_twoContinueTextLike4 then sets the continue step.
                new Handler().postDelayed(() -> {
                    modern_twoanimCard4();
                    modern_twoContinueTextLike4();
                }, 1000);
            }
        });
    }

    /**
     * Question four's screenshot button, with the same capture and share as the other screen
     * methods.
     */
    private void modern_twoScreen4() {
        ImageView imgScreen = findViewById(R.id.modern_two_img_screen);
        TextView screen = findViewById(R.id.modern_two_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
                ImageView imgScr = findViewById(R.id.modern_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imgScr.setImageBitmap(bitmap);
                try {
                    // The same fixed cache file as every other question; each capture replaces the
                    // one before.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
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
     * Second half of question three's fifty-fifty, run 1000 ms after the second press. It opens
     * question three's panel through modern_twoanimCard3, which also wires question four, and then
     * installs a continue handler that ends at modern_two_like2. The parameter fiftyXfiftyText
     * receives the right-answer label correctAnswer, and handler is the Handler the caller posted
     * with.
     */
    public void _lambda$null$15$ModernHistoryOfOurEraTwo(TextView continueText, RelativeLayout skipRl, RelativeLayout fiftyXfiftyRl,
            RelativeLayout skipRl1, RelativeLayout fiftyXfiftyRl1, TextView answerQuasion, RelativeLayout iv111,
            RelativeLayout iv, RelativeLayout interestingFact, TextView fiftyXfiftyText, MotionLayout motionLayout, Handler handler) {
        // The panel opens before the continue handler is set; both run in the same posted call, so
        // no tap can come in between.
        modern_twoanimCard3();
        continueText.setOnClickListener(v -> {
            // The first press may have reached 0 without a swap, so the continue tap checks once
            // more and swaps skip_rl3 and fiftyXfifty_Rl3 for their alternates.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyXfiftyRl1.setVisibility(View.VISIBLE);
            }
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // A colour int of 0 is fully transparent, so the answer label disappears without
            // changing its layout.
            fiftyXfiftyText.setTextColor(0);
            // The transition goes through rest2 first, then to like2 500 ms later, so the card
            // settles before the next state plays.
            motionLayout.transitionToState(R.id.modern_two_rest2);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like2), 500);
        });
    }

    /**
     * Opens question three's answer panel at modern_two_answer2 and then wires question four's
     * cards, screenshot and skip. Every resolution path of question three calls it, including the
     * fifty-fifty path through _lambda$null$15$ModernHistoryOfOurEraTwo.
     */
    private void modern_twoanimCard3() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.modern_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.modern_two_iv3);
        TextView answerQuasion3 = findViewById(R.id.modern_two_answer_quasion3);
        TextView continueText3 = findViewById(R.id.modern_two_continue_text3);
        TextView correctAnswer3 = findViewById(R.id.modern_two_correct_answer3);
        RelativeLayout interestingFact3 = findViewById(R.id.modern_two_interesting_fact3);
        // The transition starts before the text and fade animations, so they play while the layout
        // moves.
        motionLayout.transitionToState(R.id.modern_two_answer2);
        answerQuasion3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrink the question text while it moves up
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        // 400 ms in all; at 200 ms the default interpolator gives 22 sp.
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                answerQuasion3.setTextSize(floatValue);
            }
        });
        animator.start();
        correctAnswer3.setVisibility(View.VISIBLE);
        correctAnswer3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continueText3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText3.setVisibility(View.VISIBLE);
        interestingFact3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact3.setVisibility(View.VISIBLE);
        // Question four has no listeners until these three calls run.
        modern_twoCard4();
        modern_twoScreen4();
        modern_twoSkip4();
    }

    /**
     * Question four's continue handler after a wrong answer, moving through modern_two_rest3 to
     * modern_two_pass3 500 ms later.
     */
    private void modern_twoContinueTextPass4() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv1114);
        RelativeLayout iv = findViewById(R.id.modern_two_iv4);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.modern_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // The rest state plays first, and pass3 follows after 500 ms.
                motionLayout.transitionToState(R.id.modern_two_rest3);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_pass3), 500);
            }
        });
    }

    /**
     * Question four's continue handler for the right-answer and skip paths, ending at
     * modern_two_like3.
     */
    private void modern_twoContinueTextLike4() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv1114);
        RelativeLayout iv = findViewById(R.id.modern_two_iv4);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.modern_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact4);
        // The lambda replaces any earlier continue_text4 listener.
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like3), 500);
        });
    }

    // Fifty-fifty hint on card four: hides two answers and spends one hint.
    public void modern_twoFiftyXfifty4(TextView wrongAnswer, TextView wrongAnswer1, TextView rightAnswer,
            TextView otherAnswer, TextView textTopCard, ImageView point, TextView continue_text,
            TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact,
            TextView fadingText, MotionLayout motionLayout, View v) {
        // Despite the parameter names, the caller passes cards 14 and 34 as wrongAnswer and
        // wrongAnswer1, the fifty-fifty button itself as rightAnswer, card 24 as otherAnswer, the
        // right card 44 as textTopCard, and the right-answer label as fadingText.
        final RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl4);
        final RelativeLayout skipRl1 = findViewById(R.id.modern_two_skip_rl14);
        final RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl4);
        final RelativeLayout fiftyRl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl14);
        // With no hints only the dialog opens and the button keeps this handler, so the next press
        // runs the same check again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // The 14 and 34 cards are hidden and one hint is charged.
            wrongAnswer.setVisibility(View.INVISIBLE);
            wrongAnswer1.setVisibility(View.INVISIBLE);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Rebinding rightAnswer, which is the fifty-fifty button, makes its next press call
            // modern_twoFiftyAnswer4, the uncharged second step.
            rightAnswer.setOnClickListener(view -> modern_twoFiftyAnswer4(skipRl, fiftyRl, skipRl1, fiftyRl1,
                    otherAnswer, textTopCard, point, continue_text, answer_quasion, iv111, iv, interesting_fact,
                    fadingText, motionLayout, view));
        }
    }

    /**
     * Second press of question four's fifty-fifty. It swaps the pair if counter is below 1, hides
     * otherAnswer (card 24), marks textTopCard (card 44) green, turns the point green and, after
     * 1000 ms, calls modern_twoFiftyContinue4. It spends no hint.
     */
    public void modern_twoFiftyAnswer4(RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1,
            RelativeLayout fiftyRl1, TextView otherAnswer, TextView textTopCard, ImageView point,
            TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
            RelativeLayout interesting_fact, TextView fadingText, MotionLayout motionLayout, View v) {
        // The first press may have reached 0 without swapping, so the swap happens here.
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        otherAnswer.setVisibility(View.INVISIBLE);
        textTopCard.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The Handler is passed on, so the 500 ms step in modern_twoFiftyContinue4 is posted to
        // this same instance.
        Handler handler = new Handler();
        handler.postDelayed(() -> modern_twoFiftyContinue4(continue_text, skipRl, fiftyRl, skipRl1, fiftyRl1,
                answer_quasion, iv111, iv, interesting_fact, fadingText, motionLayout, handler), 1000L);
    }

    /**
     * Opens question four's panel through modern_twoanimCard4, which wires question five. It then
     * installs this path's continue handler: the pair check, the panel reversal, a transparent
     * label, modern_two_rest3 and, 500 ms later, modern_two_like3.
     */
    public void modern_twoFiftyContinue4(TextView continue_text, RelativeLayout skipRl, RelativeLayout fiftyRl,
            RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answer_quasion, RelativeLayout iv111,
            RelativeLayout iv, RelativeLayout interesting_fact, TextView fadingText, MotionLayout motionLayout,
            Handler handler) {
        // The panel opens before the handler is set, both in the same call, so no tap comes
        // between them.
        modern_twoanimCard4();
        continue_text.setOnClickListener(view -> {
            // Checked at the continue tap too, in case counter changed through
            // onSharedPreferenceChanged.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Colour 0 is fully transparent, so the answer label fades out without changing the
            // layout.
            fadingText.setTextColor(0);
            motionLayout.transitionToState(R.id.modern_two_rest3);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like3), 500L);
        });
    }

    /**
     * Opens question four's answer panel at modern_two_answer3 and wires question five. The
     * animator named animatorRadius changes the text size from 30 to 14 sp, like the other
     * questions.
     */
    private void modern_twoanimCard4() {
        final RelativeLayout iv = findViewById(R.id.modern_two_iv4);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1114);
        final TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion4);
        final TextView continue_text = findViewById(R.id.modern_two_continue_text4);
        final TextView correct_answer = findViewById(R.id.modern_two_correct_answer4);
        final RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact4);
        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        // The answer3 state belongs to question four, by the numbering where question N uses N −
        // 1.
        motionLayout.transitionToState(R.id.modern_two_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // At the half-way point of 200 ms the size is 22 sp.
        final ValueAnimator animatorRadius = ValueAnimator.ofFloat(30f, 14f);
        animatorRadius.setDuration(400);
        animatorRadius.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animatorRadius.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question five has no listeners until these three calls run.
        modern_twoCard5();
        modern_twoScreen5();
        modern_twoSkip5();
    }
    /**
     * Question five's continue handler after a wrong answer, through modern_two_rest4 to
     * modern_two_pass4.
     */
    private void modern_twoContinueTextPass5() {
        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1115);
        final RelativeLayout iv = findViewById(R.id.modern_two_iv5);
        final TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion5);
        final TextView continue_text = findViewById(R.id.modern_two_continue_text5);
        final RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact5);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Rest first, then pass4 after 500 ms.
                motionLayout.transitionToState(R.id.modern_two_rest4);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_pass4), 500);
            }
        });
    }
    /**
     * Question five's continue handler for the right-answer and skip paths, ending at
     * modern_two_like4.
     */
    private void modern_twoContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv1115);
        RelativeLayout iv = findViewById(R.id.modern_two_iv5);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.modern_two_continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact5);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest4);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_two_like4);
            }, 500);
        });
    }
    /**
     * Skip for question five. Its right card is modern_two_textTopCard15, held in textTopCard,
     * which is highlighted green before modern_twoanimCard5 and modern_twoContinueTextLike5 run.
     */
    private void modern_twoSkip5() {
        TextView skip5 = findViewById(R.id.modern_two_skip5);
        final TextView textTopCard = findViewById(R.id.modern_two_textTopCard15);
        final ImageView point = findViewById(R.id.modern_two_point5);
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl5);
                final RelativeLayout skipRl1 = findViewById(R.id.modern_two_skip_rl15);
                final RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
                final RelativeLayout fiftyRl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);
                // No hints: only the dialog opens and the method returns before locking anything.
                if (counter < 1) {
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    return;
                }
                // Skip and all four cards are locked before the 1000 ms wait so a second answer
                // cannot start.
                skip5.setEnabled(false);
                textTopCard.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard25).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard35).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard45).setEnabled(false);
                // The dialog and the layout swap follow once the count is below 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // The 15 card is the right answer, so it turns green and the point image turns
                // green.
                textTopCard.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard5();
                        modern_twoContinueTextLike5();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Question five's screenshot button, the same capture and share as the other screen methods.
     */
    private void modern_twoScreen5() {
        final ImageView imgScreen = findViewById(R.id.modern_two_img_screen);
        TextView screenText = findViewById(R.id.modern_two_screen5);
        screenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
                ImageView imageView = findViewById(R.id.modern_two_img111);
                // The layout size is read at tap time, so the bitmap always matches the current
                // screen.
                Bitmap returnedBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(returnedBitmap);
                try {
                    // The file name is fixed, so this capture replaces any earlier one.
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                        returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    imageFile.setReadable(true, false);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imageFile));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question five. Variable names match ids here, and modern_two_textTopCard15 is the
     * right card. Every answer path waits 1000 ms and then calls modern_twoanimCard5, which also
     * wires question six.
     */
    private void modern_twoCard5() {
        TextView modern_two_textTopCard25 = findViewById(R.id.modern_two_textTopCard25);
        TextView modern_two_textTopCard15 = findViewById(R.id.modern_two_textTopCard15);
        TextView modern_two_textTopCard35 = findViewById(R.id.modern_two_textTopCard35);
        TextView modern_two_textTopCard45 = findViewById(R.id.modern_two_textTopCard45);

        TextView modern_two_fiftyXfifty5 = findViewById(R.id.modern_two_fiftyXfifty5);

        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv1115 = findViewById(R.id.modern_two_iv1115);
        RelativeLayout modern_two_iv5 = findViewById(R.id.modern_two_iv5);
        TextView modern_two_answer_quasion5 = findViewById(R.id.modern_two_answer_quasion5);
        TextView modern_two_continue_text5 = findViewById(R.id.modern_two_continue_text5);
        TextView modern_two_correct_answer5 = findViewById(R.id.modern_two_correct_answer5);
        RelativeLayout modern_two_interesting_fact5 = findViewById(R.id.modern_two_interesting_fact5);
        ImageView modern_two_point5 = findViewById(R.id.modern_two_point5);

        // Question five's answer panel is hidden until a card is chosen.
        modern_two_correct_answer5.setVisibility(View.INVISIBLE);
        modern_two_continue_text5.setVisibility(View.INVISIBLE);
        modern_two_interesting_fact5.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides two wrong answers, the second press reveals the correct one
        modern_two_fiftyXfifty5.setOnClickListener(view_fifthCard -> {

            // The nested listeners capture these containers and reuse them.
            RelativeLayout modern_two_skip_rl5 = findViewById(R.id.modern_two_skip_rl5);
            RelativeLayout modern_two_skip_rl15 = findViewById(R.id.modern_two_skip_rl15);
            RelativeLayout modern_two_fiftyXfifty_Rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
            RelativeLayout modern_two_fiftyXfifty_Rl15 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first press hides the 25 and 35 cards and charges one hint.
                modern_two_textTopCard25.setVisibility(View.INVISIBLE);
                modern_two_textTopCard35.setVisibility(View.INVISIBLE);
                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // At zero the dialog opens but the pair stays until the second press or the
                // continue tap.
                if (counter < 1){
                    startActivity(intentDialog);
                }

                // Rebinding makes the next press the second step, which hides the 45 card and
                // accepts the 15 card without charging.
                modern_two_fiftyXfifty5.setOnClickListener(viewd_fifthCard -> {
                    // A first press that left 0 is completed here by the swap to skip_rl15 and
                    // fiftyXfifty_Rl15.
                    if (counter < 1) {
                        modern_two_skip_rl5.setVisibility(View.GONE);
                        modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                        modern_two_skip_rl15.setVisibility(View.VISIBLE);
                        modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    // After this only the right 15 card remains.
                    modern_two_textTopCard45.setVisibility(View.INVISIBLE);

                    modern_two_textTopCard15.startAnimation(AnimationUtils.loadAnimation(
                            ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));
                    modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler;
                    handler = new Handler();
                    // After 1000 ms the panel opens and this path's own continue handler is set,
                    // ending at modern_two_like4.
                    handler.postDelayed(() -> {

                        modern_twoanimCard5();

                        // This handler replaces any earlier continue_text5 listener.
                        modern_two_continue_text5.setOnClickListener(view_fifthCard2 -> {
                            if (counter < 1) {
                                modern_two_skip_rl5.setVisibility(View.GONE);
                                modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                                modern_two_skip_rl15.setVisibility(View.VISIBLE);
                                modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                            }

                            modern_two_answer_quasion5.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                                    R.anim.text_up_retern));
                            modern_two_iv1115.setVisibility(View.VISIBLE);
                            modern_two_iv5.setVisibility(View.VISIBLE);
                            modern_two_interesting_fact5.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                                    R.anim.continue_alpha_return));

                            modern_two_continue_text5.setVisibility(View.INVISIBLE);
                            modern_two_interesting_fact5.setVisibility(View.INVISIBLE);
                            modern_two_correct_answer5.setTextColor(Color.TRANSPARENT);
                            // Rests first, then 500 ms later moves to like4, as after a correct
                            // answer.
                            motionLayout.transitionToState(R.id.modern_two_rest4);

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    motionLayout.transitionToState(R.id.modern_two_like4);
                                }
                            }, 500);

                        });

                    }, 1000);

                });
            }
        });

        // Wrong choice on question five, the 25 card. It locks the cards, shows the 15 card green
        // and this one red, charges a hint if any remain and resolves on the pass path.
        modern_two_textTopCard25.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                modern_two_textTopCard25.setEnabled(false);
                modern_two_textTopCard15.setEnabled(false);
                modern_two_textTopCard35.setEnabled(false);
                modern_two_textTopCard45.setEnabled(false);

                modern_two_textTopCard25.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));

                modern_two_textTopCard25.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard25.setBackgroundColor(getColor(R.color.red));

                // The red point marks question five as missed.
                modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_two_skip_rl5 = findViewById(R.id.modern_two_skip_rl5);
                RelativeLayout modern_two_skip_rl15 = findViewById(R.id.modern_two_skip_rl15);
                RelativeLayout modern_two_fiftyXfifty_Rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
                RelativeLayout modern_two_fiftyXfifty_Rl15 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);

                // Only a counter above 0 is charged; 0 stays 0.
                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At zero the dialog opens and question five's pair swaps to skip_rl15 and
                // fiftyXfifty_Rl15.
                if (counter < 1){
                    startActivity(intentDialog);
                    modern_two_skip_rl5.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_two_skip_rl15.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                // After 1000 ms the panel opens, question six is wired and the pass continue step
                // is installed.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modern_twoanimCard5();
                        modern_twoContinueTextPass5();
                    }
                }, 1000);

            }

        });

        // The right answer of question five. The sound plays first; below 1 hint only the dialog
        // opens, otherwise the cards lock and the like path follows.
        modern_two_textTopCard15.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // No charge on this path; it only needs at least one hint to proceed.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {
                    modern_two_textTopCard25.setEnabled(false);
                    modern_two_textTopCard15.setEnabled(false);
                    modern_two_textTopCard35.setEnabled(false);
                    modern_two_textTopCard45.setEnabled(false);

                    modern_two_textTopCard15.startAnimation(AnimationUtils.loadAnimation(
                            ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));
                    modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            modern_twoanimCard5();
                            modern_twoContinueTextLike5();
                        }
                    }, 1000);

                }
            }

        });

        // Wrong choice on question five, the 35 card, handled like the 25 card.
        modern_two_textTopCard35.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                modern_two_textTopCard25.setEnabled(false);
                modern_two_textTopCard15.setEnabled(false);
                modern_two_textTopCard35.setEnabled(false);
                modern_two_textTopCard45.setEnabled(false);

                modern_two_textTopCard35.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));

                modern_two_textTopCard35.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard35.setBackgroundColor(getColor(R.color.red));

                modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_two_skip_rl5 = findViewById(R.id.modern_two_skip_rl5);
                RelativeLayout modern_two_skip_rl15 = findViewById(R.id.modern_two_skip_rl15);
                RelativeLayout modern_two_fiftyXfifty_Rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
                RelativeLayout modern_two_fiftyXfifty_Rl15 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);

                // For example counter 2 becomes 1 and the normal pair stays.
                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    modern_two_skip_rl5.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_two_skip_rl15.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modern_twoanimCard5();
                        modern_twoContinueTextPass5();
                    }
                }, 1000);

            }

        });

        // Wrong choice on question five, the 45 card, handled like the other wrong cards.
        modern_two_textTopCard45.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                modern_two_textTopCard25.setEnabled(false);
                modern_two_textTopCard15.setEnabled(false);
                modern_two_textTopCard35.setEnabled(false);
                modern_two_textTopCard45.setEnabled(false);

                modern_two_textTopCard45.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard15.setBackgroundColor(getColor(R.color.green1));

                modern_two_textTopCard45.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard45.setBackgroundColor(getColor(R.color.red));

                modern_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_two_skip_rl5 = findViewById(R.id.modern_two_skip_rl5);
                RelativeLayout modern_two_skip_rl15 = findViewById(R.id.modern_two_skip_rl15);
                RelativeLayout modern_two_fiftyXfifty_Rl5 = findViewById(R.id.modern_two_fiftyXfifty_Rl5);
                RelativeLayout modern_two_fiftyXfifty_Rl15 = findViewById(R.id.modern_two_fiftyXfifty_Rl15);

                // The decrement runs only while hints remain.
                if (counter > 0) {
                    counter --;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    modern_two_skip_rl5.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_two_skip_rl15.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modern_twoanimCard5();
                        modern_twoContinueTextPass5();
                    }
                }, 1000);

            }

        });

    }

    /**
     * Opens question five's answer panel at modern_two_answer4 and wires question six. Every
     * resolution path of question five calls it.
     */
    private void modern_twoanimCard5() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv1115 = findViewById(R.id.modern_two_iv1115);
        RelativeLayout modern_two_iv5 = findViewById(R.id.modern_two_iv5);
        TextView modern_two_answer_quasion5 = findViewById(R.id.modern_two_answer_quasion5);
        TextView modern_two_continue_text5 = findViewById(R.id.modern_two_continue_text5);
        TextView modern_two_correct_answer5 = findViewById(R.id.modern_two_correct_answer5);
        RelativeLayout modern_two_interesting_fact5 = findViewById(R.id.modern_two_interesting_fact5);

        // The move to answer4 starts first, so the fades below play during the transition.
        motionLayout.transitionToState(R.id.modern_two_answer4);
        modern_two_answer_quasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // The text shrinks from 30 to 14 sp over 400 ms, 22 sp half way.
        ValueAnimator textSize = ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        textSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                modern_two_answer_quasion5.setTextSize(animatedValue);
            }
        });
        textSize.start();

        modern_two_correct_answer5.setVisibility(View.VISIBLE);
        modern_two_correct_answer5.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));

        modern_two_iv1115.setVisibility(View.INVISIBLE);
        modern_two_iv5.setVisibility(View.INVISIBLE);
        modern_two_continue_text5.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        modern_two_continue_text5.setVisibility(View.VISIBLE);
        modern_two_interesting_fact5.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        modern_two_interesting_fact5.setVisibility(View.VISIBLE);

        // Question six gets its listeners here only.
        modern_twoCard6();
        modern_twoScreen6();
        modern_twoSkip6();
    }

    /**
     * Question six's continue handler after a wrong answer, through modern_two_rest5 to
     * modern_two_pass5 after 500 ms.
     */
    private void modern_twoContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv111 = findViewById(R.id.modern_two_iv1116);
        RelativeLayout modern_two_iv = findViewById(R.id.modern_two_iv6);
        TextView modern_two_answer_quasion = findViewById(R.id.modern_two_answer_quasion6);
        TextView modern_two_continue_text = findViewById(R.id.modern_two_continue_text6);
        RelativeLayout modern_two_interesting_fact = findViewById(R.id.modern_two_interesting_fact6);

        modern_two_continue_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                modern_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                modern_two_iv111.setVisibility(View.VISIBLE);
                modern_two_iv.setVisibility(View.VISIBLE);
                modern_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));

                modern_two_continue_text.setVisibility(View.INVISIBLE);
                modern_two_interesting_fact.setVisibility(View.INVISIBLE);
                // Rest first; the posted lambda then moves on to pass5.
                motionLayout.transitionToState(R.id.modern_two_rest5);

                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.modern_two_pass5);
                }, 500);

            }

        });

    }

    /**
     * Question six's continue handler for the right-answer and skip paths, ending at
     * modern_two_like5.
     */
    private void modern_twoContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv111 = findViewById(R.id.modern_two_iv1116);
        RelativeLayout modern_two_iv = findViewById(R.id.modern_two_iv6);
        TextView modern_two_answer_quasion = findViewById(R.id.modern_two_answer_quasion6);
        TextView modern_two_continue_text = findViewById(R.id.modern_two_continue_text6);
        RelativeLayout modern_two_interesting_fact = findViewById(R.id.modern_two_interesting_fact6);

        modern_two_continue_text.setOnClickListener(view -> {

            modern_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                    ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            modern_two_iv111.setVisibility(View.VISIBLE);
            modern_two_iv.setVisibility(View.VISIBLE);
            modern_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                    ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

            modern_two_continue_text.setVisibility(View.INVISIBLE);
            modern_two_interesting_fact.setVisibility(View.INVISIBLE);
            // Rest first, then like5 after 500 ms.
            motionLayout.transitionToState(R.id.modern_two_rest5);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like5), 500);

        });

    }

    /**
     * Skip for question six. Its right card is modern_two_textTopCard36, the view modern_twoCard6
     * keeps in textTopCard2.
     */
    private void modern_twoSkip6() {
        TextView modern_two_skip6 = findViewById(R.id.modern_two_skip6);
        TextView modern_two_textTopCard36 = findViewById(R.id.modern_two_textTopCard36);
        ImageView modern_two_point6 = findViewById(R.id.modern_two_point6);

        modern_two_skip6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout modern_two_skip_rl6 = findViewById(R.id.modern_two_skip_rl6);
                RelativeLayout modern_two_skip_rl16 = findViewById(R.id.modern_two_skip_rl16);
                RelativeLayout modern_two_fiftyXfifty_Rl6 = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
                RelativeLayout modern_two_fiftyXfifty_Rl16 = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

                // No hints: only the dialog opens and nothing is locked.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The four cards are locked by id, in order 16, 26, 36 and 46.
                modern_two_skip6.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard16).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard26).setEnabled(false);
                modern_two_textTopCard36.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard46).setEnabled(false);
                // One hint per skip; counter 1 becomes 0 and the block below opens the dialog and
                // swaps the pair.
                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1){
                    startActivity(intentDialog);
                    modern_two_skip_rl6.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    modern_two_skip_rl16.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                modern_two_textTopCard36.startAnimation(AnimationUtils.loadAnimation(
                        ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard36.setBackgroundColor(getColor(R.color.green1));
                modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms modern_twoanimCard6 opens the panel and wires question seven, and
                // the like continue step follows.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    modern_twoanimCard6();
                    modern_twoContinueTextLike6();
                }, 1000);

            }

        });

    }

	/**
	 * Question six's screenshot button, with the same capture and share as the other screen
	 * methods.
	 */
	private void modern_twoScreen6() {
		TextView modern_two_screen6 = findViewById(R.id.modern_two_screen6);
		ImageView screen_anim = findViewById(R.id.modern_two_img_screen);
		modern_two_screen6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// screen anim start
				Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim);
				screen_anim.startAnimation(anim);
				// Share screen start
				MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
				ImageView modern_two_img111 = findViewById(R.id.modern_two_img111);
				// The bitmap matches the layout's size at the moment of the tap.
				Bitmap bitmap = Bitmap.createBitmap(
						modern_two_motionLayout.getWidth(),
						modern_two_motionLayout.getHeight(),
						Bitmap.Config.ARGB_8888);
				modern_two_motionLayout.draw(new Canvas(bitmap));
				modern_two_img111.setImageBitmap(bitmap);
				try {
					// The same fixed cache file as every other question.
					File file = new File(getApplicationContext().getExternalCacheDir(),File.separator+ "hello, help with the question.jpeg");
					try (FileOutputStream fOut = new FileOutputStream(file)) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
						fOut.flush();
					}
					file.setReadable(true, false);
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Uri bmpUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
					intent.putExtra(Intent.EXTRA_STREAM,bmpUri);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

					intent.setType("image/jpg");
					startActivity(Intent.createChooser(intent,"Share image via"));
				}catch (Exception e){ e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Wires question six. The right card is modern_two_textTopCard36, held in textTopCard2, while
	 * the 26 card is held in textTopCard3. So the first fifty-fifty press hides the 16 and 26
	 * cards and the second hides the 46 card.
	 */
	private void modern_twoCard6() {
		final TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard16);
		final TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard26);
		// textTopCard2 holds the 36 card, the right answer of question six.
		final TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard36);
		final TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard46);
		final TextView fiftyXfifty = findViewById(R.id.modern_two_fiftyXfifty6);

		final MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
		// interesting_fact_all holds modern_two_iv1116, one of the two labels hidden while the
		// answer panel is open, not the fact panel.
		final RelativeLayout interesting_fact_all = findViewById(R.id.modern_two_iv1116);
		final RelativeLayout modern_two_iv6 = findViewById(R.id.modern_two_iv6);
		final TextView modern_two_answer_quasion6 = findViewById(R.id.modern_two_answer_quasion6);
		final TextView modern_two_continue_text6 = findViewById(R.id.modern_two_continue_text6);
		final TextView modern_two_correct_answer6 = findViewById(R.id.modern_two_correct_answer6);
		final RelativeLayout modern_two_interesting_fact6 = findViewById(R.id.modern_two_interesting_fact6);
		final ImageView modern_two_point6 = findViewById(R.id.modern_two_point6);

		// hide the answer views until a card is chosen
		modern_two_correct_answer6.setVisibility(View.INVISIBLE);
		modern_two_continue_text6.setVisibility(View.INVISIBLE);
		modern_two_interesting_fact6.setVisibility(View.INVISIBLE);

		// method 50X50
		fiftyXfifty.setOnClickListener(v -> {
			// The nested listeners capture these containers and reuse the same instances.
			final RelativeLayout rl6Skip = findViewById(R.id.modern_two_skip_rl6);
			final RelativeLayout rl16Skip = findViewById(R.id.modern_two_skip_rl16);
			final RelativeLayout rl6Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
			final RelativeLayout rl16Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

			// counter -1
			if (counter < 1) {
				startActivity(intentDialog);
			}else {
				// The 16 and 26 cards go first, leaving the right 36 card and the 46 card.
				textTopCard1.setVisibility(View.INVISIBLE);
				textTopCard3.setVisibility(View.INVISIBLE);
				counter = counter - 1;
				PrefConfig.saveTotalInPref(getApplicationContext(), counter);

				// if counter 0 start dialog
				if (counter < 1) {
					startActivity(intentDialog);
				}
				// a second tap hides the last wrong card and marks the correct one
				fiftyXfifty.setOnClickListener(v1 -> {
					// A first press that left 0 is completed here by the swap to the alternate
					// pair.
					if (counter < 1) {
						rl6Skip.setVisibility(View.GONE);
						rl6Fifty.setVisibility(View.GONE);
						rl16Skip.setVisibility(View.VISIBLE);
						rl16Fifty.setVisibility(View.VISIBLE);
					}
					// The second press spends no hint; it hides the last wrong card and marks the
					// right one.
					textTopCard4.setVisibility(View.INVISIBLE);
					textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
					textTopCard2.setBackgroundColor(getColor(R.color.green1));
					modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_green);

					Handler handler = new Handler();
					// After 1000 ms the panel opens and this path's own continue handler is set.
					handler.postDelayed(() -> {
						modern_twoanimCard6();
						// return card and code card and modern_two_point6 with animation
						modern_two_continue_text6.setOnClickListener(v2 -> {
							// Checked once more at the continue tap in case counter changed
							// meanwhile.
							if (counter < 1) {
								rl6Skip.setVisibility(View.GONE);
								rl6Fifty.setVisibility(View.GONE);
								rl16Skip.setVisibility(View.VISIBLE);
								rl16Fifty.setVisibility(View.VISIBLE);
							}
							modern_two_answer_quasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
							interesting_fact_all.setVisibility(View.VISIBLE);
							modern_two_iv6.setVisibility(View.VISIBLE);
							modern_two_interesting_fact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
							// set continue visibility false
							modern_two_continue_text6.setVisibility(View.INVISIBLE);
							modern_two_interesting_fact6.setVisibility(View.INVISIBLE);
							// 0x00000000 is fully transparent, so the right-answer label
							// disappears without a layout change.
							modern_two_correct_answer6.setTextColor(0x00000000);
							// slide card with animate
							modern_two_motionLayout.transitionToState(R.id.modern_two_rest5);
							// The same Handler posts the 500 ms step to like5.
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									modern_two_motionLayout.transitionToState(R.id.modern_two_like5);
								}
							}, 500);
						});
					}, 1000);
				});
			}
		});
		// card 1 click
		textTopCard1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wrong choice on question six, the 16 card. It locks the cards, shows the 36 card
				// green and this one red, and resolves on the pass path after 1000 ms.
				if (sound_correct == 1){
					MusicService.incorrect();
				}
				textTopCard1.setEnabled(false);
				textTopCard2.setEnabled(false);
				textTopCard3.setEnabled(false);
				textTopCard4.setEnabled(false);
				Animation pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard1.startAnimation(pressRetern);
				// set green retern
				textTopCard2.setBackgroundColor(getColor(R.color.green1));
				pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard1.startAnimation(pressRetern);
				// The chosen card turns red while the 36 card stays green.
				textTopCard1.setBackgroundColor(getColor(R.color.red));
				modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_red);

				final RelativeLayout rl6Skip = findViewById(R.id.modern_two_skip_rl6);
				final RelativeLayout rl16Skip = findViewById(R.id.modern_two_skip_rl16);
				final RelativeLayout rl6Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
				final RelativeLayout rl16Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

				// lose a life; with none left show the dialog and swap the skip and 50x50 buttons
				if (counter > 0) {
					// For example counter 1 becomes 0 and the check below swaps the pair.
					counter--;
					PrefConfig.saveTotalInPref(getApplicationContext(), counter);
				}
				if (counter < 1 ) {
					startActivity(intentDialog);
					rl6Skip.setVisibility(View.GONE);
					rl6Fifty.setVisibility(View.GONE);
					rl16Skip.setVisibility(View.VISIBLE);
					rl16Fifty.setVisibility(View.VISIBLE);
				}
				// if user choice wrong answer animation card return
				Handler handler = new Handler();
				// After 1000 ms modern_twoanimCard6 wires question seven and the pass continue
				// step is installed.
				handler.postDelayed(new Runnable() {
					public void run() {
						modern_twoanimCard6();
						modern_twoContinueTextPass6();
					}}, 1000);
			}
		});
		// card 2 click
		final TextView card1 = textTopCard1;
		// The right answer of question six; card1 is the same view as textTopCard1. Below 1 hint
		// only the dialog opens, otherwise the cards lock and the like path follows without
		// charge.
		textTopCard2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sound_correct == 1){
					MusicService.correct();
				}
				// No hints: the question stays open and all cards stay enabled.
				if (counter < 1) {
					startActivity(intentDialog);
				}else {
					card1.setEnabled(false);
					textTopCard2.setEnabled(false);
					textTopCard3.setEnabled(false);
					textTopCard4.setEnabled(false);
					Animation pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
					textTopCard2.startAnimation(pressRetern);
					// set green retern
					textTopCard2.setBackgroundColor(getColor(R.color.green1));
					modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_green);

					// if user choice correct answer animation card return
					Handler handler1 = new Handler();
					handler1.postDelayed(new Runnable() {
						public void run() {
							modern_twoanimCard6();
							modern_twoContinueTextLike6();
						}}, 1000);
				}
			}
		});
		// card 3 click
		textTopCard3.setOnClickListener(new View.OnClickListener() {
			// Wrong choice on question six, the 26 card, handled like the 16 card.
			@Override
			public void onClick(View v) {
				if (sound_correct == 1){
					MusicService.incorrect();
				}
				card1.setEnabled(false);
				textTopCard2.setEnabled(false);
				textTopCard3.setEnabled(false);
				textTopCard4.setEnabled(false);
				Animation pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard3.startAnimation(pressRetern);
				// set green retern
				textTopCard2.setBackgroundColor(getColor(R.color.green1));
				pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard3.startAnimation(pressRetern);
				textTopCard3.setBackgroundColor(getColor(R.color.red));
				modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_red);

				final RelativeLayout rl6Skip = findViewById(R.id.modern_two_skip_rl6);
				final RelativeLayout rl16Skip = findViewById(R.id.modern_two_skip_rl16);
				final RelativeLayout rl6Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
				final RelativeLayout rl16Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

				// lose a life; with none left show the dialog and swap the skip and 50x50 buttons
				if (counter > 0) {
					counter--;
					PrefConfig.saveTotalInPref(getApplicationContext(), counter);
				}
				if (counter < 1 ) {
					startActivity(intentDialog);
					rl6Skip.setVisibility(View.GONE);
					rl6Fifty.setVisibility(View.GONE);
					rl16Skip.setVisibility(View.VISIBLE);
					rl16Fifty.setVisibility(View.VISIBLE);
				}
				// if user choice wrong answer animation card return
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						modern_twoanimCard6();
						modern_twoContinueTextPass6();
					}}, 1000);
			}
		});
		// card 4 click
		textTopCard4.setOnClickListener(new View.OnClickListener() {
			// Wrong choice on question six, the 46 card, handled like the other wrong cards.
			@Override
			public void onClick(View v) {
				if (sound_correct == 1){
					MusicService.incorrect();
				}
				card1.setEnabled(false);
				textTopCard2.setEnabled(false);
				textTopCard3.setEnabled(false);
				textTopCard4.setEnabled(false);
				Animation pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard4.startAnimation(pressRetern);
				// set green retern
				textTopCard2.setBackgroundColor(getColor(R.color.green1));
				pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard4.startAnimation(pressRetern);
				textTopCard4.setBackgroundColor(getColor(R.color.red));
				modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_red);

				final RelativeLayout rl6Skip = findViewById(R.id.modern_two_skip_rl6);
				final RelativeLayout rl16Skip = findViewById(R.id.modern_two_skip_rl16);
				final RelativeLayout rl6Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
				final RelativeLayout rl16Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

				// lose a life; with none left show the dialog and swap the skip and 50x50 buttons
				if (counter > 0) {
					counter--;
					PrefConfig.saveTotalInPref(getApplicationContext(), counter);
				}
				if (counter < 1 ) {
					startActivity(intentDialog);
					rl6Skip.setVisibility(View.GONE);
					rl6Fifty.setVisibility(View.GONE);
					rl16Skip.setVisibility(View.VISIBLE);
					rl16Fifty.setVisibility(View.VISIBLE);
				}
				// if user choice wrong answer animation card return
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						modern_twoanimCard6();
						modern_twoContinueTextPass6();
					}}, 1000);
			}
		});
	}

	/**
	 * Opens question six's answer panel at modern_two_answer5 and wires question seven. Every
	 * resolution path of question six calls it.
	 */
	private void modern_twoanimCard6() {
		final MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
		// Like in modern_twoCard6, interesting_fact_all holds the iv1116 label that hides while
		// the panel is open.
		final RelativeLayout interesting_fact_all = findViewById(R.id.modern_two_iv1116);
		final RelativeLayout modern_two_iv6 = findViewById(R.id.modern_two_iv6);
		final TextView modern_two_answer_quasion6 = findViewById(R.id.modern_two_answer_quasion6);
		final TextView modern_two_continue_text6 = findViewById(R.id.modern_two_continue_text6);
		final TextView modern_two_correct_answer6 = findViewById(R.id.modern_two_correct_answer6);
		final RelativeLayout modern_two_interesting_fact6 = findViewById(R.id.modern_two_interesting_fact6);

		// The transition starts first, so the fades below run during it.
		modern_two_motionLayout.transitionToState(R.id.modern_two_answer5);
		modern_two_answer_quasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
		// animation textSize true answer
		ValueAnimator animAnimCard6 = ValueAnimator.ofFloat(30, 14);
		animAnimCard6.setDuration(400);
		// modern_two_answer_quasion6 is your TextView
		animAnimCard6.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float animatedValue = (float)animation.getAnimatedValue();
				modern_two_answer_quasion6.setTextSize(animatedValue);
			}
		});
		animAnimCard6.start();
		modern_two_correct_answer6.setVisibility(View.VISIBLE);
		modern_two_correct_answer6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
		// change interesting_fact_all
		interesting_fact_all.setVisibility(View.INVISIBLE);
		// Both labels hide while the panel is open; the continue handlers show them again.
		modern_two_iv6.setVisibility(View.INVISIBLE);
		modern_two_continue_text6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
		modern_two_continue_text6.setVisibility(View.VISIBLE);
		modern_two_interesting_fact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
		modern_two_interesting_fact6.setVisibility(View.VISIBLE);
		// Question seven gets its listeners here only.
		modern_twoCard7();
		modern_twoScreen7();
		modern_twoSkip7();
	}

	/**
	 * Question seven's continue handler after a wrong answer, through modern_two_rest6 to
	 * modern_two_pass6. The local names end in 6 but hold question seven's views.
	 */
	private void modern_twoContinueTextPass7() {
		final MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
		// interesting_fact_all holds the iv1117 label here, not the fact panel.
		final RelativeLayout interesting_fact_all = findViewById(R.id.modern_two_iv1117);
		final RelativeLayout modern_two_iv7 = findViewById(R.id.modern_two_iv7);
		final TextView modern_two_answer_quasion6 = findViewById(R.id.modern_two_answer_quasion7);
		final TextView modern_two_continue_text6 = findViewById(R.id.modern_two_continue_text7);
		final RelativeLayout modern_two_interesting_fact6 = findViewById(R.id.modern_two_interesting_fact7);
		modern_two_continue_text6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				modern_two_answer_quasion6.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
				interesting_fact_all.setVisibility(View.VISIBLE);
				modern_two_iv7.setVisibility(View.VISIBLE);
				modern_two_interesting_fact6.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
				// set continue visibility false
				modern_two_continue_text6.setVisibility(View.INVISIBLE);
				modern_two_interesting_fact6.setVisibility(View.INVISIBLE);
				// Rest first, then pass6 500 ms later.
				modern_two_motionLayout.transitionToState(R.id.modern_two_rest6);
				Handler handler1 = new Handler();
				handler1.postDelayed(new Runnable() {
					@Override
					public void run() {
						modern_two_motionLayout.transitionToState(R.id.modern_two_pass6);
					}
				}, 500);
			}
		});
	}
	/**
	 * Question seven's continue handler for the right-answer and skip paths, ending at
	 * modern_two_like6. The names ending in 6 hold question seven's views.
	 */
	private void modern_twoContinueTextLike7() {
		final MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
		final RelativeLayout interesting_fact_all = findViewById(R.id.modern_two_iv1117);
		final RelativeLayout modern_two_iv6 = findViewById(R.id.modern_two_iv7);
		final TextView modern_two_answer_quasion6 = findViewById(R.id.modern_two_answer_quasion7);
		final TextView modern_two_continue_text6 = findViewById(R.id.modern_two_continue_text7);
		final RelativeLayout modern_two_interesting_fact6 = findViewById(R.id.modern_two_interesting_fact7);
		modern_two_continue_text6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				modern_two_answer_quasion6.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
				interesting_fact_all.setVisibility(View.VISIBLE);
				modern_two_iv6.setVisibility(View.VISIBLE);
				modern_two_interesting_fact6.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
				// set continue visibility false
				modern_two_continue_text6.setVisibility(View.INVISIBLE);
				modern_two_interesting_fact6.setVisibility(View.INVISIBLE);
				// Rest first, then like6 500 ms later.
				modern_two_motionLayout.transitionToState(R.id.modern_two_rest6);
				Handler handler1 = new Handler();
				handler1.postDelayed(new Runnable() {
					@Override
					public void run() {
						modern_two_motionLayout.transitionToState(R.id.modern_two_like6);
					}
				}, 500);
			}
		});
	}

    /**
     * Skip for question seven. The variable hear holds modern_two_textTopCard17, the right card
     * that modern_twoCard7 calls textCardGreen.
     */
    private void modern_twoSkip7() {
        final TextView textSkip = (findViewById(R.id.modern_two_skip7));
        // hear is the 17 card, the one the skip highlights green.
        TextView hear = (findViewById(R.id.modern_two_textTopCard17));
        ImageView point = (findViewById(R.id.modern_two_point7));

        textSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
                RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
                RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
                RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);
                // No hints: only the dialog opens and nothing is locked.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and all four cards are locked before the wait.
                textSkip.setEnabled(false);
                hear.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard27).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard37).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard47).setEnabled(false);
                // One hint per skip; counter 2 becomes 1 with no dialog and no swap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutParent.setVisibility(View.GONE);
                    layoutParent2.setVisibility(View.GONE);
                    layoutParent1.setVisibility(View.VISIBLE);
                    layoutParent3.setVisibility(View.VISIBLE);
                }
                hear.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                hear.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms modern_twoanimCard7 wires question eight and the like continue
                // step follows.
                new Handler().postDelayed(() -> {
                    modern_twoanimCard7();
                    modern_twoContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Question seven's screenshot button, with the same capture and share as the other screen
     * methods.
     */
    private void modern_twoScreen7() {
        final ImageView screenAnim = (findViewById(R.id.modern_two_img_screen));
        TextView screenShot = (findViewById(R.id.modern_two_screen7));
        screenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout modern_two_motion_layout = findViewById(R.id.modern_two_motionLayout);
                ImageView imageView = findViewById(R.id.modern_two_img111);

                // The bitmap takes the layout's current size and is drawn below.
                Bitmap bitmap = Bitmap.createBitmap(
                        modern_two_motion_layout.getWidth(),
                        modern_two_motion_layout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                modern_two_motion_layout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {
                    // The same fixed cache file; the previous capture is overwritten.
                    File file = new File(
                            getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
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
     * Wires question seven. textCardGreen is the right 17 card; textCardRed (27), textCard1 (37)
     * and textCard2 (47) are wrong. Every answer path waits 1000 ms and then calls
     * modern_twoanimCard7, which also wires question eight.
     */
    private void modern_twoCard7() {

        // textCardRed is the 27 card, hidden first by the fifty-fifty.
        final TextView textCardRed = (findViewById(R.id.modern_two_textTopCard27));
        final TextView textCardGreen = (findViewById(R.id.modern_two_textTopCard17));
        final TextView textCard1 = (findViewById(R.id.modern_two_textTopCard37));
        final TextView textCard2 = (findViewById(R.id.modern_two_textTopCard47));
        final TextView fiftyX = (findViewById(R.id.modern_two_fiftyXfifty7));
        final MotionLayout modern_two_motion_ayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout rl = (findViewById(R.id.modern_two_iv1117));
        final RelativeLayout rl2 = (findViewById(R.id.modern_two_iv7));
        final TextView answer_quasion = (findViewById(R.id.modern_two_answer_quasion7));
        final TextView continue_text = (findViewById(R.id.modern_two_continue_text7));
        final TextView correctAnswer = (findViewById(R.id.modern_two_correct_answer7));
        final RelativeLayout interestingFact = (findViewById(R.id.modern_two_interesting_fact7));
        final ImageView point = (findViewById(R.id.modern_two_point7));
        // Question seven's answer panel starts hidden.
        correctAnswer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first press hides the 27 and 37 cards and charges one hint; the listener set inside
        // it handles the second press.
        fiftyX.setOnClickListener(v -> {
            RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
            RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
            RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
            RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);

            // With counter below 1 the dialog opens instead of charging. No card is hidden and
            // the listener is not swapped, so each further press repeats this branch.
            if (counter < 1) {

                startActivity(intentDialog);

            } else {

                // TextView.INVISIBLE is the same constant as View.INVISIBLE.
                textCardRed.setVisibility(TextView.INVISIBLE);
                textCard1.setVisibility(TextView.INVISIBLE);

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At zero the dialog opens but the pair stays until the next press.
                if (counter < 1) {

                    startActivity(intentDialog);
                }

                // a second press of 50/50 reveals the correct card
                fiftyX.setOnClickListener(new View.OnClickListener() {
                    // Second press of question seven's fifty-fifty: it swaps the pair if needed,
                    // hides the 47 card, marks the 17 card green and resolves on the like path
                    // without charging.
                    @Override
                    public void onClick(View v) {

                        // A first press that left 0 is completed here by the swap to skip_rl17 and
                        // fiftyXfifty_Rl17.
                        if (counter < 1) {

                            layoutParent.setVisibility(View.GONE);
                            layoutParent1.setVisibility(View.VISIBLE);
                            layoutParent2.setVisibility(View.GONE);
                            layoutParent3.setVisibility(View.VISIBLE);

                        }
                        // Only the right card stays visible after this.
                        textCard2.setVisibility(TextView.INVISIBLE);
                        textCardGreen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                        textCardGreen.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler handler = new Handler();
                        // After 1000 ms the panel opens and the continue handler below is set.
                        handler.postDelayed(() -> {
                            modern_twoanimCard7();
                            // This handler replaces any earlier continue_text7 listener.
                            continue_text.setOnClickListener(view -> {
                                if (counter < 1) {
                                    layoutParent.setVisibility(View.GONE);
                                    layoutParent2.setVisibility(View.GONE);
                                    layoutParent1.setVisibility(View.VISIBLE);
                                    layoutParent3.setVisibility(View.VISIBLE);
                                }
                                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                rl.setVisibility(View.VISIBLE);
                                rl2.setVisibility(View.VISIBLE);
                                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                continue_text.setVisibility(View.INVISIBLE);
                                interestingFact.setVisibility(View.INVISIBLE);
                                // Colour 0 clears the right-answer label before the layout moves
                                // on.
                                correctAnswer.setTextColor(0);
                                modern_two_motion_ayout.transitionToState(R.id.modern_two_rest6);
                                // The same Handler posts the 500 ms step to like6.
                                handler.postDelayed(() -> modern_two_motion_ayout.transitionToState(R.id.modern_two_like6), 500);
                            });
                        }, 1000);
                    }
                });
            }
        });

        // Wrong choice on question seven, the 27 card. It locks the cards, shows the 17 card green
        // and this one red, charges a hint if any remain and resolves on the pass path.
        textCardRed.setOnClickListener((v) -> {
            RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
            RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
            RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
            RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);
            if (sound_correct == 1) MusicService.incorrect();
            textCardRed.setEnabled(false);
            textCardGreen.setEnabled(false);
            textCard1.setEnabled(false);
            textCard2.setEnabled(false);
            textCardRed.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textCardGreen.setBackgroundColor(getColor(R.color.green1));
            textCardRed.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textCardRed.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // Only a counter above 0 is charged; 0 stays 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                layoutParent.setVisibility(View.GONE);
                layoutParent2.setVisibility(View.GONE);
                layoutParent1.setVisibility(View.VISIBLE);
                layoutParent3.setVisibility(View.VISIBLE);
            }
            // After 1000 ms the panel opens, question eight is wired and the pass continue step is
            // set.
            new Handler().postDelayed(() -> {

                modern_twoanimCard7();
                modern_twoContinueTextPass7();
            }, 1000);
        });

        // The right answer of question seven. Below 1 hint only the dialog opens; otherwise the
        // cards lock and the like path follows without charge.
        textCardGreen.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.correct();
            // With no hints the question stays open.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textCardRed.setEnabled(false);
                textCardGreen.setEnabled(false);
                textCard1.setEnabled(false);
                textCard2.setEnabled(false);
                textCardGreen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textCardGreen.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        modern_twoanimCard7();
                        modern_twoContinueTextLike7();
                    }
                }, 1000);
            }
        });
        // Wrong choice on question seven, the 37 card, handled like the 27 card.
        textCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textCardRed.setEnabled(false);
                textCardGreen.setEnabled(false);
                textCard1.setEnabled(false);
                textCard2.setEnabled(false);
                textCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textCardGreen.setBackgroundColor(getColor(R.color.green1));
                textCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
                RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
                RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
                RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);
                // For example counter 1 becomes 0 and the pair swaps below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutParent.setVisibility(View.GONE);
                    layoutParent2.setVisibility(View.GONE);
                    layoutParent1.setVisibility(View.VISIBLE);
                    layoutParent3.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        modern_twoanimCard7();
                        modern_twoContinueTextPass7();
                    }
                }, 1000);
            }
        });

        // Wrong choice on question seven, the 47 card, handled like the other wrong cards.
        textCard2.setOnClickListener((v) -> {
            if (sound_correct == 1) MusicService.incorrect();
            textCardRed.setEnabled(false);
            textCardGreen.setEnabled(false);
            textCard1.setEnabled(false);
            textCard2.setEnabled(false);
            textCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textCardGreen.setBackgroundColor(getColor(R.color.green1));
            textCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textCard2.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout layoutParent = findViewById(R.id.modern_two_skip_rl7);
            RelativeLayout layoutParent1 = findViewById(R.id.modern_two_skip_rl17);
            RelativeLayout layoutParent2 = findViewById(R.id.modern_two_fiftyXfifty_Rl7);
            RelativeLayout layoutParent3 = findViewById(R.id.modern_two_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                layoutParent.setVisibility(View.GONE);
                layoutParent2.setVisibility(View.GONE);
                layoutParent1.setVisibility(View.VISIBLE);
                layoutParent3.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {

                modern_twoanimCard7();
                modern_twoContinueTextPass7();
            }, 1000);
        });
    }

    //GOTO ANIMATION CARD BACK
    private void modern_twoanimCard7() {
        // Opens question seven's answer panel at modern_two_answer6 and wires question eight.
        // Every resolution path of question seven calls it.
        MotionLayout modern_two_motion_ayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout rl = (findViewById(R.id.modern_two_iv1117));
        RelativeLayout rl2 = (findViewById(R.id.modern_two_iv7));
        TextView answer_quasion = (findViewById(R.id.modern_two_answer_quasion7));
        TextView continue_text = (findViewById(R.id.modern_two_continue_text7));
        TextView correctAnswer = (findViewById(R.id.modern_two_correct_answer7));
        RelativeLayout interestingFact = (findViewById(R.id.modern_two_interesting_fact7));
        // The transition starts first so the fades below play while it runs.
        modern_two_motion_ayout.transitionToState(R.id.modern_two_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator fontAnim = ValueAnimator.ofFloat(30, 14);
        fontAnim.setDuration(400);
        // The cast to Float unboxes the animated value before setTextSize reads it as sp.
        fontAnim.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        fontAnim.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        rl.setVisibility(View.INVISIBLE);
        rl2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Question eight has no listeners until these three calls run.
        modern_twoCard8();
        modern_twoScreen8();
        modern_twoSkip8();
    }

    /**
     * Question eight's continue handler after a wrong answer, through modern_two_rest7 to
     * modern_two_pass7.
     */
    private void modern_twoContinueTextPass8() {
        final MotionLayout modern_two_motion_layout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout im1111 = (findViewById(R.id.modern_two_iv1118));
        final RelativeLayout rl = (findViewById(R.id.modern_two_iv8));
        final TextView answer_quasion = (findViewById(R.id.modern_two_answer_quasion8));
        final TextView continue_text = (findViewById(R.id.modern_two_continue_text8));
        final RelativeLayout interestingFact = (findViewById(R.id.modern_two_interesting_fact8));
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                im1111.setVisibility(View.VISIBLE);
                rl.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Rest first, then pass7 500 ms later.
                modern_two_motion_layout.transitionToState(R.id.modern_two_rest7);
                new Handler().postDelayed(
                        () -> modern_two_motion_layout.transitionToState(R.id.modern_two_pass7)
                        , 500);
            }
        });
    }

    /**
     * Question eight's continue handler for the right-answer and skip paths, ending at
     * modern_two_like7.
     */
    private void modern_twoContinueTextLike8(){
        // следующие вопрос true
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.modern_two_iv1118);
        RelativeLayout ivLayout2 = findViewById(R.id.modern_two_iv8);
        // control question and continue
        TextView questionText = findViewById(R.id.modern_two_answer_quasion8);
        TextView continueText = findViewById(R.id.modern_two_continue_text8);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact8);
        continueText.setOnClickListener(view -> {
            questionText.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            ivLayout1.setVisibility(View.VISIBLE);
            ivLayout2.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Rest first, then like7 after 500 ms.
            motionLayout.transitionToState(R.id.modern_two_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like7), 500);
        });

    }

    /**
     * Skip for question eight. Its right card is modern_two_textTopCard28, the same view
     * modern_twoCard8 marks green.
     */
    private void modern_twoSkip8(){
        TextView skip = findViewById(R.id.modern_two_skip8);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard28);
        ImageView point = findViewById(R.id.modern_two_point8);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip_Rl = findViewById(R.id.modern_two_skip_rl8);
                RelativeLayout skip_Rl_18 = findViewById(R.id.modern_two_skip_rl18);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl_18 = findViewById(R.id.modern_two_fiftyXfifty_Rl18);

                // No hints: only the dialog opens and the method returns.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locking follows the guard, so the question stays open when no hint was spent.
                skip.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard18).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard38).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard48).setEnabled(false);
                // For example, counter 1 becomes 0, is saved, opens intentDialog and swaps in the
                // 18 layouts.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_Rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_Rl_18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms modern_twoanimCard8 wires question nine and the like continue step
                // follows.
                new Handler().postDelayed(() -> {

                    modern_twoanimCard8();
                    modern_twoContinueTextLike8();
                }, 1000);

            }
        });
    }

    /**
     * Question eight's screenshot button, with the same capture and share as the other screen
     * methods.
     */
    private void modern_twoScreen8(){
        ImageView img_screen = findViewById(R.id.modern_two_img_screen);
        TextView screen = findViewById(R.id.modern_two_screen8);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout layout = findViewById(R.id.modern_two_motionLayout);
                ImageView imageShow = findViewById(R.id.modern_two_img111);
                // The bitmap has the layout's size at the time of the tap.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                imageShow.setImageBitmap(bitmap);

                try {
                    // The same fixed cache file as every other question.
                    File imagePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    imagePath.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imagePath));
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
     * Wires question eight. Variable names match ids and modern_two_textTopCard28 is the right
     * card. Every answer path waits 1000 ms and calls modern_twoanimCard8, which also wires
     * question nine.
     */
    private void modern_twoCard8(){
        // карты
        TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard18);
        TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard28);
        TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard38);
        TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard48);

        //50x50
        TextView f_keys = findViewById(R.id.modern_two_fiftyXfifty8);

        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.modern_two_iv1118);
        RelativeLayout ivLayout2 = findViewById(R.id.modern_two_iv8);
        // control question and continue
        TextView questionText = findViewById(R.id.modern_two_answer_quasion8);
        TextView continueText = findViewById(R.id.modern_two_continue_text8);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact8);

        ImageView point = findViewById(R.id.modern_two_point8);

        // Question eight's answer panel starts hidden.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // first press hides two wrong cards, second press hides the last wrong one and reveals the answer
        f_keys.setOnClickListener(view -> {
            // The nested listeners capture these containers and reuse them.
            RelativeLayout skip_Rl = findViewById(R.id.modern_two_skip_rl8);
            RelativeLayout skip_Rl_18 = findViewById(R.id.modern_two_skip_rl18);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl_18 = findViewById(R.id.modern_two_fiftyXfifty_Rl18);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The 18 and 38 cards go first and one hint is charged.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At zero the dialog opens while the pair stays; the swap follows on the next
                // press.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The next press becomes the second step, which spends nothing.
                f_keys.setOnClickListener(view1 -> {
                    // A first press that left 0 is completed here by the swap to skip_rl18 and
                    // fiftyXfifty_Rl18.
                    if (counter < 1) {
                        skip_Rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_Rl_18.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                    }
                    // The 48 card is the last wrong card; only the right card remains.
                    textTopCard4.setVisibility(View.INVISIBLE);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // After 1000 ms the panel opens and this path's continue handler is set.
                    handler.postDelayed(() -> {
                        modern_twoanimCard8();
                        continueText.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                skip_Rl.setVisibility(View.GONE);
                                fiftyXfifty_Rl.setVisibility(View.GONE);
                                skip_Rl_18.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                            }

                            questionText.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            ivLayout1.setVisibility(View.VISIBLE);
                            ivLayout2.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Color.TRANSPARENT clears the right-answer label before the layout
                            // moves on.
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.modern_two_rest7);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like7), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong choice on question eight, the 18 card. It locks the cards, shows the 28 card green
        // and this one red, charges a hint if any remain and resolves on the pass path.
        textTopCard1.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_Rl = findViewById(R.id.modern_two_skip_rl8);
            RelativeLayout skip_Rl_18 = findViewById(R.id.modern_two_skip_rl18);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl_18 = findViewById(R.id.modern_two_fiftyXfifty_Rl18);
            // Only a counter above 0 is charged.
            if(counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }

            // At zero the dialog opens and question eight's pair swaps.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_Rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_Rl_18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                modern_twoanimCard8();
                modern_twoContinueTextPass8();
            }, 1000);

        });
        // The right answer of question eight. Below 1 hint only the dialog opens; otherwise the
        // cards lock and the like path follows without charge.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // No hints: the cards stay enabled and the question stays open.
                if (counter < 1) {
                    startActivity(intentDialog);

                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard8();
                            modern_twoContinueTextLike8();
                        }
                    }, 1000);

                }

            }
        });
        // Wrong choice on question eight, the 38 card, handled like the 18 card.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_Rl = findViewById(R.id.modern_two_skip_rl8);
                RelativeLayout skip_Rl_18 = findViewById(R.id.modern_two_skip_rl18);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl_18 = findViewById(R.id.modern_two_fiftyXfifty_Rl18);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_Rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_Rl_18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard8();
                        modern_twoContinueTextPass8();
                    }
                }, 1000);

            }
        });
        // Wrong choice on question eight, the 48 card, handled like the other wrong cards.
        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_Rl = findViewById(R.id.modern_two_skip_rl8);
            RelativeLayout skip_Rl_18 = findViewById(R.id.modern_two_skip_rl18);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl_18 = findViewById(R.id.modern_two_fiftyXfifty_Rl18);
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_Rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_Rl_18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                modern_twoanimCard8();
                modern_twoContinueTextPass8();
            }, 1000);

        });
    }

    /**
     * Opens question eight's answer panel at modern_two_answer7 and wires question nine. Every
     * resolution path of question eight calls it.
     */
    private void modern_twoanimCard8(){
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        // control question and continue
        TextView questionText8 = findViewById(R.id.modern_two_answer_quasion8);
        TextView continueText8 = findViewById(R.id.modern_two_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.modern_two_correct_answer8);
        // card view
        RelativeLayout iv1118 = findViewById(R.id.modern_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.modern_two_iv8);
        RelativeLayout modern_two_interesting_fact8 = findViewById(R.id.modern_two_interesting_fact8);

        // The transition starts before the text animation.
        motionLayout.transitionToState(R.id.modern_two_answer7);
        questionText8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up));
        // 30 to 14 sp over 400 ms, 22 sp at the midpoint.
        ValueAnimator animator8 = ValueAnimator.ofFloat(30, 14f); // Начальный и конечный размеры текста
        animator8.setDuration(400); // Продолжительность анимации

        // Each frame applies the current value as the text size in sp.
        animator8.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            questionText8.setTextSize(animatedValue);
        });

        animator8.start();

        correctAnswer8.setVisibility(View.VISIBLE);
        correctAnswer8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);
        continueText8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText8.setVisibility(View.VISIBLE);
        modern_two_interesting_fact8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        modern_two_interesting_fact8.setVisibility(View.VISIBLE);

        // Question nine gets its listeners here only.
        modern_twoCard9();
        modern_twoScreen9();
        modern_twoSkip9();

    }

    /**
     * Question nine's continue handler after a wrong answer, through modern_two_rest8 to
     * modern_two_pass8.
     */
    private void modern_twoContinueTextPass9() {
        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1119);
        final RelativeLayout iv = findViewById(R.id.modern_two_iv9);
        final TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion9);
        final TextView continue_text = findViewById(R.id.modern_two_continue_text9);
        final RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact9);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // The rest state plays first.
                motionLayout.transitionToState(R.id.modern_two_rest8);
                // delayed transition to the "pass" state
                Handler handler111 = new Handler();
                handler111.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_pass8), 500);

            }
        });
    }

    /**
     * Question nine's continue handler for the right-answer and skip paths, ending at
     * modern_two_like8.
     */
    private void modern_twoContinueTextLike9() {
        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1119);
        final RelativeLayout iv = findViewById(R.id.modern_two_iv9);
        final TextView answerQuestion = findViewById(R.id.modern_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.modern_two_continue_text9);
        final RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact9);
        continueText.setOnClickListener(clickedView -> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest8);
            // delayed transition to the "like" state
            Handler handler111 = new Handler();
            handler111.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like8), 500);

        });
    }

    /**
     * Skip for question nine. Its right card is modern_two_textTopCard49, which modern_twoCard9
     * keeps in textTopCard2.
     */
    private void modern_twoSkip9 (){
        final TextView skipButton = findViewById(R.id.modern_two_skip9);
        // textTopCard2 is the 49 card, the one the skip turns green.
        final TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard49);
        final ImageView point1 = findViewById(R.id.modern_two_point9);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
                final RelativeLayout skip_rl19 = findViewById(R.id.modern_two_skip_rl19);
                final RelativeLayout fiftyFiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
                final RelativeLayout fiftyFiftyRlAd = findViewById(R.id.modern_two_fiftyXfifty_Rl19);
                // No hints: only the dialog opens and nothing is locked.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and all four cards are locked by id before the wait.
                skipButton.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard19).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard29).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard39).setEnabled(false);
                textTopCard2.setEnabled(false);
                // With counter at 1 it becomes 0, is saved, and the dialog opens on this tap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyFiftyRl.setVisibility(View.GONE);
                    skip_rl19.setVisibility(View.VISIBLE);
                    fiftyFiftyRlAd.setVisibility(View.VISIBLE);
                }
                // The 49 card and the point turn green as for a correct answer.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // transition from question to answer
                new Handler().postDelayed(() -> {
                    modern_twoanimCard9();
                    modern_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Question nine's screenshot button, with the same capture and share as the other screen
     * methods.
     */
    private void modern_twoScreen9 (){
        final ImageView screenAnim = findViewById(R.id.modern_two_img_screen);
        final TextView screenButton = findViewById(R.id.modern_two_screen9);
        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                final MotionLayout constraintLayout = findViewById(R.id.modern_two_motionLayout);
                // viewForDelete holds modern_two_img111 and receives the screenshot, as that view
                // does in the other screen methods.
                final ImageView viewForDelete = findViewById(R.id.modern_two_img111);
                Bitmap finalImageBitmap = Bitmap.createBitmap(constraintLayout.getWidth(),
                        constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // The layout is drawn at its current state straight into a new Canvas.
                constraintLayout.draw(new Canvas(finalImageBitmap));
                viewForDelete.setImageBitmap(finalImageBitmap);
                try {
                    // Save bitmap
                    File f = new File(getApplicationContext().getExternalCacheDir()
                            , File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(f)) {
                        finalImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    // File-level read access for all users; the content URI grant covers the
                    // receiving app.
                    f.setReadable(true, false);

                    // Prepare intent
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext()
                            , "dorriria.game.firstapp.provider", f);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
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
     * Wires question nine. The right card is modern_two_textTopCard49, held in textTopCard2, while
     * the 29 card is held in textTopCard4. So the first fifty-fifty press hides the 19 and 39
     * cards and the second hides the 29 card.
     */
    private void modern_twoCard9() {
        final TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard19);
        // textTopCard2 is the 49 card, the right answer of question nine.
        final TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard49);
        final TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard39);
        final TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard29);
        final TextView fiftyFifty = findViewById(R.id.modern_two_fiftyXfifty9);

        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1119);
        final RelativeLayout iv = findViewById(R.id.modern_two_iv9);
        final TextView answerQuestion = findViewById(R.id.modern_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.modern_two_continue_text9);
        final TextView correctAnswer = findViewById(R.id.modern_two_correct_answer9);
        final RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact9);
        final ImageView point1 = findViewById(R.id.modern_two_point9);
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The nested listeners capture the four containers found on this press.
        fiftyFifty.setOnClickListener(fiftyClick -> {
            final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
            final RelativeLayout skip_rl_ad = findViewById(R.id.modern_two_skip_rl19);
            final RelativeLayout fifty_rl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
            final RelativeLayout fifty_rl_ad = findViewById(R.id.modern_two_fiftyXfifty_Rl19);

            if (counter < 1){
                startActivity(intentDialog);
            } else {
                // The 19 and 39 cards go first and one hint is charged.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // At zero the dialog opens but the pair stays until the second press.
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // The first tap rebinds this same button: that tap hides cards 1 and 3 and spends
                // one from counter, and the next tap hides card 4 and resolves the question as
                // correct.
                fiftyFifty.setOnClickListener(clickedView -> {
                    // A first press that left 0 is completed here by the swap to skip_rl19 and
                    // fiftyXfifty_Rl19.
                    if (counter < 1){
                        skip_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip_rl_ad.setVisibility(View.VISIBLE);
                        fifty_rl_ad.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // After 1000 ms the panel opens and this path's continue handler is set,
                    // ending at modern_two_like8.
                    handler.postDelayed(() -> {
                        modern_twoanimCard9();
                        continueText.setOnClickListener(clickedView1 -> {
                            if (counter < 1){
                                skip_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip_rl_ad.setVisibility(View.VISIBLE);
                                fifty_rl_ad.setVisibility(View.VISIBLE);
                            }
                            answerQuestion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.modern_two_rest8);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like8), 500);
                        });
                    }, 1000); // transition from question to answer
                });
            }
        });

        // Wrong choice on question nine, the 19 card. It locks the cards, shows the 49 card green
        // and this one red, charges a hint if any remain and resolves on the pass path.
        textTopCard1.setOnClickListener(clickedView -> {// incorrect (sound, anim, correct)
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
            final RelativeLayout skip_rl_ad = findViewById(R.id.modern_two_skip_rl19);
            final RelativeLayout fifty_rl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
            final RelativeLayout fifty_rl_ad = findViewById(R.id.modern_two_fiftyXfifty_Rl19);
            // For example counter 2 becomes 1 and the pair stays; counter 0 stays 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip_rl_ad.setVisibility(View.VISIBLE);
                fifty_rl_ad.setVisibility(View.VISIBLE);
            }
            // transition from question to answer
            new Handler().postDelayed(() -> {
                modern_twoanimCard9();
                modern_twoContinueTextPass9();
            }, 1000);
        });

        // The right answer of question nine. Below 1 hint only the dialog opens; otherwise the
        // cards lock and the like path follows without charge.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // No hints: the question stays open.
                if (counter < 1) {
                    startActivity(intentDialog);
                }else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // transition from question to answer
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard9();
                            modern_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong choice on question nine, the 39 card, handled like the 19 card.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
                final RelativeLayout skip_rl_ad = findViewById(R.id.modern_two_skip_rl19);
                final RelativeLayout fifty_rl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
                final RelativeLayout fifty_rl_ad = findViewById(R.id.modern_two_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl_ad.setVisibility(View.VISIBLE);
                    fifty_rl_ad.setVisibility(View.VISIBLE);
                }
                // transition from question to answer
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard9();
                        modern_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        // Wrong choice on question nine, the 29 card, handled like the other wrong cards.
        textTopCard4.setOnClickListener(clickedView -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
            final RelativeLayout skip_rl_ad = findViewById(R.id.modern_two_skip_rl19);
            final RelativeLayout fifty_rl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
            final RelativeLayout fifty_rl_ad = findViewById(R.id.modern_two_fiftyXfifty_Rl19);
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip_rl_ad.setVisibility(View.VISIBLE);
                fifty_rl_ad.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> { // transition from question to answer
                modern_twoanimCard9();
                modern_twoContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Opens question nine's answer panel at modern_two_answer8 and wires question ten. Every
     * resolution path of question nine calls it.
     */
    private void modern_twoanimCard9() {
        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1119);
        final RelativeLayout iv = findViewById(R.id.modern_two_iv9);
        final TextView answerQuestion = findViewById(R.id.modern_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.modern_two_continue_text9);
        final TextView correctAnswer = findViewById(R.id.modern_two_correct_answer9);
        final RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact9);
        // The transition starts first so the fades below play during it.
        motionLayout.transitionToState(R.id.modern_two_answer8);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.text_up));
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        // The cast to Float unboxes the animated value; sizes run from 30 to 14 sp.
        animator.addUpdateListener(updatedAnimator -> answerQuestion.setTextSize((Float)updatedAnimator.getAnimatedValue()));
        animator.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Question ten gets its listeners here only.
        modern_twoCard10();
        modern_twoScreen10();
        modern_twoSkip10();
    }

    /**
     * Question ten's continue handler after a wrong answer. After rest9 and 500 ms it moves to
     * modern_two_pass9 and opens DialogLevelCompleted. When modernLevel is 3 it first stores 5
     * under modernLevel and adds 10 to the progress total.
     */
    private void modern_twoContinueTextPass10() {
        // The modernSave file and modernLevel key are read here, when the handler is installed,
        // not when continue is tapped.
        SharedPreferences save = getSharedPreferences("modernSave", MODE_PRIVATE);
        // Default 5 when nothing is stored; only the value 3 takes the branch that also adds
        // progress.
        int level = save.getInt("modernLevel", 5);
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_two_iv10);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_two_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact10);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Rest first; the level check and the dialog wait for the 500 ms step.
                motionLayout.transitionToState(R.id.modern_two_rest9);
                // The runnable captures level and save from the time the handler was installed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The layout reaches its final state before the dialog opens.
                        motionLayout.transitionToState(R.id.modern_two_pass9);
                        // Worked example: with modernLevel 3 and counterProgress 40, the store
                        // gets 5, the dialog opens and the progress total becomes 50. With any
                        // other value only the dialog opens.
                        if (level == 3) {
                            // Storing 5 means a later install of this handler no longer sees 3, so
                            // the progress bonus is added once per stored 3.
                            SharedPreferences.Editor edit = save.edit();
                            edit.putInt("modernLevel", 5);
                            edit.commit();
                            // The dialog opens on both branches.
                            Intent in = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(in);
                            // The sum is passed to PrefConfigProgress.saveTotalInPref at once.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent in = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(in);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Question ten's continue handler for the right-answer and skip paths. It ends at
     * modern_two_pass9, the same state the wrong-answer path uses, and has the same level, dialog
     * and progress steps as modern_twoContinueTextPass10.
     */
    final void modern_twoContinueTextLike10() {
        // As in the pass variant, modernLevel is read when the handler is installed.
        SharedPreferences save = getSharedPreferences("modernSave", MODE_PRIVATE);
        // Default 5 when nothing is stored; only 3 adds progress.
        int level = save.getInt("modernLevel", 5);
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_two_iv10);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_two_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact10);
        // The lambda replaces any earlier continue_text10 listener.
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest9);
            // The level check and dialog run after the 500 ms wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both continue paths of question ten end at pass9 before the dialog opens.
                    motionLayout.transitionToState(R.id.modern_two_pass9);
                    if (level == 3) {
                        SharedPreferences.Editor edit = save.edit();
                        edit.putInt("modernLevel", 5);
                        edit.commit();
                        Intent in = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(in);
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {
                        Intent in = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(in);
                    }
                }
            }, 500);
        });
    }

    /**
     * Skip for question ten. Its right card is modern_two_textTopCard110, which modern_twoCard10
     * keeps in textViewTopCard2.
     */
    private void modern_twoSkip10() {
        TextView skip = findViewById(R.id.modern_two_skip10);
        TextView textViewTopCard1 = findViewById(R.id.modern_two_textTopCard110);
        ImageView point1 = findViewById(R.id.modern_two_point10);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
                RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
                // No hints: only the dialog opens and the method returns before locking.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and all four cards are locked before the wait.
                skip.setEnabled(false);
                textViewTopCard1.setEnabled(false);
                findViewById(R.id.modern_two_textTopCard210).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard310).setEnabled(false);
                findViewById(R.id.modern_two_textTopCard410).setEnabled(false);
                // At counter 1 the tap saves 0 and then opens intentDialog.
                counter--;
                // The new value goes to PrefConfig before the dialog check.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfifty_rl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }
                // The 110 card and the point turn green as for a correct answer.
                textViewTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textViewTopCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms modern_twoanimCard10 opens the last panel and
                // modern_twoContinueTextLike10 arms the final continue step.
                new Handler().postDelayed(() -> {
                    modern_twoanimCard10();
                    modern_twoContinueTextLike10();
                }, 1000);
            }
        });
    }

    /**
     * Question ten's screenshot button, with the same capture and share as the other screen
     * methods.
     */
    private void modern_twoScreen10() {
        ImageView img = findViewById(R.id.modern_two_img_screen);
        TextView textScreen = findViewById(R.id.modern_two_screen10);
        textScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
                ImageView imageView = findViewById(R.id.modern_two_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {
                    // The same fixed cache file as every other question.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(mFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    mFile.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile));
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
     * Wires question ten. The right card is modern_two_textTopCard110, held in textViewTopCard2,
     * while the 210 card is held in textViewTopCard1. Every answer path waits 1000 ms and then
     * calls modern_twoanimCard10, which wires nothing further.
     */
    private void modern_twoCard10() {
        // textViewTopCard1 is the 210 card, hidden first by the fifty-fifty.
        TextView textViewTopCard1 = findViewById(R.id.modern_two_textTopCard210);
        TextView textViewTopCard2 = findViewById(R.id.modern_two_textTopCard110);
        TextView textViewTopCard3 = findViewById(R.id.modern_two_textTopCard310);
        TextView textViewTopCard4 = findViewById(R.id.modern_two_textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.modern_two_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_two_iv10);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_two_continue_text10);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact10);
        ImageView point1 = findViewById(R.id.modern_two_point10);
        // Question ten's answer panel starts hidden.
        correctAnswer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // The first press hides the 210 and 310 cards and charges one hint; the listener set
        // inside it handles the second press.
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
            RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
            // Cards are hidden only when the point is spent; with counter below 1 only
            // intentDialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The 210 and 310 cards go first, leaving the right 110 card and the 410 card.
                textViewTopCard1.setVisibility(View.INVISIBLE);
                textViewTopCard3.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At zero the dialog opens but the pair stays until the next press.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second press of question ten resolves through modern_twoContinueTextLike10
                // instead of an inline continue handler, so it reaches the same final steps as a
                // correct answer.
                fiftyXfifty.setOnClickListener(v1 -> {
                    // A first press that left 0 is completed here by the swap to skip_rl110 and
                    // fiftyXfifty_Rl110.
                    if (counter < 1) {
                        skip_rl1.setVisibility(View.GONE);
                        fiftyXfifty_rl1.setVisibility(View.GONE);
                        skip_rl2.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                    }
                    // The 410 card is the last wrong card; after this only the right card remains.
                    textViewTopCard4.setVisibility(View.INVISIBLE);
                    textViewTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // After 1000 ms the last panel opens and the final continue step is installed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard10();
                            modern_twoContinueTextLike10();
                        }
                    }, 1000);
                });
            }
        });
        // Wrong choice on question ten, the 210 card. It locks the cards, shows the 110 card green
        // and this one red, charges a hint if any remain and resolves on the pass path.
        textViewTopCard1.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textViewTopCard1.setEnabled(false);
            textViewTopCard2.setEnabled(false);
            textViewTopCard3.setEnabled(false);
            textViewTopCard4.setEnabled(false);
            textViewTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
            textViewTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textViewTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
            RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
            // Only a counter above 0 is charged; 0 stays 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl1.setVisibility(View.GONE);
                fiftyXfifty_rl1.setVisibility(View.GONE);
                skip_rl2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                modern_twoanimCard10();
                modern_twoContinueTextPass10();
            }, 1000);
        });
        // The right answer of question ten. Below 1 hint only the dialog opens; otherwise the
        // cards lock and the like path follows without charge.
        textViewTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // No hints: the question stays open and the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textViewTopCard1.setEnabled(false);
                    textViewTopCard2.setEnabled(false);
                    textViewTopCard3.setEnabled(false);
                    textViewTopCard4.setEnabled(false);
                    textViewTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard10();
                            modern_twoContinueTextLike10();
                        }
                    }, 1000);

                }
            }
        });
        // Wrong choice on question ten, the 310 card, handled like the 210 card.
        textViewTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textViewTopCard1.setEnabled(false);
                textViewTopCard2.setEnabled(false);
                textViewTopCard3.setEnabled(false);
                textViewTopCard4.setEnabled(false);
                textViewTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
                textViewTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textViewTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
                RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfifty_rl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard10();
                        modern_twoContinueTextPass10();
                    }
                }, 1000);
            }
        });
        // Wrong choice on question ten, the 410 card, handled like the other wrong cards.
        textViewTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textViewTopCard1.setEnabled(false);
            textViewTopCard2.setEnabled(false);
            textViewTopCard3.setEnabled(false);
            textViewTopCard4.setEnabled(false);
            textViewTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
            textViewTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textViewTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
            RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl1.setVisibility(View.GONE);
                fiftyXfifty_rl1.setVisibility(View.GONE);
                skip_rl2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                modern_twoanimCard10();
                modern_twoContinueTextPass10();
            }, 1000);
        });
    }

    /**
     * Opens question ten's answer panel at modern_two_answer9. Unlike the earlier animCard methods
     * it wires no further question, so the chain of questions ends here and only the continue
     * handler set by the caller remains.
     */
    final void modern_twoanimCard10() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_two_iv10);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_two_continue_text10);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact10);
        // The transition starts before the text and fade animations.
        motionLayout.transitionToState(R.id.modern_two_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        final ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        // Each frame sets the question text size in sp, from 30 down to 14.
        animator.addUpdateListener(animation -> { final float x = (Float)animation.getAnimatedValue(); answer_quasion.setTextSize(x);});
        animator.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
    }
    /**
     * Callback for the listener registered in onStart. On pref_total_key it reloads counter
     * through PrefConfig and shows it in txtTotal; on pref_total_key_progress it reloads
     * counterProgress. Events for any other key change nothing here.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A reload here replaces counter, so every listener that reads it later sees the stored
        // value.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        // Only the field is refreshed; no view shows the progress total on this screen.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }
    /**
     * Registers this activity, as the listener, with both preference helpers each time the screen
     * starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // this is passed twice, as the context and as the listener.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Tears down in reverse of setup: the preference listeners are unregistered, the music service
     * is unbound, and the static reference is cleared only if it still points at this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These calls match the registerPref calls made in onStart.
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        // doUnbindService checks mIsBound, so it is a no-op if no bind happened.
        doUnbindService();
        // A newer instance may already have replaced the static reference in its onCreate, and
        // this check keeps that reference in place.
        if (modernHistoryOfOurEraTwo == this) {
            modernHistoryOfOurEraTwo = null;
        }

    }
    /**
     * TRIM_MEMORY_UI_HIDDEN arrives when the app's whole UI is no longer visible, and the music is
     * paused then. Other trim levels only reach the superclass.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // mServ is null before the connection arrives and after it is lost, so the pause is
        // skipped then.
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    /**
     * Starts MusicService on every resume. Starting a service that already runs only delivers
     * another start request, and a service that was started keeps running after unbind until it is
     * stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The Intent is given its target class after construction, with this activity as the
        // context.
        Intent music = new Intent();
        music.setClass(ModernHistoryOfOurEraTwo.this, MusicService.class);
        startService(music);
    }

    /**
     * Binds with BIND_AUTO_CREATE, which creates MusicService if it is not running. The connection
     * arrives later through Scon, so mServ stays null right after this call.
     */
    void doBindService() {

        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // The flag is set as soon as bindService is called, so doUnbindService unbinds whenever
        // this method ran.
        mIsBound = true;
    }

    /**
     * Unbinds once and clears the flag, so a second call does nothing.
     */
    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
