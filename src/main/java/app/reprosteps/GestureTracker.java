/*
 * Entry point for each touch passed on by the window callback wrapper. When invocation is enabled,
 * the first registered two- or three-finger swipe listener sees the event first. The event then
 * feeds the shared gesture detectors. A down-up pair is classified as a tap or a long press from
 * its movement and duration, and the down position and time are stored on the shared tracker
 * between calls.
 */
package app.reprosteps;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.capture.FloatingButtonListener;
import app.capture.ThreeFingerSwipeDetector;
import app.capture.TwoFingerSwipeDetector;
import app.control.ContextProvider;
import app.control.FeatureState;
import app.control.SdkStateHolder;
import ip.FeatureFlags;
import app.trace.capture.InvokerHub;

import java.lang.ref.Reference;

public abstract class GestureTracker {
    public static void trackTouch(MotionEvent event) {
        // While ContextProvider reports disabled, neither swipe handling nor tap recording runs.
        if (!ContextProvider.isEnabled()) {
            return;
        }
        // Only the first two- or three-finger swipe detector gets the event
        app.invocation.Invoker registry = app.di3.ServiceLocator.uploader;
        if (registry != null) {
            InvokerHub invokerHub = (InvokerHub) registry;
            if (invokerHub.enabled && SdkStateHolder.getInstance().state.equals(FeatureState.ENABLED) && FeatureFlags.isInvocationEnabled() && invokerHub.listeners != null) {
                for (int i = 0; i < invokerHub.listeners.length(); i++) {
                    FloatingButtonListener listener = (FloatingButtonListener) invokerHub.listeners.get(i);
                    if (listener instanceof TwoFingerSwipeDetector || listener instanceof ThreeFingerSwipeDetector) {
                        listener.onTouch(event);
                        break;
                    }
                }
            }
        }

        if (event != null) {
            GestureSession session = GestureSession.getInstance();
            session.getClass();
            app.gesture.GestureTracker tracker = app.gesture.GestureTracker.getInstance();
            GestureDetector gestureDetector = tracker.gestureDetector;
            Reference weakScaleDetector = tracker.scaleDetectorRef;
            // Both detectors are fed only while the scale detector reference exists; a gesture
            // detector that is set is still skipped without it.
            if (weakScaleDetector != null) {
                ScaleGestureDetector scaleGestureDetector = (ScaleGestureDetector) weakScaleDetector.get();
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event);
                }
                if (scaleGestureDetector != null) {
                    scaleGestureDetector.onTouchEvent(event);
                }
            }
            // Moves, cancels and other actions that are neither down nor up only feed the
            // detectors above.
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float upX = event.getX();
                    float upY = event.getY();
                    // Recorded before the movement check, so lastUpTime also updates for a drag.
                    tracker.lastUpTime = System.currentTimeMillis();

                    float downX = tracker.touchX;
                    float downY = tracker.touchY;
                    // the pointer has to stay within the tap window on both axes
                    if (Math.abs(downX - upX) > tracker.tapWindow || Math.abs(downY - upY) > tracker.tapWindow) {
                        // not tap
                        return;
                    }

                    // If flingWindow were 100 and longPressTimeout 1000, a 400 ms hold gives
                    // LONG_PRESS and a 50 ms one gives TAP unless a long press or double tap was
                    // already flagged; holds of 1000 ms or more also fall to the TAP branch.
                    long duration = tracker.lastUpTime - tracker.lastDownTime;

                    if (duration > tracker.flingWindow && duration < tracker.longPressTimeout) {
                        tracker.recordEvent("LONG_PRESS", event);
                    } else if (!tracker.longPressFired && !tracker.doubleTapFired) {
                        tracker.recordEvent("TAP", event);
                    }
                    // Cleared after each up that passes the movement check, so a double tap
                    // suppresses only the TAP of its own up.
                    tracker.doubleTapFired = false;
                }
            } else {
                // The next ACTION_UP is measured against this down position and time;
                // longPressFired is reset so a long press flagged in an earlier gesture cannot
                // suppress this gesture's tap.
                tracker.touchX = event.getX();
                tracker.touchY = event.getY();
                tracker.lastDownTime = System.currentTimeMillis();
                tracker.longPressFired = false;
            }
        }
    }
}
