/*
 * Content item whose only behaviour is returning a fixed layout id.
 */
package content.items;

public final class ContentFileItem extends ContentItem {

    @Override
    public int getLayoutResId() {
        return 11;
    }
}
