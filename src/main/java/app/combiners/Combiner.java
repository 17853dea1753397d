package app.combiners;

import io.reactivex.functions.Function4;

/**
 * Joins parallel Realm writes; kind 20 follows the four writes of a course sync. Each write emits
 * only a placeholder once it committed, so the join passes the first one on as its own signal.
 */
public final class Combiner implements Function4 {
    public final int kind;

    public Combiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        return first;
    }
}
