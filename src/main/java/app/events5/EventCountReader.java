/*
 * Reads event rows from a database cursor into a list of key and count pairs.
 */
package app.events5;

import android.database.Cursor;

import java.util.ArrayList;

import app.database.CursorWrapper;

import kotlin.jvm.internal.Intrinsics;
import app.events.model.SdkEvent;

public final class EventCountReader {

    /**
     * Steps through every row, reading the key and count columns; a missing column throws, and a
     * null key fails the not-null check. Returns null rather than an empty list when there are no
     * rows, and closes the wrapper in every case.
     */
    public static ArrayList<SdkEvent> readEvents(CursorWrapper $this$readEvents) {
        Cursor cursor = $this$readEvents.cursor;

        try {
            ArrayList result;
            ArrayList list = new ArrayList();
            while (cursor.moveToNext()) {
                String key = $this$readEvents.getString(cursor.getColumnIndexOrThrow("key"));
                Intrinsics.checkNotNullExpressionValue(key, "getString(getColumnIndexOrThrow(COLUMN_KEY))");
                int count = $this$readEvents.getInt(cursor.getColumnIndexOrThrow("count"));
                list.add(new SdkEvent(key, count));
            }

            result = list.isEmpty() ? null : list;
            return result;
        } finally {
            $this$readEvents.close();
        }
    }
}
