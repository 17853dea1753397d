/*
 * A row with no data of its own that reports layout id 22.
 */
package app.model;

public final class BannerRow extends Row {
    @Override
    public final int getLayoutResId() {
        return 22;
    }
}
