/*
 * Base class for fast-scroll indicator styles. Subclasses create the handle and bubble views and
 * compute the offset between them. They read the shared scroller, so the scroller must be assigned
 * before those calls.
 */
package fastscroll;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import filter.MultiRoleWrapper;

public abstract class FastScrollIndicator {
    public FastScroller scroller;
    public MultiRoleWrapper hideHelper;
    public MultiRoleWrapper showHelper;

    public abstract TextView getBubbleText();

    public abstract View createBubbleView(ViewGroup viewGroup);

    public abstract View createHandleView();

    public abstract int computeOffset();

    public abstract void release();

    public abstract MultiRoleWrapper createHelper();

    public final MultiRoleWrapper getShowHelper() {
        // The helper is created on the first request and cached, so later calls return the same
        // instance.
        if (this.showHelper == null) {
            this.showHelper = createHelper();
        }
        return this.showHelper;
    }

    public final MultiRoleWrapper getHideHelper() {
        if (this.hideHelper == null) {
            release();
            this.hideHelper = null;
        }
        return this.hideHelper;
    }
}
