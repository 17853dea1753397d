package assessmentitems;

/**
 * The assessment list's header of one chapter: its order and title.
 */
public final class AssessmentHeaderItem {
    public final int order;
    public final String title;

    public AssessmentHeaderItem(int order, String title) {
        this.order = order;
        this.title = title;
    }
}
