package combine;

import io.reactivex.functions.BiFunction;

/**
 * Joins two results that must both arrive; kind 20 joins the stored marketing choice with the
 * mailing-list update (the answer is the mailing-list server's response).
 */
public final class IndexedCombiner implements BiFunction {
    public final int kind;

    public IndexedCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        if (kind != 20) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        return second;
    }
}
