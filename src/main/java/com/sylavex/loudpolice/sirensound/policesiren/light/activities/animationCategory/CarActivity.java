/*
 * Shows a grid through CarGridAdapter and, when a tile is tapped, starts CarPla with the position
 * and the entry name of a car icon. onCreate inflates car_layout and requires back_iv, car_grid
 * and toolbar, checked in that order. On success it sets the inflated tree as content, uses the
 * binding only to reach the back button, and attaches the adapter and tap handler. On failure it
 * throws, naming the first missing view. backClickListener forwards back_iv clicks to the back
 * dispatcher.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.CarGridAdapter;
import base.BaseActivity;
import databinding.CarLayoutBinding;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.CarPla;

public class CarActivity extends BaseActivity {
    /**
     * Assigned only once all three required views have been found.
     */
    public CarLayoutBinding binding = null;

    public static final int DEFAULT_POSITION = 0;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_layout);
        // The existence checks run on this detached copy, which setContentView(layout) then
        // installs in place of the tree set above.
        View rootView = getLayoutInflater().inflate(R.layout.car_layout, null, false);
        // Bind the required child views; the first one that is missing is reported
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(R.id.back_iv, rootView);
        if (backIv != null) {
            missingId = R.id.car_grid;
            if (ViewFinder.findChildViewById(R.id.car_grid, rootView) != null) {
                if (ViewFinder.findChildViewById(R.id.toolbar, rootView) != null) {
                    // Assumes a LinearLayout root; otherwise the cast throws ClassCastException.
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new CarLayoutBinding(layout, backIv);
                    // This is the only content swap in this class. The binding is used just for
                    // backIv.
                    setContentView(layout);
                    // backClickListener was created during construction, before onCreate, so it is
                    // non-null here.
                    binding.backIv.setOnClickListener(backClickListener);

                    Integer[] imageIds = new Integer[]{
                            R.drawable.car1_icon, R.drawable.car2_icon, R.drawable.car3_icon,
                            R.drawable.car4_icon, R.drawable.car5_icon, R.drawable.car6_icon
                    };
                    // Looked up after the swap, so it is the grid in rootView.
                    gridView = findViewById(R.id.car_grid);

                    CarGridAdapter viewAdapter = new CarGridAdapter(CarActivity.this);

                    gridView.setAdapter(viewAdapter);

                    gridView.setOnItemClickListener((parent, v, position, id) -> {
                        // Position indexes imageIds directly; position 3 sends the name
                        // "car4_icon", and positions past 5 throw.
                        String imageName = getResources().getResourceEntryName(imageIds[position]);

                        Intent intent = new Intent(CarActivity.this, CarPla.class);
                        intent.putExtra("position", position);
                        intent.putExtra("name", imageName);
                        startActivity(intent);
                    });
                    // Leaving here bypasses the throw that ends every failure path.
                    return;
                }
                // The grid check passed and the toolbar check failed.
                missingId = R.id.toolbar;
            }
        }
        // The resource name comes back in full package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The id filter means only back_iv triggers it, and the dispatcher runs any registered back
     * callbacks before the default behavior.
     */
    public final View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.back_iv) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
