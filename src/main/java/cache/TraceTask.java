/*
 * Runnable that validates and stores one custom trace under the owner's lock. It saves only when
 * the captured stack has an SDK frame, custom traces are enabled, the context provider is enabled
 * and initialized, and both timestamps are non-zero with end after start. The name is trimmed and
 * capped before saveTrace receives the start, the duration (end minus start) and a flag for no
 * active activity.
 */
package cache;

import app.control.ContextProvider;
import diagnostics.DiagnosticsStackTrace;
import app.gate.FeatureGate;
import app.reprosteps.ActivityTracker;
import app.support.InstabugLogger;
import kotlin.text.StringsKt;
import app.tracing.CustomTracesSettingsManager;

public final class TraceTask implements Runnable {
  public final ExecutorCacheOperations owner;
  public final StackTraceElement[] stackTrace;
  public final long startTime;
  public final long endTime;
  public final String traceName;

  public TraceTask(
      ExecutorCacheOperations owner, StackTraceElement[] stackTrace, long j, long j2, String name) {
    this.owner = owner;
    this.stackTrace = stackTrace;
    this.startTime = j;
    this.endTime = j2;
    this.traceName = name;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ExecutorCacheOperations executorCacheOperations = this.owner;
    StackTraceElement[] stackTrace = this.stackTrace;
    long j = this.startTime;
    long j2 = this.endTime;
    String name = this.traceName;
    synchronized (executorCacheOperations.lock) {
      FeatureGate.instance.getClass();
      // A stack with no SDK frame means app code called the trace API directly; that case logs a
      // warning and stores nothing.
      boolean calledFromSdk = DiagnosticsStackTrace.containsSdkFrameFiltered(stackTrace);
      String trimmed = null;
      ExecutorCacheOperations target;
      if (!calledFromSdk) {
        InstabugLogger.logWarning(
            "IBG-Core", "Please refrain from using IBGDiagnostics.startTrace as it's a private api");
        target = null;
      } else {
        CustomTracesSettingsManager.INSTANCE.getClass();
        // This debug log is informational only; the combined condition below checks enabled again.
        if (!CustomTracesSettingsManager.getSettings().enabled) {
          InstabugLogger.logDebug("IBG-Core", "Can't start custom trace, feature is disabled");
        }
        // Example: start 1000 and end 1500 pass and store duration 500, while start 1000 and end
        // 1000 fail the j2 > j test and nothing is saved.
        if (CustomTracesSettingsManager.getSettings().enabled
            && ContextProvider.isEnabled()
            && ContextProvider.isInitialized()
            && j != 0L
            && j2 != 0L
            && j2 > j) {
          target = executorCacheOperations;
        } else {
          target = null;
        }
      }

      if (target != null) {
        // An empty name is dropped, but a name made only of spaces trims to an empty string and is
        // still saved.
        if (name == null || name.length() == 0) {
          name = null;
        }
        if (name != null) {
          trimmed = StringsKt.trim((CharSequence) name).toString();
          // Trace names are capped at 150 characters.
          if (trimmed.length() > 150) {
            trimmed = trimmed.substring(0, 150);
          }
        }

        if (trimmed != null) {
          // True when activeCount is zero or below; passed as the last saveTrace argument.
          boolean booleanValue = ActivityTracker.instance.activeCount <= 0;
          executorCacheOperations.cacheManager.saveTrace(j, j2 - j, trimmed, booleanValue);
        }
      }
    }
  }
}
