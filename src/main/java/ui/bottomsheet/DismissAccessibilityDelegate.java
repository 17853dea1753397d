/*
 * Accessibility delegate for a bottom sheet dialog. It adds the dismiss action and marks the node
 * dismissable only while the dialog's u flag is true, and it cancels the dialog when that action
 * is performed.
 */
package ui.bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class DismissAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {
    public final BottomSheetDialog dialog;

    public DismissAccessibilityDelegate(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void d(View view, AccessibilityNodeInfoCompat info) {
        // Fills the default node info through the wrapped delegate first, so the action and
        // dismissable flag are added on top of it.
        this.a.onInitializeAccessibilityNodeInfo(view, info.a);
        boolean cancelable = this.dialog.u;
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        if (cancelable) {
            // 1048576: the dismiss accessibility action
            info.a(1048576);
        }
        accessibilityNodeInfo.setDismissable(cancelable);
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        // Any other action, or dismiss while u is false, goes to the default handling in super.g.
        if (i == 1048576) {
            BottomSheetDialog dialog = this.dialog;
            if (dialog.u) {
                dialog.cancel();
                return true;
            }
        }
        return super.g(view, i, bundle);
    }
}
