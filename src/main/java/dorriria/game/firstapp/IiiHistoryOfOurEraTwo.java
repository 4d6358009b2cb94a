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
 * Quiz screen for the second our-era question. It handles skip taps that spend a saved counter,
 * swaps panels when the counter runs out, and shares a screenshot of the layout.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set in onCreate to this instance, so other code can reach the running screen.
     */
    public static Activity iiiHistoryOfOurEraTwo;
    private TextView txtTotal;
    private int counter;
    Intent intentDialog;
    int counterProgress;
    private MusicService mServ;
    private boolean mIsBound = false;
    int sound_correct;
    SharedPreferences sound12;
    // keeps a reference to the bound music service
    private ServiceConnection Scon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder must be a MusicService.ServiceBinder, otherwise the cast throws.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // mServ is null before binding completes and after disconnection, so any use must
            // allow for null.
            mServ = null;
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iii_motion_two);
        // ===================================
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // Defaults to 1 when the key has never been saved.
        sound_correct = sound12.getInt("sound_correct_1", 1);
        doBindService();
        // ===================================
        iiiHistoryOfOurEraTwo = IiiHistoryOfOurEraTwo.this;
        // This intent is built once and reused by SkipCam and by the skip handler whenever the
        // counter runs out.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        // ===================================
        SharedPreferences data_historyOfOurEra = this.getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        // The value read here is discarded. OurEra is then set to 5 every time this screen opens,
        // whatever was stored. commit() writes synchronously on the main thread.
        data_historyOfOurEra.getInt("OurEra", 5);
        SharedPreferences.Editor editor_iod = data_historyOfOurEra.edit();
        editor_iod.putInt("OurEra", 5);
        editor_iod.commit();
        // ===================================
        // ===================================
        // підгаємо прогрес ліміту пітаннь
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        // ---------------------------------------------------------------
        iii_twoCard1();
        iii_twoScreen();
        iii_twoSkip();
        RelativeLayout iii_twoSkipRl = findViewById(R.id.iii_two_skip_rl);
        RelativeLayout iii_twoSkipRl1 = findViewById(R.id.iii_two_skip_rl1);
        RelativeLayout iii_twoFiftyXfifty_Rl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
        RelativeLayout iii_twoFiftyXfifty_Rl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl2 = findViewById(R.id.iii_two_skip_rl2);
        RelativeLayout iii_twoSkipRl12 = findViewById(R.id.iii_two_skip_rl12);
        RelativeLayout iii_twoFiftyXfifty_Rl2 = findViewById(R.id.iii_two_fiftyXfifty_Rl2);
        RelativeLayout iii_twoFiftyXfifty_Rl12 = findViewById(R.id.iii_two_fiftyXfifty_Rl12);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl3 = findViewById(R.id.iii_two_skip_rl3);
        RelativeLayout iii_twoSkipRl13 = findViewById(R.id.iii_two_skip_rl13);
        RelativeLayout iii_twoFiftyXfifty_Rl3 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
        RelativeLayout iii_twoFiftyXfifty_Rl13 = findViewById(R.id.iii_two_fiftyXfifty_Rl13);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl4 = findViewById(R.id.iii_two_skip_rl4);
        RelativeLayout iii_twoSkipRl14 = findViewById(R.id.iii_two_skip_rl14);
        RelativeLayout iii_twoFiftyXfifty_Rl4 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
        RelativeLayout iii_twoFiftyXfifty_Rl14 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl5 = findViewById(R.id.iii_two_skip_rl5);
        RelativeLayout iii_twoSkipRl15 = findViewById(R.id.iii_two_skip_rl15);
        RelativeLayout iii_twoFiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
        RelativeLayout iii_twoFiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl6 = findViewById(R.id.iii_two_skip_rl6);
        RelativeLayout iii_twoSkipRl16 = findViewById(R.id.iii_two_skip_rl16);
        RelativeLayout iii_twoFiftyXfifty_Rl6 = findViewById(R.id.iii_two_fiftyXfifty_Rl6);
        RelativeLayout iii_twoFiftyXfifty_Rl16 = findViewById(R.id.iii_two_fiftyXfifty_Rl16);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl7 = findViewById(R.id.iii_two_skip_rl7);
        RelativeLayout iii_twoSkipRl17 = findViewById(R.id.iii_two_skip_rl17);
        RelativeLayout iii_twoFiftyXfifty_Rl7 = findViewById(R.id.iii_two_fiftyXfifty_Rl7);
        RelativeLayout iii_twoFiftyXfifty_Rl17 = findViewById(R.id.iii_two_fiftyXfifty_Rl17);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl8 = findViewById(R.id.iii_two_skip_rl8);
        RelativeLayout iii_twoSkipRl18 = findViewById(R.id.iii_two_skip_rl18);
        RelativeLayout iii_twoFiftyXfifty_Rl8 = findViewById(R.id.iii_two_fiftyXfifty_Rl8);
        RelativeLayout iii_twoFiftyXfifty_Rl18 = findViewById(R.id.iii_two_fiftyXfifty_Rl18);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl9 = findViewById(R.id.iii_two_skip_rl9);
        RelativeLayout iii_twoSkipRl19 = findViewById(R.id.iii_two_skip_rl19);
        RelativeLayout iii_twoFiftyXfifty_Rl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
        RelativeLayout iii_twoFiftyXfifty_Rl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);
        // ---------------------------------------------------------------
        RelativeLayout iii_twoSkipRl10 = findViewById(R.id.iii_two_skip_rl10);
        RelativeLayout iii_twoSkipRl110 = findViewById(R.id.iii_two_skip_rl110);
        RelativeLayout iii_twoFiftyXfifty_Rl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
        RelativeLayout iii_twoFiftyXfifty_Rl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);
        // ---------------------------------------------------------------
        txtTotal = findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));
        // ---------------------------------------------------------------
        iii_twoSkipRl1.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl1.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl12.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl12.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl13.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl13.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl14.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl14.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl15.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl15.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl16.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl16.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl17.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl17.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl18.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl18.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl19.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl19.setVisibility(View.GONE);
        // ---------------------------------------------------------------
        iii_twoSkipRl110.setVisibility(View.GONE);
        iii_twoFiftyXfifty_Rl110.setVisibility(View.GONE);
        if(counter<1){
            // #1----------------------------------------------------------
            iii_twoSkipRl.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl1.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            // #2----------------------------------------------------------
            iii_twoSkipRl2.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl12.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            // #3----------------------------------------------------------
            iii_twoSkipRl3.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl3.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl13.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            // #4----------------------------------------------------------
            iii_twoSkipRl4.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl4.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl14.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            // #5----------------------------------------------------------
            iii_twoSkipRl5.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl5.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl15.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl15.setVisibility(View.VISIBLE);
            // #6----------------------------------------------------------
            iii_twoSkipRl6.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl6.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl16.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl16.setVisibility(View.VISIBLE);
            // #7----------------------------------------------------------
            iii_twoSkipRl7.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl7.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl17.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            // #8----------------------------------------------------------
            iii_twoSkipRl8.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl8.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl18.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            // #9----------------------------------------------------------
            iii_twoSkipRl9.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl9.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl19.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl19.setVisibility(View.VISIBLE);
            // #10----------------------------------------------------------
            iii_twoSkipRl10.setVisibility(View.GONE);
            iii_twoFiftyXfifty_Rl10.setVisibility(View.GONE);
            // ---------------------------------------------------------------
            iii_twoSkipRl110.setVisibility(View.VISIBLE);
            iii_twoFiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }
        // ---------------------------------------------------------------
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * Public with a single View parameter, so it can be bound as an onClick handler from the
     * layout. It opens the rewarded-ad dialog.
     */
    public void SkipCam(View view) {
            startActivity(intentDialog);
    }
    // =============================================================================================
    private void iii_twoContinueTextPass(){
        // Same continue behaviour as the like variant, but the card ends in the pass state.
        MotionLayout iii_twoMotionLayout_pass = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv111 = findViewById(R.id.iii_two_iv111);
        RelativeLayout iii_two_iv = findViewById(R.id.iii_two_iv);
        TextView iii_two_answer_quasion = findViewById(R.id.iii_two_answer_quasion);
        TextView iii_two_continue_text = findViewById(R.id.iii_two_continue_text);
        //---------------------------------
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.iii_two_interesting_fact);
        //---------------------------------
        iii_two_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                    iii_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                            R.anim.text_up_retern));
                    iii_two_iv111.setVisibility(View.VISIBLE);
                    iii_two_iv.setVisibility(View.VISIBLE);
                    interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                            R.anim.continue_alpha_return));
                    iii_two_continue_text.setVisibility(View.INVISIBLE);
                    interesting_fact.setVisibility(View.INVISIBLE);
                    // The layout first returns to the rest state, then moves to the pass state 500
                    // ms later. Going straight to the target would skip the reset.
                    iii_twoMotionLayout_pass.transitionToState(R.id.iii_two_rest);
                    new Handler().postDelayed(() -> iii_twoMotionLayout_pass.transitionToState(R.id.iii_two_pass), 500);
                }
            });
    }

    // ###################################################################################
    private void iii_twoContinueTextLike(){
        MotionLayout iii_twoMotionLayout_like = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv111 = findViewById(R.id.iii_two_iv111);
        RelativeLayout iii_two_iv = findViewById(R.id.iii_two_iv);
        TextView iii_two_answer_quasion = findViewById(R.id.iii_two_answer_quasion);
        TextView iii_two_continue_text = findViewById(R.id.iii_two_continue_text);
        TextView iii_two_correct_answer = findViewById(R.id.iii_two_correct_answer);
        //---------------------------------
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact);
        //---------------------------------
        // #1----------------------------------------------------------
        iii_two_continue_text.setOnClickListener(v -> {
            iii_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iii_two_iv111.setVisibility(View.VISIBLE);
            iii_two_iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            iii_two_continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            iii_twoMotionLayout_like.transitionToState(R.id.iii_two_rest);
            // Same rest-then-target sequence as the pass variant, but it ends in the like state.
            new Handler().postDelayed(() -> iii_twoMotionLayout_like.transitionToState(R.id.iii_two_like), 500);
        });
    }

    // =============================================================================================
    // "skip"
    private void iii_twoSkip(){
        // Both the top-card view and point1 turn green on a skip tap.
        TextView skip = findViewById(R.id.iii_two_skip);
        TextView iii_twoTextTopCard1 = findViewById(R.id.iii_two_textTopCard3);
        ImageView point1 = findViewById((R.id.iii_two_point1));
        // ============================= #1 =========================================
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout iii_twoSkipRl = findViewById(R.id.iii_two_skip_rl);
                RelativeLayout iii_twoSkipRl1 = findViewById(R.id.iii_two_skip_rl1);
                RelativeLayout iii_twoFiftyXfifty_Rl = findViewById(R.id.iii_two_fiftyXfifty_Rl);
                RelativeLayout iii_twoFiftyXfifty_Rl1 = findViewById(R.id.iii_two_fiftyXfifty_Rl1);
                //--------------------
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                //--------------------
                if(counter<1){
                    // Only the first skip and fifty-fifty pair is swapped here, while onCreate
                    // swaps all ten pairs when it starts with a count below 1.
                    startActivity(intentDialog);
                    iii_twoSkipRl.setVisibility(View.GONE);
                    iii_twoFiftyXfifty_Rl.setVisibility(View.GONE);
                    iii_twoSkipRl1.setVisibility(View.VISIBLE);
                    iii_twoFiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                //-----
                iii_twoTextTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                iii_twoTextTopCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // ---------------------------------------------------------------------------------
                new Handler().postDelayed(() -> {
                    iii_twoanimCard1();
                    //----------------
                    iii_twoContinueTextLike();
                }, 1000);
            }
        });
    }

    // =============================================================================================
    // screen
    private void iii_twoScreen(){
        // A tap captures the MotionLayout into a bitmap, shows it in img111 and offers it for
        // sharing as a JPEG.
        ImageView iii_two_img_screen = findViewById(R.id.iii_two_img_screen);
        TextView screen_text = findViewById(R.id.iii_two_screen);
        // animation
        screen_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iii_two_img_screen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                // motionLayout
                MotionLayout iii_twoMotionLayout = findViewById(R.id.iii_two_motionLayout);
                // ImageView
                ImageView iii_two_img111 = findViewById(R.id.iii_two_img111);
                // to screen
                Bitmap bitmap = Bitmap.createBitmap(iii_twoMotionLayout.getWidth(),
                        iii_twoMotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                iii_twoMotionLayout.draw(canvas);
                iii_two_img111.setImageBitmap(bitmap);
                // ------------------
                try {
                    // The fixed name means each share overwrites the previous image. The leading
                    // separator still resolves inside the cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    // ----------------------
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the top of the 0-100 range. JPEG drops the alpha channel of
                    // the ARGB_8888 bitmap.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    // ----------------------
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK is set together with the read grant added below.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this package.
                    // getUriForFile throws if the file lies outside the provider's configured
                    // paths, and the catch below handles that.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // ----------------------
                    IiiHistoryOfOurEraTwo.this.startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure while writing or sharing is only logged, and no share sheet
                    // opens.
                    e.printStackTrace();
                }
            }
        });
    }
        // =============================================================================================

}
