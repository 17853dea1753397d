package crashes;

import diagnosticevent.CalibrationDiagnosticEvent;

/** The OS exit reason of a Java crash. */
public final class CrashReasonMapper implements CalibrationDiagnosticEvent.OSExitReasonMapper {
    @Override
    public String getIncidentType() {
        return "crash";
    }
}
