/*
 * Actions the program-completed dialog's buttons trigger; ProgramCompletedClickListener calls one
 * and then dismisses the dialog.
 */
package com.mivetor.app.view.main;

import com.mivetor.app.view.gcm.DeeplinkData;

public interface ProgramCompletedActions {

    void openDeeplink(DeeplinkData deeplinkData);

    void onViewProgram();

    void onViewCertificate();

    void onDismissed();

}
