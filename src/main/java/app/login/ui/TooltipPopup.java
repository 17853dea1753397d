package app.login.ui;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * The login button's tooltip: a popup over an anchor view, with an arrow above and one below it
 * (PopupScrollListener shows the one facing the anchor). The anchor is held weakly.
 */
public final class TooltipPopup {
    public final WeakReference<View> anchorRef;
    public PopupWindow popup;
    public ArrowViews arrowViews;

    public TooltipPopup(View anchor) {
        this.anchorRef = new WeakReference<>(anchor);
    }

    /** The two arrows of the popup's content. */
    public static final class ArrowViews {
        public final View above;
        public final View below;

        public ArrowViews(View above, View below) {
            this.above = above;
            this.below = below;
        }
    }
}
