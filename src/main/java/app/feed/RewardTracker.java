package app.feed;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The state of the screen's queries for the status bar; refresh clears a failure when the user
 * retries.
 */
@Singleton
public final class RewardTracker {

    /** Read by ordinal: hidden, failed (retry), syncing. */
    public enum Status {
        NONE,
        FAILED,
        SYNCING
    }

    public final BehaviorSubject<Status> status = BehaviorSubject.createDefault(Status.NONE);

    @Inject
    public RewardTracker() {
    }

    public final void refresh() {
        status.onNext(Status.NONE);
    }
}
