package nonfatals;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.database.EncryptableArg;
import app.database.RowValues;
import diagnostics.db.DiagnosticsDatabase;
import diagnostics.db.NonFatalInsertReplaceTask;
import diagnostics.db.NonFatalOccurrenceInsertTask;
import logging.SdkLogger;

/**
 * The non-fatal exceptions recorded since the last diagnostics sync. They are kept in the
 * diagnostics database (a non_fatal row each, with its occurrence in non_fatal_occurrence), so one
 * recorded after the day's sync outlives the process and goes out with the next sync.
 */
public final class NonFatalsCollector {
    /** The stored non-fatals, read when the sync starts. */
    public final List exceptions = new ArrayList();

    public NonFatalsCollector() {
        try (Cursor cursor = DiagnosticsDatabase.getInstance().query("non_fatal", null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                exceptions.add(new Stored(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("exception_type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("message")),
                        cursor.getString(cursor.getColumnIndexOrThrow("stackTrace"))));
            }
        }
    }

    /** Stores the non-fatal on the diagnostics database's executor (not waited for: the caller may be any thread). */
    public static void record(Object exception) {
        Throwable throwable = (Throwable) exception;
        StackTraceElement[] frames = throwable.getStackTrace();
        JSONArray stack = new JSONArray();
        for (StackTraceElement frame : frames) {
            stack.put(frame.toString());
        }
        StackTraceElement top = frames.length > 0 ? frames[0] : new StackTraceElement("", "", null, -1);
        final RowValues values = new RowValues();
        values.putString("exception_type", throwable.getClass().getName(), false);
        values.putString("declaring_class", top.getClassName(), false);
        values.putString("file_name", top.getFileName(), false);
        values.putString("method_name", top.getMethodName(), false);
        values.putString("message", throwable.getMessage(), false);
        values.putString("stackTrace", stack.toString(), false);
        values.putInt("line_number", top.getLineNumber(), true);
        final long reportedAt = System.currentTimeMillis();
        final DiagnosticsDatabase database = DiagnosticsDatabase.getInstance();
        database.executor.execute(() -> {
            long id = (Long) new NonFatalInsertReplaceTask(database, values).compute();
            if (id != -1L) {
                RowValues occurrence = new RowValues();
                occurrence.putLong("reported_at", reportedAt, true);
                occurrence.putLong("non_fatal_id", id, true);
                new NonFatalOccurrenceInsertTask(database, occurrence).compute();
            }
        });
    }

    /** Hands the non-fatals to the sync handler, then deletes them (their occurrences go with them); a handler
     *  that throws (its send failed) leaves them stored for the next sync. */
    public static void sync(DiagnosticsHandler handler, List exceptions) {
        if (handler != null) {
            handler.sync(exceptions);
        }
        for (Object exception : exceptions) {
            DiagnosticsDatabase.getInstance().delete("non_fatal", "id = ?",
                    Collections.singletonList(new EncryptableArg(String.valueOf(((Stored) exception).id), true)));
        }
    }

    /** One stored non-fatal: its row id, exception type, message and stack frames. */
    public static final class Stored {
        public final long id;
        public final String type;
        public final String message;
        public final JSONArray stack;

        public Stored(long id, String type, String message, String stackTrace) {
            this.id = id;
            this.type = type;
            this.message = message;
            JSONArray frames = new JSONArray();
            try {
                frames = stackTrace != null ? new JSONArray(stackTrace) : frames;
            } catch (JSONException e) {
                SdkLogger.logErrorWithThrowable("IBG-Core", "couldn't read a stored non-fatal's stack", e);
            }
            this.stack = frames;
        }
    }
}
