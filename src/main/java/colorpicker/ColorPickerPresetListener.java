/*
 * Swaps which of two grids is visible, first refreshing the grid being shown so its marks match
 * the shared items. The public constructor shows the preset grid; the package constructor lets the
 * custom listener pass the opposite trio.
 */
package colorpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The preset button: shows the preset colour grid (with the current marks) in place of the
 * custom one.
 */
public class ColorPickerPresetListener implements View.OnClickListener {
    private final ColorGridAdapter adapter;
    private final RecyclerView shown;
    private final RecyclerView hidden;

    public ColorPickerPresetListener(ColorPickerState state) {
        this(state.colorAdapter, state.colorRecycler, state.themeRecycler);
    }

    ColorPickerPresetListener(ColorGridAdapter adapter, RecyclerView shown, RecyclerView hidden) {
        this.adapter = adapter;
        this.shown = shown;
        this.hidden = hidden;
    }

    @Override
    public void onClick(View view) {
        adapter.notifyDataSetChanged();
        shown.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden grid takes up no space.
        hidden.setVisibility(View.GONE);
    }
}
