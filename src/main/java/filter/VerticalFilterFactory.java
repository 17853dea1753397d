/*
 * Pairs the top-edge filter as forward with the bottom-edge filter as reverse.
 */
package filter;

public final class VerticalFilterFactory implements FilterFactory {

    @Override
    public final Filter2 forwardFilter() {
        return new TopEdgeFilter();
    }

    @Override
    public final Filter2 reverseFilter() {
        return new BottomEdgeFilter();
    }
}
