/*
 * Persists the current feature flags of a session in session_features_flags_table as a JSON array
 * string keyed by session serial, and reads rows back for a list of serials. Reads build their IN
 * clause through SessionSerialFilter and turn the cursor into a map with
 * SessionHelpers.buildFeatureFlagsMap. Writes fetch flags from the repository, then either replace
 * the session's row or delete it. Database errors are caught as Kotlin Result failures, logged to
 * both loggers and swallowed, so callers see an empty map or a silent no-op.
 */
package sessiondb;

import app.diagnostics.Results;

import kotlin.collections.MapsKt;
import app.database.QueryHelpers;

import app.database.CursorWrapper;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import app.database.RowValues;
import app.database.EncryptableArg;

import logging.SdkLogger;

import featureflag.FeatureFlag;
import featureflags.FeatureFlagsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import views.ViewUtils;

import app.session.SessionHelpers;

import logging.Logger2;

public final class SessionFeatureFlagsStore implements AppRequestBuilder {

    public final FeatureFlagsRepository featureFlags;
    public final DatabaseManager database;

    public SessionFeatureFlagsStore(FeatureFlagsRepository featureFlags, DatabaseManager database) {
        this.featureFlags = featureFlags;
        this.database = database;
    }

    /**
     * Never returns null: a null cursor, a null mapped result and a failed query all end in an
     * empty map.
     */
    @Override
    public final Map mapSessionIds(ArrayList serials) {
        DatabaseManager database = this.database;
        // Holds either the mapped rows or a wrapped failure
        Object result;
        try {
            // The Pair from buildFilter carries both the "session_serial IN" selection and its
            // string arguments, so the serials reach the query only as bound values.
            CursorWrapper cursor = QueryHelpers.queryTable(database, "session_features_flags_table", null, null, null, SessionSerialFilter.buildFilter(serials), 62);
            if (cursor != null) {
                result = SessionHelpers.buildFeatureFlagsMap(cursor);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // Catching Throwable lets exceptionOrNull below tell a failed query from a successful
            // one.
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable throwable = Results.exceptionOrNull(result);
        if (throwable != null) {
            String message = SessionHelpers.prefixMessage("Something went wrong while querying features flags", throwable);

            Logger2.log(0, message, throwable);
            SdkLogger.logErrorWithThrowable("IBG-Core", message, throwable);
        }
        // Only a non-failure result is cast; a failure becomes null here and so falls through to
        // the empty map.
        Map map = (Map) (!(result instanceof kotlin.Result.Failure) ? result : null);
        return map == null ? MapsKt.emptyMap() : map;
    }

    // Stores the current feature flags for the session, or clears its row when there are none
    @Override
    public final void deleteSessionsOlderThan(long sessionSerial) {
        try {
            Collection flags = this.featureFlags.fetchFlagsSync(1.0f);
            DatabaseManager database = this.database;
            Throwable failure;
            String msg;
            if (flags != null) {
                // An empty flag collection is treated like null, so the row is cleared instead of
                // storing an empty array.
                if (flags.isEmpty()) {
                    flags = null;
                }
                if (flags != null) {
                    ArrayList list = new ArrayList(flags);
                    // Each flag becomes a JSONObject with "key" and "value" fields, and the list's
                    // toString joins them inside brackets, so one flag with key "a" and value "on"
                    // is stored as a one-element JSON array.
                    ArrayList<JSONObject> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        FeatureFlag it = (FeatureFlag) iterator.next();
                        JSONObject json = new JSONObject();
                        json.put("key", it.key);
                        json.put("value", it.value);
                        arrayList.add(json);
                    }
                    RowValues rowValues = new RowValues();
                    rowValues.putLong("session_serial", sessionSerial, true);
                    rowValues.putString("features_flags_array", arrayList.toString(), false);
                    Object result;
                    try {
                        // Writes the row as a replacement for this serial rather than deleting it
                        // first; the delete branch below never runs on this path.
                        result = database.replaceRow("session_features_flags_table", rowValues);
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    failure = Results.exceptionOrNull(result);
                    if (failure != null) {
                        msg = SessionHelpers.prefixMessage("Something went wrong while inserting session features flags", failure);
                        Logger2.log(0, msg, failure);
                        SdkLogger.logErrorWithThrowable("IBG-Core", msg, failure);
                        // Returning after the log keeps the clearing branch from also running when
                        // the write fails.
                        return;
                    }
                    return;
                }
            }
            // Reached only when the repository returned null or no flags.
            Object result;
            try {
                ArrayList<EncryptableArg> args = new ArrayList<>();
                // The serial is bound as a string argument to the single placeholder in
                // "session_serial=? ".
                args.add(new EncryptableArg(String.valueOf(sessionSerial), true));
                result = database.deleteRows("session_features_flags_table", "session_serial=? ", args);
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            failure = Results.exceptionOrNull(result);
            if (failure == null) {
                return;
            }
            msg = SessionHelpers.prefixMessage("Something went wrong while clearing session features flags", failure);
            Logger2.log(0, msg, failure);
            SdkLogger.logErrorWithThrowable("IBG-Core", msg, failure);
        } catch (Throwable thrown) {
            // Covers exceptions thrown outside the inner try blocks, such as from fetchFlagsSync
            // or JSONObject.put, and rethrows them unchanged instead of wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept the throw, and the RuntimeException return
        // type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
