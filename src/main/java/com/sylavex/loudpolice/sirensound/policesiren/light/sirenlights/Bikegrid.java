/*
 * Shows a grid of bike images and opens bikeplay for the tapped cell. onCreate reads a private
 * preferences flag to decide whether to start the ads SDK and load a banner, then installs
 * BikeGridAdapter and a click listener. The listener maps the tapped position into a local
 * drawable array, turns that id into its resource entry name and sends both position and name as
 * extras. The lifecycle overrides forward pause, resume and destroy to the banner only if it was
 * created.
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
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.bikeplay;

import base.BaseActivity;

import adapters.BikeGridAdapter;

public class Bikegrid extends BaseActivity {

    /**
     * Stays null when ads are removed, which is why every lifecycle override checks it before use.
     */
    public AdView adView;

    public String prefsFileName = "MyPrefsFile";
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bikegrid);
        // The file is private. Ads are hidden only when the key "name" holds exactly "remove"; a
        // missing key falls back to a default that never matches.
        SharedPreferences sharedPreferences = this.getSharedPreferences(prefsFileName, MODE_PRIVATE);
        // ads are shown unless they were removed
        boolean check = sharedPreferences.getString("name", "No name defined").equals("remove");
        if(!check) {
            MobileAds.initialize(this, new BikegridInitListener());
            adView = findViewById(R.id.adView);
            final AdRequest request = new AdRequest(new AdRequest.Builder());
            adView.loadAd(request);
        }
        // Index n pairs with grid position n, so tapping cell 2 yields the entry name "bike3"; the
        // grid should offer no more than these six positions.
        final Integer[] imageIds = {
                R.drawable.bike1,
                R.drawable.bike2,
                R.drawable.bike3,
                R.drawable.bike4,
                R.drawable.bike5,
                R.drawable.bike6,
        };
     gridView= findViewById(R.id.bgridView);
        gridView.setAdapter(new BikeGridAdapter(this));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String imageName= getResources().getResourceEntryName(imageIds[position]);
                Intent intent = new Intent(Bikegrid.this,bikeplay.class);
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
        // Pause runs before super.onPause and resume after super.onResume, so the banner is idle
        // whenever the activity is out of the foreground.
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
