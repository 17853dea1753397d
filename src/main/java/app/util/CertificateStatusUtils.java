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
