package app.apm.webview;

import app.webview.WebViewCacheModel;

import java.util.List;

/**
 * Data access for WebView traces; each trace row points at a UI trace row, whose session id scopes
 * per-session trimming.
 */
public interface WebViewTraceDao {

    /**
     * Saves a WebView trace model to the database.
     *
     * @param webViewModel The WebView trace model to save.
     * @param traceId The ID of the UI trace associated with this WebView trace.
     * @return The row ID of the newly inserted row, or -1 on failure.
     */
    long insert(WebViewCacheModel webViewModel, long traceId);

    /**
     * Retrieves a list of WebView trace models associated with a UI trace ID.
     *
     * @param uiTraceId The ID of the UI trace.
     * @return A list of WebView trace models, or null if the query fails.
     */
    List getByUiTraceId(long uiTraceId);

    /**
     * Deletes the oldest WebView trace records, keeping only the most recent ones.
     *
     * @param limit The number of records to retain.
     * @return The number of rows deleted.
     */
    int deleteOldest(int limit);

    /**
     * Deletes the oldest WebView trace records for a specific session, keeping only the most recent ones.
     *
     * @param limit The number of records to retain.
     * @param sessionId The ID of the session.
     * @return The number of rows deleted.
     */
    int deleteOldestForSession(int limit, String sessionId);

    /**
     * Looks up the session id of the UI trace with this id; null means the trace row was not found
     * or the lookup failed.
     */
    String getSessionId(long traceId);

    /**
     * Clears all WebView trace data from the database.
     */
    void clear();
}
