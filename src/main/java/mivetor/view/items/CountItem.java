/*
 * A list item that always starts unselected, holds a count and returns 3 as its layout id.
 */
package mivetor.view.items;

public final class CountItem extends SelectableItem {
    public final int count;

    @Override
    public final int getLayoutResId() {
        return 3;
    }

    public CountItem(int i) {
        super(false);
        this.count = i;
    }
}
