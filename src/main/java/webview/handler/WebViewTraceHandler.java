package webview.handler;

/**
 * Handles the traces of web views.
 */
public interface WebViewTraceHandler {
}
