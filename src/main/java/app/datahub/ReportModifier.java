/*
 * Collects data stores, starts report contributions for those that are `ReportContributor`s, and
 * later waits for all of them. Call `prepare` first to start the contributions and collect their
 * futures, then `awaitCompletion` to block until each finishes. Both methods lock on the instance
 * and send failures to the error reporter instead of throwing them.
 */
package app.datahub;

import com.instabug.library.model.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import app.di3.ServiceLocator;
import app.files2.DirectoryFileSelector;
import kotlin.Unit;
import app.session.SessionHelpers;

public final class ReportModifier {
    /**
     * Only the stores that are `ReportContributor`s take part in `prepare`.
     */
    public final List<DataStore> modifiers;
    // Results of the contributions started by prepare().
    public final ArrayList pendingTasks;

    /**
     * The list passed in is kept as is; `Builder.build` provides it already filtered.
     */
    public ReportModifier(ArrayList modifiers) {
        this.modifiers = modifiers;
        this.pendingTasks = new ArrayList<>();
    }

    /**
     * Holds the lock while waiting, so a concurrent `prepare` blocks until every future is done.
     */
    public final void awaitCompletion() {
        synchronized (this) {
            Object result;
            try {
                // Futures are awaited in the order they were added. The first failure or
                // interruption ends the loop, and later futures are not awaited.
                for (Future future : (ArrayList<Future>) pendingTasks) {
                    future.get();
                }
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = SessionHelpers.wrapFailure(t);
            }
            app.diagnostics.CrashReporter.sendErrorReport(result, "Error while finalizing ReportModifier.", null, 6);
        }
    }

    /**
     * Futures from each call are appended to `pendingTasks`, so calling this twice starts every
     * contribution twice.
     */
    public final void prepare(State state, DirectoryFileSelector fileSelector) {
        synchronized (this) {
            Object result;
            try {
                Iterable stores = modifiers;
                ArrayList contributors = new ArrayList<>();
                // Keeps only stores that can contribute; other data stores are ignored here.
                for (Object store : stores) {
                    if (store instanceof ReportContributor) {
                        contributors.add(store);
                    }
                }
                for (ReportContributor contributor : (ArrayList<ReportContributor>) contributors) {
                    // Each contribution gets the same state and file selector. The future it
                    // returns is stored for `awaitCompletion`.
                    pendingTasks.add(contributor.contributeToReport(state, fileSelector));
                }
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = SessionHelpers.wrapFailure(t);
            }
            app.diagnostics.CrashReporter.sendErrorReport(result, "Error while preparing ReportModifier.", null, 6);
        }
    }

    /**
     * Builds a modifier from the two stores held by the service locator.
     */
    public static final class Builder {
        /**
         * When false, `build` leaves out stores that are `OptionalDataStore`s.
         */
        public boolean includeOptional = true;

        public final ReportModifier build() {
            // The order is fixed: cache policy first, then request source. Contributions later
            // start and are awaited in this order.
            Iterable stores = kotlin.collections.CollectionsKt.listOf(new DataStore[]{(DataStore) ServiceLocator.lazyCachePolicy.getValue(), (DataStore) ServiceLocator.lazyRequestSource.getValue()});
            ArrayList selected = new ArrayList<>();
            for (Object item : stores) {
                DataStore store = (DataStore) item;
                // Removes optional stores only when they are excluded; all other stores are always
                // kept.
                if (!includeOptional && store instanceof OptionalDataStore) {
                    continue;
                }
                selected.add(item);
            }
            return new ReportModifier(selected);
        }
    }
}
