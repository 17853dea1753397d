/*
 * Keeps one in-memory snapshot of today's and the last active day's request counts and persists it
 * to shared preferences as JSON under one key. The listener callbacks only queue DiagnosticsTask
 * instances on the keyed executor under the key NetworkDiagnostics, so loading, counting and timed
 * saves all pass through that key. scheduleDump chooses between an immediate save and a 10 second
 * timer. requestCount gates every save.
 */
package networkdiagnostics;

import android.content.SharedPreferences;

import cache.CacheStore;
import cache.PreferencesCacheStore;

import mv.concurrent.KeyedExecutorService;
import mv.concurrent.MainThreadExecutor;
import mv.concurrent.OrderedExecutor;

import app.events.Subscription;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import model.NetworkDiagnosticsWrapper;

import app.networkdiagnostics.DiagnosticsConfig;
import app.networkdiagnostics.NetworkDiagnosticsConfig;

import org.json.JSONObject;

import screenshot.ScreenshotUtils;

import logging.SdkLogger;

public final class NetworkDiagnosticsManager implements DiagnosticsListener {
    public static final int STABILITY;
    public final CacheStore cacheStore;
    public Executor backgroundExecutor;
    /**
     * Null until a load task runs with the feature enabled; tasks replace it rather than edit it.
     */
    public NetworkDiagnosticsWrapper diagnostics;
    /**
     * Checked by the load and counting tasks; when it is disabled they leave all state untouched.
     */
    public final DiagnosticsConfig featureState;
    public final KeyedExecutorService executor;
    public int requestCount;
    /**
     * The timer armed by scheduleDump, or null; it is cancelled before each rearm and at session
     * end.
     */
    public ScheduledFuture<?> scheduledDump;
    public final ScheduledExecutorService scheduler;
    public Subscription sessionSubscription;

    static {
        STABILITY = 0;
        new PrivateConstructorMarker(0);
    }

    public NetworkDiagnosticsManager(OrderedExecutor executor, NetworkDiagnosticsConfig featureState, PreferencesCacheStore cacheStore, ScheduledThreadPoolExecutor scheduler, MainThreadExecutor backgroundExecutor) {
        this.executor = executor;
        this.featureState = featureState;
        this.cacheStore = cacheStore;
        this.scheduler = scheduler;
        // the last argument is not stored; backgroundExecutor stays unset
    }

    public static final class PrivateConstructorMarker {
        public PrivateConstructorMarker(int i) {
            this();
        }

        private PrivateConstructorMarker() {}
    }

    /**
     * Writes only when requestCount is above 0 and diagnostics is set, using commit so the write
     * finishes before this returns. requestCount is reset even when no editor exists, so those
     * changes wait for the next counted request.
     */
    public void saveToCache() {
        NetworkDiagnosticsWrapper networkDiagnosticsWrapper;
        try {
            if (this.requestCount > 0 && (networkDiagnosticsWrapper = this.diagnostics) != null) {
                SharedPreferences.Editor editor = ((PreferencesCacheStore) this.cacheStore).editor;
                if (editor != null) {
                    JSONObject object = new JSONObject();
                    object.put("today", new JSONObject(ScreenshotUtils.toJson(networkDiagnosticsWrapper.today)));
                    object.put("last_active_day", new JSONObject(ScreenshotUtils.toJson(networkDiagnosticsWrapper.lastActiveDay)));
                    String json = object.toString();
                    SharedPreferences.Editor put = editor.putString("network_diagnostics_wrapper", json);
                    if (put != null) {
                        put.commit();
                    }
                }
                this.requestCount = 0;
            }
        } catch (Throwable th) {
            // Any failure, including checked ones such as JSONException, leaves requestCount
            // unchanged and reaches the caller unchecked.
            throw rethrowUnchecked(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Example: four requests 3 seconds apart each cancel and rearm the timer, so a single save
     * fires 10 seconds after the fourth. A fifth request inside that window reaches 5 and saves at
     * once, leaving no timer pending.
     */
    public void scheduleDump() {
        ScheduledFuture<?> scheduledFuture = this.scheduledDump;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        this.scheduledDump = null;
        if (this.requestCount >= 5) {
            SdkLogger.logDebug("IBG-Core", "Request count threshold reached. Dumping network diagnostics to cache");
            SdkLogger.logVerbose("IBG-Core", "ND: " + this.diagnostics);
            saveToCache();
        } else {
            this.scheduledDump = this.scheduler.schedule(new DiagnosticsTask(this, 3), 10000L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void clearCache() {
        // Runs on the caller's thread, not the keyed queue, and keeps diagnostics in memory, so a
        // later save writes the counts back.
        SharedPreferences.Editor editor = ((PreferencesCacheStore) this.cacheStore).editor;
        if (editor != null) {
            SharedPreferences.Editor remove = editor.remove("network_diagnostics_wrapper");
            if (remove != null) {
                remove.commit();
            }
        }
    }

    @Override
    public void loadCachedDiagnostics() {
        KeyedExecutorService keyedExecutorService = this.executor;
        keyedExecutorService.executeKeyed("NetworkDiagnostics", new DiagnosticsTask(this, 2));
    }

    @Override
    public void onRequestFailed() {
        KeyedExecutorService keyedExecutorService = this.executor;
        keyedExecutorService.executeKeyed("NetworkDiagnostics", new DiagnosticsTask(this, 0));
    }

    @Override
    public void onRequestSucceeded() {
        KeyedExecutorService keyedExecutorService = this.executor;
        keyedExecutorService.executeKeyed("NetworkDiagnostics", new DiagnosticsTask(this, 1));
    }
}
