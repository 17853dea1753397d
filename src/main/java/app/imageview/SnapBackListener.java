/*
 * Animator listener that, when an animation ends, adjusts the image's position from its displayed
 * rectangle; start, cancel and repeat do nothing.
 */
package app.imageview;

import android.animation.Animator;
import android.graphics.RectF;

import com.mivetor.app.view.views.images.ImageViewTouch;

public final class SnapBackListener implements Animator.AnimatorListener {

    public final ImageTransformTarget view;

    public SnapBackListener(ImageViewTouch view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RectF rect = view.getDisplayRect(view.displayMatrix);
        // Translation is skipped when the rectangle's left and top are both 0; otherwise those two
        // offsets are passed to translateBy.
        if (rect.left != 0 || rect.top != 0) {
            view.translateBy(rect.left, rect.top);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
