package app.injection;

import diagnosticevent.CalibrationDiagnosticEvent;

/** The OS exit reason of a native crash. */
public final class NativeCrashReasonMapper implements CalibrationDiagnosticEvent.OSExitReasonMapper {
    @Override
    public String getIncidentType() {
        return "ndk_crash";
    }
}
