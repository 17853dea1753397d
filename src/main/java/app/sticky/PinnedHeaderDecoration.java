/*
 * Draws section headers in onDraw, before the list's children are painted, taking header ids and
 * views from a StickyHeaderAdapter. Header holders are created, bound, measured and laid out once
 * per header id by getHeaderHolder and kept in headerCache for reuse on later frames. onDraw walks
 * the visible children from top to bottom and draws a header only where the header id changes. For
 * the first child it clamps the header to the top, or lets the next section's header push it up.
 * getItemOffsets reserves no space, so headers overlap items.
 */
package app.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Raw map from boxed long header id to ViewHolder. Entries are only added, so each header is
     * bound once, with the first position seen for its id.
     */
    public final HashMap headerCache;
    public final StickyHeaderAdapter adapter;

    public PinnedHeaderDecoration(final StickyHeaderAdapter adapter) {
        headerCache = new HashMap();
        this.adapter = adapter;
    }

    /**
     * Sizes a header to the parent: its width comes from the parent width minus the horizontal
     * padding, and its height is unconstrained. It is then laid out at the origin, so its bottom
     * equals its measured height.
     */
    public static void measureAndLayout(RecyclerView parent, View headerView) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // Mode 0 is MeasureSpec.UNSPECIFIED, so the header may take whatever height its content
        // needs.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 0);
        int widthPadding = parent.getPaddingLeft() + parent.getPaddingRight();
        headerView.measure(ViewGroup.getChildMeasureSpec(widthSpec, widthPadding, headerView.getLayoutParams().width), ViewGroup.getChildMeasureSpec(heightSpec, 0, headerView.getLayoutParams().height));
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position lookup's result is discarded, and the offsets stay zero, so no item is
        // shifted to make room for a header.
        parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // -1 never equals a real header id here because ids of -1 are skipped below, so the first
        // header found is always drawn.
        long previousHeaderId = -1L;

        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            // -1 is RecyclerView.NO_POSITION, for example a child being removed. Such children get
            // no header.
            if (position != -1) {
                StickyHeaderAdapter adapter = this.adapter;
                if (adapter.getHeaderId(position) != -1L) {
                    long currentHeaderId = adapter.getHeaderId(position);
                    // Only the first visible child of each run of equal header ids draws a header.
                    // Later children in the same section skip this block.
                    if (currentHeaderId != previousHeaderId) {
                        View view = getHeaderHolder(parent, position).itemView;
                        c.save();
                        int top = (int)child.getY();
                        int translation;
                        // For the first child, let the next section's header push this one up.
                        pushUp: {
                            // For the top child, this scans forward to the first child with a
                            // different header id. Its y minus its header's height becomes the
                            // translation. If that value is negative, the labelled break keeps it,
                            // so the current header is drawn shifted up. Otherwise the clamped top
                            // is used.
                            if (index == 0) {
                                int childCount2 = parent.getChildCount();
                                long firstHeaderId = adapter.getHeaderId(position);
                                int nextIndex = 1;
                                while (nextIndex < childCount2) {
                                    int nextChildPosition = parent.getChildAdapterPosition(parent.getChildAt(nextIndex));
                                    if (nextChildPosition == -1 || adapter.getHeaderId(nextChildPosition) == firstHeaderId) {
                                        nextIndex++;
                                        continue;
                                    }
                                    // Example: the next section's child at y=30 with a 50-pixel
                                    // header gives -20, so the current header is drawn 20 pixels
                                    // above the top.
                                    translation = (int)parent.getChildAt(nextIndex).getY() - getHeaderHolder(parent, nextChildPosition).itemView.getHeight();
                                    if (translation < 0) {
                                        break pushUp;
                                    }
                                    break;
                                }
                                // A partially scrolled-off first child keeps its header pinned.
                                // For example, y=-40 becomes 0.
                                top = Math.max(0, top);
                            }
                            translation = top;
                        }

                        float translationY = (float)translation;
                        c.translate(0.0F, translationY);
                        view.setTranslationX(0.0F);
                        view.setTranslationY(translationY);
                        view.draw(c);
                        // Pairs with save() above, so each header's translation does not carry
                        // over to the next one drawn.
                        c.restore();
                        previousHeaderId = currentHeaderId;
                    }
                }
            }
        }
    }

    public final RecyclerView.ViewHolder getHeaderHolder(RecyclerView parent, int position) {
        StickyHeaderAdapter adapter = this.adapter;
        long id = adapter.getHeaderId(position);
        HashMap headerCache = this.headerCache;
        // The long id is boxed to Long for both lookup and put, so cached holders are found again
        // on later frames.
        if (headerCache.containsKey(id)) {
            return (RecyclerView.ViewHolder)headerCache.get(id);
        }

        RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
        View headerView = holder.itemView;
        // The holder is bound with the position that first asked for this id. It is measured only
        // after binding, so the size reflects the bound content.
        adapter.onBindHeaderViewHolder(holder, position);
        measureAndLayout(parent, headerView);
        headerCache.put(id, holder);
        return holder;
    }
}
