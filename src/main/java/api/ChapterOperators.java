package api;

import app.adapters.CourseRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The result of a chapter mutation (kind 0: the chapter's assessments were started), handed on
 * with the chapter it was for.
 */
public final class ChapterOperators implements Function {
    public final CourseRepository apiClient;
    public final String chapterId;
    public final int kind;

    public ChapterOperators(CourseRepository apiClient, String chapterId, int kind) {
        this.apiClient = apiClient;
        this.chapterId = chapterId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return Observable.just(new android.util.Pair<>(chapterId, response));
    }
}
