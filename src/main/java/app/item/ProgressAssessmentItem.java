package app.item;

/**
 * The assessment result row of the progress screen, shown once the program's assessments are done.
 */
public final class ProgressAssessmentItem extends ViewTypeItem {
    public final int score;
    public final int scoreNeeded;
    public final String companyId;
    public final String courseId;
    /** Retakes are left. */
    public final boolean canRetry;

    public ProgressAssessmentItem(int score, int scoreNeeded, String companyId, String courseId, boolean canRetry) {
        this.score = score;
        this.scoreNeeded = scoreNeeded;
        this.companyId = companyId;
        this.courseId = courseId;
        this.canRetry = canRetry;
    }

    @Override
    public int getLayoutResId() {
        // View type of the assessment row in ProgressAdapter.
        return 9;
    }
}
