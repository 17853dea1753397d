/*
 * Carries out each network-diagnostics step as a Runnable whose taskType picks the action: count a
 * failure, count a success, load stored counts, hand a timer firing to the keyed queue, or save to
 * cache. The tasks never edit day objects in place. They replace the manager's shared diagnostics
 * snapshot with new wrappers and bump its requestCount. Counting only has an effect after a load
 * has set diagnostics. Both counters then call scheduleDump, which either saves at once or arms a
 * timer that comes back here.
 */
package networkdiagnostics;

import android.content.SharedPreferences;

import cache.PreferencesCacheStore;

import events.EventDispatcher;

import java.util.Date;

import model.DayDiagnostics;
import model.NetworkDiagnosticsWrapper;

import app.networkdiagnostics.NetworkDiagnosticsConfig;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import screenshot.ScreenshotUtils;

import support.DateProvider;
import logging.SdkLogger;

public final class DiagnosticsTask implements Runnable {
    /**
     * Chooses the action in run: 0 counts a failure, 1 counts a success, 2 loads, 3 hands off to
     * the queue, and any other value saves.
     */
    public final int taskType;
    public final NetworkDiagnosticsManager manager;

    public DiagnosticsTask(NetworkDiagnosticsManager manager, int taskType) {
        this.taskType = taskType;
        this.manager = manager;
    }

    /**
     * Rebuilds the snapshot from stored JSON that holds a today object and a last_active_day
     * object. It then subscribes for session events and rolls the day over if needed. When the
     * feature is off nothing is set, so later counting tasks find diagnostics null and do nothing.
     */
    private void loadFromCache() {
        NetworkDiagnosticsManager networkDiagnosticsManager = this.manager;
        if (((NetworkDiagnosticsConfig) networkDiagnosticsManager.featureState).isNetworkDiagnosticsEnabled()) {
            SdkLogger.logDebug("IBG-Core", "Loading cached network diagnostics");
            SharedPreferences sharedPreferences = ((PreferencesCacheStore) networkDiagnosticsManager.cacheStore).preferences;
            String string;
            NetworkDiagnosticsWrapper networkDiagnosticsWrapper;
            // Missing preferences, unreadable JSON or a missing day object all end in two empty
            // days rather than an error.
            if (sharedPreferences != null && (string = sharedPreferences.getString("network_diagnostics_wrapper", "")) != null) {
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    String string2 = jSONObject.getJSONObject("today").toString();
                    DayDiagnostics parseCaptureStats = ScreenshotUtils.parse(string2);
                    String string3 = jSONObject.getJSONObject("last_active_day").toString();
                    networkDiagnosticsWrapper = new NetworkDiagnosticsWrapper(parseCaptureStats, ScreenshotUtils.parse(string3));
                } catch (JSONException unused) {
                    networkDiagnosticsWrapper = new NetworkDiagnosticsWrapper(new DayDiagnostics(), new DayDiagnostics());
                }
            } else {
                networkDiagnosticsWrapper = new NetworkDiagnosticsWrapper(new DayDiagnostics(), new DayDiagnostics());
            }
            networkDiagnosticsManager.diagnostics = networkDiagnosticsWrapper;
            // The subscription happens after diagnostics is assigned, so a session-end save that
            // runs later sees the loaded snapshot.
            networkDiagnosticsManager.sessionSubscription = EventDispatcher.INSTANCE.subscribe(new SessionEventHandler(networkDiagnosticsManager));
            NetworkDiagnosticsWrapper networkDiagnosticsWrapper2 = networkDiagnosticsManager.diagnostics;
            if (networkDiagnosticsWrapper2 != null) {
                DayDiagnostics today = networkDiagnosticsWrapper2.today;
                Date date = today.date;
                // a new day started: the stored "today" becomes the last active day
                if (!Intrinsics.areEqual(date, DateProvider.now())) {
                    // The previous lastActiveDay is discarded; only the stale today survives the
                    // rollover.
                    networkDiagnosticsManager.diagnostics = new NetworkDiagnosticsWrapper(new DayDiagnostics(), today);
                }
            }
        }
    }

    /**
     * Builds a replacement today from a copy of the current one, passing succeededCount + 1, and
     * swaps in a new wrapper. Example: if requestCount was 4, it becomes 5 and scheduleDump saves
     * immediately instead of arming the timer.
     */
    private void countSucceededRequest() {
        NetworkDiagnosticsManager networkDiagnosticsManager = this.manager;
        if (((NetworkDiagnosticsConfig) networkDiagnosticsManager.featureState).isNetworkDiagnosticsEnabled()) {
            NetworkDiagnosticsWrapper networkDiagnosticsWrapper = networkDiagnosticsManager.diagnostics;
            if (networkDiagnosticsWrapper != null) {
                // requestCount counts changes not yet written; scheduleDump compares it with 5.
                networkDiagnosticsManager.requestCount++;
                DayDiagnostics today = networkDiagnosticsWrapper.today;
                networkDiagnosticsManager.diagnostics = NetworkDiagnosticsWrapper.copy$default(networkDiagnosticsWrapper, DayDiagnostics.copy$default(today, today.succeededCount + 1, 0, 5));
                NetworkDiagnosticsWrapper updated = networkDiagnosticsManager.diagnostics;
                SdkLogger.logVerbose("IBG-Core", "ND: Number of succeeded requests increased: " + (updated != null ? updated.today : null));
                networkDiagnosticsManager.scheduleDump();
            }
        }
    }

    /**
     * Mirror of the success path, passing failedCount + 1. It shares the same requestCount, so
     * failures and successes together reach the save threshold.
     */
    private void countFailedRequest() {
        NetworkDiagnosticsManager networkDiagnosticsManager = this.manager;
        if (((NetworkDiagnosticsConfig) networkDiagnosticsManager.featureState).isNetworkDiagnosticsEnabled()) {
            NetworkDiagnosticsWrapper networkDiagnosticsWrapper = networkDiagnosticsManager.diagnostics;
            if (networkDiagnosticsWrapper != null) {
                networkDiagnosticsManager.requestCount++;
                DayDiagnostics today = networkDiagnosticsWrapper.today;
                networkDiagnosticsManager.diagnostics = NetworkDiagnosticsWrapper.copy$default(networkDiagnosticsWrapper, DayDiagnostics.copy$default(today, 0, today.failedCount + 1, 3));
                NetworkDiagnosticsWrapper updated = networkDiagnosticsManager.diagnostics;
                SdkLogger.logVerbose("IBG-Core", "ND: Number of failed requests increased: " + (updated != null ? updated.today : null));
                networkDiagnosticsManager.scheduleDump();
            }
        }
    }

    /**
     * Normally reached as taskType 4, which the taskType 3 hand-off queues after the timer fires;
     * saveToCache writes nothing if no request was counted since the last save.
     */
    private void dumpOnTimer() {
        SdkLogger.logDebug("IBG-Core", "Network diagnostics timed dumping to cache");
        SdkLogger.logVerbose("IBG-Core", "ND: " + this.manager.diagnostics);
        this.manager.saveToCache();
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                countFailedRequest();
                return;
            case 1:
                countSucceededRequest();
                return;
            case 2:
                loadFromCache();
                return;
            case 3:
                // The scheduler thread only queues the save under the same key as the counting
                // tasks, so the write runs on that queue rather than on the timer thread.
                DiagnosticsTask diagnosticsTask = new DiagnosticsTask(this.manager, 4);
                this.manager.executor.executeKeyed("NetworkDiagnostics", diagnosticsTask);
                return;
            default:
                dumpOnTimer();
                return;
        }
    }
}
