package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import q0.i_2;

public final class SheetStateClickListener implements i_2 {
    public final BottomSheetBehavior<?> behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior<?> bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    /**
     * Passes the stored state to the behavior and always returns true, so the action counts as
     * handled.
     */
    @Override
    public final boolean a(View view) {
        this.behavior.I(this.state);
        return true;
    }
}
