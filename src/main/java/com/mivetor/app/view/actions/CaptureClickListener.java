/*
 * Handles the capture screen's buttons, calling back into the one CaptureActivity it was built
 * with. Type 0 hides the social buttons, types 1 to 4 share to Facebook, Twitter, LinkedIn and
 * Instagram, and type 5 animates the description between collapsed and expanded heights. Any other
 * type opens camera options, but only when camera permission is already held.
 */
package com.mivetor.app.view.actions;

import android.animation.ValueAnimator;
import android.view.View;

import app.util.PermissionManager;
import app.util.ViewAnimations;

/** Click listener for the capture screen; {@code type} selects the button's action. */
public final class CaptureClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Screen whose methods and collapsed and description fields every branch reads or calls.
     */
    public final CaptureActivity activity;

    public CaptureClickListener(CaptureActivity captureActivity, int type) {
        this.type = type;
        this.activity = captureActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = CaptureActivity.DEFAULT_STATE;
                this.activity.toggleSocialButtons(false);
                break;
            case 1:
                int i2 = CaptureActivity.DEFAULT_STATE;
                this.activity.shareTo(BaseActionActivity.ShareTarget.FACEBOOK);
                break;
            case 2:
                int i3 = CaptureActivity.DEFAULT_STATE;
                this.activity.shareTo(BaseActionActivity.ShareTarget.TWITTER);
                break;
            case 3:
                int i4 = CaptureActivity.DEFAULT_STATE;
                this.activity.shareTo(BaseActionActivity.ShareTarget.LINKEDIN);
                break;
            case 4:
                int i5 = CaptureActivity.DEFAULT_STATE;
                this.activity.shareTo(BaseActionActivity.ShareTarget.INSTAGRAM);
                break;
            case 5:
                // Animates the description's text height toward the opposite of the current
                // collapsed flag. The listener is attached before start so it receives the whole
                // animation lifecycle.
                ValueAnimator animator = ViewAnimations.createTextHeightAnimator(!this.activity.collapsed, this.activity.description, 0);
                animator.addListener(new CollapseAnimatorListener(this.activity));
                animator.start();
                break;
            default:
                int i6 = CaptureActivity.DEFAULT_STATE;
                // Without camera permission the click does nothing, and this branch makes no
                // permission request.
                if (PermissionManager.hasCameraPermissions(this.activity)) {
                    this.activity.showCameraOptions();
                    break;
                }
                break;
        }
    }
}
