package app.apm.webview;

import tracking.Tracker;

/**
 * A tracker whose pending WebView trace data can be pushed out on demand.
 */
public interface WebViewTraceListener extends Tracker {

    /**
     * Flushes pending WebView trace data.
     */
    void flush();

    /** A UI trace ended: its WebView trace data is pushed out. */
    @Override
    default void onTraceEnded() {
        flush();
    }
}
