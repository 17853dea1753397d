/*
 * A static wrapper over Flowable.combineLatest, which emits the combiner's result for both
 * sources' latest values once each has emitted.
 */
package rx;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;

import org.reactivestreams.Publisher;

/**
 * combineLatest of two sources.
 */
public final class FlowableCombiner {
    private FlowableCombiner() {
    }

    public static Flowable combineLatest(Publisher first, Publisher second, BiFunction combiner) {
        return Flowable.combineLatest(first, second, combiner);
    }
}
