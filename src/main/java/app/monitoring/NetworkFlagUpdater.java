/*
 * Turns a configuration snapshot into string codes and adds them to a session record's errors set,
 * one code for each flag that is false. Each check stands alone, so a snapshot may add anywhere
 * from zero to ten codes.
 */
package app.monitoring;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkFlagUpdater extends Lambda implements Function1 {
    public final SessionConfigSnapshot snapshot;

    public NetworkFlagUpdater(SessionConfigSnapshot snapshot) {
        super(1);
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        Intrinsics.checkNotNullParameter(session, "$this$mutateAnalytics");
        // one code for every disabled setting
        kotlin.collections.builders.SetBuilder bitFlags = new kotlin.collections.builders.SetBuilder();
        // Example: a snapshot where only screenshotsEnabled and ibgLogsEnabled are false adds
        // "521" and "522"; a snapshot with every flag true adds nothing.
        if (!snapshot.sampled) {
            bitFlags.add("501");
        }
        if (!snapshot.networkLogsEnabled) {
            bitFlags.add("511");
        }
        if (!snapshot.userStepsEnabled) {
            bitFlags.add("512");
        }
        if (!snapshot.screenshotsEnabled) {
            bitFlags.add("521");
        }
        if (!snapshot.ibgLogsEnabled) {
            bitFlags.add("522");
        }
        if (!snapshot.networkLogsAvailable) {
            bitFlags.add("531");
        }
        if (!snapshot.userStepsAvailable) {
            bitFlags.add("532");
        }
        if (!snapshot.screenshotsAvailable) {
            bitFlags.add("541");
        }
        if (!snapshot.ibgLogsAvailable) {
            bitFlags.add("542");
        }
        if (!snapshot.sessionReplayAvailable) {
            bitFlags.add("543");
        }
        SetsKt.build(bitFlags);
        // Because errors is a set, the same snapshot applied twice adds no duplicates. A setting
        // that is later turned back on keeps its earlier code.
        session.errors.addAll(bitFlags);
        return Unit.INSTANCE;
    }
}
