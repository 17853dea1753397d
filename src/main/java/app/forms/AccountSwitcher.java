/*
 * Exposes the client's organization, subscription, company and chapter selections as RxJava
 * streams and writes new selections back. One-shot reads wrap a ClientDataLoader callable in
 * Observable.fromCallable. Live streams all start from the same cached user query, a
 * RealmQueryFactory of kind 5 held in repository.postCache and delivered on the given scheduler,
 * and differ only in how each item is mapped. Setters log the change and run a CacheTransaction
 * through RealmQueryHelper.fromRealmOnIo. NotesRenderer reads getSubscriptionNames and
 * observeChapters from here.
 */
package app.forms;

import com.mivetor.app.models.user.ClientData;

import app.config.CacheTransaction;
import app.config.ContentRepository;
import app.config.RealmModelMapper;
import app.config.RealmQueryFactory;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import app.dispatch.RecordMapper;
import app.reactive.ValueHolder;

import events2.Logger2;

import javax.inject.Inject;

import io.reactivex.Flowable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class AccountSwitcher {
    public final RealmRepository repository;
    public final ContentRepository session;
    public final RealmModelMapper preferences;

    /**
     * The spec parameter is stored as preferences, which every setter hands to its
     * CacheTransaction.
     */
    @Inject
    public AccountSwitcher(
            RealmRepository repository,
            ContentRepository session,
            RealmModelMapper spec
    ) {
        this.repository = repository;
        this.session = session;
        this.preferences = spec;
    }

    /**
     * fromCallable defers the read until subscription, so each subscriber sees the client data as
     * it is at that moment; the three getters differ only in the kind passed to ClientDataLoader
     * (0 here, 1 and 2 below).
     */
    public Observable<ValueHolder<String>> getOrganizationNames() {
        return Observable.fromCallable(new ClientDataLoader(this, 0));
    }

    public Observable<ValueHolder<String>> getSubscriptionNames() {
        return Observable.fromCallable(new ClientDataLoader(this, 1));
    }

    /** The selected company (workspace) id of the client data, as an optional value. */
    public Observable<ValueHolder<String>> getCompanyIds() {
        return Observable.fromCallable(new ClientDataLoader(this, 2));
    }

    /**
     * Returns the subscription id of the session's client data, or null when the session holds no
     * client data.
     */
    public String getClientName() {
        ClientData data = session.getClientData();
        return data != null ? data.getSubscriptionId() : null;
    }

    /**
     * Returns a raw Flowable, so callers must cast the items themselves; here each ClientData item
     * goes through TransformFunction 0.
     */
    public Flowable observeOrganizations(Scheduler mainThread) {
        return RealmQueryHelper.cacheUserQuery(
                new RealmQueryFactory(repository, 5), repository.postCache, mainThread).map(new TransformFunction(0));
    }

    public Flowable observeSubscriptions(Scheduler mainThread) {
        return RealmQueryHelper.cacheUserQuery(
                new RealmQueryFactory(repository, 5), repository.postCache, mainThread).map(new RecordMapper(28));
    }

    /**
     * The selected workspace (organization) id, as an optional value: the home screen reloads its
     * sections and its create button when it changes.
     */
    public Flowable observeChanges(Scheduler mainThread) {
        // Each item is cast to ClientData and its workspace id is wrapped, so a missing id arrives
        // as a holder with a null value instead of a null item, which RxJava would reject.
        return RealmQueryHelper.cacheUserQuery(
                new RealmQueryFactory(repository, 5), repository.postCache, mainThread).map(data -> new ValueHolder(((ClientData) data).getWorkspaceId()));
    }

    public Flowable observeChapters(Scheduler mainThread) {
        return RealmQueryHelper.cacheUserQuery(
                new RealmQueryFactory(repository, 5), repository.postCache, mainThread).map(new RecordMapper(29));
    }

    public Observable<Object> setOrganization(String organizationIdentifier) {
        // The log line runs when the method is called, even if the returned Observable is never
        // subscribed; the write itself waits for subscription.
        Logger2.log("Organization changed to " + organizationIdentifier);
        return RealmQueryHelper.fromRealmOnIo(
                new CacheTransaction(preferences, organizationIdentifier, 4));
    }

    public Observable<Object> setSubscription(String subscriptionIdentifier) {
        Logger2.log("Subscription changed to " + subscriptionIdentifier);
        return RealmQueryHelper.fromRealmOnIo(
                new CacheTransaction(preferences, subscriptionIdentifier, 3));
    }

    public Observable<Object> setChapter(String chapterIdentifier) {
        Logger2.log("Chapter changed to " + chapterIdentifier);
        return RealmQueryHelper.fromRealmOnIo(
                new CacheTransaction(preferences, chapterIdentifier, 1));
    }

    /**
     * The search query of the search screen (TaskDispatcher kind 7), handed on as an optional
     * value; nothing in the tree filters by it here.
     */
    public Observable<ValueHolder<String>> search(String query) {
        // Emits the single holder at once and completes; a null query is still wrapped rather than
        // passed on bare.
        return Observable.just(new ValueHolder<>(query));
    }
}
