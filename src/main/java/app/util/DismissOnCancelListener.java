/*
 * Cancelling any dialog this is attached to dismisses the shared static dialog held in
 * NotificationOnboarding.
 */
package app.util;

import android.content.DialogInterface;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        NotificationOnboarding.dialog.dismiss();
    }
}
