/*
 * Builds the request payload of stored event counts. execute takes a lock, asks buildEventsJson
 * for a JSON array and pairs it, under the sdk_events key, with a flag that is true when no array
 * was built. buildEventsJson reads all rows of the events table through EventCountReader, then
 * logs and reports any failure. It drops events whose count is zero and serializes the rest as key
 * and count objects.
 */
package app.events5;

import app.diagnostics.Results;

import kotlin.Pair;
import kotlin.Result;
import kotlin.io.CloseableKt;

import diagnostics.db.DiagnosticsDatabase;

import java.util.ArrayList;
import java.util.List;

import app.tracking.SdkEventStoreHolder;
import app.tracking.Repository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.api.KeyValuePair;
import app.request.JsonRequest;
import app.session.SessionHelpers;
import app.database.CursorWrapper;
import logging.SdkLogger;
import logging.Logger2;
import sdkcore.SdkCore;
import app.events.model.SdkEvent;

public final class SdkEventsProvider implements JsonRequest {

    @Override
    public final Pair execute() throws JSONException {
        // The lock is a string literal, which Java interns, so any code that synchronizes on the
        // same literal shares this lock.
        synchronized ("sdk_events") {
            JSONArray $this$execute$iv = buildEventsJson();
            // A null result is sent as an empty array with the flag set to true; a non-null but
            // empty array gives the flag false.
            Pair result = new Pair(new KeyValuePair("sdk_events", $this$execute$iv != null ? $this$execute$iv : new JSONArray()), $this$execute$iv == null);
            return result;
        }
    }

    public static JSONArray buildEventsJson() throws JSONException {
        List allEvents;
        JSONArray eventsJsonArr = null;
        SdkEventStoreHolder holder = SdkCore.INSTANCE.getEventsHolder();
        // When events are turned off in settings, the holder is discarded, so the method returns
        // null as if no events existed.
        if (!SdkCore.INSTANCE.getSettings().isSdkEventsEnabled()) {
            holder = null;
        }
        if (holder == null) {
            return null;
        }

        Repository repository = (Repository) holder;
        DiagnosticsDatabase database = repository.source;
        if (database == null) {
            allEvents = null;
        } else {
            Object result;
            try {
                // Any throwable from the query or the read is turned into a failure value below,
                // so it is logged instead of propagating.
                CursorWrapper cursor = database.query("sdk_events", null, null, null);
                if (cursor == null) {
                    result = null;
                } else {
                    Throwable cause = null;
                    try {
                        result = EventCountReader.readEvents(cursor);
                    } catch (Throwable e) {
                        cause = e;
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, cause);
                    }
                }
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }

            Throwable exception = Results.exceptionOrNull(result);
            if (exception != null) {
                String message = SessionHelpers.prefixMessage(null, exception);

                Logger2.reportError(0, message, exception);
                SdkLogger.logErrorWithThrowable("IBG-Core", message, exception);
            }

            // A failure becomes null, which, like an absent database, makes the method return
            // null.
            allEvents = (List) (result instanceof Result.Failure ? null : result);
        }

        SdkLogger.logVerbose("IBG-Core", "queryAllEvents " + allEvents);
        if (allEvents != null && !allEvents.isEmpty()) {
            ArrayList destination = new ArrayList();
            for (Object element : allEvents) {
                SdkEvent it = (SdkEvent) element;
                // Only positive counts are sent, so if every count is zero the result is an empty
                // array, not null. For example, events (a,3) and (b,0) give
                // [{"key":"a","count":3}].
                if (it.count > 0) {
                    destination.add(element);
                }
            }
            eventsJsonArr = new JSONArray();
            for (Object element : destination) {
                SdkEvent it = (SdkEvent) element;
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("key", it.key);
                jsonObj.put("count", it.count);
                eventsJsonArr.put(jsonObj);
            }
        }
        return eventsJsonArr;
    }
}
