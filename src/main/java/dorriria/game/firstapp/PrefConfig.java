package dorriria.game.firstapp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The lives balance (skips, fifty-fifties and wrong answers spend it). It is kept in a preferences
 * file of its own, so a listener registered here hears every save of "pref_total_key".
 */
public class PrefConfig {
    private static final String MY_PREFERENCE_NAME = "dorriria.game.firstapp.lives";
    private static final String PREF_TOTAL_KEY = "pref_total_key";
    /**
     * A new player starts with this many lives.
     */
    private static final int DEFAULT_TOTAL = 5;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(MY_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveTotalInPref(Context context, int total) {
        prefs(context).edit().putInt(PREF_TOTAL_KEY, total).apply();
    }

    public static int loadTotalFromPref(Context context) {
        return prefs(context).getInt(PREF_TOTAL_KEY, DEFAULT_TOTAL);
    }

    public static void registerPref(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs(context).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregisterPref(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs(context).unregisterOnSharedPreferenceChangeListener(listener);
    }
}
