/*
 * Divider row with a visibility flag and a fixed span count of 1; layout id 3.
 */
package app.listitems;

public final class DividerItem extends ListItem {

    public final boolean visible;
    public final int spanCount = 1;

    public DividerItem(boolean z) {
        this.visible = z;
    }

    @Override
    public final int getLayoutResId() {
        return 3;
    }
}
