/*
 * Runs a ten-question quiz in one MotionLayout. Answering card N reveals its answer and only then
 * wires the buttons of card N+1, so control runs onCreate → second_warCard1 → second_waranimCard1
 * → second_warCard2 and so on, ending at second_waranimCard10. A shared int balance, counter, is
 * loaded through PrefConfig and spent by skip, by the first 50/50 press and by wrong answers; when
 * it falls below 1, the rewarded dialog opens and that card's skip and 50/50 rows are swapped for
 * alternate rows. Every card also has a screen button that renders the layout to a JPEG in the
 * external cache and shares it through a FileProvider. A bound MusicService plays answer sounds
 * when a stored flag is 1, and the card 10 continue handlers open the level-completed dialog and
 * can add 10 to a stored progress total.
 */
package dorriria.game.firstapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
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
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.net.Uri;

public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set from the binder in onServiceConnected and cleared in onServiceDisconnected. Binding
     * completes asynchronously, so this stays null from doBindService until the connection
     * callback runs on the main thread; onTrimMemory checks for null for that reason and for the
     * time after a disconnect.
     */
    private MusicService mServ;
    /**
     * True from the moment doBindService calls bindService until doUnbindService runs. It pairs
     * each unbindService with an earlier bindService, because unbinding a connection that is not
     * bound throws IllegalArgumentException.
     */
    private boolean mIsBound = false;
    /**
     * Handle to the preferences file soundSave_correct_1. It is opened in onCreate only to read
     * the answer-sound flag, and no code here writes to it.
     */
    SharedPreferences sound12;
    /**
     * Read once in onCreate, with a default of 1 when the key is missing. Every answer handler
     * calls MusicService.correct or MusicService.incorrect only when this equals 1, so a value
     * stored elsewhere while this screen is open is not seen until the activity is created again.
     */
    int sound_correct;
    /**
     * The same ServiceConnection instance must be passed to bindService and later to
     * unbindService, since the platform matches the unbind to the bind by this object; keeping it
     * in a field ties the two calls together.
     */
    private ServiceConnection Scon = new ServiceConnection(){
        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            // The cast expects MusicService to return its own ServiceBinder from onBind. Any other
            // binder type would throw ClassCastException here on the main thread.
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }
        // Called when the service process dies or the connection drops; clearing mServ makes
        // onTrimMemory skip pauseMusic until a new connection arrives.
        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    /**
     * Hint balance shared by every card: loaded in onCreate, reloaded in onSharedPreferenceChanged
     * and saved after each change. Skip and the first 50/50 stage refuse to run below 1, and wrong
     * answers decrement only while it is above 0, so none of these paths takes it below 0. A
     * correct answer needs it to be at least 1 but charges nothing.
     */
    private int counter;
    /**
     * Displays counter as text. It is set in onCreate and afterwards only in
     * onSharedPreferenceChanged; the click handlers that decrement counter never touch it
     * directly.
     */
    private TextView txtTotal;
    /**
     * Holds the most recently created instance; it is reassigned on every onCreate and cleared
     * in onDestroy.
     */
    public static Activity second_warHistoryOfOurEra;
    /**
     * One intent aimed at DialogRewardedAd, built in onCreate and reused by every low-balance
     * branch and by SkipCam. It carries no extras, so every launch looks the same to the dialog.
     */
    Intent intentDialog;
    /**
     * Progress total loaded from PrefConfigProgress in onCreate and reloaded in
     * onSharedPreferenceChanged. Only the two card 10 continue handlers change it, adding 10 when
     * the level value they read is 2.
     */
    int counterProgress;

    @SuppressLint("ApplySharedPref")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById in this class, including those inside
        // second_warCard1, second_warScreen and second_warSkip called below; without it each
        // lookup would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_war_motion);

        // The answer-sound flag lives in its own private preferences file. A missing key gives 1,
        // so sounds play on a first run until something stores another value.
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Starts the bind right away; mServ is still null when onCreate returns and is filled in
        // later by Scon.onServiceConnected.
        doBindService();

        second_warHistoryOfOurEra = this;
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        // Opens the historyOfOurEra preferences file, where 12 is then stored under OurEra.
        SharedPreferences sharedPreferences2 = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        sharedPreferences2.getInt("OurEra", 12);

        SharedPreferences.Editor sharedPreferences2Editor = sharedPreferences2.edit();
        sharedPreferences2Editor.putInt("OurEra", 12);
        // commit writes synchronously before the next line runs; the ApplySharedPref suppression
        // on onCreate silences the lint warning that asks for apply instead.
        sharedPreferences2Editor.commit();

        // Loaded before any card is wired, so the card 10 continue handlers start from the stored
        // progress when they add 10.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        // Only card 1's answers, screen button and skip get listeners here. Each later card is
        // wired from the reveal method of the card before it, so the buttons of card N+1 do
        // nothing until card N has been answered or skipped.
        second_warCard1();
        second_warScreen();
        second_warSkip();

        // Each card N has a normal skip row and 50/50 row plus alternate rows whose id adds a 1
        // before the card number: skip_rl and skip_rl1 for card 1, skip_rl2 and skip_rl12 for card
        // 2, up to skip_rl10 and skip_rl110 for card 10. The alternates replace the normal rows
        // while the balance is below 1.
        RelativeLayout second_war_skip_rl = findViewById(R.id.second_war_skip_rl);
        RelativeLayout second_war_skip_rl1 = findViewById(R.id.second_war_skip_rl1);
        RelativeLayout second_war_fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
        RelativeLayout second_war_fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);

        RelativeLayout second_war_skip_rl2 = findViewById(R.id.second_war_skip_rl2);
        RelativeLayout second_war_skip_rl12 = findViewById(R.id.second_war_skip_rl12);
        RelativeLayout second_war_fiftyXfifty_Rl2 = findViewById(R.id.second_war_fiftyXfifty_Rl2);
        RelativeLayout second_war_fiftyXfifty_Rl12 = findViewById(R.id.second_war_fiftyXfifty_Rl12);

        RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
        RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
        RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
        RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

        RelativeLayout second_war_skip_rl4 = findViewById(R.id.second_war_skip_rl4);
        RelativeLayout second_war_skip_rl14 = findViewById(R.id.second_war_skip_rl14);
        RelativeLayout second_war_fiftyXfifty_Rl4 = findViewById(R.id.second_war_fiftyXfifty_Rl4);
        RelativeLayout second_war_fiftyXfifty_Rl14 = findViewById(R.id.second_war_fiftyXfifty_Rl14);

        RelativeLayout second_war_skip_rl5 = findViewById(R.id.second_war_skip_rl5);
        RelativeLayout second_war_skip_rl15 = findViewById(R.id.second_war_skip_rl15);
        RelativeLayout second_war_fiftyXfifty_Rl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
        RelativeLayout second_war_fiftyXfifty_Rl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);

        RelativeLayout second_war_skip_rl6 = findViewById(R.id.second_war_skip_rl6);
        RelativeLayout second_war_skip_rl16 = findViewById(R.id.second_war_skip_rl16);
        RelativeLayout second_war_fiftyXfifty_Rl6 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
        RelativeLayout second_war_fiftyXfifty_Rl16 = findViewById(R.id.second_war_fiftyXfifty_Rl16);

        RelativeLayout second_war_skip_rl7 = findViewById(R.id.second_war_skip_rl7);
        RelativeLayout second_war_skip_rl17 = findViewById(R.id.second_war_skip_rl17);
        RelativeLayout second_war_fiftyXfifty_Rl7 = findViewById(R.id.second_war_fiftyXfifty_Rl7);
        RelativeLayout second_war_fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);

        RelativeLayout second_war_skip_rl8 = findViewById(R.id.second_war_skip_rl8);
        RelativeLayout second_war_skip_rl18 = findViewById(R.id.second_war_skip_rl18);
        RelativeLayout second_war_fiftyXfifty_Rl8 = findViewById(R.id.second_war_fiftyXfifty_Rl8);
        RelativeLayout second_war_fiftyXfifty_Rl18 = findViewById(R.id.second_war_fiftyXfifty_Rl18);

        RelativeLayout second_war_skip_rl9 = findViewById(R.id.second_war_skip_rl9);
        RelativeLayout second_war_skip_rl19 = findViewById(R.id.second_war_skip_rl19);
        RelativeLayout second_war_fiftyXfifty_Rl9 = findViewById(R.id.second_war_fiftyXfifty_Rl9);
        RelativeLayout second_war_fiftyXfifty_Rl19 = findViewById(R.id.second_war_fiftyXfifty_Rl19);

        RelativeLayout second_war_skip_rl10 = findViewById(R.id.second_war_skip_rl10);
        RelativeLayout second_war_skip_rl110 = findViewById(R.id.second_war_skip_rl110);
        RelativeLayout second_war_fiftyXfifty_Rl10 = findViewById(R.id.second_war_fiftyXfifty_Rl10);
        RelativeLayout second_war_fiftyXfifty_Rl110 = findViewById(R.id.second_war_fiftyXfifty_Rl110);

        txtTotal = findViewById(R.id.blank_heat);
        // The displayed number and the field are set from the same load. The click listeners read
        // counter when they run, not this initial value, so later reloads and decrements are
        // always what they see.
        counter = PrefConfig.loadTotalFromPref(this);

        txtTotal.setText(String.valueOf(counter));
        // All ten alternate row pairs start GONE, so with a positive balance only the normal skip
        // and 50/50 rows are shown.
        second_war_skip_rl1.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl1.setVisibility(View.GONE);

        second_war_skip_rl12.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl12.setVisibility(View.GONE);

        second_war_skip_rl13.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl13.setVisibility(View.GONE);

        second_war_skip_rl14.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl14.setVisibility(View.GONE);

        second_war_skip_rl15.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl15.setVisibility(View.GONE);

        second_war_skip_rl16.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl16.setVisibility(View.GONE);

        second_war_skip_rl17.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl17.setVisibility(View.GONE);

        second_war_skip_rl18.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl18.setVisibility(View.GONE);

        second_war_skip_rl19.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl19.setVisibility(View.GONE);

        second_war_skip_rl110.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl110.setVisibility(View.GONE);

        // With a starting balance below 1, every card switches to its alternate rows at once. GONE
        // rather than INVISIBLE frees the row's space so the alternate row can occupy it. After
        // this, swaps happen per card inside that card's own handlers only.
        if (counter < 1) {
            second_war_skip_rl.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl.setVisibility(View.GONE);
            second_war_skip_rl1.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            second_war_skip_rl2.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl2.setVisibility(View.GONE);
            second_war_skip_rl12.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

            second_war_skip_rl3.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
            second_war_skip_rl13.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

            second_war_skip_rl4.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl4.setVisibility(View.GONE);
            second_war_skip_rl14.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);

            second_war_skip_rl5.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl5.setVisibility(View.GONE);
            second_war_skip_rl15.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

            second_war_skip_rl6.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl6.setVisibility(View.GONE);
            second_war_skip_rl16.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

            second_war_skip_rl7.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl7.setVisibility(View.GONE);
            second_war_skip_rl17.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            second_war_skip_rl8.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl8.setVisibility(View.GONE);
            second_war_skip_rl18.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);

            second_war_skip_rl9.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl9.setVisibility(View.GONE);
            second_war_skip_rl19.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);

            second_war_skip_rl10.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl10.setVisibility(View.GONE);
            second_war_skip_rl110.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }
        // Requested after the views exist; FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Public with a single View parameter, the signature an android:onClick attribute in a layout
     * requires. It opens the rewarded dialog without reading or changing counter.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Binds card 1's continue button for the wrong-answer path. The listener undoes what
     * second_waranimCard1 showed, moves the layout to second_war_rest and, 500 ms later, to
     * second_war_pass. Calling it replaces whatever continue listener card 1 had before.
     */
    private void second_warContinueTextPass() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_iv);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // text_up_retern plays the question movement back, and the two views hidden during
                // the reveal, second_war_iv111 and second_war_iv, are shown again.
                Animation anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(anim);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation am = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(am);
                // INVISIBLE keeps the continue text's layout space, so the rest of the card does
                // not move when it disappears.
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout goes to the rest state first; the pass state is requested only after
                // the 500 ms delay below, so the two transitions run one after the other instead
                // of at once.
                motionLayout.transitionToState(R.id.second_war_rest);
                // A Handler built with no arguments posts to the looper of the thread that creates
                // it, which here is the main thread, so the delayed transition runs on the UI
                // thread.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                motionLayout.transitionToState(R.id.second_war_pass);
                            }
                        },
                        500);
            }
        });
    }
    /**
     * Same listener as the pass variant above, except the delayed target is second_war_like.
     * Whichever answer path ran last decides which of the two is bound to card 1's continue
     * button.
     */
    private void second_warContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_iv);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact);
        continue_text.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(anim);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation am = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(am);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest);
            // Like the pass variant, the like state is requested 500 ms after rest, on a handler
            // created for this click.
            new Handler().postDelayed(
                    () -> motionLayout.transitionToState(R.id.second_war_like),
                    500);
        });
    }
    /**
     * Wires card 1's skip: it requires a balance of at least 1, charges one unit, marks card 2 as
     * the correct answer in green, and after 1000 ms reveals the answer with the like continue
     * listener.
     */
    private void second_warSkip() {
        TextView second_war_skip = findViewById(R.id.second_war_skip);
        TextView second_war_textTopCard2 = findViewById(R.id.second_war_textTopCard2);
        ImageView second_war_point1 = findViewById(R.id.second_war_point1);
        second_war_skip.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                RelativeLayout second_war_skip_rl = findViewById(R.id.second_war_skip_rl);
                RelativeLayout second_war_skip_rl1 = findViewById(R.id.second_war_skip_rl1);
                RelativeLayout second_war_fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
                RelativeLayout second_war_fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);

                // Below 1 the press only opens the dialog. The early return comes before anything
                // is disabled or charged, so the player can still answer the card normally.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers are disabled before the delay, so no second press
                // can start another reveal during the 1000 ms wait.
                second_war_skip.setEnabled(false);
                findViewById(R.id.second_war_textTopCard1).setEnabled(false);
                second_war_textTopCard2.setEnabled(false);
                findViewById(R.id.second_war_textTopCard3).setEnabled(false);
                findViewById(R.id.second_war_textTopCard4).setEnabled(false);
                // Example: counter 1 becomes 0, is saved, and the branch below opens the dialog
                // and swaps card 1's rows; counter 3 becomes 2 and nothing else changes.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_skip_rl1.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                // The same press_red animation resource plays on the correct card; the green
                // background set next is what marks it as correct.
                Animation anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                second_war_textTopCard2.startAnimation(anim);
                second_war_textTopCard2.setBackgroundColor(SecondWarHistoryOfOurEra.this.getColor(R.color.green1));
                // Card 1's point image turns green, the same image a correct answer sets.
                second_war_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the reveal runs, which also wires card 2, and then the like
                // continue listener replaces any earlier listener on card 1's continue button.
                new Handler().postDelayed(
                        () -> {
                            second_waranimCard1();
                            second_warContinueTextLike();
                        },
                        1000);

            }
        });
    }

    /**
     * Wires card 1's screen button. Each press animates second_war_img_screen, renders the whole
     * MotionLayout into a new bitmap, shows it in second_war_img111, writes it as a JPEG into the
     * external cache and opens a share chooser.
     */
    private void second_warScreen() {
        ImageView screen_anim = findViewById(R.id.second_war_img_screen);
        TextView screen_btn = findViewById(R.id.second_war_screen);
        screen_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim);
                screen_anim.startAnimation(anim);

                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView img111 = findViewById(R.id.second_war_img111);

                // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 layout needs 8,294,400
                // bytes, allocated anew on every press. createBitmap requires width and height
                // above 0, and this call sits outside the try below.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                // draw renders the layout as it is at the moment of the press, so the capture
                // includes any transition that is still moving.
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {
                    // The name is fixed, so every share overwrites the previous image, and all ten
                    // screen methods write this same path. If getExternalCacheDir returns null,
                    // File treats the name as an absolute path at the root, the write fails, and
                    // the catch below handles it.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress or flush throws; 100
                    // is the highest JPEG quality setting.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // ownerOnly false makes the file readable by everyone; the content URI added
                    // below additionally grants read access to the app that receives the share.
                    cachePath.setReadable(true, false);

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // FLAG_ACTIVITY_NEW_TASK goes on the inner share intent; createChooser wraps
                    // that intent in a separate chooser intent that startActivity launches.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // paths configured for this provider authority; the catch then only prints the
                    // stack trace and no chooser appears.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    cachePath));
                    // addFlags keeps FLAG_ACTIVITY_NEW_TASK from setFlags above, whereas another
                    // setFlags call would have replaced it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // The chooser asks the user for a target app on each press.
                    startActivity(Intent.createChooser(intent, "Share image via"));

                }
                catch (Exception e)
                {
                    // Any failure in writing or sharing is only printed; the capture is still
                    // visible in second_war_img111, but no share sheet opens.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 1: hides its reveal views, then binds the 50/50 button, the wrong answers (cards
     * 1, 3 and 4) and the correct answer (card 2). Every view is looked up once here and captured
     * by the listeners.
     */
    private void second_warCard1() {
        TextView textTopCard1 = findViewById(R.id.second_war_textTopCard1);
        TextView textTopCard2 = findViewById(R.id.second_war_textTopCard2);
        TextView textTopCard3 = findViewById(R.id.second_war_textTopCard3);
        TextView textTopCard4 = findViewById(R.id.second_war_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.second_war_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_iv);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact);
        ImageView point1 = findViewById(R.id.second_war_point1);

        // The answer text, continue button and fact start hidden; second_waranimCard1 shows them
        // once an answer is chosen.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first tap hides two wrong answers, the next tap hides the third one
        // and marks the right answer.
        fiftyXfifty.setOnClickListener(v -> {

            RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl);
            RelativeLayout skip_rl1 = findViewById(R.id.second_war_skip_rl1);

            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);

            // Cards 1 and 3 are hidden only when the balance pays for the hint. Otherwise only the
            // dialog opens, the listener is not replaced, and the next tap runs this same check
            // again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // INVISIBLE keeps the hidden cards' positions, so cards 2 and 4 stay where they
                // were.
                textTopCard1.setVisibility(View.INVISIBLE);

                textTopCard3.setVisibility(View.INVISIBLE);

                // The first stage costs one unit: counter 2 becomes 1 with no dialog; counter 1
                // becomes 0, the dialog opens, and the second-stage listener is still installed
                // below.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replacing the listener makes the next press the second stage. That stage charges
                // nothing and only swaps card 1's rows when the balance is already below 1.
                fiftyXfifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }

                    // With cards 1, 3 and now 4 hidden, card 2 is the only answer left, and it is
                    // marked green.
                    textTopCard4.setVisibility(View.INVISIBLE);

                    Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationPress);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This handler is captured by the continue listener below and posts both the
                    // 1000 ms reveal and the later 500 ms transition.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {

                        second_waranimCard1();

                        // On the 50/50 path the continue listener is set inline instead of through
                        // second_warContinueTextLike. It also re-checks the rows and makes the
                        // correct-answer text transparent.
                        continue_text.setOnClickListener(view -> {

                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty_Rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }

                            Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(animationText);

                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            Animation animationTextAplha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                            interesting_fact.startAnimation(animationTextAplha);

                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);

                            // Color 0 is fully transparent ARGB, so the text vanishes while the
                            // view keeps its visibility and size.
                            correct_answer.setTextColor(0);

                            motionLayout.transitionToState(R.id.second_war_rest);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.second_war_like);
                                }
                            }, 500);

                        });
                    }, 1000);
                });
            }
        });
        // Wrong-answer handler for card 1: plays the wrong sound when enabled, disables all four
        // answers, colours card 2 green and card 1 red, charges a unit if any remain, and after
        // 1000 ms reveals the answer with the pass continue listener.
        View.OnClickListener first_onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(animationPress);
                // Card 2 turns green so the correct answer is shown beside the red card that was
                // chosen.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(animationPress);
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_skip_rl1);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);

                // Unlike skip and 50/50, a wrong answer is accepted at any balance, and the guard
                // keeps the value from going below 0. Example: 1 becomes 0 and is saved, then the
                // dialog opens; 0 stays 0 and the dialog opens again.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Only card 1's rows are swapped here; other cards keep the rows onCreate gave
                // them until their own handlers run.
                if (counter < 1) {

                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // After 1000 ms the reveal wires card 2, and the pass continue listener replaces
                // the one on card 1's continue button.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_waranimCard1();
                        second_warContinueTextPass();

                    }
                }, 1000);
            }

        };
        textTopCard1.setOnClickListener(first_onClickListener);

        // Correct-answer handler: plays the correct sound when enabled, then requires a balance of
        // at least 1. It charges nothing, but it does not move on while the balance is below 1.
        View.OnClickListener correct_onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // At balance 0 only the dialog opens; the answers stay enabled, so the same press
                // can be repeated after the balance rises.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationPress);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            second_waranimCard1();
                            second_warContinueTextLike();

                        }
                    }, 1000);
                }
            }

        };
        textTopCard2.setOnClickListener(correct_onClickListener);

        // Wrong answer on card 3: the same steps as the card 1 handler, with card 3 marked red and
        // card 2 green.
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

                Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(animationPress);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(animationPress);
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_skip_rl1);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_waranimCard1();
                        second_warContinueTextPass();

                    }
                }, 1000);

            }
        });

        // Wrong answer on card 4: the same steps, with card 4 marked red and card 2 green.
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

                Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(animationPress);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(animationPress);
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_skip_rl1);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl1);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_waranimCard1();
                        second_warContinueTextPass();

                    }
                }, 1000);
            }
        });

    }

    /**
     * Reveals card 1's answer. At its end it wires card 2's answers, screen and skip, which moves
     * the chain forward. The skip, every answer handler and the 50/50 second stage call it after
     * their 1000 ms delay.
     */
    private void second_waranimCard1() {

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_iv);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact);

        // second_war_answer0 is the target state for card 1's reveal; the continue listeners later
        // move the layout on to second_war_rest and then to like or pass.
        motionLayout.transitionToState(R.id.second_war_answer0);

        Animation animationText = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(animationText);

        // Shrinks the question text while it moves up.
        ValueAnimator animator = ValueAnimator.ofFloat(30,14);
        // Example with the default accelerate-decelerate interpolator: at 200 ms the fraction is
        // 0.5 and the size is 30 − 16 × 0.5 = 22. setTextSize with a float uses sp units.
        animator.setDuration(400);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // Every frame sets the size directly; the last value, 14, stays after the animator
                // ends, and no continue listener sets the size back.
                answer_quasion.setTextSize(animatedValue);
            }
        });

        animator.start();

        // The correct-answer text, continue button and fact fade in with continue_alpha, while
        // second_war_iv111 and second_war_iv are hidden.
        correct_answer.setVisibility(View.VISIBLE);
        Animation animationTextAplha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(animationTextAplha);

        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        animationTextAplha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(animationTextAplha);
        continue_text.setVisibility(View.VISIBLE);

        animationTextAplha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact.startAnimation(animationTextAplha);
        interesting_fact.setVisibility(View.VISIBLE);

        // Wiring card 2 here means its buttons only get listeners after card 1 has been answered
        // or skipped.
        second_warCard2();
        second_warScreen2();
        second_warSkip2();

    }

    /**
     * Card 2's wrong-path continue listener: it undoes the reveal, moves to second_war_rest1 and,
     * 500 ms later, to second_war_pass1. Card N uses state ids with suffix N−1, and card 1 uses
     * answer0 with unsuffixed rest, pass and like.
     */
    private void second_warContinueTextPass2() {
        final MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.second_war_iv1112);
        final RelativeLayout iv = findViewById(R.id.second_war_iv2);

        final TextView answer_quasion2 = findViewById(R.id.second_war_answer_quasion2);
        final TextView continue_text2 = findViewById(R.id.second_war_continue_text2);
        final RelativeLayout interesting_fact2 = findViewById(R.id.second_war_interesting_fact2);

        continue_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion2.startAnimation(animationText);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation animationTextAplha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact2.startAnimation(animationTextAplha);

                continue_text2.setVisibility(View.INVISIBLE);
                interesting_fact2.setVisibility(View.INVISIBLE);

                // rest1 is reached first; the pass state follows after the delay on a handler
                // created for this click.
                motionLayout.transitionToState(R.id.second_war_rest1);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_pass1), 500);

            }
        });
    }

    /**
     * Card 2's correct-path continue listener, the same as the pass variant but ending on
     * second_war_like1. It replaces the pass listener if that one was bound before.
     */
    private void second_warContinueTextLike2() {
        final MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.second_war_iv1112);
        final RelativeLayout iv = findViewById(R.id.second_war_iv2);

        final TextView answer_quasion2 = findViewById(R.id.second_war_answer_quasion2);
        final TextView continue_text2 = findViewById(R.id.second_war_continue_text2);
        final TextView correct_answer3 = findViewById(R.id.second_war_correct_answer2);
        final RelativeLayout interesting_fact2 = findViewById(R.id.second_war_interesting_fact2);

        continue_text2.setOnClickListener(v -> {
            Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion2.startAnimation(animationText);

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            Animation animationTextAplha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interesting_fact2.startAnimation(animationTextAplha);

            continue_text2.setVisibility(View.INVISIBLE);
            interesting_fact2.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.second_war_rest1);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_like1), 500);

        });
    }

    /**
     * Card 2's skip. The card with id second_war_textTopCard32 is the correct answer and turns
     * green; the balance check, charge and row swap follow the same rules as card 1, using
     * skip_rl2 and fiftyXfifty_Rl2 and their 12 alternates.
     */
    private void second_warSkip2() {
        TextView skip2 = findViewById(R.id.second_war_skip2);
        TextView textTopCard32 = findViewById(R.id.second_war_textTopCard32);
        ImageView point2 = findViewById(R.id.second_war_point2);

        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);

                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.second_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.second_war_fiftyXfifty_Rl12);

                // Below 1 the press opens the dialog and returns before anything is disabled or
                // charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                skip2.setEnabled(false);
                findViewById(R.id.second_war_textTopCard12).setEnabled(false);
                findViewById(R.id.second_war_textTopCard22).setEnabled(false);
                textTopCard32.setEnabled(false);
                findViewById(R.id.second_war_textTopCard42).setEnabled(false);
                // One unit is charged before the green mark; with counter 1 the saved value
                // becomes 0, and the row swap below runs.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                Animation animationPress = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard32.startAnimation(animationPress);
                textTopCard32.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms card 2 is revealed, card 3 is wired, and the like continue
                // listener is bound.
                new Handler().postDelayed(() -> {

                    second_waranimCard2();
                    second_warContinueTextLike2();

                }, 1000);
            }
        });
    }

    /**
     * Card 2's capture and share, with the same steps as card 1's screen button, bound to
     * second_war_screen2. The target file is the same, so only the latest capture remains in the
     * cache.
     */
    private void second_warScreen2(){
        ImageView second_war_img_screen = findViewById(R.id.second_war_img_screen);
        TextView textView_without_fontSacle = findViewById(
                R.id.second_war_screen2);
        textView_without_fontSacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation shake = AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.screen_anim);
                second_war_img_screen.startAnimation(shake);
                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView second_war_img111= findViewById(R.id.second_war_img111);
                    // createBitmap needs a width and height above 0 and is outside the try, so
                    // only the file and share steps are covered by the catch.
                    Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    motionLayout.draw(canvas);
                    second_war_img111.setImageBitmap(bitmap);

                    try {
                        // App-specific external cache directories need no storage permission for
                        // the app that owns them.
                        File cachePath = new File(getApplicationContext().getExternalCacheDir(),File.separator+"hello, help with the question.jpeg");
                        try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                        }
                        cachePath.setReadable(true,false);

                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The authority string has to match the provider declared for this app;
                        // otherwise getUriForFile throws and the catch prints the error.
                        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                                "dorriria.game.firstapp.provider",cachePath);
                        share.putExtra(Intent.EXTRA_STREAM,photoURI);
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
     * Wires card 2: the card with id second_war_textTopCard32 is correct, and ids 12, 22 and 42
     * are wrong. The 50/50 button hands every view to onCard2Choice.
     */
    private void second_warCard2(){
                TextView tvTopText12 = findViewById(R.id.second_war_textTopCard12);
                TextView tvTopText32=findViewById(R.id.second_war_textTopCard32);
                TextView tvTopText22=findViewById(R.id.second_war_textTopCard22);
                TextView tvTopText42=findViewById(R.id.second_war_textTopCard42);
                TextView second_war_fiftyXfifty2 = findViewById(R.id.second_war_fiftyXfifty2);
                MotionLayout motionLayout= findViewById(R.id.second_war_motionLayout);
                RelativeLayout second_war_iv111=findViewById(R.id.second_war_iv1112);
                RelativeLayout second_war_iv=findViewById(R.id.second_war_iv2);
                TextView second_war_answer_quasion = findViewById(R.id.second_war_answer_quasion2);
                TextView second_war_continue_text = findViewById(R.id.second_war_continue_text2);
                TextView second_war_correct_answer= findViewById(R.id.second_war_correct_answer2);
                RelativeLayout second_war_interesting_fact = findViewById(R.id.second_war_interesting_fact2);
                ImageView second_war_point=findViewById(R.id.second_war_point2);

        // The reveal views stay hidden until second_waranimCard2 shows them.
        second_war_correct_answer.setVisibility(View.INVISIBLE);
        second_war_continue_text.setVisibility(View.INVISIBLE);
        second_war_interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: hides two wrong answers
        second_war_fiftyXfifty2.setOnClickListener(v ->
                onCard2Choice(tvTopText12, tvTopText22, second_war_fiftyXfifty2, tvTopText42, tvTopText32, second_war_point, second_war_continue_text, second_war_answer_quasion, second_war_iv111, second_war_iv, second_war_interesting_fact, second_war_correct_answer, motionLayout, v)
        );

        // Wrong answer on the id 12 card: colours id 32 green and id 12 red, charges a unit only
        // while the balance is above 0, swaps card 2's rows at 0, and after 1000 ms reveals with
        // the pass listener.
        View.OnClickListener onClickTopCard1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                tvTopText12.setEnabled(false);
                tvTopText32.setEnabled(false);
                tvTopText22.setEnabled(false);
                tvTopText42.setEnabled(false);
                tvTopText12.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                tvTopText32.setBackgroundColor(getColor(R.color.green1));
                Animation animation = AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red);
                tvTopText12.startAnimation(animation);
                tvTopText12.setBackgroundColor(getColor(R.color.red));
                second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.second_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl12=findViewById(R.id.second_war_fiftyXfifty_Rl12);
                // Example: counter 2 becomes 1 and no dialog opens; counter 1 becomes 0, the
                // dialog opens and the rows swap; counter 0 stays 0 and the dialog opens again.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard2();
                        second_warContinueTextPass2();
                    }
                }, 1000);
            }
        };
        tvTopText12.setOnClickListener(onClickTopCard1);

        // Correct answer on the id 32 card: needs a balance of at least 1 and charges nothing.
        View.OnClickListener onClickTopCard2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.correct();
                // At 0 only the dialog opens and all four cards stay enabled, so the press can be
                // repeated.
                if (counter < 1) startActivity(intentDialog);
                else {
                    tvTopText12.setEnabled(false);
                    tvTopText32.setEnabled(false);
                    tvTopText22.setEnabled(false);
                    tvTopText42.setEnabled(false);
                    Animation animation = AnimationUtils.loadAnimation(
                            SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    tvTopText32.startAnimation(animation);
                    tvTopText32.setBackgroundColor(getColor(R.color.green1));
                    second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard2();
                            second_warContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        };
        tvTopText32.setOnClickListener(onClickTopCard2);

        // Wrong answer on the id 22 card: the same steps as the id 12 handler, with this card
        // marked red.
        tvTopText22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                tvTopText12.setEnabled(false);
                tvTopText32.setEnabled(false);
                tvTopText22.setEnabled(false);
                tvTopText42.setEnabled(false);
                tvTopText22.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                tvTopText32.setBackgroundColor(getColor(R.color.green1));
                Animation animation = AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red);
                tvTopText22.startAnimation(animation);
                tvTopText22.setBackgroundColor(getColor(R.color.red));
                second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.second_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl12=findViewById(R.id.second_war_fiftyXfifty_Rl12);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard2();
                        second_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Wrong answer on the id 42 card: the same steps, with this card marked red and id 32
        // green.
        tvTopText42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                tvTopText12.setEnabled(false);
                tvTopText32.setEnabled(false);
                tvTopText22.setEnabled(false);
                tvTopText42.setEnabled(false);
                tvTopText42.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));

                tvTopText32.setBackgroundColor(getColor(R.color.green1));
                Animation animation = AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red);
                tvTopText42.startAnimation(animation);
                tvTopText42.setBackgroundColor(getColor(R.color.red));
                second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.second_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl12=findViewById(R.id.second_war_fiftyXfifty_Rl12);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard2();
                        second_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First stage of card 2's 50/50. At a balance of at least 1 it hides the id 12 and id 22
     * cards, charges one unit and rebinds the button to onCard2Correct; below 1 it only opens the
     * dialog, and the button keeps this first stage.
     */
    public void onCard2Choice(TextView tvTopText12, TextView tvTopText22, TextView second_war_fiftyXfifty2, TextView tvTopText42, TextView tvTopText32, ImageView second_war_point, TextView second_war_continue_text, TextView second_war_answer_quasion, RelativeLayout second_war_iv111, RelativeLayout second_war_iv, RelativeLayout second_war_interesting_fact, TextView second_war_correct_answer, MotionLayout motionLayout, View v) {
        RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
        RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);
        RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.second_war_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_rl12 = findViewById(R.id.second_war_fiftyXfifty_Rl12);
        // With no hints left, the dialog opens and nothing is hidden or spent.
        if (counter < 1) startActivity(intentDialog);
        else {
            // INVISIBLE keeps the remaining id 32 and id 42 cards in their places.
            tvTopText12.setVisibility(View.INVISIBLE);
            tvTopText22.setVisibility(View.INVISIBLE);
            // Example: counter 1 becomes 0 and is saved, the dialog opens, and the second stage is
            // still bound, so the hint can be finished without paying again.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) startActivity(intentDialog);
            // The lambda captures the four row views found above, so the second stage can swap
            // them without another lookup.
            second_war_fiftyXfifty2.setOnClickListener(v1 -> onCard2Correct(skip_rl2, fiftyXfifty_rl2, skip_rl12, fiftyXfifty_rl12, tvTopText42, tvTopText32, second_war_point, second_war_continue_text, second_war_answer_quasion, second_war_iv111, second_war_iv, second_war_interesting_fact, second_war_correct_answer, motionLayout, v1));
        }
    }

    /**
     * Second stage of card 2's 50/50, which charges nothing. It swaps the rows when the balance is
     * already below 1, hides the id 42 card, marks id 32 green, and after 1000 ms calls
     * onCard2Pass with the same handler.
     */
    public void onCard2Correct(RelativeLayout skip_rl2, RelativeLayout fiftyXfifty_rl2, RelativeLayout skip_rl12, RelativeLayout fiftyXfifty_rl12, TextView tvTopText42, TextView tvTopText32, ImageView second_war_point, TextView second_war_continue_text, TextView second_war_answer_quasion, RelativeLayout second_war_iv111, RelativeLayout second_war_iv, RelativeLayout second_war_interesting_fact, TextView second_war_correct_answer, MotionLayout motionLayout, View v) {
        if (counter < 1) {
            skip_rl2.setVisibility(View.GONE);
            fiftyXfifty_rl2.setVisibility(View.GONE);
            skip_rl12.setVisibility(View.VISIBLE);
            fiftyXfifty_rl12.setVisibility(View.VISIBLE);
        }
        // After this only the id 32 card is visible among the four answers.
        tvTopText42.setVisibility(View.INVISIBLE);
        tvTopText32.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.press_red));
        tvTopText32.setBackgroundColor(getColor(R.color.green1));
        second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The handler is passed on to onCard2Pass, so one instance posts both the 1000 ms reveal
        // and the later 500 ms transition.
        final Handler handler = new Handler();
        handler.postDelayed(() -> onCard2Pass(second_war_continue_text, skip_rl2, fiftyXfifty_rl2, skip_rl12, fiftyXfifty_rl12, second_war_answer_quasion, second_war_iv111, second_war_iv, second_war_interesting_fact, second_war_correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Reveals card 2, which wires card 3, then binds a continue listener for the 50/50 path.
     * Besides undoing the reveal, it may swap the rows and makes the correct-answer text
     * transparent before moving to rest1 and then like1.
     */
    public void onCard2Pass(TextView second_war_continue_text, RelativeLayout skip_rl2, RelativeLayout fiftyXfifty_rl2, RelativeLayout skip_rl12, RelativeLayout fiftyXfifty_rl12, TextView second_war_answer_quasion, RelativeLayout second_war_iv111, RelativeLayout second_war_iv, RelativeLayout second_war_interesting_fact, TextView second_war_correct_answer, MotionLayout motionLayout, Handler handler) {
        second_waranimCard2();
        second_war_continue_text.setOnClickListener(v2 -> {
            // The check runs when continue is pressed, so a balance that reached 0 during the
            // 50/50 still swaps the rows here.
            if (counter < 1) {
                skip_rl2.setVisibility(View.GONE);
                fiftyXfifty_rl2.setVisibility(View.GONE);
                skip_rl12.setVisibility(View.VISIBLE);
                fiftyXfifty_rl12.setVisibility(View.VISIBLE);
            }
            second_war_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.text_up_retern));
            second_war_iv111.setVisibility(View.VISIBLE);
            second_war_iv.setVisibility(View.VISIBLE);
            second_war_interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                    this, R.anim.continue_alpha_return));
            second_war_continue_text.setVisibility(View.INVISIBLE);
            second_war_interesting_fact.setVisibility(View.INVISIBLE);
            // Color.TRANSPARENT hides the text but leaves the view visible, unlike the INVISIBLE
            // used on the continue button.
            second_war_correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.second_war_rest1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_like1);
                }
            }, 500);
        });

    }

    /**
     * Reveals card 2's answer: moves to second_war_answer1, moves the question up and shrinks it
     * from 30 to 14 sp over 400 ms, fades in the answer text, continue button and fact, and then
     * wires card 3.
     */
    private void second_waranimCard2(){
        MotionLayout motionLayout= findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv111 = findViewById(R.id.second_war_iv1112);
        RelativeLayout second_war_iv = findViewById(R.id.second_war_iv2);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion2);
        TextView view = findViewById(R.id.second_war_continue_text2);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer2);
        RelativeLayout interesting_fact= findViewById(R.id.second_war_interesting_fact2);
        motionLayout.transitionToState(R.id.second_war_answer1);
        Animation animation = AnimationUtils.loadAnimation(
                this, R.anim.text_up);
        answer_quasion.startAnimation(animation);
        // The same size ramp as card 1. At 100 ms the default interpolator gives a fraction of
        // about 0.146, so the size is about 30 − 16 × 0.146 ≈ 27.7.
        ValueAnimator ant=  ValueAnimator.ofFloat(30, 14);
        ant.setDuration(400);
        ant.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        ant.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        second_war_iv111.setVisibility(View.INVISIBLE);
        second_war_iv.setVisibility(View.INVISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        view.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 3 is wired on every path, including the 50/50 path, since onCard2Pass also calls
        // this method.
        second_warCard3();
        second_warScreen3();
        second_warSkip3();

    }

    /**
     * Card 3's correct-path continue listener: undoes the reveal, moves to second_war_rest2 and,
     * 500 ms later, to second_war_like2.
     */
    private void second_warContinueTextLike3(){
        MotionLayout motionLayout= findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv111 = findViewById(R.id.second_war_iv1113);
        RelativeLayout second_war_iv = findViewById(R.id.second_war_iv3);
        TextView second_war_answer_quasion = findViewById(R.id.second_war_answer_quasion3);
        TextView second_war_continue_text = findViewById(R.id.second_war_continue_text3);
        TextView second_war_correct_answer = findViewById(R.id.second_war_correct_answer3);
        RelativeLayout second_war_interesting_fact= findViewById(R.id.second_war_interesting_fact3);

        second_war_continue_text.setOnClickListener(v -> {
            second_war_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            second_war_iv111.setVisibility(View.VISIBLE);
            second_war_iv.setVisibility(View.VISIBLE);
            second_war_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            second_war_continue_text.setVisibility(View.INVISIBLE);
            second_war_interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest2);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_like2), 500);
        });
    }

    /**
     * Card 3's wrong-path continue listener, identical to the like variant except that it ends on
     * second_war_pass2.
     */
    private void second_warContinueTextPass3(){
        MotionLayout motionLayout= findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv111 = findViewById(R.id.second_war_iv1113);
        RelativeLayout second_war_iv = findViewById(R.id.second_war_iv3);
        TextView second_war_answer_quasion = findViewById(R.id.second_war_answer_quasion3);
        TextView second_war_continue_text = findViewById(R.id.second_war_continue_text3);
        RelativeLayout second_war_interesting_fact= findViewById(R.id.second_war_interesting_fact3);

        second_war_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                second_war_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                second_war_iv111.setVisibility(View.VISIBLE);
                second_war_iv.setVisibility(View.VISIBLE);
                second_war_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                second_war_continue_text.setVisibility(View.INVISIBLE);
                second_war_interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_rest2);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_pass2), 500);
            }
        });
    }

    /**
     * Card 3's skip. The variable second_war_textTopCard23 holds the view with id textTopCard33,
     * card 3's correct answer, so that view turns green.
     */
    private void second_warSkip3() {
        TextView second_war_skip3 = findViewById(R.id.second_war_skip3);

        TextView second_war_textTopCard23 = findViewById(R.id.second_war_textTopCard33);
        ImageView second_war_point3 = findViewById(R.id.second_war_point3);
        second_war_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
                RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
                RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
                RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disabling both the id 23 lookup and the variable (id 33), plus ids 13 and 43,
                // covers all four answer cards.
                second_war_skip3.setEnabled(false);
                findViewById(R.id.second_war_textTopCard13).setEnabled(false);
                findViewById(R.id.second_war_textTopCard23).setEnabled(false);
                second_war_textTopCard23.setEnabled(false);
                findViewById(R.id.second_war_textTopCard43).setEnabled(false);
                // Charged before the green mark. Example: 2 becomes 1 with no dialog; 1 becomes 0,
                // then the dialog opens and the rows swap.
                counter--;
                // store update value
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl3.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    second_war_skip_rl13.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                second_war_textTopCard23.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 3 is revealed, card 4 is wired, and the like continue
                // listener is bound.
                new Handler().postDelayed(() -> {
                    second_waranimCard3();
                    second_warContinueTextLike3();
                }, 1000);
            }
        });

    }
    /**
     * Card 3's capture and share, with the same steps and the same cache path as the other screen
     * buttons.
     */
    private void second_warScreen3() {
        ImageView second_war_img_screen3 = findViewById(R.id.second_war_img_screen);
        TextView second_war_screen3 = findViewById(R.id.second_war_screen3);

        second_war_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                second_war_img_screen3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView second_war_img111 = findViewById(R.id.second_war_img111);
                // The capture covers the whole MotionLayout, not just card 3, as it looks at the
                // moment of the press.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                motionLayout.draw(c);
                second_war_img111.setImageBitmap(bitmap);

                try {

                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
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
     * Wires card 3. Names and ids cross here: second_war_textTopCard23 holds id textTopCard33, the
     * correct answer, and second_war_textTopCard33 holds id textTopCard23, a wrong one. The
     * handlers below refer to the variables.
     */
    private void second_warCard3() {
        TextView second_war_textTopCard13 = findViewById(R.id.second_war_textTopCard13);
        TextView second_war_textTopCard23 = findViewById(R.id.second_war_textTopCard33);
        TextView second_war_textTopCard33 = findViewById(R.id.second_war_textTopCard23);
        TextView second_war_textTopCard43 = findViewById(R.id.second_war_textTopCard43);
        TextView second_war_fiftyXfifty3 = findViewById(R.id.second_war_fiftyXfifty3);
        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);

        RelativeLayout second_war_iv13 = findViewById(R.id.second_war_iv1113);
        RelativeLayout second_war_iv23 = findViewById(R.id.second_war_iv3);

        TextView second_war_answer_quasion3 = findViewById(R.id.second_war_answer_quasion3);
        TextView second_war_continue_text3 = findViewById(R.id.second_war_continue_text3);
        TextView second_war_correct_answer3 = findViewById(R.id.second_war_correct_answer3);
        RelativeLayout second_war_interesting_fact3 = findViewById(R.id.second_war_interesting_fact3);

        ImageView second_war_point3 = findViewById(R.id.second_war_point3);

        // The reveal views stay hidden until second_waranimCard3 shows them.
        second_war_correct_answer3.setVisibility(View.INVISIBLE);
        second_war_continue_text3.setVisibility(View.INVISIBLE);
        second_war_interesting_fact3.setVisibility(View.INVISIBLE);

        // fifty-fifty help: hides two wrong answers, a second tap reveals the right one
        second_war_fiftyXfifty3.setOnClickListener(view -> {
            final RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
            final RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
            final RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
            final RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

            // With no balance left, the tap only opens the dialog, nothing is hidden or spent and
            // the listener stays as it is.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            else {
                // The paid first tap hides the two wrong cards with ids textTopCard13 and
                // textTopCard23.
                second_war_textTopCard13.setVisibility(View.INVISIBLE);
                second_war_textTopCard33.setVisibility(View.INVISIBLE);
                // Example: counter 1 becomes 0, is saved, and the dialog opens, but the second
                // stage is still installed; counter 4 becomes 3 with no dialog.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second stage charges nothing. It hides id 43, leaving only the id 33 card,
                // and marks that card green.
                second_war_fiftyXfifty3.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        second_war_skip_rl3.setVisibility(View.GONE);
                        second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                        second_war_skip_rl13.setVisibility(View.VISIBLE);
                        second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                    }
                    second_war_textTopCard43.setVisibility(View.INVISIBLE);
                    second_war_textTopCard23.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                    second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This handler posts the 1000 ms reveal and is captured again for the 500 ms
                    // transition in the continue listener.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        second_waranimCard3();

                        // This continue handler is installed only on the fifty-fifty path. It
                        // undoes the reveal and moves the card to rest2, then to like2.
                        second_war_continue_text3.setOnClickListener(view2 -> {

                            if (counter < 1) {
                                second_war_skip_rl3.setVisibility(View.GONE);
                                second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                second_war_skip_rl13.setVisibility(View.VISIBLE);
                                second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }

                            second_war_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                            second_war_iv13.setVisibility(View.VISIBLE);
                            second_war_iv23.setVisibility(View.VISIBLE);
                            second_war_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            second_war_continue_text3.setVisibility(View.INVISIBLE);
                            second_war_interesting_fact3.setVisibility(View.INVISIBLE);
                            second_war_correct_answer3.setTextColor(Color.TRANSPARENT);
                            second_war_motionLayout.transitionToState(R.id.second_war_rest2);
                            // like2 is requested 500 ms after rest2, which gives the rest
                            // transition that long to play first.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_war_motionLayout.transitionToState(R.id.second_war_like2);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer on id 13: colours the correct card (id 33) green and id 13 red, charges a
        // unit while above 0, and after 1000 ms reveals with the pass listener.
        second_war_textTopCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                second_war_textTopCard13.setEnabled(false);
                second_war_textTopCard23.setEnabled(false);
                second_war_textTopCard33.setEnabled(false);
                second_war_textTopCard43.setEnabled(false);

                second_war_textTopCard13.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                second_war_textTopCard13.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard13.setBackgroundColor(getColor(R.color.red));
                second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
                final RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
                final RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
                final RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

                // Example: 0 stays 0 because the decrement is guarded, and the branch below still
                // opens the dialog and swaps card 3's rows.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl3.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    second_war_skip_rl13.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard3();
                        second_warContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Correct answer on the id 33 card: needs a balance of at least 1, charges nothing, and
        // otherwise only opens the dialog.
        second_war_textTopCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    second_war_textTopCard13.setEnabled(false);
                    second_war_textTopCard23.setEnabled(false);
                    second_war_textTopCard33.setEnabled(false);
                    second_war_textTopCard43.setEnabled(false);

                    second_war_textTopCard23.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                    second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard3();
                            second_warContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on the view with id 23, held in second_war_textTopCard33; id 33 turns
        // green.
        second_war_textTopCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                second_war_textTopCard13.setEnabled(false);
                second_war_textTopCard23.setEnabled(false);
                second_war_textTopCard33.setEnabled(false);
                second_war_textTopCard43.setEnabled(false);

                second_war_textTopCard33.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                second_war_textTopCard33.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard33.setBackgroundColor(getColor(R.color.red));
                second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
                final RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
                final RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
                final RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl3.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    second_war_skip_rl13.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard3();
                        second_warContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id 43: the same steps, with id 43 red and id 33 green.
        second_war_textTopCard43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                second_war_textTopCard13.setEnabled(false);
                second_war_textTopCard23.setEnabled(false);
                second_war_textTopCard33.setEnabled(false);
                second_war_textTopCard43.setEnabled(false);

                second_war_textTopCard43.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                second_war_textTopCard43.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard43.setBackgroundColor(getColor(R.color.red));
                second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
                final RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
                final RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
                final RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl3.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    second_war_skip_rl13.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard3();
                        second_warContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Reveals card 3 with second_war_answer2 and, at the end, wires card 4.
     */
    private void second_waranimCard3() {
        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv13 = findViewById(R.id.second_war_iv1113);
        RelativeLayout second_war_iv23 = findViewById(R.id.second_war_iv3);

        TextView second_war_answer_quasion3 = findViewById(R.id.second_war_answer_quasion3);
        TextView second_war_continue_text3 = findViewById(R.id.second_war_continue_text3);
        TextView second_war_correct_answer3 = findViewById(R.id.second_war_correct_answer3);
        RelativeLayout second_war_interesting_fact3 = findViewById(R.id.second_war_interesting_fact3);

        second_war_motionLayout.transitionToState(R.id.second_war_answer2);
        second_war_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up));

        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        // 500 − 100 is 400 ms, the same duration every other card uses for the size ramp.
        anim.setDuration(500 - 100);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue =(float)animation.getAnimatedValue();
                second_war_answer_quasion3.setTextSize(animatedValue);
            }
        });
        anim.start();

        second_war_correct_answer3.setVisibility(View.VISIBLE);
        second_war_correct_answer3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        second_war_iv13.setVisibility(View.INVISIBLE);
        second_war_iv23.setVisibility(View.INVISIBLE);
        second_war_continue_text3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        second_war_continue_text3.setVisibility(View.VISIBLE);
        second_war_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        second_war_interesting_fact3.setVisibility(View.VISIBLE);

        // Card 4 is wired after card 3's reveal views have been shown, on whichever path led here.
        second_warCard4();
        second_warScreen4();
        second_warSkip4();
    }
    /**
     * Card 4's wrong-path continue listener: undoes the reveal, moves to second_war_rest3 and, 500
     * ms later, to second_war_pass3.
     */
    private void second_warContinueTextPass4() {
        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv114 = findViewById(R.id.second_war_iv1114);
        RelativeLayout second_war_iv24 = findViewById(R.id.second_war_iv4);

        final TextView second_war_answer_quasion4 = findViewById(R.id.second_war_answer_quasion4);
        final TextView second_war_continue_text4 = findViewById(R.id.second_war_continue_text4);
        final RelativeLayout second_war_interesting_fact4 = findViewById(R.id.second_war_interesting_fact4);

        second_war_continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                second_war_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                second_war_iv114.setVisibility(View.VISIBLE);
                second_war_iv24.setVisibility(View.VISIBLE);
                second_war_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                second_war_continue_text4.setVisibility(View.INVISIBLE);
                second_war_interesting_fact4.setVisibility(View.INVISIBLE);
                second_war_motionLayout.transitionToState(R.id.second_war_rest3);
                new Handler().postDelayed(() -> second_war_motionLayout.transitionToState(R.id.second_war_pass3), 500);
            }
        });
    }

    /**
     * Card 4's correct-path continue listener: moves to second_war_rest3 and then to
     * second_war_like3.
     */
    private void second_warContinueTextLike4()
    {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.second_war_iv1114);
        RelativeLayout iv4 = findViewById(R.id.second_war_iv4);

        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact4);

        continue_text.setOnClickListener(view ->
        {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.second_war_rest3);
            Handler handler = new Handler();
            handler.postDelayed(() ->
                    motionLayout.transitionToState(R.id.second_war_like3), 500);
        });
    }

    /**
     * Card 4's skip. r24 holds the view with id textTopCard14, card 4's correct answer, which
     * turns green.
     */
    private void second_warSkip4()
    {
        TextView skip4 = findViewById(R.id.second_war_skip4);
        TextView r24 = findViewById(R.id.second_war_textTopCard14);
        ImageView point = findViewById(R.id.second_war_point4);

        skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Inside onClick, skip4 names the skip_rl4 row and shadows the outer skip4
                // TextView.
                RelativeLayout skip4 = findViewById(R.id.second_war_skip_rl4);
                RelativeLayout skip14 = findViewById(R.id.second_war_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.second_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.second_war_fiftyXfifty_Rl14);

                if(counter <1)
                {
                    startActivity(intentDialog);
                    return;
                }
                // view is the pressed skip button, the same TextView as the outer skip4, so it is
                // the one disabled here.
                view.setEnabled(false);
                r24.setEnabled(false);
                findViewById(R.id.second_war_textTopCard24).setEnabled(false);
                findViewById(R.id.second_war_textTopCard34).setEnabled(false);
                findViewById(R.id.second_war_textTopCard44).setEnabled(false);
                // Skip charges a credit. It then follows the correct path:
                // topCard2 turns green and the Like continue handler is bound.
                counter = counter - 1;
                // Saved right away, so the stored total already matches counter when the dialog
                // below may open.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter <1)
                {
                    startActivity(intentDialog);
                    skip4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);

                    skip14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }

                r24.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,
                        R.anim.press_red));
                r24.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // After 1000 ms card 4 is revealed, card 5 is wired, and the like continue
                // listener is bound.
                handler.postDelayed(() ->
                {
                    second_waranimCard4();
                    second_warContinueTextLike4();
                },1000);
            }
        });

    }

    /**
     * Card 4's capture and share, with the same file path and provider authority as the other
     * cards.
     */
    private void second_warScreen4()
    {
        ImageView second_war_img_screen = findViewById(R.id.second_war_img_screen);

        TextView screen = findViewById(R.id.second_war_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                second_war_img_screen.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView second_war_img111 = findViewById(R.id.second_war_img111);

                // One ARGB_8888 bitmap per press; for a 720 by 1280 layout that is 720 × 1280 × 4
                // = 3,686,400 bytes.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                motionLayout.draw(canvas);
                second_war_img111.setImageBitmap(bitmap);

                try
                {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +
                            "hello, help with the question.jpeg");

                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }

                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),"dorriria.game.firstapp.provider",file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                    // Cчитываем file из места на SD карте где временно находится через FileProvider
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 4. topCard2 holds id textTopCard14, the correct answer, and topCard1 holds id
     * textTopCard24. The 50/50 hides ids 24 and 34 first, then 44.
     */
    private void second_warCard4()
    {
        TextView topCard1 = findViewById(R.id.second_war_textTopCard24);
        TextView topCard2 = findViewById(R.id.second_war_textTopCard14);
        TextView topCard3 = findViewById(R.id.second_war_textTopCard34);
        TextView topCard4 = findViewById(R.id.second_war_textTopCard44);

        TextView fiftyXfifty = findViewById(R.id.second_war_fiftyXfifty4);

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.second_war_iv1114);
        RelativeLayout iv4 = findViewById(R.id.second_war_iv4);

        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_continue_text4);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact4);
        ImageView point = findViewById(R.id.second_war_point4);

        // The reveal views stay hidden until second_waranimCard4 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first press hides cards 1 and 3 once the credit is paid. With counter below 1 only
        // the dialog opens, the listener is not replaced, and the next press runs this branch
        // again.
        fiftyXfifty.setOnClickListener(view -> {

            RelativeLayout skip4 = findViewById(R.id.second_war_skip_rl4);
            RelativeLayout skip14 = findViewById(R.id.second_war_skip_rl14);
            RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.second_war_fiftyXfifty_Rl4);
            RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.second_war_fiftyXfifty_Rl14);

            if(counter < 1){startActivity(intentDialog); }
            else {
                topCard1.setVisibility(View.INVISIBLE);
                topCard3.setVisibility(View.INVISIBLE);
                // Example: counter 3 becomes 2 with no dialog; counter 1 becomes 0, the dialog
                // opens, and the second stage is still installed.
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter < 1){startActivity(intentDialog); }

                // Second press of 50/50 removes the last wrong card and reveals the answer
                fiftyXfifty.setOnClickListener(view12 ->
                {
                    if(counter < 1)
                    {
                        skip4.setVisibility(View.GONE);
                        fiftyXfiftyRl4.setVisibility(View.GONE);

                        skip14.setVisibility(View.VISIBLE);
                        fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                    }

                    // Only the id 14 card is left visible among the answers after this.
                    topCard4.setVisibility(View.INVISIBLE);
                    topCard2.startAnimation(AnimationUtils.loadAnimation(this,
                            R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() ->
                    {
                        second_waranimCard4();
                        // This continue listener swaps the rows at balance 0, makes the
                        // correct-answer text transparent, and ends on second_war_like3.
                        continue_text.setOnClickListener(view1 ->
                        {
                            if(counter < 1)
                            {
                                skip4.setVisibility(View.GONE);
                                fiftyXfiftyRl4.setVisibility(View.GONE);

                                skip14.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                                    R.anim.text_up_retern));
                            iv1114.setVisibility(View.VISIBLE);
                            iv4.setVisibility(View.VISIBLE);

                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                                    R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Text color 0 is transparent ARGB; the view itself stays VISIBLE.
                            correct_answer.setTextColor(0);

                            motionLayout.transitionToState(R.id.second_war_rest3);
                            handler.postDelayed(() ->
                                    motionLayout.transitionToState(R.id.second_war_like3), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer on id 24: id 14 turns green and id 24 red, followed by the guarded charge
        // and the pass listener after the reveal.
        topCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(sound_correct == 1)  MusicService.incorrect();
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard1.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard1.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip4 = findViewById(R.id.second_war_skip_rl4);
                RelativeLayout skip14 = findViewById(R.id.second_war_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.second_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.second_war_fiftyXfifty_Rl14);

                // Guarded decrement. Example: 1 becomes 0, then the dialog opens and rows swap; 0
                // stays 0 and the dialog opens again.
                if(counter > 0)
                {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1)
                {
                    startActivity(intentDialog);
                    skip4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);

                    skip14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        second_waranimCard4();
                        second_warContinueTextPass4();
                    }
                }, 1000);
            }
        });

        // Correct answer on id 14: requires a balance of at least 1 and charges nothing.
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) MusicService.correct();

                if(counter < 1)
                {
                    startActivity(intentDialog);
                }
                else
                {
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);

                    topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard4();
                            second_warContinueTextLike4();

                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on id 34: the same steps, with id 34 red.
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct == 1)  MusicService.incorrect();
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard3.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard3.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip4 = findViewById(R.id.second_war_skip_rl4);
                RelativeLayout skip14 = findViewById(R.id.second_war_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.second_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.second_war_fiftyXfifty_Rl14);

                if(counter > 0)
                {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1) {
                    startActivity(intentDialog);
                    skip4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);

                    skip14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard4();
                        second_warContinueTextPass4();
                    }
                }, 1000);
            }
        });

        // Wrong answer on id 44: the same steps, with id 44 red.
        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(sound_correct == 1)  MusicService.incorrect();
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard4.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard4.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip4 = findViewById(R.id.second_war_skip_rl4);
                RelativeLayout skip14 = findViewById(R.id.second_war_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.second_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.second_war_fiftyXfifty_Rl14);

                if(counter > 0)
                {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1)
                {
                    startActivity(intentDialog);
                    skip4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);

                    skip14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard4();
                        second_warContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals card 4 with second_war_answer3 and wires card 5.
     */
    private void second_waranimCard4()
    {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.second_war_iv1114);
        RelativeLayout iv4 = findViewById(R.id.second_war_iv4);

        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_continue_text4);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact4);

        motionLayout.transitionToState(R.id.second_war_answer3);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                this,R.anim.text_up));

        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            public void onAnimationUpdate(ValueAnimator animation)
            {
                // The animated value comes back boxed as Float and is unboxed into setTextSize, in
                // sp.
                Float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        va.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(
                this,R.anim.continue_alpha));
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(
                this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 5 is wired only now, after card 4's answer is shown.
        second_warCard5();
        second_warScreen5();
        second_warSkip5();
    }

    /**
     * Installs the continue handler that ends on second_war_pass4, the wrong-answer outcome.
     * setOnClickListener replaces any earlier handler, so whichever of this or the Like variant
     * ran last decides the target.
     */
    private void second_warContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.second_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.second_war_iv5);
        TextView answerQuasion5 = findViewById(R.id.second_war_answer_quasion5);
        TextView continueText5 = findViewById(R.id.second_war_continue_text5);
        RelativeLayout interestingFact5 = findViewById(R.id.second_war_interesting_fact5);
        continueText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerQuasion5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interestingFact5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText5.setVisibility(View.INVISIBLE);
                interestingFact5.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_pass4), 500);
            }
        });
    }
    /**
     * Card 5's correct-path continue listener: moves to second_war_rest4 and, 500 ms later, to
     * second_war_like4.
     */
    private void second_warContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.second_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.second_war_iv5);
        TextView answerQuasion5 = findViewById(R.id.second_war_answer_quasion5);
        TextView continueText5 = findViewById(R.id.second_war_continue_text5);
        RelativeLayout interestingFact5 = findViewById(R.id.second_war_interesting_fact5);
        continueText5.setOnClickListener(v -> {
            answerQuasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interestingFact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText5.setVisibility(View.INVISIBLE);
            interestingFact5.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_like4), 500);
        });
    }
    /**
     * Card 5's skip. textTopCard2 holds id textTopCard45, card 5's correct answer, which turns
     * green.
     */
    private void second_warSkip5() {
        TextView skip5 = findViewById(R.id.second_war_skip5);
        TextView textTopCard2 = findViewById(R.id.second_war_textTopCard45);
        ImageView point = findViewById(R.id.second_war_point5);
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);
                // Below 1 nothing is disabled or charged; the dialog opens and the method returns.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                skip5.setEnabled(false);
                findViewById(R.id.second_war_textTopCard15).setEnabled(false);
                findViewById(R.id.second_war_textTopCard25).setEnabled(false);
                findViewById(R.id.second_war_textTopCard35).setEnabled(false);
                textTopCard2.setEnabled(false);
                // Example: counter 2 becomes 1 and is saved, no dialog opens, and the green mark
                // and reveal follow.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyXfiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 5 is revealed, card 6 is wired, and the like continue
                // listener is bound.
                new Handler().postDelayed(() -> {
                    second_waranimCard5();
                    second_warContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Card 5's capture and share. The lint suppressions on onClick only silence warnings and
     * change nothing at run time.
     */
    private void second_warScreen5() {
        final ImageView screenAnim = findViewById(R.id.second_war_img_screen);
        TextView screen5 = findViewById(R.id.second_war_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"QueryPermissionsNeeded", "NewApi"})
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView img111 = findViewById(R.id.second_war_img111);
                // The layout is drawn as it is at the press, including any transition still in
                // progress.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            file));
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
     * Wires card 5. textTopCard2 holds id 45, the correct answer; textTopCard1, 3 and 4 hold ids
     * 15, 35 and 25. The 50/50 hides ids 15 and 35, then 25.
     */
    private void second_warCard5() {
        final TextView textTopCard1 = findViewById(R.id.second_war_textTopCard15);
        final TextView textTopCard2 = findViewById(R.id.second_war_textTopCard45);
        final TextView textTopCard3 = findViewById(R.id.second_war_textTopCard35);
        final TextView textTopCard4 = findViewById(R.id.second_war_textTopCard25);
        TextView fiftyXfifty5 = findViewById(R.id.second_war_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.second_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.second_war_iv5);
        TextView answerQuasion5 = findViewById(R.id.second_war_answer_quasion5);
        TextView continueText5 = findViewById(R.id.second_war_continue_text5);
        TextView correctAnswer5 = findViewById(R.id.second_war_correct_answer5);
        RelativeLayout interestingFact5 = findViewById(R.id.second_war_interesting_fact5);
        ImageView point = findViewById(R.id.second_war_point5);

        //      Invisible Group
        correctAnswer5.setVisibility(View.INVISIBLE);
        continueText5.setVisibility(View.INVISIBLE);
        interestingFact5.setVisibility(View.INVISIBLE);

        fiftyXfifty5.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")

            @Override
            public void onClick(View view) {
                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);
                // Cards 1 and 3 are hidden only when the unit is spent; otherwise the dialog opens
                // instead.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // Example: counter 1 becomes 0 and is saved, the dialog opens, and the
                    // second-stage listener is still installed.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // The second stage replaces this listener and charges nothing.
                    fiftyXfifty5.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("UseCompatLoadingForColorStateLists")
                        @Override
                        public void onClick(View view) {
                            if (counter < 1) {
                                skipRl5.setVisibility(View.GONE);
                                fiftyXfiftyRl5.setVisibility(View.GONE);
                                skipRl15.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                            }
                            // After id 25 is hidden, only id 45 remains, and it is marked green.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            /*Delay 1 second (1000 milliseconds) */
                            final Handler handler = new Handler();
                            // This handler posts the 1000 ms reveal and later the 500 ms move to
                            // second_war_like4.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_waranimCard5();
                                    // This continue handler ends on like4, the same outcome as a
                                    // correct answer. It also makes the correct-answer text
                                    // transparent.
                                    continueText5.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (counter < 1) {
                                                skipRl5.setVisibility(View.GONE);
                                                fiftyXfiftyRl5.setVisibility(View.GONE);
                                                skipRl15.setVisibility(View.VISIBLE);
                                                fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                                            }
                                            answerQuasion5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                                            iv1115.setVisibility(View.VISIBLE);
                                            iv5.setVisibility(View.VISIBLE);
                                            interestingFact5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                            continueText5.setVisibility(View.INVISIBLE);
                                            interestingFact5.setVisibility(View.INVISIBLE);
                                            correctAnswer5.setTextColor(Color.TRANSPARENT);
                                            motionLayout.transitionToState(R.id.second_war_rest4);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout.transitionToState(R.id.second_war_like4);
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

        // Wrong answer on id 15: id 45 turns green and id 15 red, followed by the guarded charge,
        // the row swap at 0, and the pass listener after the reveal.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);

                /*Counter*/
                if (counter > 0) {
                    // Runs only while the balance is above 0, so this path never takes counter
                    // below 0.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyXfiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                }
                /*Delay 1 second (1000 milliseconds) */
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard5();
                        second_warContinueTextPass5();
                    }
                }, 1000);

            }
        });
        // Correct answer on id 45: needs a balance of at least 1 and charges nothing.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // At 0 only the dialog opens, and the four cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    /*Delay 1 second (1000 milliseconds) */
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard5();
                            second_warContinueTextLike5();
                        }
                    }, 1000);

                }
            }
        });
        // Wrong answer on id 35: the same steps, with id 35 red.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);

                /*Counter*/
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyXfiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                }
                /*Delay 1 second (1000 milliseconds) */
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard5();
                        second_warContinueTextPass5();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id 25: the same steps, with id 25 red.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);

                /*Counter*/
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyXfiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                }

                /*Delay 1 second (1000 milliseconds) */
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard5();
                        second_warContinueTextPass5();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Reveals card 5 with second_war_answer4 and wires card 6.
     */
    private void second_waranimCard5() {

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout imageView111 = findViewById(R.id.second_war_iv1115);
        RelativeLayout imageView = findViewById(R.id.second_war_iv5);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion5);
        TextView continue_text = findViewById(R.id.second_war_continue_text5);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.second_war_interesting_fact5);

        motionLayout.transitionToState(R.id.second_war_answer4);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up));

        // The same 30 to 14 sp ramp over 400 ms that every card uses.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(val);
            }
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);

        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        imageView111.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 6 is wired here, at the end of card 5's reveal.
        second_warCard6();
        second_warScreen6();
        second_warSkip6();
    }

    /**
     * Card 6's wrong-path continue listener: moves to second_war_rest5 and, 500 ms later, to
     * second_war_pass5.
     */
    private void second_warContinueTextPass6() {

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout imageView111 = findViewById(R.id.second_war_iv1116);
        RelativeLayout imageView = findViewById(R.id.second_war_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.second_war_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                imageView111.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_rest5);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_pass5), 500);
            }
        });
    }

    /**
     * Card 6's correct-path continue listener, ending on second_war_like5. On card 6, the 50/50
     * second stage also binds this listener.
     */
    private void second_warContinueTextLike6() {

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout imageView111 = findViewById(R.id.second_war_iv1116);
        RelativeLayout imageView = findViewById(R.id.second_war_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.second_war_interesting_fact6);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
            imageView111.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest5);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_like5), 500);
        });
    }

    /**
     * Card 6's skip. textTopCard2 holds id 26, the correct answer; the rows are skip_rl6 and
     * fiftyXfifty_Rl6 with their 16 alternates.
     */
    private void second_warSkip6() {

        TextView textView7 = findViewById(R.id.second_war_skip6);
        TextView textTopCard2 = findViewById(R.id.second_war_textTopCard26);
        ImageView imageView1 = findViewById(R.id.second_war_point6);
        
        textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
                RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
                RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
                RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);
                // Below 1 the dialog opens and the method returns before anything is disabled.
                if(counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                textView7.setEnabled(false);
                findViewById(R.id.second_war_textTopCard16).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.second_war_textTopCard36).setEnabled(false);
                findViewById(R.id.second_war_textTopCard46).setEnabled(false);
                // Example: counter 1 becomes 0 and is saved, then the dialog opens and the rows
                // swap.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter < 1){
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    fiftyXFifty_Rl1.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                imageView1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms card 6 is revealed, card 7 is wired, and the like continue
                // listener is bound.
                new Handler().postDelayed(() -> {
                    second_waranimCard6();
                    second_warContinueTextLike6();
                }, 1000);
            }
        });
    }

    /**
     * Card 6's capture and share, using the same cache path as the others.
     */
    private void second_warScreen6() {

        ImageView imageView22 = findViewById(R.id.second_war_img_screen);
        TextView textView8 = findViewById(R.id.second_war_screen6);
        textView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView imageView111 = findViewById(R.id.second_war_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView111.setImageBitmap(bitmap);
                try
                {
                    // The same fixed file name again, so the newest capture overwrites earlier
                    // ones.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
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
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 6: id 26 is correct, ids 16, 36 and 46 are wrong. The 50/50 hides 16 and 36, then
     * 46.
     */
    private void second_warCard6() {

        TextView textTopCard1 = findViewById(R.id.second_war_textTopCard16);
        TextView textTopCard2 = findViewById(R.id.second_war_textTopCard26);
        TextView textTopCard3 = findViewById(R.id.second_war_textTopCard36);
        TextView textTopCard4 = findViewById(R.id.second_war_textTopCard46);
        TextView textViewFiftyXfifty = findViewById(R.id.second_war_fiftyXfifty6);

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout imageView111 = findViewById(R.id.second_war_iv1116);
        RelativeLayout imageView = findViewById(R.id.second_war_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer6);
        RelativeLayout interestingFact = findViewById(R.id.second_war_interesting_fact6);
        ImageView imageView1 = findViewById(R.id.second_war_point6);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First tap on 50/50 hides cards 1 and 3 when it spends a hint.
        textViewFiftyXfifty.setOnClickListener(v -> {

            RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
            RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
            RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
            RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);

            if(counter < 1){
                startActivity(intentDialog);
            }else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 2 becomes 1 and is saved, with no dialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter < 1){
                    startActivity(intentDialog);
                }
                // The second stage charges nothing. Unlike cards 1 to 5, it binds the continue
                // listener through second_warContinueTextLike6, so the correct-answer text keeps
                // its colour and the rows are not checked again on continue.
                textViewFiftyXfifty.setOnClickListener(view -> {
                    if(counter < 1){
                        rl1.setVisibility(View.GONE);
                        fiftyXFifty_Rl1.setVisibility(View.GONE);
                        rl11.setVisibility(View.VISIBLE);
                        fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageView1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        second_waranimCard6();
                        second_warContinueTextLike6();
                    }, 1000);
                });
            }

        });
        // Wrong answer on id 16: id 26 turns green and id 16 red.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                imageView1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
                RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
                RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
                RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);
                // Guarded charge; a balance of 0 stays 0.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    fiftyXFifty_Rl1.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard6();
                        second_warContinueTextPass6();
                    }
                }, 1000);
            }
        });
        // Correct answer on id 26: needs a balance of at least 1 and charges nothing.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.correct();
                }
                if(counter < 1){
                    startActivity(intentDialog);
                }else{
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageView1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard6();
                            second_warContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on id 36: the same steps, with id 36 red.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                imageView1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
                RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
                RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
                RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    fiftyXFifty_Rl1.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard6();
                        second_warContinueTextPass6();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id 46: the same steps, with id 46 red.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                imageView1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
                RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
                RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
                RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    fiftyXFifty_Rl1.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard6();
                        second_warContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals card 6 with second_war_answer5 and wires card 7.
     */
    private void second_waranimCard6() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout relativeLayout1116 = findViewById(R.id.second_war_iv1116);
        RelativeLayout relativeLayout6 = findViewById(R.id.second_war_iv6);

        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact6);

        motionLayout.transitionToState(R.id.second_war_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float number = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(number);
            }
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        relativeLayout1116.setVisibility(View.INVISIBLE);
        relativeLayout6.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 7 is wired here, so its buttons only work after card 6 is done.
        second_warCard7();
        second_warScreen7();
        second_warSkip7();
    }

    /**
     * Plays the card 7 answer overlay and gives continue_text the listener that closes it. The
     * handler passed in runs the delayed transition.
     */
    public void second_warOnClickCard6(TextView continue_text, RelativeLayout skipRl, RelativeLayout fiftyXfifty_Rl,
                                       RelativeLayout skipRl17, RelativeLayout fiftyXfifty_Rl17, TextView answer_quasion,
                                       RelativeLayout relativeLayout111, RelativeLayout relativeLayout, RelativeLayout interesting_fact,
                                       TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // second_waranimCard7 runs before the listener is set, so the card 8 wiring it performs
        // happens first.
        second_waranimCard7();
        continue_text.setOnClickListener(v -> {
            // The balance is checked when continue is pressed, not when the 50/50 ran.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl17.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
            relativeLayout111.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // 0x00000000 is transparent, the same value as Color.TRANSPARENT used on other cards.
            correct_answer.setTextColor(0x00000000);
            motionLayout.transitionToState(R.id.second_war_rest6);
            // Uses the handler created in second_warOnClickCard7Option, the same one that posted
            // this method.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_like6);
                }
            }, 500);
        });
    }

    /**
     * Card 7's wrong-path continue listener: moves to second_war_rest6 and, 500 ms later, to
     * second_war_pass6.
     */
    private void second_warContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout relativeLayout1117 = findViewById(R.id.second_war_iv1117);
        RelativeLayout relativeLayout7 = findViewById(R.id.second_war_iv7);

        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                relativeLayout1117.setVisibility(View.VISIBLE);
                relativeLayout7.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_rest6);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.second_war_pass6);
                    }
                }, 500);
            }
        });
    }

    /**
     * Card 7's correct-path continue listener: moves to second_war_rest6 and then to
     * second_war_like6.
     */
    private void second_warContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout relativeLayout1117 = findViewById(R.id.second_war_iv1117);
        RelativeLayout relativeLayout7 = findViewById(R.id.second_war_iv7);

        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact7);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
            relativeLayout1117.setVisibility(View.VISIBLE);
            relativeLayout7.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest6);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_like6);
                }
            }, 500);
        });
    }

    /**
     * Card 7's skip. cardAnswer2 holds id 17, the correct answer, which turns green.
     */
    private void second_warSkip7() {
        TextView skip = findViewById(R.id.second_war_skip7);
        TextView cardAnswer2 = findViewById(R.id.second_war_textTopCard17);
        ImageView pointsS7 = findViewById(R.id.second_war_point7);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                skip.setEnabled(false);
                cardAnswer2.setEnabled(false);
                findViewById(R.id.second_war_textTopCard27).setEnabled(false);
                findViewById(R.id.second_war_textTopCard37).setEnabled(false);
                findViewById(R.id.second_war_textTopCard47).setEnabled(false);
                // Example: counter 3 becomes 2 and is saved, with no dialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }
                cardAnswer2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer2.setBackgroundColor(getColor(R.color.green1));
                pointsS7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 7 is revealed, card 8 is wired, and the like continue
                // listener is bound.
                new Handler().postDelayed(() -> {
                    second_waranimCard7();
                    second_warContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Card 7's capture and share, with the same steps as the other screen buttons.
     */
    private void second_warScreen7() {
        ImageView img_screen = findViewById(R.id.second_war_img_screen);
        TextView screen = findViewById(R.id.second_war_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_img111);

                // A new bitmap of the layout's current size is allocated on each press.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);

                imageView.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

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
     * Wires card 7: id 17 is correct, ids 27, 37 and 47 are wrong. The 50/50 runs
     * second_warOnClickCard7Answer, then second_warOnClickCard7Option, then
     * second_warOnClickCard6.
     */
    private void second_warCard7() {
        TextView cardAnswer1Incorrect = findViewById(R.id.second_war_textTopCard27);
        TextView cardAnswer2 = findViewById(R.id.second_war_textTopCard17);
        TextView cardAnswer3Incorrect = findViewById(R.id.second_war_textTopCard37);
        TextView cardAnswer4Incorrect = findViewById(R.id.second_war_textTopCard47);
        TextView fiftyXfifty = findViewById(R.id.second_war_fiftyXfifty7);

        MotionLayout motionLayout7 = findViewById(R.id.second_war_motionLayout);

        RelativeLayout relativeLayout1117 = findViewById(R.id.second_war_iv1117);
        RelativeLayout relativeLayout7 = findViewById(R.id.second_war_iv7);
        TextView answer_quasion7 = findViewById(R.id.second_war_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.second_war_continue_text7);
        TextView correct_answer7 = findViewById(R.id.second_war_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.second_war_interesting_fact7);

        ImageView pointsS17 = findViewById(R.id.second_war_point7);

        // The reveal views stay hidden until second_waranimCard7 shows them.
        correct_answer7.setVisibility(View.INVISIBLE);
        continue_text7.setVisibility(View.INVISIBLE);
        interesting_fact7.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(v -> second_warOnClickCard7Answer(cardAnswer1Incorrect, cardAnswer3Incorrect,
                fiftyXfifty, cardAnswer4Incorrect, cardAnswer2, pointsS17, continue_text7, answer_quasion7,
                relativeLayout1117, relativeLayout7, interesting_fact7, correct_answer7, motionLayout7, v));

        // Wrong answer on id 27: id 17 turns green and id 27 red.
        cardAnswer1Incorrect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cardAnswer1Incorrect.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswer3Incorrect.setEnabled(false);
                cardAnswer4Incorrect.setEnabled(false);

                cardAnswer1Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer2.setBackgroundColor(getColor(R.color.green1));
                cardAnswer1Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer1Incorrect.setBackgroundColor(getColor(R.color.red));

                pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);

                // Guarded charge. Example: 1 becomes 0; 0 stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(() -> {
                    second_waranimCard7();
                    second_warContinueTextPass7();
                }, 1000);

            }
        });

        // Correct answer on id 17: needs a balance of at least 1 and charges nothing.
        cardAnswer2.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                cardAnswer1Incorrect.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswer3Incorrect.setEnabled(false);
                cardAnswer4Incorrect.setEnabled(false);

                cardAnswer2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer2.setBackgroundColor(getColor(R.color.green1));
                pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard7();
                        second_warContinueTextLike7();
                    }
                }, 1000);
            }
        });

        // Wrong answer on id 37: the same steps, with id 37 red.
        cardAnswer3Incorrect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cardAnswer1Incorrect.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswer3Incorrect.setEnabled(false);
                cardAnswer4Incorrect.setEnabled(false);

                cardAnswer3Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer2.setBackgroundColor(getColor(R.color.green1));
                cardAnswer3Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer3Incorrect.setBackgroundColor(getColor(R.color.red));

                pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard7();
                        second_warContinueTextPass7();
                    }
                }, 1000);
            }
        });

        // Wrong answer on id 47: the same steps, with id 47 red.
        cardAnswer4Incorrect.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            cardAnswer1Incorrect.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswer3Incorrect.setEnabled(false);
            cardAnswer4Incorrect.setEnabled(false);

            cardAnswer4Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer2.setBackgroundColor(getColor(R.color.green1));
            cardAnswer4Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer4Incorrect.setBackgroundColor(getColor(R.color.red));

            pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
            RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);

            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl17.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                second_waranimCard7();
                second_warContinueTextPass7();
            }, 1000);
        });
    }

    // Fifty-fifty hint: hides two wrong answers, spends a hint and lets a second press reveal the correct answer.
    public void second_warOnClickCard7Answer(TextView cardAnswer1Incorrect, TextView cardAnswer3Incorrect, TextView fiftyXfifty,
                                             TextView cardAnswer4Incorrect, TextView cardAnswer2, ImageView pointsS17,
                                             TextView continue_text7, TextView answer_quasion7,
                                             RelativeLayout relativeLayout1117, RelativeLayout relativeLayout7, RelativeLayout interesting_fact7,
                                             TextView correct_answer7, MotionLayout motionLayout7, View view) {
        // The rows are looked up once here and handed on to both later stages.
        RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
        RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);

        RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);
        // The two wrong answers are hidden only when the hint is spent; otherwise the dialog
        // opens instead.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            cardAnswer1Incorrect.setVisibility(View.INVISIBLE);
            cardAnswer3Incorrect.setVisibility(View.INVISIBLE);
            // Example: counter 1 becomes 0 and is saved, the dialog opens, and stage two is still
            // bound.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Stage two charges nothing.
            fiftyXfifty.setOnClickListener(v -> second_warOnClickCard7Option(skipRl, fiftyXfifty_Rl, skipRl17,
                    fiftyXfifty_Rl17, cardAnswer4Incorrect, cardAnswer2, pointsS17, continue_text7, answer_quasion7,
                    relativeLayout1117, relativeLayout7, interesting_fact7, correct_answer7, motionLayout7, v));
        }
    }

    /**
     * Stage two of card 7's 50/50. It swaps the rows when the balance is already below 1, hides id
     * 47 so id 17 is the only answer left, marks it green, and after 1000 ms calls
     * second_warOnClickCard6 to reveal and bind continue.
     */
    public void second_warOnClickCard7Option(RelativeLayout skipRl, RelativeLayout fiftyXfifty_Rl, RelativeLayout skipRl17, RelativeLayout fiftyXfifty_Rl17,
                                             TextView cardAnswer4Incorrect, TextView cardAnswer2, ImageView pointsS17, TextView continue_text7,
                                             TextView answer_quasion7, RelativeLayout relativeLayout1117, RelativeLayout relativeLayout7, RelativeLayout interesting_fact7,
                                             TextView correct_answer7, MotionLayout motionLayout7, View view) {
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyXfifty_Rl.setVisibility(View.GONE);
            skipRl17.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
        }
        cardAnswer4Incorrect.setVisibility(View.INVISIBLE);
        cardAnswer2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
        cardAnswer2.setBackgroundColor(getColor(R.color.green1));
        pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This handler is passed on and reused for the 500 ms move to like6.
        Handler handler = new Handler();
        handler.postDelayed(() -> second_warOnClickCard6(continue_text7, skipRl, fiftyXfifty_Rl, skipRl17,
                fiftyXfifty_Rl17, answer_quasion7, relativeLayout1117, relativeLayout7, interesting_fact7,
                correct_answer7, motionLayout7, handler), 1000);
    }

    /**
     * Reveals card 7 with second_war_answer6 and wires card 8.
     */
    private void second_waranimCard7() {

        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_waririv444 = findViewById(R.id.second_war_iv1117);
        RelativeLayout second_waririv77 = findViewById(R.id.second_war_iv7);
        TextView second_war_quasion = findViewById(R.id.second_war_answer_quasion7);
        TextView second_war_continue_text = findViewById(R.id.second_war_continue_text7);
        TextView second_war_correct_answer = findViewById(R.id.second_war_correct_answer7);
        RelativeLayout second_war_interesting_fact = findViewById(R.id.second_war_interesting_fact7);

        second_war_motionLayout.transitionToState(R.id.second_war_answer6);

        Animation clip_buttons = AnimationUtils.loadAnimation(this, R.anim.text_up);

        second_war_quasion.startAnimation(clip_buttons);

        // holder variable to animate text size
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        // The cast to Float unboxes into setTextSize(float), in sp.
        anim.addUpdateListener(animation -> second_war_quasion.setTextSize((Float) animation.getAnimatedValue()));
        anim.start();

        // TextView.VISIBLE is the constant View.VISIBLE reached through a subclass, so it works
        // for RelativeLayout views as well.
        second_war_correct_answer.setVisibility(TextView.VISIBLE);

        Animation clip_Alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        second_war_correct_answer.startAnimation(clip_Alpha);

        second_waririv444.setVisibility(TextView.INVISIBLE);
        second_waririv77.setVisibility(TextView.INVISIBLE);

        Animation clip_Alpha2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);

        second_war_continue_text.startAnimation(clip_Alpha2);
        second_war_continue_text.setVisibility(TextView.VISIBLE);

        Animation clip_Alpha3 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);

        second_war_interesting_fact.startAnimation(clip_Alpha3);
        second_war_interesting_fact.setVisibility(TextView.VISIBLE);

        // Card 8 is wired here.
        second_warCard8();
        second_warScreen8();
        second_warSkip8();
    }

    /**
     * Card 8's wrong-path continue listener: moves to second_war_rest7 and, 500 ms later, to
     * second_war_pass7.
     */
    private void second_warContinueTextPass8() {

        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_waririv88 = findViewById(R.id.second_war_iv1118);
        RelativeLayout second_waririv888 = findViewById(R.id.second_war_iv8);
        TextView second_war_quasion8 = findViewById(R.id.second_war_answer_quasion8);
        TextView second_war_continue_text8 = findViewById(R.id.second_war_continue_text8);
        RelativeLayout second_war_interesting_fact8 = findViewById(R.id.second_war_interesting_fact8);

        second_war_continue_text8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                second_war_quasion8.startAnimation(animationz);
                second_waririv88.setVisibility(TextView.VISIBLE);
                second_waririv888.setVisibility(TextView.VISIBLE);

                Animation animation30 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                second_war_interesting_fact8.startAnimation(animation30);

                second_war_continue_text8.setVisibility(TextView.INVISIBLE);
                second_war_interesting_fact8.setVisibility(RelativeLayout.INVISIBLE);

                second_war_motionLayout.transitionToState(R.id.second_war_rest7);
                new Handler().postDelayed(() -> second_war_motionLayout.transitionToState(R.id.second_war_pass7), 500);

            }
        });
    }

    /**
     * Card 8's correct-path continue listener: moves to second_war_rest7 and then to
     * second_war_like7.
     */
    private void second_warContinueTextLike8() {

        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_waririv88 = findViewById(R.id.second_war_iv1118);
        RelativeLayout second_waririv888 = findViewById(R.id.second_war_iv8);
        TextView second_war_quasion8 = findViewById(R.id.second_war_answer_quasion8);
        TextView second_war_continue_text8 = findViewById(R.id.second_war_continue_text8);
        RelativeLayout second_war_interesting_fact8 = findViewById(R.id.second_war_interesting_fact8);

        second_war_continue_text8.setOnClickListener(view -> {

            Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
            second_war_quasion8.startAnimation(animationz);
            second_waririv88.setVisibility(TextView.VISIBLE);
            second_waririv888.setVisibility(TextView.VISIBLE);

            Animation animation30 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            second_war_interesting_fact8.startAnimation(animation30);

            second_war_continue_text8.setVisibility(TextView.INVISIBLE);
            second_war_interesting_fact8.setVisibility(RelativeLayout.INVISIBLE);

            second_war_motionLayout.transitionToState(R.id.second_war_rest7);
            new Handler().postDelayed(() -> second_war_motionLayout.transitionToState(R.id.second_war_like7), 500);

        });

    }

    /**
     * Card 8's skip. second_war_textTopCard3 holds id 38, the correct answer. Here
     * second_war_skip_rl88 holds id skip_rl8 and second_war_skip_rl888 holds id skip_rl18, the
     * reverse of the names in second_warCard8.
     */
    private void second_warSkip8() {

        TextView second_war_skip = findViewById(R.id.second_war_skip8);
        TextView second_war_textTopCard3 = findViewById(R.id.second_war_textTopCard38);
        ImageView second_war_point8 = findViewById(R.id.second_war_point8);

        second_war_skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                RelativeLayout second_war_skip_rl88 = findViewById(R.id.second_war_skip_rl8);
                RelativeLayout second_war_skip_rl888 = findViewById(R.id.second_war_skip_rl18);
                RelativeLayout second_war_fiftyXfifty_Rl888 = findViewById(R.id.second_war_fiftyXfifty_Rl8);
                RelativeLayout second_war_fiftyXfifty_Rl88 = findViewById(R.id.second_war_fiftyXfifty_Rl18);

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                second_war_skip.setEnabled(false);
                findViewById(R.id.second_war_textTopCard18).setEnabled(false);
                findViewById(R.id.second_war_textTopCard28).setEnabled(false);
                second_war_textTopCard3.setEnabled(false);
                findViewById(R.id.second_war_textTopCard48).setEnabled(false);
                // Skip spends one unit and saves it before the reveal.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // At 0 the normal rows (skip_rl8 and fiftyXfifty_Rl8) go GONE and the id 18
                // alternates become visible.
                if (counter < 1) {

                    startActivity(intentDialog);
                    second_war_skip_rl88.setVisibility(RelativeLayout.GONE);
                    second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                    second_war_skip_rl888.setVisibility(RelativeLayout.VISIBLE);
                    second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

                }

                Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                second_war_textTopCard3.startAnimation(animationz);
                second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

                second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms card 8 is revealed, card 9 is wired, and the like continue
                // listener is bound.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard8();
                        second_warContinueTextLike8();
                    }
                }, 1000);

            }
        });

    }

    /**
     * Card 8's capture and share, with the same steps as the other screen buttons.
     */
    private void second_warScreen8() {

        ImageView screen = findViewById(R.id.second_war_img_screen);
        TextView second_war_screen = findViewById(R.id.second_war_screen8);

        second_war_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim);
                screen.startAnimation(animation);

                MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView mk = findViewById(R.id.second_war_img111);

                Bitmap bm = Bitmap.createBitmap(second_war_motionLayout.getWidth(), second_war_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bm);
                second_war_motionLayout.draw(c);
                mk.setImageBitmap(bm);
                // Holds the same fixed file name that every other screen button writes, so all
                // captures share one path.
                String json1 = "hello, help with the question.jpeg";

                try {
                    // save the screen capture and share it
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + json1);

                    try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    imageFile.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imageFile));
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
     * Wires card 8: id 38 is correct, ids 18, 28 and 48 are wrong. The 50/50 runs
     * onCard8FiftyFifty, then onCard8Correct, then bindAnswerClick8.
     */
    private void second_warCard8() {

        TextView second_war_textTopCard1 = findViewById(R.id.second_war_textTopCard18);
        TextView second_war_textTopCard3 = findViewById(R.id.second_war_textTopCard38);
        TextView second_war_textTopCard2 = findViewById(R.id.second_war_textTopCard28);
        TextView second_war_textTopCard4 = findViewById(R.id.second_war_textTopCard48);
        TextView second_war_fiftyXfifty = findViewById(R.id.second_war_fiftyXfifty8);

        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_waririv88 = findViewById(R.id.second_war_iv1118);
        RelativeLayout second_waririv888 = findViewById(R.id.second_war_iv8);
        TextView second_war_quasion8 = findViewById(R.id.second_war_answer_quasion8);
        TextView second_war_continue_text8 = findViewById(R.id.second_war_continue_text8);
        TextView second_war_correct_answer8 = findViewById(R.id.second_war_correct_answer8);
        RelativeLayout second_war_interesting_fact8 = findViewById(R.id.second_war_interesting_fact8);

        ImageView second_war_point8 = findViewById(R.id.second_war_point8);

        // The reveal views stay hidden until second_waranimCard8 shows them.
        second_war_correct_answer8.setVisibility(TextView.INVISIBLE);
        second_war_continue_text8.setVisibility(TextView.INVISIBLE);
        second_war_interesting_fact8.setVisibility(RelativeLayout.INVISIBLE);

        // first press of 50/50 hides two wrong answers, the next press reveals the correct one
        second_war_fiftyXfifty.setOnClickListener(view -> onCard8FiftyFifty(second_war_textTopCard1, second_war_textTopCard2,
                second_war_fiftyXfifty, second_war_textTopCard4, second_war_textTopCard3, second_war_point8,
                second_war_continue_text8, second_war_quasion8, second_waririv88, second_waririv888,
                second_war_interesting_fact8, second_war_correct_answer8, second_war_motionLayout, view));

        // Wrong answer on id 18: id 38 turns green and id 18 red.
        second_war_textTopCard1.setOnClickListener(view -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            second_war_textTopCard1.setEnabled(false);
            second_war_textTopCard3.setEnabled(false);
            second_war_textTopCard2.setEnabled(false);
            second_war_textTopCard4.setEnabled(false);

            Animation animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
            second_war_textTopCard1.startAnimation(animationz);
            second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

            animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
            second_war_textTopCard1.startAnimation(animationz);
            second_war_textTopCard1.setBackgroundColor(getColor(R.color.red));

            second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout second_war_skip_rl888 = findViewById(R.id.second_war_skip_rl8);
            RelativeLayout second_war_skip_rl88 = findViewById(R.id.second_war_skip_rl18);
            RelativeLayout second_war_fiftyXfifty_Rl888 = findViewById(R.id.second_war_fiftyXfifty_Rl8);
            RelativeLayout second_war_fiftyXfifty_Rl88 = findViewById(R.id.second_war_fiftyXfifty_Rl18);

            // Guarded charge; 0 stays 0, and the dialog still opens below.
            if (counter > 0) {

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {

                startActivity(intentDialog);
                second_war_skip_rl888.setVisibility(RelativeLayout.GONE);
                second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                second_war_skip_rl88.setVisibility(RelativeLayout.VISIBLE);
                second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

            }

            new Handler().postDelayed(() -> {
                second_waranimCard8();
                second_warContinueTextPass8();
            }, 1000);

        });

        // Correct answer on id 38: needs a balance of at least 1 and charges nothing.
        second_war_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                } else {
                    second_war_textTopCard1.setEnabled(false);
                    second_war_textTopCard3.setEnabled(false);
                    second_war_textTopCard2.setEnabled(false);
                    second_war_textTopCard4.setEnabled(false);

                    Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    second_war_textTopCard3.startAnimation(animationz);
                    second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

                    second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard8();
                            second_warContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on id 28: the same steps, with id 28 red.
        second_war_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                second_war_textTopCard1.setEnabled(false);
                second_war_textTopCard3.setEnabled(false);
                second_war_textTopCard2.setEnabled(false);
                second_war_textTopCard4.setEnabled(false);

                Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                second_war_textTopCard2.startAnimation(animationz);
                second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

                animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                second_war_textTopCard2.startAnimation(animationz);
                second_war_textTopCard2.setBackgroundColor(getColor(R.color.red));

                second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout second_war_skip_rl888 = findViewById(R.id.second_war_skip_rl8);
                RelativeLayout second_war_skip_rl88 = findViewById(R.id.second_war_skip_rl18);
                RelativeLayout second_war_fiftyXfifty_Rl888 = findViewById(R.id.second_war_fiftyXfifty_Rl8);
                RelativeLayout second_war_fiftyXfifty_Rl88 = findViewById(R.id.second_war_fiftyXfifty_Rl18);

                if (counter > 0) {

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    second_war_skip_rl888.setVisibility(RelativeLayout.GONE);
                    second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                    second_war_skip_rl88.setVisibility(RelativeLayout.VISIBLE);
                    second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard8();
                        second_warContinueTextPass8();
                    }
                }, 1000);

            }
        });

        // Wrong answer on id 48: the same steps, with id 48 red.
        second_war_textTopCard4.setOnClickListener(view -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            second_war_textTopCard1.setEnabled(false);
            second_war_textTopCard3.setEnabled(false);
            second_war_textTopCard2.setEnabled(false);
            second_war_textTopCard4.setEnabled(false);

            Animation animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
            second_war_textTopCard4.startAnimation(animationz);
            second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

            animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
            second_war_textTopCard4.startAnimation(animationz);
            second_war_textTopCard4.setBackgroundColor(getColor(R.color.red));

            second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout second_war_skip_rl888 = findViewById(R.id.second_war_skip_rl8);
            RelativeLayout second_war_skip_rl88 = findViewById(R.id.second_war_skip_rl18);
            RelativeLayout second_war_fiftyXfifty_Rl888 = findViewById(R.id.second_war_fiftyXfifty_Rl8);
            RelativeLayout second_war_fiftyXfifty_Rl88 = findViewById(R.id.second_war_fiftyXfifty_Rl18);

            if (counter > 0) {

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {

                startActivity(intentDialog);
                second_war_skip_rl888.setVisibility(RelativeLayout.GONE);
                second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                second_war_skip_rl88.setVisibility(RelativeLayout.VISIBLE);
                second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

            }

            new Handler().postDelayed(() -> {
                second_waranimCard8();
                second_warContinueTextPass8();
            }, 1000);

        });

    }

    /**
     * Stage two of card 8's 50/50, which charges nothing. card184 and card1844 receive skip_rl8
     * and fiftyXfifty_Rl8 (set GONE at 0), and card184444 and card184444444 receive the id 18
     * alternates (set VISIBLE).
     */
    private void onCard8Correct(RelativeLayout card184, RelativeLayout card1844, RelativeLayout card184444, RelativeLayout card184444444, TextView second_war_textTopCard4, TextView second_war_textTopCard3, ImageView second_war_point8, TextView second_war_continue_text8, TextView second_war_quasion8, RelativeLayout second_waririv88, RelativeLayout second_waririv888, RelativeLayout second_war_interesting_fact8, TextView second_war_correct_answer8, MotionLayout second_war_motionLayout, View view) {

        if (counter < 1) {

            card184.setVisibility(RelativeLayout.GONE);
            card1844.setVisibility(RelativeLayout.GONE);
            card184444.setVisibility(RelativeLayout.VISIBLE);
            card184444444.setVisibility(RelativeLayout.VISIBLE);

        }

        // Hiding id 48 leaves only id 38 among the answers.
        second_war_textTopCard4.setVisibility(TextView.INVISIBLE);

        Animation animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
        second_war_textTopCard3.startAnimation(animationz);
        second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

        second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // This one handler posts the 1000 ms reveal and, through the runnable, the 500 ms step
        // later.
        Handler handler = new Handler();
        // The runnable carries this handler into bindAnswerClick8 for the transition after
        // continue.
        Runnable clickNodeRunn = () -> bindAnswerClick8(second_war_continue_text8, card184, card1844, card184444, card184444444, second_war_quasion8, second_waririv88, second_waririv888, second_war_interesting_fact8, second_war_correct_answer8, second_war_motionLayout, handler);
        handler.postDelayed(clickNodeRunn, 1000);

    }

    /**
     * Stage one of card 8's 50/50. It hides the views passed as second_war_textTopCard1 and
     * second_war_textTopCard2 (ids 18 and 28), charges one unit, and rebinds the button to
     * onCard8Correct.
     */
    private void onCard8FiftyFifty(TextView second_war_textTopCard1, TextView second_war_textTopCard2, TextView second_war_fiftyXfifty, TextView second_war_textTopCard4, TextView second_war_textTopCard3, ImageView second_war_point, TextView second_war_continue_text, TextView second_war_quasion8, RelativeLayout second_waririv88, RelativeLayout second_waririv888, RelativeLayout second_war_interesting_fact, TextView second_war_correct_answer, MotionLayout second_war_motionLayout, View view) {

        // The locals card7 through card7444 hold card 8's rows: skip_rl8, skip_rl18,
        // fiftyXfifty_Rl8 and fiftyXfifty_Rl18.
        RelativeLayout card7 = findViewById(R.id.second_war_skip_rl8);
        RelativeLayout card74 = findViewById(R.id.second_war_skip_rl18);
        RelativeLayout card744 = findViewById(R.id.second_war_fiftyXfifty_Rl8);
        RelativeLayout card7444 = findViewById(R.id.second_war_fiftyXfifty_Rl18);

        // With nothing left to spend, options 1 and 2 stay; only the dialog opens and the button
        // keeps its first-press behaviour.
        if (counter < 1) {

            startActivity(intentDialog);

        } else {

            second_war_textTopCard1.setVisibility(TextView.INVISIBLE);
            second_war_textTopCard2.setVisibility(TextView.INVISIBLE);

            // Example: counter 2 becomes 1 with no dialog; counter 1 becomes 0, the dialog opens,
            // and stage two is still bound.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {

                startActivity(intentDialog);

            }

            // The arguments are reordered so that onCard8Correct receives the two normal rows
            // first and the two alternates last.
            second_war_fiftyXfifty.setOnClickListener(view13 -> onCard8Correct(card7, card744, card74, card7444, second_war_textTopCard4, second_war_textTopCard3, second_war_point, second_war_continue_text, second_war_quasion8, second_waririv88, second_waririv888, second_war_interesting_fact, second_war_correct_answer, second_war_motionLayout, view13));

        }
    }

    /**
     * Reveals card 8, which wires card 9, and binds the 50/50-path continue listener that swaps
     * the rows at 0, makes the correct-answer text transparent and ends on second_war_like7.
     */
    private void bindAnswerClick8(TextView second_war_continue_text8, RelativeLayout second_war_skip_rl888, RelativeLayout second_war_fiftyXfifty_Rl888, RelativeLayout second_war_skip_rl88, RelativeLayout second_war_fiftyXfifty_Rl88, TextView second_war_quasion8, RelativeLayout second_waririv88, RelativeLayout second_waririv888, RelativeLayout second_war_interesting_fact8, TextView second_war_correct_answer8, MotionLayout second_war_motionLayout, Handler handler) {

        second_waranimCard8();
        second_war_continue_text8.setOnClickListener(view -> {

            // The balance is checked when continue is pressed.
            if (counter < 1) {

                second_war_skip_rl888.setVisibility(RelativeLayout.GONE);
                second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                second_war_skip_rl88.setVisibility(RelativeLayout.VISIBLE);
                second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

            }

            Animation animation30 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
            second_war_quasion8.startAnimation(animation30);
            second_waririv88.setVisibility(TextView.VISIBLE);
            second_waririv888.setVisibility(TextView.VISIBLE);

            Animation animation3 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            second_war_interesting_fact8.startAnimation(animation3);

            second_war_continue_text8.setVisibility(TextView.INVISIBLE);
            second_war_interesting_fact8.setVisibility(RelativeLayout.INVISIBLE);
            // Text color 0 is transparent, so the correct-answer text disappears while its view
            // stays visible.
            second_war_correct_answer8.setTextColor(0);

            second_war_motionLayout.transitionToState(R.id.second_war_rest7);
            // The same handler passed in from onCard8Correct posts this 500 ms step.
            handler.postDelayed(() -> second_war_motionLayout.transitionToState(R.id.second_war_like7), 500);
        });

    }

    /**
     * Reveals card 8 with second_war_answer7 and wires card 9.
     */
    private void second_waranimCard8 (){

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout top_card1 = findViewById(R.id.second_war_iv1118);
        RelativeLayout middle_card1 = findViewById(R.id.second_war_iv8);
        TextView  answer_quasion = findViewById(R.id.second_war_answer_quasion8);
        TextView  continue_text = findViewById(R.id.second_war_continue_text8);
        TextView  correct_answer = findViewById(R.id.second_war_correct_answer8);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact8);
        motionLayout.transitionToState(R.id.second_war_answer7);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {

            answer_quasion.setTextSize((float) animation.getAnimatedValue());

        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        top_card1.setVisibility(View.INVISIBLE);
        middle_card1.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 9 is wired here.
        second_warCard9();
        second_warScreen9();
        second_warSkip9();

    }

    /**
     * Card 9's wrong-path continue listener: moves to second_war_rest8 and, 500 ms later, to
     * second_war_pass8.
     */
    private void second_warContinueTextPass9(){

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout top_card1 = findViewById(R.id.second_war_iv1119);
        RelativeLayout middle_card1 = findViewById(R.id.second_war_iv9);
        TextView  answer_quasion = findViewById(R.id.second_war_answer_quasion9);
        TextView  continue_text = findViewById(R.id.second_war_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact9);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                top_card1.setVisibility(View.VISIBLE);
                middle_card1.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_rest8);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.second_war_pass8);

                }, 500);

            }
        });

    }

    /**
     * Card 9's correct-path continue listener: moves to second_war_rest8 and then to
     * second_war_like8.
     */
    private void second_warContinueTextLike9(){

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout top_card1 = findViewById(R.id.second_war_iv1119);
        RelativeLayout middle_card1 = findViewById(R.id.second_war_iv9);
        TextView  answer_quasion = findViewById(R.id.second_war_answer_quasion9);
        TextView  continue_text = findViewById(R.id.second_war_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact9);

        continue_text.setOnClickListener(view -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
            top_card1.setVisibility(View.VISIBLE);
            middle_card1.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest8);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.second_war_like8);

            }, 500);

        });

    }

    /**
     * Card 9's skip. textTopCard1 holds id 19, the correct answer. The lvh_bottom locals hold the
     * normal rows and the lvh_top locals hold the alternates.
     */
    private void second_warSkip9(){

        TextView  skip = findViewById(R.id.second_war_skip9);
        TextView  textTopCard1 = findViewById(R.id.second_war_textTopCard19);
        ImageView  point = findViewById(R.id.second_war_point9);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout lvh_bottom1 = findViewById(R.id.second_war_skip_rl9);
                RelativeLayout lvh_top1 =  findViewById(R.id.second_war_skip_rl19);
                RelativeLayout lvh_bottom2 =  findViewById(R.id.second_war_fiftyXfifty_Rl9);
                RelativeLayout lvh_top2 =  findViewById(R.id.second_war_fiftyXfifty_Rl19);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                skip.setEnabled(false);
                textTopCard1.setEnabled(false);
                findViewById(R.id.second_war_textTopCard29).setEnabled(false);
                findViewById(R.id.second_war_textTopCard39).setEnabled(false);
                findViewById(R.id.second_war_textTopCard49).setEnabled(false);
                // Example: counter 1 becomes 0 and is saved, then the dialog opens and the rows
                // swap.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1){

                    startActivity(intentDialog);

                    lvh_bottom1.setVisibility(View.GONE);
                    lvh_bottom2.setVisibility(View.GONE);
                    lvh_top1.setVisibility(View.VISIBLE);
                    lvh_top2.setVisibility(View.VISIBLE);

                }

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                  // After 1000 ms card 9 is revealed, card 10 is wired, and the like continue
                  // listener is bound.
                  handler.postDelayed(() -> {
                      second_waranimCard9();
                      second_warContinueTextLike9();

                  }, 1000);

                   }
        });

    }

    /**
     * Card 9's capture and share, with the same steps and path as the others.
     */
    private void second_warScreen9(){

        ImageView animscreen = findViewById(R.id.second_war_img_screen);
        TextView  screen = findViewById(R.id.second_war_screen9);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animscreen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_img111);

                // Draws the current screen of the motion layout into a bitmap
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                // Saves the bitmap as a jpeg in the cache and shares it
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // Readable by all, matching every other screen method.
                    cachePath.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setType("image/jpg");

                    startActivity(Intent.createChooser(intent, "Share image via"));

                }catch (Exception e){

                    e.printStackTrace();

                }
            }
        });

    }

    /**
     * Wires card 9: textTopCard1 (id 19) is correct; ids 29, 39 and 49 are wrong.
     * textCorrectQuestion1 is the 50/50 button with id fiftyXfifty9.
     */
    private void second_warCard9(){

        TextView  textTopCard2 =  findViewById(R.id.second_war_textTopCard29);
        TextView  textTopCard1 = findViewById(R.id.second_war_textTopCard19);
        TextView  textTopCard3 =  findViewById(R.id.second_war_textTopCard39);
        TextView  textTopCard4 =  findViewById(R.id.second_war_textTopCard49);
        TextView   textCorrectQuestion1 =  findViewById(R.id.second_war_fiftyXfifty9);
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout top_card1 = findViewById(R.id.second_war_iv1119);
        RelativeLayout middle_card1 = findViewById(R.id.second_war_iv9);
        TextView  answer_quasion = findViewById(R.id.second_war_answer_quasion9);
        TextView  continue_text = findViewById(R.id.second_war_continue_text9);
        TextView  correct_answer = findViewById(R.id.second_war_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact9);
        ImageView  point = findViewById(R.id.second_war_point9);
        // The reveal views stay hidden until second_waranimCard9 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, second press reveals the correct one
        textCorrectQuestion1.setOnClickListener(v -> {

            RelativeLayout lvh_bottom1 = findViewById(R.id.second_war_skip_rl9);
            RelativeLayout lvh_top1 =  findViewById(R.id.second_war_skip_rl19);
            RelativeLayout lvh_bottom2 =  findViewById(R.id.second_war_fiftyXfifty_Rl9);
            RelativeLayout lvh_top2 =  findViewById(R.id.second_war_fiftyXfifty_Rl19);

            if (counter < 1){

                startActivity(intentDialog);

            }else {

                // Cards 2 and 3 are hidden on a paid first 50/50 press.
                textTopCard2.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 3 becomes 2 with no dialog.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1){

                    startActivity(intentDialog);

                }

                // Stage two charges nothing; it hides id 49 and marks id 19 green.
                textCorrectQuestion1.setOnClickListener(view -> {

                    if (counter < 1){

                        lvh_bottom1.setVisibility(View.GONE);
                        lvh_bottom2.setVisibility(View.GONE);
                        lvh_top1.setVisibility(View.VISIBLE);
                        lvh_top2.setVisibility(View.VISIBLE);

                    }

                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // One handler posts the 1000 ms reveal and later the 500 ms move to
                    // second_war_like8.
                    Handler handler = new Handler(); handler.postDelayed(() -> {

                        second_waranimCard9();
                        continue_text.setOnClickListener(view1 -> {

                            if (counter < 1){

                                lvh_bottom1.setVisibility(View.GONE);
                                lvh_bottom2.setVisibility(View.GONE);
                                lvh_top1.setVisibility(View.VISIBLE);
                                lvh_top2.setVisibility(View.VISIBLE);

                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.text_up_retern));
                            top_card1.setVisibility(View.VISIBLE);
                            middle_card1.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Color.TRANSPARENT hides the correct-answer text while its view stays
                            // visible.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.second_war_rest8);

                            handler.postDelayed(() -> {

                                motionLayout.transitionToState(R.id.second_war_like8);

                            }, 500);

                        });

                    }, 1000);

                });

            }
        });

        // Correct answer on id 19: needs a balance of at least 1 and charges nothing.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ) {
                    MusicService.correct();
                }

                if (counter < 1){

                    startActivity(intentDialog);

                }else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard9();
                            second_warContinueTextLike9();
                        }
                    }, 1000);

                }

            }
        });

        // Wrong answer on id 29: id 19 turns green and id 29 red.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout lvh_bottom1 = findViewById(R.id.second_war_skip_rl9);
                RelativeLayout lvh_top1 =  findViewById(R.id.second_war_skip_rl19);
                RelativeLayout lvh_bottom2 =  findViewById(R.id.second_war_fiftyXfifty_Rl9);
                RelativeLayout lvh_top2 =  findViewById(R.id.second_war_fiftyXfifty_Rl19);

                // Guarded decrement; 0 stays 0.
                if(counter>0){
                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){

                    startActivity(intentDialog);
                    lvh_bottom1.setVisibility(View.GONE);
                    lvh_bottom2.setVisibility(View.GONE);
                    lvh_top1.setVisibility(View.VISIBLE);
                    lvh_top2.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard9();
                        second_warContinueTextPass9();
                    }
                }, 1000);

            }
        });

        // Wrong answer on id 39: the same steps, with id 39 red.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout lvh_bottom1 = findViewById(R.id.second_war_skip_rl9);
                RelativeLayout lvh_top1 =  findViewById(R.id.second_war_skip_rl19);
                RelativeLayout lvh_bottom2 =  findViewById(R.id.second_war_fiftyXfifty_Rl9);
                RelativeLayout lvh_top2 =  findViewById(R.id.second_war_fiftyXfifty_Rl19);

                if(counter>0){
                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){

                    startActivity(intentDialog);
                    lvh_bottom1.setVisibility(View.GONE);
                    lvh_bottom2.setVisibility(View.GONE);
                    lvh_top1.setVisibility(View.VISIBLE);
                    lvh_top2.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard9();
                        second_warContinueTextPass9();
                    }
                }, 1000);

            }
        });

        // Wrong answer on id 49: the same steps, with id 49 red.
        textTopCard4.setOnClickListener(v -> {

            if (sound_correct == 1 ) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout lvh_bottom1 = findViewById(R.id.second_war_skip_rl9);
            RelativeLayout lvh_top1 =  findViewById(R.id.second_war_skip_rl19);
            RelativeLayout lvh_bottom2 =  findViewById(R.id.second_war_fiftyXfifty_Rl9);
            RelativeLayout lvh_top2 =  findViewById(R.id.second_war_fiftyXfifty_Rl19);

            if(counter>0){
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

        if (counter < 1){

                startActivity(intentDialog);
                lvh_bottom1.setVisibility(View.GONE);
                lvh_bottom2.setVisibility(View.GONE);
                lvh_top1.setVisibility(View.VISIBLE);
                lvh_top2.setVisibility(View.VISIBLE);

            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                second_waranimCard9();
                second_warContinueTextPass9();
            }, 1000);

        });

    }

    //start anim card9
    private void second_waranimCard9() {

// we find UL elements
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        // Reveals card 9 with second_war_answer8 and then wires card 10, the last card in the
        // chain.
        RelativeLayout Iv1119 = findViewById(R.id.second_war_iv1119);
        RelativeLayout Iv9 = findViewById(R.id.second_war_iv9);
        TextView answer_quasion9 = findViewById(R.id.second_war_answer_quasion9);
        TextView continue_Text9 = findViewById(R.id.second_war_continue_text9);
        TextView correct_answer9 = findViewById(R.id.second_war_correct_answer9);
        RelativeLayout interesting_fact9 = findViewById(R.id.second_war_interesting_fact9);
//end find UL elements

// we came here from the 9 anim card
        motionLayout.transitionToState(R.id.second_war_answer8);
// create anim and start anim
        Animation anim_text_go_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion9.startAnimation(anim_text_go_up);
// create anim and start anim
// create a little text size animation
        ValueAnimator textSize_back = ValueAnimator.ofFloat(30, 14);
        // The same 30 to 14 sp ramp over 400 ms.
        textSize_back.setDuration(400);
        textSize_back.addUpdateListener(animation -> answer_quasion9.setTextSize((float) animation.getAnimatedValue()));
        textSize_back.start();
//  end create a little text size animatio
// create anim and start anim

        correct_answer9.setVisibility(View.VISIBLE);
        Animation anim_correct_answer = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer9.startAnimation(anim_correct_answer);

// stop anim

// hide image we already have
        Iv1119.setVisibility(View.INVISIBLE);
        // These two views stay hidden until a continue listener shows them again.
        Iv9.setVisibility(View.INVISIBLE);
//  we want to make the button <<continue>> visible in layout, as well as the interesting fact

//visibility elements
        continue_Text9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_Text9.setVisibility(View.VISIBLE);
        interesting_fact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact9.setVisibility(View.VISIBLE);
// end visibility elements

// start card10 animation
        //start card 10 anim
        second_warCard10();
        //end card 10 anim

        //start screen 10 anim
        second_warScreen10();
        //end screen10
        // start skip 10 anim
        second_warSkip10();
        //end skip 10 anim
    }

    //start pass card 10
    private void second_warContinueTextPass10() {

        //we open save to read the user level
        SharedPreferences save = getSharedPreferences("second_warSave", 0);
        // The level is read once, when this listener is installed; the delayed runnable uses that
        // captured value even if the stored one changes before continue is pressed.
        int level = save.getInt("second_warLevel", 2);
// save end

//find UL elements
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        // The continue handler for the wrong or skipped-without-credit path. It writes level 2
        // back, as the like handler does.
        RelativeLayout Iv111 = findViewById(R.id.second_war_iv11110);
        RelativeLayout Iv = findViewById(R.id.second_war_iv10);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion10);
        TextView continue_text = findViewById(R.id.second_war_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact10);
        //end UL elements
//start listener continue text
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //start text anim up
                Animation anim_text_go_up_return = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(anim_text_go_up_return);
                //end text anim up

                //visible elements
                Iv111.setVisibility(View.VISIBLE);
                Iv.setVisibility(View.VISIBLE);
                //continue text will replace the image
                Animation anim_continue_alpha_return = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(anim_continue_alpha_return);
                // end visible element

                // invisible elements
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // end invisible
                motionLayout.transitionToState(R.id.second_war_rest9);
                // The level check runs after the 500 ms delay, right after the transition to
                // second_war_pass9 is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // we return to where we were
                        motionLayout.transitionToState(R.id.second_war_pass9);
                        // When the captured value is 2, this writes 2 back with a synchronous
                        // commit, opens DialogLevelCompleted, and adds 10 to counterProgress, for
                        // example 30 to 40, saved through PrefConfigProgress. Any other value only
                        // opens the dialog.
                        if (level == 2) {
                            //record save
                            SharedPreferences.Editor editor = save.edit();
                            editor.putInt("second_warLevel", 2);
                            editor.commit();
//dialog level completed
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                            // The addition starts from the current field, which
                            // onSharedPreferenceChanged may have reloaded since onCreate.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);

            }
        });
//end listener continue text
    }
    //end pass card 10

    //start like card 10
    final void second_warContinueTextLike10() {
        //we open save to read the user level
        SharedPreferences save = getSharedPreferences("second_warSave", 0);
        // Read at install time and captured by the runnable, as in the pass variant.
        int level = save.getInt("second_warLevel", 2);
// save end

//find UL elements
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        // The continue handler for the correct path. It writes level 2 back, as the pass handler
        // does; SecondWarMyDialog then plays the unlock and moves it to 3.
        RelativeLayout Iv11110 = findViewById(R.id.second_war_iv11110);
        RelativeLayout Iv10 = findViewById(R.id.second_war_iv10);
        TextView answer_quasion10 = findViewById(R.id.second_war_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.second_war_continue_text10);
        RelativeLayout interesting_fact10 = findViewById(R.id.second_war_interesting_fact10);
        //end UL elements
//start listener continue text

        continue_text10.setOnClickListener(view -> {
            //start text anim up
            Animation anim_text_go_up_return = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion10.startAnimation(anim_text_go_up_return);
            //end text anim up

            //visible elements
            Iv11110.setVisibility(View.VISIBLE);
            Iv10.setVisibility(View.VISIBLE);
            //continue text will replace the image
            Animation anim_continue_alpha_return = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interesting_fact10.startAnimation(anim_continue_alpha_return);
            // end visible element

            // invisible elements
            continue_text10.setVisibility(View.INVISIBLE);
            interesting_fact10.setVisibility(View.INVISIBLE);
            // end invisible
            motionLayout.transitionToState(R.id.second_war_rest9);
            // After 500 ms the layout transitions, and the captured level decides whether progress
            // is added.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // we return to where we were
                    motionLayout.transitionToState(R.id.second_war_pass9);
                    if (level == 2) {
                        //record save
                        SharedPreferences.Editor editor = save.edit();
                        editor.putInt("second_warLevel", 2);
                        editor.commit();
//dialog level completed
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        // Example: a field value of 0 becomes 10 and is saved.
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);

        });
//end listener continue text
    }

    //end like card 10
    // start skip card 10
    private void second_warSkip10() {
//we find the skip button
        TextView skip10 = findViewById(R.id.second_war_skip10);
        // textTopCard410 is card 10's correct answer and turns green on skip.
        TextView textTopCard410 = findViewById(R.id.second_war_textTopCard410);
        ImageView point10 = findViewById(R.id.second_war_point10);
        //end find the button

        // we give it a listener
        skip10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
// we find elements in a layout, so they disappear
                RelativeLayout skip_rl10 = findViewById(R.id.second_war_skip_rl10);
                RelativeLayout skip_r110 = findViewById(R.id.second_war_skip_rl110);

                RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
                // end find elements in the layout

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Reached only with a balance of at least 1; the skip and all four answers are
                // disabled before the charge.
                skip10.setEnabled(false);
                findViewById(R.id.second_war_textTopCard110).setEnabled(false);
                findViewById(R.id.second_war_textTopCard210).setEnabled(false);
                findViewById(R.id.second_war_textTopCard310).setEnabled(false);
                textTopCard410.setEnabled(false);
                //shows <<you have something left>> or <<Buy>>
                counter--;
                // Saved right after the decrement, before the dialog may open.
                PrefConfig.saveTotalInPref(
                        getApplicationContext(), counter);
                if (counter < 1) {
                    // we go to a dialogue box if we don't have anymore jokes
                    startActivity(intentDialog);

//hides uneccessary tools and shows button <<buy>>
                    skip_rl10.setVisibility(View.GONE);
                    fiftyXfifty_Rl10.setVisibility(View.GONE);
                    skip_r110.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl110.setVisibility(View.VISIBLE);

                }
                // the player needs to see how he would respond
// start anim card10 top skip
                Animation anim_press_red10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard410.startAnimation(anim_press_red10);
                textTopCard410.setBackgroundColor(getColor(R.color.green1));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

//end anim card10 top skip

                // after a delay the card 10 animation runs and the like continue handler is set
                new Handler().postDelayed(() -> {
                    // After 1000 ms card 10 is revealed and the like continue listener is bound;
                    // no further card is wired.
                    second_waranimCard10();
                    second_warContinueTextLike10();
                }, 1000);
            }
        });
        // end listener skip10

    }
    //end skip card 10

    // start screen 10
    private void second_warScreen10() {

//we find the screen button
        TextView screen10 = findViewById(R.id.second_war_screen10);
        // Card 10's capture and share, with the same path and provider as the others.
        ImageView img_screen = findViewById(R.id.second_war_img_screen);
//end we find the screen button
        // give it a listener
        screen10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

// start screen animation
                Animation anim_screen_anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim);
                img_screen.startAnimation(anim_screen_anim);
                //end screen animation

                //preparing
                MotionLayout motionlayout_card = findViewById(R.id.second_war_motionLayout);
                ImageView screen_card = findViewById(R.id.second_war_img111);
                // The bitmap matches the layout's current size at the press.
                Bitmap bitmap = Bitmap.createBitmap(motionlayout_card.getWidth(), motionlayout_card.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionlayout_card.draw(canvas);
                screen_card.setImageBitmap(bitmap);

                //end preparing

                // creating a file here
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // Readable by all, like the other screen methods.
                    file.setReadable(true, false);

                    // file is created here
                    //send permission to the file
                    Intent a = new Intent(Intent.ACTION_SEND);
                    a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    a.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            file));
                    a.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    a.setType("image/jpg");

                    startActivity(Intent.createChooser(a, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // end screen 10

    //GAME AREA

    //we find the answer texts
    private void second_warCard10() {

        // Wires card 10: id 410 is correct, ids 110, 310 and 210 are wrong. The 50/50 hides 110
        // and 310 first, then 210.
        TextView textTopCard110 = findViewById(R.id.second_war_textTopCard110);
        TextView textTopCard410 = findViewById(R.id.second_war_textTopCard410);

        TextView textTopCard310 = findViewById(R.id.second_war_textTopCard310);
        TextView textTopCard210 = findViewById(R.id.second_war_textTopCard210);
        // a button aimed at hiding false answers
        TextView fiftyXfifty10 = findViewById(R.id.second_war_fiftyXfifty10);
        //end Texts answers

        // find elements for Animation
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        // These views are shared by the reveal and both continue listeners.
        RelativeLayout Iv11110 = findViewById(R.id.second_war_iv11110);
        RelativeLayout Iv10 = findViewById(R.id.second_war_iv10);
        TextView answer_quasion10 = findViewById(R.id.second_war_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.second_war_continue_text10);
        TextView correct_answer10 = findViewById(R.id.second_war_correct_answer10);
        RelativeLayout interesting_fact10 = findViewById(R.id.second_war_interesting_fact10);

        ImageView point10 = findViewById(R.id.second_war_point10);
        //end Animation
        // isn't necessary, but to be sure make invisible
        correct_answer10.setVisibility(View.INVISIBLE);
        continue_text10.setVisibility(View.INVISIBLE);
        interesting_fact10.setVisibility(View.INVISIBLE);
//end Stop Animation

        fiftyXfifty10.setOnClickListener(view -> {
            // we find elements, so they disappear
            RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl10);
            RelativeLayout skip_r11 = findViewById(R.id.second_war_skip_rl110);

            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
            // end we find elements
            // With no hints left, only the dialog opens and no hint is spent.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            else{
// than disappear
                textTopCard110.setVisibility(View.INVISIBLE);
                textTopCard310.setVisibility(View.INVISIBLE);

                // Example: counter 1 becomes 0 and is saved, the dialog opens, and the second
                // stage is still bound.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    // we go to a dialogue box if we don't have anymore jokes
                    startActivity(intentDialog);

                }

                // After a hint is spent, the button's listener is replaced. A second tap marks 410
                // as correct, runs the card animation and wires the continue handler.
                fiftyXfifty10.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_r11.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl11.setVisibility(View.VISIBLE);
                    }
                    // Hiding id 210 leaves only id 410 among the answers.
                    textTopCard210.setVisibility(View.INVISIBLE);
                    // shows that the answer is correct
                    Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard410.startAnimation(anim_press_green10);
                    textTopCard410.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // end correct answer
                    // we stop the program so that the user sees that they were right about it
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            second_waranimCard10();
                            second_warContinueTextLike10();
                        }
                    }, 1000);
                    // finish stopping the program
                });
            }
        });

        //start answers
        textTopCard110.setOnClickListener(view -> {
            // Wrong answer on id 110: id 410 turns green and id 110 red, followed by the guarded
            // charge and the pass listener after the reveal.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

// disable all buttons
            textTopCard110.setEnabled(false);
            textTopCard410.setEnabled(false);
            textTopCard310.setEnabled(false);
            textTopCard210.setEnabled(false);
// end disable all buttons

            // the correct answer turns green
            Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
            textTopCard110.startAnimation(anim_press_green10);
            textTopCard410.setBackgroundColor(getColor(R.color.green1));
// the user see that it's incorrect and the correct exists
            Animation anim_press_red10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
            textTopCard110.startAnimation(anim_press_red10);
            textTopCard110.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // end
            // we find elements, so they disappear
            RelativeLayout skip_rl10 = findViewById(R.id.second_war_skip_rl10);
            RelativeLayout skip_r110 = findViewById(R.id.second_war_skip_rl110);
//start to minus the score by 1
            RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
            // Guarded decrement; 0 stays 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
//end to minus the score by 1
            //hides uneccessary tools and shows button <<buy>>
            if (counter < 1) {
                // we go to a dialogue box if we don't have anymore jokes
                startActivity(intentDialog);

//hides uneccessary tools and shows button <<buy>>
                skip_rl10.setVisibility(View.GONE);
                fiftyXfifty_Rl10.setVisibility(View.GONE);
                skip_r110.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl110.setVisibility(View.VISIBLE);

            }

            // we stop the program so that the user sees the result
            new Handler().postDelayed(() -> {
                second_waranimCard10();
                second_warContinueTextPass10();
            }, 1000);
            // finish stopping the program
        });

        // Correct answer on id 410: needs a balance of at least 1 and charges nothing.
        textTopCard410.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // before we start the program, we check if we have any jokes left.
                if (counter < 1) {
                    // we go to a dialogue box if we don't have anymore jokes
                    startActivity(intentDialog);

                } else {
                    // disable all buttons
                    textTopCard110.setEnabled(false);
                    textTopCard410.setEnabled(false);
                    textTopCard310.setEnabled(false);
                    textTopCard210.setEnabled(false);
// end disable all buttons

                    // shows that the answer is correct
                    Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard410.startAnimation(anim_press_green10);
                    textTopCard410.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // end correct answer

                    // we stop the program so that the user sees that they were right about it
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            second_waranimCard10();
                            second_warContinueTextLike10();
                        }
                    }, 1000);
                    // finish stopping the program

                }

            }
        });
        //we find the answer
        textTopCard310.setOnClickListener(new View.OnClickListener() {
            // Wrong answer on id 310: the same steps, with id 310 red.
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

// disable all buttons
                textTopCard110.setEnabled(false);
                textTopCard410.setEnabled(false);
                textTopCard310.setEnabled(false);
                textTopCard210.setEnabled(false);
// end disable all buttons

                Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard310.startAnimation(anim_press_green10);
                textTopCard410.setBackgroundColor(getColor(R.color.green1));
// the user see that it's incorrect and the correct exists
                Animation anim_press_red10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard310.startAnimation(anim_press_red10);
                textTopCard310.setBackgroundColor(getColor(R.color.red));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
                // end
                // we find elements, so they disappear
                RelativeLayout skip_rl = findViewById(R.id.second_war_skip_rl10);
                RelativeLayout skip_r11 = findViewById(R.id.second_war_skip_rl110);
//start to minus the score by 1
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //end to minus the score by 1
                //hides uneccessary tools and shows button <<buy>>
                if (counter < 1) {
                    // we go to a dialogue box if we don't have anymore jokes
                    startActivity(intentDialog);

//hides uneccessary tools and shows button <<buy>>
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_r11.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl11.setVisibility(View.VISIBLE);

                }

                // we stop the program so that the user sees the result
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        second_waranimCard10();
                        second_warContinueTextPass10();
                    }
                }, 1000);
// finish stopping the program

            }
        });
        //we find the answer
        textTopCard210.setOnClickListener(view -> {
            // Wrong answer on id 210: the same steps, with id 210 red.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

// disable all buttons
            textTopCard110.setEnabled(false);
            textTopCard410.setEnabled(false);
            textTopCard310.setEnabled(false);
            textTopCard210.setEnabled(false);
// end disable all buttons

            Animation anim_press_green10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
            textTopCard210.startAnimation(anim_press_green10);
            textTopCard410.setBackgroundColor(getColor(R.color.green1));

// the user see that it's incorrect and the correct exists
            Animation anim_press_red10 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
            textTopCard210.startAnimation(anim_press_red10);
            textTopCard210.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // end
            // we find elements, so they disappear
            RelativeLayout skip_rl10 = findViewById(R.id.second_war_skip_rl10);
            RelativeLayout skip_r110 = findViewById(R.id.second_war_skip_rl110);
//start to minus the score by 1
            RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_fiftyXfifty_Rl110);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            //end to minus the score by 1
            //hides uneccessary tools and shows button <<buy>>
            if (counter < 1) {
                // we go to a dialogue box if we don't have anymore jokes
                startActivity(intentDialog);

//hides uneccessary tools and shows button <<buy>>
                skip_rl10.setVisibility(View.GONE);
                fiftyXfifty_Rl10.setVisibility(View.GONE);
                skip_r110.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl110.setVisibility(View.VISIBLE);

            }

            // we stop the program so that the user sees the result
            new Handler().postDelayed(() -> {
                second_waranimCard10();
                second_warContinueTextPass10();
            }, 1000);
// finish stopping the program
        });
        //end listener
    }

    //start anim card10
    final void second_waranimCard10() {
        // we come from
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);

        // Reveals the last card with second_war_answer9. Unlike earlier reveals it wires no
        // further card, so only the continue listener leads on to DialogLevelCompleted.
        RelativeLayout Iv11110 = findViewById(R.id.second_war_iv11110);
        RelativeLayout iv = findViewById(R.id.second_war_iv10);
        TextView answer_quasion10 = findViewById(R.id.second_war_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.second_war_continue_text10);
        TextView correct_answer10 = findViewById(R.id.second_war_correct_answer10);
        RelativeLayout interesting_fact10 = findViewById(R.id.second_war_interesting_fact10);
        //end UL elements

        // we, as it were, return the card to where it was
        motionLayout.transitionToState(R.id.second_war_answer9);
        // create anim and start anim
        Animation anim_text_go_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion10.startAnimation(anim_text_go_up);
// create anim and start anim
// create a little text size animation
        ValueAnimator textSize_back = ValueAnimator.ofFloat(30, 14);
        textSize_back.setDuration(400);
        textSize_back.addUpdateListener(animation -> answer_quasion10.setTextSize((float) animation.getAnimatedValue()));
        // The same 30 to 14 sp ramp over 400 ms as every other card.
        textSize_back.start();
//  end create a little text size animatio
// create anim and start anim

        correct_answer10.setVisibility(View.VISIBLE);
        Animation anim_correct_answer = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha);
        correct_answer10.startAnimation(anim_correct_answer);

// stop anim

// hide image we already have
        Iv11110.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

//  we want to make the button <<continue>> visible in layout, as well as the interesting fact

//visibility elements
        continue_text10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text10.setVisibility(View.VISIBLE);
        interesting_fact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact10.setVisibility(View.VISIBLE);
// end visibility elements
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // When a change arrives under pref_total_key, counter is reloaded and txtTotal updated
        // together, so the display follows each delivered change.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        // counterProgress is reloaded but not displayed.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onDestroy keeps the listener active while the
        // activity is stopped in the background.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the same listener instance that onStart registered.
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        // The check leaves the static field alone when a newer instance has already replaced it,
        // so destroying an old instance does not clear the new one.
        if (second_warHistoryOfOurEra == this) {
            second_warHistoryOfOurEra = null;
        }
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // TRIM_MEMORY_UI_HIDDEN arrives once the app's UI is no longer visible; the null check
        // covers the time before the service connects.
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // startService runs on every resume, in addition to the bind from onCreate; a started
        // service keeps running after unbind until it is stopped.
        Intent music_intent = new Intent();
        music_intent.setClass(this, MusicService.class);
        startService(music_intent);
    }

    void doBindService() {
        // BIND_AUTO_CREATE creates the service if it is not running. mIsBound is set right after
        // this call, before onServiceConnected runs.
        bindService(new Intent(this, MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService() {
        // The guard makes a second call a no-op, since unbindService on a connection that is not
        // bound throws IllegalArgumentException.
        if (mIsBound) {

            unbindService(Scon);
            mIsBound = false;
        }
    }

}
