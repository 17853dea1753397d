/*
 * Runnable that builds an UpdateSessionTask from kind 1, the given time and a null tag, then runs
 * it through the controller's repository safe executor with 0 as the second argument. The Integer
 * result is unboxed but not used.
 */
package session4;

import sessiondb.SessionRepositoryImpl;
import app.sessiondb.UpdateSessionTask;

public final class PendingRequestTask implements Runnable {
    public final SessionController controller;
    public final String tag;
    public final long time;
    public final int kind;

    public PendingRequestTask(SessionController controller, long time) {
        this.controller = controller;
        this.tag = null;
        this.time = time;
        this.kind = 1;
    }

    @Override
    public final void run() {
        SessionRepositoryImpl repository = (SessionRepositoryImpl) controller.repository;
        UpdateSessionTask updateTask = new UpdateSessionTask(kind, time, tag);
        ((Integer) repository.safeExecutor.execute(updateTask, 0)).intValue();
    }
}
