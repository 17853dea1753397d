/*
 * Builds the ActivityLifecycleTracker behind ServiceLocator.lazyAttachments and hands it the
 * NodeRoot cached in lazyFileStore.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.reprosteps.ActivityLifecycleTracker;

import app.reprosteps.NodeRoot;

public final class ActivityLifecycleTrackerFactory extends Lambda implements Function0 {
    public static final ActivityLifecycleTrackerFactory INSTANCE = new ActivityLifecycleTrackerFactory();

    public ActivityLifecycleTrackerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading lazyFileStore creates the NodeRoot on first use, so the tracker and
        // ReproSessionFactory share one instance.
        return new ActivityLifecycleTracker((NodeRoot) ServiceLocator.lazyFileStore.getValue());
    }
}
