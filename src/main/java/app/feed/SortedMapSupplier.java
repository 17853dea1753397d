/*
 * A Supplier that returns a new, empty TreeMap on each call, ordered by a comparator chosen from a
 * sort option. Kind 0 reads a ProgramSortOption and kind 1 reads a GroupSortOption. Each option's
 * flag decides whether a plain comparator is used or a reversed one built on a different
 * extractor.
 */
package app.feed;

import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.presentation.main.ProgramSortOption;

import app.dispatch.ItemExtractor;

import java.util.function.Supplier;

import java.util.Comparator;
import java.util.TreeMap;

public final class SortedMapSupplier implements Supplier {
    public final int kind;
    /**
     * Cast by kind inside get; an enum of the wrong type throws ClassCastException.
     */
    public final Enum option;

    public SortedMapSupplier(final Enum option, final int kind) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final Enum option = this.option;
        switch (kind) {
            case 0: {
                final Comparator comparing = ((ProgramSortOption) option).selected
                        ? Comparator.comparing(new ItemExtractor(28))
                        : (Comparator.comparing(new ItemExtractor(29))).reversed();
                // A TreeMap treats keys that its comparator finds equal as the same key, so a
                // later put with such a key replaces the earlier value.
                return new TreeMap<>(comparing);
            }
            default: {
                final Comparator comparing = ((GroupSortOption) option).ascending
                        ? Comparator.comparing(new SortKeyExtractor(1))
                        : (Comparator.comparing(new SortKeyExtractor(2))).reversed();
                // When ascending is true, SortKeyExtractor(1) is compared in natural order;
                // otherwise the order of SortKeyExtractor(2) is reversed.
                return new TreeMap<>(comparing);
            }
        }
    }
}
