/*
 * Shows the wallpapers as a two-column grid. onCreate checks that each required view exists in the
 * inflated layout, throwing with the missing view's resource name otherwise, then binds the back
 * button to the back dispatcher and hands the wallpapers array to a WallpaperAdapter on the
 * RecyclerView.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zipoapps.ads.PhShimmerBannerAdView;

import base.BaseActivity;
import layouts.BikeLayoutBinding;
import views.ViewFinder;
import wallpapers.WallpaperAdapter;

public class WallpaperActivity
  extends BaseActivity
{
  public BikeLayoutBinding binding;
  public final String prefsName = "MyPrefsFile";
  /**
   * Seventeen drawable ids, the same values in the same order as
   * ViewWallpaperActivity.wallpaperIcons; entries 10 to 16 repeat entries 0 to 6.
   */
  public final int[] wallpapers = {2131232119, 2131232121, 2131232122, 2131232123, 2131232124, 2131232125, 2131232126, 2131232127, 2131232128, 2131232120, 2131232119, 2131232121, 2131232122, 2131232123, 2131232124, 2131232125, 2131232126};
  public final View.OnClickListener backClickListener = new View.OnClickListener()
  {
    @Override
    public final void onClick(View view)
    {
      if (view.getId() == 2131361981) {
        getOnBackPressedDispatcher().onBackPressed();
      }
    }
  };
  
  public WallpaperActivity() {}
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2131558485);
    View rootView = getLayoutInflater().inflate(2131558485, null, false);
    // The id checked last names the missing view in the exception below
    int missingId = 2131361981;
    ImageView backButton = (ImageView) ViewFinder.findChildViewById(2131361981, rootView);
    if (backButton != null) {
      missingId = 2131361983;
      // The banner ad view must exist but is not kept in the binding.
      if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(2131361983, rootView) != null) {
        missingId = 2131362359;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362359, rootView);
        if (recyclerView != null) {
          missingId = 2131363060;
          if ((MaterialToolbar) ViewFinder.findChildViewById(2131363060, rootView) != null) {
            ConstraintLayout layout = (ConstraintLayout) rootView;
            this.binding = new BikeLayoutBinding(layout, backButton, recyclerView);
            setContentView(layout);
            this.binding.backButton.setOnClickListener(this.backClickListener);
            getSharedPreferences(this.prefsName, MODE_PRIVATE);
            WallpaperAdapter adapter = new WallpaperAdapter();
            // The adapter gets this array itself, not a copy, and both fields are set before
            // setAdapter below.
            adapter.images = this.wallpapers;
            adapter.context = this;
            // Two columns: the 17 images fill nine rows, the last holding one image.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            this.binding.recyclerView.setLayoutManager(layoutManager);
            this.binding.recyclerView.setAdapter(adapter);
            return;
          }
        }
      }
    }
    // Names the first view, in check order, that was not found.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
