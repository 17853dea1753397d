/*
 * Maps each manual-review state of a course to what its status card shows: a title and a body
 * string resource plus background, text and accent colour resources. NONE holds 0 in every slot,
 * and 0 is not a valid Android resource id, so that state has nothing to display.
 */
package app.course.enroll;

import com.mivetor.app.R;

public enum ManualReviewState {
    NONE(0, 0, 0, 0, 0),
    /**
     * Reverses the colour scheme of the other states: a light background with blue text and
     * accent, where the others use a blue, red or green background with light text.
     */
    PROGRAM_COMPLETED(R.string.manual_reviews_program_complete_title, R.string.manual_reviews_program_complete_text, R.color.whiteFloral, R.color.listen_blue, R.color.listen_blue),
    WAITING_ENDORSEMENT(R.string.manual_reviews_waiting_endorsement_title, R.string.manual_reviews_waiting_endorsement_text, R.color.listen_blue, R.color.whiteFloral, R.color.whiteFloral),
    WAITING_REVIEW(R.string.manual_reviews_waiting_review_title, R.string.manual_reviews_waiting_review_text, R.color.listen_blue, R.color.whiteFloral, R.color.whiteFloral),
    /**
     * Uses the waiting-endorsement title but the in-progress body text.
     */
    WAITING_REVIEW_SKIP_ENDORSMENT(R.string.manual_reviews_waiting_endorsement_title, R.string.manual_reviews_in_progress_text, R.color.listen_blue, R.color.whiteFloral, R.color.whiteFloral),
    ENDORSEMENT_FAILED(R.string.manual_reviews_endorsement_failed_title, R.string.manual_reviews_endorsement_failed_text, R.color.choosen_red, R.color.whiteFloral, R.color.whiteFloral),
    ASSESSMENT_FAILED(R.string.manual_reviews_assessments_failed_title, R.string.manual_reviews_assessments_failed_text, R.color.choosen_red, R.color.whiteFloral, R.color.whiteFloral),
    ASSESSMENT_PASSED(R.string.manual_reviews_assessments_passed_title, R.string.manual_reviews_assessments_passed_text, R.color.read_green, R.color.whiteFloral, R.color.whiteFloral);
    
    public final int accentColorRes;
    public final int backgroundColorRes;
    public final int textColorRes;
    public final int textRes;
    public final int titleRes;
    
    /**
     * Arguments come in the order title, text, background, text colour, accent. This differs from
     * the field declaration order, and the entries above follow the argument order.
     */
    private ManualReviewState(int titleRes, int textRes, int backgroundColorRes, int textColorRes, int accentColorRes) {
        this.titleRes = titleRes;
        this.backgroundColorRes = backgroundColorRes;
        this.textRes = textRes;
        this.textColorRes = textColorRes;
        this.accentColorRes = accentColorRes;
    }
}
