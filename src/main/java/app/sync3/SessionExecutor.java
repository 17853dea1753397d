/*
 * Holds lazily created collaborators for session operations and runs each operation, wrapped in a
 * DispatchTask, on the "v3-session" executor. No Lazy field is resolved until it is first read,
 * and execute() resolves only the executor.
 */
package app.sync3;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

import tasks.DispatchTask;
import app.operations.SessionOperation;

public final class SessionExecutor {
    public static final SessionExecutor INSTANCE = new SessionExecutor();
    public static final Lazy syncProvider = LazyKt.lazy(SyncProvider.INSTANCE);
    public static final Lazy executor = LazyKt.lazy(ExecutorProvider.INSTANCE);
    public static final Lazy managerProvider = LazyKt.lazy(ManagerProvider.INSTANCE);
    public static final Lazy configurations = LazyKt.lazy(ConfigurationsProvider.INSTANCE);

    public final void execute(SessionOperation operation) {
        ((Executor) executor.getValue()).execute(new DispatchTask(23, operation));
    }

    private SessionExecutor() {}
}
