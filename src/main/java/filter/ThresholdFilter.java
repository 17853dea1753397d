/*
 * Accepts a cell when the wrapped conditional filter does, or when the cell's index is at least
 * minimum.
 */
package filter;

import layout.Cell;

public final class ThresholdFilter extends MultiRoleWrapper {
    public final int minimum;

    public ThresholdFilter(int i, ConditionalFilter filter) {
        super(0, filter);
        this.minimum = i;
    }

    @Override
    public final boolean matches(Cell value) {
        return super.matches(value) || value.index >= minimum;
    }
}
