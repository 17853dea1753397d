package app.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One console log line the app adds to a report: the text and when it was logged.
 */
public final class ConsoleLogEntry {
    public final String message;
    public final long timestamp;

    public ConsoleLogEntry(String message, long timestamp) {
        this.message = message;
        this.timestamp = timestamp;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("message", message).put("timestamp", timestamp).toString();
    }
}
