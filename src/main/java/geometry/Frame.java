/*
 * An immutable rectangle of four int edges set once at construction; the accessors return them
 * unchanged.
 */
package geometry;

/** The bounds a layout places its cells in. */
public final class Frame {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * No ordering is checked, so left may exceed right and top may exceed bottom.
     */
    public Frame(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int left() { return left; }
    public int top() { return top; }
    public int right() { return right; }
    public int bottom() { return bottom; }
}
