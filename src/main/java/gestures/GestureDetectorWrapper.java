package gestures;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Holds a GestureDetector built for the given context and listener; touch events are fed to
 * detector.
 */
public final class GestureDetectorWrapper {
    public final GestureDetector detector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }
}
