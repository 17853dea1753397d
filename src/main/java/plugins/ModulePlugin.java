package plugins;

import java.util.List;
import java.util.Map;

/**
 * A feature module as the session sync sees it: it gives its data for a set of sessions (by session
 * uuid) and drops the data of sessions that are synced.
 */
public interface ModulePlugin {
    Map getSessionDataMap(List sessionIds);

    void clearSessionData(List sessionIds);
}
