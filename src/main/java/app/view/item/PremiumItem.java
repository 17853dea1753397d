/*
 * Row holding one text string; it reports the premium layout code, 99.
 */
package app.view.item;

public final class PremiumItem extends ActionItem {
    public final String text;

    public PremiumItem(final String text) {
        this.text = text;
    }

    @Override
    public final int getLayoutResId() {
        return LAYOUT_RES_PREMIUM;
    }
}
