/*
 * A StaticRow with no data of its own that reports layout id 0.
 */
package app.model;

public final class DividerRow extends StaticRow {

    @Override
    public final int getLayoutResId() {
        return 0;
    }
}
