/*
 * Pairs the bottom-overlap filter as forward with the top-overlap filter as reverse.
 */
package filter;

public final class OverlapFilterFactory implements FilterFactory {
    @Override
    public final Filter2 forwardFilter() {
        return new BottomOverlapFilter();
    }

    @Override
    public final Filter2 reverseFilter() {
        return new TopOverlapFilter();
    }
}
