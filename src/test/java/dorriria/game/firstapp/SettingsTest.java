/*
 * Checks the stored settings the screens depend on. Lives (PrefConfig) and progress
 * (PrefConfigProgress) are separate stores with change listeners, and LocaleHelper keeps a saved
 * language over the requested one. MusicService volume follows the soundSave111 setting and
 * survives a player error. Every screen also takes a UI-hidden trim-memory call while the music
 * service cannot be bound.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/** The stored lives, progress, language and music setting that every screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void livesAndProgressAreKeptApartAndTellTheirListeners() {
        List<String> heard = new ArrayList<>();
        // One listener is registered on both stores and records each changed key in order.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> heard.add(key);
        PrefConfig.registerPref(context, listener);
        PrefConfigProgress.registerPref(context, listener);

        PrefConfig.saveTotalInPref(context, 3);
        PrefConfigProgress.saveTotalInPref(context, 40);
        assertEquals(3, PrefConfig.loadTotalFromPref(context));
        assertEquals(40, PrefConfigProgress.loadTotalFromPref(context));
        // Each save notifies once, under its own key, so the two stores never share a key.
        assertEquals(List.of("pref_total_key", "pref_total_key_progress"), heard);

        PrefConfigProgress.removeDataFromPref(context);
        // Removing progress falls back to 0 and leaves the three lives untouched.
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(context));
        assertEquals(3, PrefConfig.loadTotalFromPref(context));

        PrefConfig.unregisterPref(context, listener);
        // Negative values are stored as given, without clamping.
        PrefConfig.saveTotalInPref(context, -1);
        assertEquals(-1, PrefConfig.loadTotalFromPref(context));
        // The three keys heard are the two saves plus the progress removal; after unregistering
        // from PrefConfig the lives save adds none.
        assertEquals(3, heard.size());
    }

    @Test
    public void theChosenLanguageIsAppliedOnEveryAttach() {
        // With no language saved yet, the requested "en" is the one applied.
        assertEquals("en", LocaleHelper.onAttach(context, "en").getResources().getConfiguration().getLocales().get(0).getLanguage());
        LocaleHelper.setLocale(context, "ru");
        // After setLocale saves "ru", a later attach asking for "en" still gets Russian, and
        // resources resolve to the Russian strings.
        Context attached = LocaleHelper.onAttach(context, "en");
        assertEquals("ru", attached.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Пройдено", attached.getString(R.string.passed));
    }

    @Test
    public void musicFollowsTheMusicSetting() {
        // ShadowMediaPlayer needs media info for every data source: a 1000 ms duration with no
        // preparation delay lets the service's player prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MusicService on = Robolectric.setupService(MusicService.class);
        // With no sound setting stored, the player starts with audible volume.
        assertTrue(shadowOf(on.mPlayer).getLeftVolume() > 0);

        // A stored value of 2 under sound111 makes a newly created service mute its player.
        context.getSharedPreferences("soundSave111", 0).edit().putInt("sound111", 2).commit();
        MusicService off = Robolectric.setupService(MusicService.class);
        assertEquals(0f, shadowOf(off.mPlayer).getLeftVolume(), 0f);
        off.onStartCommand(null, 0, 1);
        // Muting does not stop playback: a start command still plays, at zero volume.
        assertTrue(off.mPlayer.isPlaying());
    }

    @Test
    public void aPlayerErrorStopsTheMusicWithoutStoppingTheService() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MusicService service = Robolectric.setupService(MusicService.class);
        // After the player reports an error, a later start and pause must complete without
        // throwing, which is all this test checks.
        service.onError(service.mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        service.onStartCommand(null, 0, 2);
        service.pauseMusic();
    }

    @Test
    public void hidingTheAppBeforeTheMusicServiceConnectsCrashesNoScreen() {
        AppTestSupport.startMusic();
        // Making MusicService unbindable means a screen's bind never connects, so each screen
        // below handles the trim call without a connected service.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(new ComponentName(context, MusicService.class));
        List<Class<? extends Activity>> screens = List.of(MainActivity.class, GameLevels.class, LuckyWheel.class,
                MoreLives.class, ProgressBar.class, MyDialog.class, DialogRewardedAdGameLevels.class,
                ContWarMyDialog.class, FirstWarMyDialog.class, GeneralMyDialog.class, IiiMyDialog.class,
                MiddleMyDialog.class, ModernWarMyDialog.class, SecondWarMyDialog.class,
                HistoryOfOurEra.class, HistoryOfOurEraTwo.class, HistoryOfOurEraThree.class,
                IiiHistoryOfOurEra.class, IiiHistoryOfOurEraTwo.class, MiddleHistoryOfOurEra.class,
                MiddleHistoryOfOurEraTwo.class, MiddleHistoryOfOurEraThree.class, MiddleHistoryOfOurEraFour.class,
                FirstWarHistoryOfOurEra.class, FirstWarHistoryOfOurEraTwo.class, SecondWarHistoryOfOurEra.class,
                SecondWarHistoryOfOurEraTwo.class, SecondWarHistoryOfOurEraThree.class, ModernHistoryOfOurEra.class,
                ModernHistoryOfOurEraTwo.class, ContHistoryOfOurEra.class, ContHistoryOfOurEraTwo.class,
                GeneralHistoryOfOurEra.class, GeneralHistoryOfOurEraTwo.class, GeneralHistoryOfOurEraThree.class);
        for (Class<? extends Activity> screen : screens) {
            // Every listed screen is fully set up, then told the UI is hidden, and it must not
            // throw.
            Robolectric.buildActivity(screen).setup().get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        }
    }
}
