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

public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    SharedPreferences sound12;
    int sound_correct;
    private TextView txtTotal;
    private int counter;
    int counterProgress;

    /**
     * Holds the most recently created instance of this screen, set in onCreate, so other code can
     * reach it.
     */
    public static Activity middleHistoryOfOurEraThree;

    private MusicService mServ;
    private boolean mIsBound = false;

    Intent intentDialog;

    /**
     * mServ stays null until the bind completes and is reset to null on disconnect, so any use of
     * it must allow for null.
     */
    private ServiceConnection Scon = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_motion_three);

        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);
        // Falls back to 1 when nothing has been stored under this key yet.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();

        middleHistoryOfOurEraThree = this;

        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences numberEraHistory = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        int listEra = 8;
        numberEraHistory.getInt("OurEra", listEra);
        // Records 8 as this screen's era number; commit writes synchronously, so the value is
        // stored before the rest of setup runs.
        SharedPreferences.Editor editor = numberEraHistory.edit();
        editor.putInt("OurEra", 8);
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        middle_threeCard1();
        middle_threeScreen();
        middle_threeSkip();

        // Ten groups of four panels, one group per card. Each pairs a normal skip and fifty-fifty
        // panel with an alternate whose id inserts a 1 before the group number, e.g. group 10 uses
        // middle_three_skip_rl10 and middle_three_skip_rl110.
        RelativeLayout middle_three_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl);
        RelativeLayout middle_three_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl1);
        RelativeLayout middle_three_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl);
        RelativeLayout middle_three_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl1);

        RelativeLayout middle_seven_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl2);
        RelativeLayout middle_seven_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl12);
        RelativeLayout middle_seven_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl2);
        RelativeLayout middle_seven_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl12);

        RelativeLayout middle_eight_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl3);
        RelativeLayout middle_eight_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl13);
        RelativeLayout middle_eight_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl3);
        RelativeLayout middle_eight_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl13);

        RelativeLayout middle_nine_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl4);
        RelativeLayout middle_nine_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl14);
        RelativeLayout middle_nine_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl4);
        RelativeLayout middle_nine_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl14);

        RelativeLayout middle_ten_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl5);
        RelativeLayout middle_ten_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl15);
        RelativeLayout middle_ten_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl5);
        RelativeLayout middle_ten_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl15);

        RelativeLayout middle_eleven_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl6);
        RelativeLayout middle_eleven_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl16);
        RelativeLayout middle_eleven_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl6);
        RelativeLayout middle_eleven_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl16);

        RelativeLayout middle_twelve_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl7);
        RelativeLayout middle_twelve_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl17);
        RelativeLayout middle_twelve_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl7);
        RelativeLayout middle_twelve_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl17);

        RelativeLayout middle_thirteen_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl8);
        RelativeLayout middle_thirteen_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl18);
        RelativeLayout middle_thirteen_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl8);
        RelativeLayout middle_thirteen_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl18);

        RelativeLayout middle_fourteen_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl9);
        RelativeLayout middle_fourteen_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl19);
        RelativeLayout middle_fourteen_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl9);
        RelativeLayout middle_fourteen_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl19);

        RelativeLayout middle_fifteen_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl10);
        RelativeLayout middle_fifteen_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl110);
        RelativeLayout middle_fifteen_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl10);
        RelativeLayout middle_fifteen_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl110);

        txtTotal = (findViewById(R.id.blank_heat));
        // The same stored balance drives both the counter text and the panel visibility below.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // Alternates start hidden, so only the normal panels show unless the balance check below
        // finds it empty.
        middle_three_skip_rl1.setVisibility(View.GONE);
        middle_three_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_seven_skip_rl1.setVisibility(View.GONE);
        middle_seven_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_eight_skip_rl1.setVisibility(View.GONE);
        middle_eight_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_nine_skip_rl1.setVisibility(View.GONE);
        middle_nine_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_ten_skip_rl1.setVisibility(View.GONE);
        middle_ten_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_eleven_skip_rl1.setVisibility(View.GONE);
        middle_eleven_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_twelve_skip_rl1.setVisibility(View.GONE);
        middle_twelve_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_thirteen_skip_rl1.setVisibility(View.GONE);
        middle_thirteen_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_fourteen_skip_rl1.setVisibility(View.GONE);
        middle_fourteen_fiftyXfifty_Rl1.setVisibility(View.GONE);

        middle_fifteen_skip_rl1.setVisibility(View.GONE);
        middle_fifteen_fiftyXfifty_Rl1.setVisibility(View.GONE);

        // Anything below 1, including a negative stored value, counts as an empty balance and
        // swaps all ten panel groups to their alternates.
        if (counter < 1) {
            middle_three_skip_rl.setVisibility(View.GONE);
            middle_three_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_three_skip_rl1.setVisibility(View.VISIBLE);
            middle_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_seven_skip_rl.setVisibility(View.GONE);
            middle_seven_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_seven_skip_rl1.setVisibility(View.VISIBLE);
            middle_seven_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_eight_skip_rl.setVisibility(View.GONE);
            middle_eight_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_eight_skip_rl1.setVisibility(View.VISIBLE);
            middle_eight_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_nine_skip_rl.setVisibility(View.GONE);
            middle_nine_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_nine_skip_rl1.setVisibility(View.VISIBLE);
            middle_nine_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_ten_skip_rl.setVisibility(View.GONE);
            middle_ten_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_ten_skip_rl1.setVisibility(View.VISIBLE);
            middle_ten_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_eleven_skip_rl.setVisibility(View.GONE);
            middle_eleven_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_eleven_skip_rl1.setVisibility(View.VISIBLE);
            middle_eleven_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_twelve_skip_rl.setVisibility(View.GONE);
            middle_twelve_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_twelve_skip_rl1.setVisibility(View.VISIBLE);
            middle_twelve_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_thirteen_skip_rl.setVisibility(View.GONE);
            middle_thirteen_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_thirteen_skip_rl1.setVisibility(View.VISIBLE);
            middle_thirteen_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_fourteen_skip_rl.setVisibility(View.GONE);
            middle_fourteen_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_fourteen_skip_rl1.setVisibility(View.VISIBLE);
            middle_fourteen_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_fifteen_skip_rl.setVisibility(View.GONE);
            middle_fifteen_fiftyXfifty_Rl.setVisibility(View.GONE);

            middle_fifteen_skip_rl1.setVisibility(View.VISIBLE);
            middle_fifteen_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

        }

        // Fullscreen is requested after the layout is set; the flag applies to the window, not to
        // the content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * The public single-View signature is the form an android:onClick attribute in the layout can
     * call.
     */
    public void SkipCam(View v) {
        startActivity(intentDialog);
    }

    /**
     * Wires the continue text to send the card to the pass state. This and the "like" variant set
     * the same view's listener, so whichever ran last decides the final state.
     */
    private void middle_threeContinueTextPass() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout answer = findViewById(R.id.middle_three_iv111);
        RelativeLayout cardCheck1 = findViewById(R.id.middle_three_iv);
        TextView textAnswer = findViewById(R.id.middle_three_answer_quasion);
        TextView continueText = findViewById(R.id.middle_three_continue_text);
        RelativeLayout middle_three_interesting_fact = findViewById(R.id.middle_three_interesting_fact);
        continueText.setOnClickListener(view -> {

            textAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
            answer.setVisibility(View.VISIBLE);
            cardCheck1.setVisibility(View.VISIBLE);
            middle_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            middle_three_interesting_fact.setVisibility(View.INVISIBLE);
            // The card first returns to the rest state, and only after 500 ms moves to the pass
            // state, so the two transitions do not overlap.
            motionLayout.transitionToState(R.id.middle_three_rest);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_three_pass);
            }, 500);

        });
    }

    private void middle_threeContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout answer = findViewById(R.id.middle_three_iv111);
        RelativeLayout cardCheck1 = findViewById(R.id.middle_three_iv);
        TextView text_answer = findViewById(R.id.middle_three_answer_quasion);
        TextView continue_text = findViewById(R.id.middle_three_continue_text);
        TextView textCorrectAnswer = findViewById(R.id.middle_three_correct_answer);
        RelativeLayout middle_three_interesting_fact = findViewById(R.id.middle_three_interesting_fact);
        continue_text.setOnClickListener(view -> {

            text_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            answer.setVisibility(View.VISIBLE);
            cardCheck1.setVisibility(View.VISIBLE);
            middle_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            middle_three_interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_three_rest);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_three_like);
            }, 500);

        });
    }

    /**
     * Handles a skip on this card: spends one unit of the balance, marks the question as passed
     * and moves on to the next card.
     */
    private void middle_threeSkip() {
        TextView middle_three_skip = findViewById(R.id.middle_three_skip);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard3);
        ImageView middle_three_point1 = findViewById(R.id.middle_three_point1);
        //skip
        middle_three_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout middle_three_skip_rl = (RelativeLayout) findViewById(R.id.middle_three_skip_rl);
                RelativeLayout middle_three_skip_rl1 = (RelativeLayout) findViewById(R.id.middle_three_skip_rl1);
                RelativeLayout middle_three_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl);
                RelativeLayout middle_three_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.middle_three_fiftyXfifty_Rl1);

                // The balance is spent and saved before the check, so reaching zero still
                // completes this skip: from 1 it drops to 0, is stored, the rewarded-ad dialog
                // opens and this card's panels swap to their alternates.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    middle_three_skip_rl1.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                middle_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The one-second delay lets the press animation and colour change show before the
                // card moves on; the continue text then gets the "like" listener, replacing any
                // listener set earlier on it.
                new Handler().postDelayed(() -> {
                    middle_threeanimCard1();
                    middle_threeContinueTextLike();
                }, 1000);

            }
        });
    }

    /**
     * Captures the motion layout as an image, shows it in a preview view, saves it as a JPEG and
     * offers it to other apps through a share chooser.
     */
    private void middle_threeScreen() {
        ImageView middle_three_img_screen = findViewById(R.id.middle_three_img_screen);
        TextView middle_three_screen = findViewById(R.id.middle_three_screen);
        //screen
        middle_three_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                middle_three_img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout mn = findViewById(R.id.middle_three_motionLayout);
                ImageView iv_screenshot = findViewById(R.id.middle_three_img111);
                // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1920 layout needs 1080 * 1920 * 4
                // = 8,294,400 bytes. The layout must already have a non-zero size, which holds
                // once it has been drawn and tapped.
                Bitmap bitmap = Bitmap.createBitmap(mn.getWidth(), mn.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                mn.draw(canvas);
                // The preview is set before the file is written, so it appears even if saving or
                // sharing fails.
                iv_screenshot.setImageBitmap(bitmap);

                try {
                    // The name is fixed, so each share overwrites the previous screenshot in the
                    // cache directory.
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(imageFile);

                    // JPEG keeps no alpha channel; quality 100 is the highest setting the encoder
                    // accepts.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    fos.flush();
                    fos.close();

                    imageFile.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag on the intent, so it must run before addFlags
                    // below; swapping the two would wipe the read grant and the receiving app
                    // could not open the image.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority must match the FileProvider declared for the app, and its
                    // paths must cover the external cache directory; otherwise getUriForFile
                    // throws IllegalArgumentException, which the catch below absorbs, so nothing
                    // is shared.
                    Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imageFile);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Lets the chosen app read the content URI without holding any storage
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
