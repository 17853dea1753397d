package app.results;

import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

/**
 * Maps the end of a Realm write to what the stream hands on. Kind 19 emits the key of the captured
 * created course (its test group and its id, joined as the write stored it); kind 20 emits, in a holder, the id the write task left in the captured one-slot
 * array (the subscription selected after a course was deleted; null when none is left).
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;
    public final Object captured;

    public ResultMapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object apply(Object result) {
        if (kind == 20) {
            return new ValueHolder<>(((String[]) captured)[0]);
        }
        app.fragments.CourseFragment course = (app.fragments.CourseFragment) captured;
        return app.util.StringUtils.joinKeys(course.testCompany.id, course.id);
    }
}
