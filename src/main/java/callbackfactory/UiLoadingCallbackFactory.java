package callbackfactory;

import app.runtime.ValueSupplier;

/** Supplies the UI traces listener used while native traces are off (CpUiTraceHandler) for the screen feature controller. */
public interface UiLoadingCallbackFactory extends ValueSupplier {
}
