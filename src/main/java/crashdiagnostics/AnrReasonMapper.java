package crashdiagnostics;

import diagnosticevent.CalibrationDiagnosticEvent;

/** The OS exit reason of an ANR. */
public final class AnrReasonMapper implements CalibrationDiagnosticEvent.OSExitReasonMapper {
    @Override
    public String getIncidentType() {
        return "anr";
    }
}
