/*
 * Runs a ten-question quiz on one MotionLayout, where each card has four answer views, a 50/50
 * hint, a skip button and a screenshot-share button. onCreate wires only card 1; each animCardN
 * reveals card N's answer and then wires card N+1, and animCard10 wires nothing further. All cards
 * share the int field counter loaded from PrefConfig: skips, first hint taps and wrong answers
 * each spend one unit, each new value is saved at once, and below 1 intentDialog opens and that
 * card's skip and hint layouts swap to alternates. Continue on card 10 opens DialogLevelCompleted
 * and may add 10 to the progress total.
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
 * Implements OnSharedPreferenceChangeListener so that onStart can register this activity with
 * PrefConfig and PrefConfigProgress; onSharedPreferenceChanged then reloads counter or
 * counterProgress when their keys change. MusicService is bound in onCreate through Scon and
 * unbound in onDestroy.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set to the current instance in onCreate and kept until another instance overwrites it or
     * onDestroy clears it.
     */
    public  static Activity first_warHistoryOfOurEraTwo;

    /**
     * Built once in onCreate and reused by every path that finds counter below 1: skip, hint,
     * wrong-answer and correct-answer handlers, and SkipCam. It is null until onCreate assigns it,
     * and it is assigned before any card handler is attached, so no handler here can start it
     * while it is still null.
     */
    Intent intentDialog;

    /**
     * Shows counter as text. It is set once in onCreate and afterwards only in
     * onSharedPreferenceChanged; the click handlers that lower counter do not write to it
     * themselves, so the label changes only through that callback.
     */
    private TextView txtTotal;
    /**
     * Progress total from PrefConfigProgress. The only change made in this file is the +10 in the
     * card 10 continue handlers when the stored level is 3, saved at once;
     * onSharedPreferenceChanged reloads it when its key changes.
     */
    int counterProgress;
    /**
     * Shared budget for all ten cards. Skips and the first hint tap are refused while it is below
     * 1, and wrong answers only decrement it while it is above 0, so from a non-negative start it
     * never drops below 0. Each decrement is followed at once by PrefConfig.saveTotalInPref. Every
     * test uses counter < 1, so 0 and any negative stored value both count as empty.
     */
    private int counter;
    /**
     * Preferences file holding the answer-sound switch; it is read once in onCreate and not
     * consulted again.
     */
    SharedPreferences sound12;
    /**
     * The value 1 turns the answer sounds on; any other value silences both MusicService.correct
     * and MusicService.incorrect. Read only in onCreate, so a change stored while this activity
     * lives is not seen until it is created again.
     */
    int sound_correct;

    //MUSIC START
    private MusicService mServ;
    /**
     * Set true right after bindService is called, not when onServiceConnected arrives, so it can
     * be true while mServ is still null. doUnbindService checks it so that unbindService runs at
     * most once per binding.
     */
    private boolean mIsBound = false;
    /**
     * The same connection object has to be passed to both bindService and unbindService for the
     * unbind to match the binding, which is why it is held in a field.
     */
    private ServiceConnection Scon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // mServ is read only by onTrimMemory, which pauses the music through it. The cast
            // relies on MusicService handing back its ServiceBinder from onBind.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs when the connection to the service is lost unexpectedly, not on unbindService;
            // clearing mServ makes onTrimMemory skip the pause instead of calling a service that
            // is gone.
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the AppCompat window and saved state are set up before
        // the layout is inflated.
        super.onCreate(savedInstanceState);
        // Must come before any findViewById in this method or in the wiring methods called below;
        // without the layout every lookup returns null and the first setVisibility or
        // setOnClickListener throws.
        setContentView(R.layout.first_war_motion_two);
        // Private preferences file for the sound switch; the same file name must be used wherever
        // the switch is written for this screen to see it.
        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);  //Звук правильно
        // The default 1 means sounds play on a first run when nothing has yet been stored under
        // this key.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Binding is asynchronous; mServ stays null until onServiceConnected runs later on the
        // main thread, so nothing in onCreate uses it.
        doBindService();
        // Publishes this instance through the static field; onDestroy clears it only if it still
        // points here, so a newer instance's value is not wiped when an older one is destroyed.
        first_warHistoryOfOurEraTwo = FirstWarHistoryOfOurEraTwo.this;

        // The application context only names the target class; the Intent is launched through this
        // activity's own startActivity, and the same Intent object is started again every time the
        // budget runs out.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        // The value returned by getInt is not kept; the editor below stores 11 under "OurEra" each
        // time this screen is created, and commit writes synchronously before onCreate continues.
        SharedPreferences prog = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        prog.getInt("OurEra", 11);
        SharedPreferences.Editor editor = prog.edit();
        editor.putInt("OurEra", 11);
        editor.commit();
        // Loaded before the cards are wired, so the card 10 continue handlers add 10 to the stored
        // total rather than to 0.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only card 1's hint and answers are wired here. Cards 2 to 10 get their listeners when
        // the previous card's animCard method runs, so their buttons do nothing through this file
        // until then.
        first_war_twoCard1();
        // Card 1's share button; each later card's share button is wired by the animCard method of
        // the card before it.
        first_war_twoScreen();

        // Card 1's skip; like the answers, a skip ends in animCard1, which is what wires card 2.
        first_war_twoSkip();

        // Each card has a primary skip layout and hint layout plus an alternate pair, whose ids
        // carry an extra 1 (skip_rl1, fiftyXfifty_Rl1, skip_rl12 and so on). The alternates
        // replace the primaries once counter is empty.
        RelativeLayout skip_rl    = findViewById(R.id.first_war_two_skip_rl);
        RelativeLayout skip_rl0   = findViewById(R.id.first_war_two_skip_rl1);
        RelativeLayout fifty_rl   = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
        RelativeLayout fifty_rl0  = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

        /*Category: Second problem*/
        RelativeLayout skip_rl1   = findViewById(R.id.first_war_two_skip_rl2);
        RelativeLayout skip_rl01  = findViewById(R.id.first_war_two_skip_rl12);
        RelativeLayout fifty_rl1  = findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
        RelativeLayout fifty_rl01 = findViewById(R.id.first_war_two_fiftyXfifty_Rl12);
        /*Category: Third problem*/
        RelativeLayout skip_rl2   = findViewById(R.id.first_war_two_skip_rl3);
        RelativeLayout skip_rl02  = findViewById(R.id.first_war_two_skip_rl13);
        RelativeLayout fifty_rl2  = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
        RelativeLayout fifty_rl02 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);
        /*Category: The fourth problem*/
        RelativeLayout skip_rl3   = findViewById(R.id.first_war_two_skip_rl4);
        RelativeLayout skip_rl03  = findViewById(R.id.first_war_two_skip_rl14);
        RelativeLayout fifty_rl3  = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
        RelativeLayout fifty_rl03 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);
        /*Category: Fifth problem*/
        RelativeLayout skip_rl4   = findViewById(R.id.first_war_two_skip_rl5);
        RelativeLayout skip_rl04  = findViewById(R.id.first_war_two_skip_rl15);
        RelativeLayout fifty_rl4  = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
        RelativeLayout fifty_rl04 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);
        /*Category: Sixth problem*/
        RelativeLayout skip_rl5   = findViewById(R.id.first_war_two_skip_rl6);
        RelativeLayout skip_rl05  = findViewById(R.id.first_war_two_skip_rl16);
        RelativeLayout fifty_rl5  = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
        RelativeLayout fifty_rl05 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
        /*Category: Seventh problem*/
        RelativeLayout skip_rl6   = findViewById(R.id.first_war_two_skip_rl7);
        RelativeLayout skip_rl06  = findViewById(R.id.first_war_two_skip_rl17);
        RelativeLayout fifty_rl6  = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
        RelativeLayout fifty_rl06 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
        /*Category: The eighth problem*/
        RelativeLayout skip_rl7   = findViewById(R.id.first_war_two_skip_rl8);
        RelativeLayout skip_rl07  = findViewById(R.id.first_war_two_skip_rl18);
        RelativeLayout fifty_rl7  = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);
        RelativeLayout fifty_rl07 = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);
        /*Category: The ninth problem*/
        RelativeLayout skip_rl8   = findViewById(R.id.first_war_two_skip_rl9);
        RelativeLayout skip_rl08  = findViewById(R.id.first_war_two_skip_rl19);
        RelativeLayout fifty_rl8  = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
        RelativeLayout fifty_rl08 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);
        /*Category: Tenth problem*/
        RelativeLayout skip_rl9   = findViewById(R.id.first_war_two_skip_rl10);
        RelativeLayout skip_rl09  = findViewById(R.id.first_war_two_skip_rl110);
        RelativeLayout fifty_rl9  = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
        RelativeLayout fifty_rl09 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);

        // The counter label is the view with id blank_heat.
        txtTotal = findViewById(R.id.blank_heat);
        // Loaded after the layouts are found so the visibility choice below uses the stored
        // budget; onSharedPreferenceChanged keeps it in step afterwards.
        counter = PrefConfig.loadTotalFromPref(this);
        // String.valueOf turns the int into text; setText(int) would instead be read as a string
        // resource id.
        txtTotal.setText(String.valueOf(counter));

        // All ten alternate pairs start hidden, so with counter at 1 or more each card shows its
        // primary skip and hint layouts until a spend on that card brings counter below 1.
        skip_rl0.setVisibility(View.GONE); fifty_rl0.setVisibility(View.GONE); skip_rl01.setVisibility(View.GONE);fifty_rl01.setVisibility(View.GONE); skip_rl02.setVisibility(View.GONE); fifty_rl02.setVisibility(View.GONE); skip_rl03.setVisibility(View.GONE); fifty_rl03.setVisibility(View.GONE);
        skip_rl04.setVisibility(View.GONE);fifty_rl04.setVisibility(View.GONE); skip_rl05.setVisibility(View.GONE); fifty_rl05.setVisibility(View.GONE); skip_rl06.setVisibility(View.GONE); fifty_rl06.setVisibility(View.GONE); skip_rl07.setVisibility(View.GONE); fifty_rl07.setVisibility(View.GONE);
        skip_rl08.setVisibility(View.GONE); fifty_rl08.setVisibility(View.GONE);skip_rl09.setVisibility(View.GONE); fifty_rl09.setVisibility(View.GONE);

        // Starting empty swaps all ten cards at once, so cards reached later already show their
        // alternates. Example: counter 0 hides skip_rl to skip_rl9 and the ten primary hint
        // layouts and shows the ten alternate pairs; counter 2 skips this block, and a card swaps
        // only when its own handler spends the last unit.
        if (counter < 1) {
            skip_rl.setVisibility(View.GONE);   fifty_rl.setVisibility(View.GONE); skip_rl0.setVisibility(View.VISIBLE);    fifty_rl0.setVisibility(View.VISIBLE);    skip_rl1.setVisibility(View.GONE);     fifty_rl1.setVisibility(View.GONE);  skip_rl01.setVisibility(View.VISIBLE);   fifty_rl01.setVisibility(View.VISIBLE);  skip_rl2.setVisibility(View.GONE);  fifty_rl2.setVisibility(View.GONE);   skip_rl02.setVisibility(View.VISIBLE);    fifty_rl02.setVisibility(View.VISIBLE);
            skip_rl3.setVisibility(View.GONE); fifty_rl3.setVisibility(View.GONE);  skip_rl03.setVisibility(View.VISIBLE); fifty_rl03.setVisibility(View.VISIBLE); skip_rl4.setVisibility(View.GONE);   fifty_rl4.setVisibility(View.GONE); skip_rl04.setVisibility(View.VISIBLE);   fifty_rl04.setVisibility(View.VISIBLE);   skip_rl5.setVisibility(View.GONE); fifty_rl5.setVisibility(View.GONE);  skip_rl05.setVisibility(View.VISIBLE);  fifty_rl05.setVisibility(View.VISIBLE);
            skip_rl6.setVisibility(View.GONE); fifty_rl6.setVisibility(View.GONE);  skip_rl06.setVisibility(View.VISIBLE); fifty_rl06.setVisibility(View.VISIBLE); skip_rl7.setVisibility(View.GONE);   fifty_rl7.setVisibility(View.GONE); skip_rl07.setVisibility(View.VISIBLE);   fifty_rl07.setVisibility(View.VISIBLE);   skip_rl8.setVisibility(View.GONE); fifty_rl8.setVisibility(View.GONE);  skip_rl08.setVisibility(View.VISIBLE);  fifty_rl08.setVisibility(View.VISIBLE);
            skip_rl9.setVisibility(View.GONE); fifty_rl9.setVisibility(View.GONE);  skip_rl09.setVisibility(View.VISIBLE); fifty_rl09.setVisibility(View.VISIBLE);
        }

        // The FLAG_FULLSCREEN mask limits the change to that one window flag; it is set after the
        // content view is in place.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /*Skipping the question*/
    public void SkipCam(View view){
        // Opens intentDialog directly, with no counter check and no charge, unlike the skip
        // buttons wired below.
        startActivity(intentDialog);
    }

    /**
     * Wrong-answer continue for card 1. Each call replaces continue_text's listener, so whichever
     * of this method, the like version or onAnswerRevealed ran last decides what the next continue
     * tap does.
     */
    private void first_war_twoContinueTextPass() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout iv111  = findViewById(R.id.first_war_two_iv111);
        final RelativeLayout iv_11   = findViewById(R.id.first_war_two_iv);
        final TextView question      = findViewById(R.id.first_war_two_answer_quasion);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses what animCard1 showed: the question animates back, the two image blocks
                // return and the fact fades out while continue hides.
                question.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv_11.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);

                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout reaches the rest state first and pass 500 ms later, as two separate
                // transitions rather than one jump from answer0 to pass.
                motionLayout.transitionToState(R.id.first_war_two_rest);
                // new Handler() binds to the calling thread's looper, the main thread here, so the
                // delayed transition also runs on the UI thread.
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.first_war_two_pass);
                }, 500);
            }

        });

    }

    /**
     * Same steps as the pass version but ends in first_war_two_like; card 1's correct answer and
     * its skip both install this one.
     */
    private void first_war_twoContinueTextLike() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout iv111  = findViewById(R.id.first_war_two_iv111);
        final RelativeLayout iv_11   = findViewById(R.id.first_war_two_iv);
        final TextView question      = findViewById(R.id.first_war_two_answer_quasion);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text);
        final TextView correct_answer  = findViewById(R.id.first_war_two_correct_answer);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact);

        // Replacing the listener means a continue tap after a correct answer ends in like, never
        // in pass.
        continue_text.setOnClickListener(v -> {
            question.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv_11.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);

            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.first_war_two_like);
            }, 500);
        });

    }

    /**
     * Wires card 1's skip. A skip spends one unit, marks the correct card green and follows the
     * like path, as if the question had been answered correctly. It plays no sound.
     */
    private void first_war_twoSkip(){
        TextView skip                 = findViewById(R.id.first_war_two_skip);
        final TextView first_war_two_textTopCard3 = findViewById(R.id.first_war_two_textTopCard3);
        final ImageView point1        = findViewById(R.id.first_war_two_point1);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl    = findViewById(R.id.first_war_two_skip_rl);
                RelativeLayout skip_rl0   = findViewById(R.id.first_war_two_skip_rl1);
                RelativeLayout fifty_rl   = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
                RelativeLayout fifty_rl0  = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

                // The early return leaves everything enabled and uncharged, so the skip can be
                // tried again once counter has been refilled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disabling the skip and all four answers before the one-second delay stops a
                // second tap from charging again or choosing an answer while the reveal is
                // pending.
                skip.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard1).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard2).setEnabled(false);
                first_war_two_textTopCard3.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard4).setEnabled(false);
                // The counter is saved after every tap. Going from 1 to 0 saves 0 and opens the
                // dialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Only on this transition to empty are card 1's primary skip and hint layouts
                // replaced by the alternates; counter 3 becoming 2 leaves them in place.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl.setVisibility(View.GONE); fifty_rl.setVisibility(View.GONE);
                    skip_rl0.setVisibility(View.VISIBLE);    fifty_rl0.setVisibility(View.VISIBLE);
                }

                // Card 1's correct answer is the view with id first_war_two_textTopCard3, the same
                // view the answer handlers color green.
                first_war_two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first_war_two_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second animCard1 reveals the answer and wires card 2, then the
                // continue tap is set to the like path.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard1();
                    first_war_twoContinueTextLike();
                }, 1000);
            }

        });

    }

    /**
     * Wires card 1's share button; each later card's button gets the same handler from its own
     * Screen method. The capture is the MotionLayout as drawn at the moment of the tap.
     */
    private void first_war_twoScreen() {
        final ImageView screen = findViewById(R.id.first_war_two_img_screen);
        TextView Screen = findViewById(R.id.first_war_two_screen);
        Screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flash plays on first_war_two_img_screen while the capture happens on the
                // same tap.
                screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout      = findViewById(R.id.first_war_two_motionLayout);
                ImageView img      = findViewById(R.id.first_war_two_img111);

                // The bitmap takes the MotionLayout's current width and height. This call sits
                // outside the try, so a zero width or height throws from the click rather than
                // being caught below.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                // draw renders the current frame, including any transition in progress, into the
                // bitmap through the canvas.
                motionLayout.draw(canvas);

                // The capture is also placed in first_war_two_img111.
                img.setImageBitmap(bitmap);

                try {
                    // Fixed name in the external cache directory, so each share overwrites the
                    // previous file. If getExternalCacheDir returns null, the File becomes a
                    // root-level path and opening it fails into the catch below.
                    File fileCache = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream outputStream = new FileOutputStream(fileCache)) {
                        // Quality 100 keeps the most detail; JPEG stores no alpha, so transparent
                        // areas come out opaque.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }

                    // Also marks the file readable by everyone; the receiving app reads it through
                    // the content URI and the read grant added below.
                    fileCache.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The chooser is started from an activity, so NEW_TASK on the inner intent is
                    // not needed to launch it; it only affects how the chosen app's activity is
                    // placed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile needs the authority of this app's declared provider and a file
                    // inside one of its configured paths; otherwise it throws, and the exception
                    // lands in the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", fileCache));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The type string "image/jpg" decides which apps the chooser offers.
                    intent.setType("image/jpg");
                    // createChooser lets the user pick the receiving app each time instead of
                    // reusing a default.
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception o) {
                    // Any failure here is only printed; the user sees the flash and nothing else.
                    o.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires card 1's hint and four answers. The locals are crossed: textTopCard2 holds the view
     * with id textTopCard3, the correct answer, and textTopCard3 holds id textTopCard2. Every
     * answer handler disables all four, marks textTopCard2 green, and after one second calls
     * animCard1 and then a pass or like continue.
     */
    private void first_war_twoCard1() {
        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard1);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard3);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard2);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact);

        ImageView point1 = findViewById(R.id.first_war_two_point1);

        // The reveal views start hidden; animCard1 makes them visible once card 1 is resolved.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first tap goes to onFiftyFiftyClick; after a charged tap that method replaces this
        // listener with the second stage, so this lambda runs at most once while counter is above
        // 0.
        fiftyXfifty.setOnClickListener(v -> {
            onFiftyFiftyClick(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, v);
        });

        // Wrong answer on id textTopCard1: sound, disabling, red and green marks, a charge only
        // while counter is above 0, the dialog if it ends below 1, and the pass path one second
        // later.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the wrong-answer sound only when the stored switch is exactly 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four answers are disabled so no second tap can charge again during the
                // one-second delay.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                // The second startAnimation on the same view replaces the first, so press_red
                // plays once from the start.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct card turns green on a wrong pick too, so the player sees both the
                // red pick and the right answer.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.first_war_two_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.first_war_two_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

                // Charged only while above 0: counter 2 becomes 1 and is saved with no dialog; 1
                // becomes 0, is saved and the dialog opens below; at 0 nothing is saved but the
                // dialog still opens below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The layout swap runs both when this tap spends the last unit and when counter
                // was already empty, so repeated wrong picks at 0 keep reopening the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // The delay lets press_red play before animCard1 moves the layout to answer0 and
                // wires card 2; the pass continue is installed after that.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard1();
                        first_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Correct answer for card 1 (id textTopCard3). This path reads counter but never changes
        // it.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before the budget check, so it also plays when the tap only
                // opens the dialog.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1 the tap only opens intentDialog: the cards stay enabled,
                // nothing turns green and nothing is revealed, so the question stays open until
                // counter is refilled or another answer is chosen.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard1();
                            first_war_twoContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on the view with id textTopCard2, held in the local textTopCard3; same
        // steps as the first wrong card.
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
                // Only the picked card gets press_red; the correct card is recolored without
                // animation.
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.first_war_two_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.first_war_two_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

                // Example: counter 1 becomes 0 and is saved here, then the next block opens
                // intentDialog and swaps card 1's skip and hint layouts.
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
                // Card 2 is wired inside animCard1 during this delayed run, before the pass
                // continue is set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard1();
                        first_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id textTopCard4; same steps as the other wrong cards.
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
                // Picked card red, correct card green, as in the other wrong-answer handlers.
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.first_war_two_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.first_war_two_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

                // At 0 the decrement and the save are both skipped, so the stored total stays at
                // 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The dialog reopens on every wrong pick made while counter is empty.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }

                // After one second the answer is revealed and the continue tap is set to end in
                // the pass state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard1();
                        first_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    // 50/50 hint: hides two wrong answers; a further press on the hint button reveals the correct one
    public void onFiftyFiftyClick(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, View clickedView) {
        // Called from card 1's hint with textTopCard1 (id 1) and textTopCard3 (id 2) as the cards
        // hidden first, textTopCard4 as the last wrong card and textTopCard2 (id 3) as the answer
        // to mark. The four layouts found here are card 1's primary and alternate skip and hint
        // pairs.
        RelativeLayout skipRl = findViewById(R.id.first_war_two_skip_rl);
        RelativeLayout skipRl1 = findViewById(R.id.first_war_two_skip_rl1);
        RelativeLayout fiftyRl = findViewById(R.id.first_war_two_fiftyXfifty_Rl);
        RelativeLayout fiftyRl1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl1);
        // These two cards are hidden only when the counter is charged, not when it is below 1
        // and only the dialog opens.
        if (counter < 1) {
            // The first-stage listener stays in place, so every tap while counter is empty reopens
            // the dialog without hiding anything.
            startActivity(intentDialog);
        } else {
            // After these two, only textTopCard4 and the correct answer remain visible.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // The whole hint costs one unit, taken here on the first tap; the second stage is
            // free.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // Reaching 0 here opens the dialog but leaves the primary layouts in place; the second
            // stage swaps them when it sees counter below 1.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replacing the listener is what turns the next tap into the second stage instead of
            // another charge.
            fiftyXfifty.setOnClickListener(v -> {
                onCorrectAnswerSelected(skipRl, fiftyRl, skipRl1, fiftyRl1, textTopCard4, textTopCard2, point1, continue_text, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, v);
            });
        }
    }

    /**
     * Second hint tap for card 1: no sound, no charge and no disabling of the answer views. After
     * hiding the last wrong card and marking the answer green, it waits one second and hands over
     * to onAnswerRevealed with the same Handler.
     */
    public void onCorrectAnswerSelected(RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, View clickedView) {
        // Swaps to the alternate layouts when the first stage spent the last unit, or when counter
        // has since been reloaded below 1.
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        // The last wrong card hides on the same tap that marks the answer green.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // Created here and passed on so the continue step posts its delayed transition through the
        // same main-thread Handler.
        Handler handler = new Handler();
        Runnable delayedRunnable = new Runnable() {
            @Override
            public void run() {
                onAnswerRevealed(continue_text, skipRl, fiftyRl, skipRl1, fiftyRl1, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, handler);
            }

        };
        // The one-second delay matches the answer handlers, letting press_red play before the
        // reveal.
        handler.postDelayed(delayedRunnable, 1000);
    }

    /**
     * Runs animCard1, which also wires card 2, and then sets card 1's continue action for the hint
     * path. Unlike first_war_twoContinueTextLike, this action also swaps layouts when counter is
     * below 1 and hides the correct-answer text.
     */
    public void onAnswerRevealed(TextView continue_text, RelativeLayout skipRl,
                                 RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // The reveal must run before the continue listener is set; animCard1 itself does not touch
        // continue's listener, so the one set below is the one that stays.
        first_war_twoanimCard1();
        // Replaces whatever continue listener was set before; this is the only continue setup on
        // card 1's hint path.
        continue_text.setOnClickListener(clickedView -> {

            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // The answer text turns transparent rather than hidden, so it keeps its space in the
            // layout; nothing in this file sets its color back.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // The motion goes to the rest state first, then to the like state 500 ms later, as two
            // steps.
            motionLayout.transitionToState(R.id.first_war_two_rest);
            // The handler passed from onCorrectAnswerSelected posts the like step 500 ms after the
            // rest transition starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_two_like);
                }
            }, 500);
        });
    }

    /**
     * Reveals card 1's answer and prepares card 2. Every card 1 path calls it once after its
     * one-second delay: the layout moves to answer0, the question shrinks, the answer, continue
     * and fact views fade in, the two image blocks hide, and card 2's answers, share and skip are
     * wired.
     */
    private void first_war_twoanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact);
        // answer0 is card 1's reveal state; each later card uses the next number, up to answer9
        // for card 10.
        motionLayout.transitionToState(R.id.first_war_two_answer0);
        // text_up moves the question while the animator below shrinks its text size at the same
        // time.
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up));
        // setTextSize(float) takes sp, so the question goes from 30 sp to 14 sp over 400 ms; each
        // update call sets the interpolated size.
        ValueAnimator animator = ValueAnimator.ofFloat(30.0F, 14.0F);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animator.start();
        // Visibility is set before the fade starts so the alpha animation is seen; the same order
        // is used for continue and the fact below.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 2's listeners are attached here rather than in onCreate, so card 2 cannot be
        // answered through this file before card 1 is resolved.
        first_war_twoCard2();
        first_war_twoScreen2();
        first_war_twoSkip2();
    }

    /**
     * Wrong-answer continue for card 2: it reverses animCard2's reveal using the card 2 views,
     * whose ids end in 2, and moves through rest1 to pass1.
     */
    private void first_war_twoContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text2);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Card 2 uses rest1 and pass1; in general card N from 2 on uses states numbered
                // N−1, while card 1 uses the unnumbered ones.
                motionLayout.transitionToState(R.id.first_war_two_rest1);
                new Handler().postDelayed(() ->
                        motionLayout.transitionToState(R.id.first_war_two_pass1), 500);
            }
        });
    }

    /**
     * Like version for card 2; it differs from the pass version only in ending in like1.
     */
    private void first_war_twoContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text2);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact2);
        // Each call replaces the continue listener, so only the last wiring for card 2 applies.
        continue_text.setOnClickListener(clickedView -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest1);
            new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.first_war_two_like1), 500);
        });
    }

    /**
     * Skip for card 2. cardFirstThirdResume holds id textTopCard12, card 2's correct answer, so
     * the skip marks it green and follows the like path.
     */
    private void first_war_twoSkip2(){
        TextView skip = findViewById(R.id.first_war_two_skip2);
        TextView cardFirstThirdResume = findViewById(R.id.first_war_two_textTopCard12);
        ImageView cardPoint = findViewById(R.id.first_war_two_point2);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RelativeLayout rlSkip = findViewById(R.id.first_war_two_skip_rl2);
                final RelativeLayout rlSkip2 = findViewById(R.id.first_war_two_skip_rl12);
                final RelativeLayout rlHelp = findViewById ( R.id.first_war_two_fiftyXfifty_Rl2 );
                final RelativeLayout rlHelp2 = findViewById ( R.id.first_war_two_fiftyXfifty_Rl12 );

                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged. Otherwise the new value is saved before it is tested.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four card 2 answers before the one-second delay, so no
                // further tap can charge or answer during it.
                skip.setEnabled(false);
                cardFirstThirdResume.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard22).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard32).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard42).setEnabled(false);
                // One unit per skip; the saved value follows immediately.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // Example: counter 1 becomes 0, the dialog opens and skip_rl2 and fiftyXfifty_Rl2
                // give way to skip_rl12 and fiftyXfifty_Rl12.
                if (counter < 1) {
                    startActivity(intentDialog);

                    rlSkip.setVisibility(View.GONE);
                    rlHelp.setVisibility(View.GONE);
                    rlSkip2.setVisibility(View.VISIBLE);
                    rlHelp2.setVisibility(View.VISIBLE);
                }
                // The skip's green mark uses press_red, the same animation as any picked card.
                cardFirstThirdResume.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEraTwo.this, R.
                                anim.press_red));
                (cardFirstThirdResume).setBackgroundColor(getColor(R.color.green1));

                cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second animCard2 reveals card 2 and wires card 3, then continue is set
                // to end in like1.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard2();
                    first_war_twoContinueTextLike2();
                }, 1000);
            }
        });
    }

    /**
     * Share for card 2; it captures the same MotionLayout and writes the same cache file as card
     * 1's share, so the newest capture replaces the older one.
     */
    private void first_war_twoScreen2(){
        final ImageView loader = findViewById(R.id.first_war_two_img_screen);

        TextView screen = findViewById(R.id.first_war_two_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loader.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(
                        R.id.first_war_two_motionLayout);

                final ImageView hide = findViewById(R.id.first_war_two_img111);

                // The capture size follows the MotionLayout's measured size at the moment of the
                // tap; this call is outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                hide.setImageBitmap(bitmap);

                // Declared final before the try so it is assigned exactly once inside it.
                final File file;
                try {
                    file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");   //name to save screenshot with
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                                fileOutputStream);

                        fileOutputStream.flush();
                    }
                    // The read grant added below is what lets the chosen app open the content URI.
                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),

                            "dorriria.game.firstapp.provider",

                            file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent,
                            "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires card 2. The correct answer is cardSecondThird, id textTopCard12; the wrong ones are
     * ids 22, 32 and 42. Each wrong pick charges while counter is above 0 and follows the pass
     * path; the correct pick charges nothing and follows the like path.
     */
    private void first_war_twoCard2(){
        final TextView cardSecondThird  = findViewById
                (R.id.first_war_two_textTopCard12);
        final TextView cardFirstThird  = findViewById(R.id.first_war_two_textTopCard22);

        final TextView cardThirdThird  = findViewById(R.id.first_war_two_textTopCard32);
        final TextView cardFourthThird  = findViewById(R.id.first_war_two_textTopCard42);
        final TextView cardFiftyThird = findViewById(R.id.first_war_two_fiftyXfifty2);

        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout motionLayoutImg  = findViewById(R.id.first_war_two_iv1112);
        final RelativeLayout motionLayoutImg2  = findViewById(R.id.first_war_two_iv2);
        final TextView answerLabel = findViewById(R.id.first_war_two_answer_quasion2);
        final TextView continueLabel = findViewById(R.id.first_war_two_continue_text2);
        final TextView answerPick = findViewById(R.id.first_war_two_correct_answer2);
        final RelativeLayout directionLabel = findViewById(R.id.first_war_two_interesting_fact2);
        final ImageView cardPoint = findViewById(R.id.first_war_two_point2);

        // Hidden until animCard2 shows them after an answer.
        answerPick.setVisibility(View.INVISIBLE);
        continueLabel.setVisibility(View.INVISIBLE);
        directionLabel.setVisibility(View.INVISIBLE);

        // The first hint tap goes to first_war_twoFiftyClick2, which swaps in a second-stage
        // listener after charging.
        cardFiftyThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                first_war_twoFiftyClick2(cardFirstThird,
                        cardThirdThird, cardFiftyThird,
                        cardFourthThird, cardSecondThird,
                        cardPoint, continueLabel,
                        answerLabel, motionLayoutImg,
                        motionLayoutImg2, directionLabel,
                        answerPick, motionLayout, v);

            }
        });

        // Wrong answer on id textTopCard22.
        cardFirstThird.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { // Wrong answer

                        if (sound_correct == 1) {
                            MusicService.incorrect(); // Play sound

                        } // Button not pressed twice
                        // Disabling all four stops a second tap from charging again during the
                        // one-second delay.
                        cardFirstThird.setEnabled(false);
                        cardSecondThird.setEnabled(false);
                        cardThirdThird.setEnabled(false);
                        cardFourthThird.setEnabled(false);
                        // Show the correct card in green and the picked one in red
                        cardFirstThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));

                        (cardSecondThird).setBackgroundColor
                                (getColor(R.color.green1));
                        cardFirstThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.
                                        anim.press_red));

                        (cardFirstThird).setBackgroundColor
                                (getColor(R.color.red));
                        cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

                        final RelativeLayout rlSkip = findViewById(R.id.first_war_two_skip_rl2);
                        final RelativeLayout rlSkip2 = findViewById(R.id.first_war_two_skip_rl12);
                        final RelativeLayout rlHelp = findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
                        final RelativeLayout rlHelp2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl12);

                        // From 0 nothing is saved, but the check below still opens the dialog and
                        // swaps layouts on every wrong pick.
                        if (counter > 0){
                            counter = counter - 1;
                            PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                        }

                        // Card 2's pair is swapped here; other cards' layouts are left as they
                        // are.
                        if (counter < 1){
                            startActivity(intentDialog);
                            rlSkip.setVisibility(View.GONE);
                            rlHelp.setVisibility(View.GONE);
                            rlSkip2.setVisibility(View.VISIBLE);
                            rlHelp2.setVisibility(View.VISIBLE);

                        }

                        // The one-second delay lets press_red play; animCard2 then wires card 3,
                        // and continue gets the pass1 action.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() { // Show the answer and prepare the next card
                                first_war_twoanimCard2();
                                first_war_twoContinueTextPass2();
                            }
                        }, 1000);
                    } // Ends if the card is false
                }); // Ends onCliCk  card false
        // Correct answer for card 2; counter is only read here, never changed.
        cardSecondThird .setOnClickListener // Correct answer
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Green color and correct sound
                        if (sound_correct == 1) {
                            MusicService.correct();  // Play sound
                        }
                        // Below 1 this only opens intentDialog, leaving all four answers enabled
                        // and the question unanswered.
                        if (counter < 1){
                            startActivity(intentDialog);

                        } else{
                            // Button not pressed twice
                            cardFirstThird.setEnabled(false);
                            cardSecondThird.setEnabled(false);
                            cardThirdThird.setEnabled(false);
                            cardFourthThird.setEnabled(false);
                            cardSecondThird.startAnimation
                                    (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                            R.anim.press_red));

                            (cardSecondThird).setBackgroundColor
                                    (getColor(R.color.green1));

                            cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() { // Show the answer and prepare the next card
                                    first_war_twoanimCard2();
                                    first_war_twoContinueTextLike2();
                                }
                            }, 1000);
                        } // Ends onCliCk  if the card is true

                    }
                });
        // Wrong answer on id textTopCard32; same steps as the first wrong card.
        cardThirdThird.setOnClickListener // Wrong answer
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Incorrect sound
                        if (sound_correct == 1) {
                            MusicService.incorrect();  // Play sound
                        }

                        // Button not pressed twice
                        cardFirstThird.setEnabled(false);
                        cardSecondThird.setEnabled(false);
                        cardThirdThird.setEnabled(false);
                        cardFourthThird.setEnabled(false);
                        // Show the correct card in green and the picked one in red
                        cardThirdThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));

                        (cardSecondThird).setBackgroundColor
                                (getColor(R.color.green1));
                        cardThirdThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));

                        (cardThirdThird).setBackgroundColor
                                (getColor(R.color.red));
                        cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

                        final RelativeLayout rlSkip = findViewById(R.id.first_war_two_skip_rl2);
                        final RelativeLayout rlSkip2 = findViewById(R.id.first_war_two_skip_rl12);
                        final RelativeLayout rlHelp = findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
                        final RelativeLayout rlHelp2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl12);

                        // Example: counter 2 becomes 1 and is saved with no dialog; counter 1
                        // becomes 0, is saved, and the block below opens the dialog.
                        if (counter > 0) {
                            counter = counter - 1;
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        }

                        // Also runs when counter was already 0, so the dialog reopens on each
                        // wrong pick.
                        if (counter < 1) {
                            startActivity(intentDialog);
                            rlSkip.setVisibility(View.GONE);
                            rlHelp.setVisibility(View.GONE);
                            rlSkip2.setVisibility(View.VISIBLE);
                            rlHelp2.setVisibility(View.VISIBLE);

                        }
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() { // Show the answer and prepare the next card
                                first_war_twoanimCard2();
                                first_war_twoContinueTextPass2();
                            }
                        }, 1000);
                    }
                });
        // Wrong answer on id textTopCard42; same steps as the other wrong cards.
        cardFourthThird.setOnClickListener // Wrong answer
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Incorrect sound
                        if (sound_correct == 1) {
                            MusicService.incorrect();  // Play sound
                        }

                        // Button not pressed twice
                        cardFirstThird.setEnabled(false);
                        cardSecondThird.setEnabled(false);
                        cardThirdThird.setEnabled(false);
                        cardFourthThird.setEnabled(false);
                        // Show the correct card in green and the picked one in red
                        cardFourthThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));

                        (cardSecondThird).setBackgroundColor
                                (getColor(R.color.green1));
                        cardFourthThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));

                        (cardFourthThird).setBackgroundColor
                                (getColor(R.color.red));
                        cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

                        final RelativeLayout rlSkip = findViewById(R.id.first_war_two_skip_rl2);
                        final RelativeLayout rlSkip2 = findViewById(R.id.first_war_two_skip_rl12);
                        final RelativeLayout rlHelp = findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
                        final RelativeLayout rlHelp2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl12);

                        // Charged only while above 0, so the stored total never goes below 0 from
                        // this handler.
                        if (counter > 0) {
                            counter = counter - 1;
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        }

                        // Swaps skip_rl2 and fiftyXfifty_Rl2 for their alternates when the budget
                        // is empty.
                        if (counter < 1) {
                            startActivity(intentDialog);
                            rlSkip.setVisibility(View.GONE);
                            rlHelp.setVisibility(View.GONE);
                            rlSkip2.setVisibility(View.VISIBLE);
                            rlHelp2.setVisibility(View.VISIBLE);

                        }
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() { // Show the answer and prepare the next card
                                first_war_twoanimCard2();
                                first_war_twoContinueTextPass2();
                            }
                        }, 1000);
                    }
                });
    }

    // 50/50 hint: hides two wrong cards, the next click on the hint button reveals the answer
    private void first_war_twoFiftyClick2(final TextView cardFirstSecond
            , final TextView cardThirdSecond, final TextView cardFiftySecond,
                                          final TextView cardFourthSecond, final TextView cardSecondSecond,
                                          final ImageView cardPoint, final TextView continueLabel,
                                          final TextView answerLabel,final RelativeLayout motionLayoutImg,
                                          final RelativeLayout motionLayoutImg2, final RelativeLayout directionLabel,
                                          final TextView answerPick, final MotionLayout motionLayout,
                                          View v){

        // Called with ids 22 and 32 as the cards hidden first, id 42 as the last wrong card and id
        // 12 as the answer. The layouts found here are card 2's primary and alternate skip and
        // hint pairs, captured by the second-stage listeners below.
        final RelativeLayout rlSkip = findViewById(R.id.first_war_two_skip_rl2);
        final RelativeLayout rlSkip2 = findViewById(R.id.first_war_two_skip_rl12);
        final RelativeLayout rlHelp = findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
        final RelativeLayout rlHelp2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl12);

        // These two cards are hidden only once the budget is charged, not when only the dialog
        // opens.
        // With no budget the hint does nothing more, and the second-tap listener is never
        // installed.
        if (counter < 1) {
            startActivity(intentDialog);
        }

        else {
            // These two hide only on the charged path; after this, id 42 and the answer remain
            // visible.
            cardFirstSecond.setVisibility(View.INVISIBLE);
            cardThirdSecond.setVisibility(View.INVISIBLE);

            // Decrement count
            counter = counter - 1;
            // Saved right after the decrement, before the dialog check.
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);

            // Reaching 0 opens the dialog but swaps no layouts yet; the second stage does that.
            if (counter < 1) {
                startActivity(intentDialog);

            }

            // This replacement makes the next hint tap the free second stage.
            cardFiftySecond.setOnClickListener(new
                    View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The swap here covers the case where the first stage spent the last
                            // unit.
                            if (counter < 1) {
                                rlSkip.setVisibility(View.GONE);
                                rlHelp.setVisibility(View.GONE);
                                rlSkip2.setVisibility(View.VISIBLE);
                                rlHelp2.setVisibility(View.VISIBLE);

                            } // Hide the last wrong card and mark the correct one green
                            // After this only the correct answer among the four remains visible.
                            cardFourthSecond.setVisibility(View.INVISIBLE);
                            cardSecondSecond.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                            (cardSecondSecond).setBackgroundColor(getColor(R.color.green1));

                            cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // Kept in a final local so the continue handler can reuse it for its
                            // delayed like1 step.
                            final Handler handler = new Handler();

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // animCard2 also wires card 3 here, before card 2's continue
                                    // action is replaced below.
                                    first_war_twoanimCard2();// Show the answer and prepare the next card

                                    // Only the hint path sets the continue label's action here. It
                                    // rewinds the card views and moves the motion on to the like
                                    // state.
                                    continueLabel.setOnClickListener(new
                                            View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (counter < 1) {
                                                        rlSkip.setVisibility(View.GONE);
                                                        rlHelp.setVisibility(View.GONE);
                                                        rlSkip2.setVisibility(View.VISIBLE);
                                                        rlHelp2.setVisibility(View.VISIBLE);

                                                    }

                                                    answerLabel.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                                            R.anim.text_up_retern));

                                                    motionLayoutImg.setVisibility(View.VISIBLE);
                                                    motionLayoutImg2.setVisibility(View.VISIBLE);

                                                    directionLabel.startAnimation(AnimationUtils.
                                                            loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                                                    R.anim.continue_alpha_return));

                                                    continueLabel.setVisibility(View.INVISIBLE);
                                                    directionLabel.setVisibility(View.INVISIBLE);

                                                    (answerPick).setTextColor(Color.TRANSPARENT);
                                                    // The layout goes to first_war_two_rest1 first and
                                                    // then, 500 ms later, to first_war_two_like1. The
                                                    // same handler posts both steps.
                                                    motionLayout.transitionToState(R.id.
                                                            first_war_two_rest1);
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            motionLayout.transitionToState(R.id.
                                                                    first_war_two_like1);
                                                        }
                                                    }, 500);
                                                }
                                            });

                                }
                            }, 1000);
                        }
                    }
            ); // Ends card 50X50
        }
    }  // Ends the method Fifty click

    /**
     * Reveals card 2's answer and wires card 3: the layout moves to answer1, the question shrinks
     * from 30 to 14 sp, the answer, continue and fact views fade in, and the two image blocks
     * hide.
     */
    private void first_war_twoanimCard2(){

        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout motionLayoutImg  = findViewById(R.id.first_war_two_iv1112);
        final RelativeLayout motionLayoutImg2  = findViewById(R.id.first_war_two_iv2);
        final TextView answerLabel = findViewById(R.id.first_war_two_answer_quasion2);
        final TextView continueLabel = findViewById(R.id.first_war_two_continue_text2);
        final TextView answerPick = findViewById(R.id.first_war_two_correct_answer2);
        final RelativeLayout directionLabel = findViewById(R.id.first_war_two_interesting_fact2);

        // answer1 is card 2's reveal state.
        motionLayout.transitionToState(R.id.first_war_two_answer1);

        answerLabel.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                R.anim.text_up));

        // The int literals widen to float for ofFloat, so the range is the same as 30f to 14f
        // elsewhere.
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30, 14);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatorValue = (float) animation.getAnimatedValue();
                answerLabel.setTextSize(animatorValue);

            }
        });
        textAnimator.start();

        answerPick.setVisibility(View.VISIBLE);
        answerPick.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                R.anim.continue_alpha));

        motionLayoutImg.setVisibility(View.INVISIBLE);
        motionLayoutImg2.setVisibility(View.INVISIBLE);

        continueLabel.startAnimation(AnimationUtils.
                loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha));

        continueLabel.setVisibility(View.VISIBLE);

        directionLabel.startAnimation(AnimationUtils.
                loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha));

        directionLabel.setVisibility(View.VISIBLE);

        // Card 3 becomes answerable through this file only from here.
        first_war_twoCard3();
        first_war_twoScreen3();
        first_war_twoSkip3();
    }

    //Реализация пропуска вопроса
    private void first_war_twoSkip3(){
        // Skip for card 3; textTopCard2 here holds id textTopCard43, card 3's correct answer.
        TextView skip = findViewById(R.id.first_war_two_skip3);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard43);
        ImageView point =findViewById(R.id.first_war_two_point3);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skipRl3 = findViewById(R.id.first_war_two_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.first_war_two_skip_rl13);
                RelativeLayout fiftyRl3 = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                RelativeLayout fiftyRl13 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);

                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if( counter < 1 ) {
                    // Nothing is disabled before this return, so the skip stays usable.
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four card 3 answers are disabled before the charge and the
                // delay.
                skip.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard13).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard23).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard33).setEnabled(false);
                textTopCard2.setEnabled(false);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: counter 1 becomes 0 and is saved, then the dialog opens and skip_rl3
                // and fiftyXfifty_Rl3 give way to the 13 pair.
                if( counter < 1 ) {
                    startActivity(intentDialog);
                    skipRl3.setVisibility(View.GONE);
                    fiftyRl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyRl13.setVisibility(View.VISIBLE);
                }

                // Id 43 is the same view card 3's correct handler marks green.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second animCard3 wires card 4 and continue is set to end in like2.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard3();
                    first_war_twoContinueTextLike3();
                }, 1000);
            }
        });
    }
    //Поделиться
    private void first_war_twoScreen3(){
        //Object анимации скрина
        //После нажатия кнопки screen
        ImageView screenAnim = findViewById(R.id.first_war_two_img_screen);
        //Кнопка share с маленьким скрином внутри
        TextView screenShare = findViewById(R.id.first_war_two_screen3);
        // Share for card 3; same capture and cache file as the other cards.
        screenShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Анимация скрина
                //После нажатия кнопки скрин
                screenAnim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

//screen_shot
                //Выбираем нужный нам блок в разметке XML и присваиваем его в моб версию блока контрола
                MotionLayout motionLayout = (findViewById(R.id.first_war_two_motionLayout));
                // Инициализируем изображение и прикрепляем к разметке
                ImageView img111 = (findViewById(R.id.first_war_two_img111));
                //С помощью view.draw нам удается сделать скрин
                final Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                //Вставляем скрин обратно в разметку
                img111.setImageBitmap(bitmap);
//share_screen
                try {
                    // File(parent, child) joins the two, so the leading separator still yields a
                    // file directly under the cache directory.
                    String dir = File.separator + "hello, help with the question.jpeg";
                    File saveFile = new File(getApplicationContext().getExternalCacheDir(), dir);
                    try (FileOutputStream fit = new FileOutputStream(saveFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fit);
                        fit.flush();
                    }
                    saveFile.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //Передача ресурса(image) через URI
                    Uri screenshotUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", saveFile);
                    intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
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
     * Wrong-answer continue for card 3, ending in pass2.
     */
    private void first_war_twoContinueTextPass3(){
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.first_war_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.first_war_two_iv3);

        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1113.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // rest2 first, then pass2 after 500 ms.
                motionLayout.transitionToState(R.id.first_war_two_rest2);
                new Handler().postDelayed(()-> motionLayout.transitionToState(R.id.first_war_two_pass2), 500);
            }
        });
    }

    /**
     * Like version for card 3, ending in like2.
     */
    private void first_war_twoContinueTextLike3(){
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.first_war_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.first_war_two_iv3);

        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text3);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact3);

        continue_text.setOnClickListener(v->{
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1113.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest2);
            new Handler().postDelayed(()-> motionLayout.transitionToState(R.id.first_war_two_like2), 500);
        });
    }

    /**
     * Wires card 3. textTopCard2 holds id 43, the correct answer, and textTopCard4 holds id 23.
     * The hint hides ids 13 and 33 first, then 23.
     */
    private void first_war_twoCard3(){
        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard13);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard43);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard33);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard23);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty3);

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.first_war_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.first_war_two_iv3);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text3);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact3);
        ImageView point =findViewById(R.id.first_war_two_point3);

        //Скрытие частей разметки
        correct_answer.setVisibility(View.INVISIBLE);
        // The reveal views stay hidden until animCard3 shows them.
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

//Подсказка 50/50: первое нажатие скрывает два неверных ответа, второе отмечает правильный
        fiftyXfifty.setOnClickListener(clicked->{

                    //Кнопки подсказок
                    RelativeLayout skipRl3 = findViewById(R.id.first_war_two_skip_rl3);
                    // Card 3's primary and alternate skip and hint layouts, captured by the
                    // second-stage listener.
                    RelativeLayout skipRl13 = findViewById(R.id.first_war_two_skip_rl13);
                    RelativeLayout fiftyRl3 = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                    RelativeLayout fiftyRl13 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);

                    // Cards one and three are hidden only when a hint is spent, not when none are
                    // left and only the dialog opens.
                    // At 0 no hint is spent and the button keeps this first-stage listener, so
                    // every later press just opens the dialog again.
                    if(counter < 1) {
                        // Dialog
                        startActivity(intentDialog);
                    } else {
                        // Hides ids 13 and 33; id 23 and the answer remain.
                        textTopCard1.setVisibility(View.INVISIBLE);
                        textTopCard3.setVisibility(View.INVISIBLE);
                        // The single charge for the whole hint.
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                        // Reaching 0 opens the dialog; the layout swap waits for the second tap.
                        if( counter < 1 ) {
                            //Переход к диалогу, когда счетчик становится меньше 1
                            startActivity(intentDialog);
                        }
                        // Second stage: free and silent; it hides id 23 and marks id 43 green.
                        fiftyXfifty.setOnClickListener(innerClicked->{

                            // Swaps when the first stage spent the last unit or counter has since
                            // been reloaded below 1.
                            if (counter < 1) {
                                skipRl3.setVisibility(View.GONE);
                                fiftyRl3.setVisibility(View.GONE);
                                skipRl13.setVisibility(View.VISIBLE);
                                fiftyRl13.setVisibility(View.VISIBLE);
                            }
                            // Only the answer remains visible among the four.
                            textTopCard4.setVisibility(View.INVISIBLE);

                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // Unlike card 2's hint, this ends through the ordinary
                            // first_war_twoContinueTextLike3, so the answer text is not made
                            // transparent.
                            new Handler().postDelayed(() -> {
                                first_war_twoanimCard3();
                                first_war_twoContinueTextLike3();
                            }, 1000);
                        });
                    }

        });
        //устанавливаем красный цвет
        //первого неверного ответа
        TextView.OnClickListener FirstOnClickListener = new View.OnClickListener(){
            // Wrong answer on id 13, kept in a local before it is attached below.
            @Override
            public void onClick(View view) {

                // The qualified field access reads the same sound_correct as the plain name in
                // other handlers.
                if (FirstWarHistoryOfOurEraTwo.this.sound_correct == 1){
                    MusicService.incorrect();
                }

                //Блокировка всех кнопок выбора ответа
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct card (id 43) turns green on a wrong pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl3 = findViewById(R.id.first_war_two_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.first_war_two_skip_rl13);
                RelativeLayout fiftyRl3 = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                RelativeLayout fiftyRl13 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);

                // At 0 neither the decrement nor the save happens.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Example: counter 1 becomes 0 above, so this opens the dialog and swaps card 3's
                // layouts.
                if(counter < 1 )
                {
                    //Переход к диалогу, когда счетчик становится меньше 1
                    startActivity(intentDialog);
                    skipRl3.setVisibility(View.GONE);
                    fiftyRl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyRl13.setVisibility(View.VISIBLE);
                }

                // The delay lets press_red play before the reveal and card 4's wiring.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard3();

                        first_war_twoContinueTextPass3();
                    }
                }, 1000);
            }
        };
        // Attaching after the declaration is equivalent to passing the listener inline.
        textTopCard1.setOnClickListener(FirstOnClickListener);
        // firstCard is another name for the same view; the later handlers use it in place of
        // textTopCard1.
        TextView firstCard = textTopCard1;

        //устанавливаем зеленый цвет
        //второго правильного ответа
        TextView.OnClickListener SecondOnClickListener = new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                if (FirstWarHistoryOfOurEraTwo.this.sound_correct == 1){
                    MusicService.correct();
                }

                // counter > 0 is the same test as not counter < 1; at 0 or below only the dialog
                // opens and the cards stay enabled.
                if(counter > 0)
                {
                    firstCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //"Анимация"
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard3();

                            first_war_twoContinueTextLike3();
                        }
                    }, 1000);
                } else{

                    //Переход к диалогу, когда счетчик меньше 1
                    startActivity(intentDialog);
                }

            }
        };
        // Correct answer for card 3; counter is not charged on this path.
        textTopCard2.setOnClickListener(SecondOnClickListener);
        // secondCard likewise aliases textTopCard2, the id 43 answer.
        TextView secondCard = textTopCard2;

        //устанавливаем красный цвет
        //третьего неверного ответа
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            // Wrong answer on id 33; same steps as the first wrong card.
            @Override
            public void onClick(View v) {

                if (FirstWarHistoryOfOurEraTwo.this.sound_correct == 1){
                    MusicService.incorrect();
                }

                firstCard.setEnabled(false);
                secondCard.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // secondCard is the correct answer, colored green alongside the red pick.
                secondCard.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl3 = findViewById(R.id.first_war_two_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.first_war_two_skip_rl13);
                RelativeLayout fiftyRl3 = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                RelativeLayout fiftyRl13 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);

                // Charged only above 0; the saved total follows at once.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1 )
                {
                    //Переход к диалогу, когда счетчик становится меньше 1
                    startActivity(intentDialog);
                    skipRl3.setVisibility(View.GONE);
                    fiftyRl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyRl13.setVisibility(View.VISIBLE);
                }

                //"Анимация"
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard3();

                        first_war_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });

        //"устанавливаем красный цвет
        //четвертого неверного ответа"
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            // Wrong answer on id 23; same steps as the other wrong cards.
            @Override
            public void onClick(View v) {

                if (FirstWarHistoryOfOurEraTwo.this.sound_correct == 1){
                    MusicService.incorrect();
                }
                firstCard.setEnabled(false);
                secondCard.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // The answer turns green on this wrong pick as well.
                secondCard.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl3 = findViewById(R.id.first_war_two_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.first_war_two_skip_rl13);
                RelativeLayout fiftyRl3 = findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
                RelativeLayout fiftyRl13 = findViewById(R.id.first_war_two_fiftyXfifty_Rl13);

                // From 0 nothing is charged, but the dialog check below still runs.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1 )
                {
                    //Переход к диалогу, когда счетчик становится меньше 1
                    startActivity(intentDialog);
                    skipRl3.setVisibility(View.GONE);
                    fiftyRl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyRl13.setVisibility(View.VISIBLE);
                }

                //"Анимация"
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard3();

                        first_war_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Reveals card 3's answer and wires card 4; the layout moves to answer2.
     */
    private void first_war_twoanimCard3() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout iv1113 = findViewById(R.id.first_war_two_iv1113);
        final RelativeLayout iv3 = findViewById(R.id.first_war_two_iv3);
        final TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.first_war_two_correct_answer3);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact3);

        // answer2 is card 3's reveal state.
        motionLayout.transitionToState(R.id.first_war_two_answer2);

        // Each Animation is loaded fresh, so the views do not share one animation instance.
        Animation animationUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(animationUp);
        // 30 to 14 in sp, as on the other cards.
        ValueAnimator va = ValueAnimator.ofFloat(30,14);
        // 400 ms, the same duration as the other cards' shrink.
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(val);
            }
        });
        va.start();

        correct_answer.setVisibility(View.VISIBLE);
        Animation animationcontinue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(animationcontinue_alpha);

        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);

        Animation animationcontinue_alpha2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(animationcontinue_alpha2);
        continue_text.setVisibility(View.VISIBLE);

        Animation animationcontinue_alpha3 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact.startAnimation(animationcontinue_alpha3);
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 4's listeners are attached here, so card 4 responds only after card 3 is resolved.
        first_war_twoCard4();

        first_war_twoScreen4();

        first_war_twoSkip4();

    }

    /**
     * Wrong-answer continue for card 4: reverses the card 4 reveal, then moves through rest3 to
     * pass3.
     */
    private void first_war_twoContinueTextPass4() {

        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1114);
        final RelativeLayout iv = findViewById(R.id.first_war_two_iv4);
        final TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion4);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text4);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact4);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_retern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation continue_alpha_return = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // rest3 first; pass3 follows 500 ms later.
                motionLayout.transitionToState(R.id.first_war_two_rest3);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.first_war_two_pass3);

                    }
                }, 500);

            }
        });
    }

    /**
     * Like continue for card 4, ending in like3.
     */
    private void first_war_twoContinueTextLike4() {

        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1114);
        final RelativeLayout iv = findViewById(R.id.first_war_two_iv4);
        final TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion4);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text4);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact4);

        continue_text.setOnClickListener(v -> {

                Animation text_up_retern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation continue_alpha_return = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.first_war_two_rest3);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like3), 500);

        });
    }

    /**
     * Skip for card 4; textTopCard1 here holds id textTopCard44, card 4's correct answer.
     */
    private void first_war_twoSkip4() {

        final TextView skip = findViewById(R.id.first_war_two_skip4);
        final TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard44);
        final ImageView point = findViewById(R.id.first_war_two_point4);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final RelativeLayout skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
                final RelativeLayout fiftyxfifty_rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
                final RelativeLayout fiftyxfifty_rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);

                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four card 4 answers before the charge.
                skip.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard14).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard24).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard34).setEnabled(false);
                textTopCard1.setEnabled(false);
                // One unit per skip, saved at once.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Example: counter 1 becomes 0, the dialog opens and skip_rl4 and fiftyXfifty_Rl4
                // give way to the 14 pair.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyxfifty_rl4.setVisibility(View.GONE);

                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl14.setVisibility(View.VISIBLE);

                }

                // The green mark goes on id 44, the same view card 4's correct handler marks.
                Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press_red);
                textTopCard1.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second animCard4 wires card 5 and continue is set to end in like3.
                new Handler().postDelayed(() -> {

                    first_war_twoanimCard4();
                    first_war_twoContinueTextLike4();

                }, 1000);

            }
        });

    }

    /**
     * Share for card 4; same capture and cache file as the other cards.
     */
    private void first_war_twoScreen4() {

        final ImageView imgScreen = findViewById(R.id.first_war_two_img_screen);
        final TextView screen = findViewById(R.id.first_war_two_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation screen_anim = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imgScreen.startAnimation(screen_anim);

                final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                final ImageView img111 = findViewById(R.id.first_war_two_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);

                img111.setImageBitmap(bitmap);

                try {

                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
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
     * Wires card 4. The correct answer is textTopCard2, id 44; the wrong ones are ids 14, 34 and
     * 24. The hint runs through three public methods instead of inline listeners.
     */
    private void first_war_twoCard4() {

        final TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard14);
        final TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard44);
        final TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard34);
        final TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard24);
        final TextView fiftyxfifty = findViewById(R.id.first_war_two_fiftyXfifty4);
        final ImageView point = findViewById(R.id.first_war_two_point4);

        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1114);
        final RelativeLayout iv = findViewById(R.id.first_war_two_iv4);
        final TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion4);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text4);
        final TextView correct_answer = findViewById(R.id.first_war_two_correct_answer4);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact4);

        // Hidden until animCard4 shows them.
        correct_answer.setVisibility(View.INVISIBLE);

        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Fifty-fifty: the first tap hides two wrong answers and spends one from counter, the
        // second hides the last wrong one and marks the correct answer.
        fiftyxfifty.setOnClickListener(view -> _lambda$first_war_twoCard4$23$FirstWarHistoryOfOurEraTwo(textTopCard1, textTopCard3,
                fiftyxfifty, textTopCard4, textTopCard2, point, continue_text, answer_quasion, iv111, iv, interesting_fact,
                correct_answer, motionLayout, view));

        // Wrong answer on id 14.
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

                // Two separate Animation objects are loaded, but the second start on the same view
                // replaces the first.
                Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                // press_red2 is the one that plays on the picked card.
                Animation press_red2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press_red2);
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
                final RelativeLayout fiftyxfifty_rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
                final RelativeLayout fiftyxfifty_rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);

                // Charged only while above 0; 1 becomes 0 and is saved, 0 stays 0.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyxfifty_rl4.setVisibility(View.GONE);

                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl14.setVisibility(View.VISIBLE);
                }

                // After one second animCard4 wires card 5 and continue is set to the pass3 path.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        first_war_twoanimCard4();
                        first_war_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });

        // Correct answer on id 44; counter is only read.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Below 1 the tap only opens the dialog; the four answers stay enabled.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(press_red);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            first_war_twoanimCard4();
                            first_war_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on id 34; same steps as the first wrong card.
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

                Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press_red2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(press_red2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
                final RelativeLayout fiftyxfifty_rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
                final RelativeLayout fiftyxfifty_rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyxfifty_rl4.setVisibility(View.GONE);

                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        first_war_twoanimCard4();
                        first_war_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });

        // Wrong answer on id 24; same steps as the other wrong cards.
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

                Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press_red2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(press_red2);
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
                final RelativeLayout fiftyxfifty_rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
                final RelativeLayout fiftyxfifty_rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyxfifty_rl4.setVisibility(View.GONE);

                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        first_war_twoanimCard4();
                        first_war_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });
    }

    /**
     * First hint stage for card 4. Its parameter names do not describe what the call site passes:
     * in order it receives ids 14 and 34 (hidden now), the hint button, id 24 (hidden later), id
     * 44 (the answer), the point image, continue_text, answer_quasion, iv111, iv,
     * interesting_fact, correct_answer and the MotionLayout.
     */
    public void _lambda$first_war_twoCard4$23$FirstWarHistoryOfOurEraTwo(final TextView first_war_two_quasion, final TextView first_war_two_answer,
            final TextView first_war_two_next_button, final TextView first_war_two_continueText_button_like, final TextView first_war_two_continueText_button_pass, final ImageView first_war_two_point,
            final TextView first_war_two_skip, final TextView first_war_two_fiftyXfifty, final RelativeLayout first_war_two_skipRl, final RelativeLayout first_war_two_fiftyXfifty_Rl,
            final RelativeLayout first_war_two_factRl, final TextView first_war_two_textTopCard, final MotionLayout motionLayout, View view) {
        // Card 4's primary and alternate skip and hint layouts, passed on to the second stage.
        final RelativeLayout first_war_two_skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
        final RelativeLayout first_war_two_skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
        final RelativeLayout first_war_two_fiftyXfifty_Rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
        final RelativeLayout first_war_two_fiftyXfifty_Rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);


        // When counter is already below 1, intentDialog opens and the next button is not rewired.
        // Nothing is hidden in that case either.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides ids 14 and 34 on the charged path only.
            first_war_two_quasion.setVisibility(View.INVISIBLE);
            first_war_two_answer.setVisibility(View.INVISIBLE);
            // The single charge for this hint.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // Reaching 0 opens the dialog; the layouts swap only on the second tap.
            if (counter < 1) {
             startActivity(intentDialog);
            }

            // Rewires the hint button, passed as first_war_two_next_button, so the next tap runs
            // the second stage.
            first_war_two_next_button.setOnClickListener(v -> _lambda$null$22$FirstWarHistoryOfOurEraTwo(first_war_two_skip_rl4,
                    first_war_two_fiftyXfifty_Rl4, first_war_two_skip_rl14, first_war_two_fiftyXfifty_Rl14,
                    first_war_two_continueText_button_like, first_war_two_continueText_button_pass, first_war_two_point,
                    first_war_two_skip, first_war_two_fiftyXfifty, first_war_two_skipRl, first_war_two_fiftyXfifty_Rl,
                    first_war_two_factRl, first_war_two_textTopCard, motionLayout, v));
        }
    }

    /**
     * Second hint stage for card 4, free and silent. first_war_two_continueText_button_like is id
     * 24, hidden now; first_war_two_continueText_button_pass is id 44, marked green;
     * first_war_two_skip is continue_text.
     */
    public void _lambda$null$22$FirstWarHistoryOfOurEraTwo(final RelativeLayout first_war_two_skip_rl4, final RelativeLayout first_war_two_fiftyXfifty_Rl4,
            final RelativeLayout first_war_two_skip_rl14, final RelativeLayout first_war_two_fiftyXfifty_Rl14,
            final TextView first_war_two_continueText_button_like, final TextView first_war_two_continueText_button_pass,
            final ImageView first_war_two_point, final TextView first_war_two_skip, final TextView first_war_two_fiftyXfifty,
            final RelativeLayout first_war_two_skipRl, final RelativeLayout first_war_two_fiftyXfifty_Rl, final RelativeLayout first_war_two_factRl,
            final TextView first_war_two_textTopCard, final MotionLayout motionLayout, View view) {

        // Swaps when the first stage spent the last unit or counter has since been reloaded below
        // 1.
        if (counter < 1) {
            first_war_two_skip_rl4.setVisibility(View.GONE);
            first_war_two_fiftyXfifty_Rl4.setVisibility(View.GONE);
            first_war_two_skip_rl14.setVisibility(View.VISIBLE);
            first_war_two_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
        }
        // Hides id 24, the last wrong answer.
        first_war_two_continueText_button_like.setVisibility(View.INVISIBLE);

        // Marks id 44, the correct answer.
        first_war_two_continueText_button_pass.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
        first_war_two_continueText_button_pass.setBackgroundColor(getColor(R.color.green1));
        first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // Passed on so the continue step reuses this Handler for its 500 ms step.
        final Handler handler = new Handler();
        Runnable runnable = () -> _lambda$null$21$FirstWarHistoryOfOurEraTwo(first_war_two_skip, first_war_two_skip_rl4,
                first_war_two_fiftyXfifty_Rl4, first_war_two_skip_rl14, first_war_two_fiftyXfifty_Rl14,
                first_war_two_fiftyXfifty, first_war_two_skipRl, first_war_two_fiftyXfifty_Rl, first_war_two_factRl,
                first_war_two_textTopCard, motionLayout, handler);
        // One second lets press_red play before the reveal.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Runs animCard4, which also wires card 5, then sets continue_text, passed as
     * first_war_two_skip, to the hint-path continue action.
     */
    public void _lambda$null$21$FirstWarHistoryOfOurEraTwo(final TextView first_war_two_skip, final RelativeLayout first_war_two_skip_rl4,
            final RelativeLayout first_war_two_fiftyXfifty_Rl4, final RelativeLayout first_war_two_skip_rl14,
            final RelativeLayout first_war_two_fiftyXfifty_Rl14, final TextView first_war_two_fiftyXfifty,
            final RelativeLayout first_war_two_skipRl, final RelativeLayout first_war_two_fiftyXfifty_Rl,
            final RelativeLayout first_war_two_factRl, final TextView first_war_two_textTopCard,
            final MotionLayout motionLayout, final Handler handler) {
        // The reveal runs before the listener is set; animCard4 does not touch continue's
        // listener.
        first_war_twoanimCard4();

        // Replaces the continue listener set by any earlier path for card 4.
        first_war_two_skip.setOnClickListener(view -> {
            if (counter < 1) {
                first_war_two_skip_rl4.setVisibility(View.GONE);
                first_war_two_fiftyXfifty_Rl4.setVisibility(View.GONE);
                first_war_two_skip_rl14.setVisibility(View.VISIBLE);
                first_war_two_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            }
            // first_war_two_fiftyXfifty here is answer_quasion4, so this animates the question
            // back.
            first_war_two_fiftyXfifty.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));

            // These are iv1114 and iv4, the image blocks animCard4 hid.
            first_war_two_skipRl.setVisibility(View.VISIBLE);
            first_war_two_fiftyXfifty_Rl.setVisibility(View.VISIBLE);

            first_war_two_factRl.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

            // first_war_two_skip is continue_text4; first_war_two_factRl is interesting_fact4.
            first_war_two_skip.setVisibility(View.INVISIBLE);
            first_war_two_factRl.setVisibility(View.INVISIBLE);
            // first_war_two_textTopCard is correct_answer4; transparent text keeps its space but
            // shows nothing, and nothing here restores it.
            first_war_two_textTopCard.setTextColor(Color.TRANSPARENT);

            // rest3 first, then like3 after 500 ms through the shared Handler.
            motionLayout.transitionToState(R.id.first_war_two_rest3);

            // The like step, not pass, because the hint revealed the correct answer.
            Runnable runnable = () -> motionLayout.transitionToState(R.id.first_war_two_like3);
            handler.postDelayed(runnable, 500);
        });
    }

    /**
     * Reveals card 4 and wires card 5. The locals named fiftyXfifty_Rl14 and fiftyXfifty_Rl4 hold
     * the image blocks iv1114 and iv4, not hint layouts.
     */
    private void first_war_twoanimCard4() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout first_war_two_fiftyXfifty_Rl14 = findViewById(R.id.first_war_two_iv1114);
        final RelativeLayout first_war_two_fiftyXfifty_Rl4 = findViewById(R.id.first_war_two_iv4);

        final TextView first_war_two_quasion = findViewById(R.id.first_war_two_answer_quasion4);
        final TextView first_war_two_continueText_text = findViewById(R.id.first_war_two_continue_text4);
        final TextView first_war_two_nameTrueAnswer_Text = findViewById(R.id.first_war_two_correct_answer4);

        final RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact4);

        // answer3 is card 4's reveal state.
        motionLayout.transitionToState(R.id.first_war_two_answer3);
        first_war_two_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up));
        ValueAnimator animQuasion = ValueAnimator.ofFloat(30f, 14f);
        animQuasion.setDuration(400);
        animQuasion.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float anim = (float) animation.getAnimatedValue();
                first_war_two_quasion.setTextSize(anim);
            }
        });

        animQuasion.start();

        first_war_two_nameTrueAnswer_Text.setVisibility(View.VISIBLE);
        first_war_two_nameTrueAnswer_Text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        first_war_two_fiftyXfifty_Rl14.setVisibility(View.INVISIBLE);
        first_war_two_fiftyXfifty_Rl4.setVisibility(View.INVISIBLE);

        first_war_two_continueText_text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        first_war_two_continueText_text.setVisibility(View.VISIBLE);
        first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        first_war_two_interesting_fact.setVisibility(View.VISIBLE);

        // Card 5's listeners are attached here.
        first_war_twoCard5();
        first_war_twoScreen5();
        first_war_twoSkip5();
    }

    /**
     * Wrong-answer continue for card 5: rest4 then pass4. The local names again hold iv1115, iv5
     * and the card 5 text views.
     */
    private void first_war_twoContinueTextPass5() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout first_war_two_fiftyXfifty_Rl14 = findViewById(R.id.first_war_two_iv1115);
        final RelativeLayout first_war_two_fiftyXfifty_Rl4 = findViewById(R.id.first_war_two_iv5);

        final TextView first_war_two_quasion = findViewById(R.id.first_war_two_answer_quasion5);
        final TextView first_war_two_continueText_text = findViewById(R.id.first_war_two_continue_text5);
        final RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact5);

        first_war_two_continueText_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                first_war_two_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                first_war_two_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                first_war_two_fiftyXfifty_Rl4.setVisibility(View.VISIBLE);
                first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                first_war_two_continueText_text.setVisibility(View.INVISIBLE);
                first_war_two_interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest4);
                // A fresh Handler on each tap; it posts only the pass4 step.
                Handler handler = new Handler();
                Runnable runnable = () -> motionLayout.transitionToState(R.id.first_war_two_pass4);
                handler.postDelayed(runnable, 500);
            }
        });
    }

    /**
     * Like continue for card 5, ending in like4.
     */
    private void first_war_twoContinueTextLike5() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout first_war_two_fiftyXfifty_Rl14 = findViewById(R.id.first_war_two_iv1115);
        final RelativeLayout first_war_two_fiftyXfifty_Rl4 = findViewById(R.id.first_war_two_iv5);

        final TextView first_war_two_quasion = findViewById(R.id.first_war_two_answer_quasion5);
        final TextView first_war_two_continueText_text = findViewById(R.id.first_war_two_continue_text5);
        final RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact5);

        first_war_two_continueText_text.setOnClickListener(view -> {
            first_war_two_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            first_war_two_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            first_war_two_fiftyXfifty_Rl4.setVisibility(View.VISIBLE);
            first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            first_war_two_continueText_text.setVisibility(View.INVISIBLE);
            first_war_two_interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest4);
            Handler handler = new Handler();
            Runnable runnable = () -> motionLayout.transitionToState(R.id.first_war_two_like4);
            handler.postDelayed(runnable, 500);
        });
    }

    /**
     * Skip for card 5; first_war_two_quasion holds id textTopCard25, card 5's correct answer.
     */
    private void first_war_twoSkip5() {
        final TextView first_war_two_skip = findViewById(R.id.first_war_two_skip5);
        final TextView first_war_two_quasion = findViewById(R.id.first_war_two_textTopCard25);
        final ImageView first_war_two_point = findViewById(R.id.first_war_two_point5);
        first_war_two_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RelativeLayout first_war_two_skip_rl5 = findViewById(R.id.first_war_two_skip_rl5);
                final RelativeLayout first_war_two_skip_rl15 = findViewById(R.id.first_war_two_skip_rl15);
                final RelativeLayout first_war_two_fiftyXfifty_Rl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
                final RelativeLayout first_war_two_fiftyXfifty_Rl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);

                // Nothing is disabled or charged when the budget is already empty.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four card 5 answers before the one-second delay.
                first_war_two_skip.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard15).setEnabled(false);
                first_war_two_quasion.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard35).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard45).setEnabled(false);
                // The decrement comes before the dialog check and the saved total follows it. For
                // example, 1 becomes 0, which opens intentDialog on the same tap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: counter 1 becomes 0 above, so this opens the dialog and swaps skip_rl5
                // and fiftyXfifty_Rl5 for the 15 pair.
                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_two_skip_rl5.setVisibility(View.GONE);
                    first_war_two_fiftyXfifty_Rl5.setVisibility(View.GONE);

                    first_war_two_skip_rl15.setVisibility(View.VISIBLE);
                    first_war_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                // The green mark goes on id 25, the same view card 5's correct handler marks.
                first_war_two_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first_war_two_quasion.setBackgroundColor(getColor(R.color.green1));
                first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second animCard5 wires card 6 and continue is set to end in like4.
                Handler handler = new Handler();
                Runnable runnable = () -> {
                    first_war_twoanimCard5();
                    first_war_twoContinueTextLike5();
                };
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    /**
     * Share for card 5; same capture and cache file as the other cards.
     */
    private void first_war_twoScreen5() {
        final ImageView first_war_two_quasion_anim = findViewById(R.id.first_war_two_img_screen);
        final TextView first_war_two_screen = findViewById(R.id.first_war_two_screen5);
        first_war_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                first_war_two_quasion_anim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                final ImageView iv = findViewById(R.id.first_war_two_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // The Canvas wraps the bitmap directly, so draw writes into it.
                motionLayout.draw(new Canvas(bitmap));
                iv.setImageBitmap(bitmap);
// Сохранение изображения
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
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
    * Reveals card 5's answer and wires card 6; the layout moves to answer4.
    */
   private void first_war_twoanimCard5(){

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.first_war_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_two_iv5);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text5);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact5);

        // answer4 is card 5's reveal state.
        motionLayout.transitionToState(R.id.first_war_two_answer4);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up));
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)  animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 6's listeners are attached here.
        first_war_twoCard6();
        first_war_twoScreen6();
        first_war_twoSkip6();
    }

    /**
     * Wires card 5. _2nt_text_button (id 25) is the correct answer; ids 15, 35 and 45 are wrong.
     * The hint hides 15 and 35 first, then 45.
     */
    private void first_war_twoCard5(){
        TextView _1st_text_button = findViewById(R.id.first_war_two_textTopCard15);
        TextView _3rd_text_button = findViewById(R.id.first_war_two_textTopCard35);
        TextView _4th_text_button = findViewById(R.id.first_war_two_textTopCard45);
        TextView _2nt_text_button = findViewById(R.id.first_war_two_textTopCard25);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.first_war_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_two_iv5);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion5);
        TextView continue_center_Text = findViewById(R.id.first_war_two_continue_text5);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact5);
        ImageView iv = findViewById(R.id.first_war_two_point5);

        // Hidden until animCard5 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_center_Text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first tap goes to onFirstWarTwoCard5FiftyFifty, which replaces this listener after
        // charging.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onFirstWarTwoCard5FiftyFifty(_1st_text_button, _3rd_text_button, fiftyXfifty, _4th_text_button, _2nt_text_button, iv, continue_center_Text, answer_quasion,
                        iv1115, iv5, interesting_fact, correct_answer, motionLayout,v);
            }
        });

        // Wrong answer on id 15.
        _1st_text_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1) { MusicService.incorrect();}

                _1st_text_button.setEnabled(false);
                _2nt_text_button.setEnabled(false);
                _3rd_text_button.setEnabled(false);
                _4th_text_button.setEnabled(false);

                _1st_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _2nt_text_button.setBackgroundColor(getColor(R.color.green1));

                _1st_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _1st_text_button.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.first_war_two_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.first_war_two_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);

                // Charged only while above 0; the saved value follows at once.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }

                // The delay lets press_red play before the reveal and card 6's wiring.
                new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run () {
                        first_war_twoanimCard5();
                        first_war_twoContinueTextPass5();
                    }}, 1000);
            }
        });
        // Correct answer on id 25; counter is only read.
        _2nt_text_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1 ) { MusicService.correct(); }
                // Below 1 the tap only opens the dialog; the cards stay enabled.
                if (counter < 1) {startActivity(intentDialog);}
                else {
                    _1st_text_button.setEnabled(false);
                    _2nt_text_button.setEnabled(false);
                    _3rd_text_button.setEnabled(false);
                    _4th_text_button.setEnabled(false);

                    _2nt_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    _2nt_text_button.setBackgroundColor(getColor(R.color.green1));
                    iv.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run () {
                            first_war_twoanimCard5();
                            first_war_twoContinueTextLike5();
                        }}, 1000);
                    }
            }
        });
        // Wrong answer on id 35; same steps as the first wrong card.
        _3rd_text_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1) { MusicService.incorrect(); }
                _1st_text_button.setEnabled(false);
                _2nt_text_button.setEnabled(false);
                _3rd_text_button.setEnabled(false);
                _4th_text_button.setEnabled(false);

                _3rd_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _2nt_text_button.setBackgroundColor(getColor(R.color.green1));

                _3rd_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _3rd_text_button.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.first_war_two_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.first_war_two_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run () {
                        first_war_twoanimCard5();
                        first_war_twoContinueTextPass5();
                    }}, 1000);
            }
        });
        // Wrong answer on id 45; same steps as the other wrong cards.
        _4th_text_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1) { MusicService.incorrect();}
                _1st_text_button.setEnabled(false);
                _2nt_text_button.setEnabled(false);
                _3rd_text_button.setEnabled(false);
                _4th_text_button.setEnabled(false);

                _4th_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _2nt_text_button.setBackgroundColor(getColor(R.color.green1));

                _4th_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                _4th_text_button.setBackgroundColor(getColor(R.color.red));
                iv.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.first_war_two_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.first_war_two_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run () {
                        first_war_twoanimCard5();
                        first_war_twoContinueTextPass5();
                    }}, 1000);
            }
        });
    }

    // First press of 50/50 hides two wrong answers; a second press then reveals the correct one.
    private void onFirstWarTwoCard5FiftyFifty(TextView _1st_text_button, TextView _3rd_text_button, TextView fiftyXfifty,
                                              TextView _4th_text_button, TextView _2nt_text_button, ImageView iv, TextView continue_center_text,
                                              TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer,
                                              MotionLayout motionLayout, View v){

            // Card 5's primary and alternate skip and hint layouts, passed to the second stage.
            RelativeLayout skipRl5 = findViewById(R.id.first_war_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.first_war_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);

            // These two options are hidden only after the counter check. When counter is below 1
            // only the dialog opens, and the listener is not replaced, so every later press
            // reopens the dialog.
            if (counter < 1){startActivity(intentDialog);}
            else {
                // Hides ids 15 and 35.
                _1st_text_button.setVisibility(View.INVISIBLE);
                _3rd_text_button.setVisibility(View.INVISIBLE);


                // The one charge for the whole hint.
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Reaching 0 opens the dialog; the layout swap waits for the second tap.
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // This replacement makes the next tap the free second stage.
                fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onFirstWarTwoCard5CorrectAnswer(skipRl5, fiftyRl5, skipRl15, fiftyRl15, _4th_text_button,
                                _2nt_text_button, iv, continue_center_text, answer_quasion,
                                iv1115, iv5, interesting_fact, correct_answer, motionLayout,v);
                    }
                });
            }
    }

    /**
     * Second hint stage for card 5: no charge, no sound and no disabling. It swaps layouts if
     * empty, hides id 45, marks id 25 green and after one second hands over to
     * onFirstWarTwoCard5RestoreCard with the same Handler.
     */
    private void onFirstWarTwoCard5CorrectAnswer(RelativeLayout skipRl5, RelativeLayout fiftyRl5, RelativeLayout skipRl15, RelativeLayout fiftyRl15, TextView _4th_text_button,
                                                 TextView _2nt_text_button, ImageView iv, TextView continue_center_text,
                                                 TextView answer_quasion, RelativeLayout iv1115, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer,
                                                 MotionLayout motionLayout, View v){
        // Covers the case where the first stage spent the last unit.
        if(counter < 1){
            skipRl5.setVisibility(View.GONE);
            fiftyRl5.setVisibility(View.GONE);
            skipRl15.setVisibility(View.VISIBLE);
            fiftyRl15.setVisibility(View.VISIBLE);
        }

        // Only the answer remains visible among the four.
        _4th_text_button.setVisibility(View.INVISIBLE);
        _2nt_text_button.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
        _2nt_text_button.setBackgroundColor(getColor(R.color.green1));
        iv.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The same Handler posts both the reveal here and, later, the like4 step.
        Handler mHandler =  new Handler();
        mHandler.postDelayed(new Runnable() {
                                 @Override
                 public void run () {
                         onFirstWarTwoCard5RestoreCard(continue_center_text, skipRl5, fiftyRl5,skipRl15,
                                 fiftyRl15, answer_quasion,
                                 iv1115,iv5, interesting_fact, correct_answer, motionLayout, mHandler);  }
                            }, 1000);
    }

    /**
     * Reveals card 5, then wires continue: a press reverses the reveal and moves through rest4 to
     * like4.
     */
    private void onFirstWarTwoCard5RestoreCard(TextView continue_center_text, RelativeLayout skipRl5, RelativeLayout fiftyRl5,
                                               RelativeLayout skipRl15, RelativeLayout fiftyRl15,
                                               TextView answer_quasion, RelativeLayout iv1115,
                                               RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout,
                                               Handler mHandler){
        // animCard5 also wires card 6 before card 5's continue is replaced below.
        first_war_twoanimCard5();

        // Replaces card 5's continue listener for the hint path.
        continue_center_text.setOnClickListener(v -> {

            if(counter < 1){
                skipRl5.setVisibility(View.GONE);
                fiftyRl5.setVisibility(View.GONE);
                skipRl15.setVisibility(View.VISIBLE);
                fiftyRl15.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_center_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // 0x00000000 is fully transparent, the same value as Color.TRANSPARENT used on other
            // cards.
            correct_answer.setTextColor(0x00000000);

            // The rest state comes first and like4 follows 500 ms later. Going straight to like4
            // would skip the intermediate state.
            motionLayout.transitionToState(R.id.first_war_two_rest4);
            mHandler.postDelayed(new Runnable() {

                public void run () {
                    motionLayout.transitionToState(R.id.first_war_two_like4);
                }}, 500);
        });
    }

    /**
     * Wrong-answer continue for card 6: rest5 then pass5.
     */
    private void first_war_twoContinueTextPass6(){

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1116);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv6);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // rest5 first, then pass5 after 500 ms.
                motionLayout.transitionToState(R.id.first_war_two_rest5);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_pass5), 500);
            }
        });
    }
    /**
     * Like continue for card 6, ending in like5.
     */
    private void first_war_twoContinueTextLike6(){

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.first_war_two_iv6);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact6);

        continue_text.setOnClickListener(v -> {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv6.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest5);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like5), 500);
        });
    }

   // метод завершения кнопкой скип
    private void first_war_twoSkip6() {
        // Skip for card 6; textTopCard2 holds id textTopCard36, card 6's correct answer.
        TextView textScreen1 = findViewById(R.id.first_war_two_skip6);
        TextView textTopCard2 =  findViewById(R.id.first_war_two_textTopCard36);
        ImageView point =  findViewById(R.id.first_war_two_point6);
        textScreen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
                RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
                RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
                RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four card 6 answers before the charge.
                textScreen1.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard16).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard26).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard46).setEnabled(false);
                // Skip spends a unit and saves it before the check, so the press
                // that spends the last unit also opens the dialog and swaps the layouts.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    menu1.setVisibility(View.GONE);
                    skip2.setVisibility(View.VISIBLE);
                    menu2.setVisibility(View.VISIBLE);
                }

                // The green mark goes on id 36.
                Animation animation = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation ( animation );
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second animCard6 wires card 7 and continue is set to end in like5.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard6();
                    first_war_twoContinueTextLike6();
                }, 1000);
            }
        });
    }

    //анимация скрина
    private void first_war_twoScreen6() {
        // Share for card 6; same capture and cache file as the other cards.
        ImageView screen = findViewById(R.id.first_war_two_img_screen);
        TextView textScreen2 = findViewById(R.id.first_war_two_screen6);
        textScreen2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                screen.startAnimation(AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout layout = findViewById(R.id.first_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.first_war_two_img111);
                // The capture size is the layout's size at the moment of the tap.
                Bitmap bitmap = Bitmap.createBitmap(
                        layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888 );
                Canvas canvas = new Canvas( bitmap );
                layout.draw( canvas );
                imageView.setImageBitmap( bitmap );
                try {
                    File f = new File (getApplicationContext().getExternalCacheDir(),
                            File.separator +  "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(f)) {
                        bitmap.compress( Bitmap.CompressFormat.JPEG, 100, fos );
                        fos.flush();
                    }

                    f.setReadable( true, false );

                    Intent intent = new Intent ( Intent.ACTION_SEND );
                    intent.setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra( Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider",     f));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                    startActivity( Intent.createChooser( intent, "Share image via" ) );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //анимация текста карточек
    private void first_war_twoCard6() {
        // Wires card 6. textTopCard2 (id 36) is the correct answer, and textTopCard3 holds id 26.
        // The hint hides ids 16 and 26 first, then 46, and its continue action ends by wiring card
        // 7 again.
        TextView textTopCard1 =  findViewById(R.id.first_war_two_textTopCard16);
        TextView textTopCard2 =  findViewById(R.id.first_war_two_textTopCard36);
        TextView textTopCard3 =  findViewById(R.id.first_war_two_textTopCard26);
        TextView textTopCard4 =  findViewById(R.id.first_war_two_textTopCard46);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout imagesQuestion = findViewById(R.id.first_war_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.first_war_two_iv6);
        TextView answerQuestion = findViewById(R.id.first_war_two_answer_quasion6);
        TextView continueText = findViewById(R.id.first_war_two_continue_text6);
        TextView answerQuestionText = findViewById(R.id.first_war_two_correct_answer6);
        RelativeLayout interesting = findViewById(R.id.first_war_two_interesting_fact6);
        ImageView point =  findViewById(R.id.first_war_two_point6);

        // Hidden until animCard6 shows them.
        answerQuestionText.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interesting.setVisibility(View.INVISIBLE);

    // метод меню 50 на 50
        fiftyXfifty.setOnClickListener(v -> {
            // Card 6's primary and alternate skip and hint layouts, captured by the nested
            // listeners.
            RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
            RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
            RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
            RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
            // Cards 1 and 3 are hidden only when a unit is spent, not when none are left. Cards 2
            // and 4 remain.
            // With no units left, only the dialog opens and the listener is not replaced, so
            // further presses land here again.
            if (counter < 1) {
                startActivity(intentDialog);
            }else {
                // Hides ids 16 and 26 on the charged path only.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // The single charge for the hint.
                --counter;
                // сохранение значений через настройки
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Reaching 0 opens the dialog; the swap waits for the second tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
            // повторное нажатие 50 на 50 открывает правильный ответ
            fiftyXfifty.setOnClickListener(view -> {
                // Swaps when the first stage spent the last unit or counter has since been
                // reloaded below 1.
                if (counter < 1) {
                    skip1.setVisibility(View.GONE);
                    menu1.setVisibility(View.GONE);
                    skip2.setVisibility(View.VISIBLE);
                    menu2.setVisibility(View.VISIBLE);
                }

                // this inside the lambda is the activity, so loadAnimation gets the activity
                // context.
                Animation animation2 = AnimationUtils.loadAnimation(this,
                        R.anim.press_red);
                textTopCard2.startAnimation(animation2);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // Card 6's second stage hides the last wrong answer after the green mark, on the
                // same tap.
                textTopCard4.setVisibility(View.INVISIBLE);

                // The same Handler posts the reveal now and the like5 step later.
                Handler handler = new Handler();
                handler.postDelayed( () -> {
                    // animCard6 also wires card 7 here.
                    first_war_twoanimCard6();

                    // Replaces card 6's continue listener for the hint path.
                    continueText.setOnClickListener(view1 -> {
                        if (counter < 1) {
                            skip1.setVisibility(View.GONE);
                            menu1.setVisibility(View.GONE);
                            skip2.setVisibility(View.VISIBLE);
                            menu2.setVisibility(View.VISIBLE);
                        }
                        Animation anim = AnimationUtils.loadAnimation(this,
                                R.anim.text_up_retern);
                        answerQuestion.startAnimation(anim);
                        imagesQuestion.setVisibility(View.VISIBLE);
                        iv6.setVisibility(View.VISIBLE);
                        Animation animQuest = AnimationUtils.loadAnimation(this,
                                R.anim.continue_alpha_return);
                        interesting.startAnimation(animQuest);
                        continueText.setVisibility(View.INVISIBLE);
                        interesting.setVisibility(View.INVISIBLE);
                        // Transparent text keeps the answer's space but shows nothing.
                        answerQuestionText.setTextColor(Color.TRANSPARENT);
                        // The layout moves to the rest state. After 500 ms it goes on to card 7's
                        // like5 state and the next card's handlers are wired.
                        motionLayout.transitionToState(R.id.first_war_two_rest5);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.first_war_two_like5);
                                    first_war_twoCard7();
                                    first_war_twoScreen7();
                                    first_war_twoSkip7();
                                }
                            }, 500);
                    });

                    }, 1000);

            });
            }
        });

    // метод назначения на 1-ую карту неправильный ответ
    textTopCard1.setOnClickListener(
               new View.OnClickListener() {
                   // Wrong answer on id 16.
                   public void onClick(View v) {
                       if (sound_correct == 1) {
                           MusicService.incorrect();
                       }
                       textTopCard1.setEnabled(false);
                       textTopCard2.setEnabled(false);
                       textTopCard3.setEnabled(false);
                       textTopCard4.setEnabled(false);

                       Animation animation1 = AnimationUtils.loadAnimation(
                               FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                       textTopCard1.startAnimation(animation1);
                       textTopCard2.setBackgroundColor(getColor(R.color.green1));

                       Animation animation2 = AnimationUtils.loadAnimation(
                               FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                       textTopCard1.startAnimation(animation2);
                       textTopCard1.setBackgroundColor(getColor(R.color.red));
                       point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                       RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
                       RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
                       RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
                       RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
                       // Charged only while above 0, so 0 stays 0.
                       if (counter > 0) {
                           // отнимаем единицу от скипа и меню
                           --counter;
                           // сохраняем данные в настройках
                           PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                       }

                       if (counter < 1) {
                           startActivity ( intentDialog );
                           skip1.setVisibility(View.GONE);
                           menu1.setVisibility(View.GONE);
                           skip2.setVisibility(View.VISIBLE);
                           menu2.setVisibility(View.VISIBLE);
                       }
                           // The delay lets press_red play before the reveal and card 7's wiring.
                           new Handler ().postDelayed(new Runnable (){
                               public void run() {
                                   first_war_twoanimCard6();
                                   first_war_twoContinueTextPass6();
                               }
                           }, 1000);

                   }
               });

        // метод назначения на 2-ую карту правильный ответ
        textTopCard2.setOnClickListener(new View.OnClickListener() {
                    // Correct answer on id 36; counter is only read.
                    @Override
                    public void onClick(View v) {
                        if (sound_correct == 1) {
                            MusicService.correct();
                        }
                        // Below 1 the tap only opens the dialog; the cards stay enabled.
                        if (counter < 1) {
                            startActivity(intentDialog);
                        }else {
                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);

                        Animation animation3 = AnimationUtils.loadAnimation(
                                FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                        textTopCard2.startAnimation(animation3);
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

            new Handler ().postDelayed(new Runnable (){
                public void run() {
                    first_war_twoanimCard6();
                    first_war_twoContinueTextLike6();
                }
            }, 1000);
                        }
                    }
                });

        // назначение неправильного ответа на 3-ую карту
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            // Wrong answer on id 26; same steps as the first wrong card.
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animation1 = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animation1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animation2 = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animation2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
                RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
                RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
                RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
                // Example: counter 1 becomes 0 and is saved, then the dialog opens and card 6's
                // layouts swap.
                if (counter > 0) {
                    // отнимаем единицу от скипа и меню
                    --counter;
                    // сохраняем данные в настройках
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity ( intentDialog );
                    skip1.setVisibility(View.GONE);
                    menu1.setVisibility(View.GONE);
                    skip2.setVisibility(View.VISIBLE);
                    menu2.setVisibility(View.VISIBLE);
                }
                new Handler ().postDelayed(new Runnable (){
                    public void run() {
                        first_war_twoanimCard6();
                        first_war_twoContinueTextPass6();
                    }
                }, 1000);

            }
        });

        // метод назначения неправильного ответа на 4-ую карту
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            // Wrong answer on id 46; same steps as the other wrong cards.
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animation1 = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animation1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animation2 = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animation2);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
                RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
                RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
                RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
                if (counter > 0) {
                    // отнимаем единицу от скипа и меню
                    --counter;
                    // сохраняем данные в настройках
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity ( intentDialog );
                    skip1.setVisibility(View.GONE);
                    menu1.setVisibility(View.GONE);
                    skip2.setVisibility(View.VISIBLE);
                    menu2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable (){
                    public void run() {
                        first_war_twoanimCard6();
                        first_war_twoContinueTextPass6();
                    }
                }, 1000);

            }
        });

        }

    // анимация закрытия карты с ответом
    private void first_war_twoanimCard6() {
        // Reveals card 6's answer and wires card 7; the layout moves to answer5.
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout imagesQuestion = findViewById(R.id.first_war_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.first_war_two_iv6);
        TextView answerQuestion = findViewById(R.id.first_war_two_answer_quasion6);
        TextView continueText = findViewById(R.id.first_war_two_continue_text6);
        TextView answerQuestionText = findViewById(R.id.first_war_two_correct_answer6);
        RelativeLayout interesting = findViewById(R.id.first_war_two_interesting_fact6);

        // answer5 is card 6's reveal state.
        motionLayout.transitionToState(R.id.first_war_two_answer5);

        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answerQuestion.startAnimation(anim1);

        ValueAnimator animation = ValueAnimator.ofFloat(30f, 14f);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answerQuestion.setTextSize(animatedValue);
            }
        });
        animation.start();

        answerQuestionText.setVisibility(View.VISIBLE);
        Animation anim3 = AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha);
        answerQuestionText.startAnimation(anim3);

        imagesQuestion.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interesting.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        interesting.setVisibility(View.VISIBLE);

        // Card 7's listeners are attached here.
        first_war_twoCard7();
        first_war_twoScreen7();
        first_war_twoSkip7();

     }

    /**
     * Wrong-answer continue for card 7: rest6 then pass6.
     */
    private void first_war_twoContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout show_answer = findViewById(R.id.first_war_two_iv1117);
        RelativeLayout hide_answer = findViewById(R.id.first_war_two_iv7);
        TextView text_answer = findViewById(R.id.first_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                show_answer.setVisibility(View.VISIBLE);
                hide_answer.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // rest6 first, then pass6 after 500 ms.
                motionLayout.transitionToState(R.id.first_war_two_rest6);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_pass6), 500);
            }
        });
    }

    /**
     * Like continue for card 7, ending in like6.
     */
    private void first_war_twoContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout show_answer = findViewById(R.id.first_war_two_iv1117);
        RelativeLayout hide_answer = findViewById(R.id.first_war_two_iv7);
        TextView text_answer = findViewById(R.id.first_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact7);

        continue_text.setOnClickListener(v -> {
            text_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            show_answer.setVisibility(View.VISIBLE);
            hide_answer.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest6);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like6), 500);
        });
    }

    /**
     * Skip for card 7; textTopCard4 holds id textTopCard47, card 7's correct answer.
     */
    private void first_war_twoSkip7() {
        TextView skip = findViewById(R.id.first_war_two_skip7);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard47);
        ImageView point = findViewById(R.id.first_war_two_point7);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
                RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
                RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
                // Nothing is disabled or charged when the budget is already empty.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four card 7 answers before the charge.
                skip.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard17).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard27).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard37).setEnabled(false);
                textTopCard4.setEnabled(false);
                // One unit per skip, saved at once.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);

                    skip_rl17.setVisibility(View.VISIBLE);
                    fifty_rl17.setVisibility(View.VISIBLE);
                }
                // The green mark goes on id 47, the same view card 7's correct handler marks.
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After one second animCard7 wires card 8 and continue is set to end in like6.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard7();
                    first_war_twoContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Share for card 7; same capture and cache file as the other cards.
     */
    private void first_war_twoScreen7() {
        ImageView img = findViewById(R.id.first_war_two_img_screen);
        TextView screen = findViewById(R.id.first_war_two_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.first_war_two_img111);
                // The capture uses the MotionLayout's size at the tap; this call is outside the
                // try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoFile = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoFile);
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
     * Wires card 7. The correct answer is textTopCard4, id 47, and textTopCard2 holds id 27. The
     * hint hides ids 17 and 37 first, then 27.
     */
    private void first_war_twoCard7() {
        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard17);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard47);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard37);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard27);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        RelativeLayout show_answer = findViewById(R.id.first_war_two_iv1117);
        RelativeLayout hide_answer = findViewById(R.id.first_war_two_iv7);
        TextView text_answer = findViewById(R.id.first_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text7);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact7);
        ImageView point = findViewById(R.id.first_war_two_point7);
        // Hidden until animCard7 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Card 7's hint is written inline, with its second stage nested inside.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
                RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
                RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
                // With counter below 1 only the dialog opens and this listener stays in place, so
                // each later press repeats this check. Cards 1 and 3 stay shown then.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Hides ids 17 and 37 on the charged path only.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // The single charge for the hint.
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    // Reaching 0 opens the dialog; the swap waits for the second tap.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // A second press removes the last wrong answer and reveals the correct one
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Swaps when the first stage spent the last unit or counter has since
                            // been reloaded below 1.
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip_rl17.setVisibility(View.VISIBLE);
                                fifty_rl17.setVisibility(View.VISIBLE);
                            }
                            // Hides id 27, the last wrong answer.
                            textTopCard2.setVisibility(View.INVISIBLE);
                            textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard4.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            // The same Handler posts the reveal now and the like6 step later.
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                // animCard7 also wires card 8 here.
                                first_war_twoanimCard7();
                                // Replaces card 7's continue listener for the hint path.
                                continue_text.setOnClickListener(v1 -> {
                                    if (counter < 1) {
                                        skip_rl.setVisibility(View.GONE);
                                        fifty_rl.setVisibility(View.GONE);
                                        skip_rl17.setVisibility(View.VISIBLE);
                                        fifty_rl17.setVisibility(View.VISIBLE);
                                    }
                                    text_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                    show_answer.setVisibility(View.VISIBLE);
                                    hide_answer.setVisibility(View.VISIBLE);
                                    interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                    continue_text.setVisibility(View.INVISIBLE);
                                    interesting_fact.setVisibility(View.INVISIBLE);
                                    // transparent text hides the correct answer
                                    correct_answer.setTextColor(0);
                                    // rest6 first, like6 500 ms later.
                                    motionLayout.transitionToState(R.id.first_war_two_rest6);
                                    // Like, not pass, because the hint revealed the correct
                                    // answer.
                                    handler.postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like6), 500);
                                });
                            }, 1000);
                        }
                    });
                }
            }
        });

        // Wrong answer on id 17.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct card (id 47) turns green on a wrong pick.
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
                RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
                RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
                // Charged only while above 0, saved at once.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);

                    skip_rl17.setVisibility(View.VISIBLE);
                    fifty_rl17.setVisibility(View.VISIBLE);
                }
                // The delay lets press_red play before the reveal and card 8's wiring.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard7();
                    first_war_twoContinueTextPass7();
                }, 1000);
            }
        });

        // Correct answer on id 47; counter is only read.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.correct();
                }
                // Below 1 the tap only opens the dialog; the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard7();
                            first_war_twoContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on id 37; same steps as the first wrong card.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
                RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
                RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);

                    skip_rl17.setVisibility(View.VISIBLE);
                    fifty_rl17.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard7();
                        first_war_twoContinueTextPass7();
                    }
                }, 1000);
            }
        });

        // Wrong answer on id 27; same steps as the other wrong cards.
        textTopCard2.setOnClickListener(v -> {
            if (sound_correct==1){
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.green1));
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
            RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
            RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
            if (counter > 0) {
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);

                skip_rl17.setVisibility(View.VISIBLE);
                fifty_rl17.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                first_war_twoanimCard7();
                first_war_twoContinueTextPass7();
            }, 1000);
        });
    }

    /**
     * Reveals card 7's answer and wires card 8; the layout moves to answer6.
     */
    private void first_war_twoanimCard7() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout show_answer = findViewById(R.id.first_war_two_iv1117);
        RelativeLayout hide_answer = findViewById(R.id.first_war_two_iv7);
        TextView text_answer = findViewById(R.id.first_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text7);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact7);

        // answer6 is card 7's reveal state.
        motionLayout.transitionToState(R.id.first_war_two_answer6);
        text_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up));
        // shrink the question text while it moves up
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        // Each update sets the interpolated size in sp.
        animator.addUpdateListener(valueAnimator -> text_answer.setTextSize((float) valueAnimator.getAnimatedValue()));
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        show_answer.setVisibility(View.INVISIBLE);
        hide_answer.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 8's listeners are attached here.
        first_war_twoCard8();
        first_war_twoScreen8();
        first_war_twoSkip8();
    }

    /**
     * Reveals card 8's answer and wires card 9; the local first_war_two_const1 is the
     * MotionLayout, moved to answer7.
     */
    private void first_war_twoanimCard8() {
        //------------------------------------------------------
        MotionLayout first_war_two_const1 = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout first_war_two_iv111 = findViewById(R.id.first_war_two_iv1118);
        RelativeLayout first_war_two_iv = findViewById(R.id.first_war_two_iv8);
        TextView first_war_two_answer_quasion = findViewById(R.id.first_war_two_answer_quasion8);
        TextView first_war_two_continue_text = findViewById(R.id.first_war_two_continue_text8);
        TextView first_war_two_correct_answer = findViewById(R.id.first_war_two_correct_answer8);
        RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact8);
        //------------------------------------------------------
        first_war_two_const1.transitionToState(R.id.first_war_two_answer7);
        // The question moves up while its text shrinks.
        first_war_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The int literals widen to float, giving 30 to 14 sp.
        ValueAnimator first_war_twoAnimator = ValueAnimator.ofFloat(30, 14);
//  длительность
        first_war_twoAnimator.setDuration(400);

        // The animated value is a Float boxed by the animator and unboxed here.
        first_war_twoAnimator.addUpdateListener(animation -> {
            final float progress = (float) animation.getAnimatedValue();
//           установка свойства для представления

            first_war_two_answer_quasion.setTextSize(progress);
        });
// запускаем
        first_war_twoAnimator.start();
//------------------------------------------------------
        first_war_two_correct_answer.setVisibility(View.VISIBLE);
        first_war_two_correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
//------------------------------------------------------
        first_war_two_iv111.setVisibility(View.INVISIBLE);
        first_war_two_iv.setVisibility(View.INVISIBLE);
//------------------------------------------------------
        first_war_two_continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_two_continue_text.setVisibility(View.VISIBLE);
//------------------------------------------------------
        first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_two_interesting_fact.setVisibility(View.VISIBLE);
//------------------------------------------------------
        first_war_twoCard9();
        // Card 9's share and skip are wired after its answers.
        first_war_twoScreen9();
        first_war_twoSkip9();

    }

    /**
     * Wrong-answer continue for card 8: rest7 then pass7.
     */
    private void first_war_twoContinueTextPass8() {
        MotionLayout first_war_two_conts1 = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout first_war_two_iv111 = findViewById(R.id.first_war_two_iv1118);
        RelativeLayout first_war_two_iv = findViewById(R.id.first_war_two_iv8);
        TextView first_war_two_answer_quasion = findViewById(R.id.first_war_two_answer_quasion8);
        TextView first_war_two_continue_text = findViewById(R.id.first_war_two_continue_text8);
        RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact8);

        first_war_two_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

//                        перезагрузка
                first_war_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                first_war_two_iv111.setVisibility(View.VISIBLE);
                first_war_two_iv.setVisibility(View.VISIBLE);
                first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                first_war_two_continue_text.setVisibility(View.INVISIBLE);
                first_war_two_interesting_fact.setVisibility(View.INVISIBLE);
//            обнуляем
                first_war_two_conts1.transitionToState(R.id.first_war_two_rest7);
                // pass7 follows 500 ms after rest7 starts.
                new Handler().postDelayed(() -> {
//               вызываем зависимый анимейшн
                    first_war_two_conts1.transitionToState(R.id.first_war_two_pass7);
                }, 500);
            }
        });
    }

    /**
     * Like continue for card 8, ending in like7.
     */
    private void first_war_twoContinueTextLike8() {
        MotionLayout first_war_two_conts1 = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout first_war_two_iv111 = findViewById(R.id.first_war_two_iv1118);
        RelativeLayout first_war_two_iv = findViewById(R.id.first_war_two_iv8);
        TextView first_war_two_answer_quasion = findViewById(R.id.first_war_two_answer_quasion8);
        TextView first_war_two_continue_text = findViewById(R.id.first_war_two_continue_text8);
        RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact8);

        first_war_two_continue_text.setOnClickListener(view -> {

//                        перезагрузка
            first_war_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            first_war_two_iv111.setVisibility(View.VISIBLE);
            first_war_two_iv.setVisibility(View.VISIBLE);
            first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            first_war_two_continue_text.setVisibility(View.INVISIBLE);
            first_war_two_interesting_fact.setVisibility(View.INVISIBLE);
//            обнуляем
            first_war_two_conts1.transitionToState(R.id.first_war_two_rest7);
            new Handler().postDelayed(() -> {
//               вызываем зависимый анимейшн
                first_war_two_conts1.transitionToState(R.id.first_war_two_like7);

            }, 500);

        });

    }

    /**
     * Wires card 8. first_war_twoTextTopCard22 (id 28) is the correct answer; ids 18, 38 and 48
     * are wrong. The hint hides 18 and 38 first, then 48.
     */
    private void first_war_twoCard8() {
        TextView first_war_twoTextTopCard11 = findViewById(R.id.first_war_two_textTopCard18);
        TextView first_war_twoTextTopCard22 = findViewById(R.id.first_war_two_textTopCard28);
        TextView first_war_twoTextTopCard33 = findViewById(R.id.first_war_two_textTopCard38);
        TextView first_war_twoTextTopCard44 = findViewById(R.id.first_war_two_textTopCard48);
        TextView first_war_two_fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty8);

        MotionLayout first_war_two_conts1 = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout first_war_two_iv111 = findViewById(R.id.first_war_two_iv1118);
        RelativeLayout first_war_two_iv = findViewById(R.id.first_war_two_iv8);
        TextView first_war_two_answer_quasion = findViewById(R.id.first_war_two_answer_quasion8);
        TextView first_war_two_continue_text = findViewById(R.id.first_war_two_continue_text8);
        TextView first_war_two_correct_answer = findViewById(R.id.first_war_two_correct_answer8);
        RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact8);
        ImageView first_war_two_point = findViewById(R.id.first_war_two_point8);
//------------------------------------------------------
        first_war_two_correct_answer.setVisibility(View.INVISIBLE);
        // Hidden until animCard8 shows them.
        first_war_two_continue_text.setVisibility(View.INVISIBLE);
        first_war_two_interesting_fact.setVisibility(View.INVISIBLE);

//------------------------------------------------------
//    фифти кроссед
        first_war_two_fiftyXfifty.setOnClickListener(view -> onFiftyXFiftyClick(first_war_twoTextTopCard11, first_war_twoTextTopCard22, first_war_twoTextTopCard33,
                first_war_twoTextTopCard44, first_war_two_fiftyXfifty, first_war_two_point, first_war_two_continue_text, first_war_two_answer_quasion,
                first_war_two_iv111, first_war_two_iv, first_war_two_interesting_fact, first_war_two_correct_answer, first_war_two_conts1, view));
//------------------------------------------------------
//    ВЫБОР 1 на клик
        first_war_twoTextTopCard11.setOnClickListener(v -> {
//------------------------------------------------------

            if (sound_correct == 1) {

                // Wrong answer on id 18; the sound plays only when the switch is 1.
                MusicService.incorrect();
            }

            // Disables all four before the delay so no second tap can charge.
            first_war_twoTextTopCard11.setEnabled(false);
            first_war_twoTextTopCard22.setEnabled(false);
            first_war_twoTextTopCard33.setEnabled(false);
            first_war_twoTextTopCard44.setEnabled(false);
            // The second start replaces the first, so press_red plays once on id 18.
            first_war_twoTextTopCard11.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
            first_war_twoTextTopCard11.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            first_war_twoTextTopCard11.setBackgroundColor(getColor(R.color.red));
            first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            //-------
//               зависимая анимация
//------------------------------------------------------
            RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

            // The swordsLayout locals are card 8's primary pair (skip_rl8, fiftyXfifty_Rl8) and
            // alternate pair (skip_rl18, fiftyXfifty_Rl18).
            RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
            RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);

            RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);

            // Charged only while above 0; 1 becomes 0 and is saved, 0 stays 0.
            if (counter > 0) {
                counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            // Runs both when this tap spends the last unit and when counter was already empty.
            if (counter < 1) {
                startActivity(intentDialog);

                swordsLayoutSkip.setVisibility(View.GONE);

                swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                swordsLayoutSkiping.setVisibility(View.VISIBLE);

                swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

            }
            // After one second animCard8 wires card 9 and continue is set to the pass7 path.
            new Handler().postDelayed(() -> {
//               вызываем зависимый анимейшн
                first_war_twoanimCard8();
                first_war_twoContinueTextPass8();

            }, 1000);
//------------------------------------------------------
        });
//------------------------------------------------------
//    ВЫБОР 2 на клик
        first_war_twoTextTopCard22.setOnClickListener(new View.OnClickListener() {
            // Correct answer on id 28; counter is only read.
            @Override
            public void onClick(View view) {
//------------------------------------------------------
                if (sound_correct == 1) {

                    MusicService.correct();
                }

                    // Below 1 the tap only opens the dialog; the cards stay enabled.
                    if (counter < 1) {
                        startActivity(intentDialog);

                    }else {
                        first_war_twoTextTopCard11.setEnabled(false);
                        first_war_twoTextTopCard22.setEnabled(false);
                        first_war_twoTextTopCard33.setEnabled(false);
                        first_war_twoTextTopCard44.setEnabled(false);
                        first_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                        first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
                        first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

//               зависимая анимация
//------------------------------------------------------
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

//               вызываем зависимый анимейшн
                                first_war_twoanimCard8();
                                first_war_twoContinueTextLike8();
                            }
                        }, 1000);
//------------------------------------------------------
                    }

            }
        });
//------------------------------------------------------
//    ВЫБОР 3 на клик
        first_war_twoTextTopCard33.setOnClickListener(new View.OnClickListener() {
            // Wrong answer on id 38; same steps as the first wrong card.
            @Override
            public void onClick(View view) {
//------------------------------------------------------

                if (sound_correct == 1) {

                    MusicService.incorrect();
                }

                first_war_twoTextTopCard11.setEnabled(false);
                first_war_twoTextTopCard22.setEnabled(false);
                first_war_twoTextTopCard33.setEnabled(false);
                first_war_twoTextTopCard44.setEnabled(false);
                first_war_twoTextTopCard33.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
                first_war_twoTextTopCard33.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first_war_twoTextTopCard33.setBackgroundColor(getColor(R.color.red));
                first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //-------

//               зависимая анимация
//------------------------------------------------------
                RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

                RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
                RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);

                RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);

                // Example: counter 2 becomes 1 and is saved; no dialog follows.
                if (counter > 0) {
                    counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    swordsLayoutSkip.setVisibility(View.GONE);

                    swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                    swordsLayoutSkiping.setVisibility(View.VISIBLE);

                    swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

                }
                // The delay lets press_red play before the reveal and card 9's wiring.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

//               вызываем зависимый анимейшн
                        first_war_twoanimCard8();
                        first_war_twoContinueTextPass8();
                    }
                }, 1000);
//------------------------------------------------------
            }
        });
//------------------------------------------------------

//------------------------------------------------------
//    ВЫБОР 4 на клик
        first_war_twoTextTopCard44.setOnClickListener(v -> {

//------------------------------------------------------

            if (sound_correct == 1) {

                MusicService.incorrect();
            }

            // Wrong answer on id 48: disables all four, then marks the pick red and id 28 green.
            first_war_twoTextTopCard11.setEnabled(false);
            first_war_twoTextTopCard22.setEnabled(false);
            first_war_twoTextTopCard33.setEnabled(false);
            first_war_twoTextTopCard44.setEnabled(false);
            first_war_twoTextTopCard44.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
            first_war_twoTextTopCard44.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            first_war_twoTextTopCard44.setBackgroundColor(getColor(R.color.red));
            first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            //-------
//               зависимая анимация
//------------------------------------------------------
            RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

            RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
            RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);

            RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);

            // Charged only while above 0.
            if (counter > 0) {
                counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);

                swordsLayoutSkip.setVisibility(View.GONE);

                swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                swordsLayoutSkiping.setVisibility(View.VISIBLE);

                swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

            }
        // After one second the answer is revealed and continue ends in pass7.
        new Handler().postDelayed(() -> {
//               вызываем зависимый анимейшн
            first_war_twoanimCard8();
            first_war_twoContinueTextPass8();

        },1000);
//------------------------------------------------------
    });
    }

    /**
     * First hint stage for card 8: hides ids 18 and 38 and charges one unit, then rewires the hint
     * button to onCardAnswerRevealed. At counter below 1 only the dialog opens and nothing else
     * changes.
     */
    public void onFiftyXFiftyClick(TextView first_war_twoTextTopCard11, TextView first_war_twoTextTopCard22,
                                   TextView first_war_twoTextTopCard33, TextView first_war_twoTextTopCard44,
                                   TextView first_war_two_fiftyXfifty, ImageView first_war_two_point,
                                   TextView first_war_two_continue_text, TextView first_war_two_answer_quasion,
                                   RelativeLayout first_war_two_iv111, RelativeLayout first_war_two_iv,
                                   RelativeLayout first_war_two_interesting_fact, TextView first_war_two_correct_answer,
                                   MotionLayout first_war_two_conts1, View view){

        // Card 8's primary and alternate skip and hint layouts, passed to the second stage.
        RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

        RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
        RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);

        RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);
//    видимы , невидимы

        if (counter < 1) {
            // The first-stage listener stays in place, so every tap while empty reopens the
            // dialog.
            startActivity(intentDialog);

        } else {

            //видимость first_war_twoTextTopCard1/ invisivle , gone GONE Не отображается. VISIBLE Видимый . INVISIBLE Не видно.
            first_war_twoTextTopCard11.setVisibility(View.INVISIBLE);

            //видимость first_war_twoTextTopCard3/ invisivle , gone GONE Не отображается. VISIBLE Видимый . INVISIBLE Не видно.
            first_war_twoTextTopCard33.setVisibility(View.INVISIBLE);

            // Here is our subtraction method
            counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            // Reaching 0 opens the dialog; the swap waits for the second tap.
            if (counter < 1) {
                startActivity(intentDialog);

            }
//------------------------------------------------------

//    повторный клик по фифти
            first_war_two_fiftyXfifty.setOnClickListener(v -> onCardAnswerRevealed(
                    swordsLayoutSkip,
                    swordsLayoutFiftyXfifty,
                    swordsLayoutSkiping,
                    swordsLayoutFiftyXfiftying,
                    first_war_twoTextTopCard44,
                    first_war_twoTextTopCard22,
                            first_war_two_point,
                            first_war_two_continue_text,
                            first_war_two_answer_quasion,
                            first_war_two_iv111,
                            first_war_two_iv,
                            first_war_two_interesting_fact,
                            first_war_two_correct_answer,
                            first_war_two_conts1,
                            v));

//------------------------------------------------------
        }
//------------------------------------------------------
    }
    /**
     * Second hint stage for card 8: no charge, no sound and no disabling. It swaps layouts if
     * empty, hides id 48, marks id 28 green and after one second calls onCardAnswerRestored with
     * the same Handler.
     */
    public void onCardAnswerRevealed(RelativeLayout swordsLayoutSkip, RelativeLayout swordsLayoutFiftyXfifty,
                                     RelativeLayout swordsLayoutSkiping, RelativeLayout swordsLayoutFiftyXfiftying,
                                     TextView first_war_twoTextTopCard44, TextView first_war_twoTextTopCard22,
                                     ImageView first_war_two_point,
                                     TextView first_war_two_continue_text, TextView first_war_two_answer_quasion,
                                     RelativeLayout first_war_two_iv111, RelativeLayout first_war_two_iv,
                                     RelativeLayout first_war_two_interesting_fact, TextView first_war_two_correct_answer,
                                     MotionLayout first_war_two_conts1, View view) {
        //------------------------------------------------------
        if(counter < 1){

            // Covers the case where the first stage spent the last unit.
            swordsLayoutSkip.setVisibility(View.GONE);

            swordsLayoutFiftyXfifty.setVisibility(View.GONE);

            swordsLayoutSkiping.setVisibility(View.VISIBLE);

            swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

        }
//------------------------------------------------------
//видимость first_war_twoTextTopCard4/ invisivle , gone GONE Не отображается. VISIBLE Видимый . INVISIBLE Не видно.
        first_war_twoTextTopCard44.setVisibility(View.INVISIBLE);

        // The answer is marked with press_red and green, as on the answer path.
        first_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
        first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

//------------------------------------------------------
        Handler handler = new Handler();
        // One second lets press_red play before the reveal.
        handler.postDelayed(() -> onCardAnswerRestored(first_war_two_continue_text,
                swordsLayoutSkip ,
                swordsLayoutFiftyXfifty ,
                swordsLayoutSkiping ,
                swordsLayoutFiftyXfiftying,
                first_war_two_answer_quasion,
                first_war_two_iv111,
                first_war_two_iv,
                first_war_two_interesting_fact,first_war_two_correct_answer,first_war_two_conts1,handler ), 1000);

         //------------------------------------------------------
    }
    /**
     * Runs animCard8, which also wires card 9, then sets card 8's continue to the hint-path action
     * ending in like7.
     */
    public void onCardAnswerRestored(TextView first_war_two_continue_text, RelativeLayout swordsLayoutSkip,
                                     RelativeLayout swordsLayoutFiftyXfifty, RelativeLayout swordsLayoutSkiping,
                                     RelativeLayout swordsLayoutFiftyXfiftying, TextView first_war_two_answer_quasion,
                                     RelativeLayout first_war_two_iv111, RelativeLayout first_war_two_iv,
                                     RelativeLayout first_war_two_interesting_fact, TextView first_war_two_correct_answer,
                                     MotionLayout first_war_two_conts1, Handler handler) {

        //               вызываем зависимый анимейшн
        first_war_twoanimCard8();

        //               перерисовка
        first_war_two_continue_text.setOnClickListener(view -> {
            //------------------------------------------------------
            if (counter < 1) {

                // Swaps when counter is below 1 at the moment of the continue tap.
                swordsLayoutSkip.setVisibility(View.GONE);

                swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                swordsLayoutSkiping.setVisibility(View.VISIBLE);

                swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

            }
//------------------------------------------------------
            //               перезагрузка
            first_war_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
//
            first_war_two_iv111.setVisibility(View.VISIBLE);
            first_war_two_iv.setVisibility(View.VISIBLE);
//
            first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            first_war_two_continue_text.setVisibility(View.INVISIBLE);

            first_war_two_interesting_fact.setVisibility(View.INVISIBLE);

            // Transparent text keeps the answer's space but shows nothing; nothing here restores
            // it.
            first_war_two_correct_answer.setTextColor(Color.TRANSPARENT);

            //               обнуляем
            first_war_two_conts1.transitionToState(R.id.first_war_two_rest7);
                // The same Handler posts the like7 step 500 ms after rest7.
                handler.postDelayed(() -> {

//               вызываем зависимый анимейшн

                    first_war_two_conts1.transitionToState(R.id.first_war_two_like7);
                }, 500);

            });

    }

        /**
         * Share for card 8; same capture and cache file as the other cards.
         */
        private void first_war_twoScreen8() {

        ImageView first_war_two_img = findViewById(R.id.first_war_two_img_screen);

        TextView first_war_two_screen = findViewById(R.id.first_war_two_screen8);
        first_war_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//    анимация

                first_war_two_img.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout first_war_two_const = findViewById(R.id.first_war_two_motionLayout);
                ImageView first_war_two_img111 = findViewById(R.id.first_war_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(first_war_two_const.getWidth(), first_war_two_const.getHeight(), Bitmap.Config.ARGB_8888);
                first_war_two_const.draw(new Canvas(bitmap));
                first_war_two_img111.setImageBitmap(bitmap);
//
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
     * Skip for card 8: it spends one unit, marks id 28 green and follows the like path.
     */
    private void first_war_twoSkip8() {
        //               кнопка скип
        TextView first_war_two_skip = findViewById(R.id.first_war_two_skip8);
        // Id 28 is card 8's correct answer.
        TextView first_war_twoTextTopCard22 = findViewById(R.id.first_war_two_textTopCard28);
        ImageView first_war_two_point = findViewById(R.id.first_war_two_point8);
        first_war_two_skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
//------------------------------------------------------
                RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

                RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
                RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);

                RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);
                // Nothing is disabled or charged when the budget is already empty.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four card 8 answers before the charge.
                first_war_two_skip.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard18).setEnabled(false);
                first_war_twoTextTopCard22.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard38).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard48).setEnabled(false);
                // Here is our subtraction method
                counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Example: counter 1 becomes 0 above, so this opens the dialog and swaps card 8's
                // layouts.
                if (counter < 1) {
                   startActivity(intentDialog);

                    swordsLayoutSkip.setVisibility(View.GONE);

                    swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                    swordsLayoutSkiping.setVisibility(View.VISIBLE);

                    swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

                }
//------------------------------------------------------
                //вызываем анимейшн от верхней карточки
                first_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // The green mark goes on the same view the correct handler marks.
                first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
                first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
//               зависимая анимация
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
//               вызываем зависимый анимейшн
                        first_war_twoanimCard8();
                        first_war_twoContinueTextLike8();
                    }
                }, 1000);
//------------------------------------------------------
            }
        });
//------------------------------------------------------
    }

    /**
     * Wrong-answer continue for card 9: rest8 then pass8.
     */
    private void first_war_twoContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1119);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv9);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text9);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact9);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // rest8 first, then pass8 after 500 ms.
                motionLayout.transitionToState(R.id.first_war_two_rest8);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_pass8), 500);
            }
        });
    }

    /**
     * Like continue for card 9, ending in like8.
     */
    private void first_war_twoContinueTextLike9() {

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1119);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv9);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text9);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact9);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.first_war_two_rest8);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like8), 500);
        });
    }

    /**
     * Skip for card 9; textTopCard holds id textTopCard19, card 9's correct answer.
     */
    private void first_war_twoSkip9() {

        TextView skip = findViewById(R.id.first_war_two_skip9);
        TextView textTopCard = findViewById(R.id.first_war_two_textTopCard19);
        ImageView point = findViewById(R.id.first_war_two_point9);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
                RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
                RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
                RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

                // Nothing is disabled or charged when the budget is already empty.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four card 9 answers before the charge.
                skip.setEnabled(false);
                textTopCard.setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard29).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard39).setEnabled(false);
                findViewById(R.id.first_war_two_textTopCard49).setEnabled(false);
                // A skip spends one unit, and the new value is stored right away so the
                // saved total follows the field.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Example: counter 1 becomes 0, the dialog opens and skip_rl9 and fiftyXfifty_Rl9
                // give way to the 19 pair.
                if (counter < 1) {
                    startActivity(intentDialog);
                    layout4.setVisibility(View.GONE);
                    layout6.setVisibility(View.GONE);
                    layout5.setVisibility(View.VISIBLE);
                    layout7.setVisibility(View.VISIBLE);
                }
                // The green mark goes on id 19.
                textTopCard.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After one second animCard9 wires card 10 and continue is set to end in like8.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard9();
                    first_war_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Share for card 9; same capture and cache file as the other cards.
     */
    private void first_war_twoScreen9() {
        ImageView oneiv = findViewById(R.id.first_war_two_img_screen);
        TextView screen = findViewById(R.id.first_war_two_screen9);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneiv.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                ImageView iv111 = findViewById(R.id.first_war_two_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv111.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir()
                            , File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FirstWarHistoryOfOurEraTwo.this.getApplicationContext() is the same
                    // application context the other shares use.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(FirstWarHistoryOfOurEraTwo.this.getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    file)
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

    /**
     * Wires card 9. textTopCard2 holds id 19, the correct answer, and textTopCard1 holds id 29.
     * The hint hides ids 29 and 39 first, then 49.
     */
    private void first_war_twoCard9() {

        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard29);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard19);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard49);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1119);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv9);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text9);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact9);
        ImageView point = findViewById(R.id.first_war_two_point9);

        // Hidden until animCard9 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Card 9's hint is inline, with its second stage and continue action nested inside.
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
            RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
            RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
            RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

            // Cards 1 and 3 are hidden only when a unit is spent, not when nothing is left and
            // only the dialog opens.
            // Costs one unit when at least one is available. If that spends the last one, the
            // dialog opens at once but the second tap still works.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides ids 29 and 39 on the charged path only.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // The single charge for the hint.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Reaching 0 opens the dialog; the swap waits for the second tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Second stage: free and silent; hides id 49 and marks id 19 green.
                fiftyXfifty.setOnClickListener(view1 -> {
                    if (counter < 1){
                        layout4.setVisibility(View.GONE);
                        layout6.setVisibility(View.GONE);
                        layout5.setVisibility(View.VISIBLE);
                        layout7.setVisibility(View.VISIBLE);
                    }

                    // Only the answer remains visible among the four.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The same Handler posts the reveal now and the like8 step later.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // animCard9 also wires card 10 here.
                        first_war_twoanimCard9();
                        // Replaces card 9's continue listener for the hint path.
                        continue_text.setOnClickListener(view11 -> {
                            if (counter < 1) {
                                layout4.setVisibility(View.GONE);
                                layout6.setVisibility(View.GONE);
                                layout5.setVisibility(View.VISIBLE);
                                layout7.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Text color 0 is fully transparent, so the answer keeps its space but
                            // shows nothing.
                            correct_answer.setTextColor(0);

                            // rest8 first, like8 500 ms later.
                            motionLayout.transitionToState(R.id.first_war_two_rest8);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer on id 29.
        textTopCard1.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
            RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
            RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
            RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

            // Charged only while above 0, saved at once.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                layout4.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.VISIBLE);
                layout7.setVisibility(View.VISIBLE);
            }

            // After one second animCard9 wires card 10 and continue is set to the pass8 path.
            new Handler().postDelayed(() -> {
                first_war_twoanimCard9();
                first_war_twoContinueTextPass9();
            }, 1000);
        });

        // правильный вход
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            // Correct answer on id 19; counter is only read.
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Below 1 the tap only opens the dialog; the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard9();
                            first_war_twoContinueTextLike9();
                        }
                    }, 1000);
                }

            }
        });

        // Wrong answer on id 39; same steps as the first wrong card.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
                RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
                RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
                RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    layout4.setVisibility(View.GONE);
                    layout6.setVisibility(View.GONE);
                    layout5.setVisibility(View.VISIBLE);
                    layout7.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard9();
                        first_war_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        // Wrong answer on id 49; same steps as the other wrong cards.
        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
            RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
            RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
            RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                layout4.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.VISIBLE);
                layout7.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                first_war_twoanimCard9();
                first_war_twoContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Reveals card 9's answer and wires card 10; the layout moves to answer8.
     */
    private void first_war_twoanimCard9() {

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1119);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv9);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text9);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact9);

        // answer8 is card 9's reveal state.
        motionLayout.transitionToState(R.id.first_war_two_answer8);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            answer_quasion.setTextSize(animatedValue);
        });

        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 10's listeners are attached here.
        first_war_twoCard10();
        first_war_twoScreen10();
        first_war_twoSkip10();

    }

    /**
     * Like continue for card 10, which also ends the quiz: it reverses the reveal, moves through
     * rest9 to like9 and then opens DialogLevelCompleted.
     */
    final  void first_war_twoContinueTextLike10(){
        SharedPreferences save = getSharedPreferences("first_warSave", Context.MODE_PRIVATE);
        // Read when this method runs, during the one-second reveal, not at the continue tap; the
        // captured value is what the handler tests.
        int level = save.getInt("first_warLevel", 5);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_two_iv10);
        TextView answer_quasion10 = findViewById(R.id.first_war_two_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.first_war_two_continue_text10);
        RelativeLayout interesting_fact10 = findViewById(R.id.first_war_two_interesting_fact10);
        // Replaces card 10's continue listener.
        continue_text10.setOnClickListener(v -> {
            answer_quasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv11110.setVisibility(View.VISIBLE);
            iv10.setVisibility(View.VISIBLE);
            interesting_fact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text10.setVisibility(View.INVISIBLE);
            interesting_fact10.setVisibility(View.INVISIBLE);
            // rest9 first; the final state and the dialog follow 500 ms later.
            motionLayout.transitionToState(R.id.first_war_two_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_two_pass9);
                    // Example: stored level 3 writes 5, opens DialogLevelCompleted and raises
                    // counterProgress from 40 to 50, which is saved. Any other stored level,
                    // including the default 5 when the key is missing, only opens the dialog.
                    if(level == 3) {
                        // commit writes synchronously, so the new level is stored before the
                        // dialog starts.
                        SharedPreferences.Editor editor = save.edit();
                        editor.putInt("first_warLevel", 5);
                        editor.commit();
                        // The completion dialog opens on both branches.
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        // Because the level was just set to 5, a later run adds 10 again only
                        // after 3 is stored once more.
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref( getApplicationContext(), counterProgress);
                    }
                    else{
                        // Without the level match no progress is added.
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }}, 500);});
    }

    /**
     * Wrong-answer continue for card 10: the same end-of-quiz steps, ending in pass9 instead of
     * like9, so a wrong last answer earns the same progress.
     */
    private void first_war_twoContinueTextPass10(){
        SharedPreferences save = getSharedPreferences("first_warSave", Context.MODE_PRIVATE);
        // Captured when this method runs, as in the like version.
        int level = save.getInt("first_warLevel", 5);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_two_iv10);
        TextView answer_quasion10 = findViewById(R.id.first_war_two_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.first_war_two_continue_text10);
        RelativeLayout interesting_fact10 = findViewById(R.id.first_war_two_interesting_fact10);
        continue_text10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion10.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv11110.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interesting_fact10.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text10.setVisibility(View.INVISIBLE);
                interesting_fact10.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest9);
                // The pass9 step, the level check and the dialog all run in this one delayed task.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.first_war_two_pass9);
                        if(level == 3) {
                            SharedPreferences.Editor editor = save.edit();
                            editor.putInt("first_warLevel", 5);
                            editor.commit();
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref( getApplicationContext(), counterProgress);
                        }
                        else{
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }}, 500);
            }
        });
    }

    /**
     * Skip for card 10; textTopCard2 holds id textTopCard110, the correct answer.
     */
    private void first_war_twoSkip10(){
        TextView skip10 = findViewById(R.id.first_war_two_skip10);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard110);
        ImageView point10 = findViewById(R.id.first_war_two_point10);
        skip10.setOnClickListener(view -> {
            RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
            RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
            RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
            // Nothing is disabled or charged when the budget is already empty.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // Disables the skip and all four card 10 answers before the charge.
            skip10.setEnabled(false);
            textTopCard2.setEnabled(false);
            findViewById(R.id.first_war_two_textTopCard210).setEnabled(false);
            findViewById(R.id.first_war_two_textTopCard310).setEnabled(false);
            findViewById(R.id.first_war_two_textTopCard410).setEnabled(false);
            // Skipping spends one counter, and the new value is saved to preferences right away.
            counter--;
            PrefConfig.saveTotalInPref( getApplicationContext(), counter);
            // Example: counter 1 becomes 0, the dialog opens and skip_rl10 and fiftyXfifty_Rl10
            // give way to the 110 pair.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fifty_Rl110.setVisibility(View.VISIBLE);
            }
            // The green mark goes on id 110.
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // After one second animCard10 reveals the answer and continue is set to the like9
            // ending.
            new Handler().postDelayed(() -> {
                first_war_twoanimCard10();
                first_war_twoContinueTextLike10();
            }, 1000);
        });
    }

    /**
     * Share for card 10; same capture and cache file as the other cards.
     */
    private void first_war_twoScreen10() {
        ImageView img_screen = findViewById(R.id.first_war_two_img_screen);
        TextView screen_text = findViewById(R.id.first_war_two_screen10);
        screen_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                ImageView img111 = findViewById(R.id.first_war_two_img111);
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
                    file.setReadable(true,false);

                    // The fully qualified android.content.Intent.ACTION_SEND is the same constant
                    // as Intent.ACTION_SEND elsewhere.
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
     * Wires card 10. textTopCard2 (id 110) is the correct answer, and textTopCard1 holds id 210.
     * The hint hides ids 210 and 310 first, then 410, and ends through the ordinary like continue.
     */
    private void first_war_twoCard10(){

        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard210);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard110);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard410);
        TextView fiftyFifty = findViewById(R.id.first_war_two_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_two_iv10);
        TextView answer_quasion10 = findViewById(R.id.first_war_two_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.first_war_two_continue_text10);
        TextView correct_answer10 = findViewById(R.id.first_war_two_correct_answer10);
        RelativeLayout interesting_fact10 = findViewById(R.id.first_war_two_interesting_fact10);
        ImageView point10 = findViewById(R.id.first_war_two_point10);
        // Hidden until animCard10 shows them.
        correct_answer10.setVisibility(View.INVISIBLE);
        continue_text10.setVisibility(View.INVISIBLE);
        interesting_fact10.setVisibility(View.INVISIBLE);

        // The first tap charges one unit and swaps in the second stage.
        fiftyFifty.setOnClickListener(view -> {
            RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
            RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
            RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
            // With no counter left this tap only opens intentDialog and hides or reveals nothing.
            if (counter < 1) {
                // The first-stage listener stays in place, so every tap while empty reopens the
                // dialog.
                startActivity(intentDialog);
            } else {
                // Hides ids 210 and 310 on the charged path only.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // The single charge for the hint.
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter);
                // Reaching 0 opens the dialog; the swap waits for the second tap.
                if (counter < 1) {
                    startActivity(intentDialog);

                }
                // Second stage: free and silent; hides id 410 and marks id 110 green.
                fiftyFifty.setOnClickListener(view2 -> {
                    if (counter < 1) {
                        skip_rl10.setVisibility(View.GONE);
                        fifty_Rl10.setVisibility(View.GONE);
                        skip_rl110.setVisibility(View.VISIBLE);
                        fifty_Rl110.setVisibility(View.VISIBLE);
                    }
                    // Only the answer remains visible among the four.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // After one second the answer is revealed and continue is set to the like9
                    // ending with its level check.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard10();
                            first_war_twoContinueTextLike10();
                        }
                    }, 1000);
                });
            }
        });

        // Wrong answer on id 210.
        textTopCard1.setOnClickListener(view -> {
            if(sound_correct == 1) {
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
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
            RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
            RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
            // Charged only while above 0, saved at once.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fifty_Rl110.setVisibility(View.VISIBLE);

            }
            // After one second the answer is revealed and continue is set to the pass9 ending.
            new Handler().postDelayed(() -> {
                first_war_twoanimCard10();
                first_war_twoContinueTextPass10();

            }, 1000);
        });
        // Correct answer on id 110; counter is only read.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // Below 1 the tap only opens the dialog; the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard10();
                            first_war_twoContinueTextLike10();

                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on id 310; same steps as the first wrong card.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
                RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
                RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
                RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref( getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    fifty_Rl10.setVisibility(View.GONE);
                    skip_rl110.setVisibility(View.VISIBLE);
                    fifty_Rl110.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard10();
                        first_war_twoContinueTextPass10();

                    }
                }, 1000);
            }
        });

        // Wrong answer on id 410; same steps as the other wrong cards.
        textTopCard4.setOnClickListener(view -> {
            if(sound_correct == 1) {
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
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
            RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
            RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fifty_Rl110.setVisibility(View.VISIBLE);

            }
            new Handler().postDelayed(() -> {
                first_war_twoanimCard10();
                first_war_twoContinueTextPass10();

            }, 1000);
        });
    }

    /**
     * Reveals card 10's answer, moving the layout to answer9. It wires no further card; what
     * follows is left to the card 10 continue handlers.
     */
    final void first_war_twoanimCard10(){
            MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
            RelativeLayout iv11110 = findViewById(R.id.first_war_two_iv11110);
            RelativeLayout iv10 = findViewById(R.id.first_war_two_iv10);
            TextView answer_quasion10 = findViewById(R.id.first_war_two_answer_quasion10);
            TextView continue_text10 = findViewById(R.id.first_war_two_continue_text10);
            TextView correct_answer10 = findViewById(R.id.first_war_two_correct_answer10);
            RelativeLayout interesting_fact10 = findViewById(R.id.first_war_two_interesting_fact10);
            // answer9 is card 10's reveal state.
            motionLayout.transitionToState(R.id.first_war_two_answer9);
            answer_quasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
            ValueAnimator animator = ValueAnimator.ofFloat(30.0f, 14.0f);
            animator.setDuration(400);
            animator.addUpdateListener(animation -> {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion10.setTextSize(animatedValue);});
            animator.start();
            // Visibility is set before the fade so the alpha animation is seen.
            correct_answer10.setVisibility(View.VISIBLE);
            correct_answer10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
            iv11110.setVisibility(View.INVISIBLE);
            iv10.setVisibility(View.INVISIBLE);
            continue_text10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
            continue_text10.setVisibility(View.VISIBLE);
            interesting_fact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
            interesting_fact10.setVisibility(View.VISIBLE);

    }

        /**
         * Reloads state after a stored change; it reacts only to the two keys below and ignores
         * any other key.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Re-reads through PrefConfig rather than using the changed preferences passed in,
            // then refreshes txtTotal, the only place after onCreate where the label is updated.
            if (key.equals("pref_total_key")) {
                counter = PrefConfig.loadTotalFromPref(this);
                txtTotal.setText(String.valueOf(counter));
            }
            // counterProgress is reloaded but is not shown anywhere on this screen.
            if (key.equals("pref_total_key_progress")) {
                counterProgress = PrefConfigProgress.loadTotalFromPref(this);
            }

        }
    /**
     * Registration starts here rather than in onCreate, after the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registers this activity as the listener for both preference stores; onDestroy removes
        // both registrations.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Removes the listeners, unbinds the music service and clears the static reference before the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops callbacks into an activity whose views are being torn down.
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        // doUnbindService only unbinds if doBindService has marked a binding.
        doUnbindService();
        // If another instance has since taken the static field, that newer reference is left
        // alone.
        if (first_warHistoryOfOurEraTwo == this) {
            first_warHistoryOfOurEraTwo = null;
        }
    }

    /**
     * Pauses the music when the app's UI leaves the screen.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has gone to the background; the
        // pause runs then only if the service is connected.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            //Lower level of the memory pause music
            if (mServ != null) {
                mServ.pauseMusic();
            }
        }
    }

    /**
     * Starts MusicService on every resume, in addition to the binding made in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(FirstWarHistoryOfOurEraTwo.this,MusicService.class);
        // startService on an already running service only delivers another start request to it.
        startService(music);
    }

    /**
     * Binds with BIND_AUTO_CREATE, which creates MusicService if it is not running; the result
     * arrives in Scon.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // Marked right away, whether or not the connection has arrived yet.
        mIsBound = true;
    }

    /**
     * Unbinds once and clears the flag, so a second call does nothing.
     */
    void doUnbindService() {
        // The guard also makes a call without a previous bind do nothing.
        if(mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
