package androidx.activity;

import app.attachments.Attachment;
import app.monitoring.SessionReplayMonitor;

/**
 * R8 merged-lambda group: (target, argument, int value, kind); the kind selects the lambda body.
 * Kind 6 is the session replay monitor's queued logEvent.
 */
public final class ArgsRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int value;
    public final int kind;

    public ArgsRunnable(Object target, Object argument, int value, int kind) {
        this.target = target;
        this.argument = argument;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                SessionReplayMonitor monitor = (SessionReplayMonitor) this.target;
                if (monitor.enabled && monitor.sessionId != null) {
                    monitor.loggingMonitor.logEvent((Attachment) this.argument, this.value);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
