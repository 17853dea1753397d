/*
 * Spacer row holding a count; it reports layout id 4.
 */
package app.listitems;

public final class SpacerItem extends ListItem {
    public final int count;

    public SpacerItem(int i) {
        this.count = i;
    }

    @Override
    public final int getLayoutResId() {
        return 4;
    }
}
