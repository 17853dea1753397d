package dao;

import android.database.Cursor;

import app.database.DatabaseManager;
import database.DatabaseSession;

/**
 * The bug attachments' rows (attachments_table: id, attachment_bug_id, bug_id). The table is made
 * only by SDK versions that keep attachment rows; where it does not exist there is nothing to
 * delete.
 */
public final class AttachmentDao {
    private static final String TABLE = "attachments_table";

    private AttachmentDao() {
    }

    public static void deleteById(long id) {
        delete("id = ?", new String[]{String.valueOf(id)});
    }

    public static void deleteByBugId(String attachmentBugId, String bugId) {
        delete("attachment_bug_id = ? AND bug_id = ?", new String[]{attachmentBugId, bugId});
    }

    /** A report's attachment row that has no id, matched by its file name and the report's id. */
    public static void deleteByName(String name, String reportId) {
        delete("name = ? AND bug_id = ?", new String[]{name, reportId});
    }

    private static void delete(String where, String[] args) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        try {
            Cursor cursor = session.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{TABLE});
            boolean exists;
            try {
                exists = cursor != null && cursor.moveToFirst();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (exists) {
                session.delete(TABLE, where, args);
            }
        } finally {
            session.close();
        }
    }
}
