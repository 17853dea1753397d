/*
 * Presenter behind the main screen. It holds the injected services, the attached MainView, and a
 * set of consumers that streams hand their values to. Most consumers are MainConsumer instances
 * whose constructor id picks the branch, so each field's id must match the work its stream needs.
 * Most consumers read mainView, so attachView must run before streams emit. logout,
 * refreshWorkspaces and several consumer branches add their subscriptions to the shared
 * CompositeDisposable, and the analytics calls tag each event with the screen it came from.
 */
package app.home;

import android.util.Pair;

import app.adapters.SuccessConsumer;
import app.apollo.retry.SyncManager;
import app.dispatch.AccountService;
import app.dispatch.MarketingMetadataUpdater;
import app.dispatch.StateObserver;
import app.dispatch.SubscriptionChanger;
import app.feed.SessionHolder;
import app.forms.AccountSwitcher;
import app.presentation.explore.CallbackDispatcher;
import app.signature.SignatureCache;
import app.sync2.TaskSyncManager;
import x7.HomeListItem;
import x7.HomeMenuItem;
import x7.WorkspaceItem;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SyncTimestamp;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.home.HomePagerAdapter;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class MainPresenter extends BasePresenter<MainPresenter.MainView> {
    /**
     * Source of loadGroup in refreshWorkspaces. SessionHolder's nested types, GroupResult,
     * ProfileState and ContentState, are what the consumers cast their values to.
     */
    public final SessionHolder settings;
    /**
     * Set by attachView and read by the consumers without a null check.
     */
    public MainView mainView;
    public final MarketingMetadataUpdater userService;
    public final PreferencesStore preferences;
    public final AccountService sessionService;
    public final StateObserver syncService;
    public final SyncManager programService;
    public final SyncTimestamp courseRepository;
    public final SignatureCache featureFlags;
    public final AccountSwitcher cacheStore;
    public final SubscriptionChanger rewardService;
    public final SessionStateManager sessionManager;
    public final TaskSyncManager eventLogger;
    public final AnalyticsTracker tracker;
    /**
     * Written only by MainConsumer id 2, as the inverse of the flag it receives.
     */
    public boolean enabled = false;
    /**
     * As a BehaviorSubject, it keeps the latest search text, so a subscriber added later still
     * receives the last value pairConsumer pushed.
     */
    public final BehaviorSubject<String> searchSubject = BehaviorSubject.create();
    /**
     * The id argument, not the field name, fixes the branch. Id 0 sets the menu's visibility from
     * a Boolean.
     */
    public final MainConsumer visibilityConsumer = new MainConsumer(this, 0);
    public final MainConsumer pagesConsumer = new MainConsumer(this, 1);
    /**
     * Id 2 stores the inverted flag in enabled and then refreshes the UI.
     */
    public final MainConsumer realmChangesConsumer = new MainConsumer(this, 2);
    /**
     * Ids 3 and 4 both show a Throwable; id 4 shows it as an exception in a regular themed dialog.
     */
    public final MainConsumer errorConsumer = new MainConsumer(this, 3);
    public final MainConsumer networkErrorConsumer = new MainConsumer(this, 4);
    /**
     * Success callback passed along with the timezone update in MainConsumer id 10.
     */
    public final SuccessConsumer pollAction = new SuccessConsumer(1);
    public final MainConsumer stateConsumer = new MainConsumer(this, 5);
    /**
     * Id 6 fills in the profile, the menu items and the workspace list from one ProfileState.
     */
    public final MainConsumer dataConsumer = new MainConsumer(this, 6);
    /**
     * Id 7 chooses welcome, features, home or a workspace refresh from the ContentState ordinal.
     */
    public final MainConsumer sessionConsumer = new MainConsumer(this, 7);
    /**
     * Success callback for the logout request.
     */
    public final SuccessConsumer startAction = new SuccessConsumer(2);
    /**
     * Id 8 is the logout error handler. Network failures show an error screen, and other
     * ApiException kinds call SelectionSignal.emitNull.
     */
    public final MainConsumer networkConsumer = new MainConsumer(this, 8);
    public final Consumer<Pair<Boolean, String>> pairConsumer = new Consumer<Pair<Boolean, String>>() {
        @Override
        public final void accept(Pair<Boolean, String> t) throws Exception {
            // The first value is negated: true hides the loading indicator and false shows it. The
            // second value then goes to searchSubject.
            MainPresenter.this.mainView.setLoadingVisible(!t.first.booleanValue());
            MainPresenter.this.searchSubject.onNext(t.second);
        }
    };
    /** The upsell flag the session state manager publishes, handed to the view. */
    public final Consumer<Boolean> upsellConsumer = new Consumer<Boolean>() {
        @Override
        public final void accept(Boolean t) throws Exception {
            MainPresenter.this.mainView.setUpsellEnabled(t.booleanValue());
        }
    };
    public final Consumer<Boolean> userConsumer = new Consumer<Boolean>() {
        @Override
        public final void accept(Boolean t) throws Exception {
            // Passes the flag straight to the view's refreshing state.
            MainPresenter.this.mainView.setRefreshing(t.booleanValue());
        }
    };

    public interface MainView extends BaseView {
        String getSelectedLanguage();

        void hideBadge();

        void hideLoading();

        void hideProgress();

        void refreshUi();

        void setEnabled(boolean enabled);

        void setLoadingVisible(boolean visible);

        void setMenuVisible(boolean visible);

        void setRefreshing(boolean refreshing);

        boolean shouldShowOnboarding();

        void showBadge();

        void showFeatures();

        void showGroupDetails(String title, String groupId, boolean owner, boolean admin, boolean force);

        void navigateToCourse(String courseId, String courseTitle);

        void onAlreadySelected();

        void showHome();

        void showLoadError(Throwable error);

        void showLoading();

        void showMenuItems(List<HomeMenuItem> items);

        void showMessage(String title, String message);

        void showNetworkError();

        void showPages(List<HomePagerAdapter.HomeTab> pages);

        void showProgress();

        void showPrompt(boolean promptNeeded, boolean force);

        void showRetry();

        void showUserProfile(String userName, String email, boolean verified, boolean premium, String avatarUrl);

        void showWelcome();

        void setUpsellEnabled(boolean enabled);

        void hideWorkspaces();

        void showRefreshRestarted();

        void showWorkspaces(List<HomeListItem> workspaces, WorkspaceItem selectedWorkspace, boolean canCreateWorkspace);
    }

    @Inject
    public MainPresenter(SessionHolder settings, PreferencesStore preferenceHelper, MarketingMetadataUpdater userService, AccountService sessionService, StateObserver syncServiceHelper, SyncManager programService, SignatureCache featureFlagUtils, AccountSwitcher cacheStore, SubscriptionChanger rewardService, SessionStateManager sessionStateManager, SyncTimestamp courseRepository, TaskSyncManager eventLogger, AnalyticsTracker analyticsTracker, CompositeDisposable compositeDisposable, Scheduler schedulerProvider) {
        this.settings = settings;
        this.preferences = preferenceHelper;
        this.userService = userService;
        this.sessionService = sessionService;
        this.syncService = syncServiceHelper;
        this.programService = programService;
        this.courseRepository = courseRepository;
        this.featureFlags = featureFlagUtils;
        this.cacheStore = cacheStore;
        this.rewardService = rewardService;
        this.sessionManager = sessionStateManager;
        this.eventLogger = eventLogger;
        this.tracker = analyticsTracker;
        this.disposables = compositeDisposable;
        this.scheduler = schedulerProvider;
    }

    public final void attachView(BaseView baseView) {
        // The cast fails for a view that does not implement MainView. mainView is the typed
        // reference the consumers use.
        MainView view = (MainView) baseView;
        this.view = view;
        this.mainView = view;
    }

    public final void logout(boolean complete) {
        // The logout request runs on the io scheduler and reports back on the main thread:
        // startAction on success, networkConsumer (MainConsumer id 8) on error.
        this.disposables.add(this.userService.repository.api.logout(complete).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this.startAction, this.networkConsumer));
    }

    /**
     * MainConsumer id 7 calls this with false. Values the filter drops never reach the view, and
     * errors go to errorHandler.
     */
    public final void refreshWorkspaces(boolean hasSubject) {
        // The CallbackDispatcher check (onboarding not viewed yet, or hasSubject) runs before
        // FlagConsumer id 0 shows the prompt; both get the same hasSubject flag.
        this.disposables.add(this.settings.loadGroup(this.scheduler).filter(new CallbackDispatcher(0, this, hasSubject)).subscribe(new FlagConsumer(this, hasSubject, 0), this.errorHandler));
    }

    public final void trackEvent(String name) {
        HashMap<String, Object> traits = new HashMap<>();
        // The screen is fixed to "left_pane"; trackEventOnScreen lets the caller name the screen.
        traits.put("onScreen", "left_pane");
        this.tracker.trackWithProperties(name, traits);
    }

    public final void trackEventOnScreen(String name, String screenName) {
        HashMap<String, Object> traits = new HashMap<>();
        traits.put("onScreen", screenName);
        this.tracker.trackWithProperties(name, traits);
    }

    /**
     * The base step DrawerActivity runs once every stream is wired: the screen's rewards (rating and
     * in-app dialogs; DrawerActivity injects all four reward members) start, as MainActivity starts
     * them. The screen name is what the view reports itself as; no reward reads it.
     */
    public final void start(String screenName) {
        subscribeToRewards(true);
    }

    /** Whether the workspace list is shown; the view hides it through hideWorkspaces. */
    public boolean workspacesVisible = true;

    public final void setWorkspacesVisible(boolean visible) {
        // Only stores the flag; nothing here calls the view.
        this.workspacesVisible = visible;
    }
}
