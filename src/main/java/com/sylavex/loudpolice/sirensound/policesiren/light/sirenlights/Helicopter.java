/*
 * Shows a grid of helicopter images and opens helicopterplay for the tapped cell. onCreate checks
 * a private preferences flag to choose whether to start the ads SDK and load a banner, then builds
 * the grid with HelicopterGridAdapter. A tap turns its position into a drawable id from a local
 * array, then into that resource's entry name, and both go to the next screen as extras. The
 * lifecycle overrides reach the banner only when it was created.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.helicopterplay;

import base.BaseActivity;

import adapters.HelicopterGridAdapter;

public class Helicopter extends BaseActivity {
    public GridView gridView;
    public String prefsFileName = "MyPrefsFile";
    /**
     * Null whenever ads are removed; onPause, onResume and onDestroy skip it then.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helicopter);
        // The file is private. Only the exact value "remove" under "name" turns ads off; a missing
        // key keeps them on.
        SharedPreferences sharedPreferences = this.getSharedPreferences(prefsFileName, MODE_PRIVATE);
        // ads are shown unless they were removed
        boolean check = sharedPreferences.getString("name", "No name defined").equals("remove");
        if(!check) {
            MobileAds.initialize(this, new HelicopterInitListener());
            adView = findViewById(R.id.adView);
            final AdRequest request = new AdRequest(new AdRequest.Builder());
            adView.loadAd(request);
        }
        // Eight entries with mixed prefixes; position 4 gives "hbt5", position 5 gives "hf1" and
        // position 7 gives "hf16", so the name cannot be derived from the position alone.
        final Integer[] imageIds = {
                R.drawable.hbt1,
                R.drawable.hbt2,
                R.drawable.hbt3,
                R.drawable.hbt4,
                R.drawable.hbt5,
                R.drawable.hf1,
                R.drawable.hf10,
                R.drawable.hf16,
        };
        gridView = findViewById(R.id.heligridView);
        gridView.setAdapter(new HelicopterGridAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String imageName = getResources().getResourceEntryName(imageIds[position]);
                Intent intent = new Intent(Helicopter.this, helicopterplay.class);
                intent.putExtra("position", position);
                intent.putExtra("name", imageName);
                startActivity(intent);
            }
        });
    }
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }

    @Override
    public final void onResume() {
        // Resumes the banner after the activity itself resumes, the reverse of the order used in
        // onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
