package app.tasks;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a multi-line text field inside a scrolling list scroll its own text: while a finger is on
 * the field the list does not take the gesture over; lifting or cancelling gives it back.
 */
public final class EditTextTouchListener implements View.OnTouchListener {
    public final int kind;

    public EditTextTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            int action = event.getActionMasked();
            boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            view.getParent().requestDisallowInterceptTouchEvent(!released);
        }
        return false;
    }
}
