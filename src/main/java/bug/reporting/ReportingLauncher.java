/*
 * Opens the bug-reporting screen and ends a reporting run. startReportingWithUri may first attach
 * a URI to the current report as an extra video, then launches ReportingContainerActivity from the
 * tracked current activity. dispose ends any live subscription and clears ReportingManager's
 * active flag and callback.
 */
package bug.reporting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import attachments.Attachment;

import com.instabug.bug.BugContext;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import holders.CallbackHolder;

import io.reactivex.rxjava3.disposables.Disposable;

import recording.ReportingManager;

import app.reprosteps.ActivityTracker;

public final class ReportingLauncher {

    public static ReportingLauncher instance;

    public Disposable activeDisposable;

    public final void dispose() {
        // Disposes only when a subscription exists and is still live; the field keeps its
        // reference afterwards.
        Disposable disposable = this.activeDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.activeDisposable.dispose();
        }
        ReportingManager reportingManager = ReportingManager.getInstance();
        reportingManager.active = false;
        CallbackHolder callbackHolder = reportingManager.callbackHolder;
        if (callbackHolder != null) {
            callbackHolder.callback = null;
        }
    }

    public static void startReportingWithUri(Uri uri) {
        // Without a URI or a current report the attachment is skipped, but the screen is still
        // launched.
        if (uri != null && BugContext.getInstance().report != null) {
            BugContext.getInstance().report.addAttachment(uri, Attachment.Type.EXTRA_VIDEO, false);
        }

        Activity activity = ActivityTracker.instance.getCurrentActivity();
        // With no tracked activity nothing is started, even if the attachment was already added.
        if (activity != null) {
            Context context = activity.getApplicationContext();
            Intent intent = new Intent(context, ReportingContainerActivity.class);
            intent.putExtra("com.instabug.library.process", 167);
            // NO_ANIMATION suppresses the transition into the reporting screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(intent);
        }
    }
}
