package app.item;

/** The divider after a session's rows on the progress screen (view type 6). */
public final class SessionFooterItem extends ViewTypeItem {
    @Override
    public int getLayoutResId() {
        return 6;
    }
}
