/*
 * Static state shared by every EqualizerControls. model must be set before controls are built, and
 * bandLevels stays null until the first controls create it.
 */
package equalizer;

/**
 * The current equalizer settings: the controls start from these and write every change back to
 * them and to model, which equalizer_main stores.
 */
public final class EqualizerHolder {
    public static boolean enabled;
    public static int[] bandLevels;
    public static int presetPosition;
    public static int reverbPreset;
    public static int bassStrength;
    public static EqualizerBands model;

    private EqualizerHolder() {
    }
}
