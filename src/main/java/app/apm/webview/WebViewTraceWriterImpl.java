/*
 * Persists a finished WebView trace and enforces retention. save looks up the trace's session,
 * inserts the row, updates the session entry, then trims rows per session and overall through the
 * DAO.
 */
package app.apm.webview;

import app.apm.ApmLogger;
import app.sessiondb.SessionDao;
import app.webview.WebViewCacheModel;

import webview.trace.WebViewTraceConfig;

public final class WebViewTraceWriterImpl implements WebViewTraceWriter {

    public final WebViewTraceDao dao;
    public final SessionDao session;
    public final WebViewTraceConfig config;
    public final ApmLogger logger;

    static {
        new WriterMarker(0);
    }

    public static final class WriterMarker {
        public WriterMarker(int marker) {
            this();
        }

        private WriterMarker() {}
    }

    public WebViewTraceWriterImpl(
            WebViewTraceDao dao,
            SessionDao session,
            WebViewTraceConfig config,
            ApmLogger logger) {

        this.dao = dao;
        this.session = session;
        this.config = config;
        this.logger = logger;
    }

    @Override
    public void reset() {
        // The table rows are cleared before the session DAO is reinitialized.
        dao.clear();
        session.initialize();
    }

    @Override
    public void save(WebViewCacheModel webViewModel, long traceId) {
        if (!config.isFeatureEnabled())
            return;

        // 01. get session using trace id
        String sessionId = dao.getSessionId(traceId);
        // A UI trace with no session id, or a failed lookup, stops the save before any insert.
        if (sessionId == null) {
            logger.logErrorIfEnabled("No sessions found, skipping saving WebView trace");
            return;
        }

        // 02. insert into db
        Long rowId = dao.insert(webViewModel, traceId);
        // A failed insert (-1) skips the session update and all trimming.
        if (!(rowId != -1L))
            return;

        // 03. update the session entry for this session id
        session.removeByUuid(sessionId);

        // 04. trim old WebView traces for the session and overall
        int removedEntries = dao.deleteOldestForSession(config.getRequestLimit(), sessionId);
        dao.deleteOldest(config.getStoreLimit());
        if (removedEntries > 0) {
            session.setStatus(removedEntries, sessionId);
            logger.logRecordsTrimmed(4);
        }
    }
}
