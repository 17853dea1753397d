/*
 * Returns the background single-thread executor named "v3-session"; as the initializer of
 * SessionExecutor.executor, it runs once, when the first operation is executed.
 */
package app.sync3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import mv.concurrent.BackgroundExecutor;

public final class ExecutorProvider extends Lambda implements Function0 {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    public ExecutorProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return BackgroundExecutor.getSingleThreadExecutor("v3-session");
    }
}
