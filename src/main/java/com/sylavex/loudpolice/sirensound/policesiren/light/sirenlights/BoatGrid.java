/*
 * Shows a grid of boat images and opens boatplay for the tapped cell. A private preferences flag
 * decides, before the grid is built, whether the ads SDK is started and a banner requested. The
 * click listener maps the grid position into a local drawable array, resolves that id to its
 * resource entry name and passes both position and name as extras. Pause, resume and destroy are
 * forwarded to the banner only when it exists.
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
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.boatplay;

import base.BaseActivity;

import adapters.BoatGridAdapter;

public class BoatGrid extends BaseActivity {
    public GridView gridView;
    public AdView adView;

    /**
     * Same file name as Bikegrid and Helicopter, so one stored "name" value governs ads on all
     * three screens.
     */
    public String prefsFileName = "MyPrefsFile";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boat_grid);
        SharedPreferences sharedPreferences = this.getSharedPreferences(prefsFileName, MODE_PRIVATE);
        // ads are shown unless they were removed
        boolean check = sharedPreferences.getString("name", "No name defined").equals("remove");
        if (!check) {
            MobileAds.initialize(this, new BoatGridInitListener());
            adView = findViewById(R.id.adView);
            final AdRequest request = new AdRequest(new AdRequest.Builder());
            adView.loadAd(request);
        }

        // Not in numeric order: position 0 gives "boat4", and positions 3, 4 and 5 all give
        // "boat1", so only the position extra tells those three cells apart.
        final Integer[] imageIds = {
                R.drawable.boat4,
                R.drawable.boat5,
                R.drawable.boat6,
                R.drawable.boat1,
                R.drawable.boat1,
                R.drawable.boat1,
        };
        gridView = findViewById(R.id.boatgridView);
        gridView.setAdapter(new BoatGridAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String imageName = getResources().getResourceEntryName(imageIds[position]);

                Intent intent = new Intent(BoatGrid.this, boatplay.class);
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
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
