/*
 * Accessibility command that moves a BottomSheetBehavior to the fixed state given at construction
 * each time it is performed.
 */
package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior<?> behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior<?> bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.state);
        // Reports the command as handled whatever setState does with the state.
        return true;
    }
}
