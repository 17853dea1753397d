/*
 * Static helpers over the anrs_table rows. insert maps one incident's fields to columns, and the
 * readers query single columns, either collecting the state values or counting rows.
 */
package anrstore;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.DatabaseManager;
import database.DatabaseSession;
import incidents.Incident;

import java.util.ArrayList;

/** Reads the stored ANR incidents (anrs_table): how many there are and the state file each names. */
public final class IncidentStorage {
    private IncidentStorage() {
    }

    public static ArrayList<String> getStateFileNames() {
        ArrayList<String> names = new ArrayList<>();
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        // A null cursor is allowed: try-with-resources skips closing it and the loop doesn't run,
        // giving an empty list.
        try (Cursor cursor = session.query("anrs_table", new String[]{"state"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Rows stored without a state uri hold null here, so the list can contain nulls.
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

    /** Stores one ANR incident as a row of anrs_table; returns the row id (-1 on failure). */
    public static long insert(Incident incident) {
        ContentValues values = new ContentValues();
        values.put("anr_id", incident.id);
        values.put("anr_main_thread_data", incident.mainThreadData);
        values.put("anr_rest_of_threads_data", incident.restOfThreadsData);
        values.put("anr_upload_state", incident.reportState);
        values.put("temporary_server_token", incident.temporaryServerToken);
        // The state column is written only when the incident has a state with a uri.
        if (incident.state != null && incident.state.uri != null) {
            values.put("state", incident.state.uri.toString());
        }
        values.put("long_message", incident.longMessage);
        // version wins; anrVersion is used only when version is null.
        values.put("anr_version", incident.version != null ? incident.version : incident.anrVersion);
        // The flag is stored as 1 or 0.
        values.put("early_anr", incident.reportedFromExitInfo ? 1 : 0);
        values.put("uuid", incident.metadata.uuid);
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        // Opens the database on each call and returns the new row id from the session's insert.
        return session.insert("anrs_table", values);
    }

    /** Same as insert: the migrated incident is kept for the next sync. */
    public static long store(Incident incident) {
        return insert(incident);
    }
}
