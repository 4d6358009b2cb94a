/*
 * Runs a ten-question quiz screen inside one MotionLayout. Each question has four answer cards, a
 * fifty-fifty hint, a skip button and a screenshot-share button. The shared field counter is the
 * hint balance. It is loaded from PrefConfig, lowered by skips, hints and wrong answers, and saved
 * back after every change. Whenever it falls below 1, the DialogRewardedAd activity in
 * intentDialog is started and that question's skip and hint groups give way to their Alt twins.
 * onCreate wires only question 1, and each middle_fouranimCardN, which reveals question N's
 * answer, wires question N+1 up to question 10. A tap waits 1000 ms before the reveal, and the
 * continue text then moves the layout to a rest state and, 500 ms later, to a pass or like state;
 * question 10's continue also records level completion, and the activity binds MusicService for
 * music and answer sounds.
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
import android.view.Window;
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
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

public class MiddleHistoryOfOurEraFour extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Service instance handed over by Scon once the bind connects. It is still null while onCreate
     * runs, because the connection callback arrives later on the main thread. onTrimMemory tests
     * it before pausing the music.
     */
    private MusicService mServ;
    /**
     * Set true as soon as bindService is requested, before any connection arrives. doUnbindService
     * reads it so that unbindService runs at most once per request and only after a bind was asked
     * for.
     */
    private boolean mIsBound = false;
    /**
     * Progress total loaded from PrefConfigProgress in onCreate and reloaded by
     * onSharedPreferenceChanged. Question 10's continue handlers add 10 to this in-memory value
     * and save it, but only on the completion that moves middleLevel from 9 to 10.
     */
    int counterProgress;
    /**
     * Hint balance shared by every handler on this screen. Each paid skip or hint lowers it by 1
     * before the save. Wrong answers lower it only while it is above 0, so a balance of 0 stays 0.
     * Every test against it is counter < 1, which decides whether a paid action goes ahead and
     * when the dialog and the Alt button groups appear.
     */
    private int counter;
    /**
     * Shows counter as text. It is written in onCreate and in onSharedPreferenceChanged, not at
     * the places that spend a unit, so the display follows the stored value through the preference
     * listener.
     */
    private TextView txtTotal;
    /**
     * Sound flag copied once in onCreate. Correct and incorrect sounds play only when it equals 1,
     * and a value stored later is not seen by this instance until the screen is created again.
     */
    int sound_correct;
    /**
     * Preferences file soundSave_correct_1, opened in onCreate. The answer handlers read the
     * copied int in sound_correct, not this object.
     */
    SharedPreferences sound12;
    /**
     * Intent for DialogRewardedAd, built once in onCreate and started again by every low-balance
     * branch, by the skip buttons at 0 and by SkipCam. It carries only the target component, with
     * no extras or flags.
     */
    Intent intentDialog;
    /**
     * This holds the most recently created instance, set in onCreate and cleared in onDestroy.
     */
    public static Activity middleHistoryOfOurEraFour;
    /**
     * Sets up the screen in a fixed order. The content view comes first so that lookups work. Then
     * come the sound flag, the music bind, the static instance, the dialog intent, the era marker,
     * the progress total and the question-1 listeners. Only then are all ten questions' button
     * groups fetched and set for the loaded balance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById in this class, including those run later inside listeners, searches
        // this layout, so it has to be set before anything else touches views.
        setContentView(R.layout.middle_motion_four);

        // A missing key yields 1, so sounds stay on until a different value is stored under
        // sound_correct_1.
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Only starts the bind. mServ is filled in later by Scon, so nothing in onCreate can use
        // the service instance yet.
        doBindService();

        middleHistoryOfOurEraFour = this;

        // Only the component is set, so the same Intent object can be started again from each
        // branch that finds the balance below 1.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences preferencesOurEra = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        preferencesOurEra.getInt("OurEra", 9);
        // Writes 9 under OurEra in historyOfOurEra every time this screen is created. commit
        // writes synchronously on the main thread, so the value is stored before the question
        // listeners are bound.
        SharedPreferences.Editor editor = preferencesOurEra.edit();
        editor.putInt("OurEra", 9);
        editor.commit();

        // Loaded before any question-10 handler exists. Those handlers add to this field, so it
        // must hold the stored total by the time the last question is answered.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only question 1 is wired here. Questions 2 to 10 get their listeners one at a time from
        // each middle_fouranimCardN as the previous answer is revealed, so a later question's
        // cards do nothing until then.
        middle_fourCard1();
        middle_fourScreen();
        middle_fourSkip();

        // Question 1's groups have no suffix for the main pair and suffix 1 for the Alt pair.
        // Question n from 2 on uses suffix n for the main pair and 1 followed by n for the Alt
        // pair. For example, question 10 uses skip_rl10 and skip_rl110.
        RelativeLayout skipRl0 = findViewById(R.id.middle_four_skip_rl);
        RelativeLayout skipRlAlt0 = findViewById(R.id.middle_four_skip_rl1);
        RelativeLayout fiftyRl0 = findViewById(R.id.middle_four_fiftyXfifty_Rl);
        RelativeLayout fiftyRlAlt0 = findViewById(R.id.middle_four_fiftyXfifty_Rl1);

        RelativeLayout skipRl1 = findViewById(R.id.middle_four_skip_rl2);
        RelativeLayout skipRlAlt1 = findViewById(R.id.middle_four_skip_rl12);
        RelativeLayout fiftyRl1 = findViewById(R.id.middle_four_fiftyXfifty_Rl2);
        RelativeLayout fiftyRlAlt1 = findViewById(R.id.middle_four_fiftyXfifty_Rl12);

        RelativeLayout skipRl2 = findViewById(R.id.middle_four_skip_rl3);
        RelativeLayout skipRlAlt2 = findViewById(R.id.middle_four_skip_rl13);
        RelativeLayout fiftyRl2 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
        RelativeLayout fiftyRlAlt2 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);

        RelativeLayout skipRl3 = findViewById(R.id.middle_four_skip_rl4);
        RelativeLayout skipRlAlt3 = findViewById(R.id.middle_four_skip_rl14);
        RelativeLayout fiftyRl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
        RelativeLayout fiftyRlAlt3 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

        RelativeLayout skipRl4 = findViewById(R.id.middle_four_skip_rl5);
        RelativeLayout skipRlAlt4 = findViewById(R.id.middle_four_skip_rl15);
        RelativeLayout fiftyRl4 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
        RelativeLayout fiftyRlAlt4 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

        RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl6);
        RelativeLayout skipRlAlt5 = findViewById(R.id.middle_four_skip_rl16);
        RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
        RelativeLayout fiftyRlAlt5 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);

        RelativeLayout skipRl6 = findViewById(R.id.middle_four_skip_rl7);
        RelativeLayout skipRlAlt6 = findViewById(R.id.middle_four_skip_rl17);
        RelativeLayout fiftyRl6 = findViewById(R.id.middle_four_fiftyXfifty_Rl7);
        RelativeLayout fiftyRlAlt6 = findViewById(R.id.middle_four_fiftyXfifty_Rl17);

        RelativeLayout skipRl7 = findViewById(R.id.middle_four_skip_rl8);
        RelativeLayout skipRlAlt7 = findViewById(R.id.middle_four_skip_rl18);
        RelativeLayout fiftyRl7 = findViewById(R.id.middle_four_fiftyXfifty_Rl8);
        RelativeLayout fiftyRlAlt7 = findViewById(R.id.middle_four_fiftyXfifty_Rl18);

        RelativeLayout skipRl8 = findViewById(R.id.middle_four_skip_rl9);
        RelativeLayout skipRlAlt8 = findViewById(R.id.middle_four_skip_rl19);
        RelativeLayout fiftyRl8 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
        RelativeLayout fiftyRlAlt8 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

        RelativeLayout skipRl9 = findViewById(R.id.middle_four_skip_rl10);
        RelativeLayout skipRlAlt9 = findViewById(R.id.middle_four_skip_rl110);
        RelativeLayout fiftyRl9 = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
        RelativeLayout fiftyRlAlt9 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);

        // counter is loaded after the question-1 listeners exist, but those listeners read it only
        // when tapped, which cannot happen before onCreate returns, so they see the loaded value.
        txtTotal = findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // Alternative buttons stay hidden while hints remain
        skipRlAlt0.setVisibility(View.GONE);
        fiftyRlAlt0.setVisibility(View.GONE);

        skipRlAlt1.setVisibility(View.GONE);
        fiftyRlAlt1.setVisibility(View.GONE);

        skipRlAlt2.setVisibility(View.GONE);
        fiftyRlAlt2.setVisibility(View.GONE);

        skipRlAlt3.setVisibility(View.GONE);
        fiftyRlAlt3.setVisibility(View.GONE);

        skipRlAlt4.setVisibility(View.GONE);
        fiftyRlAlt4.setVisibility(View.GONE);

        skipRlAlt5.setVisibility(View.GONE);
        fiftyRlAlt5.setVisibility(View.GONE);

        skipRlAlt6.setVisibility(View.GONE);
        fiftyRlAlt6.setVisibility(View.GONE);

        skipRlAlt7.setVisibility(View.GONE);
        fiftyRlAlt7.setVisibility(View.GONE);

        skipRlAlt8.setVisibility(View.GONE);
        fiftyRlAlt8.setVisibility(View.GONE);

        skipRlAlt9.setVisibility(View.GONE);
        fiftyRlAlt9.setVisibility(View.GONE);

        // If the screen opens with no balance, all ten questions show their Alt groups at once.
        // For example, a loaded 0 hides skipRl0 to skipRl9 and fiftyRl0 to fiftyRl9 and shows
        // their ten Alt pairs. With a positive start, each question's groups are swapped later
        // only by that question's own handlers.
        if (counter < 1) {
            skipRl0.setVisibility(View.GONE);
            fiftyRl0.setVisibility(View.GONE);
            skipRlAlt0.setVisibility(View.VISIBLE);
            fiftyRlAlt0.setVisibility(View.VISIBLE);

            skipRl1.setVisibility(View.GONE);
            fiftyRl1.setVisibility(View.GONE);
            skipRlAlt1.setVisibility(View.VISIBLE);
            fiftyRlAlt1.setVisibility(View.VISIBLE);

            skipRl2.setVisibility(View.GONE);
            fiftyRl2.setVisibility(View.GONE);
            skipRlAlt2.setVisibility(View.VISIBLE);
            fiftyRlAlt2.setVisibility(View.VISIBLE);

            skipRl3.setVisibility(View.GONE);
            fiftyRl3.setVisibility(View.GONE);
            skipRlAlt3.setVisibility(View.VISIBLE);
            fiftyRlAlt3.setVisibility(View.VISIBLE);

            skipRl4.setVisibility(View.GONE);
            fiftyRl4.setVisibility(View.GONE);
            skipRlAlt4.setVisibility(View.VISIBLE);
            fiftyRlAlt4.setVisibility(View.VISIBLE);

            skipRl5.setVisibility(View.GONE);
            fiftyRl5.setVisibility(View.GONE);
            skipRlAlt5.setVisibility(View.VISIBLE);
            fiftyRlAlt5.setVisibility(View.VISIBLE);

            skipRl6.setVisibility(View.GONE);
            fiftyRl6.setVisibility(View.GONE);
            skipRlAlt6.setVisibility(View.VISIBLE);
            fiftyRlAlt6.setVisibility(View.VISIBLE);

            skipRl7.setVisibility(View.GONE);
            fiftyRl7.setVisibility(View.GONE);
            skipRlAlt7.setVisibility(View.VISIBLE);
            fiftyRlAlt7.setVisibility(View.VISIBLE);

            skipRl8.setVisibility(View.GONE);
            fiftyRl8.setVisibility(View.GONE);
            skipRlAlt8.setVisibility(View.VISIBLE);
            fiftyRlAlt8.setVisibility(View.VISIBLE);

            skipRl9.setVisibility(View.GONE);
            fiftyRl9.setVisibility(View.GONE);
            skipRlAlt9.setVisibility(View.VISIBLE);
            fiftyRlAlt9.setVisibility(View.VISIBLE);
        }

        // Hides the status bar for this window. It is set as the last step of onCreate, before the
        // window is first drawn.
        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Public with a single View argument, the shape a layout onClick attribute calls. It only
     * starts the dialog and neither checks nor changes counter.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Binds question 1's continue text for the wrong-answer path. setOnClickListener replaces any
     * earlier listener, so whichever continue method ran last decides where the layout goes next.
     */
    private void middle_fourContinueTextPass(){
        // ANIMATION
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.middle_four_iv111);
        RelativeLayout iv = findViewById(R.id.middle_four_iv);

        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_four_continue_text);

        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes the reveal step by step. The question text plays text_up_retern, the two
                // card layouts that the reveal hid become visible, and the fact panel fades with
                // continue_alpha_return before being hidden together with the continue text.
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout first moves to middle_four_rest, and middle_four_pass is requested
                // 500 ms later from a posted Runnable, so the second transition starts only after
                // the first has begun.
                motionLayout.transitionToState(R.id.middle_four_rest);

               new Handler().postDelayed(() -> {
                   motionLayout.transitionToState(R.id.middle_four_pass);
               }, 500);
            }
        });
    }

    /**
     * Same steps as the pass binding for question 1, but the delayed target is middle_four_like.
     * It is installed by the correct-card tap and by the skip.
     */
    private void middle_fourContinueTextLike(){
        // ANIMATION
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.middle_four_iv111);
        RelativeLayout iv = findViewById(R.id.middle_four_iv);

        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_four_continue_text);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer);

        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // The rest state comes first here too; middle_four_like follows after 500 ms.
            motionLayout.transitionToState(R.id.middle_four_rest);

           new Handler().postDelayed(() -> {
               motionLayout.transitionToState(R.id.middle_four_like);
           }, 500);
        });
    }

    /**
     * Binds question 1's skip, which pays one unit to accept the correct card textTopCard2 without
     * answering. After the delay it uses the same reveal and like-path continue as a correct tap.
     */
    private void middle_fourSkip(){
        TextView skip = findViewById(R.id.middle_four_skip);
        TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard2);
        ImageView point1 = findViewById(R.id.middle_four_point1);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skipRl = findViewById(R.id.middle_four_skip_rl);
                RelativeLayout skipRlAlt = findViewById(R.id.middle_four_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.middle_four_fiftyXfifty_Rl);
                RelativeLayout fiftyRlAlt = findViewById(R.id.middle_four_fiftyXfifty_Rl1);

                // With no hint left, the skip only opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four cards are disabled before the 1000 ms wait, so neither a
                // second skip nor a card tap can start another path on this question.
                skip.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard1).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard3).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard4).setEnabled(false);
                // The hint total drops and is saved on every paid skip. Only group 0's buttons are
                // swapped below; the other nine groups keep what onCreate gave them.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Checked again after paying, so the tap that uses the last unit both completes
                // the skip and starts the dialog. For example, counter 1 becomes 0, question 1's
                // skip and hint groups switch to their Alt pair, and the answer is still marked
                // below.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRlAlt.setVisibility(View.VISIBLE);
                    fiftyRlAlt.setVisibility(View.VISIBLE);
                }

                // The correct card gets the press_red animation and the green1 background, and
                // question 1's point turns green, the same marking a correct tap gives.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

               // After 1000 ms the reveal runs, which also wires question 2, and the continue text
               // gets the like-path listener.
               new Handler().postDelayed(() -> {
                   middle_fouranimCard1();
                   middle_fourContinueTextLike();
               }, 1000);

            }
        });
    }

    /**
     * Binds question 1's screenshot control. A tap plays screen_anim on img_screen and draws the
     * whole MotionLayout into a bitmap. The bitmap is shown in img111, written as a JPEG to the
     * external cache and offered through the system share chooser. Every question's screenshot
     * method uses the same file name, so each share overwrites the previous image.
     */
    private void middle_fourScreen(){
        ImageView screen = findViewById(R.id.middle_four_img_screen);
        TextView screen1 = findViewById(R.id.middle_four_screen);
        screen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim);
                screen.startAnimation(animation1);

                MotionLayout root = findViewById(R.id.middle_four_motionLayout);
                ImageView img111 = findViewById(R.id.middle_four_img111);
                // The bitmap takes the layout's current size with 4 bytes per pixel. For example,
                // a 1080 by 2340 layout needs 1080 × 2340 × 4 = 10,108,800 bytes, about 10 MB, per
                // capture.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                // draw renders the layout as it is at this moment, including cards hidden by a
                // hint and the red or green colors set by an answer.
                root.draw(c);
                // img111 keeps a reference to this bitmap after the handler returns, so its memory
                // stays in use until the next capture replaces it.
                img111.setImageBitmap(bitmap);

                try {
                    // The leading separator joins onto the cache path as a single slash, so the
                    // file sits directly in the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress throws. Any
                    // exception jumps to the outer catch, so the share sheet is not shown then.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Opens the file's read bit to every user at the file-system level. The share
                    // itself goes through the content URI built next.
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider turns the file into a content URI under the app's provider
                    // authority. If the file is outside the paths the provider exposes,
                    // getUriForFile throws IllegalArgumentException, which the catch below
                    // absorbs.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Grants read access to the URI to whichever app the user picks.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // createChooser shows the picker on every share instead of reusing a default
                    // app.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Errors from writing, the URI lookup or starting the chooser are printed and
                    // dropped. By then img111 already shows the captured bitmap.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Receives the binder from MusicService. The cast expects the service to return a
     * MusicService.ServiceBinder, whose getService gives the instance that onTrimMemory pauses.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the service's connection is lost, not after
            // unbindService, so doUnbindService alone does not clear mServ.
            mServ = null;
        }
    };

    /**
     * Binds question 1's answer cards and hint. textTopCard2 is the right answer: its tap plays
     * the correct sound, and each wrong card colors textTopCard2 green next to its own red. The
     * hint rebinds itself after the first paid press, so its first and second presses do different
     * things.
     */
    private void middle_fourCard1() {
        // The lint suppression only silences the view-type warning. At run time the cast still
        // requires these ids to be TextViews in the layout.
        @SuppressLint("WrongViewCast") TextView textTopCard1 = findViewById(R.id.middle_four_textTopCard1);
        @SuppressLint("WrongViewCast") TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard2);
        @SuppressLint("WrongViewCast") TextView textTopCard3 = findViewById(R.id.middle_four_textTopCard3);
        @SuppressLint("WrongViewCast") TextView textTopCard4 = findViewById(R.id.middle_four_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.middle_four_fiftyXfifty);

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.middle_four_iv111);
        RelativeLayout ivLayout = findViewById(R.id.middle_four_iv);
        TextView answerQuestion = findViewById(R.id.middle_four_answer_quasion);
        TextView continueText = findViewById(R.id.middle_four_continue_text);
        TextView correctAnswer = findViewById(R.id.middle_four_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact);
        ImageView point1 = findViewById(R.id.middle_four_point1);
        // Question 1's answer panel starts hidden, so it can appear only through
        // middle_fouranimCard1.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        //--fifty-fifty------------------------------------------------------------------
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl1);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl1);

            // With no budget left, the dialog opens, no card is hidden and no hint is spent.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first paid press hides textTopCard1 and textTopCard3, two wrong cards, and
                // leaves the correct textTopCard2 and the wrong textTopCard4.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Only the first press costs a unit; the second press below is free. For example,
                // counter 3 becomes 2 and is saved.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The last unit still pays for this hint and starts the dialog. The Alt swap is
                // left to the second press or to the continue tap, which each test counter again.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // A second press removes the last wrong card and shows the correct answer
                fiftyXfifty.setOnClickListener(view1 -> {
                    // This press acts without testing the balance first. At 0 it only swaps
                    // question 1's groups to their Alt pair and then goes on to reveal the answer.
                    if (counter < 1) {
                        skip1.setVisibility(View.GONE);
                        fifty1.setVisibility(View.GONE);
                        skip2.setVisibility(View.VISIBLE);
                        fifty2.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // One Handler schedules the 1000 ms reveal, and the continue listener later
                    // reuses it for its 500 ms step. Both post to the main thread's queue.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // The reveal wires question 2. The continue listener set next differs from
                        // the pass and like methods: it makes the correct-answer text transparent
                        // and ends in middle_four_yes instead of middle_four_like.
                        middle_fouranimCard1();
                        continueText.setOnClickListener(view11 -> {
                            if (counter < 1) {
                                skip1.setVisibility(View.GONE);
                                fifty1.setVisibility(View.GONE);
                                skip2.setVisibility(View.VISIBLE);
                                fifty2.setVisibility(View.VISIBLE);
                            }
                            answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                            ivLayout1.setVisibility(View.VISIBLE);
                            ivLayout.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Color.TRANSPARENT is 0, so the text keeps its layout space but no
                            // longer shows once the player continues.
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.middle_four_rest);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_yes), 500);
                        });

                    }, 1000);
                });
            }
        });

        //--card-1-------------------------------------------------------------------
        textTopCard1.setOnClickListener(v -> {
            // Wrong card. The incorrect sound plays before any balance test, so it plays at 0 as
            // well.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled together, so only the first tap on question 1 is
            // counted.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            // Besides turning the tapped card red, the correct textTopCard2 is turned green so the
            // right answer shows next to the wrong one. The point indicator turns red.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl1);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl1);
            // Costs a unit only while one is left, and the tap is accepted either way. For
            // example, counter 1 becomes 0 and is saved, and the check below then starts the
            // dialog and swaps question 1's groups.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip1.setVisibility(View.GONE);
                fifty1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                fifty2.setVisibility(View.VISIBLE);
            }
            // The reveal waits 1000 ms so both colors are visible, then the continue text is bound
            // to the wrong-answer path.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                middle_fouranimCard1();
                middle_fourContinueTextPass();

            }, 1000);
        });

        //--card-2--------------------------------------------
        textTopCard2.setOnClickListener(v -> {
            // Correct card. It never spends a unit, but it is accepted only while counter is at
            // least 1. At 0 the tap plays the correct sound and starts the dialog, and the cards
            // stay enabled so it can be tapped again later.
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
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // Continues on the like path after the same 1000 ms delay.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    middle_fouranimCard1();
                    middle_fourContinueTextLike();
                }, 1000);
            }
        });

        //--card-3--------------------------------------------------------------------
        textTopCard3.setOnClickListener(v -> {
            // Wrong card textTopCard3, handled step for step like card 1. The sound plays if
            // enabled, the cards are locked, this card turns red and textTopCard2 green, one unit
            // is spent if any is left, and the wrong-answer reveal follows.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl1);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl1);
            // Guarded spend. For example, 4 becomes 3 with no dialog, and 0 stays 0 but still
            // starts the dialog and the Alt swap just below.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip1.setVisibility(View.GONE);
                fifty1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                fifty2.setVisibility(View.VISIBLE);
            }
            // Same 1000 ms wait before the reveal and the pass binding.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                middle_fouranimCard1();
                middle_fourContinueTextPass();
            }, 1000);
        });

        //--card-4-------------------------------------------------------------------
        textTopCard4.setOnClickListener(v -> {
            // Wrong card textTopCard4, handled like the other two wrong cards, with textTopCard2
            // marked green as the answer.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl1);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl1);
            // A unit is taken only above 0; the low-balance branch below runs whether or not one
            // was taken.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip1.setVisibility(View.GONE);
                fifty1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                fifty2.setVisibility(View.VISIBLE);
            }
            // The reveal and the pass-path continue follow 1000 ms later.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                middle_fouranimCard1();
                middle_fourContinueTextPass();
            }, 1000);
        });

    }

    //---anim-card-1------------------------------------------------------------
    private void middle_fouranimCard1() {
        // Reveals question 1's answer. The layout moves to its answer state and the question text
        // slides up while its size animates. The correct answer, continue text and fact panel fade
        // in, and the card layouts hide. Every path that reveals question 1 (card, skip or hint)
        // ends here, so every one of them also wires question 2.
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout ivLayout1 = findViewById(R.id.middle_four_iv111);
        RelativeLayout ivLayout = findViewById(R.id.middle_four_iv);
        TextView answerQuestion = findViewById(R.id.middle_four_answer_quasion);
        TextView continueText = findViewById(R.id.middle_four_continue_text);
        TextView correctAnswer = findViewById(R.id.middle_four_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact);

        // Question n's reveal targets middle_four_answer with suffix n − 1, so question 1 uses
        // answer0 and question 10 uses answer9.
        motionLayout.transitionToState(R.id.middle_four_answer0);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up));
        // ValueAnimator's default interpolator speeds up and then slows down. At 200 ms the
        // fraction is 0.5, so the size is 30 + (14 − 30) × 0.5 = 22. setTextSize with a float
        // takes scaled pixels.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> {
            float animatedValue = (Float) animation.getAnimatedValue();
            answerQuestion.setTextSize(animatedValue);
        });
        animator.start();

        // The correct-answer text is hidden by middle_fourCard1 and becomes visible only here,
        // with a continue_alpha fade.
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));

        // INVISIBLE rather than GONE keeps the card layouts' space, so nothing shifts while the
        // answer panel is shown.
        ivLayout1.setVisibility(View.INVISIBLE);
        ivLayout.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Wires question 2's cards, screenshot and skip. setOnClickListener replaces older
        // listeners, so running these again leaves one listener per control.
        middle_fourCard2();
        middle_fourScreen2();
        middle_fourSkip2();
    }

    //--------------------------btn_continaie-pass---------------------------------------------
    private void middle_fourContinueTextPass2() {
        // Question 2's wrong-answer continue. It uses the views with suffix 2 and goes to
        // middle_four_rest1 and then, 500 ms later, middle_four_pass1. From question 2 on, the
        // rest, pass and like states carry suffix n − 1.
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);

        TextView answerQuestion = findViewById(R.id.middle_four_answer_quasion2);
        RelativeLayout ivLayout1 = findViewById(R.id.middle_four_iv1112);
        RelativeLayout ivLayout = findViewById(R.id.middle_four_iv2);
        TextView continueText = findViewById(R.id.middle_four_continue_text2);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact2);

        continueText.setOnClickListener(view -> {

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            ivLayout1.setVisibility(View.VISIBLE);
            ivLayout.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Rest first; pass1 is requested 500 ms later through a new Handler.
            motionLayout.transitionToState(R.id.middle_four_rest1);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass1), 500);
        });
    }

    //--------------------------btn_continaie-like-------------------------------------------
    private void middle_fourContinueTextLike2() {
        // Like counterpart for question 2, identical except that it ends in middle_four_like1.
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);

        TextView answerQuestion = findViewById(R.id.middle_four_answer_quasion2);
        RelativeLayout ivLayout1 = findViewById(R.id.middle_four_iv1112);
        RelativeLayout ivLayout = findViewById(R.id.middle_four_iv2);
        TextView continueText = findViewById(R.id.middle_four_continue_text2);
        TextView correctAnswer = findViewById(R.id.middle_four_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact2);

        continueText.setOnClickListener(view -> {

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            ivLayout1.setVisibility(View.VISIBLE);
            ivLayout.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest1);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like1), 500);
        });
    }

    //----skip2-------------------------------------------------------------------------------
    private void middle_fourSkip2() {
        // Question 2's skip. The correct card is textTopCard32, held in a local named
        // textTopCard2, and point2 is the point indicator turned green on success.
        TextView skipButton = findViewById(R.id.middle_four_skip2);
        TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard32);
        ImageView point2 = findViewById(R.id.middle_four_point2);

        skipButton.setOnClickListener(view -> {
            RelativeLayout skip1 = findViewById(R.id.middle_four_skip_rl2);
            RelativeLayout skip2 = findViewById(R.id.middle_four_skip_rl12);
            RelativeLayout fifty1 = findViewById(R.id.middle_four_fiftyXfifty_Rl2);
            RelativeLayout fifty2 = findViewById(R.id.middle_four_fiftyXfifty_Rl12);
            // A skip at 0 only opens the dialog and leaves counter at 0.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // view is the skip button itself. It is disabled along with cards 12, 22, 32 and 42 so
            // that nothing else on question 2 runs during the delay.
            view.setEnabled(false);
            findViewById(R.id.middle_four_textTopCard12).setEnabled(false);
            findViewById(R.id.middle_four_textTopCard22).setEnabled(false);
            textTopCard2.setEnabled(false);
            findViewById(R.id.middle_four_textTopCard42).setEnabled(false);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // At 0 after paying, the dialog starts and skip_rl2 and fiftyXfifty_Rl2 give way to
            // skip_rl12 and fiftyXfifty_Rl12.
            if (counter < 1) {
                startActivity(intentDialog);
                skip1.setVisibility(View.GONE);
                fifty1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                fifty2.setVisibility(View.VISIBLE);
            }
            // Card 32 is marked green just as a correct tap would mark it.
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
            Handler handler = new Handler();
            // middle_fouranimCard2 reveals the answer and wires question 3, then the continue text
            // is bound to the like path ending in like1.
            handler.postDelayed(() -> {
                middle_fouranimCard2();
                middle_fourContinueTextLike2();
            }, 1000);

        });
    }

     /**
      * Same capture and share steps as question 1's screenshot, triggered from
      * middle_four_screen2. It still draws the whole shared MotionLayout and writes the same
      * cached file.
      */
     private void middle_fourScreen2(){
         ImageView middle_four_img_screen = findViewById(R.id.middle_four_img_screen);

         TextView middle_four_screen = findViewById(R.id.middle_four_screen2);

         middle_four_screen.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 middle_four_img_screen.startAnimation(AnimationUtils.loadAnimation(
                         MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));

                 MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);
                 ImageView imageView23 = findViewById(R.id.middle_four_img111);
                 Bitmap bitmap = Bitmap.createBitmap(middle_four_motionLayout.getWidth(),
                         middle_four_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                 Canvas canvas = new Canvas(bitmap);

                 middle_four_motionLayout.draw(canvas);
                 imageView23.setImageBitmap(bitmap);
                 try {
                     File file = new File(getApplicationContext().getExternalCacheDir(),
                             File.separator + "hello, help with the question.jpeg");
                     try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                         bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                         fileOutputStream.flush();
                     }
                     // Read access on the file is opened before the content URI is built, as in
                     // the other screenshot methods.
                     file.setReadable(true, false);
                     final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                             getApplicationContext(), "dorriria.game.firstapp.provider", file));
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
     * Binds question 2. Card 32 is correct and cards 12, 22 and 42 are wrong. The hint press is
     * passed to middle_fourCardLambda2 with the cards in a shuffled order, so that inside it card
     * 32 arrives as the parameter named middle_fourTextTopCard2.
     */
    private void middle_fourCard2(){

        TextView middle_fourTextTopCard12 = findViewById(R.id.middle_four_textTopCard12);
        TextView middle_fourTextTopCard32 = findViewById(R.id.middle_four_textTopCard32);

        TextView middle_fourTextTopCard22 = findViewById(R.id.middle_four_textTopCard22);
        TextView middle_fourTextTopCard42 = findViewById(R.id.middle_four_textTopCard42);
        TextView middle_four_fiftyXfifty2 =findViewById(R.id.middle_four_fiftyXfifty2);

        MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);

        RelativeLayout middle_four_iv111 = findViewById(R.id.middle_four_iv1112);
        RelativeLayout middle_four_iv2 = findViewById(R.id.middle_four_iv2);
        TextView middle_four_answer_quasion2 = findViewById(R.id.middle_four_answer_quasion2);
        TextView middle_four_continue_text2 = findViewById(R.id.middle_four_continue_text2);
        TextView middle_four_correct_answer2 = findViewById(R.id.middle_four_correct_answer2);
        RelativeLayout middle_four_interesting_fact2 = findViewById(R.id.middle_four_interesting_fact2);

        ImageView middle_four_point2 = findViewById(R.id.middle_four_point2);

        // Question 2's answer panel starts hidden and appears only through middle_fouranimCard2.
        middle_four_correct_answer2.setVisibility(View.INVISIBLE);
        middle_four_continue_text2.setVisibility(View.INVISIBLE);
        middle_four_interesting_fact2.setVisibility(View.INVISIBLE);

        middle_four_fiftyXfifty2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Remove two incorrect answers
                middle_fourCardLambda2(middle_fourTextTopCard12, middle_fourTextTopCard22 , middle_four_fiftyXfifty2 ,
                        middle_fourTextTopCard42 , middle_fourTextTopCard32 , middle_four_point2 , middle_four_continue_text2 ,
                        middle_four_answer_quasion2 , middle_four_iv111 , middle_four_iv2 , middle_four_interesting_fact2
                        , middle_four_correct_answer2 , middle_four_motionLayout , view);

            }

    });

        // Wrong card 12. It locks all four cards, colors card 32 green and card 12 red, turns
        // point2 red, and then runs the guarded spend.
        middle_fourTextTopCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   if (sound_correct == 1) {
                       MusicService.incorrect();
                   }

                    middle_fourTextTopCard12.setEnabled(false);
                    middle_fourTextTopCard22.setEnabled(false);
                    middle_fourTextTopCard32.setEnabled(false);
                    middle_fourTextTopCard42.setEnabled(false);

                    middle_fourTextTopCard12.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    // Card 32 is turned green, so the right answer shows next to the wrong card.
                    middle_fourTextTopCard32.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard12.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard12.setBackgroundColor(getColor(R.color.red));
                    middle_four_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout middle_four_skip_rl2 =findViewById(R.id.middle_four_skip_rl2);
                    RelativeLayout middle_four_skip_rl12 =findViewById(R.id.middle_four_skip_rl12);
                    RelativeLayout middle_four_fiftyXfifty_Rl2 =findViewById(R.id.middle_four_fiftyXfifty_Rl2);
                    RelativeLayout middle_four_fiftyXfifty_Rl12 =findViewById(R.id.middle_four_fiftyXfifty_Rl12);

                    // For example, 2 becomes 1 with no dialog; 1 becomes 0 and leads into the
                    // dialog and Alt swap; 0 is left alone but still leads into them.
                    if (counter > 0) {
                         --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    // Only question 2's own groups are swapped here.
                    if (counter < 1) {
                        startActivity(intentDialog);
                        middle_four_skip_rl2.setVisibility(View.GONE);
                        middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        middle_four_skip_rl12.setVisibility(View.VISIBLE);
                        middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                    }
                    // 1000 ms later the answer is revealed and the continue text leads to pass1.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           middle_fouranimCard2();
                            middle_fourContinueTextPass2();
                        }
                    }, 1000);
                }
        });

        // Correct card 32. It is never charged and is accepted only while counter is at least 1.
        // On acceptance it locks the cards, turns green with point2 and, after 1000 ms, reveals
        // the answer and binds the like path.
        middle_fourTextTopCard32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // At 0 only the dialog starts; the cards stay enabled, so the player can tap again
                // after topping up.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    middle_fourTextTopCard12.setEnabled(false);
                    middle_fourTextTopCard22.setEnabled(false);
                    middle_fourTextTopCard32.setEnabled(false);
                    middle_fourTextTopCard42.setEnabled(false);
                    middle_fourTextTopCard32.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middle_fourTextTopCard32.setBackgroundColor(getColor(R.color.green1));

                    middle_four_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The reveal also wires question 3 before the like-path continue is installed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard2();
                           middle_fourContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong card 22, handled like card 12: the cards lock, card 22 turns red and card 32
        // green, and point2 turns red.
        middle_fourTextTopCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                    middle_fourTextTopCard12.setEnabled(false);
                    middle_fourTextTopCard22.setEnabled(false);
                    middle_fourTextTopCard32.setEnabled(false);
                    middle_fourTextTopCard42.setEnabled(false);

                    middle_fourTextTopCard22.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard32.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard22.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard22.setBackgroundColor(getColor(R.color.red));
                    middle_four_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout middle_four_skip_rl2 =findViewById(R.id.middle_four_skip_rl2);
                    RelativeLayout middle_four_skip_rl12 =findViewById(R.id.middle_four_skip_rl12);
                    RelativeLayout middle_four_fiftyXfifty_Rl2 =findViewById(R.id.middle_four_fiftyXfifty_Rl2);
                    RelativeLayout middle_four_fiftyXfifty_Rl12 =findViewById(R.id.middle_four_fiftyXfifty_Rl12);

                    // Same guarded spend; a balance already at 0 is not touched.
                    if (counter > 0) {
                         --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if (counter < 1) {
                        startActivity(intentDialog);
                        middle_four_skip_rl2.setVisibility(View.GONE);
                        middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        middle_four_skip_rl12.setVisibility(View.VISIBLE);
                        middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                    }
                    // The reveal and the pass1 continue follow after 1000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                                middle_fouranimCard2();
                                middle_fourContinueTextPass2();
                        }
                    }, 1000);
                }
        });

        // Wrong card 42, same steps as cards 12 and 22 with card 42 shown red.
        middle_fourTextTopCard42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                    middle_fourTextTopCard12.setEnabled(false);
                    middle_fourTextTopCard22.setEnabled(false);
                    middle_fourTextTopCard32.setEnabled(false);
                    middle_fourTextTopCard42.setEnabled(false);

                    middle_fourTextTopCard42.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard32.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard42.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

                    middle_fourTextTopCard42.setBackgroundColor(getColor(R.color.red));
                    middle_four_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout middle_four_skip_rl2 =findViewById(R.id.middle_four_skip_rl2);
                    RelativeLayout middle_four_skip_rl12 =findViewById(R.id.middle_four_skip_rl12);
                    RelativeLayout middle_four_fiftyXfifty_Rl2 =findViewById(R.id.middle_four_fiftyXfifty_Rl2);
                    RelativeLayout middle_four_fiftyXfifty_Rl12 =findViewById(R.id.middle_four_fiftyXfifty_Rl12);

                    // A unit is taken only if one is left; the low-balance branch below runs in
                    // both cases.
                    if (counter > 0) {
                         --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if (counter < 1) {
                        startActivity(intentDialog);
                        middle_four_skip_rl2.setVisibility(View.GONE);
                        middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        middle_four_skip_rl12.setVisibility(View.VISIBLE);
                        middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard2();
                            middle_fourContinueTextPass2();
                        }
                    }, 1000);
                }
        });
    }

    // Hides two incorrect answers; a second press of the fifty-fifty button then picks the correct answer
        public void middle_fourCardLambda2(TextView middle_fourTextTopCard1, TextView middle_fourTextTopCard3 ,
                                           TextView middle_four_fiftyXfifty ,TextView middle_fourTextTopCard4 ,
                                           TextView middle_fourTextTopCard2, ImageView middle_four_point ,
                                           TextView middle_four_continue_text , TextView middle_four_answer_quasion ,
                                           RelativeLayout middle_four_iv1 , RelativeLayout middle_four_iv2  ,
                                           RelativeLayout middle_four_interesting_fact , TextView middle_four_correct_answer , MotionLayout middle_four_motionLayout, View view){
        // Parameter names follow their position, not the cards. As called from middle_fourCard2,
        // middle_fourTextTopCard1 and middle_fourTextTopCard3 are cards 12 and 22,
        // middle_fourTextTopCard4 is card 42, and middle_fourTextTopCard2 is the correct card 32.
        // The groups are looked up on each press so they can be handed to the second-press
        // handler.
        RelativeLayout middle_four_skip_rl2 =findViewById(R.id.middle_four_skip_rl2);
        RelativeLayout middle_four_skip_rl12 =findViewById(R.id.middle_four_skip_rl12);
        RelativeLayout middle_four_fiftyXfifty_Rl2 =findViewById(R.id.middle_four_fiftyXfifty_Rl2);
        RelativeLayout middle_four_fiftyXfifty_Rl12 =findViewById(R.id.middle_four_fiftyXfifty_Rl12);

                    // The fifty-fifty costs one unit of counter. The two cards are hidden only when
                    // it is paid, so nothing disappears when the counter is already below 1 and
                    // only the dialog opens. For example, 2 becomes 1 and the button is rebound; 1
                    // becomes 0, the value is saved and the dialog opens.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        // Hides cards 12 and 22, leaving the correct card 32 and the wrong card
                        // 42.
                        middle_fourTextTopCard1.setVisibility(View.INVISIBLE);
                        middle_fourTextTopCard3.setVisibility(View.INVISIBLE);
                        --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if (counter < 1) {
                            startActivity(intentDialog);
                        }

                     // Replaces this hint's listener, so the next press goes to
                     // middle_fourAnswerLambda2 with the groups already fetched and no new charge.
                     middle_four_fiftyXfifty.setOnClickListener(v -> middle_fourAnswerLambda2(
                                middle_four_skip_rl2 , middle_four_fiftyXfifty_Rl2 , middle_four_skip_rl12 , middle_four_fiftyXfifty_Rl12 ,
                                middle_fourTextTopCard4 , middle_fourTextTopCard2 , middle_four_point ,middle_four_continue_text ,
                                middle_four_answer_quasion ,middle_four_iv1 , middle_four_iv2 , middle_four_interesting_fact ,middle_four_correct_answer,
                                middle_four_motionLayout , v));
                    }
        }

    // Hides the last incorrect answer, marks the correct one and shows the answer after a delay
        public void middle_fourAnswerLambda2( RelativeLayout middle_four_skip_rl2 , RelativeLayout middle_four_fiftyXfifty_Rl2,
                                              RelativeLayout middle_four_skip_rl12 , RelativeLayout middle_four_fiftyXfifty_Rl12,TextView middle_fourTextTopCard4, TextView middle_fourTextTopCard2, ImageView middle_four_point ,TextView middle_four_continue_text,
                                              TextView middle_four_answer_quasion ,RelativeLayout middle_four_iv1, RelativeLayout middle_four_iv2,
                                              RelativeLayout middle_four_interesting_fact ,TextView middle_four_correct_answer , MotionLayout middle_four_motionLayout, View view){
        // The second press spends nothing and does not test the balance before acting. It only
        // swaps question 2's groups to their Alt pair when counter is already below 1.
        if (counter < 1) {
            middle_four_skip_rl2.setVisibility(View.GONE);
            middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
            middle_four_skip_rl12.setVisibility(View.VISIBLE);
            middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
        }
        // Hides card 42, the last wrong card left after the first press, and marks card 32 green
        // with the press_red animation.
        middle_fourTextTopCard4.setVisibility(View.INVISIBLE);
        middle_fourTextTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));

        middle_fourTextTopCard2.setBackgroundColor(getColor(R.color.green1));
        middle_four_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

       // handler4 is handed on so the continue step can post its 500 ms transition through the
       // same Handler.
       Handler handler4 = new Handler();
           handler4.postDelayed(() -> middle_fourContinueLambda2(middle_four_continue_text , middle_four_skip_rl2 , middle_four_fiftyXfifty_Rl2,
                   middle_four_skip_rl12 , middle_four_fiftyXfifty_Rl12 , middle_four_answer_quasion , middle_four_iv1, middle_four_iv2,
                   middle_four_interesting_fact , middle_four_correct_answer, middle_four_motionLayout, handler4), 1000);

       }

    // Shows the answer and lets the continue text lead on to the next question

      public void middle_fourContinueLambda2( TextView middle_four_continue_text , RelativeLayout middle_four_skip_rl2 , RelativeLayout middle_four_fiftyXfifty_Rl2,
                                              RelativeLayout middle_four_skip_rl12 , RelativeLayout middle_four_fiftyXfifty_Rl12 ,TextView middle_four_answer_quasion ,   RelativeLayout middle_four_iv1, RelativeLayout middle_four_iv2
                        , RelativeLayout middle_four_interesting_fact , TextView middle_four_correct_answer , MotionLayout middle_four_motionLayout   , Handler handler5){
          // Reveals question 2's answer, which also wires question 3, then replaces the continue
          // listener. This hint path does not use middle_fourContinueTextLike2; its own listener
          // also hides the correct-answer text before ending in like1.
          middle_fouranimCard2();
          middle_four_continue_text.setOnClickListener(view -> {
              if (counter < 1) {
                  middle_four_skip_rl2.setVisibility(View.GONE);
                  middle_four_fiftyXfifty_Rl2.setVisibility(View.GONE);
                  middle_four_skip_rl12.setVisibility(View.VISIBLE);
                  middle_four_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
              }

            middle_four_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

            middle_four_iv1.setVisibility(View.VISIBLE);
            middle_four_iv2.setVisibility(View.VISIBLE);

            middle_four_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));

            middle_four_continue_text.setVisibility(View.INVISIBLE);
            middle_four_interesting_fact.setVisibility(View.INVISIBLE);
            // Only the hint paths of questions 1 to 9 make the correct-answer text transparent.
            // The pass and like continue methods leave its color as it was.
            middle_four_correct_answer.setTextColor(Color.TRANSPARENT);
            // The layout passes through middle_four_rest1 for 500 ms before moving on to
            // middle_four_like1.
            middle_four_motionLayout.transitionToState(R.id.middle_four_rest1);
            handler5.postDelayed(new Runnable() {
                @Override
                public void run() {
                    middle_four_motionLayout.transitionToState(R.id.middle_four_like1);
                }
            }, 500);
        });
    }

    /**
     * Reveal for question 2. It moves to middle_four_answer1, shrinks the question text from 30 to
     * 14 over 400 ms, shows the answer, continue text and fact panel, hides the card layouts, and
     * wires question 3.
     */
    private void middle_fouranimCard2(){
        MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv111 = findViewById(R.id.middle_four_iv1112);
        RelativeLayout middle_four_iv2 = findViewById(R.id.middle_four_iv2);

        TextView middle_four_answer_quasion = findViewById(R.id.middle_four_answer_quasion2);
        TextView middle_four_continue_text = findViewById(R.id.middle_four_continue_text2);
        TextView middle_four_correct_answer = findViewById(R.id.middle_four_correct_answer2);
        RelativeLayout middle_four_interesting_fact = findViewById(R.id.middle_four_interesting_fact2);

        // Question 2's answer state; question 1 used answer0.
        middle_four_motionLayout.transitionToState(R.id.middle_four_answer1);
        middle_four_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up));
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float textSize = (float) animator.getAnimatedValue();
                middle_four_answer_quasion.setTextSize(textSize);
            }
        });
        animator.start();
        middle_four_correct_answer.setVisibility(View.VISIBLE);
        middle_four_correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));

        middle_four_iv111.setVisibility(View.INVISIBLE);
        middle_four_iv2.setVisibility(View.INVISIBLE);

        middle_four_continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));
        middle_four_continue_text.setVisibility(View.VISIBLE);
        middle_four_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));
        middle_four_interesting_fact.setVisibility(View.VISIBLE);

        // Question 3 is wired here, so every path that reveals question 2 also prepares question
        // 3.
        middle_fourCard3();
        middle_fourScreen3();
        middle_fourSkip3();

    }

    /**
     * Question 3's wrong-answer continue, using the views with suffix 3 and the states rest2 and
     * pass2.
     */
    private void middle_fourContinueTextPass3(){
        MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv111 = findViewById(R.id.middle_four_iv1113);
        RelativeLayout middle_four_iv3 = findViewById(R.id.middle_four_iv3);

        TextView middle_four_answer_quasion = findViewById(R.id.middle_four_answer_quasion3);
        TextView middle_four_continue_text = findViewById(R.id.middle_four_continue_text3);

        RelativeLayout middle_four_interesting_fact = findViewById(R.id.middle_four_interesting_fact3);
        middle_four_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    middle_four_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                    middle_four_iv111.setVisibility(View.VISIBLE);
                    middle_four_iv3.setVisibility(View.VISIBLE);

                    middle_four_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                    middle_four_continue_text.setVisibility(View.INVISIBLE);
                    middle_four_interesting_fact.setVisibility(View.INVISIBLE);

                // Rest2 first; pass2 is requested 500 ms later.
                middle_four_motionLayout.transitionToState(R.id.middle_four_rest2);
                new Handler().postDelayed(() -> {
                    middle_four_motionLayout.transitionToState(R.id.middle_four_pass2);
                }, 500);
            }
        });

    }

    /**
     * Like counterpart for question 3, ending in like2 after rest2.
     */
    private void middle_fourContinueTextLike3(){
        MotionLayout middle_four_motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv111 = findViewById(R.id.middle_four_iv1113);
        RelativeLayout middle_four_iv3 = findViewById(R.id.middle_four_iv3);

        TextView middle_four_answer_quasion = findViewById(R.id.middle_four_answer_quasion3);
        TextView middle_four_continue_text = findViewById(R.id.middle_four_continue_text3);
        TextView middle_four_correct_answer = findViewById(R.id.middle_four_correct_answer3);
        RelativeLayout middle_four_interesting_fact = findViewById(R.id.middle_four_interesting_fact3);
        middle_four_continue_text.setOnClickListener(view -> {
            middle_four_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            middle_four_iv111.setVisibility(View.VISIBLE);
            middle_four_iv3.setVisibility(View.VISIBLE);

            middle_four_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            middle_four_continue_text.setVisibility(View.INVISIBLE);
            middle_four_interesting_fact.setVisibility(View.INVISIBLE);

            middle_four_motionLayout.transitionToState(R.id.middle_four_rest2);
            new Handler().postDelayed(() -> {
                middle_four_motionLayout.transitionToState(R.id.middle_four_like2);
            }, 500);
        });
    }

    /**
     * Question 3's skip. The correct card has id textTopCard43 but is held in a local named
     * middle_fourTextTopCard14. Cards 13, 23 and 33 are disabled through new lookups.
     */
    private void middle_fourSkip3() {
        final TextView middle_skipTxt = findViewById(R.id.middle_four_skip3);
        final TextView middle_fourTextTopCard14 = findViewById(R.id.middle_four_textTopCard43);
        final ImageView middle_four_point3 = findViewById(R.id.middle_four_point3);
        middle_skipTxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
                RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
                RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
                RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
                // With counter below 1, the skip only opens the dialog and nothing is decremented.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four of question 3's cards are locked before the delay.
                middle_skipTxt.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard13).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard23).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard33).setEnabled(false);
                middle_fourTextTopCard14.setEnabled(false);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The tap that spends the last unit starts the dialog and swaps skip_rl3 and
                // fiftyXfifty_Rl3 for skip_rl13 and fiftyXfifty_Rl13.
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl3.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                }

                // Card 43 is marked green and point3 turns green.
                middle_fourTextTopCard14.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the reveal wires question 4 and the continue text leads to like2.
                new Handler().postDelayed(() -> {
                    middle_fouranimCard3();
                    middle_fourContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Question 3's screenshot, identical in its steps to question 1's.
     */
    private void middle_fourScreen3() {
        ImageView middle_img_screen3 = findViewById(R.id.middle_four_img_screen);
        TextView middle_fourScreen3 = findViewById(R.id.middle_four_screen3);
        middle_fourScreen3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                middle_img_screen3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));
                MotionLayout middle_motionLayout3 = findViewById(R.id.middle_four_motionLayout);
                ImageView middle_img1113 = findViewById(R.id.middle_four_img111);
                // The capture is sized from the shared MotionLayout, not from question 3's area,
                // so it covers the whole screen content.
                Bitmap bitmap = Bitmap.createBitmap(middle_motionLayout3.getWidth(), middle_motionLayout3.getHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                middle_motionLayout3.draw(canvas);
                middle_img1113.setImageBitmap(bitmap);
                try {
                    // The qualified call reaches the activity from inside the anonymous listener
                    // and gives the same cache directory as the unqualified calls elsewhere.
                    final File file = new File(MiddleHistoryOfOurEraFour.this.getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (final FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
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
     * Binds question 3. Locals and ids are crossed: middle_fourTextTopCard14 holds card 43, the
     * correct one, middle_fourTextTopCard23 holds card 33, and middle_fourTextTopCard33 holds card
     * 23. Card 13 is held under its own number.
     */
    private void middle_fourCard3() {
        final TextView middle_fourTextTopCard13 = findViewById(R.id.middle_four_textTopCard13);
        final TextView middle_fourTextTopCard14 = findViewById(R.id.middle_four_textTopCard43);
        final TextView middle_fourTextTopCard23 = findViewById(R.id.middle_four_textTopCard33);
        final TextView middle_fourTextTopCard33 = findViewById(R.id.middle_four_textTopCard23);
        final TextView middle_fiftyXfifty_Hint3 = findViewById(R.id.middle_four_fiftyXfifty3);
        final MotionLayout middle_motion_layout3 = findViewById(R.id.middle_four_motionLayout);
        final RelativeLayout middle_iv1113 = findViewById(R.id.middle_four_iv1113);
        final RelativeLayout middle_iv3 = findViewById(R.id.middle_four_iv3);
        final TextView middle_quasion = findViewById(R.id.middle_four_answer_quasion3);
        final TextView middle_continueText = findViewById(R.id.middle_four_continue_text3);
        final TextView middle_correctAnswer = findViewById(R.id.middle_four_correct_answer3);
        final RelativeLayout middle_interestingRl = findViewById(R.id.middle_four_interesting_fact3);
        ImageView middle_four_point3 = findViewById(R.id.middle_four_point3);
        // Question 3's answer panel starts hidden and appears only through middle_fouranimCard3.
        middle_correctAnswer.setVisibility(View.INVISIBLE);
        middle_continueText.setVisibility(View.INVISIBLE);
        middle_interestingRl.setVisibility(View.INVISIBLE);
        // First use of the 50/50 hint hides two wrong answers, the second use reveals the answer
        middle_fiftyXfifty_Hint3.setOnClickListener(v -> {
            final RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
            final RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
            final RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
            final RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
            // With no balance, only the dialog opens, no card is hidden and this listener stays in
            // place, so every later press lands here again.
            if (counter < 1)
            {
                startActivity(intentDialog);
            }
            else {
                // Hides card 13 and, through the crossed local, card 33.
                middle_fourTextTopCard13.setVisibility(View.INVISIBLE);
                middle_fourTextTopCard23.setVisibility(View.INVISIBLE);
                // For example, counter 1 becomes 0 and is saved; the dialog starts just below, and
                // the second-press listener is still installed.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replaces this very listener, so the next press of the hint button runs the
                // nested lambda instead of charging again.
                middle_fiftyXfifty_Hint3.setOnClickListener(v1 -> {
                    if(counter < 1){
                        middle_skip_rl3.setVisibility(View.GONE);
                        middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                        middle_skip_rl13.setVisibility(View.VISIBLE);
                        middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                    }
                    // Hides card 23 through middle_fourTextTopCard33 and marks card 43 green.
                    middle_fourTextTopCard33.setVisibility(View.INVISIBLE);
                    middle_fourTextTopCard14.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                    middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // After 1000 ms the reveal wires question 4, and question 3's continue
                        // text gets the hint-path listener.
                        middle_fouranimCard3();
                        middle_continueText.setOnClickListener(v2 -> {
                            if(counter < 1){
                                middle_skip_rl3.setVisibility(View.GONE);
                                middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                                middle_skip_rl13.setVisibility(View.VISIBLE);
                                middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                            }

                            middle_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                            middle_iv1113.setVisibility(View.VISIBLE);
                            middle_iv3.setVisibility(View.VISIBLE);
                            middle_interestingRl.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                            middle_continueText.setVisibility(View.INVISIBLE);
                            middle_interestingRl.setVisibility(View.INVISIBLE);
                            // 0 is the same transparent color the other hint paths use.
                            middle_correctAnswer.setTextColor(0);
                            middle_motion_layout3.transitionToState(R.id.middle_four_rest2);
                            // Reuses the same handler. The 500 ms delay lets the rest2 transition
                            // start before moving on to like2.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    middle_motion_layout3.transitionToState(R.id.middle_four_like2);
                                }
                            },500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong-answer listener kept in a named variable but set only on card 13. Cards 33 and 23
        // get anonymous listeners below with the same steps.
        View.OnClickListener middle_textClicked = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct ==1) {
                    MusicService.incorrect();
                }
                    // All four cards of question 3 are locked, so only this tap counts.
                    middle_fourTextTopCard13.setEnabled(false);
                    middle_fourTextTopCard14.setEnabled(false);
                    middle_fourTextTopCard23.setEnabled(false);
                    middle_fourTextTopCard33.setEnabled(false);

                    middle_fourTextTopCard13.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    // Card 43 is turned green so the right answer is visible next to the red card.
                    middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                    middle_fourTextTopCard13.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middle_fourTextTopCard13.setBackgroundColor(getColor(R.color.red));
                    middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
                final RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
                final RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
                final RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
                // Guarded spend: 3 becomes 2, and 0 stays 0.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Below 1 after the spend, or already at 0, the dialog starts and question 3's
                // groups switch to their Alt pair.
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_skip_rl3.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                    }
                    // The reveal and the pass2 continue follow after 1000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard3();
                            middle_fourContinueTextPass3();
                        }
                    }, 1000);
                }
            };

        middle_fourTextTopCard13.setOnClickListener(middle_textClicked);
        // Correct-answer listener, set on card 43 through the local middle_fourTextTopCard14.
        View.OnClickListener middle_textClicked1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct ==1){MusicService.correct(); }
                // At 0 only the dialog starts and the cards stay enabled; no unit is spent on a
                // correct answer.
                if (counter < 1)
                {
                    startActivity(intentDialog);
                }
                else {
                    middle_fourTextTopCard13.setEnabled(false);
                    middle_fourTextTopCard14.setEnabled(false);
                    middle_fourTextTopCard23.setEnabled(false);
                    middle_fourTextTopCard33.setEnabled(false);

                    middle_fourTextTopCard14.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                    middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // After 1000 ms the reveal wires question 4 and the like2 continue is
                    // installed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard3();
                            middle_fourContinueTextLike3();

                        }
                    }, 1000);
                }
            }
        };
        middle_fourTextTopCard14.setOnClickListener(middle_textClicked1);

        // Wrong-answer listener on the local middle_fourTextTopCard23, which holds card 33.
        middle_fourTextTopCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct ==1){MusicService.incorrect();}
                middle_fourTextTopCard13.setEnabled(false);
                middle_fourTextTopCard14.setEnabled(false);
                middle_fourTextTopCard23.setEnabled(false);
                middle_fourTextTopCard33.setEnabled(false);
                middle_fourTextTopCard23.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard23.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard23.setBackgroundColor(getColor(R.color.red));
                middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
                final RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
                final RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
                final RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
                // A unit is taken only above 0; the low-balance branch runs either way.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_skip_rl3.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard3();
                        middle_fourContinueTextPass3();

                    }
                }, 1000);
            }
        });

        // Wrong-answer listener on the local middle_fourTextTopCard33, which holds card 23.
        middle_fourTextTopCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct ==1){MusicService.incorrect();}
                middle_fourTextTopCard13.setEnabled(false);
                middle_fourTextTopCard14.setEnabled(false);
                middle_fourTextTopCard23.setEnabled(false);
                middle_fourTextTopCard33.setEnabled(false);
                middle_fourTextTopCard33.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard33.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard33.setBackgroundColor(getColor(R.color.red));
                middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
                final RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
                final RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
                final RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
                // Same guarded spend as the other wrong cards of question 3.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_skip_rl3.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);}
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard3();
                        middle_fourContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveal for question 3. It moves to middle_four_answer2, shrinks the question text from 30 to
     * 14 over 400 ms, fades in the answer panel, hides the card layouts, and wires question 4.
     */
    private void middle_fouranimCard3() {

        final MotionLayout middle_motion_layout3 = findViewById(R.id.middle_four_motionLayout);
        final RelativeLayout middle_iv1113 = findViewById(R.id.middle_four_iv1113);
        final RelativeLayout middle_iv3 = findViewById(R.id.middle_four_iv3);
        final TextView middle_quasion = findViewById(R.id.middle_four_answer_quasion3);
        final TextView middle_continueText = findViewById(R.id.middle_four_continue_text3);
        final TextView middle_correctAnswer = findViewById(R.id.middle_four_correct_answer3);
        final RelativeLayout middle_interestingRl = findViewById(R.id.middle_four_interesting_fact3);
        // Question 3's answer state.
        middle_motion_layout3.transitionToState(R.id.middle_four_answer2);
        middle_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up));
        ValueAnimator va = ValueAnimator.ofFloat(30,14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float mValue = (float) animation.getAnimatedValue();
                middle_quasion.setTextSize(mValue);
            }
        });
       va.start();

       middle_correctAnswer.setVisibility(View.VISIBLE);
       middle_correctAnswer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
       middle_iv1113.setVisibility(View.INVISIBLE);
       middle_iv3.setVisibility(View.INVISIBLE);

       middle_continueText.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
       middle_continueText.setVisibility(View.VISIBLE);

       middle_interestingRl.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
       middle_interestingRl.setVisibility(View.VISIBLE);

       // Question 4's controls get their listeners only from here.
       middle_fourCard4();
       middle_fourScreen4();
       middle_fourSkip4();
    }

    /**
     * Question 4's wrong-answer continue, with states rest3 and pass3. The local consumer_trust
     * holds continue_text4, and likeButtonLayout holds interesting_fact4.
     */
    private void middle_fourContinueTextPass4() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1114);
        RelativeLayout iv = findViewById(R.id.middle_four_iv4);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion4);
        TextView consumer_trust = findViewById(R.id.middle_four_continue_text4);
        RelativeLayout likeButtonLayout = findViewById(R.id.middle_four_interesting_fact4);

        consumer_trust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                likeButtonLayout.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                consumer_trust.setVisibility(View.INVISIBLE);
                likeButtonLayout.setVisibility(View.INVISIBLE);
                // Rest3 first, then pass3 after 500 ms.
                motionLayout.transitionToState(R.id.middle_four_rest3);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass3), 500);
            }
        });
    }

    /**
     * Like counterpart for question 4, ending in like3, with the same locals holding the continue
     * text and the fact panel.
     */
    private void middle_fourContinueTextLike4() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1114);
        RelativeLayout iv = findViewById(R.id.middle_four_iv4);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion4);
        TextView consumer_trust = findViewById(R.id.middle_four_continue_text4);
        RelativeLayout likeButtonLayout = findViewById(R.id.middle_four_interesting_fact4);

        consumer_trust.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            likeButtonLayout.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            consumer_trust.setVisibility(View.INVISIBLE);
            likeButtonLayout.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like3), 500);
        });
    }

    /**
     * Question 4's skip. The local ifAtop1 holds textTopCard14, the correct card, and
     * style_points22 holds point4.
     */
    private void middle_fourSkip4() {
        TextView skip4 = findViewById(R.id.middle_four_skip4);
        TextView ifAtop1 = findViewById(R.id.middle_four_textTopCard14);
        ImageView style_points22 = findViewById(R.id.middle_four_point4);

        skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
                RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

                RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
                RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

                // With no unit left, the skip only opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 14, 24, 34 and 44 before paying.
                skip4.setEnabled(false);
                ifAtop1.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard24).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard34).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard44).setEnabled(false);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // At 0 after paying, skip_rl4 and fiftyXfifty_Rl4 give way to skip_rl14 and
                // fiftyXfifty_Rl14.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    rlf.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    rlf2.setVisibility(View.VISIBLE);
                }
                // Card 14 is marked green and point4 turns green.
                ifAtop1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                ifAtop1.setBackgroundColor(getColor(R.color.green1));

                style_points22.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms the reveal wires question 5 and the continue leads to like3.
                new Handler().postDelayed(() -> {
                    middle_fouranimCard4();
                    middle_fourContinueTextLike4();
                }, 1000);
            }
        });
    }

    /**
     * Question 4's screenshot, triggered from middle_four_screen4, with the same capture and share
     * steps.
     */
    private void middle_fourScreen4() {
        ImageView imageView6 = findViewById(R.id.middle_four_img_screen);
        TextView screen4 = findViewById(R.id.middle_four_screen4);

        screen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView6.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
                ImageView imageView = findViewById(R.id.middle_four_img111);
                // One full-size ARGB_8888 bitmap is made per tap.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {
                    // создание файла для хранения изображения
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        // запись в файл сжатого изображения
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // вызов в интент для передачи изображения в другое приложение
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
     * Binds question 4. The locals are renumbered: textTopCard1 holds card 24, textTopCard2 the
     * correct card 14, textTopCard3 card 34, textTopCard4 card 44, and textTopCard5 the hint
     * button. consumer_trust0 is the continue text and consumer_trust the correct-answer text.
     */
    private void middle_fourCard4() {

        TextView textTopCard1 = findViewById(R.id.middle_four_textTopCard24);
        TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard14);
        TextView textTopCard3 = findViewById(R.id.middle_four_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.middle_four_textTopCard44);
        TextView textTopCard5 = findViewById(R.id.middle_four_fiftyXfifty4);

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1114);
        RelativeLayout iv = findViewById(R.id.middle_four_iv4);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion4);
        TextView consumer_trust0 = findViewById(R.id.middle_four_continue_text4);
        TextView consumer_trust = findViewById(R.id.middle_four_correct_answer4);
        RelativeLayout likeButtonLayout = findViewById(R.id.middle_four_interesting_fact4);
        ImageView style_points = findViewById(R.id.middle_four_point4);

        // Hides the correct-answer text, the continue text and the fact panel until the reveal.
        consumer_trust.setVisibility(View.INVISIBLE);
        consumer_trust0.setVisibility(View.INVISIBLE);
        likeButtonLayout.setVisibility(View.INVISIBLE);

        // Fifty/fifty hint: the first press hides two wrong answers, the second press reveals the right one
        textTopCard5.setOnClickListener(view -> {

            RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
            RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

            RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
            RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

            // No balance: only the dialog starts and this listener stays, so each later press
            // lands here again.
            if (counter < 1) {

                startActivity(intentDialog);

            } else {
                // Hides cards 24 and 34.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Only this first press costs a unit.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The last unit still pays for this hint and starts the dialog, and the
                // second-press listener is installed anyway.
                if (counter < 1) {

                    startActivity(intentDialog);

                }
                // Replaces this listener, so the next press reveals the answer without charging.
                textTopCard5.setOnClickListener(view1 -> {
                    if (counter < 1) {

                        skip_rl.setVisibility(View.GONE);
                        rlf.setVisibility(View.GONE);
                        skip_rl2.setVisibility(View.VISIBLE);
                        rlf2.setVisibility(View.VISIBLE);

                    }
                    // Hides card 44 and marks card 14 green.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    style_points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // After 1000 ms, _lambda$null$21$MiddleHistoryOfOurEraFour reveals the answer.
                    // consumer_trust0 is passed as its continue text and consumer_trust as its
                    // correct-answer text, and this Handler is passed along for the 500 ms step.
                    handler.postDelayed(() -> _lambda$null$21$MiddleHistoryOfOurEraFour(consumer_trust0, skip_rl, rlf, skip_rl2, rlf2, answer_quasion, iv111, iv, likeButtonLayout, consumer_trust, motionLayout, handler), 1000);
                });
            }
        });

        // Answer cards: textTopCard2 holds the right answer
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Wrong card 24. The sound plays if enabled, the cards lock, card 24 turns red and
                // card 14 green, and point4 turns red.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                // Card 14 is the right answer on question 4, so it is the one turned green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
                RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

                RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
                RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

                // Guarded spend: 1 becomes 0, and 0 stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    rlf.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    rlf2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard4();
                        middle_fourContinueTextPass4();
                    }
                }, 1000);
            }
        });

        // Correct card 14. It is free, but it is accepted only while counter is at least 1.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // At 0 only the dialog starts; the cards stay enabled.
                if (counter < 1) {

                    startActivity(intentDialog);
                } else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    style_points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard4();
                            middle_fourContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong card 34, same steps as card 24.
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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
                RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

                RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
                RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

                // A unit is taken only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    rlf.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    rlf2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard4();
                        middle_fourContinueTextPass4();
                    }
                }, 1000);
            }
        });

        // Wrong card 44, same steps as cards 24 and 34.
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.middle_four_skip_rl4);
                RelativeLayout skip_rl2 = findViewById(R.id.middle_four_skip_rl14);

                RelativeLayout rlf = findViewById(R.id.middle_four_fiftyXfifty_Rl4);
                RelativeLayout rlf2 = findViewById(R.id.middle_four_fiftyXfifty_Rl14);

                // A unit is taken only above 0; the low-balance branch follows in every case.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    rlf.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    rlf2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard4();
                        middle_fourContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    // Runs after the fifty-fifty hint on question 4: opens the answer card and wires the continue text.
    public void _lambda$null$21$MiddleHistoryOfOurEraFour(TextView continue_text, RelativeLayout skipRl4, RelativeLayout fiftyRl4,
            RelativeLayout skipRl14, RelativeLayout fiftyRl14, TextView answer_quasion, RelativeLayout iv111,
            RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, android.os.Handler handler) {

        // Runs the reveal first, which wires question 5, and then installs a continue listener
        // ending in like3. The Handler passed in is the one that scheduled this call and is reused
        // for the 500 ms step.
        middle_fouranimCard4();

        continue_text.setOnClickListener(v -> {

            if (counter < 1) {
                skipRl4.setVisibility(View.GONE);
                fiftyRl4.setVisibility(View.GONE);
                skipRl14.setVisibility(View.VISIBLE);
                fiftyRl14.setVisibility(View.VISIBLE);
            }

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // 0 is transparent; the view passed as correct_answer is question 4's correct-answer
            // text.
            correct_answer.setTextColor(0);

            // Rest3 first; like3 is requested through the shared Handler 500 ms later.
            motionLayout.transitionToState(R.id.middle_four_rest3);

            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like3), 500);
        });
    }

    /**
     * Reveal for question 4. It moves to middle_four_answer3, animates the question text from 30
     * to 14 over 400 ms, fades in the answer panel, hides the card layouts, and wires question 5.
     */
    private void middle_fouranimCard4() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1114);
        RelativeLayout iv = findViewById(R.id.middle_four_iv4);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion4);
        TextView continue_text = findViewById(R.id.middle_four_continue_text4);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact4);

        // Question 4's answer state.
        motionLayout.transitionToState(R.id.middle_four_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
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
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));

        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Question 5 is wired from here.
        middle_fourCard5();
        middle_fourScreen5();
        middle_fourSkip5();
    }

    /**
     * Question 5's wrong-answer continue, with states rest4 and pass4.
     */
    private void middle_fourContinueTextPass5() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_four_iv5);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_four_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // Rest4 first, then pass4 after 500 ms.
                motionLayout.transitionToState(R.id.middle_four_rest4);

                // android.os.Handler is the same class as the imported Handler; only the spelling
                // differs.
                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_four_pass4);
                    }
                }, 500);

            }
        });
    }

    /**
     * Like counterpart for question 5, ending in like4.
     */
    private void middle_fourContinueTextLike5() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_four_iv5);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_four_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact5);

        // The lambda parameter is named View, which hides the View class inside the body. That is
        // why the constants there are written out as android.view.View.VISIBLE and INVISIBLE.
        continue_text.setOnClickListener(View -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

            iv111.setVisibility(android.view.View.VISIBLE);
            iv.setVisibility(android.view.View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(android.view.View.INVISIBLE);
            interestingFact.setVisibility(android.view.View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_four_rest4);

            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like4), 500);

        });
    }

    /**
     * Question 5's skip. The local textTopCard2 holds card 35, the correct one, and point1 holds
     * point5.
     */
    private void middle_fourSkip5() {

        TextView skip = findViewById(R.id.middle_four_skip5);
        TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard35);
        ImageView point1 = findViewById(R.id.middle_four_point5);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.middle_four_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 15, 25, 35 and 45.
                skip.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard15).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard25).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard45).setEnabled(false);
                // For example, counter 2 becomes 1 and is saved; there is no dialog, because the
                // test below needs a value under 1.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0, skip_rl5 and fiftyXfifty_Rl5 give way to skip_rl15 and fiftyXfifty_Rl15.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);

                }

                // Card 35 is marked green with point5.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                android.os.Handler handler = new android.os.Handler();
                // The reveal wires question 6, and the continue leads to like4.
                handler.postDelayed(() -> {
                    middle_fouranimCard5();
                    middle_fourContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Question 5's screenshot. The bitmap b is drawn through a Canvas made inline; the file and
     * share steps are the same as elsewhere.
     */
    private void middle_fourScreen5() {

        ImageView screen = findViewById(R.id.middle_four_img_screen);
        TextView screenA = findViewById(R.id.middle_four_screen5);

        screenA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);

                ImageView imageShow = findViewById(R.id.middle_four_img111);
                // Sized from the whole MotionLayout at the moment of the tap.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(b));
                imageShow.setImageBitmap(b);

                try {
                    // The same cached file name as every other question, so this share replaces
                    // the last one.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    final Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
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
     * Binds question 5. t1 holds card 15, t2 the correct card 35, t3 card 25 and t4 card 45. The
     * hint press is passed to bindCard5Tap, whose parameter names do not describe what they
     * receive.
     */
    private void middle_fourCard5() {

        TextView t1 = findViewById(R.id.middle_four_textTopCard15);
        TextView t2 = findViewById(R.id.middle_four_textTopCard35);
        TextView t3 = findViewById(R.id.middle_four_textTopCard25);
        TextView t4 = findViewById(R.id.middle_four_textTopCard45);
        TextView fiftyXfifty_Tv = findViewById(R.id.middle_four_fiftyXfifty5);

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_four_iv5);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_four_continue_text5);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact5);
        ImageView point1 = findViewById(R.id.middle_four_point5);

        // Question 5's answer panel starts hidden.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Fifty-fifty hint: the first press removes two wrong answers, the second opens the answer
        // card.
        fiftyXfifty_Tv.setOnClickListener(v -> bindCard5Tap(t1, t3, fiftyXfifty_Tv, t4, t2, point1, continue_text, answer_quasion, iv111, iv, interestingFact, correct_answer, motionLayout, v));

        // Wrong card 15. The cards lock, card 15 turns red and card 35 green, and point5 turns
        // red.
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                t1.setEnabled(false);
                t2.setEnabled(false);
                t3.setEnabled(false);
                t4.setEnabled(false);

                t1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                // Card 35 is turned green as the right answer.
                t2.setBackgroundColor(getColor(R.color.green1));

                t1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.middle_four_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

                // Guarded spend: a balance of 0 is left at 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Question 5's own groups swap here when the balance is below 1.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);

                }

                // After 1000 ms the reveal and the pass4 continue.
                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard5();
                        middle_fourContinueTextPass5();
                    }
                }, 1000);
            }
        });

        // Correct card 35, accepted only while counter is at least 1 and never charged.
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // At 0 the dialog starts and the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    t1.setEnabled(false);
                    t2.setEnabled(false);
                    t3.setEnabled(false);
                    t4.setEnabled(false);

                    t2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    t2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    android.os.Handler handler = new android.os.Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard5();
                            middle_fourContinueTextLike5();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong card 25, same steps as card 15.
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                t1.setEnabled(false);
                t2.setEnabled(false);
                t3.setEnabled(false);
                t4.setEnabled(false);

                t3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t2.setBackgroundColor(getColor(R.color.green1));

                t3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.middle_four_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

                // A unit is taken only above 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);

                }

                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard5();
                        middle_fourContinueTextPass5();
                    }
                }, 1000);
            }
        });

        // Wrong card 45, same steps as cards 15 and 25.
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                t1.setEnabled(false);
                t2.setEnabled(false);
                t3.setEnabled(false);
                t4.setEnabled(false);

                t4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t2.setBackgroundColor(getColor(R.color.green1));

                t4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.middle_four_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

                // A unit is taken only above 0; the dialog branch follows whenever the balance is
                // under 1.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);

                }

                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard5();
                        middle_fourContinueTextPass5();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveal for question 5. It moves to middle_four_answer4, animates the question text, shows
     * the answer panel, hides the card layouts, and wires question 6.
     */
    private void middle_fouranimCard5() {
        final TextView answer_quasion;
        final TextView continue_text;
        final TextView correct_answer;
        final RelativeLayout interesting_fact;
        final RelativeLayout iv111;
        final RelativeLayout iv;
        final MotionLayout motionLayout;

        motionLayout = findViewById(R.id.middle_four_motionLayout);
        iv111 = findViewById(R.id.middle_four_iv1115);
        iv = findViewById(R.id.middle_four_iv5);
        answer_quasion = findViewById(R.id.middle_four_answer_quasion5);
        continue_text = findViewById(R.id.middle_four_continue_text5);
        correct_answer = findViewById(R.id.middle_four_correct_answer5);
        interesting_fact = findViewById(R.id.middle_four_interesting_fact5);

        // Question 5's answer state.
        motionLayout.transitionToState(R.id.middle_four_answer4);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        // animatorOtherQuasion is the same object as va, so the listener and start apply to the
        // animator set up above.
        final ValueAnimator animatorOtherQuasion = va;
        animatorOtherQuasion.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final Float animatedValue;
                animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animatorOtherQuasion.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Question 6's controls get their listeners only here.
        middle_fourCard6();
        middle_fourScreen6();
        middle_fourSkip6();

    }

    /**
     * Question 6's wrong-answer continue, with states rest5 and pass5.
     */
    private void middle_fourContinueTextPass6() {

        final TextView continue_text;
        final TextView answer_quasion;
        final RelativeLayout interesting_fact;
        final RelativeLayout iv111;
        final RelativeLayout iv;
        final MotionLayout motionLayout;

        motionLayout = findViewById(R.id.middle_four_motionLayout);
        iv111 = findViewById(R.id.middle_four_iv1116);
        iv = findViewById(R.id.middle_four_iv6);
        answer_quasion = findViewById(R.id.middle_four_answer_quasion6);
        continue_text = findViewById(R.id.middle_four_continue_text6);
        interesting_fact = findViewById(R.id.middle_four_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // Rest5 first; pass5 follows 500 ms later.
                motionLayout.transitionToState(R.id.middle_four_rest5);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_four_pass5);
                    }
                }, 500);
            }
        });
    }

    /**
     * Like counterpart for question 6, ending in like5.
     */
    private void middle_fourContinueTextLike6() {

        final TextView continue_text;
        final TextView answer_quasion;
        final RelativeLayout interesting_fact;
        final RelativeLayout iv111;
        final RelativeLayout iv;
        final MotionLayout motionLayout;

        motionLayout = findViewById(R.id.middle_four_motionLayout);
        iv111 = findViewById(R.id.middle_four_iv1116);
        iv = findViewById(R.id.middle_four_iv6);
        answer_quasion = findViewById(R.id.middle_four_answer_quasion6);
        continue_text = findViewById(R.id.middle_four_continue_text6);
        interesting_fact = findViewById(R.id.middle_four_interesting_fact6);

        continue_text.setOnClickListener(view -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_four_rest5);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like5), 500);
        });
    }

    /**
     * Question 6's skip. The local middle_four_textTopCard2 holds card 26, the correct one, and
     * middle_four_point1 holds point6.
     */
    private void middle_fourSkip6() {
        final TextView middle_four_skip;
        final TextView middle_four_textTopCard2;
        final ImageView middle_four_point1;

        middle_four_skip = findViewById(R.id.middle_four_skip6);
        middle_four_textTopCard2 = findViewById(R.id.middle_four_textTopCard26);
        middle_four_point1 = findViewById(R.id.middle_four_point6);

        middle_four_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout middle_four_skip_rl,
                        middle_four_skip_rl1,
                        middle_four_fiftyXfifty_Rl,
                        middle_four_fiftyXfifty_Rl1;
                middle_four_skip_rl = findViewById(R.id.middle_four_skip_rl6);
                middle_four_skip_rl1 = findViewById(R.id.middle_four_skip_rl16);
                middle_four_fiftyXfifty_Rl = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
                middle_four_fiftyXfifty_Rl1 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 16, 26, 36 and 46.
                middle_four_skip.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard16).setEnabled(false);
                middle_four_textTopCard2.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard36).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard46).setEnabled(false);
                // The point is spent and saved before the check, so the dialog opens on the tap
                // that uses the last point.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0, skip_rl6 and fiftyXfifty_Rl6 give way to skip_rl16 and fiftyXfifty_Rl16.
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_four_skip_rl.setVisibility(View.GONE);
                    middle_four_fiftyXfifty_Rl.setVisibility(View.GONE);
                    middle_four_skip_rl1.setVisibility(View.VISIBLE);
                    middle_four_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                // Card 26 is marked green with point6.
                middle_four_textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_four_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                middle_four_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // After 1000 ms the reveal wires question 7 and the continue leads to like5.
                handler.postDelayed(() -> {
                    middle_fouranimCard6();
                    middle_fourContinueTextLike6();
                }, 1000);
            }
        });
    }

    /**
     * Question 6's screenshot, from middle_four_screen6.
     */
    private void middle_fourScreen6() {
        final ImageView screenAnim;
        final TextView middle_four_screen;

        screenAnim = findViewById(R.id.middle_four_img_screen);
        middle_four_screen = findViewById(R.id.middle_four_screen6);

        middle_four_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // screen_anim plays on the shared img_screen before the capture.
                screenAnim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));

                final MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
                final ImageView img111 = findViewById(R.id.middle_four_img111);

                // Capture the current screen as an image and offer it for sharing
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(bitmap));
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

    // Spends one point on card five and arms the answer tap; opens the dialog when no points are left
    public void bindCard5Tap(final TextView other_quasion, final TextView other_a_answer1, final TextView other_a_answer10, final TextView other_a_answer3, final TextView other_a_answer4, final ImageView point5, final TextView button_continue11, final TextView textTopCard5, final RelativeLayout rl_first5, final RelativeLayout rl_second5, final RelativeLayout rl_third5, final TextView answer_quasion5, final MotionLayout motionLayout, final View view) {

        // As called from middle_fourCard5, other_quasion is card 15, other_a_answer1 is card 25,
        // other_a_answer10 is the hint button, other_a_answer3 is card 45 and other_a_answer4 is
        // the correct card 35. button_continue11 is the continue text, textTopCard5 the question
        // text, rl_first5 and rl_second5 the card layouts, rl_third5 the fact panel and
        // answer_quasion5 the correct-answer text. The locals named _rl1 and _rl11 hold question
        // 5's groups.
        RelativeLayout middle_four_skip_rl1, middle_four_skip_rl11;
        RelativeLayout middle_four_fiftyXfifty_Rl1, middle_four_fiftyXfifty_Rl11;

        middle_four_skip_rl1 = findViewById(R.id.middle_four_skip_rl5);
        middle_four_skip_rl11 = findViewById(R.id.middle_four_skip_rl15);

        middle_four_fiftyXfifty_Rl1 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
        middle_four_fiftyXfifty_Rl11 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

        // With no points left, only the dialog opens, nothing is hidden and the answer tap is
        // not armed.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides cards 15 and 25.
            other_quasion.setVisibility(View.INVISIBLE);
            other_a_answer1.setVisibility(View.INVISIBLE);

            // Only this first press costs a unit.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // The last unit still starts the dialog; the rebind below happens anyway.
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // Rebinds the hint button, so the next press goes to showCard5Feedback, which hides
            // card 45 and marks card 35 without charging.
            other_a_answer10.setOnClickListener(v -> showCard5Feedback(middle_four_skip_rl1, middle_four_fiftyXfifty_Rl1, middle_four_skip_rl11, middle_four_fiftyXfifty_Rl11, other_a_answer3, other_a_answer4, point5, button_continue11, textTopCard5, rl_first5, rl_second5, rl_third5, answer_quasion5, motionLayout, v));
        }
    }

    // Shows the answer of card five and wires its continue button
    public void showCard5Answer(final TextView button_continue11, final RelativeLayout middle_four_skip_rl1, final RelativeLayout middle_four_fiftyXfifty_Rl1, final RelativeLayout middle_four_skip_rl11, final RelativeLayout middle_four_fiftyXfifty_Rl11, final TextView textTopCard5, final RelativeLayout rl_first5, final RelativeLayout rl_second5, final RelativeLayout rl_third5, final TextView answer_quasion5, final MotionLayout motionLayout, final Handler handler) {

        // Called 1000 ms after the second hint press. It runs question 5's reveal, which wires
        // question 6, and then replaces the continue listener with one ending in like4.
        middle_fouranimCard5();

        button_continue11.setOnClickListener(v -> {
            if (counter < 1) {
                middle_four_skip_rl1.setVisibility(View.GONE);
                middle_four_fiftyXfifty_Rl1.setVisibility(View.GONE);
                middle_four_skip_rl11.setVisibility(View.VISIBLE);
                middle_four_fiftyXfifty_Rl11.setVisibility(View.VISIBLE);
            }
            // textTopCard5 here is question 5's question text, which slides back as the panel
            // closes.
            textTopCard5.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            rl_first5.setVisibility(View.VISIBLE);
            rl_second5.setVisibility(View.VISIBLE);
            rl_third5.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            button_continue11.setVisibility(View.INVISIBLE);
            rl_third5.setVisibility(View.INVISIBLE);
            // answer_quasion5 is the correct-answer text; making it transparent hides it while
            // keeping its space.
            answer_quasion5.setTextColor(Color.TRANSPARENT);

            // Rest4 first, then like4 through the Handler handed in.
            motionLayout.transitionToState(R.id.middle_four_rest4);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like4), 500);
        });
    }

    // Marks the tapped answer of card five as correct, then shows the answer after a second
    public void showCard5Feedback(final RelativeLayout middle_four_skip_rl1, final RelativeLayout middle_four_fiftyXfifty_Rl1, final RelativeLayout middle_four_skip_rl11, final RelativeLayout middle_four_fiftyXfifty_Rl11, final TextView other_a_answer3, final TextView other_a_answer4, final ImageView point5, final TextView button_continue11, final TextView textTopCard5, final RelativeLayout rl_first5, final RelativeLayout rl_second5, final RelativeLayout rl_third5, final TextView answer_quasion5, final MotionLayout motionLayout, final View view) {
        // Second hint press on question 5. Nothing is spent, and the balance is tested only to
        // swap the groups when it is already below 1.
        if (counter < 1) {
            middle_four_skip_rl1.setVisibility(View.GONE);
            middle_four_fiftyXfifty_Rl1.setVisibility(View.GONE);
            middle_four_skip_rl11.setVisibility(View.VISIBLE);
            middle_four_fiftyXfifty_Rl11.setVisibility(View.VISIBLE);
        }
        // other_a_answer3 is card 45, hidden now; other_a_answer4 is card 35, turned green with
        // point5.
        other_a_answer3.setVisibility(View.INVISIBLE);
        other_a_answer4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
        other_a_answer4.setBackgroundColor(getColor(R.color.green1));
        point5.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // This Handler goes on to showCard5Answer, which reuses it for the 500 ms step.
        final Handler handler = new Handler();
        handler.postDelayed(() -> showCard5Answer(button_continue11, middle_four_skip_rl1, middle_four_fiftyXfifty_Rl1, middle_four_skip_rl11, middle_four_fiftyXfifty_Rl11, textTopCard5, rl_first5, rl_second5, rl_third5, answer_quasion5, motionLayout, handler), 1000);

    }

    /**
     * Binds question 6. Card 26 is correct and cards 16, 36 and 46 are wrong. The hint press goes
     * to onFiftyFiftyClick.
     */
    private void middle_fourCard6() {
        TextView textTopCard16 = findViewById(R.id.middle_four_textTopCard16);
        TextView textTopCard26 = findViewById(R.id.middle_four_textTopCard26);
        TextView textTopCard36 = findViewById(R.id.middle_four_textTopCard36);
        TextView textTopCard46 = findViewById(R.id.middle_four_textTopCard46);
        TextView fifty_fifty6 = findViewById(R.id.middle_four_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_four_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_four_iv6);
        TextView answer_quasion6 = findViewById(R.id.middle_four_answer_quasion6);
        TextView continue_text6 = findViewById(R.id.middle_four_continue_text6);
        TextView correctAnswer6 = findViewById(R.id.middle_four_correct_answer6);
        RelativeLayout interesting_fact6 = findViewById(R.id.middle_four_interesting_fact6);
        // Question 6's answer panel starts hidden.
        correctAnswer6.setVisibility(View.INVISIBLE);
        continue_text6.setVisibility(View.INVISIBLE);
        interesting_fact6.setVisibility(View.INVISIBLE);
        ImageView point1 = findViewById(R.id.middle_four_point6);
        // The cards are passed so that the first press hides 16 and 36 and the second press hides
        // 46 and marks 26.
        fifty_fifty6.setOnClickListener(v -> onFiftyFiftyClick(textTopCard16, textTopCard36, fifty_fifty6, textTopCard46, textTopCard26, point1, continue_text6, answer_quasion6, iv1116, iv6, interesting_fact6, correctAnswer6, motionLayout));
        // Wrong card 16. The cards lock, card 16 turns red and card 26 green, and point6 turns
        // red.
        textTopCard16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard16.setEnabled(false);
                textTopCard26.setEnabled(false);
                textTopCard36.setEnabled(false);
                textTopCard46.setEnabled(false);
                textTopCard16.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                // Card 26 is shown green as the right answer.
                textTopCard26.setBackgroundColor(getColor(R.color.green1));
                textTopCard16.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard16.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_four_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_four_skip_rl16);
                RelativeLayout fifty_fifty_rl6 = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
                RelativeLayout fifty_fifty_rl16 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);
                // Guarded spend: 1 becomes 0, and 0 stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fifty_fifty_rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fifty_fifty_rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard6();
                        middle_fourContinueTextPass6();
                    }
                }, 1000);
            }
        });
        // Correct card 26, free, and accepted only while counter is at least 1.
        textTopCard26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // At 0 only the dialog starts and the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard16.setEnabled(false);
                    textTopCard26.setEnabled(false);
                    textTopCard36.setEnabled(false);
                    textTopCard46.setEnabled(false);
                    textTopCard26.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    textTopCard26.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard6();
                            middle_fourContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong card 36, same steps as card 16.
        textTopCard36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct ==1) {
                    MusicService.incorrect();
                }
                textTopCard16.setEnabled(false);
                textTopCard26.setEnabled(false);
                textTopCard36.setEnabled(false);
                textTopCard46.setEnabled(false);
                textTopCard36.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard26.setBackgroundColor(getColor(R.color.green1));
                textTopCard36.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard36.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_four_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_four_skip_rl16);
                RelativeLayout fifty_fifty_rl6 = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
                RelativeLayout fifty_fifty_rl16 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);
                // A unit is taken only above 0.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fifty_fifty_rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fifty_fifty_rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard6();
                        middle_fourContinueTextPass6();
                    }
                }, 1000);
            }
        });
        // Wrong card 46, same steps as cards 16 and 36.
        textTopCard46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard16.setEnabled(false);
                textTopCard26.setEnabled(false);
                textTopCard36.setEnabled(false);
                textTopCard46.setEnabled(false);
                textTopCard46.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard26.setBackgroundColor(getColor(R.color.green1));
                textTopCard46.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard46.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_four_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_four_skip_rl16);
                RelativeLayout fifty_fifty_rl6 = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
                RelativeLayout fifty_fifty_rl16 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);
                // A unit is taken only above 0; the low-balance branch runs either way.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fifty_fifty_rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fifty_fifty_rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard6();
                        middle_fourContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First hint press on question 6. The question 6 groups are fetched on each press so they can
     * be passed to the second-press handler.
     */
    private void onFiftyFiftyClick(TextView textTopCard16, TextView textTopCard36, TextView fifty_fifty6, TextView textTopCard46, TextView textTopCard26, ImageView point1, TextView continue_text6, TextView answer_quasion6, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact6, TextView correctAnswer6, MotionLayout motionLayout) {
        RelativeLayout skip_rl6 = findViewById(R.id.middle_four_skip_rl6);
        RelativeLayout skip_rl16 = findViewById(R.id.middle_four_skip_rl16);
        RelativeLayout fifty_fifty_rl6 = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
        RelativeLayout fifty_fifty_rl16 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);
        // These two cards are hidden only when a unit is spent. When counter is below 1 only the
        // dialog opens.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides cards 16 and 36.
            textTopCard16.setVisibility(View.INVISIBLE);
            textTopCard36.setVisibility(View.INVISIBLE);
            // For example, counter 2 becomes 1 and is saved without a dialog.
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // The tap that spends the last unit also starts the dialog; the second press is still
            // installed.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces this listener, so the next press runs onCorrectAnswerSelected with no
            // charge.
            fifty_fifty6.setOnClickListener(v -> onCorrectAnswerSelected(skip_rl6, fifty_fifty_rl6, skip_rl16, fifty_fifty_rl16, textTopCard46, textTopCard26, point1, continue_text6, answer_quasion6, iv1116, iv6, interesting_fact6, correctAnswer6, motionLayout));
        }
    }

    /**
     * Second hint press on question 6. It spends nothing, swaps the groups when the balance is
     * already under 1, hides card 46, marks card 26 green, and after 1000 ms calls
     * onInterestingFactShown.
     */
    private void onCorrectAnswerSelected(RelativeLayout skip_rl6, RelativeLayout fifty_fifty_rl6, RelativeLayout skip_rl16, RelativeLayout fifty_fifty_rl16, TextView textTopCard46, TextView textTopCard26, ImageView point1, TextView continue_text6, TextView answer_quasion6, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact6, TextView correctAnswer6, MotionLayout motionLayout) {
        if (counter < 1) {
            skip_rl6.setVisibility(View.GONE);
            fifty_fifty_rl6.setVisibility(View.GONE);
            skip_rl16.setVisibility(View.VISIBLE);
            fifty_fifty_rl16.setVisibility(View.VISIBLE);
        }
        // Card 46 is the last wrong card left after the first press.
        textTopCard46.setVisibility(View.INVISIBLE);
        textTopCard26.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard26.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This Handler is handed on and reused for the later 500 ms transition.
        Handler handler = new Handler();
        handler.postDelayed(() -> onInterestingFactShown(continue_text6, skip_rl6, fifty_fifty_rl6, skip_rl16, fifty_fifty_rl16, answer_quasion6, iv1116, iv6, interesting_fact6, correctAnswer6, motionLayout, handler), 1000);
    }

    /**
     * Runs question 6's reveal, which wires question 7, then installs a continue listener that
     * hides the correct-answer text and ends in like5.
     */
    private void onInterestingFactShown(TextView continue_text6, RelativeLayout skip_rl6, RelativeLayout fifty_fifty_rl6, RelativeLayout skip_rl16, RelativeLayout fifty_fifty_rl16, TextView answer_quasion6, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interesting_fact6, TextView correctAnswer6, MotionLayout motionLayout, Handler handler) {
        middle_fouranimCard6();
        continue_text6.setOnClickListener(v -> {
            if (counter < 1) {
                skip_rl6.setVisibility(View.GONE);
                fifty_fifty_rl6.setVisibility(View.GONE);
                skip_rl16.setVisibility(View.VISIBLE);
                fifty_fifty_rl16.setVisibility(View.VISIBLE);
            }
            answer_quasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interesting_fact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text6.setVisibility(View.INVISIBLE);
            interesting_fact6.setVisibility(View.INVISIBLE);
            // Hides the correct-answer text while keeping its layout space.
            correctAnswer6.setTextColor(Color.TRANSPARENT);
            // Rest5 first; like5 follows after 500 ms through the shared Handler.
            motionLayout.transitionToState(R.id.middle_four_rest5);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_four_like5);
                }
            }, 500);
        });
    }

    /**
     * Reveal for question 6. It moves to middle_four_answer5, animates the question text from 30
     * to 14, shows the answer panel, hides the card layouts, and wires question 7.
     */
    private void middle_fouranimCard6() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_four_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_four_iv6);
        TextView answer_quasion6 = findViewById(R.id.middle_four_answer_quasion6);
        TextView continue_text6 = findViewById(R.id.middle_four_continue_text6);
        TextView correctAnswer6 = findViewById(R.id.middle_four_correct_answer6);
        RelativeLayout interesting_fact6 = findViewById(R.id.middle_four_interesting_fact6);
        // Question 6's answer state.
        motionLayout.transitionToState(R.id.middle_four_answer5);
        answer_quasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion6.setTextSize(value);
            }
        });
        animator.start();
        correctAnswer6.setVisibility(View.VISIBLE);
        correctAnswer6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continue_text6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text6.setVisibility(View.VISIBLE);
        interesting_fact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact6.setVisibility(View.VISIBLE);
        // Question 7 is wired here.
        middle_fourCard7();
        middle_fourScreen7();
        middle_fourSkip7();
    }

    /**
     * Question 7's wrong-answer continue, with states rest6 and pass6.
     */
    private void middle_fourContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_four_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_four_iv7);
        TextView answer_quasion7 = findViewById(R.id.middle_four_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.middle_four_continue_text7);
        RelativeLayout interesting_fact7 = findViewById(R.id.middle_four_interesting_fact7);
        continue_text7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                iv1117.setVisibility(View.VISIBLE);
                iv7.setVisibility(View.VISIBLE);
                interesting_fact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                continue_text7.setVisibility(View.INVISIBLE);
                interesting_fact7.setVisibility(View.INVISIBLE);
                // Rest6 first; pass6 after 500 ms.
                motionLayout.transitionToState(R.id.middle_four_rest6);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass6), 500);
            }
        });
    }

    /**
     * Like counterpart for question 7, ending in like6.
     */
    private void middle_fourContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_four_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_four_iv7);
        TextView answer_quasion7 = findViewById(R.id.middle_four_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.middle_four_continue_text7);
        RelativeLayout interesting_fact7 = findViewById(R.id.middle_four_interesting_fact7);
        continue_text7.setOnClickListener(v -> {
            // Inside a lambda, this is the activity itself, so it can be passed to loadAnimation
            // without qualification, unlike inside the anonymous listener classes.
            answer_quasion7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text7.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest6);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like6), 500);
        });
    }

    /**
     * Question 7's skip. The local textTopCard27 holds card 47, the correct one, and point1 holds
     * point7.
     */
    private void middle_fourSkip7(){
        TextView skip7 = findViewById(R.id.middle_four_skip7);
        TextView textTopCard27 = findViewById(R.id.middle_four_textTopCard47);
        ImageView point1 = findViewById(R.id.middle_four_point7);
        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl7 = findViewById(R.id.middle_four_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.middle_four_skip_rl17);
                RelativeLayout fifty_fifty_rl7= findViewById(R.id.middle_four_fiftyXfifty_Rl7);
                RelativeLayout fifty_fifty_rl17 = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 17, 27, 37 and 47. The lookup of id textTopCard27 here
                // reaches the real card 27.
                skip7.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard17).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard27).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard37).setEnabled(false);
                textTopCard27.setEnabled(false);
                // One unit per skip, saved right away.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0, skip_rl7 and fiftyXfifty_Rl7 give way to skip_rl17 and fiftyXfifty_Rl17.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(View.GONE);
                    fifty_fifty_rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fifty_fifty_rl17.setVisibility(View.VISIBLE);
                }
                // Card 47 is marked green with point7.
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard27.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    middle_fouranimCard7();
                    middle_fourContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Reveal for question 7. It moves to middle_four_answer6 and wires question 8 at the end.
     */
    private void middle_fouranimCard7() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middleHistoryOfOurEraReviewCard = findViewById(R.id.middle_four_iv1117);
        RelativeLayout middleHistoryOfOurEraTest = findViewById(R.id.middle_four_iv7);
        TextView middleHistoryOfOurEraScreenText = findViewById(R.id.middle_four_answer_quasion7);
        TextView middleHistoryOfOurEraContinueText = findViewById(R.id.middle_four_continue_text7);
        TextView middleHistoryOfOurEraCorrectAnswer = findViewById(R.id.middle_four_correct_answer7);
        RelativeLayout middleHistoryOfOurEraInterestingFact = findViewById(R.id.middle_four_interesting_fact7);

        //big screen answer text animation on
        motionLayout.transitionToState(R.id.middle_four_answer6);
        middleHistoryOfOurEraScreenText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms, using the same interpolation as the
        // other reveals.
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> {
            float textSizeNew = (float) animation.getAnimatedValue();
            middleHistoryOfOurEraScreenText.setTextSize(textSizeNew);
        });

        textAnimator.start();
        middleHistoryOfOurEraCorrectAnswer.setVisibility(VISIBLE);
        middleHistoryOfOurEraCorrectAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        //screen card review and test off
        middleHistoryOfOurEraReviewCard.setVisibility(INVISIBLE);
        middleHistoryOfOurEraTest.setVisibility(INVISIBLE);
        //screen continue text visible and animate on
        middleHistoryOfOurEraContinueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middleHistoryOfOurEraContinueText.setVisibility(VISIBLE);
        //interestingFact animated and on
        middleHistoryOfOurEraInterestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middleHistoryOfOurEraInterestingFact.setVisibility(VISIBLE);

        // Question 8's controls get their listeners from here.
        middle_fourCard8();
        middle_fourScreen8();
        middle_fourSkip8();

    }

    /**
     * Question 7's screenshot, from middle_four_screen7.
     */
    private void middle_fourScreen7() {

        ImageView myScreenImage = findViewById(R.id.middle_four_img_screen);
        TextView higherRank = findViewById(R.id.middle_four_screen7);
        higherRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim);
                myScreenImage.startAnimation(myAnim);
                MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
                ImageView ivMiddle_one = findViewById(R.id.middle_four_img111);
                //make screenshot code
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                ivMiddle_one.setImageBitmap(bitmap);

                try {
                    // The same cached file name as the other questions.
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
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
                //end screenshot code
            }
        });

    }

    /**
     * Binds question 7. middleHistoryOfOurEraTextTopCard1 holds card 17, TextTopCard2 the correct
     * card 47, TextTopCard3 card 37, TextTopCard4 card 27, and middleHistoryOfOurEraTopCard the
     * hint button.
     */
    private void middle_fourCard7() {

        TextView middleHistoryOfOurEraTextTopCard1 = findViewById(R.id.middle_four_textTopCard17);
        TextView middleHistoryOfOurEraTextTopCard2 = findViewById(R.id.middle_four_textTopCard47);
        TextView middleHistoryOfOurEraTextTopCard3 = findViewById(R.id.middle_four_textTopCard37);
        TextView middleHistoryOfOurEraTextTopCard4 = findViewById(R.id.middle_four_textTopCard27);
        TextView middleHistoryOfOurEraTopCard = findViewById(R.id.middle_four_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout mMiddleHistoryOfOurEraReviewCard = findViewById(R.id.middle_four_iv1117);
        RelativeLayout middleHistoryOfOurEraCard = findViewById(R.id.middle_four_iv7);

        TextView mMiddleHistoryOfOurEraTextQuasion = findViewById(R.id.middle_four_answer_quasion7);
        TextView mMiddleHistoryOfOurEraContinueText = findViewById(R.id.middle_four_continue_text7);
        TextView mMiddleHistoryOfOurEraCorrectAnswer = findViewById(R.id.middle_four_correct_answer7);
        RelativeLayout mMiddleHistoryOfOurEraInterestingFact = findViewById(R.id.middle_four_interesting_fact7);

        ImageView pointMiddleHistoryOfOurEra = findViewById(R.id.middle_four_point7);

        // Question 7's answer panel starts hidden.
        mMiddleHistoryOfOurEraCorrectAnswer.setVisibility(INVISIBLE);
        mMiddleHistoryOfOurEraContinueText.setVisibility(INVISIBLE);
        mMiddleHistoryOfOurEraInterestingFact.setVisibility(INVISIBLE);

        //If fourty fourty pressed
        middleHistoryOfOurEraTopCard.setOnClickListener(v -> {
            //skip off
            RelativeLayout skip = findViewById(R.id.middle_four_skip_rl7);
            RelativeLayout skip17 = findViewById(R.id.middle_four_skip_rl17);
            RelativeLayout fourtyXfourtyOn = findViewById(R.id.middle_four_fiftyXfifty_Rl7);
            RelativeLayout fourtyXfourtyOff = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
            //end
            // Below 1 nothing is spent or hidden and intentDialog opens instead of the hint.
            if (counter<1){
                startActivity(intentDialog);
            }else {
                //hide two wrong answers
                middleHistoryOfOurEraTextTopCard1.setVisibility(INVISIBLE);
                middleHistoryOfOurEraTextTopCard3.setVisibility(INVISIBLE);
                // Only this first press costs a unit; it is saved at once.
                counter--;
                //save counter in prefConfig con shared preference
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The last unit still starts the dialog, and the second-press listener is
                // installed regardless.
                if (counter<1){
                    startActivity(intentDialog);
                }
                //second press reveals the correct answer
                middleHistoryOfOurEraTopCard.setOnClickListener(view -> {
                    ////skip off and game over
                    if (counter < 1) {
                        skip.setVisibility(GONE);
                        fourtyXfourtyOn.setVisibility(GONE);
                        skip17.setVisibility(VISIBLE);
                        fourtyXfourtyOff.setVisibility(VISIBLE);
                    }
                    // Hides card 27, the last wrong card, before card 47 is marked.
                    middleHistoryOfOurEraTextTopCard4.setVisibility(INVISIBLE);
                    //make bpoint green
                    middleHistoryOfOurEraTextTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                    pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This Handler runs the 1000 ms reveal and, later, the 500 ms like6 step.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_fouranimCard7();
                        // Replaces the continue listener with the hint-path version, which also
                        // hides the correct-answer text.
                        mMiddleHistoryOfOurEraContinueText.setOnClickListener(view1 -> {
                            if (counter < 1) {
                                skip.setVisibility(GONE);
                                fourtyXfourtyOn.setVisibility(GONE);
                                skip17.setVisibility(VISIBLE);
                                fourtyXfourtyOff.setVisibility(VISIBLE);
                            }
                            //quasion answer animate off, cards back on
                            mMiddleHistoryOfOurEraTextQuasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                            mMiddleHistoryOfOurEraReviewCard.setVisibility(VISIBLE);
                            middleHistoryOfOurEraCard.setVisibility(VISIBLE);
                            mMiddleHistoryOfOurEraInterestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                            //continue text and interesting fact invisible
                            mMiddleHistoryOfOurEraContinueText.setVisibility(INVISIBLE);
                            mMiddleHistoryOfOurEraInterestingFact.setVisibility(INVISIBLE);
                            // 0 is transparent.
                            mMiddleHistoryOfOurEraCorrectAnswer.setTextColor(0);
                            motionLayout.transitionToState(R.id.middle_four_rest6);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like6), 500);
                        });
                    }, 1000);
                });
            }

        });

        // Wrong card 17. The cards lock, card 17 turns red and card 47 green, and point7 turns
        // red.
        middleHistoryOfOurEraTextTopCard1.setOnClickListener(view -> {
            if(sound_correct==1){
                MusicService.incorrect();
            }

            //skip off
            RelativeLayout skip = findViewById(R.id.middle_four_skip_rl7);
            RelativeLayout skip17 = findViewById(R.id.middle_four_skip_rl17);
            RelativeLayout fourtyXfourtyOn = findViewById(R.id.middle_four_fiftyXfifty_Rl7);
            RelativeLayout fourtyXfourtyOff = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
            //end
            //make bpoint red
            middleHistoryOfOurEraTextTopCard1.setEnabled(false);
            middleHistoryOfOurEraTextTopCard2.setEnabled(false);
            middleHistoryOfOurEraTextTopCard3.setEnabled(false);
            middleHistoryOfOurEraTextTopCard4.setEnabled(false);
            middleHistoryOfOurEraTextTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            // Card 47 is shown green as the right answer.
            middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
            middleHistoryOfOurEraTextTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            middleHistoryOfOurEraTextTopCard1.setBackgroundColor(getColor(R.color.red));
            pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_red);

            // A unit is taken only above 0.
            if (counter > 0) {
                counter--;
                //save counter in prefConfig con shared preference
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Question 7's own groups swap here.
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(GONE);
                fourtyXfourtyOn.setVisibility(GONE);
                skip17.setVisibility(VISIBLE);
                fourtyXfourtyOff.setVisibility(VISIBLE);

            }

            //show the answer after a second
            new Handler().postDelayed(() -> {

                middle_fouranimCard7();
                middle_fourContinueTextPass7();

            }, 1000);
        });
        // Correct card 47, free, and accepted only while counter is at least 1.
        middleHistoryOfOurEraTextTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct==1){
                    MusicService.correct();
                }
                //if counter 0
                if(counter<1){

                    startActivity(intentDialog);

                }else {

                    //make bpoint green
                    middleHistoryOfOurEraTextTopCard1.setEnabled(false);
                    middleHistoryOfOurEraTextTopCard2.setEnabled(false);
                    middleHistoryOfOurEraTextTopCard3.setEnabled(false);
                    middleHistoryOfOurEraTextTopCard4.setEnabled(false);
                    middleHistoryOfOurEraTextTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                    pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //show the answer after a second
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard7();

                            middle_fourContinueTextLike7();

                        }
                    }, 1000);
                }
            }});
        // Wrong card 37, same steps as card 17.
        middleHistoryOfOurEraTextTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                //skip off
                RelativeLayout skip = findViewById(R.id.middle_four_skip_rl7);
                RelativeLayout skip17 = findViewById(R.id.middle_four_skip_rl17);
                RelativeLayout fourtyXfourtyOn = findViewById(R.id.middle_four_fiftyXfifty_Rl7);
                RelativeLayout fourtyXfourtyOff = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
                //make bpoint red
                middleHistoryOfOurEraTextTopCard1.setEnabled(false);
                middleHistoryOfOurEraTextTopCard2.setEnabled(false);
                middleHistoryOfOurEraTextTopCard3.setEnabled(false);
                middleHistoryOfOurEraTextTopCard4.setEnabled(false);
                middleHistoryOfOurEraTextTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                middleHistoryOfOurEraTextTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middleHistoryOfOurEraTextTopCard3.setBackgroundColor(getColor(R.color.red));
                pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Guarded spend, as on the other wrong cards.
                if (counter > 0) {
                    counter--;

                    //save counter in prefConfig con shared preference
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(GONE);
                    fourtyXfourtyOn.setVisibility(GONE);
                    skip17.setVisibility(VISIBLE);
                    fourtyXfourtyOff.setVisibility(VISIBLE);

                }

                //show the answer after a second
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard7();

                        middle_fourContinueTextPass7();

                    }

                }, 1000);
            }
        });
        // Wrong card 27, same steps as cards 17 and 37.
        middleHistoryOfOurEraTextTopCard4.setOnClickListener(view -> {
            if(sound_correct==1){
                MusicService.incorrect();
            }
            //skip off
            RelativeLayout skip = findViewById(R.id.middle_four_skip_rl7);
            RelativeLayout skip17 = findViewById(R.id.middle_four_skip_rl17);
            RelativeLayout fourtyXfourtyOn = findViewById(R.id.middle_four_fiftyXfifty_Rl7);
            RelativeLayout fourtyXfourtyOff = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
            //end
            //make bpoint red
            middleHistoryOfOurEraTextTopCard1.setEnabled(false);
            middleHistoryOfOurEraTextTopCard2.setEnabled(false);
            middleHistoryOfOurEraTextTopCard3.setEnabled(false);
            middleHistoryOfOurEraTextTopCard4.setEnabled(false);
            middleHistoryOfOurEraTextTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
            middleHistoryOfOurEraTextTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            middleHistoryOfOurEraTextTopCard4.setBackgroundColor(getColor(R.color.red));
            pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_red);

            // A unit is taken only above 0.
            if (counter > 0) {
                counter--;
                //save counter in prefConfig con shared preference
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(GONE);
                fourtyXfourtyOn.setVisibility(GONE);
                skip17.setVisibility(VISIBLE);
                fourtyXfourtyOff.setVisibility(VISIBLE);

            }

            //show the answer after a second
            new Handler().postDelayed(() -> {
                middle_fouranimCard7();

                middle_fourContinueTextPass7();

            }, 1000);
        });

    }

    /**
     * Question 8's wrong-answer continue, with states rest7 and pass7.
     */
    private void middle_fourContinueTextPass8() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout mMiddleHistoryOfOurEraReviewCard = findViewById(R.id.middle_four_iv1118);
        RelativeLayout middleHistoryOfOurEraCard = findViewById(R.id.middle_four_iv8);
        TextView mMiddleHistoryOfOurEraTextQuasion = findViewById(R.id.middle_four_answer_quasion8);
        TextView mMiddleHistoryOfOurEraContinueText = findViewById(R.id.middle_four_continue_text8);
        RelativeLayout mMiddleHistoryOfOurEraInterestingFact = findViewById(R.id.middle_four_interesting_fact8);
        mMiddleHistoryOfOurEraContinueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //quasion answer animate off, cards back on
                mMiddleHistoryOfOurEraTextQuasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                mMiddleHistoryOfOurEraReviewCard.setVisibility(VISIBLE);
                middleHistoryOfOurEraCard.setVisibility(VISIBLE);
                mMiddleHistoryOfOurEraInterestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                mMiddleHistoryOfOurEraContinueText.setVisibility(INVISIBLE);
                mMiddleHistoryOfOurEraInterestingFact.setVisibility(INVISIBLE);
                // Rest7 first; pass7 after 500 ms.
                motionLayout.transitionToState(R.id.middle_four_rest7);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass7), 500);
            }
        });
    }

    /**
     * Like counterpart for question 8, ending in like7.
     */
    private void middle_fourContinueTextLike8() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout mMiddleHistoryOfOurEraReviewCard = findViewById(R.id.middle_four_iv1118);
        RelativeLayout middleHistoryOfOurEraCard = findViewById(R.id.middle_four_iv8);
        TextView mMiddleHistoryOfOurEraTextQuasion = findViewById(R.id.middle_four_answer_quasion8);
        TextView mMiddleHistoryOfOurEraContinueText = findViewById(R.id.middle_four_continue_text8);
        RelativeLayout mMiddleHistoryOfOurEraInterestingFact = findViewById(R.id.middle_four_interesting_fact8);
        mMiddleHistoryOfOurEraContinueText.setOnClickListener(view -> {
            //quasion answer animate off, cards back on
            mMiddleHistoryOfOurEraTextQuasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            mMiddleHistoryOfOurEraReviewCard.setVisibility(VISIBLE);
            middleHistoryOfOurEraCard.setVisibility(VISIBLE);
            mMiddleHistoryOfOurEraInterestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            mMiddleHistoryOfOurEraContinueText.setVisibility(INVISIBLE);
            mMiddleHistoryOfOurEraInterestingFact.setVisibility(INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like7), 500);
        });
    }

    //*****8 question skip
    private void middle_fourSkip8(){
        // Question 8's skip. Card 48 is the correct one and point8 is its point.
        TextView middle_four_skip8 = findViewById(R.id.middle_four_skip8);
        TextView middle_four_textTopCard48 = findViewById(R.id.middle_four_textTopCard48);
        ImageView middle_four_point8 = findViewById(R.id.middle_four_point8);
        middle_four_skip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
                RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
                RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
                RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 18, 28, 38 and 48.
                middle_four_skip8.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard18).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard28).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard38).setEnabled(false);
                middle_four_textTopCard48.setEnabled(false);
                // One unit is spent and saved.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0, skip_rl8 and fiftyXfifty_Rl8 give way to skip_rl18 and fiftyXfifty_Rl18.
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_four_skip_rl8.setVisibility(View.GONE);
                    middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                    middle_four_skip_rl18.setVisibility(View.VISIBLE);
                    middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                // Card 48 is marked green with point8.
                middle_four_textTopCard48.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this,R.anim.press_red));
                middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
                middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The reveal wires question 9, and the continue leads to like7.
                new Handler().postDelayed(() -> {
                    middle_fouranimCard8();
                    middle_fourContinueTextLike8();
                },1000);
            }
        });
    }
    //*****8 question screen
    private void middle_fourScreen8(){
        // Question 8's screenshot, from middle_four_screen8.
        ImageView middle_four_img_screen = findViewById(R.id.middle_four_img_screen);
        TextView middle_four_screen8 = findViewById(R.id.middle_four_screen8);
        middle_four_screen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                middle_four_img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this,R.anim.screen_anim));
                MotionLayout motionLayout =  findViewById(R.id.middle_four_motionLayout);
                ImageView middle_four_img111 =  findViewById(R.id.middle_four_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                middle_four_img111.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The content URI is built under the app's provider authority.
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider",file);
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    //*****8 questian 4x4
    private void middle_fourCard8(){
        // Binds question 8. Card 48 is correct and cards 18, 28 and 38 are wrong. The hint press
        // goes to lambdaMiddleFourCard8Click.
        TextView middle_four_textTopCard18 = findViewById(R.id.middle_four_textTopCard18);
        TextView middle_four_textTopCard48 = findViewById(R.id.middle_four_textTopCard48);
        TextView middle_four_textTopCard38 = findViewById(R.id.middle_four_textTopCard38);
        TextView middle_four_textTopCard28 = findViewById(R.id.middle_four_textTopCard28);
        TextView middle_four_fiftyXfifty8 = findViewById(R.id.middle_four_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv_1118 = findViewById(R.id.middle_four_iv1118);
        RelativeLayout middle_four_iv8 =  findViewById(R.id.middle_four_iv8);
        TextView middle_four_answer_quasion8 =  findViewById(R.id.middle_four_answer_quasion8);
        TextView middle_four_continue_text8 = findViewById(R.id.middle_four_continue_text8);
        TextView middle_four_correct_answer8 =  findViewById(R.id.middle_four_correct_answer8);
        RelativeLayout middle_four_interesting_fact8 = findViewById(R.id.middle_four_interesting_fact8);
        ImageView middle_four_point8 = findViewById(R.id.middle_four_point8);
        // Question 8's answer panel starts hidden.
        middle_four_correct_answer8.setVisibility(View.INVISIBLE);
        middle_four_continue_text8.setVisibility(View.INVISIBLE);
        middle_four_interesting_fact8.setVisibility(View.INVISIBLE);
        // The cards are passed so that the first press hides 18 and 38 and the second hides 28 and
        // marks 48.
        middle_four_fiftyXfifty8.setOnClickListener(view -> lambdaMiddleFourCard8Click(middle_four_textTopCard18, middle_four_textTopCard38, middle_four_fiftyXfifty8, middle_four_textTopCard28, middle_four_textTopCard48, middle_four_point8, middle_four_continue_text8, middle_four_answer_quasion8, middle_four_iv_1118, middle_four_iv8, middle_four_interesting_fact8, middle_four_correct_answer8, motionLayout, view));
        // Wrong-answer listener, set only on card 18. Cards 38 and 28 get their own listeners
        // below with the same steps.
        View.OnClickListener qwestionIncorrect = view -> {
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            middle_four_textTopCard18.setEnabled(false);
            middle_four_textTopCard48.setEnabled(false);
            middle_four_textTopCard38.setEnabled(false);
            middle_four_textTopCard28.setEnabled(false);
            middle_four_textTopCard18.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
            middle_four_textTopCard18.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_four_textTopCard18.setBackgroundColor(getColor(R.color.red));
            middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
            RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
            RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
            RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
            // Guarded spend: 0 stays 0.
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                middle_four_skip_rl8.setVisibility(View.GONE);
                middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                middle_four_skip_rl18.setVisibility(View.VISIBLE);
                middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_fouranimCard8();
                middle_fourContinueTextPass8();
            }, 1000);
        };
        middle_four_textTopCard18.setOnClickListener(qwestionIncorrect);
        // Correct card 48, free, and accepted only while counter is at least 1.
        middle_four_textTopCard48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // At 0 only the dialog starts; the cards stay enabled.
                if(counter < 1) {
                    startActivity(intentDialog);
                }else {
                    middle_four_textTopCard18.setEnabled(false);
                    middle_four_textTopCard48.setEnabled(false);
                    middle_four_textTopCard38.setEnabled(false);
                    middle_four_textTopCard28.setEnabled(false);
                    middle_four_textTopCard48.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this,R.anim.press_red));
                    middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
                    middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard8();
                            middle_fourContinueTextLike8();
                        }
                    },1000);
                }
            }
        });
        // Wrong card 38, same steps as card 18.
        middle_four_textTopCard38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_four_textTopCard18.setEnabled(false);
                middle_four_textTopCard48.setEnabled(false);
                middle_four_textTopCard38.setEnabled(false);
                middle_four_textTopCard28.setEnabled(false);
                middle_four_textTopCard38.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
                middle_four_textTopCard38.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this,R.anim.press_red));
                middle_four_textTopCard38.setBackgroundColor(getColor(R.color.red));
                middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
                RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
                RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
                RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
                // A unit is taken only above 0.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_four_skip_rl8.setVisibility(View.GONE);
                    middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                    middle_four_skip_rl18.setVisibility(View.VISIBLE);
                    middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard8();
                        middle_fourContinueTextPass8();
                    }
                },1000);
            }
        });
        // Wrong card 28, same steps as cards 18 and 38.
        middle_four_textTopCard28.setOnClickListener(view -> {
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            middle_four_textTopCard18.setEnabled(false);
            middle_four_textTopCard48.setEnabled(false);
            middle_four_textTopCard38.setEnabled(false);
            middle_four_textTopCard28.setEnabled(false);
            middle_four_textTopCard28.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
            middle_four_textTopCard28.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_four_textTopCard28.setBackgroundColor(getColor(R.color.red));
            middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
            RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
            RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
            RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
            // A unit is taken only above 0.
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                middle_four_skip_rl8.setVisibility(View.GONE);
                middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                middle_four_skip_rl18.setVisibility(View.VISIBLE);
                middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_fouranimCard8();
                middle_fourContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * The first fifty-fifty tap removes two wrong cards, 18 and 38, and costs one from counter,
     * only when counter is at least 1.
     */
    public void lambdaMiddleFourCard8Click(TextView middle_four_textTopCard18, TextView middle_four_textTopCard38, TextView middle_four_fiftyXfifty8, TextView middle_four_textTopCard28, TextView middle_four_textTopCard48, ImageView middle_four_point8, TextView middle_four_continue_text8, TextView middle_four_answer_quasion8, RelativeLayout middle_four_iv_1118, RelativeLayout middle_four_iv8, RelativeLayout middle_four_interesting_fact8, TextView middle_four_correct_answer8, MotionLayout motionLayout, View view) {
        // Question 8's groups are fetched on every press so they can be handed to
        // lambdaMiddleFourCard8Pass.
        RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
        RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
        RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
        RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
        // At 0 nothing is hidden and no rebind happens, so the next tap runs this method again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides cards 18 and 38.
            middle_four_textTopCard18.setVisibility(View.INVISIBLE);
            middle_four_textTopCard38.setVisibility(View.INVISIBLE);
            // One unit is spent and saved, for example 3 down to 2.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces this listener, so the next press runs lambdaMiddleFourCard8Pass without a
            // charge.
            middle_four_fiftyXfifty8.setOnClickListener(view1 -> lambdaMiddleFourCard8Pass(middle_four_skip_rl8, middle_four_fiftyXfifty_Rl8, middle_four_skip_rl18, middle_four_fiftyXfifty_Rl18, middle_four_textTopCard28, middle_four_textTopCard48, middle_four_point8, middle_four_continue_text8, middle_four_answer_quasion8, middle_four_iv_1118, middle_four_iv8, middle_four_interesting_fact8, middle_four_correct_answer8, motionLayout, view1));
        }
    }

    /**
     * Second hint press on question 8. It spends nothing, swaps the groups when the balance is
     * already under 1, hides card 28, marks card 48 green, and after 1000 ms hands its Handler to
     * lambdaMiddleFourCard8Return.
     */
    public void lambdaMiddleFourCard8Pass(RelativeLayout middle_four_skip_rl8, RelativeLayout middle_four_fiftyXfifty_Rl8, RelativeLayout middle_four_skip_rl18, RelativeLayout middle_four_fiftyXfifty_Rl18, TextView middle_four_textTopCard28, TextView middle_four_textTopCard48, ImageView middle_four_point8, TextView middle_four_continue_text8, TextView middle_four_answer_quasion8, RelativeLayout middle_four_iv_1118, RelativeLayout middle_four_iv8, RelativeLayout middle_four_interesting_fact8, TextView middle_four_correct_answer8, MotionLayout motionLayout, View view) {
        if (counter < 1) {
            middle_four_skip_rl8.setVisibility(View.GONE);
            middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
            middle_four_skip_rl18.setVisibility(View.VISIBLE);
            middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
        }
        // Card 28 is the last wrong card left.
        middle_four_textTopCard28.setVisibility(View.INVISIBLE);
        middle_four_textTopCard48.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
        middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This Handler is reused by the continue listener for its 500 ms step.
        Handler middle_four_anim = new Handler();
        middle_four_anim.postDelayed(() -> lambdaMiddleFourCard8Return(middle_four_continue_text8, middle_four_skip_rl8, middle_four_fiftyXfifty_Rl8, middle_four_skip_rl18, middle_four_fiftyXfifty_Rl18, middle_four_answer_quasion8, middle_four_iv_1118, middle_four_iv8, middle_four_interesting_fact8, middle_four_correct_answer8, motionLayout, middle_four_anim), 1000);
    }

    /**
     * Runs question 8's reveal, which wires question 9, then installs a continue listener that
     * hides the correct-answer text and ends in like7.
     */
    public void lambdaMiddleFourCard8Return(TextView view_continue, RelativeLayout middle_four_skip_rl8, RelativeLayout middle_four_fiftyXfifty_Rl8, RelativeLayout middle_four_skip_rl18, RelativeLayout middle_four_fiftyXfifty_Rl18, TextView middle_four_answer_quasion8, RelativeLayout middle_four_iv_1118, RelativeLayout middle_four_iv8, RelativeLayout middle_four_interesting_fact8, TextView middle_four_correct_answer8, MotionLayout motionLayout, Handler middle_four_anim) {
        middle_fouranimCard8();
        view_continue.setOnClickListener(view6 -> {
            if(counter < 1) {
                middle_four_skip_rl8.setVisibility(View.GONE);
                middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                middle_four_skip_rl18.setVisibility(View.VISIBLE);
                middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            middle_four_answer_quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            middle_four_iv_1118.setVisibility(View.VISIBLE);
            middle_four_iv8.setVisibility(View.VISIBLE);
            middle_four_interesting_fact8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            view_continue.setVisibility(View.INVISIBLE);
            middle_four_interesting_fact8.setVisibility(View.INVISIBLE);
            // Hides the correct-answer text while keeping its space.
            middle_four_correct_answer8.setTextColor(Color.TRANSPARENT);
            // Rest7 first; like7 through the shared Handler after 500 ms.
            motionLayout.transitionToState(R.id.middle_four_rest7);
            middle_four_anim.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like7), 500);
        });
    }

    /**
     * Reveal for question 8. It moves to middle_four_answer7, animates the question text, shows
     * the answer panel, hides the card layouts, and wires question 9.
     */
    private void middle_fouranimCard8(){
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv_1118 = findViewById(R.id.middle_four_iv1118);
        RelativeLayout middle_four_iv8 = findViewById(R.id.middle_four_iv8);
        TextView middle_four_answer_quasion8 = findViewById(R.id.middle_four_answer_quasion8);
        TextView middle_four_continue_text8 = findViewById(R.id.middle_four_continue_text8);
        TextView middle_four_correct_answer8 = findViewById(R.id.middle_four_correct_answer8);
        RelativeLayout middle_four_interesting_fact8 = findViewById(R.id.middle_four_interesting_fact8);

        // Question 8's answer state.
        motionLayout.transitionToState(R.id.middle_four_answer7);
        middle_four_answer_quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            middle_four_answer_quasion8.setTextSize(progress);
        });
        valueAnimator.start();
        middle_four_correct_answer8.setVisibility(View.VISIBLE);
        middle_four_correct_answer8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_four_iv_1118.setVisibility(View.INVISIBLE);
        middle_four_iv8.setVisibility(View.INVISIBLE);
        middle_four_continue_text8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_four_continue_text8.setVisibility(View.VISIBLE);
        middle_four_interesting_fact8.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_four_interesting_fact8.setVisibility(View.VISIBLE);
        // Question 9 is wired here.
        middle_fourCard9();
        middle_fourScreen9();
        middle_fourSkip9();
    }

    /**
     * Question 9's wrong-answer continue, with states rest8 and pass8.
     */
    private void middle_fourContinueTextPass9(){
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv_1119 = findViewById(R.id.middle_four_iv1119);
        RelativeLayout middle_four_iv9 = findViewById(R.id.middle_four_iv9);
        TextView middle_four_answer_quasion9 = findViewById(R.id.middle_four_answer_quasion9);
        TextView middle_four_continue_text9 = findViewById(R.id.middle_four_continue_text9);
        RelativeLayout middle_four_interesting_fact9 = findViewById(R.id.middle_four_interesting_fact9);
        middle_four_continue_text9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                middle_four_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                middle_four_iv_1119.setVisibility(View.VISIBLE);
                middle_four_iv9.setVisibility(View.VISIBLE);
                middle_four_interesting_fact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                middle_four_continue_text9.setVisibility(View.INVISIBLE);
                middle_four_interesting_fact9.setVisibility(View.INVISIBLE);
                // Rest8 first; pass8 after 500 ms.
                motionLayout.transitionToState(R.id.middle_four_rest8);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass8), 500);
            }
        });
    }

    /**
     * Like counterpart for question 9, ending in like8.
     */
    private void middle_fourContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout layout11 = findViewById(R.id.middle_four_iv1119);
        RelativeLayout layout9 = findViewById(R.id.middle_four_iv9);
        TextView question = findViewById(R.id.middle_four_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_four_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact9);

        continue_text.setOnClickListener(v -> {
            // Inside this lambda, this refers to the activity.
            Animation animation_text = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            question.startAnimation(animation_text);
            layout11.setVisibility(View.VISIBLE);
            layout9.setVisibility(View.VISIBLE);

            Animation animation_fact = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animation_fact);

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_four_rest8);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_four_like8);
            }, 500);

        });
    }

    /**
     * Question 9's skip. The local textTopCard2 holds card 29, the correct one, and point holds
     * point9.
     */
    private void middle_fourSkip9() {
        TextView skip9 = findViewById(R.id.middle_four_skip9);
        TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard29);
        ImageView point = findViewById(R.id.middle_four_point9);
        skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
                RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

                RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
                RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 19, 29, 39 and 49.
                skip9.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard19).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard39).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard49).setEnabled(false);
                // One unit is spent and saved.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0, skip_rl9 and fiftyXfifty_Rl9 give way to skip_rl19 and fiftyXfifty_Rl19.
                if (counter < 1) {
                    startActivity(intentDialog);

                    relativeLayout_skip9.setVisibility(View.GONE);
                    relativeLayout_fifty_9.setVisibility(View.GONE);

                    relativeLayout_skip19.setVisibility(View.VISIBLE);
                    relativeLayout_fifty_19.setVisibility(View.VISIBLE);
                }
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red); //הגדרת האנימציה
                // Card 29 is marked green with point9.
                textTopCard2.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The reveal wires question 10, and the continue leads to like8.
                new Handler().postDelayed(() -> {
                    middle_fouranimCard9();
                    middle_fourContinueTextLike9();

                }, 1000);
            }
        });
    }

    /**
     * Question 9's screenshot, from middle_four_screen9.
     */
    private void middle_fourScreen9() {
        ImageView img = findViewById(R.id.middle_four_img_screen);
        TextView screen = findViewById(R.id.middle_four_screen9);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation_rotation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim);
                img.startAnimation(animation_rotation);
                MotionLayout root = findViewById(R.id.middle_four_motionLayout);
                ImageView img2 = findViewById(R.id.middle_four_img111);
                // Sized from the whole MotionLayout at tap time.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(),
                        root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                root.draw(canvas);
                img2.setImageBitmap(bitmap);
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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

    // card nine: sets up the answer buttons and the fifty-fifty button
    private void middle_fourCard9() {
        // Card 29, held in answer2, is correct; answer1, answer3 and answer4 hold cards 19, 39 and
        // 49.
        TextView answer1 = findViewById(R.id.middle_four_textTopCard19);
        TextView answer2 = findViewById(R.id.middle_four_textTopCard29);
        TextView answer3 = findViewById(R.id.middle_four_textTopCard39);
        TextView answer4 = findViewById(R.id.middle_four_textTopCard49);

        TextView fifty_fifty = findViewById(R.id.middle_four_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout layout11 = findViewById(R.id.middle_four_iv1119);
        RelativeLayout layout9 = findViewById(R.id.middle_four_iv9);
        TextView question = findViewById(R.id.middle_four_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_four_continue_text9);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact9);
        ImageView point = findViewById(R.id.middle_four_point9);

        // Question 9's answer panel starts hidden.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        //answers
        fifty_fifty.setOnClickListener(v -> middle_fourCardAnswer9(question, layout11, layout9, interesting_fact, correct_answer, point, continue_text, answer1, answer3, answer4, answer2, motionLayout, fifty_fifty));

        // Despite its name, answer_fifty1 is the wrong-answer listener for answer1. answer_fifty
        // and answer_fifty2 below serve answer3 and answer4, and answer_correct1 serves answer2.
        View.OnClickListener answer_fifty1 = v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            answer1.setEnabled(false);
            answer2.setEnabled(false);
            answer3.setEnabled(false);
            answer4.setEnabled(false);
            Animation animation_fifty3 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            answer1.startAnimation(animation_fifty3);
            answer2.setBackgroundColor(getColor(R.color.green1));
            Animation animation_fifty2 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            answer1.startAnimation(animation_fifty2);
            answer1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
            RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

            RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
            RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

            // Guarded spend: 0 stays 0.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Question 9's groups swap when the balance is under 1.
            if (counter < 1) {
                startActivity(intentDialog);
                relativeLayout_skip9.setVisibility(View.GONE);
                relativeLayout_fifty_9.setVisibility(View.GONE);

                relativeLayout_skip19.setVisibility(View.VISIBLE);
                relativeLayout_fifty_19.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                middle_fouranimCard9();
                middle_fourContinueTextPass9();
            }, 1000);
        };
        answer1.setOnClickListener(answer_fifty1);

        // Correct listener for answer2. It is free and accepted only while counter is at least 1.
        View.OnClickListener answer_correct1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // At 0 only the dialog starts; the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    answer1.setEnabled(false);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);
                    //animation correct
                    Animation animation3 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                    answer2.startAnimation(animation3);
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard9();

                            middle_fourContinueTextLike9();

                        }
                    }, 1000);
                }
            }
        };
        answer2.setOnClickListener(answer_correct1);

        // Wrong-answer listener for answer3, card 39.
        View.OnClickListener answer_fifty = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                Animation animation_fifty4 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                answer3.startAnimation(animation_fifty4);
                answer2.setBackgroundColor(getColor(R.color.green1));
                Animation animation_fifty1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                answer3.startAnimation(animation_fifty1);
                answer3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
                RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

                RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
                RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

                // A unit is taken only above 0.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    relativeLayout_skip9.setVisibility(View.GONE);
                    relativeLayout_fifty_9.setVisibility(View.GONE);

                    relativeLayout_skip19.setVisibility(View.VISIBLE);
                    relativeLayout_fifty_19.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard9();
                        middle_fourContinueTextPass9();

                    }
                }, 1000);
            }
        };
        answer3.setOnClickListener(answer_fifty);

        // Wrong-answer listener for answer4, card 49.
        View.OnClickListener answer_fifty2 = v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            answer1.setEnabled(false);
            answer2.setEnabled(false);
            answer3.setEnabled(false);
            answer4.setEnabled(false);
            Animation animation_fifty4 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            answer4.startAnimation(animation_fifty4);
            answer2.setBackgroundColor(getColor(R.color.green1));
            Animation animation_fifty1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            answer4.startAnimation(animation_fifty1);
            answer4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
            RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

            RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
            RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

            // A unit is taken only above 0.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                relativeLayout_skip9.setVisibility(View.GONE);
                relativeLayout_fifty_9.setVisibility(View.GONE);

                relativeLayout_skip19.setVisibility(View.VISIBLE);
                relativeLayout_fifty_19.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                middle_fouranimCard9();
                middle_fourContinueTextPass9();

            }, 1000);
        };
        answer4.setOnClickListener(answer_fifty2);

    }

    // first fifty-fifty press: hides two wrong answers, charges a point and arms the second press
    private void middle_fourCardAnswer9(TextView question, RelativeLayout layout11, RelativeLayout layout9, RelativeLayout interesting_fact, TextView correct_answer, ImageView point, TextView continue_text, TextView answer1, TextView answer3, TextView answer4, TextView answer2, MotionLayout motionLayout, TextView fifty_fifty) {

        // As called from middle_fourCard9, answer1 and answer3 are hidden first, answer4 is the
        // last wrong card and answer2 the correct one. The groups are fetched on each press for
        // the second-press handler.
        RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
        RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

        RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
        RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

        // No balance: only the dialog starts and this listener stays.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides cards 19 and 39.
            answer1.setVisibility(View.INVISIBLE);
            answer3.setVisibility(View.INVISIBLE);
            // One unit is spent and saved; the last one also starts the dialog just below.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // The second press goes to middle_fourCardAnswerLike9 with no new charge.
            View.OnClickListener answer_correct = v -> middle_fourCardAnswerLike9(relativeLayout_skip9, relativeLayout_fifty_9, relativeLayout_skip19, relativeLayout_fifty_19, answer4, answer2, point, question, continue_text, interesting_fact, layout9, layout11, correct_answer, motionLayout);
            fifty_fifty.setOnClickListener(answer_correct);
        }

    }

    // second fifty-fifty press: hides the last wrong answer and marks the correct one
    private void middle_fourCardAnswerLike9(RelativeLayout relativeLayout_skip9, RelativeLayout relativeLayout_fifty_9, RelativeLayout relativeLayout_skip19, RelativeLayout relativeLayout_fifty_19, TextView answer4, TextView answer2, ImageView point, TextView question, TextView continue_text, RelativeLayout interesting_fact, RelativeLayout layout9, RelativeLayout layout11, TextView correct_answer, MotionLayout motionLayout) {

        // Second hint press on question 9. It spends nothing and only swaps the groups if the
        // balance is already under 1.
        if (counter < 1) {
            relativeLayout_skip9.setVisibility(View.GONE);
            relativeLayout_fifty_9.setVisibility(View.GONE);
            relativeLayout_skip19.setVisibility(View.VISIBLE);
            relativeLayout_fifty_19.setVisibility(View.VISIBLE);
        }

        // Hides card 49 before card 29 is marked green.
        answer4.setVisibility(View.INVISIBLE);

        Animation animation3 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
        answer2.startAnimation(animation3);
        answer2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This Handler is handed to middle_fourCardContinue9 for the 500 ms step.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middle_fourCardContinue9(continue_text, relativeLayout_skip9, relativeLayout_fifty_9, relativeLayout_skip19, relativeLayout_fifty_19, question, interesting_fact, layout9, layout11, correct_answer, motionLayout, handler);

            }
        }, 1000);
    }

    // reveals the answer and sets up the continue button after the fifty-fifty answer
    private void middle_fourCardContinue9(TextView continue_text, RelativeLayout relativeLayout_skip9, RelativeLayout relativeLayout_fifty_9, RelativeLayout relativeLayout_skip19, RelativeLayout relativeLayout_fifty_19, TextView question, RelativeLayout interesting_fact, RelativeLayout layout9, RelativeLayout layout11, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // Runs question 9's reveal, which wires question 10, then installs a continue listener
        // that hides the correct-answer text and ends in like8.
        middle_fouranimCard9();
        continue_text.setOnClickListener(v -> {
            if (counter < 1) {
                relativeLayout_skip9.setVisibility(View.GONE);
                relativeLayout_fifty_9.setVisibility(View.GONE);

                relativeLayout_skip19.setVisibility(View.VISIBLE);
                relativeLayout_fifty_19.setVisibility(View.VISIBLE);
            }
            Animation animation_text = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            question.startAnimation(animation_text);
            layout11.setVisibility(View.VISIBLE);
            layout9.setVisibility(View.VISIBLE);

            Animation animation_fact = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animation_fact);

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Transparent text keeps its space.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // Rest8 first; like8 after 500 ms through the shared Handler.
            motionLayout.transitionToState(R.id.middle_four_rest8);
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_four_like8);
            }, 500);

        });
    }

    /**
     * Reveal for question 9. It moves to middle_four_answer8, animates the question text, shows
     * the answer panel, hides the card layouts, and wires question 10.
     */
    private void middle_fouranimCard9() {
        MotionLayout like = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout layout11 = findViewById(R.id.middle_four_iv1119);
        RelativeLayout layout9 = findViewById(R.id.middle_four_iv9);
        TextView question = findViewById(R.id.middle_four_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_four_continue_text9);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact9);

        // Question 9's answer state.
        like.transitionToState(R.id.middle_four_answer8);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.text_up);
        question.startAnimation(animation);
        //animation size font text main question
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30.0f, 14.0f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation1 -> question.setTextSize((float) animation1.getAnimatedValue()));
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(animation2);

        layout11.setVisibility(View.INVISIBLE);
        layout9.setVisibility(View.INVISIBLE);
        Animation animation_text = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(animation_text);
        continue_text.setVisibility(View.VISIBLE);

        Animation animation_fact = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact.startAnimation(animation_fact);
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 10's controls get their listeners from here.
        middle_fourCard10();
        middle_fourScreen10();
        middle_fourSkip10();

    }

    /**
     * Installs the continue handler used after a wrong answer. It replaces any earlier listener
     * on continue_text, and its body matches middle_fourContinueTextLike10.
     */
    private void middle_fourContinueTextPass10(){
        // middleSave and the level are read when this listener is installed, not when it is
        // tapped. For example, with no middleLevel stored, level is 9; the tap then stores 10,
        // starts DialogLevelCompleted and adds 10 to counterProgress. On a later visit level reads
        // 10, so only the dialog starts.
        final SharedPreferences save = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        final int level = save.getInt("middleLevel", 9);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_four_iv10);
        TextView answer_question = findViewById(R.id.middle_four_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_four_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact10);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation answer_quasion = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern);
                answer_question.startAnimation(answer_quasion);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation interesting_fact = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(interesting_fact);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // This handler and middle_fourContinueTextLike10 both end in pass9; neither moves
                // to a like state.
                motionLayout.transitionToState(R.id.middle_four_rest9);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_four_pass9);
                        // Only the first completion writes the level and the progress; commit
                        // writes synchronously before the dialog starts.
                        if (level == 9) {
                            SharedPreferences.Editor editor = save.edit();
                            editor.putInt("middleLevel", 10);
                            editor.commit();
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            // For example, a progress of 30 becomes 40 and is saved.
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
     * Installs the continue handler used after a correct answer, a skip or 50/50. Whichever of
     * the two ran last owns the click on continue_text.
     */
    final void middle_fourContinueTextLike10(){
        // Like version for question 10. It reads the level when installed and, like the pass
        // version, ends in pass9. It runs the same completion steps: store 10, start
        // DialogLevelCompleted and add 10 to the progress the first time.
        final SharedPreferences save = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        final int level = save.getInt("middleLevel", 9);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_four_iv10);
        TextView answer_question = findViewById(R.id.middle_four_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_four_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact10);
        continue_text.setOnClickListener(view -> {
            Animation answer_quasion = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern);
            answer_question.startAnimation(answer_quasion);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation interesting_fact = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(interesting_fact);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // pass9 is requested 500 ms after rest9, and the completion steps run in the
                    // same Runnable.
                    motionLayout.transitionToState(R.id.middle_four_pass9);
                    if (level == 9) {
                        SharedPreferences.Editor editor = save.edit();
                        editor.putInt("middleLevel", 10);
                        editor.commit();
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
     * Question 10's skip. The local top_card3 holds card 310, the correct one, and point1 holds
     * point10.
     */
    private void middle_fourSkip10(){
        TextView skip = findViewById(R.id.middle_four_skip10);
        TextView top_card3 = findViewById(R.id.middle_four_textTopCard310);
        ImageView point1 = findViewById(R.id.middle_four_point10);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rel = findViewById(R.id.middle_four_skip_rl10);
                RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
                RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
                // With no point left, the skip only opens the dialog.
                if(counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and cards 110, 210, 310 and 410.
                skip.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard110).setEnabled(false);
                findViewById(R.id.middle_four_textTopCard210).setEnabled(false);
                top_card3.setEnabled(false);
                findViewById(R.id.middle_four_textTopCard410).setEnabled(false);
                // The skip costs one point. The new value is saved right away.
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0, skip_rl10 and fiftyXfifty_Rl10 give way to skip_rl110 and
                // fiftyXfifty_Rl110.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rel.setVisibility(View.GONE);
                    fiftyXfifty_rel.setVisibility(View.GONE);
                    skip_rel2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rel2.setVisibility(View.VISIBLE);
                }
                // Card 310 is marked green with point10.
                Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                top_card3.startAnimation(press_red);
                top_card3.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the final reveal runs and the completion continue is installed.
                new Handler().postDelayed(()->{
                    middle_fouranimCard10();
                    middle_fourContinueTextLike10();
                }, 1000);

            }
        });

    }

    /**
     * Question 10's screenshot, from middle_four_screen10.
     */
    private void middle_fourScreen10(){

        ImageView img1 = findViewById(R.id.middle_four_img_screen);
        TextView scree = findViewById(R.id.middle_four_screen10);
        scree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scree here is a new Animation local that hides the enclosing TextView scree.
                // That is allowed because the anonymous class body opens a new scope, which a
                // lambda body would not.
                Animation scree = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim);
                img1.startAnimation(scree);
                MotionLayout rl = findViewById(R.id.middle_four_motionLayout);
                ImageView img= findViewById(R.id.middle_four_img111);

                Bitmap bitmap = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                rl.draw(canvas);
                img.setImageBitmap(bitmap);
                try {
                    // The same cached file name as the other questions.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(),File.separator +"hello, help with the question.jpeg");
                    try (FileOutputStream outputStream = new FileOutputStream(mFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    mFile.setReadable(true,false);
                    //share
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",mFile);
                    intent.putExtra(Intent.EXTRA_STREAM, photoUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent , "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Binds question 10. Card 310 in topCard3 is correct, and cards 110, 210 and 410 are wrong.
     * The hint path ends in middle_fourContinueTextLike10, not in a listener that hides the
     * correct-answer text.
     */
    private void middle_fourCard10(){
        TextView topCard1 = findViewById(R.id.middle_four_textTopCard110);
        TextView topCard3 = findViewById(R.id.middle_four_textTopCard310);
        TextView topCard2 = findViewById(R.id.middle_four_textTopCard210);
        TextView topCard4 = findViewById(R.id.middle_four_textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.middle_four_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_four_iv10);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_four_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact10);
        ImageView point1 = findViewById(R.id.middle_four_point10);

        // Question 10's answer panel starts hidden.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skip_rel = findViewById(R.id.middle_four_skip_rl10);
            RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
            RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
            // With no points left, nothing is hidden or spent and the listener is not replaced, so
            // a later click tries again.
            if(counter<1){
                startActivity(intentDialog);
            }else{
                // Hides cards 110 and 210.
                topCard1.setVisibility(View.INVISIBLE);
                topCard2.setVisibility(View.INVISIBLE);
                // One unit is spent, for example 2 down to 1.
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The last unit still starts the dialog; the second-press listener below is
                // installed anyway.
                if(counter<1){
                    startActivity(intentDialog);
                }
                // The first click on 50/50 replaces this listener, so the second click reveals
                // card 3 as the right answer and goes to the right-answer "continue" path. That
                // listener is only installed after a point was actually spent.
                fiftyXfifty.setOnClickListener(v2 -> {
                    if(counter<1){
                        skip_rel.setVisibility(View.GONE);
                        fiftyXfifty_rel.setVisibility(View.GONE);
                        skip_rel2.setVisibility(View.VISIBLE);
                        fiftyXfifty_rel2.setVisibility(View.VISIBLE);
                    }
                    // Hides card 410 and marks card 310 green.
                    topCard4.setVisibility(View.INVISIBLE);
                    Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                    topCard3.startAnimation(press_red);
                    topCard3.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // After 1000 ms the reveal and the completion continue.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard10();
                            middle_fourContinueTextLike10();
                        }
                    }, 1000);

                });
            }

        });

       // Wrong card 110. The cards lock, card 110 turns red and card 310 green, and point10 turns
       // red.
       topCard1.setOnClickListener(v -> {
           if(sound_correct==1){
               MusicService.incorrect();
           }
           topCard1.setEnabled(false);
           topCard2.setEnabled(false);
           topCard3.setEnabled(false);
           topCard4.setEnabled(false);
           Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
           topCard1.startAnimation(press_red);
           // Card 310 is shown green as the right answer.
           topCard3.setBackgroundColor(getColor(R.color.green1));
           press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
           topCard1.startAnimation(press_red);
           topCard1.setBackgroundColor(getColor(R.color.red));
           point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
           RelativeLayout skip_rel = findViewById(R.id.middle_four_skip_rl10);
           RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
           RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
           RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
           // A unit is taken only above 0.
           if(counter>0){
               counter = counter -1;
               PrefConfig.saveTotalInPref(getApplicationContext(), counter);
           }
           // Question 10's groups swap here.
           if(counter<1){
               startActivity(intentDialog);
               skip_rel.setVisibility(View.GONE);
               fiftyXfifty_rel.setVisibility(View.GONE);
               skip_rel2.setVisibility(View.VISIBLE);
               fiftyXfifty_rel2.setVisibility(View.VISIBLE);
           }
           new Handler().postDelayed(() -> {
               middle_fouranimCard10();
               middle_fourContinueTextPass10();
           }, 1000);
       });
        // Correct card 310, free, and accepted only while counter is at least 1.
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1){
                    MusicService.correct();
                }
                // At 0 only the dialog starts; the cards stay enabled.
                if(counter<1){
                    startActivity(intentDialog);
                }else{
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);
                    Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                    topCard3.startAnimation(press_red);
                    topCard3.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard10();
                            middle_fourContinueTextLike10();
                        }
                    }, 1000);
                }

            }
        });

        // Wrong card 210, same steps as card 110.
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);
                Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                topCard2.startAnimation(press_red);
                topCard3.setBackgroundColor(getColor(R.color.green1));
                press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                topCard2.startAnimation(press_red);
                topCard2.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rel = findViewById(R.id.middle_four_skip_rl10);
                RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
                RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
                // A unit is taken only above 0.
                if(counter>0){
                    counter = counter -1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter<1){
                    startActivity(intentDialog);
                    skip_rel.setVisibility(View.GONE);
                    fiftyXfifty_rel.setVisibility(View.GONE);
                    skip_rel2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rel2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard10();
                        middle_fourContinueTextPass10();

                    }
                }, 1000);
            }
        });

        // Wrong card 410, same steps as cards 110 and 210.
        topCard4.setOnClickListener(v -> {
            if(sound_correct==1){
                MusicService.incorrect();
            }
            topCard1.setEnabled(false);
            topCard2.setEnabled(false);
            topCard3.setEnabled(false);
            topCard4.setEnabled(false);
            Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            topCard4.startAnimation(press_red);
            topCard3.setBackgroundColor(getColor(R.color.green1));
            press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            topCard4.startAnimation(press_red);
            topCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rel =findViewById(R.id.middle_four_skip_rl10);
            RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
            RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
            // A unit is taken only above 0.
            if(counter>0){
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if(counter<1){
                startActivity(intentDialog);
                skip_rel.setVisibility(View.GONE);
                fiftyXfifty_rel.setVisibility(View.GONE);
                skip_rel2.setVisibility(View.VISIBLE);
                fiftyXfifty_rel2.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_fouranimCard10();
                middle_fourContinueTextPass10();
            }, 1000);
        });
    }

    /**
     * Final reveal. It moves to middle_four_answer9 and shows question 10's answer panel; unlike
     * the other reveals, it wires no further question.
     */
    final void middle_fouranimCard10(){
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_four_iv10);
        TextView answer_question = findViewById(R.id.middle_four_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_four_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact10);

        // Question 10's answer state.
        motionLayout.transitionToState(R.id.middle_four_answer9);
        Animation question = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up);
        answer_question.startAnimation(question);
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> answer_question.setTextSize((Float)animation.getAnimatedValue()));
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        Animation correct = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha);
        correct_answer.startAnimation(correct);
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        Animation continueText = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha);
        continue_text.startAnimation(continueText);
        continue_text.setVisibility(View.VISIBLE);
        Animation interestin = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha);
        interestingFact.startAnimation(interestin);
        interestingFact.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps counter, its display and counterProgress in step with the stored values. Each spend
     * saves through PrefConfig, and this callback is the only place after onCreate that rewrites
     * txtTotal.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        // Only the progress field is refreshed here; nothing on screen shows it.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Registers this activity with both preference helpers each time it starts, so changes saved
     * while it is visible reach onSharedPreferenceChanged.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Removes both preference listeners and unbinds the music service; the static instance is
     * cleared after that.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        // Cleared only when it still points to this instance, so a newer instance created before
        // this one's onDestroy keeps its reference.
        if (middleHistoryOfOurEraFour == this) {
            middleHistoryOfOurEraFour = null;
        }
    }

    /**
     * Pauses the music when the whole app's UI is hidden. TRIM_MEMORY_UI_HIDDEN arrives once every
     * screen of the app has left view.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when the app's whole UI goes to the background. mServ is
        // null while the service is not connected, and the call is skipped then.
        if(level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();

        }

    }

    /**
     * Starts MusicService on every resume. On a running service this only delivers another start
     * request and does not create a second instance.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. The connection comes back through
     * Scon.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Guarded by mIsBound, because unbindService on a connection that is not bound throws
     * IllegalArgumentException.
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
