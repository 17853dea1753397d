package app.screenshots;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

import app.gesture2.ViewTargetTransformers;
import capture.CaptureController;
import capture.MaskedBitmapCallback;
import capture.RectCollector;
import app.di3.ServiceLocator;

/**
 * Captures the controller's activity with the controller's strategy. The rectangles to mask are
 * collected on the main thread from the activity's view tree (the SDK's own overlay views are
 * skipped) and painted over the bitmap before the listener gets it. Without an activity the
 * listener gets a failure.
 */
public class ScreenshotCaptorImpl implements ScreenshotCaptor {
    @Override
    public void capture(final CaptureController controller) {
        final Activity activity = controller.activityRef != null && controller.activityRef.ref != null
                ? (Activity) controller.activityRef.ref.get() : null;
        if (activity == null) {
            controller.listener.onFailure(new IllegalStateException("No activity to capture a screenshot of"));
            return;
        }
        FutureTask<ArrayList<Rect>> maskingRects = new FutureTask<>(() -> {
            ArrayList<Rect> rects = new ArrayList<>();
            if (controller.rectCollector instanceof RectCollector) {
                ((RectCollector) controller.rectCollector).collect(
                        ViewTargetTransformers.defaultTransformer.transform(activity.getWindow().getDecorView()),
                        rects, ServiceLocator.decorViewIds);
            }
            return rects;
        });
        if (Looper.myLooper() == Looper.getMainLooper()) {
            maskingRects.run();
        } else {
            new Handler(Looper.getMainLooper()).post(maskingRects);
        }
        controller.capturingStrategy.capture(activity, new MaskedBitmapCallback(controller, maskingRects));
    }
}
