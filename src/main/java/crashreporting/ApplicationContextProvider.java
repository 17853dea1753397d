/*
 * Zero-argument function that returns the current application context on every call rather than
 * caching it, so the crash directory provider sees whatever context is set when it asks, which may
 * be null.
 */
package crashreporting;

import app.control.ContextProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ApplicationContextProvider extends FunctionReferenceImpl implements Function0 {
    public static final ApplicationContextProvider instance = new ApplicationContextProvider();

    public ApplicationContextProvider() {
        super(0, ContextProvider.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override
    public Object invoke() {
        return ContextProvider.getApplicationContext();
    }
}
