package dorriria.game.firstapp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Progress toward the certificate: 10 for each stage passed, 210 in all. It is kept in a
 * preferences file of its own, apart from the lives in PrefConfig.
 */
public class PrefConfigProgress {
    private static final String MY_PREFERENCE_NAME = "dorriria.game.firstapp.progress";
    private static final String PREF_TOTAL_KEY = "pref_total_key_progress";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(MY_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveTotalInPref(Context context, int total) {
        prefs(context).edit().putInt(PREF_TOTAL_KEY, total).apply();
    }

    public static int loadTotalFromPref(Context context) {
        return prefs(context).getInt(PREF_TOTAL_KEY, 0);
    }

    public static void registerPref(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs(context).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregisterPref(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs(context).unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static void removeDataFromPref(Context context) {
        prefs(context).edit().remove(PREF_TOTAL_KEY).apply();
    }
}
