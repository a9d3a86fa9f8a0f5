// Stand-in for the premium helper's permission helper: it asks the system for the requester's
// permissions, then runs the task.
package helpers;

import android.app.Activity;

import com.zipoapps.permissions.MultiplePermissionsRequester;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, MultiplePermissionsRequester requester, Runnable task) {
        activity.requestPermissions(requester.permissions, 0);
        // The task runs before the user answers, since requestPermissions returns at once.
        task.run();
    }
}
