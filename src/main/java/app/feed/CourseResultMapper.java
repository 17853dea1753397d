package app.feed;

import io.reactivex.functions.Function;

/**
 * A step of the course list's cached query (CombinedLoader kind 0): the found home data is
 * handed on out of its holder, for UserCombiner to read.
 */
public final class CourseResultMapper implements Function<Object, Object> {
    public final int kind;

    public CourseResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object results) {
        return ((app.reactive.ValueHolder) results).value;
    }
}
