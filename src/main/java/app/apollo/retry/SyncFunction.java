/*
 * Builds the next reactive stream for a value arriving in a chain. The int type picks one of three
 * behaviours, and the target, value and flag fields supply the context each behaviour needs. Type
 * 0 chooses between an incremental and a full user-subscriptions query, type 1 observes a user
 * timestamp, and every other type reads a cached Realm record for a presenter.
 */
package app.apollo.retry;

import android.util.Pair;

import app.adapters.ActionHandler;
import app.adapters.CourseRepository;
import app.adapters.StringActionHandler;
import app.config.CacheTransaction;
import app.config.DeferredTransformer;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.config.RealmQueryScheduler;
import app.course.enroll.RxFunctions;
import app.dispatch.ConstantFlagFunction;
import app.dispatch.PairMapper;
import app.feed.ChapterTimestampUpdater;
import app.filters.FilterPredicate;
import app.graphql2.UserSubscriptionsChangesQuery;
import app.graphql2.UserSubscriptionsQuery;
import app.presentation.explore.CallbackDispatcher;
import app.reactive.ValueHolder;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import com.mivetor.app.models.realm.SubscriptionQueryTimestamp;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.MainPresenter;

import java.util.ArrayList;
import java.util.List;

public final class SyncFunction implements io.reactivex.functions.Function {
    /**
     * Selects the branch in apply: 0 and 1 have their own cases, and every other value falls to
     * the default.
     */
    public final int type;
    /**
     * Cast per branch to SyncManager, ChapterTimestampUpdater or MainPresenter, so it must match
     * type or apply throws ClassCastException.
     */
    public final Object target;
    public final Object value;
    /**
     * Meaning depends on type: in type 0 it is the archived filter; otherwise it is passed on to
     * ConstantFlagFunction or PairMapper.
     */
    public final boolean flag;

    public SyncFunction(int type, Object target, Object value, boolean flag) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        boolean flag = this.flag;
        Object value = this.value;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    SyncManager syncManager = (SyncManager) target;
                    String userId = (String) value;
                    Pair pair = (Pair) obj;
                    // The pair's first element wraps the stored query timestamp, which may be
                    // null. The second element is the list of locally known subscriptions.
                    SubscriptionQueryTimestamp subscriptionQueryTimestamp =
                            (SubscriptionQueryTimestamp) ((ValueHolder) pair.first).value;
                    List second = (List) pair.second;
                    // The ids of the local subscriptions are sent with the changes query. An empty
                    // list still yields a query, just with no current ids.
                    ArrayList<String> subscriptionIds = new ArrayList<>();
                    for (UserSubscriptionData data : (List<UserSubscriptionData>) second) {
                        subscriptionIds.add(data.getSubscriptionId());
                    }
                    CourseRepository courseRepository = syncManager.courseRepository;
                    Observable observable;
                    // Incremental query when a previous timestamp is known, full query otherwise
                    if (subscriptionQueryTimestamp != null && !flag) {
                        // A stored timestamp is read only when flag is false. For example,
                        // archived=true with a stored timestamp still takes the full-query branch.
                        double timestamp = subscriptionQueryTimestamp.realmGet$timestamp();
                        UserSubscriptionsChangesQuery query = UserSubscriptionsChangesQuery.builder().archived(flag)
                                .userId(userId).lastQueryTimestamp(timestamp).currentSubscriptionIds(subscriptionIds).build();
                        // The filter drops responses before StringActionHandler's side effect runs
                        // and before ActionHandler maps the rest into the returned stream.
                        Observable changes = Rx2Apollo.from(courseRepository.apiClient.query(query))
                                .filter(new FilterPredicate(22)).doOnNext(new StringActionHandler(courseRepository, userId, 2))
                                .flatMap(new ActionHandler(courseRepository, 14));
                        Scheduler scheduler = Schedulers.single();
                        // Both branches subscribe on the repository executor, so the query is
                        // issued off the calling thread.
                        observable = changes.subscribeOn(Schedulers.from(courseRepository.executor));
                    } else {
                        UserSubscriptionsQuery query = UserSubscriptionsQuery.builder().archived(flag).userId(userId).build();
                        // The full-query path uses CallbackDispatcher with the flag instead of
                        // ActionHandler, so the archived choice also reaches the handling step.
                        Observable subscriptions = Rx2Apollo.from(courseRepository.apiClient.query(query))
                                .filter(new FilterPredicate(25)).doOnNext(new StringActionHandler(courseRepository, userId, 3))
                                .flatMap(new CallbackDispatcher(6, courseRepository, flag));
                        Scheduler scheduler = Schedulers.single();
                        observable = subscriptions.subscribeOn(Schedulers.from(courseRepository.executor));
                    }
                    return observable;
                }
            case 1:
                {
                    ChapterTimestampUpdater chapterTimestampUpdater = (ChapterTimestampUpdater) target;
                    Scheduler scheduler = (Scheduler) value;
                    ValueHolder holder = (ValueHolder) obj;
                    // The holder must carry a String id. observeUserTimestamp is given the
                    // scheduler passed in as value.
                    String id = (String) holder.value;
                    return chapterTimestampUpdater.userRepository.observeUserTimestamp(scheduler, id)
                            .filter(new RxFunctions(13)).map(new ConstantFlagFunction(2, flag));
                }
            default:
                {
                    // Reached for every type other than 0 and 1. The incoming Pair is only cast,
                    // not read, so the result depends only on the id and flag.
                    MainPresenter mainPresenter = (MainPresenter) target;
                    String id = (String) value;
                    Pair pair = (Pair) obj;
                    RealmModelMapper realmModelMapper = mainPresenter.fileRepository;
                    // The Realm read goes through RealmQueryHelper.fromRealmOnIo.
                    // DeferredTransformer then applies the presenter's own scheduler, before
                    // PairMapper maps the result using the id and flag.
                    Observable observable = RealmQueryHelper.fromRealmOnIo(new CacheTransaction(realmModelMapper, id, 7));
                    RealmQueryScheduler instance = RealmQueryScheduler.instance;
                    return observable.compose(new DeferredTransformer(mainPresenter.scheduler))
                            .map(new PairMapper(1, id, flag));
                }
        }
    }

    /**
     * Shortcut for type 0. Its arguments come in target, flag, value order, unlike the
     * four-argument constructor's type, target, value, flag.
     */
    public SyncFunction(SyncManager target, boolean flag, String value) {
        this.type = 0;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }
}
