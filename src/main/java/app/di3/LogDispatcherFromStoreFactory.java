/*
 * Builds a LogDispatcher with a single receiver, a LogStoreForwarder over the NetworkLogStore held
 * in lazyRequestSource, so dispatched entries go to the network log store.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.datahub.DataStore;

import app.datahub.LogStoreForwarder;

import app.logs.LogDispatcher;

import app.logs.LogReceiver;

public final class LogDispatcherFromStoreFactory extends Lambda implements Function0 {
    public static final LogDispatcherFromStoreFactory INSTANCE = new LogDispatcherFromStoreFactory();

    public LogDispatcherFromStoreFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LogDispatcher.LogDispatcherFactory logDispatcherFactory = LogDispatcher.FACTORY;
        ServiceLocator.instance.getClass();
        // This is the same NetworkLogStore instance that DataHubControllerFactory puts in its
        // store list, because both read the cached lazy value.
        DataStore dataStore = (DataStore) ServiceLocator.lazyRequestSource.getValue();
        logDispatcherFactory.getClass();
        return LogDispatcher.LogDispatcherFactory.create(new LogReceiver[]{new LogStoreForwarder(dataStore)});
    }
}
