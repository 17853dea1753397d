/*
 * Swaps the expand/collapse icon of a QaActivity when its animation ends and then inverts the
 * activity's expanded flag. The flag therefore describes the state reached after the animation has
 * finished, not the state while it runs.
 */
package com.mivetor.app.view.actions;

import android.animation.Animator;
import android.widget.ImageView;

import com.mivetor.app.R;

public final class ExpandCollapseListener implements Animator.AnimatorListener {
    public final QaActivity activity;

    @Override
    public final void onAnimationEnd(Animator animation) {
        QaActivity qaActivity = activity;
        boolean z = qaActivity.expanded;
        ImageView imageView = qaActivity.collapseExpandImage;
        // The drawable is picked from the flag's old value. If expanded was true, the expand
        // drawable is shown and expanded becomes false.
        int i = z ? R.drawable.reflect_expand : R.drawable.reflect_collapse;
        imageView.setImageResource(i);
        activity.expanded = true ^ z;
    }

    public ExpandCollapseListener(QaActivity qaActivity) {
        this.activity = qaActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
