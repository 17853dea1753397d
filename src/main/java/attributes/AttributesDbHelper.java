package attributes;

import android.content.ContentValues;

import app.database.DatabaseManager;
import database.DatabaseSession;

import java.util.List;

import model.UserAttribute;

/**
 * Writes user attributes to the attributes table; a key is kept once for each user.
 */
public final class AttributesDbHelper {
    public static final String TABLE = "user_attributes_table";

    private AttributesDbHelper() {
    }

    public static ContentValues toContentValues(UserAttribute attribute) {
        ContentValues values = new ContentValues();
        values.put("key", attribute.key);
        values.put("value", attribute.value);
        values.put("uuid", attribute.uuid);
        values.put("is_anonymous", attribute.anonymous);
        values.put("type", attribute.type);
        return values;
    }

    /** Stores each attribute, replacing the value a user already has under the same key. */
    public static synchronized void insertAll(List<UserAttribute> attributes) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        session.beginTransaction();
        try {
            for (UserAttribute attribute : attributes) {
                if (update(session, attribute) == 0) {
                    session.insert(TABLE, toContentValues(attribute));
                }
            }
            session.setTransactionSuccessful();
        } finally {
            session.endTransaction();
            session.close();
        }
    }

    /** Replaces the value the attribute's user has under its key. */
    public static void update(UserAttribute attribute) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        try {
            update(session, attribute);
        } finally {
            session.close();
        }
    }

    private static int update(DatabaseSession session, UserAttribute attribute) {
        String where = attribute.uuid != null ? "key=? AND uuid=?" : "key=? AND uuid IS NULL";
        String[] args = attribute.uuid != null ? new String[]{attribute.key, attribute.uuid} : new String[]{attribute.key};
        return session.update(TABLE, toContentValues(attribute), where, args);
    }

    /** Deletes the oldest attributes beyond the newest limit ones. */
    public static void trimToLimit(int limit) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        try {
            session.delete(TABLE, "id NOT IN (SELECT id FROM " + TABLE + " ORDER BY id DESC LIMIT ?)", new String[]{String.valueOf(limit)});
        } finally {
            session.close();
        }
    }
}
