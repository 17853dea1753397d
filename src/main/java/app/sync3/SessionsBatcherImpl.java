/*
 * Splits session maps into values every session has alike (common) and each session's remaining
 * values, and lists the ids in input order. The "id" key and keys set through setUsedKeys never
 * become common, and an empty list gives null.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import batch.SessionsBatch;

/**
 * Batches sessions: a value every session of the batch has alike is sent once, as common data;
 * the session id and the keys other modules use always stay with each session. No sessions, no
 * batch.
 */
public final class SessionsBatcherImpl implements SessionsBatcher {
    public static final SessionsBatcherImpl INSTANCE = new SessionsBatcherImpl();

    public volatile Set usedKeys = Collections.emptySet();

    private SessionsBatcherImpl() {
    }

    @Override
    public void setUsedKeys(Set usedKeys) {
        this.usedKeys = usedKeys;
    }

    @Override
    public SessionsBatch batch(List<Map<String, Object>> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        Map<String, Object> common = new LinkedHashMap<>();
        // With a single session nothing is compared, so all its values stay its own.
        if (sessions.size() > 1) {
            for (Map.Entry<String, Object> entry : sessions.get(0).entrySet()) {
                String key = entry.getKey();
                // Null values stay per session. Any other value must equal the same key in every
                // session, the first included: {id:1,os:A} and {id:2,os:A} give common {os:A}.
                if ("id".equals(key) || usedKeys.contains(key) || entry.getValue() == null) {
                    continue;
                }
                boolean shared = true;
                for (Map<String, Object> session : sessions) {
                    if (!entry.getValue().equals(session.get(key))) {
                        shared = false;
                        break;
                    }
                }
                if (shared) {
                    common.put(key, entry.getValue());
                }
            }
        }
        List<Map<String, Object>> own = new ArrayList<>(sessions.size());
        List<String> ids = new ArrayList<>(sessions.size());
        for (Map<String, Object> session : sessions) {
            Map<String, Object> values = new HashMap<>(session);
            // Common keys are removed from a new map, leaving the caller's maps unchanged.
            values.keySet().removeAll(common.keySet());
            own.add(values);
            ids.add(String.valueOf(session.get("id")));
        }
        return new SessionsBatch(common, own, ids);
    }
}
