package sorting;

import app.view.rows.NameRow;

import java.util.Comparator;

/**
 * Orders the member rows of a group list: kind 14 alphabetically by the row's sort key (the rows'
 * own order, used inside one level), kind 15 by the member's level, lowest first.
 */
public final class RowComparator implements Comparator<Object> {
    public final int kind;

    public RowComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        NameRow a = (NameRow) first;
        NameRow b = (NameRow) second;
        switch (kind) {
            case 14:
                return a.compareTo(b);
            case 15:
                return Integer.compare(a.position, b.position);
            default:
                throw new IllegalStateException("RowComparator kind " + kind);
        }
    }
}
