/*
 * Resolves the directory of the current span as a Callable: it reads the owner's current span ID
 * and session replay root, then pairs them into a SessionDirectory. Any throwable is caught,
 * logged to both loggers under the IBG-SR tag, and turned into a null result. Callers therefore
 * get either a directory or null, never an exception.
 */
package sessionreplay;

import mv.concurrent.KeyedExecutorService;
import app.session.SessionHelpers;
import app.support.InstabugLogger;
import logging.Logger2;

import java.io.File;
import java.util.concurrent.Callable;

public final class CurrentDirReader implements Callable {

    public final KeyedExecutorService executor;
    public final SessionReplayDirectory directory;

    public CurrentDirReader(KeyedExecutorService executor, SessionReplayDirectory directory) {
        this.executor = executor;
        this.directory = directory;
    }

    @Override
    public final Object call() {
        Object invoke;
        try {
            kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
            SessionReplayDirectory recordingSessionDirectory = directory;

            String id = recordingSessionDirectory.currentSpanId;
            // Null is returned when no span is current or the root directory is unavailable. No
            // directory is created on disk here.
            if (id != null) {
                File baseDir = recordingSessionDirectory.getSessionReplayDir();
                invoke = baseDir != null ? new SessionDirectory(baseDir, id) : null;
            } else {
                invoke = null;
            }
        } catch (Throwable th) {
            kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
            invoke = SessionHelpers.wrapFailure(th);
        }
        Throwable exception = (invoke instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) invoke).exception : null);
        if (exception != null) {
            String message = SessionHelpers.prefixMessage("Failure while retrieving current dir", exception);
            Logger2.log(0, message, exception);
            InstabugLogger.logErrorWithThrowable("IBG-SR", message, exception);
        }
        // A wrapped failure is never handed out. After logging, the caller sees null, just as it
        // does for a missing span.
        if (invoke instanceof kotlin.Result.Failure) {
            return null;
        } else {
            return invoke;
        }
    }
}
