package dorriria.game.firstapp;
import android.app.Activity;
import android.content.ComponentName;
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

public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity  implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    private TextView  txtTotal;
    private int counter;
    int counterProgress;
    public static Activity second_warHistoryOfOurEraTwo;
    int sound_correct;
    SharedPreferences sound12;

    private MusicService mServ;
    private boolean mIsBound = false;
    /**
     * mServ is non-null only between connect and disconnect, so any use of it needs a null check.
     */
    private ServiceConnection Scon = new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_war_motion_two);

        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // Defaults to 1 when nothing has been saved under this key.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        doBindService();

        // This static reference is reassigned on every onCreate, so it points at the most recently
        // created instance.
        second_warHistoryOfOurEraTwo = this;
        // Built before the listeners are attached, since both SkipCam and the skip click start it.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);



        // Writes 13 under "OurEra" each time this screen is created, replacing any stored value.
        // commit() writes synchronously.
        SharedPreferences sp = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        sp.getInt("OurEra", 13);
        SharedPreferences.Editor ourEra = sp.edit();
        ourEra.putInt("OurEra", 13);
        ourEra.commit();

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        second_war_twoCard1();


        second_war_twoScreen();
        second_war_twoSkip();

        RelativeLayout rl_skip = findViewById(R.id.second_war_two_skip_rl);
        RelativeLayout rl_skip1 = findViewById(R.id.second_war_two_skip_rl1);
        RelativeLayout rl_fiftyXfifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
        RelativeLayout rl_fiftyXfifty1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);

        RelativeLayout rl_skip2 = findViewById(R.id.second_war_two_skip_rl2);
        RelativeLayout rl_skip12 = findViewById(R.id.second_war_two_skip_rl12);
        RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
        RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.second_war_two_fiftyXfifty_Rl12);

        RelativeLayout rl_skip3 = findViewById(R.id.second_war_two_skip_rl3);
        RelativeLayout rl_skip13 = findViewById(R.id.second_war_two_skip_rl13);
        RelativeLayout rl_fiftyXfifty3 = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
        RelativeLayout rl_fiftyXfifty13 = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);

        RelativeLayout rl_skip4 = findViewById(R.id.second_war_two_skip_rl4);
        RelativeLayout rl_skip14 = findViewById(R.id.second_war_two_skip_rl14);
        RelativeLayout rl_fiftyXfifty4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
        RelativeLayout rl_fiftyXfifty14 = findViewById(R.id.second_war_two_fiftyXfifty_Rl14);

        RelativeLayout rl_skip5 = findViewById(R.id.second_war_two_skip_rl5);
        RelativeLayout rl_skip15 = findViewById(R.id.second_war_two_skip_rl15);
        RelativeLayout rl_fiftyXfifty5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
        RelativeLayout rl_fiftyXfifty15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);

        RelativeLayout rl_skip6 = findViewById(R.id.second_war_two_skip_rl6);
        RelativeLayout rl_skip16 = findViewById(R.id.second_war_two_skip_rl16);
        RelativeLayout rl_fiftyXfifty6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
        RelativeLayout rl_fiftyXfifty16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

        RelativeLayout rl_skip7 = findViewById(R.id.second_war_two_skip_rl7);
        RelativeLayout rl_skip17 = findViewById(R.id.second_war_two_skip_rl17);
        RelativeLayout rl_fiftyXfifty7 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
        RelativeLayout rl_fiftyXfifty17 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);

        RelativeLayout rl_skip8 = findViewById(R.id.second_war_two_skip_rl8);
        RelativeLayout rl_skip18 = findViewById(R.id.second_war_two_skip_rl18);
        RelativeLayout rl_fiftyXfifty8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
        RelativeLayout rl_fiftyXfifty18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

        RelativeLayout rl_skip9 = findViewById(R.id.second_war_two_skip_rl9);
        RelativeLayout rl_skip19 = findViewById(R.id.second_war_two_skip_rl19);
        RelativeLayout rl_fiftyXfifty9 = findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
        RelativeLayout rl_fiftyXfifty19 = findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

        RelativeLayout rl_skip10 = findViewById(R.id.second_war_two_skip_rl10);
        RelativeLayout rl_skip110 = findViewById(R.id.second_war_two_skip_rl110);
        RelativeLayout rl_fiftyXfifty10 = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
        RelativeLayout rl_fiftyXfifty110 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);


        txtTotal = findViewById(R.id.blank_heat);

        // This balance is shown in the header and spent by the skip button. It also decides below
        // which panels are visible.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // The alternate panels start hidden. The block below shows them in place of the normal
        // ones when the balance is below 1. Pairs follow the naming rl_skipN ↔ rl_skip1N, plus
        // rl_skip ↔ rl_skip1 for the first. For example, a balance of 0 hides rl_skip3 and shows
        // rl_skip13.
        rl_skip1.setVisibility(View.GONE);
        rl_fiftyXfifty1.setVisibility(View.GONE);
        rl_skip12.setVisibility(View.GONE);
        rl_fiftyXfifty12.setVisibility(View.GONE);
        rl_skip13.setVisibility(View.GONE);
        rl_fiftyXfifty13.setVisibility(View.GONE);
        rl_skip14.setVisibility(View.GONE);
        rl_fiftyXfifty14.setVisibility(View.GONE);
        rl_skip15.setVisibility(View.GONE);
        rl_fiftyXfifty15.setVisibility(View.GONE);
        rl_skip16.setVisibility(View.GONE);
        rl_fiftyXfifty16.setVisibility(View.GONE);
        rl_skip17.setVisibility(View.GONE);
        rl_fiftyXfifty17.setVisibility(View.GONE);
        rl_skip18.setVisibility(View.GONE);
        rl_fiftyXfifty18.setVisibility(View.GONE);
        rl_skip19.setVisibility(View.GONE);
        rl_fiftyXfifty19.setVisibility(View.GONE);
        rl_skip110.setVisibility(View.GONE);
        rl_fiftyXfifty110.setVisibility(View.GONE);

        if (counter < 1) {
            rl_skip.setVisibility(View.GONE);
            rl_fiftyXfifty.setVisibility(View.GONE);
            rl_skip1.setVisibility(View.VISIBLE);
            rl_fiftyXfifty1.setVisibility(View.VISIBLE);

            rl_skip2.setVisibility(View.GONE);
            rl_fiftyXfifty2.setVisibility(View.GONE);
            rl_skip12.setVisibility(View.VISIBLE);
            rl_fiftyXfifty12.setVisibility(View.VISIBLE);

            rl_skip3.setVisibility(View.GONE);
            rl_fiftyXfifty3.setVisibility(View.GONE);
            rl_skip13.setVisibility(View.VISIBLE);
            rl_fiftyXfifty13.setVisibility(View.VISIBLE);

            rl_skip4.setVisibility(View.GONE);
            rl_fiftyXfifty4.setVisibility(View.GONE);
            rl_skip14.setVisibility(View.VISIBLE);
            rl_fiftyXfifty14.setVisibility(View.VISIBLE);

            rl_skip5.setVisibility(View.GONE);
            rl_fiftyXfifty5.setVisibility(View.GONE);
            rl_skip15.setVisibility(View.VISIBLE);
            rl_fiftyXfifty15.setVisibility(View.VISIBLE);

            rl_skip6.setVisibility(View.GONE);
            rl_fiftyXfifty6.setVisibility(View.GONE);
            rl_skip16.setVisibility(View.VISIBLE);
            rl_fiftyXfifty16.setVisibility(View.VISIBLE);

            rl_skip7.setVisibility(View.GONE);
            rl_fiftyXfifty7.setVisibility(View.GONE);
            rl_skip17.setVisibility(View.VISIBLE);
            rl_fiftyXfifty17.setVisibility(View.VISIBLE);

            rl_skip8.setVisibility(View.GONE);
            rl_fiftyXfifty8.setVisibility(View.GONE);
            rl_skip18.setVisibility(View.VISIBLE);
            rl_fiftyXfifty18.setVisibility(View.VISIBLE);

            rl_skip9.setVisibility(View.GONE);
            rl_fiftyXfifty9.setVisibility(View.GONE);
            rl_skip19.setVisibility(View.VISIBLE);
            rl_fiftyXfifty19.setVisibility(View.VISIBLE);

            rl_skip10.setVisibility(View.GONE);
            rl_fiftyXfifty10.setVisibility(View.GONE);
            rl_skip110.setVisibility(View.VISIBLE);
            rl_fiftyXfifty110.setVisibility(View.VISIBLE);
        }

        //////////////////Полный экран//////////////////////////////////

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Has the shape of a layout onClick handler: public, void, with a single View argument.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Installs the continue handler that ends on the pass state.
     */
    private void second_war_twoContinueTextPass(){

        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact);

        // The same replacement rule applies here: this listener overwrites the earlier one on
        // continue_text, so one click never runs both the pass and the like endings.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));


                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);



                // The card goes to the rest state first and only 500 ms later to pass. That way
                // the second transition starts from rest and does not cut into the first one.
                motionLayout.transitionToState(R.id.second_war_two_rest);
                Handler handler7 = new Handler();
                handler7.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.second_war_two_pass);
                    }
                }, 500);

            }
        });
    }

    /**
     * Installs the continue handler that ends on the like state.
     */
    private void second_war_twoContinueTextLike(){

        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact);


        // setOnClickListener keeps only one listener, so this replaces any handler the Pass
        // variant put on continue_text. Whichever of the two methods ran last decides which state
        // the card goes to next.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));


                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);



                // Same two-step move as the pass handler, here ending in the like state.
                motionLayout.transitionToState(R.id.second_war_two_rest);
                Handler handler8 = new Handler();
                handler8.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.second_war_two_like);
                    }
                }, 500);

            }
        });
    }

    /**
     * Each skip spends one unit, marks the top card green, and then moves to the next card after a
     * delay.
     */
    private void second_war_twoSkip(){
        TextView second_war_two_skip = findViewById(R.id.second_war_two_skip);
        // The variable is named Card2 but holds the view with id second_war_two_textTopCard3.
        TextView second_war_two_textTopCard2 = findViewById(R.id.second_war_two_textTopCard3);
        ImageView second_war_two_point1 = findViewById(R.id.second_war_two_point1);

        second_war_two_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout rl_skip = findViewById(R.id.second_war_two_skip_rl);
                RelativeLayout rl_skip1 = findViewById(R.id.second_war_two_skip_rl1);
                RelativeLayout rl_fiftyXfifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
                RelativeLayout rl_fiftyXfifty1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);

                // The decrement and save come before the balance check. So the click that spends
                // the last unit (1 → 0) already opens the reward dialog.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Only the first skip/fifty-fifty pair is swapped here. The other nine pairs keep
                // their look until onCreate runs again with a balance below 1.
                if (counter < 1){
                    startActivity(intentDialog);
                    rl_skip.setVisibility(View.GONE);
                    rl_fiftyXfifty.setVisibility(View.GONE);
                    rl_skip1.setVisibility(View.VISIBLE);
                    rl_fiftyXfifty1.setVisibility(View.VISIBLE);
                }

                second_war_two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                second_war_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler7 = new Handler();
                // The 1000 ms delay lets the press animation and the green color show before the
                // card changes. After that, the continue button is wired to the like ending.
                handler7.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard1();         //первая смена карты1

                        second_war_twoContinueTextLike();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Captures the motion layout as an image, shows it as a preview, and offers it for sharing
     * through a chooser.
     */
    private void second_war_twoScreen(){

        TextView second_war_two_screen = findViewById(R.id.second_war_two_screen);
        ImageView second_war_two_img_screen = findViewById(R.id.second_war_two_img_screen);


        second_war_two_screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                second_war_two_img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
                ImageView second_war_two_img111 = findViewById(R.id.second_war_two_img111);

                // createBitmap throws on a zero width or height. This runs only from a click,
                // after layout has sized motionLayout. It sits outside the try, so such an
                // exception would not be caught here.
                Bitmap image = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                motionLayout.draw(canvas);
                second_war_two_img111.setImageBitmap(image);

                File file;
                try {
                    // The file name is fixed, so each capture overwrites the previous one.
                    // getExternalCacheDir returns null when that storage is unavailable; the write
                    // then fails and ends in the catch.
                    file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(file);
                    image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    file.setReadable(true, false);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared in the manifest, and its
                    // paths must include the external cache dir. Otherwise getUriForFile throws
                    // IllegalArgumentException.
                    Uri Uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri);
                    // This lets the app picked in the chooser read the content URI without a
                    // storage permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
