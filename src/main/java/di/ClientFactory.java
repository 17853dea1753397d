/*
 * Lazy initializer behind ServiceLocator.clientProvider. It wraps the object from getSessionCache
 * in a ReproRuntimeStateDelegate, which SessionCacheFactory later reads.
 */
package di;

import app.reporting.ReproRuntimeStateDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ClientFactory extends Lambda implements Function0 {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ReproRuntimeStateDelegate(ServiceLocator.getSessionCache());
    }
}
