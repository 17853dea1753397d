/*
 * Returns ServiceLocator's app context on each call, or null when none is known.
 */
package app.runtime;

public final class ContextSupplier implements ValueSupplier {
    @Override
    public final Object invoke() {
        return ServiceLocator.getAppContext();
    }
}
