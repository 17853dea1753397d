package app.item;

/**
 * A timed session that was entered but not started: one locked card with no steps (view type 3,
 * ProgressSessionTimedLockedViewHolder).
 */
public final class LockedSessionItem extends ProgressSessionItem {
    public LockedSessionItem(int order, String title, String imageUrl, String sessionId, boolean isLocked,
            boolean lockedAhead, String unlockMode, boolean disabled, int backgroundResId) {
        super(order, title, imageUrl, sessionId, 0, 0, isLocked, lockedAhead, unlockMode, disabled, backgroundResId);
        this.isTimed = true;
    }

    @Override
    public int getLayoutResId() {
        return 3;
    }
}
