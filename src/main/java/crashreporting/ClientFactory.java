/*
 * Builds the early-capture store from storage bound to the application context and from the
 * current config. Because CrashComponents calls it lazily, both are read on first use rather than
 * at class load.
 */
package crashreporting;

import app.control.ContextProvider;

import config.ConfigProvider;

import crash.EarlyCaptureStorage;
import crash.EarlyCaptureStoreImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClientFactory extends Lambda implements Function0 {
    public static final ClientFactory instance = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new EarlyCaptureStoreImpl(new EarlyCaptureStorage(ContextProvider.getApplicationContext()), ConfigProvider.get());
    }
}
