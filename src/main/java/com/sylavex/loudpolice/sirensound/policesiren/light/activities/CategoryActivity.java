/*
 * Shows a menu of nine category tiles and opens the matching screen when one is tapped. onCreate
 * inflates the layout and confirms that each required child view exists, aborting with a
 * NullPointerException that names the first missing one. It then wraps the kept views in an
 * ActivityCategoryBinding and shows its root. The back image gets its own listener that forwards
 * to the back-press dispatcher, while the activity itself listens on all nine tiles. onClick maps
 * the tapped tile's id to an Intent for one activity class and starts it.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.AmbulanceActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.BikeActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.BoatActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.CarActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.HelicopterActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.JeepActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.LightsActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.SirenActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.TruckActivity;
import com.zipoapps.ads.PhShimmerBannerAdView;

import views.ViewFinder;
import base.BaseActivity;
import databinding.ActivityCategoryBinding;

/**
 * Serves as the click listener for the category tiles, so onClick below handles every tile
 * registered in onCreate.
 */
public class CategoryActivity extends BaseActivity implements View.OnClickListener {
  public static final int defaultCode = 0;
  /**
   * Name of the SharedPreferences file opened in onCreate.
   */
  public final String prefsName = "MyPrefsFile";
  /**
   * Null until onCreate has found every required view; listeners that read through it are attached
   * only afterwards.
   */
  public ActivityCategoryBinding binding = null;

  /**
   * Kept separate from onClick so the back image never reaches the tile switch; because of the id
   * check, attaching it to any other view would do nothing.
   */
  public final View.OnClickListener backClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (v.getId() == R.id.back_image) {
        getOnBackPressedDispatcher().onBackPressed();

      }
    }
  };

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_category);

    // Inflated with no parent. This tree's root replaces the earlier content view at
    // setContentView(root), so the binding refers to what is displayed.
    View view = getLayoutInflater().inflate(R.layout.activity_category, null, false);
    // id of the view being looked up; reported if it is missing from the layout
    int id;
    // id is set before every lookup, so after a break it names the first missing view. If
    // siren_layout were absent, id would equal R.id.siren_layout and the exception would report
    // that name.
    lookup:
    {
      id = R.id.back_image;
      ShapeableImageView backImage = (ShapeableImageView) ViewFinder.findChildViewById(id, view);
      if (backImage == null) break lookup;
      id = 2131361983;
      if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = R.id.siren_layout;
      RelativeLayout sirenLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
      if (sirenLayout == null) break lookup;
      id = R.id.helicopter_layout;
      RelativeLayout helicopterLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
      if (helicopterLayout == null) break lookup;
      id = R.id.ambulance_layout;
      RelativeLayout ambulanceLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
      if (ambulanceLayout == null) break lookup;
      id = R.id.bike_layout;
      RelativeLayout bikeLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
      if (bikeLayout == null) break lookup;
      id = R.id.boat_layout;
      RelativeLayout boatLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
      if (boatLayout == null) break lookup;
      id = R.id.car_layout;
      RelativeLayout carLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
      if (carLayout == null) break lookup;
      id = R.id.jeep_layout;
      RelativeLayout jeepLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
      if (jeepLayout == null) break lookup;
      id = R.id.lights_layout;
      RelativeLayout lightsLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
      if (lightsLayout == null) break lookup;
      id = R.id.truck_layout;
      RelativeLayout truckLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
      if (truckLayout == null) break lookup;
      // These text, image, guideline and toolbar views are checked for presence but not stored in
      // the binding; a missing one still aborts onCreate.
      id = 2131362307;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362311;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362312;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362313;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362314;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362315;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362316;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362317;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362318;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362334;
      if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362335;
      if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362339;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362343;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362344;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362345;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362346;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362347;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362348;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362349;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362350;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131363060;
      if ((MaterialToolbar) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131363111;
      if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131363112;
      if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break lookup;

      // Assumes the layout root is a ConstraintLayout; any other type throws ClassCastException
      // here.
      ConstraintLayout root = (ConstraintLayout) view;
      // Passes the back image followed by the nine tiles in this order: siren, helicopter,
      // ambulance, bike, boat, car, jeep, lights, truck.
      binding = new ActivityCategoryBinding(root, backImage, sirenLayout, helicopterLayout,
          ambulanceLayout, bikeLayout, boatLayout, carLayout, jeepLayout, lightsLayout,
          truckLayout);
      setContentView(root);
      binding.backImage.setOnClickListener(backClickListener);

      // MODE_PRIVATE opens the file named by prefsName for this app only. getString returns the
      // default text when there is no "name" entry.
      SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);

      if (prefs != null) {
        prefs.getString("name", "No name defined");
      }

      // All nine tiles share this activity as their listener; a tile added to the layout without a
      // line here would not respond to taps.
      binding.jeepLayout.setOnClickListener(this);
      binding.helicopterLayout.setOnClickListener(this);
      binding.lightsLayout.setOnClickListener(this);
      binding.ambulanceLayout.setOnClickListener(this);
      binding.bikeLayout.setOnClickListener(this);
      binding.boatLayout.setOnClickListener(this);
      binding.carLayout.setOnClickListener(this);
      binding.truckLayout.setOnClickListener(this);
      binding.sirenLayout.setOnClickListener(this);
      return;
    }
    // Reached only through a break; getResourceName converts the failed id into its resource name
    // for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Each registered tile id selects exactly one target activity. Ids with no branch, such as the
   * back image's, start nothing.
   */
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.bike_layout) {
      // An explicit Intent naming the target class; starting it puts the new screen on top while
      // this activity stays on the back stack.
      Intent intent = new Intent(CategoryActivity.this, BikeActivity.class);
      startActivity(intent);
    } else if (view.getId() == R.id.ambulance_layout) {

      Intent intent = new Intent(CategoryActivity.this, AmbulanceActivity.class);
      startActivity(intent);

    } else if (view.getId() == R.id.lights_layout) {

      Intent intent = new Intent(CategoryActivity.this, LightsActivity.class);
      startActivity(intent);

    } else if (view.getId() == R.id.boat_layout) {

      Intent intent = new Intent(CategoryActivity.this, BoatActivity.class);
      startActivity(intent);

    } else if (view.getId() == R.id.car_layout) {

      Intent intent = new Intent(CategoryActivity.this, CarActivity.class);
      startActivity(intent);

    } else if (view.getId() == R.id.truck_layout) {

      Intent intent = new Intent(CategoryActivity.this, TruckActivity.class);
      startActivity(intent);

    } else if (view.getId() == R.id.jeep_layout) {

      Intent intent = new Intent(CategoryActivity.this, JeepActivity.class);
      startActivity(intent);

    } else if (view.getId() == R.id.helicopter_layout) {

      Intent intent = new Intent(CategoryActivity.this, HelicopterActivity.class);
      startActivity(intent);

    } else if (view.getId() == R.id.siren_layout) {

      Intent intent = new Intent(CategoryActivity.this, SirenActivity.class);
      startActivity(intent);
    }
  }
}
