/*
 * Shows a ten-slot prize wheel: a tap on play spins it to a randomly chosen slot, and that slot's
 * secondary text is added to a saved total. The total is read from and written through PrefConfig,
 * kept in txtTotal, and reloaded when that preference changes while the listener is registered.
 * After one result the wheel and button are disabled and the activity held in
 * MainActivity.main_activity is recreated. Music comes from MusicService, which is bound in
 * onCreate, started on each resume, paused when the UI is hidden and unbound in onDestroy.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import dorriria.game.firstapp.library.LuckyWheelView;
import dorriria.game.firstapp.library.model.LuckyItem;

public class LuckyWheel extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Wheel sound started on each spin; released and set to null in onDestroy.
     */
    MediaPlayer mediaPlayer;
    int increment;
    RelativeLayout image_heat_dialog;
    private TextView txtTotal;
    /**
     * Total shown in txtTotal; seeded from PrefConfig and changed by a spin result or a preference
     * update.
     */
    private int counter;
    /**
     * Wheel slots in display order; indices from getRandomIndex and from the selection listener
     * both point into this list.
     */
    List<LuckyItem> data = new ArrayList<>();


    /**
     * True once bindService has been requested, so doUnbindService unbinds at most once.
     */
    private boolean mIsBound = false;
    private MusicService mServ;
    /**
     * Holds the MusicService instance while connected; mServ is null before connection and after a
     * disconnect, which onTrimMemory checks.
     */
    private ServiceConnection Scon=new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doBindService();
        setContentView(R.layout.heat_add);
        final LuckyWheelView luckyWheelView = findViewById(R.id.luckyWheel);
        txtTotal = findViewById(R.id.blank_heat);

        // Starting total comes from saved preferences, so a spin adds to any earlier value.
        counter = PrefConfig.loadTotalFromPref(LuckyWheel.this);
        txtTotal.setText(String.valueOf(counter));
        image_heat_dialog = findViewById(R.id.image_heat_dialog);
        image_heat_dialog.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_anim));
        mediaPlayer = MediaPlayer.create(LuckyWheel.this, R.raw.wheel);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Ten slots: +1, +2, +3 repeated three times, then one +5; with a uniform index, +1, +2
        // and +3 each have odds 3/10 and +5 has 1/10.
        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.topText = "x 1";
        luckyItem1.color = 0xfffff3e0;
        luckyItem1.secondaryText = "+1";
        data.add(luckyItem1);
        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.topText = "x 2";
        luckyItem2.color = 0xffffe0b2;
        luckyItem2.secondaryText = "+2";
        data.add(luckyItem2);
        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.topText = "x 3";
        luckyItem3.color = 0xffffcc80;
        luckyItem3.secondaryText = "+3";
        data.add(luckyItem3);
        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.topText = "x 1";
        luckyItem4.color = 0xfffff3e0;
        luckyItem4.secondaryText = "+1";
        data.add(luckyItem4);
        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.topText = "x 2";
        luckyItem5.color = 0xffffe0b2;
        luckyItem5.secondaryText = "+2";
        data.add(luckyItem5);
        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.topText = "x 3";
        luckyItem6.color = 0xffffcc80;
        luckyItem6.secondaryText = "+3";
        data.add(luckyItem6);
        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.topText = "x 1";
        luckyItem7.color = 0xfffff3e0;
        luckyItem7.secondaryText = "+1";
        data.add(luckyItem7);
        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.topText = "x 2";
        luckyItem8.color = 0xffffe0b2;
        luckyItem8.secondaryText = "+2";
        data.add(luckyItem8);
        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.topText = "x 3";
        luckyItem9.color = 0xffffcc80;
        luckyItem9.secondaryText = "+3";
        data.add(luckyItem9);
        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.topText = "x 5";
        luckyItem10.color = 0xffedaa46;
        luckyItem10.secondaryText = "+5";
        data.add(luckyItem10);

        luckyWheelView.setData(data);
        luckyWheelView.setRound(4);
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target slot is picked before the spin starts, so the animation lands on a
                // result fixed in advance.
                int index = getRandomIndex();
                luckyWheelView.startLuckyWheelWithTargetIndex(index);
                mediaPlayer.start();
            }
        });

        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {

                // Shows the prize text through the dialog_plus_one animation, then sets the view
                // invisible.
                TextView myTextView = findViewById(R.id.plus_one);
                myTextView.setText(String.valueOf(data.get(index).secondaryText));
                myTextView.startAnimation(AnimationUtils.loadAnimation(LuckyWheel.this, R.anim.dialog_plus_one));
                myTextView.setVisibility(View.INVISIBLE);


                // Integer.parseInt accepts the leading plus sign, so "+3" gives 3; with a total of
                // 12 the new total 15 is shown and saved.
                increment = Integer.parseInt(data.get(index).secondaryText);
                counter = counter + increment;
                txtTotal.setText(String.valueOf(counter));
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Once a result arrives, the wheel and play button are disabled and the button
                // gets the pressed background, so each screen instance spins once.
                image_heat_dialog.setVisibility(View.VISIBLE);
                LuckyWheelView luckyWheelView = findViewById(R.id.luckyWheel);
                luckyWheelView.setTouchEnabled(false);
                findViewById(R.id.play).setEnabled(false);
                findViewById(R.id.play).setBackgroundResource(R.drawable.green_radius_press);
                // Recreates the activity stored in MainActivity.main_activity; that static field
                // must be non-null here.
                MainActivity.main_activity.recreate();

            }
        });
    }

    /**
     * Uniform index from 0 to data.size() - 1, that is 0 to 9 for the ten slots.
     */
    private int getRandomIndex() {
        Random rand = new Random();
        return rand.nextInt(data.size());
    }

    /**
     * Returns 15 to 24 inclusive, since nextInt(10) yields 0 to 9.
     */
    private int getRandomRound() {
        Random rand = new Random();
        return rand.nextInt(10) + 15;
    }


    /**
     * Only the pref_total_key key triggers a reload, keeping the shown value in step with writes
     * made elsewhere.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(LuckyWheel.this);
            txtTotal.setText(String.valueOf(counter));
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registered on each start; onDestroy removes the listener.
        PrefConfig.registerPref(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds music and drops the preference listener, then frees the MediaPlayer; setting it
        // to null prevents a second release.
        doUnbindService();
        PrefConfig.unregisterPref(this, this);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        switch (level) {
            // Music pauses only at the TRIM_MEMORY_UI_HIDDEN level and only while the service is
            // connected.
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                // pause the music when the UI is no longer visible
                if (mServ != null) {
                    mServ.pauseMusic();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting the service explicitly on each resume keeps it running independently of the
        // binding made in onCreate.
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    void doBindService() {
        // mIsBound becomes true right after the request, whatever bindService returns.
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService()
    {
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {

        // The base context is wrapped through LocaleHelper with "en" before the activity uses it.
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }

}
