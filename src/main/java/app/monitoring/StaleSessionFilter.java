/*
 * Chooses which session directories under a monitoring directory are stale. A directory is stale
 * when its name is not among the cached session ids. The match is exact, using List.contains. For
 * example, cached ids [a, b] with children a and c return [c]. The names of the chosen directories
 * are logged, and the directory objects are returned for the caller to drop.
 */
package app.monitoring;

import kotlin.collections.CollectionsKt;
import app.files2.ListOperation;
import java.util.ArrayList;
import java.util.List;
import logging.InstabugSdk;

public final class StaleSessionFilter implements ListOperation {
    public final List cachedSessionsIds;

    public StaleSessionFilter(ArrayList cachedSessionsIds) {
        this.cachedSessionsIds = cachedSessionsIds;
    }

    @Override
    public Object invoke(Object input) {
        MonitoringDirectory directory = (MonitoringDirectory) input;
        Iterable sessionDirectories = directory.getChildren();
        List staleSessionDirectories = new ArrayList<>();
        for (Object element : sessionDirectories) {
            if (!this.cachedSessionsIds.contains(((SessionDirectory) element).sessionDirName)) {
                staleSessionDirectories.add(element);
            }
        }
        StringBuilder append = new StringBuilder("[Monitoring] Deduced irrelevant directories ");
        List staleSessionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(staleSessionDirectories, 10));
        for (SessionDirectory it : (List<SessionDirectory>) staleSessionDirectories) {
            staleSessionIds.add(it.sessionDirName);
        }
        InstabugSdk.logVerbose(append.append(staleSessionIds).toString(), "IBG-SR");
        return staleSessionDirectories;
    }
}
