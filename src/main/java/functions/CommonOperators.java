package functions;

import app.reactive.ValueHolder;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * The session streams' filters (1, 2, 5, 6: a holder with a value; 3: a visibility change;
 * 4: a non-empty chapter list) and, as kind 7, the pair of program and session ids.
 */
public final class CommonOperators implements Predicate, BiFunction {
    public final int kind;

    public CommonOperators(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 3:
                return obj instanceof Boolean;
            case 4:
                return obj instanceof List && !((List) obj).isEmpty();
            default:
                return obj instanceof ValueHolder && ((ValueHolder) obj).value != null;
        }
    }

    @Override
    public Object apply(Object course, Object chapter) {
        return new android.util.Pair<>(course, chapter);
    }
}
