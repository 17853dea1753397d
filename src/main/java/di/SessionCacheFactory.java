/*
 * Lazy initializer behind ServiceLocator.sessionCacheProvider. It combines the object from
 * getSessionCache with the client delegate into a ReproStateHandler.
 */
package di;

import app.reporting.ReproRuntimeStateDelegate;
import app.repro.ReproConfigurations;
import app.repro.ReproStateHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class SessionCacheFactory extends Lambda implements Function0 {
    public static final SessionCacheFactory INSTANCE = new SessionCacheFactory();

    public SessionCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ReproConfigurations sessionCache = ServiceLocator.getSessionCache();
        ServiceLocator.INSTANCE.getClass();
        // Reading clientProvider here builds the ReproRuntimeStateDelegate first if nothing has
        // asked for it yet.
        ReproRuntimeStateDelegate value = (ReproRuntimeStateDelegate) ServiceLocator.clientProvider.getValue();
        return new ReproStateHandler(sessionCache, value);
    }
}
