/*
 * Timeline entry holding a name and a rank, with layout id 2 and ActionStyle.NONE. It orders by
 * rank alone, but equality needs both name and rank to match.
 */
package timeline;

import app.presentation.actions.ActionStyle;

import app.util.ActivityRouter;

public final class RankedItem extends TimelineItem implements Comparable {
    public final String name;
    public final int rank;

    @Override
    public final int getLayoutResId() {
        return 2;
    }

    @Override
    public final ActionStyle getVisibility() {
        return ActionStyle.NONE;
    }

    public RankedItem(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException for anything that is not a RankedItem. Lower ranks sort first:
        // rank 3 against rank 5 gives -2. Two items with the same rank compare as 0 even when
        // their names differ, although equals treats them as different.
        RankedItem rankedItem = (RankedItem) obj;
        return this.rank - rankedItem.rank;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RankedItem rankedItem = (RankedItem) obj;
        if (!ActivityRouter.objectsEqual(this.name, rankedItem.name) || this.rank != rankedItem.rank) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A null name counts as 0, so a null name with rank 4 hashes to 4.
        return ((name != null ? name.hashCode() : 0) * 31) + this.rank;
    }
}
