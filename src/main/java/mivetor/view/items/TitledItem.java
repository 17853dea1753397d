/*
 * A list item that holds a title and a subtitle, returns 1 as its layout id and keeps the given
 * selection state.
 */
package mivetor.view.items;

public final class TitledItem extends SelectableItem {
    public final String title;
    public final String subtitle;

    @Override
    public final int getLayoutResId() {
        return 1;
    }

    public TitledItem(String title, String subtitle, boolean z) {
        super(z);
        this.title = title;
        this.subtitle = subtitle;
    }
}
