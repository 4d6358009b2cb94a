package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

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
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> heard.add(key);
        PrefConfig.registerPref(context, listener);
        PrefConfigProgress.registerPref(context, listener);

        PrefConfig.saveTotalInPref(context, 3);
        PrefConfigProgress.saveTotalInPref(context, 40);
        assertEquals(3, PrefConfig.loadTotalFromPref(context));
        assertEquals(40, PrefConfigProgress.loadTotalFromPref(context));
        assertEquals(List.of("pref_total_key", "pref_total_key_progress"), heard);

        PrefConfigProgress.removeDataFromPref(context);
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(context));
        assertEquals(3, PrefConfig.loadTotalFromPref(context));

        PrefConfig.unregisterPref(context, listener);
        PrefConfig.saveTotalInPref(context, -1);
        assertEquals(-1, PrefConfig.loadTotalFromPref(context));
        assertEquals(3, heard.size());
    }

    @Test
    public void theChosenLanguageIsAppliedOnEveryAttach() {
        assertEquals("en", LocaleHelper.onAttach(context, "en").getResources().getConfiguration().getLocales().get(0).getLanguage());
        LocaleHelper.setLocale(context, "ru");
        Context attached = LocaleHelper.onAttach(context, "en");
        assertEquals("ru", attached.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Пройдено", attached.getString(R.string.passed));
    }

    @Test
    public void musicFollowsTheMusicSetting() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MusicService on = Robolectric.setupService(MusicService.class);
        assertTrue(shadowOf(on.mPlayer).getLeftVolume() > 0);

        context.getSharedPreferences("soundSave111", 0).edit().putInt("sound111", 2).commit();
        MusicService off = Robolectric.setupService(MusicService.class);
        assertEquals(0f, shadowOf(off.mPlayer).getLeftVolume(), 0f);
        off.onStartCommand(null, 0, 1);
        assertTrue(off.mPlayer.isPlaying());
    }
}
