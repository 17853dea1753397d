/*
 * Overlays a copy of the current section header at the top of a RecyclerView. The header is built
 * with the list's own adapter, and headerPredicate says which positions are headers.
 * displayStickyHeader finds the header at or above the topmost visible child. It reuses the holder
 * in currentHeader when position and view type match, and otherwise creates, binds and measures a
 * new one. onDrawOver draws it at the top padding, or slides it up as the next header arrives.
 * currentHeader is shared state: the observer clears it on data changes, and the touch listener
 * reads it to route taps.
 */
package app.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.util.Pair;

import kotlin.jvm.functions.Function1;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final boolean useAlphaLayer;
    public final Function1<Integer, Boolean> headerPredicate;
    /**
     * Pairs an adapter position with the holder drawn for it. null means no header is currently
     * shown or cached.
     */
    public Pair<Integer, ? extends RecyclerView.ViewHolder> currentHeader;

    /**
     * The data observer is registered only if an adapter is already set here, so an adapter
     * attached later does not clear currentHeader on its changes.
     */
    public StickyHeaderDecoration(RecyclerView parent, Function1 isHeader) {
        // With this fixed to false, onDrawOver always uses the clipping path.
        this.useAlphaLayer = false;
        this.headerPredicate = isHeader;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new StickyHeaderObserver(this));
        }

        parent.addOnLayoutChangeListener(new StickyHeaderLayoutListener(this));
        StickyHeaderTouchListener touchListener = new StickyHeaderTouchListener(this);
        parent.addOnItemTouchListener(touchListener);
    }

    private View displayStickyHeader(RecyclerView recyclerView) {
        // Picks the child under the top-left corner inside the padding, meaning the first item
        // visible below the top padding.
        View topChild = recyclerView.findChildViewUnder(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop());
        if (topChild == null) {
            return null;
        }
        int headerPosition = recyclerView.getChildAdapterPosition(topChild);
        if (headerPosition == -1) {
            return null;
        }
        if (recyclerView.getAdapter() == null) {
            return null;
        }
        // Walk back to the nearest header at or above the top child.
        while (!headerPredicate.invoke(headerPosition).booleanValue()) {
            // Walks upward until the predicate accepts a position. For example, a top child at 7
            // with a header at 4 checks 7, 6, 5 and then stops at 4. If no header is found down to
            // 0, the result is -1 and nothing is drawn.
            if (--headerPosition < 0) {
                headerPosition = -1;
                break;
            }
        }
        if (headerPosition == -1) {
            return null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        Pair<Integer, ? extends RecyclerView.ViewHolder> current = currentHeader;
        RecyclerView.ViewHolder cachedHolder;
        // The cached holder is reused only when both its position and its view type still match,
        // so the header is not rebuilt on every frame while the same section stays on top.
        if (current != null && current.first == headerPosition && (current = currentHeader) != null
                && (cachedHolder = current.second) != null && cachedHolder.getItemViewType() == viewType) {
            return cachedHolder.itemView;
        }

        RecyclerView.Adapter createAdapter = recyclerView.getAdapter();
        RecyclerView.ViewHolder holder;
        if (createAdapter != null) {
            // The header view comes from the list adapter itself, so it looks exactly like that
            // header row in the list.
            holder = createAdapter.createViewHolder(recyclerView, viewType);
        } else {
            holder = null;
        }

        if (holder != null) {
            RecyclerView.Adapter bindAdapter = recyclerView.getAdapter();
            if (bindAdapter != null) {
                bindAdapter.bindViewHolder(holder, headerPosition);
            }

            View headerView = holder.itemView;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0);
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), headerView.getLayoutParams().width);
            // Both width and height subtract the padding. The height mode is UNSPECIFIED, so the
            // header's content decides its height.
            headerView.measure(childWidthSpec, ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), headerView.getLayoutParams().height));
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            // Only a successfully built holder is cached, and it is already measured and laid out,
            // so its getBottom() is usable by the touch listener.
            currentHeader = new Pair<>(headerPosition, holder);
        }

        return holder != null ? holder.itemView : null;
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View header = displayStickyHeader(parent);
        if (header == null) {
            // Clearing this when no header is shown also stops the touch listener from
            // intercepting taps at the top.
            currentHeader = null;
            return;
        }
        // The line just below the drawn header, in list coordinates. For example, a 48-pixel
        // header with 16 pixels of top padding gives 64.
        final int y = header.getBottom() + parent.getPaddingTop();

        // Find the child that crosses the header's bottom edge.
        View childBelow = null;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            Rect rect = new Rect();
            parent.getDecoratedBoundsWithMargins(child, rect);
            // Finds the child that straddles that line, with the top inclusive and the bottom
            // exclusive. With y=64, a child bounded 40 to 100 matches.
            if (rect.bottom > y && rect.top <= y) {
                childBelow = child;
                break;
            }
        }
        // With no child under the header's bottom edge, nothing is drawn and the cache is dropped.
        if (childBelow == null) {
            currentHeader = null;
            return;
        }

        // If the child crossing the line is itself a header, the sticky header is pushed up ahead
        // of it rather than drawn over it.
        boolean isHeader = headerPredicate.invoke(parent.getChildAdapterPosition(childBelow)).booleanValue();
        int paddingTop = parent.getPaddingTop();
        if (isHeader) {
            c.save();
            boolean useAlphaLayer = this.useAlphaLayer;
            if (!useAlphaLayer) {
                // Clips to the band under the top padding, so the header shifted upward does not
                // paint into the padding area.
                c.clipRect(0, paddingTop, c.getWidth(), header.getHeight() + paddingTop);
            } else {
                int alpha = (int)((float)(childBelow.getTop() - paddingTop) / (float)childBelow.getHeight() * (float)255);
                c.saveLayerAlpha(new RectF(0.0F, 0.0F, (float)c.getWidth(), (float)c.getHeight()), alpha);
            }

            // The header's bottom is aligned with the incoming header's top. For example, a top of
            // 30 with a header height of 48 translates by -18.
            c.translate(0.0F, (float)(childBelow.getTop() - header.getHeight()));
            header.draw(c);
            if (useAlphaLayer) {
                c.restore();
            }

            // Balances the save() above for the push-up case.
            c.restore();
            return;
        }
        c.save();
        // Otherwise the header is drawn whole, just below the top padding.
        c.translate(0.0F, (float)paddingTop);
        header.draw(c);
        c.restore();
    }
}
