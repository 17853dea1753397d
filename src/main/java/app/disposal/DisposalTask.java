/*
 * Runs each collected disposal policy in list order. For each policy it reads every key and
 * timestamp row from the policy's query and deletes the rows older than six months. Each deletion
 * opens its own database session and transaction. A row is matched by both key and timestamp, so a
 * row whose timestamp changed after it was read no longer matches and stays.
 */
package app.disposal;

import com.instabug.library.util.TimeUtils;

import app.database.DatabaseManager;
import database.DatabaseSession;
import app.wrapper.PublishOrganizationCompanyBinding;
import stringhelpers.ViewInflater;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Task that runs the disposal policies and deletes rows whose timestamp is older than six months.
 */
public final class DisposalTask implements Runnable {

    public final PolicyList list;

    public DisposalTask(PolicyList list) {
        this.list = list;
    }

    @Override
    public final void run() {
        for (DisposalPolicy policy : (List<DisposalPolicy>) list.policies) {
            UserQuery query = policy.createQuery();
            policy.getPriority();
            // The same six-month span applies to every policy's table.
            long thresholdMs = TimeUtils.monthToMillis(6);
            List emptyList = Collections.emptyList();

            String tableName = query.tableName;

            // queryRows opens and closes its own session, so all rows are read before any delete
            // starts.
            for (ColumnPair row : query.queryRows()) {
                PublishOrganizationCompanyBinding pkPair = row.first;
                PublishOrganizationCompanyBinding timestampPair = row.second;

                // Skip entries whose timestamp is 0 or within the threshold
                if (((Long) timestampPair.primary) != 0 && System.currentTimeMillis() - (Long) timestampPair.primary > thresholdMs) {
                    Iterator it = emptyList.iterator();
                    if (it.hasNext()) {
                        it.next().getClass();
                        throw new ClassCastException();
                    }

                    DatabaseSession session = DatabaseManager.getInstance().openSession();
                    // Column names come from each pair's secondary field and the bound values from
                    // primary, so key and timestamp must both match for the row to be deleted.
                    String where = ViewInflater.buildString(
                            new StringBuilder().append((String) pkPair.secondary).append(" = ? AND "),
                            (String) timestampPair.secondary,
                            " = ?"
                    );
                    String[] args = new String[]{(String) pkPair.primary, ((Long) timestampPair.primary).toString()};
                    try {
                        session.beginTransaction();
                        session.delete(tableName, where, args);
                        session.setTransactionSuccessful();
                    } catch (Throwable t) {
                        session.endTransaction();
                        session.close();
                        throw t;
                    }
                    session.endTransaction();
                    session.close();
                    synchronized (session) {
                    }
                }
            }
        }
    }
}
