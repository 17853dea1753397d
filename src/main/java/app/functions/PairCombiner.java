package app.functions;

import android.util.Pair;

import io.reactivex.functions.BiFunction;

/**
 * Combines two latest values into one pair, first value first.
 */
public final class PairCombiner implements BiFunction {
    public final int kind;

    public PairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return Pair.create(first, second);
    }
}
