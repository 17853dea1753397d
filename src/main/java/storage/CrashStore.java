package storage;

import app.mapping.CrashMetadataMapper;
import app.report.CrashMetaData;

import com.instabug.library.networkv2.RequestResponse;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Maps an early crash that was sent (its JSON and the backend's response) to the metadata the
 * crash callback gets: the id the backend gave it (the JSON's own id when the response has none),
 * the error's name and message, and whether the backend rate-limited it (HTTP 429).
 */
public final class CrashStore implements CrashMetadataMapper {

    @Override
    public Object map(Object input) {
        Pair pair = (Pair) input;
        JSONObject crash = (JSONObject) pair.getFirst();
        RequestResponse response = (RequestResponse) pair.getSecond();
        if (crash == null) {
            return null;
        }
        String id = crash.optString("id");
        Object body = response != null ? response.getResponseBody() : null;
        if (body != null) {
            try {
                String serverId = new JSONObject(String.valueOf(body)).optString("id");
                if (serverId.length() > 0) {
                    id = serverId;
                }
            } catch (Exception ignored) {
                // a body that is not JSON carries no id
            }
        }
        JSONObject error = crash.optJSONObject("error");
        String name = error != null ? error.optString("name") : "";
        String message = error != null ? error.optString("message") : null;
        boolean rateLimited = response != null && response.getResponseCode() == 429;
        return new CrashMetaData(id, name, crash.optBoolean("handled") ? "Non-Fatal" : "Crash", message, null, rateLimited);
    }
}
