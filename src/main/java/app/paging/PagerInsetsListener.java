/*
 * Applies window insets to a ViewPager and then to each of its children, reporting back the
 * smallest inset each child left on each side. Every child receives the same insets, so one child
 * consuming them does not change what the next one sees.
 */
package app.paging;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final Rect insets = new Rect();
    public final ViewPager pager;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat result = ViewCompat.onApplyWindowInsets(v, insets);
        // If the pager itself consumed the insets, the children are not visited.
        if (result.isConsumed()){
            return result;
        }

        Rect res = this.insets;
        res.left = result.getSystemWindowInsetLeft();
        res.top = result.getSystemWindowInsetTop();
        res.right = result.getSystemWindowInsetRight();
        res.bottom = result.getSystemWindowInsetBottom();

        ViewPager viewPager = this.pager;
        int childCount = viewPager.getChildCount();

        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), result);
            // Keeping the minimum means the reported inset on a side is the least any child left
            // unconsumed; with a top of 48, one child returning a top of 0 makes the result 0.
            res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
            res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
            res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
            res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
        }

        // With no children the loop is skipped, and the pager's own insets pass through unchanged.
        int left = res.left; int right = res.right;
        int top    = res.top;  int bottom = res.bottom;

        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(result);
        Insets innerInsets = Insets.of(left, top, right, bottom);
        builder.setSystemWindowInsets(innerInsets);

        return builder.build();
    }
}
