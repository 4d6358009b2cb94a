/*
 * Runs a ten-question quiz inside one MotionLayout. Each question has four answer cards, a skip
 * button, a 50/50 hint and a screenshot-share button. onCreate wires question 1; answering or
 * skipping question N waits one second, then threeanimCardN moves the layout to that question's
 * answer state and wires question N+1, so questions are armed one after another in order. The hint
 * balance in counter is loaded from PrefConfig and saved back after each change. Skips and hints
 * spend it, wrong answers take one while it is above 0, and when it drops below 1 the reward
 * dialog opens and that question's skip and hint rows swap to alternates. The music service stays
 * bound while the activity lives, and after question 10 the continue button opens the
 * level-completed dialog.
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
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.animation.Animation;

/**
 * Implements the preference listener so that balance and progress changes written by other screens
 * are picked up into counter, the on-screen total and counterProgress while this activity is
 * registered between onStart and onDestroy.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener  {
    /**
     * Static handle to the current instance, set in onCreate. onDestroy clears it only when it
     * still points at the instance being destroyed, so a newer instance that has already replaced
     * it keeps its reference.
     */
    public static Activity historyOfOurEraThree;
    /**
     * Built once in onCreate and reused by the zero-balance paths. onCreate creates it before
     * threeCard1 wires the first listeners, so no handler can run with it still null.
     */
    Intent intentDialog;
    /**
     * In-memory copy of the hint balance. Each spend here decrements it and immediately saves it
     * through PrefConfig, so the stored value and this field move together.
     * onSharedPreferenceChanged reloads it when the stored total changes elsewhere, for example
     * after a reward is granted.
     */
    private int counter;
    /**
     * Shows the balance. The answer and hint handlers do not set its text; it is written in
     * onCreate and again in onSharedPreferenceChanged when the stored total key changes.
     */
    private TextView txtTotal;
    /**
     * Progress total from PrefConfigProgress. In this class it changes only at the end of question
     * 10, where 10 is added when the saved level equals 6.
     */
    private int counterProgress;

    /**
     * Preferences file that holds the sound setting; read once during onCreate.
     */
    SharedPreferences sound12;
    /**
     * 1 means the correct and incorrect sounds play. The value is read once, so a change made
     * while this screen is open is not seen until it is created again.
     */
    int sound_correct;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.motion_three);

        // Sound (start) - First the default values are entered
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // The default of 1 means sound is on when nothing has been saved yet.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Binding is asynchronous: mServ stays null until onServiceConnected runs, which is why
        // onTrimMemory checks it for null before pausing music.
        doBindService();

        // Publishes this instance through the static field before any listener is wired.
        historyOfOurEraThree = this;
        // The dialog intent uses the application context. Every reward prompt in this class starts
        // this same Intent object.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        // To save which window we are accessing from the start window
        final SharedPreferences sharedPref = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        sharedPref.getInt("OurEra", 3);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("OurEra", 3);
        // commit writes synchronously on the calling thread, so the stored value of 3 is on disk
        // before the rest of onCreate runs.
        editor.commit();

        // Read here so that the question 10 continue handlers can add to the current stored
        // progress rather than to zero.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // For the first animation
        threeCard1();
        // ScreenShots
        threeScreen();
        // Skip button
        threeSkip();

        // Each question N has four rows: the normal skip row, its alternate, the normal 50/50 row
        // and its alternate. Alternates carry a 1 before the question number, so question 10's
        // alternate skip row is three_skip_rl110. Only rows for all ten questions are looked up
        // here, to set their starting visibility.
        RelativeLayout skip_r1 = findViewById(R.id.three_skip_rl);
        RelativeLayout skip_rb1 = findViewById(R.id.three_skip_rl1);
        RelativeLayout fifty_r1 = findViewById(R.id.three_fiftyXfifty_Rl);
        RelativeLayout fifty_rb1 = findViewById(R.id.three_fiftyXfifty_Rl1);

        RelativeLayout skip_r2 = findViewById(R.id.three_skip_rl2);
        RelativeLayout skip_rb2 = findViewById(R.id.three_skip_rl12);
        RelativeLayout fifty_r2 = findViewById(R.id.three_fiftyXfifty_Rl2);
        RelativeLayout fifty_rb2 = findViewById(R.id.three_fiftyXfifty_Rl12);

        RelativeLayout skip_r3 = findViewById(R.id.three_skip_rl3);
        RelativeLayout skip_rb3 = findViewById(R.id.three_skip_rl13);
        RelativeLayout fifty_r3 = findViewById(R.id.three_fiftyXfifty_Rl3);
        RelativeLayout fifty_rb3 = findViewById(R.id.three_fiftyXfifty_Rl13);

        RelativeLayout skip_r4 = findViewById(R.id.three_skip_rl4);
        RelativeLayout skip_rb4 = findViewById(R.id.three_skip_rl14);
        RelativeLayout fifty_r4 = findViewById(R.id.three_fiftyXfifty_Rl4);
        RelativeLayout fifty_rb4 = findViewById(R.id.three_fiftyXfifty_Rl14);

        RelativeLayout skip_r5 = findViewById(R.id.three_skip_rl5);
        RelativeLayout skip_rb5 = findViewById(R.id.three_skip_rl15);
        RelativeLayout fifty_r5 = findViewById(R.id.three_fiftyXfifty_Rl5);
        RelativeLayout fifty_rb5 = findViewById(R.id.three_fiftyXfifty_Rl15);

        RelativeLayout skip_r6 = findViewById(R.id.three_skip_rl6);
        RelativeLayout skip_rb6 = findViewById(R.id.three_skip_rl16);
        RelativeLayout fifty_r6 = findViewById(R.id.three_fiftyXfifty_Rl6);
        RelativeLayout fifty_rb6 = findViewById(R.id.three_fiftyXfifty_Rl16);

        RelativeLayout skip_r7 = findViewById(R.id.three_skip_rl7);
        RelativeLayout skip_rb7 = findViewById(R.id.three_skip_rl17);
        RelativeLayout fifty_r7 = findViewById(R.id.three_fiftyXfifty_Rl7);
        RelativeLayout fifty_rb7 = findViewById(R.id.three_fiftyXfifty_Rl17);

        RelativeLayout skip_r8 = findViewById(R.id.three_skip_rl8);
        RelativeLayout skip_rb8 = findViewById(R.id.three_skip_rl18);
        RelativeLayout fifty_r8 = findViewById(R.id.three_fiftyXfifty_Rl8);
        RelativeLayout fifty_rb8 = findViewById(R.id.three_fiftyXfifty_Rl18);

        RelativeLayout skip_r9 = findViewById(R.id.three_skip_rl9);
        RelativeLayout skip_rb9 = findViewById(R.id.three_skip_rl19);
        RelativeLayout fifty_r9 = findViewById(R.id.three_fiftyXfifty_Rl9);
        RelativeLayout fifty_rb9 = findViewById(R.id.three_fiftyXfifty_Rl19);

        RelativeLayout skip_r10 = findViewById(R.id.three_skip_rl10);
        RelativeLayout skip_rb10 = findViewById(R.id.three_skip_rl110);
        RelativeLayout fifty_r10 = findViewById(R.id.three_fiftyXfifty_Rl10);
        RelativeLayout fifty_rb10 = findViewById(R.id.three_fiftyXfifty_Rl110);

        // Скрытые кнопки(wakefulness)
        txtTotal = findViewById(R.id.blank_heat);
        // The balance is loaded after threeCard1 has already attached its listeners. That order is
        // fine because those listeners read counter only when tapped.
        counter = PrefConfig.loadTotalFromPref(this);
        // Gives the label its starting value; from here on only the preference callback rewrites
        // it.
        txtTotal.setText(String.valueOf(counter));
        // All ten alternate rows start hidden, and the check below then decides the starting state
        // from the balance in one pass.
        skip_rb1.setVisibility(View.GONE);
        fifty_rb1.setVisibility(View.GONE);
        skip_rb2.setVisibility(View.GONE);
        fifty_rb2.setVisibility(View.GONE);
        skip_rb3.setVisibility(View.GONE);
        fifty_rb3.setVisibility(View.GONE);
        skip_rb4.setVisibility(View.GONE);
        fifty_rb4.setVisibility(View.GONE);
        skip_rb5.setVisibility(View.GONE);
        fifty_rb5.setVisibility(View.GONE);
        skip_rb6.setVisibility(View.GONE);
        fifty_rb6.setVisibility(View.GONE);
        skip_rb7.setVisibility(View.GONE);
        fifty_rb7.setVisibility(View.GONE);
        skip_rb8.setVisibility(View.GONE);
        fifty_rb8.setVisibility(View.GONE);
        skip_rb9.setVisibility(View.GONE);
        fifty_rb9.setVisibility(View.GONE);
        skip_rb10.setVisibility(View.GONE);
        fifty_rb10.setVisibility(View.GONE);
        // With a balance of 0 (or below) at start, all ten questions show their alternate skip and
        // 50/50 rows and hide the normal ones. With 3, for example, the normal rows stay and the
        // alternates remain GONE. Later handlers swap only the row pair of the question they
        // belong to.
        if(counter<1){
            skip_r1.setVisibility(View.GONE);
            fifty_r1.setVisibility(View.GONE);

            skip_rb1.setVisibility(View.VISIBLE);
            fifty_rb1.setVisibility(View.VISIBLE);

            skip_r2.setVisibility(View.GONE);
            fifty_r2.setVisibility(View.GONE);

            skip_rb2.setVisibility(View.VISIBLE);
            fifty_rb2.setVisibility(View.VISIBLE);

            skip_r3.setVisibility(View.GONE);
            fifty_r3.setVisibility(View.GONE);

            skip_rb3.setVisibility(View.VISIBLE);
            fifty_rb3.setVisibility(View.VISIBLE);

            skip_r4.setVisibility(View.GONE);
            fifty_r4.setVisibility(View.GONE);

            skip_rb4.setVisibility(View.VISIBLE);
            fifty_rb4.setVisibility(View.VISIBLE);

            skip_r5.setVisibility(View.GONE);
            fifty_r5.setVisibility(View.GONE);

            skip_rb5.setVisibility(View.VISIBLE);
            fifty_rb5.setVisibility(View.VISIBLE);

            skip_r6.setVisibility(View.GONE);
            fifty_r6.setVisibility(View.GONE);

            skip_rb6.setVisibility(View.VISIBLE);
            fifty_rb6.setVisibility(View.VISIBLE);

            skip_r7.setVisibility(View.GONE);
            fifty_r7.setVisibility(View.GONE);

            skip_rb7.setVisibility(View.VISIBLE);
            fifty_rb7.setVisibility(View.VISIBLE);

            skip_r8.setVisibility(View.GONE);
            fifty_r8.setVisibility(View.GONE);

            skip_rb8.setVisibility(View.VISIBLE);
            fifty_rb8.setVisibility(View.VISIBLE);

            skip_r9.setVisibility(View.GONE);
            fifty_r9.setVisibility(View.GONE);

            skip_rb9.setVisibility(View.VISIBLE);
            fifty_rb9.setVisibility(View.VISIBLE);

            skip_r10.setVisibility(View.GONE);
            fifty_r10.setVisibility(View.GONE);

            skip_rb10.setVisibility(View.VISIBLE);
            fifty_rb10.setVisibility(View.VISIBLE);

        }

        // Full screen (removes status bar)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * No code in this class calls it. Its public (View) signature is the form Android requires for
     * an onClick attribute declared in a layout. It just opens the reward dialog without touching
     * counter.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Wires question 1's continue button for the wrong-answer path. Because setOnClickListener
     * replaces the previous listener, whichever of the Pass or Like methods ran last decides where
     * continue leads.
     */
    private void threeContinueTextPass(){
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.three_iv111);
        final RelativeLayout iv = findViewById(R.id.three_iv);

        final TextView answer_quasion = findViewById(R.id.three_answer_quasion);
        final TextView continue_text = findViewById(R.id.three_continue_text);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the question text animation started by threeanimCard1, and brings back
                // the iv111 and iv containers that method hid.
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout first goes to three_rest. The pass state is requested 500 ms later,
                // so the two transitions run one after the other rather than one replacing the
                // other straight away.
                motionLayout.transitionToState(R.id.three_rest);

                // The Handler is created on the main thread here, so the delayed transition also
                // runs on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        motionLayout.transitionToState(R.id.three_pass);

                    }
                }, 500);
            }
        });
    }

    /**
     * Same flow as threeContinueTextPass, but the delayed step goes to three_like. It is used
     * after a correct answer or a skip.
     */
    private void threeContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.three_iv111);
        final RelativeLayout iv = findViewById(R.id.three_iv);

        final TextView answer_question = findViewById(R.id.three_answer_quasion);
        final TextView continue_text = findViewById(R.id.three_continue_text);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact);

        continue_text.setOnClickListener(clickedView -> {
            answer_question.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest);

            // Continue leads to three_rest first and to three_like half a second later.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_like), 500);
        });
    }

    /**
     * Skip for question 1. The card marked green here is three_textTopCard3, the one question 1
     * treats as correct, so a skip plays out like a correct answer and ends on the Like continue
     * path.
     */
    private void threeSkip() {
        TextView skip = findViewById(R.id.three_skip);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard3);
        ImageView point1 = findViewById(R.id.three_point1);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                RelativeLayout skip_r1 = findViewById(R.id.three_skip_rl);
                RelativeLayout skip_rb1 = findViewById(R.id.three_skip_rl1);
                RelativeLayout fifty_r1 = findViewById(R.id.three_fiftyXfifty_Rl);
                RelativeLayout fifty_rb1 = findViewById(R.id.three_fiftyXfifty_Rl1);

                // With no balance, the skip is refused before anything is disabled or charged. The
                // button stays usable, so a tap after a reward tries again.
                if(counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and all four answer cards are disabled so that neither a second
                // skip nor an answer can run while the delayed animation is pending.
                clickedView.setEnabled(false);
                findViewById(R.id.three_textTopCard1).setEnabled(false);
                findViewById(R.id.three_textTopCard2).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.three_textTopCard4).setEnabled(false);
                // The skip is charged before the check and saved at once, so the balance persists
                // across screens. 1 becomes 0 and opens the reward dialog; at 0 only the dialog
                // opens above and nothing is charged.
                counter = counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // This runs only when the charge just made brought the balance below 1. Example: 1
                // becomes 0, the dialog opens and question 1's rows switch to their alternates,
                // while the skip itself still completes below.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_r1.setVisibility(View.GONE);
                    fifty_r1.setVisibility(View.GONE);
                    skip_rb1.setVisibility(View.VISIBLE);
                    fifty_rb1.setVisibility(View.VISIBLE);
                }
                // Gives the same visual result as tapping the correct card: press animation, green
                // background and a green progress point.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Delay the card animation until the answer highlight has played
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard1();
                        // Set up the continue button that moves on to the next card
                        threeContinueTextLike();

                    }
                }, 1000);
            }
        });
    }
    // Сервис с музыкой (Start)
    private boolean mIsBound = false;
    private MusicService mServ;
    /**
     * Holds the music service while bound. onServiceConnected stores it and onServiceDisconnected
     * clears it. Within this class, mServ is used only to pause music in onTrimMemory.
     */
    private ServiceConnection Scon = new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            // The cast assumes the binder comes from MusicService, which is the service
            // doBindService binds to.
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    // Screen_Shorts (Start)
    private void threeScreen(){
        // Screenshot-share for question 1. A tap plays the flash animation on three_img_screen,
        // renders the whole MotionLayout into a bitmap, shows it in three_img111, writes it as a
        // JPEG in the external cache and offers it to other apps through the system chooser.
        final ImageView screen_anim = findViewById(R.id.three_img_screen);
        TextView screen = findViewById(R.id.three_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation object is loaded anew on each tap.
                screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                final ImageView iv = findViewById(R.id.three_img111);

                // The bitmap matches the layout's current size. ARGB_8888 uses 4 bytes per pixel,
                // so a 1080 by 2000 layout needs about 8.6 MB for each capture.
                Bitmap bitmap = Bitmap.createBitmap(
                        motionLayout.getWidth(),
                        motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888
                );
                Canvas canvas = new Canvas(bitmap);
                // draw renders the layout as it looks at this moment, including a transition or
                // animation that is partway through.
                motionLayout.draw(canvas);
                // Shows the capture in the preview view before the file is written.
                iv.setImageBitmap(bitmap);

                try {
                    // The file name is fixed, so each capture, from this or any other question's
                    // button, overwrites the previous image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +"hello, help with the question" + ".jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        // JPEG at quality 100 is the highest quality the compressor accepts. The
                        // try-with-resources block closes the stream even if compress or flush
                        // throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Opens the file for reading by everyone. The share itself still passes a
                    // content URI, not the file path.
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // NEW_TASK lets the chooser be started with the flags this intent already
                    // carries, independent of this activity's task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile maps the cache file to a content URI through the app's
                    // FileProvider. If the file is outside the provider's configured paths it
                    // throws IllegalArgumentException, which the catch below absorbs.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Grants the receiving app temporary read access to the content URI.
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
     * Wires question 1. The variable names do not follow the view ids: textTopCard2 holds
     * three_textTopCard3, which is the correct card, and textTopCard3 holds three_textTopCard2.
     * The answer text, continue button and fact panel start hidden until an answer is given.
     */
    private void threeCard1() {
        TextView textTopCard1 = findViewById(R.id.three_textTopCard1);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard3);
        TextView textTopCard3 = findViewById(R.id.three_textTopCard2);
        TextView textTopCard4 = findViewById(R.id.three_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv111);
        RelativeLayout iv = findViewById(R.id.three_iv);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion);
        TextView continue_text = findViewById(R.id.three_continue_text);
        TextView correct_answer = findViewById(R.id.three_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact);
        ImageView point1 = findViewById(R.id.three_point1);
        // Hidden rather than removed, so threeanimCard1 can fade them back in without a layout
        // change.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // First press hides two wrong answers, the next press reveals the correct one
        fiftyXfifty.setOnClickListener(v -> {
            // The four row views are looked up on each tap so the nested listeners below can
            // capture them.
            RelativeLayout three_skip_rl = findViewById(R.id.three_skip_rl);
            RelativeLayout three_skip_rl1 = findViewById(R.id.three_skip_rl1);
            RelativeLayout three_fiftyXfifty_Rl = findViewById(R.id.three_fiftyXfifty_Rl);
            RelativeLayout three_fiftyXfifty_Rl1 = findViewById(R.id.three_fiftyXfifty_Rl1);

            // With no balance, the tap only opens the dialog. Nothing is hidden or spent, and this
            // listener stays in place, so the next tap repeats the check.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides the wrong cards with ids three_textTopCard1 and three_textTopCard2,
                // leaving the correct card and one wrong card.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // One hint is spent and saved at once. Example: 2 becomes 1 with no dialog, while
                // 1 becomes 0 and opens the dialog below.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replaces this listener, so a second tap on 50/50 takes the reveal path below.
                // The reveal charges nothing.
                fiftyXfifty.setOnClickListener(v1 -> {
                    // The row swap for the 0 case is done on the second tap rather than the first.
                    // Example: a first tap from 1 leaves 0, and this tap then shows the alternate
                    // rows.
                    if (counter < 1) {
                        three_skip_rl.setVisibility(View.GONE);
                        three_fiftyXfifty_Rl.setVisibility(View.GONE);
                        three_skip_rl1.setVisibility(View.VISIBLE);
                        three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Hides the last wrong card, three_textTopCard4, leaving only the correct one.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // The one-second delay lets the press animation on the correct card play
                    // before the layout moves to the answer state.
                    handler.postDelayed(() -> {
                        threeanimCard1();
                        // This path sets the continue listener itself rather than calling
                        // threeContinueTextLike. It also makes the correct-answer text transparent
                        // before moving on.
                        continue_text.setOnClickListener(v4 -> {
                            if (counter < 1) {
                                three_skip_rl.setVisibility(View.GONE);
                                three_fiftyXfifty_Rl.setVisibility(View.GONE);
                                three_skip_rl1.setVisibility(View.VISIBLE);
                                three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // A colour value of 0 is fully transparent in ARGB, so the text
                            // disappears while the view stays VISIBLE.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.three_rest);
                            // The same Handler is reused. After half a second the layout goes to
                            // three_endgame, while the answer, skip and Like paths for question 1
                            // go to three_like or three_pass.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_endgame), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer three_textTopCard1. The handler disables all four cards, colours the
        // correct card green and this card red, takes one point if any are left, and after one
        // second shows the answer with the Pass continue path.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sound depends on the setting read in onCreate and plays before any balance
                // check.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // Disabling all four cards stops a second answer from being scored for the same
                // question.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card is turned green even on a wrong answer, so the player sees
                // which card was right.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.three_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.three_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.three_fiftyXfifty_Rl1);

                // A wrong answer charges only while something is left, so from 0 the balance stays
                // at 0 instead of going negative.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Checked after the optional charge. It fires both when this answer took the last
                // point and when the balance was already 0, and in both cases the wrong answer
                // still continues to the answer screen.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();

                // After one second, threeanimCard1 shows the answer and wires question 2, and the
                // continue button is set to the pass path.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard1();
                        threeContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Correct card three_textTopCard3. With a balance of at least 1 it locks the cards, shows
        // green and continues on the Like path. A correct answer costs nothing.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With a balance below 1, a correct tap only opens the dialog. The cards stay
                // enabled and nothing moves on, so the player can answer again after the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();

                    // The delayed step runs after the press animation, then wires continue to the
                    // Like path.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard1();
                            threeContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer three_textTopCard2. The flow matches the first wrong card: disable, mark
        // correct green and this card red, optional charge, dialog at 0, then the Pass path after
        // one second.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.three_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.three_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.three_fiftyXfifty_Rl1);

                if (counter > 0){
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

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard1();
                        threeContinueTextPass();

                    }
                }, 1000);
            }
        });
        // Wrong answer three_textTopCard4. The charge, dialog and delayed Pass path are the same
        // as for the other wrong cards of question 1.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.three_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.three_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.three_fiftyXfifty_Rl1);

                if (counter > 0){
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
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard1();
                        threeContinueTextPass();

                    }
                }, 1000);
            }
        });
    }

    /**
     * Shows question 1's answer and arms question 2. It transitions to three_answer0, shrinks the
     * question text, fades in the correct answer, continue button and fact, and hides the iv111
     * and iv containers. Wiring question 2 here means its listeners exist before the layout moves
     * on to it.
     */
    private void threeanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv111);
        RelativeLayout iv = findViewById(R.id.three_iv);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion);
        TextView continue_text = findViewById(R.id.three_continue_text);
        TextView correct_answer = findViewById(R.id.three_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact);

        motionLayout.transitionToState(R.id.three_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The text size runs from 30 to 14 over 400 ms with the default accelerate-decelerate
        // interpolator. At 200 ms the fraction is 0.5, so the size is 22.
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);

        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // The single-argument setTextSize takes scaled pixels, so the 30 to 14 range
                // follows the user's font scale.
                answer_quasion.setTextSize(animatedValue);
            }
        });

        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Arms question 2's cards, screenshot button and skip button. Each answer, skip or 50/50
        // path of question 1 calls this method, so question 2 is wired no matter how question 1
        // ended.
        threeCard2();
        threeScreen2();
        threeSkip2();
    }

    /**
     * Continue for question 2 on the wrong-answer path: the layout goes to three_rest1, then to
     * three_pass1 half a second later.
     */
    private void threeContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv1112);
        RelativeLayout iv = findViewById(R.id.three_iv2);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion2);
        TextView continue_text = findViewById(R.id.three_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_pass1), 500);

        });
    }

    /**
     * Continue for question 2 after a correct answer or a skip: three_rest1, then three_like1 half
     * a second later.
     */
    private void threeContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv1112);
        RelativeLayout iv = findViewById(R.id.three_iv2);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion2);
        TextView continue_text = findViewById(R.id.three_continue_text2);
        TextView correct_answer = findViewById(R.id.three_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_like1), 500);
        });
    }

    /**
     * Skip for question 2. The correct card is three_textTopCard12, and the other three cards (22,
     * 32, 42) are disabled along with the skip button.
     */
    private void threeSkip2() {
        TextView skip_two = findViewById(R.id.three_skip2);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard12);
        ImageView point1 = findViewById(R.id.three_point2);
        skip_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl2 = findViewById(R.id.three_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.three_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);

                // Refuses the skip without charging when nothing is left; the button stays enabled
                // for a later try.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The tapped skip view and all four question 2 cards are disabled so the delayed
                // step cannot be triggered twice.
                view.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.three_textTopCard22).setEnabled(false);
                findViewById(R.id.three_textTopCard32).setEnabled(false);
                findViewById(R.id.three_textTopCard42).setEnabled(false);
                // Each press takes one point and saves the new total. At 0, the dialog opens and
                // the card 2 skip and hint rows switch to their alternates.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                // Marks the correct card the same way a correct tap does, so the rest of the flow
                // looks the same.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // After one second the answer is shown and continue is set to the Like path ending
                // in three_like1.
                handler.postDelayed(() -> {

                    threeanimCard2();
                    threeContinueTextLike2();
                }, 1000);
            }
        });
    }

     /**
      * Screenshot-share for question 2, same steps as question 1. It shares the flash view, the
      * preview view and the cache file name with the other questions, so a new capture replaces
      * the previous file.
      */
     private void threeScreen2() {

        ImageView three_screen2 = findViewById(R.id.three_img_screen);

        TextView three_screen_text2 = findViewById(R.id.three_screen2);

        three_screen_text2.setOnClickListener(onClick -> {
            three_screen2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));
            MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
            ImageView imageView = findViewById(R.id.three_img111);
            // The capture matches the layout's current size. A layout that has not been measured
            // has width or height 0, and createBitmap rejects such sizes.
            Bitmap bitmap = Bitmap.createBitmap(three_motionLayout.getWidth(), three_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            three_motionLayout.draw(canvas);
            imageView.setImageBitmap(bitmap);
            try {
                // The fixed name means the file holds only the most recent capture.
                File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                try (FileOutputStream fOut = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                }
                // Readable by all, while sharing still goes through the content URI built next.
                file.setReadable(true, false);
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                        "dorriria.game.firstapp.provider", file);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                String word = "Share image via";
                startActivity(Intent.createChooser(intent, word));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Wires question 2. The variable three_textTopCard1 holds three_textTopCard12, which is the
     * correct card; the other variables hold the wrong cards 22, 32 and 42. The answer text,
     * continue button and fact panel start hidden.
     */
    private void threeCard2() {
        TextView three_textTopCard2 = findViewById(R.id.three_textTopCard22);
        TextView three_textTopCard1 = findViewById(R.id.three_textTopCard12);
        TextView three_textTopCard3 = findViewById(R.id.three_textTopCard32);
        TextView three_textTopCard4 = findViewById(R.id.three_textTopCard42);
        TextView three_fiftyXfifty2 = findViewById(R.id.three_fiftyXfifty2);
        MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout like_layout = findViewById(R.id.three_iv1112);
        RelativeLayout pass_layout = findViewById(R.id.three_iv2);
        TextView three_answer_quasion2 = findViewById(R.id.three_answer_quasion2);
        TextView three_continue_text2 = findViewById(R.id.three_continue_text2);
        TextView three_correct_answer2 = findViewById(R.id.three_correct_answer2);
        RelativeLayout three_interesting_fact2 = findViewById(R.id.three_interesting_fact2);
        ImageView three_point2 = findViewById(R.id.three_point2);
        three_correct_answer2.setVisibility(View.INVISIBLE);
        three_continue_text2.setVisibility(View.INVISIBLE);
        three_interesting_fact2.setVisibility(View.INVISIBLE);

        //50 на 50
        three_fiftyXfifty2.setOnClickListener(onClick -> {
            //это нужно больше для лейаутов, чтоб при счетчике = 0 они корректно работали и не перетиралис, когда счетчик переключается обратно в рабочее значение
            RelativeLayout three_skip_rl2 = findViewById(R.id.three_skip_rl2);
            // These rows are captured by the nested listeners below, which may swap them on later
            // taps.
            RelativeLayout three_skip_rl12 = findViewById(R.id.three_skip_rl12);
            RelativeLayout three_fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
            RelativeLayout three_fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);
            // With no hints left, the dialog opens and nothing is hidden or spent. Otherwise the
            // two wrong cards are hidden and one hint is spent and saved. Spending the last one,
            // for example going from 1 to 0, opens the dialog too, but the hint still applies.
            if (counter < 1) {
                // With nothing left, only the dialog opens. The 50/50 listener is not replaced, so
                // the next tap repeats the balance check.
                startActivity(intentDialog);
            } else {
                // Hides wrong cards 22 and 32, leaving 12 and 42.
                three_textTopCard2.setVisibility(View.INVISIBLE);
                three_textTopCard3.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                //правильное решение
                three_fiftyXfifty2.setOnClickListener(threeConinueClick -> {
                    // The second tap costs nothing. It swaps the rows only when the balance is
                    // already below 1, for example after the first tap spent the last point.
                    if (counter < 1) {
                        three_skip_rl2.setVisibility(View.GONE);
                        three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        three_skip_rl12.setVisibility(View.VISIBLE);
                        three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                    }
                    // Hides card 42, leaving only the correct card 12.
                    three_textTopCard4.setVisibility(View.INVISIBLE);
                    three_textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    three_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard2();
                        // The continue listener set here replaces any earlier one, and unlike the
                        // other question 2 continue paths it can also open the dialog at the end.
                        three_continue_text2.setOnClickListener(threeConinueClick2 -> {
                            if (counter < 1) {
                                three_skip_rl2.setVisibility(View.GONE);
                                three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                                three_skip_rl12.setVisibility(View.VISIBLE);
                                three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                            }
                            three_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                            like_layout.setVisibility(View.VISIBLE);
                            pass_layout.setVisibility(View.VISIBLE);
                            three_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            three_continue_text2.setVisibility(View.INVISIBLE);
                            three_interesting_fact2.setVisibility(View.INVISIBLE);
                            // Transparent text colour hides the answer text without changing the
                            // view's visibility.
                            three_correct_answer2.setTextColor(0);
                            three_motionLayout.transitionToState(R.id.three_rest1);
                            // The two delays add up: rest1 is held for 500 + 2500 = 3000 ms before
                            // the layout moves on to three_like1.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // After the combined 3000 ms wait, the layout goes to
                                            // three_like1. If the balance is below 1 at that
                                            // moment, the reward dialog opens as well.
                                            three_motionLayout.transitionToState(R.id.three_like1);
                                            if (counter < 1) {
                                                startActivity(intentDialog);
                                            }
                                        }
                                    }, 2500);
                                }

                            }, 500);

                        });

                    }, 1000);

                });
            }

        });

        //если ошибка
        three_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wrong answer three_textTopCard22. It plays the incorrect sound if enabled, then
                // locks the question before any balance logic runs.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled first so a fast second tap cannot score another
                // answer.
                three_textTopCard2.setEnabled(false);
                three_textTopCard1.setEnabled(false);
                three_textTopCard3.setEnabled(false);
                three_textTopCard4.setEnabled(false);
                three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                // Shows the right answer, card 12, in green alongside this card in red.
                three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard2.setBackgroundColor(getColor(R.color.red));
                three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //это нужно больше для лейаутов, чтоб при счетчике = 0 они корректно работали и не перетиралис, когда счетчик переключается обратно в рабочее значение
                RelativeLayout three_skip_rl2 = findViewById(R.id.three_skip_rl2);
                RelativeLayout three_skip_rl12 = findViewById(R.id.three_skip_rl12);
                RelativeLayout three_fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
                RelativeLayout three_fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);
                // Charges one only while the balance is above 0, so an answer given at 0 leaves it
                // at 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Runs whether the point was just spent or was already gone. The answer flow
                // continues either way.
                if (counter < 1) {
                    startActivity(intentDialog);
                    three_skip_rl2.setVisibility(View.GONE);
                    three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    three_skip_rl12.setVisibility(View.VISIBLE);
                    three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                // One second later threeanimCard2 shows the answer and arms question 3, and
                // continue goes down the pass path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        threeanimCard2();
                        threeContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // Wrong answer three_textTopCard32, handled the same way as card 22: lock, colour,
        // optional charge, dialog at 0, then the Pass path.
        three_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                three_textTopCard2.setEnabled(false);
                three_textTopCard1.setEnabled(false);
                three_textTopCard3.setEnabled(false);
                three_textTopCard4.setEnabled(false);
                three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard3.setBackgroundColor(getColor(R.color.red));
                three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //это нужно больше для лейаутов, чтоб при счетчике = 0 они корректно работали и не перетиралис, когда счетчик переключается обратно в рабочее значение
                RelativeLayout three_skip_rl2 = findViewById(R.id.three_skip_rl2);
                RelativeLayout three_skip_rl12 = findViewById(R.id.three_skip_rl12);
                RelativeLayout three_fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
                RelativeLayout three_fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    three_skip_rl2.setVisibility(View.GONE);
                    three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    three_skip_rl12.setVisibility(View.VISIBLE);
                    three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                //если ошибка
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        threeanimCard2();
                        threeContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // Wrong answer three_textTopCard42, handled the same way as the other wrong cards of
        // question 2.
        three_textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                three_textTopCard2.setEnabled(false);
                three_textTopCard1.setEnabled(false);
                three_textTopCard3.setEnabled(false);
                three_textTopCard4.setEnabled(false);
                three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard4.setBackgroundColor(getColor(R.color.red));
                three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //это нужно больше для лейаутов, чтоб при счетчике = 0 они корректно работали и не перетиралис, когда счетчик переключается обратно в рабочее значение
                RelativeLayout three_skip_rl2 = findViewById(R.id.three_skip_rl2);
                RelativeLayout three_skip_rl12 = findViewById(R.id.three_skip_rl12);
                RelativeLayout three_fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
                RelativeLayout three_fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    three_skip_rl2.setVisibility(View.GONE);
                    three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    three_skip_rl12.setVisibility(View.VISIBLE);
                    three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                //если ошибка
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        threeanimCard2();
                        threeContinueTextPass2();
                    }
                }, 1000);
            }
        });

        //правильный ответ
        three_textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct card three_textTopCard12. The sound plays before the balance check, so
                // it is heard even when the answer is then refused.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Below 1 the correct answer is not accepted: only the dialog opens and the cards
                // stay enabled. Otherwise the cards lock, card 12 turns green and the Like path
                // follows after one second.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    three_textTopCard2.setEnabled(false);
                    three_textTopCard1.setEnabled(false);
                    three_textTopCard3.setEnabled(false);
                    three_textTopCard4.setEnabled(false);
                    three_textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    three_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            threeanimCard2();
                            threeContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * Shows question 2's answer by transitioning to three_answer1, shrinking the question text,
     * fading in the answer, continue button and fact, and hiding the two containers. It then arms
     * question 3's cards, screenshot and skip.
     */
    private void threeanimCard2() {
        MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout like_layout = findViewById(R.id.three_iv1112);
        RelativeLayout pass_layout = findViewById(R.id.three_iv2);
        TextView three_answer_quasion2 = findViewById(R.id.three_answer_quasion2);
        TextView three_continue_text2 = findViewById(R.id.three_continue_text2);
        TextView three_correct_answer2 = findViewById(R.id.three_correct_answer2);
        RelativeLayout three_interesting_fact2 = findViewById(R.id.three_interesting_fact2);

        three_motionLayout.transitionToState(R.id.three_answer1);
        three_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up));

        // Same 30 to 14 shrink over 400 ms as question 1; at the 200 ms midpoint the size is 22.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                three_answer_quasion2.setTextSize(animatedValue);
            }
        });
        animator.start();
        three_correct_answer2.setVisibility(View.VISIBLE);
        three_correct_answer2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        like_layout.setVisibility(View.INVISIBLE);
        pass_layout.setVisibility(View.INVISIBLE);
        three_continue_text2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        three_continue_text2.setVisibility(View.VISIBLE);
        three_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        three_interesting_fact2.setVisibility(View.VISIBLE);

        // Question 3 is armed only from here, so it becomes answerable only once question 2 has
        // been answered or skipped.
        threeCard3();
        threeScreen3();
        threeSkip3();
    }

    /**
     * Continue for question 3 after a wrong answer: the layout goes to three_rest2, then
     * three_pass2 after 500 ms.
     */
    private void threeContinueTextPass3() {

        TextView three_answer_quasion3 = findViewById(R.id.three_answer_quasion3);
        TextView three_continue_text3 = findViewById(R.id.three_continue_text3);
        MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout like_layout3 = findViewById(R.id.three_iv1113);
        RelativeLayout pass_layout3 = findViewById(R.id.three_iv3);
        RelativeLayout three_interesting_fact3 = findViewById(R.id.three_interesting_fact3);

        three_continue_text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                three_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                like_layout3.setVisibility(View.VISIBLE);
                pass_layout3.setVisibility(View.VISIBLE);
                three_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                three_continue_text3.setVisibility(View.INVISIBLE);
                three_interesting_fact3.setVisibility(View.INVISIBLE);
                // The rest state is requested first; the pass state follows from the delayed task.
                three_motionLayout.transitionToState(R.id.three_rest2);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        three_motionLayout.transitionToState(R.id.three_pass2);
                    }
                }, 500);

            }
        });
    }

    /**
     * Continue for question 3 after a correct answer or skip: three_rest2, then three_like2 after
     * 500 ms.
     */
    private void threeContinueTextLike3() {

        TextView three_answer_quasion3 = findViewById(R.id.three_answer_quasion3);
        TextView three_continue_text3 = findViewById(R.id.three_continue_text3);
        TextView three_correct_answer3 = findViewById(R.id.three_correct_answer3);
        MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout like_layout3 = findViewById(R.id.three_iv1113);
        RelativeLayout pass_layout3 = findViewById(R.id.three_iv3);
        RelativeLayout three_interesting_fact3 = findViewById(R.id.three_interesting_fact3);

        three_continue_text3.setOnClickListener(continueText3 -> {
            three_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            like_layout3.setVisibility(View.VISIBLE);
            pass_layout3.setVisibility(View.VISIBLE);
            three_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            three_continue_text3.setVisibility(View.INVISIBLE);
            three_interesting_fact3.setVisibility(View.INVISIBLE);
            three_motionLayout.transitionToState(R.id.three_rest2);
            Handler handler = new Handler();
            handler.postDelayed(() -> three_motionLayout.transitionToState(R.id.three_like2), 500);
        });
    }

    /**
     *  Событие для кнопки пропуска вопроса (расходует одну подсказку)
     *  Также описаны события на завершение игры в случае если пользователь не смог пропустить этот вопрос
     */
    private void threeSkip3() {
        // The correct card for question 3 is three_textTopCard23, held here as textTopCard2.
        TextView skip3 = findViewById(R.id.three_skip3);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard23);
        ImageView point=findViewById(R.id.three_point3);
        // The four row views are looked up on each tap, so the swap acts on the current views.
        skip3.setOnClickListener(view -> {
            RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
            RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
            RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
            RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);
            // No charge and no lock when the balance is below 1; only the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            view.setEnabled(false);
            findViewById(R.id.three_textTopCard13).setEnabled(false);
            textTopCard2.setEnabled(false);
            findViewById(R.id.three_textTopCard33).setEnabled(false);
            findViewById(R.id.three_textTopCard43).setEnabled(false);
            // From a balance of at least 1 the decrement leaves at least 0, and the saved value is
            // written before the dialog check.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                rl_skip3.setVisibility(View.GONE);
                fiftyXfifty_Rl3.setVisibility(View.GONE);
                rl_skip13.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            }
            // One animation object is loaded per tap and started once on the correct card.
            Animation pres_red = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard2.startAnimation(pres_red);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            new Handler().postDelayed(() -> {
                threeanimCard3();
                threeContinueTextLike3();
            }, 1000);
        });
    }

    /**
     * Событие для кнопки скриншота приложения. При нажатии на 'share' сделается скропшот приложения.
     */
    private void threeScreen3() {
        // These are locals of the method. The anonymous listener below reads image before
        // declaring its own image, so at that point the name still refers to three_img_screen.
        ImageView image;
        TextView screen3;

        image = findViewById(R.id.three_img_screen);
        screen3 = findViewById(R.id.three_screen3);

        screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This refers to the outer image (three_img_screen). The local declared next, also
                // named image, takes over only after its declaration.
                image.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));
                // Despite its name, context is the MotionLayout being captured, not an Android
                // Context.
                MotionLayout context = findViewById(R.id.three_motionLayout);
                ImageView image = findViewById(R.id.three_img111);
                Bitmap bitmap = Bitmap.createBitmap(context.getWidth(), context.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                context.draw(canvas);
                image.setImageBitmap(bitmap);

                try {

                    // Same cache file as the other questions, so this capture overwrites theirs.
                    File screenDir = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");

                    try (FileOutputStream outputStream = new FileOutputStream(screenDir)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    // Makes the file world-readable before the content URI is built.
                    screenDir.setReadable(true, false);
                    //sharing implementation via the system chooser
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", screenDir);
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
     * Событие для ответной карты и описание наступления событий перед передачей ответа
     */
    private void threeCard3() {
        // Wires question 3. Note that skip3 here holds the 50/50 view three_fiftyXfifty3, not the
        // skip button. The correct card is three_textTopCard23, held as textTopCard2.
        TextView textTopCard1, textTopCard2, textTopCard3, textTopCard4, skip3;
        MotionLayout motionLayout;
        RelativeLayout iv1113, iv3;

        TextView answer_quasion, continue_text, correct_answer;
        RelativeLayout interesting_fact;
        ImageView point= findViewById(R.id.three_point3);
        // Holds the 50/50 button of question 3, despite the name.
        skip3 = findViewById(R.id.three_fiftyXfifty3);
        textTopCard1 = findViewById(R.id.three_textTopCard13);
        textTopCard2 = findViewById(R.id.three_textTopCard23);
        textTopCard3 = findViewById(R.id.three_textTopCard33);
        textTopCard4 = findViewById(R.id.three_textTopCard43);
        motionLayout = findViewById(R.id.three_motionLayout);
        iv1113 = findViewById(R.id.three_iv1113);
        iv3 = findViewById(R.id.three_iv3);
        answer_quasion = findViewById(R.id.three_answer_quasion3);
        continue_text = findViewById(R.id.three_continue_text3);
        // The continue button, answer text and fact panel start hidden until threeanimCard3 shows
        // them.
        continue_text.setVisibility(View.INVISIBLE);
        //показываемый правильный ответ
        correct_answer = findViewById(R.id.three_correct_answer3);
        correct_answer.setVisibility(View.INVISIBLE);

        interesting_fact = findViewById(R.id.three_interesting_fact3);
        interesting_fact.setVisibility(View.INVISIBLE);
        //событие для подсказки 50/50

        skip3.setOnClickListener((view) -> {
            // Looked up on each tap so the nested listeners below capture the current row views.
            RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
            RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
            RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
            RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);

            // With no balance the hint is refused: nothing is hidden, nothing is charged and the
            // listener is not replaced.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides wrong cards 13 and 33, leaving 23 and 43.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The last point was spent on this hint, so the dialog opens, while the hint's
                // effect stays on screen.
                if(counter<1){startActivity(intentDialog);}
                // повторное нажатие на 50/50 засчитывает правильный ответ
                skip3.setOnClickListener(view1 -> {
                    // Free second tap. It swaps the rows only if the balance is already below 1.
                    if (counter < 1) {
                        rl_skip3.setVisibility(View.GONE);
                        fiftyXfifty_Rl3.setVisibility(View.GONE);
                        rl_skip13.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                    }

                    // Hides card 43, the last wrong option, before the correct card is marked.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard3();
                        continue_text.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                rl_skip3.setVisibility(View.GONE);
                                fiftyXfifty_Rl3.setVisibility(View.GONE);
                                rl_skip13.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv1113.setVisibility(View.VISIBLE);
                            iv3.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Transparent colour hides the correct-answer text while the view
                            // stays visible.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.three_rest2);
                            // Half a second after three_rest2 the layout moves to three_like2, the
                            // same end state as a correct answer.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.three_like2);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong answer three_textTopCard13. It locks all four cards, marks card 23 green and this
        // card red, takes one point if any remain, and after one second shows the answer on the
        // pass path.
        textTopCard1.setOnClickListener((View v) -> {
            if (sound_correct == 1) MusicService.incorrect();
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
            RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
            RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
            RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);
            // A single animation instance is started twice on the same view; the second start
            // restarts it.
            Animation pres_red = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard1.startAnimation(pres_red);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(pres_red);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // The charge is skipped at 0, so the balance does not go below 0 here.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Fires when the balance is below 1 after the optional charge. The row swap and dialog
            // do not stop the answer flow.
            if (counter < 1) {
                startActivity(intentDialog);
                rl_skip3.setVisibility(View.GONE);
                fiftyXfifty_Rl3.setVisibility(View.GONE);
                rl_skip13.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    threeanimCard3();
                    threeContinueTextPass3();
                }
            }, 1000);
        });
        // Correct card three_textTopCard23. It costs nothing but requires a balance of at least 1;
        // below that only the dialog opens.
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
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    // The delayed task is posted before the background and point are set. The
                    // order does not matter, because the task runs only after this click handler
                    // has returned.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            threeanimCard3();
                            threeContinueTextLike3();
                        }
                    }, 1000);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                }
            }
        });
        // Wrong answer three_textTopCard33, handled the same way as card 13.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
                RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);
                Animation pres_red = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(pres_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(pres_red);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl_skip3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    rl_skip13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard3();
                        threeContinueTextPass3();

                    }
                }, 1000);
            }
        });
        // Wrong answer three_textTopCard43, handled the same way as the other wrong cards of
        // question 3.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
                RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);
                Animation pres_red = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(pres_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(pres_red);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl_skip3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    rl_skip13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard3();
                        threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Shows question 3's answer by transitioning to three_answer2, shrinking the question text and
     * fading in the answer, continue button and fact. It then arms question 4's cards, screenshot
     * and skip.
     */
    private void threeanimCard3() {
        MotionLayout motionLayout;
        RelativeLayout iv1113, iv3;
        TextView answer_quasion, continue_text, correct_answer;
        RelativeLayout interesting_fact;

        motionLayout = findViewById(R.id.three_motionLayout);
        iv1113 = findViewById(R.id.three_iv1113);
        iv3 = findViewById(R.id.three_iv3);
        answer_quasion = findViewById(R.id.three_answer_quasion3);
        continue_text = findViewById(R.id.three_continue_text3);
        correct_answer = findViewById(R.id.three_correct_answer3);
        interesting_fact = findViewById(R.id.three_interesting_fact3);
        motionLayout.transitionToState(R.id.three_answer2);
        Animation text_up = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up);
        answer_quasion.startAnimation(text_up);

        ValueAnimator va;
        // The size runs from 30 to 14 over mDuration, 400 ms; at 100 ms the interpolated fraction
        // is about 0.15, giving roughly 27.6.
        va = ValueAnimator.ofFloat(30f, 14f);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(val);
            }
        });
        va.start();
        correct_answer.setVisibility(View.VISIBLE);
        Animation continue_alpha = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha);
        correct_answer.startAnimation(continue_alpha);
        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 4 is wired only here, after question 3 has been resolved.
        threeCard4();
        threeScreen4();
        threeSkip4();
    }

    /**
     * События при нажатии на «продолжить» после ответа
     */
    private void threeContinueTextPass4() {
        // Continue for question 4 after a wrong answer: three_rest3, then three_pass3 after 500
        // ms.
        MotionLayout motionLayout;
        RelativeLayout iv1114, iv4;
        TextView answer_quasion, continue_text;
        RelativeLayout interesting_fact;
        motionLayout = findViewById(R.id.three_motionLayout);
        iv1114 = findViewById(R.id.three_iv1114);
        iv4 = findViewById(R.id.three_iv4);
        answer_quasion = findViewById(R.id.three_answer_quasion4);
        continue_text = findViewById(R.id.three_continue_text4);
        interesting_fact = findViewById(R.id.three_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_retern = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);
                iv1114.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The rest state comes first and the pass state follows from the delayed task.
                motionLayout.transitionToState(R.id.three_rest3);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.three_pass3);
                }, 500);
            }
        });
    }

    /**
     * Skip for question 4. The variable firstIv holds three_textTopCard44, which is question 4's
     * correct card, not its first card.
     */
    private void threeSkip4() {
        TextView skip = findViewById(R.id.three_skip4);
        TextView firstIv = findViewById(R.id.three_textTopCard44);
        ImageView points = findViewById(R.id.three_point4);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This local skip shadows the outer TextView skip inside the listener, so from
                // here on skip means the skip row.
                RelativeLayout skip = findViewById(R.id.three_skip_rl4);
                RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
                RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
                RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);

                // No charge below 1; only the dialog opens and the button stays enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip button and all four cards: 14, 24, 34 and 44 (firstIv).
                v.setEnabled(false);
                findViewById(R.id.three_textTopCard14).setEnabled(false);
                findViewById(R.id.three_textTopCard24).setEnabled(false);
                findViewById(R.id.three_textTopCard34).setEnabled(false);
                firstIv.setEnabled(false);
                // A skip costs one and is saved at once.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Fires when this skip spent the last point. The rows swap to their alternates,
                // but the skip still completes.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifi.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fifi1.setVisibility(View.VISIBLE);
                }
                firstIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                firstIv.setBackgroundColor(getColor(R.color.green1));
                points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After one second the answer is shown and continue goes down the Like path,
                // ending in three_like3.
                new Handler().postDelayed(() -> {
                    threeanimCard4();
                    threeContinueTextLike4();
                }, 1000);

            }
        });
    }

    /**
     * Continue for question 4 after a correct answer or skip: three_rest3, then three_like3 after
     * 500 ms.
     */
    private void threeContinueTextLike4() {

        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv = findViewById(R.id.three_iv1114);
        RelativeLayout iv1 = findViewById(R.id.three_iv4);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion4);
        TextView continue_text = findViewById(R.id.three_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact4);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.three_rest3);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.three_like3);
            }, 500);

        });
    }

    /**
     * Wires question 4. Card variables: firstIv holds 14, secondIv holds 44 (correct), thirdIv
     * holds 34, fourthIv holds 24. The 50/50 logic is split across threeCard4Click,
     * threeCard4Delayed and threeCard4Continue.
     */
    private void threeCard4() {

        TextView firstIv = findViewById(R.id.three_textTopCard14);
        TextView secondIv = findViewById(R.id.three_textTopCard44);
        TextView thirdIv = findViewById(R.id.three_textTopCard34);
        TextView fourthIv = findViewById(R.id.three_textTopCard24);
        TextView fifty = findViewById(R.id.three_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv = findViewById(R.id.three_iv4);
        RelativeLayout iv1 = findViewById(R.id.three_iv1114);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion4);
        TextView continue_text = findViewById(R.id.three_continue_text4);
        TextView correct = findViewById(R.id.three_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact4);
        ImageView points = findViewById(R.id.three_point4);
        // Answer text, continue button and fact panel stay hidden until threeanimCard4 shows them.
        correct.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: hides two wrong answers
        fifty.setOnClickListener(v -> threeCard4Click(firstIv, thirdIv, fifty, fourthIv, secondIv, points, continue_text, answer_quasion, iv1, iv, interesting_fact, correct, motionLayout, v));
        // Listener for wrong card 14. It locks all four cards, marks 44 green and 14 red, charges
        // one if any remain, and after one second shows the answer on the pass path.
        View.OnClickListener clickListenerWrong = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                firstIv.setEnabled(false);
                secondIv.setEnabled(false);
                thirdIv.setEnabled(false);
                fourthIv.setEnabled(false);
                firstIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                secondIv.setBackgroundColor(getColor(R.color.green1));
                firstIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                firstIv.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip = findViewById(R.id.three_skip_rl4);
                RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
                RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
                RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);
                // Only a positive balance is charged, so a wrong answer at 0 leaves it at 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Runs after the optional charge. At 0 it opens the dialog and swaps the question
                // 4 rows.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifi.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fifi1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard4();
                        threeContinueTextPass4();
                    }
                }, 1000);

            }
        };
        firstIv.setOnClickListener(clickListenerWrong);

        // Listener for correct card 44. With a balance below 1, only the dialog opens and the
        // cards stay enabled; otherwise the question locks and the Like path follows.
        View.OnClickListener clickListenerCorrect = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.correct();
                }
                if (counter < 1){
                    startActivity(intentDialog);
                }else {
                    firstIv.setEnabled(false);
                    secondIv.setEnabled(false);
                    thirdIv.setEnabled(false);
                    fourthIv.setEnabled(false);
                    secondIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    secondIv.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard4();
                            threeContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        };
        secondIv.setOnClickListener(clickListenerCorrect);

        // Wrong card 34, handled the same way as card 14.
        thirdIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                firstIv.setEnabled(false);
                secondIv.setEnabled(false);
                thirdIv.setEnabled(false);
                fourthIv.setEnabled(false);
                thirdIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                secondIv.setBackgroundColor(getColor(R.color.green1));
                thirdIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                thirdIv.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip = findViewById(R.id.three_skip_rl4);
                RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
                RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
                RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifi.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fifi1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard4();
                        threeContinueTextPass4();
                    }
                }, 1000);

            }
        });
        // Wrong card 24, handled the same way as the other wrong cards of question 4.
        fourthIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                firstIv.setEnabled(false);
                secondIv.setEnabled(false);
                thirdIv.setEnabled(false);
                fourthIv.setEnabled(false);
                fourthIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                secondIv.setBackgroundColor(getColor(R.color.green1));
                fourthIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                fourthIv.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.three_skip_rl4);
                RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
                RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
                RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifi.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fifi1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard4();
                        threeContinueTextPass4();
                    }
                }, 1000);

            }
        });
    }

    /**
     * First press of the 50/50 hint. The two options are hidden only when the balance pays for
     * the hint.
     */
    public void threeCard4Click(TextView firstIv, TextView thirdIv, TextView fifty, TextView fourthIv,
                                      TextView secondIv, ImageView  points, TextView continue_text,
                                      TextView answer_quasion, RelativeLayout iv1, RelativeLayout iv,
                                      RelativeLayout interesting_fact, TextView correct,
                                      MotionLayout motionLayout, View v) {
        // Row views are captured here so that the later stages can swap them without looking them
        // up again.
        RelativeLayout skip = findViewById(R.id.three_skip_rl4);
        RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
        RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
        RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);

        // With no balance, only the dialog opens. The 50/50 listener stays, so each further tap
        // comes back here.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides wrong cards 14 and 34, leaving 44 and 24.
            firstIv.setVisibility(View.INVISIBLE);
            thirdIv.setVisibility(View.INVISIBLE);

            // One hint is spent and saved. Example: 1 becomes 0, which opens the dialog, but the
            // two cards stay hidden.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // a second press of the hint reveals the correct answer
            fifty.setOnClickListener(clicked -> threeCard4Delayed(
                    skip, fifi, skip1, fifi1, fourthIv, secondIv, points, continue_text,
                    answer_quasion, iv1, iv, interesting_fact, correct, motionLayout, clicked));
        }
    }

    /**
     * Second 50/50 tap for question 4. It costs nothing, swaps the rows if the balance is below 1,
     * hides card 24, marks card 44 green and after one second hands over to threeCard4Continue.
     */
    public void threeCard4Delayed(RelativeLayout skip, RelativeLayout fifi, RelativeLayout skip1, RelativeLayout fifi1,
                                    TextView fourthIv, TextView secondIv, ImageView points, TextView continue_text,
                                    TextView answer_quasion, RelativeLayout iv1, RelativeLayout iv,
                                    RelativeLayout interesting_fact, TextView correct, MotionLayout motionLayout, View v) {
        // The swap happens only when the balance is already below 1, such as after the first tap
        // spent the last point.
        if (counter < 1) {
            skip.setVisibility(View.GONE);
            fifi.setVisibility(View.GONE);
            skip1.setVisibility(View.VISIBLE);
            fifi1.setVisibility(View.VISIBLE);
        }
        // Removes the last wrong card so only the correct card 44 remains.
        fourthIv.setVisibility(View.INVISIBLE);
        secondIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
        secondIv.setBackgroundColor(getColor(R.color.green1));
        points.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // The Handler is passed along so the continue step can post its own delayed transition on
        // it.
        handler.postDelayed(() -> threeCard4Continue(
                continue_text, skip, fifi,
                skip1, fifi1, answer_quasion, iv1,
                iv, interesting_fact, correct,
                motionLayout, handler), 1000);
    }

    /**
     * Final stage of question 4's 50/50 path. It shows the answer through threeanimCard4, which
     * also arms question 5, then sets continue to move through three_rest3 to three_like3.
     */
    public void threeCard4Continue(TextView continue_text, RelativeLayout skip, RelativeLayout fifi, RelativeLayout skip1,
                                     RelativeLayout fifi1, TextView answer_quasion, RelativeLayout iv1, RelativeLayout iv,
                                     RelativeLayout interesting_fact, TextView correct, MotionLayout motionLayout, Handler handler) {
        threeanimCard4();
        continue_text.setOnClickListener(v -> {

            if (counter < 1) {
                skip.setVisibility(View.GONE);
                fifi.setVisibility(View.GONE);
                skip1.setVisibility(View.VISIBLE);
                fifi1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Transparent text hides the correct answer after continue while the view remains
            // visible.
            correct.setTextColor(Color.TRANSPARENT);

            motionLayout.transitionToState(R.id.three_rest3);
            // The reused handler moves on to three_like3 half a second after the rest state is
            // reached.
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like3), 500);

        });

    }

    /**
     * Shows question 4's answer by transitioning to three_answer3 and shrinking the question text.
     * It then arms question 5's cards, screenshot and skip.
     */
    private void threeanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.three_iv4);
        RelativeLayout iv11 = findViewById(R.id.three_iv1114);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion4);
        TextView continue_text = findViewById(R.id.three_continue_text4);
        TextView correct_answer = findViewById(R.id.three_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact4);
        motionLayout.transitionToState(R.id.three_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up));
        // Integer arguments are widened to float, so this matches the 30f to 14f animators of the
        // other questions.
        ValueAnimator animation = ValueAnimator.ofFloat(30, 14);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animation.start();
        correct_answer.setVisibility(View.VISIBLE);

        correct_answer.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));

        iv11.setVisibility(View.INVISIBLE);
        iv1.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 5 becomes answerable only after this runs.
        threeCard5();
        threeScreen5();
        threeSkip5();
    }

    /**
     * Screenshot-share for question 5's button three_screen4, with the same capture, cache write
     * and chooser steps as the other questions.
     */
    private void threeScreen4() {
        ImageView image;
        TextView screen = findViewById(R.id.three_screen4);
        image = findViewById(R.id.three_img_screen);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                ImageView imageView = findViewById(R.id.three_img111);
                Bitmap bitmap = Bitmap.createBitmap(
                        motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) { // overwrites this image every time
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    // World-readable file, although sharing still uses the FileProvider URI.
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
     * Continue for question 5 after a wrong answer: three_rest4, then three_pass4 after 500 ms.
     */
    private void threeContinueTextPass5() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1115 = findViewById(R.id.three_iv1115);
        final RelativeLayout iv5 = findViewById(R.id.three_iv5);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion5);
        final TextView continue_text = findViewById(R.id.three_continue_text5);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.three_rest4);

                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_pass4), 500);
            }
        });
    }

    /**
     * Continue for question 5 after a correct answer or skip: three_rest4, then three_like4 after
     * 500 ms.
     */
    private void threeContinueTextLike5() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1115 = findViewById(R.id.three_iv1115);
        final RelativeLayout iv5 = findViewById(R.id.three_iv5);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion5);
        final TextView continue_text = findViewById(R.id.three_continue_text5);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact5);

        continue_text.setOnClickListener(view -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest4);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like4), 500);
        });
    }

    /**
     * Skip for question 5. The correct card is three_textTopCard45, held as textTopCard2.
     */
    private void threeSkip5() {

        final TextView skip = findViewById(R.id.three_skip5);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard45);
        final ImageView point = findViewById(R.id.three_point5);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);
                // A tap with nothing left only opens the dialog and charges nothing.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and the four cards (15, 25, 35, 45) are disabled before the
                // charge.
                v.setEnabled(false);
                findViewById(R.id.three_textTopCard15).setEnabled(false);
                findViewById(R.id.three_textTopCard25).setEnabled(false);
                findViewById(R.id.three_textTopCard35).setEnabled(false);
                textTopCard2.setEnabled(false);
                // Balance of at least 1 at this point, so after the decrement it is at least 0.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // After one second, the answer is shown and the Like continue path is set.
                handler.postDelayed(() -> {
                    threeanimCard5();
                    threeContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Screenshot-share for question 5's three_screen5 button; the capture overwrites the shared
     * cache file.
     */
    private void threeScreen5() {

        final ImageView screenAnim = findViewById(R.id.three_img_screen);
        TextView screen = findViewById(R.id.three_screen5);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim_screen = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(anim_screen);

                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                ImageView imageView111 = findViewById(R.id.three_img111);

                // Bitmap size follows the layout's current size; at 4 bytes per pixel, 720 by 1280
                // is about 3.7 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView111.setImageBitmap(bitmap);

                // Сохраняем снимок экрана в кэш и открываем его для чтения другим приложениям
                try {
                    File pictureFile = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream out = new FileOutputStream(pictureFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    }

                    // Readable by everyone before the content URI is handed to the chooser.
                    pictureFile.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Помещайте Uri, который инкапсулирует путь в виде содержимого, с которыми будет делиться
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider", pictureFile));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 5. Card variables: textTopCard1 is 15, textTopCard2 is 45 (correct),
     * textTopCard3 is 35, textTopCard4 is 25.
     */
    private void threeCard5() {

        final TextView textTopCard1 = findViewById(R.id.three_textTopCard15);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard45);
        final TextView textTopCard3 = findViewById(R.id.three_textTopCard35);
        final TextView textTopCard4 = findViewById(R.id.three_textTopCard25);
        final TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty5);
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1115 = findViewById(R.id.three_iv1115);
        final RelativeLayout iv5 = findViewById(R.id.three_iv5);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion5);
        final TextView continue_text = findViewById(R.id.three_continue_text5);
        final TextView correct_answer = findViewById(R.id.three_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact5);
        final ImageView point = findViewById(R.id.three_point5);

        // Hidden until threeanimCard5 fades them in.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(view -> {

            // Captured by the nested listeners for the row swap.
            RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
            RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
            RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
            RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);

            // With no hints left, only the dialog opens and the listener is not replaced. Cards 1
            // and 3 are hidden only when the hint is paid for.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides wrong cards 15 and 35, leaving 45 and 25.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // One hint spent and saved. From 1 it becomes 0 and the dialog opens just below.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
                    startActivity(intentDialog);
                }

                // Replaces this listener so the next tap reveals the answer without a charge.
                fiftyXfifty.setOnClickListener(v -> {
                    // Row swap on the second tap only when the balance is already below 1.
                    if (counter < 1) {
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

                    }

                    // Hides card 25, the last wrong card.
                    textTopCard4.setVisibility(View.INVISIBLE);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard5();
                        // setOnClickListener replaces any earlier listener on continue_text. Only
                        // the one assigned last runs, and this one ends in three_like4.
                        continue_text.setOnClickListener(v1 -> {

                            if (counter < 1) {
                                skip_rl5.setVisibility(View.GONE);
                                fiftyXfifty_Rl5.setVisibility(View.GONE);
                                skip_rl15.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1115.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Color.WHITE masked with 0 is 0, so the text colour becomes fully
                            // transparent.
                            correct_answer.setTextColor(Color.WHITE & 0x00000000);
                            motionLayout.transitionToState(R.id.three_rest4);

                            // The layout reaches three_like4 half a second after three_rest4.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like4), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong card 15. It locks all four cards, marks 45 green and 15 red, charges one if the
        // balance is above 0, and after one second shows the answer with the pass path.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Проверяем, включен или отключен звук
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);
                // Guarded charge, so a wrong answer at 0 does not go negative.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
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
                        threeanimCard5();
                        threeContinueTextPass5();
                    }
                }, 1000);

            }
        });

        // Correct card 45. Below a balance of 1 it only opens the dialog and leaves the cards
        // enabled; otherwise it locks the question and follows the Like path.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Определяем, включен или отключен звук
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

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(
                            HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard5();
                            threeContinueTextLike5();
                        }
                    }, 1000);
                }

            }
        });

        // Wrong card 35, handled the same way as card 15.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Проверяем, включен или отключен звук
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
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
                        threeanimCard5();
                        threeContinueTextPass5();
                    }
                }, 1000);
            }
        });

        // Wrong card 25, handled the same way as the other wrong cards of question 5.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Проверяем, включен или отключен звук
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(
                        HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.three_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.three_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.three_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.three_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//Проверяем, количество кликов
                    // вызываем второе активити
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
                        threeanimCard5();
                        threeContinueTextPass5();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Shows question 5's answer by transitioning to three_answer4, shrinking the question text,
     * fading in the answer, continue button and fact. It then arms question 6.
     */
    private void threeanimCard5() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.three_iv1115);
        RelativeLayout iv5 = findViewById(R.id.three_iv5);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion5);
        final TextView continue_text = findViewById(R.id.three_continue_text5);
        TextView correct_answer = findViewById(R.id.three_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact5);
        motionLayout.transitionToState(R.id.three_answer4);
        Animation turn = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(turn);
        // Same 30 to 14 shrink over 400 ms; at the midpoint the size is 22.
        ValueAnimator animator = ValueAnimator.ofFloat(30f,14f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float px=(float)animation.getAnimatedValue();
                answer_quasion.setTextSize(px);
            }
        });
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 6 is wired only here.
        threeCard6();
        threeScreen6();
        threeSkip6();
    }

    /**
     * Continue for question 6 after a wrong answer: three_rest5, then three_pass5 after 500 ms.
     */
    private void threeContinueTextPass6() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1116 = findViewById(R.id.three_iv1116);
        final RelativeLayout iv6 = findViewById(R.id.three_iv6);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion6);
        final TextView continue_text = findViewById(R.id.three_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_retern = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);
                iv1116.setVisibility(View.VISIBLE);
                iv6.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.three_rest5);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.three_pass5);
                }, 500);
            }
        });
    }

    /**
     * Continue for question 6 after a correct answer or skip: three_rest5, then three_like5 after
     * 500 ms.
     */
    private void threeContinueTextLike6() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv1116 = findViewById(R.id.three_iv1116);
        final RelativeLayout iv6 = findViewById(R.id.three_iv6);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion6);
        final TextView continue_text = findViewById(R.id.three_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact6);

        continue_text.setOnClickListener(v -> {
            Animation text_up_retern = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(text_up_retern);
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest5);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.three_like5);
            }, 500);
        });
    }

    /**
     * Skip for question 6. textTopCard1 here holds three_textTopCard16, which is question 6's
     * correct card.
     */
    private void threeSkip6() {
        final TextView skip = findViewById(R.id.three_skip6);
        final TextView textTopCard1 = findViewById(R.id.three_textTopCard16);
        final ImageView point = findViewById(R.id.three_point6);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);

                // Balance below 1: dialog only, nothing charged, button stays enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and the cards 16, 26, 36 and 46 are disabled before the charge.
                v.setEnabled(false);
                textTopCard1.setEnabled(false);
                findViewById(R.id.three_textTopCard26).setEnabled(false);
                findViewById(R.id.three_textTopCard36).setEnabled(false);
                findViewById(R.id.three_textTopCard46).setEnabled(false);
                // Skip spends one from counter and persists it before checking whether the
                // dialog is needed.
                counter--;
                PrefConfig.saveTotalInPref(HistoryOfOurEraThree.this.getApplicationContext(), counter);

                // Fires when this skip took the last point. The dialog opens and the question 6
                // rows swap, and the skip still finishes.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // One second later the answer is shown and continue is set to the Like path.
                new Handler().postDelayed(() -> {
                    threeanimCard6();
                    threeContinueTextLike6();
                }, 1000);
            }
        });
    }

    /**
     * Screenshot-share for question 6's three_screen6 button, with the same steps and the same
     * overwritten cache file.
     */
    private void threeScreen6() {
        final ImageView screenAnim = findViewById(R.id.three_img_screen);
        TextView screen = findViewById(R.id.three_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen_anim = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(screen_anim);
                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                ImageView img1 = findViewById(R.id.three_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img1.setImageBitmap(bitmap);
                try {
                    // The fixed name is joined with a separator to the external cache directory.
                    String name = "hello, help with the question.jpeg";
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + name);
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);
                    // Создание интента и вызов активности
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            HistoryOfOurEraThree.this.getApplicationContext(),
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
     * Wires question 6. Card variables: textTopCard1 is 26, textTopCard2 is 16 (correct),
     * textTopCard3 is 36, textTopCard4 is 46. The 50/50 flow lives in threeCard6Answer,
     * threeCard6Reveal and bindCard6Continue.
     */
    private void threeCard6() {
        final TextView textTopCard1 = findViewById(R.id.three_textTopCard26);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard16);
        final TextView textTopCard3 = findViewById(R.id.three_textTopCard36);
        final TextView textTopCard4 = findViewById(R.id.three_textTopCard46);
        TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.three_iv1116);
        RelativeLayout iv6 = findViewById(R.id.three_iv6);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion6);
        final TextView continue_text = findViewById(R.id.three_continue_text6);
        TextView correct_Answer = findViewById(R.id.three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact6);
        final ImageView point = findViewById(R.id.three_point6);

        // Hidden until threeanimCard6 shows them.
        correct_Answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // The first 50/50 tap delegates to threeCard6Answer, which may replace this listener with
        // the reveal step.
        fiftyXfifty.setOnClickListener(v -> threeCard6Answer(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point, continue_text, answer_quasion, iv1116, iv6, interesting_fact, correct_Answer, motionLayout, v));
        // Wrong card 26. It locks the question, marks 16 green and 26 red, charges one if any
        // remain, and after one second shows the answer on the pass path.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false); //сделать неактивным
                textTopCard2.setEnabled(false); //сделать неактивным
                textTopCard3.setEnabled(false); //сделать неактивным
                textTopCard4.setEnabled(false); //сделать неактивным

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);

                // The charge is guarded, so at 0 the balance stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(HistoryOfOurEraThree.this.getApplicationContext(), counter);
                }
                // After the optional charge, a balance below 1 opens the dialog and swaps question
                // 6's rows.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard6();
                        threeContinueTextPass6();
                    }
                }, 1000);
            }
        });
        // Correct card 16. It costs nothing but needs a balance of at least 1; below that only the
        // dialog opens and the cards stay enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false); //сделать неактивным
                    textTopCard2.setEnabled(false); //сделать неактивным
                    textTopCard3.setEnabled(false); //сделать неактивным
                    textTopCard4.setEnabled(false); //сделать неактивным

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard6();
                            threeContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong card 36, handled the same way as card 26.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false); //сделать неактивным
                textTopCard2.setEnabled(false); //сделать неактивным
                textTopCard3.setEnabled(false); //сделать неактивным
                textTopCard4.setEnabled(false); //сделать неактивным

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(HistoryOfOurEraThree.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard6();
                        threeContinueTextPass6();
                    }
                }, 1000);
            }
        });
        // Wrong card 46, handled the same way as the other wrong cards of question 6.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false); //сделать неактивным
                textTopCard2.setEnabled(false); //сделать неактивным
                textTopCard3.setEnabled(false); //сделать неактивным
                textTopCard4.setEnabled(false); //сделать неактивным

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(HistoryOfOurEraThree.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard6();
                        threeContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }

    // 50/50 hint: hides two wrong answers and spends one hint
    public void threeCard6Answer(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact, TextView correct_Answer, MotionLayout motionLayout, View view) {

        // Captured here and handed to the reveal step so that later stages can swap the rows.
        RelativeLayout skip_rl6 = findViewById(R.id.three_skip_rl6);
        RelativeLayout skip_rl16 = findViewById(R.id.three_skip_rl16);
        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.three_fiftyXfifty_Rl6);
        RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.three_fiftyXfifty_Rl16);

        // With no hints left, nothing is hidden and the listener is not replaced, so every further
        // press comes back here and opens the dialog again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides wrong cards 26 and 36, leaving 16 and 46.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Spends one hint and saves it. Example: 2 becomes 1 with no dialog.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces the 50/50 listener, so the next tap runs threeCard6Reveal, which charges
            // nothing.
            fiftyXfifty.setOnClickListener(v -> threeCard6Reveal(skip_rl6, fiftyXfifty_Rl6, skip_rl16, fiftyXfifty_Rl16, textTopCard4, textTopCard2, point, continue_text, answer_quasion, iv1116, iv6, interesting_fact, correct_Answer, motionLayout, v));

        }
    }

    // Second press of the hint: hides the last wrong answer and marks the right one
    public void threeCard6Reveal(RelativeLayout skip_rl6, RelativeLayout fiftyXfifty_Rl6, RelativeLayout skip_rl16, RelativeLayout fiftyXfifty_Rl16, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact, TextView correct_Answer, MotionLayout motionLayout, View view) {

        // Swaps the rows only when the balance is already below 1.
        if (counter < 1) {
            skip_rl6.setVisibility(View.GONE);
            fiftyXfifty_Rl6.setVisibility(View.GONE);
            skip_rl16.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
        }
        // Hides card 46, leaving only the correct card 16.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // After one second, bindCard6Continue shows the answer and sets continue; the same handler
        // is reused there.
        handler.postDelayed(() -> bindCard6Continue(continue_text, skip_rl6, fiftyXfifty_Rl6, skip_rl16, fiftyXfifty_Rl16, answer_quasion, iv1116, iv6, interesting_fact, correct_Answer, motionLayout, handler), 1000);
    }

    // Shows card 6's answer and wires its "continue" text to move on after a 50/50 answer.
    public void bindCard6Continue(TextView continue_text, RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipM, RelativeLayout fiftyXfiftyM, TextView answer_quasion, RelativeLayout r7, RelativeLayout r8, RelativeLayout interestnig_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // Shows question 6's answer and also arms question 7.
        threeanimCard6();
        continue_text.setOnClickListener(v -> {
            if (counter < 1) {
                skip.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skipM.setVisibility(View.VISIBLE);
                fiftyXfiftyM.setVisibility(View.VISIBLE);
            }
            Animation text_up_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(text_up_return);
            r7.setVisibility(View.VISIBLE);
            r8.setVisibility(View.VISIBLE);
            final Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
            interestnig_fact.startAnimation(continue_alpha_return);
            continue_text.setVisibility(View.INVISIBLE);
            interestnig_fact.setVisibility(View.INVISIBLE);
            // 00000000 is an octal int literal equal to 0, so the text becomes fully transparent.
            correct_answer.setTextColor(00000000);
            motionLayout.transitionToState(R.id.three_rest5);
            // Continue ends in three_like5, the same end state as a correct answer on question 6.
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like5), 500);
        });
    }

    /**
     * Shows question 6's answer by transitioning to three_answer5, shrinking the question text and
     * fading in the answer, continue button and fact. It then arms question 7.
     */
    private void threeanimCard6() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout r7 = findViewById(R.id.three_iv1116);
        final RelativeLayout r8 = findViewById(R.id.three_iv6);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion6);
        final TextView continue_text = findViewById(R.id.three_continue_text6);
        final TextView correct_answer = findViewById(R.id.three_correct_answer6);
        final RelativeLayout interestnig_fact = findViewById(R.id.three_interesting_fact6);
        motionLayout.transitionToState(R.id.three_answer5);
        Animation text_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(text_up);
        // Same 30 to 14 shrink in 400 ms, giving 22 at the halfway point.
        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        final Animation continue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(continue_alpha);
        r7.setVisibility(View.INVISIBLE);
        r8.setVisibility(View.INVISIBLE);
        final Animation continue_alpha_text = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(continue_alpha_text);
        continue_text.setVisibility(View.VISIBLE);
        final Animation continue_alpha1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestnig_fact.startAnimation(continue_alpha1);
        interestnig_fact.setVisibility(View.VISIBLE);
        // Question 7 becomes answerable only after this.
        threeCard7();
        threeScreen7();
        threeSkip7();
    }

    /**
     * Continue for question 7 after a wrong answer: three_rest6, then three_pass6 after 500 ms.
     */
    private void threeContinueTextPass7() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout r7 = findViewById(R.id.three_iv1117);
        final RelativeLayout r8 = findViewById(R.id.three_iv7);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion7);
        final TextView continue_text = findViewById(R.id.three_continue_text7);
        final RelativeLayout interestnig_fact = findViewById(R.id.three_interesting_fact7);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_return);
                r7.setVisibility(View.VISIBLE);
                r8.setVisibility(View.VISIBLE);
                final Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestnig_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interestnig_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.three_rest6);
                final Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_pass6), 500);
            }
        });
    }

    /**
     * Continue for question 7 after a correct answer or skip: three_rest6, then three_like6 after
     * 500 ms.
     */
    private void threeContinueTextLike7() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout r7 = findViewById(R.id.three_iv1117);
        final RelativeLayout r8 = findViewById(R.id.three_iv7);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion7);
        final TextView continue_text = findViewById(R.id.three_continue_text7);
        final RelativeLayout interestnig_fact = findViewById(R.id.three_interesting_fact7);
        continue_text.setOnClickListener(v -> {
            Animation text_up_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(text_up_return);
            r7.setVisibility(View.VISIBLE);
            r8.setVisibility(View.VISIBLE);
            final Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
            interestnig_fact.startAnimation(continue_alpha_return);
            continue_text.setVisibility(View.INVISIBLE);
            interestnig_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest6);
            final Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like6), 500);
        });
    }

    /**
     * Skip for question 7. textCard2 holds three_textTopCard17, the correct card.
     */
    private void threeSkip7() {
        final TextView skip = findViewById(R.id.three_skip7);
        final TextView textCard2 = findViewById(R.id.three_textTopCard17);
        final ImageView point7 = findViewById(R.id.three_point7);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local skip shadows the outer TextView skip inside the listener; it refers
                // to the skip row.
                RelativeLayout skip = findViewById(R.id.three_skip_rl7);
                RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
                RelativeLayout fiftyXfifty = findViewById(R.id.three_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
                // Nothing is charged or locked below 1; the tap only opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                v.setEnabled(false);
                textCard2.setEnabled(false);
                findViewById(R.id.three_textTopCard27).setEnabled(false);
                findViewById(R.id.three_textTopCard37).setEnabled(false);
                findViewById(R.id.three_textTopCard47).setEnabled(false);
                // From at least 1 the balance drops by one and is saved before the dialog check.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipM.setVisibility(View.VISIBLE);
                    fiftyXfiftyM.setVisibility(View.VISIBLE);
                }
                final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textCard2.startAnimation(animationButMenu);
                textCard2.setBackgroundColor(getColor(R.color.green1));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                final Handler handler = new Handler();
                // After one second the answer is shown and continue is set to the Like path.
                handler.postDelayed(() -> {
                    threeanimCard7();
                    threeContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Screenshot-share for question 7's three_screen7 button, with the same capture, cache file
     * and chooser as the other questions.
     */
    private void threeScreen7() {
        ImageView img_screen = findViewById(R.id.three_img_screen);
        final TextView screen = findViewById(R.id.three_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen_anim = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim);
                img_screen.startAnimation(screen_anim);
                final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                final ImageView iv = findViewById(R.id.three_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv.setImageBitmap(bitmap);
                try {
                    // Same fixed file name, so this capture overwrites earlier ones.
                    final File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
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
     * Wires question 7. answ1 is 27, answ2 is 17 (correct), answ3 is 37, answ4 is 47. The 50/50
     * flow runs through handleCard7Answer, showCard7Result and bindCard7Continue.
     */
    private void threeCard7() {
        final TextView answ1 = findViewById(R.id.three_textTopCard27);
        final TextView answ2 = findViewById(R.id.three_textTopCard17);
        final TextView answ3 = findViewById(R.id.three_textTopCard37);
        final TextView answ4 = findViewById(R.id.three_textTopCard47);
        final TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty7);
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout r7 = findViewById(R.id.three_iv1117);
        final RelativeLayout r8 = findViewById(R.id.three_iv7);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion7);
        final TextView continue_text = findViewById(R.id.three_continue_text7);
        final TextView correct_answer = findViewById(R.id.three_correct_answer7);
        final RelativeLayout interestnig_fact = findViewById(R.id.three_interesting_fact7);
        final ImageView point7 = findViewById(R.id.three_point7);
        // Hidden until threeanimCard7 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestnig_fact.setVisibility(View.INVISIBLE);
        // The first 50/50 tap goes to handleCard7Answer, which replaces this listener once a hint
        // has been paid for.
        fiftyXfifty.setOnClickListener(v -> handleCard7Answer(answ1, answ3, fiftyXfifty, answ4, answ2, point7, continue_text, answer_quasion, r7, r8, interestnig_fact, correct_answer, motionLayout, v));

        // Wrong card 27. It locks all four cards, marks 17 green and 27 red, charges one if
        // possible, and after one second shows the answer on the pass path.
        answ1.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.incorrect();
            answ1.setEnabled(false);
            answ2.setEnabled(false);
            answ3.setEnabled(false);
            answ4.setEnabled(false);
            // One animation object is started twice on the tapped card; the second start restarts
            // it.
            final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            answ1.startAnimation(animationButMenu);
            answ2.setBackgroundColor(getColor(R.color.green1));
            answ1.startAnimation(animationButMenu);
            answ1.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip = findViewById(R.id.three_skip_rl7);
            RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
            RelativeLayout fiftyXfiftyRl = findViewById(R.id.three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
            // Charged only while above 0, so the balance does not go negative.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Checked after the optional charge; at 0 the dialog opens and question 7's rows swap.
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skipM.setVisibility(View.VISIBLE);
                fiftyXfiftyM.setVisibility(View.VISIBLE);
            }
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                threeanimCard7();
                threeContinueTextPass7();
            }, 1000);
        });

        // Correct card 17. Below a balance of 1 it only opens the dialog; otherwise it locks the
        // question and follows the Like path.
        answ2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.correct();
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    answ1.setEnabled(false);
                    answ2.setEnabled(false);
                    answ3.setEnabled(false);
                    answ4.setEnabled(false);
                    final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                    answ2.startAnimation(animationButMenu);
                    answ2.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard7();
                        threeContinueTextLike7();
                    }, 1000);
                }
            }

        });

        // Wrong card 37, handled the same way as card 27.
        answ3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                answ1.setEnabled(false);
                answ2.setEnabled(false);
                answ3.setEnabled(false);
                answ4.setEnabled(false);
                final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                answ3.startAnimation(animationButMenu);
                answ2.setBackgroundColor(getColor(R.color.green1));
                answ3.startAnimation(animationButMenu);
                answ3.setBackgroundColor(getColor(R.color.red));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.three_skip_rl7);
                RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
                RelativeLayout fiftyXfifty = findViewById(R.id.three_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipM.setVisibility(View.VISIBLE);
                    fiftyXfiftyM.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(() -> {
                    threeanimCard7();
                    threeContinueTextPass7();
                }, 1000);
            }
        });

        // Wrong card 47, handled the same way as the other wrong cards of question 7.
        answ4.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.incorrect();
            answ1.setEnabled(false);
            answ2.setEnabled(false);
            answ3.setEnabled(false);
            answ4.setEnabled(false);
            final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            answ4.startAnimation(animationButMenu);
            answ2.setBackgroundColor(getColor(R.color.green1));
            answ4.startAnimation(animationButMenu);
            answ4.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip = findViewById(R.id.three_skip_rl7);
            RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
            RelativeLayout fiftyXfiftyRl = findViewById(R.id.three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skipM.setVisibility(View.VISIBLE);
                fiftyXfiftyM.setVisibility(View.VISIBLE);
            }
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                threeanimCard7();
                threeContinueTextPass7();
            }, 1000);
        });
    }

    // First 50/50 press: hides two wrong answers and spends one point; the next press reveals the answer.
    public void handleCard7Answer(TextView answ1, TextView answ3, TextView fiftyXfifty, TextView answ4, TextView answ2, ImageView point7, TextView continue_text, TextView answer_quasion, RelativeLayout r7, RelativeLayout r8, RelativeLayout interestnig_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        // The rows are captured for the reveal step to swap later.
        RelativeLayout skip1 = findViewById(R.id.three_skip_rl7);
        RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
        RelativeLayout fiftyXfifty1 = findViewById(R.id.three_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
        // Answers 1 and 3 are hidden only when a point can be spent.
        if (counter < 1) {
            // With nothing left, the listener stays and each tap opens the dialog again.
            startActivity(intentDialog);
        } else {
            // Hides wrong cards 27 and 37, leaving 17 and 47.
            answ1.setVisibility(View.INVISIBLE);
            answ3.setVisibility(View.INVISIBLE);
            // Spends one hint; if that leaves 0 the dialog opens, but the cards stay hidden.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // Replaces the listener, so the next tap runs showCard7Result, which charges nothing.
            fiftyXfifty.setOnClickListener(v -> showCard7Result(skip1, fiftyXfifty1, skipM, fiftyXfiftyM, answ4, answ2, point7, continue_text, answer_quasion, r7, r8, interestnig_fact, correct_answer, motionLayout, v));
        }
    }

    /**
     * Second 50/50 tap for question 7. It swaps rows if the balance is below 1, hides card 47,
     * marks 17 green and after one second calls bindCard7Continue.
     */
    public void showCard7Result(RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipM, RelativeLayout fiftyXfiftyM, TextView answ4, TextView answ2, ImageView point7, TextView continue_text, TextView answer_quasion, RelativeLayout r7, RelativeLayout r8, RelativeLayout interestnig_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        if (counter < 1) {
            skip.setVisibility(View.GONE);
            fiftyXfifty.setVisibility(View.GONE);
            skipM.setVisibility(View.VISIBLE);
            fiftyXfiftyM.setVisibility(View.VISIBLE);
        }
        // Removes the last wrong card, leaving only the correct card 17.
        answ4.setVisibility(View.INVISIBLE);
        final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
        answ2.startAnimation(animationButMenu);
        answ2.setBackgroundColor(getColor(R.color.green1));
        point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
        final Handler handler = new Handler();
        // The handler is passed on so bindCard7Continue posts its delayed transition on it.
        handler.postDelayed(() -> bindCard7Continue(continue_text, skip, fiftyXfifty, skipM, fiftyXfiftyM, answer_quasion, r7, r8, interestnig_fact, correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Shows question 7's answer, which also arms question 8, then sets continue to move through
     * three_rest6 to three_like6.
     */
    public void bindCard7Continue(TextView continue_text, RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipM, RelativeLayout fiftyXfiftyM, TextView answer_quasion, RelativeLayout r7, RelativeLayout r8, RelativeLayout interestnig_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        threeanimCard7();
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swap at continue time covers a balance that reached 0 earlier in this
                // question.
                if (counter < 1) {
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipM.setVisibility(View.VISIBLE);
                    fiftyXfiftyM.setVisibility(View.VISIBLE);
                }
                Animation text_up_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_return);
                r7.setVisibility(View.VISIBLE);
                r8.setVisibility(View.VISIBLE);
                final Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestnig_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interestnig_fact.setVisibility(View.INVISIBLE);
                // Octal 00000000 is 0, so the answer text turns transparent.
                correct_answer.setTextColor(00000000);
                motionLayout.transitionToState(R.id.three_rest6);
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like6), 500);
            }
        });
    }

    /**
     * Shows question 7's answer by transitioning to three_answer6, shrinking the question text,
     * fading in the answer, continue button and fact. It then arms question 8.
     */
    private void threeanimCard7(){
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv = findViewById(R.id.three_iv1117);
        RelativeLayout iv3 = findViewById(R.id.three_iv7);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion7);
        final TextView continue_text = findViewById(R.id.three_continue_text7);
        TextView correct_answer = findViewById(R.id.three_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact7);

        motionLayout.transitionToState(R.id.three_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up));
        // 30 to 14 over 400 ms, with 22 at the midpoint.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) (animation.getAnimatedValue());
                answer_quasion.setTextSize(v);
            }
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Question 8 is wired only here.
        threeCard8();
        threeScreen8();
        threeSkip8();

    }
    /**
     * Continue for question 8 after a wrong answer: three_rest7, then three_pass7 after 500 ms.
     */
    private void threeContinueTextPass8() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv = findViewById(R.id.three_iv1118);
        final RelativeLayout iv3 = findViewById(R.id.three_iv8);
        final TextView  answer_quasion = findViewById(R.id.three_answer_quasion8);
        final TextView  continue_text = findViewById(R.id.three_continue_text8);
        final RelativeLayout  interesting_fact = findViewById(R.id.three_interesting_fact8);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.three_rest7);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_pass7), 500);

            }
        });
    }

    /**
     * Continue for question 8 after a correct answer or skip: three_rest7, then three_like7 after
     * 500 ms.
     */
    private void threeContinueTextLike8() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv = findViewById(R.id.three_iv1118);
        final RelativeLayout iv3 = findViewById(R.id.three_iv8);
        final TextView  answer_quasion = findViewById(R.id.three_answer_quasion8);
        final TextView  continue_text = findViewById(R.id.three_continue_text8);
        final RelativeLayout  interesting_fact = findViewById(R.id.three_interesting_fact8);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest7);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_like7), 500);

        });
    }

    /**
     * Skip for question 8. textTopCard2 holds three_textTopCard28, the correct card.
     */
    private void threeSkip8(){
        TextView skip = findViewById(R.id.three_skip8);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard28);
        final ImageView image = findViewById(R.id.three_point8);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // relativeLayout1 is the normal skip row, 2 its alternate, 3 the normal 50/50 row
                // and 4 its alternate.
                final RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
                final RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
                final RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
                final RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);

                // No charge below 1; only the dialog opens.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and cards 18, 28, 38 and 48 are disabled before the charge.
                v.setEnabled(false);
                findViewById(R.id.three_textTopCard18).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.three_textTopCard38).setEnabled(false);
                findViewById(R.id.three_textTopCard48).setEnabled(false);
                // Skip charges one unit; with the balance already below 1 only the dialog opens
                // above.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Fires when this skip took the last point: dialog, then the row swap. The skip
                // still completes.
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout1.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.VISIBLE);
                    relativeLayout4.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                image.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second, the answer appears and continue gets the Like path.
                new Handler().postDelayed(()->{
                    threeanimCard8();
                    threeContinueTextLike8();
                },1000);
            }
        });
    }

    /**
     * Screenshot-share for question 8's three_screen8 button; view here is the MotionLayout being
     * captured.
     */
    private void threeScreen8(){
        final ImageView animScreen= findViewById(R.id.three_img_screen);
        TextView screen= findViewById(R.id.three_screen8);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animScreen.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout view = findViewById(R.id.three_motionLayout);
                final ImageView screenShot = findViewById(R.id.three_img111);
                // Sized to the layout; at 4 bytes per pixel, 1080 by 1920 takes about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                screenShot.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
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
     * Wires question 8. textTopCard1 is 18, textTopCard2 is 28 (correct), textTopCard3 is 38,
     * textTopCard4 is 48. The variable skip holds the 50/50 button three_fiftyXfifty8.
     */
    private void threeCard8(){
        final TextView textTopCard1 = findViewById(R.id.three_textTopCard18);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard28);
        final TextView textTopCard3 = findViewById(R.id.three_textTopCard38);
        final TextView textTopCard4 = findViewById(R.id.three_textTopCard48);
        TextView skip = findViewById(R.id.three_fiftyXfifty8);
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv = findViewById(R.id.three_iv1118);
        final RelativeLayout iv3 = findViewById(R.id.three_iv8);
        final TextView  answer_quasion = findViewById(R.id.three_answer_quasion8);
        final TextView  continue_text = findViewById(R.id.three_continue_text8);
        final TextView  correct_answer = findViewById(R.id.three_correct_answer8);
        final RelativeLayout  interesting_fact = findViewById(R.id.three_interesting_fact8);
        final ImageView image = findViewById(R.id.three_point8);

        // Hidden until threeanimCard8 fades them in.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // First 50/50 press: hides cards 1 and 3 and costs one unit. With nothing left, the press
        // only opens the dialog and hides nothing.
        skip.setOnClickListener(v -> {
            // Same row roles as in threeSkip8: normal skip, alternate skip, normal 50/50,
            // alternate 50/50.
            RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
            RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
            RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
            RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);

            // No balance: dialog only, and the listener is kept for the next tap.
            if (counter < 1){
                startActivity(intentDialog);
            } else {
                // Hides wrong cards 18 and 38, leaving 28 and 48.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Spends and saves one hint. Example: 3 becomes 2 with no dialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1){
                    startActivity(intentDialog);
                }
                // a second press of 50/50 removes the fourth card and reveals the answer
                skip.setOnClickListener(v1 -> {
                    // The second tap is free and swaps the rows only if the balance is already
                    // below 1.
                    if (counter < 1){
                        relativeLayout1.setVisibility(View.GONE);
                        relativeLayout3.setVisibility(View.GONE);
                        relativeLayout2.setVisibility(View.VISIBLE);
                        relativeLayout4.setVisibility(View.VISIBLE);
                    }
                    // Hides card 48, leaving only the correct card 28.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    image.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard8();
                        // Replaces any earlier continue listener; this one hides the answer text
                        // and ends in three_like7.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1){
                                relativeLayout1.setVisibility(View.GONE);
                                relativeLayout3.setVisibility(View.GONE);
                                relativeLayout2.setVisibility(View.VISIBLE);
                                relativeLayout4.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv.setVisibility(View.VISIBLE);
                            iv3.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Colour 0 is transparent in ARGB, which hides the answer text.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.three_rest7);

                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like7), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong card 18. It locks the question, marks 28 green and 18 red, charges one if any
        // remain, and after one second shows the answer on the pass path.
        View.OnClickListener lambdaOnClickListener = v -> {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                image.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
                RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
                RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
                RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);
            // The guard keeps a balance of 0 at 0 on a wrong answer.
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                relativeLayout1.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.VISIBLE);
                relativeLayout4.setVisibility(View.VISIBLE);
            }
                new Handler().postDelayed(() -> {
                    threeanimCard8();
                    threeContinueTextPass8();
                }, 1000);
        };
        textTopCard1.setOnClickListener(lambdaOnClickListener);

        // Correct card 28. Below a balance of 1 it only opens the dialog and leaves the cards
        // enabled; otherwise it locks them and follows the Like path.
        View.OnClickListener lambdaOnClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1){
                    startActivity(intentDialog);
                } else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    image.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard8();
                            threeContinueTextLike8();
                        }
                    }, 1000);

                }
            }
        };

        textTopCard2.setOnClickListener(lambdaOnClickListener1);

        // Wrong card 38, handled the same way as card 18.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                image.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
                RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
                RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
                RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout1.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.VISIBLE);
                    relativeLayout4.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard8();
                        threeContinueTextPass8();
                    }
                }, 1000);

            }
        });
        // Wrong card 48, handled the same way as the other wrong cards of question 8.
        textTopCard4.setOnClickListener(v -> {
                if (sound_correct == 1) {
                MusicService.incorrect();
            }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                image.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
                RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
                RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
                RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);

            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout1.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.GONE);

                    relativeLayout2.setVisibility(View.VISIBLE);
                    relativeLayout4.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(() -> {
                    threeanimCard8();
                    threeContinueTextPass8();
                }, 1000);
        });

    }

    /**
     * Shows question 8's answer by transitioning to three_answer7, shrinking the question text,
     * fading in the answer, continue button and fact. It then arms question 9.
     */
    private void threeanimCard8() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout threeIv1118 = findViewById(R.id.three_iv1118);
        RelativeLayout threeIv8 = findViewById(R.id.three_iv8);
        TextView answerQuasion8 = findViewById(R.id.three_answer_quasion8);
        TextView continueText8 = findViewById(R.id.three_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.three_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.three_interesting_fact8);

        motionLayout.transitionToState(R.id.three_answer7);

        Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up);
        answerQuasion8.startAnimation(animation);

        // 30 to 14 over mDuration, 400 ms; at the 200 ms midpoint the size is 22.
        ValueAnimator va = ValueAnimator.ofFloat(30f, 14f);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(animation1 -> {
            float value = (float) animation1.getAnimatedValue();
            answerQuasion8.setTextSize(value);
        });
        va.start();

        correctAnswer8.setVisibility(View.VISIBLE);
        Animation animation2 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha);
        correctAnswer8.startAnimation(animation2);

        threeIv1118.setVisibility(View.INVISIBLE);
        threeIv8.setVisibility(View.INVISIBLE);

        Animation animation3 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha);
        continueText8.startAnimation(animation3);
        continueText8.setVisibility(View.VISIBLE);

        Animation animation4 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha);
        interestingFact8.startAnimation(animation4);
        interestingFact8.setVisibility(View.VISIBLE);
        // Question 9 is wired only here.
        threeCard9();
        threeScreen9();
        threeSkip9();
    }

    /**
     * Continue for question 9 after a wrong answer: three_rest8, then three_pass8 after 500 ms.
     */
    private void threeContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout threeIv111119 = findViewById(R.id.three_iv1119);
        RelativeLayout threeIv9 = findViewById(R.id.three_iv9);
        TextView answerQuasion9 = findViewById(R.id.three_answer_quasion9);
        TextView continueText9 = findViewById(R.id.three_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.three_interesting_fact9);

        continueText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answerQuasion9.startAnimation(animation);

                threeIv111119.setVisibility(View.VISIBLE);
                threeIv9.setVisibility(View.VISIBLE);

                Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFact9.startAnimation(animation1);

                continueText9.setVisibility(View.INVISIBLE);
                interestingFact9.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.three_rest8);
                Handler handler_rest = new Handler();
                handler_rest.postDelayed(() -> motionLayout.transitionToState(R.id.three_pass8), 500);
            }
        });
    }

    /**
     * Continue for question 9 after a correct answer or skip: three_rest8, then three_like8 after
     * 500 ms.
     */
    private void threeContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout threeIv111119 = findViewById(R.id.three_iv1119);
        RelativeLayout threeIv9 = findViewById(R.id.three_iv9);
        TextView answerQuasion9 = findViewById(R.id.three_answer_quasion9);
        TextView continueText9 = findViewById(R.id.three_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.three_interesting_fact9);

        continueText9.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
            answerQuasion9.startAnimation(animation);

            threeIv111119.setVisibility(View.VISIBLE);
            threeIv9.setVisibility(View.VISIBLE);

            Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
            interestingFact9.startAnimation(animation1);

            continueText9.setVisibility(View.INVISIBLE);
            interestingFact9.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest8);
            Handler handler_rest = new Handler();
            handler_rest.postDelayed(() -> motionLayout.transitionToState(R.id.three_like8), 500);
        });
    }

    //Условия кнопки Skip----------------------------------------------------------------------------
    private void threeSkip9() {
        // Despite its name, fiftyXfifty9 holds the skip button three_skip9. The correct card is
        // three_textTopCard39, held as textTopCard2.
        TextView fiftyXfifty9 = findViewById(R.id.three_skip9);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard39);
        ImageView point9 = findViewById(R.id.three_point9);

        fiftyXfifty9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
                RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
                RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);

                // No charge below 1; the tap only opens the dialog.
                if(counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and cards 19, 29, 39 and 49 are disabled before the charge.
                view.setEnabled(false);
                findViewById(R.id.three_textTopCard19).setEnabled(false);
                findViewById(R.id.three_textTopCard29).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.three_textTopCard49).setEnabled(false);
                // A skip spends one hint and saves it before the dialog check.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);        //save im SharedPreferences count of skip
                // Fires when this skip took the last point; the question 9 rows switch to their
                // alternates.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_Rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_Rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                Animation animation2 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard2.startAnimation(animation2);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler_skip = new Handler();
                // One second later the answer is shown and continue gets the Like path.
                handler_skip.postDelayed(() -> {
                    threeanimCard9();
                    threeContinueTextLike9();
                }, 1000);
            }
        });
    }

    //----анимация для иконки screen
    private void threeScreen9() {
        // Screenshot-share for question 9's three_screen9 button, with the same capture and shared
        // cache file as the other questions.
        ImageView screenAnim = findViewById(R.id.three_img_screen);
        TextView screen9 = findViewById(R.id.three_screen9);
        screen9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(animation1);

                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                ImageView screenImg = findViewById(R.id.three_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                screenImg.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The content URI comes from the app's FileProvider; a file outside its paths
                    // makes this throw, and the catch absorbs it.
                    Uri photoUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //Условия кнопки Help----------------------------------------------------------------------------
    private void threeCard9() {
        // Wires question 9. textTopCard1 is 19, textTopCard2 is 39 (correct), textTopCard3 is 29,
        // textTopCard4 is 49.
        TextView textTopCard1 = findViewById(R.id.three_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard39);
        TextView textTopCard3 = findViewById(R.id.three_textTopCard29);
        TextView textTopCard4 = findViewById(R.id.three_textTopCard49);
        TextView fiftyXfifty9 = findViewById(R.id.three_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout threeIv111119 = findViewById(R.id.three_iv1119);
        RelativeLayout threeIv9 = findViewById(R.id.three_iv9);
        TextView answerQuasion9 = findViewById(R.id.three_answer_quasion9);
        TextView continueText9 = findViewById(R.id.three_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.three_correct_answer9);
        RelativeLayout interestingFact9 = findViewById(R.id.three_interesting_fact9);
        ImageView point9 = findViewById(R.id.three_point9);

        // Hidden until threeanimCard9 fades them in.
        correctAnswer9.setVisibility(View.INVISIBLE);
        continueText9.setVisibility(View.INVISIBLE);
        interestingFact9.setVisibility(View.INVISIBLE);

        // 50x50 hint. The first tap hides wrong cards 1 and 3 and spends one hint, then replaces
        // its own listener. A second tap then reveals the answer as if card 2 had been chosen.
        // With no hints left, only the dialog opens and cards 1 and 3 stay visible.
        fiftyXfifty9.setOnClickListener(view -> {
            // Captured by the nested listeners for later row swaps.
            RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
            RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);
            if (counter<1){
                startActivity(intentDialog);

            }else {
                // Hides wrong cards 19 and 29, leaving 39 and 49.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Spends one hint and saves it. From 1 it becomes 0, which opens the dialog just
                // below.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);        //save im SharedPreferences count of skip
                if(counter<1){
                    startActivity(intentDialog);
                }
                fiftyXfifty9.setOnClickListener(view1 -> {
                    // The swap runs on the free second tap only if the balance is already below 1.
                    if(counter<1){
                        skip_Rl9.setVisibility(View.GONE);
                        fiftyXfifty_Rl9.setVisibility(View.GONE);
                        skip_Rl19.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                    }
                    // Hides card 49, leaving only the correct card 39.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation animationRed = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationRed);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler_help = new Handler();
                    handler_help.postDelayed(() -> {
                        threeanimCard9();
                        continueText9.setOnClickListener(view11 -> {
                            if(counter<1){
                                skip_Rl9.setVisibility(View.GONE);
                                fiftyXfifty_Rl9.setVisibility(View.GONE);
                                skip_Rl19.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                            }
                            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                            answerQuasion9.startAnimation(animation);

                            threeIv111119.setVisibility(View.VISIBLE);
                            threeIv9.setVisibility(View.VISIBLE);

                            Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                            interestingFact9.startAnimation(animation1);

                            continueText9.setVisibility(View.INVISIBLE);
                            interestingFact9.setVisibility(View.INVISIBLE);
                            // Transparent text hides the answer after continue while the view
                            // stays visible.
                            correctAnswer9.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.three_rest8);
                            handler_help.postDelayed(() -> {
                                motionLayout.transitionToState(R.id.three_like8);
                            }, 500);
                        });
                    }, 1000);
                });
            }
        }); // Подсказка 50х50

        // Wrong card 19. It locks all four cards, marks 39 green and 19 red, charges one if
        // possible, and after one second shows the answer on the pass path.
        textTopCard1.setOnClickListener(view ->
        {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard1.startAnimation(animation);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard1.startAnimation(animation1);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
            RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);

                // Charged only while above 0, so the balance does not go negative.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);}

                // At 0 after the optional charge, the dialog opens and the question 9 rows swap.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_Rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_Rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);}

            Handler handler_rest = new Handler();
            handler_rest.postDelayed(() -> {
                threeanimCard9();
                threeContinueTextPass9();
            }, 1000); // задержка 1 секунды
        }); // Проверка верного или неверного ответа 1

        // Correct card 39. Below a balance of 1 it only opens the dialog; otherwise it locks the
        // question and follows the Like path after one second.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter<1){
                    startActivity(intentDialog);
                }else{
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animation);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler_rest = new Handler();
                    handler_rest.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard9();
                            threeContinueTextLike9();
                        }
                    }, 1000); // задержка 1 секунды
                } // Проверка верного или неверного ответа 2
            }
        });

        // Wrong card 29, handled the same way as card 19.
        textTopCard3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                    Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(animation);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation1);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
                RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
                RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);

                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);}

                if(counter<1){
                    startActivity(intentDialog);
                    skip_Rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_Rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);}
                
                 Handler handler_rest = new Handler();
                    handler_rest.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard9();
                            threeContinueTextPass9();
                        }
                    }, 1000); // задержка 1 секунды
            }
        });// Проверка верного или неверного ответа 3

        // Wrong card 49, handled the same way as the other wrong cards of question 9.
        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard4.startAnimation(animation);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard4.startAnimation(animation1);
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
            RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);

                if(counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_Rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_Rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }

            Handler handler_rest = new Handler();
            handler_rest.postDelayed(() -> {
                threeanimCard9();
                threeContinueTextPass9();
            }, 1000);
        }); // Проверка верного или неверного ответа 4
    }

    /**
     * Called for each changed key while this activity is registered. Only the two keys checked
     * below matter here; other keys are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Reloads the balance from storage and refreshes the label, which picks up changes made by
        // other screens such as a reward grant.
        if (s.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        // Keeps counterProgress in step with the stored value, so the question 10 bonus adds to
        // the latest total.
        if (s.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Registers on each start, and both registrations stay in place until onDestroy, so changes
     * made while another activity is in front still reach this one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }
    /**
     * Removes both preference listeners, unbinds the music service and clears the static handle.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        // Clears the static field only if no newer instance has replaced it.
        if (historyOfOurEraThree == this) {
            historyOfOurEraThree = null;
        }
    }

    /**
     * Pauses music when the UI is no longer visible. mServ can still be null if the service has
     * not connected yet, hence the check.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        switch (level) {
            // Only TRIM_MEMORY_UI_HIDDEN is handled; other trim levels fall through without
            // action.
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:

                if (mServ != null) {
                    mServ.pauseMusic();
                }
        }
    }

    /**
     * Starts the music service on each resume. startService on a service that is already running
     * does not create a second instance.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }
    /**
     * Binds with BIND_AUTO_CREATE so the service is created if needed. mIsBound is set right after
     * the call, before onServiceConnected has run.
     */
    void doBindService() {
        bindService(new Intent(this,MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * The mIsBound flag makes a second call a no-op, and unbindService is only called after a bind
     * was requested.
     */
    void doUnbindService()
    {
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }
    /**
     * Shows question 9's answer by transitioning to three_answer8, shrinking the question text and
     * fading in the answer, continue button and fact. It then arms question 10.
     */
    private void threeanimCard9(){

        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv1119);
        RelativeLayout iv = findViewById(R.id.three_iv9);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion9);
        TextView continue_text = findViewById(R.id.three_continue_text9);
        TextView correct_answer = findViewById(R.id.three_correct_answer9);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact9);

        motionLayout.transitionToState(R.id.three_answer8);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast to Float unboxes the animated value, which ofFloat produces as a Float.
                answer_quasion.setTextSize((Float) animation.getAnimatedValue());
            }
        });

        va.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 10 is wired only here.
        threeCard10();
        threeScreen10();
        threeSkip10();

    }
    /**
     * Continue for question 10 after a wrong answer. It goes through three_rest9 to three_pass9
     * and then opens the level-completed dialog.
     */
    private void threeContinueTextPass10() {

        SharedPreferences mPrefs = getSharedPreferences("Save",MODE_PRIVATE);
        // The level is read when this listener is set, not when continue is tapped. A missing
        // value counts as 8.
        int mLevel = mPrefs.getInt("Level", 8);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv11110);
        RelativeLayout iv = findViewById(R.id.three_iv10);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion10);
        TextView continue_text = findViewById(R.id.three_continue_text10);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact10);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.three_rest9);

                new Handler().postDelayed(() -> {

                    motionLayout.transitionToState(R.id.three_pass9);

                    // A saved level of 6 is raised to 8, the dialog opens and progress grows by
                    // 10; for example 30 becomes 40. Any other level only opens the dialog.
                    if (mLevel == 6){

                        SharedPreferences.Editor editor = mPrefs.edit();
                        editor.putInt("Level", 8);
                        // commit writes the new level synchronously before the dialog is started.
                        editor.commit();

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);

                        counterProgress = counterProgress + 10;
                        // The new progress is saved right away, which also lets the preference
                        // listener refresh counterProgress.
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                    }

                    else {

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);

                    }

                },500);

            }
        });
    }

    /**
     * Continue for question 10 after a correct answer or skip. It ends in three_like9, then
     * applies the same level check and dialog as the wrong-answer path.
     */
    final void threeContinueTextLike10() {

        SharedPreferences mPrefs = getSharedPreferences("Save",MODE_PRIVATE);
        // Read when the listener is wired; a later change to the stored level is not seen by this
        // click.
        int mLevel = mPrefs.getInt("Level", 8);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv11110);
        RelativeLayout iv = findViewById(R.id.three_iv10);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion10);
        TextView continue_text = findViewById(R.id.three_continue_text10);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact10);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.three_rest9);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.three_like9);

                // A saved level of 6 is raised to 8 and progress grows by 10. In both cases the
                // level-completed dialog opens.
                if (mLevel == 6) {

                    SharedPreferences.Editor editor = mPrefs.edit();
                    editor.putInt("Level", 8);
                    editor.commit();

                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);

                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                } else {

                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);

                }
            }, 500);

        });
    }

    /**
     * Skip for question 10. The correct card is three_textTopCard210, held as textTopCard2.
     */
    private void threeSkip10(){
        TextView skip_text =findViewById(R.id.three_skip10);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard210);
        ImageView point = findViewById(R.id.three_point10);

        skip_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
                RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
                RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
                RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);

                // No charge below 1; only the dialog opens.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and cards 110, 210, 310 and 410 are disabled before the charge.
                view.setEnabled(false);
                findViewById(R.id.three_textTopCard110).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.three_textTopCard310).setEnabled(false);
                findViewById(R.id.three_textTopCard410).setEnabled(false);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Fires when this skip took the last point: dialog plus row swap to the dark
                // alternates.
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl_dark.setVisibility(View.VISIBLE);
                    fifty_rl_dark.setVisibility(View.VISIBLE);

                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second the answer is shown and continue is set to the Like path ending
                // in three_like9.
                new Handler().postDelayed(() -> {

                    threeanimCard10();
                    threeContinueTextLike10();

                },1000);

            }
        });
    }

    /**
     * Screenshot-share for question 10's three_screen10 button, with the same capture, cache file
     * and chooser as the other questions.
     */
    private void threeScreen10() {
        ImageView screen_anim = findViewById(R.id.three_img_screen);
        TextView screen_text = findViewById(R.id.three_screen10);

        screen_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout cl = findViewById(R.id.three_motionLayout);
                ImageView img_webview = findViewById(R.id.three_img111);

                // Bitmap of the layout's current size; at 4 bytes per pixel, 1080 by 2340 is about
                // 10 MB.
                Bitmap b =  Bitmap.createBitmap(cl.getWidth(),cl.getHeight(),Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                cl.draw(c);
                img_webview.setImageBitmap(b);

                try {
                    File imagePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }

                    imagePath.setReadable(true, false);

                    Intent shareImpl = new Intent(Intent.ACTION_SEND);
                    shareImpl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    shareImpl.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imagePath));
                    shareImpl.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareImpl.setType("image/jpg");
                    startActivity(Intent.createChooser(shareImpl, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Wires question 10. textTopCard1 is 110, textTopCard2 is 210 (correct), textTopCard3 is 310,
     * textTopCard4 is 410. Unlike earlier questions, its 50/50 reveal uses
     * threeContinueTextLike10, so continue on that path also reaches the level-completed dialog.
     */
    private void threeCard10(){

        TextView textTopCard1 = findViewById(R.id.three_textTopCard110);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard210);
        TextView textTopCard3 = findViewById(R.id.three_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.three_textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty10);

        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv11110);
        RelativeLayout iv = findViewById(R.id.three_iv10);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion10);
        TextView continue_text = findViewById(R.id.three_continue_text10);
        TextView correct_answer = findViewById(R.id.three_correct_answer10);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact10);
        ImageView point = findViewById(R.id.three_point10);

        // Hidden until threeanimCard10 fades them in.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

         fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // skip_rl and fifty_rl are the normal rows; the two dark views are their
                // alternates.
                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
                RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
                RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
                RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);

                // Cards 1 and 3 are hidden only when the balance pays for the hint.
                if (counter < 1) {
                        // With no balance the tap only opens the dialog and the listener stays.
                        startActivity(intentDialog);
                } else {
                    // Hides wrong cards 110 and 310, leaving 210 and 410.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);

                    // Spends one hint and saves it; from 1 this leaves 0 and opens the dialog just
                    // below.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {

                        startActivity(intentDialog);
                    }

                    // Replaces the listener, so the next tap reveals the answer and charges
                    // nothing.
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Swaps to the dark rows only when the balance is already below 1.
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip_rl_dark.setVisibility(View.VISIBLE);
                                fifty_rl_dark.setVisibility(View.VISIBLE);
                            }
                            // Hides card 410, leaving only the correct card 210.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // After one second, the answer is shown and continue gets the Like
                            // path with the level check.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    threeanimCard10();
                                    threeContinueTextLike10();

                                }
                            },1000);

                        }
                    });
                }

            }
        });

        // Wrong card 110. It locks all four cards, marks 210 green and 110 red, charges one if
        // possible, and after one second shows the answer with the pass path.
        textTopCard1.setOnClickListener(view -> {

            if (sound_correct == 1){
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
            RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
            RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
            RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);

            // Charged only while above 0, so a wrong answer at 0 leaves it at 0.
            if (counter > 0){

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            // At 0 after the optional charge, the dialog opens and question 10's rows swap to the
            // dark alternates.
            if (counter < 1) {

                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip_rl_dark.setVisibility(View.VISIBLE);
                fifty_rl_dark.setVisibility(View.VISIBLE);

            }

            new Handler().postDelayed(() -> {

                threeanimCard10();
                threeContinueTextPass10();

            },1000);

        });
        // Correct card 210. Below a balance of 1 it only opens the dialog and leaves the cards
        // enabled; otherwise it locks them and follows the Like path.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (sound_correct == 1){
                        MusicService.correct();
                    }

                    // The sound has already played at this point, even if the answer is refused
                    // for lack of balance.
                    if (counter < 1) {

                        startActivity(intentDialog);
                    }
                    else {

                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);

                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                threeanimCard10();
                                threeContinueTextLike10();

                            }
                        },1000);
                    }

                }
        });

        // Wrong card 310, handled the same way as card 110.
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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
                RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
                RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
                RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);

                if (counter > 0){

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl_dark.setVisibility(View.VISIBLE);
                    fifty_rl_dark.setVisibility(View.VISIBLE);

                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        threeanimCard10();
                        threeContinueTextPass10();

                    }
                }, 1000);

            }
        });

        // Wrong card 410, handled the same way as the other wrong cards of question 10.
        textTopCard4.setOnClickListener(view -> {

            if (sound_correct == 1){
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
            RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
            RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
            RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);

            if (counter > 0){

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {

                startActivity(intentDialog);

                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip_rl_dark.setVisibility(View.VISIBLE);
                fifty_rl_dark.setVisibility(View.VISIBLE);

            }

            new Handler().postDelayed(() -> {

                threeanimCard10();
                threeContinueTextPass10();

            },1000);

        });
    }
    /**
     * Shows question 10's answer by transitioning to three_answer9, shrinking the question text
     * and fading in the answer, continue button and fact. Unlike the earlier animation methods, it
     * arms no further question, so the continue button is the last step.
     */
    final void threeanimCard10() {

        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv11110);
        RelativeLayout iv = findViewById(R.id.three_iv10);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion10);
        TextView continue_text = findViewById(R.id.three_continue_text10);
        TextView correct_answer = findViewById(R.id.three_correct_answer10);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact10);

        motionLayout.transitionToState(R.id.three_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // Integer 30 and 14 are widened to floats, giving the same 400 ms shrink as the other
        // questions; 22 at the midpoint.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                answer_quasion.setTextSize((Float) animation.getAnimatedValue());
            }
        });

        va.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

    }

}
