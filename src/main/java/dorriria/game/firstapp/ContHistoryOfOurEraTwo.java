/*
 * Runs a ten-question quiz screen. Each question is a card inside one MotionLayout, with four
 * answer cards, a fifty-fifty button, a skip button and a screenshot-share button. onCreate wires
 * question 1 only. Each cont_twoanimCardN shows question N's answer and then wires question N+1
 * through cont_twoCardN+1, cont_twoScreenN+1 and cont_twoSkipN+1, so a later question reacts to
 * taps only after the earlier one is answered. The hint balance is the counter field: it is loaded
 * from PrefConfig, spent by paid skips, first fifty-fifty taps and wrong answers, saved after each
 * change and reloaded by onSharedPreferenceChanged. Below 1 it opens DialogRewardedAd and swaps
 * each question's skip and fifty-fifty rows for their alternate views, and question 10's continue
 * text opens DialogLevelCompleted.
 */
package dorriria.game.firstapp;
import android.app.Activity;
import android.content.ComponentName;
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
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.animation.Animation;

/**
 * Implements OnSharedPreferenceChangeListener so that onStart can register the activity with
 * PrefConfig and PrefConfigProgress; the callback keeps counter and counterProgress equal to the
 * stored values. Every click handler shares the same fields: counter, counterProgress,
 * sound_correct, intentDialog and the service binding. Views are never cached in fields; each
 * method looks up the views it needs by id again, so the layout from setContentView is the single
 * source of view state.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * This static field holds the latest instance created by onCreate and keeps it reachable until
     * that instance is destroyed or another instance replaces it.
     */
    public static Activity contHistoryOfOurEraTwo;

    /**
     * Shows counter as text. It is set in onCreate and afterwards only in
     * onSharedPreferenceChanged, so a spend made on this screen reaches the label only when the
     * store reports a change under pref_total_key.
     */
    private TextView txtTotal;

    /**
     * Hint balance shared by all ten questions. Every spend is followed at once by
     * PrefConfig.saveTotalInPref. Skips and first fifty-fifty taps run only when it is at least 1,
     * and wrong answers subtract only while it is above 0, so none of these paths takes it below 0
     * from a non-negative start. Example: with counter 1, one paid skip leaves 0, saves 0 and
     * opens intentDialog.
     */
    private int counter;

    //object for intent
    Intent intentDialog;

    /**
     * sound_correct is read once in onCreate, so the answer sounds follow the value stored when
     * the screen was created; they play only when it equals 1. counterProgress mirrors
     * PrefConfigProgress and is raised by 10 only in the question-10 continue listeners when
     * contLevel is 3.
     */
    int sound_correct, counterProgress;

    /**
     * Stays null until onServiceConnected runs and again after onServiceDisconnected, which is why
     * onTrimMemory checks it before calling pauseMusic.
     */
    private MusicService mServ;
    /**
     * The same connection object must be passed to bindService and to unbindService, so it is kept
     * in a field and used by both doBindService and doUnbindService.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            // The cast expects the binder to be a MusicService.ServiceBinder; a binder of any
            // other type would raise ClassCastException here.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing mServ keeps onTrimMemory from calling into a lost service. mIsBound stays
            // true, so doUnbindService still calls unbindService later.
            mServ = null;
        }
    };

    /**
     * Set true by doBindService and false by doUnbindService, so unbindService runs at most once
     * per bind and is skipped when no bind was requested.
     */
    private boolean mIsBound = false;

    /**
     * Preferences file soundSave_correct_1; only its sound_correct_1 int is read on this screen.
     */
    SharedPreferences sound12;

    /**
     * Builds the first question. It loads the layout, the sound flag and both counters, binds the
     * music service, stores the static instance, writes OurEra, wires question 1 and then sets the
     * starting visibility of all twenty skip and fifty-fifty rows from counter. setContentView
     * must come first, because every findViewById below, including those inside cont_twoCard1,
     * searches that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cont_motion_two);

        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // Default 1 turns the sounds on when the key has never been written.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // The bind requested here is released only in onDestroy, so the connection lasts for the
        // whole life of this activity.
        doBindService();

        // From here the static field points at this instance until onDestroy or a newer onCreate
        // replaces it.
        contHistoryOfOurEraTwo = this;

        // One intent is built once and reused by every path that opens the reward screen; its
        // target is DialogRewardedAd and its context is the application context.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences sharedPreferences1 = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        sharedPreferences1.getInt("OurEra", 18);

        // OurEra in the historyOfOurEra file is overwritten with 18 every time this screen is
        // created, whatever it held before.
        SharedPreferences.Editor editor3 = sharedPreferences1.edit();
        editor3.putInt("OurEra", 18);
        // commit writes synchronously and returns only after the value is stored, so the 18 is in
        // place before the rest of onCreate runs.
        editor3.commit();

        // Loaded once here; afterwards counterProgress changes only through
        // onSharedPreferenceChanged or the +10 step of question 10.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only question 1 gets listeners now; question 2 is wired inside cont_twoanimCard1, and so
        // on up to question 10.
        cont_twoCard1();
        cont_twoScreen();
        cont_twoSkip();

        // Each question N has four rows: skip_rlN and fiftyXfifty_RlN are the normal buttons, and
        // skip_rl1N and fiftyXfifty_Rl1N are the views shown instead when counter is below 1.
        // Question 1 uses the plain ids and ids ending in 1, and question 10 uses ids ending in 10
        // and 110.
        RelativeLayout btnSkip = findViewById(R.id.cont_two_skip_rl);
        RelativeLayout btnSkip1 = findViewById(R.id.cont_two_skip_rl1);

        // fiftyXfifty_Rl and fiftyXfifty_Rl1 form question 1's fifty-fifty pair; the pairs for
        // questions 2 to 10 follow the same numbering as the skip rows.
        RelativeLayout btnSkip2 = findViewById(R.id.cont_two_fiftyXfifty_Rl);
        RelativeLayout btnSkip21 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);

        RelativeLayout btnSkip3 = findViewById(R.id.cont_two_skip_rl2);
        RelativeLayout btnSkip31 = findViewById(R.id.cont_two_skip_rl12);

        RelativeLayout btnSkip4 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
        RelativeLayout btnSkip41 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);

        RelativeLayout btnSkip5 = findViewById(R.id.cont_two_skip_rl3);
        RelativeLayout btnSkip51 = findViewById(R.id.cont_two_skip_rl13);

        RelativeLayout btnSkip6 = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
        RelativeLayout btnSkip61 = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

        RelativeLayout btnSkip7 = findViewById(R.id.cont_two_skip_rl4);
        RelativeLayout btnSkip71 = findViewById(R.id.cont_two_skip_rl14);

        RelativeLayout btnSkip8 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
        RelativeLayout btnSkip81 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);

        RelativeLayout btnSkip9 = findViewById(R.id.cont_two_skip_rl5);
        RelativeLayout btnSkip91 = findViewById(R.id.cont_two_skip_rl15);

        RelativeLayout btnSkip10 = findViewById(R.id.cont_two_fiftyXfifty_Rl5);
        RelativeLayout btnSkip101 = findViewById(R.id.cont_two_fiftyXfifty_Rl15);

        RelativeLayout btnSkip11 = findViewById(R.id.cont_two_skip_rl6);
        RelativeLayout btnSkip111 = findViewById(R.id.cont_two_skip_rl16);

        RelativeLayout btnSkip12 = findViewById(R.id.cont_two_fiftyXfifty_Rl6);
        RelativeLayout btnSkip121 = findViewById(R.id.cont_two_fiftyXfifty_Rl16);

        RelativeLayout btnSkip13 = findViewById(R.id.cont_two_skip_rl7);
        RelativeLayout btnSkip131 = findViewById(R.id.cont_two_skip_rl17);

        RelativeLayout btnSkip14 = findViewById(R.id.cont_two_fiftyXfifty_Rl7);
        RelativeLayout btnSkip141 = findViewById(R.id.cont_two_fiftyXfifty_Rl17);

        RelativeLayout btnSkip15 = findViewById(R.id.cont_two_skip_rl8);
        RelativeLayout btnSkip151 = findViewById(R.id.cont_two_skip_rl18);

        RelativeLayout btnSkip16 = findViewById(R.id.cont_two_fiftyXfifty_Rl8);
        RelativeLayout btnSkip161 = findViewById(R.id.cont_two_fiftyXfifty_Rl18);

        RelativeLayout btnSkip17 = findViewById(R.id.cont_two_skip_rl9);
        RelativeLayout btnSkip171 = findViewById(R.id.cont_two_skip_rl19);

        RelativeLayout btnSkip18 = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
        RelativeLayout btnSkip181 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);

        RelativeLayout btnSkip19 = findViewById(R.id.cont_two_skip_rl10);
        RelativeLayout btnSkip191 = findViewById(R.id.cont_two_skip_rl110);

        RelativeLayout btnSkip20 = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
        RelativeLayout btnSkip201 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);

        //txtTotal - количество дополнителальных подсказок
        txtTotal = findViewById(R.id.blank_heat);

        //счетчик для вызова рекламы в количество дополнителльных подсказок
        counter = PrefConfig.loadTotalFromPref(this);

        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id and fail to find it.
        txtTotal.setText(String.valueOf(counter));

        // All ten alternate skip rows start GONE whatever the XML says, so the counter check below
        // alone decides which row of each pair is shown.
        btnSkip1.setVisibility(View.GONE);
        btnSkip31.setVisibility(View.GONE);
        btnSkip51.setVisibility(View.GONE);
        btnSkip71.setVisibility(View.GONE);
        btnSkip91.setVisibility(View.GONE);
        btnSkip111.setVisibility(View.GONE);
        btnSkip131.setVisibility(View.GONE);
        btnSkip151.setVisibility(View.GONE);
        btnSkip171.setVisibility(View.GONE);
        btnSkip191.setVisibility(View.GONE);

        // Same for the ten alternate fifty-fifty rows; after these twenty lines every question
        // shows its normal pair.
        btnSkip21.setVisibility(View.GONE);
        btnSkip41.setVisibility(View.GONE);
        btnSkip61.setVisibility(View.GONE);
        btnSkip81.setVisibility(View.GONE);
        btnSkip101.setVisibility(View.GONE);
        btnSkip121.setVisibility(View.GONE);
        btnSkip141.setVisibility(View.GONE);
        btnSkip161.setVisibility(View.GONE);
        btnSkip181.setVisibility(View.GONE);
        btnSkip201.setVisibility(View.GONE);

        // With no hints at start, every question's normal pair is hidden and its alternate shown
        // now, before any later question is wired. Example: counter 0 from PrefConfig makes the
        // twenty normal rows GONE and the twenty alternates VISIBLE; with counter 3 this block is
        // skipped and the normal rows stay.
        if (counter < 1) {
            btnSkip.setVisibility(View.GONE);
            btnSkip2.setVisibility(View.GONE);

            btnSkip1.setVisibility(View.VISIBLE);
            btnSkip21.setVisibility(View.VISIBLE);

            btnSkip3.setVisibility(View.GONE);
            btnSkip4.setVisibility(View.GONE);

            btnSkip31.setVisibility(View.VISIBLE);
            btnSkip41.setVisibility(View.VISIBLE);

            btnSkip5.setVisibility(View.GONE);
            btnSkip6.setVisibility(View.GONE);

            btnSkip51.setVisibility(View.VISIBLE);
            btnSkip61.setVisibility(View.VISIBLE);

            btnSkip7.setVisibility(View.GONE);
            btnSkip8.setVisibility(View.GONE);

            btnSkip71.setVisibility(View.VISIBLE);
            btnSkip81.setVisibility(View.VISIBLE);

            btnSkip9.setVisibility(View.GONE);
            btnSkip10.setVisibility(View.GONE);

            btnSkip91.setVisibility(View.VISIBLE);
            btnSkip101.setVisibility(View.VISIBLE);

            btnSkip11.setVisibility(View.GONE);
            btnSkip12.setVisibility(View.GONE);

            btnSkip111.setVisibility(View.VISIBLE);
            btnSkip121.setVisibility(View.VISIBLE);

            btnSkip13.setVisibility(View.GONE);
            btnSkip14.setVisibility(View.GONE);

            btnSkip131.setVisibility(View.VISIBLE);
            btnSkip141.setVisibility(View.VISIBLE);

            btnSkip15.setVisibility(View.GONE);
            btnSkip16.setVisibility(View.GONE);

            btnSkip151.setVisibility(View.VISIBLE);
            btnSkip161.setVisibility(View.VISIBLE);

            btnSkip17.setVisibility(View.GONE);
            btnSkip18.setVisibility(View.GONE);

            btnSkip171.setVisibility(View.VISIBLE);
            btnSkip181.setVisibility(View.VISIBLE);

            btnSkip19.setVisibility(View.GONE);
            btnSkip20.setVisibility(View.GONE);

            btnSkip191.setVisibility(View.VISIBLE);
            btnSkip201.setVisibility(View.VISIBLE);
        }

        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    //реклама
    public void SkipCam(View view) {
        // Its public void (View) signature is the form Android requires for a handler named in a
        // layout's onClick attribute. It opens the reward screen without any counter check.
        startActivity(intentDialog);
    }

    /**
     * Wires question 1's continue text for the wrong-answer path. A tap restarts the question text
     * with text_up_retern, shows the two layouts that cont_twoanimCard1 hid, fades out the fact
     * panel and moves the MotionLayout to cont_two_rest and then cont_two_pass. Calling it again,
     * or calling the like variant, replaces this listener, so only the last one set runs.
     */
    private void cont_twoContinueTextPass() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv111);
        RelativeLayout iv = findViewById(R.id.cont_two_iv);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion);

        TextView continue_text = findViewById(R.id.cont_two_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.cont_two_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // text_up_retern is started on the same question text that cont_twoanimCard1
                // animated with text_up.
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                // INVISIBLE rather than GONE keeps both views' space in the layout, so nothing
                // shifts while the card moves.
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // The rest state is requested first and the pass state is posted for 500 ms later,
                // so the MotionLayout reaches the rest state before it starts toward pass.
                motionLayout.transitionToState(R.id.cont_two_rest);

                // new Handler() takes the looper of the thread that builds it; this runs in a
                // click callback on the main thread, so the delayed step also runs on the main
                // thread and may touch views.
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.cont_two_pass);
                }, 500);
            }
        });
    }

    /**
     * Same as cont_twoContinueTextPass but ends in cont_two_like; it is set after the right card
     * or a paid skip on question 1.
     */
    private void cont_twoContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv111);
        RelativeLayout iv = findViewById(R.id.cont_two_iv);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion);

        TextView continue_text = findViewById(R.id.cont_two_continue_text);
        TextView correct_answer = findViewById(R.id.cont_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.cont_two_interesting_fact);

        // Inside this lambda, this is the activity, so AnimationUtils gets the activity as its
        // context just as with ContHistoryOfOurEraTwo.this in the pass variant.
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_two_rest);
            // The only difference from the pass variant is the final state: cont_two_like instead
            // of cont_two_pass.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like), 500);
        });
    }

    /**
     * A tap on skip with a hint left spends it and marks the answer green. When the hints run out,
     * it also opens the reward dialog.
     */
    private void cont_twoSkip() {
        TextView skip = findViewById(R.id.cont_two_skip);
        // Despite its name, textTopCard2 holds cont_two_textTopCard4, the card that question 1's
        // answer listeners treat as right, and it is the card a skip marks green.
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard4);

        // Point image of question 1; every path sets it to either the green or the red points
        // drawable.
        ImageView point = findViewById(R.id.cont_two_point1);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four rows are looked up on each tap; they are changed only when the spend
                // leaves counter below 1.
                RelativeLayout btnSkip = findViewById(R.id.cont_two_skip_rl);
                RelativeLayout btnSkip1 = findViewById(R.id.cont_two_skip_rl1);

                RelativeLayout btnSkip2 = findViewById(R.id.cont_two_fiftyXfifty_Rl);
                RelativeLayout btnSkip21 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);

                // With no balance the tap only opens the reward screen and returns, so no card or
                // button is disabled and nothing is charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and all four answer cards are disabled before the charge, so a second tap
                // during the 1000 ms wait can neither charge again nor start an answer. No code on
                // this screen enables them again.
                skip.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard1).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard2).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard3).setEnabled(false);
                textTopCard2.setEnabled(false);
                // The counter is decremented and saved immediately, so the spent hint stays spent
                // even if the screen is closed before the card animation finishes.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                //для доп подсказок - счетчик
                if (counter < 1) {
                    startActivity(intentDialog);

                    // Example: counter 1 becomes 0, the reward screen opens and these four rows
                    // swap; with counter 2 it becomes 1 and the rows stay.
                    btnSkip.setVisibility(View.GONE);
                    btnSkip2.setVisibility(View.GONE);
                    btnSkip1.setVisibility(View.VISIBLE);
                    btnSkip21.setVisibility(View.VISIBLE);
                }

                // Every pick on this screen runs the same press_red animation; only the background
                // colour set next, green1 here, tells a right result from a wrong one.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                // getColor(int) on the activity resolves the colour resource with the current
                // theme.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms cont_twoanimCard1 shows the explanation and wires question 2, and
                // the like variant takes over the continue text.
                new Handler().postDelayed(() -> {
                    cont_twoanimCard1();
                    cont_twoContinueTextLike();
                }, 1000);
            }
        });
    }

    //сохранить снимок экрана и поделиться им
    private void cont_twoScreen() {
        // This screen button belongs to question 1. Each later question has its own button,
        // cont_two_screen2 to cont_two_screen10, wired by the previous animCard method, and all of
        // them capture the same MotionLayout.
        ImageView img_screen = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cont_two_img_screen plays screen_anim on every tap, before the capture is made.
                img_screen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this,
                        R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView img = findViewById(R.id.cont_two_img111);
                // The bitmap has the MotionLayout's current size in pixels; ARGB_8888 takes 4
                // bytes per pixel, so a 1080 by 2340 layout needs 1080 × 2340 × 4 = 10,108,800
                // bytes, about 10 MB, per tap.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                // draw renders the layout as it looks right now, including any transition still in
                // progress, onto the bitmap through the canvas.
                motionLayout.draw(c);
                // The capture is also shown in cont_two_img111 before it is shared.
                img.setImageBitmap(b);

                try {
                    // The file sits in the app's external cache under one fixed name, so every
                    // share from any of the ten questions overwrites the previous image.
                    File f = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress or flush throws; the
                    // exception then goes on to the outer catch.
                    try (FileOutputStream fos = new FileOutputStream(f)) {
                        // Quality 100 is the highest JPEG setting. JPEG stores no alpha channel,
                        // so transparency in the ARGB bitmap is not kept in the file.
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }

                    // setReadable(true, false) allows every user of the file system to read the
                    // file; the receiving app itself reads through the content URI and the read
                    // grant set below.
                    f.setReadable(true, false);
                    // setFlags replaces every flag with FLAG_ACTIVITY_NEW_TASK, and the read grant
                    // is then added with addFlags, so both stay set; reversing these two calls
                    // would drop the grant.
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile turns the cache path into a content URI under the given
                    // authority. The authority must match a FileProvider declared in the manifest
                    // whose paths cover the external cache, otherwise it throws
                    // IllegalArgumentException, which the catch below only logs.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", f));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type image/jpg is what receiving apps use to decide whether they
                    // accept the share.
                    intent.setType("image/jpg");
                    // createChooser shows the system picker titled Share image via on every tap
                    // instead of using a remembered default app.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure while writing or sharing is only printed; the capture stays in
                    // cont_two_img111 and no share sheet appears.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 1. It hides the explanation, continue text and fact panel, then sets
     * listeners on the fifty-fifty button and the four answer cards. cont_two_textTopCard4 is the
     * right card; picking cards 1, 2 or 3 costs one hint when there is one. Each answer listener
     * disables all four cards, waits 1000 ms, runs cont_twoanimCard1 and then sets the continue
     * text to the pass or like listener.
     */
    private void cont_twoCard1() {
        TextView cont_two_textTopCard1 = findViewById(R.id.cont_two_textTopCard1);
        TextView cont_two_textTopCard4 = findViewById(R.id.cont_two_textTopCard4);
        TextView cont_two_textTopCard3 = findViewById(R.id.cont_two_textTopCard3);
        TextView cont_two_textTopCard2 = findViewById(R.id.cont_two_textTopCard2);
        TextView cont_two_fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty);
        MotionLayout cont_two_motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout cont_two_iv111 = findViewById(R.id.cont_two_iv111);
        RelativeLayout cont_two_iv = findViewById(R.id.cont_two_iv);
        TextView cont_two_answer_quasion = findViewById(R.id.cont_two_answer_quasion);
        TextView cont_two_continue_text = findViewById(R.id.cont_two_continue_text);
        TextView cont_two_correct_answer = findViewById(R.id.cont_two_correct_answer);
        RelativeLayout cont_two_interesting_fact = findViewById(R.id.cont_two_interesting_fact);
        ImageView cont_two_point1 = findViewById(R.id.cont_two_point1);
        // These three views start INVISIBLE; cont_twoanimCard1 shows them once an answer is given.
        cont_two_correct_answer.setVisibility(View.INVISIBLE);
        cont_two_continue_text.setVisibility(View.INVISIBLE);
        cont_two_interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides two wrong answers, the next press reveals the right one
        cont_two_fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout cont_two_skip_rl = findViewById(R.id.cont_two_skip_rl);
            RelativeLayout cont_two_skip_rl1 = findViewById(R.id.cont_two_skip_rl1);
            RelativeLayout cont_two_fiftyXfifty_Rl = findViewById(R.id.cont_two_fiftyXfifty_Rl);
            RelativeLayout cont_two_fiftyXfifty_Rl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);
            // Cards 1 and 3 are hidden only when a point is spent; otherwise the press only opens
            // the dialog.
            if (counter < 1) {
                startActivity(intentDialog);

            } else {
                // Cards 1 and 3 go on the first stage; card 2 is kept for the second tap, and card
                // 4, the right one, stays visible throughout.
                cont_two_textTopCard1.setVisibility(View.INVISIBLE);
                cont_two_textTopCard3.setVisibility(View.INVISIBLE);

                // The spend is saved before the listener is replaced. Example: counter 1 becomes
                // 0, 0 is saved and the reward screen opens; the row swap waits for the second
                // tap.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replacing the listener makes the next tap run the reveal stage instead of this
                // one. The reveal stage does not touch counter, so it costs nothing.
                cont_two_fiftyXfifty.setOnClickListener(v1 -> {
                    // The rows are swapped here only if the first stage used the last hint.
                    if (counter < 1) {
                        cont_two_skip_rl.setVisibility(View.GONE);
                        cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                        cont_two_skip_rl1.setVisibility(View.VISIBLE);
                        cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }

                    // With card 2 gone only card 4 is left of the four, and it turns green with
                    // the point image.
                    cont_two_textTopCard2.setVisibility(View.INVISIBLE);
                    cont_two_textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This handler is captured by the continue listener below, which posts its 500
                    // ms step with it.
                    Handler handler = new Handler();

                    handler.postDelayed(() -> {
                        cont_twoanimCard1();

                        // The continue text gets this inline listener instead of
                        // cont_twoContinueTextLike. Beyond the like steps it swaps the rows when
                        // the balance is gone and hides the explanation text's colour.
                        cont_two_continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                cont_two_skip_rl.setVisibility(View.GONE);
                                cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                                cont_two_skip_rl1.setVisibility(View.VISIBLE);
                                cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            cont_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            cont_two_iv111.setVisibility(View.VISIBLE);
                            cont_two_iv.setVisibility(View.VISIBLE);
                            cont_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            cont_two_continue_text.setVisibility(View.INVISIBLE);
                            cont_two_interesting_fact.setVisibility(View.INVISIBLE);
                            // Color.TRANSPARENT leaves cont_two_correct_answer VISIBLE but unseen,
                            // so it still takes its space in the layout.
                            cont_two_correct_answer.setTextColor(Color.TRANSPARENT);
                            // The card goes to the rest state first and to the like state 500 ms
                            // later, so the return animation can play before the card leaves.
                            cont_two_motionLayout.transitionToState(R.id.cont_two_rest);
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    cont_two_motionLayout.transitionToState(R.id.cont_two_like);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong pick on card 1 of question 1. The incorrect sound plays only when sound_correct is
        // 1, all four cards are disabled for good, card 4 turns green to show the right answer,
        // card 1 turns red and the point turns red.
        cont_two_textTopCard1.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            cont_two_textTopCard1.setEnabled(false);
            cont_two_textTopCard2.setEnabled(false);
            cont_two_textTopCard3.setEnabled(false);
            cont_two_textTopCard4.setEnabled(false);
            cont_two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
            cont_two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard1.setBackgroundColor(getColor(R.color.red));
            cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout cont_two_skip_rl = findViewById(R.id.cont_two_skip_rl);
            RelativeLayout cont_two_skip_rl1 = findViewById(R.id.cont_two_skip_rl1);
            RelativeLayout cont_two_fiftyXfifty_Rl = findViewById(R.id.cont_two_fiftyXfifty_Rl);
            RelativeLayout cont_two_fiftyXfifty_Rl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);
            // A wrong pick spends a hint only when one is left. Example: counter 2 becomes 1 and
            // nothing more happens; counter 1 becomes 0, so the check below opens the reward
            // screen and swaps the rows; counter 0 stays 0, yet the reward screen still opens.
            if (counter >0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // This check runs whether or not a hint was spent just now, so any wrong pick at a
            // zero balance opens the reward screen.
            if (counter < 1) {
                startActivity(intentDialog);
                cont_two_skip_rl.setVisibility(View.GONE);
                cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                cont_two_skip_rl1.setVisibility(View.VISIBLE);
                cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // After 1000 ms the explanation appears and question 2 is wired; the pass listener
            // then routes continue to cont_two_pass.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    cont_twoanimCard1();
                    cont_twoContinueTextPass();
                }
            }, 1000);

        });
        // Right card of question 1. The correct sound plays first when enabled, then the balance
        // is checked: below 1 the tap only opens the reward screen and leaves the cards enabled,
        // so the question stays open. A right pick never spends a hint.
        cont_two_textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            if (counter < 1) {
                startActivity(intentDialog);
            } else {

                cont_two_textTopCard1.setEnabled(false);
                cont_two_textTopCard2.setEnabled(false);
                cont_two_textTopCard3.setEnabled(false);
                cont_two_textTopCard4.setEnabled(false);
                // The right card gets the same press_red animation as a wrong pick; green1 marks
                // it as right.
                cont_two_textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Ends in the like listener, so continue leads to cont_two_like.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard1();
                        cont_twoContinueTextLike();
                    }
                }, 1000);
            }
        });

        // Wrong pick on card 3 of question 1; same steps as card 1, with card 3 marked red.
        cont_two_textTopCard3.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            cont_two_textTopCard1.setEnabled(false);
            cont_two_textTopCard2.setEnabled(false);
            cont_two_textTopCard3.setEnabled(false);
            cont_two_textTopCard4.setEnabled(false);
            cont_two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
            cont_two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard3.setBackgroundColor(getColor(R.color.red));
            cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout cont_two_skip_rl = findViewById(R.id.cont_two_skip_rl);
            RelativeLayout cont_two_skip_rl1 = findViewById(R.id.cont_two_skip_rl1);
            RelativeLayout cont_two_fiftyXfifty_Rl = findViewById(R.id.cont_two_fiftyXfifty_Rl);
            RelativeLayout cont_two_fiftyXfifty_Rl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);
            // Spend only above 0; example: counter 1 becomes 0 and the dialog-and-swap block below
            // runs.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                cont_two_skip_rl.setVisibility(View.GONE);
                cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                cont_two_skip_rl1.setVisibility(View.VISIBLE);
                cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // The pass listener routes continue to cont_two_pass after the answer view.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    cont_twoanimCard1();
                    cont_twoContinueTextPass();
                }
            }, 1000);

        });
        // Wrong pick on card 2 of question 1; like cards 1 and 3 it ends in the pass listener.
        cont_two_textTopCard2.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            cont_two_textTopCard1.setEnabled(false);
            cont_two_textTopCard2.setEnabled(false);
            cont_two_textTopCard3.setEnabled(false);
            cont_two_textTopCard4.setEnabled(false);
            cont_two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard4.setBackgroundColor(getColor(R.color.green1));
            cont_two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard2.setBackgroundColor(getColor(R.color.red));
            cont_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout cont_two_skip_rl = findViewById(R.id.cont_two_skip_rl);
            RelativeLayout cont_two_skip_rl1 = findViewById(R.id.cont_two_skip_rl1);
            RelativeLayout cont_two_fiftyXfifty_Rl = findViewById(R.id.cont_two_fiftyXfifty_Rl);
            RelativeLayout cont_two_fiftyXfifty_Rl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl1);
            // Example: counter 3 becomes 2; no reward screen, no row swap.
            if (counter >0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                cont_two_skip_rl.setVisibility(View.GONE);
                cont_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                cont_two_skip_rl1.setVisibility(View.VISIBLE);
                cont_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    cont_twoanimCard1();
                    cont_twoContinueTextPass();
                }
            }, 1000);

        });

    }

    /**
     * Shows question 1's answer and prepares question 2. It moves the MotionLayout to
     * cont_two_answer0, plays text_up on the question, shrinks its text, shows the explanation,
     * continue text and fact panel, and hides the two layouts that the continue listeners make
     * visible again. The last three calls wire question 2, so question 2 reacts only after this
     * runs.
     */
    private void cont_twoanimCard1() {
        MotionLayout cont_two_motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout cont_two_iv111 = findViewById(R.id.cont_two_iv111);
        RelativeLayout cont_two_iv = findViewById(R.id.cont_two_iv);
        TextView cont_two_answer_quasion = findViewById(R.id.cont_two_answer_quasion);
        TextView cont_two_continue_text = findViewById(R.id.cont_two_continue_text);
        TextView cont_two_correct_answer = findViewById(R.id.cont_two_correct_answer);
        RelativeLayout cont_two_interesting_fact = findViewById(R.id.cont_two_interesting_fact);

        // transitionToState animates from the current state to cont_two_answer0 rather than
        // jumping there.
        cont_two_motionLayout.transitionToState(R.id.cont_two_answer0);
        cont_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // ofFloat(30f, 14f) animates a float from 30 to 14 over 400 ms; with the default
        // accelerate-decelerate interpolator the value at 200 ms is exactly 22. setTextSize(float)
        // takes scaled pixels (sp).
        ValueAnimator animation = ValueAnimator.ofFloat(30f, 14f);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns a boxed Float, which the cast unboxes.
                float progress = (float) animation.getAnimatedValue();
                cont_two_answer_quasion.setTextSize(progress);
            }
        });
        animation.start();
        // cont_twoCard1 made this INVISIBLE; it becomes visible here and fades in with
        // continue_alpha.
        cont_two_correct_answer.setVisibility(View.VISIBLE);
        cont_two_correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // These two layouts stay hidden until a continue listener sets them VISIBLE again.
        cont_two_iv111.setVisibility(View.INVISIBLE);
        cont_two_iv.setVisibility(View.INVISIBLE);
        cont_two_continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        cont_two_continue_text.setVisibility(View.VISIBLE);
        cont_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        cont_two_interesting_fact.setVisibility(View.VISIBLE);
        // These calls chain the quiz forward; without them question 2's cards, screenshot and skip
        // would have no listeners.
        cont_twoCard2();
        cont_twoScreen2();
        cont_twoSkip2();
    }

    /**
     * Question 2 version of the pass continue listener, using ids ending in 2: rest1 first, then
     * pass1 after 500 ms.
     */
    private void cont_twoContinueTextPass2(){

        MotionLayout animCard2222 = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout cont_two_iv111 = findViewById(R.id.cont_two_iv1112);
        RelativeLayout cont_two_iv = findViewById(R.id.cont_two_iv2);
        TextView cont_two_answer_quasion = findViewById(R.id.cont_two_answer_quasion2);
        TextView cont_two_continue_text = findViewById(R.id.cont_two_continue_text2);

        RelativeLayout cont_two_interesting_fact = findViewById(R.id.cont_two_interesting_fact2);
        cont_two_continue_text.setOnClickListener(v -> {

            cont_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            cont_two_iv111.setVisibility(View.VISIBLE);
            cont_two_iv.setVisibility(View.VISIBLE);
            cont_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            cont_two_continue_text.setVisibility(View.INVISIBLE);
            cont_two_interesting_fact.setVisibility(View.INVISIBLE);
            // cont_two_rest1 is question 2's rest state, matching cont_two_rest for question 1.
            animCard2222.transitionToState(R.id.cont_two_rest1);
            Handler handler = new Handler();
            // Each tap makes a new Handler; only the 500 ms delay matters, not which handler posts
            // it.
            handler.postDelayed(() -> animCard2222.transitionToState(R.id.cont_two_pass1), 500);

        });
    }

    /**
     * Question 2 like variant: the same steps as cont_twoContinueTextPass2, but the delayed step
     * goes to cont_two_like1.
     */
    private void cont_twoContinueTextLike2(){

        MotionLayout animCard2222 = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout cont_two_iv111 = findViewById(R.id.cont_two_iv1112);
        RelativeLayout cont_two_iv = findViewById(R.id.cont_two_iv2);
        TextView cont_two_answer_quasion = findViewById(R.id.cont_two_answer_quasion2);
        TextView cont_two_continue_text = findViewById(R.id.cont_two_continue_text2);
        TextView cont_two_correct_answer = findViewById(R.id.cont_two_correct_answer2);
        RelativeLayout cont_two_interesting_fact = findViewById(R.id.cont_two_interesting_fact2);
        cont_two_continue_text.setOnClickListener(v -> {
            cont_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            cont_two_iv111.setVisibility(View.VISIBLE);
            cont_two_iv.setVisibility(View.VISIBLE);
            cont_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            cont_two_continue_text.setVisibility(View.INVISIBLE);
            cont_two_interesting_fact.setVisibility(View.INVISIBLE);
            animCard2222.transitionToState(R.id.cont_two_rest1);
            Handler handler = new Handler();
            // Only this target, cont_two_like1 instead of cont_two_pass1, differs from the pass
            // listener.
            handler.postDelayed(() -> animCard2222.transitionToState(R.id.cont_two_like1), 500);

        });
    }
    /**
     * Skip for question 2. The right card here is cont_two_textTopCard32, kept in a local named
     * cont_two_textTopCard3, and a paid skip marks it green.
     */
    private void cont_twoSkip2() {
        TextView cont_two_skip2 = findViewById(R.id.cont_two_skip2);
        TextView cont_two_textTopCard3 = findViewById(R.id.cont_two_textTopCard32);
        ImageView cont_two_point12 = findViewById(R.id.cont_two_point2);
        cont_two_skip2.setOnClickListener(v -> {
            RelativeLayout cont_two_skip_rl2 = findViewById(R.id.cont_two_skip_rl2);
            RelativeLayout cont_two_skip_rl12 = findViewById(R.id.cont_two_skip_rl12);
            RelativeLayout cont_two_fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
            RelativeLayout cont_two_fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);
            // No balance: the reward screen opens and the method returns before anything is
            // disabled or charged.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // The skip button and all four cards are disabled first, so no second skip or answer
            // can run during the 1000 ms wait.
            cont_two_skip2.setEnabled(false);
            findViewById(R.id.cont_two_textTopCard12).setEnabled(false);
            findViewById(R.id.cont_two_textTopCard22).setEnabled(false);
            cont_two_textTopCard3.setEnabled(false);
            findViewById(R.id.cont_two_textTopCard42).setEnabled(false);
            // Example: counter 3 becomes 2 and is saved; the check below does nothing and question
            // 2's rows stay.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                cont_two_skip_rl2.setVisibility(View.GONE);
                cont_two_fiftyXfifty_Rl2.setVisibility(View.GONE);
                cont_two_skip_rl12.setVisibility(View.VISIBLE);
                cont_two_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            }
            // Marks cont_two_textTopCard32 green, the same card the answer listeners of question 2
            // treat as right.
            cont_two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            cont_two_textTopCard3.setBackgroundColor(getColor(R.color.green1));
            cont_two_point12.setImageResource(R.drawable.style_points_history_of_our_era_green);
            Handler handler = new Handler();
            // After 1000 ms cont_twoanimCard2 shows the explanation and wires question 3, and the
            // like listener routes continue to cont_two_like1.
            handler.postDelayed(() -> {
                cont_twoanimCard2();
                cont_twoContinueTextLike2();
            }, 1000);

        });
    }

    /**
     * Question 2's screenshot button, bound to cont_two_screen2. It animates the same
     * cont_two_img_screen and fills the same cont_two_img111 as the other nine buttons.
     */
    private void cont_twoScreen2() {
        ImageView resultScreen = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));

                //screenshot
                MotionLayout drawResultScreen = findViewById(R.id.cont_two_motionLayout);
                ImageView resultImage = findViewById(R.id.cont_two_img111); //find resultImage id
                Bitmap bitmap = Bitmap.createBitmap(drawResultScreen.getWidth(), drawResultScreen.getHeight(), Bitmap.Config.ARGB_8888); //create bitmap the size of the layout
                Canvas canvas = new Canvas(bitmap); //create canvas on the bitmap and draw the layout on it
                drawResultScreen.draw(canvas);
                resultImage.setImageBitmap(bitmap);

                //share
                try {

                    // Same fixed file name as the other questions, so this overwrites whatever
                    // capture was shared before.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The receiving app reads the content URI; the raw file path never goes into
                    // the intent.
                    Uri footballs = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            cachePath);
                    intent.putExtra(Intent.EXTRA_STREAM, footballs);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Failures are printed and dropped, as on question 1.
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Wires question 2. The locals do not follow the ids: textTopCard2 holds
     * cont_two_textTopCard32, the right card, and textTopCard3 holds cont_two_textTopCard22. The
     * fifty-fifty first hides textTopCard1 and textTopCard3, then textTopCard4.
     */
    private void cont_twoCard2() {
        TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard12);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard32);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard22);
        TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty2);

        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1112);
        RelativeLayout iv2 = findViewById(R.id.cont_two_iv2);

        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion2);
        TextView continueText = findViewById(R.id.cont_two_continue_text2);
        TextView correctAnswer = findViewById(R.id.cont_two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact2);
        ImageView point = findViewById(R.id.cont_two_point2);

        // Hidden until cont_twoanimCard2 shows them after an answer.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Fifty-fifty. The first press hides cards 1 and 3 only when a hint is spent. Then this
        // listener replaces itself, so the second press reveals card 2.
        fiftyXfifty.setOnClickListener((view) -> {
            RelativeLayout skipRl2 = findViewById(R.id.cont_two_skip_rl2);
            RelativeLayout skipRl12 = findViewById(R.id.cont_two_skip_rl12);
            RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
            RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);

            // No balance: only the reward screen opens and this listener is kept, so the next tap
            // checks the balance again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // cont_two_textTopCard12 and cont_two_textTopCard22 are hidden; the right card and
                // cont_two_textTopCard42 remain.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 1 becomes 0 and is saved, the reward screen opens, and the
                // second tap will swap question 2's rows.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {

                    startActivity(intentDialog);
                }
                // a second press reveals the correct answer
                fiftyXfifty.setOnClickListener((intention) -> {
                    if (counter < 1) {
                        skipRl2.setVisibility(View.GONE);
                        fiftyXfifty_Rl2.setVisibility(View.GONE);

                        skipRl12.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                    }

                    // With cont_two_textTopCard42 hidden, only the right card,
                    // cont_two_textTopCard32, is left, and it turns green.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Kept for the 500 ms step inside the continue listener below.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        cont_twoanimCard2();

                        // Inline continue listener for this path. It ends in like1 as
                        // cont_twoContinueTextLike2 does, and also swaps the rows when the balance
                        // is gone and hides the explanation text's colour.
                        continueText.setOnClickListener((next) -> {
                            if (counter < 1) {
                                skipRl2.setVisibility(View.GONE);
                                fiftyXfifty_Rl2.setVisibility(View.GONE);

                                skipRl12.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                            }

                            answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv2.setVisibility(View.VISIBLE);

                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);

                            // Transparent text keeps cont_two_correct_answer2 in the layout while
                            // nothing of it is seen.
                            correctAnswer.setTextColor(Color.TRANSPARENT);

                            motionLayout.transitionToState(R.id.cont_two_rest1);

                            // The transition to like1 starts 500 ms after rest1 is requested, so
                            // it begins from the rest state.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like1), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong pick on cont_two_textTopCard12. The listener is built as a named object and then
        // set, which behaves the same as an inline one.
        View.OnClickListener topCard1Listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                // The right answer, cont_two_textTopCard32, is shown green even though another
                // card was picked.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = findViewById(R.id.cont_two_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_two_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);

                // Spend only when a hint is left, so the balance stays at 0 instead of going
                // negative.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: counter 1 becomes 0, the reward screen opens and question 2's rows
                // switch to skip_rl12 and fiftyXfifty_Rl12.
                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                }

                // 1000 ms later the answer view appears and question 3 is wired; the pass listener
                // leads to cont_two_pass1.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard2();
                        cont_twoContinueTextPass2();
                    }
                }, 1000);
            }
        };

        textTopCard1.setOnClickListener(topCard1Listener);

        // Right card of question 2 (cont_two_textTopCard32). Nothing is charged; with a balance
        // below 1 only the reward screen opens and the four cards stay enabled.
        View.OnClickListener topCard2Listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // The correct sound above has already played even when this branch then only opens
                // the reward screen.
                if (counter < 1) {
                    startActivity(intentDialog);

                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The like listener leads continue to cont_two_like1.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard2();
                            cont_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        };

        textTopCard2.setOnClickListener(topCard2Listener);

        // Wrong pick on cont_two_textTopCard22, held in textTopCard3; same steps as the first
        // wrong card.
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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = findViewById(R.id.cont_two_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_two_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);

                // Example: counter 2 becomes 1, saved; the block below is skipped.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                }

                // Pass listener after the answer view: continue leads to rest1 and then pass1.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard2();
                        cont_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // Wrong pick on cont_two_textTopCard42; same steps again, with this card marked red.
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = findViewById(R.id.cont_two_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_two_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);

                // Example: counter 0 stays 0; the reward screen still opens below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                }

                // Shows question 2's answer, wires question 3 and sets the pass listener.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard2();
                        cont_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Question 2 counterpart of cont_twoanimCard1. It goes to cont_two_answer1, shrinks
     * cont_two_answer_quasion2, shows the explanation, continue text and fact panel, hides
     * cont_two_iv1112 and cont_two_iv2, and wires question 3.
     */
    private void cont_twoanimCard2() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1112);
        RelativeLayout iv2 = findViewById(R.id.cont_two_iv2);

        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion2);
        TextView continueText = findViewById(R.id.cont_two_continue_text2);
        TextView correctAnswer = findViewById(R.id.cont_two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact2);

        // cont_two_answer1 is question 2's answer state, one below the question number, as with
        // every question.
        motionLayout.transitionToState(R.id.cont_two_answer1);
        answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // The int literals 30 and 14 widen to float, giving the same 30 to 14 range as the 30f and
        // 14f used for question 1.
        ValueAnimator textValueAnimator = ValueAnimator.ofFloat(30, 14);
        textValueAnimator.setDuration(400);
        textValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float textSize = (float) valueAnimator.getAnimatedValue();

                answerQuasion.setTextSize(textSize);
            }
        });
        textValueAnimator.start();
        // cont_twoCard2 made this INVISIBLE; it appears now and fades in.
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        iv111.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Question 3 gets its cards, screenshot and skip listeners only here.
        cont_twoCard3();
        cont_twoScreen3();
        cont_twoSkip3();
    }

    /**
     * Question 3 pass listener: rest2 first, then pass2 after 500 ms.
     */
    private void cont_twoContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.cont_two_iv3);

        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion3);
        TextView continueText = findViewById(R.id.cont_two_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact3);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerQuasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // cont_two_rest2 is question 3's rest state.
                motionLayout.transitionToState(R.id.cont_two_rest2);

                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_pass2), 500);
            }
        });
    }

    /**
     * Question 3 like listener, ending in cont_two_like2; set after the right card t2 or a paid
     * skip.
     */
    private void cont_twoContinueTextLike3() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.cont_two_iv3);

        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion3);
        TextView continueText = findViewById(R.id.cont_two_continue_text3);
        TextView correctAnswer = findViewById(R.id.cont_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact3);

        continueText.setOnClickListener((view) -> {
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_two_rest2);

            Handler handler = new Handler();
            // Only this target differs from cont_twoContinueTextPass3.
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like2), 500);
        });
    }

    //skip
    private void cont_twoSkip3() {
        //get the view
        TextView cont_two_skip_Text = findViewById(R.id.cont_two_skip3);
        //correct answer button
        TextView t1_cont = findViewById(R.id.cont_two_textTopCard23);
        //color of answer button
        ImageView cont_two_imgBullet = findViewById(R.id.cont_two_point3);

        // Skip spends one joker, and with none left it only opens the dialog. The correct answer
        // (t2) is then shown as if it had been picked, and the continue text is wired as for a
        // right answer.
        cont_two_skip_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get the skip button
                RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
                //get the stop sign (that covers the skip button and stops the clicks)
                RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

                //get the 50x-50 joker
                RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
                //get the stop sign (that covers the joker and stops the clicks)
                RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

                // No balance: the reward screen opens and the method returns before any card is
                // disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disabling comes before the charge, so a fast second tap on skip cannot spend
                // twice.
                cont_two_skip_Text.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard13).setEnabled(false);
                t1_cont.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard33).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard43).setEnabled(false);
                //use one joker
                counter--;

                //save the remaining jokers
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Example: counter 1 becomes 0 and question 3's rows swap; with counter 2 it
                // becomes 1 and the rows stay.
                if (counter < 1) {
                    startActivity(intentDialog);
                    //hide button skip
                    cont_two_skipRL.setVisibility(View.GONE);

                    //hide button 50x-50
                    joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                    //display the views that stop the clicks on the joker buttons
                    cont_two_skip_RLr.setVisibility(View.VISIBLE);
                    joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);

                }

                //show the correct answer
                t1_cont.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                t1_cont.setBackgroundColor(getColor(R.color.green1));

                cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_green);

                //wait before showing the explanation
                Handler handler_15 = new Handler();
                handler_15.postDelayed(() -> {
                    // Shows question 3's answer and wires question 4; the like listener then takes
                    // the continue text.
                    cont_twoanimCard3();
                    cont_twoContinueTextLike3();
                }, 1000);

            }
        });

    }

    //use the screenshot button
    private void cont_twoScreen3() {
        //animate the image that writes Screenshot above the image button

        ImageView simpleImageView = findViewById(R.id.cont_two_img_screen);
        //get the view

        TextView cont_two_imgScreen = findViewById(R.id.cont_two_screen3);

        cont_two_imgScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadAnimation inflates a new Animation object on every call, so each tap starts
                // a fresh instance.
                Animation animation = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim);
                simpleImageView.startAnimation(animation);

                MotionLayout motionLayout= findViewById(R.id.cont_two_motionLayout);
                //get the view
                ImageView screenView = findViewById(R.id.cont_two_img111);
                //create Bitmap of the size of the view motionLayout
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),Bitmap.Config.ARGB_8888);
                //create a canvas
                Canvas canvas = new Canvas(bitmap);
                //draw the layout into the canvas
                motionLayout.draw(canvas);
                //display the Bitmap
                screenView.setImageBitmap(bitmap);
                try {
                    // Same cache file as the other nine buttons; the two literals are joined into
                    // the same name.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question"+".jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // The read grant lets the chosen app open this one URI without holding any
                    // storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Failures are printed and dropped, as on the other buttons.
                    e.printStackTrace();
                }

            }
        });

    }

    //add the listener to the buttons
    private void cont_twoCard3() {
        //the position of the 4 answer buttons
        TextView t1 = findViewById(R.id.cont_two_textTopCard13);
        // t2 is question 3's right card; picking t1, t3 or t4 costs one hint when one is left.
        TextView t2 = findViewById(R.id.cont_two_textTopCard23);
        TextView t3 = findViewById(R.id.cont_two_textTopCard33);
        TextView t4 = findViewById(R.id.cont_two_textTopCard43);

        //view joker 50X-50
        TextView joker50XFifty = findViewById(R.id.cont_two_fiftyXfifty3);

        //motionLayout
        MotionLayout motionL = findViewById(R.id.cont_two_motionLayout);

        //ID 2 (to pass and return)
        RelativeLayout cont_two_passTwo = findViewById(R.id.cont_two_iv1113);

        //ID 22 (to pass and return)
        RelativeLayout cont_two_passTwo_ONE = findViewById(R.id.cont_two_iv3);

        //get ID of the initial text of the button that explains the question (to animate)
        TextView cont_two_quasionInitialText = findViewById(R.id.cont_two_answer_quasion3);

        //the "continue" text
        TextView cont_two_action_word = findViewById(R.id.cont_two_continue_text3);

        //Now will not be displayed immediately
        cont_two_action_word.setVisibility(View.INVISIBLE);

        //explanatory text of the answer
        TextView textInteresting = findViewById(R.id.cont_two_correct_answer3);

        //Now will not be displayed immediately
        textInteresting.setVisibility(View.INVISIBLE);

        //declare the interesting fact text
        RelativeLayout interesting_fact_pass = findViewById(R.id.cont_two_interesting_fact3);

        //Now will not be displayed immediately
        interesting_fact_pass.setVisibility(View.INVISIBLE);

        //points
        ImageView cont_two_imgBullet = findViewById(R.id.cont_two_point3);

        //joker 50X-50: the first click removes two wrong answers, the next one reveals the answer
        joker50XFifty.setOnClickListener(v -> {
            //get the skip button
            RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
            //get the stop sign (that covers the skip button and stops the clicks)
            RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

            //get the 50x-50 joker
            RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
            //get the stop sign (that covers the joker and stops the clicks)
            RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

            // With no jokers left, nothing is removed, only the dialog opens and the listener is
            // not replaced, so a later click takes this path again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                //remove the answers t1 and t3
                t1.setVisibility(View.INVISIBLE);

                // t1 and t3 go on the first stage; t4 is kept for the second tap.
                t3.setVisibility(View.INVISIBLE);

                //use one joker
                counter--;

                //save the remaining jokers
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Example: counter 1 becomes 0 and the reward screen opens now, while question 3's
                // rows swap only on the second tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // The second tap reads counter but never changes it, so the reveal is free.
                joker50XFifty.setOnClickListener(vAnswer -> {
                    // Swaps the rows only if the first stage used the last hint.
                    if (counter < 1) {
                        //hide button skip and button 50x-50
                        cont_two_skipRL.setVisibility(View.GONE);
                        joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                        //display the views that stop the clicks on the joker buttons
                        cont_two_skip_RLr.setVisibility(View.VISIBLE);
                        joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                    }

                    //remove the last wrong answer
                    t4.setVisibility(View.INVISIBLE);

                    //correct answer (t2)
                    t2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t2.setBackgroundColor(getColor(R.color.green1));

                    cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //wait before showing the explanation
                    Handler handler_four = new Handler();
                    // 1000 ms later question 3's answer appears and question 4 is wired; then the
                    // continue text gets the inline listener below instead of
                    // cont_twoContinueTextLike3.
                    handler_four.postDelayed(() -> {
                        cont_twoanimCard3();

                        //the continue text returns to the question
                        cont_two_action_word.setOnClickListener(vNext -> {
                            if (counter < 1) {
                                cont_two_skipRL.setVisibility(View.GONE);
                                joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                                cont_two_skip_RLr.setVisibility(View.VISIBLE);
                                joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                            }

                            //animation appears initial text
                            cont_two_quasionInitialText.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            cont_two_passTwo.setVisibility(View.VISIBLE);
                            cont_two_passTwo_ONE.setVisibility(View.VISIBLE);
                            interesting_fact_pass.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                            //hide the continue text and the interesting fact
                            cont_two_action_word.setVisibility(View.INVISIBLE);
                            interesting_fact_pass.setVisibility(View.INVISIBLE);

                            //hide the explanatory text of the answer
                            textInteresting.setTextColor(Color.TRANSPARENT);

                            // Move to the rest state first. Then, after 500 ms, go on to like2.
                            // Calling both at once would skip the rest state.
                            motionL.transitionToState(R.id.cont_two_rest2);

                            handler_four.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //continue the motion layout transition
                                    motionL.transitionToState(R.id.cont_two_like2);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        //t1
        t1.setOnClickListener(new View.OnClickListener() {

            // Wrong pick t1 of question 3. After this tap all four cards stay disabled for the
            // rest of this activity, since no code enables them again.
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    //play the incorrect sound
                    MusicService.incorrect();
                }

                //disable buttons
                t1.setEnabled(false);
                t2.setEnabled(false);
                t3.setEnabled(false);
                t4.setEnabled(false);

                //wrong answer (t1)
                t1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                t1.setBackgroundColor(getColor(R.color.red));

                //correct answer (t2)
                t1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                t2.setBackgroundColor(getColor(R.color.green1));

                cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //get the skip button
                RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
                //get the stop sign (that covers the skip button and stops the clicks)
                RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

                //get the 50x-50 joker
                RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
                //get the stop sign (that covers the joker and stops the clicks)
                RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

                //a wrong answer costs one joker
                if(counter>0) {
                    // Example: counter 2 becomes 1 and nothing else happens; counter 0 skips this
                    // branch and stays 0.
                    counter--;

                    //save the remaining jokers
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At a zero balance a wrong pick also opens the reward screen and swaps question
                // 3's rows.
                if (counter < 1) {
                    startActivity(intentDialog);
                    //hide button skip
                    cont_two_skipRL.setVisibility(View.GONE);

                    //hide button 50x-50
                    joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                    //display the views that stop the clicks on the joker buttons
                    cont_two_skip_RLr.setVisibility(View.VISIBLE);
                    joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                }

                //wait before showing the explanation
                Handler handler_1 = new Handler();
                // Ends in cont_twoContinueTextPass3, so continue leads to rest2 and then pass2.
                handler_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard3();
                        cont_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });

        //t2
        t2.setOnClickListener(new View.OnClickListener(){

            // Right card t2 of question 3. It spends nothing; with a balance below 1 only the
            // reward screen opens and the four cards stay enabled.
            @Override
            public void onClick(View v) {
                    if(sound_correct==1){
                        //play the correct sound
                        MusicService.correct();
                    }

                    // The balance check comes after the sound, so the correct sound plays even
                    // when the tap only opens the reward screen.
                    if (counter < 1) {
                        startActivity(intentDialog);

                    } else {

                        //disable buttons

                        t1.setEnabled(false);
                        t2.setEnabled(false);
                        t3.setEnabled(false);
                        t4.setEnabled(false);

                        t2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                        t2.setBackgroundColor(getColor(R.color.green1));

                        cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        //wait before showing the explanation
                        Handler handler_n3 = new Handler();
                        // The like listener routes continue to cont_two_like2.
                        handler_n3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cont_twoanimCard3();
                                cont_twoContinueTextLike3();
                            }
                        }, 1000);

                    }
            }
        });

        //t3
        t3.setOnClickListener(new View.OnClickListener() {
            // Wrong pick t3; same steps as t1 with t3 marked red and t2 green.
            @Override
            public void onClick(View v) {
                    if(sound_correct==1) {
                        //play the incorrect sound
                        MusicService.incorrect();
                    }

                    //disable buttons
                    t1.setEnabled(false);
                    t2.setEnabled(false);
                    t3.setEnabled(false);
                    t4.setEnabled(false);

                    //wrong answer (t3)

                    t3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t3.setBackgroundColor(getColor(R.color.red));

                    //correct answer (t2)

                    t3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t2.setBackgroundColor(getColor(R.color.green1));

                    cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    //get the skip button
                    RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
                    //get the stop sign (that covers the skip button and stops the clicks)
                    RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

                    //get the 50x-50 joker
                    RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
                    //get the stop sign (that covers the joker and stops the clicks)
                    RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

                    //a wrong answer costs one joker
                    if(counter>0) {
                        // Example: counter 1 becomes 0, so the block below opens the reward screen
                        // and swaps rows rl3 to rl13.
                        counter--;

                        //save the remaining jokers
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);
                        //hide button skip
                        cont_two_skipRL.setVisibility(View.GONE);

                        //hide button 50x-50
                        joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                        //display the views that stop the clicks on the joker buttons
                        cont_two_skip_RLr.setVisibility(View.VISIBLE);
                        joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                    }

                    //wait before showing the explanation
                    Handler handler_2 = new Handler();
                    // Pass listener after the answer view: rest2, then pass2.
                    handler_2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard3();
                            cont_twoContinueTextPass3();
                        }
                    }, 1000);

            }
        });

        //t4
        t4.setOnClickListener(new View.OnClickListener() {
            // Wrong pick t4; same steps as t1 and t3.
            @Override
            public void onClick(View v) {
                    if(sound_correct==1) {
                        //play the incorrect sound
                        MusicService.incorrect();
                    }

                    //disable buttons
                    t1.setEnabled(false);
                    t2.setEnabled(false);
                    t3.setEnabled(false);
                    t4.setEnabled(false);

                    //wrong answer
                    t4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t4.setBackgroundColor(getColor(R.color.red));

                    //correct answer (t2)

                    t4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    t2.setBackgroundColor(getColor(R.color.green1));

                    cont_two_imgBullet.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    //get the skip button
                    RelativeLayout cont_two_skipRL = findViewById((R.id.cont_two_skip_rl3));
                    //get the stop sign (that covers the skip button and stops the clicks)
                    RelativeLayout cont_two_skip_RLr = findViewById(R.id.cont_two_skip_rl13);

                    //get the 50x-50 joker
                    RelativeLayout joker_RemoveHistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl3);
                    //get the stop sign (that covers the joker and stops the clicks)
                    RelativeLayout joker_RemoveRLr_HistoryOfOurEraTwo = findViewById(R.id.cont_two_fiftyXfifty_Rl13);

                    //a wrong answer costs one joker
                    if(counter>0) {
                        // Spend only above 0, so the balance never goes below 0 on a wrong pick.
                        counter--;

                        //save the remaining jokers
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);
                        //hide button skip
                        cont_two_skipRL.setVisibility(View.GONE);

                        //hide button 50x-50
                        joker_RemoveHistoryOfOurEraTwo.setVisibility(View.GONE);

                        //display the views that stop the clicks on the joker buttons
                        cont_two_skip_RLr.setVisibility(View.VISIBLE);
                        joker_RemoveRLr_HistoryOfOurEraTwo.setVisibility(View.VISIBLE);
                    }

                    //wait before showing the explanation
                    Handler handler_3 = new Handler();
                    // Answer view, then question 4 wired, then the pass listener.
                    handler_3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard3();
                            cont_twoContinueTextPass3();
                        }
                    }, 1000);
                }
        });
    }

    //=======================================================
    private void cont_twoanimCard3() {

        // Question 3's answer view. The views are looked up again by id because none is kept in a
        // field; the MotionLayout moves to cont_two_answer2 and question 4 is wired at the end.
        MotionLayout motionL = findViewById(R.id.cont_two_motionLayout);

        //ID 2 (to pass and return)
        RelativeLayout cont_two_passTwo = findViewById(R.id.cont_two_iv1113);

        //ID 22 (to pass and return)
        RelativeLayout cont_two_passTwo_ONE = findViewById(R.id.cont_two_iv3);

        //get ID of the initial text of the button that explains the question (to animate)
        TextView cont_two_quasionInitialText = findViewById(R.id.cont_two_answer_quasion3);

        //the "continue" text
        TextView cont_two_passOne_TWO = findViewById(R.id.cont_two_continue_text3);

        //explanatory text of the answer
        TextView textInteresting = findViewById(R.id.cont_two_correct_answer3);

        //declare the interesting fact text
        RelativeLayout interesting_fact_pass = findViewById(R.id.cont_two_interesting_fact3);

        //=======================================================
        //move the motion layout to the answer state
        motionL.transitionToState(R.id.cont_two_answer2);

        //move the question text up
        cont_two_quasionInitialText.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up));

        //shrink the question text
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        // The same 400 ms shrink from 30 sp to 14 sp as every question uses.
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                cont_two_quasionInitialText.setTextSize(value);
            }
        });

        animator.start();

        //show the explanatory text of the answer
        textInteresting.setVisibility(View.VISIBLE);

        textInteresting.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        //hide the answer buttons
        cont_two_passTwo.setVisibility(View.INVISIBLE);
        cont_two_passTwo_ONE.setVisibility(View.INVISIBLE);
        //show the text button that gives us the possibility to move on to the next question
        cont_two_passOne_TWO.setVisibility(View.VISIBLE);
        // This view is set VISIBLE before its fade starts, the reverse order of question 1; either
        // way it ends up shown.
        cont_two_passOne_TWO.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        //=======================================================

        interesting_fact_pass.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        //show the interesting fact
        interesting_fact_pass.setVisibility(View.VISIBLE);

        //===================================================
        //answer cards
        cont_twoCard4();

        //Screenshot
        cont_twoScreen4();

        //Skip
        cont_twoSkip4();
    }

    /**
     * Wires question 4. textTopCard2 holds cont_two_textTopCard34, the right card, and
     * textTopCard3 holds cont_two_textTopCard24. Unlike questions 1 to 3, the fifty-fifty reveal
     * here hands the continue text to cont_twoContinueTextLike4 instead of an inline listener.
     */
    private void cont_twoCard4() {

        TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard14);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard34);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard24);
        TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard44);
        TextView fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1114);
        RelativeLayout iv = findViewById(R.id.cont_two_iv4);
        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion4);
        TextView continueText = findViewById(R.id.cont_two_continue_text4);
        TextView correctAnswer = findViewById(R.id.cont_two_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact4);
        ImageView point = findViewById(R.id.cont_two_point4);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first press hides two wrong cards only when it charges; with nothing left only the
        // dialog opens.
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
            RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
            RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
            RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Cards with ids ending in 14 and 24 are hidden; the right card and
                // cont_two_textTopCard44 remain.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1, no reward screen, and the next tap goes to the
                // reveal.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // A second press hides the fourth card and marks the right answer
                fiftyXfifty.setOnClickListener(view1 -> {
                    // Swaps question 4's rows if the first stage used the last hint.
                    if (counter < 1) {
                        rl1.setVisibility(View.GONE);
                        rl2.setVisibility(View.GONE);
                        rl11.setVisibility(View.VISIBLE);
                        rl21.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // 1000 ms later question 5 is wired and the like listener routes continue to
                    // cont_two_like3.
                    handler.postDelayed(() -> {
                        cont_twoanimCard4();
                        cont_twoContinueTextLike4();
                    }, 1000);
                });
            }
        });

        // Wrong pick on cont_two_textTopCard14: sound if enabled, all four cards disabled, the
        // right card green, this card red, point red.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (sound_correct==1)
                { MusicService.incorrect(); }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                // Using ContHistoryOfOurEraTwo.this.getColor inside the anonymous class is the
                // same call as getColor elsewhere; both resolve against the activity.
                textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
                RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
                RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
                RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);
                // Example: counter 1 becomes 0, the reward screen opens and rl4 and
                // fiftyXfifty_Rl4 give way to their 14 counterparts.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1)
                { startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    rl21.setVisibility(View.VISIBLE);
                }
                // Pass listener: continue leads to rest3 and then pass3.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard4();
                        cont_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Right card of question 4 (cont_two_textTopCard34): free of charge; below 1 the tap only
        // opens the reward screen.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1)
                { MusicService.correct(); }
                // Nothing is disabled in this branch, so the player can tap an answer again later.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            cont_twoanimCard4();
                            cont_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong pick on cont_two_textTopCard24, held in textTopCard3.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1)
                { MusicService.incorrect(); }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
                RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
                RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
                RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);
                // Example: counter 3 becomes 2 and is saved; the rows stay.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1)
                { startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    rl21.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard4();
                        cont_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Wrong pick on cont_two_textTopCard44; same steps as the other wrong cards.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1)
                { MusicService.incorrect(); }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
                RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
                RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
                RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);
                // Spend only when a hint is left.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1)
                { startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    rl21.setVisibility(View.VISIBLE);
                }
                // Answer view after 1000 ms, then the pass listener.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard4();
                        cont_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Skip for question 4. It marks cont_two_textTopCard34 green, the same card the answer
     * listeners treat as right, and ends with the like listener.
     */
    private void cont_twoSkip4() {
        TextView skip = findViewById(R.id.cont_two_skip4);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard34);
        ImageView point = findViewById(R.id.cont_two_point4);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout rl1 = findViewById(R.id.cont_two_skip_rl4);
                RelativeLayout rl11 = findViewById(R.id.cont_two_skip_rl14);
                RelativeLayout rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl4);
                RelativeLayout rl21 = findViewById(R.id.cont_two_fiftyXfifty_Rl14);
                // No balance: reward screen only, returning before anything is disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and the four cards are disabled first, so the 1000 ms wait cannot be cut in
                // by another paid tap.
                skip.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard14).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard24).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard44).setEnabled(false);
                // Example: counter 1 becomes 0 and is saved; the reward screen opens and rl4 and
                // fiftyXfifty_Rl4 are replaced by rl14 and fiftyXfifty_Rl14.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    rl21.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(ContHistoryOfOurEraTwo.this.getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // After 1000 ms the answer view appears, question 5 is wired and continue leads to
                // like3.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard4();
                        cont_twoContinueTextLike4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Question 4 pass listener: rest3 first, then pass3 after 500 ms.
     */
    private void cont_twoContinueTextPass4() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1114);
        RelativeLayout iv = findViewById(R.id.cont_two_iv4);
        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion4);
        TextView continueText = findViewById(R.id.cont_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact4);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answerQuasion.startAnimation(animation);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // cont_two_rest3 is question 4's rest state.
                motionLayout.transitionToState(R.id.cont_two_rest3);

                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.cont_two_pass3);
                },500);
            }
        });
    }

    /**
     * Question 4 like listener: rest3, then like3 after 500 ms.
     */
    private void cont_twoContinueTextLike4() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1114);
        RelativeLayout iv = findViewById(R.id.cont_two_iv4);
        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion4);
        TextView continueText = findViewById(R.id.cont_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact4);

        continueText.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answerQuasion.startAnimation(animation);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_two_rest3);
            Handler handler = new Handler();
            // Only this target differs from the pass listener.
            handler.postDelayed(() -> { motionLayout.transitionToState(R.id.cont_two_like3); },500);
        });
    }

    /**
     * Question 4's screenshot button, bound to cont_two_screen4, with the same capture-and-share
     * steps as the others.
     */
    private void cont_twoScreen4() {
        ImageView screenAnim = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView iv = findViewById(R.id.cont_two_img111);
                // The size is read at tap time, so the capture always matches the layout's current
                // dimensions.
                Bitmap oBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas oCanvas = new Canvas(oBitmap);
                motionLayout.draw(oCanvas);
                iv.setImageBitmap(oBitmap);
                try {
                    File f = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream oFileOutputStream = new FileOutputStream(f)) {
                        oBitmap.compress(Bitmap.CompressFormat.JPEG, 100, oFileOutputStream);
                        oFileOutputStream.flush();
                    }
                    f.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The same provider authority as the other nine buttons; a mismatch with the
                    // manifest would end in the catch below.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", f);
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
     * Question 4's answer view at cont_two_answer3; question 5 is wired at the end.
     */
    private void cont_twoanimCard4() {

        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.cont_two_iv1114);
        RelativeLayout iv4 = findViewById(R.id.cont_two_iv4);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.cont_two_continue_text4);
        TextView correct_answer = findViewById(R.id.cont_two_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.cont_two_interesting_fact4);

        // The answer state is always one below the question number: question 4 uses
        // cont_two_answer3.
        motionLayout.transitionToState(R.id.cont_two_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up));

        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The boxed Float is passed to setTextSize(float) and unboxed there.
                Float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 5 gets its listeners only from here.
        cont_twoCard5();
        cont_twoScreen5();
        cont_twoSkip5();
    }

    /**
     * Question 5 pass listener: rest4 first, then pass4 after 500 ms.
     */
    private void cont_twoContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.cont_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_two_iv5);

        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.cont_two_continue_text5);
        RelativeLayout interesting_factor = findViewById(R.id.cont_two_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interesting_factor.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_factor.setVisibility(View.INVISIBLE);
                // cont_two_rest4 is question 5's rest state.
                motionLayout.transitionToState(R.id.cont_two_rest4);

                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_pass4), 500);

            }
        });

    }

    /**
     * Question 5 like listener: rest4, then like4 after 500 ms.
     */
    private void cont_twoContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.cont_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_two_iv5);

        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.cont_two_continue_text5);
        RelativeLayout interesting_factor = findViewById(R.id.cont_two_interesting_fact5);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_factor.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_factor.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_two_rest4);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like4), 500);

        });

    }

    /**
     * Skip for question 5; the right card is cont_two_textTopCard25, held in textTopCard2.
     */
    private void cont_twoSkip5() {
        TextView skip5 = findViewById(R.id.cont_two_skip5);
        // This card turns green on a paid skip.
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard25);

        ImageView point1 = findViewById(R.id.cont_two_point5);

        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl5 = findViewById(R.id.cont_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.cont_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.cont_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.cont_two_fiftyXfifty_Rl15);

                // No balance: reward screen and return, with nothing disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                skip5.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard15).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard35).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard45).setEnabled(false);
                // A skip always costs one from counter and saves it at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: counter 1 becomes 0, the reward screen opens and skip_rl5 and
                // fiftyXfifty_Rl5 give way to skip_rl15 and fiftyXfifty_Rl15.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // After 1000 ms question 6 is wired and continue leads to like4.
                handler.postDelayed(() -> {
                    cont_twoanimCard5();
                    cont_twoContinueTextLike5();
                }, 1000);

            }
        });

    }

    /**
     * Question 5's screenshot button, same steps as the others.
     */
    private void cont_twoScreen5() {
        ImageView cont_two_img_screen = findViewById(R.id.cont_two_img_screen);
        TextView screen5 = findViewById(R.id.cont_two_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cont_two_img_screen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView imageView2 = findViewById(R.id.cont_two_img111);

                Bitmap screenShot = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenShot);
                motionLayout.draw(canvas);

                imageView2.setImageBitmap(screenShot);

                try {
                    // Same cache file name again; each share replaces the last.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        screenShot.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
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
     * Wires question 5. The fifty-fifty steps are split into onCard5Answered, onCard5Revealed and
     * onCard5Animated, which receive every view as a parameter; the answer cards work as on the
     * other questions, with cont_two_textTopCard25 as the right card.
     */
    private void cont_twoCard5() {
        TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard45);
        TextView fifty5 = findViewById(R.id.cont_two_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.cont_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_two_iv5);

        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.cont_two_continue_text5);
        TextView correct_answer = findViewById(R.id.cont_two_correct_answer5);
        RelativeLayout interesting_factor = findViewById(R.id.cont_two_interesting_fact5);
        ImageView point1 = findViewById(R.id.cont_two_point5);

        // Hidden until cont_twoanimCard5 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_factor.setVisibility(View.INVISIBLE);
        // Fifty-fifty: the first tap hides two wrong answers and spends one from counter, the
        // second hides the last wrong one and marks the correct answer.
        fifty5.setOnClickListener(view -> onCard5Answered(textTopCard1, textTopCard3, fifty5, textTopCard4, textTopCard2, point1,
                continue_text, answer_quasion, iv1115, iv5, interesting_factor, correct_answer, motionLayout, view));

        // Wrong pick on cont_two_textTopCard15: sound if enabled, cards disabled, the right card
        // green, this card red, point red.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.cont_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.cont_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.cont_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.cont_two_fiftyXfifty_Rl15);
                // Example: counter 2 becomes 1; the reward screen stays closed.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                // Answer view and pass listener after 1000 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard5();
                        cont_twoContinueTextPass5();

                    }
                }, 1000);

            }
        });

        // Right card of question 5: free; below 1 it only opens the reward screen.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // The cards stay enabled in this branch.
                if (counter < 1) {
                    startActivity(intentDialog);

                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard5();
                            cont_twoContinueTextLike5();

                        }
                    }, 1000);
                }

            }
        });

        // Wrong pick on cont_two_textTopCard35; same steps as card 1.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.cont_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.cont_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.cont_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.cont_two_fiftyXfifty_Rl15);
                // Spend only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard5();
                        cont_twoContinueTextPass5();

                    }
                }, 1000);

            }
        });

        // Wrong pick on cont_two_textTopCard45; same steps as the other wrong cards.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.cont_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.cont_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.cont_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.cont_two_fiftyXfifty_Rl15);
                // Example: counter 0 stays 0 and the reward screen opens below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard5();
                        cont_twoContinueTextPass5();

                    }
                }, 1000);

            }
        });

    }

    /**
     * First fifty-fifty stage for question 5. The parameter names do not match what is passed:
     * textBottomCard3 and textTopCard3 get cont_two_textTopCard15 and 35, contCard2 the
     * fifty-fifty button itself, textBottomCard2 card 45, textTopCard2 the right card 25,
     * textBottomCard6 the continue text, textTopCard1 the question text and textTopCard6 the
     * explanation. It spends one hint and points the button at onCard5Revealed.
     */
    public void onCard5Answered(TextView textBottomCard3, TextView textTopCard3, TextView contCard2, TextView textBottomCard2, TextView textTopCard2, ImageView point2, TextView textBottomCard6, TextView textTopCard1, RelativeLayout relayt1, RelativeLayout relayt2, RelativeLayout relayt3, TextView textTopCard6, MotionLayout motionLayout, View animSkipParent) {
        // The four question-5 rows are looked up here and passed on, so the later stages can swap
        // them.
        RelativeLayout skipRl5 = findViewById(R.id.cont_two_skip_rl5);
        RelativeLayout skipRl15 = findViewById(R.id.cont_two_skip_rl15);
        RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.cont_two_fiftyXfifty_Rl5);
        RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.cont_two_fiftyXfifty_Rl15);
        //Кнопка <Продолжить>
        if (counter < 1) {
            // No balance: the reward screen opens and the button keeps this handler.
            startActivity(intentDialog);
        } else {
            textBottomCard3.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Example: counter 1 becomes 0 and is saved, the reward screen opens, and
            // onCard5Revealed will swap the rows on the next tap.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            //проверка: для повторного касания
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // The button's listener is replaced, so the next tap runs the reveal stage; the tapped
            // view goes in as animSkipParent.
            contCard2.setOnClickListener(v -> onCard5Revealed(skipRl5, fiftyXfifty_Rl5, skipRl15, fiftyXfifty_Rl15,
                    textBottomCard2, textTopCard2, point2, textBottomCard6, textTopCard1, relayt1, relayt2, relayt3,
                    textTopCard6, motionLayout, v));
        }
    }

    /**
     * Reveal stage. The parameters are renamed again: textBottomCard2 is card 45, hidden now;
     * textTopCard6 is the right card 25, turned green; contCard2 is the continue text and
     * contCard3 the question text; naterialCardData2 to 4 are cont_two_iv1115, cont_two_iv5 and
     * the fact panel; textTopCard7 is the explanation. No hint is spent, and after 1000 ms
     * onCard5Animated runs with this method's handler.
     */
    public void onCard5Revealed(RelativeLayout skipParent5, RelativeLayout fiftyXfifty_Rl5, RelativeLayout skipParent15, RelativeLayout fiftyXfifty_Rl15, TextView textBottomCard2, TextView textTopCard6, ImageView point2, TextView contCard2, TextView contCard3, RelativeLayout naterialCardData2, RelativeLayout naterialCardData3, RelativeLayout naterialCardData4, TextView textTopCard7, MotionLayout motionLayout, View animSkipParent) {
        // Swaps the rows only when the first stage left nothing.
        if (counter < 1) {
            skipParent5.setVisibility(View.GONE);
            fiftyXfifty_Rl5.setVisibility(View.GONE);
            skipParent15.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
        }
        // Hides card 45, so only the right card of the four remains.
        textBottomCard2.setVisibility(View.INVISIBLE);
        textTopCard6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard6.setBackgroundColor(getColor(R.color.green1));
        point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The same handler goes to onCard5Animated, which posts the 500 ms continue step with it.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                onCard5Animated(contCard2, skipParent5, fiftyXfifty_Rl5, skipParent15, fiftyXfifty_Rl15, contCard3, naterialCardData2, naterialCardData3, naterialCardData4, textTopCard7, motionLayout, handler);
            }
        };
        handler.postDelayed(r, 1000);
    }

    /**
     * Shows question 5's answer through cont_twoanimCard5, which also wires question 6, then sets
     * the continue listener for this path: rest4, then like4 after 500 ms, with the explanation
     * made transparent.
     */
    public void onCard5Animated(TextView contCard2, RelativeLayout skipParent5, RelativeLayout fiftyXfifty_Rl5, RelativeLayout skipParent15, RelativeLayout fiftyXfifty_Rl15, TextView contCard3, RelativeLayout naterialCardData2, RelativeLayout naterialCardData3, RelativeLayout naterialCardData4, TextView textTopCard7, MotionLayout motionLayout, Handler handler) {
        // cont_twoanimCard5 never sets a listener on question 5's continue text, so the one set
        // below is the one that runs.
        cont_twoanimCard5();
        //Нажатие <Продолжить>
        contCard2.setOnClickListener(v -> {
            // Swaps question 5's rows on continue when the balance is gone.
            if (counter < 1) {
                skipParent5.setVisibility(View.GONE);
                fiftyXfifty_Rl5.setVisibility(View.GONE);
                skipParent15.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
            }

            contCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));

            naterialCardData2.setVisibility(View.VISIBLE);
            naterialCardData3.setVisibility(View.VISIBLE);

            naterialCardData4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            contCard2.setVisibility(View.INVISIBLE);
            naterialCardData4.setVisibility(View.INVISIBLE);
            // The explanation stays VISIBLE but becomes unseen.
            textTopCard7.setTextColor(Color.TRANSPARENT);

            // Rest state first, then like4 after 500 ms.
            motionLayout.transitionToState(R.id.cont_two_rest4);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_two_like4);
                }
            }, 500);
        });
    }

    /**
     * Question 5's answer view at cont_two_answer4. The locals skipRl5, fiftyXfifty_Rl5 and skip5
     * hold cont_two_iv1115, cont_two_iv5 and the continue text, not the skip rows; the first two
     * are hidden and the continue text is shown.
     */
    private void cont_twoanimCard5() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout skipRl5 = findViewById(R.id.cont_two_iv1115);
        RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.cont_two_iv5);
        TextView answer_quasion5 = findViewById(R.id.cont_two_answer_quasion5);
        TextView skip5 = findViewById(R.id.cont_two_continue_text5);
        TextView correct_answer5 = findViewById(R.id.cont_two_correct_answer5);

        RelativeLayout interesting_fact5 = findViewById(R.id.cont_two_interesting_fact5);
        motionLayout.transitionToState(R.id.cont_two_answer4);

        answer_quasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // уменьшение размера текста вопроса
        final float from = 30;
        final float to = 14;
        // from and to give the same 30 to 14 range over 400 ms as the other questions.
        ValueAnimator animation = ValueAnimator.ofFloat(from, to);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                final float SizeText = (float) animator.getAnimatedValue();
                answer_quasion5.setTextSize(SizeText);
            }
        });
        animation.start();

        correct_answer5.setVisibility(View.VISIBLE);
        correct_answer5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        // These hold cont_two_iv1115 and cont_two_iv5 despite their names.
        skipRl5.setVisibility(View.INVISIBLE);
        fiftyXfifty_Rl5.setVisibility(View.INVISIBLE);
        skip5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        skip5.setVisibility(View.VISIBLE);
        interesting_fact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact5.setVisibility(View.VISIBLE);

        // Question 6 is wired only from here.
        cont_twoCard6();

        cont_twoScreen6();
        cont_twoSkip6();

    }

    /**
     * Question 6 pass listener. skip6 holds the continue text cont_two_continue_text6, and skipRl6
     * and fiftyXfifty_Rl6 hold cont_two_iv1116 and cont_two_iv6; the move is rest5, then pass5
     * after 500 ms.
     */
    private void cont_twoContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout skipRl6 = findViewById(R.id.cont_two_iv1116);
        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_two_iv6);
        TextView answer_quasion6 = findViewById(R.id.cont_two_answer_quasion6);
        TextView skip6 = findViewById(R.id.cont_two_continue_text6);
        RelativeLayout interesting_fact6 = findViewById(R.id.cont_two_interesting_fact6);

        skip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                skipRl6.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl6.setVisibility(View.VISIBLE);
                interesting_fact6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                skip6.setVisibility(View.INVISIBLE);
                interesting_fact6.setVisibility(View.INVISIBLE);

                // cont_two_rest5 is question 6's rest state.
                motionLayout.transitionToState(R.id.cont_two_rest5);
                //Запустили pass6
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.cont_two_pass5);

                }, 500);
            }
        });
    }

    /**
     * Question 6 like listener: the same ids as the pass listener, ending in like5.
     */
    private void cont_twoContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout skipRl6 = findViewById(R.id.cont_two_iv1116);
        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_two_iv6);
        TextView answer_quasion6 = findViewById(R.id.cont_two_answer_quasion6);
        TextView skip6 = findViewById(R.id.cont_two_continue_text6);
        RelativeLayout interesting_fact6 = findViewById(R.id.cont_two_interesting_fact6);
        skip6.setOnClickListener(v -> {
            answer_quasion6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            skipRl6.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl6.setVisibility(View.VISIBLE);
            interesting_fact6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            skip6.setVisibility(View.INVISIBLE);
            interesting_fact6.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_two_rest5);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.cont_two_like5);

            }, 500);
        });
    }

    /**
     * Skip for question 6; it marks cont_two_textTopCard36, the right card, held here in
     * textTopCard3.
     */
    private void cont_twoSkip6() {
        TextView skip6 = findViewById(R.id.cont_two_skip6);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard36);
        ImageView point2 = findViewById(R.id.cont_two_point6);

        skip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl6 = findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skipRl16 = findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_two_fiftyXfifty_Rl16);
                // No balance: reward screen and return, nothing disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and the four cards are disabled before the spend.
                skip6.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard16).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard26).setEnabled(false);
                textTopCard3.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard46).setEnabled(false);
                // A paid click spends one. The check below then opens the dialog and swaps in the
                // 16 variants once the count is below 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skipRl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms question 7 is wired and continue leads to like5.
                new Handler().postDelayed(() -> {
                    cont_twoanimCard6();
                    cont_twoContinueTextLike6();
                }, 1000);
            }
        });
    }

    /**
     * Question 6's screenshot button, same capture-and-share steps.
     */
    private void cont_twoScreen6(){
        ImageView imgScreen = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen6);
        // определение и функция скрина
        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView img = findViewById(R.id.cont_two_img111);
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                motionLayout.draw(c);
                img.setImageBitmap(b);
                //////////////// отправка скрина, с подсказкой
                try {
                    // Same fixed file; each share overwrites it.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);

                    // sharing implementation
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            ContHistoryOfOurEraTwo.this.getApplicationContext(), "dorriria.game.firstapp.provider", file));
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
     * Wires question 6. textStartCard2 holds cont_two_textTopCard36, the right card, and
     * textTopCard3 holds cont_two_textTopCard26. The fifty-fifty path uses nested anonymous
     * classes and sets a 2700 ms transition duration after the like5 step.
     */
    private void cont_twoCard6() {

        TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard16);
        TextView textStartCard2 = findViewById(R.id.cont_two_textTopCard36);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard26);
        TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard46);
        TextView fiftyXfiftyHelp = findViewById(R.id.cont_two_fiftyXfifty6);
        MotionLayout cont_motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.cont_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.cont_two_iv6);
        TextView answer_quasion6 = findViewById(R.id.cont_two_answer_quasion6);
        TextView continue_text6 = findViewById(R.id.cont_two_continue_text6);
        TextView correct_answer6 = findViewById(R.id.cont_two_correct_answer6);
        RelativeLayout interestingFact6 = findViewById(R.id.cont_two_interesting_fact6);
        ImageView point1 = findViewById(R.id.cont_two_point6);

        correct_answer6.setVisibility(View.INVISIBLE);
        continue_text6.setVisibility(View.INVISIBLE);
        interestingFact6.setVisibility(View.INVISIBLE);

        // The four rows are looked up inside the click, on every tap.
        fiftyXfiftyHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip6 = findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty6 = findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty16 = findViewById(R.id.cont_two_fiftyXfifty_Rl16);

                // The first tap checks the balance before spending. At 0 it opens intentDialog and
                // nothing is spent or hidden.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Cards 1 and 3 are hidden once a unit is spent.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);

                    // Example: counter 1 becomes 0 and is saved, and the reward screen opens right
                    // away.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter<1) {
                        startActivity(intentDialog);
                    }

                    // Replacing the listener inside its own onClick is allowed; the new one
                    // handles the next tap.
                    fiftyXfiftyHelp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (counter<1) {
                                skip6.setVisibility(View.GONE);
                                fiftyXfifty6.setVisibility(View.GONE);
                                skip16.setVisibility(View.VISIBLE);
                                fiftyXfifty16.setVisibility(View.VISIBLE);
                            }

                            // With cont_two_textTopCard46 hidden, only the right card is left.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                            textStartCard2.startAnimation(press);
                            textStartCard2.setBackgroundColor(getColor(R.color.green1));
                            point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            //Delayed represent correct answer + question and slides cards off the screen
                            Handler h = new Handler();
                            // The handler h is reused by the continue listener below for its 500
                            // ms step.
                            h.postDelayed(new Runnable() {
                                public void run() {

                                    cont_twoanimCard6();

                                    // Inline continue listener for the fifty-fifty path of
                                    // question 6.
                                    continue_text6.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (counter<1) {
                                                skip6.setVisibility(View.GONE);
                                                fiftyXfifty6.setVisibility(View.GONE);
                                                skip16.setVisibility(View.VISIBLE);
                                                fiftyXfifty16.setVisibility(View.VISIBLE);
                                            }

                                            // the text call back
                                            Animation answer_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                                            answer_quasion6.startAnimation(answer_pass);
                                            iv1116.setVisibility(View.VISIBLE);
                                            iv6.setVisibility(View.VISIBLE);

                                            // the continuation text return
                                            Animation continue_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                                            interestingFact6.startAnimation(continue_pass);
                                            continue_text6.setVisibility(View.INVISIBLE);
                                            interestingFact6.setVisibility(View.INVISIBLE);
                                            // Transparent text keeps the explanation in place but
                                            // unseen.
                                            correct_answer6.setTextColor(Color.TRANSPARENT);

                                            // This first moves to cont_two_rest5. After 500 ms it
                                            // goes on to like5, which shows card 7.
                                            cont_motionLayout.transitionToState(R.id.cont_two_rest5);

                                            h.postDelayed(new Runnable() {
                                                public void run() {
                                                    cont_motionLayout.transitionToState(R.id.cont_two_like5);

                                                    // setTransitionDuration sets the MotionLayout's
                                                    // transition duration to 2700 ms right after the
                                                    // like5 transition is requested; the other paths of
                                                    // this screen never call it.
                                                    cont_motionLayout.setTransitionDuration(2700);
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

        // Wrong pick on cont_two_textTopCard16: sound if enabled, cards disabled, the right card
        // green, this card red.
        textTopCard1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textStartCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press);
                textStartCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press1);
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip6 = findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty6 = findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty16 = findViewById(R.id.cont_two_fiftyXfifty_Rl16);

                // Example: counter 2 becomes 1, saved; no reward screen.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip6.setVisibility(View.GONE);
                    fiftyXfifty6.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    fiftyXfifty16.setVisibility(View.VISIBLE);
                }

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                // Answer view, then the pass listener, after 1000 ms.
                h.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard6();

                        cont_twoContinueTextPass6();
                    }
                }, 1000);

            }
        });

        // Right card of question 6: free; below 1 only the reward screen opens.
        textStartCard2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // The four cards stay enabled in this branch.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textStartCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                    textStartCard2.startAnimation(press);
                    textStartCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //Delayed represent correct answer + question and slides cards off the screen
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        public void run() {
                            cont_twoanimCard6();

                            cont_twoContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong pick on cont_two_textTopCard26; same steps as card 1.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textStartCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(press);
                textStartCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(press1);
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip6 = findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty6 = findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty16 = findViewById(R.id.cont_two_fiftyXfifty_Rl16);

                // Spend only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip6.setVisibility(View.GONE);
                    fiftyXfifty6.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    fiftyXfifty16.setVisibility(View.VISIBLE);
                }

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard6();
                        cont_twoContinueTextPass6();
                    }
                }, 1000);
            }
        });

        // Wrong pick on cont_two_textTopCard46; same steps again.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textStartCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(press);
                textStartCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(press1);
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip6 = findViewById(R.id.cont_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.cont_two_skip_rl16);
                RelativeLayout fiftyXfifty6 = findViewById(R.id.cont_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty16 = findViewById(R.id.cont_two_fiftyXfifty_Rl16);

                // Example: counter 1 becomes 0 and the block below swaps rows rl6 to rl16.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip6.setVisibility(View.GONE);
                    fiftyXfifty6.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    fiftyXfifty16.setVisibility(View.VISIBLE);
                }

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard6();
                        cont_twoContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Question 6's answer view at cont_two_answer5, then question 7 wired.
     */
    private void cont_twoanimCard6() {
        MotionLayout cont_motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.cont_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.cont_two_iv6);
        TextView answer_quasion6 = findViewById(R.id.cont_two_answer_quasion6);
        TextView continue_text6 = findViewById(R.id.cont_two_continue_text6);
        TextView correct_answer6 = findViewById(R.id.cont_two_correct_answer6);
        RelativeLayout interestingFact6 = findViewById(R.id.cont_two_interesting_fact6);

        // The MotionLayout animates toward cont_two_answer5 from wherever it stands.
        cont_motionLayout.transitionToState(R.id.cont_two_answer5);

        // the text question segers
        Animation answer_anime = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion6.startAnimation(answer_anime);
        // 30 to 14 sp over 400 ms, as on every question.
        ValueAnimator animation = ValueAnimator.ofFloat(30, 14);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion6.setTextSize(animatedValue);
            }
        });
        animation.start();

        // the text call show
        correct_answer6.setVisibility(View.VISIBLE);
        Animation correct = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer6.startAnimation(correct);
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        //the text continue
        Animation continue_anime = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text6.startAnimation(continue_anime);
        continue_text6.setVisibility(View.VISIBLE);

        Animation continue_anime1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestingFact6.startAnimation(continue_anime1);
        interestingFact6.setVisibility(View.VISIBLE);

        //get the following and skips cards
        cont_twoCard7();
        cont_twoScreen7();
        cont_twoSkip7();
    }

    /**
     * Question 7 pass listener: rest6 first, then pass6 after 500 ms.
     */
    private void cont_twoContinueTextPass7() {
        MotionLayout lay = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv = findViewById(R.id.cont_two_iv1117);
        RelativeLayout iv1 = findViewById(R.id.cont_two_iv7);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.cont_two_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the text question segers
                Animation answer_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(answer_pass);
                iv.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);

                // the text call back
                Animation continue_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(continue_pass);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // cont_two_rest6 is question 7's rest state.
                lay.transitionToState(R.id.cont_two_rest6);

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                h.postDelayed(() -> lay.transitionToState(R.id.cont_two_pass6), 500);

            }
        });
    }

    /**
     * Question 7 like listener: rest6, then like6 after 500 ms.
     */
    private void cont_twoContinueTextLike7() {
        MotionLayout lay = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv = findViewById(R.id.cont_two_iv1117);
        RelativeLayout iv1 = findViewById(R.id.cont_two_iv7);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.cont_two_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact7);

        continue_text.setOnClickListener(view -> {
            // the text question segers
            Animation answer_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(answer_pass);
            iv.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);

            // the text call back
            Animation continue_pass = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(continue_pass);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            lay.transitionToState(R.id.cont_two_rest6);

            //Delayed represent correct answer + question and slides cards off the screen
            Handler h = new Handler();
            h.postDelayed(() -> lay.transitionToState(R.id.cont_two_like6), 500);

        });
    }

    /**
     * Skip for question 7; its right card is cont_two_textTopCard17, held in textStartCard2.
     */
    private void cont_twoSkip7() {
        TextView skip7 = findViewById(R.id.cont_two_skip7);
        TextView textStartCard2 = findViewById(R.id.cont_two_textTopCard17);
        ImageView point1 = findViewById(R.id.cont_two_point7);

        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This RelativeLayout named skip7 hides the TextView of the same name inside
                // onClick, so the tapped TextView is reached through view below.
                RelativeLayout skip7 = findViewById(R.id.cont_two_skip_rl7);
                RelativeLayout skip17 = findViewById(R.id.cont_two_skip_rl17);

                RelativeLayout fiftyXfifty7 = findViewById(R.id.cont_two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty17 = findViewById(R.id.cont_two_fiftyXfifty_Rl17);

                if (counter<1) {
                    startActivity(intentDialog);
                    return;
                }
                // view is the tapped skip TextView; disabling it blocks a second paid skip.
                view.setEnabled(false);
                textStartCard2.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard27).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard37).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard47).setEnabled(false);
                // Example: counter 1 becomes 0, the reward screen opens and rows rl7 switch to
                // rl17.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1) {
                    startActivity(intentDialog);
                    skip7.setVisibility(View.GONE);
                    fiftyXfifty7.setVisibility(View.GONE);
                    skip17.setVisibility(View.VISIBLE);
                    fiftyXfifty17.setVisibility(View.VISIBLE);
                }

                Animation press = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textStartCard2.startAnimation(press);
                textStartCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                //Delayed represent correct answer + question and slides cards off the screen
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        cont_twoanimCard7();
                        cont_twoContinueTextLike7();

                    }
                }, 1000);
            }
        });
    }

 /**
  * Question 7's screenshot button, same capture-and-share steps.
  */
 private void cont_twoScreen7() {
        final ImageView imageView = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animDep = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imageView.startAnimation(animDep);

                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView imageView11 = findViewById(R.id.cont_two_img111);

                // Bitmap at the layout's current pixel size.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);

                imageView11.setImageBitmap(bitmap);
                try {
                    File mediaStorageDir = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream o = new FileOutputStream(mediaStorageDir)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, //картинка сохраняется в JPEG
                                100, o);
                        o.flush();
                    }
                    mediaStorageDir.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
     * Wires question 7. textTopCard2 holds cont_two_textTopCard17, the right card, and
     * textTopCard1 holds cont_two_textTopCard27; nine is the fifty-fifty button.
     */
    private void cont_twoCard7() {
        // настрока каритинок
        TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard27);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard17);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard37);
        TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard47);
        // The first tap on this button hides textTopCard1 and textTopCard3 and spends one hint,
        // and the next tap reveals.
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

        // The rows are looked up on every tap.
        nine.setOnClickListener(v -> {
            final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl7);
            final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl17);
            final RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfifty1 = findViewById(R.id.cont_two_fiftyXfifty_Rl17);
            if (counter < 1) {
                // перемещение в диалоговое окно
                startActivity(intentDialog);
            } else {
                // убираем два неверных ответа
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // делаем минус монетки
                counter--;
                // Example: counter 1 becomes 0 and is saved.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    // перемещение в диалоговое окно
                    startActivity(intentDialog);
                }
                // повторное нажатие открывает верный ответ
                nine.setOnClickListener(v1 -> {
                    // Swaps rows if the first stage left nothing.
                    if (counter < 1) {
                        skip.setVisibility(View.GONE);
                        fiftyXfifty.setVisibility(View.GONE);
                        skip1.setVisibility(View.VISIBLE);
                        fiftyXfifty1.setVisibility(View.VISIBLE);
                    }
                    // After this only the right card is left.
                    textTopCard4.setVisibility(View.INVISIBLE);
// работа с анимацией
                    Animation animDep = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(animDep);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // работа с анимацией
                    handler.postDelayed(() -> {
                        // Question 8 is wired before the continue listener is set.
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
                            // setTextColor(0) is the same as Color.TRANSPARENT, whose value is 0.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.cont_two_rest6);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like6), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong pick on cont_two_textTopCard27: sound if enabled, cards disabled, the right card
        // green, this card red.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct ==1)
                {   MusicService.incorrect();;}
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animDep = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(animDep);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animDep1 = AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(animDep1);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl7);
                final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl17);
                RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty1 = findViewById(R.id.cont_two_fiftyXfifty_Rl17);
                // Example: counter 0 skips this and stays 0.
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
                    // Answer view and pass listener after 1000 ms.
                    cont_twoanimCard7();
                    cont_twoContinueTextPass7();
                }, 1000);
            }
        });
        // Right card of question 7: free; below 1 only the reward screen opens.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct ==1)
                {  MusicService.correct();}

                // The cards are not disabled in this branch.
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
        // Wrong pick on cont_two_textTopCard37.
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
                final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl7);
                final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl17);
                RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty1 = findViewById(R.id.cont_two_fiftyXfifty_Rl17);
                // Spend only above 0.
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
        // Wrong pick on cont_two_textTopCard47.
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
                final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl7);
                final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl17);
                RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty1 = findViewById(R.id.cont_two_fiftyXfifty_Rl17);
                // Example: counter 2 becomes 1, saved.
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
     * Question 7's answer view at cont_two_answer6; question 8 is wired at the end.
     */
    private void cont_twoanimCard7() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);

        RelativeLayout iv11 = findViewById(R.id.cont_two_iv1117);
        RelativeLayout iv1 = findViewById(R.id.cont_two_iv7);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.cont_two_continue_text7);
        TextView correct_answer = findViewById(R.id.cont_two_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.cont_two_interesting_fact7);
        // Answer state for question 7.
        motionLayout.transitionToState(R.id.cont_two_answer6);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up));
        ValueAnimator animator = ValueAnimator.ofFloat(30.0f, 14.0f);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> {
            // The cast gives a boxed Float, which setTextSize unboxes.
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
     * Question 8 pass listener with ids ending in 8.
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
                // pass7 follows 500 ms after rest7 was requested.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_pass7), 500);

            }
        });
    }

    /**
     * Question 8 like listener: rest7, then like7 after 500 ms.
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
            // Only this target differs from the pass listener.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like7), 500);
        });
    }

    /**
     * Wires the skip button for question 8. Skipping costs one from counter; with the total
     * already below 1 it only opens the dialog.
     */
    private void cont_twoSkip8() {
        TextView skip8 = findViewById(R.id.cont_two_skip8);
        // textTopCard2 holds cont_two_textTopCard18, question 8's right card.
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard18);
        ImageView point1 = findViewById(R.id.cont_two_point8);

        skip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl = findViewById(R.id.cont_two_skip_rl8);
                RelativeLayout skip_rl_not = findViewById(R.id.cont_two_skip_rl18);
                RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_not = findViewById(R.id.cont_two_fiftyXfifty_Rl18);

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and the four cards are disabled before the spend.
                skip8.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard28).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard38).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard48).setEnabled(false);
                // Example: counter 1 becomes 0, saved; the reward screen opens and rows rl8 switch
                // to rl18.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip_rl_not.setVisibility(View.VISIBLE);
                    fiftyXfifty_not.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Posts the answer view and the like listener after 1000 ms.
                final Handler handler = new Handler();

                handler.postDelayed(() -> {
                    cont_twoanimCard8();
                    cont_twoContinueTextLike8();
                }, 1000);
            }
        });
    }

    /**
     * Question 8's screenshot button, same capture-and-share steps.
     */
    private void cont_twoScreen8() {
        ImageView screenAnim = findViewById(R.id.cont_two_img_screen);
        TextView screen8 = findViewById(R.id.cont_two_screen8);

        screen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView imageView = findViewById(R.id.cont_two_img111);

                Bitmap screenShot = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // The Canvas is built inline; nothing else keeps it.
                motionLayout.draw(new Canvas(screenShot));
                imageView.setImageBitmap(screenShot);

                try {
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                        screenShot.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }

                    imageFile.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", imageFile));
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
     * Wires question 8. textTopCard2 holds cont_two_textTopCard18, the right card, and
     * textTopCard1 holds cont_two_textTopCard28; hide1 and hide2 hold cont_two_iv1118 and
     * cont_two_iv8.
     */
    private void cont_twoCard8() {

        TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard28);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard18);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard38);
        TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard48);
        TextView fiftyXfiftyButton = findViewById(R.id.cont_two_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        // These two layouts are hidden by the answer view and shown again by continue.
        RelativeLayout hide1 = findViewById(R.id.cont_two_iv1118);
        RelativeLayout hide2 = findViewById(R.id.cont_two_iv8);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_two_continue_text8);
        TextView correct_answer = findViewById(R.id.cont_two_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact8);
        ImageView point1 = findViewById(R.id.cont_two_point8);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides two wrong answers, the next press hides the last wrong one and shows the right one
        fiftyXfiftyButton.setOnClickListener(v -> {

            RelativeLayout skip_rl = findViewById(R.id.cont_two_skip_rl8);
            RelativeLayout skip_rl_not = findViewById(R.id.cont_two_skip_rl18);
            RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_not = findViewById(R.id.cont_two_fiftyXfifty_Rl18);

            // When counter is already below 1, nothing is hidden or charged and the listener is
            // not replaced. A later press therefore repeats this first stage.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1 and is saved; no reward screen yet.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // The second tap costs nothing.
                fiftyXfiftyButton.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty.setVisibility(View.GONE);
                        skip_rl_not.setVisibility(View.VISIBLE);
                        fiftyXfifty_not.setVisibility(View.VISIBLE);
                    }
                    // After this only the right card remains.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();

                    handler.postDelayed(() -> {
                        cont_twoanimCard8();
                        continue_text.setOnClickListener(v11 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty.setVisibility(View.GONE);
                                skip_rl_not.setVisibility(View.VISIBLE);
                                fiftyXfifty_not.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            hide1.setVisibility(View.VISIBLE);
                            hide2.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // 0 equals Color.TRANSPARENT.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.cont_two_rest7);
                            handler.postDelayed(() -> {
                                motionLayout.transitionToState(R.id.cont_two_like7);
                            }, 500);
                        });
                    }, 1000);

                });
            }
        });

        // Wrong pick on cont_two_textTopCard28.
        textTopCard1.setOnClickListener(v -> {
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

            RelativeLayout skip_rl = findViewById(R.id.cont_two_skip_rl8);
            RelativeLayout skip_rl_not = findViewById(R.id.cont_two_skip_rl18);
            RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_not = findViewById(R.id.cont_two_fiftyXfifty_Rl18);

            // Spend only above 0.
            if (counter > 0) {
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skip_rl_not.setVisibility(View.VISIBLE);
                fiftyXfifty_not.setVisibility(View.VISIBLE);
            }

            final Handler handler = new Handler();

            handler.postDelayed(() -> {
                cont_twoanimCard8();
                cont_twoContinueTextPass8();
            }, 1000);
        });

        // Right card of question 8: free; below 1 only the reward screen opens.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard8();
                            cont_twoContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong pick on cont_two_textTopCard38.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.cont_two_skip_rl8);
                RelativeLayout skip_rl_not = findViewById(R.id.cont_two_skip_rl18);
                RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_not = findViewById(R.id.cont_two_fiftyXfifty_Rl18);

                // Example: counter 1 becomes 0 and the rows swap below.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip_rl_not.setVisibility(View.VISIBLE);
                    fiftyXfifty_not.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard8();
                        cont_twoContinueTextPass8();
                    }
                }, 1000);
            }
        });

        // Wrong pick on cont_two_textTopCard48.
        textTopCard4.setOnClickListener(v -> {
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

            RelativeLayout skip_rl = findViewById(R.id.cont_two_skip_rl8);
            RelativeLayout skip_rl_not = findViewById(R.id.cont_two_skip_rl18);
            RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_not = findViewById(R.id.cont_two_fiftyXfifty_Rl18);

            // Example: counter 0 stays 0; the reward screen still opens.
            if (counter > 0) {
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skip_rl_not.setVisibility(View.VISIBLE);
                fiftyXfifty_not.setVisibility(View.VISIBLE);
            }

            final Handler handler = new Handler();

            handler.postDelayed(() -> {
                cont_twoanimCard8();
                cont_twoContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * Question 8's answer view at cont_two_answer7; question 9 is wired at the end.
     */
    private void cont_twoanimCard8() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout hide1 = findViewById(R.id.cont_two_iv1118);
        RelativeLayout hide2 = findViewById(R.id.cont_two_iv8);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_two_continue_text8);
        TextView correct_answer = findViewById(R.id.cont_two_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact8);

        // Answer state for question 8.
        motionLayout.transitionToState(R.id.cont_two_answer7);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        hide1.setVisibility(View.INVISIBLE);
        hide2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Question 9 is wired only from here.
        cont_twoCard9();
        cont_twoScreen9();
        cont_twoSkip9();
    }

    /**
     * Question 9 pass listener: rest8, then pass8 after 500 ms.
     */
    private void cont_twoContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout hide1 = findViewById(R.id.cont_two_iv1119);
        RelativeLayout hide2 = findViewById(R.id.cont_two_iv9);
        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.cont_two_continue_text9);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact9);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                hide1.setVisibility(View.VISIBLE);
                hide2.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.cont_two_rest8);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_pass8), 500);
            }
        });
    }

    /**
     * Question 9 like listener: rest8, then like8 after 500 ms.
     */
    private void cont_twoContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout textRight = findViewById(R.id.cont_two_iv1119);
        RelativeLayout textRight2 = findViewById(R.id.cont_two_iv9);
        TextView textAnsw = findViewById(R.id.cont_two_answer_quasion9);
        TextView textContin = findViewById(R.id.cont_two_continue_text9);
        RelativeLayout textFact = findViewById(R.id.cont_two_interesting_fact9);

        textContin.setOnClickListener(v ->
        {
            textAnsw.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            textRight.setVisibility(View.VISIBLE);
            textRight2.setVisibility(View.VISIBLE);
            textFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            textContin.setVisibility(View.INVISIBLE);
            textFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_two_rest8);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like8), 500);
        });
    }

    /**
     * A skip costs one from the balance and is then treated as a right answer.
     */
    private void cont_twoSkip9() {
        final TextView textSkip = findViewById(R.id.cont_two_skip9);
        // textTopCard3 holds cont_two_textTopCard39, the card the question-9 listeners treat as
        // right.
        final TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard39);
        final ImageView ivPoint = findViewById(R.id.cont_two_point9);
        textSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
                RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
                RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and the four cards are disabled before the spend.
                textSkip.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard19).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard29).setEnabled(false);
                textTopCard3.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard49).setEnabled(false);
                // Example: counter 1 becomes 0, saved; the reward screen opens and the rows swap.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip.setVisibility(View.GONE);
                    relativeLayoutFifty.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    relativeLayoutFifty2.setVisibility(View.VISIBLE);
                }
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));
                ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms question 10 is wired and continue leads to like8.
                new Handler().postDelayed(() ->
                {
                    cont_twoanimCard9();
                    cont_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Question 9's screenshot button, same capture-and-share steps.
     */
    private void cont_twoScreen9() {
        final ImageView ivAnim = findViewById(R.id.cont_two_img_screen);
        final TextView buttonScreen = findViewById(R.id.cont_two_screen9);
        buttonScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                final MotionLayout layout = findViewById(R.id.cont_two_motionLayout);
                final ImageView img = findViewById(R.id.cont_two_img111);
                // Bitmap at the layout's current size.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                img.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    final Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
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
     * Wires question 9. textTopCard2 holds cont_two_textTopCard39, the right card, and
     * textTopCard3 holds cont_two_textTopCard29. Cards 1, 2 and 3 post through handlers made once
     * here and shared by every tap; card 4 makes its own handler per tap.
     */
    private void cont_twoCard9() {
        final TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard19);
        final TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard39);
        final TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard29);
        final TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard49);
        final TextView buttonFifty = findViewById(R.id.cont_two_fiftyXfifty9);
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout textRight = findViewById(R.id.cont_two_iv1119);
        RelativeLayout textRight2 = findViewById(R.id.cont_two_iv9);
        TextView textAnsw = findViewById(R.id.cont_two_answer_quasion9);
        TextView textContin = findViewById(R.id.cont_two_continue_text9);
        TextView textCorrect = findViewById(R.id.cont_two_correct_answer9);
        RelativeLayout textFact = findViewById(R.id.cont_two_interesting_fact9);
        ImageView ivPoint = findViewById(R.id.cont_two_point9);

        textCorrect.setVisibility(View.INVISIBLE);
        textContin.setVisibility(View.INVISIBLE);
        textFact.setVisibility(View.INVISIBLE);

        // The rows are looked up on every tap.
        buttonFifty.setOnClickListener(v ->
        {
            RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
            RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
            RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
            RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 1 becomes 0, saved; the reward screen opens.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second tap costs nothing and reveals the right card.
                buttonFifty.setOnClickListener(v2 ->
                {
                    if (counter < 1) {
                        layoutSkip.setVisibility(View.GONE);
                        relativeLayoutFifty.setVisibility(View.GONE);
                        layoutSkip2.setVisibility(View.VISIBLE);
                        relativeLayoutFifty2.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // Question 10 is wired before the continue listener is set.
                    handler.postDelayed(() ->
                    {
                        cont_twoanimCard9();
                        textContin.setOnClickListener(v3 ->
                        {
                            if (counter < 1) {
                                layoutSkip.setVisibility(View.GONE);
                                relativeLayoutFifty.setVisibility(View.GONE);
                                layoutSkip2.setVisibility(View.VISIBLE);
                                relativeLayoutFifty2.setVisibility(View.VISIBLE);
                            }
                            textAnsw.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            textRight.setVisibility(View.VISIBLE);
                            textRight2.setVisibility(View.VISIBLE);
                            textFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            textContin.setVisibility(View.INVISIBLE);
                            textFact.setVisibility(View.INVISIBLE);
                            // Transparent text keeps the explanation in place but unseen.
                            textCorrect.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.cont_two_rest8);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        // One handler made when question 9 is wired; every tap on card 1 posts to it.
        final Handler handler1 = new Handler();
        View.OnClickListener myOnlyTopListener = v ->
        {
            if (sound_correct ==1) {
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
            ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
            RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
            RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
            RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
            // Spend only above 0.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                layoutSkip.setVisibility(View.GONE);
                relativeLayoutFifty.setVisibility(View.GONE);
                layoutSkip2.setVisibility(View.VISIBLE);
                relativeLayoutFifty2.setVisibility(View.VISIBLE);
            }
            handler1.postDelayed(() ->
            {
                cont_twoanimCard9();
                cont_twoContinueTextPass9();
            }, 1000);
        };
        textTopCard1.setOnClickListener(myOnlyTopListener);

        // Handler shared by every tap on the right card.
        final Handler handler2 = new Handler();
        View.OnClickListener myOnlyRightListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct ==1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard9();
                            cont_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(myOnlyRightListener);

        // Handler shared by every tap on card 3.
        final Handler handler3 = new Handler();
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct ==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
                RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
                RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
                RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip.setVisibility(View.GONE);
                    relativeLayoutFifty.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    relativeLayoutFifty2.setVisibility(View.VISIBLE);
                }
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard9();
                        cont_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        // Wrong pick on cont_two_textTopCard49; same steps as the other wrong cards.
        textTopCard4.setOnClickListener(v ->
        {
            if (sound_correct ==1) {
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
            ivPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout layoutSkip = findViewById(R.id.cont_two_skip_rl9);
            RelativeLayout layoutSkip2 = findViewById(R.id.cont_two_skip_rl19);
            RelativeLayout relativeLayoutFifty = findViewById(R.id.cont_two_fiftyXfifty_Rl9);
            RelativeLayout relativeLayoutFifty2 = findViewById(R.id.cont_two_fiftyXfifty_Rl19);
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                layoutSkip.setVisibility(View.GONE);
                relativeLayoutFifty.setVisibility(View.GONE);
                layoutSkip2.setVisibility(View.VISIBLE);
                relativeLayoutFifty2.setVisibility(View.VISIBLE);
            }
            // This listener makes its own handler per tap.
            Handler handler6 = new Handler();
            handler6.postDelayed(() ->
            {
                cont_twoanimCard9();
                cont_twoContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Question 9's answer view at cont_two_answer8; question 10 is wired at the end.
     */
    private void cont_twoanimCard9() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout textRight = findViewById(R.id.cont_two_iv1119);
        RelativeLayout textRight2 = findViewById(R.id.cont_two_iv9);
        TextView textAnsw = findViewById(R.id.cont_two_answer_quasion9);
        TextView textContin = findViewById(R.id.cont_two_continue_text9);
        TextView textCorrect = findViewById(R.id.cont_two_correct_answer9);
        RelativeLayout textFact = findViewById(R.id.cont_two_interesting_fact9);
        motionLayout.transitionToState(R.id.cont_two_answer8);
        textAnsw.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textSizeAnim = ValueAnimator.ofFloat(30f, 14f);
        textSizeAnim.setDuration(400);
        textSizeAnim.addUpdateListener(animation -> textAnsw.setTextSize((Float) animation.getAnimatedValue()));
        textSizeAnim.start();
        textCorrect.setVisibility(View.VISIBLE);
        textCorrect.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textRight.setVisibility(View.INVISIBLE);
        textRight2.setVisibility(View.INVISIBLE);
        textContin.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textContin.setVisibility(View.VISIBLE);
        textFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textFact.setVisibility(View.VISIBLE);
        // Question 10 is wired only from here.
        cont_twoCard10();
        cont_twoScreen10();
        cont_twoSkip10();
    }

    /**
     * Called for changes in the stores that onStart registered through PrefConfig.registerPref and
     * PrefConfigProgress.registerPref. When the key is pref_total_key, counter is reloaded and
     * txtTotal updated, so every later check sees the stored balance; pref_total_key_progress
     * reloads counterProgress.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Example: if 3 is stored under this key while the screen is registered, counter becomes
        // 3, txtTotal shows 3, and the next skip tap is charged instead of opening the reward
        // screen.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }

        // Reloads the progress total so the next +10 step in question 10 starts from the stored
        // value.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Registers this activity with both preference helpers each time it starts; onDestroy
     * unregisters them.
     */
    @Override
    protected void onStart() {

        super.onStart();
        // this is passed both as the context and as the listener.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Unregisters both listeners and unbinds the music service; super.onDestroy runs first.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Stops change callbacks from reaching this instance after it is destroyed.
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        if (contHistoryOfOurEraTwo == this) {
            contHistoryOfOurEraTwo = null;
        }
    }

    /**
     * Final continue listener. contLevel is read from contSave once, when this method sets the
     * listener, not on tap, with a default of 5. After rest9 and 500 ms the card moves to pass9
     * and DialogLevelCompleted opens; only when contLevel was 3 does it write 5 back and add 10 to
     * the progress total.
     */
    private void cont_twoContinueTextPass10(){

        final SharedPreferences save = getSharedPreferences("contSave", Context.MODE_PRIVATE);
        // Read here, so a change made after this method runs is not seen by the listener.
        final int level = save.getInt("contLevel", 5);

        final MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.cont_two_iv11110);
        final RelativeLayout iv = findViewById(R.id.cont_two_iv10);
        final TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion10);
        final TextView continue_text = findViewById(R.id.cont_two_continue_text10);
        final RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact10);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // cont_two_rest9 is question 10's rest state.
                motionLayout.transitionToState(R.id.cont_two_rest9);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.cont_two_pass9);
                        // Example: contLevel 3 and counterProgress 40: contLevel becomes 5, the
                        // dialog opens and 50 is saved. Any other stored value only opens the
                        // dialog.
                        if (level == 3) {
                            SharedPreferences.Editor loveSave = save.edit();
                            loveSave.putInt("contLevel", 5);
                            // commit is synchronous, so contLevel is 5 before the dialog starts.
                            loveSave.commit();
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            // Progress goes up by 10 and is saved at once.
                            counterProgress = counterProgress+10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);
            }
        });
    }
    /**
     * Same steps as cont_twoContinueTextPass10, including the move to cont_two_pass9 and the
     * contLevel check; it is set after the right card or a paid skip on question 10.
     */
    final void cont_twoContinueTextLike10(){

        final SharedPreferences save = getSharedPreferences("contSave", Context.MODE_PRIVATE);
        // Read once when the listener is set.
        final int level = save.getInt("contLevel", 5);

        final MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.cont_two_iv11110);
        final RelativeLayout iv = findViewById(R.id.cont_two_iv10);
        final TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion10);
        final TextView continue_text = findViewById(R.id.cont_two_continue_text10);
        final RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact10);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_two_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Moves to pass9 and then runs the level check.
                    motionLayout.transitionToState(R.id.cont_two_pass9);
                    if (level == 3) {
                        SharedPreferences.Editor loveSave = save.edit();
                        loveSave.putInt("contLevel", 5);
                        loveSave.commit();
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        counterProgress = counterProgress+10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);
        });
    }
    /**
     * Skip for question 10. It marks cont_two_textTopCard110 green, the right card, and ends with
     * cont_twoContinueTextLike10.
     */
    private void cont_twoSkip10(){
        TextView skip = findViewById(R.id.cont_two_skip10);
        final TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard110);
        final ImageView point1 = findViewById(R.id.cont_two_point10);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The RelativeLayout named skip hides the TextView of the same name inside
                // onClick, so the tapped view is reached through view.
                final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
                final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
                final RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
                final RelativeLayout fiftyXfifty1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the tapped skip button first.
                view.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.cont_two_textTopCard210).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard310).setEnabled(false);
                findViewById(R.id.cont_two_textTopCard410).setEnabled(false);
                // Example: counter 1 becomes 0, saved; the reward screen opens and rows rl10
                // switch to rl110.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fiftyXfifty1.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the answer view appears and the final continue listener is set.
                new Handler().postDelayed(() -> {
                    cont_twoanimCard10();
                    cont_twoContinueTextLike10();
                }, 1000);
            }
        });
    }

    /**
     * Question 10's screenshot button, same capture-and-share steps.
     */
    private void cont_twoScreen10(){
        final ImageView screenAnim = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen10);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView imageView = findViewById(R.id.cont_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try{
                    // Same cache file as the other nine questions.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    final Uri apkURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 10. textTopCard2 holds cont_two_textTopCard110, the right card, and
     * textTopCard1 holds cont_two_textTopCard210. No question follows, so every path ends in a
     * continue listener that opens DialogLevelCompleted.
     */
    private void cont_twoCard10() {

        final TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard210);
        final TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard110);
        final TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard310);
        final TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard410);
        final TextView fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty10);

        final MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.cont_two_iv11110);
        final RelativeLayout iv = findViewById(R.id.cont_two_iv10);

        final TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion10);
        final TextView continue_text = findViewById(R.id.cont_two_continue_text10);
        final TextView correct_answer = findViewById(R.id.cont_two_correct_answer10);
        final RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact10);

        final ImageView point1 = findViewById(R.id.cont_two_point10);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // The rows are looked up on every tap.
        fiftyXfifty.setOnClickListener(view -> {
            final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
            final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
            final RelativeLayout fiftyXfiftyRl = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);
            // Cards 1 and 3 are hidden only after the points check. With a total of 0 only the
            // dialog opens, and the handler is not replaced, so the next tap goes through the
            // check again.
            if (counter < 1){
                startActivity(intentDialog);
            }
            else{
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1, saved.
                counter = counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }

                // The second tap costs nothing.
                fiftyXfifty.setOnClickListener(view2 -> {
                    if (counter < 1){
                        skip.setVisibility(View.GONE);
                        fiftyXfiftyRl.setVisibility(View.GONE);
                        skip1.setVisibility(View.VISIBLE);
                        fiftyXfiftyRl1.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The reveal uses cont_twoContinueTextLike10, so continue goes through the
                    // contLevel check.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard10();
                            cont_twoContinueTextLike10();
                        }
                    }, 1000);
                });
            }
        });

        // Wrong pick on cont_two_textTopCard210.
        textTopCard1.setOnClickListener(view -> {

            if (sound_correct == 1){

                MusicService.incorrect();

            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
            final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
            final RelativeLayout fiftyXfiftyRl = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);

            // Spend only above 0.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skip1.setVisibility(View.VISIBLE);
                fiftyXfiftyRl1.setVisibility(View.VISIBLE);
            }

            // Answer view and the final pass listener after 1000 ms.
            new Handler().postDelayed(() -> {
                cont_twoanimCard10();
                cont_twoContinueTextPass10();
            }, 1000);
        });

        // Right card of question 10: free; below 1 only the reward screen opens.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){

                    MusicService.correct();
                }

                if(counter < 1){
                    startActivity(intentDialog);
                }else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard10();
                            cont_twoContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong pick on cont_two_textTopCard310.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){

                    MusicService.incorrect();

                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
                final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
                final RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
                final RelativeLayout fiftyXfifty1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fiftyXfifty1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard10();
                        cont_twoContinueTextPass10();
                    }
                }, 1000);
            }
        });

        // Wrong pick on cont_two_textTopCard410.
        textTopCard4.setOnClickListener(view -> {

            if (sound_correct == 1){

                MusicService.incorrect();

            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
            final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
            final RelativeLayout fiftyXfiftyRl = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skip1.setVisibility(View.VISIBLE);
                fiftyXfiftyRl1.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                cont_twoanimCard10();
                cont_twoContinueTextPass10();
            }, 1000);
        });

    }
     /**
      * Question 10's answer view at cont_two_answer9. Unlike the other animCard methods it wires
      * no further question.
      */
     final void cont_twoanimCard10(){
        final MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.cont_two_iv11110);
        final RelativeLayout iv = findViewById(R.id.cont_two_iv10);
        final TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion10);
        final TextView continue_text = findViewById(R.id.cont_two_continue_text10);
        final TextView correct_answer = findViewById(R.id.cont_two_correct_answer10);
        final RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact10);
        // Answer state for the last question.
        motionLayout.transitionToState(R.id.cont_two_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up));
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(valueAnimator -> {
            float animateValue = (float) valueAnimator.getAnimatedValue();
            answer_quasion.setTextSize(animateValue);
        });
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
    }

    /**
     * TRIM_MEMORY_UI_HIDDEN is reported when the app's UI is no longer visible; music is then
     * paused through the bound service if it is connected.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // The mServ null check covers both the time before connecting and the time after a
        // disconnect.
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {

            mServ.pauseMusic();
        }
    }

    /**
     * Starts MusicService on every resume; startService on a running service creates no second
     * instance and delivers another start request to it.
     */
    @Override
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        // Starting and binding are separate: this start request comes from onResume, the bind from
        // onCreate.
        startService(music);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed and keeps it alive while bound.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        // Set right after the request and before onServiceConnected runs, so mServ can still be
        // null when this returns.
        mIsBound = true;
    }

    /**
     * Unbinds once; a second call finds mIsBound false and does nothing.
     */
    void doUnbindService()
    {
        if(mIsBound)
        {
            // Must use the same connection object that was passed to bindService.
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
