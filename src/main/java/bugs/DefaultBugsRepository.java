package bugs;

import app.database.DatabaseManager;

/**
 * Bug reports kept in the SDK database's bugs table.
 */
public final class DefaultBugsRepository implements BugsRepository {
    @Override
    public void dropAll() {
        DatabaseManager.getInstance().openDatabase().delete("bugs_table", null, null);
    }
}
