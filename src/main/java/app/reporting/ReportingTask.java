/*
 * Runs one of seven jobs, picked by an integer action code, against a target object cast to the
 * type that job needs. The jobs are: trimming old screenshot directories, passing a screenshot
 * attachment to an event listener, inserting a survey into the database, rebuilding the survey
 * checker, scheduling dismissal of a thanks fragment, applying feature-flag config to
 * terminations, and, as the default, syncing stored terminations. Action and target are fixed at
 * construction, so a target of the wrong type fails only at run time with a ClassCastException.
 * Anything thrown inside run leaves it unwrapped through sneakyThrow.
 */
package app.reporting;

import app.diagnostics.Results;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.instabug.library.model.State;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.survey.SurveysManager;
import com.instabug.survey.ui.SurveyActivity;

import app.attachments.ScreenshotAttachment;
import attributes.UserAttributes;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.course.ContentUtils;
import app.control.FlagMapping;
import core.CoreSettings;
import crash.CrashServiceLocator;
import app.database.DatabaseManager;
import database.DatabaseSession;
import device.PackageUtils;
import app.sessiondb.ServiceLocator;
import diagnostics.ErrorReporter;
import sessionreplay.EventListener;
import files.FileUtils;
import logging.ErrorLog;
import models.Survey;
import app.sdk.api.IdentifierHelper;
import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import ratelimit.RateLimiter;
import app.repro.ReproConfigListener;
import review.SurveyChecker;
import runtime.UnitValue;
import screenshot.ScreenshotUtils;
import settings.SettingsManager;
import app.state.StateMapKt;
import app.survey.storage.SurveyDbUtils;
import support.DeviceUtils;
import app.support.InstabugLogger;
import sync.RequestFactory;
import sync.TerminationCallback;
import sync.TerminationSyncJob;
import app.termination.TerminationsManager;
import terminations.Termination;
import thanks.DismissThanksTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ReportingTask implements Runnable
{
    /**
     * Codes 0 to 5 pick specific jobs; any other value, including a negative one, runs the
     * termination sync.
     */
    public final int action;
    /**
     * Each branch casts this to its own expected type; only the attachment branch checks it for
     * null.
     */
    public final Object target;
    
    public ReportingTask(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }
    
    /**
     * Each case ends with its own return, so no case falls through into the next.
     */
    @Override
    public final void run() {
        try {
            switch (action) {
                case 0: {
                    final ScreenshotDirManager manager = (ScreenshotDirManager) target;
                    final List dirs = manager.listOldDirs(false);
                    Object trimResult;
                    try {
                        // Trimming starts only at five directories and leaves four, e.g. seven
                        // directories give a surplus of 3.
                        if (dirs.size() >= 5) {
                            // Number of directories beyond the four that are kept
                            final int surplus = dirs.size() - 4;
                            Object deltaResult;
                            try {
                                // A surplus above one becomes a failure result for logging, but it
                                // is caught right here, so trimming still goes ahead; e.g. seven
                                // directories log the failure and then delete three.
                                if (surplus > 1) {
                                    throw new IllegalStateException("Max delta exceeded.".toString());
                                }
                                deltaResult = UnitValue.INSTANCE;
                            } catch (Throwable e) {
                                deltaResult = kotlin.ResultKt.createFailure(e);
                            }
                            // deltaResult is either UnitValue or a failure built by createFailure,
                            // and it goes to logError together with its message.
                            ScreenshotUtils.logError(deltaResult, "Repro screenshots dirs exceeded max allowed delta.", null, 6);
                            // Directories are always taken from the end of this sorted copy, so
                            // LastModifiedComparator's order decides which ones are deleted.
                            final ArrayList sortedDirs = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.sortedWith(dirs, new LastModifiedComparator()));
                            for (int i = 0; i < surplus; i++) {
                                // Taking the last element each pass avoids shifting the list; the
                                // empty check can't trigger, since the surplus is always smaller
                                // than the list size.
                                final File file = (File) (sortedDirs.isEmpty() ? null : sortedDirs.remove(CollectionsKt.getLastIndex(sortedDirs)));
                                if (file != null) {
                                    FileUtils.deleteRecursively(file);
                                }
                            }
                        }
                        trimResult = UnitValue.INSTANCE;
                    } catch (Throwable e) {
                        // A throwable from sorting or deletion becomes a failure logged with the
                        // trim message instead of leaving run; a failure from the listing on the
                        // line before the try is not caught here.
                        trimResult = kotlin.ResultKt.createFailure(e);
                    }
                    ScreenshotUtils.logError(trimResult, "Couldn't trim repro screenshots old dirs.", null, 6);
                    return;
                }
                case 1: {
                    final ScreenshotAttachment e = (ScreenshotAttachment) target;
                    // A null attachment is skipped; otherwise it goes to the EventListener
                    // obtained from ServiceLocator.syncProvider.
                    if (e != null) {
                        ((EventListener) ServiceLocator.syncProvider.getValue()).onEvent(e);
                    }
                    return;
                }
                case 2: {
                    final Survey survey = (Survey) target;
                    // The SurveyDbUtils class lock keeps two tasks running this branch from
                    // inserting at the same time.
                    synchronized (SurveyDbUtils.class) {
                        final DatabaseSession session = DatabaseManager.getInstance().openDatabase();
                        // An Exception from the insert is logged and swallowed, so it never
                        // reaches sneakyThrow; an Error still propagates.
                        try {
                            SurveyDbUtils.insertSurvey(session, survey);
                        } catch (Exception e) {
                            ErrorLog.error("survey insertion failed due to " + e.getMessage(), "IBG-Surveys", e);
                        }
                    }
                    return;
                }
                case 3: {
                    final SurveysManager surveysManager = (SurveysManager) target;
                    final Context context = (Context) surveysManager.contextRef.get();
                    // With no context available, the checker keeps its old value and update is not
                    // called.
                    if (context != null) {
                        // The checker is built from the package versionName and the DeviceUtils
                        // app version, and it is assigned before the static update call.
                        surveysManager.checker = new SurveyChecker(surveysManager, PackageUtils.getPackageInfo(context).versionName, DeviceUtils.getAppVersion(context));
                        SurveysManager.update();
                    }
                    return;
                }
                case 4: {
                    final SurveyActivity activity = (SurveyActivity) target;
                    // Dismissal is scheduled only when a fragment tagged THANKS_FRAGMENT is found.
                    final Fragment thanksFragment = activity.getSupportFragmentManager().findFragmentByTag("THANKS_FRAGMENT");
                    if (thanksFragment != null) {
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // branch needs a thread that has one; DismissThanksTask runs 3000 ms
                        // later.
                        new Handler().postDelayed(new DismissThanksTask(activity, thanksFragment), 3000L);
                    }
                    return;
                }
                case 5: {
                    final TerminationsManager terminationsManager = (TerminationsManager) target;
                    // Nothing is applied until both the settings and the feature flags are
                    // available.
                    if (SettingsManager.getSettings() != null) {
                        final FlagMapping flags = SettingsManager.getFeatureFlags();
                        if (flags != null) {
                            // A map copy of the flag values goes to the repro config listener
                            // first; only after that is the termination config applied through the
                            // manager's configHandler.
                            final Map values = MapsKt.toMap(flags.values);
                            ((ReproConfigListener) CrashServiceLocator.configProvider.getValue()).updateConfig(values);
                            ((FileUrlFunction) terminationsManager.configHandler.getValue()).applyConfig(CrashServiceLocator.getTerminationConfig());
                        }
                    }
                    return;
                }
                default: {
                    final TerminationSyncJob syncJob = (TerminationSyncJob) target;
                    InstabugLogger.debug("IBG-CR", "Starting terminations sync job");
                    final CrashServiceLocator locator = CrashServiceLocator.INSTANCE;
                    final Context context = CrashServiceLocator.getContext();
                    // Without a context from CrashServiceLocator, no terminations are read or
                    // sent.
                    if (context != null) {
                        final Iterable stored = locator.getTerminationStore().retrieve(context);
                        final ArrayList pending = new ArrayList<>();
                        for (final Object item : stored) {
                            // Only terminations with a syncStatus above zero count as pending:
                            // status 1 is reported over the network below, and any other positive
                            // status goes to handleTermination.
                            if (((Termination) item).syncStatus > 0) {
                                pending.add(item);
                            }
                        }
                        for (final Termination termination : (ArrayList<Termination>) pending) {
                            // State is restored from stateUri before the branch, so both paths,
                            // and the request parameters built later, see it.
                            termination.state = State.restore(context, termination.stateUri);
                            if (termination.syncStatus != 1) {
                                syncJob.handleTermination(termination);
                            } else if (!((RateLimiter) syncJob.rateLimiter.getValue()).applyIfPossible(termination)) {
                                new RequestFactory();
                                final Request2.Builder requestBuilder = new Request2.Builder();
                                requestBuilder.endpoint = "/crashes/android_user_termination";
                                requestBuilder.method = "POST";
                                IdentifierHelper.appendIdentifiers(requestBuilder, termination.state);
                                final String uuid = termination.metadata.uuid;
                                // A uuid, when present, is sent twice, once as an id header and
                                // once as an id parameter.
                                if (uuid != null) {
                                    requestBuilder.addHeader(new KeyValuePair<>("id", uuid));
                                    requestBuilder.addParameter(new KeyValuePair<>("id", uuid));
                                }
                                final boolean fullState = CoreSettings.getInstance().isFullStateEnabled();
                                new StateMapKt();
                                final State state = termination.state;
                                // stateItems is null when the termination has no state; fullState
                                // decides which items getStateItems returns.
                                final ArrayList stateItems = state != null ? state.getStateItems(fullState) : null;
                                final LinkedHashMap stateMap = MapsKt.toMutableMap(StateMapKt.merge(UserAttributes.getInstance().getAll(), stateItems));
                                // current_activity is removed from the merged map before its
                                // entries become request parameters.
                                stateMap.remove("current_activity");
                                for (final Map.Entry entry : (Set<Map.Entry>) stateMap.entrySet()) {
                                    final String key = (String) entry.getKey();
                                    final Object value = entry.getValue();
                                    // Entries with null values are left out of the request.
                                    if (value != null) {
                                        requestBuilder.addParameter(new KeyValuePair<>(key, value));
                                    }
                                }
                                final State reportState = termination.state;
                                final long timestamp = termination.timestamp;
                                // reported_at is set from the termination timestamp only when
                                // there is no state, the state is minimal, or its reportedAt is
                                // zero.
                                if (reportState == null || reportState.isMinimal || reportState.reportedAt == 0L) {
                                    Object reportedAtResult;
                                    try {
                                        requestBuilder.addParameter(new KeyValuePair<>("reported_at", timestamp));
                                        reportedAtResult = requestBuilder;
                                    } catch (Throwable e) {
                                        reportedAtResult = kotlin.ResultKt.createFailure(e);
                                    }
                                    // A failure while adding reported_at goes to ErrorReporter,
                                    // and the request is still built and sent.
                                    final Throwable failure = Results.exceptionOrNull(reportedAtResult);
                                    if (failure != null) {
                                        ErrorReporter.report(0, "Failed to update reported_at in termination reporting request.", failure);
                                    }
                                }
                                final JSONObject jsonObject = new JSONObject();
                                final JSONObject exception = new JSONObject();
                                exception.put("name", "User Termination");
                                // Integer division turns the threshold into whole seconds, e.g.
                                // 5500 ms gives 5.
                                final long seconds = CrashServiceLocator.getTerminationConfig().getThresholdMillis() / 1000;
                                final String description = String.format("The user terminated the app then relaunched it within %d seconds", Arrays.copyOf(new Object[] { Long.valueOf(seconds) }, 1));
                                // The exception field adds the "User Termination: " prefix; the
                                // message field carries the same sentence without it.
                                exception.put("exception", "User Termination: ".concat(description));
                                exception.put("message", ContentUtils.format(new Object[] { Long.valueOf(seconds) }, 1, "The user terminated the app then relaunched it within %d seconds", "format(this, *args)"));
                                exception.put("stackTrace", "");
                                jsonObject.put("error", exception);
                                // The error object is serialized to a string and sent as the title
                                // parameter, e.g. {"error":{"name":"User Termination",...}}.
                                requestBuilder.addParameter(new KeyValuePair<>("title", jsonObject.toString()));
                                // attachments_count is the number of attachment items on the
                                // termination, not the attachments themselves.
                                requestBuilder.addParameter(new KeyValuePair<>("attachments_count", termination.attachments.items.size()));
                                final Request2 request = requestBuilder.build();
                                // The callback holds both the termination and the sync job, so it
                                // can act on either when the request finishes.
                                final TerminationCallback callback = new TerminationCallback(termination, syncJob);
                                InstabugLogger.debug("IBG-CR", "Reporting termination " + timestamp);
                                ((NetworkManager) syncJob.networkManager.getValue()).doRequestOnSameThread(1, request, callback);
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves run as-is rather than wrapped, even though
            // Runnable.run declares none.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
