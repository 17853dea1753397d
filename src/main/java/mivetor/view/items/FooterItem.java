/*
 * A footer list item that returns 4 as its layout id and keeps the given selection state.
 */
package mivetor.view.items;

public final class FooterItem extends SelectableItem {
    @Override
    public final int getLayoutResId() {
        return 4;
    }

    public FooterItem(boolean selected) {
        super(selected);
    }
}
