package loaders;

import app.feed.DeferredFetch;
import app.feed.MultiTaskCallable;
import app.feed.PostsMapper;

import com.mivetor.app.view.journey.JourneyFilter;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * The team panel's loads, by kind: 0 the whole journey of the program (the page state the
 * presenter's full load takes), 1 its live post changes (a post shared, liked, commented or
 * removed meanwhile), 2 the program's header, 3 its entries by activity.
 */
public final class TeamLoaderCallable implements Callable<Flowable<Object>> {
    public final TeamLoader loader;
    public final Scheduler scheduler;
    public final int kind;

    public TeamLoaderCallable(TeamLoader loader, Scheduler scheduler, int kind) {
        this.loader = loader;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final Flowable<Object> call() throws Exception {
        HashMap params = new HashMap();
        switch (kind) {
            case 0:
                return (Flowable) new MultiTaskCallable(2, loader.feed, scheduler, params).call();
            case 1:
                return loader.repository.watchMembers(scheduler).switchMap(new PostsMapper(loader.feed, 0));
            case 2:
                return loader.repository.watchMembers(scheduler).switchMap(new TeamLoaderFunction(loader, scheduler, 3));
            default:
                return ((Flowable) new DeferredFetch(loader.feed, JourneyFilter.ACTIVITY, scheduler, null, null, params).call())
                        .map(new TeamLoaderFunction(loader, scheduler, 2));
        }
    }
}
