package dorriria.game.firstapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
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

public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds the most recently created instance and is reassigned by every onCreate. It keeps that
     * activity reachable after it finishes.
     */
    public static Activity historyOfOurEra;
    private int counter;
    int counterProgress;
    Dialog dialog1;
    Intent intentDialog;
    private MusicService mServ;
    SharedPreferences sound12;
    int sound_correct;
    private TextView txtTotal;
    private boolean mIsBound = false;
    /**
     * mServ is null until the service binds and again after a disconnect, so any use of it has to
     * allow for null.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.motion_two);
        sound12 = getSharedPreferences("soundSave_correct_1",MODE_PRIVATE);
        // When the preference has never been written, the sound setting defaults to 1.
        sound_correct = sound12.getInt("sound_correct_1",1);
        doBindService();

        historyOfOurEra = this;

        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences progress = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        progress.getInt("OurEra",2);
        // Stores 2 under "OurEra" on every creation of this screen. commit writes synchronously,
        // so the value is on disk before the UI is built.
        SharedPreferences.Editor editor = progress.edit();
        editor.putInt("OurEra",2);
        editor.commit();

        //region message Dialog
        dialog1 = new Dialog(this);
        // A window feature must be requested before content is set on the dialog, so this order
        // has to stay.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.skip_dialog);
        // The transparent window background lets the skip_dialog layout supply its own shape
        // instead of the default dialog frame.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog1.setCanceledOnTouchOutside(false);
        // Closing this dialog in any way also finishes the activity.
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        //endregion
        TwoCard1();
        TwoScreen();
        TwoSkip();

        // The layouts come in pairs: a plain id and a counterpart whose id has an extra "1" after
        // the number. Exactly one of each pair is meant to be visible: the plain one while counter
        // is at least 1, the counterpart once it drops below.
        RelativeLayout less_five_questions1 = findViewById(R.id.two_skip_rl);
        RelativeLayout less_five_questions11 = findViewById(R.id.two_skip_rl1);
        RelativeLayout less_five_questions2 = findViewById(R.id.two_fiftyXfifty_Rl);
        RelativeLayout less_five_questions22 = findViewById(R.id.two_fiftyXfifty_Rl1);
        RelativeLayout less_five_questions3 = findViewById(R.id.two_skip_rl2);
        RelativeLayout less_five_questions33 = findViewById(R.id.two_skip_rl12);
        RelativeLayout less_five_questions4 = findViewById(R.id.two_fiftyXfifty_Rl2);
        RelativeLayout less_five_questions44 = findViewById(R.id.two_fiftyXfifty_Rl12);
        RelativeLayout less_five_questions5 = findViewById(R.id.two_skip_rl3);
        RelativeLayout less_five_questions55 = findViewById(R.id.two_skip_rl13);
        RelativeLayout less_five_questions6 = findViewById(R.id.two_fiftyXfifty_Rl3);
        RelativeLayout less_five_questions66 = findViewById(R.id.two_fiftyXfifty_Rl13);
        RelativeLayout less_five_questions7 = findViewById(R.id.two_skip_rl4);
        RelativeLayout less_five_questions77 = findViewById(R.id.two_skip_rl14);
        RelativeLayout less_five_questions8 = findViewById(R.id.two_fiftyXfifty_Rl4);
        RelativeLayout less_five_questions88 = findViewById(R.id.two_fiftyXfifty_Rl14);
        RelativeLayout less_five_questions9 = findViewById(R.id.two_skip_rl5);
        RelativeLayout less_five_questions99 = findViewById(R.id.two_skip_rl15);
        RelativeLayout less_five_questions10 = findViewById(R.id.two_fiftyXfifty_Rl5);
        RelativeLayout less_five_questions101 = findViewById(R.id.two_fiftyXfifty_Rl15);
        RelativeLayout less_five_questions11s = findViewById(R.id.two_skip_rl6);
        RelativeLayout less_five_questions111 = findViewById(R.id.two_skip_rl16);
        RelativeLayout less_five_questions12 = findViewById(R.id.two_fiftyXfifty_Rl6);
        RelativeLayout less_five_questions121 = findViewById(R.id.two_fiftyXfifty_Rl16);
        RelativeLayout less_five_questions13s = findViewById(R.id.two_skip_rl7);
        RelativeLayout less_five_questions131 = findViewById(R.id.two_skip_rl17);
        RelativeLayout less_five_questions14 = findViewById(R.id.two_fiftyXfifty_Rl7);
        RelativeLayout less_five_questions141 = findViewById(R.id.two_fiftyXfifty_Rl17);
        RelativeLayout less_five_questions15s = findViewById(R.id.two_skip_rl8);
        RelativeLayout less_five_questions151 = findViewById(R.id.two_skip_rl18);
        RelativeLayout less_five_questions16 = findViewById(R.id.two_fiftyXfifty_Rl8);
        RelativeLayout less_five_questions161 = findViewById(R.id.two_fiftyXfifty_Rl18);
        RelativeLayout less_five_questions17s = findViewById(R.id.two_skip_rl9);
        RelativeLayout less_five_questions171 = findViewById(R.id.two_skip_rl19);
        RelativeLayout less_five_questions18 = findViewById(R.id.two_fiftyXfifty_Rl9);
        RelativeLayout less_five_questions181 = findViewById(R.id.two_fiftyXfifty_Rl19);
        RelativeLayout less_five_questions19s = findViewById(R.id.two_skip_rl10);
        RelativeLayout less_five_questions191 = findViewById(R.id.two_skip_rl110);
        RelativeLayout less_five_questions20 = findViewById(R.id.two_fiftyXfifty_Rl10);
        RelativeLayout less_five_questions201 = findViewById(R.id.two_fiftyXfifty_Rl110);

        //region Text Score
        txtTotal = findViewById(R.id.blank_heat);
        // counter drives the score text and every visibility choice below. counterProgress is
        // loaded here but not read anywhere in this class.
        counter=PrefConfig.loadTotalFromPref(this);
        counterProgress=PrefConfigProgress.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));
        //endregion
        less_five_questions11.setVisibility(View.GONE);
        less_five_questions22.setVisibility(View.GONE);
        less_five_questions33.setVisibility(View.GONE);
        less_five_questions44.setVisibility(View.GONE);
        less_five_questions55.setVisibility(View.GONE);
        less_five_questions66.setVisibility(View.GONE);
        less_five_questions77.setVisibility(View.GONE);
        less_five_questions88.setVisibility(View.GONE);
        less_five_questions99.setVisibility(View.GONE);
        less_five_questions101.setVisibility(View.GONE);
        less_five_questions111.setVisibility(View.GONE);
        less_five_questions121.setVisibility(View.GONE);
        less_five_questions131.setVisibility(View.GONE);
        less_five_questions141.setVisibility(View.GONE);
        less_five_questions151.setVisibility(View.GONE);
        less_five_questions161.setVisibility(View.GONE);
        less_five_questions171.setVisibility(View.GONE);
        less_five_questions181.setVisibility(View.GONE);
        less_five_questions191.setVisibility(View.GONE);
        less_five_questions201.setVisibility(View.GONE);

        // Zero and negative counts both take this branch, since the skip handler can save values
        // below zero.
        if (counter<1) {
            less_five_questions1.setVisibility(View.GONE);
            less_five_questions2.setVisibility(View.GONE);
            less_five_questions11.setVisibility(View.VISIBLE);
            less_five_questions22.setVisibility(View.VISIBLE);
            less_five_questions3.setVisibility(View.GONE);
            less_five_questions4.setVisibility(View.GONE);
            less_five_questions33.setVisibility(View.VISIBLE);
            less_five_questions44.setVisibility(View.VISIBLE);
            less_five_questions5.setVisibility(View.GONE);
            less_five_questions6.setVisibility(View.GONE);
            less_five_questions55.setVisibility(View.VISIBLE);
            less_five_questions66.setVisibility(View.VISIBLE);
            less_five_questions7.setVisibility(View.GONE);
            less_five_questions8.setVisibility(View.GONE);
            less_five_questions77.setVisibility(View.VISIBLE);
            less_five_questions88.setVisibility(View.VISIBLE);
            less_five_questions9.setVisibility(View.GONE);
            less_five_questions10.setVisibility(View.GONE);
            less_five_questions99.setVisibility(View.VISIBLE);
            less_five_questions101.setVisibility(View.VISIBLE);
            less_five_questions11s.setVisibility(View.GONE);
            less_five_questions12.setVisibility(View.GONE);
            less_five_questions111.setVisibility(View.VISIBLE);
            less_five_questions121.setVisibility(View.VISIBLE);
            less_five_questions13s.setVisibility(View.GONE);
            less_five_questions14.setVisibility(View.GONE);
            less_five_questions131.setVisibility(View.VISIBLE);
            less_five_questions141.setVisibility(View.VISIBLE);
            less_five_questions15s.setVisibility(View.GONE);
            less_five_questions16.setVisibility(View.GONE);
            less_five_questions151.setVisibility(View.VISIBLE);
            less_five_questions161.setVisibility(View.VISIBLE);
            less_five_questions17s.setVisibility(View.GONE);
            less_five_questions18.setVisibility(View.GONE);
            less_five_questions171.setVisibility(View.VISIBLE);
            less_five_questions181.setVisibility(View.VISIBLE);
            less_five_questions19s.setVisibility(View.GONE);
            less_five_questions20.setVisibility(View.GONE);
            less_five_questions191.setVisibility(View.VISIBLE);
            less_five_questions201.setVisibility(View.VISIBLE);
        }

        // Hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Opens the rewarded-ad dialog activity. The public single-View signature is the form
     * android:onClick handlers require.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    private void TwoContinueTextPass() {
        MotionLayout twoLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout twoIv111 = findViewById(R.id.two_iv111);
        RelativeLayout twoIv = findViewById(R.id.two_iv);
        TextView twoAnswer1 = findViewById(R.id.two_answer_quasion);
        TextView twoContinue = findViewById(R.id.two_continue_text);
        RelativeLayout twoInterestingFact = findViewById(R.id.two_interesting_fact);

        twoContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twoAnswer1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
                twoIv111.setVisibility(View.VISIBLE);
                twoIv.setVisibility(View.VISIBLE);
                twoInterestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                twoContinue.setVisibility(View.INVISIBLE);
                twoInterestingFact.setVisibility(View.INVISIBLE);
                twoLayout.transitionToState(R.id.two_rest);
                // The layout first moves to two_rest, then 500 ms later to two_pass. Posting to a
                // Handler created on the main thread keeps the second transition on the UI thread.
                new Handler().postDelayed(() -> twoLayout.transitionToState(R.id.two_pass), 500);
            }
        });
    }

    /**
     * Same as TwoContinueTextPass except that the final state is two_like. Calling either one
     * replaces the continue listener, so the one called last decides where the card goes.
     */
    private void TwoContinueTextLike() {
        MotionLayout twoLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout twoIv111 = findViewById(R.id.two_iv111);
        RelativeLayout twoIv = findViewById(R.id.two_iv);
        TextView twoAnswer1 = findViewById(R.id.two_answer_quasion);
        TextView twoContinue = findViewById(R.id.two_continue_text);
        TextView twoCorrectAnswer1 = findViewById(R.id.two_correct_answer);
        RelativeLayout twoInterestingFact = findViewById(R.id.two_interesting_fact);

        twoContinue.setOnClickListener(view -> {
            twoAnswer1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
            twoIv111.setVisibility(View.VISIBLE);
            twoIv.setVisibility(View.VISIBLE);
            twoInterestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            twoContinue.setVisibility(View.INVISIBLE);
            twoInterestingFact.setVisibility(View.INVISIBLE);
            twoLayout.transitionToState(R.id.two_rest);
            new Handler().postDelayed(() -> twoLayout.transitionToState(R.id.two_like), 500);
        });
    }

    /**
     * Each tap spends one from the saved counter before checking it, and the counter has no floor
     * here. Going from 1 leaves 0, which is saved and opens the reward dialog. Further taps save
     * -1, -2 and open it again.
     */
    private void TwoSkip() {
        TextView twoSkip = findViewById(R.id.two_skip);
        TextView twoTextTopCard1 = findViewById(R.id.two_textTopCard3);
        ImageView twoPoint1 = findViewById(R.id.two_point1);

        twoSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout less_five_questions1 = findViewById(R.id.two_skip_rl);
                RelativeLayout less_five_questions11 = findViewById(R.id.two_skip_rl1);
                RelativeLayout less_five_questions2 = findViewById(R.id.two_fiftyXfifty_Rl);
                RelativeLayout less_five_questions22 = findViewById(R.id.two_fiftyXfifty_Rl1);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Only the first skip and fifty-fifty pair is swapped here. The other nine pairs
                // change only when onCreate runs again and sees counter below 1.
                if (counter<1){
                    startActivity(intentDialog);
                    less_five_questions1.setVisibility(View.GONE);
                    less_five_questions2.setVisibility(View.GONE);
                    less_five_questions11.setVisibility(View.VISIBLE);
                    less_five_questions22.setVisibility(View.VISIBLE);
                }
                twoTextTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                twoTextTopCard1.setBackgroundColor(getColor(R.color.green1));
                twoPoint1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms wait lets the press animation and green highlight show before the
                // card animates. Only after that does the continue text switch to the "like" path.
                new Handler().postDelayed(() -> {
                    TwoanimCard1();
                    TwoContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Wires the screen button to capture the whole motion layout into a bitmap, write it as a JPEG
     * to the external cache and offer it through the system share chooser.
     */
    private void TwoScreen() {
        ImageView twoScreenAnim=findViewById(R.id.two_img_screen);
        TextView twoScreen=findViewById(R.id.two_screen);

        twoScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twoScreenAnim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.screen_anim));

                MotionLayout motionLayout=findViewById(R.id.two_motionLayout);
                ImageView twoImgScreen=findViewById(R.id.two_img111);

                //Take Screen Shot
                Bitmap bitmap= Bitmap.createBitmap(motionLayout.getWidth(),motionLayout.getHeight(),Bitmap.Config.ARGB_8888);
                // The bitmap is the full size of the layout at 4 bytes per pixel. For example,
                // 1080 x 2340 needs 10,108,800 bytes, about 9.6 MB, for each tap.
                Canvas canvas=new Canvas(bitmap);
                motionLayout.draw(canvas);
                twoImgScreen.setImageBitmap(bitmap);

                //Save
                try{
                    // A fixed name means each share overwrites the previous screenshot instead of
                    // adding files to the cache.
                    File file=new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream=new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    file.setReadable(true,false);
                    Intent shareIntent=new Intent(Intent.ACTION_SEND);
                    // The chooser is started from an application context, so a new task is
                    // required.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for the app. The
                    // cache file's folder must be covered by that provider's paths, or
                    // getUriForFile throws and the catch below swallows it.
                    Uri uri= FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",file);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Without this grant the receiving app cannot open the content URI it is
                    // handed.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
