/*
 * Lazy initializer behind ServiceLocator.getNetwork, building the one IncidentNetworkImpl used by
 * every later call.
 */
package di;

import kotlin.jvm.functions.Function0;
import incidents.IncidentNetworkImpl;

import kotlin.jvm.internal.Lambda;
public final class NetworkFactory extends Lambda implements Function0 {
    public static final NetworkFactory INSTANCE = new NetworkFactory();

    public NetworkFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new IncidentNetworkImpl();
    }
}
