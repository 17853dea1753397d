/*
 * Matches cells starting before the frame's top (bottom minus height) yet ending before its
 * bottom.
 */
package filter;

import layout.Cell;

public final class BottomEdgeFilter implements Filter2 {
    @Override
    public final boolean matches(Cell filterInput) {
        return filterInput.bottom - filterInput.height < filterInput.frame.top() && filterInput.bottom < filterInput.frame.bottom();
    }
}
