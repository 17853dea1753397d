/*
 * Requests a list of runtime permissions from an activity when run. Type 0 uses request code 3 and
 * every other type uses 2, so the activity's result callback can tell the two kinds of request
 * apart.
 */
package app.util;

import android.app.Activity;

import java.util.List;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestTask implements Runnable {
    public final int type;
    public final Activity activity;
    /**
     * The elements must be Strings, because toArray into a String[] throws ArrayStoreException
     * otherwise. An empty list requests an empty array.
     */
    public final List permissions;

    public PermissionRequestTask(Activity activity, List permissions, int type) {
        this.type = type;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // toArray(new String[0]) allocates a String array of the list's exact size, which
                // is the form requestPermissions needs.
                ActivityCompat.requestPermissions(this.activity,
                        (String[]) this.permissions.toArray(new String[0]),
                        3);
                return;
                default:
                ActivityCompat.requestPermissions(this.activity,
                    (String[]) this.permissions.toArray(new String[0]),
                    2);
        }
    }
}
