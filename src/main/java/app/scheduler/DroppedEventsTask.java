/*
 * One class serves four callback interfaces, and first, second and delayMs mean something
 * different for each method. apply adds a dropped-event count to the log_event_dropped table for a
 * source and reason. execute stores a log event to run after a delay. invoke tells a playback
 * listener that playback has finished. compute reads or writes a long preference chosen by mode.
 * The instance must be built with the object types the called method casts to, or that cast throws
 * ClassCastException.
 */
package app.scheduler;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.config.DbFunctions;
import app.media.listeners.PlaybackListener;
import prefs.Prefs;
import prefs.PrefsEditor;
import core.Priority;
import events.LogEvent;
import migration.SessionMigrator;
import metrics.EventDropped;
import compute.Computation;
import persistence.EventStore;
import persistence.FieldAttribute;
import synchronization.TaskScheduler;
import kotlin.jvm.internal.Intrinsics;

public final class DroppedEventsTask implements TaskScheduler.Task, FieldAttribute.Function, SessionMigrator.Callback, Computation {
    public final Object first, second;
    public final long delayMs;
    public final int mode;

    public DroppedEventsTask(Object f, Object s, long delay, int k) {
        this.mode = k;
        this.first = f;
        this.second = s;
        this.delayMs = delay;
    }

    @Override
    public Object apply(Object u) {
        String backend = (String)first;
        EventDropped.Reason reason = (EventDropped.Reason)second;
        long dropped = delayMs;
        SQLiteDatabase database = (SQLiteDatabase) u;
        Priority priority = FieldAttribute.priority;
        int code = reason.code;
        // Checks whether a row already exists for this source and numeric reason code; the code is
        // passed as its decimal string because rawQuery binds only string arguments.
        boolean exists = ((Boolean) FieldAttribute.queryValue(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{backend, Integer.toString(code)}), new DbFunctions(28))).booleanValue();
        int code2 = reason.code;
        // This is an upsert: a new source and reason pair gets a row that starts at the dropped
        // count, and an existing pair has the count added, e.g. a stored 7 plus 5 dropped becomes
        // 12.
        if (!exists) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", backend);
            contentValues.put("reason", Integer.valueOf(code2));
            contentValues.put("events_dropped_count", Long.valueOf(dropped));
            database.insert("log_event_dropped", null, contentValues);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ");
            sb.append(dropped);
            sb.append(" WHERE log_source = ? AND reason = ?");
            database.execSQL(sb.toString(), new String[]{backend, Integer.toString(code2)});
        }
        return null;
    }

    @Override
    public Object execute() {
        DefaultScheduler dc = (DefaultScheduler)first;
        LogEvent logEvent = (LogEvent)second;
        long delay = delayMs;
        // The due time is the clock's current millis plus the delay, e.g. 1000 + 500 gives 1500.
        long millis = dc.clock.millis() + delay;
        EventStore eventStore = dc.eventStore;
        eventStore.insertDelayed(millis, logEvent);
        return null;
    }

    @Override
    public void invoke(Object mainListener) {
        ((PlaybackListener) mainListener).onPlaybackComplete();
    }

    @Override
    public Object compute() {
        int m = mode;
        long delay = this.delayMs;
        Object key = this.second;
        Object instance = this.first;
        // Mode 3 writes delayMs under the key and returns the editor. Every other mode reads the
        // long stored under the key and falls back to delayMs when the key is absent.
        switch (m){
            case 3:
                PrefsEditor ed = (PrefsEditor) instance;
                String name3 = (String)key;
                Intrinsics.checkNotNullParameter(ed, "this$0");
                ed.delegate.putLong(name3, delay);
                return ed;
            default:
                Prefs prefs = (Prefs) instance;
                String name2 = (String)key;
                Prefs.Holder holder = Prefs.holder;
                Intrinsics.checkNotNullParameter(prefs, "this$0");
                return prefs.preferences.getLong(name2, delay);
        }
    }
}
