/*
 * Builds the IbgLogStore that ServiceLocator.lazyCachePolicy caches, wiring in the shared ordered
 * executor and a BatchState made from 1000 and a fresh retry policy.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.datahub.IbgLogStore;

import app.datahub.BatchState;

import mv.concurrent.OrderedExecutor;

import filter.MultiRoleWrapper;

public final class ActionRunnableFactory extends Lambda implements Function0 {
    public static final ActionRunnableFactory INSTANCE = new ActionRunnableFactory();

    public ActionRunnableFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator.instance.getClass();
        OrderedExecutor orderedExecutor = ServiceLocator.getOrderedExecutor();
        IbgLogStore.Companion companion = IbgLogStore.Companion;
        // Each call makes a new MultiRoleWrapper over new ScaledLimits, so this store's policy
        // object is never shared with the one NetworkLogStoreFactory builds.
        MultiRoleWrapper retryPolicy = ServiceLocator.createRetryPolicy();
        companion.getClass();
        return new IbgLogStore(orderedExecutor, new BatchState(1000, retryPolicy));
    }
}
