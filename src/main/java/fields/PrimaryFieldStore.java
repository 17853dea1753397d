package fields;

import app.database.DatabaseManager;
import database.DatabaseSession;

/**
 * The bug reports' rows (bugs_table, keyed by the bug's id).
 */
public final class PrimaryFieldStore implements BugFieldsStore {
    @Override
    public void delete(String id) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        try {
            session.delete("bugs_table", "id = ?", new String[]{id});
        } finally {
            session.close();
        }
    }
}
