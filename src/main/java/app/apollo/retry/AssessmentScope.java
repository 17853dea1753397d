package app.apollo.retry;

import app.util.StringUtils;
import io.reactivex.Observable;

/**
 * Tells whether a course's chapters are fetched with all their assessments (returnAllAssessments):
 * they are for a user who edits the course. The subscription id joins company id and course id.
 */
public final class AssessmentScope {
    public final SyncManager owner;

    public AssessmentScope(SyncManager owner) {
        this.owner = owner;
    }

    public final Observable<Boolean> load(String subscriptionId) {
        String courseId = StringUtils.secondPart(subscriptionId);
        // The repository is read on each call, as the owner sets it after making this source.
        return owner.contentRepository.fetchUser().map(user -> user.getEditorCourses().contains(courseId));
    }
}
