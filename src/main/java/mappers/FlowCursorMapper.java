/*
 * Walks the cursor once. A new FlowRecord starts whenever the id column changes, and each row's
 * key and value go into the current record's attributes.
 */
package mappers;

import android.database.Cursor;

import java.util.ArrayList;

import cursors.CursorMapper;
import flows.FlowRecord;

/**
 * Reads the flows of a session from the apm_flow rows joined with their attributes: one row per
 * attribute, the rows of a flow next to each other (ordered by flow id).
 */
public final class FlowCursorMapper implements CursorMapper<Cursor, FlowRecord> {
    @Override
    public ArrayList mapCursor(Cursor cursor) {
        ArrayList<FlowRecord> flows = new ArrayList<>();
        // A null cursor gives an empty list rather than null.
        if (cursor == null) {
            return flows;
        }
        // -1 is only a starting value; the flow == null test below makes the first row open a
        // record even if its id is -1.
        long currentId = -1L;
        FlowRecord flow = null;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            // This depends on a flow's rows being adjacent. Ids arriving as 1, 2, 1 give three
            // records, and the second record for flow 1 holds only the attributes after the 2.
            if (flow == null || id != currentId) {
                // end_time_mu is checked for SQL NULL, so a flow without an end time keeps a null
                // end rather than 0.
                int endTimeIndex = cursor.getColumnIndexOrThrow("end_time_mu");
                flow = new FlowRecord(
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("start_time_stamp_mu")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("start_time_mu")),
                        cursor.isNull(endTimeIndex) ? null : cursor.getLong(endTimeIndex),
                        cursor.getInt(cursor.getColumnIndexOrThrow("end_reason")),
                        cursor.getString(cursor.getColumnIndexOrThrow("first_core_session_id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_background")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_ended")) != 0);
                flows.add(flow);
                currentId = id;
            }
            // A row with a null key adds no attribute, so a flow whose only row has no attribute
            // comes back with empty attributes.
            String key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
            if (key != null) {
                flow.attributes.put(key, cursor.getString(cursor.getColumnIndexOrThrow("value")));
            }
        }
        return flows;
    }
}
