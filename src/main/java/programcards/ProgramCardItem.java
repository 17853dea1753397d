package programcards;

/**
 * A card of a program's journey list that is not a chapter: the assessment result cards that
 * follow the chapters once the assessments are completed.
 */
public abstract class ProgramCardItem {
    public final String companyId;
    public final String courseId;
    public final boolean retakeAllowed;

    public ProgramCardItem(String companyId, String courseId, boolean retakeAllowed) {
        this.companyId = companyId;
        this.courseId = courseId;
        this.retakeAllowed = retakeAllowed;
    }
}
