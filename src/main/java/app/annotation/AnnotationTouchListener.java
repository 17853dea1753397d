/*
 * Touch listener that changes an image's tint while it is pressed: on press it applies the primary
 * color, on release the value held in the layout's n field.
 */
package app.annotation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.instabug.chat.annotation.AnnotationLayout;

import features.FeatureFlags;
import app.support.DistributeAdapter;

public final class AnnotationTouchListener implements View.OnTouchListener {

    public final ImageView imageView;
    public final AnnotationLayout layout;

    public AnnotationTouchListener(AnnotationLayout layout, ImageView imageView) {
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // getClass() only forces a null check, so a null layout throws here before any tint is
        // applied.
        layout.getClass();
        int action = motionEvent.getAction();
        ImageView mIvEraser = imageView;
        int color;
        // Action 0 is MotionEvent.ACTION_DOWN and action 1 is ACTION_UP.
        if (action == 0) {
            color = FeatureFlags.getPrimaryColor();
        } else {
            if (motionEvent.getAction() != 1) {
                // Every other action, such as a move or a cancel, leaves the tint as it is.
                return false;
            }
            color = layout.n;
        }
        DistributeAdapter.applyTint(color, mIvEraser);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
