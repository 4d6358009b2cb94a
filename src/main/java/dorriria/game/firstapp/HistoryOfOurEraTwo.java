/*
 * Runs a ten-question quiz on one MotionLayout, where each question has four answer cards plus
 * skip, 50/50 and share-screenshot buttons. onCreate wires only question one. Each accepted answer
 * posts, after 1000 ms, a reveal method (TwoanimCard1 to TwoanimCard9) that shows the answer and
 * wires the next question; TwoanimCard10 ends the chain. All buttons read and write the field
 * counter, a hint balance kept through PrefConfig, and when it is below 1 they open the reward-ad
 * activity and swap that question's hint panels. Continue handlers move the layout to a rest
 * state, then 500 ms later to a pass or like state, and question ten's continue opens the
 * level-completed activity.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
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
import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Build;
import android.view.animation.Animation;
import androidx.annotation.RequiresApi;

/**
 * Implements the preference-change callback so the hint balance and progress fields follow values
 * written outside this class. onStart registers it with both PrefConfig and PrefConfigProgress,
 * and onDestroy removes it. Apart from the fields below, per-question state lives in the views
 * themselves: visibility, enabled flag, background color and whichever click listener was bound
 * last. Rebinding a listener replaces the previous one, and several questions rely on that to give
 * the same button a different meaning on its second press.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds the most recently created instance and is reassigned by every onCreate. onDestroy
     * clears it while it still points at the instance being destroyed.
     */
    public static Activity historyOfOurEra;
    /**
     * Hint balance held in memory and mirrored to PrefConfig. It is loaded in onCreate and
     * reloaded in onSharedPreferenceChanged, and each spend saves it back straight after the
     * decrement. Skip and the first 50/50 press refuse to act while it is below 1. Wrong answers
     * lower it only while it is above 0, so the handlers in this class leave it at 0 rather than
     * driving it negative.
     */
    private int counter;
    /**
     * Level progress loaded from PrefConfigProgress. Only question ten's continue handlers change
     * it: they add 10 when the saved Level is 3 and save the new total at once.
     * onSharedPreferenceChanged reloads it when the progress key changes.
     */
    int counterProgress;
    /**
     * Built once in onCreate from the skip_dialog layout. Its dismiss listener finishes the whole
     * activity, so closing this dialog by any route ends the quiz screen, not just the dialog.
     */
    Dialog dialog1;
    /**
     * Reusable intent for DialogRewardedAd, built once with the application context. Every
     * out-of-hints branch, as well as SkipCam, passes this same object to startActivity instead of
     * creating a new intent each time.
     */
    Intent intentDialog;
    /**
     * Set by Scon once the bind completes and cleared on disconnect. It is therefore null between
     * doBindService and onServiceConnected, and again after the service connection is lost.
     * onTrimMemory checks it for null before pausing music.
     */
    private MusicService mServ;
    /**
     * Preferences file holding the sound switch; it is only read, once, in onCreate.
     */
    SharedPreferences sound12;
    /**
     * Sound switch read once in onCreate from key sound_correct_1, defaulting to 1 when the key is
     * absent. Answer handlers call MusicService.correct or MusicService.incorrect only when it
     * equals 1. The field is not reloaded later, so a change made while this activity is alive is
     * not seen until it is created again.
     */
    int sound_correct;
    /**
     * Displays counter. It is set in onCreate and afterwards refreshed only in
     * onSharedPreferenceChanged, not directly at each local decrement.
     */
    private TextView txtTotal;
    /**
     * Set true as soon as bindService is called, before the connection arrives. doUnbindService
     * therefore unbinds even if onServiceConnected never ran, and the flag also stops a second
     * unbind.
     */
    private boolean mIsBound = false;
    /**
     * Connection object shared by doBindService and doUnbindService. The same instance must be
     * passed to unbindService that was passed to bindService, or the framework will not recognise
     * the binding.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast requires the service's onBind to return a MusicService.ServiceBinder;
            // getService on it hands back the running MusicService, which is kept for
            // onTrimMemory.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection to the service is lost. Clearing the reference keeps
            // onTrimMemory from calling pauseMusic on a service this activity is no longer
            // connected to.
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.motion_two);
        // The sound preference is read before any listener is wired, so every answer handler
        // created later sees the value loaded here.
        sound12 = getSharedPreferences("soundSave_correct_1",MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1",1);
        // The bind is started here and undone in onDestroy. onResume separately starts the same
        // service, which makes it a started service as well as a bound one.
        doBindService();

        historyOfOurEra = this;

        // Built with the application context once per activity. Starting it from this activity
        // needs no extra flags, because the caller here is an activity.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences progress = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        progress.getInt("OurEra",2);
        // Stores 2 under OurEra in the historyOfOurEra file every time this screen is created.
        // commit writes synchronously and returns only once the write is finished, so the value is
        // on disk before the rest of onCreate runs.
        SharedPreferences.Editor editor = progress.edit();
        editor.putInt("OurEra",2);
        editor.commit();

        //region message Dialog
        dialog1 = new Dialog(this);
        // A window feature must be requested before setContentView on the dialog, otherwise the
        // framework throws; that is why this call comes first.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.skip_dialog);
        // A transparent window background means the only background drawn is the one defined by
        // skip_dialog itself.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Setting the style on the window attributes once applies these enter and exit animations
        // to every later show of this dialog.
        dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // A touch outside the dialog does not close it. Any dismiss still reaches the listener
        // below: one made from code, or a cancel by the back key, which ends in dismiss.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Ends the quiz activity as soon as the dialog goes away.
                finish();
            }
        });
        //endregion
        TwoCard1();
        TwoScreen();
        TwoSkip();

        // Twenty panels, two per hint for each of the ten questions. Each question has a skip
        // panel and a 50/50 panel in a primary form (two_skip_rlN, two_fiftyXfifty_RlN) and an
        // alternate form whose id inserts a 1 (two_skip_rl1N, two_fiftyXfifty_Rl1N). Question one
        // uses two_skip_rl and two_skip_rl1, and question ten uses rl10 and rl110. The handlers
        // switch to the alternate form when the balance is below 1.
        RelativeLayout less_five_questions1 = findViewById(R.id.two_skip_rl);
        RelativeLayout less_five_questions11 = findViewById(R.id.two_skip_rl1);
        RelativeLayout less_five_questions2 = findViewById(R.id.two_fiftyXfifty_Rl);
        RelativeLayout less_five_questions22 = findViewById(R.id.two_fiftyXfifty_Rl1);
        RelativeLayout less_five_questions3 = findViewById(R.id.two_skip_rl2);
        RelativeLayout less_five_questions33 = findViewById(R.id.two_skip_rl12);
        RelativeLayout less_five_questions4 = findViewById(R.id.two_fiftyXfifty_Rl2);
        RelativeLayout less_five_questions44 = findViewById(R.id.two_fiftyXfifty_Rl12);
        RelativeLayout less_five_questions5 = findViewById(R.id.two_skip_rl3);
        RelativeLayout less_five_questions55 = findViewById(R.id.two_skip_rl13);
        RelativeLayout less_five_questions6 = findViewById(R.id.two_fiftyXfifty_Rl3);
        RelativeLayout less_five_questions66 = findViewById(R.id.two_fiftyXfifty_Rl13);
        RelativeLayout less_five_questions7 = findViewById(R.id.two_skip_rl4);
        RelativeLayout less_five_questions77 = findViewById(R.id.two_skip_rl14);
        RelativeLayout less_five_questions8 = findViewById(R.id.two_fiftyXfifty_Rl4);
        RelativeLayout less_five_questions88 = findViewById(R.id.two_fiftyXfifty_Rl14);
        RelativeLayout less_five_questions9 = findViewById(R.id.two_skip_rl5);
        RelativeLayout less_five_questions99 = findViewById(R.id.two_skip_rl15);
        RelativeLayout less_five_questions10 = findViewById(R.id.two_fiftyXfifty_Rl5);
        RelativeLayout less_five_questions101 = findViewById(R.id.two_fiftyXfifty_Rl15);
        RelativeLayout less_five_questions11s = findViewById(R.id.two_skip_rl6);
        RelativeLayout less_five_questions111 = findViewById(R.id.two_skip_rl16);
        RelativeLayout less_five_questions12 = findViewById(R.id.two_fiftyXfifty_Rl6);
        RelativeLayout less_five_questions121 = findViewById(R.id.two_fiftyXfifty_Rl16);
        RelativeLayout less_five_questions13s = findViewById(R.id.two_skip_rl7);
        RelativeLayout less_five_questions131 = findViewById(R.id.two_skip_rl17);
        RelativeLayout less_five_questions14 = findViewById(R.id.two_fiftyXfifty_Rl7);
        RelativeLayout less_five_questions141 = findViewById(R.id.two_fiftyXfifty_Rl17);
        RelativeLayout less_five_questions15s = findViewById(R.id.two_skip_rl8);
        RelativeLayout less_five_questions151 = findViewById(R.id.two_skip_rl18);
        RelativeLayout less_five_questions16 = findViewById(R.id.two_fiftyXfifty_Rl8);
        RelativeLayout less_five_questions161 = findViewById(R.id.two_fiftyXfifty_Rl18);
        RelativeLayout less_five_questions17s = findViewById(R.id.two_skip_rl9);
        RelativeLayout less_five_questions171 = findViewById(R.id.two_skip_rl19);
        RelativeLayout less_five_questions18 = findViewById(R.id.two_fiftyXfifty_Rl9);
        RelativeLayout less_five_questions181 = findViewById(R.id.two_fiftyXfifty_Rl19);
        RelativeLayout less_five_questions19s = findViewById(R.id.two_skip_rl10);
        RelativeLayout less_five_questions191 = findViewById(R.id.two_skip_rl110);
        RelativeLayout less_five_questions20 = findViewById(R.id.two_fiftyXfifty_Rl10);
        RelativeLayout less_five_questions201 = findViewById(R.id.two_fiftyXfifty_Rl110);

        //region Text Score
        txtTotal = findViewById(R.id.blank_heat);
        // Both balances come from stored preferences rather than from the launching intent, so
        // they carry over from earlier sessions of the app.
        counter=PrefConfig.loadTotalFromPref(this);
        counterProgress=PrefConfigProgress.loadTotalFromPref(this);
        // String.valueOf is needed because setText with an int argument would be treated as a
        // string resource id.
        txtTotal.setText(String.valueOf(counter));
        //endregion
        less_five_questions11.setVisibility(View.GONE);
        less_five_questions22.setVisibility(View.GONE);
        less_five_questions33.setVisibility(View.GONE);
        less_five_questions44.setVisibility(View.GONE);
        less_five_questions55.setVisibility(View.GONE);
        less_five_questions66.setVisibility(View.GONE);
        less_five_questions77.setVisibility(View.GONE);
        less_five_questions88.setVisibility(View.GONE);
        less_five_questions99.setVisibility(View.GONE);
        less_five_questions101.setVisibility(View.GONE);
        less_five_questions111.setVisibility(View.GONE);
        less_five_questions121.setVisibility(View.GONE);
        less_five_questions131.setVisibility(View.GONE);
        less_five_questions141.setVisibility(View.GONE);
        less_five_questions151.setVisibility(View.GONE);
        less_five_questions161.setVisibility(View.GONE);
        less_five_questions171.setVisibility(View.GONE);
        less_five_questions181.setVisibility(View.GONE);
        less_five_questions191.setVisibility(View.GONE);
        less_five_questions201.setVisibility(View.GONE);

        // With no hints on entry, every question starts in its alternate form. Example: counter 0
        // hides two_skip_rl and two_fiftyXfifty_Rl and shows two_skip_rl1 and two_fiftyXfifty_Rl1,
        // and the same swap is made for questions two to ten. With counter 1 or more nothing
        // changes here, and each question swaps its own panels later if the balance runs out.
        if (counter<1) {
            less_five_questions1.setVisibility(View.GONE);
            less_five_questions2.setVisibility(View.GONE);
            less_five_questions11.setVisibility(View.VISIBLE);
            less_five_questions22.setVisibility(View.VISIBLE);
            less_five_questions3.setVisibility(View.GONE);
            less_five_questions4.setVisibility(View.GONE);
            less_five_questions33.setVisibility(View.VISIBLE);
            less_five_questions44.setVisibility(View.VISIBLE);
            less_five_questions5.setVisibility(View.GONE);
            less_five_questions6.setVisibility(View.GONE);
            less_five_questions55.setVisibility(View.VISIBLE);
            less_five_questions66.setVisibility(View.VISIBLE);
            less_five_questions7.setVisibility(View.GONE);
            less_five_questions8.setVisibility(View.GONE);
            less_five_questions77.setVisibility(View.VISIBLE);
            less_five_questions88.setVisibility(View.VISIBLE);
            less_five_questions9.setVisibility(View.GONE);
            less_five_questions10.setVisibility(View.GONE);
            less_five_questions99.setVisibility(View.VISIBLE);
            less_five_questions101.setVisibility(View.VISIBLE);
            less_five_questions11s.setVisibility(View.GONE);
            less_five_questions12.setVisibility(View.GONE);
            less_five_questions111.setVisibility(View.VISIBLE);
            less_five_questions121.setVisibility(View.VISIBLE);
            less_five_questions13s.setVisibility(View.GONE);
            less_five_questions14.setVisibility(View.GONE);
            less_five_questions131.setVisibility(View.VISIBLE);
            less_five_questions141.setVisibility(View.VISIBLE);
            less_five_questions15s.setVisibility(View.GONE);
            less_five_questions16.setVisibility(View.GONE);
            less_five_questions151.setVisibility(View.VISIBLE);
            less_five_questions161.setVisibility(View.VISIBLE);
            less_five_questions17s.setVisibility(View.GONE);
            less_five_questions18.setVisibility(View.GONE);
            less_five_questions171.setVisibility(View.VISIBLE);
            less_five_questions181.setVisibility(View.VISIBLE);
            less_five_questions19s.setVisibility(View.GONE);
            less_five_questions20.setVisibility(View.GONE);
            less_five_questions191.setVisibility(View.VISIBLE);
            less_five_questions201.setVisibility(View.VISIBLE);
        }

        // Hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Opens the reward-ad activity with no balance check and no other effect. Its public (View)
     * signature is the form an android:onClick attribute in a layout requires.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Binds question one's continue text for the pass path, which follows a wrong answer. The
     * click undoes what TwoanimCard1 showed: it slides the answer text back, shows two_iv111 and
     * two_iv again, and fades out and hides the interesting-fact box and the continue text. It
     * then moves the layout to two_rest and, 500 ms later, to two_pass. Binding replaces whatever
     * listener the continue text had before.
     */
    private void TwoContinueTextPass() {
        MotionLayout twoLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout twoIv111 = findViewById(R.id.two_iv111);
        RelativeLayout twoIv = findViewById(R.id.two_iv);
        TextView twoAnswer1 = findViewById(R.id.two_answer_quasion);
        TextView twoContinue = findViewById(R.id.two_continue_text);
        RelativeLayout twoInterestingFact = findViewById(R.id.two_interesting_fact);

        twoContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twoAnswer1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
                twoIv111.setVisibility(View.VISIBLE);
                twoIv.setVisibility(View.VISIBLE);
                twoInterestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                // INVISIBLE keeps the continue text in place in the layout, so the constraint sets
                // do not reflow around it while the transition runs.
                twoContinue.setVisibility(View.INVISIBLE);
                twoInterestingFact.setVisibility(View.INVISIBLE);
                // The layout goes to the rest state first, so the pass transition that follows
                // starts from there.
                twoLayout.transitionToState(R.id.two_rest);
                // The 500 ms gap lets two_rest play before two_pass is requested. The Handler
                // posts to the main thread's queue, so the delayed call runs on the UI thread.
                new Handler().postDelayed(() -> twoLayout.transitionToState(R.id.two_pass), 500);
            }
        });
    }

    /**
     * Same reset as TwoContinueTextPass but ends in two_like. The skip and correct-answer paths
     * bind this version, so which final state plays depends on how question one was answered.
     */
    private void TwoContinueTextLike() {
        MotionLayout twoLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout twoIv111 = findViewById(R.id.two_iv111);
        RelativeLayout twoIv = findViewById(R.id.two_iv);
        TextView twoAnswer1 = findViewById(R.id.two_answer_quasion);
        TextView twoContinue = findViewById(R.id.two_continue_text);
        TextView twoCorrectAnswer1 = findViewById(R.id.two_correct_answer);
        RelativeLayout twoInterestingFact = findViewById(R.id.two_interesting_fact);

        twoContinue.setOnClickListener(view -> {
            twoAnswer1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
            twoIv111.setVisibility(View.VISIBLE);
            twoIv.setVisibility(View.VISIBLE);
            twoInterestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            twoContinue.setVisibility(View.INVISIBLE);
            twoInterestingFact.setVisibility(View.INVISIBLE);
            twoLayout.transitionToState(R.id.two_rest);
            // Together with the pass version, this sets the two end states question one's card can
            // reach: two_pass after a wrong answer, two_like otherwise.
            new Handler().postDelayed(() -> twoLayout.transitionToState(R.id.two_like), 500);
        });
    }

    /**
     * Each tap spends one from the saved counter before checking it. Going from 1 leaves 0, which
     * is saved and opens the reward dialog. Further taps only open the dialog again.
     */
    private void TwoSkip() {
        // The skip button plus the two views the skip marks: two_textTopCard3, which question one
        // treats as correct, and the point indicator two_point1.
        TextView twoSkip = findViewById(R.id.two_skip);
        TextView twoTextTopCard1 = findViewById(R.id.two_textTopCard3);
        ImageView twoPoint1 = findViewById(R.id.two_point1);

        twoSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel views are looked up on each tap. findViewById returns the same view
                // objects each time, so this only costs a tree search.
                RelativeLayout less_five_questions1 = findViewById(R.id.two_skip_rl);
                RelativeLayout less_five_questions11 = findViewById(R.id.two_skip_rl1);
                RelativeLayout less_five_questions2 = findViewById(R.id.two_fiftyXfifty_Rl);
                RelativeLayout less_five_questions22 = findViewById(R.id.two_fiftyXfifty_Rl1);
                // The balance check comes before any spend or disable. With 0 hints the tap only
                // opens the reward-ad activity; the cards stay enabled, the counter stays 0, and
                // the question can still be answered normally.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and all four answer cards are disabled, so neither an answer nor
                // a second skip can start another reveal during the 1000 ms delay. Nothing in this
                // class enables them again.
                view.setEnabled(false);
                findViewById(R.id.two_textTopCard1).setEnabled(false);
                findViewById(R.id.two_textTopCard2).setEnabled(false);
                twoTextTopCard1.setEnabled(false);
                findViewById(R.id.two_textTopCard4).setEnabled(false);
                // Worked case: counter 3 becomes 2, is saved, and no dialog opens. Counter 1
                // becomes 0, is saved, the reward-ad activity starts, and question one's skip and
                // 50/50 panels switch to their alternate forms.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1){
                    startActivity(intentDialog);
                    less_five_questions1.setVisibility(View.GONE);
                    less_five_questions2.setVisibility(View.GONE);
                    less_five_questions11.setVisibility(View.VISIBLE);
                    less_five_questions22.setVisibility(View.VISIBLE);
                }
                // Gives two_textTopCard3 the same look a correct tap gives it: press animation,
                // green background and green point.
                twoTextTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                twoTextTopCard1.setBackgroundColor(getColor(R.color.green1));
                twoPoint1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the answer is revealed, question two is wired, and continue is
                // bound to the like path, so a paid skip ends the same way as a correct answer.
                new Handler().postDelayed(() -> {
                    TwoanimCard1();
                    TwoContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Binds question one's share button. Each tap renders all of two_motionLayout into a new
     * ARGB_8888 bitmap and shows it in two_img111. It then writes the bitmap as a quality-100 JPEG
     * to a fixed file name in the app's external cache directory and offers it through a share
     * chooser, using a FileProvider content URI. Because the file name is fixed, each capture from
     * any question overwrites the previous file.
     */
    private void TwoScreen() {
        ImageView twoScreenAnim=findViewById(R.id.two_img_screen);
        TextView twoScreen=findViewById(R.id.two_screen);

        twoScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flash animation starts before the capture. The capture runs in the same
                // click, so it records the layout as it is currently drawn.
                twoScreenAnim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.screen_anim));

                MotionLayout motionLayout=findViewById(R.id.two_motionLayout);
                ImageView twoImgScreen=findViewById(R.id.two_img111);

                //Take Screen Shot
                Bitmap bitmap= Bitmap.createBitmap(motionLayout.getWidth(),motionLayout.getHeight(),Bitmap.Config.ARGB_8888);
                // A canvas backed by the bitmap receives the layout's draw, which copies the view
                // tree at its current size. At 4 bytes per pixel, a 1080 by 2000 layout needs 1080
                // × 2000 × 4 = 8,640,000 bytes, about 8.6 MB, for each tap.
                Canvas canvas=new Canvas(bitmap);
                motionLayout.draw(canvas);
                // two_img111 keeps the latest capture; the next tap on any question's share button
                // replaces it with a new bitmap.
                twoImgScreen.setImageBitmap(bitmap);

                //Save
                try{
                    // getExternalCacheDir is app-specific storage that needs no storage
                    // permission. For getUriForFile below to work, the FileProvider configuration
                    // has to expose this directory; otherwise it throws IllegalArgumentException,
                    // which lands in the catch.
                    File file=new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress or flush throws, and
                    // closes it before the share intent is built, so the file is complete when a
                    // receiver opens it.
                    try (FileOutputStream fileOutputStream=new FileOutputStream(file)) {
                        // Quality 100 is the top of the 0 to 100 JPEG range and gives the largest
                        // file. JPEG stores no alpha channel, so the bitmap's alpha is not kept.
                        bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
                        fileOutputStream.flush();
                    }

                    // The false argument makes the file readable by everyone, not just the owner.
                    // The share itself still goes through the content URI and the read grant
                    // below.
                    file.setReadable(true,false);
                    Intent shareIntent=new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag on the intent, so it has to run before
                    // addFlags. In the reverse order the read-permission grant would be wiped out.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the provider declared for the app, or getUriForFile
                    // throws. The URI hides the real file path from the receiving app.
                    Uri uri= FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",file);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the app the user chooses read the content URI without holding any
                    // storage permission of its own.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Receivers filter on this MIME type to decide whether they appear in the
                    // chooser.
                    shareIntent.setType("image/jpg");
                    // The chooser asks for a target on every share instead of using a remembered
                    // default app.
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                }catch (Exception e){
                    // Any exception from writing the file, building the URI or starting the
                    // chooser is only printed. The user then sees the flash and the preview but no
                    // share sheet.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question one's four answer cards and its 50/50 button, after hiding the correct-answer
     * text, continue text and interesting-fact box. The correct card is two_textTopCard3, held in
     * the variable textTopCard2, while the variable textTopCard3 holds two_textTopCard2. A correct
     * tap needs at least one hint but spends none. A wrong tap spends one if any is left. Both
     * reveal the answer after 1000 ms. The 50/50 button costs one hint on its first tap and
     * nothing on its second.
     */
    private void TwoCard1() {
        TextView textTopCard1 = findViewById(R.id.two_textTopCard1);
        TextView textTopCard2 = findViewById(R.id.two_textTopCard3);
        TextView textTopCard3 = findViewById(R.id.two_textTopCard2);
        TextView textTopCard4 = findViewById(R.id.two_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv = findViewById(R.id.two_iv111);
        RelativeLayout iv1 = findViewById(R.id.two_iv);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion);
        TextView continue_text = findViewById(R.id.two_continue_text);
        TextView correct_answer = findViewById(R.id.two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact);
        ImageView point = findViewById(R.id.two_point1);
        // Hidden up front so that TwoanimCard1 can later make them visible and fade them in.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        //50/50
        fiftyXfifty.setOnClickListener(v -> {
            //skip
            RelativeLayout skip_rl = findViewById(R.id.two_skip_rl);
            // Question one's primary and alternate hint panels; they are captured by the nested
            // second-tap and continue listeners below.
            RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl1);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.two_fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.two_fiftyXfifty_Rl1);
            // A refused tap only opens the reward-ad activity. The cards stay visible and this
            // listener stays bound, so the next tap tries again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides two_textTopCard1 and two_textTopCard2, both wrong answers. INVISIBLE keeps
                // their space, so the remaining cards do not move. The cards are not disabled, so
                // the two still showing can be tapped.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 2 becomes 1 and no dialog opens. Counter 1 becomes 0 and the
                // dialog opens, but the panels are only swapped later, when the second tap or the
                // continue click finds the balance below 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Next press of 50/50 hides the last wrong answer and marks the correct one
                fiftyXfifty.setOnClickListener(v1 -> {
                    // The second tap neither checks nor spends the balance. It only swaps in the
                    // alternate panels if the first tap left it at 0.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Removes the last wrong card, two_textTopCard4, so only the correct card
                    // stays visible.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation strikethrough2 = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    // Marks the correct card the same way a correct tap does, but no sound is
                    // played on this path.
                    textTopCard2.startAnimation(strikethrough2);
                    textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This handler is kept, and reused for the 500 ms step after continue is
                    // clicked.
                    Handler h = new Handler();
                    h.postDelayed(() -> {
                        // Reveals question one and wires question two. The continue listener is
                        // then replaced with one that ends on two_like, as after a correct answer.
                        TwoanimCard1();
                        continue_text.setOnClickListener(v2 -> {
                            // Checked again on continue. If the balance is still below 1, question
                            // one's alternate panels are shown; nothing here switches them back.
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty_Rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            Animation strikethrough = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(strikethrough);
                            iv.setVisibility(RelativeLayout.VISIBLE);
                            iv1.setVisibility(RelativeLayout.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Unlike TwoContinueTextLike, this handler also makes the
                            // correct-answer text fully transparent. It stays transparent, since
                            // nothing later sets its color again.
                            correct_answer.setTextColor(Color.TRANSPARENT);

                            // Rest first, then two_like 500 ms later on the same handler, the same
                            // order as the plain like path.
                            motionLayout.transitionToState(R.id.two_rest);
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.two_like);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            // Context.getColor(int), used in this handler, exists only from API 23, which is the
            // level this annotation declares.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                // The sound plays before any state change, and only when the saved switch is 1.
                if (sound_correct == 1) MusicService.incorrect();
                // All four cards are disabled at once, so a second tap cannot start another reveal
                // during the 1000 ms delay.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(animation);
                // The correct card two_textTopCard3 turns green too, so a wrong tap shows both the
                // chosen card and the right one.
                textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                // The chosen card and the point indicator turn red, the visible mark of a wrong
                // answer.
                textTopCard1.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //skip
                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.two_fiftyXfifty_Rl1);

                // A wrong answer costs a hint only if one is left: 2 becomes 1, 1 becomes 0, and 0
                // stays 0. The guard keeps the stored balance from going negative.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This runs even when nothing was spent, so at 0 every wrong answer opens the
                // reward-ad activity again and shows the alternate panels.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // The 1000 ms delay lets the press animation play before the card moves to its
                // answer state. Continue is then bound to the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard1();
                        TwoContinueTextPass();

                    }
                }, 1000);

            }
        });

        // Correct card two_textTopCard3, held in textTopCard2. Unlike a wrong tap, it is refused
        // when the balance is below 1: the sound has already played, but only the reward-ad
        // activity opens and the cards stay enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.correct();
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // An accepted correct answer spends no hint, so counter is unchanged on this
                    // path.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(animation);
                    textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Появление кнопки continue
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            TwoanimCard1();
                            TwoContinueTextLike();

                        }
                    }, 1000);
                }

            }
        });

        // Wrong card two_textTopCard2, held in textTopCard3. It is handled like the first wrong
        // card, with this card turned red.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animation);
                textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //skip
                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.two_fiftyXfifty_Rl1);

                // Same clamp as the other wrong cards: spend only while the balance is above 0.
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

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard1();
                        TwoContinueTextPass();

                    }
                }, 1000);

            }
        });

        // Wrong card two_textTopCard4: same sound, colors, spend and delayed pass reveal as the
        // other two wrong cards.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animation);
                textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //skip
                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.two_fiftyXfifty_Rl1);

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

                // Each wrong card posts its own Runnable, but all three lead to the same reveal
                // and the same pass continue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard1();
                        TwoContinueTextPass();

                    }
                }, 1000);

            }
        });

    }

	/**
	 * Reveals question one's answer and prepares question two. It moves two_motionLayout to
	 * two_answer0, slides the answer text up while shrinking it from 30 to 14 sp over 400 ms, and
	 * fades in the correct-answer text, continue text and interesting-fact box while hiding
	 * two_iv111 and two_iv. It then calls TwoCard2, TwoScreen2 and TwoSkip2. Every accepted answer
	 * to question one ends here, which makes this the only place question two gets its listeners.
	 */
	private void TwoanimCard1() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv = findViewById(R.id.two_iv111);
        RelativeLayout iv1 = findViewById(R.id.two_iv);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion);
        TextView continue_text = findViewById(R.id.two_continue_text);
        TextView correct_answer = findViewById(R.id.two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact);

        // The constraint transition is requested first, and the view animations below run
        // alongside it.
        motionLayout.transitionToState(R.id.two_answer0);

        Animation strikethrough = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up);
        answer_quasion.startAnimation(strikethrough);

        // setTextSize(float) takes sp units, so the last update leaves the answer text at 14 sp
        // after starting from 30. Each update changes the text size and so lays the text out
        // again.
        ValueAnimator fontAnim = ValueAnimator.ofFloat(30f, 14f);
        fontAnim.setDuration(400);
        fontAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        // The animator starts immediately and reports values on the UI thread, where setTextSize
        // must run.
        fontAnim.start();

        //Появление правильного ответа, continue и Interesting fact
        correct_answer.setVisibility(View.VISIBLE);
        // Made visible before the fade starts, because a view that is invisible would not show its
        // fade animation.
        correct_answer.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha));
        // The cover views two_iv111 and two_iv are hidden while the answer shows; both continue
        // handlers make them visible again.
        iv.setVisibility(RelativeLayout.INVISIBLE);
        iv1.setVisibility(RelativeLayout.INVISIBLE);

        // The continue text appears with the same fade; its listener has not been bound yet at
        // this point. The caller binds it straight after this method returns.
        continue_text.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // TwoCard2 also resets question two's answer, continue and fact views to invisible before
        // any of its cards can be tapped.
        TwoCard2();

        TwoScreen2();

        // TwoSkip2 is wired last; none of the three wiring calls depend on each other's order.
        TwoSkip2();

    }

    /**
     * Pass continue for question two. It resets the two_*2 views shown by TwoanimCard2 and moves
     * the layout through two_rest1 to two_pass1 after 500 ms. The wrong-answer handlers of
     * TwoCard2 bind it.
     */
    private void TwoContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1112);
        RelativeLayout iv = findViewById(R.id.two_iv2);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion2);
        TextView continue_text = findViewById(R.id.two_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact2);

        // The anonymous class still implements onClick without an @Override tag; the tag only
        // affects compile-time checking.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animation);

                iv111.setVisibility(RelativeLayout.VISIBLE);
                iv.setVisibility(RelativeLayout.VISIBLE);

                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // Rest state for question two's card; the pass state follows on a new Handler 500
                // ms later.
                motionLayout.transitionToState(R.id.two_rest1);
                Handler h1 = new Handler();
                h1.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        motionLayout.transitionToState(R.id.two_pass1);

                    }
                }, 500);

            }
        });
    }

    /**
     * Like continue for question two, ending in two_like1. It is bound by question two's
     * correct-answer and skip paths.
     */
    private void TwoContinueTextLike2() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1112);
        RelativeLayout iv = findViewById(R.id.two_iv2);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion2);
        TextView continue_text = findViewById(R.id.two_continue_text2);
        TextView correct_answer = findViewById(R.id.two_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact2);

        continue_text.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation);

            iv111.setVisibility(RelativeLayout.VISIBLE);
            iv.setVisibility(RelativeLayout.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.two_rest1);

            Handler h1 = new Handler();
            // Same 500 ms spacing as every other continue handler.
            h1.postDelayed(() -> motionLayout.transitionToState(R.id.two_like1), 500);
        });

    }

    /**
     * Skip for question two, with the same rules as TwoSkip. It is refused with no change at 0.
     * Otherwise it disables the four cards and itself, spends one hint and marks two_textTopCard12
     * as correct. Its panels are two_skip_rl2 and two_fiftyXfifty_Rl2, swapped for two_skip_rl12
     * and two_fiftyXfifty_Rl12 when the balance reaches 0.
     */
    private void TwoSkip2() {
        TextView skip = findViewById(R.id.two_skip2);
        TextView textTopCard2 = findViewById(R.id.two_textTopCard12);
        ImageView point = findViewById(R.id.two_point2);

        skip.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {

                //skip
                RelativeLayout skip_rl2 = findViewById(R.id.two_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.two_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.two_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.two_fiftyXfifty_Rl12);
                // Refused before anything is disabled, so question two can still be answered by
                // tapping a card.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                v.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.two_textTopCard22).setEnabled(false);
                findViewById(R.id.two_textTopCard32).setEnabled(false);
                findViewById(R.id.two_textTopCard42).setEnabled(false);
                // Example: counter 1 becomes 0, is saved, and the branch below opens the reward-ad
                // activity and swaps question two's panels.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                Animation strikethrough = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(strikethrough);
                textTopCard2.setBackgroundColor(HistoryOfOurEraTwo.this.getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms the skip reveals question two through TwoanimCard2, which wires
                // question three, and binds the like continue.
                new Handler().postDelayed(() -> {

                    TwoanimCard2();
                    TwoContinueTextLike2();

                }, 1000);

            }
        });

    }

    /**
     * Share button for question two. The capture and share match TwoScreen, writing to the same
     * cache file and showing the capture in the same two_img111, so a capture from one question
     * replaces the last one from any other.
     */
    private void TwoScreen2() {
        ImageView screenAnim = findViewById(R.id.two_img_screen);
        TextView screen2 = findViewById(R.id.two_screen2);
        screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim));
                // A local variable named MotionLayout obscures the class of the same name inside
                // this method. Java resolves the name to the variable first, so
                // MotionLayout.getWidth() below calls the view's method.
                MotionLayout MotionLayout = findViewById(R.id.two_motionLayout);

                ImageView img1 = findViewById(R.id.two_img111);

                Bitmap bitmap = Bitmap.createBitmap(
                        MotionLayout.getWidth(),
                        MotionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                MotionLayout.draw(canvas);

                img1.setImageBitmap(bitmap);
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);

                    // The action string is the literal value of Intent.ACTION_SEND, so this intent
                    // matches the same receivers as in the other share handlers.
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The content URI goes into EXTRA_STREAM, where ACTION_SEND receivers look for
                    // the shared file.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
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
     * Wires question two. The correct card is two_textTopCard12 (card2) and the wrong cards are
     * two_textTopCard22, 32 and 42. Instead of nesting lambdas, the 50/50 flow is split into
     * onCard2Answer, onCard2Continue and onCard2Screen, which take every view they need as
     * parameters.
     */
    private void TwoCard2(){
        TextView card1 = findViewById(R.id.two_textTopCard22);
        TextView card2 = findViewById(R.id.two_textTopCard12);
        TextView card3 = findViewById(R.id.two_textTopCard32);
        TextView card4 = findViewById(R.id.two_textTopCard42);
        TextView fiftyButton = findViewById(R.id.two_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1112);
        RelativeLayout iv = findViewById(R.id.two_iv2);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion2);
        TextView continue_text = findViewById(R.id.two_continue_text2);
        TextView correct_like2 = findViewById(R.id.two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact2);
        ImageView point = findViewById(R.id.two_point2);

        correct_like2.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first tap goes to onCard2Answer, which replaces this listener only when it spends a
        // hint.
        fiftyButton.setOnClickListener(view -> onCard2Answer(card1, card3, fiftyButton, card4, card2, point, continue_text, answer_quasion, iv111, iv, interestingFact, correct_like2, motionLayout, view));

        // textTopCard1 and textTopCard2 are second names for card1 and card2 and refer to the same
        // views.
        TextView textTopCard1 = card1;
        TextView textTopCard2 = card2;
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sound plays only when the saved switch is 1, before the cards are disabled.
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                // The correct card two_textTopCard12 turns green next to the red one the user
                // picked.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = findViewById(R.id.two_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.two_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.two_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.two_fiftyXfifty_Rl12);

                // Wrong answers on question two spend one hint when any are left: 3 becomes 2, 1
                // becomes 0, and 0 stays 0.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0, even after no spend, the reward-ad activity opens and question two's
                // alternate panels are shown.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }
                // The delayed reveal wires question three, then binds the pass continue for
                // question two.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard2();
                        TwoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Third name for card2, the correct card. The two wrong-card handlers below also use it to
        // turn that card green.
        TextView textTopCardLike2=card2;
        textTopCardLike2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                // An accepted correct answer needs at least one hint and spends none. Below 1, the
                // tap only opens the reward-ad activity.
                if (counter < 1){
                    startActivity(intentDialog);
                } else {
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    textTopCardLike2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                    textTopCardLike2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The like path: reveal, wire question three, then bind the continue that ends
                    // in two_like1.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard2();
                            TwoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong card two_textTopCard32, handled like card1.
        TextView textTopCardPass2 = card3;
        textTopCardPass2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                textTopCardPass2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                // The correct card goes green even though this handler's own card is the one that
                // was tapped.
                textTopCardLike2.setBackgroundColor(getColor(R.color.green1));
                textTopCardPass2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCardPass2.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = findViewById(R.id.two_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.two_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.two_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.two_fiftyXfifty_Rl12);

                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard2();
                        TwoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Wrong card two_textTopCard42; same handling as the other two wrong cards.
        TextView textTopCardPass22 = card4;
        textTopCardPass22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                textTopCardPass22.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCardLike2.setBackgroundColor(getColor(R.color.green1));
                textTopCardPass22.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCardPass22.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = findViewById(R.id.two_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.two_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.two_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.two_fiftyXfifty_Rl12);

                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard2();
                        TwoContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    // 50/50 hint: hides two wrong answers, then the same button reveals the correct one
    public void onCard2Answer(TextView card1, TextView card3, TextView fiftyButton, TextView card4, TextView card2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_like2, MotionLayout motionLayout, View view) {
        // Question two's hint panels. They are looked up here so that the same views can be handed
        // on to onCard2Continue and onCard2Screen.
        RelativeLayout skipRl2 = findViewById(R.id.two_skip_rl2);
        RelativeLayout skipRl12 = findViewById(R.id.two_skip_rl12);
        RelativeLayout fiftyRl2 = findViewById(R.id.two_fiftyXfifty_Rl2);
        RelativeLayout fiftyRl12 = findViewById(R.id.two_fiftyXfifty_Rl12);
        // These cards are hidden only when the balance pays for the hint. When the tap only
        // opens the dialog, the listener is left unchanged and a later tap tries again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides two_textTopCard22 and two_textTopCard32, passed in as card1 and card3.
            // INVISIBLE keeps their space.
            card1.setVisibility(View.INVISIBLE);
            card3.setVisibility(View.INVISIBLE);

            // Example: counter 1 becomes 0, is saved and opens the reward-ad activity. The
            // listener below is still replaced, so the second tap then reveals the answer at no
            // further cost.
            counter = counter -1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1){
                startActivity(intentDialog);
            }
            // Replacing the listener is what gives the second tap its different meaning. All views
            // are forwarded, so onCard2Continue needs no lookups of its own.
            fiftyButton.setOnClickListener(view1 -> onCard2Continue(skipRl2, fiftyRl2, skipRl12, fiftyRl12, card4, card2, point, continue_text, answer_quasion, iv111, iv, interestingFact, correct_like2, motionLayout, view1));
        }
    }

    /**
     * Second 50/50 tap for question two, spending nothing. If the balance is below 1 it shows the
     * alternate panels, then hides two_textTopCard42, marks two_textTopCard12 green and schedules
     * onCard2Screen after 1000 ms on a new Handler.
     */
    public void onCard2Continue(RelativeLayout skipRl2, RelativeLayout fiftyRl2, RelativeLayout skipRl12, RelativeLayout fiftyRl12, TextView card4, TextView card2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_like2, MotionLayout motionLayout, View view) {
        if (counter < 1){
            skipRl2.setVisibility(View.GONE);
            fiftyRl2.setVisibility(View.GONE);
            skipRl12.setVisibility(View.VISIBLE);
            fiftyRl12.setVisibility(View.VISIBLE);
        }
        // card4 is the last wrong card still showing; hiding it leaves only the correct one
        // visible.
        card4.setVisibility(View.INVISIBLE);
        card2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
        card2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // The handler is passed on, so the later continue click posts its 500 ms step on the same
        // Handler.
        Runnable fm = () -> onCard2Screen(continue_text, skipRl2, fiftyRl2, skipRl12, fiftyRl12, answer_quasion, iv111, iv, interestingFact, correct_like2, motionLayout, handler);
        handler.postDelayed(fm, 1000);
    }

    /**
     * Reveals question two through TwoanimCard2, which also wires question three, then binds
     * continue. The continue click resets the views, makes the correct-answer text transparent and
     * moves through two_rest1 to two_like1.
     */
    public void onCard2Screen(TextView continue_text, RelativeLayout skipRl2, RelativeLayout fiftyRl2, RelativeLayout skipRl12, RelativeLayout fiftyRl12, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_like2, MotionLayout motionLayout, Handler handler) {
        // The reveal runs before the continue listener is bound, matching the order used for the
        // other questions.
        TwoanimCard2();
        continue_text.setOnClickListener(view6 -> {
            // Checked again when continue is clicked. The panels are only ever switched toward the
            // alternate form here.
            if (counter < 1){
                skipRl2.setVisibility(View.GONE);
                fiftyRl2.setVisibility(View.GONE);
                skipRl12.setVisibility(View.VISIBLE);
                fiftyRl12.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // setTextColor(0) sets 0x00000000, fully transparent black. It is the same value as
            // Color.TRANSPARENT used in other questions.
            correct_like2.setTextColor(0);
            motionLayout.transitionToState(R.id.two_rest1);
            // Reuses the handler from onCard2Continue for the 500 ms step to two_like1.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.two_like1);
                }
            }, 500);
        });
    }

    /**
     * The same reveal as TwoanimCard1, applied to question two's views. It moves to two_answer1
     * and then wires question three through TwoCard3, TwoScreen3 and TwoSkip3.
     */
    private void TwoanimCard2() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1112);
        RelativeLayout iv = findViewById(R.id.two_iv2);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion2);
        TextView continue_text = findViewById(R.id.two_continue_text2);
        TextView correct_like2 = findViewById(R.id.two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact2);

        motionLayout.transitionToState(R.id.two_answer1);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Integer arguments select ofFloat(float...) by widening, so 30 and 14 become 30f and 14f
        // and the float cast in the listener holds.
        ValueAnimator textAnim = ValueAnimator.ofFloat(30, 14);
        textAnim.setDuration(400);
        textAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        textAnim.start();
        correct_like2.setVisibility(View.VISIBLE);
        correct_like2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Covers for question two go invisible during the reveal; question two's continue handlers
        // show them again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // From here on only question three's buttons are newly wired; question two's listeners
        // remain bound.
        TwoCard3();
        TwoScreen3();
        TwoSkip3();
    }

    /**
     * Pass continue for question three. It resets the two_*3 views and goes through two_rest2 to
     * two_pass2 after 500 ms. Bound by TwoCard3's wrong-answer handlers.
     */
    private void TwoContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1113);
        RelativeLayout iv = findViewById(R.id.two_iv3);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion3);
        TextView continue_text = findViewById(R.id.two_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Rest state for question three; two_pass2 follows on a new Handler.
                motionLayout.transitionToState(R.id.two_rest2);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.two_pass2),500);
            }
        });
    }

    /**
     * Like continue for question three, ending in two_like2. Bound by the skip and correct-answer
     * handlers.
     */
    private void TwoContinueTextLike3() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1113);
        RelativeLayout iv = findViewById(R.id.two_iv3);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion3);
        TextView continue_text = findViewById(R.id.two_continue_text3);
        TextView correct_like3 = findViewById(R.id.two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact3);

        continue_text.setOnClickListener(view5 -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.two_rest2);
            // Lambda form of the same 500 ms step; the lambda captures motionLayout from the
            // enclosing method.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.two_like2),500);
        });
    }

    // Пропуск 3-го вопроса
    private void TwoSkip3() {
        // two_textTopCard2 holds two_textTopCard33, question three's correct card. Its panels are
        // two_skip_rl3 and two_fiftyXfifty_Rl3, with alternates two_skip_rl13 and
        // two_fiftyXfifty_Rl13.
        TextView two_skip3 = findViewById(R.id.two_skip3);
        TextView two_textTopCard2 = findViewById(R.id.two_textTopCard33);
        ImageView two_point1 = findViewById(R.id.two_point3);

        two_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout two_skip_rl3 = findViewById(R.id.two_skip_rl3);
                RelativeLayout two_skip_rl13 = findViewById(R.id.two_skip_rl13);
                RelativeLayout two_fiftyXfifty_Rl3 = findViewById(R.id.two_fiftyXfifty_Rl3);
                RelativeLayout two_fiftyXfifty_Rl13 = findViewById(R.id.two_fiftyXfifty_Rl13);

                // The balance check runs before anything is disabled or spent. With 0 hints only
                // the reward-ad activity opens, and question three stays answerable.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and all four cards (13, 23, 33, 43) are disabled, so no second
                // answer can begin during the delay.
                v.setEnabled(false);
                findViewById(R.id.two_textTopCard13).setEnabled(false);
                findViewById(R.id.two_textTopCard23).setEnabled(false);
                two_textTopCard2.setEnabled(false);
                findViewById(R.id.two_textTopCard43).setEnabled(false);
                // Skip spends one, before the balance check.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: counter 1 becomes 0, so the dialog opens and question three's panels
                // switch. Counter 4 becomes 3 and nothing else happens.
                if (counter < 1){
                    startActivity(intentDialog);
                    two_skip_rl3.setVisibility(View.GONE);
                    two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    two_skip_rl13.setVisibility(View.VISIBLE);
                    two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));

                // The card is marked correct, as after a tapped correct answer.
                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms the answer is revealed, question four is wired, and continue is
                // bound to the like path.
                new Handler().postDelayed(() -> {

                    TwoanimCard3();
                    TwoContinueTextLike3();

                }, 1000);
            }
        });

    }

    // Скрин
    private void TwoScreen3() {
        // Share button for question three; the same capture and share as the other questions, to
        // the same cache file.
        ImageView img_screen = findViewById(R.id.two_img_screen);
        TextView two_screen3 = findViewById(R.id.two_screen3);
        two_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //  Анимация нажатия
                img_screen.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.screen_anim));

                // The whole two_motionLayout is captured, so the image shows whichever card state
                // is currently on screen.
                MotionLayout two_motionLayout = findViewById(R.id.two_motionLayout);
                ImageView img111 = findViewById(R.id.two_img111);

                // создание скриншота
                Bitmap bitmap = Bitmap.createBitmap(two_motionLayout.getWidth(),
                        two_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                two_motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);

                // передача изображения в другое приложение
                try {
                    // The same fixed name is used for every share, so this overwrites the last
                    // screenshot file.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }

                    // World-readable file; access for the receiver comes from the URI grant below.
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Flags are set before the grant is added, because setFlags would clear it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(), "dorriria.game.firstapp.provider", file));

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                }catch (Exception e) { e.printStackTrace(); }

            }
        });
    }

    /**
     * Wires question three. The correct card is two_textTopCard33 (variable two_textTopCard2) and
     * the wrong cards are two_textTopCard23, 13 and 43. The 50/50 button hides 23 and 13 on a paid
     * first tap, then 43 on the second tap.
     */
    private void TwoCard3() {

        TextView two_textTopCard1 = findViewById(R.id.two_textTopCard23);
        TextView two_textTopCard2 = findViewById(R.id.two_textTopCard33);
        TextView two_textTopCard3 = findViewById(R.id.two_textTopCard13);
        TextView two_textTopCard4 = findViewById(R.id.two_textTopCard43);
        TextView two_fiftyXfifty3 = findViewById(R.id.two_fiftyXfifty3);
        MotionLayout two_motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout two_iv1113 = findViewById(R.id.two_iv1113);
        RelativeLayout two_iv3 = findViewById(R.id.two_iv3);
        TextView two_answer_quasion3 = findViewById(R.id.two_answer_quasion3);
        TextView two_continue_text3 = findViewById(R.id.two_continue_text3);
        TextView two_correct_answer3 = findViewById(R.id.two_correct_answer3);
        RelativeLayout two_interesting_fact3 = findViewById(R.id.two_interesting_fact3);
        ImageView two_point1 = findViewById(R.id.two_point3);

        // Hidden up front so TwoanimCard3 can fade them in later.
        two_correct_answer3.setVisibility(View.INVISIBLE);
        two_continue_text3.setVisibility(View.INVISIBLE);
        two_interesting_fact3.setVisibility(View.INVISIBLE);

        //  50*50 3 вопрос
        two_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A refused tap keeps this listener bound and changes nothing else.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {
                    // These two wrong cards are hidden only when the hint is paid for.
                    two_textTopCard1.setVisibility(View.INVISIBLE);
                    two_textTopCard3.setVisibility(View.INVISIBLE);

                    // Example: counter 2 becomes 1, is saved, and no dialog opens; the listener is
                    // still replaced below.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {
                        startActivity(intentDialog);
                    }

                    // The panels are looked up only on a paid tap, since only the second-tap
                    // listener and its continue handler use them.
                    RelativeLayout two_skip_rl3 =
                            findViewById(R.id.two_skip_rl3);
                    RelativeLayout two_skip_rl13 =
                            findViewById(R.id.two_skip_rl13);
                    RelativeLayout two_fiftyXfifty_Rl3 =
                            findViewById(R.id.two_fiftyXfifty_Rl3);
                    RelativeLayout two_fiftyXfifty_Rl13 =
                            findViewById(R.id.two_fiftyXfifty_Rl13);

                    // The new listener replaces this one, so later taps hide the last wrong card
                    // instead of charging again.
                    two_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The second tap spends nothing; it only shows the alternate panels if
                            // the balance is below 1.
                            if (counter < 1) {
                                two_skip_rl3.setVisibility(View.GONE);
                                two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                two_skip_rl13.setVisibility(View.VISIBLE);
                                two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }

                            // two_textTopCard43 is the last wrong card; after this only
                            // two_textTopCard33 is visible.
                            two_textTopCard4.setVisibility(View.INVISIBLE);

                            two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                    R.anim.press_red));

                            two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // One handler for both the 1000 ms reveal and the 500 ms step to
                            // two_like2.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // The reveal wires question four before the continue listener
                                    // is replaced.
                                    TwoanimCard3();
                                    // Continue undoes the reveal. The correct answer is made
                                    // transparent rather than hidden, and the layout moves to
                                    // two_rest2 and, 500 ms later, to two_like2.
                                    two_continue_text3.setOnClickListener(v -> {

                                        if (counter < 1) {
                                            two_skip_rl3.setVisibility(View.GONE);
                                            two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                            two_skip_rl13.setVisibility(View.VISIBLE);
                                            two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                                        }

                                        two_answer_quasion3.startAnimation
                                                (AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                                        R.anim.text_up_retern));
                                        two_iv1113.setVisibility(View.VISIBLE);
                                        two_iv3.setVisibility(View.VISIBLE);
                                        two_interesting_fact3.startAnimation
                                                (AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                                        R.anim.continue_alpha_return));
                                        two_continue_text3.setVisibility(View.INVISIBLE);
                                        two_interesting_fact3.setVisibility(View.INVISIBLE);
                                        two_correct_answer3.setTextColor(Color.TRANSPARENT);
                                        // Going through two_rest2 first means the like transition
                                        // starts from the collapsed card.
                                        two_motionLayout.transitionToState(R.id.two_rest2);

                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                two_motionLayout.transitionToState(R.id.two_like2);
                                            }
                                        },500);
                                    });

                                }
                            },1000);
                        }
                    });

                }
            }
        });

        // Правильный ответ
        two_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sound plays before the balance check, so a refused correct tap is still heard.
                if (sound_correct == 1 ){ MusicService.correct();};

                // Refused below 1: only the reward-ad activity opens and the cards stay enabled.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {

                    // All four cards are disabled so that no other answer can start during the
                    // 1000 ms delay.
                    two_textTopCard1.setEnabled(false);
                    two_textTopCard2.setEnabled(false);
                    two_textTopCard3.setEnabled(false);
                    two_textTopCard4.setEnabled(false);

                    two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                            R.anim.press_red));

                    two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reveal question three and wire question four, then bind the like
                            // continue.
                            TwoanimCard3();
                            TwoContinueTextLike3();
                        }
                    },1000);

                }

            }
        });

        //  Неправильный ответ
        two_textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ){ MusicService.incorrect();};

                // Wrong card two_textTopCard23. Disabling all four cards stops a second reveal.
                two_textTopCard1.setEnabled(false);
                two_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                // The correct card two_textTopCard33 is shown in green next to the red chosen
                // card.
                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard1.setBackgroundColor(getColor(R.color.red));

                two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout two_skip_rl3 = findViewById(R.id.two_skip_rl3);
                RelativeLayout two_skip_rl13 = findViewById(R.id.two_skip_rl13);
                RelativeLayout two_fiftyXfifty_Rl3 = findViewById(R.id.two_fiftyXfifty_Rl3);
                RelativeLayout two_fiftyXfifty_Rl13 = findViewById(R.id.two_fiftyXfifty_Rl13);

                // One hint spent when available: 1 becomes 0, while 0 stays 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }

                // At 0, even without a spend, the reward-ad activity opens and the alternate
                // panels show.
                if (counter < 1){
                    startActivity(intentDialog);
                    two_skip_rl3.setVisibility(View.GONE);
                    two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    two_skip_rl13.setVisibility(View.VISIBLE);
                    two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                // After the press animation, reveal question three and bind its pass continue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard3();
                        TwoContinueTextPass3();

                    }
                },1000);

            }
        });

        //  Неправильный ответ
        two_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ){ MusicService.incorrect();};

                // Wrong card two_textTopCard13; same handling as 23.
                two_textTopCard1.setEnabled(false);
                two_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard3.setBackgroundColor(getColor(R.color.red));

                two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout two_skip_rl3 = findViewById(R.id.two_skip_rl3);
                RelativeLayout two_skip_rl13 = findViewById(R.id.two_skip_rl13);
                RelativeLayout two_fiftyXfifty_Rl3 = findViewById(R.id.two_fiftyXfifty_Rl3);
                RelativeLayout two_fiftyXfifty_Rl13 = findViewById(R.id.two_fiftyXfifty_Rl13);

                // Same clamp at 0 as the other wrong cards.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    two_skip_rl3.setVisibility(View.GONE);
                    two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    two_skip_rl13.setVisibility(View.VISIBLE);
                    two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard3();
                        TwoContinueTextPass3();

                    }
                },1000);

            }
        });

        //  Неправильный ответ
        two_textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ){ MusicService.incorrect();};

                // Wrong card two_textTopCard43; same handling as the other wrong cards.
                two_textTopCard1.setEnabled(false);
                two_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                two_textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                two_textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.press_red));
                two_textTopCard4.setBackgroundColor(getColor(R.color.red));

                two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout two_skip_rl3 = findViewById(R.id.two_skip_rl3);
                RelativeLayout two_skip_rl13 = findViewById(R.id.two_skip_rl13);
                RelativeLayout two_fiftyXfifty_Rl3 = findViewById(R.id.two_fiftyXfifty_Rl3);
                RelativeLayout two_fiftyXfifty_Rl13 = findViewById(R.id.two_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    two_skip_rl3.setVisibility(View.GONE);
                    two_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    two_skip_rl13.setVisibility(View.VISIBLE);
                    two_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                // Every wrong card on question three ends in the same reveal and pass continue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard3();
                        TwoContinueTextPass3();

                    }
                },1000);

            }
        });

    }

    // анимация растягивания карточки
    private void TwoanimCard3() {

        // Moves the layout to two_answer2 and shows question three's answer, then wires question
        // four through TwoCard4, TwoScreen4 and TwoSkip4.
        MotionLayout two_motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout two_iv1113 = findViewById(R.id.two_iv1113);
        RelativeLayout two_iv3 = findViewById(R.id.two_iv3);
        TextView two_answer_quasion3 = findViewById(R.id.two_answer_quasion3);
        TextView two_continue_text3 = findViewById(R.id.two_continue_text3);
        TextView two_correct_answer3 = findViewById(R.id.two_correct_answer3);
        RelativeLayout two_interesting_fact3 = findViewById(R.id.two_interesting_fact3);

        two_motionLayout.transitionToState(R.id.two_answer2);
        two_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                R.anim.text_up));

        // 400 ms from 30 to 14 sp, the same size change as the other questions' reveals.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updateValue = (float) animation.getAnimatedValue();
                two_answer_quasion3.setTextSize(updateValue);
            }
        });
        valueAnimator.start();

        two_correct_answer3.setVisibility(View.VISIBLE);
        two_correct_answer3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                R.anim.continue_alpha));

        // Question three's covers are hidden until a continue click shows them again.
        two_iv1113.setVisibility(View.INVISIBLE);
        two_iv3.setVisibility(View.INVISIBLE);

        two_continue_text3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        two_continue_text3.setVisibility(View.VISIBLE);
        two_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        two_interesting_fact3.setVisibility(View.VISIBLE);

        // Question four's listeners exist only from this call on, so its buttons do nothing before
        // question three is answered.
        TwoCard4();
        TwoScreen4();
        TwoSkip4();

    }

    // нажатие «продолжить» на 4-м вопросе

    private void TwoContinueTextPass4() {

        // Pass continue for question four. It resets the two_*4 views and goes through two_rest3
        // to two_pass3 after 500 ms. Bound by TwoCard4's wrong-answer handlers.
        MotionLayout two_motionLayout = findViewById(R.id.two_motionLayout);

        RelativeLayout two_iv1114 = findViewById(R.id.two_iv1114);
        RelativeLayout two_iv4 = findViewById(R.id.two_iv4);
        TextView two_answer_quasion4 = findViewById(R.id.two_answer_quasion4);
        TextView two_continue_text4 = findViewById(R.id.two_continue_text4);
        RelativeLayout two_interesting_fact4 = findViewById(R.id.two_interesting_fact4);

        two_continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                two_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                two_iv1114.setVisibility(View.VISIBLE);
                two_iv4.setVisibility(View.VISIBLE);
                two_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                two_continue_text4.setVisibility(View.INVISIBLE);
                two_interesting_fact4.setVisibility(View.INVISIBLE);

                // Rest first, so the pass transition starts from the rest layout.
                two_motionLayout.transitionToState(R.id.two_rest3);

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        two_motionLayout.transitionToState(R.id.two_pass3);
                    }
                },500);

            }
        });

    }

   //Кол-во попыток

    private void TwoContinueTextLike4() {
        // Like continue for question four, ending in two_like3. Bound by the skip and
        // correct-answer paths.
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.two_iv1114);
        RelativeLayout iv4 = findViewById(R.id.two_iv4);
        TextView answerQuestion = findViewById(R.id.two_answer_quasion4);
        TextView continueText = findViewById(R.id.two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact4);
        // Inside the lambda, this is the activity, so loadAnimation(this, ...) is valid here.
        continueText.setOnClickListener(v -> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.two_rest3);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                        motionLayout.transitionToState(R.id.two_like3);
                    },
                    500);
        });
    }

    private void TwoSkip4() {
        // The skip marks two_textTopCard14, question four's correct card. Its panels are
        // two_skip_rl4 and two_fiftyXfifty_Rl4, with alternates rl14 and Rl14.
        TextView skip = findViewById(R.id.two_skip4);
        TextView textTopCard2 = findViewById(R.id.two_textTopCard14);
        ImageView point = findViewById(R.id.two_point4);
        skip.setOnClickListener(new View.OnClickListener() {
            // There is no @Override here, but the method still implements
            // View.OnClickListener.onClick; the tag only adds a compile-time check.
            public void onClick(View v) {
                RelativeLayout skipRl4 = findViewById(R.id.two_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.two_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.two_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.two_fiftyXfifty_Rl14);
                // Refused with no change when there are no hints.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip button and cards 14, 24, 34 and 44 before spending.
                v.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.two_textTopCard24).setEnabled(false);
                findViewById(R.id.two_textTopCard34).setEnabled(false);
                findViewById(R.id.two_textTopCard44).setEnabled(false);
                // Example: counter 2 becomes 1 and is saved, with no dialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(
                        () -> {
                            // Reveal question four and wire question five, then bind the like
                            // continue.
                            TwoanimCard4();
                            TwoContinueTextLike4();
                        }, 1000);
            }
        });
    }

    /**
     * Share button for question four, doing the same capture and share as the other questions.
     */
    private void TwoScreen4() {
        ImageView screenAnim = findViewById(R.id.two_img_screen);
        TextView screen = findViewById(R.id.two_screen4);

        screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                /**
                 * Showing Animation
                 */
                screenAnim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim));
                /**
                 * Getting MotionLayout
                 */
                MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
                ImageView iv = findViewById(R.id.two_img111);
                /**
                 * Getting bitmap of motion layout
                 */
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The layout draws onto the bitmap-backed canvas, copying its current frame at the
                // layout's size.
                motionLayout.draw(canvas);
                iv.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");

                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // World-readable file plus the URI grant below for the receiving app.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Shows the chooser. If an exception is thrown anywhere in the try, it is only
                    // printed.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question four. The correct card is two_textTopCard14 (textTopCard2) and the wrong
     * cards are two_textTopCard24, 34 and 44. The 50/50 flow is split into lambdaTwoCard4,
     * lambdaCorrectChoice and lambdaContinueText, which receive the views as parameters.
     */
    private void TwoCard4() {
        // The value sound_correct must equal for sounds to play: the same literal 1 that other
        // questions compare against directly.
        int yes = 1;
        TextView textTopCard1 = findViewById(R.id.two_textTopCard24);
        TextView textTopCard2 = findViewById(R.id.two_textTopCard14);
        TextView textTopCard3 = findViewById(R.id.two_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.two_textTopCard44);
        TextView fiftyXfifty = findViewById(R.id.two_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.two_iv1114);
        RelativeLayout iv4 = findViewById(R.id.two_iv4);
        TextView answerQuestion = findViewById(R.id.two_answer_quasion4);
        TextView continueText = findViewById(R.id.two_continue_text4);
        TextView correctAnswer = findViewById(R.id.two_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact4);
        ImageView point = findViewById(R.id.two_point4);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first tap goes to lambdaTwoCard4. By argument order, it hides two_textTopCard24 and
        // 34, then later 44, and marks 14 as correct.
        fiftyXfifty.setOnClickListener(view -> lambdaTwoCard4(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point, continueText, answerQuestion, iv1114, iv4, interestingFact, correctAnswer, motionLayout));

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sound is gated by the same saved switch as on every other card.
                if(sound_correct==yes) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));

                // The correct card two_textTopCard14 turns green alongside the red chosen card.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = findViewById(R.id.two_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.two_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.two_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.two_fiftyXfifty_Rl14);
                // A wrong answer spends one when any are left: 3 becomes 2, and 0 stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0, the reward-ad activity opens and question four's alternate panels appear.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Reveal question four and wire question five, then bind the pass
                                // continue.
                                TwoanimCard4();
                                TwoContinueTextPass4();
                            }
                        }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(sound_correct==yes) {
                    MusicService.correct();
                }
                // Correct answer refused below 1; at 1 or more it is accepted and spends nothing.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // The like path for question four.
                                    TwoanimCard4();
                                    TwoContinueTextLike4();
                                }
                            }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(sound_correct==yes) {
                    MusicService.incorrect();
                }
                // Wrong card two_textTopCard34, handled like 24.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = findViewById(R.id.two_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.two_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.two_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.two_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                TwoanimCard4();
                                TwoContinueTextPass4();
                            }
                        }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(sound_correct==yes) {
                    MusicService.incorrect();
                }
                // Wrong card two_textTopCard44, handled like the other two wrong cards.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = findViewById(R.id.two_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.two_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.two_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                TwoanimCard4();
                                TwoContinueTextPass4();
                            }
                        }, 1000);
            }
        });
    }

    // 50/50: hides two wrong answers, a second press on the button reveals the correct one
    public void lambdaTwoCard4(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continueText, TextView answerQuestion, RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout) {
        // Question four's hint panels, handed on to the second-tap and continue methods.
        RelativeLayout skipRl4 = findViewById(R.id.two_skip_rl4);
        RelativeLayout skipRl14 = findViewById(R.id.two_skip_rl14);
        RelativeLayout fiftyRl4 = findViewById(R.id.two_fiftyXfifty_Rl4);
        RelativeLayout fiftyRl14 = findViewById(R.id.two_fiftyXfifty_Rl14);
        // Cards 1 and 3 are hidden only when the press is paid for. A refused press does not
        // replace the listener, so the next press runs this method again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides two_textTopCard24 and 34. Cards that stay visible remain tappable.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Example: counter 1 becomes 0, is saved and opens the dialog. The next 50/50 tap
            // still reveals the answer, because the listener is replaced below regardless.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replacing the listener turns the next tap into lambdaCorrectChoice, which does not
            // charge.
            fiftyXfifty.setOnClickListener(v -> lambdaCorrectChoice(skipRl4, fiftyRl4, skipRl14, fiftyRl14, textTopCard4, textTopCard2, point, continueText, answerQuestion, iv1114, iv4, interestingFact, correctAnswer, motionLayout));
        }
    }

    /**
     * Second 50/50 tap for question four. It spends nothing, shows the alternate panels if the
     * balance is below 1, hides two_textTopCard44, marks 14 green and schedules lambdaContinueText
     * after 1000 ms.
     */
    public void lambdaCorrectChoice(RelativeLayout skipRl4, RelativeLayout fiftyRl4, RelativeLayout skipRl14, RelativeLayout fiftyRl14, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continueText, TextView answerQuestion, RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout) {

        if (counter < 1) {
            skipRl4.setVisibility(View.GONE);
            fiftyRl4.setVisibility(View.GONE);
            skipRl14.setVisibility(View.VISIBLE);
            fiftyRl14.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);

        textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This handler is passed to lambdaContinueText, which reuses it for its 500 ms step.
        Handler handler = new Handler();
        handler.postDelayed(
                () -> {
                    lambdaContinueText(continueText, skipRl4, fiftyRl4, skipRl14, fiftyRl14, answerQuestion, iv1114, iv4, interestingFact, correctAnswer, motionLayout, handler);
                },
                1000);

    }
    /**
     * Reveals question four through TwoanimCard4, which wires question five. It then binds
     * continue to reset the views, make the correct-answer text transparent and go through
     * two_rest3 to two_like3.
     */
    public void lambdaContinueText(TextView continueText, RelativeLayout skipRl4, RelativeLayout fiftyRl4, RelativeLayout skipRl14, RelativeLayout fiftyRl14, TextView answerQuestion, RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, Handler handler) {
        TwoanimCard4();

        continueText.setOnClickListener(v -> {
            // Panels are checked again on continue; they switch only toward the alternate form.
            if (counter < 1) {
                skipRl4.setVisibility(View.GONE);
                fiftyRl4.setVisibility(View.GONE);
                skipRl14.setVisibility(View.VISIBLE);
                fiftyRl14.setVisibility(View.VISIBLE);
            }
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // 0 is fully transparent, so the correct-answer text stays in the layout but cannot be
            // seen.
            correctAnswer.setTextColor(0);
            motionLayout.transitionToState(R.id.two_rest3);
            // The same handler as the reveal, posting the step to two_like3 500 ms after
            // two_rest3.
            handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            motionLayout.transitionToState(R.id.two_like3);
                        }
                    },
                    500);
        });
    }

    //Анимация показа ответа
    private void TwoanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.two_iv1114);
        RelativeLayout iv4 = findViewById(R.id.two_iv4);
        TextView answerQuestion = findViewById(R.id.two_answer_quasion4);
        TextView continueText = findViewById(R.id.two_continue_text4);
        TextView correctAnswer = findViewById(R.id.two_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact4);
        // Moves to two_answer3 to show question four's answer, then wires question five at the end
        // of this method.
        motionLayout.transitionToState(R.id.two_answer3);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answerQuestion.setTextSize(value);
            }
        });
        // The text shrinks from 30 to 14 sp during the 400 ms.
        va.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Question five gets its listeners from here: TwoCard5, TwoScreen5 and TwoSkip5.
        TwoCard5();
        TwoScreen5();
        TwoSkip5();
    }

    /**
     * Resets question five's views (two_*5) and goes through two_rest4 to two_pass4 after 500 ms.
     */
    private void TwoContinueTextPass5() {
        // continue, if answer wrong
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1115);
        RelativeLayout iv = findViewById(R.id.two_iv5);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion5);
        final TextView continue_text = findViewById(R.id.two_continue_text5);
        final RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact5);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // when you click the continue, here everything goes into place
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.two_rest4);

                Handler handler = new Handler();
                // A new Runnable per click, capturing the final motionLayout.
                final Runnable r = () -> motionLayout.transitionToState(R.id.two_pass4);
                handler.postDelayed(r, 500);
            }
        });

    }

    /**
     * Like continue for question five, ending in two_like4.
     */
    private void TwoContinueTextLike5() {
        // continue, if answer correct
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1115);
        RelativeLayout iv = findViewById(R.id.two_iv5);
        final TextView answerQuasion = findViewById(R.id.two_answer_quasion5);
        final TextView continueText = findViewById(R.id.two_continue_text5);
        final RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact5);
        continueText.setOnClickListener(view -> {
            // when you click the continue, here everything goes into place
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Rest state for question five's card before the like transition.
            motionLayout.transitionToState(R.id.two_rest4);

            Handler handler = new Handler();
            final Runnable r = () -> motionLayout.transitionToState(R.id.two_like4);
            handler.postDelayed(r, 500);
        });

    }

    private void TwoSkip5() {
        // code, skip
        TextView Two_skip = findViewById(R.id.two_skip5);
        // two_textTopCard2 holds two_textTopCard45, question five's correct card. Its panels are
        // two_skip_rl5 and two_fiftyXfifty_Rl5, with alternates rl15 and Rl15.
        final TextView two_textTopCard2 = findViewById(R.id.two_textTopCard45);
        final ImageView point1 = findViewById(R.id.two_point5);
        Two_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // if skip clicks, show the correct answer; hide the hint buttons when no hints are left
                RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
                RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
                RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
                RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);
                // Refused at 0 before anything is disabled, leaving the cards answerable.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and cards 15, 25, 35 and 45 are all disabled.
                v.setEnabled(false);
                findViewById(R.id.two_textTopCard15).setEnabled(false);
                findViewById(R.id.two_textTopCard25).setEnabled(false);
                findViewById(R.id.two_textTopCard35).setEnabled(false);
                two_textTopCard2.setEnabled(false);
                // Skip spends one hint. It then shows the correct answer the same way a correct
                // click does.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: counter 1 becomes 0 and the panels switch; counter 5 becomes 4 and
                // nothing else happens.
                if (counter < 1) {
                    startActivity(intentDialog);
                    two_skip_rl5.setVisibility(View.GONE);
                    two_fifty_Rl5.setVisibility(View.GONE);
                    two_skip_rl15.setVisibility(View.VISIBLE);
                    two_fifty_Rl15.setVisibility(View.VISIBLE);

                }
                Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard2.startAnimation(press);
                two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                final Runnable r = () -> {
                    TwoanimCard5();
                    TwoContinueTextLike5();
                };

                // The reveal, followed by the like continue, runs 1000 ms after the tap.
                handler.postDelayed(r, 1000);
            }
        });

    }

    private void TwoScreen5() {
        // code, screenshot
        TextView screen = findViewById(R.id.two_screen5);
        // Share button for question five, with the same capture and share as the other questions.
        final ImageView screenAnim = findViewById(R.id.two_img_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                screenAnim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.screen_anim));
                Bitmap bitmap;
                MotionLayout linearLayout = findViewById(R.id.two_motionLayout);
                ImageView imageView = findViewById(R.id.two_img111);
                // The bitmap is sized to two_motionLayout's current width and height.
                bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                linearLayout.draw(c);
                imageView.setImageBitmap(bitmap);
                //save to bitmap as jpg

                try {
                    // The same fixed file name in the external cache directory as every other
                    // question's share.
                    File screenshot = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(screenshot)) {

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                        fOut.flush();
                    }
                    // File permission aside, the receiver reads the file through the content URI
                    // grant.
                    screenshot.setReadable(true, false);
                    Intent intent1 = new Intent(android.content.Intent.ACTION_SEND);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", screenshot));
                    intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent1.setType("image/jpg");
                    // Errors in the block are only printed; the preview has already been updated.
                    startActivity(Intent.createChooser(intent1, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

        });

    }

    /**
     * Wires question five. The correct card is two_textTopCard45 (two_textTopCard2) and the wrong
     * cards are two_textTopCard15, 35 and 25. The 50/50 button hides 15 and 35 on a paid first tap
     * and 25 on the second tap.
     */
    private void TwoCard5() {
        //card
        final TextView two_textTopCard1 = findViewById(R.id.two_textTopCard15);
        final TextView two_textTopCard2 = findViewById(R.id.two_textTopCard45);
        final TextView two_textTopCard3 = findViewById(R.id.two_textTopCard35);
        final TextView two_textTopCard4 = findViewById(R.id.two_textTopCard25);
        TextView two_fifty = findViewById(R.id.two_fiftyXfifty5);
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1115);
        RelativeLayout iv = findViewById(R.id.two_iv5);
        final TextView answerQuasion = findViewById(R.id.two_answer_quasion5);
        final TextView continueText = findViewById(R.id.two_continue_text5);
        final TextView correctAnswer = findViewById(R.id.two_correct_answer5);
        final RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact5);
        final ImageView point1 = findViewById(R.id.two_point5);

        // Hidden so TwoanimCard5 can fade them in when an answer is accepted.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50X50 button
        two_fifty.setOnClickListener(view -> {
            RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
            RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
            RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
            RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);

            // With no hints, only the dialog opens, and this listener stays in place for the next
            // press. Otherwise cards 1 and 3 are hidden, one hint is spent and the button's
            // listener is replaced by the second-press handler below.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides two_textTopCard15 and 35; space is kept and the other cards stay enabled.
                two_textTopCard1.setVisibility(View.INVISIBLE);
                two_textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 1 becomes 0, is saved, and opens the dialog. The second-tap
                // listener is still installed.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // a second press on 50X50 reveals the correct answer
                two_fifty.setOnClickListener(view1 -> {
                    // The second tap spends nothing; it switches the panels only when the balance
                    // is below 1.
                    if (counter < 1) {
                        two_skip_rl5.setVisibility(View.GONE);
                        two_fifty_Rl5.setVisibility(View.GONE);
                        two_skip_rl15.setVisibility(View.VISIBLE);
                        two_fifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    // two_textTopCard25 is the last wrong card to disappear.
                    two_textTopCard4.setVisibility(View.INVISIBLE);
                    Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    two_textTopCard2.startAnimation(press);
                    two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // One handler for the 1000 ms reveal and the later 500 ms step to two_like4.
                    Handler handler = new Handler();
                    final Runnable r = () -> {
                        TwoanimCard5();

                        continueText.setOnClickListener(view11 -> {
                            // Panels are checked again on continue; they never switch back to the
                            // primary form here.
                            if (counter < 1) {
                                two_skip_rl5.setVisibility(View.GONE);
                                two_fifty_Rl5.setVisibility(View.GONE);
                                two_skip_rl15.setVisibility(View.VISIBLE);
                                two_fifty_Rl15.setVisibility(View.VISIBLE);
                            }
                            // when you click the continue, here everything goes into place
                            answerQuasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                    R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                                    R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // The correct-answer text becomes transparent, unlike on the plain
                            // like continue.
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.two_rest4);

                            final Runnable r1 = () -> motionLayout.transitionToState(R.id.two_like4);
                            handler.postDelayed(r1, 500);
                        });
                    };
                    handler.postDelayed(r, 1000);
                });
            }

        });

        // Extra final names for two_textTopCard15 and 45. They point to the same views as the
        // originals, so the handlers below act on the same cards whichever name they use.
        final TextView finalTwo_textTopCard = two_textTopCard1;
        final TextView finalTwo_textTopCard21 = two_textTopCard2;

        //when you choose the wrong answer
        two_textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong card two_textTopCard15; sound plays when the switch is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                finalTwo_textTopCard.setEnabled(false);
                two_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard1.startAnimation(press);
                // The correct card two_textTopCard45 turns green next to the red chosen card.
                finalTwo_textTopCard21.setBackgroundColor(getColor(R.color.green1));
                press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                finalTwo_textTopCard.startAnimation(press);
                finalTwo_textTopCard.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
                RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
                RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
                RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);
                // Spend only while a hint is left: 2 becomes 1, and 0 stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At 0, the reward-ad activity opens and question five's alternate panels are
                // shown.
                if (counter < 1) {
                    startActivity(intentDialog);

                    two_skip_rl5.setVisibility(View.GONE);
                    two_fifty_Rl5.setVisibility(View.GONE);

                    two_skip_rl15.setVisibility(View.VISIBLE);
                    two_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard5();
                        TwoContinueTextPass5();

                    }
                };

                // After 1000 ms, reveal question five, wire question six and bind the pass
                // continue.
                handler.postDelayed(r, 1000);

            }
        });

        final TextView finalTwo_textTopCard2 = two_textTopCard2;
        final TextView finalTwo_textTopCard1 = two_textTopCard1;
        final TextView finalTwo_textTopCard31 = two_textTopCard3;
        final TextView finalTwo_textTopCard41 = two_textTopCard4;

        // when correct answer
        finalTwo_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // An accepted correct answer spends nothing; below 1 the tap only opens the
                // dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    finalTwo_textTopCard1.setEnabled(false);
                    two_textTopCard2.setEnabled(false);
                    finalTwo_textTopCard31.setEnabled(false);
                    finalTwo_textTopCard41.setEnabled(false);

                    Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    two_textTopCard2.startAnimation(press);
                    finalTwo_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard5();
                            TwoContinueTextLike5();
                        }
                    };

                    // The like path: reveal, then the continue that ends in two_like4.
                    handler.postDelayed(r, 1000);
                }
            }
        });

        //when you choose the wrong answer
        final TextView finalTwo_textTopCard22 = two_textTopCard2;
        // More final names for the same card views used by the handler below.
        final TextView finalTwo_textTopCard11 = two_textTopCard1;
        two_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                finalTwo_textTopCard11.setEnabled(false);
                finalTwo_textTopCard2.setEnabled(false);
                two_textTopCard3.setEnabled(false);
                two_textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard3.startAnimation(press);
                finalTwo_textTopCard22.setBackgroundColor(getColor(R.color.green1));
                // The red point is set before the chosen card turns red; the end result matches
                // the other wrong handlers.
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard3.startAnimation(press);
                two_textTopCard3.setBackgroundColor(getColor(R.color.red));
                RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
                RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
                RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
                RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);

                // Same clamp at 0 as the other wrong cards.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    two_skip_rl5.setVisibility(View.GONE);
                    two_fifty_Rl5.setVisibility(View.GONE);
                    two_skip_rl15.setVisibility(View.VISIBLE);
                    two_fifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard5();
                        TwoContinueTextPass5();
                    }
                };

                handler.postDelayed(r, 1000);

            }
        });

        final TextView finalTwo_textTopCard23 = two_textTopCard2;
        final TextView finalTwo_textTopCard12 = two_textTopCard1;
        final TextView finalTwo_textTopCard32 = two_textTopCard3;
        final TextView finalTwo_textTopCard42 = two_textTopCard4;
        // Wrong card two_textTopCard25; same spend and reveal as the other wrong cards.
        two_textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                finalTwo_textTopCard12.setEnabled(false);
                finalTwo_textTopCard23.setEnabled(false);
                finalTwo_textTopCard42.setEnabled(false);
                finalTwo_textTopCard32.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard4.startAnimation(press);
                finalTwo_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                press = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                two_textTopCard4.startAnimation(press);
                two_textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout two_skip_rl5 = findViewById(R.id.two_skip_rl5);
                RelativeLayout two_skip_rl15 = findViewById(R.id.two_skip_rl15);
                RelativeLayout two_fifty_Rl5 = findViewById(R.id.two_fiftyXfifty_Rl5);
                RelativeLayout two_fifty_Rl15 = findViewById(R.id.two_fiftyXfifty_Rl15);
                // One hint spent when available.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    two_skip_rl5.setVisibility(View.GONE);
                    two_fifty_Rl5.setVisibility(View.GONE);
                    two_skip_rl15.setVisibility(View.VISIBLE);
                    two_fifty_Rl15.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard5();
                        TwoContinueTextPass5();
                    }
                };

                handler.postDelayed(r, 1000);

            }
        });

    }

    /**
     * Moves to two_answer4 and shows question five's answer, then wires question six through
     * TwoCard6, TwoScreen6 and TwoSkip6.
     */
    private void TwoanimCard5() {
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        final RelativeLayout iv = findViewById(R.id.two_iv1115);
        final RelativeLayout iv11 = findViewById(R.id.two_iv5);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion5);
        final TextView continue_text = findViewById(R.id.two_continue_text5);
        final TextView correct_answer = findViewById(R.id.two_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact5);

        motionLayout.transitionToState(R.id.two_answer4);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator animatorText = ValueAnimator.ofFloat(30, 14);
        animatorText.setDuration(400);
        animatorText.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns a Float for an ofFloat animator; it is unboxed when
                // passed to setTextSize(float).
                Float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animatorText.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Question five's cover views stay hidden until continue.
        iv.setVisibility(View.INVISIBLE);
        iv11.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question six's buttons become active only from this call.
        TwoCard6();
        TwoScreen6();
        TwoSkip6();
    }

    /**
     * Wires question six. The correct card is two_textTopCard16 (cardTwo) and the wrong cards are
     * two_textTopCard26, 36 and 46. The 50/50 button hides 26 and 36 on a paid first tap, then 46
     * on the second tap.
     */
    private void TwoCard6() {

        final TextView cardOne = findViewById(R.id.two_textTopCard26);
        final TextView cardTwo = findViewById(R.id.two_textTopCard16);
        final TextView cardThree = findViewById(R.id.two_textTopCard36);
        final TextView cardFour = findViewById(R.id.two_textTopCard46);
        final TextView fiftyXfifty = findViewById(R.id.two_fiftyXfifty6);
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        final RelativeLayout iv = findViewById(R.id.two_iv1116);
        final RelativeLayout iv11 = findViewById(R.id.two_iv6);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.two_continue_text6);
        final TextView correct_answer = findViewById(R.id.two_correct_answer6);
        final RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact6);
        final ImageView point = findViewById(R.id.two_point6);

        // Hidden here so TwoanimCard6 can fade them in later.
        continue_text.setVisibility(View.INVISIBLE);
        correct_answer.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, second press reveals the right one
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
            RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
            RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
            RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);

            // A refused first tap keeps this listener and opens only the reward-ad activity.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides two_textTopCard26 and 36; the remaining cards stay enabled.
                cardOne.setVisibility(View.INVISIBLE);
                cardThree.setVisibility(View.INVISIBLE);
                // Example: counter 3 becomes 2, is saved, with no dialog.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second-tap listener replaces this one and charges nothing.
                fiftyXfifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl_4card.setVisibility(View.GONE);
                        fiftyxfifty_rl_4card.setVisibility(View.GONE);
                        skip_rl_1card.setVisibility(View.VISIBLE);
                        fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                    }
                    // The last wrong card, two_textTopCard46, is hidden.
                    cardFour.setVisibility(View.INVISIBLE);
                    Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    cardTwo.startAnimation(a);
                    cardTwo.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // android.os.Handler is the same class as the imported Handler, written with
                    // its full name.
                    new android.os.Handler().postDelayed(() -> {
                        TwoanimCard6();
                        // This binds the plain TwoContinueTextLike6. Unlike most questions' second
                        // 50/50 tap, the correct-answer text keeps its color and the panels are
                        // not checked again on continue.
                        TwoContinueTextLike6();
                    }, 1000);
                });
            }
        });
        
        cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong card two_textTopCard36; sound when the switch is 1.
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                cardOne.setEnabled(false);
                cardTwo.setEnabled(false);
                cardThree.setEnabled(false);
                cardFour.setEnabled(false);
                Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                cardThree.startAnimation(a);
                // The correct card two_textTopCard16 turns green alongside the chosen red card.
                cardTwo.setBackgroundColor(getColor(R.color.green1));
                cardThree.startAnimation(a);
                cardThree.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
                RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
                RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
                RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);
                // Spend one hint if any remain; 0 stays 0.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0, the dialog opens and the alternate panels for question six show.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_4card.setVisibility(View.GONE);
                    fiftyxfifty_rl_4card.setVisibility(View.GONE);
                    skip_rl_1card.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                }
                // Reveal question six and wire question seven, then bind the pass continue.
                new android.os.Handler().postDelayed(new Runnable() {@Override public void run() {
                    TwoanimCard6();
                    TwoContinueTextPass6();
                }
                }, 1000);
            }
        });

        cardFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong card two_textTopCard46, handled like 36.
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                cardOne.setEnabled(false);
                cardTwo.setEnabled(false);
                cardThree.setEnabled(false);
                cardFour.setEnabled(false);
                Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                cardFour.startAnimation(a);
                cardTwo.setBackgroundColor(getColor(R.color.green1));
                cardFour.startAnimation(a);
                cardFour.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
                RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
                RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
                RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_4card.setVisibility(View.GONE);
                    fiftyxfifty_rl_4card.setVisibility(View.GONE);
                    skip_rl_1card.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                }
                new android.os.Handler().postDelayed(new Runnable() {@Override public void run() {
                    TwoanimCard6();
                    TwoContinueTextPass6();
                }
                }, 1000);
            }
        });

        cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong card two_textTopCard26, handled like 36.
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                cardOne.setEnabled(false);
                cardTwo.setEnabled(false);
                cardThree.setEnabled(false);
                cardFour.setEnabled(false);
                Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                cardOne.startAnimation(a);
                cardTwo.setBackgroundColor(getColor(R.color.green1));
                cardOne.startAnimation(a);
                cardOne.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
                RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
                RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
                RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);

                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_4card.setVisibility(View.GONE);
                    fiftyxfifty_rl_4card.setVisibility(View.GONE);
                    skip_rl_1card.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                }
                new android.os.Handler().postDelayed(new Runnable() {@Override public void run() {
                    TwoanimCard6();
                    TwoContinueTextPass6();
                }
                }, 1000);
            }
        });

        cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct card two_textTopCard16. Sound plays before the balance check.
                if(sound_correct == 1){
                    MusicService.correct();
                }
                // Below 1 only the dialog opens; otherwise the answer is accepted without a spend.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    cardOne.setEnabled(false);
                    cardTwo.setEnabled(false);
                    cardThree.setEnabled(false);
                    cardFour.setEnabled(false);
                    Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                            R.anim.press_red);
                    cardTwo.startAnimation(a);
                    cardTwo.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The like path for question six.
                    new android.os.Handler().postDelayed(new Runnable() {public void run() {
                        TwoanimCard6();
                        TwoContinueTextLike6();
            }
            }, 1000);
        }
    }
});
    }

    /**
     * Like continue for question six: it resets the two_*6 views and goes through two_rest5 to
     * two_like5.
     */
    private void TwoContinueTextLike6() {
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        final RelativeLayout iv = findViewById(R.id.two_iv1116);
        final RelativeLayout iv11 = findViewById(R.id.two_iv6);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.two_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                iv11.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Rest state for question six before the like transition 500 ms later.
                motionLayout.transitionToState(R.id.two_rest5);
                new android.os.Handler().postDelayed(new Runnable() { public void run() {
                        motionLayout.transitionToState(R.id.two_like5);
                 }
                }, 500);
            }
        });
    }

    /**
     * Pass continue for question six, ending in two_pass5 after two_rest5.
     */
    private void TwoContinueTextPass6() {
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        final RelativeLayout iv = findViewById(R.id.two_iv1116);
        final RelativeLayout iv11 = findViewById(R.id.two_iv6);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.two_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                iv11.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.two_rest5);
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.two_pass5);
                    }
                }, 500);
            }
        });
    }

    /**
     * Share button for question six, with the same capture and share as the other questions.
     */
    private void TwoScreen6() {
        final TextView sceen = findViewById(R.id.two_screen6);
        sceen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ImageView img = findViewById(R.id.two_img_screen);
                img.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.screen_anim));
                final MotionLayout CFGrid = findViewById(R.id.two_motionLayout);
                final ImageView scr = findViewById(R.id.two_img111);
                Bitmap bitmap = Bitmap.createBitmap(CFGrid.getWidth(), CFGrid.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Draws the layout's current frame into the bitmap.
                CFGrid.draw(canvas);
                scr.setImageBitmap(bitmap);
                //Open a method to share image after screenshot is taken
                try {
                    File sharefile = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream outputStream = new FileOutputStream(sharefile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    sharefile.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A content URI from the app's FileProvider, so the receiver never sees the
                    // file path.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", sharefile);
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
     * Skip for question six, marking two_textTopCard16. Its panels are two_skip_rl6 and
     * two_fiftyXfifty_Rl6, with alternates rl16 and Rl16.
     */
    private void TwoSkip6() {
        final TextView skip6 = findViewById(R.id.two_skip6);
        final TextView textTopCard1 = findViewById(R.id.two_textTopCard16);
        final ImageView point1 = findViewById(R.id.two_point6);

        skip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
                RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
                RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
                RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);
                // Refused with no change at 0.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip button and cards 16, 26, 36 and 46.
                v.setEnabled(false);
                textTopCard1.setEnabled(false);
                findViewById(R.id.two_textTopCard26).setEnabled(false);
                findViewById(R.id.two_textTopCard36).setEnabled(false);
                findViewById(R.id.two_textTopCard46).setEnabled(false);
                // Example: counter 1 becomes 0, so the dialog opens and the panels switch.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_4card.setVisibility(View.GONE);
                    fiftyxfifty_rl_4card.setVisibility(View.GONE);
                    skip_rl_1card.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                }
                Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(a);
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // 1000 ms later, reveal question six and bind the like continue.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        TwoanimCard6();
                        TwoContinueTextLike6();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Moves to two_answer5 and shows question six's answer, then wires question seven through
     * TwoCard7, TwoScreen7 and TwoSkip7.
     */
    private void TwoanimCard6() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout IV1 = findViewById(R.id.two_iv1116);
        RelativeLayout IV2 = findViewById(R.id.two_iv6);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion6);
        TextView continue_text = findViewById(R.id.two_continue_text6);
        TextView correct_answer = findViewById(R.id.two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact6);

        motionLayout.transitionToState(R.id.two_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // Shrinks the answer text from 30 to 14 sp over 400 ms.
        ValueAnimator textSizeAnimator = ValueAnimator.ofFloat(30, 14);
        textSizeAnimator.setDuration(400);
        textSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });

        textSizeAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Question six's covers are hidden until continue.
        IV1.setVisibility(View.INVISIBLE);
        IV2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Question seven's listeners are created here.
        TwoCard7();
        TwoScreen7();
        TwoSkip7();
    }

    /**
     * Pass continue for question seven. It resets the two_*7 views and goes through two_rest6 to
     * two_pass6.
     */
    private void TwoContinueTextPass7() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout IV1 = findViewById(R.id.two_iv1117);
        RelativeLayout IV2 = findViewById(R.id.two_iv7);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion7);
        TextView continue_text = findViewById(R.id.two_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.text_up_retern));
                IV1.setVisibility(View.VISIBLE);
                IV2.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Rest first; two_pass6 follows 500 ms later.
                motionLayout.transitionToState(R.id.two_rest6);

                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.two_pass6);
                }, 500);
            }
        });

    }

    /**
     * Like continue for question seven, ending in two_like6.
     */
    private void TwoContinueTextLike7() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout IV1 = findViewById(R.id.two_iv1117);
        RelativeLayout IV2 = findViewById(R.id.two_iv7);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion7);
        TextView continue_text = findViewById(R.id.two_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact7);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up_retern));
            IV1.setVisibility(View.VISIBLE);
            IV2.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Rest state for question seven's card.
            motionLayout.transitionToState(R.id.two_rest6);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.two_like6);
            }, 500);
        });
    }

    private void TwoSkip7() {
        // The skip marks two_textTopCard37, question seven's correct card. Its panels are
        // two_skip_rl7 and two_fiftyXfifty_Rl7, with alternates rl17 and Rl17.
        TextView skip = findViewById(R.id.two_skip7);
        TextView textTopCard3 = findViewById(R.id.two_textTopCard37);
        ImageView point = findViewById(R.id.two_point7);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

                // Refused at 0 before any disable or spend.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip button and cards 17, 27, 37 and 47.
                v.setEnabled(false);
                findViewById(R.id.two_textTopCard17).setEnabled(false);
                findViewById(R.id.two_textTopCard27).setEnabled(false);
                textTopCard3.setEnabled(false);
                findViewById(R.id.two_textTopCard47).setEnabled(false);
                // Example: counter 2 becomes 1 and is saved.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {

                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);

                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);

                }

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Reveal question seven, wire question eight, then bind the like continue.
                new Handler().postDelayed(() -> {

                    TwoanimCard7();
                    TwoContinueTextLike7();

                }, 1000);

            }
        });

    }

    /**
     * Share button for question seven, with the same capture and share as the other questions.
     */
    private void TwoScreen7() {

        ImageView screen_anim = findViewById(R.id.two_img_screen);
        TextView screen = findViewById(R.id.two_screen7);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
                ImageView imageView = findViewById(R.id.two_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The bitmap takes the layout's current drawn state.
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {

                    File f = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream outPutStream = new FileOutputStream(f)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outPutStream);

                        outPutStream.flush();
                    }
                    // World-readable file; the receiver uses the URI grant below.
                    f.setReadable(true, false);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    f));
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Wires question seven. The correct card is two_textTopCard37 (textTopCard3) and the wrong
     * cards are two_textTopCard17, 27 and 47. The 50/50 button hides 17 and 27 on a paid first tap
     * and 47 on the second tap.
     */
    private void TwoCard7() {

        TextView textTopCard = findViewById(R.id.two_textTopCard17);
        TextView textTopCard3 = findViewById(R.id.two_textTopCard37);
        TextView textTopCard2 = findViewById(R.id.two_textTopCard27);
        TextView textTopCard4 = findViewById(R.id.two_textTopCard47);

        TextView fiftyXfifty = findViewById(R.id.two_fiftyXfifty7);

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout IV1 = findViewById(R.id.two_iv1117);
        RelativeLayout IV2 = findViewById(R.id.two_iv7);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion7);
        TextView continue_text = findViewById(R.id.two_continue_text7);
        TextView correct_answer = findViewById(R.id.two_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact7);

        ImageView point = findViewById(R.id.two_point7);

        // Hidden so TwoanimCard7 can fade them in.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // first press on 50/50 hides two wrong answers
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

                // A refused tap opens only the reward-ad activity and keeps this listener.
                if (counter < 1){

                    startActivity(intentDialog);

                }else {

                // These two cards are hidden only when the counter pays for the hint.
                textTopCard.setVisibility(View.INVISIBLE);
                // Example: counter 1 becomes 0 after hiding two_textTopCard17 and 27, and the
                // dialog opens.
                textTopCard2.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {

                    startActivity(intentDialog);

                }

                // second press on 50/50 hides the last wrong answer and marks the correct one
                fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The second tap spends nothing and checks the balance only to switch
                        // panels.
                        if (counter < 1) {

                            skip_rl.setVisibility(View.GONE);
                            fiftyXfifty_rl.setVisibility(View.GONE);

                            skip_rl1.setVisibility(View.VISIBLE);
                            fiftyXfifty_rl1.setVisibility(View.VISIBLE);

                        }

                        // two_textTopCard47 is the last wrong card.
                        textTopCard4.setVisibility(View.INVISIBLE);

                        textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                        textTopCard3.setBackgroundColor(getColor(R.color.green1));

                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // One handler for the 1000 ms reveal and the 500 ms step to two_like6.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {

                            // The reveal wires question eight before the continue listener is
                            // replaced.
                            TwoanimCard7();

                            continue_text.setOnClickListener(v1 -> {

                                if (counter < 1) {

                                    skip_rl.setVisibility(View.GONE);
                                    fiftyXfifty_rl.setVisibility(View.GONE);

                                    skip_rl1.setVisibility(View.VISIBLE);
                                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);

                                }

                                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.text_up_retern));
                                IV1.setVisibility(View.VISIBLE);
                                IV2.setVisibility(View.VISIBLE);
                                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                                continue_text.setVisibility(View.INVISIBLE);
                                interesting_fact.setVisibility(View.INVISIBLE);
                                // 0 makes the correct-answer text fully transparent.
                                correct_answer.setTextColor(0);
                                motionLayout.transitionToState(R.id.two_rest6);

                                handler.postDelayed(() -> {
                                    motionLayout.transitionToState(R.id.two_like6);
                                }, 500);
                            });

                        }, 1000);

                    }
                });

            }
        }
        });

        textTopCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Wrong card two_textTopCard17; sound when the switch is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct card two_textTopCard37 turns green next to the red choice.
                textTopCard3.setBackgroundColor(getColor(R.color.green1));

                textTopCard.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

                // Spend one hint if any remain; the balance stays at 0 otherwise.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At 0, the dialog opens and question seven's alternate panels show.
                if (counter < 1) {

                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);

                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);

                }

                // Reveal question seven, wire question eight and bind the pass continue.
                new Handler().postDelayed(() -> {

                    TwoanimCard7();
                    TwoContinueTextPass7();

                }, 1000);

            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct card two_textTopCard37; sound plays even if the tap is then refused.
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // Refused below 1; accepted otherwise, with no spend.
                if (counter < 1) {

                    startActivity(intentDialog);

                } else {

                    textTopCard.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                    textTopCard3.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The like path for question seven.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            TwoanimCard7();
                            TwoContinueTextLike7();

                        }
                    }, 1000);

                }

            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Wrong card two_textTopCard27, handled like 17.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
                RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

                // Same clamp at 0.
                if (counter > 0) {

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);

                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);

                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard7();
                        TwoContinueTextPass7();

                    }
                }, 1000);

            }
        });

        // Wrong card two_textTopCard47. In a lambda, this is the activity, so loadAnimation(this,
        // ...) works where anonymous classes need HistoryOfOurEraTwo.this.
        textTopCard4.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.green1));

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.two_skip_rl7);
            RelativeLayout skip_rl1 = findViewById(R.id.two_skip_rl17);
            RelativeLayout fiftyXfifty_rl = findViewById(R.id.two_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.two_fiftyXfifty_Rl17);

            // One hint spent when available.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {

                startActivity(intentDialog);

                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);

                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_rl1.setVisibility(View.VISIBLE);

            }

            new Handler().postDelayed(() -> {

                TwoanimCard7();
                TwoContinueTextPass7();

            }, 1000);

        });

    }

    // Reveals the answer of card 7 and binds its continue text to move on with the "like" transition
    public void bindContinueForCard6(TextView likeContinue, RelativeLayout likeContinue_rl_counter, RelativeLayout likeContinue_rl50_counter, RelativeLayout likeContinue_rl_lifeline, RelativeLayout likeContinue_rl50, TextView likeContinue_continue, RelativeLayout likeContinue_tv_titlee_rl, RelativeLayout likeContinue_rl_iv, RelativeLayout likeContinue_rl_interesting_fact, TextView likeContinue_fact, MotionLayout motionLayout, Handler handl) {
        // Calls TwoanimCard7 first, so calling this also wires question eight. The listener goes
        // on likeContinue. likeContinue_continue is the view that gets the text_up_retern
        // animation. When the balance is below 1, the counter pair is hidden and the lifeline pair
        // shown.
        TwoanimCard7();
        likeContinue.setOnClickListener(v1 -> {
            if (counter < 1) {
                likeContinue_rl_counter.setVisibility(View.GONE);
                likeContinue_rl50_counter.setVisibility(View.GONE);
                likeContinue_rl_lifeline.setVisibility(View.VISIBLE);
                likeContinue_rl50.setVisibility(View.VISIBLE);
            }
            likeContinue_continue.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            likeContinue_tv_titlee_rl.setVisibility(View.VISIBLE);
            likeContinue_rl_iv.setVisibility(View.VISIBLE);
            likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            likeContinue.setVisibility(View.INVISIBLE);
            likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);
            // The fact view's text becomes transparent and stays that way.
            likeContinue_fact.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.two_rest6);
            // The step to two_like6 goes on the handler passed in, 500 ms after two_rest6.
            handl.postDelayed(() -> motionLayout.transitionToState(R.id.two_like6), 500);
        });
    }

    /**
     * Moves to two_answer6 and shows question seven's answer, then wires question eight through
     * TwoCard8, TwoScreen8 and TwoSkip8.
     */
    private void TwoanimCard7() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout likeContinue_tv_titlee_rl = findViewById(R.id.two_iv1117);
        RelativeLayout likeContinue_rl_iv = findViewById(R.id.two_iv7);
        TextView likeContinue_tv = findViewById(R.id.two_answer_quasion7);

        TextView likeContinue_continue = findViewById(R.id.two_continue_text7);

        TextView likeContinue_fact = findViewById(R.id.two_correct_answer7);
        RelativeLayout likeContinue_rl_interesting_fact = findViewById(R.id.two_interesting_fact7);
        motionLayout.transitionToState(R.id.two_answer6);
        likeContinue_tv.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        // The Float cast unboxes the animated value for setTextSize(float).
        anim.addUpdateListener(animation -> likeContinue_tv.setTextSize((Float) animation.getAnimatedValue()));
        anim.start();

        likeContinue_fact.setVisibility(View.VISIBLE);
        likeContinue_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Question seven's covers are hidden until continue.
        likeContinue_tv_titlee_rl.setVisibility(View.INVISIBLE);
        likeContinue_rl_iv.setVisibility(View.INVISIBLE);
        likeContinue_continue.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        likeContinue_continue.setVisibility(View.VISIBLE);
        likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        likeContinue_rl_interesting_fact.setVisibility(View.VISIBLE);

        // Question eight's buttons become active from this call.
        TwoCard8();
        TwoScreen8();
        TwoSkip8();
    }

    /**
     * Pass continue for question eight. It resets the two_*8 views and goes through two_rest7 to
     * two_pass7.
     */
    private void TwoContinueTextPass8() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);

        RelativeLayout likeContinue_tv_titlee_rl = findViewById(R.id.two_iv1118);
        RelativeLayout likeContinue_rl_iv = findViewById(R.id.two_iv8);
        TextView likeContinue_tv = findViewById(R.id.two_answer_quasion8);
        TextView likeContinue_continue = findViewById(R.id.two_continue_text8);

        RelativeLayout likeContinue_rl_interesting_fact = findViewById(R.id.two_interesting_fact8);
        likeContinue_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeContinue_tv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
                likeContinue_tv_titlee_rl.setVisibility(View.VISIBLE);
                likeContinue_rl_iv.setVisibility(View.VISIBLE);
                likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                likeContinue_continue.setVisibility(View.INVISIBLE);
                likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);

                // Rest state first, with the pass state 500 ms later.
                motionLayout.transitionToState(R.id.two_rest7);
                Handler handl = new Handler();
                handl.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.two_pass7);
                }, 500);
            }

        });
    }

    /**
     * Like continue for question eight, ending in two_like7.
     */
    private void TwoContinueTextLike8() {

        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);

        RelativeLayout likeContinue_tv_titlee_rl = findViewById(R.id.two_iv1118);
        RelativeLayout likeContinue_rl_iv = findViewById(R.id.two_iv8);
        TextView likeContinue_tv = findViewById(R.id.two_answer_quasion8);
        TextView likeContinue_continue = findViewById(R.id.two_continue_text8);
        RelativeLayout likeContinue_rl_interesting_fact = findViewById(R.id.two_interesting_fact8);
        likeContinue_continue.setOnClickListener(v -> {
            likeContinue_tv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
            likeContinue_tv_titlee_rl.setVisibility(View.VISIBLE);
            likeContinue_rl_iv.setVisibility(View.VISIBLE);
            likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            likeContinue_continue.setVisibility(View.INVISIBLE);
            likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.two_rest7);
            Handler handl = new Handler();
            handl.postDelayed(() -> {
                motionLayout.transitionToState(R.id.two_like7);
            }, 500);
        });
    }

    private void TwoSkip8() {
        // One-element arrays hold the point and card views. The listener reads element 0, which is
        // the view found when this method ran.
        ImageView[] imageViewPoint = {findViewById(R.id.two_point8)};
        TextView likeContinue_skip = findViewById(R.id.two_skip8);
        // Element 0 is two_textTopCard38, question eight's correct card.
        TextView[] counter_free_skip_item = {findViewById(R.id.two_textTopCard38)};

        likeContinue_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
                RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
                RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
                RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);
                // Refused with no change when no hints are left.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip button and cards 18, 28, 38 and 48.
                v.setEnabled(false);
                findViewById(R.id.two_textTopCard18).setEnabled(false);
                findViewById(R.id.two_textTopCard28).setEnabled(false);
                counter_free_skip_item[0].setEnabled(false);
                findViewById(R.id.two_textTopCard48).setEnabled(false);
                // Example: counter 1 becomes 0, is saved, and the panels switch below.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);

                    likeContinue_rl_counter.setVisibility(View.GONE);
                    likeContinue_rl50_counter.setVisibility(View.GONE);
                    likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
                    likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
                }
                counter_free_skip_item[0].startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                counter_free_skip_item[0].setBackgroundColor(getColor(R.color.green1));
                imageViewPoint[0].setImageResource(R.drawable.style_points_history_of_our_era_green);

                // 1000 ms later, reveal question eight and bind the like continue.
                Handler handl = new Handler();
                handl.postDelayed(() -> {
                    TwoanimCard8();
                    TwoContinueTextLike8();
                }, 1000);
            }
        });
    }

    /**
     * Share button for question eight, with the same capture and share as the other questions.
     */
    private void TwoScreen8() {
        ImageView imgScr = findViewById(R.id.two_img_screen);
        TextView TextDialog = findViewById(R.id.two_screen8);
        TextDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim);
                imgScr.startAnimation(animation);

                MotionLayout constraintLayout = findViewById(R.id.two_motionLayout);
                ImageView img = findViewById(R.id.two_img111);

                // The bitmap is the size of two_motionLayout.
                Bitmap getBitmap = Bitmap.createBitmap(constraintLayout.getWidth(),
                        constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(getBitmap);
                constraintLayout.draw(canvas);
                img.setImageBitmap(getBitmap);

                try {
                    File mainfile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream outputStream = new FileOutputStream(mainfile)) {
                        getBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    mainfile.setReadable(true, false);
                    Intent intentW = new Intent(Intent.ACTION_SEND);
                    intentW.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the app's declared FileProvider.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mainfile);
                    intentW.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intentW.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentW.setType("image/jpg");

                    startActivity(Intent.createChooser(intentW, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void TwoCard8() {
        // Array order is 18, 38, 28, 48, so textTopCard[1] (two_textTopCard38) is the correct card
        // and the other three are wrong.
        TextView[] textTopCard = {
                findViewById(R.id.two_textTopCard18),
                findViewById(R.id.two_textTopCard38),
                findViewById(R.id.two_textTopCard28),
                findViewById(R.id.two_textTopCard48)};

        TextView likeContinue_counter = findViewById(R.id.two_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout likeContinue_tv_titlee_rl = findViewById(R.id.two_iv1118);
        RelativeLayout likeContinue_rl_iv = findViewById(R.id.two_iv8);
        TextView likeContinue_tv = findViewById(R.id.two_answer_quasion8);
        TextView likeContinue_continue = findViewById(R.id.two_continue_text8);
        TextView likeContinue_fact = findViewById(R.id.two_correct_answer8);
        RelativeLayout likeContinue_rl_interesting_fact = findViewById(R.id.two_interesting_fact8);
        ImageView likeContinue_point = findViewById(R.id.two_point8);

        // Hidden so TwoanimCard8 can fade them in.
        likeContinue_fact.setVisibility(View.INVISIBLE);
        likeContinue_continue.setVisibility(View.INVISIBLE);
        likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);
        // By argument order, prepareCardEightOptions hides two_textTopCard18 and 28 first, later
        // 48, and marks 38 as correct.
        likeContinue_counter.setOnClickListener(v -> prepareCardEightOptions(textTopCard[0], textTopCard[2], likeContinue_counter, textTopCard[3], textTopCard[1], likeContinue_point, likeContinue_continue, likeContinue_tv, likeContinue_tv_titlee_rl, likeContinue_rl_iv, likeContinue_rl_interesting_fact, likeContinue_fact, motionLayout, v));

        textTopCard[0].setOnClickListener(v -> {
             // Wrong card two_textTopCard18.
             if (sound_correct == 1) MusicService.incorrect();
            textTopCard[0].setEnabled(false);
            textTopCard[1].setEnabled(false);
            textTopCard[2].setEnabled(false);
            textTopCard[3].setEnabled(false);
            textTopCard[0].startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // The correct card two_textTopCard38 turns green next to the red choice.
            textTopCard[1].setBackgroundColor(getColor(R.color.green1));
            textTopCard[0].startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard[0].setBackgroundColor(getColor(R.color.red));
            // The point view is looked up again; it is the same two_point8 view captured as
            // likeContinue_point.
            ImageView imageViewPoint = findViewById(R.id.two_point8);
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
            RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
            RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
            RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);
            // Spend one hint if any remain; 0 stays 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // At 0, the dialog opens and question eight's alternate panels show.
            if (counter < 1) {
                startActivity(intentDialog);
                likeContinue_rl_counter.setVisibility(View.GONE);
                likeContinue_rl50_counter.setVisibility(View.GONE);
                likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
                likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
            }

            // Reveal question eight, wire question nine and bind the pass continue.
            Handler handl = new Handler();
            handl.postDelayed(() -> {
                TwoanimCard8();
                TwoContinueTextPass8();
            }, 1000);
        });

        textTopCard[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct card two_textTopCard38; sound plays before the balance check.
                if (sound_correct == 1) MusicService.correct();
                // Refused below 1; accepted without a spend otherwise.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard[0].setEnabled(false);
                    textTopCard[1].setEnabled(false);
                    textTopCard[2].setEnabled(false);
                    textTopCard[3].setEnabled(false);
                    textTopCard[1].startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard[1].setBackgroundColor(getColor(R.color.green1));
                    ImageView imageViewPoint = findViewById(R.id.two_point8);

                    imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The like path for question eight.
                    Handler handl = new Handler();
                    handl.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard8();
                            TwoContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong card two_textTopCard28, handled like 18.
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard[0].setEnabled(false);
                textTopCard[1].setEnabled(false);
                textTopCard[2].setEnabled(false);
                textTopCard[3].setEnabled(false);
                textTopCard[2].startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard[1].setBackgroundColor(getColor(R.color.green1));
                textTopCard[2].startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard[2].setBackgroundColor(getColor(R.color.red));
                ImageView imageViewPoint = findViewById(R.id.two_point8);
                imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
                RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
                RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
                RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);
                if (counter > 0) {
                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    likeContinue_rl_counter.setVisibility(View.GONE);
                    likeContinue_rl50_counter.setVisibility(View.GONE);
                    likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
                    likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
                }
                Handler handl = new Handler();
                handl.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        TwoanimCard8();
                        TwoContinueTextPass8();
                    }
                }, 1000);
            }
        });
        textTopCard[3].setOnClickListener(v -> {
            // Wrong card two_textTopCard48, handled like the other two wrong cards.
            if (sound_correct == 1) MusicService.incorrect();
            textTopCard[0].setEnabled(false);
            textTopCard[1].setEnabled(false);
            textTopCard[2].setEnabled(false);
            textTopCard[3].setEnabled(false);
            textTopCard[3].startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard[1].setBackgroundColor(getColor(R.color.green1));
            textTopCard[3].startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard[3].setBackgroundColor(getColor(R.color.red));
            ImageView imageViewPoint = findViewById(R.id.two_point8);
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
            RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
            RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
            RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                likeContinue_rl_counter.setVisibility(View.GONE);
                likeContinue_rl50_counter.setVisibility(View.GONE);
                likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
                likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
            }
            Handler handl = new Handler();
            handl.postDelayed(() -> {
                TwoanimCard8();
                TwoContinueTextPass8();
            }, 1000);
        });
    }

    // 50/50 hint on card 8: hides two wrong answers, uses one hint and makes the next press reveal the right answer
    public void prepareCardEightOptions(TextView textTopCard1, TextView textTopCard3, TextView likeContinue_counter, TextView textTopCard4, TextView textTopCard2, ImageView imageViewPoint, TextView likeContinue_continue, TextView likeContinue_tv, RelativeLayout likeContinue_tv_titlee_rl, RelativeLayout likeContinue_rl_iv, RelativeLayout likeContinue_rl_interesting_fact, TextView likeContinue_fact, MotionLayout motionLayout, View v1) {
        // First press of 50/50. The two views passed first are hidden only when the budget pays
        // for it.
        RelativeLayout likeContinue_rl_counter = findViewById(R.id.two_skip_rl8);
        // Question eight's panels: two_skip_rl8 and two_fiftyXfifty_Rl8, with alternates rl18 and
        // Rl18.
        RelativeLayout likeContinue_rl_counter_second = findViewById(R.id.two_skip_rl18);
        RelativeLayout likeContinue_rl50_counter = findViewById(R.id.two_fiftyXfifty_Rl8);
        RelativeLayout likeContinue_rl50_counter_second = findViewById(R.id.two_fiftyXfifty_Rl18);

        // A refused tap keeps the first-tap listener and only opens the reward-ad activity.
        if (counter < 1) {
            startActivity(intentDialog);

        } else {
            // The parameters textTopCard1 and textTopCard3 receive two_textTopCard18 and
            // two_textTopCard28.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Example: counter 2 becomes 1 and is saved; no dialog.
            counter--;

            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);

            }

            // Replaced only after a paid tap. The lambda's view is forwarded as view1.
            likeContinue_counter.setOnClickListener(v -> showCorrectCardEight(likeContinue_rl_counter, likeContinue_rl50_counter, likeContinue_rl_counter_second, likeContinue_rl50_counter_second, textTopCard4, textTopCard2, imageViewPoint, likeContinue_continue, likeContinue_tv, likeContinue_tv_titlee_rl, likeContinue_rl_iv, likeContinue_rl_interesting_fact, likeContinue_fact, motionLayout, v));
        }
    }

    // Second press of the hint: hides the last wrong answer, marks the right one and opens its explanation after a delay
    public void showCorrectCardEight(RelativeLayout likeContinue_rl_counter, RelativeLayout likeContinue_rl50_counter,
                                     RelativeLayout likeContinue_rl_counter_second, RelativeLayout likeContinue_rl50_counter_second, TextView textTopCard4, TextView textTopCard2,
                                     ImageView imageViewPoint, TextView likeContinue_continue,
                                     TextView likeContinue_tv, RelativeLayout likeContinue_tv_titlee_rl,
                                     RelativeLayout likeContinue_rl_iv, RelativeLayout likeContinue_rl_interesting_fact,
                                     TextView likeContinue_fact, MotionLayout motionLayout, View view1) {
        // The second tap spends nothing and switches panels only when the balance is below 1.
        if (counter < 1) {
            likeContinue_rl_counter.setVisibility(View.GONE);
            likeContinue_rl50_counter.setVisibility(View.GONE);
            likeContinue_rl_counter_second.setVisibility(View.VISIBLE);
            likeContinue_rl50_counter_second.setVisibility(View.VISIBLE);
        }
        // Here textTopCard4 is two_textTopCard48 and textTopCard2 is two_textTopCard38.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handl = new Handler();
        // Schedules bindContinueForCard7 after 1000 ms on this handler, which that method reuses
        // for its 500 ms step.
        handl.postDelayed(() -> bindContinueForCard7(likeContinue_continue, likeContinue_rl_counter, likeContinue_rl50_counter, likeContinue_rl_counter_second, likeContinue_rl50_counter_second, likeContinue_tv, likeContinue_tv_titlee_rl, likeContinue_rl_iv, likeContinue_rl_interesting_fact, likeContinue_fact, motionLayout, handl), 1000);
    }

    // Reveals the answer of card 8 and binds its continue text to move on with the "like" transition
    public void bindContinueForCard7(TextView likeContinue, RelativeLayout likeContinue_rl_counter, RelativeLayout likeContinue_rl50_counter, RelativeLayout likeContinue_rl_lifeline, RelativeLayout likeContinue_rl50, TextView likeContinue_continue, RelativeLayout likeContinue_tv_titlee_rl, RelativeLayout likeContinue_rl_iv, RelativeLayout likeContinue_rl_interesting_fact, TextView likeContinue_fact, MotionLayout motionLayout, Handler handl) {
        // Runs TwoanimCard8 first, which wires question nine. By the order showCorrectCardEight
        // passes them, likeContinue is the continue text two_continue_text8 and
        // likeContinue_continue is the answer text two_answer_quasion8.
        TwoanimCard8();
        likeContinue.setOnClickListener(v1 -> {
            if (counter < 1) {
                likeContinue_rl_counter.setVisibility(View.GONE);
                likeContinue_rl50_counter.setVisibility(View.GONE);
                likeContinue_rl_lifeline.setVisibility(View.VISIBLE);
                likeContinue_rl50.setVisibility(View.VISIBLE);
            }
            likeContinue_continue.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            likeContinue_tv_titlee_rl.setVisibility(View.VISIBLE);
            likeContinue_rl_iv.setVisibility(View.VISIBLE);
            likeContinue_rl_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            likeContinue.setVisibility(View.INVISIBLE);
            likeContinue_rl_interesting_fact.setVisibility(View.INVISIBLE);
            // The correct-answer text of question eight becomes transparent.
            likeContinue_fact.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.two_rest7);
            // Ends in two_like7 after two_rest7.
            handl.postDelayed(() -> motionLayout.transitionToState(R.id.two_like7), 500);
        });
    }

    //выводим правильный ответ карточку 8
    private void TwoanimCard8() {
        MotionLayout layoutMotion = findViewById(R.id.two_motionLayout);
        RelativeLayout rl1118 = findViewById(R.id.two_iv1118);
        RelativeLayout rlCard8 = findViewById(R.id.two_iv8);
        TextView wrongAnswer = findViewById(R.id.two_answer_quasion8);
        TextView continueText = findViewById(R.id.two_continue_text8);
        TextView textCorrectAnswer = findViewById(R.id.two_correct_answer8);
        RelativeLayout relativeLayout8 = findViewById(R.id.two_interesting_fact8);
        // Moves to two_answer7 to show question eight's answer, then wires question nine at the
        // end of this method.
        layoutMotion.transitionToState(R.id.two_answer7);

        //анимируем вопрос и ответ
        Animation animUpText = AnimationUtils.loadAnimation(this, R.anim.text_up);
        wrongAnswer.startAnimation(animUpText);
        // 30 to 14 sp over 400 ms, the same as every reveal.
        final ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> wrongAnswer.setTextSize((float) animation.getAnimatedValue()));
        animator.start();
        //появления правельного ответа(alpha anim)
        textCorrectAnswer.setVisibility(View.VISIBLE);
        Animation animRectangle = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        textCorrectAnswer.startAnimation(animRectangle);
        //убираем неправильный ответ
        rl1118.setVisibility(View.INVISIBLE);
        //скрываем когда надо изображение
        rlCard8.setVisibility(View.INVISIBLE);
        //анимация появления continue
        Animation animRectangleContinueText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continueText.startAnimation(animRectangleContinueText);
        continueText.setVisibility(View.VISIBLE);
        //анимация появления interesting fact
        relativeLayout8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        relativeLayout8.setVisibility(View.VISIBLE);
        //вызов методов
        TwoCard9();
        TwoScreen9();
        TwoSkip9();
    }

    //анимация плавной вставки следующей карточки style = Pass
    private void TwoContinueTextPass9() {
        // Pass continue for question nine. It resets the two_*9 views and goes through two_rest8
        // to two_pass8.
        MotionLayout layoutMotion = findViewById(R.id.two_motionLayout);
        RelativeLayout rl1119 = findViewById(R.id.two_iv1119);
        RelativeLayout rlCard9 = findViewById(R.id.two_iv9);
        TextView wrongAnswer = findViewById(R.id.two_answer_quasion9);
        TextView continueText = findViewById(R.id.two_continue_text9);
        RelativeLayout interestingRectangle = findViewById(R.id.two_interesting_fact9);

//по нажатию на Continue кнопку /
// /убираем правильный ответ и скрываем continue text

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animUpTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
                wrongAnswer.startAnimation(animUpTextRetern);
                rl1119.setVisibility(View.VISIBLE);
                rlCard9.setVisibility(View.VISIBLE);
                Animation animRectangleTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingRectangle.startAnimation(animRectangleTextRetern);
                continueText.setVisibility(View.INVISIBLE);
                interestingRectangle.setVisibility(View.INVISIBLE);
                //запускам новую карту
                layoutMotion.transitionToState(R.id.two_rest8);
                // The pass state comes 500 ms after the rest state.
                new Handler().postDelayed(() -> {
                    layoutMotion.transitionToState(R.id.two_pass8);
                }, 500);
            }
        });
    }

    //анимация плавной вставки следующей карты follow
    private void TwoContinueTextLike9() {
        // Like continue for question nine, ending in two_like8.
        MotionLayout layoutMotion = findViewById(R.id.two_motionLayout);
        RelativeLayout rl1119 = findViewById(R.id.two_iv1119); //верхний текст неправильных ответов
        RelativeLayout rlCard9 = findViewById(R.id.two_iv9); //exit cards
        TextView wrongAnswer = findViewById(R.id.two_answer_quasion9);
        TextView continueText = findViewById(R.id.two_continue_text9);
        RelativeLayout interestingRectangle = findViewById(R.id.two_interesting_fact9);
//по нажатию на Continue кнопку /
// убираем правильный ответ и скрываем continue text

        continueText.setOnClickListener(v -> {
            Animation animUpTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
            wrongAnswer.startAnimation(animUpTextRetern);
            rl1119.setVisibility(View.VISIBLE);
            rlCard9.setVisibility(View.VISIBLE);
            Animation animRectangleTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interestingRectangle.startAnimation(animRectangleTextRetern);
            continueText.setVisibility(View.INVISIBLE);
            interestingRectangle.setVisibility(View.INVISIBLE);
            //запускам новую карту
            layoutMotion.transitionToState(R.id.two_rest8);
            new Handler().postDelayed(() -> {
                layoutMotion.transitionToState(R.id.two_like8);
            }, 500);
        });
    }

    //Коснулся кнопы skip
    private void TwoSkip9() {
        //Проброс через подсказку skip////////////////////////////////////////////////////
        final TextView tvSkip = findViewById(R.id.two_skip9);
        // The skip marks two_textTopCard49, question nine's correct card. Its panels are
        // two_skip_rl9 and two_fiftyXfifty_Rl9, with alternates rl19 and Rl19.
        final TextView textTopCard2 = findViewById(R.id.two_textTopCard49);
        final ImageView imgPoint1 = findViewById(R.id.two_point9);
        //реализация подсказок
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);

                // Refused at 0 with nothing disabled or spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip button and cards 19, 29, 39 and 49.
                v.setEnabled(false);
                findViewById(R.id.two_textTopCard19).setEnabled(false);
                findViewById(R.id.two_textTopCard29).setEnabled(false);
                findViewById(R.id.two_textTopCard39).setEnabled(false);
                textTopCard2.setEnabled(false);
                // уменьшаем кол-во в подсказках
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: counter 1 becomes 0, so the dialog opens and the panels switch.
                if (counter < 1) {
                    startActivity(intentDialog);
                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                }
                //анимация для текстового поля
                Animation animStyle = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(animStyle);
                //меняем цвет правельного ответа
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //меняем точки
                imgPoint1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // Reveal question nine, wire question ten and bind the like continue.
                new Handler().postDelayed(() -> {
                    TwoanimCard9();
                    TwoContinueTextLike9();
                }, 1000);
            }
        });
    }

    //Коснулся шеринга
    private void TwoScreen9() {
        //Развертываем подсказки и задаем фото
        //готовим анимацию
        Animation animScreen = AnimationUtils.loadAnimation(this, R.anim.screen_anim);
        // The flash animation is loaded once, when the button is wired, and the same Animation
        // object is restarted on each tap.
        final ImageView tvScreen = findViewById(R.id.two_img_screen);
        final TextView buttonScreen = findViewById(R.id.two_screen9);
        //"реализация шеринга
        buttonScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // открывает диалоговое окно с картинкой для отправки
                tvScreen.startAnimation(animScreen);
                MotionLayout layoutMotion = findViewById(R.id.two_motionLayout);
                ImageView imgScreen = findViewById(R.id.two_img111);
                // The bitmap is sized to two_motionLayout at the moment of the tap.
                Bitmap bitmap = Bitmap.createBitmap(layoutMotion.getWidth(), layoutMotion.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layoutMotion.draw(canvas);
                imgScreen.setImageBitmap(bitmap);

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
                    // The authority is built by concatenation, but the result is the same string
                    // used by the other share handlers.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp" + ".provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Shows the chooser; any exception in the block is only printed.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //устанавливаем точки и выводим карту выпадающих подсказок
    private void TwoCard9() {
        // Wires question nine. The correct card is two_textTopCard49 (textTopCard2) and the wrong
        // cards are two_textTopCard19, 39 and 29. The 50/50 button hides 19 and 39 on a paid first
        // tap and 29 on the second tap.
        final TextView textTopCard1 = findViewById(R.id.two_textTopCard19);
        final TextView textTopCard2 = findViewById(R.id.two_textTopCard49); //Правильный ответ
        final TextView textTopCard3 = findViewById(R.id.two_textTopCard39);
        final TextView textTopCard4 = findViewById(R.id.two_textTopCard29);
        final TextView fiftyCard = findViewById(R.id.two_fiftyXfifty9);
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout); //rest view
        final RelativeLayout rlWrongAnswerCard9 = findViewById(R.id.two_iv1119); // rl верхний текст неправельных ответов
        final RelativeLayout rlCard9 = findViewById(R.id.two_iv9);  //rl view
        final TextView continueText = findViewById(R.id.two_continue_text9);
        final TextView textCorrectAnswer = findViewById(R.id.two_correct_answer9);
        final TextView wrongAnswer = findViewById(R.id.two_answer_quasion9);
        final RelativeLayout interestingFacts = findViewById(R.id.two_interesting_fact9);
        final ImageView imgPoint = findViewById(R.id.two_point9);

        // Hidden so TwoanimCard9 can fade them in.
        textCorrectAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFacts.setVisibility(View.INVISIBLE);

//вызов диалогового окна с подсказками
        fiftyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question nine's panels, captured by the second-tap and continue listeners.
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);

                // уменьшаем кол-во в подсказках
                if (counter < 1) {
                    // A refused tap keeps this listener bound.
                    startActivity(intentDialog);
                } else {
                    // убираем два неправильных ответа
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // Example: counter 1 becomes 0 after hiding 19 and 39, and the dialog opens.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {
                        startActivity(intentDialog);
                    }

                    // повторное нажатие показывает правильный ответ
                    fiftyCard.setOnClickListener(v1 -> {
                        // The second tap spends nothing; the panels switch only if the balance is
                        // below 1.
                        if (counter < 1) {
                            buttonRelativeLayoutSkip.setVisibility(View.GONE);
                            buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                            RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                            RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                        }
                        // two_textTopCard29 is the last wrong card.
                        textTopCard4.setVisibility(View.INVISIBLE);
                        //анимация 2
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // The same handler serves the 1000 ms reveal and the 500 ms step to
                        // two_like8.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            // The reveal wires question ten before continue is rebound.
                            TwoanimCard9();
                            continueText.setOnClickListener(v2 -> {

                                if (counter < 1) {
                                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                                }

                                Animation animUpTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
                                wrongAnswer.startAnimation(animUpTextRetern);
                                rlWrongAnswerCard9.setVisibility(View.VISIBLE);
                                rlCard9.setVisibility(View.VISIBLE);
                                Animation animRectangleTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                                interestingFacts.startAnimation(animRectangleTextRetern);
                                continueText.setVisibility(View.INVISIBLE);
                                interestingFacts.setVisibility(View.INVISIBLE);
                                // The correct-answer text becomes transparent on this path.
                                textCorrectAnswer.setTextColor(Color.TRANSPARENT);

                                //запускам новую карту
                                motionLayout.transitionToState(R.id.two_rest8);
                                handler.postDelayed(() -> {
                                    motionLayout.transitionToState(R.id.two_like8);
                                }, 500);
                            });
                        }, 1000);
                    });
                }
            }
        });

        //Неправильный ответ 1
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Wrong card two_textTopCard19; sound when the switch is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                //анимация var1
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct card two_textTopCard49 turns green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                //анимация var1
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //Определяем переменные в подсказках
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);

                // уменьшаем кол-во в подсказках
                if (counter > 0) {
                    // One hint spent if available; 0 stays 0.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At 0, the dialog opens and question nine's alternate panels show.
                if (counter < 1) {
                    startActivity(intentDialog);
                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                }

                // Reveal question nine, wire question ten and bind the pass continue.
                new Handler().postDelayed(() -> {
                    TwoanimCard9();
                    TwoContinueTextPass9();
                }, 1000);
            }
        });

        //правильный ответ
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct card two_textTopCard49; sound plays before the balance check.
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // Refused below 1; accepted without a spend otherwise.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    //анимация var1
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard9();
                            TwoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });

        // НІ 2
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Wrong card two_textTopCard39, handled like 19.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                //анимация var1
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                //анимация var1
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //Определяем переменные в подсказках
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);

                // уменьшаем кол-во в подсказках
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                }
                //перезапуск ft
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard9();
                        TwoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        //Неправильный ответ 3
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Wrong card two_textTopCard29, handled like the other two wrong cards.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                //анимация var1
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                //анимация var1
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //Определяем переменные в подсказках
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);

                // уменьшаем кол-во в подсказках
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //если кол-во подсказок закончилось
                if (counter < 1) {
                    //выводим диалоговое окно
                    startActivity(intentDialog);
                    //меняем видимость кнопок
                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                }
                //перезапуск ft
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard9();
                        TwoContinueTextPass9();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Moves to two_answer8 and shows question nine's answer, then wires question ten through
     * TwoCard10, TwoScreen10 and TwoSkip10.
     */
    private void TwoanimCard9() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv1119);
        RelativeLayout iv9 = findViewById(R.id.two_iv9);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion9);
        TextView continueText = findViewById(R.id.two_continue_text9);
        TextView correctAnswer = findViewById(R.id.two_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact9);

        motionLayout.transitionToState(R.id.two_answer8);
        answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator animation = ValueAnimator.ofFloat(30, 14);
        animation.setDuration(400);
        // The Float cast unboxes the value for setTextSize.
        animation.addUpdateListener(animation1 -> answerQuasion.setTextSize((Float) animation1.getAnimatedValue()));
        animation.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        ivCover.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // The chain reaches the last question here.
        TwoCard10();
        TwoScreen10();
        TwoSkip10();

    }

    private void TwoContinueTextPass10() {
        // Level is read from the Save file when this listener is bound, not when continue is
        // clicked. The default is 5.
        SharedPreferences sp = getSharedPreferences("Save", MODE_PRIVATE);
        final int Level = sp.getInt("Level", 5);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.two_iv10);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion10);
        TextView continueText = findViewById(R.id.two_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact10);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerQuasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
                ivCover.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Rest state for question ten's card before the final pass transition.
                motionLayout.transitionToState(R.id.two_rest9);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.two_pass9);
                        // Only a stored Level of exactly 3 is advanced. It is set to 5 and
                        // committed, and progress rises by 10 (40 becomes 50, for example) and is
                        // saved. Any other value, including the default 5, only opens the
                        // level-completed activity.
                        if (Level == 3) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("Level", 5);
                            // commit writes synchronously, so Level is stored before the dialog
                            // activity starts.
                            editor.commit();
                            Intent dialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialog);
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent dialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialog);
                        }

                    }
                }, 500);
            }
        });
    }
    /**
     * Continue handler used by card 1, skip and the second 50/50 tap. It ends the stage as
     * TwoContinueTextPass10 does: a captured Level of 3 becomes 5 and adds progress.
     */
    final void TwoContinueTextLike10() {
        // Level is read once here; a later change to it does not reach the click.
        SharedPreferences sp = getSharedPreferences("Save", MODE_PRIVATE);
        final int Level = sp.getInt("Level", 5);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.two_iv10);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion10);
        TextView continueText = findViewById(R.id.two_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact10);

        continueText.setOnClickListener( view -> {
                answerQuasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
                ivCover.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.two_rest9);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                        // This ends on two_pass9, not a like state. After a correct answer,
                        // question ten's card plays the same final transition as after a wrong
                        // one.
                        motionLayout.transitionToState(R.id.two_pass9);
                        if (Level == 3) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("Level", 5);
                            editor.commit();
                            Intent dialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialog);
                            // Same progress step as the pass version: plus 10, saved at once.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent dialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialog);
                        }
                    }, 500);
            });
    }

    private void TwoSkip10() {
        TextView skip = findViewById(R.id.two_skip10);
        // The skip marks two_textTopCard110, question ten's correct card. Its panels are
        // two_skip_rl10 and two_fiftyXfifty_Rl10, with alternates rl110 and Rl110.
        TextView textTopCard2 = findViewById(R.id.two_textTopCard110);
        ImageView point1 = findViewById(R.id.two_point10);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);

                // Refused at 0 with no other change.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip button and cards 110, 210, 310 and 410.
                view.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.two_textTopCard210).setEnabled(false);
                findViewById(R.id.two_textTopCard310).setEnabled(false);
                findViewById(R.id.two_textTopCard410).setEnabled(false);
                // Example: counter 1 becomes 0, so the dialog opens and the panels switch.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // Reveal question ten, then bind the continue that opens the level-completed
                // activity.
                handler.postDelayed(() -> {
                    TwoanimCard10();
                    TwoContinueTextLike10();
                }, 1000);

            }
        });
    }

    /**
     * Share button for question ten, with the same capture and share as the other questions.
     */
    private void TwoScreen10() {
        ImageView imgScreen = findViewById(R.id.two_img_screen);
        TextView screen = findViewById(R.id.two_screen10);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout cardView = findViewById(R.id.two_motionLayout);
                ImageView img = findViewById(R.id.two_img111);
                Bitmap b = Bitmap.createBitmap(cardView.getWidth(),
                        cardView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                // Copies the layout's current frame into the bitmap.
                cardView.draw(c);
                img.setImageBitmap(b);

                try {
                    File tmpdir = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(tmpdir)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    tmpdir.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The content URI from the app's FileProvider goes into EXTRA_STREAM.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile((getApplicationContext()), "dorriria.game.firstapp.provider", tmpdir));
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
     * Wires question ten. The correct card is two_textTopCard110 (textTopCard1) and the wrong
     * cards are two_textTopCard210, 310 and 410. Every accepted path ends in TwoanimCard10 and a
     * continue that opens the level-completed activity.
     */
    private void TwoCard10() {
        TextView textTopCard2 = findViewById(R.id.two_textTopCard210);
        TextView textTopCard1 = findViewById(R.id.two_textTopCard110);
        TextView textTopCard3 = findViewById(R.id.two_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.two_textTopCard410);

        TextView fiftyXfifty = findViewById(R.id.two_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.two_iv10);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion10);
        TextView continueText = findViewById(R.id.two_continue_text10);
        TextView correctAnswer = findViewById(R.id.two_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact10);
        ImageView point1 = findViewById(R.id.two_point10);

        // Hidden so TwoanimCard10 can fade them in.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First tap hides two wrong answers; a second tap marks the correct one.
        fiftyXfifty.setOnClickListener( fiftyXfiftyClick -> {
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);

                // A refused tap only opens the reward-ad activity and keeps this listener.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Cards 2 and 3 are hidden only when the counter pays for the hint.
                    textTopCard2.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // Example: counter 2 becomes 1 after hiding two_textTopCard210 and 310.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // Replacing the listener is what makes the next 50/50 tap hide card 4 and mark
                    // card 1 instead of hiding cards 2 and 3 again. It is only reached when a
                    // counter was spent.
                    fiftyXfifty.setOnClickListener( clicked -> {
                            if (counter < 1) {
                                skipRl.setVisibility(View.GONE);
                                fiftyRl.setVisibility(View.GONE);
                                skipRl1.setVisibility(View.VISIBLE);
                                fiftyRl1.setVisibility(View.VISIBLE);
                            }
                            // two_textTopCard410 is the last wrong card.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard1.setBackgroundColor(getColor(R.color.green1));
                            point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed( () -> {
                                    TwoanimCard10();
                                    // This path binds the plain like continue, so the
                                    // correct-answer text keeps its color.
                                    TwoContinueTextLike10();
                                }, 1000);
                        });

                }
            });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct card two_textTopCard110; sound plays before the balance check.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Refused below 1; accepted without a spend otherwise.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard10();
                            TwoContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wrong card two_textTopCard210.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct card two_textTopCard110 turns green next to the red choice.
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);
                // One hint spent if available; 0 stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0, the dialog opens and question ten's alternate panels show.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);

                }
                // Reveal question ten and bind the pass continue.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard10();
                        TwoContinueTextPass10();
                    }
                }, 1000);
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wrong card two_textTopCard310, handled like 210.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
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
                        TwoanimCard10();
                        TwoContinueTextPass10();
                    }
                }, 1000);

            }
        });
        textTopCard4.setOnClickListener( textTopCard4Click -> {
                // Wrong card two_textTopCard410, handled like the other two wrong cards.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed( () -> {
                        TwoanimCard10();
                        TwoContinueTextPass10();
                    }, 1000);
            });
    }

    /**
     * The last reveal. It moves to two_answer9 and shows question ten's answer but wires no
     * further question, so the chain of listeners ends here and only the continue handler bound by
     * the caller remains.
     */
    final void TwoanimCard10() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.two_iv10);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion10);
        TextView continueText = findViewById(R.id.two_continue_text10);
        TextView correctAnswer = findViewById(R.id.two_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact10);

        motionLayout.transitionToState(R.id.two_answer9);
        answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator animation = ValueAnimator.ofFloat(30, 14);
        animation.setDuration(400);
        // The answer text ends at 14 sp after 400 ms, as in every other question.
        animation.addUpdateListener(animation1 -> answerQuasion.setTextSize((Float) animation1.getAnimatedValue()));
        animation.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        ivCover.setVisibility(View.INVISIBLE);
        iv10.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

    }
    /**
     * Runs for writes from PrefConfig and PrefConfigProgress while this activity is registered.
     * The key names are compared as literals, so they must match the keys those classes write.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("pref_total_key")) {
            // Reloading from storage picks up changes written from outside this activity, then
            // updates the on-screen balance.
            counter = PrefConfig.loadTotalFromPref(this);
            // After onCreate, this is the only place txtTotal is refreshed.
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")) {
            // Progress is reloaded but not displayed anywhere in this class.
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers on every start but unregisters only in onDestroy, so the listener stays active
        // while the activity is stopped behind another one.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding uses the same Scon as the bind, guarded by mIsBound.
        doUnbindService();
        // Stops the preference callbacks registered in onStart.
        PrefConfig.unregisterPref(this,this);
        PrefConfigProgress.unregisterPref(this,this);
        if (historyOfOurEra == this) {
            historyOfOurEra = null;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN is delivered when the app's UI leaves the screen. Music pauses
        // only if the bind has completed.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting the service on every resume makes it a started service as well as a bound one.
        // It can keep running after the unbind in onDestroy until it is stopped.
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    void doBindService() {
        // BIND_AUTO_CREATE creates the service if it is not already running. onServiceConnected
        // then fills mServ.
        bindService(new Intent(this, MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService() {
        // The guard keeps unbindService from being called on a connection that is not bound, which
        // would throw IllegalArgumentException.
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
