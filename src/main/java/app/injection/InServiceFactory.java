/*
 * Shared no-argument Kotlin function that returns a new DefaultHangListener on each call;
 * ServiceLocator's lazy calls it once, on the first getService.
 */
package app.injection;

import hangs.DefaultHangListener;

import kotlin.jvm.internal.Lambda;

public final class InServiceFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final InServiceFactory INSTANCE;

    static {
        InServiceFactory inServiceFactory = new InServiceFactory();
        INSTANCE = inServiceFactory;
    }

    public InServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DefaultHangListener listener = new DefaultHangListener();
        return listener;
    }
}
