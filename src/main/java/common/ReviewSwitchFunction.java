package common;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import usecase.ReviewUseCase;

/**
 * Hands each review state (kind 8) on as its own stream on the given scheduler.
 */
public final class ReviewSwitchFunction implements Function {
    public final ReviewUseCase useCase;
    public final int kind;
    public final Scheduler scheduler;

    public ReviewSwitchFunction(ReviewUseCase useCase, int kind, Scheduler scheduler) {
        this.useCase = useCase;
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Object obj) {
        return Flowable.just(obj).observeOn(scheduler);
    }
}
