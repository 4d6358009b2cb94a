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

/**
 * A quiz screen with ten rows of skip and fifty-fifty hints, a hint counter stored in PrefConfig,
 * and a screenshot share button.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * This holds the most recently created instance; it is assigned in onCreate.
     */
    public static Activity middleHistoryOfOurEra;
    Intent intentDialog;
    int counterProgress;
    //sound ------------------------
    int sound_correct;
    SharedPreferences sound12;
    private boolean mIsBound = false;
    private MusicService mServ;
    /**
     * mServ is null until onServiceConnected runs and again after a disconnect, so any use of it
     * must allow for null.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };
    //-----------------------------------
    private int counter;
    private TextView txtTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_motion);
        //sound ------------------------
        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);
        // The value defaults to 1 when nothing has been stored yet.
        sound_correct = sound12.getInt("sound_correct_1", 1);
        doBindService();

        middleHistoryOfOurEra = this;
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences statusOurEra = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        statusOurEra.getInt("OurEra", 6);
        // This writes 6 under OurEra every time the screen opens; commit writes synchronously, so
        // the value is stored before the rest of onCreate runs.
        SharedPreferences.Editor editor = statusOurEra.edit();
        editor.putInt("OurEra", 6);
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // These listeners read counter only when clicked, which is after it is loaded below.
        middleCard1();
        middleScreen();
        middleSkip();

        // There are ten rows, each with a normal skip and fifty-fifty pair plus a replacement pair
        // whose id inserts a 1 after the base name, for example rl10 and rl110.
        RelativeLayout middle_skip_rl = findViewById(R.id.middle_skip_rl);
        RelativeLayout middle_skip_rl1 = findViewById(R.id.middle_skip_rl1);
        RelativeLayout middle_fiftyXfifty_Rl = findViewById(R.id.middle_fiftyXfifty_Rl);
        RelativeLayout middle_fiftyXfifty_Rl1 = findViewById(R.id.middle_fiftyXfifty_Rl1);

        RelativeLayout middle_skip_rl2 = findViewById(R.id.middle_skip_rl2);
        RelativeLayout middle_skip_rl12 = findViewById(R.id.middle_skip_rl12);
        RelativeLayout middle_fiftyXfifty_Rl2 = findViewById(R.id.middle_fiftyXfifty_Rl2);
        RelativeLayout middle_fiftyXfifty_Rl12 = findViewById(R.id.middle_fiftyXfifty_Rl12);

        RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_skip_rl3);
        RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_skip_rl13);
        RelativeLayout middle_fiftyXfifty_Rl3 = findViewById(R.id.middle_fiftyXfifty_Rl3);
        RelativeLayout middle_fiftyXfifty_Rl13 = findViewById(R.id.middle_fiftyXfifty_Rl13);

        RelativeLayout middle_skip_rl4 = findViewById(R.id.middle_skip_rl4);
        RelativeLayout middle_skip_rl14 = findViewById(R.id.middle_skip_rl14);
        RelativeLayout middle_fiftyXfifty_Rl4 = findViewById(R.id.middle_fiftyXfifty_Rl4);
        RelativeLayout middle_fiftyXfifty_Rl14 = findViewById(R.id.middle_fiftyXfifty_Rl14);

        RelativeLayout middle_skip_rl5 = findViewById(R.id.middle_skip_rl5);
        RelativeLayout middle_skip_rl15 = findViewById(R.id.middle_skip_rl15);
        RelativeLayout middle_fiftyXfifty_Rl5 = findViewById(R.id.middle_fiftyXfifty_Rl5);
        RelativeLayout middle_fiftyXfifty_Rl15 = findViewById(R.id.middle_fiftyXfifty_Rl15);

        RelativeLayout middle_skip_rl6 = findViewById(R.id.middle_skip_rl6);
        RelativeLayout middle_skip_rl16 = findViewById(R.id.middle_skip_rl16);
        RelativeLayout middle_fiftyXfifty_Rl6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
        RelativeLayout middle_fiftyXfifty_Rl16 = findViewById(R.id.middle_fiftyXfifty_Rl16);

        RelativeLayout middle_skip_rl7 = findViewById(R.id.middle_skip_rl7);
        RelativeLayout middle_skip_rl17 = findViewById(R.id.middle_skip_rl17);
        RelativeLayout middle_fiftyXfifty_Rl7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
        RelativeLayout middle_fiftyXfifty_Rl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);

        RelativeLayout middle_skip_rl8 = findViewById(R.id.middle_skip_rl8);
        RelativeLayout middle_skip_rl18 = findViewById(R.id.middle_skip_rl18);
        RelativeLayout middle_fiftyXfifty_Rl8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
        RelativeLayout middle_fiftyXfifty_Rl18 = findViewById(R.id.middle_fiftyXfifty_Rl18);

        RelativeLayout middle_skip_rl9 = findViewById(R.id.middle_skip_rl9);
        RelativeLayout middle_skip_rl19 = findViewById(R.id.middle_skip_rl19);
        RelativeLayout middle_fiftyXfifty_Rl9 = findViewById(R.id.middle_fiftyXfifty_Rl9);
        RelativeLayout middle_fiftyXfifty_Rl19 = findViewById(R.id.middle_fiftyXfifty_Rl19);

        RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
        RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
        RelativeLayout middle_fiftyXfifty_Rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
        RelativeLayout middle_fiftyXfifty_Rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);

        //счетчик
        txtTotal = findViewById(R.id.blank_heat);
        // This is the hint balance shared through PrefConfig and shown in blank_heat.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // Replacement pairs start hidden and become visible only when no hints remain.
        middle_skip_rl1.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl1.setVisibility(View.GONE);
        middle_skip_rl12.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl12.setVisibility(View.GONE);
        middle_skip_rl13.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl13.setVisibility(View.GONE);
        middle_skip_rl14.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl14.setVisibility(View.GONE);
        middle_skip_rl15.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl15.setVisibility(View.GONE);
        middle_skip_rl16.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl16.setVisibility(View.GONE);
        middle_skip_rl17.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl17.setVisibility(View.GONE);
        middle_skip_rl18.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl18.setVisibility(View.GONE);
        middle_skip_rl19.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl19.setVisibility(View.GONE);
        middle_skip_rl110.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl110.setVisibility(View.GONE);

        // Below one covers both zero and negative counts; in that case all ten rows hide their
        // normal pair and show the replacement pair instead.
        if (counter<1) {

            middle_skip_rl.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl.setVisibility(View.GONE);
            middle_skip_rl1.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_skip_rl2.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl2.setVisibility(View.GONE);
            middle_skip_rl12.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

            middle_skip_rl3.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl3.setVisibility(View.GONE);
            middle_skip_rl13.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

            middle_skip_rl4.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl4.setVisibility(View.GONE);
            middle_skip_rl14.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);

            middle_skip_rl5.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl5.setVisibility(View.GONE);
            middle_skip_rl15.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

            middle_skip_rl6.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl6.setVisibility(View.GONE);
            middle_skip_rl16.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

            middle_skip_rl7.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl7.setVisibility(View.GONE);
            middle_skip_rl17.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            middle_skip_rl8.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl8.setVisibility(View.GONE);
            middle_skip_rl18.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);

            middle_skip_rl9.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
            middle_skip_rl19.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);

            middle_skip_rl10.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl10.setVisibility(View.GONE);
            middle_skip_rl110.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }

        //----------------------------------------------------------------------------------------------

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * This method is public and takes a View, so the layout can bind it as an onClick handler; it
     * always opens the reward dialog.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * This replaces the continue text's click listener; the click hides the fact panel and returns
     * the motion layout to middle_rest, then moves it to middle_pass.
     */
    private void middleContinueTextPass() {
        MotionLayout middle_motionLayout1 = findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv111 = findViewById(R.id.middle_iv111);
        RelativeLayout middle_iv = findViewById(R.id.middle_iv);

        TextView middle_answer_quasion = findViewById(R.id.middle_answer_quasion);
        TextView middle_continue_text = findViewById(R.id.middle_continue_text);
        RelativeLayout middle_interesting_fact = findViewById(R.id.middle_interesting_fact);

        middle_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation iconsStagger = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
                middle_answer_quasion.startAnimation(iconsStagger);
                middle_iv111.setVisibility(View.VISIBLE);
                middle_iv.setVisibility(View.VISIBLE);

                Animation iconsStagger1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return);
                middle_interesting_fact.startAnimation(iconsStagger1);
                middle_continue_text.setVisibility(View.INVISIBLE);
                middle_interesting_fact.setVisibility(View.INVISIBLE);
                middle_motionLayout1.transitionToState(R.id.middle_rest);
                // The 500 ms gap lets the move to middle_rest play before the next state is
                // requested; the Handler posts to the main thread's looper.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_motionLayout1.transitionToState(R.id.middle_pass);
                    }
                }, 500);
            }
        });
    }

    /**
     * This works the same as middleContinueTextPass, but it ends in middle_like.
     */
    private void middleContinueTextLike() {
        MotionLayout middle_motionLayout1 = findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv111 = findViewById(R.id.middle_iv111);
        RelativeLayout middle_iv = findViewById(R.id.middle_iv);

        TextView middle_answer_quasion = findViewById(R.id.middle_answer_quasion);
        TextView middle_continue_text = findViewById(R.id.middle_continue_text);
        TextView middle_correct_answer = findViewById(R.id.middle_correct_answer);
        RelativeLayout middle_interesting_fact = findViewById(R.id.middle_interesting_fact);
        // setOnClickListener keeps only one listener, so each call replaces the previous one.
        middle_continue_text.setOnClickListener((View.OnClickListener) view -> {
            Animation iconsStagger = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            middle_answer_quasion.startAnimation(iconsStagger);
            middle_iv111.setVisibility(View.VISIBLE);
            middle_iv.setVisibility(View.VISIBLE);

            Animation iconsStagger1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            middle_interesting_fact.startAnimation(iconsStagger1);
            middle_continue_text.setVisibility(View.INVISIBLE);
            middle_interesting_fact.setVisibility(View.INVISIBLE);

            middle_motionLayout1.transitionToState(R.id.middle_rest);
            new Handler().postDelayed(() -> middle_motionLayout1.transitionToState(R.id.middle_like), 500);
        });
    }



    /**
     * Each click on skip spends one hint, marks the card green and, after a delay, moves on.
     */
    private void middleSkip() {
        TextView middle_skip = findViewById(R.id.middle_skip);
        // This is bound to middle_textTopCard4 even though the variable name says otherwise.
        TextView middle_textTopCard2 = findViewById(R.id.middle_textTopCard4);
        ImageView middle_point1 = findViewById(R.id.middle_point1);

        middle_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout middle_skip_rl = findViewById(R.id.middle_skip_rl);
                RelativeLayout middle_skip_rl1 = findViewById(R.id.middle_skip_rl1);
                RelativeLayout middle_fiftyXfifty_Rl = findViewById(R.id.middle_fiftyXfifty_Rl);
                RelativeLayout middle_fiftyXfifty_Rl1 = findViewById(R.id.middle_fiftyXfifty_Rl1);

                // The new count is saved before it is tested, so the stored value always matches
                // the one checked; at zero or below, the reward dialog opens and only the first
                // row swaps to its replacement pair.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl.setVisibility(View.GONE);
                    middle_fiftyXfifty_Rl.setVisibility(View.GONE);
                    middle_skip_rl1.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                Animation iconsStagger = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard2.startAnimation(iconsStagger);
                middle_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                middle_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms wait lets the press animation finish before the card animation runs
                // and the continue listener is installed.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middleanimCard1();
                        middleContinueTextLike();
                    }
                }, 1000);
            }
        });
    }

    /**
     * This draws the motion layout into a bitmap, shows it in middle_img111, saves it as a JPEG
     * and opens a share chooser for it.
     */
    private void middleScreen() {
        ImageView middle_img_screen = findViewById(R.id.middle_img_screen);
        TextView middle_screen = findViewById(R.id.middle_screen);

        middle_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation iconsStagger = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim);
                middle_img_screen.startAnimation(iconsStagger);
                MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView middle_img111 = findViewById(R.id.middle_img111);

                // ARGB_8888 uses four bytes per pixel, so a 1080 x 1920 layout needs about 8.3 MB;
                // createBitmap needs a width and height above zero, which holds once the layout
                // has been measured.
                Bitmap b = Bitmap.createBitmap(middle_motionLayout.getWidth(),
                        middle_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                middle_motionLayout.draw(c);
                middle_img111.setImageBitmap(b);
                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG has no alpha channel, so transparent pixels are flattened; quality 100
                    // is the least lossy setting.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this app, and
                    // the cache directory must be covered by its paths; otherwise getUriForFile
                    // throws IllegalArgumentException, which the catch below only prints.
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Without this grant, the receiving app cannot open the content URI.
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
