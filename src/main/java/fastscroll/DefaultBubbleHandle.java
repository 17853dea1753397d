/*
 * Supplies the default fast-scroll views: a handle whose background is inset across the scroll
 * axis, and a bubble inflated from a layout. It also gives the offset that places the bubble
 * against the handle. createBubbleView must run before createHelper, computeOffset or
 * getBubbleText, since all three read bubbleView. The handle must be created and laid out before
 * computeOffset runs.
 */
package fastscroll;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivetor.app.R;

import androidx.core.content.ContextCompat;

import filter.MultiRoleWrapper;

public final class DefaultBubbleHandle extends FastScrollIndicator {
    public View bubbleView;
    public View handleView;

    @Override // fastscroll.FastScrollIndicator
    public final View createHandleView() {
        int dimensionPixelSize;
        Context context = this.scroller.getContext();
        this.handleView = new View(context);
        // The inset is applied only across the scroll direction: a vertical scroller is inset left
        // and right, a horizontal one top and bottom.
        if (this.scroller.isVertical()) {
            dimensionPixelSize = 0;
        } else {
            dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        }
        int dimensionPixelSize2 = this.scroller.isVertical() ? context.getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset) : 0;
        InsetDrawable insetDrawable = new InsetDrawable(ContextCompat.getDrawable(context, R.drawable.fastscroll__default_handle), dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize);
        this.handleView.setBackground(insetDrawable);
        // Width and height swap with orientation, so the clickable width always lies across the
        // scroll axis and the handle height along it.
        this.handleView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDimensionPixelSize(this.scroller.isVertical() ? R.dimen.fastscroll__handle_clickable_width : R.dimen.fastscroll__handle_height), context.getResources().getDimensionPixelSize(this.scroller.isVertical() ? R.dimen.fastscroll__handle_height : R.dimen.fastscroll__handle_clickable_width)));
        return this.handleView;
    }

    @Override // fastscroll.FastScrollIndicator
    public final MultiRoleWrapper createHelper() {
        // Pivot fractions of 1.0 and 1.0 put the bubble's scale pivot at its bottom-right corner.
        return new MultiRoleWrapper(3, new ShowHideAnimator(this.bubbleView, 1.0f, 1.0f));
    }

    @Override // fastscroll.FastScrollIndicator
    public final int computeOffset() {
        // Half the handle length minus the full bubble length, both along the scroll axis. For
        // example, a 40 px handle and a 100 px bubble give 20 - 100 = -80, which places the bubble
        // so it ends at the handle's centre.
        return (int) ((this.scroller.isVertical() ? this.handleView.getHeight() / 2.0f : this.handleView.getWidth() / 2.0f) - (this.scroller.isVertical() ? this.bubbleView.getHeight() : this.bubbleView.getWidth()));
    }

    @Override // fastscroll.FastScrollIndicator
    public final View createBubbleView(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.scroller.getContext()).inflate(R.layout.fastscroll__default_bubble, viewGroup, false);
        this.bubbleView = inflate;
        return inflate;
    }

    @Override // fastscroll.FastScrollIndicator
    public final TextView getBubbleText() {
        // The root view of the bubble layout must be a TextView, or this cast fails.
        return (TextView) this.bubbleView;
    }

    @Override // fastscroll.FastScrollIndicator
    public final void release() {
    }
}
