package attachments;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Keeps the default node info but reports the view as android.widget.Button.
 */
public final class PlainButtonDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // The superclass runs first so the class name set next replaces the default one rather
        // than being overwritten.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName("android.widget.Button");
    }
}
