package app.dispatch;

import app.chapter.UserSearch;
import app.reactive.ValueHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/**
 * Kind 4 (the only kind): the open subscription id a holder carries -> whether the offline
 * user holds that role (UserSearch.search), as a Flowable on the given scheduler.
 */
public final class SearchDispatcher implements Function {
    public final UserSearch userSearch;
    public final int kind;
    public final Scheduler scheduler;

    public SearchDispatcher(UserSearch userSearch, int kind, Scheduler scheduler) {
        this.userSearch = userSearch;
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object input) {
        String id = (String) ((ValueHolder) input).value;
        return userSearch.search(id).toFlowable(BackpressureStrategy.LATEST).subscribeOn(scheduler);
    }
}
