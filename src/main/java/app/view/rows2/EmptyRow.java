/*
 * Row with no data whose only behaviour is reporting layout id 3.
 */
package app.view.rows2;

public final class EmptyRow extends RowItem {
    @Override
    public final int getLayoutResId() {
        return 3;
    }
}
