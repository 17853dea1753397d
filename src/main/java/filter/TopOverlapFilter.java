/*
 * Matches a cell that runs past the frame's bottom while starting after its top.
 */
package filter;

import layout.Cell;

public final class TopOverlapFilter implements Filter2 {
    @Override
    public final boolean matches(Cell filterInput) {
        return filterInput.top + filterInput.height > filterInput.frame.bottom() && filterInput.top > filterInput.frame.top();
    }
}
