/*
 * Network log store built on DataStoreHub. It keeps its files under the subdirectory chosen by a
 * DirectoryMapper of kind 1 and runs work on its own named executor. contributeToReport queues a
 * query of the stored logs into a JSONArray and writes the text into the report's networkLogs,
 * using "[]" when nothing usable comes back. onEvent queues feature-change handling: with its flag
 * on it initializes the store, and with it off it runs an ExistingDirectorySelector op over the
 * store state. Failures in both tasks are passed to the crash reporter.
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

public final class NetworkLogStore extends DataStoreHub implements ReportContributor, HubEventListener
{
    public static final Companion Companion;
    /**
     * Returned by createSelector. Kind 1 resolves each launch directory to its "network-logs"
     * subdirectory.
     */
    public final DirectoryMapper directory = new DirectoryMapper(1);
    /**
     * Used in log lines and in the crash-report message.
     */
    public final String name;
    
    public NetworkLogStore(final OrderedExecutor executor, final BatchState logSession) {
        super(executor, logSession);
        this.name = "Network logs";
    }
    
    @Override
    public final Future contributeToReport(final State state, final DirectoryFileSelector directoryFileSelector) {
        Intrinsics.checkNotNullParameter(state, "report");
        // Runs later through submitAsync. The Future yields TRUE on success, or FALSE once a
        // failure has been reported.
        final class ContributionTask extends Lambda implements Function0 {
            public ContributionTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final NetworkLogStore store = NetworkLogStore.this;
                final DirectoryFileSelector selector = directoryFileSelector;
                Object result;
                done: {
                    Throwable error;
                    failed: {
                        JSONArray array;
                        try {
                            SdkLogger.logDebug("[Hub] " + store.name + " is being asked to contribute to report");
                            // A throw here skips both the contribution and the fallback, leaving
                            // networkLogs as it was.
                            array = (JSONArray) store.query(new JsonArrayBuilder(), selector);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        final String storeName = store.name;
                        try {
                            // Leaving the block with break skips the fallback, so "[]" is written
                            // only when the array or its text is null.
                            filled: {
                                if (array != null) {
                                    SdkLogger.logInfo("[Hub] Found " + array.length() + " logs in " + storeName
                                            + " for report contribution");
                                    final String logs = array.toString();
                                    if (logs != null) {
                                        state.networkLogs = logs;
                                        break filled;
                                    }
                                }
                                SdkLogger.logDebug("[Hub] Contribution from " + storeName
                                        + " to report produced null, falling back to default.");
                                state.networkLogs = new JSONArray().toString();
                            }
                            result = Boolean.TRUE;
                            break done;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Wraps the throwable as a failure value for getOrReport.
                    result = SessionHelpers.wrapFailure(error);
                }
                // FALSE is the fallback value the Future resolves to after a failure.
                return (Boolean) app.diagnostics.CrashReporter.getOrReport(result, Boolean.FALSE,
                        ViewInflater.appendStrings(new StringBuilder("[Hub] "), store.name, " store wasn't able to contribute to report."),
                        null, 12);
            }
        }
        return this.submitAsync(new ContributionTask());
    }
    
    @Override
    public final String executorName() {
        return "dh-network-logs-store-exec";
    }
    
    @Override
    public final DirectoryMapper createSelector() {
        return this.directory;
    }
    
    @Override
    public final String storeName() {
        return this.name;
    }
    
    @Override
    public final void initStore() {
        // When the flag is off, the parent initialization is skipped until a features event sees
        // the flag on.
        if (!FeatureFlags.isEnabled("NETWORK_LOGS")) {
            return;
        }
        super.initStore();
    }
    
    /**
     * Overrides clear with no action, so calling it does not touch stored files.
     */
    @Override
    public final void clear() {
    }
    
    /**
     * Handling is posted to the store's executor. Events other than features events are only
     * logged.
     */
    @Override
    public final void onEvent(final Event event) {
        final class EventTask extends Lambda implements Function0 {
            public EventTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final NetworkLogStore store = NetworkLogStore.this;
                final String storeName = store.name;
                final Event receivedEvent = event;
                SdkLogger.logDebug("[Hub] " + storeName + " data store received event " + receivedEvent);
                if (receivedEvent instanceof Event.FeaturesEvent) {
                    final String featureName = store.name;
                    Object result;
                    try {
                        NetworkLogStore enabledStore;
                        // The flag is read when the posted task runs.
                        if (FeatureFlags.isEnabled("NETWORK_LOGS")) {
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
                            // The log line calls this deleting; the op's result becomes the value
                            // reported below.
                            result = store.runOp(store.state, new ExistingDirectorySelector());
                        }
                    } catch (Throwable e) {
                        result = SessionHelpers.wrapFailure(e);
                    }
                    // Gets Unit or the wrapped failure from the branch that ran.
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
