/*
 * Shows a screen that hosts one ringtone list fragment and a back button. onCreate sets the layout
 * and schedules the fragment into the fragment container. It then inflates the same layout a
 * second time, checks that four required child views exist, makes that copy the content view and
 * wires its back button to the back-press dispatcher. If any required view is absent, it throws
 * rather than showing a partial screen.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.ringtone;

import base.BaseActivity;
import bindings.BikeLayoutBinding;
import ringtones.RingtoneListFragment;
import views.ViewFinder;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

public class RingtoneActivity extends BaseActivity {

    public static final int initialValue = 0;
    public BikeLayoutBinding binding = null;
    public ArrayList fragments;
    public RingtoneListFragment ringtoneFragment;

    private class BackClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // Only a click whose view id equals this constant is passed on as a back press; clicks
            // from any other view do nothing.
            if (view.getId() == 2131361981) {
                RingtoneActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
    public final BackClickListener backButtonListener = new BackClickListener();


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ringtone_list);
        this.fragments = new ArrayList();
        this.ringtoneFragment = new RingtoneListFragment();
        this.fragments.add(ringtoneFragment);
        RingtoneListFragment current = this.ringtoneFragment;
        getFragmentManager();
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // commit() schedules the add instead of running it at once, so the fragment lands in the
        // fragment_container of the content view that is current when the transaction runs.
        BackStackRecord transaction= new BackStackRecord(supportFragmentManager);
        transaction.add(R.id.fragment_container, current);
        transaction.commit();

        View rootView= getLayoutInflater().inflate(R.layout.ringtone_list,  null, false);
        // missingId follows the view being checked and moves on with each successful lookup, so on
        // failure it names the first absent view; a found back button with no fragment_container
        // leaves it at fragment_container.
        int missingId = R.id.back_button;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.back_button, rootView);
        if (imageView != null) {
            missingId = R.id.fragment_container;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_container, rootView);
            if (frameLayout != null) {
                missingId = R.id.viewpager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(R.id.viewpager, rootView);
                if (viewPager != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.toolbar, rootView);
                    if (materialToolbar != null) {
                        LinearLayout root = (LinearLayout) rootView;
                        // The binding keeps the root, back button and container; the pager and
                        // toolbar are only checked for presence.
                        this.binding = new BikeLayoutBinding(root, imageView, frameLayout);
                        setContentView(root);
                        this.binding.backButton.setOnClickListener(this.backButtonListener);
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message gives the full resource name of
        // the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


}
