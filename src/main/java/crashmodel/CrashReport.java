package crashmodel;

import app.incident.Incidents;

import com.instabug.library.model.State;

/**
 * A stored crash: its id and the device state captured with it, the crash JSON (metadata, with its
 * "error" object), the server token once sent, its sync state (2 sent, 3 attachments ready) and
 * whether it was handled (a non-fatal).
 */
public final class CrashReport {
    public String id;
    public State state;
    public String metadata;
    public String token;
    public int crashState;
    public String attachmentsPath;
    public boolean handled;

    public CrashReport(String id, State state) {
        this.id = id;
        this.state = state;
    }

    public Incidents.IncidentType getType() {
        return handled ? Incidents.IncidentType.NonFatalCrash : Incidents.IncidentType.FatalCrash;
    }
}
