/*
 * Adapts ItemTouchHelper's drag callbacks to a small Listener so an adapter can reorder its items.
 * onMove reports each step of a drag as a pair of adapter positions, onSelectedChanged signals
 * that a gesture has started, and clearView signals that the gesture has ended and the item view
 * has been restored.
 */
package app.actions;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeActionCallback extends ItemTouchHelper.Callback {

    public final Listener listener;

    public SwipeActionCallback(Listener listener) {
        this.listener = listener;
    }

    // drag up and down only, no swipe directions
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return 196611;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the move was accepted, so the listener has to
        // move the item between these two positions itself.
        listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a gesture is reported here; the return to idle is reported through
        // clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            listener.onSelectionReset();
        }
        super.onSelectedChanged(viewHolder, actionState);

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        listener.onItemSwiped(viewHolder);

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }


    public interface Listener {
        void onItemMoved(int sourcePos, int targetPos);

        void onItemSwiped(RecyclerView.ViewHolder sourcePos);

        void onSelectionReset();

    }

}
