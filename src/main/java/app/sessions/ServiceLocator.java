package app.sessions;

import b00.h_2;
import b00.l_2;

public final class ServiceLocator implements ServiceProvider {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * The session store is built lazily on first access through the storage factory.
     */
    public static final l_2 lazyStorage = h_2.a(StorageFactory.INSTANCE);

    private ServiceLocator() {}

}
