/*
 * Routes clicks on ProgramCompletedDialogFragment's buttons by action. Action 0 only dismisses.
 * Actions 1 to 3 call openDeeplink, onViewProgram or onViewCertificate on the dialog's listener,
 * and any other value calls onDismissed. Every branch dismisses the dialog, after the callback
 * when there is one.
 */
package com.mivetor.app.view.main;

import android.view.View;

import com.mivetor.app.view.gcm.DeeplinkData;

public final class ProgramCompletedClickListener implements View.OnClickListener {
    public final int action;
    public final ProgramCompletedDialogFragment dialog;

    public ProgramCompletedClickListener(ProgramCompletedDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ProgramCompletedDialogFragment dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // The deeplink is stored Parceler-wrapped under DEEPLINK_DATA in the fragment
                // arguments; requireArguments throws IllegalStateException if the fragment has
                // none.
                DeeplinkData data = (DeeplinkData) org.parceler.Parcels.unwrap(dialog.requireArguments().getParcelable("DEEPLINK_DATA"));

                dialog.listener.openDeeplink(data);
                dialog.dismiss();
                break;
            case 2:
                dialog.listener.onViewProgram();
                dialog.dismiss();
                break;
            case 3:
                dialog.listener.onViewCertificate();
                dialog.dismiss();
                break;
            // Code 4 is the maps button; the host's onDismissed runs the session page's maps submit.
            default:
                dialog.listener.onDismissed();
                dialog.dismiss();
                break;
        }
    }
}
