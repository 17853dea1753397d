/*
 * Maps persisted session records (AnrFeatures) to and from database rows, and builds the string
 * key that identifies a session. toContentValues flattens the record and its nested start-time,
 * user, app and production-usage parts into named columns. fromCursor reads one row back into the
 * same shape, and readAllSessions walks a cursor to its end, building one record per row, then
 * closes it. The column names, the JSON keys inside production_usage and the unsigned random-id
 * encoding must stay matched between the write and read paths.
 */
package session2;

import app.database.CursorWrapper;
import app.database.RowValues;
import app.dispatch.ObservableUtils;
import app.session.SessionHelpers;
import app.survey.storage.SurveyDbUtils;
import core.RandomIds;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionMapper2 {
    public static final SessionMapper2 INSTANCE = new SessionMapper2();

    private SessionMapper2() {
    }

    // Yields null while the session has no foreground start time.
    public static String buildSessionKey(InMemorySession inMemorySession, String appToken) {
        Intrinsics.checkNotNullParameter(inMemorySession, "<this>");
        Intrinsics.checkNotNullParameter(appToken, "appToken");
        StartTime startTime = inMemorySession.timing;
        // Until the foreground start time is set, the key is null. Afterwards it is
        // appToken-millis-id: for example, token abc with a foreground start of 1500000
        // microseconds gives abc-1500-<formatted id>.
        boolean foregroundUnset = startTime.isForegroundUnset();
        String noKey = null;
        if (foregroundUnset) {
            startTime = null;
        }
        return startTime != null ? appToken + "-" + TimeUnit.MICROSECONDS.toMillis(startTime.foregroundMicroStartTime) + "-" + RandomIds.format(inMemorySession.randomId) : noKey;
    }

    public static RowValues toContentValues(AnrFeatures anrFeatures) {
        RowValues rowValues = new RowValues();
        rowValues.putString("session_id", anrFeatures.sessionId, true);
        rowValues.putLong("duration", anrFeatures.duration, false);
        // Booleans are stored as ints through booleanToInt and read back through getBooleanColumn.
        rowValues.putInt("v2_session_sent", SurveyDbUtils.booleanToInt(anrFeatures.v2SessionSent), false);
        rowValues.putString("stitching_state", ObservableUtils.stitchingStateToString(anrFeatures.stitchingState), false);
        rowValues.putString("sync_status", anrFeatures.syncState.name(), true);
        AppComponent appComponent = anrFeatures.productionUsage;
        String str = null;
        // Production usage is written as a JSON object built by fillMap, or as a null column when
        // it is absent; fromCursor parses it back by key.
        if (appComponent != null) {
            HashMap hashMap = new HashMap();
            appComponent.fillMap(hashMap);
            str = new JSONObject(hashMap).toString();
            Intrinsics.checkNotNullExpressionValue(str, "hashMapOf<String, Any>()\u2026)\n            .toString()");
        }
        rowValues.putString("production_usage", str, false);
        // The int random id is masked to its unsigned value, so -1 is stored as 4294967295.
        // fromCursor casts the long back to int, which restores -1.
        rowValues.putLong("session_random_id", anrFeatures.sessionRandomId & 4294967295L, true);
        rowValues.putInt("sr_enabled", SurveyDbUtils.booleanToInt(anrFeatures.srEnabled), true);
        rowValues.putInt("sr_evaluated", SurveyDbUtils.booleanToInt(anrFeatures.srEvaluated), true);
        StartTime startTime = anrFeatures.startTime;
        rowValues.putLong("background_start_time", startTime.backgroundMicroStartTime, false);
        rowValues.putLong("nano_start_time", startTime.startNanoTime, false);
        rowValues.putLong("foreground_start_time", startTime.foregroundMicroStartTime, false);
        SessionUserData sessionUserData = anrFeatures.userData;
        rowValues.putString("uuid", sessionUserData.uuid, true);
        rowValues.putString("user_events", sessionUserData.userEvents, false);
        rowValues.putString("user_attributes", sessionUserData.customAttributes, false);
        rowValues.putString("user_email", sessionUserData.userEmail, false);
        String str2 = sessionUserData.userName;
        // A missing user name is stored as an empty string, so it reads back as empty, not null.
        if (str2 == null) {
            str2 = "";
        }
        rowValues.putString("user_name", str2, false);
        rowValues.putInt("users_page_enabled", SurveyDbUtils.booleanToInt(sessionUserData.usersPageEnabled), false);
        SessionAppData sessionAppData = anrFeatures.appData;
        rowValues.putString("app_token", sessionAppData.appToken, false);
        rowValues.putString("os", sessionAppData.os, false);
        rowValues.putString("device", sessionAppData.device, false);
        rowValues.putString("sdk_version", sessionAppData.sdkVersion, false);
        rowValues.putString("app_version", sessionAppData.appVersion, false);
        rowValues.putString("locale", sessionAppData.locale, false);
        rowValues.putString("screen_size", sessionAppData.screenSize, false);
        String str3 = anrFeatures.ratingDialogDetection;
        // The rating dialog column is set only when a value exists; otherwise the row values leave
        // it out.
        if (str3 != null) {
            rowValues.putString("rating_dialog_detection", str3, false);
        }
        return rowValues;
    }

    /**
     * Reads the row the cursor currently points at and does not move the cursor, so callers must
     * position it first.
     */
    public static AnrFeatures fromCursor(CursorWrapper cursorWrapper) {
        try {
            long longColumn = SessionHelpers.getLongColumn(cursorWrapper, "session_serial");
            String nonNullString = SessionHelpers.getNonNullString(cursorWrapper, "session_id");
            SessionUserData sessionUserData = new SessionUserData(SessionHelpers.getNonNullString(cursorWrapper, "uuid"), SessionHelpers.getStringColumn(cursorWrapper, "user_name"), SessionHelpers.getStringColumn(cursorWrapper, "user_email"), SessionHelpers.getStringColumn(cursorWrapper, "user_attributes"), SessionHelpers.getStringColumn(cursorWrapper, "user_events"), SessionHelpers.getBooleanColumn(cursorWrapper, "users_page_enabled"));
            String nonNullString2 = SessionHelpers.getNonNullString(cursorWrapper, "device");
            String stringColumn = SessionHelpers.getStringColumn(cursorWrapper, "sdk_version");
            SessionAppData sessionAppData = new SessionAppData(SessionHelpers.getStringColumn(cursorWrapper, "app_token"), SessionHelpers.getNonNullString(cursorWrapper, "os"), nonNullString2, SessionHelpers.getStringColumn(cursorWrapper, "app_version"), stringColumn, SessionHelpers.getStringColumn(cursorWrapper, "locale"), SessionHelpers.getStringColumn(cursorWrapper, "screen_size"));
            int parseStitchingState = ObservableUtils.parseStitchingState(SessionHelpers.getNonNullString(cursorWrapper, "stitching_state"));
            long longColumn2 = SessionHelpers.getLongColumn(cursorWrapper, "duration");
            AppComponent appComponent = null;
            String stringColumn2 = SessionHelpers.getStringColumn(cursorWrapper, "production_usage");
            if (stringColumn2 != null) {
                JSONObject jSONObject = new JSONObject(stringColumn2);
                // Missing keys fall back to defaults: su becomes other and every flag becomes
                // false. The flags go to AppComponent in the order pub, pus, pufr, pua, puc, which
                // must match its constructor and the keys that fillMap writes.
                String optString = jSONObject.optString("su", "other");
                boolean optBoolean = jSONObject.optBoolean("pua", false);
                boolean optBoolean2 = jSONObject.optBoolean("pub", false);
                boolean optBoolean3 = jSONObject.optBoolean("puc", false);
                boolean optBoolean4 = jSONObject.optBoolean("pufr", false);
                boolean optBoolean5 = jSONObject.optBoolean("pus", false);
                Intrinsics.checkNotNullExpressionValue(optString, "optString(STORE_URL_KEY, DEFAULT_STORE_URL)");
                appComponent = new AppComponent(optString, optBoolean2, optBoolean5, optBoolean4, optBoolean, optBoolean3);
            }
            long longColumn3 = SessionHelpers.getLongColumn(cursorWrapper, "nano_start_time");
            long longColumn4 = SessionHelpers.getLongColumn(cursorWrapper, "foreground_start_time");
            // StartTime takes the nano start, then the background start, then the foreground
            // start.
            StartTime startTime = new StartTime(longColumn3, SessionHelpers.getLongColumn(cursorWrapper, "background_start_time"), longColumn4);
            boolean booleanColumn = SessionHelpers.getBooleanColumn(cursorWrapper, "v2_session_sent");
            // Enum.valueOf throws IllegalArgumentException when the stored status is not a
            // SyncState name.
            SyncState valueOf = SyncState.valueOf(SessionHelpers.getNonNullString(cursorWrapper, "sync_status"));
            int longColumn5 = (int) SessionHelpers.getLongColumn(cursorWrapper, "session_random_id");
            int hashSeed = RandomIds.HASH_SEED;
            return new AnrFeatures(longColumn, nonNullString, longColumn5, sessionUserData, sessionAppData, parseStitchingState, booleanColumn, startTime, appComponent, longColumn2, valueOf, SessionHelpers.getBooleanColumn(cursorWrapper, "sr_enabled"), SessionHelpers.getBooleanColumn(cursorWrapper, "sr_evaluated"), SessionHelpers.getStringColumn(cursorWrapper, "rating_dialog_detection"));
        } catch (Throwable th) {
            // Every failure, including a checked JSONException from parsing, leaves the method
            // unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Advances the cursor from its current position to the end, adding one record per row. The
     * cursor is closed whether reading succeeds or throws.
     */
    public static ArrayList readAllSessions(CursorWrapper cursorWrapper) {
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            while (cursorWrapper.cursor.moveToNext()) {
                arrayList.add(fromCursor(cursorWrapper));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure, closeFinally closes the cursor with the original throwable, so an
                // error from close is attached as suppressed instead of replacing it.
                CloseableKt.closeFinally(cursorWrapper, th);
            }
        }
        CloseableKt.closeFinally(cursorWrapper, null);
        return arrayList;
    }

    /**
     * Text wrapped in [ ] becomes a JSONArray and text wrapped in { } becomes a JSONObject.
     * Anything else, such as [abc, comes back as the original object. Wrapped text that is not
     * valid JSON throws JSONException.
     */
    public static Object parseJsonIfPossible(Object obj) throws JSONException {
        if (StringsKt.startsWith(obj.toString(), "[", false) && StringsKt.endsWith(obj.toString(), "]", false)) {
            return new JSONArray(obj.toString());
        }
        return (StringsKt.startsWith(obj.toString(), "{", false) && StringsKt.endsWith(obj.toString(), "}", false)) ? new JSONObject(obj.toString()) : obj;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(th) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
