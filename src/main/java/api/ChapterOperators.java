package api;

import app.adapters.CourseRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The result of a chapter mutation (kind 0: the chapter's assessments were started), handed on
 * with the chapter it was for. Given the program and user, the user's active subscription is
 * fetched again first, so the stored engagement carries the start time the chapter's timer runs from.
 */
public final class ChapterOperators implements Function {
    public final CourseRepository apiClient;
    public final String chapterId;
    public final int kind;
    public String companyId;
    public String courseId;
    public String userId;

    public ChapterOperators(CourseRepository apiClient, String chapterId, int kind) {
        this.apiClient = apiClient;
        this.chapterId = chapterId;
        this.kind = kind;
    }

    public ChapterOperators(CourseRepository apiClient, String chapterId, String companyId, String courseId, String userId) {
        this(apiClient, chapterId, 0);
        this.companyId = companyId;
        this.courseId = courseId;
        this.userId = userId;
    }

    @Override
    public Object apply(Object response) {
        Observable<Object> started = Observable.just(new android.util.Pair<>(chapterId, response));
        if (userId == null) {
            return started;
        }
        return apiClient.fetchCompanyUserCourse(courseId, companyId, userId).ignoreElements().andThen(started);
    }
}
