/*
 * Applies one change to a session analytics record, chosen by the exact flags value given at
 * construction. 130 runs the wrapped action, 131 counts a sampling drop, and 129 sets
 * aggregateStorageViolation. Any other value leaves the record untouched.
 */
package app.monitoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlagUpdater extends Lambda implements Function1 {
    public final int flag;
    /**
     * Runs only for flag 130; MonitoringController passes ScreenshotCounter from onStatusChanged
     * and DropCounter from logEvent.
     */
    public final Function1 action;

    public FlagUpdater(int flag, Function1 action) {
        super(1);
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        Intrinsics.checkNotNullParameter(session, "$this$mutateAnalytics");
        int i = flag;
        // Matches the whole value, not single bits: 0x82 (130) runs the action, but 0xA2 (162),
        // which also has bit 0x80, falls to the default and changes nothing.
        switch (i) {
            case 130:
                action.invoke(session);
                return Unit.INSTANCE;
            case 131:
                session.samplingDrops++;
                return Unit.INSTANCE;
            case 129:
                session.aggregateStorageViolation = true;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
