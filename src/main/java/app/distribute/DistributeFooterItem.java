package app.distribute;

/** The empty state shown under the header when no group matches. */
public final class DistributeFooterItem extends DistributeItem {
    public static final DistributeFooterItem INSTANCE = new DistributeFooterItem();

    private DistributeFooterItem() {
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
