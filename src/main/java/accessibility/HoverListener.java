/*
 * Forwards hover events from a view to an ExploreByTouchHelper, so touch exploration can map the
 * pointer to virtual items. onHover returns whatever dispatchHoverEvent reports as handled.
 */
package accessibility;

import android.view.MotionEvent;
import android.view.View;

import androidx.customview.widget.ExploreByTouchHelper;

public final class HoverListener implements View.OnHoverListener {
    public final int type;

    public final ExploreByTouchHelper delegate;

    /**
     * Takes the survey helper but stores it as its base type, since only dispatchHoverEvent is
     * needed.
     */
    public HoverListener(SurveyAccessibilityHelper delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final boolean onHover(View view, MotionEvent motionEvent) {
        boolean handled;
        // Type 0 is used by the NPS view, any other value by the rating view
        switch (this.type) {
            case 0:
                handled = this.delegate.dispatchHoverEvent(motionEvent);
                return handled;
            default:
                handled = this.delegate.dispatchHoverEvent(motionEvent);
                return handled;
        }
    }
}
