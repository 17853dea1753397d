package callbackfactory;

import app.runtime.ValueSupplier;

/** Supplies the native UI traces handler (NativeUiTraceHandler) for the screen feature controller. */
public interface UiTraceCallbackFactory extends ValueSupplier {
}
