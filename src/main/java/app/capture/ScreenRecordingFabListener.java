/*
 * Handles keyboard visibility changes and enabled-state updates for the screen recording fab. When
 * the keyboard shows, the draggable button L keeps its on-screen x, and its y stays at F if it is
 * already there or otherwise becomes g(activity). When the keyboard hides, j runs instead. As a
 * Consumer2, it enables or disables view B from a Boolean.
 */
package app.capture;

import android.app.Activity;
import android.view.View;

import com.instabug.bug.invocation.invoker.ScreenRecordingFab;

import app.support.KeyboardFocusListener;

import functions.Consumer2;

import java.lang.ref.Reference;

public final class ScreenRecordingFabListener implements Consumer2, KeyboardFocusListener.KeyboardCallback {
    public final ScreenRecordingFab fab;

    public ScreenRecordingFabListener(ScreenRecordingFab screenRecordingFab) {
        this.fab = screenRecordingFab;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // P records the new visibility before any repositioning happens.
        this.fab.P = isVisible;
        if (isVisible) {
            Reference reference = this.fab.O;
            // A cleared reference or a missing L skips repositioning, but P and the x check below
            // still apply.
            Activity activity = reference != null ? (Activity) reference.get() : null;
            if (activity != null) {
                ScreenRecordingFab.DraggableRecordingFloatingActionButton recordingFab = this.fab.L;
                if (recordingFab != null) {
                    int gH = this.fab.g(activity);

                    int[] iArr = new int[]{0, 0};
                    recordingFab.getLocationOnScreen(iArr);
                    int xFabPosition = iArr[0];
                    int yFabPosition = iArr[1];
                    // Only y can change, e.g. a fab at (40, F) stays put, while one at (40, 900)
                    // moves to (40, g(activity)).
                    recordingFab.t(xFabPosition, yFabPosition == this.fab.F ? this.fab.F : gH);
                }
            }
        } else {
            this.fab.j();
        }
        // Whenever x is set, i runs after either branch.
        if (this.fab.x) {
            this.fab.i();
        }
    }

    @Override
    public final void accept(Object param) {
        Boolean bool = (Boolean) param;
        View view = this.fab.B;
        if (view != null) {
            view.setEnabled(bool);
        }
    }
}
