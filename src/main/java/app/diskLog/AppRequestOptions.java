package app.diskLog;

/**
 * The SDK's disk logger: it gathers log lines and session markers in a buffer that the log file
 * writer empties into the current log file. Each line is "time tag [details] message".
 */
public final class AppRequestOptions {
    public final StringBuilder buffer = new StringBuilder();
    public final String headerMessage;

    public AppRequestOptions(String headerMessage) {
        this.headerMessage = headerMessage;
    }

    public synchronized void addLog(String tag, String message, long timestamp, String details) {
        buffer.append(timestamp).append(' ').append(tag).append(" [").append(details).append("] ").append(message).append('\n');
    }
}
