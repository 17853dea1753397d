/*
 * Handles taps on a ThemedDialog's buttons: the action code given at construction picks which of
 * the dialog's Runnables runs before the dialog is dismissed.
 */
package app.view.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    /**
     * These codes have the same values as ThemedDialog's constants of the same names, so either
     * set can be passed to the constructor.
     */
    public final static int POSITIVE_BUTTON = 0;

    public final static int NEGATIVE_BUTTON = 1;

    public final static int CANCEL_BUTTON = 2;

    public final ThemedDialog dialog;

    public final int action;

    public DialogButtonListener(ThemedDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // Unknown codes fall through to the cancel branch. Each branch calls dismiss last, so the
        // dismiss listener that buildDialog installs fires after the chosen action has run.
        switch (action) {
            case POSITIVE_BUTTON:
                if (dialog.positiveAction != null) {
                    dialog.positiveAction.run();
                }
                dialog.dismiss();
                break;
            case NEGATIVE_BUTTON:
                if (dialog.negativeAction != null) {
                    dialog.negativeAction.run();
                }
                dialog.dismiss();
                break;
            case CANCEL_BUTTON:
            default:
                if (dialog.negativeAction != null) {
                    dialog.negativeAction.run();
                }
                if (dialog.dismissAction != null) {
                    dialog.dismissAction.run();
                }
                dialog.dismiss();
                break;
        }
    }
}
