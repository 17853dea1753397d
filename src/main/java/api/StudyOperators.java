package api;

import app.adapters.CourseRepository;

import io.reactivex.functions.Function;

/**
 * After a study change (kind 7: the user's studies of a program were deleted) the program's
 * progress is fetched again, so the stored copy shows the change.
 */
public final class StudyOperators implements Function {
    public final CourseRepository apiClient;
    public final String companyId;
    public final String courseId;
    public final int kind;

    public StudyOperators(CourseRepository apiClient, String companyId, String courseId, int kind) {
        this.apiClient = apiClient;
        this.companyId = companyId;
        this.courseId = courseId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return apiClient.updateCourseSubscription(companyId, courseId, true);
    }
}
