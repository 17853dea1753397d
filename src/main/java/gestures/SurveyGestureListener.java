/*
 * Adapts GestureDetector callbacks to a SwipeCallback. A single tap goes straight through, and a
 * fling is classed by comparing its horizontal and vertical travel between the first and last
 * events.
 */
package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling on a survey page into a swipe in its main direction, and a single tap into a tap.
 */
public final class SurveyGestureListener extends GestureDetector.SimpleOnGestureListener {

    public interface SwipeCallback {
        void onSwipeDown();

        void onSingleTap();

        void onSwipeUp();

        void onSwipeLeft();

        void onSwipeRight();
    }

    public final SwipeCallback callback;

    public SurveyGestureListener(SwipeCallback callback) {
        this.callback = callback;
    }

    /**
     * Returning true here lets the detector go on to report taps and flings for this gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        callback.onSingleTap();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        // Without both events no direction can be computed, so the fling is reported as unhandled.
        if (start == null || end == null) {
            return false;
        }
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        // Ties count as vertical, and positive dy is downward on screen. For example, dx=30 and
        // dy=-30 is a swipe up.
        if (Math.abs(dy) >= Math.abs(dx)) {
            if (dy > 0) {
                callback.onSwipeDown();
            } else {
                callback.onSwipeUp();
            }
        } else if (dx > 0) {
            callback.onSwipeRight();
        } else {
            callback.onSwipeLeft();
        }
        return true;
    }
}
