/*
 * During window inset animations, finds the first animation whose type includes IME insets. It
 * sets the target view's translationY from ke.a_2.c applied to that animation's b() value,
 * insetBottom and 0.
 */
package ui.bottomsheet;

import android.view.View;

import java.util.List;

import p0.x0_2;
import p0.z0_2;

public final class ImeInsetsTranslator extends x0_2.b_2 {

    public final View targetView;
    public final int[] windowLocation = new int[2];

    public int offsetTop;
    public int insetBottom;

    public ImeInsetsTranslator(final View view) {
        this.targetView = view;
    }

    @Override
    public final z0_2 a(final z0_2 insets,
                             final List<x0_2> animations) {

        for (final x0_2 anim : animations) {
            // 8: IME insets type
            if ((anim.a.c() & 8) != 0) {
                int heightDelta = insetBottom;
                float currentInset = ke.a_2.c(anim.a.b(), heightDelta, 0);
                this.targetView.setTranslationY(currentInset);
                // Stops at the first IME animation, so only one animation drives the translation
                // per callback.
                break;
            }
        }

        // Returns the insets unchanged, so later listeners still receive them.
        return insets;
    }
}
