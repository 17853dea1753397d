package norlavo;

import mv.concurrent.KeyedExecutorService;
import app.session.SessionHelpers;
import app.support.InstabugLogger;
import core.Constants;
import logging.Logger2;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Looks up the current span's session directory, returning null if there is no span or no replay
 * root.
 */
public final class CurrentDirReader implements Callable {

    public final KeyedExecutorService executor;
    public final NorlaVoDirectory directory;

    public CurrentDirReader(KeyedExecutorService executor, NorlaVoDirectory directory) {
        this.executor = executor;
        this.directory = directory;
    }

    @Override
    public final Object call() {
        Object invoke;
        try {
            int resultMarker = Constants.placeholder;
            NorlaVoDirectory recordingSessionDirectory = directory;

            String id = recordingSessionDirectory.currentSpanId;
            if (id != null) {
                File baseDir = recordingSessionDirectory.getNorlaVoDir();
                invoke = baseDir != null ? new SessionDirectory(baseDir, id) : null;
            } else {
                invoke = null;
            }
        } catch (Throwable th) {
            int resultMarker = Constants.placeholder;
            invoke = SessionHelpers.wrapFailure(th);
        }
        Throwable exception = Constants.exceptionOrNull(invoke);
        if (exception != null) {
            String message = SessionHelpers.prefixMessage("Failure while retrieving current dir", exception);
            Logger2.log(0, message, exception);
            InstabugLogger.logErrorWithThrowable("IBG-SR", message, exception);
        }
        // A failure has already been logged, so it is turned into null and the caller never sees
        // an exception.
        if (invoke instanceof Constants.Unused) {
            return null;
        } else {
            return invoke;
        }
    }
}
