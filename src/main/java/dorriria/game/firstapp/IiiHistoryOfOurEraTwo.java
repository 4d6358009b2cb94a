/*
 * Runs a ten-question quiz screen. Each question card has four answer options plus skip, 50/50 and
 * screenshot-share buttons, all laid out in one MotionLayout whose states move from card to card.
 * Control passes along a chain: onCreate wires card 1, and iii_twoanimCardN, run one second after
 * card N is answered, reveals that card's answer panel and wires card N+1, until card 10's
 * continue button opens DialogLevelCompleted. The shared field counter, loaded and saved through
 * PrefConfig, pays for skips, first 50/50 taps and wrong answers. Once it is below 1, taps that
 * need it start DialogRewardedAd and the skip and 50/50 panels switch to alternates. Sounds go
 * through MusicService when the stored sound flag is 1, and the service is bound in onCreate and
 * released in onDestroy.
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

/**
 * The activity is its own preference listener. When the stored counter or progress changes while
 * the screen exists, onSharedPreferenceChanged copies the new value into counter, txtTotal or
 * counterProgress. Per-card state, such as which stage a 50/50 button is in, is not kept in
 * fields. It is held by the click listeners that the wiring methods attach and later replace.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set in onCreate to this instance and cleared in onDestroy, so other code can reach the
     * running screen.
     */
    public static Activity iiiHistoryOfOurEraTwo;
    /**
     * Displays counter as plain text. No charging handler sets this text directly. It is filled in
     * onCreate and afterwards refreshed by onSharedPreferenceChanged when the key pref_total_key
     * changes.
     */
    private TextView txtTotal;
    /**
     * Units the player can spend: skips, first 50/50 taps and wrong answers each take one. Every
     * decrement in this class is guarded by counter >= 1 or counter > 0, so a value that starts at
     * zero or above never goes negative here. Each change is saved at once with
     * PrefConfig.saveTotalInPref.
     */
    private int counter;
    /**
     * Started by every refused charge and by every charge that brings counter below 1. It is
     * created once in onCreate and the same intent is reused for each start.
     */
    Intent intentDialog;
    /**
     * Loaded through PrefConfigProgress in onCreate and refreshed when the key
     * pref_total_key_progress changes. Card 10's continue handlers add 10 to it and save it when
     * the stored IiiLevel is 3.
     */
    int counterProgress;
    /**
     * Null until the ServiceConnection reports the service, and null again after a disconnect. For
     * that reason onTrimMemory checks it before pausing music.
     */
    private MusicService mServ;
    /**
     * Set by doBindService and cleared by doUnbindService, so unbindService is called at most once
     * for each bind request.
     */
    private boolean mIsBound = false;
    /**
     * Read once in onCreate. Only the value 1 makes the answer handlers call MusicService.correct
     * or MusicService.incorrect. A missing entry reads as 1, so sounds play unless some other
     * value was stored.
     */
    int sound_correct;
    /**
     * The preferences file soundSave_correct_1 that the sound flag comes from. It is kept in a
     * field but only read in onCreate.
     */
    SharedPreferences sound12;
    // keeps a reference to the bound music service
    private ServiceConnection Scon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast requires the binder to be a MusicService.ServiceBinder. getService then
            // returns the running service, and from this point onTrimMemory can pause it.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference makes onTrimMemory skip the pause while the service is gone.
            mServ = null;
        }
    };
    /**
     * Builds the screen in a fixed order: inflate the layout, read the sound flag and bind
     * MusicService, record OurEra, load both totals, wire card 1, then set the ten pairs of skip
     * and 50/50 panels from counter. Cards 2 to 10 are not wired here. Each one is wired when the
     * card before it has been answered, skipped or finished through 50/50.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first. Every findViewById below, including those inside iii_twoCard1,
        // iii_twoScreen and iii_twoSkip, needs the inflated layout and would return null before
        // it.
        setContentView(R.layout.iii_motion_two);
        // ===================================
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);
        // The ServiceConnection callback arrives later on the main thread, not during this call.
        // mServ is therefore still null for the rest of onCreate.
        doBindService();
        // ===================================
        iiiHistoryOfOurEraTwo = IiiHistoryOfOurEraTwo.this;
        // One intent, reused by every handler that has to offer the rewarded dialog because
        // counter is empty or has just run out.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        // ===================================
        SharedPreferences data_historyOfOurEra = this.getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        data_historyOfOurEra.getInt("OurEra", 5);
        // Writes 5 under OurEra in the historyOfOurEra preferences every time this screen is
        // created. commit writes synchronously before onCreate goes on.
        SharedPreferences.Editor editor_iod = data_historyOfOurEra.edit();
        editor_iod.putInt("OurEra", 5);
        editor_iod.commit();
        // ===================================
        // ===================================
        // підгаємо прогрес ліміту пітаннь
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        // ---------------------------------------------------------------
        iii_twoCard1();
        // Card 1's screenshot and skip buttons. Together with iii_twoCard1 above, which wires the
        // options and 50/50, these are the only quiz controls live at start.
        iii_twoScreen();
        iii_twoSkip();
        // Each card n has a normal skip panel and a normal 50/50 panel, plus an alternate of each
        // whose id puts a 1 before the card number. Card 1 pairs skip_rl with skip_rl1, card 2
        // pairs skip_rl2 with skip_rl12, and card 10 pairs skip_rl10 with skip_rl110. The
        // alternates are the ones shown once counter is below 1.
        RelativeLayout iii_twoSkipRl = findViewById(R.id.iii_two_skip_rl);
        RelativeLayout iii_twoSkipRl1 = findViewById(R.id.iii_two_skip_rl1);
        RelativeLayout iii_twoFiftyXfifty_Rl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
        RelativeLayout iii_twoFiftyXfifty_Rl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl2 = findViewById(R.id.iii_two_skip_rl2);
        RelativeLayout iii_twoSkipRl12 = findViewById(R.id.iii_two_skip_rl12);
        RelativeLayout iii_twoFiftyXfifty_Rl2 = findViewById(R.id.iii_two_fiftyXfifty_Rl2);
        RelativeLayout iii_twoFiftyXfifty_Rl12 = findViewById(R.id.iii_two_fiftyXfifty_Rl12);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl3 = findViewById(R.id.iii_two_skip_rl3);
        RelativeLayout iii_twoSkipRl13 = findViewById(R.id.iii_two_skip_rl13);
        RelativeLayout iii_twoFiftyXfifty_Rl3 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
        RelativeLayout iii_twoFiftyXfifty_Rl13 = findViewById(R.id.iii_two_fiftyXfifty_Rl13);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl4 = findViewById(R.id.iii_two_skip_rl4);
        RelativeLayout iii_twoSkipRl14 = findViewById(R.id.iii_two_skip_rl14);
        RelativeLayout iii_twoFiftyXfifty_Rl4 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
        RelativeLayout iii_twoFiftyXfifty_Rl14 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl5 = findViewById(R.id.iii_two_skip_rl5);
        RelativeLayout iii_twoSkipRl15 = findViewById(R.id.iii_two_skip_rl15);
        RelativeLayout iii_twoFiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
        RelativeLayout iii_twoFiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl6 = findViewById(R.id.iii_two_skip_rl6);
        RelativeLayout iii_twoSkipRl16 = findViewById(R.id.iii_two_skip_rl16);
        RelativeLayout iii_twoFiftyXfifty_Rl6 = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
        RelativeLayout iii_twoFiftyXfifty_Rl16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl7 = findViewById(R.id.iii_two_skip_rl7);
        RelativeLayout iii_twoSkipRl17 = findViewById(R.id.iii_two_skip_rl17);
        RelativeLayout iii_twoFiftyXfifty_Rl7 = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
        RelativeLayout iii_twoFiftyXfifty_Rl17 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl8 = findViewById(R.id.iii_two_skip_rl8);
        RelativeLayout iii_twoSkipRl18 = findViewById(R.id.iii_two_skip_rl18);
        RelativeLayout iii_twoFiftyXfifty_Rl8 = findViewById(R.id.iii_two_fiftyXfifty_Rl8);
        RelativeLayout iii_twoFiftyXfifty_Rl18 = findViewById(R.id.iii_two_fiftyXfifty_Rl18);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl9 = findViewById(R.id.iii_two_skip_rl9);
        RelativeLayout iii_twoSkipRl19 = findViewById(R.id.iii_two_skip_rl19);
        RelativeLayout iii_twoFiftyXfifty_Rl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
        RelativeLayout iii_twoFiftyXfifty_Rl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl10 = findViewById(R.id.iii_two_skip_rl10);
        RelativeLayout iii_twoSkipRl110 = findViewById(R.id.iii_two_skip_rl110);
        RelativeLayout iii_twoFiftyXfifty_Rl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
        RelativeLayout iii_twoFiftyXfifty_Rl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);
        // ---------------------------------------------------------------
        txtTotal = findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));
        // ---------------------------------------------------------------
        iii_twoSkipRl1.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl1.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl12.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl12.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl13.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl13.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl14.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl14.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl15.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl15.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl16.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl16.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl17.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl17.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl18.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl18.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl19.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl19.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl110.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl110.setVisibility(View.GONE);
        // With nothing to spend, all ten cards switch to their alternates at once. Example:
        // counter loads as 0, so card 7 shows skip_rl17 and fiftyXfifty_Rl17 and hides skip_rl7
        // and fiftyXfifty_Rl7. After this point, handlers swap only the panels of the card they
        // belong to.
        if(counter<1){
            // #1----------------------------------------------------------
            iii_twoSkipRl.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl1.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            // #2----------------------------------------------------------
            iii_twoSkipRl2.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl12.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            // #3----------------------------------------------------------
            iii_twoSkipRl3.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl3.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl13.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            // #4----------------------------------------------------------
            iii_twoSkipRl4.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl4.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl14.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            // #5----------------------------------------------------------
            iii_twoSkipRl5.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl5.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl15.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl15.setVisibility(View.VISIBLE);
            // #6----------------------------------------------------------
            iii_twoSkipRl6.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl6.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl16.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl16.setVisibility(View.VISIBLE);
            // #7----------------------------------------------------------
            iii_twoSkipRl7.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl7.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl17.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            // #8----------------------------------------------------------
            iii_twoSkipRl8.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl8.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl18.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            // #9----------------------------------------------------------
            iii_twoSkipRl9.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl9.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl19.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl19.setVisibility(View.VISIBLE);
            // #10----------------------------------------------------------
            iii_twoSkipRl10.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl10.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl110.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }
        // ---------------------------------------------------------------
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * Has the public void name(View) shape that an android:onClick layout attribute needs. It
     * starts the rewarded dialog and changes neither counter nor any view.
     */
    public void SkipCam(View view) {
            startActivity(intentDialog);
    }
    // =============================================================================================
    private void iii_twoContinueTextPass(){
        // Wires card 1's continue button for the wrong-answer path. The listener folds the answer
        // panel back, moves the MotionLayout to iii_two_rest and, 500 ms later, to iii_two_pass.
        // Calling this replaces any listener the button had, so the caller's choice between this
        // and iii_twoContinueTextLike decides which ending the next tap plays.
        MotionLayout iii_twoMotionLayout_pass = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv111 = findViewById(R.id.iii_two_iv111);
        RelativeLayout iii_two_iv = findViewById(R.id.iii_two_iv);
        TextView iii_two_answer_quasion = findViewById(R.id.iii_two_answer_quasion);
        TextView iii_two_continue_text = findViewById(R.id.iii_two_continue_text);
        //---------------------------------
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact);
        //---------------------------------
        iii_two_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                    iii_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                            R.anim.text_up_retern));
                    // Brings back the two panels that iii_twoanimCard1 hid while the answer was on
                    // screen.
                    iii_two_iv111.setVisibility(View.VISIBLE);
                    iii_two_iv.setVisibility(View.VISIBLE);
                    interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                            R.anim.continue_alpha_return));
                    // An invisible view receives no touch events. Hiding the button therefore
                    // stops a second tap from posting another pair of transitions.
                    iii_two_continue_text.setVisibility(View.INVISIBLE);
                    interesting_fact.setVisibility(View.INVISIBLE);
                    // The rest state is requested first and the pass state half a second later
                    // from a main-thread Handler, which gives the rest pose time to play before
                    // the final move.
                    iii_twoMotionLayout_pass.transitionToState(R.id.iii_two_rest);
                    new Handler().postDelayed(() -> iii_twoMotionLayout_pass.transitionToState(R.id.iii_two_pass), 500);
                }
            });
    }

    // ###################################################################################
    private void iii_twoContinueTextLike(){
        // Card 1's continue wiring for a right answer or a paid skip. It matches
        // iii_twoContinueTextPass except that the second transition goes to iii_two_like.
        MotionLayout iii_twoMotionLayout_like = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv111 = findViewById(R.id.iii_two_iv111);
        RelativeLayout iii_two_iv = findViewById(R.id.iii_two_iv);
        TextView iii_two_answer_quasion = findViewById(R.id.iii_two_answer_quasion);
        TextView iii_two_continue_text = findViewById(R.id.iii_two_continue_text);
        TextView iii_two_correct_answer = findViewById(R.id.iii_two_correct_answer);
        //---------------------------------
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact);
        //---------------------------------
        // #1----------------------------------------------------------
        iii_two_continue_text.setOnClickListener(v -> {
            iii_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iii_two_iv111.setVisibility(View.VISIBLE);
            iii_two_iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            iii_two_continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            iii_twoMotionLayout_like.transitionToState(R.id.iii_two_rest);
            new Handler().postDelayed(() -> iii_twoMotionLayout_like.transitionToState(R.id.iii_two_like), 500);
        });
    }

    // =============================================================================================
    // "skip"
    private void iii_twoSkip(){
        // Wires card 1's skip button. A paid skip costs one unit and then plays out like tapping
        // the right option: the card turns green, the point marker goes green, and after a second
        // the answer is revealed and the like ending is installed.
        TextView skip = findViewById(R.id.iii_two_skip);
        // This local holds the view iii_two_textTopCard3, card 1's right answer, which the skip
        // turns green.
        TextView iii_twoTextTopCard1 = findViewById(R.id.iii_two_textTopCard3);
        ImageView point1 = findViewById((R.id.iii_two_point1));
        // ============================= #1 =========================================
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again on every tap: card 1's normal skip and 50/50 panels and their
                // alternates.
                RelativeLayout iii_twoSkipRl = findViewById(R.id.iii_two_skip_rl);
                RelativeLayout iii_twoSkipRl1 = findViewById(R.id.iii_two_skip_rl1);
                RelativeLayout iii_twoFiftyXfifty_Rl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
                RelativeLayout iii_twoFiftyXfifty_Rl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
                // Refusal leaves every view enabled and charges nothing, so the button can be
                // tapped again later.
                if(counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // Skip and all four options are disabled before the charge. A second tap on skip
                // therefore cannot charge twice, and no option can answer the card afterwards.
                skip.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard1).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard2).setEnabled(false);
                iii_twoTextTopCard1.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard4).setEnabled(false);
                //--------------------
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                //--------------------
                if(counter<1){
                    startActivity(intentDialog);
                    iii_twoSkipRl.setVisibility(View.GONE);
                    iii_twoFiftyXfifty_Rl.setVisibility(View.GONE);
                    iii_twoSkipRl1.setVisibility(View.VISIBLE);
                    iii_twoFiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                //-----
                iii_twoTextTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iii_twoTextTopCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // ---------------------------------------------------------------------------------
                new Handler().postDelayed(() -> {
                    iii_twoanimCard1();
                    //----------------
                    iii_twoContinueTextLike();
                }, 1000);
            }
        });
    }

    // =============================================================================================
    // screen
    private void iii_twoScreen(){
        // Wires card 1's screenshot button. A tap flashes iii_two_img_screen, draws the whole
        // MotionLayout into a bitmap and previews it in iii_two_img111. It then writes the bitmap
        // as a JPEG to the app's external cache and opens a share chooser with a content URI for
        // it.
        ImageView iii_two_img_screen = findViewById(R.id.iii_two_img_screen);
        TextView screen_text = findViewById(R.id.iii_two_screen);
        // animation
        screen_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flash plays on the overlay view only. The capture below draws the
                // MotionLayout as it stands at the moment of the tap.
                iii_two_img_screen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                // motionLayout
                MotionLayout iii_twoMotionLayout = findViewById(R.id.iii_two_motionLayout);
                // ImageView
                ImageView iii_two_img111 = findViewById(R.id.iii_two_img111);
                // to screen
                Bitmap bitmap = Bitmap.createBitmap(iii_twoMotionLayout.getWidth(),
                        iii_twoMotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // The bitmap has the MotionLayout's laid-out width and height, and draw renders
                // that view and its children into it. Anything outside the layout, such as the
                // status bar, is not in the screenshot.
                Canvas canvas = new Canvas(bitmap);
                iii_twoMotionLayout.draw(canvas);
                iii_two_img111.setImageBitmap(bitmap);
                // ------------------
                try {
                    // All ten screenshot buttons use this same name in the external cache
                    // directory, so each share overwrites the file from the one before.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    // ----------------------
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        // Quality 100 is the highest JPEG setting. try-with-resources closes the
                        // stream even if compress or flush throws, and the exception then reaches
                        // the catch below.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // ----------------------
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag already set. FLAG_GRANT_READ_URI_PERMISSION is
                    // therefore added afterwards with addFlags, so that both flags are kept.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile needs a FileProvider declared with this authority whose
                    // configured paths cover the file. Otherwise it throws
                    // IllegalArgumentException, which ends up in the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // ----------------------
                    IiiHistoryOfOurEraTwo.this.startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // A failed write or share is only printed to the log. The player sees no
                    // message, and the preview set above stays in place.
                    e.printStackTrace();
                }
            }
        });
    }
        // =============================================================================================

    private void iii_twoCard1(){
        // textTopCard2 holds the third card, which is the right answer
        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard1);
        // textTopCard3 holds view iii_two_textTopCard2, the mirror of the swap noted above. The
        // wrong options are therefore textTopCard1, textTopCard3 and textTopCard4.
        final TextView textTopCard3 = findViewById(R.id.iii_two_textTopCard2);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard3);
        final TextView textTopCard4 = findViewById(R.id.iii_two_textTopCard4);
        final TextView fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty);
        // Card 1's answer-panel views. iii_twoanimCard1 and the two continue wiring methods find
        // the same views again by id.
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.iii_two_iv111);
        RelativeLayout ivLayout2 = findViewById(R.id.iii_two_iv);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact);
        final ImageView point1 = findViewById(R.id.iii_two_point1);

        // Hidden at start and shown by iii_twoanimCard1 once card 1 has been resolved.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Card 1's 50/50 takes two taps. When counter is at least 1, the first tap hides
        // iii_two_textTopCard1 and iii_two_textTopCard2, charges one unit and installs a new
        // listener. The second tap hides iii_two_textTopCard4, turns the right card green and
        // charges nothing.
        fiftyXfifty.setOnClickListener(view -> {
            final RelativeLayout skipRl = findViewById(R.id.iii_two_skip_rl);
            final RelativeLayout skipRl1 = findViewById(R.id.iii_two_skip_rl1);
            final RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
            final RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);

            // On refusal the options stay shown and this listener stays installed, so the next tap
            // starts the first stage again.
            if (counter < 1) {
                startActivity(intentDialog);

            } else{
                // The two wrong options are hidden only on the paid path, immediately before the
                // charge.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 1 becomes 0, so the dialog opens now. Card 1's panels are
                // swapped later, by the second tap or by the continue tap.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }
            // Replacing the button's listener is what turns its next tap into the second stage.
            fiftyXfifty.setOnClickListener(view1 -> {
                // Rechecked at the moment of the second tap, so the swap also happens if counter
                // reached 0 in between and onSharedPreferenceChanged copied the new value in.
                if (counter < 1) {
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                textTopCard4.setVisibility(View.INVISIBLE);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler1 = new Handler();
                // One second later the answer is revealed and card 2 is wired. Card 1's continue
                // button then gets its own listener instead of the one iii_twoContinueTextLike
                // would set.
                handler1.postDelayed(() -> {
                    iii_twoanimCard1();
                    continue_text.setOnClickListener(view11 -> {
                        if (counter < 1) {
                            skipRl.setVisibility(View.GONE);
                            fiftyRl.setVisibility(View.GONE);
                            skipRl1.setVisibility(View.VISIBLE);
                            fiftyRl1.setVisibility(View.VISIBLE);
                        }
                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                        ivLayout1.setVisibility(View.VISIBLE);
                        ivLayout2.setVisibility(View.VISIBLE);
                        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                        continue_text.setVisibility(View.INVISIBLE);
                        interestingFact.setVisibility(View.INVISIBLE);
                        // Colour 0 is fully transparent ARGB. The correct-answer text disappears
                        // while its view keeps its space and its visibility.
                        correct_answer.setTextColor(0);
                        // Goes to iii_two_rest first; iii_two_like is requested 500 ms later on
                        // the same handler, so the two transitions are not started together.
                        motionLayout.transitionToState(R.id.iii_two_rest);

                        handler1.postDelayed(() -> {
                            motionLayout.transitionToState(R.id.iii_two_like);
                        }, 500);

                    });
                }, 1000);
            });
    }

        });

        // A wrong option on card 1. The listener plays the incorrect sound when enabled, disables
        // all four options, colours the right card green and this one red, and turns the point
        // marker red. It then charges one unit if any remain, and after a second reveals the
        // answer and installs the pass ending.
        textTopCard1.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            final RelativeLayout skipRl = findViewById(R.id.iii_two_skip_rl);
            final RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
            final RelativeLayout skipRl1 = findViewById(R.id.iii_two_skip_rl1);
            final RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
            // Disabling all four options at once means no later tap can give a second answer on
            // this card.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // The right card turns green even on a wrong tap, so the player sees which option was
            // correct.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // Guarded decrement: with counter at 0 a wrong answer costs nothing. Example: counter
            // 3 becomes 2 and nothing else happens. If counter 1 becomes 0, the block below opens
            // the dialog and swaps card 1's panels.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Runs both after a charge that reached 0 and when counter was already 0, so a wrong
            // answer with nothing left still offers the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            // The delay keeps the colours and press animation on screen for a second before the
            // MotionLayout moves to iii_two_answer0.
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                iii_twoanimCard1();
                iii_twoContinueTextPass();
            }, 1000);
        });

        // The right option on card 1. The correct sound plays before the counter check, so it is
        // heard even when the tap is refused. A right answer never charges but needs counter to be
        // at least 1. At 0 only the dialog opens, and every option stays enabled.
        textTopCard2.setOnClickListener(view -> {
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
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //зеленая рекая у points
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After one second the answer is revealed, card 2 is wired and card 1's continue
                // button gets the like ending.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    iii_twoanimCard1();
                    iii_twoContinueTextLike();
                }, 1000);
            }
        });

        // Wrong-answer flow for view iii_two_textTopCard2, held in textTopCard3. Its cost, colours
        // and timing are the same as for the first option.
        textTopCard3.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            final RelativeLayout skipRl = findViewById(R.id.iii_two_skip_rl);
            final RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
            final RelativeLayout skipRl1 = findViewById(R.id.iii_two_skip_rl1);
            final RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                iii_twoanimCard1();
                iii_twoContinueTextPass();
            }, 1000);
        });

        // Wrong-answer flow for view iii_two_textTopCard4, the last of the three wrong options.
        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            final RelativeLayout skipRl = findViewById(R.id.iii_two_skip_rl);
            final RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
            final RelativeLayout skipRl1 = findViewById(R.id.iii_two_skip_rl1);
            final RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                iii_twoanimCard1();
                iii_twoContinueTextPass();
            }, 1000);
        });
    }

    /**
     * Reveals card 1's answer and moves play on. It sends the MotionLayout to iii_two_answer0,
     * lifts and shrinks the question text, and fades in the correct answer, continue button and
     * interesting-fact panel. It hides the two iv panels, then wires card 2's options, screenshot
     * and skip. Callers set card 1's continue listener only after this returns.
     */
    private void iii_twoanimCard1(){
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.iii_two_iv111);
        RelativeLayout ivLayout2 = findViewById(R.id.iii_two_iv);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact);

        motionLayout.transitionToState(R.id.iii_two_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question shrinks from 30 to 14 sp over 400 ms, since setTextSize(float) takes sp.
        // With ValueAnimator's default accelerate-decelerate interpolator the fraction at 200 ms
        // is 0.5, giving 30 + 0.5 × (14 − 30) = 22 sp.
        ValueAnimator textSizeAnimator = ValueAnimator.ofFloat(30f, 14f);
        textSizeAnimator.setDuration(400);
        textSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        textSizeAnimator.start();
        // Made visible before its fade-in starts, so the alpha animation has a view to draw.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // These two panels come back when one of card 1's continue listeners runs.
        ivLayout1.setVisibility(View.INVISIBLE);
        ivLayout2.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // The only place where card 2 gets its listeners. Card 2 stays inert until card 1 has been
        // answered, skipped or finished through 50/50.
        iii_twoCard2();
        iii_twoScreen2();
        iii_twoSkip2();
    }

    /////////////////Screen 2////////////////////
    private void iii_twoSkip2(){
        // Wires card 2's skip. It follows card 1's rules, with iii_two_textTopCard22 as the card
        // turned green and iii_two_point2 as the marker.
        final TextView skip2 = findViewById(R.id.iii_two_skip2);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard22);
        final ImageView point1 = findViewById(R.id.iii_two_point2);
        skip2.setOnClickListener(view -> {
            final RelativeLayout skipRl2 = findViewById(R.id.iii_two_skip_rl2);
            final RelativeLayout skipRl12 = findViewById(R.id.iii_two_skip_rl12);
            final RelativeLayout fiftyRl2 = findViewById(R.id.iii_two_fiftyXfifty_Rl2);
            final RelativeLayout fiftyRl12 = findViewById(R.id.iii_two_fiftyXfifty_Rl12);
            // Refusal charges nothing and disables nothing, so skip stays tappable.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // Skip and all four card-2 options are disabled before the charge, so the skip can be
            // paid only once.
            skip2.setEnabled(false);
            findViewById(R.id.iii_two_textTopCard12).setEnabled(false);
            textTopCard2.setEnabled(false);
            findViewById(R.id.iii_two_textTopCard32).setEnabled(false);
            findViewById(R.id.iii_two_textTopCard42).setEnabled(false);
            // Example: counter 2 becomes 1 and is saved. No dialog opens and the panels stay as
            // they are.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // Only card 2's panels are swapped here. Cards not yet reached keep the panels
            // onCreate gave them.
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl2.setVisibility(View.GONE);
                fiftyRl2.setVisibility(View.GONE);
                skipRl12.setVisibility(View.VISIBLE);
                fiftyRl12.setVisibility(View.VISIBLE);
            }
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            //зеленая рекая у points
            point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
            Handler handler = new Handler();
            // Card 2's answer is revealed and card 3 wired before card 2's continue button is
            // pointed at the like ending.
            handler.postDelayed(() -> {
                iii_twoanimCard2();
                iii_twoContinueTextLike2();
            }, 1000);
        });
    }

    /**
     * Wires card 2's continue button for a right answer or a skip. The listener folds the answer
     * panel away, goes to iii_two_rest1, and goes to iii_two_like1 after 500 ms.
     */
    private void iii_twoContinueTextLike2(){
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1112);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv2);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion2);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text2);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer2);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // State ids follow the card. Card n uses answer, rest, like and pass states numbered n
            // − 1, while card 1 uses answer0 and the unnumbered rest, like and pass.
            motionLayout.transitionToState(R.id.iii_two_rest1);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.iii_two_like1);
            }, 500);
        });
    }

    /**
     * Wrong-answer twin of iii_twoContinueTextLike2. The only difference is the final state,
     * iii_two_pass1.
     */
    private void iii_twoContinueTextPass2(){
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1112);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv2);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion2);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text2);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest1);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.iii_two_pass1);
            }, 500);
        });
    }

    /**
     * Card 2's screenshot button, using the same capture, cache file and share chooser as card
     * 1's. Each card's button captures the whole MotionLayout, not only its own card.
     */
    private void iii_twoScreen2() {

        ImageView screenAnim = findViewById(R.id.iii_two_img_screen);
        TextView screen = findViewById(R.id.iii_two_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
                ImageView iv = findViewById(R.id.iii_two_img111);
                Bitmap returnedBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                motionLayout.draw(canvas);
                iv.setImageBitmap(returnedBitmap);
                try {
                    // The same file name as every other card, overwritten on each share.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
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
     * Wires card 2's four options and its 50/50. The right option is iii_two_textTopCard22, held
     * in iv22, and iv12, iv32 and iv42 are wrong. Wrong taps charge one unit if any remain and end
     * in the pass continuation. Right taps charge nothing and end in the like continuation.
     */
    private void iii_twoCard2() {

        TextView iv12 = findViewById(R.id.iii_two_textTopCard12);
        TextView iv22 = findViewById(R.id.iii_two_textTopCard22);
        TextView iv32 = findViewById(R.id.iii_two_textTopCard32);
        TextView iv42 = findViewById(R.id.iii_two_textTopCard42);
        TextView fifty = findViewById(R.id.iii_two_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.iii_two_iv1112);
        RelativeLayout iv_2 = findViewById(R.id.iii_two_iv2);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.iii_two_continue_text2);
        TextView correct_answer = findViewById(R.id.iii_two_correct_answer2);
        RelativeLayout interesting_fac_ = findViewById(R.id.iii_two_interesting_fact2);
        ImageView img_point = findViewById(R.id.iii_two_point2);
        // Card 2's answer panel starts hidden until iii_twoanimCard2 shows it.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fac_.setVisibility(View.INVISIBLE);
        // 50/50: the first press hides two wrong answers, the next press hides the last wrong one and shows the right one
        fifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card 2's normal and alternate skip and 50/50 panels. The nested listeners below
                // capture them.
                RelativeLayout iv_111 = findViewById(R.id.iii_two_skip_rl2);
                RelativeLayout iv1_11 = findViewById(R.id.iii_two_skip_rl12);
                RelativeLayout iv_222 = findViewById(R.id.iii_two_fiftyXfifty_Rl2);
                RelativeLayout iv2_22 = findViewById(R.id.iii_two_fiftyXfifty_Rl12);
                // Both are hidden only when the press is charged, not when it is refused and the
                // dialog opens.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // First stage: hides two of the wrong options, iii_two_textTopCard12 and
                    // iii_two_textTopCard32.
                    iv12.setVisibility(View.INVISIBLE);
                    iv32.setVisibility(View.INVISIBLE);
                    // Example: counter 2 becomes 1 and no dialog opens. If counter 1 becomes 0,
                    // the dialog opens right away, while the panel swap waits for the second
                    // stage.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // From here the button runs the second stage: hide iv42 and turn iv22 green,
                    // with no further charge.
                    fifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checked again at the second tap, since counter may have dropped in
                            // between.
                            if (counter < 1) {
                                iv_111.setVisibility(View.GONE);
                                iv_222.setVisibility(View.GONE);
                                iv1_11.setVisibility(View.VISIBLE);
                                iv2_22.setVisibility(View.VISIBLE);
                            }
                            iv42.setVisibility(View.INVISIBLE);
                            iv22.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                            iv22.setBackgroundColor(getColor(R.color.green1));
                            img_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            // This Handler is reused for the 500 ms step inside the continue
                            // listener. Both posts run on the main thread, where the Handler was
                            // made.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    iii_twoanimCard2();
                                    continue_text.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (counter < 1) {
                                                iv_111.setVisibility(View.GONE);
                                                iv_222.setVisibility(View.GONE);
                                                iv1_11.setVisibility(View.VISIBLE);
                                                iv2_22.setVisibility(View.VISIBLE);
                                            }
                                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                            iv1111.setVisibility(View.VISIBLE);
                                            iv_2.setVisibility(View.VISIBLE);
                                            interesting_fac_.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                            continue_text.setVisibility(View.INVISIBLE);
                                            interesting_fac_.setVisibility(View.INVISIBLE);
                                            correct_answer.setTextColor(0);
                                            // The MotionLayout goes to rest1 first, then like1
                                            // half a second later through the same Handler.
                                            motionLayout.transitionToState(R.id.iii_two_rest1);
                                            // The 500 ms gap lets the transition to rest1 run
                                            // before moving on to like1.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout.transitionToState(R.id.iii_two_like1);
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
        // Wrong option iii_two_textTopCard12 on card 2. The steps are the same as card 1's wrong
        // options, applied to card 2's views, panels and marker.
        iv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four options are disabled, so no second answer can be given on card 2.
                iv12.setEnabled(false);
                iv22.setEnabled(false);
                iv32.setEnabled(false);
                iv42.setEnabled(false);
                iv12.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv22.setBackgroundColor(getColor(R.color.green1));
                iv12.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv12.setBackgroundColor(getColor(R.color.red));
                img_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iv_111 = findViewById(R.id.iii_two_skip_rl2);
                RelativeLayout iv1_11 = findViewById(R.id.iii_two_skip_rl12);
                RelativeLayout iv_222 = findViewById(R.id.iii_two_fiftyXfifty_Rl2);
                RelativeLayout iv2_22 = findViewById(R.id.iii_two_fiftyXfifty_Rl12);
                // No charge when counter is already 0, but the dialog below still opens and the
                // panels swap.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    iv_111.setVisibility(View.GONE);
                    iv_222.setVisibility(View.GONE);
                    iv1_11.setVisibility(View.VISIBLE);
                    iv2_22.setVisibility(View.VISIBLE);
                }
                // One second later card 2's answer is revealed, card 3 is wired and the pass
                // ending is installed.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable()

                {
                    @Override
                    public void run() {
                        iii_twoanimCard2();
                        iii_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Right option on card 2. With counter below 1 the tap is refused and only the dialog
        // opens. Otherwise the options are disabled, iv22 turns green and the answer is revealed
        // after a second, with no charge.
        iv22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    iv12.setEnabled(false);
                    iv22.setEnabled(false);
                    iv32.setEnabled(false);
                    iv42.setEnabled(false);
                    iv22.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    iv22.setBackgroundColor(getColor(R.color.green1));
                    img_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard2();
                            iii_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong option iii_two_textTopCard32, handled exactly like iv12.
        iv32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iv12.setEnabled(false);
                iv22.setEnabled(false);
                iv32.setEnabled(false);
                iv42.setEnabled(false);
                iv32.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv22.setBackgroundColor(getColor(R.color.green1));
                iv32.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv32.setBackgroundColor(getColor(R.color.red));
                img_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iv_111 = findViewById(R.id.iii_two_skip_rl2);
                RelativeLayout iv1_11 = findViewById(R.id.iii_two_skip_rl12);
                RelativeLayout iv_222 = findViewById(R.id.iii_two_fiftyXfifty_Rl2);
                RelativeLayout iv2_22 = findViewById(R.id.iii_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    iv_111.setVisibility(View.GONE);
                    iv_222.setVisibility(View.GONE);
                    iv1_11.setVisibility(View.VISIBLE);
                    iv2_22.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable()

                {
                    @Override
                    public void run() {
                        iii_twoanimCard2();
                        iii_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Wrong option iii_two_textTopCard42, handled exactly like iv12.
        iv42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iv12.setEnabled(false);
                iv22.setEnabled(false);
                iv32.setEnabled(false);
                iv42.setEnabled(false);
                iv42.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv22.setBackgroundColor(getColor(R.color.green1));
                iv42.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iv42.setBackgroundColor(getColor(R.color.red));
                img_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iv_111 = findViewById(R.id.iii_two_skip_rl2);
                RelativeLayout iv1_11 = findViewById(R.id.iii_two_skip_rl12);
                RelativeLayout iv_222 = findViewById(R.id.iii_two_fiftyXfifty_Rl2);
                RelativeLayout iv2_22 = findViewById(R.id.iii_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    iv_111.setVisibility(View.GONE);
                    iv_222.setVisibility(View.GONE);
                    iv1_11.setVisibility(View.VISIBLE);
                    iv2_22.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable()

                {
                    @Override
                    public void run() {
                        iii_twoanimCard2();
                        iii_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals card 2's answer at state iii_two_answer1 with the same shrink and fades as card 1,
     * then wires card 3.
     */
    private void iii_twoanimCard2() {
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.iii_two_iv1112);
        RelativeLayout iv_2 = findViewById(R.id.iii_two_iv2);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.iii_two_continue_text2);
        TextView correct_answer = findViewById(R.id.iii_two_correct_answer2);
        RelativeLayout interesting_fac_ = findViewById(R.id.iii_two_interesting_fact2);
        motionLayout.transitionToState(R.id.iii_two_answer1);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The int arguments widen to float, so getAnimatedValue returns a Float and the cast
        // holds. The run goes from 30 to 14 sp in 400 ms, as on card 1.
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30, 14);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float f = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(f);
            }
        });
        textAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1111.setVisibility(View.INVISIBLE);
        iv_2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fac_.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fac_.setVisibility(View.VISIBLE);
        // Card 3 gets its listeners only at this point.
        iii_twoCard3();
        iii_twoScreen3();
        iii_twoSkip3();
    }

    /**
     * Wires card 3's continue button for the wrong path: iii_two_rest2, then iii_two_pass2 after
     * 500 ms.
     */
    private void iii_twoContinueTextPass3() {
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1113);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv3);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text3);
        final RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact3);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_two_rest2);
                final Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_pass2), 500);
            }
        });
    }

    /**
     * Card 3's continue wiring after a right answer or a skip, ending in iii_two_like2 after the
     * rest step.
     */
    private void iii_twoContinueTextLike3() {
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1113);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv3);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer3);
        final RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact3);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest2);
            final Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like2), 500);
        });
    }

    /**
     * Wires card 3's skip. The card turned green is iii_two_textTopCard43, held in textTop2, and
     * iii_two_point3 is the marker.
     */
    private void iii_twoSkip3 (){
        TextView skip_textView = findViewById(R.id.iii_two_skip3);
        final TextView textTop2 = findViewById(R.id.iii_two_textTopCard43);
        final ImageView points = findViewById(R.id.iii_two_point3);

        skip_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
                final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
                final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
                final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

                // Refusal: nothing is charged or disabled.
                if (counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // Everything on card 3 that could answer or charge is disabled before the unit is
                // taken.
                skip_textView.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard13).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard23).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard33).setEnabled(false);
                textTop2.setEnabled(false);
                // Skip costs one, then plays out like a correct answer: green card, green points
                // and the "like" continuation.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // Example: counter 1 becomes 0 here, so the dialog opens and card 3's panels swap.
                // The skip still completes.
                if (counter<1){
                    startActivity(intentDialog);

                    rl_sworm.setVisibility(View.GONE);
                    rl_50_50.setVisibility(View.GONE);
                    rl_skipBuyRles.setVisibility(View.VISIBLE);
                    rl_50_50BuyRles.setVisibility(View.VISIBLE);
                }
                textTop2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop2.setBackgroundColor(getColor(R.color.green1));

                points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Card 3's answer is revealed and card 4 wired before the continue button gets the
                // like ending.
                new Handler().postDelayed(()-> {
                    iii_twoanimCard3();
                    iii_twoContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Card 3's screenshot button, using the same capture, cache file and share chooser as the
     * other cards.
     */
    private void iii_twoScreen3 (){
        final ImageView imgScreen = findViewById(R.id.iii_two_img_screen);
        TextView screen_textView = findViewById(R.id.iii_two_screen3);
        screen_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.screen_anim));

                MotionLayout motionScreen = findViewById(R.id.iii_two_motionLayout);
                ImageView createScreenImg = findViewById(R.id.iii_two_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionScreen.getWidth(), motionScreen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionScreen.draw(canvas);
                createScreenImg.setImageBitmap(bitmap);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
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
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 3. The locals do not follow the ids: textTop2 is iii_two_textTopCard43, the right
     * option, and textTop4 is iii_two_textTopCard23. The first 50/50 tap hides
     * iii_two_textTopCard13 and iii_two_textTopCard33, and the second hides iii_two_textTopCard23.
     */
    private void iii_twoCard3 (){
        final TextView textTop1 = findViewById(R.id.iii_two_textTopCard13);
        final TextView textTop2 = findViewById(R.id.iii_two_textTopCard43);
        final TextView textTop3 = findViewById(R.id.iii_two_textTopCard33);
        final TextView textTop4 = findViewById(R.id.iii_two_textTopCard23);
        final TextView fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty3);
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout empty_rl = findViewById(R.id.iii_two_iv1113);
        final RelativeLayout empty_rl2 = findViewById(R.id.iii_two_iv3);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion3);
        final TextView continueText = findViewById(R.id.iii_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer3);
        // The local named point is the interesting-fact panel. The point marker image is the local
        // named points.
        final RelativeLayout point = findViewById(R.id.iii_two_interesting_fact3);
        final ImageView points = findViewById(R.id.iii_two_point3);

        correct_answer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        point.setVisibility(View.INVISIBLE);

        // The same two-stage 50/50 as the other cards, using card 3's panels.
        fiftyXfifty.setOnClickListener(v -> {
            final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
            final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
            final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
            final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

            // Refusal leaves all four options shown and keeps this listener installed.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTop1.setVisibility(View.INVISIBLE);
                textTop3.setVisibility(View.INVISIBLE);

                // The charge follows the hiding on the same path, so a paid first stage always
                // shows its effect.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // A second tap on 50/50 hides the last wrong card and reveals the correct answer
                fiftyXfifty.setOnClickListener(view -> {
                    if (counter < 1) {
                        rl_sworm.setVisibility(View.GONE);
                        rl_50_50.setVisibility(View.GONE);
                        rl_skipBuyRles.setVisibility(View.VISIBLE);
                        rl_50_50BuyRles.setVisibility(View.VISIBLE);
                    }
                    // Second stage: the last wrong option disappears and textTop2 turns green,
                    // with no charge.
                    textTop4.setVisibility(View.INVISIBLE);
                    textTop2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTop2.setBackgroundColor(getColor(R.color.green1));

                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();
                    // After a second card 3's answer is revealed and card 4 wired, and then card
                    // 3's continue button gets this custom listener.
                    handler.postDelayed(() -> {
                        iii_twoanimCard3();
                        continueText.setOnClickListener(clicked -> {
                            if (counter < 1) {
                                rl_sworm.setVisibility(View.GONE);
                                rl_50_50.setVisibility(View.GONE);
                                rl_skipBuyRles.setVisibility(View.VISIBLE);
                                rl_50_50BuyRles.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            empty_rl.setVisibility(View.VISIBLE);
                            empty_rl2.setVisibility(View.VISIBLE);
                            point.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                            continueText.setVisibility(View.INVISIBLE);
                            point.setVisibility(View.INVISIBLE);
                            // Color.TRANSPARENT is the same value 0 that other cards pass, so the
                            // text vanishes while the view stays.
                            correct_answer.setTextColor(Color.TRANSPARENT);

                            // Rest first, then like2 (card 4) 500 ms later.
                            motionLayout.transitionToState(R.id.iii_two_rest2);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.iii_two_like2);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // button_1 is a second reference to textTop1. The later listeners use it when disabling
        // that option.
        final TextView button_1 = textTop1;
        // Wrong option iii_two_textTopCard13 on card 3. It takes the standard wrong-answer steps
        // and ends in the pass continuation.
        button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.incorrect();
                }

                final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
                final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
                final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
                final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

                textTop1.setEnabled(false);
                textTop2.setEnabled(false);
                textTop3.setEnabled(false);
                textTop4.setEnabled(false);

                textTop1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                // The right option turns green even on this wrong tap, so the player sees it.
                textTop2.setBackgroundColor(getColor(R.color.green1));

                textTop1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop1.setBackgroundColor(getColor(R.color.red));

                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Example: counter 2 becomes 1 with no dialog. A counter of 0 stays 0, and the
                // dialog below still opens.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter<1){
                    startActivity(intentDialog);

                    rl_sworm.setVisibility(View.GONE);
                    rl_50_50.setVisibility(View.GONE);
                    rl_skipBuyRles.setVisibility(View.VISIBLE);
                    rl_50_50BuyRles.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard3();
                        iii_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Right option iii_two_textTopCard43 on card 3. The sound plays first, then the counter
        // gate runs, and an accepted tap charges nothing.
        textTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.correct();
                }

                // With counter below 1 only the dialog opens, and all options stay enabled.
                if(counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    button_1.setEnabled(false);
                    textTop2.setEnabled(false);
                    textTop3.setEnabled(false);
                    textTop4.setEnabled(false);

                    textTop2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                    textTop2.setBackgroundColor(getColor(R.color.green1));

                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard3();
                            iii_twoContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong option iii_two_textTopCard33, handled like textTop1.
        textTop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.incorrect();
                }

                final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
                final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
                final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
                final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

                button_1.setEnabled(false);
                textTop2.setEnabled(false);
                textTop3.setEnabled(false);
                textTop4.setEnabled(false);

                textTop3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop2.setBackgroundColor(getColor(R.color.green1));

                textTop3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop3.setBackgroundColor(getColor(R.color.red));

                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter<1){
                    startActivity(intentDialog);

                    rl_sworm.setVisibility(View.GONE);
                    rl_50_50.setVisibility(View.GONE);
                    rl_skipBuyRles.setVisibility(View.VISIBLE);
                    rl_50_50BuyRles.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard3();
                        iii_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Wrong option iii_two_textTopCard23, held in textTop4, handled like textTop1.
        textTop4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }

                final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
                final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
                final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
                final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

                button_1.setEnabled(false);
                textTop2.setEnabled(false);
                textTop3.setEnabled(false);
                textTop4.setEnabled(false);

                textTop4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop2.setBackgroundColor(getColor(R.color.green1));

                textTop4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop4.setBackgroundColor(getColor(R.color.red));

                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter<1){
                    startActivity(intentDialog);

                    rl_sworm.setVisibility(View.GONE);
                    rl_50_50.setVisibility(View.GONE);
                    rl_skipBuyRles.setVisibility(View.VISIBLE);
                    rl_50_50BuyRles.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard3();
                        iii_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Reveals card 3's answer at iii_two_answer2, with the shrink and fades used on every card,
     * then wires card 4.
     */
    private void iii_twoanimCard3(){
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout empty_rl = findViewById(R.id.iii_two_iv1113);
        final RelativeLayout empty_rl2 = findViewById(R.id.iii_two_iv3);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion3);
        final TextView continueText = findViewById(R.id.iii_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer3);
        final RelativeLayout point = findViewById(R.id.iii_two_interesting_fact3);

        motionLayout.transitionToState(R.id.iii_two_answer2);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.text_up));

        // The same 30 to 14 sp shrink over 400 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14 );
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentProgress = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(currentProgress);
            }
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha));

        empty_rl.setVisibility(View.INVISIBLE);
        empty_rl2.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        point.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha));
        point.setVisibility(View.VISIBLE);

        // Card 4 is wired only from here.
        iii_twoCard4();
        iii_twoScreen4();
        iii_twoSkip4();
    }

    /**
     * Card 4's wrong-answer continue: iii_two_rest3, then iii_two_pass3 after 500 ms.
     */
    private void iii_twoContinueTextPass4(){
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1n = findViewById(R.id.iii_two_iv1114);
        RelativeLayout iv = findViewById(R.id.iii_two_iv4);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.iii_two_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1n.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_two_rest3);
                Handler ps_h = new Handler();
                ps_h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.iii_two_pass3);
                    }
                }, 500);
            }
        });
    }
    /**
     * Card 4's right-answer continue: iii_two_rest3, then iii_two_like3 after 500 ms.
     */
    private void iii_twoContinueTextLike4(){
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1n = findViewById(R.id.iii_two_iv1114);
        RelativeLayout iv = findViewById(R.id.iii_two_iv4);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.iii_two_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact4);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1n.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest3);
            Handler ps_h = new Handler();
            ps_h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.iii_two_like3);
                }
            }, 500);
        });
    }
    /**
     * Wires card 4's skip. The card turned green is iii_two_textTopCard44, held in
     * question_noClick, which the skip also disables.
     */
    private void iii_twoSkip4(){
        TextView skip_scr = findViewById(R.id.iii_two_skip4);
        TextView question_noClick = findViewById(R.id.iii_two_textTopCard44);
        ImageView point = findViewById(R.id.iii_two_point4);
        skip_scr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
                RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
                RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
                RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and all four card-4 options are disabled before the charge.
                skip_scr.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard14).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard24).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard34).setEnabled(false);
                question_noClick.setEnabled(false);
                // Example: counter 4 becomes 3 and is saved, and the block below does nothing.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                    s.setVisibility(View.GONE);
                    f5050.setVisibility(View.GONE);
                    s1.setVisibility(View.VISIBLE);
                    f50501.setVisibility(View.VISIBLE);
                }
                question_noClick.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                question_noClick.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // One second later card 4's answer is revealed, card 5 is wired and card 4's
                // continue button gets the like ending.
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard4();
                        iii_twoContinueTextLike4();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Card 4's screenshot button, using the same capture, file and chooser as the other cards.
     */
    private void iii_twoScreen4(){
        ImageView img_screen = findViewById(R.id.iii_two_img_screen);
        TextView screen = findViewById(R.id.iii_two_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout scr = findViewById(R.id.iii_two_motionLayout);
                ImageView Img = findViewById(R.id.iii_two_img111);

                // Screenshot
                Bitmap screenShot = Bitmap.createBitmap(scr.getWidth() , scr.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(screenShot);
                scr.draw(c);
                Img.setImageBitmap(screenShot);

                // Save Screenshot
                String paths="hello, help with the question.jpeg";
                try {
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(),File.separator + paths);
                    // The stream closes on leaving the block, even if compress throws.
                    try (FileOutputStream oStream = new FileOutputStream(imageFile)) {
                        screenShot.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
                        oStream.flush();
                    }
                    // World-readable at file level. The share itself relies on the content URI and
                    // the read grant.
                    imageFile.setReadable(true, false);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // content uri from file
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imageFile);
                    share.putExtra(Intent.EXTRA_STREAM, contentUri);

                    // permissions
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));
                }catch (Exception e){e.printStackTrace();}
            }
        });
    }

    /**
     * Wires card 4. btn2 is the right option, iii_two_textTopCard44, while btn1, btn3 and btn4 are
     * iii_two_textTopCard14, 34 and 24. The 50/50 listener hands every view it needs to
     * onFiftyFiftyClicked, which runs the first stage.
     */
    private void iii_twoCard4(){
        TextView btn1 = findViewById(R.id.iii_two_textTopCard14);
        TextView btn2 = findViewById(R.id.iii_two_textTopCard44);
        TextView btn3 = findViewById(R.id.iii_two_textTopCard34);
        TextView btn4 = findViewById(R.id.iii_two_textTopCard24);
        TextView fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1n = findViewById(R.id.iii_two_iv1114);
        RelativeLayout iv = findViewById(R.id.iii_two_iv4);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.iii_two_continue_text4);
        TextView correct_answer = findViewById(R.id.iii_two_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact4);
        ImageView point = findViewById(R.id.iii_two_point4);

        // Answer panel hidden until iii_twoanimCard4 shows it.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The argument order follows onFiftyFiftyClicked's parameters: the two options to hide,
        // the button, the last wrong option, the right option, the marker, and then the
        // answer-panel views.
        fiftyXfifty.setOnClickListener(v -> onFiftyFiftyClicked(btn1, btn3, fiftyXfifty,
                btn4, btn2, point, continue_text, answer_quasion, iv1n, iv, interesting_fact,
                correct_answer, motionLayout, v));

        // Wrong option iii_two_textTopCard14 on card 4. It plays the sound, disables all four
        // options, colours the right card green and this one red and sets a red marker. It then
        // applies the guarded charge, opens the dialog and swaps panels at 0, and reveals the
        // answer with the pass ending.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                btn1.setEnabled(false);
                btn2.setEnabled(false);
                btn3.setEnabled(false);
                btn4.setEnabled(false);
                btn1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn2.setBackgroundColor(getColor(R.color.green1));

                btn1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
                RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
                RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
                RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
                // Example: counter 1 becomes 0, so the dialog below opens and card 4's panels
                // swap.
                if (counter > 0){
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    s.setVisibility(View.GONE);
                    f5050.setVisibility(View.GONE);
                    s1.setVisibility(View.VISIBLE);
                    f50501.setVisibility(View.VISIBLE);
                }
                Handler red_answer_quesst = new Handler();
                red_answer_quesst.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard4();
                        iii_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Right option iii_two_textTopCard44. It charges nothing, but the tap is refused while
        // counter is below 1.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                // Refused: only the dialog opens and the options stay enabled.
                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                    btn1.setEnabled(false);
                    btn2.setEnabled(false);
                    btn3.setEnabled(false);
                    btn4.setEnabled(false);
                    btn2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    btn2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler correct_answerHandler = new Handler();
                    correct_answerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard4();
                            iii_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong option iii_two_textTopCard34, handled like btn1.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                btn1.setEnabled(false);
                btn2.setEnabled(false);
                btn3.setEnabled(false);
                btn4.setEnabled(false);
                btn3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn2.setBackgroundColor(getColor(R.color.green1));

                btn3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
                RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
                RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
                RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
                if (counter > 0){
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    s.setVisibility(View.GONE);
                    f5050.setVisibility(View.GONE);
                    s1.setVisibility(View.VISIBLE);
                    f50501.setVisibility(View.VISIBLE);
                }
                Handler red_answer_quesst = new Handler();
                red_answer_quesst.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard4();
                        iii_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Wrong option iii_two_textTopCard24, handled like btn1.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                btn1.setEnabled(false);
                btn2.setEnabled(false);
                btn3.setEnabled(false);
                btn4.setEnabled(false);
                btn4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn2.setBackgroundColor(getColor(R.color.green1));

                btn4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
                RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
                RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
                RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
                if (counter > 0){
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    s.setVisibility(View.GONE);
                    f5050.setVisibility(View.GONE);
                    s1.setVisibility(View.VISIBLE);
                    f50501.setVisibility(View.VISIBLE);
                }
                Handler red_answer_quesst = new Handler();
                red_answer_quesst.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard4();
                        iii_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    // 50/50 hint: hides two wrong answers and costs one point
    public void onFiftyFiftyClicked(TextView btn1, TextView btn3, TextView fiftyXfifty, TextView btn4, TextView btn2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv1n, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        // First 50/50 stage for card 4. With counter at least 1 it hides btn1 and btn3, charges
        // one unit and rebinds the button to onSecondStageClicked. With counter below 1 it only
        // starts the dialog and leaves the button bound here.
        RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
        RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
        RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
        RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
        // These two buttons are hidden only when a point is spent, not when only the dialog
        // opens.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hiding comes before the charge, and both happen only on the paid path.
            btn1.setVisibility(View.INVISIBLE);
            btn3.setVisibility(View.INVISIBLE);
            // Example: counter 1 becomes 0 and is saved, and the dialog opens at once. The panels
            // swap in the second stage.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Every view the later stages need is captured here, including the four panels found
            // above.
            fiftyXfifty.setOnClickListener(v1 -> onSecondStageClicked(s, f5050, s1, f50501, btn4, btn2, point, continue_text, answer_quasion, iv1n, iv, interesting_fact, correct_answer, motionLayout, v1));
        }
    }

    /**
     * Second 50/50 tap on card 4. It swaps card 4's panels if counter is below 1, hides btn4, and
     * turns btn2 green with a green marker. One second later it calls iii_twoBindAnswerClick with
     * the same Handler. Nothing is charged at this stage.
     */
    public void onSecondStageClicked(RelativeLayout s, RelativeLayout f5050, RelativeLayout s1, RelativeLayout f50501, TextView btn4, TextView btn2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv1n, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        // Rechecked at the second tap, since counter may have changed after the first.
        if (counter < 1) {
            s.setVisibility(View.GONE);
            f5050.setVisibility(View.GONE);
            s1.setVisibility(View.VISIBLE);
            f50501.setVisibility(View.VISIBLE);
        }
        // btn4 is the last wrong option still shown after the first stage.
        btn4.setVisibility(View.INVISIBLE);
        btn2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
        btn2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This Handler is passed on, and the 500 ms step inside the continue listener is posted on
        // it.
        Handler h = new Handler();
        // The argument order decides what each parameter of iii_twoBindAnswerClick receives:
        // continue_text first, then s, f5050, s1, f50501, answer_quasion, iv1n, iv,
        // interesting_fact, correct_answer, motionLayout and h.
        h.postDelayed(() -> iii_twoBindAnswerClick(continue_text, s, f5050, s1, f50501, answer_quasion, iv1n, iv,
                interesting_fact, correct_answer, motionLayout, h), 1000);
    }

    /**
     * Card 4 is revealed as soon as this method runs, not on the click. The listener only
     * collapses card 4 and moves the layout on.
     */
    public void iii_twoBindAnswerClick(TextView iii_correct_answer3, RelativeLayout iii_two_iv1112, RelativeLayout iii_two_iv1113,
                                       RelativeLayout iii_two_iv2, RelativeLayout iii_two_iv3, TextView iii_two_continue_text3,
                                       RelativeLayout iii_two_iv111, RelativeLayout iii_two_iv11, RelativeLayout iii_two_iv1, TextView iii_two_correct_answer2,
                                       MotionLayout motionLayout, Handler handler) {
        // Reveals card 4's answer and wires card 5 before the continue listener is attached.
        iii_twoanimCard4();

        // As called from onSecondStageClicked, iii_correct_answer3 is card 4's continue text and
        // the next four parameters are card 4's normal and alternate panels.
        // iii_two_continue_text3 is the question text, and iii_two_iv111 and iii_two_iv11 are
        // iii_two_iv1114 and iii_two_iv4. iii_two_iv1 is the interesting-fact panel, and
        // iii_two_correct_answer2 is the correct-answer text.
        iii_correct_answer3.setOnClickListener(view6 -> {
            if(counter < 1){
                iii_two_iv1112.setVisibility(View.GONE);
                iii_two_iv1113.setVisibility(View.GONE);
                iii_two_iv2.setVisibility(View.VISIBLE);
                iii_two_iv3.setVisibility(View.VISIBLE);
            }
            iii_two_continue_text3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.text_up_retern));
            iii_two_iv111.setVisibility(View.VISIBLE);
            iii_two_iv11.setVisibility(View.VISIBLE);
            iii_two_iv1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
            iii_correct_answer3.setVisibility(View.INVISIBLE);
            iii_two_iv1.setVisibility(View.INVISIBLE);
            // The correct-answer text becomes transparent while its view keeps its place.
            iii_two_correct_answer2.setTextColor(Color.TRANSPARENT);
            // Two steps: settle into the rest state, then go on to like3 after 500 ms. Calling
            // both at once would leave only the last target, and the rest pose would be skipped.
            motionLayout.transitionToState(R.id.iii_two_rest3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.iii_two_like3);
                }
            }, 500);
        });}

    /**
     * Reveals card 4's answer at iii_two_answer3 with the usual shrink and fades, then wires card
     * 5.
     */
    private void iii_twoanimCard4() {

        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv1114 = findViewById(R.id.iii_two_iv1114);
        RelativeLayout iii_two_iv4 = findViewById(R.id.iii_two_iv4);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion4);
        TextView iii_two_continue_text4 = findViewById(R.id.iii_two_continue_text4);
        TextView iii_two_correct_answer4 = findViewById(R.id.iii_two_correct_answer4);
        RelativeLayout iii_two_interesting_fact4 = findViewById(R.id.iii_two_interesting_fact4);
        motionLayout.transitionToState(R.id.iii_two_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        valueAnimator.start();
        iii_two_correct_answer4.setVisibility(View.VISIBLE);
        iii_two_correct_answer4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iii_two_iv1114.setVisibility(View.INVISIBLE);
        iii_two_iv4.setVisibility(View.INVISIBLE);
        iii_two_continue_text4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iii_two_continue_text4.setVisibility(View.VISIBLE);
        iii_two_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iii_two_interesting_fact4.setVisibility(View.VISIBLE);
        // Card 5's listeners are installed only from here.
        iii_twoCard5();
        iii_twoScreen5();
        iii_twoSkip5();

    }

    /**
     * Card 5's wrong-answer continue: iii_two_rest4, then iii_two_pass4 after 500 ms on a new
     * main-thread Handler.
     */
    private void iii_twoContinueTextPass5() {

     MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
     RelativeLayout iii_two_iv1115 = findViewById(R.id.iii_two_iv1115);
     RelativeLayout iii_two_iv5 = findViewById(R.id.iii_two_iv5);
     TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion5);
     TextView continue_text = findViewById(R.id.iii_two_continue_text5);
     RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact5);

     continue_text.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                     R.anim.text_up_retern));
             iii_two_iv1115.setVisibility(View.VISIBLE);
             iii_two_iv5.setVisibility(View.VISIBLE);
             interesting_fact.startAnimation(AnimationUtils.
                     loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
             continue_text.setVisibility(View.INVISIBLE);
             interesting_fact.setVisibility(View.INVISIBLE);
             motionLayout.transitionToState(R.id.iii_two_rest4);
             new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_pass4),
                     500);
         }
     });

    }

    /**
     * Card 5's right-answer continue: iii_two_rest4, then iii_two_like4 after 500 ms.
     */
    private void iii_twoContinueTextLike5() {

        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv1115 = findViewById(R.id.iii_two_iv1115);
        RelativeLayout iii_two_iv5 = findViewById(R.id.iii_two_iv5);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.iii_two_continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact5);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iii_two_iv1115.setVisibility(View.VISIBLE);
            iii_two_iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.
                    loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like4),
                    500);
        });
    }

    /**
     * Wires card 5's skip. The card turned green is iii_two_textTopCard35, and iii_two_point5 is
     * the marker.
     */
    private void iii_twoSkip5() {

        TextView skip5 = findViewById(R.id.iii_two_skip5);
        TextView iii_two_textTopCard35 = findViewById(R.id.iii_two_textTopCard35);
        ImageView iii_two_point5 = findViewById(R.id.iii_two_point5);

        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout iii_two_skip_rl5 = findViewById(R.id.iii_two_skip_rl5);
                RelativeLayout iii_two_skip_rl15 = findViewById(R.id.iii_two_skip_rl15);
                RelativeLayout iii_two_fiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
                RelativeLayout iii_two_fiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // Skip and the four card-5 options are disabled before the charge.
                skip5.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard15).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard25).setEnabled(false);
                iii_two_textTopCard35.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard45).setEnabled(false);
                // Example: counter 2 becomes 1 and is saved, with no dialog and no swap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter<1){
                    startActivity(intentDialog);
                    iii_two_skip_rl5.setVisibility(View.GONE);
                    iii_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    iii_two_skip_rl15.setVisibility(View.VISIBLE);
                    iii_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                iii_two_textTopCard35.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // One second later card 5's answer is revealed, card 6 is wired and the like
                // ending is installed.
                new Handler().postDelayed(() -> {
                    iii_twoanimCard5();
                    iii_twoContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Card 5's screenshot button, using the same capture and share steps as the other cards.
     */
    private void iii_twoScreen5() {

        ImageView iii_two_img_screen = findViewById(R.id.iii_two_img_screen);
        TextView screen5 = findViewById(R.id.iii_two_screen5);

        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iii_two_img_screen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
                ImageView returnB1010 = findViewById(R.id.iii_two_img111);
                Bitmap icon = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(icon);
                motionLayout.draw(canvas);
                returnB1010.setImageBitmap(icon);
                try
                {
                    // The name is joined from two strings but equals the one the other cards use,
                    // so all buttons write the same file.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +
                            "hello, help with the question" + ".jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        icon.compress(Bitmap.CompressFormat.JPEG,100,fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 5. The right option is iii_two_textTopCard35, and iii_two_textTopCard15, 25 and
     * 45 are wrong. The 50/50 runs through iii_twoSkipClick5, iii_twoShowAnswer5 and
     * iii_twoBindContinue5 in that order.
     */
    private void iii_twoCard5() {

        TextView iii_two_textTopCard15 = findViewById(R.id.iii_two_textTopCard15);
        TextView iii_two_textTopCard35 = findViewById(R.id.iii_two_textTopCard35);
        TextView iii_two_textTopCard25 = findViewById(R.id.iii_two_textTopCard25);
        TextView iii_two_textTopCard45 = findViewById(R.id.iii_two_textTopCard45);
        TextView iii_two_fiftyXfifty5 = findViewById(R.id.iii_two_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv1115 = findViewById(R.id.iii_two_iv1115);
        RelativeLayout iii_two_iv5 = findViewById(R.id.iii_two_iv5);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion5);
        TextView iii_two_continue_text5 = findViewById(R.id.iii_two_continue_text5);
        TextView iii_two_correct_answer5 = findViewById(R.id.iii_two_correct_answer5);
        RelativeLayout iii_two_interesting_fact5 = findViewById(R.id.iii_two_interesting_fact5);
        ImageView iii_two_point5 = findViewById(R.id.iii_two_point5);

        // Answer panel hidden until iii_twoanimCard5 shows it.
        iii_two_correct_answer5.setVisibility(View.INVISIBLE);
        iii_two_continue_text5.setVisibility(View.INVISIBLE);
        iii_two_interesting_fact5.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first tap removes two of the wrong answers, the second shows the right one
        iii_two_fiftyXfifty5.setOnClickListener(view -> iii_twoSkipClick5(iii_two_textTopCard15, iii_two_textTopCard25,
                iii_two_fiftyXfifty5, iii_two_textTopCard45, iii_two_textTopCard35, iii_two_point5, iii_two_continue_text5,
                answer_quasion, iii_two_iv1115, iii_two_iv5, iii_two_interesting_fact5, iii_two_correct_answer5,
                motionLayout, view));

        // Wrong option iii_two_textTopCard15. It plays the sound, disables all four options,
        // colours the right card green and this one red, sets a red marker and applies the guarded
        // charge. It then opens the dialog and swaps panels at 0, and reveals the answer with the
        // pass ending.
        iii_two_textTopCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                iii_two_textTopCard15.setEnabled(false);
                iii_two_textTopCard25.setEnabled(false);
                iii_two_textTopCard45.setEnabled(false);
                iii_two_textTopCard35.setEnabled(false);
                iii_two_textTopCard15.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                iii_two_textTopCard15.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard15.setBackgroundColor(getColor(R.color.red));
                iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout iii_two_skip_rl5 = findViewById(R.id.iii_two_skip_rl5);
                RelativeLayout iii_two_skip_rl15 = findViewById(R.id.iii_two_skip_rl15);
                RelativeLayout iii_two_fiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
                RelativeLayout iii_two_fiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
                // Example: counter 3 becomes 2. With counter 0 nothing is taken, but the dialog
                // still opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter<1){
                    startActivity(intentDialog);
                    iii_two_skip_rl5.setVisibility(View.GONE);
                    iii_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    iii_two_skip_rl15.setVisibility(View.VISIBLE);
                    iii_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard5();
                        iii_twoContinueTextPass5();
                    }
                }, 1000);

            }
        });

        // Right option iii_two_textTopCard35. The sound plays first, then the tap is either
        // refused at counter below 1 or accepted without charge.
        iii_two_textTopCard35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter<1){
                    startActivity(intentDialog);
                }else {
                    iii_two_textTopCard15.setEnabled(false);
                    iii_two_textTopCard35.setEnabled(false);
                    iii_two_textTopCard25.setEnabled(false);
                    iii_two_textTopCard45.setEnabled(false);
                    iii_two_textTopCard35.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                    iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                    iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard5();
                            iii_twoContinueTextLike5();
                        }
                    }, 1000);

                }
            }
        });

        // Wrong option iii_two_textTopCard25, handled like iii_two_textTopCard15.
        iii_two_textTopCard25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                iii_two_textTopCard15.setEnabled(false);
                iii_two_textTopCard35.setEnabled(false);
                iii_two_textTopCard25.setEnabled(false);
                iii_two_textTopCard45.setEnabled(false);
                iii_two_textTopCard25.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                iii_two_textTopCard25.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard25.setBackgroundColor(getColor(R.color.red));
                iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout iii_two_skip_rl5 = findViewById(R.id.iii_two_skip_rl5);
                RelativeLayout iii_two_skip_rl15 = findViewById(R.id.iii_two_skip_rl15);
                RelativeLayout iii_two_fiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
                RelativeLayout iii_two_fiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    iii_two_skip_rl5.setVisibility(View.GONE);
                    iii_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    iii_two_skip_rl15.setVisibility(View.VISIBLE);
                    iii_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard5();
                        iii_twoContinueTextPass5();
                    }
                }, 1000);

            }
        });

        // Wrong option iii_two_textTopCard45, handled like iii_two_textTopCard15.
        iii_two_textTopCard45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                iii_two_textTopCard15.setEnabled(false);
                iii_two_textTopCard35.setEnabled(false);
                iii_two_textTopCard25.setEnabled(false);
                iii_two_textTopCard45.setEnabled(false);
                iii_two_textTopCard45.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                iii_two_textTopCard45.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard45.setBackgroundColor(getColor(R.color.red));
                iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout iii_two_skip_rl5 = findViewById(R.id.iii_two_skip_rl5);
                RelativeLayout iii_two_skip_rl15 = findViewById(R.id.iii_two_skip_rl15);
                RelativeLayout iii_two_fiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
                RelativeLayout iii_two_fiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    iii_two_skip_rl5.setVisibility(View.GONE);
                    iii_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    iii_two_skip_rl15.setVisibility(View.VISIBLE);
                    iii_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard5();
                        iii_twoContinueTextPass5();
                    }
                }, 1000);

            }
        });
    }

     /**
      * First 50/50 tap on card 5. It spends one unit and replaces the 50/50 button's click
      * listener, so the answer is shown by the next tap on it, not by this call.
      */
     public void iii_twoSkipClick5(TextView iii_twoCorrectAnswer5, TextView iii_twoShowAnswer5, TextView iii_twoSkip5,
                                   TextView iii_twoAnswer505, TextView iii_twoTextTopCard15, ImageView iii_twoAnswerPoint5,
                                   TextView iii_twoContinueText5, TextView iii_twoAnswerQuasion5, RelativeLayout iii_twoAnswer1115,
                                   RelativeLayout iii_twoAnswer15, RelativeLayout iii_twoInterestingFact5, TextView iii_twoSkipCounter5,
                                   MotionLayout iii_twoMotionLayout, View v) {

          // As called from iii_twoCard5, iii_twoCorrectAnswer5 and iii_twoShowAnswer5 receive the
          // wrong options iii_two_textTopCard15 and iii_two_textTopCard25, and iii_twoSkip5
          // receives the 50/50 button. iii_twoAnswer505 is the last wrong option,
          // iii_two_textTopCard45, and iii_twoTextTopCard15 is the right option,
          // iii_two_textTopCard35. iii_twoSkipCounter5 is the correct-answer text.
          RelativeLayout iii_twoSkipRl5 =findViewById(R.id.iii_two_skip_rl5);
          RelativeLayout iii_twoSkipRl15 =findViewById(R.id.iii_two_skip_rl15);
          RelativeLayout iii_twoFiftyRl5 =findViewById(R.id.iii_two_fiftyXfifty_Rl5);
          RelativeLayout iii_twoFiftyRl15 =findViewById(R.id.iii_two_fiftyXfifty_Rl15);

          // No skips left: offer the dialog instead
          if(counter<1){
               startActivity(intentDialog);
          }else {
               // Hides the first two wrong options. Only the paid path reaches here.
               iii_twoCorrectAnswer5.setVisibility(View.INVISIBLE);
               iii_twoShowAnswer5.setVisibility(View.INVISIBLE);
               // Example: counter 1 becomes 0 and is saved, and the dialog opens immediately.
               counter--;
               PrefConfig.saveTotalInPref(getApplicationContext(), counter);
               if(counter<1){
                    startActivity(intentDialog);
               }
               // The call inside the lambda names the method iii_twoShowAnswer5. A TextView
               // parameter of the same name cannot be called, so Java resolves it to the method.
               iii_twoSkip5.setOnClickListener(v1 -> iii_twoShowAnswer5(iii_twoSkipRl5, iii_twoFiftyRl5, iii_twoSkipRl15,
                       iii_twoFiftyRl15, iii_twoAnswer505, iii_twoTextTopCard15, iii_twoAnswerPoint5, iii_twoContinueText5,
                       iii_twoAnswerQuasion5, iii_twoAnswer1115, iii_twoAnswer15, iii_twoInterestingFact5,
                       iii_twoSkipCounter5, iii_twoMotionLayout, v1));
          }
     }

     /**
      * Second 50/50 tap on card 5. It swaps card 5's panels if counter is below 1, hides the last
      * wrong option, and turns the right one green with a green marker. One second later it calls
      * iii_twoBindContinue5 with the same Handler. Nothing is charged.
      */
     public void iii_twoShowAnswer5(RelativeLayout iii_twoSkipRl5, RelativeLayout iii_twoFiftyRl5, RelativeLayout iii_twoSkipRl15,
                                    RelativeLayout iii_twoFiftyRl15, TextView iii_twoAnswer505, TextView iii_twoTextTopCard15,
                                    ImageView iii_twoAnswerPoint5, TextView iii_twoContinueText5, TextView iii_twoAnswerQuasion5,
                                    RelativeLayout iii_twoAnswer1115, RelativeLayout iii_twoAnswer15, RelativeLayout iii_twoInterestingFact5,
                                    TextView iii_twoSkipCounter5, MotionLayout iii_twoMotionLayout, View v) {
          // Rechecked at tap time, since counter may have dropped after the first stage.
          if(counter<1){
               iii_twoSkipRl5.setVisibility(View.GONE);
               iii_twoFiftyRl5.setVisibility(View.GONE);
               iii_twoSkipRl15.setVisibility(View.VISIBLE);
               iii_twoFiftyRl15.setVisibility(View.VISIBLE);
          }

          // As passed from iii_twoSkipClick5, iii_twoAnswer505 is iii_two_textTopCard45 and
          // iii_twoTextTopCard15 is the right option, iii_two_textTopCard35.
          iii_twoAnswer505.setVisibility(View.INVISIBLE);
          iii_twoTextTopCard15.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
          iii_twoTextTopCard15.setBackgroundColor(getColor(R.color.green1));
          iii_twoAnswerPoint5.setImageResource(R.drawable.style_points_history_of_our_era_green);
          // The same Handler is later used for the 500 ms step in the continue listener.
          Handler handler = new Handler();
          handler.postDelayed(() -> iii_twoBindContinue5(iii_twoContinueText5, iii_twoSkipRl5, iii_twoFiftyRl5,
                  iii_twoSkipRl15, iii_twoFiftyRl15, iii_twoAnswerQuasion5, iii_twoAnswer1115, iii_twoAnswer15,
                  iii_twoInterestingFact5, iii_twoSkipCounter5, iii_twoMotionLayout, handler), 1000);
     }

     /**
      * Reveals card 5's answer, which also wires card 6, and then binds card 5's continue button
      * for the 50/50 path. iii_twoSkipCounter5 receives the correct-answer text, which the
      * listener makes transparent.
      */
     public void iii_twoBindContinue5(TextView iii_twoContinueText5, RelativeLayout iii_twoSkipRl5, RelativeLayout iii_twoFiftyRl5,
                                      RelativeLayout iii_twoSkipRl15, RelativeLayout iii_twoFiftyRl15, TextView iii_twoAnswerQuasion5,
                                      RelativeLayout iii_twoAnswer1115, RelativeLayout iii_twoAnswer15, RelativeLayout iii_twoInterestingFact5,
                                      TextView iii_twoSkipCounter5, MotionLayout iii_twoMotionLayout, Handler handler) {
          // Runs before the listener is set, so card 6 is already wired when card 5's continue
          // button becomes live.
          iii_twoanimCard5();
          // The counter check here only swaps panels; continuing after a 50/50 never charges.
          iii_twoContinueText5.setOnClickListener(v -> {
               if(counter<1){
                    iii_twoSkipRl5.setVisibility(View.GONE);
                    iii_twoFiftyRl5.setVisibility(View.GONE);
                    iii_twoSkipRl15.setVisibility(View.VISIBLE);
                    iii_twoFiftyRl15.setVisibility(View.VISIBLE);
               }

               iii_twoAnswerQuasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
               iii_twoAnswer1115.setVisibility(View.VISIBLE);
               iii_twoAnswer15.setVisibility(View.VISIBLE);
               iii_twoInterestingFact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
               iii_twoContinueText5.setVisibility(View.INVISIBLE);
               iii_twoInterestingFact5.setVisibility(View.INVISIBLE);
               iii_twoSkipCounter5.setTextColor(0);
               // Goes to rest4 first and to like4 500 ms later, so the two MotionLayout
               // transitions play one after the other rather than at once.
               iii_twoMotionLayout.transitionToState(R.id.iii_two_rest4);
               handler.postDelayed(() -> iii_twoMotionLayout.transitionToState(R.id.iii_two_like4), 500);
          });

     }

     /**
      * Reveals card 5's answer at iii_two_answer4 and wires card 6. Here the local
      * iii_twoTextTopCard15 is the question text iii_two_answer_quasion5, not an option card.
      */
     private void iii_twoanimCard5() {
          MotionLayout iii_twoMotionLayout = findViewById(R.id.iii_two_motionLayout);
          RelativeLayout iii_twoAnswer1115 = findViewById(R.id.iii_two_iv1115);
          RelativeLayout iii_twoAnswer15 = findViewById(R.id.iii_two_iv5);
          TextView iii_twoTextTopCard15 = findViewById(R.id.iii_two_answer_quasion5);
          TextView iii_twoContinueText5 = findViewById(R.id.iii_two_continue_text5);
          TextView iii_twoCorrectAnswer5 = findViewById(R.id.iii_two_correct_answer5);
          RelativeLayout iii_twoInterestingFact5 = findViewById(R.id.iii_two_interesting_fact5);
          iii_twoMotionLayout.transitionToState(R.id.iii_two_answer4);
          iii_twoTextTopCard15.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
          // Shrink the question text from 30 to 14
          ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
          valueAnimator.setDuration(400);
          valueAnimator.addUpdateListener(anim -> {
               Float value = (Float) anim.getAnimatedValue();
               iii_twoTextTopCard15.setTextSize(value);
          });
          valueAnimator.start();
          iii_twoCorrectAnswer5.setVisibility(View.VISIBLE);
          iii_twoCorrectAnswer5.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
          iii_twoAnswer1115.setVisibility(View.INVISIBLE);
          iii_twoAnswer15.setVisibility(View.INVISIBLE);
          iii_twoContinueText5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
          iii_twoContinueText5.setVisibility(View.VISIBLE);
          iii_twoInterestingFact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
          iii_twoInterestingFact5.setVisibility(View.VISIBLE);
          // Card 6 is wired only from this point.
          iii_twoCard6();
          iii_twoScreen6();
          iii_twoSkip6();
     }

     /**
      * Card 6's wrong-answer continue: iii_two_rest5, then iii_two_pass5 after 500 ms.
      */
     private void iii_twoContinueTextPass6() {
          MotionLayout iii_twoMotionLayout = findViewById(R.id.iii_two_motionLayout);
          RelativeLayout iii_twoAnswer1116 = findViewById(R.id.iii_two_iv1116);
          RelativeLayout iii_twoAnswer16 = findViewById(R.id.iii_two_iv6);
          TextView iii_twoAnswerQuasiom16 = findViewById(R.id.iii_two_answer_quasion6);
          TextView iii_twoContinueText16 = findViewById(R.id.iii_two_continue_text6);
          RelativeLayout iii_twoInterestingFact16 = findViewById(R.id.iii_two_interesting_fact6);
          iii_twoContinueText16.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    iii_twoAnswerQuasiom16.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                    iii_twoAnswer1116.setVisibility(View.VISIBLE);
                    iii_twoAnswer16.setVisibility(View.VISIBLE);
                    iii_twoInterestingFact16.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                    iii_twoContinueText16.setVisibility(View.INVISIBLE);
                    iii_twoInterestingFact16.setVisibility(View.INVISIBLE);
                    iii_twoMotionLayout.transitionToState(R.id.iii_two_rest5);
                    new Handler().postDelayed(() -> {
                         iii_twoMotionLayout.transitionToState(R.id.iii_two_pass5);
                    },500);
               }
          });
     }

     /**
      * Card 6's right-answer continue: iii_two_rest5, then iii_two_like5 after 500 ms.
      */
     private void iii_twoContinueTextLike6() {
          MotionLayout iii_twoMotionLayout = findViewById(R.id.iii_two_motionLayout);
          RelativeLayout iii_twoAnswer1116 = findViewById(R.id.iii_two_iv1116);
          RelativeLayout iii_twoAnswer16 = findViewById(R.id.iii_two_iv6);
          TextView iii_twoAnswerQuasiom16 = findViewById(R.id.iii_two_answer_quasion6);
          TextView iii_twoContinueText16 = findViewById(R.id.iii_two_continue_text6);
          RelativeLayout iii_twoInterestingFact16 = findViewById(R.id.iii_two_interesting_fact6);
          iii_twoContinueText16.setOnClickListener(v -> {
               iii_twoAnswerQuasiom16.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
               iii_twoAnswer1116.setVisibility(View.VISIBLE);
               iii_twoAnswer16.setVisibility(View.VISIBLE);
               iii_twoInterestingFact16.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
               iii_twoContinueText16.setVisibility(View.INVISIBLE);
               iii_twoInterestingFact16.setVisibility(View.INVISIBLE);
               iii_twoMotionLayout.transitionToState(R.id.iii_two_rest5);
               new Handler().postDelayed(() -> {
                    iii_twoMotionLayout.transitionToState(R.id.iii_two_like5);
               },500);
          });
     }

     /**
      * Wires card 6's skip. iii_two_textTopCard16 is the card turned green, and iii_two_point6 is
      * the marker.
      */
     private void iii_twoSkip6() {

          TextView iii_twoSkip16 = findViewById(R.id.iii_two_skip6);
          TextView iii_twoTextTopCard16 = findViewById(R.id.iii_two_textTopCard16);
          ImageView iii_twoAnswerPoint16 = findViewById(R.id.iii_two_point6);
          iii_twoSkip16.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    RelativeLayout iii_twoSkipRl6 =findViewById(R.id.iii_two_skip_rl6);
                    RelativeLayout iii_twoSkipRl16 =findViewById(R.id.iii_two_skip_rl16);
                    RelativeLayout iii_twoFiftyRl6 =findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                    RelativeLayout iii_twoFiftyRl16 =findViewById(R.id.iii_two_fiftyXfifty_Rl16);
                    // With counter already below 1, only the dialog opens and nothing is skipped or
                    // charged.
                    if(counter<1){
                        startActivity(intentDialog);
                        return;
                    }
                    // Skip and all four card-6 options are disabled before the charge.
                    iii_twoSkip16.setEnabled(false);
                    iii_twoTextTopCard16.setEnabled(false);
                    findViewById(R.id.iii_two_textTopCard26).setEnabled(false);
                    findViewById(R.id.iii_two_textTopCard36).setEnabled(false);
                    findViewById(R.id.iii_two_textTopCard46).setEnabled(false);
                    // Example: counter 1 becomes 0, so the dialog opens and card 6's panels swap.
                    // The skip still finishes.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if(counter<1){
                         startActivity(intentDialog);
                         iii_twoSkipRl6.setVisibility(View.GONE);
                         iii_twoFiftyRl6.setVisibility(View.GONE);
                         iii_twoSkipRl16.setVisibility(View.VISIBLE);
                         iii_twoFiftyRl16.setVisibility(View.VISIBLE);
                    }
                    iii_twoTextTopCard16.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    iii_twoTextTopCard16.setBackgroundColor(getColor(R.color.green1));
                    iii_twoAnswerPoint16.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                         iii_twoanimCard6();
                         iii_twoContinueTextLike6();
                    }, 1000);

               }
          });
     }

     /**
      * Card 6's screenshot button, using the same capture and share steps as the other cards.
      */
     private void iii_twoScreen6() {
          ImageView iii_twoImgScreen6 = findViewById(R.id.iii_two_img_screen);
          TextView iii_twoScreen16 = findViewById(R.id.iii_two_screen6);
          iii_twoScreen16.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    iii_twoImgScreen6.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                    MotionLayout iii_twoMotionLayout =findViewById(R.id.iii_two_motionLayout);
                    ImageView iii_twoImg111 =findViewById(R.id.iii_two_img111);
                    // Capture the current screen as a bitmap and share it as a JPEG
                    Bitmap iii_twoBitmap = Bitmap.createBitmap(iii_twoMotionLayout.getWidth(), iii_twoMotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(iii_twoBitmap);
                    iii_twoMotionLayout.draw(canvas);
                    iii_twoImg111.setImageBitmap(iii_twoBitmap);

                    try{
                         // The same cache file as every other card, replaced on each share.
                         File file=new File(getApplicationContext().getExternalCacheDir(),File.separator+"hello, help with the question.jpeg");
                         try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                             iii_twoBitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
                             fileOutputStream.flush();
                         }
                         file.setReadable(true,false);

                         Intent shareInt = new Intent(android.content.Intent.ACTION_SEND);
                         shareInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                         Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                         shareInt.putExtra(Intent.EXTRA_STREAM,uri);
                         shareInt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                         shareInt.setType("image/jpg");
                         startActivity(Intent.createChooser(shareInt, "Share image via"));
                    }catch (Exception e){
                         e.printStackTrace();
                    }
               }
          });

     }

    /**
     * Reveals card 6's answer at iii_two_answer5 and wires card 7.
     */
    private void iii_twoanimCard6() {
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iii_two_iv1116);
        RelativeLayout iv = findViewById(R.id.iii_two_iv6);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text6);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer6);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact6);
        motionLayout.transitionToState(R.id.iii_two_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // 30 to 14 sp over 400 ms, the same shrink as on the other cards.
        ValueAnimator smallerQuestion = ValueAnimator.ofFloat(30f,14f);
        smallerQuestion.setDuration(400);
        smallerQuestion.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float)valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        smallerQuestion.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 7's listeners are installed only here.
        iii_twoCard7();
        iii_twoScreen7();
        iii_twoSkip7();
    }
    /**
     * Card 7's wrong-answer continue: iii_two_rest6, then iii_two_pass6 after 500 ms.
     */
    private void iii_twoContinueTextPass7() {
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1117);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv7);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion7);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text7);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact7);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_two_rest6);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_pass6), 500);
            }
        });
    }
    /**
     * Card 7's right-answer continue: iii_two_rest6, then iii_two_like6 after 500 ms.
     */
    private void iii_twoContinueTextLike7() {
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.iii_two_iv1117);
        final RelativeLayout iv = findViewById(R.id.iii_two_iv7);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion7);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text7);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact7);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest6);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like6), 500);
        });
    }
    /**
     * Wires card 6. The locals do not follow the ids: textTopCard2 is iii_two_textTopCard16, the
     * right option, and textTopCard1 is iii_two_textTopCard26. The first 50/50 tap hides
     * iii_two_textTopCard26 and 36, and the second hides 46.
     */
    private void iii_twoCard6() {
        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard26);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard16);
        final TextView textTopCard3 = findViewById(R.id.iii_two_textTopCard36);
        final TextView textTopCard4 = findViewById(R.id.iii_two_textTopCard46);
        final TextView fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iii_two_iv1116);
        RelativeLayout iv = findViewById(R.id.iii_two_iv6);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.iii_two_continue_text6);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer6);
        final RelativeLayout interestingFact = findViewById(R.id.iii_two_interesting_fact6);
        final ImageView point = findViewById(R.id.iii_two_point6);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // First tap hides two wrong answers; the next tap hides the last wrong one and marks the correct answer.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.iii_two_skip_rl16);
                RelativeLayout FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                RelativeLayout FiftyXfifty16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);
                // The two wrong options are hidden only when the tap is charged, not when it only
                // opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Paid path only: two wrong options are hidden before the charge.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // Example: counter 2 becomes 1 with no dialog. If counter 1 becomes 0, the
                    // dialog opens at once.
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // The replacement listener is the second stage: no charge, the last wrong
                    // option hidden and the right one turned green.
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (counter < 1) {
                                skip.setVisibility(View.GONE);
                                FiftyXfifty.setVisibility(View.GONE);
                                skip16.setVisibility(View.VISIBLE);
                                FiftyXfifty16.setVisibility(View.VISIBLE);
                            }
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            // This final Handler is reused for the 500 ms step in the continue
                            // listener.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    iii_twoanimCard6();
                                    continue_text.setOnClickListener(view1 -> {
                                        if (counter < 1) {
                                            skip.setVisibility(View.GONE);
                                            FiftyXfifty.setVisibility(View.GONE);
                                            skip16.setVisibility(View.VISIBLE);
                                            FiftyXfifty16.setVisibility(View.VISIBLE);
                                        }
                                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                        iv111.setVisibility(View.VISIBLE);
                                        iv.setVisibility(View.VISIBLE);
                                        interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                        continue_text.setVisibility(View.INVISIBLE);
                                        interestingFact.setVisibility(View.INVISIBLE);
                                        // The text becomes transparent while the view keeps its
                                        // space.
                                        correct_answer.setTextColor(Color.TRANSPARENT);
                                        motionLayout.transitionToState(R.id.iii_two_rest5);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                motionLayout.transitionToState(R.id.iii_two_like5);
                                            }
                                        }, 500);
                                    });
                                }
                            }, 1000);
                        }
                    });
                }
            }
        });
        // Wrong option iii_two_textTopCard26 on card 6. It takes the standard wrong-answer steps
        // with card 6's panels and marker.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.iii_two_skip_rl16);
                RelativeLayout FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                RelativeLayout FiftyXfifty16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);
                // Guarded charge. At 0 nothing is taken, but the dialog below still opens.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    FiftyXfifty.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    FiftyXfifty16.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard6();
                        iii_twoContinueTextPass6();
                    }
                }, 1000);
            }
        });
        // Right option iii_two_textTopCard16. The sound plays first, then the tap is refused below
        // 1 or accepted with no charge.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                if(counter < 1){
                    startActivity(intentDialog);
                }else{
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard6();
                            iii_twoContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong option iii_two_textTopCard36, handled like textTopCard1.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.iii_two_skip_rl16);
                RelativeLayout FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                RelativeLayout FiftyXfifty16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    FiftyXfifty.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    FiftyXfifty16.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard6();
                        iii_twoContinueTextPass6();
                    }
                }, 1000);
            }

        });
        // Wrong option iii_two_textTopCard46, handled like textTopCard1.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl6);
                RelativeLayout skip16 = findViewById(R.id.iii_two_skip_rl16);
                RelativeLayout FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                RelativeLayout FiftyXfifty16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);

                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    FiftyXfifty.setVisibility(View.GONE);
                    skip16.setVisibility(View.VISIBLE);
                    FiftyXfifty16.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard6();
                        iii_twoContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Wires card 7's skip. The card turned green is iii_two_textTopCard27, and iii_two_point7 is
     * the marker.
     */
    private void iii_twoSkip7() {
        final TextView skip = findViewById(R.id.iii_two_skip7);
        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard27);
        final ImageView point = findViewById(R.id.iii_two_point7);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside this onClick the local skip names the panel iii_two_skip_rl7 and shadows
                // the outer TextView skip. Every use of skip below, including setEnabled and
                // setVisibility, acts on that panel.
                RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
                RelativeLayout skip17 = findViewById(R.id.iii_two_skip_rl17);
                RelativeLayout fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty17 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                skip.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard17).setEnabled(false);
                textTopCard1.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard37).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard47).setEnabled(false);
                // Example: counter 1 becomes 0, so the dialog opens and card 7's panels swap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip17.setVisibility(View.VISIBLE);
                    fiftyXfifty17.setVisibility(View.VISIBLE);
                }
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    iii_twoanimCard7();
                    iii_twoContinueTextLike7();
                }, 1000);
            }
        });

    }

/**
 * Card 7's screenshot button, using the same capture, file and chooser as the others.
 */
private void iii_twoScreen7() {
        ImageView iv;
        TextView screen;
        iv = findViewById(R.id.iii_two_img_screen);
        screen = findViewById(R.id.iii_two_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
@Override
    public void onClick(View v) {
        iv.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
        MotionLayout iii_two_motionLayout = findViewById(R.id.iii_two_motionLayout);
        ImageView imageViewResult = findViewById(R.id.iii_two_img111);
        Bitmap screenshot = Bitmap.createBitmap(iii_two_motionLayout.getWidth(), iii_two_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        iii_two_motionLayout.draw(c);
        imageViewResult.setImageBitmap(screenshot);
        try {
        File myDir = getApplicationContext().getExternalCacheDir();
        String fname = File.separator + "hello, help with the question.jpeg";

        File myPath = new File(myDir, fname);
        try (FileOutputStream fOut = new FileOutputStream(myPath)) {
            screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
        }

        myPath.setReadable(true, false);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
        "dorriria.game.firstapp.provider", myPath));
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
 * Wires card 7. first, second, third and four are iii_two_textTopCard17, 27, 37 and 47, and second
 * is the right option. The 50/50 hides first and third, then four.
 */
private void iii_twoCard7() {
    TextView first, second, third, four;
    TextView fiftyXfifty, answer_quasion, continue_text, correct_answer;
    ImageView iv_point7;
    RelativeLayout skipRl7, iv117, interestingFact;
    MotionLayout motionLayout;

    first = findViewById(R.id.iii_two_textTopCard17);
    second = findViewById(R.id.iii_two_textTopCard27);
    third = findViewById(R.id.iii_two_textTopCard37);
    four = findViewById(R.id.iii_two_textTopCard47);
    fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty7);
    motionLayout = findViewById(R.id.iii_two_motionLayout);
    iv117 = findViewById(R.id.iii_two_iv1117);
    // skipRl7 holds iii_two_iv7, one of the two panels hidden while the answer shows, not a skip
    // panel.
    skipRl7 = findViewById(R.id.iii_two_iv7);
    answer_quasion = findViewById(R.id.iii_two_answer_quasion7);
    continue_text = findViewById(R.id.iii_two_continue_text7);
    correct_answer = findViewById(R.id.iii_two_correct_answer7);
    interestingFact = findViewById(R.id.iii_two_interesting_fact7);
    iv_point7 = findViewById(R.id.iii_two_point7);

    correct_answer.setVisibility(View.INVISIBLE);
    continue_text.setVisibility(View.INVISIBLE);
    interestingFact.setVisibility(View.INVISIBLE);
    // The first press removes the first and third options and spends one from counter, saving it
    // through PrefConfig. If counter is already below 1, the dialog opens and nothing is spent
    // or hidden.
    fiftyXfifty.setOnClickListener(v -> {
        RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
        RelativeLayout skip1 = findViewById(R.id.iii_two_skip_rl17);
        RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            first.setVisibility(View.INVISIBLE);
            third.setVisibility(View.INVISIBLE);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1)
                startActivity(intentDialog);
            // a second press of the 50/50 button shows the right answer
            fiftyXfifty.setOnClickListener(v1 -> {
                if (counter < 1) {
                    skip.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // Second stage: no charge, four is hidden and second turns green.
                four.setVisibility(View.INVISIBLE);
                second.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                second.setBackgroundColor(this.getColor(R.color.green1));
                iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // This Handler is reused for the 500 ms step in the continue listener below.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    iii_twoanimCard7();
                    continue_text.setOnClickListener(v2 -> {
                        if (counter < 1) {
                            skip.setVisibility(View.GONE);
                            fiftyRl.setVisibility(View.GONE);
                            skip1.setVisibility(View.VISIBLE);
                            fiftyRl1.setVisibility(View.VISIBLE);
                        }
                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                        iv117.setVisibility(View.VISIBLE);
                        skipRl7.setVisibility(View.VISIBLE);
                        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                        continue_text.setVisibility(View.INVISIBLE);
                        interestingFact.setVisibility(View.INVISIBLE);
                        correct_answer.setTextColor(Color.TRANSPARENT);
                        motionLayout.transitionToState(R.id.iii_two_rest6);
                        handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like6), 500);
                    });
                }, 1000);
            });
        }
    });
    // Wrong option first, iii_two_textTopCard17, with the standard wrong-answer steps. Each if
    // without braces guards one call only.
    first.setOnClickListener(v -> {
        if (sound_correct == 1)
            MusicService.incorrect();
        first.setEnabled(false);
        second.setEnabled(false);
        third.setEnabled(false);
        four.setEnabled(false);
        first.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        second.setBackgroundColor(this.getColor(R.color.green1));

        first.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        first.setBackgroundColor(this.getColor(R.color.red));
        iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
        RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
        RelativeLayout skip1 = findViewById(R.id.iii_two_skip_rl17);
        RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
        // Example: counter 2 becomes 1. At 0 nothing is taken, but the dialog opens.
        if (counter > 0) {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
        }
        if (counter < 1) {
            startActivity(intentDialog);
            skip.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skip1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        new Handler().postDelayed(() -> {
            iii_twoanimCard7();
            iii_twoContinueTextPass7();
        }, 1000);
    });
    // Right option second. The sound plays first, then the tap is refused below 1 or accepted
    // without charge.
    second.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (sound_correct == 1)
                MusicService.correct();
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                first.setEnabled(false);
                second.setEnabled(false);
                third.setEnabled(false);
                four.setEnabled(false);
                second.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                second.setBackgroundColor(IiiHistoryOfOurEraTwo.this.getColor(R.color.green1));
                iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard7();
                        iii_twoContinueTextLike7();
                    }
                }, 1000);
            }
        }
    });
    // Wrong option third, handled like first.
    third.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (sound_correct == 1)
                MusicService.incorrect();
            first.setEnabled(false);
            second.setEnabled(false);
            third.setEnabled(false);
            four.setEnabled(false);
            third.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            second.setBackgroundColor(IiiHistoryOfOurEraTwo.this.getColor(R.color.green1));

            third.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            third.setBackgroundColor(IiiHistoryOfOurEraTwo.this.getColor(R.color.red));
            iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
            RelativeLayout skip1 = findViewById(R.id.iii_two_skip_rl17);
            RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
            RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skip1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    iii_twoanimCard7();
                    iii_twoContinueTextPass7();
                }
            }, 1000);
        }
    });
    // Wrong option four, handled like first.
    four.setOnClickListener(v -> {
        if (sound_correct == 1)
            MusicService.incorrect();
        first.setEnabled(false);
        second.setEnabled(false);
        third.setEnabled(false);
        four.setEnabled(false);
        four.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        second.setBackgroundColor(this.getColor(R.color.green1));

        four.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        four.setBackgroundColor(this.getColor(R.color.red));
        iv_point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
        RelativeLayout skip = findViewById(R.id.iii_two_skip_rl7);
        RelativeLayout skip1 = findViewById(R.id.iii_two_skip_rl17);
        RelativeLayout fiftyRl = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyRl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
        if (counter > 0) {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
        }
        if (counter < 1) {
            startActivity(intentDialog);
            skip.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skip1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        new Handler().postDelayed(() -> {
            iii_twoanimCard7();
            iii_twoContinueTextPass7();
        }, 1000);

    });
    }

/**
 * Reveals card 7's answer at iii_two_answer6 and wires card 8. skipRl7 again holds iii_two_iv7.
 */
private void iii_twoanimCard7() {
    MotionLayout motionLayout;
    RelativeLayout iv117, skipRl7, interestingFact;
    TextView answer_quasion, continue_text, correct_answer;

    motionLayout = findViewById(R.id.iii_two_motionLayout);
    iv117 = findViewById(R.id.iii_two_iv1117);
    skipRl7 = findViewById(R.id.iii_two_iv7);
    answer_quasion = findViewById(R.id.iii_two_answer_quasion7);
    continue_text = findViewById(R.id.iii_two_continue_text7);
    correct_answer = findViewById(R.id.iii_two_correct_answer7);
    interestingFact = findViewById(R.id.iii_two_interesting_fact7);

    motionLayout.transitionToState(R.id.iii_two_answer6);
    answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
    ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
    anim.setDuration(400);
    // ofFloat yields Float values, so the cast to float unboxes.
    anim.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
    anim.start();
    correct_answer.setVisibility(View.VISIBLE);
    correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
    iv117.setVisibility(View.INVISIBLE);
    skipRl7.setVisibility(View.INVISIBLE);
    continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
    continue_text.setVisibility(View.VISIBLE);
    interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
    interestingFact.setVisibility(View.VISIBLE);
    // Card 8 is wired only here.
    iii_twoCard8();
    iii_twoScreen8();
    iii_twoSkip8();

}

/**
 * Card 8's wrong-answer continue: iii_two_rest7, then iii_two_pass7 after 500 ms. The locals iv117
 * and skipRl8 hold iii_two_iv1118 and iii_two_iv8.
 */
private void iii_twoContinueTextPass8() {
        MotionLayout motionLayout;
        RelativeLayout iv117,skipRl8,interestingFact;
        TextView answer_quasion,continue_text;

        motionLayout = findViewById(R.id.iii_two_motionLayout);
        iv117 = findViewById(R.id.iii_two_iv1118);
        skipRl8 = findViewById(R.id.iii_two_iv8);
        answer_quasion = findViewById(R.id.iii_two_answer_quasion8);
        continue_text = findViewById(R.id.iii_two_continue_text8);
        interestingFact = findViewById(R.id.iii_two_interesting_fact8);
        continue_text.setOnClickListener(new View.OnClickListener() {
@Override
    public void onClick(View v) {
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
        iv117.setVisibility(View.VISIBLE);
        skipRl8.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        motionLayout.transitionToState(R.id.iii_two_rest7);
        new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_pass7), 500);
    }
});
        }

/**
 * Card 8's right-answer continue: iii_two_rest7, then iii_two_like7 after 500 ms.
 */
private void iii_twoContinueTextLike8() {
        MotionLayout motionLayout;
        RelativeLayout iv117,skipRl8,interestingFact;
        TextView answer_quasion,continue_text;

        motionLayout = findViewById(R.id.iii_two_motionLayout);
        iv117 = findViewById(R.id.iii_two_iv1118);
        skipRl8 = findViewById(R.id.iii_two_iv8);
        answer_quasion = findViewById(R.id.iii_two_answer_quasion8);
        continue_text = findViewById(R.id.iii_two_continue_text8);
        interestingFact = findViewById(R.id.iii_two_interesting_fact8);
        continue_text.setOnClickListener(v -> {
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
        iv117.setVisibility(View.VISIBLE);
        skipRl8.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        motionLayout.transitionToState(R.id.iii_two_rest7);
        new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like7), 500);
        });
        }

    /**
     * Wires card 8's skip. The local skip9 is card 8's skip button, and textTopcard5 is
     * iii_two_textTopCard48, the right option turned green.
     */
    private void iii_twoSkip8() {
        TextView skip9 = findViewById(R.id.iii_two_skip8);
        TextView textTopcard5 = findViewById(R.id.iii_two_textTopCard48);
        ImageView point = findViewById(R.id.iii_two_point8);
        skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout Skip = findViewById(R.id.iii_two_skip_rl8);
                RelativeLayout Skip2 = findViewById(R.id.iii_two_skip_rl18);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.iii_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.iii_two_fiftyXfifty_Rl18);

                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and all four card-8 options are disabled before the charge.
                skip9.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard18).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard28).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard38).setEnabled(false);
                textTopcard5.setEnabled(false);
                // Example: counter 1 becomes 0, so the dialog opens and the panels swap, and the
                // skip still completes.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    Skip.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    Skip2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }

                textTopcard5.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopcard5.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    iii_twoanimCard8();
                    iii_twoContinueTextLike8();
                }, 1000);
            }
        });
    }

    /**
     * Card 8's screenshot button, using the same capture and share steps as the other cards.
     */
    private void iii_twoScreen8() {

        ImageView img = findViewById(R.id.iii_two_img_screen);
        TextView screen = findViewById(R.id.iii_two_screen8);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Here img still means the outer flash overlay iii_two_img_screen, because the
                // inner local of the same name is declared further down.
                img.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout root = findViewById(R.id.iii_two_motionLayout);

                // From here to the end of onClick, img is the preview iii_two_img111, shadowing
                // the outer one.
                ImageView img = findViewById(R.id.iii_two_img111);

                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                root.draw(canvas);

                img.setImageBitmap(bitmap);

                try {

                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");

                    try (FileOutputStream fOut = new FileOutputStream(file)) {

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                        fOut.flush();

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
     * Wires card 8. textTopcard5 is iii_two_textTopCard48, the right option, and textTopcard1, 3
     * and 4 are iii_two_textTopCard18, 38 and 28. The 50/50 hides 18 and 38, then 28.
     */
    private void iii_twoCard8() {

        TextView textTopcard1 = findViewById(R.id.iii_two_textTopCard18);
        TextView textTopcard5 = findViewById(R.id.iii_two_textTopCard48);
        TextView textTopcard3 = findViewById(R.id.iii_two_textTopCard38);
        TextView textTopcard4 = findViewById(R.id.iii_two_textTopCard28);
        ImageView point = findViewById(R.id.iii_two_point8);

        TextView fiftyxfifty = findViewById(R.id.iii_two_fiftyXfifty8);
        MotionLayout root = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.iii_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.iii_two_iv8);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion8);
        TextView continue_text = findViewById(R.id.iii_two_continue_text8);
        TextView correct_answer = findViewById(R.id.iii_two_correct_answer8);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact8);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first tap removes cards 1 and 3. A second tap reveals the answer. The cards stay
        // shown when the counter is empty.
        fiftyxfifty.setOnClickListener(view -> {

            RelativeLayout Skip = findViewById(R.id.iii_two_skip_rl8);
            RelativeLayout Skip2 = findViewById(R.id.iii_two_skip_rl18);
            RelativeLayout fiftyXfifty_rl = findViewById(R.id.iii_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.iii_two_fiftyXfifty_Rl18);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Paid path only: two wrong options are hidden before the charge.
                textTopcard1.setVisibility(View.INVISIBLE);
                textTopcard3.setVisibility(View.INVISIBLE);

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Second stage: hides textTopcard4, turns textTopcard5 green and charges nothing.
                fiftyxfifty.setOnClickListener(view9 -> {
                    if (counter < 1) {
                        Skip.setVisibility(View.GONE);
                        fiftyXfifty_rl.setVisibility(View.GONE);
                        Skip2.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                    }
                    textTopcard4.setVisibility(View.INVISIBLE);
                    textTopcard5.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopcard5.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This Handler is reused for the 500 ms step in the continue listener.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        iii_twoanimCard8();
                        continue_text.setOnClickListener(view6 -> {
                            if (counter < 1) {
                                Skip.setVisibility(View.GONE);
                                fiftyXfifty_rl.setVisibility(View.GONE);
                                Skip2.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv1118.setVisibility(View.VISIBLE);
                            iv8.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(0);
                            root.transitionToState(R.id.iii_two_rest7);
                            handler.postDelayed(() -> root.transitionToState(R.id.iii_two_like7), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong option iii_two_textTopCard18, with the standard wrong-answer steps and card 8's
        // panels.
        textTopcard1.setOnClickListener(view -> {

            if (sound_correct == 1) {MusicService.incorrect();}

            textTopcard1.setEnabled(false);
            textTopcard5.setEnabled(false);
            textTopcard3.setEnabled(false);
            textTopcard4.setEnabled(false);

            textTopcard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopcard5.setBackgroundColor(getColor(R.color.green1));
            textTopcard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopcard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout btn_skip = findViewById(R.id.iii_two_skip_rl8);
            RelativeLayout btn_skip2 = findViewById(R.id.iii_two_skip_rl18);
            RelativeLayout fiftyXfifty_rl = findViewById(R.id.iii_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.iii_two_fiftyXfifty_Rl18);

            // Example: counter 2 becomes 1. At 0 nothing is taken, but the dialog below still
            // opens.
            if (counter > 0 ){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                btn_skip.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                btn_skip2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                iii_twoanimCard8();
                iii_twoContinueTextPass8();
            }, 1000);

        });

        // Right option iii_two_textTopCard48. The sound plays first, then the tap is refused below
        // 1 or accepted without charge.
        textTopcard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {MusicService.correct();}

                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopcard1.setEnabled(false);
                    textTopcard5.setEnabled(false);
                    textTopcard3.setEnabled(false);
                    textTopcard4.setEnabled(false);

                    textTopcard5.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopcard5.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard8();
                            iii_twoContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong option iii_two_textTopCard38, handled like textTopcard1.
        textTopcard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {MusicService.incorrect();}

                textTopcard1.setEnabled(false);
                textTopcard5.setEnabled(false);
                textTopcard3.setEnabled(false);
                textTopcard4.setEnabled(false);

                textTopcard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopcard5.setBackgroundColor(getColor(R.color.green1));
                textTopcard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopcard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout btn_skip = findViewById(R.id.iii_two_skip_rl8);
                RelativeLayout btn_skip2 = findViewById(R.id.iii_two_skip_rl18);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.iii_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.iii_two_fiftyXfifty_Rl18);

                if (counter > 0 ){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    btn_skip.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    btn_skip2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard8();
                        iii_twoContinueTextPass8();
                    }
                }, 1000);
            }
        });

        // Wrong option iii_two_textTopCard28, handled like textTopcard1.
        textTopcard4.setOnClickListener(view -> {
            if (sound_correct == 1) {MusicService.incorrect();}

            textTopcard1.setEnabled(false);
            textTopcard5.setEnabled(false);
            textTopcard3.setEnabled(false);
            textTopcard4.setEnabled(false);

            textTopcard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopcard5.setBackgroundColor(getColor(R.color.green1));
            textTopcard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopcard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout btn_skip = findViewById(R.id.iii_two_skip_rl8);
            RelativeLayout btn_skip2 = findViewById(R.id.iii_two_skip_rl18);
            RelativeLayout fiftyXfifty_rl = findViewById(R.id.iii_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.iii_two_fiftyXfifty_Rl18);

            if (counter > 0 ){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                btn_skip.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                btn_skip2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                iii_twoanimCard8();
                iii_twoContinueTextPass8();
            }, 1000);

        });

    }

    /**
     * Reveals card 8's answer at iii_two_answer7 and wires card 9.
     */
    private void iii_twoanimCard8() {

        MotionLayout root = findViewById(R.id.iii_two_motionLayout);

        RelativeLayout iv1118 = findViewById(R.id.iii_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.iii_two_iv8);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion8);
        TextView continue_text = findViewById(R.id.iii_two_continue_text8);
        TextView correct_answer = findViewById(R.id.iii_two_correct_answer8);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact8);

        root.transitionToState(R.id.iii_two_answer7);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> answer_quasion.setTextSize((float) valueAnimator1.getAnimatedValue()));
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 9 is wired only here.
        iii_twoCard9();
        iii_twoScreen9();
        iii_twoSkip9();

    }

    /**
     * Card 9's wrong-answer continue: iii_two_rest8, then iii_two_pass8 after 500 ms.
     */
    private void iii_twoContinueTextPass9() {

        MotionLayout root = findViewById(R.id.iii_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.iii_two_iv1119);
        RelativeLayout iv = findViewById(R.id.iii_two_iv9);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.iii_two_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact9);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                root.transitionToState(R.id.iii_two_rest8);

                new Handler().postDelayed(() -> root.transitionToState(R.id.iii_two_pass8), 500);

            }

        });

    }

    /**
     * Card 9's right-answer continue: iii_two_rest8, then iii_two_like8 after 500 ms.
     */
    private void iii_twoContinueTextLike9(){
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv1119Layout = findViewById(R.id.iii_two_iv1119);
        final RelativeLayout iv9Layout = findViewById(R.id.iii_two_iv9);
        final TextView answerText = findViewById(R.id.iii_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.iii_two_continue_text9);
        final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact9);
        continueText.setOnClickListener(view -> {
            answerText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1119Layout.setVisibility(View.VISIBLE);
            iv9Layout.setVisibility(View.VISIBLE);
            interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactLayout.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest8);
            new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.iii_two_like8), 500);
        });
    }

    /**
     * Wires card 9's skip. topCard2Text is iii_two_textTopCard29, the right option turned green.
     */
    private void iii_twoSkip9() {
        final TextView skipButton = findViewById(R.id.iii_two_skip9);
        final TextView topCard2Text = findViewById(R.id.iii_two_textTopCard29);
        final ImageView pointImage = findViewById(R.id.iii_two_point9);
        skipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
                final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
                final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
                final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);

                // Refusal: nothing is charged or disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and all four card-9 options are disabled before the charge.
                skipButton.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard19).setEnabled(false);
                topCard2Text.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard39).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard49).setEnabled(false);
                // Example: counter 1 becomes 0, so the dialog opens and card 9's panels swap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl9.setVisibility(View.GONE);
                    fiftyRl9.setVisibility(View.GONE);
                    skipRl19.setVisibility(View.VISIBLE);
                    fiftyRl19.setVisibility(View.VISIBLE);
                }

                topCard2Text.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard2Text.setBackgroundColor(getColor(R.color.green1));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    iii_twoanimCard9();
                    iii_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Card 9's screenshot button, using the same capture and share steps as the other cards.
     */
    private void iii_twoScreen9() {
        final ImageView screenAnim = findViewById(R.id.iii_two_img_screen);
        final TextView screenButton = findViewById(R.id.iii_two_screen9);
        screenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));

                //Screen
                MotionLayout question = findViewById(R.id.iii_two_motionLayout);
                ImageView img = findViewById(R.id.iii_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(question.getWidth(), question.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                question.draw(canvas);
                img.setImageBitmap(bitmap);

                // Send
                String fileName = "hello, help with the question";
                try {
                    // Built from fileName plus the extension, which gives the same name as the
                    // other cards.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + fileName + ".jpeg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    }
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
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
     * Wires card 9. The right option is iii_two_textTopCard29, held in textTopCard2. The 50/50
     * runs through fiftyFiftyClicked, showCorrectAnswer and continueAfterAnswer.
     */
    private void iii_twoCard9() {

        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard19);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard29);
        final TextView textTopCard3 = findViewById(R.id.iii_two_textTopCard39);
        final TextView textTopCard4 = findViewById(R.id.iii_two_textTopCard49);
        final TextView fiftyXfiftyButton = findViewById(R.id.iii_two_fiftyXfifty9);
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv1119Layout = findViewById(R.id.iii_two_iv1119);
        final RelativeLayout iv9Layout = findViewById(R.id.iii_two_iv9);
        final TextView answerText = findViewById(R.id.iii_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.iii_two_continue_text9);
        final TextView correctAnswerText = findViewById(R.id.iii_two_correct_answer9);
        final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact9);
        final ImageView pointImage = findViewById(R.id.iii_two_point9);
        correctAnswerText.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFactLayout.setVisibility(View.INVISIBLE);

        // Passes the options in card order, then the button, the marker and the answer-panel
        // views.
        fiftyXfiftyButton.setOnClickListener(
                view-> fiftyFiftyClicked(textTopCard1, textTopCard2, textTopCard3, textTopCard4, fiftyXfiftyButton,
                pointImage, answerText, continueText, iv1119Layout, iv9Layout, interestingFactLayout, correctAnswerText, motionLayout, view));
        // Wrong option iii_two_textTopCard19, with the standard wrong-answer steps.
        textTopCard1.setOnClickListener(view -> {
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
            pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
            final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
            final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
            final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);
            // Example: counter 2 becomes 1. At 0 nothing is taken, but the dialog still opens.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                iii_twoanimCard9();
                iii_twoContinueTextPass9();
            }, 1000);
        });

        // Right option iii_two_textTopCard29. The sound plays first, then the tap is refused below
        // 1 or accepted with no charge.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            iii_twoanimCard9();
                            iii_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong option iii_two_textTopCard39, handled like textTopCard1.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                    pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
                final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
                final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
                final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl9.setVisibility(View.GONE);
                    fiftyRl9.setVisibility(View.GONE);
                    skipRl19.setVisibility(View.VISIBLE);
                    fiftyRl19.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        iii_twoanimCard9();
                        iii_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });
        // Wrong option iii_two_textTopCard49, handled like textTopCard1.
        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1){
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
            pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
            final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
            final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
            final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                iii_twoanimCard9();
                iii_twoContinueTextPass9();
            }, 1000);
        });
    }

    // 50/50 hint: hides two wrong answers and turns the hint button into the answer button
    public void fiftyFiftyClicked(final TextView textTopCard1, final TextView textTopCard2, final TextView textTopCard3, final TextView textTopCard4,
                                  final TextView fiftyXfiftyButton, final ImageView pointImage,
                                  final TextView answerText, final TextView continueText,
                                  final RelativeLayout iv1119Layout, final RelativeLayout iv9Layout,
                                  final RelativeLayout interestingFactLayout, final TextView correctAnswerText,
                                  final MotionLayout motionLayout, View view) {

        // First 50/50 stage for card 9. Card 9's panels are found here and passed on to the later
        // stages.
        final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
        final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
        final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
        final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);

        // Refused: only the dialog opens. The options stay, and the button keeps this handler.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Paid path: iii_two_textTopCard19 and 39 are hidden, then one unit is charged.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // Rebinding makes the next tap call showCorrectAnswer, which charges nothing.
            fiftyXfiftyButton.setOnClickListener(view1 -> {
                showCorrectAnswer(skipRl9, fiftyRl9, skipRl19, fiftyRl19, textTopCard4,
                        textTopCard2, pointImage, continueText, answerText,
                        iv1119Layout, iv9Layout, interestingFactLayout, correctAnswerText,
                        motionLayout, view1);
            });
        }
    }

    /**
     * Second 50/50 tap on card 9. It swaps the panels if counter is below 1, hides
     * iii_two_textTopCard49, and turns iii_two_textTopCard29 green with a green marker. After a
     * second it calls continueAfterAnswer with the same Handler.
     */
    public void showCorrectAnswer(final RelativeLayout skipRl9, final RelativeLayout fiftyRl9,
                                  final RelativeLayout skipRl19, final RelativeLayout fiftyRl19,
                                  final TextView textTopCard4, final TextView textTopCard2,
                                  final ImageView pointImage, final TextView continueText,
                                  final TextView answerText,
                                  final RelativeLayout iv1119Layout, final RelativeLayout iv9Layout,
                                  final RelativeLayout interestingFactLayout, final TextView correctAnswerText,
                                  final MotionLayout motionLayout, View view) {
        if (counter < 1) {
            skipRl9.setVisibility(View.GONE);
            fiftyRl9.setVisibility(View.GONE);
            skipRl19.setVisibility(View.VISIBLE);
            fiftyRl19.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The Handler is passed on for the 500 ms step in the continue listener.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            continueAfterAnswer(continueText, skipRl9, fiftyRl9, skipRl19, fiftyRl19,
                    answerText, iv1119Layout, iv9Layout,
                    interestingFactLayout, correctAnswerText, motionLayout, handler);
        }, 1000);
    }

    /**
     * Reveals card 9's answer, which wires card 10, then binds card 9's continue button. The
     * listener folds the panel away, goes to iii_two_rest8 and, 500 ms later, to iii_two_like8.
     */
    public void continueAfterAnswer(final TextView continueText, final RelativeLayout skipRl9, final RelativeLayout fiftyRl9,
                                    final RelativeLayout skipRl19, final RelativeLayout fiftyRl19,
                                    final TextView answerText,
                                    final RelativeLayout iv1119Layout, final RelativeLayout iv9Layout,
                                    final RelativeLayout interestingFactLayout, final TextView correctAnswerText,
                                    final MotionLayout motionLayout, final Handler handler) {
        // Runs first, so card 10 is live before card 9's continue listener is set.
        iii_twoanimCard9();

        continueText.setOnClickListener(view -> {
            if (counter < 1) {
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }
            answerText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1119Layout.setVisibility(View.VISIBLE);
            iv9Layout.setVisibility(View.VISIBLE);
            interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactLayout.setVisibility(View.INVISIBLE);
            // Transparent text, with the view kept in place.
            correctAnswerText.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.iii_two_rest8);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like8), 500);
        });
    }

    /**
     * Reveals card 9's answer at iii_two_answer8 and wires card 10.
     */
    private void iii_twoanimCard9() {
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv1119Layout = findViewById(R.id.iii_two_iv1119);
        final RelativeLayout iv9Layout = findViewById(R.id.iii_two_iv9);
        final TextView answerText = findViewById(R.id.iii_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.iii_two_continue_text9);
        final TextView correctAnswerText = findViewById(R.id.iii_two_correct_answer9);
        final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact9);
        motionLayout.transitionToState(R.id.iii_two_answer8);
        answerText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The mixed float and int arguments both become floats: 30 to 14 sp over 400 ms.
        ValueAnimator va = ValueAnimator.ofFloat(30f, 14);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> {
            float mul = (Float) animation.getAnimatedValue();
            answerText.setTextSize(mul);
        });
        va.start();
        correctAnswerText.setVisibility(View.VISIBLE);
        correctAnswerText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1119Layout.setVisibility(View.INVISIBLE);
        iv9Layout.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFactLayout.setVisibility(View.VISIBLE);
        // Card 10 is the last card wired. Its own reveal wires nothing further.
        iii_twoCard10();
        iii_twoScreen10();
        iii_twoSkip10();
    }

    /**
     * Wires card 10's continue button for the wrong path, which ends the level. The stored
     * IiiLevel is read now, when the listener is installed, not at tap time, so the branch below
     * uses the value from this moment.
     */
    private void iii_twoContinueTextPass10() {
        SharedPreferences settings = getSharedPreferences("IiiSave", MODE_PRIVATE);
        // A missing entry reads as 5.
        int level = (settings.getInt("IiiLevel", 5));

        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);

        // @SuppressLint only silences lint for the declaration it marks and changes nothing at run
        // time.
        @SuppressLint("UseCompatLoadingForDrawables")  RelativeLayout iv11110Layout = findViewById(R.id.iii_two_iv11110);
        @SuppressLint("UseCompatLoadingForDrawables")  RelativeLayout iv10Layout = findViewById(R.id.iii_two_iv10);

        @SuppressLint("UseCompatLoadingForDrawables") final TextView answerQuestion = findViewById(R.id.iii_two_answer_quasion10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView continueText = findViewById(R.id.iii_two_continue_text10);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact10);

        continueText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onClick(View view) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv11110Layout.setVisibility(View.VISIBLE);
                iv10Layout.setVisibility(View.VISIBLE);

                interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFactLayout.setVisibility(View.INVISIBLE);

                // The rest state comes first. The pass state and the level logic run together 500
                // ms later.
                motionLayout.transitionToState(R.id.iii_two_rest9);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        motionLayout.transitionToState(R.id.iii_two_pass9);
                        // Example: IiiLevel is 3 and counterProgress is 40. IiiLevel is set back
                        // to 5, DialogLevelCompleted opens and 50 is saved through
                        // PrefConfigProgress. Any other value, including the default 5, only opens
                        // the dialog.
                        if (level == 3){
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putInt("IiiLevel", 5);
                            // commit writes synchronously before the dialog starts.
                            editor.commit();

                            Intent intent = new Intent(IiiHistoryOfOurEraTwo.this.getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                            // counterProgress is kept current by onSharedPreferenceChanged, so the
                            // 10 is added to the latest value reported for
                            // pref_total_key_progress.
                            counterProgress = counterProgress+10;
                            PrefConfigProgress.saveTotalInPref(IiiHistoryOfOurEraTwo.this.getApplicationContext(), counterProgress);
                        }
                        else {
                            // Without level 3, the level-complete dialog opens and nothing is
                            // stored.
                            Intent intent = new Intent(IiiHistoryOfOurEraTwo.this.getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);
            }
        });

    }

    /**
     * Wires card 10's continue button for the right-answer, skip and 50/50 paths. It uses the same
     * level logic as iii_twoContinueTextPass10 but ends in iii_two_like9. Being final, it cannot
     * be overridden in a subclass.
     */
    final void iii_twoContinueTextLike10() {
        SharedPreferences settings = getSharedPreferences("IiiSave", MODE_PRIVATE);
        // As in the pass version, the level is read when the listener is installed.
        int level = (settings.getInt("IiiLevel", 5));

        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);

        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv11110Layout = findViewById(R.id.iii_two_iv11110);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv10Layout = findViewById(R.id.iii_two_iv10);

        @SuppressLint("UseCompatLoadingForDrawables") final TextView answerQuestion = findViewById(R.id.iii_two_answer_quasion10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView continueText = findViewById(R.id.iii_two_continue_text10);

        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact10);

        continueText.setOnClickListener((View view) -> {

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv11110Layout.setVisibility(View.VISIBLE);
            iv10Layout.setVisibility(View.VISIBLE);
            interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactLayout.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.iii_two_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The like state and the level handling run together, 500 ms after the rest
                    // state.
                    motionLayout.transitionToState(R.id.iii_two_like9);

                    if (level == 3) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("IiiLevel", 5);
                        editor.commit();

                        Intent intent = new Intent(IiiHistoryOfOurEraTwo.this.getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);

                        counterProgress = counterProgress+10;
                        PrefConfigProgress.saveTotalInPref(IiiHistoryOfOurEraTwo.this.getApplicationContext(), counterProgress);
                    }
                    else {
                        Intent intent = new Intent(IiiHistoryOfOurEraTwo.this.getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);

        });

    }

    /**
     * Wires card 10's skip. textTopCard1 is iii_two_textTopCard110, the right option turned green,
     * and the like continuation then ends the level.
     */
    private void iii_twoSkip10() {
        final TextView skip = findViewById(R.id.iii_two_skip10);
        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard110);
        // @SuppressLint affects lint only.
        @SuppressLint("UseCompatLoadingForDrawables") final ImageView point1 = findViewById(R.id.iii_two_point10);

        skip.setOnClickListener(new View.OnClickListener() {

            @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
            @Override
            public void onClick(View view) {

                RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
                RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

                RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
                RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Skip and all four card-10 options are disabled before the charge.
                skip.setEnabled(false);
                textTopCard1.setEnabled(false);
                findViewById(R.id.iii_two_textTopCard210).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard310).setEnabled(false);
                findViewById(R.id.iii_two_textTopCard410).setEnabled(false);
                // Example: counter 1 becomes 0, so the dialog opens and card 10's panels swap, and
                // the skip still completes.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    FiftyXfiftyRl10.setVisibility(View.GONE);

                    skip_rl110.setVisibility(View.VISIBLE);
                    FiftyXfiftyRl110.setVisibility(View.VISIBLE);
                }

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After a second card 10's answer is revealed and the continue button gets the
                // level-ending like listener.
                new Handler().postDelayed(() -> {
                    iii_twoanimCard10();
                    iii_twoContinueTextLike10();
                }, 1000);
            }
        });

    }

    /**
     * Card 10's screenshot button, using the same capture and share steps as the other cards.
     */
    private void iii_twoScreen10() {
        @SuppressLint("UseCompatLoadingForDrawables") final ImageView screenAnim = findViewById(R.id.iii_two_img_screen);
        final TextView screen = findViewById(R.id.iii_two_screen10);

        screen.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View view) {

                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
                ImageView img111 = findViewById(R.id.iii_two_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }

                    file.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    file));

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Calling through the outer instance is the same as the plain startActivity
                    // used by the other cards.
                    IiiHistoryOfOurEraTwo.this.startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Wires card 10. textTopCard2 is iii_two_textTopCard110, the right option, and textTopCard1, 3
     * and 4 are iii_two_textTopCard210, 310 and 410. Unlike earlier cards, the 50/50's second
     * stage installs iii_twoContinueTextLike10, so finishing through 50/50 also runs the
     * level-completion logic.
     */
    private void iii_twoCard10() {

        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard210);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard110);
        final TextView textTopCard3 = findViewById(R.id.iii_two_textTopCard310);
        final TextView textTopCard4 = findViewById(R.id.iii_two_textTopCard410);

        final TextView FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty10);

        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);

        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv11110Layout = findViewById(R.id.iii_two_iv11110);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv10Layout = findViewById(R.id.iii_two_iv10);

        @SuppressLint("UseCompatLoadingForDrawables") final TextView answerQuestion = findViewById(R.id.iii_two_answer_quasion10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView continueText = findViewById(R.id.iii_two_continue_text10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView correctAnswerText = findViewById(R.id.iii_two_correct_answer10);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact10);
        @SuppressLint("UseCompatLoadingForDrawables") final ImageView point1 = findViewById(R.id.iii_two_point10);

        // Answer panel hidden until iii_twoanimCard10 shows it.
        correctAnswerText.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFactLayout.setVisibility(View.INVISIBLE);

        FiftyXfifty.setOnClickListener((View view14) -> {
            RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

            RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
            RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

            // Cards 1 and 3 are hidden only once a point has paid for the 50/50.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Paid path: the two wrong options are hidden before the charge.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1 with no dialog. If counter 1 becomes 0, the dialog
                // opens immediately.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {

                    startActivity(intentDialog);

                }

                // After the first paid tap, this replaces the 50/50 listener. A second tap marks
                // card 2 green and goes to the answer panel, and it charges nothing more. If the
                // first tap found counter below 1, no charge is made, this listener is not
                // installed and cards 1 and 3 stay shown.
                FiftyXfifty.setOnClickListener((View view17) -> {
                    if (counter < 1) {
                        skip_rl10.setVisibility(View.GONE);
                        FiftyXfiftyRl10.setVisibility(View.GONE);
                        skip_rl110.setVisibility(View.VISIBLE);
                        FiftyXfiftyRl110.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // After a second card 10's answer is revealed and the continue button gets the
                    // like ending, which also completes the level.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            iii_twoanimCard10();
                            iii_twoContinueTextLike10();
                        }
                    }, 1000);

                });
            }
        });

        // Wrong option iii_two_textTopCard210, with the standard wrong-answer steps and the
        // level-ending pass continuation.
        textTopCard1.setOnClickListener((View v) -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

            RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
            RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

            // Example: counter 2 becomes 1. At 0 nothing is taken, but the dialog below still
            // opens.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {
                startActivity(intentDialog);

                skip_rl10.setVisibility(View.GONE);
                FiftyXfiftyRl10.setVisibility(View.GONE);

                skip_rl110.setVisibility(View.VISIBLE);
                FiftyXfiftyRl110.setVisibility(View.VISIBLE);

            }

            new Handler().postDelayed(() -> {

                iii_twoanimCard10();
                iii_twoContinueTextPass10();
            }, 1000);

        });

        // Right option iii_two_textTopCard110. The sound plays first, then the tap is refused
        // below 1 or accepted without charge.
        textTopCard2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v2) {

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

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            iii_twoanimCard10();
                            iii_twoContinueTextLike10();
                        }
                    }, 1000);

                }
            }
        });

        // Wrong option iii_two_textTopCard310, handled like textTopCard1.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            // This lint suppression has no run-time effect.
            @SuppressLint("ResourceAsColor")

            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
                RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

                RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
                RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    FiftyXfiftyRl10.setVisibility(View.GONE);

                    skip_rl110.setVisibility(View.VISIBLE);
                    FiftyXfiftyRl110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard10();
                        iii_twoContinueTextPass10();
                    }
                }, 1000);

            }
        });

        // Wrong option iii_two_textTopCard410, handled like textTopCard1.
        textTopCard4.setOnClickListener((View view13) -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

            RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
            RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {

                startActivity(intentDialog);

                skip_rl10.setVisibility(View.GONE);
                FiftyXfiftyRl10.setVisibility(View.GONE);

                skip_rl110.setVisibility(View.VISIBLE);
                FiftyXfiftyRl110.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                iii_twoanimCard10();
                iii_twoContinueTextPass10();
            }, 1000);

        });

    }

    /**
     * Reveals card 10's answer at iii_two_answer9. Unlike the earlier animCard methods, it wires
     * no further card. What follows is left to card 10's continue listener, which opens
     * DialogLevelCompleted.
     */
    final void iii_twoanimCard10() {

        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);

        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv11110Layout = findViewById(R.id.iii_two_iv11110);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv10Layout = findViewById(R.id.iii_two_iv10);

        @SuppressLint("UseCompatLoadingForDrawables") final TextView answerQuestion = findViewById(R.id.iii_two_answer_quasion10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView continueText = findViewById(R.id.iii_two_continue_text10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView correctAnswerText = findViewById(R.id.iii_two_correct_answer10);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact10);

        motionLayout.transitionToState(R.id.iii_two_answer9);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up));

        // The same 30 to 14 sp shrink over 400 ms as on the other cards.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> answerQuestion.setTextSize((Float) valueAnimator1.getAnimatedValue()));
        valueAnimator.start();

        correctAnswerText.setVisibility(View.VISIBLE);
        correctAnswerText.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        iv11110Layout.setVisibility(View.INVISIBLE);
        iv10Layout.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFactLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Receives changes from the preferences that PrefConfig and PrefConfigProgress registered this
     * activity with in onStart. pref_total_key reloads counter and the on-screen total,
     * pref_total_key_progress reloads counterProgress, and other keys are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // The displayed total changes only here after onCreate, so it follows the stored value
        // rather than the in-memory field.
        if (s.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));}
        // Keeping counterProgress current means card 10's +10 builds on the latest stored
        // progress.
        if (s.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }

    }

    /**
     * Registers this activity with PrefConfig and PrefConfigProgress each time the screen starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Releases the two preference registrations and the service binding. The static reference is
     * cleared only if it still points at this instance, so a newer instance that has replaced it
     * keeps its entry.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        // unbindService runs only if a bind was requested.
        doUnbindService();
        if (iiiHistoryOfOurEraTwo == this) {
            iiiHistoryOfOurEraTwo = null;
        }
    }

    /**
     * When the app's UI is hidden, the bound service's music is paused. Other trim levels are
     * ignored, and nothing happens if mServ is still null.
     */
    public void onTrimMemory(int level){
        super.onTrimMemory(level);

        switch (level){
            case TRIM_MEMORY_UI_HIDDEN:
                if (mServ != null) {
                    mServ.pauseMusic();
                }

        }
    }

    /**
     * Starts MusicService on every resume. For a service that is already running, startService
     * delivers another start command instead of creating a second instance.
     */
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);
    }

    /**
     * Requests the binding with BIND_AUTO_CREATE, which creates the service if it is not running.
     * mServ is filled in later by the ServiceConnection.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        // Records that a bind was requested, so doUnbindService releases it.
        mIsBound = true;
    }

    /**
     * Unbinds only when a bind was requested and then clears the flag, so a repeated call does
     * nothing.
     */
    void doUnbindService()
    {
        if(mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
