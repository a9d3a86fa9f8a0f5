/*
 * Builds on TitledScreenActivity with the remotes layout. onCreate finds the tiles by id name,
 * labels each one and sends every tap to this activity. onClick matches the tapped view against
 * the tiles to choose the remote screen. The tile count comes from the remotes array, so the two
 * always have the same length.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote1;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote2;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote3;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote4;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote5;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote6;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote7;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote8;

import base.TitledScreenActivity;

/**
 * Wireless remotes menu: eight tiles, remote1 to remote8, each opening its sound pad screen, and
 * a back button.
 */
public class RemotesActivity extends TitledScreenActivity implements View.OnClickListener {
    /**
     * tiles[i] opens remotes[i].
     */
    public final Class<?>[] remotes = {remote1.class, remote2.class, remote3.class, remote4.class,
            remote5.class, remote6.class, remote7.class, remote8.class};
    public TextView[] tiles;

    public RemotesActivity() {
        super(R.string.remotes_title, R.layout.activity_remotes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sized from remotes, so adding a class also needs a matching remoteN id in the layout;
        // otherwise findViewById returns null for that tile.
        tiles = new TextView[remotes.length];
        // Tiles are looked up by their id names remote1 .. remote8
        for (int i = 0; i < tiles.length; i++) {
            // Resolves the id by name at run time; for example, i = 2 looks up the id remote3.
            int id = getResources().getIdentifier("remote" + (i + 1), "id", getPackageName());
            tiles[i] = findViewById(id);
            // The remote_tile format receives the 1-based number, so tile 0 is labelled with 1.
            tiles[i].setText(getString(R.string.remote_tile, i + 1));
            tiles[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Compares view references, and index i of tiles opens remotes[i], so the first tile opens
        // remote1.
        for (int i = 0; i < tiles.length; i++) {
            if (view == tiles[i]) {
                startActivity(new Intent(RemotesActivity.this, remotes[i]));
            }
        }
    }
}
