/*
 * An RxJava Function that turns a ValueHolder, whose String value encodes a company and a course,
 * into a Flowable of post updates. Kind 0 opens a GraphQL subscription for all share types through
 * the cache's Apollo client and wraps it in a RetryingStream labelled "PostsChanges". That stream
 * subscribes on the cache's executor, hands each item to an ActionHandler, and is then wrapped by
 * ObservableUtils. Every other kind uses the cache's post-count change stream. Both branches end
 * as a Flowable with the LATEST backpressure strategy.
 */
package app.feed;

import app.adapters.CourseRepository;
import app.adapters.ActionHandler;

import app.apollo.retry.RetryingStream;

import app.dispatch.ObservableUtils;


import io.reactivex.functions.Function;

import com.apollographql.apollo.api.Input;

import com.apollographql.apollo.ApolloSubscriptionCall;

import app.reactive.ValueHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import app.subscriptions.PostsChangesSubscription;

import app.course.ShareMode;

import app.util.StringUtils;

public final class PostsMapper implements Function {
    public final int kind;
    public final FeedItemFactory repository;

    public PostsMapper(final FeedItemFactory repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(final Object o) {
        // LATEST keeps only the newest pending item when downstream is slow and drops older ones.
        final BackpressureStrategy latest = BackpressureStrategy.LATEST;
        final int kind = this.kind;
        final FeedItemFactory repository = this.repository;
        switch (kind) {
            case 0: {
                final ValueHolder valueHolder = (ValueHolder) o;
                repository.getClass();
                // The company ID and course ID are both derived from the same held string through
                // StringUtils.
                final String companyId = StringUtils.companyIdOf((String) valueHolder.value);
                final String courseId = StringUtils.courseIdOf((String) valueHolder.value);
                final CourseRepository cache = repository.cache;
                cache.getClass();
                final String document = PostsChangesSubscription.QUERY_DOCUMENT;
                final PostsChangesSubscription.Builder builder = new PostsChangesSubscription.Builder();
                builder.companyId = companyId;
                builder.courseId = courseId;
                // Input.optional marks the type as set, so ShareMode.ALL is sent as a query
                // variable.
                builder.type = Input.optional(ShareMode.ALL);
                final PostsChangesSubscription subscription = builder.build();
                final ApolloSubscriptionCall call = cache.apiClient.subscribe(subscription);
                PostsChangesSubscription.OPERATION_NAME.getClass();
                final Observable observable = new RetryingStream<>(call, "PostsChanges").load();
                final Scheduler computation = Schedulers.computation();
                // In RxJava the subscribeOn closest to the source wins, so the subscription runs
                // on the cache executor; the outer io scheduler governs only the subscription work
                // of the wrapper.
                return ObservableUtils.wrap(19, observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(cache.executor)).doOnNext(new ActionHandler(cache, 1)))
                        .subscribeOn(Schedulers.io()).toFlowable(latest);
            }
            default: {
                final ValueHolder valueHolder = (ValueHolder) o;
                repository.getClass();
                final String companyId = StringUtils.companyIdOf((String) valueHolder.value);
                final String courseId = StringUtils.courseIdOf((String) valueHolder.value);
                // This branch performs no per-item side effects; the count changes are passed
                // through as they arrive.
                return repository.cache.observePostCountChanges(companyId, courseId).subscribeOn(Schedulers.io()).toFlowable(latest);
            }
        }
    }
}
