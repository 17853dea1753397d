/*
 * Turns a stored crash JSON object into a POST request to /crashes, or returns null when no app
 * token can be found. The token comes from the JSON's application_token field, then the SDK
 * settings, then the app config for the current context. Feature flags in the JSON are reshaped by
 * the configured mode, then every top-level key becomes a request parameter. The input object is
 * edited in place, so the caller's JSON changes too.
 */
package app.crash.early;

import android.content.Context;

import app.control.ContextProvider;
import featureflags.FeatureFlagsServices;
import app.function.Transformer;
import app.sdk.api.Request2;
import app.settings5.AppConfig;
import app.settings5.ProcessInfo;
import app.settings5.SdkSettings;
import app.state.ExperimentJson;
import app.support.InstabugLogger;
import app.session.SessionHelpers;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EarlyCrashesRequestFactory implements Transformer {

    public final ProcessInfo processInfo;

    static {
        new ConstructorMarker(0);
    }

    /**
     * Marker class with no fields; its public constructor ignores the argument.
     */
    public static final class ConstructorMarker {
        public ConstructorMarker(int unused) {
            this();
        }

        private ConstructorMarker() {
        }
    }

    public EarlyCrashesRequestFactory(ProcessInfo processInfo) {
        this.processInfo = processInfo;
    }

    @Override
    public final Object transform(Object input) {
        JSONObject jsonObject = (JSONObject) input;
        // Throws before any work when the input is null.
        Intrinsics.checkNotNullParameter(jsonObject, "type");
        Object tokenResult;
        try {
            // getString throws when the key is missing or null; the catch turns that into a
            // failure, which counts as no token.
            tokenResult = jsonObject.getString("application_token");
        } catch (Throwable e) {
            tokenResult = kotlin.ResultKt.createFailure(e);
        }
        boolean failed = tokenResult instanceof Result.Failure;
        Request2 request = null;
        String appToken = (String) (failed ? null : tokenResult);
        if (appToken == null) {
            // getClass() only null-checks processInfo, which is not otherwise read.
            this.processInfo.getClass();
            appToken = SdkSettings.getInstance().token;
            // The app config fallback needs a context, so with no context the token stays null and
            // no request is built.
            if (appToken == null) {
                Context context = ContextProvider.getContext();
                if (context != null) {
                    appToken = AppConfig.getInstance(context).token;
                } else {
                    appToken = null;
                }
            }
        }

        app.sdk.api.StringValue tokenHeader;
        if (appToken != null) {
            tokenHeader = new app.sdk.api.StringValue(appToken);
        } else {
            InstabugLogger.logError("IBG-CR", "Early crash request factory cannot resolve Instabug SDK app token");
            tokenHeader = null;
        }

        if (tokenHeader != null) {
            // Mode 0 drops the feature flags, 1 rewrites them, 2 moves them into the experiments
            try {
                // The mode is read on every call, so a configuration change applies to the next
                // request.
                int mode = FeatureFlagsServices.getConfigurations().getMode2();
                if (mode == 0) {
                    jsonObject.remove("ff");
                } else if (mode == 1) {
                    // Mode 1 needs an ff array; if it is missing, the outer catch keeps the JSON
                    // unchanged and the request is still built.
                    JSONArray featureFlags = jsonObject.getJSONArray("ff");
                    Intrinsics.checkNotNullExpressionValue(featureFlags, "this.getJSONArray(State.KEY_FEATURES_FLAGS)");
                    jsonObject.put("ff", SessionHelpers.jsonArrayToObject(featureFlags));
                } else if (mode == 2) {
                    JSONArray featureFlags;
                    try {
                        // In mode 2 a missing ff or experiments array counts as empty, so a
                        // missing key alone never stops the conversion.
                        featureFlags = jsonObject.getJSONArray("ff");
                    } catch (Throwable e) {
                        featureFlags = new JSONArray();
                    }
                    JSONArray experiments;
                    try {
                        experiments = jsonObject.getJSONArray("experiments");
                        Intrinsics.checkNotNullExpressionValue(experiments, "{\n                      \u2026TS)\n                    }");
                    } catch (Throwable e) {
                        experiments = new JSONArray();
                    }
                    // With two flags and one existing experiment, the loop appends two converted
                    // entries, leaving three experiments before ff is removed.
                    int length = featureFlags.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject featureFlag = featureFlags.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(featureFlag, "featureFlagsJsonArray.getJSONObject(i)");
                        experiments.put(ExperimentJson.fromFeatureFlag(featureFlag));
                    }
                    jsonObject.put("experiments", experiments);
                    jsonObject.remove("ff");
                }
            } catch (Throwable e) {
                // Any failure while reshaping is dropped, and the request is built from whatever
                // the JSON holds at that point.
                kotlin.ResultKt.createFailure(e);
            }

            Request2.RequestBuilder builder = new Request2.RequestBuilder();
            builder.endpoint = "/crashes";
            builder.method = "POST";
            builder.tokenProvider = tokenHeader;
            // Every remaining top-level key is sent as a parameter, including application_token;
            // opt returns each raw value.
            for (java.util.Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.addParameter(new app.sdk.api.KeyValuePair<>(key, jsonObject.opt(key)));
            }
            request = builder.build();
        }
        // Null when no token was resolved, which makes the syncer skip the network call.
        return request;
    }
}
