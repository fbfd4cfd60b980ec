/*
 * Saves the chosen language code in the "LANGUAGE" preferences and applies it to a Context's
 * resources. setNewLocale saves the code and then applies it. setLocale reapplies the saved code,
 * or the device's default language if none has been saved.
 */
package multi_lang;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleManager {

    private static final String PREF_NAME = "LANGUAGE";
    private static final String KEY_LANGUAGE = "LANGUAGE_KEY";

    public static Context setLocale(Context context) {
        return updateResources(context, getLanguage(context));
    }

    public static Context setNewLocale(Context context, String language) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously, so the new code is stored before anything reads it back,
        // such as a restart.
        pref.edit().putString(KEY_LANGUAGE, language).commit();
        return updateResources(context, language);
    }

    public static String getLanguage(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Also changes the process-wide default Locale, which affects locale-dependent formatting
        // anywhere else in the app.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
