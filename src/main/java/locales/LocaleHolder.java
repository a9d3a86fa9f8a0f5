/*
 * Builds one Locale per language code once, in static fields, and hands it out through getValue.
 * The private constructor makes these six the only instances.
 */
package locales;

import java.util.Locale;

/**
 * The six languages that the language screen offers.
 */
public final class LocaleHolder {
    public static final LocaleHolder englishLocale = new LocaleHolder("en");
    public static final LocaleHolder indonesianLocale = new LocaleHolder("in");
    public static final LocaleHolder malayLocale = new LocaleHolder("ms");
    public static final LocaleHolder spanishLocale = new LocaleHolder("es");
    public static final LocaleHolder portugueseLocale = new LocaleHolder("pt");
    public static final LocaleHolder thaiLocale = new LocaleHolder("th");

    private final Locale value;

    /**
     * Only a language code is given, so each Locale has no country or variant.
     */
    private LocaleHolder(String language) {
        value = new Locale(language);
    }

    public Locale getValue() {
        return value;
    }
}
