/*
 * Dismisses the snackbar when a touch on it ends, and consumes each touch so nothing beneath
 * reacts.
 */
package toast;

import android.view.MotionEvent;
import android.view.View;

import com.instabug.featuresrequest.ui.custom.SnackbarBuilder;

/** Dismisses the snackbar when it is tapped. */
public final class SnackbarTouchListener implements View.OnTouchListener {
    public final SnackbarBuilder builder;

    public SnackbarTouchListener(SnackbarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            builder.dismiss();
            // Keeps accessibility click handling in step with this touch handling.
            view.performClick();
        }
        return true;
    }
}
