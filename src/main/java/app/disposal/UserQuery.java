/*
 * Reads the key and timestamp columns of every row in one table and returns them as ColumnPair
 * entries, key first. Each queryRows call opens a session and queries the two columns with no
 * filter. It wraps each value together with its column name and closes the cursor and session
 * before returning.
 */
package app.disposal;

import android.database.Cursor;

import app.database.DatabaseManager;
import database.DatabaseSession;
import app.wrapper.PublishOrganizationCompanyBinding;
import app.support.InstabugLogger;

import java.util.ArrayList;

/**
 * Query that reads the key and last-seen columns of a table.
 */
public final class UserQuery extends QueryBase {

    public final QueryBase.Builder helper;
    public final String tableName;
    public final String uuidColumn;
    public final String lastSeenColumn;

    public UserQuery(QueryBase.Builder helper, String tableName, String uuidColumn, String lastSeenColumn) {
        super();
        this.helper = helper;
        this.tableName = tableName;
        this.uuidColumn = uuidColumn;
        this.lastSeenColumn = lastSeenColumn;
    }

    public final ArrayList<ColumnPair> queryRows() {
        QueryBase.Builder helper = this.helper;
        String tableName = this.tableName;
        String uuidColumn = this.uuidColumn;
        String lastSeenColumn = this.lastSeenColumn;
        // Throws NullPointerException for a null helper before any session is opened.
        helper.getClass();

        DatabaseSession session = DatabaseManager.getInstance().openSession();

        ArrayList result = new ArrayList();

        Cursor cursor = null;
        try {
            try {
                cursor = session.query(tableName, new String[]{uuidColumn, lastSeenColumn}, null, null, null);
                // A null or empty cursor yields an empty list.
                if (cursor != null && cursor.getCount() > 0) {
                    // Indexes are resolved once per query, and a failed read caused by a missing
                    // column is caught below.
                    int uuidIdx = cursor.getColumnIndex(uuidColumn);
                    int lastSeenIdx = cursor.getColumnIndex(lastSeenColumn);

                    while (cursor.moveToNext()) {
                        String uuid = cursor.getString(uuidIdx);
                        long lastSeen = cursor.getLong(lastSeenIdx);

                        // Each value carries its column name, so DisposalTask can build its where
                        // clause from the pairs alone.
                        PublishOrganizationCompanyBinding uuidPair = new PublishOrganizationCompanyBinding(uuidColumn, 16, uuid);
                        PublishOrganizationCompanyBinding lastSeenPair = new PublishOrganizationCompanyBinding(lastSeenColumn, 16, lastSeen);

                        result.add(new ColumnPair(uuidPair, lastSeenPair));
                    }
                }
            } catch (Exception e) {
                // A query error is logged and swallowed. The caller then gets the rows read so
                // far, possibly none, and disposal skips that table.
                InstabugLogger.logErrorWithThrowable("IBG-Core", "DB query failed: ", e);
            }
        } catch (Throwable t) {
            // Throwables that the inner catch does not handle still close the cursor and session
            // before propagating.
            if (cursor != null) {
                cursor.close();
            }
            session.close();
            throw t;
        }
        // On the normal path the cursor and session are closed here.
        if (cursor != null) {
            cursor.close();
        }
        synchronized (session) {
        }
        session.close();

        return result;
    }
}
