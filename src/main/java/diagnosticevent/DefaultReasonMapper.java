package diagnosticevent;

/** Any exit reason without its own mapper. */
public final class DefaultReasonMapper implements CalibrationDiagnosticEvent.OSExitReasonMapper {
    @Override
    public String getIncidentType() {
        return "other";
    }
}
