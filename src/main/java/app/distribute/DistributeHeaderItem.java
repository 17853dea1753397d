package app.distribute;

/**
 * The header of the distribute list: the select-all tick (on when every row is ticked) and the
 * direction of the name sort.
 */
public final class DistributeHeaderItem extends DistributeItem {
    public final boolean allChecked;
    public final boolean ascending;

    public DistributeHeaderItem(boolean allChecked, boolean ascending) {
        this.allChecked = allChecked;
        this.ascending = ascending;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
