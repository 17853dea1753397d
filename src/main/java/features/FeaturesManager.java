/*
 * Process-wide features singleton that holds a NetworkManager and a two-second TaskDebouncer;
 * getInstance creates it lazily under the class lock. buildFeaturesRequest makes a GET to
 * /features. When ProcessInfo has a cached entry with a non-null etag, it also adds that etag as
 * an If-Match header.
 */
package features;

import app.features.CacheEntry;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import app.settings5.ProcessInfo;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TaskDebouncer;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class FeaturesManager {
    public static volatile FeaturesManager instance;
    /**
     * TimeUnit.SECONDS.toMillis(2) gives a 2000 ms window.
     */
    public final TaskDebouncer debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));

    public final NetworkManager network = new NetworkManager();

    private FeaturesManager() {
    }

    public static Request2 buildFeaturesRequest() throws JSONException {
        Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
        requestBuilder.endpoint = "/features";
        requestBuilder.method = "GET";
        ProcessInfo.getInstance().getClass();
        CacheEntry c = ProcessInfo.getCacheEntry();
        // With no cache entry or a null etag, the request goes out without If-Match.
        if (c != null) {
            String str = c.etag;
            if (str != null) {
                requestBuilder.addHeader(new KeyValuePair<>("If-Match", str));
            }
        }
        return requestBuilder.build();
    }

    public static synchronized FeaturesManager getInstance() {
        FeaturesManager featuresManager;
        // The static synchronized method already holds the FeaturesManager.class monitor, so this
        // block re-enters the same lock.
        synchronized (FeaturesManager.class) {
            if (instance == null) {
                instance = new FeaturesManager();
            }
            featuresManager = instance;
        }
        return featuresManager;
    }
}
