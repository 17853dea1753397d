/*
 * Function that turns an integer exit reason into a CalibrationDiagnosticEvent tagged "captured"
 * and "os", choosing the reason mapper by the code's value. The diagnostics module applies it to
 * each reason code read from an exit record.
 */
package crashdiagnostics;

import app.injection.NativeCrashReasonMapper;

import crashes.CrashReasonMapper;

import diagnosticevent.CalibrationDiagnosticEvent;
import diagnosticevent.DefaultReasonMapper;

import kotlin.jvm.functions.Function1;

import terminations.UserRequestedReasonMapper;

public final class ExitReasonMapperConstructor extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ExitReasonMapperConstructor instance = new ExitReasonMapperConstructor();

    public ExitReasonMapperConstructor() {
        super(1, kotlin.jvm.internal.CallableReference.NO_RECEIVER, CalibrationDiagnosticEvent.class, "<init>",
                "<init>(ILcom/instabug/commons/diagnostics/event/CalibrationDiagnosticEvent$OSExitReasonMapper;)V", 0);
    }

    @Override
    public Object invoke(Object os) {
        int intValue = ((Number) os).intValue();
        CalibrationDiagnosticEvent.OSExitReasonMapper reasonMapper;
        new CalibrationDiagnosticEvent.Mappers();
        // Only 4, 5, 6 and 10 get their own mappers; any other value, negative ones included,
        // falls back to DefaultReasonMapper. For example, 6 fails every test down to the final
        // else and yields an AnrReasonMapper, while 7 reaches the innermost else and yields the
        // default.
        if (intValue == 4) {
            reasonMapper = new CrashReasonMapper();
        } else if (intValue == 5) {
            reasonMapper = new NativeCrashReasonMapper();
        } else if (intValue != 6) {
            if (intValue == 10) {
                reasonMapper = new UserRequestedReasonMapper();
            } else {
                reasonMapper = new DefaultReasonMapper();
            }
        } else {
            reasonMapper = new AnrReasonMapper();
        }
        return new CalibrationDiagnosticEvent(reasonMapper, "captured", "os");
    }
}
