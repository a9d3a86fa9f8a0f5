/*
 * Immutable pair of a language code and its display name, built once for each row.
 */
package language;

/**
 * A row of the language list: the language code and the name shown.
 */
public final class LanguageItem {
    public final String code;
    public final String name;

    public LanguageItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
