/*
 * Looks up its subclass's data by name through reflection each time it needs it. A renamed or
 * non-public field therefore fails only at run time, as an IllegalStateException.
 */
package wheeladapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * The base of the wheel adapters. A subclass only holds its data in public fields: "bitmaps", soft
 * references to the item images, and the item layout params, which kind 0 names "params" and kind
 * 1 "layoutParams". From them the base gives the wheel its item count and one ImageView per item.
 */
public abstract class AbstractWheelAdapter {
    private final int kind;

    protected AbstractWheelAdapter(int kind) {
        this.kind = kind;
    }

    public int getItemsCount() {
        // Counts list entries, so an image whose soft reference was cleared still counts as an
        // item.
        return ((List<?>) field("bitmaps")).size();
    }

    public View getItem(int index, Context context) {
        ImageView view = new ImageView(context);
        view.setLayoutParams((ViewGroup.LayoutParams) field(kind == 0 ? "params" : "layoutParams"));
        // A cleared reference yields null, which leaves the ImageView without an image.
        view.setImageBitmap(((SoftReference<Bitmap>) ((List<?>) field("bitmaps")).get(index)).get());
        return view;
    }

    private Object field(String name) {
        try {
            // getField sees only public fields, including inherited ones.
            return getClass().getField(name).get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
