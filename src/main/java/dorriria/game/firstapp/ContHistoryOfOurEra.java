/*
 * Runs a ten-question quiz in which every question is a group of views inside one MotionLayout,
 * and a shared counter of helps pays for skips, fifty-fifty hints and wrong answers. onCreate
 * wires only question 1. For N from 1 to 9, contanimCardN shows question N's result, moves the
 * layout to state cont_answer(N-1) and then installs question N+1's answer, skip, fifty-fifty and
 * screenshot listeners, so the questions unlock in order. After a result, a continue tap moves the
 * layout to cont_rest(N-1) and, 500 ms later, to a like, pass or other end state; question 10's
 * continue opens DialogLevelCompleted. Whenever the counter is below 1, DialogRewardedAd opens and
 * that question's skip and fifty-fifty panels swap to alternate views, while preference callbacks
 * reload the counter and the progress total, and a MusicService binding supplies answer sounds and
 * music pausing.
 */
package dorriria.game.firstapp;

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
import android.view.animation.Animation;

/**
 * Implements OnSharedPreferenceChangeListener so that onStart can pass this activity to
 * PrefConfig.registerPref and PrefConfigProgress.registerPref. onSharedPreferenceChanged then
 * reloads counter and counterProgress when their keys are reported. The registrations last from
 * onStart until onDestroy removes them.
 */
public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    // Объявление текствью для вывода значения total (количество помощи).
    private TextView txtTotal;
    /**
     * True from the moment doBindService has called bindService until doUnbindService calls
     * unbindService. doUnbindService checks it, so onDestroy calls unbindService for Scon at most
     * once after the bind made in onCreate, and a second call does nothing.
     */
    private boolean mIsBound = false;
    //volume fix
    private MusicService mServ;
    //progress
    int counterProgress;
    /**
     * Balance of helps, loaded in onCreate through PrefConfig and shown in txtTotal. A skip, a
     * charged fifty-fifty press and a wrong answer each take one, and every change is passed
     * straight to PrefConfig.saveTotalInPref. Inside this class the balance only rises when
     * onSharedPreferenceChanged reloads it. Wrong answers decrement only while it is above 0, and
     * skips and hints check for a value below 1 before charging, so from a non-negative start this
     * class does not push it below 0. A right answer costs nothing but is refused below 1.
     */
    private int counter;
    /**
     * Answer-sound switch, read once in onCreate. The value 1, which is also the default when
     * nothing is stored, lets the answer listeners call MusicService.correct and
     * MusicService.incorrect. Any other value skips those calls. The field is not reread while the
     * activity lives, so a change stored elsewhere takes effect only on the next creation.
     */
    int sound_correct;
    /**
     * Handle to the preferences file soundSave_correct_1. It is opened in onCreate with mode 0,
     * which is the value of Context.MODE_PRIVATE.
     */
    SharedPreferences sound12;
    /**
     * Static handle set in onCreate and cleared in onDestroy. It points at the most recently
     * created instance while that instance is alive.
     */
    public static Activity contHistoryOfOurEra;

    /**
     * Connection used by doBindService and doUnbindService. onServiceConnected casts the binder to
     * MusicService.ServiceBinder, so it relies on MusicService returning that binder type. The
     * callback is delivered on the main thread after onCreate has returned, so mServ is still null
     * during onCreate and may stay null for a while after it; onTrimMemory checks for that before
     * using it.
     */
    private ServiceConnection Scon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service's process is lost, not after a normal
            // unbindService. Clearing mServ keeps onTrimMemory from calling into a service that is
            // gone.
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById in this class searches the cont_motion layout, so this has to run
        // before contCard1, contScreen, contSkip and the forty panel lookups below. Calling them
        // earlier would give null views and a crash at the first setOnClickListener.
        setContentView(R.layout.cont_motion);

        // Mode 0 is Context.MODE_PRIVATE. The key sound_correct_1 defaults to 1, so answer sounds
        // are on until some other value has been stored under that key.
        sound12 = getSharedPreferences("soundSave_correct_1",0);
        sound_correct = sound12.getInt("sound_correct_1",1) ;

        // Progress total kept in memory. Question 10's continue handlers add 10 to it and save it
        // back when contLevel reads 2, and onSharedPreferenceChanged reloads it whenever
        // pref_total_key_progress is reported, so the addition starts from the latest stored
        // value.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // The binding spans the whole life of the activity: doUnbindService runs in onDestroy.
        // BIND_AUTO_CREATE creates the service if it is not running yet. The MusicService
        // reference is not available here; it arrives later through Scon.
        doBindService();

        contHistoryOfOurEra = ContHistoryOfOurEra.this;

        // One DialogRewardedAd intent, built here and reused by every startActivity(intentDialog)
        // in the listeners. Listeners only fire after onCreate has returned, so the field is set
        // by the time any of them reads it. The application context only supplies the package for
        // the component name; the launch itself goes through this activity, so no new-task flag is
        // needed.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences historyOfOurEraSaveTable = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        historyOfOurEraSaveTable.getInt("OurEra", 17);
        // Whatever OurEra held before, the value 17 is written on every creation of this activity.
        // commit writes synchronously on the main thread, so the value is stored before the layout
        // is wired and the call returns.
        SharedPreferences.Editor historyOfOurEraSaveTableEdit = historyOfOurEraSaveTable.edit();
        historyOfOurEraSaveTableEdit.putInt("OurEra", 17);
        historyOfOurEraSaveTableEdit.commit();

        // Only question 1 gets its answer, fifty-fifty, screenshot and skip listeners here.
        // Question N+1's listeners are installed by contanimCardN when question N's result
        // appears, so later questions get listeners from this class only after the question before
        // them has been answered, skipped or revealed.
        contCard1();

        contScreen();

        contSkip();

        // Four panels per question. For question k, cont_skip_rl(k) and cont_fiftyXfifty_Rl(k) are
        // the normal skip and hint panels, while cont_skip_rl1(k) and cont_fiftyXfifty_Rl1(k) form
        // the alternate pair shown once the balance is below 1. Question 1 uses the bare ids and
        // question 10 uses 10 and 110. rl through rl39 keep that order, four per question: normal
        // skip, alternate skip, normal hint, alternate hint.
        RelativeLayout rl = findViewById(R.id.cont_skip_rl);
        RelativeLayout rl1 = findViewById(R.id.cont_skip_rl1);
        RelativeLayout rl2 = findViewById(R.id.cont_fiftyXfifty_Rl);
        RelativeLayout rl3 = findViewById(R.id.cont_fiftyXfifty_Rl1);
        RelativeLayout rl4 = findViewById(R.id.cont_skip_rl2);
        RelativeLayout rl5 = findViewById(R.id.cont_skip_rl12);
        RelativeLayout rl6 = findViewById(R.id.cont_fiftyXfifty_Rl2);
        RelativeLayout rl7 = findViewById(R.id.cont_fiftyXfifty_Rl12);
        RelativeLayout rl8 = findViewById(R.id.cont_skip_rl3);
        RelativeLayout rl9 = findViewById(R.id.cont_skip_rl13);
        RelativeLayout rl10 = findViewById(R.id.cont_fiftyXfifty_Rl3);
        RelativeLayout rl11 = findViewById(R.id.cont_fiftyXfifty_Rl13);
        RelativeLayout rl12 = findViewById(R.id.cont_skip_rl4);
        RelativeLayout rl13 = findViewById(R.id.cont_skip_rl14);
        RelativeLayout rl14 = findViewById(R.id.cont_fiftyXfifty_Rl4);
        RelativeLayout rl15 = findViewById(R.id.cont_fiftyXfifty_Rl14);
        RelativeLayout rl16 = findViewById(R.id.cont_skip_rl5);
        RelativeLayout rl17 = findViewById(R.id.cont_skip_rl15);
        RelativeLayout rl18 = findViewById(R.id.cont_fiftyXfifty_Rl5);
        RelativeLayout rl19 = findViewById(R.id.cont_fiftyXfifty_Rl15);
        RelativeLayout rl20 = findViewById(R.id.cont_skip_rl6);
        RelativeLayout rl21 = findViewById(R.id.cont_skip_rl16);
        RelativeLayout rl22 = findViewById(R.id.cont_fiftyXfifty_Rl6);
        RelativeLayout rl23 = findViewById(R.id.cont_fiftyXfifty_Rl16);
        RelativeLayout rl24 = findViewById(R.id.cont_skip_rl7);
        RelativeLayout rl25 = findViewById(R.id.cont_skip_rl17);
        RelativeLayout rl26 = findViewById(R.id.cont_fiftyXfifty_Rl7);
        RelativeLayout rl27 = findViewById(R.id.cont_fiftyXfifty_Rl17);
        RelativeLayout rl28 = findViewById(R.id.cont_skip_rl8);
        RelativeLayout rl29 = findViewById(R.id.cont_skip_rl18);
        RelativeLayout rl30 = findViewById(R.id.cont_fiftyXfifty_Rl8);
        RelativeLayout rl31 = findViewById(R.id.cont_fiftyXfifty_Rl18);
        RelativeLayout rl32 = findViewById(R.id.cont_skip_rl9);
        RelativeLayout rl33 = findViewById(R.id.cont_skip_rl19);
        RelativeLayout rl34 = findViewById(R.id.cont_fiftyXfifty_Rl9);
        RelativeLayout rl35 = findViewById(R.id.cont_fiftyXfifty_Rl19);
        RelativeLayout rl36 = findViewById(R.id.cont_skip_rl10);
        RelativeLayout rl37 = findViewById(R.id.cont_skip_rl110);
        RelativeLayout rl38 = findViewById(R.id.cont_fiftyXfifty_Rl10);
        RelativeLayout rl39 = findViewById(R.id.cont_fiftyXfifty_Rl110);

        // blank_heat is the label that shows the help balance; onSharedPreferenceChanged writes to
        // it as well.
        txtTotal = findViewById(R.id.blank_heat);

        // Loaded once here. onSharedPreferenceChanged later overwrites both this field and the
        // label when pref_total_key is reported, so the listeners always test the latest reloaded
        // value.
        counter = PrefConfig.loadTotalFromPref(this);

        // String.valueOf turns the int into text; passing the int itself to setText would be
        // treated as a string resource id.
        txtTotal.setText(String.valueOf(counter));

        // All twenty alternate panels start GONE, whatever the layout file says. The branch below
        // turns them back on when the balance is already spent at start.
        rl1.setVisibility(View.GONE);
        rl3.setVisibility(View.GONE);
        rl5.setVisibility(View.GONE);
        rl7.setVisibility(View.GONE);
        rl9.setVisibility(View.GONE);
        rl11.setVisibility(View.GONE);
        rl13.setVisibility(View.GONE);
        rl15.setVisibility(View.GONE);
        rl17.setVisibility(View.GONE);
        rl19.setVisibility(View.GONE);
        rl21.setVisibility(View.GONE);
        rl23.setVisibility(View.GONE);
        rl25.setVisibility(View.GONE);
        rl27.setVisibility(View.GONE);
        rl29.setVisibility(View.GONE);
        rl31.setVisibility(View.GONE);
        rl33.setVisibility(View.GONE);
        rl35.setVisibility(View.GONE);
        rl37.setVisibility(View.GONE);
        rl39.setVisibility(View.GONE);

        // With a stored balance of 0, every question starts with its alternate pair: the normal
        // skip and fifty-fifty panels of all ten questions go GONE and their alternates become
        // VISIBLE. With a balance of 1 or more nothing changes here. Each question then swaps only
        // its own pair later, inside its listeners, when a charge or a check finds the balance
        // below 1.
        if (counter<1){
            rl.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
            rl1.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.VISIBLE);

            rl4.setVisibility(View.GONE);
            rl6.setVisibility(View.GONE);
            rl5.setVisibility(View.VISIBLE);
            rl7.setVisibility(View.VISIBLE);

            rl8.setVisibility(View.GONE);
            rl10.setVisibility(View.GONE);
            rl9.setVisibility(View.VISIBLE);
            rl11.setVisibility(View.VISIBLE);

            rl12.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl13.setVisibility(View.VISIBLE);
            rl15.setVisibility(View.VISIBLE);

            rl16.setVisibility(View.GONE);
            rl18.setVisibility(View.GONE);
            rl17.setVisibility(View.VISIBLE);
            rl19.setVisibility(View.VISIBLE);

            rl20.setVisibility(View.GONE);
            rl22.setVisibility(View.GONE);
            rl21.setVisibility(View.VISIBLE);
            rl23.setVisibility(View.VISIBLE);

            rl24.setVisibility(View.GONE);
            rl26.setVisibility(View.GONE);
            rl25.setVisibility(View.VISIBLE);
            rl27.setVisibility(View.VISIBLE);

            rl28.setVisibility(View.GONE);
            rl30.setVisibility(View.GONE);
            rl29.setVisibility(View.VISIBLE);
            rl31.setVisibility(View.VISIBLE);

            rl32.setVisibility(View.GONE);
            rl34.setVisibility(View.GONE);
            rl33.setVisibility(View.VISIBLE);
            rl35.setVisibility(View.VISIBLE);

            rl36.setVisibility(View.GONE);
            rl38.setVisibility(View.GONE);
            rl37.setVisibility(View.VISIBLE);
            rl39.setVisibility(View.VISIBLE);
        }

        // FLAG_FULLSCREEN hides the status bar for this window. Passing the same value as both
        // flags and mask turns on that one flag and leaves every other window flag as it was.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * DialogRewardedAd intent shared by all listeners. It is assigned in onCreate and not changed
     * afterwards.
     */
    Intent intentDialog;
    /**
     * Opens DialogRewardedAd and nothing else: no charge and no panel swap. Its public method
     * shape taking one View is the form Android's android:onClick layout attribute calls.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Binds question 1's continue text to the wrong-answer ending. The new listener replaces
     * whatever was set on cont_continue_text before. A tap undoes what contanimCard1 showed: the
     * question text runs text_up_retern, the two cont_iv panels come back, the fact fades out with
     * continue_alpha_return, and the layout moves to cont_rest and then cont_pass.
     */
    private void contContinueTextPass(){

        // The views are looked up when the listener is installed and captured by the lambda, so
        // the tap works on the same view objects without searching again.
        MotionLayout startLike = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv111);
        RelativeLayout iv = findViewById(R.id.cont_iv);
        TextView back = findViewById(R.id.cont_answer_quasion);
        TextView continue_text = findViewById(R.id.cont_continue_text);
        RelativeLayout rlSkip = findViewById(R.id.cont_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                back.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                // These two panels were hidden by contanimCard1 while the result was up; making
                // them VISIBLE again is part of returning the screen to the question layout.
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                rlSkip.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                // ViewGroup still draws a child that is not VISIBLE while an animation is attached
                // to it, so the fades started just above play out before these views stay hidden.
                continue_text.setVisibility(View.INVISIBLE);
                rlSkip.setVisibility(View.INVISIBLE);
                // The layout heads for cont_rest at once and for cont_pass 500 ms later, so the
                // rest transition is already under way when the pass state is requested.
                startLike.transitionToState(R.id.cont_rest);

                // A new Handler with no arguments binds to the Looper of the current thread, which
                // is the main thread inside a click listener, so the delayed transition also runs
                // on the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLike.transitionToState(R.id.cont_pass);
                    }
                }, 500);
            }
        });
    }

    /**
     * Performs the same steps as contContinueTextPass for question 1, but the second state is
     * cont_like. Both methods set the listener on the same cont_continue_text, so whichever of
     * them ran last decides the ending reached by the next tap.
     */
    private void contContinueTextLike(){

        MotionLayout startLike = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv111);
        RelativeLayout iv = findViewById(R.id.cont_iv);
        TextView back = findViewById(R.id.cont_answer_quasion);
        TextView continue_text = findViewById(R.id.cont_continue_text);
        TextView correct_answer = findViewById(R.id.cont_correct_answer);
        RelativeLayout rlSkip = findViewById(R.id.cont_interesting_fact);

        continue_text.setOnClickListener(v -> {

            back.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            rlSkip.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            rlSkip.setVisibility(View.INVISIBLE);
            // cont_rest first, then cont_like after the 500 ms delay below. The two states are
            // requested in this order for every continue tap on question 1.
            startLike.transitionToState(R.id.cont_rest);

            Handler handler = new Handler();
            handler.postDelayed(() -> startLike.transitionToState(R.id.cont_like), 500);
        });
    }

    /**
     * Question 1's skip. It takes one help, marks cont_textTopCard2 as the right answer with the
     * green1 background and the green point image, and after 1 s shows the result with the like
     * ending. The answer cards found here are captured by the click listener.
     */
    private void contSkip(){
        TextView skip = findViewById(R.id.cont_skip);

        TextView  textTopCard2 = findViewById(R.id.cont_textTopCard2);

        ImageView point1 = findViewById(R.id.cont_point1);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The four panels are looked up on each tap, before the balance check, because the
                // swap below needs them only once the balance has dropped under 1.
                RelativeLayout rl = findViewById(R.id.cont_skip_rl);
                RelativeLayout rl1 = findViewById(R.id.cont_skip_rl1);
                RelativeLayout rl12 = findViewById(R.id.cont_fiftyXfifty_Rl);
                RelativeLayout rl13 = findViewById(R.id.cont_fiftyXfifty_Rl1);
                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter<1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers are disabled before the charge, so a second tap
                // during the 1 s wait cannot charge again or start an answer listener on the same
                // question. Nothing in this class enables them again.
                skip.setEnabled(false);
                findViewById(R.id.cont_textTopCard1).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.cont_textTopCard3).setEnabled(false);
                findViewById(R.id.cont_textTopCard4).setEnabled(false);
                // Example: a balance of 3 becomes 2 and is saved, and the panels stay as they are.
                // A balance of 1 becomes 0; the check below opens the dialog and swaps question 1
                // to its alternate panels, yet the skip still goes on to show the result.
                counter--;

                //очки
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // This check uses the value after the decrement, so it fires on the tap that
                // spends the last help, not only when the balance was already 0.
                if (counter<1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl12.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl13.setVisibility(View.VISIBLE);
                }

                // The right answer gets the press_red animation even on a skip, so a skip and a
                // right pick look the same to the player.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1 s wait lets press_red run on the green card first. contanimCard1 then
                // shows the result and wires question 2, and contContinueTextLike replaces the
                // continue listener with the like ending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard1();
                        contContinueTextLike();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Screenshot button for question 1. Each tap renders the whole MotionLayout into a new bitmap,
     * shows it in cont_img111, writes it as a JPEG into the app's external cache and offers it
     * through the share chooser. Any exception thrown while writing or sharing is printed, and the
     * tap ends there.
     */
    private void contScreen() {
        TextView  screen = findViewById(R.id.cont_screen);
        ImageView imgScreen = findViewById(R.id.cont_img_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // cont_img_screen plays screen_anim as visual feedback for the capture; it is
                // started before the drawing, so it is part of what draw captures only if it is
                // inside cont_motionLayout.
                imgScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout ll = findViewById(R.id.cont_motionLayout);
                ImageView img111 = findViewById(R.id.cont_img111);
                // The layout must already be measured, because Bitmap.createBitmap rejects a width
                // or height of 0. ARGB_8888 uses 4 bytes a pixel, so a 1080 by 1920 layout needs
                // 1080 × 1920 × 4 = 8,294,400 bytes, about 8.3 MB, for this bitmap.
                Bitmap b = Bitmap.createBitmap(ll.getWidth(), ll.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                // draw paints the layout as it stands at the moment of the tap into the bitmap
                // through the Canvas, so the picture shows the current question and its state.
                ll.draw(c);
                // The same bitmap object is shown in cont_img111 and then compressed, so the
                // preview and the shared file come from one capture.
                img111.setImageBitmap(b);

                try {
                    // All ten screenshot buttons use the same file name, so each new screenshot
                    // overwrites the previous one. The leading separator is absorbed when File
                    // joins the child to the cache directory, so the file sits directly in that
                    // directory.
                    File file = new File(ContHistoryOfOurEra.this.getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress or flush throws; the
                    // outer catch then receives the exception and no share starts.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        // Quality 100 is the highest JPEG setting. JPEG has no alpha channel, so
                        // the alpha stored in the ARGB_8888 bitmap does not reach the file.
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // The second argument false makes the file readable by every user, not only by
                    // its owner.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // FLAG_ACTIVITY_NEW_TASK is set with setFlags, which replaces all flags; the
                    // read grant is added afterwards with addFlags, so both end up on the intent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile needs a provider with authority
                    // dorriria.game.firstapp.provider whose configured paths cover the external
                    // cache. Otherwise it throws IllegalArgumentException, which the catch below
                    // prints, and no chooser opens.
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // The receiving app reads the content URI through this grant. Without it, the
                    // URI produced by FileProvider would not be readable by the target.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type tells the chooser which apps can accept the stream.
                    intent.setType("image/jpg");
                    // A chooser asks for the target on every tap instead of using a stored default
                    // app.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // The exception is only printed to the log; the user sees no message and the
                    // preview in cont_img111 stays as set above.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 1's four answer cards and its fifty-fifty button. cont_textTopCard2 is the
     * right answer: its listener charges nothing but needs a balance of 1 or more, while each of
     * the other three costs one help if any is left. The result views start hidden and appear in
     * contanimCard1.
     */
    private void contCard1() {
        TextView textTopCard1 = findViewById(R.id.cont_textTopCard1);
        TextView textTopCard2 = findViewById(R.id.cont_textTopCard2);
        TextView textTopCard3 = findViewById(R.id.cont_textTopCard3);
        TextView textTopCard4 = findViewById(R.id.cont_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.cont_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv111);
        RelativeLayout iv = findViewById(R.id.cont_iv);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion);
        TextView continue_text = findViewById(R.id.cont_continue_text);
        TextView correct_answer = findViewById(R.id.cont_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.cont_interesting_fact);
        ImageView point1 = findViewById(R.id.cont_point1);

        // These three views stay hidden until contanimCard1 makes them visible with
        // continue_alpha.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first press goes to onFiftyFiftyClicked. After a charge, that method replaces this
        // listener with the reveal for the next press.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFiftyFiftyClicked(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, v);
            }
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound runs first and does not depend on the balance.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four answers are disabled at once, so only the first pick counts while the 1
                // s delay runs. Nothing in this class enables them again.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                // The right answer, cont_textTopCard2, turns green1 beside the red pick, so the
                // player sees both before the result appears.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                // The point image switches to the red style as a per-question record of a wrong
                // pick; right answers, skips and reveals use the green style.
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // The four panels are looked up inside the listener because the swap below needs
                // them only when the balance has run out.
                RelativeLayout skipRl = findViewById(R.id.cont_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.cont_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.cont_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.cont_fiftyXfifty_Rl1);

                // A wrong pick costs one help only while any are left. Example: a balance of 1
                // becomes 0 and is saved; a balance of 0 stays 0 and nothing is saved. In both
                // cases the check below opens the dialog and swaps question 1's panels.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The dialog opens before the panels change, but both happen within this one
                // click, so the screen behind the dialog already shows the alternate panels.
                if (counter<1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }

                // After 1 s the result is shown and question 2 is wired, then continue is bound to
                // the pass ending, not the like ending used after a right answer or a skip.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        contanimCard1();
                        contContinueTextPass();
                    }
                }, 1000);
            }
        });

        // The right answer for question 1. It takes no help, but it is accepted only with a
        // balance of 1 or more.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound runs before the balance check, so with a balance of 0 it still plays
                // while the answer is refused.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With a balance of 0 only the dialog opens. The cards stay enabled, so the same
                // answer can be pressed again once onSharedPreferenceChanged has reloaded a higher
                // balance.
                if (counter<1) {
                    startActivity(intentDialog);
                }
                else {
                    // Disabling all four cards here keeps a second pick from running another
                    // listener during the 1 s wait.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override

                        public void run() {
                            contanimCard1();
                            contContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong pick cont_textTopCard3. It performs the same steps as the cont_textTopCard1
        // listener, with this card shown red.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.cont_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.cont_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.cont_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.cont_fiftyXfifty_Rl1);

                // The same guarded decrement as the other wrong picks, so a balance of 0 is never
                // pushed to -1 here.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter<1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        contanimCard1();
                        contContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Wrong pick cont_textTopCard4. It performs the same steps as the other two wrong picks
        // and ends on the pass route after 1 s.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.cont_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.cont_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.cont_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.cont_fiftyXfifty_Rl1);

                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter<1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        contanimCard1();
                        contContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    // Hides two wrong answers; pressing the button again reveals the correct one.
    public void onFiftyFiftyClicked(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {
        // The four panels are looked up on every press and captured by the reveal listener below,
        // which swaps them if the balance is below 1 when the second press comes.
        RelativeLayout skipRl = findViewById(R.id.cont_skip_rl);
        RelativeLayout skipRl1 = findViewById(R.id.cont_skip_rl1);
        RelativeLayout fiftyRl = findViewById(R.id.cont_fiftyXfifty_Rl);
        RelativeLayout fiftyRl1 = findViewById(R.id.cont_fiftyXfifty_Rl1);

        // Cards 1 and 3 are hidden only when the hint is charged. With counter already below 1,
        // nothing is hidden or charged and this listener stays in place.
        if (counter<1) {
            startActivity(intentDialog);
        }
        else {
            // The first two wrong cards go INVISIBLE rather than GONE, so the remaining two keep
            // their positions in the layout.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // Example: a balance of 2 becomes 1 and no dialog opens. A balance of 1 becomes 0, the
            // dialog opens at once, and the reveal listener is still installed, so the next press
            // reveals the answer without another charge.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if(counter<1) {
                startActivity(intentDialog);
            }

            // Replacing the button's listener makes the hint two-step: the charge happens once,
            // and later presses on this question run showCorrectAnswer instead.
            fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCorrectAnswer(skipRl, fiftyRl, skipRl1, fiftyRl1, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, v);
                }
            });
        }
    }

    /**
     * Reveal step of question 1's fifty-fifty. It hides the last wrong card, cont_textTopCard4,
     * marks cont_textTopCard2 green1 with the green point, and after 1 s passes everything on to
     * prepareRestartCard. It charges nothing, since the help was taken on the first press.
     */
    public void showCorrectAnswer(RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {
        // The balance is checked again here because the first press may have taken the last help.
        // In that case question 1's alternate panels replace the normal ones now.
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }

        // With cards 1 and 3 already hidden by the first press, hiding card 4 leaves only the
        // right answer on screen.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // This Handler is handed on to prepareRestartCard, which posts the 500 ms move to
        // cont_like on it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prepareRestartCard(continue_text, skipRl, fiftyRl, skipRl1, fiftyRl1, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, handler);
            }
        }, 1000);
    }

    /**
     * Plays the card 1 reveal, then binds continue_text to move on with the "like" ending.
     */
    public void prepareRestartCard(TextView continue_text, RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // Shows question 1's result and wires question 2 before the continue listener is set.
        contanimCard1();

        // This listener replaces the one on cont_continue_text, so after the hint the next tap
        // ends on cont_like.
        continue_text.setOnClickListener(v -> {
            // The check runs again at the continue tap, so a balance that dropped below 1 while
            // the result was showing still leads to the panel swap.
            if (counter<1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            // Continue hides itself on the tap, so the same result cannot be closed twice from the
            // screen.
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Color.TRANSPARENT has the value 0, so the correct-answer text disappears while its
            // view stays VISIBLE and keeps its space. The other continue routes for question 1
            // leave the text color as it is.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // Goes to cont_rest first, then to cont_like 500 ms later. The handler from
            // showCorrectAnswer is reused for this delay.
            motionLayout.transitionToState(R.id.cont_rest);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_like);
                }
            }, 500);
        });
    }

    /**
     * Shows question 1's result and then wires question 2. The layout moves to cont_answer0; for
     * every question the state suffix is one less than the question number. The question text runs
     * text_up and shrinks from 30 to 14, the correct answer, continue text and fact fade in with
     * continue_alpha, and the two cont_iv panels hide until a continue tap brings them back.
     */
    private void contanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv111);
        RelativeLayout iv = findViewById(R.id.cont_iv);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion);
        TextView continue_text = findViewById(R.id.cont_continue_text);
        TextView correct_answer = findViewById(R.id.cont_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.cont_interesting_fact);

        // transitionToState animates from whatever state the layout is in now, so this works after
        // any of question 1's answer routes.
        motionLayout.transitionToState(R.id.cont_answer0);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));

        // setTextSize with one float argument takes scaled pixels, so the size falls from 30 sp to
        // 14 sp over 400 ms. The default ease-in-out curve is symmetric, so at 200 ms the value is
        // exactly 22 sp, the halfway size.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animator.start();

        // The view is made VISIBLE before its fade starts, so the fade-in is drawn; contCard1 had
        // hidden it when question 1 was wired.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));

        // The two cont_iv panels hide while the result is up; every continue handler for question
        // 1 makes them VISIBLE again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Question 2 is wired here, on the result of question 1. Each call re-installs question
        // 2's listeners, which also puts its fifty-fifty button back to the first-press handler.
        contCard2();
        contScreen2();
        contSkip2();
    }

    /**
     * Question 2's continue after a wrong pick. It works on the views suffixed 2 (cont_iv1112,
     * cont_iv2, cont_answer_quasion2, cont_continue_text2, cont_interesting_fact2) and moves the
     * layout to cont_rest1 and, 500 ms later, to cont_pass1.
     */
    private void contContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv1112);
        RelativeLayout iv = findViewById(R.id.cont_iv2);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion2);
        TextView continue_text = findViewById(R.id.cont_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.cont_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Question 2's states run one below its number: cont_rest1 here, then cont_pass1.
                motionLayout.transitionToState(R.id.cont_rest1);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.cont_pass1);
                    }
                }, 500);
            }
        });
    }

    /**
     * Question 2's continue after a right answer or a skip. It performs the same steps as
     * contContinueTextPass2, ending on cont_like1. Whichever of the two ran last owns
     * cont_continue_text2's listener.
     */
    private void contContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv1112);
        RelativeLayout iv = findViewById(R.id.cont_iv2);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion2);
        TextView continue_text = findViewById(R.id.cont_continue_text2);
        TextView correct_answer = findViewById(R.id.cont_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.cont_interesting_fact2);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // cont_rest1 now, cont_like1 after the delay below; the rest state is already running
            // when the like state is requested.
            motionLayout.transitionToState(R.id.cont_rest1);

            Handler handler = new Handler();

            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.cont_like1);
            }, 500);

        });
    }

    /**
     * Question 2's skip. The right answer here is cont_textTopCard12, held in textTopCard2. A skip
     * at a balance of 0 opens the dialog and returns before anything is disabled, so the skip
     * stays usable.
     */
    private void contSkip2() {
        TextView continue_skip2 = findViewById(R.id.cont_skip2);
        TextView textTopCard2 = findViewById(R.id.cont_textTopCard12);
        ImageView point1 = findViewById(R.id.cont_point2);

        continue_skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

                // The early return leaves all cards enabled and the balance unchanged.
                if (counter<1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disabling the skip and all four of question 2's answers before the charge stops
                // a double tap from charging twice during the 1 s wait.
                continue_skip2.setEnabled(false);
                findViewById(R.id.cont_textTopCard22).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.cont_textTopCard32).setEnabled(false);
                findViewById(R.id.cont_textTopCard42).setEnabled(false);
                // Example: a balance of 2 becomes 1 and the panels stay. A balance of 1 becomes 0,
                // the dialog opens, and question 2's alternate panels cont_skip_rl12 and
                // cont_fiftyXfifty_Rl12 replace the normal ones.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter<1) {
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }

                // The skip shows the right answer with the same press_red and green1 as a right
                // pick.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s contanimCard2 shows the result and wires question 3, then
                // contContinueTextLike2 sets the like ending.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        contanimCard2();
                        contContinueTextLike2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Question 2's screenshot button, cont_screen2. It renders cont_motionLayout into a bitmap,
     * previews it in cont_img111, writes the shared JPEG file and opens the share chooser. The
     * bitmap must come from a measured layout, since a zero width or height is rejected.
     */
    private void contScreen2() {
        ImageView imgScreenAnim = findViewById(R.id.cont_img_screen);
        TextView screen = findViewById(R.id.cont_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Animation animationScreen = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim);
                imgScreenAnim.startAnimation(animationScreen);

                MotionLayout constraintLayout = findViewById(R.id.cont_motionLayout);
                ImageView imageView = findViewById(R.id.cont_img111);

                // ARGB_8888 takes 4 bytes a pixel, so the bitmap size grows with the full layout
                // area, not just the visible question.
                Bitmap bitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                constraintLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {
                    // This is the same file name as every other question's screenshot, so this
                    // write replaces the previous picture.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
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
     * Wires question 2. The variables keep question 1's names but point at question 2's views:
     * textTopCard2 is cont_textTopCard12, the right answer, and textTopCard1, 3 and 4 are
     * cont_textTopCard22, 32 and 42, the wrong ones. Wrong picks cost a help when one is left; the
     * right one costs none but needs a balance of 1 or more.
     */
    private void contCard2() {
        TextView textTopCard1 = findViewById(R.id.cont_textTopCard22);
        TextView textTopCard2 = findViewById(R.id.cont_textTopCard12);
        TextView textTopCard3 = findViewById(R.id.cont_textTopCard32);
        TextView textTopCard4 = findViewById(R.id.cont_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.cont_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.cont_iv1112);
        RelativeLayout iv2 = findViewById(R.id.cont_iv2);
        TextView answerQuestion = findViewById(R.id.cont_answer_quasion2);
        TextView continueText = findViewById(R.id.cont_continue_text2);
        TextView correctAnswer = findViewById(R.id.cont_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact2);
        ImageView point = findViewById(R.id.cont_point2);
        // The result views start hidden; contanimCard2 shows them once an answer, skip or reveal
        // is done.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // The first press goes to contOnAnswerClick2. After a charge, that method replaces this
        // listener with the reveal.
        fiftyXfifty.setOnClickListener(v -> contOnAnswerClick2(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point, continueText, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, v));
        // card11 and card1 below are further final names for the same view as textTopCard1; the
        // listeners use them interchangeably.
        final TextView card11 = textTopCard1;

        // Listener for cont_textTopCard22, a wrong pick. It disables all four cards, shows the
        // pick red and the right answer green1, takes a help if any is left, and after 1 s shows
        // the result with the pass ending.
        TextView.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                card11.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                card11.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                card11.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card11.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

                // Example: a balance of 1 becomes 0 and is saved, then the check below opens the
                // dialog and swaps in cont_skip_rl12 and cont_fiftyXfifty_Rl12. At a balance of 0
                // nothing is taken, but the dialog and the swap still happen.
                if (counter > 0) {

                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }

                // The 1 s delay lets press_red play before the result replaces the question.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        contanimCard2();
                        contContinueTextPass2();
                    }
                }, 1000);

            }
        };

        final TextView card1 = textTopCard1;
        card11.setOnClickListener(listener);

        // Listener for cont_textTopCard12, the right answer. It takes no help. With a balance of 0
        // it only opens the dialog and leaves the cards enabled, so it can be pressed again after
        // the balance rises.
        TextView.OnClickListener listener1 = new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1)
                    MusicService.correct();

                if (counter < 1) {

                    startActivity(intentDialog);

                } else {

                    card1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard2();
                            contContinueTextLike2();
                        }
                    }, 1000);

                }
            }
        };

        final TextView card2 = textTopCard2;
        card2.setOnClickListener(listener1);

        // cont_textTopCard32, a wrong pick. It performs the same steps as the cont_textTopCard22
        // listener, with this card shown red.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                card1.setEnabled(false);
                card2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

                if (counter > 0) {

                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        contanimCard2();
                        contContinueTextPass2();
                    }
                }, 1000);

            }
        });
        // cont_textTopCard42, the last wrong pick. It is also the card the fifty-fifty reveal
        // hides.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                card1.setEnabled(false);
                card2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

                if (counter > 0) {

                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        contanimCard2();
                        contContinueTextPass2();
                    }
                }, 1000);

            }
        });

    }

    // Fifty-fifty: hides two wrong answers and takes one from the counter
    public void contOnAnswerClick2(final TextView textTopCard1, final TextView textTopCard3, TextView fiftyXfifty, final TextView textTopCard4, final TextView textTopCard2, ImageView point, final TextView continueText, final TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, final TextView correctAnswer, MotionLayout motionLayout, View v) {

        // Question 2's normal and alternate panels, looked up on each press and handed to the
        // reveal through the new listener.
        RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
        RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
        RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
        RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

        // With the counter already at 0, nothing is hidden or taken and the listener is not
        // replaced. Another tap opens the dialog again.
        if (counter < 1) {

            startActivity(intentDialog);

        } else {
            // cont_textTopCard22 and 32 are hidden only on this charged path.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // Example: a balance of 3 becomes 2 with no dialog. A balance of 1 becomes 0 and the
            // dialog opens right away, but the panels are not swapped yet; contPassAnimation2 does
            // that on the second press.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {

                startActivity(intentDialog);

            }

            // From now on a press runs contPassAnimation2, so the help is charged once for each
            // wiring of question 2. A later call of contCard2 from contanimCard1 puts the
            // first-press listener back.
            fiftyXfifty.setOnClickListener(v1 -> contPassAnimation2(skipRl2, fiftyRl2, skipRl12, fiftyRl12, textTopCard4, textTopCard2, point, continueText, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, v1));

        }
    }

    /**
     * Reveal step of question 2's fifty-fifty. It swaps the panels if the balance has run out,
     * hides cont_textTopCard42, the last wrong card, marks cont_textTopCard12 green1 with the
     * green point, and after 1 s calls contReturnListener2 with the same Handler.
     */
    public void contPassAnimation2(final RelativeLayout skipRl2, final RelativeLayout fiftyRl2, final RelativeLayout skipRl12, final RelativeLayout fiftyRl12, final TextView textTopCard4, final TextView textTopCard2, ImageView point, final TextView continueText, TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, final TextView correctAnswer, MotionLayout motionLayout, View v) {

        // The balance is read now, at the second press, so the last help spent on the first press
        // leads to the swap here.
        if (counter < 1) {
            skipRl2.setVisibility(View.GONE);
            fiftyRl2.setVisibility(View.GONE);
            skipRl12.setVisibility(View.VISIBLE);
            fiftyRl12.setVisibility(View.VISIBLE);
        }

        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The Handler created here also carries the 500 ms like transition posted by
        // contReturnListener2.
        Handler handler = new Handler();
        handler.postDelayed(() -> contReturnListener2(continueText, skipRl2, fiftyRl2, skipRl12, fiftyRl12, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, handler), 1000);
    }

    /**
     * Shows question 2's result through contanimCard2, which also wires question 3, then replaces
     * cont_continue_text2's listener. The tap reverses the result animations, hides the
     * correct-answer text by color and moves the layout to cont_rest1, then cont_like1.
     */
    public void contReturnListener2(TextView continueText, RelativeLayout skipRl2, RelativeLayout fiftyRl2, RelativeLayout skipRl12, RelativeLayout fiftyRl12, TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, Handler handler) {

        contanimCard2();

        // This listener is set after contanimCard2, so it is the one that handles the next
        // continue tap.
        continueText.setOnClickListener(v -> {
            if (counter < 1) {
                skipRl2.setVisibility(View.GONE);
                fiftyRl2.setVisibility(View.GONE);
                skipRl12.setVisibility(View.VISIBLE);
                fiftyRl12.setVisibility(View.VISIBLE);
            }

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // 0 is the ARGB value of a fully transparent color, the same as Color.TRANSPARENT; the
            // text vanishes but the view keeps its space.
            correctAnswer.setTextColor(0);

            // The layout goes to cont_rest1 first and only moves to cont_like1 500 ms later. It
            // does not jump straight to the like state.
            motionLayout.transitionToState(R.id.cont_rest1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_like1);

                }
            }, 500);
        });
    }

    /**
     * Shows question 2's result and wires question 3. The layout moves to cont_answer1, the
     * question text cont_answer_quasion2 runs text_up and shrinks from 30 sp to 14 sp over 400 ms,
     * the correct answer, continue text and fact fade in, and the two cont_iv panels for question
     * 2 hide.
     */
    private void contanimCard2() {

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.cont_iv1112);
        RelativeLayout iv2 = findViewById(R.id.cont_iv2);
        final TextView answerQuestion = findViewById(R.id.cont_answer_quasion2);
        final TextView continueText = findViewById(R.id.cont_continue_text2);
        final TextView correctAnswer = findViewById(R.id.cont_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact2);

        motionLayout.transitionToState(R.id.cont_answer1);

        Animation textUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answerQuestion.startAnimation(textUp);

        // The animated value starts at 30 and ends at 14; at 200 ms it is 22, since the default
        // curve is symmetric.
        ValueAnimator anim = ValueAnimator.ofFloat(30.0f, 14.0f);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (Float) animation.getAnimatedValue();
                answerQuestion.setTextSize(animatedValue);
            }
        });
        anim.start();

        correctAnswer.setVisibility(View.VISIBLE);
        Animation textUP = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer.startAnimation(textUP);

        // These two panels come back when continue is tapped, through whichever continue listener
        // is set for question 2.
        iv1.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        Animation animationTextUP1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continueText.startAnimation(animationTextUP1);
        continueText.setVisibility(View.VISIBLE);

        Animation animationTextUP2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestingFact.startAnimation(animationTextUP2);
        interestingFact.setVisibility(View.VISIBLE);

        // Question 3 is wired only here, once question 2's result is on screen. A repeat call
        // resets question 3's fifty-fifty to its first-press handler.
        contCard3();
        contScreen3();
        contSkip3();

    }

    /**
     * Question 3's continue after a wrong pick. It works on the views suffixed 3 and moves the
     * layout to cont_rest2, then to cont_pass2 after 500 ms.
     */
    private void contContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.cont_iv1113);
        RelativeLayout iv2 = findViewById(R.id.cont_iv3);
        final TextView answerQuestion = findViewById(R.id.cont_answer_quasion3);
        final TextView continueText = findViewById(R.id.cont_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact3);

        continueText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Animation textUp = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
                answerQuestion.startAnimation(textUp);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);

                Animation animationTextUP2 = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(animationTextUP2);
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.cont_rest2);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_pass2), 500);

            }
        });
    }

    /**
     * Question 3's continue after a right answer or skip. It performs the same steps as
     * contContinueTextPass3, but the second state is cont_like2.
     */
    private void contContinueTextLike3() {

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.cont_iv1113);
        RelativeLayout iv2 = findViewById(R.id.cont_iv3);
        final TextView answerQuestion = findViewById(R.id.cont_answer_quasion3);
        final TextView continueText = findViewById(R.id.cont_continue_text3);
        TextView correctAnswer = findViewById(R.id.cont_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact3);

        continueText.setOnClickListener(v -> {
            Animation textUp = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
            answerQuestion.startAnimation(textUp);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);

            Animation animationTextUP2 = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(animationTextUP2);
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_rest2);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like2), 500);
        });
    }

    /**
     * Question 3's skip. The right answer on this question is cont_textTopCard43, so that card is
     * the one shown green1. At a balance of 0 the skip only opens the dialog and returns.
     */
    private void contSkip3() {
        TextView cont_skip3 = findViewById(R.id.cont_skip3);
        TextView cont_textTopCard43 = findViewById(R.id.cont_textTopCard43);
        ImageView cont_point3 = findViewById(R.id.cont_point3);
        cont_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // cont_skip3 and all four of question 3's cards are disabled before the charge, so
                // the 1 s wait cannot be used to pick an answer or skip twice.
                cont_skip3.setEnabled(false);
                findViewById(R.id.cont_textTopCard13).setEnabled(false);
                findViewById(R.id.cont_textTopCard23).setEnabled(false);
                findViewById(R.id.cont_textTopCard33).setEnabled(false);
                cont_textTopCard43.setEnabled(false);
                // Example: a balance of 1 becomes 0 and is saved; the check below opens the dialog
                // and swaps in cont_skip_rl13 and cont_fiftyXfifty_Rl13, and the skip still goes
                // on to the result.
                counter = counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    cont_skip_rl3.setVisibility(View.GONE);
                    cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    cont_skip_rl13.setVisibility(View.VISIBLE);
                    cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                cont_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1 s contanimCard3 shows the result and wires question 4, then
                // contContinueTextLike3 sets the like ending.
                new Handler().postDelayed(() -> {
                    contanimCard3();
                    contContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Question 3's screenshot button, cont_screen3. It uses the same capture and share steps as
     * the other questions; the picture shows cont_motionLayout as it stands at the tap.
     */
    private void contScreen3() {
        ImageView cont_img_screen = findViewById(R.id.cont_img_screen);
        TextView cont_screen3 = findViewById(R.id.cont_screen3);
        cont_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cont_img_screen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout cont_motionLayout = findViewById(R.id.cont_motionLayout);
                ImageView cont_img111 = findViewById(R.id.cont_img111);
                // The bitmap needs the layout's measured size, because Bitmap.createBitmap refuses
                // 0 for either side.
                Bitmap bitmap = Bitmap.createBitmap(cont_motionLayout.getWidth(), cont_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                cont_motionLayout.draw(new Canvas(bitmap));
                cont_img111.setImageBitmap(bitmap);
                try {
                    // Same cache file name as the other questions, so this capture replaces the
                    // previous one.
                    File image = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream Fout = new FileOutputStream(image)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, Fout);
                        Fout.flush();
                    }
                    image.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            image));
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
     * Wires question 3. cont_textTopCard43 is the right answer, and 13, 23 and 33 are wrong.
     * Unlike most other questions, the whole fifty-fifty flow, reveal and continue binding
     * included, is written inline in the listener below.
     */
    private void contCard3() {
        TextView cont_textTopCard13 = findViewById(R.id.cont_textTopCard13);
        TextView cont_textTopCard43 = findViewById(R.id.cont_textTopCard43);
        TextView cont_textTopCard33 = findViewById(R.id.cont_textTopCard33);
        TextView cont_textTopCard23 = findViewById(R.id.cont_textTopCard23);
        TextView cont_fiftyXfifty3 = findViewById(R.id.cont_fiftyXfifty3);
        MotionLayout cont_motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout cont_iv1113 = findViewById(R.id.cont_iv1113);
        RelativeLayout cont_iv3 = findViewById(R.id.cont_iv3);
        TextView cont_answer_quasion3 = findViewById(R.id.cont_answer_quasion3);
        TextView cont_continue_text3 = findViewById(R.id.cont_continue_text3);
        TextView cont_correct_answer3 = findViewById(R.id.cont_correct_answer3);
        RelativeLayout cont_interesting_fact3 = findViewById(R.id.cont_interesting_fact3);
        ImageView cont_point3 = findViewById(R.id.cont_point3);
        // The result views start hidden until contanimCard3 fades them in.
        cont_correct_answer3.setVisibility(View.INVISIBLE);
        cont_continue_text3.setVisibility(View.INVISIBLE);
        cont_interesting_fact3.setVisibility(View.INVISIBLE);
        // The first fifty-fifty press hides cards 13 and 33, leaving 43 and 23, and costs one
        // chance. It then replaces its own listener, so the second press hides 23 and reveals the
        // answer without charging again. The two cards are hidden only when the chance is spent, so
        // with no chances left they stay, only the dialog opens and the listener is not
        // replaced.
        cont_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Find the relevant views
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                // Show dialog if the user has no chances left
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Hide incorrect answers
                    cont_textTopCard13.setVisibility(View.INVISIBLE);
                    cont_textTopCard33.setVisibility(View.INVISIBLE);

                    // Reduce the counter by 1 and save the new value in preferences
                    counter = counter - 1;
                    // Example: a balance of 1 becomes 0 here, so the check below opens the dialog,
                    // and the reveal listener is still installed afterwards.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // Check if the user has no chances left
                    if (counter < 1) {
                        // Show dialog
                        startActivity(intentDialog);
                    }

                    // Add click listener to fifty-fifty button: the next press reveals the correct answer
                    cont_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The balance is checked at the moment of the second press, so a first
                            // press that took the last help leads to the panel swap here.
                            if (counter < 1) {
                                cont_skip_rl3.setVisibility(View.GONE);
                                cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                cont_skip_rl13.setVisibility(View.VISIBLE);
                                cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }
                            // Cards 13 and 33 are already hidden, so hiding 23 leaves only
                            // cont_textTopCard43.
                            cont_textTopCard23.setVisibility(View.INVISIBLE);
                            cont_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                            cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                            cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            // This Handler is kept for the continue tap nested below, which posts
                            // its 500 ms delay on it.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    contanimCard3();
                                    // Set inside the 1 s runnable, after contanimCard3 has shown
                                    // the result, so this listener replaces the one on
                                    // cont_continue_text3.
                                    cont_continue_text3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (counter < 1) {
                                                cont_skip_rl3.setVisibility(View.GONE);
                                                cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                                cont_skip_rl13.setVisibility(View.VISIBLE);
                                                cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                                            }
                                            cont_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                                            cont_iv1113.setVisibility(View.VISIBLE);
                                            cont_iv3.setVisibility(View.VISIBLE);
                                            cont_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                            cont_continue_text3.setVisibility(View.INVISIBLE);
                                            cont_interesting_fact3.setVisibility(View.INVISIBLE);
                                            // Transparent text: 0 as an ARGB color has zero alpha,
                                            // so the answer disappears while its view keeps its
                                            // place.
                                            cont_correct_answer3.setTextColor(0);
                                            // Card 3 leaves through the MotionLayout states
                                            // cont_rest2 and then cont_like2. The state numbers
                                            // run one behind the card numbers.
                                            cont_motionLayout.transitionToState(R.id.cont_rest2);
                                            // This reuses the handler from the enclosing reveal.
                                            // The 500 ms gap lets the rest transition start before
                                            // the like transition replaces it.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cont_motionLayout.transitionToState(R.id.cont_like2);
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
        // cont_textTopCard13, a wrong pick. It disables the four cards, shows this card red and
        // cont_textTopCard43 green1, takes a help if any is left, and after 1 s shows the result
        // with the pass ending.
        cont_textTopCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cont_textTopCard13.setEnabled(false);
                cont_textTopCard43.setEnabled(false);
                cont_textTopCard33.setEnabled(false);
                cont_textTopCard23.setEnabled(false);
                cont_textTopCard13.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                cont_textTopCard13.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard13.setBackgroundColor(getColor(R.color.red));
                cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                // Example: a balance of 2 becomes 1 and no dialog opens. A balance of 0 stays 0,
                // and the check below still opens the dialog and swaps question 3's panels.
                if (counter > 0) {
                    counter = counter-1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    cont_skip_rl3.setVisibility(View.GONE);
                    cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    cont_skip_rl13.setVisibility(View.VISIBLE);
                    cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard3();
                        contContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // cont_textTopCard43, the right answer. It charges nothing but is refused with a balance
        // of 0, in which case only the dialog opens and the cards stay enabled.
        cont_textTopCard43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    cont_textTopCard13.setEnabled(false);
                    cont_textTopCard43.setEnabled(false);
                    cont_textTopCard33.setEnabled(false);
                    cont_textTopCard23.setEnabled(false);
                    cont_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                    cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard3();
                            contContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        // cont_textTopCard33, a wrong pick. It performs the same steps as the cont_textTopCard13
        // listener.
        cont_textTopCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cont_textTopCard13.setEnabled(false);
                cont_textTopCard43.setEnabled(false);
                cont_textTopCard33.setEnabled(false);
                cont_textTopCard23.setEnabled(false);
                cont_textTopCard33.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                cont_textTopCard33.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard33.setBackgroundColor(getColor(R.color.red));
                cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter = counter-1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    cont_skip_rl3.setVisibility(View.GONE);
                    cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    cont_skip_rl13.setVisibility(View.VISIBLE);
                    cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard3();
                        contContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // cont_textTopCard23, a wrong pick and the card the fifty-fifty reveal hides last.
        cont_textTopCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cont_textTopCard13.setEnabled(false);
                cont_textTopCard43.setEnabled(false);
                cont_textTopCard33.setEnabled(false);
                cont_textTopCard23.setEnabled(false);
                cont_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                cont_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard23.setBackgroundColor(getColor(R.color.red));
                cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter = counter-1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    cont_skip_rl3.setVisibility(View.GONE);
                    cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    cont_skip_rl13.setVisibility(View.VISIBLE);
                    cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard3();
                        contContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

        /**
         * Shows question 3's result and wires question 4. The layout goes to cont_answer2;
         * cont_answer_quasion3 runs text_up while its size falls from 30 sp to 14 sp in 400 ms;
         * cont_correct_answer3, cont_continue_text3 and cont_interesting_fact3 fade in, and
         * cont_iv1113 and cont_iv3 hide.
         */
        private void contanimCard3() {
            MotionLayout cont_motionLayout = findViewById(R.id.cont_motionLayout);
            RelativeLayout cont_iv1113 = findViewById(R.id.cont_iv1113);
            RelativeLayout cont_iv3 = findViewById(R.id.cont_iv3);
            TextView answer_quasion = findViewById(R.id.cont_answer_quasion3);
            TextView continueText = findViewById(R.id.cont_continue_text3);
            TextView correctAnswer = findViewById(R.id.cont_correct_answer3);
            RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact3);
            cont_motionLayout.transitionToState(R.id.cont_answer2);
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));
            // ofFloat takes float arguments, so the int literals 30 and 14 widen to 30f and 14f.
            // The animated value comes back as a Float and is unboxed for setTextSize.
            ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
            anim.setDuration(400);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float value = (Float) animation.getAnimatedValue();
                    answer_quasion.setTextSize(value);
                }
            });
            anim.start();
            correctAnswer.setVisibility(View.VISIBLE);
            correctAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
            cont_iv1113.setVisibility(View.INVISIBLE);
            cont_iv3.setVisibility(View.INVISIBLE);
            continueText.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
            continueText.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
            interestingFact.setVisibility(View.VISIBLE);
            // Question 4 gets its listeners here; a repeat call would reset its fifty-fifty button
            // to the first-press handler.
            contCard4();
            contScreen4();
            contSkip4();
        }

        /**
         * Question 4's continue after a wrong pick. It works on the views suffixed 4 and moves the
         * layout to cont_rest3 and, 500 ms later, to cont_pass3.
         */
        private void contContinueTextPass4() {
            MotionLayout cont_motionLayout = findViewById(R.id.cont_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.cont_iv1114);
            RelativeLayout iv = findViewById(R.id.cont_iv4);
            TextView answer_quasion = findViewById(R.id.cont_answer_quasion4);
            TextView continue_text = findViewById(R.id.cont_continue_text4);
            RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact4);
            continue_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                    iv111.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                    continue_text.setVisibility(View.INVISIBLE);
                    interestingFact.setVisibility(View.INVISIBLE);
                    cont_motionLayout.transitionToState(R.id.cont_rest3);
                    new Handler().postDelayed(() -> cont_motionLayout.transitionToState(R.id.cont_pass3),500);
                }
            });
        };

    /**
     * Question 4's continue after a right answer or skip, ending on cont_like3. correctAnswer here
     * holds cont_answer_quasion4, the question text that text_up_retern moves back.
     */
    private void contContinueTextLike4() {

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv1114);
        RelativeLayout iv1 = findViewById(R.id.cont_iv4);
        TextView correctAnswer = findViewById(R.id.cont_answer_quasion4);
        TextView contineText = findViewById(R.id.cont_continue_text4);
        RelativeLayout interestimgFact = findViewById(R.id.cont_interesting_fact4);

        contineText.setOnClickListener(v -> {
            correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            interestimgFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            contineText.setVisibility(View.INVISIBLE);
            interestimgFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_rest3);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.cont_like3);
            }, 500);
        });

    }

    /**
     * Question 4's skip. The right answer here is cont_textTopCard14, held in topCard1, so that
     * card turns green1; the other three are 24, 34 and 44.
     */
    private void contSkip4() {
        TextView skip = findViewById(R.id.cont_skip4);

        TextView topCard1 = findViewById(R.id.cont_textTopCard14);
        ImageView point1 = findViewById(R.id.cont_point4);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                skip.setEnabled(false);
                topCard1.setEnabled(false);
                findViewById(R.id.cont_textTopCard24).setEnabled(false);
                findViewById(R.id.cont_textTopCard34).setEnabled(false);
                findViewById(R.id.cont_textTopCard44).setEnabled(false);
                // Example: a balance of 1 becomes 0 and is saved; the check below opens the dialog
                // and swaps in cont_skip_rl14 and cont_fiftyXfifty_Rl14.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s contanimCard4 shows the result and wires question 5, then
                // contContinueTextLike4 binds the like ending.
                new Handler().postDelayed(() -> {
                    contanimCard4();
                    contContinueTextLike4();
                }, 1000);

            }
        });
    }

    /**
     * Question 4's screenshot button, cont_screen4. It uses the same capture, file and chooser
     * steps as the other screenshot buttons.
     */
    private void contScreen4() {
        ImageView imgScreen = findViewById(R.id.cont_img_screen);
        TextView screen = findViewById(R.id.cont_screen4);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

                ImageView img2 = findViewById(R.id.cont_img111);

                // The bitmap is the size of the measured layout; createBitmap throws for a width
                // or height of 0.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(bitmap));
                img2.setImageBitmap(bitmap);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

    }

    /**
     * Wires question 4. The names do not match the ids: topCard2 is cont_textTopCard14, the right
     * answer, topCard1 is cont_textTopCard24, correctAnswer is cont_answer_quasion4 and corAnswer
     * is cont_correct_answer4. Wrong picks cost a help when one is left; the right answer costs
     * none but needs a balance of 1 or more.
     */
    private void contCard4() {

        TextView topCard1 = findViewById(R.id.cont_textTopCard24);
        TextView topCard2 = findViewById(R.id.cont_textTopCard14);
        TextView topCard3 = findViewById(R.id.cont_textTopCard34);
        TextView topCard4 = findViewById(R.id.cont_textTopCard44);
        TextView fiftyXfifty = findViewById(R.id.cont_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv1114);
        RelativeLayout iv1 = findViewById(R.id.cont_iv4);
        TextView correctAnswer = findViewById(R.id.cont_answer_quasion4);
        TextView contineText = findViewById(R.id.cont_continue_text4);
        TextView corAnswer = findViewById(R.id.cont_correct_answer4);
        RelativeLayout interestimgFact = findViewById(R.id.cont_interesting_fact4);
        ImageView point1 = findViewById(R.id.cont_point4);

        corAnswer.setVisibility(View.INVISIBLE);
        contineText.setVisibility(View.INVISIBLE);
        interestimgFact.setVisibility(View.INVISIBLE);

        // The first press runs onFiftyButtonClick, which after a charge swaps this listener for
        // onFiftyRevealed.
        fiftyXfifty.setOnClickListener(v -> onFiftyButtonClick(topCard1, topCard3, fiftyXfifty, topCard4, topCard2, point1, contineText, correctAnswer, iv111, iv1, interestimgFact, corAnswer, motionLayout, v));
        // cont_textTopCard24, a wrong pick. It disables all four cards, shows this card red and
        // cont_textTopCard14 green1, takes a help if any is left, and after 1 s shows the result
        // with the pass ending.
        topCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

                // Pre-decrement and post-decrement give the same result here, since only the new
                // value is used. Example: 1 becomes 0, the dialog opens and the panels swap.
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
                        contanimCard4();
                        contContinueTextPass4();
                    }
                }, 1000);

            }

        });
        // cont_textTopCard14, the right answer. It charges nothing and is refused at a balance of
        // 0, with only the dialog opening.
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);
                    topCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard4();
                            contContinueTextLike4();
                        }
                    }, 1000);
                }

            }
        });
        // cont_textTopCard34, a wrong pick. It performs the same steps as the cont_textTopCard24
        // listener.
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);
                topCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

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
                        contanimCard4();
                        contContinueTextPass4();
                    }
                }, 1000);

            }

        });
        // cont_textTopCard44, a wrong pick; the fifty-fifty reveal hides this card last.
        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);
                topCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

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
                        contanimCard4();
                        contContinueTextPass4();
                    }
                }, 1000);

            }
        });
    }

    //    When you click the FiftyxFifty button.
    public void onFiftyButtonClick(TextView topCard1, TextView topCard3, TextView fiftyXfifty, TextView topCard4, TextView topCard2, ImageView point1, TextView contineText, TextView correctAnswer,
                                   RelativeLayout iv111, RelativeLayout iv1, RelativeLayout interestimgFact, TextView corAnswer, MotionLayout motionLayout, View v) {

        // Question 4's panels, looked up on each press and captured by the reveal listener.
        RelativeLayout skip_rl4 = findViewById(R.id.cont_skip_rl4);
        RelativeLayout skip_rl14 = findViewById(R.id.cont_skip_rl14);
        RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.cont_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.cont_fiftyXfifty_Rl14);

        if (counter < 1) {

            startActivity(intentDialog);
        } else {
            topCard1.setVisibility(View.INVISIBLE);
            topCard3.setVisibility(View.INVISIBLE);

            // Example: a balance of 2 becomes 1 with no dialog. A balance of 1 becomes 0 and the
            // dialog opens, yet the reveal below is still installed and costs nothing.
            --counter;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {

                startActivity(intentDialog);
            }

            // A second press on the fifty-fifty button reveals the answer.
            fiftyXfifty.setOnClickListener(v1 -> onFiftyRevealed(skip_rl4, fiftyXfifty_Rl4, skip_rl14, fiftyXfifty_Rl14, topCard4, topCard2, point1, contineText, correctAnswer, iv111, iv1, interestimgFact, corAnswer, motionLayout, v1));
        }

    }

    /**
     * Reveal step of question 4's fifty-fifty. It swaps panels if the balance has run out, hides
     * cont_textTopCard44, marks cont_textTopCard14 green1 with the green point, and after 1 s
     * calls onContinueClicked with this Handler.
     */
    public void onFiftyRevealed(RelativeLayout skip_rl4, RelativeLayout fiftyXfifty_Rl4, RelativeLayout skip_rl14, RelativeLayout fiftyXfifty_Rl14, TextView topCard4, TextView topCard2, ImageView point1, TextView contineText, TextView correctAnswer, RelativeLayout iv111, RelativeLayout
            iv1, RelativeLayout interestimgFact, TextView corAnswer, MotionLayout motionLayout, View v1) {
        if (counter < 1) {

            skip_rl4.setVisibility(View.GONE);
            fiftyXfifty_Rl4.setVisibility(View.GONE);
            skip_rl14.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
        }

        topCard4.setVisibility(View.INVISIBLE);
        topCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
        topCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();

        handler.postDelayed(() -> {
            onContinueClicked(contineText, skip_rl4, fiftyXfifty_Rl4, skip_rl14, fiftyXfifty_Rl14, correctAnswer, iv111, iv1, interestimgFact, corAnswer, motionLayout, handler);

        }, 1000);

    }

    /**
     * Shows question 4's result through contanimCard4, which also wires question 5, then replaces
     * the continue listener. A tap reverses the result animations, makes the correct-answer text
     * transparent and moves the layout to cont_rest3 and then cont_like3 on the Handler passed in.
     */
    public void onContinueClicked(TextView contineText, RelativeLayout skip_rl4, RelativeLayout fiftyXfifty_Rl4, RelativeLayout skip_rl14, RelativeLayout fiftyXfifty_Rl14, TextView correctAnswer, RelativeLayout iv111, RelativeLayout iv1, RelativeLayout
            interestimgFact, TextView corAnswer, MotionLayout motionLayout, Handler handler) {

        contanimCard4();
        contineText.setOnClickListener(v2 -> {

            if (counter < 1) {

                skip_rl4.setVisibility(View.GONE);
                fiftyXfifty_Rl4.setVisibility(View.GONE);
                skip_rl14.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            }

            correctAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            interestimgFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));

            contineText.setVisibility(View.INVISIBLE);
            interestimgFact.setVisibility(View.INVISIBLE);
            // Transparent color: the text is hidden but the view stays VISIBLE and keeps its
            // space.
            corAnswer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.cont_rest3);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_like3);
                }
            }, 500);
        });
    }

    /**
     * Shows question 4's result and wires question 5. It moves to cont_answer3, runs text_up on
     * cont_answer_quasion4 while its size eases from 30 sp to 14 sp over 400 ms, fades in
     * cont_correct_answer4, the continue text and the fact, and hides cont_iv1114 and cont_iv4.
     */
    private void contanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv1114);
        RelativeLayout iv1 = findViewById(R.id.cont_iv4);
        TextView correctAnswer = findViewById(R.id.cont_answer_quasion4);
        TextView contineText = findViewById(R.id.cont_continue_text4);
        TextView corAnswer = findViewById(R.id.cont_correct_answer4);
        RelativeLayout interestimgFact = findViewById(R.id.cont_interesting_fact4);

        motionLayout.transitionToState(R.id.cont_answer3);

        correctAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                correctAnswer.setTextSize(value);

            }
        });
        valueAnimator.start();
        corAnswer.setVisibility(View.VISIBLE);
        corAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv1.setVisibility(View.INVISIBLE);
        contineText.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        contineText.setVisibility(View.VISIBLE);
        interestimgFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        interestimgFact.setVisibility(View.VISIBLE);

        // Question 5's listeners are installed only from here.
        contCard5();
        contScreen5();
        contSkip5();

    }

    /**
     * Question 5's continue after a wrong pick. It works on the views suffixed 5 and moves to
     * cont_rest4, then to cont_pass4 after 500 ms.
     */
    private void contContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.cont_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_iv5);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion5);
        TextView continue_text = findViewById(R.id.cont_continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.cont_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.cont_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_pass4), 500);
            }
        });
    }

    /**
     * Question 5's continue after a right answer or skip. It performs the same steps, ending on
     * cont_like4.
     */
    private void contContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.cont_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_iv5);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion5);
        TextView continue_text = findViewById(R.id.cont_continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.cont_interesting_fact5);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_like4), 500);
        });
    }

    /**
     * Question 5's skip. The right answer is cont_textTopCard25, shown green1; 15, 35 and 45 are
     * the wrong ones and are disabled with it.
     */
    private void contSkip5() {
        TextView skip5 = findViewById(R.id.cont_skip5);
        TextView textTopCard2 = findViewById(R.id.cont_textTopCard25);
        ImageView point1 = findViewById(R.id.cont_point5);
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl5 = findViewById(R.id.cont_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.cont_skip_rl15);
                RelativeLayout fiftyX_fifty_Rl5 = findViewById(R.id.cont_fiftyXfifty_Rl5);
                RelativeLayout fiftyX_fifty_Rl15 = findViewById(R.id.cont_fiftyXfifty_Rl15);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                skip5.setEnabled(false);
                findViewById(R.id.cont_textTopCard15).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.cont_textTopCard35).setEnabled(false);
                findViewById(R.id.cont_textTopCard45).setEnabled(false);
                // Example: a balance of 1 becomes 0; the check below opens the dialog and swaps in
                // cont_skip_rl15 and cont_fiftyXfifty_Rl15.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyX_fifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {
                    contanimCard5();
                    contContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Question 5's screenshot button, cont_screen5. It uses the same capture and share steps as
     * the other questions.
     */
    private void contScreen5() {
        ImageView img_screen = findViewById(R.id.cont_img_screen);
        TextView screen5 = findViewById(R.id.cont_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
                ImageView img_111 = findViewById(R.id.cont_img111);

                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                motionLayout.draw(canvas);
                img_111.setImageBitmap(b);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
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
     * Wires question 5. cont_textTopCard25 is the right answer, and 15, 35 and 45 are wrong. Wrong
     * picks cost a help when one is left, the right answer costs none but needs a balance of 1 or
     * more, and the fifty-fifty runs through fiftyFiftyClicked, pointPicked and continueAfterPick.
     */
    private void contCard5() {
        TextView textTopCard1 = findViewById(R.id.cont_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.cont_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.cont_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.cont_textTopCard45);

        TextView fiftyX_fifty5 = findViewById(R.id.cont_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.cont_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_iv5);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion5);
        TextView continue_text = findViewById(R.id.cont_continue_text5);
        TextView correct_answer = findViewById(R.id.cont_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.cont_interesting_fact5);
        ImageView point1 = findViewById(R.id.cont_point5);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // The first press goes to fiftyFiftyClicked, which after a charge replaces this listener
        // with pointPicked.
        fiftyX_fifty5.setOnClickListener(view -> fiftyFiftyClicked(textTopCard1, textTopCard3, fiftyX_fifty5, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv1115, iv5, interesting_fact, correct_answer, motionLayout, view));

        // cont_textTopCard15, a wrong pick. All four cards are disabled, this one turns red,
        // cont_textTopCard25 turns green1, a help is taken if any is left, and after 1 s the pass
        // ending follows.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl5 = findViewById(R.id.cont_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.cont_skip_rl15);
                RelativeLayout fiftyX_fifty_Rl5 = findViewById(R.id.cont_fiftyXfifty_Rl5);
                RelativeLayout fiftyX_fifty_Rl15 = findViewById(R.id.cont_fiftyXfifty_Rl15);
                // Example: a balance of 3 becomes 2 and is saved with no dialog; a balance of 0
                // stays 0 and the dialog opens with the panel swap.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyX_fifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard5();
                        contContinueTextPass5();
                    }
                }, 1000);
            }
        });
        // cont_textTopCard25, the right answer. It charges nothing; at a balance of 0 only the
        // dialog opens and the cards stay enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard5();
                            contContinueTextLike5();
                        }
                    }, 1000);
                }

            }
        });
        // cont_textTopCard35, a wrong pick. It performs the same steps as the cont_textTopCard15
        // listener.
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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl5 = findViewById(R.id.cont_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.cont_skip_rl15);
                RelativeLayout fiftyX_fifty_Rl5 = findViewById(R.id.cont_fiftyXfifty_Rl5);
                RelativeLayout fiftyX_fifty_Rl15 = findViewById(R.id.cont_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyX_fifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard5();
                        contContinueTextPass5();
                    }
                }, 1000);

            }
        });
        // cont_textTopCard45, a wrong pick and the card pointPicked hides last.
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl5 = findViewById(R.id.cont_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.cont_skip_rl15);
                RelativeLayout fiftyX_fifty_Rl5 = findViewById(R.id.cont_fiftyXfifty_Rl5);
                RelativeLayout fiftyX_fifty_Rl15 = findViewById(R.id.cont_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyX_fifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard5();
                        contContinueTextPass5();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First fifty-fifty tap. Cards 1 and 3 are hidden only when a hint is spent.
     */
    public void fiftyFiftyClicked(TextView textTopCard1, TextView textTopCard3, TextView fiftyX_fifty5, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        // Question 5's panels, looked up on each press and passed to pointPicked through the new
        // listener.
        RelativeLayout skip_rl5 = findViewById(R.id.cont_skip_rl5);
        RelativeLayout skip_rl15 = findViewById(R.id.cont_skip_rl15);
        RelativeLayout fiftyX_fifty_Rl5 = findViewById(R.id.cont_fiftyXfifty_Rl5);
        RelativeLayout fiftyX_fifty_Rl15 = findViewById(R.id.cont_fiftyXfifty_Rl15);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Example: a balance of 1 becomes 0. The dialog opens now, and the panel swap waits
            // for pointPicked on the next press.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }

            fiftyX_fifty5.setOnClickListener(view1 ->
                    pointPicked(skip_rl5, fiftyX_fifty_Rl5, skip_rl15, fiftyX_fifty_Rl15, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv1115, iv5, interesting_fact, correct_answer, motionLayout, view1));
        }
    }

    /**
     * Reveal step of question 5's fifty-fifty. It swaps panels if the balance is below 1, hides
     * cont_textTopCard45, marks cont_textTopCard25 green1 with the green point, and after 1 s
     * calls continueAfterPick on this Handler.
     */
    public void pointPicked(RelativeLayout skip_rl5, RelativeLayout fiftyX_fifty_Rl5, RelativeLayout skip_rl15, RelativeLayout fiftyX_fifty_Rl15, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        if (counter < 1) {
            skip_rl5.setVisibility(View.GONE);
            fiftyX_fifty_Rl5.setVisibility(View.GONE);
            skip_rl15.setVisibility(View.VISIBLE);
            fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
        }

        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));

        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        handler.postDelayed(() -> continueAfterPick(continue_text, skip_rl5, fiftyX_fifty_Rl5, skip_rl15, fiftyX_fifty_Rl15, answer_quasion, iv1115, iv5, interesting_fact, correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Shows question 5's result and wires question 6 through contanimCard5, then replaces
     * cont_continue_text5's listener.
     */
    public void continueAfterPick(TextView continue_text, RelativeLayout skip_rl5, RelativeLayout fiftyX_fifty_Rl5, RelativeLayout skip_rl15, RelativeLayout fiftyX_fifty_Rl15, TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        contanimCard5();
        continue_text.setOnClickListener(view -> {
            if (counter < 1) {
                skip_rl5.setVisibility(View.GONE);
                fiftyX_fifty_Rl5.setVisibility(View.GONE);
                skip_rl15.setVisibility(View.VISIBLE);
                fiftyX_fifty_Rl15.setVisibility(View.VISIBLE);
            }

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Makes the correct-answer text transparent while its view stays VISIBLE.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // This route goes to cont_rest4 and, 500 ms later, to cont_incor4, an end state
            // different from the cont_like4 used by contContinueTextLike5.
            motionLayout.transitionToState(R.id.cont_rest4);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_incor4);
                }
            }, 500);
        });
    }

    /**
     * Shows question 5's result and wires question 6. The layout goes to cont_answer4, the
     * question text runs text_up and shrinks from 30 sp to 14 sp over 400 ms, the correct answer,
     * continue text and fact fade in, and cont_iv1115 and cont_iv5 hide.
     */
    private void contanimCard5(){
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

        RelativeLayout iv1115 = findViewById(R.id.cont_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_iv5);

        final TextView answer_quasion = findViewById(R.id.cont_answer_quasion5);
        final TextView continue_text5 = findViewById(R.id.cont_continue_text5);
        final TextView correctAnswer5 = findViewById(R.id.cont_correct_answer5);
        final RelativeLayout interestingFact5 = findViewById(R.id.cont_interesting_fact5);

        motionLayout.transitionToState(R.id.cont_answer4);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animator.start();

        correctAnswer5.setVisibility(View.VISIBLE);
        correctAnswer5.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));

        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);

        continue_text5.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text5.setVisibility(View.VISIBLE);

        interestingFact5.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        interestingFact5.setVisibility(View.VISIBLE);

        // Question 6's listeners are installed only from here.
        contCard6();
        contScreen6();
        contSkip6();

    }

    //Текст продолжить без сердечка6(показ правильного ответа6)
    private void contContinueTextPass6(){
        // Question 6's continue after a wrong pick: the layout goes to cont_rest5, then to
        // cont_pass5 after 500 ms.
        final MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.cont_iv1116);
        final RelativeLayout iv = findViewById(R.id.cont_iv6);
        final TextView answer_quasion = findViewById(R.id.cont_answer_quasion6);
        final TextView continue_text = findViewById(R.id.cont_continue_text6);
        final RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.cont_rest5);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_pass5), 500);

            }
        });
    }

    //Текст продолжить с сердечком6(показ правильного ответа6)
    private void contContinueTextLike6(){
        // Question 6's continue after a right answer or skip. It performs the same steps, ending
        // on cont_like5.
        final MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.cont_iv1116);
        final RelativeLayout iv = findViewById(R.id.cont_iv6);
        final TextView answer_quasion = findViewById(R.id.cont_answer_quasion6);
        final TextView continue_text = findViewById(R.id.cont_continue_text6);
        final RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact6);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_rest5);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_like5), 500);

        });
    }

    //Кнопка пропуск 6
    private void contSkip6(){

        // Question 6's skip. The right answer is cont_textTopCard36, held in textTopCard2;
        // cont_textTopCard16, 26 and 46 are disabled with it.
        TextView skip6 = findViewById(R.id.cont_skip6);
        final TextView textTopCard2 = findViewById(R.id.cont_textTopCard36);
        ImageView point1 =findViewById(R.id.cont_point6);

        skip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);

                if(counter<1){
                    startActivity(intentDialog);
                    return;
                }
                skip6.setEnabled(false);
                findViewById(R.id.cont_textTopCard16).setEnabled(false);
                findViewById(R.id.cont_textTopCard26).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.cont_textTopCard46).setEnabled(false);
                // Example: a balance of 1 becomes 0; the dialog opens and cont_skip_rl16 and
                // cont_fiftyXfifty_Rl16 replace the normal panels.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if(counter<1){
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                //задержка продолжить
                new Handler().postDelayed(() -> {
                    contanimCard6();
                    contContinueTextLike6();

                }, 1000);

            }
        });
    }

    //Кнопка скрин6
    private void contScreen6(){

        // Question 6's screenshot button, cont_screen6. It uses the same capture and share steps
        // and the same cache file name.
        final ImageView screen_anim = findViewById(R.id.cont_img_screen);
        TextView screen6 = findViewById(R.id.cont_screen6);
        screen6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                screen_anim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));

                final MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

                final ImageView img111 = findViewById(R.id.cont_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {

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

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

//контент карточки 6
    private void contCard6(){

        // Wires question 6. textTopCard2 is cont_textTopCard36, the right answer, and
        // textTopCard1, 3 and 4 are cont_textTopCard16, 26 and 46. The fifty-fifty first press is
        // written inline below, and the reveal's continue step is in bindCard6Continue.
        final TextView textTopCard1 = findViewById(R.id.cont_textTopCard16);
        final TextView textTopCard2 = findViewById(R.id.cont_textTopCard36);
        final TextView textTopCard3 = findViewById(R.id.cont_textTopCard26);
        final TextView textTopCard4 = findViewById(R.id.cont_textTopCard46);

        TextView fiftyXfifty6 = findViewById(R.id.cont_fiftyXfifty6);

        final MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.cont_iv1116);
        final RelativeLayout iv = findViewById(R.id.cont_iv6);
        final TextView answer_quasion = findViewById(R.id.cont_answer_quasion6);
        final TextView continue_text = findViewById(R.id.cont_continue_text6);
        final TextView correctAnswer6 = findViewById(R.id.cont_correct_answer6);
        final RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact6);
        ImageView point1 =findViewById(R.id.cont_point6);

        correctAnswer6.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        //кнопка 50/50
        fiftyXfifty6.setOnClickListener((View v) -> {

            final RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
            final RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

            final RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
            final RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);

            // Options 1 and 3 are hidden only when counter is spent. Once spent, the
            // second-press listener is only installed on the path where the decrement happened.
            if(counter<1){
                startActivity(intentDialog);

            }
            else {
//зачеркнутое перое
                textTopCard1.setVisibility(View.INVISIBLE);

//зачеркнутое третье
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: a balance of 2 becomes 1 with no dialog. A balance of 1 becomes 0 and
                // the dialog opens, with the reveal still installed.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

//верный ответ
                fiftyXfifty6.setOnClickListener(v1 -> {

                    // Checked again at the second press, so a first press that spent the last help
                    // leads to the panel swap here.
                    if (counter<1){

                        skip_rl6.setVisibility(View.GONE);
                        fiftyXfifty_Rl6.setVisibility(View.GONE);

                        skip_rl16.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                    }

//зачеркнутое четвертое
                    textTopCard4.setVisibility(View.INVISIBLE);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //задержка продолжить
                    Handler handler = new Handler();
                    // The reveal starts 1 s after the second press; bindCard6Continue shows the
                    // answer, arms card 7 and wires continue to the cont_like5 path.
                    handler.postDelayed(() -> bindCard6Continue(continue_text, skip_rl6, fiftyXfifty_Rl6, skip_rl16, fiftyXfifty_Rl16,
                            answer_quasion, iv111, iv, interestingFact, correctAnswer6, motionLayout, handler), 1000);

                });
            }
        });

//нажмите на первое
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // cont_textTopCard16, a wrong pick. It plays the sound if enabled, disables all
                // four cards, shows this one red and cont_textTopCard36 green1.
                if (sound_correct==1){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
                final RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

                final RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
                final RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);

                // A help is taken only while any are left. The dialog and panel swap below follow
                // whenever the balance is below 1 after this step.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }

                if(counter<1){
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                }

                //неверный клик
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        contanimCard6();
                        contContinueTextPass6();

                    }

                }, 1000);
            }
        });

//нажмите на второе
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.correct();
                }

                // cont_textTopCard36 is accepted only with a balance of 1 or more and takes no
                // help; at 0 only the dialog opens.
                if(counter<1){
                    startActivity(intentDialog);

                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //задержка продолжить
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            contanimCard6();
                            contContinueTextLike6();

                        }

                    }, 1000);

                }
            }
        });

//нажмите на третье
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            // cont_textTopCard26, a wrong pick. It performs the same steps as the
            // cont_textTopCard16 listener.
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
                final RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

                final RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
                final RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);

                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }

                if(counter<1){
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                }

                //неверный клик
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        contanimCard6();
                        contContinueTextPass6();

                    }

                }, 1000);
            }
        });

//нажмите на четвертое
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            // cont_textTopCard46, a wrong pick; the fifty-fifty reveal hides this card last.
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
                final RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

                final RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
                final RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);

                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }

                if(counter<1){
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                }

                //неверный клик
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        contanimCard6();
                        contContinueTextPass6();

                    }

                }, 1000);
            }
        });

    }

    /**
     * Question 7's screenshot button, cont_screen7. The output stream is opened on the file's
     * absolute path string rather than on the File object, which names the same file.
     */
    private void contScreen7() {
        ImageView imgScreen = findViewById(R.id.cont_img_screen);
        TextView textScreen = findViewById(R.id.cont_screen7);
        textScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout relativeLayout = findViewById(R.id.cont_motionLayout);
                ImageView img = findViewById(R.id.cont_img111);
                // createBitmap needs the layout measured; a width or height of 0 is rejected.
                Bitmap screenshot = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot);
                relativeLayout.draw(canvas);
                img.setImageBitmap(screenshot);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file.getAbsolutePath())) {
                        screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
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
     * Wires question 7. topCard2 is cont_textTopCard37, the right answer, and topCard1, 3 and 4
     * are 17, 27 and 47. The fifty-fifty goes through bindCard7Fifty and bindCard7Reveal.
     */
    private void contCard7() {
        TextView topCard1 = findViewById(R.id.cont_textTopCard17);
        TextView topCard2 = findViewById(R.id.cont_textTopCard37);
        TextView topCard3 = findViewById(R.id.cont_textTopCard27);
        TextView topCard4 = findViewById(R.id.cont_textTopCard47);
        TextView textFifty = findViewById(R.id.cont_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv_continue7 = findViewById(R.id.cont_iv1117);
        RelativeLayout layoutIv_continue7 = findViewById(R.id.cont_iv7);
        TextView answerQuestion = findViewById(R.id.cont_answer_quasion7);
        TextView continueText = findViewById(R.id.cont_continue_text7);
        TextView correctAnswer = findViewById(R.id.cont_correct_answer7);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact7);
        ImageView imgBar7 = findViewById(R.id.cont_point7);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first press runs bindCard7Fifty; after a charge it replaces this listener with
        // bindCard7Reveal.
        textFifty.setOnClickListener(v -> bindCard7Fifty(topCard1, topCard3, textFifty, topCard4, topCard2,
                imgBar7, continueText, answerQuestion, iv_continue7, layoutIv_continue7,
                interestingFact, correctAnswer, motionLayout, v));

        // Listener for cont_textTopCard17, a wrong pick, built as a variable and set just after.
        View.OnClickListener handlerTopCard1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.red));
                imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
                RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
                RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
                // Example: a balance of 1 becomes 0 and is saved; the check below opens the dialog
                // and swaps in cont_skip_rl17 and cont_fiftyXfifty_Rl17.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard7();
                        contContinueTextPass7();
                    }
                }, 1000);
            }
        };
        topCard1.setOnClickListener(handlerTopCard1);

        // cont_textTopCard37, the right answer. It charges nothing and is refused at a balance of
        // 0, with only the dialog opening.
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);

                    topCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard7();
                            contContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        });

        // cont_textTopCard27, a wrong pick. It performs the same steps as the cont_textTopCard17
        // listener.
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));
                imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
                RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
                RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard7();
                        contContinueTextPass7();
                    }
                }, 1000);
            }
        });

        // cont_textTopCard47, a wrong pick; bindCard7Reveal hides this card last.
        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                topCard4.setBackgroundColor(getColor(R.color.red));
                imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
                RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
                RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard7();
                        contContinueTextPass7();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Question 7's continue after a wrong pick: cont_rest6, then cont_pass6 after 500 ms.
     */
    private void contContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv = findViewById(R.id.cont_iv1117);
        RelativeLayout layoutIv = findViewById(R.id.cont_iv7);
        TextView answerQuestion = findViewById(R.id.cont_answer_quasion7);
        TextView continueText = findViewById(R.id.cont_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact7);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                layoutIv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.cont_rest6);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.cont_pass6);
                    }
                }, 500);

            }
        });
    }

    /**
     * Question 7's continue after a right answer or skip: cont_rest6, then cont_like6 after 500
     * ms.
     */
    private void contContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv = findViewById(R.id.cont_iv1117);
        RelativeLayout layoutIv = findViewById(R.id.cont_iv7);
        TextView answerQuestion = findViewById(R.id.cont_answer_quasion7);
        TextView continueText = findViewById(R.id.cont_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact7);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                layoutIv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.cont_rest6);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.cont_like6);
                    }
                }, 500);

            }
        });
    }

    /**
     * Question 7's skip. firstAnswer holds cont_textTopCard37, the right answer, and is the card
     * shown green1.
     */
    private void contSkip7() {
        TextView textSkip = findViewById(R.id.cont_skip7);
        TextView firstAnswer = findViewById(R.id.cont_textTopCard37);
        ImageView imgBar7 = findViewById(R.id.cont_point7);
        textSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
                RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
                RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                textSkip.setEnabled(false);
                findViewById(R.id.cont_textTopCard17).setEnabled(false);
                findViewById(R.id.cont_textTopCard27).setEnabled(false);
                firstAnswer.setEnabled(false);
                findViewById(R.id.cont_textTopCard47).setEnabled(false);
                // Example: a balance of 2 becomes 1 and the panels stay. A balance of 1 becomes 0,
                // the dialog opens, and question 7's alternate panels appear.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                firstAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                firstAnswer.setBackgroundColor(getColor(R.color.green1));
                imgBar7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard7();
                        contContinueTextLike7();
                    }
                }, 1000);
            }
        });
    }

    // Shows the result of card 6 and arms its continue button.
    public void bindCard6Continue(TextView continueText6, RelativeLayout layoutSkip6, RelativeLayout layoutFifty6,
                                  RelativeLayout layoutSkipSpent6, RelativeLayout layoutFiftySpent6,
                                  TextView answerQuestion6, RelativeLayout iv1116, RelativeLayout iv6,
                                  RelativeLayout interestingFact6, TextView correctAnswer6,
                                  MotionLayout motionLayout, Handler handler) {
        // Shows question 6's result and wires question 7 before the continue listener is replaced.
        contanimCard6();
        continueText6.setOnClickListener(v -> {
            if (counter < 1) {
                layoutSkip6.setVisibility(View.GONE);
                layoutFifty6.setVisibility(View.GONE);
                layoutSkipSpent6.setVisibility(View.VISIBLE);
                layoutFiftySpent6.setVisibility(View.VISIBLE);
            }
            answerQuestion6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interestingFact6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText6.setVisibility(View.INVISIBLE);
            interestingFact6.setVisibility(View.INVISIBLE);
            // Transparent text, the same as Color.TRANSPARENT; the view keeps its place.
            correctAnswer6.setTextColor(0);

            // The layout goes to cont_rest5 and, 500 ms later on the Handler passed in, to
            // cont_like5.
            motionLayout.transitionToState(R.id.cont_rest5);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like5), 500);
        });
    }

    /**
     * Shows question 6's result and wires question 7. The layout goes to cont_answer5, the
     * question text runs text_up and shrinks from 30 sp to 14 sp over 400 ms, the correct answer,
     * continue text and fact fade in, and cont_iv1116 and cont_iv6 hide.
     */
    private void contanimCard6(){
    MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
    RelativeLayout rlIv6 = findViewById(R.id.cont_iv1116);
    RelativeLayout rlIv7 = findViewById(R.id.cont_iv6);
    TextView answerQuestion6 = findViewById(R.id.cont_answer_quasion6);
    TextView continueText6 = findViewById(R.id.cont_continue_text6);
    TextView textCorrectAnswer6 = findViewById(R.id.cont_correct_answer6);
    RelativeLayout interestingFact6 = findViewById(R.id.cont_interesting_fact6);

    motionLayout.transitionToState(R.id.cont_answer5);
    answerQuestion6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));
    ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(30f, 14f);
    valueAnimator2.setDuration(400);
    valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float animatedValue = (float) animation.getAnimatedValue();
            answerQuestion6.setTextSize(animatedValue);

        }
    });
    valueAnimator2.start();
    textCorrectAnswer6.setVisibility(View.VISIBLE);
    textCorrectAnswer6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
    rlIv6.setVisibility(View.INVISIBLE);
    rlIv7.setVisibility(View.INVISIBLE);
    continueText6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
    continueText6.setVisibility(View.VISIBLE);
    interestingFact6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
    interestingFact6.setVisibility(View.VISIBLE);
    // Question 7's listeners come from here; a repeat call resets its fifty-fifty to
    // bindCard7Fifty.
    contCard7();
    contScreen7();
    contSkip7();}

    // 50/50 hint of card 7: hides two wrong answers; a second tap reveals the right one.
    public void bindCard7Fifty(TextView textTopCard17, TextView textTopCard27, TextView textFifty7,
                               TextView textTopCard47, TextView textTopCard37, ImageView imgBar7,
                               TextView continueText7, TextView answerQuestion7, RelativeLayout rlIv17,
                               RelativeLayout rlIv7, RelativeLayout interestingFact7, TextView textCorrectAnswer7,
                               MotionLayout motionLayout, View clicked) {
        RelativeLayout layoutSkip1 = findViewById(R.id.cont_skip_rl7);
        RelativeLayout layoutSkip2 = findViewById(R.id.cont_skip_rl17);
        RelativeLayout layoutFifty1 = findViewById(R.id.cont_fiftyXfifty_Rl7);
        RelativeLayout layoutFifty2 = findViewById(R.id.cont_fiftyXfifty_Rl17);
        // With no balance, nothing is hidden and the listener is left unchanged, so every further
        // tap runs this method again and reopens the dialog.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            textTopCard17.setVisibility(View.INVISIBLE);
            textTopCard27.setVisibility(View.INVISIBLE);

            // Example: a balance of 1 becomes 0, the dialog opens at once, and the reveal listener
            // below is still installed.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Later presses run bindCard7Reveal; the help was charged once, on this press.
            textFifty7.setOnClickListener(v -> bindCard7Reveal(layoutSkip1, layoutFifty1,
                    layoutSkip2, layoutFifty2, textTopCard47, textTopCard37, imgBar7,
                    continueText7, answerQuestion7, rlIv17, rlIv7, interestingFact7,
                    textCorrectAnswer7, motionLayout, v));
        }
    }

    /**
     * Reveal step of question 7's fifty-fifty. The balance check swaps panels if the first press
     * took the last help. Then cont_textTopCard47 is hidden, cont_textTopCard37 turns green1 with
     * the green point, and after 1 s the result is shown and continue is bound to the like ending.
     */
    public void bindCard7Reveal(RelativeLayout layoutSkip1, RelativeLayout layoutFifty1, RelativeLayout layoutSkip2,
                                RelativeLayout layoutFifty2, TextView textTopCard47, TextView textTopCard37,
                                ImageView point1, TextView continueText7, TextView answerQuestion7,
                                RelativeLayout rlIv17, RelativeLayout rlIv7, RelativeLayout interestingFact7,
                                TextView textCorrectAnswer7, MotionLayout motionLayout,
                                View clicked) {
        if (counter < 1) {
            layoutSkip1.setVisibility(View.GONE);
            layoutFifty1.setVisibility(View.GONE);
            layoutSkip2.setVisibility(View.VISIBLE);
            layoutFifty2.setVisibility(View.VISIBLE);
        }
        textTopCard47.setVisibility(View.INVISIBLE);
        textTopCard37.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
        textTopCard37.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            contanimCard7();
            // Set after contanimCard7, so this listener replaces the one on cont_continue_text7.
            // The tap reverses the result views, makes the correct answer transparent, and moves
            // to cont_rest6 and then cont_like6 on the same Handler.
            continueText7.setOnClickListener(v -> {
                if (counter < 1) {
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }
                answerQuestion7.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                rlIv17.setVisibility(View.VISIBLE);
                rlIv7.setVisibility(View.VISIBLE);
                interestingFact7.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText7.setVisibility(View.INVISIBLE);
                interestingFact7.setVisibility(View.INVISIBLE);
                textCorrectAnswer7.setTextColor(0);

                motionLayout.transitionToState(R.id.cont_rest6);
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like6), 500);
            });
        }, 1000);
    }

    /**
     * Shows question 7's result and wires question 8. The layout goes to cont_answer6, the
     * question text runs text_up and shrinks from 30 sp to 14 sp over 400 ms, the correct answer,
     * continue text and fact fade in, and cont_iv1117 and cont_iv7 hide.
     */
    private void contanimCard7(){

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv117 = findViewById(R.id.cont_iv1117);
        RelativeLayout iv7 = findViewById(R.id.cont_iv7);
        TextView answer_quasion7 = findViewById(R.id.cont_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.cont_continue_text7);
        TextView correct_answer7 = findViewById(R.id.cont_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.cont_interesting_fact7);

        motionLayout.transitionToState(R.id.cont_answer6);
        Animation up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion7.startAnimation(up);

        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        anim.addUpdateListener(animation -> {
            // anim and animation are the same ValueAnimator inside this listener, so reading
            // either one gives the current value.
            float animatedValue = (float)anim.getAnimatedValue();
            answer_quasion7.setTextSize(animatedValue);
        });
        anim.start();

        correct_answer7.setVisibility(View.VISIBLE);
        Animation correct_answer_anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer7.startAnimation(correct_answer_anim);

        iv117.setVisibility(View.INVISIBLE);
        iv7.setVisibility(View.INVISIBLE);

        continue_text7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text7.setVisibility(View.VISIBLE);

        interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact7.setVisibility(View.VISIBLE);

        // Question 8's listeners come from here.
        contCard8();
        contScreen8();
        contSkip8();
    }

    /**
     * Wires question 8. The variable names do not follow the ids: card6Top is cont_textTopCard28,
     * the right answer, and card2Top, card11Top and card10Top are 18, 38 and 48. The fifty-fifty
     * flow is written inline.
     */
    private void contCard8() {

        TextView card2Top = findViewById(R.id.cont_textTopCard18);
        TextView card6Top = findViewById(R.id.cont_textTopCard28);
        TextView card11Top = findViewById(R.id.cont_textTopCard38);
        TextView card10Top = findViewById(R.id.cont_textTopCard48);
        TextView cont_fiftyXfifty = findViewById(R.id.cont_fiftyXfifty8);

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.cont_iv1118);
        RelativeLayout iv111 = findViewById(R.id.cont_iv8);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_continue_text8);
        TextView correct_answer5 = findViewById(R.id.cont_correct_answer8);
        RelativeLayout interesting_fact5 = findViewById(R.id.cont_interesting_fact8);
        ImageView point = findViewById(R.id.cont_point8);

        correct_answer5.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact5.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, second press reveals the correct one
        cont_fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
            RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The two wrong cards, 18 and 38, hide only once a help has been charged.
                card2Top.setVisibility(View.INVISIBLE);
                card11Top.setVisibility(View.INVISIBLE);

                // Example: a balance of 1 becomes 0, the dialog opens, and the reveal listener is
                // still installed.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Second-press listener. It swaps panels if the balance is below 1, hides
                // cont_textTopCard48, marks cont_textTopCard28 green1, and after 1 s shows the
                // result and binds continue.
                cont_fiftyXfifty.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skip_rl8.setVisibility(View.GONE);
                        fiftyXfifty_Rl8.setVisibility(View.GONE);
                        skip_rl18.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                    }

                    card10Top.setVisibility(View.INVISIBLE);
                    card6Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    card6Top.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        contanimCard8();

                        // Set after contanimCard8, so this replaces the continue listener with the
                        // route ending on cont_like7.
                        continue_text.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                skip_rl8.setVisibility(View.GONE);
                                fiftyXfifty_Rl8.setVisibility(View.GONE);
                                skip_rl18.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));

                            iv1111.setVisibility(View.VISIBLE);
                            iv111.setVisibility(View.VISIBLE);

                            interesting_fact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact5.setVisibility(View.INVISIBLE);
                            // transparent
                            correct_answer5.setTextColor(0);

                            motionLayout.transitionToState(R.id.cont_rest7);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like7), 500);
                        });
                    }, 1000);
                });
            }
        });

        // cont_textTopCard18, a wrong pick, written as a lambda. It plays the sound if enabled,
        // disables all four cards, shows this one red and cont_textTopCard28 green1.
        View.OnClickListener card2TopListener =

                view -> {
                    if (sound_correct == 1)
                        MusicService.incorrect();

                    card2Top.setEnabled(false);
                    card6Top.setEnabled(false);
                    card11Top.setEnabled(false);
                    card10Top.setEnabled(false);
                    card2Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));

                    card6Top.setBackgroundColor(getColor(R.color.green1));
                    card2Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    card2Top.setBackgroundColor(getColor(R.color.red));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
                    RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
                    RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
                    RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

                    // Example: a balance of 1 becomes 0 and is saved; at 0 nothing is taken.
                    // Either way the check below opens the dialog and swaps question 8's panels.
                    if (counter > 0) {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl8.setVisibility(View.GONE);
                        fiftyXfifty_Rl8.setVisibility(View.GONE);
                        skip_rl18.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl18.setVisibility(View.VISIBLE);

                    }

                    new Handler().postDelayed(() -> {
                        contanimCard8();
                        contContinueTextPass8();
                    }, 1000);
                };
        card2Top.setOnClickListener(card2TopListener);

        // cont_textTopCard28, the right answer. It charges nothing and is refused at a balance of
        // 0, with only the dialog opening.
        card6Top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.correct();

                if(counter<1){
                    startActivity(intentDialog);
                }
                else {
                    card2Top.setEnabled(false);
                    card6Top.setEnabled(false);
                    card11Top.setEnabled(false);
                    card10Top.setEnabled(false);

                    card6Top.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    card6Top.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard8();
                            contContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        // cont_textTopCard38, a wrong pick. It performs the same steps as the cont_textTopCard18
        // listener.
        card11Top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                card2Top.setEnabled(false);
                card6Top.setEnabled(false);
                card11Top.setEnabled(false);
                card10Top.setEnabled(false);

                card11Top.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card6Top.setBackgroundColor(getColor(R.color.green1));
                card11Top.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card11Top.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
                RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
                RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl8.setVisibility(View.GONE);
                    fiftyXfifty_Rl8.setVisibility(View.GONE);
                    skip_rl18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard8();
                        contContinueTextPass8();
                    }
                }, 1000);
            }
        });

        // cont_textTopCard48, a wrong pick; the fifty-fifty reveal hides this card last.
        card10Top.setOnClickListener(view -> {
            if (sound_correct == 1)
                MusicService.incorrect();

            card2Top.setEnabled(false);
            card6Top.setEnabled(false);
            card11Top.setEnabled(false);
            card10Top.setEnabled(false);

            card10Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            card6Top.setBackgroundColor(getColor(R.color.green1));
            card10Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            card10Top.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
            RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl8.setVisibility(View.GONE);
                fiftyXfifty_Rl8.setVisibility(View.GONE);
                skip_rl18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                contanimCard8();
                contContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * Question 8's screenshot button, cont_screen8. It uses the same capture and share steps as
     * the other questions.
     */
    private void contScreen8() {

        TextView screen8 = findViewById(R.id.cont_screen8);
        ImageView screenAnim = findViewById(R.id.cont_img_screen);

        screen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screenAnimation_8 = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim);
                screenAnim.startAnimation(screenAnimation_8);
                MotionLayout motion = findViewById(R.id.cont_motionLayout);

                ImageView cont_img111 = findViewById(R.id.cont_img111);
                Bitmap bitmap = Bitmap.createBitmap(motion.getWidth(), motion.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motion.draw(canvas);
                cont_img111.setImageBitmap(bitmap);

                try {

                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(mFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    mFile.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider", mFile));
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
     * Question 8's skip. cont_textTopCard28 is the right answer and is shown green1. At a balance
     * of 0 the skip only opens the dialog and returns.
     */
    private void contSkip8() {

        TextView cont_skip8 = findViewById(R.id.cont_skip8);
        TextView cont_textTopCard28 = findViewById(R.id.cont_textTopCard28);
        ImageView cont_point8 = findViewById(R.id.cont_point8);

        cont_skip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
                RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
                RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four cards are disabled first, so a second tap during the 1 s
                // wait cannot charge again.
                cont_skip8.setEnabled(false);
                findViewById(R.id.cont_textTopCard18).setEnabled(false);
                cont_textTopCard28.setEnabled(false);
                findViewById(R.id.cont_textTopCard38).setEnabled(false);
                findViewById(R.id.cont_textTopCard48).setEnabled(false);
                // Each skip costs one point. The new value is saved right away.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl8.setVisibility(View.GONE);
                    fiftyXfifty_Rl8.setVisibility(View.GONE);
                    skip_rl18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }

                cont_textTopCard28.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard28.setBackgroundColor(getColor(R.color.green1));
                cont_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {
                    contanimCard8();
                    contContinueTextLike8();
                }, 1000);
            }
        });
    }

    /**
     * Question 8's continue after a right answer or skip: cont_rest7, then cont_like7 after 500
     * ms.
     */
    private void contContinueTextLike8() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.cont_iv1118);
        RelativeLayout iv111 = findViewById(R.id.cont_iv8);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_continue_text8);
        RelativeLayout interesting_fact5 = findViewById(R.id.cont_interesting_fact8);

        continue_text.setOnClickListener(view -> {
            Animation up = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(up);

            iv1111.setVisibility(View.VISIBLE);
            iv111.setVisibility(View.VISIBLE);

            Animation correct_answer_anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact5.startAnimation(correct_answer_anim);

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact5.setVisibility(View.INVISIBLE);

        motionLayout.transitionToState(R.id.cont_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_like7),
                500);

        });
    }

    /**
     * Question 8's continue after a wrong pick: cont_rest7, then cont_pass7 after 500 ms.
     */
    private void contContinueTextPass8() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.cont_iv1118);
        RelativeLayout iv111 = findViewById(R.id.cont_iv8);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_continue_text8);
        RelativeLayout interesting_fact5 = findViewById(R.id.cont_interesting_fact8);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation up = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(up);

                iv1111.setVisibility(View.VISIBLE);
                iv111.setVisibility(View.VISIBLE);

                Animation correct_answer_anim = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact5.startAnimation(correct_answer_anim);

                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact5.setVisibility(View.INVISIBLE);

        motionLayout.transitionToState(R.id.cont_rest7);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_pass7),
                        500);
            }
        });
    }

    /**
     * Shows question 8's result and wires question 9. The layout goes to cont_answer7, the
     * question text runs text_up and shrinks from 30 sp to 14 sp over 400 ms, the correct answer,
     * continue text and fact fade in, and cont_iv1118 and cont_iv8 hide.
     */
    private void  contanimCard8 (){
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout card1118 = findViewById(R.id.cont_iv1118);
        RelativeLayout card8 = findViewById(R.id.cont_iv8);
        TextView answerQuasion8 = findViewById(R.id.cont_answer_quasion8);
        TextView continueText8 = findViewById(R.id.cont_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.cont_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.cont_interesting_fact8);

        motionLayout.transitionToState(R.id.cont_answer7);
        answerQuasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400;  //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> answerQuasion8.setTextSize((Float) animation.getAnimatedValue()));
        va.start();
        correctAnswer8.setVisibility(View.VISIBLE);
        correctAnswer8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        card1118.setVisibility(View.INVISIBLE);
        card8.setVisibility(View.INVISIBLE);
        continueText8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText8.setVisibility(View.VISIBLE);
        interestingFact8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact8.setVisibility(View.VISIBLE);
        // Question 9's listeners come only from here.
        contCard9();
        contScreen9();
        contSkip9();
    }

    /**
     * Question 9's continue after a wrong pick: cont_rest8, then cont_pass8 after 500 ms.
     */
    private void contContinueTextPass9(){
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout card1119  =findViewById(R.id.cont_iv1119);
        RelativeLayout card9 = findViewById(R.id.cont_iv9);
        TextView answerQuasion9 = findViewById(R.id.cont_answer_quasion9);
        TextView continueText9 = findViewById(R.id.cont_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.cont_interesting_fact9);
        continueText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuasion9.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                card1119.setVisibility(View.VISIBLE);
                card9.setVisibility(View.VISIBLE);
                interestingFact9.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText9.setVisibility(View.INVISIBLE);
                interestingFact9.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.cont_rest8);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.cont_pass8);
                }, 500);
            }
        });
    }

    /**
     * Question 9's continue after a right answer or skip: cont_rest8, then cont_like8 after 500
     * ms.
     */
    private void contContinueTextLike9(){
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout card1119  =findViewById(R.id.cont_iv1119);
        RelativeLayout card9 = findViewById(R.id.cont_iv9);
        TextView answerQuasion9 = findViewById(R.id.cont_answer_quasion9);
        TextView continueText9 = findViewById(R.id.cont_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.cont_interesting_fact9);
        continueText9.setOnClickListener(v -> {
            answerQuasion9.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            card1119.setVisibility(View.VISIBLE);
            card9.setVisibility(View.VISIBLE);
            interestingFact9.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText9.setVisibility(View.INVISIBLE);
            interestingFact9.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_rest8);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.cont_like8);
            }, 500);

        });
    }

    /**
     * Question 9's skip. color holds cont_textTopCard49, the right answer, which turns green1.
     */
    private void contSkip9(){
        TextView skip_cont = findViewById(R.id.cont_skip9);
        TextView color = findViewById(R.id.cont_textTopCard49);
        ImageView point = findViewById(R.id.cont_point9);

        skip_cont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
                RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
                RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                skip_cont.setEnabled(false);
                findViewById(R.id.cont_textTopCard19).setEnabled(false);
                findViewById(R.id.cont_textTopCard29).setEnabled(false);
                findViewById(R.id.cont_textTopCard39).setEnabled(false);
                color.setEnabled(false);
                // Example: a balance of 1 becomes 0; the dialog opens and cont_skip_rl19 and
                // cont_fiftyXfifty_Rl19 replace the normal panels.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipc.setVisibility(View.VISIBLE);
                    fiftyXfiftyc.setVisibility(View.VISIBLE);
                }

                color.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                color.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    contanimCard9();
                    contContinueTextLike9();

                }, 1000);

            }

        });
    }

    // Screenshot of the screen, shared through the chooser
    private void contScreen9() {
        ImageView screenAnim = findViewById(R.id.cont_img_screen);
        TextView screen = findViewById(R.id.cont_screen9);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
                ImageView screenshot = findViewById(R.id.cont_img111);
                // The bitmap takes the layout's measured size, which must not be 0 on either side.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(bitmap));
                screenshot.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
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
     * Wires question 9. cardAnswer4 is cont_textTopCard49, the right answer, and cardAnswer1, 2
     * and 3 are 19, 29 and 39. The fifty-fifty goes through contCard9Answer, contCard9Correct and
     * contCard9Next.
     */
    private void contCard9() {
        TextView cardAnswer1 = findViewById(R.id.cont_textTopCard19);
        TextView cardAnswer4 = findViewById(R.id.cont_textTopCard49);
        TextView cardAnswer3 = findViewById(R.id.cont_textTopCard39);
        TextView cardAnswer2 = findViewById(R.id.cont_textTopCard29);
        TextView fiftyXfifty20 = findViewById(R.id.cont_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout card1119  =findViewById(R.id.cont_iv1119);
        RelativeLayout card9 = findViewById(R.id.cont_iv9);
        TextView answerQuasion9 = findViewById(R.id.cont_answer_quasion9);
        TextView continueText9 = findViewById(R.id.cont_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.cont_correct_answer9);
        RelativeLayout interestingFact9 = findViewById(R.id.cont_interesting_fact9);
        ImageView point = findViewById(R.id.cont_point9);

        correctAnswer9.setVisibility(View.INVISIBLE);
        continueText9.setVisibility(View.INVISIBLE);
        interestingFact9.setVisibility(View.INVISIBLE);

        // The first press runs contCard9Answer, which after a charge replaces this listener with
        // contCard9Correct.
        fiftyXfifty20.setOnClickListener(v -> contCard9Answer(cardAnswer1, cardAnswer3,
                fiftyXfifty20, cardAnswer2, cardAnswer4, point, continueText9, answerQuasion9,
                card1119, card9, interestingFact9, correctAnswer9, motionLayout, v));

        // cont_textTopCard19, a wrong pick. It plays the sound if enabled, disables all cards,
        // shows this one red and cont_textTopCard49 green1.
        cardAnswer1.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.incorrect();

            cardAnswer1.setEnabled(false);
            cardAnswer4.setEnabled(false);
            cardAnswer3.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswer1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer4.setBackgroundColor(getColor(R.color.green1));
            cardAnswer1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
            RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
            RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);

            // counterCont is a copy of the balance taken before the decrement. Example: a balance
            // of 1 gives counterCont 1, so counter becomes 0 and is saved, and the check below
            // opens the dialog.
            int counterCont = counter;
            if (counterCont > 0) {
                counter  = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skipc.setVisibility(View.VISIBLE);
                fiftyXfiftyc.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                contanimCard9();
                contContinueTextPass9();
            }, 1000);
        });
        // cont_textTopCard49, the right answer. It charges nothing and is refused at a balance of
        // 0, with only the dialog opening.
        cardAnswer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.correct();

                    if (counter < 1) {
                        startActivity(intentDialog);

                    } else {

                        cardAnswer1.setEnabled(false);
                        cardAnswer4.setEnabled(false);
                        cardAnswer3.setEnabled(false);
                        cardAnswer2.setEnabled(false);
                        cardAnswer4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                        cardAnswer4.setBackgroundColor(getColor(R.color.green1));

                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                contanimCard9();
                                contContinueTextLike9();

                            }
                        }, 1000);
                    }

            }
        });
        // cont_textTopCard39, a wrong pick. It performs the same steps as cont_textTopCard19.
        cardAnswer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.incorrect();
                cardAnswer1.setEnabled(false);
                cardAnswer4.setEnabled(false);
                cardAnswer3.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswer3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer4.setBackgroundColor(getColor(R.color.green1));
                cardAnswer3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
                RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
                RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);

                if (counter > 0) {
                    counter  = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipc.setVisibility(View.VISIBLE);
                    fiftyXfiftyc.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard9();
                        contContinueTextPass9();
                    }
                }, 1000);

            }
        });
        // cont_textTopCard29, a wrong pick and the card contCard9Correct hides last.
        cardAnswer2.setOnClickListener(v -> {

            if (sound_correct == 1) MusicService.incorrect();

            cardAnswer1.setEnabled(false);
            cardAnswer4.setEnabled(false);
            cardAnswer3.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswer2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer4.setBackgroundColor(getColor(R.color.green1));
            cardAnswer2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer2.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
            RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
            RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);

            int counterCont = counter;
            if (counterCont > 0) {
                counter  = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skipc.setVisibility(View.VISIBLE);
                fiftyXfiftyc.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                contanimCard9();
                contContinueTextPass9();
            }, 1000);

        });
    }

    // 50/50 hint: hides two wrong answers, the next press of the hint marks the correct one

    public void contCard9Answer(TextView cardAnswer1, TextView cardAnswer3, TextView fiftyXfifty10,
                                TextView cardAnswer2, TextView cardAnswer4, ImageView point,
                                TextView continueText, TextView answerQuasion,
                                RelativeLayout card1119, RelativeLayout card9,
                                RelativeLayout interestingFact, TextView correctAnswer,
                                MotionLayout motionLayout, View v) {

        RelativeLayout skip = findViewById(R.id.cont_skip_rl9);
        RelativeLayout skipc = findViewById(R.id.cont_skip_rl19);
        RelativeLayout fiftyXfifty = findViewById(R.id.cont_fiftyXfifty_Rl9);
        RelativeLayout fiftyXfiftyc  = findViewById(R.id.cont_fiftyXfifty_Rl19);

        // With counter below 1 nothing is hidden and the listener is left as it is, so each
        // further press of the hint repeats this method.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            cardAnswer1.setVisibility(View.INVISIBLE);
            cardAnswer3.setVisibility(View.INVISIBLE);

            // Example: a balance of 2 becomes 1 with no dialog. A balance of 1 becomes 0 and the
            // dialog opens, with the reveal still installed.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // After a charge, later presses on cont_fiftyXfifty9 run contCard9Correct.
            fiftyXfifty10.setOnClickListener(view -> contCard9Correct(skip, fiftyXfifty, skipc, fiftyXfiftyc,
                    cardAnswer2, cardAnswer4, point, continueText, answerQuasion, card1119, card9,
                    interestingFact, correctAnswer, motionLayout, view));
        }
    }

    /**
     * Reveal step of question 9's fifty-fifty. It swaps panels if the balance is below 1, hides
     * cont_textTopCard29, marks cont_textTopCard49 green1 with the green point, and after 1 s
     * calls contCard9Next with this Handler.
     */
    public void contCard9Correct(RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipc,
                                 RelativeLayout fiftyXfiftyc, TextView cardAnswer2, TextView cardAnswer4,
                                 ImageView point, TextView continueText, TextView answerQuasion,
                                 RelativeLayout card1119, RelativeLayout card9, RelativeLayout interestingFact,
                                 TextView correctAnswer, MotionLayout motionLayout, View view) {

        if (counter < 1) {
            skip.setVisibility(View.GONE);
            fiftyXfifty.setVisibility(View.GONE);
            skipc.setVisibility(View.VISIBLE);
            fiftyXfiftyc.setVisibility(View.VISIBLE);
        }

        cardAnswer2.setVisibility(View.INVISIBLE);
        cardAnswer4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        cardAnswer4.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                contCard9Next(continueText, skip, fiftyXfifty, skipc, fiftyXfiftyc, answerQuasion,
                        card1119, card9, interestingFact, correctAnswer, motionLayout, handler);
            }
        }, 1000);
    }

    /**
     * Shows question 9's result and wires question 10 through contanimCard9, then replaces
     * cont_continue_text9's listener with one that ends on cont_like8.
     */
    public void contCard9Next(TextView continueText, RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipc,
                              RelativeLayout fiftyXfiftyc, TextView answerQuasion,
                              RelativeLayout card1119, RelativeLayout card9, RelativeLayout interestingFact,
                              TextView correctAnswer, MotionLayout motionLayout, Handler handler) {

        contanimCard9();

        continueText.setOnClickListener(view1 -> {
            if (counter < 1) {
                skip.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skipc.setVisibility(View.VISIBLE);
                fiftyXfiftyc.setVisibility(View.VISIBLE);
            }
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            card1119.setVisibility(View.VISIBLE);
            card9.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Transparent text; the view stays VISIBLE and keeps its space.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.cont_rest8);

            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like8), 500);

        });
    }

    /**
     * Shows question 9's result and wires question 10. The layout goes to cont_answer8, the
     * question text runs text_up and shrinks from 30 sp to 14 sp over 400 ms, the correct answer,
     * continue text and fact fade in, and cont_iv1119 and cont_iv9 hide.
     */
    private void contanimCard9() {

        MotionLayout animLinerLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout cont_iv1119 = findViewById(R.id.cont_iv1119);
        RelativeLayout cont_iv9 = findViewById(R.id.cont_iv9);
        TextView cont_answer_quasion9 = findViewById(R.id.cont_answer_quasion9);
        TextView cont_continue_text9 = findViewById(R.id.cont_continue_text9);
        TextView cont_correct_answer9 = findViewById(R.id.cont_correct_answer9);
        RelativeLayout cont_interestingFact9 = findViewById(R.id.cont_interesting_fact9);

        animLinerLayout.transitionToState(R.id.cont_answer8);

        final Animation animTextUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
        cont_answer_quasion9.startAnimation(animTextUp);
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);//text size////////////// 30 - big, 20 - small, 14 - narmal
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> cont_answer_quasion9.setTextSize((Float) animation.getAnimatedValue()));
        va.start();

        cont_correct_answer9.setVisibility(View.VISIBLE);
        final Animation continueAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        cont_correct_answer9.startAnimation(continueAlphaAnim);

        cont_iv1119.setVisibility(View.INVISIBLE);
        cont_iv9.setVisibility(View.INVISIBLE);

        cont_continue_text9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        cont_continue_text9.setVisibility(View.VISIBLE);

        cont_interestingFact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        cont_interestingFact9.setVisibility(View.VISIBLE);

        // Question 10, the last one, gets its listeners here.
        contCard10();
        contScreen10();
        contSkip10();

    }
    /////10////////////////////////////////////////////////

    //continue button holding
    private void contContinueTextPass10() {

        // level is read once, when this listener is installed, not when continue is tapped; the
        // runnable below uses that captured value. contLevel defaults to 2 when the contSave file
        // has no entry.
        SharedPreferences save =  getSharedPreferences("contSave", Context.MODE_PRIVATE);
        int level = save.getInt("contLevel", 2);

        MotionLayout animLinerLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout pass111 = findViewById(R.id.cont_iv11110);
        RelativeLayout pass10 = findViewById(R.id.cont_iv10);
        TextView passquasion = findViewById(R.id.cont_answer_quasion10);
        TextView continue_text = findViewById(R.id.cont_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact10);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Animation answerTextUpReturn = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
                passquasion.startAnimation(answerTextUpReturn);
                pass111.setVisibility(View.VISIBLE);
                pass10.setVisibility(View.VISIBLE);

                final Animation InterestingFactReturn = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(InterestingFactReturn);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // The layout moves to cont_rest9 now and to cont_pass9 in the runnable 500 ms
                // later, which then opens the level-completed dialog.
                animLinerLayout.transitionToState(R.id.cont_rest9);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        animLinerLayout.transitionToState(R.id.cont_pass9);

                        if (level == 2) {
                            //полность с начало!!!!!!!!!!
                            SharedPreferences.Editor savelevel = save.edit();
                            // Writing 2 back leaves the key unchanged. ContWarMyDialog, which
                            // every later start passes through, turns it into 3, so a replay adds
                            // no progress.
                            savelevel.putInt("contLevel", 2);
                            savelevel.commit();
                            // DialogLevelCompleted opens on both branches; only the branch for
                            // level 2 adds progress.
                            Intent completed = new Intent (getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(completed);
                            //progress
                            counterProgress = counterProgress + 10;

                            // Example: a counterProgress of 30 becomes 40 and is handed to
                            // PrefConfigProgress.saveTotalInPref. The starting value is the one
                            // loaded in onCreate or last reloaded by onSharedPreferenceChanged.
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            // With any contLevel other than 2, the dialog opens and progress is
                            // left unchanged.
                            Intent completed = new Intent (getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(completed);
                        }

                    }
                }, 500);

            }
        });
    }

    //continue button holding
    final void contContinueTextLike10(){

        // Same read-once rule as contContinueTextPass10: level is captured when this listener is
        // set.
        SharedPreferences sharedPreferences = getSharedPreferences("contSave", Context.MODE_PRIVATE);
        int level = sharedPreferences.getInt("contLevel", 2);
        MotionLayout animLinerLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout pass11 = findViewById(R.id.cont_iv11110);
        RelativeLayout pass10 = findViewById(R.id.cont_iv10);
        TextView passquasion = findViewById(R.id.cont_answer_quasion10);
        TextView continue_text = findViewById(R.id.cont_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact10);

        continue_text.setOnClickListener(view -> {

            final Animation answerTextUpReturn = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
            passquasion.startAnimation(answerTextUpReturn);
            pass11.setVisibility(View.VISIBLE);
            pass10.setVisibility(View.VISIBLE);

            final Animation InterestingFactReturn = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(InterestingFactReturn);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // This route goes to cont_rest9 and then cont_pass9, the same states as
            // contContinueTextPass10, so question 10 reaches one end state whichever way it was
            // answered.
            animLinerLayout.transitionToState(R.id.cont_rest9);

            new Handler().postDelayed(new Runnable() {
                public void run() {

                    animLinerLayout.transitionToState(R.id.cont_pass9);
                    if (level == 2) {
                        //полность с начало!!!!!!!!!!
                        SharedPreferences.Editor savelevel = sharedPreferences.edit();
                        savelevel.putInt("contLevel", 2);
                        savelevel.commit();
                        Intent completed = new Intent (getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(completed);
                        //progress
                        counterProgress = counterProgress + 10;
                        // Adds 10 to the progress total and saves it, the same step as in the pass
                        // route.
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {
                        Intent completed = new Intent (getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(completed);
                    }

                }
            }, 500);

        });

    }

    //skip button on click
    private void contSkip10() {

        // Question 10's skip. likeTwo holds cont_textTopCard210, the right answer, shown green1.
        // The skip ends on contContinueTextLike10.
        TextView skip = findViewById(R.id.cont_skip10);
        TextView likeTwo = findViewById(R.id.cont_textTopCard210);
        ImageView point1 = findViewById(R.id.cont_point10);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // objects
                RelativeLayout skipRl10 = findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = findViewById(R.id.cont_fiftyXfifty_Rl110);

                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four cards are disabled before the charge, so the 1 s wait
                // cannot be used to skip twice.
                skip.setEnabled(false);
                findViewById(R.id.cont_textTopCard110).setEnabled(false);
                likeTwo.setEnabled(false);
                findViewById(R.id.cont_textTopCard310).setEnabled(false);
                findViewById(R.id.cont_textTopCard410).setEnabled(false);
                // Вычитаем 1.
                counter = counter - 1;
                // Сохраняем обновленное значение total.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl10.setVisibility(View.GONE);
                    fiftyRl10.setVisibility(View.GONE);
                    skipRl110.setVisibility(View.VISIBLE);
                    fiftyRl110.setVisibility(View.VISIBLE);
                }

                //anim and new Question
                final Animation animTextRedPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                likeTwo.startAnimation(animTextRedPress);
                likeTwo.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s contanimCard10 shows the result and contContinueTextLike10 binds the
                // final continue; no further question is wired.
                new Handler().postDelayed(() -> {

                    //anim to resultcard
                    contanimCard10();
                    contContinueTextLike10();
                }, 1000);
            }
        });
    }

    //screen share on click
    private void contScreen10() {

        // Question 10's screenshot button, cont_screen10. It uses the same capture, cache file and
        // chooser as the earlier questions.
        ImageView imgAnim = findViewById(R.id.cont_img_screen);

        TextView screen = findViewById(R.id.cont_screen10);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // anim badge
                final Animation animShowSkip = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim);
                imgAnim.startAnimation(animShowSkip);

                //create screenshot
                MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
                ImageView imageView = findViewById(R.id.cont_img111);
                // The layout must be measured, because createBitmap rejects a width or height of
                // 0.
                Bitmap temp = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(temp));
                imageView.setImageBitmap(temp);
// ----------------Share Screenshot----------------

                try {
                    // имя файла
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        temp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // path to the file.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                           "dorriria.game.firstapp.provider", file)
                    );
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // card
    private void contCard10() {

        // Wires question 10. top2 is cont_textTopCard210, the right answer, and top1, top3 and
        // top4 are 110, 310 and 410. The fifty-fifty flow is written inline at the end.
        TextView top1 = findViewById(R.id.cont_textTopCard110);
        TextView top2 = findViewById(R.id.cont_textTopCard210);
        TextView top3 = findViewById(R.id.cont_textTopCard310);
        TextView top4 = findViewById(R.id.cont_textTopCard410);
        TextView fiftyXfiFiftyCard = findViewById(R.id.cont_fiftyXfifty10);

        MotionLayout animLinerLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout pass111 = findViewById(R.id.cont_iv11110);
        RelativeLayout pass10 = findViewById(R.id.cont_iv10);
        TextView passquasion = findViewById(R.id.cont_answer_quasion10);
        TextView continue_text = findViewById(R.id.cont_continue_text10);
        TextView correctAnswer = findViewById(R.id.cont_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact10);

        ImageView point = findViewById(R.id.cont_point10);

        correctAnswer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // card On click event
        top1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // cont_textTopCard110, a wrong pick. All four cards are disabled so only this pick
                // counts during the 1 s wait.
                top1.setEnabled(false);
                top2.setEnabled(false);
                top3.setEnabled(false);
                top4.setEnabled(false);

                final Animation animTextRedPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top1.startAnimation(animTextRedPress);
                top2.setBackgroundColor(getColor(R.color.green1));

                final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top1.startAnimation(animTextGreenPress);
                top1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Объявляем view - обьекты
                RelativeLayout skipRl10 = findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = findViewById(R.id.cont_fiftyXfifty_Rl110);

                // проверка есть ли помощь
                if (counter > 0) {
                    // Вычитаем 1.
                    counter = counter - 1;
                    // Сохраняем обновленное значение total.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    // Whenever the balance is below 1 after the guarded decrement, the dialog
                    // opens and question 10's alternate panels cont_skip_rl110 and
                    // cont_fiftyXfifty_Rl110 replace the normal ones. Example: 1 becomes 0 and the
                    // swap happens; 0 stays 0 and the swap still happens.
                    if (counter < 1){
                        startActivity(intentDialog);
                        skipRl10.setVisibility(View.GONE);
                        fiftyRl10.setVisibility(View.GONE);
                        skipRl110.setVisibility(View.VISIBLE);
                        fiftyRl110.setVisibility(View.VISIBLE);
                    }

                // After 1 s the result shows and continue is bound to the pass route, which leads
                // to the level-completed dialog.
                new Handler().postDelayed(() -> {
                    //anim to resultcard
                    contanimCard10();
                    contContinueTextPass10();
                }, 1000);

            }
        });

        // card On click event
        top2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // cont_textTopCard210 takes no help but is refused with a balance of 0; then only
                // the dialog opens and the cards stay enabled.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {

                    top1.setEnabled(false);
                    top2.setEnabled(false);
                    top3.setEnabled(false);
                    top4.setEnabled(false);

                    final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                    top2.startAnimation(animTextGreenPress);
                    top2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            //anim to resultcard
                            contanimCard10();
                            contContinueTextLike10();

                        }
                    }, 1000);

                }
            }
        });

        // card On click event
        top3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top1.setEnabled(false);
                top2.setEnabled(false);
                top3.setEnabled(false);
                top4.setEnabled(false);

                // cont_textTopCard310, a wrong pick. It performs the same steps as
                // cont_textTopCard110.
                final Animation animTextRedPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top3.startAnimation(animTextRedPress);
                top2.setBackgroundColor(getColor(R.color.green1));

                final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top3.startAnimation(animTextGreenPress);
                top3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Объявляем view - обьекты
                RelativeLayout skipRl10 = findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = findViewById(R.id.cont_fiftyXfifty_Rl110);

                // проверка есть ли помощь
                if (counter > 0) {
                    // Вычитаем 1.
                    counter = counter - 1;
                    // Сохраняем обновленное значение total.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                    if (counter < 1){
                        startActivity(intentDialog);
                        skipRl10.setVisibility(View.GONE);
                        fiftyRl10.setVisibility(View.GONE);
                        skipRl110.setVisibility(View.VISIBLE);
                        fiftyRl110.setVisibility(View.VISIBLE);
                    }

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        //anim to resultcard
                        contanimCard10();
                        contContinueTextPass10();

                    }
                }, 1000);
            }
        });

        // card On click event
        top4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top1.setEnabled(false);
                top2.setEnabled(false);
                top3.setEnabled(false);
                top4.setEnabled(false);

                // cont_textTopCard410, a wrong pick; the fifty-fifty reveal hides this card last.
                final Animation animTextRedPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top4.startAnimation(animTextRedPress);
                top2.setBackgroundColor(getColor(R.color.green1));

                final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top4.startAnimation(animTextGreenPress);
                top4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Объявляем view - обьекты
                RelativeLayout skipRl10 = findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = findViewById(R.id.cont_fiftyXfifty_Rl110);

                // проверка есть ли помощь
                if (counter > 0) {
                    // Вычитаем 1.
                    counter = counter - 1;
                    // Сохраняем обновленное значение total.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                    if (counter < 1){
                        startActivity(intentDialog);
                        skipRl10.setVisibility(View.GONE);
                        fiftyRl10.setVisibility(View.GONE);
                        skipRl110.setVisibility(View.VISIBLE);
                        fiftyRl110.setVisibility(View.VISIBLE);
                    }

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        //anim to resultcard
                        contanimCard10();
                        contContinueTextPass10();
                    }
                }, 1000);

            }
        });

        // fifty-fifty On click event: hides two wrong answers, a second press picks the right one
        fiftyXfiFiftyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Объявляем view - обьекты
                RelativeLayout skipRl10 = findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = findViewById(R.id.cont_fiftyXfifty_Rl110);

                // At a balance of 0 only the dialog opens: no card is hidden and this listener
                // stays, so each press repeats the check.
                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                    // These two cards are hidden only when a help is spent.
                    top1.setVisibility(View.INVISIBLE);
                    top3.setVisibility(View.INVISIBLE);

                // Вычитаем 1.
                    counter = counter - 1;

                    // Сохраняем обновленное значение total.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // Example: a balance of 1 becomes 0 and the dialog opens now, yet the reveal
                    // listener below is still installed.
                    if (counter < 1){
                        startActivity(intentDialog);
                    }

                    // Second-press listener. It swaps panels if the balance is below 1, hides
                    // cont_textTopCard410, marks cont_textTopCard210 green1, and after 1 s shows
                    // the result with the like route, which ends the level.
                    fiftyXfiFiftyCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (counter < 1){
                                skipRl10.setVisibility(View.GONE);
                                fiftyRl10.setVisibility(View.GONE);
                                skipRl110.setVisibility(View.VISIBLE);
                                fiftyRl110.setVisibility(View.VISIBLE);
                            }
                            top4.setVisibility(View.INVISIBLE);

                    //anim and new Question
                    final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                    top2.startAnimation(animTextGreenPress);
                    top2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            //anim to resultcard
                            contanimCard10();
                            contContinueTextLike10();

                        }
                    }, 1000);
                }
            });
        }
        }
        });
    }

    /**
     * Shows question 10's result. It moves the layout to cont_answer9, runs text_up on
     * cont_answer_quasion10 while its size eases from 30 sp to 14 sp over 400 ms, fades in the
     * correct answer, continue text and fact, and hides cont_iv11110 and cont_iv10. Unlike the
     * earlier contanimCard methods, it wires no further question.
     */
    final void contanimCard10(){

        MotionLayout animLinerLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout pass111 = findViewById(R.id.cont_iv11110);
        RelativeLayout pass10 = findViewById(R.id.cont_iv10);
        TextView passquasion = findViewById(R.id.cont_answer_quasion10);
        TextView continue_text = findViewById(R.id.cont_continue_text10);
        TextView correctAnswer = findViewById(R.id.cont_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact10);

        animLinerLayout.transitionToState(R.id.cont_answer9);

        final Animation answerTextUp = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up);
        passquasion.startAnimation(answerTextUp);
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);//text size////////// 30 - big, 20 - small, 14 - narmal
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> passquasion.setTextSize((Float) animation.getAnimatedValue()));
        va.start();

        correctAnswer.setVisibility(View.VISIBLE);
        final Animation InterestingFactAnim = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha);
        correctAnswer.startAnimation(InterestingFactAnim);

        pass111.setVisibility(View.INVISIBLE);
        pass10.setVisibility(View.INVISIBLE);

        final Animation continueAlphaAnim = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha);
        continue_text.startAnimation(continueAlphaAnim);
        continue_text.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
    }

    /**
     * Called for changes reported through the registrations made in onStart. Only two keys matter:
     * pref_total_key reloads the balance and its label, and pref_total_key_progress reloads the
     * progress total. The balance checks in the listeners read counter, so after a reload to 1 or
     * more, skips, hints and right answers are accepted again.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        //total points widget
        if (key.equals("pref_total_key")){
            // The value is reloaded from PrefConfig rather than read from sharedPreferences, so
            // the loader decides how the stored total is read.
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        //progress
        if (key.equals("pref_total_key_progress")){
            // Reloading here means the next level-end addition of 10 starts from the stored
            // progress, not from the value loaded in onCreate.
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Registration happens on each onStart and is removed in onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // стартуем наблюдение за сохраненными настройками
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Undoes what onCreate and onStart set up: the two preference registrations, the MusicService
     * binding and the static handle.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // переопределили метод и убираем наблюдение
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        // The handle is cleared only while it still refers to this instance, so a newer instance
        // that set it first keeps it.
        if (contHistoryOfOurEra == this) {
            contHistoryOfOurEra = null;
        }
    }

    //volume fix
    @Override
    public void onTrimMemory(int trimLevel) {
        // When trimLevel is TRIM_MEMORY_UI_HIDDEN, all of the app's UI has left the screen, and
        // the bound service is asked to pause its music. Other levels end with no action.
        super.onTrimMemory(trimLevel);
        switch (trimLevel) {
            case android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                // mServ is null until the service connection arrives and after a disconnect.
                if (mServ != null) {
                    mServ.pauseMusic();
                }
                break;
        }
    }

    /**
     * Starts MusicService on every resume. startService on a service that is already running does
     * not create a second instance; it delivers another start request to the same one.
     */
    @Override
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);

    }

    /**
     * bindService with BIND_AUTO_CREATE creates the service if needed, and the connection arrives
     * later in Scon. mIsBound is set right after the call.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class), Scon,Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Unbinds only after doBindService has run, and clears the flag so that a second call does
     * nothing.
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
