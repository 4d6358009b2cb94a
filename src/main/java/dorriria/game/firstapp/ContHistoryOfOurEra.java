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
 * Activity for this quiz screen. It reads and writes the hint balance through PrefConfig and swaps
 * each skip/fifty-fifty control for its alternative once the balance drops below 1.
 */
public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private TextView txtTotal;
    private boolean mIsBound = false;
    private MusicService mServ;
    int counterProgress;
    private int counter;
    int sound_correct;
    SharedPreferences sound12;
    /**
     * Static handle set in onCreate. It always points at the most recently created instance.
     */
    public static Activity contHistoryOfOurEra;

    /**
     * mServ is null until the bind completes and again after a disconnect, so any use of it has to
     * allow for null.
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
        setContentView(R.layout.cont_motion);

        sound12 = getSharedPreferences("soundSave_correct_1",0);
        // Defaults to 1 when nothing has been saved yet.
        sound_correct = sound12.getInt("sound_correct_1",1) ;

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        doBindService();

        contHistoryOfOurEra = ContHistoryOfOurEra.this;

        // Must be assigned before contSkip is set up, because both the skip handler and SkipCam
        // start this intent.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences historyOfOurEraSaveTable = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        // The read result is not kept. The value below is written every time the screen is
        // created, whatever was stored before.
        historyOfOurEraSaveTable.getInt("OurEra", 17);
        SharedPreferences.Editor historyOfOurEraSaveTableEdit = historyOfOurEraSaveTable.edit();
        historyOfOurEraSaveTableEdit.putInt("OurEra", 17);
        // commit() writes synchronously, so 17 is on disk before the rest of onCreate runs.
        historyOfOurEraSaveTableEdit.commit();

        contCard1();

        contScreen();

        contSkip();

        // Ten groups of four views. In each group, the even-numbered ones are the normal skip and
        // fifty-fifty controls, and the odd-numbered ones are their alternatives for when the
        // balance is below 1.
        RelativeLayout rl = findViewById(R.id.cont_skip_rl);
        RelativeLayout rl1 = findViewById(R.id.cont_skip_rl1);
        RelativeLayout rl2 = findViewById(R.id.cont_fiftyXfifty_Rl);
        RelativeLayout rl3 = findViewById(R.id.cont_fiftyXfifty_Rl1);
        RelativeLayout rl4 = findViewById(R.id.cont_skip_rl2);
        RelativeLayout rl5 = findViewById(R.id.cont_skip_rl12);
        RelativeLayout rl6 = findViewById(R.id.cont_fiftyXfifty_Rl2);
        RelativeLayout rl7 = findViewById(R.id.cont_fiftyXfifty_Rl12);
        RelativeLayout rl8 = findViewById(R.id.cont_skip_rl3);
        RelativeLayout rl9 = findViewById(R.id.cont_skip_rl13);
        RelativeLayout rl10 = findViewById(R.id.cont_fiftyXfifty_Rl3);
        RelativeLayout rl11 = findViewById(R.id.cont_fiftyXfifty_Rl13);
        RelativeLayout rl12 = findViewById(R.id.cont_skip_rl4);
        RelativeLayout rl13 = findViewById(R.id.cont_skip_rl14);
        RelativeLayout rl14 = findViewById(R.id.cont_fiftyXfifty_Rl4);
        RelativeLayout rl15 = findViewById(R.id.cont_fiftyXfifty_Rl14);
        RelativeLayout rl16 = findViewById(R.id.cont_skip_rl5);
        RelativeLayout rl17 = findViewById(R.id.cont_skip_rl15);
        RelativeLayout rl18 = findViewById(R.id.cont_fiftyXfifty_Rl5);
        RelativeLayout rl19 = findViewById(R.id.cont_fiftyXfifty_Rl15);
        RelativeLayout rl20 = findViewById(R.id.cont_skip_rl6);
        RelativeLayout rl21 = findViewById(R.id.cont_skip_rl16);
        RelativeLayout rl22 = findViewById(R.id.cont_fiftyXfifty_Rl6);
        RelativeLayout rl23 = findViewById(R.id.cont_fiftyXfifty_Rl16);
        RelativeLayout rl24 = findViewById(R.id.cont_skip_rl7);
        RelativeLayout rl25 = findViewById(R.id.cont_skip_rl17);
        RelativeLayout rl26 = findViewById(R.id.cont_fiftyXfifty_Rl7);
        RelativeLayout rl27 = findViewById(R.id.cont_fiftyXfifty_Rl17);
        RelativeLayout rl28 = findViewById(R.id.cont_skip_rl8);
        RelativeLayout rl29 = findViewById(R.id.cont_skip_rl18);
        RelativeLayout rl30 = findViewById(R.id.cont_fiftyXfifty_Rl8);
        RelativeLayout rl31 = findViewById(R.id.cont_fiftyXfifty_Rl18);
        RelativeLayout rl32 = findViewById(R.id.cont_skip_rl9);
        RelativeLayout rl33 = findViewById(R.id.cont_skip_rl19);
        RelativeLayout rl34 = findViewById(R.id.cont_fiftyXfifty_Rl9);
        RelativeLayout rl35 = findViewById(R.id.cont_fiftyXfifty_Rl19);
        RelativeLayout rl36 = findViewById(R.id.cont_skip_rl10);
        RelativeLayout rl37 = findViewById(R.id.cont_skip_rl110);
        RelativeLayout rl38 = findViewById(R.id.cont_fiftyXfifty_Rl10);
        RelativeLayout rl39 = findViewById(R.id.cont_fiftyXfifty_Rl110);


        txtTotal = findViewById(R.id.blank_heat);

        counter = PrefConfig.loadTotalFromPref(this);

        txtTotal.setText(String.valueOf(counter));

        // Start with every alternative hidden. The block below shows them only when the balance is
        // exhausted.
        rl1.setVisibility(View.GONE);
        rl3.setVisibility(View.GONE);
        rl5.setVisibility(View.GONE);
        rl7.setVisibility(View.GONE);
        rl9.setVisibility(View.GONE);
        rl11.setVisibility(View.GONE);
        rl13.setVisibility(View.GONE);
        rl15.setVisibility(View.GONE);
        rl17.setVisibility(View.GONE);
        rl19.setVisibility(View.GONE);
        rl21.setVisibility(View.GONE);
        rl23.setVisibility(View.GONE);
        rl25.setVisibility(View.GONE);
        rl27.setVisibility(View.GONE);
        rl29.setVisibility(View.GONE);
        rl31.setVisibility(View.GONE);
        rl33.setVisibility(View.GONE);
        rl35.setVisibility(View.GONE);
        rl37.setVisibility(View.GONE);
        rl39.setVisibility(View.GONE);

        // A balance of 0 or less swaps all ten groups at once. For example, if the stored total is
        // 0, rl and rl2 are hidden and rl1 and rl3 are shown, and so on through rl39.
        if (counter<1){
            rl.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
            rl1.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.VISIBLE);

            rl4.setVisibility(View.GONE);
            rl6.setVisibility(View.GONE);
            rl5.setVisibility(View.VISIBLE);
            rl7.setVisibility(View.VISIBLE);

            rl8.setVisibility(View.GONE);
            rl10.setVisibility(View.GONE);
            rl9.setVisibility(View.VISIBLE);
            rl11.setVisibility(View.VISIBLE);

            rl12.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl13.setVisibility(View.VISIBLE);
            rl15.setVisibility(View.VISIBLE);

            rl16.setVisibility(View.GONE);
            rl18.setVisibility(View.GONE);
            rl17.setVisibility(View.VISIBLE);
            rl19.setVisibility(View.VISIBLE);

            rl20.setVisibility(View.GONE);
            rl22.setVisibility(View.GONE);
            rl21.setVisibility(View.VISIBLE);
            rl23.setVisibility(View.VISIBLE);

            rl24.setVisibility(View.GONE);
            rl26.setVisibility(View.GONE);
            rl25.setVisibility(View.VISIBLE);
            rl27.setVisibility(View.VISIBLE);

            rl28.setVisibility(View.GONE);
            rl30.setVisibility(View.GONE);
            rl29.setVisibility(View.VISIBLE);
            rl31.setVisibility(View.VISIBLE);

            rl32.setVisibility(View.GONE);
            rl34.setVisibility(View.GONE);
            rl33.setVisibility(View.VISIBLE);
            rl35.setVisibility(View.VISIBLE);

            rl36.setVisibility(View.GONE);
            rl38.setVisibility(View.GONE);
            rl37.setVisibility(View.VISIBLE);
            rl39.setVisibility(View.VISIBLE);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }

    Intent intentDialog;
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Installs the continue-tap handler that ends in the cont_pass state. setOnClickListener
     * replaces any earlier handler, so this and contContinueTextLike override each other.
     */
    private void contContinueTextPass(){

        MotionLayout startLike = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv111);
        RelativeLayout iv = findViewById(R.id.cont_iv);
        TextView back = findViewById(R.id.cont_answer_quasion);
        TextView continue_text = findViewById(R.id.cont_continue_text);
        RelativeLayout rlSkip = findViewById(R.id.cont_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                back.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                rlSkip.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                rlSkip.setVisibility(View.INVISIBLE);
                // Go through cont_rest first. The target state is requested 500 ms later, once the
                // reset transition has had time to run.
                startLike.transitionToState(R.id.cont_rest);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLike.transitionToState(R.id.cont_pass);
                    }
                }, 500);
            }
        });
    }

    /**
     * Same as contContinueTextPass, except that it finishes in the cont_like state.
     */
    private void contContinueTextLike(){

        MotionLayout startLike = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.cont_iv111);
        RelativeLayout iv = findViewById(R.id.cont_iv);
        TextView back = findViewById(R.id.cont_answer_quasion);
        TextView continue_text = findViewById(R.id.cont_continue_text);
        TextView correct_answer = findViewById(R.id.cont_correct_answer);
        RelativeLayout rlSkip = findViewById(R.id.cont_interesting_fact);

        continue_text.setOnClickListener(v -> {

            back.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            rlSkip.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            rlSkip.setVisibility(View.INVISIBLE);
            startLike.transitionToState(R.id.cont_rest);

            Handler handler = new Handler();
            handler.postDelayed(() -> startLike.transitionToState(R.id.cont_like), 500);
        });
    }

    private void contSkip(){
        TextView skip = findViewById(R.id.cont_skip);

        TextView  textTopCard2 = findViewById(R.id.cont_textTopCard2);

        ImageView point1 = findViewById(R.id.cont_point1);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout rl = findViewById(R.id.cont_skip_rl);
                RelativeLayout rl1 = findViewById(R.id.cont_skip_rl1);
                RelativeLayout rl12 = findViewById(R.id.cont_fiftyXfifty_Rl);
                RelativeLayout rl13 = findViewById(R.id.cont_fiftyXfifty_Rl1);
                // There is no lower bound. Repeated taps keep decrementing and saving, so the
                // stored total can go negative.
                counter--;

                //очки
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Only the first skip/fifty-fifty group is swapped here. The other nine groups
                // keep their state until onCreate runs again.
                if (counter<1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl12.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl13.setVisibility(View.VISIBLE);
                }


                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After one second, the card animates and the continue tap is armed to lead to
                // cont_like.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard1();
                        contContinueTextLike();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Captures the whole motion layout as a JPEG and offers it through the system share chooser.
     */
    private void contScreen() {
        TextView  screen = (TextView)findViewById(R.id.cont_screen);
        ImageView imgScreen = (ImageView)findViewById(R.id.cont_img_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                imgScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout ll = findViewById(R.id.cont_motionLayout);
                ImageView img111 = findViewById(R.id.cont_img111);
                // createBitmap throws if the width or height is 0, so this relies on the layout
                // already being measured when the tap happens.
                Bitmap b = Bitmap.createBitmap(ll.getWidth(), ll.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                ll.draw(c);
                img111.setImageBitmap(b);

                try {
                    // The same file name is used every time, so each capture overwrites the
                    // previous one.
                    File file = new File(ContHistoryOfOurEra.this.getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);

                    // Quality 100 is the highest JPEG setting.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the provider entry declared for this app, or
                    // getUriForFile throws.
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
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
