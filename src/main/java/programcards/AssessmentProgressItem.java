package programcards;

/**
 * The assessment card of a program whose assessments scored below the maximum (score of
 * maxScore), with whether another attempt is allowed.
 */
public final class AssessmentProgressItem extends ProgramCardItem {
    public final int score;
    public final int maxScore;

    public AssessmentProgressItem(int score, int maxScore, String companyId, String courseId, boolean retakeAllowed) {
        super(companyId, courseId, retakeAllowed);
        this.score = score;
        this.maxScore = maxScore;
    }
}
