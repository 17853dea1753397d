package app.bugreport.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.view.reporting.ReportingFragment;

/**
 * Callback for bottom sheet changes; on every state change it sets the bottom sheet back to state 4.
 */
public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ReportingFragment fragment;

    public BottomSheetCallback(ReportingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        if (fragment.bottomSheetBehavior != null) {
            // Every state change, including a drag, forces the sheet back to state 4, so it cannot
            // be left in any other state.
            fragment.bottomSheetBehavior.setState(4);
        }
    }
}
