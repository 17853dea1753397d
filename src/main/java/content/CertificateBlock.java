/*
 * Holds the progress and certificate state of a course certificate row. It is built either empty
 * or from a realm Action plus company, course, chapter and user ids, which go to ActionItem.
 * Equality and hashing look only at seven progress fields: progress, total, correct, incorrect,
 * completed, bonus and hidden. Blocks that differ only in score, engagement, completedAt or flags
 * such as manager therefore compare equal.
 */
package content;

import com.mivetor.app.models.realm.Action;
import sessionmodel.ActionItem;

public final class CertificateBlock extends ActionItem {
    public int attempts = 0;
    public boolean bonus = false;
    public boolean completed = false;
    public int correct = 0;
    public boolean hidden = false;
    public int incorrect = 0;
    public int progress = 0;
    public int total = 0;
    public int remainingActions;
    public Long completedAt;
    public boolean manager;
    public boolean certificateEnabled;
    public boolean courseCompleted;
    public boolean scoreTooLow;
    public boolean graded;
    // The certificate check of the session screen (SessionFragment.openActionContent): the score
    // and engagement reached against the ones required, and the assessment state.
    public int score;
    public int requiredScore;
    public int engagement;
    public int requiredEngagement;
    public boolean assessmentsCompleted;
    public boolean hasAssessments;
    public boolean resetAllowed;

    /**
     * kind and interactive are inherited from ActionItem; the no-argument form fixes them so the
     * row is typed as a certificate and marked interactive.
     */
    public CertificateBlock() {
        this.kind = "certificate";
        this.interactive = true;
    }

    /** The certificate row of the session list (usecase.SessionItemsPublisher). */
    public CertificateBlock(Action action, String companyId, String courseId, String chapterId, String userId) {
        super(action, companyId, courseId, chapterId, userId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CertificateBlock.class != obj.getClass()) {
            return false;
        }
        CertificateBlock certificateBlock = (CertificateBlock) obj;
        // These seven fields are exactly the ones hashed below; add a field to both methods or to
        // neither, so that equal blocks always hash alike.
        if (this.progress != certificateBlock.progress || this.completed != certificateBlock.completed || this.correct != certificateBlock.correct || this.incorrect != certificateBlock.incorrect || this.bonus != certificateBlock.bonus || this.hidden != certificateBlock.hidden || this.total != certificateBlock.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((((((((((this.progress * 31) + this.total) * 31) + this.correct) * 31) + this.incorrect) * 31) + (this.completed ? 1 : 0)) * 31) + (this.bonus ? 1 : 0)) * 31) + (this.hidden ? 1 : 0));
    }
}
