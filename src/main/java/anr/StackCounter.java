package anr;

import b00.Unit;

import n00.Function1;

import o00.IntRef;
import o00.Lambda;

/**
 * Increments the shared counter once per line it sees; it pairs with ThresholdPredicate, which
 * reads the same counter.
 */
public final class StackCounter extends Lambda implements Function1 {
    public final IntRef $counter;

    public StackCounter(IntRef counter) {
        super(1);
        this.$counter = counter;
    }

    @Override
    public final Object invoke(Object line) {
        this.$counter.l++;
        return Unit.INSTANCE;
    }
}
