package reviewitems;

/** The header row over one reviewer group of a review list; type 1 is the AI reviewer. */
public abstract class ReviewerHeader {
    public final int type;

    protected ReviewerHeader(int type) {
        this.type = type;
    }
}
