package app.feed;

import app.forms.ChapterStateMapper;

import com.mivetor.app.view.journey.JourneyFilter;

import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

/**
 * One page of the journey wall, built when subscribed: for each program key the local selection
 * gives, ChapterStateMapper loads the posts - filtered by a mode after a paging cursor (the last
 * post's id and score), or those of one session.
 */
public final class DeferredFetch implements Callable {
    public final FeedItemFactory store;
    public final Scheduler scheduler;
    public final JourneyFilter mode;
    public final Double score;
    public final String lastId;
    public final String sessionKey;
    public final Map params;

    public DeferredFetch(FeedItemFactory store, JourneyFilter mode, Scheduler scheduler, Double score, String lastId, Map params) {
        this.store = store;
        this.mode = mode;
        this.scheduler = scheduler;
        this.score = score;
        this.lastId = lastId;
        this.params = params;
        this.sessionKey = null;
    }

    /** The posts of one session (kind 0, the only kind). */
    public DeferredFetch(FeedItemFactory store, Scheduler scheduler, String sessionKey, Map params, int kind) {
        this.store = store;
        this.scheduler = scheduler;
        this.sessionKey = sessionKey;
        this.params = params;
        this.mode = null;
        this.score = null;
        this.lastId = null;
    }

    @Override
    public Object call() {
        ChapterStateMapper mapper = mode != null
                ? new ChapterStateMapper(store, mode, scheduler, score, lastId, params)
                : new ChapterStateMapper(store, sessionKey, null, params, scheduler, null, 1);
        return store.localSource.observeChapters(scheduler).flatMap(mapper);
    }
}
