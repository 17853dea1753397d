/*
 * Function object that adds one to a session record's screenshotsStorageViolationDrops;
 * onStatusChanged wraps it in a FlagUpdater, so it runs only when the status flags are exactly
 * 130.
 */
package app.monitoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenshotCounter extends Lambda implements Function1 {
    public static final ScreenshotCounter instance = new ScreenshotCounter();

    public ScreenshotCounter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        Intrinsics.checkNotNullParameter(session, "$this$trackDrops");
        // Holds no state, so the single shared instance is reused for every call.
        session.screenshotsStorageViolationDrops++;
        return Unit.INSTANCE;
    }
}
