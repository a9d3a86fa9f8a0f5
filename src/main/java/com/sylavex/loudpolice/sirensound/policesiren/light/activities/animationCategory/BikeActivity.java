/*
 * Shows a grid of six tiles through BikeGridAdapter and, on a tap, starts bikeplay with the
 * position and the entry name of the matching bk icon. onCreate inflates bike_layout and checks
 * for back_iv, bike_grid and toolbar in turn. If one is missing it throws and names the first
 * missing view. On success it builds the binding, swaps in the inflated tree as content, fills the
 * adapter's images and context, and then attaches the adapter. The back button routes through
 * backClickListener to the back dispatcher.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.BikeGridAdapter;
import base.BaseActivity;
import bike.BikeLayoutBinding;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.bikeplay;

public class BikeActivity extends BaseActivity {
    /**
     * Non-null only after every required-view check in onCreate has passed.
     */
    public BikeLayoutBinding binding = null;

    public static final int DEFAULT_POSITION = 0;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bike_layout);
        // A detached inflation used for the checks. It becomes the content at
        // setContentView(layout), replacing the tree set just above.
        View rootView = getLayoutInflater().inflate(R.layout.bike_layout, null, false);
        // Bind the required child views; the first one that is missing is reported
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(R.id.back_iv, rootView);
        if (backIv != null) {
            missingId = R.id.bike_grid;
            if (ViewFinder.findChildViewById(R.id.bike_grid, rootView) != null) {
                if (ViewFinder.findChildViewById(R.id.toolbar, rootView) != null) {
                    // Throws ClassCastException if the layout's root is not a LinearLayout.
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new BikeLayoutBinding(layout, backIv);
                    setContentView(layout);
                    setContentView(binding.root);
                    // The listener field was initialized during construction, so it exists before
                    // this line runs.
                    binding.backIv.setOnClickListener(backClickListener);

                    Integer[] imageIds = new Integer[]{
                            R.drawable.bk1_icon, R.drawable.bk2_icon, R.drawable.bk3_icon,
                            R.drawable.bk4_icon, R.drawable.bk5_icon, R.drawable.bk6_icon
                    };
                    // Found after the content swap, so it resolves to the grid in rootView rather
                    // than in the earlier inflation.
                    gridView = findViewById(R.id.bike_grid);

                    BikeGridAdapter viewAdapter = new BikeGridAdapter();
                    // These are what the adapter holds, but the tap reads names from imageIds; the
                    // two six-entry arrays correspond only by index.
                    viewAdapter.images = new Integer[]{
                            2131231070, 2131231071, 2131231072, 2131231073, 2131231074, 2131231075
                    };
                    // images and context are both assigned before setAdapter hands the adapter to
                    // the grid.
                    viewAdapter.context = this;

                    gridView.setAdapter(viewAdapter);

                    gridView.setOnItemClickListener((parent, v, position, id) -> {
                        // Position 0 sends the name "bk1_icon". imageIds has six entries, so a
                        // position above 5 throws before the intent is built.
                        String imageName = getResources().getResourceEntryName(imageIds[position]);

                        Intent intent = new Intent(BikeActivity.this, bikeplay.class);
                        intent.putExtra("position", position);
                        intent.putExtra("name", imageName);
                        startActivity(intent);
                    });
                    return;
                }
                // Only reached when the grid exists but toolbar is absent, so the report names
                // toolbar.
                missingId = R.id.toolbar;
            }
        }
        // The message uses the full package:type/entry resource name of the first missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Ignores clicks from any view other than back_iv. The dispatcher gives registered back
     * callbacks a chance before the default back behavior.
     */
    public final View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.back_iv) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
