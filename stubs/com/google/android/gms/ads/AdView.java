// Stand-in for Google Mobile Ads' banner AdView (not on Maven Central): an empty frame, so ads show
// nothing. loadAd loads, a() and destroy() destroy, c() and pause() pause, d() and
// resume() resume: nothing to do here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
