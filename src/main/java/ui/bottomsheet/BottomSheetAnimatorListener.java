/*
 * Forwards each animation frame's value from a ValueAnimator to the object in the behavior's t
 * field, doing nothing when that field is null.
 */
package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import clipping.g_2;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior<?> behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator produces floats; any other value type throws
        // ClassCastException.
        float value = (float) animator.getAnimatedValue();

        g_2 callback = behavior.t;
        if (callback != null) {
            callback.o(value);
        }
    }
}
