/*
 * Builds a fresh EqualizerControls each time the dialog is created and places its view in an
 * AlertDialog. The static fields act as settings that every later dialog reads at that moment. The
 * controls are released in onDestroy, not on dismissal.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.equalizersetting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import equalizer.EqualizerControls;

/**
 * A dialog with the equalizer's controls on the "audio_session_id" argument's session, under
 * title: sliders in accentColor on a backgroundColor track, labels in textColor.
 */
public class EqualizerSettingsDialog extends DialogFragment {
    /**
     * Static and shared by all dialogs, so set these before the dialog is created; onCreateDialog
     * reads them only then.
     */
    public static String title = "";
    public static int accentColor = Color.BLACK;
    public static int backgroundColor = Color.LTGRAY;
    public static int textColor = Color.BLACK;
    public EqualizerControls controls;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        controls = new EqualizerControls(getActivity(), getArguments().getInt("audio_session_id"), accentColor,
                textColor, backgroundColor);
        return new AlertDialog.Builder(getActivity()).setTitle(title).setView(controls.view).create();
    }

    /** A dismissal by the user (the screen still resumed) leaves the screen's controls showing the changes. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Assumes equalizer_container holds an EqualizerFragment whose view already exists, since
        // its controls field is read directly.
        if (isResumed()) {
            ((EqualizerFragment) getFragmentManager().findFragmentById(R.id.equalizer_container)).controls.showSettings();
        }
    }

    @Override
    public void onDestroy() {
        controls.release();
        super.onDestroy();
    }
}
