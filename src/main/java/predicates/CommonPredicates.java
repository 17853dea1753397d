package predicates;

import io.reactivex.functions.Predicate;

/**
 * The session's action event filter (kind 29): an event naming an action id.
 */
public final class CommonPredicates implements Predicate {
    public final int kind;

    public CommonPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        return obj instanceof String && !((String) obj).isEmpty();
    }
}
