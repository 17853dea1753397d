/*
 * Reads every row of a cursor, starting from the first, into SpansCacheModel objects from the
 * composable_name and spans columns. It returns null, not an empty list, for a null or empty
 * cursor, and it never closes the cursor.
 */
package compose.spans;

import android.database.Cursor;

import cursors.CursorMapper;

import java.util.ArrayList;

public final class SpansCursorMapper implements CursorMapper {

    @Override
    public final ArrayList mapCursor(Cursor cursor) {
        ArrayList<SpansCacheModel> arrayList = null;
        Cursor cursor2 = cursor;
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor2 = null;
            }
            if (cursor2 != null) {
                arrayList = new ArrayList();
                // Column indexes are looked up once, before the row loop.
                int columnIndex = cursor2.getColumnIndex("composable_name");
                int columnIndex2 = cursor2.getColumnIndex("spans");
                do {
                    arrayList.add(new SpansCacheModel(cursor2.getString(columnIndex),
                            cursor2.getString(columnIndex2)));
                } while (cursor2.moveToNext());
            }
        }
        return arrayList;
    }
}
