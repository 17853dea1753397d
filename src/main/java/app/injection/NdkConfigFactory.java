/*
 * Shared no-argument Kotlin function that returns a new NdkCrashProvider on each call;
 * ServiceLocator keeps the function itself, not a lazy value.
 */
package app.injection;

import kotlin.jvm.internal.Lambda;

public final class NdkConfigFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final NdkConfigFactory INSTANCE;

    static {
        NdkConfigFactory ndkConfigFactory = new NdkConfigFactory();
        INSTANCE = ndkConfigFactory;
    }

    public NdkConfigFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        NdkCrashProvider ndkCrashProvider = new NdkCrashProvider();
        return ndkCrashProvider;
    }
}
