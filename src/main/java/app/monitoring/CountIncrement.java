/*
 * Function object that adds one to a session analytics record's screenshotsCount and returns Unit;
 * MonitoringController applies it whenever a status change carries bit 0x80 or 0x20.
 */
package app.monitoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountIncrement extends Lambda implements Function1 {
    public static final CountIncrement instance = new CountIncrement();

    public CountIncrement() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        // A null record fails here with Kotlin's null-parameter exception, before the counter
        // changes.
        Intrinsics.checkNotNullParameter(session, "$this$mutateAnalytics");
        session.screenshotsCount++;
        return Unit.INSTANCE;
    }
}
