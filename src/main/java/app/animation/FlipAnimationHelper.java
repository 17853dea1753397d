package app.animation;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

/**
 * Wrapper class for showing the flip animation of a view.
 */
public final class FlipAnimationHelper {

    /**
     * Flip to back.
     *
     * @param view          the view
     * @param windowManager the windowManager
     * @param flipListener  the flip completed listener (fired when flip animation is complete)
     */
    public static void flipToBack(View view, WindowManager windowManager,
                                  final FlipListener flipListener) {
        // Turns from face-on to edge-on, so the view is not visible when the listener fires.
        flipView(0F, -90F, true, view, windowManager, flipListener);
    }

    /**
     * Starts a 3D Y-axis flip on the view, pivoting on the centre of the default display rather
     * than the view. For a 1080 by 1920 display the pivot is 540, 960.
     */
    public static void flipView(final float fromDegrees, final float toDegrees,
                                final boolean forward, View view, WindowManager windowManager, FlipListener listener) {

        Display display = windowManager.getDefaultDisplay();
        float centerX = display.getWidth() / 2.0f;
        float centerY = display.getHeight() / 2.0f;

        Flip3DAnimation rotation =
                new Flip3DAnimation(fromDegrees, toDegrees, centerX, centerY, forward);
        // Each call builds a fresh animation; clearing the old one first stops a running flip from
        // competing with this one.
        rotation.reset();
        rotation.setDuration(250);
        // Keeps the final angle after the 250 ms run, so a flip to -90 leaves the view edge-on.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        // With no listener the flip runs with nothing fired at the end.
        if (listener != null) {
            rotation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    listener.onFlipEnd();
                }
            });
        }
        view.clearAnimation();
        view.startAnimation(rotation);
    }

    /**
     * The interface Flip listener.
     */
    public interface FlipListener {

        /**
         * On flip end.
         */
        void onFlipEnd();
    }
}
