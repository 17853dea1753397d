package app.item;

/**
 * The certificate row of the progress screen: how far the learner is towards the program's
 * certificate, and the certificate study once one exists.
 */
public final class CourseProgress extends ViewTypeItem {
    /** Completed actions needed for the certificate. */
    public final int engagementRequired;
    /** The answer of the certificate action's study (the issued certificate), or null. */
    public final String certificateId;
    public final boolean assessmentsRequired;
    public final boolean assessmentsCompleted;
    public final int assessmentGrade;
    public final int assessmentPassingGrade;
    /** Completed share of the program, in percent. */
    public final int engagementCompleted;
    /** Share of the actions the certificate asks for, in percent. */
    public final int certificateThreshold;
    public final String companyId;
    public final String courseId;
    public final String chapterId;
    public final String actionId;
    public final boolean hasCertificate;
    public final boolean certificateIssued;
    public String certificateName;

    public CourseProgress(int engagementRequired, String certificateId, boolean assessmentsRequired, boolean assessmentsCompleted,
            int assessmentGrade, int assessmentPassingGrade, int engagementCompleted, int certificateThreshold,
            String companyId, String courseId, String chapterId, String actionId) {
        this.engagementRequired = engagementRequired;
        this.certificateId = certificateId;
        this.assessmentsRequired = assessmentsRequired;
        this.assessmentsCompleted = assessmentsCompleted;
        this.assessmentGrade = assessmentGrade;
        this.assessmentPassingGrade = assessmentPassingGrade;
        this.engagementCompleted = engagementCompleted;
        this.certificateThreshold = certificateThreshold;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        // The certificate action exists for every row built; it is issued once its study holds
        // an answer.
        this.hasCertificate = actionId != null;
        this.certificateIssued = certificateId != null;
    }

    @Override
    public int getLayoutResId() {
        // View type of the certificate row in ProgressAdapter.
        return 8;
    }
}
