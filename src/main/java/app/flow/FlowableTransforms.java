package app.flow;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * Stream set-ups shared by the presenters; the kind names the set-up.
 */
public final class FlowableTransforms {

    private FlowableTransforms() {
    }

    /** Kind 7 subscribes and observes on the presenter's scheduler, like ObservableUtils.applySchedulers. */
    public static <T> Flowable<T> applySchedulers(Flowable<T> flowable, int kind, Scheduler scheduler) {
        switch (kind) {
            case 7:
                return flowable.subscribeOn(scheduler).observeOn(scheduler);
            default:
                throw new UnsupportedOperationException("FlowableTransforms kind " + kind);
        }
    }

    public static <T> Flowable<T> transform(Flowable<T> flowable, int kind, Scheduler scheduler) {
        return applySchedulers(flowable, kind, scheduler);
    }
}
