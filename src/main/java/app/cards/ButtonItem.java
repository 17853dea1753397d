/*
 * Immutable action item whose label, url, value and type are fixed by the constructor; it reports
 * layout resource id 0.
 */
package app.cards;

public final class ButtonItem extends ActionItem {
    public final String label;
    public final String url;
    public final String value;
    public final String type;
    public ButtonItem(String label, String url, String value, String type) {
        this.label = label;
        this.url = url;
        this.value = value;
        this.type = type;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }
}
