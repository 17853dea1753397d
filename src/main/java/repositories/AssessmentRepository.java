package repositories;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;

/**
 * The assessment list's source rows: per chapter, one entry for each of its assessment actions.
 */
public final class AssessmentRepository {

    /**
     * One assessment action with its chapter, the user's study of it (null while unanswered) and
     * the user's subscription to the program (its assessment settings and completion).
     */
    public static final class Entry {
        public final Chapter chapter;
        public final Action action;
        public final UserStudy userStudy;
        public final UserSubscriptionData subscription;

        public Entry(Chapter chapter, Action action, UserStudy userStudy, UserSubscriptionData subscription) {
            this.chapter = chapter;
            this.action = action;
            this.userStudy = userStudy;
            this.subscription = subscription;
        }
    }
}
