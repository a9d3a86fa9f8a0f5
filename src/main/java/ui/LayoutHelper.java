package ui;

/**
 * A colour picker callback kept in the picker's state; kind tells the app's callbacks apart.
 */
public final class LayoutHelper {
    public final int kind;

    public LayoutHelper(int kind) {
        this.kind = kind;
    }
}
