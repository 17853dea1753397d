/*
 * Base for timeline entries that show a title and a subtitle and carry a timestamp; subclasses add
 * the layout and the visibility.
 */
package timeline;

public abstract class TitledItem extends TimelineItem {
    public final String subtitle;
    public final long timestamp;
    public final String title;

    public TitledItem(long timestamp, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }
}
