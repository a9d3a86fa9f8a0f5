/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package ui;

/**
 * A colour picker callback kept in the picker's state.
 */
public final class LayoutHelper {
    public LayoutHelper(int kind) {
    }
}
