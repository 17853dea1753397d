/*
 * Passes a completion notice on to a delegate callback. When the toggle reports tracking, the
 * notice is delayed by two seconds and the toggle is cleared, so later notices go straight through
 * until tracking is set again.
 */
package sessionreplay;

import mv.concurrent.BackgroundExecutor;
import app.dispatch3.DispatchRunnable;
import replay.SessionReplayApi;
import replay.TrackingToggle;

public final class DelayedColdLaunchTask implements Callback {
    public final Callback delegate;
    public final TrackingToggle configurations;
    public final BackgroundExecutor executor;
    public final long delayMillis;

    public DelayedColdLaunchTask(SessionSyncer sessionSyncer, SessionReplayApi sessionReplayApi, BackgroundExecutor backgroundExecutor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionReplayApi, "coldLaunchProvider");
        this.delegate = sessionSyncer;
        this.configurations = sessionReplayApi;
        this.executor = backgroundExecutor;
        this.delayMillis = 2000L;
    }

    @Override
    public final void notifyDone() {
        TrackingToggle trackingToggle = this.configurations;
        BackgroundExecutor backgroundExecutor = trackingToggle.isTracking() ? this.executor : null;
        Callback callback = this.delegate;
        Object obj = null;
        if (backgroundExecutor != null) {
            // executeDelayed is static, so the executor field only decides whether this branch
            // runs; the delegate is handed to a DispatchRunnable scheduled after delayMillis.
            BackgroundExecutor.executeDelayed(new DispatchRunnable(26, callback), this.delayMillis);
            obj = kotlin.Unit.INSTANCE;
            trackingToggle.setTracking(false);
        }
        // obj stays null only when the delayed path was skipped, and then the delegate is notified
        // at once on the calling thread.
        if (obj == null) {
            callback.notifyDone();
        }
    }
}
