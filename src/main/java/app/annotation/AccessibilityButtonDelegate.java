package app.annotation;

import android.view.View;

import p0.a_2;
import q0.e_2;

/**
 * Exposes the view to accessibility services with the "Button" role.
 */
public final class AccessibilityButtonDelegate extends a_2 {

    @Override
    public final void d(View view, e_2 info) {
        // Runs the platform's default node setup first so the role is added on top of it.
        a.onInitializeAccessibilityNodeInfo(view, info.a);
        info.p("Button");
    }
}
