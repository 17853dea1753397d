package layout;

import geometry.Frame;

/** One laid-out item: its position in the list, its bounds and the frame it lies in. */
public final class Cell {
    public final int index;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;
    public final Frame frame;

    public Cell(int index, int left, int top, int width, int height, Frame frame) {
        this.index = index;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.right = left + width;
        this.bottom = top + height;
        this.frame = frame;
    }
}
