/*
 * Counts calls by adding one to a shared IntRef and ignores its argument. buildStackTrace uses it
 * to tally every frame, whether kept or not.
 */
package anr;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

public final class StackCounter extends Lambda implements Function1 {
    public final IntRef $counter;

    public StackCounter(IntRef counter) {
        super(1);
        this.$counter = counter;
    }

    @Override
    public final Object invoke(Object line) {
        this.$counter.element++;
        return Unit.INSTANCE;
    }
}
