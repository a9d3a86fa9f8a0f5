/*
 * Shows a grid through BoatGridAdapter and, when a tile is tapped, starts boatplay with the
 * position and the entry name of the tapped boats icon. onCreate inflates boat_layout and requires
 * back_iv, boat_grid and toolbar, checked in that order. Only when all three exist does it build
 * the binding, set the inflated tree as content, and wire the adapter and tap handler. A missing
 * view ends onCreate with an exception naming it. Back presses on back_iv go through
 * backClickListener to the back dispatcher.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.BoatGridAdapter;
import base.BaseActivity;
import databinding.TwoViewLayoutBinding;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.boatplay;

public class BoatActivity extends BaseActivity {
    /**
     * Stays null if onCreate throws, because it is assigned only after all checks succeed.
     */
    public TwoViewLayoutBinding binding = null;

    public static final int DEFAULT_POSITION = 0;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boat_layout);
        // The checks below run on this detached tree, which then replaces the content set just
        // above.
        View rootView = getLayoutInflater().inflate(R.layout.boat_layout, null, false);
        // Bind the required child views; the first one that is missing is reported
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(R.id.back_iv, rootView);
        if (backIv != null) {
            missingId = R.id.boat_grid;
            if (ViewFinder.findChildViewById(R.id.boat_grid, rootView) != null) {
                if (ViewFinder.findChildViewById(R.id.toolbar, rootView) != null) {
                    // A root that is not a LinearLayout fails this cast with ClassCastException.
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new TwoViewLayoutBinding(layout, backIv);
                    setContentView(layout);
                    setContentView(binding.root);
                    // Safe to reference here: field initializers run before onCreate, so
                    // backClickListener is already set.
                    binding.backIv.setOnClickListener(backClickListener);

                    Integer[] imageIds = new Integer[]{
                            R.drawable.boats1_icon, R.drawable.boats2_icon, R.drawable.boats3_icon,
                            R.drawable.boats4_icon, R.drawable.boats5_icon, R.drawable.boats6_icon
                    };
                    // Resolved after setContentView(layout), so it is the grid inside rootView.
                    gridView = findViewById(R.id.boat_grid);

                    // Built with this activity as its argument, before the grid receives it.
                    BoatGridAdapter viewAdapter = new BoatGridAdapter(BoatActivity.this);

                    gridView.setAdapter(viewAdapter);

                    gridView.setOnItemClickListener((parent, v, position, id) -> {
                        // imageIds has six entries, so positions 0 to 5 are valid; position 5 sends
                        // the name "boats6_icon".
                        String imageName = getResources().getResourceEntryName(imageIds[position]);

                        Intent intent = new Intent(BoatActivity.this, boatplay.class);
                        intent.putExtra("position", position);
                        intent.putExtra("name", imageName);
                        startActivity(intent);
                    });
                    // This return is the only way onCreate finishes without throwing.
                    return;
                }
                // Set when the grid exists but toolbar does not.
                missingId = R.id.toolbar;
            }
        }
        // A missing grid, for example, produces a message ending in id/boat_grid.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Acts only when the clicked view's id is back_iv, then lets the back dispatcher run
     * registered callbacks before the default behavior.
     */
    public final View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.back_iv) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
