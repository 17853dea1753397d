package app.feed;

import io.reactivex.functions.Function;

/**
 * A step of the course list's cached query (CombinedLoader kind 0): the query's results are
 * handed on as they are, for UserCombiner and TaskCombiner to read.
 */
public final class CourseResultMapper implements Function<Object, Object> {
    public final int kind;

    public CourseResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object results) {
        return results;
    }
}
