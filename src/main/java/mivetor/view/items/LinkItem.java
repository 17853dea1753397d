/*
 * A list item that holds a title and a url, returns 2 as its layout id and keeps the given
 * selection state.
 */
package mivetor.view.items;

public final class LinkItem extends SelectableItem {
    public final String title;
    public final String url;

    @Override
    public final int getLayoutResId() {
        return 2;
    }

    public LinkItem(String title, String url, boolean z) {
        super(z);
        this.title = title;
        this.url = url;
    }
}
