package app.feed;

import adapters.PostRepository;
import adapters.PostsChangeConsumer;

import calls.CallObservable;

import app.dispatch.ObservableUtils;


import io.reactivex.functions.Function;

import com.apollographql.apollo.api.Input;

import network.SubscriptionCall;

import app.reactive.ValueHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import app.subscriptions.PostsChangesSubscription;

import app.course.ShareMode;

import app.util.StringUtils;

/**
 * Maps a course key holder to a posts stream; kind 0 subscribes to live changes, others read the
 * cache.
 */
public final class PostsMapper implements Function {
    public final int kind;
    public final FeedItemFactory repository;

    public PostsMapper(final FeedItemFactory repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(final Object o) {
        final BackpressureStrategy latest = BackpressureStrategy.LATEST;
        final int kind = this.kind;
        final FeedItemFactory repository = this.repository;
        switch (kind) {
            case 0: {
                final ValueHolder valueHolder = (ValueHolder) o;
                repository.getClass();
                // Both ids come from the one string in the holder, split by StringUtils.
                final String companyId = StringUtils.companyIdOf((String) valueHolder.value);
                final String courseId = StringUtils.courseIdOf((String) valueHolder.value);
                final PostRepository cache = repository.cache;
                cache.getClass();
                final String document = PostsChangesSubscription.DOCUMENT;
                final PostsChangesSubscription.Builder builder = new PostsChangesSubscription.Builder();
                builder.companyId = companyId;
                builder.courseId = courseId;
                // Share mode is set to ALL, so changes of every share mode arrive.
                builder.shareMode = Input.optional(ShareMode.ALL);
                final PostsChangesSubscription subscription = builder.build();
                final SubscriptionCall call = cache.apiClient.subscribe(subscription);
                PostsChangesSubscription.NAME.getClass();
                final Observable observable = new CallObservable<>(call, "PostsChanges").toObservable();
                final Scheduler computation = Schedulers.computation();
                // The call subscribes on the cache executor and each change goes through
                // PostsChangeConsumer before the outer io subscribeOn.
                return ObservableUtils.wrap(19, observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(cache.executor)).doOnNext(new PostsChangeConsumer(cache, 0)))
                        .subscribeOn(Schedulers.io()).toFlowable(latest);
            }
            default: {
                final ValueHolder valueHolder = (ValueHolder) o;
                repository.getClass();
                final String companyId = StringUtils.companyIdOf((String) valueHolder.value);
                final String courseId = StringUtils.courseIdOf((String) valueHolder.value);
                // Cached posts are read on io; only the newest pending list is kept under
                // backpressure.
                return repository.cache.observePosts(companyId, courseId).subscribeOn(Schedulers.io()).toFlowable(latest);
            }
        }
    }
}
