/*
 * Network callback for the mapped token request: a successful body is parsed as JSON and its token
 * handed to the owning TokenMappingFetcher. Failures are logged, and disconnects and connection
 * errors are ignored.
 */
package tokenmapping;

import com.instabug.library.networkv2.RequestResponse;

import app.support.InstabugLogger;
import app.sdk.api.Request2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class MappedTokenCallback implements Request2.RequestCallback {
    public final TokenMappingFetcher fetcher;

    public MappedTokenCallback(TokenMappingFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onFailed(Object result) {
        // A null throwable produces no log entry.
        Throwable error = (Throwable) result;
        if (error != null) {
            InstabugLogger.logErrorWithThrowable("IBG-Core", "Error while fetching mapped token", error);
        }
    }

    @Override
    public final void onSucceeded(Object result) throws JSONException {
        String str;
        RequestResponse response = (RequestResponse) result;
        // A null response or body skips the fetcher; a body that isn't valid JSON throws
        // JSONException to the caller.
        if (response != null && response.getResponseBody() != null) {
            JSONObject json = new JSONObject(String.valueOf(response.getResponseBody()));
            // isNull is true for an absent key and for an explicit JSON null, so either passes
            // null on.
            if (json.isNull("token")) {
                str = null;
            } else {
                str = json.optString("token");
            }
            fetcher.onTokenFetched(str);
        }
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onConnectionError(IOException exception) {
    }


}
