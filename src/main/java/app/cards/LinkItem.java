/*
 * Action item holding a single final url; it reports layout resource id 1.
 */
package app.cards;

public final class LinkItem extends ActionItem {
    public final String url;

    public LinkItem(String url) {
        this.url = url;
    }

    @Override
    public int getLayoutResId() {
        return 1;
    }
}
