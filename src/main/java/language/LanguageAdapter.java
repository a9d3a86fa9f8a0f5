/*
 * Builds each row in code as a single TextView and binds it to the item at the same index in
 * items. Rows are recycled, so binding sets both the text and the click handler again each time.
 * Callers fill items themselves and must notify the adapter after changing it.
 */
package language;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.LanguageSelectedCallback;

import java.util.ArrayList;

import views.ViewFinder;

/**
 * Shows each language's name in a row; tapping a row hands its language to the callback.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Row> {
    public final ArrayList<LanguageItem> items = new ArrayList<>();
    public final Context context;
    public final LanguageSelectedCallback callback;

    public LanguageAdapter(Context context, LanguageSelectedCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        name.setTextSize(18);
        name.setTextColor(Color.WHITE);
        // The 16 passed to ViewFinder.dpToPx sets the row padding; setTextSize(18) is in scaled
        // pixels.
        int padding = ViewFinder.dpToPx(context, 16);
        name.setPadding(padding, padding, padding, padding);
        return new Row(name);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        LanguageItem item = items.get(position);
        ((TextView) row.itemView).setText(item.name);
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        row.itemView.setOnClickListener(v -> callback.onLanguageSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(TextView name) {
            super(name);
        }
    }
}
