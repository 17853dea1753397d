package com.instabug.chat;

import analytics.AnalyticsEvent;
import app.monitoring.SessionReplayMonitor;
import app.monitoring.SessionConfigSnapshot;
import app.monitoring.SessionGarbageCollector;

/**
 * R8 merged-lambda group: (owner, kind, argument); the kind selects which captured lambda body
 * runs. Kinds 24-28 are the session replay monitor's queued entry points.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public TaskRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24: {
                SessionReplayMonitor monitor = (SessionReplayMonitor) this.owner;
                if (monitor.enabled && monitor.sessionId != null) {
                    monitor.loggingMonitor.onAnalyticsEvent((AnalyticsEvent) this.argument);
                }
                return;
            }
            case 25: {
                // A new session: its id is kept and, while replay is enabled, its monitoring
                // components are set up.
                SessionReplayMonitor monitor = (SessionReplayMonitor) this.owner;
                String sessionId = (String) this.argument;
                monitor.sessionId = sessionId;
                if (monitor.enabled) {
                    monitor.initialize(sessionId);
                }
                return;
            }
            case 26:
                ((SessionGarbageCollector) this.argument).invoke();
                return;
            case 27: {
                SessionReplayMonitor monitor = (SessionReplayMonitor) this.owner;
                if (monitor.enabled && monitor.sessionId != null) {
                    monitor.loggingMonitor.onError((Throwable) this.argument);
                }
                return;
            }
            case 28: {
                SessionReplayMonitor monitor = (SessionReplayMonitor) this.owner;
                if (monitor.enabled && monitor.sessionId != null) {
                    monitor.loggingMonitor.onConfigChanged((SessionConfigSnapshot) this.argument);
                }
                return;
            }
            case 18:
                // A submitted SDK event, stored on the I/O executor under the events lock.
                synchronized ("sdk_events_lock") {
                    sdkcore.SdkCore.INSTANCE.getEventStore().insertEvent((app.events.model.SdkEvent) this.argument);
                }
                return;
            case 21: {
                // The rating dialog detection attaches to an activity: keyboard-duration tracking
                // starts there while the detection and session reporting are on.
                app.rating.RatingDialogDetector detector = (app.rating.RatingDialogDetector) this.owner;
                new app.rating.RatingDialogTask(detector, new app.rating.KeyboardDurationInit(detector, (android.app.Activity) this.argument), 0).run();
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
