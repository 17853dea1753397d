package callbackfactory;

import app.runtime.ValueSupplier;

/** Supplies the native UI traces listener the controller adds and removes (made once) for the screen feature controller. */
public interface NativeCallbackFactory extends ValueSupplier {
}
