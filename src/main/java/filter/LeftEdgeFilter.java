/*
 * Matches a cell starting after the frame's left whose end, left plus width, passes its right.
 */
package filter;

import layout.Cell;

public final class LeftEdgeFilter implements Filter2 {

    @Override
    public final boolean matches(Cell cell) {
        return cell.left > cell.frame.left() && cell.left + cell.width > cell.frame.right();
    }
}
