package tasks;

import app.operations.OperationQueue;
import app.operations.SessionOperation;
import logging.SdkLogger;

/**
 * R8 merged-lambda group (kind, target) of the session pipeline. Kind 23 runs a session operation
 * on the session executor; its callback logs that the operation finished (the executor has one
 * thread, so the next operation starts after it anyway).
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default: {
                final SessionOperation operation = (SessionOperation) this.target;
                operation.execute(new OperationQueue.OperationCallback() {
                    @Override
                    public void onFinished() {
                        SdkLogger.logVerbose("IBG-Core", "session operation " + operation.getClass().getSimpleName() + " finished");
                    }
                });
                return;
            }
        }
    }
}
