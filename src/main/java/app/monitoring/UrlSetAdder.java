/*
 * Function object that records a SessionReplayException's reason string in a session record's
 * errors set; onError creates one for the innermost such exception in the cause chain.
 */
package app.monitoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlSetAdder extends Lambda implements Function1 {
    public final SessionReplayException exception;

    public UrlSetAdder(SessionReplayException exception) {
        super(1);
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        Intrinsics.checkNotNullParameter(session, "$this$mutateAnalytics");
        String str = exception.reason;
        // The errors collection is a set, so a reason already recorded for this session is kept
        // only once.
        session.errors.add(str);
        return Unit.INSTANCE;
    }
}
