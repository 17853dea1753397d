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
import app.di.ServiceLocator;
import app.env.Environment;
import app.files.AppRequestBuilder;
import app.files.DirectoryProvider;
import app.flags.FeatureFlags;
import app.incidents.IncidentData;
import app.json.JsonEncoder;
import events2.EventsCache;
import app.logging.LogsCollector;
import app.memory.MemoryUtils;
import app.process.ReportHelper;
import app.rensafen.ActivityTracker;
import app.session.SessionHelpers;
import app.settings5.ProcessInfo;
import app.snapshot.DetailsSnapshot;
import app.storage2.FileWriteOperation;
import app.support.SdkLogger;
import app.support.StateAttacher;

import b00.h_2;
import b00.j_2;
import b00.k_2;
import b00.q_2;

import com.instabug.library.model.State;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import n00.l_2;

import o00.m_2;

import org.json.JSONException;
import org.json.JSONObject;

import v00.p_2;

/**
 * Watchdog thread that measures how long the main thread fails to run a posted task and reports a
 * fatal hang once that exceeds the configured sensitivity.
 */
public final class HangDetectorThread extends Thread {

    public static final int $r8$clinit = 0;
    public final b00.l_2 elapsedMs;
    public final b00.l_2 reported;
    public final l_2 callback;
    public final CounterResetter resetCounters;
    public final b00.l_2 mainHandler;
    public boolean stopped;

    public HangDetectorThread(FatalHangManager.HangCallback hangCallback) {
        Looper mainLooper = Looper.getMainLooper();
        m_2.e("getMainLooper()", mainLooper);
        this.callback = hangCallback;
        this.elapsedMs = h_2.a(AtomicCounterFactory.INSTANCE);
        this.reported = h_2.a(AtomicFlagFactory.INSTANCE);
        this.resetCounters = new CounterResetter(this);
        this.mainHandler = h_2.a(new HandlerFactory(mainLooper));
    }

    /**
     * Builds a CrashReport from the snapshot, or returns null when no context is available; the
     * state is written to a file and then cleared from the report.
     */
    public static CrashReport buildFatalHangReport(DetailsSnapshot details) throws IOException, JSONException {
        CrashReport.Factory.INSTANCE.getClass();
        Context context = ContextProvider.getContext();
        CrashesServiceLocator.INSTANCE.getClass();
        long threshold = CrashesServiceLocator.getConfigurationsProvider().getFatalHangsSensitivity();
        JSONObject mainThreadData = details.mainThreadData;
        String threadsDetails = details.threadsDetails.toString();
        m_2.e("detailsSnapshot.threadsDetails.toString()", threadsDetails);
        IncidentData incidentMetadata = IncidentData.Factory.create();
        m_2.f("mainThreadData", mainThreadData);
        CrashReport result = null;
        if (context != null) {
            CrashReport report = new CrashReport(String.valueOf(System.currentTimeMillis()), incidentMetadata);
            // The message embeds the sensitivity threshold, e.g. 2000 gives "...for more than 2000
            // milliseconds".
            report.fileName = p_2.l("The app\u2019s main thread was unresponsive for more than xxx milliseconds", "xxx", String.valueOf(threshold));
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
            // When the error object carries a stack trace, it is prefixed with the "Fatal Hang: "
            // message.
            String optString = optJSONObject != null ? optJSONObject.optString("stackTrace") : null;
            if (optString != null) {
                String hangStackTrace = a10.b_2.q(new StringBuilder("Fatal Hang: "), report.fileName, optString);
                if (optJSONObject != null) {
                    optJSONObject.put("stackTrace", hangStackTrace);
                }
            }
            if (optJSONObject != null) {
                mainThreadData.put("error", optJSONObject);
            }
            report.name = mainThreadData.toString();
            report.path = threadsDetails;
            CrashesServiceLocator.INSTANCE.getClass();
            ActivityTracker tracker = ActivityTracker.instance;
            m_2.e("getInstance()", tracker);
            Activity activity = tracker.getCurrentActivity();
            if (activity != null) {
                String name = activity.getClass().getName();
                report.extra = name;
            }
            com.instabug.library.model.State state = com.instabug.library.model.State.h(context);
            report.state = state;
            if (!MemoryUtils.isLowMemory(context) && FeatureFlags.getFeatureState("USER_EVENTS") == FeatureState.ENABLED) {
                try {
                    state.U = JsonEncoder.encode(EventsCache.getInstance().getRecentEvents(state.d0)).toString();
                } catch (JSONException e) {
                    SdkLogger.logErrorWithThrowable("IBG-CR", "Got error while parsing user events logs", e);
                }
            }
            ProcessInfo.getInstance().getClass();
            ProcessInfo.refresh();
            ProcessInfo.getInstance().getClass();
            state.R = ProcessInfo.getUserAttributes();
            state.I = com.instabug.library.model.State.a_2.d(state.d0);
            if (FeatureFlags.getFeatureState("USER_DATA") == FeatureState.ENABLED) {
                ProcessInfo.getInstance().getClass();
                state.P = ProcessInfo.getUserData();
            }
            if (FeatureFlags.getFeatureState("INSTABUG_LOGS") == FeatureState.ENABLED) {
                state.H = LogsCollector.getLogs();
            }
            state.T = Environment.getCurrentInfo();
            CrashesServiceLocator.INSTANCE.getClass();
            if (CrashesServiceLocator.getConfigurationsProvider().isRensaFenEnabled()) {
                state.K = ServiceLocator.getNetworkDispatcher().getSnapshot();
            }
            ReportHelper.setDeviceInfo(state);
            ProcessInfo.getInstance().getClass();
            ProcessInfo.refresh();
            StepCollector stepCollector = new StepCollector();
            StateAttacher.attach(report.state, stepCollector);
            com.instabug.library.model.State currentState = report.state;
            File reportDirectory = report.getFile(context);
            File file = CrashReportFiles.timestampedFile(reportDirectory, "fatal_hang_state");
            String serializedState = currentState != null ? currentState.c() : null;
            DirectoryProvider directoryProvider = new DirectoryProvider(context);
            FileWriteOperation fileWriteOperation = new FileWriteOperation(file, serializedState);
            report.attachmentUri = directoryProvider.execute(fileWriteOperation).getResult();
            // State now lives only in the attachment file written above, so the in-memory copy is
            // dropped.
            report.state = null;
            if (CrashesServiceLocator.getConfigurationsProvider().isReproScreenshotsEnabled()) {
                app.sessiondb.ServiceLocator.instance.getClass();
                File stepsDirectory = ServiceLocator.getLifecycleMonitor().getStepsDirectory();
                if (stepsDirectory != null) {
                    String reportId = report.id;
                    File reportFiles = report.getFile(context);
                    j_2 resolveScreenshot = CrashReportFiles.resolveScreenshot(context, reportId, reportFiles, stepsDirectory);
                    String screenshotPath = (String) resolveScreenshot.l;
                    boolean booleanValue = ((Boolean) resolveScreenshot.m).booleanValue();
                    if (screenshotPath != null) {
                        Uri parse = Uri.parse(screenshotPath);
                        AttachmentModel.AttachmentType attachmentType = AttachmentModel.AttachmentType.VISUAL_USER_STEPS;
                        report.attachmentsHolder.add(parse, attachmentType, booleanValue);
                    }
                }
            }
            if (FeatureFlags.getExtraAttachmentFiles() != null) {
                AbstractMap attachments = FeatureFlags.getExtraAttachmentFiles();
                m_2.c(attachments);
                // Each extra file is copied into the report's attachments; files that fail to copy
                // (null Uri) are skipped.
                if (attachments.size() >= 1) {
                    LinkedHashMap<Uri, String> extraAttachments = FeatureFlags.getExtraAttachmentFiles();
                    m_2.c(extraAttachments);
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
            SdkLogger.logDebug("FatalHang", "Couldn't create a new instance of FatalHang due to a null context.");
        }
        return result;
    }

    /**
     * One 500 ms tick: adds 500 to the elapsed time; the main thread resets it to 0 when the
     * posted resetter runs. With 2000 ms sensitivity and a blocked main thread, the hang is
     * detected on the 4th tick.
     */
    public final void checkForHang() {
        // only the first tick after a reset asks the main thread to reset the counters
        if (((AtomicLong) this.elapsedMs.getValue()).getAndAdd(500L) == 0L) {
            ((Handler) this.mainHandler.getValue()).post(new IndexedTaskRunnable(this.resetCounters, 3));
        }
        try {
            int i = k_2.m;
            Thread.sleep(500L);
            q_2 unit = q_2.a;
        } catch (Throwable e) {
            int i = k_2.m;
            SessionHelpers.wrapFailure(e);
        }
        long elapsed = ((AtomicLong) this.elapsedMs.getValue()).get();
        CrashesServiceLocator.INSTANCE.getClass();
        // No report below the threshold, after one was already sent in this hang, or while a
        // debugger is attached, since breakpoints stall the main thread.
        if (elapsed < CrashesServiceLocator.getConfigurationsProvider().getFatalHangsSensitivity() || ((AtomicBoolean) this.reported.getValue()).get() || Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            return;
        }
        SessionHelpers.logCrashWarning("Fatal hang detected");
        try {
            // The snapshot is captured here on the detector thread while the main thread is still
            // stuck; building the report runs on the executor.
            DetailsSnapshot detailsSnapshot = new DetailsSnapshot(DetailsSnapshot.MainThreadDetails.Current.INSTANCE, new DetailsSnapshot.ThreadsDetails.Filtered(null, null), null, 60);
            CrashesServiceLocator.INSTANCE.getClass();
            ThreadPoolExecutor threadPoolExecutor = BackgroundExecutor.getInstance().executor;
            if (threadPoolExecutor != null) {
                threadPoolExecutor.execute(new com.instabug.chat.a_2(this, 7, detailsSnapshot));
            }
            q_2 unit2 = q_2.a;
        } catch (Throwable e) {
            int i = k_2.m;
            SessionHelpers.wrapFailure(e);
        }
        ((AtomicBoolean) this.reported.getValue()).set(true);
    }

    /**
     * Sets the stop flag before interrupting so the run loop exits even if the interrupt is
     * absorbed by the sleep's failure handling.
     */
    @Override
    public final void interrupt() {
        this.stopped = true;
        super.interrupt();
    }

    @Override
    public final void run() {
        setName("Instabug Fatal Hang detector thread");
        // Failures in one tick are logged and the loop continues until stopped.
        while (!this.stopped) {
            try {
                int i = k_2.m;
                checkForHang();
                q_2 unit = q_2.a;
            } catch (Throwable e) {
                int i = k_2.m;
                Object wrapFailure = SessionHelpers.wrapFailure(e);
                if (k_2.b(wrapFailure) != null) {
                    SdkLogger.logError("IBG-CR", "Error running fatal hangs check");
                }
            }
        }
    }
}
