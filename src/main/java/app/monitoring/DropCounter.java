/*
 * Function object that adds one to a session record's sessionStorageViolationDrops; logEvent wraps
 * it in a FlagUpdater, so it runs only when the flags value is exactly 130.
 */
package app.monitoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropCounter extends Lambda implements Function1 {
    public static final DropCounter instance = new DropCounter();

    public DropCounter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        Intrinsics.checkNotNullParameter(session, "$this$trackDrops");
        // Has no state of its own, which is why the single shared instance can serve every call.
        session.sessionStorageViolationDrops++;
        return Unit.INSTANCE;
    }
}
