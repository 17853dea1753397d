/*
 * Base for repro features that count as active while activeIds is non-empty. Both isEnabled and
 * observeConfig hand their work to the store as tasks keyed by featureName, so set updates and
 * state reads are queued under the same key. Subclasses supply the state reader that decides
 * enablement per provider and the cleanup run after each update.
 */
package app.reporting;

import anr.IndexedTaskRunnable;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.tasks.CallableAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;

public abstract class ReproFeatureBase implements ReproFeature {

    public final KeyedExecutorService store;

    public final String featureName;

    /**
     * Holds the version numbers of the config providers that currently enable the feature.
     * Insertion order is kept.
     */
    public final LinkedHashSet activeIds;

    public ReproFeatureBase(OrderedExecutor store, String featureName) {
        this.store = store;
        this.featureName = featureName;
        this.activeIds = new LinkedHashSet();
    }

    @Override
    public final boolean isEnabled() throws InterruptedException, ExecutionException {
        // Blocks the caller until the task submitted under featureName evaluates isActive. A
        // failure in that task surfaces as ExecutionException.
        return (Boolean) this.store
                .submitKeyed(featureName, new CallableAdapter((Function0) (new Function0() {

                    public final Object invoke() {
                        return ReproFeatureBase.this.isActive();
                    }
                }), 2))
                .get();
    }

    @Override
    public final void observeConfig(final ReproConfigProvider configProvider) {
        store.executeKeyed(featureName, (new IndexedTaskRunnable(new ActiveStateUpdater(configProvider, this), 7)));
    }

    public final boolean isActive() {
        return !activeIds.isEmpty();
    }

    public abstract void onDisabled();

    public abstract Function1 getStateReader();
}
