/*
 * Row carrying one fixed text string, reporting layout id 2.
 */
package app.view.rows2;

public final class TitleRow extends RowItem {
    public final String text;

    public TitleRow(String text) {
        this.text = text;
    }

    @Override
    public final int getLayoutResId() {
        return 2;
    }
}
