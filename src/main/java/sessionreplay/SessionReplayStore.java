/*
 * Stores one session-replay log. The writer first rates the attachment, the monitor records that
 * code, and only code 32 leads to a HubOperation written on the directory's keyed queue. The
 * calling thread waits for that write, and the integer it returns becomes the writer's new state.
 * A failure anywhere in the write is reported to the monitor, then logged under "IBG-SR".
 */
package sessionreplay;

import app.attachments.Attachment;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.datahub.HubOperation;
import app.monitoring.MonitorEventListener;
import app.monitoring.MonitoringStore;
import app.session.SessionHelpers;
import screenshot.ScreenshotUtils;

public final class SessionReplayStore implements BackgroundCatalog {
    public final KeyedExecutorService executor;
    public final SessionReplayDirectory filesDirectory;
    public final ReplayWriter loggingController;
    public final MonitorEventListener loggingMonitor;

    public SessionReplayStore(OrderedExecutor orderedExecutor, SessionReplayDirectory sessionReplayDirectory, ReplayWriter replayWriter, MonitoringStore monitoringStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionReplayDirectory, "filesDirectory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replayWriter, "loggingController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monitoringStore, "loggingMonitor");
        this.executor = orderedExecutor;
        this.filesDirectory = sessionReplayDirectory;
        this.loggingController = replayWriter;
        this.loggingMonitor = monitoringStore;
    }

    public final boolean storeLog(Attachment attachment) {
        Object result;
        // The returned code is the writer's verdict on the attachment, and the monitor sees every
        // code, accepted or not.
        Number numAddCrossPlatformLog = this.loggingController.addCrossPlatformLog(attachment);
        this.loggingMonitor.logEvent(attachment, numAddCrossPlatformLog.intValue());
        // Any code other than 32 returns false without touching disk.
        if (numAddCrossPlatformLog.intValue() != 32) {
            numAddCrossPlatformLog = null;
        }
        if (numAddCrossPlatformLog == null) {
            return false;
        }
        try {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            HubOperation hubOperation = new HubOperation(attachment);
            SessionReplayDirectory sessionReplayDirectory = this.filesDirectory;
            sessionReplayDirectory.getClass();
            // Uses the directory's task type with mode 2, where executeOnDirectory uses 0, and the
            // same key, so the write waits behind other queued directory work.
            DirectoryTask directoryTask = new DirectoryTask(sessionReplayDirectory, hubOperation, 2);
            // get() blocks until the write has run; an interruption or a failure inside the task
            // reaches the catch below.
            Number number = (Integer) sessionReplayDirectory.executor.submitKeyed("SR-dir-exec", directoryTask).get();
            boolean stored = false;
            // A null result counts as not stored, and the writer's state stays as it was.
            if (number != null) {
                this.loggingController.setState(number.intValue());
                stored = true;
            }
            result = stored;
        } catch (Throwable th) {
            kotlin.Result.Companion i3 = kotlin.Result.Companion;
            result = SessionHelpers.wrapFailure(th);
        }
        // result holds either a Boolean or a Result.Failure; only a failure carries an exception
        // to report.
        Throwable thExceptionOrNull = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (thExceptionOrNull != null) {
            this.loggingMonitor.onError(thExceptionOrNull);
        }
        // Passes Boolean.FALSE as the fallback for a failure, with the log message and tag.
        return (Boolean) ScreenshotUtils.logErrorOrPass(result, Boolean.FALSE, "Error while storing log in SR", "IBG-SR", 4);
    }
}
