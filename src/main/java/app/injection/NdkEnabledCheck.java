/*
 * Shared no-argument Kotlin function that always returns Boolean.TRUE; it is the enabled check for
 * the ndk provider.
 */
package app.injection;

import kotlin.jvm.internal.Lambda;

public final class NdkEnabledCheck extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final NdkEnabledCheck INSTANCE;

    static {
        NdkEnabledCheck ndkEnabledCheck = new NdkEnabledCheck();
        INSTANCE = ndkEnabledCheck;
    }

    public NdkEnabledCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
