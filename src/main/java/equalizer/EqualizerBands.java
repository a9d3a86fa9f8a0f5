/*
 * A plain settings holder with public fields and no checks; bandLevels may be null until filled.
 */
package equalizer;

/**
 * The equalizer settings: band levels (millibels, one a band), preset position (0 custom, then
 * the equalizer's presets), reverb preset and bass strength (0..1000).
 */
public class EqualizerBands {
    public int[] bandLevels;
    public int presetPosition;
    public int reverbPreset;
    public int bassStrength;
}
