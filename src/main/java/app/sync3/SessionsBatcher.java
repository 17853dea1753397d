package app.sync3;

import java.util.List;
import java.util.Map;
import java.util.Set;

import batch.SessionsBatch;

/**
 * Puts the sessions of one sync request together.
 */
public interface SessionsBatcher {
    void setUsedKeys(Set usedKeys);

    SessionsBatch batch(List<Map<String, Object>> sessions);
}
