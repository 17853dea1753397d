package mv.concurrent;

import app.support.TaskRunnable;

public final class SerialNetworkExecutor extends NetworkExecutor {
    public Thread worker;

    public SerialNetworkExecutor(String name) {
        super(name);
    }

    @Override // mv.concurrent.BaseExecutor, java.util.concurrent.Executor
    public final synchronized void execute(Runnable runnable) {
        Thread worker = this.worker;
        // A worker stuck in a timed wait gets its backlog dropped and is interrupted.
        if ((worker != null ? worker.getState() : null) == Thread.State.TIMED_WAITING) {
            getQueue().clear();
            Thread thread = this.worker;
            if (thread != null) {
                thread.interrupt();
            }
        }
        super.execute(new TaskRunnable(this, 5, runnable));
    }
}
