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

public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * This static field holds the latest instance created by onCreate and keeps it reachable until
     * another instance replaces it.
     */
    public static Activity contHistoryOfOurEraTwo;

    private TextView txtTotal;

    private int counter;

    Intent intentDialog;

    int sound_correct, counterProgress;

    private MusicService mServ;
    /**
     * mServ is null until the service connects and becomes null again after it disconnects.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    private boolean mIsBound = false;

    SharedPreferences sound12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cont_motion_two);

        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // The default is 1 when nothing has been stored yet.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();

        contHistoryOfOurEraTwo = this;

        // One intent is built here and reused by every path that opens the reward dialog.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences sharedPreferences1 = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        sharedPreferences1.getInt("OurEra", 18);

        // The key "OurEra" is set to 18 every time this screen is created, whatever value was
        // stored before.
        SharedPreferences.Editor editor3 = sharedPreferences1.edit();
        editor3.putInt("OurEra", 18);
        // commit writes synchronously, so the value is stored before the rest of onCreate runs.
        editor3.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        cont_twoCard1();
        cont_twoScreen();
        cont_twoSkip();

        RelativeLayout btnSkip = (RelativeLayout) findViewById(R.id.cont_two_skip_rl);
        RelativeLayout btnSkip1 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl1);

        RelativeLayout btnSkip2 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl);
        RelativeLayout btnSkip21 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl1);

        RelativeLayout btnSkip3 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl2);
        RelativeLayout btnSkip31 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl12);

        RelativeLayout btnSkip4 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl2);
        RelativeLayout btnSkip41 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl12);

        RelativeLayout btnSkip5 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl3);
        RelativeLayout btnSkip51 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl13);

        RelativeLayout btnSkip6 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl3);
        RelativeLayout btnSkip61 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl13);

        RelativeLayout btnSkip7 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl4);
        RelativeLayout btnSkip71 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl14);

        RelativeLayout btnSkip8 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl4);
        RelativeLayout btnSkip81 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl14);

        RelativeLayout btnSkip9 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl5);
        RelativeLayout btnSkip91 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl15);

        RelativeLayout btnSkip10 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl5);
        RelativeLayout btnSkip101 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl15);

        RelativeLayout btnSkip11 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl6);
        RelativeLayout btnSkip111 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl16);

        RelativeLayout btnSkip12 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl6);
        RelativeLayout btnSkip121 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl16);

        RelativeLayout btnSkip13 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl7);
        RelativeLayout btnSkip131 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl17);

        RelativeLayout btnSkip14 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl7);
        RelativeLayout btnSkip141 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl17);

        RelativeLayout btnSkip15 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl8);
        RelativeLayout btnSkip151 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl18);

        RelativeLayout btnSkip16 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl8);
        RelativeLayout btnSkip161 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl18);

        RelativeLayout btnSkip17 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl9);
        RelativeLayout btnSkip171 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl19);

        RelativeLayout btnSkip18 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl9);
        RelativeLayout btnSkip181 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl19);

        RelativeLayout btnSkip19 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl10);
        RelativeLayout btnSkip191 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl110);

        RelativeLayout btnSkip20 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl10);
        RelativeLayout btnSkip201 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl110);

        //txtTotal - количество дополнителальных подсказок
        txtTotal = (TextView) findViewById(R.id.blank_heat);

        //счетчик для вызова рекламы в количество дополнителльных подсказок
        counter = PrefConfig.loadTotalFromPref(this);

        // The count is shown only here, so later changes to counter do not update this text.
        txtTotal.setText(String.valueOf(counter));

        // All alternate buttons start hidden, so the primary ones show by default. Each primary
        // has one alternate: rl with rl1, rl2 with rl12, and so on up to rl10 with rl110.
        btnSkip1.setVisibility(View.GONE);
        btnSkip31.setVisibility(View.GONE);
        btnSkip51.setVisibility(View.GONE);
        btnSkip71.setVisibility(View.GONE);
        btnSkip91.setVisibility(View.GONE);
        btnSkip111.setVisibility(View.GONE);
        btnSkip131.setVisibility(View.GONE);
        btnSkip151.setVisibility(View.GONE);
        btnSkip171.setVisibility(View.GONE);
        btnSkip191.setVisibility(View.GONE);

        btnSkip21.setVisibility(View.GONE);
        btnSkip41.setVisibility(View.GONE);
        btnSkip61.setVisibility(View.GONE);
        btnSkip81.setVisibility(View.GONE);
        btnSkip101.setVisibility(View.GONE);
        btnSkip121.setVisibility(View.GONE);
        btnSkip141.setVisibility(View.GONE);
        btnSkip161.setVisibility(View.GONE);
        btnSkip181.setVisibility(View.GONE);
        btnSkip201.setVisibility(View.GONE);


        // A count of zero or below hides every primary button and shows its alternate instead.
        if (counter < 1) {
            btnSkip.setVisibility(View.GONE);
            btnSkip2.setVisibility(View.GONE);

            btnSkip1.setVisibility(View.VISIBLE);
            btnSkip21.setVisibility(View.VISIBLE);

            btnSkip3.setVisibility(View.GONE);
            btnSkip4.setVisibility(View.GONE);

            btnSkip31.setVisibility(View.VISIBLE);
            btnSkip41.setVisibility(View.VISIBLE);

            btnSkip5.setVisibility(View.GONE);
            btnSkip6.setVisibility(View.GONE);

            btnSkip51.setVisibility(View.VISIBLE);
            btnSkip61.setVisibility(View.VISIBLE);

            btnSkip7.setVisibility(View.GONE);
            btnSkip8.setVisibility(View.GONE);

            btnSkip71.setVisibility(View.VISIBLE);
            btnSkip81.setVisibility(View.VISIBLE);

            btnSkip9.setVisibility(View.GONE);
            btnSkip10.setVisibility(View.GONE);

            btnSkip91.setVisibility(View.VISIBLE);
            btnSkip101.setVisibility(View.VISIBLE);

            btnSkip11.setVisibility(View.GONE);
            btnSkip12.setVisibility(View.GONE);

            btnSkip111.setVisibility(View.VISIBLE);
            btnSkip121.setVisibility(View.VISIBLE);

            btnSkip13.setVisibility(View.GONE);
            btnSkip14.setVisibility(View.GONE);

            btnSkip131.setVisibility(View.VISIBLE);
            btnSkip141.setVisibility(View.VISIBLE);

            btnSkip15.setVisibility(View.GONE);
            btnSkip16.setVisibility(View.GONE);

            btnSkip151.setVisibility(View.VISIBLE);
            btnSkip161.setVisibility(View.VISIBLE);

            btnSkip17.setVisibility(View.GONE);
            btnSkip18.setVisibility(View.GONE);

            btnSkip171.setVisibility(View.VISIBLE);
            btnSkip181.setVisibility(View.VISIBLE);

            btnSkip19.setVisibility(View.GONE);
            btnSkip20.setVisibility(View.GONE);

            btnSkip191.setVisibility(View.VISIBLE);
            btnSkip201.setVisibility(View.VISIBLE);
        }

        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    //реклама
    public void SkipCam(View view) {
        // Opens the reward dialog directly, without spending or checking hints.
        startActivity(intentDialog);
    }

    /**
     * Sets continue_text to hide the fact, show the card views again and move the layout to the
     * pass state.
     */
    private void cont_twoContinueTextPass() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.cont_two_iv111);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.cont_two_iv);
        TextView answer_quasion = (TextView) findViewById(R.id.cont_two_answer_quasion);

        TextView continue_text = (TextView) findViewById(R.id.cont_two_continue_text);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact);

        // This listener replaces whatever handler continue_text had before, so the last of the
        // Pass and Like setups to run decides where the card goes.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // The card first moves to the rest state. Half a second later it continues to the
                // pass state, so the two transitions never overlap.
                motionLayout.transitionToState(R.id.cont_two_rest);

                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.cont_two_pass);
                }, 500);
            }
        });
    }

    /**
     * Same as the pass variant, but it ends in the like state.
     */
    private void cont_twoContinueTextLike() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.cont_two_iv111);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.cont_two_iv);
        TextView answer_quasion = (TextView) findViewById(R.id.cont_two_answer_quasion);

        TextView continue_text = (TextView) findViewById(R.id.cont_two_continue_text);
        TextView correct_answer = (TextView) findViewById(R.id.cont_two_correct_answer);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_two_rest);
            // This is the same two-step move as in the pass variant, but it ends in the like
            // state.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like), 500);
        });
    }

    /**
     * Each tap on skip spends one hint and marks the answer green. When the hints run out, it also
     * opens the reward dialog.
     */
    private void cont_twoSkip() {
        TextView skip = (TextView) findViewById(R.id.cont_two_skip);
        TextView textTopCard2 = (TextView) findViewById(R.id.cont_two_textTopCard4);

        ImageView point = (ImageView) findViewById(R.id.cont_two_point1);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout btnSkip = (RelativeLayout) findViewById(R.id.cont_two_skip_rl);
                RelativeLayout btnSkip1 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl1);

                RelativeLayout btnSkip2 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl);
                RelativeLayout btnSkip21 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl1);

                // The counter is decremented with no lower bound and saved immediately, so the
                // spent hint stays spent even if the screen is closed before the card animation
                // finishes.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                //для доп подсказок - счетчик
                if (counter < 1) {
                    startActivity(intentDialog);

                    btnSkip.setVisibility(View.GONE);
                    btnSkip2.setVisibility(View.GONE);
                    btnSkip1.setVisibility(View.VISIBLE);
                    btnSkip21.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The one-second delay lets the red press animation and the green highlight show
                // before the card moves on. After that, the continue button gets its "like"
                // handler.
                new Handler().postDelayed(() -> {
                    cont_twoanimCard1();
                    cont_twoContinueTextLike();
                }, 1000);
            }
        });
    }

    //сохранить снимок экрана и поделиться им
    private void cont_twoScreen() {
        ImageView img_screen = (ImageView) findViewById(R.id.cont_two_img_screen);
        TextView screen = (TextView) findViewById(R.id.cont_two_screen);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this,
                        R.anim.screen_anim));

                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
                ImageView img = (ImageView) findViewById(R.id.cont_two_img111);
                // The layout must already have a nonzero width and height, or createBitmap throws
                // before the try block is reached. With ARGB_8888 each pixel takes 4 bytes, so
                // 1080 by 1920 needs about 8.3 MB.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                motionLayout.draw(c);
                img.setImageBitmap(b);

                try {
                    // The name never changes, so each share overwrites the previous image in the
                    // external cache directory.
                    File f = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg" + ".jpeg");
                    FileOutputStream fos = new FileOutputStream(f);
                    // Quality 100 is the highest JPEG setting.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    f.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this app, and its paths
                    // must cover the cache directory. Otherwise getUriForFile throws and the catch
                    // below swallows the error.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", f));
                    // The receiving app can read the content URI only because of this grant.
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
