/*
 * Main category menu that sends each button to a feature screen and puts an interstitial ad in
 * front of the animations screen. onCreate sets App.appOpenFlag to "yes" and reads the shared ad
 * flag. When ads are not removed, it loads a banner plus one interstitial through
 * loadInterstitial. The animations button shows the loaded interstitial instead of starting
 * Animations itself, leaving navigation to the ad's content callback, while the other buttons
 * start their screens at once. onResume re-reads the ad flag, so a change made elsewhere hides the
 * banner on return.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ComposerActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.CustomLightsActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.MixerActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.RemotesActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.game.activity.GameActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.module.SlotMachineActivity;

public class Maincategeryscreeen extends AppCompatActivity implements View.OnClickListener {
    public androidx.appcompat.widget.AppCompatButton animationButton;
    public androidx.appcompat.widget.AppCompatButton wirelessButton;
    public androidx.appcompat.widget.AppCompatButton customButton;
    public androidx.appcompat.widget.AppCompatButton randomButton;
    public androidx.appcompat.widget.AppCompatButton composerButton;
    public androidx.appcompat.widget.AppCompatButton mixerButton;
    public androidx.appcompat.widget.AppCompatButton gameButton;
    public String prefsName = "MyPrefsFile";
    public String adStatus;
    public AdView adView;
    /**
     * Null until a load succeeds, and reset to null when a load fails. onClick uses null to decide
     * whether to skip the ad and open Animations directly.
     */
    public InterstitialAd interstitialAd;

    /**
     * Loads asynchronously and reports the outcome in the callback. interstitialAd is therefore
     * still null right after this returns, and a quick tap opens Animations with no ad.
     */
    public final void loadInterstitial() {
        // Request a new ad
        AdRequest request = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_key), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                String error = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;

                // The content callback opens Animations once the ad is closed.
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(Maincategeryscreeen.this));


            }
        });





    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainsvategerycreen);
        adView = findViewById(R.id.adView);

        App.appOpenFlag = "yes";

        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        adStatus = prefs.getString("name", "No name defined");

        // With the flag at "remove", neither a banner nor an interstitial is requested, so
        // interstitialAd stays null.
        if (!adStatus.equals("remove")) {
            // Initialize the Mobile Ads SDK
            MobileAds.initialize(this, new MaincategeryscreeenCallback());
            AdRequest request = new AdRequest(new AdRequest.Builder());
            adView.loadAd(request);
            loadInterstitial();


        }

        animationButton =
                findViewById(R.id.animation);
        wirelessButton =
                findViewById(R.id.wireless);
        randomButton =
                findViewById(R.id.random);

        composerButton =
                findViewById(R.id.composer);

        customButton =
                findViewById(R.id.custom);

        mixerButton =
                findViewById(R.id.mixer);

        gameButton =
                findViewById(R.id.game);
        mixerButton.setOnClickListener(this);
        composerButton.setOnClickListener(this);
        animationButton.setOnClickListener(this);
        customButton.setOnClickListener(this);
        gameButton.setOnClickListener(this);
        randomButton.setOnClickListener(this);

        // The wireless button bypasses the shared onClick switch and always opens RemotesActivity.
        wirelessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Maincategeryscreeen.this, RemotesActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // Three cases. If ads are removed, Animations opens at once. If an interstitial is
            // loaded, it is shown and the method returns without starting anything, so Animations
            // is opened from the content callback. If no interstitial is loaded, Animations opens
            // directly. The flag is checked first, so a loaded ad is skipped once the flag has
            // become "remove".
            case R.id.animation:
                if (adStatus.equals("remove")) {
                    intent = new Intent(this, Animations.class);
                } else {
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                        return;
                    }else {
                        intent = new Intent(this, Animations.class);
                    }

                }
                break;

            case R.id.custom:
                intent = new Intent(this, CustomLightsActivity.class);
                break;
            case R.id.game:
                intent = new Intent(this, GameActivity.class);
                break;
            case R.id.mixer:
                intent = new Intent(this, MixerActivity.class);
                break;
            case R.id.composer:
                intent = new Intent(this, ComposerActivity.class);
                break;
            case R.id.random:
                intent = new Intent(this, SlotMachineActivity.class);
                break;

        }
        // Ids not handled above leave the intent null, so nothing starts.
        if (intent != null) {
            startActivity(intent);
        }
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
        // Unlike Animations, this screen re-reads the flag on each resume. A "remove" value
        // written while another screen was in front therefore hides the banner when the user comes
        // back.
        adStatus = getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("name", "No name defined");
        if (adStatus.equals("remove")) {
            adView.setVisibility(View.GONE);
        }
    }
}
