package gestures;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Follows a drag on a survey page: the page moves down with the finger while it is dragged and
 * returns to its place when the finger is lifted. The pointer and the last Y position are kept
 * between events (reset to -1 when a page resumes); the dragged view is held weakly.
 */
public final class SurveyTouchHelper {

    /** What a page does when the survey is swiped away or swiped open. */
    public interface SurveyTouchCallback {
        void notifyActivity();

        void showSurvey();
    }

    public static WeakReference<View> viewReference;
    public static int pointerId = -1;
    public static float lastTouchY = -1.0F;

    private SurveyTouchHelper() {
    }

    public static void handleTouch(View view, MotionEvent event, boolean swipeable, boolean keepPosition,
                                   SurveyTouchCallback callback) {
        if (!swipeable || view == null) {
            return;
        }
        viewReference = new WeakReference<>(view);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerId == event.getPointerId(0) && lastTouchY >= 0) {
                    float dy = event.getRawY() - lastTouchY;
                    lastTouchY = event.getRawY();
                    view.setTranslationY(Math.max(0f, view.getTranslationY() + dy));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pointerId = -1;
                lastTouchY = -1.0F;
                if (!keepPosition) {
                    view.setTranslationY(0f);
                }
                break;
            default:
                break;
        }
    }
}
