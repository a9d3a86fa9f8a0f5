/*
 * Shows a grid of images and opens the trcukplay screen for whichever cell is tapped. onCreate
 * sets the layout, then inflates a second copy of it to confirm that the back button, toolbar and
 * grid all exist. Only when all three are found does it wire the back button and the grid's click
 * listener; otherwise it throws instead of continuing. The tapped position and the entry name of
 * the matching drawable go to trcukplay as intent extras.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory;

import adapters.ImageAdapter;

import databinding.ScreenBinding;

import views.ViewFinder;

import base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.trcukplay;

public class TruckActivity extends BaseActivity {
    /**
     * Stays null unless all three required views are found in onCreate, because it is assigned
     * only inside the innermost check.
     */
    public ScreenBinding binding = null;
    public final BackButtonListener backClickListener = new BackButtonListener();

    public GridView gridView;
    public static final int initialIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558482);

        // Inflate the layout and make sure every required view is present
        View rootView = getLayoutInflater().inflate(2131558482, null, false);
        // missingId always holds the ID of the view currently being checked, so a failed check
        // leaves it naming the first absent view. For example, with the back button and toolbar
        // present but no grid, it ends as R.id.truckgrid and that resource name goes into the
        // exception message.
        int missingId = R.id.backButton;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.backButton, rootView);
        if (backButton != null) {
            missingId = 2131363060;
            if ((MaterialToolbar) ViewFinder.findChildViewById(2131363060, rootView) != null) {
                missingId = R.id.truckgrid;
                if ((GridView) ViewFinder.findChildViewById(R.id.truckgrid, rootView) != null) {
                    LinearLayout root = (LinearLayout) rootView;
                    binding = new ScreenBinding(root, backButton);

                    setContentView(root);
                    setContentView(binding.root);
                    binding.backButton.setOnClickListener(backClickListener);

                    // Indexed by the tapped grid position, so cell 0 maps to the first entry; a
                    // position of 6 or more falls outside these six entries and throws
                    // ArrayIndexOutOfBoundsException.
                    Integer[] gridViewImages =
                            {
                                    2131232081,
                                    2131232109,
                                    2131232110,
                                    2131232111,
                                    2131232108,
                                    2131232112,
                            };

                    gridView = findViewById(R.id.truckgrid);
                    gridView.setAdapter(new ImageAdapter(this));

                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                            // getResourceEntryName returns only the entry part of the resource
                            // name, with no package or type, and that string goes out as the
                            // "name" extra next to the raw position.
                            String drawableName = getResources().getResourceEntryName(gridViewImages[position]);
                            Intent intent = new Intent(TruckActivity.this, trcukplay.class);
                            intent.putExtra("position", position);
                            intent.putExtra("name", drawableName);
                            startActivity(intent);
                        }
                    });
                    // Returning here skips the throw below, which is reached only when one of the
                    // three nested checks fails.
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private class BackButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only a click from the view with R.id.backButton passes this check; any other view
            // given this listener does nothing.
            if (v.getId() == R.id.backButton) {
                // When the Button in the Toolbar is clicked, trigger
                // the back button action.
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
