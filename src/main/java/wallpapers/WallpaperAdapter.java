/*
 * Binds each grid cell to one drawable id from the public images array. Images and context must be
 * assigned before the adapter is used, since no constructor sets them.
 */
package wallpapers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.ViewWallpaperActivity;

/**
 * The wallpaper grid: one picture per entry of images; a tap opens ViewWallpaperActivity with its
 * position ("pos").
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    public int[] images;
    public Context context;

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must be an ImageView, because it is cast straight to one.
        return new Holder((ImageView) LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images[position]);
        // The position is read when the cell is tapped, not when it is bound, so the extra stays
        // correct after items move.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, ViewWallpaperActivity.class).putExtra("pos", holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return images.length;
    }
}
