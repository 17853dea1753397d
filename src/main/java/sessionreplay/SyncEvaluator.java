/*
 * Decides whether a session's network logs may be synced by asking a user-supplied filter,
 * defaulting to true. The filter is used only when one is registered and the callback feature is
 * enabled. It runs on the given executor with a 10-second limit. A timeout, an exception or a null
 * answer all count as acceptance, so only an explicit false from the filter rejects.
 */
package sessionreplay;

import app.attachments.NetworkLogs;
import app.control.Filter2;
import app.session.SessionHelpers;
import app.tasks.SwitchCallable;
import di2.NullFactory;
import logging.InstabugSdk;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import replay.ReplayQueries;
import replay.SessionReplayApi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SyncEvaluator implements Filter2 {

    public final ExecutorService executorService;
    public final ReplayQueries configurations;
    /**
     * Fixed at 10 seconds by the constructor; this is how long accept waits for the filter's
     * answer.
     */
    public final long timeoutSeconds;
    public final Function0 userSyncListenerGetter;

    public SyncEvaluator(ThreadPoolExecutor executorService, SessionReplayApi configurations, NullFactory userSyncListenerGetter) {
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        Intrinsics.checkNotNullParameter(userSyncListenerGetter, "userSyncListenerGetter");
        this.executorService = executorService;
        this.configurations = configurations;
        this.timeoutSeconds = 10L;
        this.userSyncListenerGetter = userSyncListenerGetter;
    }

    @Override
    public final boolean accept(NetworkLogs logs) {
        Object nullifyUnused2;
        Filter2 filter2 = (Filter2) this.userSyncListenerGetter.invoke();
        ReplayQueries replayQueries = configurations;
        // The user's filter is dropped when callbacks are disabled, even if one is registered.
        if (!(filter2 != null && replayQueries.isCallbackEnabled2())) {
            filter2 = null;
        }
        // This notice is logged on every call while callbacks are disabled, whether or not a
        // filter is registered.
        if (!replayQueries.isCallbackEnabled2()) {
            InstabugSdk.log(2, "The callback evaluation isn't enabled as it seems to be disabled for your Instabug company account. Please, contact support to switch it on for you.", "IBG-SR");
        }
        if (filter2 != null) {
            try {
                kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
                // Running the filter on the executor lets the wait be bounded; the calling thread
                // blocks for up to timeoutSeconds for the answer.
                Future submit = executorService.submit(new SwitchCallable(filter2, 15, logs));
                nullifyUnused2 = (Boolean) submit.get(timeoutSeconds, TimeUnit.SECONDS);
            } catch (Throwable th) {
                kotlin.Result.Companion resultMarker = kotlin.Result.Companion;
                nullifyUnused2 = SessionHelpers.wrapFailure(th);
            }
            Throwable exc = (nullifyUnused2 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) nullifyUnused2).exception : null);
            if (exc != null) {
                // Timeouts get a short notice. Other failures, including an ExecutionException
                // from the filter, are logged with their cause.
                if (exc instanceof TimeoutException) {
                    InstabugSdk.log(2, "the session Replay evaluation callback Timeout", "IBG-SR");
                } else {
                    InstabugSdk.logWithThrowable("The session replay evaluation callback crashed during the evaluation. Returning default state true.", "IBG-SR", exc);
                }
            }
            if (nullifyUnused2 instanceof kotlin.Result.Failure) {
                // Any failure maps to true, so a slow or crashing filter never rejects a session.
                nullifyUnused2 = Boolean.TRUE;
            }
        } else {
            nullifyUnused2 = null;
        }
        Boolean bool = (Boolean) nullifyUnused2;
        if (bool != null) {
            return bool.booleanValue();
        }
        return true;
    }
}
