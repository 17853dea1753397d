/*
 * A sequence filter that keeps an item only while the shared counter, already advanced by
 * StackCounter for that item, is at most the limit. With a limit of 10, items 1 to 10 pass and
 * later ones fail.
 */
package anr;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

public final class ThresholdPredicate extends Lambda implements Function1 {
    public final IntRef $counter;
    public final int $max;

    public ThresholdPredicate(IntRef counter, int max) {
        super(1);
        this.$counter = counter;
        this.$max = max;
    }

    @Override
    public final Object invoke(Object line) {
        return this.$counter.element <= this.$max;
    }
}
