package programcards;

/**
 * The assessment card of a program whose assessments reached the full score.
 */
public final class AssessmentDoneItem extends ProgramCardItem {
    public final int score;

    public AssessmentDoneItem(int score, String companyId, String courseId, boolean retakeAllowed) {
        super(companyId, courseId, retakeAllowed);
        this.score = score;
    }
}
