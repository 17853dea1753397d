/*
 * Builds the NetworkLogStore for lazyRequestSource on the shared ordered executor, with a
 * BatchState made from 100 and a fresh retry policy.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.datahub.BatchState;

import app.datahub.NetworkLogStore;

import mv.concurrent.OrderedExecutor;

import filter.MultiRoleWrapper;

public final class NetworkLogStoreFactory extends Lambda implements Function0 {
    public static final NetworkLogStoreFactory INSTANCE = new NetworkLogStoreFactory();

    public NetworkLogStoreFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator.instance.getClass();
        OrderedExecutor orderedExecutor = ServiceLocator.getOrderedExecutor();
        NetworkLogStore.Companion companion = NetworkLogStore.Companion;
        MultiRoleWrapper retryPolicy = ServiceLocator.createRetryPolicy();
        companion.getClass();
        // ActionRunnableFactory passes 1000 where this passes 100; otherwise the two stores are
        // wired the same way, each with its own MultiRoleWrapper.
        return new NetworkLogStore(orderedExecutor, new BatchState(100, retryPolicy));
    }
}
