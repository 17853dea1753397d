/*
 * Hands out the course status stream on demand: each invocation of call returns the use case's
 * subscription stream cast to a Publisher, so a deferring operator can subscribe to a fresh stream
 * every time.
 */
package publishers;

import io.reactivex.Scheduler;
import usecase.CourseStatusUseCase;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

/**
 * The course status source (kind 2): the open program's stored subscription.
 */
public final class ScheduledPublisher implements Callable<Publisher<Object>> {
    public final CourseStatusUseCase useCase;
    public final int kind;
    public final Scheduler scheduler;

    public ScheduledPublisher(CourseStatusUseCase useCase, int kind, Scheduler scheduler) {
        this.useCase = useCase;
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public Publisher<Object> call() {
        return (Publisher) useCase.observeSubscription();
    }
}
