package language;

import android.content.Context;

import localization.LocalizedActivity;

/**
 * Keeps the chosen language code, which LocalizedActivity applies to every later screen.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * Writes the code into LocalizedActivity's preferences under its language key. apply saves in
     * the background, and the screen already showing is not changed.
     */
    public static void setLocale(Context context, String code) {
        context.getSharedPreferences(LocalizedActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putString(LocalizedActivity.KEY_LANGUAGE, code).apply();
    }
}
