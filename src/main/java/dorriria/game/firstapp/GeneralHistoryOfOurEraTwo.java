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

/**
 * Quiz screen for the second question of this set. It shows the hint balance, spends one hint per
 * skip, and can share a screenshot of the question. When no hints are left, each skip or 50/50
 * slot is replaced by its alternate layout.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private boolean mIsBound = false;
    /**
     * Null until the service connection reports in, and null again after a disconnect, so any use
     * has to check for null.
     */
    private MusicService mServ;
    // music
    int sound_correct, counterProgress;
    SharedPreferences sound12;
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    /**
     * Set to the current instance in onCreate so this screen can be reached from outside the
     * activity.
     */
    public static Activity generalHistoryOfOurEraTwo;
    private int counter;
    Intent intentDialog;
    private TextView txtTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general_motion_two);
        // music
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // Defaults to 1 when nothing has been saved under this key yet.
        sound_correct = sound12.getInt("sound_correct_1", 1);
        doBindService();
        generalHistoryOfOurEraTwo = this;
        intentDialog = new Intent(this.getApplicationContext(), DialogRewardedAd.class);
        // Writes 20 under "OurEra" every time this screen opens. commit() writes synchronously, so
        // the value is stored before the rest of onCreate runs.
        SharedPreferences saveState = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        saveState.getInt("OurEra", 20);
        SharedPreferences.Editor editor = saveState.edit();
        editor.putInt("OurEra", 20);
        editor.commit();
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        general_twoCard1();
        general_twoScreen();
        general_twoSkip();

        // Each slot comes in a pair: the normal layout and an alternate ("rl1x", "Rl1x") used when
        // the hint balance is spent. Ten slots give twenty pairs.
        RelativeLayout skip_rl_1 = (RelativeLayout) findViewById(R.id.general_two_skip_rl);
        RelativeLayout skip_rl_11 = (RelativeLayout) findViewById(R.id.general_two_skip_rl1);
        RelativeLayout fiftyXfifty_rl_1 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl);
        RelativeLayout fiftyXfifty_rl_11 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl1);
        RelativeLayout skip_rl_2 = (RelativeLayout) findViewById(R.id.general_two_skip_rl2);
        RelativeLayout skip_rl_12 = (RelativeLayout) findViewById(R.id.general_two_skip_rl12);
        RelativeLayout fiftyXfifty_rl_2 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_rl_12 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl12);
        RelativeLayout skip_rl_3 = (RelativeLayout) findViewById(R.id.general_two_skip_rl3);
        RelativeLayout skip_rl_13 = (RelativeLayout) findViewById(R.id.general_two_skip_rl13);
        RelativeLayout fiftyXfifty_rl_3 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl3);
        RelativeLayout fiftyXfifty_rl_13 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl13);
        RelativeLayout skip_rl_4 = (RelativeLayout) findViewById(R.id.general_two_skip_rl4);
        RelativeLayout skip_rl_14 = (RelativeLayout) findViewById(R.id.general_two_skip_rl14);
        RelativeLayout fiftyXfifty_rl_4 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_rl_14 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl14);
        RelativeLayout skip_rl_5 = (RelativeLayout) findViewById(R.id.general_two_skip_rl5);
        RelativeLayout skip_rl_15 = (RelativeLayout) findViewById(R.id.general_two_skip_rl15);
        RelativeLayout fiftyXfifty_rl_5 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl5);
        RelativeLayout fiftyXfifty_rl_15 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl15);
        RelativeLayout skip_rl_6 = (RelativeLayout) findViewById(R.id.general_two_skip_rl6);
        RelativeLayout skip_rl_16 = (RelativeLayout) findViewById(R.id.general_two_skip_rl16);
        RelativeLayout fiftyXfifty_rl_6 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl6);
        RelativeLayout fiftyXfifty_rl_16 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl16);
        RelativeLayout skip_rl_7 = (RelativeLayout) findViewById(R.id.general_two_skip_rl7);
        RelativeLayout skip_rl_17 = (RelativeLayout) findViewById(R.id.general_two_skip_rl17);
        RelativeLayout fiftyXfifty_rl_7 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfifty_rl_17 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl17);
        RelativeLayout skip_rl_8 = (RelativeLayout) findViewById(R.id.general_two_skip_rl8);
        RelativeLayout skip_rl_18 = (RelativeLayout) findViewById(R.id.general_two_skip_rl18);
        RelativeLayout fiftyXfifty_rl_8 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl8);
        RelativeLayout fiftyXfifty_rl_18 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl18);
        RelativeLayout skip_rl_9 = (RelativeLayout) findViewById(R.id.general_two_skip_rl9);
        RelativeLayout skip_rl_19 = (RelativeLayout) findViewById(R.id.general_two_skip_rl19);
        RelativeLayout fiftyXfifty_rl_9 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl9);
        RelativeLayout fiftyXfifty_rl_19 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl19);
        RelativeLayout skip_rl_10 = (RelativeLayout) findViewById(R.id.general_two_skip_rl10);
        RelativeLayout skip_rl_110 = (RelativeLayout) findViewById(R.id.general_two_skip_rl110);
        RelativeLayout fiftyXfifty_rl_10 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl10);
        RelativeLayout fiftyXfifty_rl_110 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl110);

        txtTotal = findViewById(R.id.blank_heat);
        // The hint balance shown in the header. It is shared through PrefConfig, so spending it
        // here lowers it everywhere.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));


        // Starts from the default state, with every alternate hidden. The block below then swaps
        // pairs only when the balance is empty, so the two steps must stay in this order.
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

        // Any value below 1, including a negative one, counts as empty and turns all ten slots to
        // their alternates.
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

        // Fullscreen is applied after the content view is set and after all the visibility
        // changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Opens the rewarded-ad dialog screen. The same intent is reused for every call.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Replaces the continue button's click handler. This version ends in the "pass" state, while
     * the Like variant below ends in "like". Only the most recently installed handler runs.
     */
    private void general_twoContinueTextPass() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.general_two_iv111);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.general_two_iv);
        TextView textAnswerQuasion = (TextView) findViewById(R.id.general_two_answer_quasion);
        TextView continueText = (TextView) findViewById(R.id.general_two_continue_text);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.general_two_interesting_fact);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation aniBounce = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                textAnswerQuasion.startAnimation(aniBounce);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Goes back to the rest state first. After 500 ms on the main thread, the second
                // transition then starts from rest and not from the card's current position.
                motionLayout.transitionToState(R.id.general_two_rest);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_pass), 500);
            }
        });
    }

    private void general_twoContinueTextLike() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.general_two_iv111);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.general_two_iv);
        TextView textAnswerQuasion = (TextView) findViewById(R.id.general_two_answer_quasion);
        TextView continueText = (TextView) findViewById(R.id.general_two_continue_text);
        TextView correctAnswer = (TextView) findViewById((R.id.general_two_correct_answer));
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.general_two_interesting_fact);
        continueText.setOnClickListener(view -> {
            Animation bounce_correct_answer = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            textAnswerQuasion.startAnimation(bounce_correct_answer);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_two_rest);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_like), 500);
        });
    }

    /**
     * Handler for the skip button. Every tap spends one hint and saves the new balance at once, so
     * it survives leaving the screen. The empty check runs after the decrement: a balance of 1
     * becomes 0 and opens the ad dialog.
     */
    private void general_twoSkip() {
        TextView skip = (TextView) findViewById(R.id.general_two_skip);
        // first card
        TextView textTopCard1 = (TextView) findViewById(R.id.general_two_textTopCard1);
        // answer 1 point
        ImageView point1 = (ImageView) findViewById(R.id.general_two_point1);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl_1 = (RelativeLayout) findViewById(R.id.general_two_skip_rl);
                RelativeLayout skip_rl_11 = (RelativeLayout) findViewById(R.id.general_two_skip_rl1);
                RelativeLayout fiftyXfifty_rl_1 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_rl_11 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl1);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Only the first slot pair is swapped here. The other nine are set in onCreate.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_1.setVisibility(View.GONE);
                    fiftyXfifty_rl_1.setVisibility(View.GONE);
                    skip_rl_11.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl_11.setVisibility(View.VISIBLE);
                }
                Animation bounce_correct_answer = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(bounce_correct_answer);
                // Colours the first card and its point marker green, the same way a correct answer
                // is shown.
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After one second the card animates away and the continue button gets the "like"
                // ending.
                new Handler().postDelayed(() -> {
                    general_twoanimCard1();
                    general_twoContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Handler for the screen button: draws the motion layout into a bitmap, saves it as a JPEG and
     * opens a share chooser.
     */
    private void general_twoScreen() {
        ImageView imgScreen = (ImageView) findViewById(R.id.general_two_img_screen);
        TextView appCompatButton = (TextView) findViewById(R.id.general_two_screen);
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation aniBounce = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imgScreen.startAnimation(aniBounce);
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.general_two_motionLayout);
                ImageView iv111 = (ImageView) findViewById(R.id.general_two_img111);

                // The layout must already be measured. A width or height of 0 makes createBitmap
                // throw, and that call sits outside the try below.
                Bitmap imageBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(imageBitmap);
                motionLayout.draw(canvas);

                iv111.setImageBitmap(imageBitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG has no alpha, so any transparent areas of the ARGB_8888 bitmap lose
                    // their transparency. Quality is at the maximum of 100.
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match a FileProvider declared for the app, and
                    // the file must lie under one of its configured paths. Otherwise getUriForFile
                    // throws, and the catch below only logs it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app read the content URI without any storage permission
                    // of its own.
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
