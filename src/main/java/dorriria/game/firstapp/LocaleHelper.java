/*
 * Stores a language code in a private preferences file of its own and builds a Context whose
 * configuration uses that language's locale. setLocale saves the code and then applies it.
 * onAttach reads the saved code, falling back to the default it is given, and applies that, so a
 * saved choice outranks the default.
 */
package dorriria.game.firstapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language chosen on the home screen. setLocale keeps the choice, so onAttach, which
 * every screen calls with "en", applies it again after recreate().
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("LocaleHelper", Context.MODE_PRIVATE);
    }

    public static Context onAttach(Context context, String defaultLanguage) {
        return updateResources(context, prefs(context).getString(SELECTED_LANGUAGE, defaultLanguage));
    }

    public static Context setLocale(Context context, String language) {
        // commit writes synchronously, so the choice is already stored when a recreated screen's
        // onAttach reads it back.
        prefs(context).edit().putString(SELECTED_LANGUAGE, language).commit();
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // This also sets the process-wide default Locale, so locale-sensitive formatting elsewhere
        // follows the choice too.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
