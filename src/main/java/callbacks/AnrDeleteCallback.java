package callbacks;

import android.content.Context;

import app.storage2.FileCallback;
import app.support.InstabugLogger;

import incidents.Incident;

import instabug.cleanup.CrashReporter;

/**
 * Finishes deleting an ANR once its state file is gone: the state directory, then the ANR's row.
 * When the state file could not be deleted the ANR is kept, so a later cleanup tries again.
 */
public final class AnrDeleteCallback implements FileCallback {
    public final Context context;
    public final Incident anr;

    public AnrDeleteCallback(Context context, Incident anr) {
        this.context = context;
        this.anr = anr;
    }

    @Override
    public final void onSuccess(Comparable result) {
        InstabugLogger.logDebug("IBG-CR", "ANR state file deleted, deleting ANR with id: " + anr.id);
        CrashReporter.deleteStateFile(anr, context);
        CrashReporter.deleteAnrFromDb(anr);
    }

    @Override
    public final void onError(Throwable throwable) {
        InstabugLogger.logErrorWithThrowable("IBG-CR", "Deleting ANR state file failed for ANR with id: " + anr.id, throwable);
    }
}
