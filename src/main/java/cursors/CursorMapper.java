/*
 * Contract for reading a database Cursor into an ArrayList of results.
 */
package cursors;

import android.database.Cursor;

import java.util.ArrayList;

public interface CursorMapper<Source, Target> {
    public ArrayList mapCursor(Cursor cursor);
}
