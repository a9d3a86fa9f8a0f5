/*
 * Builds the home screen of a siren and lights app: onCreate inflates the main layout, looks up
 * every view it needs and throws through missingView on the first one absent, then wraps thirteen
 * of them in a MainBinding. All thirteen views send their clicks to this activity, and onClick
 * routes each one by view id, either to a feature screen, to the premium offering or to back
 * navigation. The binding field is filled in onCreate and read again in onResume. onResume can
 * therefore rely on it only because onCreate runs first and returns normally.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import databinding.MainBinding;
import base.BaseActivity;
import views.ViewFinder;
import helpers.ActivityHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.CategoryActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ComposerActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.CustomLightsActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.MixerActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.RemotesActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.SaveSoundActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.equalizersetting.Equalizeraudioscreen;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.game.activity.GameActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ringtone.RingtoneActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.WallpaperActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel.SlotMachineActivity;
import com.zipoapps.premiumhelper.d_2;

/**
 * Implementing View.OnClickListener lets one onClick method serve every clickable view, so each
 * registered view must have a matching id branch there or its clicks do nothing.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null until onCreate finishes the lookups. Code that reads it before then, or after
     * onCreate has thrown, gets a NullPointerException.
     */
    public MainBinding binding = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Bind the layout, failing if any required view is missing.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The lookups search the detached tree just inflated with a null parent and attachToRoot
        // false, not the content view. The checks run in order, so the first missing id throws and
        // the views after it are never examined.
        ShapeableImageView imageView1 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.imageView1, root);
        if (imageView1 == null) {
            throw missingView(root, R.id.imageView1);
        }
        RelativeLayout mainToolbar1 = (RelativeLayout) ViewFinder.findChildViewById(R.id.main_toolbar_1, root);
        if (mainToolbar1 == null) {
            throw missingView(root, R.id.main_toolbar_1);
        }
        RelativeLayout menu1 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu1, root);
        if (menu1 == null) {
            throw missingView(root, R.id.menu1);
        }
        RelativeLayout menu3 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu3, root);
        if (menu3 == null) {
            throw missingView(root, R.id.menu3);
        }
        RelativeLayout menu2 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu2, root);
        if (menu2 == null) {
            throw missingView(root, R.id.menu2);
        }
        RelativeLayout menu4 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu4, root);
        if (menu4 == null) {
            throw missingView(root, R.id.menu4);
        }
        RelativeLayout menu8 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu8, root);
        if (menu8 == null) {
            throw missingView(root, R.id.menu8);
        }
        RelativeLayout menu11 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu11, root);
        if (menu11 == null) {
            throw missingView(root, R.id.menu11);
        }
        RelativeLayout menu10 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu10, root);
        if (menu10 == null) {
            throw missingView(root, R.id.menu10);
        }
        RelativeLayout menu9 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu9, root);
        if (menu9 == null) {
            throw missingView(root, R.id.menu9);
        }
        RelativeLayout menu6 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu6, root);
        if (menu6 == null) {
            throw missingView(root, R.id.menu6);
        }
        RelativeLayout menu7 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu7, root);
        if (menu7 == null) {
            throw missingView(root, R.id.menu7);
        }
        RelativeLayout menu5 = (RelativeLayout) ViewFinder.findChildViewById(R.id.menu5, root);
        if (menu5 == null) {
            throw missingView(root, R.id.menu5);
        }
        // These TextViews are only checked and then dropped. The casts add a type check, so a view
        // that exists but has another class fails with ClassCastException instead of the
        // missing-view exception.
        if ((TextView) ViewFinder.findChildViewById(2131362307, root) == null) {
            throw missingView(root, 2131362307);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362308, root) == null) {
            throw missingView(root, 2131362308);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362309, root) == null) {
            throw missingView(root, 2131362309);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362311, root) == null) {
            throw missingView(root, 2131362311);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362312, root) == null) {
            throw missingView(root, 2131362312);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362313, root) == null) {
            throw missingView(root, 2131362313);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362314, root) == null) {
            throw missingView(root, 2131362314);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362315, root) == null) {
            throw missingView(root, 2131362315);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362316, root) == null) {
            throw missingView(root, 2131362316);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362317, root) == null) {
            throw missingView(root, 2131362317);
        }
        if ((TextView) ViewFinder.findChildViewById(2131362318, root) == null) {
            throw missingView(root, 2131362318);
        }
        // Guidelines, like the views checked after them, are confirmed present but not kept.
        // Removing one from the layout makes onCreate throw even though nothing else in this class
        // uses it.
        if ((Guideline) ViewFinder.findChildViewById(2131362333, root) == null) {
            throw missingView(root, 2131362333);
        }
        if ((Guideline) ViewFinder.findChildViewById(2131362334, root) == null) {
            throw missingView(root, 2131362334);
        }
        if ((Guideline) ViewFinder.findChildViewById(2131362335, root) == null) {
            throw missingView(root, 2131362335);
        }
        if ((Guideline) ViewFinder.findChildViewById(2131362336, root) == null) {
            throw missingView(root, 2131362336);
        }
        // Each of these image views must exist in the inflated tree, but none is stored or given a
        // listener here.
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362339, root) == null) {
            throw missingView(root, 2131362339);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362340, root) == null) {
            throw missingView(root, 2131362340);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362341, root) == null) {
            throw missingView(root, 2131362341);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362343, root) == null) {
            throw missingView(root, 2131362343);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362344, root) == null) {
            throw missingView(root, 2131362344);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362345, root) == null) {
            throw missingView(root, 2131362345);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362346, root) == null) {
            throw missingView(root, 2131362346);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362347, root) == null) {
            throw missingView(root, 2131362347);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362348, root) == null) {
            throw missingView(root, 2131362348);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362349, root) == null) {
            throw missingView(root, 2131362349);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362350, root) == null) {
            throw missingView(root, 2131362350);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362410, root) == null) {
            throw missingView(root, 2131362410);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362411, root) == null) {
            throw missingView(root, 2131362411);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362448, root) == null) {
            throw missingView(root, 2131362448);
        }
        if ((ShapeableImageView) ViewFinder.findChildViewById(2131362481, root) == null) {
            throw missingView(root, 2131362481);
        }
        if ((AppCompatImageView) ViewFinder.findChildViewById(2131362564, root) == null) {
            throw missingView(root, 2131362564);
        }
        // The MaterialToolbar is required here as well, separately from the RelativeLayout
        // main_toolbar_1 that gets the click handler.
        if ((MaterialToolbar) ViewFinder.findChildViewById(2131363060, root) == null) {
            throw missingView(root, 2131363060);
        }
        if ((Guideline) ViewFinder.findChildViewById(2131363111, root) == null) {
            throw missingView(root, 2131363111);
        }
        if ((Guideline) ViewFinder.findChildViewById(2131363112, root) == null) {
            throw missingView(root, 2131363112);
        }
        // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
        // throws ClassCastException at this point.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // The MainBinding constructor takes its arguments by position, and the menus are passed in
        // the order menu1, menu3, menu2, menu4, menu8, menu11, menu10, menu9, menu6, menu7, menu5
        // rather than numerically. Reordering them would put views into the wrong binding fields.
        binding = new MainBinding(rootLayout, imageView1, mainToolbar1, menu1, menu3, menu2, menu4, menu8,
                menu11, menu10, menu9, menu6, menu7, menu5);
        // Puts the inflated tree on screen, so the views held in binding are the ones the user
        // sees and that receive the listeners set below.
        setContentView(rootLayout);


        // The order of registration does not matter. Every click arrives at the same onClick,
        // which tells the views apart only by getId().
        binding.menu1.setOnClickListener(this);
        binding.menu2.setOnClickListener(this);
        binding.menu11.setOnClickListener(this);
        binding.menu5.setOnClickListener(this);
        binding.menu6.setOnClickListener(this);
        binding.menu8.setOnClickListener(this);
        binding.menu7.setOnClickListener(this);
        binding.menu3.setOnClickListener(this);
        binding.menu9.setOnClickListener(this);
        binding.menu10.setOnClickListener(this);
        binding.menu4.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        binding.mainToolbar1.setOnClickListener(this);


    }

    /**
     * Returns the exception instead of throwing it, so each call site reads as throw
     * missingView(...) and the compiler sees that path end. getResourceName turns the id into a
     * name such as package:id/menu1 for the message, and it throws Resources.NotFoundException for
     * an id the resources do not define.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Exactly one branch matches each of the thirteen registered ids. A view with any other id
     * falls through every test and nothing happens.
     */
    @Override
    public void onClick(View view) {
        // Nine menus open a feature screen with a plain explicit Intent that carries no extras.
        // The other two menus open GameActivity and SlotMachineActivity in the same way.
        if (view.getId() == R.id.menu1) {
            startActivity(new Intent(MainActivity.this, CategoryActivity.class));
        } else if (view.getId() == R.id.menu2) {
            startActivity(new Intent(MainActivity.this, CustomLightsActivity.class));
        }  else if (view.getId() == R.id.menu5) {
            startActivity(new Intent(MainActivity.this, WallpaperActivity.class));
        } else if (view.getId() == R.id.menu10) {
            startActivity(new Intent(MainActivity.this, RingtoneActivity.class));
        } else if (view.getId() == R.id.menu6) {
            startActivity(new Intent(MainActivity.this, ComposerActivity.class));
        } else if (view.getId() == R.id.menu7) {
            startActivity(new Intent(MainActivity.this, MixerActivity.class));
        } else if (view.getId() == R.id.menu8) {
            startActivity(new Intent(MainActivity.this, GameActivity.class));
        } else if (view.getId() == R.id.menu3) {
            startActivity(new Intent(MainActivity.this, RemotesActivity.class));
        } else if (view.getId() == R.id.menu9) {
            startActivity(new Intent(MainActivity.this, SaveSoundActivity.class));
        } else if (view.getId() == R.id.menu11) {
            startActivity(new Intent(MainActivity.this, SlotMachineActivity.class));
        } else if (view.getId() == R.id.menu4) {
            startActivity(new Intent(MainActivity.this, Equalizeraudioscreen.class));
        } else if (view.getId() == R.id.main_toolbar_1) {
            // The toolbar container passes the string main_toolbar_1 to
            // ActivityHelper.showPremiumOffering along with this activity, so the offering call
            // can tell where it was started from.
            ActivityHelper.showPremiumOffering(this, "main_toolbar_1");
        } else if (view.getId() == R.id.imageView1) {
            // Goes through the OnBackPressedDispatcher so that any registered back callbacks run,
            // the same as for the system back gesture.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        // When d_2.b() returns true, the toolbar is hidden before super.onResume. Nothing here
        // sets it back to visible, so it stays gone for the rest of this activity instance even if
        // a later check returns false.
        if(d_2.b()){
            binding.mainToolbar1.setVisibility(View.GONE);
        }
        // super.onResume is called after the visibility change rather than before it, so the base
        // class resumes with the toolbar already in its final state.
        super.onResume();
    }
}
