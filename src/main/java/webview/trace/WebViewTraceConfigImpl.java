/*
 * Stores web-view trace settings in six preferences, each created with its own key and default.
 * Each one is read or written by passing the matching entry of PROPERTIES as the property
 * argument. Request and store limits pass through MultiRoleWrapper.scaleDuration on read, while
 * the setters store raw values, so a getter may not return what was set. Whether the feature is on
 * combines two flags from the ConfigurationProvider with the stored toggle. resetAll resets all
 * six preferences.
 */
package webview.trace;

import config.ApmConfigProvider;
import config.ConfigurationProvider;
import app.prefs.Preference;
import app.prefs.PreferenceFactory;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import filter.MultiRoleWrapper;

public final class WebViewTraceConfigImpl implements WebViewTraceConfig {
    public final ConfigurationProvider featureFlags;
    public final MultiRoleWrapper settings;
    public final Preference requestLimitPref;
    public final Preference storeLimitPref;
    public final Preference featureEnabledPref;
    public final Preference maxCallbackThresholdPref;
    public final Preference partialViewEnabledPref;
    public final Preference partialViewPercentagePref;
    /**
     * Fixed at true, so isFeatureEnabled depends only on its other three terms.
     */
    public final boolean enabledByDefault = true;

    /**
     * Every accessor relies on this index order: 0 request limit, 1 store limit, 2 feature toggle,
     * 3 callback threshold, 4 partial-view toggle, 5 partial-view percentage.
     */
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(WebViewTraceConfigImpl.class, "_requestLimit", "get_requestLimit()I", 0),
            new PropertyReference1Impl(WebViewTraceConfigImpl.class, "_storeLimit", "get_storeLimit()I", 0),
            new PropertyReference1Impl(WebViewTraceConfigImpl.class, "featureEnabled", "getFeatureEnabled()Z", 0),
            new PropertyReference1Impl(WebViewTraceConfigImpl.class, "maxCallbackThresholdMs", "getMaxCallbackThresholdMs()I", 0),
            new PropertyReference1Impl(WebViewTraceConfigImpl.class, "partialViewEnabled", "getPartialViewEnabled()Z", 0),
            new PropertyReference1Impl(WebViewTraceConfigImpl.class, "partialViewPercentage", "getPartialViewPercentage()F", 0)};

    public WebViewTraceConfigImpl(ApmConfigProvider aPMConfigurationProvider,
                                  MultiRoleWrapper roleWrapper,
                                  app.apm.config.PreferencesStore settingsPreferenceFactory) {
        this.featureFlags = aPMConfigurationProvider;
        this.settings = roleWrapper;
        // Defaults are both toggles false, request limit 200, store limit 1000, callback threshold
        // 2000 and partial-view percentage 0.75.
        this.featureEnabledPref = PreferenceFactory.create("key_web_view_trace_feature_enabled", Boolean.FALSE);
        this.requestLimitPref = PreferenceFactory.create("key_web_view_trace_request_limit", 200);
        this.storeLimitPref = PreferenceFactory.create("key_web_view_trace_store_limit", 1000);
        this.maxCallbackThresholdPref = PreferenceFactory.create("key_web_view_trace_max_callback_threshold", 2000);
        this.partialViewEnabledPref = PreferenceFactory.create("key_web_view_trace_partial_feature_enabled", Boolean.FALSE);
        this.partialViewPercentagePref = PreferenceFactory.create("key_web_view_trace_partial_view_percentage", 0.75f);
    }

    @Override
    public final void setMaxCallbackThresholdMs(int i) {
        this.maxCallbackThresholdPref.setValue(PROPERTIES[3], i);
    }

    @Override
    public final int getRequestLimit() {
        // The stored int is scaled and the result narrowed back to int.
        int i = (int) this.settings.scaleDuration(((Number) this.requestLimitPref.getValue(PROPERTIES[0])).intValue());
        return i;
    }

    @Override
    public final void resetAll() {
        this.featureEnabledPref.reset();
        this.requestLimitPref.reset();
        this.storeLimitPref.reset();
        this.maxCallbackThresholdPref.reset();
        this.partialViewEnabledPref.reset();
        this.partialViewPercentagePref.reset();
    }

    @Override
    public final int getStoreLimit() {
        // Same scaling as getRequestLimit: the int is widened to long for scaleDuration and the
        // result narrowed to int.
        long j = ((Number) this.storeLimitPref.getValue(PROPERTIES[1])).intValue();
        int i = (int) this.settings.scaleDuration(j);
        return i;
    }

    @Override
    public final void setStoreLimit(int i) {
        this.storeLimitPref.setValue(PROPERTIES[1], i);
    }

    @Override
    public final boolean isFeatureEnabled() {
        ConfigurationProvider featureFlags = this.featureFlags;
        // All three must hold: trace feature on, SDK enabled and the stored toggle true; the
        // provider flags are checked first and short-circuit the preference read.
        return featureFlags.isTraceFeatureOn() && featureFlags.isSdkEnabled()
                && ((Boolean) this.featureEnabledPref.getValue(PROPERTIES[2])).booleanValue() && this.enabledByDefault;
    }

    @Override
    public final void setFeatureEnabled(boolean newValue) {
        this.featureEnabledPref.setValue(PROPERTIES[2], newValue);
    }

    @Override
    public final int getMaxCallbackThresholdMs() {
        // Unlike the two limits, the threshold is returned unscaled.
        return ((Number) maxCallbackThresholdPref.getValue(PROPERTIES[3])).intValue();
    }

    @Override
    public final void setRequestLimit(int requestLimit) {
        this.requestLimitPref.setValue(PROPERTIES[0], requestLimit);
    }

    @Override
    public final void setPartialViewPercentage(float percentage) {
        this.partialViewPercentagePref.setValue(PROPERTIES[5], percentage);
    }

    @Override
    public final void setPartialViewEnabled(boolean isEnabled) {
        this.partialViewEnabledPref.setValue(PROPERTIES[4], isEnabled);
    }

    @Override
    public final boolean isPartialViewEnabled() {
        return ((Boolean) this.partialViewEnabledPref.getValue(PROPERTIES[4])).booleanValue();
    }


}
