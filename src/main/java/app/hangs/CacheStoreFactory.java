package app.hangs;

import app.crashes.CrashesServiceLocator;
import app.repro.ReproConfigListener;

import o00.n_2;

/**
 * Lazy supplier of the repro config listener used as FatalHangManager's cache manager.
 */
public final class CacheStoreFactory extends n_2 implements n00.a_2 {

    public static final CacheStoreFactory INSTANCE = new CacheStoreFactory();

    public CacheStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CrashesServiceLocator.INSTANCE.getClass();
        return (ReproConfigListener) CrashesServiceLocator.reproConfigListener.getValue();
    }
}
