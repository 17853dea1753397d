package app.distribute;

/**
 * A row of the distribute list; its view type picks the holder that shows it.
 */
public abstract class DistributeItem {

    public abstract int getViewType();
}
