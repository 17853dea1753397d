/*
 * Reacts to a new session by handing the work to an executor: onNewSessionStarted resolves the
 * executor from the first supplier at call time, wraps both sessions and this listener in a task,
 * and queues it without waiting.
 */
package app.session2;

import app.flow.provider.FlowCompleterProvider;
import app.flow.provider.FlowStatusProvider;
import app.runtime.ValueSupplier;

import session.Session;

import session4.SessionListener;

import java.util.concurrent.Executor;

public final class SessionStartListener implements SessionListener {
    public final ValueSupplier lazyExecutor;
    public final ValueSupplier lazyScheduler;

    public SessionStartListener(FlowStatusProvider flowStatusProvider, FlowCompleterProvider timeProvider) {
        this.lazyExecutor = flowStatusProvider;
        this.lazyScheduler = timeProvider;
    }

    @Override
    public final void onNewSessionStarted(Session previousSession, Session newSession) {
        Object value = lazyExecutor.invoke();
        androidx.emoji2.text.ExecutorTask task = new androidx.emoji2.text.ExecutorTask(13, this, previousSession, newSession);
        // The supplied value must be an Executor, or this cast throws.
        Executor executor = (Executor) value;
        executor.execute(task);
    }
}
