/*
 * Mirrors EqualizerBands field by field in short names: a bandLevels, b presetPosition, c
 * reverbPreset, d bassStrength.
 */
package equalizer;

/**
 * The equalizer settings as stored (Gson, under "equalizer"): a the band levels, b the preset
 * position, c the reverb preset, d the bass strength.
 */
public class EqualizerState {
    public int[] a;
    public int b;
    public int c;
    public int d;
}
