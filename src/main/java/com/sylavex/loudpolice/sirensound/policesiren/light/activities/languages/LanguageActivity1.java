/*
 * Shows a fixed list of language rows and, when one is tapped, applies that language and closes
 * the screen. onCreate inflates the layout, checks that each expected view exists, wraps the root
 * and back button in a ColorsBinding and makes that root the content view. It then sets the static
 * StartActivity.languageScreenOpened flag and attaches one click listener per row. Each row
 * listener runs the same four steps in order: the inherited setLanguage with a Locale from
 * LocaleHolder, a short toast, LocaleHelper.setLocale with a language code, and finish(). The
 * toolbar back button goes through the back-press dispatcher.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.languages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;
import bindings.ColorsBinding;
import language.LocaleHelper;
import locales.LocaleHolder;
import views.ViewFinder;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.StartActivity;

import java.util.Locale;

public class LanguageActivity1 extends BaseActivity {
    /**
     * One row per language, filled from the content view once it is set; spanishOption and
     * spanishRowOption both apply the Spanish locale with the code "es", so tapping either has the
     * same effect.
     */
    public LinearLayout englishOption, indonesianOption, malayOption, spanishOption, portugueseOption, spanishRowOption, thaiOption;

    /**
     * Holds the inflated root and the back button, and is built only after the presence check
     * passes.
     */
    public ColorsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set here is replaced by the checked root below, so the rows looked up later
        // come from that second tree.
        setContentView(2131558450);

        // Inflated with no parent and not attached, so the tree can be checked before it becomes
        // the content view.
        View view = getLayoutInflater().inflate(2131558450, null, false);

        // Every view of the layout must be present; the first missing one is reported
        ImageView backButton = (ImageView) ViewFinder.findChildView(R.id.toolbar_back, view);
        // Stays 0 only when every lookup succeeds; otherwise it holds the first id, in check
        // order, that was not found. For example, a layout lacking only the Thai row ends with
        // missingId equal to R.id.thaiOption, and later ids are not checked.
        int missingId = 0;
        if (backButton == null) {
            missingId = R.id.toolbar_back;
        } else if ((LinearLayout) ViewFinder.findChildView(R.id.spanishRowOption, view) == null) {
            missingId = R.id.spanishRowOption;
        } else if ((LinearLayout) ViewFinder.findChildView(R.id.portugueseOption, view) == null) {
            missingId = R.id.portugueseOption;
        } else if ((LinearLayout) ViewFinder.findChildView(R.id.englishOption, view) == null) {
            missingId = R.id.englishOption;
        } else if ((LinearLayout) ViewFinder.findChildView(R.id.indonesianOption, view) == null) {
            missingId = R.id.indonesianOption;
        } else if ((LinearLayout) ViewFinder.findChildView(R.id.malayOption, view) == null) {
            missingId = R.id.malayOption;
        } else if ((LinearLayout) ViewFinder.findChildView(R.id.spanishOption, view) == null) {
            missingId = R.id.spanishOption;
        } else if ((LinearLayout) ViewFinder.findChildView(R.id.thaiOption, view) == null) {
            missingId = R.id.thaiOption;
        } else if ((MaterialToolbar) ViewFinder.findChildView(2131363060, view) == null) {
            missingId = 2131363060;
        } else if ((TextView) ViewFinder.findChildView(2131363090, view) == null) {
            missingId = 2131363090;
        } else if ((TextView) ViewFinder.findChildView(2131363091, view) == null) {
            missingId = 2131363091;
        } else if ((TextView) ViewFinder.findChildView(2131363093, view) == null) {
            missingId = 2131363093;
        } else if ((TextView) ViewFinder.findChildView(2131363094, view) == null) {
            missingId = 2131363094;
        } else if ((TextView) ViewFinder.findChildView(2131363095, view) == null) {
            missingId = 2131363095;
        } else if ((TextView) ViewFinder.findChildView(2131363096, view) == null) {
            missingId = 2131363096;
        } else if ((TextView) ViewFinder.findChildView(2131363098, view) == null) {
            missingId = 2131363098;
        }
        if (missingId != 0) {
            // getResourceName turns the numeric id into its full resource name for the exception
            // message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        LinearLayout root = (LinearLayout) view;
        binding = new ColorsBinding(root, backButton);
        setContentView(root);

        // Static field on StartActivity, set each time this screen is created and never reset in
        // this class.
        StartActivity.languageScreenOpened = true;

        // The listener acts only when the clicked view's id is R.id.toolbar_back, which is the id
        // of the back button found above.
        binding.backButton.setOnClickListener(backClickListener);


        // These lookups search the root set just above; the presence check already found each of
        // these ids in that same tree.
        englishOption = findViewById(R.id.englishOption);
        indonesianOption = findViewById(R.id.indonesianOption);
        malayOption = findViewById(R.id.malayOption);
        spanishOption = findViewById(R.id.spanishOption);
        portugueseOption = findViewById(R.id.portugueseOption);
        spanishRowOption = findViewById(R.id.spanishRowOption);
        thaiOption = findViewById(R.id.thaiOption);

        englishOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In each row the inherited setLanguage runs first, then the toast, then
                // LocaleHelper.setLocale, and finish() always comes last, so the screen closes
                // only after both language calls return.
                Locale locale = LocaleHolder.englishLocale.getValue();

                setLanguage(locale);

                Toast.makeText(LanguageActivity1.this, "Language Changed", Toast.LENGTH_SHORT).show();

                LocaleHelper.setLocale(LanguageActivity1.this, "en");

                finish();
            }
        });
        indonesianOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Locale locale = LocaleHolder.indonesianLocale.getValue();

                setLanguage(locale);

                Toast.makeText(LanguageActivity1.this, "Language Changed", Toast.LENGTH_SHORT).show();

                // "in" is the code java.util.Locale has long used for Indonesian, rather than
                // "id".
                LocaleHelper.setLocale(LanguageActivity1.this, "in");
                finish();
            }
        });

        malayOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Locale locale = LocaleHolder.malayLocale.getValue();

                setLanguage(locale);

                Toast.makeText(LanguageActivity1.this, "Language Changed", Toast.LENGTH_SHORT).show();

                LocaleHelper.setLocale(LanguageActivity1.this, "ms");
                finish();
            }
        });

        spanishOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Locale locale = LocaleHolder.spanishLocale.getValue();

                setLanguage(locale);

                Toast.makeText(LanguageActivity1.this, "Language Changed", Toast.LENGTH_SHORT).show();

                LocaleHelper.setLocale(LanguageActivity1.this, "es");
                finish();
            }
        });

        portugueseOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Locale locale = LocaleHolder.portugueseLocale.getValue();

                setLanguage(locale);

                Toast.makeText(LanguageActivity1.this, "Language Changed", Toast.LENGTH_SHORT).show();

                LocaleHelper.setLocale(LanguageActivity1.this, "pt");
                finish();
            }
        });

        // Does exactly what spanishOption does: the Spanish locale and the code "es".
        spanishRowOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Locale locale = LocaleHolder.spanishLocale.getValue();

                setLanguage(locale);

                Toast.makeText(LanguageActivity1.this, "Language Changed", Toast.LENGTH_SHORT).show();

                LocaleHelper.setLocale(LanguageActivity1.this, "es");
                finish();
            }
        });

        thaiOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Locale locale = LocaleHolder.thaiLocale.getValue();

                setLanguage(locale);

                Toast.makeText(LanguageActivity1.this, "Language Changed", Toast.LENGTH_SHORT).show();

                LocaleHelper.setLocale(LanguageActivity1.this, "th");
                finish();
            }
        });
    }
    /**
     * A field rather than a method, so a single instance exists before onCreate runs and is the
     * one attached to the back button.
     */
    public final View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.toolbar_back){
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back behaviour.
            getOnBackPressedDispatcher().onBackPressed();
        }
    };
}
