/*
 * Coordinates session monitoring. Each public callback only wraps its arguments in a runnable and
 * submits it to the executor under the single key sr-monitor-exec. The constructor queues a task
 * holding the garbage collector before any of these callbacks. initialize and shutdown do the
 * setup and teardown directly, sharing the directory and subscription fields. initialize points
 * the directory factory at a session, prepares that folder and subscribes to screenshot analytics.
 * shutdown closes the logging monitor and the data store and deletes the monitoring folder.
 */
package app.monitoring;

import analytics.AnalyticsEvent;
import androidx.activity.ArgsRunnable;
import app.dispatch4.OptionRemoveCallback;
import com.mivetor.app.view.initial.MultiActionRunnable;
import com.instabug.chat.TaskRunnable;
import io.reactivex.rxjava3.disposables.Disposable;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.files2.DirectoryDeleter;
import app.files2.DirectoryGetter;
import app.files2.DirectoryWithAncestorsCreator;
import app.files2.NamedFactory;
import filter.MultiRoleWrapper;
import logging.SdkLogger;
import app.attachments.Attachment;
import kotlin.jvm.internal.Intrinsics;
import replay.SessionReplayApi;
import screenshots.ScreenshotsAnalyticsEventBus;

public final class SessionReplayMonitor implements SessionMonitor {
    public final MonitoringStore loggingMonitor;
    public final SessionDataStore dataStore;
    public final NamedFactory directoryProvider;
    public final ScreenshotsAnalyticsEventBus screenshotsAnalyticsEventBus;
    public final OrderedExecutor executor;
    /**
     * Starts from the configuration's monitoring availability, read once at construction.
     */
    public boolean enabled;
    public String sessionId;
    public MonitoringDirectory directory;
    /**
     * Non-null while subscribed to the screenshot analytics bus. shutdown clears it so that the
     * next initialize subscribes again.
     */
    public Disposable subscription;

    public SessionReplayMonitor(OrderedExecutor executor, MonitoringStore loggingMonitor, SessionDataStore dataStore, MonitoringDirectory.Factory directoryProvider, ScreenshotsAnalyticsEventBus screenshotsAnalyticsEventBus, SessionReplayApi configurationsProvider, SessionGarbageCollector sessionGarbageCollector) {
        Intrinsics.checkNotNullParameter(loggingMonitor, "loggingMonitor");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(screenshotsAnalyticsEventBus, "screenshotsAnalyticsEventBus");
        Intrinsics.checkNotNullParameter(configurationsProvider, "configurationsProvider");
        this.executor = executor;
        this.loggingMonitor = loggingMonitor;
        this.dataStore = dataStore;
        this.directoryProvider = directoryProvider;
        this.screenshotsAnalyticsEventBus = screenshotsAnalyticsEventBus;
        this.enabled = configurationsProvider.isMonitoringAvailable2();
        // Submitted in the constructor, so it is queued before any callback made on this object.
        executor.executeKeyed("sr-monitor-exec", new TaskRunnable(this, 26, sessionGarbageCollector));
    }

    @Override
    public final void onStatusChanged(int statusCode) {
        this.executor.executeKeyed("sr-monitor-exec", new OptionRemoveCallback(statusCode, this, 10));
    }

    @Override
    public final void onError(Throwable error) {
        this.executor.executeKeyed("sr-monitor-exec", new TaskRunnable(this, 27, error));
    }

    @Override
    public final void startMonitoring() {
        // start, pause and stop differ only in the numeric code passed to MonitoringSessionTask.
        this.executor.executeKeyed("sr-monitor-exec", new MonitoringSessionTask(this, 2));
    }

    @Override
    public final void pauseMonitoring() {
        this.executor.executeKeyed("sr-monitor-exec", new MonitoringSessionTask(this, 0));
    }

    @Override
    public final void stopMonitoring() {
        this.executor.executeKeyed("sr-monitor-exec", new MonitoringSessionTask(this, 1));
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.executor.executeKeyed("sr-monitor-exec", new MultiActionRunnable(7, this, enabled));
    }

    @Override
    public final void onSessionStarted(String sessionId) {
        // The check runs on the caller's thread, so a null id fails at once instead of inside the
        // queued task.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.executor.executeKeyed("sr-monitor-exec", new TaskRunnable(this, 25, sessionId));
    }

    @Override
    public final void logEvent(Attachment log, int priority) {
        Intrinsics.checkNotNullParameter(log, "log");
        this.executor.executeKeyed("sr-monitor-exec", new ArgsRunnable(this, log, priority, 6));
    }

    @Override
    public final void onAnalyticsEvent(Object event) {
        // The cast also runs on the caller's thread, so an event that is not an AnalyticsEvent
        // fails before anything is queued.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) event;
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        this.executor.executeKeyed("sr-monitor-exec", new TaskRunnable(this, 24, analyticsEvent));
    }

    @Override
    public final void onConfigChanged(SessionConfigSnapshot snapshot) {
        this.executor.executeKeyed("sr-monitor-exec", new TaskRunnable(this, 28, snapshot));
    }

    public final void initialize(String sessionId) {
        SdkLogger.debug("IBG-SR", "[Monitoring] Initializing monitoring components");
        NamedFactory factory = this.directoryProvider;
        // The name must be set before invoke, because the factory copies it into the directory it
        // builds.
        factory.setName(sessionId);
        this.directory = (MonitoringDirectory) factory.invoke();
        this.loggingMonitor.removeSession(sessionId);
        Disposable disposable = this.subscription;
        // An existing subscription is reused, so calling initialize for another session does not
        // subscribe a second time.
        if (disposable == null) {
            disposable = this.screenshotsAnalyticsEventBus.subscribe(this);
        }
        this.subscription = disposable;
        MonitoringDirectory dir = this.directory;
        // The factory returns null when no context or root folder is available. Initialization
        // then stops here, after the subscription has already been made.
        if (dir == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        new MultiRoleWrapper(new DirectoryWithAncestorsCreator()).withSpanSelector(new DirectoryGetter()).resolveSpan(dir);
        this.dataStore.cancelByName(sessionId);
    }

    public final void shutdown() {
        try {
            SdkLogger.debug("IBG-SR", "[Monitoring] Shutting down monitoring components");
            // Order of teardown: the logging monitor, then the subscription, then a blocking wait
            // on the data store's shutdown future. The folder is deleted only after that future
            // completes.
            this.loggingMonitor.shutdown();
            Disposable disposable = this.subscription;
            if (disposable != null) {
                disposable.dispose();
            }
            this.subscription = null;
            this.dataStore.shutdown().get();
            NamedFactory factory = this.directoryProvider;
            // With the name cleared, the rebuilt directory carries no session, so getDirectory on
            // the stored directory returns null. The sr-monitoring folder itself is what gets
            // deleted.
            factory.setName(null);
            MonitoringDirectory folder = (MonitoringDirectory) factory.invoke();
            this.directory = folder;
            if (folder != null) {
                new DirectoryDeleter().delete(folder);
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked exceptions that get can throw, propagates
            // unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
