package diagnosticevent;

/**
 * The event counted for an exit reason the OS recorded; its mapper names the incident type the
 * reason stands for.
 */
public final class CalibrationDiagnosticEvent extends DiagnosticEvent {

    /** Names the incident type of one OS exit reason. */
    public interface OSExitReasonMapper {
        String getIncidentType();
    }

    /** Where the exit-reason mappers live. */
    public static final class Mappers {
    }

    public final OSExitReasonMapper mapper;
    public final String action;
    public final String source;

    public CalibrationDiagnosticEvent(OSExitReasonMapper mapper, String action, String source) {
        this.mapper = mapper;
        this.action = action;
        this.source = source;
    }

    @Override
    public String getKey() {
        return mapper.getIncidentType();
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getSource() {
        return source;
    }
}
