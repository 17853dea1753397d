package callables;

import app.feed.PostMapper2;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/**
 * Opens one of the posts repository's streams when subscribed; kind picks which. Kind 3: the key
 * of the program the user has open, each time it changes.
 */
public final class RepositoryCallable implements Callable<Flowable<Object>> {
    public final PostMapper2 repository;
    public final int kind;
    public final Scheduler scheduler;

    public RepositoryCallable(PostMapper2 repository, int kind, Scheduler scheduler) {
        this.repository = repository;
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public final Flowable<Object> call() {
        switch (this.kind) {
            case 3:
                return this.repository.gateway.observeSubscriptions(this.scheduler);
            default:
                throw new IllegalStateException("No stream for kind " + this.kind);
        }
    }
}
