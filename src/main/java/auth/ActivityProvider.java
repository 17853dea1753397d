/*
 * Declares how code obtains the current Activity and launches activities that return a result.
 */
package auth;

import android.app.Activity;
import android.content.Intent;

public interface ActivityProvider {
    Activity getActivity();
    void startActivityForResult(Intent intent, int requestCode);
}
