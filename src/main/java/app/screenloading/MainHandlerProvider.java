/*
 * ValueSupplier that builds a new Handler bound to the main thread's Looper on every invoke, so
 * work posted to it runs on the main thread.
 */
package app.screenloading;

import android.os.Handler;
import android.os.Looper;

import app.runtime.ValueSupplier;

public final class MainHandlerProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
