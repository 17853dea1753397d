/*
 * Invalidates the StickyHeaderDecoration's cached header on every adapter change notification, so
 * the next draw rebuilds and rebinds it from current data.
 */
package app.sticky;

import androidx.recyclerview.widget.RecyclerView;

public final class StickyHeaderObserver extends RecyclerView.AdapterDataObserver {
    /**
     * The decoration whose currentHeader this observer resets.
     */
    public final StickyHeaderDecoration owner;

    public StickyHeaderObserver(StickyHeaderDecoration decoration) {
        owner = decoration;
    }

    @Override
    public final void onChanged() {
        // A change can move the header or alter its content, so the position and holder pair is
        // dropped rather than patched. The same applies in each callback below.
        owner.currentHeader = null;
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        owner.currentHeader = null;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        owner.currentHeader = null;
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        owner.currentHeader = null;
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        owner.currentHeader = null;
    }
}
