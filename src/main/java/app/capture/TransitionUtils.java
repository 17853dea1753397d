/*
 * Thin wrappers over newer View and Activity APIs. One sets handwriting bounds offsets on the left
 * and right only. The other two override the activity's open (0) or close (1) transition with the
 * given animations.
 */
package app.capture;

import android.view.View;
import com.instabug.library.core.ui.BaseFragmentActivity;

public final class TransitionUtils {
    public static void setSearchBarHandwritingOffsets(View view, float f, float f1) {
        view.setHandwritingBoundsOffsets(f, 0.0f, f1, 0.0f);
    }

    public static void overrideEnterTransition(BaseFragmentActivity baseFragmentActivity,
                                               int enterAnimation, int exitAnimation) {
        baseFragmentActivity.overrideActivityTransition(0, enterAnimation, exitAnimation);
    }

    public static void overrideExitTransition(BaseFragmentActivity baseFragmentActivity,
                                              int enterAnimation, int exitAnimation) {
        baseFragmentActivity.overrideActivityTransition(1, enterAnimation, exitAnimation);
    }
}
