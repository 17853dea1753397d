/*
 * Pairs the left-edge filter as forward with the right-edge filter as reverse.
 */
package filter;

public final class HorizontalFilterFactory implements FilterFactory {
    @Override
    public final Filter2 forwardFilter() {
        return new LeftEdgeFilter();
    }

    @Override
    public final Filter2 reverseFilter() {
        return new RightEdgeFilter();
    }
}
