package callbacks;

import android.content.Context;

import app.crash.report.CrashReport;
import app.storage2.FileCallback;
import app.support.InstabugLogger;

import instabug.cleanup.CrashReporter;

/**
 * Finishes deleting a crash once its state file is gone: the state directory, then the stored
 * crash (when it has an id). When the state file could not be deleted the crash is kept.
 */
public final class CrashDeleteCallback implements FileCallback {
    public final Context context;
    public final CrashReport crashReport;

    public CrashDeleteCallback(Context context, CrashReport crashReport) {
        this.context = context;
        this.crashReport = crashReport;
    }

    @Override
    public final void onSuccess(Comparable result) {
        String crashId = crashReport.id;
        InstabugLogger.logDebug("IBG-CR", "Crash state file deleted, deleting crash with id: " + crashId);
        CrashReporter.deleteStateFile(crashReport, context);
        if (crashId != null) {
            crashstore.CrashStore.deleteCrash(crashId);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        InstabugLogger.logErrorWithThrowable("IBG-CR", "Deleting crash state file failed for crash with id: " + crashReport.id, throwable);
    }
}
