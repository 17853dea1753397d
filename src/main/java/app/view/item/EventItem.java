/*
 * Immutable event row with a URL, label, description and timestamp that reports the event layout
 * code; the constructor takes the timestamp third, after url and label.
 */
package app.view.item;

public final class EventItem extends ActionItem {
    public final long timestamp;

    public final String url;

    public final String label;
    public final String description;

    public EventItem(String url, String label, long timestamp, String description) {
        this.timestamp = timestamp;

        this.url = url;
        this.label = label;

        this.description = description;
    }

    @Override
    public final int getLayoutResId() {
        return LAYOUT_RES_EVENT;
    }
}
