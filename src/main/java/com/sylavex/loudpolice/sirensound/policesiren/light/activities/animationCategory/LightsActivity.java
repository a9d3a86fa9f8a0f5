/*
 * Shows a grid through LightsGridAdapter and, on a tap, starts sirenlight2 with three extras: the
 * position, the entry name of an a-series icon, and a "cat" label. onCreate inflates lights_layout
 * and requires back_iv, lights_grid and toolbar, checked in that order. With all three present, it
 * builds the binding, installs the inflated tree as content, and attaches the adapter and tap
 * handler. A missing view makes onCreate throw with that view's name. back_iv clicks go through
 * backClickListener to the back dispatcher.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.LightsGridAdapter;
import base.BaseActivity;
import databinding.TwoViewLayoutBinding;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public class LightsActivity extends BaseActivity {
    /**
     * No initializer, so it is null until every required view has been found.
     */
    public TwoViewLayoutBinding binding;

    public static final int DEFAULT_POSITION = 0;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lights_layout);
        // A detached copy used for the checks. setContentView(layout) later installs it over the
        // tree set just above.
        View rootView = getLayoutInflater().inflate(R.layout.lights_layout, null, false);
        // Bind the required child views; the first one that is missing is reported
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(R.id.back_iv, rootView);
        if (backIv != null) {
            missingId = R.id.lights_grid;
            if (ViewFinder.findChildViewById(R.id.lights_grid, rootView) != null) {
                if (ViewFinder.findChildViewById(R.id.toolbar, rootView) != null) {
                    // Requires a LinearLayout root; any other type throws ClassCastException here.
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new TwoViewLayoutBinding(layout, backIv);
                    setContentView(layout);
                    setContentView(binding.root);
                    // backClickListener was initialized during construction, before onCreate, so
                    // it is ready here.
                    binding.backIv.setOnClickListener(backClickListener);

                    Integer[] imageIds = new Integer[]{
                            R.drawable.a1_icon, R.drawable.a2_icon, R.drawable.a3_icon,
                            R.drawable.a4_icon, R.drawable.a5_icon, R.drawable.a6_icon
                    };
                    // Looked up after the content swap, so it resolves inside rootView.
                    gridView = findViewById(R.id.lights_grid);

                    // Receives this activity and is created before the grid gets it.
                    LightsGridAdapter viewAdapter = new LightsGridAdapter(LightsActivity.this);

                    gridView.setAdapter(viewAdapter);

                    gridView.setOnItemClickListener((parent, v, position, id) -> {
                        // Position 1 sends the name "a2_icon"; imageIds has six entries, so
                        // positions above 5 throw here, before any extra is added.
                        String imageName = getResources().getResourceEntryName(imageIds[position]);

                        Intent intent = new Intent(LightsActivity.this, sirenlight2.class);
                        // For a tap on position 0 the intent carries position 0, name "a1_icon"
                        // and cat "cat1".
                        intent.putExtra("position", position);
                        intent.putExtra("name", imageName);
                        // "cat" is "cat" followed by position + 1, so position 3 gives "cat4"; the
                        // chain covers every index imageIds allows.
                        if (position==0) {
                            intent.putExtra("cat", "cat1");
                        } else if (position==1) {
                            intent.putExtra("cat", "cat2");
                        }else if (position==2) {
                            intent.putExtra("cat", "cat3");
                        }else if (position==3) {
                            intent.putExtra("cat", "cat4");
                        }else if (position==4) {
                            intent.putExtra("cat", "cat5");
                        }else if (position==5) {
                            intent.putExtra("cat", "cat6");
                        }
                        // Starts only after all three extras are set.
                        startActivity(intent);
                    });
                    // Returning bypasses the throw, which only the failure branches reach.
                    return;
                }
                // Reached when the grid check passed and the toolbar check failed.
                missingId = R.id.toolbar;
            }
        }
        // The message names the missing view in full package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The id check restricts it to back_iv. The dispatcher runs registered back callbacks before
     * the default behavior.
     */
    public final View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.back_iv) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
