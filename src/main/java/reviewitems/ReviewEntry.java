package reviewitems;

/** One feedback row under a reviewer header. */
public abstract class ReviewEntry {
    public final String name;
    public final String text;
    public final long createdAt;

    protected ReviewEntry(String name, String text, long createdAt) {
        this.name = name;
        this.text = text;
        this.createdAt = createdAt;
    }
}
