/*
 * Runs a spinning image wheel that picks one entry and then opens playanimation with the result.
 * Two parallel static lists drive it: wheelImages holds the drawable for each wheel slot and
 * wheelIndices the value reported for it; both get five defaults when empty, are cleared on back
 * and before opening colorsactivity, and are read by ImageWheelAdapter into scaled bitmaps. The
 * spin button scrolls the wheel; when scrolling finishes, or the item changes while idle,
 * showResult reads the current item, maps it through wheelIndices and, if the activity is in
 * front, starts playanimation with "cname" and "audpos". On resume the background comes from
 * colorsactivity.selectedStyle and a fresh adapter picks up list changes.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import base.BaseActivity;
import hooks.ActivityHooks;
import slots.SlotMachineBinding;
import views.ViewFinder;
import wheeladapters.AbstractWheelAdapter;
import wheellisteners.WheelScrollFinishedListener;
import wheellisteners.WheelScrollStateListener;

public class SlotMachineActivity
  extends BaseActivity
{
  /**
   * Sent as the "audpos" extra; this class reads it but never assigns it.
   */
  public static int audioPosition;
  /**
   * Twelve background drawables indexed by selectedStyle, so that value must stay in 0 to 11.
   */
  public final int[] backgrounds = {2131232047, 2131232054, 2131232055, 2131232056, 2131232057, 2131232058, 2131232059, 2131232060, 2131232061, 2131232048, 2131232049, 2131232050};
  public RelativeLayout background;
  public ImageView colorButton;
  /**
   * True from scroll start to scroll finish; while set, item-change events are ignored so a spin
   * reports once, when it ends.
   */
  public boolean isScrolling = false;
  /**
   * False between onPause and onResume, which keeps showResult from opening playanimation while
   * this screen is not in front.
   */
  public boolean isVisible = true;
  /**
   * Text form of the wheelIndices entry for the current item, e.g. "3" for slot 3 with the default
   * lists.
   */
  public String selectedValue;
  public static int selectedIndex = 0;
  /**
   * Starts at 2; onResume overwrites it from colorsactivity.selectedStyle.
   */
  public static int selectedStyle = 2;
  public static int selectedPattern;
  /**
   * Slot i of the wheel shows wheelImages.get(i) and reports wheelIndices.get(i), so both lists
   * must grow and shrink together.
   */
  public static final ArrayList<Integer> wheelImages = new ArrayList();
  public static final ArrayList<Integer> wheelIndices = new ArrayList();
  /** The names colorsactivity fills the lists under. */
  public static final ArrayList<Integer> selectedColors = wheelImages;
  /**
   * Same list object as wheelIndices, just as selectedColors is wheelImages, so a change under
   * either name is seen under the other.
   */
  public static final ArrayList<Integer> selectedColorIndexes = wheelIndices;
  public final String prefsName = "MyPrefsFile";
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
  public SlotMachineBinding binding = null;
  public final WheelScrollStateListener wheelScrollStateListener = new WheelScrollStateListener()
  {
    @Override
    public final void onScrollingStarted()
    {
      SlotMachineActivity.this.isScrolling = true;
    }
    
    @Override
    public final void onScrollingFinished()
    {
      SlotMachineActivity activity = SlotMachineActivity.this;
      activity.isScrolling = false;
      // The finish event is where a spin's result is shown, since item changes during the spin
      // were skipped.
      SlotMachineActivity.showResult(activity);
    }
  };
  public final WheelScrollFinishedListener wheelScrollFinishedListener = new WheelScrollFinishedListener()
  {
    @Override
    public final void onItemChanged()
    {
      SlotMachineActivity activity = SlotMachineActivity.this;
      // Changes while idle report at once; changes during a scroll wait for onScrollingFinished.
      if (!activity.isScrolling) {
        SlotMachineActivity.showResult(activity);
      }
    }
  };
  
  public SlotMachineActivity() {}
  
  // Stores the wheel's current item and compares it with a second read of the wheel
  public final boolean isWheelStopped()
  {
    int currentItem = ((WheelView)findViewById(2131362943)).getCurrentItem();
    selectedIndex = currentItem;
    Log.e("test wheel value is", String.valueOf(currentItem));
    return ((WheelView)findViewById(2131362943)).getCurrentItem() == currentItem;
  }
  
  public static void showResult(SlotMachineActivity activity)
  {
    TextView resultText = activity.findViewById(2131362705);
    // The log call also runs isWheelStopped, which writes the shared selectedIndex as a side
    // effect.
    Log.e("my test value is", String.valueOf(activity.isWheelStopped()));
    selectedIndex = ((WheelView)activity.findViewById(2131362943)).getCurrentItem();
    int i = 0;
    // Every pass stores the same value, wheelIndices.get(selectedIndex); with empty lists the loop
    // does not run and selectedValue keeps its last value, and an index at or past the list size
    // throws IndexOutOfBoundsException.
    while (i < wheelIndices.size())
    {
      activity.selectedValue = String.valueOf(wheelIndices.get(selectedIndex));
      i += 1;
    }
    if (activity.isWheelStopped())
    {
      resultText.setText("Congratulation!");
      if (activity.isVisible)
      {
        Intent intent = new Intent(activity, playanimation.class);
        intent.putExtra("cname", activity.selectedValue);
        intent.putExtra("audpos", audioPosition);
        activity.startActivity(intent);
      }
    }
    else
    {
      resultText.setText("");
    }
  }
  
  @Override
  public final void onBackPressed()
  {
    // Clearing both lists makes the next onCreate refill the five defaults.
    wheelImages.clear();
    wheelIndices.clear();
    // Stops the wheel's static scroller at once, so a spin in progress does not keep running after
    // this screen goes.
    WheelView.wheelScroller.scroller.forceFinished(true);
    // The leave hook runs before the default back handling.
    ActivityHooks.onLeave(this);
    super.onBackPressed();
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2131558459);
    View rootView = getLayoutInflater().inflate(2131558459, null, false);
    // The id checked last names the missing view in the exception below
    int missingId = 2131361981;
    ImageView backButton = (ImageView) ViewFinder.findChildViewById(2131361981, rootView);
    if (backButton != null) {
      missingId = 2131361983;
      if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(2131361983, rootView) != null) {
        // The spin button, result text, color button, wheel and background are only checked here;
        // later code finds them again by id after setContentView.
        missingId = 2131362049;
        if ((AppCompatButton) ViewFinder.findChildViewById(2131362049, rootView) != null) {
          missingId = 2131362705;
          if ((TextView) ViewFinder.findChildViewById(2131362705, rootView) != null) {
            missingId = 2131362924;
            if ((ImageView) ViewFinder.findChildViewById(2131362924, rootView) != null) {
              missingId = 2131362943;
              if ((WheelView) ViewFinder.findChildViewById(2131362943, rootView) != null) {
                missingId = 2131362957;
                if ((RelativeLayout) ViewFinder.findChildViewById(2131362957, rootView) != null) {
                  missingId = 2131363060;
                  if ((MaterialToolbar) ViewFinder.findChildViewById(2131363060, rootView) != null) {
                    ConstraintLayout layout = (ConstraintLayout) rootView;
                    this.binding = new SlotMachineBinding(layout, backButton);
                    setContentView(layout);
                    this.binding.backButton.setOnClickListener(this.backClickListener);
                    this.colorButton = findViewById(2131362924);
                    // Empties colorsactivity's clickLog each time this screen is created.
                    colorsactivity.clickLog.clear();
                    // The button pulses to 1.1 times its size over 650 ms. It repeats without end,
                    // reversing each time, so it grows and shrinks back every 1300 ms.
                    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this.colorButton, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", 1.1F), PropertyValuesHolder.ofFloat("scaleY", 1.1F) });
                    animator.setDuration(650L);
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.setRepeatMode(ObjectAnimator.REVERSE);
                    animator.start();
                    SharedPreferences preferences = getSharedPreferences(this.prefsName, MODE_PRIVATE);
                    Log.e("name is remove", preferences != null ? preferences.getString("name", "No name defined") : "");
                    // Defaults go in only when the lists are empty, so entries already placed in
                    // them are kept; values 0 to 4 pair with the five images in order.
                    if (wheelImages.size() == 0)
                    {
                      wheelImages.add(Integer.valueOf(2131232046));
                      wheelIndices.add(Integer.valueOf(0));
                      wheelImages.add(Integer.valueOf(2131232033));
                      wheelIndices.add(Integer.valueOf(1));
                      wheelImages.add(Integer.valueOf(2131232035));
                      wheelIndices.add(Integer.valueOf(2));
                      wheelImages.add(Integer.valueOf(2131232036));
                      wheelIndices.add(Integer.valueOf(3));
                      wheelImages.add(Integer.valueOf(2131232037));
                      wheelIndices.add(Integer.valueOf(4));
                    }
                    WheelView wheel = findViewById(2131362943);
                    // The adapter turns the lists into bitmaps now, so later list changes need a
                    // new adapter, as onResume makes.
                    wheel.setViewAdapter(new ImageWheelAdapter());
                    // Math.random() * 10 cast to int gives a start item from 0 to 9.
                    wheel.setCurrentItem((int)(Math.random() * 10.0D));
                    // Listeners are added after the start item is set, so that initial move cannot
                    // reach showResult.
                    wheel.changingListeners.add(this.wheelScrollFinishedListener);
                    wheel.scrollingListeners.add(this.wheelScrollStateListener);
                    wheel.setCyclic(true);
                    wheel.setEnabled(false);
                    this.colorButton.setOnClickListener(new View.OnClickListener()
                    {
                      @Override
                      public final void onClick(View view)
                      {
                        // Both lists are emptied before colorsactivity opens; onResume refills the
                        // defaults if they are still empty on return.
                        SlotMachineActivity.wheelImages.clear();
                        SlotMachineActivity.wheelIndices.clear();
                        startActivity(new Intent(SlotMachineActivity.this, colorsactivity.class));
                      }
                    });
                    this.background = findViewById(2131362957);
                    // Uses the static selectedStyle, which keeps its value from an earlier visit.
                    this.background.setBackgroundResource(this.backgrounds[selectedStyle]);
                    getIntent().getIntExtra("position", 0);
                    ((Button)findViewById(2131362049)).setOnClickListener(new View.OnClickListener()
                    {
                      @Override
                      public final void onClick(View view)
                      {
                        ((WheelView)findViewById(2131362943)).scroll((int)(Math.random() * 50.0D) - 350, 2000);
                      }
                    });
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final void onPause()
  {
    this.isVisible = false;
    super.onPause();
  }
  
  @Override
  public final void onResume()
  {
    this.isVisible = true;
    // colorsactivity's style is copied in on each resume, so its value must also stay in 0 to 11.
    selectedStyle = colorsactivity.selectedStyle;
    this.background.setBackgroundResource(this.backgrounds[selectedStyle]);
    // Refills the same five defaults when the lists came back empty.
    if (wheelImages.size() == 0)
    {
      wheelImages.add(Integer.valueOf(2131232046));
      wheelIndices.add(Integer.valueOf(0));
      wheelImages.add(Integer.valueOf(2131232033));
      wheelIndices.add(Integer.valueOf(1));
      wheelImages.add(Integer.valueOf(2131232035));
      wheelIndices.add(Integer.valueOf(2));
      wheelImages.add(Integer.valueOf(2131232036));
      wheelIndices.add(Integer.valueOf(3));
      wheelImages.add(Integer.valueOf(2131232037));
      wheelIndices.add(Integer.valueOf(4));
    }
    ((WheelView)findViewById(2131362943)).setViewAdapter(new ImageWheelAdapter());
    super.onResume();
  }
  
  /**
   * Decodes each wheelImages entry once, scales it to 400 by 180 pixels and keeps it behind a
   * SoftReference, so the garbage collector may reclaim it under memory pressure.
   */
  public final class ImageWheelAdapter
    extends AbstractWheelAdapter
  {
    public final SlotMachineActivity activity = SlotMachineActivity.this;
    public final ArrayList bitmaps;
    /**
     * Matches the 400 by 180 bitmap size.
     */
    public final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(400, 180);
    
    public ImageWheelAdapter()
    {
      super(0);
      ArrayList<Integer> images = SlotMachineActivity.wheelImages;
      int size = images.size();
      // Capacity is the list size, one bitmap per wheel slot in list order.
      this.bitmaps = new ArrayList(size);
      for (Integer image : images)
      {
        int resourceId = image.intValue();
        Bitmap decoded = BitmapFactory.decodeResource(this.activity.getResources(), resourceId);
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, 400, 180, true);
        // The full-size decode is released right after scaling; only the scaled copy is kept.
        decoded.recycle();
        this.bitmaps.add(new SoftReference(scaled));
      }
    }
  }
}
