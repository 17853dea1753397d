/*
 * Matches cells starting after the frame's top but running past its bottom.
 */
package filter;

import layout.Cell;

public final class TopEdgeFilter implements Filter2 {

    @Override
    public final boolean matches(Cell cell) {
        return cell.top > cell.frame.top() && cell.top + cell.height > cell.frame.bottom();
    }
}
