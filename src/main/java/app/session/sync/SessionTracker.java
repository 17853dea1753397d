/*
 * Decides from a start time and the stitching settings whether a new app start begins a new
 * session or continues the previous one. It also reads the stored sync configuration to tell
 * whether sessions should be synced. resolveSessionState reads StoreRateProvider's delegated
 * properties, and shouldSyncSessions opens a new SessionStore on each call.
 */
package app.session.sync;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import session2.StartTime;

import app.control.ContextProvider;

import app.lifecycle.StoreRateProvider;

import app.session.storage.SessionStore;

import app.support.InstabugLogger;

import sessions.SessionsConfig;
import sessions.SessionsConfigMapper;

import kotlin.reflect.KProperty;

public final class SessionTracker implements AppDataProvider {
  public static final SessionTracker INSTANCE = new SessionTracker();

  public final int resolveSessionState(@NonNull final StartTime startTime) {
    if (startTime.isForegroundUnset()) {
      // 3 means the foreground start time is unset, 1 means a new session, and 2 means the session
      // was stitched or stitching is off.
      return 3;
    }
    final StoreRateProvider rateProvider = StoreRateProvider.INSTANCE;
    final KProperty[] properties = StoreRateProvider.delegatedProperties;
    // With stitching disabled, every start that has a foreground time resolves to 2.
    if ((Boolean) StoreRateProvider.stitchingEnabled.getValue(properties[0])) {
      boolean startNewSession = false;
      final long secondsSinceLastSession;
      if (rateProvider.getLastForegroundTime() != -1L) {
        // Times are in microseconds. For example, a start of 130,000,000 and a last time of
        // 100,000,000 give 30 seconds, which stitches when the threshold is 30 or more.
        secondsSinceLastSession = TimeUnit.MICROSECONDS.toSeconds(
            startTime.foregroundMicroStartTime - rateProvider.getLastForegroundTime());
      } else {
        // Keeps the -1 sentinel, so the check below treats a missing last foreground time as a new
        // session.
        secondsSinceLastSession = rateProvider.getLastForegroundTime();
      }
      if (secondsSinceLastSession == -1 ||
              secondsSinceLastSession > ((Number) StoreRateProvider.stitchThreshold.getValue(properties[2])).intValue()) {
        startNewSession = true;
      }
      if (startNewSession) {
        InstabugLogger.logDebug("", "started new billable session");
        return 1;
      }
      InstabugLogger.logDebug("", "session stitched");
    }
    return 2;
  }

  public final boolean shouldSyncSessions() {
    String sessionData = "";
    final Context appContext = ContextProvider.getContext();
    SessionsConfig sessionConfig = null;
    if (appContext != null) {
      final SessionStore sessionStore = new SessionStore(appContext);
      final SharedPreferences prefs = (SharedPreferences) sessionStore.prefsLazy.getValue();
      if (prefs != null) {
        // A missing key yields an empty JSON object; without a context, the mapper is skipped and
        // the mode stays 0.
        final String storedData = prefs.getString("ib_sessions_sync_configurations", "{}");
        if (storedData != null) {
          sessionData = storedData;
        }
      }
      sessionConfig = SessionsConfigMapper.fromJson(sessionData);
    }
    final int syncMode = (sessionConfig != null) ? sessionConfig.syncMode : 0;
    // Only modes 1 and 2 turn syncing on; 0 or any other value turns it off.
    return syncMode == 2 || syncMode == 1;
  }

  private SessionTracker() {
  }
}
