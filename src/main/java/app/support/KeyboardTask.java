/*
 * Pairs a layout listener with a mode: 1 for the check made when that listener is built, 0 for
 * each later layout pass.
 */
package app.support;

import android.view.ViewTreeObserver;

public final class KeyboardTask implements KeyboardFocusListener.LayoutTrigger
{
    public final int mode;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public KeyboardTask(final ViewTreeObserver.OnGlobalLayoutListener listener, final int mode) {
        this.mode = mode;
        this.listener = listener;
    }
}
