/*
 * Sets the owner's current span ID as a Runnable. Any throwable is caught and logged under the
 * IBG-SR tag to both loggers instead of reaching the thread that runs the task.
 */
package sessionreplay;

import mv.concurrent.KeyedExecutorService;
import app.session.SessionHelpers;
import app.support.InstabugLogger;
import kotlin.Unit;
import logging.Logger2;

public final class SpanIdSetter implements java.lang.Runnable {

    public final KeyedExecutorService executor;
    public final SessionReplayDirectory owner;
    public final String spanId;

    public SpanIdSetter(KeyedExecutorService executor, SessionReplayDirectory owner, String spanId) {
        this.executor = executor;
        this.owner = owner;
        this.spanId = spanId;
    }

    @Override
    public final void run() {
        Object failure;
        try {
            kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
            // Current-span directory lookups read this value, so a null spanId makes them return
            // null.
            owner.currentSpanId = spanId;
            failure = Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
            failure = SessionHelpers.wrapFailure(th);
        }
        Throwable exceptionOrNull = (failure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) failure).exception : null);
        if (exceptionOrNull != null) {
            String message = SessionHelpers.prefixMessage("Failure while setting current span ID", exceptionOrNull);
            Logger2.log(0, message, exceptionOrNull);
            InstabugLogger.logErrorWithThrowable("IBG-SR", message, exceptionOrNull);
        }
        if (failure instanceof kotlin.Result.Failure) {

        }
    }
}
