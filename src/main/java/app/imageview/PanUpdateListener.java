/*
 * Pans an image view along two animators, one per axis, by feeding it the movement made since the
 * previous frame.
 */
package app.imageview;

import android.animation.ValueAnimator;

import com.mivetor.app.view.views.images.ImageViewTouch;

public final class PanUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageTransformTarget view;
    public final ValueAnimator xAnimator;
    public final ValueAnimator yAnimator;
    public float lastX;
    public float lastY;

    public PanUpdateListener(ImageViewTouch view, ValueAnimator xAnimator, ValueAnimator yAnimator) {
        this.view = view;
        this.xAnimator = xAnimator;
        this.yAnimator = yAnimator;
        this.lastX = 0;
        this.lastY = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float x = (Float) xAnimator.getAnimatedValue();
        float y = (Float) yAnimator.getAnimatedValue();
        // translateBy takes a delta, so only the change since the last frame is applied: x going
        // 0, 10, 25 moves by 10 then 15. lastX and lastY start at 0, so the first delta is
        // measured from 0.
        view.translateBy(x - lastX, y - lastY);
        lastX = x;
        lastY = y;
        view.postInvalidateOnAnimation();
    }
}
