/*
 * Drives the home screen: it builds the main presenter by hand from the application's dependency
 * component, then sets up the toolbar, the navigation and workspaces drawers, pull-to-refresh and
 * a pager of tab fragments. It then attaches itself as the presenter's view and subscribes the
 * presenter's consumers to session, signal, database-cache, upsell and feature streams, each added
 * to the presenter's disposables. The presenter calls back into the view methods here to show
 * progress, tabs, drawer items, the user profile, workspaces and dialogs. Drawer clicks, menu
 * items, search fields and program options either start other activities or reach the tab
 * fragments by streaming over the pager adapter's fragment list. Intent extras such as
 * expand_group, program_published and joined_course decide which tab or dialog appears.
 */
package com.mivetor.app.view.home;

import io.reactivex.Observable;
import io.reactivex.Flowable;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import app.animation.FlipAnimationHelper;

import com.baoyz.widget.PullRefreshLayout;
import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenter_MembersInjector;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.presentation.main.ChaptersListener;
import com.mivetor.app.presentation.main.GroupMenuItem;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.presentation.main.ItemListener;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.presentation.main.ProgramMenuItem;
import com.mivetor.app.presentation.main.ProgramSortOption;
import com.mivetor.app.presentation.main.ResultListener;
import com.mivetor.app.repository.app.ConnectionEvents;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.activity.UserActivity;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.program.ManageProgramActivity;
import com.mivetor.app.view.ellazo.curators.program.ProgramSelectTemplateActivity;
import com.mivetor.app.view.ellazo.curators.publish.ManagePublishProgramActivity;
import com.mivetor.app.view.home.fragments.HomeActiveDialogFragment;
import com.mivetor.app.view.home.fragments.HomeFragment;
import com.mivetor.app.view.home.fragments.ProgramsFragment;
import com.mivetor.app.view.landingPages.LandingPageActivity;
import com.mivetor.app.view.main.ActionOptionsListener;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.ProgramSelectGroupDialogFragment;
import com.mivetor.app.view.main.ProgramShareMetadata;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.ShareProgramActivity;
import com.mivetor.app.view.search.SearchActivity;
import com.mivetor.app.view.views.edittext.CustomEditText;
import com.mivetor.app.view.views.other.WorkspaceItemView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import app.reactive.ValueHolder;

import config.ChangesSubscription;
import app.config.DeferredTransformer;
import app.config.RealmQueryFactory;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;

import app.tasks2.ChatUiConsumer;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.view.dialog.ThemedDialog;

import app.dispatch.LambdaDispatcher;
import app.dispatch.ObservableUtils;

import app.events.IntegerSignal;
import app.events.StringResultSignal;

import app.feed.FeatureSeenMapper;
import app.feed.SessionHolder;
import feed.SessionSource;

import app.forms.TransformFunction;

import app.course.enroll.RxFunctions;

import app.home.ItemFilter;
import app.home.MainPresenter;
import app.home.MainConsumer;

import app.imageview.PullRefreshTextDrawable;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.view.listeners.GroupOptionsCallback;

import app.mapper.MappingFunction;
import app.adapters.ModelMappers;

import app.adapters.ValueMapper;

import x7.HomeListItem;
import x7.HomeMenuItem;
import x7.WorkspaceItem;

import app.model.ProgramRow;

import io.reactivex.internal.operators.observable.ObservableFromPublisher;

import network.NoConnectionException;

import org.parceler.Parcels;

import app.tasks.SwitchCallable;

import callbacks2.MultiTaskRunner;

import app.changes.ActionHandler;

import util.DialogBuilder;
import app.util.LocaleUtils;
import app.util.NetworkUtils;
import app.util.OnboardingTourHelper;
import util.StringUtils;

/**
 * Home screen with the navigation drawer, the workspaces drawer and the program tabs.
 */
public class DrawerActivity extends BaseActivity implements
        HomeNavigator,
        MainPresenter.MainView,
        DrawerItemCallback,
        HomeView,
        ItemListener,
        ResultListener,
        ChaptersListener,
        GroupOptionsCallback,
        ActionOptionsListener,
        TitleSource,
        LoadingListener,
        Reloadable,
        TextWatcher,
        TextView.OnEditorActionListener,
        HomeFragment.ProgramActionListener,
        DrawerOwner {

    /**
     * Passed as the last constructor argument of the UrlOpenRunnable built in showMessage.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Holds only the onboarding dialog built in showPrompt, so onStop can dismiss it; it stays
     * null until showPrompt runs, and the other dialogs built here are not kept.
     */
    public ThemedDialog activeDialog;
    /**
     * Backs the view pager; its fragments list is the path every tab-wide action takes (program
     * filter, sort options, pin and unpin, search text, group expansion), and showPages fills that
     * list only when it is empty.
     */
    public HomePagerAdapter homePagerAdapter;
    /**
     * Lists the drawer menu; showMenuItems replaces its items, and setEnabled and showMenuItems
     * toggle all of them at once.
     */
    public DrawerMenuAdapter navigationAdapter;
    /**
     * Starts at HOME and is read as the screen label for the analytics events sent from
     * onChaptersLoaded.
     */
    public HomePagerAdapter.HomeTab currentTab = HomePagerAdapter.HomeTab.HOME;
    /**
     * Created in setupDrawer, so it is null before that call; showUserProfile swaps its indicator
     * when the user has no image.
     */
    public DrawerToggle drawerToggle;

    /**
     * Marked for injection, but onCreate assigns it directly from the application component before
     * super.onCreate.
     */
    @Inject
    public MainPresenter mainPresenter;

    /**
     * Assigned from the component's provider in onCreate and used only by onProgramAction to start
     * the coach-mark tour.
     */
    @Inject
    OnboardingTourHelper coachMarkHelper;

    /**
     * The view fields below are touched in onCreate only after super.onCreate has run.
     */
    @BindView(R.id.buildNumber) TextView buildNumber;
    @BindView(R.id.mainContentContainer) LinearLayout mainContentContainer;
    @BindView(R.id.drawerLayout) DrawerLayout drawerLayout;
    @BindView(R.id.mainDrawerLayout) NestedScrollView mainDrawerLayout;
    @BindView(R.id.navigationRecyclerView) RecyclerView navigationRecyclerView;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progressBar) DilatingDotsProgressBar progressBar;
    @BindView(R.id.viewPager) ViewPager2 viewPager;
    @BindView(R.id.userImage) CircleImageView userImage;
    @BindView(R.id.emptyUserImageText) TextView emptyUserImageText;
    @BindView(R.id.userName) TextView userName;
    @BindView(R.id.userEmail) TextView userEmail;
    @BindView(R.id.createNewProgram) LinearLayout createNewProgram;
    @BindView(R.id.viewCreatorPlan) TextView viewCreatorPlan;

    /**
     * showWorkspaces binds both of these to the same current workspace, the parent view with false
     * and the active view with true.
     */
    @BindView(R.id.workspaceParentView) WorkspaceItemView workspaceParentView;
    @BindView(R.id.workspaceActiveView) WorkspaceItemView workspaceActiveView;
    @BindView(R.id.workspaceBackButton) ImageView workspaceBackButton;
    @BindView(R.id.workspacesDrawerLayout) ConstraintLayout workspacesDrawerLayout;
    @BindView(R.id.workspacesRecyclerView) RecyclerView workspacesRecyclerView;
    /**
     * Shown only when showWorkspaces reports the user as an admin.
     */
    @BindView(R.id.createFreeTierOrgParent) LinearLayout createFreeTierOrgParent;
    @BindView(R.id.pullRefreshLayout) PullRefreshLayout pullRefreshLayout;

    /**
     * Both search fields feed afterTextChanged; getSearchProgramsQuery reads this one trimmed and
     * lowercased.
     */
    @BindView(R.id.searchProgramsField)
    CustomEditText searchProgramsField;

    @BindView(R.id.searchGroupsField)
    CustomEditText searchGroupsField;

    /**
     * Set by the presenter through setUpsellEnabled and read by showShareOrUpsell to choose
     * between the upsell dialog and the share screen.
     */
    public boolean upsellEnabled = false;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_library;
    }

    /**
     * Order matters here: base injection and presenter construction run before super.onCreate, the
     * view setup after it, and the presenter's subscriptions and start after every view and
     * adapter exists.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The cast requires the application context to be the app's own Application subclass,
        // which holds the dependency component.
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectBase(this, component.preferencesStore());
        AppModule appModule = component.appModule;
        // Built by hand with positional arguments, so their order must match the presenter's
        // constructor; providers are resolved here with get().
        mainPresenter = new MainPresenter(
                component.sessionHolder(),
                component.preferencesStore(),
                component.marketingUpdater(),
                component.accountService(),
                component.stateObserver(),
                component.mediaProvider.get(),
                component.filterProvider.get(),
                component.accountSwitcher(),
                component.subscriptionChanger(),
                component.sessionStateManagerProvider.get(),
                component.createSyncHelper.get(),
                component.taskSyncManagerProvider.get(),
                component.downloadProvider.get(),
                ServiceProvider.provideRouter(appModule),
                appModule.provideUiHelper()
        );

        // The constructor does not take these four; they fill the base presenter's task queue,
        // reward repository, router and lifecycle fields.
        BasePresenter_MembersInjector.injectTaskQueue(mainPresenter, component.taskQueueProvider.get());
        BasePresenter_MembersInjector.injectRewardRepository(mainPresenter, component.rewardRepository());
        BasePresenter_MembersInjector.injectRouter(mainPresenter, component.routerProvider.get());
        BasePresenter_MembersInjector.injectLifecycle(mainPresenter, component.lifecycleProvider.get());

        coachMarkHelper = component.onboardingTourHelperProvider.get();
        // Every bound view used from here on is read only after this call.
        super.onCreate(savedInstanceState);
        ((Mivetor) getApplication()).initDependentServices();
        // The refresh header draws the home refresh title with the given font and color.
        pullRefreshLayout.setRefreshDrawable(new PullRefreshTextDrawable(
                this,
                pullRefreshLayout,
                getString(R.string.home_refresh_title),
                R.font.noto_sans_medium,
                R.color.deep_gray,
                16));

        // Pulling down calls back into this activity through the handler object.
        pullRefreshLayout.setOnRefreshListener(new DrawerActionHandler(this));

        // The blank title keeps the toolbar from showing the activity label once it becomes the
        // action bar.
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
        }

        // Must run before any presenter callback that reaches showUserProfile, because that method
        // calls methods on drawerToggle.
        setupDrawer();

        homePagerAdapter = new HomePagerAdapter(this);
        viewPager.setAdapter(homePagerAdapter);
        // Swiping is off, so pages change only through selectTab, onBackPressed or the tab strip.
        viewPager.setUserInputEnabled(false);
        // The configure callback is empty because showPages later gives each tab its own custom
        // view.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> { }).attach();
        viewPager.registerOnPageChangeCallback(new HomePageChangeListener(this));

        // The integer picks which drawer action the shared listener runs; 0 is used for the
        // toolbar navigation icon in setupDrawer.
        createNewProgram.setOnClickListener(new DrawerClickListener(this, 1));
        viewCreatorPlan.setOnClickListener(new DrawerClickListener(this, 2));
        workspaceActiveView.setOnClickListener(new DrawerClickListener(this, 3));
        workspaceBackButton.setOnClickListener(new DrawerClickListener(this, 4));
        createFreeTierOrgParent.setOnClickListener(new DrawerClickListener(this, 5));
        buildNumber.setText(getString(R.string.build_number_version, 1222, "11.12.5"));
        // With no item animator, the full refreshes from setLoadingVisible and setMenuVisible
        // redraw without change animations.
        navigationRecyclerView.setItemAnimator(null);
        navigationAdapter = new DrawerMenuAdapter(this);
        navigationRecyclerView.setAdapter(navigationAdapter);
        // Both fields share this activity as watcher and editor listener, so afterTextChanged
        // cannot tell which field changed and routes by the current page.
        searchProgramsField.setOnEditorActionListener(this);
        searchProgramsField.addTextChangedListener(this);
        searchGroupsField.addTextChangedListener(this);
        searchGroupsField.setOnEditorActionListener(this);

        // Attach the presenter and start its subscriptions
        MainPresenter presenter = mainPresenter;
        // The view is attached before any of the subscriptions below are made.
        presenter.attachView(this);
        MainConsumer errorLogger = presenter.networkErrorConsumer;
        presenter.syncService.observeState(presenter.disposables, presenter.stateConsumer, errorLogger);

        SessionHolder sessionHolder = presenter.settings;
        // The session stream is deferred, so the session source runs once per subscriber, and it
        // is then wrapped with the presenter's scheduler.
        Flowable sessionFlowable = Flowable.defer(new SessionSource(sessionHolder, presenter.scheduler, 0));
        Flowable scheduledSession = Flowable.fromPublisher(Flowable.defer(new SwitchCallable(sessionFlowable, 7, presenter.scheduler)));
        RxFunctions errorHandler = presenter.errorHandler;
        // Each subscription from here on goes into the presenter's disposables, with its errors
        // sent to the presenter's error handler or network error consumer.
        presenter.disposables.add(scheduledSession.subscribe(presenter.sessionConsumer, errorHandler));

        // String result signals pass a presenter-aware filter and a side-effect consumer before
        // they reach the result handler.
        Observable<ValueHolder<String>> cacheUpdates = StringResultSignal.signal
                .filter(new SwitchingCallbackAdapter(7, presenter))
                .doOnNext(new MainConsumer(presenter, 9));
        Observable scheduledCacheUpdates = ObservableUtils.withScheduler(presenter.scheduler, cacheUpdates);
        RxFunctions resultConsumer = presenter.resultHandler;
        presenter.disposables.add(scheduledCacheUpdates.subscribe(resultConsumer, errorHandler));

        // Integer signals are filtered and given a side effect, then moved to the presenter's
        // scheduler through the deferred transformer.
        Observable signalUpdates = IntegerSignal.signal
                .filter(new TransformFunction(15))
                .doOnNext(new MainConsumer(presenter, 10));
        presenter.disposables.add(signalUpdates.compose(new DeferredTransformer(presenter.scheduler))
                .subscribe(resultConsumer, errorHandler));

        RealmRepository realmRepository = sessionHolder.realmRepository;
        // distinctUntilChanged drops a mapped user value equal to the previous one, so unrelated
        // database writes do not re-notify the realm consumer.
        Flowable realmChanges = realmRepository.observeCurrentUser(presenter.scheduler).map(new TransformFunction(8)).distinctUntilChanged();
        presenter.disposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(realmChanges, 7, presenter.scheduler)))
                .doOnSubscribe(new MainConsumer(presenter, 11))
                .doOnNext(new MainConsumer(presenter, 12))
                .subscribe(presenter.realmChangesConsumer, errorLogger));

        // Cache subscription updates are filtered, mapped, then flat-mapped into presenter actions
        // whose results go to the result handler.
        Flowable cacheFlow = presenter.cacheStore.observeSubscriptions(presenter.scheduler)
                .filter(new TransformFunction(16))
                .map(new ValueMapper(3))
                .flatMap(new ActionHandler(6, presenter));
        presenter.disposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(cacheFlow, 7, presenter.scheduler)))
                .subscribe(resultConsumer, errorHandler));

        // combineLatest emits only after both sources have emitted once, then on each emission of
        // either; the workspace value is discarded, so cache changes only retrigger the current
        // user, and distinctUntilChanged drops repeats of the mapped result.
        Flowable realmData = Flowable.combineLatest(realmRepository.observeCurrentUser(presenter.scheduler), presenter.cacheStore.observeChanges(presenter.scheduler).filter(new TransformFunction(16)), (user, workspace) -> user).map(new TransformFunction(11)).distinctUntilChanged();
        Observable realmDataUpdates = new ObservableFromPublisher<>(realmData).map(new TransformFunction(9));
        // The second subscribe argument, the error path, is the result handler here.
        presenter.disposables.add(ObservableUtils.withScheduler(presenter.scheduler, realmDataUpdates)
                .subscribe(presenter.dataConsumer, resultConsumer));

        Flowable upsellShown = presenter.sessionManager.observeUpsell();
        presenter.disposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(upsellShown, 7, presenter.scheduler)))
                .subscribe(presenter.upsellConsumer, errorHandler));

        PreferencesStore preferencesStore = sessionHolder.preferencesStore;
        // The stored user id keys both the user-cache and the course-cache queries.
        String userId = preferencesStore.getUserId();
        Flowable userQuery = RealmQueryHelper.cacheQuery(new RealmQueryFactory(realmRepository, 2),
                realmRepository.userCache, userId, presenter.scheduler);
        String courseUserId = preferencesStore.getUserId();
        // The visibility consumer receives the pair combined by RxFunctions(2) only after both
        // cache queries have emitted.
        Flowable combinedQuery = Flowable.combineLatest(userQuery,
                RealmQueryHelper.cacheQuery(new RealmQueryFactory(realmRepository, 0),
                        realmRepository.courseCache, courseUserId, presenter.scheduler),
                new RxFunctions(2));
        presenter.disposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(combinedQuery, 7, presenter.scheduler)))
                .subscribe(presenter.visibilityConsumer, errorLogger));

        // The notification-cache query is mapped to the value the pages consumer receives.
        presenter.disposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(
                RealmQueryHelper.cacheQuery(new RealmQueryFactory(realmRepository, 10), realmRepository.notificationCache, "",
                        presenter.scheduler).map(new TransformFunction(10)),
                7, presenter.scheduler))).subscribe(presenter.pagesConsumer, errorLogger));

        // Features from the API are filtered, mapped, and passed through the seen-features mapper,
        // which holds the session holder.
        Observable features = component.featuresApiProvider.get().getFeatures()
                .filter(new RxFunctions(0))
                .map(new TransformFunction(7))
                .map(new FeatureSeenMapper(sessionHolder, 0));
        presenter.disposables.add(ObservableUtils.withScheduler(presenter.scheduler, features)
                .subscribe(presenter.pairConsumer, errorHandler));

        (presenter = mainPresenter).start(getScreenName());
        // Launch extras are handled last because selectTab needs the pager adapter set above.
        handleIntentExtras(getIntent());
    }

    /**
     * A NoConnectionException gets the no-connection text; any other throwable gets the same fixed
     * fallback message.
     */
    @Override
    public final void showLoadError(Throwable throwable) {
        String message;
        if (throwable instanceof NoConnectionException) {
            message = getString(R.string.no_cloud_connection);
        } else {
            message = getString(R.string.free_tier_already_have);
        }
        showErrorDialog(message);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleExpandGroupExtra and the other handlers read getIntent(), so the new intent replaces the launch one.
        setIntent(intent);
        handleIntentExtras(intent);
    }

    /**
     * expand_group only selects tab 2 here; handleExpandGroupExtra reads the extra, expands the
     * group and removes it. program_published is checked only when expand_group is absent.
     */
    public final void handleIntentExtras(Intent intent) {
        if (intent.hasExtra("expand_group")) {
            selectTab(2);
        } else if (intent.hasExtra("program_published")) {
            showDialog2(null, getString(R.string.publish_program_sent), null, ThemedDialog.DialogStyle.REGULAR_DIALOG);
        }
    }

    /**
     * With the drawer indicator disabled, the navigation icon click goes to DrawerClickListener
     * action 0; registering the toggle as a drawer listener keeps it in step as the drawer opens
     * and closes.
     */
    public final void setupDrawer() {
        drawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.syncState();
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.setToolbarNavigationClickListener(new DrawerClickListener(this, 0));
    }

    /**
     * Rebuilt on each invalidateOptionsMenu call (refreshUi, setEnabled, showUserProfile). All
     * three actions are enabled only while a network is available. Search shows only on page 0,
     * and create only on page 0 with createNewProgram tagged by showUserProfile; on page 1 with
     * creation allowed, create stays hidden.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        boolean isOnline = NetworkUtils.isNetworkAvailable(this);

        MenuItem callActivity = menu.findItem(R.id.action_open_activity);
        callActivity.setEnabled(isOnline);
        // The dotted bell icon is used while the presenter's enabled flag is true.
        callActivity.setIcon(mainPresenter.enabled
                ? R.drawable.ic_home_activity_dot
                : R.drawable.ic_home_activity);

        MenuItem callSearch = menu.findItem(R.id.action_open_search);
        callSearch.setEnabled(isOnline);
        callSearch.setVisible(viewPager.getCurrentItem() == 0);

        MenuItem createProgram = menu.findItem(R.id.action_create_program);
        createProgram.setEnabled(isOnline);
        createProgram.setVisible(viewPager.getCurrentItem() == 0 && createNewProgram.getTag() != null);

        return true;
    }

    /**
     * The analytics label is read by indexing HomeTab.values() with the pager position, so pager
     * order must follow the enum's declaration order. Every branch still returns the result of
     * super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_open_activity:
                mainPresenter.trackEventOnScreen("Button Notifications Bell Clicked",
                        HomePagerAdapter.HomeTab.values()[viewPager.getCurrentItem()].label
                );
                intent = new Intent(this, UserActivity.class);
                startActivityWithAnimation(intent);
                break;
            case R.id.action_open_search:
                mainPresenter.trackEventOnScreen("Button Search Clicked",
                        HomePagerAdapter.HomeTab.values()[viewPager.getCurrentItem()].label);
                intent = new Intent(this, SearchActivity.class);
                startActivityWithAnimation(intent);
                break;
            case R.id.action_create_program:
                mainPresenter.trackEvent("Button + Create Clicked");
                intent = new Intent(this, ProgramSelectTemplateActivity.class);
                startActivityWithAnimation(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The current connectivity is published on each resume, so listeners of ConnectionEvents see a
     * fresh value after the app returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        boolean hasConnection = NetworkUtils.isNetworkAvailable(this);
        ConnectionEvents.changes.onNext(hasConnection);
        MainPresenter presenter = mainPresenter;
        // Sync again when the last sync is older than 15 seconds
        if (presenter.courseRepository.lastSyncTime < System.currentTimeMillis() - 15000L) {
            presenter.disposables.add(presenter.programService.syncUserData(presenter.preferences.getUserId(), false)
                    .subscribe(presenter.resultHandler, presenter.errorHandler));
        }
    }

    /**
     * Closes any open drawer and dismisses the onboarding dialog if one was built; activeDialog
     * keeps its reference after dismissal.
     */
    @Override
    public final void onStop() {
        super.onStop();
        drawerLayout.closeDrawers();
        if (activeDialog != null) activeDialog.dismiss();
    }

    @Override
    public final void showNetworkError() {
        showErrorDialog(getString(R.string.no_cloud_connection));
    }

    /**
     * Moves the pager with a smooth scroll; showTab uses the same path.
     */
    @Override
    public final void selectTab(int position) {
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public final void showTab(int position) {
        selectTab(position);
    }

    @Override
    public final void showProgramFilter(ProgramFilter filter) {
        applyProgramsUpdate(filter);
    }

    /**
     * The inverse of showProgress: the progress bar is hidden and the main content shown.
     */
    @Override
    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressBar.hide(500);
        mainContentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showWelcome() {
        DialogBuilder.infoDialog(
                this,
                null,
                getString(R.string.no_subscriptions_mobile),
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG
        ).buildDialog();
    }

    @Override
    public final void showFeatures() {
        DialogBuilder.infoDialog(
                this,
                null,
                getString(R.string.no_active_subscriptions_mobile),
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG
        ).buildDialog();
    }

    /**
     * True while the joined_course extra is on the intent; showHome removes that extra, so once
     * showHome has run this returns false for the same intent.
     */
    @Override
    public final boolean shouldShowOnboarding() {
        return getIntent().hasExtra("joined_course");
    }

    @Override
    public final String getSelectedLanguage() {
        return LocaleUtils.getUserLanguage(this);
    }

    /**
     * Trimmed and lowercased, matching the form afterTextChanged passes to the programs fragments.
     */
    @Override
    public final String getSearchProgramsQuery() {
        return searchProgramsField.getText().toString().trim().toLowerCase();
    }

    @Override
    public final void setUpsellEnabled(boolean enabled) {
        upsellEnabled = enabled;
    }

    @Override
    public final void hideWorkspaces() {
        mainPresenter.setWorkspacesVisible(false);
    }

    /**
     * The onboardingViewed flag is written only when it is not yet set, so the prompt marks
     * onboarding as seen on its first display. Start highlights tabs using both flags; skip runs
     * DrawerActionRunnable action 3. The built dialog is stored so onStop can dismiss it.
     */
    @Override
    public final void showPrompt(boolean showWorkspaces, boolean showDialog) {
        if (!mainPresenter.preferences.preferences.getBoolean("onboardingViewed", false)) {
            StringUtils.putBoolean(mainPresenter.preferences.preferences, "onboardingViewed", true);
        }
        String title = getString(R.string.onboarding_home_dialog_title, getString(R.string.app_name));
        String message1 = getString(R.string.onboarding_home_dialog_message1);
        TabHighlightRunnable positiveAction = new TabHighlightRunnable(this, showDialog, showWorkspaces);
        DrawerActionRunnable negativeAction = new DrawerActionRunnable(this, 3);

        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(this);
        builder.style = ThemedDialog.DialogStyle.DIALOG_WITH_IMAGE;
        builder.title = title;
        builder.message = message1;
        builder.negativeText = null;
        builder.imageResId = R.drawable.ic_onboarding_home;
        builder.positiveText = null;
        builder.positiveTextResId = R.string.onboarding_home_dialog_start;
        builder.positiveAction = positiveAction;
        builder.negativeTextResId = R.string.onboarding_home_dialog_skip;
        builder.negativeAction = negativeAction;
        activeDialog = builder.buildDialog();
    }

    @Override
    public final void setRefreshEnabled(boolean enabled) {
        pullRefreshLayout.setEnabled(enabled);
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        pullRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public final void refreshUi() {
        invalidateOptionsMenu();
    }

    /**
     * Fragments are created only on the first call, when the list is empty; later calls leave the
     * fragment list as it is but rebuild every tab header, its selected state and its title.
     */
    @Override
    public final void showPages(List<HomePagerAdapter.HomeTab> tabs) {
        HomePagerAdapter adapter = homePagerAdapter;
        boolean isPagesReset = adapter.fragments.isEmpty();
        if (isPagesReset) {
            adapter.fragments.addAll((Collection) tabs.stream().map(new ModelMappers(28)).collect(Collectors.toList()));
            adapter.notifyDataSetChanged();
        }

        adapter.homeList.clear();
        adapter.homeList.addAll(tabs);
        adapter.cachedList.clear();
        adapter.dataList.clear();
        // cachedList and dataList are filled in parallel, one tab holder and one title per tab,
        // and a holder is marked selected when its tab equals the adapter's selectedTab.
        for (Object item : adapter.homeList) {
            HomePagerAdapter.HomeTab tab = (HomePagerAdapter.HomeTab) item;
            HomePagerAdapter.TabViewHolder holder = new HomePagerAdapter.TabViewHolder(this);
            holder.bindTab(tab, adapter.selectedTab == tab);
            adapter.cachedList.add(holder);
            adapter.dataList.add(getString(tab.titleRes));
        }

        TabLayout tabLayout = this.tabLayout;
        // Set the custom view of each tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // cachedList is indexed by tab position, so it must hold at least as many holders as
            // the TabLayout has tabs.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.cachedList.get(i).rootView);
                TabLayout.TabView tabItem = tab.view;
                if (tabItem != null) {
                    tabItem.requestLayout();
                }
            }
        }

        // Let the tab contents draw outside their bounds
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The TabLayout's first child is the strip holding the tab views; clipping is turned
            // off on each tab container and on its first child when that child is a ViewGroup.
            ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
            for (int j = 0; j < slidingTabStrip.getChildCount(); j++) {
                ViewGroup container = (ViewGroup) slidingTabStrip.getChildAt(j);
                if (container != null) {
                    container.setClipToPadding(false);
                    container.setClipChildren(false);
                    if (container.getChildAt(0) instanceof ViewGroup) {
                        ((ViewGroup) container.getChildAt(0)).setClipToPadding(false);
                        ((ViewGroup) container.getChildAt(0)).setClipChildren(false);
                    }
                }
            }
        }
        // Keeps every other page alive off screen; with 3 tabs the limit is 2.
        this.viewPager.setOffscreenPageLimit(tabs.size() - 1);
    }

    /**
     * Streams are lazy, so the terminal collect is what makes the mapping step run on each
     * matching fragment; its list result is discarded. onResult, onItemSelected and the pin and
     * unpin options use the same pattern.
     */
    @Override
    public final void applyProgramsUpdate(ProgramFilter filter) {
        homePagerAdapter.fragments.stream().filter(new ItemFilter(21)).map(new MappingFunction(8, filter)).collect(Collectors.toList());
    }

    @Override
    public final void onResult(GroupSortOption option) {
        homePagerAdapter.fragments.stream().filter(new ItemFilter(25)).map(new MappingFunction(10, option)).collect(Collectors.toList());
    }

    @Override
    public final void showRetry() {
        pullRefreshLayout.setRefreshing(false);
        showDialogWithAction(
                getString(R.string.error_title_generic),
                getString(R.string.no_cloud_connection),
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG
        );
    }

    /**
     * Runs the flip animation on the base activity's main layout, passing a DrawerActionHandler to
     * the flip helper.
     */
    @Override
    public final void onOptionSelected() {
        FlipAnimationHelper.flipToBack(mainLayout, getWindowManager(), new DrawerActionHandler(this));
    }

    /**
     * The refresh spinner is stopped before the dialog appears; its OK action runs
     * DrawerActionRunnable action 5.
     */
    @Override
    public final void showRefreshRestarted() {
        pullRefreshLayout.setRefreshing(false);
        DialogBuilder.actionDialog(
                this,
                null,
                getString(R.string.home_refresh_restarted),
                getString(R.string.ok),
                null,
                new DrawerActionRunnable(this, 5),
                ThemedDialog.DialogStyle.REGULAR_DIALOG
        ).buildDialog();
    }

    /**
     * Shows a confirmation with the logout-with-empty-queue message; confirming runs
     * DrawerActionRunnable action 6.
     */
    @Override
    public final void showBadge() {
        DialogBuilder.confirm(
                this,
                null,
                getString(R.string.logout_message_empty_queue),
                new DrawerActionRunnable(this, 6),
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG).buildDialog();
    }

    /**
     * The joined_course flag, false when absent, is copied into the dialog fragment's arguments
     * and then removed from the intent, so it reaches only this one dialog.
     */
    @Override
    public final void showHome() {
        Intent intent = getIntent();
        boolean showJoinedMessage = intent.getBooleanExtra("joined_course", false);

        HomeActiveDialogFragment fragment = new HomeActiveDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("joined_course", showJoinedMessage);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "HomeActiveDialogFragment");

        intent.removeExtra("joined_course");
    }

    /**
     * A new adapter is set on every call, replacing the previous list.
     */
    @Override
    public final void showWorkspaces(List<HomeListItem> workspaces, WorkspaceItem currentWorkspace, boolean isAdmin) {
        WorkspaceAdapter adapter = new WorkspaceAdapter(this);
        workspacesRecyclerView.setAdapter(adapter);
        adapter.items.clear();
        adapter.items.addAll(workspaces);
        adapter.notifyDataSetChanged();
        createFreeTierOrgParent.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        workspaceParentView.bind(currentWorkspace, false);
        workspaceActiveView.bind(currentWorkspace, true);
    }

    /**
     * The inverse of hideProgress: the main content is hidden while the progress bar shows.
     */
    @Override
    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.show(500);
        mainContentContainer.setVisibility(View.GONE);
    }

    /**
     * Writes the selected flag on the shared enum constant, so the value is global to the process
     * rather than to this activity, then redraws the drawer list.
     */
    @Override
    public final void setLoadingVisible(boolean visible) {
        HomeMenuItem.FEATURE_UPDATE.selected = visible;
        navigationAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the options menu so the connectivity and icon state are re-read, and sets every
     * drawer item at once.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        invalidateOptionsMenu();
        navigationAdapter.setAllSelected(enabled);
    }

    @Override
    public final void setMenuVisible(boolean visible) {
        HomeMenuItem.MESSAGES.selected = visible;
        navigationAdapter.notifyDataSetChanged();
    }

    /**
     * After replacing the items, every drawer item is set from current connectivity, so an offline
     * device sees the whole menu as unselected.
     */
    @Override
    public final void showMenuItems(List<HomeMenuItem> items) {
        navigationAdapter.items.clear();
        navigationAdapter.items.addAll(items);
        navigationAdapter.notifyDataSetChanged();
        boolean hasConnection = NetworkUtils.isNetworkAvailable(this);
        navigationAdapter.setAllSelected(hasConnection);
    }

    /**
     * With an image URL, the image view is shown and Glide loads into it with DrawerIconLoader as
     * listener; with a null or empty URL, the hamburger icon and the name's initial are shown
     * instead. The tag on createNewProgram is what onCreateOptionsMenu checks, so canCreate false
     * hides both the drawer row and the create action.
     */
    @Override
    public final void showUserProfile(
            String imageUrl,
            String name,
            boolean canCreate,
            boolean canManageBilling,
            String email) {
        if (!TextUtils.isEmpty(imageUrl)) {
            emptyUserImageText.setVisibility(View.GONE);
            userImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this)
                    .load(imageUrl)
                    .listener(new DrawerIconLoader(this))
                    .into(userImage);

        } else {
            drawerToggle.setHomeAsUpIndicator(R.drawable.ic_hamburger);
            drawerToggle.syncState();
            emptyUserImageText.setVisibility(View.VISIBLE);
            userImage.setVisibility(View.GONE);
            emptyUserImageText.setText(StringUtils.initialOf(name));
        }
        userName.setText(name);
        userEmail.setText(email);
        createNewProgram.setVisibility(canCreate ? View.VISIBLE : View.GONE);
        createNewProgram.setTag(canCreate ? Boolean.TRUE : null);
        viewCreatorPlan.setVisibility(canManageBilling ? View.VISIBLE : View.GONE);
        invalidateOptionsMenu();
    }

    /**
     * The title argument goes only to the URL runnable run on confirm; managedSource fills the
     * dialog's description.
     */
    @Override
    public final void showMessage(String title, String managedSource) {
        DialogBuilder.confirm(
                this,
                getString(R.string.ask_change_course),
                getString(R.string.dialog_change_subscription_description, managedSource),
                new UrlOpenRunnable(this, title, DEFAULT_ZERO),
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG
        ).buildDialog();
    }

    /** Another program was picked from the groups view: asks before switching to it. */
    @Override
    public final void navigateToCourse(String courseId, String courseTitle) {
        // The course screen gets its id under the same companyIdcourseId key that onChaptersLoaded
        // uses.
        DialogBuilder.createTextYesNoDialog(this, getString(R.string.ask_change_course),
                getString(R.string.dialog_change_subscription_description, courseTitle),
                () -> startActivityWithAnimation(new Intent(this, com.mivetor.app.view.main.CourseActivity.class)
                        .putExtra("companyIdcourseId", courseId)),
                null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    /** The picked program is the one already open: nothing to switch to. */
    @Override
    public final void onAlreadySelected() {
    }

    /**
     * Sends the sort option through the same lazy stream pattern as applyProgramsUpdate.
     */
    @Override
    public final void onItemSelected(ProgramSortOption option) {
        homePagerAdapter.fragments.stream().filter(new ItemFilter(24)).map(new MappingFunction(9, option)).collect(Collectors.toList());

    }

    /**
     * For the invite options, clientId is split into a name and a description; the user and admin
     * cases differ only in the isGroup flag, true and false.
     */
    @Override
    public final void onGroupOptionChosen(GroupMenuItem item, String clientId, String groupId, List<String> courseIds, String link) {
        String name;
        String desc;
        switch (item) {
            case PIN_GROUP:
                homePagerAdapter.fragments.stream().filter(new ItemFilter(23)).map(new FragmentCallFunction(0, courseIds)).collect(Collectors.toList());

                break;
            case INVITE_PARTICIPANTS_USER:
                name = StringUtils.firstPartOf(clientId);
                desc = StringUtils.secondPartOf(clientId);
                showShareOrUpsell(name, desc, true, true, groupId);
                break;
            case INVITE_PARTICIPANTS_ADMIN:
                name = StringUtils.firstPartOf(clientId);
                desc = StringUtils.secondPartOf(clientId);
                showShareOrUpsell(name, desc, false, true, groupId);
                break;
            case UNPIN_GROUP:
                homePagerAdapter.fragments.stream().filter(new ItemFilter(26)).map(new FragmentCallFunction(1, courseIds)).collect(Collectors.toList());
                break;
            case LANDING_PAGE:
                Intent intent = new Intent(this, LandingPageActivity.class);
                // appendQueryParameter keeps any existing query of the link and adds
                // hideLogout=true.
                intent.putExtra("url", Uri.parse(link).buildUpon().appendQueryParameter("hideLogout", "true").build().toString());
                startActivity(intent);
            default:
                return;
        }

    }

    /**
     * With upsell on, the upsell dialog is shown and true is pushed to the session manager's
     * upsell subject; otherwise a share model with one metadata entry opens the share screen. For
     * isGroup true the two flags after the empty string are true and false; for false they are
     * false and true.
     */
    public final void showShareOrUpsell(String name, String desc, boolean isGroup, boolean isProgram, String courseId) {
        if (upsellEnabled) {
            DialogBuilder.imageDialog(this, R.drawable.ic_upsell_image,
                    R.string.upsell_modal_generic_title,
                    getString(R.string.upsell_edit_modal_message, getString(R.string.app_name)),
                    getString(R.string.upsell_edit_modal_description, getString(R.string.app_name),
                            getString(R.string.app_name)),
                    getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
                    R.string.upsell_share_modal_negative_button,
                    new DrawerActionRunnable(this, 4),
                    new DeferredShowRunnable(this, name, desc, courseId, isGroup, isProgram)
            ).buildDialog();
            mainPresenter.sessionManager.upsellSubject.onNext(Boolean.TRUE);
        } else {
            Intent intent = new Intent(this, ShareProgramActivity.class);
            List<ProgramShareMetadata> metadataList = Collections.singletonList(new ProgramShareMetadata(
                    name, desc, "", isGroup, !isGroup, false, isProgram));
            ProgramShareModel model = new ProgramShareModel(
                    courseId, false, false, metadataList);
            intent.putExtra("share_model", Parcels.wrap(model));
            startActivityWithAnimation(intent);
        }
    }

    /**
     * On a non-home page the first back press returns to page 0; only a back press on page 0
     * reaches the default handling.
     */
    @Override
    public final void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * lessons must hold at least one entry, because the id is read from the first lesson before
     * the switch. DETAILS with one lesson opens the course under request code 115, and with
     * several opens the group picker; MANAGE uses 115 and PUBLISH 777. VIEW_GROUPS loads
     * subscription names and dispatches them with the lessons and title.
     */
    @Override
    public final void onChaptersLoaded(ProgramMenuItem item, String organizationId, String title, List<ProgramRow.Lesson> lessons) {
        String courseId = lessons.get(0).getDisplayName();
        switch (item) {
            case DETAILS:
                mainPresenter.trackEventOnScreen("Button View Program Details Clicked",
                        currentTab.label
                );
                if (lessons.size() == 1) {
                    Intent intent = new Intent(this, CourseActivity.class);
                    intent.putExtra("companyIdcourseId", courseId);
                    startActivityForResultWithAnimation(intent, 115);
                } else {
                    ProgramSelectGroupDialogFragment.newInstance(lessons)
                            .show(getSupportFragmentManager(), "ProgramSelectGroupDialogFragment");
                }
                break;
            case MANAGE:
                mainPresenter.trackEventOnScreen("Button Manage Program Clicked", currentTab.label);
                Intent intent = new Intent(this, ManageProgramActivity.class);
                intent.putExtra("companyIdcourseId", courseId);
                intent.putExtra("organizationId", organizationId);
                startActivityForResultWithAnimation(intent, 115);
                break;
            case VIEW_GROUPS:
                MainPresenter presenter = mainPresenter;
                presenter.disposables
                        .add(ObservableUtils.withScheduler(presenter.scheduler, presenter.cacheStore.getSubscriptionNames())
                                .subscribe(new LambdaDispatcher(3, presenter, lessons, title), presenter.errorHandler));
                break;
            case PUBLISH:
                mainPresenter.trackEventOnScreen("Button Publish Program Clicked", currentTab.label);
                intent = new Intent(this, ManagePublishProgramActivity.class);
                intent.putExtra("companyIdcourseId", courseId);
                startActivityForResultWithAnimation(intent, 777);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // no-op
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // no-op
    }

    /**
     * Lowercased then trimmed, the same result as getSearchProgramsQuery. Page 0 ignores typing;
     * every other page must hold a ProgramsFragment, because the cast fails otherwise.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        String query = editable.toString().toLowerCase().trim();
        int currentPosition = viewPager.getCurrentItem();
        if (currentPosition != 0) {
            ((ProgramsFragment) homePagerAdapter.fragments.get(currentPosition)).applyFilter(query);
        }

    }

    /**
     * Only the search key is consumed, and it only hides the keyboard, since filtering already
     * runs as the text changes.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard2();
            return true;
        }

        return false;
    }

    @Override
    public final void expandGroup(String groupName) {
        // Only the first fragment that passes the filter receives the group name.
        homePagerAdapter.fragments.stream().filter(new ItemFilter(22)).findFirst().ifPresent(new ChatUiConsumer(8, groupName));

    }

    /**
     * The tour targets the search action view; for admins its final argument is a
     * ChangesSubscription, for others a runner that holds the group name and course id.
     */
    @Override
    public final void onProgramAction(String groupName, String courseId, boolean isAdmin, boolean isSharable) {
        coachMarkHelper.createTour(
                this,
                Collections.singletonList(new OnboardingTourHelper.TourTarget(
                        findViewById(R.id.action_open_search),
                        OnboardingTourHelper.TourStage.SEARCH, 0)),
                isSharable,
                isAdmin
                        ? new ChangesSubscription(12)
                        : new MultiTaskRunner(26, this, groupName, courseId)
        ).start();
    }

    /**
     * Page 0 must hold a HomeFragment, because the cast fails otherwise.
     */
    @Override
    public final void showGroupDetails(String clientId, String courseId, boolean isGroup, boolean canCreate, boolean canManageBilling) {
        ((HomeFragment) homePagerAdapter.fragments.get(0)).showProgramOptionsDialog(clientId, courseId, isGroup, canCreate, canManageBilling);
    }

    /**
     * Offers logging out on this device or everywhere, running DrawerActionRunnable actions 9 and
     * 10.
     */
    @Override
    public final void hideBadge() {
        DialogBuilder.choice(this, null,
                getString(R.string.log_out_everywhere_text),
                getString(R.string.log_out_everywhere_button_here),
                getString(R.string.log_out_everywhere_button_everywhere),
                new DrawerActionRunnable(this, 9),
                new DrawerActionRunnable(this, 10)).buildDialog();
    }

    /**
     * After the base handling, an error dialog shows the throwable's message under the generic
     * error title.
     */
    @Override
    public final void showException(Throwable throwable, ThemedDialog.DialogStyle style) {
        super.showException(throwable, style);
        showDialogWithAction(
                getString(R.string.error_title_generic),
                throwable.getMessage(),
                null,
                style);
    }

    /**
     * The extra is removed after use, so a later call with the same intent does nothing.
     */
    @Override
    public final void handleExpandGroupExtra() {
        Intent intent = getIntent();
        if (intent.hasExtra("expand_group")) {
            expandGroup(intent.getStringExtra("expand_group"));
            selectTab(2);
            intent.removeExtra("expand_group");
        }
    }

    @Override
    public final void onDestroy() {
        // The presenter is destroyed after the base activity's own teardown.
        super.onDestroy();
        mainPresenter.destroy();
    }
}
