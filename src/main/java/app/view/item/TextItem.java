/*
 * Plain text content row; it reports the text layout code, 0.
 */
package app.view.item;

public final class TextItem extends ContentItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public final int getLayoutResId() {
        return LAYOUT_RES_TEXT;
    }
}
