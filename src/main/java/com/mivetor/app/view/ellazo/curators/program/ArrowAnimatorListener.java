/*
 * Swaps the trailing arrow icon of a text view when an animation finishes: an up arrow if the
 * expanded flag is set, a down arrow otherwise. The flag is fixed at construction, so the icon
 * chosen does not follow later changes of state.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivetor.app.R;

public final class ArrowAnimatorListener extends AnimatorListenerAdapter {
    public final TextView arrowView;
    public final boolean expanded;
    public final View layout;

    public ArrowAnimatorListener(LinearLayout linearLayout, boolean expanded, TextView textView) {
        this.layout = linearLayout;
        this.expanded = expanded;
        this.arrowView = textView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The drawable is resolved through the layout's context, not the arrow view's.
        Context context = this.layout.getContext();
        int drawableId = this.expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down_black;
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        TextView textView = this.arrowView;
        // Only the end slot gets the arrow; null for start, top and bottom leaves no drawable in
        // those slots.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
    }
}
