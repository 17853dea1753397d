/*
 * Swaps the arrow icon on a text view once an expand or collapse animation finishes, showing the
 * up arrow when expanded is true and the down arrow otherwise; the layout is held only to obtain a
 * Context for loading the drawable.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivetor.app.R;

public final class ArrowAnimationListener extends AnimatorListenerAdapter {

    public final TextView arrowView;

    public final View view;

    /**
     * Captured when the listener is built and not re-read at the end of the animation, so it must
     * describe the state the animation is moving towards.
     */
    public final boolean expanded;

    public ArrowAnimationListener(LinearLayout layout, boolean expanded, TextView arrowView) {
        view = layout;
        this.expanded = expanded;
        this.arrowView = arrowView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Context context = view.getContext();
        int resId = expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down_black;
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
        // Places the drawable on the end side (right in left-to-right layouts, left in
        // right-to-left) and clears the other three slots; using intrinsic bounds means no
        // separate setBounds call is needed.
        arrowView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, drawable, null);
    }
}
