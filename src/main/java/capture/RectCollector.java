/*
 * Walks a view tree collecting visible rectangles of views to mask. collect skips a view whose ids
 * match the given array, together with its subtree. It stops at the first filter match on each
 * branch and records that view's visible rect. Otherwise it recurses into the non-null children in
 * index order.
 */
package capture;

import android.graphics.Rect;

import java.util.ArrayList;

import app.gesture2.ViewTarget;

import transformers.ResponseTransformer;

public final class RectCollector implements CaptureHook {
    public final ViewFilter filter;
    public final ResponseTransformer limiter;

    public RectCollector(ViewFilter viewFilter, ResponseTransformer responseTransformer) {
        this.filter = viewFilter;
        this.limiter = responseTransformer;
    }

    public final void collect(ViewTarget viewTarget, ArrayList arrayList, int[] iArr) {
        if (viewTarget.matchesIds(iArr)) {
            return;
        }
        if (this.filter.matches(viewTarget)) {
            Rect rect = viewTarget.getVisibleRect();
            // A matching view without a visible rect adds nothing, and its children are still not
            // visited.
            if (rect != null) {
                arrayList.add(rect);
            }
            return;
        }
        int childCount = viewTarget.getChildCount2();
        for (int i = 0; i < childCount; i++) {
            ViewTarget target = viewTarget.getChild(i);
            if (target != null) {
                collect(target, arrayList, iArr);
            }
        }
    }
}
