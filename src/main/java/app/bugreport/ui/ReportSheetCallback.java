/*
 * A bottom-sheet callback that passes the sheet's movement to the a_2 fragment it was built with.
 * While the sheet slides, the fragment's z0 view rotates with the slide offset, and its icon
 * changes at the two ends when TalkBack is on. On each state change other than settling, the state
 * is saved in a static field and the bottom padding is adjusted, then the fragment's u4 or x4 is
 * called.
 */
package app.bugreport.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.control.ContextProvider;
import app.support.AccessibilityUtils;
import com.instabug.bug.view.reporting.a_2;
import icons.ParseState;
import progressdialog.DimensionUtils;

public final class ReportSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final a_2 reportFragment;

    public ReportSheetCallback(a_2 fragment) {
        this.reportFragment = fragment;
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        a_2 fragment = reportFragment;
        if (fragment.z0 == null) {
            return;
        }
        // Offset 1 (expanded) gives 0°, offset 0.5 gives 90° and offset 0 (collapsed) gives 180°.
        // Negative offsets toward hidden go past 180°, for example -1 gives 360°.
        float rotation = 180.0f * (1.0f - slideOffset);
        fragment.z0.setRotation(rotation);
        if (!AccessibilityUtils.isTalkBackEnabled()) {
            return;
        }
        // The icon changes only at the exact ends of the slide, so offsets in between keep the
        // current icon.
        if (slideOffset == 0.0f) {
            ParseState.applyIcon(fragment.z0, fragment.L0);
        } else if (slideOffset == 1.0f) {
            ParseState.applyIcon(fragment.z0, fragment.K0);
        }
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        a_2 fragment = reportFragment;
        // state 2 is the settling state, which is ignored
        if (fragment.r0 == null || newState == 2) {
            return;
        }
        // The field is static, so it is shared by every fragment instance.
        a_2.N0 = newState;
        // State 4 is collapsed: the padding is 0 unless B0 is set. State 3 is expanded: J0 dp is
        // turned into pixels for the padding.
        if (newState == 4 && !fragment.B0) {
            Context ctx = ContextProvider.getContext();
            fragment.r0.setPadding(0, 0, 0, DimensionUtils.dpToPx(0.0f, ctx));
        } else if (newState == 3) {
            Context ctx2 = ContextProvider.getContext();
            fragment.r0.setPadding(0, 0, 0, DimensionUtils.dpToPx(fragment.J0, ctx2));
        }
        // u4 runs when dragging (state 1) with C0 set, whenever B0 is set, or when collapsed.
        // Every other state, such as expanded, hidden, or dragging without C0, calls x4.
        if ((newState == 1 && fragment.C0) || fragment.B0) {
            fragment.u4();
        } else if (newState == 4) {
            fragment.u4();
        } else {
            fragment.x4();
        }
    }
}
