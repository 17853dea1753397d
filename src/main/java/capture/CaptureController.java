/*
 * Immutable holder for one capture: the listener to notify, a weak holder for the activity, the
 * chosen strategy and the rect collector. Only listener and capturingStrategy are null-checked, so
 * the holder and the collector may be null.
 */
package capture;

import kotlin.jvm.internal.Intrinsics;


import app.ref.WeakHolder;

public final class CaptureController implements Capturable {
    public final CapturingStrategy capturingStrategy;
    public final WeakHolder activityRef;
    public final ScreenshotProvider.Callback listener;
    /**
     * Declared as CaptureHook but always assigned the RectCollector passed in, which implements
     * that interface.
     */
    public final CaptureHook rectCollector;

    public CaptureController(ScreenshotProvider.Callback listener, WeakHolder weakHolder, CapturingStrategy capturingStrategy, RectCollector rectCollector) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(capturingStrategy, "capturingStrategy");
        this.listener = listener;
        this.activityRef = weakHolder;
        this.capturingStrategy = capturingStrategy;
        this.rectCollector = rectCollector;
    }
}
