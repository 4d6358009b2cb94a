/*
 * Runs a ten-question quiz screen on one MotionLayout. Each question card has four answer cards
 * plus skip, fifty-fifty and screenshot-share buttons. onCreate wires only card 1, and each
 * animCardN reveals card N's answer and then wires card N+1, so the cards must be answered in
 * order. The counter field is a hint balance shared by every card and saved through PrefConfig
 * after each change. Wrong answers, skips and the first fifty-fifty tap cost one; a balance below
 * 1 opens DialogRewardedAd and swaps that card's skip and fifty-fifty panels for alternates. Card
 * 10's continue button opens DialogLevelCompleted.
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
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.animation.Animation;

/**
 * Implements OnSharedPreferenceChangeListener so that counter and counterProgress follow writes to
 * preferences. onStart registers the activity with PrefConfig and PrefConfigProgress, and
 * onDestroy removes it. The activity also stays bound to MusicService from onCreate to onDestroy.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static Activity second_warHistoryOfOurEraThree;
    /**
     * Hint balance, loaded from PrefConfig in onCreate and reloaded when pref_total_key changes.
     * Every handler that spends it decrements this field first and then saves it, so the field and
     * the stored value match after each tap. Wrong answers spend only while it is above 0. Skip
     * and the first fifty-fifty tap return early or branch away when it is below 1, so none of
     * these handlers takes it below 0 when it starts at 0 or more.
     */
    private int counter;
    /**
     * Shows counter. It is set in onCreate and changed afterwards only by
     * onSharedPreferenceChanged, not directly by the click handlers that spend counter.
     */
    private TextView txtTotal;
    /**
     * Progress total from PrefConfigProgress, loaded in onCreate. Card 10's continue handlers
     * raise it by 10 and save it when the stored level is 6.
     */
    int counterProgress;
    /**
     * One Intent built in onCreate and reused by every handler that opens DialogRewardedAd, so
     * each launch has the same target and no extras.
     */
    Intent intentDialog;
    SharedPreferences sound12;
    /**
     * Sound setting read once in onCreate from soundSave_correct_1 under key sound_correct_1,
     * default 1. The answer sounds play only when it is exactly 1, so any other stored value mutes
     * them for this screen.
     */
    int sound_correct;
    /**
     * Set by Scon when the bind completes and cleared on disconnect, so it may be null at any
     * time; onTrimMemory checks it before use.
     */
    private MusicService mServ;

    /**
     * Set to true as soon as bindService is called. doUnbindService checks it, so unbindService
     * runs at most once for each bind.
     */
    private boolean mIsBound = false;
    /**
     * The same connection object is passed to bindService and to unbindService; unbinding needs
     * the exact instance used to bind.
     */
    private ServiceConnection Scon = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast holds only when the service runs in this process and returns a
            // MusicService.ServiceBinder from onBind.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }
        // Runs when the service's process goes away; the bind itself stays registered, so only the
        // reference is dropped here.
        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, because every view lookup in this class
        // reads from it.
        setContentView(R.layout.second_war_motion_three);
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Binding starts before any view is wired. mServ stays null until Scon is called back, and
        // onDestroy undoes the bind through doUnbindService.
        doBindService();

        // This is a static handle to the most recently created instance. onDestroy clears it when
        // that instance goes away.
        second_warHistoryOfOurEraThree = SecondWarHistoryOfOurEraThree.this;
        // Built with the application context and started from this activity, so it opens in the
        // current task.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences level_passPref = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        level_passPref.getInt("OurEra", 14);
        SharedPreferences.Editor editor = level_passPref.edit();
        // Writes 14 under OurEra in the historyOfOurEra file each time the screen is created.
        // commit writes synchronously on the main thread before any card is wired.
        editor.putInt("OurEra", 14);
        editor.commit();

        // Read once here; afterwards only onSharedPreferenceChanged and card 10's continue
        // handlers change it.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only card 1's answer, share and skip buttons are wired now. Cards 2 to 10 are wired
        // later, one at a time, by animCard1 through animCard9, each running when the card before
        // it is revealed.
        second_war_threeCard1();
        second_war_threeScreen();
        second_war_threeSkip();

        // Each of the ten cards has four panels: a skip panel and a fifty-fifty panel, plus an
        // alternate of each whose id has a 1 inserted, such as skip_rl2 and skip_rl12. In these
        // locals the odd numbers hold the normal panels and the even numbers hold the alternates.
        RelativeLayout toFillrl1 = findViewById(R.id.second_war_three_skip_rl);
        RelativeLayout toFillrl2 = findViewById(R.id.second_war_three_skip_rl1);
        RelativeLayout toFillrl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
        RelativeLayout toFillrl4 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);

        RelativeLayout toFillrl5 = findViewById(R.id.second_war_three_skip_rl2);
        RelativeLayout toFillrl6 = findViewById(R.id.second_war_three_skip_rl12);
        RelativeLayout toFillrl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
        RelativeLayout toFillrl8 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);

        RelativeLayout toFillrl9 = findViewById(R.id.second_war_three_skip_rl3);
        RelativeLayout toFillrl10 = findViewById(R.id.second_war_three_skip_rl13);
        RelativeLayout toFillrl11 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
        RelativeLayout toFillrl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);

        RelativeLayout toFillrl13 = findViewById(R.id.second_war_three_skip_rl4);
        RelativeLayout toFillrl14 = findViewById(R.id.second_war_three_skip_rl14);
        RelativeLayout toFillrl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
        RelativeLayout toFillrl16 = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);

        RelativeLayout toFillrl17 = findViewById(R.id.second_war_three_skip_rl5);
        RelativeLayout toFillrl18 = findViewById(R.id.second_war_three_skip_rl15);
        RelativeLayout toFillrl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
        RelativeLayout toFillrl20 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

        RelativeLayout toFillrl21 = findViewById(R.id.second_war_three_skip_rl6);
        RelativeLayout toFillrl22 = findViewById(R.id.second_war_three_skip_rl16);
        RelativeLayout toFillrl23 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
        RelativeLayout toFillrl24 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);

        RelativeLayout toFillrl25 = findViewById(R.id.second_war_three_skip_rl7);
        RelativeLayout toFillrl26 = findViewById(R.id.second_war_three_skip_rl17);
        RelativeLayout toFillrl27 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
        RelativeLayout toFillrl28 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);

        RelativeLayout toFillrl29 = findViewById(R.id.second_war_three_skip_rl8);
        RelativeLayout toFillrl30 = findViewById(R.id.second_war_three_skip_rl18);
        RelativeLayout toFillrl31 = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
        RelativeLayout toFillrl32 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);

        RelativeLayout toFillrl33 = findViewById(R.id.second_war_three_skip_rl9);
        RelativeLayout toFillrl34 = findViewById(R.id.second_war_three_skip_rl19);
        RelativeLayout toFillrl35 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
        RelativeLayout toFillrl36 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);

        RelativeLayout toFillrl37 = findViewById(R.id.second_war_three_skip_rl10);
        RelativeLayout toFillrl38 = findViewById(R.id.second_war_three_skip_rl110);
        RelativeLayout toFillrl39 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
        RelativeLayout toFillrl40 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);
        // The balance view; its id is looked up only here.
        txtTotal = findViewById(R.id.blank_heat);

        // counter must be loaded before the visibility block below, which depends on it.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // All twenty alternate panels are hidden first. With a balance of 1 or more only the
        // normal panels remain, with whatever visibility the layout gives them; nothing here sets
        // them VISIBLE.
        toFillrl2.setVisibility(View.GONE);
        toFillrl4.setVisibility(View.GONE);
        toFillrl6.setVisibility(View.GONE);
        toFillrl8.setVisibility(View.GONE);
        toFillrl10.setVisibility(View.GONE);
        toFillrl12.setVisibility(View.GONE);
        toFillrl14.setVisibility(View.GONE);
        toFillrl16.setVisibility(View.GONE);
        toFillrl18.setVisibility(View.GONE);
        toFillrl20.setVisibility(View.GONE);
        toFillrl22.setVisibility(View.GONE);
        toFillrl24.setVisibility(View.GONE);
        toFillrl26.setVisibility(View.GONE);
        toFillrl28.setVisibility(View.GONE);
        toFillrl30.setVisibility(View.GONE);
        toFillrl32.setVisibility(View.GONE);
        toFillrl34.setVisibility(View.GONE);
        toFillrl36.setVisibility(View.GONE);
        toFillrl38.setVisibility(View.GONE);
        toFillrl40.setVisibility(View.GONE);
        // With a balance of 0 or less, every card starts in the spent state: the normal panels are
        // gone and the alternates are shown again. Example: counter 0 hides skip_rl and
        // fiftyXfifty_Rl and shows skip_rl1 and fiftyXfifty_Rl1, and the same happens for the nine
        // other groups.
        if (counter < 1) {
            toFillrl1.setVisibility(View.GONE);
            toFillrl3.setVisibility(View.GONE);
            toFillrl5.setVisibility(View.GONE);
            toFillrl7.setVisibility(View.GONE);
            toFillrl9.setVisibility(View.GONE);
            toFillrl11.setVisibility(View.GONE);
            toFillrl13.setVisibility(View.GONE);
            toFillrl15.setVisibility(View.GONE);
            toFillrl17.setVisibility(View.GONE);
            toFillrl19.setVisibility(View.GONE);
            toFillrl21.setVisibility(View.GONE);
            toFillrl23.setVisibility(View.GONE);
            toFillrl25.setVisibility(View.GONE);
            toFillrl27.setVisibility(View.GONE);
            toFillrl29.setVisibility(View.GONE);
            toFillrl31.setVisibility(View.GONE);
            toFillrl33.setVisibility(View.GONE);
            toFillrl35.setVisibility(View.GONE);
            toFillrl37.setVisibility(View.GONE);
            toFillrl39.setVisibility(View.GONE);
            toFillrl2.setVisibility(View.VISIBLE);
            toFillrl4.setVisibility(View.VISIBLE);
            toFillrl6.setVisibility(View.VISIBLE);
            toFillrl8.setVisibility(View.VISIBLE);
            toFillrl10.setVisibility(View.VISIBLE);
            toFillrl12.setVisibility(View.VISIBLE);
            toFillrl14.setVisibility(View.VISIBLE);
            toFillrl16.setVisibility(View.VISIBLE);
            toFillrl18.setVisibility(View.VISIBLE);
            toFillrl20.setVisibility(View.VISIBLE);
            toFillrl22.setVisibility(View.VISIBLE);
            toFillrl24.setVisibility(View.VISIBLE);
            toFillrl26.setVisibility(View.VISIBLE);
            toFillrl28.setVisibility(View.VISIBLE);
            toFillrl30.setVisibility(View.VISIBLE);
            toFillrl32.setVisibility(View.VISIBLE);
            toFillrl34.setVisibility(View.VISIBLE);
            toFillrl36.setVisibility(View.VISIBLE);
            toFillrl38.setVisibility(View.VISIBLE);
            toFillrl40.setVisibility(View.VISIBLE);
        }
        // FLAG_FULLSCREEN hides the status bar for this window; it is set after the views are
        // built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Has the public void name(View) shape that an android:onClick handler needs. It only opens
     * DialogRewardedAd and changes no balance or view.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Binds card 1's continue button for the wrong-answer path. The handler undoes the reveal made
     * by animCard1, moves the layout to rest and, 500 ms later, to pass. It replaces any earlier
     * listener on continue_text, so the last Pass or Like call made for card 1 decides where the
     * card goes.
     */
    private void second_war_threeContinueTextPass() {
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // text_up_retern plays on the question text that animCard1 raised with text_up,
                // and the two panels animCard1 hid become visible again.
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                // The fact panel fades out with continue_alpha_return and is then set INVISIBLE,
                // so it stays hidden once the animation ends.
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                // The continue button hides at once. The rest and pass transitions that follow are
                // not started a second time from this button while it is hidden.
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout goes to rest first; a new main-thread Handler asks for pass 500 ms
                // later, so the card passes through rest on its way out.
                second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_three_motionLayout.transitionToState(R.id.second_war_three_pass);
                    }
                }, 500);
            }
        });
    }

    /**
     * Same as the pass variant but it ends in the like state. It is bound after a correct tap or a
     * paid skip on card 1. The fifty-fifty path binds its own inline listener instead, which also
     * makes correct_answer transparent.
     */
    private void second_war_threeContinueTextLike() {
        MotionLayout second_war_three_motionLayout12 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11 = findViewById(R.id.second_war_three_iv111);
        RelativeLayout iv1 = findViewById(R.id.second_war_three_iv);
        TextView answer_quasion1 = findViewById(R.id.second_war_three_answer_quasion);
        TextView continue_text1 = findViewById(R.id.second_war_three_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer);
        RelativeLayout interesting_fact1 = findViewById(R.id.second_war_three_interesting_fact);
        continue_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv11.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);
                interesting_fact1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text1.setVisibility(View.INVISIBLE);
                interesting_fact1.setVisibility(View.INVISIBLE);
                // rest first, then the like state is requested after 500 ms on a fresh Handler;
                // like ends card 1 for a correct answer as pass does for a wrong one.
                second_war_three_motionLayout12.transitionToState(R.id.second_war_three_rest);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_three_motionLayout12.transitionToState(R.id.second_war_three_like);
                    }
                }, 500);
            }
        });
    }

    /**
     * Wires card 1's skip button. A paid skip locks the skip button and all four answer cards,
     * marks the correct card (id textTopCard1) green and follows the correct-answer path, so a
     * skip ends in like just as a right answer does.
     */
    private void second_war_threeSkip() {

        TextView skip = findViewById(R.id.second_war_three_skip);
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard1);

        // point2 holds the view with id second_war_three_point1, card 1's result marker.
        ImageView point2 = findViewById(R.id.second_war_three_point1);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These four are found on each tap; they are card 1's normal skip and fifty-fifty
                // panels and their alternates.
                RelativeLayout toFillrl2 = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout toFillrl3 = findViewById(R.id.second_war_three_skip_rl1);
                RelativeLayout toFillrl4 = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout toFillrl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                // With no hint left, only the dialog opens and nothing is spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disabling the skip button stops a second tap from charging again; disabling the
                // answer cards stops them from starting a second reveal.
                skip.setEnabled(false);
                textTopCard1.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard2).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard3).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard4).setEnabled(false);
                // The hint is spent and saved before the check. For example, 1 becomes 0, 0 is
                // stored, the reward dialog opens and only the first group's panels swap to their
                // alternates.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    toFillrl2.setVisibility(View.GONE);
                    toFillrl4.setVisibility(View.GONE);
                    toFillrl3.setVisibility(View.VISIBLE);
                    toFillrl5.setVisibility(View.VISIBLE);
                }
                // press_red plays on every pressed card, right or wrong; only the background
                // colour and the marker image show the result.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(SecondWarHistoryOfOurEraThree.this.getColor(R.color.green1));
                // The green marker is the same image that a correct tap sets, so the marker does
                // not tell a skip from a right answer.
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms animCard1 reveals the answer and wires card 2, and only then is
                // the continue button bound to the like path.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        second_war_threeanimCard1();
                        second_war_threeContinueTextLike();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Wires card 1's share button. The handler draws the whole MotionLayout into a bitmap, shows
     * it in img111, writes it as a JPEG to the app's external cache and opens a share chooser with
     * it. Each of the ten cards has its own copy of this handler; only the button id differs.
     */
    private void second_war_threeScreen() {
        ImageView screenAnim = findViewById(R.id.second_war_three_img_screen);
        TextView screen = findViewById(R.id.second_war_three_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen_anim plays on img_screen as feedback for the capture.
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
                ImageView img111 = findViewById(R.id.second_war_three_img111);
                // The bitmap matches the layout's current width and height in pixels, so it
                // captures exactly what is on screen at the tap. Example: a 1080 by 2000 layout
                // gives an ARGB_8888 bitmap of 1080 × 2000 × 4 = 8,640,000 bytes.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // draw paints the view tree into the bitmap's canvas without changing what the
                // screen shows.
                motionLayout.draw(canvas);
                // The capture is shown in img111 before it is written, so the preview appears even
                // if saving fails.
                img111.setImageBitmap(bitmap);

                try {
                    // Every card's share button uses the same file name, so each capture
                    // overwrites the one before it.
                    File file = new File(SecondWarHistoryOfOurEraThree.this.getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress throws. Quality 100
                    // is the highest JPEG setting; JPEG keeps no alpha channel.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Makes the file readable for every user on the filesystem; the receiving app
                    // reads it through the content URI and grant set below.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // FLAG_ACTIVITY_NEW_TASK is set on the inner send intent; createChooser wraps
                    // it, and this activity starts the chooser.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider.getUriForFile turns the cache file into a content URI under
                    // authority dorriria.game.firstapp.provider. It throws
                    // IllegalArgumentException when no provider with that authority covers the
                    // path, and the catch below takes that.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SecondWarHistoryOfOurEraThree.this.getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI
                    // without holding any storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type is image/jpg; the data written is JPEG.
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires card 1's fifty-fifty button and its four answer cards, and hides the answer, continue
     * and fact views until a choice is made. The first two locals are crossed with their ids:
     * textTopCard2 holds id textTopCard1, the correct card, and textTopCard1 holds id
     * textTopCard2. Cards 3 and 4 match their ids.
     */
    private void second_war_threeCard1(){
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard1);
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard2);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard3);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard4);
        TextView second_war_three_fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty);
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv111);
        RelativeLayout second_war_three_iv = findViewById(R.id.second_war_three_iv);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact);
        ImageView second_war_three_point1 = findViewById(R.id.second_war_three_point1);
        // All three stay hidden until animCard1 shows them when an answer is revealed.
        second_war_three_correct_answer.setVisibility(View.INVISIBLE);
        second_war_three_continue_text.setVisibility(View.INVISIBLE);
        second_war_three_interesting_fact.setVisibility(View.INVISIBLE);

        // The fifty-fifty takes two taps. The first paid tap hides two wrong cards and swaps in a
        // new listener; the second tap hides the last wrong card and reveals the correct one
        // without a second charge.
        second_war_three_fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout second_war_three_skip_rl1 = findViewById(R.id.second_war_three_skip_rl1);

                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout second_war_three_fiftyXfifty_Rl1 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                // With a balance below 1 only the dialog opens. The cards stay visible and the
                // listener stays the same, so the next tap lands here again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Hides ids textTopCard2 and textTopCard3, two of the three wrong answers; id
                    // textTopCard4 is hidden on the second tap.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    //меняем счетчик
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if(counter < 1){ // если исчерпаноличество подсказок запускаем диалог

                        startActivity(intentDialog);

                    }

                    // This replaces the listener being run, so the next tap on the same button
                    // runs the reveal step. The answer cards are not disabled on this path.
                    second_war_three_fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The balance was already spent on the first tap, so this only swaps
                            // card 1's panels when it is now below 1 and charges nothing. Example:
                            // balance 1, the first tap leaves 0, and the second tap hides skip_rl
                            // and fiftyXfifty_Rl and shows skip_rl1 and fiftyXfifty_Rl1.
                            if (counter < 1) {
                                second_war_three_skip_rl.setVisibility(View.GONE);
                                second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                                second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                                second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            // Hides id textTopCard4, the last wrong answer, so only the correct
                            // card stays on screen.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            // Colours id textTopCard1, the correct card, green and swaps the
                            // marker to green as a right answer would.
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            // The same handler posts the 1000 ms reveal now and the 500 ms like
                            // step later, when continue is tapped.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    second_war_threeanimCard1();

                                    // On this path the continue text ends in the like state.
                                    second_war_three_continue_text.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View v) {
                                            if (counter < 1) {
                                                second_war_three_skip_rl.setVisibility(View.GONE);
                                                second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                                                second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                                                second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                                            }
                                            second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                                            second_war_three_iv111.setVisibility(View.VISIBLE);
                                            second_war_three_iv.setVisibility(View.VISIBLE);
                                            second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                                            second_war_three_continue_text.setVisibility(View.INVISIBLE);
                                            second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
                                            // Only the fifty-fifty path makes correct_answer
                                            // transparent before leaving the card; its text stays
                                            // invisible after that.
                                            second_war_three_correct_answer.setTextColor(Color.TRANSPARENT);

                                            // rest first, then like after 500 ms, the same end
                                            // state as a correct tap.
                                            second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest);
                                            handler.postDelayed(new Runnable() {
                                                public void run() {

                                                    second_war_three_motionLayout.transitionToState(R.id.second_war_three_like);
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

        // Wrong answer on id textTopCard2. It locks all four cards, paints the correct card green
        // and this one red, charges one if any balance remains, then reveals the answer on the
        // pass path.
        textTopCard1.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sound
                if (sound_correct == 1) { MusicService.incorrect(); }
                // All four cards are disabled before anything else, so a second tap on any card
                // cannot start a second reveal.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                // A view runs one animation at a time, so the second press_red started on this
                // card below replaces this one.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card, id textTopCard1, turns green even though the player chose
                // wrong, so the right answer is shown next to the red choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                // The red marker records a wrong answer on card 1.
                second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout second_war_three_skip_rl1 = findViewById(R.id.second_war_three_skip_rl1);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout second_war_three_fiftyXfifty_Rl1 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                // A charge is taken only above 0, so a wrong answer never drives counter negative.
                // Example: 2 becomes 1 and no dialog opens; 1 becomes 0 and the check below opens
                // the dialog.
                if (counter > 0 ){
                    //меняем счетчик
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                // This check runs whether or not a charge was taken. At 0 a wrong answer still
                // opens DialogRewardedAd and swaps card 1's panels, though nothing was spent.
                if(counter < 1){

                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                // The reveal waits 1000 ms so the colours show first; then the continue button is
                // bound to the pass path.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        second_war_threeanimCard1();
                        second_war_threeContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Correct answer on id textTopCard1. The sound plays before the balance check, so it plays
        // even when the tap only opens the dialog. With a balance of 1 or more nothing is charged,
        // and the cards lock and turn green.
        textTopCard2.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sound
                if (sound_correct == 1) { MusicService.correct(); }
                // With a balance below 1 the tap only opens DialogRewardedAd; the cards stay
                // enabled, nothing turns green and no reveal is scheduled.
                if(counter < 1) {
                    startActivity(intentDialog);
                }else{
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // After 1000 ms the answer is revealed, card 2 is wired and continue is bound to
                // the like path.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        second_war_threeanimCard1();
                        second_war_threeContinueTextLike();
                    }
                }, 1000);}
            }
        });
        // Wrong answer on id textTopCard3; the steps match the other wrong cards and only the red
        // card differs.
        textTopCard3.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sound
                if (sound_correct == 1) { MusicService.incorrect(); }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout second_war_three_skip_rl1 = findViewById(R.id.second_war_three_skip_rl1);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout second_war_three_fiftyXfifty_Rl1 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                // A charge is taken only above 0. Example: 1 becomes 0 and is saved, so the check
                // below opens the dialog and swaps the card 1 panels.
                if (counter > 0 ){
                    //меняем счетчик
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        second_war_threeanimCard1();
                        second_war_threeContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id textTopCard4, the card the fifty-fifty hides last; its steps match
        // the other wrong cards.
        textTopCard4.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sound
                if (sound_correct == 1) { MusicService.incorrect(); }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                second_war_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout second_war_three_skip_rl1 = findViewById(R.id.second_war_three_skip_rl1);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout second_war_three_fiftyXfifty_Rl1 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                // Same guarded charge; at 0 the balance stays 0 and only the dialog and panel swap
                // follow.
                if (counter > 0 ){
                    //меняем счетчик
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if(counter < 1){

                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl1.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        second_war_threeanimCard1();
                        second_war_threeContinueTextPass();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Reveals card 1's answer. It moves the layout to answer0, shrinks the question text, fades in
     * the answer, continue and fact views and hides the two panels. It then wires card 2's
     * buttons; this is the only place they are wired, so card 2 cannot be used before card 1 is
     * answered.
     */
    private void second_war_threeanimCard1(){
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv111);
        RelativeLayout second_war_three_iv = findViewById(R.id.second_war_three_iv);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact);
        // answer0 is card 1's revealed state; the continue handlers later leave it for rest and
        // then pass or like.
        second_war_three_motionLayout.transitionToState(R.id.second_war_three_answer0);
        second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        // Animates the question text size from 30 to 14 over 400 ms. setTextSize(float) takes
        // scaled-pixel units, so the text ends at 14sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                second_war_three_answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        // correct_answer is made visible when its continue_alpha animation starts, so the fade is
        // seen.
        second_war_three_correct_answer.setVisibility(View.VISIBLE);
        second_war_three_correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        // The two panels hidden here are the ones the continue handlers make visible again.
        second_war_three_iv111.setVisibility(View.INVISIBLE);
        second_war_three_iv.setVisibility(View.INVISIBLE);
        second_war_three_continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_continue_text.setVisibility(View.VISIBLE);
        second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_interesting_fact.setVisibility(View.VISIBLE);
        // Called on every reveal of card 1, the fifty-fifty path included; each call replaces card
        // 2's listeners with new ones.
        second_war_threeCard2();
        second_war_threeScreen2();
        second_war_threeSkip2();
    }

    /**
     * Card 2's continue listener for a wrong answer. It undoes animCard2's reveal, goes to rest1
     * and, 500 ms later, to pass1.
     */
    private void second_war_threeContinueTextPass2(){
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        // Card 2's views carry a 2 suffix on the same names, such as iv1112 and continue_text2.
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1112);
        RelativeLayout second_war_three_iv = findViewById(R.id.second_war_three_iv2);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion2);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text2);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact2);
        second_war_three_continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                second_war_three_iv111.setVisibility(View.VISIBLE);
                second_war_three_iv.setVisibility(View.VISIBLE);
                second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                second_war_three_continue_text.setVisibility(View.INVISIBLE);
                second_war_three_interesting_fact.setVisibility(View.INVISIBLE);

                // rest1 comes first and pass1 is asked for 500 ms later on a new Handler.
                second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest1);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {

                        second_war_three_motionLayout.transitionToState(R.id.second_war_three_pass1);
                    }
                }, 500);
            }
        });

    }

    /**
     * Card 2's continue listener after a correct tap or a paid skip: rest1, then like1 500 ms
     * later.
     */
    private void second_war_threeContinueTextLike2(){
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1112);
        RelativeLayout second_war_three_iv = findViewById(R.id.second_war_three_iv2);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion2);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text2);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer2);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact2);
        second_war_three_continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                second_war_three_iv111.setVisibility(View.VISIBLE);
                second_war_three_iv.setVisibility(View.VISIBLE);
                second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                second_war_three_continue_text.setVisibility(View.INVISIBLE);
                second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
                // rest1 first, like1 after 500 ms; like1 is where card 2 ends after a right
                // answer.
                second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest1);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        second_war_three_motionLayout.transitionToState(R.id.second_war_three_like1);
                    }
                }, 500);
            }
        });
    }

    /**
     * Card 2's skip. The correct card is id textTopCard22, which turns green, and the card then
     * follows the like path.
     */
    private void second_war_threeSkip2() {
        TextView skip2 = findViewById(R.id.second_war_three_skip2);
        TextView textTopCard22 = findViewById(R.id.second_war_three_textTopCard22);
        ImageView point_red_green2 = findViewById(R.id.second_war_three_point2);
        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);
                // With counter below 1, only the dialog opens and nothing is spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // skip2 and all four answer cards of card 2 are locked before the charge, so a
                // double tap cannot charge twice or start a second reveal.
                skip2.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard12).setEnabled(false);
                textTopCard22.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard32).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard42).setEnabled(false);
                // The decrement and save happen before the check, so the skip that brings counter
                // to 0 already opens the dialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: balance 1 becomes 0 and is saved, then DialogRewardedAd opens and only
                // card 2's panels, skip_rl2 and fiftyXfifty_Rl2, give way to skip_rl12 and
                // fiftyXfifty_Rl12.
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl2.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.GONE);
                    rl12.setVisibility(View.VISIBLE);
                    skipRl12.setVisibility(View.VISIBLE);
                }
                // A skip shows the same green card and green marker that a correct tap shows.
                textTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard22.setBackgroundColor(getColor(R.color.green1));
                point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the answer is revealed, card 3 is wired and continue is bound to
                // the like path.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard2();
                    second_war_threeContinueTextLike2();
                }, 1000);
            }
        });
    }

    /**
     * Card 2's share button; it captures the same MotionLayout and writes the same cache file as
     * card 1's button, so either overwrites the other.
     */
    private void second_war_threeScreen2() {
        ImageView ivScreen = findViewById(R.id.second_war_three_img_screen);
        TextView tv_screen2 = findViewById(R.id.second_war_three_screen2);
        tv_screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivScreen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout karta = findViewById(R.id.second_war_three_motionLayout);
                ImageView iv123 = findViewById(R.id.second_war_three_img111);
                // The capture is sized to the MotionLayout's current pixel size, with four bytes
                // per pixel in ARGB_8888.
                Bitmap bitmap = Bitmap.createBitmap(karta.getWidth(), karta.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                karta.draw(c);
                iv123.setImageBitmap(bitmap);
                try {
                    // Same file name as on every card, in the app's external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The content URI comes from the provider authority; a path it does not cover
                    // makes getUriForFile throw, and the catch below takes that.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Failures are only logged; the preview in iv123 is already set.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 2, whose locals match their ids and whose correct card is id textTopCard22. Its
     * fifty-fifty hides textTopCard12 and textTopCard32 on the first paid tap and textTopCard42 on
     * the second.
     */
    private void second_war_threeCard2() {

        TextView textTopCard12 = findViewById(R.id.second_war_three_textTopCard12);
        TextView textTopCard22 = findViewById(R.id.second_war_three_textTopCard22);
        TextView textTopCard32 = findViewById(R.id.second_war_three_textTopCard32);
        TextView textTopCard42 = findViewById(R.id.second_war_three_textTopCard42);
        TextView fiftyXfifty2 = findViewById(R.id.second_war_three_fiftyXfifty2);
        MotionLayout karta = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv12 = findViewById(R.id.second_war_three_iv1112);
        RelativeLayout iv112 = findViewById(R.id.second_war_three_iv2);
        TextView answer_quasion2 = findViewById(R.id.second_war_three_answer_quasion2);
        TextView continue_text2 = findViewById(R.id.second_war_three_continue_text2);
        TextView correct_answer2 = findViewById(R.id.second_war_three_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.second_war_three_interesting_fact2);
        ImageView point_red_green2 = findViewById(R.id.second_war_three_point2);
        // Hidden until animCard2 reveals them.
        correct_answer2.setVisibility(View.INVISIBLE);
        continue_text2.setVisibility(View.INVISIBLE);
        interesting_fact2.setVisibility(View.INVISIBLE);

        fiftyXfifty2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);
                // Cards 1 and 3 are hidden only when the 50/50 is charged.
                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                } else {
                    // Two wrong cards are hidden before the charge, and the charge and save follow
                    // at once.
                    textTopCard12.setVisibility(View.INVISIBLE);
                    textTopCard32.setVisibility(View.INVISIBLE);
                    // Example: 2 becomes 1 and is saved; 1 is not below 1, so no dialog opens.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // A second press on the 50/50 button reveals the correct answer
                    fiftyXfifty2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View fiftyView) {
                            // Nothing is charged here; this only swaps card 2's panels when the
                            // first tap used the last unit.
                            if (counter < 1) {
                                rl2.setVisibility(View.GONE);
                                skipRl2.setVisibility(View.GONE);
                                rl12.setVisibility(View.VISIBLE);
                                skipRl12.setVisibility(View.VISIBLE);
                            }
                            // The last wrong card hides and the correct card turns green with the
                            // green marker.
                            textTopCard42.setVisibility(View.INVISIBLE);
                            textTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                            textTopCard22.setBackgroundColor(getColor(R.color.green1));
                            point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // This handler posts the 1000 ms reveal and later the 500 ms like
                            // step.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_war_threeanimCard2();
                                    // This listener is only attached after the 50/50 reveal.
                                    continue_text2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View continueView) {
                                            if (counter < 1) {
                                                rl2.setVisibility(View.GONE);
                                                skipRl2.setVisibility(View.GONE);
                                                rl12.setVisibility(View.VISIBLE);
                                                skipRl12.setVisibility(View.VISIBLE);
                                            }
                                            answer_quasion2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                                            iv12.setVisibility(View.VISIBLE);
                                            iv112.setVisibility(View.VISIBLE);
                                            interesting_fact2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                                            continue_text2.setVisibility(View.INVISIBLE);
                                            interesting_fact2.setVisibility(View.INVISIBLE);
                                            // setTextColor(0) means fully transparent, the same
                                            // value as the Color.TRANSPARENT used on other cards.
                                            correct_answer2.setTextColor(0);
                                            // rest1, then like1 500 ms later on the same handler.
                                            karta.transitionToState(R.id.second_war_three_rest1);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    karta.transitionToState(R.id.second_war_three_like1);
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

        // Wrong answer on id textTopCard12; it locks all four cards, paints card 22 green and this
        // card red.
        textTopCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard12.setEnabled(false);
                textTopCard22.setEnabled(false);
                textTopCard32.setEnabled(false);
                textTopCard42.setEnabled(false);

                textTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard22.setBackgroundColor(getColor(R.color.green1));

                textTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard12.setBackgroundColor(getColor(R.color.red));
                point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                final RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                final RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                final RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);

                // Charged only above 0. Example: 1 becomes 0, so the dialog opens and card 2's
                // panels swap.
                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Runs even when nothing was charged, so at 0 a wrong answer still opens
                // DialogRewardedAd.
                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                    rl2.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.GONE);
                    rl12.setVisibility(View.VISIBLE);
                    skipRl12.setVisibility(View.VISIBLE);
                }

                    // The reveal waits 1000 ms, and continue is bound to the pass path.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard2();
                            second_war_threeContinueTextPass2();
                        }
                    },1000);
            }
        });

        // Correct answer on card 2. Nothing is charged, but a balance below 1 stops the tap: only
        // the dialog opens and the cards stay enabled.
        textTopCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.correct();

                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                } else {
                    // Locks every card of card 2 only on an accepted answer.
                    textTopCard12.setEnabled(false);
                    textTopCard22.setEnabled(false);
                    textTopCard32.setEnabled(false);
                    textTopCard42.setEnabled(false);

                    textTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard22.setBackgroundColor(getColor(R.color.green1));
                    point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard2();
                            second_war_threeContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on id textTopCard32, handled as the other wrong cards are.
        textTopCard32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard12.setEnabled(false);
                textTopCard22.setEnabled(false);
                textTopCard32.setEnabled(false);
                textTopCard42.setEnabled(false);

                textTopCard32.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard22.setBackgroundColor(getColor(R.color.green1));

                textTopCard32.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard32.setBackgroundColor(getColor(R.color.red));
                point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                final RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                final RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                final RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);

                // Charge guarded at above 0, so counter stays at 0 or more.
                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                    rl2.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.GONE);
                    rl12.setVisibility(View.VISIBLE);
                    skipRl12.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard2();
                        second_war_threeContinueTextPass2();
                    } },1000);
            }
        });

        // Wrong answer on id textTopCard42, the card the fifty-fifty hides last.
        textTopCard42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard12.setEnabled(false);
                textTopCard22.setEnabled(false);
                textTopCard32.setEnabled(false);
                textTopCard42.setEnabled(false);

                textTopCard42.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard22.setBackgroundColor(getColor(R.color.green1));

                textTopCard42.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard42.setBackgroundColor(getColor(R.color.red));
                point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                final RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                final RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                final RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);
                // Same guarded charge; a second wrong answer at 0 spends nothing.
                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                    rl2.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.GONE);
                    rl12.setVisibility(View.VISIBLE);
                    skipRl12.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard2();
                        second_war_threeContinueTextPass2();
                    } }, 1000);
            }
        });
    }

    /**
     * Reveals card 2 in state answer1 and wires card 3. Apart from the views and the state, the
     * steps are those of animCard1.
     */
    private void second_war_threeanimCard2() {
        MotionLayout karta = findViewById(R.id.second_war_three_motionLayout);

        RelativeLayout iv12 = findViewById(R.id.second_war_three_iv1112);
        RelativeLayout iv112 = findViewById(R.id.second_war_three_iv2);
        TextView answer_quasion2 = findViewById(R.id.second_war_three_answer_quasion2);
        TextView continue_text2 = findViewById(R.id.second_war_three_continue_text2);
        TextView correct_answer2 = findViewById(R.id.second_war_three_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.second_war_three_interesting_fact2);
        karta.transitionToState(R.id.second_war_three_answer1);
        answer_quasion2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        // Text shrinks from 30 to 14 scaled pixels over 400 ms.
        ValueAnimator anim22 = ValueAnimator.ofFloat(30, 14);
        anim22.setDuration(400);
        anim22.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns a Float for an ofFloat animator, so the cast holds and
                // unboxes for setTextSize.
                Float textSize = (Float) animation.getAnimatedValue();
                answer_quasion2.setTextSize(textSize);
            }
        });
        anim22.start();
        correct_answer2.setVisibility(View.VISIBLE);
        // The animations here load with this; inside a named method this is the activity.
        correct_answer2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv12.setVisibility(View.INVISIBLE);
        iv112.setVisibility(View.INVISIBLE);
        continue_text2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text2.setVisibility(View.VISIBLE);
        interesting_fact2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact2.setVisibility(View.VISIBLE);
        // Wires card 3 only now, after card 2's answer is shown.
        second_war_threeCard3();
        second_war_threeScreen3();
        second_war_threeSkip3();
    }

    /**
     * Card 3's continue listener for a wrong answer: undo animCard3's reveal, go to rest2 and, 500
     * ms later, to pass2.
     */
    private void second_war_threeContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout relA3 = findViewById(R.id.second_war_three_iv1113);
        RelativeLayout relA33 = findViewById(R.id.second_war_three_iv3);
        TextView text = findViewById(R.id.second_war_three_answer_quasion3);
        TextView contText = findViewById(R.id.second_war_three_continue_text3);
        RelativeLayout inter = findViewById(R.id.second_war_three_interesting_fact3);
        // A lambda listener; each call to this method replaces the previous continue listener on
        // card 3.
        contText.setOnClickListener(view -> {
            text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            relA3.setVisibility(View.VISIBLE);
            relA33.setVisibility(View.VISIBLE);
            inter.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            contText.setVisibility(View.INVISIBLE);
            inter.setVisibility(View.INVISIBLE);
            // rest2 first, then pass2 after 500 ms from a new Handler.
            motionLayout.transitionToState(R.id.second_war_three_rest2);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.second_war_three_pass2);
            }, 500);
        });
    }

    /**
     * Card 3's continue listener after a correct tap or skip: rest2, then like2 500 ms later.
     */
    private void second_war_threeContinueTextLike3() {
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout relA3 = findViewById(R.id.second_war_three_iv1113);
        RelativeLayout relA33 = findViewById(R.id.second_war_three_iv3);
        TextView text = findViewById(R.id.second_war_three_answer_quasion3);
        TextView contText = findViewById(R.id.second_war_three_continue_text3);
        TextView correctText = findViewById(R.id.second_war_three_correct_answer3);
        RelativeLayout inter = findViewById(R.id.second_war_three_interesting_fact3);
        contText.setOnClickListener(view -> {
            text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            relA3.setVisibility(View.VISIBLE);
            relA33.setVisibility(View.VISIBLE);
            inter.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            contText.setVisibility(View.INVISIBLE);
            inter.setVisibility(View.INVISIBLE);
            // rest2 first, like2 after 500 ms.
            motionLayout.transitionToState(R.id.second_war_three_rest2);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.second_war_three_like2);
            }, 500);
        });
    }

    /**
     * Card 3's skip; the correct card is id textTopCard43.
     */
    private void second_war_threeSkip3() {
        TextView skip3 = findViewById(R.id.second_war_three_skip3);
        TextView textTopCard43 = findViewById(R.id.second_war_three_textTopCard43);
        ImageView greenPoints = findViewById(R.id.second_war_three_point3);
        skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
                RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
                // Each skip costs one from counter and saves the new total at once. A skip then
                // plays out like a correct answer: the correct card, textTopCard43, turns green and
                // the card continues with the like state.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks skip3 and all four card 3 answers before charging, so a double tap charges
                // once.
                skip3.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard13).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard23).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard33).setEnabled(false);
                textTopCard43.setEnabled(false);
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: 1 becomes 0 and is saved, the dialog opens, and skip_rl3 and
                // fiftyXfifty_Rl3 give way to skip_rl13 and fiftyXfifty_Rl13.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    skip_rl13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                textTopCard43.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard43.setBackgroundColor(getColor(R.color.green1));
                greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the answer is revealed, card 4 is wired, and continue is bound to
                // the like path.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard3();
                    second_war_threeContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Wires card 3. The locals map to ids as follows: one is textTopCard13, two is textTopCard43
     * and the correct card, three is textTopCard33, tvFour is textTopCard23. The fifty-fifty is
     * split into onFiftyFiftyClicked, onSecondCardSelected and second_war_threeShowAnswer3, which
     * take the views as arguments.
     */
    private void second_war_threeCard3() {
        TextView one = findViewById(R.id.second_war_three_textTopCard13);
        TextView two = findViewById(R.id.second_war_three_textTopCard43);
        TextView three = findViewById(R.id.second_war_three_textTopCard33);
        TextView tvFour = findViewById(R.id.second_war_three_textTopCard23);
        TextView fifty_fifty = findViewById(R.id.second_war_three_fiftyXfifty3);
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout relA = findViewById(R.id.second_war_three_iv1113);
        RelativeLayout relA3 = findViewById(R.id.second_war_three_iv3);
        TextView text = findViewById(R.id.second_war_three_answer_quasion3);
        TextView contText = findViewById(R.id.second_war_three_continue_text3);
        TextView correctText = findViewById(R.id.second_war_three_correct_answer3);
        RelativeLayout inter = findViewById(R.id.second_war_three_interesting_fact3);
        ImageView greenPoints = findViewById(R.id.second_war_three_point3);

        // Hidden until animCard3 shows them.
        correctText.setVisibility(View.INVISIBLE);
        contText.setVisibility(View.INVISIBLE);
        inter.setVisibility(View.INVISIBLE);
        // The lambda passes every view the later steps need, so the helpers look up only the four
        // panels themselves.
        fifty_fifty.setOnClickListener(view -> onFiftyFiftyClicked(one, three, fifty_fifty, tvFour, two, greenPoints,
                contText, text, relA, relA3, inter, correctText, motionLayout, view));
        // Wrong answer on id textTopCard13; it locks all four cards, greens two and reds this one.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                one.setEnabled(false);
                two.setEnabled(false);
                three.setEnabled(false);
                tvFour.setEnabled(false);
                one.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                two.setBackgroundColor(getColor(R.color.green1));
                one.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                one.setBackgroundColor(getColor(R.color.red));
                greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
                RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
                // Charged only above 0, so counter never goes negative here.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Runs regardless of the charge; at 0 the dialog opens and card 3's panels swap.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    skip_rl13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                // The reveal waits 1000 ms, and continue is bound to the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard3();
                        second_war_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Correct answer on id textTopCard43. Nothing is charged; a balance below 1 only opens the
        // dialog and leaves the cards enabled.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    one.setEnabled(false);
                    two.setEnabled(false);
                    three.setEnabled(false);
                    tvFour.setEnabled(false);
                    two.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    two.setBackgroundColor(getColor(R.color.green1));
                    greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // After 1000 ms animCard3 reveals card 3 and wires card 4, then continue is
                    // bound to like.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard3();
                            second_war_threeContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on id textTopCard33, handled like the other wrong cards.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                one.setEnabled(false);
                two.setEnabled(false);
                three.setEnabled(false);
                tvFour.setEnabled(false);
                three.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                two.setBackgroundColor(getColor(R.color.green1));
                three.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                three.setBackgroundColor(getColor(R.color.red));
                greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
                RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
                // Example: 3 becomes 2 and is saved; no dialog opens.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    skip_rl13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard3();
                        second_war_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id textTopCard23, the card hidden on the fifty-fifty's second tap.
        tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                one.setEnabled(false);
                two.setEnabled(false);
                three.setEnabled(false);
                tvFour.setEnabled(false);
                tvFour.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                two.setBackgroundColor(getColor(R.color.green1));
                tvFour.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                tvFour.setBackgroundColor(getColor(R.color.red));
                greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
                RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
                // Same guarded charge as the other wrong cards.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    skip_rl13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard3();
                        second_war_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    // First use of 50/50 hides two wrong answers; the next click on the button reveals the right one.
    public void onFiftyFiftyClicked(TextView one, TextView three, TextView fifty_fifty, TextView four, TextView two,
                                    ImageView greenPoints, TextView contText, TextView text, RelativeLayout relA,
                                    RelativeLayout relA3, RelativeLayout inter, TextView correctText,
                                    MotionLayout motionLayout, View view) {
        // The normal skip and fifty-fifty panels of card 3 and their alternates, handed on to the
        // second step.
        RelativeLayout skip_rl3 = findViewById(R.id.second_war_three_skip_rl3);
        RelativeLayout skip_rl13 = findViewById(R.id.second_war_three_skip_rl13);
        RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
        RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);
        // The two wrong options are hidden only when the hint is charged. With counter below 1,
        // only intentDialog opens.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides one and three, ids textTopCard13 and textTopCard33.
            one.setVisibility(View.INVISIBLE);
            three.setVisibility(View.INVISIBLE);
            // Example: 1 becomes 0 and is saved, the dialog opens, and the rebind below still
            // happens, so the reveal is armed.
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Rebinds the fifty-fifty so its next tap calls onSecondCardSelected with the card 3
            // panels; that tap charges nothing.
            fifty_fifty.setOnClickListener(v -> onSecondCardSelected(skip_rl3, fiftyXfifty_Rl3, skip_rl13,
                    fiftyXfifty_Rl13, four, two, greenPoints, contText, text, relA, relA3, inter, correctText,
                    motionLayout, v));
        }
    }

    /**
     * Second fifty-fifty tap on card 3. It swaps the panels when the balance is below 1, hides
     * four (id textTopCard23), marks two (id textTopCard43) green and, after 1000 ms, calls
     * second_war_threeShowAnswer3.
     */
    public void onSecondCardSelected(RelativeLayout skip_rl3, RelativeLayout fiftyXfifty_Rl3, RelativeLayout skip_rl13,
                                     RelativeLayout fiftyXfifty_Rl13, TextView four, TextView two,
                                     ImageView greenPoints, TextView contText, TextView text, RelativeLayout relA,
                                     RelativeLayout relA3, RelativeLayout inter, TextView correctText,
                                     MotionLayout motionLayout, View view) {
        // Nothing is charged here; the swap only records that the first tap used the last unit.
        if (counter < 1) {
            skip_rl3.setVisibility(View.GONE);
            fiftyXfifty_Rl3.setVisibility(View.GONE);
            skip_rl13.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
        }
        four.setVisibility(View.INVISIBLE);
        two.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        two.setBackgroundColor(getColor(R.color.green1));
        greenPoints.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This handler is handed on to second_war_threeShowAnswer3, which also uses it for the 500
        // ms like step.
        Handler handler = new Handler();
        handler.postDelayed(() -> second_war_threeShowAnswer3(contText, skip_rl3, fiftyXfifty_Rl3, skip_rl13, fiftyXfifty_Rl13,
                text, relA, relA3, inter, correctText, motionLayout, handler), 1000);
    }

    /**
     * Card 3's share button; same capture, cache file and chooser as the other cards.
     */
    private void second_war_threeScreen3() {
        ImageView screen = findViewById(R.id.second_war_three_img_screen);
        TextView sharing = findViewById(R.id.second_war_three_screen3);
        sharing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_three_img111);
                // Sized to the layout's current pixel width and height.
                Bitmap screenshot21 = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot21);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(screenshot21);
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    // The stream closes even if compress throws.
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        screenshot21.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI under authority dorriria.game.firstapp.provider, with read
                    // access granted to the chosen app below.
                    share.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                    "dorriria.game.firstapp.provider", cachePath));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));
                } catch (Exception e) {
                    // Errors are logged and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    // Shows the answer of card 3 and sets up its continue button.
    public void second_war_threeShowAnswer3(TextView continue_text, RelativeLayout skipRl,
            RelativeLayout fiftyXfifty_Rl, RelativeLayout skipRl1, RelativeLayout first_fiftyXfifty_Rl,
            TextView answer_quasion, RelativeLayout iv1113, RelativeLayout iv3, RelativeLayout interesting_fact,
            TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // animCard3 runs first, which also wires card 4, before the continue listener is replaced.
        second_war_threeanimCard3();
        continue_text.setOnClickListener(view -> {
            // Charges nothing; it only swaps card 3's panels if the balance is below 1 when
            // continue is tapped.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                first_fiftyXfifty_Rl.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1113.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // The answer text becomes transparent before the card leaves, as on the other
            // fifty-fifty paths.
            correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.second_war_three_rest2);
            // like2 is asked for 500 ms after rest2 on the handler passed in.
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_like2), 500);
        });
    }

    /**
     * Reveals card 3 in state answer2, with the same text shrink and fades as the earlier cards,
     * then wires card 4.
     */
    private void second_war_threeanimCard3() {
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.second_war_three_iv1113);
        RelativeLayout iv3 = findViewById(R.id.second_war_three_iv3);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion3);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text3);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact3);
        motionLayout.transitionToState(R.id.second_war_three_answer2);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // 30 to 14 scaled pixels in 400 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (Float)valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 4 is wired only from here.
        second_war_threeCard4();
        second_war_threeScreen4();
        second_war_threeSkip4();
    }

    /**
     * Card 4's continue listener for a wrong answer: rest3, then pass3 after 500 ms.
     */
    private void second_war_threeContinueTextPass4(){
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.second_war_three_iv1114);
        RelativeLayout iv4 = findViewById(R.id.second_war_three_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1114.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // rest3 first; pass3 is posted 500 ms later on a new Handler.
                motionLayout.transitionToState(R.id.second_war_three_rest3);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_pass3), 500);
            }
        });
    }

    /**
     * Card 4's continue listener after a correct tap or skip: rest3, then like3 after 500 ms.
     */
    private void second_war_threeContinueTextLike4(){
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.second_war_three_iv1114);
        RelativeLayout iv4 = findViewById(R.id.second_war_three_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact4);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_three_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_like3), 500);
        });
    }

    /**
     * Card 4's skip; textTopCard4 here holds id textTopCard44, the correct card.
     */
    private void second_war_threeSkip4(){
        TextView skip = findViewById(R.id.second_war_three_skip4);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard44);
        ImageView points = findViewById(R.id.second_war_three_point4);
        skip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final RelativeLayout skipRl = findViewById(R.id.second_war_three_skip_rl4);
                final RelativeLayout skipRl1 = findViewById(R.id.second_war_three_skip_rl14);
                final RelativeLayout fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
                final RelativeLayout first_fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
                // With counter below 1, only the dialog opens and nothing is spent. Otherwise the
                // new value is saved to preferences at once.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and all four card 4 answers lock before the charge.
                skip.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard14).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard24).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard34).setEnabled(false);
                textTopCard4.setEnabled(false);
                // Example: 2 becomes 1 and is saved; no dialog opens and the panels stay.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyÙXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    first_fiftyÙXfifty_Rl.setVisibility(View.VISIBLE);
                }
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms animCard4 reveals card 4 and wires card 5, then continue goes to
                // like.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard4();
                    second_war_threeContinueTextLike4();
                }, 1000);
            }
        });
    }
    /**
     * Card 4's share button; same steps as on the other cards.
     */
    private void second_war_threeScreen4(){
        ImageView img_screen = findViewById(R.id.second_war_three_img_screen);
        TextView screen = findViewById(R.id.second_war_three_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout linearLayout = findViewById(R.id.second_war_three_motionLayout);

                ImageView img_screenShot = findViewById(R.id.second_war_three_img111);
                // The capture takes the layout's pixel size at tap time.
                Bitmap bitmap = Bitmap.createBitmap(
                        linearLayout.getWidth(),
                        linearLayout.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(bitmap);
                linearLayout.draw(canvas);
                img_screenShot.setImageBitmap(bitmap);

                try {
                    // Shares the one cache file name with every other card.
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SecondWarHistoryOfOurEraThree.this.getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Errors are only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 4. The locals map to ids as follows: textTopCard1 is textTopCard14, textTopCard2
     * is textTopCard44 and the correct card, textTopCard3 is textTopCard34, textTopCard4 is
     * textTopCard24. The fifty-fifty chain runs through onSecondWarThreeCard4Clicked,
     * showSecondWarThreeCard4Reveal and finishSecondWarThreeCard4Reveal.
     */
    private void second_war_threeCard4(){
        final TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard14);
        final TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard44);
        final TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard34);
        final TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard24);
        TextView fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty4);
        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.second_war_three_iv1114);
        RelativeLayout iv4 = findViewById(R.id.second_war_three_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text4);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact4);
        final ImageView points = findViewById(R.id.second_war_three_point4);

        // Hidden until animCard4 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Fifty-fifty: the first tap hides two wrong cards and spends one unit, the second reveals
        // textTopCard2.
        fiftyXfifty.setOnClickListener(v -> onSecondWarThreeCard4Clicked(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4,
                textTopCard2, points, continue_text, answer_quasion, iv1114, iv4, interesting_fact, correct_answer, motionLayout, v));
        // Wrong answer on id textTopCard14; it locks the four cards, greens textTopCard44 and reds
        // this one.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skipRl = findViewById(R.id.second_war_three_skip_rl4);
                final RelativeLayout skipRl1 = findViewById(R.id.second_war_three_skip_rl14);
                final RelativeLayout fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
                final RelativeLayout first_fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
                // Charged only above 0.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0 the dialog opens and card 4's panels swap, whether or not this tap charged.
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyÙXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    first_fiftyÙXfifty_Rl.setVisibility(View.VISIBLE);
                }
                // After 1000 ms card 4 is revealed, card 5 is wired and continue is bound to pass.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        second_war_threeanimCard4();
                        second_war_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Correct answer on id textTopCard44. Nothing is charged; below 1 only the dialog opens.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                if (counter<1){
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The reveal and like binding follow 1000 ms later.
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            second_war_threeanimCard4();
                            second_war_threeContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on id textTopCard34, the same steps as the other wrong cards.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skipRl = findViewById(R.id.second_war_three_skip_rl4);
                final RelativeLayout skipRl1 = findViewById(R.id.second_war_three_skip_rl14);
                final RelativeLayout fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
                final RelativeLayout first_fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
                // Example: 1 becomes 0 and is saved, so the dialog opens below.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyÙXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    first_fiftyÙXfifty_Rl.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        second_war_threeanimCard4();
                        second_war_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id textTopCard24, the card the fifty-fifty hides on its second tap.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skipRl = findViewById(R.id.second_war_three_skip_rl4);
                final RelativeLayout skipRl1 = findViewById(R.id.second_war_three_skip_rl14);
                final RelativeLayout fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
                final RelativeLayout first_fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
                // Same guarded charge.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyÙXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    first_fiftyÙXfifty_Rl.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        second_war_threeanimCard4();
                        second_war_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First fifty-fifty tap on card 4. From second_war_threeCard4 the parameters receive:
     * textViewTopCard1 = textTopCard14, textViewCorrectAnswer1 = textTopCard34,
     * textViewAnswerQuestion1 = the fifty-fifty button, textViewAnswerFirst1 = textTopCard24,
     * textViewAnswerSecond1 = textTopCard44 (correct), textViewAnswerThird1 = continue_text,
     * textViewAnswerFourth1 = answer_quasion, the two skip layouts = iv1114 and iv4,
     * relativeLayoutFiftyXrl1 = interesting_fact, textNext = correct_answer.
     */
    public void onSecondWarThreeCard4Clicked(
            TextView textViewTopCard1, TextView textViewCorrectAnswer1, TextView textViewAnswerQuestion1,
            TextView textViewAnswerFirst1, TextView textViewAnswerSecond1, ImageView imageViewPoints1,
            TextView textViewAnswerThird1, TextView textViewAnswerFourth1,
            RelativeLayout relativeLayoutSkipRl1, RelativeLayout relativeLayoutSkipRl11,
            RelativeLayout relativeLayoutFiftyXrl1, TextView textNext,
            MotionLayout motionLayout, View fiftyX2) {
        // rlShow and rlShow3 are the normal skip and fifty-fifty panels; rlShow2 and rlShow4 are
        // their alternates.
        RelativeLayout rlShow = findViewById(R.id.second_war_three_skip_rl4);
        RelativeLayout rlShow2 = findViewById(R.id.second_war_three_skip_rl14);
        RelativeLayout rlShow3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
        RelativeLayout rlShow4 = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
        // With nothing left, nothing is hidden or spent and the reveal is not armed. Otherwise two
        // cards are hidden, one is spent and saved, and if that was the last one the dialog opens
        // but the reveal is still armed.
        // Example: 1 becomes 0, 0 is saved, the dialog starts and the listener is set.
        if (counter < 1) {
            startActivity(intentDialog);
        }else {
            // Hides ids textTopCard14 and textTopCard34.
            textViewTopCard1.setVisibility(View.INVISIBLE);
            textViewCorrectAnswer1.setVisibility(View.INVISIBLE);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Rebinds the fifty-fifty button, textViewAnswerQuestion1, so its next tap runs
            // showSecondWarThreeCard4Reveal; the panel arguments go in the order rlShow, rlShow3,
            // rlShow2, rlShow4.
            textViewAnswerQuestion1.setOnClickListener(view -> showSecondWarThreeCard4Reveal(rlShow, rlShow3, rlShow2,
                    rlShow4, textViewAnswerFirst1, textViewAnswerSecond1, imageViewPoints1,
                    textViewAnswerThird1, textViewAnswerFourth1, relativeLayoutSkipRl1, relativeLayoutSkipRl11,
                    relativeLayoutFiftyXrl1, textNext, motionLayout, view));
        }
    }

    /**
     * Second fifty-fifty tap on card 4. It hides textViewAnswerFirst1 (id textTopCard24) and
     * greens textViewAnswerSecond1 (id textTopCard44). It passes on continue_text as
     * textViewAnswerThird1, the question text as textViewAnswerFourth1, iv1114 and iv4 as the skip
     * layouts, the fact panel as relativeLayoutFiftyXrl1 and correct_answer as textNext.
     */
    public void showSecondWarThreeCard4Reveal(RelativeLayout rlShow, RelativeLayout rlShow3,
                                         RelativeLayout rlShow2, RelativeLayout rlShow4,
                                         TextView textViewAnswerFirst1, TextView textViewAnswerSecond1,
                                         ImageView imageViewPoints1, TextView textViewAnswerThird1,
                                         TextView textViewAnswerFourth1,
                                         RelativeLayout relativeLayoutSkipRl1, RelativeLayout relativeLayoutSkipRl11,
                                         RelativeLayout relativeLayoutFiftyXrl1, TextView textNext,
                                         MotionLayout motionLayout, View view) {
        // Charges nothing; it only hides the normal panels and shows the alternates when the first
        // tap used the last unit.
        if (counter < 1 ){
            rlShow.setVisibility(View.GONE);
            rlShow3.setVisibility(View.GONE);
            rlShow2.setVisibility(View.VISIBLE);
            rlShow4.setVisibility(View.VISIBLE);
        }
        textViewAnswerFirst1.setVisibility(View.INVISIBLE);
        textViewAnswerSecond1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textViewAnswerSecond1.setBackgroundColor(this.getColor(R.color.green1));
        imageViewPoints1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The handler goes to finishSecondWarThreeCard4Reveal, which also uses it for the 500 ms
        // like step.
        Handler handler = new Handler();
        // After 1000 ms the finish step runs with continue_text first and the shared handler last.
        handler.postDelayed(() -> finishSecondWarThreeCard4Reveal(textViewAnswerThird1, rlShow,
                rlShow3, rlShow2, rlShow4, textViewAnswerFourth1,
                relativeLayoutSkipRl1, relativeLayoutSkipRl11, relativeLayoutFiftyXrl1,
                textNext, motionLayout, handler), 1000);
    }

    /**
     * Reveals card 4 and binds its continue button. Here textViewContinue1 is continue_text,
     * textViewTopCard2 is the question text, relativeLayoutSkipRl2 and relativeLayoutSkipRl22 are
     * iv1114 and iv4, relativeLayoutFiftyXrl2 is the fact panel and textViewAnswerQuestion2 is
     * correct_answer.
     */
    public void finishSecondWarThreeCard4Reveal(TextView textViewContinue1,
                                           RelativeLayout rlShow, RelativeLayout rlShow3,
                                           RelativeLayout rlShow2, RelativeLayout rlShow4,
                                           TextView textViewTopCard2,
                                           RelativeLayout relativeLayoutSkipRl2, RelativeLayout relativeLayoutSkipRl22,
                                           RelativeLayout relativeLayoutFiftyXrl2,
                                           TextView textViewAnswerQuestion2,
                                           MotionLayout motionLayout, Handler handler) {
        // animCard4 runs before binding, which also wires card 5.
        second_war_threeanimCard4();
        textViewContinue1.setOnClickListener(view -> {
            if (counter < 1 ){
                rlShow.setVisibility(View.GONE);
                rlShow3.setVisibility(View.GONE);
                rlShow2.setVisibility(View.VISIBLE);
                rlShow4.setVisibility(View.VISIBLE);
            }
            textViewTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            relativeLayoutSkipRl2.setVisibility(View.VISIBLE);
            relativeLayoutSkipRl22.setVisibility(View.VISIBLE);
            relativeLayoutFiftyXrl2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            textViewContinue1.setVisibility(View.INVISIBLE);
            relativeLayoutFiftyXrl2.setVisibility(View.INVISIBLE);
            // correct_answer turns transparent before the card leaves.
            textViewAnswerQuestion2.setTextColor(Color.TRANSPARENT);
            // Goes to rest3 first, then to like3 500 ms later. Both calls use the handler passed
            // in.
            motionLayout.transitionToState(R.id.second_war_three_rest3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_three_like3);
                }
            }, 500);
        });
    }

    /**
     * Reveals card 4 in state answer3 and wires card 5.
     */
    private void second_war_threeanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout imt1 = findViewById(R.id.second_war_three_iv1114);
        RelativeLayout imt2 = findViewById(R.id.second_war_three_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text4);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer4);
        RelativeLayout intesting_fact = findViewById(R.id.second_war_three_interesting_fact4);

        motionLayout.transitionToState(R.id.second_war_three_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Text shrinks from 30 to 14 scaled pixels over 400 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30.0f, 14.0f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        imt1.setVisibility(View.INVISIBLE);
        imt2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        intesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        intesting_fact.setVisibility(View.VISIBLE);
        // Card 5's buttons are wired only from this point.
        second_war_threeCard5();
        second_war_threeScreen5();
        second_war_threeSkip5();
    }

    //Кнопка продолжить в карточке 5: скрытие текста и переход к состоянию pass4
    private void second_war_threeContinueTextPass5() {
        // Card 5's continue views use a 5 suffix; the listener below replaces any earlier one on
        // continue_text5.
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1115);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv5);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text5);
        RelativeLayout intesting_fact = findViewById(R.id.second_war_three_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                intesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                intesting_fact.setVisibility(View.INVISIBLE);
                // rest4 first; pass4 is posted 500 ms later.
                motionLayout.transitionToState(R.id.second_war_three_rest4);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_pass4), 500);
            }
        });
    }

    //Кнопка продолжить в карточке 5: скрытие текста и переход к состоянию like4
    private void second_war_threeContinueTextLike5() {
        // Bound after a correct tap or skip on card 5; it replaces the pass listener if both were
        // set.
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1115);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv5);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text5);
        RelativeLayout intesting_fact = findViewById(R.id.second_war_three_interesting_fact5);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            intesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            intesting_fact.setVisibility(View.INVISIBLE);
            // rest4 first; like4 follows after 500 ms.
            motionLayout.transitionToState(R.id.second_war_three_rest4);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_like4), 500);
        });
    }

    /**
     * Card 5's skip; the local textTopCard2 holds id textTopCard15, the correct card.
     */
    private void second_war_threeSkip5() {
        TextView textViewSkip5 = findViewById(R.id.second_war_three_skip5);
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard15);
        ImageView point1 = findViewById(R.id.second_war_three_point5);

        textViewSkip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rlShow5 = findViewById(R.id.second_war_three_skip_rl5);
                RelativeLayout rlShow6 = findViewById(R.id.second_war_three_skip_rl15);
                RelativeLayout rlShow7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                RelativeLayout rlShow8 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                // With counter below 1, only the dialog opens and nothing is spent.
                if (counter < 1 ){
                    startActivity(intentDialog);
                    return;
                }
                // Locks skip5 and all four card 5 answers before charging.
                textViewSkip5.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard25).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard35).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard45).setEnabled(false);
                // Example: 1 becomes 0 and is saved, so the dialog opens and skip_rl5 and
                // fiftyXfifty_Rl5 give way to skip_rl15 and fiftyXfifty_Rl15.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1 ){
                    startActivity(intentDialog);
                    rlShow5.setVisibility(View.GONE);
                    rlShow7.setVisibility(View.GONE);
                    rlShow6.setVisibility(View.VISIBLE);
                    rlShow8.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 5 is revealed, card 6 is wired and continue is bound to like.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard5();
                    second_war_threeContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Card 5's share button; it captures the MotionLayout and shares it through the same cache
     * file.
     */
    private void second_war_threeScreen5() {
        ImageView screenAnim = findViewById(R.id.second_war_three_img_screen);
        TextView screen = findViewById(R.id.second_war_three_screen5);

        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
                ImageView screenshot = findViewById(R.id.second_war_three_img111);
                // Bitmap at the layout's current pixel size.
                Bitmap fb = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(fb);
                motionLayout.draw(canvas);
                screenshot.setImageBitmap(fb);
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        fb.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);

                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The content URI comes from the provider authority and is granted for reading
                    // below.
                    i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    i.setType("image/jpg");
                    startActivity(Intent.createChooser(i, "Share image via"));
                } catch (Exception e) {
                    // Failures are logged only.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 5. The locals map to ids as follows: textTopCard1 is textTopCard25, textTopCard2
     * is textTopCard15 and the correct card, textTopCard3 is textTopCard35, textTopCard4 is
     * textTopCard45.
     */
    private void second_war_threeCard5(){

            TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard25);
            TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard15);
            TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard35);
            TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard45);

            TextView fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty5);
            MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1115);
            RelativeLayout iv5 = findViewById(R.id.second_war_three_iv5);
            TextView answer_quasion5 = findViewById(R.id.second_war_three_answer_quasion5);
            TextView continue_text = findViewById(R.id.second_war_three_continue_text5);
            TextView correct_answer5 = findViewById(R.id.second_war_three_correct_answer5);
            RelativeLayout interesting_fact5 = findViewById(R.id.second_war_three_interesting_fact5);
            ImageView point5 = findViewById(R.id.second_war_three_point5);

            // Hidden until animCard5 shows them.
            correct_answer5.setVisibility(View.INVISIBLE);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact5.setVisibility(View.INVISIBLE);

            // First press hides two wrong answers; a second press reveals the right one.
            fiftyXfifty.setOnClickListener(view -> {

                RelativeLayout skip_rl5 = findViewById(R.id.second_war_three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.second_war_three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                // With no counter left, the dialog opens and no counter is spent. Otherwise cards
                // 1 and 3 are hidden, one is spent and saved, and the dialog opens at once if that
                // was the last one.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Hides ids textTopCard25 and textTopCard35.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }

                // Set inside the else, so only a paid first tap rebinds the button; the second tap
                // charges nothing.
                fiftyXfifty.setOnClickListener(view112 -> {
                    // Only swaps card 5's panels when the first tap left the balance below 1.
                    if(counter < 1){
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    textTopCard4.setVisibility(View.INVISIBLE);
                    // Inside a lambda, this is still the activity, so the animation loads from it.
                    Animation layerRotate = AnimationUtils.loadAnimation(this, R.anim.press_red);
                    textTopCard2.startAnimation(layerRotate);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This handler posts the 1000 ms reveal and later the 500 ms like step.
                    Handler handler = new Handler();
                    handler.postDelayed(()-> {
                        second_war_threeanimCard5();

                        continue_text.setOnClickListener(view1 -> {
                            if(counter < 1){
                                skip_rl5.setVisibility(View.GONE);
                                fiftyXfifty_Rl5.setVisibility(View.GONE);
                                skip_rl15.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                            }

                            Animation layerRotate3 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
                            answer_quasion5.startAnimation(layerRotate3);
                            iv111.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                            Animation layerRotate2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
                            interesting_fact5.startAnimation(layerRotate2);
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact5.setVisibility(View.INVISIBLE);
                            // setTextColor(0) is fully transparent.
                            correct_answer5.setTextColor(0);
                            // rest4, then like4 500 ms later.
                            motionLayout.transitionToState(R.id.second_war_three_rest4);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.second_war_three_like4);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }

            });

            // Wrong answer on id textTopCard25; it locks the cards, greens textTopCard15 and reds
            // this one.
            textTopCard1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound_correct == 1){
                        MusicService.incorrect();
                    }
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard1.startAnimation(layerRotate);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    Animation layerRotate2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard1.startAnimation(layerRotate2);
                    textTopCard1.setBackgroundColor(getColor(R.color.red));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout skip_rl5 = findViewById(R.id.second_war_three_skip_rl5);
                    RelativeLayout skip_rl15 = findViewById(R.id.second_war_three_skip_rl15);
                    RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                    RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                    // Charged only above 0.
                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    // At 0 the dialog opens and card 5's panels swap even without a charge.
                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    // After 1000 ms the reveal runs and continue is bound to pass.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            second_war_threeanimCard5();
                            second_war_threeContinueTextPass5();
                        }
                    }, 1000);
                }
            });
            // Correct-answer listener for id textTopCard15, built as a local and attached below.
            // Nothing is charged; below 1 only the dialog opens.
            View.OnClickListener myhand = new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    if (sound_correct == 1){
                        MusicService.correct();
                    }
                    if(counter<1){
                        startActivity(intentDialog);
                    } else{
                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);

                        Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                        textTopCard2.startAnimation(layerRotate);
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));

                        point5.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // The reveal and like binding follow 1000 ms later.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                second_war_threeanimCard5();
                                second_war_threeContinueTextLike5();
                            }
                        }, 1000);
                    }
                }
            };

            textTopCard2.setOnClickListener(myhand);
            // Wrong answer on id textTopCard35, the same steps as the other wrong cards.
            textTopCard3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound_correct == 1){
                        MusicService.incorrect();
                    }
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(layerRotate);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    Animation layerRotate2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(layerRotate2);
                    textTopCard3.setBackgroundColor(getColor(R.color.red));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout skip_rl5 = findViewById(R.id.second_war_three_skip_rl5);
                    RelativeLayout skip_rl15 = findViewById(R.id.second_war_three_skip_rl15);
                    RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                    RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                    // Example: 2 becomes 1 and is saved; no dialog opens.
                    if (counter > 0) {
                        counter = counter - 1;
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
                        public void run() {
                            second_war_threeanimCard5();
                            second_war_threeContinueTextPass5();
                        }
                    }, 1000);
                }

            });
            // Wrong answer on id textTopCard45, the card the fifty-fifty hides on its second tap.
            textTopCard4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound_correct == 1){
                        MusicService.incorrect();
                    }
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard4.startAnimation(layerRotate);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    Animation layerRotate2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard4.startAnimation(layerRotate2);
                    textTopCard4.setBackgroundColor(getColor(R.color.red));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout skip_rl5 = findViewById(R.id.second_war_three_skip_rl5);
                    RelativeLayout skip_rl15 = findViewById(R.id.second_war_three_skip_rl15);
                    RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
                    RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

                    // Same guarded charge.
                    if (counter > 0) {
                        counter = counter - 1;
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
                        public void run() {
                            second_war_threeanimCard5();
                            second_war_threeContinueTextPass5();
                        }
                    }, 1000);
                }
            });
    }

    /**
     * Reveals card 5 in state answer4, then wires card 6.
     */
    private void second_war_threeanimCard5(){
            MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1115);
            RelativeLayout iv5 = findViewById(R.id.second_war_three_iv5);
            TextView answer_quasion5 = findViewById(R.id.second_war_three_answer_quasion5);
            TextView continue_text = findViewById(R.id.second_war_three_continue_text5);
            TextView correct_answer5 = findViewById(R.id.second_war_three_correct_answer5);
            RelativeLayout interesting_fact5 = findViewById(R.id.second_war_three_interesting_fact5);
        motionLayout.transitionToState(R.id.second_war_three_answer4);

        Animation layerRotate = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion5.startAnimation(layerRotate);

        // 30 to 14 scaled pixels in 400 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion5.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer5.setVisibility(View.VISIBLE);

        Animation layerRotate2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer5.startAnimation(layerRotate2);
        iv111.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);
        Animation layerRotate3 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(layerRotate3);
        continue_text.setVisibility(View.VISIBLE);

        Animation layerRotate4 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact5.startAnimation(layerRotate4);
        interesting_fact5.setVisibility(View.VISIBLE);

        // Card 6 is wired only from here.
        second_war_threeCard6();
        second_war_threeScreen6();
        second_war_threeSkip6();
    }

    /**
     * Card 6's continue listener for a wrong answer: rest5, then pass5 after 500 ms.
     */
    private void second_war_threeContinueTextPass6(){
            MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1116);
            RelativeLayout iv5 = findViewById(R.id.second_war_three_iv6);
            TextView answer_quasion5 = findViewById(R.id.second_war_three_answer_quasion6);
            TextView continue_text = findViewById(R.id.second_war_three_continue_text6);
            RelativeLayout interesting_fact5 = findViewById(R.id.second_war_three_interesting_fact6);

            continue_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Animation layerRotate3 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern);
                    answer_quasion5.startAnimation(layerRotate3);
                    iv111.setVisibility(View.VISIBLE);
                    iv5.setVisibility(View.VISIBLE);
                    Animation layerRotate = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                    interesting_fact5.startAnimation(layerRotate);
                    continue_text.setVisibility(View.INVISIBLE);
                    interesting_fact5.setVisibility(View.INVISIBLE);

                    // rest5 first, pass5 posted 500 ms later.
                    motionLayout.transitionToState(R.id.second_war_three_rest5);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_pass5), 500);

                }
            });
    }
    /**
     * Card 6's continue listener after a correct tap or skip: rest5, then like5 after 500 ms.
     */
    private void second_war_threeContinueTextLike6(){
            MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1116);
            RelativeLayout iv5 = findViewById(R.id.second_war_three_iv6);
            TextView answer_quasion5 = findViewById(R.id.second_war_three_answer_quasion6);
            TextView continue_text = findViewById(R.id.second_war_three_continue_text6);
            RelativeLayout interesting_fact5 = findViewById(R.id.second_war_three_interesting_fact6);

            continue_text.setOnClickListener(view -> {
                Animation layerRotate3 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
                answer_quasion5.startAnimation(layerRotate3);
                iv111.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                Animation layerRotate = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
                interesting_fact5.startAnimation(layerRotate);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact5.setVisibility(View.INVISIBLE);

                // rest5 first, like5 500 ms later.
                motionLayout.transitionToState(R.id.second_war_three_rest5);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_like5), 500);

            });
    }

    /**
     * Card 6's skip; textTopCard3 holds id textTopCard36, the correct card.
     */
    private void second_war_threeSkip6() {
        TextView textView = findViewById(R.id.second_war_three_skip6);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard36);
        ImageView point6 = findViewById(R.id.second_war_three_point6);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);
                // With a balance below 1, only the dialog opens and nothing is charged or locked.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and all four card 6 answers are locked before the charge, so a
                // double tap charges once.
                textView.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard16).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard26).setEnabled(false);
                textTopCard3.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard46).setEnabled(false);
                // The charge is saved before the check. Example: 1 becomes 0, the dialog opens and
                // skip_rl6 and fiftyXfifty_Rl6 give way to skip_rl16 and fiftyXfifty_Rl16.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl6.setVisibility(View.GONE);
                    rl6_2.setVisibility(View.GONE);
                    rl6_1.setVisibility(View.VISIBLE);
                    rl6_3.setVisibility(View.VISIBLE);
                }

                // The correct card gets press_red, a green background and the green marker, as a
                // correct tap would.
                Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation);
                textTopCard3.setBackgroundColor(getColor(R.color.green1));

                point6.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // After 1000 ms card 6 is revealed, card 7 is wired and continue is bound to like.
                handler.postDelayed(() -> {
                    second_war_threeanimCard6();
                    second_war_threeContinueTextLike6();
                }, 1000);
            }
        });

    }

    /**
     * Card 6's share button; same capture and share steps as the other cards.
     */
    private void second_war_threeScreen6() {
        TextView screen = findViewById(R.id.second_war_three_screen6);
        ImageView img_animation = findViewById(R.id.second_war_three_img_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_animation.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));

                    MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
                    ImageView img111 = findViewById(R.id.second_war_three_img111);
                    Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    // The Canvas is created inline; draw paints the layout into the bitmap.
                    motionLayout.draw(new Canvas(bitmap));
                    img111.setImageBitmap(bitmap);

                    try {
                        // The same cache file name as on every card.
                        File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                        }
                        file.setReadable(true, false);
                        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("image/jpg");
                        startActivity(Intent.createChooser(intent, "Share image via"));
                    } catch (Exception e) {
                        // Errors are logged only.
                        e.printStackTrace();
                    }
            }
        });
    }

    /**
     * Wires card 6. The locals map to ids as follows: textTopCard1 is textTopCard16, textTopCard2
     * is textTopCard36 and the correct card, textTopCard3 is textTopCard26, textTopCard4 is
     * textTopCard46.
     */
    private void second_war_threeCard6() {
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard16);
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard36);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard26);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard46);
        TextView fiftyXfifty_six = findViewById(R.id.second_war_three_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout rlth_six = findViewById(R.id.second_war_three_iv1116);
        RelativeLayout relative_six = findViewById(R.id.second_war_three_iv6);
        TextView ansver_question = findViewById(R.id.second_war_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact6);
        ImageView point = findViewById(R.id.second_war_three_point6);

        // Hidden until animCard6 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        fiftyXfifty_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);

                // With nothing left, no card is hidden, no unit is taken and the listener is not
                // replaced, so every later tap lands here again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Hides ids textTopCard16 and textTopCard26.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);

                    // Example: 3 becomes 2 and is saved; no dialog opens.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);

                    }
                    // A second tap on 50/50 reveals the correct answer
                    fiftyXfifty_six.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Nothing is charged; only the panels swap when the balance is already
                            // below 1.
                            if (counter < 1) {
                                rl6.setVisibility(View.GONE);
                                rl6_2.setVisibility(View.GONE);
                                rl6_1.setVisibility(View.VISIBLE);
                                rl6_3.setVisibility(View.VISIBLE);
                            }
                            // Hides id textTopCard46 and greens textTopCard36.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                            textTopCard2.startAnimation(animation);
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));

                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    second_war_threeanimCard6();
                                    // This continue listener is attached only on the 50/50 path.
                                    // It undoes the reveal done by second_war_threeanimCard6 and
                                    // sends the layout through rest5 to like5.
                                    continue_text.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (counter < 1) {
                                                rl6.setVisibility(View.GONE);
                                                rl6_2.setVisibility(View.GONE);
                                                rl6_1.setVisibility(View.VISIBLE);
                                                rl6_3.setVisibility(View.VISIBLE);
                                            }
                                            ansver_question.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                                            rlth_six.setVisibility(View.VISIBLE);
                                            relative_six.setVisibility(View.VISIBLE);
                                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                                            continue_text.setVisibility(View.INVISIBLE);
                                            interesting_fact.setVisibility(View.INVISIBLE);
                                            correct_answer.setTextColor(0);
                                            motionLayout.transitionToState(R.id.second_war_three_rest5);
                                            // like5 follows 500 ms later.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout.transitionToState(R.id.second_war_three_like5);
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

        // Wrong answer on id textTopCard16; it locks the cards, greens textTopCard36 and reds this
        // one.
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
                Animation animation1 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard1.startAnimation(animation1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation animation2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard1.startAnimation(animation2);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);
                // Charged only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At 0 the dialog opens and card 6's panels swap, with or without a charge.
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl6.setVisibility(View.GONE);
                    rl6_2.setVisibility(View.GONE);
                    rl6_1.setVisibility(View.VISIBLE);
                    rl6_3.setVisibility(View.VISIBLE);
                }
                // After 1000 ms card 6 is revealed and continue is bound to pass.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard6();
                        second_war_threeContinueTextPass6();
                    }
                }, 1000);

            }
        });
        // Correct answer on id textTopCard36. Nothing is charged; below 1 only the dialog opens.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // The four cards lock in a different order here, but all four end disabled.
                    textTopCard1.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animation);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            second_war_threeanimCard6();
                            second_war_threeContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on id textTopCard26, handled like the other wrong cards.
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
                Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation animation2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);
                // Example: 1 becomes 0 and is saved, so the check below opens the dialog.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    rl6.setVisibility(View.GONE);
                    rl6_2.setVisibility(View.GONE);
                    rl6_1.setVisibility(View.VISIBLE);
                    rl6_3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard6();
                        second_war_threeContinueTextPass6();
                    }
                }, 1000);
            }
        });

        // Wrong answer on id textTopCard46, the card the fifty-fifty hides last.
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
                Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation animation2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(animation2);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);
                // Same guarded charge.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    rl6.setVisibility(View.GONE);
                    rl6_2.setVisibility(View.GONE);
                    rl6_1.setVisibility(View.VISIBLE);
                    rl6_3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard6();
                        second_war_threeContinueTextPass6();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Reveals card 6 in state answer5, then wires card 7.
     */
    private void second_war_threeanimCard6() {
         MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout rlth_six = findViewById(R.id.second_war_three_iv1116);
        RelativeLayout relative_six = findViewById(R.id.second_war_three_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact6);

        motionLayout.transitionToState(R.id.second_war_three_answer5);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // 30 to 14 scaled pixels over 400 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        rlth_six.setVisibility(View.INVISIBLE);
        relative_six.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 7 is wired only from this point.
        second_war_threeCard7();
        second_war_threeScreen7();
        second_war_threeSkip7();
    }

    /**
     * Card 7's continue listener for a wrong answer: rest6, then pass6 after 500 ms.
     */
    private void second_war_threeContinueTextPass7() {
        MotionLayout motionLayout;
        motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1117);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv7);
        TextView answerQuestion = findViewById(R.id.second_war_three_answer_quasion7);
        TextView continueText = findViewById(R.id.second_war_three_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.second_war_three_interesting_fact7);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // rest6 first; pass6 is posted 500 ms later.
                motionLayout.transitionToState(R.id.second_war_three_rest6);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.second_war_three_pass6);
                }, 500);
            }
        });
    }

    /**
     * Card 7's continue listener after a correct tap or skip: rest6, then like6 after 500 ms.
     */
    private void second_war_threeContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1117);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv7);
        TextView answerQuestion = findViewById(R.id.second_war_three_answer_quasion7);
        TextView continueText = findViewById(R.id.second_war_three_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.second_war_three_interesting_fact7);
        continueText.setOnClickListener(v -> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // rest6 first; like6 500 ms later.
            motionLayout.transitionToState(R.id.second_war_three_rest6);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.second_war_three_like6);
            }, 500);
        });
    }

    /**
     * Card 7's skip; the local textTopCard2 holds id textTopCard47, the correct card.
     */
    private void second_war_threeSkip7(){
        TextView skip7 = findViewById(R.id.second_war_three_skip7);
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard47);
        ImageView second_war_three_point7 = findViewById(R.id.second_war_three_point7);
        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
                RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
                RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
                RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);
                // With nothing left, only the dialog opens and nothing is charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and the four card 7 answers lock before the charge.
                skip7.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard17).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard27).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard37).setEnabled(false);
                textTopCard2.setEnabled(false);
                // The skip is charged and saved before the balance is checked. If fewer than one
                // remains, the dialog opens and the skip and fifty-fifty panels are swapped for
                // their 17-suffixed alternates, but the skip still reveals the answer.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                startActivity(intentDialog);
                // запретить трату ресурсов
                second_war_three_skip_rl7.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }
                // The correct card turns green with the green marker, as on a right answer.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 7 is revealed, card 8 is wired and continue goes to like.
                new Handler().postDelayed(()-> {
                    second_war_threeanimCard7();
                    second_war_threeContinueTextLike7();
                },1000);
            }
        });
    }

    /**
     * Card 7's share button; same capture and share steps as the other cards.
     */
    private void second_war_threeScreen7(){
        ImageView img_screen = findViewById(R.id.second_war_three_img_screen);
        TextView screen7 = findViewById(R.id.second_war_three_screen7);
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionL = findViewById(R.id.second_war_three_motionLayout);
                ImageView screen2 = findViewById(R.id.second_war_three_img111);
                // Bitmap at the layout's current pixel size.
                Bitmap bitmap = Bitmap.createBitmap(motionL.getWidth(), motionL.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionL.draw(canvas);
                screen2.setImageBitmap(bitmap);
                //share
                try {
                    // The file name is held in a local here; it is the same name every card uses.
                    String file_string = "hello, help with the question.jpeg";
                    File file = new File(SecondWarHistoryOfOurEraThree.this.getApplicationContext().getExternalCacheDir(), File.separator + file_string);
                    try (FileOutputStream fileOutPutStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutPutStream);
                        fileOutPutStream.flush();
                    }
                    file.setReadable(true, false);

                    // The content URI is built before the intent; the chosen app gets read access
                    // through the grant flag.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Errors are logged only.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 7. The locals map to ids as follows: textTopCard1 is textTopCard17, textTopCard2
     * is textTopCard47 and the correct card, textTopCard3 is textTopCard37, textTopCard4 is
     * textTopCard27.
     */
    private void second_war_threeCard7(){
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard17);
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard47);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard37);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard27);
        TextView fiftyXfifty7 = findViewById(R.id.second_war_three_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1117);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv7);
        TextView  answer_quasion = findViewById(R.id.second_war_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text7);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact7);
        ImageView second_war_three_point7 = findViewById(R.id.second_war_three_point7);
        // Hidden until animCard7 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        fiftyXfifty7.setOnClickListener(v -> {
            RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
            RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
            RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
            RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);
            // Cards 1 and 3 are hidden only when a unit is spent. With nothing left, only the
            // dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            }else {
                // Hides ids textTopCard17 and textTopCard37.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: 1 becomes 0 and is saved, the dialog opens, and the rebind below still
                // arms the reveal.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // A paid first tap replaces the listener; the second tap hides card 27, greens
                // card 47 and charges nothing.
                fiftyXfifty7.setOnClickListener(k->{
                    if (counter < 1) {
                        // запретить трату ресурсов
                        second_war_three_skip_rl7.setVisibility(View.GONE);
                        second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                        second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                        second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler2 = new Handler();
                    // сделать если ответ Верный или ошибочный по нажатию
                    handler2.postDelayed(()->{
                        // animCard7 runs first, wiring card 8, and then the continue listener is
                        // replaced.
                        second_war_threeanimCard7();
                        continue_text.setOnClickListener(view ->{
                            if (counter < 1) {
                                // запретить трату ресурсов
                                second_war_three_skip_rl7.setVisibility(View.GONE);
                                second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                                second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                                second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // The answer text becomes transparent before the card leaves.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.second_war_three_rest6);
                            handler2.postDelayed(()-> {
                                motionLayout.transitionToState(R.id.second_war_three_like6);
                            }, 500);
                        });},1000);
                });
            }
        });

        // отслеживаем нажатие
        View.OnClickListener listener = v ->{
            // проверяем настройки и если включено даем команду проигрыша инкоректа
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // убираем возможность нажатия на другие варианты ответов
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            // анимация нажатия зеленная
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            // анимация нажатия
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
            RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
            RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
            RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);

            // The wrong-answer listener for id textTopCard17 charges only above 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // At 0 this still opens the dialog and swaps card 7's panels.
            if (counter < 1) {
                startActivity(intentDialog);
                // запретить трату ресурсов
                second_war_three_skip_rl7.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }
            Handler handler2 = new Handler();
            handler2.postDelayed(() -> {
                // запускаем анимацию анимацию карт
                second_war_threeanimCard7();
                second_war_threeContinueTextPass7();
            },1000);
        };
        // The wrong-answer listener built above is attached to id textTopCard17.
        textTopCard1.setOnClickListener(listener);

        // Correct-answer listener for id textTopCard47. Nothing is charged; below 1 only the
        // dialog opens.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                if (counter < 1) {
                    // запрещаем нажимать
                    startActivity(intentDialog);
                } else {
                    // убираем возможность нажатия на другие варианты ответов
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    // анимация нажатия зеленная
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(SecondWarHistoryOfOurEraThree.this.getColor(R.color.green1));
                    second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // After 1000 ms card 7 is revealed and continue is bound to like.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard7();
                            second_war_threeContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        };
        // Attached to id textTopCard47, the correct card.
        textTopCard2.setOnClickListener(o);

        // Wrong answer on id textTopCard37; the same steps as the other wrong cards.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // убираем возможность нажатия на другие варианты ответов
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                // анимация нажатия зеленная
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // анимация нажатия
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
                RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
                RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
                RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);
                // Charged only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    // запретить трату ресурсов
                    second_war_three_skip_rl7.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                    second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // запускаем анимацию анимацию карт
                        second_war_threeanimCard7();
                        second_war_threeContinueTextPass7();
                    }
                }, 1000);
            }
        });

        // Wrong answer on id textTopCard27, the card the fifty-fifty hides last.
        textTopCard4.setOnClickListener(v ->{
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // убираем возможность нажатия на другие варианты ответов
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            // анимация нажатия зеленная
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            // анимация нажатия
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            second_war_three_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout second_war_three_skip_rl7 = findViewById(R.id.second_war_three_skip_rl7);
            RelativeLayout second_war_three_skip_rl17 = findViewById(R.id.second_war_three_skip_rl17);
            RelativeLayout second_war_three_fiftyXfifty_Rl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
            RelativeLayout second_war_three_fiftyXfifty_Rl17 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);

            // Same guarded charge; at 0 nothing is spent.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                // запретить трату ресурсов
                second_war_three_skip_rl7.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
                second_war_three_skip_rl17.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }
            Handler handler2 = new Handler();
            handler2.postDelayed(() -> {
                // запускаем анимацию анимацию карт
                second_war_threeanimCard7();
                second_war_threeContinueTextPass7();
            },1000);
        });
    }

    /**
     * Reveals card 7 in state answer6, then wires card 8.
     */
    private void second_war_threeanimCard7(){
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv1117);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv7);
        TextView  answer_quasion = findViewById(R.id.second_war_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text7);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact7);

        motionLayout.transitionToState(R.id.second_war_three_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        // The lambda listener sets the question text size from 30 down to 14 scaled pixels over
        // 400 ms.
        valueAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 8 is wired only from here.
        second_war_threeCard8();
        second_war_threeScreen8();
        second_war_threeSkip8();

    }

    /**
     * Card 8's continue listener for a wrong answer: rest7, then pass7 after 500 ms.
     */
    private void second_war_threeContinueTextPass8() {
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1118);
        RelativeLayout second_war_three_iv8 = findViewById(R.id.second_war_three_iv8);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion8);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text8);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact8);
        second_war_three_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.text_up_retern));
                second_war_three_iv111.setVisibility(View.VISIBLE);
                second_war_three_iv8.setVisibility(View.VISIBLE);
                second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha_return));
                second_war_three_continue_text.setVisibility(View.INVISIBLE);
                second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
                // rest7 first; pass7 is posted 500 ms later.
                second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest7);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_three_motionLayout.transitionToState(R.id.second_war_three_pass7);

                    }
                }, 500);
            }
        });

    }

    /**
     * Card 8's continue listener after a correct tap or skip: rest7, then like7.
     */
    private void second_war_threeContinueTextLike8() {
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1118);
        RelativeLayout second_war_three_iv8 = findViewById(R.id.second_war_three_iv8);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion8);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text8);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact8);
        second_war_three_continue_text.setOnClickListener(v -> {

            second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.text_up_retern));
            second_war_three_iv111.setVisibility(View.VISIBLE);
            second_war_three_iv8.setVisibility(View.VISIBLE);
            second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha_return));
            second_war_three_continue_text.setVisibility(View.INVISIBLE);
            second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
            // rest7 first; like7 500 ms later.
            second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest7);
            Handler handler = new Handler();
            handler.postDelayed(() -> second_war_three_motionLayout.transitionToState(R.id.second_war_three_like7), 500);
        });

    }

    /**
     * Card 8's skip; the local textTopCard3 holds id textTopCard38, the correct card.
     */
    private void second_war_threeSkip8() {
        TextView second_war_three_skip = findViewById(R.id.second_war_three_skip8);
        TextView second_war_three_textTopCard3 = findViewById(R.id.second_war_three_textTopCard38);
        ImageView second_war_three_point = findViewById(R.id.second_war_three_point8);
        second_war_three_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
                RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
                RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);
                // With counter below 1, only the dialog opens and nothing is spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and all four card 8 answers lock before the charge.
                second_war_three_skip.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard18).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard28).setEnabled(false);
                second_war_three_textTopCard3.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard48).setEnabled(false);
                // The check runs after the decrement. With counter at 1, the skip spends it and
                // the dialog opens at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                // The correct card gets the green background and marker.
                second_war_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                second_war_three_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 8 is revealed, card 9 is wired and continue goes to like.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard8();
                    second_war_threeContinueTextLike8();
                }, 1000);
            }

        });

    }

    /**
     * Card 8's share button; same capture and share steps as the other cards.
     */
    private void second_war_threeScreen8() {
        ImageView second_war_three_img_screen = findViewById(R.id.second_war_three_img_screen);
        TextView second_war_three_screen = findViewById(R.id.second_war_three_screen8);
        second_war_three_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                second_war_three_img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
                ImageView second_war_three_img = findViewById(R.id.second_war_three_img111);
                // Bitmap at the layout's current pixel size, ARGB_8888.
                Bitmap b = Bitmap.createBitmap(second_war_three_motionLayout.getWidth(), second_war_three_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                second_war_three_motionLayout.draw(c);
                second_war_three_img.setImageBitmap(b);

                try {
                    // Same shared cache file name.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Errors are logged only.
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Wires card 8. The locals map to ids as follows: textTopCard is textTopCard18, textTopCard2
     * is textTopCard38 and the correct card, textTopCard3 is textTopCard28, textTopCard4 is
     * textTopCard48.
     */
    private void second_war_threeCard8() {
        TextView second_war_three_textTopCard = findViewById(R.id.second_war_three_textTopCard18);
        TextView second_war_three_textTopCard2 = findViewById(R.id.second_war_three_textTopCard38);
        TextView second_war_three_textTopCard3 = findViewById(R.id.second_war_three_textTopCard28);
        TextView second_war_three_textTopCard4 = findViewById(R.id.second_war_three_textTopCard48);
        TextView second_war_three_fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty8);
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1118);
        RelativeLayout second_war_three_iv8 = findViewById(R.id.second_war_three_iv8);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion8);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text8);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer8);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact8);
        ImageView second_war_three_point = findViewById(R.id.second_war_three_point8);
        // Hidden until animCard8 shows them.
        second_war_three_correct_answer.setVisibility(View.INVISIBLE);
        second_war_three_continue_text.setVisibility(View.INVISIBLE);
        second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
        // Passes textTopCard3 (id 28) in second place and textTopCard2 (id 38) in third, so inside
        // handleCardChoice the second parameter is card 28 and the third is card 38.
        second_war_three_fiftyXfifty.setOnClickListener(v -> handleCardChoice(second_war_three_textTopCard, second_war_three_textTopCard3, second_war_three_textTopCard2, second_war_three_textTopCard4, second_war_three_fiftyXfifty,
                second_war_three_point, second_war_three_answer_quasion, second_war_three_continue_text, second_war_three_iv111, second_war_three_iv8, second_war_three_interesting_fact, second_war_three_correct_answer, second_war_three_motionLayout, v));
     // Wrong answer on id textTopCard18; it locks the cards, greens textTopCard38 and reds this
     // one.
     second_war_three_textTopCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();

                second_war_three_textTopCard.setEnabled(false);
                second_war_three_textTopCard2.setEnabled(false);
                second_war_three_textTopCard3.setEnabled(false);
                second_war_three_textTopCard4.setEnabled(false);
                second_war_three_textTopCard.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                second_war_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                second_war_three_textTopCard.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                second_war_three_textTopCard.setBackgroundColor(getColor(R.color.red));
                second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
                RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
                RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);
                // Charged only above 0.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0 the dialog opens and card 8's panels swap.
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                // After 1000 ms card 8 is revealed and continue goes to pass.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard8();
                    second_war_threeContinueTextPass8();
                }, 1000);
            }
        });

        // Correct answer on id textTopCard38. Nothing is charged; below 1 only the dialog opens.
        second_war_three_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.correct();
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    second_war_three_textTopCard.setEnabled(false);
                    second_war_three_textTopCard2.setEnabled(false);
                    second_war_three_textTopCard3.setEnabled(false);
                    second_war_three_textTopCard4.setEnabled(false);
                    second_war_three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    second_war_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // After 1000 ms the reveal runs and continue goes to like.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            second_war_threeanimCard8();
                            second_war_threeContinueTextLike8();

                        }
                    }, 1000);

                }
            }
        });

        // Wrong answer on id textTopCard28, handled as the other wrong cards are.
        second_war_three_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();

                second_war_three_textTopCard.setEnabled(false);
                second_war_three_textTopCard2.setEnabled(false);
                second_war_three_textTopCard3.setEnabled(false);
                second_war_three_textTopCard4.setEnabled(false);
                second_war_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                second_war_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                second_war_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                second_war_three_textTopCard3.setBackgroundColor(getColor(R.color.red));
                second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
                RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
                RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
                RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);
                // Example: 2 becomes 1 and is saved; no dialog.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_three_skip_rl.setVisibility(View.GONE);
                    second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                    second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard8();
                        second_war_threeContinueTextPass8();

                    }
                }, 1000);

            }
        });

        // Wrong answer on id textTopCard48, the card the fifty-fifty hides last.
        second_war_three_textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.incorrect();

            second_war_three_textTopCard.setEnabled(false);
            second_war_three_textTopCard2.setEnabled(false);
            second_war_three_textTopCard3.setEnabled(false);
            second_war_three_textTopCard4.setEnabled(false);
            second_war_three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            second_war_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
            second_war_three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
            second_war_three_textTopCard4.setBackgroundColor(getColor(R.color.red));
            second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
            RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
            RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
            RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);
            // Same guarded charge.
            if (counter > 0) {
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {
                startActivity(intentDialog);
                second_war_three_skip_rl.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {

                second_war_threeanimCard8();
                second_war_threeContinueTextPass8();
            }, 1000);
        });
    }
    /**
     * First fifty-fifty tap on card 8. Its parameters get: textTopCard = id textTopCard18 and
     * textTopCard2 = id textTopCard28, the two hidden here; textTopCard3 = id textTopCard38, the
     * correct card; textTopCard4 = id textTopCard48.
     */
    public void handleCardChoice(TextView second_war_three_textTopCard, TextView second_war_three_textTopCard2, TextView second_war_three_textTopCard3, TextView second_war_three_textTopCard4, TextView second_war_three_fiftyXfifty, ImageView second_war_three_point, TextView second_war_three_answer_quasion, TextView second_war_three_continue_text, RelativeLayout second_war_three_iv111, RelativeLayout second_war_three_iv8, RelativeLayout second_war_three_interesting_fact, TextView second_war_three_correct_answer, MotionLayout second_war_three_motionLayout, View v) {
        // Card 8's normal panels and their 18-suffixed alternates, passed on to the reveal step.
        RelativeLayout second_war_three_skip_rl = findViewById(R.id.second_war_three_skip_rl8);
        RelativeLayout second_war_three_skip_rl18 = findViewById(R.id.second_war_three_skip_rl18);
        RelativeLayout second_war_three_fiftyXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
        RelativeLayout second_war_three_fiftyXfifty_Rl18 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);

        // The two cards are hidden only when a unit is spent; otherwise only the dialog opens.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            second_war_three_textTopCard.setVisibility(View.INVISIBLE);
            second_war_three_textTopCard2.setVisibility(View.INVISIBLE);
            // Example: 1 becomes 0 and is saved, the dialog opens, and the rebind below still
            // happens.
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // A second press on the fifty-fifty button picks the remaining correct card
            second_war_three_fiftyXfifty.setOnClickListener(view -> handleCardPicked(second_war_three_skip_rl, second_war_three_skip_rl18, second_war_three_fiftyXfifty_Rl, second_war_three_fiftyXfifty_Rl18, second_war_three_textTopCard4, second_war_three_textTopCard3, second_war_three_point, second_war_three_continue_text, second_war_three_answer_quasion, second_war_three_iv111, second_war_three_iv8, second_war_three_interesting_fact, second_war_three_correct_answer, second_war_three_motionLayout, view));
        }

    }
    /**
     * Second fifty-fifty tap on card 8. It swaps the panels if the balance is below 1, hides id
     * textTopCard48, greens id textTopCard38 and, after 1000 ms, calls handleCardLike. It charges
     * nothing.
     */
    public void handleCardPicked(RelativeLayout second_war_three_skip_rl, RelativeLayout second_war_three_skip_rl18, RelativeLayout second_war_three_fiftyXfifty_Rl, RelativeLayout second_war_three_fiftyXfifty_Rl18, TextView second_war_three_textTopCard4, TextView second_war_three_textTopCard3, ImageView second_war_three_point, TextView second_war_three_continue_text, TextView second_war_three_answer_quasion, RelativeLayout second_war_three_iv111, RelativeLayout second_war_three_iv8, RelativeLayout second_war_three_interesting_fact, TextView second_war_three_correct_answer, MotionLayout second_war_three_motionLayout, View v) {
        if (counter < 1) {
            second_war_three_skip_rl.setVisibility(View.GONE);
            second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
            second_war_three_skip_rl18.setVisibility(View.VISIBLE);
            second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
        }
        second_war_three_textTopCard4.setVisibility(View.INVISIBLE);
        second_war_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        second_war_three_textTopCard3.setBackgroundColor(getColor(R.color.green1));
        second_war_three_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The handler is passed to handleCardLike and reused there for the 500 ms like step.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            handleCardLike(second_war_three_continue_text, second_war_three_skip_rl, second_war_three_skip_rl18, second_war_three_fiftyXfifty_Rl, second_war_three_fiftyXfifty_Rl18, second_war_three_answer_quasion, second_war_three_iv111, second_war_three_iv8, second_war_three_interesting_fact, second_war_three_correct_answer, second_war_three_motionLayout, handler);

        }, 1000);
    }
    /**
     * Reveals card 8 through animCard8, which also wires card 9, then binds continue to undo the
     * reveal, make the answer transparent and go to rest7 and then like7.
     */
    public void handleCardLike(TextView second_war_three_continue_text, RelativeLayout second_war_three_skip_rl, RelativeLayout second_war_three_skip_rl18, RelativeLayout second_war_three_fiftyXfifty_Rl, RelativeLayout second_war_three_fiftyXfifty_Rl18, TextView second_war_three_answer_quasion, RelativeLayout second_war_three_iv111, RelativeLayout second_war_three_iv8, RelativeLayout second_war_three_interesting_fact, TextView second_war_three_correct_answer, MotionLayout second_war_three_motionLayout, Handler handler) {
        second_war_threeanimCard8();
        second_war_three_continue_text.setOnClickListener(v -> {
            // Charges nothing; it only swaps card 8's panels if the balance is below 1.
            if (counter < 1) {
                second_war_three_skip_rl.setVisibility(View.GONE);
                second_war_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                second_war_three_skip_rl18.setVisibility(View.VISIBLE);
                second_war_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            second_war_three_iv111.setVisibility(View.VISIBLE);
            second_war_three_iv8.setVisibility(View.VISIBLE);
            second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            second_war_three_continue_text.setVisibility(View.INVISIBLE);
            second_war_three_interesting_fact.setVisibility(View.INVISIBLE);
            // setTextColor(0) is fully transparent.
            second_war_three_correct_answer.setTextColor(0);
            second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest7);
            handler.postDelayed(() -> {

                second_war_three_motionLayout.transitionToState(R.id.second_war_three_like7);

            }, 500);
        });
    }
    /**
     * Reveals card 8 in state answer7, then wires card 9.
     */
    private void second_war_threeanimCard8() {
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout second_war_three_iv111 = findViewById(R.id.second_war_three_iv1118);
        RelativeLayout second_war_three_iv8 = findViewById(R.id.second_war_three_iv8);
        TextView second_war_three_answer_quasion = findViewById(R.id.second_war_three_answer_quasion8);
        TextView second_war_three_continue_text = findViewById(R.id.second_war_three_continue_text8);
        TextView second_war_three_correct_answer = findViewById(R.id.second_war_three_correct_answer8);
        RelativeLayout second_war_three_interesting_fact = findViewById(R.id.second_war_three_interesting_fact8);
        second_war_three_motionLayout.transitionToState(R.id.second_war_three_answer7);
        second_war_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        // This card's question text shrinks from 22 to 16 scaled pixels, not from 30 to 14 as on
        // the other cards.
        ValueAnimator animator = ValueAnimator.ofFloat(22, 16);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> second_war_three_answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        animator.start();
        second_war_three_correct_answer.setVisibility(View.VISIBLE);
        second_war_three_correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_iv111.setVisibility(View.INVISIBLE);
        second_war_three_iv8.setVisibility(View.INVISIBLE);
        second_war_three_continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_continue_text.setVisibility(View.VISIBLE);
        second_war_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        second_war_three_interesting_fact.setVisibility(View.VISIBLE);
        // Card 9 is wired only from here.
        second_war_threeCard9();
        second_war_threeScreen9();
        second_war_threeSkip9();

    }

    /**
     * Card 9's continue listener for a wrong answer: rest8, then pass8 after 500 ms.
     */
    private void second_war_threeContinueTextPass9() {
        MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.second_war_three_iv1119);
        RelativeLayout iv9 = findViewById(R.id.second_war_three_iv9);
        TextView answerQ9 = findViewById(R.id.second_war_three_answer_quasion9);
        TextView continueT9 = findViewById(R.id.second_war_three_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.second_war_three_interesting_fact9);

        continueT9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQ9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1119.setVisibility(View.VISIBLE);
                iv9.setVisibility(View.VISIBLE);
                interestingFact9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continueT9.setVisibility(View.INVISIBLE);
                interestingFact9.setVisibility(View.INVISIBLE);
                // rest8 first; pass8 500 ms later.
                motionLayout9.transitionToState(R.id.second_war_three_rest8);
                Handler handler78t = new Handler();
                handler78t.postDelayed(() -> motionLayout9.transitionToState(R.id.second_war_three_pass8), 500);
            }
        });
    }

    /**
     * Card 9's continue listener after a correct tap or skip: rest8, then like8.
     */
    private void second_war_threeContinueTextLike9() {
        MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.second_war_three_iv1119);
        RelativeLayout iv9 = findViewById(R.id.second_war_three_iv9);
        TextView answerQ9 = findViewById(R.id.second_war_three_answer_quasion9);
        TextView continueT9 = findViewById(R.id.second_war_three_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.second_war_three_interesting_fact9);

        continueT9.setOnClickListener(view -> {
            answerQ9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1119.setVisibility(View.VISIBLE);
            iv9.setVisibility(View.VISIBLE);
            interestingFact9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continueT9.setVisibility(View.INVISIBLE);
            interestingFact9.setVisibility(View.INVISIBLE);
            // rest8 first; like8 500 ms later.
            motionLayout9.transitionToState(R.id.second_war_three_rest8);
            Handler handler78t = new Handler();
            handler78t.postDelayed(() -> motionLayout9.transitionToState(R.id.second_war_three_like8), 500);
        });
    }

    /**
     * Card 9's skip; the correct card is id textTopCard29.
     */
    private void second_war_threeSkip9() {
        TextView skip9 = findViewById(R.id.second_war_three_skip9);
        TextView textTopCard29 = findViewById(R.id.second_war_three_textTopCard29);
        ImageView iv = findViewById(R.id.second_war_three_point9);
        skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);
                // With no balance, only the dialog opens and nothing is charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and the four card 9 answers lock before the charge.
                skip9.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard19).setEnabled(false);
                textTopCard29.setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard39).setEnabled(false);
                findViewById(R.id.second_war_three_textTopCard49).setEnabled(false);
                // Skip charges one, and the new value is saved at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Example: 1 becomes 0, the dialog opens, and skip_rl9 and fiftyXfifty_Rl9 give
                // way to skip_rl19 and fiftyXfifty_Rl19.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl19.setVisibility(View.GONE);
                    fiftyXfiftyRl19.setVisibility(View.GONE);
                    skipRl29.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                }
                textTopCard29.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard29.setBackgroundColor(getColor(R.color.green1));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler10 = new Handler();
                // After 1000 ms card 9 is revealed, card 10 is wired and continue goes to like.
                handler10.postDelayed(() -> {
                    second_war_threeanimCard9();
                    second_war_threeContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Card 9's share button; same capture and share steps as the other cards.
     */
    private void second_war_threeScreen9() {
        ImageView screenAnim = findViewById(R.id.second_war_three_img_screen);
        TextView screen9 = findViewById(R.id.second_war_three_screen9);
        screen9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_three_img111);
                // Bitmap at the layout's current pixel size.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout9.getWidth(), motionLayout9.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout9.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // Same shared cache file name.
                    File mFile1 = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");

                    try (FileOutputStream outputStream = new FileOutputStream(mFile1)) {

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                        outputStream.flush();
                    }

                    mFile1.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile1));

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setType("image/jpg");

                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {

                    // Errors are logged only.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reveals card 9 in state answer8, then wires card 10.
     */
    private void second_war_threeanimCard9() {
        MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.second_war_three_iv1119);
        RelativeLayout iv9 = findViewById(R.id.second_war_three_iv9);
        TextView answerQ9 = findViewById(R.id.second_war_three_answer_quasion9);
        TextView continueT9 = findViewById(R.id.second_war_three_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.second_war_three_correct_answer9);
        RelativeLayout interestingFact9 = findViewById(R.id.second_war_three_interesting_fact9);

        motionLayout9.transitionToState(R.id.second_war_three_answer8);
        answerQ9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        // 30 to 14 scaled pixels over 400 ms.
        ValueAnimator textAnimation9 = ValueAnimator.ofFloat(30, 14);
        textAnimation9.setDuration(400);
        textAnimation9.addUpdateListener(animation -> answerQ9.setTextSize((Float) animation.getAnimatedValue()));
        textAnimation9.start();
        correctAnswer9.setVisibility(View.VISIBLE);
        correctAnswer9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv1119.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);
        continueT9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueT9.setVisibility(View.VISIBLE);
        interestingFact9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact9.setVisibility(View.VISIBLE);
        // Card 10 is wired only from here.
        second_war_threeCard10();
        second_war_threeScreen10();
        second_war_threeSkip10();
    }

    /**
     * Wires card 9, whose locals match their ids; the correct card is id textTopCard29.
     */
    private void second_war_threeCard9() {
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard29);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard49);
        TextView fiftyXfifty19 = findViewById(R.id.second_war_three_fiftyXfifty9);
        MotionLayout motionLayout9 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.second_war_three_iv1119);
        RelativeLayout iv9 = findViewById(R.id.second_war_three_iv9);
        TextView answerQ9 = findViewById(R.id.second_war_three_answer_quasion9);
        TextView continueT9 = findViewById(R.id.second_war_three_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.second_war_three_correct_answer9);
        RelativeLayout interestingFact19 = findViewById(R.id.second_war_three_interesting_fact9);
        ImageView iv = findViewById(R.id.second_war_three_point9);

        // Hidden until animCard9 shows them.
        correctAnswer9.setVisibility(View.INVISIBLE);
        continueT9.setVisibility(View.INVISIBLE);
        interestingFact19.setVisibility(View.INVISIBLE);

        fiftyXfifty19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);

                // With no balance the dialog opens and nothing is charged or hidden. The listener
                // is not rebound, so a later tap runs this branch again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // 50/50: hide two of the wrong answers
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // Example: 3 becomes 2 and is saved; no dialog opens.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // The second tap hides card 49, greens card 29 and charges nothing.
                    fiftyXfifty19.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only swaps card 9's panels when the first tap used the last unit.
                            if (counter < 1) {
                                skipRl19.setVisibility(View.GONE);
                                fiftyXfiftyRl19.setVisibility(View.GONE);
                                skipRl29.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                            }
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            iv.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            Handler handler45e5e = new Handler();
                            handler45e5e.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // animCard9 runs first, wiring card 10, then continue is
                                    // replaced.
                                    second_war_threeanimCard9();
                                    continueT9.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (counter < 1) {
                                                skipRl19.setVisibility(View.GONE);
                                                fiftyXfiftyRl19.setVisibility(View.GONE);
                                                skipRl29.setVisibility(View.VISIBLE);
                                                fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                                            }
                                            answerQ9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                                            iv1119.setVisibility(View.VISIBLE);
                                            iv9.setVisibility(View.VISIBLE);
                                            interestingFact19.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                                            continueT9.setVisibility(View.INVISIBLE);
                                            interestingFact19.setVisibility(View.INVISIBLE);
                                            // setTextColor(0) is fully transparent.
                                            correctAnswer9.setTextColor(0);
                                            motionLayout9.transitionToState(R.id.second_war_three_rest8);
                                            handler45e5e.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout9.transitionToState(R.id.second_war_three_like8);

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
        // Wrong-answer listener for id textTopCard19; it locks the cards, greens card 29 and reds
        // this one.
        View.OnClickListener onClickListener5 = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);
                // Charged only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At 0 the dialog opens and card 9's panels swap.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl19.setVisibility(View.GONE);
                    fiftyXfiftyRl19.setVisibility(View.GONE);
                    skipRl29.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard9();
                    second_war_threeContinueTextPass9();

                }, 1000);
            }
        };
        textTopCard1.setOnClickListener(onClickListener5);
        // Correct-answer listener for id textTopCard29. Nothing is charged; below 1 only the
        // dialog opens.
        View.OnClickListener onClickListener = new View.OnClickListener() {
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

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    iv.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard9();
                            second_war_threeContinueTextLike9();

                        }
                    }, 1000);
                }
            }
        };

        textTopCard2.setOnClickListener(onClickListener);
        // Wrong-answer listener for id textTopCard39.
        View.OnClickListener onClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);
                // Same guarded charge.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl19.setVisibility(View.GONE);
                    fiftyXfiftyRl19.setVisibility(View.GONE);
                    skipRl29.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard9();
                        second_war_threeContinueTextPass9();
                    }
                }, 1000);
            }
        };
        textTopCard3.setOnClickListener(onClickListener1);
        // Wrong answer on id textTopCard49, the card the fifty-fifty hides last.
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl19 = findViewById(R.id.second_war_three_skip_rl9);
                RelativeLayout skipRl29 = findViewById(R.id.second_war_three_skip_rl19);
                RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfiftyRl29 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);
                // Example: 1 becomes 0 and is saved, so the dialog opens below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl19.setVisibility(View.GONE);
                    fiftyXfiftyRl19.setVisibility(View.GONE);
                    skipRl29.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl29.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard9();
                        second_war_threeContinueTextPass9();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Card 10's continue listener for a wrong answer; it is also where the level ends. After rest9
     * and then pass9 it opens DialogLevelCompleted, and for a stored level of 6 it also moves the
     * level to 8 and adds 10 to the progress total.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void second_war_threeContinueTextPass10(){
        // Mode 0 is MODE_PRIVATE. The level is read once, when this method binds the button, not
        // when the button is tapped.
        SharedPreferences myPrefs = SecondWarHistoryOfOurEraThree.this.getSharedPreferences("second_warSave", 0);
        // Defaults to 8 when nothing is stored, which takes the branch that only opens the dialog.
        int level = myPrefs.getInt("second_warLevel", 8);
        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.second_war_three_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.second_war_three_iv10);
        final TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.second_war_three_continue_text10);
        final RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact10);
        continue_text.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.text_up_retern));

                        iv11110.setVisibility(View.VISIBLE);
                        iv10.setVisibility(View.VISIBLE);
                        interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha_return));
                        continue_text.setVisibility(View.INVISIBLE);
                        interesting_fact.setVisibility(View.INVISIBLE);

                        // rest9 first; the rest of the ending runs after 500 ms.
                        motionLayout.transitionToState(R.id.second_war_three_rest9);

                        // delay half a second
                        final int SPLASH_TIME_OUT = 500;
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                motionLayout.transitionToState(R.id.second_war_three_pass9);

                                // Only a stored level of exactly 6 is moved to 8 and earns
                                // progress. Example: level 6 with counterProgress 30 becomes level
                                // 8 and 40, saved through PrefConfigProgress. Any other level, the
                                // default 8 included, only opens DialogLevelCompleted.
                                if (level == 6){
                                    SharedPreferences.Editor myEditor = myPrefs.edit();
                                    myEditor.putInt("second_warLevel", 8);
                                    // commit writes synchronously, so the new level is stored
                                    // before the completion dialog starts.
                                    myEditor.commit();
                                    Intent intent = new Intent(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                            DialogLevelCompleted.class);
                                    startActivity(intent);
                                    // Adds 10 to the value loaded in onCreate or refreshed by the
                                    // preference listener, then saves it.
                                    counterProgress = counterProgress + 10;
                                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                                }else{
                                    Intent intent = new Intent(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                            DialogLevelCompleted.class);
                                    startActivity(intent);
                                }

                            }
                        }, SPLASH_TIME_OUT);

                    }
                }
        );
    }

    /**
     * Card 10's continue listener after a correct tap or skip. Like the pass variant, it ends in
     * pass9 rather than a like state, so both paths of card 10 finish in the same state and differ
     * only by how they got there.
     */
    final void second_war_threeContinueTextLike10(){
        SharedPreferences myPrefs = SecondWarHistoryOfOurEraThree.this.getSharedPreferences("second_warSave", 0);
        // Read when the listener is bound; default 8.
        int level = myPrefs.getInt("second_warLevel", 8);
        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.second_war_three_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.second_war_three_iv10);
        final TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.second_war_three_continue_text10);
        final RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact10);
        continue_text.setOnClickListener(view -> {
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                                    SecondWarHistoryOfOurEraThree.this,R.anim.text_up_retern));

                            iv11110.setVisibility(View.VISIBLE);
                            iv10.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                                    SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);

                            // rest9 first; pass9 and the completion step follow after 500 ms.
                            motionLayout.transitionToState(R.id.second_war_three_rest9);

                            // delay half a second
                            final int SPLASH_TIME_OUT = 500;
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.second_war_three_pass9);

                                    // As in the pass variant, only level 6 is moved to 8 and earns
                                    // 10 progress.
                                    if (level == 6){
                                        SharedPreferences.Editor myEditor = myPrefs.edit();
                                        myEditor.putInt("second_warLevel", 8);
                                        myEditor.commit();
                                        Intent intent = new Intent(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                                DialogLevelCompleted.class);
                                        startActivity(intent);
                                        counterProgress = counterProgress + 10;
                                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                                    }else{
                                        Intent intent = new Intent(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                                DialogLevelCompleted.class);
                                        startActivity(intent);
                                    }

                                }
                            }, SPLASH_TIME_OUT);

                        }
        );
    }

    /**
     * Card 10's skip; textTopCard3 holds id textTopCard310, the correct card.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private void second_war_threeSkip10(){

        TextView skip = findViewById(R.id.second_war_three_skip10);
        final TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard310);
        final ImageView point = findViewById(R.id.second_war_three_point10);
        skip.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                        RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                        RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                        RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                        // With counter below 1, only intentDialog opens and nothing is spent.
                        if(counter < 1){
                            startActivity(intentDialog);
                            return;
                        }
                        // The skip button and all four card 10 answers lock before the charge.
                        skip.setEnabled(false);
                        findViewById(R.id.second_war_three_textTopCard110).setEnabled(false);
                        findViewById(R.id.second_war_three_textTopCard210).setEnabled(false);
                        textTopCard3.setEnabled(false);
                        findViewById(R.id.second_war_three_textTopCard410).setEnabled(false);
                        // Skip costs one point and saves it. At 1 it reaches 0, which opens
                        // intentDialog and swaps in the other skip and fifty-fifty panels.
                        counter --;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if(counter < 1){
                            startActivity(intentDialog);
                            // view.GONE reads the static constant View.GONE through the instance;
                            // the value is the same.
                            skip_rl10.setVisibility(view.GONE);
                            fiftyXfifty_Rl10.setVisibility(view.GONE);
                            skip_rl110.setVisibility(view.VISIBLE);
                            fiftyXfifty_Rl110.setVisibility(view.VISIBLE);
                        }
                        // The correct card gets press_red, a green background and the green
                        // marker.
                        textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        textTopCard3.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // delay 1 second
                        final int SPLASH_TIME_OUT = 1000;
                        new Handler().postDelayed(() -> {
                            second_war_threeanimCard10();
                            second_war_threeContinueTextLike10();
                        }, SPLASH_TIME_OUT);

                    }
                }
        );
    }

    /**
     * Card 10's share button; the same capture and share steps as the other cards.
     */
    @SuppressLint({"ResourceAsColor", "ClickableViewAccessibility"})
    private void second_war_threeScreen10(){
        TextView screen = findViewById(R.id.second_war_three_screen10);
        final ImageView img_screen = findViewById(R.id.second_war_three_img_screen);
        screen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        img_screen.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                        // The whole MotionLayout is captured, not only card 10.
                        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
                        ImageView img = findViewById(R.id.second_war_three_img111);

                        // creating a bitmap from the layout view
                        Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);

                        // draw the bitmap in the canvas and set the bitmap in the ImageView
                        motionLayout.draw(canvas);
                        img.setImageBitmap(bitmap);

                        try {
                            // save the bitmap as a jpeg image and share it with the FileProvider API.
                            File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +
                                    "hello, help with the question.jpeg");
                            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.flush();
                            }
                            // Readable for all users; the chosen app reads it through the granted
                            // content URI.
                            file.setReadable(true, false);

                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                    SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                    "dorriria.game.firstapp.provider", file));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setType("image/jpg");
                            startActivity(Intent.createChooser(intent, "Share image via"));

                        } catch (Exception e) {
                            // Errors are logged only.
                            e.printStackTrace();
                        }

                    }

                }
        );
    }

    /**
     * Wires card 10. The locals map to ids as follows: textTopCard1 is textTopCard110,
     * textTopCard3 is textTopCard310 and the correct card, textTopCard2 is textTopCard210,
     * textTopCard4 is textTopCard410.
     */
    @SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
    private void second_war_threeCard10(){
        final TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard110);
        final TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard310);
        final TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard210);
        final TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty10);
        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.second_war_three_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.second_war_three_iv10);
        final TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.second_war_three_continue_text10);
        final TextView correct_answer = findViewById(R.id.second_war_three_correct_answer10);
        final RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact10);
        final ImageView point = findViewById(R.id.second_war_three_point10);
        // Hidden until animCard10 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(
                view -> {
                    RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                    RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                    RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                    RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                    // Cards 1 and 2 are hidden only on a tap that spends a point, not on one that
                    // only opens intentDialog.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        // Hides ids textTopCard110 and textTopCard210.
                        textTopCard1.setVisibility(View.INVISIBLE);
                        textTopCard2.setVisibility(View.INVISIBLE);
                        // Example: 1 becomes 0 and is saved, the dialog opens, and the rebind
                        // below still arms the reveal.
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if (counter < 1) {
                            startActivity(intentDialog);
                        }
                        // The first paid tap replaces this listener. A second tap then hides card
                        // 4 and reveals card 3 without charging again. When counter is already
                        // below 1, no charge is taken and the listener stays the same.
                        fiftyXfifty.setOnClickListener(
                                view1 -> {
                                    // Only swaps card 10's panels when the first tap used the last
                                    // unit.
                                    if (counter < 1) {
                                        skip_rl10.setVisibility(View.GONE);
                                        fiftyXfifty_Rl10.setVisibility(View.GONE);
                                        skip_rl110.setVisibility(View.VISIBLE);
                                        fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                                    }
                                    textTopCard4.setVisibility(View.INVISIBLE);
                                    textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                                            SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                                    textTopCard3.setBackgroundColor(getColor(R.color.green1));
                                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                                    // delay 1 second
                                    final int SPLASH_TIME_OUT = 1000;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // After 1000 ms card 10 is revealed and continue is
                                            // bound to Like10, which completes the level.
                                            second_war_threeanimCard10();
                                            second_war_threeContinueTextLike10();
                                        }
                                    }, SPLASH_TIME_OUT);

                                });
                    }
                }
        );

        // Wrong answer on id textTopCard110; it locks the cards, greens card 310 and reds this
        // one.
        textTopCard1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound_correct == 1){
                            MusicService.incorrect();
                        }
                        textTopCard1.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard4.setEnabled(false);
                        textTopCard1.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        textTopCard3.setBackgroundColor(getColor(R.color.green1));
                        textTopCard1.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        textTopCard1.setBackgroundColor(getColor(R.color.red));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                        RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                        RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                        RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                        RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                        // Charged only above 0.
                        if (counter > 0) {
                            counter --;
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        }
                        // At 0 the dialog opens and card 10's panels swap.
                        if(counter < 1){
                            startActivity(intentDialog);
                            skip_rl10.setVisibility(view.GONE);
                            fiftyXfifty_Rl10.setVisibility(view.GONE);
                            skip_rl110.setVisibility(view.VISIBLE);
                            fiftyXfifty_Rl110.setVisibility(view.VISIBLE);
                        }

                        // delay 1 second
                        final int SPLASH_TIME_OUT = 1000;
                        // After 1000 ms card 10 is revealed and continue is bound to Pass10.
                        new Handler().postDelayed(() -> {
                            second_war_threeanimCard10();
                            second_war_threeContinueTextPass10();
                        }, SPLASH_TIME_OUT);

                    }
                }
        );

        // Correct answer on id textTopCard310. Nothing is charged; below 1 only the dialog opens
        // and the cards stay enabled.
        textTopCard3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound_correct == 1){
                            MusicService.correct();
                        }
                        if(counter < 1){
                            startActivity(intentDialog);
                        }else {
                            textTopCard1.setEnabled(false);
                            textTopCard3.setEnabled(false);
                            textTopCard2.setEnabled(false);
                            textTopCard4.setEnabled(false);
                            textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                                    SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                            textTopCard3.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // delay 1 second
                            final int SPLASH_TIME_OUT = 1000;
                            // After 1000 ms the reveal runs and continue is bound to Like10.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_war_threeanimCard10();
                                    second_war_threeContinueTextLike10();
                                }
                            }, SPLASH_TIME_OUT);
                        }
                    }
                }
        );

        // Wrong answer on id textTopCard210, handled like the other wrong cards.
        textTopCard2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound_correct == 1){
                            MusicService.incorrect();
                        }
                        textTopCard1.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard4.setEnabled(false);
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        textTopCard3.setBackgroundColor(getColor(R.color.green1));
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.red));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                        RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                        RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                        RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                        RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                        // Example: 2 becomes 1 and is saved; no dialog.
                        if (counter > 0) {
                            counter --;
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        }
                        if(counter < 1){
                            startActivity(intentDialog);
                            skip_rl10.setVisibility(view.GONE);
                            fiftyXfifty_Rl10.setVisibility(view.GONE);
                            skip_rl110.setVisibility(view.VISIBLE);
                            fiftyXfifty_Rl110.setVisibility(view.VISIBLE);
                        }

                        // delay 1 second
                        final int SPLASH_TIME_OUT = 1000;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                second_war_threeanimCard10();
                                second_war_threeContinueTextPass10();
                            }
                        }, SPLASH_TIME_OUT);

                    }
                }
        );

        // Wrong answer on id textTopCard410, the card the fifty-fifty hides last.
        textTopCard4.setOnClickListener(
                view -> {
                    if (sound_correct == 1){
                        MusicService.incorrect();
                    }
                    textTopCard1.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(
                            SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                    textTopCard3.setBackgroundColor(getColor(R.color.green1));
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(
                            SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.red));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                    RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                    RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                    RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                    RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                    // Same guarded charge.
                    if (counter > 0) {
                        counter --;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if(counter < 1){
                        startActivity(intentDialog);
                        skip_rl10.setVisibility(view.GONE);
                        fiftyXfifty_Rl10.setVisibility(view.GONE);
                        skip_rl110.setVisibility(view.VISIBLE);
                        fiftyXfifty_Rl110.setVisibility(view.VISIBLE);
                    }

                    // delay 1 second
                    final int SPLASH_TIME_OUT = 1000;
                    new Handler().postDelayed(() -> {
                        second_war_threeanimCard10();
                        second_war_threeContinueTextPass10();
                    }, SPLASH_TIME_OUT);

                }
        );
    }

    /**
     * Reveals card 10 in state answer9. It wires no further card, since card 10 is the last.
     */
    final void second_war_threeanimCard10(){

        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.second_war_three_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.second_war_three_iv10);
        final TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.second_war_three_continue_text10);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact10);

        motionLayout.transitionToState(R.id.second_war_three_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                SecondWarHistoryOfOurEraThree.this,R.anim.text_up));
        // 30 to 14 scaled pixels over 400 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(
                SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha));
        iv11110.setVisibility(View.INVISIBLE);
        iv10.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(
                SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

    }

    /**
     * Called on the main thread for changes in the preference files that PrefConfig and
     * PrefConfigProgress register. A write under pref_total_key reloads counter and refreshes
     * txtTotal, so the display follows every save made by the click handlers and by any other
     * writer of that key.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        // A write under pref_total_key_progress reloads counterProgress; the display is not
        // touched.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Both listeners are registered here and removed in onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Removes both preference listeners and unbinds MusicService.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        if (second_warHistoryOfOurEraThree == this) {
            second_warHistoryOfOurEraThree = null;
        }
    }

    // music pause
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_UI_HIDDEN, sent when the app's UI is no longer visible, pauses the
        // music, and only once the bind has set mServ; other levels do nothing.
        switch(level){
            case TRIM_MEMORY_UI_HIDDEN:
                if (mServ != null) {
                    mServ.pauseMusic();
                }
                break;
        }
    }

    // music play
    @Override
    public void onResume() {
        // Starts MusicService on every resume; startService on a running service delivers a new
        // start request instead of creating a second instance.
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. The connection arrives asynchronously, so
     * mServ stays null until onServiceConnected runs.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Unbinds only when a bind was started, then clears the flag, so a second call does nothing.
     */
    void doUnbindService(){
        if(mIsBound){
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
