package anrstore;

import android.database.Cursor;

import app.database.DatabaseManager;
import database.DatabaseSession;

import java.util.ArrayList;

/** Reads the stored ANR incidents (anrs_table): how many there are and the state file each names. */
public final class IncidentStorage {
    private IncidentStorage() {
    }

    public static ArrayList<String> getStateFileNames() {
        ArrayList<String> names = new ArrayList<>();
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = session.query("anrs_table", new String[]{"state"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    public static int count() {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = session.query("anrs_table", new String[]{"anr_id"}, null, null, null)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }
}
