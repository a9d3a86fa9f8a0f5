/*
 * Re-exports the same LocaleHolder instances under other names rather than creating new ones, so
 * english and LocaleHolder.englishLocale are one object. The class cannot be instantiated.
 */
package localization;

import locales.LocaleHolder;

/**
 * The languages that ChangeLang offers: the language screen's locales under ChangeLang's names.
 */
public final class AppLanguages {
    public static final LocaleHolder english = LocaleHolder.englishLocale;
    public static final LocaleHolder indonesian = LocaleHolder.indonesianLocale;
    public static final LocaleHolder malay = LocaleHolder.malayLocale;
    public static final LocaleHolder spanish = LocaleHolder.spanishLocale;
    public static final LocaleHolder portuguese = LocaleHolder.portugueseLocale;
    public static final LocaleHolder thai = LocaleHolder.thaiLocale;

    private AppLanguages() {
    }
}
