/*
 * Shows a one-page preview screen and, unless ads have been turned off, a banner ad. onCreate
 * builds a ViewPager whose adapter gets a list holding a single PreviewPage, sets the shared
 * App.statusFlag to "yes", then reads the private preference file to decide whether to load the
 * banner. The other lifecycle methods forward pause, resume and destroy to the banner.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.equalizersetting;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.sylavex.loudpolice.sirensound.policesiren.light.App;
import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import preview.PreviewPage;

import androidx.appcompat.app.AppCompatActivity;

import pager.PreviewPagerAdapter;

import java.util.ArrayList;

public class Equalizeraudioscreen extends AppCompatActivity {
    public ViewPager pager = null;
    public ArrayList pages = null;
    public String prefsFileName="MyPrefsFile";
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_equalizeraudioscreen);
        App.statusFlag="yes";
        this.getPackageName();
        pager = this.findViewById(R.id.ring_main_vp1);
        this.pages = new ArrayList();
        PreviewPage page = new PreviewPage();
        this.pages.add(page);
        this.pager.setAdapter(new PreviewPagerAdapter(this.getSupportFragmentManager(), this.pages));
        // In private mode only this app reads the file. A missing "name" key yields
        // the default text, which is not "remove", so ads still load.
        SharedPreferences pref=getSharedPreferences(prefsFileName, MODE_PRIVATE);
        String prefName=pref.getString("name", "No name defined");
        if (!prefName.equals("remove")) {
            MobileAds.initialize(this, new NoOpCallback());
            adView=this.findViewById(R.id.adView);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
        }
    }

    @Override
    public final void onDestroy() {
        // adView is assigned only when the stored name was not "remove", so it stays null when ads
        // are off and every lifecycle call must check it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            // The banner is paused before super.onPause and resumed after super.onResume, so it
            // stays idle while the activity is not in the foreground.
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
