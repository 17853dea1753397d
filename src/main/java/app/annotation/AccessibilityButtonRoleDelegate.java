/*
 * Accessibility delegate that fills in the default node info and then reports the view as a
 * button, so services announce it with that role.
 */
package app.annotation;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityButtonRoleDelegate extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The name comes from the Button class itself rather than a written string, so it always
        // matches that widget's real class name.
        info.setClassName(android.widget.Button.class.getName());
    }
}
