/*
 * Builds crash metadata from stored crash reports and ANR incidents. It parses their JSON
 * metadata, picks a type label from the incident type, turns the device state into a map, and
 * checks whether the id is rate limited. mapCrash takes the name and message from the metadata's
 * error object. mapAnr uses a fixed name and derives the message and the foreground or background
 * type from the incident.
 */
package app.crash;

import incidents.Incident;

import app.incident.Incidents;

import app.process.ReportHelper;

import app.report.CrashMetaData;
import crashmodel.CrashReport;

import app.session.SessionHelpers;

import com.instabug.library.model.State;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class ErrorReportMapper implements CrashMapper {
    @Override // app.crash.CrashMapper
    public final CrashMetaData mapCrash(CrashReport crashReport) {
        try {
            boolean rateLimited;
            Intrinsics.checkNotNullParameter(crashReport, "crash");
            String id = String.valueOf(crashReport.id);
            String metadata = crashReport.metadata;
            String name = null;
            // Missing metadata or a missing error object leaves message null. Malformed metadata
            // throws, and the catch below passes it on.
            JSONObject error = metadata != null ? new JSONObject(metadata).optJSONObject("error") : null;
            String message = error != null ? error.optString("message") : null;
            if (error != null) {
                name = error.optString("name");
            }
            // optString never returns null, so this only applies when there is no error object.
            // For example, {"error":{"message":"x"}} gives name "" and message "x".
            if (name == null) {
                name = "";
            }
            Incidents.IncidentType type = crashReport.getType();
            String typeLabel;
            // ordinal 1 is reported as a non-fatal, ordinal 0 as a crash
            switch (type.ordinal()) {
                case 1:
                    typeLabel = "Non-Fatal";
                    break;
                case 0:
                    typeLabel = "Crash";
                    break;
                default:
                    // Types other than ordinals 0 and 1 are labelled by their constant name.
                    typeLabel = type.name();
                    break;
            }
            State state = crashReport.state;
            Map stateMap = state != null ? ReportHelper.parseStateJson(state) : null;
            // The report id, as text, is the key checked for rate limiting.
            rateLimited = SessionHelpers.isRateLimitedId(id);
            return new CrashMetaData(id, name, typeLabel, message, stateMap, rateLimited);
        } catch (Throwable thrown) {
            // Rethrows the original throwable, including a checked JSONException, without wrapping
            // it.
            throw rethrow(thrown);
        }
    }

    @Override // app.crash.CrashMapper
    public final CrashMetaData mapAnr(Incident incident) throws JSONException {
        boolean foreground;
        String exception;
        boolean blank;
        Intrinsics.checkNotNullParameter(incident, "anr");
        Map stateMap = null;
        String metadata = incident.mainThreadData;
        // This default remains unless the metadata carries non-blank exception text.
        String message = "Application Not Responding for at least 5000 ms.";
        // Unlike mapCrash, malformed metadata here throws JSONException straight to the caller.
        if (metadata != null) {
            JSONObject error = new JSONObject(metadata).optJSONObject("error");
            if (error != null) {
                exception = error.optString("exception");
            } else {
                exception = null;
            }
            // A blank or absent exception keeps the default. For example, an exception of "  "
            // leaves the 5000 ms message.
            if (exception == null || StringsKt.isBlank(exception)) {
                blank = true;
            } else {
                blank = false;
            }
            if (!blank) {
                message = exception;
            }
        }
        State state = incident.state;
        // Only a state whose W field equals "foreground" counts as foreground; a null state or any
        // other value gives BG_ANR.
        foreground = Intrinsics.areEqual(state != null ? state.W : null, "foreground");
        Incidents.IncidentType incidentType = Incidents.IncidentType.ANR;
        if (!foreground) {
            incidentType = Incidents.IncidentType.BG_ANR;
        }
        String token = incident.temporaryServerToken;
        // Throws if the incident has no temporary server token, so the token must be set before
        // mapping.
        Intrinsics.checkNotNullExpressionValue(token, "temporaryServerToken");
        String typeLabel;
        // ordinal 1 is reported as a non-fatal, ordinal 0 as a crash
        switch (incidentType.ordinal()) {
            case 1:
                typeLabel = "Non-Fatal";
                break;
            case 0:
                typeLabel = "Crash";
                break;
            default:
                // The label an ANR gets depends on where ANR and BG_ANR sit in the enum's order.
                typeLabel = incidentType.name();
                break;
        }
        State state2 = incident.state;
        if (state2 != null) {
            stateMap = ReportHelper.parseStateJson(state2);
        }
        String token2 = incident.temporaryServerToken;
        Intrinsics.checkNotNullExpressionValue(token2, "temporaryServerToken");
        boolean rateLimited = SessionHelpers.isRateLimitedId(token2);
        // The temporary server token serves as both the id and the rate-limit key, and the name is
        // always "ANRError".
        return new CrashMetaData(token, "ANRError", typeLabel, message, stateMap, rateLimited);
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
