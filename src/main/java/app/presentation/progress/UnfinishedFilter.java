/*
 * Keeps a ProgressActionItem unless expired items are being excluded and the item is expired. With
 * the flag false every item passes; with it true only items whose expired is false pass.
 */
package app.presentation.progress;

import app.item.ProgressActionItem;
import java.util.function.Predicate;

public final class UnfinishedFilter implements Predicate {
    public final boolean excludeExpired;

    public UnfinishedFilter(boolean z) {
        this.excludeExpired = z;
    }

    @Override
    public final boolean test(Object obj) {
        ProgressActionItem progressActionItem = (ProgressActionItem) obj;
        return !this.excludeExpired || !progressActionItem.expired;
    }
}
