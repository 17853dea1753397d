package incidents;

import app.incident.Incidents;

/**
 * Links sessions to the incidents that happened in them, so a session is synced together with
 * its incidents. A null incident id marks that the session is waiting for an incident of that type.
 */
public interface IncidentReporter {
    void addIncident(String sessionId, String incidentId, Incidents.IncidentType type);

    void addSession(String sessionId, Incidents.IncidentType type);
}
