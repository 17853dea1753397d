package app.lists;

import java.util.Comparator;
import java.util.List;

import timeline.RankedItem;
import timeline.SectionItem;

/**
 * Orders the review rows of manual review (kind 18, the only kind created): each row is a list of
 * a chapter header (RankedItem, ranked by chapter order) and one action entry (SectionItem with
 * the action's order, or null). Rows go by chapter order, then by action order, so that merging
 * them keeps one header per chapter with its actions under it.
 */
public final class ListComparator implements Comparator {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        List left = (List) first;
        List right = (List) second;
        int byChapter = ((RankedItem) left.get(0)).compareTo(right.get(0));
        if (byChapter != 0) {
            return byChapter;
        }
        Object leftEntry = left.get(1);
        Object rightEntry = right.get(1);
        // An entry of an unknown content type is null; it goes after its chapter's known entries.
        if (leftEntry == null || rightEntry == null) {
            return leftEntry == rightEntry ? 0 : leftEntry == null ? 1 : -1;
        }
        return Integer.compare(((SectionItem) leftEntry).order, ((SectionItem) rightEntry).order);
    }
}
