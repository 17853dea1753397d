package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of values the SDK reads from objects the app hands it.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws a NullPointerException naming the expression when the value is null. */
    public static void checkNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
