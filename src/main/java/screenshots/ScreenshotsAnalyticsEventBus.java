package screenshots;

import app.monitoring.MonitorEventListener;

import eventbus.EventBus;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Carries the analytics events of screenshot capturing (taken, dropped, failed) to the session
 * replay monitor.
 */
public final class ScreenshotsAnalyticsEventBus extends EventBus<Object> {
    public static final ScreenshotsAnalyticsEventBus INSTANCE = new ScreenshotsAnalyticsEventBus();

    public Disposable subscribe(final MonitorEventListener listener) {
        return subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) {
                listener.onAnalyticsEvent(event);
            }
        });
    }
}
