package chatlist;

/**
 * The date row put before the first message of each day.
 */
public final class DateHeaderItem implements ChatListItem {
    public final String label;
    public final boolean today;

    public DateHeaderItem(String label, boolean today) {
        this.label = label;
        this.today = today;
    }

    @Override
    public int getLayoutResId() {
        return 1;
    }
}
