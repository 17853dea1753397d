package norlavo;

import mv.concurrent.KeyedExecutorService;
import app.session.SessionHelpers;
import app.support.InstabugLogger;
import core.Constants;
import core.Unit;
import logging.Logger2;

public final class SpanIdSetter implements java.lang.Runnable {

    public final KeyedExecutorService executor;
    public final NorlaVoDirectory owner;
    public final String spanId;

    public SpanIdSetter(KeyedExecutorService executor, NorlaVoDirectory owner, String spanId) {
        this.executor = executor;
        this.owner = owner;
        this.spanId = spanId;
    }

    @Override
    public final void run() {
        // The outcome is either Unit or a wrapped failure; a failure is logged and never rethrown,
        // so the executor thread never sees an exception from here.
        Object failure;
        try {
            int resultMarker = Constants.placeholder;
            owner.currentSpanId = spanId;
            failure = Unit.INSTANCE;
        } catch (Throwable th) {
            int resultMarker = Constants.placeholder;
            failure = SessionHelpers.wrapFailure(th);
        }
        Throwable exceptionOrNull = Constants.exceptionOrNull(failure);
        if (exceptionOrNull != null) {
            String message = SessionHelpers.prefixMessage("Failure while setting current span ID", exceptionOrNull);
            Logger2.log(0, message, exceptionOrNull);
            InstabugLogger.logErrorWithThrowable("IBG-SR", message, exceptionOrNull);
        }
        if (failure instanceof Constants.Unused) {

        }
    }
}
