/*
 * Handles the user attributes sync response and passes the outcome to the wrapped callback. A null
 * response, or one with a status of 400 or more, is ignored. Any lower status records the time of
 * the last sync. Only status 200 goes further: it saves the header value as the hash, parses the
 * body and stores the TTL. It then passes a list of UserAttribute objects to the callback.
 * Connection errors and disconnects do nothing.
 */
package app.userattrs;

import android.content.SharedPreferences;
import app.sdk.api.Request2;
import model.UserAttribute;
import attributes.UserAttributesResponse;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;

public final class SyncResponseCallback implements Request2.RequestCallback {
    public final UserAttrsSyncer syncer;
    public final Request2.RequestCallback callback;

    public SyncResponseCallback(UserAttrsSyncer syncer, Request2.RequestCallback callback) {
        this.syncer = syncer;
        this.callback = callback;
    }

    @Override
    public void onConnectionError(IOException throwable) {

    }

    @Override
    public void onFailed(Object error) {
        // A failure value that is not a Throwable throws a ClassCastException here.
        Throwable throwable = (Throwable) error;
        callback.onFailed(throwable);
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onSucceeded(Object result) throws JSONException {
        RequestResponse data = (RequestResponse) result;
        if (data == null || data.getResponseCode() >= 400) {
            return;
        }

        long now = TimeUtils.currentTimeMillis();

        // The time is written before the 200 check, so a response such as 204 still moves the last
        // sync time forward without calling the callback.
        syncer.store.putLongValue(now, "key_user_attrs_last_sync");

        if (data.getResponseCode() == 200) {
            Map<String, String> headers = data.getHeaders();
            // The value is read from the "If-Match" response header; if that header is absent,
            // null is stored as the hash.
            String eTag = headers.get("If-Match");

            SharedPreferences preferences = (SharedPreferences) syncer.store.prefsLazy.getValue();
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    editor.putString("key_user_attrs_hash", eTag);
                    editor.apply();
                }
            }

            // A missing body is parsed as an empty JSON object, which still reaches the TTL and
            // attribute steps.
            String json = (data.getResponseBody() != null)
                    ? (String) data.getResponseBody() : "{}";

            UserAttributesResponse response;

            try {
                response = new UserAttributesResponse();
                response.fromJson(json);
            } catch (JSONException e) {
                // Parse failures go to the callback as a failure. The response is then null, so
                // the TTL is left as it was.
                callback.onFailed(e);
                response = null;
            }

            if (response != null) {
                long seconds = response.ttlSeconds;
                // The TTL arrives in seconds and is stored in milliseconds; for example, 3600
                // becomes 3600000.
                long ttl = TimeUnit.SECONDS.toMillis(seconds);
                syncer.store.putLongValue(ttl, "key_user_attrs_ttl");

                // Build User Attrs objects list
                if (response.attributes != null) {
                    Map<String, String> map = response.attributes;
                    List<UserAttribute> userAttributes = new ArrayList<>();

                    // Each map entry becomes one attribute built from its key and value, in the
                    // map's iteration order.
                    for (Map.Entry<String, String> e : map.entrySet()) {
                        String k = e.getKey();
                        String v = e.getValue();
                        userAttributes.add((new UserAttribute.Builder(k, v)).build());
                    }

                    callback.onSucceeded(userAttributes);
                } else {
                    callback.onSucceeded(new ArrayList<>()); // empty list when the response carries no attributes
                }
            }
        }
    }
}
