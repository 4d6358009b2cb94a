/*
 * Activity drawn as a floating dialog that lets the player pick one of three general history
 * levels and opens the chosen screen. onCreate binds to MusicService, reads the integer
 * generalLevel from the generalSave preferences and decides which circles are enabled or
 * highlighted and which start button is visible; values 2 and 5 also play a fill animation and
 * advance the stored value to 3 and 6, so the animation plays once. Text1, Text2 and Text3 move
 * the highlight and the visible start button, and each ButtonStart method opens its level and
 * finishes this activity. Music is started on each resume, paused when the UI is hidden and
 * unbound on destroy.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

public class GeneralMyDialog extends Activity {
    /**
     * Filled in by Scon once the bound service connects and cleared on disconnect; it is null
     * until then, which is why onTrimMemory checks it.
     */
    private MusicService mServ;
    /**
     * Records that doBindService has run, so doUnbindService calls unbindService only after a
     * matching bind.
     */
    private boolean mIsBound = false;

    /**
     * Receives the binder from the bind made in doBindService and keeps the service it exposes in
     * mServ.
     */
    private ServiceConnection Scon = new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };


    /**
     * The base context is wrapped by LocaleHelper with a fixed language code before any resources
     * load, so this screen's strings use that locale.
     */
    @Override
    protected void attachBaseContext (Context newBase)
    {
        String lang = "en"; // your language code, example "en-US"
        super.attachBaseContext(LocaleHelper.onAttach(newBase, lang));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bound on every create; onDestroy balances this with doUnbindService.
        doBindService();
        SharedPreferences save = this.getSharedPreferences("generalSave", Activity.MODE_PRIVATE);
        // A missing key reads as 1, the first-run state in which only the first level is open.
        int level = save.getInt("generalLevel",1);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.general_choose_level);

        Window window = getWindow();
        // The transparent background together with DialogAnimation makes the activity appear over
        // the previous screen like a dialog.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wndlp = window.getAttributes();
        wndlp.windowAnimations = R.style.DialogAnimation;

        ImageView lineBlack60 = findViewById(R.id.general_line_black60);
        ImageView lineBlack2 = findViewById(R.id.general_line_black60_2);
        ImageView filling = findViewById(R.id.general_line_black60_filling);
        ImageView filling2 = findViewById(R.id.general_line_black60_filling_2);
        TextView passed = findViewById(R.id.general_passed_text);
        // Default progress text; the level branches below overwrite it.
        passed.setText(R.string.passed_0_of_3);

        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView buttonStart3 = findViewById(R.id.buttonStart3);

        TextView text3 = findViewById(R.id.general_text3);
        TextView text2 = findViewById(R.id.general_text2);
        TextView text1 = findViewById(R.id.general_text1);

        // These are separate ifs on the stored value: only 1, 2, 3, 5, 6 and 8 have their own
        // branch, and any other value keeps the layout defaults apart from the greying at the end
        // of this method.
        if (level==1){
            text3.setEnabled(false);
            text2.setEnabled(false);
            text1.setEnabled(false);
            filling.setVisibility(View.INVISIBLE);
            filling2.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.VISIBLE);
        }

        // Level 2 is a one-time step: it animates the first connector fill in, highlights circle 2
        // after 3000 ms and stores 3, so later opens take the static level 3 branch instead.
        if (level == 2){

            filling.setVisibility(View.VISIBLE);
            filling2.setVisibility(View.INVISIBLE);
            Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.out);
            lineBlack60.startAnimation(outAnimation);
            Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.in);
            filling.startAnimation(inAnimation);

            // A Handler created without a looper uses the current thread's looper, here the main
            // thread, so the delayed runnable may touch views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    text2.setBackgroundResource(R.drawable.curcle);
                    text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                }
            }, 3000);
            text2.setEnabled(true);
            text1.setEnabled(true);
            text3.setEnabled(false);
            buttonStart2.setVisibility(View.VISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
            passed.setText(R.string.passed_1_of_3);
            SharedPreferences.Editor editor = save.edit();
            editor.putInt("generalLevel", 3);
            editor.commit();
        }

        // Resting state after level 2: the first connector is filled without animation, circles 1
        // and 2 are enabled, circle 3 stays disabled, and the first start button is shown.
        if (level == 3) {
            filling.setVisibility(View.VISIBLE);
            filling2.setVisibility(View.INVISIBLE);
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text2.setEnabled(true);
            text1.setEnabled(true);
            text3.setEnabled(false);
        buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
            passed.setText(R.string.passed_1_of_3);
        }

        // Level 5 is the value the GeneralHistoryOfOurEraTwo completion runnable stores when it
        // finishes with level 3; like level 2, it animates once, here the second connector, and
        // then stores 6.
        if (level == 5){

            filling2.setVisibility(View.VISIBLE);
            Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.out);
            lineBlack2.startAnimation(outAnimation);
            Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.in);
            filling2.startAnimation(inAnimation);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    text3.setBackgroundResource(R.drawable.curcle);
                    text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                    text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
                }
            }, 3000);
            text2.setEnabled(true);
            text1.setEnabled(true);
            text3.setEnabled(true);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.VISIBLE);
            SharedPreferences.Editor editor = save.edit();
            editor.putInt("generalLevel", 6);
            editor.commit();
            passed.setText(R.string.passed_2_of_3);

        }

        // Resting state after level 5: the second connector is shown, all three circles are
        // enabled, and the first start button is visible.
        if (level == 6) {
            filling2.setVisibility(View.VISIBLE);
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text2.setEnabled(true);
            text1.setEnabled(true);
            text3.setEnabled(true);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
            passed.setText(R.string.passed_2_of_3);

        }
        // All three levels count as passed; all circles are enabled and the first start button is
        // shown.
        if (level == 8) {
            passed.setText(R.string.passed_3_of_3);
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text2.setEnabled(true);
            text1.setEnabled(true);
            text3.setEnabled(true);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
        }

        // These run after the branches and override them: any level above 1 greys circle 2, and
        // any level above 5 greys circle 3. At level 2, circle 2 is greyed now and switched to the
        // highlight drawable by the 3000 ms runnable.
        if (level >1){
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        }
        if (level >5){
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
        }
    }




    /**
     * Click handler for circle 3: it highlights that circle, greys the other two and shows only
     * the third start button. In onCreate, only the level 5, 6 and 8 branches enable circle 3.
     */
    public void Text3 (View view) {


        SharedPreferences save = this.getSharedPreferences("generalSave", Activity.MODE_PRIVATE);
        int level = save.getInt("generalLevel",3);
        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView buttonStart3 = findViewById(R.id.buttonStart3);
        TextView text2 = findViewById(R.id.general_text2);
        TextView text1 = findViewById(R.id.general_text1);
        TextView text3 = findViewById(R.id.general_text3);

            text3.setBackgroundResource(R.drawable.curcle);
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
            buttonStart3.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);

    }

    /**
     * Click handler for circle 2: it highlights it, greys circle 1 and shows only the second start
     * button. The look of circle 3 depends on the stored level (default 3): at 3 it gets the plain
     * grey drawable, above 5 the grey gradient, and at 4 or 5 it is left unchanged.
     */
    public void Text2 (View view) {

        SharedPreferences save = this.getSharedPreferences("generalSave", Activity.MODE_PRIVATE);
        int level = save.getInt("generalLevel",3);
        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView buttonStart3 = findViewById(R.id.buttonStart3);
        TextView text2 = findViewById(R.id.general_text2);
        TextView text1 = findViewById(R.id.general_text1);
        TextView text3 = findViewById(R.id.general_text3);

        if (level == 3) {
            text3.setBackgroundResource(R.drawable.curcle_grey);

        }
        if (level > 5) {
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);

        }

            text2.setBackgroundResource(R.drawable.curcle);
            text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
            buttonStart2.setVisibility(View.VISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
    }

    /**
     * Applies the same circle 3 rule as Text2, then highlights circle 1, greys circle 2 and shows
     * only the first start button.
     */
    public void Text1 (View view) {

        SharedPreferences save = this.getSharedPreferences("generalSave", Activity.MODE_PRIVATE);
        int level = save.getInt("generalLevel",3);
        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView buttonStart3 = findViewById(R.id.buttonStart3);
        TextView text2 = findViewById(R.id.general_text2);
        TextView text1 = findViewById(R.id.general_text1);
        TextView text3 = findViewById(R.id.general_text3);

        if (level == 3) {
            text3.setBackgroundResource(R.drawable.curcle_grey);

        }
        if (level > 5) {
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);

        }


            text1.setBackgroundResource(R.drawable.curcle);
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);

    }


    /**
     * Opens GeneralHistoryOfOurEra with a shared-element transition on the level title view. Any
     * exception from building the options or starting the activity is caught and ignored, so
     * finish always runs.
     */
    public void ButtonStart(View view) {
        TextView textLevel = findViewById(R.id.general_text_history_level);
        try {
            Intent intent = new Intent(this, GeneralHistoryOfOurEra.class);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    textLevel, ViewCompat.getTransitionName(textLevel));
            startActivity(intent, options.toBundle());
        } catch (Exception e) {}
        finish();

    }

    /**
     * Same pattern for GeneralHistoryOfOurEraTwo, the screen whose completion runnable moves the
     * stored level from 3 to 5.
     */
    public void ButtonStart2(View view) {

        TextView textLevel = findViewById(R.id.general_text_history_level);
        try {
            Intent intent = new Intent(this, GeneralHistoryOfOurEraTwo.class);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    textLevel, ViewCompat.getTransitionName(textLevel));
            startActivity(intent, options.toBundle());
        } catch (Exception e) {}
        finish();
    }
    /**
     * Same pattern for GeneralHistoryOfOurEraThree.
     */
    public void ButtonStart3(View view) {

        TextView textLevel = findViewById(R.id.general_text_history_level);
        try {
            Intent intent = new Intent(this, GeneralHistoryOfOurEraThree.class);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                textLevel, ViewCompat.getTransitionName(textLevel));
            startActivity(intent, options.toBundle());
        } catch (Exception e) {}
        finish();
    }


    /**
     * Music pauses only when the whole UI has gone to the background and the service is already
     * connected; other trim levels leave it playing.
     */
    @Override
    public void onTrimMemory(final int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    /**
     * Starting the service on each resume keeps it running apart from the binding; startService on
     * a service that is already running only delivers another start request.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        doUnbindService();
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; mIsBound is set at once, before
     * onServiceConnected arrives.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * The mIsBound guard stops a second call, or a call with no earlier bind, from reaching
     * unbindService, which throws for a connection that is not registered.
     */
    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }
}
