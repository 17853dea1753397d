package attachments;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Keeps the default node info but reports the view as android.widget.Button.
 */
public final class ButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // The superclass runs first so the default attributes are filled in before the class name
        // is overridden.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName("android.widget.Button");
    }
}
