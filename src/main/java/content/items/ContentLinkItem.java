/*
 * Content item with a mutable label that returns a fixed layout id.
 */
package content.items;

public final class ContentLinkItem extends ContentItem {
    public String label;

    @Override
    public int getLayoutResId() {
        return 1;
    }
}
