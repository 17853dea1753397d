package app.util;

/**
 * Whether the user can request a program's certificate: the required assessments must be done and
 * the engagement reached, and the program must offer a certificate not yet issued.
 */
public final class CertificateStatusUtils {
    public enum Status {
        ASSESSMENTS_NOT_COMPLETED,
        ENGAGEMENT_TOO_LOW,
        ALREADY_ISSUED,
        NO_CERTIFICATE,
        TYPE_NONE
    }

    private CertificateStatusUtils() {
    }

    /** What still stands between a learner and continuing: nothing (TYPE_NONE), or a pending step. */
    public enum Type {
        TYPE_PENDING_REVIEW,
        TYPE_ASSESSMENT_NOT_PASSED,
        TYPE_NONE
    }

    /**
     * A step is pending while its status is "submitted" (waiting for endorsement) or "endorsed"
     * (waiting for review), as the manual review states read them; a required assessment not yet
     * passed is pending too.
     */
    public static Type getStatusType(String endorsementStatus, String assessmentStatus, String reviewStatus,
            String feedbackStatus, String studyStatus, boolean assessmentRequired, boolean assessmentPassed) {
        for (String status : new String[] {endorsementStatus, assessmentStatus, reviewStatus, feedbackStatus, studyStatus}) {
            app.course.EndorsementStatus state = app.course.EndorsementStatus.fromValue(status);
            if (state == app.course.EndorsementStatus.SUBMITTED || state == app.course.EndorsementStatus.ENDORSED) {
                return Type.TYPE_PENDING_REVIEW;
            }
        }
        if (assessmentRequired && !assessmentPassed) {
            return Type.TYPE_ASSESSMENT_NOT_PASSED;
        }
        return Type.TYPE_NONE;
    }

    public static Status getStatus(boolean assessmentsCompleted, boolean assessmentsRequired, int engagementCompleted,
            int engagementRequired, String certificateId, boolean hasCertificate, boolean certificateIssued) {
        if (assessmentsRequired && !assessmentsCompleted) {
            return Status.ASSESSMENTS_NOT_COMPLETED;
        }
        if (engagementCompleted < engagementRequired) {
            return Status.ENGAGEMENT_TOO_LOW;
        }
        if (certificateIssued) {
            return Status.ALREADY_ISSUED;
        }
        if (!hasCertificate || certificateId == null) {
            return Status.NO_CERTIFICATE;
        }
        return Status.TYPE_NONE;
    }
}
