/*
 * Runnable that fetches the application's enabled features in two hops. Mode 0 only re-posts a
 * copy of itself in mode 1 to BackgroundExecutor. Any other mode builds the GET /features request
 * through FeaturesManager and hands it to the manager's NetworkManager, wrapping the caller's
 * callback in FeaturesRequestCallback. Nothing is sent when the callback is null, and a
 * JSONException while building the request goes to that callback's onFailed.
 */
package features;

import app.sdk.api.Request2;
import logging.SdkLogger;
import mv.concurrent.BackgroundExecutor;

import org.json.JSONException;

public final class FeatureTask implements Runnable {
    public final int mode;
    public final Request2.RequestCallback callback;
    public final FeaturesManager manager;

    public FeatureTask(FeaturesManager featuresManager, Request2.RequestCallback requestCallback, int mode) {
        this.mode = mode;
        this.manager = featuresManager;
        this.callback = requestCallback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Request2.RequestCallback callback = this.callback;
        FeaturesManager manager = this.manager;
        switch (mode) {
            case 0:
                // Mode 0 re-dispatches this task in mode 1 on the background executor.
                Request2.RequestCallback cb = callback;
                FeaturesManager manager2 = manager;
                manager2.getClass();
                BackgroundExecutor.execute(new FeatureTask(manager2, cb, 1));
                return;
            default:
                Request2.RequestCallback requestCallback = callback;
                FeaturesManager manager3 = manager;
                // getClass() serves as a null check here: a null manager throws
                // NullPointerException before any request work starts.
                manager3.getClass();
                if (requestCallback != null) {
                    try {
                        SdkLogger.logVerbose("IBG-Core", "Getting enabled features for this application");
                        Request2 request = FeaturesManager.buildFeaturesRequest();
                        manager3.network.doRequest("CORE", 1, request, new FeaturesRequestCallback(manager3, requestCallback));
                    } catch (JSONException e) {
                        // Request-building errors are reported through the caller's callback
                        // rather than thrown out of run.
                        requestCallback.onFailed(e);
                    }
                }
                return;
        }
    }
}
