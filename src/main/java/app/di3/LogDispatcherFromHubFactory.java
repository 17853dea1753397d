/*
 * Builds the LogDispatcher cached in lazyComposite with a single receiver, a LogStoreForwarder
 * over the IbgLogStore from lazyCachePolicy, so dispatched logs reach that store.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.datahub.DataStore;

import app.datahub.LogStoreForwarder;

import app.logs.LogDispatcher;

import app.logs.LogReceiver;

public final class LogDispatcherFromHubFactory extends Lambda implements Function0 {
    public static final LogDispatcherFromHubFactory INSTANCE = new LogDispatcherFromHubFactory();

    public LogDispatcherFromHubFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LogDispatcher.LogDispatcherFactory logDispatcherFactory = LogDispatcher.FACTORY;
        // Reading lazyCachePolicy creates the IbgLogStore here if nothing has used it yet.
        DataStore dataStore = (DataStore) ServiceLocator.lazyCachePolicy.getValue();
        logDispatcherFactory.getClass();
        return LogDispatcher.LogDispatcherFactory.create(new LogReceiver[]{new LogStoreForwarder(dataStore)});
    }
}
