/*
 * Implements v_2.a_2 with no methods of its own, only holding a BottomSheetBehavior and a hideable
 * flag fixed at construction.
 */
package ui.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ef.v_2;

public final class SheetStateListener implements v_2.a_2 {

    public final BottomSheetBehavior<?> behavior;
    public final boolean hideable;

    public SheetStateListener(BottomSheetBehavior<?> bottomSheetBehavior, boolean hideable) {
        this.behavior = bottomSheetBehavior;
        this.hideable = hideable;
    }
}
