/*
 * Data-free feed item that always reports layout resource id 1.
 */
package app.cards;

public final class DividerItem extends FeedItem {
    @Override
    public int getLayoutResId() {
        return 1;
    }
}
