package app.sorting;

import com.mivetor.app.view.ellazo.curators.program.CuratorEmailItem;

import java.util.Comparator;

/**
 * Orders the curator rows of a program: kind 4 puts the signed-in user's own row first, then the
 * others by name; kind 5 orders all rows by name. Names compare ignoring case.
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        CuratorEmailItem a = (CuratorEmailItem) first;
        CuratorEmailItem b = (CuratorEmailItem) second;
        if (kind == 4 && a.enabled != b.enabled) {
            return a.enabled ? -1 : 1;
        }
        String nameA = a.name != null ? a.name : "";
        String nameB = b.name != null ? b.name : "";
        return nameA.compareToIgnoreCase(nameB);
    }
}
