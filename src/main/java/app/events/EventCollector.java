package app.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.events.model.SdkEvent;
import diagnostics.DiagnosticsStackTrace;
import logging.SdkLogger;

/**
 * Collects the SDK's diagnostic events. An event is recorded only when the call came from the
 * SDK's own code; a call from elsewhere is logged and dropped.
 */
public final class EventCollector {
    public final List<SdkEvent> events = new CopyOnWriteArrayList<>();

    public void record(SdkEvent event) {
        events.add(event);
    }

    public static void logEvent(StackTraceElement[] callerTrace, String apiName, SdkEvent event, Runnable record) {
        if (DiagnosticsStackTrace.containsSdkFrame(callerTrace)) {
            record.run();
        } else {
            SdkLogger.logWarning("IBG-Core", apiName + " was called from outside the SDK, " + event + " is dropped");
        }
    }
}
