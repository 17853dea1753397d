package reviewitems;

import ui.CornerPosition;

/** Feedback of a peer reviewer with its rating; position tells which corners of the card are round. */
public final class PeerReviewEntry extends ReviewEntry {
    public final int rating;
    public final CornerPosition position;

    public PeerReviewEntry(String name, String text, long createdAt, int rating, CornerPosition position) {
        super(name, text, createdAt);
        this.rating = rating;
        this.position = position;
    }
}
