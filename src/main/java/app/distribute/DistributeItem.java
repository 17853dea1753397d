package app.distribute;

/**
 * A row of the distribute list; its view type picks the holder that shows it.
 */
public abstract class DistributeItem extends app.item.ViewTypeItem {

    public abstract int getViewType();

    // The empty state and the spacer are bound as the list rows whose view type is their layout
    // (NotificationViewHolder kinds 3 and 4).
    @Override
    public int getLayoutResId() {
        return getViewType();
    }
}
