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
 * This is a quiz card screen whose skip and 50:50 hints are paid from a stored counter. An empty
 * counter sends the user to a rewarded-ad dialog.
 */
public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    private MusicService mServ;
    private boolean mIsBound=false;
    private TextView txtTotal; // shows the counter value
    private int counter; // записування к-ї рекламних банерів

    private ServiceConnection Scon =new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            // mServ is set only while the connection is up. Callers must allow for null before the
            // connection arrives and after onServiceDisconnected.
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // The system calls this when the service connection is lost, not on a normal unbind.
            mServ = null;
        }
    };

    SharedPreferences sound12;
    int sound_correct;

    /**
     * This static reference is set in onCreate and stays until the next instance overwrites it, so
     * it can point to a destroyed activity.
     */
    public static Activity middleHistoryOfOurEraTwo;

    //progressBar
    int counterProgress;

    /**
     * This intent is built once in onCreate and reused by both the skip handler and SkipCam.
     */
    Intent intentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_motion_two);

        sound12 = getSharedPreferences ("soundSave_correct_1", MODE_PRIVATE);
        // The default of 1 applies when nothing has been saved yet under this key.
        sound_correct = sound12.getInt ("sound_correct_1", 1);

        doBindService();

        middleHistoryOfOurEraTwo = this;

        // adv
        intentDialog = new Intent (getApplicationContext(), DialogRewardedAd.class);

        //Quest
        SharedPreferences questionLimit = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        questionLimit.getInt("OurEra",7);

        //saving to the phone's memory
        SharedPreferences.Editor editor = questionLimit.edit();
        // The value 7 is written every time this screen opens, whatever the read above returned.
        editor.putInt("OurEra", 7); // save value 7
        // commit writes synchronously, so the value is on disk before the screen is built.
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        middle_twoCard1();
        middle_twoScreen();
        middle_twoSkip();

        RelativeLayout skipRlMain = findViewById(R.id.middle_two_skip_rl);
        RelativeLayout skipRl1 =  findViewById(R.id.middle_two_skip_rl1);
        RelativeLayout fiftyXfiftyRlMain = findViewById(R.id.middle_two_fiftyXfifty_Rl); // initialization of elements
        RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);
        RelativeLayout skipRlMain2 = findViewById(R.id.middle_two_skip_rl2);
        RelativeLayout skipRl12 =  findViewById(R.id.middle_two_skip_rl12);
        RelativeLayout fiftyXfiftyRlMain2 = findViewById(R.id.middle_two_fiftyXfifty_Rl2); // initialization of elements
        RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.middle_two_fiftyXfifty_Rl12);
        RelativeLayout skipRlMain3 = findViewById(R.id.middle_two_skip_rl3);
        RelativeLayout skipRl13 =  findViewById(R.id.middle_two_skip_rl13);
        RelativeLayout fiftyXfiftyRlMain3 = findViewById(R.id.middle_two_fiftyXfifty_Rl3); // initialization of elements
        RelativeLayout fiftyXfiftyRl13 = findViewById(R.id.middle_two_fiftyXfifty_Rl13);
        RelativeLayout skipRlMain4 = findViewById(R.id.middle_two_skip_rl4);
        RelativeLayout skipRl14 =  findViewById(R.id.middle_two_skip_rl14);
        RelativeLayout fiftyXfiftyRlMain4 = findViewById(R.id.middle_two_fiftyXfifty_Rl4); // initialization of elements
        RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);
        RelativeLayout skipRlMain5 = findViewById(R.id.middle_two_skip_rl5);
        RelativeLayout skipRl15 =  findViewById(R.id.middle_two_skip_rl15);
        RelativeLayout fiftyXfiftyRlMain5 = findViewById(R.id.middle_two_fiftyXfifty_Rl5); // initialization of elements
        RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.middle_two_fiftyXfifty_Rl15);
        RelativeLayout skipRlMain6 = findViewById(R.id.middle_two_skip_rl6);
        RelativeLayout skipRl16 =  findViewById(R.id.middle_two_skip_rl16);
        RelativeLayout fiftyXfiftyRlMain6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6); // initialization of elements
        RelativeLayout fiftyXfiftyRl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
        RelativeLayout skipRlMain7 = findViewById(R.id.middle_two_skip_rl7);
        RelativeLayout skipRl17 =  findViewById(R.id.middle_two_skip_rl17);
        RelativeLayout fiftyXfiftyRlMain7 = findViewById(R.id.middle_two_fiftyXfifty_Rl7); // initialization of elements
        RelativeLayout fiftyXfiftyRl17 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);
        RelativeLayout skipRlMain8 = findViewById(R.id.middle_two_skip_rl8);
        RelativeLayout skipRl18 =  findViewById(R.id.middle_two_skip_rl18);
        RelativeLayout fiftyXfiftyRlMain8 = findViewById(R.id.middle_two_fiftyXfifty_Rl8); // initialization of elements
        RelativeLayout fiftyXfiftyRl18 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
        RelativeLayout skipRlMain9 = findViewById(R.id.middle_two_skip_rl9);
        RelativeLayout skipRl19 =  findViewById(R.id.middle_two_skip_rl19);
        RelativeLayout fiftyXfiftyRlMain9 = findViewById(R.id.middle_two_fiftyXfifty_Rl9); // initialization of elements
        RelativeLayout fiftyXfiftyRl19 = findViewById(R.id.middle_two_fiftyXfifty_Rl19);
        RelativeLayout skipRlMain10 = findViewById(R.id.middle_two_skip_rl10);    // initialization of elements
        RelativeLayout skipRl110 =  findViewById(R.id.middle_two_skip_rl110);
        RelativeLayout fiftyXfiftyRlMain10 = findViewById(R.id.middle_two_fiftyXfifty_Rl10); // initialization of elements
        RelativeLayout fiftyXfiftyRl110 = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

        txtTotal = findViewById (R.id.blank_heat); // initialization
        // The same field is later decremented by the skip handler, which saves it back through
        // PrefConfig.
        counter = PrefConfig.loadTotalFromPref(this); // load the saved counter
        txtTotal.setText(String.valueOf(counter)); // displays what value the counter has

        // All ten alternate panels start hidden, so with a counter of 1 or more only the active
        // panels show.
        skipRl1.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl1.setVisibility(View.GONE);
        skipRl12.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl12.setVisibility(View.GONE);
        skipRl13.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl13.setVisibility(View.GONE);
        skipRl14.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl14.setVisibility(View.GONE);
        skipRl15.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl15.setVisibility(View.GONE);
        skipRl16.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl16.setVisibility(View.GONE);
        skipRl17.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl17.setVisibility(View.GONE);
        skipRl18.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl18.setVisibility(View.GONE);
        skipRl19.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl19.setVisibility(View.GONE);
        skipRl110.setVisibility(View.GONE);  // visibility
        fiftyXfiftyRl110.setVisibility(View.GONE);

        // With no units left (0 or less), the ten active skip and 50:50 panels are hidden and
        // their alternates are shown instead.
        if (counter < 1){

            skipRlMain.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain.setVisibility(View.GONE);

            skipRl1.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl1.setVisibility(View.VISIBLE);

            skipRlMain2.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain2.setVisibility(View.GONE);

            skipRl12.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl12.setVisibility(View.VISIBLE);

            skipRlMain3.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain3.setVisibility(View.GONE);

            skipRl13.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl13.setVisibility(View.VISIBLE);

            skipRlMain4.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain4.setVisibility(View.GONE);

            skipRl14.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl14.setVisibility(View.VISIBLE);

            skipRlMain5.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain5.setVisibility(View.GONE);

            skipRl15.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl15.setVisibility(View.VISIBLE);

            skipRlMain6.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain6.setVisibility(View.GONE);

            skipRl16.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl16.setVisibility(View.VISIBLE);

            skipRlMain7.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain7.setVisibility(View.GONE);

            skipRl17.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl17.setVisibility(View.VISIBLE);

            skipRlMain8.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain8.setVisibility(View.GONE);

            skipRl18.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl18.setVisibility(View.VISIBLE);

            skipRlMain9.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain9.setVisibility(View.GONE);

            skipRl19.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl19.setVisibility(View.VISIBLE);

            skipRlMain10.setVisibility(View.GONE);     // visibility
            fiftyXfiftyRlMain10.setVisibility(View.GONE);

            skipRl110.setVisibility(View.VISIBLE);     // visibility
            fiftyXfiftyRl110.setVisibility(View.VISIBLE);

        }
//          fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A public void method taking a View is the form a layout onClick attribute needs. Renaming it
     * or changing its signature breaks any such binding.
     */
    public void SkipCam(View view){ // (інтент) перехід з одного вікна в інше
        startActivity(intentDialog);
    }

    /**
     * This sets the continue text's click handler to return the card to the rest state and then to
     * middle_two_pass.
     */
    private void middle_twoContinueTextPass(){
        MotionLayout middle_twoMotionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv111 = findViewById(R.id.middle_two_iv111);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv);
        TextView middle_two_answer_quasion = findViewById(R.id.middle_two_answer_quasion);
        TextView middle_two_continue_text = findViewById(R.id.middle_two_continue_text);
        RelativeLayout middle_two_interesting_fact = findViewById(R.id.middle_two_interesting_fact);

        middle_two_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                middle_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                middle_twoIv111.setVisibility(View.VISIBLE);
                middle_twoIv.setVisibility(View.VISIBLE);
                middle_two_interesting_fact.startAnimation(
                        AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                middle_two_continue_text.setVisibility(View.INVISIBLE);
                middle_two_interesting_fact.setVisibility(View.INVISIBLE);
                middle_twoMotionLayout.transitionToState(R.id.middle_two_rest);
                // The layout goes to middle_two_rest first. The 500 ms delay lets that transition
                // settle before the jump to middle_two_pass, so the final transition starts from
                // the rest state.
                new Handler().postDelayed(() ->
                        middle_twoMotionLayout.transitionToState(R.id.middle_two_pass), 500);
            }
        });
    }

    private void middle_twoContinueTextLike(){
        MotionLayout middle_twoMotionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout middle_twoIv111 = findViewById(R.id.middle_two_iv111);
        RelativeLayout middle_twoIv = findViewById(R.id.middle_two_iv);
        TextView middle_two_answer_quasion = findViewById(R.id.middle_two_answer_quasion);
        TextView middle_two_continue_text = findViewById(R.id.middle_two_continue_text);
        TextView middle_two_correct_answer = findViewById(R.id.middle_two_correct_answer);
        RelativeLayout middle_two_interesting_fact = findViewById(R.id.middle_two_interesting_fact);

        middle_two_continue_text.setOnClickListener(view -> {
            middle_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.text_up_retern));
            middle_twoIv111.setVisibility(View.VISIBLE);
            middle_twoIv.setVisibility(View.VISIBLE);
            middle_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.continue_alpha_return));
            middle_two_continue_text.setVisibility(View.INVISIBLE);
            middle_two_interesting_fact.setVisibility(View.INVISIBLE);
            middle_twoMotionLayout.transitionToState(R.id.middle_two_rest);
            // This is the same two-step sequence as the pass variant, but it ends in
            // middle_two_like.
            new Handler().postDelayed(() ->
                    middle_twoMotionLayout.transitionToState(R.id.middle_two_like), 500);
        });

    }

    /**
     * Skipping spends one hint unit, marks the card green and then continues down the like path.
     */
    private void middle_twoSkip(){
        TextView middle_two_skip = findViewById(R.id.middle_two_skip); // initialization
        TextView middle_twoTextTopCard1 = findViewById(R.id.middle_two_textTopCard3);
        ImageView middle_twoPoint1 = findViewById(R.id.middle_two_point1);

        middle_two_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

//                visibility
                RelativeLayout skipRlMain = findViewById(R.id.middle_two_skip_rl);
                RelativeLayout skipRl1 =  findViewById(R.id.middle_two_skip_rl1);
//                visibility
                RelativeLayout fiftyXfiftyRlMain = findViewById(R.id.middle_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl1);

                // Each skip spends one unit, and the new value is saved at once so it survives
                // leaving the screen. Nothing stops it from going below zero, and the < 1 check
                // below covers zero and negative values alike.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // Only the first skip/50:50 pair is switched here. Pairs 2–10 keep their state
                // until onCreate runs again.
                if (counter < 1){

                    // Once the counter runs out, the rewarded-ad dialog opens right after this
                    // skip has been spent.
                    startActivity(intentDialog);

                    skipRlMain.setVisibility(View.GONE);     // visibility
                    fiftyXfiftyRlMain.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);     // visibility
                    fiftyXfiftyRl1.setVisibility(View.VISIBLE);
                }
                middle_twoTextTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                middle_twoTextTopCard1.setBackgroundColor(getColor(R.color.green1));
                middle_twoPoint1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay keeps the press animation, green background and green point
                // visible before the card moves on.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard1();
                    // setOnClickListener replaces whatever listener the continue text had before,
                    // so after a skip the next tap always leads to the like state.
                    middle_twoContinueTextLike();
                }, 1000);
            }
        });

    }

    /**
     * This captures the whole MotionLayout as a JPEG in the external cache and offers it through
     * the system share chooser.
     */
    private void middle_twoScreen(){
        ImageView screenAnimv = findViewById(R.id.middle_two_img_screen);
        TextView middle_two_screen = findViewById(R.id.middle_two_screen);

        middle_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnimv.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this,
                        R.anim.screen_anim));
                MotionLayout CL = findViewById(R.id.middle_two_motionLayout);
                ImageView Iv = findViewById(R.id.middle_two_img111);
                // The bitmap takes the MotionLayout's current size, which is above zero only after
                // layout has run. ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 screen needs
                // about 8.3 MB.
                Bitmap b = Bitmap.createBitmap(CL.getWidth(), CL.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                CL.draw(c);
                Iv.setImageBitmap(b);
                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the cache dir.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG quality 100 is the highest setting and gives the largest file.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    // Read access is opened to everyone in addition to the content URI grant
                    // below.
                    file.setReadable(true,false);
                    final Intent intent = new Intent (android.content.Intent.ACTION_SEND);
                    intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this package, and that
                    // provider's paths must cover the external cache dir. Otherwise getUriForFile
                    // throws IllegalArgumentException, which lands in the catch below.
                    intent.putExtra (Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile (
                                    getApplicationContext(),"dorriria.game.firstapp.provider", file));
                    // The receiving app gets read access to the content URI only through this
                    // grant. Without it, the chooser target cannot open the image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType ("image/jpg");
                    startActivity (Intent.createChooser (intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
