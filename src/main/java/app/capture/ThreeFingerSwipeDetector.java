/*
 * Detects a left swipe made with three fingers and turns it into an SDK invocation request. Touch
 * events pass through onTouch under the object lock into the gesture detector. Move events with
 * fewer than three pointers are dropped, and a move with three or more sets the flag the fling
 * handler requires. start posts task code 20 to the background executor, and reset drops the
 * detector and clears active. On a qualifying fling, the detector stores itself as InvokerHub's
 * current invoker and then calls the invocation listener.
 */
package app.capture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.support.InstabugLogger;

import app.trace.capture.InvocationRequestListener;
import app.trace.capture.InvokerHub;

import mv.concurrent.BackgroundExecutor;

import gestures.GestureDetectorWrapper;

import app.task.TaskRunnable;

import java.util.concurrent.atomic.AtomicReference;

public final class ThreeFingerSwipeDetector implements FloatingButtonListener {
    public static final int defaultValue;
    public final Context context;
    public final InvocationRequestListener invocationListener;
    /**
     * Volatile so that isActive can read it without the lock that start and reset take.
     */
    public volatile boolean active;

    public GestureDetectorWrapper gestureDetector;
    /**
     * Set by a move with three or more pointers and cleared by every fling, so each gesture is
     * counted at most once.
     */
    public boolean threeFingerDetected;

    static {
        defaultValue = 0;
        new AccessMarker(0);
    }

    public ThreeFingerSwipeDetector(Context context, InvocationRequestListener captureListener) {
        this.context = context;
        this.invocationListener = captureListener;
    }

    @Override
    public final synchronized void start() {
        BackgroundExecutor.post(new TaskRunnable(20, this));
    }

    @Override
    public final synchronized void reset() {
        this.gestureDetector = null;
        this.active = false;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final void onTouch(Object param) {
        MotionEvent motionEvent = (MotionEvent)param;
        synchronized (this) {
            // Touches are ignored until a detector exists, and null events are always ignored.
            if (this.gestureDetector != null && motionEvent != null) {
                // Masking with 255 strips the pointer index bits, so 2 is ACTION_MOVE whichever
                // pointer moved.
                int action = motionEvent.getAction() & 255;
                if (action == 2) {
                    // Moves with fewer than three pointers are not passed on
                    if (motionEvent.getPointerCount() < 3) {
                        return;
                    }
                    this.threeFingerDetected = true;
                }

                GestureDetectorWrapper gestureDetectorWrapper = this.gestureDetector;
                if (gestureDetectorWrapper != null) {
                    gestureDetectorWrapper.detector.onTouchEvent(motionEvent);
                }
            }
        }
    }

    public static final class AccessMarker {
        public AccessMarker(int i) {
            this();
        }

        private AccessMarker() {}
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
            // Only a leftward fling counts, one that is at least as horizontal as vertical, e.g.
            // from (500, 300) to (200, 250) gives 300 ≥ 50.
            if (motionEvent != null && motionEvent.getX() > motionEvent1.getX()) {
                float xDiff = motionEvent.getX() - motionEvent1.getX();
                float yDiff = motionEvent.getY() - motionEvent1.getY();
                if (xDiff >= Math.abs((double) yDiff) && threeFingerDetected) {
                    // invoke SDK here on three finger swipe
                    InstabugLogger.logVerbose("IBG-Core", "Three fingers swiped left, invoking SDK");

                    // The invoker is recorded before the listener is called, so InvokerHub already
                    // points at this detector when the invocation is handled.
                    AtomicReference p = InvokerHub.getInstance().currentInvoker;
                    if (p != null) {
                        p.set(ThreeFingerSwipeDetector.this);
                    }
                    invocationListener.onInvocationRequested(null);
                }
            }

            // The flag is cleared after every fling, whether or not it matched.
            threeFingerDetected = false;
            return false;
        }
    }
}
