/*
 * Shows the era selection screen with the saved total from PrefConfig and sends each era tile
 * either to a rewarded-ad dialog or to that era's own dialog. Every tile checks the cached
 * counter: below 1 it opens DialogRewardedAdGameLevels, otherwise its era's dialog class. The
 * counter and its label are reloaded whenever pref_total_key changes, through the listener
 * registered in onStart and removed in onDestroy. The activity also starts and binds MusicService,
 * pausing its music when the UI is hidden, and publishes itself in the static gameLevels field
 * until it is destroyed.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class GameLevels extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set to the live instance in onCreate; onDestroy clears it only if it still points at that
     * instance, so an older screen being destroyed does not clear a newer one.
     */
    public static Activity gameLevels;

    private TextView txtTotal;

    Intent intentDialog;
    Dialog dialog1;

    /**
     * Cached copy of the stored total; zero or a negative value sends every tile to the
     * rewarded-ad dialog.
     */
    private int counter;

    private MusicService mServ;
    private boolean mIsBound = false;

    /**
     * Fills mServ once binding completes. mServ stays null before that and after a disconnect,
     * which is why onTrimMemory checks it.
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
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Only TRIM_MEMORY_UI_HIDDEN, delivered when the app's UI leaves the screen, is handled;
        // every other trim level just reaches the superclass.
        switch (level){

            case TRIM_MEMORY_UI_HIDDEN : {
                // The service may not be bound yet or may have disconnected
                if (mServ != null) {
                    mServ.pauseMusic();
                }
                break;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting the service, not just binding to it, lets it keep running after this activity
        // unbinds; it is repeated on every resume.
        Intent Music = new Intent();
        Music.setClass(this, MusicService.class);
        startService(Music);
    }

    void doBindService() {
        bindService(new Intent(this, MusicService.class), Scon,
                BIND_AUTO_CREATE);
        // The flag lets doUnbindService call unbindService at most once per bind.
        mIsBound = true;
    }

    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_levels_scrolling);

        // Built once and reused by every tile listener for the low-counter case.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAdGameLevels.class);


        doBindService();
        gameLevels = this;

        txtTotal = findViewById(R.id.blank_heat);
        // Initial value; onSharedPreferenceChanged keeps counter and txtTotal in step afterwards.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));


        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);


        RelativeLayout iEra = findViewById(R.id.rl_of_our_era);
       iEra.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Example: counter 0 opens the rewarded-ad dialog, while counter 1 or more opens
               // MyDialog. Each tile below repeats this rule with its own dialog class.
               if (counter < 1) startActivity(intentDialog);

               else{
                   Intent intent = new Intent(getApplicationContext(), MyDialog.class);
                   startActivity(intent);
               }
           }
       });

        RelativeLayout iiiEra = findViewById(R.id.iii_era);
        iiiEra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter < 1) startActivity(intentDialog);

                else{
                    Intent intent = new Intent(getApplicationContext(), IiiMyDialog.class);
                    startActivity(intent);
                }
            }
        });

        RelativeLayout middleEra = findViewById(R.id.middle_era);
        middleEra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter < 1) startActivity(intentDialog);

                else{
                    Intent intent = new Intent(getApplicationContext(), MiddleMyDialog.class);
                    startActivity(intent);
                }
            }
        });

        RelativeLayout firstWarEra = findViewById(R.id.first_war_era);
        firstWarEra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter < 1) startActivity(intentDialog);

                else{
                    Intent intent = new Intent(getApplicationContext(), FirstWarMyDialog.class);
                    startActivity(intent);
                }
            }
        });

        RelativeLayout secondWarEra = findViewById(R.id.second_war_era);
        secondWarEra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter < 1) startActivity(intentDialog);

                else{
                    Intent intent = new Intent(getApplicationContext(), SecondWarMyDialog.class);
                    startActivity(intent);
                }
            }
        });

        RelativeLayout modernEra = findViewById(R.id.modern_era);
        modernEra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter < 1) startActivity(intentDialog);

                else{
                    Intent intent = new Intent(getApplicationContext(), ModernWarMyDialog.class);
                    startActivity(intent);
                }
            }
        });

        RelativeLayout contEra = findViewById(R.id.cont_era);
        contEra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter < 1) startActivity(intentDialog);

                else{
                    Intent intent = new Intent(getApplicationContext(), ContWarMyDialog.class);
                    startActivity(intent);
                }
            }
        });

        RelativeLayout generalEra = findViewById(R.id.general_era);
        generalEra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter < 1) startActivity(intentDialog);

                else{
                    Intent intent = new Intent(getApplicationContext(), GeneralMyDialog.class);
                    startActivity(intent);
                }
            }
        });

    }



    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and closes this screen. If starting it throws, the
        // exception is caught and ignored and finish is skipped, so the screen stays open.
        try {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } catch (Exception e) {

        }

    }

    @Override
    public void finish() {
        super.finish();
        // Because finish is overridden, every close, including the one from onBackPressed, uses
        // this slide animation.
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
    }

    /**
     * Takes a View so it can be wired as a layout onClick handler; it stacks another GameLevels on
     * top with the opposite slide direction.
     */
    public void openActivity2(View v) {
        startActivity(new Intent(this, GameLevels.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only pref_total_key triggers a reload; changes to any other key are ignored.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here, after onCreate has set txtTotal, ensures the change callback always
        // has a label to update.
        PrefConfig.registerPref(GameLevels.this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(GameLevels.this, this);
        // Releases the binding made in onCreate; the service itself keeps running because it was
        // also started.
        doUnbindService();
        if (gameLevels == this) gameLevels = null;
    }
}
