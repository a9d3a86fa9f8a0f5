/*
 * Pairs a fixed colour int with a mutable mark that the grid adapter sets and the picker button
 * reads.
 */
package colorpicker;

/**
 * One colour of the picker's grids; checked marks the selected one.
 */
public final class ColorItem {
    public final int color;
    public boolean checked;

    public ColorItem(int color) {
        this.color = color;
    }
}
