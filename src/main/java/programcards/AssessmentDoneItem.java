package programcards;

import app.model.TitleRow;

/**
 * The assessment card of a program whose assessments reached the passing grade: the drawer's passed
 * row (TitleRow, whose level, title, subtitle and collapsed are these values), with the values under
 * the names its holder reads.
 */
public final class AssessmentDoneItem extends TitleRow {
    public AssessmentDoneItem(int score, String companyId, String courseId, boolean retakeAllowed) {
        super(score, companyId, courseId, retakeAllowed);
        this.assessmentGrade = score;
        this.companyId = companyId;
        this.courseId = courseId;
        this.showResults = retakeAllowed;
    }
}
