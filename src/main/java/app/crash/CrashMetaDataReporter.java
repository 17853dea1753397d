/*
 * Receives crash metadata through a callback and hands it to a background task, so the calling
 * thread does no reporting work.
 */
package app.crash;

import mv.concurrent.BackgroundExecutor;

import app.callbacks.CrashMetadataCallback;

import app.report.CrashMetaData;

import app.task.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class CrashMetaDataReporter implements CrashMetadataCallback {
    /**
     * The single shared instance; the private constructor keeps callers from creating others.
     */
    public static final CrashMetaDataReporter INSTANCE = new CrashMetaDataReporter();

    private CrashMetaDataReporter() {
    }

    @Override // app.dispatch3.CrashMetaDataHandler
    public final void onCrashMetadata(CrashMetaData crashMetaData) {
        // A null argument throws here, before anything is queued.
        Intrinsics.checkNotNullParameter(crashMetaData, "crashMetaData");
        BackgroundExecutor.execute(new TaskRunnable(28, crashMetaData));
    }
}
