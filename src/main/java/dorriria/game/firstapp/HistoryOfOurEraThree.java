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
 * Screen 3 of the card series. It records itself as the last opened screen, shows the shared hint
 * balance, and handles skipping the first card and sharing a screenshot.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener  {
    public static Activity historyOfOurEraThree;
    Intent intentDialog;
    private int counter;
    private TextView txtTotal;
    private int counterProgress;

    SharedPreferences sound12;
    int sound_correct;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.motion_three);

        // Sound (start) - First the default values are entered
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // Falls back to 1 when nothing has been saved under this key yet.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();



        // Static handle to the running instance. Each new creation of this screen overwrites it.
        historyOfOurEraThree = this;
        // Built once and reused both by SkipCam and by threeSkip when the balance drops below 1.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        // To save which window we are accessing from the start window
        final SharedPreferences sharedPref = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        sharedPref.getInt("OurEra", 3);
        SharedPreferences.Editor editor = sharedPref.edit();
        // commit writes synchronously, so the value is stored before the rest of onCreate runs.
        editor.putInt("OurEra", 3);
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);


        // For the first animation
        threeCard1();
        // ScreenShots
        threeScreen();
        // Skip button
        threeSkip();

        // Each card has a normal row (_r) and an alternate row (_rb) for skip and 50/50. The
        // alternate id puts a 1 before the card number: card 3 is three_skip_rl3 /
        // three_skip_rl13, card 10 is three_skip_rl10 / three_skip_rl110, and card 1 has no number
        // (three_skip_rl / three_skip_rl1).
        RelativeLayout skip_r1 = (RelativeLayout)findViewById(R.id.three_skip_rl);
        RelativeLayout skip_rb1 = (RelativeLayout)findViewById(R.id.three_skip_rl1);
        RelativeLayout fifty_r1 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl);
        RelativeLayout fifty_rb1 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl1);

        RelativeLayout skip_r2 = (RelativeLayout)findViewById(R.id.three_skip_rl2);
        RelativeLayout skip_rb2 = (RelativeLayout)findViewById(R.id.three_skip_rl12);
        RelativeLayout fifty_r2 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl2);
        RelativeLayout fifty_rb2 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl12);

        RelativeLayout skip_r3 = (RelativeLayout)findViewById(R.id.three_skip_rl3);
        RelativeLayout skip_rb3 = (RelativeLayout)findViewById(R.id.three_skip_rl13);
        RelativeLayout fifty_r3 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl3);
        RelativeLayout fifty_rb3 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl13);

        RelativeLayout skip_r4 = (RelativeLayout)findViewById(R.id.three_skip_rl4);
        RelativeLayout skip_rb4 = (RelativeLayout)findViewById(R.id.three_skip_rl14);
        RelativeLayout fifty_r4 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl4);
        RelativeLayout fifty_rb4 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl14);

        RelativeLayout skip_r5 = (RelativeLayout)findViewById(R.id.three_skip_rl5);
        RelativeLayout skip_rb5 = (RelativeLayout)findViewById(R.id.three_skip_rl15);
        RelativeLayout fifty_r5 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl5);
        RelativeLayout fifty_rb5 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl15);

        RelativeLayout skip_r6 = (RelativeLayout)findViewById(R.id.three_skip_rl6);
        RelativeLayout skip_rb6 = (RelativeLayout)findViewById(R.id.three_skip_rl16);
        RelativeLayout fifty_r6 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl6);
        RelativeLayout fifty_rb6 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl16);

        RelativeLayout skip_r7 = (RelativeLayout)findViewById(R.id.three_skip_rl7);
        RelativeLayout skip_rb7 = (RelativeLayout)findViewById(R.id.three_skip_rl17);
        RelativeLayout fifty_r7 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl7);
        RelativeLayout fifty_rb7 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl17);

        RelativeLayout skip_r8 = (RelativeLayout)findViewById(R.id.three_skip_rl8);
        RelativeLayout skip_rb8 = (RelativeLayout)findViewById(R.id.three_skip_rl18);
        RelativeLayout fifty_r8 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl8);
        RelativeLayout fifty_rb8 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl18);

        RelativeLayout skip_r9 = (RelativeLayout)findViewById(R.id.three_skip_rl9);
        RelativeLayout skip_rb9 = (RelativeLayout)findViewById(R.id.three_skip_rl19);
        RelativeLayout fifty_r9 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl9);
        RelativeLayout fifty_rb9 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl19);

        RelativeLayout skip_r10 = (RelativeLayout)findViewById(R.id.three_skip_rl10);
        RelativeLayout skip_rb10 = (RelativeLayout)findViewById(R.id.three_skip_rl110);
        RelativeLayout fifty_r10 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl10);
        RelativeLayout fifty_rb10 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl110);



        // Скрытые кнопки(wakefulness)
        txtTotal = findViewById(R.id.blank_heat);
        // Hint balance shared through PrefConfig. It drives the row swap below and is decremented
        // by threeSkip.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));
        // All alternate rows are hidden first, so the block below decides alone which variant
        // shows. Reordering these steps would leave both variants visible.
        skip_rb1.setVisibility(View.GONE);
        fifty_rb1.setVisibility(View.GONE);
        skip_rb2.setVisibility(View.GONE);
        fifty_rb2.setVisibility(View.GONE);
        skip_rb3.setVisibility(View.GONE);
        fifty_rb3.setVisibility(View.GONE);
        skip_rb4.setVisibility(View.GONE);
        fifty_rb4.setVisibility(View.GONE);
        skip_rb5.setVisibility(View.GONE);
        fifty_rb5.setVisibility(View.GONE);
        skip_rb6.setVisibility(View.GONE);
        fifty_rb6.setVisibility(View.GONE);
        skip_rb7.setVisibility(View.GONE);
        fifty_rb7.setVisibility(View.GONE);
        skip_rb8.setVisibility(View.GONE);
        fifty_rb8.setVisibility(View.GONE);
        skip_rb9.setVisibility(View.GONE);
        fifty_rb9.setVisibility(View.GONE);
        skip_rb10.setVisibility(View.GONE);
        fifty_rb10.setVisibility(View.GONE);
        // Below 1 rather than equal to 0, because a negative balance saved by threeSkip must also
        // show the alternates on all ten cards.
        if(counter<1){
            skip_r1.setVisibility(View.GONE);
            fifty_r1.setVisibility(View.GONE);

            skip_rb1.setVisibility(View.VISIBLE);
            fifty_rb1.setVisibility(View.VISIBLE);

            skip_r2.setVisibility(View.GONE);
            fifty_r2.setVisibility(View.GONE);

            skip_rb2.setVisibility(View.VISIBLE);
            fifty_rb2.setVisibility(View.VISIBLE);

            skip_r3.setVisibility(View.GONE);
            fifty_r3.setVisibility(View.GONE);

            skip_rb3.setVisibility(View.VISIBLE);
            fifty_rb3.setVisibility(View.VISIBLE);

            skip_r4.setVisibility(View.GONE);
            fifty_r4.setVisibility(View.GONE);

            skip_rb4.setVisibility(View.VISIBLE);
            fifty_rb4.setVisibility(View.VISIBLE);

            skip_r5.setVisibility(View.GONE);
            fifty_r5.setVisibility(View.GONE);

            skip_rb5.setVisibility(View.VISIBLE);
            fifty_rb5.setVisibility(View.VISIBLE);

            skip_r6.setVisibility(View.GONE);
            fifty_r6.setVisibility(View.GONE);

            skip_rb6.setVisibility(View.VISIBLE);
            fifty_rb6.setVisibility(View.VISIBLE);

            skip_r7.setVisibility(View.GONE);
            fifty_r7.setVisibility(View.GONE);

            skip_rb7.setVisibility(View.VISIBLE);
            fifty_rb7.setVisibility(View.VISIBLE);

            skip_r8.setVisibility(View.GONE);
            fifty_r8.setVisibility(View.GONE);

            skip_rb8.setVisibility(View.VISIBLE);
            fifty_rb8.setVisibility(View.VISIBLE);

            skip_r9.setVisibility(View.GONE);
            fifty_r9.setVisibility(View.GONE);

            skip_rb9.setVisibility(View.VISIBLE);
            fifty_rb9.setVisibility(View.VISIBLE);

            skip_r10.setVisibility(View.GONE);
            fifty_r10.setVisibility(View.GONE);

            skip_rb10.setVisibility(View.VISIBLE);
            fifty_rb10.setVisibility(View.VISIBLE);


        }

        // Full screen (removes status bar)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }



    /**
     * Public with a single View parameter, the signature a layout needs to bind it through
     * android:onClick.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    private void threeContinueTextPass(){
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.three_iv111);
        final RelativeLayout iv = findViewById(R.id.three_iv);

        final TextView answer_quasion = findViewById(R.id.three_answer_quasion);
        final TextView continue_text = (TextView)findViewById(R.id.three_continue_text);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.three_rest);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        motionLayout.transitionToState(R.id.three_pass);

                    }
                }, 500);
            }
        });
    }

    private void threeContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.three_iv111);
        final RelativeLayout iv = findViewById(R.id.three_iv);

        final TextView answer_question = findViewById(R.id.three_answer_quasion);
        final TextView continue_text = findViewById(R.id.three_continue_text);
        final RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact);

        // setOnClickListener keeps a single listener, so each call replaces the previous handler
        // on the continue button.
        continue_text.setOnClickListener(clickedView -> {
            answer_question.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest);

            // The card first goes to three_rest. After 500 ms it moves on to three_like, so the
            // return transition has time to play before the next one starts.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_like), 500);
        });
    }

    private void threeSkip() {
        TextView skip = (TextView)findViewById(R.id.three_skip);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard3);
        ImageView point1 = findViewById(R.id.three_point1);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                RelativeLayout skip_r1 = (RelativeLayout)findViewById(R.id.three_skip_rl);
                RelativeLayout skip_rb1 = (RelativeLayout)findViewById(R.id.three_skip_rl1);
                RelativeLayout fifty_r1 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl);
                RelativeLayout fifty_rb1 = (RelativeLayout)findViewById(R.id.three_fiftyXfifty_Rl1);


                // The skip is charged before the check and saved at once, so the balance persists
                // across screens. Nothing stops it at zero: 1 becomes 0 and opens the reward
                // dialog, and 0 becomes -1, which is saved as well.
                counter = counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // Only card 1's rows are swapped here. The other nine keep their state until
                // onCreate runs again.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_r1.setVisibility(View.GONE);
                    fifty_r1.setVisibility(View.GONE);
                    skip_rb1.setVisibility(View.VISIBLE);
                    fifty_rb1.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                // Marks the top card and its point indicator green once the skip is taken.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Delay the card animation until the answer highlight has played
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard1();
                        // Set up the continue button that moves on to the next card
                        threeContinueTextLike();

                    }
                }, 1000);
            }
        });
    }
    // Сервис с музыкой (Start)
    private boolean mIsBound = false;
    private MusicService mServ;
    private ServiceConnection Scon = new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            // The cast only works for a local binder from MusicService running in this process.
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // mServ is null both before the connection completes and after the service is lost, so
            // every use must allow for null.
            mServ = null;
        }
    };


    // Screen_Shorts (Start)
    private void threeScreen(){
        final ImageView screen_anim = findViewById(R.id.three_img_screen);
        TextView screen = findViewById(R.id.three_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                final ImageView iv = findViewById(R.id.three_img111);

                // ARGB_8888 uses 4 bytes per pixel. A 1080×1920 layout gives 1080 × 1920 × 4 =
                // 8,294,400 bytes per tap.
                Bitmap bitmap = Bitmap.createBitmap(
                        motionLayout.getWidth(),
                        motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888
                );
                Canvas canvas = new Canvas(bitmap);
                // Draws the layout as it looks right now, including any transition state in
                // progress.
                motionLayout.draw(canvas);
                iv.setImageBitmap(bitmap);

                try {
                    // The file name is fixed, so every screenshot overwrites the last one in the
                    // cache. getExternalCacheDir returns null when shared storage is unavailable.
                    // The write then throws, and the catch ends the click without sharing.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +"hello, help with the question" + ".jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG has no alpha channel, and 100 is the highest quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover the external cache. Otherwise getUriForFile throws
                    // IllegalArgumentException, which lands in the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app picked in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

}
