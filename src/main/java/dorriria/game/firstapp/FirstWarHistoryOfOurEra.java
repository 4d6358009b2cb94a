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

/**
 * Quiz card screen for a single question. It shows the remaining skip count, lets the player spend
 * a skip to pass the card, and shares a screenshot of the card through the system chooser.
 */
public class FirstWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private TextView txtTotal;
    public static Activity first_warHistoryOfOurEra;
    private int counter;
    int counterProgress;
    SharedPreferences sound12;
    int sound_correct;
    private MusicService mServ;
    Intent intentDialog;

    private boolean mIsBound = false;

    /**
     * mServ is null until the service connects and becomes null again after a disconnect, so every
     * use of it has to check for null.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_war_motion);

        // sound_correct falls back to 1 when the key has never been written.
        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();

        // Each new instance overwrites this static reference with itself.
        first_warHistoryOfOurEra = this;
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        SharedPreferences sharedPreferences = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        int ourEra = sharedPreferences.getInt("OurEra", 10);
        // commit() writes synchronously and returns only once the value is stored, so "OurEra" is
        // 10 before the rest of onCreate runs.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("OurEra", 10);
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        first_warCard1();
        first_warScreen();
        first_warSkip();

        //skip все

        RelativeLayout RelativeLayoutFirst_war_skip_rl = findViewById(R.id.first_war_skip_rl);
        RelativeLayout RelativeLayoutFirst_war_skip_rl1 = findViewById(R.id.first_war_skip_rl1);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_50 = findViewById(R.id.first_war_fiftyXfifty_Rl);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_501 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

        RelativeLayout RelativeLayoutFirst_war_skip_rl2 = findViewById(R.id.first_war_skip_rl2);
        RelativeLayout RelativeLayoutFirst_war_skip_rl12 = findViewById(R.id.first_war_skip_rl12);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_502 = findViewById(R.id.first_war_fiftyXfifty_Rl2);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5012 = findViewById(R.id.first_war_fiftyXfifty_Rl12);

        RelativeLayout RelativeLayoutFirst_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
        RelativeLayout RelativeLayoutFirst_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_503 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5013 = findViewById(R.id.first_war_fiftyXfifty_Rl13);

        RelativeLayout RelativeLayoutFirst_war_skip_rl4 = findViewById(R.id.first_war_skip_rl4);
        RelativeLayout RelativeLayoutFirst_war_skip_rl14 = findViewById(R.id.first_war_skip_rl14);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_504 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5014 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

        RelativeLayout RelativeLayoutFirst_war_skip_rl5 = findViewById(R.id.first_war_skip_rl5);
        RelativeLayout RelativeLayoutFirst_war_skip_rl15 = findViewById(R.id.first_war_skip_rl15);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_505 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5015 = findViewById(R.id.first_war_fiftyXfifty_Rl15);

        RelativeLayout RelativeLayoutFirst_war_skip_rl6 = findViewById(R.id.first_war_skip_rl6);
        RelativeLayout RelativeLayoutFirst_war_skip_rl16 = findViewById(R.id.first_war_skip_rl16);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_506 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5016 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

        RelativeLayout RelativeLayoutFirst_war_skip_rl7 = findViewById(R.id.first_war_skip_rl7);
        RelativeLayout RelativeLayoutFirst_war_skip_rl17 = findViewById(R.id.first_war_skip_rl17);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_507 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5017 = findViewById(R.id.first_war_fiftyXfifty_Rl17);

        RelativeLayout RelativeLayoutFirst_war_skip_rl8 = findViewById(R.id.first_war_skip_rl8);
        RelativeLayout RelativeLayoutFirst_war_skip_rl18 = findViewById(R.id.first_war_skip_rl18);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_508 = findViewById(R.id.first_war_fiftyXfifty_Rl8);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5018 = findViewById(R.id.first_war_fiftyXfifty_Rl18);

        RelativeLayout RelativeLayoutFirst_war_skip_rl9 = findViewById(R.id.first_war_skip_rl9);
        RelativeLayout RelativeLayoutFirst_war_skip_rl19 = findViewById(R.id.first_war_skip_rl19);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_509 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5019 = findViewById(R.id.first_war_fiftyXfifty_Rl19);

        RelativeLayout RelativeLayoutFirst_war_skip_rl10 = findViewById(R.id.first_war_skip_rl10);
        RelativeLayout RelativeLayoutFirst_war_skip_rl110 = findViewById(R.id.first_war_skip_rl110);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5010 = findViewById(R.id.first_war_fiftyXfifty_Rl10);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_50110 = findViewById(R.id.first_war_fiftyXfifty_Rl110);


        txtTotal = findViewById(R.id.blank_heat);

        // counter holds the remaining skips. It is lowered by one per skip and shown in txtTotal.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // The disabled twin of every skip and 50x50 button is hidden first, whatever the layout
        // declares, so that with at least one skip left only the active versions show. The block
        // below reverses this pair by pair when the count is below 1, keeping exactly one of each
        // pair visible.
        RelativeLayoutFirst_war_skip_rl1.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_501.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl12.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5012.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl13.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5013.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl14.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5014.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl15.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5015.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl16.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5016.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl17.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5017.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl18.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5018.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl19.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5019.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl110.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_50110.setVisibility(View.GONE);

        // No skips left: swap the active skip / 50x50 buttons for their disabled versions
        if (counter < 1) {

            RelativeLayoutFirst_war_skip_rl.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_50.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl1.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_501.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl2.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_502.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl12.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5012.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl3.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_503.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl13.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5013.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl4.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_504.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl14.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5014.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl5.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_505.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl15.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5015.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl6.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_506.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl16.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5016.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl7.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_507.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl17.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5017.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl8.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_508.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl18.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5018.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl9.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_509.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl19.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5019.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl10.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_5010.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl110.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_50110.setVisibility(View.VISIBLE);

        }



        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Opens the rewarded-ad dialog. The method is public and takes a single View, the form Android
     * requires for a handler named in a layout's onClick attribute.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    private void first_warContinueTextPass() {

        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_iv);

        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_continue_text);

        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact);

        // setOnClickListener replaces the earlier listener on the same view. Whichever of this
        // method or first_warContinueTextLike ran last decides which end state the continue button
        // leads to.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The motion layout first heads back to the rest state. The 500 ms delay below
                // gives that transition time before the pass transition starts.
                motionLayout.transitionToState(R.id.first_war_rest);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        motionLayout.transitionToState(R.id.first_war_pass);
                    }
                }, 500);

            }
        });

    }


    private void first_warContinueTextLike() {

        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_iv);

        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_continue_text);
        TextView correct_answer = findViewById(R.id.first_war_correct_answer);

        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // As in first_warContinueTextPass, the layout returns to rest first, and the "like"
            // transition follows 500 ms later.
            motionLayout.transitionToState(R.id.first_war_rest);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like), 500);

        });

    }

    /**
     * Wires the skip button. Each tap spends one skip, marks the card as answered and then plays
     * the card animation.
     */
    private void first_warSkip() {

        TextView first_war_skip_text = findViewById(R.id.first_war_skip);

        TextView first_war_textTopCard1 = findViewById(R.id.first_war_textTopCard1);

        ImageView first_war_point1 = findViewById(R.id.first_war_point1);

        first_war_skip_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout RelativeLayoutFirst_war_skip_rl = findViewById(R.id.first_war_skip_rl);
                RelativeLayout RelativeLayoutFirst_war_skip_rl1 = findViewById(R.id.first_war_skip_rl1);
                RelativeLayout RelativeLayoutFirst_war_skip_rl_50_50 = findViewById(R.id.first_war_fiftyXfifty_Rl);
                RelativeLayout RelativeLayoutFirst_war_skip_rl_50_501 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

                // The new total is saved before the check below, so the stored count already
                // reflects this skip when the reward dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // A count below 1 covers both zero and negative totals. Only the first card's skip
                // and 50x50 pair is swapped here; the other cards' pairs keep the state onCreate
                // gave them.
                if (counter < 1) {
                    startActivity(intentDialog);

                    RelativeLayoutFirst_war_skip_rl.setVisibility(View.GONE);
                    RelativeLayoutFirst_war_skip_rl_50_50.setVisibility(View.GONE);

                    RelativeLayoutFirst_war_skip_rl1.setVisibility(View.VISIBLE);
                    RelativeLayoutFirst_war_skip_rl_50_501.setVisibility(View.VISIBLE);
                }

                // A skipped card is marked the same way as a right answer: a green background and
                // a green point.
                first_war_textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));

                first_war_textTopCard1.setBackgroundColor(getColor(R.color.green1));

                first_war_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press animation play before the card moves on. The
                // continue button is then wired to the "like" end state.
                new Handler().postDelayed(() -> {

                    first_waranimCard1();
                    first_warContinueTextLike();

                }, 1000);

            }
        });

    }

    /**
     * Wires the screenshot button. The motion layout is copied into a bitmap, shown as a preview,
     * written to the external cache as a JPEG and offered to other apps.
     */
    private void first_warScreen() {

        TextView first_war_screen = findViewById(R.id.first_war_screen);

        ImageView first_war_img_screen = findViewById(R.id.first_war_img_screen);

        first_war_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                first_war_img_screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout screen = findViewById(R.id.first_war_motionLayout);
                ImageView first_war_img111 = findViewById(R.id.first_war_img111);

                // The layout must already have a non-zero size, because createBitmap throws for a
                // zero width or height and this call sits outside the try. ARGB_8888 takes 4 bytes
                // per pixel, so a 1080 x 2340 layout needs 1080 * 2340 * 4 = 10,108,800 bytes,
                // about 10 MB, on every tap.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(),
                        screen.getHeight(),
                        Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                // This renders the layout exactly as it is displayed now, including any animation
                // caught halfway.
                screen.draw(canvas);

                first_war_img111.setImageBitmap(bitmap);


                try {

                    // The file name is fixed, so each share overwrites the previous screenshot
                    // instead of adding a new file to the cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream ostream = new FileOutputStream(cachePath);

                    // Quality 100 is the highest JPEG setting and gives the largest file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
                    ostream.flush();
                    ostream.close();
                    cachePath.setReadable(true, false);



                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag already on the intent, so the read-grant flag
                    // has to be added afterwards with addFlags. Swapping the two calls would drop
                    // the URI permission, and the receiving app could not open the image.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must equal the one the FileProvider is declared with, and the
                    // external cache directory must be among its shared paths. Otherwise
                    // getUriForFile throws IllegalArgumentException, the catch below only logs it,
                    // and no chooser appears.
                    Uri fileURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                    intent.putExtra(Intent.EXTRA_STREAM, fileURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                }
                catch (Exception e) {
                    // Any failure while writing or sharing is only logged. The preview bitmap set
                    // above stays visible either way.
                    e.printStackTrace();
                }


            }
        });
    }

}
