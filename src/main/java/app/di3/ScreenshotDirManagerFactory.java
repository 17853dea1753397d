/*
 * Builds the ScreenshotDirManager behind lazyLifecycleMonitor from the ordered executor, two
 * function references that yield the application context and its attachment directory, and the
 * SpanIdProvider singleton.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.control.SpanIdProvider;

import app.reporting.ScreenshotDirManager;

import mv.concurrent.OrderedExecutor;

public final class ScreenshotDirManagerFactory extends Lambda implements Function0 {
    public static final ScreenshotDirManagerFactory INSTANCE = new ScreenshotDirManagerFactory();

    public ScreenshotDirManagerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator.instance.getClass();
        OrderedExecutor orderedExecutor = ServiceLocator.getOrderedExecutor();
        SpanIdProvider controlRegistry = SpanIdProvider.INSTANCE;
        // Passing references rather than values puts off the context and directory lookup until
        // the manager needs them.
        return new ScreenshotDirManager(orderedExecutor, AppContextProvider.INSTANCE, AttachmentDirectoryMapper.INSTANCE, controlRegistry);
    }
}
