/*
 * A separator list item that returns 0 as its layout id and keeps the given selection state.
 */
package mivetor.view.items;

public final class SeparatorItem extends SelectableItem {
    @Override
    public final int getLayoutResId() {
        return 0;
    }

    public SeparatorItem(boolean selected) {
        super(selected);
    }
}
