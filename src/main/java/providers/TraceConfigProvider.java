package providers;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;

/**
 * Gives the web view traces' configuration (null while its dependencies are missing).
 */
public final class TraceConfigProvider implements ValueSupplier {

    @Override
    public Object invoke() {
        return ServiceLocator.getWebViewTraceConfig();
    }
}
