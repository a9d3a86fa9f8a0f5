/*
 * Backs a GridView with an array of drawable resource ids. The count, the item and the id all come
 * straight from the array index. Each cell is an ImageView sized to a 120dp square, with the
 * drawable fitted inside it. Subclasses only pass their ids to the varargs constructor.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import views.ViewFinder;

/**
 * Shows images in a GridView, item i being images[i]. The grid adapters are this one under their
 * own names: a caller sets images and context, or a grid's own adapter lists them.
 */
public class ImageGridAdapter extends BaseAdapter {
    public Integer[] images;
    public Context context;

    /**
     * Leaves images and context null, so the caller must set both before the grid calls getCount
     * or getView.
     */
    public ImageGridAdapter() {
    }

    public ImageGridAdapter(Context context, Integer... images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled ImageView when the grid offers one; otherwise it builds a new one on
        // the stored context.
        ImageView imageView = convertView instanceof ImageView
                ? (ImageView) convertView : new ImageView(context);
        int size = ViewFinder.dpToPx(context, 120);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
