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

public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static Activity second_warHistoryOfOurEraThree;
    private int counter;
    private TextView txtTotal;
    int counterProgress;
    Intent intentDialog;
    SharedPreferences sound12;
    int sound_correct;
    private MusicService mServ;

    private boolean mIsBound = false;
    /**
     * mServ is null until the service connects and again after a disconnect, so callers must check
     * it.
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
        setContentView(R.layout.second_war_motion_three);
        // The sound setting defaults to 1 when it has never been saved.
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();

        // This is a static handle to the most recently created instance. Nothing in this class
        // clears it.
        second_warHistoryOfOurEraThree = SecondWarHistoryOfOurEraThree.this;
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        // This always records 14 under OurEra. commit writes synchronously before the screen
        // continues.
        SharedPreferences level_passPref = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        level_passPref.getInt("OurEra", 14);
        SharedPreferences.Editor editor = level_passPref.edit();
        editor.putInt("OurEra", 14);
        editor.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);


        second_war_threeCard1();
        second_war_threeScreen();
        second_war_threeSkip();

        // There are ten groups of four panels: skip, alternate skip, fifty-fifty and alternate
        // fifty-fifty. The alternates are the ones shown when no hints remain.
        RelativeLayout toFillrl1 = findViewById(R.id.second_war_three_skip_rl);
        RelativeLayout toFillrl2 = findViewById(R.id.second_war_three_skip_rl1);
        RelativeLayout toFillrl3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
        RelativeLayout toFillrl4 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);

        RelativeLayout toFillrl5 = findViewById(R.id.second_war_three_skip_rl2);
        RelativeLayout toFillrl6 = findViewById(R.id.second_war_three_skip_rl12);
        RelativeLayout toFillrl7 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
        RelativeLayout toFillrl8 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);

        RelativeLayout toFillrl9 = findViewById(R.id.second_war_three_skip_rl3);
        RelativeLayout toFillrl10 = findViewById(R.id.second_war_three_skip_rl13);
        RelativeLayout toFillrl11 = findViewById(R.id.second_war_three_fiftyXfifty_Rl3);
        RelativeLayout toFillrl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl13);

        RelativeLayout toFillrl13 = findViewById(R.id.second_war_three_skip_rl4);
        RelativeLayout toFillrl14 = findViewById(R.id.second_war_three_skip_rl14);
        RelativeLayout toFillrl15 = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
        RelativeLayout toFillrl16 = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);

        RelativeLayout toFillrl17 = findViewById(R.id.second_war_three_skip_rl5);
        RelativeLayout toFillrl18 = findViewById(R.id.second_war_three_skip_rl15);
        RelativeLayout toFillrl19 = findViewById(R.id.second_war_three_fiftyXfifty_Rl5);
        RelativeLayout toFillrl20 = findViewById(R.id.second_war_three_fiftyXfifty_Rl15);

        RelativeLayout toFillrl21 = findViewById(R.id.second_war_three_skip_rl6);
        RelativeLayout toFillrl22 = findViewById(R.id.second_war_three_skip_rl16);
        RelativeLayout toFillrl23 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
        RelativeLayout toFillrl24 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);

        RelativeLayout toFillrl25 = findViewById(R.id.second_war_three_skip_rl7);
        RelativeLayout toFillrl26 = findViewById(R.id.second_war_three_skip_rl17);
        RelativeLayout toFillrl27 = findViewById(R.id.second_war_three_fiftyXfifty_Rl7);
        RelativeLayout toFillrl28 = findViewById(R.id.second_war_three_fiftyXfifty_Rl17);

        RelativeLayout toFillrl29 = findViewById(R.id.second_war_three_skip_rl8);
        RelativeLayout toFillrl30 = findViewById(R.id.second_war_three_skip_rl18);
        RelativeLayout toFillrl31 = findViewById(R.id.second_war_three_fiftyXfifty_Rl8);
        RelativeLayout toFillrl32 = findViewById(R.id.second_war_three_fiftyXfifty_Rl18);

        RelativeLayout toFillrl33 = findViewById(R.id.second_war_three_skip_rl9);
        RelativeLayout toFillrl34 = findViewById(R.id.second_war_three_skip_rl19);
        RelativeLayout toFillrl35 = findViewById(R.id.second_war_three_fiftyXfifty_Rl9);
        RelativeLayout toFillrl36 = findViewById(R.id.second_war_three_fiftyXfifty_Rl19);

        RelativeLayout toFillrl37 = findViewById(R.id.second_war_three_skip_rl10);
        RelativeLayout toFillrl38 = findViewById(R.id.second_war_three_skip_rl110);
        RelativeLayout toFillrl39 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
        RelativeLayout toFillrl40 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);
        txtTotal = (TextView) findViewById(R.id.blank_heat);

        // The same hint count drives the panel visibility below and the skip handler's decrement.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));


        // All alternates start hidden. They come back only in the counter check below.
        toFillrl2.setVisibility(View.GONE);
        toFillrl4.setVisibility(View.GONE);
        toFillrl6.setVisibility(View.GONE);
        toFillrl8.setVisibility(View.GONE);
        toFillrl10.setVisibility(View.GONE);
        toFillrl12.setVisibility(View.GONE);
        toFillrl14.setVisibility(View.GONE);
        toFillrl16.setVisibility(View.GONE);
        toFillrl18.setVisibility(View.GONE);
        toFillrl20.setVisibility(View.GONE);
        toFillrl22.setVisibility(View.GONE);
        toFillrl24.setVisibility(View.GONE);
        toFillrl26.setVisibility(View.GONE);
        toFillrl28.setVisibility(View.GONE);
        toFillrl30.setVisibility(View.GONE);
        toFillrl32.setVisibility(View.GONE);
        toFillrl34.setVisibility(View.GONE);
        toFillrl36.setVisibility(View.GONE);
        toFillrl38.setVisibility(View.GONE);
        toFillrl40.setVisibility(View.GONE);
        // With no hints left (counter below 1), every primary panel in the ten groups is hidden
        // and its alternate is shown instead. With one or more hints, the alternates stay hidden
        // from the step above.
        if (counter < 1) {
            toFillrl1.setVisibility(View.GONE);
            toFillrl3.setVisibility(View.GONE);
            toFillrl5.setVisibility(View.GONE);
            toFillrl7.setVisibility(View.GONE);
            toFillrl9.setVisibility(View.GONE);
            toFillrl11.setVisibility(View.GONE);
            toFillrl13.setVisibility(View.GONE);
            toFillrl15.setVisibility(View.GONE);
            toFillrl17.setVisibility(View.GONE);
            toFillrl19.setVisibility(View.GONE);
            toFillrl21.setVisibility(View.GONE);
            toFillrl23.setVisibility(View.GONE);
            toFillrl25.setVisibility(View.GONE);
            toFillrl27.setVisibility(View.GONE);
            toFillrl29.setVisibility(View.GONE);
            toFillrl31.setVisibility(View.GONE);
            toFillrl33.setVisibility(View.GONE);
            toFillrl35.setVisibility(View.GONE);
            toFillrl37.setVisibility(View.GONE);
            toFillrl39.setVisibility(View.GONE);
            toFillrl2.setVisibility(View.VISIBLE);
            toFillrl4.setVisibility(View.VISIBLE);
            toFillrl6.setVisibility(View.VISIBLE);
            toFillrl8.setVisibility(View.VISIBLE);
            toFillrl10.setVisibility(View.VISIBLE);
            toFillrl12.setVisibility(View.VISIBLE);
            toFillrl14.setVisibility(View.VISIBLE);
            toFillrl16.setVisibility(View.VISIBLE);
            toFillrl18.setVisibility(View.VISIBLE);
            toFillrl20.setVisibility(View.VISIBLE);
            toFillrl22.setVisibility(View.VISIBLE);
            toFillrl24.setVisibility(View.VISIBLE);
            toFillrl26.setVisibility(View.VISIBLE);
            toFillrl28.setVisibility(View.VISIBLE);
            toFillrl30.setVisibility(View.VISIBLE);
            toFillrl32.setVisibility(View.VISIBLE);
            toFillrl34.setVisibility(View.VISIBLE);
            toFillrl36.setVisibility(View.VISIBLE);
            toFillrl38.setVisibility(View.VISIBLE);
            toFillrl40.setVisibility(View.VISIBLE);
        }
        // Fullscreen is applied after the content view is set and the panels are configured.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * This is public and takes a single View, so it can serve as a click handler. It opens the
     * reward dialog without spending a hint.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }


    /**
     * This arms the continue button so it leads to the pass state.
     */
    private void second_war_threeContinueTextPass() {
        MotionLayout second_war_three_motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_three_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_three_iv);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout goes to the rest state first. The 500 ms delay below gives that
                // transition time to start before it heads on to the target state.
                second_war_three_motionLayout.transitionToState(R.id.second_war_three_rest);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_three_motionLayout.transitionToState(R.id.second_war_three_pass);
                    }
                }, 500);
            }
        });
    }

    /**
     * Same as the Pass variant, except that the final state is second_war_three_like.
     */
    private void second_war_threeContinueTextLike() {
        MotionLayout second_war_three_motionLayout12 = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11 = findViewById(R.id.second_war_three_iv111);
        RelativeLayout iv1 = findViewById(R.id.second_war_three_iv);
        TextView answer_quasion1 = findViewById(R.id.second_war_three_answer_quasion);
        TextView continue_text1 = findViewById(R.id.second_war_three_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer);
        RelativeLayout interesting_fact1 = findViewById(R.id.second_war_three_interesting_fact);
        // setOnClickListener replaces any earlier listener, so whichever of the Pass or Like
        // variants was set up last decides the final state.
        continue_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv11.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);
                interesting_fact1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text1.setVisibility(View.INVISIBLE);
                interesting_fact1.setVisibility(View.INVISIBLE);
                second_war_three_motionLayout12.transitionToState(R.id.second_war_three_rest);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_three_motionLayout12.transitionToState(R.id.second_war_three_like);
                    }
                }, 500);
            }
        });
    }

    /**
     * Skip spends one hint, marks the top card green and then advances along the like path.
     */
    private void second_war_threeSkip() {

        TextView skip = findViewById(R.id.second_war_three_skip);
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard1);

        ImageView point2 = findViewById(R.id.second_war_three_point1);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These local names are shifted against onCreate: toFillrl2 here is skip_rl, which
                // onCreate calls toFillrl1, and so on through toFillrl5.
                RelativeLayout toFillrl2 = findViewById(R.id.second_war_three_skip_rl);
                RelativeLayout toFillrl3 = findViewById(R.id.second_war_three_skip_rl1);
                RelativeLayout toFillrl4 = findViewById(R.id.second_war_three_fiftyXfifty_Rl);
                RelativeLayout toFillrl5 = findViewById(R.id.second_war_three_fiftyXfifty_Rl1);
                // The hint is spent and saved before the check. For example, 1 becomes 0, 0 is
                // stored, the reward dialog opens and only the first group's panels swap to their
                // alternates. Nothing here stops the count from going below 0.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    toFillrl2.setVisibility(View.GONE);
                    toFillrl4.setVisibility(View.GONE);
                    toFillrl3.setVisibility(View.VISIBLE);
                    toFillrl5.setVisibility(View.VISIBLE);
                }
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(SecondWarHistoryOfOurEraThree.this.getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms wait lets the press animation and green colouring show before the
                // card moves on and the continue button is armed.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        second_war_threeanimCard1();
                        second_war_threeContinueTextLike();
                    }
                }, 1000);
            }
        });
    }

    /**
     * The screen button captures the motion layout as an image, previews it and offers to share
     * it.
     */
    private void second_war_threeScreen() {
        ImageView screenAnim = findViewById(R.id.second_war_three_img_screen);
        TextView screen = findViewById(R.id.second_war_three_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
                ImageView img111 = findViewById(R.id.second_war_three_img111);
                // The bitmap takes the layout's current size. createBitmap rejects a zero width or
                // height, so this relies on the layout already having been measured.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // This draws the current frame, including whatever transition state the motion
                // layout is in.
                motionLayout.draw(canvas);
                // The captured frame is also shown locally in img111.
                img111.setImageBitmap(bitmap);

                try {
                    // A fixed file name means each share overwrites the previous image in the
                    // external cache.
                    File file = new File(SecondWarHistoryOfOurEraThree.this.getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG has no alpha channel, so transparent areas are flattened.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a provider declared for the app, or getUriForFile
                    // throws. That exception is caught below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SecondWarHistoryOfOurEraThree.this.getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // The receiving app can open the content URI only with this read grant.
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
