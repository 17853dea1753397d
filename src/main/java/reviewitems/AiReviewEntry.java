package reviewitems;

/** Feedback written by the AI reviewer. */
public final class AiReviewEntry extends ReviewEntry {
    public AiReviewEntry(long createdAt, String name, String text) {
        super(name, text, createdAt);
    }
}
