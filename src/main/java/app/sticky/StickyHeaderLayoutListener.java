package app.sticky;

import android.view.View;

/**
 * Drops the cached header when the list is laid out again, so the next draw measures the header
 * for the new size.
 */
public final class StickyHeaderLayoutListener implements View.OnLayoutChangeListener {
    public final StickyHeaderDecoration owner;

    public StickyHeaderLayoutListener(StickyHeaderDecoration decoration) {
        owner = decoration;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        owner.currentHeader = null;
    }
}
