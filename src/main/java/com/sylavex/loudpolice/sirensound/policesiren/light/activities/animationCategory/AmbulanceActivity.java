/*
 * Shows a grid backed by GridAdapter and, when a tile is tapped, starts ambulanceplay with the
 * tapped position and a drawable entry name. onCreate inflates ambulance_layout and checks for
 * back_iv, ambulance_grid and toolbar in that order. Only if all three exist does it build the
 * binding, make the inflated tree the content, and attach the adapter and tap handler. Otherwise
 * it throws and names the first missing view. The back button hands presses to backClickListener,
 * which forwards them to the back dispatcher.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.GridAdapter;
import ambulance.AmbulanceLayoutBinding;
import base.BaseActivity;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.ambulanceplay;

public class AmbulanceActivity extends BaseActivity {
    /**
     * Set only on the success path of onCreate, so it stays null whenever onCreate throws.
     */
    public AmbulanceLayoutBinding binding = null;

    public static final int DEFAULT_POSITION = 0;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ambulance_layout);
        // A second, detached copy of the layout. The existence checks run on this tree, and it
        // later replaces the content set just above.
        View rootView = getLayoutInflater().inflate(R.layout.ambulance_layout, null, false);
        // Bind the required child views; the first one that is missing is reported
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(R.id.back_iv, rootView);
        if (backIv != null) {
            missingId = R.id.ambulance_grid;
            if (ViewFinder.findChildViewById(R.id.ambulance_grid, rootView) != null) {
                if (ViewFinder.findChildViewById(R.id.toolbar, rootView) != null) {
                    // The cast assumes the layout root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new AmbulanceLayoutBinding(5, layout, backIv);
                    setContentView(layout);
                    setContentView(binding.root);
                    // backClickListener is already non-null here because field initializers run at
                    // construction, before onCreate.
                    binding.backIv.setOnClickListener(backClickListener);

                    Integer[] imageIds = new Integer[]{
                            R.drawable.cat1, R.drawable.cat2, R.drawable.cat3, R.drawable.cat4,
                            2131231210, 2131231212
                    };
                    // Looked up after setContentView(layout), so this is the grid inside rootView,
                    // the tree that passed the checks.
                    gridView = findViewById(R.id.ambulance_grid);

                    GridAdapter viewAdapter = new GridAdapter(AmbulanceActivity.this);

                    gridView.setAdapter(viewAdapter);

                    gridView.setOnItemClickListener((parent, v, position, id) -> {
                        // Position indexes imageIds, so only positions 0 to 5 resolve; tapping
                        // position 2 sends 2 and the name "cat3".
                        String imageName = getResources().getResourceEntryName(imageIds[position]);

                        Intent intent = new Intent(AmbulanceActivity.this, ambulanceplay.class);
                        intent.putExtra("position", position);
                        intent.putExtra("name", imageName);
                        startActivity(intent);
                    });
                    // Returning skips the throw below, which only the failure branches reach.
                    return;
                }
                // Reached when back_iv and ambulance_grid exist but toolbar does not.
                missingId = R.id.toolbar;
            }
        }
        // getResourceName returns the full package:type/entry form, so a missing toolbar is
        // reported by a name ending in id/toolbar.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The id check limits it to back_iv. Sending the press through the dispatcher lets registered
     * back callbacks handle it before the default behavior.
     */
    public final View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.back_iv) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
