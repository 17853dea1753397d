package app.control;

import app.sessions.SessionManager;

/**
 * The SDK core that the state tasks (SdkStateTask) and the deferred state step (ActionHandler 6)
 * act on. Only what those read is here: the core's session manager.
 */
public final class SdkCore {
    public final SessionManager sessionManager;
    /** The application the SDK was started with, the receiver of its broadcasts (null while none). */
    public android.app.Application application;
    public android.content.BroadcastReceiver key;
    /** The core's subscriptions, disposed when it stops. */
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    public app.tracking.Subscription subscription;
    public io.reactivex.rxjava3.disposables.Disposable backgroundDisposable;
    public volatile boolean initialized;
    public volatile FeatureMode featureMode = FeatureMode.ENABLED;
    public final SdkStateHolder stateHolder = SdkStateHolder.getInstance();
    /** Starts the SDK's features (SdkStart) on the core's application. */
    public final Starter starter = () -> SdkStart.start(application);

    public interface Starter {
        void start();
    }

    /** The core's context: its application, else the one the SDK was given. */
    public android.content.Context getContext() {
        return application != null ? application : ContextProvider.getContext();
    }

    public void setState(FeatureState state) {
        stateHolder.setEnabled(state == FeatureState.ENABLED);
    }

    public void setFeature(FeatureMode mode) {
        featureMode = mode;
    }

    /** Drops the cached features entry, so a later start asks the backend again. */
    public static void reset() {
        app.settings5.ProcessInfo.setCacheEntry(null);
    }

    public SdkCore(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
