/*
 * Shows a grid through JeepGridAdapter and, when a tile is tapped, starts playjeep with the
 * position and the entry name of a jeep icon. onCreate inflates jeep_layout and checks for
 * back_iv, jeep_grid and toolbar in that order. If all three exist, it builds the binding and
 * installs the inflated tree as content. It then gives the adapter its images and context before
 * attaching it and the tap handler. Otherwise it throws, naming the first missing view.
 * backClickListener forwards back_iv clicks to the back dispatcher.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.JeepGridAdapter;
import base.BaseActivity;
import jeep.JeepLayoutBinding;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.playjeep;

public class JeepActivity extends BaseActivity {
    /**
     * Has no initializer, so it holds Java's default null until onCreate's success path assigns
     * it.
     */
    public JeepLayoutBinding binding;

    public static final int DEFAULT_POSITION = 0;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jeep_layout);
        // The checks run on this detached inflation, which then replaces the content set just
        // above.
        View rootView = getLayoutInflater().inflate(R.layout.jeep_layout, null, false);
        // Bind the required child views; the first one that is missing is reported
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(R.id.back_iv, rootView);
        if (backIv != null) {
            missingId = R.id.jeep_grid;
            if (ViewFinder.findChildViewById(R.id.jeep_grid, rootView) != null) {
                if (ViewFinder.findChildViewById(R.id.toolbar, rootView) != null) {
                    // The cast fails with ClassCastException unless the layout root is a
                    // LinearLayout.
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new JeepLayoutBinding(1, layout, backIv);
                    setContentView(layout);
                    setContentView(binding.root);
                    // Field initializers ran at construction, so backClickListener is set before
                    // this line.
                    binding.backIv.setOnClickListener(backClickListener);

                    Integer[] imageIds = new Integer[]{
                            R.drawable.jeep1_icon, R.drawable.jeep2_icon, R.drawable.jeep3_icon,
                            R.drawable.jeep4_icon, R.drawable.jeep5_icon, R.drawable.jeep6_icon,
                    };
                    // Found after the content swap, so this is the grid in rootView.
                    gridView = findViewById(R.id.jeep_grid);

                    JeepGridAdapter viewAdapter = new JeepGridAdapter();
                    // Same order as imageIds, so the tapped image is the one whose name is sent.
                    viewAdapter.images = new Integer[]{
                            R.drawable.jeep1_icon, R.drawable.jeep2_icon, R.drawable.jeep3_icon,
                            R.drawable.jeep4_icon, 2131231531, 2131231532
                    };
                    // Both fields are filled before setAdapter gives the adapter to the grid.
                    viewAdapter.context = this;

                    gridView.setAdapter(viewAdapter);

                    gridView.setOnItemClickListener((parent, v, position, id) -> {
                        // Valid positions are 0 to 5, the length of imageIds; a larger one throws.
                        String imageName = getResources().getResourceEntryName(imageIds[position]);

                        Intent intent = new Intent(JeepActivity.this, playjeep.class);
                        intent.putExtra("position", position);
                        intent.putExtra("name", imageName);
                        startActivity(intent);

                    });
                    // The only exit from onCreate that does not throw.
                    return;
                }
                // Set when jeep_grid exists but toolbar is absent.
                missingId = R.id.toolbar;
            }
        }
        // The full package:type/entry name of the first missing view goes into the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reacts only to back_iv. The dispatcher gives registered back callbacks first claim before
     * the default behavior.
     */
    public final View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.back_iv) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
