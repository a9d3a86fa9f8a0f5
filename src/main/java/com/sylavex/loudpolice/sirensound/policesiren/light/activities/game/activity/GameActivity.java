/*
 * Gives TitledScreenActivity only the game title, so the screen has the title bar and back button
 * and no content.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.game.activity;

import base.TitledScreenActivity;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

/**
 * The Game screen: its title and back.
 */
public class GameActivity extends TitledScreenActivity {
    public GameActivity() {
        super(R.string.game_title);
    }
}
