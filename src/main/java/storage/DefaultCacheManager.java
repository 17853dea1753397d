/*
 * Stored traces come from the table and new ones from a list in memory, so getTraces merges both,
 * and flush moves the list into the table. clear and removal by name act on both, while removal by
 * id acts only on table rows.
 */
package storage;

import android.database.Cursor;

import app.database.RowValues;
import app.trace.CustomTrace;

import diagnostics.db.CustomTraceInsertTask;
import diagnostics.db.DiagnosticsDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps new custom traces in memory and writes them to the diagnostics_custom_traces table on
 * flush. Not thread-safe: ExecutorCacheOperations calls it under its lock.
 */
public final class DefaultCacheManager implements CacheManager {
    public static final String TABLE = "diagnostics_custom_traces";
    public final List<CustomTrace> pending = new ArrayList<>();

    @Override
    public List getTraces() {
        List<CustomTrace> traces = new ArrayList<>();
        DiagnosticsDatabase database = DiagnosticsDatabase.getInstance();
        Cursor cursor = database.query(TABLE, new String[]{"trace_id", "name", "start_time", "duration", "started_on_bg", "ended_on_bg"}, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column indices follow the projection above, but the constructor takes
                    // duration (3) before the two flags and start time (2) after them. The
                    // trailing 0 differs from the 1 that saveTrace passes.
                    traces.add(new CustomTrace(cursor.getLong(0), cursor.getString(1), cursor.getLong(3), cursor.getInt(4) == 1, cursor.getInt(5) == 1, cursor.getLong(2), 0));
                }
            } finally {
                cursor.close();
            }
        }
        // Pending traces are appended after the stored rows, so unflushed traces come last.
        traces.addAll(pending);
        return traces;
    }

    @Override
    public void saveTrace(long startTime, long duration, String name, boolean endedInBackground) {
        // Id -1 marks a trace with no table row yet, and started_on_bg is always false for traces
        // saved here.
        pending.add(new CustomTrace(-1L, name, duration, false, endedInBackground, startTime, 1));
    }

    @Override
    public void flush() {
        DiagnosticsDatabase database = DiagnosticsDatabase.getInstance();
        for (CustomTrace trace : pending) {
            RowValues values = new RowValues();
            values.putString("name", trace.traceName, true);
            values.putLong("start_time", trace.startTime, true);
            values.putLong("duration", trace.duration, true);
            values.putInt("started_on_bg", trace.startedInBg ? 1 : 0, true);
            values.putInt("ended_on_bg", trace.endedInBg ? 1 : 0, true);
            // No trace_id is put in the values, and each insert runs as its own task on the
            // database's executor.
            database.executor.runAndGet(new CustomTraceInsertTask(database, values));
        }
        // Clearing after the loop keeps the next flush and getTraces from counting these traces
        // twice.
        pending.clear();
    }

    @Override
    public void clear() {
        pending.clear();
        DiagnosticsDatabase.getInstance().delete(TABLE, null, null);
    }

    @Override
    public void removeTraces(String name) {
        // Removing through the iterator avoids the ConcurrentModificationException a for-each
        // removal would throw.
        for (Iterator<CustomTrace> it = pending.iterator(); it.hasNext(); ) {
            if (it.next().traceName.equals(name)) {
                it.remove();
            }
        }
        DiagnosticsDatabase.getInstance().delete(TABLE, "name = ?", Collections.singletonList(name));
    }

    @Override
    public void removeTraces(List traceIds) {
        DiagnosticsDatabase database = DiagnosticsDatabase.getInstance();
        for (Object id : traceIds) {
            // This runs one delete per id, each bound as text: ids [3, 7] run two deletes with "3"
            // and "7". Pending traces, with id -1, are left alone.
            database.delete(TABLE, "trace_id = ?", Collections.singletonList(String.valueOf(id)));
        }
    }
}
