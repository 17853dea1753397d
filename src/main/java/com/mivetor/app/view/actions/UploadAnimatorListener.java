/*
 * Runs when UploadActivity's description height animation ends. It picks the capture container
 * icon from the state before the change, then flips the activity's expanded flag.
 */
package com.mivetor.app.view.actions;

import android.animation.Animator;
import android.widget.ImageView;

import com.mivetor.app.R;

public final class UploadAnimatorListener
implements Animator.AnimatorListener {
    public final UploadActivity activity;

    public UploadAnimatorListener(UploadActivity uploadActivity) {
        this.activity = uploadActivity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ImageView icon = this.activity.expanded ? this.activity.binding.captureContainerImage : this.activity.binding.captureContainerImage;
        UploadActivity uploadActivity = this.activity;
        // expanded still holds the state before the animation, so true picks the reflect icon and
        // false the capture icon.
        int n = uploadActivity.expanded ? R.drawable.icon_collapse_reflect : R.drawable.icon_collapse_capture;
        icon.setImageResource(n);
        // XOR with true inverts the flag; a cancelled animator also calls onAnimationEnd, so the
        // flag flips then as well.
        this.activity.expanded ^= true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
