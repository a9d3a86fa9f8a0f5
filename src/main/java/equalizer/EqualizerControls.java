/*
 * Builds a scrollable column of controls in code and binds each one to an audio effect on one
 * session. The constructor creates the three effects, applies the saved values from
 * EqualizerHolder to them, and then adds the switch, the preset spinner, one bar for each band,
 * the bass bar and the reverb spinner. This object listens to every control and tells them apart
 * by comparing the sender with its fields. Callers show view and call showSettings to resync. They
 * must call release when done.
 */
package equalizer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import java.util.Arrays;

/**
 * The equalizer, bass boost and preset reverb on one audio session, and their controls: an enable
 * switch, a preset choice, one slider a band, a bass slider and a reverb choice. They start from
 * EqualizerHolder and write every change back to it and to EqualizerHolder.model.
 */
public class EqualizerControls implements CompoundButton.OnCheckedChangeListener,
        SeekBar.OnSeekBarChangeListener, AdapterView.OnItemSelectedListener {
    public final Equalizer equalizer;
    public final BassBoost bassBoost;
    public final PresetReverb presetReverb;
    public final ScrollView view;
    public final SwitchCompat enableSwitch;
    public final Spinner presetSpinner;
    public final SeekBar[] bandBars;
    public final SeekBar bassBar;
    public final Spinner reverbSpinner;
    private final LinearLayout column;
    private final ColorStateList accent;
    private final ColorStateList track;
    private final int textColor;
    /**
     * Lowest band level in millibels. A band bar's progress is its level minus this, so the bars
     * start at 0.
     */
    private final short minLevel;

    public EqualizerControls(Context context, int audioSessionId, int accentColor, int textColor, int trackColor) {
        equalizer = new Equalizer(0, audioSessionId);
        bassBoost = new BassBoost(0, audioSessionId);
        presetReverb = new PresetReverb(0, audioSessionId);
        accent = ColorStateList.valueOf(accentColor);
        track = ColorStateList.valueOf(trackColor);
        this.textColor = textColor;
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        view = new ScrollView(context);
        view.addView(column);

        enableSwitch = new SwitchCompat(context);
        enableSwitch.setText(R.string.equalizer);
        enableSwitch.setTextColor(textColor);
        enableSwitch.setThumbTintList(accent);
        enableSwitch.setChecked(EqualizerHolder.enabled);
        enableSwitch.setOnCheckedChangeListener(this);
        // The switch is checked before the listener is attached, so no callback fires. This direct
        // call therefore writes the saved enabled state into the holder and into all three
        // effects.
        onCheckedChanged(enableSwitch, EqualizerHolder.enabled);
        column.addView(enableSwitch);

        // The array has one extra slot: position 0 is the custom entry, and position p stands for
        // the equalizer's preset p - 1. onItemSelected relies on this when it calls
        // usePreset(position - 1).
        String[] presets = new String[equalizer.getNumberOfPresets() + 1];
        presets[0] = context.getString(R.string.custom);
        for (short preset = 1; preset < presets.length; preset++) {
            presets[preset] = equalizer.getPresetName((short) (preset - 1));
        }
        presetSpinner = addChoice(R.string.preset, presets, EqualizerHolder.presetPosition);

        short bands = equalizer.getNumberOfBands();
        short[] range = equalizer.getBandLevelRange();
        minLevel = range[0];
        // With no saved levels, a zeroed array with one entry for each band is made and shared
        // with model. EqualizerHolder.model must already be set, or this throws. A saved array
        // needs at least as many entries as the equalizer has bands.
        if (EqualizerHolder.bandLevels == null) {
            EqualizerHolder.bandLevels = EqualizerHolder.model.bandLevels = new int[bands];
        }
        bandBars = new SeekBar[bands];
        // Each band's saved level is applied and then shown on a bar whose 0 is the lowest level.
        // For a range of -1500..1500 the bar's max is 3000, and a level of 0 shows as progress
        // 1500.
        for (short band = 0; band < bands; band++) {
            equalizer.setBandLevel(band, (short) EqualizerHolder.bandLevels[band]);
            // getCenterFreq reports milliHertz, so dividing by 1000 gives the label in hertz.
            addLabel(context.getString(R.string.band, equalizer.getCenterFreq(band) / 1000));
            bandBars[band] = addBar(range[1] - minLevel, EqualizerHolder.bandLevels[band] - minLevel);
        }

        bassBoost.setStrength((short) EqualizerHolder.bassStrength);
        addLabel(context.getString(R.string.bass_boost));
        // The bass bar runs from 0 to 1000, BassBoost's strength range, so its progress is the
        // strength itself with no offset.
        bassBar = addBar(1000, EqualizerHolder.bassStrength);
        presetReverb.setPreset((short) EqualizerHolder.reverbPreset);
        reverbSpinner = addChoice(R.string.reverb, context.getResources().getStringArray(R.array.reverb_presets),
                EqualizerHolder.reverbPreset);
    }

    private void addLabel(String text) {
        TextView label = new TextView(column.getContext());
        label.setText(text);
        label.setTextColor(textColor);
        column.addView(label);
    }

    private Spinner addChoice(int label, String[] items, int selection) {
        addLabel(column.getContext().getString(label));
        Spinner spinner = new Spinner(column.getContext());
        spinner.setAdapter(new ArrayAdapter<>(column.getContext(), android.R.layout.simple_spinner_dropdown_item, items));
        // The selection is set before the listener is attached, so the saved choice is shown
        // without being handled here as a new pick.
        spinner.setSelection(selection);
        spinner.setOnItemSelectedListener(this);
        column.addView(spinner);
        return spinner;
    }

    private SeekBar addBar(int max, int progress) {
        SeekBar bar = new SeekBar(column.getContext());
        bar.setMax(max);
        // Range and progress are set before the listener, so building a bar does not call
        // onProgressChanged. The constructor applies the level itself.
        bar.setProgress(progress);
        bar.setProgressTintList(accent);
        bar.setThumbTintList(accent);
        bar.setProgressBackgroundTintList(track);
        bar.setOnSeekBarChangeListener(this);
        column.addView(bar);
        return bar;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Runs on user toggles, on the constructor's direct call and from showSettings. The three
        // effects are always switched together.
        EqualizerHolder.enabled = checked;
        equalizer.setEnabled(checked);
        bassBoost.setEnabled(checked);
        presetReverb.setEnabled(checked);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // The bass bar's progress is the strength itself, and it is stored in both the holder and
        // the model.
        if (bar == bassBar) {
            bassBoost.setStrength((short) progress);
            EqualizerHolder.bassStrength = EqualizerHolder.model.bassStrength = progress;
            return;
        }
        // Any other bar is a band bar, and its index in bandBars is the band number. Progress plus
        // minLevel turns it back into millibels: progress 1500 with minLevel -1500 gives 0.
        int band = Arrays.asList(bandBars).indexOf(bar);
        equalizer.setBandLevel((short) band, (short) (progress + minLevel));
        // model.bandLevels is this same array.
        EqualizerHolder.bandLevels[band] = progress + minLevel;
        // A band moved by hand leaves the preset: the levels are custom now.
        if (fromUser) {
            EqualizerHolder.presetPosition = EqualizerHolder.model.presetPosition = 0;
            // Changes that come from applying a preset arrive with fromUser false, so a preset
            // does not reset itself. setSelection(0) then finds presetPosition already 0, and
            // onItemSelected does nothing.
            presetSpinner.setSelection(0);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reverb positions map straight to PresetReverb presets. Any other sender is the preset
        // spinner, and only a position that differs from the stored one is handled, so a re-report
        // of the current choice does nothing.
        if (parent == reverbSpinner) {
            presetReverb.setPreset((short) position);
            EqualizerHolder.reverbPreset = EqualizerHolder.model.reverbPreset = position;
        } else if (position != EqualizerHolder.presetPosition) {
            EqualizerHolder.presetPosition = EqualizerHolder.model.presetPosition = position;
            // Choosing 0, custom, only records the choice and leaves the band levels as they are.
            if (position > 0) {
                // usePreset sets every band's level. Reading the levels back and setting each bar
                // calls onProgressChanged with fromUser false, which copies the new levels into
                // bandLevels without clearing the preset.
                equalizer.usePreset((short) (position - 1));
                for (short band = 0; band < bandBars.length; band++) {
                    bandBars[band].setProgress(equalizer.getBandLevel(band) - minLevel);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    /** Shows the settings in force, which another set of controls on the session may have changed. */
    public void showSettings() {
        // setChecked and each setProgress that changes a bar call back into this object, so those
        // values are also applied to this instance's effects. bandLevels needs an entry for every
        // band bar.
        enableSwitch.setChecked(EqualizerHolder.enabled);
        presetSpinner.setSelection(EqualizerHolder.presetPosition);
        for (short band = 0; band < bandBars.length; band++) {
            bandBars[band].setProgress(EqualizerHolder.bandLevels[band] - minLevel);
        }
        bassBar.setProgress(EqualizerHolder.bassStrength);
        reverbSpinner.setSelection(EqualizerHolder.reverbPreset);
    }

    /**
     * Releases the three effect instances. The controls must not be used afterwards, because their
     * listeners call into these effects.
     */
    public void release() {
        equalizer.release();
        bassBoost.release();
        presetReverb.release();
    }
}
