/*
 * Builds the session cache directory object, a CrashesCacheDirectory, when ServiceLocator first
 * needs it. It passes in the shared ordered background executor, a supplier of the app context,
 * and two functions that map a context to the cache and storage directories.
 */
package di;

import caching.CrashesCacheDirectory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mv.concurrent.BackgroundExecutor;
import mv.concurrent.OrderedExecutor;

public final class ActionExecutorFactory extends Lambda implements Function0 {
    public static final ActionExecutorFactory INSTANCE = new ActionExecutorFactory();

    public ActionExecutorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceLocator.INSTANCE.getClass();
        // If the background executor has no ordered executor, the next line fails with
        // NullPointerException.
        OrderedExecutor orderedExecutor = BackgroundExecutor.getInstance().orderedExecutor;
        Intrinsics.checkNotNullExpressionValue(orderedExecutor, "getInstance().orderedExecutor");
        ReportProviderFactory contextProvider = ReportProviderFactory.INSTANCE;
        ContextFactory cacheDirectoryProvider = ContextFactory.INSTANCE;
        ContextStorageFactory storageDirectoryProvider = ContextStorageFactory.INSTANCE;
        return new CrashesCacheDirectory(orderedExecutor, contextProvider, cacheDirectoryProvider, storageDirectoryProvider);
    }
}
