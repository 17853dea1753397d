/*
 * Callbacks a monitor receives on top of Monitor's own: status codes, errors, prioritised log
 * attachments and configuration snapshots.
 */
package app.monitoring;

import events.Monitor;
import app.attachments.Attachment;

public interface MonitorEventListener extends Monitor {
    void onStatusChanged(int statusCode);

    void onError(Throwable error);

    void logEvent(Attachment log, int priority);

    void onConfigChanged(SessionConfigSnapshot config);
}
