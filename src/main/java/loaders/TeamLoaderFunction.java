package loaders;

import android.util.Pair;

import app.chapter.ChapterMappers;
import app.config.RealmQueryBuilder;
import app.config.RealmQueryHelper;
import app.feed.FeedItemFactory;
import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.PostCount;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.HashMap;

/**
 * The team panel's steps, by kind: 0 subscription id -> its live counts, 1 stored counts ->
 * Pair(posts, contributors) (what the journey header shows; posts below zero count as none, as
 * the feed pages count them), 2 a loaded journey page -> its entries, 3 subscription id -> the
 * program's header (title, description, started, archived, key).
 */
public final class TeamLoaderFunction implements Function {
    /** The counts streams, one per subscription id and scheduler. */
    public static final HashMap COUNTS_CACHE = new HashMap();

    public final TeamLoader loader;
    public final Scheduler scheduler;
    public final int kind;

    public TeamLoaderFunction(TeamLoader loader, Scheduler scheduler, int kind) {
        this.loader = loader;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                String key = (String) ((ValueHolder) input).value;
                // The counts are written into Realm by the post count subscription of the sync.
                return RealmQueryHelper.cacheQuery(new RealmQueryBuilder(loader.realm, key, 7), COUNTS_CACHE, key, scheduler)
                        .map(new TeamLoaderFunction(loader, scheduler, 1));
            }
            case 1: {
                PostCount count = (PostCount) ((ValueHolder) input).value;
                int posts = count != null ? Math.max(0, count.getPostsCount()) : 0;
                int contributors = count != null ? count.getContributorsCount() : 0;
                return new Pair<>(posts, contributors);
            }
            case 2:
                return ((FeedItemFactory.FeedState) input).items;
            default: {
                ValueHolder key = (ValueHolder) input;
                return loader.settings.observeSettings((String) key.value)
                        .filter(holder -> holder.value != null)
                        .map(new ChapterMappers(key, 5))
                        .toFlowable(BackpressureStrategy.LATEST);
            }
        }
    }
}
