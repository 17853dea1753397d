/*
 * Holds one session row for the progress screen's list. Every field is fixed at construction
 * except isTimed, which a subclass such as LockedSessionItem sets afterwards. The constructor
 * derives isOpen from the lock and disabled flags, and getLayoutResId gives the view type the
 * adapter binds.
 */
package app.item;

/**
 * A session row of the progress screen with its done and total action counts. Shown by
 * ProgressSessionTimedViewHolder (view type 2).
 */
public class ProgressSessionItem extends ViewTypeItem {
    public final int order;
    public final String title;
    public final String imageUrl;
    public final String sessionId;
    public final int completedCount;
    public final int totalCount;
    public final boolean isLocked;
    public final boolean lockedAhead;
    public final String unlockMode;
    public final boolean disabled;
    public final int backgroundResId;
    public final boolean isOpen;
    /**
     * Left false here; LockedSessionItem sets it to true after calling this constructor.
     */
    public boolean isTimed;

    public ProgressSessionItem(int order, String title, String imageUrl, String sessionId, int completedCount,
            int totalCount, boolean isLocked, boolean lockedAhead, String unlockMode, boolean disabled,
            int backgroundResId) {
        this.order = order;
        this.title = title;
        this.imageUrl = imageUrl;
        this.sessionId = sessionId;
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.isLocked = isLocked;
        this.lockedAhead = lockedAhead;
        this.unlockMode = unlockMode;
        this.disabled = disabled;
        this.backgroundResId = backgroundResId;
        // Open only when the row is neither locked nor disabled, so isLocked false with disabled
        // true still gives false.
        this.isOpen = !isLocked && !disabled;
    }

    @Override
    public int getLayoutResId() {
        return 2;
    }
}
