/*
 * Shows a menu of siren-light animation categories and opens the matching screen for each button,
 * while running a banner ad and an in-app purchase entry point. onCreate reads the ad flag from
 * shared preferences and loads the banner only when that flag is not "remove". It binds nine
 * category buttons to the shared onClick switch. It also wires the ad image to a purchase attempt
 * that first needs a network connection and then billing readiness. The lifecycle callbacks pause,
 * resume and release the banner and the billing helper, and onResume hides the banner when the
 * flag read at creation is "remove".
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights.Bikegrid;
import com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights.BoatGrid;
import com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights.Helicopter;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.AmbulanceActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.CarActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.JeepActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.SirenActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.LightsActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.TruckActivity;

import billing.BillingHelper;

import billinghandlers.AnimationsBillingHandler;

public class Animations extends AppCompatActivity implements View.OnClickListener {
    public ImageView adImage;
    public AdView adView;
    public LinearLayout adLayout;
    public androidx.appcompat.widget.AppCompatButton sirenLightsButton;
    public androidx.appcompat.widget.AppCompatButton carsButton;
    public androidx.appcompat.widget.AppCompatButton bikeSirenButton;
    public androidx.appcompat.widget.AppCompatButton truckButton;
    public androidx.appcompat.widget.AppCompatButton jeepButton;
    public androidx.appcompat.widget.AppCompatButton helicopterButton;
    public androidx.appcompat.widget.AppCompatButton boatButton;
    public androidx.appcompat.widget.AppCompatButton policeLightsButton;
    public androidx.appcompat.widget.AppCompatButton ambulanceButton;
    /**
     * Value of the "name" key in the "MyPrefsFile" preferences, read once in onCreate. "remove"
     * turns the banner off, and the default "No name defined" leaves ads on.
     */
    public String adStatus;
    public BillingHelper billingHelper;
    public String prefsName = "MyPrefsFile";
    /**
     * Gates the purchase click in onCreate. It starts false, and while it is false a tap on the ad
     * image only shows "Billing not initialized."
     */
    public boolean billingReady = false;
    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animations);

        // The availability check only warns. The billing helper below is created either way, with
        // an AnimationsBillingHandler that receives this activity.
        if (!BillingHelper.isServiceAvailable(this)) {
            Toast.makeText(this, "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16", Toast.LENGTH_LONG).show();
        }
        billingHelper = new BillingHelper(this, "YOUR_LICENSE_KEY", "YOUR_MERCHANT_ID", new AnimationsBillingHandler(this));
        adView = findViewById(R.id.adView);
        adLayout = findViewById(R.id.adl);

        // Maincategeryscreeen reads the same preferences file and key, so both screens agree on
        // whether ads are removed.
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        adStatus = prefs.getString("name", "No name defined");

        // When ads are removed, the ads SDK is never initialized and no banner request is made;
        // onResume then also hides the view.
        if (!adStatus.equals("remove")) {
            // Initialize the Mobile Ads SDK
            MobileAds.initialize(this, new AnimationsCallback());
            AdRequest request = new AdRequest(new AdRequest.Builder());
            adView.loadAd(request);


        }

        adImage = findViewById(R.id.rads);


        bikeSirenButton =
                findViewById(R.id.bikesren);

        ambulanceButton =
                findViewById(R.id.ambanim);

        policeLightsButton =
                findViewById(R.id.policelights);

        sirenLightsButton =
                findViewById(R.id.sirenlights);

        boatButton =
                findViewById(R.id.boat);

        carsButton =
                findViewById(R.id.cars);

        truckButton =
                findViewById(R.id.truckp);
        jeepButton =
                findViewById(R.id.jeepl);

        helicopterButton =
                findViewById(R.id.helil);

        jeepButton.setOnClickListener(this);
        helicopterButton.setOnClickListener(this);
        bikeSirenButton.setOnClickListener(this);
        policeLightsButton.setOnClickListener(this);
        sirenLightsButton.setOnClickListener(this);
        boatButton.setOnClickListener(this);
        carsButton.setOnClickListener(this);
        truckButton.setOnClickListener(this);
        ambulanceButton.setOnClickListener(this);


        // The network is checked before billing readiness, so an offline user sees "No Internet
        // Connection" even when billing is not ready.
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable(Animations.this)) {
                    if (billingReady) {
                        billingHelper.purchase(Animations.this);
                    } else {
                        showToast(Animations.this, "Billing not initialized.");
                    }
                } else {
                    showToast(Animations.this, "No Internet Connection");

                }

            }
        });


    }

    /**
     * Tries Wi-Fi first, then mobile, then whatever network is active, and returns true at the
     * first one reported connected. For example, with no Wi-Fi info but a connected mobile
     * network, it returns true at the second check without asking for the active network. A null
     * NetworkInfo at any step just moves on to the next step.
     */
    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (ni != null) {
            if (ni.isConnected()) {
                return true;
            }
        }
        ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (ni != null) {
            if (ni.isConnected()) {
                return true;
            }
        }
        ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public static void showToast(Animations animations, String message) {
        Toast.makeText(animations, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Maps each category button id to its screen; the police lights button opens SirenActivity and
     * the siren lights button opens LightsActivity. An id not listed here leaves the intent null,
     * so nothing starts.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.bikesren:
                intent = new Intent(this, Bikegrid.class);
                break;
            case R.id.truckp:
                intent = new Intent(this, TruckActivity.class);
                break;
            case R.id.jeepl:
                intent = new Intent(this, JeepActivity.class);
                break;
            case R.id.helil:
                intent = new Intent(this, Helicopter.class);
                break;
            case R.id.policelights:
                intent = new Intent(this, SirenActivity.class);
                break;
            case R.id.sirenlights:
                intent = new Intent(this, LightsActivity.class);
                break;
            case R.id.boat:
                intent = new Intent(this, BoatGrid.class);
                break;
            case R.id.cars:
                intent = new Intent(this, CarActivity.class);
                break;
            case R.id.ambanim:
                intent = new Intent(this, AmbulanceActivity.class);
                break;

        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Destroys the banner and releases the billing helper before the superclass teardown runs.
     */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (billingHelper != null) {
            billingHelper.release();
        }
        super.onDestroy();
    }

    /**
     * Pauses the banner before the superclass pause, mirroring onResume, which resumes it only
     * after super.onResume.
     */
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

        // adStatus is not re-read here, so a change to the stored flag while this screen exists
        // takes effect only when the screen is created again.
        if (adStatus.equals("remove")) {
            adView.setVisibility(View.GONE);
        }
    }
}
