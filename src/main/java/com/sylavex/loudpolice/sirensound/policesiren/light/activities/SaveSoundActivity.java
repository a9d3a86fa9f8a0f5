/*
 * Hands only its title to TitledScreenActivity, so the screen is just the shared title bar and
 * back button.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import base.TitledScreenActivity;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

/**
 * The Save Sound screen: its title and back.
 */
public class SaveSoundActivity extends TitledScreenActivity {
    public SaveSoundActivity() {
        super(R.string.save_sound_title);
    }
}
