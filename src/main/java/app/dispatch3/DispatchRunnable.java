/*
 * Packs many unrelated deferred jobs into one Runnable: the constructor stores an integer selector
 * and a target object, and run() switches on the selector, casts the target to the type that case
 * expects and performs that job on the calling thread. The jobs cover crash-store housekeeping and
 * upload, hang tracking, small UI actions (a snackbar, a redraw, finishing an activity), startup
 * trace logging, diagnostics sync, screenshot capture, session lifecycle events and session
 * screenshot upload. Some cases hand further work to BackgroundExecutor, including case 9, which
 * schedules another DispatchTask. Matching type to target is the caller's job, because a
 * mismatched pair fails with ClassCastException only when run() executes.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import accessors.SettingsAccessor;
import actions.PendingAction;
import androidx.emoji2.text.DispatchTask;
import app.sdk.api.Request2;
import app.sdk.api.SessionUrls;
import batching.BatchingFilter;
import batching.FiltersStore;
import batching.SessionBatcher;
import bgevents.BackgroundEvents;
import bgevents.ObservableSource;
import app.bootstrap.NewFeatureFragment;
import app.bootstrap.SessionStarter;
import app.cache.IBG_CACHE_EXEC_MODE;
import app.crashes.CrashStoreApi;
import callbacks.IdCallback;
import capture.MaskedBitmapCallback;
import capture.RectCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import collections.ConfigMapper;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.featuresrequest.ui.custom.SnackbarBuilder;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;
import com.instabug.featuresrequest.ui.custom.SnackbarManager;
import com.instabug.featuresrequest.ui.custom.ThanksActivity;
import compat.ColorResolver;
import mv.concurrent.BackgroundExecutor;
import app.control.ContextProvider;
import app.control.FeatureState;
import app.control.FlagMapping;
import app.control.ReportKind;
import corelib.ReportQueue;
import corelib.ScreenQueue;
import core.SyncJob;
import features.FeatureFlags;
import crashstore.CrashStore;
import crashsync.CrashSender;
import app.datahub.DataHubController;
import app.datahub.DataStore;
import diagnostics.DiagnosticsExecutor;
import diagnostics.SdkEvents;
import app.crash.early.CrashRetriever;
import earlycrashes.EarlyCrashesSender;
import errors.ErrorLogging;
import eventstore.EventStoreProvider;
import exceptions.LowMemoryException;
import fileio.FileUtils;
import filter.MultiRoleWrapper;
import app.files2.ChildrenGetter;
import app.files2.DirectoryDeleter;
import app.gate.FeatureGate;
import guard.GuardedRunnable;
import hangdetect.HangCallback;
import hangdetect.HangDetector;
import app.hangs.FatalHangManager;
import hangsync.HangSyncer;
import identity.UserIdStore;
import lifecycle.SessionLifecycle;
import locks.SyncLocks;
import memory.MemoryUtils;
import app.reporting.ReproRuntimeListener;
import app.monitoring.MonitoringDataStore;
import app.monitoring.MonitoringDirectory;
import nonfatalreport.NonFatalReporter;
import nonfatals.DiagnosticsHandler;
import nonfatals.NonFatalsCollector;
import pending.PendingHolder;
import prefs.PrefsCommitter;
import app.crash.ratelimit.CrashPrefsHolder;
import app.crash.ratelimit.CrashRateLimiter;
import app.reporting.ReproFeature;
import core.crashreporting.ReproModesHandler;
import core.crashreporting.ReproStepsSettings;
import app.crash.ReproSupport;
import app.session.SessionHelpers;
import screenoff.ScreenOffHandler;
import screenoff.ScreenOffListener;
import screenoff.ScreenStateHandler;
import capture.CaptureController;
import capture.ScreenshotProvider;
import logging.InstabugSdk;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import session2.SessionEvent;
import sessionconfig.BatchingConfig;
import sessionreplay.Callback;
import sessionreplay.ScreenshotsDirSelector;
import sessionreplay.ScreenshotsUploadCallback;
import sessionreplay.SessionDirectory;
import sessionreplay.SessionMetadata;
import sessionreplay.SessionMetadataStore;
import sessionreplay.SessionSyncHandler;
import sessionreplay.UploadRequests;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import startup.StartupTimer;
import core.Constants;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.support.InstabugLogger;
import app.support.LocaleUtils;
import app.support.LocalizedStrings;
import support.StringResolver;
import app.tasks.SwitchCallable;
import toast.SnackbarTouchListener;
import userinfo.SessionInfo;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Runs one of several deferred tasks, chosen by {@code type}, against {@code target}.
 */
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch of run(): values 0 through 28 each have their own case, and any other
    * value, negative ones included, runs the default branch, which treats target as an IdCallback.
    */
   public final int type;
   /**
    * Object the chosen job works on; its runtime class must match the cast in that case, and only
    * cases 16 and default tolerate a null target without throwing.
    */
   public final Object target;

   /**
    * Stores both values without checking that they agree; a wrong pairing surfaces only later,
    * inside run().
    */
   public DispatchRunnable(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Reached through type 0: pushes the current feature flags into the repro modes and saves the
    * steps settings, resets the crash rate limiter, clears all stored crashes on the first run
    * after an encryptor update, and then sends pending crashes if repro support is on and any
    * crashes remain.
    */
   private final void checkEncryptorVersion() {
      ReproConfigListener listener = (ReproConfigListener) this.target;
      // The flag step runs only when both the process info instance and its flag mapping exist;
      // ConfigMapper turns the mapping's values into the map given to the modes handler, and the
      // steps settings are saved only in that same case.
      if (ProcessInfo.getInstance() != null) {
         FlagMapping flagMapping = ProcessInfo.getFlagMapping();
         if (flagMapping != null) {
            Map map = ConfigMapper.toMap(flagMapping.values);
            ((ReproModesHandler) listener.modesHandler.getValue()).applyModes(map);
            EventStoreProvider.getEventStore().save((ReproStepsSettings) listener.stepsSettings.getValue());
         }
      }

      // The reset happens before the first-run flag is read, so it runs whether or not the crash
      // store is cleared afterwards.
      CrashRateLimiter.reset();
      InstabugLogger.logDebug("IBG-CR", "CrashPlugin checking EncryptorVersion");
      CrashRateLimiter rateLimiter = CrashRateLimiter.getInstance();
      // Without stored crash preferences the encryptor check is skipped
      boolean firstRun = false;
      // The flag is read while holding the rate limiter's monitor, so the read cannot interleave
      // with other code that synchronizes on that same instance.
      synchronized (rateLimiter) {
         if (CrashPrefsHolder.getInstance() != null) {
            SharedPreferences preferences = CrashPrefsHolder.getInstance().preferences;
            // With a holder present but no preferences object, firstRun stays true; with
            // preferences, a missing key also defaults to true, so only a stored false skips the
            // clearing.
            firstRun = true;
            if (preferences != null) {
               firstRun = preferences.getBoolean("ib_first_run_after_updating_encryptor", true);
            }
         }
      }

      if (firstRun) {
         InstabugLogger.logDebug("IBG-CR", "CrashPlugin checking EncryptorVersion > firstRunAfterEncryptorUpdate");
         // Clearing comes before markFirstRunDone, so if clearAll throws, the run is not marked
         // done and the clearing is tried again on the next call.
         CrashStore.clearAll();
         CrashRateLimiter.getInstance().markFirstRunDone();
      }

      // Sending is attempted after any clearing and only when the store still counts at least one
      // crash.
      if (ReproSupport.isEnabled() && CrashStore.getCount() > 0) {
         CrashSender.getInstance().sendPending();
      }
   }

   /**
    * Reached through type 8: builds a snackbar on the fragment's root layout with a localized
    * message, a close icon, white text and a set background, then queues it with SnackbarManager;
    * a fragment with no context makes the whole method a no-op.
    */
   private final void showNewFeatureToast() {
      NewFeatureFragment fragment = (NewFeatureFragment) this.target;
      if (fragment.getContext() != null) {
         ReportKind.ReportType key = ReportKind.ReportType.FEATURES_REQUEST_ADD_FEATURE_TOAST;
         int messageRes = R.string.feature_requests_new_toast_message;
         // A localized override is tried first, with the resource string as its default; a null
         // result is handled just below by reading the resource again.
         String message = LocalizedStrings.getLocalizedStringOrDefault(key, fragment.getString(messageRes));
         RelativeLayout rootLayout = fragment.rootLayout;
         if (message == null) {
            message = fragment.getString(messageRes);
         }

         SnackbarBuilder builder = new SnackbarBuilder(rootLayout);
         TextView messageView = builder.snackbar.getMessageView();
         if (messageView != null) {
            messageView.setText(message);
         }
         // This length is later copied into the manager's record duration, separate from the
         // layout's own 3000 ms duration set further down.
         builder.length = 0;
         TextView actionView = builder.snackbar.getActionView();
         if (actionView != null) {
            // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
            actionView.setTextColor(-1);
         }

         // The close icon sits on the start side in RTL layouts and on the end side otherwise
         if (LocaleUtils.isRtl(fragment.getContext())) {
            int closeIcon = R.drawable.ibg_core_ic_close;
            TextView iconView = builder.snackbar.getMessageView();
            Context context = builder.context;
            Drawable icon = ColorResolver.Drawables.getDrawable(context, closeIcon);
            if (icon == null) {
               throw new IllegalArgumentException("resource_id is not a valid drawable!");
            }
            // The icon is scaled to 24 dp in pixels: densityDpi / 160 * 24, truncated by the int
            // cast; at 480 dpi this gives 3.0 * 24 = 72 px, and at 160 dpi it gives 24 px.
            Drawable scaledIcon = builder.scaleDrawable(icon,
                    (int) (context.getResources().getDisplayMetrics().densityDpi / 160.0F * 24.0F));
            if (iconView != null) {
               Drawable[] compoundDrawables = iconView.getCompoundDrawables();
               // getCompoundDrawables returns left, top, right and bottom in that order, so this
               // branch replaces slot 0 (left) and keeps the other three.
               iconView.setCompoundDrawables(scaledIcon, compoundDrawables[1], compoundDrawables[2],
                       compoundDrawables[3]);
            }
         } else {
            int closeIcon = R.drawable.ibg_core_ic_close;
            TextView iconView = builder.snackbar.getMessageView();
            Context context = builder.context;
            Drawable icon = ColorResolver.Drawables.getDrawable(context, closeIcon);
            if (icon == null) {
               throw new IllegalArgumentException("resource_id is not a valid drawable!");
            }
            // Same 24 dp sizing as in the branch above; the two branches differ only in which
            // compound drawable slot receives the icon.
            Drawable scaledIcon = builder.scaleDrawable(icon,
                    (int) (context.getResources().getDisplayMetrics().densityDpi / 160.0F * 24.0F));
            if (iconView != null) {
               Drawable[] compoundDrawables = iconView.getCompoundDrawables();
               // This branch replaces slot 2 (right) and keeps the rest.
               iconView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], scaledIcon,
                       compoundDrawables[3]);
            }
         }

         SnackbarLayout snackbarLayout = builder.snackbar;
         // Sets the duration on the layout itself; the record queued below carries builder.length
         // instead.
         snackbarLayout.duration = 3000;
         snackbarLayout.setBackgroundColor(fragment.getResources().getColor(R.color.ib_fr_new_feature_toast_bg));
         // The text is recolored, and the snackbar is queued and made touchable, only when the
         // snackbar_text view is found; without it, nothing is shown.
         TextView textView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
         if (textView != null) {
            textView.setTextColor(-1);
            SnackbarManager manager = SnackbarManager.getInstance();
            int length = builder.length;
            SnackbarManager.Callback callback = builder.callback;
            // currentRecord and nextRecord are read and rewritten under the manager's lock, so
            // concurrent callers see a consistent pair.
            synchronized (manager.lock) {
               SnackbarManager.SnackbarRecord current = manager.currentRecord;
               SnackbarManager.SnackbarRecord next = manager.nextRecord;
               // A record that is already current is rescheduled; otherwise the record is queued
               // and shown once no current record remains.
               {
                  // When the callback already owns the current record, only its duration is
                  // replaced and its timeout rescheduled, after pending handler messages for that
                  // record are removed.
                  if (current != null && manager.isCurrent(callback)) {
                     current.duration = length;
                     manager.handler.removeCallbacksAndMessages(current);
                     manager.scheduleTimeout(current);
                  } else {
                     SnackbarManager.SnackbarRecord pending = manager.nextRecord;
                     if (pending != null && callback != null && pending.callback.get() == callback) {
                        next.duration = length;
                     } else {
                        next = new SnackbarManager.SnackbarRecord(length, callback);
                     }
                     manager.currentRecord = current;
                     manager.nextRecord = next;
                     // With no current record, or when cancelRecord(current, 4) returns false, the
                     // queued record is promoted and shown at once; when the cancel returns true,
                     // it stays in nextRecord.
                     if (current == null || !SnackbarManager.cancelRecord(current, 4)) {
                        manager.currentRecord = null;
                        SnackbarManager.SnackbarRecord queued = manager.nextRecord;
                        if (queued != null) {
                           manager.currentRecord = queued;
                           manager.nextRecord = null;
                           SnackbarManager.Callback queuedCallback = (SnackbarManager.Callback) queued.callback.get();
                           if (queuedCallback != null) {
                              queuedCallback.show();
                           } else {
                              // If the promoted record's referenced callback is gone, nothing is
                              // shown and the current slot is cleared again.
                              manager.currentRecord = null;
                           }
                        }
                     }
                  }
               }
            }
            // The touch listener is attached after queuing and gets the same builder.
            builder.snackbar.setOnTouchListener(new SnackbarTouchListener(builder));
         }
      }
   }

   /**
    * Reached through type 13: scales the stored start and end times of several init phases in
    * place by 1000, records a duration event and a core log line for each phase whose gate allows
    * it, and finally sets measured; all of this runs under the timer's monitor.
    */
   private final void logInitTraces() {
      StartupTimer timer = (StartupTimer) this.target;
      synchronized (timer) {
         // Stored timestamps are converted to microseconds before reporting
         long multiplier = 1000;
         // The core pair is always scaled, and it is recorded with no zero check, unlike the cr
         // and apm pairs below.
         StartupTimer.coreStart *= multiplier;
         StartupTimer.coreEnd *= multiplier;
         if (FeatureGate.isAllowed("core-cp-init")) {
            SdkEvents.recordDuration(StartupTimer.coreStart, StartupTimer.coreEnd, "core-cp-init");
            InstabugLogger.writeCoreLog("core-cp-init trace executed in " + (StartupTimer.coreEnd - StartupTimer.coreStart) + " microseconds");
         }

         // The compound assignment both scales the field and yields the new value; a start of 0
         // stays 0, so an unset phase is skipped. For example, a start of 12 becomes 12000.
         long crStart = StartupTimer.crStart *= multiplier;
         StartupTimer.crEnd *= multiplier;
         if (crStart != 0L && FeatureGate.isAllowed("cr-cp-init")) {
            SdkEvents.recordDuration(StartupTimer.crStart, StartupTimer.crEnd, "cr-cp-init");
            InstabugLogger.writeCoreLog("cr-cp-init trace executed in " + (StartupTimer.crEnd - StartupTimer.crStart) + " microseconds");
         }

         long apmStart = StartupTimer.apmStart *= multiplier;
         StartupTimer.apmEnd *= multiplier;
         if (apmStart != 0L && FeatureGate.isAllowed("apm-cp-init")) {
            SdkEvents.recordDuration(StartupTimer.apmStart, StartupTimer.apmEnd, "apm-cp-init");
            InstabugLogger.writeCoreLog("apm-cp-init trace executed in " + (StartupTimer.apmEnd - StartupTimer.apmStart) + " microseconds");
         }

         // The builder-main fields are scaled only when the gate allows, and the recorded values
         // are read back through the getters after scaling.
         if (FeatureGate.isAllowed("builder-main")) {
            StartupTimer.builderMainEndMicros *= multiplier;
            StartupTimer.builderMainStartMicros *= multiplier;
            SdkEvents.recordDuration(StartupTimer.getBuilderMainStart(), StartupTimer.getBuilderMainEnd(), "builder-main");
            InstabugLogger.writeCoreLog("builder-main trace executed in " + (StartupTimer.getBuilderMainEnd() - StartupTimer.getBuilderMainStart()) + " microseconds");
         }

         // Here the start field is scaled in place while the end field is left unchanged and
         // multiplied only inside the recorded and logged expressions; a zero end skips this
         // phase.
         if (StartupTimer.builderBgEnd != 0L && FeatureGate.isAllowed("builder-bg")) {
            SdkEvents.recordDuration(StartupTimer.builderBgStart *= multiplier, StartupTimer.builderBgEnd * multiplier, "builder-bg");
            InstabugLogger.writeCoreLog("builder-bg trace executed in " + (StartupTimer.builderBgEnd * multiplier - StartupTimer.builderBgStart) + " microseconds");
         }

         // measured is set even when no gate allowed any phase.
         StartupTimer.measured = true;
      }
   }

   @Override
   public final void run() {
      // Each case casts target to its own type; see the type field for how unmatched values are
      // handled.
      switch (this.type) {
         case 0:
            this.checkEncryptorVersion();
            return;
         case 1: {
            // Reads at most one cached early crash, as an id and JSON pair, and submits it; the
            // returned Runnable, if any, runs on this thread, not on an executor.
            EarlyCrashesSender sender = (EarlyCrashesSender) this.target;
            IBG_CACHE_EXEC_MODE registry = IBG_CACHE_EXEC_MODE.Companion.getDefaultMode();
            Pair located = sender.cacheHandler.readEntry(registry);
            // A null pair means no cached entry, so nothing is submitted.
            if (located != null) {
               String crashId = (String) located.getFirst();
               JSONObject crashJson = (JSONObject) located.getSecond();
               IBG_CACHE_EXEC_MODE requestRegistry = IBG_CACHE_EXEC_MODE.Companion.getDefaultMode();
               Runnable request = (Runnable) sender.requestSender.submitCrash(crashId, crashJson, requestRegistry, null);
               if (request != null) {
                  request.run();
               }
            }
            return;
         }
         case 2: {
            // Retrieves every crash id listed by the cache handler; the first Throwable ends the
            // loop, is wrapped as a failure result and passed to logFailure with the message
            // shown.
            CrashRetriever retriever = (CrashRetriever) this.target;
            Object result;
            try {
               CrashStoreApi cacheHandler = retriever.cacheHandler;
               Iterator iterator = cacheHandler.listFiles(IBG_CACHE_EXEC_MODE.Companion.getDefaultMode()).iterator();
               while (iterator.hasNext()) {
                  retriever.retrieveCrash((String) iterator.next());
               }
               result = Unit.INSTANCE;
            } catch (Throwable e) {
               result = SessionHelpers.wrapFailure(e);
            }
            SessionHelpers.logFailure(result, "Something went wrong while retrieving crashes", true);
            return;
         }
         case 3: {
            // Applies the same flag mapping step as checkEncryptorVersion, here to the hang cache
            // manager and the reporter's config; clearHangState runs whether or not the mapping
            // was applied.
            FatalHangManager manager = (FatalHangManager) this.target;
            if (ProcessInfo.getInstance() != null) {
               FlagMapping flagMapping = ProcessInfo.getFlagMapping();
               if (flagMapping != null) {
                  Map map = ConfigMapper.toMap(flagMapping.values);
                  ((ReproRuntimeListener) manager.cacheManager.getValue()).applyModes(map);
                  ((ReproFeature) manager.reporter.getValue()).observeConfig(manager.getConfig());
               }
            }
            FatalHangManager.clearHangState();
            return;
         }
         case 4: {
            HangSyncer syncer = (HangSyncer) this.target;
            InstabugLogger.logDebug("IBG-CR", "Starting Fatal hangs sync");
            // Logs first, then binds the syncer; any exception from bind propagates out of run().
            syncer.bind();
            return;
         }
         case 5: {
            // A callback without a session does nothing; otherwise its detector is marked running.
            HangDetector detector = ((HangCallback) this.target).session;
            if (detector != null) {
               detector.setRunning(true);
            }
            return;
         }
         case 6:
            ((IbFrRippleView) this.target).invalidate();
            return;
         case 7: {
            ThanksActivity activity = (ThanksActivity) this.target;
            // finish comes first so that the fade transition set right after applies to this
            // activity's exit.
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
         }
         case 8:
            this.showNewFeatureToast();
            return;
         case 9: {
            // Copies the current email into the starter, reads the saved entered name (empty
            // string when the prefs editor or preferences are absent), and hands both to a
            // background DispatchTask with selector 26.
            SessionStarter starter = (SessionStarter) this.target;
            String email = starter.email = SessionInfo.getEmail();
            PrefsEditor prefsEditor = SettingsAccessor.getPrefsEditor();
            String enteredName = "";
            if (prefsEditor != null) {
               SharedPreferences preferences = PrefsEditor.getInstance().preferences;
               if (preferences != null) {
                  enteredName = preferences.getString("entered_name", "");
               }
            }
            BackgroundExecutor.execute(new DispatchTask(26, starter, email, enteredName));
            return;
         }
         case 10: {
            // Starts at most one queued screen task per run, and only when the list is non-empty,
            // the foreground is not busy and the context provider is ready; otherwise the queue is
            // left as it is.
            ScreenQueue queue = (ScreenQueue) this.target;
            boolean foregroundNotBusy = FeatureFlags.foregroundNotBusy();
            ArrayList screens = queue.screens;
            InstabugLogger.logDebug("IBG-Core", "screensList.size(): " + screens.size());
            InstabugLogger.logDebug("IBG-Core", "InstabugCore.foregroundNotBusy(): " + foregroundNotBusy);
            if (!screens.isEmpty() && foregroundNotBusy && ContextProvider.isReady()) {
               // The class name is recorded before removal; remove(0) takes the oldest entry, and
               // the task runs on the background executor, not inline.
               queue.lastTaskName = ((Runnable) screens.get(0)).getClass().getName();
               BackgroundExecutor.execute((Runnable) screens.remove(0));
            }
            return;
         }
         case 11: {
            // Only Exception is caught and printed; an Error thrown by the task still propagates
            // out of run().
            GuardedRunnable task = (GuardedRunnable) this.target;
            try {
               task.run();
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         case 12: {
            // Starts every store, then waits on each future in start order, so span directories
            // are deleted only after all stores finish; any failure, including from a get, skips
            // the rest and becomes the logged failure result.
            DataHubController controller = (DataHubController) this.target;
            Object result;
            try {
               InstabugSdk.logInfo("[Hub] Controller is being cleansed.");
               InstabugSdk.logNotice("[Hub] Delegating cleansing command to registered store ...");
               Iterable stores = controller.stores;
               // The list is sized from the stores' collection size, or 10 when the Iterable is
               // not a Collection.
               ArrayList futures = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stores, 10));
               for (DataStore store : (Iterable<DataStore>) stores) {
                  futures.add(store.start());
               }
               for (Future future : (ArrayList<Future>) futures) {
                  future.get();
               }
               InstabugSdk.logNotice("[Hub] Deleting old spans directories ...");
               // Deletes the children of the controller's directory; the value returned here is
               // what ErrorLogging receives when nothing failed.
               result = MultiRoleWrapper.ofOperation(new DirectoryDeleter()).withSelector(new ChildrenGetter()).resolveSpans(controller.directory);
            } catch (Throwable e) {
               result = SessionHelpers.wrapFailure(e);
            }
            ErrorLogging.logFailure(result, "[Hub] Error while cleansing hub data stores.", null, 6);
            return;
         }
         case 13:
            this.logInitTraces();
            return;
         case 14: {
            // Syncs collected non-fatals only when the configured interval has passed since the
            // last sync; the interval is stored in minutes and defaults to 1440, which is one day.
            DiagnosticsExecutor executor = (DiagnosticsExecutor) this.target;
            NonFatalsCollector collector;
            // The collector is created while holding the shared SyncLocks lock.
            synchronized (SyncLocks.LOCK) {
               collector = new NonFatalsCollector();
            }
            DiagnosticsHandler handler = executor.handler;
            ProcessInfo.getInstance();
            PrefsEditor prefsEditor = PrefsEditor.getInstance();
            int syncIntervalMinutes = 1440;
            if (prefsEditor != null) {
               SharedPreferences preferences = PrefsEditor.getInstance().preferences;
               if (preferences != null) {
                  syncIntervalMinutes = preferences.getInt("ib_diagnostics_sync_interval", 1440);
               }
            }
            long currentTimeMillis = System.currentTimeMillis();
            ProcessInfo.getInstance();
            long lastSync;
            // With no prefs editor, lastSync is taken as now, so the elapsed time is about zero
            // and no sync happens unless the interval is zero or negative; with an editor but no
            // preferences, lastSync is 0 and the check below passes.
            if (PrefsEditor.getInstance() != null) {
               SharedPreferences preferences = PrefsEditor.getInstance().preferences;
               lastSync = 0L;
               if (preferences != null) {
                  lastSync = preferences.getLong("ib_non_fatals_last_sync", 0L);
               }
            } else {
               lastSync = System.currentTimeMillis();
            }
            List exceptions = null;
            // The 60000L literal makes the product a long: 1440 minutes gives 86,400,000 ms, and
            // an interval of 40,000 minutes gives 2,400,000,000 ms, which would overflow int
            // arithmetic.
            if (currentTimeMillis - lastSync >= syncIntervalMinutes * 60000L) {
               exceptions = collector.exceptions;
            }
            if (exceptions != null) {
               InstabugLogger.logVerbose("IBG-Core", "Sync Interval Passed syncing some exceptions");
               Object result;
               try {
                  NonFatalsCollector.sync(handler, exceptions);
                  result = Unit.INSTANCE;
               } catch (Throwable e) {
                  result = SessionHelpers.wrapFailure(e);
               }
               Throwable error = Constants.exceptionOrNull(result);
               // A sync failure is logged only when the handler is non-null; in every case it is
               // not rethrown.
               if (error != null && handler != null) {
                  InstabugLogger.logErrorWithThrowable("IBG-Core", "Something went wrong while syncing Diagnostics", error);
               }
            }
            return;
         }
         case 15:
            ((ReportQueue) this.target).flush();
            return;
         case 16: {
            // The target maps each View to a visibility constant, and each view gets its value; a
            // null or empty map does nothing.
            HashMap visibilities = (HashMap) this.target;
            if (visibilities != null && visibilities.size() != 0) {
               for (Map.Entry entry : (Set<Map.Entry>) visibilities.entrySet()) {
                  ((View) entry.getKey()).setVisibility((Integer) entry.getValue());
               }
            }
            return;
         }
         case 17:
            ((PrefsCommitter) this.target).editor.commit();
            return;
         case 18:
            ((PendingAction) this.target).perform();
            return;
         case 19: {
            // Tells the listener that the custom provider returned a null bitmap; if that call
            // throws, the error is reported as a non-fatal and logged, then passed to the same
            // listener's onFailure.
            ScreenshotProvider.Callback listener = (ScreenshotProvider.Callback) this.target;
            Object result;
            try {
               listener.onFailure(new IllegalArgumentException("Null Bitmap from Custom Screenshot Provider"));
               result = Unit.INSTANCE;
            } catch (Throwable e) {
               result = SessionHelpers.wrapFailure(e);
            }
            Throwable error = Constants.exceptionOrNull(result);
            if (error != null) {
               String message = SessionHelpers.prefixMessage("error while capturing screen shot using screenshotProvider", error);
               NonFatalReporter.report(0, message, error);
               InstabugLogger.logErrorWithThrowable("IBG-Core", message, error);
            }
            Throwable failure = Constants.exceptionOrNull(result);
            if (failure != null) {
               listener.onFailure(failure);
            }
            return;
         }
         case 20: {
            // The activity counts as absent when the reference is null or cleared, or when the
            // activity is finishing or destroyed; in that case the listener receives a failure and
            // no capture starts.
            CaptureController request = (CaptureController) this.target;
            Reference reference = request.activityRef.ref;
            Activity activity;
            if (reference == null || (activity = (Activity) reference.get()) == null
                    || (activity.isFinishing() || activity.isDestroyed())) {
               activity = null;
            }
            ScreenshotProvider.Callback listener = request.listener;
            if (activity == null) {
               listener.onFailure(new Exception("Can't capture screenshot due to null activity"));
            } else if (MemoryUtils.isLowMemory(activity)) {
               InstabugLogger.logError("IBG-Core", "Couldn't take initial screenshot due to low memory");
               listener.onFailure(new LowMemoryException("Your activity is currently in low memory"));
               Locale locale = FeatureFlags.getLocale(activity);
               Toast.makeText(activity,
                       StringResolver.getString(com.instabug.library.R.string.instabug_str_capturing_screenshot_error, activity,
                       locale, null), 0).show();
            } else {
               InstabugLogger.logVerbose("IBG-Core", "start capture screenshot");
               RectCollector collector = (RectCollector) request.rectCollector;
               // Rect collection is submitted as an IO task before capture starts, so it runs
               // alongside the capture; the callback holds both the request and that future.
               Future future = BackgroundExecutor.submitIOTask(new SwitchCallable(activity, 12, collector));
               MaskedBitmapCallback callback = new MaskedBitmapCallback(request, future);
               request.capturingStrategy.capture(activity, callback);
            }
            return;
         }
         case 21: {
            // Passes the event to the session lifecycle; any Throwable is reported as a non-fatal
            // and logged with the event in the message, not rethrown.
            SessionEvent event = (SessionEvent) this.target;
            SessionLifecycle lifecycle = SessionLifecycle.INSTANCE;
            String message = "Something went wrong while handling " + event;
            Object result;
            try {
               InstabugLogger.logVerbose("IBG-Core", "session " + event + " event happen at " + event.timestampMicros);
               lifecycle.handleEvent(event);
               result = Unit.INSTANCE;
            } catch (Throwable e) {
               result = SessionHelpers.wrapFailure(e);
            }
            Throwable error = Constants.exceptionOrNull(result);
            if (error != null) {
               String errorMessage = SessionHelpers.prefixMessage(message, error);
               NonFatalReporter.report(0, errorMessage, error);
               InstabugLogger.logErrorWithThrowable("IBG-Core", errorMessage, error);
            }
            return;
         }
         case 22:
            ((PendingHolder) this.target).pending = null;
            return;
         case 23: {
            // The filter is stored and the sync job started only while batching is enabled;
            // otherwise the filter is dropped.
            BatchingFilter filter = (BatchingFilter) this.target;
            if (((BatchingConfig) SessionBatcher.configurations.getValue()).isEnabled()) {
               ((FiltersStore) SessionBatcher.filtersStore.getValue()).add(filter);
               ((SyncJob) SessionBatcher.syncJob.getValue()).start();
            }
            return;
         }
         case 24: {
            // Uploads session screenshots: a metadata store is used only while isSrAvailable is
            // true, and sessions in either ready status are loaded from it.
            SessionSyncHandler handler = (SessionSyncHandler) this.target;
            SessionMetadataStore store;
            if (handler.configurations.isSrAvailable()) {
               store = handler.metadataStore;
            } else {
               store = null;
            }
            if (store != null) {
               List sessions = store.querySessionsByStatus("READY_FOR_SYNC", "READY_FOR_SCREENSHOTS_SYNC");
               if (sessions != null) {
                  // The sequence is lazy, so each session's mapping to a metadata and directory
                  // pair, and its logs request, happen one element at a time as the loop below
                  // advances; sessions whose mapping gives null are skipped entirely.
                  Sequence sequence = SequencesKt.onEach(SequencesKt.mapNotNull(CollectionsKt.asSequence(sessions),
                          new SessionSyncHandler.CompositeSessionMapper(handler, "toCompositeSession", 1,
                          "toCompositeSession(Lcom/instabug/library/norlavo/SRSessionMetadata;)Lkotlin/Pair;",
                          0, SessionSyncHandler.class)),
                          new SessionSyncHandler.LogsRequestFirer(handler, "fireLogsRequest", 1, "fireLogsRequest(Lkotlin/Pair;)V", 0,
                          SessionSyncHandler.class));
                  Iterator sessionIterator = sequence.iterator();
                  while (sessionIterator.hasNext()) {
                     Pair session = (Pair) sessionIterator.next();
                     SessionMetadata metadata = (SessionMetadata) session.getFirst();
                     SessionDirectory directory = (SessionDirectory) session.getSecond();
                     // Sessions still in READY_FOR_SYNC get only the logs request fired by the
                     // sequence, with no screenshot upload.
                     if (!Intrinsics.areEqual(metadata.status, "READY_FOR_SCREENSHOTS_SYNC")) {
                        continue;
                     }
                     // Sessions without a screenshots archive are marked synced and removed
                     if (!directory.getScreenshotsZipFile().exists()) {
                        String uuid = metadata.uuid;
                        SessionMetadataStore metadataStore = handler.metadataStore;
                        // The status is set to SYNCED before the directory and the session record
                        // are deleted.
                        metadataStore.updateMetadata(uuid, "SYNCED");
                        File sessionDir = directory.getSessionDir();
                        if (!sessionDir.exists()) {
                           sessionDir = null;
                        }
                        if (sessionDir != null) {
                           FileUtils.delete(sessionDir);
                        }
                        metadataStore.deleteSession(metadata.uuid);
                        continue;
                     }
                     ScreenshotsUploadCallback callback = new ScreenshotsUploadCallback(handler, directory, metadata);
                     ScreenshotsDirSelector selector = ScreenshotsDirSelector.INSTANCE;
                     String url = SessionUrls.SESSION_SCREENSHOTS;
                     // A null request skips the session, leaving its status unchanged so a later
                     // run finds it again.
                     Request2 request = UploadRequests.buildUploadRequest(session, selector, url);
                     if (request != null) {
                        // The upload runs on the current thread, and the callback receives the
                        // handler, directory and metadata for follow-up work.
                        handler.networkManager.doRequestOnSameThread(2, request, callback);
                     }
                  }
               }
            }
            return;
         }
         case 25: {
            MonitoringDataStore dataStore = (MonitoringDataStore) this.target;
            InstabugSdk.logWithTag("[Monitoring] Data store's running span is being ended.", "IBG-SR");
            // directoryName is cleared before the factory is invoked, so the new current store is
            // built with that field null.
            MonitoringDirectory.Factory storeFactory = dataStore.storeFactory;
            storeFactory.directoryName = null;
            dataStore.currentStore = storeFactory.invoke();
            return;
         }
         case 26:
            ((Callback) this.target).notifyDone();
            return;
         case 27: {
            ScreenOffHandler screenOffHandler = (ScreenOffHandler) this.target;
            // The listener is registered only when the feature state is exactly ENABLED and the
            // lazy state handler yields a non-null value.
            if (FeatureFlags.getFeatureState("SCREEN_OFF_MONITOR") == FeatureState.ENABLED) {
               ScreenStateHandler stateHandler = (ScreenStateHandler) screenOffHandler.stateHandler.getValue();
               if (stateHandler != null) {
                  stateHandler.register((ScreenOffListener) screenOffHandler.screenOffListener.getValue());
               }
            }
            return;
         }
         case 28: {
            BackgroundEvents.BackgroundEvent backgroundEvent = (BackgroundEvents.BackgroundEvent) this.target;
            // Pending reports are flushed before the session end event is dispatched, and the
            // background event is published to observers last.
            ReportQueue.getInstance().flush();
            SessionEvent.End endEvent = new SessionEvent.End(false);
            SessionLifecycle.dispatch(endEvent, false);
            ObservableSource source = ObservableSource.instance;
            source.publish(backgroundEvent);
            return;
         }
         default: {
            IdCallback callback = (IdCallback) this.target;
            // Nothing happens when the session has no uuid; otherwise the uuid is saved for the
            // application context, then the callback, if present, receives a fresh read of it.
            if (SessionInfo.getUuid() != null) {
               String uuid = SessionInfo.getUuid();
               ProcessInfo.getInstance();
               UserIdStore.save(ProcessInfo.getApplicationContext(), uuid);
               if (callback != null) {
                  callback.onResult(SessionInfo.getUuid());
               }
            }
            return;
         }
      }
   }
}
