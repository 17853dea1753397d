/*
 * Lazy initializer behind ServiceLocator.executorProvider that wraps the shared scheduled thread
 * pool of BackgroundExecutor in a ScheduledTaskRunner.
 */
package di;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import scheduling.ScheduledTaskRunner;

import mv.concurrent.BackgroundExecutor;

public final class ExecutorFactory extends Lambda implements Function0 {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public ExecutorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ScheduledThreadPoolExecutor scheduledExecutor = BackgroundExecutor.getInstance().scheduledExecutor;
        // A null scheduled executor stops here with NullPointerException rather than producing a
        // runner without a pool.
        Intrinsics.checkNotNullExpressionValue(scheduledExecutor, "getInstance().scheduledExecutor");
        return new ScheduledTaskRunner(scheduledExecutor);
    }
}
