/*
 * Builds the ReproScreenshotFeature for lazyInvocationPolicy from the CaptureSource singleton, the
 * ScreenshotDirManager read back as CacheStorage, and the shared ordered executor.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.control.CacheStorage;

import app.reporting.ReproScreenshotFeature;

import capture.CaptureSource;

public final class ReproScreenshotFeatureFactory extends Lambda implements Function0 {
    public static final ReproScreenshotFeatureFactory INSTANCE = new ReproScreenshotFeatureFactory();

    public ReproScreenshotFeatureFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CaptureSource captureSource = CaptureSource.INSTANCE;
        // getLifecycleMonitor reads lazyLifecycleMonitor, so this creates the screenshot directory
        // manager first if it is needed.
        CacheStorage lifecycleMonitor = ServiceLocator.getLifecycleMonitor();
        ServiceLocator.instance.getClass();
        return new ReproScreenshotFeature(captureSource, lifecycleMonitor, ServiceLocator.getOrderedExecutor());
    }
}
