package dorriria.game.firstapp;

import android.app.Activity;
import android.content.ComponentName;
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
 * This is one quiz screen. A saved total decides whether the skip and fifty-fifty controls show
 * their normal or alternate views. It also offers a screenshot share and a rewarded-ad dialog.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    int counterProgress;

    SharedPreferences sound12;
    int sound_correct;
    Intent intentDialog;
    private int counter;
    private TextView txtTotal;

    private MusicService mServ;
    private boolean mIsBound = false;
    /**
     * This holds the most recently created instance. It is set in onCreate and never cleared in
     * this class.
     */
    public static Activity modernHistoryOfOurEraTwo;


    /**
     * mServ stays null until the bind completes, and becomes null again if the service process
     * goes away, so callers have to allow for null.
     */
    private ServiceConnection Scon =new ServiceConnection() {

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
        setContentView(R.layout.modern_motion_two);
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // A missing key reads as 1.
        sound_correct = sound12.getInt("sound_correct_1", 1);
        doBindService();
        modernHistoryOfOurEraTwo = this;
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        SharedPreferences Settings2 = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        Settings2.getInt("OurEra", 16);
        // This stores 16 under "OurEra". commit writes synchronously on the main thread before the
        // rest of the layout setup runs.
        SharedPreferences.Editor editor2 = Settings2.edit();
        editor2.putInt("OurEra", 16);
        editor2.commit();
        //progressbar
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        modern_twoCard1();
        modern_twoScreen();
        modern_twoSkip();
        RelativeLayout skip_rl_1 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl);
        RelativeLayout skip_rl_v1 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl1);

        RelativeLayout fiftyXfifty_rl_1 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl);
        RelativeLayout fiftyXfifty_rl_v1 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl1);

        RelativeLayout skip_rl_2 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl2);
        RelativeLayout skip_rl_v2 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl12);

        RelativeLayout fiftyXfifty_rl_2 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_rl_v2 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl12);

        RelativeLayout skip_rl_3 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl3);
        RelativeLayout skip_rl_v3 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl13);

        RelativeLayout fiftyXfifty_rl_3 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl3);
        RelativeLayout fiftyXfifty_rl_v3 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl13);

        RelativeLayout skip_rl_4 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl4);
        RelativeLayout skip_rl_v4 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl14);

        RelativeLayout fiftyXfifty_rl_4 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_rl_v4 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl14);

        RelativeLayout skip_rl_5 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl5);
        RelativeLayout skip_rl_v5 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl15);

        RelativeLayout fiftyXfifty_rl_5 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl5);
        RelativeLayout fiftyXfifty_rl_v5 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl15);

        RelativeLayout skip_rl_6 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl6);
        RelativeLayout skip_rl_v6 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl16);

        RelativeLayout fiftyXfifty_rl_6 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl6);
        RelativeLayout fiftyXfifty_rl_v6 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl16);

        RelativeLayout skip_rl_7 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl7);
        RelativeLayout skip_rl_v7 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl17);

        RelativeLayout fiftyXfifty_rl_7 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfifty_rl_v7 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl17);

        RelativeLayout skip_rl_8 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl8);
        RelativeLayout skip_rl_v8 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl18);

        RelativeLayout fiftyXfifty_rl_8 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl8);
        RelativeLayout fiftyXfifty_rl_v8 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl18);

        RelativeLayout skip_rl_9 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl9);
        RelativeLayout skip_rl_v9 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl19);

        RelativeLayout fiftyXfifty_rl_9 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl9);
        RelativeLayout fiftyXfifty_rl_v9 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl19);

        RelativeLayout skip_rl_10 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl10);
        RelativeLayout skip_rl_v10 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl110);

        RelativeLayout fiftyXfifty_rl_10 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl10);
        RelativeLayout fiftyXfifty_rl_v10 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl110);
        txtTotal = (TextView) findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // All ten alternate views start hidden. The block below swaps every pair at once when the
        // saved total is already zero or negative, so the starting layout always matches the
        // stored count.
        skip_rl_v1.setVisibility(View.GONE);
        fiftyXfifty_rl_v1.setVisibility(View.GONE);
        skip_rl_v2.setVisibility(View.GONE);
        fiftyXfifty_rl_v2.setVisibility(View.GONE);
        skip_rl_v3.setVisibility(View.GONE);
        fiftyXfifty_rl_v3.setVisibility(View.GONE);
        skip_rl_v4.setVisibility(View.GONE);
        fiftyXfifty_rl_v4.setVisibility(View.GONE);
        skip_rl_v5.setVisibility(View.GONE);
        fiftyXfifty_rl_v5.setVisibility(View.GONE);
        skip_rl_v6.setVisibility(View.GONE);
        fiftyXfifty_rl_v6.setVisibility(View.GONE);
        skip_rl_v7.setVisibility(View.GONE);
        fiftyXfifty_rl_v7.setVisibility(View.GONE);
        skip_rl_v8.setVisibility(View.GONE);
        fiftyXfifty_rl_v8.setVisibility(View.GONE);
        skip_rl_v9.setVisibility(View.GONE);
        fiftyXfifty_rl_v9.setVisibility(View.GONE);
        skip_rl_v10.setVisibility(View.GONE);
        fiftyXfifty_rl_v10.setVisibility(View.GONE);
        // The test is "below 1", not "equal to 0", so a negative total from repeated skips also
        // shows the alternate views.
        if (counter < 1) {
            skip_rl_1.setVisibility(View.GONE);
            fiftyXfifty_rl_1.setVisibility(View.GONE);
            skip_rl_v1.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v1.setVisibility(View.VISIBLE);

            skip_rl_2.setVisibility(View.GONE);
            fiftyXfifty_rl_2.setVisibility(View.GONE);
            skip_rl_v2.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v2.setVisibility(View.VISIBLE);

            skip_rl_3.setVisibility(View.GONE);
            fiftyXfifty_rl_3.setVisibility(View.GONE);
            skip_rl_v3.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v3.setVisibility(View.VISIBLE);

            skip_rl_4.setVisibility(View.GONE);
            fiftyXfifty_rl_4.setVisibility(View.GONE);
            skip_rl_v4.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v4.setVisibility(View.VISIBLE);

            skip_rl_5.setVisibility(View.GONE);
            fiftyXfifty_rl_5.setVisibility(View.GONE);
            skip_rl_v5.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v5.setVisibility(View.VISIBLE);

            skip_rl_6.setVisibility(View.GONE);
            fiftyXfifty_rl_6.setVisibility(View.GONE);
            skip_rl_v6.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v6.setVisibility(View.VISIBLE);

            skip_rl_7.setVisibility(View.GONE);
            fiftyXfifty_rl_7.setVisibility(View.GONE);
            skip_rl_v7.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v7.setVisibility(View.VISIBLE);

            skip_rl_8.setVisibility(View.GONE);
            fiftyXfifty_rl_8.setVisibility(View.GONE);
            skip_rl_v8.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v8.setVisibility(View.VISIBLE);

            skip_rl_9.setVisibility(View.GONE);
            fiftyXfifty_rl_9.setVisibility(View.GONE);
            skip_rl_v9.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v9.setVisibility(View.VISIBLE);

            skip_rl_10.setVisibility(View.GONE);
            fiftyXfifty_rl_10.setVisibility(View.GONE);
            skip_rl_v10.setVisibility(View.VISIBLE);
            fiftyXfifty_rl_v10.setVisibility(View.VISIBLE);
        }
        //скрытие статус бара
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The public void method taking a View is the signature that android:onClick in a layout
     * requires.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    private void modern_twoContinueTextPass() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv111);
        RelativeLayout iv = findViewById(R.id.modern_two_iv);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion);
        TextView cont_text = findViewById(R.id.modern_two_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact);

        cont_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                cont_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout first goes back to the rest state, and only 500 ms later to the
                // target state. The Handler is tied to the main thread's looper because this runs
                // in a click callback.
                motionLayout.transitionToState(R.id.modern_two_rest);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.modern_two_pass);
                }, 500);
            }
        });
    }

    private void modern_twoContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv111);
        RelativeLayout iv = findViewById(R.id.modern_two_iv);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion);
        TextView cont_text = findViewById(R.id.modern_two_continue_text);
        TextView correct_answer = findViewById(R.id.modern_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact);

        // setOnClickListener replaces any earlier listener, so whichever of the pass or like
        // methods ran last decides where the continue tap leads.
        cont_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            cont_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_two_like);
            }, 500);
        });
    }

    private void modern_twoSkip() {
        TextView skip = (TextView) findViewById(R.id.modern_two_skip);
        TextView modern_two_textTopCard1 = (TextView) findViewById(R.id.modern_two_textTopCard1);
        ImageView modern_two_point1 = findViewById(R.id.modern_two_point1);
        skip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RelativeLayout skip_rl1 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl);
                RelativeLayout skip_rl2 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl1);

                RelativeLayout fiftyXfifty_rl1 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl2 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl1);
                // Each skip costs one unit and is saved at once. There is no lower bound, so
                // further presses after reaching zero keep lowering the stored total below zero.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // This fires on the press that takes the count from 1 to 0, and again on every
                // later press while it stays below 1. Only the first pair of skip and fifty-fifty
                // views is swapped here. The other nine pairs keep their state until onCreate runs
                // again.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfifty_rl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }
                modern_two_textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                modern_two_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The card moves on 1000 ms after the press. The continue button is then rewired
                // to end in the "like" state instead of the "pass" state.
                new Handler().postDelayed(() -> {
                    modern_twoanimCard1();
                    modern_twoContinueTextLike();
                }, 1000);
            }
        });
    }

    private void modern_twoScreen() {

        ImageView modern_img_screen = (ImageView) findViewById(R.id.modern_two_img_screen);
        TextView modern_two_screen = (TextView) findViewById(R.id.modern_two_screen);
        modern_two_screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                modern_img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.
                        this, R.anim.screen_anim));
                // найдем Layout //
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
                // найдем ImageView //
                ImageView mImageView = findViewById(R.id.modern_two_img111);
                // создадим bitmap //
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // "вырисуем" View в bitmap //
                Canvas canvas = new Canvas(bitmap);
                // This draws whatever the motion layout shows at this moment, including a
                // transition that is only part way done.
                motionLayout.draw(canvas);
                // покажем наш bitmap в ImageView //
                mImageView.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each screenshot overwrites the previous one in
                    // the external cache directory.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(cachePath);
                    // JPEG keeps no alpha channel, so transparent areas of the ARGB_8888 bitmap
                    // come out opaque.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    cachePath.setReadable(true, false);
                    //шаринг изображения
                    Intent shareimg = new Intent(Intent.ACTION_SEND);
                    shareimg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority string must match the FileProvider declared for this app, and
                    // the cache path must fall under its configured paths. Otherwise getUriForFile
                    // throws IllegalArgumentException, which the catch below absorbs.
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                    shareimg.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // This lets the app chosen in the share sheet read the content URI without any
                    // storage permission of its own.
                    shareimg.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareimg.setType("image/jpg");

                    startActivity(Intent.createChooser(shareimg, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
