package app.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language the user chose (PrefsManager.getLanguage) to a context's resources.
 */
public class LocaleHelper {

    /**
     * Saves nothing; returns a context whose resources use the given language.
     */
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * The language the user chose, as stored by PrefsManager.
     */
    public static String getLanguage(Context context) {
        return PrefsManager.getLanguage(context);
    }

    /**
     * Updates the context's own resources to the stored language.
     */
    public static void applyLocale(Context context) {
        Locale locale = new Locale(PrefsManager.getLanguage(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
