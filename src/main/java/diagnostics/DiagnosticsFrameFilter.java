/*
 * Predicate over stack frames that keeps a frame only when its class name does not contain the
 * diagnostics marker, matched case-sensitively, and is shared as a singleton.
 */
package diagnostics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DiagnosticsFrameFilter extends Lambda implements Function1 {

    public static final DiagnosticsFrameFilter INSTANCE = new DiagnosticsFrameFilter();

    public DiagnosticsFrameFilter() {
        super(1);
    }

    public Object invoke(Object stackTraceElement) {
        StackTraceElement element = (StackTraceElement) stackTraceElement;
        String className = element.getClassName();
        return !StringsKt.contains(className, "IBGDiagnostics", false);
    }
}
