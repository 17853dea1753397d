package app.annotation;

import android.view.View;

import p0.a_2;
import q0.e_2;

/**
 * Gives the view the "Button" role for accessibility services.
 */
public final class AccessibilityButtonRoleDelegate extends a_2 {

    @Override
    public final void d(View view, e_2 info) {
        // Default node info is filled in before the role is set.
        a.onInitializeAccessibilityNodeInfo(view, info.a);
        info.p("Button");
    }
}
