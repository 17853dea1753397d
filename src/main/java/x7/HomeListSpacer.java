/*
 * Home list spacer row that keeps a view type and reports layout resource 1.
 */
package x7;

public final class HomeListSpacer extends HomeListItem {
    public final int viewType;

    public HomeListSpacer(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getLayoutResId() {
        return 1;
    }
}
