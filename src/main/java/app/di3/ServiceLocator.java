/*
 * Holds the shared components as static Kotlin lazies, each bound to one factory object; a value
 * is created on its first getValue, cached, and returned to every later reader. Factories read
 * other lazies of this class, so asking for one component can build a chain: lazyDataFacade pulls
 * in lazyThrottler, which pulls in lazyRequestSource and lazyCachePolicy. Loading the class only
 * records the factories and fills a few plain fields, so no component is built then. Typed getters
 * cast the cached values, and helper methods hand out background executors and shared preferences
 * handles.
 */
package app.di3;

import android.content.Context;

import app.control.CacheStorage;

import app.settings5.ScaledLimits;

import app.gesture2.ViewTargetTransformers;

import app.logs.CleanseWatcher;

import app.prefs.PrefsHandle;

import app.reporting.ReproFeature;

import app.reporting.ReproSession;

import app.reprosteps.ActivityLifecycleTracker;

import app.reprosteps.FinishAwareHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import callables.SharedPrefsCallable;

import com.instabug.library.R;

import mv.concurrent.BackgroundExecutor;

import mv.concurrent.NamedPoolExecutor;

import mv.concurrent.OrderedExecutor;

import filter.MultiRoleWrapper;

import app.lifecycle.LifecycleListener;

import app.lifecycle.Monitor;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;
import app.control.Registry;

/**
 * Static locator holding lazily built shared components. Factories reach back into these fields,
 * so creation order follows first use, not declaration order. This is the SDK's core service
 * locator, the class callers import as core.CoreServiceLocator.
 */
public final class ServiceLocator {
    /**
     * This class never assigns appStorage or registry, so they stay null until other code sets
     * them.
     */
    public static FinishAwareHolder appStorage;
    public static Registry registry;
    /** The invocation manager, once it is made (InvokerHub.getInstance). */
    public static app.invocation.Invoker uploader;
    /**
     * The single instance, used for the instance methods getDirectory and getOwner; the static
     * members need no instance.
     */
    public static final ServiceLocator instance = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return instance;
    }
    /**
     * These two initializers run in declaration order before the static block; like every lazy
     * here, they do not call their factory yet.
     */
    public static final Lazy lazyFileStore = LazyKt.lazy(NodeRootFactory.INSTANCE);
    public static final Lazy lazyAttachments = LazyKt.lazy(ActivityLifecycleTrackerFactory.INSTANCE);
    /**
     * Filled in the static block with five view ids from the library's R class.
     */
    public static final int[] decorViewIds;
    public static final Lazy lazyCachePolicy;
    /** The SDK's own log store (IbgLogStore) under the name app code clears it by. */
    public static final Lazy dataStore;
    public static final Lazy lazyCollection;
    public static final Lazy lazyComposite;
    public static final Lazy lazyDataFacade;
    public static final Lazy lazyDiagnostics;
    public static final Lazy lazyEventStore;
    public static final Lazy lazyEvents;
    public static final Lazy lazyExecutor;
    public static final Lazy lazyFeatureFlags;
    public static final Lazy lazyHttp;
    public static final Lazy lazyInvocationPolicy;
    public static final Lazy lazyLifecycleMonitor;
    public static final Lazy lazyMetrics;
    public static final Lazy lazyReproSession;
    public static final Lazy lazyPrefsCache;
    public static final Lazy lazyRequestSource;
    public static final Lazy lazyRuntimeInfo;
    public static final Lazy lazySnapshot;
    public static final Lazy lazyThrottler;
    public static final Lazy lazyTracker;
    public static final app.gesture2.ViewTargetTransformer<android.view.View> uploadConfig;

    private ServiceLocator() {
    }

    /**
     * Returns the ordered executor from the BackgroundExecutor singleton, which most factories
     * pass to their component, so those components share one executor object; the null check
     * throws at call time if it is missing.
     */
    public static OrderedExecutor getOrderedExecutor() {
        OrderedExecutor orderedExecutor = BackgroundExecutor.getInstance().orderedExecutor;
        Intrinsics.checkNotNullExpressionValue(orderedExecutor, "getInstance().orderedExecutor");
        return orderedExecutor;
    }

    /**
     * Builds a new wrapper over new ScaledLimits on every call, so each log store gets its own
     * policy object.
     */
    public static final MultiRoleWrapper createRetryPolicy() {
        instance.getClass();
        return new MultiRoleWrapper(new ScaledLimits());
    }

    /**
     * Asks BackgroundExecutor for the single-thread executor named SharedPrefs and fails fast with
     * a Kotlin null check if it returns null.
     */
    public static final NamedPoolExecutor getSharedPrefsExecutor() {
        NamedPoolExecutor sharedPrefsExecutor = BackgroundExecutor.getSingleThreadExecutor("SharedPrefs");
        Intrinsics.checkNotNullExpressionValue(sharedPrefsExecutor, "getReturnableSingleThreadExecutor(\"SharedPrefs\")");
        return sharedPrefsExecutor;
    }

    /**
     * Wraps the listener in a new Monitor on each call; a null listener throws before any Monitor
     * is created.
     */
    public static final Monitor newEventHandler(LifecycleListener lifecycleListener) {
        Intrinsics.checkNotNullParameter(lifecycleListener, "eventHandler");
        return new Monitor(lifecycleListener);
    }

    /**
     * Reads the preferences handle on the SharedPrefs executor through a SharedPrefsCallable built
     * from the context, the constant 20 and the name, and returns whatever runAndGet yields.
     */
    public static final PrefsHandle getSharedPref(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        PrefsHandle prefsHandle = (PrefsHandle) getSharedPrefsExecutor().runAndGet(new SharedPrefsCallable(context, 20, name));
        // A null result is logged with a fresh LocatorException for its stack trace, but it is
        // still returned, so callers must handle null.
        if (prefsHandle == null) {
            Logger2.log(0, "Trying to access sharedPref while being NULL", new LocatorException());
        }
        return prefsHandle;
    }

    static {
        // Each lazy in this block wraps a factory without calling it, so line order matters only
        // for plain fields such as decorViewIds and uploadConfig, which take their values at once.
        LazyKt.lazy(ReproSessionFactory.INSTANCE);
        lazyFeatureFlags = LazyKt.lazy(TabListenerRegistryFactory.INSTANCE);
        decorViewIds = new int[]{R.id.instabug_decor_view, R.id.instabug_extra_screenshot_button, R.id.instabug_floating_button, R.id.instabug_in_app_notification, R.id.instabug_intro_dialog};
        lazyDiagnostics = LazyKt.lazy(AnalyticsCollectorFactory.INSTANCE);
        lazyRuntimeInfo = LazyKt.lazy(DefaultConfigFactory.INSTANCE);
        lazyInvocationPolicy = LazyKt.lazy(ReproScreenshotFeatureFactory.INSTANCE);
        lazyReproSession = LazyKt.lazy(ReproStepsFeatureFactory.INSTANCE);
        lazyEventStore = LazyKt.lazy(ReportCollectorFactory.INSTANCE);
        lazyLifecycleMonitor = LazyKt.lazy(ScreenshotDirManagerFactory.INSTANCE);
        lazyEvents = LazyKt.lazy(EventStorageFactory.INSTANCE);
        LazyKt.lazy(EventDispatcherFactory.INSTANCE);
        LazyKt.lazy(LogDispatcherFromStoreFactory.INSTANCE);
        lazyComposite = LazyKt.lazy(LogDispatcherFromHubFactory.INSTANCE);
        lazyThrottler = LazyKt.lazy(DataHubControllerFactory.INSTANCE);
        lazyRequestSource = LazyKt.lazy(NetworkLogStoreFactory.INSTANCE);
        lazyCachePolicy = LazyKt.lazy(ActionRunnableFactory.INSTANCE);
        // dataStore and lazyCachePolicy are the same Lazy object, so both names yield one
        // IbgLogStore.
        dataStore = lazyCachePolicy;
        lazyDataFacade = LazyKt.lazy(CleansingControllerFactory.INSTANCE);
        lazyHttp = LazyKt.lazy(TouchGestureResolverFactory.INSTANCE);
        // lazyHttp is created before this field is set, which works because UploadConfigProvider
        // reads uploadConfig only when it is invoked, not when the lazy is made.
        uploadConfig = ViewTargetTransformers.defaultTransformer;
        lazyExecutor = LazyKt.lazy(NetworkDiagnosticsManagerFactory.INSTANCE);
        lazyMetrics = LazyKt.lazy(AnalyticsJsonSerializerFactory.INSTANCE);
        lazyPrefsCache = LazyKt.lazy(ManualStepsSettingFactory.INSTANCE);
        LazyKt.lazy(ConfigurableTaskFactory.INSTANCE);
        lazyTracker = LazyKt.lazy(StringDecoderFactoryProvider.INSTANCE);
        lazySnapshot = LazyKt.lazy(PluginSourceFactory.INSTANCE);
        lazyCollection = LazyKt.lazy(PluginListFactory.INSTANCE);
    }

    /**
     * Each typed getter casts the cached lazy value; if a factory returns another type, the cast
     * throws ClassCastException here rather than when the value was built.
     */
    public static final CleanseWatcher getDataFacade() {
        return (CleanseWatcher) lazyDataFacade.getValue();
    }

    public static final ReproFeature getEventStore() {
        return (ReproFeature) lazyEventStore.getValue();
    }

    /**
     * The value is the ScreenshotDirManager built for lazyLifecycleMonitor, read through its
     * CacheStorage type.
     */
    public static final CacheStorage getLifecycleMonitor() {
        return (CacheStorage) lazyLifecycleMonitor.getValue();
    }

    /**
     * Backed by lazyReproSession and ReproStepsFeatureFactory; many factories call this, so it is
     * often the first step of a creation chain.
     */
    public static final ReproSession getReproSession() {
        return (ReproSession) lazyReproSession.getValue();
    }

    public static final ActivityLifecycleTracker getAttachmentManager() {
        return (ActivityLifecycleTracker) lazyAttachments.getValue();
    }

    /** The SDK's internal files directory, null while no application context is known. */
    public java.io.File getDirectory() {
        Context context = app.control.ContextProvider.getApplicationContext();
        // Returns null instead of throwing when no context is known; otherwise it asks
        // DirectoryProvider on every call, and this method keeps no copy.
        return context != null ? app.files.DirectoryProvider.getInstabugInternalDirectory(context) : null;
    }

    /** The user steps as they stand now (the snapshot a step's screenshot entry belongs to). */
    public app.reporting.ReproStepsSnapshot getOwner() {
        // May build the ReproStepsFeature and its sink factory if nothing has asked for the repro
        // session yet.
        return getReproSession().getState();
    }
}
