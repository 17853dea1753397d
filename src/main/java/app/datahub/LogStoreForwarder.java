/*
 * Passes each incoming LogSource to a DataStore through enqueue. Any throwable is wrapped and sent
 * to the crash reporter rather than thrown back to the log producer.
 */
package app.datahub;

import app.logs.LogReceiver;
import kotlin.Unit;
import app.session.SessionHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class LogStoreForwarder implements LogReceiver
{
    public final DataStore logStore;
    
    public LogStoreForwarder(final DataStore logStore) {
        Intrinsics.checkNotNullParameter(logStore, "logStore");
        this.logStore = logStore;
    }
    
    @Override
    public void invoke(final Object o) {
        final LogSource logSource = (LogSource) o;
        Intrinsics.checkNotNullParameter(logSource, "log");
        Object result;
        try {
            this.logStore.enqueue(logSource);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Turns the failure into a value, so sendErrorReport gets either Unit or the error.
            result = SessionHelpers.wrapFailure(e);
        }
        app.diagnostics.CrashReporter.sendErrorReport(result, "Error while delegating data to store.", null, 6);
    }
}
