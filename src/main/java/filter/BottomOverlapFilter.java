/*
 * Matches a cell that ends before the frame's bottom but starts before its top.
 */
package filter;

import layout.Cell;

public final class BottomOverlapFilter implements Filter2 {
    @Override
    public final boolean matches(Cell cell) {
        return cell.bottom < cell.frame.bottom() && cell.bottom - cell.height < cell.frame.top();
    }
}
