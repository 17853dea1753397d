/*
 * Runnable that writes one log attachment to the session replay store and reports any failure
 * through logging instead of throwing it.
 */
package sessionreplay;

import app.attachments.Attachment;
import mv.concurrent.KeyedExecutorService;
import app.session.SessionHelpers;
import app.support.InstabugLogger;
import logging.Logger2;

public final class LogStoringTask implements Runnable {
    public final KeyedExecutorService executor;
    public final SessionReplayStore sessionReplayStore;
    public final Attachment log;

    public LogStoringTask(KeyedExecutorService keyedExecutorService, SessionReplayStore sessionReplayStore, Attachment attachment) {
        this.executor = keyedExecutorService;
        this.sessionReplayStore = sessionReplayStore;
        this.log = attachment;
    }

    @Override
    public final void run() {
        Object objWrapFailure;
        try {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            // Any throwable from storeLog, including a runtime error, is caught and wrapped as a
            // failure, so errors from the store do not escape run.
            objWrapFailure = Boolean.valueOf(this.sessionReplayStore.storeLog(this.log));
        } catch (Throwable th) {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            objWrapFailure = SessionHelpers.wrapFailure(th);
        }
        // An exception is recovered only from a failure value; a normal Boolean result, true or
        // false, skips the logging below.
        Throwable thExceptionOrNull = (objWrapFailure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) objWrapFailure).exception : null);
        if (thExceptionOrNull != null) {
            // The same prefixed message and throwable go to both loggers under the IBG-SR tag.
            String strPrefixMessage = SessionHelpers.prefixMessage("Failure while storing log", thExceptionOrNull);
            Logger2.log(0, strPrefixMessage, thExceptionOrNull);
            InstabugLogger.logErrorWithThrowable("IBG-SR", strPrefixMessage, thExceptionOrNull);
        }
        boolean z = objWrapFailure instanceof kotlin.Result.Failure;
    }
}
