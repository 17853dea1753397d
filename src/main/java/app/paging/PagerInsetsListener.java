package app.paging;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.graphics.Insets;

import app.view.InsetsListener;
import app.view.ViewHelper;
import app.view.ViewInsets;

/**
 * Gives every pager child the full insets, then reports only, on each side, the amount all
 * children left.
 */
public final class PagerInsetsListener implements InsetsListener {
    public final Rect insets = new Rect();
    public final ViewPager pager;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View v, ViewInsets insets) {
        ViewInsets result = ViewHelper.onApplyWindowInsets(v, insets);
        // Consumed insets are returned untouched, and the children see nothing.
        if (result.impl.isConsumed()){
            return result;
        }

        // The reused Rect starts from the pager's own insets, so the min below can only shrink
        // each side.
        Rect res = this.insets;
        res.left = result.getLeft();
        res.top = result.getTop();
        res.right = result.getRight();
        res.bottom = result.getBottom();

        ViewPager viewPager = this.pager;
        int childCount = viewPager.getChildCount();

        // Each child receives the same result, not what the previous child returned. For example,
        // a top of 24 with child tops of 24 and 0 gives 0. With no children the insets pass
        // through unchanged.
        for (int i = 0; i < childCount; i++) {
            ViewInsets childInsets = ViewHelper.dispatchApplyWindowInsets(viewPager.getChildAt(i), result);
            res.left = Math.min(childInsets.getLeft(), res.left);
            res.top = Math.min(childInsets.getTop(), res.top);
            res.right = Math.min(childInsets.getRight(), res.right);
            res.bottom = Math.min(childInsets.getBottom(), res.bottom);
        }

        int left = res.left; int right = res.right;
        int top    = res.top;  int bottom = res.bottom;

        ViewInsets.Builder builder = new ViewInsets.Builder(result);
        Insets innerInsets = Insets.of(left, top, right, bottom);
        ViewInsets.BuilderImpl implFor = builder.impl;
        implFor.setInsets(innerInsets);

        return implFor.build();
    }
}
