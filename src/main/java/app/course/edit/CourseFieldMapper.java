package app.course.edit;

import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

/**
 * Unwraps the loaded subscription from its holder for the edit form's combined streams; the kind
 * only tells the call sites apart.
 */
public final class CourseFieldMapper implements Function {
    public final int kind;

    public CourseFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return ((ValueHolder) obj).value;
    }
}
