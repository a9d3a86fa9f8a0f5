/*
 * Reuses the preset listener's swap with the roles reversed: it refreshes themeAdapter, shows
 * themeRecycler and hides colorRecycler.
 */
package colorpicker;

/**
 * The custom button: shows the custom colour grid in place of the preset one.
 */
public final class ColorPickerCustomListener extends ColorPickerPresetListener {
    public ColorPickerCustomListener(ColorPickerState state) {
        super(state.themeAdapter, state.themeRecycler, state.colorRecycler);
    }
}
