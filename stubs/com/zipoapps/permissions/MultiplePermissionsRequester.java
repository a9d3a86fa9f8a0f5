// Stand-in for the premium helper's MultiplePermissionsRequester: the permissions of one request;
// i() tells whether all of them are granted.
package com.zipoapps.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

public class MultiplePermissionsRequester {
    private final Activity activity;
    public final String[] permissions;

    public MultiplePermissionsRequester(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public boolean i() {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
