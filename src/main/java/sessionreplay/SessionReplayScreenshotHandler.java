/*
 * Takes each captured screenshot and shrinks its bitmap on the calling thread. It then queues the
 * storing on the ordered executor under one fixed key, so screenshots are stored in the order they
 * arrived. The queued store writes a log entry unless the attachment is flagged, asks the replay
 * writer for a status and reports that status to the monitor. Only then does it submit the file
 * write to the directory's executor and wait for it, passing the returned size back to the writer.
 * Failures at each stage are caught, wrapped as a Kotlin Result failure and logged, not thrown to
 * the caller.
 */
package sessionreplay;

import android.graphics.Bitmap;
import app.attachments.ScreenshotAttachment;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.datahub.ReportFileOperation;
import app.monitoring.MonitorEventListener;
import app.monitoring.MonitoringStore;
import app.sdk.imaging.BitmapEncoder;
import app.sdk.imaging.ImageCompressor;
import app.session.SessionHelpers;
import app.support.InstabugLogger;
import logging.Logger2;
import screenshot.ScreenshotUtils;

/**
 * Scales incoming screenshots and stores them, with the actual storing queued on the ordered
 * executor.
 */
public final class SessionReplayScreenshotHandler implements EventListener {
    /**
     * Declared as the interface but always set from a SessionReplayStore, which storeScreenshot
     * casts it back to.
     */
    public final BackgroundCatalog sessionReplayStore;
    /**
     * onEvent checks this is non-null before scaling, but the scaling is computed inline there and
     * does not call it.
     */
    public final SessionHelpers scaler;
    public final SessionReplayDirectory sessionReplayDirectory;
    public final ImageCompressor mediaProvider;
    public final KeyedExecutorService executor;
    public final ReplayWriter loggingController;
    /**
     * Receives the writer's status for each screenshot that reaches storeScreenshot, and any
     * exception from the file write.
     */
    public final MonitorEventListener loggingMonitor;

    public SessionReplayScreenshotHandler(SessionReplayStore sessionReplayStore, SessionHelpers sessionHelpers, SessionReplayDirectory sessionReplayDirectory, BitmapEncoder bitmapEncoder, OrderedExecutor orderedExecutor, ReplayWriter replayWriter, MonitoringStore monitoringStore) {
        // Construction fails on a null store, directory, writer or monitor, with the quoted labels
        // as the parameter names in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionReplayStore, "norlaVoStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionReplayDirectory, "norlaVoDirectory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replayWriter, "loggingController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monitoringStore, "loggingMonitor");
        this.sessionReplayStore = sessionReplayStore;
        this.scaler = sessionHelpers;
        this.sessionReplayDirectory = sessionReplayDirectory;
        this.mediaProvider = bitmapEncoder;
        this.executor = orderedExecutor;
        this.loggingController = replayWriter;
        this.loggingMonitor = monitoringStore;
    }

    /**
     * A flagged screenshot skips the cross-platform log write and counts as stored; otherwise a
     * failed log write blocks the screenshot file write.
     */
    public static final void storeScreenshot(SessionReplayScreenshotHandler sessionReplayScreenshotHandler, ScreenshotAttachment screenshotAttachment) {
        // Each bare getClass call only forces a NullPointerException on a null receiver, and its
        // result is unused. The method is static and takes the handler explicitly because the task
        // queued in onEvent calls it.
        sessionReplayScreenshotHandler.getClass();
        boolean zBooleanValue = true;
        if (!screenshotAttachment.isFlagged) {
            BackgroundCatalog backgroundCatalog = sessionReplayScreenshotHandler.sessionReplayStore;
            // This cast cannot fail, because the constructor accepts only a SessionReplayStore.
            SessionReplayStore sessionReplayStore = (SessionReplayStore) backgroundCatalog;
            sessionReplayStore.getClass();
            zBooleanValue = sessionReplayStore.storeLog(screenshotAttachment);
        }
        ReplayWriter replayWriter = sessionReplayScreenshotHandler.loggingController;
        // The screenshot check runs, and its state is recorded, even when the log write already
        // failed.
        int iAddLog = replayWriter.addLog(screenshotAttachment);
        MonitorEventListener monitorEventListener = sessionReplayScreenshotHandler.loggingMonitor;
        // Every status code reaches the monitor, whether or not it lets the file be written.
        monitorEventListener.onStatusChanged(iAddLog);
        // The file is written only when both the log step succeeded and the screenshot check
        // returned 32.
        if (zBooleanValue && iAddLog == 32) {
            // Ends up as Unit after a stored file, as null when the write returned no size, or as
            // a Result failure when anything threw.
            Object result;
            // get() blocks this ordered-executor thread until the directory write ends, so the
            // next queued screenshot waits behind it. ExecutionException and InterruptedException
            // land in the catch below.
            try {
                kotlin.Result.Companion i2 = kotlin.Result.Companion;
                SessionReplayDirectory sessionReplayDirectory = sessionReplayScreenshotHandler.sessionReplayDirectory;
                ReportFileOperation reportFileOperation = new ReportFileOperation(screenshotAttachment, sessionReplayScreenshotHandler.mediaProvider);
                sessionReplayDirectory.getClass();
                // Submitted on the same key as executeOnDirectory and setCurrentSpanIdAsync, so
                // the write waits behind any span ID change already queued there.
                DirectoryTask directoryTask = new DirectoryTask(sessionReplayDirectory, reportFileOperation, 2);
                // Waits for the directory task; the returned byte count is added to the writer's
                // screenshots size.
                Number number = (Long) sessionReplayDirectory.executor.submitKeyed("SR-dir-exec", directoryTask).get();
                if (number != null) {
                    replayWriter.setTimeout(number.longValue());
                    result = kotlin.Unit.INSTANCE;
                } else {
                    // A null size is not wrapped as a failure, so no error is recorded or logged
                    // for it.
                    result = null;
                }
            } catch (Throwable th) {
                kotlin.Result.Companion i3 = kotlin.Result.Companion;
                result = SessionHelpers.wrapFailure(th);
            }
            // Only a failure yields an exception, so both the Unit and the null result skip the
            // monitor.
            Throwable thExceptionOrNull = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (thExceptionOrNull != null) {
                monitorEventListener.onError(thExceptionOrNull);
            }
            ScreenshotUtils.logError(result, "Error while storing screenshot in SR", "IBG-SR", 2);
        }
    }

    @Override
    public final void onEvent(final ScreenshotAttachment screenshotAttachment) {
        Object objWrapFailure;
        try {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            SessionHelpers sessionHelpers = this.scaler;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionHelpers, "scaler");
            Bitmap bitmap = screenshotAttachment.bitmap;
            Bitmap bitmapCreateScaledBitmap;
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                double dWidth = width;
                // Example: for a 1080x2400 bitmap a quarter is 270x600, and 270 is below 400, so
                // the branch below applies.
                double d = dWidth * 0.25;
                double dHeight = height;
                double d2 = 0.25 * dHeight;
                // Any bitmap whose shorter side is under 1600px takes the branch, since its
                // quarter would be under 400. A 2000x3000 bitmap skips it and becomes 500x750.
                double minSize = 400;
                // Scale down to a quarter, but keep the shorter side at least 400px
                if (d < minSize || d2 < minSize) {
                    // The factor comes from the shorter side. For 1080x2400 it is 400/1080 ≈
                    // 0.370, giving about 400x888.9, which is truncated to 400x888. A bitmap
                    // already smaller, such as 300x500, gets a factor above 1 and is enlarged to
                    // about 400x666.
                    double factor = minSize / (width > height ? height : width);
                    d = dWidth * factor;
                    d2 = dHeight * factor;
                }
                // Truncating casts drop the fraction, so 711.1 becomes 711.
                Number newWidth = (int) d;
                Number newHeight = (int) d2;
                bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth.intValue(), newHeight.intValue(), true);
                // Throws if createScaledBitmap returned null; the outer catch turns that into a
                // logged failure, and nothing is queued.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "createScaledBitmap(bitma\u2026st, newSize.second, true)");
            } else {
                bitmapCreateScaledBitmap = null;
            }
            // A missing bitmap stays null, which later makes the screenshot check return 256.
            screenshotAttachment.bitmap = bitmapCreateScaledBitmap;
            // The attachment is changed in place, so the queued task below stores the scaled
            // bitmap, not the original one.
            KeyedExecutorService keyedExecutorService = this.executor;
            // The fixed key keeps screenshot stores in submission order on the ordered executor.
            keyedExecutorService.executeKeyed("SR-ordered-exec", new Runnable() {
                @Override
                public void run() {
                    Object objWrapFailure2;
                    try {
                        kotlin.Result.Companion i5 = kotlin.Result.Companion;
                        // Runs on the ordered executor's thread. Anything it throws is caught here
                        // and never reaches the executor.
                        storeScreenshot(SessionReplayScreenshotHandler.this, screenshotAttachment);
                        objWrapFailure2 = kotlin.Unit.INSTANCE;
                    } catch (Throwable th) {
                        kotlin.Result.Companion i5 = kotlin.Result.Companion;
                        objWrapFailure2 = SessionHelpers.wrapFailure(th);
                    }
                    Throwable thExceptionOrNull = (objWrapFailure2 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) objWrapFailure2).exception : null);
                    if (thExceptionOrNull != null) {
                        // Logged both to the internal logger and under the replay tag, then
                        // swallowed, so the task returns normally and the next queued screenshot
                        // still runs.
                        String strPrefixMessage = SessionHelpers.prefixMessage("Failure while storing screenshot", thExceptionOrNull);
                        Logger2.log(0, strPrefixMessage, thExceptionOrNull);
                        InstabugLogger.logErrorWithThrowable("IBG-SR", strPrefixMessage, thExceptionOrNull);
                    }
                    boolean z = objWrapFailure2 instanceof kotlin.Result.Failure;
                }
            });
            // Unit here means only that scaling and queuing worked; the store itself has not run
            // yet.
            objWrapFailure = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            // Covers scaling and submission failures; failures inside the queued task are logged
            // by that task.
            kotlin.Result.Companion i5 = kotlin.Result.Companion;
            objWrapFailure = SessionHelpers.wrapFailure(th);
        }
        Throwable thExceptionOrNull = (objWrapFailure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) objWrapFailure).exception : null);
        if (thExceptionOrNull != null) {
            // Scaling or queuing failures are logged under the core tag, unlike store failures,
            // which use the replay tag.
            String strPrefixMessage = SessionHelpers.prefixMessage("Something went wrong while saving session replay screenshot", thExceptionOrNull);
            Logger2.log(0, strPrefixMessage, thExceptionOrNull);
            InstabugLogger.logErrorWithThrowable("IBG-Core", strPrefixMessage, thExceptionOrNull);
        }
    }
}
