/*
 * Shows a grid through HelicopterGridAdapter and, on a tap, starts helicopterplay with the
 * position and the entry name taken from an eight-entry icon list. onCreate inflates
 * helicopter_layout and verifies back_iv, helicopter_grid and toolbar. Once all three exist, it
 * builds the binding and sets the inflated tree as content. It then fills the adapter's images and
 * context before attaching the adapter and tap handler. A missing view makes onCreate throw with
 * that view's name. The back button's clicks go through backClickListener to the back dispatcher.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.HelicopterGridAdapter;
import base.BaseActivity;
import databinding.GridLayoutBinding;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.helicopterplay;

public class HelicopterActivity extends BaseActivity {
    /**
     * Null unless onCreate gets past all three view checks.
     */
    public GridLayoutBinding binding = null;

    public static final int DEFAULT_POSITION = 0;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helicopter_layout);
        // A detached tree used for the checks. It later replaces the content set on the line
        // above.
        View rootView = getLayoutInflater().inflate(R.layout.helicopter_layout, null, false);
        // Bind the required child views; the first one that is missing is reported
        int missingId = R.id.back_iv;
        // Checks run back_iv, helicopter_grid, toolbar; missingId always names the view under
        // test, so the first missing view is reported.
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(R.id.back_iv, rootView);
        if (backIv != null) {
            missingId = R.id.helicopter_grid;
            if (ViewFinder.findChildViewById(R.id.helicopter_grid, rootView) != null) {
                if (ViewFinder.findChildViewById(R.id.toolbar, rootView) != null) {
                    // Throws ClassCastException if the layout root is anything other than a
                    // LinearLayout.
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new GridLayoutBinding(layout, backIv);
                    setContentView(layout);
                    setContentView(binding.root);
                    // The listener exists already, since field initializers ran before onCreate.
                    binding.backIv.setOnClickListener(backClickListener);

                    // Eight names in this order: position 5 maps to "h1_icon" and position 7 to
                    // "h3_icon".
                    Integer[] imageIds = new Integer[]{
                            R.drawable.helicopters1_icon, R.drawable.helicopters2_icon,
                            R.drawable.helicopters3_icon, R.drawable.helicopters4_icon,
                            R.drawable.helicopters5_icon, R.drawable.h1_icon, R.drawable.h2_icon,
                            R.drawable.h3_icon
                    };
                    // Resolved after setContentView(layout), so it finds the grid in rootView.
                    gridView = findViewById(R.id.helicopter_grid);

                    HelicopterGridAdapter viewAdapter = new HelicopterGridAdapter();
                    // images has six entries and imageIds eight; a tap reads imageIds by position,
                    // so names line up with these images only by index.
                    viewAdapter.images = new Integer[]{
                            2131231381, 2131231382, 2131231383, 2131231384, 2131231385, 2131231386
                    };
                    // Both adapter fields are set before setAdapter passes the adapter to the
                    // grid.
                    viewAdapter.context = this;

                    gridView.setAdapter(viewAdapter);

                    gridView.setOnItemClickListener((parent, v, position, id) -> {
                        // Position 0 sends "helicopters1_icon". A position above 7 throws here
                        // before the intent exists.
                        String imageName = getResources().getResourceEntryName(imageIds[position]);

                        Intent intent = new Intent(HelicopterActivity.this, helicopterplay.class);
                        intent.putExtra("position", position);
                        intent.putExtra("name", imageName);
                        startActivity(intent);

                    });
                    return;
                }
                // Reached only when the grid exists and toolbar is missing.
                missingId = R.id.toolbar;
            }
        }
        // The message carries the full package:type/entry name of the missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only back_iv clicks pass the id check. The dispatcher lets registered back callbacks act
     * before the default behavior.
     */
    public final View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.back_iv) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
