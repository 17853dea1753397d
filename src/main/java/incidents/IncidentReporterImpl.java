package incidents;

import app.incident.Incidents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, per session, the incidents linked to it (type and id; the id is null while the session
 * only waits for an incident of that type). A known incident replaces its type's waiting entry.
 */
public final class IncidentReporterImpl implements IncidentReporter {
    public final Map<String, List<Object[]>> links = new ConcurrentHashMap<>();

    @Override
    public synchronized void addIncident(String sessionId, String incidentId, Incidents.IncidentType type) {
        if (sessionId == null) {
            return;
        }
        List<Object[]> entries = links.get(sessionId);
        if (entries == null) {
            entries = new ArrayList<>();
            links.put(sessionId, entries);
        }
        if (incidentId != null) {
            for (int i = entries.size() - 1; i >= 0; i--) {
                Object[] entry = entries.get(i);
                if (entry[0] == type && entry[1] == null) {
                    entries.remove(i);
                }
            }
        }
        entries.add(new Object[]{type, incidentId});
    }

    @Override
    public void addSession(String sessionId, Incidents.IncidentType type) {
        addIncident(sessionId, null, type);
    }
}
