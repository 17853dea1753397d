/*
 * Calls FeaturesRequestCallback.onSucceeded directly with hand-built responses and a recording
 * callback. The checks are that the body updates FeatureFlags, the raw body reaches the caller,
 * and the ETag becomes the If-Match header of the next features request. A feature the app has
 * disabled must also stay disabled when the response makes it available. tearDown resets the flags
 * and the cache entry.
 */
package features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.control.FeatureState;
import app.sdk.api.Request2;

import app.sdk.api.KeyValuePair;
import app.settings5.ProcessInfo;

import com.instabug.library.networkv2.RequestResponse;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeaturesRequestCallbackTest {
    /**
     * Holds whatever either callback method receives, in call order.
     */
    private final List<Object> received = new ArrayList<>();

    private final Request2.RequestCallback caller = new Request2.RequestCallback() {
        @Override
        public void onSucceeded(Object response) {
            received.add(response);
        }

        @Override
        public void onFailed(Object error) {
            received.add(error);
        }
    };

    @After
    public void tearDown() {
        FeatureFlags.update(new JSONObject());
        ProcessInfo.setCacheEntry(null);
    }

    @Test
    public void featuresResponseTurnsEncryptionOnAndItsEtagIsSentBack() throws Exception {
        RequestResponse response = new RequestResponse();
        response.setResponseCode(200);
        // With db_encryption true, the flags' state is asserted to be ENABLED. With is_active
        // false, the cache entry is asserted to be not enabled.
        response.setResponseBody("{\"instabug_logs\": false, \"db_encryption\": true, \"is_active\": false}");
        response.setHeaders(Collections.singletonMap("ETag", "v7"));

        new FeaturesRequestCallback(null, caller).onSucceeded(response);

        assertEquals(FeatureState.ENABLED, FeatureFlags.getInstance().getState());
        // The caller receives the body string, not the RequestResponse object.
        assertEquals(response.getResponseBody(), received.get(0));
        assertFalse(ProcessInfo.getCacheEntry().enabled);
        // The request built afterwards carries the cached ETag "v7" as its first header, If-Match.
        KeyValuePair ifMatch = FeaturesManager.buildFeaturesRequest().headers.get(0);
        assertEquals("If-Match", ifMatch.key);
        assertEquals("v7", ifMatch.value);
    }

    @Test
    public void featureTurnedOffByTheAppStaysOffWhenAvailable() throws Exception {
        // The app's DISABLED state is set before the response arrives. It is cleared in finally
        // because states belongs to the shared FeatureFlags singleton.
        FeatureFlags.getInstance().states.put("REPLIES", FeatureState.DISABLED);
        try {
            RequestResponse response = new RequestResponse();
            response.setResponseBody("{\"replies\": true}");
            new FeaturesRequestCallback(null, caller).onSucceeded(response);

            // Availability and enablement are separate: the response makes REPLIES available,
            // while the app's DISABLED state keeps isEnabled false.
            assertTrue(FeatureFlags.isFeatureAvailable("REPLIES"));
            assertFalse(FeatureFlags.isEnabled("REPLIES"));
        } finally {
            FeatureFlags.getInstance().states.clear();
        }
    }
}
