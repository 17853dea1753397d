/*
 * Log store built on DataStoreHub. It keeps its files under the subdirectory chosen by a
 * DirectoryMapper of kind 0 and runs all work on its own named executor. contributeToReport queues
 * a task that queries the stored logs into a JSONArray and writes its text into the report's
 * instabugLogs, using an empty array as the fallback. onEvent queues a task that reacts to feature
 * changes: it initializes the store when its flag is on, or runs an ExistingDirectorySelector op
 * over the store state when the flag is off. Failures in either task go to the crash reporter
 * instead of the caller.
 */
package app.datahub;

import app.files2.DirectoryFileSelector;
import app.files2.ExistingDirectorySelector;
import app.files2.JsonArrayBuilder;
import kotlin.Unit;
import com.instabug.library.model.State;
import mv.concurrent.OrderedExecutor;
import events.Event;
import app.session.SessionHelpers;
import features.FeatureFlags;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import logging.SdkLogger;
import org.json.JSONArray;
import app.video.ViewInflater;

public final class IbgLogStore extends DataStoreHub implements HubEventListener, ReportContributor {
    public static final Companion Companion;
    /**
     * Returned by createSelector. Kind 0 resolves each launch directory to its "ibg-logs"
     * subdirectory.
     */
    public final DirectoryMapper directory = new DirectoryMapper(0);
    /**
     * Used in every log line and in the crash-report message text.
     */
    public final String name;
    
    public IbgLogStore(final OrderedExecutor executor, final BatchState logSession) {
        super(executor, logSession);
        this.name = "IBG logs";
    }
    
    @Override
    public final Future contributeToReport(final State state, final DirectoryFileSelector directoryFileSelector) {
        Intrinsics.checkNotNullParameter(state, "report");
        // The body runs later through submitAsync. The returned Future yields TRUE on success, or
        // FALSE after the failure has been reported.
        final class ContributionTask extends Lambda implements Function0 {
            public ContributionTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final IbgLogStore store = IbgLogStore.this;
                final DirectoryFileSelector selector = directoryFileSelector;
                Object result;
                done: {
                    Throwable error;
                    failed: {
                        JSONArray array;
                        try {
                            SdkLogger.logDebug("[Hub] " + store.name + " is being asked to contribute to report");
                            // Collects the stored logs chosen by the selector into a fresh
                            // builder. If this throws, instabugLogs is left untouched.
                            array = (JSONArray) store.query(new JsonArrayBuilder(), selector);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        final String storeName = store.name;
                        try {
                            Unit contributed;
                            // A null array or null text both leave contributed null, so the report
                            // still gets "[]". An empty query result also yields "[]", but through
                            // the normal branch.
                            if (array != null) {
                                SdkLogger.logInfo("[Hub] Found " + array.length() + " logs in " + storeName
                                        + " for report contribution");
                                final String logs = array.toString();
                                if (logs != null) {
                                    state.instabugLogs = logs;
                                    contributed = Unit.INSTANCE;
                                } else {
                                    contributed = null;
                                }
                            } else {
                                contributed = null;
                            }
                            if (contributed == null) {
                                SdkLogger.logDebug("[Hub] Contribution from " + storeName
                                        + " to report produced null, falling back to default.");
                                state.instabugLogs = new JSONArray().toString();
                            }
                            result = Boolean.TRUE;
                            break done;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Turns the throwable into a failure value that getOrReport recognizes.
                    result = SessionHelpers.wrapFailure(error);
                }
                // FALSE is supplied as the fallback, so the Future resolves to FALSE after a
                // failure.
                return (Boolean) app.diagnostics.CrashReporter.getOrReport(result, Boolean.FALSE,
                        ViewInflater.appendStrings(new StringBuilder("[Hub] "), store.name, " store wasn't able to contribute to report."),
                        null, 12);
            }
        }
        return this.submitAsync(new ContributionTask());
    }
    
    @Override
    public final String executorName() {
        return "dh-ibg-logs-store-exec";
    }
    
    @Override
    public final DirectoryMapper createSelector() {
        return this.directory;
    }
    
    @Override
    public final String storeName() {
        return this.name;
    }
    
    /**
     * With the flag off, the parent setup never runs. onEvent calls this again once a features
     * event finds the flag on.
     */
    @Override
    public final void initStore() {
        if (!FeatureFlags.isEnabled("INSTABUG_LOGS")) {
            return;
        }
        super.initStore();
    }
    
    /**
     * Work is posted to the store's executor, so the caller returns at once. Events other than
     * features events are only logged.
     */
    @Override
    public final void onEvent(final Event event) {
        final class EventTask extends Lambda implements Function0 {
            public EventTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final IbgLogStore store = IbgLogStore.this;
                final String storeName = store.name;
                final Event receivedEvent = event;
                SdkLogger.logDebug("[Hub] " + storeName + " data store received event " + receivedEvent);
                if (receivedEvent instanceof Event.FeaturesEvent) {
                    final String featureName = store.name;
                    Object result;
                    try {
                        IbgLogStore enabledStore;
                        // The flag is read when the task runs, not when the event arrived.
                        if (FeatureFlags.isEnabled("INSTABUG_LOGS")) {
                            enabledStore = store;
                        } else {
                            enabledStore = null;
                        }
                        if (enabledStore != null) {
                            SdkLogger.logInfo("[Hub] " + featureName + "feature is enabled, initializing");
                            enabledStore.initStore();
                            result = Unit.INSTANCE;
                        } else {
                            SdkLogger.logInfo("[Hub] " + featureName + " feature is disabled, deleting ...");
                            // The log line labels this path as deleting; its result is kept for
                            // the error report.
                            result = store.runOp(store.state, new ExistingDirectorySelector());
                        }
                    } catch (Throwable e) {
                        result = SessionHelpers.wrapFailure(e);
                    }
                    // Receives either Unit or the wrapped failure from whichever branch ran.
                    app.diagnostics.CrashReporter.sendErrorReport(result,
                            ViewInflater.concatStrings("[Hub] Error while handing ", featureName, " feature state changes."), null, 6);
                }
                return Unit.INSTANCE;
            }
        }
        this.postTask(new EventTask());
    }
    
    static {
        Companion = new Companion(0);
    }

    /**
     * Holds no state; the int constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }
}
