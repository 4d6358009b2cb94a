/*
 * Runs a ten-question quiz screen inside one MotionLayout, where each card offers four answer
 * buttons, a paid skip, a paid two-stage 50/50 hint and a button that shares a screenshot. Cards
 * are wired one at a time: onCreate binds card 1, and each middle_threeanimCardN, run once card N
 * is answered, shows that card's answer panel and binds card N+1, so a card has no working
 * listeners until the card before it is done. A shared int balance, counter, pays for wrong
 * answers, skips and the first 50/50 press, and every charge is handed straight to
 * PrefConfig.saveTotalInPref. Whenever a paid action finds or leaves the balance below 1, the
 * DialogRewardedAd screen opens, and wrong answers and skips that empty it also swap that card's
 * skip and 50/50 rows for alternate rows. Continue handlers move the layout to a rest state and,
 * after 500 ms, on to a pass state after a wrong answer or a like state otherwise, and card 10's
 * Continue opens DialogLevelCompleted and may add 10 to a progress total.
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
import android.graphics.Color;
import android.view.animation.Animation;
import androidx.constraintlayout.motion.widget.MotionScene.Transition;

public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Preferences file that holds the sound switch for the answer cues. It is read only once, in
     * onCreate, into sound_correct; nothing in this class writes to it.
     */
    SharedPreferences sound12;
    /**
     * Sound switch for the answer cues: only the value 1 makes the answer handlers call
     * MusicService.correct() or MusicService.incorrect(). getInt defaults to 1, so the cues play
     * until some other value has been stored. Because it is read once in onCreate, a change made
     * while this screen is open takes effect only when the activity is created again.
     */
    int sound_correct;
    /**
     * Shows the balance. The click handlers change counter without touching this view; it is set
     * only in onCreate and in onSharedPreferenceChanged when the key "pref_total_key" changes, so
     * the number on screen follows the stored value, not the field.
     */
    private TextView txtTotal;
    /**
     * Balance that pays for wrong answers, skips and the first 50/50 press; a correct answer needs
     * it to be at least 1 but does not spend it. Every decrement is followed at once by
     * PrefConfig.saveTotalInPref. Wrong answers charge only when it is above 0, and skips and
     * hints refuse to run below 1, so it never goes negative through this class.
     */
    private int counter;
    /**
     * Progress total loaded from PrefConfigProgress in onCreate. Only card 10's Continue handlers
     * change it, adding 10 and saving it when the stored middleLevel is 6;
     * onSharedPreferenceChanged reloads it when "pref_total_key_progress" changes.
     */
    int counterProgress;

    /**
     * Static handle to the running instance, set in onCreate. onDestroy clears it only while it
     * still points at this instance, so a newer instance that has already overwritten it keeps its
     * own value when an older one is destroyed later.
     */
    public static Activity middleHistoryOfOurEraThree;

    /**
     * Bound music service. It is null until Scon.onServiceConnected runs, which happens after
     * onCreate returns, and again after a lost connection, which is why onTrimMemory checks it
     * before calling pauseMusic.
     */
    private MusicService mServ;
    /**
     * Becomes true as soon as bindService has been called, not when the connection arrives.
     * doUnbindService checks it so unbindService runs at most once for each bind.
     */
    private boolean mIsBound = false;

    /**
     * Intent for the DialogRewardedAd screen, built once in onCreate and started whenever a paid
     * action finds or leaves counter below 1, and by SkipCam. Card 10's Continue handlers declare
     * a local variable of the same name for DialogLevelCompleted, which hides this field inside
     * those runnables.
     */
    Intent intentDialog;

    /**
     * Receives the binder from bindService and keeps the service instance. The cast expects the
     * binder returned by MusicService to be its ServiceBinder; any other binder type would throw
     * ClassCastException here.
     */
    private ServiceConnection Scon = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection to the service is lost, not on a normal unbindService.
            // Clearing the field keeps onTrimMemory from calling pauseMusic on a service that is
            // gone.
            mServ = null;
        }
    };

    /**
     * Loads the settings and the two balances, binds card 1, then sets the visibility of every
     * card's skip and 50/50 rows from the starting balance. Cards 2 to 10 are not bound here; each
     * is bound from the previous card's middle_threeanimCardN.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before any findViewById, since every lookup below and in all card setup
        // methods searches this layout; a lookup made earlier would return null.
        setContentView(R.layout.middle_motion_three);

        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Binding is asynchronous: mServ stays null until Scon.onServiceConnected runs, which is
        // after onCreate returns. The answer cues do not depend on it, because they call static
        // methods on MusicService.
        doBindService();

        middleHistoryOfOurEraThree = this;

        // The target component is resolved from the application context, but each startActivity
        // with this intent is made on this activity, so DialogRewardedAd opens on top of this
        // screen in the same task.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences numberEraHistory = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        int listEra = 8;
        numberEraHistory.getInt("OurEra", listEra);
        // Stores 8 under "OurEra" in the "historyOfOurEra" file every time this screen is created,
        // whatever value was there before. commit() writes synchronously on the main thread, so
        // the value is on disk before the cards are bound.
        SharedPreferences.Editor editor = numberEraHistory.edit();
        editor.putInt("OurEra", 8);
        editor.commit();

        // Loaded before any card is bound; the only code that adds to it, card 10's Continue, can
        // run much later and adds to this loaded value.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only card 1 is bound here: its answers, its share button and its skip. Each of these
        // leads to middle_threeanimCard1, which binds card 2, and so on down the chain until card
        // 10.
        middle_threeCard1();
        middle_threeScreen();
        middle_threeSkip();

        // Each card has two pairs of rows: the normal skip and 50/50 rows, and an alternate pair
        // whose id inserts a 1. Card 1 uses the plain ids and ids ending in 1; cards 2 to 10 use
        // suffixes 2 to 10 and 12 to 110, so card 5 pairs middle_three_skip_rl5 with
        // middle_three_skip_rl15.
        RelativeLayout middle_three_skip_rl = findViewById(R.id.middle_three_skip_rl);
        RelativeLayout middle_three_skip_rl1 = findViewById(R.id.middle_three_skip_rl1);
        RelativeLayout middle_three_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
        RelativeLayout middle_three_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);

        // The variables named middle_seven_* through middle_fifteen_* hold the rows whose ids end
        // in 2 to 10, that is, the rows of cards 2 to 10 in that order; their names do not follow
        // the card number.
        RelativeLayout middle_seven_skip_rl = findViewById(R.id.middle_three_skip_rl2);
        RelativeLayout middle_seven_skip_rl1 = findViewById(R.id.middle_three_skip_rl12);
        RelativeLayout middle_seven_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl2);
        RelativeLayout middle_seven_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl12);

        RelativeLayout middle_eight_skip_rl = findViewById(R.id.middle_three_skip_rl3);
        RelativeLayout middle_eight_skip_rl1 = findViewById(R.id.middle_three_skip_rl13);
        RelativeLayout middle_eight_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
        RelativeLayout middle_eight_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

        RelativeLayout middle_nine_skip_rl = findViewById(R.id.middle_three_skip_rl4);
        RelativeLayout middle_nine_skip_rl1 = findViewById(R.id.middle_three_skip_rl14);
        RelativeLayout middle_nine_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
        RelativeLayout middle_nine_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);

        RelativeLayout middle_ten_skip_rl = findViewById(R.id.middle_three_skip_rl5);
        RelativeLayout middle_ten_skip_rl1 = findViewById(R.id.middle_three_skip_rl15);
        RelativeLayout middle_ten_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl5);
        RelativeLayout middle_ten_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl15);

        RelativeLayout middle_eleven_skip_rl = findViewById(R.id.middle_three_skip_rl6);
        RelativeLayout middle_eleven_skip_rl1 = findViewById(R.id.middle_three_skip_rl16);
        RelativeLayout middle_eleven_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl6);
        RelativeLayout middle_eleven_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl16);

        RelativeLayout middle_twelve_skip_rl = findViewById(R.id.middle_three_skip_rl7);
        RelativeLayout middle_twelve_skip_rl1 = findViewById(R.id.middle_three_skip_rl17);
        RelativeLayout middle_twelve_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
        RelativeLayout middle_twelve_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);

        RelativeLayout middle_thirteen_skip_rl = findViewById(R.id.middle_three_skip_rl8);
        RelativeLayout middle_thirteen_skip_rl1 = findViewById(R.id.middle_three_skip_rl18);
        RelativeLayout middle_thirteen_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl8);
        RelativeLayout middle_thirteen_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl18);

        RelativeLayout middle_fourteen_skip_rl = findViewById(R.id.middle_three_skip_rl9);
        RelativeLayout middle_fourteen_skip_rl1 = findViewById(R.id.middle_three_skip_rl19);
        RelativeLayout middle_fourteen_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl9);
        RelativeLayout middle_fourteen_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl19);

        RelativeLayout middle_fifteen_skip_rl = findViewById(R.id.middle_three_skip_rl10);
        RelativeLayout middle_fifteen_skip_rl1 = findViewById(R.id.middle_three_skip_rl110);
        RelativeLayout middle_fifteen_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
        RelativeLayout middle_fifteen_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);

        // blank_heat is the view that shows the balance.
        txtTotal = (findViewById(R.id.blank_heat));
        counter = PrefConfig.loadTotalFromPref(this);
        // String.valueOf gives the plain decimal text, so a balance of 3 shows as "3".
        txtTotal.setText(String.valueOf(counter));

        // Every card's alternate rows start hidden, so with a positive balance only the normal
        // skip and 50/50 rows are visible on each card.
        middle_three_skip_rl1.setVisibility(View.GONE);
        middle_three_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_seven_skip_rl1.setVisibility(View.GONE);
        middle_seven_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_eight_skip_rl1.setVisibility(View.GONE);
        middle_eight_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_nine_skip_rl1.setVisibility(View.GONE);
        middle_nine_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_ten_skip_rl1.setVisibility(View.GONE);
        middle_ten_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_eleven_skip_rl1.setVisibility(View.GONE);
        middle_eleven_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_twelve_skip_rl1.setVisibility(View.GONE);
        middle_twelve_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_thirteen_skip_rl1.setVisibility(View.GONE);
        middle_thirteen_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_fourteen_skip_rl1.setVisibility(View.GONE);
        middle_fourteen_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_fifteen_skip_rl1.setVisibility(View.GONE);
        middle_fifteen_fiftyXfifty_Rl1.setVisibility(View.GONE);

        // With an empty balance, all ten cards switch to the alternate rows at once, including
        // cards that are not bound yet. Example: counter 0 hides twenty normal rows and shows
        // twenty alternate rows; counter 1 leaves every card on its normal rows until a charge
        // brings the balance to 0.
        if (counter < 1) {
            middle_three_skip_rl.setVisibility(View.GONE);
            middle_three_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_three_skip_rl1.setVisibility(View.VISIBLE);
            middle_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_seven_skip_rl.setVisibility(View.GONE);
            middle_seven_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_seven_skip_rl1.setVisibility(View.VISIBLE);
            middle_seven_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_eight_skip_rl.setVisibility(View.GONE);
            middle_eight_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_eight_skip_rl1.setVisibility(View.VISIBLE);
            middle_eight_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_nine_skip_rl.setVisibility(View.GONE);
            middle_nine_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_nine_skip_rl1.setVisibility(View.VISIBLE);
            middle_nine_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_ten_skip_rl.setVisibility(View.GONE);
            middle_ten_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_ten_skip_rl1.setVisibility(View.VISIBLE);
            middle_ten_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_eleven_skip_rl.setVisibility(View.GONE);
            middle_eleven_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_eleven_skip_rl1.setVisibility(View.VISIBLE);
            middle_eleven_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_twelve_skip_rl.setVisibility(View.GONE);
            middle_twelve_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_twelve_skip_rl1.setVisibility(View.VISIBLE);
            middle_twelve_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_thirteen_skip_rl.setVisibility(View.GONE);
            middle_thirteen_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_thirteen_skip_rl1.setVisibility(View.VISIBLE);
            middle_thirteen_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_fourteen_skip_rl.setVisibility(View.GONE);
            middle_fourteen_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_fourteen_skip_rl1.setVisibility(View.VISIBLE);
            middle_fourteen_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_fifteen_skip_rl.setVisibility(View.GONE);
            middle_fifteen_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_fifteen_skip_rl1.setVisibility(View.VISIBLE);
            middle_fifteen_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

        }

        // Passing the same flag as value and mask turns FLAG_FULLSCREEN on and leaves every other
        // window flag as it was.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Opens the DialogRewardedAd screen whatever the balance is. The public method with a single
     * View parameter is the form a layout android:onClick attribute requires; no code in this
     * class calls it.
     */
    public void SkipCam(View v) {
        startActivity(intentDialog);
    }

    /**
     * Binds card 1's Continue for the wrong-answer path. setOnClickListener replaces any listener
     * Continue had, so whichever path bound it last decides where card 1 goes. On tap the card
     * views return, Continue and the fact panel hide, the layout moves to middle_three_rest, and
     * 500 ms later to middle_three_pass.
     */
    private void middle_threeContinueTextPass() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout answer = findViewById(R.id.middle_three_iv111);
        RelativeLayout cardCheck1 = findViewById(R.id.middle_three_iv);
        TextView textAnswer = findViewById(R.id.middle_three_answer_quasion);
        TextView continueText = findViewById(R.id.middle_three_continue_text);
        RelativeLayout middle_three_interesting_fact = findViewById(R.id.middle_three_interesting_fact);
        continueText.setOnClickListener(view -> {

            textAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
            // Brings back the two card views that middle_threeanimCard1 hid while the answer panel
            // was shown.
            answer.setVisibility(View.VISIBLE);
            cardCheck1.setVisibility(View.VISIBLE);
            middle_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            // An invisible view receives no taps, so hiding Continue here stops a second tap from
            // posting another transition during the 500 ms wait.
            continueText.setVisibility(View.INVISIBLE);
            middle_three_interesting_fact.setVisibility(View.INVISIBLE);
            // The layout goes to the rest state first; the pass state is requested 500 ms later
            // from a new Handler bound to the main thread's looper, giving the rest transition
            // time to play.
            motionLayout.transitionToState(R.id.middle_three_rest);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_three_pass);
            }, 500);

        });
    }

    /**
     * Same steps as middle_threeContinueTextPass, but the layout ends in middle_three_like. It is
     * bound after a correct answer or a paid skip on card 1.
     */
    private void middle_threeContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout answer = findViewById(R.id.middle_three_iv111);
        RelativeLayout cardCheck1 = findViewById(R.id.middle_three_iv);
        TextView text_answer = findViewById(R.id.middle_three_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_three_continue_text);
        TextView textCorrectAnswer = findViewById(R.id.middle_three_correct_answer);
        RelativeLayout middle_three_interesting_fact = findViewById(R.id.middle_three_interesting_fact);
        continue_text.setOnClickListener(view -> {

            text_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            answer.setVisibility(View.VISIBLE);
            cardCheck1.setVisibility(View.VISIBLE);
            middle_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            middle_three_interesting_fact.setVisibility(View.INVISIBLE);
            // rest first, then like 500 ms later, the same two-step move the wrong-answer path
            // makes toward pass.
            motionLayout.transitionToState(R.id.middle_three_rest);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_three_like);
            }, 500);

        });
    }

    /**
     * Binds card 1's skip button. A skip costs one, marks the correct card green and continues as
     * a correct answer would, through the like path.
     */
    private void middle_threeSkip() {
        TextView middle_three_skip = findViewById(R.id.middle_three_skip);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard3);
        ImageView middle_three_point1 = findViewById(R.id.middle_three_point1);
        //skip
        middle_three_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looked up on each tap: card 1's normal rows and their alternates, used only if
                // this skip empties the balance.
                RelativeLayout middle_three_skip_rl = findViewById(R.id.middle_three_skip_rl);
                RelativeLayout middle_three_skip_rl1 = findViewById(R.id.middle_three_skip_rl1);
                RelativeLayout middle_three_fiftyXfifty_Rl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
                RelativeLayout middle_three_fiftyXfifty_Rl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);

                // Checked before anything is disabled, so with an empty balance the skip only
                // opens the dialog, charges nothing and stays usable once the balance is topped
                // up.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and all four answer cards before the 1 s delay so that no second
                // answer or skip can charge again. textTopCard2 is the view with id
                // middle_three_textTopCard3, the card painted green as correct.
                middle_three_skip.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard1).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard2).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard4).setEnabled(false);
                // Example: counter 2 becomes 1 and the skip goes on with the rows unchanged;
                // counter 1 becomes 0, the dialog opens and card 1's rows swap, yet the skip still
                // completes because it has been paid for.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    middle_three_skip_rl1.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

                }

                // Marks the correct card and card 1's point green, as a correct answer does,
                // before the like path is bound.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                middle_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1 s delay lets the press animation and colours show before
                // middle_threeanimCard1 replaces the question with the answer panel.
                new Handler().postDelayed(() -> {
                    middle_threeanimCard1();
                    middle_threeContinueTextLike();
                }, 1000);

            }
        });
    }

    /**
     * Binds card 1's share button: it captures the whole MotionLayout as a bitmap, shows it in
     * middle_three_img111, writes it as a JPEG to the external cache and offers it through a share
     * chooser.
     */
    private void middle_threeScreen() {
        ImageView middle_three_img_screen = findViewById(R.id.middle_three_img_screen);
        TextView middle_three_screen = findViewById(R.id.middle_three_screen);
        //screen
        middle_three_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The capture below runs in the same tap and does not wait for this animation to
                // finish.
                middle_three_img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout mn = findViewById(R.id.middle_three_motionLayout);
                ImageView iv_screenshot = findViewById(R.id.middle_three_img111);
                // createBitmap needs a width and height above 0, so this relies on the
                // MotionLayout having been laid out, which holds once its button can be tapped.
                // ARGB_8888 takes 4 bytes per pixel: a 1080 x 2340 layout needs 1080 x 2340 x 4 =
                // 10,108,800 bytes, about 10 MB, on every tap.
                Bitmap bitmap = Bitmap.createBitmap(mn.getWidth(), mn.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                // Draws the layout's current frame, in whatever transition state it is, into the
                // bitmap.
                mn.draw(canvas);
                iv_screenshot.setImageBitmap(bitmap);

                try {
                    // Fixed file name in the app's external cache directory, so each share
                    // overwrites the previous capture; every share button on the ten cards writes
                    // this same file.
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even if compress throws; the flush
                    // inside runs before the close.
                    try (FileOutputStream fos = new FileOutputStream(imageFile)) {

                        // JPEG keeps no alpha channel, so transparent areas of the capture are
                        // stored as opaque pixels; 100 is the highest quality value compress
                        // accepts.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                        fos.flush();
                    }

                    // Marks the file readable by everyone; the receiving app still gets it through
                    // the content URI granted below.
                    imageFile.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // This flag sits on the inner send intent; the activity this screen actually
                    // starts is the chooser built from it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile throws IllegalArgumentException unless a FileProvider declared
                    // with this authority covers the external cache path. That exception ends in
                    // the catch below, so the share does nothing more than print a stack trace.
                    Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imageFile);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Grants the app chosen in the chooser read access to this one content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure in writing or sharing is printed and dropped, so the tap has no
                    // visible effect beyond the capture already shown.
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Binds card 1's four answer cards and its 50/50 button. card2 holds the view with id
     * middle_three_textTopCard3 and is the correct answer; card3 holds id
     * middle_three_textTopCard2. Each answer leads after 1 s to middle_threeanimCard1 and then to
     * the pass or like Continue binding.
     */
    private void middle_threeCard1() {
        // card1 is a one-element array, and every listener reads the card through card1[0].
        final TextView[] card1 = {findViewById(R.id.middle_three_textTopCard1)};
        TextView card2 = findViewById(R.id.middle_three_textTopCard3);
        TextView card3 = findViewById(R.id.middle_three_textTopCard2);
        TextView card4 = findViewById(R.id.middle_three_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.middle_three_fiftyXfifty);

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv111);
        RelativeLayout iv = findViewById(R.id.middle_three_iv);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_three_continue_text);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact);
        ImageView point1 = findViewById(R.id.middle_three_point1);

        // The answer panel views start invisible; middle_threeanimCard1 shows them after an
        // answer.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // 50/50 hint: hides two of the wrong answers
        fiftyXfifty.setOnClickListener(v -> lambdaMiddleThreeCard1Click(card1[0], card3, fiftyXfifty, card4, card2, point1, continue_text, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout));

        // Wrong answer: plays the incorrect cue, locks all four cards, paints the tapped card red
        // and the correct card green, charges one if any balance is left, and after 1 s moves on
        // through the pass path.
        card1[0].setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled before the delay so that a second tap cannot charge
                // again.
                card1[0].setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card1[0].startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card turns green on a wrong answer too, so the player sees which
                // answer was right.
                card2.setBackgroundColor(getColor(R.color.green1));
                card1[0].startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card1[0].setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.middle_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);
                // Guarded by > 0, so a wrong answer at 0 costs nothing and the balance never drops
                // below 0. Example: 1 becomes 0 and opens the dialog; 0 stays 0 and opens it
                // again.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Runs whether or not a charge was made, so every wrong answer at 0 reopens the
                // dialog and swaps card 1's rows. With a zero balance a wrong answer still moves
                // the card on.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // The answer panel and the Continue binding wait 1 s so the press animation and
                // colours are seen first.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_threeanimCard1();
                        middle_threeContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Correct answer: costs nothing but needs a balance of at least 1. With counter below 1
        // only the dialog opens; the cards stay enabled and uncoloured, so the same card can be
        // tapped again once the balance is positive.
        card2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The correct cue plays before the balance check, so it also sounds on a tap that
                // only opens the dialog.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    card1[0].setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Leads to the like path, where a wrong answer leads to the pass path.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            middle_threeanimCard1();
                            middle_threeContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

        // Same steps as the card1[0] handler, for the card held in card3 (id
        // middle_three_textTopCard2).
        card3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1[0].setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.middle_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);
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
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_threeanimCard1();
                        middle_threeContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Same steps again for card4 (id middle_three_textTopCard4).
        card4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1[0].setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.middle_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);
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
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_threeanimCard1();
                        middle_threeContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First press of card 1's 50/50. With a positive balance it hides card1[0] and card3 (ids
     * textTopCard1 and textTopCard2), charges one and rebinds the 50/50 button to lambdaNullFour
     * for the second press. With counter below 1 it only opens the dialog and keeps this listener.
     * Example: counter 2 becomes 1; counter 1 becomes 0 and opens the dialog, and the second press
     * still works because it charges nothing.
     */
    public void lambdaMiddleThreeCard1Click(TextView card1, TextView card3, TextView fiftyXfifty, TextView card4, TextView card2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout) {
        // Card 1's rows are looked up here only to hand them on; this first stage never swaps
        // them, even when its charge empties the balance.
        RelativeLayout skipRl = findViewById(R.id.middle_three_skip_rl);
        RelativeLayout skipRl1 = findViewById(R.id.middle_three_skip_rl1);
        RelativeLayout fiftyRl = findViewById(R.id.middle_three_fiftyXfifty_Rl);
        RelativeLayout fiftyRl1 = findViewById(R.id.middle_three_fiftyXfifty_Rl1);
        // The cards are hidden only when the total is charged, so nothing disappears when the tap
        // only opens the dialog.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            card1.setVisibility(View.INVISIBLE);
            card3.setVisibility(View.INVISIBLE);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces this listener, so further presses run the second stage. The views travel as
            // arguments because lambdaNullFour and lambdaNullThree are separate methods with no
            // access to these locals.
            fiftyXfifty.setOnClickListener(v -> lambdaNullFour(skipRl, skipRl1, fiftyRl, fiftyRl1, card4, card2, point1, continue_text, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout));
        }
    }

    /**
     * Second press of card 1's 50/50, with no charge. It swaps card 1's rows if the balance is
     * already below 1, hides card4 (the last wrong card), marks card2 and the point green, and
     * after 1 s calls lambdaNullThree.
     */
    public void lambdaNullFour(RelativeLayout skipRl, RelativeLayout skipRl1, RelativeLayout fiftyRl, RelativeLayout fiftyRl1, TextView card4, TextView card2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout) {
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        // After this, card2 is the only one of the four answer cards still visible.
        card4.setVisibility(View.INVISIBLE);
        card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
        card2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // One Handler is created here and passed on, so lambdaNullThree posts its 500 ms step
        // through the same object.
        Handler handler = new Handler();
        handler.postDelayed(() -> lambdaNullThree(continue_text, skipRl, skipRl1, fiftyRl, fiftyRl1, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Shows the answer screen, then binds Continue for the 50/50 path. The return ends in the
     * middle_three_like state.
     */
    public void lambdaNullThree(TextView continue_text, RelativeLayout skipRl, RelativeLayout skipRl1, RelativeLayout fiftyRl, RelativeLayout fiftyRl1, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // Shows card 1's answer panel and binds card 2 through middle_threeanimCard1 before
        // Continue is rebound, so the listener set below replaces any earlier one on card 1's
        // Continue.
        middle_threeanimCard1();
        continue_text.setOnClickListener(v -> {
            // The first 50/50 stage never swaps the rows, so an empty balance is handled again
            // here at Continue time.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Card 1's correct-answer text stays transparent after this tap, since nothing in this
            // class sets its colour again.
            correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.middle_three_rest);
            // Going to middle_three_rest first, then to like 500 ms later, lets the rest
            // transition run before the next one starts.
            handler.postDelayed(new Runnable() {
                public void run() {
                    motionLayout.transitionToState(R.id.middle_three_like);
                }
            }, 500);
        });
    }

    /**
     * Turns card 1 into its answer panel and binds card 2. Every path out of card 1 (wrong answer,
     * correct answer, skip, second 50/50 press) calls this, and card 2's listeners are set only
     * here.
     */
    private void middle_threeanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv111);
        RelativeLayout iv = findViewById(R.id.middle_three_iv);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_three_continue_text);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact);
        // Moves the layout to middle_three_answer0; card 1's Continue handlers later move on from
        // here to the rest state and then to pass or like.
        motionLayout.transitionToState(R.id.middle_three_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels, so the text goes from 30 sp to 14 sp, whatever size it had before.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // For an ofFloat animator getAnimatedValue returns a Float, which this cast relies
                // on.
                Float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        anim.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        // Hides the card views while the answer panel shows; the Continue handlers make them
        // visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 2's listeners are set here. setOnClickListener replaces rather than adds, so
        // binding card 2 again would not double any listener.
        middle_threeCard2();
        middle_threeScreen2();
        middle_threeSkip2();
    }

    /**
     * Card 2's wrong-answer Continue: the same steps as card 1's, on the views whose ids end in 2,
     * moving to middle_three_rest1 and, 500 ms later, to middle_three_pass1.
     */
    private void middle_threeContinueTextPass2() {
        final MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.middle_three_iv1112);
        final RelativeLayout iv = findViewById(R.id.middle_three_iv2);
        final TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion2);
        final TextView continue_text = findViewById(R.id.middle_three_continue_text2);
        final RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                // Hiding Continue stops a second tap during the 500 ms wait.
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_three_rest1);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_pass1), 500);
            }
        });
    }

    /**
     * Card 2's Continue after a correct answer, a skip or nothing else on this path: rest1 now and
     * like1 500 ms later.
     */
    private void middle_threeContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1112);
        RelativeLayout iv = findViewById(R.id.middle_three_iv2);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_three_continue_text2);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_three_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like1), 500);
        });
    }

    /**
     * Card 2's skip. Unlike card 1's skip, an empty balance also swaps card 2's rows before
     * returning. The card marked correct is textTopCard2, id middle_three_textTopCard22.
     */
    private void middle_threeSkip2(){
        TextView middle_threeSkip2 = findViewById(R.id.middle_three_skip2);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard22);
        ImageView point2 = findViewById(R.id.middle_three_point2);
        middle_threeSkip2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                RelativeLayout middle_three_skip_rl2 = findViewById(R.id.middle_three_skip_rl2);
                RelativeLayout middle_three_skip_rl12 = findViewById(R.id.middle_three_skip_rl12);
                RelativeLayout middle_three_fiftyXfifty_Rl2 = findViewById(R.id.middle_three_fiftyXfifty_Rl2);
                RelativeLayout middle_three_fiftyXfifty_Rl12 = findViewById(R.id.middle_three_fiftyXfifty_Rl12);

                // Returns before disabling anything, so the skip can be tried again once the
                // balance is positive.
                if (counter<1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl2.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    middle_three_skip_rl12.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                    return;
                }
                // Locks the skip and all four of card 2's answer cards (ids ending 12, 22, 32 and
                // 42) before the 1 s delay.
                middle_threeSkip2.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard12).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard32).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard42).setEnabled(false);
                // Example: counter 1 becomes 0, the dialog opens and card 2's rows swap, but the
                // skip still completes because it was paid for.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl2.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    middle_three_skip_rl12.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1 s card 2's answer panel appears, card 3 is bound, and Continue takes the
                // like path.
                Handler handler = new Handler();
                handler.postDelayed(()->{
                    middle_threeanimCard2();
                    middle_threeContinueTextLike2();
                },1000);
            }
        });
    }

    /**
     * Card 2's share button: the same capture and share as card 1's, writing the same cache file,
     * so this share overwrites any earlier one.
     */
    private void middle_threeScreen2(){
        ImageView img_screen = findViewById(R.id.middle_three_img_screen);
        TextView middle_threeShare2 = findViewById(R.id.middle_three_screen2);
        middle_threeShare2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout screen = findViewById(R.id.middle_three_motionLayout);
                ImageView back = findViewById(R.id.middle_three_img111);
                // Captures the whole MotionLayout, not just card 2, in its current state.
                Bitmap backBitmap = Bitmap.createBitmap(screen.getWidth(),screen.getHeight(),Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(backBitmap);
                screen.draw(canvas);
                back.setImageBitmap(backBitmap);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        backBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Readable by everyone; the receiving app still reads it through the granted
                    // content URI.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // A failed write or share is printed and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds card 2's four answer cards and its 50/50 button. The card ids end in 2 (textTopCard12,
     * 22, 32, 42), and textTopCard2, id 22, is the correct one. This runs only from
     * middle_threeanimCard1.
     */
    private void middle_threeCard2(){
        TextView textTopCard1 = findViewById(R.id.middle_three_textTopCard12);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard22);
        TextView textTopCard3 = findViewById(R.id.middle_three_textTopCard32);
        TextView textTopCard4 = findViewById(R.id.middle_three_textTopCard42);
        TextView middle_threeFiftyXfifty2 = findViewById(R.id.middle_three_fiftyXfifty2);
        MotionLayout screen = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1112 = findViewById(R.id.middle_three_iv1112);
        RelativeLayout iv2 = findViewById(R.id.middle_three_iv2);
        TextView textAnswer = findViewById(R.id.middle_three_answer_quasion2);
        TextView itinuaText = findViewById(R.id.middle_three_continue_text2);
        TextView correctAnswer = findViewById(R.id.middle_three_correct_answer2);
        RelativeLayout interestingFactText2 = findViewById(R.id.middle_three_interesting_fact2);
        ImageView point2 = findViewById(R.id.middle_three_point2);
        // Card 2's answer panel views start hidden until middle_threeanimCard2 shows them.
        correctAnswer.setVisibility(View.INVISIBLE);
        itinuaText.setVisibility(View.INVISIBLE);
        interestingFactText2.setVisibility(View.INVISIBLE);
        // Hands every view the two 50/50 stages need to middleThreeFiftyClick; view is the tapped
        // button.
        middle_threeFiftyXfifty2.setOnClickListener(view -> middleThreeFiftyClick(textTopCard1,textTopCard3,middle_threeFiftyXfifty2,textTopCard4,textTopCard2,point2,itinuaText,textAnswer,iv1112,iv2,interestingFactText2,correctAnswer,screen,view));

        // Wrong answer on card 2 (id 12): incorrect cue, all four cards locked, the tapped card
        // red and card 22 green, then at most one charge.
        textTopCard1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();}
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card is painted green and the tapped card red in the same tap, so
                // both colours appear together.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_skip_rl2 = findViewById(R.id.middle_three_skip_rl2);
                RelativeLayout middle_three_skip_rl12 = findViewById(R.id.middle_three_skip_rl12);
                RelativeLayout middle_three_fiftyXfifty_Rl2 = findViewById(R.id.middle_three_fiftyXfifty_Rl2);
                RelativeLayout middle_three_fiftyXfifty_Rl12 = findViewById(R.id.middle_three_fiftyXfifty_Rl12);
                // Charges only with a positive balance. Example: counter 3 becomes 2 and card 2
                // goes on normally; counter 0 stays 0, the dialog opens and card 2's rows swap.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl2.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    middle_three_skip_rl12.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                // The Pass2 binding runs after middle_threeanimCard2, which binds card 3 before
                // card 2's Continue listener is set.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard2();
                        middle_threeContinueTextPass2();
                    }
                },1000);
            }
        });

        // Correct answer on card 2: spends nothing. With an empty balance it only opens the dialog
        // and leaves the cards enabled and uncoloured.
        textTopCard2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (sound_correct==1){
                    MusicService.correct();}
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard2();
                            middle_threeContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        // Same as textTopCard1's handler, for the card with id middle_three_textTopCard32.
        textTopCard3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();}
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_skip_rl2 = findViewById(R.id.middle_three_skip_rl2);
                RelativeLayout middle_three_skip_rl12 = findViewById(R.id.middle_three_skip_rl12);
                RelativeLayout middle_three_fiftyXfifty_Rl2 = findViewById(R.id.middle_three_fiftyXfifty_Rl2);
                RelativeLayout middle_three_fiftyXfifty_Rl12 = findViewById(R.id.middle_three_fiftyXfifty_Rl12);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl2.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    middle_three_skip_rl12.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard2();
                        middle_threeContinueTextPass2();
                    }
                },1000);
            }
        });

        // Same again, for the card with id middle_three_textTopCard42.
        textTopCard4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();}
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_skip_rl2 = findViewById(R.id.middle_three_skip_rl2);
                RelativeLayout middle_three_skip_rl12 = findViewById(R.id.middle_three_skip_rl12);
                RelativeLayout middle_three_fiftyXfifty_Rl2 = findViewById(R.id.middle_three_fiftyXfifty_Rl2);
                RelativeLayout middle_three_fiftyXfifty_Rl12 = findViewById(R.id.middle_three_fiftyXfifty_Rl12);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl2.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    middle_three_skip_rl12.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard2();
                        middle_threeContinueTextPass2();
                    }
                },1000);
            }
        });
    }

    /**
     * First 50/50 press. Cards 1 and 3 are hidden only when one unit is actually spent, and only
     * then is the listener rebound for a second press.
     */
    public void middleThreeFiftyClick(TextView textTopCard1, TextView textTopCard3, TextView middle_threeFiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point2, TextView itinuaText, TextView textAnswer, RelativeLayout iv1112, RelativeLayout iv2, RelativeLayout interestingFactText2, TextView correctAnswer, MotionLayout screen, View view){
        // Card 2's rows are looked up here and passed to the second stage, which is the only stage
        // that swaps them.
        RelativeLayout middle_three_skip_rl2 = findViewById(R.id.middle_three_skip_rl2);
        RelativeLayout middle_three_skip_rl12 = findViewById(R.id.middle_three_skip_rl12);
        RelativeLayout middle_three_fiftyXfifty_Rl2 = findViewById(R.id.middle_three_fiftyXfifty_Rl2);
        RelativeLayout middle_three_fiftyXfifty_Rl12 = findViewById(R.id.middle_three_fiftyXfifty_Rl12);
        // Example: counter 1 at the first press hides cards 12 and 32, drops to 0 and opens the
        // dialog; the second press still reveals the answer, since it charges nothing.
        if (counter<1){
            startActivity(intentDialog);
        }
        else {
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter<1){
                startActivity(intentDialog);
            }
            // A second press on the 50/50 button reveals the correct answer
            middle_threeFiftyXfifty.setOnClickListener(view1 -> middleThreeFiftyReveal(middle_three_skip_rl2,middle_three_fiftyXfifty_Rl2,middle_three_skip_rl12,middle_three_fiftyXfifty_Rl12,textTopCard4,textTopCard2,point2,itinuaText,textAnswer,iv1112,iv2,interestingFactText2,correctAnswer,screen,view1));
        }
    }

    /**
     * Second press of card 2's 50/50. It swaps the rows if the balance is empty, hides
     * textTopCard4 (id 42), the last wrong card, marks textTopCard2 (id 22) and the point green,
     * and after 1 s hands over to middleThreeRevealContinue with the same Handler. Nothing is
     * charged.
     */
    public void middleThreeFiftyReveal(RelativeLayout middle_three_skip_rl2,RelativeLayout middle_three_fiftyXfifty_Rl2,RelativeLayout middle_three_skip_rl12,RelativeLayout middle_three_fiftyXfifty_Rl12, TextView textTopCard4, TextView textTopCard2, ImageView point2, TextView itinuaText, TextView textAnswer, RelativeLayout iv1112, RelativeLayout iv2, RelativeLayout interestingFactText2, TextView correctAnswer, MotionLayout screen, View view){
        if (counter<1) {
            middle_three_skip_rl2.setVisibility(View.GONE);
            middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
            middle_three_skip_rl12.setVisibility(View.VISIBLE);
            middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
        }
        // After this only the correct card is left visible among card 2's four.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        handler.postDelayed(() -> middleThreeRevealContinue(itinuaText,middle_three_skip_rl2,middle_three_fiftyXfifty_Rl2,middle_three_skip_rl12,middle_three_fiftyXfifty_Rl12,textAnswer,iv1112,iv2,interestingFactText2,correctAnswer,screen,handler),1000);
    }

    /**
     * Shows card 2's answer panel, which also binds card 3, and then binds Continue: the rows swap
     * if the balance is still empty, card 2's views come back, the correct-answer text goes
     * transparent, and the layout moves to middle_three_rest1 and then like1.
     */
    public void middleThreeRevealContinue(TextView itinuaText, RelativeLayout middle_three_skip_rl2, RelativeLayout middle_three_fiftyXfifty_Rl2, RelativeLayout middle_three_skip_rl12, RelativeLayout middle_three_fiftyXfifty_Rl12, TextView textAnswer, RelativeLayout iv1112, RelativeLayout iv2, RelativeLayout interestingFactText2, TextView correctAnswer, MotionLayout screen, Handler handler){

        middle_threeanimCard2();

        itinuaText.setOnClickListener(view -> {
            if (counter<1) {
                middle_three_skip_rl2.setVisibility(View.GONE);
                middle_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                middle_three_skip_rl12.setVisibility(View.VISIBLE);
                middle_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            }
            textAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1112.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            interestingFactText2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            itinuaText.setVisibility(View.INVISIBLE);
            interestingFactText2.setVisibility(View.INVISIBLE);
            // As an ARGB colour int, 0 has alpha 0, so this is the same fully transparent colour
            // as Color.TRANSPARENT.
            correctAnswer.setTextColor(0);
            screen.transitionToState(R.id.middle_three_rest1);

            // Once the card is back at rest, move it on as a correctly answered card
            handler.postDelayed(() -> screen.transitionToState(R.id.middle_three_like1),500);
        });
    }

    /**
     * Card 2's answer panel: moves to middle_three_answer1, shrinks the question from 30 to 14 sp
     * over 400 ms, fades in the correct answer, Continue and the fact panel, hides the card views,
     * and then binds card 3.
     */
    private void middle_threeanimCard2(){
        MotionLayout screen = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1112 = findViewById(R.id.middle_three_iv1112);
        RelativeLayout iv2 = findViewById(R.id.middle_three_iv2);
        TextView textAnswer = findViewById(R.id.middle_three_answer_quasion2);
        TextView itinuaText = findViewById(R.id.middle_three_continue_text2);
        TextView correctAnswer = findViewById(R.id.middle_three_correct_answer2);
        RelativeLayout interestingFactText2 = findViewById(R.id.middle_three_interesting_fact2);
        screen.transitionToState(R.id.middle_three_answer1);
        textAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The int literals 30 and 14 widen to float for ofFloat.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                textAnswer.setTextSize(animatedValue);
            }
        });
        anim.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv1112.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);
        itinuaText.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        itinuaText.setVisibility(View.VISIBLE);
        interestingFactText2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFactText2.setVisibility(View.VISIBLE);
        // Card 3's answer, share and skip listeners are set here and nowhere else.
        middle_threeCard3();
        middle_threeScreen3();
        middle_threeSkip3();
    }

    /**
     * Card 3's wrong-answer Continue: the same steps as card 1's, on the views whose ids end in 3,
     * going to middle_three_rest2 and then pass2.
     */
    private void middle_threeContinueTextPass3() {
        MotionLayout middle_three_pass = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout pass_middle_three = findViewById(R.id.middle_three_iv1113);
        RelativeLayout img_logo = findViewById(R.id.middle_three_iv3);
        TextView text_top_question = findViewById(R.id.middle_three_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_three_continue_text3);
        RelativeLayout interestin_fact = findViewById(R.id.middle_three_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text_top_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                pass_middle_three.setVisibility(View.VISIBLE);
                img_logo.setVisibility(View.VISIBLE);
                interestin_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                // Hiding Continue stops a second tap from posting another transition during the
                // 500 ms wait.
                continue_text.setVisibility(View.INVISIBLE);
                interestin_fact.setVisibility(View.INVISIBLE);
                middle_three_pass.transitionToState(R.id.middle_three_rest2);
                new Handler().postDelayed(() -> middle_three_pass.transitionToState(R.id.middle_three_pass2), 500);

            }
        });
    }

    /**
     * Card 3's Continue after a correct answer or a skip: rest2, then like2 after 500 ms.
     */
    private void middle_threeContinueTextLike3() {
        MotionLayout middle_three_like = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout like_middle_three = findViewById(R.id.middle_three_iv1113);
        RelativeLayout img_logo = findViewById(R.id.middle_three_iv3);
        TextView text_top_question = findViewById(R.id.middle_three_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_three_continue_text3);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer3);
        RelativeLayout interestin_fact = findViewById(R.id.middle_three_interesting_fact3);

        continue_text.setOnClickListener ( view -> {

            text_top_question.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            like_middle_three.setVisibility(View.VISIBLE);
            img_logo.setVisibility(View.VISIBLE);
            interestin_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestin_fact.setVisibility(View.INVISIBLE);
            middle_three_like.transitionToState(R.id.middle_three_rest2);
            new Handler().postDelayed(() -> middle_three_like.transitionToState(R.id.middle_three_like2), 500);
        });
    }

    /**
     * Card 3's skip. The correct card is text_bt2, id middle_three_textTopCard13; it turns green
     * and the like path follows.
     */
    private void middle_threeSkip3() {
        TextView skip_btn = findViewById(R.id.middle_three_skip3);
        TextView text_bt2 = findViewById(R.id.middle_three_textTopCard13);
        ImageView point_text = findViewById(R.id.middle_three_point3);

        skip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

                RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

                // With counter at 0, a skip only opens the dialog and stores nothing.
                if (counter<1){
                    // With an empty balance the skip opens the dialog and returns without locking,
                    // charging or swapping anything.
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four of card 3's answer cards (ids ending 13, 23, 33 and 43)
                // are locked so nothing can charge again during the delay.
                skip_btn.setEnabled(false);
                text_bt2.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard23).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard33).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard43).setEnabled(false);
                // Example: counter 2 becomes 1 and the rows stay; counter 1 becomes 0, the dialog
                // opens and card 3's rows swap to middle_three_skip_rl13 and
                // middle_three_fiftyXfifty_Rl13.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter<1){
                    startActivity(intentDialog);
                    skip_Rl3.setVisibility(View.GONE);
                    fiftyxfifty_Rl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                }

                text_bt2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                text_bt2.setBackgroundColor(getColor(R.color.green1));
                point_text.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s: card 3's answer panel, which binds card 4, then the like Continue.
                new Handler().postDelayed(() -> {
                    middle_threeanimCard3();
                    middle_threeContinueTextLike3();
                }, 1000);

            }
        });
    }

    /**
     * Card 3's share button: the same capture, fixed cache file and chooser as the other share
     * buttons.
     */
    private void middle_threeScreen3() {
        ImageView img_screen = findViewById(R.id.middle_three_img_screen);
        TextView text_screen = findViewById(R.id.middle_three_screen3);

        text_screen.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout middle_three = findViewById(R.id.middle_three_motionLayout);
                ImageView img_sharing_screen = findViewById(R.id.middle_three_img111);
                // The bitmap matches the MotionLayout's current size in pixels.
                Bitmap image_for_share = Bitmap.createBitmap(middle_three.getWidth(), middle_three.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas_screen = new Canvas(image_for_share);
                middle_three.draw(canvas_screen);

                img_sharing_screen.setImageBitmap(image_for_share);

                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        image_for_share.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    // Readable by everyone, shared through a FileProvider URI.
                    cachePath.setReadable(true,false);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", cachePath));
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                }
                catch (Exception e) {
                    // A failed write or share is printed and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds card 3. The variable names do not follow the id order: card1 is id textTopCard23,
     * card2 is id textTopCard13 and is the correct card, card3 is id 33 and card4 is id 43. Its
     * 50/50 flow is written inline instead of in helper methods.
     */
    private void middle_threeCard3() {
        TextView card1 = findViewById(R.id.middle_three_textTopCard23);
        TextView card2 = findViewById(R.id.middle_three_textTopCard13);
        TextView card3 = findViewById(R.id.middle_three_textTopCard33);
        TextView card4 = findViewById(R.id.middle_three_textTopCard43);

        TextView fiftyxfifty = findViewById(R.id.middle_three_fiftyXfifty3);

        MotionLayout for_change_passLike = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout passCard = findViewById(R.id.middle_three_iv1113);
        RelativeLayout logoCard = findViewById(R.id.middle_three_iv3);
        TextView question_card = findViewById(R.id.middle_three_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_three_continue_text3);
        TextView correct = findViewById(R.id.middle_three_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.middle_three_interesting_fact3);
        ImageView point_text = findViewById(R.id.middle_three_point3);

        // Card 3's answer panel views start hidden until middle_threeanimCard3 shows them.
        correct.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: hides two wrong cards, a second press reveals the answer
        fiftyxfifty.setOnClickListener(view -> {

            // Each 50/50 tap looks up card 3's rows again; the second-stage lambda captures the
            // ones found by the first successful tap.
            RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
            RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

            RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
            RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

            // When counter is below 1, card1 and card3 stay shown and the listener is not
            // swapped, so later presses repeat this branch.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides card1 and card3 (ids 23 and 33), two wrong answers, before charging.
                card1.setVisibility(View.INVISIBLE);
                card3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1 and nothing else happens until the second press;
                // counter 1 becomes 0 and the dialog opens, and the rows stay as they are until
                // the second press or Continue swaps them.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1){
                    startActivity(intentDialog);
                }

                // Second press, no charge: it swaps the rows if the balance is empty, hides card4
                // (id 43), marks card2 (id 13) and the point green, and after 1 s calls
                // middle_threeBindCardClick with the rows, the panel views and this Handler.
                fiftyxfifty.setOnClickListener(view12 -> {
                    if (counter<1){
                        skip_Rl3.setVisibility(View.GONE);
                        fiftyxfifty_Rl3.setVisibility(View.GONE);
                        skipRl13.setVisibility(View.VISIBLE);
                        fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                    }
                    card4.setVisibility(View.INVISIBLE);
                    card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point_text.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // The same Handler is passed on and used again for the 500 ms step after
                    // Continue.
                    handler.postDelayed(() -> middle_threeBindCardClick(continue_text, skip_Rl3, fiftyxfifty_Rl3, skipRl13, fiftyxfifty_Rl13, question_card, passCard, logoCard, interesting_fact, correct, for_change_passLike, handler), 1000);

                });
            }
        });

        // Wrong answer on card 3 (id 23): the same steps as card 1's wrong answers, on card 3's
        // views and rows.
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));

                card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card1.setBackgroundColor(getColor(R.color.red));
                point_text.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

                RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

                // The guard keeps the balance at 0 or above; at 0 the dialog still opens and the
                // rows still swap below.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){

                    startActivity(intentDialog);
                    skip_Rl3.setVisibility(View.GONE);
                    fiftyxfifty_Rl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                }

                // After 1 s middle_threeanimCard3 shows the answer panel and binds card 4, and
                // then Continue is bound for the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard3();
                        middle_threeContinueTextPass3();
                    }
                }, 1000);

            }
        });

        // Card 3's correct answer (id 13). It charges nothing but needs a balance of at least 1;
        // otherwise only the dialog opens.
        card2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.correct();
                }
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);

                    card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point_text.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard3();
                            middle_threeContinueTextLike3();

                        }
                    }, 1000);
                }

            }
        });

        // Wrong answer on the card with id middle_three_textTopCard33, the same steps as card1's
        // handler.
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));

                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point_text.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

                RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skip_Rl3.setVisibility(View.GONE);
                    fiftyxfifty_Rl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard3();
                        middle_threeContinueTextPass3();
                    }
                }, 1000);

            }

        });

        // Wrong answer on the card with id middle_three_textTopCard43, the same steps again.
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));

                card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                point_text.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

                RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skip_Rl3.setVisibility(View.GONE);
                    fiftyxfifty_Rl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard3();
                        middle_threeContinueTextPass3();
                    }
                }, 1000);

            }

        });
    }

    /**
     * Binds card 4. textTopCard1 is id 14, textTopCard2 is id 44 and the correct card,
     * textTopCard3 is id 34 and textTopCard4 is id 24. This runs only from middle_threeanimCard3.
     */
    private void middle_threeCard4() {
        TextView textTopCard1 = findViewById(R.id.middle_three_textTopCard14);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard44);
        TextView textTopCard3 = findViewById(R.id.middle_three_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.middle_three_textTopCard24);

        TextView middle_threeFiftyXfifty4 = findViewById(R.id.middle_three_fiftyXfifty4);

        MotionLayout motionLayout4 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_iv1114 = findViewById(R.id.middle_three_iv1114);
        RelativeLayout middle_three_iv4 = findViewById(R.id.middle_three_iv4);
        TextView answer_question4 = findViewById(R.id.middle_three_answer_quasion4);
        TextView middle_three_continue_text4 = findViewById(R.id.middle_three_continue_text4);
        TextView correct_answer4 = findViewById(R.id.middle_three_correct_answer4);
        RelativeLayout middle_three_interesting_fact4 = findViewById(R.id.middle_three_interesting_fact4);

        ImageView middle_three_point4 = findViewById(R.id.middle_three_point4);

        // Card 4's answer panel views start hidden until middle_threeanimCard4 shows them.
        correct_answer4.setVisibility(View.INVISIBLE);
        middle_three_continue_text4.setVisibility(View.INVISIBLE);
        middle_three_interesting_fact4.setVisibility(View.INVISIBLE);

        // Fifty-fifty: the first press hides textTopCard1 and textTopCard3, the second reveals the
        // correct answer.
        middle_threeFiftyXfifty4.setOnClickListener(v -> middle_threeCard4Listener(textTopCard1, textTopCard3, middle_threeFiftyXfifty4, textTopCard4, textTopCard2, middle_three_point4, middle_three_continue_text4, answer_question4, middle_three_iv1114, middle_three_iv4, middle_three_interesting_fact4, correct_answer4, motionLayout4, v));
        // Wrong answer on card 4 (id 14): locks the cards, paints it red and card 44 green,
        // charges at most one, then takes the pass path.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cue plays first, so it sounds even when the tap ends with the dialog.
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // middle_three_card111 and middle_three_card11 hold card 4's normal skip and 50/50
                // rows; middle_three_card_111 and middle_three_card_11 hold its alternate rows.
                RelativeLayout middle_three_card111 = findViewById(R.id.middle_three_skip_rl4);
                RelativeLayout middle_three_card_111 = findViewById(R.id.middle_three_skip_rl14);

                RelativeLayout middle_three_card11 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
                RelativeLayout middle_three_card_11 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);

                // Example: counter 1 becomes 0, the dialog opens and card 4's alternate rows
                // appear; with counter 0 no charge is made but the dialog and the swap still
                // happen.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    middle_three_card111.setVisibility(View.GONE);
                    middle_three_card11.setVisibility(View.GONE);

                    middle_three_card_111.setVisibility(View.VISIBLE);
                    middle_three_card_11.setVisibility(View.VISIBLE);

                }
                // After 1 s card 4's answer panel appears, card 5 is bound, and Continue takes the
                // pass path.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard4();
                        middle_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Card 4's correct answer (id 44): free, but with a balance below 1 it only opens the
        // dialog and leaves the cards as they are.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.correct();
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard4();
                            middle_threeContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on the card with id middle_three_textTopCard34.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_card111 = findViewById(R.id.middle_three_skip_rl4);
                RelativeLayout middle_three_card_111 = findViewById(R.id.middle_three_skip_rl14);

                RelativeLayout middle_three_card11 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
                RelativeLayout middle_three_card_11 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    middle_three_card111.setVisibility(View.GONE);
                    middle_three_card11.setVisibility(View.GONE);

                    middle_three_card_111.setVisibility(View.VISIBLE);
                    middle_three_card_11.setVisibility(View.VISIBLE);

                }
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard4();
                        middle_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Wrong answer on the card with id middle_three_textTopCard24.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_card111 = findViewById(R.id.middle_three_skip_rl4);
                RelativeLayout middle_three_card_111 = findViewById(R.id.middle_three_skip_rl14);

                RelativeLayout middle_three_card11 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
                RelativeLayout middle_three_card_11 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    middle_three_card111.setVisibility(View.GONE);
                    middle_three_card11.setVisibility(View.GONE);

                    middle_three_card_111.setVisibility(View.VISIBLE);
                    middle_three_card_11.setVisibility(View.VISIBLE);

                }
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard4();
                        middle_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Card 4's skip: it pays one, locks the skip and the four answer cards, marks card 44 and the
     * point green, and follows the like path.
     */
    private void middle_threeSkip4() {

        TextView middle_three_skip4 = findViewById(R.id.middle_three_skip4);

        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard44);
        ImageView middle_three_point4 = findViewById(R.id.middle_three_point4);

        middle_three_skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout middle_three_card111 = findViewById(R.id.middle_three_skip_rl4);
                RelativeLayout middle_three_card_111 = findViewById(R.id.middle_three_skip_rl14);

                RelativeLayout middle_three_card11 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
                RelativeLayout middle_three_card_11 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);

                // With nothing left, a skip only opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 14, 24, 34 and 44 before the delay, so this tap cannot
                // be repeated.
                middle_three_skip4.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard14).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard24).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard34).setEnabled(false);
                textTopCard2.setEnabled(false);
                // A skip costs one from counter and saves it at once, then reveals the correct
                // answer and continues as if it had been answered correctly.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {

                    startActivity(intentDialog);

                    middle_three_card111.setVisibility(View.GONE);
                    middle_three_card11.setVisibility(View.GONE);

                    middle_three_card_111.setVisibility(View.VISIBLE);
                    middle_three_card_11.setVisibility(View.VISIBLE);

                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s, card 4's answer panel (which binds card 5), then the like Continue.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard4();
                        middle_threeContinueTextLike4();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Card 4's share button, the same capture and share as the other cards.
     */
    private void middle_threeScreen4() {

        ImageView middle_three_img_screen = findViewById(R.id.middle_three_img_screen);

        TextView middle_three_screen4 = findViewById(R.id.middle_three_screen4);

        middle_three_screen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                middle_three_img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
                ImageView middle_three_img111 = findViewById(R.id.middle_three_img111);

                Bitmap screen = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screen);
                motionLayout.draw(canvas);

                middle_three_img111.setImageBitmap(screen);

                // The same fixed name as every other share button, so the latest share always
                // overwrites the file.
                String name = "hello, help with the question.jpeg";

                Context context = getApplicationContext();

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + name);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        screen.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    }
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match a FileProvider in the manifest; otherwise
                    // getUriForFile throws and the catch below ends the share.
                    Uri photoURI = FileProvider.getUriForFile(context, "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // A failed write or share is printed and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Card 4's wrong-answer Continue: views whose ids end in 4, middle_three_rest3 now and pass3
     * 500 ms later.
     */
    private void middle_threeContinueTextPass4() {
        MotionLayout motionLayout4 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_iv1111 = findViewById(R.id.middle_three_iv1114);
        RelativeLayout middle_three_iv11 = findViewById(R.id.middle_three_iv4);
        TextView answer_question = findViewById(R.id.middle_three_answer_quasion4);
        TextView middle_three_continue_text = findViewById(R.id.middle_three_continue_text4);
        RelativeLayout middle_three_interesting_fact = findViewById(R.id.middle_three_interesting_fact4);

        middle_three_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                middle_three_iv1111.setVisibility(View.VISIBLE);
                middle_three_iv11.setVisibility(View.VISIBLE);

                middle_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                // Hiding Continue stops a second tap during the wait.
                middle_three_continue_text.setVisibility(View.INVISIBLE);
                middle_three_interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout4.transitionToState(R.id.middle_three_rest3);
                new Handler().postDelayed(() -> motionLayout4.transitionToState(R.id.middle_three_pass3), 500);
            }
        });
    }

    /**
     * Card 4's Continue after a correct answer or a skip: rest3 now and like3 500 ms later.
     */
    private void middle_threeContinueTextLike4() {
        MotionLayout motionLayout4 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_iv1111 = findViewById(R.id.middle_three_iv1114);
        RelativeLayout middle_three_iv11 = findViewById(R.id.middle_three_iv4);
        TextView answer_question = findViewById(R.id.middle_three_answer_quasion4);
        TextView middle_three_continue_text = findViewById(R.id.middle_three_continue_text4);
        RelativeLayout middle_three_interesting_fact = findViewById(R.id.middle_three_interesting_fact4);

        middle_three_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                middle_three_iv1111.setVisibility(View.VISIBLE);
                middle_three_iv11.setVisibility(View.VISIBLE);

                middle_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                middle_three_continue_text.setVisibility(View.INVISIBLE);
                middle_three_interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout4.transitionToState(R.id.middle_three_rest3);
                new Handler().postDelayed(() -> motionLayout4.transitionToState(R.id.middle_three_like3), 500);
            }
        });
    }

    /**
     * Continue for card 3's 50/50 path. It first runs middle_threeanimCard3, which shows card 3's
     * answer panel and binds card 4, then sets Continue. The four row parameters receive, in
     * order, skip_rl3, fiftyXfifty_Rl3, skip_rl13 and fiftyXfifty_Rl13, so an empty balance hides
     * the first two and shows the last two.
     */
    public void middle_threeBindCardClick(TextView continueText, RelativeLayout middle_three_card1,
                                          RelativeLayout middle_three_card3_6, RelativeLayout middle_three_card3_7,
                                          RelativeLayout middle_three_card_4,
                                          TextView answerQuestion, RelativeLayout middle_three_iv111,
                                          RelativeLayout middle_three_iv, RelativeLayout interestingFact,
                                          TextView correctAnswer, MotionLayout motionLayout,
                                          Handler handler) {

        middle_threeanimCard3();

        continueText.setOnClickListener(view -> {

            if (counter < 1) {
                middle_three_card1.setVisibility(View.GONE);
                middle_three_card3_6.setVisibility(View.GONE);

                middle_three_card3_7.setVisibility(View.VISIBLE);
                middle_three_card_4.setVisibility(View.VISIBLE);
            }

            // The card views come back and the panel fades out, as on card 3's other Continue
            // paths.
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            middle_three_iv111.setVisibility(View.VISIBLE);
            middle_three_iv.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // Card 3's correct-answer text stays transparent from here on.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            // rest2 first; the next step follows 500 ms later.
            motionLayout.transitionToState(R.id.middle_three_rest2);

            // The 500 ms step is a MiddleHistoryOfOurEraThreeLike2Transition built with this
            // activity and the layout, posted through the Handler passed in from the 50/50 second
            // stage.
            handler.postDelayed(new MiddleHistoryOfOurEraThreeLike2Transition(this, motionLayout), 500);
        });
    }

    /**
     * Card 3's answer panel: state middle_three_answer2, the 30-to-14 sp question shrink over 400
     * ms, the fade-ins and hidden card views, then card 4 is bound.
     */
    private void middle_threeanimCard3() {
        MotionLayout motionLayout3 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_iv1113 = findViewById(R.id.middle_three_iv1113);
        RelativeLayout middle_three_iv3 = findViewById(R.id.middle_three_iv3);
        TextView answer_question3 = findViewById(R.id.middle_three_answer_quasion3);
        TextView middle_three_continue_text3 = findViewById(R.id.middle_three_continue_text3);
        TextView correct_answer3 = findViewById(R.id.middle_three_correct_answer3);
        RelativeLayout interesting_fact3 = findViewById(R.id.middle_three_interesting_fact3);

        motionLayout3.transitionToState(R.id.middle_three_answer2);
        answer_question3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textSizeAnim3 = ValueAnimator.ofFloat(30, 14);
        textSizeAnim3.setDuration(400);
        textSizeAnim3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_question3.setTextSize(animatedValue);
            }
        });
        textSizeAnim3.start();
        correct_answer3.setVisibility(View.VISIBLE);
        correct_answer3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_three_iv1113.setVisibility(View.INVISIBLE);
        middle_three_iv3.setVisibility(View.INVISIBLE);
        middle_three_continue_text3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_three_continue_text3.setVisibility(View.VISIBLE);
        interesting_fact3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact3.setVisibility(View.VISIBLE);

        // Card 4's answer, share and skip listeners are set here and nowhere else.
        middle_threeCard4();
        middle_threeScreen4();
        middle_threeSkip4();
    }

    /**
     * Spends one use to unlock the reveal for card 4. The skip captions are hidden only when a use
     * is spent.
     */
    public void middle_threeCard4Listener(TextView skip_text_top, TextView skip_text_bottom, TextView middle_three_correct_answer4, TextView middle_three_skip4, TextView middle_three_fiftyXfifty4, ImageView imageViewPoin, TextView textTopCard, TextView textBottomImage, RelativeLayout middle_three_iv11, RelativeLayout middle_three_iv12, RelativeLayout middle_three_iv13, TextView middle_three_interesting_fact_text4, MotionLayout motionLayout, View view) {
        // Card 4's rows, passed on to the reveal stage. The parameter names do not match what
        // middle_threeCard4 passes: skip_text_top and skip_text_bottom receive cards 14 and 34,
        // middle_three_correct_answer4 receives the 50/50 button, middle_three_skip4 receives card
        // 24, and middle_three_fiftyXfifty4 receives the correct card 44.
        RelativeLayout middle_three_skip_rl4 = findViewById(R.id.middle_three_skip_rl4);
        RelativeLayout middle_three_skip_rl14 = findViewById(R.id.middle_three_skip_rl14);
        RelativeLayout middle_three_fiftyXfifty_Rl4 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
        RelativeLayout middle_three_fiftyXfifty_Rl14 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);
        // With an empty balance only the dialog opens; no card is hidden and the listener stays,
        // so the next press tries again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides answer cards 14 and 34, two wrong answers.
            skip_text_top.setVisibility(View.INVISIBLE);
            skip_text_bottom.setVisibility(View.INVISIBLE);
            // Example: counter 2 becomes 1; counter 1 becomes 0 and the dialog opens, and the rows
            // wait for the second stage.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Rebinds the 50/50 button, passed in as middle_three_correct_answer4, to
            // middle_threeCard4Reveal for the second press.
            middle_three_correct_answer4.setOnClickListener(v -> middle_threeCard4Reveal(middle_three_skip_rl4, middle_three_skip_rl14, middle_three_fiftyXfifty_Rl4, middle_three_fiftyXfifty_Rl14, middle_three_skip4, middle_three_fiftyXfifty4, imageViewPoin, textTopCard, textBottomImage, middle_three_iv11, middle_three_iv12, middle_three_iv13, middle_three_interesting_fact_text4, motionLayout, v));
        }
    }

    /**
     * Second press of card 4's 50/50, with no charge. middle_three_skip4 here is answer card 24,
     * hidden as the last wrong answer, and middle_three_fiftyXfifty4 is card 44, painted green as
     * the correct one.
     */
    public void middle_threeCard4Reveal(RelativeLayout middle_three_skip_rl4, RelativeLayout middle_three_skip_rl14, RelativeLayout middle_three_fiftyXfifty_Rl4, RelativeLayout middle_three_fiftyXfifty_Rl14, TextView middle_three_skip4, TextView middle_three_fiftyXfifty4, ImageView imageViewPoin, TextView textTopCard, TextView textBottomImage, RelativeLayout middle_three_iv11, RelativeLayout middle_three_iv12, RelativeLayout middle_three_iv13, TextView middle_three_interesting_fact_text4, MotionLayout motionLayout, View view) {
        if (counter < 1) {
            middle_three_skip_rl4.setVisibility(View.GONE);
            middle_three_fiftyXfifty_Rl4.setVisibility(View.GONE);
            middle_three_skip_rl14.setVisibility(View.VISIBLE);
            middle_three_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
        }
        middle_three_skip4.setVisibility(View.INVISIBLE);
        middle_three_fiftyXfifty4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        middle_three_fiftyXfifty4.setBackgroundColor(getColor(R.color.green1));
        imageViewPoin.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The same Handler is passed on for the 500 ms step after Continue.
        Handler handler = new Handler();
        handler.postDelayed(() -> middle_threeCard4Animate(textTopCard, middle_three_skip_rl4, middle_three_fiftyXfifty_Rl4, middle_three_skip_rl14, middle_three_fiftyXfifty_Rl14, textBottomImage, middle_three_iv11, middle_three_iv12, middle_three_iv13, middle_three_interesting_fact_text4, motionLayout, handler), 1000);
    }

    /**
     * Shows card 4's answer panel, which binds card 5, and binds Continue. textTopCard is card 4's
     * Continue view, textBottomImage its question text, middle_three_iv11 and middle_three_iv12
     * its card views, middle_three_iv13 its fact panel and middle_three_interesting_fact_text4 its
     * correct-answer text, as middle_threeCard4 passes them.
     */
    public void middle_threeCard4Animate(TextView textTopCard, RelativeLayout middle_three_skip_rl4, RelativeLayout middle_three_fiftyXfifty_Rl4, RelativeLayout middle_three_skip_rl14, RelativeLayout middle_three_fiftyXfifty_Rl14, TextView textBottomImage, RelativeLayout middle_three_iv11, RelativeLayout middle_three_iv12, RelativeLayout middle_three_iv13, TextView middle_three_interesting_fact_text4, MotionLayout motionLayout, Handler handler) {
        middle_threeanimCard4();
        textTopCard.setOnClickListener(v -> {
            // Swaps card 4's rows if the balance is still empty at Continue time.
            if (counter < 1) {
                middle_three_skip_rl4.setVisibility(View.GONE);
                middle_three_fiftyXfifty_Rl4.setVisibility(View.GONE);
                middle_three_skip_rl14.setVisibility(View.VISIBLE);
                middle_three_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            }
            textBottomImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            middle_three_iv11.setVisibility(View.VISIBLE);
            middle_three_iv12.setVisibility(View.VISIBLE);
            middle_three_iv13.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            textTopCard.setVisibility(View.INVISIBLE);
            middle_three_iv13.setVisibility(View.INVISIBLE);
            // Card 4's correct-answer text turns transparent and stays so.
            middle_three_interesting_fact_text4.setTextColor(Color.TRANSPARENT);
            // rest3 now and like3 500 ms later through the shared Handler.
            motionLayout.transitionToState(R.id.middle_three_rest3);
            handler.postDelayed(new Runnable() {
                public void run() {
                    motionLayout.transitionToState(R.id.middle_three_like3);
                }
            }, 500);
        });
    }

    /**
     * Card 4's answer panel, state middle_three_answer3, followed by the binding of card 5.
     */
    private void middle_threeanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_rl4 = findViewById(R.id.middle_three_iv1114);
        RelativeLayout middle_three_iv4 = findViewById(R.id.middle_three_iv4);
        TextView middle_three_answer_quasion4 = findViewById(R.id.middle_three_answer_quasion4);
        TextView middle_three_continue_text4 = findViewById(R.id.middle_three_continue_text4);
        TextView middle_three_correct_answer4 = findViewById(R.id.middle_three_correct_answer4);
        RelativeLayout middle_three_interesting_fact4 = findViewById(R.id.middle_three_interesting_fact4);
        motionLayout.transitionToState(R.id.middle_three_answer3);
        Animation middle_three_askText = AnimationUtils.loadAnimation(this, R.anim.text_up);
        middle_three_answer_quasion4.startAnimation(middle_three_askText);
        // The boxed Float values unbox when passed to ofFloat.
        Float from = 30F;
        Float to = 14F;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                Float animatedValue = (Float) animation.getAnimatedValue();
                middle_three_answer_quasion4.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();
        Animation middle_three_correctAnswer = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        middle_three_correct_answer4.setVisibility(View.VISIBLE);
        middle_three_correct_answer4.startAnimation(middle_three_correctAnswer);
        middle_three_rl4.setVisibility(View.INVISIBLE);
        middle_three_iv4.setVisibility(View.INVISIBLE);
        Animation middle_three_continueText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        middle_three_continue_text4.startAnimation(middle_three_continueText);
        middle_three_continue_text4.setVisibility(View.VISIBLE);
        Animation middle_three_interestingText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        middle_three_interesting_fact4.startAnimation(middle_three_interestingText);
        middle_three_interesting_fact4.setVisibility(View.VISIBLE);
        // Card 5's answer, share and skip listeners are set here and nowhere else.
        middle_threeCard5();
        middle_threeScreen5();
        middle_threeSkip5();
    }

    /**
     * Card 5's wrong-answer Continue: views whose ids end in 5, middle_three_rest4 now and pass4
     * 500 ms later.
     */
    private void middle_threeContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_rl5 = findViewById(R.id.middle_three_iv1115);
        RelativeLayout middle_three_iv5 = findViewById(R.id.middle_three_iv5);
        TextView middle_three_answer_quasion5 = findViewById(R.id.middle_three_answer_quasion5);
        TextView middle_three_continue_text5 = findViewById(R.id.middle_three_continue_text5);
        RelativeLayout middle_three_interesting_fact5 = findViewById(R.id.middle_three_interesting_fact5);
        middle_three_continue_text5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Animation middle_three_askText = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern);
                middle_three_answer_quasion5.startAnimation(middle_three_askText);
                middle_three_rl5.setVisibility(View.VISIBLE);
                middle_three_iv5.setVisibility(View.VISIBLE);
                Animation middle_three_interestingText = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                middle_three_interesting_fact5.startAnimation(middle_three_interestingText);
                middle_three_continue_text5.setVisibility(View.INVISIBLE);
                middle_three_interesting_fact5.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_three_rest4);
                // A new Handler for each tap; it posts on the main thread.
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_pass4), 500);
            }
        });
    }

    /**
     * Card 5's Continue after a correct answer or a skip: rest4, then like4.
     */
    private void middle_threeContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_rl5 = findViewById(R.id.middle_three_iv1115);
        RelativeLayout middle_three_iv5 = findViewById(R.id.middle_three_iv5);
        TextView middle_three_answer_quasion5 = findViewById(R.id.middle_three_answer_quasion5);
        TextView middle_three_continue_text5 = findViewById(R.id.middle_three_continue_text5);
        RelativeLayout middle_three_interesting_fact5 = findViewById(R.id.middle_three_interesting_fact5);
        middle_three_continue_text5.setOnClickListener(view -> {
            Animation middle_three_askText = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            middle_three_answer_quasion5.startAnimation(middle_three_askText);
            middle_three_rl5.setVisibility(View.VISIBLE);
            middle_three_iv5.setVisibility(View.VISIBLE);
            Animation middle_three_interestingText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            middle_three_interesting_fact5.startAnimation(middle_three_interestingText);
            middle_three_continue_text5.setVisibility(View.INVISIBLE);
            middle_three_interesting_fact5.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_three_rest4);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like4), 500);
        });
    }

    /**
     * Skipping card 5 spends one use per tap; with no use left it only opens the dialog.
     */
    private void middle_threeSkip5() {
        // The local named middle_three_fiftyXfifty5 is answer card id middle_three_textTopCard45,
        // the correct card, not the 50/50 button.
        TextView middle_three_skip5 = findViewById(R.id.middle_three_skip5);
        TextView middle_three_fiftyXfifty5 = findViewById(R.id.middle_three_textTopCard45);
        ImageView middle_three_point5 = findViewById(R.id.middle_three_point5);
        middle_three_skip5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                RelativeLayout middle_three_skip_rl5 = findViewById(R.id.middle_three_skip_rl5);
                RelativeLayout middle_three_skip_rl15 = findViewById(R.id.middle_three_skip_rl15);
                RelativeLayout middle_three_fiftyXfifty_Rl5 = findViewById(R.id.middle_three_fiftyXfifty_Rl5);
                RelativeLayout middle_three_fiftyXfifty_Rl15 = findViewById(R.id.middle_three_fiftyXfifty_Rl15);
                // With an empty balance only the dialog opens: nothing is locked or charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and answer cards 15, 25, 35 and 45 before the delay.
                middle_three_skip5.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard15).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard25).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard35).setEnabled(false);
                middle_three_fiftyXfifty5.setEnabled(false);
                // Example: counter 1 becomes 0, the dialog opens and card 5's rows swap, and the
                // skip still completes.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl5.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    middle_three_skip_rl15.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                middle_three_fiftyXfifty5.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                middle_three_fiftyXfifty5.setBackgroundColor(getColor(R.color.green1));
                middle_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1 s, card 5's answer panel (which binds card 6) and the like Continue.
                Handler fiftyXfifty5AnimHandler = new Handler();
                fiftyXfifty5AnimHandler.postDelayed(() -> {
                    middle_threeanimCard5();
                    middle_threeContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Card 5's share button, with the same capture and fixed file as the others.
     */
    private void middle_threeScreen5() {
        ImageView middle_three_img_screen = findViewById(R.id.middle_three_img_screen);
        TextView middle_three_screen5 = findViewById(R.id.middle_three_screen5);
        middle_three_screen5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Animation middle_three_screenAnim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim);
                middle_three_img_screen.startAnimation(middle_three_screenAnim);
                MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
                ImageView image1 = findViewById(R.id.middle_three_img111);
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                motionLayout.draw(c);
                image1.setImageBitmap(b);
                // Declared outside the try but only used inside it.
                File filesDir = null;
                try {
                    filesDir = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question" + ".jpeg");
                    try (FileOutputStream fos = new FileOutputStream(filesDir)) {
                        // bitmap is the same object as b.
                        Bitmap bitmap = b;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    filesDir.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", filesDir);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // A failed write or share is printed and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

  /**
   * Binds card 5. textTopCard1 is id 15, textTopCard2 is id 45 and the correct card, textTopCard3
   * is id 35 and textTopCard4 is id 25. The whole 50/50 flow, including its Continue, is nested
   * inline.
   */
  private void middle_threeCard5() {
        TextView textTopCard1 = findViewById(R.id.middle_three_textTopCard15);

        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard45);
        TextView textTopCard3 = findViewById(R.id.middle_three_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.middle_three_textTopCard25);

        TextView middle_three_fiftyXfifty5 = findViewById(R.id.middle_three_fiftyXfifty5);

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_three_iv5);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_three_continue_text5);
        TextView middle_three_correct_answer5 = findViewById(R.id.middle_three_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact5);
        ImageView point = findViewById(R.id.middle_three_point5);

        // Card 5's answer panel views start hidden until middle_threeanimCard5 shows them.
        middle_three_correct_answer5.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50: the first tap hides two wrong answers, the second tap hides the last wrong one and marks the right one
        middle_three_fiftyXfifty5.setOnClickListener(v -> {

            RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl5);
            RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl15);
            RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl5);
            RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl15);

            // counter is the stored balance that pays for hints and wrong answers. Below 1,
            // intentDialog opens instead of using the hint, and cards 1 and 3 stay shown.
            if (counter < 1){
                startActivity(intentDialog);
            }else {
                // Hides cards 15 and 35, two wrong answers.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1; counter 1 becomes 0 and the dialog opens, while
                // the rows stay until the second stage.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);

                }

                // Second stage, no charge: swaps the rows if the balance is empty, hides card 25,
                // marks card 45 and the point green, and after 1 s shows the panel and binds
                // Continue.
                middle_three_fiftyXfifty5.setOnClickListener(v1 -> {
                    if (counter < 1){

                        skip_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip_rlC.setVisibility(View.VISIBLE);
                        fifty_rlC.setVisibility(View.VISIBLE);

                    }
                    textTopCard4.setVisibility(View.INVISIBLE);

                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.press_red);
                    textTopCard2.startAnimation(animation);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This one Handler serves both the 1 s step and the later 500 ms step.
                    Handler mLogicTopCard2 = new Handler();
                    mLogicTopCard2.postDelayed(() -> {

                        middle_threeanimCard5();

                        // Continue for the 50/50 path replaces any earlier binding, and swaps the
                        // rows again if the balance is still empty.
                        continue_text.setOnClickListener(v2 -> {

                            if (counter < 1){

                                skip_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip_rlC.setVisibility(View.VISIBLE);
                                fifty_rlC.setVisibility(View.VISIBLE);

                            }
                            Animation a10 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(a10);

                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);

                            Animation a11 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
                            interestingFact.startAnimation(a11);

                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Card 5's correct-answer text turns transparent and stays so.
                            middle_three_correct_answer5.setTextColor(Color.TRANSPARENT);

                            // Moves to the rest state first. The jump to the like state follows
                            // 500 ms later, once rest4 has run.
                            motionLayout.transitionToState(R.id.middle_three_rest4);

                            mLogicTopCard2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // getTransition looks the transition up by id in the layout's
                                    // MotionScene; this is the only place in the class that
                                    // changes a transition's duration.
                                    Transition transition = motionLayout.getTransition(R.id.middle_three_transition4);
                                    // A duration of 1 ms makes the rest4-to-pass4 transition
                                    // effectively instant. The value stays on this transition for
                                    // any later use of it.
                                    transition.setDuration(1);

                                    motionLayout.transitionToState(R.id.middle_three_like4);
                                }
                            }, 500);

                        });

                    }, 1000);

                });

            }

        });

        // Wrong answer on card 5 (id 15), held in a named listener and attached below.
        View.OnClickListener answer1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard1.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                // Card 5's point turns red on any wrong answer.
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl5);
                RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl15);
                RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl5);
                RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl15);

                // The > 0 guard keeps the balance from going negative; at 0 the dialog still opens
                // below.
                if (counter > 0){
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rlC.setVisibility(View.VISIBLE);
                    fifty_rlC.setVisibility(View.VISIBLE);
                }

                // After 1 s card 5's answer panel shows, card 6 is bound, and Continue takes the
                // pass path.
                Handler mLogicTopCard12 = new Handler();
                mLogicTopCard12.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard5();
                        middle_threeContinueTextPass5();
                    }
                }, 1000);

            }
        };
        textTopCard1.setOnClickListener(answer1);

        // Card 5's correct answer (id 45): free, but only with a balance of at least 1.
        View.OnClickListener answer2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(sound_correct == 1){
                    MusicService.correct();
                }

                // Below 1 the tap only opens the dialog and the cards stay enabled.
                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation a = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(a);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler mLogicTopCard2 = new Handler();
                    mLogicTopCard2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard5();
                            middle_threeContinueTextLike5();
                        }
                    }, 1000);
                }

            }
        };
        textTopCard2.setOnClickListener(answer2);

        // Wrong answer on card 35, with the same steps as answer1.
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
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl5);
                RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl15);
                RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl5);
                RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl15);

                if (counter > 0){
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1){
                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rlC.setVisibility(View.VISIBLE);
                    fifty_rlC.setVisibility(View.VISIBLE);

                }

                Handler mLogicTopCard13 = new Handler();
                mLogicTopCard13.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard5();
                        middle_threeContinueTextPass5();
                    }
                }, 1000);

            }
        });

        // Wrong answer on card 25, with the same steps.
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
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl5);
                RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl15);
                RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl5);
                RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl15);

                if (counter > 0){
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rlC.setVisibility(View.VISIBLE);
                    fifty_rlC.setVisibility(View.VISIBLE);
                }

                Handler mLogicTopCard14 = new Handler();
                mLogicTopCard14.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard5();

                        middle_threeContinueTextPass5();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Card 5's answer panel: state middle_three_answer4, the question shrink and the fade-ins,
     * then card 6 is bound.
     */
    private void middle_threeanimCard5() {

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_three_iv5);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_three_continue_text5);
        TextView middle_three_correct_answer5 = findViewById(R.id.middle_three_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact5);

        motionLayout.transitionToState(R.id.middle_three_answer4);

        Animation a3 = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(a3);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f); // can take float values

        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float a = (Float) valueAnimator.getAnimatedValue();
                // Text size runs from 30 sp at the start to 14 sp at the end.
                answer_quasion.setTextSize(a);

            }
        });
        valueAnimator.start();

        middle_three_correct_answer5.setVisibility(View.VISIBLE);
        Animation a4 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        middle_three_correct_answer5.startAnimation(a4);

        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Card 6's answer, share and skip listeners are set here and nowhere else.
        middle_threeCard6();

        middle_threeScreen6();

        middle_threeSkip6();

    }

    /**
     * Card 6's wrong-answer Continue: views whose ids end in 6, middle_three_rest5 now and pass5
     * 500 ms later.
     */
    private void middle_threeContinueTextPass6() {

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1116);
        RelativeLayout iv = findViewById(R.id.middle_three_iv6);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_three_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation a10 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(a10);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation a11 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(a11);

                // Hiding Continue stops a second tap during the wait.
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.middle_three_rest5);

                Handler mRest5 = new Handler();
                mRest5.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.middle_three_pass5);
                }, 500);

            }
        });
    }

    /**
     * Card 6's Continue after a correct answer or a skip: rest5, then like5.
     */
    private void middle_threeContinueTextLike6() {

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.middle_three_iv1116);
        RelativeLayout iv = findViewById(R.id.middle_three_iv6);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_three_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact6);

        continue_text.setOnClickListener(v -> {

            Animation a10 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(a10);

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            Animation a11 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(a11);

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_three_rest5);

            Handler mRest5 = new Handler();
            mRest5.postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_three_like5);
            }, 500);

        });
    }

    /**
     * Card 6's skip; the card marked correct is textTopCard2, id middle_three_textTopCard16.
     */
    private void middle_threeSkip6() {

        TextView skip = findViewById(R.id.middle_three_skip6);

        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard16);

        ImageView point = findViewById(R.id.middle_three_point6);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl= findViewById(R.id.middle_three_skip_rl6);
                RelativeLayout skip_rlC= findViewById(R.id.middle_three_skip_rl16);
                RelativeLayout fifty_rl= findViewById(R.id.middle_three_fiftyXfifty_Rl6);
                RelativeLayout fifty_rlC= findViewById(R.id.middle_three_fiftyXfifty_Rl16);

                // With the balance below 1, the skip only opens the dialog and takes nothing.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 16, 26, 36 and 46.
                skip.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard26).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard36).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard46).setEnabled(false);
                // Example: counter 1 becomes 0, the dialog opens and card 6's rows swap, and the
                // skip still completes.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rlC.setVisibility(View.VISIBLE);
                    fifty_rlC.setVisibility(View.VISIBLE);
                }

                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard2.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s, card 6's answer panel (which binds card 7) and the like Continue.
                Handler mLogicTopCard2 = new Handler();
                mLogicTopCard2.postDelayed(() -> {

                    middle_threeanimCard6();
                    middle_threeContinueTextLike6();
                }, 1000);
            }
        });

    }

    //screen
    private void middle_threeScreen6(){
        // Card 6's share button. The ImageView named imaimgScreen_left_bg is
        // middle_three_img_screen, the view every share button animates.
        ImageView imaimgScreen_left_bg = findViewById(R.id.middle_three_img_screen);
        TextView screen = findViewById(R.id.middle_three_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen_anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim);
                imaimgScreen_left_bg.startAnimation(screen_anim);

                MotionLayout motionLayout2 = findViewById(R.id.middle_three_motionLayout);
                ImageView img111 = findViewById(R.id.middle_three_img111);

                // The capture is the size of the MotionLayout and is shown in middle_three_img111.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout2.getWidth(), motionLayout2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout2.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question" + ".jpeg"
                    );
                    try (FileOutputStream fileOutputStream = new FileOutputStream(mFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // Readable by everyone; shared through the FileProvider URI.
                    mFile.setReadable(true, false);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                } catch (Exception e) {
                    // A failed write or share is printed and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    //---------------------card6-------------------
    private void middle_threeCard6(){
        // Binds card 6. textTopCard1 is id 26, textTopCard2 is id 16 and the correct card,
        // textTopCard3 is id 36 and textTopCard4 is id 46.
        TextView textTopCard1 = findViewById(R.id.middle_three_textTopCard26);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard16);
        TextView textTopCard3 = findViewById(R.id.middle_three_textTopCard36);
        TextView textTopCard4 = findViewById(R.id.middle_three_textTopCard46);

        TextView fiftyXfifty6 = findViewById(R.id.middle_three_fiftyXfifty6);

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);

        RelativeLayout iv1111 = findViewById(R.id.middle_three_iv1116);
        RelativeLayout iv1 = findViewById(R.id.middle_three_iv6);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_three_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer6);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact6);
        ImageView point = findViewById(R.id.middle_three_point6);

        // Card 6's answer panel views start hidden until middle_threeanimCard6 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50 hint: hides two wrong answers and costs one point
        fiftyXfifty6.setOnClickListener(v -> {
            // Card 6's rows, found on each tap; the second stage captures those of the successful
            // first tap.
            RelativeLayout skip_rl6 = findViewById(R.id.middle_three_skip_rl6);
            RelativeLayout skip_rl16 = findViewById(R.id.middle_three_skip_rl16);

            RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_three_fiftyXfifty_Rl6);
            RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_three_fiftyXfifty_Rl16);

            // The 50/50 costs one unit of counter. With nothing left it opens intentDialog, hides
            // no card and leaves the listener unchanged, so the next tap tries to charge again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides cards 26 and 36, two wrong answers.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1; counter 1 becomes 0 and the dialog opens, with the
                // rows left for the second stage.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Second stage, no charge: swaps the rows if the balance is empty, hides card 46
                // and marks card 16 green.
                fiftyXfifty6.setOnClickListener(v112 -> {
                    if (counter < 1) {
                        skip_rl6.setVisibility(View.GONE);
                        fiftyXfifty_Rl6.setVisibility(View.GONE);

                        skip_rl16.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This Handler is used for the 1 s step and again for the 500 ms step after
                    // Continue.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_threeanimCard6();
                        // Continue for the 50/50 path, bound after card 6's answer panel has
                        // appeared and card 7 has been bound.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip_rl6.setVisibility(View.GONE);
                                fiftyXfifty_Rl6.setVisibility(View.GONE);

                                skip_rl16.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1111.setVisibility(View.VISIBLE);
                            iv1.setVisibility(View.VISIBLE);

                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // 0 is fully transparent as an ARGB int, so card 6's correct-answer
                            // text disappears.
                            correct_answer.setTextColor(0);
                            // rest5 now and like5 500 ms later.
                            motionLayout.transitionToState(R.id.middle_three_rest5);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.middle_three_like5);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong answer on card 6 (id 26): incorrect cue, all cards locked, red and green marks, at
        // most one charge, then the pass path.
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
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.middle_three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_three_skip_rl16);

                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_three_fiftyXfifty_Rl16);

                // The > 0 guard stops the charge at 0; the dialog and the swap below still run.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                // After 1 s card 6's answer panel shows and Continue takes the pass path.
                new Handler().postDelayed(() -> {
                    middle_threeanimCard6();
                    middle_threeContinueTextPass6();
                }, 1000);
            }
        });

        // Card 6's correct answer (id 16): free, but only with a balance of at least 1.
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

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        middle_threeanimCard6();
                        middle_threeContinueTextLike6();
                    }, 1000);
                }
            }});
        // Wrong answer on card 36, with the same steps as card 26.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.middle_three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_three_skip_rl16);

                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_three_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(() -> {
                    middle_threeanimCard6();
                    middle_threeContinueTextPass6();
                }, 1000);
            }
        });
        // Wrong answer on card 46, with the same steps.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.middle_three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_three_skip_rl16);

                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_three_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(() -> {
                    middle_threeanimCard6();
                    middle_threeContinueTextPass6();
                }, 1000);
            }
        });
    }
    //Animation settings - small text fade in
    private void middle_threeanimCard6() {
        // Card 6's answer panel: state middle_three_answer5, the 30-to-14 sp question shrink, the
        // fade-ins and hidden card views, then card 7 is bound.
        MotionLayout motionLayout1 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1111_ = findViewById(R.id.middle_three_iv1116);
        RelativeLayout iv_ = findViewById(R.id.middle_three_iv6);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_three_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer6);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact6);
        motionLayout1.transitionToState(R.id.middle_three_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        iv1111_.setVisibility(View.INVISIBLE);
        iv_.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 7's answer, share and skip listeners are set here and nowhere else.
        middle_threeCard7();
        middle_threeScreen7();
        middle_threeSkip7();
    }
    //---------pass continue text-----------------
    private void middle_threeContinueTextPass7(){
        // Card 7's wrong-answer Continue: views whose ids end in 7, middle_three_rest6 now and
        // pass6 500 ms later.
        MotionLayout motionLayout1 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1111_ = findViewById(R.id.middle_three_iv1117);
        RelativeLayout iv_ = findViewById(R.id.middle_three_iv7);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.middle_three_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1111_.setVisibility(View.VISIBLE);
                iv_.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout1.transitionToState(R.id.middle_three_rest6);
                new Handler().postDelayed(() -> motionLayout1.transitionToState(R.id.middle_three_pass6), 500);
            }
        });
    }
    //----------like continue text----------------------
    private void middle_threeContinueTextLike7(){
        // Card 7's Continue after a correct answer or a skip: rest6, then like6.
        MotionLayout motionLayout1 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1111_ = findViewById(R.id.middle_three_iv1117);
        RelativeLayout iv_ = findViewById(R.id.middle_three_iv7);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.middle_three_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact7);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1111_.setVisibility(View.VISIBLE);
            iv_.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout1.transitionToState(R.id.middle_three_rest6);
            new Handler().postDelayed(() -> motionLayout1.transitionToState(R.id.middle_three_like6), 500);
        });
    }

    /**
     * Card 7's skip; the card marked correct is textTopCard17.
     */
    private void middle_threeSkip7(){
        TextView skipButton7 = findViewById(R.id.middle_three_skip7);
        TextView textTopCard17 = findViewById(R.id.middle_three_textTopCard17);
        ImageView point7 = findViewById(R.id.middle_three_point7);
        skipButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
                RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
                // With an empty balance only the dialog opens; nothing is locked or charged.
                if (counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 17, 27, 37 and 47.
                skipButton7.setEnabled(false);
                textTopCard17.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard27).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard37).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard47).setEnabled(false);
                // Example: counter 1 becomes 0, the dialog opens and card 7's rows swap, and the
                // skip still completes.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(View.GONE);
                    fiftyXfifty_rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl17.setVisibility(View.VISIBLE);
                }
                textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                // getColor is called on the outer instance because this code runs inside an
                // anonymous listener.
                textTopCard17.setBackgroundColor(MiddleHistoryOfOurEraThree.this.getColor(R.color.green1));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1 s, card 7's answer panel (which binds card 8) and the like Continue.
                new Handler().postDelayed(() -> {
                    middle_threeanimCard7();
                    middle_threeContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Card 7's share button, with the same capture and fixed file as the others.
     */
    private void middle_threeScreen7() {
        ImageView imgAnim = findViewById(R.id.middle_three_img_screen);
        TextView screenButton7 = findViewById(R.id.middle_three_screen7);
        screenButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAnim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
                ImageView imgscreen = findViewById(R.id.middle_three_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imgscreen.setImageBitmap(bitmap);
                try {
                    // The application context supplies the cache directory; the chooser is still
                    // started from this activity.
                    Context context = getApplicationContext();
                    File fileBmp = new File(context.getExternalCacheDir(), File.separator + "hello, help with the question" + ".jpeg");
                    try (FileOutputStream fileOut = new FileOutputStream(fileBmp)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
                        fileOut.flush();
                    }
                    fileBmp.setReadable(true,false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider", fileBmp));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch (Exception e){
                    // A failed write or share is printed and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

        /**
         * Binds card 7. textTopCard27, textTopCard37 and textTopCard41 (id 47) are wrong answers;
         * textTopCard17 is the correct card.
         */
        private void middle_threeCard7() {
        TextView textTopCard27 = findViewById(R.id.middle_three_textTopCard27);
        TextView textTopCard17 = findViewById(R.id.middle_three_textTopCard17);
        TextView textTopCard37 = findViewById(R.id.middle_three_textTopCard37);
        TextView textTopCard41 = findViewById(R.id.middle_three_textTopCard47);
        TextView fiftyXfifty7 = findViewById(R.id.middle_three_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_three_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_three_iv7);
        TextView answer_quasion7 = findViewById(R.id.middle_three_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.middle_three_continue_text7);
        TextView correct_answer7 = findViewById(R.id.middle_three_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.middle_three_interesting_fact7);
        ImageView point7 = findViewById(R.id.middle_three_point7);
        // Card 7's answer panel views start hidden until middle_threeanimCard7 shows them.
        correct_answer7.setVisibility(View.INVISIBLE);
        continue_text7.setVisibility(View.INVISIBLE);
        interesting_fact7.setVisibility(View.INVISIBLE);
        //50x50: first tap hides two wrong answers
        fiftyXfifty7.setOnClickListener(v -> {
            // Card 7's rows, found on each 50/50 tap.
            RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
            RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
            // With nothing left, no card is hidden, no charge is made and the listener is not
            // replaced, so each further tap reopens the dialog.
            if (counter < 1) { startActivity(intentDialog); }
            else {
                // Hides cards 27 and 37, two wrong answers.
                textTopCard27.setVisibility(View.INVISIBLE);
                textTopCard37.setVisibility(View.INVISIBLE);
                // Example: counter 2 becomes 1; counter 1 becomes 0 and the dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter<1){ startActivity(intentDialog); }
                //Second tap hides the last wrong answer and shows the correct one
                fiftyXfifty7.setOnClickListener(v1 -> {
                    // The second stage charges nothing; this swap covers a balance that the first
                    // stage emptied.
                    if (counter < 1) {
                        skip_rl7.setVisibility(View.GONE);
                        fiftyXfifty_rl7.setVisibility(View.GONE);
                        skip_rl17.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl17.setVisibility(View.VISIBLE);
                    }
                    // Hides card 47, the last wrong answer, leaving card 17 alone.
                    textTopCard41.setVisibility(View.INVISIBLE);
                    textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard17.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The same Handler serves the 1 s step and the 500 ms step after Continue.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_threeanimCard7();
                        // Continue for card 7's 50/50 path, bound after the answer panel has
                        // appeared.
                        continue_text7.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip_rl7.setVisibility(View.GONE);
                                fiftyXfifty_rl7.setVisibility(View.GONE);
                                skip_rl17.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl17.setVisibility(View.VISIBLE);
                            }
                            answer_quasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv1117.setVisibility(View.VISIBLE);
                            iv7.setVisibility(View.VISIBLE);
                            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text7.setVisibility(View.INVISIBLE);
                            interesting_fact7.setVisibility(View.INVISIBLE);
                            // 0 is fully transparent as an ARGB int.
                            correct_answer7.setTextColor(0);
                            motionLayout.transitionToState(R.id.middle_three_rest6);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like6), 500);
                        });
                    }, 1000);
                });
            }
        });
        //Check Card-Top1
        View.OnClickListener topClick1 = v -> {
                 // topClick1: wrong answer on card 27, with the same steps as the other cards'
                 // wrong answers.
                 if (sound_correct==1) MusicService.incorrect();
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard41.setEnabled(false);
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard17.setBackgroundColor(getColor(R.color.green1));
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard27.setBackgroundColor(getColor(R.color.red));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
            RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
            // Charges only above 0, so the balance never drops below 0.
            if (counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            if(counter<1){
                startActivity(intentDialog);
                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_rl7.setVisibility(View.GONE);
                skip_rl17.setVisibility(View.VISIBLE);
                fiftyXfifty_rl17.setVisibility(View.VISIBLE);

            }
            // After 1 s card 7's answer panel shows and Continue takes the pass path.
            new Handler().postDelayed(() -> {
                middle_threeanimCard7();
                middle_threeContinueTextPass7();
            }, 1000);
        };
        textTopCard27.setOnClickListener(topClick1);
        //Check Card-Top2

        View.OnClickListener topClick2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // topClick2: card 7's correct answer (id 17), free but needing a balance of at
                // least 1.
                if (sound_correct==1) MusicService.correct();
                if (counter<1){ startActivity(intentDialog); }
                else {
                    textTopCard27.setEnabled(false);
                    textTopCard17.setEnabled(false);
                    textTopCard37.setEnabled(false);
                    textTopCard41.setEnabled(false);
                    textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard17.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard7();
                            middle_threeContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard17.setOnClickListener(topClick2);
        //Check Card-Top3
        textTopCard37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong answer on card 37.
                if (sound_correct==1) MusicService.incorrect();
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard41.setEnabled(false);
                textTopCard37.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard17.setBackgroundColor(getColor(R.color.green1));
                textTopCard37.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard37.setBackgroundColor(getColor(R.color.red));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
                RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(View.GONE);
                    fiftyXfifty_rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl17.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard7();
                        middle_threeContinueTextPass7();
                            }
                }, 1000);
            }
        });
        //Check Card-Top4
        textTopCard41.setOnClickListener(v -> {
            // Wrong answer on card 47, held in textTopCard41.
            if (sound_correct==1) MusicService.incorrect();
            textTopCard27.setEnabled(false);
            textTopCard17.setEnabled(false);
            textTopCard37.setEnabled(false);
            textTopCard41.setEnabled(false);
            textTopCard41.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard17.setBackgroundColor(getColor(R.color.green1));
            textTopCard41.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard41.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
            RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
            if (counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            if(counter<1){
                startActivity(intentDialog);
                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_rl7.setVisibility(View.GONE);
                skip_rl17.setVisibility(View.VISIBLE);
                fiftyXfifty_rl17.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_threeanimCard7();
                middle_threeContinueTextPass7();
            }, 1000);
        });
    }

    /**
     * Card 7's answer panel: state middle_three_answer6, the question shrink and the fade-ins,
     * then card 8 is bound.
     */
    private void middle_threeanimCard7(){
                    MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
                    RelativeLayout iv1117 = findViewById(R.id.middle_three_iv1117);
                    RelativeLayout iv7 = findViewById(R.id.middle_three_iv7);
                    TextView answer_quasion7 = findViewById(R.id.middle_three_answer_quasion7);
                    TextView continue_text7 = findViewById(R.id.middle_three_continue_text7);
                    TextView correct_answer7 = findViewById(R.id.middle_three_correct_answer7);
                    RelativeLayout interesting_fact7 = findViewById(R.id.middle_three_interesting_fact7);
                    motionLayout.transitionToState(R.id.middle_three_answer6);
                    answer_quasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up));
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
                    valueAnimator.setDuration(400);
                    // The animated value is cast to float and used as the text size in sp.
                    valueAnimator.addUpdateListener(animation -> answer_quasion7.setTextSize((float) animation.getAnimatedValue()));
                    valueAnimator.start();
                    correct_answer7.setVisibility(View.VISIBLE);
                    correct_answer7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
                    iv1117.setVisibility(View.INVISIBLE);
                    iv7.setVisibility(View.INVISIBLE);
                    continue_text7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
                    continue_text7.setVisibility(View.VISIBLE);
                    interesting_fact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
                    interesting_fact7.setVisibility(View.VISIBLE);
                    // Card 8's answer, share and skip listeners are set here and nowhere else.
                    middle_threeCard8();
                    middle_threeScreen8();
                    middle_threeSkip8();
    }

    /**
     * Card 8's wrong-answer Continue: views whose ids end in 8, middle_three_rest7 now and pass7
     * 500 ms later.
     */
    private void middle_threeContinueTextPass8(){
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.middle_three_iv1118);
        RelativeLayout iv8 = findViewById(R.id.middle_three_iv8);
        TextView answer_quasion8 = findViewById(R.id.middle_three_answer_quasion8);
        TextView continue_text8 = findViewById(R.id.middle_three_continue_text8);
        RelativeLayout interesting_fact8 = findViewById(R.id.middle_three_interesting_fact8);
        continue_text8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1118.setVisibility(View.VISIBLE);
                iv8.setVisibility(View.VISIBLE);
                interesting_fact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text8.setVisibility(View.INVISIBLE);
                interesting_fact8.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_three_rest7);
                new Handler().postDelayed(() -> {
                   motionLayout.transitionToState(R.id.middle_three_pass7);
                }, 500);
            }
        });
    }

    /**
     * Card 8's Continue after a correct answer or a skip: rest7, then like7.
     */
    private void middle_threeContinueTextLike8(){

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.middle_three_iv1118);
        RelativeLayout iv8 = findViewById(R.id.middle_three_iv8);
        TextView answerQuestion8 = findViewById(R.id.middle_three_answer_quasion8);
        TextView continueText8 = findViewById(R.id.middle_three_continue_text8);
        RelativeLayout interestingFact8 = findViewById(R.id.middle_three_interesting_fact8);

        continueText8.setOnClickListener(view ->{

            answerQuestion8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));

            iv1118.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);
            interestingFact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

            continueText8.setVisibility(View.INVISIBLE);
            interestingFact8.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_three_rest7);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like7), 500);
        });
    }
    /**
     * Card 8's skip; the card marked correct is textTopCard2, id middle_three_textTopCard28.
     */
    private void middle_threeSkip8(){

        TextView skip8 = findViewById(R.id.middle_three_skip8);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard28);
        ImageView point8 = findViewById(R.id.middle_three_point8);

        skip8.setOnClickListener(view ->{

            RelativeLayout skip_rl8 = findViewById(R.id.middle_three_skip_rl8);
            RelativeLayout skip_rl18 = findViewById(R.id.middle_three_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.middle_three_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.middle_three_fiftyXfifty_Rl18);

            // With an empty balance only the dialog opens.
            if (counter < 1){
                startActivity(intentDialog);
                return;
            }
            // Locks the skip and cards 18, 28, 38 and 48.
            skip8.setEnabled(false);
            findViewById(R.id.middle_three_textTopCard18).setEnabled(false);
            textTopCard2.setEnabled(false);
            findViewById(R.id.middle_three_textTopCard38).setEnabled(false);
            findViewById(R.id.middle_three_textTopCard48).setEnabled(false);
            // Example: counter 1 becomes 0, the dialog opens and card 8's rows swap, and the skip
            // still completes.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1){
                startActivity(intentDialog);
                skip_rl8.setVisibility(View.GONE);
                fiftyXfifty_Rl8.setVisibility(View.GONE);
                skip_rl18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

            // After 1 s, card 8's answer panel (which binds card 9) and the like Continue.
            Handler handler = new Handler();
            handler.postDelayed(() ->
                    {
                        middle_threeanimCard8();
                        middle_threeContinueTextLike8();
                    }
                    ,1000);
        });
    }
    /**
     * Card 8's share button, with the same capture and fixed file as the others.
     */
    private void middle_threeScreen8(){

        ImageView screenAnim = findViewById(R.id.middle_three_img_screen);

        TextView Screen8 = findViewById(R.id.middle_three_screen8);

        Screen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                screenAnim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
                ImageView img_111 = findViewById(R.id.middle_three_img111);
                // The bitmap is the MotionLayout's current size; at 4 bytes a pixel it can run to
                // several megabytes.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img_111.setImageBitmap(bitmap);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri imgUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, imgUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // A failed write or share is printed and dropped.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Binds card 8. textTopCard1 is id 18, textTopCard2 is id 28 and the correct card,
     * textTopCard3 is id 38 and textTopCard4 is id 48.
     */
    private void middle_threeCard8(){

        TextView textTopCard1 = findViewById(R.id.middle_three_textTopCard18);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard28);
        TextView textTopCard3 = findViewById(R.id.middle_three_textTopCard38);
        TextView textTopCard4 = findViewById(R.id.middle_three_textTopCard48);
        TextView fiftyXfifty8 = findViewById(R.id.middle_three_fiftyXfifty8);

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.middle_three_iv1118);
        RelativeLayout iv8 = findViewById(R.id.middle_three_iv8);
        TextView answerQuestion8 = findViewById(R.id.middle_three_answer_quasion8);
        TextView continueText8 = findViewById(R.id.middle_three_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.middle_three_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.middle_three_interesting_fact8);
        ImageView point8 = findViewById(R.id.middle_three_point8);

        // Card 8's answer panel views start hidden until middle_threeanimCard8 shows them.
        correctAnswer8.setVisibility(View.INVISIBLE);
        continueText8.setVisibility(View.INVISIBLE);
        interestingFact8.setVisibility(View.INVISIBLE);

        // First tap hides two wrong answers; a second tap hides the last wrong one and reveals the answer
        fiftyXfifty8.setOnClickListener(view ->{

            // Card 8's rows, found on each 50/50 tap.
            RelativeLayout skip_rl8 = findViewById(R.id.middle_three_skip_rl8);
            RelativeLayout skip_rl18 = findViewById(R.id.middle_three_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.middle_three_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.middle_three_fiftyXfifty_Rl18);
            // With no balance left, cards 1 and 3 stay shown and the dialog opens. The listener
            // is not replaced, so the next tap runs this same branch again.
            if (counter < 1){
                startActivity(intentDialog);
            }
            else{
                // Hides cards 18 and 38, two wrong answers.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1; counter 1 becomes 0 and the dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }

                // Second stage, no charge: swaps the rows if the balance is empty, hides card 48,
                // marks card 28 green.
                fiftyXfifty8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (counter < 1){
                            skip_rl8.setVisibility(View.GONE);
                            fiftyXfifty_Rl8.setVisibility(View.GONE);
                            skip_rl18.setVisibility(View.VISIBLE);
                            fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                        }

                        textTopCard4.setVisibility(View.INVISIBLE);
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // This Handler posts both the 1 s step and the 500 ms step.
                        Handler handler = new Handler();
                        handler.postDelayed(() ->
                                {
                                    middle_threeanimCard8();
                                    // Continue for card 8's 50/50 path: swaps the rows if still
                                    // empty, restores the card views and moves to rest7, then
                                    // like7.
                                    continueText8.setOnClickListener(view1 ->{

                                        if (counter < 1){
                                            skip_rl8.setVisibility(View.GONE);
                                            fiftyXfifty_Rl8.setVisibility(View.GONE);
                                            skip_rl18.setVisibility(View.VISIBLE);
                                            fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                                        }

                                        answerQuestion8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));

                                        iv1118.setVisibility(View.VISIBLE);
                                        iv8.setVisibility(View.VISIBLE);
                                        interestingFact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                                        continueText8.setVisibility(View.INVISIBLE);
                                        interestingFact8.setVisibility(View.INVISIBLE);
                                        // Card 8's correct-answer text turns transparent and stays
                                        // so.
                                        correctAnswer8.setTextColor(Color.TRANSPARENT);

                                        motionLayout.transitionToState(R.id.middle_three_rest7);

                                        handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like7), 500);
                                    });

                                }
                                ,1000);

                    }
                });
            }
        });

        // Wrong answer on card 8 (id 18).
        textTopCard1.setOnClickListener(view ->{

            if (sound_correct == 1){
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl8 = findViewById(R.id.middle_three_skip_rl8);
            RelativeLayout skip_rl18 = findViewById(R.id.middle_three_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.middle_three_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.middle_three_fiftyXfifty_Rl18);
            // Charges only above 0.
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                skip_rl8.setVisibility(View.GONE);
                fiftyXfifty_Rl8.setVisibility(View.GONE);
                skip_rl18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }

            // After 1 s card 8's answer panel shows and Continue takes the pass path.
            Handler handler = new Handler();
            handler.postDelayed(() ->
                    {
                        middle_threeanimCard8();
                        middle_threeContinueTextPass8();
                    }
                    ,1000);
        });

        // Card 8's correct answer (id 28): free, but needing a balance of at least 1.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.correct();
                }
                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                    textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            middle_threeanimCard8();
                            middle_threeContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on card 38.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl8 = findViewById(R.id.middle_three_skip_rl8);
                RelativeLayout skip_rl18 = findViewById(R.id.middle_three_skip_rl18);
                RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.middle_three_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.middle_three_fiftyXfifty_Rl18);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl8.setVisibility(View.GONE);
                    fiftyXfifty_Rl8.setVisibility(View.GONE);
                    skip_rl18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard8();
                        middle_threeContinueTextPass8();
                    }
                }, 1000);

            }
        });

        // Wrong answer on card 48.
        textTopCard4.setOnClickListener(view ->{

            if (sound_correct == 1){
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl8 = findViewById(R.id.middle_three_skip_rl8);
            RelativeLayout skip_rl18 = findViewById(R.id.middle_three_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.middle_three_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.middle_three_fiftyXfifty_Rl18);
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                skip_rl8.setVisibility(View.GONE);
                fiftyXfifty_Rl8.setVisibility(View.GONE);
                skip_rl18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() ->
                    {
                        middle_threeanimCard8();
                        middle_threeContinueTextPass8();
                    }
                    ,1000);
        });
    }
    /**
     * Card 8's answer panel: state middle_three_answer7, the question shrink and the fade-ins,
     * then card 9 is bound.
     */
    private void middle_threeanimCard8(){

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.middle_three_iv1118);
        RelativeLayout iv8 = findViewById(R.id.middle_three_iv8);
        TextView answerQuestion8 = findViewById(R.id.middle_three_answer_quasion8);
        TextView continueText8 = findViewById(R.id.middle_three_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.middle_three_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.middle_three_interesting_fact8);

        motionLayout.transitionToState(R.id.middle_three_answer7);

        answerQuestion8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up));

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation ->
                answerQuestion8.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();

        correctAnswer8.setVisibility(View.VISIBLE);

        correctAnswer8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));

        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);

        continueText8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueText8.setVisibility(View.VISIBLE);
        interestingFact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact8.setVisibility(View.VISIBLE);

        // Card 9's answer, share and skip listeners are set here and nowhere else.
        middle_threeCard9();
        middle_threeScreen9();
        middle_threeSkip9();
    }

    /**
     * Card 9's wrong-answer Continue: views whose ids end in 9, middle_three_rest8 now and pass8
     * 500 ms later.
     */
    private void middle_threeContinueTextPass9(){

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.middle_three_iv1119);
        RelativeLayout iv9 = findViewById(R.id.middle_three_iv9);
        TextView answerQuestion9 = findViewById(R.id.middle_three_answer_quasion9);
        TextView continueText9 = findViewById(R.id.middle_three_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.middle_three_interesting_fact9);

        continueText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answerQuestion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));

                iv1119.setVisibility(View.VISIBLE);
                iv9.setVisibility(View.VISIBLE);
                interestingFact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                continueText9.setVisibility(View.INVISIBLE);
                interestingFact9.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.middle_three_rest8);

                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_pass8), 500);
            }
        });
    }

    /**
     * Card 9's Continue after a correct answer or a skip: rest8, then like8.
     */
    private void middle_threeContinueTextLike9()
    {
        final MotionLayout motionLayout=findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1119=findViewById(R.id.middle_three_iv1119);
        RelativeLayout iv9=findViewById(R.id.middle_three_iv9);

        final TextView answerQuestion=findViewById(R.id.middle_three_answer_quasion9);

        final TextView continueText=findViewById(R.id.middle_three_continue_text9);
        final RelativeLayout interestingFact=findViewById(R.id.middle_three_interesting_fact9);

        continueText.setOnClickListener(e-> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1119.setVisibility(View.VISIBLE);
            iv9.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_three_rest8);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_three_like8);
            }, 500);
        });
    }

    /**
     * Card 9's skip; the card marked correct is textTopCard4, id middle_three_textTopCard49.
     */
    private void middle_threeSkip9()
    {
        TextView skip=findViewById(R.id.middle_three_skip9);
        final TextView textTopCard4=findViewById(R.id.middle_three_textTopCard49);
        ImageView point=findViewById(R.id.middle_three_point9);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
                RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
                RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);

                // With an empty balance only the dialog opens; nothing is locked or charged.
                if(counter<1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 19, 29, 39 and 49.
                skip.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard19).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard29).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard39).setEnabled(false);
                textTopCard4.setEnabled(false);
                // Skip charges one hint and counts as a correct answer: card 4 turns green and the
                // "like" continue path is used.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter<1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s, card 9's answer panel (which binds card 10) and the like Continue.
                new Handler().postDelayed(()->{
                    middle_threeanimCard9();
                    middle_threeContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Card 9's share button, with the same capture and fixed file as the others.
     */
    private void middle_threeScreen9()
    {
        TextView screen=findViewById(R.id.middle_three_screen9);
        final ImageView imgScreen=findViewById(R.id.middle_three_img_screen);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout=findViewById(R.id.middle_three_motionLayout);
                final ImageView income_image_file=findViewById(R.id.middle_three_img111);
                Bitmap bitmap=Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas=new Canvas(bitmap);
                motionLayout.draw(canvas);
                income_image_file.setImageBitmap(bitmap);

                try {
                    File file=new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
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
                } catch (Exception e) {
                    // A failed write or share is printed and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds card 9. textTopCard1 is id 19, textTopCard4 is id 49 and the correct card,
     * textTopCard3 is id 39 and textTopCard2 is id 29.
     */
    private void middle_threeCard9()
    {
        final TextView textTopCard1=findViewById(R.id.middle_three_textTopCard19);
        final TextView textTopCard4=findViewById(R.id.middle_three_textTopCard49);
        final TextView textTopCard3=findViewById(R.id.middle_three_textTopCard39);
        final TextView textTopCard2=findViewById(R.id.middle_three_textTopCard29);

        final TextView fiftyXfifty=findViewById(R.id.middle_three_fiftyXfifty9);

        final MotionLayout motionLayout=findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1119=findViewById(R.id.middle_three_iv1119);
        RelativeLayout iv9=findViewById(R.id.middle_three_iv9);

        final TextView answerQuestion=findViewById(R.id.middle_three_answer_quasion9);

        final TextView textView=findViewById(R.id.middle_three_continue_text9);
        final TextView textViewCorrectAnswer=findViewById(R.id.middle_three_correct_answer9);
        RelativeLayout interestingFact=findViewById(R.id.middle_three_interesting_fact9);

        final ImageView points=findViewById(R.id.middle_three_point9);

        // Card 9's answer panel views start hidden until middle_threeanimCard9 shows them.
        textViewCorrectAnswer.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First tap hides two wrong answers; a second tap hides the last wrong one and reveals the answer.
        fiftyXfifty.setOnClickListener(e-> {
            RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
            RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);

            // Below 1 the press only opens the dialog and keeps this listener.
            if(counter<1)
                startActivity(intentDialog);
            else {
                // Hides cards 19 and 39, two wrong answers.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1; counter 1 becomes 0 and the dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1)
                    startActivity(intentDialog);

                // Replaces this button's own listener, so the next tap runs the second stage
                // instead of hiding cards again. If counter was below 1 on the first tap, no
                // second stage is installed; no card is hidden and the dialog opens.
                fiftyXfifty.setOnClickListener(e1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_rl.setVisibility(View.GONE);
                        skip_rl2.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                    }

                    // Hides card 29, the last wrong answer, and marks card 49 green.
                    textTopCard2.setVisibility(View.INVISIBLE);
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This Handler posts both the 1 s step and the 500 ms step.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_threeanimCard9();

                        // Continue for card 9's 50/50 path: swaps the rows if still empty,
                        // restores the card views and moves to rest8, then like8.
                        textView.setOnClickListener(e2 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty_rl.setVisibility(View.GONE);
                                skip_rl2.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                            }

                            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1119.setVisibility(View.VISIBLE);
                            iv9.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            textView.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Card 9's correct-answer text turns transparent and stays so.
                            textViewCorrectAnswer.setTextColor(Color.TRANSPARENT);

                            motionLayout.transitionToState(R.id.middle_three_rest8);
                            handler.postDelayed(() -> {
                                motionLayout.transitionToState(R.id.middle_three_like8);
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer on card 19, held in a named listener.
        View.OnClickListener clickListener = e-> {
            if (this.sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.green1));

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
            RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);
            // Charges only above 0, so the balance never drops below 0.
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter<1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                skip_rl2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }

            // After 1 s card 9's answer panel shows and Continue takes the pass path.
            new Handler().postDelayed(() -> {
                middle_threeanimCard9();
                middle_threeContinueTextPass9();
            }, 1000);
        };
        textTopCard1.setOnClickListener(clickListener);

        // Card 9's correct answer (id 49): free, but needing a balance of at least 1.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                if(counter<1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard9();
                            middle_threeContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on card 39.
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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
                RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
                RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter<1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard9();
                        middle_threeContinueTextPass9();
                    }
                }, 1000);
            }
        });

        // Wrong answer on card 29.
        textTopCard2.setOnClickListener(e-> {
            if (this.sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.green1));

            textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.red));
            points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
            RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter<1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                skip_rl2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                middle_threeanimCard9();
                middle_threeContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Card 9's answer panel: state middle_three_answer8, the question shrink and the fade-ins,
     * then card 10 is bound.
     */
    private void middle_threeanimCard9()
    {
        final MotionLayout motionLayout=findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1119=findViewById(R.id.middle_three_iv1119);
        RelativeLayout iv9=findViewById(R.id.middle_three_iv9);

        final TextView answerQuestion=findViewById(R.id.middle_three_answer_quasion9);

        final TextView continueText=findViewById(R.id.middle_three_continue_text9);
        final TextView correctAnswer=findViewById(R.id.middle_three_correct_answer9);
        final RelativeLayout interestingFact=findViewById(R.id.middle_three_interesting_fact9);

        motionLayout.transitionToState(R.id.middle_three_answer8);

        answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator anim=ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                answerQuestion.setTextSize((float)animation.getAnimatedValue());
            }
        });
        anim.start();

        correctAnswer.setVisibility(View.VISIBLE);

        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1119.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Card 10's answer, share and skip listeners are set here and nowhere else.
        middle_threeCard10();
        middle_threeScreen10();
        middle_threeSkip10();
    }

    /**
     * Card 10's wrong-answer Continue, which also ends the level: after rest9 and then pass9 it
     * opens DialogLevelCompleted and may add 10 to the progress total.
     */
    private void middle_threeContinueTextPass10() {
        // The level is read once, when Continue is bound, not when it is tapped.
        SharedPreferences sharedPreferences = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        // Defaults to 8 when nothing is stored; only a stored 6 leads to the progress bonus.
        final int level = sharedPreferences.getInt("middleLevel", 8);

        final MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.middle_three_iv11110);
        final RelativeLayout iv = findViewById(R.id.middle_three_iv10);
        final TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.middle_three_continue_text10);
        final RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact10);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_three_rest9);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_three_pass9);
                        // Example: stored middleLevel 6 and counterProgress 40 give middleLevel 8,
                        // the level-completed dialog, and counterProgress 50. The next run reads 8
                        // and adds nothing, so the bonus is paid once.
                        if (level == 6) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putInt("middleLevel", 8);
                            // commit() writes synchronously before the dialog starts.
                            editor.commit();
                            // This local intentDialog hides the field of the same name; it opens
                            // DialogLevelCompleted, not the DialogRewardedAd screen.
                            Intent intentDialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intentDialog);
                            // Saved after the dialog has been started.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            // Any other stored level still opens the level-completed dialog,
                            // without a bonus.
                            Intent intentDialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intentDialog);
                        }
                    }
                }, 500);

            }
        });
    }

    /**
     * The correct-answer path. It works as middle_threeContinueTextPass10 does.
     */
    final void middle_threeContinueTextLike10() {
        // Read once, when Continue is bound.
        SharedPreferences sharedPreferences = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        int level = sharedPreferences.getInt("middleLevel", 8);

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_three_iv10);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_three_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact10);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_three_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Card 10's correct path also ends in middle_three_pass9, the same final state
                    // as the wrong-answer path.
                    motionLayout.transitionToState(R.id.middle_three_pass9);
                    // The same bonus rule as middle_threeContinueTextPass10, but here the bonus is
                    // saved before the dialog starts, and one startActivity covers both cases.
                    if (level == 6) {
                        SharedPreferences.Editor editor1 = sharedPreferences.edit();
                        editor1.putInt("middleLevel", 8);
                        editor1.commit();
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    }
                    Intent intentDialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intentDialog);
                }
            }, 500);
        });

    }

    /**
     * Card 10's skip; the card marked correct is textView1, id middle_three_textTopCard210.
     */
    private void middle_threeSkip10() {
        TextView middle_threeSkip = findViewById(R.id.middle_three_skip10);
        final TextView textView1 = findViewById(R.id.middle_three_textTopCard210);
        final ImageView points = findViewById(R.id.middle_three_point10);

        middle_threeSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
                RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
                RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
                RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);

                // With an empty balance only the dialog opens; nothing is locked or charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 110, 210, 310 and 410.
                middle_threeSkip.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard110).setEnabled(false);
                textView1.setEnabled(false);
                findViewById(R.id.middle_three_textTopCard310).setEnabled(false);
                findViewById(R.id.middle_three_textTopCard410).setEnabled(false);
                // Example: counter 1 becomes 0, the dialog opens and card 10's rows swap, and the
                // skip still completes.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipLayout.setVisibility(View.GONE);
                    fiftyFiftyLayout.setVisibility(View.GONE);
                    skipLayout1.setVisibility(View.VISIBLE);
                    fiftyFiftyLayout1.setVisibility(View.VISIBLE);

                }
                textView1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textView1.setBackgroundColor(getColor(R.color.green1));
                points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s, card 10's answer panel and the like Continue that ends the level.
                new Handler().postDelayed(() -> {
                    middle_threeanimCard10();
                    middle_threeContinueTextLike10();

                }, 1000);

            }
        });
    }

    /**
     * Card 10's share button, with the same capture and fixed file as the others.
     */
    private void middle_threeScreen10() {
        final ImageView imageView = findViewById(R.id.middle_three_img_screen);
        TextView middle_threeScreen = findViewById(R.id.middle_three_screen10);
        middle_threeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));
                // The variable named linearLayout holds the MotionLayout.
                final MotionLayout linearLayout = findViewById(R.id.middle_three_motionLayout);
                final ImageView imageView1 = findViewById(R.id.middle_three_img111);
                Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                linearLayout.draw(canvas);
                imageView1.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);

                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);

                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                } catch (Exception e) {
                    // A failed write or share is printed and dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds card 10, the last card. textView1 is id 110, textView2 is id 210 and the correct card,
     * textView3 is id 310 and textView4 is id 410.
     */
    private void middle_threeCard10() {
        final TextView textView1 = findViewById(R.id.middle_three_textTopCard110);
        final TextView textView2 = findViewById(R.id.middle_three_textTopCard210);
        final TextView textView3 = findViewById(R.id.middle_three_textTopCard310);
        final TextView textView4 = findViewById(R.id.middle_three_textTopCard410);

        TextView fiftyXfifty = findViewById(R.id.middle_three_fiftyXfifty10);

        final MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.middle_three_iv11110);
        final RelativeLayout iv = findViewById(R.id.middle_three_iv10);
        final TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.middle_three_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer10);
        final RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact10);

        final ImageView points = findViewById(R.id.middle_three_point10);

        // Card 10's answer panel views start hidden until middle_threeanimCard10 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(v -> {

            // Card 10's rows, found on each 50/50 tap.
            RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
            RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
            RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
            RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);

            // With no counter left, 50/50 only opens intentDialog and hides nothing.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides cards 110 and 310, two wrong answers.
                textView1.setVisibility(View.INVISIBLE);
                textView3.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1; counter 1 becomes 0 and the dialog opens.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // This second stage goes straight to middle_threeanimCard10 and
                // middle_threeContinueTextLike10 after 1 s, so Continue runs the level-end logic
                // and makes no row swap or transparent text of its own.
                fiftyXfifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skipLayout.setVisibility(View.GONE);
                        fiftyFiftyLayout.setVisibility(View.GONE);
                        skipLayout1.setVisibility(View.VISIBLE);
                        fiftyFiftyLayout1.setVisibility(View.VISIBLE);
                    }
                    // Hides card 410, the last wrong answer, leaving card 210.
                    textView4.setVisibility(View.INVISIBLE);

                    textView2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textView2.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard10();
                            middle_threeContinueTextLike10();

                        }
                    }, 1000);
                });
            }
        });

        // Wrong answer on card 10 (id 110).
        textView1.setOnClickListener(v -> {
            if (sound_correct ==1){
                MusicService.incorrect();

            }
            textView1.setEnabled(false);
            textView2.setEnabled(false);
            textView3.setEnabled(false);
            textView4.setEnabled(false);
            textView1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textView2.setBackgroundColor(getColor(R.color.green1));
            textView1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textView1.setBackgroundColor(getColor(R.color.red));
            points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
            RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
            final RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
            RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);
            // Charges only above 0, so the balance never drops below 0.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipLayout.setVisibility(View.GONE);
                fiftyFiftyLayout.setVisibility(View.GONE);
                skipLayout1.setVisibility(View.VISIBLE);
                fiftyFiftyLayout1.setVisibility(View.VISIBLE);
            }
            // After 1 s card 10's answer panel shows and Continue takes the level-ending pass
            // path.
            new Handler().postDelayed(() -> {
                middle_threeanimCard10();
                middle_threeContinueTextPass10();
            }, 1000);
        });

        // Card 10's correct answer (id 210): free, but needing a balance of at least 1.
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct ==1){
                    MusicService.correct();

                }

                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    textView1.setEnabled(false);
                    textView2.setEnabled(false);
                    textView3.setEnabled(false);
                    textView4.setEnabled(false);
                    textView2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textView2.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard10();
                            middle_threeContinueTextLike10();

                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on card 310.
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                if (sound_correct ==1){
                    MusicService.incorrect();

                }
                textView1.setEnabled(false);
                textView2.setEnabled(false);
                textView3.setEnabled(false);
                textView4.setEnabled(false);
                textView3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textView2.setBackgroundColor(getColor(R.color.green1));
                textView3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textView3.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
                RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
                final RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
                RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipLayout.setVisibility(View.GONE);
                    fiftyFiftyLayout.setVisibility(View.GONE);
                    skipLayout1.setVisibility(View.VISIBLE);
                    fiftyFiftyLayout1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard10();
                        middle_threeContinueTextPass10();
                    }
                }, 1000);
            }
        });

        // Wrong answer on card 410.
        textView4.setOnClickListener(v -> {

            if (sound_correct ==1){
                MusicService.incorrect();

            }
            textView1.setEnabled(false);
            textView2.setEnabled(false);
            textView3.setEnabled(false);
            textView4.setEnabled(false);
            textView4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textView2.setBackgroundColor(getColor(R.color.green1));
            textView4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textView4.setBackgroundColor(getColor(R.color.red));
            points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
            RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
            RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
            RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipLayout.setVisibility(View.GONE);
                fiftyFiftyLayout.setVisibility(View.GONE);
                skipLayout1.setVisibility(View.VISIBLE);
                fiftyFiftyLayout1.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_threeanimCard10();
                middle_threeContinueTextPass10();
            }, 1000);
        });

    }

    /**
     * Card 10's answer panel: state middle_three_answer9 and the same animations as the other
     * cards, but unlike them it binds no further card, so the chain ends here.
     */
    final void middle_threeanimCard10() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_three_iv10);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_three_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact10);

        motionLayout.transitionToState(R.id.middle_three_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation((MiddleHistoryOfOurEraThree.this), R.anim.text_up));
        final ValueAnimator textSize = ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        // The question text goes from 30 sp to 14 sp over 400 ms.
        textSize.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        textSize.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation((MiddleHistoryOfOurEraThree.this), R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation((MiddleHistoryOfOurEraThree.this), R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation((MiddleHistoryOfOurEraThree.this), R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

    }

    /**
     * Keeps counter and its display in step with the stored balance, so any change to the stored
     * value while the listener is registered replaces the in-memory counter. Only the two keys
     * below are acted on.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("pref_total_key")) {
            // The in-memory counter is overwritten with the stored value, so the stored value wins
            // over the field.
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")) {
            // Only the field is refreshed; nothing in this class displays the progress total.
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Registers this activity as listener through both PrefConfig classes each time it becomes
     * visible; onDestroy unregisters it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Unregisters the listeners, unbinds the service and drops the static handle.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        // Unbinds only if doBindService ran; the mIsBound check makes a second call harmless.
        doUnbindService();
        // Cleared only while the handle still points at this instance.
        if (middleHistoryOfOurEraThree == this) {
            middleHistoryOfOurEraThree = null;
        }
    }

    /**
     * TRIM_MEMORY_UI_HIDDEN arrives when the app's UI has left the screen; the music pauses only
     * if the service is already connected.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    /**
     * Starts MusicService as a started service on every resume. A started service keeps running
     * after unbindService until it is stopped, so the unbind in onDestroy does not stop it.
     */
    @Override
    public void onResume() {
        super.onResume();

        Intent svc = new Intent();
        svc.setClass(this, MusicService.class);
        startService(svc);
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running yet. mIsBound is set right after
     * the call, before any connection arrives.
     */
    void doBindService() {
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Clears mIsBound after unbinding, so a second call does nothing.
     */
    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
