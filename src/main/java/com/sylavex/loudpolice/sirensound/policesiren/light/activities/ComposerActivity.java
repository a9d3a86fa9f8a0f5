/*
 * Passes only its title to TitledScreenActivity, so the screen is the shared frame with no content
 * layout.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import base.TitledScreenActivity;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

/**
 * The Composer screen: its title and back.
 */
public class ComposerActivity extends TitledScreenActivity {
    public ComposerActivity() {
        super(R.string.composer_title);
    }
}
