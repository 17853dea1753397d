package diagnosticevent;

/**
 * A diagnostics event: what happened (the incident type), the action taken on it and where it was
 * seen, e.g. a crash "captured" from the "os" exit reasons.
 */
public abstract class DiagnosticEvent {

    public abstract String getKey();

    public abstract String getAction();

    public abstract String getSource();
}
