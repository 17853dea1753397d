package loadingproviders;

import app.runtime.ValueSupplier;

/** Supplies the screen-loading activity callbacks (screenloading.ScreenLoadingCallbacks). */
public interface LoadingCallbacksProvider extends ValueSupplier {
}
