/*
 * Feed separator with no data, shown with layout id 5.
 */
package feed;

public final class DividerItem extends FeedItem {
    @Override
    public final int getLayoutResId() {
        return 5;
    }
}
