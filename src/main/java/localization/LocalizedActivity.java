/*
 * Applies a saved language tag to the resources before the screen is created. setLanguage hands a
 * tag to LocaleHelper and applies the same locale at once.
 */
package localization;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import language.LocaleHelper;

/**
 * A screen that shows itself in the language chosen with setLanguage. The choice is kept, so every
 * later screen and the next start carry it too.
 */
public class LocalizedActivity extends AppCompatActivity {
    public static final String PREFS = "localization";
    public static final String KEY_LANGUAGE = "language";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String language = getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        // With nothing saved, the screen keeps whatever locale is already in effect.
        if (language != null) {
            applyLocale(Locale.forLanguageTag(language));
        }
        // Applying the locale first means anything loaded during creation, here or in a subclass,
        // already uses the chosen locale.
        super.onCreate(savedInstanceState);
    }

    public void setLanguage(Locale locale) {
        LocaleHelper.setLocale(this, locale.toLanguageTag());
        applyLocale(locale);
    }

    private void applyLocale(Locale locale) {
        // Setting the default also changes locale-aware formatting done outside resources.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
}
