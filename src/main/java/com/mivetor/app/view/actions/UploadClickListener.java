/*
 * Handles UploadActivity clicks by the action code. 0 animates the description height, and
 * UploadAnimatorListener flips the state at the end. 1 opens the file picker, and any other code
 * asks the presenter to download the file, both only when storage permissions are held.
 */
package com.mivetor.app.view.actions;

import android.animation.ValueAnimator;
import android.view.View;

import app.util.PermissionManager;
import app.util.ViewAnimations;

public final class UploadClickListener implements View.OnClickListener {

    public final int action;
    public final UploadActivity activity;

    public UploadClickListener(UploadActivity uploadActivity, int n) {
        this.action = n;
        this.activity = uploadActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        UploadActivity uploadActivity = this.activity;
        switch (n) {
            default: {
                int noIndex = UploadActivity.NO_INDEX;
                // Without permission the click does nothing in this method.
                if (PermissionManager.hasStoragePermissions(uploadActivity)) {
                    uploadActivity.getPresenter().downloadFile();
                    break;
                }
                break;
            }
            case 1: {
                n = UploadActivity.NO_INDEX;
                if (PermissionManager.hasStoragePermissions(uploadActivity)) {
                    uploadActivity.openFilePicker();
                    break;
                }
                break;
            }
            case 0: {
                n = UploadActivity.NO_INDEX;
                // The target is the opposite of expanded, and the flag changes only when the
                // animation ends, so a second click mid-animation computes the same target.
                ValueAnimator animator = ViewAnimations.createTextHeightAnimator(!uploadActivity.expanded, uploadActivity.description, 0);
                animator.addListener(new UploadAnimatorListener(uploadActivity));
                animator.start();
            }
        }
    }
}
