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

/**
 * Quiz screen for the modern-history card. The hint count is loaded into counter and shown in
 * txtTotal. Each of the ten rows has a normal skip and 50/50 button plus a locked pair (the ids
 * ending in 1, 12 … 110); the locked pair is shown only while counter is below 1.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Holds the most recently created instance; assigned in onCreate.
     */
    public static Activity modernHistoryOfOurEra;
    private TextView txtTotal;
    private int counter;
    Intent intentDialog;
    int counterProgress;
    private MusicService mServ;
    SharedPreferences sound12;
    int sound_correct;
    private boolean mIsBound = false;
    /**
     * mServ is non-null only between onServiceConnected and onServiceDisconnected, so code using
     * it must expect null before binding finishes.
     */
    private ServiceConnection Scon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modern_motion);

        sound12 = getSharedPreferences("soundSave_correct_1", 0);
        // Defaults to 1 when the key has never been saved.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();

        modernHistoryOfOurEra = this;

        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        // Writes 15 under "OurEra" on every creation. commit() is synchronous, so the value is on
        // disk before the rest of onCreate runs.
        final SharedPreferences sharedPreferences = getSharedPreferences("historyOfOurEra", 0);
        sharedPreferences.getInt("OurEra", 15);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("OurEra", 15);
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        modernCard1();

        modernScreen();

        modernSkip();

        RelativeLayout modern_skip_rl = findViewById(R.id.modern_skip_rl);
        RelativeLayout modern_skip_rl1 = findViewById(R.id.modern_skip_rl1);
        RelativeLayout modern_fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
        RelativeLayout modern_fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);

        RelativeLayout modern_skip_rl2 = findViewById(R.id.modern_skip_rl2);
        RelativeLayout modern_skip_rl12 = findViewById(R.id.modern_skip_rl12);
        RelativeLayout modern_fiftyXfifty_Rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
        RelativeLayout modern_fiftyXfifty_Rl12 = findViewById(R.id.modern_fiftyXfifty_Rl12);

        RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
        RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);
        RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
        RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);

        RelativeLayout modern_skip_rl4 = findViewById(R.id.modern_skip_rl4);
        RelativeLayout modern_skip_rl14 = findViewById(R.id.modern_skip_rl14);
        RelativeLayout modern_fiftyXfifty_Rl4 = findViewById(R.id.modern_fiftyXfifty_Rl4);
        RelativeLayout modern_fiftyXfifty_Rl14 = findViewById(R.id.modern_fiftyXfifty_Rl14);

        RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
        RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);
        RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
        RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);

        RelativeLayout modern_skip_rl6 = findViewById(R.id.modern_skip_rl6);
        RelativeLayout modern_skip_rl16 = findViewById(R.id.modern_skip_rl16);
        RelativeLayout modern_fiftyXfifty_Rl6 = findViewById(R.id.modern_fiftyXfifty_Rl6);
        RelativeLayout modern_fiftyXfifty_Rl16 = findViewById(R.id.modern_fiftyXfifty_Rl16);

        RelativeLayout modern_skip_rl7 = findViewById(R.id.modern_skip_rl7);
        RelativeLayout modern_skip_rl17 = findViewById(R.id.modern_skip_rl17);
        RelativeLayout modern_fiftyXfifty_Rl7 = findViewById(R.id.modern_fiftyXfifty_Rl7);
        RelativeLayout modern_fiftyXfifty_Rl17 = findViewById(R.id.modern_fiftyXfifty_Rl17);

        RelativeLayout modern_skip_rl8 = findViewById(R.id.modern_skip_rl8);
        RelativeLayout modern_skip_rl18 = findViewById(R.id.modern_skip_rl18);
        RelativeLayout modern_fiftyXfifty_Rl8 = findViewById(R.id.modern_fiftyXfifty_Rl8);
        RelativeLayout modern_fiftyXfifty_Rl18 = findViewById(R.id.modern_fiftyXfifty_Rl18);

        RelativeLayout modern_skip_rl9 = findViewById(R.id.modern_skip_rl9);
        RelativeLayout modern_skip_rl19 = findViewById(R.id.modern_skip_rl19);
        RelativeLayout modern_fiftyXfifty_Rl9 = findViewById(R.id.modern_fiftyXfifty_Rl9);
        RelativeLayout modern_fiftyXfifty_Rl19 = findViewById(R.id.modern_fiftyXfifty_Rl19);

        RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
        RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);
        RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
        RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

        txtTotal = findViewById(R.id.blank_heat);

        counter = PrefConfig.loadTotalFromPref(this);

        txtTotal.setText(String.valueOf(counter));

        // All locked variants are hidden first. With counter >= 1 only the normal buttons remain,
        // and the block below switches all ten rows when counter < 1.
        modern_skip_rl1.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl1.setVisibility(View.GONE);
        modern_skip_rl12.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl12.setVisibility(View.GONE);
        modern_skip_rl13.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl13.setVisibility(View.GONE);
        modern_skip_rl14.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl14.setVisibility(View.GONE);
        modern_skip_rl15.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl15.setVisibility(View.GONE);
        modern_skip_rl16.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl16.setVisibility(View.GONE);
        modern_skip_rl17.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl17.setVisibility(View.GONE);
        modern_skip_rl18.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl18.setVisibility(View.GONE);
        modern_skip_rl19.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl19.setVisibility(View.GONE);
        modern_skip_rl110.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl110.setVisibility(View.GONE);

        // With no hints left, the skip and 50/50 buttons are swapped for their locked versions
        if (counter < 1){
            modern_skip_rl.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl.setVisibility(View.GONE);

            modern_skip_rl1.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            modern_skip_rl2.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl2.setVisibility(View.GONE);

            modern_skip_rl12.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

            modern_skip_rl3.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

            modern_skip_rl13.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

            modern_skip_rl4.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl4.setVisibility(View.GONE);

            modern_skip_rl14.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);

            modern_skip_rl5.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl5.setVisibility(View.GONE);

            modern_skip_rl15.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

            modern_skip_rl6.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl6.setVisibility(View.GONE);

            modern_skip_rl16.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

            modern_skip_rl7.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl7.setVisibility(View.GONE);

            modern_skip_rl17.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            modern_skip_rl8.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl8.setVisibility(View.GONE);

            modern_skip_rl18.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);

            modern_skip_rl9.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl9.setVisibility(View.GONE);

            modern_skip_rl19.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);

            modern_skip_rl10.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl10.setVisibility(View.GONE);

            modern_skip_rl110.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }

        // Fullscreen is applied after the layout is set and every listener is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Has the public void (View) signature that a layout android:onClick attribute needs. It only
     * opens the reward dialog and does not change counter.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Same as modernContinueTextLike except for the final state, modern_pass here. Each call
     * replaces the continue text's click listener rather than adding another.
     */
    private void modernContinueTextPass() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv111);
        RelativeLayout iv = findViewById(R.id.modern_iv);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion);
        TextView continue_text = findViewById(R.id.modern_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // Going to modern_rest first and waiting 500 ms before the target state lets the
                // card reach the rest position before its next transition.
                motionLayout.transitionToState(R.id.modern_rest);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_pass), 500);

            }
        });

    }

    /**
     * Installs the continue handler that ends in modern_like.
     */
    private void modernContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv111);
        RelativeLayout iv = findViewById(R.id.modern_iv);
        TextView answerQuasion = findViewById(R.id.modern_answer_quasion);
        TextView continueText = findViewById(R.id.modern_continue_text);
        TextView correctAnswer = findViewById(R.id.modern_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact);

        continueText.setOnClickListener(v -> {
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.modern_rest);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_like), 500);

        });
    }

    /**
     * Each press of the skip button spends one hint and marks the first card as answered.
     */
    private void modernSkip() {
        TextView modernSkip = findViewById(R.id.modern_skip);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard1);
        ImageView point1 = findViewById(R.id.modern_point1);

        modernSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first row's pair is switched in this handler. The other nine rows keep
                // their state until onCreate runs again.
                RelativeLayout modern_skip_rl = findViewById(R.id.modern_skip_rl);
                RelativeLayout modern_skip_rl1 = findViewById(R.id.modern_skip_rl1);
                RelativeLayout modern_fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
                RelativeLayout modern_fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);

                // The new count is saved before the check below, so the spent hint persists even
                // if the dialog takes the user away.
                counter = counter - 1;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Reaching 0 opens the reward dialog and swaps the first skip and 50/50 buttons
                // for their locked versions.
                if (counter < 1){
                    startActivity(intentDialog);

                    modern_skip_rl.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl.setVisibility(View.GONE);

                    modern_skip_rl1.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets press_red play on the card text before the card animates.
                // Only then is the continue handler set to end in modern_like.
                new Handler().postDelayed(() -> {
                    ModernHistoryOfOurEra.this.modernanimCard1();
                    ModernHistoryOfOurEra.this.modernContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Captures the current quiz layout as an image, shows it in img111 and offers it through the
     * share sheet.
     */
    private void modernScreen() {
        ImageView screenAnim = findViewById(R.id.modern_img_screen);
        TextView modernScreen = findViewById(R.id.modern_screen);

        modernScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView img111 = findViewById(R.id.modern_img111);

                // The bitmap matches the layout's current size at 4 bytes per pixel, e.g. 1080 ×
                // 1920 gives about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir()
                            , File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags replaces all existing flags, so it must run before addFlags;
                    // otherwise the read grant would be cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must equal the one declared for the FileProvider.
                    // getUriForFile throws IllegalArgumentException if the file lies outside the
                    // provider's configured paths.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app picked in the chooser read the content URI without storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
