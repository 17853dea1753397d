/*
 * Builds a CaptureController from a CaptureRequest. It joins VisibilityFilter with the current
 * MaskingTypes predicates in one CompositeFilter, pairs that with a ResponseTransformer built with
 * 25 in a RectCollector, and holds the activity through a weak reference. The strategy comes from
 * the media projection setting and the request mode. Predicates are read on each call, so
 * MaskingTypes.setTypes must run before create for new types to apply.
 */
package capture;

import kotlin.collections.SetsKt;

import app.ref.WeakHolder;

import java.lang.ref.WeakReference;
import java.util.Set;

import transformers.ResponseTransformer;

import app.di3.ServiceLocator;

import app.settings5.ProcessInfo;
import app.settings5.SdkSettings;

public final class CapturerFactory {
    static {
        Capturable.Companion companion = Capturable.companion;
    }

    public static CaptureController create(CaptureRequest captureRequest) {
        ServiceLocator defaultLocator = ServiceLocator.instance;

        // Create the CompositeFilter instance
        Set set = SetsKt.mutableSetOf(new ViewFilter[]{VisibilityFilter.instance});
        // Adds the masking filters chosen by the last setTypes call; the set drops repeated filter
        // instances.
        set.addAll(MaskingTypes.predicates);
        CompositeFilter compositeFilter = new CompositeFilter(set);

        // Create the ResponseTransformer instance
        ResponseTransformer responseTransformer = new ResponseTransformer(25);

        // Create the RectCollector instance
        RectCollector rectCollector = new RectCollector(compositeFilter, responseTransformer);

        // Create the WeakHolder instance
        WeakHolder weakHolder = new WeakHolder();
        // Only a weak reference is kept, so the controller does not by itself keep the activity
        // alive.
        weakHolder.ref = new WeakReference<>(captureRequest.activity);

        // Obtain the appropriate CapturingStrategy instance
        BaseCapture.Companion mediaProjection = BaseCapture.companion2;

        boolean z = false;
        ProcessInfo.getInstance();
        if (SdkSettings.getInstance().mediaProjectionEnabled) {
            z = true;
        }

        // With media projection disabled the mode is ignored and RxJavaCapture is always chosen.
        if (!z) {
            mediaProjection = null;

        }

        int mode = captureRequest.mode;
        CapturingStrategy strategy;
        // Example with the setting on: mode 0 gives MediaProjectionCapture, mode 1 gives
        // RootViewCapture, and mode 2 or any other value gives RxJavaCapture.
        if (mediaProjection != null) {
            if (mode != 0) {
                if (mode != 1) {
                    strategy = RxJavaCapture.instance;
                } else {
                    strategy = RootViewCapture.instance;
                }
            } else {
                strategy = MediaProjectionCapture.instance;
            }
        } else {
            strategy = RxJavaCapture.instance;
        }


        return new CaptureController(captureRequest.listener, weakHolder, strategy, rectCollector);
    }
}
