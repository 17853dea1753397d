/*
 * Handles QaActivity clicks by the action code. 0 animates the description between its collapsed
 * and expanded heights, and any other code hides the keyboard.
 */
package com.mivetor.app.view.actions;

import android.animation.ValueAnimator;
import android.view.View;

import app.util.ViewAnimations;

public final class QaClickListener
implements View.OnClickListener {
    public final int action;
    public final QaActivity activity;

    public QaClickListener(QaActivity qaActivity, int n) {
        this.action = n;
        this.activity = qaActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        QaActivity qaActivity = this.activity;
        switch (n) {
            default: {
                n = QaActivity.DEFAULT_VALUE;
                qaActivity.hideKeyboard();
                break;
            }
            case 0: {
                n = QaActivity.DEFAULT_VALUE;
                qaActivity.getClass();
                // A click on a view tagged "linked" returns early, so tapping a link does not also
                // toggle the description.
                if (view.getTag() != null && (view.getTag() == null || view.getTag().equals("linked"))) {
                    return;
                }
                // The target is the opposite of the current expanded flag; the listener is
                // attached before start so it gets every animator callback.
                ValueAnimator animator = ViewAnimations.createTextHeightAnimator(!qaActivity.expanded, qaActivity.description, 0);
                animator.addListener(new ExpandCollapseListener(qaActivity));
                animator.start();
            }
        }
    }
}
