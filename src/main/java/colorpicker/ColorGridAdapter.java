/*
 * Draws each ColorItem as an ImageView whose background is the colour and whose image is the
 * platform check box when the item is checked. A click reaches Holder, which clears every mark,
 * checks the clicked item, records its index and rebinds the whole grid. The padding fields must
 * be set before any view is created.
 */
package colorpicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import views.ViewFinder;

/**
 * A grid of colour squares; the checked colour shows a check mark and a tap selects a colour.
 */
public class ColorGridAdapter extends RecyclerView.Adapter<ColorGridAdapter.Holder> {
    public ArrayList<ColorItem> colors;
    public int selectedPosition;
    public int lastPosition;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int itemWidth;
    public int itemHeight;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Only the height has a floor; the width is left to the layout manager.
        view.setMinimumHeight(ViewFinder.dpToPx(parent.getContext(), 48));
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ColorItem item = colors.get(position);
        holder.itemView.setBackgroundColor(item.color);
        ((ImageView) holder.itemView).setImageResource(item.checked ? android.R.drawable.checkbox_on_background : 0);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {
            for (ColorItem item : colors) {
                item.checked = false;
            }
            // The position is read at click time, so it stays correct after items move.
            // notifyDataSetChanged then rebinds every square, including the one that lost its
            // mark.
            selectedPosition = getAdapterPosition();
            colors.get(selectedPosition).checked = true;
            notifyDataSetChanged();
        }
    }
}
