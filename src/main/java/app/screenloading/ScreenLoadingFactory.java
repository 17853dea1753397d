/*
 * Lazily builds one ScreenFeatureController, keeps it in the static cached field and guards
 * creation with double-checked locking in getInstance. create assembles the controller from
 * ServiceLocator lookups, ProcessInfo and TraceComponents, and passes new supplier objects that
 * build their products only when invoked.
 */
package app.screenloading;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.ServiceLocator;
import app.runtime.ContextSupplier;
import app.trace.factory.TraceComponents;
import app.apm.ApmLogger;
import app.control.Platform;
import app.settings5.ProcessInfo;
import ui.ScreenFeatureController;

import config.ApmConfigProvider;

import tracking.RequestTracker;

import app.lifecycle.listeners.ActivityListenerSet;

import uitrace.UiTraceFeature;

/**
 * Builds and caches the single ScreenFeatureController.
 */
public final class ScreenLoadingFactory {
    /**
     * volatile lets the unlocked read in getInstance see a fully built controller; without it,
     * another thread could see the reference before the object's fields are written.
     */
    public static volatile ScreenFeatureController cached;
    public static final ScreenLoadingFactory INSTANCE = new ScreenLoadingFactory();

    /**
     * Each call builds a new controller and leaves cached untouched; getInstance is the path that
     * reuses one. The not-null checks throw if any of those three lookups returns null.
     */
    public static ScreenFeatureController create() {
        ApmConfigProvider apmConfigurationProvider = ServiceLocator.getSdkConfig();
        Intrinsics.checkNotNullExpressionValue(apmConfigurationProvider, "getApmConfigurationProvider()");
        Executor sharedExecutor = ServiceLocator.getSharedExecutor("screen-loading-executor");
        Intrinsics.checkNotNullExpressionValue(sharedExecutor, "screenLoadingSingleThreadExecutor");
        ProcessInfo processInfo = ProcessInfo.getInstance();
        Intrinsics.checkNotNullExpressionValue(processInfo, "getInstance()");
        ScreenLoadingExecutorProvider screenLoadingExecutorProvider = new ScreenLoadingExecutorProvider();
        ScreenLoadingProvider screenLoadingProvider = new ScreenLoadingProvider();
        TraceComponents.instance.getClass();
        ActivityListenerSet tracerConfig = TraceComponents.getConfig();
        UiTraceFeature uiTraceFeature = new UiTraceFeature();
        RequestTracker requestTracker = ServiceLocator.getUiTraceCacheHandler();
        ApmLogger logger = ServiceLocator.getLogger();
        ContextSupplier contextSupplier = new ContextSupplier();
        app.screenloading.ConfigProvider configProvider = new ConfigProvider();
        return new ScreenFeatureController(apmConfigurationProvider, sharedExecutor, processInfo, screenLoadingExecutorProvider, screenLoadingProvider, tracerConfig, uiTraceFeature, requestTracker, logger, contextSupplier, configProvider);
    }

    public static final ScreenFeatureController getInstance() {
        // Fast path: once cached is set, callers return it without taking the lock.
        ScreenFeatureController screenLoadingManager = cached;
        if (screenLoadingManager == null) {
            // Locks the ServiceLocator class object, so creation is serialized with any other code
            // that synchronizes on that class.
            synchronized (ServiceLocator.class) {
                // A thread that waited on the lock re-reads the field here and returns the
                // controller stored by the first thread instead of building a second one.
                screenLoadingManager = cached;
                if (screenLoadingManager == null) {
                    ScreenLoadingFactory.INSTANCE.getClass();
                    Platform.INSTANCE.getClass();
                    screenLoadingManager = create();
                    // Assigned only after create returns; if create throws, cached stays null and
                    // the next getInstance call tries again.
                    cached = screenLoadingManager;
                }
            }
        }
        return screenLoadingManager;
    }

    private ScreenLoadingFactory() {
    }
}
