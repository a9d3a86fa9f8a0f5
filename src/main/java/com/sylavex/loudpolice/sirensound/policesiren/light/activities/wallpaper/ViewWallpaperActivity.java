/*
 * Shows one wallpaper full size, picked by the "pos" intent extra as an index into wallpaperIcons,
 * with a back button and a menu button. onCreate checks that each required view exists in the
 * inflated layout and otherwise throws with the missing view's resource name. It then wires both
 * buttons through the single clickListener, which tells them apart by view id. The menu button
 * opens a popup whose item clicks go to WallpaperMenuListener. onCreate also builds, without
 * showing it, a dialog whose both, home and lock buttons each get a listener holding this
 * activity, while withIcon builds the icon-prefixed titles that onCreateOptionsMenu adds.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuPopup;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import bindings.ViewWallpaperBinding;
import common.ColorCompat;
import hooks.ActivityHooks;
import views.ViewFinder;
import wallpapers.BothScreensClickListener;
import wallpapers.HomeScreenClickListener;
import wallpapers.LockScreenClickListener;
import wallpapers.WallpaperMenuListener;

public class ViewWallpaperActivity
  extends AppCompatActivity
{
  public ViewWallpaperBinding binding;
  public Dialog dialog;
  public int selectedPosition;
  /**
   * Seventeen drawable ids, the same values in the same order as WallpaperActivity.wallpapers;
   * entries 10 to 16 repeat entries 0 to 6, so "pos" must lie in 0 to 16 or onCreate throws
   * ArrayIndexOutOfBoundsException.
   */
  public final int[] wallpaperIcons = {2131232119, 2131232121, 2131232122, 2131232123, 2131232124, 2131232125, 2131232126, 2131232127, 2131232128, 2131232120, 2131232119, 2131232121, 2131232122, 2131232123, 2131232124, 2131232125, 2131232126};
  
  public ViewWallpaperActivity() {}
  
  public final View.OnClickListener clickListener = new View.OnClickListener()
  {
    @Override
    public final void onClick(View view)
    {
      // Both buttons share this listener, so the view id decides the action; any other id does
      // nothing.
      int id = view.getId();
      ViewWallpaperActivity activity = ViewWallpaperActivity.this;
      if (id == 2131361981) {
        // Going through the dispatcher lets registered back callbacks run before the default
        // handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
      } else if (view.getId() == 2131362529) {
        new ContextThemeWrapper(activity, 2132017533);
        // The popup is anchored to the menu button and styled by the third argument.
        PopupMenu popupMenu = new PopupMenu(activity, activity.binding.menuButton, 2132018428);
        new MenuInflater(activity).inflate(2131689476, popupMenu.getMenu());
        MenuPopupHelper popupHelper = popupMenu.mPopup;
        // Show the icons next to the popup menu entries
        popupHelper.mForceShowIcon = true;
        // The helper's inner popup may not exist yet; when it does, it gets the flag directly too,
        // so icons show whichever object draws the list.
        MenuPopup popupView = popupHelper.mPopup;
        if (popupView != null) {
          popupView.setForceShowIcon(true);
        }
        popupMenu.setOnMenuItemClickListener(new WallpaperMenuListener(activity));
        popupMenu.show();
      }
    }
  };
  
  /**
   * The toast is shown before ActivityHooks.onActionDone gets the activity.
   */
  public static void onWallpaperApplied(ViewWallpaperActivity activity)
  {
    Toast.makeText(activity, 2131952191, Toast.LENGTH_LONG).show();
    ActivityHooks.onActionDone(activity);
  }
  
  /**
   * Bounds are set first because ImageSpan sizes itself from the drawable's bounds, and a drawable
   * with empty bounds takes no space.
   */
  public static SpannableString withIcon(Drawable drawable, CharSequence text)
  {
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    // Four spaces go first because the span below covers only index 0: the icon replaces the first
    // space and the other three leave a gap, e.g. "Home Screen" becomes a 15-character string with
    // the icon at position 0.
    SpannableString spannable = new SpannableString(TextUtils.concat("    ", text));
    // ALIGN_BOTTOM lines the icon up with the bottom of the text line, and the exclusive flags
    // keep text inserted at either edge out of the span.
    spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2131558484);
    // A second copy of the same layout is inflated so its children can be checked before it
    // replaces the content set just above.
    View rootView = getLayoutInflater().inflate(2131558484, null, false);
    // The id checked last names the missing view in the exception below
    int missingId = 2131361981;
    ImageView backButton = (ImageView) ViewFinder.findChildViewById(2131361981, rootView);
    if (backButton != null) {
      missingId = 2131362366;
      ShapeableImageView wallpaperImage = (ShapeableImageView) ViewFinder.findChildViewById(2131362366, rootView);
      if (wallpaperImage != null) {
        missingId = 2131362529;
        ImageView menuButton = (ImageView) ViewFinder.findChildViewById(2131362529, rootView);
        if (menuButton != null) {
          missingId = 2131363060;
          if ((MaterialToolbar) ViewFinder.findChildViewById(2131363060, rootView) != null) {
            LinearLayout layout = (LinearLayout) rootView;
            this.binding = new ViewWallpaperBinding(layout, backButton, wallpaperImage, menuButton);
            // From here the checked tree is on screen, so the binding's views are the ones the
            // user sees.
            setContentView(layout);
            this.binding.menuButton.setOnClickListener(this.clickListener);
            this.binding.backButton.setOnClickListener(this.clickListener);
            // Defaults to 0, the first wallpaper, when the caller sends no "pos" extra.
            this.selectedPosition = getIntent().getIntExtra("pos", 0);
            this.binding.wallpaperImage.setImageResource(this.wallpaperIcons[this.selectedPosition]);
            this.dialog = new Dialog(this);
            View dialogView = getLayoutInflater().inflate(2131558510, null, false);
            int missingDialogId = 2131362329;
            AppCompatButton bothButton = (AppCompatButton) ViewFinder.findChildViewById(2131362329, dialogView);
            if (bothButton != null) {
              missingDialogId = 2131362330;
              AppCompatButton homeButton = (AppCompatButton) ViewFinder.findChildViewById(2131362330, dialogView);
              if (homeButton != null) {
                missingDialogId = 2131362476;
                AppCompatButton lockButton = (AppCompatButton) ViewFinder.findChildViewById(2131362476, dialogView);
                if (lockButton != null) {
                  LinearLayout dialogLayout = (LinearLayout) dialogView;
                  this.dialog.setContentView(2131558510);
                  // The checked, inflated layout replaces the one set from the id just above, so
                  // the buttons wired below are the ones inside the dialog.
                  this.dialog.setContentView(dialogLayout);
                  this.dialog.getWindow().setBackgroundDrawable(getDrawable(2131231052));
                  // The dialog sizes to its buttons.
                  this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                  // Lets the back key dismiss the dialog.
                  this.dialog.setCancelable(true);
                  homeButton.setOnClickListener(new HomeScreenClickListener(this));
                  lockButton.setOnClickListener(new LockScreenClickListener(this));
                  bothButton.setOnClickListener(new BothScreensClickListener(this));
                  return;
                }
              }
            }
            // getResourceName gives the full package:type/entry name, so the message names the
            // exact view id.
            String dialogResourceName = dialogView.getResources().getResourceName(missingDialogId);
            throw new NullPointerException("Missing required view with ID: ".concat(dialogResourceName));
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final boolean onCreateOptionsMenu(Menu menu)
  {
    // Only this first title is colored, with the span running over its whole text.
    SpannableString title = new SpannableString("Home Screen");
    title.setSpan(new ForegroundColorSpan(ColorCompat.getColor(this, 2131100568)), 0, title.length(), 0);
    // Ids 1 to 4 match the cases in onOptionsItemSelected and the order values keep them in that
    // sequence; items 2 to 4 share one icon and one string.
    menu.add(Menu.NONE, 1, 1, withIcon(getResources().getDrawable(2131231450), title));
    menu.add(Menu.NONE, 2, 2, withIcon(getResources().getDrawable(2131231502), getResources().getString(2131951855)));
    menu.add(Menu.NONE, 3, 3, withIcon(getResources().getDrawable(2131231502), getResources().getString(2131951855)));
    menu.add(Menu.NONE, 4, 4, withIcon(getResources().getDrawable(2131231502), getResources().getString(2131951855)));
    return true;
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    item.getItemId();
    // Ids other than 1 to 4 fall through to the superclass, which handles standard items such as
    // home.
    switch (item.getItemId())
    {
    case 1: 
      Toast.makeText(this, "Profile is Clicked", Toast.LENGTH_SHORT).show();
      return true;
    case 2: 
      Toast.makeText(this, "Add New User is Clicked", Toast.LENGTH_SHORT).show();
      return true;
    case 3: 
      Toast.makeText(this, "Switch Profile is Clicked", Toast.LENGTH_SHORT).show();
      return true;
    case 4: 
      Toast.makeText(this, "Sign Out is Clicked", Toast.LENGTH_SHORT).show();
      return true;
    default: 
      return super.onOptionsItemSelected(item);
    }
  }
}
