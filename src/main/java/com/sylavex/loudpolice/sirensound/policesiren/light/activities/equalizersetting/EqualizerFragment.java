/*
 * Creates an EqualizerControls along with its view, returns that control's view and releases the
 * controls when the view is destroyed.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.equalizersetting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import equalizer.EqualizerControls;

/**
 * The equalizer's controls on the "audio_session_id" argument's session, in accentColor.
 */
public class EqualizerFragment extends Fragment {
    public static SwitchCompat equalizerSwitch;
    /**
     * Static, so a colour set before the fragment is created applies to every instance, including
     * recreated ones.
     */
    public static int accentColor = Color.BLACK;
    public EqualizerControls controls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments should carry "audio_session_id"; a missing key reads as 0. Text is black
        // and the track is light grey.
        controls = new EqualizerControls(getActivity(), getArguments().getInt("audio_session_id"), accentColor,
                Color.BLACK, Color.LTGRAY);
        return controls.view;
    }

    @Override
    public void onDestroyView() {
        controls.release();
        super.onDestroyView();
    }
}
