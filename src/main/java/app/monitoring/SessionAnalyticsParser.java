/*
 * Rebuilds a SessionAnalytics from a JSON object shaped like the output of
 * SessionAnalytics.toJson. Callers first call setJson and then getValue. getValue yields null when
 * no JSON was set or the JSON has no session_id key. Every other key is optional: a missing key
 * keeps the default zero, false or empty value. An exception anywhere during parsing discards the
 * partial result and returns null.
 */
package app.monitoring;

import kotlin.collections.builders.SetBuilder;
import filestore.JsonDataParser;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;

public final class SessionAnalyticsParser implements JsonDataParser {
    /**
     * Kept until replaced, so getValue can be called repeatedly and builds a new object from the
     * same JSON each time.
     */
    public JSONObject json;

    @Override
    public final void setJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public final Object getValue() {
        JSONObject json = this.json;
        SessionAnalytics analytics;
        if (json != null) {
            SessionAnalytics.Sentinel.INSTANCE.getClass();
            Object result;
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                // parsed and result point to the same object once it is created, and result's
                // nullness serves as the "session id found" check for every later key.
                SessionAnalytics parsed = null;
                result = null;
                if (json.has("session_id")) {
                    String sessionId = json.optString("session_id");
                    if (sessionId != null) {
                        // Mask 4094 gives an empty error set and sdk_sampled false until the JSON
                        // overrides them.
                        parsed = new SessionAnalytics(sessionId, false, 4094);
                        result = parsed;
                    }
                }
                // Every counter follows this pattern: it is read only if the key exists and stored
                // only if a session object was created. JSON without session_id is therefore read
                // but nothing is kept.
                if (json.has("ibg_logs_count")) {
                    long value = json.optLong("ibg_logs_count");
                    if (result != null) {
                        parsed.ibgLogsCount = value;
                    }
                }
                if (json.has("network_logs_count")) {
                    long value = json.optLong("network_logs_count");
                    if (result != null) {
                        parsed.networkLogsCount = value;
                    }
                }
                if (json.has("user_steps_count")) {
                    long value = json.optLong("user_steps_count");
                    if (result != null) {
                        parsed.userStepsCount = value;
                    }
                }
                if (json.has("screenshots_metadata_count")) {
                    long value = json.optLong("screenshots_metadata_count");
                    if (result != null) {
                        parsed.screenshotsMetadataCount = value;
                    }
                }
                if (json.has("screenshots_count")) {
                    long value = json.optLong("screenshots_count");
                    if (result != null) {
                        parsed.screenshotsCount = value;
                    }
                }
                if (json.has("sampling_drops")) {
                    long value = json.optLong("sampling_drops");
                    if (result != null) {
                        parsed.samplingDrops = value;
                    }
                }
                if (json.has("session_storage_violation_drops")) {
                    long value = json.optLong("session_storage_violation_drops");
                    if (result != null) {
                        parsed.sessionStorageViolationDrops = value;
                    }
                }
                if (json.has("screenshots_storage_violation_drops")) {
                    long value = json.optLong("screenshots_storage_violation_drops");
                    if (result != null) {
                        parsed.screenshotsStorageViolationDrops = value;
                    }
                }
                if (json.has("aggregate_storage_violation")) {
                    boolean value = json.optBoolean("aggregate_storage_violation");
                    if (result != null) {
                        parsed.aggregateStorageViolation = value;
                    }
                }
                // Unlike the other keys, errors is read with optJSONArray, so a missing key and a
                // non-array value are both skipped.
                JSONArray array = json.optJSONArray("errors");
                if (array != null) {
                    SetBuilder builder = new SetBuilder<>();
                    int length = array.length();
                    for (int index = 0; index < length; index++) {
                        // getString can throw a JSONException for a bad entry, which sends the
                        // whole parse to the catch below and makes the method return null.
                        builder.add(array.getString(index));
                    }
                    kotlin.collections.SetsKt.build(builder);
                    // Duplicate error strings collapse into one entry in the set merged below.
                    Set set = kotlin.collections.CollectionsKt.toSet(builder);
                    if (result != null) {
                        Set errors = parsed.errors;
                        // Not null here, because mask 4094 asked for a fresh set. addAll keeps any
                        // entries already present.
                        if (errors != null) {
                            errors.addAll(set);
                        }
                    }
                }
                if (json.has("sdk_sampled")) {
                    boolean value = json.optBoolean("sdk_sampled");
                    if (result != null) {
                        parsed.isSDKSampled = value;
                    }
                }
            } catch (Throwable e) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                result = kotlin.ResultKt.createFailure(e);
            }
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // A failure becomes null, and so does the null result left when session_id was absent.
            analytics = (SessionAnalytics) (result instanceof Result.Failure ? null : result);
        } else {
            analytics = null;
        }
        return analytics;
    }
}
