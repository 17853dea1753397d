/*
 * Handles the JSON reply to a request for the current user. On success it stores the reply's "id"
 * in the bundle under the platform USER_ID key and completes through the AppComponent. On an API
 * error or a JSON failure it completes the coordinator's pending request with a "Caught exception"
 * error result.
 */
package auth;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import app.events4.ApiError;
import app.tasks.EnvironmentUtils;

public final class MeRequestCallback implements EnvironmentUtils.JsonCallback {
    public final Bundle bundle;
    public final AppComponent loginClient;
    public final LoginCoordinator.Request request;

    public MeRequestCallback(Bundle bundle, AppComponent appComponent, LoginCoordinator.Request request) {
        this.bundle = bundle;
        this.loginClient = appComponent;
        this.request = request;
    }

    @Override
    public void onError(ApiError error) {
        AppComponent loginClient = this.loginClient;
        // A null error yields a null message in the error result.
        loginClient.getLoginCoordinator().complete(LoginCoordinator.Result.Companion.errorResult(LoginCoordinator.Result.COMPANION, loginClient.getLoginCoordinator().pendingRequest, "Caught exception", error == null ? null : error.getMessage()));
    }

    @Override
    public void onCompleted(JSONObject jsonObject) {
        String string;
        Bundle bundle = this.bundle;
        AppComponent loginClient = this.loginClient;
        LoginCoordinator.Request request = this.request;
        try {
            String str = "com.facebook.platform.extra.USER_ID";
            // A null reply stores a null user id and still completes on the success path.
            if (jsonObject == null) {
                string = null;
            } else {
                string = jsonObject.getString("id");
            }
            bundle.putString(str, string);
            loginClient.complete(bundle, request);
        } catch (JSONException e) {
            // getString throws when "id" is absent, so the stored request is not completed; the
            // error result uses the coordinator's pendingRequest instead.
            loginClient.getLoginCoordinator().complete(LoginCoordinator.Result.Companion.errorResult(LoginCoordinator.Result.COMPANION, loginClient.getLoginCoordinator().pendingRequest, "Caught exception", e.getMessage()));
        }
    }
}
