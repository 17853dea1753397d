package programcards;

import app.model.ContentRow;

/**
 * The assessment card of a program whose assessments scored below the passing grade (score of
 * maxScore, the passing grade): the drawer's failed row (ContentRow, whose position, count, name,
 * description and visible are these values), with the values under the names its holder reads.
 */
public final class AssessmentProgressItem extends ContentRow {
    public AssessmentProgressItem(int score, int maxScore, String companyId, String courseId, boolean retakeAllowed) {
        super(score, maxScore, companyId, courseId, retakeAllowed);
        this.assessmentGrade = score;
        this.assessmentPassingGrade = maxScore;
        this.companyId = companyId;
        this.courseId = courseId;
        this.showResults = retakeAllowed;
    }
}
