/*
 * Refreshes the reporting screen's attachment list when its broadcast arrives. It logs, asks the
 * presenter to show its consent dialog, then redraws the fragment with the presenter's
 * attachments.
 */
package app.bugreport.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.support.InstabugLogger;

import com.instabug.bug.view.reporting.ReportingFragment;

/**
 * Broadcast receiver that refreshes the attachments of the reporting fragment.
 */
public final class AttachmentsRefreshReceiver extends BroadcastReceiver {
    public final ReportingFragment fragment;

    public AttachmentsRefreshReceiver(ReportingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        InstabugLogger.logDebug("IBG-BR", "Refreshing Attachments");
        // Nothing happens when the fragment has no activity or no presenter. The presenter is cast
        // to both ConsentScreen and ReportController, so it must implement both.
        if (fragment.getActivity() != null && fragment.presenter != null) {
            ((ConsentScreen) fragment.presenter).showConsentDialog();
            fragment.showAttachments(((ReportController) fragment.presenter).attachments);
        }
    }
}
