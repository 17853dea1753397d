/*
 * Runs the dialog's dismissAction, if one is set, each time the dialog is dismissed, including by
 * the dismiss calls in the button, key and action listeners.
 */
package app.view.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final ThemedDialog dialog;

    public DialogDismissListener(ThemedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        if (this.dialog.dismissAction != null) {
            this.dialog.dismissAction.run();
        }
    }
}
