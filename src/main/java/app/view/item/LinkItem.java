/*
 * Content row holding a link's text; it reports the link layout code.
 */
package app.view.item;

public final class LinkItem extends ContentItem {

    public final String text;

    public LinkItem(String text) {
        this.text = text;
    }

    @Override
    public final int getLayoutResId() {
        return LAYOUT_RES_LINK;
    }
}
