/*
 * Wires the app's objects in one constructor, in a strict order: context and preference objects
 * first, then the Retrofit client and its API interfaces, the repositories, the Realm helpers, the
 * OkHttp and GraphQL clients, and last the managers that combine them. A provider handed to a
 * factory's constructor is captured as a value at that moment, so it must already be assigned. A
 * provider read inside a lambda is looked up only when get() first runs. The accessor and inject
 * methods at the end build objects and presenters from these providers on each call and set them
 * on the screens.
 */
package app.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;
import com.mivetor.app.repository.api.ActionsApi;
import com.mivetor.app.repository.api.ActivityApi;
import com.mivetor.app.repository.api.AdminApi;
import com.mivetor.app.repository.api.AppApi;
import com.mivetor.app.repository.api.ChatApi;
import com.mivetor.app.repository.api.CompanyApi;
import com.mivetor.app.repository.api.FeaturesApi;
import com.mivetor.app.repository.api.RewardApi;
import com.mivetor.app.repository.api.UserApi;
import com.mivetor.app.repository.api.UserProgressApi;
import com.mivetor.app.repository.api.WallApi;
import com.mivetor.app.repository.api.PexelsApi;
import com.mivetor.app.repository.api.UnsplashApi;
import com.mivetor.app.models.other.VideoSavedState;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.ConnectionState;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.repository.app.SyncTimestamp;
import com.mivetor.app.repository.app.TimestampProvider;
import com.mivetor.app.utils.AppLifecycleObserver;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.misc.ThemeColorManager;
import com.mivetor.app.view.mivetor.Mivetor;

import app.adapters.CourseRepository;
import app.adapters.CourseRepositoryFactory;
import app.apollo.retry.SyncManager;
import app.apollo.retry.SyncUseCase;
import app.cache.ExploreBundlesCache;
import app.cache.ExploreBundlesCacheFactory;
import app.cache.ItemListCache;
import app.cache.ItemListCacheFactory;
import app.chapter.ApolloRepositoryHolder;
import app.chapter.DependencyFactory;
import app.chapter.UpsellModeInteractor;
import app.chapter.UserSearch;
import app.config.ContentRepository;
import app.config.RealmModelMapper;
import app.config.RealmQueries;
import app.config.RealmQueriesProvider;
import app.config.RealmRepository;
import app.config.SyncHelper;
import app.di2.ActivityRepository;
import app.di2.AppRepository;
import app.di2.BusinessRepository;
import app.di2.LocalRepository;
import app.di2.Repositories;
import app.di2.UploadManager;
import app.di2.UserRepository;
import app.dispatch.AccountService;
import app.dispatch.AppDependencies;
import app.dispatch.AssessmentManager;
import app.dispatch.IpAddressFetcher;
import app.dispatch.MarketingMetadataUpdater;
import app.dispatch.ProviderFactory;
import app.dispatch.RepositoryProvider;
import app.dispatch.SessionHolder;
import app.dispatch.StateObserver;
import app.dispatch.SubscriptionChanger;
import app.dispatch.SwitchingProvider;
import app.download.CourseCacheStore;
import app.download.DeviceInfoProvider;
import app.download.DownloaderProvider;
import app.events.AuthManager;
import app.feed.ContentDependencies;
import app.feed.FeedStore;
import app.feed.NotificationMapper3;
import app.feed.SearchStreamFactory;
import app.feed.TimerManager;
import app.forms.AccountSwitcher;
import com.mivetor.app.repository.api.IntegrationsApi;
import app.di2.IntegrationsStore;
import app.feed.CourseListMapper;
import app.chapter.ChapterRepository;
import app.forms.RewardRepository;
import app.forms.NotesRenderer;
import app.forms.LocalStore;
import app.feed.RewardTracker;
import app.feed.RewardStore;
import app.login2.UpdatePollingPresenter;
import app.service.ServiceConfig;
import app.signature.SignatureCache;
import app.signature.SignatureFetcher;
import app.subscription.UserSubscriptionFactory;
import app.subscription.UserSubscriptionFactoryProvider;
import app.sync2.TaskSyncManager;
import app.util.OnboardingTourHelper;
import app.util.PermissionManager;

import dagger.internal.DoubleCheck;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import com.mivetor.app.presentation.main.MainPresenter2;
import com.mivetor.app.presentation.main.ProgramOptionsPresenter;
import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;
import com.mivetor.app.view.explore.search.ExploreSearchActivity;
import com.mivetor.app.view.explore.search.ExploreSearchActivity_MembersInjector;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.MainActivity_MembersInjector;
import com.mivetor.app.view.main.ProgramSelectGroupDialogFragment;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.share.ShareActivity_MembersInjector;
import app.changes.ManageGroupDistributePresenter;
import app.chapter.OrganizationViewModel;
import app.feed.ChapterTimestampUpdater;
import app.forms.EngagementFinder;
import app.journey.JourneyPresenter;
import app.presentation.explore.SearchPresenter;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one dependency graph, written out by hand. The application builds it once in onCreate;
 * screens read it as Mivetor.component (also appComponent, getComponent()) and build their
 * presenters from its members.
 *
 * Providers are wired from the tree's own factory classes (ProviderFactory, SwitchingProvider,
 * RepositoryProvider, ApiFactory, DownloaderProvider, DependencyFactory, ...). Those wrapped in
 * DoubleCheck are app-wide singletons; the others build a new object on each get(). Several member
 * names stand for one binding, as the screens read them.
 */
public final class AppComponent {

  public final Mivetor application;
  /**
   * Wraps the application for the two context factories; contextProvider and mivetorProvider both
   * read from this one module.
   */
  public final AppContextModule appContextModule;
  public final AppModule appModule;
  /**
   * The same AppModule instance as appModule under a second name; both fields are final, so they
   * cannot come apart.
   */
  public final AppModule module;
  /**
   * Builds the Retrofit client, through provideRetrofit, that every REST API provider below is
   * created from.
   */
  public final NetworkModule apiModule;
  /**
   * The GraphQL module: it supplies the named OkHttp client, the subscription factory's module and
   * the Apollo client factory's module.
   */
  public final GraphQlModule networkModule;
  /**
   * Used only by serviceConfigProvider, through provideSession.
   */
  public final CoreModule coreModule;

  // region Core bindings

  public final Provider<Context> contextProvider;
  public final Provider<Mivetor> mivetorProvider;
  /**
   * Not cached: each presenter built below gets its own CompositeDisposable, so disposing one
   * screen's subscriptions leaves the others running.
   */
  public final Provider<CompositeDisposable> disposablesProvider;
  public final Provider<PreferencesStore> preferencesStoreProvider;
  public final Provider<SessionManager> sessionManagerProvider;
  public final Provider<ConnectionState> connectionStateProvider;
  public final Provider<StateObserver> stateObserverProvider;
  public final Provider<OnboardingTourHelper> onboardingTourHelperProvider;

  public final Provider<Retrofit> retrofitProvider;
  public final Provider<ActionsApi> actionsApiProvider;
  public final Provider<ActivityApi> activityApiProvider;
  public final Provider<AdminApi> adminApiProvider;
  public final Provider<AppApi> appApiProvider;
  public final Provider<UserProgressApi> userProgressApiProvider;
  public final Provider<ChatApi> chatApiProvider;
  public final Provider<CompanyApi> companyApiProvider;
  public final Provider<FeaturesApi> featuresApiProvider;
  public final Provider<RewardApi> rewardApiProvider;
  public final Provider<UserApi> userApiProvider;
  public final Provider<WallApi> wallApiProvider;

  public final Provider<app.di2.AdminRepository> adminRepositoryProvider;
  public final Provider<app.di2.CompanyRepository> companyRepositoryProvider;
  public final Provider<BusinessRepository> businessRepositoryProvider;
  public final Provider<UserRepository> userRepositoryProvider;
  public final Provider<AppRepository> appRepositoryProvider;

  public final Provider<RealmQueries> realmQueriesProvider;
  public final Provider<ContentRepository> contentRepositoryProvider;
  public final Provider<RealmRepository> realmRepositoryProvider;
  public final Provider<UserSubscriptionFactory> userSubscriptionFactoryProvider;
  public final Provider<RealmModelMapper> realmModelMapperProvider;
  public final Provider<SyncTimestamp> syncTimestampProvider;
  public final Provider<SyncHelper> syncHelperProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Kept as concrete factories, not only as Providers, because apolloClientFactory is handed to
   * CourseRepositoryFactory directly as well as being wrapped for apolloClientProvider.
   */
  public final SubscriptionFactoryProvider subscriptionFactoryProvider;
  public final GraphQlClientFactory apolloClientFactory;
  public final Provider<ApolloClient> apolloClientProvider;
  public final Provider<CourseRepository> courseRepositoryProvider;
  /**
   * Another name for courseRepositoryProvider, assigned as the constructor's very last step.
   */
  public final Provider<CourseRepository> apiClientProvider;

  public final Provider<AccountSwitcher> accountSwitcherProvider;
  public final Provider<UploadManager> uploadManagerProvider;
  public final Provider<SessionHolder> sessionHolderProvider;
  public final Provider<app.feed.SessionHolder> feedSessionHolderProvider;
  public final Provider<IpAddressFetcher> ipAddressFetcherProvider;
  public final Provider<SignatureCache> signatureCacheProvider;
  public final Provider<SessionStateManager> sessionStateManagerProvider;
  public final Provider<UserSearch> userSearchProvider;
  public final Provider<ServiceConfig> serviceConfigProvider;
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;
  public final Provider<AssessmentManager> assessmentManagerProvider;
  public final Provider<TaskSyncManager> taskSyncManagerProvider;
  public final Provider<DeviceInfoProvider> deviceInfoProviderProvider;
  public final Provider<ExploreBundlesCache> exploreBundlesCacheProvider;
  public final Provider<ItemListCache> itemListCacheProvider;
  public final Provider<AppDependencies> appDependenciesProvider;
  public final Provider<CourseCacheStore> courseCacheStoreProvider;
  public final Provider<MarketingMetadataUpdater> marketingMetadataUpdaterProvider;
  public final Provider<LocalRepository> localRepositoryProvider;
  public final Provider<Repositories> repositoriesProvider;
  public final Provider<AccountService> accountServiceProvider;
  public final Provider<LocalStore> localStoreProvider;
  public final Provider<RewardRepository> rewardRepositoryProvider;
  public final Provider<RewardStore> rewardStoreProvider;
  public final Provider<RewardTracker> rewardTrackerProvider;
  public final Provider<NotesRenderer> notesRendererProvider;
  public final Provider<ApolloRepositoryHolder> apolloRepositoryHolderProvider;
  public final Provider<TimerManager> timerManagerProvider;
  public final Provider<SignatureFetcher> signatureFetcherProvider;
  public final Provider<FeedStore> feedStoreProvider;
  public final Provider<SyncManager> syncManagerProvider;
  public final Provider<AppLifecycleObserver> appLifecycleObserverProvider;
  public final Provider<AuthManager> authManagerProvider;
  public final Provider<VideoSavedState> videoSavedStateProvider;
  public final Provider<PexelsApi> pexelsApiProvider;
  public final Provider<UnsplashApi> unsplashApiProvider;
  public final Provider<ChapterRepository> chapterRepositoryProvider;

  // endregion

  // region Names the screens read for the bindings above

  public final Provider<AnalyticsTracker> analyticsTracker;
  /**
   * Holds analyticsTrackerProvider itself, so it yields the same cached AnalyticsTracker as
   * analyticsTracker does.
   */
  public final Provider<AnalyticsTracker> downloadProvider;
  public final Provider<DeviceInfoProvider> deviceInfoProvider;
  /**
   * Every field from taskQueueProvider down to sessionRepositoryProvider is
   * deviceInfoProviderProvider itself, so all of them yield one cached DeviceInfoProvider.
   */
  public final Provider<DeviceInfoProvider> taskQueueProvider;
  public final Provider<DeviceInfoProvider> createNetworkHelper;
  public final Provider<DeviceInfoProvider> networkHelperProvider;
  public final Provider<DeviceInfoProvider> deviceRepositoryProvider;
  public final Provider<DeviceInfoProvider> messengerProvider;
  public final Provider<DeviceInfoProvider> appStateProvider;
  public final Provider<DeviceInfoProvider> accountProvider;
  public final Provider<DeviceInfoProvider> userManagerProvider;
  public final Provider<DeviceInfoProvider> userSessionProvider;
  public final Provider<DeviceInfoProvider> userStoreProvider;
  public final Provider<DeviceInfoProvider> stringResourcesProvider;
  public final Provider<DeviceInfoProvider> presenterStateProvider;
  public final Provider<DeviceInfoProvider> schedulerProvider;
  public final Provider<DeviceInfoProvider> resourcesProvider;
  public final Provider<DeviceInfoProvider> sessionRepositoryProvider;
  public final Provider<CourseRepository> createChatSource;
  public final Provider<CourseRepository> graphqlRepositoryProvider;
  public final Provider<CourseRepository> courseApiProvider;
  /**
   * Typed for AccountSwitcher because it is accountSwitcherProvider, not a course provider.
   */
  public final Provider<AccountSwitcher> courseServiceProvider;
  public final Provider<ExploreBundlesCache> bundleCacheProvider;
  public final Provider<ExploreBundlesCache> emojiProvider;
  public final Provider<CourseCacheStore> courseCacheProvider;
  public final Provider<SyncTimestamp> createSyncHelper;
  public final Provider<SessionStateManager> curatorSessionStore;
  public final Provider<SignatureCache> filterProvider;
  // MainPresenter takes the sync manager in this place (DrawerActivity reads it under this name).
  public final Provider<SyncManager> mediaProvider;
  public final Provider<BusinessRepository> configProvider;
  public final Provider<OnboardingTourHelper> tourHelperProvider;
  public final Provider<PreferencesStore> getPreferencesProvider;
  public final Provider<ApolloRepositoryHolder> programRepositoryProvider;
  public final Provider<ApolloRepositoryHolder> shareProvider;
  public final Provider<TimerManager> reviewUseCaseProvider;
  /**
   * This field and each RewardStore-typed field below it are rewardStoreProvider, so every one
   * yields the same cached RewardStore.
   */
  public final Provider<RewardStore> analyticsProvider;
  public final Provider<RewardStore> repositoryProvider;
  public final Provider<DeviceInfoProvider> sessionProvider;
  public final Provider<RewardRepository> localeHelperProvider;
  public final Provider<RewardStore> routerProvider;
  public final Provider<RewardStore> connectivityProvider;
  public final Provider<RewardStore> eventBusProvider;
  public final Provider<RewardStore> errorParserProvider;
  public final Provider<RewardStore> authProvider;
  public final Provider<RewardStore> userStateProvider;
  public final Provider<RewardStore> navigatorProvider;
  public final Provider<RewardStore> presenterAnalyticsProvider;
  public final Provider<RewardStore> trackerProvider;
  public final Provider<RewardStore> userProvider;
  public final Provider<RewardStore> connectivityMonitorProvider;
  public final Provider<RewardStore> networkMonitorProvider;
  public final Provider<RewardStore> preferencesProvider;
  /**
   * The RewardTracker-typed fields from here down to eventTrackerProvider are all
   * rewardTrackerProvider.
   */
  public final Provider<RewardTracker> lifecycleProvider;
  public final Provider<RewardTracker> errorHandlerProvider;
  public final Provider<RewardTracker> loggerProvider;
  public final Provider<RewardTracker> errorReporterProvider;
  public final Provider<RewardTracker> settingsProvider;
  public final Provider<RewardTracker> presenterNavigatorProvider;
  public final Provider<RewardTracker> systemHelperProvider;
  public final Provider<RewardTracker> networkStateProvider;
  public final Provider<RewardTracker> eventTrackerProvider;
  /**
   * Both this field and networkFactoryProvider are uploadManagerProvider, so they share the one
   * cached UploadManager.
   */
  public final Provider<UploadManager> actionProvider;
  public final Provider<UploadManager> networkFactoryProvider;
  public final Provider<CourseRepository> presenterServiceProvider;
  // Runs posted work on the main thread (ActionRunnable kind 20 posts the rating listener here).
  public final android.os.Handler scheduler = new android.os.Handler(android.os.Looper.getMainLooper());

  // endregion

  public AppComponent(Mivetor application) {
    this.application = application;
    this.appContextModule = new AppContextModule(application);
    // provideScheduler and provideCompositeDisposable are called on this instance wherever a
    // presenter or manager below needs them.
    this.appModule = new AppModule();
    this.module = appModule;
    this.apiModule = new NetworkModule();
    this.networkModule = new GraphQlModule();
    this.coreModule = new CoreModule();

    // One factory class serves both the Context and the application object; its second argument
    // decides which of the two get() returns.
    contextProvider = new AppContextFactory(appContextModule, 0);
    mivetorProvider = new AppContextFactory(appContextModule, 1);
    disposablesProvider = CompositeDisposable::new;
    // Must be assigned before any factory below that takes preferencesStoreProvider as an
    // argument: the argument is captured when that factory is built, and a field not yet assigned
    // would be passed on as null.
    preferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(mivetorProvider, 5));
    sessionManagerProvider = DoubleCheck.provider(new ProviderFactory(preferencesStoreProvider, 4));
    connectionStateProvider = DoubleCheck.provider(new ProviderFactory(contextProvider, 3));
    stateObserverProvider = DoubleCheck.provider(new ProviderFactory(connectionStateProvider, 0));
    // Not wrapped in DoubleCheck, so each screen injected below receives a separate
    // OnboardingTourHelper.
    onboardingTourHelperProvider = new ProviderFactory(preferencesStoreProvider, 11);

    // The lambda reads sessionManagerProvider and contextProvider only when it is first called;
    // DoubleCheck then keeps that single Retrofit, which every ApiFactory below and
    // courseListMapper() share.
    retrofitProvider = DoubleCheck.provider(
        () -> apiModule.provideRetrofit(sessionManagerProvider.get(), contextProvider.get()));
    // One ApiFactory class serves all eleven REST APIs, with the third argument telling them
    // apart; each API is created once from the cached Retrofit and then reused.
    actionsApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 0));
    activityApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 1));
    adminApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 2));
    appApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 3));
    userProgressApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 4));
    chatApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 5));
    companyApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 6));
    featuresApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 7));
    rewardApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 8));
    userApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 9));
    wallApiProvider = DoubleCheck.provider(new ApiFactory(apiModule, retrofitProvider, 10));

    // These repositories take the cached API providers; businessRepositoryProvider and
    // userRepositoryProvider both build on userApiProvider, yet they are separate objects of
    // different types.
    adminRepositoryProvider = DoubleCheck.provider(new ProviderFactory(adminApiProvider, 6));
    companyRepositoryProvider = DoubleCheck.provider(new ProviderFactory(companyApiProvider, 7));
    businessRepositoryProvider = DoubleCheck.provider(new ProviderFactory(userApiProvider, 8));
    // A lambda rather than a factory: userApiProvider is read when get() first runs, so the order
    // of assignment does not matter for this one.
    userRepositoryProvider = DoubleCheck.provider(() -> new UserRepository(userApiProvider.get()));
    appRepositoryProvider = DoubleCheck.provider(() -> new AppRepository(appApiProvider.get()));

    // A shared singleton holder passed to several factories below; the static realmRepository()
    // method does not use it and builds its own RealmQueries instead.
    realmQueriesProvider = RealmQueriesProvider.SingletonHolder.INSTANCE;
    // contentRepositoryProvider and realmRepositoryProvider are not cached, so every get() builds
    // a new repository, and many presenters below each receive fresh ones.
    contentRepositoryProvider = new ProviderFactory(realmQueriesProvider, 9);
    realmRepositoryProvider = new ProviderFactory(realmQueriesProvider, 10);
    userSubscriptionFactoryProvider = UserSubscriptionFactoryProvider.SingletonHolder.INSTANCE;
    // The mapper needs the Realm queries, the preferences store and the user subscription factory,
    // all of them assigned just above.
    realmModelMapperProvider = DoubleCheck.provider(new DependencyFactory(
        realmQueriesProvider, preferencesStoreProvider, userSubscriptionFactoryProvider, 7));
    // A static instance holder, used as it is without a DoubleCheck wrapper.
    syncTimestampProvider = TimestampProvider.InstanceHolder.instance;
    // SyncHelper::new serves as the Provider; DoubleCheck makes that no-argument constructor run
    // only once.
    syncHelperProvider = DoubleCheck.provider(SyncHelper::new);

    // Built by networkModule from the session manager and the Context; the Retrofit above does not
    // take this client, as provideRetrofit receives neither it nor its provider.
    okHttpClientProvider = DoubleCheck.provider(() -> networkModule.provideNamedOkHttpClient(
        sessionManagerProvider.get(), contextProvider.get()));
    // Takes the OkHttp provider, and is itself passed to both the GraphQL client factory and
    // CourseRepositoryFactory.
    subscriptionFactoryProvider = new SubscriptionFactoryProvider(networkModule, okHttpClientProvider);
    apolloClientFactory = new GraphQlClientFactory(
        networkModule, sessionManagerProvider, okHttpClientProvider, subscriptionFactoryProvider);
    // Caches the Apollo client that apolloClientFactory builds; CourseRepositoryFactory is given
    // the uncached factory, not this provider.
    apolloClientProvider = DoubleCheck.provider(apolloClientFactory);
    courseRepositoryProvider = DoubleCheck.provider(new CourseRepositoryFactory(
        apolloClientFactory, realmModelMapperProvider, sessionManagerProvider, subscriptionFactoryProvider));

    // The account switcher is read by many of the managers, presenters and aliases below, all
    // through this one cached provider.
    accountSwitcherProvider = DoubleCheck.provider(new DependencyFactory(
        realmRepositoryProvider, contentRepositoryProvider, realmModelMapperProvider, 2));
    // Built from the application, the user API and the account switcher, which is why it has to
    // come after accountSwitcherProvider.
    uploadManagerProvider = DoubleCheck.provider(new DependencyFactory(
        mivetorProvider, userApiProvider, accountSwitcherProvider, 6));
    // An uncached lambda: every get() makes a new app.dispatch SessionHolder around the cached app
    // repository.
    sessionHolderProvider = () -> new SessionHolder(appRepositoryProvider.get());
    // The app.dispatch SwitchingProvider builds different objects from two providers, its last
    // argument differing between uses; this one and signatureCacheProvider both pair a repository
    // with the preferences store.
    ipAddressFetcherProvider = DoubleCheck.provider(
        new SwitchingProvider(adminRepositoryProvider, preferencesStoreProvider, 0));
    signatureCacheProvider = DoubleCheck.provider(
        new SwitchingProvider(businessRepositoryProvider, preferencesStoreProvider, 2));
    sessionStateManagerProvider = DoubleCheck.provider(
        new SwitchingProvider(realmRepositoryProvider, contentRepositoryProvider, 3));
    userSearchProvider = new DependencyFactory(
        realmRepositoryProvider, contentRepositoryProvider, accountSwitcherProvider, 0);
    // Uncached: coreModule.provideSession runs on each get(), and each run receives a new content
    // repository, since that provider is uncached too.
    serviceConfigProvider = () -> coreModule.provideSession(contextProvider.get(), contentRepositoryProvider.get());
    // Receives disposablesProvider itself rather than one CompositeDisposable, together with the
    // uncached serviceConfigProvider.
    analyticsTrackerProvider = DoubleCheck.provider(new RepositoryProvider(
        contextProvider, preferencesStoreProvider, serviceConfigProvider, disposablesProvider, 1));
    // Brings together the actions API, the course repository and both Realm repositories.
    assessmentManagerProvider = DoubleCheck.provider(new RepositoryProvider(
        actionsApiProvider, courseRepositoryProvider, realmRepositoryProvider, contentRepositoryProvider, 0));
    // A different SwitchingProvider class, from app.apollo.retry, taking twelve providers and a
    // final argument; syncManagerProvider below uses the same class.
    taskSyncManagerProvider = DoubleCheck.provider(new app.apollo.retry.SwitchingProvider(
        actionsApiProvider, activityApiProvider, wallApiProvider, userApiProvider, uploadManagerProvider,
        chatApiProvider, appApiProvider, userProgressApiProvider, realmModelMapperProvider,
        syncHelperProvider, realmQueriesProvider, realmRepositoryProvider, 1));
    // Built on the task sync manager; the long run of aliases after the bindings maps many names
    // to this one provider.
    deviceInfoProviderProvider = DoubleCheck.provider(
        new SwitchingProvider(taskSyncManagerProvider, disposablesProvider, 1));
    exploreBundlesCacheProvider = DoubleCheck.provider(ExploreBundlesCacheFactory.InstanceHolder.INSTANCE);
    itemListCacheProvider = DoubleCheck.provider(ItemListCacheFactory.InstanceHolder.INSTANCE);
    // Uncached: a new AppDependencies on each get(), over the cached session manager and the two
    // cached caches.
    appDependenciesProvider = () -> new AppDependencies(contextProvider.get(), sessionManagerProvider.get(),
        exploreBundlesCacheProvider.get(), itemListCacheProvider.get());
    // Passes a new inline ProviderFactory(realmQueriesProvider, 9), built the same way as
    // contentRepositoryProvider but a separate object from it.
    courseCacheStoreProvider = DoubleCheck.provider(new DownloaderProvider(realmRepositoryProvider,
        realmModelMapperProvider, new ProviderFactory(realmQueriesProvider, 9), signatureCacheProvider,
        preferencesStoreProvider, analyticsTrackerProvider, 0));
    // Uncached: each get() builds a new MarketingMetadataUpdater over the cached business
    // repository and upload manager.
    marketingMetadataUpdaterProvider = () -> new MarketingMetadataUpdater(
        businessRepositoryProvider.get(), uploadManagerProvider.get());
    localRepositoryProvider = () -> new LocalRepository(preferencesStoreProvider.get());
    // Cached, so appModule.provideScheduler() is called once, when this provider first builds
    // Repositories.
    repositoriesProvider = DoubleCheck.provider(() -> new Repositories(accountSwitcherProvider.get(),
        realmRepositoryProvider.get(), ipAddressFetcherProvider.get(), analyticsTrackerProvider.get(),
        appModule.provideScheduler()));
    // Uncached: each AccountService is new, and so are the marketing updater and local repository
    // inside it, while its user repository, upload manager and Repositories are the cached ones.
    accountServiceProvider = () -> new AccountService(userRepositoryProvider.get(), uploadManagerProvider.get(),
        marketingMetadataUpdaterProvider.get(), localRepositoryProvider.get(), repositoriesProvider.get());
    localStoreProvider = DoubleCheck.provider(() -> new LocalStore(realmRepositoryProvider.get(),
        accountSwitcherProvider.get(), preferencesStoreProvider.get()));
    // Cached; the LocalDataSource it creates over the account switcher lives as long as this one
    // holder.
    feedSessionHolderProvider = DoubleCheck.provider(() -> new app.feed.SessionHolder(realmRepositoryProvider.get(),
        preferencesStoreProvider.get(), accountSwitcherProvider.get(), localStoreProvider.get(),
        new app.data.LocalDataSource(accountSwitcherProvider.get()), courseRepositoryProvider.get()));
    // Cached, so every RewardRepository accessor and alias below hands out this one object built
    // from five inputs.
    rewardRepositoryProvider = DoubleCheck.provider(() -> new RewardRepository(accountSwitcherProvider.get(),
        realmRepositoryProvider.get(), localStoreProvider.get(), preferencesStoreProvider.get(),
        contentRepositoryProvider.get()));
    // Method references to no-argument constructors, cached, so one RewardStore and one
    // RewardTracker serve every alias below.
    rewardStoreProvider = DoubleCheck.provider(RewardStore::new);
    rewardTrackerProvider = DoubleCheck.provider(RewardTracker::new);
    // Uncached: a new NotesRenderer with seven inputs on each get().
    notesRendererProvider = () -> new NotesRenderer(contextProvider.get(), contentRepositoryProvider.get(),
        realmRepositoryProvider.get(), accountSwitcherProvider.get(), deviceInfoProviderProvider.get(),
        localStoreProvider.get(), preferencesStoreProvider.get());
    // An uncached DependencyFactory: the ApolloRepositoryHolder is rebuilt on each get(), for both
    // programRepositoryProvider and shareProvider.
    apolloRepositoryHolderProvider = new DependencyFactory(
        courseRepositoryProvider, deviceInfoProviderProvider, accountSwitcherProvider, 1);
    timerManagerProvider = new DependencyFactory(accountSwitcherProvider, realmRepositoryProvider,
        assessmentManagerProvider, 3);
    // appModule::provideScheduler is passed as a Provider, so the scheduler is obtained when the
    // factory asks for it, not here.
    signatureFetcherProvider = DoubleCheck.provider(new DependencyFactory(realmRepositoryProvider,
        appModule::provideScheduler, accountSwitcherProvider, 5));
    // Takes the disposables provider; being cached, one FeedStore is what syncManagerProvider
    // receives.
    feedStoreProvider = DoubleCheck.provider(new ProviderFactory(disposablesProvider, 2));
    // Twelve inputs through the same class as taskSyncManagerProvider; cached, so syncManager(),
    // mediaProvider and authManagerProvider share one SyncManager.
    syncManagerProvider = DoubleCheck.provider(new app.apollo.retry.SwitchingProvider(
        accountSwitcherProvider, realmRepositoryProvider, preferencesStoreProvider, syncTimestampProvider,
        deviceInfoProviderProvider, courseRepositoryProvider, stateObserverProvider, feedStoreProvider,
        uploadManagerProvider, contentRepositoryProvider, realmQueriesProvider, exploreBundlesCacheProvider, 0));
    // Its third input is a new unwrapped ProviderFactory(mivetorProvider, 5); get() on that
    // factory does not go through preferencesStoreProvider's DoubleCheck cache.
    appLifecycleObserverProvider = DoubleCheck.provider(new DownloaderProvider(syncManagerProvider,
        sessionManagerProvider, new ProviderFactory(mivetorProvider, 5), connectionStateProvider,
        analyticsTrackerProvider, ipAddressFetcherProvider, 1));
    // Eleven inputs, all fetched when first asked; the uncached ones among them, such as the app
    // dependencies, marketing updater and local repository, are then held by this single
    // AuthManager.
    authManagerProvider = DoubleCheck.provider(() -> new AuthManager(sessionManagerProvider.get(),
        syncManagerProvider.get(), appDependenciesProvider.get(), repositoriesProvider.get(),
        courseCacheStoreProvider.get(), stateObserverProvider.get(), marketingMetadataUpdaterProvider.get(),
        localRepositoryProvider.get(), preferencesStoreProvider.get(), deviceInfoProviderProvider.get(),
        signatureCacheProvider.get()));
    // A cached VideoSavedState, so every caller of videoSavedState() sees the same object.
    videoSavedStateProvider = DoubleCheck.provider(VideoSavedState::new);
    // The image APIs use imageRetrofit, a separate Retrofit that is built without the session
    // manager or Context that retrofitProvider's client receives.
    pexelsApiProvider = DoubleCheck.provider(() -> imageRetrofit("mivetor.pexels.url").create(PexelsApi.class));
    unsplashApiProvider = DoubleCheck.provider(
        () -> imageRetrofit("mivetor.unsplash.url").create(UnsplashApi.class));
    // A method reference: every get() calls chapterRepository(), which builds a new
    // ChapterRepository.
    chapterRepositoryProvider = this::chapterRepository;

    // From here on there are only plain assignments: each alias is the same Provider object, so a
    // cached binding stays shared however a screen names it.
    analyticsTracker = analyticsTrackerProvider;
    downloadProvider = analyticsTrackerProvider;
    deviceInfoProvider = deviceInfoProviderProvider;
    taskQueueProvider = deviceInfoProviderProvider;
    createNetworkHelper = deviceInfoProviderProvider;
    networkHelperProvider = deviceInfoProviderProvider;
    deviceRepositoryProvider = deviceInfoProviderProvider;
    messengerProvider = deviceInfoProviderProvider;
    appStateProvider = deviceInfoProviderProvider;
    accountProvider = deviceInfoProviderProvider;
    userManagerProvider = deviceInfoProviderProvider;
    userSessionProvider = deviceInfoProviderProvider;
    userStoreProvider = deviceInfoProviderProvider;
    stringResourcesProvider = deviceInfoProviderProvider;
    presenterStateProvider = deviceInfoProviderProvider;
    schedulerProvider = deviceInfoProviderProvider;
    resourcesProvider = deviceInfoProviderProvider;
    sessionRepositoryProvider = deviceInfoProviderProvider;
    createChatSource = courseRepositoryProvider;
    graphqlRepositoryProvider = courseRepositoryProvider;
    courseApiProvider = courseRepositoryProvider;
    courseServiceProvider = accountSwitcherProvider;
    bundleCacheProvider = exploreBundlesCacheProvider;
    emojiProvider = exploreBundlesCacheProvider;
    courseCacheProvider = courseCacheStoreProvider;
    createSyncHelper = syncTimestampProvider;
    curatorSessionStore = sessionStateManagerProvider;
    filterProvider = signatureCacheProvider;
    mediaProvider = syncManagerProvider;
    configProvider = businessRepositoryProvider;
    tourHelperProvider = onboardingTourHelperProvider;
    getPreferencesProvider = preferencesStoreProvider;
    programRepositoryProvider = apolloRepositoryHolderProvider;
    shareProvider = apolloRepositoryHolderProvider;
    reviewUseCaseProvider = timerManagerProvider;
    analyticsProvider = rewardStoreProvider;
    repositoryProvider = rewardStoreProvider;
    // Sits among the RewardStore aliases but is deviceInfoProviderProvider.
    sessionProvider = deviceInfoProviderProvider;
    // Hands out the cached RewardRepository, not the RewardStore its neighbours give.
    localeHelperProvider = rewardRepositoryProvider;
    routerProvider = rewardStoreProvider;
    connectivityProvider = rewardStoreProvider;
    eventBusProvider = rewardStoreProvider;
    errorParserProvider = rewardStoreProvider;
    authProvider = rewardStoreProvider;
    userStateProvider = rewardStoreProvider;
    navigatorProvider = rewardStoreProvider;
    presenterAnalyticsProvider = rewardStoreProvider;
    trackerProvider = rewardStoreProvider;
    userProvider = rewardStoreProvider;
    connectivityMonitorProvider = rewardStoreProvider;
    networkMonitorProvider = rewardStoreProvider;
    preferencesProvider = rewardStoreProvider;
    lifecycleProvider = rewardTrackerProvider;
    errorHandlerProvider = rewardTrackerProvider;
    loggerProvider = rewardTrackerProvider;
    errorReporterProvider = rewardTrackerProvider;
    settingsProvider = rewardTrackerProvider;
    presenterNavigatorProvider = rewardTrackerProvider;
    systemHelperProvider = rewardTrackerProvider;
    networkStateProvider = rewardTrackerProvider;
    eventTrackerProvider = rewardTrackerProvider;
    actionProvider = uploadManagerProvider;
    networkFactoryProvider = uploadManagerProvider;
    presenterServiceProvider = courseRepositoryProvider;
    // Set last of all; nothing earlier in the constructor reads it.
    apiClientProvider = courseRepositoryProvider;
  }

  // region Static provisions (no app-wide state needed)

  public static RealmRepository realmRepository() {
    // Static: builds a new RealmRepository over a new RealmQueries on each call, apart from the
    // component's realmQueriesProvider and its caches.
    return new RealmRepository(new RealmQueries());
  }

  // The Realm store the session use cases read (SessionFragment asks for it by this name).
  public static RealmRepository storeProvider() {
    return realmRepository();
  }

  /**
   * The same as realmRepository(); each static RealmRepository name in this region returns a fresh
   * instance.
   */
  public static RealmRepository provideRealmRepository() {
    return realmRepository();
  }

  public static RealmRepository getRealmRepository() {
    return realmRepository();
  }

  public static RealmRepository localRepository() {
    return realmRepository();
  }

  public static RealmRepository createChatApi() {
    return realmRepository();
  }

  public static RealmRepository createRouter() {
    return realmRepository();
  }

  public static ContentRepository contentRepository() {
    // Like realmRepository(): a new ContentRepository over a new RealmQueries on every call, not
    // shared with any provider above.
    return new ContentRepository(new RealmQueries());
  }

  public static ContentRepository provideContentRepository() {
    return contentRepository();
  }

  public static ContentRepository createNetworkFactory() {
    return contentRepository();
  }

  /**
   * The image search services (Pexels, Unsplash) live on their own hosts; each base URL is a setting
   * that falls back to the API's.
   */
  private static Retrofit imageRetrofit(String urlSetting) {
    // The specific property wins, then the general API URL property, then the built-in default. A
    // value whose path does not end in a slash makes Retrofit's baseUrl throw, which shows up on
    // the first get() of the image API provider. Gson parses the JSON and the RxJava2 adapter lets
    // the API methods return Rx types.
    return new Retrofit.Builder()
        .baseUrl(System.getProperty(urlSetting, System.getProperty("mivetor.api.url", "https://api.backend.example")))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  // endregion

  // region Members the screens call

  public VideoSavedState videoSavedState() {
    return videoSavedStateProvider.get();
  }

  public RewardRepository presenterDependency() {
    return rewardRepositoryProvider.get();
  }

  public Context contextProvider() {
    return contextProvider.get();
  }

  public PreferencesStore preferencesStore() {
    return preferencesStoreProvider.get();
  }

  /**
   * getPreferences and the other PreferencesStore names down to appSettingsRepository all return
   * the one cached store.
   */
  public PreferencesStore getPreferences() {
    return preferencesStoreProvider.get();
  }

  public PreferencesStore activityApi() {
    return preferencesStoreProvider.get();
  }

  public PreferencesStore activityDependencies() {
    return preferencesStoreProvider.get();
  }

  public PreferencesStore activityDependency() {
    return preferencesStoreProvider.get();
  }

  public PreferencesStore baseActivityDependency() {
    return preferencesStoreProvider.get();
  }

  public PreferencesStore repository() {
    return preferencesStoreProvider.get();
  }

  public PreferencesStore session() {
    return preferencesStoreProvider.get();
  }

  public PreferencesStore userSession() {
    return preferencesStoreProvider.get();
  }

  public PreferencesStore appRepository() {
    return preferencesStoreProvider.get();
  }

  public PreferencesStore appSettingsRepository() {
    return preferencesStoreProvider.get();
  }

  public SessionManager sessionManager() {
    return sessionManagerProvider.get();
  }

  public StateObserver stateObserver() {
    return stateObserverProvider.get();
  }

  public StateObserver getStateObserver() {
    return stateObserverProvider.get();
  }

  public AccountSwitcher accountSwitcher() {
    return accountSwitcherProvider.get();
  }

  /**
   * Both of these alternate names return the cached AccountSwitcher.
   */
  public AccountSwitcher accountRepository() {
    return accountSwitcherProvider.get();
  }

  public AccountSwitcher createStorageClient() {
    return accountSwitcherProvider.get();
  }

  /**
   * The provider is uncached, so each call builds a new AccountService.
   */
  public AccountService accountService() {
    return accountServiceProvider.get();
  }

  public AnalyticsTracker analyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  public AssessmentManager assessmentManager() {
    return assessmentManagerProvider.get();
  }

  /**
   * Another name that returns the cached AssessmentManager.
   */
  public AssessmentManager appHolder() {
    return assessmentManagerProvider.get();
  }

  public CourseRepository courseRepository() {
    return courseRepositoryProvider.get();
  }

  public DeviceInfoProvider deviceInfoProvider() {
    return deviceInfoProviderProvider.get();
  }

  /**
   * The method shares its name with the createNetworkHelper field but returns the
   * PreferencesStore, while the field yields the DeviceInfoProvider.
   */
  public PreferencesStore createNetworkHelper() {
    return preferencesStoreProvider.get();
  }

  public MarketingMetadataUpdater marketingMetadataUpdater() {
    return marketingMetadataUpdaterProvider.get();
  }

  public MarketingMetadataUpdater marketingUpdater() {
    return marketingMetadataUpdaterProvider.get();
  }

  // The home screens' session holder (DrawerActivity's MainPresenter, StartPresenter); the splash
  // keeps the app.dispatch one (sessionHolderProvider).
  public app.feed.SessionHolder sessionHolder() {
    return feedSessionHolderProvider.get();
  }

  /**
   * The same cached app.feed holder that sessionHolder() returns.
   */
  public app.feed.SessionHolder dataRepository() {
    return feedSessionHolderProvider.get();
  }

  public UserSearch userSearch() {
    return userSearchProvider.get();
  }

  /**
   * userSearchProvider is uncached, so progressInteractor() and userSearch() each build a new
   * UserSearch on every call.
   */
  public UserSearch progressInteractor() {
    return userSearchProvider.get();
  }

  public UserRepository userRepository() {
    return userRepositoryProvider.get();
  }

  /**
   * Returns the cached RealmModelMapper under the name userPreferences.
   */
  public RealmModelMapper userPreferences() {
    return realmModelMapperProvider.get();
  }

  public SubscriptionChanger subscriptionChanger() {
    // Built anew on each call from five inputs; inject(MainActivity), the program settings screen
    // and injectAct27 each get their own.
    return new SubscriptionChanger(contentRepositoryProvider.get(), deviceInfoProviderProvider.get(),
        analyticsTrackerProvider.get(), courseRepositoryProvider.get(), preferencesStoreProvider.get());
  }

  public SearchStreamFactory searchStreamFactory() {
    // A new factory on each call, combining the course repository with both caches, the Realm
    // repository, the model mapper and the subscription factory; ExploreSearchActivity's presenter
    // uses it.
    return new SearchStreamFactory(courseRepositoryProvider.get(), itemListCacheProvider.get(),
        exploreBundlesCacheProvider.get(), realmRepositoryProvider.get(), realmModelMapperProvider.get(),
        preferencesStoreProvider.get(), userSubscriptionFactoryProvider.get());
  }

  public ContentDependencies contentDependencies() {
    // Mostly the same inputs as searchStreamFactory() in another order, without the model mapper;
    // a new object on each call.
    return new ContentDependencies(courseRepositoryProvider.get(), realmRepositoryProvider.get(),
        itemListCacheProvider.get(), exploreBundlesCacheProvider.get(), preferencesStoreProvider.get(),
        userSubscriptionFactoryProvider.get());
  }

  public UpsellModeInteractor upsellModeInteractor() {
    return new UpsellModeInteractor(courseRepositoryProvider.get(), preferencesStoreProvider.get());
  }

  public SyncUseCase syncUseCase() {
    // A new SyncUseCase on each call; the presenters of MainActivity and ShareActivity get
    // separate ones.
    return new SyncUseCase(courseRepositoryProvider.get(), contentRepositoryProvider.get(),
        preferencesStoreProvider.get());
  }

  public SyncUseCase getSyncUseCase() {
    // Delegates, so this name also builds a new SyncUseCase each time.
    return syncUseCase();
  }

  public NotificationMapper3 notificationMapper() {
    // Builds a new ActivityRepository over the cached activity API on every call, and a new mapper
    // around it.
    return new NotificationMapper3(new ActivityRepository(activityApiProvider.get()), syncTimestampProvider.get(),
        realmModelMapperProvider.get(), realmRepositoryProvider.get(), deviceInfoProviderProvider.get(),
        preferencesStoreProvider.get());
  }

  public ThemeColorManager themeColorManager() {
    // Uses appModule.provideCompositeDisposable() rather than disposablesProvider, as
    // updatePollingPresenter() also does.
    return new ThemeColorManager(signatureFetcherProvider.get(), appModule.provideCompositeDisposable());
  }

  public ThemeColorManager createMiscPresenter() {
    // Delegates, so each call gives a new ThemeColorManager with its own disposable.
    return themeColorManager();
  }

  public SyncManager syncManager() {
    return syncManagerProvider.get();
  }

  public PermissionManager permissionManager() {
    // A new PermissionManager on each call over the cached tracker; permissionHelper,
    // actionController, createLocalSource, navigator and activityConfig all delegate here.
    return new PermissionManager(analyticsTrackerProvider.get());
  }

  public PermissionManager permissionHelper() {
    return permissionManager();
  }

  public PermissionManager actionController() {
    return permissionManager();
  }

  public PermissionManager createLocalSource() {
    return permissionManager();
  }

  public RewardRepository rewardRepository() {
    // This accessor and each RewardRepository one down to preferences() return the same cached
    // RewardRepository.
    return rewardRepositoryProvider.get();
  }

  public RewardRepository getRewardRepository() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository resources() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository resourceProvider() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository tracker() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository apiClient() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository networkMonitor() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository presenterConfig() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository schedulers() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository settingsStore() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository errorHandler() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository analytics() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository connectivityChecker() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository networkChecker() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository messageBus() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository networkState() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository stringProvider() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository presenterErrorHandler() {
    return rewardRepositoryProvider.get();
  }

  public RewardRepository preferences() {
    return rewardRepositoryProvider.get();
  }

  public RewardStore createEngagementManager() {
    // The cached RewardStore, the same one that every RewardStore alias gives.
    return rewardStoreProvider.get();
  }

  public LocalStore localStore() {
    // The cached LocalStore, which studyRepository() and createDownloadClient() also return or
    // wrap.
    return localStoreProvider.get();
  }

  public NotesRenderer notesRenderer() {
    return notesRendererProvider.get();
  }

  public NotesRenderer contentInteractor() {
    return notesRendererProvider.get();
  }

  public ChapterRepository chapterRepository() {
    // Built anew on each call with seven inputs; chapterRepositoryProvider calls this method as
    // well.
    return new ChapterRepository(realmRepositoryProvider.get(), contentRepositoryProvider.get(),
        realmModelMapperProvider.get(), accountSwitcherProvider.get(), preferencesStoreProvider.get(),
        localStoreProvider.get(), courseRepositoryProvider.get());
  }

  public RewardRepository apiClientProvider() {
    // The method returns the RewardRepository, while the field of the same name is the course
    // repository's provider.
    return rewardRepositoryProvider.get();
  }

  public NotesRenderer notesStore() {
    // Another name for notesRendererProvider, so a new NotesRenderer comes back on each call.
    return notesRendererProvider.get();
  }

  public CourseListMapper courseListMapper() {
    // retrofitProvider.get().create builds the integrations API interface on each call from the
    // shared Retrofit; a new IntegrationsStore then pairs it with the cached model mapper.
    IntegrationsStore integrationsStore = new IntegrationsStore(
        retrofitProvider.get().create(IntegrationsApi.class), realmModelMapperProvider.get());
    return new CourseListMapper(accountSwitcherProvider.get(), realmRepositoryProvider.get(),
        courseCacheStoreProvider.get(), courseRepositoryProvider.get(), integrationsStore,
        preferencesStoreProvider.get());
  }

  public CourseListMapper groupsRepository() {
    return courseListMapper();
  }

  public AuthManager authManager() {
    // The single cached AuthManager.
    return authManagerProvider.get();
  }

  public AppLifecycleObserver appLifecycleObserver() {
    return appLifecycleObserverProvider.get();
  }

  public UpdatePollingPresenter updatePollingPresenter() {
    // Uses the app.dispatch SessionHolder, a new one on each call, not the app.feed holder that
    // sessionHolder() returns.
    return new UpdatePollingPresenter(sessionHolderProvider.get(), sessionManagerProvider.get(),
        preferencesStoreProvider.get(), accountSwitcherProvider.get(), deviceInfoProviderProvider.get(),
        appModule.provideCompositeDisposable());
  }

  // endregion

  // region Screens that ask the component to fill their injected fields
  public ChapterTimestampUpdater chapterTimestampUpdater() {
    // A new EngagementFinder is created for each updater; inject(MainActivity) calls this once for
    // each injection.
    return new ChapterTimestampUpdater(accountSwitcherProvider.get(), realmRepositoryProvider.get(),
        contentRepositoryProvider.get(), deviceInfoProviderProvider.get(), new EngagementFinder(),
        userSearchProvider.get(), localStoreProvider.get(), signatureFetcherProvider.get(),
        preferencesStoreProvider.get());
  }

  public LocalStore createDownloadClient() {
    return localStoreProvider.get();
  }

  public void inject(MainActivity activity) {
    // The base activity's store is set first; then the presenter is built with a fresh
    // notification mapper, sync use case, timestamp updater and subscription changer for this
    // activity alone.
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    MainPresenter2 presenter = new MainPresenter2(stateObserverProvider.get(), connectionStateProvider.get(),
        notificationMapper(), syncUseCase(), accountSwitcherProvider.get(), chapterTimestampUpdater(),
        subscriptionChanger(), preferencesStoreProvider.get(), realmRepositoryProvider.get(),
        courseCacheStoreProvider.get(), sessionStateManagerProvider.get(), analyticsTrackerProvider.get(),
        disposablesProvider.get(), appModule.provideScheduler());
    // The presenter's @Inject base members (MainActivity subscribes it to rewards in onCreate).
    com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectRewardStore(presenter, rewardStoreProvider.get());
    // These set the presenter's inherited members one by one, as its constructor does not take
    // them.
    com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectRewardTracker(presenter, rewardTrackerProvider.get());
    com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectRewardRepository(presenter, rewardRepositoryProvider.get());
    com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectTaskQueue(presenter, deviceInfoProviderProvider.get());
    // Last, hands the activity its session manager, store, the presenter built above, a new
    // PermissionManager and a new tour helper.
    MainActivity_MembersInjector.inject(activity, sessionManagerProvider.get(), preferencesStoreProvider.get(),
        presenter, permissionManager(), onboardingTourHelperProvider.get());
  }

  public void inject(ShareActivity activity) {
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    // A new JourneyPresenter for each injection, with its own CompositeDisposable from
    // disposablesProvider.
    ShareActivity_MembersInjector.injectPresenter(activity, new JourneyPresenter(deviceInfoProviderProvider.get(),
        localStoreProvider.get(), realmRepositoryProvider.get(), courseRepositoryProvider.get(),
        preferencesStoreProvider.get(), analyticsTrackerProvider.get(), syncUseCase(), disposablesProvider.get(),
        appModule.provideScheduler()));
  }

  public void inject(ExploreSearchActivity activity) {
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    // Both searchStreamFactory() and courseListMapper() build new objects, so each injection gets
    // its own search pipeline.
    ExploreSearchActivity_MembersInjector.injectPresenter(activity, new SearchPresenter(searchStreamFactory(),
        courseListMapper(), analyticsTrackerProvider.get(), disposablesProvider.get(), appModule.provideScheduler()));
  }

  public void inject(ManageGroupDistributeProgramActivity activity) {
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    // A new view model for each injection, over cached repositories, the company repository
    // included.
    OrganizationViewModel organizationViewModel = new OrganizationViewModel(courseRepositoryProvider.get(),
        realmRepositoryProvider.get(), companyRepositoryProvider.get(), preferencesStoreProvider.get());
    // The screen's fields are set directly, not through a members injector.
    activity.presenter = new ManageGroupDistributePresenter(organizationViewModel, accountSwitcherProvider.get(),
        preferencesStoreProvider.get(), analyticsTrackerProvider.get(), appModule.provideScheduler(),
        disposablesProvider.get());
    activity.interactiveGuideHelper = onboardingTourHelperProvider.get();
  }

  // The curators screen of a program: its presenter invites and removes curators.
  public void inject(com.mivetor.app.view.ellazo.curators.program.ManageCuratorsActivity activity) {
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    // A new ProgramListStore for each injection, over the cached course repository and preferences
    // store.
    activity.presenter = new app.course.edit.CoCuratorPresenter(
        new app.mapper.ProgramListStore(courseRepositoryProvider.get(), preferencesStoreProvider.get()), accountSwitcherProvider.get(),
        preferencesStoreProvider.get(), analyticsTrackerProvider.get(), disposablesProvider.get(), appModule.provideScheduler());
  }

  // The resources (goodiebag) screens of a program: their presenter lists, uploads and publishes the files.
  public void inject(com.mivetor.app.view.ellazo.curators.resources.ResourcesActivity activity) {
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    // Takes the cached upload manager together with the content and course repositories, and its
    // own disposables.
    activity.presenter = new app.ellazo.rx.GoodiebagPresenter(contentRepositoryProvider.get(), accountSwitcherProvider.get(),
        courseRepositoryProvider.get(), uploadManagerProvider.get(), analyticsTrackerProvider.get(), disposablesProvider.get(),
        appModule.provideScheduler());
  }

  // The program settings screen: its presenter loads the program's settings and owner and saves them.
  public void inject(com.mivetor.app.view.ellazo.curators.program.ManageProgramSettingsActivity activity) {
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    // Fifteen arguments in a fixed order, among them a new ApolloRealmRepository and a fresh
    // subscription changer and upsell interactor.
    activity.presenter = new app.course.edit.EditCoursePresenter2(localStoreProvider.get(), realmRepositoryProvider.get(),
        accountSwitcherProvider.get(), exploreBundlesCacheProvider.get(), itemListCacheProvider.get(),
        new app.chapter.ApolloRealmRepository(courseRepositoryProvider.get(), realmRepositoryProvider.get()),
        courseRepositoryProvider.get(), preferencesStoreProvider.get(), userSubscriptionFactoryProvider.get(),
        contentRepositoryProvider.get(), subscriptionChanger(), upsellModeInteractor(), analyticsTrackerProvider.get(),
        disposablesProvider.get(), appModule.provideScheduler());
  }

  public void inject(com.mivetor.app.view.actions.UploadActivity activity) {
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    // The action screen's permission manager goes in through the base action activity's injector
    // before the presenter is built.
    com.mivetor.app.view.actions.BaseActionActivityInjector.injectPermissionManager(activity, permissionManager());
    // Ten inputs, including the uncached notes renderer and user search, so each injection gets
    // fresh ones.
    app.presenter.action.ActionPresenter presenter = new app.presenter.action.ActionPresenter(deviceInfoProviderProvider.get(),
        localStoreProvider.get(), notesRendererProvider.get(), sessionStateManagerProvider.get(), userSearchProvider.get(),
        signatureCacheProvider.get(), realmRepositoryProvider.get(), analyticsTrackerProvider.get(), disposablesProvider.get(),
        appModule.provideScheduler());
    // The screen's Kotlin property and the base screen's field (which its Kotlin code reads) hold the same presenter.
    activity.presenter = presenter;
    ((com.mivetor.app.view.actions.BaseActionActivity) activity).presenter = presenter;
  }

  // The phone step of registration: its base store and its CountryCodePresenter.
  public void inject(com.mivetor.app.view.initial.RegisterPhoneActivity activity) {
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    // The uncached provider gives each registration screen a new AccountService.
    activity.presenter = new app.login2.CountryCodePresenter(accountServiceProvider.get(), analyticsTrackerProvider.get(),
        disposablesProvider.get());
  }

  public void inject(ProgramSelectGroupDialogFragment fragment) {
    // MainActivity_MembersInjector's injectPresenter is used for this dialog fragment as well; the
    // presenter gets its own disposables and the scheduler.
    MainActivity_MembersInjector.injectPresenter(fragment, new ProgramOptionsPresenter(accountSwitcherProvider.get(),
        disposablesProvider.get(), appModule.provideScheduler()));
  }
  // endregion

  // The user's stored studies, read through the local store.
  public repositories.StudyRepository studyRepository() {
    // A new StudyRepository on each call, over the cached LocalStore.
    return new repositories.StudyRepository(localStore());
  }

  // The program screen (CourseActivity): its base store and its MainPresenter.
  public void injectAct27(com.mivetor.app.view.main.CourseActivity activity) {
    BaseActivity_MembersInjector.injectPreferencesStore(activity, preferencesStoreProvider.get());
    // A new MainPresenter for each injection with sixteen inputs, including a fresh subscription
    // changer, user search and marketing updater.
    MainActivity_MembersInjector.injectPresenter(activity, new com.mivetor.app.presentation.main.MainPresenter(
        realmRepositoryProvider.get(), courseRepositoryProvider.get(), itemListCacheProvider.get(),
        exploreBundlesCacheProvider.get(), userSubscriptionFactoryProvider.get(), realmModelMapperProvider.get(),
        preferencesStoreProvider.get(), accountSwitcherProvider.get(), subscriptionChanger(),
        marketingMetadataUpdaterProvider.get(), localStoreProvider.get(), userSearchProvider.get(),
        sessionStateManagerProvider.get(), analyticsTrackerProvider.get(), disposablesProvider.get(),
        appModule.provideScheduler()));
  }

  // The invite presenter of the group and participant invite screens.
  public com.mivetor.app.presentation.main.InvitePresenter invitePresenter() {
    // A new InvitePresenter on every call, with its own CompositeDisposable.
    return new com.mivetor.app.presentation.main.InvitePresenter(realmRepositoryProvider.get(),
        companyRepositoryProvider.get(), courseRepositoryProvider.get(), analyticsTrackerProvider.get(),
        preferencesStoreProvider.get(), disposablesProvider.get(), appModule.provideScheduler());
  }

  // The journey feed's page builder (JourneyPresenter's second argument).
  public app.feed.FeedItemFactory feedItemFactory() {
    // Creates a new LocalDataSource on each call, as app.feed.SessionHolder does for itself.
    return new app.feed.FeedItemFactory(new app.data.LocalDataSource(accountSwitcherProvider.get()),
        realmRepositoryProvider.get(), preferencesStoreProvider.get(), localStoreProvider.get(),
        contentRepositoryProvider.get(), courseRepositoryProvider.get());
  }

  // SearchProgramFragment -> SearchDataHolder(RealmRepository).
  public static RealmRepository searchDataSource() {
    // Static and uncached, like the other static RealmRepository names.
    return realmRepository();
  }

  // Names the screens ask for; each returns what the presenter they build takes in that place.
  // ShareSelectGroupDialogFragment -> ProgramSearchPresenter(AccountSwitcher, ...).
  public AccountSwitcher shareGroupsSource() {
    // Returns the cached switcher, as dataManager() does too.
    return accountSwitcherProvider.get();
  }

  // SelectPeerActivity -> ResultsPresenter(SyncUseCase, RealmRepository, AccountSwitcher, ...).
  public AccountSwitcher dataManager() {
    return accountSwitcherProvider.get();
  }

  // NotificationSettingsActivity -> SettingsPresenter(MarketingMetadataUpdater, ...).
  public MarketingMetadataUpdater settingsRepository() {
    // Goes through the uncached provider, so each call builds a new updater.
    return marketingMetadataUpdaterProvider.get();
  }

  // InAppPurchaseActivity -> BillingViewModel(CourseRepository, RealmRepository, ...).
  public static RealmRepository subscriptionService() {
    return realmRepository();
  }

  // The permission manager the action screens take after the base activity's store.
  public PermissionManager navigator() {
    return permissionManager();
  }

  public PermissionManager activityConfig() {
    return permissionManager();
  }

  // The Realm store the landing page presenter takes second.
  public static RealmRepository appConfig() {
    return realmRepository();
  }

  // The program editor's presenter takes the subscription changer first.
  public data.CourseStore courseStore() {
    // Takes the same five inputs in the same order as subscriptionChanger(), but builds a
    // data.CourseStore, a new one on each call.
    return new data.CourseStore(contentRepositoryProvider.get(), deviceInfoProviderProvider.get(),
        analyticsTrackerProvider.get(), courseRepositoryProvider.get(), preferencesStoreProvider.get());
  }
}
