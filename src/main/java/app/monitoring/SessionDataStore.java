/*
 * Storage contract for session analytics: store records, drop them through a list operation, and
 * retrieve them as a Future parsed by SessionAnalyticsParser.
 */
package app.monitoring;

import app.files2.AsyncFileExecutor;
import app.files2.Dispatcher;
import app.files2.FilterByNames;
import app.files2.ListOperation;
import java.util.concurrent.Future;

public interface SessionDataStore extends AsyncFileExecutor, Dispatcher {
    void drop(ListOperation operation);

    Future retrieve(SessionAnalyticsParser dataController, FilterByNames infoProvider);

    void store(SessionAnalytics value);
}
