package dorriria.game.firstapp;

import android.annotation.SuppressLint;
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

public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private MusicService mServ;
    private boolean mIsBound = false;
    SharedPreferences sound12;
    int sound_correct;
    /**
     * Binding is asynchronous: mServ stays null until onServiceConnected runs and is null again
     * after a disconnect, so any use must check it.
     */
    private ServiceConnection Scon = new ServiceConnection(){
        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }
        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    private int counter;
    private TextView txtTotal;
    /**
     * Holds the most recently created instance; it is reassigned on every onCreate.
     */
    public static Activity second_warHistoryOfOurEra;
    Intent intentDialog;
    int counterProgress;

    @SuppressLint("ApplySharedPref")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_war_motion);


        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // Falls back to 1 when the key has never been saved.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();

        second_warHistoryOfOurEra = this;
        // Built once and reused by SkipCam and by the skip handler when the counter runs out.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);


        SharedPreferences sharedPreferences2 = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        sharedPreferences2.getInt("OurEra", 12);

        // commit() writes to disk synchronously on the UI thread. That is why ApplySharedPref is
        // suppressed on onCreate.
        SharedPreferences.Editor sharedPreferences2Editor = sharedPreferences2.edit();
        // Stores 12 under "OurEra" every time this screen is created, replacing any earlier value.
        sharedPreferences2Editor.putInt("OurEra", 12);
        sharedPreferences2Editor.commit();


        counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        second_warCard1();
        second_warScreen();
        // These listeners read the counter field when clicked, not now, so loading the counter
        // further down still gives them the stored value.
        second_warSkip();

        RelativeLayout second_war_skip_rl = (RelativeLayout)findViewById(R.id.second_war_skip_rl);
        RelativeLayout second_war_skip_rl1 = (RelativeLayout)findViewById(R.id.second_war_skip_rl1);
        RelativeLayout second_war_fiftyXfifty_Rl = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl);
        RelativeLayout second_war_fiftyXfifty_Rl1 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl1);

        RelativeLayout second_war_skip_rl2 = (RelativeLayout)findViewById(R.id.second_war_skip_rl2);
        RelativeLayout second_war_skip_rl12 = (RelativeLayout)findViewById(R.id.second_war_skip_rl12);
        RelativeLayout second_war_fiftyXfifty_Rl2 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl2);
        RelativeLayout second_war_fiftyXfifty_Rl12 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl12);

        RelativeLayout second_war_skip_rl3 = (RelativeLayout)findViewById(R.id.second_war_skip_rl3);
        RelativeLayout second_war_skip_rl13 = (RelativeLayout)findViewById(R.id.second_war_skip_rl13);
        RelativeLayout second_war_fiftyXfifty_Rl3 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl3);
        RelativeLayout second_war_fiftyXfifty_Rl13 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl13);

        RelativeLayout second_war_skip_rl4 = (RelativeLayout)findViewById(R.id.second_war_skip_rl4);
        RelativeLayout second_war_skip_rl14 = (RelativeLayout)findViewById(R.id.second_war_skip_rl14);
        RelativeLayout second_war_fiftyXfifty_Rl4 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl4);
        RelativeLayout second_war_fiftyXfifty_Rl14 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl14);

        RelativeLayout second_war_skip_rl5 = (RelativeLayout)findViewById(R.id.second_war_skip_rl5);
        RelativeLayout second_war_skip_rl15 = (RelativeLayout)findViewById(R.id.second_war_skip_rl15);
        RelativeLayout second_war_fiftyXfifty_Rl5 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl5);
        RelativeLayout second_war_fiftyXfifty_Rl15 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl15);

        RelativeLayout second_war_skip_rl6 = (RelativeLayout)findViewById(R.id.second_war_skip_rl6);
        RelativeLayout second_war_skip_rl16 = (RelativeLayout)findViewById(R.id.second_war_skip_rl16);
        RelativeLayout second_war_fiftyXfifty_Rl6 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl6);
        RelativeLayout second_war_fiftyXfifty_Rl16 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl16);

        RelativeLayout second_war_skip_rl7 = (RelativeLayout)findViewById(R.id.second_war_skip_rl7);
        RelativeLayout second_war_skip_rl17 = (RelativeLayout)findViewById(R.id.second_war_skip_rl17);
        RelativeLayout second_war_fiftyXfifty_Rl7 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl7);
        RelativeLayout second_war_fiftyXfifty_Rl17 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl17);

        RelativeLayout second_war_skip_rl8 = (RelativeLayout)findViewById(R.id.second_war_skip_rl8);
        RelativeLayout second_war_skip_rl18 = (RelativeLayout)findViewById(R.id.second_war_skip_rl18);
        RelativeLayout second_war_fiftyXfifty_Rl8 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl8);
        RelativeLayout second_war_fiftyXfifty_Rl18 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl18);

        RelativeLayout second_war_skip_rl9 = (RelativeLayout)findViewById(R.id.second_war_skip_rl9);
        RelativeLayout second_war_skip_rl19 = (RelativeLayout)findViewById(R.id.second_war_skip_rl19);
        RelativeLayout second_war_fiftyXfifty_Rl9 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl9);
        RelativeLayout second_war_fiftyXfifty_Rl19 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl19);

        RelativeLayout second_war_skip_rl10 = (RelativeLayout)findViewById(R.id.second_war_skip_rl10);
        RelativeLayout second_war_skip_rl110 = (RelativeLayout)findViewById(R.id.second_war_skip_rl110);
        RelativeLayout second_war_fiftyXfifty_Rl10 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl10);
        RelativeLayout second_war_fiftyXfifty_Rl110 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl110);

        txtTotal = findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);

        txtTotal.setText(String.valueOf(counter));
        // All ten alternate layouts start hidden; only the check below may show them.
        second_war_skip_rl1.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl1.setVisibility(View.GONE);

        second_war_skip_rl12.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl12.setVisibility(View.GONE);

        second_war_skip_rl13.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl13.setVisibility(View.GONE);

        second_war_skip_rl14.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl14.setVisibility(View.GONE);

        second_war_skip_rl15.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl15.setVisibility(View.GONE);

        second_war_skip_rl16.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl16.setVisibility(View.GONE);

        second_war_skip_rl17.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl17.setVisibility(View.GONE);

        second_war_skip_rl18.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl18.setVisibility(View.GONE);

        second_war_skip_rl19.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl19.setVisibility(View.GONE);

        second_war_skip_rl110.setVisibility(View.GONE);
        second_war_fiftyXfifty_Rl110.setVisibility(View.GONE);



        // Zero or negative counter swaps all ten pairs: each primary layout is hidden and its
        // alternate shown. Alternates take a "1" in front of the index, so rl3 pairs with rl13 and
        // rl10 with rl110.
        if (counter < 1) {
            second_war_skip_rl.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl.setVisibility(View.GONE);
            second_war_skip_rl1.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            second_war_skip_rl2.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl2.setVisibility(View.GONE);
            second_war_skip_rl12.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

            second_war_skip_rl3.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
            second_war_skip_rl13.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

            second_war_skip_rl4.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl4.setVisibility(View.GONE);
            second_war_skip_rl14.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);

            second_war_skip_rl5.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl5.setVisibility(View.GONE);
            second_war_skip_rl15.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

            second_war_skip_rl6.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl6.setVisibility(View.GONE);
            second_war_skip_rl16.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

            second_war_skip_rl7.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl7.setVisibility(View.GONE);
            second_war_skip_rl17.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            second_war_skip_rl8.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl8.setVisibility(View.GONE);
            second_war_skip_rl18.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);

            second_war_skip_rl9.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl9.setVisibility(View.GONE);
            second_war_skip_rl19.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);

            second_war_skip_rl10.setVisibility(View.GONE);
            second_war_fiftyXfifty_Rl10.setVisibility(View.GONE);
            second_war_skip_rl110.setVisibility(View.VISIBLE);
            second_war_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Has the public (View) signature that an android:onClick attribute in a layout requires.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Sets the continue_text click to restore the card views and hide the fact panel, then step
     * the MotionLayout through rest to pass. The views are looked up once, here, and kept by the
     * listener.
     */
    private void second_warContinueTextPass() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.second_war_iv111);
        RelativeLayout iv = (RelativeLayout)findViewById(R.id.second_war_iv);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(anim);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation am = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(am);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // First moves to the rest state. After 500 ms the follow-up moves on to the pass
                // state, so the two transitions run one after the other.
                motionLayout.transitionToState(R.id.second_war_rest);
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                motionLayout.transitionToState(R.id.second_war_pass);
                            }
                        },
                        500);
            }
        });
    }
    /**
     * Same as second_warContinueTextPass but ends in the like state. setOnClickListener replaces
     * the earlier listener, so whichever of the two methods ran last decides where continue_text
     * leads.
     */
    private void second_warContinueTextLike() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv111 = (RelativeLayout)findViewById(R.id.second_war_iv111);
        RelativeLayout iv = (RelativeLayout)findViewById(R.id.second_war_iv);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact);
        // Inside a lambda, "this" is the activity. The anonymous classes elsewhere need
        // SecondWarHistoryOfOurEra.this instead.
        continue_text.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(anim);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation am = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(am);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest);
            new Handler().postDelayed(
                    () -> motionLayout.transitionToState(R.id.second_war_like),
                    500);
        });
    }
    /**
     * Sets the skip button to use up one unit of the counter, mark the top card green and then
     * move on to the card step.
     */
    private void second_warSkip() {
        TextView second_war_skip = findViewById(R.id.second_war_skip);
        TextView second_war_textTopCard2 = findViewById(R.id.second_war_textTopCard2);
        ImageView second_war_point1 = findViewById(R.id.second_war_point1);
        second_war_skip.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                RelativeLayout second_war_skip_rl = (RelativeLayout)findViewById(R.id.second_war_skip_rl);
                RelativeLayout second_war_skip_rl1 = (RelativeLayout)findViewById(R.id.second_war_skip_rl1);
                RelativeLayout second_war_fiftyXfifty_Rl = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl);
                RelativeLayout second_war_fiftyXfifty_Rl1 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl1);

                // The new value is persisted at once, so the lower count holds even if the
                // activity is recreated before the delayed card step runs.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // The counter is decremented before this check, so a tap at 1 saves 0 and opens
                // the dialog. Only the first pair is swapped here; the other nine are swapped only
                // by onCreate.
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_skip_rl1.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                Animation anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                second_war_textTopCard2.startAnimation(anim);
                second_war_textTopCard2.setBackgroundColor(SecondWarHistoryOfOurEra.this.getColor(R.color.green1));
                second_war_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After one second, runs the card step and then sets continue_text to lead to the
                // like state.
                new Handler().postDelayed(
                        () -> {
                            second_waranimCard1();
                            second_warContinueTextLike();
                        },
                        1000);


            }
        });
    }


    /**
     * Sets the screen button to snapshot the MotionLayout, show the snapshot in img111, save it as
     * a JPEG in the external cache and offer it through a share chooser.
     */
    private void second_warScreen() {
        ImageView screen_anim = findViewById(R.id.second_war_img_screen);
        TextView screen_btn = findViewById(R.id.second_war_screen);
        screen_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim);
                screen_anim.startAnimation(anim);

                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
                ImageView img111 = (ImageView) findViewById(R.id.second_war_img111);

                // The bitmap matches the layout's current size at four bytes per pixel, so 1080 ×
                // 1920 takes about 8 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                // Draws the layout's current state into the bitmap, including any half-finished
                // MotionLayout transition.
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);


                try {
                    // The file name is fixed, so each share overwrites the previous screenshot.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(cachePath);
                    // Quality 100 means the least compression; JPEG keeps no alpha, so transparent
                    // areas lose their transparency.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    cachePath.setReadable(true, false);


                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover the external cache dir. Otherwise getUriForFile throws, and the catch
                    // below takes it.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    cachePath));
                    // Lets the receiving app read the content URI without any storage permission
                    // of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                }
                catch (Exception e)
                {
                    // Any I/O or provider failure is only logged. No share sheet appears, but
                    // img111 already shows the snapshot.
                    e.printStackTrace();
                }
            }
        });
    }
}
