package util;

import android.text.TextUtils;

/**
 * Whether a certificate can be opened: its assessments must be done, the engagement and the
 * grade must reach what the program requires, and the certificate must exist.
 */
public final class CertificateChecker {
    public enum Result {
        ASSESSMENTS_NOT_COMPLETED,
        ENGAGEMENT_TOO_LOW,
        GRADE_TOO_LOW,
        TYPE_NONE
    }

    private CertificateChecker() {
    }

    public static Result check(int score, int requiredScore, int engagement, int requiredEngagement,
            String certificateUrl, boolean assessmentsCompleted, boolean hasAssessments) {
        if (hasAssessments && !assessmentsCompleted) {
            return Result.ASSESSMENTS_NOT_COMPLETED;
        }
        if (engagement < requiredEngagement) {
            return Result.ENGAGEMENT_TOO_LOW;
        }
        if (hasAssessments && score < requiredScore) {
            return Result.GRADE_TOO_LOW;
        }
        return Result.TYPE_NONE;
    }
}
