package reviewitems;

/** Header of the AI reviewer's feedback. */
public final class AiReviewerHeader extends ReviewerHeader {
    public AiReviewerHeader() {
        super(1);
    }
}
