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

/**
 * This is the quiz card screen for one question. Each group has skip and fifty-fifty hint buttons
 * that are paid for from a saved hint total, plus alternate buttons used once that total runs out.
 */
public class MiddleHistoryOfOurEraFour extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private MusicService mServ;
    private boolean mIsBound = false;
    int counterProgress;
    private int counter;
    private TextView txtTotal;
    int sound_correct;
    SharedPreferences sound12;
    Intent intentDialog;
    /**
     * This holds the most recently created instance, set in onCreate.
     */
    public static Activity middleHistoryOfOurEraFour;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_motion_four);

        // The sound setting is 1 when no value has been stored yet.
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();

        middleHistoryOfOurEraFour = this;

        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences preferencesOurEra = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        preferencesOurEra.getInt("OurEra", 9);
        // commit writes synchronously before onCreate continues, so "OurEra" holds 9 from the
        // moment this screen opens.
        SharedPreferences.Editor editor = preferencesOurEra.edit();
        editor.putInt("OurEra", 9);
        editor.commit();

        // The progress total comes from a separate store from the hint total loaded below.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        middle_fourCard1();
        middle_fourScreen();
        middle_fourSkip();

        // Each of the ten groups pairs a primary skip and fifty-fifty view with an alternate pair.
        // Group n uses suffix n+1, and its alternate puts a 1 before that suffix. For example,
        // group 3 is skip_rl4 and skip_rl14, and group 9 is skip_rl10 and skip_rl110. Group 0 has
        // no suffix and uses rl and rl1.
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

        txtTotal = findViewById(R.id.blank_heat);
        // The hint total drives both the number shown in blank_heat and which button set is
        // visible.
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

        // When no hints remain, every group hides its primary pair and shows its alternate pair.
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

        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The View argument is unused; this only opens the rewarded-ad dialog.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Each call to this method or middle_fourContinueTextLike replaces the click listener on
     * continue_text, so whichever ran last decides whether the card settles on the pass or the
     * like state.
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
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_four_rest);

               // The rest transition starts first, and the target state follows 500 ms later so
               // the two motions run one after the other rather than at once.
               new Handler().postDelayed(() -> {
                   motionLayout.transitionToState(R.id.middle_four_pass);
               }, 500);
            }
        });
    }

    /**
     * This is the same as middle_fourContinueTextPass except the final state is like. The skip
     * handler installs it after a skip.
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
            motionLayout.transitionToState(R.id.middle_four_rest);

           new Handler().postDelayed(() -> {
               motionLayout.transitionToState(R.id.middle_four_like);
           }, 500);
        });
    }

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

                // The hint total drops and is saved on every skip, with no lower bound here. Only
                // group 0's buttons are swapped below; the other nine groups keep what onCreate
                // gave them.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // When the total reaches 0 or less, the ad dialog opens and group 0 switches to
                // its alternate buttons.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRlAlt.setVisibility(View.VISIBLE);
                    fiftyRlAlt.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

               // After 1000 ms the card animates out, and continue_text is switched to the like
               // path for the next tap.
               new Handler().postDelayed(() -> {
                   middle_fouranimCard1();
                   middle_fourContinueTextLike();
               }, 1000);

            }
        });
    }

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
                // The root must already have a nonzero width and height, because createBitmap
                // throws for 0. ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 screen takes
                // about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                root.draw(c);
                img111.setImageBitmap(bitmap);

                try {
                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG drops the alpha channel. A quality of 100 is the largest setting and
                    // gives the biggest file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag, so it has to come before addFlags adds the
                    // read grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared in the manifest, and its
                    // paths must cover the external cache. Otherwise getUriForFile throws, and the
                    // catch below handles it.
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
     * mServ is set only while the service is bound and is null before connecting and after a
     * disconnect. The cast requires the binder to be a MusicService.ServiceBinder.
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

}
