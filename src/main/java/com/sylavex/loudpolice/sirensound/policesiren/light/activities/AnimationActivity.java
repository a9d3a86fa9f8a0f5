/*
 * Builds a screen with two collapsible description sections and a back button. onCreate inflates
 * the layout, confirms that each required child view exists, and bundles the kept views into an
 * ActivityAnimationBinding before showing its root. A single shared click listener dispatches on
 * the clicked view's id. The back image forwards to the back-press dispatcher, and each
 * description title toggles its section body between visible and gone under a fade. The listener
 * reads the binding field, which is set before any listener is attached.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import android.os.Bundle;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import views.ViewFinder;
import base.BaseActivity;
import databinding.ActivityAnimationBinding;

public class AnimationActivity extends BaseActivity {
  public static final int defaultCode = 0;
  /**
   * Created once per activity instance and attached to all three clickable views in onCreate, so
   * every click goes through one id switch.
   */
  public final View.OnClickListener clickListener = new AnimationClickListener();

  /**
   * Null until onCreate has found every required view; nothing reads it earlier, because listeners
   * are attached only after it is assigned.
   */
  public ActivityAnimationBinding binding = null;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_animation);

    // A separate inflation with no parent. Its root, not the earlier content view, becomes the
    // screen at setContentView(root), so the binding and the displayed views are the same objects.
    View view = getLayoutInflater().inflate(R.layout.activity_animation, null, false);
    // id of the view being looked up; reported if it is missing from the layout
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first view that was
    // not found. For example, if the arrow button is found but back_image is absent, id equals
    // R.id.back_image when the exception below is built.
    lookup:
    {
      id = 2131361971;
      ImageButton arrowButton = (ImageButton) ViewFinder.findChildViewById(id, view);
      if (arrowButton == null) break lookup;
      id = R.id.back_image;
      ShapeableImageView backImage = (ShapeableImageView) ViewFinder.findChildViewById(id, view);
      if (backImage == null) break lookup;
      id = 2131361983;
      // Several views are only checked for presence and not kept; a missing one still aborts
      // onCreate.
      if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362045;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362060;
      if ((ShapeableImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362274;
      if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362275;
      if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362306;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362320;
      if ((TextView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362324;
      LinearLayout supDescriptionLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
      if (supDescriptionLayout == null) break lookup;
      id = 2131362325;
      LinearLayout sirenDescriptionLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
      if (sirenDescriptionLayout == null) break lookup;
      id = 2131362334;
      if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362335;
      if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362338;
      if ((ImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362449;
      CardView supDescriptionCard = (CardView) ViewFinder.findChildViewById(id, view);
      if (supDescriptionCard == null) break lookup;
      id = 2131362680;
      if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = R.id.TV_supDescription;
      TextView supDescriptionText = (TextView) ViewFinder.findChildViewById(id, view);
      if (supDescriptionText == null) break lookup;
      id = R.id.TV_seirenDescription;
      TextView sirenDescriptionText = (TextView) ViewFinder.findChildViewById(id, view);
      if (sirenDescriptionText == null) break lookup;
      id = 2131362934;
      if ((ImageView) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131362936;
      CardView sirenDescriptionCard = (CardView) ViewFinder.findChildViewById(id, view);
      if (sirenDescriptionCard == null) break lookup;
      id = 2131362937;
      if ((LinearLayout) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131363060;
      if ((MaterialToolbar) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131363111;
      if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break lookup;
      id = 2131363112;
      if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break lookup;

      // The layout root is cast directly, so a root of another type fails here with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) view;
      binding = new ActivityAnimationBinding(root, arrowButton, backImage, supDescriptionLayout,
          sirenDescriptionLayout, supDescriptionCard, supDescriptionText, sirenDescriptionText,
          sirenDescriptionCard);
      setContentView(root);

      binding.sirenDescriptionText.setOnClickListener(clickListener);
      binding.supDescriptionText.setOnClickListener(clickListener);
      binding.backImage.setOnClickListener(clickListener);
      return;
    }
    // Reached only through a break; getResourceName turns the failed id into its resource name for
    // the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  private class AnimationClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      // Each branch matches an id registered in onCreate; any other id falls through with no
      // effect.
      if (v.getId() == R.id.back_image) {

        getOnBackPressedDispatcher().onBackPressed();

      }
        else if (v.getId() == R.id.TV_supDescription) {

        // The current visibility decides the direction: VISIBLE collapses to GONE, and anything
        // else (GONE or INVISIBLE) expands to VISIBLE.
        if (binding.supDescriptionLayout.getVisibility() == View.VISIBLE) {

            // beginDelayedTransition must run before the visibility change so the fade captures
            // both states; scoping it to the card limits the animation to that card's subtree.
            TransitionManager.beginDelayedTransition(binding.supDescriptionCard, new Fade());
            binding.supDescriptionLayout.setVisibility(View.GONE);
            // The arrow mirrors the state: down when collapsed, up when expanded.
            binding.arrowButton.setImageResource(R.drawable.ic_down_arrow);
        } else {
            TransitionManager.beginDelayedTransition(binding.supDescriptionCard, new Fade());
            binding.supDescriptionLayout.setVisibility(View.VISIBLE);
            binding.arrowButton.setImageResource(R.drawable.ic_up_arrow);
        }
      } else if (v.getId() == R.id.TV_seirenDescription) {

        // Same toggle for the siren section, but with no arrow to update.
        if (binding.sirenDescriptionLayout.getVisibility() == View.VISIBLE) {

            TransitionManager.beginDelayedTransition(binding.sirenDescriptionCard, new Fade());
            binding.sirenDescriptionLayout.setVisibility(View.GONE);

        } else {

            TransitionManager.beginDelayedTransition(binding.sirenDescriptionCard, new Fade());
            binding.sirenDescriptionLayout.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
