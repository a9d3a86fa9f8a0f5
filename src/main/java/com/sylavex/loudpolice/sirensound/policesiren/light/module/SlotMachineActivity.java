/*
 * Runs a one-wheel slot game in which each spin lands on a coloured image and opens the
 * playanimation screen with that image's value. onCreate fills the shared image and value lists
 * with five defaults when they are empty, builds a cyclic, disabled WheelView over them, and wires
 * the mix button to spin it. Both the scroll listener and the settle listener report through
 * showResult. onResume reapplies the background chosen in colorsactivity and rebuilds the wheel
 * adapter, so changes made on that screen appear on return. Ads load only when the stored name is
 * not "remove".
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.module;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.sylavex.loudpolice.sirensound.policesiren.light.BaseAct;
import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel.WheelView;
import com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel.colorsactivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel.playanimation;

import wheel.WheelScrollListener;
import wheel.WheelSettleListener;

import wheeladapters.AbstractWheelAdapter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class SlotMachineActivity extends BaseAct {
    /**
     * Written by showResult and isWheelStill with the wheel's current item; showResult then uses
     * it as the index into slotValues.
     */
    public static int selectedIndex;

    /**
     * Static, so the lists outlive this activity and are shared by every instance. They are
     * spinwheel.SlotMachineActivity's lists, which colorsactivity fills with the chosen colours.
     * slotValues.get(i) is the value for the image at slotImageIds.get(i), so both lists must be
     * filled and cleared together.
     */
    public static ArrayList<Integer> slotImageIds = com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel.SlotMachineActivity.wheelImages;
    public static ArrayList<Integer> slotValues = com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel.SlotMachineActivity.wheelIndices;
    public String prefName;
    public String selectedValue;
    public boolean active = true;
    /**
     * Indexes backgroundResources, which has 12 entries, so it must stay in 0..11. onResume
     * replaces it with colorsactivity.selectedStyle.
     */
    public static int backgroundIndex = 2;
    /**
     * Passed unchanged as the "audpos" extra with every result sent to playanimation.
     */
    public static int audioPosition;
    public LinearLayout rootLayout;
    public int[] backgroundResources = {R.drawable.spinbbg1, R.drawable.spinbbg2,
            R.drawable.spinbbg3, R.drawable.spinbbg4, R.drawable.spinbbg5,
            R.drawable.spinbbg6, R.drawable.spinbbg7, R.drawable.spinbbg8,
            R.drawable.spinbbg9, R.drawable.spinbbg10, R.drawable.spinbbg11,
            R.drawable.spinbbg12};
    public String prefsFileName = "MyPrefsFile";
    /**
     * True while the wheel is scrolling, so the settle listener does not report a result mid-spin;
     * the scroll listener reports once scrolling finishes.
     */
    public boolean scrolling = false;
    public ImageView settingButton;
    public WheelScrollListener scrollListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted() {
            scrolling = true;

        }

        @Override
        public void onScrollingFinished() {
            scrolling = false;
            showResult(SlotMachineActivity.this);
        }


    };
    public AdView adView;
    public WheelSettleListener settleListener = new WheelSettleListener() {
        @Override
        public void onSettled() {
            if (!scrolling) {

                showResult(SlotMachineActivity.this);

            }

        }


    };

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.slot_machine_layout);

        this.settingButton = findViewById(R.id.setting);
        colorsactivity.clickLog.clear();
        // The animation runs from the button's current scale to 1.1 over 650 ms, then repeats in
        // reverse forever, so the settings button keeps pulsing.
        float minScale = 1.1f;
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", minScale);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", minScale);
        ObjectAnimator growAnimator = ObjectAnimator.ofPropertyValuesHolder(settingButton, scaleX, scaleY);
        growAnimator.setDuration(650);
        growAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        growAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        growAnimator.start();

        SharedPreferences pref = getSharedPreferences(prefsFileName, MODE_PRIVATE);
        prefName = pref.getString("name", "No name defined");
        Log.e("name is remove", prefName);
        // Remove Ads Check
        if (!prefName.equals("remove")) {
            // When this branch is skipped, adView stays null, which onPause, onResume and
            // onDestroy check for.
            MobileAds.initialize(this, new NoOpCallback());

            adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
        }
        // Defaults are added only when the lists are empty, so colours already chosen survive.
        // Value i pairs with the i-th image: 0 for yellow through 4 for light green.
        if (slotImageIds.size() == 0) {
            slotImageIds.add(Integer.valueOf(R.drawable.yellowspin));
            slotValues.add(Integer.valueOf(0));
            slotImageIds.add(Integer.valueOf(R.drawable.bluespin));
            slotValues.add(Integer.valueOf(1));
            slotImageIds.add(Integer.valueOf(R.drawable.cyanspin));
            slotValues.add(Integer.valueOf(2));
            slotImageIds.add(Integer.valueOf(R.drawable.greenspin));
            slotValues.add(Integer.valueOf(3));
            slotImageIds.add(Integer.valueOf(R.drawable.lightgreenspin));
            slotValues.add(Integer.valueOf(4));
        }

        WheelView wheelView = getSlotWheel();
        wheelView.setViewAdapter(new SlotImageAdapter(this));

        // Math.random() is below 1, so the start item is 0 to 9; for example, 0.37 gives 3.
        wheelView.setCurrentItem((int) (Math.random() * 10));
        wheelView.settleListeners.add(this.settleListener);
        wheelView.scrollListeners.add(this.scrollListener);
        wheelView.setCyclic(true);
        wheelView.setEnabled(false);


        // Event On Button
        this.settingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both lists are emptied before the colour screen opens. If they are still empty
                // when this activity resumes, onResume restores the five defaults.
                slotImageIds.clear();
                slotValues.clear();

                Intent intent = new Intent(SlotMachineActivity.this, colorsactivity.class);

                startActivity(intent);
            }
        });

        this.rootLayout = findViewById(R.id.lr1);
        // onResume runs right after onCreate and replaces this background with the one for
        // colorsactivity.selectedStyle.
        rootLayout.setBackgroundResource(backgroundResources[backgroundIndex]);

        ((Button) findViewById(R.id.btn_mix)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WheelView wheelView = getSlotWheel();
                // The distance is 0 to 49 minus 350, so -350 to -301; for example, a random 0.5
                // gives 25 - 350 = -325.
                wheelView.scroll((int) (Math.random() * 50) - 350);

            }
        });

    }

    public static void showResult(SlotMachineActivity context) {
        TextView textView = context.findViewById(R.id.pwd_status);

        Log.e("my test value is", String.valueOf(context.isWheelStill()));
        selectedIndex = context.getSlotWheel().getCurrentItem();
        // Each pass assigns the same value, so selectedValue ends as slotValues at selectedIndex.
        // With an empty list the body never runs, and selectedValue keeps its previous value,
        // which is null before any result.
        for (int i = 0; i < slotValues.size(); i++) {
            context.selectedValue = String.valueOf(slotValues.get(selectedIndex));
        }

        if (context.isWheelStill()) {

            textView.setText("Congratulation!");
            if (context.active) {
                // playanimation receives the value as "cname" and audioPosition as "audpos".
                Intent intent = new Intent(context, playanimation.class);
                intent.putExtra("cname", context.selectedValue);
                intent.putExtra("audpos", audioPosition);
                context.startActivity(intent);
            }
        } else {
            textView.setText("");
        }
    }

    public final WheelView getSlotWheel() {
        return findViewById(R.id.slot_1);
    }

    public final boolean isWheelStill() {
        // Compares two successive reads of the wheel's current item and, as a side effect, stores
        // the first read in selectedIndex.
        int currentItem = getSlotWheel().getCurrentItem();
        selectedIndex = currentItem;
        Log.e("test wheel value is", String.valueOf(currentItem));
        return (getSlotWheel().getCurrentItem() == currentItem);
    }


    @Override
    public final void onBackPressed() {
        // Clearing the static lists and resetting WheelView.sharedState makes the next launch
        // start from the five default colours.
        slotImageIds.clear();
        slotValues.clear();
        WheelView.sharedState.reset();
        super.onBackPressed();
    }

    public final class SlotImageAdapter extends AbstractWheelAdapter {

        public ArrayList bitmaps;

        public Context context;

        /**
         * Decodes every image in slotImageIds once, up front, and holds each only through a
         * SoftReference, so the garbage collector may reclaim the bitmaps under memory pressure.
         */
        public SlotImageAdapter(Context context) {
            super(1);

            this.context = context;
            this.bitmaps = new ArrayList(slotImageIds.size());
            for (int id : slotImageIds) {
                this.bitmaps.add(new SoftReference(this.loadBitmap(id)));
            }
        }

        /*
         * Gets items count
         */
        public final int getItemsCount() {
            // Reads the shared list on every call, so the count follows later changes to
            // slotImageIds.
            return slotImageIds.size();
        }

        /*
         * Loads image from resources
         */
        public final Bitmap loadBitmap(int id) {
            // Each image is scaled to 400 by 180 pixels, the same size as layoutParams, and the
            // full-size decode is then recycled.
            Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), id);
            Bitmap resizedBmp = Bitmap.createScaledBitmap(bitmap, 400, 180, true);

            // Recycle the bitamp because it's not longer used by us
            bitmap.recycle();

            return resizedBmp;
        }

        public final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(400, 180);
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
        // Cleared here so that a result arriving while another screen is in front does not start
        // playanimation.
        active = false;
        super.onPause();
    }


    @Override
    public final void onResume() {
        active = true;
        // Because this also runs after onCreate, the style chosen in colorsactivity decides the
        // background that is shown.
        backgroundIndex = colorsactivity.selectedStyle;
        rootLayout.setBackgroundResource(backgroundResources[backgroundIndex]);
        if (slotImageIds.size() == 0) {
            slotImageIds.add(Integer.valueOf(R.drawable.yellowspin));
            slotValues.add(Integer.valueOf(0));
            slotImageIds.add(Integer.valueOf(R.drawable.bluespin));
            slotValues.add(Integer.valueOf(1));
            slotImageIds.add(Integer.valueOf(R.drawable.cyanspin));
            slotValues.add(Integer.valueOf(2));
            slotImageIds.add(Integer.valueOf(R.drawable.greenspin));
            slotValues.add(Integer.valueOf(3));
            slotImageIds.add(Integer.valueOf(R.drawable.lightgreenspin));
            slotValues.add(Integer.valueOf(4));
        }

        WheelView wheelView = getSlotWheel();
        // A fresh adapter is built on each resume, so the wheel shows the lists as they stand now,
        // including colours just picked.
        wheelView.setViewAdapter(new SlotImageAdapter(this));
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }


}
