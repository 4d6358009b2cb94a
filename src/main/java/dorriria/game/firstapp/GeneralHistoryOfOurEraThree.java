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
 * Quiz screen for one history question. It keeps the hint counter loaded from PrefConfig on
 * screen, records 21 under "OurEra" and binds the music service while it lives.
 */
public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    //    class variable
    private TextView txtTotal;
    private int counter;
    Intent intentDialog;
    int counterProgress;
    /**
     * Holds the most recently created instance. It is assigned in onCreate and never cleared in
     * this class.
     */
    public static Activity generalHistoryOfOurEraThree;
    SharedPreferences sound12;
    int sound_correct;
    private MusicService mServ;
    private boolean mIsBound = false;
    /**
     * mServ is null until the service connects and again after it disconnects, so any use of it
     * must allow for null.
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
        setContentView(R.layout.general_motion_three);

        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);
        // Defaults to 1 when the preference has never been written.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();
        generalHistoryOfOurEraThree = this;

        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        SharedPreferences sharedPreferences = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        sharedPreferences.getInt("OurEra", 21);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit writes synchronously, so 21 is stored before the rest of onCreate runs.
        editor.putInt("OurEra", 21);
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        general_threeCard1();
        general_threeScreen();
        general_threeSkip();

        RelativeLayout general_three_skip_rl = findViewById(R.id.general_three_skip_rl);
        RelativeLayout general_three_skip_rl1 = findViewById(R.id.general_three_skip_rl1);

        RelativeLayout general_three_fiftyXfifty_Rl = findViewById(R.id.general_three_fiftyXfifty_Rl);
        RelativeLayout general_three_fiftyXfifty_Rl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

        RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
        RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);

        RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
        RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);

        RelativeLayout general_three_skip_rl3 = findViewById(R.id.general_three_skip_rl3);
        RelativeLayout general_three_skip_rl13 = findViewById(R.id.general_three_skip_rl13);

        RelativeLayout general_three_fiftyXfifty_Rl3 = findViewById(R.id.general_three_fiftyXfifty_Rl3);
        RelativeLayout general_three_fiftyXfifty_Rl13 = findViewById(R.id.general_three_fiftyXfifty_Rl13);

        RelativeLayout general_three_skip_rl4 = findViewById(R.id.general_three_skip_rl4);
        RelativeLayout general_three_skip_rl14 = findViewById(R.id.general_three_skip_rl14);

        RelativeLayout general_three_fiftyXfifty_Rl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
        RelativeLayout general_three_fiftyXfifty_Rl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);

        RelativeLayout general_three_skip_rl5 = findViewById(R.id.general_three_skip_rl5);
        RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);

        RelativeLayout general_three_fiftyXfifty_Rl5 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
        RelativeLayout general_three_fiftyXfifty_Rl15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);

        RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl6);
        RelativeLayout general_three_skip_rl16 = findViewById(R.id.general_three_skip_rl16);

        RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl6);
        RelativeLayout general_three_fiftyXfifty_Rl16 = findViewById(R.id.general_three_fiftyXfifty_Rl16);

        RelativeLayout general_three_skip_rl7 = findViewById(R.id.general_three_skip_rl7);
        RelativeLayout general_three_skip_rl17 = findViewById(R.id.general_three_skip_rl17);

        RelativeLayout general_three_fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
        RelativeLayout general_three_fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

        RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
        RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);

        RelativeLayout general_three_fiftyXfifty_Rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
        RelativeLayout general_three_fiftyXfifty_Rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

        RelativeLayout general_three_skip_rl9 = findViewById(R.id.general_three_skip_rl9);
        RelativeLayout general_three_skip_rl19 = findViewById(R.id.general_three_skip_rl19);

        RelativeLayout general_three_fiftyXfifty_Rl9 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
        RelativeLayout general_three_fiftyXfifty_Rl19 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

        RelativeLayout general_three_skip_rl10 = findViewById(R.id.general_three_skip_rl10);
        RelativeLayout general_three_skip_rl110 = findViewById(R.id.general_three_skip_rl110);

        RelativeLayout general_three_fiftyXfifty_Rl10 = findViewById(R.id.general_three_fiftyXfifty_Rl10);
        RelativeLayout general_three_fiftyXfifty_Rl110 = findViewById(R.id.general_three_fiftyXfifty_Rl110);


        txtTotal = findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // Every alternate panel (suffix 1, 12 … 110) starts hidden. The block below shows them
        // only when no hints remain.
        general_three_skip_rl1.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl1.setVisibility(View.GONE);
        general_three_skip_rl12.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl12.setVisibility(View.GONE);
        general_three_skip_rl13.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl13.setVisibility(View.GONE);
        general_three_skip_rl14.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl14.setVisibility(View.GONE);
        general_three_skip_rl15.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl15.setVisibility(View.GONE);
        general_three_skip_rl16.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl16.setVisibility(View.GONE);
        general_three_skip_rl17.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl17.setVisibility(View.GONE);
        general_three_skip_rl18.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl18.setVisibility(View.GONE);
        general_three_skip_rl19.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl19.setVisibility(View.GONE);
        general_three_skip_rl110.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl110.setVisibility(View.GONE);

        // With no hints left (counter 0 or negative), each of the ten skip / fifty-fifty pairs
        // swaps its normal panel for its alternate. Panel N pairs with 1N, for example rl10 with
        // rl110.
        if (counter < 1) {
            general_three_skip_rl.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl.setVisibility(View.GONE);
            general_three_skip_rl1.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            general_three_skip_rl2.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
            general_three_skip_rl12.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            general_three_skip_rl3.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl3.setVisibility(View.GONE);
            general_three_skip_rl13.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            general_three_skip_rl4.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl4.setVisibility(View.GONE);
            general_three_skip_rl14.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            general_three_skip_rl5.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl5.setVisibility(View.GONE);
            general_three_skip_rl15.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
            general_three_skip_rl6.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
            general_three_skip_rl16.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
            general_three_skip_rl7.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
            general_three_skip_rl17.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            general_three_skip_rl8.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl8.setVisibility(View.GONE);
            general_three_skip_rl18.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            general_three_skip_rl9.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl9.setVisibility(View.GONE);
            general_three_skip_rl19.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
            general_three_skip_rl10.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl10.setVisibility(View.GONE);
            general_three_skip_rl110.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }

        // Applied after setContentView, so the layout is already inflated when the window goes
        // fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Opens the reward dialog whatever the current counter is.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Replaces any earlier click listener on the continue text. It differs from
     * general_threeContinueTextLike only in the final motion state, which here is
     * general_three_pass.
     */
    private void general_threeContinueTextPass() {
        MotionLayout mMotionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv111);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv);
        TextView general_three_answer_quasion = findViewById(R.id.general_three_answer_quasion);
        TextView general_three_continue_text = findViewById(R.id.general_three_continue_text);
        RelativeLayout general_three_interesting_fact = findViewById(R.id.general_three_interesting_fact);

        general_three_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                general_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                general_three_iv111.setVisibility(View.VISIBLE);
                general_three_iv.setVisibility(View.VISIBLE);
                general_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                general_three_continue_text.setVisibility(View.INVISIBLE);
                general_three_interesting_fact.setVisibility(View.INVISIBLE);
                // The layout goes to general_three_rest first. Then, 500 ms later, it moves to
                // general_three_pass, so the second transition always starts from rest.
                mMotionLayout.transitionToState(R.id.general_three_rest);
                new Handler().postDelayed(() -> mMotionLayout.transitionToState(R.id.general_three_pass), 500);
            }
        });
    }

    private void general_threeContinueTextLike() {
        MotionLayout mMotionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv111);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv);
        TextView general_three_answer_quasion = findViewById(R.id.general_three_answer_quasion);
        TextView general_three_continue_text = findViewById(R.id.general_three_continue_text);
        TextView general_three_correct_answer = findViewById(R.id.general_three_correct_answer);
        RelativeLayout general_three_interesting_fact = findViewById(R.id.general_three_interesting_fact);

        // Same sequence as general_threeContinueTextPass, but it ends in general_three_like.
        general_three_continue_text.setOnClickListener(view -> {
            general_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            general_three_iv111.setVisibility(View.VISIBLE);
            general_three_iv.setVisibility(View.VISIBLE);
            general_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            general_three_continue_text.setVisibility(View.INVISIBLE);
            general_three_interesting_fact.setVisibility(View.INVISIBLE);
            mMotionLayout.transitionToState(R.id.general_three_rest);
            new Handler().postDelayed(() -> mMotionLayout.transitionToState(R.id.general_three_like), 500);
        });
    }

    /**
     * Each tap spends one hint, even when the counter is already 0 or below.
     */
    private void general_threeSkip() {
        TextView general_three_skip = findViewById(R.id.general_three_skip);
        TextView general_three_textTopCard3 = findViewById(R.id.general_three_textTopCard3);
        ImageView general_three_point1 = findViewById(R.id.general_three_point1);

        general_three_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout general_three_skip_rl = findViewById(R.id.general_three_skip_rl);
                RelativeLayout general_three_skip_rl1 = findViewById(R.id.general_three_skip_rl1);

                RelativeLayout general_three_fiftyXfifty_Rl = findViewById(R.id.general_three_fiftyXfifty_Rl);
                RelativeLayout general_three_fiftyXfifty_Rl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

                // The decrement has no lower bound. From 0, a further tap stores -1, and every
                // such tap opens the reward dialog again.
                counter--;
                // The new total is saved before the check below, so the spent hint stays spent
                // even if the dialog takes over.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Only the first skip / fifty-fifty pair is swapped here. The other nine swap the
                // next time onCreate runs with counter < 1.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    general_three_skip_rl1.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                general_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                general_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms the card animates and the continue text is bound to the "like"
                // path. A skip therefore always ends in general_three_like.
                new Handler().postDelayed(() -> {
                    general_threeanimCard1();
                    general_threeContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Sharing a screenshot of the current question. The whole motion layout is drawn into a
     * bitmap, shown in a preview image, written as a JPEG and offered through the system chooser.
     */
    private void general_threeScreen() {
        ImageView general_three_img_screen = findViewById(R.id.general_three_img_screen);
        TextView general_three_screen = findViewById(R.id.general_three_screen);
        general_three_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen_anim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim);
                general_three_img_screen.startAnimation(screen_anim);

                MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView general_three_img111 = findViewById(R.id.general_three_img111);

                // Width and height come from the laid-out view. The bitmap has the exact on-screen
                // size at 4 bytes per pixel, so 1080 × 2340 is about 10 MB.
                Bitmap bitmap = Bitmap.createBitmap(general_three_motionLayout.getWidth(), general_three_motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                general_three_motionLayout.draw(canvas);
                // The preview is set before any file work, so it still appears if saving or
                // sharing fails.
                general_three_img111.setImageBitmap(bitmap);

                try {
                    // Fixed file name in the app's external cache. Each share overwrites the
                    // previous image.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for this app.
                    // getUriForFile throws if the file lies outside the provider's configured
                    // paths, and that lands in the catch below.
                    Uri path = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                    intent.putExtra(Intent.EXTRA_STREAM, path);
                    // Lets the receiving app read the content URI without holding storage
                    // permission itself.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // The chooser lets the user pick the target app each time instead of one
                    // default.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
