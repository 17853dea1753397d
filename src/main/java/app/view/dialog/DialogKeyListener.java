/*
 * Intercepts key events for a ThemedDialog: the back key runs cancelAction, if one is set, and
 * then dismisses the dialog.
 */
package app.view.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final ThemedDialog dialog;

    public DialogKeyListener(ThemedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog.cancelAction != null) {
                dialog.cancelAction.run();
            }
            dialog.dismiss();
        }
        // Returning true for every key consumes it, so the platform's own back handling and the
        // cancelable flag never act on key presses here.
        return true;
    }
}
