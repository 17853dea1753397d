package app.distribute;

/** The spacer placed between two neighbouring rows of the distribute list. */
public final class DistributeDividerItem extends DistributeItem {
    public static final DistributeDividerItem INSTANCE = new DistributeDividerItem();

    private DistributeDividerItem() {
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
