/*
 * Accessibility delegate that keeps the default node info a view reports, then makes accessibility
 * services announce that view as a button.
 */
package app.annotation;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityButtonDelegate extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Only the class name changes, which accessibility services read as the control's role;
        // every other field set by the call above stays as filled in.
        info.setClassName("android.widget.Button");
    }
}
