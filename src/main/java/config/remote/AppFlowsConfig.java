/*
 * Holds the app-flows remote settings as six config properties built by a ConfigFactory from a key
 * and a default, and exposes two derived reads. The static properties array fixes a positional
 * order (0 request limit, 1 store limit, 2 feature enabled, 3 attributes enabled, 4 attributes
 * store limit, 5 idling threshold). Every getValue or setValue call, including those in
 * RemoteConfigHandler, must pass the entry at the matching index. isFeatureEnabled also depends on
 * the ApmConfigProvider reporting ready.
 */
package config.remote;

import filter.MultiRoleWrapper;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import config.ApmConfigProvider;
import settings2.ConfigFactory;
import settings2.ConfigProperty;
import config.ConfigurationProvider;
import kotlin.reflect.KProperty;

public final class AppFlowsConfig implements AppRequestBuilder {
    /**
     * Indexes are positional and shared with RemoteConfigHandler, so reordering entries silently
     * pairs a field with the wrong property reference.
     */
    public static final KProperty[] properties;
    public final ConfigurationProvider config;
    public final MultiRoleWrapper prefs;
    public final ConfigProperty _requestLimit;
    public final ConfigProperty _storeLimit;
    public final ConfigProperty featureEnabled;
    public final ConfigProperty attributesEnabled;
    public final ConfigProperty attributesStoreLimit;
    public final ConfigProperty idlingTimeThresholdMs;

    static {
        PropertyReference1Impl requestLimitProperty = new PropertyReference1Impl(AppFlowsConfig.class, "_requestLimit", "get_requestLimit()I", 0);
        Reflection.a.getClass();
        properties = new KProperty[]{
            requestLimitProperty,
            new PropertyReference1Impl(AppFlowsConfig.class, "_storeLimit", "get_storeLimit()I", 0),
            new PropertyReference1Impl(AppFlowsConfig.class, "featureEnabled", "getFeatureEnabled()Z", 0),
            new PropertyReference1Impl(AppFlowsConfig.class, "attributesEnabled", "getAttributesEnabled()Z", 0),
            new PropertyReference1Impl(AppFlowsConfig.class, "attributesStoreLimit", "getAttributesStoreLimit()I", 0),
            new PropertyReference1Impl(AppFlowsConfig.class, "idlingTimeThresholdMs", "getIdlingTimeThresholdMs()I", 0)
        };
    }

    public AppFlowsConfig(ApmConfigProvider apm, MultiRoleWrapper prefs, ConfigFactory factory) {
        this.config = apm;
        this.prefs = prefs;

        // Defaults are feature off, attributes on, 200 per request, 1000 stored, 5 stored
        // attributes and 60000 ms idling. RemoteConfigHandler.applyTraces uses the same numbers
        // when a JSON key is missing.
        this.featureEnabled = factory.create("key_app_flows_feature_enabled", Boolean.FALSE);
        this.attributesEnabled = factory.create("key_app_flow_attributes_enabled", Boolean.TRUE);
        this._requestLimit = factory.create("key_app_flows_request_limit", 200);
        this._storeLimit = factory.create("key_app_flows_store_limit", 1000);
        this.attributesStoreLimit = factory.create("key_app_flow_attributes_store_limit", 5);
        this.idlingTimeThresholdMs = factory.create("key_app_flows_idling_time_threshold_ms", 60000);
    }

    public final int getRequestLimit() {
        KProperty property0 = properties[0];
        // Reads the stored int (default 200), widens it to long and passes it through
        // prefs.scaleDuration. The scaled result is cast back to int.
        long limit = ((Number) _requestLimit.getValue(property0)).intValue();
        return (int) prefs.scaleDuration(limit);
    }

    public final boolean isFeatureEnabled() {
        // Returns false before touching the property while the provider is not ready, so a stored
        // true has no effect until then.
        if (!this.config.isReady()) {
            return false;
        }

        KProperty property = properties[2];
        return (Boolean) featureEnabled.getValue(property);
    }
}
