/*
 * Shows a grid through SirenGridAdapter and, when a tile is tapped, starts plplay with the
 * position and the entry name of a siren icon. onCreate inflates siren_layout and checks back_iv,
 * siren_grid and toolbar. If all three exist, it builds the binding and installs the inflated tree
 * as content. It then fills the adapter's images and context before attaching it and the tap
 * handler. A missing view makes onCreate throw, naming the first one missing. backClickListener
 * forwards back_iv clicks to the back dispatcher.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.SirenGridAdapter;
import base.BaseActivity;
import databinding.GridLayoutBinding;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.plplay;

public class SirenActivity extends BaseActivity {
    /**
     * Assigned only after all three required views are present; otherwise it stays null.
     */
    public GridLayoutBinding binding = null;

    public static final int DEFAULT_POSITION = 0;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siren_layout);
        // The checks run on this detached tree, which then replaces the content set above.
        View rootView = getLayoutInflater().inflate(R.layout.siren_layout, null, false);
        // Bind the required child views; the first one that is missing is reported
        int missingId = R.id.back_iv;
        // The checks run back_iv, siren_grid, toolbar; missingId tracks the current one, so the
        // report names the first missing view.
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(R.id.back_iv, rootView);
        if (backIv != null) {
            missingId = R.id.siren_grid;
            if (ViewFinder.findChildViewById(R.id.siren_grid, rootView) != null) {
                if (ViewFinder.findChildViewById(R.id.toolbar, rootView) != null) {
                    // A root other than LinearLayout makes this cast throw ClassCastException.
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new GridLayoutBinding(layout, backIv);
                    setContentView(layout);
                    setContentView(binding.root);
                    // The listener was created at construction time, so it is non-null before
                    // onCreate reaches this line.
                    binding.backIv.setOnClickListener(backClickListener);

                    // The order is not numeric: position 2 is siren9_icon and position 5 is
                    // siren3_icon.
                    Integer[] imageIds = new Integer[]{
                            R.drawable.siren1_icon,R.drawable.siren2_icon,R.drawable.siren9_icon,
                            R.drawable.siren5_icon, R.drawable.siren6_icon, R.drawable.siren3_icon,
                            R.drawable.siren4_icon,R.drawable.siren7_icon
                    };
                    // Resolved after setContentView(layout), so it is the grid in rootView.
                    gridView = findViewById(R.id.siren_grid);

                    SirenGridAdapter viewAdapter = new SirenGridAdapter();
                    // Same eight entries in the same order as imageIds, so the tile at each index
                    // and the name sent for it refer to the same drawable.
                    viewAdapter.images = new Integer[]{
                            R.drawable.siren1_icon, R.drawable.siren2_icon, R.drawable.siren9_icon,
                            R.drawable.siren5_icon, R.drawable.siren6_icon, R.drawable.siren3_icon,
                            R.drawable.siren4_icon, R.drawable.siren7_icon
                    };
                    viewAdapter.context = this;

                    gridView.setAdapter(viewAdapter);

                    gridView.setOnItemClickListener((parent, v, position, id) -> {
                        // Position 6 sends "siren4_icon". A position above 7 throws before any
                        // intent is built.
                        String imageName = getResources().getResourceEntryName(imageIds[position]);

                        Intent intent = new Intent(SirenActivity.this, plplay.class);
                        intent.putExtra("position", position);
                        intent.putExtra("name", imageName);
                        startActivity(intent);
                    });
                    return;
                }
                // Set when the grid is present and toolbar is missing.
                missingId = R.id.toolbar;
            }
        }
        // The message holds the full package:type/entry name of the missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Acts only for back_iv. The dispatcher runs registered back callbacks before the default
     * behavior.
     */
    public final View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.back_iv) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
