package app.hangs;

import app.di.ServiceLocator;

import o00.n_2;

/**
 * Lazy supplier of the event store used as FatalHangManager's reporter.
 */
public final class StorageFactory extends n_2 implements n00.a_2 {

    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        app.sessiondb.ServiceLocator.instance.getClass();
        return ServiceLocator.getEventStore();
    }
}
