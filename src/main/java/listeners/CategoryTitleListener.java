/*
 * The listener keeps no fields, so one instance can serve any number of views without sharing
 * anything between them.
 */
package listeners;

import android.view.View;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

/**
 * The category dialog's title takes taps and does nothing with them.
 */
public final class CategoryTitleListener implements View.OnClickListener {
    public CategoryTitleListener(sirenlight2 activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
