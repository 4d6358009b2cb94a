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
 * Quiz screen for this era. It shows the stored hint total, handles skipping the question, and
 * shares a screenshot of the layout.
 */
public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    int counterProgress;
    private TextView txtTotal;
    Intent intentDialog;
    private int counter;
    /**
     * Set in onCreate, so it points at whichever instance was created last.
     */
    public static Activity iiiHistoryOfOurEra;
    SharedPreferences sound12;

    private MusicService mServ;
    private boolean mIsBound = false;

    int sound_correct;

    /**
     * mServ is non-null only between onServiceConnected and onServiceDisconnected, so code that
     * uses it has to check for null.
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
        setContentView(R.layout.iii_motion);

        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // Defaults to 1 when the key has never been saved.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();

        iiiHistoryOfOurEra = this;

        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences sp = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        sp.getInt("OurEra", 4);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("OurEra", 4);
        // commit() writes to disk synchronously before onCreate goes on, unlike apply().
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(IiiHistoryOfOurEra.this);

        iiiCard1();
        iiiScreen();
        iiiSkip();

        RelativeLayout iii_skip_one = findViewById(R.id.iii_skip_rl);
        RelativeLayout iii_skip_two = findViewById(R.id.iii_skip_rl1);
        RelativeLayout iii_raffle_one = findViewById(R.id.iii_fiftyXfifty_Rl);
        RelativeLayout iii_raffle_two = findViewById(R.id.iii_fiftyXfifty_Rl1);

        //two
        RelativeLayout iii_skip_one2 = findViewById(R.id.iii_skip_rl2);
        RelativeLayout iii_skip_two2 = findViewById(R.id.iii_skip_rl12);
        RelativeLayout iii_raffle_one2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
        RelativeLayout iii_raffle_two2 = findViewById(R.id.iii_fiftyXfifty_Rl12);

        //three
        RelativeLayout iii_skip_one3 = findViewById(R.id.iii_skip_rl3);
        RelativeLayout iii_skip_two3 = findViewById(R.id.iii_skip_rl13);
        RelativeLayout iii_raffle_one3 = findViewById(R.id.iii_fiftyXfifty_Rl3);
        RelativeLayout iii_raffle_two3 = findViewById(R.id.iii_fiftyXfifty_Rl13);

        //four
        RelativeLayout iii_skip_one4 = findViewById(R.id.iii_skip_rl4);
        RelativeLayout iii_skip_two4 = findViewById(R.id.iii_skip_rl14);
        RelativeLayout iii_raffle_one4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
        RelativeLayout iii_raffle_two4 = findViewById(R.id.iii_fiftyXfifty_Rl14);

        //five
        RelativeLayout iii_skip_one5 = findViewById(R.id.iii_skip_rl5);
        RelativeLayout iii_skip_two5 = findViewById(R.id.iii_skip_rl15);
        RelativeLayout iii_raffle_one5 = findViewById(R.id.iii_fiftyXfifty_Rl5);
        RelativeLayout iii_raffle_two5 = findViewById(R.id.iii_fiftyXfifty_Rl15);

        //six
        RelativeLayout iii_skip_one6 = findViewById(R.id.iii_skip_rl6);
        RelativeLayout iii_skip_two6 = findViewById(R.id.iii_skip_rl16);
        RelativeLayout iii_raffle_one6 = findViewById(R.id.iii_fiftyXfifty_Rl6);
        RelativeLayout iii_raffle_two6 = findViewById(R.id.iii_fiftyXfifty_Rl16);

        //seven
        RelativeLayout iii_skip_one7 = findViewById(R.id.iii_skip_rl7);
        RelativeLayout iii_skip_two7 = findViewById(R.id.iii_skip_rl17);
        RelativeLayout iii_raffle_one7 = findViewById(R.id.iii_fiftyXfifty_Rl7);
        RelativeLayout iii_raffle_two7 = findViewById(R.id.iii_fiftyXfifty_Rl17);

        //eight
        RelativeLayout iii_skip_one8 = findViewById(R.id.iii_skip_rl8);
        RelativeLayout iii_skip_two8 = findViewById(R.id.iii_skip_rl18);
        RelativeLayout iii_raffle_one8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
        RelativeLayout iii_raffle_two8 = findViewById(R.id.iii_fiftyXfifty_Rl18);

        //nine
        RelativeLayout iii_skip_one9 = findViewById(R.id.iii_skip_rl9);
        RelativeLayout iii_skip_two9 = findViewById(R.id.iii_skip_rl19);
        RelativeLayout iii_raffle_one9 = findViewById(R.id.iii_fiftyXfifty_Rl9);
        RelativeLayout iii_raffle_two9 = findViewById(R.id.iii_fiftyXfifty_Rl19);

        //ten
        RelativeLayout iii_skip_one10 = findViewById(R.id.iii_skip_rl10);
        RelativeLayout iii_skip_two10 = findViewById(R.id.iii_skip_rl110);
        RelativeLayout iii_raffle_one10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
        RelativeLayout iii_raffle_two10 = findViewById(R.id.iii_fiftyXfifty_Rl110);

        txtTotal = findViewById(R.id.blank_heat);

        // The stored total is shown as text, and below it decides which skip/fifty-fifty layouts
        // appear.
        counter = PrefConfig.loadTotalFromPref(IiiHistoryOfOurEra.this);
        String counter2 = String.valueOf(counter);

        txtTotal.setText(counter2);

        // Hide the alternative skip and fifty-fifty layouts
        iii_skip_two.setVisibility(View.GONE);
        iii_raffle_two.setVisibility(View.GONE);
        iii_skip_two2.setVisibility(View.GONE);
        iii_raffle_two2.setVisibility(View.GONE);
        iii_skip_two3.setVisibility(View.GONE);
        iii_raffle_two3.setVisibility(View.GONE);
        iii_skip_two4.setVisibility(View.GONE);
        iii_raffle_two4.setVisibility(View.GONE);
        iii_skip_two5.setVisibility(View.GONE);
        iii_raffle_two5.setVisibility(View.GONE);
        iii_skip_two6.setVisibility(View.GONE);
        iii_raffle_two6.setVisibility(View.GONE);
        iii_skip_two7.setVisibility(View.GONE);
        iii_raffle_two7.setVisibility(View.GONE);
        iii_skip_two8.setVisibility(View.GONE);
        iii_raffle_two8.setVisibility(View.GONE);
        iii_skip_two9.setVisibility(View.GONE);
        iii_raffle_two9.setVisibility(View.GONE);
        iii_skip_two10.setVisibility(View.GONE);
        iii_raffle_two10.setVisibility(View.GONE);

        // Below 1, which covers zero and any negative total, all ten pairs swap: the "one" layouts
        // go and the "two" layouts show. At 1 or more the "one" layouts keep the visibility set in
        // the layout, and every "two" stays hidden from the lines above.
        if (counter < 1) {
            //1
            iii_skip_one.setVisibility(View.GONE);
            iii_raffle_one.setVisibility(View.GONE);

            iii_skip_two.setVisibility(View.VISIBLE);
            iii_raffle_two.setVisibility(View.VISIBLE);
            //2
            iii_skip_one2.setVisibility(View.GONE);
            iii_raffle_one2.setVisibility(View.GONE);

            iii_skip_two2.setVisibility(View.VISIBLE);
            iii_raffle_two2.setVisibility(View.VISIBLE);
            //3
            iii_skip_one3.setVisibility(View.GONE);
            iii_raffle_one3.setVisibility(View.GONE);

            iii_skip_two3.setVisibility(View.VISIBLE);
            iii_raffle_two3.setVisibility(View.VISIBLE);
            //4
            iii_skip_one4.setVisibility(View.GONE);
            iii_raffle_one4.setVisibility(View.GONE);

            iii_skip_two4.setVisibility(View.VISIBLE);
            iii_raffle_two4.setVisibility(View.VISIBLE);
            //5
            iii_skip_one5.setVisibility(View.GONE);
            iii_raffle_one5.setVisibility(View.GONE);

            iii_skip_two5.setVisibility(View.VISIBLE);
            iii_raffle_two5.setVisibility(View.VISIBLE);
            //6
            iii_skip_one6.setVisibility(View.GONE);
            iii_raffle_one6.setVisibility(View.GONE);

            iii_skip_two6.setVisibility(View.VISIBLE);
            iii_raffle_two6.setVisibility(View.VISIBLE);
            //7
            iii_skip_one7.setVisibility(View.GONE);
            iii_raffle_one7.setVisibility(View.GONE);

            iii_skip_two7.setVisibility(View.VISIBLE);
            iii_raffle_two7.setVisibility(View.VISIBLE);
            //8
            iii_skip_one8.setVisibility(View.GONE);
            iii_raffle_one8.setVisibility(View.GONE);

            iii_skip_two8.setVisibility(View.VISIBLE);
            iii_raffle_two8.setVisibility(View.VISIBLE);
            //9
            iii_skip_one9.setVisibility(View.GONE);
            iii_raffle_one9.setVisibility(View.GONE);

            iii_skip_two9.setVisibility(View.VISIBLE);
            iii_raffle_two9.setVisibility(View.VISIBLE);
            //10
            iii_skip_one10.setVisibility(View.GONE);
            iii_raffle_one10.setVisibility(View.GONE);

            iii_skip_two10.setVisibility(View.VISIBLE);
            iii_raffle_two10.setVisibility(View.VISIBLE);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The public void (View) signature is what an android:onClick attribute in a layout needs.
     * Renaming it or changing its parameters would break such a binding.
     */
    public void SkipCam(View v) {
        startActivity(intentDialog);
    }

    //-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\--\- SET_PASS -\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\\-\\-

    private void iiiContinueTextPass() {

        MotionLayout motion = findViewById(R.id.iii_motionLayout);
        RelativeLayout iii_iv111 = findViewById(R.id.iii_iv111);
        RelativeLayout iii_iv = findViewById(R.id.iii_iv);
        RelativeLayout iii_interesting_fact = findViewById(R.id.iii_interesting_fact);
        TextView iii_answer_quasion = findViewById(R.id.iii_answer_quasion);
        TextView iii_continue_text = findViewById(R.id.iii_continue_text);

        // setOnClickListener replaces any listener already on the continue text, so whichever of
        // the pass or like setups ran last decides the end state.
        iii_continue_text.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iii_answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));

                        iii_iv111.setVisibility(View.VISIBLE);
                        iii_iv.setVisibility(View.VISIBLE);

                        iii_interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));

                        iii_continue_text.setVisibility(View.INVISIBLE);
                        iii_interesting_fact.setVisibility(View.INVISIBLE);

                        // The motion goes to the rest state first and to the pass state only 500
                        // ms later, so the second transition starts from rest instead of cutting
                        // into the first.
                        motion.transitionToState(R.id.iii_rest);
                        // A Handler made without a looper binds to the current thread's looper.
                        // Here that is the main thread, since this runs inside a click callback.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                motion.transitionToState(R.id.iii_pass);
                            }
                        }, 500);
                    }
                });
    }

    //-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\--\- SET_LIKE -\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\\-\\-

    private void iiiContinueTextLike() {

        MotionLayout iii_motion = findViewById(R.id.iii_motionLayout);
        RelativeLayout iii_iv111 = findViewById(R.id.iii_iv111);
        RelativeLayout iii_iv = findViewById(R.id.iii_iv);
        RelativeLayout iii_interesting_fact = findViewById(R.id.iii_interesting_fact);
        TextView iii_answer_quasion = findViewById(R.id.iii_answer_quasion);
        TextView iii_continue_text = findViewById(R.id.iii_continue_text);
        TextView iii_correct_answer = findViewById(R.id.iii_correct_answer);

        iii_continue_text.setOnClickListener(view -> {
            iii_answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));

            iii_iv111.setVisibility(View.VISIBLE);
            iii_iv.setVisibility(View.VISIBLE);

            iii_interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));

            iii_continue_text.setVisibility(View.INVISIBLE);
            iii_interesting_fact.setVisibility(View.INVISIBLE);

            // Same two-step as the pass path: rest now, the like state 500 ms later.
            iii_motion.transitionToState(R.id.iii_rest);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                iii_motion.transitionToState(R.id.iii_like);
            }, 500);
        });
    }

    //-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\--\- Skip -\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\\-\-\
    private void iiiSkip() {

        TextView iii_skip_button1 = findViewById(R.id.iii_skip);
        TextView iii_textTopCard3 = findViewById(R.id.iii_textTopCard3);
        ImageView iiiPoint = findViewById(R.id.iii_point1);

        iii_skip_button1.setOnClickListener(
                //----- SKIP
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //Выключаем пропуск вопроса и пустой пак
                        RelativeLayout iii_skip_one = findViewById(R.id.iii_skip_rl);
                        RelativeLayout iii_skip_two = findViewById(R.id.iii_skip_rl1);

                        RelativeLayout ht_raffle_one = findViewById(R.id.iii_fiftyXfifty_Rl);
                        RelativeLayout ht_raffle_two = findViewById(R.id.iii_fiftyXfifty_Rl1);

                        //Присваиваем параметрам классов свои значения
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                        // Only the first skip/fifty-fifty pair is swapped here. The other nine
                        // keep the state onCreate gave them.
                        if (counter < 1) {
                            startActivity(intentDialog);

                            iii_skip_one.setVisibility(View.GONE);
                            ht_raffle_one.setVisibility(View.GONE);

                            iii_skip_two.setVisibility(View.VISIBLE);
                            ht_raffle_two.setVisibility(View.VISIBLE);
                        }

                        // The card turns green and the point marker switches to its green drawable
                        // right away. Only the card animation waits for the delay below.
                        iii_textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                        iii_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                        iiiPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler handler = new Handler();
                        // After 1000 ms the card animates and the continue text gets the like
                        // listener, replacing any listener set on it before.
                        handler.postDelayed(() -> {
                            iiianimCard1();
                            iiiContinueTextLike();
                        }, 1000);
                    }
                });
    }

    //-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\--\- Screen -\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\\-\-\

    private void iiiScreen() {

        // Find the image
        ImageView iii_imgScreen = findViewById(R.id.iii_img_screen);
        TextView iii_screen = findViewById(R.id.iii_screen);

        iii_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iii_imgScreen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));

                // Find the widget
                MotionLayout layoutToCapture = findViewById(R.id.iii_motionLayout);
                ImageView imageToCapture = findViewById(R.id.iii_img111);

                // Record the widget as an image
                Bitmap imageFile = Bitmap.createBitmap(
                        layoutToCapture.getWidth(),
                        layoutToCapture.getHeight(),
                        Bitmap.Config.ARGB_8888);

                // Replace the image view with an image
                layoutToCapture.draw(new Canvas(imageFile));
                // The bitmap that gets shared is also shown in iii_img111.
                imageToCapture.setImageBitmap(imageFile);

                try {
                    // Write down the way to get to the file
                    File imageFilePath = new File(
                            getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");

                    // The file name is fixed, so each capture overwrites the previous one. If
                    // getExternalCacheDir returns null, the path resolves from the root directory,
                    // opening it throws, and the catch below takes it.
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFilePath);

                    // Quality 100 is the highest JPEG setting. The stream is flushed and closed
                    // before the URI is handed out, so the receiver gets the whole file.
                    imageFile.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The second argument false makes the file readable by every user, not only
                    // its owner.
                    imageFilePath.setReadable(true, false);

                    // Intent to send
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK is set on the inner send intent, which the chooser then wraps.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match the provider authority declared in the manifest,
                    // and the file's directory must be covered by that provider's paths. Otherwise
                    // getUriForFile throws IllegalArgumentException, which the catch below takes.
                    Uri uri = FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            imageFilePath);

                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the receiving app read the content URI; without it the receiver cannot
                    // open the stream.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure ends here with only a stack trace, and no share sheet opens.
                    e.printStackTrace();
                }
            }
        });
    }
}
