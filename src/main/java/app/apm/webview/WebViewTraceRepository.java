package app.apm.webview;

/**
 * Where the web-view traces of a session are tracked and flushed to the store (WebViewTraceTracker).
 */
public interface WebViewTraceRepository {
}
