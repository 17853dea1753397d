/*
 * A row with no data of its own that reports layout id 12.
 */
package app.model;

public final class ButtonRow extends Row {

    @Override
    public final int getLayoutResId() {
        return 12;
    }
}
