/*
 * A fetch starts on attach and again on each refresh() call. The network callback turns the
 * response body into a list of titles, and only the finished list crosses to the main thread
 * through a Handler on the main looper.
 */
package listing;

import android.os.Handler;
import android.os.Looper;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.Presenter;
import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import logging.SdkLogger;
import secondtab.FeatureListFragment;

/**
 * Loads a feature requests list from the SDK backend (GET /feature_reqs; only the user's own
 * requests when mine is set) and hands the titles to its list on the main thread.
 */
public final class FeaturePresenter implements Presenter {
    public final FeatureListFragment list;
    public final boolean mine;
    public final NetworkManager networkManager = NetworkManager.newInstance();

    public FeaturePresenter(FeatureListFragment list, boolean mine) {
        this.list = list;
        this.mine = mine;
    }

    @Override
    public void onAttach() {
        refresh();
    }

    public void refresh() {
        Request2.Builder builder = new Request2.Builder();
        builder.method = "GET";
        builder.endpoint = "/feature_reqs";
        // The parameter is always sent, carrying false as well as true, so the backend gets an
        // explicit my_posts either way.
        builder.addParameter(new KeyValuePair<>("my_posts", this.mine));
        this.networkManager.doRequest("FEATURES_REQUEST", 1, builder.build(), new Request2.RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                // A response that is not a RequestResponse, or one with a null body, is parsed as
                // "{}". That object has no feature_reqs array, so the loop is skipped and
                // showFeatures receives an empty list.
                Object body = response instanceof RequestResponse ? ((RequestResponse) response).getResponseBody() : null;
                final ArrayList<String> titles = new ArrayList<>();
                try {
                    JSONArray requests = new JSONObject(body != null ? body.toString() : "{}").optJSONArray("feature_reqs");
                    for (int i = 0; requests != null && i < requests.length(); i++) {
                        // optString turns a missing title into an empty string, so every request
                        // keeps its position. getJSONObject throws when an element is not an
                        // object, which ends in the catch below.
                        titles.add(requests.getJSONObject(i).optString("title"));
                    }
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("IBG-FR", "Couldn't read the feature requests", e);
                    // On a parse failure the list is left as it was; it never receives a partial
                    // title list.
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> list.showFeatures(titles));
            }

            @Override
            public void onFailed(Object error) {
                // A failed request is only logged, and the list keeps what it already shows.
                SdkLogger.logErrorWithThrowable("IBG-FR", "Couldn't load the feature requests", (Throwable) error);
            }
        });
    }
}
