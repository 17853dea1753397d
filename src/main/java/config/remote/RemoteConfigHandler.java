/*
 * Applies a remote configuration JSON to one of three targets, chosen by the constructor used.
 * Kind 0 writes AppFlowsConfig from "traces", kind 1 writes a compose tracker from "composables",
 * and kind 2 writes WebViewTraceConfig from "ui" then "webviews". parse dispatches on kind, finds
 * the section, and either writes each value with a fallback or calls reset when the section is
 * missing or its feature is disabled. Exceptions thrown while applying are caught, wrapped as a
 * Result failure and logged, so they never leave parse.
 */
package config.remote;

import app.apm.ApmLogger;
import kotlin.Result;
import kotlin.Unit;
import compose.ComposeConfigHost;
import compose.ComposeSpanTracker;
import logging.Logger2;
import logging.CoreLogger;
import org.json.JSONObject;
import app.prefs.PreferenceProperty;
import app.runtime.ServiceLocator;
import app.session.SessionHelpers;
import settings2.RemoteConfigConsumer;
import kotlin.reflect.KProperty;
import webview.trace.WebViewTraceConfig;

public final class RemoteConfigHandler implements RemoteConfigConsumer {

    /**
     * Set only by the constructors. It selects the branch in reset and parse, and the target must
     * have the type that branch casts to or the cast throws.
     */
    public final int kind;
    public final Object target;

    public RemoteConfigHandler(AppRequestBuilder config) {
        this.kind = 0;
        this.target = config;
    }

    /**
     * parse calls this only after has("traces"). If that value is not a JSON object, optJSONObject
     * returns null and nothing is written.
     */
    public final void applyTraces(JSONObject object) {
        JSONObject obj = object.optJSONObject("traces");
        if (obj != null) {
            boolean isFeatureEnabled = obj.optBoolean("enabled", false);
            AppFlowsConfig builder = (AppFlowsConfig) (AppRequestBuilder) this.target;

            KProperty[] properties = AppFlowsConfig.properties;

            PreferenceProperty featureEnabled = builder.featureEnabled;
            // Index 2 of AppFlowsConfig.properties pairs with featureEnabled; each following
            // setValue likewise uses its own field's index.
            KProperty property = properties[2];
            featureEnabled.setValue(property, isFeatureEnabled);

            // reset runs after the write, so it clears the enabled flag just stored along with the
            // other five properties.
            if (!isFeatureEnabled) {
                reset();
            } else {
                // Each missing key falls back to the same default as the AppFlowsConfig
                // constructor. For example, {"enabled":true} alone writes true, 200, 1000, 5 and
                // 60000.
                boolean attributesEnabled = obj.optBoolean("attributes_enabled", true);
                builder.attributesEnabled.setValue(properties[3], attributesEnabled);
                int requestLimit = obj.optInt("limit_per_request", 200);
                builder._requestLimit.setValue(properties[0], requestLimit);
                int storeLimit = obj.optInt("store_limit", 1000);
                builder._storeLimit.setValue(properties[1], storeLimit);
                int attributesStoreLimit = obj.optInt("store_attributes_limit", 5);
                builder.attributesStoreLimit.setValue(properties[4], attributesStoreLimit);
                int idlingTimeThresholdMs = obj.optInt("idling_time_threshold_ms", 60000);
                builder.idlingTimeThresholdMs.setValue(properties[5], idlingTimeThresholdMs);
            }
        }
    }

    @Override
    public final void reset() {
        // Case 0 breaks and the other cases return; either way the method ends after one target is
        // reset.
        switch (this.kind) {
            case 0:
                AppFlowsConfig config = (AppFlowsConfig) (AppRequestBuilder) this.target;
                config.featureEnabled.clear();
                config.attributesEnabled.clear();
                config._requestLimit.clear();
                config._storeLimit.clear();
                config.attributesStoreLimit.clear();
                config.idlingTimeThresholdMs.clear();
                break;
            case 1:
                ((ComposeSpanTracker) this.target).resetAll();
                return;
            default:
                ((WebViewTraceConfig) this.target).resetAll();
        }
    }

    @Override
    public final void parse(JSONObject object) {
        Object result;
        JSONObject webViewsObj;
        switch (this.kind) {
            case 0: {
                try {
                    Result.Companion companion = Result.Companion;
                    // A payload without "traces" logs a message and clears the stored app-flow
                    // values instead of leaving earlier ones in place.
                    if (object.has("traces")) {
                        applyTraces(object);
                    } else {
                        ServiceLocator.getLogger();
                        ApmLogger.logTaggedMessage("Can't parse app flow configurations, object is null.");
                        reset();
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable ex) {
                    Result.Companion companion = Result.Companion;
                    result = SessionHelpers.wrapFailure(ex);
                }
                // Only a Result.Failure carries an exception; Unit yields null and nothing is
                // logged. A thrown error, such as a failed cast of target, is logged under
                // "IBG-Core" and swallowed.
                Throwable err = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (err != null) {
                    String message = SessionHelpers.prefixMessage(null, err);
                    Logger2.log(0, message, err);
                    CoreLogger.logErrorWithThrowable("IBG-Core", message, err);
                }
                return;
            }
            case 1: {
                try {
                    Result.Companion companion = Result.Companion;
                    // Same pattern as the app-flows branch, keyed on "composables" and writing to
                    // the compose tracker.
                    if (object.has("composables")) {
                        applyComposables(object);
                    } else {
                        ServiceLocator.getLogger();
                        ApmLogger.logTaggedMessage("Can't parse compose spans configurations, object is null.");
                        reset();
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable ex) {
                    Result.Companion companion = Result.Companion;
                    result = SessionHelpers.wrapFailure(ex);
                }
                Throwable err = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (err != null) {
                    String message = SessionHelpers.prefixMessage(null, err);
                    Logger2.log(0, message, err);
                    CoreLogger.logErrorWithThrowable("IBG-Core", message, err);
                }
                break;
            }
            default: {
                // Needs both a "ui" object and a nested "webviews" object. If either is absent,
                // control falls through to the log-and-reset steps.
                JSONObject uiObj = object.optJSONObject("ui");
                if (uiObj != null) {
                    webViewsObj = uiObj.optJSONObject("webviews");
                    if (webViewsObj != null) {
                        try {
                            Result.Companion companion = Result.Companion;
                            applyWebViews(webViewsObj);
                            result = Unit.INSTANCE;
                        } catch (Throwable ex) {
                            Result.Companion companion = Result.Companion;
                            result = SessionHelpers.wrapFailure(ex);
                        }
                        Throwable err = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                        if (err != null) {
                            String message = SessionHelpers.prefixMessage(null, err);
                            Logger2.log(0, message, err);
                            CoreLogger.logErrorWithThrowable("IBG-Core", message, err);
                            // Both the failure and success paths return, so the reset below runs
                            // only when the webviews section is missing.
                            return;
                        }
                        return;
                    }
                }
                ServiceLocator.getLogger();
                ApmLogger.logTaggedMessage("Can't parse WebViews configurations, object is null.");
                reset();
            }
        }
    }

    /**
     * Mirrors applyTraces for the compose tracker. A disabled feature resets the tracker;
     * otherwise the layout flag defaults to true and the limits default to 200 and 1000.
     */
    public final void applyComposables(JSONObject object) {
        JSONObject obj = object.optJSONObject("composables");
        if (obj != null) {
            boolean featureEnabled = obj.optBoolean("enabled", false);
            ComposeSpanTracker tracker = (ComposeSpanTracker) this.target;
            tracker.setFeatureEnabled(featureEnabled);

            if (!featureEnabled) {
                reset();
            } else {
                boolean customIbgLayoutEnabled = obj.optBoolean("custom_ibg_compose_layout_enabled", true);
                tracker.setCustomLayoutEnabled(customIbgLayoutEnabled);

                int requestLimit = obj.optInt("limit_per_request", 200);
                tracker.setRequestLimit(requestLimit);

                int storeLimit = obj.optInt("store_limit", 1000);
                tracker.setStoreLimit(storeLimit);
            }
        }
    }

    /**
     * Receives the "webviews" object itself, not the root. Defaults are 200, 1000, 2000 ms,
     * partial off and 0.75. For example, "partial_percentage": 0.5 is stored as 0.5f after the
     * float cast.
     */
    public final void applyWebViews(JSONObject object) {
        boolean featureEnabled = object.optBoolean("enabled", false);
        WebViewTraceConfig config = (WebViewTraceConfig) this.target;
        config.setFeatureEnabled(featureEnabled);
        if (featureEnabled) {
            int requestLimit = object.optInt("limit_per_request", 200);
            config.setRequestLimit(requestLimit);

            int storeLimit = object.optInt("store_limit", 1000);
            config.setStoreLimit(storeLimit);

            int maxCallbackThreshold = object.optInt("max_callback_threshold_ms", 2000);
            config.setMaxCallbackThresholdMs(maxCallbackThreshold);

            boolean partialViewEnabled = object.optBoolean("partial_enabled", false);
            config.setPartialViewEnabled(partialViewEnabled);

            double partialPercentage = object.optDouble("partial_percentage", 0.75);
            config.setPartialViewPercentage((float) partialPercentage);
            return;
        }
        reset();
    }

    /**
     * Kind 1 routes parse to the "composables" branch; reset and applyComposables cast target to
     * ComposeSpanTracker.
     */
    public RemoteConfigHandler(ComposeConfigHost config) {
        this.kind = 1;
        this.target = config;
    }

    /**
     * Kind 2 is the default branch in both switches, so any other kind value would also be treated
     * as webviews.
     */
    public RemoteConfigHandler(WebViewTraceConfig config) {
        this.kind = 2;
        this.target = config;
    }
}
