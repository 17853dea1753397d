/*
 * Watches the main thread for fatal hangs from a dedicated background thread. Each 500 ms tick
 * adds 500 to a shared elapsed counter, and whenever the counter was zero it posts CounterResetter
 * to the main thread, which zeroes the counter once the main thread is free to run it. A hang is
 * acted on when the counter reaches the configured sensitivity, no hang is already reported, and
 * no debugger is involved. In that case a thread snapshot is captured and handed to the background
 * executor, and the reported flag blocks repeats until the main thread recovers.
 * buildFatalHangReport turns such a snapshot into a CrashReport whose state and attachments are
 * written to disk.
 */
package app.hangs;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import anr.IndexedTaskRunnable;

import app.attachments.AttachmentModel;
import app.attachments.StepCollector;
import mv.concurrent.BackgroundExecutor;
import app.control.ContextProvider;
import app.control.FeatureState;
import crashreport.CrashReportFiles;
import app.crash.report.CrashReport;
import app.crashes.CrashesServiceLocator;
import app.di3.ServiceLocator;
import app.env.Environment;
import app.files.AppRequestBuilder;
import app.files.DirectoryProvider;
import features.FeatureFlags;
import app.incident.IncidentMetadata;
import app.json.JsonEncoder;
import events2.EventsCache;
import app.logging.LogsCollector;
import memory.MemoryUtils;
import app.process.ReportHelper;
import app.reprosteps.ActivityTracker;
import app.session.SessionHelpers;
import app.settings5.ProcessInfo;
import app.snapshot.DetailsSnapshot;
import app.storage2.FileWriteOperation;
import app.support.InstabugLogger;
import app.support.StateAttacher;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;

import com.instabug.library.model.State;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class HangDetectorThread extends Thread {

    public static final int $r8$clinit = 0;
    /**
     * Milliseconds counted since the main thread last ran the resetter. This thread adds to it and
     * the main thread zeroes it, which is why it is atomic.
     */
    public final kotlin.Lazy elapsedMs;
    /**
     * Set once a hang has been reported, so one hang yields one report. Only the resetter clears
     * it.
     */
    public final kotlin.Lazy reported;
    /**
     * The manager's HangCallback, supplied when the detector is created.
     */
    public final Function1 callback;
    public final CounterResetter resetCounters;
    /**
     * Handler on the main looper, created on first use.
     */
    public final kotlin.Lazy mainHandler;
    /**
     * Loop exit flag set by interrupt and checked before each tick in run.
     */
    public boolean stopped;

    /**
     * The main looper is read here on the constructing thread, but the Handler itself is only
     * built on the first post.
     */
    public HangDetectorThread(FatalHangManager.HangCallback hangCallback) {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper()");
        this.callback = hangCallback;
        this.elapsedMs = LazyKt.lazy(AtomicCounterFactory.INSTANCE);
        this.reported = LazyKt.lazy(AtomicFlagFactory.INSTANCE);
        this.resetCounters = new CounterResetter(this);
        this.mainHandler = LazyKt.lazy(new HandlerFactory(mainLooper));
    }

    /**
     * Builds a fatal-hang CrashReport from a captured snapshot. It returns null, after logging,
     * when no application context is available. The message stored in fileName embeds the current
     * sensitivity: a sensitivity of 2000 gives "The app’s main thread was unresponsive for more
     * than 2000 milliseconds". The main-thread JSON becomes the report name and the threads
     * details become its path. Device and session state is gathered, written to a file, then
     * dropped from the report, and optional screenshots and extra files are attached.
     */
    public static CrashReport buildFatalHangReport(DetailsSnapshot details) throws IOException, JSONException {
        CrashReport.Factory.INSTANCE.getClass();
        Context context = ContextProvider.getContext();
        CrashesServiceLocator.INSTANCE.getClass();
        long threshold = CrashesServiceLocator.getConfigurationsProvider().getFatalHangsSensitivity();
        JSONObject mainThreadData = details.mainThreadData;
        String threadsDetails = details.threadsDetails.toString();
        Intrinsics.checkNotNullExpressionValue(threadsDetails, "detailsSnapshot.threadsDetails.toString()");
        IncidentMetadata incidentMetadata = IncidentMetadata.Factory.create();
        Intrinsics.checkNotNullParameter(mainThreadData, "mainThreadData");
        CrashReport result = null;
        if (context != null) {
            CrashReport report = new CrashReport(String.valueOf(System.currentTimeMillis()), incidentMetadata);
            report.fileName = StringsKt.replace("The app\u2019s main thread was unresponsive for more than xxx milliseconds", "xxx", String.valueOf(threshold), false);
            // When the main-thread data has an error object, its name, exception and message are
            // rewritten to mark a fatal hang. JSONObject.put returns the same object, so each
            // chained put edits that error object. Without an error object, the JSON is left as it
            // was.
            JSONObject optJSONObject = mainThreadData.optJSONObject("error");
            if (optJSONObject != null) {
                JSONObject put = optJSONObject.put("name", "Fatal Hang");
                if (put != null) {
                    JSONObject put2 = put.put("exception", "Fatal Hang: " + report.fileName);
                    if (put2 != null) {
                        put2.put("message", "Fatal Hang: " + report.fileName);
                    }
                }
            }
            String optString = optJSONObject != null ? optJSONObject.optString("stackTrace") : null;
            if (optString != null) {
                // The existing stack trace is kept, prefixed with "Fatal Hang: " and the message.
                String hangStackTrace = new StringBuilder("Fatal Hang: ").append(report.fileName).append(optString).toString();
                if (optJSONObject != null) {
                    optJSONObject.put("stackTrace", hangStackTrace);
                }
            }
            if (optJSONObject != null) {
                // Writing the edited error object back replaces the original entry.
                mainThreadData.put("error", optJSONObject);
            }
            report.name = mainThreadData.toString();
            report.path = threadsDetails;
            CrashesServiceLocator.INSTANCE.getClass();
            ActivityTracker tracker = ActivityTracker.instance;
            Intrinsics.checkNotNullExpressionValue(tracker, "getInstance()");
            Activity activity = tracker.getCurrentActivity();
            // The current activity's class name is recorded only when the tracker has an activity.
            if (activity != null) {
                String name = activity.getClass().getName();
                report.extra = name;
            }
            com.instabug.library.model.State state = com.instabug.library.model.State.getState(context);
            report.state = state;
            // Recent user events are encoded onto the state only when memory is not low and
            // USER_EVENTS is enabled. A JSON failure is logged and the report goes on without
            // them.
            if (!MemoryUtils.isLowMemory(context) && FeatureFlags.getFeatureState("USER_EVENTS") == FeatureState.ENABLED) {
                try {
                    state.U = JsonEncoder.encode(EventsCache.getInstance().getRecentEvents(state.d0)).toString();
                } catch (JSONException e) {
                    InstabugLogger.logErrorWithThrowable("IBG-CR", "Got error while parsing user events logs", e);
                }
            }
            ProcessInfo.getInstance().getClass();
            // Process info is refreshed before user attributes are read, and again after device
            // info is set.
            ProcessInfo.refresh();
            ProcessInfo.getInstance().getClass();
            state.R = ProcessInfo.getUserAttributes();
            state.I = StepCollector.recentUserSteps(state.d0);
            // User data and logs are each added only when their feature state is ENABLED.
            if (FeatureFlags.getFeatureState("USER_DATA") == FeatureState.ENABLED) {
                ProcessInfo.getInstance().getClass();
                state.P = ProcessInfo.getUserData();
            }
            if (FeatureFlags.getFeatureState("INSTABUG_LOGS") == FeatureState.ENABLED) {
                state.H = LogsCollector.getLogs();
            }
            state.T = Environment.getCurrentInfo();
            CrashesServiceLocator.INSTANCE.getClass();
            // The repro session snapshot is added only when repro steps are enabled.
            if (CrashesServiceLocator.getConfigurationsProvider().isReproStepsEnabled()) {
                state.K = ServiceLocator.getReproSession().getSnapshot();
            }
            ReportHelper.setDeviceInfo(state);
            ProcessInfo.getInstance().getClass();
            ProcessInfo.refresh();
            StepCollector stepCollector = new StepCollector();
            StateAttacher.attach(report.state, stepCollector);
            com.instabug.library.model.State currentState = report.state;
            File reportDirectory = report.getFile(context);
            // The assembled state is written as JSON to a timestamped fatal_hang_state file in the
            // report directory. That file's Uri becomes attachmentUri and report.state is then
            // nulled, so the state travels only as the file. A null state gives a null payload.
            File file = CrashReportFiles.timestampedFile(reportDirectory, "fatal_hang_state");
            String serializedState = currentState != null ? currentState.toJson() : null;
            DirectoryProvider directoryProvider = new DirectoryProvider();
            FileWriteOperation fileWriteOperation = new FileWriteOperation(file, serializedState);
            report.attachmentUri = (Uri) fileWriteOperation.execute(context);
            report.state = null;
            // A visual user-steps screenshot is added only when repro screenshots are enabled, the
            // lifecycle monitor has a directory, and a screenshot path is resolved. The resolved
            // Boolean is passed as the attachment's third argument.
            if (CrashesServiceLocator.getConfigurationsProvider().isReproScreenshotsEnabled()) {
                ServiceLocator.instance.getClass();
                File stepsDirectory = ServiceLocator.getLifecycleMonitor().getDirectory();
                if (stepsDirectory != null) {
                    String reportId = report.id;
                    File reportFiles = report.getFile(context);
                    Pair resolveScreenshot = CrashReportFiles.resolveScreenshot(context, reportId, reportFiles, stepsDirectory);
                    String screenshotPath = (String) resolveScreenshot.getFirst();
                    boolean booleanValue = ((Boolean) resolveScreenshot.getSecond()).booleanValue();
                    if (screenshotPath != null) {
                        Uri parse = Uri.parse(screenshotPath);
                        AttachmentModel.AttachmentType attachmentType = AttachmentModel.AttachmentType.VISUAL_USER_STEPS;
                        report.attachmentsHolder.add(parse, attachmentType, booleanValue);
                    }
                }
            }
            // Each extra attachment file is copied into the report's attachments. Entries whose
            // copy returns null are skipped.
            if (FeatureFlags.getExtraAttachmentFiles() != null) {
                AbstractMap attachments = FeatureFlags.getExtraAttachmentFiles();
                Intrinsics.checkNotNull(attachments);
                if (attachments.size() >= 1) {
                    LinkedHashMap<Uri, String> extraAttachments = FeatureFlags.getExtraAttachmentFiles();
                    Intrinsics.checkNotNull(extraAttachments);
                    for (Map.Entry<Uri, String> entry : extraAttachments.entrySet()) {
                        Uri uri = entry.getKey();
                        Uri attachmentUri = AppRequestBuilder.copyToAttachments(context, uri, entry.getValue());
                        if (attachmentUri != null) {
                            AttachmentModel.AttachmentType attachmentType2 = AttachmentModel.AttachmentType.ATTACHMENT_FILE;
                            report.attachmentsHolder.add(attachmentUri, attachmentType2, false);
                        }
                    }
                }
            }
            result = report;
        } else {
            InstabugLogger.logDebug("FatalHang", "Couldn't create a new instance of FatalHang due to a null context.");
        }
        return result;
    }

    /**
     * One detector tick. Take a sensitivity of 2000 ms and a blocked main thread. The first tick
     * sees 0, posts the resetter and leaves 500. Later ticks leave 1000, then 1500, then 2000, and
     * that fourth tick meets the threshold after its 500 ms sleep and reports. If the main thread
     * runs the resetter during a sleep, the read sees 0 and nothing is reported.
     */
    public final void checkForHang() {
        // only the first tick after a reset asks the main thread to reset the counters
        if (((AtomicLong) this.elapsedMs.getValue()).getAndAdd(500L) == 0L) {
            ((Handler) this.mainHandler.getValue()).post(new IndexedTaskRunnable(this.resetCounters, 3));
        }
        // An interrupt during the sleep is caught and wrapped here. The loop in run then sees
        // stopped and exits.
        try {
            Result.Companion i = Result.Companion;
            Thread.sleep(500L);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion i = Result.Companion;
            SessionHelpers.wrapFailure(e);
        }
        long elapsed = ((AtomicLong) this.elapsedMs.getValue()).get();
        CrashesServiceLocator.INSTANCE.getClass();
        // Returns without reporting while below the threshold, after a hang was already reported,
        // or while a debugger is attached or awaited, since breakpoints also pause the main
        // thread.
        if (elapsed < CrashesServiceLocator.getConfigurationsProvider().getFatalHangsSensitivity() || ((AtomicBoolean) this.reported.getValue()).get() || Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            return;
        }
        // From here the tick always ends by setting the reported flag, even if capture or
        // submission throws. A hang is therefore reported at most once until the main thread runs
        // the resetter.
        SessionHelpers.logCrashWarning("Fatal hang detected");
        try {
            // The snapshot is captured on this thread and handed, with this detector, to the
            // background executor. If the executor has no pool, nothing is submitted.
            DetailsSnapshot detailsSnapshot = new DetailsSnapshot(DetailsSnapshot.MainThreadDetails.Current.INSTANCE, new DetailsSnapshot.ThreadsDetails.Filtered(null, null), null, 60);
            CrashesServiceLocator.INSTANCE.getClass();
            ThreadPoolExecutor threadPoolExecutor = BackgroundExecutor.getInstance().executor;
            if (threadPoolExecutor != null) {
                threadPoolExecutor.execute(new com.instabug.chat.BackgroundRunnable(this, 7, detailsSnapshot));
            }
            Unit unit2 = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion i = Result.Companion;
            SessionHelpers.wrapFailure(e);
        }
        ((AtomicBoolean) this.reported.getValue()).set(true);
    }

    /**
     * Sets stopped before interrupting, so the loop exits once the interrupted sleep returns
     * instead of starting another tick.
     */
    @Override
    public final void interrupt() {
        this.stopped = true;
        super.interrupt();
    }

    /**
     * Names the thread, then runs ticks until stopped. A Throwable from a tick is wrapped, and an
     * error is logged when the wrapped result carries an exception, so the loop keeps running.
     */
    @Override
    public final void run() {
        setName("Instabug Fatal Hang detector thread");
        while (!this.stopped) {
            try {
                Result.Companion i = Result.Companion;
                checkForHang();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                Result.Companion i = Result.Companion;
                Object wrapFailure = SessionHelpers.wrapFailure(e);
                if ((wrapFailure instanceof Result.Failure ? ((Result.Failure) wrapFailure).exception : null) != null) {
                    InstabugLogger.logError("IBG-CR", "Error running fatal hangs check");
                }
            }
        }
    }
}
