package uitrace;

import app.apm.ApmLogger;
import app.database.DatabaseManager;
import app.database.EncryptableArg;
import app.database.RowValues;

import config.ApmConfigProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import uitrace.cache.UiTraceCacheHandler;

import model.SessionModel;

/**
 * Keeps UI traces in apm_ui_traces: a row (name, start time, duration) when a trace starts, its
 * duration and end screen written when it ends. The rows of the traces still open are remembered
 * by trace id.
 */
public final class DbUiTraceStorage implements UiTraceStorage {
    public static final String TABLE = "apm_ui_traces";
    public final UiTraceCacheHandler cacheHandler;
    public final app.sessiondb.SessionDao sessionDao;
    public final ApmConfigProvider configProvider;
    public final ApmLogger logger;
    public final Map<Long, Long> rowIds = new LinkedHashMap<>();
    private final Set<Long> endedIds = new HashSet<>();

    public DbUiTraceStorage(UiTraceCacheHandler cacheHandler, app.sessiondb.SessionDao sessionDao, ApmConfigProvider configProvider, ApmLogger logger) {
        this.cacheHandler = cacheHandler;
        this.sessionDao = sessionDao;
        this.configProvider = configProvider;
        this.logger = logger;
    }

    @Override
    public synchronized void insert(SessionModel trace) {
        // A trace stored already (a second listener, or its session id given late) keeps its row.
        Long stored = rowIds.get(trace.id);
        if (stored != null) {
            RowValues values = new RowValues();
            values.putString("session_id", trace.sessionId, true);
            DatabaseManager.getInstance().updateRows(TABLE, values, "id = ?", Collections.singletonList(new EncryptableArg(String.valueOf(stored), true)));
            return;
        }
        RowValues values = new RowValues();
        values.putString("session_id", trace.sessionId, true);
        values.putString("name", trace.name, true);
        values.putLong("start_time", trace.startTime, true);
        values.putLong("duration", trace.durationMicros, true);
        long row = DatabaseManager.getInstance().insertRow(TABLE, values);
        if (row != -1L) {
            rowIds.put(trace.id, row);
        } else {
            ApmLogger.logTaggedMessage("Couldn't store UI trace " + trace.name);
        }
    }

    @Override
    public synchronized void update(SessionModel trace) {
        Long row = rowIds.get(trace.id);
        if (row == null) {
            insert(trace);
            row = rowIds.get(trace.id);
            if (row == null) {
                return;
            }
        }
        RowValues values = new RowValues();
        values.putString("name", trace.endScreenName != null ? trace.endScreenName : trace.name, true);
        values.putLong("duration", trace.durationMicros, true);
        DatabaseManager.getInstance().updateRows(TABLE, values, "id = ?", Collections.singletonList(new EncryptableArg(String.valueOf(row), true)));
        endedIds.add(trace.id);
    }

    /** The open traces are written as they change; flushing forgets the rows of the traces that have ended. */
    @Override
    public synchronized void flush() {
        rowIds.keySet().removeAll(endedIds);
        endedIds.clear();
    }

    /** Drops every stored UI trace. */
    @Override
    public synchronized void clear() {
        rowIds.clear();
        DatabaseManager.getInstance().deleteRows(TABLE, null, null);
    }
}
