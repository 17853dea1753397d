/*
 * Turns the rows of an execution_traces cursor into SpanCacheModel objects, running one extra
 * query per row against execution_traces_attributes to fill each model's attribute map. The caller
 * supplies both the open cursor and the session. readTraces closes only the attribute cursors it
 * opens itself, so the trace cursor stays with the caller.
 */
package tracecache;

import android.database.Cursor;

import app.apm.ApmLogger;
import app.database.DatabaseManager;

import cache.model.SpanCacheModel;

import database.DatabaseSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Execution traces in the APM database: one row of execution_traces per trace (a duration of -1
 * while it has not ended), its attributes in execution_traces_attributes.
 */
public final class ExecutionTracesCacheImpl implements ExecutionTracesCache {
    public final DatabaseManager databaseManager;
    public final ApmLogger logger;

    public ExecutionTracesCacheImpl(DatabaseManager databaseManager, ApmLogger logger) {
        this.databaseManager = databaseManager;
        this.logger = logger;
    }

    /** Reads every row the cursor holds, each with the attributes stored for its id. */
    public ArrayList readTraces(DatabaseSession session, Cursor cursor) {
        ArrayList traces = new ArrayList();
        // A null cursor yields an empty list. Reading starts at the cursor's current position, so
        // rows the caller has already moved past are not returned.
        while (cursor != null && cursor.moveToNext()) {
            SpanCacheModel trace = new SpanCacheModel();
            trace.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            trace.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            trace.startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"));
            trace.duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
            // The flag is stored as an integer: any nonzero value, such as 1, reads as true, and 0
            // reads as false.
            trace.background = cursor.getInt(cursor.getColumnIndexOrThrow("started_on_background")) != 0;
            Map attributes = new HashMap();
            // The trace id is bound as a string argument. Try-with-resources closes this per-trace
            // cursor even if reading a column throws.
            try (Cursor rows = session.query("execution_traces_attributes", null, "trace_id = ?",
                    new String[]{String.valueOf(trace.id)}, null)) {
                while (rows.moveToNext()) {
                    // If a key appears in two rows, the later row's value replaces the earlier one
                    // in the map.
                    attributes.put(rows.getString(rows.getColumnIndexOrThrow("attribute_key")),
                            rows.getString(rows.getColumnIndexOrThrow("attribute_value")));
                }
            }
            trace.attributes = attributes;
            traces.add(trace);
        }
        return traces;
    }
}
