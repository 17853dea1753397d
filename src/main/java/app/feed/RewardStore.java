package app.feed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The offline queue's state for the status bar: whether the device is online and how many
 * changes wait to be sent, folded into one Entry (CombineFunctions case 15 holds the rule).
 */
@Singleton
public final class RewardStore {

    /** Read by ordinal: hidden, offline, offline with unsaved changes, syncing, synced. */
    public enum Entry {
        NONE,
        OFFLINE,
        OFFLINE_UNSAVED,
        SYNCING,
        SYNCED
    }

    public final BehaviorSubject<Boolean> online = BehaviorSubject.createDefault(Boolean.TRUE);
    public final BehaviorSubject<Integer> pendingCount = BehaviorSubject.createDefault(0);
    public Entry state = Entry.NONE;

    @Inject
    public RewardStore() {
    }

    /** Each new state is kept in state, which the rule reads to tell syncing from synced. */
    public final Flowable<Entry> observeRewards(boolean force) {
        return Flowable.combineLatest(online.toFlowable(BackpressureStrategy.LATEST),
                pendingCount.toFlowable(BackpressureStrategy.LATEST), new app.combine.CombineFunctions(15, this))
                .doOnNext(entry -> state = (Entry) entry);
    }
}
