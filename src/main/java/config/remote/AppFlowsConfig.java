package config.remote;

import filter.MultiRoleWrapper;
import o00.c0_2;
import o00.r_2;
import settings2.ApmConfigProvider;
import settings2.ConfigFactory;
import settings2.ConfigProperty;
import settings2.ConfigurationProvider;
import t00.h_2;

public final class AppFlowsConfig implements AppRequestBuilder {
    /**
     * The descriptors are indexed 0 to 5 as built below. Callers pass properties[i] together with
     * the matching field, so this order must stay fixed.
     */
    public static final h_2[] properties;
    public final ConfigurationProvider config;
    public final MultiRoleWrapper prefs;
    public final ConfigProperty _requestLimit;
    public final ConfigProperty _storeLimit;
    public final ConfigProperty featureEnabled;
    public final ConfigProperty attributesEnabled;
    public final ConfigProperty attributesStoreLimit;
    public final ConfigProperty idlingTimeThresholdMs;

    static {
        r_2 requestLimitProperty = new r_2(AppFlowsConfig.class, "_requestLimit", "get_requestLimit()I");
        c0_2.a.getClass();
        properties = new h_2[]{
            requestLimitProperty,
            new r_2(AppFlowsConfig.class, "_storeLimit", "get_storeLimit()I"),
            new r_2(AppFlowsConfig.class, "featureEnabled", "getFeatureEnabled()Z"),
            new r_2(AppFlowsConfig.class, "attributesEnabled", "getAttributesEnabled()Z"),
            new r_2(AppFlowsConfig.class, "attributesStoreLimit", "getAttributesStoreLimit()I"),
            new r_2(AppFlowsConfig.class, "idlingTimeThresholdMs", "getIdlingTimeThresholdMs()I")
        };
    }

    public AppFlowsConfig(ApmConfigProvider apm, MultiRoleWrapper prefs, ConfigFactory factory) {
        this.config = apm;
        this.prefs = prefs;

        // These defaults match the fallbacks RemoteConfigHandler uses when a key is absent from
        // the JSON.
        this.featureEnabled = factory.create("key_app_flows_feature_enabled", Boolean.FALSE);
        this.attributesEnabled = factory.create("key_app_flow_attributes_enabled", Boolean.TRUE);
        this._requestLimit = factory.create("key_app_flows_request_limit", 200);
        this._storeLimit = factory.create("key_app_flows_store_limit", 1000);
        this.attributesStoreLimit = factory.create("key_app_flow_attributes_store_limit", 5);
        this.idlingTimeThresholdMs = factory.create("key_app_flows_idling_time_threshold_ms", 60000);
    }

    public final int getRequestLimit() {
        h_2 property0 = properties[0];
        // The stored int is widened to long for scaleDuration, and the result is cast back to int,
        // which truncates values beyond int range.
        long limit = ((Number) _requestLimit.getValue(property0)).intValue();
        return (int) prefs.scaleDuration(limit);
    }

    public final boolean isFeatureEnabled() {
        // The feature reports disabled until the provider is ready, whatever the stored flag
        // holds.
        if (!this.config.isReady()) {
            return false;
        }

        h_2 property = properties[2];
        return (Boolean) featureEnabled.getValue(property);
    }
}
