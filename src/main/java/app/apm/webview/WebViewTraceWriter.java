package app.apm.webview;

import app.webview.WebViewCacheModel;

/**
 * Write side for WebView traces: stores one trace and keeps the stored volume within limits.
 */
public interface WebViewTraceWriter {

    /**
     * Saves a WebView trace model to the database and manages data retention.
     *
     * @param webViewModel The WebView trace model to save.
     * @param traceId The ID of the UI trace associated with this WebView trace.
     */
    void save(WebViewCacheModel webViewModel, long traceId);

    /**
     * Resets the WebView trace writer, clearing all data and reinitializing the storage.
     */
    void reset();
}
