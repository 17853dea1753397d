/*
 * Shared no-argument Kotlin function that builds a new CrashStore on each call; ServiceLocator
 * wraps it in a lazy so its store is made only once.
 */
package app.injection;

import app.crashes.CrashStore;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final DefaultFactory INSTANCE;

    static {
        DefaultFactory defaultFactory = new DefaultFactory();
        INSTANCE = defaultFactory;
    }

    public DefaultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CrashStore store = new CrashStore();
        return store;
    }
}
