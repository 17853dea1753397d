/*
 * Declares deleting sessions older than a timestamp and mapping transaction ids.
 */
package sessiondb;

import java.util.ArrayList;
import java.util.Map;

public interface SessionLogDao {
    void deleteSessionsOlderThan(long transactionTimeStamp);

    Map mapSessionIds(ArrayList transactionIds);
}
