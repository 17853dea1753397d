/*
 * Wraps another filter and, depending on mode, may also accept cells whose index is in an id set.
 * Modes 0 and 1 defer to the wrapped filter alone; any other mode also accepts cells whose index
 * the set contains.
 */
package filter;

import layout.Cell;

import selection.IdSet;

public final class ConditionalFilter extends MultiRoleWrapper {
    public final int mode;
    public final Object target;

    public ConditionalFilter(Object obj, Filter2 filter2, int i) {
        super(0, filter2);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean matches(Cell input) {
        int value = mode;

        switch (value) {
            case 0:
                return super.matches(input);
            case 1:
                return super.matches(input);
            // Here target must be an IdSet, or the cast throws ClassCastException.
            default:
                // The id lookup runs before the wrapped filter is asked.
                boolean matchResult = ((IdSet) target).ids.contains(input.index);
                return super.matches(input) || matchResult;
        }
    }
}
