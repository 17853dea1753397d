/*
 * Matches a cell starting before the frame's left (right minus width) and ending before its right.
 */
package filter;

import geometry.Frame;
import layout.Cell;

public final class RightEdgeFilter implements Filter2 {
    @Override
    public final boolean matches(Cell cell) {
        int right = cell.right;
        int width = cell.width;
        Frame frame = cell.frame;
        return right - width < frame.left() && right < frame.right();
    }
}
