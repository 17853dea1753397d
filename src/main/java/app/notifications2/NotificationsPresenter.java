/*
 * Presenter for a notification list. loadNotifications fetches activity notifications;
 * filterNotifications either reloads everything or fetches notifications for the given string; the
 * two mark methods queue a clear task in the repository's cache. Subscriptions go into the shared
 * container, which release clears. Callbacks come from NotificationsActionConsumer instances, most
 * of which call notificationsView without a null check, so the view must be set before they run.
 */
package app.notifications2;

import app.config.RealmModelMapper;

import app.dispatch.SubscriptionChanger;

import app.feed.NotificationConsumer;
import app.feed.NotificationMapper;
import app.feed.NotificationMapper3;

import app.forms.AccountSwitcher;

import app.reactive.ValueHolder;

import com.mivetor.app.models.queue.ClearNotificationTask;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SyncTimestamp;

import app.download.DeviceInfoProvider;

import feed.FeedItem;
import feed.LinkItem;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public final class NotificationsPresenter extends BasePresenter<NotificationsPresenter.NotificationsView> {
    public NotificationsView notificationsView;
    /**
     * Codes 1, 2 and 3 give the list, error and loading callbacks; a code 0 consumer is made fresh
     * for each load.
     */
    public final NotificationsActionConsumer listConsumer = new NotificationsActionConsumer(this, 1);
    public final NotificationsActionConsumer errorConsumer = new NotificationsActionConsumer(this, 2);
    public final NotificationsActionConsumer refreshConsumer = new NotificationsActionConsumer(this, 3);
    /**
     * The subject starts with a holder of null, so getValue returns a holder before the first
     * filter, though the holder's value may be null.
     */
    public final BehaviorSubject<ValueHolder<String>> searchQuery = BehaviorSubject.createDefault(new ValueHolder<>(null));
    public final NotificationMapper3 notificationRepository;
    public final PreferencesStore appRepository;
    public final SyncTimestamp sessionRepository;
    public final SubscriptionChanger preferences;
    public final AccountSwitcher userInteractor;
    public final DeviceInfoProvider analyticsInteractor;
    // The list reloads from the query subject: a pushed empty holder reloads everything.
    public final BehaviorSubject<ValueHolder<String>> refreshSubject = searchQuery;
    /**
     * Only loadNotifications writes this time, just before it subscribes.
     */
    public final RefreshState refreshState = new RefreshState();
    // The selected subscription, against which a tapped notification is opened in place or not.
    public final SelectionStore store;

    @Inject
    public NotificationsPresenter(NotificationMapper3 notificationRepository, PreferencesStore appRepository, SyncTimestamp sessionRepository, SubscriptionChanger preferences, AccountSwitcher userInteractor, DeviceInfoProvider analyticsInteractor, CompositeDisposable disposables, Scheduler scheduler) {
        this.notificationRepository = notificationRepository;
        this.appRepository = appRepository;
        this.sessionRepository = sessionRepository;
        this.preferences = preferences;
        this.userInteractor = userInteractor;
        this.analyticsInteractor = analyticsInteractor;
        this.store = new SelectionStore(userInteractor);
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    /**
     * The three ids go into the task unchanged; nothing is sent here, the task only joins the
     * cache's queue.
     */
    public final void clearNotification(String uniqueId, String domain, String subscriptionId) {
        NotificationMapper3 notificationRepository = this.notificationRepository;
        notificationRepository.getClass();
        ClearNotificationTask task = new ClearNotificationTask(uniqueId, domain, subscriptionId);
        notificationRepository.cache.enqueueTask(task);
    }

    public final void loadNotifications() {
        CompositeDisposable compositeDisposable = this.disposables;
        NotificationMapper3 notificationRepository = this.notificationRepository;
        // The time is recorded when the request starts, so it is set even if the fetch later
        // fails.
        Observable activityNotifications = notificationRepository.fetchActivityNotifications();
        refreshState.lastRefreshTime = System.currentTimeMillis();
        NotificationsActionConsumer action = new NotificationsActionConsumer(this, 0);
        // The view switches to refreshing as soon as the subscription starts, before any value
        // arrives; values and errors are handled on the main thread.
        compositeDisposable.add(activityNotifications.doOnSubscribe(action).observeOn(AndroidSchedulers.mainThread()).subscribe(this.refreshConsumer, this.errorConsumer));
    }

    /**
     * The query is pushed and then read back from the subject. filterNotifications(null) runs
     * loadNotifications, while any other string, even an empty one, becomes the first argument of
     * getActivityNotificationsPerSubscription.
     */
    public final void filterNotifications(String searchQuery) {
        this.searchQuery.onNext(new ValueHolder<>(searchQuery));
        BehaviorSubject<ValueHolder<String>> searchQuery2 = this.searchQuery;
        String str = searchQuery2.getValue().value;
        if (str == null) {
            loadNotifications();
        } else {
            CompositeDisposable compositeDisposable = this.disposables;
            String str2 = searchQuery2.getValue().value;
            NotificationMapper3 notificationRepository = this.notificationRepository;
            Observable activityNotificationsPerSubscription = notificationRepository.activityService.api.getActivityNotificationsPerSubscription(str2, false, false, false);
            RealmModelMapper realmModelMapper = notificationRepository.courseRepository;
            Objects.requireNonNull(realmModelMapper);
            // Each response is flat-mapped through a NotificationMapper over the course
            // repository, and each mapped value is also passed to a NotificationConsumer on the
            // repository before the handlers receive it.
            Observable flatMap = activityNotificationsPerSubscription.flatMap(new NotificationMapper(realmModelMapper, 1));
            compositeDisposable.add(flatMap.doOnNext(new NotificationConsumer(notificationRepository, 1)).subscribeOn(Schedulers.io()).subscribe(this.resultHandler, this.errorHandler));
        }
    }

    /**
     * Both mark methods queue the same clear task; the company and course ids fill the task's
     * domain and subscription slots.
     */
    public final void markAsRead(String notificationId, String companyId, String courseId) {
        clearNotification(notificationId, companyId, courseId);
    }

    public final void markNotificationSeen(String notificationId, String companyId, String courseId) {
        clearNotification(notificationId, companyId, courseId);
    }

    /** Ends the running subscriptions; the presenter stays usable for a new view. */
    public final void release() {
        // clear disposes each held subscription and empties the set, yet unlike dispose it still
        // accepts new additions.
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Mutable holder for the last load time, in epoch milliseconds as given by
     * System.currentTimeMillis.
     */
    public static final class RefreshState {
        public long lastRefreshTime;
    }

    /**
     * Wraps the account switcher; each observe call returns the switcher's subscription-name
     * stream as is.
     */
    public static final class SelectionStore {
        public final AccountSwitcher switcher;

        public SelectionStore(AccountSwitcher switcher) {
            this.switcher = switcher;
        }

        public Observable<ValueHolder<String>> observe() {
            return switcher.getSubscriptionNames();
        }
    }

    public interface NotificationsView extends BaseView {
        void showLoading();

        void setRefreshing(boolean isRefreshing);

        void showDetail(LinkItem item);

        void showNotifications(List<FeedItem> notificationItems);

        void showItem(LinkItem item);
    }
}
