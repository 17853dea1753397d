package app.apollo.retry;

import android.text.TextUtils;
import android.util.Pair;

import app.adapters.CourseRepository;
import app.cache.ExploreBundlesCache;
import app.config.ContentRepository;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.ChapterQueryTimestamp;
import app.config.RealmQueries;
import app.config.RealmQueryHelper;
import app.config.RealmQueryScheduler;
import app.config.RealmRepository;
import app.di2.UploadManager;
import app.dispatch.StateObserver;
import app.download.DeviceInfoProvider;
import app.feed.FeedStore;
import app.forms.AccountSwitcher;
import app.members.companymembers.MultiActionFunction;
import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.SubscriptionQueryTimestamp;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SyncTimestamp;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Keeps the signed-in user's data in step with the backend: start() sets up the session and the
 * per-subscription streams (UserSessionHandler, CourseSyncConsumer), stop() ends them.
 */
public final class SyncManager {

    public enum Transition {
        START,
        STOP,
        NO_CHANGE
    }

    /**
     * The stored chapter query timestamp (may hold null), the known chapters and whether the
     * organization data is fetched with them; read by ChapterQueryFunction.
     */
    public static final class SyncResult {
        public final ValueHolder<ChapterQueryTimestamp> timestamp;
        public final List<Chapter> chapters;
        public final boolean organizationData;

        public SyncResult(ValueHolder timestamp, List chapters, Boolean organizationData) {
            this.timestamp = timestamp;
            this.chapters = chapters;
            this.organizationData = organizationData;
        }
    }

    public final AccountSwitcher accountSwitcher;
    public final RealmRepository realmRepository;
    public final PreferencesStore preferencesStore;
    public final PreferencesStore preferences;
    public final SyncTimestamp syncTimestamp;
    public final DeviceInfoProvider deviceInfoProvider;
    public final CourseRepository courseRepository;
    public final StateObserver stateObserver;
    public final FeedStore feedRepository;
    public final UploadManager uploadManager;
    public final ContentRepository contentRepository;
    public final RealmQueries realmQueries;
    public final ExploreBundlesCache exploreStore;
    public final Scheduler scope = RealmQueryScheduler.getInstance();

    public CompositeDisposable disposables = new CompositeDisposable();
    public CompositeDisposable slugSubscriptions;
    public boolean running;
    public boolean initialized;
    public boolean userSignedIn;
    public String currentSlug;

    public final MultiActionFunction nextHandler = new MultiActionFunction(2);
    public final MultiActionFunction errorHandler = new MultiActionFunction(1);
    public final MultiActionFunction nextConsumer = nextHandler;
    public final MultiActionFunction errorConsumer = errorHandler;
    public final MultiActionFunction resultConsumer = new MultiActionFunction(9);
    public final MultiActionFunction loadConsumer = new MultiActionFunction(5);
    public final MultiActionFunction loginErrorHandler = new MultiActionFunction(27);
    public final UserSessionHandler sessionHandler = new UserSessionHandler(this, 0);
    /** Whether the chapters of a subscription's course come with all assessments. */
    public final AssessmentScope sourceProvider = new AssessmentScope(this);

    public SyncManager(AccountSwitcher accountSwitcher, RealmRepository realmRepository, PreferencesStore preferencesStore,
            SyncTimestamp syncTimestamp, DeviceInfoProvider deviceInfoProvider, CourseRepository courseRepository,
            StateObserver stateObserver, FeedStore feedRepository, UploadManager uploadManager,
            ContentRepository contentRepository, RealmQueries realmQueries, ExploreBundlesCache exploreBundlesCache) {
        this.accountSwitcher = accountSwitcher;
        this.realmRepository = realmRepository;
        this.preferencesStore = preferencesStore;
        this.preferences = preferencesStore;
        this.syncTimestamp = syncTimestamp;
        this.deviceInfoProvider = deviceInfoProvider;
        this.courseRepository = courseRepository;
        this.stateObserver = stateObserver;
        this.feedRepository = feedRepository;
        this.uploadManager = uploadManager;
        this.contentRepository = contentRepository;
        this.realmQueries = realmQueries;
        this.exploreStore = exploreBundlesCache;
    }

    /**
     * Starts the session: the user observer always, the fetches and live streams only for a
     * signed-in user.
     */
    public final void start() {
        running = true;
        userSignedIn = !TextUtils.isEmpty(preferences.getUserId());
        new UserSessionHandler(this, 1).accept(Boolean.TRUE);
        if (userSignedIn) {
            disposables.add(syncWorkspaces(preferences.getUserId()).subscribe(nextHandler, errorHandler));
        }
    }

    /**
     * The user's workspaces: fetched and stored (CourseRepository.searchUsers), then the first one
     * selected when none of them is (the drawer and the home list show the selected workspace).
     * A reading: nothing in the tree shows which one the app picks, so it is the first listed.
     */
    public final Observable syncWorkspaces(String userId) {
        return courseRepository.searchUsers(userId).flatMap(ids -> {
            com.mivetor.app.models.user.ClientData data = contentRepository.getClientData();
            String selected = data != null ? data.getWorkspaceId() : null;
            return ids.isEmpty() || ids.contains(selected) ? Observable.just(ids) : accountSwitcher.setOrganization(ids.get(0));
        });
    }

    /**
     * Ends every stream; the slug is forgotten with them, so the next start rebuilds the
     * per-subscription streams.
     */
    public final void stop() {
        running = false;
        disposables.clear();
        slugSubscriptions = null;
        currentSlug = null;
    }

    /**
     * Also forgets the user, so the next start signals the user id and status again.
     */
    public final void reset() {
        stop();
        initialized = false;
    }

    /**
     * Syncs the user's subscriptions: incrementally from the stored query timestamp when there is
     * one, in full otherwise (see SyncFunction case 0).
     */
    public final Observable syncUserData(String userId, boolean archived) {
        Observable timestamp = Observable.fromCallable(() -> new ValueHolder<>(RealmQueryHelper.findOne(
                realm -> realm.where(SubscriptionQueryTimestamp.class).equalTo("userId", userId))));
        Observable subscriptions = Observable.fromCallable(() -> RealmQueryHelper.findAll(
                realm -> realm.where(UserSubscriptionData.class)));
        return Observable.zip(timestamp, subscriptions, (first, second) -> new Pair(first, second))
                .subscribeOn(scope)
                .flatMap(new SyncFunction(this, archived, userId));
    }

    public final Observable fetchUserData(String userId, boolean archived) {
        return syncUserData(userId, archived);
    }

    /**
     * Readies a group the journey filter switched to (JourneyEventDispatcher case 10, for a group
     * that is not archived): fetches the user's active subscription of the course and stores it,
     * as the per-slug sync does, and syncs the group's wall: its newest 100 posts are stored in
     * place of those stored for it (ChapterStateMapper's default kind, PostSyncTransaction), then
     * the journey loads them again (RefreshBus, sent on the main thread as its other senders do).
     * The last two arguments are passed as null by the one caller and are not read.
     */
    public final void initialize(String companyId, String courseId, String chapterId, String actionId) {
        disposables.add(courseRepository.fetchCompanyUserCourse(courseId, companyId, preferences.getUserId())
                .subscribe(nextHandler, errorHandler));
        app.graphql2.PostsQuery.Builder posts = new app.graphql2.PostsQuery.Builder();
        posts.companyId = companyId;
        posts.courseId = courseId;
        posts.sortBy = app.course.SortField.CREATEDAT;
        posts.sortDirection = app.course.SortOrder.DESC;
        posts.limit = 100;
        posts.type = com.apollographql.apollo.api.Input.fromNullable(app.course.ShareMode.ALL);
        disposables.add(com.apollographql.apollo.rx2.Rx2Apollo.from(courseRepository.apiClient.query(posts.build()))
                .flatMap(new app.forms.ChapterStateMapper(courseRepository, companyId, courseId, null, null, null, 6))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(stored -> events.RefreshBus.refreshSubject.onNext(Boolean.TRUE), errorHandler));
    }
}
