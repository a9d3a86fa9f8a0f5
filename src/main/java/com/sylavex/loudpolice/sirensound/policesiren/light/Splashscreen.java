/*
 * Checks connectivity at launch. Only when some network is connected does it create a billing
 * helper with a SplashBillingHandler, after warning if the billing service is unavailable. A
 * delayed task on the handler then starts StartActivity and finishes the splash, and onDestroy
 * cancels that task and releases the helper.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingHelper;

import billinghandlers.SplashBillingHandler;

/**
 * Splash screen that moves to StartActivity after 3000 ms, whether or not billing was set up.
 */
public class Splashscreen extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public BillingHelper billingHelper;
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);






        // Same order as Animations.isNetworkAvailable: Wi-Fi, then mobile, then the active
        // network. Each later step runs only while connected is still false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean connected = false;
        if (ni != null) {
            if (ni.isConnected()) {
                connected = true;
            }
        }
        if (!connected) {
            ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (ni != null) {
                if (ni.isConnected()) {
                    connected = true;
                }
            }
        }
        if (!connected) {
            ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                if (ni.isConnected()) {
                    connected = true;
                }
            }
        }


        if (connected) {
            if (!BillingHelper.isServiceAvailable(this)) {
                Toast.makeText(this, "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16", Toast.LENGTH_LONG).show();
            }
            // Offline, billingHelper stays null, which is why onDestroy checks it before calling
            // release.
            billingHelper = new BillingHelper(this, "YOUR_LICENSE_KEY", "YOUR_MERCHANT_ID", new SplashBillingHandler(this));

        }

        // The no-argument Handler posts to the looper of the thread that made the activity, the
        // main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Splashscreen.this, StartActivity.class);
                startActivity(intent);
                finish();
                // Called right after startActivity and finish, so the slide_in and slide_out
                // animations apply to that transition.
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        }, 3000);
    }

    @Override
    public final void onDestroy() {
        // A splash left before its 3000 ms opens nothing.
        handler.removeCallbacksAndMessages(null);
        if (billingHelper != null) {
            billingHelper.release();
        }
        super.onDestroy();
    }
}
