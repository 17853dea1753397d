/*
 * Returns ServiceLocator's shared view tracker, which is looked up or built on each invocation.
 */
package app.runtime;

public final class DispatcherSupplier implements ValueSupplier {
    @Override
    public final Object invoke() {
        return ServiceLocator.getViewTracker();
    }
}
