/*
 * Plays looping background music and two short effect sounds for the game's activities. Activities
 * start it with startService and bind to it through ServiceBinder to reach its methods. onCreate
 * builds the three MediaPlayer objects and applies the saved sound setting, onStartCommand starts
 * the music on each start request, and pauseMusic, volume and volumeMin adjust it afterwards. The
 * effect players are static, so correct() and incorrect() are called without an instance but need
 * onCreate to have run first.
 */
package dorriria.game.firstapp;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

public class MusicService extends Service implements MediaPlayer.OnErrorListener {



    private final IBinder mBinder = new ServiceBinder();
    MediaPlayer mPlayer;
    private int length = 0;
    /**
     * Static so they outlive a service instance; onCreate releases any earlier pair before
     * creating new ones.
     */
    private static MediaPlayer correct;
    private static MediaPlayer incorrect;
    /**
     * Read from preference sound111: 1 plays at full volume, 2 mutes, and any other value keeps
     * the player's default volume.
     */
    private int soundSetting;

    public MusicService() {
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences settings111;
        settings111 = getSharedPreferences("soundSave111", 0);
        soundSetting = settings111.getInt("sound111", 1);

        mPlayer = MediaPlayer.create(this, R.raw.music);
        if (correct != null) correct.release();
        if (incorrect != null) incorrect.release();
        correct = MediaPlayer.create(this, R.raw.correct);
        incorrect = MediaPlayer.create(this, R.raw.incorrect);
        mPlayer.setOnErrorListener(this);

        if (mPlayer != null)
        {
            mPlayer.setLooping(true);
            if (soundSetting == 1)
            mPlayer.setVolume(100,100);
            if (soundSetting == 2)
                mPlayer.setVolume(0,0);
        }

        // Replaces the listener set above; it forwards to onError and returns true, so the player
        // treats the error as handled.
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                       public boolean onError(MediaPlayer mp, int what, int extra) {
                                           MusicService.this.onError(mPlayer, what, extra);
                                           return true;
                                       }
                                   }
        );
    }

    public void volume(){
        mPlayer.setVolume(100,100);
    }

    public void volumeMin (){
        mPlayer.setVolume(0,0);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        if (mPlayer != null)
            mPlayer.start();
        // START_STICKY asks the system to recreate the service after it is killed; start() resumes
        // a paused player from where it stopped.
        return START_STICKY;
    }



    public void pauseMusic() {
        if(mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            length = mPlayer.getCurrentPosition();
        }
    }

    public static void correct() {
        correct.start();
    }
    public static void incorrect() {
        incorrect.start();
    }



    /**
     * Swaps in a new player for R.raw.silent; it plays only after the next onStartCommand calls
     * start().
     */
    public void switchMusicOn (){
        mPlayer = MediaPlayer.create(this, R.raw.silent);
    }
    public void switchMusicOff (){
        mPlayer = MediaPlayer.create(this, R.raw.music);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPlayer != null) {
            try {
                mPlayer.stop();
                mPlayer.release();
            } finally {
                // Nulling in finally lets pauseMusic and later calls skip the player even if stop
                // or release throws.
                mPlayer = null;
            }


        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        Toast.makeText(this, "music player failed", Toast.LENGTH_SHORT).show();
        if (mPlayer != null) {
            try {
                mPlayer.stop();
                mPlayer.release();
            } finally {
                mPlayer = null;
            }
        }
        return false;
    }

    public class ServiceBinder extends Binder {


        MusicService getService() {
            return MusicService.this;
        }
    }

}
