package reviewitems;

/** Header of the AI reviewer's feedback: the feedback list's header of type 0, over AiReviewEntry rows (type 3). */
public final class AiReviewerHeader extends ReviewerHeader {
    public AiReviewerHeader() {
        super(1);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }
}
