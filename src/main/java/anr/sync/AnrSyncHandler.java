/*
 * Turns Android exit records into ANR incidents. buildAnrFromStream opens the trace stream of one
 * ExitInfo and splits the thread dump into main-thread JSON and other-thread JSON. It then builds
 * an Incident with device state and the current session, and saves both the state and the
 * incident. getExitInfoList uses the stored migration time to choose where ExitInfo records come
 * from: the platform's full historical exit list, or a time-bounded read through ExitInfoProvider.
 * The static builder needs no instance; only getExitInfoList uses the MigrationStore held by an
 * instance.
 */
package anr.sync;

import android.app.ApplicationExitInfo;
import android.content.Context;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import com.instabug.library.model.State;

import config.MigrationStore;

import device.ActivityManagerProvider;
import app.process.ReportHelper;

import exitinfo.ExitInfo;
import exitinfo.ExitInfoProvider;
import exitinfo.ExitInfoReader;
import exitinfo.ExitInfoWrapper;

import incidents.Incident;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.session.SessionHelpers;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platform.ExitReasons;

import session.SessionManager;

import config.AnrConfig;

import kotlin.reflect.KProperty;

import anr.ThreadDumpParser;

public final class AnrSyncHandler {

    public static Incident buildAnrFromStream(ExitInfo exitInfo, Context context) throws IOException, JSONException {
        // The provider supplies the trace as a stream; with no trace there is nothing to parse, so
        // no incident is built or saved and the caller gets null.
        InputStream traceInputStream = (InputStream) exitInfo.traceStreamProvider.invoke();
        if (traceInputStream == null) {

            return null;
        }

        SessionHelpers.logCrashReport("ANRs-V2 -> found Anr " + exitInfo + " and added for sync ");

        final String anrMessage = "ANRError: Application Not Responding for at least 5000 ms.";
        final State state = State.getState(context);
        // Device info is set on the same State instance that is then handed to the Incident
        // constructor.
        ReportHelper.setDeviceInfo(state);

        new Incident.Builder();
        SessionManager session = SessionManager.Companion.getInstance();
        new ThreadDumpParser();
        // first holds the main thread data, second the other threads
        Pair parsedTrace = ThreadDumpParser.parseThreads(traceInputStream, anrMessage);
        // The incident id is the current wall-clock time in milliseconds as a decimal string.
        Incident incident = new Incident(String.valueOf(System.currentTimeMillis()),
                ((JSONObject) parsedTrace.getFirst()).toString(), ((JSONArray) parsedTrace.getSecond()).toString(), anrMessage, state,
                session);

        State incidentState = incident.state;
        // State goes to the incident's own state file URI only when the incident holds one; the
        // incident itself is saved either way.
        if (incidentState != null) {
            Incident.Builder.saveState(context, incidentState, incident.getStateFileUri(context));
        }

        Incident.Builder.saveIncident(context, incident);
        // These markers are set on the returned incident after both save calls have run.
        incident.anrVersion = "v2";
        incident.reportedFromExitInfo = true;
        incident.reportState = 1;

        return incident;
    }

    public final MigrationStore configurationsProvider;
    public final ExitInfoReader repository;

    /**
     * Only configurationsProvider is null-checked; repository is stored as given.
     */
    public AnrSyncHandler(MigrationStore configurationsProvider, ExitInfoProvider repository) {
        Intrinsics.checkNotNullParameter(configurationsProvider, "configurationsProvider");

        this.configurationsProvider = configurationsProvider;
        this.repository = repository;
    }

    public final List getExitInfoList(ExitInfoReader exitInfoReader, Context context) {
        List<ExitInfo> exitInfoList;
        // Compares the stored migration time with the second element of
        // AnrConfig.LAST_MIGRATION_TIME; on a match every historical exit reason is read instead
        // of a time window.
        boolean migrationTimeCondition = configurationsProvider.getLastMigrationTime()
                == ((Number) AnrConfig.LAST_MIGRATION_TIME.getSecond()).longValue();
        if (migrationTimeCondition) {
            SessionHelpers.logCrashReport("ANRs-V2 -> last migration time is " + configurationsProvider.getLastMigrationTime());
        }
        if (migrationTimeCondition) {
            Iterable<ApplicationExitInfo> applicationExitInfos = ExitReasons.getHistoricalExitReasons(
                    ActivityManagerProvider.getActivityManager(context));
            Intrinsics.checkNotNullExpressionValue(applicationExitInfos, "ctx\n            .activit\u2026itReasons(null, 0, count)");

            // The list starts at the iterable's size when it is a collection, otherwise at a
            // capacity of 10.
            ArrayList exitInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(applicationExitInfos, 10));
            for (final ApplicationExitInfo info : applicationExitInfos) {
                Intrinsics.checkNotNullExpressionValue(info, "info");
                KProperty[] delegatedProperties = ExitInfoProvider.PROPERTIES;
                // Each platform record is reduced to its reason, timestamp and importance, and the
                // record itself is handed to an ExitInfoWrapper.
                exitInfos.add(new ExitInfo(info.getReason(),
                        info.getTimestamp(), info.getImportance(), new ExitInfoWrapper(info)));
            }
            exitInfoList = exitInfos;
        } else {
            // Reads only exits between the last migration time and now.
            exitInfoList = ExitInfoProvider.readExitInfos(context, configurationsProvider.getLastMigrationTime(),
                    System.currentTimeMillis()).infos;
        }
        return exitInfoList;
    }
}
