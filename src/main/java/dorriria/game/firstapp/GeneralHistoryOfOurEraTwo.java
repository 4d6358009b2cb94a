/*
 * Runs a ten-question quiz screen on a single MotionLayout. Each question card has four answer
 * views, a 50/50 hint, a skip and a share-screenshot button. The hint balance is held in the field
 * counter, loaded through PrefConfig; a spend decrements it and saves it back, and once it is
 * below 1 the DialogRewardedAd screen opens and that card's skip and 50/50 layouts are swapped for
 * alternates. Cards are chained: onCreate wires card 1, and each animCardN method for cards 1 to 9
 * wires card N+1 when card N is resolved. Every outcome ends in a continue handler that moves the
 * layout to a rest state and, 500 ms later, to a like or pass state; on card 10 that also opens
 * DialogLevelCompleted. A preference listener registered in onStart keeps counter, its label and
 * counterProgress in step with stored values.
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
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;

/**
 * onStart passes this activity to PrefConfig.registerPref and PrefConfigProgress.registerPref as
 * the change listener, so stored hint and progress totals flow back into the fields through
 * onSharedPreferenceChanged.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Becomes true as soon as doBindService makes its request and false after doUnbindService
     * runs, so unbindService is called at most once for each binding.
     */
    private boolean mIsBound = false;
    /**
     * Only onTrimMemory reads this reference, to pause music; the answer sounds go through
     * MusicService's static correct() and incorrect() methods and do not need a connected
     * instance.
     */
    private MusicService mServ;
    // music
    int sound_correct, counterProgress;
    /**
     * Preferences file holding the sound switch. It is read once in onCreate, so a change made
     * elsewhere takes effect only the next time this screen is created.
     */
    SharedPreferences sound12;
    /**
     * Connection object handed to both bindService and unbindService; its callbacks only store or
     * clear the service reference and start nothing themselves.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        // Connection callbacks run on the main thread. The cast requires MusicService to return
        // its ServiceBinder from the bind; any other binder type would throw ClassCastException
        // here.
        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        // The system calls this when the service's connection is lost unexpectedly, not on
        // unbindService; clearing the reference keeps onTrimMemory from calling into a lost
        // service.
        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    /**
     * Static handle to the live instance. onCreate sets it and onDestroy clears it only while it
     * still points to this instance, so a newer instance created before the old one is destroyed
     * keeps its own reference.
     */
    public static Activity generalHistoryOfOurEraTwo;
    /**
     * Hint balance mirrored from PrefConfig. Handlers decrement it and save it directly; the
     * on-screen label changes only in onCreate and in onSharedPreferenceChanged, never in the
     * handlers themselves.
     */
    private int counter;
    /**
     * Built once and reused by every handler that opens DialogRewardedAd, so each refusal or empty
     * balance starts the same intent.
     */
    Intent intentDialog;
    /**
     * Label that shows counter as text; it is written in onCreate and whenever the stored hint
     * total changes.
     */
    private TextView txtTotal;

    /**
     * Sets up the screen, binds the music service, loads both totals and wires card 1; the other
     * nine cards are wired later, one at a time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every card's views live in this one layout. The wiring methods look them up by id, and a
        // missing id would make findViewById return null and the following call throw
        // NullPointerException.
        setContentView(R.layout.general_motion_two);
        // music
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // A stored 1, or no stored value, enables the calls to MusicService.correct() and
        // incorrect(); any other number silences them for this screen.
        sound_correct = sound12.getInt("sound_correct_1", 1);
        // The bind completes asynchronously, so mServ is still null when onCreate returns and
        // stays null until Scon receives the connection.
        doBindService();
        generalHistoryOfOurEraTwo = this;
        intentDialog = new Intent(this.getApplicationContext(), DialogRewardedAd.class);
        // Each time this screen is created it writes 20 under the key OurEra in the
        // historyOfOurEra preferences.
        SharedPreferences saveState = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        saveState.getInt("OurEra", 20);
        SharedPreferences.Editor editor = saveState.edit();
        editor.putInt("OurEra", 20);
        // commit writes to storage before returning, unlike apply, so the value is on disk before
        // the rest of onCreate runs.
        editor.commit();
        // Progress total loaded once here. The card 10 continue handlers add 10 to it, and
        // onSharedPreferenceChanged reloads it when pref_total_key_progress changes.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // These calls only register listeners, which read counter at tap time, so it does not
        // matter that counter is loaded further down. Cards 2 to 10 are wired from the animCard
        // methods as the player advances.
        general_twoCard1();
        general_twoScreen();
        general_twoSkip();

        // Each card has a skip container and a 50/50 container plus an alternate pair whose id
        // adds a 1: card 1 uses rl and rl1, card 2 rl2 and rl12, card 10 rl10 and rl110. The
        // alternates take the place of the pair once the balance is used up.
        RelativeLayout skip_rl_1 = findViewById(R.id.general_two_skip_rl);
        RelativeLayout skip_rl_11 = findViewById(R.id.general_two_skip_rl1);
        RelativeLayout fiftyXfifty_rl_1 = findViewById(R.id.general_two_fiftyXfifty_Rl);
        RelativeLayout fiftyXfifty_rl_11 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
        RelativeLayout skip_rl_2 = findViewById(R.id.general_two_skip_rl2);
        RelativeLayout skip_rl_12 = findViewById(R.id.general_two_skip_rl12);
        RelativeLayout fiftyXfifty_rl_2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_rl_12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);
        RelativeLayout skip_rl_3 = findViewById(R.id.general_two_skip_rl3);
        RelativeLayout skip_rl_13 = findViewById(R.id.general_two_skip_rl13);
        RelativeLayout fiftyXfifty_rl_3 = findViewById(R.id.general_two_fiftyXfifty_Rl3);
        RelativeLayout fiftyXfifty_rl_13 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
        RelativeLayout skip_rl_4 = findViewById(R.id.general_two_skip_rl4);
        RelativeLayout skip_rl_14 = findViewById(R.id.general_two_skip_rl14);
        RelativeLayout fiftyXfifty_rl_4 = findViewById(R.id.general_two_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_rl_14 = findViewById(R.id.general_two_fiftyXfifty_Rl14);
        RelativeLayout skip_rl_5 = findViewById(R.id.general_two_skip_rl5);
        RelativeLayout skip_rl_15 = findViewById(R.id.general_two_skip_rl15);
        RelativeLayout fiftyXfifty_rl_5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
        RelativeLayout fiftyXfifty_rl_15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);
        RelativeLayout skip_rl_6 = findViewById(R.id.general_two_skip_rl6);
        RelativeLayout skip_rl_16 = findViewById(R.id.general_two_skip_rl16);
        RelativeLayout fiftyXfifty_rl_6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
        RelativeLayout fiftyXfifty_rl_16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
        RelativeLayout skip_rl_7 = findViewById(R.id.general_two_skip_rl7);
        RelativeLayout skip_rl_17 = findViewById(R.id.general_two_skip_rl17);
        RelativeLayout fiftyXfifty_rl_7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfifty_rl_17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
        RelativeLayout skip_rl_8 = findViewById(R.id.general_two_skip_rl8);
        RelativeLayout skip_rl_18 = findViewById(R.id.general_two_skip_rl18);
        RelativeLayout fiftyXfifty_rl_8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
        RelativeLayout fiftyXfifty_rl_18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
        RelativeLayout skip_rl_9 = findViewById(R.id.general_two_skip_rl9);
        RelativeLayout skip_rl_19 = findViewById(R.id.general_two_skip_rl19);
        RelativeLayout fiftyXfifty_rl_9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
        RelativeLayout fiftyXfifty_rl_19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);
        RelativeLayout skip_rl_10 = findViewById(R.id.general_two_skip_rl10);
        RelativeLayout skip_rl_110 = findViewById(R.id.general_two_skip_rl110);
        RelativeLayout fiftyXfifty_rl_10 = findViewById(R.id.general_two_fiftyXfifty_Rl10);
        RelativeLayout fiftyXfifty_rl_110 = findViewById(R.id.general_two_fiftyXfifty_Rl110);

        txtTotal = findViewById(R.id.blank_heat);
        // Reads the stored hint total. No tap can reach a handler before onCreate returns, so the
        // listeners wired above never see the field before it is loaded.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // All ten alternate pairs start hidden; the block below shows them again when the screen
        // opens with no balance.
        skip_rl_11.setVisibility(View.GONE);
        fiftyXfifty_rl_11.setVisibility(View.GONE);
        skip_rl_12.setVisibility(View.GONE);
        fiftyXfifty_rl_12.setVisibility(View.GONE);
        skip_rl_13.setVisibility(View.GONE);
        fiftyXfifty_rl_13.setVisibility(View.GONE);
        skip_rl_14.setVisibility(View.GONE);
        fiftyXfifty_rl_14.setVisibility(View.GONE);
        skip_rl_15.setVisibility(View.GONE);
        fiftyXfifty_rl_15.setVisibility(View.GONE);
        skip_rl_16.setVisibility(View.GONE);
        fiftyXfifty_rl_16.setVisibility(View.GONE);
        skip_rl_17.setVisibility(View.GONE);
        fiftyXfifty_rl_17.setVisibility(View.GONE);
        skip_rl_18.setVisibility(View.GONE);
        fiftyXfifty_rl_18.setVisibility(View.GONE);
        skip_rl_19.setVisibility(View.GONE);
        fiftyXfifty_rl_19.setVisibility(View.GONE);
        skip_rl_110.setVisibility(View.GONE);
        fiftyXfifty_rl_110.setVisibility(View.GONE);

        // Opening with a balance below 1 swaps all ten cards at once. Later, a swap made during
        // play touches only the current card's pair, so following cards keep their normal controls
        // until their own handlers find the balance empty.
        if (counter < 1) {
            skip_rl_1.setVisibility(View.GONE);
            fiftyXfifty_rl_1.setVisibility(View.GONE);
            skip_rl_11.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_11.setVisibility(View.VISIBLE);
            skip_rl_2.setVisibility(View.GONE);
            fiftyXfifty_rl_2.setVisibility(View.GONE);
            skip_rl_12.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_12.setVisibility(View.VISIBLE);
            skip_rl_3.setVisibility(View.GONE);
            fiftyXfifty_rl_3.setVisibility(View.GONE);
            skip_rl_13.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_13.setVisibility(View.VISIBLE);
            skip_rl_4.setVisibility(View.GONE);
            fiftyXfifty_rl_4.setVisibility(View.GONE);
            skip_rl_14.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_14.setVisibility(View.VISIBLE);
            skip_rl_5.setVisibility(View.GONE);
            fiftyXfifty_rl_5.setVisibility(View.GONE);
            skip_rl_15.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_15.setVisibility(View.VISIBLE);
            skip_rl_6.setVisibility(View.GONE);
            fiftyXfifty_rl_6.setVisibility(View.GONE);
            skip_rl_16.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_16.setVisibility(View.VISIBLE);
            skip_rl_7.setVisibility(View.GONE);
            fiftyXfifty_rl_7.setVisibility(View.GONE);
            skip_rl_17.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_17.setVisibility(View.VISIBLE);
            skip_rl_8.setVisibility(View.GONE);
            fiftyXfifty_rl_8.setVisibility(View.GONE);
            skip_rl_18.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_18.setVisibility(View.VISIBLE);
            skip_rl_9.setVisibility(View.GONE);
            fiftyXfifty_rl_9.setVisibility(View.GONE);
            skip_rl_19.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_19.setVisibility(View.VISIBLE);
            skip_rl_10.setVisibility(View.GONE);
            fiftyXfifty_rl_10.setVisibility(View.GONE);
            skip_rl_110.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_110.setVisibility(View.VISIBLE);
        }

        // Requests fullscreen for this window, hiding the status bar, after the content view has
        // been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Has the public void (View) shape that a layout's onClick attribute needs; nothing in this
     * class calls it. It opens DialogRewardedAd whatever the balance is.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Arms card 1's continue text for the wrong-answer path. A view holds a single click listener,
     * so calling this replaces whatever continue listener card 1 had before.
     */
    private void general_twoContinueTextPass() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv111);
        RelativeLayout iv = findViewById(R.id.general_two_iv);
        TextView textAnswerQuasion = findViewById(R.id.general_two_answer_quasion);
        TextView continueText = findViewById(R.id.general_two_continue_text);
        RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question's return animation starts first, so it runs together with the
                // layout transition triggered at the end of this handler.
                Animation aniBounce = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                textAnswerQuasion.startAnimation(aniBounce);
                // Brings back the two containers that animCard1 hid when the answer view opened.
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                // Continue text and fact panel are hidden right after the fact panel's fade
                // starts, so neither stays on screen once the card moves on.
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Two-step move: the card first settles into general_two_rest, and the delayed
                // call below moves it on to general_two_pass.
                motionLayout.transitionToState(R.id.general_two_rest);
                // new Handler() binds to the calling thread's Looper, the main thread here, so the
                // delayed transition runs on the UI thread 500 ms later.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_pass), 500);
            }
        });
    }

    /**
     * Same sequence as general_twoContinueTextPass but ending at general_two_like; it follows a
     * correct answer or a skip on card 1.
     */
    private void general_twoContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv111);
        RelativeLayout iv = findViewById(R.id.general_two_iv);
        TextView textAnswerQuasion = findViewById(R.id.general_two_answer_quasion);
        TextView continueText = findViewById(R.id.general_two_continue_text);
        TextView correctAnswer = findViewById((R.id.general_two_correct_answer));
        RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact);
        continueText.setOnClickListener(view -> {
            Animation bounce_correct_answer = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            textAnswerQuasion.startAnimation(bounce_correct_answer);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_two_rest);
            // 500 ms after reaching general_two_rest the layout moves to general_two_like, the end
            // state shared by the correct-answer and skip paths.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_like), 500);
        });
    }

    /**
     * Handler for the skip button. A tap with a hint left spends it and saves the new balance at
     * once, so it survives leaving the screen. The empty check runs after the decrement: a balance
     * of 1 becomes 0 and opens the ad dialog.
     */
    private void general_twoSkip() {
        // Card 1's correct option is general_two_textTopCard1, so the skip marks that view green.
        TextView skip = findViewById(R.id.general_two_skip);
        // first card
        TextView textTopCard1 = findViewById(R.id.general_two_textTopCard1);
        // answer 1 point
        ImageView point1 = findViewById(R.id.general_two_point1);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The containers are looked up on every tap; findViewById returns the same view
                // instances each time, so nothing is created here.
                RelativeLayout skip_rl_1 = findViewById(R.id.general_two_skip_rl);
                RelativeLayout skip_rl_11 = findViewById(R.id.general_two_skip_rl1);
                RelativeLayout fiftyXfifty_rl_1 = findViewById(R.id.general_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl_11 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
                // With no balance the tap only opens the dialog and returns, so the card stays
                // unanswered and the skip button stays enabled for a later try.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four answers so no second outcome can start during the
                // 1 s delay; the 50/50 button keeps its listener.
                skip.setEnabled(false);
                textTopCard1.setEnabled(false);
                findViewById(R.id.general_two_textTopCard2).setEnabled(false);
                findViewById(R.id.general_two_textTopCard3).setEnabled(false);
                findViewById(R.id.general_two_textTopCard4).setEnabled(false);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The swap in this branch changes only card 1's pair of containers.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_1.setVisibility(View.GONE);
                    fiftyXfifty_rl_1.setVisibility(View.GONE);
                    skip_rl_11.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl_11.setVisibility(View.VISIBLE);
                }
                // press_red is also played on correct picks; only the background colour set next
                // separates a green result from a red one.
                Animation bounce_correct_answer = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(bounce_correct_answer);
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                // Card 1's progress point turns green, so a skip is recorded like a correct
                // answer.
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1 s, animCard1 opens the answer view and wires card 2, and then the
                // continue text is armed for the like path.
                new Handler().postDelayed(() -> {
                    general_twoanimCard1();
                    general_twoContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Wires card 1's share button: it snapshots the MotionLayout to a JPEG in the cache and offers
     * it through a share chooser.
     */
    private void general_twoScreen() {
        ImageView imgScreen = findViewById(R.id.general_two_img_screen);
        TextView appCompatButton = findViewById(R.id.general_two_screen);
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation aniBounce = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imgScreen.startAnimation(aniBounce);
                MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
                ImageView iv111 = findViewById(R.id.general_two_img111);

                // The bitmap matches the layout's size at tap time. createBitmap throws for a zero
                // width or height, which holds only before the layout is measured.
                Bitmap imageBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(imageBitmap);
                // draw renders the current frame, including a transition still in progress, into
                // the bitmap.
                motionLayout.draw(canvas);

                // The snapshot is also put into general_two_img111 before the file is written.
                iv111.setImageBitmap(imageBitmap);
                try {
                    // Every share button uses this same file name, so each capture overwrites the
                    // previous one in the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress throws, and the
                    // exception then reaches the outer catch.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        // Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so
                        // the ARGB_8888 transparency is not kept.
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // The second argument false makes the file readable by everyone, not only by
                    // the owning app.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags replaces the whole flag set, which is why the read grant is added
                    // afterwards with addFlags instead of before this call.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider maps the file to a content URI under this authority. The
                    // authority must match a provider whose paths cover the external cache, or
                    // getUriForFile throws IllegalArgumentException and the catch below takes
                    // over.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Gives the app that receives the intent temporary read access to the content
                    // URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // createChooser shows the picker on every share instead of using a remembered
                    // default app.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure, from opening the file to resolving the URI, is only printed to
                    // the log; the player sees no message.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 1's 50/50 and four answers and hides its answer panel. The correct option is
     * general_two_textTopCard1, held in answer2; answer1, answer3 and answer4 are wrong.
     */
    private void general_twoCard1() {
        TextView answer1 = findViewById(R.id.general_two_textTopCard2);
        TextView answer2 = findViewById(R.id.general_two_textTopCard1);
        TextView answer3 = findViewById(R.id.general_two_textTopCard3);
        TextView answer4 = findViewById(R.id.general_two_textTopCard4);
        // Despite its name, this view is card 1's 50/50 button.
        TextView skip = findViewById(R.id.general_two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_two_iv111);
        RelativeLayout rl2 = findViewById(R.id.general_two_iv);
        TextView textAnswerQuasion = findViewById(R.id.general_two_answer_quasion);
        TextView continue_text = findViewById(R.id.general_two_continue_text);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact);
        ImageView imageView = findViewById(R.id.general_two_point1);
        // The answer text, continue text and fact panel start hidden; animCard1 fades them in once
        // the card is resolved.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // Two-stage 50/50: after a paid first press the listener replaces itself with the second
        // stage, so each later press goes straight to the reveal.
        skip.setOnClickListener(v -> {
            RelativeLayout skip_rl = findViewById(R.id.general_two_skip_rl);
            RelativeLayout skip_rl1 = findViewById(R.id.general_two_skip_rl1);
            RelativeLayout fifty_rl = findViewById(R.id.general_two_fiftyXfifty_Rl);
            RelativeLayout fifty_rl1 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
            // The new balance is computed from this copy, taken at the moment of the check.
            int valueCounter = counter;
            // With no balance the first stage hides nothing and opens the dialog, and the listener
            // stays on this stage, so a later press can pay once the balance is topped up.
            if (valueCounter < 1) {
                startActivity(intentDialog);
            } else {
                // answer1 and answer3 are hidden only when one is spent.
                answer1.setVisibility(View.INVISIBLE);
                // answer3 is hidden together with answer1, leaving the correct option and answer4.
                answer3.setVisibility(View.INVISIBLE);
                // Example: a balance of 1 becomes 0, the save stores 0, and the check below opens
                // the dialog; the second press then swaps card 1's layouts.
                counter = valueCounter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // a second press hides one more wrong answer and marks the right one
                skip.setOnClickListener(v1 -> {
                    // The second stage charges nothing and does not check the balance before
                    // revealing; it only swaps the layouts when the balance is already empty.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fifty_rl1.setVisibility(View.VISIBLE);
                    }
                    // answer4 is the last wrong option still showing, so after this only the
                    // correct option remains.
                    answer4.setVisibility(View.INVISIBLE);
                    // No sound plays on this path, unlike a direct tap on an answer.
                    answer2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // One handler serves both the 1 s delay and the 500 ms step inside the
                    // continue listener set below.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        general_twoanimCard1();
                        // Replaces card 1's continue listener with this path's own version, which
                        // also checks the balance and hides the answer text.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fifty_rl1.setVisibility(View.VISIBLE);
                            }
                            textAnswerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            rl1.setVisibility(View.VISIBLE);
                            rl2.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Transparent text keeps the answer view's place in the layout while
                            // making the words disappear.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            // Same rest-then-like sequence as general_twoContinueTextLike, run on
                            // the shared handler.
                            motionLayout.transitionToState(R.id.general_two_rest);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.general_two_like);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong-answer handler for answer1; answer3 and answer4 repeat these steps with their own
        // view.
        answer1.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sound_correct was fixed in onCreate, so the sound choice is the same for the
                // whole visit to this screen.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four answers are disabled first so no other tap can start a second outcome
                // during the 1 s delay.
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                // A view runs one animation at a time, so starting press_red again on answer1
                // restarts the same animation.
                answer1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct option is coloured green as well, so a wrong pick also shows the
                // right one.
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer1.setBackgroundColor(getColor(R.color.red));
                // The red point records a miss for card 1.
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.general_two_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.general_two_skip_rl1);
                RelativeLayout fifty_rl = findViewById(R.id.general_two_fiftyXfifty_Rl);
                RelativeLayout fifty_rl1 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
                // A wrong answer costs one hint when any is left; at 0 nothing is taken, so this
                // path never takes counter below zero.
                int valueCounter = counter;
                if (counter > 0) {
                    counter = valueCounter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: a balance of 1 becomes 0 and the dialog opens; a balance already at 0
                // stays 0 and the dialog opens again on each wrong answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                // After 1 s the card opens its answer view, animCard1 wires card 2, and continue
                // is armed for the pass path.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_twoanimCard1();
                        general_twoContinueTextPass();
                    }
                }, 1000);
            }
        }));

        // Correct-answer handler. The sound plays before the balance check, so it is heard even
        // when the tap is refused.
        answer2.setOnClickListener(new View.OnClickListener() {  //кнопка ответа 2
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With a balance below 1 the tap only opens the dialog; the card does not change
                // colour, does not advance, and the answers stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    answer1.setEnabled(false);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);
                    answer2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // A correct answer charges nothing; after 1 s card 2 is wired and continue is
                    // armed for the like path.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            general_twoanimCard1();
                            general_twoContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

        // Same wrong-answer steps as answer1, applied to answer3, including the one-hint charge
        // and the green reveal of answer2.
        answer3.setOnClickListener(new View.OnClickListener() {  //кнопка ответа 3
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                answer3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer3.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.general_two_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.general_two_skip_rl1);
                RelativeLayout fifty_rl = findViewById(R.id.general_two_fiftyXfifty_Rl);
                RelativeLayout fifty_rl1 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
                int cc = counter;
                if (counter > 0) {
                    counter = cc - 1;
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
                    public void run() {
                        general_twoanimCard1();
                        general_twoContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Same wrong-answer steps again, this time for answer4.
        answer4.setOnClickListener(new View.OnClickListener() {  //кнопка ответа 4
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                answer4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer4.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.general_two_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.general_two_skip_rl1);
                RelativeLayout fifty_rl = findViewById(R.id.general_two_fiftyXfifty_Rl);
                RelativeLayout fifty_rl1 = findViewById(R.id.general_two_fiftyXfifty_Rl1);
                int cc = counter;
                if (counter > 0) {
                    counter = cc - 1;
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
                    public void run() {
                        general_twoanimCard1();
                        general_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Switches card 1 to its answer view and wires card 2. Every path that resolves card 1 calls
     * it after a 1 s delay.
     */
    private void general_twoanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_two_iv111);
        RelativeLayout rl2 = findViewById(R.id.general_two_iv);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion);
        TextView continue_text = findViewById(R.id.general_two_continue_text);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact);
        // general_two_answer0 is card 1's answer state; card N uses general_two_answer with N-1 as
        // suffix.
        motionLayout.transitionToState(R.id.general_two_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Animates the question's size from 30 to 14 over 400 ms; setTextSize(float) takes sp, so
        // the text ends at 14sp.
        ValueAnimator anim1 = ValueAnimator.ofFloat(30f, 14f);
        anim1.setDuration(400);
        anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animator was built with ofFloat, so getAnimatedValue returns a Float.
                Float value = (Float) (valueAnimator.getAnimatedValue());
                answer_quasion.setTextSize(value);
            }
        });
        anim1.start();
        // The answer text is shown whether the card was answered right, wrong, skipped or solved
        // through the 50/50.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The two containers hidden here are restored by whichever continue handler card 1 is
        // armed with.
        rl1.setVisibility(View.INVISIBLE);
        rl2.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 2 gets its listeners only now, so its buttons do nothing before card 1 is resolved;
        // setting them again would replace, not add, listeners.
        general_twoCard2();
        general_twoScreen2();
        general_twoSkip2();
    }
    /**
     * Continue handler for card 2's wrong-answer path, moving through general_two_rest1 to
     * general_two_pass1.
     */
    private void general_twoContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_two_iv1112);
        RelativeLayout rl2 = findViewById(R.id.general_two_iv2);
        TextView textAnswerQuasion = findViewById(R.id.general_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.general_two_continue_text2);
        RelativeLayout interesting_fact2 = findViewById(R.id.general_two_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textAnswerQuasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));  //возвращаем вопрос и кнопки ответов в исходную позицию
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                interesting_fact2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact2.setVisibility(View.INVISIBLE);
                // Card 2's states carry the suffix 1; card N uses rest and pass with N-1 as
                // suffix.
                motionLayout.transitionToState(R.id.general_two_rest1);
                // 500 ms later the card moves to pass1 on the main thread.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_pass1), 500);
            }
        });
    }
    /**
     * Continue handler for a correct answer or skip on card 2, ending at general_two_like1.
     */
    private void general_twoContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_two_iv1112);
        RelativeLayout rl2 = findViewById(R.id.general_two_iv2);
        TextView textAnswerQuasion = findViewById(R.id.general_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.general_two_continue_text2);
        TextView correct_answer2 = findViewById(R.id.general_two_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.general_two_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            textAnswerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));  //возвращаем вопрос и кнопки ответов в исходную позицию
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            interesting_fact2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact2.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_two_rest1);
            // Second step of the move, 500 ms after rest1, ending at like1.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_like1), 500);
        });
    }

    /**
     * Skip for card 2; the correct option there is general_two_textTopCard32, so that view is
     * marked green.
     */
    private void general_twoSkip2() {
        TextView text_skip2 =findViewById(R.id.general_two_skip2);
        TextView textTopCard3_2 = findViewById(R.id.general_two_textTopCard32);
        ImageView iv2_point2 = findViewById(R.id.general_two_point2);

        text_skip2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                    RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                    RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                    RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);
                    // No balance: the dialog opens and the tap returns, leaving card 2 unanswered
                    // and its skip enabled.
                    if(counter < 1) {
                        startActivity(intentDialog);
                        return;
                    }
                    // Disables the skip and all four answers; the 50/50 button is left as it is.
                    text_skip2.setEnabled(false);
                    findViewById(R.id.general_two_textTopCard12).setEnabled(false);
                    findViewById(R.id.general_two_textTopCard22).setEnabled(false);
                    textTopCard3_2.setEnabled(false);
                    findViewById(R.id.general_two_textTopCard42).setEnabled(false);
                    // The decrement comes before the check. Pressing skip at 1 spends the last unit
                    // and opens the dialog on the same press.
                    counter--;
                    // Saved before the check, so the stored total already holds the new value when
                    // the dialog opens.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // The swap in this branch changes only card 2's pair of containers.
                    if(counter < 1) {
                        startActivity(intentDialog);
                        rl_skip2.setVisibility(View.GONE);
                        rl_fiftyXfifty2.setVisibility(View.GONE);
                        rl_skip12.setVisibility(View.VISIBLE);
                        rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                    }
                    textTopCard3_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard3_2.setBackgroundColor(getColor(R.color.green1));
                    iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // After 1 s animCard2 opens the answer view and wires card 3, and continue is
                    // armed for the like path.
                    new Handler().postDelayed(() -> {
                        general_twoanimCard2();
                        general_twoContinueTextLike2();
                    }, 1000);
                }
            });
    }

    /**
     * Card 2's share button; it runs the same capture, cache file and chooser as card 1's and
     * animates the shared general_two_img_screen view.
     */
    private void general_twoScreen2() {

        ImageView share = findViewById(R.id.general_two_img_screen);
        TextView text_share2 = findViewById(R.id.general_two_screen2);

        text_share2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share.startAnimation(AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout m = findViewById(R.id.general_two_motionLayout);
                ImageView img = findViewById(R.id.general_two_img111);
                // The size is read at tap time, after the layout has been laid out.
                Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                m.draw(c);
                img.setImageBitmap(b);
                try {
                    // Same cache file name as the other share buttons, so this capture replaces
                    // any earlier one.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator +"hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Readable by all, matching the other share handlers.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The content URI comes from the same provider authority used by every share
                    // handler here.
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
     * Wires card 2's 50/50 and answers. The correct option is general_two_textTopCard32; ids 12,
     * 22 and 42 are wrong.
     */
    private void general_twoCard2() {
        TextView  textTopCard1_2= findViewById(R.id.general_two_textTopCard12);
        TextView textTopCard3_2 = findViewById(R.id.general_two_textTopCard32);
        TextView textTopCard2_2 = findViewById(R.id.general_two_textTopCard22);
        TextView textTopCard4_2 = findViewById(R.id.general_two_textTopCard42);
        TextView fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty2);

        MotionLayout m = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111_2= findViewById(R.id.general_two_iv1112);
        RelativeLayout iv2_2= findViewById(R.id.general_two_iv2);
        TextView answer_quasion2 = findViewById(R.id.general_two_answer_quasion2);
        TextView continue_text2 = findViewById(R.id.general_two_continue_text2);
        TextView correct_answer2 = findViewById(R.id.general_two_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.general_two_interesting_fact2);
        ImageView iv2_point2 = findViewById(R.id.general_two_point2);

        // Answer text, continue text and fact panel start hidden until animCard2 fades them in.
        correct_answer2.setVisibility(View.INVISIBLE);
        continue_text2.setVisibility(View.INVISIBLE);
        interesting_fact2.setVisibility(View.INVISIBLE);

        // First stage of card 2's 50/50; the skip and 50/50 containers are looked up on each
        // press.
        fiftyXfifty2.setOnClickListener(view -> {
            //параметры для кнопки skip
            RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
            RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
            RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
            RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);

            // With no balance the press only opens the dialog and the listener stays on this first
            // stage.
            if(counter<1) {
                startActivity(intentDialog);
            } else {
                // Cards 1 and 2 are hidden only when a unit is spent.
                textTopCard1_2.setVisibility(View.INVISIBLE);
                textTopCard2_2.setVisibility(View.INVISIBLE);
                // Example: a balance of 3 becomes 2; no dialog opens and the second stage is
                // armed.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Reaching 0 here opens the dialog immediately, before the second press happens.
                if(counter < 1) {
                    startActivity(intentDialog);
                }
                    // The second stage replaces the first and reveals the answer without charging
                    // again.
                    fiftyXfifty2.setOnClickListener(view1 -> {
                        // Swaps card 2's layouts only when the balance is already empty at the
                        // second press.
                        if(counter<1) {
                            rl_skip2.setVisibility(View.GONE);
                            rl_fiftyXfifty2.setVisibility(View.GONE);
                            rl_skip12.setVisibility(View.VISIBLE);
                            rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                        }

                        // textTopCard4_2 is the last remaining wrong option, so only the correct
                        // one stays visible.
                        textTopCard4_2.setVisibility(View.INVISIBLE);
                        textTopCard3_2.startAnimation(
                                AnimationUtils.loadAnimation(this, R.anim.press_red));
                        textTopCard3_2.setBackgroundColor(getColor(R.color.green1));
                        iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // Handler h is reused for the 500 ms step inside the continue listener set
                        // below.
                        Handler h = new Handler();
                        h.postDelayed(() -> {
                            general_twoanimCard2();
                            // Replaces card 2's continue listener with this path's own handler.
                            continue_text2.setOnClickListener(view12 -> {
                                if(counter < 1) {
                                    rl_skip2.setVisibility(View.GONE);
                                    rl_fiftyXfifty2.setVisibility(View.GONE);
                                    rl_skip12.setVisibility(View.VISIBLE);
                                    rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                                }
                                answer_quasion2.startAnimation(AnimationUtils.loadAnimation(
                                        this, R.anim.text_up_retern));
                                iv111_2.setVisibility(View.VISIBLE);
                                iv2_2.setVisibility(View.VISIBLE);
                                interesting_fact2.startAnimation(
                                        AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                                continue_text2.setVisibility(View.INVISIBLE);
                                interesting_fact2.setVisibility(View.INVISIBLE);
                                // 0x00000000 is fully transparent, so the answer text vanishes
                                // while keeping its space.
                                correct_answer2.setTextColor(0x00000000);

                                // The card settles into rest1 before the delayed step moves it on.
                                m.transitionToState(R.id.general_two_rest1);
                                h.postDelayed(new Runnable(){
                                    public void run(){
                                        // The views are looked up again inside the delayed step;
                                        // findViewById returns the same instances the outer
                                        // lambdas captured.
                                        ImageView iv2_point2 = findViewById(R.id.general_two_point2);
                                        TextView answer_quasion2 = findViewById(R.id.general_two_answer_quasion2);
                                        TextView correct_answer2 = findViewById(R.id.general_two_correct_answer2);
                                        TextView continue_text2 = findViewById(R.id.general_two_continue_text2);

                                        // This size is in sp, the same unit the shrink animation
                                        // sets, so it matches the animation's starting 30.
                                        answer_quasion2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                                        // The answer text, made transparent a moment earlier,
                                        // becomes visible again in white.
                                        correct_answer2.setTextColor(Color.WHITE);
                                        // The point is set green again, matching the earlier step
                                        // on this path.
                                        iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                                        // Ends at like1, the same state the correct-answer path
                                        // reaches.
                                        m.transitionToState(R.id.general_two_like1);

                                        // Continue is re-armed once more; from now on a tap only
                                        // swaps card 2's layouts when the balance is empty and
                                        // does not move the card.
                                        continue_text2.setOnClickListener(
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                                                        RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                                                        RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                                                        RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);
                                                        if(counter < 1) {
                                                            rl_skip2.setVisibility(View.GONE);
                                                            rl_fiftyXfifty2.setVisibility(View.GONE);
                                                            rl_skip12.setVisibility(View.VISIBLE);
                                                            rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                }
                                        );
                                    }
                                }, 500);
                            });
                        }, 1000);

                    });
            }
        });

        //неправильный ответ
            textTopCard1_2.setOnClickListener(new View.OnClickListener() {
                // Wrong answer on card 2: id 12 turns red and the correct id 32 turns green.
                @Override
                public void onClick(View view) {
                    if (sound_correct == 1) {
                        MusicService.incorrect();
                    }

                    // All four answers are disabled before the 1 s delay so only one outcome can
                    // run.
                    textTopCard1_2.setEnabled(false);
                    textTopCard2_2.setEnabled(false);
                    textTopCard3_2.setEnabled(false);
                    textTopCard4_2.setEnabled(false);

                    textTopCard1_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    // The correct option is shown in green beside the red pick.
                    textTopCard3_2.setBackgroundColor(getColor(R.color.green1));

                    textTopCard1_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard1_2.setBackgroundColor(getColor(R.color.red));
                    iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    //параметры для кнопки skip
                    RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                    RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                    RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                    RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);

                    // Charges one hint only when there is one, so a balance of 0 stays at 0.
                    if(counter > 0) {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    // The dialog and the swap happen whenever the balance is now below 1,
                    // including when it was already 0 before the tap.
                    if(counter<1) {
                        startActivity(intentDialog);
                        rl_skip2.setVisibility(View.GONE);
                        rl_fiftyXfifty2.setVisibility(View.GONE);
                        rl_skip12.setVisibility(View.VISIBLE);
                        rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                    }

                    // After 1 s card 2 opens its answer view, card 3 is wired, and continue is
                    // armed for pass1.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard2();
                            general_twoContinueTextPass2();
                        }
                    }, 1000);

                }
            });

        //правильный ответ
            textTopCard3_2.setOnClickListener(new View.OnClickListener() {
                // Correct answer on card 2. The sound plays before the balance check, so it is
                // heard even when the tap is refused.
                @Override
                public void onClick(View view) {
                    if (sound_correct == 1) {
                        MusicService.correct();
                    }

                    // Refused with no balance: dialog only, no colour change, and the answers stay
                    // enabled.
                    if(counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        textTopCard1_2.setEnabled(false);
                        textTopCard2_2.setEnabled(false);
                        textTopCard3_2.setEnabled(false);
                        textTopCard4_2.setEnabled(false);

                        textTopCard3_2.startAnimation(AnimationUtils.loadAnimation(
                                GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                        textTopCard3_2.setBackgroundColor(getColor(R.color.green1));
                        iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // A correct answer charges nothing; after 1 s card 3 is wired and continue
                        // is armed for like1.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                general_twoanimCard2();
                                general_twoContinueTextLike2();
                            }
                        }, 1000);
                    }

                }
            });

        //неправильный ответ
            textTopCard2_2.setOnClickListener(new View.OnClickListener() {
                // Wrong answer id 22; same steps as the id 12 handler with this view in red.
                @Override
                public void onClick(View view) {
                    if (sound_correct == 1) {
                        MusicService.incorrect();
                    }

                    textTopCard1_2.setEnabled(false);
                    textTopCard2_2.setEnabled(false);
                    textTopCard3_2.setEnabled(false);
                    textTopCard4_2.setEnabled(false);

                    textTopCard2_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard3_2.setBackgroundColor(getColor(R.color.green1));

                    textTopCard2_2.startAnimation(AnimationUtils.loadAnimation(
                            GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2_2.setBackgroundColor(getColor(R.color.red));
                    iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    //параметры для кнопки skip
                    RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                    RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                    RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                    RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);

                    // One hint is taken only when the balance is above zero.
                    if(counter > 0) {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if(counter<1) {
                        startActivity(intentDialog);
                        rl_skip2.setVisibility(View.GONE);
                        rl_fiftyXfifty2.setVisibility(View.GONE);
                        rl_skip12.setVisibility(View.VISIBLE);
                        rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                    }

                    // After 1 s card 2's answer opens and continue is armed for the pass path.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard2();
                            general_twoContinueTextPass2();
                        }
                    }, 1000);

                }
            });

        //неправильный ответ
        textTopCard4_2.setOnClickListener(new View.OnClickListener() {
            // Wrong answer id 42; same steps again with this view in red.
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1_2.setEnabled(false);
                textTopCard2_2.setEnabled(false);
                textTopCard3_2.setEnabled(false);
                textTopCard4_2.setEnabled(false);

                textTopCard4_2.startAnimation(AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3_2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4_2.startAnimation(AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4_2.setBackgroundColor(getColor(R.color.red));
                iv2_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //параметры для кнопки skip
                RelativeLayout rl_skip2 = findViewById(R.id.general_two_skip_rl2);
                RelativeLayout rl_skip12 = findViewById(R.id.general_two_skip_rl12);
                RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.general_two_fiftyXfifty_Rl2);
                RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.general_two_fiftyXfifty_Rl12);

                // Same guarded charge: the balance never drops below zero here.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter<1) {
                    startActivity(intentDialog);
                    rl_skip2.setVisibility(View.GONE);
                    rl_fiftyXfifty2.setVisibility(View.GONE);
                    rl_skip12.setVisibility(View.VISIBLE);
                    rl_fiftyXfifty12.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard2();
                        general_twoContinueTextPass2();
                    }
                }, 1000);

            }
        });

    }

    /**
     * Switches card 2 to its answer state general_two_answer1 and wires card 3.
     */
    private void general_twoanimCard2() {
        MotionLayout m = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111_2= findViewById(R.id.general_two_iv1112);
        RelativeLayout iv2_2= findViewById(R.id.general_two_iv2);
        TextView answer_quasion2 = findViewById(R.id.general_two_answer_quasion2);
        TextView continue_text2 = findViewById(R.id.general_two_continue_text2);
        TextView correct_answer2 = findViewById(R.id.general_two_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.general_two_interesting_fact2);

        m.transitionToState(R.id.general_two_answer1);

        answer_quasion2.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.text_up));

        // The int literals widen to float, so this is the same 30 to 14 sp shrink used on card 1.
        ValueAnimator textSize =
                ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        textSize.addUpdateListener(animation -> {
            float val1 = (Float) animation.getAnimatedValue();
            answer_quasion2.setTextSize(val1);
        });
        textSize.start();

        // The answer text appears for every outcome on card 2.
        correct_answer2.setVisibility(View.VISIBLE);
        correct_answer2.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        // Containers hidden here are shown again by card 2's continue handlers.
        iv111_2.setVisibility(View.INVISIBLE);
        iv2_2.setVisibility(View.INVISIBLE);
        continue_text2.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        continue_text2.setVisibility(View.VISIBLE);
        interesting_fact2.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        interesting_fact2.setVisibility(View.VISIBLE);
        // Card 3 gets its listeners only now, after card 2 has been resolved.
        general_twoCard3();
        general_twoScreen3();
        general_twoSkip3();
    }

    /**
     * Arms the continue button for outcomes that lead to the pass2 state: a wrong answer.
     */
    private void general_twoContinueTextPass3() {

        // Views for card 3 carry the suffix 3; the continue listener below captures them.
        final MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        final RelativeLayout iv11 = findViewById(R.id.general_two_iv1113);
        final RelativeLayout iv = findViewById(R.id.general_two_iv3);
        final TextView answer_quasion = findViewById(R.id.general_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.general_two_continue_text3);

        final RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // The question's return animation starts before the layout moves back to its rest
                // state.
                Animation art_up_text_return = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(art_up_text_return);
                iv11.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation reteru_continue_text = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(reteru_continue_text);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // rest2 first, then pass2 after 500 ms on the main thread.
                motionLayout.transitionToState(R.id.general_two_rest2);
                new Handler().postDelayed(()-> {motionLayout.transitionToState(R.id.general_two_pass2);
                }, 500);

            }
        });

    }

    /**
     * Continue handler for card 3's correct answer or skip: rest2, then like2 after 500 ms.
     */
    private void general_twoContinueTextLike3() {

        final MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        final RelativeLayout iv11 = findViewById(R.id.general_two_iv1113);
        final RelativeLayout iv = findViewById(R.id.general_two_iv3);
        final TextView answer_quasion = findViewById(R.id.general_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.general_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.general_two_correct_answer3);
        final RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation reteru_text_return = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(reteru_text_return);
                iv11.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation reteru_continue_text = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(reteru_continue_text);
                continue_text.setVisibility(View.INVISIBLE);
               interestingFact.setVisibility(View.INVISIBLE);

                // The card settles into rest2 before the delayed move to like2.
                motionLayout.transitionToState(R.id.general_two_rest2);
                new Handler().postDelayed(()-> {motionLayout.transitionToState(R.id.general_two_like2);
                }, 500);

            }
        });

    }

    /**
     * Skip for card 3; the correct option is general_two_textTopCard43, held in textTopCard2.
     */
    private void general_twoSkip3() {

        final TextView skip = findViewById(R.id.general_two_skip3);
        final TextView textTopCard2 = findViewById(R.id.general_two_textTopCard43);
        final ImageView point = findViewById(R.id.general_two_point3);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
                RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
                RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
                RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
                // No balance: the dialog opens and the tap returns with card 3 unchanged.
                if (counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four of card 3's answers; the 50/50 button stays
                // active.
                skip.setEnabled(false);
                findViewById(R.id.general_two_textTopCard13).setEnabled(false);
                findViewById(R.id.general_two_textTopCard23).setEnabled(false);
                findViewById(R.id.general_two_textTopCard33).setEnabled(false);
                textTopCard2.setEnabled(false);
                // Example: a balance of 1 goes to 0, is saved, and the check below opens the
                // dialog and swaps card 3's layouts.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1){
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    fifty.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    fifty1.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s card 3 opens its answer view and wires card 4, then continue is armed
                // for like2.
                new Handler().postDelayed(()-> {
                    general_twoanimCard3();
                    general_twoContinueTextLike3();
                }, 1000);

            }
        });
    }
    
    /**
     * Card 3's share button, with the same capture-and-share steps as card 1's.
     */
    private void general_twoScreen3() {

        final TextView screen = findViewById(R.id.general_two_screen3);
        final ImageView screenAnim = findViewById(R.id.general_two_img_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation screens = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim);
                screenAnim.startAnimation(screens);

                MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
                ImageView img = findViewById(R.id.general_two_img111);
                // Bitmap sized to the MotionLayout at tap time.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img.setImageBitmap(bitmap);
                try {
                    // Same cache file as the other cards, overwritten on each share.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Readable by all before the URI is handed out.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI from the app's FileProvider authority.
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
     * Wires card 3: textTopCard2 holds id 43, the correct option; ids 13, 33 and 23 are wrong.
     */
    private void general_twoCard3() {

        final TextView textTopCard1 = findViewById(R.id.general_two_textTopCard13);
        final TextView textTopCard2 = findViewById(R.id.general_two_textTopCard43);
        final TextView textTopCard3 = findViewById(R.id.general_two_textTopCard33);
        final TextView textTopCard4 = findViewById(R.id.general_two_textTopCard23);
        final TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty3);

        final ImageView point = findViewById(R.id.general_two_point3);

        final MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        final RelativeLayout iv11 = findViewById(R.id.general_two_iv1113);
        final RelativeLayout iv = findViewById(R.id.general_two_iv3);
        final TextView answer_quasion = findViewById(R.id.general_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.general_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.general_two_correct_answer3);
        final RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact3);

        // Answer text, continue text and fact panel start hidden until animCard3 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first press hides two wrong answers; the next press reveals the correct one.
        fiftyXfifty.setOnClickListener(clickedView->{
            // Card 3's containers, captured by the second-stage listener below.
            RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
            RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
            RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
            RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
            // With counter below 1, the first press hides nothing and only opens the dialog. The
            // listener is not replaced, so the next press tries again from this stage.
            if (counter<1)
            {
                // The dialog opens and no views change.
                startActivity(intentDialog);
            }
            else if (counter>=1)
            {
                // Ids 13 and 33 are hidden only after a hint is actually taken.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: a balance of 2 becomes 1 and no dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Reaching 0 opens the dialog now; the second stage will swap the layouts later.
                if (counter<1)
                {
                    startActivity(intentDialog);
                }

                // Second stage: no charge, and the balance is checked only to decide the layout
                // swap.
                fiftyXfifty.setOnClickListener(screwed->
                {
                    if (counter<1)
                    {
                        rl.setVisibility(View.GONE);
                        fifty.setVisibility(View.GONE);
                        rl1.setVisibility(View.VISIBLE);
                        fifty1.setVisibility(View.VISIBLE);
                    }

                    // Hides id 23, leaving only the correct option.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This handler is passed into general_twoAnswerCard3 and reused there for its
                    // 500 ms step.
                    Handler handler = new Handler();
                    // After 1 s general_twoAnswerCard3 opens the answer view and arms this path's
                    // continue handler.
                    handler.postDelayed(()-> general_twoAnswerCard3(continue_text, rl, fifty, rl1, fifty1,
                            answer_quasion, iv11, iv, interestingFact, correct_answer, motionLayout, handler), 1000);

                });
            }
        });

        // Wrong answer id 13: sound, disable, red pick, green correct option and a one-hint
        // charge.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct option turns green beside the red pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
                RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
                RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
                RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
                // A hint is taken only when one is left.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0 the dialog opens and card 3's skip and 50/50 are swapped for alternates.
                if (counter<1){
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    fifty.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    fifty1.setVisibility(View.VISIBLE);
                }

                // After 1 s animCard3 opens the answer and wires card 4; continue is armed for
                // pass2.
                new Handler().postDelayed( new Runnable() {

                    public void run() {

                        general_twoanimCard3();
                        general_twoContinueTextPass3();
                    }

                }, 1000);

            }
        });

        // Correct answer on card 3, id 43.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.correct();
                }
                // Refused with no balance: the dialog opens and nothing else changes.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // No charge; after 1 s card 4 is wired and continue is armed for like2.
                    new Handler().postDelayed(new Runnable() {

                        public void run() {

                            general_twoanimCard3();
                            general_twoContinueTextLike3();
                        }

                    }, 1000);
                }
            }
        });

        // Wrong answer id 33; same steps as the id 13 handler.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
                RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
                RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
                RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
                // Guarded charge: never below zero.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    fifty.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    fifty1.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {

                    public void run() {

                        general_twoanimCard3();
                        general_twoContinueTextPass3();
                    }

                }, 1000);
            }
        });

        // Wrong answer id 23; same steps again.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
                RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
                RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
                RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
                // Same guarded one-hint charge.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    fifty.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    fifty1.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {

                    public void run() {

                        general_twoanimCard3();
                        general_twoContinueTextPass3();
                    }

                }, 1000);
            }
        });
    }

    // Shows the third card's answer and wires its continue text back to the next card.
    public void general_twoAnswerCard3(TextView continue_text, RelativeLayout skip_rl3, RelativeLayout fiftyXfifty_Rl3,
            RelativeLayout skip_rl13, RelativeLayout fiftyXfifty_Rl13, TextView answer_quasion, RelativeLayout iv1113,
            RelativeLayout iv3, RelativeLayout interestingFact, TextView hiddenText, MotionLayout motionLayout, Handler handler) {
        // Called 1 s after the second 50/50 press; animCard3 also wires card 4's listeners.
        general_twoanimCard3();
        // Replaces card 3's continue listener with this path's version, which adds the layout swap
        // and hides the answer text.
        continue_text.setOnClickListener(v -> {
            // Swaps card 3's layouts only when the balance is empty at the time of the tap.
            if (counter<1){
                skip_rl3.setVisibility(View.GONE);
                fiftyXfifty_Rl3.setVisibility(View.GONE);
                skip_rl13.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1113.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Colour int 0 has zero alpha, so the answer text disappears while keeping its space.
            hiddenText.setTextColor(0);

            // rest2 now, then like2 500 ms later on the handler passed in.
            motionLayout.transitionToState(R.id.general_two_rest2);
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.general_two_like2);
            }, 500);
        });
    }

    /**
     * Switches card 3 to general_two_answer2 and wires card 4.
     */
    private void general_twoanimCard3() {
        MotionLayout  motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1113= findViewById(R.id.general_two_iv1113);
        RelativeLayout iv3= findViewById(R.id.general_two_iv3);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.general_two_continue_text3);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact3);

        motionLayout.transitionToState(R.id.general_two_answer2);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up));

        // shrinks the question text while the answer card opens
        ValueAnimator animator = ValueAnimator.ofFloat(25f, 18f);
        // Card 3 shrinks from 25 to 18 sp over 400 ms, instead of the 30 to 14 used on the other
        // cards.
        animator.setDuration(400);
        animator.addUpdateListener(valueAnimator -> {
            float floatValue = (Float) valueAnimator.getAnimatedValue();
            answer_quasion.setTextSize(floatValue);
        });
        animator.start();

        // The answer text appears for every outcome on card 3.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Card 4's listeners are set only now.
        general_twoCard4();
        general_twoScreen4();
        general_twoSkip4();
    }

    /**
     * Card 4's wrong-answer continue: rest3, then pass3 after 500 ms.
     */
    private void general_twoContinueTextPass4() {
        MotionLayout  motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1114= findViewById(R.id.general_two_iv1114);
        RelativeLayout iv4= findViewById(R.id.general_two_iv4);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact4);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1114.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // The card settles into rest3 before the delayed move.
                motionLayout.transitionToState(R.id.general_two_rest3);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.general_two_pass3);
                }, 500);
            }
        });

    }

    /**
     * Card 4's correct or skip continue: rest3, then like3 after 500 ms.
     */
    private void general_twoContinueTextLike4() {
        MotionLayout  motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1114= findViewById(R.id.general_two_iv1114);
        RelativeLayout iv4= findViewById(R.id.general_two_iv4);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_two_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact4);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // Same two-step move as the pass version, ending at like3.
            motionLayout.transitionToState(R.id.general_two_rest3);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.general_two_like3);
            }, 500);
        });

    }

    /**
     * Skip for card 4; the correct option is general_two_textTopCard34, held in textTopCard2.
     */
    private void general_twoSkip4() {
        TextView general_twoSkip4 = findViewById(R.id.general_two_skip4);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard34);
        ImageView general_two_point4 = findViewById(R.id.general_two_point4);

        general_twoSkip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl4 = findViewById(R.id.general_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.general_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.general_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.general_two_fiftyXfifty_Rl14);

                // No balance: dialog only, the card stays as it is.
                if (counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four of card 4's answers.
                general_twoSkip4.setEnabled(false);
                findViewById(R.id.general_two_textTopCard14).setEnabled(false);
                findViewById(R.id.general_two_textTopCard24).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_two_textTopCard44).setEnabled(false);
                // Saved straight away so the stored total matches the field.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0 the dialog opens and card 4's pair is swapped.
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s card 4 opens its answer view and wires card 5; continue is armed for
                // like3.
                new Handler().postDelayed(() -> {
                    general_twoanimCard4();
                    general_twoContinueTextLike4();
                }, 1000);

            }
        });

        }

    /**
     * Card 4's share button with the same capture-and-share steps.
     */
    private void general_twoScreen4() {

        ImageView screen_anim = findViewById(R.id.general_two_img_screen);
        TextView general_twoScreen4 = findViewById(R.id.general_two_screen4);

        general_twoScreen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    screen_anim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));

                    MotionLayout cl1 = findViewById(R.id.general_two_motionLayout);
                    ImageView img111 = findViewById(R.id.general_two_img111);

                    // Bitmap sized to the MotionLayout at tap time.
                    Bitmap bitmap = Bitmap.createBitmap(cl1.getWidth(),
                            cl1.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    cl1.draw(canvas);
                    img111.setImageBitmap(bitmap);

                try {

                    // The concatenation produces the same file name the other share buttons use.
                    String fileName = File.separator + "hello" + ", help with the question.jpeg";
                    File tmpFile = new File(getApplicationContext().getExternalCacheDir(), fileName);

                    try (FileOutputStream outStream = new FileOutputStream(tmpFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                        outStream.flush();
                    }

                    // Readable by all before the URI is shared.
                    tmpFile.setReadable(true, false);
                    Intent shareScreen = new Intent(Intent.ACTION_SEND);
                    shareScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", tmpFile);
                    shareScreen.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Read grant added after setFlags so it is not overwritten.
                    shareScreen.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareScreen.setType("image/jpg");
                    startActivity(Intent.createChooser(shareScreen, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Wires card 4: textTopCard2 holds id 34, the correct option; ids 14, 24 and 44 are wrong.
     */
    private void general_twoCard4() {
        TextView textTopCard1 = findViewById(R.id.general_two_textTopCard14);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard34);
        TextView textTopCard3 = findViewById(R.id.general_two_textTopCard24);
        TextView textTopCard4 = findViewById(R.id.general_two_textTopCard44);
        TextView general_twoFiftyXfifty4 = findViewById(R.id.general_two_fiftyXfifty4);
        MotionLayout  motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1114= findViewById(R.id.general_two_iv1114);
        RelativeLayout iv4= findViewById(R.id.general_two_iv4);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_two_continue_text4);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact4);
        ImageView general_two_point4 = findViewById(R.id.general_two_point4);

        // Answer text, continue text and fact panel start hidden until animCard4 fades them in.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides two wrong answers, the second shows the right one
        general_twoFiftyXfifty4.setOnClickListener(v -> general_twoCard4Click(textTopCard1, textTopCard3,
                general_twoFiftyXfifty4, textTopCard4, textTopCard2, general_two_point4, continue_text,
                answer_quasion, iv1114, iv4, interestingFact, correct_answer, motionLayout, v));

        // Wrong answer id 14: sound, disable, red pick, green correct option and a one-hint
        // charge.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = findViewById(R.id.general_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.general_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.general_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.general_two_fiftyXfifty_Rl14);

                // A hint is taken only when the balance is above zero.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // At 0 the dialog opens and card 4's pair is swapped.
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                // After 1 s animCard4 wires card 5, and continue is armed for pass3.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard4();
                        general_twoContinueTextPass4();
                    }
                }, 1000);

            }

        });
        // Correct answer on card 4, id 34.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.correct();
                }
                // Refused with no balance: the dialog opens and the card does not advance.
                if (counter<1){
                    startActivity(intentDialog);
                }else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // No charge; after 1 s card 5 is wired and continue is armed for like3.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard4();
                            general_twoContinueTextLike4();
                        }
                    }, 1000);

                }
            }
        });
        // Wrong answer id 24; same steps as the id 14 handler.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = findViewById(R.id.general_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.general_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.general_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.general_two_fiftyXfifty_Rl14);
                // Same guarded charge.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard4();
                        general_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });
        // Wrong answer id 44; same steps again.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = findViewById(R.id.general_two_skip_rl4);
                RelativeLayout skip_rl14 = findViewById(R.id.general_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.general_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.general_two_fiftyXfifty_Rl14);
                // Same guarded charge.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard4();
                        general_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });

    }

    //card4
    public void general_twoCard4Click(TextView skip, TextView fiftyXfifty, TextView answer_like
            , TextView answer_pass, TextView textTopCard, ImageView point1, TextView continue_text
            , TextView answer_quasion, RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interesting_fact
            , TextView correct_answer, MotionLayout motionLayout, View view) {

        // Card 4's pair and its alternates, passed on to the second stage for the swap.
        RelativeLayout skip_rl4 = findViewById(R.id.general_two_skip_rl4);
        RelativeLayout skip_rl14 = findViewById(R.id.general_two_skip_rl14);
        RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.general_two_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.general_two_fiftyXfifty_Rl14);
        // The first two views are two wrong answers; they are hidden once a point is spent.
        // answer_like is the 50/50 control itself, whose next tap reveals the right answer.

        if (counter<1){
            // No balance: the dialog opens and the 50/50 listener stays on this first stage.
            startActivity(intentDialog);
        }
        else {
            // Hides ids 14 and 24 after the balance check passed.
            skip.setVisibility(View.INVISIBLE);
            fiftyXfifty.setVisibility(View.INVISIBLE);
            // Example: a balance of 2 becomes 1; no dialog opens.
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // Reaching 0 opens the dialog before the second press.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces the 50/50 listener with the second stage in general_twoCard4Hide.
            answer_like.setOnClickListener(v -> general_twoCard4Hide(skip_rl4, fiftyXfifty_Rl4, skip_rl14
                    , fiftyXfifty_Rl14, answer_pass, textTopCard, point1, continue_text, answer_quasion
                    , iv1114, iv4, interesting_fact, correct_answer, motionLayout, v));
        }
    }

    /**
     * Second 50/50 stage for card 4: swaps layouts if the balance is empty, hides answer_pass (id
     * 44), marks textTopCard (id 34) green, and after 1 s hands over to general_twoCard4Next. No
     * hint is charged here.
     */
    public void general_twoCard4Hide(RelativeLayout skip_rl4, RelativeLayout fiftyXfifty_Rl4, RelativeLayout skip_rl14
            , RelativeLayout fiftyXfifty_Rl14, TextView answer_pass, TextView textTopCard, ImageView point1
            , TextView continue_text, TextView answer_quasion, RelativeLayout iv1114, RelativeLayout iv4
            , RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {

        // One handler, passed on to general_twoCard4Next, serves both delayed steps.
        Handler h = new Handler();

        if (counter<1){
            skip_rl4.setVisibility(View.GONE);
            fiftyXfifty_Rl4.setVisibility(View.GONE);
            skip_rl14.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
        }

        answer_pass.setVisibility(View.INVISIBLE);
        textTopCard.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        h.postDelayed(() -> general_twoCard4Next(continue_text, skip_rl4, fiftyXfifty_Rl4, skip_rl14
                , fiftyXfifty_Rl14, answer_quasion, iv1114, iv4, interesting_fact, correct_answer
                , motionLayout, h),1000);
    }

    /**
     * Runs animCard4, which also wires card 5, then arms this path's continue handler that ends at
     * like3.
     */
    public void general_twoCard4Next(TextView continue_text, RelativeLayout skip_rl4, RelativeLayout fiftyXfifty_Rl4
            , RelativeLayout skip_rl14, RelativeLayout fiftyXfifty_Rl14, TextView answer_quasion
            , RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interesting_fact
            , TextView correct_answer, MotionLayout motionLayout, Handler h) {

        general_twoanimCard4();

        continue_text.setOnClickListener(v -> {
            if (counter<1){
                skip_rl4.setVisibility(View.GONE);
                fiftyXfifty_Rl4.setVisibility(View.GONE);
                skip_rl14.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Transparent text hides the answer while keeping its place.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // rest3 now, like3 500 ms later on the shared handler.
            motionLayout.transitionToState(R.id.general_two_rest3);
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_two_like3);
                }
            },500);
        });
    }

    /**
     * Switches card 4 to general_two_answer3 and wires card 5.
     */
    private void general_twoanimCard4(){
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1114 = findViewById(R.id.general_two_iv1114);
        RelativeLayout iv4 = findViewById(R.id.general_two_iv4);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_two_continue_text4);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact4);
        motionLayout.transitionToState(R.id.general_two_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            // Casting to float unboxes the Float the animator yields.
            float zoom = (float) valueAnimator1.getAnimatedValue();
            answer_quasion.setTextSize(zoom);
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 5's listeners are set only now.
        general_twoCard5();
        general_twoScreen5();
        general_twoSkip5();
    }

    //card5
    private void general_twoContinueTextPass5(){
        // Card 5's wrong-answer continue handler, moving through rest4 to pass4.
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.general_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.general_two_iv5);
        TextView answer_quasion5 = findViewById(R.id.general_two_answer_quasion5);
        TextView continue_text5 = findViewById(R.id.general_two_continue_text5);
        RelativeLayout interesting_fact5 = findViewById(R.id.general_two_interesting_fact5);

        continue_text5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion5.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interesting_fact5.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text5.setVisibility(View.INVISIBLE);
                interesting_fact5.setVisibility(View.INVISIBLE);
                // rest4 first, pass4 500 ms later.
                motionLayout.transitionToState(R.id.general_two_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_pass4), 500);
            }
        });
    }

    /**
     * Card 5's correct or skip continue handler, moving through rest4 to like4.
     */
    private void general_twoContinueTextLike5(){
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.general_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.general_two_iv5);
        TextView answer_quasion5 = findViewById(R.id.general_two_answer_quasion5);
        TextView continue_text5 = findViewById(R.id.general_two_continue_text5);
        RelativeLayout interesting_fact5 = findViewById(R.id.general_two_interesting_fact5);

        // Same steps as the pass version except for the end state.
        continue_text5.setOnClickListener(view1 -> {
            answer_quasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text5.setVisibility(View.INVISIBLE);
            interesting_fact5.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_two_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_like4), 500);
        });
    }

    /**
     * Skip for card 5; the correct option is general_two_textTopCard25.
     */
    private void general_twoSkip5(){
        TextView skip5 = findViewById(R.id.general_two_skip5);
        TextView textTopCard5 = findViewById(R.id.general_two_textTopCard25);
        ImageView point5 = findViewById(R.id.general_two_point5);

        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl5 = findViewById(R.id.general_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.general_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);

                // No balance: dialog only, the card stays playable.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four of card 5's answers.
                skip5.setEnabled(false);
                findViewById(R.id.general_two_textTopCard15).setEnabled(false);
                textTopCard5.setEnabled(false);
                findViewById(R.id.general_two_textTopCard35).setEnabled(false);
                findViewById(R.id.general_two_textTopCard45).setEnabled(false);
                // At 0 the dialog opens and the *15 layouts replace the *5 ones.
                counter -= 1;
                // Saved before the check so the stored total already holds the new value.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                // The correct option is marked green as if it had been chosen.
                textTopCard5.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard5.setBackgroundColor(getColor(R.color.green1));
                point5.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s card 5 opens its answer view and wires card 6; continue is armed for
                // like4.
                new Handler().postDelayed(() -> {
                    general_twoanimCard5();
                    general_twoContinueTextLike5();
                },1000);
            }
        });
    }

    /**
     * Card 5's share button with the same capture-and-share steps.
     */
    private void general_twoScreen5(){
        ImageView imageView = findViewById(R.id.general_two_img_screen);
        TextView screen5 = findViewById(R.id.general_two_screen5);

        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motion = findViewById(R.id.general_two_motionLayout);
                ImageView image = findViewById(R.id.general_two_img111);
                // Bitmap sized to the MotionLayout at tap time.
                Bitmap bitmap = Bitmap.createBitmap(motion.getWidth(), motion.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motion.draw(canvas);
                image.setImageBitmap(bitmap);
                try {
                    // Same cache file as the other cards.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stram = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stram);
                        stram.flush();
                    }
                    // Readable by all before sharing.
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
     * Wires card 5: id 25 is the correct option; ids 15, 35 and 45 are wrong.
     */
    private void general_twoCard5() {
        TextView textTopCard1 = findViewById(R.id.general_two_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.general_two_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.general_two_textTopCard45);
        TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.general_two_iv1115);
        RelativeLayout iv5  = findViewById(R.id.general_two_iv5);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_two_continue_text5);
        TextView correct_answer  = findViewById(R.id.general_two_correct_answer5);
        RelativeLayout interesting_fact  = findViewById(R.id.general_two_interesting_fact5);
        ImageView general_two_point1 = findViewById(R.id.general_two_point5);

        // Answer text, continue text and fact panel start hidden until animCard5 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The 50/50 flow runs through fiftyFiftyClicked5, fiftyFiftyDelayed5 and
        // fiftyFiftyRestore5 in that order.
        fiftyXfifty.setOnClickListener(v -> fiftyFiftyClicked5(
                textTopCard1,textTopCard2, textTopCard3, textTopCard4, fiftyXfifty, general_two_point1, continue_text,
                answer_quasion, iv1115, iv5, interesting_fact, correct_answer, motionLayout, v));

        // Wrong answer id 15: sound, disable, red pick, green correct option and a one-hint
        // charge.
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
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                general_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_fn5 = findViewById(R.id.general_two_skip_rl5);
                RelativeLayout skip_fn15 = findViewById(R.id.general_two_skip_rl15);
                RelativeLayout fiftyXfifty_FN5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_FN15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);

                // A hint is taken only when one is left.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0 the dialog opens and card 5's pair is swapped.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_fn5.setVisibility(View.GONE);
                    fiftyXfifty_FN5.setVisibility(View.GONE);
                    skip_fn15.setVisibility(View.VISIBLE);
                    fiftyXfifty_FN15.setVisibility(View.VISIBLE);
                }

                // After 1 s animCard5 wires card 6, and continue is armed for pass4.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard5();
                        general_twoContinueTextPass5();
                    }
                }, 1000);
            }
        });
        // Correct answer on card 5, id 25.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Refused with no balance: dialog only.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    general_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // No charge; after 1 s card 6 is wired and continue is armed for like4.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard5();
                            general_twoContinueTextLike5();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer id 35; same steps as the id 15 handler.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                general_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_fn5 = findViewById(R.id.general_two_skip_rl5);
                RelativeLayout skip_fn15 = findViewById(R.id.general_two_skip_rl15);
                RelativeLayout fiftyXfifty_FN5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_FN15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);

                // Same guarded charge.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_fn5.setVisibility(View.GONE);
                    fiftyXfifty_FN5.setVisibility(View.GONE);
                    skip_fn15.setVisibility(View.VISIBLE);
                    fiftyXfifty_FN15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard5();
                        general_twoContinueTextPass5();
                    }
                }, 1000);
            }
        });
        // Wrong answer id 45; same steps again.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                general_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_fn5 = findViewById(R.id.general_two_skip_rl5);
                RelativeLayout skip_fn15 = findViewById(R.id.general_two_skip_rl15);
                RelativeLayout fiftyXfifty_FN5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_FN15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);

                // Same guarded charge.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_fn5.setVisibility(View.GONE);
                    fiftyXfifty_FN5.setVisibility(View.GONE);
                    skip_fn15.setVisibility(View.VISIBLE);
                    fiftyXfifty_FN15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard5();
                        general_twoContinueTextPass5();
                    }
                }, 1000);
            }
        });
    }
    // 50/50 hint on card 5: hides two wrong answers and spends one hint
    public void fiftyFiftyClicked5(
            TextView textTopCard1,
            TextView textTopCard2,
            TextView textTopCard3,
            TextView textTopCard4,
            TextView fiftyXfifty,
            ImageView bottomPoint1,
            TextView continue_text,
            TextView answer_quasion,
            RelativeLayout in1,
            RelativeLayout in2,
            RelativeLayout in3,
            TextView correct_answer,
            MotionLayout motionLayout,
            View view) {

        // Card 5's pair and alternates, handed on to the later stages.
        RelativeLayout skip_fn5 = findViewById(R.id.general_two_skip_rl5);
        RelativeLayout skip_fn15 = findViewById(R.id.general_two_skip_rl15);
        RelativeLayout fiftyXfifty_FN5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
        RelativeLayout fiftyXfifty_FN15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);

        // No balance: dialog only, and the listener stays on this first stage.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Cards 1 and 3 are hidden only when counter is spent.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Example: a balance of 1 becomes 0, is saved, and the dialog opens straight away.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces the 50/50 listener with fiftyFiftyDelayed5, with the views it needs bound
            // in.
            fiftyXfifty.setOnClickListener(v -> fiftyFiftyDelayed5(
                    skip_fn5, fiftyXfifty_FN5, skip_fn15, fiftyXfifty_FN15,
                    textTopCard4, textTopCard2, bottomPoint1,
                    continue_text, answer_quasion,
                    in1, in2, in3, correct_answer, motionLayout, v));
        }
    }
    /**
     * Second 50/50 stage on card 5: swaps card 5's layouts if the balance is empty, hides id 45,
     * marks id 25 green, and after 1 s hands over to fiftyFiftyRestore5. It charges nothing.
     */
    public void fiftyFiftyDelayed5(
            RelativeLayout skip_fn5,
            RelativeLayout fiftyXfifty_FN5,
            RelativeLayout skip_fn15,
            RelativeLayout fiftyXfifty_FN15,
            TextView textTopCard4,
            TextView textTopCard2,
            ImageView bottomPoint1,
            TextView continue_text,
            TextView answer_quasion,
            RelativeLayout in1,
            RelativeLayout in2,
            RelativeLayout in3,
            TextView correct_answer,
            MotionLayout motionLayout, View view){

        if (counter < 1) {
            skip_fn5.setVisibility(View.GONE);
            fiftyXfifty_FN5.setVisibility(View.GONE);
            skip_fn15.setVisibility(View.VISIBLE);
            fiftyXfifty_FN15.setVisibility(View.VISIBLE);
        }

        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        bottomPoint1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This handler is passed to fiftyFiftyRestore5 and reused for its 500 ms step.
        Handler handler = new Handler();
        handler.postDelayed(()-> fiftyFiftyRestore5(
                continue_text, skip_fn5, fiftyXfifty_FN5, skip_fn15, fiftyXfifty_FN15,
                answer_quasion, in1, in2, in3, correct_answer, motionLayout, handler), 1000);
    }
    /**
     * Opens card 5's answer view through animCard5, which also wires card 6, and arms this path's
     * continue handler.
     */
    public void fiftyFiftyRestore5(
            TextView continue_text,
            RelativeLayout skip_fn5,
            RelativeLayout fiftyXfifty_FN5,
            RelativeLayout skip_fn15,
            RelativeLayout fiftyXfifty_FN15,
            TextView answer_quasion,
            RelativeLayout in1,
            RelativeLayout in2,
            RelativeLayout in3,
            TextView correct_answer,
            MotionLayout motionLayout, Handler handler) {
        general_twoanimCard5();
        // Replaces card 5's continue listener with this path's version.
        continue_text.setOnClickListener(view1 ->{
            if (counter < 1) {
                skip_fn5.setVisibility(View.GONE);
                fiftyXfifty_FN5.setVisibility(View.GONE);
                skip_fn15.setVisibility(View.VISIBLE);
                fiftyXfifty_FN15.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            in1.setVisibility(View.VISIBLE);
            in2.setVisibility(View.VISIBLE);
            in3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            in3.setVisibility(View.INVISIBLE);
            // Transparent text hides the answer while keeping its place.
            correct_answer.setTextColor(Color.TRANSPARENT);

            // The card reaches rest4 first and goes to like4 only 500 ms later, the same end
            // state the right answer leads to.
            motionLayout.transitionToState(R.id.general_two_rest4);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_two_like4);
                }
            }, 500);
        });
    }
    // Moves card 5 to its answer state and prepares card 6
    private void general_twoanimCard5() {
        // Views for card 5; in1, in2 and in3 are the two containers and the fact panel.
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout in1 = findViewById(R.id.general_two_iv1115);
        RelativeLayout in2  = findViewById(R.id.general_two_iv5);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_two_continue_text5);
        TextView correct_answer  = findViewById(R.id.general_two_correct_answer5);
        RelativeLayout in3  = findViewById(R.id.general_two_interesting_fact5);

        // general_two_answer4 is card 5's answer state.
        motionLayout.transitionToState(R.id.general_two_answer4);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up));
        // Same 30 to 14 sp shrink over 400 ms.
        ValueAnimator animTextSize = ValueAnimator.ofFloat(30f,14f);
        animTextSize.setDuration(400);
        animTextSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animTextSize.start();

        // The answer text appears for every outcome on card 5.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        in1.setVisibility(View.INVISIBLE);
        in2.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        in3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        in3.setVisibility(View.VISIBLE);

        // Card 6's listeners are set only now.
        general_twoCard6();
        general_twoScreen6();
        general_twoSkip6();
    }
    /**
     * Card 6's wrong-answer continue: rest5, then pass5 after 500 ms.
     */
    private void general_twoContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout in1115  = findViewById(R.id.general_two_iv1116);
        RelativeLayout in5  = findViewById(R.id.general_two_iv6);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_two_continue_text6);
        RelativeLayout in = findViewById(R.id.general_two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                in1115.setVisibility(View.VISIBLE);
                in5.setVisibility(View.VISIBLE);
                in.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                in.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.general_two_rest5);
                // rest5 first, pass5 half a second later.
                new Handler().postDelayed(()-> motionLayout.transitionToState(R.id.general_two_pass5) , 500);
            }
        });
    }
    /**
     * Card 6's correct or skip continue: rest5, then like5 after 500 ms.
     */
    private void general_twoContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout in1115  = findViewById(R.id.general_two_iv1116);
        RelativeLayout in5  = findViewById(R.id.general_two_iv6);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_two_continue_text6);
        RelativeLayout in = findViewById(R.id.general_two_interesting_fact6);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            in1115.setVisibility(View.VISIBLE);
            in5.setVisibility(View.VISIBLE);
            in.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            in.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.general_two_rest5);
            // Second step of the move, ending at like5.
            new Handler().postDelayed(()-> motionLayout.transitionToState(R.id.general_two_like5) , 500);
        });
    }

 // счетчик

    private void general_twoCard6() {
        // answer02 holds id 46, the correct option; answer01 (16), answer03 (36) and answer04 (26)
        // are wrong.
        TextView answer01 = findViewById(R.id.general_two_textTopCard16);
        TextView answer02 = findViewById(R.id.general_two_textTopCard46);
        TextView answer03 = findViewById(R.id.general_two_textTopCard36);
        TextView answer04 = findViewById(R.id.general_two_textTopCard26);
        TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.general_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.general_two_iv6);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_two_continue_text6);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact6);
        ImageView points = findViewById(R.id.general_two_point6);
        // Answer text, continue text and fact panel start hidden until animCard6 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // 50/50 hint
        fiftyXfifty.setOnClickListener(view -> general_twoFiftyClick6(answer01, answer03, fiftyXfifty, answer04, answer02, points, continue_text, answer_quasion, iv1116, iv6, interesting_fact, correct_answer, motionLayout));
        // Wrong answer id 16: sound, disable, red pick, green correct option and a one-hint
        // charge.
        answer01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                answer01.setEnabled(false);
                answer02.setEnabled(false);
                answer03.setEnabled(false);
                answer04.setEnabled(false);
                answer01.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer02.setBackgroundColor(getColor(R.color.green1));
                answer01.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer01.setBackgroundColor(getColor(R.color.red));
                //change red points
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
                // A hint is taken only when one is left, so the balance never drops below zero.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter); }
                // At 0 the dialog opens and card 6's pair is swapped.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                // After 1 s animCard6 wires card 7, and continue is armed for pass5.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard6();
                        general_twoContinueTextPass6();
                    }}, 1000);
            }});
        // Correct answer on card 6, id 46.
        answer02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.correct();
                // With no balance the tap only opens the dialog; no colour change and no advance.
                if (counter < 1)
                    startActivity(intentDialog);
                else {
                    answer01.setEnabled(false);
                    answer02.setEnabled(false);
                    answer03.setEnabled(false);
                    answer04.setEnabled(false);
                    answer02.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    answer02.setBackgroundColor(getColor(R.color.green1));
                    //change green points
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // No charge; after 1 s card 7 is wired and continue is armed for like5.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard6();
                            general_twoContinueTextLike6(); //Like
                        }}, 1000);
                }}});
        // Wrong answer id 36; same steps as the id 16 handler.
        answer03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                answer01.setEnabled(false);
                answer02.setEnabled(false);
                answer03.setEnabled(false);
                answer04.setEnabled(false);
                answer03.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer02.setBackgroundColor(getColor(R.color.green1));
                answer03.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer03.setBackgroundColor(getColor(R.color.red));
                //change red points
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
                // Same guarded charge.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter); }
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
                        general_twoanimCard6();
                        general_twoContinueTextPass6();
                    }}, 1000);
            }});
        // Wrong answer id 26; same steps again.
        answer04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                answer01.setEnabled(false);
                answer02.setEnabled(false);
                answer03.setEnabled(false);
                answer04.setEnabled(false);
                answer04.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer02.setBackgroundColor(getColor(R.color.green1));
                answer04.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer04.setBackgroundColor(getColor(R.color.red));
                //change red points
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
                // Same guarded charge.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter); }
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
                        general_twoanimCard6();
                        general_twoContinueTextPass6();
                    }}, 1000);
            }});
    }

    //method of disabling tips
    public void general_twoFiftyClick6(TextView ans01, TextView ans03, TextView fiftyXfifty,
                                       TextView ans04, TextView ans02, ImageView points,
                                       TextView continue_text, TextView answer_quasion,
                                       RelativeLayout iv1116, RelativeLayout iv6,
                                       RelativeLayout interesting_Facts, TextView correct_answer,
                                       MotionLayout motionLayout) {
        // Card 6's pair and alternates, handed to the later stages.
        RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
        RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
        RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
        //check counter click
        if (counter < 1)
            startActivity(intentDialog);
        else {
            // These two wrong options are hidden only when counter is spent.
            ans01.setVisibility(View.INVISIBLE);
            // ans03 is hidden with ans01, leaving the correct option and ans04.
            ans03.setVisibility(View.INVISIBLE);
            // Example: a balance of 1 becomes 0, is saved, and the dialog opens straight away.
            counter -= 1;
            //save counter click
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1)
                startActivity(intentDialog);
            // Replaces the 50/50 listener with general_twoDelayedReveal6.
            fiftyXfifty.setOnClickListener(view -> general_twoDelayedReveal6(skip_rl6, fiftyXfifty_Rl6, skip_rl16, fiftyXfifty_Rl16, ans04, ans02, points, continue_text, answer_quasion, iv1116, iv6, interesting_Facts, correct_answer, motionLayout));
        }
    }

    //method of disabling tips
    public void general_twoDelayedReveal6(RelativeLayout skip_rl6, RelativeLayout fiftyXfifty_Rl6,
                                          RelativeLayout skip_rl16, RelativeLayout fiftyXfifty_Rl16,
                                          TextView ans04, TextView ans02, ImageView points,
                                          TextView continue_text, TextView answer_quasion,
                                          RelativeLayout iv1116, RelativeLayout iv6,
                                          RelativeLayout interesting_fact, TextView correct_answer,
                                          MotionLayout motionLayout) {
        // Swaps card 6's layouts only when the balance is already empty; no hint is charged in
        // this stage.
        if (counter < 1) {
            skip_rl6.setVisibility(View.GONE);
            fiftyXfifty_Rl6.setVisibility(View.GONE);

            skip_rl16.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
        }
        // ans04, id 26, is the last wrong option left.
        ans04.setVisibility(View.INVISIBLE);
        ans02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        ans02.setBackgroundColor(getColor(R.color.green1));
        //change green points
        points.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // Passed on to general_twoRevealNext6 for its 500 ms step.
        Handler handler = new Handler();
        // After 1 s general_twoRevealNext6 opens the answer and arms continue.
        handler.postDelayed(() -> general_twoRevealNext6(continue_text, skip_rl6, fiftyXfifty_Rl6, skip_rl16, fiftyXfifty_Rl16, answer_quasion, iv1116, iv6, interesting_fact, correct_answer, motionLayout, handler), 1000);
    }

    //method of disabling tips
    public void general_twoRevealNext6(TextView continue_text, RelativeLayout skip_rl6,
                                       RelativeLayout fiftyXfifty_Rl6, RelativeLayout skip_rl16,
                                       RelativeLayout fiftyXfifty_Rl16, TextView answer_quasion,
                                       RelativeLayout iv1116, RelativeLayout iv6,
                                       RelativeLayout interesting_fact, TextView correct_answer,
                                       MotionLayout motionLayout, Handler handler) {
        // animCard6 also wires card 7's listeners.
        general_twoanimCard6();
        // Replaces card 6's continue listener with this path's version.
        continue_text.setOnClickListener(view2 -> {
            if (counter < 1) {
                skip_rl6.setVisibility(View.GONE);
                fiftyXfifty_Rl6.setVisibility(View.GONE);

                skip_rl16.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));

            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            // Transparent text hides the answer while keeping its place.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // Going to general_two_rest5 first and to general_two_like5 500 ms later makes the
            // transition play in two steps. It reuses the handler passed in from
            // general_twoDelayedReveal6.
            motionLayout.transitionToState(R.id.general_two_rest5);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_two_like5);
                }
            }, 500);
        });
    }

    /**
     * Switches card 6 to general_two_answer5 and wires card 7.
     */
    private void general_twoanimCard6() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.general_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.general_two_iv6);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_two_continue_text6);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact6);
        motionLayout.transitionToState(R.id.general_two_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Same 30 to 14 sp shrink over 400 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        // The answer text appears for every outcome on card 6.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // The qualified this names this same activity, so these are plain calls wiring card 7.
        GeneralHistoryOfOurEraTwo.this.general_twoCard7();
        GeneralHistoryOfOurEraTwo.this.general_twoScreen7();
        GeneralHistoryOfOurEraTwo.this.general_twoSkip7();
    }

    /**
     * Skip for card 6; textTopCard2 holds id 46, the correct option.
     */
    private void general_twoSkip6() {
        TextView skip = findViewById(R.id.general_two_skip6);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard46);
        ImageView points = findViewById(R.id.general_two_point6);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
                // No balance: dialog only, and the card stays playable.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four of card 6's answers.
                skip.setEnabled(false);
                findViewById(R.id.general_two_textTopCard16).setEnabled(false);
                findViewById(R.id.general_two_textTopCard26).setEnabled(false);
                findViewById(R.id.general_two_textTopCard36).setEnabled(false);
                textTopCard2.setEnabled(false);
                // Skipping costs one counter and saves it before the threshold check. The card is
                // then shown as answered correctly, with answer02 green and green points.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter); // save counter skip
                // At 0 the dialog opens and card 6's pair is swapped.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //change correct point
                points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1 s card 6 opens its answer view and wires card 7; continue is armed for
                // like5.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GeneralHistoryOfOurEraTwo.this.general_twoanimCard6();
                        GeneralHistoryOfOurEraTwo.this.general_twoContinueTextLike6();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Card 6's share button with the same capture-and-share steps.
     */
    private void general_twoScreen6() {
        ImageView imageView11 = findViewById(R.id.general_two_img_screen);
        TextView screen = findViewById(R.id.general_two_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView11.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout view2 = findViewById(R.id.general_two_motionLayout);
                ImageView imageView = findViewById(R.id.general_two_img111);
                // Bitmap sized to the MotionLayout at tap time.
                Bitmap bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view2.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // Same cache file as the other cards.
                    File path = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(path)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    path.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI from the app's FileProvider authority.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", path);
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, photoURI);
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
     * Card 7's wrong-answer continue: rest6, then pass6 after 500 ms.
     */
    private void general_twoContinueTextPass7() {
        MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_two_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_two_iv7);
        TextView answer_question7 = findViewById(R.id.general_two_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.general_two_continue_text7);
        RelativeLayout interesting_fact7 = findViewById(R.id.general_two_interesting_fact7);
        continue_text7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_question7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                // RelativeLayout.VISIBLE is the constant inherited from View, the same value as
                // View.VISIBLE.
                iv1117.setVisibility(RelativeLayout.VISIBLE);
                iv7.setVisibility(RelativeLayout.VISIBLE);
                interesting_fact7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text7.setVisibility(TextView.INVISIBLE);
                interesting_fact7.setVisibility(RelativeLayout.INVISIBLE);
                // The card settles into rest6 before the delayed move.
                motionLayout_two.transitionToState(R.id.general_two_rest6);
                final Handler handler7_1 = new Handler();
                handler7_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout_two.transitionToState(R.id.general_two_pass6);
                    }
                }, 500);
            }
        });
    }
    /**
     * Card 7's correct or skip continue: rest6, then like6 after 500 ms.
     */
    private void general_twoContinueTextLike7() {
        MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_two_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_two_iv7);
        TextView answer_question7 = findViewById(R.id.general_two_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.general_two_continue_text7);
        RelativeLayout interesting_fact7 = findViewById(R.id.general_two_interesting_fact7);
        continue_text7.setOnClickListener(v -> {
            answer_question7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1117.setVisibility(RelativeLayout.VISIBLE);
            iv7.setVisibility(RelativeLayout.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text7.setVisibility(TextView.INVISIBLE);
            interesting_fact7.setVisibility(RelativeLayout.INVISIBLE);
            motionLayout_two.transitionToState(R.id.general_two_rest6);
            final Handler handler7_1 = new Handler();
            // Second step of the move, ending at like6.
            handler7_1.postDelayed(() -> motionLayout_two.transitionToState(R.id.general_two_like6), 500);
        });
    }

    /**
     * Skip for card 7; the correct option is general_two_textTopCard27.
     */
    private void general_twoSkip7() {
        final TextView skip7 = findViewById(R.id.general_two_skip7);
        final TextView textTopCard2_6 = findViewById(R.id.general_two_textTopCard27);
        final ImageView point7 = findViewById(R.id.general_two_point7);
        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
                RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
                // No balance: dialog only, and the card stays playable.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four of card 7's answers.
                skip7.setEnabled(false);
                findViewById(R.id.general_two_textTopCard17).setEnabled(false);
                textTopCard2_6.setEnabled(false);
                findViewById(R.id.general_two_textTopCard37).setEnabled(false);
                findViewById(R.id.general_two_textTopCard47).setEnabled(false);
                // Saved straight away so the stored total matches the field.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0 the dialog opens and card 7's pair is swapped.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(RelativeLayout.GONE);
                    fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                    skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                }
                //SHOW PLAY THE NEXT CARD
                textTopCard2_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1 s card 7 opens its answer view and wires card 8; continue is armed for
                // like6.
                final Handler handler7_5 = new Handler();
                handler7_5.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard7();
                        general_twoContinueTextLike7();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Card 7's share button with the same capture-and-share steps.
     */
    private void general_twoScreen7() {

        final ImageView img_screen = findViewById(R.id.general_two_img_screen);//animation

        final TextView screen7 = findViewById(R.id.general_two_screen7);
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));
                //GET SCREEN AND SEND
                MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
                ImageView img111 = findViewById(R.id.general_two_img111);
                // Bitmap sized to the MotionLayout at tap time.
                Bitmap bitmap7_1 = Bitmap.createBitmap(motionLayout_two.getWidth(), motionLayout_two.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas7 = new Canvas(bitmap7_1);
                motionLayout_two.draw(canvas7);
                img111.setImageBitmap(bitmap7_1);
                try {
                    //create a file to write bitmap data
                    File f7_1 = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fos7_1 = new FileOutputStream(f7_1)) {
                        //Write the bitmap to the file as JPEG
                        bitmap7_1.compress(Bitmap.CompressFormat.JPEG, 100, fos7_1);
                        fos7_1.flush();
                    }
                    // Readable by all before the URI is shared.
                    f7_1.setReadable(true, false);
                    final Intent share7_1 = new Intent(Intent.ACTION_SEND);
                    // Read grant added after setFlags so it is not overwritten.
                    share7_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share7_1.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", f7_1));
                    share7_1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share7_1.setType("image/jpg");
                    startActivity(Intent.createChooser(share7_1, "Share image via"));
                } catch (Exception e7_1) {
                    e7_1.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 7: id 27 is the correct option; ids 17, 37 and 47 are wrong.
     */
    private void general_twoCard7() {
        final TextView textTopCard1_6 = findViewById(R.id.general_two_textTopCard17);
        final TextView textTopCard2_6 = findViewById(R.id.general_two_textTopCard27);
        final TextView textTopCard3_6 = findViewById(R.id.general_two_textTopCard37);
        final TextView textTopCard4_6 = findViewById(R.id.general_two_textTopCard47);
        final TextView fiftyXfifty7 = findViewById(R.id.general_two_fiftyXfifty7);
        final MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
        final RelativeLayout iv1117 = findViewById(R.id.general_two_iv1117);
        final RelativeLayout iv7 = findViewById(R.id.general_two_iv7);
        final TextView answer_question7 = findViewById(R.id.general_two_answer_quasion7);
        final TextView continue_text7 = findViewById(R.id.general_two_continue_text7);
        final TextView correct_answer7 = findViewById(R.id.general_two_correct_answer7);
        final RelativeLayout interesting_fact7 = findViewById(R.id.general_two_interesting_fact7);
        //COUNT QUESTIONS
        final  ImageView point7 = findViewById(R.id.general_two_point7);
        // Answer text, continue text and fact panel start hidden until animCard7 shows them.
        correct_answer7.setVisibility(TextView.INVISIBLE);
        continue_text7.setVisibility(TextView.INVISIBLE);
        interesting_fact7.setVisibility(RelativeLayout.INVISIBLE);
        // First stage of card 7's 50/50.
        fiftyXfifty7.setOnClickListener(fiftyXfifty7View -> {
            RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
            RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
            // Checked before the decrement, so this path never takes counter below zero; cards 1
            // and 3 are hidden only when one is spent.
            if (counter < 1) {
                // The dialog opens and the listener stays on this stage.
                startActivity(intentDialog);
            } else {
                // Ids 17 and 37 are hidden, leaving the correct option and id 47.
                textTopCard1_6.setVisibility(TextView.INVISIBLE);
                textTopCard3_6.setVisibility(TextView.INVISIBLE);
                // Example: a balance of 2 becomes 1 and no dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Reaching 0 opens the dialog before the second press.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Second stage replaces the first; it reveals without charging.
                fiftyXfifty7.setOnClickListener(fiftyXfiftyView -> {
                    // Swaps card 7's layouts only when the balance is already empty.
                    if (counter < 1) {
                        skip_rl7.setVisibility(RelativeLayout.GONE);
                        fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                        skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                        fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                    }
                    // Hides id 47, leaving only the correct option.
                    textTopCard4_6.setVisibility(TextView.INVISIBLE);
                    //SHOW PLAY THE NEXT CARD
                    textTopCard2_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // One handler serves the 1 s delay and the 500 ms step in the continue
                    // listener.
                    final Handler handler7_1 = new Handler();
                    handler7_1.postDelayed(() -> {
                        general_twoanimCard7();
                        // Replaces card 7's continue listener with this path's version.
                        continue_text7.setOnClickListener(continue_text7View -> {
                            if (counter < 1) {
                                skip_rl7.setVisibility(RelativeLayout.GONE);
                                fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                                skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                                fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                            }
                            answer_question7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1117.setVisibility(RelativeLayout.VISIBLE);
                            iv7.setVisibility(RelativeLayout.VISIBLE);
                            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text7.setVisibility(TextView.INVISIBLE);
                            interesting_fact7.setVisibility(RelativeLayout.INVISIBLE);
                            // Transparent text hides the answer while keeping its place.
                            correct_answer7.setTextColor(Color.TRANSPARENT);
                            // rest6 now, like6 500 ms later on the shared handler.
                            motionLayout_two.transitionToState(R.id.general_two_rest6);
                            handler7_1.postDelayed(() -> motionLayout_two.transitionToState(R.id.general_two_like6), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong answer id 17: sound, disable, red pick, green correct option and a one-hint
        // charge.
        textTopCard1_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                MusicService.incorrect();
            }
                textTopCard1_6.setEnabled(false);
                textTopCard2_6.setEnabled(false);
                textTopCard3_6.setEnabled(false);
                textTopCard4_6.setEnabled(false);
                textTopCard1_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct option turns green beside the red pick.
                textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                textTopCard1_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1_6.setBackgroundColor(getColor(R.color.red));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
                RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
                // A hint is taken only when one is left.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0 the dialog opens and card 7's pair is swapped.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(RelativeLayout.GONE);
                    fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                    skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                }
                // After 1 s animCard7 wires card 8, and continue is armed for pass6.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard7();
                        general_twoContinueTextPass7();
                    }
                }, 1000);
            }
        });
        // CASE CORRECT
        textTopCard2_6.setOnClickListener(new View.OnClickListener() {
            // The sound plays before the balance check.
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Refused with no balance: dialog only, no colour and no advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1_6.setEnabled(false);
                    textTopCard2_6.setEnabled(false);
                    textTopCard3_6.setEnabled(false);
                    textTopCard4_6.setEnabled(false);
                    textTopCard2_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // No charge; after 1 s card 8 is wired and continue is armed for like6.
                    final Handler handler7_4 = new Handler();
                    handler7_4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard7();
                            general_twoContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer id 37; same steps as the id 17 handler.
        textTopCard3_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                MusicService.incorrect();
            }
                textTopCard1_6.setEnabled(false);
                textTopCard2_6.setEnabled(false);
                textTopCard3_6.setEnabled(false);
                textTopCard4_6.setEnabled(false);
                textTopCard3_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                textTopCard3_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3_6.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
            RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
                // Same guarded charge.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(RelativeLayout.GONE);
                    fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                    skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard7();
                        general_twoContinueTextPass7();
                    }
                }, 1000);
            }
        });

        // Wrong answer id 47, as a lambda with the same steps.
        textTopCard4_6.setOnClickListener(textTopCard4VieW -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1_6.setEnabled(false);
            textTopCard2_6.setEnabled(false);
            textTopCard3_6.setEnabled(false);
            textTopCard4_6.setEnabled(false);
            textTopCard4_6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
            textTopCard4_6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4_6.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
            RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
            // Same guarded charge.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl7.setVisibility(RelativeLayout.GONE);
                fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                general_twoanimCard7();
                general_twoContinueTextPass7();
            }, 1000);
        });
    }
    /**
     * Switches card 7 to general_two_answer6 and wires card 8.
     */
    private void general_twoanimCard7() {
        MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_two_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_two_iv7);
        TextView answer_question7 = findViewById(R.id.general_two_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.general_two_continue_text7);
        TextView correct_answer7 = findViewById(R.id.general_two_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.general_two_interesting_fact7);
        motionLayout_two.transitionToState(R.id.general_two_answer6);
        answer_question7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Same 30 to 14 sp shrink over 400 ms.
        ValueAnimator valueAnimator7_1 = ValueAnimator.ofFloat(30, 14);
        valueAnimator7_1.setDuration(400);
        valueAnimator7_1.addUpdateListener(valueAnimator -> {
            float textSize = (Float) valueAnimator.getAnimatedValue();
            answer_question7.setTextSize(textSize);
        });
        valueAnimator7_1.start();
        // The answer text appears for every outcome on card 7.
        correct_answer7.setVisibility(TextView.VISIBLE);
        correct_answer7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1117.setVisibility(RelativeLayout.INVISIBLE);
        iv7.setVisibility(RelativeLayout.INVISIBLE);
        continue_text7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text7.setVisibility(TextView.VISIBLE);
        interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact7.setVisibility(RelativeLayout.VISIBLE);
        // Card 8's listeners are set only now.
        general_twoCard8();
        general_twoScreen8();
        general_twoSkip8();
    }

    /**
     * Card 8's wrong-answer continue: rest7, then pass7 after 500 ms.
     */
    private void general_twoContinueTextPass8() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1118 = findViewById(R.id.general_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_two_iv8);
        TextView answerQuasion8 = findViewById(R.id.general_two_answer_quasion8);
        TextView continueText8 = findViewById(R.id.general_two_continue_text8);
        RelativeLayout interestingFact8 = findViewById(R.id.general_two_interesting_fact8);
        continueText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1118.setVisibility(View.VISIBLE);
                iv8.setVisibility(View.VISIBLE);
                interestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText8.setVisibility(View.INVISIBLE);
                interestingFact8.setVisibility(View.INVISIBLE);
                // The card settles into rest7 before the delayed move.
                motionLayout.transitionToState(R.id.general_two_rest7);
                new Handler().postDelayed(() ->
                                motionLayout.transitionToState(R.id.general_two_pass7),
                        500);
            }
        });

    }

    /**
     * Card 8's correct or skip continue: rest7, then like7 after 500 ms.
     */
    private void general_twoContinueTextLike8() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1118 = findViewById(R.id.general_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_two_iv8);
        TextView answerQuasion8 = findViewById(R.id.general_two_answer_quasion8);
        TextView continueText8 = findViewById(R.id.general_two_continue_text8);
        RelativeLayout interestingFact8 = findViewById(R.id.general_two_interesting_fact8);
        continueText8.setOnClickListener(v -> {

            answerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1118.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);
            interestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText8.setVisibility(View.INVISIBLE);
            interestingFact8.setVisibility(View.INVISIBLE);
            // Second step ending at like7.
            motionLayout.transitionToState(R.id.general_two_rest7);
            new Handler().postDelayed(() ->
                            motionLayout.transitionToState(R.id.general_two_like7),
                    500);

        });

    }

    /**
     * Skip for card 8; the correct option is general_two_textTopCard38, held in textTopCard2.
     */
    private void general_twoSkip8() {

        TextView skip8 = findViewById(R.id.general_two_skip8);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard38);
        ImageView point1 = findViewById(R.id.general_two_point8);
        skip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
                RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
                RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
                // No balance: dialog only, and the card stays playable.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four of card 8's answers.
                skip8.setEnabled(false);
                findViewById(R.id.general_two_textTopCard18).setEnabled(false);
                findViewById(R.id.general_two_textTopCard28).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_two_textTopCard48).setEnabled(false);
                // One hint taken; the check above guarantees the balance was at least 1.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0 the dialog opens and card 8's pair is swapped.
                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl8.setVisibility(View.GONE);
                    fiftyRl8.setVisibility(View.GONE);
                    skipRl18.setVisibility(View.VISIBLE);
                    fiftyRl18.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1 s card 8 opens its answer view and wires card 9; continue is armed for
                // like7.
                new Handler().postDelayed(() -> {
                    general_twoanimCard8();
                    general_twoContinueTextLike8();

                }, 1000);
            }

        });

    }

    /**
     * Card 8's share button with the same capture-and-share steps.
     */
    private void general_twoScreen8() {
        ImageView screenAnim = findViewById(R.id.general_two_img_screen);
        TextView screen = findViewById(R.id.general_two_screen8);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));

                // Held as a plain View; the size getters and draw are all View methods.
                View rootLayout = findViewById(R.id.general_two_motionLayout);
                ImageView img111 = findViewById(R.id.general_two_img111);

                // This local Bitmap named screen shadows the outer TextView of the same name
                // inside the listener.
                Bitmap screen = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screen);
                rootLayout.draw(canvas);
                img111.setImageBitmap(screen);
                try {
                    // Same cache file as the other cards.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        screen.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Readable by all before sharing.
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
     * Wires card 8: textTopCard2 holds id 38, the correct option; ids 18, 28 and 48 are wrong.
     */
    private void general_twoCard8() {

        TextView textTopCard1 = findViewById(R.id.general_two_textTopCard18);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard38);
        TextView textTopCard3 = findViewById(R.id.general_two_textTopCard28);
        TextView textTopCard4 = findViewById(R.id.general_two_textTopCard48);
        TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1118 = findViewById(R.id.general_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_two_iv8);
        TextView answerQuasion8 = findViewById(R.id.general_two_answer_quasion8);
        TextView continueText8 = findViewById(R.id.general_two_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.general_two_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.general_two_interesting_fact8);
        ImageView point = findViewById(R.id.general_two_point8);
        // Answer text, continue text and fact panel start hidden until animCard8 shows them.
        correctAnswer8.setVisibility(View.INVISIBLE);
        continueText8.setVisibility(View.INVISIBLE);
        interestingFact8.setVisibility(View.INVISIBLE);
        // The first tap on fifty-fifty, when counter is positive, removes cards 1 and 3 and costs
        // one.
        fiftyXfifty.setOnClickListener(v -> {
            // Card 8's pair and alternates, captured by the second stage.
            RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
            RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
            RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
            // With no balance the dialog opens and the listener stays on this stage.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: a balance of 1 becomes 0 and the dialog below opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Reaching 0 opens the dialog before the second press.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Second stage replaces the first; it reveals without charging.
                fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Swaps card 8's layouts only when the balance is already empty.
                        if (counter < 1) {
                            skipRl8.setVisibility(View.GONE);
                            fiftyRl8.setVisibility(View.GONE);
                            skipRl18.setVisibility(View.VISIBLE);
                            fiftyRl18.setVisibility(View.VISIBLE);
                        }
                        // Hides id 48, leaving only the correct option.
                        textTopCard4.setVisibility(View.INVISIBLE);
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));

                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // One handler serves the 1 s delay and the 500 ms step below.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {

                            general_twoanimCard8();

                            // Replaces card 8's continue listener with this path's version.
                            continueText8.setOnClickListener(continueView -> {

                                if (counter < 1) {
                                    skipRl8.setVisibility(View.GONE);
                                    fiftyRl8.setVisibility(View.GONE);
                                    skipRl18.setVisibility(View.VISIBLE);
                                    fiftyRl18.setVisibility(View.VISIBLE);
                                }
                                answerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                iv1118.setVisibility(View.VISIBLE);
                                iv8.setVisibility(View.VISIBLE);
                                interestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                continueText8.setVisibility(View.INVISIBLE);
                                interestingFact8.setVisibility(View.INVISIBLE);
                                // Colour int 0 is fully transparent, hiding the answer while
                                // keeping its place.
                                correctAnswer8.setTextColor(0);
                                // rest7 now, like7 500 ms later on the shared handler.
                                motionLayout.transitionToState(R.id.general_two_rest7);
                                handler.postDelayed(() ->
                                                motionLayout.transitionToState(R.id.general_two_like7),
                                        500);

                            });

                        }, 1000);

                    }
                });

            }
        });

        // The wrong-answer listener for id 18 is built as a variable and attached below.
        View.OnClickListener listener = v -> {
            if (sound_correct == 1)
                MusicService.incorrect();
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
            RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
            RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
            // A hint is taken only when one is left.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // At 0 the dialog opens and card 8's pair is swapped.
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl8.setVisibility(View.GONE);
                fiftyRl8.setVisibility(View.GONE);
                skipRl18.setVisibility(View.VISIBLE);
                fiftyRl18.setVisibility(View.VISIBLE);
            }
            // After 1 s animCard8 wires card 9, and continue is armed for pass7.
            new Handler().postDelayed(() -> {
                general_twoanimCard8();

                general_twoContinueTextPass8();

            }, 1000);

        };
        textTopCard1.setOnClickListener(listener);

        // Correct answer on card 8, id 38.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.correct();
                // Refused with no balance: dialog only.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // No charge; after 1 s card 9 is wired and continue is armed for like7.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard8();

                            general_twoContinueTextLike8();
                        }
                    }, 1000);
                }

            }

        });
        // Wrong answer id 28; same steps as the id 18 listener.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
                RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
                RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
                RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
                // Same guarded charge.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl8.setVisibility(View.GONE);
                    fiftyRl8.setVisibility(View.GONE);
                    skipRl18.setVisibility(View.VISIBLE);
                    fiftyRl18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard8();

                        general_twoContinueTextPass8();
                    }
                }, 1000);

            }
        });
        // Wrong answer id 48; same steps again.
        textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1)
                MusicService.incorrect();
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl8 = findViewById(R.id.general_two_skip_rl8);
            RelativeLayout skipRl18 = findViewById(R.id.general_two_skip_rl18);
            RelativeLayout fiftyRl8 = findViewById(R.id.general_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyRl18 = findViewById(R.id.general_two_fiftyXfifty_Rl18);
            // Same guarded charge.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl8.setVisibility(View.GONE);
                fiftyRl8.setVisibility(View.GONE);
                skipRl18.setVisibility(View.VISIBLE);
                fiftyRl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                general_twoanimCard8();

                general_twoContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * Switches card 8 to general_two_answer7 and wires card 9.
     */
    private void general_twoanimCard8() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1118 = findViewById(R.id.general_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_two_iv8);
        TextView answerQuasion8 = findViewById(R.id.general_two_answer_quasion8);
        TextView continueText8 = findViewById(R.id.general_two_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.general_two_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.general_two_interesting_fact8);

        motionLayout.transitionToState(R.id.general_two_answer7);
        answerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up));
        ValueAnimator t = ValueAnimator.ofFloat(30, 14);
        t.setDuration(400);
        // The listener sets the size straight from each animated value, in sp.
        t.addUpdateListener(animation -> answerQuasion8.setTextSize((float) animation.getAnimatedValue()));
        t.start();
        // The answer text appears for every outcome on card 8.
        correctAnswer8.setVisibility(View.VISIBLE);
        correctAnswer8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);
        continueText8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText8.setVisibility(View.VISIBLE);
        interestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact8.setVisibility(View.VISIBLE);
        // Card 9's listeners are set only now.
        general_twoCard9();
        general_twoScreen9();
        general_twoSkip9();
    }

    /**
     * Wires card 9: textTopCard2 holds id 19, the correct option; ids 29, 39 and 49 are wrong.
     */
    private void general_twoCard9() {
        TextView textTopCard1 = findViewById(R.id.general_two_textTopCard29);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard19);
        TextView textTopCard3 = findViewById(R.id.general_two_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.general_two_textTopCard49);
        TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty9);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv1119);
        RelativeLayout iv = findViewById(R.id.general_two_iv9);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_two_continue_text9);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact9);
        ImageView point = findViewById(R.id.general_two_point9);

        // Answer text, continue text and fact panel start hidden until animCard9 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers; a second press reveals the correct one
        fiftyXfifty.setOnClickListener(v -> {
            // Card 9's pair and alternates, captured by the second stage.
            RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
            RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
            RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
            RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);

            // No balance: dialog only, and the listener stays on this stage.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Cards 1 and 3 are hidden only when one is spent.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: a balance of 2 becomes 1; no dialog opens.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Reaching 0 opens the dialog before the second press.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Second stage replaces the first and charges nothing.
                fiftyXfifty.setOnClickListener(v2 -> {
                    // Swaps card 9's layouts only when the balance is already empty.
                    if (counter < 1) {
                        skip_rl9.setVisibility(View.GONE);
                        fifty_rl9.setVisibility(View.GONE);
                        skip_rl19.setVisibility(View.VISIBLE);
                        fifty_rl19.setVisibility(View.VISIBLE);
                    }

                    // Hides id 49, leaving only the correct option.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // One handler serves the 1 s delay and the 500 ms step below.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        general_twoanimCard9();

                        // Replaces card 9's continue listener with this path's version.
                        continue_text.setOnClickListener(v3 -> {
                            if (counter < 1) {
                                skip_rl9.setVisibility(View.GONE);
                                fifty_rl9.setVisibility(View.GONE);
                                skip_rl19.setVisibility(View.VISIBLE);
                                fifty_rl19.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                                    R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                                    R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Colour int 0 is fully transparent, hiding the answer while keeping
                            // its place.
                            correct_answer.setTextColor(0);
                            // rest8 now, like8 500 ms later on the shared handler.
                            motionLayout.transitionToState(R.id.general_two_rest8);
                            handler.postDelayed(() -> motionLayout.transitionToState(
                                    R.id.general_two_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer id 29: sound, disable, red pick, green correct option and a one-hint
        // charge.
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

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
            RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
            RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
            RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);

            // A hint is taken only when one is left.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            // At 0 the dialog opens and card 9's pair is swapped.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl9.setVisibility(View.GONE);
                fifty_rl9.setVisibility(View.GONE);
                skip_rl19.setVisibility(View.VISIBLE);
                fifty_rl19.setVisibility(View.VISIBLE);
            }

            // After 1 s animCard9 wires card 10, and continue is armed for pass8.
            new Handler().postDelayed(() -> {
                general_twoanimCard9();
                general_twoContinueTextPass9();
            }, 1000);
        });

        // Correct answer on card 9, id 19.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Refused with no balance: dialog only.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // No charge; after 1 s card 10 is wired and continue is armed for like8.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard9();
                            general_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer id 39; same steps as the id 29 handler.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
                RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
                RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
                RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);

                // Same guarded charge.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fifty_rl9.setVisibility(View.GONE);
                    skip_rl19.setVisibility(View.VISIBLE);
                    fifty_rl19.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard9();
                        general_twoContinueTextPass9();

                    }
                }, 1000);

            }
        });

        // Wrong answer id 49; same steps again.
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

            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
            RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
            RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
            RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);

            // Same guarded charge.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl9.setVisibility(View.GONE);
                fifty_rl9.setVisibility(View.GONE);
                skip_rl19.setVisibility(View.VISIBLE);
                fifty_rl19.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                general_twoanimCard9();
                general_twoContinueTextPass9();

            }, 1000);

        });
    }

    /**
     * Card 9's share button with the same capture-and-share steps.
     */
    private void general_twoScreen9() {

        ImageView ig_screen = findViewById(R.id.general_two_img_screen);
        TextView screen_2 = findViewById(R.id.general_two_screen9);
        screen_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ig_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
                // This local ig_screen shadows the outer one: the outer view is animated, this one
                // receives the snapshot.
                ImageView ig_screen = findViewById(R.id.general_two_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                ig_screen.setImageBitmap(bitmap);

                try {
                    // Same cache file as the other cards.
                    File cachPath = new File(getApplicationContext().getExternalCacheDir(), File.separator +
                            "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(cachPath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    // Readable by all before the URI is shared.
                    cachPath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri u = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider",
                            cachPath);
                    intent.putExtra(Intent.EXTRA_STREAM, u);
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
     * Skip for card 9; textTopCard2 holds id 19, the correct option.
     */
    private void general_twoSkip9() {
        TextView skip_two = findViewById(R.id.general_two_skip9);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard19);
        ImageView point = findViewById(R.id.general_two_point9);
        skip_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl9 = findViewById(R.id.general_two_skip_rl9);
                RelativeLayout skip_rl19 = findViewById(R.id.general_two_skip_rl19);
                RelativeLayout fifty_rl9 = findViewById(R.id.general_two_fiftyXfifty_Rl9);
                RelativeLayout fifty_rl19 = findViewById(R.id.general_two_fiftyXfifty_Rl19);

                // No balance: dialog only, and the card stays playable.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four of card 9's answers.
                skip_two.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_two_textTopCard29).setEnabled(false);
                findViewById(R.id.general_two_textTopCard39).setEnabled(false);
                findViewById(R.id.general_two_textTopCard49).setEnabled(false);
                // One hint taken; the balance was at least 1 here.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // At 0 the dialog opens and card 9's pair is swapped.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fifty_rl9.setVisibility(View.GONE);
                    skip_rl19.setVisibility(View.VISIBLE);
                    fifty_rl19.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s card 9 opens its answer view and wires card 10; continue is armed for
                // like8.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard9();
                        general_twoContinueTextLike9();

                    }
                }, 1000);
            }
        });
    }

    /**
     * Card 9's correct or skip continue: rest8, then like8 after 500 ms.
     */
    private void general_twoContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv1119);
        RelativeLayout iv = findViewById(R.id.general_two_iv9);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_two_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact9);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // The card settles into rest8 before the delayed move.
            motionLayout.transitionToState(R.id.general_two_rest8);

            new Handler().postDelayed(() -> motionLayout.transitionToState(
                    R.id.general_two_like8), 500);

        });

    }

    /**
     * Card 9's wrong-answer continue: rest8, then pass8 after 500 ms.
     */
    private void general_twoContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv1119);
        RelativeLayout iv = findViewById(R.id.general_two_iv9);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_two_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact9);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // rest8 first, pass8 half a second later.
                motionLayout.transitionToState(R.id.general_two_rest8);

                new Handler().postDelayed(() -> motionLayout.transitionToState(
                        R.id.general_two_pass8), 500);

            }
        });

    }

    /**
     * Switches card 9 to general_two_answer8 and wires card 10.
     */
    private void general_twoanimCard9() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_two_iv1119);
        RelativeLayout iv = findViewById(R.id.general_two_iv9);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_two_continue_text9);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact9);

        motionLayout.transitionToState(R.id.general_two_answer8);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.text_up));

        // Same 30 to 14 sp shrink over 400 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();

            answer_quasion.setTextSize(animatedValue);
        });
        anim.start();

        // The answer text appears for every outcome on card 9.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));

        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Wires card 10, the last card in the chain.
        general_twoCard10();
        general_twoScreen10();
        general_twoSkip10();

    }

    /**
     * Card 10's wrong-answer continue. Besides moving the layout, it ends the level by opening
     * DialogLevelCompleted.
     */
    private void general_twoContinueTextPass10() {

        // generalSave holds the level marker; a missing value reads as 5.
        SharedPreferences save = getSharedPreferences("generalSave", MODE_PRIVATE);
        // level is read once, when the handler is armed, not when continue is tapped.
        int level = save.getInt("generalLevel", 5);

        MotionLayout motionLayout=findViewById(R.id.general_two_motionLayout);
        RelativeLayout interesting_fact_close=findViewById(R.id.general_two_iv11110);
        RelativeLayout interesting_fact_open=findViewById(R.id.general_two_iv10);

        TextView answLayout = findViewById(R.id.general_two_answer_quasion10);

        TextView continueText=findViewById(R.id.general_two_continue_text10);

        RelativeLayout interesting_fact=findViewById(R.id.general_two_interesting_fact10);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                final Animation animEnterLeftLayout = AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answLayout.startAnimation(animEnterLeftLayout);

                interesting_fact_close.setVisibility(View.VISIBLE);
                interesting_fact_open.setVisibility(View.VISIBLE);
                final Animation animEnterRightLayout = AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(animEnterRightLayout);
                continueText.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // rest9 first; the delayed step finishes the level.
                motionLayout.transitionToState(R.id.general_two_rest9);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        motionLayout.transitionToState(R.id.general_two_pass9);
                        // When level was 3, the marker is rewritten to 5, so a later run that
                        // reads it takes the else branch and adds no progress.
                        if (level == 3) {
                            SharedPreferences.Editor editor = save.edit();
                            editor.putInt("generalLevel", 5);
                            // commit writes the marker to storage before the dialog opens.
                            editor.commit();

                            // The intent is built from the application context, but startActivity
                            // is called on this activity, so no new-task flag is needed.
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            // Example: counterProgress 40 becomes 50 and is saved through
                            // PrefConfigProgress.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        }
                        else {
                            // Any other level value opens the same dialog with no progress change.
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Continue handler for card 10's correct answer, skip and 50/50 paths. Its steps match
     * general_twoContinueTextPass10, including the general_two_pass9 end state and the level
     * handling.
     */
    final void general_twoContinueTextLike10() {

        SharedPreferences save = getSharedPreferences("generalSave", MODE_PRIVATE);
        // Read once when the handler is armed.
        int level = save.getInt("generalLevel", 5);

        MotionLayout motionLayout=findViewById(R.id.general_two_motionLayout);
            RelativeLayout interesting_fact_close=findViewById(R.id.general_two_iv11110);
            RelativeLayout interesting_fact_open=findViewById(R.id.general_two_iv10);

            TextView answLayout = findViewById(R.id.general_two_answer_quasion10);

            TextView continueText=findViewById(R.id.general_two_continue_text10);

        RelativeLayout interesting_fact=findViewById(R.id.general_two_interesting_fact10);

        continueText.setOnClickListener(v -> {

            final Animation animEnterLeftLayout = AnimationUtils.loadAnimation(
                    GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answLayout.startAnimation(animEnterLeftLayout);

                interesting_fact_close.setVisibility(View.VISIBLE);
                interesting_fact_open.setVisibility(View.VISIBLE);
            final Animation animEnterRightLayout = AnimationUtils.loadAnimation(
                    GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animEnterRightLayout);
                continueText.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

                // rest9 first; the delayed step finishes the level.
                motionLayout.transitionToState(R.id.general_two_rest9);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Ends at pass9, the same state the wrong-answer version uses.
                    motionLayout.transitionToState(R.id.general_two_pass9);
                    // Same level-3 reward as the pass version: marker set to 5 and progress up by
                    // 10.
                    if (level == 3) {
                        SharedPreferences.Editor editor = save.edit();
                        editor.putInt("generalLevel", 5);
                        editor.commit();

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        // Example: counterProgress 20 becomes 30 and is saved.
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);
        });
    }

    /**
     * Skip for card 10; cardResult holds id 410, the correct option.
     */
    private void general_twoSkip10() {

        TextView skip=findViewById(R.id.general_two_skip10);
        TextView cardResult=findViewById(R.id.general_two_textTopCard410);
        ImageView point=findViewById(R.id.general_two_point10);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final RelativeLayout skipRl10=findViewById(R.id.general_two_skip_rl10);
                final RelativeLayout skipRl110=findViewById(R.id.general_two_skip_rl110);
                final RelativeLayout fiftyRl10=findViewById(R.id.general_two_fiftyXfifty_Rl10);
                final RelativeLayout fiftyRl110=findViewById(R.id.general_two_fiftyXfifty_Rl110);
                // No balance: dialog only, and the card stays playable.
                if(counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four of card 10's answers.
                skip.setEnabled(false);
                findViewById(R.id.general_two_textTopCard110).setEnabled(false);
                findViewById(R.id.general_two_textTopCard210).setEnabled(false);
                findViewById(R.id.general_two_textTopCard310).setEnabled(false);
                cardResult.setEnabled(false);
                // One hint taken; the balance was at least 1 here.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At 0 the dialog opens and card 10's pair is swapped.
                if(counter < 1){
                    startActivity(intentDialog);
                    skipRl10.setVisibility(View.GONE);
                    fiftyRl10.setVisibility(View.GONE);
                    skipRl110.setVisibility(View.VISIBLE);
                    fiftyRl110.setVisibility(View.VISIBLE);
                }

                cardResult.startAnimation(
                        AnimationUtils.loadAnimation(
                                GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                cardResult.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s card 10 opens its answer view and continue is armed to finish the
                // level.
                new Handler().postDelayed(() -> {
                    general_twoanimCard10();
                    general_twoContinueTextLike10();
                }, 1000);
            }
        });

    }

    /**
     * Card 10's share button with the same capture-and-share steps.
     */
    private void general_twoScreen10() {

        ImageView imgScreen=findViewById(R.id.general_two_img_screen);

        TextView screen=findViewById(R.id.general_two_screen10);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Animation animScreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imgScreen.startAnimation(animScreen);

                MotionLayout bg=findViewById(R.id.general_two_motionLayout);
                ImageView iv=findViewById(R.id.general_two_img111);
                // Bitmap sized to the MotionLayout at tap time.
                Bitmap b=Bitmap.createBitmap(
                        bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                bg.draw(canvas);
                iv.setImageBitmap(b);
                try{
                    // Same cache file as the other cards.
                    File file = new File( getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");

                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Readable by all before sharing.
                    file.setReadable(true, false);

                    // Read grant is added after setFlags below so it is not overwritten.
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 10: textTopCard2 holds id 410, the correct option; ids 110, 310 and 210 are
     * wrong.
     */
    private void general_twoCard10() {

        TextView textTopCard1=findViewById(R.id.general_two_textTopCard110);
        TextView textTopCard2=findViewById(R.id.general_two_textTopCard410);
        TextView textTopCard3=findViewById(R.id.general_two_textTopCard310);
        TextView textTopCard4=findViewById(R.id.general_two_textTopCard210);

        TextView fiftyXfifty=findViewById(R.id.general_two_fiftyXfifty10);

        MotionLayout motionLayout=findViewById(R.id.general_two_motionLayout);

        RelativeLayout interesting_fact_close=findViewById(R.id.general_two_iv11110);
        RelativeLayout interesting_fact_open=findViewById(R.id.general_two_iv10);

        TextView answLayout = findViewById(R.id.general_two_answer_quasion10);

        TextView continueText=findViewById(R.id.general_two_continue_text10);

        TextView correctAnswer=findViewById(R.id.general_two_correct_answer10);

        RelativeLayout interesting_fact=findViewById(R.id.general_two_interesting_fact10);

        ImageView point=findViewById(R.id.general_two_point10);

        // Answer text and continue text start hidden until animCard10 shows them.
        correctAnswer.setVisibility(View.INVISIBLE);continueText.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Cards 1 and 3 are hidden only once counter is spent.
        fiftyXfifty.setOnClickListener( v -> {

            // Card 10's pair and alternates, captured by the second stage.
            RelativeLayout skipRl10=findViewById(R.id.general_two_skip_rl10);
            RelativeLayout skipRl110=findViewById(R.id.general_two_skip_rl110);
            RelativeLayout fiftyRl10=findViewById(R.id.general_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl110=findViewById(R.id.general_two_fiftyXfifty_Rl110);

            // No balance: dialog only, and the listener stays on this stage.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            else {
                // Ids 110 and 310 are hidden, leaving the correct option and id 210.
                textTopCard1.setVisibility(View.INVISIBLE);textTopCard3.setVisibility(View.INVISIBLE);

                // Example: a balance of 1 becomes 0 and the dialog below opens.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Reaching 0 opens the dialog before the second press.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Second stage replaces the first and charges nothing.
                fiftyXfifty.setOnClickListener(v1 -> {

                    // Swaps card 10's layouts only when the balance is already empty.
                    if (counter < 1) {
                        skipRl10.setVisibility(View.GONE);
                        fiftyRl10.setVisibility(View.GONE);
                        skipRl110.setVisibility(View.VISIBLE);
                        fiftyRl110.setVisibility(View.VISIBLE);
                    }
                    // Hides id 210, leaving only the correct option.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(
                            AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Unlike cards 1 to 9, this path reuses general_twoContinueTextLike10, so it
                    // also ends the level.
                    new Handler().postDelayed(() -> {
                        general_twoanimCard10();

                        general_twoContinueTextLike10();

                    }, 1000);
                });
            }
        });

        // Wrong answer id 110: sound, disable, red pick, green correct option and a one-hint
        // charge.
        textTopCard1.setOnClickListener(v1 -> {

            if (sound_correct  == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(
                    AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(
                    AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl10=findViewById(R.id.general_two_skip_rl10);
            RelativeLayout skipRl110=findViewById(R.id.general_two_skip_rl110);
            RelativeLayout fiftyRl10=findViewById(R.id.general_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl110=findViewById(R.id.general_two_fiftyXfifty_Rl110);

            // A hint is taken only when one is left.
            if(counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // At 0 the dialog opens and card 10's pair is swapped.
            if(counter < 1){
                startActivity(intentDialog);
                skipRl10.setVisibility(View.GONE);
                fiftyRl10.setVisibility(View.GONE);
                skipRl110.setVisibility(View.VISIBLE);
                fiftyRl110.setVisibility(View.VISIBLE);
            }

            // After 1 s the answer view opens and continue is armed to finish the level.
            new Handler().postDelayed(() -> {
                general_twoanimCard10();

                general_twoContinueTextPass10();

            }, 1000);

        });

        // Correct answer on card 10, id 410.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct  == 1) {
                    MusicService.correct();
                }
                // Refused with no balance: dialog only.
                if(counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(
                            AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // No charge; after 1 s the answer opens and continue is armed to finish the
                    // level.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            general_twoanimCard10();

                            general_twoContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer id 310; same steps as the id 110 handler.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct  == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(
                        AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(
                        AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipRl10=findViewById(R.id.general_two_skip_rl10);
                final RelativeLayout skipRl110=findViewById(R.id.general_two_skip_rl110);
                final RelativeLayout fiftyRl10=findViewById(R.id.general_two_fiftyXfifty_Rl10);
                final RelativeLayout fiftyRl110=findViewById(R.id.general_two_fiftyXfifty_Rl110);

                // Same guarded charge.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    skipRl10.setVisibility(View.GONE);
                    fiftyRl10.setVisibility(View.GONE);
                    skipRl110.setVisibility(View.VISIBLE);
                    fiftyRl110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_twoanimCard10();

                        general_twoContinueTextPass10();
                    }
                }, 1000);
            }
        });

        // Wrong answer id 210; same steps again.
        textTopCard4.setOnClickListener(v1 -> {

            if (sound_correct  == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(
                    AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(
                    AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl10=findViewById(R.id.general_two_skip_rl10);
            RelativeLayout skipRl110=findViewById(R.id.general_two_skip_rl110);
            RelativeLayout fiftyRl10=findViewById(R.id.general_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl110=findViewById(R.id.general_two_fiftyXfifty_Rl110);

            // Same guarded charge.
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter < 1){
                startActivity(intentDialog);
                skipRl10.setVisibility(View.GONE);
                fiftyRl10.setVisibility(View.GONE);
                skipRl110.setVisibility(View.VISIBLE);
                fiftyRl110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                general_twoanimCard10();

                general_twoContinueTextPass10();

            }, 1000);
        });
    }

    /**
     * Switches card 10 to general_two_answer9 and shows its answer; as the last card it wires no
     * further listeners.
     */
    final void general_twoanimCard10() {

        MotionLayout motionLayout=findViewById(R.id.general_two_motionLayout);

        RelativeLayout interesting_fact_close=findViewById(R.id.general_two_iv11110);
        RelativeLayout interesting_fact_open=findViewById(R.id.general_two_iv10);

        TextView answLayout = findViewById(R.id.general_two_answer_quasion10);

        TextView continueText=findViewById(R.id.general_two_continue_text10);

        TextView correctAnswer=findViewById(R.id.general_two_correct_answer10);

        RelativeLayout interesting_fact=findViewById(R.id.general_two_interesting_fact10);

        motionLayout.transitionToState(R.id.general_two_answer9);

        final Animation animAnswLayout = AnimationUtils.loadAnimation(
                GeneralHistoryOfOurEraTwo.this, R.anim.text_up);
        answLayout.startAnimation(animAnswLayout);
        // Shrink the question text while it moves up
        ValueAnimator animatorAnswText = ValueAnimator.ofFloat(30.0f, 14.0f);
        // Same 30 to 14 sp shrink over 400 ms.
        animatorAnswText .setDuration(400);
        animatorAnswText .addUpdateListener(animation -> {
            float animatedValue = (float)animation.getAnimatedValue();
            answLayout.setTextSize(animatedValue);
        });
        animatorAnswText.start();

        // The answer text appears for every outcome on card 10.
        correctAnswer.setVisibility(View.VISIBLE);
        final Animation animAnswLayoutText = AnimationUtils.loadAnimation(
                GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        correctAnswer.startAnimation(animAnswLayoutText);

        // iv11110 and iv10 are hidden while the answer is up; the continue handlers show them
        // again.
        interesting_fact_close.setVisibility(View.INVISIBLE);
        interesting_fact_open.setVisibility(View.INVISIBLE);

        final Animation animContinueText = AnimationUtils.loadAnimation(
                GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        continueText.startAnimation(animContinueText);
        continueText.setVisibility(View.VISIBLE);

        final Animation animEnterLeftLayout = AnimationUtils.loadAnimation(
                GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        interesting_fact.startAnimation(animEnterLeftLayout);
        interesting_fact.setVisibility(View.VISIBLE);

    }

    /**
     * BIND_AUTO_CREATE creates MusicService if it is not running. mIsBound becomes true as soon as
     * the request is made; the connection itself arrives later through Scon.
     */
    void doBindService(){
        bindService( new Intent( this,MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Unbinds only if doBindService ran and no unbind has happened since, so a second call does
     * nothing.
     */
    void doUnbindService() {
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }

    /**
     * Tears down listeners, the binding and the static handle in that order.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the preference listeners registered in onStart.
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        // Compares identity so only this instance clears the static handle.
        if (generalHistoryOfOurEraTwo == this) {
            generalHistoryOfOurEraTwo = null;
        }
    }

    /**
     * Pauses music when the app's interface is no longer visible.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has moved to the background.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // mServ is null until the service connects and after it disconnects.
            if (mServ != null) {
                mServ.pauseMusic();
            }
        }
    }
    /**
     * Starts MusicService again on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // startService on a running service only delivers another start request, and a started
        // service keeps running after this screen unbinds.
        Intent music = new Intent();
        music.setClass( this,MusicService.class);
        startService( music );
    }

    /**
     * Reacts to changes of the two stored totals; other keys are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The hint total is reloaded from storage rather than taken from the parameter, so the
        // field and the label match the stored value.
        if(key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            // update the UI
            txtTotal.setText(String.valueOf(counter));
        }

        // Keeps counterProgress current, so the +10 in the card 10 handlers builds on the latest
        // stored progress.
        if(key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }
    /**
     * Registers the preference listeners.
     */
    @Override
    protected void onStart()
    {
        super.onStart();

        // Registered here and removed in onDestroy, so the listener stays active while the screen
        // is stopped.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

}
