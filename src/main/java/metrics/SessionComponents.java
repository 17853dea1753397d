/*
 * Holds the four pieces that LazyFactory's mode 0 builds for one session, all fixed at
 * construction.
 */
package metrics;

import app.battery.BatteryLevelListener;
import kotlin.jvm.internal.Intrinsics;
import hangs.UiHangsHandler;
import model.SessionModel;
import app.apm.webview.WebViewTraceListener;

/**
 * Data class that encapsulates session-related components.
 */
public final class SessionComponents {

    public final SessionModel model;
    /**
     * Null when LazyFactory had no nested factory or that factory returned null.
     */
    public final WebViewTraceListener timer;
    public final BatteryLevelListener powerManagementCallback;
    public final UiHangsHandler uiHangsHandler;

    public SessionComponents(SessionModel sessionModel, WebViewTraceListener timer,
                             BatteryLevelListener powerManagementCallback, UiHangsHandler uiHangsHandler) {
        // Only the battery listener and the hangs handler are checked here; the model and the
        // timer may be null.
        Intrinsics.checkNotNull(powerManagementCallback, "powerManagementCallback");
        Intrinsics.checkNotNull(uiHangsHandler, "uiHangsHandler");
        this.model = sessionModel;
        this.timer = timer;
        this.powerManagementCallback = powerManagementCallback;
        this.uiHangsHandler = uiHangsHandler;
    }
}
