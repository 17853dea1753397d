package loadingproviders;

import app.runtime.ValueSupplier;

/** Supplies the factory of native screen-loading callbacks (a factories.CallbackFactory). */
public interface LoadingFactoryProvider extends ValueSupplier {
}
