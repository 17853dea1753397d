/*
 * Detects a left swipe made with two or more fingers and hands it to a background task. start
 * builds the listener and gesture detector asynchronously on the background executor, using the
 * stored context up to API 29 and the current activity after that, and marks the detector active.
 * reset bumps a generation counter, so a start task that runs after a reset sees a different
 * generation and builds nothing. Touch and fling handling follow the three-finger detector, with a
 * threshold of two pointers.
 */
package app.capture;

import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.reprosteps.ActivityTracker;

import app.support.InstabugLogger;

import app.trace.capture.InvocationRequestListener;

import mv.concurrent.BackgroundExecutor;

import gestures.GestureDetectorWrapper;

import app.task.TaskRunnable;

public final class TwoFingerSwipeDetector implements FloatingButtonListener {
    public Context context;
    public InvocationRequestListener invocationListener;
    public TwoFingerSwipeListener swipeListener;
    public volatile boolean active;

    public GestureDetectorWrapper gestureDetector;
    public boolean twoFingerDetected;
    /**
     * Counts resets and is compared against the value captured in start, so stale initialisations
     * are discarded.
     */
    private int generation;

    @Override
    public final synchronized void start() {
        // Captured under the lock, e.g. start captures 3, reset then makes it 4, and the posted
        // task sees 4 ≠ 3 and builds nothing.
        final int startGeneration = generation;
        BackgroundExecutor.post(new Runnable() {
            @Override
            public final void run() {
                // The context is chosen outside the lock; a null choice leaves the detector
                // inactive.
                Context obj = Build.VERSION.SDK_INT <= 29 ? context : ActivityTracker.instance.getCurrentActivity();
                synchronized (TwoFingerSwipeDetector.this) {
                if (obj != null && generation == startGeneration) {
                    try {
                        swipeListener = new TwoFingerSwipeListener();
                        gestureDetector = new GestureDetectorWrapper(obj, swipeListener);
                        active = true;
                    } catch (Exception e) {
                        String message = e.getMessage() != null ? e.getMessage() : "Couldn't initialize GestureDetector";
                        InstabugLogger.logErrorWithThrowable("IBG-Core", message, e);
                    }
                }
                }
            }
        });
    }

    @Override
    public final synchronized void reset() {
        this.generation++;
        this.swipeListener = null;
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
            if (this.gestureDetector != null) {
                // Masking with 255 keeps only the action code; 2 is ACTION_MOVE.
                int action = motionEvent.getAction() & 255;
                if (action == 2) {
                    // Single-pointer moves are not passed to the detector, while every other
                    // action, such as down or up, always is.
                    if (motionEvent.getPointerCount() >= 2) {
                        this.twoFingerDetected = true;
                        this.gestureDetector.detector.onTouchEvent(motionEvent);
                    }
                } else {
                    this.gestureDetector.detector.onTouchEvent(motionEvent);
                }
            }
        }
    }

    public final class TwoFingerSwipeListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
            if (motionEvent != null && motionEvent1 != null) {
                if (motionEvent.getX() > motionEvent1.getX()) {
                    float xDiff = motionEvent.getX() - motionEvent1.getX();
                    float yDiff = motionEvent.getY() - motionEvent1.getY();
                    // Same test as the three-finger case: a leftward fling at least as horizontal
                    // as vertical, with a multi-pointer move seen since the last fling.
                    if (xDiff >= Math.abs(yDiff) && TwoFingerSwipeDetector.this.twoFingerDetected) {
                        // The follow-up runs on the background executor as task code 21 with this
                        // listener, not on the touch thread.
                        BackgroundExecutor.execute(new TaskRunnable(21, this));
                    }
                }
            }

            // Cleared after every fling, matched or not, so the next swipe needs a fresh
            // multi-pointer move.
            TwoFingerSwipeDetector.this.twoFingerDetected = false;
            return false;
        }

        public static final int defaultValue = 0;

        /** The detector this listener belongs to. */
        public final TwoFingerSwipeDetector owner() {
            return TwoFingerSwipeDetector.this;
        }
    }
}
