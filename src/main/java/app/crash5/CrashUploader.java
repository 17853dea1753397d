/*
 * Records the outcome of one crash upload request. On success it clears the request start time,
 * stamps the last crash time, and stores the server token and state 2 on the report. It then
 * caches a mapped copy through the service locator. On rate limiting it passes the report to the
 * crash store and logs a verbose notice.
 */
package app.crash5;

import android.content.Context;

import com.instabug.library.util.TimeUtils;

import cache.CrashCache;
import crashstore.CrashStore;
import app.injection.ServiceLocator;
import app.support.InstabugLogger;
import app.crash.CrashMapper;
import crashmodel.CrashReport;
import app.crash.ratelimit.CrashRateLimiter;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public final class CrashUploader implements AppRequestOptions {
   public final ExecutorService executor;
   public final Context context;
   public final FileUrlFunction store;
   public final CrashRateLimiter uploadState;

   public CrashUploader(ExecutorService executor, Context context, FileUrlFunction store, CrashRateLimiter uploadState) {
      this.executor = executor;
      this.context = context;
      this.store = store;
      this.uploadState = uploadState;
   }

   public final void onUploadSuccess(CrashReport crash, String token) {
      // The start timestamp is reset to 0 once the request has ended in success, before the last
      // crash time is recorded.
      this.uploadState.setLastCrashRequestStartedAt(0L);
      this.uploadState.setLastCrashTime(TimeUtils.currentTimeMillis());
      InstabugLogger.logVerbose("IBG-CR", "crash uploaded successfully");
      crash.token = token;
      crash.crashState = 2;
      ((CrashCache) ServiceLocator.cacheLazy.getValue()).put(((CrashMapper) new app.crash.ErrorReportMapper()).mapCrash(crash));
   }

   public final void onRateLimited(CrashReport crash) {
      CrashStore.handleRateLimited(this.context, crash);
      // The one-element array fills the single %s, so the logged text reads "maximum number of
      // requests in Crashes".
      String message = String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits",
            Arrays.copyOf(new Object[]{"Crashes"}, 1));
      InstabugLogger.logVerbose("IBG-CR", message);
   }
}
