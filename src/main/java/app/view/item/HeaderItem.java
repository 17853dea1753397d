/*
 * Header row holding one text string; it reports the header layout code.
 */
package app.view.item;

public final class HeaderItem extends ActionItem {

    public final String text;

    public HeaderItem(String text) {
        this.text = text;
    }

    @Override
    public final int getLayoutResId() {
        return LAYOUT_RES_HEADER;
    }
}
