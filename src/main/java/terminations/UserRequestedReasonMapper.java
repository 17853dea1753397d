package terminations;

import diagnosticevent.CalibrationDiagnosticEvent;

/** The OS exit reason of a process the user ended. */
public final class UserRequestedReasonMapper implements CalibrationDiagnosticEvent.OSExitReasonMapper {
    @Override
    public String getIncidentType() {
        return "user_termination";
    }
}
