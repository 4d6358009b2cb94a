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
 * Quiz screen for one question card. It shows the hint counter loaded through PrefConfig, lets the
 * player skip the card, and can share a screenshot of the current layout.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set to the current instance in onCreate and kept until another instance overwrites it.
     */
    public  static Activity first_warHistoryOfOurEraTwo;

    Intent intentDialog;

    private TextView txtTotal;
    int counterProgress;
    private int counter;
    SharedPreferences sound12;
    int sound_correct;

    private MusicService mServ;
    private boolean mIsBound = false;
    /**
     * mServ is null until the service connects and again after it disconnects, so any use of it
     * has to allow for null.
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
        setContentView(R.layout.first_war_motion_two);
        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);  //Звук правильно
        // When the key has never been saved, 1 is used.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();
        first_warHistoryOfOurEraTwo = FirstWarHistoryOfOurEraTwo.this;

        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences prog = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        prog.getInt("OurEra", 11);
        // The value is always overwritten with 11. commit() writes synchronously, so the stored
        // value is already 11 when the next lines run.
        SharedPreferences.Editor editor = prog.edit();
        editor.putInt("OurEra", 11);
        editor.commit();
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        first_war_twoCard1();
        first_war_twoScreen();

        first_war_twoSkip();

        RelativeLayout skip_rl    = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl);
        RelativeLayout skip_rl0   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl1);
        RelativeLayout fifty_rl   = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl);
        RelativeLayout fifty_rl0  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

        /*Category: Second problem*/
        RelativeLayout skip_rl1   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl2);
        RelativeLayout skip_rl01  = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl12);
        RelativeLayout fifty_rl1  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
        RelativeLayout fifty_rl01 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl12);
        /*Category: Third problem*/
        RelativeLayout skip_rl2   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl3);
        RelativeLayout skip_rl02  = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl13);
        RelativeLayout fifty_rl2  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl3);
        RelativeLayout fifty_rl02 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl13);
        /*Category: The fourth problem*/
        RelativeLayout skip_rl3   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl4);
        RelativeLayout skip_rl03  = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl14);
        RelativeLayout fifty_rl3  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
        RelativeLayout fifty_rl03 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl14);
        /*Category: Fifth problem*/
        RelativeLayout skip_rl4   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl5);
        RelativeLayout skip_rl04  = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl15);
        RelativeLayout fifty_rl4  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
        RelativeLayout fifty_rl04 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl15);
        /*Category: Sixth problem*/
        RelativeLayout skip_rl5   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl6);
        RelativeLayout skip_rl05  = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl16);
        RelativeLayout fifty_rl5  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
        RelativeLayout fifty_rl05 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
        /*Category: Seventh problem*/
        RelativeLayout skip_rl6   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl7);
        RelativeLayout skip_rl06  = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl17);
        RelativeLayout fifty_rl6  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
        RelativeLayout fifty_rl06 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
        /*Category: The eighth problem*/
        RelativeLayout skip_rl7   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl8);
        RelativeLayout skip_rl07  = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl18);
        RelativeLayout fifty_rl7  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl8);
        RelativeLayout fifty_rl07 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl18);
        /*Category: The ninth problem*/
        RelativeLayout skip_rl8   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl9);
        RelativeLayout skip_rl08  = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl19);
        RelativeLayout fifty_rl8  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
        RelativeLayout fifty_rl08 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl19);
        /*Category: Tenth problem*/
        RelativeLayout skip_rl9   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl10);
        RelativeLayout skip_rl09  = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl110);
        RelativeLayout fifty_rl9  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
        RelativeLayout fifty_rl09 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl110);

        txtTotal = (TextView) findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // Each question has a pair of views: the normal skip and fifty-fifty buttons, and an
        // alternate pair whose ids end in 1. All ten alternates start hidden, so only the normal
        // buttons show by default.
        skip_rl0.setVisibility(View.GONE); fifty_rl0.setVisibility(View.GONE); skip_rl01.setVisibility(View.GONE);fifty_rl01.setVisibility(View.GONE); skip_rl02.setVisibility(View.GONE); fifty_rl02.setVisibility(View.GONE); skip_rl03.setVisibility(View.GONE); fifty_rl03.setVisibility(View.GONE);
        skip_rl04.setVisibility(View.GONE);fifty_rl04.setVisibility(View.GONE); skip_rl05.setVisibility(View.GONE); fifty_rl05.setVisibility(View.GONE); skip_rl06.setVisibility(View.GONE); fifty_rl06.setVisibility(View.GONE); skip_rl07.setVisibility(View.GONE); fifty_rl07.setVisibility(View.GONE);
        skip_rl08.setVisibility(View.GONE); fifty_rl08.setVisibility(View.GONE);skip_rl09.setVisibility(View.GONE); fifty_rl09.setVisibility(View.GONE);

        // With no hints left (counter 0 or below), every pair is swapped for all ten questions:
        // the normal buttons are hidden and the alternates are shown.
        if (counter < 1) {
            skip_rl.setVisibility(View.GONE);   fifty_rl.setVisibility(View.GONE); skip_rl0.setVisibility(View.VISIBLE);    fifty_rl0.setVisibility(View.VISIBLE);    skip_rl1.setVisibility(View.GONE);     fifty_rl1.setVisibility(View.GONE);  skip_rl01.setVisibility(View.VISIBLE);   fifty_rl01.setVisibility(View.VISIBLE);  skip_rl2.setVisibility(View.GONE);  fifty_rl2.setVisibility(View.GONE);   skip_rl02.setVisibility(View.VISIBLE);    fifty_rl02.setVisibility(View.VISIBLE);
            skip_rl3.setVisibility(View.GONE); fifty_rl3.setVisibility(View.GONE);  skip_rl03.setVisibility(View.VISIBLE); fifty_rl03.setVisibility(View.VISIBLE); skip_rl4.setVisibility(View.GONE);   fifty_rl4.setVisibility(View.GONE); skip_rl04.setVisibility(View.VISIBLE);   fifty_rl04.setVisibility(View.VISIBLE);   skip_rl5.setVisibility(View.GONE); fifty_rl5.setVisibility(View.GONE);  skip_rl05.setVisibility(View.VISIBLE);  fifty_rl05.setVisibility(View.VISIBLE);
            skip_rl6.setVisibility(View.GONE); fifty_rl6.setVisibility(View.GONE);  skip_rl06.setVisibility(View.VISIBLE); fifty_rl06.setVisibility(View.VISIBLE); skip_rl7.setVisibility(View.GONE);   fifty_rl7.setVisibility(View.GONE); skip_rl07.setVisibility(View.VISIBLE);   fifty_rl07.setVisibility(View.VISIBLE);   skip_rl8.setVisibility(View.GONE); fifty_rl8.setVisibility(View.GONE);  skip_rl08.setVisibility(View.VISIBLE);  fifty_rl08.setVisibility(View.VISIBLE);
            skip_rl9.setVisibility(View.GONE); fifty_rl9.setVisibility(View.GONE);  skip_rl09.setVisibility(View.VISIBLE); fifty_rl09.setVisibility(View.VISIBLE);
        }


        // The full-screen flag is set after setContentView, on the window this activity already
        // owns.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /*Skipping the question*/
    public void SkipCam(View view){
        // intentDialog is built in onCreate, so this must not run before onCreate.
        startActivity(intentDialog);
    }

    /**
     * Sets up Continue to end on the pass state. The layout first moves to the rest state, and 500
     * ms later goes on to pass.
     */
    private void first_war_twoContinueTextPass() {
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout iv111  = (RelativeLayout) findViewById(R.id.first_war_two_iv111);
        final RelativeLayout iv_11   = (RelativeLayout) findViewById(R.id.first_war_two_iv);
        final TextView question      = (TextView) findViewById(R.id.first_war_two_answer_quasion);
        final TextView continue_text = (TextView) findViewById(R.id.first_war_two_continue_text);
        final RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.first_war_two_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv_11.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);

                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.first_war_two_pass);
                }, 500);
            }

        });


    }

    /**
     * Same as the pass variant, except that the final state is like. Continue keeps only one click
     * listener, so whichever of the two setup methods runs last decides the final state.
     */
    private void first_war_twoContinueTextLike() {
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout iv111  = (RelativeLayout) findViewById(R.id.first_war_two_iv111);
        final RelativeLayout iv_11   = (RelativeLayout) findViewById(R.id.first_war_two_iv);
        final TextView question      = (TextView) findViewById(R.id.first_war_two_answer_quasion);
        final TextView continue_text = (TextView) findViewById(R.id.first_war_two_continue_text);
        final TextView correct_answer  = (TextView) findViewById(R.id.first_war_two_correct_answer);
        final RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.first_war_two_interesting_fact);

        // This replaces any listener already set on continue_text.
        continue_text.setOnClickListener(v -> {
            question.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv_11.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);

            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.first_war_two_like);
            }, 500);
        });

    }

    /**
     * Each tap on skip uses one hint.
     */
    private void first_war_twoSkip(){
        TextView skip                 = (TextView) findViewById(R.id.first_war_two_skip);
        final TextView first_war_two_textTopCard3 = (TextView) findViewById(R.id.first_war_two_textTopCard3);
        final ImageView point1        = (ImageView) findViewById(R.id.first_war_two_point1);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl    = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl);
                RelativeLayout skip_rl0   = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl1);
                RelativeLayout fifty_rl   = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl);
                RelativeLayout fifty_rl0  = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl1);

                // The counter is not clamped and is saved after every tap. Going from 1 to 0 saves
                // 0 and opens the dialog. Further taps save -1, -2 and so on, and open the dialog
                // again each time.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);

                    // Only the first question's pair is swapped here. The other nine are swapped
                    // only when onCreate runs again.
                    skip_rl.setVisibility(View.GONE); fifty_rl.setVisibility(View.GONE);
                    skip_rl0.setVisibility(View.VISIBLE);    fifty_rl0.setVisibility(View.VISIBLE);
                }

                first_war_two_textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first_war_two_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The card is first marked green. After 1000 ms the card animation runs and
                // Continue is set up to end on the like state.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard1();
                    first_war_twoContinueTextLike();
                }, 1000);
            }

        });

    }

    /**
     * Draws the motion layout into a bitmap at its current on-screen size, shows it in
     * first_war_two_img111, and offers it for sharing as a JPEG.
     */
    private void first_war_twoScreen() {
        final ImageView screen = findViewById(R.id.first_war_two_img_screen);
        TextView Screen = findViewById(R.id.first_war_two_screen);
        Screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout      = (MotionLayout)findViewById(R.id.first_war_two_motionLayout);
                ImageView img      = (ImageView)findViewById(R.id.first_war_two_img111);

                // ARGB_8888 takes 4 bytes per pixel. For example, a 1080 x 1920 layout needs 1080
                // * 1920 * 4 = 8,294,400 bytes, about 8.3 MB, for each tap.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                motionLayout.draw(canvas);

                img.setImageBitmap(bitmap);

                try {
                    // The file name is fixed, so every share overwrites the previous screenshot in
                    // the external cache directory.
                    File fileCache = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream outputStream = new FileOutputStream(fileCache);
                    // JPEG has no alpha channel, so transparent areas of the layout are not kept
                    // as transparent. Quality 100 gives the least compression loss.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();

                    fileCache.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK is set here. The chooser itself is still started from this
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile throws IllegalArgumentException unless this authority is
                    // registered for a FileProvider and the cache path is one of its configured
                    // roots. The catch below absorbs that.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", fileCache));
                    // The receiving app reads the file through the content URI, so it needs this
                    // temporary read grant.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception o) {
                    o.printStackTrace();
                }

            }
        });
    }

}
