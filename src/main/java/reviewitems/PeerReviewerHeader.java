package reviewitems;

/** Header of the feedback of peer reviewers: the feedback list's header of type 1, over PeerReviewEntry rows (type 4). */
public final class PeerReviewerHeader extends ReviewerHeader {
    public PeerReviewerHeader() {
        super(4);
    }

    @Override
    public final int getLayoutResId() {
        return 1;
    }
}
