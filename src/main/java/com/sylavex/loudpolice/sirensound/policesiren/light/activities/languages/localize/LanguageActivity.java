/*
 * Shows the available languages as a vertical RecyclerView list built from six LanguageItem
 * entries, each a language code paired with a display name. onCreate inflates the layout, checks
 * that each required view exists, wraps the root, back button and list in an
 * AmbulanceLayoutBinding and sets that root as the content. It then fills the languages list,
 * copies its entries into a LanguageAdapter whose selection callback is a LanguageSelectedCallback
 * built around this activity, and refreshes the list.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.languages.localize;

import callbacks.LanguageSelectedCallback;
import holders.AmbulanceLayoutBinding;
import language.LanguageAdapter;
import language.LanguageItem;
import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;

public class LanguageActivity extends AppCompatActivity {
    public AmbulanceLayoutBinding binding;
    /**
     * Filled in onCreate in display order; its entries are copied into adapter.items instead of
     * the list itself being handed over.
     */
    public final ArrayList<LanguageItem> languages = new ArrayList<>();
    public LanguageAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558449, null, false);

        // Every view of the layout must be present; the first missing one is reported
        ImageView backButton = (ImageView) ViewFinder.findChildView(R.id.toolbar_back, view);
        // Assigned inside the check chain so the found list can go into the binding. It stays null
        // only when an earlier check fails, and that case throws before the binding is built.
        RecyclerView languageList = null;
        int missingId = 0;
        if (backButton == null) {
            missingId = R.id.toolbar_back;
        } else if ((PhShimmerBannerAdView) ViewFinder.findChildView(2131361983, view) == null) {
            missingId = 2131361983;
        } else if ((Guideline) ViewFinder.findChildView(2131362301, view) == null) {
            missingId = 2131362301;
        } else if ((Guideline) ViewFinder.findChildView(2131362302, view) == null) {
            missingId = 2131362302;
        } else if ((Guideline) ViewFinder.findChildView(2131362303, view) == null) {
            missingId = 2131362303;
        } else if ((languageList = (RecyclerView) ViewFinder.findChildView(2131362423, view)) == null) {
            missingId = 2131362423;
        } else if ((MaterialToolbar) ViewFinder.findChildView(2131363060, view) == null) {
            missingId = 2131363060;
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new AmbulanceLayoutBinding(root, backButton, languageList);
        setContentView(root);
        ((ImageView) binding.backButton).setOnClickListener(backClickListener);

        // Insertion order is the row order: English first, Thai last. Indonesian again uses the
        // code "in".
        languages.add(new LanguageItem("en", "English"));
        languages.add(new LanguageItem("ms", "Malay"));
        languages.add(new LanguageItem("es", "Spanish"));
        languages.add(new LanguageItem("pt", "Portuguese"));
        languages.add(new LanguageItem("in", "Indonesian"));
        languages.add(new LanguageItem("th", "Thai"));
        
        ((RecyclerView) binding.languageList).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The vertical, non-reversed LinearLayoutManager above stacks the rows top to bottom in
        // item order.
        adapter = new LanguageAdapter(this, new LanguageSelectedCallback(this));
        ((RecyclerView) binding.languageList).setAdapter(adapter);
        // clear followed by addAll replaces whatever the adapter held with the six entries, and
        // notifyDataSetChanged tells the RecyclerView to rebind every row.
        adapter.items.clear();
        adapter.items.addAll(languages);
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

    }
    /**
     * Acts only for the view with id R.id.toolbar_back, and routes through the dispatcher so
     * registered back callbacks run first.
     */
    public final View.OnClickListener backClickListener = v -> {
        if(v.getId() == R.id.toolbar_back){
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
