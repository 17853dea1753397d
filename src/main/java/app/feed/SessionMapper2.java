/*
 * An RxJava Function whose kind, fixed by which of four constructors built it, selects a
 * journey-post pipeline. Each constructor stores the same company, course and user IDs, the score,
 * params, scheduler and query holder, plus an extra value whose type depends on the kind. Kinds 0
 * to 2 fetch journey posts from the FeedItemFactory cache on the io scheduler, filter them, map
 * each post through ListMapper-wrapped mappers, and flat-map the result into a
 * ChapterStreamMapper. Kind 3 loads posts for a JourneyStepMapper2 and flat-maps them into a
 * JourneyStepMapper. The constructors take their parameters in different orders, so a caller must
 * use the one matching the kind it wants.
 */
package app.feed;

import app.chapter.ChapterStreamMapper;

import com.mivetor.app.view.journey.JourneyFilter;

import io.reactivex.functions.Function;

import java.util.Map;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

public final class SessionMapper2 implements Function {
    public final int kind;
    /**
     * Declared as Object because kind 3 stores a JourneyStepMapper2 while kinds 0 to 2 store a
     * FeedItemFactory; apply casts according to kind.
     */
    public final Object repository;
    public final String companyId;
    public final String courseId;
    public final String userId;
    public final Double score;
    /**
     * A String for kinds 0 and 3, a JourneyFilter for kind 1, and a Boolean flag for kind 2.
     */
    public final Object extra;
    public final Map params;
    public final Scheduler scheduler;
    public final ValueHolder query;

    public SessionMapper2(final ValueHolder query, final FeedItemFactory repository, final Scheduler scheduler, final Boolean extra,
            final Double score, final String companyId, final String courseId, final String userId, final Map params) {
        // Here the Boolean extra becomes the per-post flag, and apply expects a ValueHolder as its
        // input.
        this.kind = 2;
        this.repository = repository;
        this.companyId = companyId;
        this.courseId = courseId;
        this.userId = userId;
        this.score = score;
        this.extra = extra;
        this.params = params;
        this.scheduler = scheduler;
        this.query = query;
    }

    public SessionMapper2(final FeedItemFactory repository, final String companyId, final String courseId, final JourneyFilter extra,
            final String userId, final Double score, final Map params, final Scheduler scheduler, final ValueHolder query) {
        // Here the JourneyFilter extra replaces the SESSION filter used by kinds 0 and 2.
        this.kind = 1;
        this.repository = repository;
        this.companyId = companyId;
        this.courseId = courseId;
        this.extra = extra;
        this.userId = userId;
        this.score = score;
        this.params = params;
        this.scheduler = scheduler;
        this.query = query;
    }

    public SessionMapper2(final FeedItemFactory repository, final String companyId, final String courseId, final String userId,
            final String extra, final Double score, final Map params, final Scheduler scheduler, final ValueHolder query) {
        // Here the String extra is passed as the seventh argument of the post fetch, and apply
        // expects a Boolean input.
        this.kind = 0;
        this.repository = repository;
        this.companyId = companyId;
        this.courseId = courseId;
        this.userId = userId;
        this.extra = extra;
        this.score = score;
        this.params = params;
        this.scheduler = scheduler;
        this.query = query;
    }

    public SessionMapper2(final JourneyStepMapper2 repository, final ValueHolder query, final Scheduler scheduler, final String companyId,
            final String courseId, final String userId, final String extra, final Double score, final Map params) {
        // The only constructor that takes a JourneyStepMapper2; apply routes it to the default
        // branch.
        this.kind = 3;
        this.repository = repository;
        this.query = query;
        this.scheduler = scheduler;
        this.companyId = companyId;
        this.courseId = courseId;
        this.userId = userId;
        this.extra = extra;
        this.score = score;
        this.params = params;
    }

    @Override
    public final Object apply(final Object o) {
        // Used as the filter argument by kinds 0 and 2.
        final JourneyFilter session = JourneyFilter.SESSION;
        final Map params = this.params;
        final Scheduler scheduler = this.scheduler;
        final Object extra = this.extra;
        final int kind = this.kind;
        final Object repository = this.repository;
        switch (kind) {
            case 0: {
                final FeedItemFactory feedItemFactory = (FeedItemFactory) repository;
                final String companyId = this.companyId;
                final String courseId = this.courseId;
                final String userId = this.userId;
                final String extraId = (String) extra;
                final Double score = this.score;
                final ValueHolder query = this.query;
                // For kinds 0 and 1, the apply input is the Boolean passed to PostMapper. Kind 2
                // takes its flag from extra and its input is a ValueHolder.
                final Boolean flag = (Boolean) o;
                // The fetch's third and seventh arguments differ by kind: kind 0 passes userId and
                // the extra string, kind 1 passes null and userId, kind 2 passes the input
                // holder's value and userId. PostMapper is built in mode 0 here, 2 for kind 1 and
                // 3 for kind 2.
                return feedItemFactory.cache.fetchJourneyPosts(companyId, courseId, userId, null, null, session, extraId, score).subscribeOn(Schedulers.io()).flatMap(new PostFilterFunction())
                        .compose(new ListMapper<>(new PostMapper(feedItemFactory, flag, 0))).compose(new ListMapper<>(new ContentItemMapper(feedItemFactory, scheduler, params)))
                        .flatMap(new ChapterStreamMapper(feedItemFactory, query, extraId, userId, 2)).map(new SessionMapper3(0, query, userId));
            }
            case 1: {
                final FeedItemFactory feedItemFactory = (FeedItemFactory) repository;
                final String companyId = this.companyId;
                final String courseId = this.courseId;
                final JourneyFilter filter = (JourneyFilter) extra;
                final String userId = this.userId;
                final Double score = this.score;
                final ValueHolder query = this.query;
                final Boolean flag = (Boolean) o;
                // This branch adds no final map, so it emits ChapterStreamMapper's output
                // directly; it also passes the filter into ChapterStreamMapper.
                return feedItemFactory.cache.fetchJourneyPosts(companyId, courseId, null, null, null, filter, userId, score).subscribeOn(Schedulers.io()).flatMap(new PostValidityFilter())
                        .compose(new ListMapper<>(new PostMapper(feedItemFactory, flag, 2))).compose(new ListMapper<>(new ContentItemMapper(feedItemFactory, scheduler, params)))
                        .flatMap(new ChapterStreamMapper(feedItemFactory, query, userId, filter, 4));
            }
            case 2: {
                final FeedItemFactory feedItemFactory = (FeedItemFactory) repository;
                final String companyId = this.companyId;
                final String courseId = this.courseId;
                final String userId = this.userId;
                final Double score = this.score;
                final Boolean flag = (Boolean) extra;
                final ValueHolder query = this.query;
                final ValueHolder valueHolder = (ValueHolder) o;
                // This branch is the only one that uses PostAttachmentMapper instead of
                // ContentItemMapper; the holder's value also selects the posts to fetch.
                return feedItemFactory.cache.fetchJourneyPosts(companyId, courseId, (String) valueHolder.value, null, null, session, userId, score).subscribeOn(Schedulers.io()).flatMap(new PostRequirementFilter())
                        .compose(new ListMapper<>(new PostMapper(feedItemFactory, flag, 3))).compose(new ListMapper<>(new PostAttachmentMapper(feedItemFactory, scheduler, params)))
                        .flatMap(new ChapterStreamMapper(feedItemFactory, query, userId, valueHolder, 6)).map(new SessionJourneyMapper(query, valueHolder, 0));
            }
            default: {
                final JourneyStepMapper2 journeyStepMapper2 = (JourneyStepMapper2) repository;
                final String companyId = this.companyId;
                final String courseId = this.courseId;
                final String userId = this.userId;
                final String extraId = (String) extra;
                final Double score = this.score;
                final ValueHolder valueHolder = (ValueHolder) o;
                journeyStepMapper2.getClass();
                final ValueHolder query = this.query;
                // The query holder's value must be a String; it keys the post load.
                final String value = (String) query.value;
                // The input holder is handed to JourneyStepMapper, together with every stored
                // field, for each emission of the loaded posts.
                return PostMapper2.loadPosts(journeyStepMapper2.postMapper, scheduler, value)
                        .flatMap(new JourneyStepMapper(valueHolder, query, journeyStepMapper2, scheduler, score, companyId, courseId, userId, extraId, params));
            }
        }
    }
}
