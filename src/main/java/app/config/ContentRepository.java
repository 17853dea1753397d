/*
 * Gives read access to the locally stored user, chapters, subscriptions and organizations in
 * Realm. The Observable methods wrap a Callable loader in Observable.fromCallable, so each read
 * runs only when a subscriber subscribes, and again for every subscriber, on that subscriber's
 * thread. The plain getters read at once on the calling thread through RealmQueryHelper.findOne.
 * Several public methods only delegate to fetchUser or fetchUserSubscription. The injected
 * RealmQueries is handed to the loaders and queries built here.
 */
package app.config;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.user.ClientData;

import app.reactive.ValueHolder;

import java.util.List;

import javax.inject.Inject;

public final class ContentRepository {
    public final RealmQueries realmProvider;

    @Inject
    public ContentRepository(RealmQueries realmQueries) {
        this.realmProvider = realmQueries;
    }

    public final io.reactivex.Observable<ValueHolder<Action>> fetchActions(String str, String str2) {
        return io.reactivex.Observable.fromCallable(new LoadRealmCallable(this, str, str2, 0));
    }

    public final io.reactivex.Observable<User> fetchUser() {
        return io.reactivex.Observable.fromCallable(new UserLoader(this, 0));
    }

    public final io.reactivex.Observable fetchChaptersByOrder(int i, String str) {
        // The argument order flips here: ChapterFetcher takes the course id before the order
        // number.
        return io.reactivex.Observable.fromCallable(new ChapterFetcher(this, str, i));
    }

    public final io.reactivex.Observable<ValueHolder<Chapter>> fetchChapter(String str) {
        // fetchChapter, fetchChapterList and fetchUserSubscription differ only in the trailing
        // number given to ClientDataLoader (10, 4 and 0), so that number must match the declared
        // result type.
        return io.reactivex.Observable.fromCallable(new ClientDataLoader(this, str, 10));
    }

    public final io.reactivex.Observable<List<Chapter>> fetchChapterList(String str) {
        return io.reactivex.Observable.fromCallable(new ClientDataLoader(this, str, 4));
    }

    public final ClientData getClientData() {
        // Reads synchronously on the caller's thread, using a ClientDataQuery built on the shared
        // RealmQueries.
        return (ClientData) RealmQueryHelper.findOne(new ClientDataQuery(this.realmProvider, 0));
    }

    public final UserOrganization getUserOrganization(String str) {
        return (UserOrganization) RealmQueryHelper.findOne(new SubscriptionQuery(this, str, 0));
    }

    public final io.reactivex.Observable<ValueHolder<UserSubscriptionData>> fetchUserSubscription(String str) {
        return io.reactivex.Observable.fromCallable(new ClientDataLoader(this, str, 0));
    }

    // The stored user under the names its readers use.
    public final io.reactivex.Observable<User> observeUser() {
        return fetchUser();
    }

    public final io.reactivex.Observable<User> observe() {
        return fetchUser();
    }

    public final io.reactivex.Observable<User> getOfflineUser() {
        return fetchUser();
    }

    /** The chapters of a course (the sync zips them with its stored timestamp as SyncResult). */
    public final io.reactivex.Observable<List<Chapter>> loadForAccount(String courseId) {
        return fetchChapterList(courseId);
    }

    // QueryChainFunction pairs it with a subscription as (User, UserSubscriptionData).
    public final io.reactivex.Observable<User> loadAll() {
        return fetchUser();
    }

    public final User getCurrentUser() {
        // Reads synchronously and returns whatever findOne gives for a query over every stored
        // User.
        return RealmQueryHelper.findOne(new UserQueryFactory());
    }

    /** The organization a company (group) belongs to, as a stored subscription in that company names it. */
    public final UserOrganization getCompany(String id) {
        // Treats the id as a companyId. If a subscription names that company, its organization id
        // is looked up. Otherwise the id itself is used. For example, id "c1" with a stored
        // subscription naming organization "o9" looks up "o9"; with no such subscription it looks
        // up "c1".
        UserSubscriptionData subscription = RealmQueryHelper.findOne(realm -> realm.where(UserSubscriptionData.class).equalTo("companyId", id));
        return getUserOrganization(subscription == null ? id : subscription.getOrganizationId());
    }

    // One stored subscription under the names its readers use.
    public final io.reactivex.Observable<ValueHolder<UserSubscriptionData>> observeUserSubscription(String id) {
        return fetchUserSubscription(id);
    }

    public final io.reactivex.Observable<ValueHolder<UserSubscriptionData>> observeSettings(String id) {
        return fetchUserSubscription(id);
    }

    public final io.reactivex.Observable<ValueHolder<UserSubscriptionData>> observeByKey(String id) {
        return fetchUserSubscription(id);
    }

    public final io.reactivex.Observable<ValueHolder<UserSubscriptionData>> query(String id) {
        return fetchUserSubscription(id);
    }

    public final io.reactivex.Observable<ValueHolder<UserSubscriptionData>> loadBySlug(String id) {
        return fetchUserSubscription(id);
    }

    /** Every stored subscription, read when subscribed to. */
    public final io.reactivex.Observable<List<UserSubscriptionData>> fetchAll() {
        // fromCallable defers findAll until subscription, so each subscriber gets a fresh read,
        // not a shared snapshot.
        return io.reactivex.Observable.fromCallable(() -> (List<UserSubscriptionData>) RealmQueryHelper.findAll(realm -> realm.where(UserSubscriptionData.class)));
    }


    /** The stored user, read again (ResponseHandler hands it to ValueMapper 0, which reads a User). */
    public final io.reactivex.Observable<User> refresh() {
        return fetchUser();
    }

    /** Reads the one stored user. */
    static final class UserQueryFactory implements RealmQueryHelper.QueryFactory<User> {
        @Override
        public io.realm.RealmQuery<User> buildQuery(io.realm.Realm realm) {
            return realm.where(User.class);
        }
    }
}
