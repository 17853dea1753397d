package combine;

import java.util.Arrays;

import app.reactive.ValueHolder;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Predicate;

/**
 * The course detail stream's steps: kind 25 lets a course through only once it is stored; kind
 * 26 joins the latest course, chapters, studies, actions and progress (the sixth source is a
 * refresh signal that only re-emits them) into one list in that order.
 */
public final class CombineFunctions implements Predicate, Function6 {
    public final int kind;

    public CombineFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object course) {
        return ((ValueHolder) course).value != null;
    }

    @Override
    public final Object apply(Object course, Object chapters, Object studies, Object actions, Object progress, Object refresh) {
        return Arrays.asList(course, chapters, studies, actions, progress);
    }
}
