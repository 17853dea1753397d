package reviewitems;

/** Header of the feedback of peer reviewers. */
public final class PeerReviewerHeader extends ReviewerHeader {
    public PeerReviewerHeader() {
        super(4);
    }
}
