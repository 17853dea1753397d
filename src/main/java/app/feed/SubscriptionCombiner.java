/*
 * An RxJava one-argument Function and BiFunction over ExploreUseCases, with kind choosing the
 * behaviour in each. The one-argument form streams entries (kind 0), details (kind 1), or entries
 * that are filtered and then mapped (other kinds) for the held string. The two-argument form zips
 * lazily loaded client data with a fetched chapter and hands both to a ContentSyncTask (kind 0).
 * Kind 1 streams distinct entries mapped against both holders, and other kinds combine the latest
 * details and related streams. The same kind value applies to both forms of apply.
 */
package app.feed;

import app.adapters.ResultMapper;

import app.config.RealmRepository;
import app.config.ClientDataLoader;
import app.config.ContentRepository;

import app.dispatch.ContentSyncTask;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import app.reactive.Zipper;
import app.reactive.ValueHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class SubscriptionCombiner implements Function, BiFunction {
    public final int kind;
    public final ExploreUseCases repository;
    /**
     * The scheduler passed to every repository stream and to the ContentSyncTask.
     */
    public final Scheduler scope;

    public SubscriptionCombiner(final ExploreUseCases repository, final Scheduler scope, final int kind) {
        this.kind = kind;
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public Object apply(final Object o) {
        final int kind = this.kind;
        final Scheduler scope = this.scope;
        final ExploreUseCases repository = this.repository;
        switch (kind) {
            case 0: {
                final ValueHolder valueHolder = (ValueHolder) o;
                repository.getClass();
                final String value = (String) valueHolder.value;
                return repository.exploreRepository.streamEntries(scope, value);
            }
            case 1: {
                final ValueHolder valueHolder = (ValueHolder) o;
                repository.getClass();
                final String value = (String) valueHolder.value;
                return repository.exploreRepository.streamDetails(scope, value);
            }
            default: {
                final ValueHolder valueHolder = (ValueHolder) o;
                repository.getClass();
                final String value = (String) valueHolder.value;
                // The mapper here is the SessionMapper2 from app.curator, not this package's class
                // of the same name.
                return repository.exploreRepository.streamEntries(scope, value).filter(new ResultMapper(11)).map(new app.curator.SessionMapper2(11));
            }
        }
    }

    @Override
    public Object apply(final Object o, final Object o2) {
        final Scheduler scope = this.scope;
        final int kind = this.kind;
        final ExploreUseCases repository = this.repository;
        switch (kind) {
            case 0: {
                final ValueHolder valueHolder = (ValueHolder) o;
                final ValueHolder valueHolder2 = (ValueHolder) o2;
                repository.getClass();
                // In this branch the second holder's value keys the user data and the first
                // holder's value keys the chapter fetch.
                final String value = (String) valueHolder2.value;
                final ContentRepository userRepository = repository.userRepository;
                userRepository.getClass();
                // fromCallable defers the ClientDataLoader until subscription and runs it again
                // for each subscriber.
                final Observable observable = Observable.fromCallable(new ClientDataLoader(userRepository, value, 1));
                final BackpressureStrategy latest = BackpressureStrategy.LATEST;
                // Both sources are converted with LATEST, and the chapter stream is filtered and
                // mapped before it is zipped.
                return Zipper.zip(observable.toFlowable(latest),
                        userRepository.fetchChapter((String) valueHolder.value).toFlowable(latest).filter(new ResultMapper(15)).map(new MappingFunction(11)),
                        new ContentSyncTask(repository, valueHolder2, scope, valueHolder, 4));
            }
            case 1: {
                final ValueHolder valueHolder = (ValueHolder) o;
                final ValueHolder valueHolder2 = (ValueHolder) o2;
                repository.getClass();
                final String value = (String) valueHolder2.value;
                // distinctUntilChanged drops consecutive equal emissions; for example, entries A,
                // A, B come out as A, B.
                return repository.exploreRepository.streamEntries(scope, value).distinctUntilChanged().map(new SessionJourneyMapper(valueHolder, valueHolder2, 1));
            }
            default: {
                final ValueHolder valueHolder = (ValueHolder) o;
                final ValueHolder valueHolder2 = (ValueHolder) o2;
                repository.getClass();
                final String value = (String) valueHolder.value;
                final RealmRepository exploreRepository = repository.exploreRepository;
                // combineLatest emits nothing until both streams have emitted; after that it emits
                // on each item from either stream, paired with the latest item from the other. The
                // first holder's value keys the details and is the second argument to
                // streamRelated.
                return Flowable.combineLatest(exploreRepository.streamDetails(scope, value),
                        exploreRepository.streamRelated((String) valueHolder2.value, (String) valueHolder.value, scope),
                        new ResultMapper(14));
            }
        }
    }
}
