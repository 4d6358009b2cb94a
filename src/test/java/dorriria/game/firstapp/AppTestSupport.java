package dorriria.game.firstapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What every test of the app needs: sounds that Robolectric can play, and a MusicService to bind. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Media info for every raw sound, and a real MusicService behind each bindService, whose
     * connection, as on Android, is not told of a disconnect when it unbinds. It also
     * empties FileProvider's static cache of roots, which holds the previous test's cache folder.
     */
    static MusicService startMusic() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.onBind(null));
        // Android calls onServiceDisconnected only when the service's process dies, not on unbind
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        return service;
    }

    /**
     * Lets time pass on the main looper, drawing the screen every frame: Robolectric draws nothing
     * by itself, and MotionLayout moves its transitions on only when it is drawn.
     */
    static void idle(Activity activity, long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // a new bitmap each frame: Robolectric's bitmaps keep a record of all drawn into them
            activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        }
    }

    /** Clicks a view and lets its delayed steps and motion transitions run. */
    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.performClick()) {
            throw new AssertionError("nothing listens to " + activity.getResources().getResourceEntryName(id));
        }
        idle(activity, 2000);
    }

    /** The activity that the given one started last, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
