/*
 * Consumer for ValueHolder emissions. It changes the pendingItems and completedItems collections
 * of one SelectionTracker, which other holders of that tracker share.
 */
package app.feed;

import app.reactive.ValueHolder;
import app.tracking.TrackedItem;
import io.reactivex.functions.Consumer;

public final class SelectionUpdater implements Consumer {
    public final int variant;
    public final SelectionTracker tracker;

    public SelectionUpdater(SelectionTracker tracker, int variant) {
        this.variant = variant;
        this.tracker = tracker;
    }

    // 0 moves the item from pending to completed, 1 drops it, anything else queues it.
    @Override
    public final void accept(Object object) {
        int variant = this.variant;
        SelectionTracker tracker = this.tracker;
        switch (variant) {
            case 0: {
                ValueHolder holder = (ValueHolder) object;
                // getClass() throws NullPointerException if the tracker is null, before the holder
                // value is checked.
                tracker.getClass();
                Object value = holder.value;
                // A holder with a null value is ignored in every variant.
                if (value != null) {
                    // The item is added to completed before it is removed from pending.
                    tracker.completedItems.add((TrackedItem) value);
                    tracker.pendingItems.remove(holder.value);
                }
                return;
            }
            case 1: {
                ValueHolder holder = (ValueHolder) object;
                tracker.getClass();
                Object value = holder.value;
                if (value != null) {
                    tracker.pendingItems.remove(value);
                    tracker.completedItems.remove(holder.value);
                }
                return;
            }
            default: {
                ValueHolder holder = (ValueHolder) object;
                tracker.getClass();
                Object value = holder.value;
                if (value != null) {
                    // Queuing leaves completedItems untouched, so an item completed earlier can
                    // end up in both collections.
                    tracker.pendingItems.add((TrackedItem) value);
                }
                return;
            }
        }
    }
}
