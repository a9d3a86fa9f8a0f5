/*
 * Carries a sound's raw resource id and file name as one Serializable value, so the pair can
 * travel in a single Intent extra.
 */
package ringtones;

import java.io.Serializable;

/**
 * One sound of the ringtone list: its raw resource and its file name, such as "pnewring.mp3".
 */
public class RingtoneItem implements Serializable {
    public final int resourceId;
    public final String fileName;

    public RingtoneItem(int resourceId, String fileName) {
        this.resourceId = resourceId;
        this.fileName = fileName;
    }
}
