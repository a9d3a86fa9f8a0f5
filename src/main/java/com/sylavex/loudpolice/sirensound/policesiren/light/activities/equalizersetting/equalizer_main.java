/*
 * Plays a looping siren chosen by an intent index and hosts an equalizer fragment bound to that
 * player's audio session. In onCreate, saved equalizer values are read as JSON from the default
 * shared preferences and copied into the static EqualizerHolder. In onStop they are written back
 * from EqualizerHolder.model, so changes made on this screen survive later launches. Playback
 * starts two seconds after each onResume and pauses in onPause, which also cancels a start that
 * has not yet run. A menu item opens a settings dialog on the same audio session.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.equalizersetting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import base.BaseActivity;
import equalizer.EqualizerBands;
import equalizer.EqualizerHolder;
import equalizer.EqualizerState;
import helpers.ActivityHelper;

public class equalizer_main extends BaseActivity {

    public MediaPlayer mediaPlayer;
    public final Handler handler = new Handler();
    /**
     * Raw resource IDs passed to MediaPlayer.create; the "rname" extra indexes this 22-entry
     * array, so an index outside 0 to 21 throws in onCreate.
     */
    public final int[] sirenResIds = {
            2131886129,
            2131886148,
            2131886130,
            2131886149,
            2131886150,
            2131886112,
            2131886109,
            2131886130,
            2131886108,
            2131886109,
            2131886110,
            2131886111,
            2131886112,
            2131886107,
            2131886088,
            2131886085,
            2131886082,
            2131886146,
            2131886127,
            2131886145,
            2131886128,
            2131886147
    };

    @Override
    public final void onBackPressed() {
        ActivityHelper.handleBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equalizer);

        this.mediaPlayer = new MediaPlayer();

        Intent intent = getIntent();
        // When the extra is absent, the index falls back to 0, the first entry.
        int sirenIndex = intent.getIntExtra("rname", 0);

        // Restore the saved equalizer settings
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        Gson  gson = new Gson();
        // With nothing saved, "{}" makes Gson return an EqualizerState whose fields keep their
        // defaults, so state is not null on the next line.
        String json = mPrefs.getString("equalizer", "{}");

        EqualizerState state = gson.fromJson(json, EqualizerState.class);
        EqualizerBands eqBands = new EqualizerBands();

        // The letter-to-field mapping here must match the one in onStop, or saved values come back
        // in the wrong fields.
        eqBands.bassStrength = state.d;
        eqBands.presetPosition = state.b;
        eqBands.reverbPreset = state.c;
        eqBands.bandLevels = state.a;

        EqualizerHolder.enabled = true;

        EqualizerHolder.bassStrength = eqBands.bassStrength;
        EqualizerHolder.presetPosition = eqBands.presetPosition;
        EqualizerHolder.reverbPreset = eqBands.reverbPreset;
        EqualizerHolder.bandLevels = eqBands.bandLevels;
        // The holder keeps this same object, and onStop reads it to build what it saves.
        EqualizerHolder.model = eqBands;

        this.mediaPlayer.release();
        this.mediaPlayer = MediaPlayer.create(getApplicationContext(), this.sirenResIds[sirenIndex]);
        // The fragment and the dialog attach to this session, so it must come from the player
        // created just above.
        int audioSessionId = this.mediaPlayer.getAudioSessionId();

        mediaPlayer.setLooping(true);

        EqualizerFragment.accentColor = Color.parseColor("#B24242");
        Bundle args = new Bundle();
        args.putInt("audio_session_id", audioSessionId);

        Fragment equalizerFragment = new EqualizerFragment();
        equalizerFragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);

        // Commit schedules the add rather than running it at once.
        transaction.add(2131362226, equalizerFragment);
        transaction.commit();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_equalizer, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131362388) {
            int audioSessionId = this.mediaPlayer.getAudioSessionId();

            // The dialog opens only when the player reports a positive session id; otherwise the
            // item is still consumed but nothing is shown.
            if (audioSessionId > 0) {

                EqualizerSettingsDialog.title = "";
                // These static fields are set before the dialog is built, so they apply to the
                // dialog shown next.
                EqualizerSettingsDialog.accentColor = ContextCompat.getColor(this, 2131099757);
                EqualizerSettingsDialog.backgroundColor = ContextCompat.getColor(this, 2131100590);
                ContextCompat.getColor(this, 2131099757);
                ContextCompat.getColor(this, 2131099758);
                EqualizerSettingsDialog.textColor = ContextCompat.getColor(this, 2131100590);

                Bundle args = new Bundle();
                args.putInt("audio_session_id", audioSessionId);

                EqualizerSettingsDialog equalizerDialogFragment = new EqualizerSettingsDialog();
                equalizerDialogFragment.setArguments(args);

                equalizerDialogFragment.show(getSupportFragmentManager(), "eq");
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        try {
            // Any exception from pause is swallowed, so the queued start is still cancelled and
            // the superclass call still runs.
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (Exception unused) {
        }
        // A start still waiting from onResume is dropped; the next onResume posts it again.
        handler.removeCallbacksAndMessages(null);
        super.onPause();

    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Resume playback after a short delay
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    equalizer_main.this.mediaPlayer.start();
                }
            }, 2000);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onDestroy() {
        // The start posted in onResume was already cleared in onPause, so it cannot run on the
        // released player.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();

        // The save is skipped when no model has been set in the holder.
        if (EqualizerHolder.model != null) {
            EqualizerState state = new EqualizerState();

            state.d = EqualizerHolder.model.bassStrength;
            state.b = EqualizerHolder.model.presetPosition;
            state.c = EqualizerHolder.model.reverbPreset;
            state.a = EqualizerHolder.model.bandLevels;

            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor prefsEditor = mPrefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(state);
            // apply writes the preference in the background, so onStop does not wait for storage.
            prefsEditor.putString("equalizer", json).apply();

        }


    }


}
