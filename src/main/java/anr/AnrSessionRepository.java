/*
 * Holds the dependencies that the ANR session steps share (session cache directory, exit-info
 * reader, screenshot storage, feature state) and reads a session's saved State. readState picks a
 * state file for the given session directory and Java-deserializes it. Every failure becomes null
 * with a logged message, so callers only have to test for null.
 */
package anr;

import app.control.CacheStorage;
import app.session.SessionHelpers;
import kotlin.Result;
import com.instabug.commons.caching.SessionCacheDirectory;
import com.instabug.library.model.State;
import exitinfo.ExitInfoProvider;
import exitinfo.ExitInfoReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import kotlin.jvm.internal.Intrinsics;
import statefiles.Clock;

public final class AnrSessionRepository {
    public final SessionCacheDirectory crashesCacheDir;

    public final ExitInfoReader anrStore;

    public final CacheStorage reproScreenshotsDir;

    public final AnrFeatureState configurationsProvider;

    public AnrSessionRepository(SessionCacheDirectory crashesCacheDir, ExitInfoProvider anrStore, CacheStorage cacheStorage, AnrFeatureState configurations) {
        Intrinsics.checkNotNullParameter(crashesCacheDir, "crashesCacheDir");
        Intrinsics.checkNotNullParameter(cacheStorage, "reproScreenshotsDir");
        Intrinsics.checkNotNullParameter(configurations, "configurationsProvider");
        this.crashesCacheDir = crashesCacheDir;
        this.anrStore = anrStore;
        this.reproScreenshotsDir = cacheStorage;
        this.configurationsProvider = configurations;
    }

    /**
     * Prefers the primary state file and uses the fallback only when the primary is absent; if
     * neither exists, no read is attempted and null is returned.
     */
    public static State readState(File file) {
        Clock.instance.getClass();
        File stateFile = Clock.Files.primaryFile(file);
        boolean exists = stateFile.exists();
        State state = null;
        if (!exists) {
            stateFile = null;
        }
        if (stateFile == null) {
            stateFile = Clock.Files.fallbackFile(file);
            if (!stateFile.exists()) {
                stateFile = null;
            }
        }
        if (stateFile != null) {
            Object deserializedObj;
            try {
                Result.Companion i = Result.Companion;
                // Both streams are closed on every path: a failure while wrapping closes the file
                // stream, and a failure while reading closes the object stream, which also closes
                // the file stream under it.
                FileInputStream fileStream = new FileInputStream(stateFile);
                ObjectInputStream stream;
                try {
                    stream = new ObjectInputStream(fileStream);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(fileStream, th);
                    throw th;
                }
                try {
                    Object read = stream.readObject();
                    // An object of any other type yields null rather than a ClassCastException.
                    deserializedObj = (State) (!(read instanceof State) ? null : read);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(stream, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(stream, null);
            } catch (Throwable th) {
                Result.Companion i = Result.Companion;
                // The failure is wrapped as a Result failure, which resultOrFallback below turns
                // into the null fallback.
                deserializedObj = SessionHelpers.wrapFailure(th);
            }
            state = (State) SessionHelpers.resultOrFallback(deserializedObj, null,
                    "Error while reading serialized file.", false);
        }
        return state;
    }
}
