/*
 * Lazy initializer that returns the event store from ServiceLocator. FatalHangManager holds it
 * lazily as its reporter and casts it to ReproFeature.
 */
package app.hangs;

import app.di3.ServiceLocator;

import kotlin.jvm.internal.Lambda;

public final class StorageFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceLocator.instance.getClass();
        return ServiceLocator.getEventStore();
    }
}
