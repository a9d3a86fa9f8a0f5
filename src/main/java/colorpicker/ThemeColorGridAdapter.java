package colorpicker;

/**
 * The picker's custom grid: the same colour squares as the preset grid.
 */
public final class ThemeColorGridAdapter extends ColorGridAdapter {
}
