/*
 * Runs a ten-question quiz screen on one MotionLayout. Each question has four answer cards, a skip
 * button, a 50/50 button and a screenshot-share button. onCreate wires only question 1. Picking an
 * answer, skipping or finishing the 50/50 waits 1000 ms, and then that question's animCard method
 * shows the answer and wires the next question's Card, Screen and Skip methods. A continue tap
 * moves the layout to a rest state and, 500 ms later, to a pass state after a wrong answer or a
 * like state otherwise. Every handler shares the counter field: charged actions lower it by one
 * and save it through PrefConfig, and any value below 1 sends presses to the DialogRewardedAd
 * activity and swaps a question's skip and 50/50 panels for alternates.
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
 * Implements the shared-preference listener so that saved changes to the counter and progress keys
 * are read back into this activity's fields. The click handlers change counter themselves before
 * saving, so the reload mostly keeps the txtTotal display in step with what was stored.
 */
public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Filled in by onServiceConnected some time after bindService returns, and set back to null on
     * disconnect. Any use of it, as in onTrimMemory, must allow for null.
     */
    private MusicService mServ;
    /**
     * Set true as soon as the bind is requested, not when the connection arrives, and cleared by
     * doUnbindService. onDestroy uses it to skip unbindService when no bind was requested.
     */
    private boolean mIsBound=false;
    /**
     * Written only in onCreate and onSharedPreferenceChanged. No click handler updates it
     * directly, so the number shown follows the saved preference rather than this field.
     */
    private TextView txtTotal; // shows the counter value
    /**
     * Shared by all ten questions. A skip or the first 50/50 press subtracts one only when the
     * value is at least 1, and a wrong answer subtracts one only when it is above 0; each change
     * is saved through PrefConfig at once. Any value below 1 sends presses to the dialog and
     * switches a question's skip and 50/50 panels to their alternates.
     */
    private int counter; // записування к-ї рекламних банерів

    /**
     * Callbacks for the MusicService binding started in onCreate. The cast below assumes the
     * service's onBind returns its ServiceBinder.
     */
    private ServiceConnection Scon =new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            // Keeps the running service so onTrimMemory can pause its music.
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process goes away unexpectedly. Clearing the field keeps
            // onTrimMemory from calling a dead reference.
            mServ = null;
        }
    };

    /**
     * Separate preferences file that holds only the answer-sound switch. It is read once in
     * onCreate.
     */
    SharedPreferences sound12;
    /**
     * The value 1 lets answer taps call MusicService.correct or MusicService.incorrect, and 1 is
     * also the default when nothing was saved. Any other value silences them. A change made while
     * this screen is open is picked up only when the screen is created again.
     */
    int sound_correct;

    /**
     * This static reference is set in onCreate and cleared in onDestroy while it still points to
     * this instance.
     */
    public static Activity middleHistoryOfOurEraTwo;

    //progressBar
    int counterProgress;

    /**
     * One intent for DialogRewardedAd, built in onCreate. Every below-1 branch and SkipCam reuse
     * it, and each use starts that activity again.
     */
    Intent intentDialog;

    /**
     * Inflates the layout, reads the settings and saved totals, wires question 1 only, and sets
     * the skip and 50/50 panels of all ten questions from the loaded counter. The later questions
     * are wired one by one as each answer is revealed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById in this class, including those run later from listeners, searches
        // this one layout, which holds all ten questions and their answer panels.
        setContentView(R.layout.middle_motion_two);

        // Loaded before any listener exists, because the answer handlers read sound_correct
        // directly and never reload it.
        sound12 = getSharedPreferences ("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt ("sound_correct_1", 1);

        // Binding is asynchronous, so mServ is still null when onCreate returns. It is set only
        // once onServiceConnected is called.
        doBindService();

        middleHistoryOfOurEraTwo = this;

        // adv
        intentDialog = new Intent (getApplicationContext(), DialogRewardedAd.class);

        //Quest
        SharedPreferences questionLimit = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        questionLimit.getInt("OurEra",7);

        //saving to the phone's memory
        SharedPreferences.Editor editor = questionLimit.edit();
        // Overwrites OurEra with 7 every time this screen is created, whatever was stored before.
        // commit writes synchronously on the UI thread before onCreate goes on.
        editor.putInt("OurEra", 7); // save value 7
        editor.commit();

        // Kept in a field so that the last question's continue handler can add 10 and save it.
        // onSharedPreferenceChanged keeps it in step with later saves of the progress key.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only question 1 gets listeners here. Question N+1's Card, Screen and Skip setup is
        // called from question N's animCard method, so a question's buttons react only after the
        // question before it has been revealed.
        middle_twoCard1();
        middle_twoScreen();
        middle_twoSkip();

        // Each question has a main skip panel and a main 50/50 panel, plus one alternate of each.
        // The id suffix is the question number and a leading 1 marks the alternate: rl1 and Rl1
        // belong to question 1, and rl110 and Rl110 to question 10.
        RelativeLayout skipRlMain = findViewById(R.id.middle_two_skip_rl);
        RelativeLayout skipRl1 =  findViewById(R.id.middle_two_skip_rl1);
        RelativeLayout fiftyXfiftyRlMain = findViewById(R.id.middle_two_fiftyXfifty_Rl); // initialization of elements
        RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
        RelativeLayout skipRlMain2 = findViewById(R.id.middle_two_skip_rl2);
        RelativeLayout skipRl12 =  findViewById(R.id.middle_two_skip_rl12);
        RelativeLayout fiftyXfiftyRlMain2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2); // initialization of elements
        RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
        RelativeLayout skipRlMain3 = findViewById(R.id.middle_two_skip_rl3);
        RelativeLayout skipRl13 =  findViewById(R.id.middle_two_skip_rl13);
        RelativeLayout fiftyXfiftyRlMain3 = findViewById(R.id.middle_two_fiftyXfifty_Rl3); // initialization of elements
        RelativeLayout fiftyXfiftyRl13 = findViewById(R.id.middle_two_fiftyXfifty_Rl13);
        RelativeLayout skipRlMain4 = findViewById(R.id.middle_two_skip_rl4);
        RelativeLayout skipRl14 =  findViewById(R.id.middle_two_skip_rl14);
        RelativeLayout fiftyXfiftyRlMain4 = findViewById(R.id.middle_two_fiftyXfifty_Rl4); // initialization of elements
        RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);
        RelativeLayout skipRlMain5 = findViewById(R.id.middle_two_skip_rl5);
        RelativeLayout skipRl15 =  findViewById(R.id.middle_two_skip_rl15);
        RelativeLayout fiftyXfiftyRlMain5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5); // initialization of elements
        RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);
        RelativeLayout skipRlMain6 = findViewById(R.id.middle_two_skip_rl6);
        RelativeLayout skipRl16 =  findViewById(R.id.middle_two_skip_rl16);
        RelativeLayout fiftyXfiftyRlMain6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6); // initialization of elements
        RelativeLayout fiftyXfiftyRl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
        RelativeLayout skipRlMain7 = findViewById(R.id.middle_two_skip_rl7);
        RelativeLayout skipRl17 =  findViewById(R.id.middle_two_skip_rl17);
        RelativeLayout fiftyXfiftyRlMain7 = findViewById(R.id.middle_two_fiftyXfifty_Rl7); // initialization of elements
        RelativeLayout fiftyXfiftyRl17 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);
        RelativeLayout skipRlMain8 = findViewById(R.id.middle_two_skip_rl8);
        RelativeLayout skipRl18 =  findViewById(R.id.middle_two_skip_rl18);
        RelativeLayout fiftyXfiftyRlMain8 = findViewById(R.id.middle_two_fiftyXfifty_Rl8); // initialization of elements
        RelativeLayout fiftyXfiftyRl18 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
        RelativeLayout skipRlMain9 = findViewById(R.id.middle_two_skip_rl9);
        RelativeLayout skipRl19 =  findViewById(R.id.middle_two_skip_rl19);
        RelativeLayout fiftyXfiftyRlMain9 = findViewById(R.id.middle_two_fiftyXfifty_Rl9); // initialization of elements
        RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
        RelativeLayout skipRlMain10 = findViewById(R.id.middle_two_skip_rl10);    // initialization of elements
        RelativeLayout skipRl110 =  findViewById(R.id.middle_two_skip_rl110);
        RelativeLayout fiftyXfiftyRlMain10 = findViewById(R.id.middle_two_fiftyXfifty_Rl10); // initialization of elements
        RelativeLayout fiftyXfiftyRl110 = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

        txtTotal = findViewById (R.id.blank_heat); // initialization
        counter = PrefConfig.loadTotalFromPref(this); // load the saved counter
        txtTotal.setText(String.valueOf(counter)); // displays what value the counter has

        // All twenty alternate panels are hidden first. The block below shows them again only when
        // the loaded counter is below 1, so with a positive counter the main panels keep the
        // visibility the layout gives them.
        skipRl1.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl1.setVisibility(View.GONE);
        skipRl12.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl12.setVisibility(View.GONE);
        skipRl13.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl13.setVisibility(View.GONE);
        skipRl14.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl14.setVisibility(View.GONE);
        skipRl15.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl15.setVisibility(View.GONE);
        skipRl16.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl16.setVisibility(View.GONE);
        skipRl17.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl17.setVisibility(View.GONE);
        skipRl18.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl18.setVisibility(View.GONE);
        skipRl19.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl19.setVisibility(View.GONE);
        skipRl110.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl110.setVisibility(View.GONE);

        // Applies the below-1 state to all ten questions at once, including those not yet reached.
        // Example: a saved counter of 0 hides every main skip and 50/50 panel and shows every
        // alternate before any tap; a saved 3 skips this block entirely.
        if (counter < 1){

            skipRlMain.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain.setVisibility(View.GONE);

            skipRl1.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl1.setVisibility(View.VISIBLE);

            skipRlMain2.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain2.setVisibility(View.GONE);

            skipRl12.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl12.setVisibility(View.VISIBLE);

            skipRlMain3.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain3.setVisibility(View.GONE);

            skipRl13.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl13.setVisibility(View.VISIBLE);

            skipRlMain4.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain4.setVisibility(View.GONE);

            skipRl14.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl14.setVisibility(View.VISIBLE);

            skipRlMain5.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain5.setVisibility(View.GONE);

            skipRl15.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl15.setVisibility(View.VISIBLE);

            skipRlMain6.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain6.setVisibility(View.GONE);

            skipRl16.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl16.setVisibility(View.VISIBLE);

            skipRlMain7.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain7.setVisibility(View.GONE);

            skipRl17.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl17.setVisibility(View.VISIBLE);

            skipRlMain8.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain8.setVisibility(View.GONE);

            skipRl18.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl18.setVisibility(View.VISIBLE);

            skipRlMain9.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain9.setVisibility(View.GONE);

            skipRl19.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl19.setVisibility(View.VISIBLE);

            skipRlMain10.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain10.setVisibility(View.GONE);

            skipRl110.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl110.setVisibility(View.VISIBLE);

        }
//          fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Has the single View parameter that an android:onClick attribute needs. It opens the same
     * dialog as the below-1 branches and does not look at counter.
     */
    public void SkipCam(View view){ // (інтент) перехід з одного вікна в інше
        startActivity(intentDialog);
    }

    /**
     * Arms question 1's continue text for the wrong-answer ending. A tap plays the return
     * animations, shows the two question panels again, hides the continue text and fact, moves to
     * the rest state and, 500 ms later, to pass. setOnClickListener replaces any earlier listener,
     * so whichever arming method ran last decides where continue leads.
     */
    private void middle_twoContinueTextPass(){
        MotionLayout middle_twoMotionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv111 = findViewById(R.id.middle_two_iv111);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv);
        TextView middle_two_answer_quasion = findViewById(R.id.middle_two_answer_quasion);
        TextView middle_two_continue_text = findViewById(R.id.middle_two_continue_text);
        RelativeLayout middle_two_interesting_fact = findViewById(R.id.middle_two_interesting_fact);

        middle_two_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays text_up_retern on the question text. Its size stays at the 14 set by
                // middle_twoanimCard1, because nothing here resets it.
                middle_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                middle_twoIv111.setVisibility(View.VISIBLE);
                middle_twoIv.setVisibility(View.VISIBLE);
                // The fade starts before the panel is set INVISIBLE below. A parent still draws a
                // child while it has a running animation, so the fade plays out and the panel then
                // stays hidden.
                middle_two_interesting_fact.startAnimation(
                        AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                middle_two_continue_text.setVisibility(View.INVISIBLE);
                middle_two_interesting_fact.setVisibility(View.INVISIBLE);
                // Goes to rest first and asks for pass 500 ms later. The no-argument Handler binds
                // to the current thread's looper, which is the main thread here, so the delayed
                // transition also runs on it.
                middle_twoMotionLayout.transitionToState(R.id.middle_two_rest);
                new Handler().postDelayed(() ->
                        middle_twoMotionLayout.transitionToState(R.id.middle_two_pass), 500);
            }
        });
    }

    /**
     * Like-path twin of middle_twoContinueTextPass, with the same steps but a delayed step that
     * targets middle_two_like. Question 1's skip and its correct answer arm continue through this
     * method; the 50/50 path sets its own listener instead.
     */
    private void middle_twoContinueTextLike(){
        MotionLayout middle_twoMotionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv111 = findViewById(R.id.middle_two_iv111);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv);
        TextView middle_two_answer_quasion = findViewById(R.id.middle_two_answer_quasion);
        TextView middle_two_continue_text = findViewById(R.id.middle_two_continue_text);
        TextView middle_two_correct_answer = findViewById(R.id.middle_two_correct_answer);
        RelativeLayout middle_two_interesting_fact = findViewById(R.id.middle_two_interesting_fact);

        middle_two_continue_text.setOnClickListener(view -> {
            middle_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.text_up_retern));
            middle_twoIv111.setVisibility(View.VISIBLE);
            middle_twoIv.setVisibility(View.VISIBLE);
            middle_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.continue_alpha_return));
            middle_two_continue_text.setVisibility(View.INVISIBLE);
            middle_two_interesting_fact.setVisibility(View.INVISIBLE);
            middle_twoMotionLayout.transitionToState(R.id.middle_two_rest);
            new Handler().postDelayed(() ->
                    middle_twoMotionLayout.transitionToState(R.id.middle_two_like), 500);
        });

    }

    /**
     * Wires question 1's skip button. A paid skip counts as the right answer: it marks the card
     * with id textTopCard3 green, turns the point indicator green and ends on the like state, but
     * it plays no sound.
     */
    private void middle_twoSkip(){
        TextView middle_two_skip = findViewById(R.id.middle_two_skip); // initialization
        // Despite the local name, this is the card with id textTopCard3, question 1's correct
        // answer.
        TextView middle_twoTextTopCard1 = findViewById(R.id.middle_two_textTopCard3);
        ImageView middle_twoPoint1 = findViewById(R.id.middle_two_point1);

        middle_two_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

//                visibility
                RelativeLayout skipRlMain = findViewById(R.id.middle_two_skip_rl);
                // The panels are fetched on every tap, but they change only when this tap brings
                // counter below 1.
                RelativeLayout skipRl1 =  findViewById(R.id.middle_two_skip_rl1);
//                visibility
                RelativeLayout fiftyXfiftyRlMain = findViewById(R.id.middle_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);

                // With no unit left, the skip only opens the dialog and nothing is spent.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and all four answer cards before the 1000 ms wait. A second skip
                // or an answer tap in that window therefore cannot charge again or wire question 2
                // twice.
                view.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard1).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard2).setEnabled(false);
                middle_twoTextTopCard1.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard4).setEnabled(false);
                // Each skip spends one unit, and the new value is saved at once so it survives
                // leaving the screen.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // Example: counter 1 becomes 0, so the dialog opens and question 1's main panels
                // give way to the alternates, but the skip still completes below. Counter 4
                // becomes 3 and this block is passed over.
                if (counter < 1){

                    startActivity(intentDialog);

                    skipRlMain.setVisibility(View.GONE);     // visibility
                    fiftyXfiftyRlMain.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);     // visibility
                    fiftyXfiftyRl1.setVisibility(View.VISIBLE);
                }
                // press_red is played on the green card too. The colour, not the animation, tells
                // a right pick from a wrong one.
                middle_twoTextTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                middle_twoTextTopCard1.setBackgroundColor(getColor(R.color.green1));
                middle_twoPoint1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms, middle_twoanimCard1 reveals the answer and wires question 2, and
                // only then is continue armed for the like ending.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard1();
                    middle_twoContinueTextLike();
                }, 1000);
            }
        });

    }

    /**
     * Wires question 1's share button. A tap draws the whole MotionLayout into a bitmap, shows it
     * in img111, saves it as a JPEG in the external cache and offers it through a share chooser.
     * The other nine Screen methods repeat these steps for their own button.
     */
    private void middle_twoScreen(){
        ImageView screenAnimv = findViewById(R.id.middle_two_img_screen);
        TextView middle_two_screen = findViewById(R.id.middle_two_screen);

        middle_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // screen_anim plays on img_screen as feedback. The capture below runs in the same
                // tap and does not wait for the animation.
                screenAnimv.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this,
                        R.anim.screen_anim));
                MotionLayout CL = findViewById(R.id.middle_two_motionLayout);
                ImageView Iv = findViewById(R.id.middle_two_img111);
                // ARGB_8888 takes 4 bytes per pixel. A 1080 × 2340 layout needs 1080 × 2340 × 4 =
                // 10,108,800 bytes, about 10 MB, and a new bitmap is made on every tap.
                Bitmap b = Bitmap.createBitmap(CL.getWidth(), CL.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                // draw renders the layout and its children as they are at the moment of the tap,
                // so the image shows whichever question and state is current, not only question 1.
                CL.draw(c);
                // The same bitmap object goes on screen and into the file, so both show the same
                // frame.
                Iv.setImageBitmap(b);
                try {
                    // The file name is fixed, so every share from any question overwrites the same
                    // file in the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even if compress or flush throws. The
                    // outer catch only prints the exception, so a failed save or URI lookup simply
                    // means no chooser opens and the player sees nothing.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        // Quality 100 is the highest JPEG setting. JPEG has no alpha channel, so
                        // any transparent pixels of the ARGB bitmap are flattened.
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // setReadable(true, false) gives read permission to everyone, not just the
                    // owner. The content URI grant below is what the receiving app actually uses.
                    file.setReadable(true,false);
                    final Intent intent = new Intent (android.content.Intent.ACTION_SEND);
                    // setFlags replaces every flag already set, so it must come before addFlags
                    // below. In the other order the read-permission grant would be dropped.
                    intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile needs a FileProvider registered under this authority in the
                    // app's manifest, with a path entry covering the external cache. Otherwise it
                    // throws, and the catch below swallows that.
                    intent.putExtra (Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile (
                                    getApplicationContext(),"dorriria.game.firstapp.provider", file));
                    // Lets whichever app is picked in the chooser read the content URI for a
                    // while, without any storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType ("image/jpg");
                    // createChooser wraps the send intent, so the system app picker shows with
                    // this title on every tap instead of reusing a default app.
                    startActivity (Intent.createChooser (intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Wires question 1's answer cards and 50/50 button, and hides the answer text, continue text
     * and fact panel until middle_twoanimCard1 reveals them. The local names do not follow the
     * ids: textTopCard2 holds id textTopCard3, the correct answer, and textTopCard3 holds id
     * textTopCard2.
     */
    private void middle_twoCard1(){
        TextView textTopCard1 = findViewById(R.id.middle_two_textTopCard1);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard3);
        TextView textTopCard3 = findViewById(R.id.middle_two_textTopCard2);
        TextView textTopCard4 = findViewById(R.id.middle_two_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv111);
        RelativeLayout iv = findViewById(R.id.middle_two_iv);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_two_continue_text);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact);
        ImageView point = findViewById(R.id.middle_two_point1);
        // Starts hidden so no part of the answer shows while the question is open.
        // middle_twoanimCard1 makes these three visible.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // 50/50 hint: hides two wrong answers, a second press reveals the correct one
        fiftyXfifty.setOnClickListener(view -> {
            // Looked up on each first-stage press. The second-stage and continue listeners below
            // capture them and swap them if counter is below 1 when those listeners run.
            RelativeLayout middle_one_skip_rl = findViewById(R.id.middle_two_skip_rl);
            RelativeLayout middle_one_skip_rl1 = findViewById(R.id.middle_two_skip_rl1);
            RelativeLayout middle_one_fiftyXfifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl);
            RelativeLayout middle_one_fiftyXfifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
            // These two wrong cards are hidden only when the hint is paid for. Otherwise only the
            // dialog opens.
            if (counter < 1){
                startActivity(intentDialog);
            } else {
                // Hides ids textTopCard1 and textTopCard2, two of the three wrong answers. The
                // correct card and id textTopCard4 stay.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // The whole 50/50 costs one, charged here; the second press costs nothing.
                // Example: counter 2 becomes 1 with no dialog. Counter 1 becomes 0 and the dialog
                // opens, but the main panels stay until a later below-1 check switches them, and
                // the second stage is still armed.
                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // Replaces this first-stage listener on the same button, so the charge above can
                // happen only once for question 1. The swap happens even when counter has just
                // reached 0.
                fiftyXfifty.setOnClickListener(view1 -> {
                    // Reads counter at the time of the second press. If it is below 1, question
                    // 1's main panels are swapped for the alternates.
                    if (counter < 1){
                        middle_one_skip_rl.setVisibility(View.GONE);
                        middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                        middle_one_skip_rl1.setVisibility(View.VISIBLE);
                        middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                    }
                    // Hides id textTopCard4, the last wrong card, so only the correct one is left.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    // The correct card gets the same press animation, green colour and green point
                    // as a correct tap, but no sound plays on this path.
                    Animation animationRed11 = AnimationUtils.loadAnimation(this, R.anim.press_red);
                    textTopCard2.startAnimation(animationRed11);
                    textTopCard2.setBackgroundColor(this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Kept in a local so the continue listener below can post its 500 ms step
                    // through the same handler.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // middle_twoanimCard1 runs first and wires question 2. Then continue gets
                        // this inline listener, which differs from middle_twoContinueTextLike only
                        // in the panel check and the transparent answer text.
                        middle_twoanimCard1();
                        continue_text.setOnClickListener(view6 -> {
                            // Checks counter again when continue is tapped, since a preference
                            // reload may have changed it after the 50/50 press.
                            if (counter < 1){
                                middle_one_skip_rl.setVisibility(View.GONE);
                                middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                                middle_one_skip_rl1.setVisibility(View.VISIBLE);
                                middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Color.TRANSPARENT is 0, so the correct-answer text keeps its place
                            // in the layout but can no longer be seen.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.middle_two_rest);
                            // Reuses the handler from the reveal. The layout goes to the rest
                            // state first and reaches the like state 500 ms later.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.middle_two_like);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong answer on id textTopCard1. It plays the incorrect sound if enabled, locks all four
        // cards, paints the correct card green and this one red, turns the point red, charges one
        // if counter is above 0, and after 1000 ms reveals the answer with continue leading to
        // pass.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                // All four cards are disabled first, so no second answer on question 1 can charge
                // or advance during the 1000 ms wait.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                // The same Animation object is started twice on this card in one frame. The second
                // startAnimation restarts it, so the card shows a single press animation.
                Animation animationRed = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(animationRed);
                // The correct card is painted green on a wrong tap too, so the player sees the
                // right answer next to the red pick.
                textTopCard2.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard1.startAnimation(animationRed);
                textTopCard1.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_one_skip_rl = findViewById(R.id.middle_two_skip_rl);
                RelativeLayout middle_one_skip_rl1 = findViewById(R.id.middle_two_skip_rl1);
                RelativeLayout middle_one_fiftyXfifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl);
                RelativeLayout middle_one_fiftyXfifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
                // A wrong answer never pushes counter below 0. At 0 the tap is free, but it still
                // reaches the dialog branch below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: counter 1 is charged down to 0, and the dialog opens with the panels
                // switched. Counter 0 is not charged, but the same dialog and switch follow.
                // Counter 2 becomes 1 and this block is passed over.
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_one_skip_rl.setVisibility(View.GONE);
                    middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                    middle_one_skip_rl1.setVisibility(View.VISIBLE);
                    middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                // The wait lets the press animation and colours show before middle_twoanimCard1
                // moves the layout to answer0.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard1();
                        middle_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Correct answer on id textTopCard3. It charges nothing, but it is the one answer gated on
        // counter: below 1 it only opens the dialog, leaves all cards enabled and does not
        // advance. With counter at 0, a wrong card still advances, while this card, the skip and
        // the first 50/50 press only open the dialog.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before the counter check, so it also plays on a tap that only
                // opens the dialog.
                if (sound_correct == 1){
                    MusicService.correct();
                }
                if (counter < 1){
                    startActivity(intentDialog);
                } else {
                    // The cards are locked only on the passing branch. A blocked tap leaves them
                    // enabled for another try.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation animationRed = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationRed);
                    textTopCard2.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // After 1000 ms the answer is revealed, question 2 is wired and continue is
                    // armed for the like ending.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard1();
                            middle_twoContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on the card with id textTopCard2, held in textTopCard3. It follows the same
        // sequence as the first wrong card and ends on pass.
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
                Animation animationRed = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animationRed);
                // Paints textTopCard2, the local that holds id textTopCard3, question 1's correct
                // card.
                textTopCard2.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard3.startAnimation(animationRed);
                textTopCard3.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_one_skip_rl = findViewById(R.id.middle_two_skip_rl);
                RelativeLayout middle_one_skip_rl1 = findViewById(R.id.middle_two_skip_rl1);
                RelativeLayout middle_one_fiftyXfifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl);
                RelativeLayout middle_one_fiftyXfifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
                // Charges only while counter is above 0, as every wrong-answer handler does.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_one_skip_rl.setVisibility(View.GONE);
                    middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                    middle_one_skip_rl1.setVisibility(View.VISIBLE);
                    middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard1();
                        middle_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id textTopCard4, the card the second 50/50 press hides. Same sequence as
        // the other wrong cards, ending on pass.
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
                Animation animationRed = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animationRed);
                textTopCard2.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.green1));
                textTopCard4.startAnimation(animationRed);
                textTopCard4.setBackgroundColor(MiddleHistoryOfOurEraTwo.this.getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_one_skip_rl = findViewById(R.id.middle_two_skip_rl);
                RelativeLayout middle_one_skip_rl1 = findViewById(R.id.middle_two_skip_rl1);
                RelativeLayout middle_one_fiftyXfifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl);
                RelativeLayout middle_one_fiftyXfifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The switch to alternate panels runs on every below-1 tap. Setting a visibility a
                // view already has changes nothing.
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_one_skip_rl.setVisibility(View.GONE);
                    middle_one_fiftyXfifty_rl.setVisibility(View.GONE);
                    middle_one_skip_rl1.setVisibility(View.VISIBLE);
                    middle_one_fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard1();
                        middle_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Reveals question 1's answer and wires question 2. It moves the layout to answer0, shrinks
     * the question text, shows the correct answer, continue text and fact panel, and hides the two
     * question panels. It sets no continue listener; each caller arms continue after it returns.
     */
    private void middle_twoanimCard1()
    {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv111);
        RelativeLayout iv = findViewById(R.id.middle_two_iv);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_two_continue_text);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact);
        // State ids are offset by one from the question number. Question N uses answer(N−1),
        // rest(N−1) and pass or like(N−1); question 1 uses answer0 and the unsuffixed rest, pass
        // and like.
        motionLayout.transitionToState(R.id.middle_two_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Animates from 30 to 14 over 400 ms. With ValueAnimator's default accelerate-decelerate
        // interpolator the fraction at 200 ms is 0.5, so the size then is 30 + 0.5 × (14 − 30) =
        // 22.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // setTextSize(float) takes scaled pixels, so the final size of 14 follows the
                // device's font-scale setting.
                answer_quasion.setTextSize(value);
            }
        });
        va.start();
        // Made visible in the same call as its fade-in, so the continue_alpha animation is drawn
        // from its first frame.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The question panels are hidden while the answer shows. The continue listeners make them
        // visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 2's listeners are attached here, after question 1's answer is revealed. Running
        // this method again would replace them and reset question 2's 50/50 to its first, charging
        // stage.
        middle_twoCard2();
        middle_twoScreen2();
        middle_twoSkip2();
    }
     /**
      * Question 2's wrong-answer continue. It runs the same steps as question 1's on the views
      * with suffix 2 and ends in rest1, then pass1.
      */
     private void middle_twoContinueTextPass2(){
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1112);
        RelativeLayout iv = findViewById(R.id.middle_two_iv2);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_two_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animation);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation animation1 = AnimationUtils. loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(animation1);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // rest1 and pass1 are question 2's states, following the offset described in
                // middle_twoanimCard1.
                motionLayout.transitionToState(R.id.middle_two_rest1);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass1), 500);
            }
        });
    }
    /**
     * Question 2's like-path continue, armed by the skip and by the correct answer. It ends in
     * rest1, then like1.
     */
    private void middle_twoContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1112);
        RelativeLayout iv = findViewById(R.id.middle_two_iv2);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_two_continue_text2);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation animation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animation1);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like1), 500);
        });
    }

    /**
     * Wires question 2's skip. A paid skip marks id textTopCard22, the correct answer, green and
     * ends on like1.
     */
    private void middle_twoSkip2() {
        TextView skip = findViewById(R.id.middle_two_skip2);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard22);
        ImageView point = findViewById(R.id.middle_two_point2);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // These are the same panels that question 2's 50/50 and answer handlers switch,
                // fetched anew on each tap.
                RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
                RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
                RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
                RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
                // With no balance left, the skip only opens the dialog and nothing is spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and all four cards before the charge, so repeated taps cannot
                // charge twice.
                skip.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard12).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard32).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard42).setEnabled(false);
                // One unit per skip, saved immediately. Example: counter 3 becomes 2 and nothing
                // else changes; counter 1 becomes 0 and the block below runs.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0 the dialog opens and question 2's main panels give way to the alternates,
                // but the skip still finishes.
                if (counter < 1) {
                    startActivity(intentDialog);

                    midl_one_RL_skip2.setVisibility(View.GONE);
                    midl_one_RL_korrect2.setVisibility(view.GONE);
                    midl_one_RL_skip22.setVisibility(view.VISIBLE);
                    midl_one_RL_korrect22.setVisibility(view.VISIBLE);
                }

                // The skipped-to card gets the green marking of a correct answer, with no sound.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms, middle_twoanimCard2 reveals the answer and wires question 3, then
                // continue is armed for like1.
                new Handler().postDelayed(
                        () -> {
                            middle_twoanimCard2();
                            middle_twoContinueTextLike2();
                        },
                        1000);

            }
        });
    }

    /**
     * Question 2's share button, with the same capture, save and share steps as question 1's.
     */
    private void middle_twoScreen2() {
        ImageView img = findViewById(R.id.middle_two_img_screen);
        TextView screen = findViewById(R.id.middle_two_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // img is still img_screen at this point; the declaration below shadows it for the
                // rest of the method.
                img.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
                // Declares a new img that shadows the captured one. From here on img means img111,
                // where the capture is shown.
                ImageView img = findViewById(R.id.middle_two_img111);
                // This Bitmap named screen shadows the button variable of the same name;
                // everything below uses the bitmap.
                Bitmap screen = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screen);
                motionLayout.draw(canvas);
                img.setImageBitmap(screen);

                try {
                    // The same fixed cache file as every other share button, overwritten each
                    // time.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {

                        screen.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Readable by everyone; the receiving app relies on the content URI grant
                    // added below.
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags comes first because it overwrites earlier flags; the read grant is
                    // added afterwards.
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
     * Wires question 2's answers and 50/50. Here the locals follow the ids, and textTopCard2 (id
     * textTopCard22) is the correct card.
     */
    private void middle_twoCard2() {
        TextView textTopCard1 = findViewById(R.id.middle_two_textTopCard12);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard22);
        TextView textTopCard3 = findViewById(R.id.middle_two_textTopCard32);
        TextView textTopCard4 = findViewById(R.id.middle_two_textTopCard42);
        // Despite the name, this is question 2's 50/50 button, id fiftyXfifty2.
        TextView correct = findViewById(R.id.middle_two_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_two_iv1112);
        RelativeLayout iv2 = findViewById(R.id.middle_two_iv2);
        TextView textQuestionMiddle_Two_Answer1 = findViewById(R.id.middle_two_answer_quasion2);
        TextView middle_two_continue_text2 = findViewById(R.id.middle_two_continue_text2);
        TextView middle_two_correct_answer2 = findViewById(R.id.middle_two_correct_answer2);
        RelativeLayout middle_two_interesting_fact2 = findViewById(R.id.middle_two_interesting_fact2);
        ImageView midl_two_poit = findViewById(R.id.middle_two_point2);

        // Hidden until middle_twoanimCard2 reveals them.
        middle_two_correct_answer2.setVisibility(View.INVISIBLE);
        middle_two_continue_text2.setVisibility(View.INVISIBLE);
        middle_two_interesting_fact2.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first press hides two wrong answers, the second press marks the right one
        correct.setOnClickListener(v -> {
            // Captured by the second-stage and continue listeners below, which may switch them
            // later.
            RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
            RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
            RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
            RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
            // Cards 1 and 3 are hidden only when a hint is spent. With no hint left, only the
            // dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides cards 12 and 32, two of the three wrong answers.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // The one charge for question 2's 50/50; the second press below is free.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: counter 1 becomes 0 here, so the dialog opens, yet the second stage is
                // armed right after and still works.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Swaps the second stage onto the same button, so from now on a press no longer
                // charges.
                correct.setOnClickListener(v1 -> {
                    // Uses counter as it is at the second press. If it is below 1, question 2's
                    // panels switch.
                    if (counter < 1) {
                        midl_one_RL_skip2.setVisibility(View.GONE);
                        midl_one_RL_korrect2.setVisibility(View.GONE);
                        midl_one_RL_skip22.setVisibility(View.VISIBLE);
                        midl_one_RL_korrect22.setVisibility(View.VISIBLE);
                    }

                    // Hides card 42, the last wrong one.
                    textTopCard4.setVisibility(View.INVISIBLE);

                    // Marks the correct card as a correct tap would, without the sound.
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Held so the continue listener can reuse it for the 500 ms step.
                    Handler handler = new Handler();
                    handler.postDelayed(
                            () -> {
                                // Reveals question 2's answer and wires question 3 before continue
                                // is armed.
                                middle_twoanimCard2();

                                // Replaces any earlier continue listener on question 2; this is
                                // the only one the 50/50 path sets.
                                middle_two_continue_text2.setOnClickListener(v2 -> {

                                    if (counter < 1) {
                                        midl_one_RL_skip2.setVisibility(View.GONE);
                                        midl_one_RL_korrect2.setVisibility(View.GONE);
                                        midl_one_RL_skip22.setVisibility(View.VISIBLE);
                                        midl_one_RL_korrect22.setVisibility(View.VISIBLE);
                                    }

                                    textQuestionMiddle_Two_Answer1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));

                                    iv1.setVisibility(View.VISIBLE);
                                    iv2.setVisibility(View.VISIBLE);
                                    middle_two_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

                                    middle_two_continue_text2.setVisibility(View.INVISIBLE);
                                    middle_two_interesting_fact2.setVisibility(View.INVISIBLE);
                                    // 0 is the fully transparent colour, the same value as the
                                    // Color.TRANSPARENT used on question 1.
                                    middle_two_correct_answer2.setTextColor(0);

                                    // Passes through middle_two_rest1 and, 500 ms later, goes on
                                    // to middle_two_like1, so the card moves on in two steps.
                                    motionLayout.transitionToState(R.id.middle_two_rest1);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            motionLayout.transitionToState(R.id.middle_two_like1);
                                        }
                                    }, 500);

                                });

                            },
                            1000);

                });
            }

        });

        // Wrong-answer listener for card 12, kept in a local and attached below. It runs the same
        // sequence as question 1's wrong cards and ends on pass1.
        View.OnClickListener firstCardListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // Locks all four cards before the 1000 ms wait.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                // press_red is started twice on this card with new objects. The second start
                // replaces the first in the same frame, so one animation plays.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                // Correct card 22 turns green so the right answer shows next to the red pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
                RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
                RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
                RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
                // Charges only above 0, so counter never goes negative here.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0 or below, whether or not this tap charged, the dialog opens and the panels
                // switch.
                if (counter < 1) {
                    startActivity(intentDialog);
                    midl_one_RL_skip2.setVisibility(View.GONE);
                    midl_one_RL_korrect2.setVisibility(view.GONE);
                    midl_one_RL_skip22.setVisibility(view.VISIBLE);
                    midl_one_RL_korrect22.setVisibility(view.VISIBLE);
                }
                // A fresh handler. Its 1000 ms post reveals the answer, wires question 3 and arms
                // continue for pass1.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        middle_twoanimCard2();
                        middle_twoContinueTextPass2();
                    }
                }, 1000);
            }
        };

        textTopCard1.setOnClickListener(firstCardListener);

        // Correct-answer listener for card 22. Below 1 it only opens the dialog, keeping the cards
        // enabled and question 2 open; otherwise it charges nothing and ends on like1.
        View.OnClickListener secondCardListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sound plays before the counter check.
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

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard2();
                            middle_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(secondCardListener);

        // Wrong answer on card 32, which the first 50/50 press hides. Same steps, ending on pass1.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
                RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
                RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
                RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    midl_one_RL_skip2.setVisibility(View.GONE);
                    midl_one_RL_korrect2.setVisibility(view.GONE);
                    midl_one_RL_skip22.setVisibility(view.VISIBLE);
                    midl_one_RL_korrect22.setVisibility(view.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        middle_twoanimCard2();
                        middle_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // Wrong answer on card 42, which the second 50/50 press hides. Same steps, ending on
        // pass1.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                midl_two_poit.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout midl_one_RL_skip2 = findViewById(R.id.middle_two_skip_rl2);
                RelativeLayout midl_one_RL_skip22 = findViewById(R.id.middle_two_skip_rl12);
                RelativeLayout midl_one_RL_korrect2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2);
                RelativeLayout midl_one_RL_korrect22 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    midl_one_RL_skip2.setVisibility(View.GONE);
                    midl_one_RL_korrect2.setVisibility(view.GONE);
                    midl_one_RL_skip22.setVisibility(view.VISIBLE);
                    midl_one_RL_korrect22.setVisibility(view.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        middle_twoanimCard2();
                        middle_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Reveals question 2's answer with the same steps as middle_twoanimCard1, moving to answer1,
     * and then wires question 3.
     */
    private void middle_twoanimCard2() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_two_iv1112);
        RelativeLayout iv2 = findViewById(R.id.middle_two_iv2);
        TextView textQuestionMiddle_Two_Answer1 = findViewById(R.id.middle_two_answer_quasion2);
        TextView middle_two_continue_text2 = findViewById(R.id.middle_two_continue_text2);
        TextView middle_two_correct_answer2 = findViewById(R.id.middle_two_correct_answer2);
        RelativeLayout middle_two_interesting_fact2 = findViewById(R.id.middle_two_interesting_fact2);

        motionLayout.transitionToState(R.id.middle_two_answer1);
        textQuestionMiddle_Two_Answer1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // The same 30-to-14 size change over 400 ms. At 100 ms the accelerate-decelerate fraction
        // is cos(1.25π)/2 + 0.5 ≈ 0.146, so the size is about 30 − 16 × 0.146 ≈ 27.7.
        ValueAnimator ra = ValueAnimator.ofFloat(30, 14);
        ra.setDuration(400);
        ra.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // getAnimatedValue returns a boxed Float, which is unboxed automatically when
                // passed to setTextSize.
                Float animatedValue = (Float) valueAnimator.getAnimatedValue();
                textQuestionMiddle_Two_Answer1.setTextSize(animatedValue);
            }
        });
        ra.start();
        middle_two_correct_answer2.setVisibility(View.VISIBLE);
        middle_two_correct_answer2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);
        middle_two_continue_text2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_two_continue_text2.setVisibility(View.VISIBLE);

        middle_two_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_two_interesting_fact2.setVisibility(View.VISIBLE);

        // Question 3 is wired only once question 2's answer is revealed.
        middle_twoCard3();
        middle_twoScreen3();
        middle_twoSkip3();
    }

 /**
  * Question 3's wrong-answer continue, on the views with suffix 3. It goes to rest2, then pass2.
  */
 private void middle_twoContinueTextPass3() {
   final MotionLayout motionLayout = findViewById (R.id.middle_two_motionLayout);
   final RelativeLayout iv111 = findViewById (R.id.middle_two_iv1113);
   final RelativeLayout iv = findViewById (R.id.middle_two_iv3);
   final TextView answer_quasion = findViewById (R.id.middle_two_answer_quasion3);
   final TextView continue_text = findViewById (R.id.middle_two_continue_text3);
   final RelativeLayout interestingFact = findViewById (R.id.middle_two_interesting_fact3);
   continue_text.setOnClickListener (new View.OnClickListener () {
     @Override
     public void onClick(View v) {
       answer_quasion.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
       iv111.setVisibility (View.VISIBLE);
       iv.setVisibility (View.VISIBLE);
       // The fade starts before the panel is set INVISIBLE, so it still plays while the parent
       // keeps drawing the animating child.
       interestingFact.
           startAnimation (AnimationUtils
               .loadAnimation (
                   MiddleHistoryOfOurEraTwo.this,
                   R.anim.continue_alpha_return));
       continue_text.setVisibility (View.INVISIBLE);
       interestingFact.setVisibility (View.INVISIBLE);
       motionLayout.transitionToState (R.id.middle_two_rest2);
       new Handler ().postDelayed (() ->
           motionLayout.transitionToState (R.id.middle_two_pass2), 500);
     }
   });
 }

 /**
  * Question 3's like-path continue, ending in rest2, then like2.
  */
 private void middle_twoContinueTextLike3() {
   final MotionLayout motionLayout = findViewById (R.id.middle_two_motionLayout);
   final RelativeLayout iv111 = findViewById (R.id.middle_two_iv1113);
   final RelativeLayout iv = findViewById (R.id.middle_two_iv3);
   final TextView answer_quasion = findViewById (R.id.middle_two_answer_quasion3);
   final TextView continue_text = findViewById (R.id.middle_two_continue_text3);
   final TextView correct_answer = findViewById (R.id.middle_two_correct_answer3);
   final RelativeLayout interestingFact = findViewById (R.id.middle_two_interesting_fact3);

   continue_text.setOnClickListener (v -> {
    answer_quasion.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
     iv111.setVisibility (View.VISIBLE);
     iv.setVisibility (View.VISIBLE);
     interestingFact.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
     continue_text.setVisibility (View.INVISIBLE);
     interestingFact.setVisibility (View.INVISIBLE);

     motionLayout.transitionToState (R.id.middle_two_rest2);
     new Handler ().
         postDelayed (() ->
             motionLayout.transitionToState (R.id.middle_two_like2), 500);
   });
 }
 /**
  * Wires question 3's skip. A paid skip marks textTop2, which holds id textTopCard43, the correct
  * card.
  */
 private void middle_twoSkip3() {

   final TextView skip3 = findViewById (R.id.middle_two_skip3);
   final TextView textTop2 = findViewById (R.id.middle_two_textTopCard43);
   final ImageView point = findViewById(R.id.middle_two_point3);
   skip3.setOnClickListener (new View.OnClickListener () {
     @Override
     public void onClick(View v) {
       // Fetched on each tap; changed only when this tap brings counter below 1.
       final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
       final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
       final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
       final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);
       if (counter < 1) {
         startActivity(intentDialog);
         return;
       }
       // Locks the skip and cards 13, 23, 33 and 43 before the charge.
       skip3.setEnabled (false);
       findViewById (R.id.middle_two_textTopCard13).setEnabled (false);
       findViewById (R.id.middle_two_textTopCard23).setEnabled (false);
       findViewById (R.id.middle_two_textTopCard33).setEnabled (false);
       textTop2.setEnabled (false);
       // Example: counter 2 becomes 1 with no dialog. Counter 1 becomes 0, and the block below
       // opens the dialog and switches panels.
       counter--;
       PrefConfig.saveTotalInPref (getApplicationContext (), counter);
       if (counter < 1) {
         startActivity(intentDialog);
         skip_rl3.setVisibility(View.GONE);
         fifty_rl3.setVisibility(View.GONE);
         skip_rl13.setVisibility(View.VISIBLE);
         fifty_rl13.setVisibility(View.VISIBLE);
       }
       textTop2.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
       textTop2.setBackgroundColor (getColor (R.color.green1));
       point.setImageResource(R.drawable.style_points_history_of_our_era_green);
       // After 1000 ms the answer is revealed, question 4 is wired and continue is armed for
       // like2.
       new Handler ().postDelayed (()->{
         middle_twoanimCard3 ();
         middle_twoContinueTextLike3 ();
       }, 1000);

     }
   });
 }

/**
 * Question 3's share button, with the same capture and share steps as the others.
 */
private void middle_twoScreen3() {

    final ImageView screenAnim = findViewById (R.id.middle_two_img_screen);
  final TextView screen3 = findViewById (R.id.middle_two_screen3);

  screen3.setOnClickListener (new View.OnClickListener () {
    @Override
    public void onClick(View v) {
      screenAnim.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
      MotionLayout motionLayout = findViewById (R.id.middle_two_motionLayout);
      ImageView img111 = findViewById (R.id.middle_two_img111);
      Bitmap bmp =
          Bitmap
              .createBitmap (motionLayout.getWidth (), motionLayout.getHeight (), Bitmap.Config.ARGB_8888);
      // The canvas is created inline because nothing else needs it after draw.
      motionLayout.draw (new Canvas (bmp));
      img111.setImageBitmap (bmp);

      try {
        File file =
            new File (getApplicationContext ().getExternalCacheDir (), File.separator +
                "hello, help with the question.jpeg");
        try (FileOutputStream fileOutputStream = new FileOutputStream (file)) {
          bmp.compress (Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
          fileOutputStream.flush ();
        }
        file.setReadable (true, false);

        final Intent intent = new Intent (Intent.ACTION_SEND);
        intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra (Intent.EXTRA_STREAM, FileProvider.getUriForFile (getApplicationContext (),
            "dorriria.game.firstapp.provider", file));
        intent.addFlags (Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType ("image/jpg");
        startActivity (Intent.createChooser (intent, "Share image via"));
      } catch (Exception e) {
        e.printStackTrace ();
      }
    }
  });
}

  /**
   * Wires question 3. The locals do not follow the ids: textTopCard2 holds id textTopCard43, the
   * correct card, and textTopCard4 holds id textTopCard23.
   */
  private void middle_twoCard3() {
    final TextView textTopCard1 = findViewById (R.id.middle_two_textTopCard13);
    final TextView textTopCard2 = findViewById (R.id.middle_two_textTopCard43);
    final TextView textTopCard3 = findViewById (R.id.middle_two_textTopCard33);
    final TextView textTopCard4 = findViewById (R.id.middle_two_textTopCard23);
    // Question 3's 50/50 button.
    final TextView fifty3 = findViewById (R.id.middle_two_fiftyXfifty3);
    final MotionLayout motionLayout = findViewById (R.id.middle_two_motionLayout);
    final RelativeLayout iv111 = findViewById (R.id.middle_two_iv1113);
    final RelativeLayout iv = findViewById (R.id.middle_two_iv3);
    final TextView answer_quasion = findViewById (R.id.middle_two_answer_quasion3);
    final TextView continue_text = findViewById (R.id.middle_two_continue_text3);
    final TextView correct_answer = findViewById (R.id.middle_two_correct_answer3);
    final RelativeLayout interestingFact = findViewById (R.id.middle_two_interesting_fact3);
    final ImageView point = findViewById(R.id.middle_two_point3);

    // Hidden until middle_twoanimCard3 reveals them.
    correct_answer.setVisibility (View.INVISIBLE);
    continue_text.setVisibility (View.INVISIBLE);
    interestingFact.setVisibility (View.INVISIBLE);

    // First press of 50/50 hides two wrong answers; a second press also hides
    // the last wrong one and marks the correct answer.
    fifty3.setOnClickListener (v -> {
      // Captured by the second stage and handed to middle_twoBindCard3Click.
      final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
      final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
      final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
      final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);
      // When counter is already below 1, no card is hidden, nothing is charged and the listener
      // is not swapped, so the next press repeats this branch.
      if (counter<1) {
        startActivity(intentDialog);
      } else {
        // Hides cards 13 and 33.
        textTopCard1.setVisibility (View.INVISIBLE);
        textTopCard3.setVisibility (View.INVISIBLE);

        // The only charge on question 3's 50/50 path.
        counter--;
        PrefConfig.saveTotalInPref (getApplicationContext (), counter);
        if (counter < 1) {
          startActivity(intentDialog);
        }

        // Swaps in the second stage, so later presses are free.
        fifty3.setOnClickListener(v1 -> {
          if (counter < 1) {
            skip_rl3.setVisibility (View.GONE);
            fifty_rl3.setVisibility (View.GONE);
            skip_rl13.setVisibility (View.VISIBLE);
            fifty_rl13.setVisibility (View.VISIBLE);
          }

          // Hides card 23, the last wrong one.
          textTopCard4.setVisibility (View.INVISIBLE);

          textTopCard2.startAnimation(AnimationUtils.
              loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
          textTopCard2.setBackgroundColor (getColor (R.color.green1));
          point.setImageResource(R.drawable.style_points_history_of_our_era_green);
          // This handler posts the reveal and is then handed to middle_twoBindCard3Click for the
          // 500 ms continue step.
          Handler handler = new Handler ();
          // Passes skip_rl3, fifty_rl3, skip_rl13 and fifty_rl13 as the helper's skipRl, fiftyRl,
          // skipRl1 and fiftyRl1, so its below-1 check switches the same panels.
          handler.postDelayed (() -> middle_twoBindCard3Click (continue_text, skip_rl3, fifty_rl3, skip_rl13, fifty_rl13, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, handler), 1000);
        });
      }

    });

    // Wrong answer on card 13. Same sequence as the other wrong cards, ending on pass2.
    final View.OnClickListener onClickListenerTextView_1 = new View.OnClickListener () {
      @Override
      public void onClick(View v) {
        if (sound_correct == 1) {
          MusicService.incorrect();
        }

          // All four cards are locked before the wait.
          textTopCard1.setEnabled (false);
          textTopCard2.setEnabled (false);
          textTopCard3.setEnabled (false);
          textTopCard4.setEnabled (false);

        textTopCard1.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        // Card 43, the correct one, is painted green.
        textTopCard2.setBackgroundColor (getColor (R.color.green1));
        textTopCard1.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard1.setBackgroundColor (getColor (R.color.red));
        point.setImageResource(R.drawable.style_points_history_of_our_era_red);

        final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
        final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
        final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
        final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);
         // Charges only above 0.
         if (counter > 0) {
          counter--;
          PrefConfig.saveTotalInPref (getApplicationContext (), counter);
        }
        if (counter < 1) {
          startActivity(intentDialog);
          skip_rl3.setVisibility(View.GONE);
          fifty_rl3.setVisibility(View.GONE);
          skip_rl13.setVisibility(View.VISIBLE);
          fifty_rl13.setVisibility(View.VISIBLE);
        }

        // Reveals after 1000 ms; continue then leads to pass2.
        new Handler ().postDelayed (new Runnable () {
          @Override
          public void run() {
            middle_twoanimCard3 ();
            middle_twoContinueTextPass3 ();
          }
        }, 1000);
      }
    };
    textTopCard1.setOnClickListener (onClickListenerTextView_1);

    // Correct answer on card 43. Like every correct card it is gated on counter, and it charges
    // nothing when it passes.
    final View.OnClickListener onClickListenerTextView_2 = new View.OnClickListener () {

      @Override
      public void onClick(View v) {
        if (sound_correct == 1) {
          MusicService.correct();
        }

        // Below 1 the tap ends here and the question stays open.
        if (counter < 1){
          startActivity(intentDialog);
        } else {

          textTopCard1.setEnabled (false);
          textTopCard2.setEnabled (false);
          textTopCard3.setEnabled (false);
          textTopCard4.setEnabled (false);
          textTopCard2.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
          textTopCard2.setBackgroundColor (getColor (R.color.green1));
          point.setImageResource(R.drawable.style_points_history_of_our_era_green);

          new Handler ().postDelayed (new Runnable () {
            @Override
            public void run() {
              middle_twoanimCard3 ();
              middle_twoContinueTextLike3 ();
            }
          }, 1000);
        }
      }

    };

    textTopCard2.setOnClickListener (onClickListenerTextView_2);

    // Wrong answer on card 33, which the first 50/50 press hides; ends on pass2.
    final View.OnClickListener onClickListenerTextView_3 = new View.OnClickListener () {
      @Override
      public void onClick(View v) {
        if (sound_correct == 1) {
          MusicService.incorrect();
        }
        textTopCard1.setEnabled (false);
        textTopCard2.setEnabled (false);
        textTopCard3.setEnabled (false);
        textTopCard4.setEnabled (false);
        textTopCard3.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor (getColor (R.color.green1));
        textTopCard3.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard3.setBackgroundColor (getColor (R.color.red));
        point.setImageResource(R.drawable.style_points_history_of_our_era_red);

        final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
        final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
        final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
        final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);

        if (counter > 0) {
          counter--;
          PrefConfig.saveTotalInPref (getApplicationContext (), counter);
        }

        if (counter < 1) {
          startActivity(intentDialog);
          skip_rl3.setVisibility(View.GONE);
          fifty_rl3.setVisibility(View.GONE);
          skip_rl13.setVisibility(View.VISIBLE);
          fifty_rl13.setVisibility(View.VISIBLE);
        }

        new Handler ().postDelayed (new Runnable () {
          @Override
          public void run() {
            middle_twoanimCard3 ();
            middle_twoContinueTextPass3 ();
          }
        }, 1000);
      }

    };
    textTopCard3.setOnClickListener (onClickListenerTextView_3);

    // Wrong answer on card 23, which the second 50/50 press hides; ends on pass2.
    final View.OnClickListener onClickListenerTextView_4 = new View.OnClickListener () {
      @Override
      public void onClick(View v) {

        if (sound_correct == 1) {
          MusicService.incorrect();
        }

        textTopCard1.setEnabled (false);
        textTopCard2.setEnabled (false);
        textTopCard3.setEnabled (false);
        textTopCard4.setEnabled (false);
        textTopCard4.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor (getColor (R.color.green1));
        textTopCard4.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard4.setBackgroundColor (getColor (R.color.red));
        point.setImageResource(R.drawable.style_points_history_of_our_era_red);

        final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
        final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
        final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
        final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);

        if (counter > 0) {
          counter--;
          PrefConfig.saveTotalInPref (getApplicationContext (), counter);
        }

        if (counter < 1) {
          startActivity(intentDialog);
          skip_rl3.setVisibility(View.GONE);
          fifty_rl3.setVisibility(View.GONE);
          skip_rl13.setVisibility(View.VISIBLE);
          fifty_rl13.setVisibility(View.VISIBLE);
        }

        new Handler ().postDelayed (new Runnable () {
          @Override
          public void run() {
            middle_twoanimCard3 ();
            middle_twoContinueTextPass3 ();
          }
        }, 1000);
      }

    };
    textTopCard4.setOnClickListener (onClickListenerTextView_4);

  }

    /**
     * Second-stage reveal for question 3's 50/50, called in this file only from middle_twoCard3
     * through the posted runnable. It reveals question 3's answer, which wires question 4, and
     * then arms continue with a listener that checks counter, makes the answer text transparent
     * and moves through rest2 to like2.
     */
    public void middle_twoBindCard3Click(TextView continueText, RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answerQuestion, RelativeLayout iv111, RelativeLayout iv3, RelativeLayout interesting, TextView correct, MotionLayout motionLayout, Handler handler) {
        // Runs before continue is armed, because middle_twoanimCard3 is what makes the continue
        // text visible.
        middle_twoanimCard3();
        continueText.setOnClickListener(v -> {
            // Uses counter as it is when continue is tapped. If it is below 1, question 3's main
            // panels switch to alternates.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interesting.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interesting.setVisibility(View.INVISIBLE);
            // Makes the correct-answer text fully transparent, since 0 is the transparent colour.
            correct.setTextColor(0);
            // Goes to the rest state first, then to like2 500 ms later, so the motion runs through
            // rest instead of jumping straight across.
            motionLayout.transitionToState(R.id.middle_two_rest2);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_two_like2);
                }
            }, 500);
        });
    }

    /**
     * Reveals question 3's answer, moving to answer2, and wires question 4. Here iv2 is question
     * 3's question text, not a panel.
     */
    private void middle_twoanimCard3() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.middle_two_iv3);
        TextView iv2 = findViewById(R.id.middle_two_answer_quasion3);
        TextView continueTexst3 = findViewById(R.id.middle_two_continue_text3);
        TextView correct3 = findViewById(R.id.middle_two_correct_answer3);
        RelativeLayout interesting3 = findViewById(R.id.middle_two_interesting_fact3);
        motionLayout.transitionToState(R.id.middle_two_answer2);
        iv2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The same 30-to-14 size animation over 400 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (Float) animator.getAnimatedValue();
                iv2.setTextSize(value);
            }
        });
        valueAnimator.start();

        correct3.setVisibility(View.VISIBLE);
        correct3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continueTexst3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueTexst3.setVisibility(View.VISIBLE);
        interesting3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting3.setVisibility(View.VISIBLE);

        // Question 4 is wired here, after question 3's answer shows.
        middle_twoCard4();
        middle_twoScreen4();
        middle_twoSkip4();
    }

    /**
     * Wires question 4's skip. hhh holds id textTopCard14, the correct card, which a paid skip
     * marks green before ending on like3.
     */
    private void middle_twoSkip4() {
        TextView skip4 = findViewById(R.id.middle_two_skip4);
        TextView hhh = findViewById(R.id.middle_two_textTopCard14);
        ImageView point = findViewById(R.id.middle_two_point4);
        skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question 4's panels. skip_rl41 and fifty_rl41 are the alternates, ids rl14 and
                // Rl14.
                RelativeLayout skip_rl4 = findViewById(R.id.middle_two_skip_rl4);
                RelativeLayout skip_rl41 = findViewById(R.id.middle_two_skip_rl14);
                RelativeLayout fifty_rl4 = findViewById(R.id.middle_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl41 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);
                // With nothing left, the skip only opens the dialog. Otherwise it lowers counter by
                // one and stores the new total.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 14, 24, 34 and 44.
                skip4.setEnabled(false);
                hhh.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard24).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard34).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard44).setEnabled(false);
                // Example: counter 1 becomes 0 and the dialog opens, but the skip still finishes.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fifty_rl4.setVisibility(View.GONE);
                    skip_rl41.setVisibility(View.VISIBLE);
                    fifty_rl41.setVisibility(View.VISIBLE);
                }
                hhh.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                hhh.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the answer is revealed, question 5 is wired and continue is armed
                // for like3.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard4();
                        middle_twoContinueTextLike4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Question 4's wrong-answer continue, going to rest3, then pass3. Here iv2 is the question
     * text and iv3 a question panel.
     */
    private void middle_twoContinueTextPass4() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1114);
        RelativeLayout iv3 = findViewById(R.id.middle_two_iv4);
        TextView iv2 = findViewById(R.id.middle_two_answer_quasion4);
        TextView continueText4 = findViewById(R.id.middle_two_continue_text4);
        RelativeLayout interesting4 = findViewById(R.id.middle_two_interesting_fact4);
        continueText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                interesting4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText4.setVisibility(View.INVISIBLE);
                interesting4.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_two_rest3);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass3), 500);
            }
        });
    }

    /**
     * Question 4's like-path continue, ending in rest3, then like3.
     */
    private void middle_twoContinueTextLike4() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1114);
        RelativeLayout iv3 = findViewById(R.id.middle_two_iv4);
        TextView iv2 = findViewById(R.id.middle_two_answer_quasion4);
        TextView continueText4 = findViewById(R.id.middle_two_continue_text4);
        RelativeLayout interesting4 = findViewById(R.id.middle_two_interesting_fact4);
        continueText4.setOnClickListener(v -> {
            iv2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interesting4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText4.setVisibility(View.INVISIBLE);
            interesting4.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like3), 500);
        });
    }

    /**
     * Question 4's share button.
     */
    private void middle_twoScreen4() {
        ImageView screen = findViewById(R.id.middle_two_img_screen);
        TextView screenshot = findViewById(R.id.middle_two_screen4);
        screenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
                // A new screenshot variable shadows the button variable of the same name; below,
                // it means img111.
                ImageView screenshot = findViewById(R.id.middle_two_img111);
                // The bitmap has the layout's current size, at 4 bytes per pixel.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                screenshot.setImageBitmap(bitmap);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider
                            .getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    Intent chooser = Intent.createChooser(intent, "Share image via");
                    startActivity(chooser);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 4. The names do not match the roles: iv2Wrong (id textTopCard14) is the
     * correct card, while iv2 (id textTopCard24) is a wrong one. The 50/50 is split across
     * middle_twoCard4Click, middle_twoCard4Reveal and middle_twoCard4Continue.
     */
    private void middle_twoCard4() {
        TextView iv2 = findViewById(R.id.middle_two_textTopCard24);
        TextView iv2Wrong = findViewById(R.id.middle_two_textTopCard14);
        TextView iv2Wrong2 = findViewById(R.id.middle_two_textTopCard34);
        TextView iv2Wrong3 = findViewById(R.id.middle_two_textTopCard44);
        // Question 4's 50/50 button. It is passed to middle_twoCard4Click as the answerOption
        // argument, and through v as the clicked argument.
        TextView xFifty3 = findViewById(R.id.middle_two_fiftyXfifty4);
        // The shared MotionLayout under another name.
        MotionLayout fragment1 = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_two_iv1114);
        RelativeLayout iv3 = findViewById(R.id.middle_two_iv4);
        TextView iv2111 = findViewById(R.id.middle_two_answer_quasion4);
        TextView continueText4 = findViewById(R.id.middle_two_continue_text4);
        TextView correct4 = findViewById(R.id.middle_two_correct_answer4);
        RelativeLayout interesting4 = findViewById(R.id.middle_two_interesting_fact4);
        ImageView point4 = findViewById(R.id.middle_two_point4);

        // Hidden until middle_twoanimCard4 shows them.
        correct4.setVisibility(View.INVISIBLE);
        continueText4.setVisibility(View.INVISIBLE);
        interesting4.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first press hides two wrong answers, the second reveals the right one
        xFifty3.setOnClickListener(v -> middle_twoCard4Click(iv2, iv2Wrong2, xFifty3, iv2Wrong3, iv2Wrong, point4, continueText4, iv2111, iv1, iv3, interesting4, correct4, fragment1, v));

        // Wrong answer on card 24. Same sequence as the other wrong cards, ending on pass3.
        iv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound_correct == 1) {
                        MusicService.incorrect();
                    }
                    iv2.setEnabled(false);
                    iv2Wrong.setEnabled(false);
                    iv2Wrong2.setEnabled(false);
                    iv2Wrong3.setEnabled(false);
                    iv2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    // Card 14, the correct one, turns green.
                    iv2Wrong.setBackgroundColor(getColor(R.color.green1));
                    iv2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    iv2.setBackgroundColor(getColor(R.color.red));
                    point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                    RelativeLayout skip_rl = findViewById(R.id.middle_two_skip_rl4);
                    RelativeLayout skip_rl1 = findViewById(R.id.middle_two_skip_rl14);
                    RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl4);
                    RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);

                    // Charges only above 0.
                    if (counter > 0) {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fifty_rl1.setVisibility(View.VISIBLE);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard4();
                            middle_twoContinueTextPass4();
                        }
                    }, 1000);
                }
            }
        );
        // Correct answer on card 14. It is gated on counter, free when it passes, and ends on
        // like3.
        iv2Wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    iv2.setEnabled(false);
                    iv2Wrong.setEnabled(false);
                    iv2Wrong2.setEnabled(false);
                    iv2Wrong3.setEnabled(false);
                    iv2Wrong.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    iv2Wrong.setBackgroundColor(getColor(R.color.green1));
                    point4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard4();
                            middle_twoContinueTextLike4();
                        }
                        }, 1000);
                }
            }
        });
        // Wrong answer on card 34, which the first 50/50 press hides; ends on pass3.
        iv2Wrong2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iv2.setEnabled(false);
                iv2Wrong.setEnabled(false);
                iv2Wrong2.setEnabled(false);
                iv2Wrong3.setEnabled(false);
                iv2Wrong2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                iv2Wrong.setBackgroundColor(getColor(R.color.green1));
                iv2Wrong2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                iv2Wrong2.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.middle_two_skip_rl4);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_two_skip_rl14);
                RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard4();
                        middle_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Wrong answer on card 44, which the second 50/50 press hides; ends on pass3.
        iv2Wrong3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iv2.setEnabled(false);
                iv2Wrong.setEnabled(false);
                iv2Wrong2.setEnabled(false);
                iv2Wrong3.setEnabled(false);
                iv2Wrong3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                iv2Wrong.setBackgroundColor(getColor(R.color.green1));
                iv2Wrong3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                iv2Wrong3.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.middle_two_skip_rl4);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_two_skip_rl14);
                RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard4();
                        middle_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    // Card 4: hides two options, spends one hint and arms the answer option
    public void middle_twoCard4Click(TextView firstOption, TextView secondOption, TextView answerOption, TextView hiddenOption, TextView textTopCard, ImageView pointHistory, TextView continueText, TextView answerQuestion, RelativeLayout wrongCard, RelativeLayout correctCard, RelativeLayout interestingFact, TextView answerText, MotionLayout motionLayout, View clicked) {
        // At its only call site the arguments are: firstOption card 24, secondOption card 34,
        // answerOption the 50/50 button itself, hiddenOption card 44, textTopCard card 14 (the
        // correct one), wrongCard and correctCard the panels iv1114 and iv4, and answerText the
        // correct-answer text.
        final RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl4);
        final RelativeLayout skip2 = findViewById(R.id.middle_two_skip_rl14);
        final RelativeLayout card1 = findViewById(R.id.middle_two_fiftyXfifty_Rl4);
        final RelativeLayout card2 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);

        // With no hints left nothing is hidden or spent and the answer option is not armed; the
        // dialog opens instead.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides cards 24 and 34.
            firstOption.setVisibility(View.INVISIBLE);
            secondOption.setVisibility(View.INVISIBLE);

            // The only charge on question 4's 50/50. Example: counter 1 becomes 0 and the dialog
            // opens, and the reveal stage is still armed.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }

            // At the call site answerOption is the 50/50 button, so this replaces the button's own
            // first-stage listener. Later presses go to middle_twoCard4Reveal and do not charge.
            answerOption.setOnClickListener(v -> middle_twoCard4Reveal(skip1, card1, skip2, card2, hiddenOption, textTopCard, pointHistory, continueText, answerQuestion, wrongCard, correctCard, interestingFact, answerText, motionLayout, v));
        }
    }

    // Card 4: marks the card as passed and shows the answer after a second
    public void middle_twoCard4Reveal(RelativeLayout skip1, RelativeLayout card1, RelativeLayout skip2, RelativeLayout card2, TextView hiddenOption, TextView textTopCard, ImageView pointHistory, TextView continueText, TextView answerQuestion, RelativeLayout wrongCard, RelativeLayout correctCard, RelativeLayout interestingFact, TextView answerText, MotionLayout motionLayout, View clicked) {
        // Second 50/50 press on question 4. If counter is below 1 at this moment, the main panels
        // switch to alternates; then card 44 is hidden, card 14 is marked as correct, and the
        // reveal follows after 1000 ms.
        if (counter < 1) {
            skip1.setVisibility(View.GONE);
            card1.setVisibility(View.GONE);
            skip2.setVisibility(View.VISIBLE);
            card2.setVisibility(View.VISIBLE);
        }

        // hiddenOption is card 44, the last wrong answer.
        hiddenOption.setVisibility(View.INVISIBLE);
        textTopCard.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard.setBackgroundColor(getColor(R.color.green1));
        pointHistory.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();
        // The same handler is passed on, so the continue step posts its 500 ms move through it.
        handler.postDelayed(() -> middle_twoCard4Continue(continueText, skip1, card1, skip2, card2, answerQuestion, wrongCard, correctCard, interestingFact, answerText, motionLayout, handler), 1000);
    }

    // Card 4: shows the answer and lets "continue" move on to the next card
    public void middle_twoCard4Continue(TextView continueText, RelativeLayout skip1, RelativeLayout card1, RelativeLayout skip2, RelativeLayout card2, TextView answerQuestion, RelativeLayout wrongCard, RelativeLayout correctCard, RelativeLayout interestingFact, TextView answerText, MotionLayout motionLayout, Handler handler) {
        // Reveals question 4's answer and wires question 5 before continue is armed, because
        // middle_twoanimCard4 is what makes the continue text visible.
        middle_twoanimCard4();
        continueText.setOnClickListener(view -> {
            // Uses counter as it is when continue is tapped.
            if (counter < 1) {
                skip1.setVisibility(View.GONE);
                card1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                card2.setVisibility(View.VISIBLE);
            }
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            wrongCard.setVisibility(View.VISIBLE);
            correctCard.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Transparent answer text, as on the other 50/50 paths.
            answerText.setTextColor(0);
            // Goes to rest3, then like3 — the same ending as a correct tap on question 4.
            motionLayout.transitionToState(R.id.middle_two_rest3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_two_like3);
                }
            }, 500);
        });
    }

    /**
     * Reveals question 4's answer, moving to answer3, and wires question 5. wrong1 and correct are
     * just the two question panels iv1114 and iv4, both hidden here.
     */
    private void middle_twoanimCard4() {
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout wrong1 = findViewById(R.id.middle_two_iv1114);
        RelativeLayout correct = findViewById(R.id.middle_two_iv4);
        final TextView answerQuestion = findViewById(R.id.middle_two_answer_quasion4);
        TextView textContinue = findViewById(R.id.middle_two_continue_text4);
        TextView correctAnswer = findViewById(R.id.middle_two_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.middle_two_interesting_fact4);

        motionLayout.transitionToState(R.id.middle_two_answer3);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        // start and end give the usual 30-to-14 change; at the 200 ms midpoint the size is 22.
        final float start = 30;
        final float end = 14;
        ValueAnimator sizeAnimator = ValueAnimator.ofFloat(start, end);
        sizeAnimator.setDuration(400);
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                final float animatedValue = (float) animation.getAnimatedValue();
                answerQuestion.setTextSize(animatedValue);
            }
        });
        sizeAnimator.start();

        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        wrong1.setVisibility(View.INVISIBLE);
        correct.setVisibility(View.INVISIBLE);
        textContinue.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        textContinue.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Question 5 is wired after question 4's answer is on screen.
        middle_twoCard5();
        middle_twoScreen5();
        middle_twoSkip5();
    }

    /**
     * Question 5's wrong-answer continue, going to rest4, then pass4.
     */
    private void middle_twoContinueTextPass5() {
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout wrong1 = findViewById(R.id.middle_two_iv1115);
        RelativeLayout correct = findViewById(R.id.middle_two_iv5);
        final TextView answerQuestion = findViewById(R.id.middle_two_answer_quasion5);
        final TextView textContinue = findViewById(R.id.middle_two_continue_text5);
        final RelativeLayout interestingFact = findViewById(R.id.middle_two_interesting_fact5);

        textContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                wrong1.setVisibility(View.VISIBLE);
                correct.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                textContinue.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_two_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass4), 500);
            }
        });
    }

    /**
     * Question 5's like-path continue, going to rest4, then like4.
     */
    private void middle_twoContinueTextLike5() {
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout wrong1 = findViewById(R.id.middle_two_iv1115);
        RelativeLayout correct = findViewById(R.id.middle_two_iv5);
        final TextView answerQuestion = findViewById(R.id.middle_two_answer_quasion5);
        final TextView textContinue = findViewById(R.id.middle_two_continue_text5);
        final RelativeLayout interestingFact = findViewById(R.id.middle_two_interesting_fact5);

        textContinue.setOnClickListener(view -> {
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
        wrong1.setVisibility(View.VISIBLE);
        correct.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
        textContinue.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        motionLayout.transitionToState(R.id.middle_two_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like4), 500);
        });
    }

    /**
     * Wires question 5's skip. middleTextTop holds id textTopCard25, the correct card.
     */
    private void middle_twoSkip5() {
        final TextView skip = findViewById(R.id.middle_two_skip5);
        final TextView middleTextTop = findViewById(R.id.middle_two_textTopCard25);
        final ImageView imageViewPointHistory = findViewById(R.id.middle_two_point5);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local names are mixed here: card1 is the alternate skip panel rl15 and skip2
                // is the main 50/50 panel Rl5. The pair hidden below is still the two main panels,
                // and the pair shown is the two alternates.
                RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl5);
                RelativeLayout card1 = findViewById(R.id.middle_two_skip_rl15);
                RelativeLayout skip2 = findViewById(R.id.middle_two_fiftyXfifty_Rl5);
                RelativeLayout card2 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);

                // With no hint left, the tap only opens the dialog and spends nothing.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 15, 25, 35 and 45 before the charge.
                skip.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard15).setEnabled(false);
                middleTextTop.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard35).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard45).setEnabled(false);
                // Otherwise the tap spends a hint and saves the new total straight away.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Example: counter 1 becomes 0 here. The dialog opens, skip_rl5 and
                // fiftyXfifty_Rl5 are hidden, and rl15 and Rl15 show.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    skip2.setVisibility(View.GONE);
                    card1.setVisibility(View.VISIBLE);
                    card2.setVisibility(View.VISIBLE);
                }

                middleTextTop.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                middleTextTop.setBackgroundColor(getColor(R.color.green1));
                imageViewPointHistory.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms the answer is revealed, question 6 is wired and continue is armed
                // for like4.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard5();
                    middle_twoContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Question 5's share button.
     */
    private void middle_twoScreen5() {
        final ImageView imageViewScreen = findViewById(R.id.middle_two_img_screen);
        final TextView buttonScreenShot = findViewById(R.id.middle_two_screen5);
        buttonScreenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageViewScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout ll = findViewById(R.id.middle_two_motionLayout);
                ImageView iv = findViewById(R.id.middle_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(ll.getWidth(), ll.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                ll.draw(canvas);
                iv.setImageBitmap(bitmap);

                try {
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(mFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    mFile.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The content URI is kept in a local before being attached; the steps are
                    // otherwise the same as on the other share buttons.
                    final Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile);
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
     * Wires question 5. The locals follow the ids, and textTopCard2 (id textTopCard25) is the
     * correct card.
     */
    private void middle_twoCard5() {
        TextView textTopCard1 = findViewById(R.id.middle_two_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.middle_two_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.middle_two_textTopCard45);
        // Question 5's 50/50 button.
        TextView fiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty5);
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        final RelativeLayout image1 = findViewById(R.id.middle_two_iv1115);
        final RelativeLayout image2 = findViewById(R.id.middle_two_iv5);
        final TextView text = findViewById(R.id.middle_two_answer_quasion5);
        final TextView continue_text = findViewById(R.id.middle_two_continue_text5);
        final TextView correct = findViewById(R.id.middle_two_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact5);
        final ImageView style_point = findViewById(R.id.middle_two_point5);

        // Hidden until middle_twoanimCard5 shows them.
        correct.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first press hides two wrong answers, the next one reveals the right answer
        fiftyXfifty.setOnClickListener(clickedView -> {
            // Captured by both later stages of this 50/50.
            RelativeLayout skipRl5 = findViewById(R.id.middle_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.middle_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides cards 15 and 35.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // The only charge on this 50/50 path. Example: counter 2 becomes 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second stage replaces the first, so later presses never charge.
                fiftyXfifty.setOnClickListener(nextView -> {
                    if (counter < 1) {
                        skipRl5.setVisibility(View.GONE);
                        fiftyRl5.setVisibility(View.GONE);
                        skipRl15.setVisibility(View.VISIBLE);
                        fiftyRl15.setVisibility(View.VISIBLE);
                    }
                    // Hides card 45, the last wrong one.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    style_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Reused for the 500 ms continue step below.
                    Handler handler = new Handler();
                    // After 1000 ms question 5's answer is revealed, question 6 is wired, and
                    // continue is armed with the inline listener.
                    handler.postDelayed(() -> {
                        middle_twoanimCard5();
                        continue_text.setOnClickListener(continueView -> {
                            if (counter < 1) {
                                skipRl5.setVisibility(View.GONE);
                                fiftyRl5.setVisibility(View.GONE);
                                skipRl15.setVisibility(View.VISIBLE);
                                fiftyRl15.setVisibility(View.VISIBLE);
                            }
                            text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            image1.setVisibility(View.VISIBLE);
                            image2.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // 0 is transparent, which hides the answer text.
                            correct.setTextColor(0);
                            motionLayout.transitionToState(R.id.middle_two_rest4);
                            // like4 follows rest4 by 500 ms, posted through the same handler.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like4), 500);
                        });
                    }, 1000);
                });
            }
        });

        // card1 and textTopCard1 refer to the same view; the listeners below disable the first
        // card through card1.
        TextView card1 = textTopCard1;

        // Wrong answer on card 15. It fetches the panels first, then runs the usual sound, lock,
        // colours, charge and reveal, ending on pass4.
        textTopCard1.setOnClickListener(v -> {
            RelativeLayout skipRl5 = findViewById(R.id.middle_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.middle_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are locked before the wait.
            card1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            style_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // Charges only above 0.
            if (counter > 0) {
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
                public void run() {
                    middle_twoanimCard5();
                    middle_twoContinueTextPass5();
                }
            }, 1000);

        });

        // Correct answer on card 25. It is gated on counter, free when it passes, and ends on
        // like4.
        textTopCard2.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // Below 1 the tap only opens the dialog, and the question stays open with its cards
            // enabled.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                card1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                style_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard5();
                        middle_twoContinueTextLike5();

                    }
                }, 1000);

            }
        });
        // Wrong answer on card 35, which the first 50/50 press hides; ends on pass4.
        textTopCard3.setOnClickListener(v -> {
            RelativeLayout skipRl5 = findViewById(R.id.middle_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.middle_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);

            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            card1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.red));
            style_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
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

            new Handler().postDelayed(() -> {
                middle_twoanimCard5();
                middle_twoContinueTextPass5();
            }, 1000);

        });
        // Wrong answer on card 45, which the second 50/50 press hides; ends on pass4.
        textTopCard4.setOnClickListener(v -> {
            RelativeLayout skipRl5 = findViewById(R.id.middle_two_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.middle_two_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);

            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            card1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            style_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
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
                public void run() {
                    middle_twoanimCard5();
                    middle_twoContinueTextPass5();
                }
            }, 1000);

        });
    }

    /**
     * Reveals question 5's answer, moving to answer4, and wires question 6.
     */
    private void middle_twoanimCard5() {
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        final RelativeLayout image1 = findViewById(R.id.middle_two_iv1115);
        final RelativeLayout image2 = findViewById(R.id.middle_two_iv5);
        final TextView text = findViewById(R.id.middle_two_answer_quasion5);
        final TextView continue_text = findViewById(R.id.middle_two_continue_text5);
        final TextView correct = findViewById(R.id.middle_two_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact5);

        motionLayout.transitionToState(R.id.middle_two_answer4);
        text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        // Despite its name, this animator changes the text size, from 30 to 14 over 400 ms.
        ValueAnimator colorAnimation = ValueAnimator.ofFloat(30, 14);
        colorAnimation.setDuration(400);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float animatedValue = (float) animator.getAnimatedValue();
                text.setTextSize(animatedValue);
            }

        });
        colorAnimation.start();
        correct.setVisibility(View.VISIBLE);
        correct.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        image1.setVisibility(View.INVISIBLE);
        image2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Question 6 is wired after question 5's answer shows.
        middle_twoCard6();
        middle_twoScreen6();
        middle_twoSkip6();
    }

    /**
     * Question 6's wrong-answer continue, going to rest5, then pass5.
     */
    private void middle_twoContinueTextPass6() {
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        final RelativeLayout image1 = findViewById(R.id.middle_two_iv1116);
        final RelativeLayout image2 = findViewById(R.id.middle_two_iv6);
        final TextView text = findViewById(R.id.middle_two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.middle_two_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.middle_two_rest5);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass5), 500);
            }
        });
    }

    /**
     * Question 6's like-path continue, going to rest5, then like5.
     */
    private void middle_twoContinueTextLike6() {
        final MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        final RelativeLayout image1 = findViewById(R.id.middle_two_iv1116);
        final RelativeLayout image2 = findViewById(R.id.middle_two_iv6);
        final TextView text = findViewById(R.id.middle_two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.middle_two_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact6);

        continue_text.setOnClickListener(clickedView -> {
            text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            image1.setVisibility(View.VISIBLE);
            image2.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest5);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like5), 500);
        });
    }

    /**
     * Wires question 6's skip. textTopCard2 holds id textTopCard46, the correct card.
     */
    private void middle_twoSkip6() {
        TextView skip = findViewById(R.id.middle_two_skip6);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard46);
        // Question 6's point indicator, which turns green on a skip.
        ImageView count = findViewById(R.id.middle_two_point6);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
                if (counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 16, 26, 36 and 46.
                skip.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard16).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard26).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard36).setEnabled(false);
                textTopCard2.setEnabled(false);
                // Example: counter 1 becomes 0 and the block below runs; counter 5 becomes 4 and
                // it does not.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                count.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the answer is revealed, question 7 is wired and continue is armed
                // for like5.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard6();
                    middle_twoContinueTextLike6();
                },1000);
            }
        });
    }
    /**
     * Question 6's share button.
     */
    private void middle_twoScreen6(){
        ImageView animScreen = findViewById(R.id.middle_two_img_screen);
        TextView screen = findViewById(R.id.middle_two_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
                ImageView imageView = findViewById(R.id.middle_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                // Save the bitmap to a file
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    // share
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags comes before addFlags, since setFlags overwrites every flag.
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
     * Wires question 6. textTopCard2 holds id textTopCard46, the correct card, and textTopCard4
     * holds id textTopCard26.
     */
    private void middle_twoCard6(){
        TextView textTopCard1 = findViewById(R.id.middle_two_textTopCard16);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard46);
        TextView textTopCard3 = findViewById(R.id.middle_two_textTopCard36);
        TextView textTopCard4 = findViewById(R.id.middle_two_textTopCard26);
        // Question 6's 50/50 button, id fiftyXfifty6.
        TextView sidelong = findViewById(R.id.middle_two_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_two_iv6);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_two_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer6);
        RelativeLayout interesting_facts = findViewById(R.id.middle_two_interesting_fact6);
        ImageView count = findViewById(R.id.middle_two_point6);

        // Hidden until middle_twoanimCard6 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_facts.setVisibility(View.INVISIBLE);
        // 50/50: the first tap hides two wrong answers, the second tap reveals the correct one
        sidelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captured by the second-stage and continue listeners.
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);

                // With no budget left, the dialog opens, cards 1 and 3 stay shown and nothing is
                // charged.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    // Hides cards 16 and 36.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // The only charge on this 50/50 path.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    // At 0 the dialog opens, but the second stage below is still armed.
                    if (counter<1){
                        startActivity(intentDialog);
                    }
                    // Replaces the first stage, so later presses do not charge.
                    sidelong.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses counter as it is at the second press; below 1, the panels
                            // switch.
                            if (counter<1){
                                skip_rl6.setVisibility(View.GONE);
                                fiftyXfifty_Rl6.setVisibility(View.GONE);
                                skip_rl16.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                            }
                            // Hides card 26, the last wrong one.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            count.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            // Reused for the 500 ms step inside the continue listener.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Reveals question 6's answer and wires question 7 before
                                    // continue is armed.
                                    middle_twoanimCard6();
                                    continue_text.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Uses counter as it is at the continue tap.
                                            if (counter<1){
                                                skip_rl6.setVisibility(View.GONE);
                                                fiftyXfifty_Rl6.setVisibility(View.GONE);
                                                skip_rl16.setVisibility(View.VISIBLE);
                                                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                                            }
                                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                            iv1116.setVisibility(View.VISIBLE);
                                            iv6.setVisibility(View.VISIBLE);
                                            interesting_facts.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                            continue_text.setVisibility(View.INVISIBLE);
                                            interesting_facts.setVisibility(View.INVISIBLE);
                                            // Transparent answer text.
                                            correct_answer.setTextColor(Color.TRANSPARENT);
                                            motionLayout.transitionToState(R.id.middle_two_rest5);
                                            // Reuses the same handler: like5 is requested 500 ms
                                            // after continue, once the rest5 transition has started.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout.transitionToState(R.id.middle_two_like5);
                                                }
                                            },500);
                                        }
                                    });
                                }
                            },1000);
                        }
                    });
                }
            }
        });
        // Wrong answer on card 16; ends on pass5.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                // All four cards are locked on this one line.
                textTopCard1.setEnabled(false);textTopCard2.setEnabled(false);textTopCard3.setEnabled(false);textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                count.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
                // Charges only above 0.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
    fiftyXfifty_Rl6.setVisibility(View.GONE);
    skip_rl16.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
}
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard6();
                        middle_twoContinueTextPass6();
                    }
                },1000);
            }
        });
        // Correct answer on card 46. It is gated on counter and ends on like5.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.correct();
                }
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    count.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard6();
                            middle_twoContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on card 36, which the first 50/50 press hides; ends on pass5.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);textTopCard2.setEnabled(false);textTopCard3.setEnabled(false);textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                count.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
    fiftyXfifty_Rl6.setVisibility(View.GONE);
    skip_rl16.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
}
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard6();
                        middle_twoContinueTextPass6();
                    }
                },1000);
            }
        });
        // Wrong answer on card 26, which the second 50/50 press hides; ends on pass5.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);textTopCard2.setEnabled(false);textTopCard3.setEnabled(false);textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                count.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
    fiftyXfifty_Rl6.setVisibility(View.GONE);
    skip_rl16.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
}
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard6();
                        middle_twoContinueTextPass6();
                    }
                },1000);
            }
        });
    }

    /**
     * Reveals question 6's answer, moving to answer5, and wires question 7.
     */
    private void middle_twoanimCard6() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_two_iv6);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_two_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer6);
        RelativeLayout interesting_facts = findViewById(R.id.middle_two_interesting_fact6);
        motionLayout.transitionToState(R.id.middle_two_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        ValueAnimator valueAnimatorFontSize = ValueAnimator.ofFloat(30, 14);
        valueAnimatorFontSize.setDuration(400);
        valueAnimatorFontSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float animatedFontSizeValue = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedFontSizeValue);
            }
        });
        valueAnimatorFontSize.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_facts.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_facts.setVisibility(View.VISIBLE);
        // Question 7 is wired after question 6's answer shows.
        middle_twoCard7();
        middle_twoScreen7();
        middle_twoSkip7();
    }

    // region 7
    private void middle_twoanimCard7() {
        // Reveals question 7's answer, moving to answer6, and wires question 8.
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv_motion = findViewById(R.id.middle_two_iv1117);
        RelativeLayout iv_click = findViewById(R.id.middle_two_iv7);
        TextView tv_question = findViewById(R.id.middle_two_answer_quasion7);
        TextView tv_continue = findViewById(R.id.middle_two_continue_text7);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer7);
        RelativeLayout true_fact = findViewById(R.id.middle_two_interesting_fact7);

        motionLayout.transitionToState(R.id.middle_two_answer6);

        tv_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        ValueAnimator textSize = ValueAnimator.ofFloat(30.0f, 14.0f);
        textSize.setDuration(400);
        // The lambda unboxes the animated Float for setTextSize on every frame.
        textSize.addUpdateListener(animation -> tv_question.setTextSize((Float) animation.getAnimatedValue()));
        textSize.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        iv_motion.setVisibility(View.INVISIBLE);
        iv_click.setVisibility(View.INVISIBLE);

        tv_continue.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        tv_continue.setVisibility(View.VISIBLE);

        true_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        true_fact.setVisibility(View.VISIBLE);

        // Question 8's answers, share button and skip are wired after question 7's answer shows.
        middle_twoCard8();

        middle_twoScreen8();

        middle_twoSkip8();
    }

    /**
     * Wires question 7. The locals follow the ids, and text_top_card2 (id textTopCard27) is the
     * correct card.
     */
    private void middle_twoCard7() {
        TextView text_top_card1 = findViewById(R.id.middle_two_textTopCard17);
        TextView text_top_card2 = findViewById(R.id.middle_two_textTopCard27);
        TextView text_top_card3 = findViewById(R.id.middle_two_textTopCard37);
        TextView text_top_card4 = findViewById(R.id.middle_two_textTopCard47);
        // Question 7's 50/50 button.
        TextView tv_fiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv_motion = findViewById(R.id.middle_two_iv1117);
        RelativeLayout iv_click = findViewById(R.id.middle_two_iv7);
        TextView tv_question = findViewById(R.id.middle_two_answer_quasion7);
        TextView tv_continue = findViewById(R.id.middle_two_continue_text7);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer7);
        RelativeLayout true_fact = findViewById(R.id.middle_two_interesting_fact7);
        ImageView imageView = findViewById(R.id.middle_two_point7);

        // Hidden until middle_twoanimCard7 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        tv_continue.setVisibility(View.INVISIBLE);
        true_fact.setVisibility(View.INVISIBLE);

        // First tap removes two wrong answers, second tap reveals the right one
        tv_fiftyXfifty.setOnClickListener(
                view -> {
                    // skip and skip1 are the main and alternate skip panels; remove and remove1
                    // are the main and alternate 50/50 panels.
                    RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                    RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                    RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                    RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);

                    // Cards 1 and 3 are hidden only when counter is charged. When counter is
                    // already below 1, only the dialog opens.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        // Hides cards 17 and 37.
                        text_top_card1.setVisibility(View.INVISIBLE);
                        text_top_card3.setVisibility(View.INVISIBLE);

                        // The only charge for this 50/50.
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if (counter < 1) {
                            startActivity(intentDialog);
                        }

                        // The second stage replaces the first, so later presses are free.
                        tv_fiftyXfifty.setOnClickListener(view1 -> {
                                    if (counter < 1) {
                                        skip.setVisibility(View.GONE);
                                        remove.setVisibility(View.GONE);
                                        skip1.setVisibility(View.VISIBLE);
                                        remove1.setVisibility(View.VISIBLE);
                                    }

                                    // Hides card 47.
                                    text_top_card4.setVisibility(View.INVISIBLE);

                                    text_top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                                    text_top_card2.setBackgroundColor(getColor(R.color.green1));
                                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                                    // Reused for the 500 ms continue step.
                                    Handler handler = new Handler();

                                    handler.postDelayed(() -> {
                                        // Reveals question 7's answer and wires question 8 before
                                        // continue is armed.
                                        middle_twoanimCard7();

                                        tv_continue.setOnClickListener(view11 -> {
                                            if (counter < 1) {
                                                skip.setVisibility(View.GONE);
                                                remove.setVisibility(View.GONE);
                                                skip1.setVisibility(View.VISIBLE);
                                                remove1.setVisibility(View.VISIBLE);
                                            }

                                            tv_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                                            iv_motion.setVisibility(View.VISIBLE);
                                            iv_click.setVisibility(View.VISIBLE);

                                            true_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                                            tv_continue.setVisibility(View.INVISIBLE);
                                            true_fact.setVisibility(View.INVISIBLE);
                                            // Transparent answer text.
                                            correct_answer.setTextColor(Color.TRANSPARENT);

                                            motionLayout.transitionToState(R.id.middle_two_rest6);
                                            // like6 comes 500 ms after rest6.
                                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like6), 500);
                                        });
                                    }, 1000);
                                }
                        );
                    }

                });

        // Wrong answer on card 17; ends on pass6.
        text_top_card1.setOnClickListener(
                view -> {
                    if (sound_correct == 1) MusicService.incorrect();

                    RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                    RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                    RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                    RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);

                    text_top_card1.setEnabled(false);
                    text_top_card2.setEnabled(false);
                    text_top_card3.setEnabled(false);
                    text_top_card4.setEnabled(false);

                    text_top_card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card2.setBackgroundColor(getColor(R.color.green1));

                    text_top_card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card1.setBackgroundColor(getColor(R.color.red));

                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    // Charges only above 0; counter = counter - 1 has the same effect as counter--
                    // elsewhere.
                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);

                        skip.setVisibility(View.GONE);
                        remove.setVisibility(View.GONE);
                        skip1.setVisibility(View.VISIBLE);
                        remove1.setVisibility(View.VISIBLE);
                    }

                    new Handler().postDelayed(() -> {
                        middle_twoanimCard7();
                        middle_twoContinueTextPass7();
                    }, 1000);

                }
        );

        // Correct answer on card 27. It is gated on counter and ends on like6.
        text_top_card2.setOnClickListener(
                view -> {
                    if (sound_correct == 1) MusicService.correct();

                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        text_top_card1.setEnabled(false);
                        text_top_card2.setEnabled(false);
                        text_top_card3.setEnabled(false);
                        text_top_card4.setEnabled(false);

                        text_top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                        text_top_card2.setBackgroundColor(getColor(R.color.green1));

                        imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                middle_twoanimCard7();
                                middle_twoContinueTextLike7();
                            }
                        }, 1000);
                    }
                }
        );

        // Wrong answer on card 37, which the first 50/50 press hides; ends on pass6.
        text_top_card3.setOnClickListener(
                view -> {
                    if (sound_correct == 1) MusicService.incorrect();

                    RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                    RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                    RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                    RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);

                    text_top_card1.setEnabled(false);
                    text_top_card2.setEnabled(false);
                    text_top_card3.setEnabled(false);
                    text_top_card4.setEnabled(false);

                    text_top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card2.setBackgroundColor(getColor(R.color.green1));

                    text_top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card3.setBackgroundColor(getColor(R.color.red));

                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);

                        skip.setVisibility(View.GONE);
                        remove.setVisibility(View.GONE);
                        skip1.setVisibility(View.VISIBLE);
                        remove1.setVisibility(View.VISIBLE);
                    }

                    new Handler().postDelayed(() -> {
                        middle_twoanimCard7();
                        middle_twoContinueTextPass7();
                    }, 1000);

                }
        );

        // Wrong answer on card 47, which the second 50/50 press hides; ends on pass6.
        text_top_card4.setOnClickListener(
                view -> {
                    if (sound_correct == 1) MusicService.incorrect();

                    RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                    RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                    RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                    RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);

                    text_top_card1.setEnabled(false);
                    text_top_card2.setEnabled(false);
                    text_top_card3.setEnabled(false);
                    text_top_card4.setEnabled(false);

                    text_top_card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card2.setBackgroundColor(getColor(R.color.green1));

                    text_top_card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card4.setBackgroundColor(getColor(R.color.red));

                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);

                        skip.setVisibility(View.GONE);
                        remove.setVisibility(View.GONE);
                        skip1.setVisibility(View.VISIBLE);
                        remove1.setVisibility(View.VISIBLE);
                    }

                    new Handler().postDelayed(() -> {
                        middle_twoanimCard7();
                        middle_twoContinueTextPass7();
                    }, 1000);
                }
        );
    }

    /**
     * Wires question 7's skip. text_top_card2 (id textTopCard27) is the card it marks green.
     */
    private void middle_twoSkip7() {
        TextView skip = findViewById(R.id.middle_two_skip7);
        TextView text_top_card2 = findViewById(R.id.middle_two_textTopCard27);
        ImageView imageView = findViewById(R.id.middle_two_point7);

        skip.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This local skip is a panel and shadows the button variable of the same
                        // name; the button is disabled through view below.
                        RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                        RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                        RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                        RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);
                        if (counter < 1) {
                            startActivity(intentDialog);
                            return;
                        }
                        // view is the skip button that was tapped.
                        view.setEnabled(false);
                        findViewById(R.id.middle_two_textTopCard17).setEnabled(false);
                        text_top_card2.setEnabled(false);
                        findViewById(R.id.middle_two_textTopCard37).setEnabled(false);
                        findViewById(R.id.middle_two_textTopCard47).setEnabled(false);
                        // Example: counter 1 becomes 0, and the dialog and panel switch follow.
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if (counter < 1) {
                            startActivity(intentDialog);

                            skip.setVisibility(View.GONE);
                            remove.setVisibility(View.GONE);
                            skip1.setVisibility(View.VISIBLE);
                            remove1.setVisibility(View.VISIBLE);
                        }
                        text_top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                        text_top_card2.setBackgroundColor(getColor(R.color.green1));
                        imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                        // After 1000 ms: the answer is revealed, question 8 is wired, and continue
                        // is armed for like6.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            middle_twoanimCard7();
                            middle_twoContinueTextLike7();
                        }, 1000);
                    }
                }
        );
    }

    /**
     * Question 7's share button.
     */
    private void middle_twoScreen7() {
        ImageView imageView = findViewById(R.id.middle_two_img_screen);

        TextView screen = findViewById(R.id.middle_two_screen7);
        screen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));

                        MotionLayout layoutScreen = findViewById(R.id.middle_two_motionLayout);
                        // Named screenAnim, but this is img111, where the capture is shown; the
                        // animation runs on imageView.
                        ImageView screenAnim = findViewById(R.id.middle_two_img111);
                        Bitmap bitmap = Bitmap.createBitmap(
                                layoutScreen.getWidth(),
                                layoutScreen.getHeight(),
                                Bitmap.Config.ARGB_8888
                        );
                        Canvas canvas = new Canvas(bitmap);
                        layoutScreen.draw(canvas);
                        screenAnim.setImageBitmap(bitmap);
                        try {
                            File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                            try (FileOutputStream outputStream = new FileOutputStream(mFile)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                outputStream.flush();
                            }

                            mFile.setReadable(true, false);

                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider", mFile);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);

                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setType("image/jpg");
                            startActivity(Intent.createChooser(intent, "Share image via"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }
    // endregion 7

    private void middle_twoContinueTextPass7() {
        // Question 7's wrong-answer continue, going to rest6, then pass6.
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv_motion = findViewById(R.id.middle_two_iv1117);
        RelativeLayout iv_click = findViewById(R.id.middle_two_iv7);
        TextView tv_question = findViewById(R.id.middle_two_answer_quasion7);
        TextView tv_continue = findViewById(R.id.middle_two_continue_text7);
        RelativeLayout true_fact = findViewById(R.id.middle_two_interesting_fact7);

        tv_continue.setOnClickListener(
                view -> {
                    tv_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                    iv_motion.setVisibility(View.VISIBLE);
                    iv_click.setVisibility(View.VISIBLE);

                    true_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                    tv_continue.setVisibility(View.INVISIBLE);
                    true_fact.setVisibility(View.INVISIBLE);

                    motionLayout.transitionToState(R.id.middle_two_rest6);
                    new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass6), 500);
                }
        );
    }

    /**
     * Question 7's like-path continue, going to rest6, then like6.
     */
    private void middle_twoContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv_motion = findViewById(R.id.middle_two_iv1117);
        RelativeLayout iv_click = findViewById(R.id.middle_two_iv7);
        TextView tv_question = findViewById(R.id.middle_two_answer_quasion7);
        TextView tv_continue = findViewById(R.id.middle_two_continue_text7);
        RelativeLayout true_fact = findViewById(R.id.middle_two_interesting_fact7);

        tv_continue.setOnClickListener(
                view -> {
                    tv_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                    iv_motion.setVisibility(View.VISIBLE);
                    iv_click.setVisibility(View.VISIBLE);

                    true_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                    tv_continue.setVisibility(View.INVISIBLE);
                    true_fact.setVisibility(View.INVISIBLE);

                    motionLayout.transitionToState(R.id.middle_two_rest6);
                    new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like6), 500);
                }
        );
    }

    /**
     * Question 8's wrong-answer continue, going to rest7, then pass7.
     */
    private void middle_twoContinueTextPass8() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout quizArea = findViewById(R.id.middle_two_iv1118);
        RelativeLayout answerArea = findViewById(R.id.middle_two_iv8);
        TextView questionTextView = findViewById(R.id.middle_two_answer_quasion8);
        TextView continueTextView = findViewById(R.id.middle_two_continue_text8);
        RelativeLayout infoArea = findViewById(R.id.middle_two_interesting_fact8);
        continueTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                questionTextView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                quizArea.setVisibility(View.VISIBLE);
                answerArea.setVisibility(View.VISIBLE);
                infoArea.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueTextView.setVisibility(View.INVISIBLE);
                infoArea.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_two_rest7);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass7), 500);
            }
        });
    }

    /**
     * Question 8's like-path continue, going to rest7, then like7.
     */
    private void middle_twoContinueTextLike8() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout quizArea = findViewById(R.id.middle_two_iv1118);
        RelativeLayout answerArea = findViewById(R.id.middle_two_iv8);
        TextView questionTextView = findViewById(R.id.middle_two_answer_quasion8);
        TextView continueTextView = findViewById(R.id.middle_two_continue_text8);
        RelativeLayout infoArea = findViewById(R.id.middle_two_interesting_fact8);
        continueTextView.setOnClickListener(v -> {
            questionTextView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            quizArea.setVisibility(View.VISIBLE);
            answerArea.setVisibility(View.VISIBLE);
            infoArea.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueTextView.setVisibility(View.INVISIBLE);
            infoArea.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like7), 500);
        });
    }

    /**
     * Wires question 8's skip. textView1 holds id textTopCard48, the correct card.
     */
    private void middle_twoSkip8() {
        TextView textView = findViewById(R.id.middle_two_skip8);
        TextView textView1 = findViewById(R.id.middle_two_textTopCard48);
        ImageView imageView = findViewById(R.id.middle_two_point8);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RelativeLayout skip1_rl = findViewById(R.id.middle_two_skip_rl8);
                RelativeLayout skip2_rl = findViewById(R.id.middle_two_skip_rl18);
                RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
                RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
                // With no balance left, the skip only opens the dialog and nothing is spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 18, 28, 38 and 48.
                textView.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard18).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard28).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard38).setEnabled(false);
                textView1.setEnabled(false);
                // Example: counter 1 becomes 0 and the dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip2_rl.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                textView1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textView1.setBackgroundColor(getColor(R.color.green1));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms: the answer is revealed, question 9 is wired, and continue is
                // armed for like7.
                new Handler().postDelayed( () -> {
                    middle_twoanimCard8();
                    middle_twoContinueTextLike8();
                },1000);
            }
        });
    }

    /**
     * Question 8's share button.
     */
    private void middle_twoScreen8() {
        ImageView imageView = findViewById(R.id.middle_two_img_screen);
        TextView textView = findViewById(R.id.middle_two_screen8);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout par = findViewById(R.id.middle_two_motionLayout);
                ImageView img111 = findViewById(R.id.middle_two_img111);
                // The bitmap has the layout's current size, at 4 bytes per pixel.
                Bitmap bitmap = Bitmap.createBitmap(par.getWidth(), par.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                par.draw(canvas);
                img111.setImageBitmap(bitmap);
                try{
                    File file2 = new File(getApplicationContext().getExternalCacheDir(), File.separator +"hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file2)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file2.setReadable(true, false);
                    final Intent intent  = new Intent (Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file2));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 8. cardAnswerDelayed1 is id textTopCard48, the correct card; cardAnswer1 is
     * 18, cardAnswer2 is 38 and cardAnswerDelayed2 is 28.
     */
    private void middle_twoCard8() {

        TextView cardAnswer1 = findViewById(R.id.middle_two_textTopCard18);
        TextView cardAnswerDelayed1 = findViewById(R.id.middle_two_textTopCard48);
        TextView cardAnswer2 = findViewById(R.id.middle_two_textTopCard38);
        TextView cardAnswerDelayed2 = findViewById(R.id.middle_two_textTopCard28);
        // Question 8's 50/50 button.
        TextView fifty = findViewById(R.id.middle_two_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.middle_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.middle_two_iv8);
        TextView quasion8 = findViewById(R.id.middle_two_answer_quasion8);
        TextView continue_text8 = findViewById(R.id.middle_two_continue_text8);
        TextView correct_answer8 = findViewById(R.id.middle_two_correct_answer8);
        RelativeLayout interesting_fact8 = findViewById(R.id.middle_two_interesting_fact8);
        ImageView point8_defaults = findViewById(R.id.middle_two_point8);
        // Hidden until middle_twoanimCard8.
        correct_answer8.setVisibility(View.INVISIBLE);
        continue_text8.setVisibility(View.INVISIBLE);
        interesting_fact8.setVisibility(View.INVISIBLE);
        // First press of fifty-fifty hides two wrong answers; the next press hides the third one
        fifty.setOnClickListener(v -> {
            RelativeLayout skip1_rl = findViewById(R.id.middle_two_skip_rl8);
            RelativeLayout skip2_rl = findViewById(R.id.middle_two_skip_rl18);
            RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
            RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
            // An empty balance hides nothing and keeps this first-stage listener in place, so the
            // next press just shows the dialog again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides cards 18 and 38.
                cardAnswer1.setVisibility(View.INVISIBLE);
                cardAnswer2.setVisibility(View.INVISIBLE);
                // The only charge on this path.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second stage replaces the first.
                fifty.setOnClickListener(u -> {
                    if (counter < 1) {
                        skip1_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip2_rl.setVisibility(View.VISIBLE);
                        fifty_rl1.setVisibility(View.VISIBLE);
                    }
                    // Hides card 28.
                    cardAnswerDelayed2.setVisibility(View.INVISIBLE);
                    cardAnswerDelayed1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
                    point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // A final handler, reused for the continue step.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Reveals question 8's answer and wires question 9.
                        middle_twoanimCard8();
                        continue_text8.setOnClickListener(x -> {
                            if (counter < 1) {
                                skip1_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip2_rl.setVisibility(View.VISIBLE);
                                fifty_rl1.setVisibility(View.VISIBLE);
                            }
                            quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1118.setVisibility(View.VISIBLE);
                            iv8.setVisibility(View.VISIBLE);
                            interesting_fact8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text8.setVisibility(View.INVISIBLE);
                            interesting_fact8.setVisibility(View.INVISIBLE);
                            // Transparent answer text.
                            correct_answer8.setTextColor(0);
                            motionLayout.transitionToState(R.id.middle_two_rest7);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like7), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong-answer listener for card 18, kept in a local; ends on pass7.
        View.OnClickListener onClickListener = v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            cardAnswer1.setEnabled(false);
            cardAnswerDelayed1.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswerDelayed2.setEnabled(false);
            cardAnswer1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
            cardAnswer1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            cardAnswer1.setBackgroundColor(getColor(R.color.red));
            point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip1_rl = findViewById(R.id.middle_two_skip_rl8);
            RelativeLayout skip2_rl = findViewById(R.id.middle_two_skip_rl18);
            RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
            RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
            // Charges only above 0.
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(MiddleHistoryOfOurEraTwo.this.getApplicationContext(), counter);
            }
            if(counter < 1) {
                startActivity(intentDialog);
                skip1_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip2_rl.setVisibility(View.VISIBLE);
                fifty_rl1.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed( () -> {
                middle_twoanimCard8();
                middle_twoContinueTextPass8();
            },1000);
        };
        cardAnswer1.setOnClickListener(onClickListener);
        // Correct answer on card 48. It is gated on counter and ends on like7.
        cardAnswerDelayed1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if(counter < 1) {
                    startActivity(intentDialog);
                } else {
                    cardAnswer1.setEnabled(false);
                    cardAnswerDelayed1.setEnabled(false);
                    cardAnswer2.setEnabled(false);
                    cardAnswerDelayed2.setEnabled(false);
                    cardAnswerDelayed1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
                    point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            middle_twoanimCard8();
                            middle_twoContinueTextLike8();
                        }
                    },1000);
                }
            }
        });
        // Wrong answer on card 38; ends on pass7.
        cardAnswer2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cardAnswer1.setEnabled(false);
                cardAnswerDelayed1.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswerDelayed2.setEnabled(false);
                cardAnswer2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
                cardAnswer2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                cardAnswer2.setBackgroundColor(getColor(R.color.red));
                point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip1_rl = findViewById(R.id.middle_two_skip_rl8);
                RelativeLayout skip2_rl = findViewById(R.id.middle_two_skip_rl18);
                RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
                RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(MiddleHistoryOfOurEraTwo.this.getApplicationContext(), counter);
                }
                if(counter < 1) {
                    startActivity(intentDialog);
                    skip1_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip2_rl.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_twoanimCard8();
                        middle_twoContinueTextPass8();
                    }
                },1000);
            }
        });
        // Wrong answer on card 28; ends on pass7.
        cardAnswerDelayed2.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            cardAnswer1.setEnabled(false);
            cardAnswerDelayed1.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswerDelayed2.setEnabled(false);
            cardAnswerDelayed2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
            cardAnswerDelayed2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            cardAnswerDelayed2.setBackgroundColor(getColor(R.color.red));
            point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout relativeLayout3 = findViewById(R.id.middle_two_skip_rl8);
            RelativeLayout relativeLayout4 = findViewById(R.id.middle_two_skip_rl18);
            RelativeLayout fiftyRelativeLayout4 = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyRelativeLayout5 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
            // Inside a lambda, this refers to the activity, so this.counter is the shared counter
            // field.
            if (this.counter > 0) {
                this.counter--;
                PrefConfig.saveTotalInPref(MiddleHistoryOfOurEraTwo.this.getApplicationContext(), this.counter);
            }
            if (this.counter < 1) {
                startActivity(this.intentDialog);
                relativeLayout3.setVisibility(View.GONE);
                fiftyRelativeLayout4.setVisibility(View.GONE);
                relativeLayout4.setVisibility(View.VISIBLE);
                fiftyRelativeLayout5.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_twoanimCard8();
                middle_twoContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * Reveals question 8's answer, moving to answer7, and wires question 9.
     */
    private void middle_twoanimCard8() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout relativeLayout = findViewById(R.id.middle_two_iv1118);
        RelativeLayout relativeLayout1 = findViewById(R.id.middle_two_iv8);
        TextView quasion8 = findViewById(R.id.middle_two_answer_quasion8);
        TextView continue_text8 = findViewById(R.id.middle_two_continue_text8);
        TextView correct_answer8 = findViewById(R.id.middle_two_correct_answer8);
        RelativeLayout interesting_fact8 = findViewById(R.id.middle_two_interesting_fact8);
        motionLayout.transitionToState(R.id.middle_two_answer7);
        quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener (new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator z) {
                // floatValue unboxes explicitly; the sizes are the same 30 to 14 as elsewhere.
                quasion8.setTextSize(((Float) z.getAnimatedValue()).floatValue());
            }
        });
        valueAnimator.start();
        correct_answer8.setVisibility(View.VISIBLE);
        correct_answer8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        relativeLayout.setVisibility(View.INVISIBLE);
        relativeLayout1.setVisibility(View.INVISIBLE);
        continue_text8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text8.setVisibility(View.VISIBLE);
        interesting_fact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact8.setVisibility(View.VISIBLE);
        // Question 9 is wired after question 8's answer shows.
        middle_twoCard9();
        middle_twoScreen9();
        middle_twoSkip9();
    }

    /**
     * Question 9's wrong-answer continue, going to rest8, then pass8.
     */
    private void middle_twoContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv9);
        RelativeLayout middle_twoIv1 = findViewById(R.id.middle_two_iv1119);
        TextView middle_twoAnswer_quasion = findViewById(R.id.middle_two_answer_quasion9);
        TextView continue_text2 = findViewById(R.id.middle_two_continue_text9);
        RelativeLayout interesting_fact2 = findViewById(R.id.middle_two_interesting_fact9);
        continue_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                middle_twoAnswer_quasion.startAnimation(AnimationUtils
                        .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                middle_twoIv1.setVisibility(View.VISIBLE);
                middle_twoIv.setVisibility(View.VISIBLE);
                interesting_fact2.startAnimation(AnimationUtils
                        .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text2.setVisibility(View.INVISIBLE);
                interesting_fact2.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_two_rest8);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass8), 500);
            }
        });
    }

    /**
     * Question 9's like-path continue, going to rest8, then like8.
     */
    private void middle_twoContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv9);
        RelativeLayout middle_twoIv1 = findViewById(R.id.middle_two_iv1119);
        TextView middle_twoAnswer_quasion = findViewById(R.id.middle_two_answer_quasion9);
        TextView continue_text2 = findViewById(R.id.middle_two_continue_text9);
        RelativeLayout interesting_fact2 = findViewById(R.id.middle_two_interesting_fact9);
        continue_text2.setOnClickListener(view -> {
            middle_twoAnswer_quasion.startAnimation(AnimationUtils
                    .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            middle_twoIv1.setVisibility(View.VISIBLE);
            middle_twoIv.setVisibility(View.VISIBLE);
            interesting_fact2.startAnimation(AnimationUtils
                    .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text2.setVisibility(View.INVISIBLE);
            interesting_fact2.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest8);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like8), 500);
        });
    }

    /**
     * Skip costs one unit; with the balance already spent it only opens the dialog. Otherwise the
     * question counts as answered correctly and leaves through the like8 state.
     */
    private void middle_twoSkip9() {
        // textTopCard2 holds id textTopCard19, question 9's correct card.
        TextView middle_twoSkip = findViewById(R.id.middle_two_skip9);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard19);
        ImageView images = findViewById(R.id.middle_two_point9);
        middle_twoSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language_ names are question 9's main panels, and the middle_two_ names its
                // alternates.
                RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
                RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
                RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
                RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 19, 29, 39 and 49.
                middle_twoSkip.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard29).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard39).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard49).setEnabled(false);
                // Example: counter 1 becomes 0 and the block below runs.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {

                    startActivity(intentDialog);

                    language_skip.setVisibility(View.GONE);
                    language_FiftyXfifty.setVisibility(View.GONE);
                    middle_two_skip_rl.setVisibility(View.VISIBLE);
                    middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                images.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms: the answer is revealed, question 10 is wired, and continue is
                // armed for like8.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard9();
                    middle_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    // Captures the quiz screen and shares it as an image.
    private void middle_twoScreen9() {
        ImageView middle_two = findViewById(R.id.middle_two_img_screen);
        TextView middle_twoScreen = findViewById(R.id.middle_two_screen9);
        middle_twoScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                middle_two.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                // screen is the MotionLayout here, and background is img111.
                MotionLayout screen = findViewById(R.id.middle_two_motionLayout);
                ImageView background = findViewById(R.id.middle_two_img111);
                Bitmap bitmap;
                bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                screen.draw(canvas);
                background.setImageBitmap(bitmap);
                try {
                    File screenshot = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(screenshot)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    screenshot.setReadable(true, false);
                    // setFlags comes before addFlags, since setFlags overwrites.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = FileProvider.
                            getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", screenshot);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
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
     * Wires question 9. middle_two1 (id textTopCard19) is the correct card; middle_two,
     * middle_two2 and middle_two3 are ids 29, 39 and 49; middle_two4 is the 50/50 button.
     */
    private void middle_twoCard9() {
        TextView middle_two = findViewById(R.id.middle_two_textTopCard29);
        TextView middle_two1 = findViewById(R.id.middle_two_textTopCard19);
        TextView middle_two2 = findViewById(R.id.middle_two_textTopCard39);
        TextView middle_two3 = findViewById(R.id.middle_two_textTopCard49);
        TextView middle_two4 = findViewById(R.id.middle_two_fiftyXfifty9);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv9);
        RelativeLayout middle_twoIv1 = findViewById(R.id.middle_two_iv1119);
        TextView middle_twoAnswer_quasion = findViewById(R.id.middle_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_two_continue_text9);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact9);
        ImageView imageView = findViewById(R.id.middle_two_point9);
        // Hidden until middle_twoanimCard9.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // Fifty-fifty: the first press hides two wrong answers, a second press reveals the correct one.
        middle_two4.setOnClickListener(view -> {
            // Captured by the later stages.
            RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
            RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
            RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
            RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
            // With no balance, the dialog opens, nothing is hidden and this listener stays in
            // place, so a later press goes through this branch again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides textTopCard29 and textTopCard39.
                middle_two.setVisibility(View.INVISIBLE);
                middle_two2.setVisibility(View.INVISIBLE);
                // The only charge on this 50/50.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0 the dialog opens, but the second stage is still armed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // The second stage; later presses do not charge.
                middle_two4.setOnClickListener(view13 -> {
                    if (counter < 1) {
                        language_skip.setVisibility(View.GONE);
                        language_FiftyXfifty.setVisibility(View.GONE);
                        middle_two_skip_rl.setVisibility(View.VISIBLE);
                        middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
                    }
                    // Hides card 49, the last wrong one.
                    middle_two3.setVisibility(View.INVISIBLE);
                    middle_two1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    middle_two1.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Reused for the continue step.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Reveals question 9's answer and wires question 10.
                        middle_twoanimCard9();
                        continue_text.setOnClickListener(view131 -> {
                            if (counter < 1) {
                                language_skip.setVisibility(View.GONE);
                                language_FiftyXfifty.setVisibility(View.GONE);
                                middle_two_skip_rl.setVisibility(View.VISIBLE);
                                middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
                            }
                            middle_twoAnswer_quasion.startAnimation(AnimationUtils
                                    .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            middle_twoIv1.setVisibility(View.VISIBLE);
                            middle_twoIv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils
                                    .loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Transparent answer text.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.middle_two_rest8);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer on card 29; ends on pass8.
        middle_two.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            middle_two.setEnabled(false);
            middle_two1.setEnabled(false);
            middle_two2.setEnabled(false);
            middle_two3.setEnabled(false);
            middle_two.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            middle_two1.setBackgroundColor(getColor(R.color.green1));
            middle_two.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            middle_two.setBackgroundColor(getColor(R.color.red));
            imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
            RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
            RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
            RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                language_skip.setVisibility(View.GONE);
                language_FiftyXfifty.setVisibility(View.GONE);
                middle_two_skip_rl.setVisibility(View.VISIBLE);
                middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_twoanimCard9();
                middle_twoContinueTextPass9();
            }, 1000);
        });

        // Correct answer on card 19, kept in a local. It is gated on counter and ends on like8.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    middle_two.setEnabled(false);
                    middle_two1.setEnabled(false);
                    middle_two2.setEnabled(false);
                    middle_two3.setEnabled(false);
                    middle_two1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    middle_two1.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard9();
                            middle_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        };
        middle_two1.setOnClickListener(onClickListener);

        // Wrong answer on card 39; ends on pass8.
        middle_two2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_two.setEnabled(false);
                middle_two1.setEnabled(false);
                middle_two2.setEnabled(false);
                middle_two3.setEnabled(false);
                middle_two2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                middle_two1.setBackgroundColor(getColor(R.color.green1));
                middle_two2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                middle_two2.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
                RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
                RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
                RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    language_skip.setVisibility(View.GONE);
                    language_FiftyXfifty.setVisibility(View.GONE);
                    middle_two_skip_rl.setVisibility(View.VISIBLE);
                    middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard9();
                        middle_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });
        // Wrong answer on card 49; ends on pass8.
        middle_two3.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            middle_two.setEnabled(false);
            middle_two1.setEnabled(false);
            middle_two2.setEnabled(false);
            middle_two3.setEnabled(false);
            middle_two3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            middle_two1.setBackgroundColor(getColor(R.color.green1));
            middle_two3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            middle_two3.setBackgroundColor(getColor(R.color.red));
            imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout language_skip = findViewById(R.id.middle_two_skip_rl9);
            RelativeLayout middle_two_skip_rl = findViewById(R.id.middle_two_skip_rl19);
            RelativeLayout language_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl9);
            RelativeLayout middle_two_FiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                language_skip.setVisibility(View.GONE);
                language_FiftyXfifty.setVisibility(View.GONE);
                middle_two_skip_rl.setVisibility(View.VISIBLE);
                middle_two_FiftyXfifty.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_twoanimCard9();
                middle_twoContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Reveals question 9's answer, moving to answer8, and wires question 10.
     */
    private void middle_twoanimCard9() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv9);
        RelativeLayout middle_twoIv1 = findViewById(R.id.middle_two_iv1119);
        TextView middle_twoAnswer_quasion = findViewById(R.id.middle_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_two_continue_text9);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact9);
        motionLayout.transitionToState(R.id.middle_two_answer8);
        middle_twoAnswer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textSize = ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        textSize.addUpdateListener(animation -> middle_twoAnswer_quasion.setTextSize(((Float) animation.getAnimatedValue())));
        textSize.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_twoIv1.setVisibility(View.INVISIBLE);
        middle_twoIv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 10, the last one, is wired after question 9's answer shows.
        middle_twoCard10();
        middle_twoScreen10();
        middle_twoSkip10();
    }

    /**
     * Question 10's wrong-answer continue, which ends the quiz. After rest9 and, 500 ms later,
     * pass9, it opens DialogLevelCompleted. When the saved level is 3 it also writes level 5 and
     * adds 10 to progress.
     */
    private void middle_twoContinueTextPass10() {
        SharedPreferences sharedPreferences = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        // Read once, when this method arms continue, not when continue is tapped. The default 5
        // applies when nothing is saved, and it never matches the 3 checked below.
        int level = sharedPreferences.getInt("middleLevel",5);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_two_iv10);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_two_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact10);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_two_rest9);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_two_pass9);
                        // Only a saved level of 3 gets the extra steps; any other value just opens
                        // the dialog.
                        if (level == 3){
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putInt("middleLevel", 5);
                            // commit writes synchronously, so the new level is stored before the
                            // dialog activity starts.
                            editor.commit();
                            Intent dialogLevelCompleted = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialogLevelCompleted);
                            // Adds 10 to the progress field. The compound assignment already
                            // stores the sum, and assigning it again keeps that value. Example: 30
                            // becomes 40, and 40 is saved.
                            counterProgress = counterProgress += 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                        } else{
                            // Any level other than 3 opens the same DialogLevelCompleted activity,
                            // with no change to level or progress.
                            Intent dialogLevelPart = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialogLevelPart);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Question 10's like-path continue, with the same end steps as middle_twoContinueTextPass10.
     */
    final void middle_twoContinueTextLike10() {
        SharedPreferences sharedPreferences = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        // Read when continue is armed, not when it is tapped.
        int level = sharedPreferences.getInt("middleLevel",5);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_two_iv10);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_two_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact10);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Moves to pass9 after rest9, the same state the wrong-answer continue uses on
                    // question 10.
                    motionLayout.transitionToState(R.id.middle_two_pass9);
                    if (level == 3){
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("middleLevel", 5);
                        editor.commit();
                        Intent dialogLevelCompleted = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(dialogLevelCompleted);
                        // Adds 10 to progress, as in the pass version.
                        counterProgress = counterProgress += 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                    } else{
                        Intent dialogLevelPart = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(dialogLevelPart);
                    }
                }
            }, 500);
        });
    }

    /**
     * Wires question 10's skip. top_card3 holds id textTopCard310, the correct card.
     */
    private void middle_twoSkip10() {
        TextView skip_button = findViewById(R.id.middle_two_skip10);
        TextView top_card3 = findViewById(R.id.middle_two_textTopCard310);
        ImageView point = findViewById(R.id.middle_two_point10);
        skip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // skipRl_gray and fiftyRl_gray are the alternates, ids rl110 and Rl110.
                RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
                RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

                // With counter below 1, the skip only opens the dialog.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 110, 210, 310 and 410.
                skip_button.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard110).setEnabled(false);
                findViewById(R.id.middle_two_textTopCard210).setEnabled(false);
                top_card3.setEnabled(false);
                findViewById(R.id.middle_two_textTopCard410).setEnabled(false);
                // Example: counter 1 becomes 0 and the dialog opens, but the skip still finishes
                // the quiz through the like-path continue.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl_gray.setVisibility(View.VISIBLE);
                    fiftyRl_gray.setVisibility(View.VISIBLE);

                }

                top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                top_card3.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms, middle_twoanimCard10 reveals the answer and continue is armed
                // with middle_twoContinueTextLike10.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard10();
                    middle_twoContinueTextLike10();
                }, 1000);
            }
        });
    }

    /**
     * Question 10's share button.
     */
    private void middle_twoScreen10() {
        ImageView img_screen = findViewById(R.id.middle_two_img_screen);
        TextView secreen_button = findViewById(R.id.middle_two_screen10);
        secreen_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
                ImageView img111 = findViewById(R.id.middle_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider",file));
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
     * Wires question 10. top_card2 holds id textTopCard310, the correct card, and top_card3 holds
     * id textTopCard210.
     */
    private void middle_twoCard10() {
        TextView top_card1 = findViewById(R.id.middle_two_textTopCard110);
        TextView top_card2 = findViewById(R.id.middle_two_textTopCard310);
        TextView top_card3 = findViewById(R.id.middle_two_textTopCard210);
        TextView top_card4 = findViewById(R.id.middle_two_textTopCard410);
        // Question 10's 50/50 button.
        TextView fifty_button = findViewById(R.id.middle_two_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_two_iv10);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_two_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact10);
        ImageView point = findViewById(R.id.middle_two_point10);
        // Hidden until middle_twoanimCard10.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first press hides top_card1 and top_card3, the two cards other than the correct one
        // and top_card4. When counter is below 1, nothing is hidden, only the dialog opens and no
        // charge is made.
        fifty_button.setOnClickListener(view -> {
            // Captured by the second stage.
            RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
            RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
            RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                top_card1.setVisibility(View.INVISIBLE);
                top_card3.setVisibility(View.INVISIBLE);
                // The only charge on this path.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // The second stage; later presses are free.
                fifty_button.setOnClickListener(view1 -> {
                    if (counter < 1){
                        skipRl.setVisibility(View.GONE);
                        fiftyRl.setVisibility(View.GONE);
                        skipRl_gray.setVisibility(View.VISIBLE);
                        fiftyRl_gray.setVisibility(View.VISIBLE);
                    }
                    // Hides card 410.
                    top_card4.setVisibility(View.INVISIBLE);
                    top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    top_card2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Unlike questions 1 to 9, this second stage reuses
                    // middle_twoContinueTextLike10 instead of an inline continue listener. The
                    // answer text is not made transparent, and counter is not checked at the
                    // continue tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard10();
                            middle_twoContinueTextLike10();
                        }
                    }, 1000);

                });
            }
        });

        // Wrong answer on card 110; the quiz ends through middle_twoContinueTextPass10.
        top_card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top_card1.setEnabled(false);
                top_card2.setEnabled(false);
                top_card3.setEnabled(false);
                top_card4.setEnabled(false);

                top_card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                top_card2.setBackgroundColor(getColor(R.color.green1));
                top_card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                top_card1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
                RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

                // Charges only above 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl_gray.setVisibility(View.VISIBLE);
                    fiftyRl_gray.setVisibility(View.VISIBLE);

                }

                new Handler().postDelayed(() -> {
                    middle_twoanimCard10();
                    middle_twoContinueTextPass10();
                }, 1000);
            }
        });

        // Correct answer on card 310. It is gated on counter and ends through
        // middle_twoContinueTextLike10.
        top_card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                if (counter < 1){
                    startActivity(intentDialog);
                } else{
                    top_card1.setEnabled(false);
                    top_card2.setEnabled(false);
                    top_card3.setEnabled(false);
                    top_card4.setEnabled(false);

                    top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    top_card2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard10();
                            middle_twoContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on card 210, which the first 50/50 press hides.
        top_card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top_card1.setEnabled(false);
                top_card2.setEnabled(false);
                top_card3.setEnabled(false);
                top_card4.setEnabled(false);

                top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                top_card2.setBackgroundColor(getColor(R.color.green1));
                top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                top_card3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
                RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl_gray.setVisibility(View.VISIBLE);
                    fiftyRl_gray.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard10();
                        middle_twoContinueTextPass10();
                    }
                }, 1000);
            }
        });

        // Wrong answer on card 410, which the second 50/50 press hides.
        top_card4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            top_card1.setEnabled(false);
            top_card2.setEnabled(false);
            top_card3.setEnabled(false);
            top_card4.setEnabled(false);

            top_card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            top_card2.setBackgroundColor(getColor(R.color.green1));
            top_card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            top_card4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
            RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
            RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl_gray.setVisibility(View.VISIBLE);
                fiftyRl_gray.setVisibility(View.VISIBLE);

            }
            new Handler().postDelayed(() -> {
                middle_twoanimCard10();
                middle_twoContinueTextPass10();
            }, 1000);
        });

    }

    /**
     * Reveals question 10's answer, moving to answer9. Unlike the earlier animCard methods it
     * wires no further question, since question 10 is the last.
     */
    final void middle_twoanimCard10() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_two_iv10);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_two_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact10);
        motionLayout.transitionToState(R.id.middle_two_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        //пример как анимировать размер текста
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30 , 14);
        // The same 30-to-14 change over 400 ms.
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            Float value = (Float) valueAnimator1.getAnimatedValue();
            answer_quasion.setTextSize(value);
        });
        valueAnimator.start();
        //конец анимации текста
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
    }

    /**
     * Called for changes in whichever preference files PrefConfig and PrefConfigProgress register
     * this listener on. Reloading counter here keeps the field and txtTotal equal to the stored
     * value after each save.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Reloads through PrefConfig, the same loader onCreate uses, rather than reading prefs
        // directly.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }

        // Keeps counterProgress in step with saves, including the one made by the last question's
        // continue handler.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Registers this activity with both PrefConfig helpers each time it becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Passes this activity as both the context and the listener.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Unregisters the preference listeners and ends the MusicService binding before the static
     * reference is dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        if (middleHistoryOfOurEraTwo == this) {
            middleHistoryOfOurEraTwo = null;
        }
    }

    /**
     * Pauses music when the system reports that this app's UI is no longer visible. mServ may
     * still be null if the bind has not connected yet.
     */
    @Override
    public void onTrimMemory(final int level) {
        super.onTrimMemory(level);

        // TRIM_MEMORY_UI_HIDDEN is the level sent when the app's UI has gone to the background.
        if( level == TRIM_MEMORY_UI_HIDDEN && mServ != null ) {
            mServ.pauseMusic();
        }

    }

    /**
     * Starts MusicService on every resume. Calling startService on a running service delivers
     * another start request instead of creating a new instance.
     */
    @Override
    public void onResume(){
        super.onResume();

        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    /**
     * Binds with BIND_AUTO_CREATE, which creates MusicService if it is not running. The result
     * arrives later through Scon.
     */
    void doBindService(){
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // Marked bound when the bind is requested, before any connection exists.
        mIsBound = true;
    }

    /**
     * Unbinds only if a bind was requested, and clears the flag so a second call does nothing.
     */
    void doUnbindService(){
        if(mIsBound){
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
